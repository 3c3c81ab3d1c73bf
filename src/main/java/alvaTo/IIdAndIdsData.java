/*
 * Declares read access to the data's id attribute next to its list content; hasId tells whether
 * getId has anything to read.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IComplexSCData;

/**
 * List of IDs as content plus an ID attribute; all of them name the same data.
 */
public interface IIdAndIdsData extends IAnyListTypeData, IComplexSCData {

//---Methods of IIdAndIdsData---------------------------------------------------
  public String getId();

  public boolean hasId();
}
