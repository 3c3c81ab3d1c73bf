/*
 * Declares the child access shared by elements and documents: children by index or by iteration,
 * element data by name, and the appending of new child elements.
 */
package org.dallania.xml.core.bridge;

import java.util.ListIterator;
import java.util.Map;

import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.data.IImpl;

/**
 * A node with children: an element or a document.
 */
public interface IDataImplContainer {

  IImpl getChild(int anIndex);

  /**
   * Counts every child, defaults included; getNonDefaultedNbChildren leaves those out.
   */
  int getNbChildren();

  /**
   * Counts the children that are not defaults.
   */
  int getNonDefaultedNbChildren();

  ListIterator iterChildren();

  /**
   * Yields the data of the child elements with this name, in document order; remove() removes the
   * element.
   */
  ListIterator iterElementData(String aNamespace, String aLocalName);

  /**
   * Appends a new child element.
   */
  IElementImpl addElement(String aNamespace, String aQName);

  /**
   * Appends a new child element with its prefix mappings (prefix to namespace) and location.
   */
  IElementImpl addElement(String aNamespace, String aQName, Map aPrefixMappings, ILocation aLocation);
}
