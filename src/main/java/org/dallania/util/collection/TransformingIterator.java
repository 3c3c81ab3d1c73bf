/*
 * Wraps a source iterator and applies the transformation only in next. hasNext and remove pass
 * straight to the source, so remove deletes the underlying item, not the transformed one.
 */
package org.dallania.util.collection;

import java.util.Iterator;

/**
 * Yields the items of another iterator, each transformed as it is returned.
 */
public class TransformingIterator implements Iterator {

  /**
   * Maps one item to what the iterator returns instead.
   */
  public interface ITransformation {
    Object transform(Object anObject);
  }

  private Iterator mySource;
  private ITransformation myTransformation;

  public TransformingIterator(Iterator aSource, ITransformation aTransformation) {
    mySource = aSource;
    myTransformation = aTransformation;
  }

  public boolean hasNext() {
    return mySource.hasNext();
  }

  public Object next() {
    // The transformation runs again on every call, so its results are not cached.
    return myTransformation.transform(mySource.next());
  }

  public void remove() {
    mySource.remove();
  }
}
