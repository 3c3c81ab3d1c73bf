/*
 * Compiles a key or unique's selector and field XPaths once, at construction. On check it
 * evaluates the selector below the checked data and the fields below each selected node to form a
 * value list. These values go into a table shared through the context and named from the namespace
 * and constraint name. KeyRefConstraint extends this class to reuse select and getValue and to
 * read the tables that check fills; resolve does nothing here.
 */
package org.dallania.xml.schema.constraint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IIdentityConstraintComponent;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SourceComponent;

/**
 * A key or unique, declared on an element or (type-level) in a complex type's appinfo. The
 * selector picks nodes below the checked data; their field values (a List of Strings) register
 * each node's data in the context's table "<namespace>:idc:<name>", so keyrefs of all documents
 * of the context find them. A value registered for other data is reported; for a key also a
 * field that does not select exactly one node.
 */
public class IdentityConstraint extends SourceComponent implements IIdentityConstraintComponent {
  private final ConstraintType myType;
  private final String myNamespace;
  private final String myName;
  private final String mySelector;
  /**
   * Field XPath strings, index-aligned with myFieldExpressions and kept for messages.
   */
  private final List myFields;
  private final XPathExpression mySelectorExpression;
  private final XPathExpression[] myFieldExpressions;

  /**
   * @param aType ConstraintType.KEY or UNIQUE
   * @param aFields the field XPaths (Strings)
   * @param aPrefixes prefix to namespace, for the XPaths
   * @throws XmlException for an XPath that does not compile
   */
  public IdentityConstraint(ISourceInfo aSource, ConstraintType aType, String aNamespace, String aName,
      String aSelector, List aFields, Map aPrefixes) throws XmlException {
    super(aSource);
    myType = aType;
    // A null namespace becomes empty, so the table name is then :idc:<name>.
    myNamespace = null == aNamespace ? "" : aNamespace;
    myName = aName;
    mySelector = aSelector;
    myFields = aFields;
    // Compiling here makes an invalid XPath fail when the schema is built, not when data is
    // checked.
    mySelectorExpression = ConstraintSupport.compile(aSelector, aPrefixes, aSource);
    myFieldExpressions = new XPathExpression[aFields.size()];
    for (int i = 0; i < myFieldExpressions.length; i++) {
      myFieldExpressions[i] = ConstraintSupport.compile((String) aFields.get(i), aPrefixes, aSource);
    }
  }

  public String getName() {
    return myName;
  }

  public ConstraintType getConstraintType() {
    return myType;
  }

  /**
   * Returns the name of the context table of a key or unique.
   */
  static String tableName(String aNamespace, String aName) {
    // Example: namespace urn:a and name k give urn:a:idc:k.
    return aNamespace + ":idc:" + aName;
  }

  String getTableName() {
    return tableName(myNamespace, myName);
  }

  public void check(IAnyTypeData aData, IDataContext aContext) throws XmlException {
    Map table = aContext.getTable(getTableName());
    NodeList nodes = select(aData);
    for (int i = 0; i < nodes.getLength(); i++) {
      IDataImpl node = (IDataImpl) nodes.item(i);
      // Only a key reports a node whose field does not select exactly one node; for a unique such
      // a node is skipped without a report.
      List value = getValue(node, aContext, ConstraintType.KEY == myType);
      if (null != value) {
        Object previous = table.get(value);
        // Tables are keyed by Lists, which compare element by element, so ["1","x"] from two nodes
        // collide. Registering the same data object again is allowed; only different data under an
        // equal value is reported, and the first registration stays.
        if (null != previous && previous != node.getData()) {
          aContext.report(XmlMessages.duplicateKey(myName, String.valueOf(value), node));
        } else {
          table.put(value, node.getData());
        }
      }
    }
  }

  public void resolve(IAnyTypeData aData, IDataContext aContext) throws XmlException {
  }

  /**
   * Returns the nodes the selector picks below aData (IDataImpl nodes).
   */
  NodeList select(IAnyTypeData aData) throws XmlException {
    return (NodeList) ConstraintSupport.evaluate(mySelectorExpression, mySelector, ConstraintSupport.implOf(aData), XPathConstants.NODESET);
  }

  /**
   * Returns the field values of aNode, or null when a field does not select exactly one node
   * (which is reported when aReport).
   */
  List getValue(IDataImpl aNode, IDataContext aContext, boolean aReport) throws XmlException {
    List res = new ArrayList();
    for (int i = 0; i < myFieldExpressions.length; i++) {
      NodeList nodes = (NodeList) ConstraintSupport.evaluate(myFieldExpressions[i], (String) myFields.get(i), aNode, XPathConstants.NODESET);
      // Zero or several nodes stop the loop at the first failing field, so no partial value is
      // ever returned.
      if (1 != nodes.getLength()) {
        if (aReport) {
          aContext.report(XmlMessages.invalidKeyField(myName, (String) myFields.get(i), aNode));
        }
        return null;
      }
      Node field = nodes.item(0);
      // Text content is trimmed, so " 7 " and "7" give the same key value.
      res.add(field.getTextContent().trim());
    }
    return res;
  }
}
