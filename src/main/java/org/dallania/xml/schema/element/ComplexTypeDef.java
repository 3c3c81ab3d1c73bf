/*
 * Turns a parsed complexType schema element into a complex type component, in ordered phases.
 * While parsing, doCreateAttribute records the abstract, mixed and block attributes, and
 * doCreateChild builds the child objects. validateElement must run before the later phases: it
 * settles the content model description, the model group fields, the attribute infos and
 * myIsExtension, and they all read these. createComponent builds a ComplexTypeCC or ComplexTypeSC
 * and registers sub jobs whose setters fill the attributes model and myLocalGroup.
 * completeComponent uses myLocalGroup to build the final element group, and addSchemaData adds
 * constraints and XPath methods.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;
import java.util.Set;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IComplexContentModel;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.constraint.IIdentityConstraint;
import org.dallania.xml.core.constraint.IIdentityConstraintComponent;
import org.dallania.xml.core.content.IAttrGroupDecl;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IElemGroupDesc;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.ComplexContentModel;
import org.dallania.xml.schema.cmp.ComplexType;
import org.dallania.xml.schema.cmp.ComplexTypeCC;
import org.dallania.xml.schema.cmp.ComplexTypeSC;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.cmp.XPathMethod;
import org.dallania.xml.schema.constraint.AttributesConstraint;
import org.dallania.xml.schema.constraint.Constraints;
import org.dallania.xml.schema.constraint.IdConstraint;
import org.dallania.xml.schema.constraint.IdRefConstraint;
import org.dallania.xml.schema.constraint.IdRefsConstraint;
import org.dallania.xml.schema.constraint.IdsConstraint;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

public class ComplexTypeDef extends TypeDef implements IComplexTypeDef {
  /**
   * Kept so validateElement can build an AbbreviatedContentModel from the same parameters when no
   * simpleContent or complexContent child is present.
   */
  private CreationParams myCreationParams = null;
  private boolean myIsAbstract = false;
  /**
   * Null means no mixed attribute was given, which is not the same as mixed="false": the simple
   * content check in validateElement and the fallback in getEffectiveMixed both rely on this.
   */
  private Boolean myIsMixed = null;
  /**
   * Stays null when no block attribute is given, so the schema's blockDefault applies.
   */
  private Set myBlockTypes = null;

  /**
   * Set in validateElement and not null afterwards, because an AbbreviatedContentModel is
   * substituted when no explicit content model child exists.
   */
  private IContentModelDesc myContentModelDesc = null;
  private IModelGroup myInlinedModelGroup = null;
  private IModelGroupRef myModelGroupRef = null;
  private IAttributeInfos myAttributeInfos = null;
  /**
   * Collects identity constraints and XPath constraints from appinfo children during
   * createComponent; buildConstraints merges them into the type's constraints last.
   */
  private final IConstraints myComponentConstraints = new Constraints();
  /**
   * Filled by the sub job setters registered in createComponent for the inline group or group
   * reference; completeComponent reads it and leaves the group null when neither exists.
   */
  private IElemGroupDesc myLocalGroup = null;

  /**
   * Copied from the derivation at the end of validateElement; it picks extension or restriction
   * for attributes, content groups and final checks.
   */
  private boolean myIsExtension = false;
  private IRef myRedefinedRef = null;

  public ComplexTypeDef(CreationParams aCreationParams, String aRole) {
    super(aCreationParams, aRole);
    myCreationParams = aCreationParams;
  }

  /**
   * Handles abstract, mixed and block here and records their values as the attribute objects are
   * built; any other attribute name goes to the superclass.
   */
  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    IAttribute res = null;
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("abstract".equals(attrName)) {
      res = new BooleanAttribute(anACParams);
      myIsAbstract = res.getBoolean();
    } else if ("mixed".equals(attrName)) {
      res = new BooleanAttribute(anACParams);
      setIsMixed(new Boolean(res.getBoolean()));
    } else if ("block".equals(attrName)) {
      res = new Attribute(anACParams);
      // Turns the block string into a set of block types; an absent attribute leaves the field
      // null so createComponent falls back to the schema default.
      myBlockTypes = ConstantResolver.getBlockTypes(res.getStringValue(), this);
    } else {
      res = super.doCreateAttribute(anACParams);
    }
    return res;
  }

  /**
   * Maps each child element's schema name to its object; unrecognized names go to the superclass.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    IElement res = null;
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("simpleContent".equals(componentName)) {
      res = new SimpleContentModelDesc(aCreationParams, getRole());
    } else if ("complexContent".equals(componentName)) {
      res = new ComplexContentModelDesc(aCreationParams);
    } else if ("group".equals(componentName)) {
      res = new ModelGroupRef(aCreationParams);
    } else if ("all".equals(componentName)) {
      res = new AllModelGroup(aCreationParams);
    } else if ("choice".equals(componentName)) {
      res = new ChoiceModelGroup(aCreationParams);
    } else if ("sequence".equals(componentName)) {
      res = new SequenceModelGroup(aCreationParams);
    } else if ("attribute".equals(componentName)) {
      res = new AttributeDeclaration(aCreationParams, true);
    } else if ("attributeGroup".equals(componentName)) {
      res = new AttributeGroupRef(aCreationParams);
    } else if ("anyAttribute".equals(componentName)) {
      res = new AnyAttribute(aCreationParams);
    } else {
      res = super.doCreateChild(aCreationParams);
    }
    return res;
  }

  public Set getBlockTypes() {
    return myBlockTypes;
  }

  public boolean getIsAbstract() {
    return myIsAbstract;
  }

  /**
   * Returns null when the mixed attribute is absent; getEffectiveMixed treats that as false.
   */
  public Boolean isMixed() {
    return myIsMixed;
  }

  public void setIsMixed(Boolean aBoolean) {
    myIsMixed = aBoolean;
  }

  public IAttributeInfos getAttributeInfos() {
    return myAttributeInfos;
  }

  /**
   * Sets up the fields that every later phase reads, so it must run before collectRefsForCreation,
   * createComponent and completeComponent.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    super.validateElement(aHelper, aViolations);
    // Each lookup passes a label naming its duplicate case and may give null when that kind of
    // child is absent.
    myContentModelDesc = (IContentModelDesc) getSubElement(IContentModelDesc.class, "duplicate content model", aViolations);
    myInlinedModelGroup = (IModelGroup) getSubElement(IModelGroup.class, "duplicate model group", aViolations);
    myModelGroupRef = (IModelGroupRef) getSubElement(IModelGroupRef.class, "duplicate model group reference", aViolations);
    // At most one of content model, inline group and group reference may appear; for example a
    // complexContent child next to a sequence child gives invalidContentModel, and processing
    // still goes on.
    if (null != myContentModelDesc && null != myInlinedModelGroup
        || (null != myContentModelDesc && null != myModelGroupRef)
        || (null != myInlinedModelGroup && null != myModelGroupRef)) {
      aViolations.add(XmlMessages.invalidContentModel(this));
    }
    // In the abbreviated form the attribute declarations are direct children of this element, and
    // the inline group or group reference (either may be null) is wrapped in an
    // AbbreviatedContentModel.
    if (null == myContentModelDesc) {
      myAttributeInfos = new AttributeInfos(this);
      myContentModelDesc = new AbbreviatedContentModel(myCreationParams, myInlinedModelGroup, myModelGroupRef);
    } else {
      // With an explicit content model the attributes belong inside its derivation, so attribute,
      // attributeGroup or anyAttribute children placed here are reported.
      if (iterChildrenByClass(IAttributeDeclaration.class).hasNext()
           || iterChildrenByClass(IAttributeGroupRef.class).hasNext()
           || iterChildrenByClass(IAnyAttribute.class).hasNext()) {
        aViolations.add(XmlMessages.unexpectedAttributeInfo(this));
      }
      // Overwrites the group fields with the derivation's values, so later phases find the groups
      // whether they were written here or inside the derivation.
      myAttributeInfos = myContentModelDesc.getDerivation().getAttributeInfos();
      myInlinedModelGroup = myContentModelDesc.getDerivation().getModelGroup();
      myModelGroupRef = myContentModelDesc.getDerivation().getModelGroupRef();
    }
    // Any explicit mixed value, even mixed="false", is reported when the content is simple.
    if (!myContentModelDesc.isComplex() && null != isMixed()) {
      aViolations.add(XmlMessages.mixedOnlyAllowedForCc(this));
    }
    myAttributeInfos.validate(aViolations);
    myIsExtension = myContentModelDesc.getDerivation().getIsExtension();
  }

  /**
   * For complex content the base attribute is always added, with flag false; for simple content
   * the declared base and the inlined base are added only when present, with flag true.
   */
  public void collectRefsForCreation(IJobRefs aJobRefs) {
    if (myContentModelDesc.isComplex()) {
      aJobRefs.add(myContentModelDesc.getDerivation().getBaseAttribute(), false, myContentModelDesc.getDerivation());
    } else {
      if (null != myContentModelDesc.getDerivation().getBaseAttribute()) {
        aJobRefs.add(myContentModelDesc.getDerivation().getBaseAttribute(), true, myContentModelDesc.getDerivation());
      }
      if (null != myContentModelDesc.getDerivation().getInlinedBaseAttribute()) {
        aJobRefs.add(myContentModelDesc.getDerivation().getInlinedBaseAttribute(), true, myContentModelDesc.getDerivation());
      }
    }
    myAttributeInfos.collectRefsForCreation(aJobRefs);
  }

  /**
   * The complex content base and a referenced group are requested before completion, because
   * completeComponent reads the base's content model and the group delivered to myLocalGroup.
   */
  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
    if (myContentModelDesc.isComplex()) {
      aJobRefs.add(myContentModelDesc.getDerivation().getBaseAttribute(), true, myContentModelDesc.getDerivation());
    }
    if (null != myModelGroupRef) {
      aJobRefs.add(myModelGroupRef.getRef(), true, myModelGroupRef);
    }
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
    // do nothing
  }

  /**
   * Builds the component in four numbered steps and leaves group merging to completeComponent and
   * constraint building to addSchemaData.
   */
  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    // (1) determine base type
    Set finalTypes = getFinalTypes();
    // A null set means the type has no own final attribute, so the schema's default applies; block
    // types are resolved the same way below.
    if (null == finalTypes) finalTypes = getSchemaElement().getDefaultFinalTypes();
    Set blockTypes = getBlockTypes();
    if (null == blockTypes) blockTypes = getSchemaElement().getDefaultBlockTypes();
    ComplexType res = null;
    if (myContentModelDesc.isComplex()) {
      res = new ComplexTypeCC(this, getTargetNamespace(), getName(), getRole(), finalTypes, blockTypes, myIsAbstract, myIsExtension);
    } else {
      res = new ComplexTypeSC(this, getTargetNamespace(), getName(), getRole(), finalTypes, blockTypes, myIsAbstract, myIsExtension);
    }
    // bType comes from the declared base attribute, baseType from the effective base attribute;
    // the two can differ for simple content with an inlined base.
    IAnyType bType = null;
    if (null != myContentModelDesc.getDerivation().getBaseAttribute()) {
      bType = (IAnyType) anElementHelper.getComponent(myContentModelDesc.getDerivation().getBaseAttribute(), false);
    }
    IAnyType baseType = (IAnyType) anElementHelper.getComponent(myContentModelDesc.getDerivation().getEffectiveBaseAttribute(), false);
    // When a declared base exists, isBaseType is asked about the effective base, and a false
    // answer is reported as inlinedTypeNotSubType.
    if (null != bType && !bType.isBaseType(baseType)) {
      aViolations.add(XmlMessages.inlinedTypeNotSubType(this));
    }
    // The base's final settings can forbid the derivation: extending a type with final extension
    // active, or restricting one with final restriction active, is reported.
    if (myIsExtension && baseType.isActive(FinalType.EXTENSION)) {
      aViolations.add(XmlMessages.baseTypeMustNotBeExtended(this));
    }
    if (!myIsExtension && baseType.isActive(FinalType.RESTRICTION)) {
      aViolations.add(XmlMessages.baseTypeMustNotBeRestricted(this));
    }

    res.setBaseType(baseType);
    // (2) attributes
    IAttributesModel baseModel = baseType.getAttributesModel();
    // The attributes model is derived from the base's model, extended or restricted to match the
    // derivation kind.
    final IAttributesModel attributesModel = myIsExtension ? baseModel.extend(res) : baseModel.restrict(res);
    res.setAttributesModel(attributesModel);
    final AttributesModelGroupCreator creator = new AttributesModelGroupCreator(myAttributeInfos);
    // The attribute group is built as a sub job, and its setter stores the result in the
    // attributes model when that job finishes.
    anElementHelper.addSubJob(creator, new IComponentSetter() {
      public void set(IComponent aComponent, IConstraintViolations aVls) {
        attributesModel.setAttrGroupDecl((IAttrGroupDecl) aComponent);
      }
    });
    // (3) content model
    if (myContentModelDesc.isComplex()) {
      IContentModel baseContentModel = baseType.getContentModel();
      // Complex content can only derive from a base whose content model is complex; the violation
      // is recorded and construction goes on.
      if (!baseContentModel.isComplex()) {
        aViolations.add(XmlMessages.baseContentModelMustBeComplex(this));
      }

      IComplexContentModel complexContentModel = new ComplexContentModel();
      complexContentModel.setIsMixed(getEffectiveMixed());
      res.setContentModel(complexContentModel);
      // An inline group is taken before a group reference; both setters store the created group in
      // myLocalGroup, which completeComponent reads.
      if (null != myInlinedModelGroup) {
        anElementHelper.addSubJob(myInlinedModelGroup, new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            myLocalGroup = (IElemGroupDesc) aComponent;
          }
        });
      } else if (null != myModelGroupRef) {
        anElementHelper.addSubJob(myModelGroupRef, new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            myLocalGroup = (IElemGroupDesc) aComponent;
          }
        });
      }
    } else {
      // For simple content, extension needs a simple base, while restriction needs a base that is
      // both complex and simple, meaning a complex type with simple content.
      if (myIsExtension && !baseType.isSimple()) {
        aViolations.add(XmlMessages.baseMustBeSimpleOrCTSC(this));
      } else if (!myIsExtension && !(baseType.isComplex() && baseType.isSimple())) {
        aViolations.add(XmlMessages.baseMustBeCTSC(this));
      }
    }
    // (4) other
    final ISchema schema = getSchema();
    Iterator appInfos = iterAppInfos();
    while (appInfos.hasNext()) {
      IAppInfo appInfo = (IAppInfo) appInfos.next();
      Iterator cie = appInfo.iterChildrenByClass(IIdentityConstraintElement.class);
      while (cie.hasNext()) {
        IIdentityConstraintElement ice = (IIdentityConstraintElement) cie.next();
        // Each identity constraint is built as a sub job; the setter adds it to this type's own
        // constraints and also registers it with the schema.
        anElementHelper.addSubJob(ice, new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            myComponentConstraints.add((IIdentityConstraintComponent) aComponent, aVls, ComplexTypeDef.this);
            schema.setComponent(aComponent, aVls);
          }
        });
      }
      Iterator xpathIter = appInfo.iterChildrenByClass(IXPathConstraintElement.class);
      while (xpathIter.hasNext()) {
        IXPathConstraintElement ce = (IXPathConstraintElement) xpathIter.next();
        // XPath constraints are created at once; a failure is recorded as a violation and the loop
        // goes on with the next element.
        try {
          IConstraint c = ce.createXPathConstraint(anElementHelper);
          myComponentConstraints.add(c, aViolations, this);
        } catch (XmlException e) {
          aViolations.add(e.getXmlMessage());
        }
      }
    }
    return res;
  }

  /**
   * The content model description's mixed value wins over the type's own; when both are null the
   * result is false. Example: mixed="true" on the type with complexContent mixed="false" gives
   * false.
   */
  private boolean getEffectiveMixed() {
    Boolean m = myContentModelDesc.isMixed();
    if (null == m) m = isMixed();
    return null != m ? m.booleanValue() : false;
  }

  /**
   * For complex content, sets the final element group from the base group and myLocalGroup, then
   * lets the attributes model finish its derived form.
   */
  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    ComplexType complexType = (ComplexType) aComponent;
    IAnyType baseType = complexType.getBaseType();
    if (myContentModelDesc.isComplex()) {
      IComplexContentModel complexContentModel = (IComplexContentModel) complexType.getContentModel();
      IComplexContentModel baseModel = (IComplexContentModel) baseType.getContentModel();

      IElemGroupDesc baseGroup = baseModel.getGroup();
      IElemGroupDesc derivedGroup = null;
      if (myIsExtension) {
        // An extension may not change mixedness unless the base content model is empty; the
        // message carries the base's mixed value.
        if (!baseModel.isEmpty() && baseModel.isMixed() != complexContentModel.isMixed()) {
          aViolations.add(XmlMessages.extensionCanNotChangeMixed(String.valueOf(baseModel.isMixed()), this));
        }
        // With both groups present the result is a sequence of the base group followed by the
        // local group, occurring exactly once; for example base (a, b) and local (c) become ((a,
        // b), (c)).
        if (null != myLocalGroup && null != baseGroup) {
          derivedGroup = new SequenceDecl(myLocalGroup, null, null, Range.ONE);
          derivedGroup.add(baseGroup);
          derivedGroup.add(myLocalGroup);
        } else if (null != myLocalGroup) {
          derivedGroup = myLocalGroup;
        } else {
          derivedGroup = baseGroup;
        }
      } else {
        // A restriction replaces the base group entirely with the local group, which may be null
        // for empty content.
        derivedGroup = myLocalGroup;
      }
      complexContentModel.setGroup(derivedGroup);
    }
    IAttributesModel attributesModel = complexType.getAttributesModel();
    attributesModel.completeDerivedModel(aViolations);

  }

  /**
   * Runs after components are complete: it checks that a complex restriction is valid against the
   * base group, builds constraints, lets a simple content restriction add its data, and gathers
   * XPath methods.
   */
  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
    ComplexType type = (ComplexType) aComponent;

    // validate the restriction of a complex base content model
    if (!type.isExtension()) {
      IContentModel baseModel = type.getBaseType().getContentModel();
      if (baseModel.isComplex()) {
        IElemGroupDesc baseGroup = ((IComplexContentModel) baseModel).getGroup();
        IComplexContentModel restrictedModel = (IComplexContentModel) type.getContentModel();
        IElemGroupDesc restrictedGroup = restrictedModel.getGroup();
        ComplexTypeDefHelper.validateRestriction(baseGroup, restrictedGroup, aViolations, this);
      }
    }

    // (1) constraints
    buildConstraints(aComponentStore, type, aViolations);

    // (2) schema data of a simple content restriction
    if (!myContentModelDesc.isComplex() && !myIsExtension) {
      ((ISimpleRestrictionDerivation) myContentModelDesc.getDerivation()).addSchemaData(aComponentStore, aComponent, aViolations);
    }

    // (3) xpath methods
    type.addXPathMethods(type.getBaseType().getXPathMethods());
    // Methods inherited from the base are added first, then each XPath method declared in appinfo;
    // a non-null result from addXPathMethod signals a duplicate name and is reported.
    Iterator appInfos = iterAppInfos();
    while (appInfos.hasNext()) {
      IAppInfo appInfo = (IAppInfo) appInfos.next();
      Iterator mei = appInfo.iterChildrenByClass(XPathMethodElement.class);
      while(mei.hasNext()) {
        XPathMethodElement me = (XPathMethodElement)mei.next();
        IAttribute referencedTypeAttr = me.getLocalBindingAttribute("referencedType");
        IAnyType referencedType = null;
        // The referencedType binding is optional; without it the method is built with a null
        // referenced type.
        if (null != referencedTypeAttr) {
          referencedType = (IAnyType)aComponentStore.getComponent(referencedTypeAttr.getRef());
        }
        XPathMethod xPathMethod = new XPathMethod(me, me.getName(), me.getXPath(),
          me.getMethodType(), referencedType);
        if (null != type.addXPathMethod(xPathMethod)) {
          aViolations.add(XmlMessages.duplicateXPathMethod(me.getName(), me));
        }
      }

    }
  }

  /**
   * Starts from the base type's constraints and installs them on the type before adding the
   * attributes constraint, an ID, IDREF, IDREFS or IDS constraint for each qualifying attribute,
   * and finally this type's own constraints.
   */
  private void buildConstraints(IComponentStore aComponentStore, IAnyType aType, IConstraintViolations aViolations) {
    IAnyType baseType = aType.getBaseType();
    IConstraints constraints = baseType.getConstraints().shallowCopy();
    aType.setConstraints(constraints);
    constraints.add(new AttributesConstraint(aType.getAttributesModel()), aViolations, this);

    IAttributesModel attributesModel = aType.getAttributesModel();
    IAttributesModel baseAttributesModel = aType.getBaseType().getAttributesModel();
    Iterator attrIter = attributesModel.iterAttributes();
    while (attrIter.hasNext()) {
      IAttrRefOrDecl attr = (IAttrRefOrDecl) attrIter.next();
      IAnyType baseAttributeType = null;
      // The matching base attribute is looked up by global ref; if none exists, baseAttributeType
      // stays null and a constraint is always created.
      IAttrRefOrDecl baseAttr = baseAttributesModel.getAttrRefOrDecl(attr.getGlobalRef());
      if (null != baseAttr) {
        baseAttributeType = baseAttr.getType();
      }
      IAnyType type = attr.getType();
      // An ID attribute gets an IdConstraint unless the same attribute in the base is already an
      // ID, since the constraints taken from the base already hold one.
      if (type.isInstanceType(W3CTypes.id)) {
        if (null != baseAttributeType && baseAttributeType.isInstanceType(W3CTypes.id)) {
          continue;
        }
        IdConstraint c = new IdConstraint(attr, this);
        constraints.add(c, aViolations, this);
        // A referencedType binding fixes the constraint's data type; without it anyType is used.
        IAttribute referencedTypeAttr = attr.getLocalBindingAttribute("referencedType");
        if (null != referencedTypeAttr) {
          c.setDataType((IAnyType)aComponentStore.getComponent(referencedTypeAttr.getRef()));
        } else {
          c.setDataType(W3CTypes.anyType);
        }
      } else if (type.isInstanceType(W3CTypes.idRef)) {
        if (null != baseAttributeType && baseAttributeType.isInstanceType(W3CTypes.idRef)) {
          continue;
        }
        IIdentityConstraint c = new IdRefConstraint(attr, this);
        constraints.add(c, aViolations, this);
        IAttribute referencedTypeAttr = attr.getLocalBindingAttribute("referencedType");
        if (null != referencedTypeAttr) {
          c.setDataType((IAnyType)aComponentStore.getComponent(referencedTypeAttr.getRef()));
        } else {
          c.setDataType(W3CTypes.anyType);
        }
      } else if (type instanceof IListType) {
        if (((IListType) type).getItemType().isInstanceType(W3CTypes.idRef)) {
          if (null != baseAttributeType && baseAttributeType instanceof IListType && ((IListType) baseAttributeType).getItemType().isInstanceType(W3CTypes.idRef)) {
            continue;
          }
          IIdentityConstraint c = new IdRefsConstraint(attr, this);
          constraints.add(c, aViolations, this);
          IAttribute referencedTypeAttr = attr.getLocalBindingAttribute("referencedType");
          if (null != referencedTypeAttr) {
            c.setDataType((IAnyType)aComponentStore.getComponent(referencedTypeAttr.getRef()));
          } else {
            c.setDataType(W3CTypes.anyType);
          }
        } else if (((IListType) type).getItemType().isInstanceType(W3CTypes.id)) {
          // This condition is the negation of the skip test used in the other branches, so
          // constraints are created only when the base attribute is not already an ID list.
          if (null == baseAttributeType || !(baseAttributeType instanceof IListType) || !((IListType) baseAttributeType).getItemType().isInstanceType(W3CTypes.id)) {
            IIdentityConstraint c = new IdsConstraint(attr, this);
            constraints.add(c, aViolations, this);
            IAttribute referencedTypeAttr = attr.getLocalBindingAttribute("referencedType");
            if (null != referencedTypeAttr) {
              c.setDataType((IAnyType)aComponentStore.getComponent(referencedTypeAttr.getRef()));
            } else {
              c.setDataType(W3CTypes.anyType);
            }
          }
        }
      }
    }
    // Constraints gathered from appinfo in createComponent are added last, after the
    // attribute-based ones.
    constraints.add(myComponentConstraints, aViolations, this);
  }

  /**
   * A redefining type must derive from itself: when the base attribute equals this type's global
   * ref, it is rebound to the redefined element's ref; any other base is reported.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
    if (getGlobalRef().equals(myContentModelDesc.getDerivation().getBaseAttribute())) {
      myContentModelDesc.getDerivation().setBaseAttribute(aRedefinedElement.getGlobalRef());
    } else {
      aViolations.add(XmlMessages.baseTypeOfRedefinitionMustBeItself(getGlobalRef(), myContentModelDesc.getDerivation().getBaseAttribute(), this));
    }
  }

  public IRef getRedefinedRef() {
    return myRedefinedRef;
  }

  public void setRedefinedRef(IRef aRef) {
    myRedefinedRef = aRef;
  }
}
