package org.dallania.xml.core.cmp;

import java.util.Iterator;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;

/**
 * The content of a type: simple or complex.
 */
public interface IContentModel {

  boolean isComplex();

  /**
   * Yields each element reference or declaration of the model (IElemRefOrDecl).
   */
  Iterator iterElements();

  /**
   * Returns the range of the element with this ref, summed over the whole model, or null when
   * the model has no such element.
   */
  IRange getRange(IRef aRef);
}
