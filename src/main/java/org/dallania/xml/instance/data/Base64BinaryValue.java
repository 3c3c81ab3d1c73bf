/*
 * Wraps bytes as an xs:base64Binary value whose string form is the standard padded encoding, which
 * Base64BinaryData compares with the input text.
 */
package org.dallania.xml.instance.data;

import java.util.Base64;

import org.dallania.xml.core.data.IBase64Binary;

/**
 * A value of xs:base64Binary. toString() returns the lexical form.
 */
public class Base64BinaryValue extends BinaryValue implements IBase64Binary {

  public Base64BinaryValue(byte[] aBytes) {
    super(aBytes);
  }

  public String toString() {
    return Base64.getEncoder().encodeToString(getBytes());
  }
}
