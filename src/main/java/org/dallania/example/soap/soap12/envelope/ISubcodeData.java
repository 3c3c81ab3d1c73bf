package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Subcode type that declares no members beyond its supertypes.
 */
public interface ISubcodeData extends IAnyTypeData, IComplexCCData {
}
