/*
 * Exercises the DOM level 3 tree that backs data objects. The fixture is a document with one
 * namespaced root, three attributes, three unqualified item children and one a:item. One attribute
 * takes its text from a live provider and one is defaulted, while each item carries data and text.
 * The tests cover attribute lookup and defaulting, lazy creation of default attributes, and child
 * iteration and removal by name. They also cover defaulted and provider-backed text, visitor
 * order, prefix lookup with generated prefixes, and use of the tree through the standard XPath and
 * Transformer APIs and through cloning, import and adoption.
 */
package org.dallania.xml.dom3.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.core.bridge.IDefaultAttrCreator;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.bridge.ITextImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.dom3.types.IDomDocument;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomTest {

    /**
     * Every method throws. Instances serve only as identity tokens that are attached to nodes and
     * read back with assertSame.
     */
    private static class Data implements IAnyTypeData {
        public IAnyTypeData createElement_(String aNamespace, String aLocalName, IAnyType aType, ITextContentProvider aProvider) {
            throw new UnsupportedOperationException();
        }

        public Iterator iterElements_(String aNamespace, String aLocalName) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Text source whose myText the tests change between reads. The changes show that the content
     * is fetched on each request.
     */
    private static class Provider implements ITextContentProvider {
        private String myText = "x";

        public String getTextContent_() {
            return myText;
        }
    }

    private final Provider myProvider = new Provider();
    private final Data myZData = new Data();
    /**
     * Data objects of the three unqualified items, in the order added, for comparison with what
     * the iterators return.
     */
    private final List myItemData = new ArrayList();
    private IDomDocument myDoc;
    private IElementImpl myRoot;

    /**
     * Runs before each test, so every test starts from a fresh document.
     */
    @Before
    public void build() {
        myDoc = (IDomDocument) new DomImplementationSource().getDOMImplementation(null).createDocument(null, null, null);
        Map prefixes = new LinkedHashMap();
        prefixes.put("a", "urn:a");
        prefixes.put("q", "urn:q");
        // The LinkedHashMap keeps a before q, and that order shows later in the prefix mapping and
        // in the serialised root.
        myRoot = myDoc.addElement("urn:a", "a:root", prefixes, null);
        // The namespace here is the empty string, and later lookups find this attribute with both
        // "" and null.
        myRoot.addAttribute("", "z", "1", false, null).setData(myZData);
        myRoot.addAttribute("urn:q", "q:b", myProvider, false, null);
        // The flag true marks m as defaulted.
        myRoot.addAttribute(null, "m", "3", true, null);
        for (int i = 0; i < 3; i++) {
            IElementImpl item = myRoot.addElement("", "item");
            item.setData(new Data());
            item.addText("t" + i, null);
            myItemData.add(item.getData());
        }
        // Has no data and no text, so it serialises as an empty a:item and is never matched by
        // empty-namespace lookups.
        myRoot.addElement("urn:a", "a:item");
    }

    /**
     * Collects qualified node names in iteration order, such as q:b.
     */
    private static List names(Iterator anAttrs) {
        List res = new ArrayList();
        while (anAttrs.hasNext()) {
            res.add(((Node) anAttrs.next()).getNodeName());
        }
        return res;
    }

    private static List toList(Iterator anIterator) {
        List res = new ArrayList();
        while (anIterator.hasNext()) {
            res.add(anIterator.next());
        }
        return res;
    }

    @Test
    public void attributes() throws Exception {
        // Attributes iterate in the order they were added, not by name.
        assertEquals("[z, q:b, m]", names(myRoot.iterAttributeImpls()).toString());
        assertSame(myZData, myRoot.getAttributeData("", "z"));
        assertSame(myZData, myRoot.getAttributeData(null, "z"));
        // A local name alone does not match b, which lives in urn:q.
        assertNull(myRoot.getAttributeData("", "b"));
        assertEquals("", myRoot.getAttributeImpl("", "z").getNamespace());
        assertSame(myRoot, myRoot.getAttributeImpl("", "z").getParentDataContainer());
        assertTrue(myRoot.getAttributeImpl("", "m").isDefault());
        assertFalse(myRoot.getAttributeImpl("", "z").isDefault());

        IAttributeImpl b = myRoot.getAttributeImpl("urn:q", "b");
        assertEquals("x", b.getTextContent());
        // Changing the provider after the attribute was added changes what the Element API
        // reports.
        myProvider.myText = "y";
        assertEquals("y", ((Element) myRoot).getAttributeNS("urn:q", "b"));
        // The memento captures the provider-backed content. After fixed text replaces it,
        // restoring brings the provider back, so the value follows myText again.
        ITextContentMemento saved = b.saveTextContent();
        b.setTextContent("fixed");
        assertEquals("fixed", b.getTextContent());
        b.restoreTextContent(saved);
        assertEquals("y", b.getTextContent());
        IAttributeImpl m = myRoot.getAttributeImpl("", "m");
        // Setting text on a defaulted attribute clears its default flag. Restoring the memento
        // brings back both the flag and the value 3.
        saved = m.saveTextContent();
        m.setTextContent("4");
        assertFalse(m.isDefault());
        m.restoreTextContent(saved);
        assertTrue(m.isDefault());
        assertEquals("3", m.getTextContent());

        // Removing an attribute that is not there is silent.
        myRoot.removeAttribute("", "absent");
        myRoot.removeAttribute("", "z");
        assertEquals("[q:b, m]", names(myRoot.iterAttributeImpls()).toString());

        final int[] runs = new int[1];
        // The creator does not run when it is set, since runs stays 0. The next attribute access
        // runs it once and appends d. The later iteration does not run it again, since runs stays
        // 1.
        myRoot.setDefaultAttrCreator(new IDefaultAttrCreator() {
            public void createDefaultAttrs(IElementImpl anElement) {
                runs[0]++;
                // This guard stops a repeated run from adding a second d.
                if (anElement.getAttributeImpl("", "d") == null) {
                    anElement.addAttribute("", "d", "dv", true, null);
                }
            }
        });
        assertEquals(0, runs[0]);
        assertEquals("dv", myRoot.getAttributeImpl("", "d").getTextContent());
        assertEquals("[q:b, m, d]", names(myRoot.iterAttributeImpls()).toString());
        assertEquals(1, runs[0]);
    }

    @Test
    public void children() {
        assertSame(myDoc, myRoot.getParentDataContainer());
        assertSame(myRoot, myDoc.getChild(0));
        // A document takes only one element child, so a second addElement fails with
        // HIERARCHY_REQUEST_ERR.
        try {
            myDoc.addElement("", "second");
            fail();
        } catch (DOMException e) {
            assertEquals(DOMException.HIERARCHY_REQUEST_ERR, e.code);
        }
        // A null namespace matches the empty one, so the three items come back in order and a:item
        // is left out.
        assertEquals(myItemData, toList(myRoot.iterElementData(null, "item")));
        ListIterator i = myRoot.iterElementData("", "item");
        i.next();
        assertSame(myItemData.get(1), i.next());
        // remove deletes the item last returned, the second one, from the root itself. That leaves
        // two items plus a:item, so 3 children.
        i.remove();
        assertEquals(3, myRoot.getNbChildren());
        assertEquals(Arrays.asList(new Object[] {myItemData.get(0), myItemData.get(2)}), toList(myRoot.iterElementData("", "item")));
        assertEquals(1, toList(myRoot.iterElementData("urn:a", "item")).size());

        IElementImpl def = myRoot.addElement("", "def");
        // Default text counts for getNbChildren but not for getNonDefaultedNbChildren. Real text
        // then replaces the visible value and raises the count to 1, and restoring the memento
        // drops it back to 0.
        def.setDefaultTextContent("dv");
        assertEquals("dv", def.getTextContent());
        assertEquals(1, def.getNbChildren());
        assertEquals(0, def.getNonDefaultedNbChildren());
        ITextContentMemento saved = def.saveTextContent();
        def.addText("real", null);
        assertEquals("real", def.getTextContent());
        assertEquals(1, def.getNonDefaultedNbChildren());
        def.restoreTextContent(saved);
        assertEquals(0, def.getNonDefaultedNbChildren());

        def.setTextContent(myProvider);
        myProvider.myText = "p1";
        assertEquals("p1", def.getTextContent());
        myProvider.myText = "p2";
        assertEquals("p2", def.getTextContent());

        def.addAttribute("", "k", "v", false, null);
        final StringBuffer trace = new StringBuffer();
        // The trace <def>@kp2</> shows the visit order: element start, then attributes, then text,
        // then end. The text seen is the provider's current value.
        def.accept(new IDataImplVisitor() {
            public void visitElementImplStarts(IElementImpl anElement) {
                trace.append("<" + anElement.getPartName() + ">");
            }

            public void visitElementImplEnds(IElementImpl anElement) {
                trace.append("</>");
            }

            public void visitAttributeImpl(IAttributeImpl anAttribute) {
                trace.append("@" + anAttribute.getPartName());
            }

            public void visitTextImpl(ITextImpl aText) {
                trace.append(aText.getTextContent());
            }
        });
        assertEquals("<def>@kp2</>", trace.toString());
    }

    @Test
    public void prefixes() {
        // The first child is item 0. It declares no prefixes of its own but resolves q through the
        // root.
        IElementImpl item = (IElementImpl) myRoot.iterChildren().next();
        assertEquals("urn:q", item.getNamespaceForPrefix("q"));
        assertEquals("q", item.getPrefixForNamespace("urn:q", false));
        assertNull(item.getPrefixForNamespace("urn:new", false));
        // With the create flag, an undeclared namespace gets the generated prefix ns0 on the
        // element asked. Its own mapping then lists only ns0, while the root's mapping is
        // unchanged.
        assertEquals("ns0", item.getPrefixForNamespace("urn:new", true));
        assertEquals("urn:new", item.getNamespaceForPrefix("ns0"));
        assertEquals("{ns0=urn:new}", item.getPrefixToNamespaceMapping().toString());
        assertEquals("{a=urn:a, q=urn:q}", myRoot.getPrefixToNamespaceMapping().toString());

        // An unprefixed element in urn:d holds urn:d as its default namespace, under the empty
        // key. Its unqualified child has no default namespace, so asking it for urn:d with
        // creation yields the generated prefix ns0.
        IElementImpl inD = myRoot.addElement("urn:d", "d");
        IElementImpl local = inD.addElement("", "local");
        assertNull(local.getNamespaceForPrefix(""));
        assertEquals("ns0", local.getPrefixForNamespace("urn:d", true));
        assertEquals("{=urn:d}", inD.getPrefixToNamespaceMapping().toString());
    }

    @Test
    public void xpathAndSerialisation() throws Exception {
        XPath xpath = XPathFactory.newDefaultInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String aPrefix) {
                // Any prefix other than a maps to urn:q, which is all the expressions below need.
                return aPrefix.equals("a") ? "urn:a" : "urn:q";
            }

            public String getPrefix(String aNamespace) {
                return null;
            }

            public Iterator getPrefixes(String aNamespace) {
                return null;
            }
        });
        // XPath returns the implementation node itself, so it can be cast to IDataImpl to reach
        // its data. item[2] is 1-based and selects the second item.
        Node second = (Node) xpath.evaluate("/a:root/item[2]", myDoc, XPathConstants.NODE);
        assertSame(myItemData.get(1), ((IDataImpl) second).getData());
        assertEquals("x", xpath.evaluate("/a:root/@q:b", myDoc));
        assertEquals("t2", xpath.evaluate("item[text() = 't2']", myRoot));
        // Three namespace nodes: a, q and the implicit xml binding.
        assertEquals("3", xpath.evaluate("count(/a:root/namespace::*)", myDoc));

        // The markup characters make the serialiser escape the provider's live value at transform
        // time.
        myProvider.myText = "<&>";
        StringWriter out = new StringWriter();
        TransformerFactory.newDefaultInstance().newTransformer().transform(new DOMSource(myDoc), new StreamResult(out));
        // Namespace declarations come first, then the attributes in the order added, including the
        // defaulted m.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"
            + "<a:root xmlns:a=\"urn:a\" xmlns:q=\"urn:q\" z=\"1\" q:b=\"&lt;&amp;&gt;\" m=\"3\">"
            + "<item>t0</item><item>t1</item><item>t2</item><a:item/></a:root>", out.toString());
    }

    @Test
    public void factoryAndCopies() {
        DomImplementationSource source = new DomImplementationSource();
        // A recognised feature string returns the same DOMImplementation instance, and an unknown
        // one gives null.
        assertSame(source.getDOMImplementation(null), source.getDOMImplementation("XML 3.0 Core"));
        assertNull(source.getDOMImplementation("Core 3.0 Nonsense"));
        ElementFactoryImpl factory = new ElementFactoryImpl();
        IAttributeImpl attr = factory.addAttribute("", "x", myProvider, true, null);
        assertEquals("x", attr.getTextContent());
        assertTrue(attr.isDefault());
        assertTrue(factory.addElement("urn:a", "a:e") instanceof DomElement);

        // A deep clone keeps the attributes and their default flag but not the attached data.
        DomElement copy = (DomElement) ((Node) myRoot).cloneNode(true);
        assertNull(copy.getData());
        assertEquals("[z, q:b, m]", names(copy.iterAttributeImpls()).toString());
        assertTrue(copy.getAttributeImpl("", "m").isDefault());
        // importNode into the document of a factory-made element yields DomElement and DomText
        // copies.
        Node imported = ((Node) factory.addElement("", "e")).getOwnerDocument().importNode((Node) myRoot, true);
        assertTrue(imported instanceof DomElement);
        assertTrue(imported.getFirstChild().getFirstChild() instanceof DomText);
        // adoptNode moves the root itself, and its m attribute stays defaulted.
        imported.getOwnerDocument().adoptNode((Node) myRoot);
        assertTrue(myRoot.getAttributeImpl("", "m").isDefault());
    }
}
