/*
 * A complex type whose value is text parsed by a simple type; the constructor installs a
 * SimpleContentModel, and both parsing and the storage class go through getSimpleContentType.
 */
package org.dallania.xml.schema.cmp;

import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * A complex type with simple content. Its value is one of its simple content type: the base's
 * for an extension or a restriction without facets, else the simple type the reader sets.
 */
public class ComplexTypeSC extends ComplexType {

  private IAnyType mySimpleContentType = null;

  public ComplexTypeSC(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes,
      Set aBlockTypes, boolean anIsAbstract, boolean anIsExtension) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, aBlockTypes, anIsAbstract, anIsExtension);
    setContentModel(new SimpleContentModel());
  }

  public boolean isSimple() {
    return true;
  }

  public IAnyType getSimpleContentType() {
    // A type set with setSimpleContentType wins; otherwise the base's answer is used, which may
    // itself come from its own base, and null results when neither exists.
    if (null != mySimpleContentType || null == getBaseType()) {
      return mySimpleContentType;
    }
    return getBaseType().getSimpleContentType();
  }

  /**
   * Sets the simple type that restricts the base's simple content type, e.g. with facets.
   */
  public void setSimpleContentType(IAnyType aType) {
    mySimpleContentType = aType;
  }

  public Class getSimpleStorageType() {
    IAnyType type = getSimpleContentType();
    return null == type ? null : type.getSimpleStorageType();
  }

  public Object parse(String aText, IDataImpl aContext) throws XmlException {
    // Relies on a simple content type being found, either set here or reached through the base.
    return getSimpleContentType().parse(aText, aContext);
  }
}
