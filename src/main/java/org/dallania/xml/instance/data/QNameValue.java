/*
 * Represents an xs:QName as an immutable IQName. Its equals and hashCode agree on namespace and
 * local part, so the same name written with two prefix bindings matches as a map key.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.base.IQName;

/**
 * A value of xs:QName: a namespace ("" for none) and a local part; the prefix only gives the
 * lexical form, toString(), and takes no part in equality.
 */
public class QNameValue implements IQName {

  private final String myNamespace;
  private final String myPrefix;
  private final String myLocalPart;

  public QNameValue(String aNamespace, String aPrefix, String aLocalPart) {
    // A null namespace or prefix becomes "", so "no namespace" has a single form and equals,
    // hashCode and toString never see null for either.
    myNamespace = null == aNamespace ? "" : aNamespace;
    myPrefix = null == aPrefix ? "" : aPrefix;
    myLocalPart = aLocalPart;
  }

  public String getNamespace() {
    return myNamespace;
  }

  public String getPrefix() {
    return myPrefix;
  }

  public String getLocalPart() {
    return myLocalPart;
  }

  public boolean equals(Object anObject) {
    return anObject instanceof QNameValue && myNamespace.equals(((QNameValue) anObject).myNamespace)
      && myLocalPart.equals(((QNameValue) anObject).myLocalPart);
  }

  public int hashCode() {
    return myNamespace.hashCode() * 31 + myLocalPart.hashCode();
  }

  public String toString() {
    // With prefix "xs" and local part "int" this yields "xs:int"; with an empty prefix it yields
    // just "int".
    return 0 == myPrefix.length() ? myLocalPart : myPrefix + ":" + myLocalPart;
  }
}
