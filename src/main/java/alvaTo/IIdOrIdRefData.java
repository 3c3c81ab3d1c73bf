/*
 * Types a union value that is either an ID or an IDREF; each nested member interface extends
 * exactly one of the two, so a member value is typed as a single branch.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IIDData;
import org.dallania.xml.core.data.IIDREFData;

/**
 * Union of ID and IDREF; its members are the nested types.
 */
public interface IIdOrIdRefData extends IAnySimpleTypeData {

//---Nested Interfaces----------------------------------------------------------
  public interface IMember0Data extends IIDData {
  }

  public interface IMember1Data extends IIDREFData {
  }
}
