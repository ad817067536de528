/*
 * Sets up a hexadecimal entry field for a bit value. The constructor installs a MaskFormatter with
 * one position per four bits and an underscore between groups of four digits. toBinaryStringBuffer
 * turns the field text back into one character per bit. With don't-care allowed the placeholder is
 * X and x, X and ? are accepted too; otherwise the placeholder is 0 and only hex digits are valid.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

class HexValueChecker extends ValueChecker {

  HexValueChecker(boolean isXAllowed, int type, int bitCount, JFormattedTextField textField) {
    super(type, bitCount, textField);
    StringBuffer mask = new StringBuffer(bitCount);

    // Example: bitCount 20 steps through i = 0, 4, 8, 12, 16 and adds '_' at 16, giving "****_*",
    // reversed to "*_****". A count that is not a multiple of 4 rounds up: 10 bits give three
    // digits.
    for (int i = 0; i < bitCount; i += 4) {
      if (i != 0 && i % 16 == 0) {
        mask.append('_');
      }
      mask.append('*');
    }

    mask.reverse();

    try {
      MaskFormatter mF = new MaskFormatter();

      mF.setMask(mask.toString());
      if (isXAllowed) {
        mF.setPlaceholderCharacter('X');
        mF.setValidCharacters("0123456789abcdefxABCDEFX?");
      }
      else {
        mF.setPlaceholderCharacter('0');
        mF.setValidCharacters("0123456789abcdefABCDEF");
      }
      mF.install(textField);
    }
    catch (ParseException e) {
      // Do nothing for now.
    }

  }

  /**
   * Reads the text from its last character to its first and appends each digit's four bits lowest
   * first, so the result starts with bit 0. Example: "1A" gives "0101" for A then "1000" for 1,
   * which is "01011000".
   */
  protected StringBuffer toBinaryStringBuffer(String str) {
    StringBuffer binaryBuf = new StringBuffer(str.length() * 4);

    String binaryStr = null;

    for (int i = str.length() - 1; i >= 0; i--) {
        switch (str.charAt(i)) {
          case '0' : binaryStr = "0000"; break;
          case '1' : binaryStr = "1000"; break;
          case '2' : binaryStr = "0100"; break;
          case '3' : binaryStr = "1100"; break;
          case '4' : binaryStr = "0010"; break;
          case '5' : binaryStr = "1010"; break;
          case '6' : binaryStr = "0110"; break;
          case '7' : binaryStr = "1110"; break;
          case '8' : binaryStr = "0001"; break;
          case '9' : binaryStr = "1001"; break;
          case 'A' : case 'a' : binaryStr = "0101"; break;
          case 'B' : case 'b' : binaryStr = "1101"; break;
          case 'C' : case 'c' : binaryStr = "0011"; break;
          case 'D' : case 'd' : binaryStr = "1011"; break;
          case 'E' : case 'e' : binaryStr = "0111"; break;
          case 'F' : case 'f' : binaryStr = "1111"; break;
          // Separators add no bits.
          case '_' : binaryStr = ""; break;  // Eat up the _
          case 'X' : case 'x':
            binaryStr = "XXXX";
            break;
          // Any other character, such as '?', yields four '?' bits.
          default : binaryStr = "????"; break;
        }
        binaryBuf.append(binaryStr);
    }

    // Remove Junk characters
    while (binaryBuf.length() > bitCount && (binaryBuf.charAt(binaryBuf.length() - 1) == '0' ||
        binaryBuf.charAt(binaryBuf.length() - 1) == 'X' || binaryBuf.charAt(binaryBuf.length() - 1) == '?' )) {
      binaryBuf.setLength(binaryBuf.length() - 1);
    }

    return(binaryBuf);
  }
}
