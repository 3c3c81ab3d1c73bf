package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.DecimalData;

/**
 * Data class for schema for schema data for
 * UnsignedInt.
 *
 */
public class UnsignedIntData extends DecimalData 
   implements IUnsignedIntData {


   /**
    * Data creator for UnsignedInt.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for UnsignedInt.
       */
      public IAnyTypeData newData() {

         return new UnsignedIntData();
      }
   }

   /**
    * Value handling comes entirely from DecimalData. No unsigned-int range limit is applied in
    * this class.
    */
   public UnsignedIntData() {
   }

}
