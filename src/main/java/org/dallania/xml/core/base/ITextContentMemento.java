package org.dallania.xml.core.base;

/**
 * The saved text content of a node, to be restored later.
 */
public interface ITextContentMemento {
}
