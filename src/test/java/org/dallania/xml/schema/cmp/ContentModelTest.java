/*
 * Tests ComplexContentModel.match and getRange. match turns a list of child names into the
 * particle each child matched, or throws XmlException naming the first child that does not fit
 * with its 1-based position. getRange sums how often an element can occur. Models are built from
 * sequence, choice and all groups, and refs puts unprefixed names into namespace t. Globals needed
 * by wildcards and substitution groups come through myStore, backed by myGlobals, which a test
 * fills before matching.
 */
package org.dallania.xml.schema.cmp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.msg.XmlException;

/**
 * Matching child elements against content models, and the ranges the compiler reads.
 */
public class ContentModelTest extends TestCase {
  private static final IRange OPTIONAL = new Range(0, 1);
  private static final IRange ANY = new Range(0, Range.UNBOUNDED);

  private final Map myGlobals = new HashMap();
  /**
   * A store over myGlobals, so a test registers a global by putting it in the map under its global
   * ref; unknown refs give null.
   */
  private final IComponentStore myStore = new IComponentStore() {
    public IComponent getComponent(IRef aRef) {
      return (IComponent) myGlobals.get(aRef);
    }
  };

  /**
   * Every element made here is in namespace t.
   */
  private static ElementDecl elem(String aName, IRange aRange) {
    return new ElementDecl(null, "t", aName, aRange);
  }

  private static ComplexContentModel model(ModelGroup aGroup) {
    ComplexContentModel res = new ComplexContentModel();
    res.setGroup(aGroup);
    return res;
  }

  /**
   * Adds the particles in array order and returns the group itself, so calls can nest.
   */
  private static ModelGroup group(ModelGroup aGroup, Particle[] aParticles) {
    for (int i = 0; i < aParticles.length; i++) {
      aGroup.add(aParticles[i]);
    }
    return aGroup;
  }

  /**
   * Splits on single blanks: o:x gives namespace o, :z gives the empty namespace with local name
   * z, and a bare name gets namespace t.
   */
  private static List refs(String aNames) {
    List res = new ArrayList();
    String[] names = aNames.split(" ");
    for (int i = 0; i < names.length; i++) {
      int colon = names[i].indexOf(':');
      res.add(colon < 0 ? new Ref("t", names[i]) : new Ref(names[i].substring(0, colon), names[i].substring(colon + 1)));
    }
    return res;
  }

  private List match(ComplexContentModel aModel, String aNames) throws XmlException {
    return aModel.match(refs(aNames), myStore, null);
  }

  private void assertMismatch(ComplexContentModel aModel, String aNames, String aText) {
    try {
      match(aModel, aNames);
      fail(aNames);
    } catch (XmlException e) {
      // Only the start of the message is compared, so the details after it are free to vary.
      assertTrue(e.getMessage(), e.getMessage().startsWith(aText));
    }
  }

