package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of a simple type.
 */
public interface IAnySimpleTypeData extends IAnyTypeData, ISimpleData {

  /**
   * Returns the storage object.
   */
  Object getObject();

  /**
   * Stores the value; the text becomes its lexical form.
   */
  void setObject(Object anObject) throws XmlException;
}
