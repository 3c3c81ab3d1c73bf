/*
 * Wraps bytes as an xs:hexBinary value. BinaryValue keeps the bytes, and toString writes two
 * upper-case digits per byte, so bytes {10, -1} print as "0AFF".
 */
package org.dallania.xml.instance.data;

import java.util.HexFormat;

import org.dallania.xml.core.data.IHexBinary;

/**
 * A value of xs:hexBinary. toString() returns the lexical form, in upper case.
 */
public class HexBinaryValue extends BinaryValue implements IHexBinary {

  public HexBinaryValue(byte[] aBytes) {
    super(aBytes);
  }

  public String toString() {
    return HexFormat.of().withUpperCase().formatHex(getBytes());
  }
}
