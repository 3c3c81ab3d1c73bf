/*
 * Typed access to an xs:QName value as an IQName; setQName can refuse a value with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.base.IQName;
import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:QName.
 */
public interface IQNameData extends IAnySimpleTypeData {
  IQName getQName();

  void setQName(IQName aValue) throws XmlException;
}
