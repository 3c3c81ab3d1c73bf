/*
 * Typed access to an xs:duration value as an IDuration; setDuration can refuse a value by throwing
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:duration.
 */
public interface IDurationData extends IAnySimpleTypeData {
  IDuration getDuration();

  void setDuration(IDuration aValue) throws XmlException;
}
