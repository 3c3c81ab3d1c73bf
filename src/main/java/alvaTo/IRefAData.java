/*
 * Exposes a byte attribute ref1 and a string attribute ref2, each with a presence check, and refA
 * returns the data that keyref a resolves from them.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Attributes ref1 and ref2 and the data that the keyref a finds for them.
 */
public interface IRefAData extends IAnyTypeData, IComplexCCData {

//---Methods of IRefAData-------------------------------------------------------
  public byte getRef1();

  public boolean hasRef1();

  public String getRef2();

  public boolean hasRef2();

  public IAnyTypeData refA();
}
