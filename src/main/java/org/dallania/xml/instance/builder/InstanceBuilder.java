/*
 * Turns instance documents into typed data within one IDataContext. read parses a file with
 * DocumentHandler into a fresh DomDocument, then finds a schema for the root namespace and the
 * root's global declaration. Next, bind walks the tree, giving each element and attribute a data
 * object of its declared or xsi:type type. Each element's data is recorded in myConstrained
 * together with its constraints. read checks only the entries its own document added, and resolve
 * later resolves the entries of every document, so callers must call resolve after their last
 * read. Problems go to the context's report, so whether reading stops at the first one depends on
 * the context.
 */
package org.dallania.xml.instance.builder;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Location;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IDataRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.dom3.core.DomDocument;
import org.dallania.xml.dom3.core.DomElement;
import org.dallania.xml.dom3.core.DomImplementationSource;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.ElementDecl;
import org.dallania.xml.schema.cmp.ElementRef;
import org.dallania.xml.schema.cmp.Schema;
import org.dallania.xml.schema.cmp.Schemas;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads instance documents into one data context: each document into DOM3 nodes, then a data
 * object for each element and attribute from its declaration's type (or xsi:type), checking the
 * content against the content models, simple values, fixed values and xsi:nil, and the constraints
 * of each element's type and declaration. References resolve when resolve() runs, after the last
 * document.
 */
public class InstanceBuilder {
  private static final String XSI = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;

  private final IDataContext myContext;
  /**
   * The data of the elements read, each with its list of constraints.
   */
  private final List myConstrained = new ArrayList();

  public InstanceBuilder(IDataContext aContext) {
    myContext = aContext;
  }

  /**
   * Reads the document at aUrl, checks it and returns the data of its root.
   */
  public IAnyTypeData read(URL aUrl) throws XmlException {
    return read(aUrl, null);
  }

  /**
   * Reads the document named aUrl from aStream (from aUrl when null), checks it and returns the
   * data of its root.
   */
  public IAnyTypeData read(URL aUrl, InputStream aStream) throws XmlException {
    // Asking with no features always yields the implementation. With null name and namespace it
    // creates an empty document, and the handler adds the root.
    DomDocument document = (DomDocument) new DomImplementationSource().getDOMImplementation(null).createDocument(null, null, null);
    document.setDataContext(myContext);
    try {
      SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      // The URL serves as the system id, so locations and relative references are based on it.
      // With a null byte stream the parser opens the system id itself.
      InputSource source = new InputSource(aUrl.toExternalForm());
      source.setByteStream(aStream);
      factory.newSAXParser().parse(source, new DocumentHandler(document, aUrl));
    } catch (Exception e) {
      throw new XmlException(XmlMessages.documentNotRead(aUrl.toExternalForm(), e.getMessage()));
    }
    // The handler only adds elements at document level, so child 0 is the root element.
    IElementImpl root = (IElementImpl) document.getChild(0);
    Schema schema = (Schema) findSchema(root, aUrl);
    IElemRefOrDecl decl = (IElemRefOrDecl) schema.getComponent(new SymbolRef(SymbolRef.ELEMENT, root.getNamespace(), root.getPartName()));
    if (null == decl) {
      throw new XmlException(XmlMessages.undeclaredElement(new Ref(root.getNamespace(), root.getPartName()), root));
    }
    // Entries before this index belong to earlier documents and are not checked again.
    int first = myConstrained.size();
    bind(root, decl, new ElementStore(schema));
    runConstraints(first, false);
    return root.getData();
  }

  /**
   * Resolves the references of all documents read.
   */
  public void resolve() throws XmlException {
    // Starting at 0 covers every document read, which lets a reference in an early document point
    // into a later one.
    runConstraints(0, true);
  }

  /**
   * Checks, or resolves, the constraints of the elements read from aFirst on.
   */
  private void runConstraints(int aFirst, boolean aResolve) throws XmlException {
    for (int i = aFirst; i < myConstrained.size(); i++) {
      Object[] entry = (Object[]) myConstrained.get(i);
      for (Iterator j = ((List) entry[1]).iterator(); j.hasNext();) {
        IConstraint constraint = (IConstraint) j.next();
        if (aResolve) {
          constraint.resolve((IAnyTypeData) entry[0], myContext);
        } else {
          constraint.check((IAnyTypeData) entry[0], myContext);
        }
      }
    }
  }

