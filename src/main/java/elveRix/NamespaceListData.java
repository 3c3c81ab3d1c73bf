/*
 * Declares a simple-type data class with nested member classes: the simple-type Member0Data, and
 * the list-type Member1Data, whose ItemData nests its own Member0Data. None adds behaviour beyond
 * its base class. Each has a DataCreator_ whose newData returns a new, empty instance of that
 * exact class.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class NamespaceListData extends org.dallania.xml.instance.data.AnySimpleTypeData implements INamespaceListData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NamespaceListData();
    }

  }

  /**
   * This Member0Data and the one inside ItemData share a simple name but are distinct classes,
   * each with its own creator.
   */
  static class Member0Data extends org.dallania.xml.instance.data.AnySimpleTypeData implements INamespaceListData.IMember0Data {

    public static class DataCreator_ implements IDataCreator {
      
      public org.dallania.xml.core.data.IAnyTypeData newData() {
        return new Member0Data();
      }

    }

  }

  /**
   * Unlike its sibling, this member extends AnyListTypeData; ItemData is declared inside it.
   */
  static class Member1Data extends AnyListTypeData implements INamespaceListData.IMember1Data {

    public static class DataCreator_ implements IDataCreator {
      
      public org.dallania.xml.core.data.IAnyTypeData newData() {
        return new Member1Data();
      }

    }

    static class ItemData extends org.dallania.xml.instance.data.AnySimpleTypeData implements INamespaceListData.IMember1Data.IItemData {

      public static class DataCreator_ implements IDataCreator {
        
        public org.dallania.xml.core.data.IAnyTypeData newData() {
          return new ItemData();
        }

      }

      static class Member0Data extends org.dallania.xml.instance.data.AnySimpleTypeData implements INamespaceListData.IMember1Data.IItemData.IMember0Data {

        public static class DataCreator_ implements IDataCreator {
          
          public org.dallania.xml.core.data.IAnyTypeData newData() {
            return new Member0Data();
          }

        }

      }

    }

  }

}
