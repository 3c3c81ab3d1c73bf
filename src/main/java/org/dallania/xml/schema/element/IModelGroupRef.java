/*
 * Exposes the referenced group's ref so it can be read and, during a redefine, rebound before the
 * component is built.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;
import org.dallania.xml.schema.instantiation.IComponentCreator;

/**
 * xs:group with ref: a sub-job whose component is an IElemGroupDesc holding the referenced group
 * with this reference's occurrences.
 */
public interface IModelGroupRef extends IElement, IComponentCreator {

  IRef getRef();
}
