/*
 * Pairs the human-readable text of a problem report with the machine-readable location it refers
 * to.
 */
package org.dallania.message;

import org.dallania.xml.base.ILocation;

/**
 * One message about a problem: its text, which includes the location, and the location itself.
 */
public interface IMessage {

  String getText();

  /**
   * Returns null when the message has no location.
   */
  ILocation getLocation();
}
