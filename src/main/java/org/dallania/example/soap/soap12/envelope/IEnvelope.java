/*
 * Empty extension of IEnvelopeData, implemented by the abstract Envelope class.
 */
package org.dallania.example.soap.soap12.envelope;

public interface IEnvelope extends IEnvelopeData {
}
