/*
 * Declares an error handler type that has no members of its own.
 */
package org.dallania.xml.dom3.types;

public interface IDomErrorHandler {}
