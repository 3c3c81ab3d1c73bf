/*
 * Parses union-type text by trying the member types in order and keeping the value of the first
 * that accepts it. A union derivation holds its member list. A restriction reads the members of
 * its base union and parses through the base, so the base's facets are checked too. ListType reads
 * getMemberTypes to find ID and IDREF members.
 */
package org.dallania.xml.schema.cmp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * A union type: derived by union from member types (its base is then W3CTypes.anySimpleType),
 * or a restriction of another union type. A value is that of the first member type that
 * accepts it.
 */
public class UnionType extends SimpleType {

  /**
   * Filled by addMemberType for a union derivation; getMemberTypes of a restriction never reads
   * it.
   */
  private final List myMemberTypes = new ArrayList();

  /**
   * @param aBaseType W3CTypes.anySimpleType for a union derivation (then add the member types),
   *          or the union type this type restricts
   */
  public UnionType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes, IAnyType aBaseType) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
  }

  public void addMemberType(IAnyType aType) {
    myMemberTypes.add(aType);
  }

  /**
   * Returns the member types (IAnyType) in order; a restriction has those of its base.
   */
  public List getMemberTypes() {
    // Recurses through any chain of union restrictions down to the derivation that holds the list.
    return getBaseType() instanceof UnionType ? ((UnionType) getBaseType()).getMemberTypes() : myMemberTypes;
  }

  public Class getSimpleStorageType() {
    // Object, as the value's class depends on which member accepted the text.
    return Object.class;
  }

  /**
   * Returns the member type that gives aText its value: the first that accepts it, or null. This
   * type's own facets are not checked.
   */
  public IAnyType getMemberType(String aText, IDataImpl aContext) {
    for (Iterator i = getMemberTypes().iterator(); i.hasNext();) {
      IAnyType member = (IAnyType) i.next();
      try {
        // The member's own whitespace handling and facets decide acceptance; the value is dropped
        // and only the member is returned.
        member.parse(aText, aContext);
        return member;
      } catch (XmlException e) {
        // try the next member
      }
    }
    return null;
  }

  Object parseValue(String aText, IDataImpl aContext) throws XmlException {
    if (getBaseType() instanceof UnionType) {
      // A restriction parses through the base union, which also applies the base's facets.
      return getBaseType().parse(aText, aContext);
    }
    IAnyType member = getMemberType(aText, aContext);
    if (null == member) {
      throw new XmlException(XmlMessages.notInUnion(aText, toString(), where(aContext)));
    }
    // The accepting member parses the text a second time here to give the value.
    return member.parse(aText, aContext);
  }
}
