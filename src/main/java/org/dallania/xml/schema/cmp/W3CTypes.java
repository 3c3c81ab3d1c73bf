/*
 * Builds and registers the built-in XML Schema types once, at class initialisation, in dependency
 * order. Each type is created with its base, given its data creator and an empty constraint set,
 * and stored by XSD local name. It then gets its built-in facets from a compact "name=value"
 * string. Facets are parsed through the type being built, so every base must be complete before
 * the types derived from it, which the field order ensures. List types get minLength 1, and the
 * static block hides anyListType from name lookups and attaches the ID and IDREF constraints.
 */
package org.dallania.xml.schema.cmp;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dallania.xml.base.ILanguage;
import org.dallania.xml.base.IQName;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.data.IBase64Binary;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDate;
import org.dallania.xml.core.data.IDateTime;
import org.dallania.xml.core.data.IDuration;
import org.dallania.xml.core.data.IGDay;
import org.dallania.xml.core.data.IGMonth;
import org.dallania.xml.core.data.IGMonthDay;
import org.dallania.xml.core.data.IGYear;
import org.dallania.xml.core.data.IGYearMonth;
import org.dallania.xml.core.data.IHexBinary;
import org.dallania.xml.core.data.ITime;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyListTypeData;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.instance.data.AnyURIData;
import org.dallania.xml.instance.data.Base64BinaryData;
import org.dallania.xml.instance.data.BooleanData;
import org.dallania.xml.instance.data.ByteData;
import org.dallania.xml.instance.data.DateData;
import org.dallania.xml.instance.data.DateTimeData;
import org.dallania.xml.instance.data.DecimalData;
import org.dallania.xml.instance.data.DoubleData;
import org.dallania.xml.instance.data.DurationData;
import org.dallania.xml.instance.data.ENTITIESData;
import org.dallania.xml.instance.data.ENTITYData;
import org.dallania.xml.instance.data.FloatData;
import org.dallania.xml.instance.data.GDayData;
import org.dallania.xml.instance.data.GMonthData;
import org.dallania.xml.instance.data.GMonthDayData;
import org.dallania.xml.instance.data.GYearData;
import org.dallania.xml.instance.data.GYearMonthData;
import org.dallania.xml.instance.data.HexBinaryData;
import org.dallania.xml.instance.data.IDData;
import org.dallania.xml.instance.data.IDREFData;
import org.dallania.xml.instance.data.IDREFSData;
import org.dallania.xml.instance.data.IntData;
import org.dallania.xml.instance.data.IntegerData;
import org.dallania.xml.instance.data.LanguageData;
import org.dallania.xml.instance.data.LongData;
import org.dallania.xml.instance.data.NCNameData;
import org.dallania.xml.instance.data.NMTOKENData;
import org.dallania.xml.instance.data.NMTOKENSData;
import org.dallania.xml.instance.data.NameData;
import org.dallania.xml.instance.data.NegativeIntegerData;
import org.dallania.xml.instance.data.NonNegativeIntegerData;
import org.dallania.xml.instance.data.NonPositiveIntegerData;
import org.dallania.xml.instance.data.NormalizedStringData;
import org.dallania.xml.instance.data.PositiveIntegerData;
import org.dallania.xml.instance.data.QNameData;
import org.dallania.xml.instance.data.ShortData;
import org.dallania.xml.instance.data.StringData;
import org.dallania.xml.instance.data.TimeData;
import org.dallania.xml.instance.data.TokenData;
import org.dallania.xml.instance.data.UnsignedByteData;
import org.dallania.xml.instance.data.UnsignedIntData;
import org.dallania.xml.instance.data.UnsignedLongData;
import org.dallania.xml.instance.data.UnsignedShortData;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.constraint.Constraints;
import org.dallania.xml.schema.constraint.IdConstraint;
import org.dallania.xml.schema.constraint.IdRefConstraint;
import org.dallania.xml.schema.constraint.IdRefsConstraint;

/**
 * The built-in types of XML Schema, with anyListType, the base of every list type. Field names
 * are the XSD names in lower camel case (ID is id, IDREFS idRefs, NCName ncName); names that are
 * Java keywords end in "Type" (intType, booleanType).
 */
public class W3CTypes {

  /**
   * Namespace of the built-in types; Schema.getComponent sends type lookups in it to getType.
   */
  public static final String NAMESPACE = "http://www.w3.org/2001/XMLSchema";

