/*
 * A list type exposes the type of its items through getItemType.
 */
package org.dallania.xml.core.type;

/**
 * A list type.
 */
public interface IListType extends IAnyType {

  IAnyType getItemType();
}
