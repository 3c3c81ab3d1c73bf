/*
 * Exposes the string attribute ref with a presence check; refB returns the data that keyref b
 * resolves from that value.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Attribute ref and the data that the keyref b finds for it.
 */
public interface IRefBData extends IAnyTypeData, IComplexCCData {

//---Methods of IRefBData-------------------------------------------------------
  public String getRef();

  public boolean hasRef();

  public IAnyTypeData refB();
}
