/*
 * Stores an expanded name as namespace and local part, turning a missing namespace into "" so that
 * equality, hashing and printing never see a null namespace.
 */
package org.dallania.xml.base;

/**
 * Value class of IRef. A null namespace is stored as "".
 */
public class Ref implements IRef {

  private final String myNamespace;
  private final String myLocalPart;

  public Ref(String aNamespace, String aLocalPart) {
    myNamespace = null == aNamespace ? "" : aNamespace;
    myLocalPart = aLocalPart;
  }

  public String getNamespace() {
    return myNamespace;
  }

  public String getLocalPart() {
    return myLocalPart;
  }

  public boolean equals(Object anObject) {
    // Any IRef may be equal, not just a Ref, since both parts of the other side are read through
    // the interface getters.
    if (!(anObject instanceof IRef)) {
      return false;
    }
    IRef other = (IRef) anObject;
    return myNamespace.equals(other.getNamespace()) && myLocalPart.equals(other.getLocalPart());
  }

  public int hashCode() {
    return myNamespace.hashCode() * 31 + myLocalPart.hashCode();
  }

  /**
   * Returns "{namespace}localPart", or the local part alone when there is no namespace.
   */
  public String toString() {
    // E.g. new Ref("ns", "a") gives "{ns}a", while new Ref(null, "a") gives "a".
    return myNamespace.length() == 0 ? myLocalPart : "{" + myNamespace + "}" + myLocalPart;
  }
}
