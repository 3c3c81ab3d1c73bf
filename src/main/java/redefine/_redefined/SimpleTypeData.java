/*
 * Plain string node for the base simple type; the nested factory returns a new empty instance on
 * each newData call.
 */
package redefine._redefined;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.StringData;

public class SimpleTypeData extends StringData implements ISimpleTypeData {
  public static class DataCreator_ implements IDataCreator {
    @Override
    public IAnyTypeData newData() { return new SimpleTypeData(); }
  }
}
