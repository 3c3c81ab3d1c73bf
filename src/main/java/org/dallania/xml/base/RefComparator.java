/*
 * Orders IRefs by namespace, then by local part, so every ref with the "" namespace sorts before
 * any namespaced one; INSTANCE is the single shared comparator.
 */
package org.dallania.xml.base;

import java.util.Comparator;

/**
 * Orders refs by namespace, then by local part.
 */
public class RefComparator implements Comparator {

  public static final Comparator INSTANCE = new RefComparator();

  private RefComparator() {
  }

  public int compare(Object anObject1, Object anObject2) {
    // An argument that is not an IRef fails here with ClassCastException.
    IRef r1 = (IRef) anObject1;
    IRef r2 = (IRef) anObject2;
    int res = r1.getNamespace().compareTo(r2.getNamespace());
    return 0 != res ? res : r1.getLocalPart().compareTo(r2.getLocalPart());
  }
}
