package org.dallania.xml.core.constraint;

/**
 * A keyref declared in the appinfo of a complex type; its key is "namespace:idc:name".
 */
public interface ITypeKeyRefConstraint extends IReferenceConstraint, IIdentityConstraintComponent {
}
