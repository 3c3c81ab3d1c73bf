package org.dallania.xml.schema.element;

import org.dallania.xml.schema.instantiation.IComponentCreator;

/**
 * xs:all, xs:choice or xs:sequence: a sub-job whose component is an IElemGroupDesc holding its
 * particles in document order.
 */
public interface IModelGroup extends IElement, IComponentCreator {
}
