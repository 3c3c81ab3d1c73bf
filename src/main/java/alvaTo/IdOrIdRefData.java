/*
 * Defines a simple-type data class with two nested member classes, one built on ID data and one on
 * IDREF data, and gives each of the three classes a DataCreator_ whose newData returns a fresh,
 * unpopulated instance of that class.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.instance.data.IDData;
import org.dallania.xml.instance.data.IDREFData;

public class IdOrIdRefData extends AnySimpleTypeData
    implements IIdOrIdRefData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdOrIdRefData();
    }
  }

  /**
   * The member classes are package-private, so outside code reaches them only through the
   * IIdOrIdRefData member interfaces they implement.
   */
  static class Member0Data extends IDData implements IIdOrIdRefData.IMember0Data {
    public static class DataCreator_ implements IDataCreator {
      public IAnyTypeData newData() {
        return new Member0Data();
      }
    }
  }

  static class Member1Data extends IDREFData implements IIdOrIdRefData.IMember1Data {
    public static class DataCreator_ implements IDataCreator {
      public IAnyTypeData newData() {
        return new Member1Data();
      }
    }
  }
}
