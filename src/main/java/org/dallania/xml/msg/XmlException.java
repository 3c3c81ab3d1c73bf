/*
 * Wraps an IMessage as a checked exception whose detail message is that message's text, so
 * getMessage and getXmlMessage agree; aMessage must not be null, since the constructor reads its
 * text.
 */
package org.dallania.xml.msg;

import org.dallania.message.IMessage;

/**
 * A checked exception that carries one message.
 */
public class XmlException extends Exception {

  private final IMessage myXmlMessage;

  public XmlException(IMessage aMessage) {
    super(aMessage.getText());
    myXmlMessage = aMessage;
  }

  public IMessage getXmlMessage() {
    return myXmlMessage;
  }
}
