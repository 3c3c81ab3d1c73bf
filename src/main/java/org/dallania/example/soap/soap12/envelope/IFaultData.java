/*
 * Fault contract: typed access to Code, Detail and Reason, and Node and Role as strings.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

public interface IFaultData extends IAnyTypeData, IComplexCCData {
  IFaultcodeData getCode();
  IDetailData getDetail();
  java.lang.String getNode();
  IFaultreasonData getReason();
  java.lang.String getRole();
}
