package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * Data class for schema for schema data for
 * String.
 *
 */
public class StringData extends AnySimpleTypeData 
   implements IStringData {


   /**
    * Data creator for String.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for String.
       */
      public IAnyTypeData newData() {

         return new StringData();
      }
   }

   /**
    * Adds nothing to AnySimpleTypeData. The creator returns a fresh empty instance on every call.
    */
   public StringData() {
   }

}
