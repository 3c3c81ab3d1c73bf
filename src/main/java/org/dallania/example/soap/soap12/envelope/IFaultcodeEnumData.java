package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IQNameData;

/**
 * Fault code value, a QName; adds no members.
 */
public interface IFaultcodeEnumData extends IQNameData {
}
