package org.dallania.xml.core.content;

/**
 * An element declaration or reference.
 */
public interface IElemRefOrDecl extends IDataRefOrDecl {
}
