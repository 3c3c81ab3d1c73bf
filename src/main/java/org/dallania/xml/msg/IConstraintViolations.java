/*
 * Lets a check report several problems and carry on, as AttrGroupDecl.add does for duplicate
 * attributes.
 */
package org.dallania.xml.msg;

import java.util.Iterator;

import org.dallania.message.IMessage;

/**
 * Collects the messages of violated constraints.
 */
public interface IConstraintViolations {

  void add(IMessage aMessage);

  /**
   * Yields the messages in the order they were added.
   */
  Iterator iterator();

  int size();
}
