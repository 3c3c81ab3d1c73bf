/*
 * Launcher calls run on a document's root data once it finds that the root implements this.
 */
package org.dallania.xml.code;

import org.dallania.xml.msg.XmlException;

/**
 * What the root data of a runnable document implements.
 */
public interface IApplication {

  void run() throws XmlException;
}
