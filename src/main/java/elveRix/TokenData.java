package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * Data class for schema for schema data for
 * Token.
 *
 */
public class TokenData extends AnySimpleTypeData 
   implements ITokenData {


   /**
    * Data creator for Token.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for Token.
       */
      public IAnyTypeData newData() {

         return new TokenData();
      }
   }

   /**
    * Has no token-specific checks of its own. Value handling is inherited unchanged from
    * AnySimpleTypeData.
    */
   public TokenData() {
   }

}
