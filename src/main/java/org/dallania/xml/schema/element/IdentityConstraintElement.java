/*
 * Builds key, unique and keyref constraints. doCreateAttribute keeps name and, for a keyref only,
 * refer; the selector and field children become PathElements. validateElement reports a missing
 * name or refer. createComponent collects the XPaths and builds a KeyRefConstraint or
 * IdentityConstraint, and addSchemaData later gives a type-level keyref its data type. Whether the
 * constraint is type-level is read from the parent on each call.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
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

/**
 * xs:key, xs:unique or xs:keyref (told by the local name) with its xs:selector and xs:field
 * children. Under xs:element it is element-level; in a complex type's xs:appinfo it is type-level
 * (a keyref then is a TYPE_KEY_REF whose data type is the binding referencedType). The refer of a
 * keyref is resolved at run time. A missing or bad XPath is reported and yields no component.
 */
public class IdentityConstraintElement extends CreatorElement implements IIdentityConstraintElement {
  /**
   * Empty rather than null, so validateElement can detect a missing name by its length.
   */
  private String myName = "";
  /**
   * Stays null for key and unique, because refer is taken only on a keyref.
   */
  private IRef myRefer = null;

  public IdentityConstraintElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("name".equals(attrName)) {
      myName = anACParams.getValue();
      return new Attribute(anACParams);
    } else if ("refer".equals(attrName) && isKeyRef()) {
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

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (0 == myName.length() || isKeyRef() && null == myRefer) {
      // Only one message is added: when both name and refer are missing, only name is reported.
      aViolations.add(XmlMessages.missingAttribute(0 == myName.length() ? "name" : "refer", this));
    }
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    // Starts empty, so a missing selector reaches the constraint as an empty XPath; the
    // constructors then report it through XmlException.
    String selector = "";
    List fields = new ArrayList();
    // A later selector overwrites an earlier one. Every other path child is a field, kept in
    // document order.
    for (Iterator i = iterChildrenByClass(PathElement.class); i.hasNext();) {
      PathElement path = (PathElement) i.next();
      if ("selector".equals(path.getLocalName())) {
        selector = path.myXPath;
      } else {
        fields.add(path.myXPath);
      }
    }
    try {
      // The refer ref is passed unresolved, together with whether the constraint is type-level.
      if (isKeyRef()) {
        return new KeyRefConstraint(this, getTargetNamespace(), myName, myRefer, selector, fields, getPrefixes(), isTypeLevel());
      }
      // Anything that is not key, and not keyref as handled above, is a unique constraint.
      ConstraintType type = "key".equals(getLocalName()) ? ConstraintType.KEY : ConstraintType.UNIQUE;
      return new IdentityConstraint(this, type, getTargetNamespace(), myName, selector, fields, getPrefixes());
    } catch (XmlException e) {
      // The failure is reported and null is returned; the setter in ElementDeclaration skips a
      // null component.
      aViolations.add(e.getXmlMessage());
      return null;
    }
  }

  /**
   * Sets the data type of a type-level keyref from the binding referencedType.
   */
  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
    IAttribute referencedType = getLocalBindingAttribute("referencedType");
    // Runs only for a type-level keyref that has a component and a binding referencedType;
    // aComponent is null when createComponent failed.
    if (null == referencedType || !isTypeLevel() || !isKeyRef() || null == aComponent) {
      return;
    }
    // An unresolved type ref gives null from the store and is reported against the binding
    // attribute.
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
    // Type-level exactly when the direct parent handler is an appinfo.
    return getParent() instanceof IAppInfo;
  }

  /**
   * xs:selector or xs:field; a missing xpath is reported as an empty one that does not compile.
   */
  static class PathElement extends Element {
    /**
     * Starts empty, so a selector or field without xpath passes "" on to createComponent.
     */
    private String myXPath = "";

    PathElement(CreationParams aCreationParams) {
      super(aCreationParams);
    }

    protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
      if ("xpath".equals(NameUtil.getSchemaAttributeName(anACParams))) {
        myXPath = anACParams.getValue();
        return new Attribute(anACParams);
      }
      return super.doCreateAttribute(anACParams);
    }
  }
}
