package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.constraint.IdentityConstraint;
import org.dallania.xml.schema.constraint.KeyRefConstraint;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * xs:key, xs:unique or xs:keyref (told by the local name) with its xs:selector and xs:field
 * children. Under xs:element it is element-level; in a complex type's xs:appinfo it is type-level
 * (a keyref then is a TYPE_KEY_REF whose data type is the binding referencedType, anyType by
 * default). The refer of a keyref is resolved at run time, not by the reader.
 * <p>
 * An XPath that does not compile is reported at creation. The job still yields a constraint (the
 * setters expect one), but an inert one whose selector selects nothing; it also stands for a
 * constraint whose selector, fields or XPaths are missing (reported by validateElement).
 */
public class IdentityConstraintElement extends Element implements IIdentityConstraintElement {
  private static final String NOTHING = "self::node()[false()]";

  private String myName = null;
  private IRef myRefer = null;
  private boolean myHasRefer = false;

  public IdentityConstraintElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("name".equals(attrName)) {
      IAttribute res = new Attribute(anACParams);
      myName = res.getStringValue();
      return res;
    } else if ("refer".equals(attrName) && isKeyRef()) {
      myHasRefer = true;
      IAttribute res = new Attribute(anACParams, SymbolRef.IDENTITY_CONSTRAINT);
      myRefer = res.getRef();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("selector".equals(componentName) || "field".equals(componentName)) {
      return new PathElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  /**
   * Checks name, refer (keyref only) and that one selector precedes one or more fields.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myName) {
      aViolations.add(XmlMessages.missingAttribute("name", this));
    }
    if (isKeyRef() && !myHasRefer) {
      aViolations.add(XmlMessages.missingAttribute("refer", this));
    }
    if (null == getPaths()) {
      aViolations.add(XmlMessages.invalidIdentityConstraintContent(getLocalName(), this));
    }
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    List paths = getPaths();
    if (null != paths && !paths.contains(null)) {
      try {
        return newConstraint((String) paths.get(0), paths.subList(1, paths.size()));
      } catch (XmlException e) {
        aViolations.add(e.getXmlMessage());
      }
    }
    try {
      return newConstraint(NOTHING, Collections.EMPTY_LIST);
    } catch (XmlException e) {
      throw new IllegalStateException(String.valueOf(e.getXmlMessage()));
    }
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  /**
   * Sets the data type of a type-level keyref from the binding referencedType; an unknown type is
   * reported.
   */
  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
    IAttribute referencedType = getLocalBindingAttribute("referencedType");
    if (null == referencedType || !isTypeLevel() || !isKeyRef()) {
      return;
    }
    IAnyType type = (IAnyType) aComponentStore.getComponent(referencedType.getRef());
    if (null == type) {
      aViolations.add(XmlMessages.unresolvedReference(referencedType.getRef(), referencedType));
    } else {
      ((KeyRefConstraint) aComponent).setDataType(type);
    }
  }

  private boolean isKeyRef() {
    return "keyref".equals(getLocalName());
  }

  private boolean isTypeLevel() {
    return getParent() instanceof IAppInfo;
  }

  private IdentityConstraint newConstraint(String aSelector, List aFields) throws XmlException {
    String name = null == myName ? "" : myName;
    if (isKeyRef()) {
      return new KeyRefConstraint(this, getTargetNamespace(), name, myRefer, aSelector, aFields, getPrefixes(), isTypeLevel());
    }
    ConstraintType type = "key".equals(getLocalName()) ? ConstraintType.KEY : ConstraintType.UNIQUE;
    return new IdentityConstraint(this, type, getTargetNamespace(), name, aSelector, aFields, getPrefixes());
  }

  /**
   * Returns the selector's XPath followed by the fields' (null for a missing xpath attribute), or
   * null unless there is one selector followed by one or more fields.
   */
  private List getPaths() {
    List res = new ArrayList();
    for (Iterator i = iterChildrenByClass(PathElement.class); i.hasNext();) {
      PathElement path = (PathElement) i.next();
      if ("selector".equals(path.getLocalName()) != res.isEmpty()) {
        return null;
      }
      res.add(path.getXPath());
    }
    return res.size() < 2 ? null : res;
  }

  /**
   * xs:selector or xs:field.
   */
  static class PathElement extends Element {
    private String myXPath = null;

    PathElement(CreationParams aCreationParams) {
      super(aCreationParams);
    }

    protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
      if ("xpath".equals(NameUtil.getSchemaAttributeName(anACParams))) {
        IAttribute res = new Attribute(anACParams);
        myXPath = res.getStringValue();
        return res;
      }
      return super.doCreateAttribute(anACParams);
    }

    public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
      if (null == myXPath) {
        aViolations.add(XmlMessages.missingAttribute("xpath", this));
      }
    }

    String getXPath() {
      return myXPath;
    }
  }
}
