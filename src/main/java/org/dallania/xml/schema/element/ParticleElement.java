/*
 * Parses minOccurs and maxOccurs into ints that default to 1. Subclasses give their components
 * this particle's occurrences through getRange.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.Range;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * The base of the particles of a model group (element, group ref, all, choice, sequence, any):
 * minOccurs and maxOccurs.
 */
abstract class ParticleElement extends CreatorElement {
  private int myMinOccurs = 1;
  private int myMaxOccurs = 1;

  protected ParticleElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    boolean isMax = "maxOccurs".equals(attrName);
    // Only the two occurrence attributes are parsed here; all others go up the chain.
    if (!isMax && !"minOccurs".equals(attrName)) {
      return super.doCreateAttribute(anACParams);
    }
    IAttribute res = new Attribute(anACParams);
    // The value is trimmed, and "unbounded" is accepted for maxOccurs only, so
    // minOccurs="unbounded" is rejected below.
    String value = res.getStringValue().trim();
    // The -1 start means text that fails to parse stays negative, so "abc" and "-2" are rejected
    // by the same check.
    int occurs = -1;
    if (isMax && "unbounded".equals(value)) {
      occurs = Range.UNBOUNDED;
    } else {
      try {
        occurs = Integer.parseInt(value);
      } catch (NumberFormatException e) {
      }
      if (occurs < 0) {
        throw new XmlException(XmlMessages.invalidAttributeValue(attrName, value, this));
      }
    }
    if (isMax) {
      myMaxOccurs = occurs;
    } else {
      myMinOccurs = occurs;
    }
    return res;
  }

  protected IRange getRange() {
    // A new Range is built on each call from the current values; with no attributes it is 1..1.
    return new Range(myMinOccurs, myMaxOccurs);
  }
}
