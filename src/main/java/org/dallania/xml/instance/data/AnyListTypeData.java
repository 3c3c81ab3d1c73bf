/*
 * Holds the value of a whitespace-separated list type as a List of item storage objects. parse_
 * and lexical_ split or join the collapsed text. Each item goes to a fresh data of the item type,
 * which newItem finds by walking up from the schema type to its list type. Item data take the
 * list's impl as their scope, so QName items resolve prefixes where the list text stands.
 */
package org.dallania.xml.instance.data;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IENTITIESData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.core.data.INMTOKENSData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.XmlException;

/**
 * Data of a list type: the items are separated by whitespace, the storage object is the List of
 * the items' storage objects. Items are parsed by data of the item type.
 */
public class AnyListTypeData extends AnySimpleTypeData implements IAnyListTypeData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new AnyListTypeData();
    }
  }

  /**
   * Yields one item data (ISimpleData) an item.
   */
  public ListIterator iterItems() {
    List values = getList();
    List res = new ArrayList(values.size());
    for (int i = 0; i < values.size(); i++) {
      // Each item data is new and has no impl, so its getSimpleStorageObject returns the value
      // given here without parsing; setting an item does not change the stored list.
      AnySimpleTypeData item = newItem();
      item.setItem_(values.get(i), getScope_());
      res.add(item);
    }
    return res.listIterator();
  }

  public List getList() {
    return (List) getSimpleStorageObject();
  }

  public void setList(List aList) throws XmlException {
    setObject(aList);
  }

  public Object parse_(String aText) throws XmlException {
    String text = collapse_(aText);
    List res = new ArrayList();
    if (0 < text.length()) {
      // After collapse_ the text has no leading, trailing or doubled spaces, so split yields no
      // empty pieces; the empty text is handled apart because splitting it would give one empty
      // item.
      String[] items = text.split(" ");
      for (int i = 0; i < items.length; i++) {
        AnySimpleTypeData item = newItem();
        item.setItem_(null, getScope_());
        res.add(item.parse_(items[i]));
      }
    } else if (this instanceof IIDREFSData || this instanceof INMTOKENSData || this instanceof IENTITIESData) {
      throw invalid_(aText);
    }
    return res;
  }

  public String lexical_(Object aValue) {
    // A value that is not a List, such as a text handed to setObject, is taken as already lexical.
    if (!(aValue instanceof List)) {
      return String.valueOf(aValue);
    }
    List values = (List) aValue;
    // One item data serves every value, since lexical_ needs only its type; two values join as
    // their item lexical forms with one space between them.
    AnySimpleTypeData item = newItem();
    item.setItem_(null, getScope_());
    StringBuffer res = new StringBuffer();
    for (int i = 0; i < values.size(); i++) {
      res.append(0 == i ? "" : " ").append(item.lexical_(values.get(i)));
    }
    return res.toString();
  }

  /**
   * Returns new data of the item type; anySimpleType's when this data has no list type.
   */
  private AnySimpleTypeData newItem() {
    IAnyType type = null == getType_() ? null : getType_().getSimpleContentType();
    // Climbs base types, so a restriction of a list type still finds the list and its item type.
    while (null != type && !(type instanceof IListType)) {
      type = type.getBaseType();
    }
    IAnyType itemType = null == type ? null : ((IListType) type).getItemType();
    // Without a list type or an item creator, items fall back to AnySimpleTypeData, whose parse_
    // keeps the text as it is.
    if (null == itemType || null == itemType.getDataCreator()) {
      return new AnySimpleTypeData();
    }
    AnySimpleTypeData res = (AnySimpleTypeData) itemType.getDataCreator().newData();
    res.setType_(itemType);
    return res;
  }
}
