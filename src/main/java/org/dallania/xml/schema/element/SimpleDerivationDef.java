/*
 * Collects, while the element is parsed, what SimpleTypeDef needs to build a component. It holds
 * the single base or itemType ref, the union's memberTypes refs in attribute order, and the inline
 * simpleTypes in document order, each given a role from its position. The kind comes from
 * getLocalName, so both attribute and child handling branch on it. Facet children are accepted
 * only under a restriction, and redefine may later rebind the base ref through setRef.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SymbolRef;

/**
 * xs:restriction, xs:list or xs:union inside xs:simpleType, told apart by the local name: the named
 * types it derives from (base, itemType or memberTypes), its inline simpleTypes and, for a
 * restriction, its facets. SimpleTypeDef builds the component from it.
 */
public class SimpleDerivationDef extends Element {
  static final String RESTRICTION = "restriction";
  static final String LIST = "list";
  static final String UNION = "union";

  /**
   * The base of a restriction or the itemType of a list; null when absent.
   */
  private IRef myRef = null;
  /**
   * Named union members, in the order the QNames appear in memberTypes.
   */
  private final List myMemberRefs = new ArrayList();
  private final List myInlineTypes = new ArrayList();

  public SimpleDerivationDef(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    // && binds tighter than ||, so base counts only under a restriction and itemType only under a
    // list; anything else falls to the superclass.
    if (RESTRICTION.equals(getLocalName()) && "base".equals(attrName) || LIST.equals(getLocalName()) && "itemType".equals(attrName)) {
      IAttribute res = new Attribute(anACParams, SymbolRef.TYPE);
      myRef = res.getRef();
      return res;
    }
    if (UNION.equals(getLocalName()) && "memberTypes".equals(attrName)) {
      // each QName is checked for its own prefix
      for (StringTokenizer tokens = new StringTokenizer(anACParams.getValue()); tokens.hasMoreTokens();) {
        // Each token gets its own ACParams, so Attribute resolves it as one type ref; "xs:int
        // tns:code" yields two refs.
        ACParams token = new ACParams(anACParams.getNamespace(), anACParams.getLocalName(), tokens.nextToken(), anACParams.getOwner());
        myMemberRefs.add(new Attribute(token, SymbolRef.TYPE).getRef());
      }
      // The whole attribute value is kept as a plain Attribute, in addition to the refs collected
      // above.
      return new Attribute(anACParams);
    }
    return super.doCreateAttribute(anACParams);
  }

  /**
   * An inline simpleType is the base of a restriction (role "base"), the item type of a list (role
   * "item") or a member of a union (roles "member0", "member1", ... counting the inline members
   * only).
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    if ("simpleType".equals(NameUtil.getSchemaComponentName(aCreationParams))) {
      // Example: a union with memberTypes "a" and two inline types gives the roles member0 and
      // member1, since the index is the count of inline types so far.
      String role = RESTRICTION.equals(getLocalName()) ? "base" : LIST.equals(getLocalName()) ? "item" : "member" + myInlineTypes.size();
      SimpleTypeDef res = new SimpleTypeDef(aCreationParams, role);
      myInlineTypes.add(res);
      return res;
    }
    if (RESTRICTION.equals(getLocalName()) && FacetElement.isFacet(aCreationParams)) {
      return new FacetElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  IRef getRef() {
    return myRef;
  }

  void setRef(IRef aRef) {
    myRef = aRef;
  }

  List getMemberRefs() {
    return myMemberRefs;
  }

  List getInlineTypes() {
    return myInlineTypes;
  }

  /**
   * Returns the inline base of a restriction or the inline item type of a list, or null.
   */
  SimpleTypeDef getInlineType() {
    // Only the first inline type is returned, even when more were collected.
    return myInlineTypes.isEmpty() ? null : (SimpleTypeDef) myInlineTypes.get(0);
  }
}
