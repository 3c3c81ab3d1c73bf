/*
 * Abstract AnyTypeData base joining IEnvelope to the framework's data implementation.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.instance.data.AnyTypeData;

public abstract class Envelope extends AnyTypeData implements IEnvelope {
}
