/*
 * Declares the node side of instance data: an element or attribute node knows its name, its prefix
 * scope, its parent container and the data object bound to it. Text is held either as a fixed
 * string or through an ITextContentProvider, and accept hands the node to an IDataImplVisitor.
 */
package org.dallania.xml.core.bridge;

import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IImpl;

/**
 * A node that carries a data object: an element or an attribute.
 */
public interface IDataImpl extends IImpl {

  /**
   * Returns "" for no namespace.
   */
  String getNamespace();

  /**
   * Returns the local name.
   */
  String getPartName();

  /**
   * Returns the namespace bound to the prefix in scope, or null.
   */
  String getNamespaceForPrefix(String aPrefix);

  IAnyTypeData getData();

  void setData(IAnyTypeData aData);

  /**
   * Returns the element or document this node belongs to.
   */
  IDataImplContainer getParentDataContainer();

  /**
   * Returns true for a node that is not in the instance but stands for a schema default.
   */
  boolean isDefault();

  boolean hasTextContent();

  void setTextContent(String aValue);

  /**
   * The text is asked from the provider each time it is read.
   */
  void setTextContent(ITextContentProvider aTextContentProvider);

  /**
   * The memento from saveTextContent is the value restoreTextContent takes back, so the two are
   * used as a pair.
   */
  ITextContentMemento saveTextContent();

  void restoreTextContent(ITextContentMemento aMemento);

  void accept(IDataImplVisitor aVisitor);
}
