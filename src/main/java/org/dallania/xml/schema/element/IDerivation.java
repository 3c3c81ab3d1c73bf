/*
 * Gives the type-building code the base ref and the attribute and particle children of an
 * extension or restriction, so it can treat both forms alike.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;

/**
 * The xs:extension or xs:restriction of a content model: its base and its own attributes and
 * model group.
 */
public interface IDerivation extends IElement {

  /**
   * Returns the SymbolRef (space TYPE) of the base attribute, null when absent.
   */
  IRef getBaseAttribute();

  /**
   * Replaces the base ref, so getBaseAttribute and getEffectiveBaseAttribute return the new value
   * afterwards.
   */
  void setBaseAttribute(IRef aRef);

  /**
   * Returns null: the inline simpleType of a simple-content restriction is applied by
   * ISimpleRestrictionDerivation.addSchemaData, and the base stays the named one.
   */
  IRef getInlinedBaseAttribute();

  /**
   * Returns the base, else xs:anyType.
   */
  IRef getEffectiveBaseAttribute();

  /**
   * True for xs:extension, false for xs:restriction.
   */
  boolean getIsExtension();

  IAttributeInfos getAttributeInfos();

  IModelGroup getModelGroup();

  IModelGroupRef getModelGroupRef();
}