  /**
   * Facet string shared by the many types whose whitespace is collapsed.
   */
  private static final String COLLAPSE = "whiteSpace=collapse";
  /**
   * Declared before the type fields because static fields initialise in text order and every type
   * field puts itself into this map through register; placed after them it would still be null.
   */
  private static final Map ourTypes = new HashMap();

  /**
   * Built first, as every other type derives from it directly or through anySimpleType.
   */
  public static final IAnyType anyType = createAnyType();
  public static final IAnyType anySimpleType = atomic("anySimpleType", anyType, Object.class, new AnySimpleTypeData.DataCreator_(), "");
  /**
   * Base and item type are both anySimpleType, so list gives it no minLength facet; the static
   * block then removes it from the name map.
   */
  public static final IAnyType anyListType = list("anyListType", anySimpleType, anySimpleType, new AnyListTypeData.DataCreator_());

  public static final IAnyType string = atomic("string", anySimpleType, String.class, new StringData.DataCreator_(), "");
  /**
   * Boolean.TYPE and the other TYPE fields are the Java primitive classes, not the wrapper
   * classes.
   */
  public static final IAnyType booleanType = atomic("boolean", anySimpleType, Boolean.TYPE, new BooleanData.DataCreator_(), COLLAPSE);
  public static final IAnyType decimal = atomic("decimal", anySimpleType, BigDecimal.class, new DecimalData.DataCreator_(), COLLAPSE);
  public static final IAnyType floatType = atomic("float", anySimpleType, Float.TYPE, new FloatData.DataCreator_(), COLLAPSE);
  public static final IAnyType doubleType = atomic("double", anySimpleType, Double.TYPE, new DoubleData.DataCreator_(), COLLAPSE);
  public static final IAnyType duration = atomic("duration", anySimpleType, IDuration.class, new DurationData.DataCreator_(), COLLAPSE);
  public static final IAnyType dateTime = atomic("dateTime", anySimpleType, IDateTime.class, new DateTimeData.DataCreator_(), COLLAPSE);
  public static final IAnyType time = atomic("time", anySimpleType, ITime.class, new TimeData.DataCreator_(), COLLAPSE);
  public static final IAnyType date = atomic("date", anySimpleType, IDate.class, new DateData.DataCreator_(), COLLAPSE);
  public static final IAnyType gYearMonth = atomic("gYearMonth", anySimpleType, IGYearMonth.class, new GYearMonthData.DataCreator_(), COLLAPSE);
  public static final IAnyType gYear = atomic("gYear", anySimpleType, IGYear.class, new GYearData.DataCreator_(), COLLAPSE);
  public static final IAnyType gMonthDay = atomic("gMonthDay", anySimpleType, IGMonthDay.class, new GMonthDayData.DataCreator_(), COLLAPSE);
  public static final IAnyType gDay = atomic("gDay", anySimpleType, IGDay.class, new GDayData.DataCreator_(), COLLAPSE);
  public static final IAnyType gMonth = atomic("gMonth", anySimpleType, IGMonth.class, new GMonthData.DataCreator_(), COLLAPSE);
  public static final IAnyType hexBinary = atomic("hexBinary", anySimpleType, IHexBinary.class, new HexBinaryData.DataCreator_(), COLLAPSE);
  public static final IAnyType base64Binary = atomic("base64Binary", anySimpleType, IBase64Binary.class, new Base64BinaryData.DataCreator_(), COLLAPSE);
  public static final IAnyType anyURI = atomic("anyURI", anySimpleType, String.class, new AnyURIData.DataCreator_(), COLLAPSE);
  public static final IAnyType qName = atomic("QName", anySimpleType, IQName.class, new QNameData.DataCreator_(), COLLAPSE);
  /**
   * NOTATION reuses the QName storage type and data creator; only its name differs.
   */
  public static final IAnyType notation = atomic("NOTATION", anySimpleType, IQName.class, new QNameData.DataCreator_(), COLLAPSE);

