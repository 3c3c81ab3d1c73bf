/*
 * Declares the shared state of one read: a strict flag that decides whether report throws or
 * collects, the collected violations, and named tables created on demand, so that IDs and keys
 * from every document meet in one place.
 */
package org.dallania.xml.core.data;

import java.util.Map;

import org.dallania.message.IMessage;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;

/**
 * The context that instances are read into. ID and key tables belong to it, so references resolve
 * across all its documents.
 */
public interface IDataContext {

  /**
   * Returns true when the first violation ends the read.
   */
  boolean isStrict();

  /**
   * Reports a violation: a strict context throws it as XmlException, another one collects it.
   */
  void report(IMessage aMessage) throws XmlException;

  IConstraintViolations getViolations();

  /**
   * Returns the table of this name (e.g. the IDs, or the values of one key), created empty on
   * first use.
   */
  Map getTable(String aName);
}