  public void testSequenceChoiceAndOccurrence() throws XmlException {
    // Model: a one or two times, then any number of b or c, then an optional d.
    ElementDecl a = elem("a", new Range(1, 2));
    ElementDecl b = elem("b", Range.ONE);
    ElementDecl c = elem("c", Range.ONE);
    ElementDecl d = elem("d", OPTIONAL);
    ComplexContentModel model = model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {
      a, group(new ChoiceDecl(null, null, null, ANY), new Particle[] {b, c}), d}));
    // Each child maps to its declaration object, repeated as often as it occurs; a alone is
    // enough, because the choice may be taken zero times and d is optional.
    assertEquals(Arrays.asList(new Object[] {a, a, b, c, b, d}), match(model, "a a b c b d"));
    assertEquals(Arrays.asList(new Object[] {a}), match(model, "a"));
    // The first child that fails is named: d before a is child 1, a third a is child 3 because a
    // allows two, b after d is child 3, and b without a is child 1.
    assertMismatch(model, "d a", "element {t}d (child 1) is not expected");
    assertMismatch(model, "a a a", "element {t}a (child 3)");
    assertMismatch(model, "a d b", "element {t}b (child 3)");
    assertMismatch(model, "b", "element {t}b (child 1)");
    // When every child fits but a required particle is left unmatched, the message says the
    // content is incomplete instead of naming a child.
    assertMismatch(model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {a, b})), "a", "the content is incomplete");
    // a long run of one element must not take a stack frame per child
    List many = Collections.nCopies(20000, new Ref("t", "a"));
    // All 20000 children match a*, and the optional d lets the model end there, so the result has
    // 20000 entries.
    assertEquals(20000, model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {elem("a", ANY), d})).match(many, myStore, null).size());
  }

  public void testAll() throws XmlException {
    ElementDecl a = elem("a", Range.ONE);
    ElementDecl b = elem("b", OPTIONAL);
    ElementDecl c = elem("c", Range.ONE);
    // All group: a and c required, b optional, d with range 0..0; children may come in any order,
    // each at most once.
    ComplexContentModel model = model(group(new AllDecl(null, null, null, Range.ONE), new Particle[] {a, b, c, elem("d", new Range(0, 0))}));
    // The result follows the order of the children, not the order of the declarations.
    assertEquals(Arrays.asList(new Object[] {c, a}), match(model, "c a"));
    assertEquals(Arrays.asList(new Object[] {b, c, a}), match(model, "b c a"));
    assertMismatch(model, "a", "the content is incomplete");
    // A repeated a fails as child 2; d fails as child 3 because its maximum is zero.
    assertMismatch(model, "a a c", "element {t}a (child 2)");
    assertMismatch(model, "a c d", "element {t}d (child 3)");
  }

  public void testWildcardAndSubstitutionGroup() throws XmlException {
    // head is abstract and member is in its substitution group; only member and o:x are registered
    // as globals.
    ElementDecl head = elem("head", null);
    head.setAbstract(true);
    ElementDecl member = elem("member", null);
    member.setSubstitutionGroup(head);
    ElementDecl other = new ElementDecl(null, "o", "x", null);
    myGlobals.put(member.getGlobalRef(), member);
    myGlobals.put(other.getGlobalRef(), other);
    ElementRef headRef = new ElementRef(null, head, Range.ONE);
    ComplexContentModel model = model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {
      headRef, new ElementWildcard(null, "t", "##other", "lax", ANY)}));
    // member stands in for the abstract head; o:x matches the lax ##other wildcard and resolves to
    // its global, while o:y has no global and maps to null.
    assertEquals(Arrays.asList(new Object[] {member, other, null}), match(model, "member o:x o:y"));
    // The abstract head cannot appear itself, and z in t or in no namespace is outside ##other,
    // which excludes both.
    assertMismatch(model, "head", "element {t}head (child 1)");
    assertMismatch(model, "member z", "element {t}z (child 2)");
    assertMismatch(model, "member :z", "element z (child 2)");
    ComplexContentModel strict = model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {
      new ElementWildcard(null, "t", "o ##local", "strict", ANY)}));
    assertEquals(Arrays.asList(new Object[] {other}), match(strict, "o:x"));
    assertMismatch(strict, "o:y", "element {o}y (child 1)");
    // Any content matches every name, and neither name is registered as a global, so both map to
    // null.
    assertEquals(Arrays.asList(new Object[] {null, null}), match(ComplexContentModel.createAnyContent(), "o:y z"));
  }

  public void testRangesAndElements() {
    ElementDecl a = elem("a", Range.ONE);
    ElementDecl a2 = elem("a", new Range(0, 2));
    ElementDecl b = elem("b", Range.ONE);
    ElementDecl b2 = elem("b", ANY);
    // Model: a, then a choice taken 1 to 3 times between a (0..2) and b, then b any number of
    // times.
    ComplexContentModel model = model(group(new SequenceDecl(null, null, null, Range.ONE), new Particle[] {
      a, group(new ChoiceDecl(null, null, null, new Range(1, 3)), new Particle[] {a2, b}), b2}));
    // a occurs once, plus 0 to 2 in each of up to 3 rounds of the choice, so 1+0 to 1+6 gives
    // 1..7; b can be absent and b2 is unbounded.
    assertEquals(new Range(1, 7), model.getRange(a.getGlobalRef()));
    assertEquals(new Range(0, Range.UNBOUNDED), model.getRange(b.getGlobalRef()));
    // An element outside the model gives null, not 0..0.
    assertNull(model.getRange(new Ref("t", "c")));
    List elements = new ArrayList();
    for (Iterator i = model.iterElements(); i.hasNext();) {
      elements.add(((IElemRefOrDecl) i.next()).getName());
    }
    // Each name is listed once in order of first appearance, although a and b each appear twice.
    assertEquals(Arrays.asList(new Object[] {"a", "b"}), elements);
    assertFalse(model.isEmpty());
    // A sequence without particles counts as empty.
    assertTrue(model(new SequenceDecl(null, null, null, Range.ONE)).isEmpty());
    // A choice takes one branch, so 1..1 or 2..2 gives 1..2; a sequence of range 0..0 forces its
    // contents to 0..0.
    assertEquals(new Range(1, 2), model(group(new ChoiceDecl(null, null, null, Range.ONE), new Particle[] {a, elem("a", new Range(2, 2))})).getRange(a.getGlobalRef()));
    assertEquals(new Range(0, 0), model(group(new SequenceDecl(null, null, null, new Range(0, 0)), new Particle[] {a})).getRange(a.getGlobalRef()));
  }
}
