/*
 * Builds a tiny DOM document and attaches data objects of chosen schema types to new child
 * elements of its root. For each data object it records the constraints of its type plus extra
 * ones passed in. checkAndResolve then runs a check pass and a resolve pass over all recorded
 * data, and the tests compare the reported violation text and the references that were resolved.
 * Data recorded earlier in a test stays in myData, so a later call checks old and new elements
 * together. Element order sets the order of the violation messages.
 */
package org.dallania.xml.schema.constraint;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.dallania.xml.base.Ref;
import org.dallania.xml.core.bridge.IDataImplContainer;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.dom3.core.DomImplementationSource;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.instance.data.IDREFData;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.AttrGroupDecl;
import org.dallania.xml.schema.cmp.AttributeDecl;
import org.dallania.xml.schema.cmp.AttributesModel;
import org.dallania.xml.schema.cmp.ListType;
import org.dallania.xml.schema.cmp.SimpleType;
import org.dallania.xml.schema.cmp.UnionType;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.cmp.Wildcard;

/**
 * The constraints of a type, and constraints checked and resolved over a small DOM instance.
 */
public class ConstraintsTest extends TestCase {
  /**
   * Shared empty array for elements that get no constraints beyond those of their type.
   */
  private static final IConstraint[] NONE = new IConstraint[0];

  /**
   * Collects the violations that adding constraints to an IConstraints reports, as in
   * testAddAndCopy and testAttributes.
   */
  private final ConstraintViolations myViolations = new ConstraintViolations();
  private final Map myPrefixes = Collections.singletonMap("t", "urn:t");
  /**
   * Insertion order is the order in which data is checked and resolved, and so the order of the
   * violation messages.
   */
  private final List myData = new ArrayList();
  /**
   * Maps each data object from myData to the list of constraints checked on it.
   */
  private final Map myConstraints = new HashMap();
  private IElementImpl myRoot;

  /**
   * Each test gets a new root element with the t prefix bound to urn:t, which XPath expressions
   * and constraint selectors use.
   */
  protected void setUp() {
    IDomDocument doc = (IDomDocument) new DomImplementationSource().getDOMImplementation(null).createDocument(null, null, null);
    myRoot = doc.addElement("urn:t", "t:root", myPrefixes, null);
  }

  private static AttributeDecl attr(String aNamespace, String aName, IAnyType aType) {
    AttributeDecl res = new AttributeDecl(null, aNamespace, aName);
    res.setType(aType);
    return res;
  }

  /**
   * The item type is set explicitly, and the data creator is the one of anyListType, so new data
   * for this list is created the way W3C list data is.
   */
  private static ListType list(String aName, IAnyType anItemType) {
    ListType res = new ListType(null, "urn:t", aName, null, null, W3CTypes.anyListType);
    res.setItemType(anItemType);
    res.setDataCreator(W3CTypes.anyListType.getDataCreator());
    return res;
  }

  /**
   * Returns the data of aParent's new child element aName of aType, with the text aText and the
   * attributes anAttributes (name, value, ...), to be checked with the type's constraints and aMore.
   */
  private AnyTypeData element(IDataImplContainer aParent, String aName, IAnyType aType, String aText, String[] anAttributes, IConstraint[] aMore) {
    // A null parent binds the data to myRoot itself instead of adding a child, which is how every
    // test's "root" call attaches constraints to the root.
    IElementImpl impl = null == aParent ? myRoot : aParent.addElement("urn:t", "t:" + aName);
    impl.addText(aText, null);
    // anAttributes holds name, value pairs in unqualified names; an odd length would index past
    // the end.
    for (int i = 0; i < anAttributes.length; i += 2) {
      impl.addAttribute("", anAttributes[i], anAttributes[i + 1], false, null);
    }
    AnyTypeData res = (AnyTypeData) aType.getDataCreator().newData();
    res.setType_(aType);
    res.setImpl_(impl);
    // The type's own constraints come first and aMore after them, so within one element the type
    // constraints are checked first.
    List constraints = new ArrayList();
    for (Iterator i = aType.getConstraints().iterConstraints(); i.hasNext();) {
      constraints.add(i.next());
    }
    constraints.addAll(Arrays.asList(aMore));
    myData.add(res);
    myConstraints.put(res, constraints);
    return res;
  }

  private AnyTypeData element(String aName, IAnyType aType, String aText, String[] anAttributes, IConstraint[] aMore) {
    return element(myRoot, aName, aType, aText, anAttributes, aMore);
  }

