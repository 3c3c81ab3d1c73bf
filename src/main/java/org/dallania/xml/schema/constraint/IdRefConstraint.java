/*
 * Resolves IDREF and IDREFS values to the data registered under those IDs in the context's ID
 * table. Whether the constraint is on an attribute or on the data's own content decides both its
 * type and its key. resolve reads the string values and looks each one up, reporting unknown ones.
 * It stores the found data on the checked data under the constraint key.
 */
package org.dallania.xml.schema.constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IIdRefOrIdRefsConstraint;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * An IDREF: resolves the value of an attribute, or of the data's own content, to the data
 * registered under that ID and sets it under getConstraintKey(). An unknown ID is reported.
 */
public class IdRefConstraint extends AbstractIdConstraint implements IIdRefOrIdRefsConstraint {
  /**
   * A constraint on the data's own content (a built-in's); its key is "cnt:".
   */
  public IdRefConstraint() {
    this(null, null);
  }

  /**
   * A constraint on an attribute; its key is "<attribute namespace>:att:<attribute name>".
   */
  public IdRefConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource) {
    this(anAttribute, aSource, false);
  }

  /**
   * Package-private, so only subclasses such as IdRefsConstraint choose multiplicity; the public
   * constructors always build a single reference.
   */
  IdRefConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource, boolean anIsMultiple) {
    super(anAttribute, aSource, anIsMultiple);
  }

  public ConstraintType getConstraintType() {
    // Without an attribute the type is CONTENT even when multiple; with one, multiplicity picks
    // ID_REFS over ID_REF.
    return null == getAttrRefOrDecl() ? ConstraintType.CONTENT : isMultiple() ? ConstraintType.ID_REFS : ConstraintType.ID_REF;
  }

  public boolean isSingleNotMultipleReference() {
    return !isMultiple();
  }

  public String getConstraintKey() {
    IAttrRefOrDecl attr = getAttrRefOrDecl();
    // Example: an attribute with namespace urn:a and local part ref gives urn:a:att:ref; an empty
    // namespace gives :att:ref.
    return null == attr ? "cnt:" : attr.getGlobalRef().getNamespace() + ":att:" + attr.getGlobalRef().getLocalPart();
  }

  /**
   * Nothing is checked here: IDREFs are only validated when resolve looks them up.
   */
  public void check(IAnyTypeData aData, IDataContext aContext) {
  }

  public void resolve(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    Map ids = aContext.getTable(IdConstraint.ID_TABLE);
    List res = new ArrayList();
    // IDs missing from the table are reported and skipped, so the stored list keeps the found data
    // in value order and may be shorter or empty; it is set even when empty.
    for (Iterator i = values(aData, W3CTypes.idRef).iterator(); i.hasNext();) {
      String id = (String) i.next();
      Object data = ids.get(id);
      if (null == data) {
        aContext.report(XmlMessages.unresolvedIdRef(id, ConstraintSupport.implOf(aData)));
      } else {
        res.add(data);
      }
    }
    ((AnyTypeData) aData).setReferencedData_(getConstraintKey(), res);
  }
}
