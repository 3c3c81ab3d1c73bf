/*
 * Receives one call per attribute or text node, and a start and an end call per element.
 */
package org.dallania.xml.core.bridge;

/**
 * Visits the nodes of an instance.
 */
public interface IDataImplVisitor {

  void visitElementImplStarts(IElementImpl anElement);

  void visitElementImplEnds(IElementImpl anElement);

  void visitAttributeImpl(IAttributeImpl anAttribute);

  void visitTextImpl(ITextImpl aText);
}
