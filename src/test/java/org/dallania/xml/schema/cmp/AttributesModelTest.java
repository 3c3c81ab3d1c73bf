/*
 * Derives attributes models by extension and restriction. derive builds each model from a base,
 * gives it one local attribute group with an optional wildcard and completes it, and conflicts are
 * counted in the shared myViolations. Extension puts its attributes after the base's and widens
 * the wildcard. Restriction drops prohibited attributes, keeps the rest of the base and narrows
 * the wildcard. Each test's counts are cumulative, because every derive in that test reports into
 * the same field.
 */
package org.dallania.xml.schema.cmp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.msg.ConstraintViolations;

/**
 * Deriving attributes models by extension and restriction, with wildcards.
 */
public class AttributesModelTest extends TestCase {
  private final ConstraintViolations myViolations = new ConstraintViolations();

  private static AttributeDecl attr(String aName, String aUse) {
    AttributeDecl res = new AttributeDecl(null, null, aName);
    res.setUse(aUse);
    return res;
  }

  /**
   * The order is fixed: extend or restrict first, then set the group, then completeDerivedModel,
   * which merges with the base and reports conflicts.
   */
  private IAttributesModel derive(IAttributesModel aBase, boolean anIsExtension, AttributeDecl[] anAttributes, Wildcard aWildcard) {
    IAttributesModel res = anIsExtension ? aBase.extend(null) : aBase.restrict(null);
    AttrGroupDecl group = new AttrGroupDecl(null, null, null);
    for (int i = 0; i < anAttributes.length; i++) {
      group.add(anAttributes[i], myViolations);
    }
    group.setWildcard(aWildcard);
    res.setAttrGroupDecl(group);
    res.completeDerivedModel(myViolations);
    return res;
  }

  private static List names(IAttributesModel aModel) {
    List res = new ArrayList();
    for (Iterator i = aModel.iterAttributes(); i.hasNext();) {
      res.add(((IAttrRefOrDecl) i.next()).getName());
    }
    return res;
  }

  public void testExtension() {
    AttributeDecl a = attr("a", "required");
    // Base: a required, b optional, and a lax wildcard for ##local.
    IAttributesModel base = derive(new AttributesModel(), false, new AttributeDecl[] {a, attr("b", null)},
      new Wildcard(null, "t", "##local", "lax"));
    // Adding c and ##targetNamespace widens the wildcard to the union, so names in no namespace
    // and in t match while o does not.
    IAttributesModel derived = derive(base, true, new AttributeDecl[] {attr("c", null)}, new Wildcard(null, "t", "##targetNamespace", null));
    assertEquals(Arrays.asList(new Object[] {"a", "b", "c"}), names(derived));
    // The inherited a is the base's own declaration object.
    assertSame(a, derived.getAttrRefOrDecl(new Ref(null, "a")));
    assertTrue(derived.matchesWildcard(new Ref("", "x")));
    assertTrue(derived.matchesWildcard(new Ref("t", "x")));
    assertFalse(derived.matchesWildcard(new Ref("o", "x")));
    assertEquals(0, myViolations.size());
    // Extension may prohibit the inherited a without a violation, but declaring a again as
    // optional adds the first violation.
    derive(base, true, new AttributeDecl[] {attr("a", "prohibited")}, null);
    assertEquals(0, myViolations.size());
    derive(base, true, new AttributeDecl[] {attr("a", null)}, null);
    assertEquals(1, myViolations.size());
  }

  public void testRestriction() {
    // Base wildcard ##other in t: below it allows o but not names in no namespace.
    IAttributesModel base = derive(new AttributesModel(), false, new AttributeDecl[] {attr("a", "required"), attr("b", null)},
      new Wildcard(null, "t", "##other", null));
    // Prohibiting b removes it, a stays required without being restated, and without a wildcard of
    // its own the restriction matches no wildcard names.
    IAttributesModel derived = derive(base, false, new AttributeDecl[] {attr("b", "prohibited")}, null);
    assertEquals(Arrays.asList(new Object[] {"a"}), names(derived));
    assertTrue(derived.getAttrRefOrDecl(new Ref(null, "a")).isRequired());
    assertFalse(derived.hasAttribute(new Ref(null, "b")));
    assertFalse(derived.matchesWildcard(new Ref("o", "x")));
    assertTrue(base.matchesWildcard(new Ref("o", "x")));
    assertFalse(base.matchesWildcard(new Ref("", "x")));
    assertEquals(0, myViolations.size());
    // Dropping the required a, whether by prohibiting it or by making it optional, costs one
    // violation each, two in all.
    derive(base, false, new AttributeDecl[] {attr("a", "prohibited")}, null);
    derive(base, false, new AttributeDecl[] {attr("a", "optional")}, null);
    assertEquals(2, myViolations.size());
  }

  public void testWildcardsOfGroups() {
    // The named group's ##other wildcard meets the own group's list of o plus the target
    // namespace, and the result allows only o: t is outside ##other.
    AttrGroupDecl group = new AttrGroupDecl(null, "t", "g");
    group.setWildcard(new Wildcard(null, "t", "##other", null));
    AttrGroupDecl own = new AttrGroupDecl(null, null, null);
    own.addGroup(group, myViolations);
    own.setWildcard(new Wildcard(null, "t", "o ##targetNamespace", null));
    assertTrue(own.getWildcard().allows("o"));
    assertFalse(own.getWildcard().allows("t"));
    // Union with ##any allows everything; ##other joined with ##local allows the empty namespace
    // but still not t.
    assertTrue(own.getWildcard().union(new Wildcard(null, "t", "##any", null)).allows("t"));
    assertTrue(group.getWildcard().union(new Wildcard(null, "t", "##local", null)).allows(""));
    assertFalse(group.getWildcard().union(new Wildcard(null, "t", "##local", null)).allows("t"));
  }
}
