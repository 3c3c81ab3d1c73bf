/*
 * Models atomic simple types: a built-in one carries its data class and parses through it, while a
 * derived one takes its storage type and parsing from its base chain.
 */
package org.dallania.xml.schema.cmp;

import java.util.Set;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * An atomic simple type: a built-in one, or a restriction of another atomic type.
 */
public class AtomicType extends SimpleType {

  /**
   * Set for built-in types only, which parse with their data class.
   */
  private final Class myStorageType;

  public AtomicType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes, IAnyType aBaseType) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, aBaseType);
    myStorageType = null;
  }

  AtomicType(String aName, IAnyType aBaseType, Class aStorageType) {
    // Built-in form: no source, the W3C namespace, no role, no final set, and a data class.
    super(null, W3CTypes.NAMESPACE, aName, null, null, aBaseType);
    myStorageType = aStorageType;
  }

  public Class getSimpleStorageType() {
    // Recurses up the base chain until a built-in type supplies its class, so a derived type's
    // chain must reach a built-in.
    return null != myStorageType ? myStorageType : getBaseType().getSimpleStorageType();
  }

  /**
   * A built-in type parses with the data of aContext when that is of its data class, so that
   * QName prefixes resolve in its scope and errors are located there; else with new data.
   */
  Object parseValue(String aText, IDataImpl aContext) throws XmlException {
    if (null == myStorageType) {
      return getBaseType().parse(aText, aContext);
    }
    // New data is created first even when the context's data is used, because its class is what
    // aContext's data is tested against.
    IAnyTypeData data = getDataCreator().newData();
    if (null != aContext && data.getClass().isInstance(aContext.getData())) {
      data = aContext.getData();
    }
    return ((AnySimpleTypeData) data).parse_(aText);
  }
}
