/*
 * Compiles the XPath once and, on each check, evaluates it as a boolean with the data's node as
 * context. A false result is reported to the context rather than thrown, so checking goes on;
 * resolve has nothing to do.
 */
package org.dallania.xml.schema.constraint;

import java.util.Map;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SourceComponent;

/**
 * A boolean XPath that every instance of a type must satisfy, evaluated with the instance as
 * context node.
 */
public class XPathConstraint extends SourceComponent implements IConstraint {
  private final String myXPath;
  private final XPathExpression myExpression;

  /**
   * @param aPrefixes prefix to namespace, for the XPath
   * @throws XmlException when the XPath does not compile
   */
  public XPathConstraint(ISourceInfo aSource, String anXPath, Map aPrefixes) throws XmlException {
    super(aSource);
    myXPath = anXPath;
    myExpression = ConstraintSupport.compile(anXPath, aPrefixes, aSource);
  }

  public ConstraintType getConstraintType() {
    return ConstraintType.XPATH;
  }

  public void check(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    // XPath boolean conversion applies: an empty node-set, an empty string and zero count as
    // false, so a path that selects nothing fails the constraint.
    Boolean res = (Boolean) ConstraintSupport.evaluate(myExpression, myXPath, ConstraintSupport.implOf(aData), XPathConstants.BOOLEAN);
    if (!res.booleanValue()) {
      aContext.report(XmlMessages.xPathConstraintViolated(myXPath, ConstraintSupport.implOf(aData)));
    }
  }

  public void resolve(IAnyTypeData aData, IDataContext aContext) {
  }
}
