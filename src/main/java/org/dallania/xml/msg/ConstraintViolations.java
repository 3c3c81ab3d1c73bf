/*
 * Collects violation messages in an ArrayList in the order they were added, exposes them by
 * iterator and count, and joins their texts for display.
 */
package org.dallania.xml.msg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dallania.message.IMessage;

/**
 * A list of violations.
 */
public class ConstraintViolations implements IConstraintViolations {

  /**
   * Raw list whose elements are IMessage; duplicates are kept as added.
   */
  private final List myMessages = new ArrayList();

  public void add(IMessage aMessage) {
    myMessages.add(aMessage);
  }

  public Iterator iterator() {
    return myMessages.iterator();
  }

  public int size() {
    return myMessages.size();
  }

  /**
   * Returns the texts, one a line.
   */
  public String toString() {
    // Each text is followed by '\n', so the result ends with a newline, and it is "" when nothing
    // was added.
    StringBuffer res = new StringBuffer();
    for (Iterator i = iterator(); i.hasNext();) {
      res.append(((IMessage) i.next()).getText()).append('\n');
    }
    return res.toString();
  }
}
