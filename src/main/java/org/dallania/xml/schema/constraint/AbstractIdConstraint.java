/*
 * Serves as the base of ID-style constraints. It holds the constrained attribute (null for
 * content), whether the value is a list of items, and the data type, which is set after
 * construction. values passes these to ConstraintSupport.values.
 */
package org.dallania.xml.schema.constraint;

import java.util.List;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.IIdentityConstraint;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.schema.cmp.SourceComponent;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * An ID, IDs, IDREF or IDREFS constraint on an attribute, or (without attribute) on the data's
 * own content. Binding attributes are those of the attribute.
 */
public abstract class AbstractIdConstraint extends SourceComponent implements IIdentityConstraint {
  private final IAttrRefOrDecl myAttribute;
  private final boolean myIsMultiple;
  /**
   * Mutable, and anyType until setDataType is called.
   */
  private IAnyType myDataType = W3CTypes.anyType;

  AbstractIdConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource, boolean anIsMultiple) {
    // Without an attribute, aSource becomes the source. IdConstraint() passes null for both.
    super(null == anAttribute ? aSource : anAttribute);
    myAttribute = anAttribute;
    myIsMultiple = anIsMultiple;
  }

  /**
   * Returns null for a constraint on content.
   */
  public IAttrRefOrDecl getAttrRefOrDecl() {
    return myAttribute;
  }

  /**
   * Returns the type of the data identified or referred to (binding referencedType), anyType by
   * default.
   */
  public IAnyType getDataType() {
    return myDataType;
  }

  public void setDataType(IAnyType aType) {
    myDataType = aType;
  }

  /**
   * True for the list kinds (IDs, IDREFS), whose text is split into items.
   */
  boolean isMultiple() {
    return myIsMultiple;
  }

  /**
   * Returns the values (items, when multiple, of the kind aKind) this constraint applies to.
   */
  List values(IAnyTypeData aData, IAnyType aKind) {
    // aKind filters the items: an item of a union type counts only when its member type is an
    // instance of aKind.
    return ConstraintSupport.values(aData, myAttribute, myIsMultiple, aKind);
  }
}
