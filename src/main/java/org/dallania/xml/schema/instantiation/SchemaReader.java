/*
 * Turns one root schema URL into a filled Schema in fixed stages. readDocument parses and caches
 * each document, then validates its element tree; validation may call back into readDocument
 * through IElemValHelper for the documents it pulls in. read then makes one Job per uniquely named
 * global definition, run advances all jobs in rounds, and the completed jobs collect validation
 * refs and add their schema data. Binding walks the document trees last, since it needs each job's
 * component. All jobs share the reader's maps and lists, which nothing clears, so one reader
 * serves a single read.
 */
package org.dallania.xml.schema.instantiation;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Location;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.AnyType;
import org.dallania.xml.schema.cmp.Schema;
import org.dallania.xml.schema.cmp.Schemas;
import org.dallania.xml.schema.cmp.SimpleType;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.compiler.ICartridge;
import org.dallania.xml.schema.element.ACParams;
import org.dallania.xml.schema.element.AttributeDeclaration;
import org.dallania.xml.schema.element.AttributeGroupDef;
import org.dallania.xml.schema.element.AttributeGroupRef;
import org.dallania.xml.schema.element.CreationParams;
import org.dallania.xml.schema.element.Element;
import org.dallania.xml.schema.element.ElementDeclaration;
import org.dallania.xml.schema.element.IElement;
import org.dallania.xml.schema.element.IModelGroup;
import org.dallania.xml.schema.element.IModelGroupRef;
import org.dallania.xml.schema.element.ModelGroupDef;
import org.dallania.xml.schema.element.SchemaElement;
import org.dallania.xml.schema.element.TypeDef;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a schema document and the documents it includes, imports and redefines into one Schema:
 * each document becomes a tree of element handlers, validated children first; each global
 * definition becomes a job, and the jobs are created, completed and given their schema data in
 * the order their refs allow (a job waits until each component it refers to is created, or
 * completed where it needs that). Last, every component is bound in the cartridges.
 */
public class SchemaReader implements IElemValHelper {
  /**
   * The states are ordered so getBlocker can compare with "<": a job that needs a ref completed
   * waits while that job is below COMPLETED, and one that needs it created waits while it is below
   * CREATED.
   */
  private static final int NEW = 0;
  private static final int CREATED = 1;
  private static final int COMPLETED = 2;

  /**
   * The index of a cartridge is also the slot it fills in every binding array, both in bind and in
   * each type's getBindings().
   */
  private final ICartridge[] myCartridges;
  private final boolean myBuiltInClassesOnly;
  private final Schema mySchema = new Schema();
  /**
   * Keyed by the document URL plus "#" and the chameleon namespace. It also maps a document that
   * failed to a null root, so that document is not parsed a second time.
   */
  private final Map myDocuments = new HashMap();
  /**
   * Holds only documents that parsed. Each one is added before it is validated, so a document
   * comes before the documents it pulls in.
   */
  private final List myDocumentList = new ArrayList();
  /**
   * Holds top-level jobs only, under their global refs. Sub-jobs are never in it, so refs can
   * neither resolve to them nor wait on them.
   */
  private final Map myJobsByRef = new HashMap();
  /**
   * Holds every job, sub-jobs included, keyed by identity of its creator; bind uses it to find the
   * component of each element of the tree.
   */
  private final Map myJobsByCreator = new IdentityHashMap();
  /**
   * The Job constructor appends to this list, so sub-jobs created while run is looping are picked
   * up in the same pass.
   */
  private final List myJobs = new ArrayList();
  /**
   * Lists jobs in the order they completed; the validation and schema-data passes in read walk it
   * in that order.
   */
  private final List myCompleted = new ArrayList();
  /**
   * Filled by bind in the order it walks the trees, so it is empty until read has finished.
   */
  private final List myTypes = new ArrayList();
  /**
   * Set by read before any parsing, because the parse handler, validation and jobs all report
   * through this field rather than through a parameter.
   */
  private IConstraintViolations myViolations;

  /**
   * @param aCartridges the cartridges to bind the components in, numbered by their index
   * @param aBuiltInClassesOnly true to bind every type to built-in data classes, as the compiler
   *   does; else only the documents without b:package are
   */
  public SchemaReader(ICartridge[] aCartridges, boolean aBuiltInClassesOnly) {
    myCartridges = aCartridges;
    myBuiltInClassesOnly = aBuiltInClassesOnly;
  }