  /**
   * Every check runs before any resolve, so when references are resolved the checks of all
   * elements, including later ones, have already run. aStrict is handed to DataContext: with true,
   * testIdsAndReferences shows the first violation thrown as an XmlException, while with false
   * violations are collected in the context.
   */
  private DataContext checkAndResolve(boolean aStrict) throws XmlException {
    DataContext res = new DataContext(aStrict);
    for (int pass = 0; pass < 2; pass++) {
      for (Iterator i = myData.iterator(); i.hasNext();) {
        IAnyTypeData data = (IAnyTypeData) i.next();
        for (Iterator j = ((List) myConstraints.get(data)).iterator(); j.hasNext();) {
          IConstraint c = (IConstraint) j.next();
          if (0 == pass) {
            c.check(data, res);
          } else {
            c.resolve(data, res);
          }
        }
      }
    }
    return res;
  }

  /**
   * Returns what aData's reference key aKey yields (through the helper generated code calls).
   */
  private static List referenced(IAnyTypeData aData, String aKey) throws Exception {
    List res = new ArrayList();
    // iterReferencedData_ is looked up as a declared method of AnyTypeData and made accessible, so
    // the test reads the references stored under aKey without going through public methods.
    Method m = AnyTypeData.class.getDeclaredMethod("iterReferencedData_", new Class[] {String.class});
    m.setAccessible(true);
    for (Iterator i = (Iterator) m.invoke(aData, new Object[] {aKey}); i.hasNext();) {
      res.add(i.next());
    }
    return res;
  }

  /**
   * shallowCopy lets derived replace its ATTRIBUTES constraint while base keeps its own. A second
   * ID constraint added to derived, which already holds the copied id one, adds one violation.
   * Keys combine an empty or given namespace, ":att:" and the attribute name.
   */
  public void testAddAndCopy() {
    IConstraints base = new Constraints();
    IConstraint attributes = new AttributesConstraint(new AttributesModel());
    base.add(attributes, myViolations, null);
    base.add(new IdConstraint(attr(null, "id", W3CTypes.id), null), myViolations, null);
    IConstraints derived = base.shallowCopy();
    IConstraint ownAttributes = new AttributesConstraint(new AttributesModel());
    derived.add(ownAttributes, myViolations, null);
    assertEquals(Collections.singletonList(ownAttributes), derived.getConstraintList(ConstraintType.ATTRIBUTES));
    assertEquals(Collections.singletonList(attributes), base.getConstraintList(ConstraintType.ATTRIBUTES));
    assertEquals(0, myViolations.size());
    derived.add(new IdConstraint(attr(null, "id2", W3CTypes.id), null), myViolations, null);
    assertEquals(1, myViolations.size());
    assertEquals(":att:idRef", new IdRefConstraint(attr(null, "idRef", W3CTypes.idRef), null).getConstraintKey());
    IdRefsConstraint refs = new IdRefsConstraint(attr("n", "r", W3CTypes.idRefs), null);
    assertEquals("n:att:r", refs.getConstraintKey());
    assertFalse(refs.isSingleNotMultipleReference());
    assertEquals(ConstraintType.ID_REFS, refs.getConstraintType());
    // The no-argument IdRefsConstraint is typed CONTENT, while the attribute form is ID_REFS.
    assertEquals(ConstraintType.CONTENT, new IdRefsConstraint().getConstraintType());
  }

  public void testIdsAndReferences() throws Exception {
    IdRefConstraint idRefAttr = new IdRefConstraint(attr(null, "idRef", W3CTypes.idRef), null);
    IdRefsConstraint idRefsAttr = new IdRefsConstraint(attr(null, "idRefs", W3CTypes.idRefs), null);
    element(null, "root", W3CTypes.anyType, "", new String[0], NONE);
    // o1 gets its ID from an id attribute checked by an extra IdConstraint, and o2 from its
    // content of type ID.
    IAnyTypeData o1 = element("o1", W3CTypes.anyType, "", new String[] {"id", "o1"}, new IConstraint[] {new IdConstraint(attr(null, "id", W3CTypes.id), null)});
    // The spaces around " o2 " do not stop the references to "o2" below from resolving to o2.
    IAnyTypeData o2 = element("o2", W3CTypes.id, " o2 ", new String[0], NONE);
    // The idRefs value "o2 o1\to2" is split on spaces and tabs, and duplicates are kept in order,
    // so the references are [o2, o1, o2].
    IAnyTypeData refs = element("refs", W3CTypes.anyType, "", new String[] {"idRef", "o2", "idRefs", "o2 o1\to2"}, new IConstraint[] {idRefAttr, idRefsAttr});
    IDREFData ref = (IDREFData) element("ref", W3CTypes.idRef, "o1", new String[0], NONE);
    IIDREFSData contentRefs = (IIDREFSData) element("contentRefs", W3CTypes.idRefs, "o1 o2", new String[0], NONE);
    assertEquals(0, checkAndResolve(false).getViolations().size());
    assertSame(o1, ref.getReferencedData());
    Iterator i = contentRefs.iterReferencedData();
    assertSame(o1, i.next());
    assertSame(o2, i.next());
    assertFalse(i.hasNext());
    assertEquals(Arrays.asList(new Object[] {o2, o1, o2}), referenced(refs, idRefsAttr.getConstraintKey()));
    assertEquals(Collections.singletonList(o2), referenced(refs, idRefAttr.getConstraintKey()));

    // The earlier data stays in myData, so both passes now cover it again: "dup" repeats o1's ID
    // and "unresolved" names an ID that no element has.
    element("dup", W3CTypes.id, "o1", new String[0], NONE);
    IDREFData unresolved = (IDREFData) element("unresolved", W3CTypes.idRef, "o9", new String[0], NONE);
    DataContext context = checkAndResolve(false);
    // The duplicate is reported in the check pass and the missing ID in the resolve pass, hence
    // this order.
    assertEquals("duplicate ID 'o1'\nno ID 'o9' for this IDREF\n", context.getViolations().toString());
    assertNull(unresolved.getReferencedData());
    try {
      // In strict mode the first violation, the duplicate ID, is thrown instead of collected.
      checkAndResolve(true);
      fail();
    } catch (XmlException e) {
      assertEquals("duplicate ID 'o1'", e.getMessage());
    }
  }

