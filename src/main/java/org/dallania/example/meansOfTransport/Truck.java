package org.dallania.example.meansOfTransport;

/**
 * Implementation class, used by all data classes representing complex type
 * 'truck'. Inherits from <code>Vehicle</code>.
 */
public abstract class Truck extends Vehicle implements ITruck {

}