  /**
   * Reads the schema at aUrl, reporting its errors to aViolations.
   *
   * @return the xs:schema element of the document, whose getSchema() holds the components; null
   *   when it can not be read
   */
  public SchemaElement read(URL aUrl, IConstraintViolations aViolations) {
    // Must be assigned before readDocument, since nested reads and validation report to this list.
    myViolations = aViolations;
    // The root has no referrer, so no including schema element and no chameleon namespace are
    // passed.
    SchemaElement res = readDocument(aUrl, null, null);
    if (null == res) {
      return null;
    }
    // Jobs are made only after every document has been read and validated, so a job can resolve
    // refs into any document.
    for (Iterator i = myDocumentList.iterator(); i.hasNext();) {
      for (Iterator j = ((SchemaElement) i.next()).getTopLevelElements().iterator(); j.hasNext();) {
        ITopLevelElement element = (ITopLevelElement) j.next();
        // A definition whose global ref has no local part gets no job and is therefore never
        // created or bound.
        if (null == element.getGlobalRef().getLocalPart()) {
          continue;
        } else if (myJobsByRef.containsKey(element.getGlobalRef())) {
          myViolations.add(XmlMessages.duplicateGlobalName(element.getGlobalRef(), element));
        } else {
          myJobsByRef.put(element.getGlobalRef(), new Job(element, null, null));
        }
      }
    }
    // Runs only after every top-level job exists, because Job.add reports a ref as unresolved when
    // no job holds it yet.
    run();
    for (Iterator i = myCompleted.iterator(); i.hasNext();) {
      Job job = (Job) i.next();
      // A fresh list is needed because collectRefsForValidation reports through this job's add,
      // which appends to myRefs; otherwise the refs left over from completion would stay in it.
      job.myRefs = new ArrayList();
      job.myCreator.collectRefsForValidation(job, job);
    }
    // This is a separate pass, so every completed job has collected its validation refs before any
    // schema data is added.
    for (Iterator i = myCompleted.iterator(); i.hasNext();) {
      Job job = (Job) i.next();
      job.myCreator.addSchemaData(mySchema, job.myComponent, myViolations);
    }
    // For each top-level job whose definition has a redefined ref and built an AnyType, this looks
    // up the job registered under the type's plain namespace and name, and gives its component to
    // setRedefinition.
    for (Iterator i = myJobsByRef.values().iterator(); i.hasNext();) {
      Job job = (Job) i.next();
      ITopLevelElement element = (ITopLevelElement) job.myCreator;
      if (null != element.getRedefinedRef() && job.myComponent instanceof AnyType) {
        Job redefinition = (Job) myJobsByRef.get(new SymbolRef(SymbolRef.TYPE, ((TypeDef) element).getTargetNamespace(), ((TypeDef) element).getName()));
        ((AnyType) job.myComponent).setRedefinition((IAnyType) redefinition.myComponent);
      }
    }
    // Binding comes after schema data, and walks the trees rather than the jobs, so nested
    // components get the bindings of the components that enclose them.
    bind();
    // Only the root document's factory binding attribute is applied to the schema.
    if (null != res.getLocalBindingAttribute("factory")) {
      mySchema.setFactory(res.getLocalBindingAttribute("factory").getRef());
    }
    return res;
  }

  /**
   * Returns the types bound by read, each enclosing type before the types nested in it.
   */
  public List getTypes() {
    return myTypes;
  }

  /**
   * Resolves aLocation against the referrer's document, so "b.xsd" referred to from
   * "file:/s/a.xsd" reads "file:/s/b.xsd". A bad URL is reported to aViolations, but parse errors
   * go to myViolations.
   */
  public SchemaElement readDocument(String aLocation, String aChameleonNamespace, IElement aReferrer,
      IConstraintViolations aViolations) {
    try {
      return readDocument(new URL(new URL(aReferrer.getLocation().getSystemId()), aLocation), aChameleonNamespace,
        ((Element) aReferrer).getSchemaElement());
    } catch (MalformedURLException e) {
      aViolations.add(XmlMessages.schemaNotRead(aLocation, e.getMessage(), aReferrer));
      return null;
    }
  }

