/*
 * Wraps a Duration as an xs:duration value and delegates equality, hashing and text to it.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.Duration;

import org.dallania.xml.core.data.IDuration;

/**
 * A value of xs:duration. toString() returns the lexical form.
 */
public class DurationValue implements IDuration {

  private final Duration myDuration;

  public DurationValue(Duration aDuration) {
    myDuration = aDuration;
  }

  public boolean equals(Object anObject) {
    // The class check means a DurationValue never equals another IDuration implementation, even
    // when both hold the same Duration.
    return anObject instanceof DurationValue && myDuration.equals(((DurationValue) anObject).myDuration);
  }

  public int hashCode() {
    return myDuration.hashCode();
  }

  public String toString() {
    return myDuration.toString();
  }
}
