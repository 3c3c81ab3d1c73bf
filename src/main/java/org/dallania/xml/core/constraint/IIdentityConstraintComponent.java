/*
 * Makes a key, unique or keyref constraint a named schema component.
 */
package org.dallania.xml.core.constraint;

import org.dallania.xml.core.cmp.IComponent;

/**
 * An identity constraint declared in a schema: key, unique or keyref.
 */
public interface IIdentityConstraintComponent extends IConstraint, IComponent {

  String getName();
}