  private SchemaElement readDocument(URL aUrl, String aChameleonNamespace, SchemaElement anIncluding) {
    // Without a chameleon namespace the key ends in "#null", because Java concatenates null that
    // way. The same file read with two namespaces therefore becomes two separate document trees.
    String key = aUrl.toExternalForm() + "#" + aChameleonNamespace;
    // This also returns a cached null for a document that failed before.
    if (myDocuments.containsKey(key)) {
      return (SchemaElement) myDocuments.get(key);
    }
    DocumentHandler handler = new DocumentHandler(aUrl, aChameleonNamespace, anIncluding);
    try {
      SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
      factory.setNamespaceAware(true);
      // Namespace awareness makes SAX pass the namespace URI and local name that DocumentHandler
      // matches elements by.
      factory.newSAXParser().parse(new InputSource(aUrl.toExternalForm()), handler);
    } catch (Exception e) {
      myViolations.add(XmlMessages.schemaNotRead(aUrl.toExternalForm(), e.getMessage(), anIncluding));
      // Any parse error discards the partial tree, so that document adds no definitions, and it is
      // still cached as null below.
      handler.myRoot = null;
    }
    // The root is cached before it is validated, so when documents include or redefine each other,
    // the second request returns this root instead of parsing the file again without end.
    myDocuments.put(key, handler.myRoot);
    if (null != handler.myRoot) {
      myDocumentList.add(handler.myRoot);
      validate(handler.myRoot);
    }
    return handler.myRoot;
  }

  /**
   * Works children first, so every child is validated before its parent's validateElement runs.
   */
  private void validate(Element anElement) {
    for (Iterator i = anElement.getChildren().iterator(); i.hasNext();) {
      validate((Element) i.next());
    }
    anElement.validateElement(this, myViolations);
  }

  /**
   * Advances the jobs until none can; the jobs left wait on each other and are reported as
   * circular, once for each cycle.
   */
  private void run() {
    // Repeats passes until a whole pass advances no job. The index loop reads size() on each step,
    // so sub-jobs added during a pass are advanced in that same pass.
    boolean progress = true;
    while (progress) {
      progress = false;
      for (int i = 0; i < myJobs.size(); i++) {
        progress |= ((Job) myJobs.get(i)).advance();
      }
    }
    // Every job still neither completed nor failed has a blocker. Following blockers from it ends
    // at null, at a failed or completed job, or at a job already seen, which closes a cycle. For
    // example, with A waiting on B and B on A, starting at A gives the chain [A, B], and B's
    // blocker A is already in it, so A is reported once. Marking the whole chain failed means a
    // later start at B stops at once, and a job that only waits on the cycle fails without a
    // second report.
    for (Iterator i = myJobs.iterator(); i.hasNext();) {
      Job job = (Job) i.next();
      List chain = new ArrayList();
      while (null != job && !job.myFailed && job.myState < COMPLETED && !chain.contains(job)) {
        chain.add(job);
        job = job.getBlocker();
      }
      if (null != job && chain.contains(job)) {
        myViolations.add(XmlMessages.circularDefinition(job.getName(), job.getSource()));
      }
      for (Iterator j = chain.iterator(); j.hasNext();) {
        ((Job) j.next()).myFailed = true;
      }
    }
  }

  /**
   * Binds the built-in types, then every component of the documents read, in each cartridge.
   */
  private void bind() {
    // Only empty slots are filled, so a binding a built-in type already holds in a cartridge is
    // kept.
    for (Iterator i = W3CTypes.iterTypes(); i.hasNext();) {
      IAnyType type = (IAnyType) i.next();
      for (int c = 0; c < myCartridges.length; c++) {
        if (null == type.getBindings()[c]) {
          type.getBindings()[c] = myCartridges[c].createBuiltInBinding(type);
        }
      }
    }
    for (Iterator i = myDocumentList.iterator(); i.hasNext();) {
      SchemaElement document = (SchemaElement) i.next();
      try {
        // Each document starts with an empty outer binding array. An XmlException ends the binding
        // of that document only; the other documents are still bound.
        bind(document, new IBinding[myCartridges.length], document.getPackage(),
          myBuiltInClassesOnly || null == document.getPackage());
      } catch (XmlException e) {
        myViolations.add(e.getXmlMessage());
      }
    }
  }

