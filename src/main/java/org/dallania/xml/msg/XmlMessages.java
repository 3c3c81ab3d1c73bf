/*
 * Turns each kind of schema, instance or I/O problem into an IMessage with fixed English wording.
 * Every factory builds its text by string concatenation and passes it to create, which adds the
 * source's location, if any. Arguments are inserted with their toString, so IRef and String values
 * appear as they print, and null prints as "null". Factories without a source parameter always
 * produce messages without a location.
 */
package org.dallania.xml.msg;

import org.dallania.message.IMessage;
import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.base.IRef;

/**
 * Creates the messages of the framework, one factory a kind of problem. The last argument is the
 * source of the problem; its location ends the text.
 */
public class XmlMessages {

  /**
   * All factories end here, so the location format is the same for every message. A null source
   * yields no location, and so does a source whose getLocation returns null, because XmlMessage
   * then leaves the text unchanged.
   */
  private static IMessage create(String aText, IHasLocation aSource) {
    return new XmlMessage(aText, null == aSource ? null : aSource.getLocation());
  }

  public static IMessage invalidContentModel(IHasLocation aSource) {
    return create("only one of a content model, a model group and a group reference is allowed", aSource);
  }

  public static IMessage unexpectedAttributeInfo(IHasLocation aSource) {
    return create("attributes must be declared inside simpleContent or complexContent", aSource);
  }

  public static IMessage mixedOnlyAllowedForCc(IHasLocation aSource) {
    return create("mixed is only allowed for complex content", aSource);
  }

  public static IMessage inlinedTypeNotSubType(IHasLocation aSource) {
    return create("the inlined base type is not derived from the base type", aSource);
  }

  public static IMessage baseTypeMustNotBeExtended(IHasLocation aSource) {
    return create("the base type must not be extended", aSource);
  }

  public static IMessage baseTypeMustNotBeRestricted(IHasLocation aSource) {
    return create("the base type must not be restricted", aSource);
  }

  public static IMessage baseContentModelMustBeComplex(IHasLocation aSource) {
    return create("the content model of the base type must be complex", aSource);
  }

  public static IMessage baseMustBeSimpleOrCTSC(IHasLocation aSource) {
    return create("the base type must be a simple type or a complex type with simple content", aSource);
  }

  public static IMessage baseMustBeCTSC(IHasLocation aSource) {
    return create("the base type must be a complex type with simple content", aSource);
  }

  /**
   * aBaseMixed is printed as given, so "true" yields "... of its base (mixed=true)".
   */
  public static IMessage extensionCanNotChangeMixed(String aBaseMixed, IHasLocation aSource) {
    return create("an extension can not change mixed of its base (mixed=" + aBaseMixed + ")", aSource);
  }

  public static IMessage duplicateXPathMethod(String aName, IHasLocation aSource) {
    return create("duplicate XPath method '" + aName + "'", aSource);
  }

  /**
   * Both refs print through IRef.toString, so the text shows the redefined name and the base that
   * was found instead of it.
   */
  public static IMessage baseTypeOfRedefinitionMustBeItself(IRef aRef, IRef aBaseRef, IHasLocation aSource) {
    return create("the base type of redefined " + aRef + " must be itself, not " + aBaseRef, aSource);
  }

  public static IMessage ambiguousProperty(String aName, ILocation aPrevious, IHasLocation aSource) {
    // The earlier place shows only systemId and line, without a column; with aPrevious null it
    // reads "an unknown place", for example "ambiguous property 'x', also defined at an unknown
    // place".
    return create("ambiguous property '" + aName + "', also defined at "
      + (null == aPrevious ? "an unknown place" : aPrevious.getSystemId() + ":" + aPrevious.getLineNumber()), aSource);
  }

  /**
   * The three binding factories differ only in wording; each quotes aClassName unchanged after the
   * colon.
   */
  public static IMessage bindingClassNotFound(String aClassName, IHasLocation aSource) {
    return create("binding class not found: " + aClassName, aSource);
  }

  public static IMessage bindingInstantiation(String aClassName, IHasLocation aSource) {
    return create("binding class can not be instantiated: " + aClassName, aSource);
  }

  public static IMessage bindingIllegalAccess(String aClassName, IHasLocation aSource) {
    return create("binding class can not be accessed: " + aClassName, aSource);
  }

