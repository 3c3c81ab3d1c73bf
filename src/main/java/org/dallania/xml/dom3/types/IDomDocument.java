/*
 * Document node, also a parent and data document, adding entity lookup by name and text creation
 * from a provider.
 */
package org.dallania.xml.dom3.types;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IDataImplDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Entity;
import org.w3c.dom.Text;

public interface IDomDocument extends Document, IDomNode, IDomParent, IDataImplDocument {

    Entity getEntity(String aName);

    Text createTextNode(ITextContentProvider aProvider);
}
