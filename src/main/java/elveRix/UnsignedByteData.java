package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.DecimalData;

/**
 * Data class for schema for schema data for
 * UnsignedByte.
 *
 */
public class UnsignedByteData extends DecimalData 
   implements IUnsignedByteData {


   /**
    * Data creator for UnsignedByte.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for UnsignedByte.
       */
      public IAnyTypeData newData() {

         return new UnsignedByteData();
      }
   }

   /**
    * Extends DecimalData, so the value is handled as a decimal. This class adds no range check of
    * its own.
    */
   public UnsignedByteData() {
   }

}
