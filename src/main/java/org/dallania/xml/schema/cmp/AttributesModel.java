/*
 * Builds the attributes a type allows as an ordered map from IRef to attribute, plus a wildcard.
 * extend and restrict only record the base model and the derivation kind; the caller then sets the
 * type's own group and calls completeDerivedModel. That call copies the base's map as it is at
 * that moment, so the base model must be complete first. hasAttribute, getAttrRefOrDecl and
 * matchesWildcard then answer lookups by IRef.
 */
package org.dallania.xml.schema.cmp;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.content.IAttrGroupDecl;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlMessages;

/**
 * The attributes a type allows: declared ones and a wildcard. A derived type's model is made by
 * extend or restrict of its base's model and joined with the type's own attribute group
 * (AttrGroupDecl) in completeDerivedModel. The no-arg model is empty.
 */
public class AttributesModel implements IAttributesModel {
  /**
   * Null only for a model made by the no-arg constructor.
   */
  private final AttributesModel myBase;
  private final boolean myIsExtension;
  private AttrGroupDecl myOwnGroup = null;
  /**
   * Insertion order keeps the base's attributes ahead of the type's own in iterAttributes.
   */
  private Map myAttributes = new LinkedHashMap();
  private Wildcard myWildcard = null;

  public AttributesModel() {
    this(null, false);
  }

  private AttributesModel(AttributesModel aBase, boolean anIsExtension) {
    myBase = aBase;
    myIsExtension = anIsExtension;
  }

  /**
   * The new model starts empty; completeDerivedModel fills it from this one.
   */
  public IAttributesModel extend(IAnyType aDerivedType) {
    return new AttributesModel(this, true);
  }

  public IAttributesModel restrict(IAnyType aDerivedType) {
    return new AttributesModel(this, false);
  }

  /**
   * anAttrGroupDecl must be an AttrGroupDecl.
   */
  public void setAttrGroupDecl(IAttrGroupDecl anAttrGroupDecl) {
    myOwnGroup = (AttrGroupDecl) anAttrGroupDecl;
  }

  /**
   * Extension: the base's attributes, then the own ones (redeclaring one is reported, a
   * prohibited one has no effect); the wildcard is the union. Restriction: the own attributes
   * replace the base's, prohibited ones remove them (a required one must stay required); the
   * wildcard is the own one.
   */
  public void completeDerivedModel(IConstraintViolations aViolations) {
    myAttributes = new LinkedHashMap(myBase.myAttributes);
    Wildcard own = null == myOwnGroup ? null : myOwnGroup.getWildcard();
    // Restriction takes only the own wildcard, so a restricting type without one allows no
    // wildcard attributes even if its base did; extension keeps the base's wildcard or unions it
    // with its own.
    myWildcard = !myIsExtension ? own : null == own ? myBase.myWildcard : own.union(myBase.myWildcard);
    if (null == myOwnGroup) {
      return;
    }
    for (Iterator i = myOwnGroup.iterAttributes(); i.hasNext();) {
      AttrRefOrDecl attr = (AttrRefOrDecl) i.next();
      IRef ref = attr.getGlobalRef();
      IAttrRefOrDecl baseAttr = (IAttrRefOrDecl) myAttributes.get(ref);
      if (myIsExtension) {
        if (attr.isProhibited()) {
          continue;
        }
        // A same-named attribute inherited from the base is reported, and the base's one is kept.
        if (null != baseAttr) {
          aViolations.add(XmlMessages.duplicateAttribute(String.valueOf(ref), attr));
        } else {
          myAttributes.put(ref, attr);
        }
      } else {
        // The violation is reported, but the weaker redeclaration still replaces the base's
        // required one below.
        if (null != baseAttr && baseAttr.isRequired() && !attr.isRequired()) {
          aViolations.add(XmlMessages.requiredAttributeNotKept(String.valueOf(ref), attr));
        }
        if (attr.isProhibited()) {
          myAttributes.remove(ref);
        } else {
          myAttributes.put(ref, attr);
        }
      }
    }
  }

  public Iterator iterAttributes() {
    return myAttributes.values().iterator();
  }

  public IAttrRefOrDecl getAttrRefOrDecl(IRef aRef) {
    return (IAttrRefOrDecl) myAttributes.get(aRef);
  }

  public boolean hasAttribute(IRef aRef) {
    return myAttributes.containsKey(aRef);
  }

  public boolean matchesWildcard(IRef aRef) {
    return null != myWildcard && myWildcard.allows(aRef.getNamespace());
  }
}
