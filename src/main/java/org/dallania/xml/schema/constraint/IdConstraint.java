/*
 * Enforces ID uniqueness across all data checked with one context. check takes the values of kind
 * ID, looks each one up in the context's "id" table, and either registers the data under it or
 * reports a duplicate. The table belongs to the context, so uniqueness spans every element sharing
 * it. resolve does nothing, because IDs need no second pass.
 */
package org.dallania.xml.schema.constraint;

import java.util.Iterator;
import java.util.Map;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * An ID: registers the element's data in the context's table "id" under the value of its ID
 * attribute, or of its own content; a value registered for other data is reported.
 */
public class IdConstraint extends AbstractIdConstraint {
  /**
   * The name of the context table of IDs.
   */
  public static final String ID_TABLE = "id";

  /**
   * A constraint on the data's own content (a built-in's).
   */
  public IdConstraint() {
    // No attribute and no source: the ID is the data's own content.
    this(null, null);
  }

  /**
   * A constraint on an attribute of the type declared at aSource.
   */
  public IdConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource) {
    // A single-valued ID attribute.
    this(anAttribute, aSource, false);
  }

  /**
   * Package-private constructor through which the list variant (IDs) is built.
   */
  IdConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource, boolean anIsMultiple) {
    super(anAttribute, aSource, anIsMultiple);
  }

  public ConstraintType getConstraintType() {
    // Constraints reports a second constraint only for the ID type, not for CONTENT or IDS.
    return null == getAttrRefOrDecl() ? ConstraintType.CONTENT : isMultiple() ? ConstraintType.IDS : ConstraintType.ID;
  }

  public void check(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    // The returned map is written to below, so it must be the context's own mutable table.
    Map ids = aContext.getTable(ID_TABLE);
    for (Iterator i = values(aData, W3CTypes.id).iterator(); i.hasNext();) {
      String id = (String) i.next();
      Object previous = ids.get(id);
      // Data compared by identity may register the same ID again without a report. Example: X
      // holds "a1"; when Y also has "a1", a report is made and "a1" still maps to X.
      if (null != previous && previous != aData) {
        aContext.report(XmlMessages.duplicateId(id, ConstraintSupport.implOf(aData)));
      } else {
        // Only the first owner of an ID is kept in the table.
        ids.put(id, aData);
      }
    }
  }

  public void resolve(IAnyTypeData aData, IDataContext aContext) {
  }
}
