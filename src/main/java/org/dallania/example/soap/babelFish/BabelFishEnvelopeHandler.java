/*
 * Builds the SOAP request for a translation and reports its results. fillEnvelope puts a BabelFish
 * element holding the mode and the text into a new body. doAcceptResult prints every
 * BabelFishResponse found in the body. Both string values come from getTranslationMode and
 * getTextToTranslate, which subclasses supply.
 */
package org.dallania.example.soap.babelFish;

import java.util.Iterator;

import org.dallania.base.Console;
import org.dallania.example.soap.soap11.EnvelopeHandler;
import org.dallania.example.soap.soap11.IBodyData;
import org.dallania.example.soap.soap11.IEnvelopeData;
import org.dallania.xml.msg.XmlException;

/**
 * Builds the BabelFish request and prints the translated response.
 */
public abstract class BabelFishEnvelopeHandler extends EnvelopeHandler implements IBabelFishEnvelopeHandler
{

  // PUBLIC

  public void fillEnvelope(IEnvelopeData anEnvelope) throws XmlException {
    IBodyData body = anEnvelope.createBody();
    IBabelFishData request = (IBabelFishData)body.createElement_("urn:xmethodsBabelFish", "BabelFish", null, null);
    request.createTranslationmode(getTranslationMode());
    request.createSourcedata(getTextToTranslate());
  }

  public void doAcceptResult(IEnvelopeData anEnvelope) throws XmlException {
    IBodyData body = anEnvelope.getBody();
    Iterator iter = body.iterElements_("urn:xmethodsBabelFish", "BabelFishResponse");
    while(iter.hasNext()){
      IBabelFishResponseData response = (IBabelFishResponseData)iter.next();
      Console.out("input : " + getTextToTranslate());
      // getReturn yields null when a response has no return child, and then this call throws
      // NullPointerException.
      Console.out("output: " + response.getReturn().getString());
    }
  }

}
