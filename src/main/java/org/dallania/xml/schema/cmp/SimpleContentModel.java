/*
 * Rejects every child element, as simple types and simple content allow text only; it holds no
 * elements and gives no range for any.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * The content model of simple types and of complex types with simple content: text, no elements.
 */
public class SimpleContentModel implements IContentModel {
  public boolean isComplex() {
    return false;
  }

  public Iterator iterElements() {
    return Collections.EMPTY_LIST.iterator();
  }

  public IRange getRange(IRef aRef) {
    // Null, as no element occurs in this model.
    return null;
  }

  public List match(List aChildRefs, IComponentStore anElements, IHasLocation aSource) throws XmlException {
    if (!aChildRefs.isEmpty()) {
      // Reports the first child at position 1; the children after it are not checked.
      throw new XmlException(XmlMessages.unexpectedElement(String.valueOf(aChildRefs.get(0)), 1, aSource));
    }
    return Collections.EMPTY_LIST;
  }
}
