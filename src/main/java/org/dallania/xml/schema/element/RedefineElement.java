/*
 * Builds the global definitions inside xs:redefine and hands every other child to the include
 * handling. Validation reads the included document and looks there for the top-level definition
 * whose global ref matches each redefinition. It renames that original to the same ref with
 * "$redefined" appended to the local part, then lets the redefinition rebind to it. A redefinition
 * with no original is reported as an unresolved reference.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:redefine: includes a document and replaces some of its types and groups. The original keeps
 * living under a new global ref, which its redefinition derives from.
 */
public class RedefineElement extends IncludeElement {

  public RedefineElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  /**
   * Redefinitions are global, so the two type definitions get a null role.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("complexType".equals(componentName)) {
      return new ComplexTypeDef(aCreationParams, null);
    } else if ("simpleType".equals(componentName)) {
      return new SimpleTypeDef(aCreationParams, null);
    } else if ("group".equals(componentName)) {
      return new ModelGroupDef(aCreationParams);
    } else if ("attributeGroup".equals(componentName)) {
      return new AttributeGroupDef(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    SchemaElement redefined = readDocument(aHelper, aViolations);
    // When readDocument returns null, the loop condition fails at once and no redefinition is
    // processed.
    for (Iterator i = iterChildrenByClass(ITopLevelElement.class); null != redefined && i.hasNext();) {
      ITopLevelElement redefinition = (ITopLevelElement) i.next();
      IRef ref = redefinition.getGlobalRef();
      ITopLevelElement original = null;
      // Every candidate is scanned, so when several share the ref the last one wins.
      for (Iterator j = redefined.getTopLevelElements().iterator(); j.hasNext();) {
        ITopLevelElement candidate = (ITopLevelElement) j.next();
        if (ref.equals(candidate.getGlobalRef())) {
          original = candidate;
        }
      }
      if (null == original) {
        aViolations.add(XmlMessages.unresolvedReference(ref, redefinition));
      } else {
        // Example: {ns}Addr becomes {ns}Addr$redefined in the same symbol space. Renaming must
        // come first: redefine reads the original's global ref, which now returns this new ref.
        original.setRedefinedRef(new SymbolRef(((SymbolRef) ref).getSpace(), ref.getNamespace(), ref.getLocalPart() + "$redefined"));
        redefinition.redefine(original, aViolations);
      }
    }
  }
}
