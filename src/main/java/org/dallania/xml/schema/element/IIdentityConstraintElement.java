package org.dallania.xml.schema.element;

import org.dallania.xml.schema.instantiation.IComponentCreator;

/**
 * xs:key, xs:unique or xs:keyref, on an element or in a complex type's appinfo: a sub-job whose
 * component is an IIdentityConstraintComponent.
 */
public interface IIdentityConstraintElement extends IElement, IComponentCreator {
}
