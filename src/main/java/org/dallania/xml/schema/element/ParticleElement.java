package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IComponentCreator;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The base of the particles of a model group (element, group ref, all, choice, sequence, any):
 * minOccurs and maxOccurs, and empty job phases. The occurrence attributes are rejected where
 * the element is no particle: at top level and as the group of a group definition.
 */
abstract class ParticleElement extends Element implements IComponentCreator {
  private int myMinOccurs = 1;
  private int myMaxOccurs = 1;

  protected ParticleElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    boolean isMax = "maxOccurs".equals(attrName);
    if ((!isMax && !"minOccurs".equals(attrName)) || isTopLevel() || getParent() instanceof ModelGroupDef) {
      return super.doCreateAttribute(anACParams);
    }
    IAttribute res = new Attribute(anACParams);
    String value = res.getStringValue().trim();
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

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (Range.UNBOUNDED != myMaxOccurs && myMinOccurs > myMaxOccurs) {
      aViolations.add(XmlMessages.invalidAttributeValue("minOccurs", String.valueOf(myMinOccurs), this));
    }
  }

  protected IRange getRange() {
    return new Range(myMinOccurs, myMaxOccurs);
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }
}
