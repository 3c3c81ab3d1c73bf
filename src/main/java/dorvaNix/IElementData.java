/*
 * Contract for string-valued nodes that also expose desc and valueDesc attribute values.
 */
package dorvaNix;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IStringData;

public interface IElementData extends IStringData, IComplexSCData {
  Object getDesc();
  
  String getValueDesc();
}
