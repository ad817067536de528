/*
 * Installs a MaskFormatter on a formatted text field so a bit value can be typed one character per
 * bit, in groups of four separated by underscores. getToolTipText maps a column in that field back
 * to a channel index. The constructor stores the options and builds the mask through setup, and
 * getToolTipText reads the same mask later. Accepted characters are 0 and 1, plus x/X and f/r/t in
 * either case when those options are on.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

class BinaryValueChecker extends ValueChecker {

  private boolean isXAllowed;
  private boolean isFrtAllowed;
  private StringBuffer mask;

  BinaryValueChecker(boolean isXAllowed, boolean isFrtAllowed, int bitCount, JFormattedTextField textField) {
    super(0, bitCount, textField);
    this.isXAllowed = isXAllowed;
    this.isFrtAllowed = isFrtAllowed;
    mask = new StringBuffer(bitCount);

    setup();
  }

  private void setup() {
    StringBuffer validCharacters = new StringBuffer(20);

    // Example: bitCount 10 builds "****_****_**", and the reverse below gives "**_****_****". The
    // short group moves to the left, so full groups of four line up from the rightmost, lowest
    // bit.
    for (int i = 0; i < bitCount; i++) {
      if (i != 0 && i % 4 == 0) {
        mask.append('_');
      }
      mask.append('*');
    }

    mask.reverse();

    try {
      MaskFormatter mF = new MaskFormatter();

      mF.setMask(mask.toString());
      // Unfilled positions show X when don't-care is allowed and 0 otherwise.
      mF.setPlaceholderCharacter(isXAllowed ? 'X' : '0');

      validCharacters.append("01");
      if (isXAllowed) {
        validCharacters.append("xX");
      }
      if (isFrtAllowed) {
          validCharacters.append("frtFRT");
      }

      mF.setValidCharacters(validCharacters.toString());
      mF.install(textField);
    }
    catch (ParseException e) {
      // Do nothing for now
    }
  }

  /**
   * Traced for the mask "**_****" (bitCount 6): column 6 gives actualColumn 0 and no underscore at
   * or after it, so CH:0. Column 0 gives actualColumn 6, one underscore is found from index 0 on,
   * so the result is CH:5. Returns null when nothing applies.
   */
  public String getToolTipText(int column) {
    // Position in the mask, not yet adjusted for underscores
    int actualColumn = mask.length() - 1 - column;
    String toolTipText = null;

    if (actualColumn < mask.length() && actualColumn >= 0) {
      if (mask.charAt(actualColumn) == '_') {
        // This is the underscore listed in the mask
      }
      else {
        // Adjustment for the number of underscores to the right of column
        for (int i = column; i < mask.length(); i++) {
          if (mask.charAt(i) == '_') {
            actualColumn--;
          }
        }

        // childNodes is read from its end, so CH:0 shows the last node. The tooltip stays null
        // when there are no child nodes or the index exceeds them.
        if (childNodes != null && actualColumn < childNodes.length) {
          toolTipText = new StringBuffer().append("CH:").append(actualColumn).append(" ").
                     append(childNodes[childNodes.length - actualColumn - 1].toString()).toString();
        }
      }
    }

    return (toolTipText);
  }




}