  private void bind(Element anElement, IBinding[] anOuter, String aPackage, boolean aBuiltInOnly) throws XmlException {
    // An element without a usable job passes its outer bindings to its children unchanged.
    IBinding[] bindings = anOuter;
    Job job = (Job) myJobsByCreator.get(anElement);
    // Failed jobs and null components get no bindings, but their children are still visited with
    // the outer bindings.
    if (null != job && null != job.myComponent && !job.myFailed) {
      IComponent cmp = job.myComponent;
      boolean top = anElement.isTopLevel();
      bindings = new IBinding[myCartridges.length];
      // The type is recorded before its children are walked, so an enclosing type comes before its
      // nested types in getTypes.
      if (anElement instanceof TypeDef) {
        myTypes.add(cmp);
      }
      for (int c = 0; c < myCartridges.length; c++) {
        ICartridge cartridge = myCartridges[c];
        if (anElement instanceof TypeDef) {
          // A global type is bound in the document's package; an inner type is bound within the
          // enclosing binding of the same cartridge.
          bindings[c] = top ? cartridge.createGlobalAnyTypeBinding(cmp, aPackage, aBuiltInOnly)
            : cartridge.createInnerAnyTypeBinding(cmp, anOuter[c], aBuiltInOnly);
          ((IAnyType) cmp).getBindings()[c] = bindings[c];
        } else if (anElement instanceof ElementDeclaration) {
          bindings[c] = top ? cartridge.createGlobalElemDeclBinding(cmp, aPackage, aBuiltInOnly)
            : cartridge.createInnerElemDeclBinding(cmp, anOuter[c], aBuiltInOnly);
        } else if (anElement instanceof AttributeDeclaration) {
          bindings[c] = top ? cartridge.createGlobalAttrDeclBinding(cmp, aPackage, aBuiltInOnly)
            : cartridge.createInnerAttrDeclBinding(cmp, anOuter[c], aBuiltInOnly);
        } else if (anElement instanceof ModelGroupDef) {
          // Model group and attribute group definitions are always global, so they take the
          // package without a top-level check.
          bindings[c] = cartridge.createGlobalGroupDeclBinding(cmp, aPackage, aBuiltInOnly);
        } else if (anElement instanceof IModelGroup || anElement instanceof IModelGroupRef) {
          bindings[c] = cartridge.createInnerGroupRefOrDeclBinding(cmp, anOuter[c], aBuiltInOnly);
        } else if (anElement instanceof AttributeGroupDef) {
          bindings[c] = cartridge.createGlobalAttrGroupBinding(cmp, aPackage, aBuiltInOnly);
        } else {
          // Any other element that has a job reuses its outer binding as the binding for its
          // children.
          bindings[c] = anElement instanceof AttributeGroupRef
            ? cartridge.createInnerAttrGroupBinding(cmp, anOuter[c], aBuiltInOnly) : anOuter[c];
        }
      }
      if (anElement instanceof TypeDef) {
        // Runs only after the loop, so every cartridge has bound the type; the name is taken from
        // cartridge 0.
        registerEnumeration((IAnyType) cmp, bindings[0]);
      }
    }
    for (Iterator i = anElement.getChildren().iterator(); i.hasNext();) {
      bind((Element) i.next(), bindings, aPackage, aBuiltInOnly);
    }
  }

  /**
   * Registers the data object of each literal of an enumerated type by the dotted name of its data
   * interface (aBinding, of cartridge 0), once all cartridges have bound it.
   */
  private void registerEnumeration(IAnyType aType, IBinding aBinding) throws XmlException {
    // Only types with a SimpleType as simple content and with a data creator have literals that
    // can be registered.
    if (!(aType.getSimpleContentType() instanceof SimpleType) || null == aType.getDataCreator()) {
      return;
    }
    // A binding with package "p" and name "N" gives "p.N"; without a package the name is used
    // alone.
    String name = (null == aBinding.getPackage() ? "" : aBinding.getPackage() + ".") + aBinding.getName('.');
    for (Iterator i = ((SimpleType) aType.getSimpleContentType()).getEnumeration().iterator(); i.hasNext();) {
      String literal = (String) i.next();
      // Each literal gets a fresh data object holding its parsed value, so no two options share
      // one instance.
      AnySimpleTypeData option = (AnySimpleTypeData) aType.getDataCreator().newData();
      option.setObject(option.parse_(literal));
      Schemas.getInstance().addEnumerationOption(name, literal, option);
    }
  }