  /**
   * normalizedString replaces whitespace characters; token, derived from it below, collapses them.
   */
  public static final IAnyType normalizedString = atomic("normalizedString", string, String.class, new NormalizedStringData.DataCreator_(), "whiteSpace=replace");
  public static final IAnyType token = atomic("token", normalizedString, String.class, new TokenData.DataCreator_(), COLLAPSE);
  /**
   * language adds a pattern on top of token's collapse, so the pattern is matched against
   * collapsed text.
   */
  public static final IAnyType language = atomic("language", token, ILanguage.class, new LanguageData.DataCreator_(), "pattern=[a-zA-Z]{1,8}(-[a-zA-Z0-9]{1,8})*");
  /**
   * The pattern uses the XML Schema escapes \c for name characters and \i for initial name
   * characters.
   */
  public static final IAnyType nmToken = atomic("NMTOKEN", token, String.class, new NMTOKENData.DataCreator_(), "pattern=\\c+");
  /**
   * Built-in lists derive from anyListType and get minLength 1 from list, so an empty value fails.
   */
  public static final IAnyType nmTokens = list("NMTOKENS", anyListType, nmToken, new NMTOKENSData.DataCreator_());
  public static final IAnyType name = atomic("Name", token, String.class, new NameData.DataCreator_(), "pattern=\\i\\c*");
  /**
   * The subtraction [\i-[:]] removes the colon from the characters allowed by Name.
   */
  public static final IAnyType ncName = atomic("NCName", name, String.class, new NCNameData.DataCreator_(), "pattern=[\\i-[:]][\\c-[:]]*");
  /**
   * ID and IDREF get their constraints in the static block, once all types exist.
   */
  public static final IAnyType id = atomic("ID", ncName, String.class, new IDData.DataCreator_(), "");
  public static final IAnyType idRef = atomic("IDREF", ncName, String.class, new IDREFData.DataCreator_(), "");
  public static final IAnyType idRefs = list("IDREFS", anyListType, idRef, new IDREFSData.DataCreator_());
  public static final IAnyType entity = atomic("ENTITY", ncName, String.class, new ENTITYData.DataCreator_(), "");
  public static final IAnyType entities = list("ENTITIES", anyListType, entity, new ENTITIESData.DataCreator_());

  /**
   * integer keeps decimal's facets, allows no fraction digits and adds a sign-and-digits pattern;
   * its values are BigIntegers.
   */
  public static final IAnyType integer = atomic("integer", decimal, BigInteger.class, new IntegerData.DataCreator_(), "fractionDigits=0 pattern=[\\-+]?[0-9]+");
  public static final IAnyType nonPositiveInteger = atomic("nonPositiveInteger", integer, BigInteger.class, new NonPositiveIntegerData.DataCreator_(), "maxInclusive=0");
  public static final IAnyType negativeInteger = atomic("negativeInteger", nonPositiveInteger, BigInteger.class, new NegativeIntegerData.DataCreator_(), "maxInclusive=-1");
  /**
   * The bounds are parsed through integer, so integer must be complete when long is built; the
   * field order guarantees it.
   */
  public static final IAnyType longType = atomic("long", integer, Long.TYPE, new LongData.DataCreator_(), "minInclusive=-9223372036854775808 maxInclusive=9223372036854775807");
  /**
   * Each narrower type keeps its base's bounds and adds tighter ones, and a value must pass both.
   */
  public static final IAnyType intType = atomic("int", longType, Integer.TYPE, new IntData.DataCreator_(), "minInclusive=-2147483648 maxInclusive=2147483647");
  public static final IAnyType shortType = atomic("short", intType, Short.TYPE, new ShortData.DataCreator_(), "minInclusive=-32768 maxInclusive=32767");
  public static final IAnyType byteType = atomic("byte", shortType, Byte.TYPE, new ByteData.DataCreator_(), "minInclusive=-128 maxInclusive=127");
  public static final IAnyType nonNegativeInteger = atomic("nonNegativeInteger", integer, BigInteger.class, new NonNegativeIntegerData.DataCreator_(), "minInclusive=0");
  /**
   * The maximum of unsignedLong is beyond the long range, so it stays stored as BigInteger.
   */
  public static final IAnyType unsignedLong = atomic("unsignedLong", nonNegativeInteger, BigInteger.class, new UnsignedLongData.DataCreator_(), "maxInclusive=18446744073709551615");
  /**
   * Unsigned types are stored one primitive size up: unsignedInt in long, unsignedShort in int,
   * unsignedByte in short, since each maximum overflows the signed type of the same width.
   */
  public static final IAnyType unsignedInt = atomic("unsignedInt", unsignedLong, Long.TYPE, new UnsignedIntData.DataCreator_(), "maxInclusive=4294967295");
  public static final IAnyType unsignedShort = atomic("unsignedShort", unsignedInt, Integer.TYPE, new UnsignedShortData.DataCreator_(), "maxInclusive=65535");
  public static final IAnyType unsignedByte = atomic("unsignedByte", unsignedShort, Short.TYPE, new UnsignedByteData.DataCreator_(), "maxInclusive=255");
  /**
   * positiveInteger sits beside unsignedLong under nonNegativeInteger and has no upper bound.
   */
  public static final IAnyType positiveInteger = atomic("positiveInteger", nonNegativeInteger, BigInteger.class, new PositiveIntegerData.DataCreator_(), "minInclusive=1");

