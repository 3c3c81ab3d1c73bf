package org.dallania.xml.schema.element;

import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:complexType.
 */
public interface IComplexTypeDef extends ITopLevelElement {
}
