/*
 * Validates an element's attributes in two passes. The first pass goes over the attributes
 * present: it records each name, resolves it by declaration and then by wildcard, and parses its
 * text against the resolved type. The second pass goes over the model's declarations and reports
 * each required one not recorded. Every error goes to aContext.report and checking continues, so
 * one element can yield several messages.
 */
package org.dallania.xml.schema.constraint;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.XMLConstants;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Checks the attributes of an element against its type's attributes model: each is declared or
 * matches the wildcard, its value is valid for its type (a wildcard-matched one for the type of
 * its data), and the required ones are present. Namespace declarations and xsi attributes are
 * left out.
 */
public class AttributesConstraint implements IConstraint {
  private final IAttributesModel myModel;

  public AttributesConstraint(IAttributesModel aModel) {
    myModel = aModel;
  }

  public ConstraintType getConstraintType() {
    return ConstraintType.ATTRIBUTES;
  }

  public void check(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    IDataImpl impl = ConstraintSupport.implOf(aData);
    // Only element data has attributes to check. Anything else passes silently.
    if (!(impl instanceof IElementImpl)) {
      return;
    }
    // Holds the name of every attribute checked in the first pass. The second pass compares it
    // with each declaration's global ref.
    Set present = new HashSet();
    for (Iterator i = ((IElementImpl) impl).iterAttributeImpls(); i.hasNext();) {
      IAttributeImpl attr = (IAttributeImpl) i.next();
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespace())
          || XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(attr.getNamespace())) {
        // Skipped before being recorded, so these attributes are neither reported nor counted as
        // present.
        continue;
      }
      IRef ref = new Ref(attr.getNamespace(), attr.getPartName());
      present.add(ref);
      IAttrRefOrDecl decl = myModel.getAttrRefOrDecl(ref);
      IAnyType type = null;
      if (null != decl) {
        type = decl.getType();
      } else if (myModel.matchesWildcard(ref)) {
        // A wildcard-matched attribute is parsed against the type of its own data, and not parsed
        // at all when it has no data. The cast assumes that data is AnyTypeData.
        type = null == attr.getData() ? null : ((AnyTypeData) attr.getData()).getType_();
      } else {
        // type stays null, so an undeclared attribute is reported once and not parsed.
        aContext.report(XmlMessages.undeclaredAttribute(ref, attr));
      }
      if (null != type) {
        try {
          // The parse only checks validity and its result is discarded. A failure is reported
          // instead of thrown, so the remaining attributes are still checked.
          type.parse(attr.getTextContent(), attr);
        } catch (XmlException e) {
          aContext.report(e.getXmlMessage());
        }
      }
    }
    for (Iterator i = myModel.iterAttributes(); i.hasNext();) {
      IAttrRefOrDecl decl = (IAttrRefOrDecl) i.next();
      // Only a present attribute with the same name satisfies a required declaration.
      if (decl.isRequired() && !present.contains(decl.getGlobalRef())) {
        aContext.report(XmlMessages.missingAttribute(String.valueOf(decl.getGlobalRef()), impl));
      }
    }
  }

  /**
   * Nothing to resolve; all the work happens in check.
   */
  public void resolve(IAnyTypeData aData, IDataContext aContext) {
  }
}