  /**
   * Content lists of IDs, of IDREFs, and of a union of an ID and an IDREF member (each item of
   * the kind of the member that accepts it).
   */
  public void testListsOfIdsAndIdRefs() throws Exception {
    // numberedId accepts only IDs matching id[0-9]+. In the union below it comes first, so items
    // such as "id1" become IDs and "r1" or "r2" fall to the IDREF member.
    SimpleType numberedId = SimpleType.createRestriction(null, "urn:t", null, "member0", null, W3CTypes.id);
    numberedId.addFacet("pattern", "id[0-9]+", null);
    UnionType idOrIdRef = new UnionType(null, "urn:t", "idOrIdRef", null, null, W3CTypes.anySimpleType);
    idOrIdRef.addMemberType(numberedId);
    idOrIdRef.addMemberType(W3CTypes.idRef);
    element(null, "root", W3CTypes.anyType, "", new String[0], NONE);
    IAnyTypeData o1 = element("idsElm", list("ids", W3CTypes.id), "r1 r2", new String[0], NONE);
    // "id1 id2 id3 r1 r2" gives o3 the IDs id1 to id3, and its r1 and r2 items refer to o1's IDs,
    // so "cnt:" yields [o1, o1].
    IAnyTypeData o3 = element("idsAndIdRefsElm", list("idsAndIdRefs", idOrIdRef), "id1 id2 id3 r1 r2", new String[0], NONE);
    // For "r1 r2 id1 id2 id3" the first three referenced data are o1, o1 and o3; the rest are not
    // checked.
    IIDREFSData refs = (IIDREFSData) element("idRefsElm", W3CTypes.idRefs, "r1 r2 id1 id2 id3", new String[0], NONE);
    assertEquals("", checkAndResolve(false).getViolations().toString());
    assertEquals(Arrays.asList(new Object[] {o1, o1}), referenced(o3, "cnt:"));
    Iterator i = refs.iterReferencedData();
    assertSame(o1, i.next());
    assertSame(o1, i.next());
    assertSame(o3, i.next());
  }

