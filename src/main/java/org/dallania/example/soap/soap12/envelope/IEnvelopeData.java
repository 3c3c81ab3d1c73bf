/*
 * Envelope contract: complex data offering its Body and Header child elements.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

public interface IEnvelopeData extends IAnyTypeData, IComplexCCData {
  IBodyData getBody();
  IHeaderData getHeader();
}
