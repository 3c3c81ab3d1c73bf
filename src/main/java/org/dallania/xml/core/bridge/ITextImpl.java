/*
 * Declares a text node, which takes part in IDataImplVisitor walks through accept.
 */
package org.dallania.xml.core.bridge;

import org.dallania.xml.core.data.IImpl;

/**
 * A text node of an instance.
 */
public interface ITextImpl extends IImpl {

  void accept(IDataImplVisitor aVisitor);
}
