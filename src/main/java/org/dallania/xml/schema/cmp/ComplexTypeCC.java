/*
 * A complex type whose content is elements: it reports no simple content type or storage class,
 * and parsing text as its value always fails with an XmlException naming the text, the type and
 * the location.
 */
package org.dallania.xml.schema.cmp;

import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * A complex type with complex content; the reader sets its content model.
 */
public class ComplexTypeCC extends ComplexType {

  public ComplexTypeCC(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes,
      Set aBlockTypes, boolean anIsAbstract, boolean anIsExtension) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, aBlockTypes, anIsAbstract, anIsExtension);
  }

  public boolean isSimple() {
    return false;
  }

  /**
   * Null tells callers that this type has no simple value to parse or store.
   */
  public IAnyType getSimpleContentType() {
    return null;
  }

  public Class getSimpleStorageType() {
    return null;
  }

  public Object parse(String aText, IDataImpl aContext) throws XmlException {
    throw new XmlException(XmlMessages.noSimpleContent(aText, toString(), where(aContext)));
  }
}
