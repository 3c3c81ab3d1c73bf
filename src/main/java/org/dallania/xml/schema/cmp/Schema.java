/*
 * Stores a schema's global components in one map keyed by SymbolRef, so the symbol space is part
 * of every key, and resolves lookups against that map. A plain IRef is treated as a type lookup,
 * and types in the built-in namespace always come from W3CTypes rather than the map. getFactory
 * looks up an element declaration and builds a new DOM document whose root element is bound to a
 * fresh data object of the declared type.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.constraint.IIdentityConstraintComponent;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.dom3.core.DomImplementationSource;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * The components of one schema read with all the documents it includes, imports and redefines,
 * by symbol space and name. A plain IRef looks up a type; the built-in types are found by their
 * XSD names.
 */
public class Schema implements ISchema, IComponentStore {

  /**
   * Keys are SymbolRefs and values are IComponents of every symbol space.
   */
  private final Map myComponents = new HashMap();
  private IRef myFactory = null;

  /**
   * Stores a global component under aRef, a SymbolRef.
   */
  public void putComponent(IRef aRef, IComponent aComponent) {
    // Replaces an earlier component of the same ref without a report, unlike setComponent.
    myComponents.put(aRef, aComponent);
  }

  /**
   * Registers an identity constraint by its name, reporting a duplicate.
   */
  public void setComponent(IComponent aComponent, IConstraintViolations aViolations) {
    // Identity constraints share one space keyed by name alone, with namespace "".
    IRef ref = new SymbolRef(SymbolRef.IDENTITY_CONSTRAINT, "", ((IIdentityConstraintComponent) aComponent).getName());
    if (myComponents.containsKey(ref)) {
      // The first registration is kept and the duplicate is only reported.
      aViolations.add(XmlMessages.duplicateGlobalName(ref, aComponent));
    } else {
      myComponents.put(ref, aComponent);
    }
  }

  public IComponent getComponent(IRef aRef) {
    // Any IRef that is not a SymbolRef is read as a type ref.
    SymbolRef ref = aRef instanceof SymbolRef ? (SymbolRef) aRef
      : new SymbolRef(SymbolRef.TYPE, aRef.getNamespace(), aRef.getLocalPart());
    // Built-in types are never read from the map, so a type stored under the built-in namespace is
    // not found.
    if (W3CTypes.NAMESPACE.equals(ref.getNamespace()) && SymbolRef.TYPE.equals(ref.getSpace())) {
      return W3CTypes.getType(ref.getLocalPart());
    }
    return (IComponent) myComponents.get(ref);
  }

  /**
   * Returns the global components of all symbol spaces.
   */
  public Iterator iterComponents() {
    return myComponents.values().iterator();
  }

  /**
   * Sets the global element getFactory creates (b:factory).
   */
  public void setFactory(IRef aRef) {
    myFactory = aRef;
  }

  /**
   * Returns the data of the root of a new document: the element b:factory names.
   */
  public IAnyTypeData getFactory() throws XmlException {
    IElemRefOrDecl decl = null == myFactory ? null
      : (IElemRefOrDecl) getComponent(new SymbolRef(SymbolRef.ELEMENT, myFactory.getNamespace(), myFactory.getLocalPart()));
    if (null == decl) {
      // String.valueOf gives "null" when no factory was set.
      throw new XmlException(XmlMessages.noFactory(String.valueOf(myFactory)));
    }
    IDomDocument document = (IDomDocument) new DomImplementationSource().getDOMImplementation(null).createDocument(null, null, null);
    String ns = myFactory.getNamespace();
    // A non-empty namespace is declared as the root's default namespace, so the root name needs no
    // prefix.
    IElementImpl root = document.addElement(ns, myFactory.getLocalPart(),
      0 == ns.length() ? Collections.EMPTY_MAP : Collections.singletonMap("", ns), null);
    // The data comes from the declared type's creator and is tied to both that type and the new
    // root element.
    AnyTypeData res = (AnyTypeData) decl.getType().getDataCreator().newData();
    res.setType_(decl.getType());
    res.setImpl_(root);
    return res;
  }
}
