package org.dallania.example.meansOfTransport;

import org.dallania.xml.msg.XmlException;

/**
 * Implementation class, used by all data classes representing complex type
 * 'vehicle'. Inherits from <code>MeansOfTransport</code>.
 */
public abstract class Vehicle extends MeansOfTransport implements IVehicle {

    /**
     * Delegates to the abstract hook, so each data subclass owns how the attribute is stored.
     */
    public void setNumberOfWheels(int anInt) throws XmlException {
        doSetNumberOfWheels(anInt);
    }

    protected abstract void doSetNumberOfWheels(int anInt) throws XmlException;

}
