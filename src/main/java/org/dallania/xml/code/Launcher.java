/*
 * Turns its single argument into a URL, unmarshals the document through DallaNiaFacade and runs
 * the root when it implements IApplication. Every other outcome falls through to one message on
 * standard error and exit code 1.
 */
package org.dallania.xml.code;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.msg.XmlException;

/**
 * Runs an application document: reads the document its argument names (a file path or a URL) and
 * runs its root data, which must implement IApplication. A problem ends it with a one-line message
 * and exit code 1.
 */
public class Launcher {

  public static void main(String[] anArgs) {
    String error;
    if (1 != anArgs.length) {
      error = "usage: Launcher <document file or URL>";
    } else {
      try {
        // An XmlException thrown by run itself is caught below too, so a failing application also
        // ends with its message and exit code 1.
        IAnyTypeData root = DallaNiaFacade.unmarshal(toUrl(anArgs[0]));
        if (root instanceof IApplication) {
          ((IApplication) root).run();
          // Returning here skips System.exit, so a run that completes ends main normally.
          return;
        }
        error = anArgs[0] + ": its root is not an application (" + root.getClass().getName() + ")";
      } catch (XmlException e) {
        error = e.getXmlMessage().getText();
      } catch (MalformedURLException e) {
        error = anArgs[0] + ": " + e.getMessage();
      }
    }
    System.err.println(error);
    System.exit(1);
  }

  private static URL toUrl(String aLocation) throws MalformedURLException {
    try {
      return new URL(aLocation);
    } catch (MalformedURLException e) {
      // A string that does not parse as a URL, such as "doc.xml", is taken as a file path resolved
      // against the working directory.
      return new File(aLocation).toURI().toURL();
    }
  }
}
