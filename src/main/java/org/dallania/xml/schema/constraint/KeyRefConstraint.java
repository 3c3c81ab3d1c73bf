/*
 * Reuses the selector and field evaluation of IdentityConstraint, but reads a context table
 * instead of filling one: the table named from the referred key or unique. check does nothing.
 * resolve must run after the keys' check has filled their tables, because only
 * IdentityConstraint.check writes to them; otherwise every value goes unresolved.
 */
package org.dallania.xml.schema.constraint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NodeList;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.ITypeKeyRefConstraint;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * A keyref: the field values of the selected nodes are looked up in the table of the key or
 * unique it refers to, across all documents of the context; the data found is set, in the order
 * of the selected nodes, on the checked data under "<namespace>:idc:<name>". A value without key
 * is reported.
 */
public class KeyRefConstraint extends IdentityConstraint implements ITypeKeyRefConstraint {
  private final IRef myRefer;
  /**
   * Mutable, and anyType until setDataType is called.
   */
  private IAnyType myDataType = W3CTypes.anyType;

  /**
   * @param aRefer the ref of the key or unique
   * @param anIsTypeLevel true when declared in a complex type's appinfo (ConstraintType
   *   TYPE_KEY_REF), false on an element (KEY_REF)
   * @see IdentityConstraint#IdentityConstraint(ISourceInfo, ConstraintType, String, String, String, List, Map)
   */
  public KeyRefConstraint(ISourceInfo aSource, String aNamespace, String aName, IRef aRefer, String aSelector,
      List aFields, Map aPrefixes, boolean anIsTypeLevel) throws XmlException {
    super(aSource, anIsTypeLevel ? ConstraintType.TYPE_KEY_REF : ConstraintType.KEY_REF, aNamespace, aName, aSelector, aFields, aPrefixes);
    myRefer = aRefer;
  }

  public boolean isSingleNotMultipleReference() {
    return true;
  }

  public String getConstraintKey() {
    // The key for the referenced data is this keyref's own table name, not the referred key's,
    // e.g. urn:a:idc:r for a keyref named r.
    return getTableName();
  }

  /**
   * Returns the type of the referenced data (binding referencedType), anyType by default.
   */
  public IAnyType getDataType() {
    return myDataType;
  }

  public void setDataType(IAnyType aType) {
    myDataType = aType;
  }

  public void check(IAnyTypeData aData, IDataContext aContext) {
  }

  public void resolve(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    // The table name comes from the referred constraint's namespace and local part, matching what
    // tableName gave the key when it registered.
    Map table = aContext.getTable(tableName(myRefer.getNamespace(), myRefer.getLocalPart()));
    List res = new ArrayList();
    NodeList nodes = select(aData);
    for (int i = 0; i < nodes.getLength(); i++) {
      IDataImpl node = (IDataImpl) nodes.item(i);
      // Nodes whose fields do not each select exactly one node are skipped silently here; on the
      // key side such nodes are reported only for a key.
      List value = getValue(node, aContext, false);
      if (null != value) {
        Object data = table.get(value);
        // A missing value is reported and left out, so the stored list follows selection order but
        // may be shorter; it is set even when empty.
        if (null == data) {
          aContext.report(XmlMessages.unresolvedKeyRef(getName(), String.valueOf(value), node));
        } else {
          res.add(data);
        }
      }
    }
    ((AnyTypeData) aData).setReferencedData_(getConstraintKey(), res);
  }
}
