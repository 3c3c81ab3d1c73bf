/*
 * Holds static helpers for the constraints. implOf unwraps data to its implementation, and values
 * extracts the text values that ID-style constraints act on. compile and evaluate wrap JAXP XPath
 * and turn its exceptions into XmlException with the xpathFailed message, located at the schema
 * source or the instance node.
 */
package org.dallania.xml.schema.constraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IImpl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.instance.data.PrefixResolver;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.UnionType;

/**
 * What the constraints share: the values they apply to and XPath over instances (XPath methods
 * use it too).
 */
public class ConstraintSupport {
  /**
   * Only static helpers, so the class is never instantiated.
   */
  private ConstraintSupport() {
  }

  static IDataImpl implOf(IAnyTypeData aData) {
    // Every data passed in must be an AnyTypeData, or the cast throws ClassCastException.
    return ((AnyTypeData) aData).getDataImpl_();
  }

  /**
   * Returns the values of anAttr of the element aData, or of aData's own text for a null anAttr;
   * empty when the attribute is absent or aData is not an element's (an attribute's data is
   * handled by its element's constraints). With aMultiple the text is split into items; of items
   * of a union type only those whose member type is an instance of aKind count.
   */
  static List values(IAnyTypeData aData, IAttrRefOrDecl anAttr, boolean aMultiple, IAnyType aKind) {
    IDataImpl impl = implOf(aData);
    if (!(impl instanceof IElementImpl)) {
      return Collections.EMPTY_LIST;
    }
    // For content, the text is the element's own and the type is its simple content type. For an
    // attribute, the text is taken from the attribute found by the global ref's namespace and
    // local part, and the type is the declared one.
    IImpl textImpl = impl;
    IAnyType type = ((AnyTypeData) aData).getType_();
    if (null != anAttr) {
      textImpl = ((IElementImpl) impl).getAttributeImpl(anAttr.getGlobalRef().getNamespace(), anAttr.getGlobalRef().getLocalPart());
      type = anAttr.getType();
    } else if (null != type) {
      type = type.getSimpleContentType();
    }
    // An absent attribute gives null text, and so an empty list.
    String text = null == textImpl ? null : textImpl.getTextContent();
    // Text of whitespace only counts as absent.
    if (null == text || 0 == text.trim().length()) {
      return Collections.EMPTY_LIST;
    }
    if (!aMultiple) {
      // A single value is trimmed, so "  a1 " gives ["a1"].
      return Collections.singletonList(text.trim());
    }
    // For a non-list type itemType is null, and every token is checked against aKind itself.
    IAnyType itemType = type instanceof IListType ? ((IListType) type).getItemType() : null;
    List res = new ArrayList();
    // StringTokenizer splits on its default whitespace delimiters, so "a b\n c" yields the tokens
    // "a", "b" and "c".
    for (StringTokenizer st = new StringTokenizer(text); st.hasMoreTokens();) {
      String item = st.nextToken();
      // For a union item type the member type is resolved per item. A null member type drops the
      // item, and so does a member type that is not an instance of aKind.
      IAnyType kind = itemType instanceof UnionType ? ((UnionType) itemType).getMemberType(item, impl) : aKind;
      if (null != kind && kind.isInstanceType(aKind)) {
        res.add(item);
      }
    }
    return res;
  }

  /**
   * Compiles anXPath with the namespace prefixes aPrefixes (prefix to namespace) of the schema.
   */
  public static XPathExpression compile(String anXPath, Map aPrefixes, IHasLocation aSource) throws XmlException {
    // newDefaultInstance uses the platform's built-in XPath implementation rather than one found
    // by service lookup.
    XPath xpath = XPathFactory.newDefaultInstance().newXPath();
    // Prefixes come from the schema, so qualified names in the expression resolve as the schema
    // declares them.
    xpath.setNamespaceContext(new PrefixResolver(aPrefixes));
    try {
      return xpath.compile(anXPath);
    } catch (XPathExpressionException e) {
      // An exception without a message is reported with the text "null".
      throw new XmlException(XmlMessages.xpathFailed(anXPath, String.valueOf(e.getMessage()), aSource));
    }
  }

  /**
   * Evaluates anExpression (compiled from anXPath) over aNode, which must be a DOM node.
   */
  public static Object evaluate(XPathExpression anExpression, String anXPath, IImpl aNode, QName aReturnType) throws XmlException {
    try {
      // aNode must also be an org.w3c.dom.Node, or the cast throws ClassCastException, which is
      // not wrapped. aReturnType picks the result kind, such as a node set or a string.
      return anExpression.evaluate((Node) aNode, aReturnType);
    } catch (XPathExpressionException e) {
      throw new XmlException(XmlMessages.xpathFailed(anXPath, String.valueOf(e.getMessage()), aNode));
    }
  }
}
