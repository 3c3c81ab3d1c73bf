/*
 * Builds a message's final text once, at construction, from a text and an optional location, and
 * keeps the location for callers that need it on its own.
 */
package org.dallania.xml.msg;

import org.dallania.message.IMessage;
import org.dallania.xml.base.ILocation;

/**
 * The messages XmlMessages creates: a text followed by the location, if known.
 */
class XmlMessage implements IMessage {

  private final String myText;
  private final ILocation myLocation;

  XmlMessage(String aText, ILocation aLocation) {
    myLocation = aLocation;
    // With a location the suffix is " (systemId:line:column)", for example "duplicate ID 'a'
    // (in.xml:3:7)"; with null the text is kept unchanged.
    myText = null == aLocation ? aText
      : aText + " (" + aLocation.getSystemId() + ":" + aLocation.getLineNumber() + ":"
        + aLocation.getColumnNumber() + ")";
  }

  public String getText() {
    return myText;
  }

  public ILocation getLocation() {
    return myLocation;
  }

  public String toString() {
    return myText;
  }
}
