/*
 * Library name for the DOM implementation interface, adding no members.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.DOMImplementation;

public interface IDomImplementation extends DOMImplementation {}
