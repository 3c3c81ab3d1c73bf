/*
 * Extends the transforming iterator with backward movement. previous applies the same
 * transformation, and the index queries pass through to the source unchanged.
 */
package org.dallania.util.collection;

import java.util.ListIterator;

/**
 * A list iterator whose items are transformed as they are returned. Items cannot be set or added,
 * because the transformation has no inverse.
 */
public class TransformingListIterator extends TransformingIterator implements ListIterator {

  /**
   * Held again as a ListIterator because the superclass fields are private and typed Iterator.
   * Both refer to the same source, so forward and backward moves share one cursor and the indexes
   * stay consistent.
   */
  private ListIterator mySource;
  private ITransformation myTransformation;

  public TransformingListIterator(ListIterator aSource, ITransformation aTransformation) {
    super(aSource, aTransformation);
    mySource = aSource;
    myTransformation = aTransformation;
  }

  public boolean hasPrevious() {
    return mySource.hasPrevious();
  }

  public Object previous() {
    return myTransformation.transform(mySource.previous());
  }

  public int nextIndex() {
    return mySource.nextIndex();
  }

  public int previousIndex() {
    return mySource.previousIndex();
  }

  public void set(Object anObject) {
    throw new UnsupportedOperationException();
  }

  public void add(Object anObject) {
    throw new UnsupportedOperationException();
  }
}
