package org.dallania.xml.schema.element;

/**
 * xs:appinfo: its binding children are type-level identity constraints, XPath constraints and
 * XPath methods.
 */
public interface IAppInfo extends IElement {
}
