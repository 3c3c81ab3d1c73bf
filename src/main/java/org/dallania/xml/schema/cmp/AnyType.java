/*
 * Holds what every schema type shares: name or role, final set, abstractness, base type,
 * redefinition, attribute and content models, constraints, data creator, bindings and XPath
 * methods. The mutable parts are filled in by setters after construction. Derivation checks walk
 * the base chain by identity, and a redefined type passes its instances to the last redefining
 * type through getInstanceType.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.schema.constraint.Constraints;

/**
 * Base of all types. Location and binding attributes come from the source the type was read
 * from; a type without source (a built-in) has neither.
 */
public abstract class AnyType extends SourceComponent implements IAnyType {

  private final String myNamespace;
  private final String myName;
  private final String myRole;
  private final Set myFinalTypes;
  private final boolean myIsAbstract;
  /**
   * Fixed-size array returned as is by getBindings, so callers fill its four slots in place.
   */
  private final IBinding[] myBindings = new IBinding[4];
  /**
   * XPath methods by name; only complex types add to it.
   */
  final Map myXPathMethods = new HashMap();
  private IAnyType myBaseType = null;
  private IAnyType myRedefinition = null;
  private IAttributesModel myAttributesModel = null;
  private IContentModel myContentModel = null;
  private IConstraints myConstraints = null;
  private IDataCreator myDataCreator = null;

  /**
   * @param aName null for an anonymous type
   * @param aRole the role name of an anonymous type, e.g. the name of its element
   * @param aFinalTypes the FinalType values derivation must not use; null means none
   */
  protected AnyType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes, boolean anIsAbstract) {
    super(aSource);
    // A null namespace becomes "", which toString relies on to tell an unqualified name from a
    // qualified one.
    myNamespace = null == aNamespace ? "" : aNamespace;
    myName = aName;
    myRole = aRole;
    // Null becomes the immutable empty set, so isActive needs no null check.
    myFinalTypes = null == aFinalTypes ? Collections.EMPTY_SET : aFinalTypes;
    myIsAbstract = anIsAbstract;
  }

  public String getName() {
    return myName;
  }

  public String getNamespace() {
    return myNamespace;
  }

  public String getRoleName() {
    return myRole;
  }

  public IAnyType getBaseType() {
    return myBaseType;
  }

  public void setBaseType(IAnyType aBaseType) {
    myBaseType = aBaseType;
  }

  public boolean isBaseType(IAnyType aType) {
    // True when aType has this type on its base chain, including when aType is this type itself.
    return aType.isInstanceType(this);
  }

  public boolean isInstanceType(IAnyType aType) {
    // Walks from this type up through getBaseType and compares by identity; for C with base B with
    // base A, C.isInstanceType(A) is true and A.isInstanceType(C) false. A null base ends the
    // walk.
    for (IAnyType t = this; null != t; t = t.getBaseType()) {
      if (t == aType) {
        return true;
      }
    }
    return false;
  }

  public boolean isActive(FinalType aFinalType) {
    // A contains test on the set given at construction; when null was given, every FinalType is
    // inactive.
    return myFinalTypes.contains(aFinalType);
  }

  public boolean isAbstract() {
    return myIsAbstract;
  }

  public IAttributesModel getAttributesModel() {
    return myAttributesModel;
  }

  public void setAttributesModel(IAttributesModel anAttributesModel) {
    myAttributesModel = anAttributesModel;
  }

  public IContentModel getContentModel() {
    return myContentModel;
  }

  public void setContentModel(IContentModel aContentModel) {
    myContentModel = aContentModel;
  }

  /**
   * Until set, the constraints are a copy of the base type's (see createConstraints), made on
   * first use.
   */
  public IConstraints getConstraints() {
    // The result is cached on the first call, so setBaseType must come first; a type asked earlier
    // keeps a fresh empty Constraints and never reflects its later base.
    if (null == myConstraints) {
      myConstraints = createConstraints();
    }
    return myConstraints;
  }

  IConstraints createConstraints() {
    // The base's getConstraints is itself lazy, so the root gets new Constraints and each level a
    // shallowCopy of its base's.
    return null == myBaseType ? new Constraints() : myBaseType.getConstraints().shallowCopy();
  }

  public void setConstraints(IConstraints aConstraints) {
    myConstraints = aConstraints;
  }

  public Map getXPathMethods() {
    return myXPathMethods;
  }

  public IAnyType getInstanceType() {
    // Follows redefinitions to the last one: if A is redefined by B and B by C,
    // A.getInstanceType() returns C; with no redefinition it returns this type.
    return null == myRedefinition ? this : myRedefinition.getInstanceType();
  }

  /**
   * Makes aType, which redefines this type, the type of this type's instances.
   */
  public void setRedefinition(IAnyType aType) {
    myRedefinition = aType;
  }

  public IDataCreator getDataCreator() {
    return myDataCreator;
  }

  public void setDataCreator(IDataCreator aDataCreator) {
    myDataCreator = aDataCreator;
  }

  public IBinding[] getBindings() {
    return myBindings;
  }

  /**
   * Returns where a problem with a value of this type is reported: the node, else this type.
   */
  IHasLocation where(IDataImpl aContext) {
    // The cast gives both branches the type IHasLocation; with no node, the problem is reported at
    // this type.
    return null == aContext ? (IHasLocation) this : aContext;
  }

  /**
   * Returns "{namespace}name", or the role name of an anonymous type.
   */
  public String toString() {
    // Examples: a null name with role "item" gives "(item)"; namespace "" with name "T" gives "T";
    // namespace "urn:x" gives "{urn:x}T".
    return null == myName ? "(" + myRole + ")" : myNamespace.length() == 0 ? myName : "{" + myNamespace + "}" + myName;
  }
}