  /**
   * The schema of the root's namespace, else the one xsi:schemaLocation or
   * xsi:noNamespaceSchemaLocation names.
   */
  private static ISchema findSchema(IElementImpl aRoot, URL aUrl) throws XmlException {
    // A schema already read for the namespace wins over any location hint in the instance.
    ISchema res = Schemas.getInstance().getSchemaByNamespace(aRoot.getNamespace());
    if (null == res) {
      String location = null;
      if (0 == aRoot.getNamespace().length()) {
        location = attribute(aRoot, "noNamespaceSchemaLocation");
      } else if (null != attribute(aRoot, "schemaLocation")) {
        // The value lists namespace and location pairs. For "urn:a a.xsd urn:b b.xsd" on a root in
        // urn:b, the first pair sets null and the second sets "b.xsd"; a namespace without a
        // location also gives null.
        StringTokenizer tokens = new StringTokenizer(attribute(aRoot, "schemaLocation"));
        while (null == location && tokens.hasMoreTokens()) {
          String ns = tokens.nextToken();
          String loc = tokens.hasMoreTokens() ? tokens.nextToken() : null;
          location = ns.equals(aRoot.getNamespace()) ? loc : null;
        }
      }
      if (null == location) {
        throw new XmlException(XmlMessages.noSchema(aRoot.getNamespace(), aRoot));
      }
      try {
        // The location is resolved against the instance URL. For example, "b.xsd" read against
        // "file:/d/x.xml" becomes "file:/d/b.xsd".
        res = DallaNiaFacade.readSchema(new URL(aUrl, location));
      } catch (MalformedURLException e) {
        throw new XmlException(XmlMessages.documentNotRead(location, e.getMessage()));
      }
    }
    return res;
  }

  private static String attribute(IElementImpl anImpl, String aLocalName) {
    IAttributeImpl attr = anImpl.getAttributeImpl(XSI, aLocalName);
    // Returns the text of the xsi attribute with this local name, or null when it is absent.
    return null == attr ? null : attr.getTextContent();
  }

  /**
   * Binds the data of anImpl, declared by aDecl, then its attributes and children.
   */
  private void bind(IElementImpl anImpl, IElemRefOrDecl aDecl, IComponentStore anElements) throws XmlException {
    // An element without a declaration is typed as anyType.
    IAnyType type = null == aDecl ? W3CTypes.anyType : aDecl.getType();
    String xsiType = attribute(anImpl, "type");
    if (null != xsiType) {
      String qName = xsiType.trim();
      // "p:T" gives prefix "p" and local part "T". "T" gives prefix "", and indexOf returning -1
      // makes substring start at 0, so the whole name is kept.
      String prefix = qName.indexOf(':') < 0 ? "" : qName.substring(0, qName.indexOf(':'));
      IRef ref = new Ref(anImpl.getNamespaceForPrefix(prefix), qName.substring(qName.indexOf(':') + 1));
      IComponent overloading = anElements.getComponent(new SymbolRef(SymbolRef.TYPE, ref.getNamespace(), ref.getLocalPart()));
      // The xsi:type is accepted only if it names a type that isInstanceType reports as usable for
      // the declared type. Otherwise the problem is reported, and if reporting does not throw, the
      // declared type stays.
      if (overloading instanceof IAnyType && ((IAnyType) overloading).isInstanceType(type)) {
        type = (IAnyType) overloading;
      } else {
        myContext.report(XmlMessages.invalidXsiType(xsiType, anImpl));
      }
    }
    if (null == type.getDataCreator()) {
      myContext.report(XmlMessages.abstractType(type.getName(), anImpl));
      // An abstract type stops binding here, so the element, its attributes and its children get
      // no data and no constraints.
      return;
    }
    newData(type, anImpl);
    // For a null declaration, instanceof is false and casting null is allowed, so decl is null and
    // no heads are added.
    ElementDecl decl = aDecl instanceof ElementRef ? ((ElementRef) aDecl).getReferencedDecl() : (ElementDecl) aDecl;
    // Every head up the substitution chain is recorded on the element, not only the nearest one.
    for (ElementDecl head = null == decl ? null : decl.getSubstitutionGroup(); null != head; head = head.getSubstitutionGroup()) {
      ((DomElement) anImpl).addHead(head.getGlobalRef());
    }
    List constraints = new ArrayList();
    addAll(constraints, type.getConstraints());
    if (null != aDecl) {
      addAll(constraints, aDecl.getConstraints());
    }
    // The entry is added before the children are bound, so a parent's constraints run before those
    // of its children.
    myConstrained.add(new Object[] {anImpl.getData(), constraints});
    // Attributes are bound before the nil check, so a nil element still gets attribute data and
    // defaults.
    bindAttributes(anImpl, type.getAttributesModel(), anElements);
    if (anImpl.isNil()) {
      if (null == aDecl || !aDecl.isNillable()) {
        myContext.report(XmlMessages.notNillable(anImpl));
      }
      // A nil element's children and text are not bound, whether or not nil was allowed.
      return;
    }
    List children = new ArrayList();
    List refs = new ArrayList();
    // Only element children are collected; refs holds their names in the same order, for content
    // matching.
    for (Iterator i = anImpl.iterChildren(); i.hasNext();) {
      Object child = i.next();
      if (child instanceof IElementImpl) {
        children.add(child);
        refs.add(new Ref(((IElementImpl) child).getNamespace(), ((IElementImpl) child).getPartName()));
      }
    }
    if (type.isSimple()) {
      if (!children.isEmpty()) {
        // Any element child inside a simple type is reported once, naming the first child and
        // position 1.
        myContext.report(XmlMessages.unexpectedElement(String.valueOf(refs.get(0)), 1, anImpl));
      } else {
        // A declared default applies only when the element has no text content at all.
        if (!anImpl.hasTextContent() && null != aDecl && null != aDecl.getDefault()) {
          anImpl.setDefaultTextContent(aDecl.getDefault());
        }
        checkValue(type, anImpl, aDecl);
      }
      return;
    }
    List decls;
    try {
      // match returns one declaration per ref, in order. If it fails, the report is made and,
      // unless it throws, each child is looked up by name so binding can go on; findDecl may
      // return null, and the child is then bound as anyType.
      decls = type.getContentModel().match(refs, anElements, anImpl);
    } catch (XmlException e) {
      myContext.report(e.getXmlMessage());
      decls = new ArrayList();
      for (Iterator i = refs.iterator(); i.hasNext();) {
        decls.add(findDecl(type, (IRef) i.next(), anElements));
      }
    }
    for (int i = 0; i < children.size(); i++) {
      bind((IElementImpl) children.get(i), (IElemRefOrDecl) decls.get(i), anElements);
    }
  }

