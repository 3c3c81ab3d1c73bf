package org.dallania.xml.core.bridge;

/**
 * An attribute of an instance.
 */
public interface IAttributeImpl extends IDataImpl {
}
