/*
 * Sets up an octal entry field for a bit value. The constructor installs a MaskFormatter with one
 * position per three bits, no separators and placeholder 0, and also accepts x, X and ? when
 * don't-care is allowed. toBinaryStringBuffer converts the text back to bits, three per digit,
 * least significant first.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

class OctalValueChecker extends ValueChecker {

  OctalValueChecker(boolean isXAllowed, int type, int bitCount, JFormattedTextField textField) {
    super(type, bitCount, textField);

    StringBuffer mask = new StringBuffer(bitCount);

    // Example: bitCount 8 steps through i = 0, 3, 6 and gives three positions, which cover 9 bits.
    for (int i = 0; i < bitCount; i += 3) {
      mask.append('*');
    }

    mask.reverse();

    try {
      MaskFormatter mF = new MaskFormatter();

      mF.setMask(mask.toString());
      mF.setPlaceholderCharacter('0');
      if (isXAllowed) 
        mF.setValidCharacters("01234567xX?");
      else
        mF.setValidCharacters("01234567");
      mF.install(textField);
    }
    catch (ParseException e) {
      // Do nothing for now.
    }
  }

  /**
   * Example: "17" with bitCount 4 gives "111" for 7 then "100" for 1, so "111100". The two
   * trailing zeros are trimmed, leaving "1111", the value 15.
   */
  protected StringBuffer toBinaryStringBuffer(String str) {
    StringBuffer binaryBuf = new StringBuffer(str.length() * 4);

    String binaryStr = null;

    for (int i = str.length() - 1; i >= 0; i--) {
        switch (str.charAt(i)) {
          case '0' : binaryStr = "000"; break;
          case '1' : binaryStr = "100"; break;
          case '2' : binaryStr = "010"; break;
          case '3' : binaryStr = "110"; break;
          case '4' : binaryStr = "001"; break;
          case '5' : binaryStr = "101"; break;
          case '6' : binaryStr = "011"; break;
          case '7' : binaryStr = "111"; break;
          case '_' : binaryStr = ""; break; // Eat the _
          case 'X' : case 'x':
            binaryStr = "XXX";
            break;
          // A '?' or any other character yields three '?' bits.
          default : binaryStr = "???"; break;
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