  public static IMessage undeclaredAttribute(IRef aRef, IHasLocation aSource) {
    return create("attribute " + aRef + " is not declared in the type", aSource);
  }

  public static IMessage undeclaredElement(IRef aRef, IHasLocation aSource) {
    return create("element " + aRef + " is not declared in the content model of the type", aSource);
  }

  public static IMessage unknownXPathMethod(String aName, IHasLocation aSource) {
    return create("the type has no XPath method '" + aName + "'", aSource);
  }

  public static IMessage xpathFailed(String anXPath, String aReason, IHasLocation aSource) {
    // aReason follows the colon verbatim, so "XPath 'a/b' failed: " plus the reason forms one
    // sentence.
    return create("XPath '" + anXPath + "' failed: " + aReason, aSource);
  }

  public static IMessage invalidLexicalValue(String aValue, String aTypeName, IHasLocation aSource) {
    // aTypeName is inserted bare: invalidLexicalValue("abc", "int", src) gives "'abc' is not a
    // valid int value".
    return create("'" + aValue + "' is not a valid " + aTypeName + " value", aSource);
  }

  public static IMessage undeclaredPrefix(String aPrefix, IHasLocation aSource) {
    return create("the prefix '" + aPrefix + "' is not declared", aSource);
  }

  public static IMessage soapFault(String aCode, String aText, IHasLocation aSource) {
    // aCode and aText are joined as "SOAP fault code: text", with neither quoted.
    return create("SOAP fault " + aCode + ": " + aText, aSource);
  }

  public static IMessage facetViolated(String aFacet, String aFacetValue, String aValue, IHasLocation aSource) {
    // Example: facetViolated("maxLength", "3", "abcd", src) gives "value 'abcd' violates facet
    // maxLength (3)".
    return create("value '" + aValue + "' violates facet " + aFacet + " (" + aFacetValue + ")", aSource);
  }

  public static IMessage invalidFacetValue(String aFacet, String aValue, IHasLocation aSource) {
    return create("invalid value '" + aValue + "' of facet " + aFacet, aSource);
  }

  public static IMessage notInUnion(String aValue, String aType, IHasLocation aSource) {
    // aType is the union type's name as the caller prints it; the value is quoted and the type is
    // not.
    return create("value '" + aValue + "' is valid for no member type of " + aType, aSource);
  }

  public static IMessage noSimpleContent(String aValue, String aType, IHasLocation aSource) {
    return create("value '" + aValue + "' not allowed: type " + aType + " has complex content", aSource);
  }

  public static IMessage duplicateAttribute(String aRef, IHasLocation aSource) {
    // Takes the ref as a String; AttrGroupDecl passes String.valueOf of an IRef, so a null ref
    // prints as "null".
    return create("duplicate attribute " + aRef, aSource);
  }

  public static IMessage requiredAttributeNotKept(String aRef, IHasLocation aSource) {
    return create("the required attribute " + aRef + " of the base type must stay required", aSource);
  }

  public static IMessage duplicateIdAttribute(IHasLocation aSource) {
    return create("a type may have only one attribute of type ID", aSource);
  }

  public static IMessage duplicateIdentityConstraint(String aName, IHasLocation aSource) {
    return create("duplicate identity constraint '" + aName + "'", aSource);
  }

  public static IMessage unexpectedElement(String aRef, int aPosition, IHasLocation aSource) {
    // aPosition is printed as given: unexpectedElement("a", 2, src) gives "element a (child 2) is
    // not expected here".
    return create("element " + aRef + " (child " + aPosition + ") is not expected here", aSource);
  }

  public static IMessage incompleteContent(IHasLocation aSource) {
    return create("the content is incomplete: more elements are expected", aSource);
  }

  public static IMessage missingAttribute(String aRef, IHasLocation aSource) {
    return create("the required attribute " + aRef + " is missing", aSource);
  }

  public static IMessage duplicateId(String aValue, IHasLocation aSource) {
    return create("duplicate ID '" + aValue + "'", aSource);
  }

  public static IMessage unresolvedIdRef(String aValue, IHasLocation aSource) {
    return create("no ID '" + aValue + "' for this IDREF", aSource);
  }

  public static IMessage duplicateKey(String aName, String aValue, IHasLocation aSource) {
    // Unlike duplicateId, aValue is not quoted here, so the caller passes the key value already in
    // its printed form.
    return create("duplicate value " + aValue + " of key '" + aName + "'", aSource);
  }