  /**
   * Returns the declaration of the child aRef in aType's content model, else the global one.
   */
  private static IElemRefOrDecl findDecl(IAnyType aType, IRef aRef, IComponentStore anElements) {
    // A declaration in the type's own content model wins over a global one with the same name.
    for (Iterator i = aType.getContentModel().iterElements(); i.hasNext();) {
      IElemRefOrDecl decl = (IElemRefOrDecl) i.next();
      if (aRef.equals(decl.getGlobalRef())) {
        return decl;
      }
    }
    return (IElemRefOrDecl) anElements.getComponent(aRef);
  }

  /**
   * Binds the data of the attributes of anImpl and adds the declared defaults that are absent; a
   * value other than the declared fixed one is reported. Values and the attributes allowed are
   * checked by the type's AttributesConstraint.
   */
  private void bindAttributes(IElementImpl anImpl, IAttributesModel aModel, IComponentStore anElements) throws XmlException {
    for (Iterator i = anImpl.iterAttributeImpls(); i.hasNext();) {
      IAttributeImpl attr = (IAttributeImpl) i.next();
      // Namespace declarations and xsi attributes get no data.
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespace()) || XSI.equals(attr.getNamespace())) {
        continue;
      }
      IRef ref = new Ref(attr.getNamespace(), attr.getPartName());
      IAttrRefOrDecl decl = aModel.getAttrRefOrDecl(ref);
      // An undeclared attribute that matches the wildcard uses a global declaration when one
      // exists and anySimpleType otherwise, and skips the fixed check. An attribute that is
      // neither declared nor matched gets no data here.
      if (null == decl && aModel.matchesWildcard(ref)) {
        decl = (IAttrRefOrDecl) anElements.getComponent(new SymbolRef(SymbolRef.ATTRIBUTE, ref.getNamespace(), ref.getLocalPart()));
        newData(null == decl ? W3CTypes.anySimpleType : decl.getType(), attr);
      } else if (null != decl) {
        newData(decl.getType(), attr);
        checkFixed(decl, attr);
      }
    }
    for (Iterator i = aModel.iterAttributes(); i.hasNext();) {
      IAttrRefOrDecl decl = (IAttrRefOrDecl) i.next();
      IRef ref = decl.getGlobalRef();
      // A default is added only for a declared attribute that the element lacks.
      if (null != decl.getDefault() && null == anImpl.getAttributeImpl(ref.getNamespace(), ref.getLocalPart())) {
        String prefix = 0 == ref.getNamespace().length() ? "" : anImpl.getPrefixForNamespace(ref.getNamespace(), true);
        // With prefix "p" and local part "a", the added attribute is named "p:a"; with no
        // namespace it is just "a".
        String qName = 0 == prefix.length() ? ref.getLocalPart() : prefix + ":" + ref.getLocalPart();
        newData(decl.getType(), anImpl.addAttribute(ref.getNamespace(), qName, decl.getDefault(), true, null));
      }
    }
  }

  private void checkValue(IAnyType aType, IDataImpl anImpl, IDataRefOrDecl aDecl) throws XmlException {
    try {
      // The parsed value is discarded; only a parse failure matters. The fixed check runs only
      // after the value has parsed.
      aType.parse(anImpl.getTextContent(), anImpl);
      if (null != aDecl) {
        checkFixed(aDecl, anImpl);
      }
    } catch (XmlException e) {
      // The parse failure goes through report, so a strict context rethrows it.
      myContext.report(e.getXmlMessage());
    }
  }

  private void checkFixed(IDataRefOrDecl aDecl, IDataImpl anImpl) throws XmlException {
    // The values parsed by the declared type are compared, not the strings, so two spellings that
    // the type parses to equal values pass.
    if (null != aDecl.getFixed()
        && !aDecl.getType().parse(aDecl.getFixed(), anImpl).equals(aDecl.getType().parse(anImpl.getTextContent(), anImpl))) {
      myContext.report(XmlMessages.fixedValueMismatch(aDecl.getFixed(), anImpl.getTextContent(), anImpl));
    }
  }

  private static void newData(IAnyType aType, IDataImpl anImpl) {
    // This requires a data creator. bind checks for one on element types, but attribute types are
    // used here without that check.
    AnyTypeData data = (AnyTypeData) aType.getDataCreator().newData();
    data.setType_(aType);
    data.setImpl_(anImpl);
  }

  private static void addAll(List aList, IConstraints aConstraints) {
    for (Iterator i = aConstraints.iterConstraints(); i.hasNext();) {
      aList.add(i.next());
    }
  }

  /**
   * Global element and attribute declarations, and types, of the instance's schema and of the
   * schemas read for other namespaces; a plain ref looks up an element.
   */
  private static class ElementStore implements IComponentStore {
    private final Schema mySchema;

    ElementStore(Schema aSchema) {
      mySchema = aSchema;
    }

    public IComponent getComponent(IRef aRef) {
      // A plain ref is looked up as an element, while a SymbolRef keeps its own kind.
      IRef ref = aRef instanceof SymbolRef ? aRef : new SymbolRef(SymbolRef.ELEMENT, aRef.getNamespace(), aRef.getLocalPart());
      IComponent res = mySchema.getComponent(ref);
      ISchema other = Schemas.getInstance().getSchemaByNamespace(aRef.getNamespace());
      // When this instance's schema lacks the component, the schema registered for the ref's
      // namespace is consulted.
      return null == res && other instanceof Schema ? ((Schema) other).getComponent(ref) : res;
    }
  }

  /**
   * Reads a document into DOM3 nodes with their locations and namespace declarations.
   */
  private static class DocumentHandler extends DefaultHandler {
    private final DomDocument myDocument;
    private final URL myUrl;
    /**
     * A stack of the open elements, innermost last, that receives new children and text.
     */
    private final LinkedList myElements = new LinkedList();
    /**
     * Prefix mappings arrive before the startElement they belong to and are collected here until
     * then.
     */
    private final Map myNewPrefixes = new HashMap();
    private final StringBuffer myText = new StringBuffer();
    private Locator myLocator;
    private Location myTextLocation;

    DocumentHandler(DomDocument aDocument, URL aUrl) {
      myDocument = aDocument;
      myUrl = aUrl;
    }

    public void setDocumentLocator(Locator aLocator) {
      myLocator = aLocator;
    }

    public void startPrefixMapping(String aPrefix, String aUri) {
      myNewPrefixes.put(aPrefix, aUri);
    }

    public void startElement(String aUri, String aLocalName, String aQName, Attributes anAttributes) {
      // Pending text is flushed first, so it is added to the parent before this child, keeping
      // document order.
      flushText();
      Location location = location();
      Map prefixes = new HashMap(myNewPrefixes);
      // Clearing after the copy gives each element only the mappings declared on its own tag.
      myNewPrefixes.clear();
      IElementImpl element = myElements.isEmpty() ? myDocument.addElement(aUri, aQName, prefixes, location)
        : ((IElementImpl) myElements.getLast()).addElement(aUri, aQName, prefixes, location);
      for (int i = 0; i < anAttributes.getLength(); i++) {
        // Every attribute gets the element's start location.
        element.addAttribute(anAttributes.getURI(i), anAttributes.getQName(i), anAttributes.getValue(i), false, location);
      }
      myElements.add(element);
    }

    public void endElement(String aUri, String aLocalName, String aQName) {
      flushText();
      myElements.removeLast();
    }

    public void characters(char[] aChars, int aStart, int aLength) {
      // Text may arrive in several calls; the location is taken at the first one, so it marks
      // where the text begins.
      if (0 == myText.length()) {
        myTextLocation = location();
      }
      myText.append(aChars, aStart, aLength);
    }

    private void flushText() {
      if (0 != myText.length()) {
        ((IElementImpl) myElements.getLast()).addText(myText.toString(), myTextLocation);
        myText.setLength(0);
      }
    }

    private Location location() {
      return new Location(myUrl.toExternalForm(), myLocator.getLineNumber(), myLocator.getColumnNumber());
    }
  }
}
