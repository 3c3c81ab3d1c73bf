/*
 * Collects the facets of a simple type restriction. isFacet tells by XSD local name whether a
 * child should be a FacetElement, and doCreateAttribute keeps the raw value attribute. addFacets
 * then hands each facet's local name, value and prefixes to SimpleType.addFacet.
 */
package org.dallania.xml.schema.element;

import java.util.Arrays;
import java.util.Iterator;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SimpleType;

/**
 * A facet of a simple type restriction (length, pattern, enumeration, whiteSpace, bounds, digits),
 * named by its element.
 */
public class FacetElement extends Element {
  /**
   * Matched against the XSD local name only; an element outside the XSD namespace gives null from
   * NameUtil and never matches.
   */
  private static final String[] FACETS = {"length", "minLength", "maxLength", "pattern", "enumeration", "whiteSpace",
    "maxInclusive", "maxExclusive", "minInclusive", "minExclusive", "totalDigits", "fractionDigits"};

  /**
   * Null without a value attribute; it is passed on to addFacet unchanged.
   */
  private String myValue = null;

  public FacetElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  /**
   * True when aCreationParams is an XSD facet element.
   */
  public static boolean isFacet(CreationParams aCreationParams) {
    return Arrays.asList(FACETS).contains(NameUtil.getSchemaComponentName(aCreationParams));
  }

  /**
   * Adds the facets among anElement's children to aType, reporting bad values.
   */
  public static void addFacets(Element anElement, SimpleType aType, IConstraintViolations aViolations) {
    for (Iterator i = anElement.iterChildrenByClass(FacetElement.class); i.hasNext();) {
      FacetElement facet = (FacetElement) i.next();
      // A bad facet is reported and the loop goes on, so every facet of the type is still tried.
      try {
        aType.addFacet(facet.getLocalName(), facet.myValue, facet.getPrefixes(), facet);
      } catch (XmlException e) {
        aViolations.add(e.getXmlMessage());
      }
    }
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("value".equals(attrName)) {
      // The raw attribute text is kept, not the value of the Attribute object built below.
      myValue = anACParams.getValue();
      return new Attribute(anACParams);
    } else if ("fixed".equals(attrName)) {
      // fixed is read as a boolean but not stored.
      return new BooleanAttribute(anACParams);
    }
    return super.doCreateAttribute(anACParams);
  }
}
