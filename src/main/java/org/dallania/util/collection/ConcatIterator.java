/*
 * Chains two iterators. next always drains the first before it touches the second, and it
 * remembers which one produced the last item so that remove is sent to that iterator.
 */
package org.dallania.util.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the items of the first iterator, then those of the second.
 */
public class ConcatIterator implements Iterator {

  private Iterator myFirst;
  private Iterator mySecond;
  /**
   * Null until next has succeeded once; remove before that throws IllegalStateException.
   */
  private Iterator myLast = null;

  public ConcatIterator(Iterator aFirst, Iterator aSecond) {
    myFirst = aFirst;
    mySecond = aSecond;
  }

  public boolean hasNext() {
    return myFirst.hasNext() || mySecond.hasNext();
  }

  public Object next() {
    if (myFirst.hasNext()) {
      myLast = myFirst;
    } else if (mySecond.hasNext()) {
      myLast = mySecond;
    } else {
      throw new NoSuchElementException();
    }
    return myLast.next();
  }

  public void remove() {
    if (null == myLast) {
      throw new IllegalStateException();
    }
    myLast.remove();
  }
}
