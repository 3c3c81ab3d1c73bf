package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.DecimalData;

/**
 * Data class for schema for schema data for
 * UnsignedShort.
 *
 */
public class UnsignedShortData extends DecimalData 
   implements IUnsignedShortData {


   /**
    * Data creator for UnsignedShort.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for UnsignedShort.
       */
      public IAnyTypeData newData() {

         return new UnsignedShortData();
      }
   }

   /**
    * Like the other unsigned data classes here, it relies wholly on DecimalData and adds no range
    * check of its own.
    */
   public UnsignedShortData() {
   }

}
