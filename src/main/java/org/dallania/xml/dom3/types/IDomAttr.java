/*
 * DOM attribute that also exposes and accepts the attribute map owning it.
 */
package org.dallania.xml.dom3.types;

import org.dallania.xml.core.bridge.IAttributeImpl;
import org.w3c.dom.Attr;

public interface IDomAttr extends Attr, IDomAttrOrElm, IAttributeImpl {

    IDomAttrsMap getOwnerMap();

    void setOwnerMap(IDomAttrsMap aOwnerMap);
}
