/*
 * Parses list-type text into a java.util.List of item values and picks the ID and IDREF
 * constraints for such lists. A list derivation holds its own item type and parses each
 * space-separated token with it. A restriction holds no item type, so parsing, getItemType and the
 * constraints all fall back to the base list type, whose facets are checked along the way. Text is
 * always collapsed first, so tokens are separated by exactly one space.
 */
package org.dallania.xml.schema.cmp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.constraint.Constraints;
import org.dallania.xml.schema.constraint.IdRefsConstraint;
import org.dallania.xml.schema.constraint.IdsConstraint;

/**
 * A list type: derived by list from an item type (its base is then W3CTypes.anyListType), or a
 * restriction of another list type. Its values are Lists of the items' storage objects; length
 * facets count items.
 */
public class ListType extends SimpleType implements IListType {

  /**
   * Set only for a list derivation; null marks a restriction of another list type.
   */
  private IAnyType myItemType = null;

  /**
   * @param aBaseType W3CTypes.anyListType for a list derivation (then set the item type), or
   *          the list type this type restricts
   */
  public ListType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes, IAnyType aBaseType) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
  }

  public IAnyType getItemType() {
    // For a restriction the base must implement IListType or the cast fails; the chain of bases
    // ends at the list type that holds an item type.
    return null != myItemType ? myItemType : ((IListType) getBaseType()).getItemType();
  }

  public void setItemType(IAnyType anItemType) {
    myItemType = anItemType;
  }

  public Class getSimpleStorageType() {
    return List.class;
  }

  int getWhiteSpace() {
    // Fixed to collapse, whatever whiteSpace facet the type has, so that parseValue can split on
    // single spaces.
    return Facets.COLLAPSE;
  }

  Object parseValue(String aText, IDataImpl aContext) throws XmlException {
    if (null == myItemType) {
      // A restriction parses in the base list's value space, which also checks the base's facets.
      return getBaseType().parse(aText, aContext);
    }
    List res = new ArrayList();
    // Empty text gives an empty list rather than one empty item; e.g. "a  b " collapses to "a b"
    // and splits into two items.
    if (aText.length() > 0) {
      String[] items = aText.split(" ");
      for (int i = 0; i < items.length; i++) {
        res.add(myItemType.parse(items[i], aContext));
      }
    }
    return res;
  }

  /**
   * A list of IDs gets the ID constraint on its content, a list of IDREFs the reference
   * constraint; a list of a union with ID and IDREF members gets both, each taking the items its
   * members give (see UnionType.getMemberType). Other lists get none.
   */
  IConstraints createConstraints() {
    if (null == myItemType) {
      return super.createConstraints();
    }
    IConstraints res = new Constraints();
    if (hasItemsOf(W3CTypes.id)) {
      W3CTypes.add(res, new IdsConstraint());
    }
    if (hasItemsOf(W3CTypes.idRef)) {
      W3CTypes.add(res, new IdRefsConstraint());
    }
    return res;
  }

  /**
   * Returns true when the item type, or a member of a union item type, is an instance of aKind.
   */
  private boolean hasItemsOf(IAnyType aKind) {
    // A non-union item type is wrapped in a one-element list so both cases share the loop below.
    List types = myItemType instanceof UnionType ? ((UnionType) myItemType).getMemberTypes() : Collections.singletonList(myItemType);
    for (Iterator i = types.iterator(); i.hasNext();) {
      if (((IAnyType) i.next()).isInstanceType(aKind)) {
        return true;
      }
    }
    return false;
  }
}
