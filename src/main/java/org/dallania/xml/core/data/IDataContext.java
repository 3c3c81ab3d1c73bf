package org.dallania.xml.core.data;

/**
 * The context that instances are read into. References resolve across all its documents.
 */
public interface IDataContext {
}
