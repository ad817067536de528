/*
 * Pairs a string token with a bit-set key, parsing a textual key as hexadecimal by default or in
 * the radix named by a backslash suffix.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.common.util.XBitSet;

import java.math.BigInteger;
import java.util.BitSet;

public class Token {
  private XBitSet key;
  private String token;

  public Token(String keyText, String s) {
    // With null or empty key text, both fields stay null, so getKey and toString return null.
    if (keyText == null || keyText.length() == 0)
      return;
    this.key = parseKeyValue(keyText);
    this.token = s;
  }
  
  public Token(XBitSet key, String s) {
    if (key == null)
      return;
    this.key = key;
    this.token = s;
  }

  /**
   * Parses a key value with an optional radix suffix (\H, \B or \U).
   */
  private XBitSet parseKeyValue(String value) {
    int radix = 16;

    int ind = value.indexOf("\\");

    // Everything from the backslash on is stripped; an unrecognized suffix keeps radix 16, so
    // "1010\B" reads as binary ten.
    if (ind != -1) {
      String strRadix = value.substring(ind).toUpperCase();

      if (strRadix.equals("\\H")) {
        radix = 16;
      }

      if (strRadix.equals("\\B")) {
        radix = 2;
      }

      if (strRadix.equals("\\U")) {
        radix = 10;
      }
      value = value.substring(0, ind);
    }

    if (value.length() == 0) {
      value = "0";
    }
    
    BigInteger bi = new BigInteger(value, radix);
    
    // copy the bits of the value into the bit set
    int len = bi.bitLength();
    XBitSet bs = new XBitSet(len);
    // Bit i of the value becomes bit i of the set; ten sets bits 1 and 3, while zero yields an
    // empty set.
    for (int i=0; i < len; i++) {
      if (bi.testBit(i)) {
        bs.set(i);
      }
    }
    
    return bs;
  }

  public String toString() {
    return this.token;
  }

  public BitSet getKey() {
    return this.key;
  }
}
