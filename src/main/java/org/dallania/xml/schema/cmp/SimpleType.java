/*
 * Parses simple-type text in three steps: whitespace normalisation by the effective whiteSpace,
 * parsing by the subclass's parseValue, then a check against the type's own facets. A derived
 * type's parseValue calls the base type's parse, so the facets of every ancestor are checked on
 * the way up. Facets are built lazily by addFacet, which hands this type to Facets for parsing
 * facet values.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.XmlException;

/**
 * A simple type: atomic, list or union. A value is normalised by the type's whiteSpace, parsed
 * in the value space of the base type (checking the base's facets) or, for a built-in, by its
 * data class, and then checked against the type's own facets.
 */
public abstract class SimpleType extends AnyType {

  /**
   * Null until the first addFacet; a type without facets of its own checks none.
   */
  private Facets myFacets = null;

  protected SimpleType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes, IAnyType aBaseType) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, false);
    // Every simple type gets an empty attributes model and a content model that rejects child
    // elements.
    setBaseType(aBaseType);
    setAttributesModel(new AttributesModel());
    setContentModel(new SimpleContentModel());
  }

  /**
   * Returns a new type that restricts aBaseType: a list type for a list base, a union type for
   * a union base, else an atomic type. Facets are added to it with addFacet.
   */
  public static SimpleType createRestriction(ISourceInfo aSource, String aNamespace, String aName, String aRole,
      Set aFinalTypes, IAnyType aBaseType) {
    // The base decides the kind; the new type holds no item or member types of its own and reads
    // them from its base.
    if (aBaseType instanceof IListType) {
      return new ListType(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
    }
    if (aBaseType instanceof UnionType) {
      return new UnionType(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
    }
    return new AtomicType(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
  }

  public boolean isSimple() {
    return true;
  }

  public boolean isComplex() {
    return false;
  }

  public IAnyType getSimpleContentType() {
    return this;
  }

  /**
   * Adds a facet by its XSD name (length, pattern, enumeration, whiteSpace, maxInclusive, ...).
   * Values of enumeration and bounds are parsed by the base type, which must be complete. A bad
   * value fails with an XmlException located at aSource.
   */
  public void addFacet(String aName, String aValue, ISourceInfo aSource) throws XmlException {
    addFacet(aName, aValue, Collections.EMPTY_MAP, aSource);
  }

  /**
   * The same with the prefixes in scope of the facet (prefix to namespace), through which QName
   * values resolve.
   */
  public void addFacet(String aName, String aValue, Map aPrefixes, ISourceInfo aSource) throws XmlException {
    if (null == myFacets) {
      myFacets = new Facets();
    }
    // Facets gets this type so it can parse facet values in this type's value space.
    myFacets.add(aName, aValue, aPrefixes, this, aSource);
  }

  /**
   * Returns the literals (String) of this type's own enumeration facet in document order; empty
   * when it has none.
   */
  public List getEnumeration() {
    return null == myFacets ? Collections.EMPTY_LIST : myFacets.getEnumeration();
  }

  public Object parse(String aText, IDataImpl aContext) throws XmlException {
    // The normalised text is used both for parsing and for the facet check, so e.g. a pattern
    // facet sees collapsed text.
    String text = Facets.whiteSpace(aText, getWhiteSpace());
    Object res = parseValue(text, aContext);
    if (null != myFacets) {
      // Own facets run after the base chain, so a value outside the base's facets fails there
      // first.
      myFacets.check(text, res, where(aContext));
    }
    return res;
  }

  Object parseFacetValue(String aText) throws XmlException {
    // No context is given, and own facets are skipped, so a facet value is not checked against
    // this type's facets.
    return parseValue(Facets.whiteSpace(aText, getWhiteSpace()), null);
  }

  /**
   * Parses the normalised aText without checking this type's own facets.
   */
  abstract Object parseValue(String aText, IDataImpl aContext) throws XmlException;

  /**
   * Returns Facets.PRESERVE, REPLACE or COLLAPSE: the own whiteSpace facet, else the base's.
   */
  int getWhiteSpace() {
    // A negative value from Facets means the type has no whiteSpace facet of its own.
    if (null != myFacets && myFacets.getWhiteSpace() >= 0) {
      return myFacets.getWhiteSpace();
    }
    // Walks up the base chain until a whiteSpace facet is found; a non-simple base such as anyType
    // ends it with PRESERVE. Example: a restriction of token without its own whiteSpace facet gets
    // COLLAPSE from token.
    return getBaseType() instanceof SimpleType ? ((SimpleType) getBaseType()).getWhiteSpace() : Facets.PRESERVE;
  }
}
