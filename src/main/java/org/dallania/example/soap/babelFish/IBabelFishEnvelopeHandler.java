package org.dallania.example.soap.babelFish;

/**
 * The Instance Visitor on the level of Class 'EnvelopeHandler'. Note that this
 *  interface does not specify any access functions.
 */
public interface IBabelFishEnvelopeHandler extends IBabelFishEnvelopeHandlerData {

}
