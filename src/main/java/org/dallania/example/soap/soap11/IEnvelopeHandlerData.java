/*
 * Data node for an envelope handler: complex content, with no accessors of its own.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

public interface IEnvelopeHandlerData extends
        IAnyTypeData,
        IComplexCCData {

}
