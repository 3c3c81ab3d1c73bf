package org.dallania.xml.core.bridge;

import org.dallania.xml.core.data.IDataContext;

/**
 * The document of an instance; its only element child is the root.
 */
public interface IDataImplDocument extends IDataImplContainer {

  /**
   * Returns the context the document was read or created in.
   */
  IDataContext getDataContext();
}