  /**
   * Reads one schema document into element handlers.
   */
  private class DocumentHandler extends DefaultHandler {
    private final URL myUrl;
    private final String myChameleonNamespace;
    private final SchemaElement myIncluding;
    /**
     * myElements and myPrefixes are parallel stacks: each start tag pushes one entry on each and
     * each end tag pops one from each.
     */
    private final LinkedList myElements = new LinkedList();
    private final LinkedList myPrefixes = new LinkedList();
    /**
     * Collects the prefix mappings SAX announces before the next start tag; that element takes
     * them and the map is cleared.
     */
    private final Map myNewPrefixes = new HashMap();
    private Locator myLocator;
    private SchemaElement myRoot;

    DocumentHandler(URL aUrl, String aChameleonNamespace, SchemaElement anIncluding) {
      myUrl = aUrl;
      myChameleonNamespace = aChameleonNamespace;
      myIncluding = anIncluding;
    }

    public void setDocumentLocator(Locator aLocator) {
      myLocator = aLocator;
    }

    public void startPrefixMapping(String aPrefix, String aUri) {
      myNewPrefixes.put(aPrefix, aUri);
    }

    public void startElement(String aUri, String aLocalName, String aQName, Attributes anAttributes) {
      // Each element gets its own copy of its parent's prefix map, so its declarations never leak
      // to siblings. The root starts with only the xml prefix, and new declarations override
      // inherited ones.
      Map prefixes = new HashMap(myPrefixes.isEmpty() ? Collections.singletonMap(XMLConstants.XML_NS_PREFIX, XMLConstants.XML_NS_URI) : (Map) myPrefixes.getLast());
      prefixes.putAll(myNewPrefixes);
      myNewPrefixes.clear();
      Location location = new Location(myUrl.toExternalForm(), myLocator.getLineNumber(), myLocator.getColumnNumber());
      Element parent = myElements.isEmpty() ? null : (Element) myElements.getLast();
      CreationParams params = new CreationParams(aUri, aLocalName, location, prefixes, parent);
      Element element = null;
      try {
        // Only the first element becomes the root, and it must be xs:schema; otherwise the
        // exception is reported and the element stays null.
        if (myElements.isEmpty()) {
          if (!W3CTypes.NAMESPACE.equals(aUri) || !"schema".equals(aLocalName)) {
            throw new XmlException(XmlMessages.unexpectedSchemaElement(new Ref(aUri, aLocalName), params));
          }
          element = myRoot = new SchemaElement(params, mySchema, myChameleonNamespace, myIncluding);
        } else if (null != parent) {
          element = parent.createChild(params);
        }
      } catch (XmlException e) {
        myViolations.add(e.getXmlMessage());
      }
      // Each attribute reports its own error, so one bad attribute does not stop the others.
      for (int i = 0; null != element && i < anAttributes.getLength(); i++) {
        try {
          element.createAttribute(new ACParams(anAttributes.getURI(i), anAttributes.getLocalName(i), anAttributes.getValue(i), element));
        } catch (XmlException e) {
          myViolations.add(e.getXmlMessage());
        }
      }
      // A null element is pushed too, so endElement's pops stay matched with the pushes.
      myElements.add(element);
      myPrefixes.add(prefixes);
    }

    public void endElement(String aUri, String aLocalName, String aQName) {
      myElements.removeLast();
      myPrefixes.removeLast();
    }
  }

  /**
   * One component creator on its way through the phases; it is its own IJobRefs and
   * IElementHelper.
   */
  private class Job implements IJobRefs, IElementHelper {
    /**
     * Top-level jobs have no parent and no setter; sub-jobs have both.
     */
    private final IComponentCreator myCreator;
    private final Job myParent;
    private final IComponentSetter mySetter;
    private final List mySubJobs = new ArrayList();
    /**
     * Null until the first advance. It then holds the refs of the current phase only, as {ref,
     * Boolean needsCompleted} pairs, and is replaced at each phase.
     */
    private List myRefs = null;
    private int myState = NEW;
    private boolean myFailed = false;
    private IComponent myComponent = null;

    Job(IComponentCreator aCreator, Job aParent, IComponentSetter aSetter) {
      myCreator = aCreator;
      myParent = aParent;
      mySetter = aSetter;
      myJobs.add(this);
      myJobsByCreator.put(aCreator, this);
    }

