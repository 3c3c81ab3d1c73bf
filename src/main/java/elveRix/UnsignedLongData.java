package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.DecimalData;

/**
 * Data class for schema for schema data for
 * UnsignedLong.
 *
 */
public class UnsignedLongData extends DecimalData 
   implements IUnsignedLongData {


   /**
    * Data creator for UnsignedLong.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for UnsignedLong.
       */
      public IAnyTypeData newData() {

         return new UnsignedLongData();
      }
   }

   /**
    * Inherits its value handling from DecimalData unchanged. No bound on the value is applied in
    * this class.
    */
   public UnsignedLongData() {
   }

}
