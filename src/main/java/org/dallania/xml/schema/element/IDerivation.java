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
   * Rebinds the base, as a redefinition does.
   */
  void setBaseAttribute(IRef aRef);

  /**
   * Returns the ref of an inline base type; always null here, since the inline simpleType of a
   * simple-content restriction is applied by ISimpleRestrictionDerivation.addSchemaData and the
   * base stays the named one.
   */
  IRef getInlinedBaseAttribute();

  /**
   * Returns the inlined base if present, else the base, else xs:anyType.
   */
  IRef getEffectiveBaseAttribute();

  boolean getIsExtension();

  IAttributeInfos getAttributeInfos();

  /**
   * Returns the inline all, choice or sequence; null for simple content.
   */
  IModelGroup getModelGroup();

  /**
   * Returns the group reference; null for simple content.
   */
  IModelGroupRef getModelGroupRef();
}