    /**
     * A ref that is neither in the schema nor held by a job is reported and fails this job, but it
     * is still recorded, so getBlocker treats it as ready.
     */
    public void add(IRef aRef, boolean aNeedsCompleted, IElement aReferrer) {
      if (null == aRef) {
        return;
      }
      if (null == mySchema.getComponent(aRef) && !myJobsByRef.containsKey(aRef)) {
        myViolations.add(XmlMessages.unresolvedReference(aRef, aReferrer));
        myFailed = true;
      }
      myRefs.add(new Object[] {aRef, Boolean.valueOf(aNeedsCompleted)});
    }

    /**
     * Ignores aCompleted. The state of the component is only guaranteed for refs this job
     * collected in its current phase, because only those refs block it.
     */
    public IComponent getComponent(IRef aRef, boolean aCompleted) {
      Job job = (Job) myJobsByRef.get(aRef);
      return null == job ? mySchema.getComponent(aRef) : job.myComponent;
    }

    /**
     * The new job registers itself in myJobs, so run advances it; the parent waits for it once the
     * parent is CREATED.
     */
    public void addSubJob(IComponentCreator aCreator, IComponentSetter aSetter) {
      mySubJobs.add(new Job(aCreator, this, aSetter));
    }

    /**
     * Runs the next phase when its refs allow it; true when it did.
     */
    boolean advance() {
      if (myFailed || myState == COMPLETED) {
        return false;
      }
      // Creation refs are collected lazily, on the first advance only.
      if (null == myRefs) {
        myRefs = new ArrayList();
        myCreator.collectRefsForCreation(this);
      }
      // myFailed is checked again because getBlocker can set it when a job it waits for has
      // failed.
      if (null != getBlocker() || myFailed) {
        return false;
      }
      if (myState == NEW) {
        myComponent = myCreator.createComponent(this, myViolations);
        // Only top-level components are published in the schema under their global ref; a
        // sub-job's component reaches its parent only through the setter.
        if (null == myParent) {
          mySchema.putComponent(((ITopLevelElement) myCreator).getGlobalRef(), myComponent);
        }
        myState = CREATED;
        // Completion refs are collected right after creation, so the next advance waits on them.
        myRefs = new ArrayList();
        myCreator.collectRefsForCompletion(this, this);
      } else {
        myCreator.completeComponent(this, myComponent, myViolations);
        myState = COMPLETED;
        myCompleted.add(this);
        if (null != mySetter && null != myComponent) {
          // Because the parent waits for its sub-jobs while CREATED, every setter has run before
          // the parent's completeComponent.
          mySetter.set(myComponent, myViolations);
        }
      }
      return true;
    }

    /**
     * Returns a job this one waits for, or null when its phase may run; a failed ref or sub-job
     * makes this one fail too.
     */
    Job getBlocker() {
      // Refs to components without a job, such as built-ins, never block. For example, a ref
      // needing completion to a job that is only CREATED blocks, while the same ref needing
      // creation does not.
      List waitFor = new ArrayList();
      for (Iterator i = myRefs.iterator(); i.hasNext();) {
        Object[] ref = (Object[]) i.next();
        Job job = (Job) myJobsByRef.get(ref[0]);
        if (null != job && job.myState < (((Boolean) ref[1]).booleanValue() ? COMPLETED : CREATED)) {
          waitFor.add(job);
        }
      }
      // Sub-jobs block only the completion phase; they are added during creation, so none exist
      // before it.
      if (myState == CREATED) {
        for (Iterator i = mySubJobs.iterator(); i.hasNext();) {
          Job job = (Job) i.next();
          if (job.myState < COMPLETED) {
            waitFor.add(job);
          }
        }
      }
      // Failure spreads upward: if anything this job waits for has failed, this job fails too.
      for (Iterator i = waitFor.iterator(); i.hasNext();) {
        if (((Job) i.next()).myFailed) {
          myFailed = true;
        }
      }
      return waitFor.isEmpty() ? null : (Job) waitFor.get(0);
    }

    String getName() {
      return myCreator instanceof ITopLevelElement ? ((ITopLevelElement) myCreator).getGlobalRef().toString()
        : getSource().getLocalName();
    }

    /**
     * The element of this job or of the nearest enclosing job that has one.
     */
    Element getSource() {
      // A sub-job whose creator is not an Element reports through the nearest enclosing job that
      // has one.
      return myCreator instanceof Element ? (Element) myCreator : myParent.getSource();
    }
  }
}
