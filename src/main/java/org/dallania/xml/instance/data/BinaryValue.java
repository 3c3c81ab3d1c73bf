/*
 * Keeps a byte array that cannot change from outside, shared by the binary value classes, by
 * copying it on the way in and on the way out.
 */
package org.dallania.xml.instance.data;

import java.util.Arrays;

/**
 * The base of the binary values; values of one class are equal when their bytes are.
 */
public abstract class BinaryValue {

  private final byte[] myBytes;

  protected BinaryValue(byte[] aBytes) {
    // Copying keeps later changes to the caller's array from altering the value or its hash.
    myBytes = (byte[]) aBytes.clone();
  }

  /**
   * Returns a copy of the bytes.
   */
  public byte[] getBytes() {
    return (byte[]) myBytes.clone();
  }

  public boolean equals(Object anObject) {
    // The classes must match, so values of two binary types with equal bytes are not equal.
    return null != anObject && anObject.getClass() == getClass() && Arrays.equals(myBytes, ((BinaryValue) anObject).myBytes);
  }

  public int hashCode() {
    return Arrays.hashCode(myBytes);
  }
}
