/*
 * Fault code contract giving its Subcode data and its Value as a QName.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

public interface IFaultcodeData extends IAnyTypeData, IComplexCCData {
  ISubcodeData getSubcode();
  org.dallania.xml.base.IQName getValue();
}