  static {
    // Runs after all fields; removing anyListType makes getType("anyListType") return null, while
    // iterTypes still yields it.
    ourTypes.remove(anyListType.getName());
    // register gave each type an empty Constraints, to which ID, IDREF and IDREFS each add one
    // constraint here.
    add(id.getConstraints(), new IdConstraint());
    add(idRef.getConstraints(), new IdRefConstraint());
    // IDREFS gets the list form of the reference constraint; NMTOKENS and ENTITIES get none.
    add(idRefs.getConstraints(), new IdRefsConstraint());
  }

  /**
   * Returns the built-in type of this XSD local name (e.g. "IDREF"), or null.
   */
  public static IAnyType getType(String aLocalName) {
    // Keys are XSD local names as registered, e.g. "IDREF", not the field names.
    return (IAnyType) ourTypes.get(aLocalName);
  }

  /**
   * Returns all built-in types, anyListType included.
   */
  public static Iterator iterTypes() {
    // A copy, so adding anyListType does not put it back into the map.
    List res = new ArrayList(ourTypes.values());
    res.add(anyListType);
    return res.iterator();
  }

  private static IAnyType createAnyType() {
    // anyType has no source, no base and no role, and takes any content.
    ComplexTypeCC res = new ComplexTypeCC(null, NAMESPACE, "anyType", null, null, null, false, false);
    res.setAttributesModel(new AttributesModel());
    res.setContentModel(ComplexContentModel.createAnyContent());
    return register(res, new AnyTypeData.DataCreator_());
  }

  /**
   * @param aFacets "name=value" pairs separated by spaces
   */
  private static IAnyType atomic(String aName, IAnyType aBaseType, Class aStorageType, IDataCreator aCreator, String aFacets) {
    // Built-in atomic types take only name, base and storage class, and have no source.
    AtomicType res = new AtomicType(aName, aBaseType, aStorageType);
    register(res, aCreator);
    // An empty facet string splits into one empty token, which the eq > 0 test skips, as it skips
    // tokens that have no name before '='.
    String[] facets = aFacets.split(" ");
    for (int i = 0; i < facets.length; i++) {
      // The value starts after the first '=', so a value may itself contain '='.
      int eq = facets[i].indexOf('=');
      if (eq > 0) {
        // Example: "maxInclusive=-1" adds the facet maxInclusive with the value "-1".
        facet(res, facets[i].substring(0, eq), facets[i].substring(eq + 1));
      }
    }
    return res;
  }

  private static IAnyType list(String aName, IAnyType aBaseType, IAnyType anItemType, IDataCreator aCreator) {
    ListType res = new ListType(null, NAMESPACE, aName, null, null, aBaseType);
    res.setItemType(anItemType);
    register(res, aCreator);
    // Compared by identity with anySimpleType, which only anyListType uses as its item type.
    if (anItemType != anySimpleType) {
      // So built-in lists such as IDREFS reject an empty value.
      facet(res, "minLength", "1");
    }
    return res;
  }

  private static void facet(SimpleType aType, String aName, String aValue) {
    try {
      // Null source info, as built-in facets come from no schema document.
      aType.addFacet(aName, aValue, null);
    } catch (XmlException e) {
      // A bad built-in facet becomes an unchecked exception, which during static initialisation
      // makes the class fail to initialise.
      throw new IllegalStateException(e.getMessage());
    }
  }

  private static IAnyType register(AnyType aType, IDataCreator aCreator) {
    aType.setDataCreator(aCreator);
    // Each built-in type gets its own empty Constraints, which the static block fills for ID,
    // IDREF and IDREFS.
    aType.setConstraints(new Constraints());
    // Keyed by local name; a later type with the same name would replace an earlier one.
    ourTypes.put(aType.getName(), aType);
    return aType;
  }

  /**
   * Adds a constraint that can not conflict with others.
   */
  static void add(IConstraints aConstraints, IConstraint aConstraint) {
    // A fresh ConstraintViolations collects any report and is then dropped; the null third
    // argument gives no source.
    aConstraints.add(aConstraint, new ConstraintViolations(), null);
  }
}