  public static IMessage invalidKeyField(String aName, String aField, IHasLocation aSource) {
    // aField and aName are both quoted; the text states the rule that a key field selects exactly
    // one node.
    return create("field '" + aField + "' of '" + aName + "' must select exactly one node", aSource);
  }

  public static IMessage unresolvedKeyRef(String aName, String aValue, IHasLocation aSource) {
    return create("no key value " + aValue + " for keyref '" + aName + "'", aSource);
  }

  public static IMessage xPathConstraintViolated(String anXPath, IHasLocation aSource) {
    return create("XPath constraint '" + anXPath + "' is not satisfied", aSource);
  }

  public static IMessage duplicateSubElement(String aDescription, IHasLocation aSource) {
    // The whole text comes from the caller, and only the location is added to it.
    return create(aDescription, aSource);
  }

  public static IMessage unexpectedSchemaAttribute(String aName, IHasLocation aSource) {
    return create("attribute '" + aName + "' is not allowed here", aSource);
  }

  public static IMessage unexpectedSchemaElement(IRef aRef, IHasLocation aSource) {
    return create("element " + aRef + " is not allowed here", aSource);
  }

  public static IMessage invalidAttributeValue(String aName, String aValue, IHasLocation aSource) {
    return create("invalid value '" + aValue + "' of attribute '" + aName + "'", aSource);
  }

  public static IMessage invalidName(String anElementName, IHasLocation aSource) {
    // anElementName is the schema element's kind, for example "element" gives "a global element
    // needs a name, a local one must have none".
    return create("a global " + anElementName + " needs a name, a local one must have none", aSource);
  }

  public static IMessage schemaNotRead(String aLocation, String aReason, IHasLocation aSource) {
    // Carries a source, so the location of the include or import that named the schema can end the
    // text.
    return create("schema document " + aLocation + " can not be read: " + aReason, aSource);
  }

  public static IMessage duplicateGlobalName(IRef aRef, IHasLocation aSource) {
    return create("duplicate global " + aRef, aSource);
  }

  public static IMessage unresolvedReference(IRef aRef, IHasLocation aSource) {
    return create("unresolved reference to " + aRef, aSource);
  }

  public static IMessage circularDefinition(String aName, IHasLocation aSource) {
    return create("circular definition of " + aName, aSource);
  }

  public static IMessage simpleTypeExpected(String aType, IHasLocation aSource) {
    return create("the type " + aType + " is not a simple type", aSource);
  }

  public static IMessage finalForbidsDerivation(String aType, String aDerivation, IHasLocation aSource) {
    // Example: finalForbidsDerivation("T", "extension", src) gives "the type T is final for
    // derivation by extension".
    return create("the type " + aType + " is final for derivation by " + aDerivation, aSource);
  }

  public static IMessage invalidRestriction(String aReason, IHasLocation aSource) {
    return create("the content model is no restriction of the base's: " + aReason, aSource);
  }

  public static IMessage documentNotRead(String aLocation, String aReason) {
    // Passes no source, so the text never ends with a location.
    return create("document " + aLocation + " can not be read: " + aReason, null);
  }

  public static IMessage noSchema(String aNamespace, IHasLocation aSource) {
    return create("no schema for namespace '" + aNamespace + "'", aSource);
  }

  public static IMessage invalidXsiType(String aType, IHasLocation aSource) {
    return create("xsi:type '" + aType + "' is unknown or not derived from the declared type", aSource);
  }

  public static IMessage abstractType(String aName, IHasLocation aSource) {
    return create("type " + aName + " is abstract", aSource);
  }

  public static IMessage notNillable(IHasLocation aSource) {
    return create("the element is not nillable", aSource);
  }

  public static IMessage fixedValueMismatch(String aFixed, String aValue, IHasLocation aSource) {
    return create("value '" + aValue + "' differs from the fixed value '" + aFixed + "'", aSource);
  }

  public static IMessage documentNotWritten(String aReason) {
    // Passes no source, so the text never ends with a location; the reason follows the colon.
    return create("the document can not be written: " + aReason, null);
  }

  public static IMessage noFactory(String aRef) {
    // Passes no source; aRef is printed unquoted after "factory element".
    return create("the schema has no factory element " + aRef, null);
  }
}
