/*
 * Reads a schema document, written in the test namespace, as instance data of the schema for
 * schemas. It then walks the generated accessors for each kind of component. Every ListIterator
 * comes from one iterXxx accessor and is advanced with next, so the checks depend on the order of
 * the components in the scenario file. For example, iterSimpleTypes must yield the restriction
 * type, then the list type, then the union type. Some values come back as BigDecimal, such as
 * totalDigits and minOccurs, while others keep their lexical string, such as minInclusive "0" and
 * maxOccurs "unbounded".
 */
package elveRix;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.ListIterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

import elveRix.element.IImportData;
import elveRix.element.IIncludeData;
import elveRix.element.IKeyrefData;
import elveRix.element.INotationData;
import elveRix.element.IRedefineData;
import elveRix.element.IRestrictionData;
import elveRix.element.ISchemaData;
import elveRix.element.ITotalDigitsData;
import elveRix.element.IUnionData;

/**
 * Reads a schema document written in the test namespace as data of the schema for schemas and
 * walks its components: simple types with facets, list and union, complex types with particles,
 * simple and complex content, named groups, attribute groups, attributes, elements with
 * identity constraints, notation, include, import and redefine.
 */
public class ReadSchemaDocument extends InstanceTest {

//---Init Methods------------------------------------------------------
  public ReadSchemaDocument(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    // The violation list itself is the failure message, so any reported problem is shown in full
    // when the count is not zero.
    Assert.assertEquals(String.valueOf(aViolations), 0, aViolations.size());
    ISchemaData schema = (ISchemaData) aData;
    Assert.assertEquals("1.1", "urn:fleet", schema.getTargetNamespace());
    Assert.assertEquals("1.2", "1.0", schema.getVersion());
    // getLang returns an object rather than a String, so the comparison goes through toString.
    Assert.assertEquals("1.3", "en", schema.getLang().toString());
    Assert.assertEquals("1.4", "qualified", schema.getElementFormDefault());
    Assert.assertEquals("1.5", "unqualified", schema.getAttributeFormDefault());
    Assert.assertEquals("1.6", "fleetSchema", schema.getId());
    // Only the first include, import and redefine are checked. Each iterator is taken fresh from
    // schema and advanced once.
    Assert.assertEquals("1.7", "parts.xsd", ((IIncludeData) schema.iterIncludes().next()).getSchemaLocation());
    Assert.assertEquals("1.8", "urn:base", ((IImportData) schema.iterImports().next()).getNamespace());
    IRedefineData redefine = (IRedefineData) schema.iterRedefines().next();
    Assert.assertEquals("1.9", "code", ((ITopLevelSimpleTypeData) redefine.iterSimpleTypes().next()).getName());
    // count walks the iterator to its end, so this asserts exactly one annotation, not at least
    // one.
    Assert.assertEquals("1.10", 1, count(schema.iterAnnotations()));

    // i is reused below for the complex types. Its three next calls here follow the document order
    // of the top-level simple types.
    ListIterator i = schema.iterSimpleTypes();
    ITopLevelSimpleTypeData price = (ITopLevelSimpleTypeData) i.next();
    Assert.assertEquals("2.1", "#all", price.getFinal());
    IRestrictionData restriction = price.getRestriction();
    Assert.assertEquals("2.2", "xst:decimal", restriction.getBase());
    // totalDigits and fractionDigits come back as numbers, while minInclusive and the fixed flag
    // of whiteSpace stay strings.
    Assert.assertEquals("2.3", new BigDecimal(7), ((ITotalDigitsData) restriction.iterTotalDigitses().next()).getValue());
    Assert.assertEquals("2.4", new BigDecimal(2), ((INumFacetData) restriction.iterFractionDigitses().next()).getValue());
    Assert.assertEquals("2.5", "0", ((IFacetData) restriction.iterMinInclusives().next()).getValue());
    Assert.assertEquals("2.6", "false", ((IFacetData) restriction.iterWhiteSpaces().next()).getFixed());
    Assert.assertEquals("2.7", "f:colour", ((ITopLevelSimpleTypeData) i.next()).getList().getItemType());
    IUnionData union = ((ITopLevelSimpleTypeData) i.next()).getUnion();
    // getMemberTypes gives the member QNames as strings in order, so the list comparison also
    // checks that f:code comes before xst:token.
    Assert.assertEquals("2.8", Arrays.asList(new Object[] {"f:code", "xst:token"}), union.getMemberTypes());
    // The anonymous member of the union is a local simple type, reached through the union's own
    // iterSimpleTypes.
    restriction = ((ILocalSimpleTypeData) union.iterSimpleTypes().next()).getRestriction();
    Assert.assertEquals("2.9", "red", ((INoFixedFacetData) restriction.iterEnumerations().next()).getValue());
    Assert.assertEquals("2.10", "[a-z]+", ((INoFixedFacetData) restriction.iterPatterns().next()).getValue());

    i = schema.iterComplexTypes();
    ITopLevelComplexTypeData vehicle = (ITopLevelComplexTypeData) i.next();
    Assert.assertEquals("3.1", "true", vehicle.getAbstract());
    Assert.assertEquals("3.2", "false", vehicle.getMixed());
    IExplicitGroupData sequence = vehicle.getSequence();
    ListIterator j = sequence.iterElements();
    ILocalElementData maker = (ILocalElementData) j.next();
    // minOccurs is numeric, but maxOccurs is a string because it may also hold unbounded, as the
    // wheel element shows next.
    Assert.assertEquals("3.3", BigDecimal.ZERO, maker.getMinOccurs());
    Assert.assertEquals("3.4", "1", maker.getMaxOccurs());
    ILocalElementData wheel = (ILocalElementData) j.next();
    Assert.assertEquals("3.5", "unbounded", wheel.getMaxOccurs());
    ISimpleExtensionTypeData extension = wheel.getComplexType().getSimpleContent().getExtension();
    Assert.assertEquals("3.6", "xst:int", extension.getBase());
    Assert.assertEquals("3.7", "required", ((IAttributeData) extension.iterAttributes().next()).getUse());
    // The group references and wildcards of the sequence have their own accessors. Each iterator's
    // first entry is checked on its own, independent of the elements before it.
    Assert.assertEquals("3.8", "f:extras", ((IGroupRefData) sequence.iterGroups().next()).getRef());
    IWildcardData any = (IWildcardData) sequence.iterAnies().next();
    Assert.assertEquals("3.9", "##other", any.getNamespace());
    Assert.assertEquals("3.10", "lax", any.getProcessContents());
    Assert.assertEquals("3.11", "id", ((IAttributeData) vehicle.iterAttributes().next()).getName());
    Assert.assertEquals("3.12", 1, count(vehicle.iterAttributeGroups()));
    Assert.assertEquals("3.13", "strict", vehicle.getAnyAttribute().getProcessContents());
    // The second complex type derives by extension with complex content, and the third by
    // restriction with simple content. Both are reached through the same iterator i, in document
    // order.
    IExtensionTypeData truck = ((ITopLevelComplexTypeData) i.next()).getComplexContent().getExtension();
    Assert.assertEquals("3.14", "f:vehicle", truck.getBase());
    // The first element of the truck choice is a reference, so getRef gives a QName string.
    Assert.assertEquals("3.15", "f:fleet", ((ILocalElementData) truck.getChoice().iterElements().next()).getRef());
    ISimpleRestrictionTypeData label = ((ITopLevelComplexTypeData) i.next()).getSimpleContent().getRestriction();
    Assert.assertEquals("3.16", "f:text", label.getBase());
    Assert.assertEquals("3.17", new BigDecimal(20), ((INumFacetData) label.iterMaxLengths().next()).getValue());

    INamedGroupData group = (INamedGroupData) schema.iterGroups().next();
    Assert.assertEquals("4.1", "extras", group.getName());
    // The named group uses an all compositor, and the element checked here is optional.
    Assert.assertEquals("4.2", BigDecimal.ZERO, ((ILocalElementData) group.getAll().iterElements().next()).getMinOccurs());
    INamedAttributeGroupData priced = (INamedAttributeGroupData) schema.iterAttributeGroups().next();
    Assert.assertEquals("4.3", "priced", priced.getName());
    Assert.assertEquals("4.4", "0", ((IAttributeData) priced.iterAttributes().next()).getDefault());
    ITopLevelAttributeData note = (ITopLevelAttributeData) schema.iterAttributes().next();
    Assert.assertEquals("4.5", "note", note.getName());
    // The top-level attribute note has an anonymous simple type with exactly one maxLength facet.
    Assert.assertEquals("4.6", 1, count(note.getSimpleType().getRestriction().iterMaxLengths()));

    ITopLevelElementData fleet = (ITopLevelElementData) schema.iterElements().next();
    Assert.assertEquals("5.1", "fleet", fleet.getName());
    ILocalElementData truckElement = (ILocalElementData) fleet.getComplexType().getSequence().iterElements().next();
    // truckElement occurs between 2 and 9 times. The lower bound is a BigDecimal and the upper
    // bound stays the string "9".
    Assert.assertEquals("5.2", new BigDecimal(2), truckElement.getMinOccurs());
    Assert.assertEquals("5.3", "9", truckElement.getMaxOccurs());
    // Keys and uniques are both read through IKeybaseData. The keyref adds getRefer, which names
    // the key it points to.
    IKeybaseData key = (IKeybaseData) fleet.iterKeys().next();
    Assert.assertEquals("5.4", "f:truck", key.getSelector().getXpath());
    Assert.assertEquals("5.5", 1, count(key.iterFields()));
    Assert.assertEquals("5.6", "f:truckId", ((IKeyrefData) fleet.iterKeyrefs().next()).getRefer());
    Assert.assertEquals("5.7", "makers", ((IKeybaseData) fleet.iterUniques().next()).getName());
    INotationData notation = (INotationData) schema.iterNotations().next();
    Assert.assertEquals("5.8", "image/jpeg", notation.getPublic());
    Assert.assertEquals("5.9", "viewer.exe", notation.getSystem());
  }

  /**
   * Counts the remaining entries by advancing anIterator to its end. An empty iterator gives 0,
   * and the iterator is used up afterwards.
   */
  private static int count(ListIterator anIterator) {
    int res = 0;
    for (; anIterator.hasNext(); anIterator.next()) {
      res++;
    }
    return res;
  }
}
