/*
 * Wraps a language tag string as an xs:language value, comparing and hashing by the exact tag.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.base.ILanguage;

/**
 * A value of xs:language, e.g. "en-US". toString() returns the lexical form.
 */
public class LanguageValue implements ILanguage {

  private final String myTag;

  public LanguageValue(String aTag) {
    myTag = aTag;
  }

  public boolean equals(Object anObject) {
    // Comparison is case sensitive, so "en-US" and "en-us" are different values.
    return anObject instanceof LanguageValue && myTag.equals(((LanguageValue) anObject).myTag);
  }

  public int hashCode() {
    return myTag.hashCode();
  }

  public String toString() {
    return myTag;
  }
}
