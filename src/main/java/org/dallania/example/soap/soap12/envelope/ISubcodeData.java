/*
 * Exposes a fault subcode's Value child already converted to a QName, so callers need not unwrap
 * the child data.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Subcode type; its Value is read as a QName.
 */
public interface ISubcodeData extends IAnyTypeData, IComplexCCData {
  org.dallania.xml.base.IQName getValue();
}
