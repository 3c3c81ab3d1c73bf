/*
 * Declares a type's content model: isComplex tells simple from complex content, iterElements and
 * getRange describe the declared elements, and match validates an instance element's children
 * against it, pairing each child with the declaration that governs it.
 */
package org.dallania.xml.core.cmp;

import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.XmlException;

/**
 * The content of a type: simple or complex.
 */
public interface IContentModel {

  /**
   * IComplexContentModel extends this interface for the complex case, adding the group and the
   * mixed flag.
   */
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

  /**
   * Matches the child elements (their IRefs, in document order) against the model, checking
   * order, occurrence, choices, all groups, wildcards and substitution groups. Returns for each
   * child its IElemRefOrDecl: the particle's declaration or reference, the global declaration of
   * a substitute, or of a wildcard-matched element found in anElements (null when there is none
   * or processContents is skip). A mismatch throws, located at aSource.
   *
   * @param anElements the global element declarations, by ref; may be null
   */
  List match(List aChildRefs, IComponentStore anElements, IHasLocation aSource) throws XmlException;
}