  public void testKeysKeyRefsAndXPath() throws Exception {
    // aKey keys each t:as child on the pair of attributes @ref1 and @ref2. bUnique requires
    // distinct text among t:b children, and keyRef points from an element's own pair to aKey.
    IdentityConstraint key = new IdentityConstraint(null, ConstraintType.KEY, "urn:t", "aKey", "t:as", Arrays.asList(new String[] {"@ref1", "@ref2"}), myPrefixes);
    IdentityConstraint unique = new IdentityConstraint(null, ConstraintType.UNIQUE, "urn:t", "bUnique", "t:b", Collections.singletonList("."), myPrefixes);
    KeyRefConstraint keyRef = new KeyRefConstraint(null, "urn:t", "a", new Ref("urn:t", "aKey"), ".", Arrays.asList(new String[] {"@ref1", "@ref2"}), myPrefixes, true);
    assertEquals("urn:t:idc:a", keyRef.getConstraintKey());
    assertEquals(ConstraintType.TYPE_KEY_REF, keyRef.getConstraintType());
    // All three identity and XPath constraints sit on the root, so their messages come before
    // those of child elements.
    element(null, "root", W3CTypes.anyType, "", new String[0], new IConstraint[] {key, unique,
      new XPathConstraint(null, "count(t:as) = 2", myPrefixes)});
    IAnyTypeData as1 = element("as", W3CTypes.anyType, "", new String[] {"ref1", "1", "ref2", "x"}, NONE);
    IAnyTypeData as2 = element("as", W3CTypes.anyType, "", new String[] {"ref1", "2", "ref2", "x"}, NONE);
    element("b", W3CTypes.string, "b1", new String[0], NONE);
    IAnyTypeData refA = element("refA", W3CTypes.anyType, "", new String[] {"ref1", "2", "ref2", "x"}, new IConstraint[] {keyRef});
    // The value " 1" still finds as1, whose ref1 is "1", so surrounding spaces do not prevent the
    // key match.
    IAnyTypeData refA1 = element("refA", W3CTypes.anyType, "", new String[] {"ref1", " 1", "ref2", "x"}, new IConstraint[] {keyRef});
    assertEquals("", checkAndResolve(false).getViolations().toString());
    assertEquals(Collections.singletonList(as2), referenced(refA, "urn:t:idc:a"));
    assertEquals(Collections.singletonList(as1), referenced(refA1, "urn:t:idc:a"));

    // The second round adds a duplicate key [2, x] and an as without ref2. It also adds a second
    // b1 and a keyref to [3, x]. That raises the t:as count to four, and the last b has no
    // @missing attribute.
    element("as", W3CTypes.anyType, "", new String[] {"ref1", "2", "ref2", "x"}, NONE);
    element("as", W3CTypes.anyType, "", new String[] {"ref1", "3"}, NONE);
    element("b", W3CTypes.string, "b1", new String[0], NONE);
    element("refA", W3CTypes.anyType, "", new String[] {"ref1", "3", "ref2", "x"}, new IConstraint[] {keyRef});
    element("b", W3CTypes.string, "", new String[0], new IConstraint[] {new XPathConstraint(null, "@missing", myPrefixes)});
    // The keyref failure comes last because it is found in the resolve pass; the pair [3, x] has
    // no key because the as with ref1 3 has no ref2.
    assertEquals("duplicate value [2, x] of key 'aKey'\n"
      + "field '@ref2' of 'aKey' must select exactly one node\n"
      + "duplicate value [b1] of key 'bUnique'\n"
      + "XPath constraint 'count(t:as) = 2' is not satisfied\n"
      + "XPath constraint '@missing' is not satisfied\n"
      + "no key value [3, x] for keyref 'a'\n", checkAndResolve(false).getViolations().toString());
    try {
      // An XPath that cannot be compiled fails when the constraint is built, not when it is
      // checked.
      new XPathConstraint(null, "t:", myPrefixes);
      fail();
    } catch (XmlException e) {
      assertTrue(e.getMessage().startsWith("XPath 't:' failed"));
    }
  }

  public void testAttributes() throws XmlException {
    AttributesModel base = new AttributesModel();
    AttrGroupDecl group = new AttrGroupDecl(null, null, null);
    AttributeDecl required = attr(null, "r", W3CTypes.intType);
    required.setUse("required");
    group.add(required, myViolations);
    group.add(attr(null, "o", W3CTypes.booleanType), myViolations);
    // ##other with urn:t as the namespace: the wildcard takes attributes from other namespaces, so
    // urn:o's p:y passes while t:y and the unqualified x are reported.
    group.setWildcard(new Wildcard(null, "urn:t", "##other", "lax"));
    // The model is derived from an empty base, given the group, then completed, with any problems
    // collected in myViolations.
    AttributesModel model = (AttributesModel) base.restrict(null);
    model.setAttrGroupDecl(group);
    model.completeDerivedModel(myViolations);
    IConstraint[] attributes = new IConstraint[] {new AttributesConstraint(model)};
    element(null, "root", W3CTypes.anyType, "", new String[] {"r", "1"}, attributes);
    element("e1", W3CTypes.anyType, "", new String[] {"o", "maybe", "x", "1"}, attributes);
    // " 2 " for the int attribute r is accepted, the surrounding spaces giving no violation.
    AnyTypeData e2 = element("e2", W3CTypes.anyType, "", new String[] {"r", " 2 "}, attributes);
    ((IElementImpl) e2.getDataImpl_()).addAttribute("urn:o", "p:y", "z", false, null);
    ((IElementImpl) e2.getDataImpl_()).addAttribute("urn:t", "t:y", "z", false, null);
    // e1 yields the first three messages (bad boolean, undeclared x, missing r) and e2 the last;
    // root with r="1" yields none.
    assertEquals("'maybe' is not a valid Boolean value\n"
      + "attribute x is not declared in the type\n"
      + "the required attribute r is missing\n"
      + "attribute {urn:t}y is not declared in the type\n", checkAndResolve(false).getViolations().toString());
  }
}
