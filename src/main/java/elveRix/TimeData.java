package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * Data class for schema for schema data for
 * Time.
 *
 */
public class TimeData extends AnySimpleTypeData 
   implements ITimeData {


   /**
    * Data creator for Time.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for Time.
       */
      public IAnyTypeData newData() {

         return new TimeData();
      }
   }

   /**
    * Adds no parsing or checks of its own. All value handling comes from AnySimpleTypeData.
    */
   public TimeData() {
   }

}
