package com.ellarel.chipscope.generator;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document for a field holding a count from 1 to 16; the text is never blocked, a beep only flags
 * bad input.
 */
class IBACCOPBNumTrigPortsUsedDocument extends PlainDocument {

  final int MAXWIDTH=16;
  final int MINWIDTH=1;

  /**
   * Both checks are advisory: the text is inserted whichever way they come out.
   */
  public void insertString(int offs, String str, AttributeSet a)
    throws BadLocationException {

    //Return for empty strings
    if(str.length() == 0)
      return;

    //Determine if the str field is an int
    boolean isInt = true;
    try {
      Integer.parseInt(str);
    } catch (Exception e) {
      isInt = false;
    }

    //Determine if the result is an int in range
    boolean isInRange = true;
    // The range check looks at the whole field after the insert, e.g. typing "0" after "2" gives
    // "20", which is above 16 and beeps.
    try {
      String currentText = this.getText(0, this.getLength());
      String beforeOffset = currentText.substring(0, offs);
      String afterOffset = currentText.substring(offs);
      String proposedResult = beforeOffset + str + afterOffset;
      // A result that will not parse jumps to the catch and leaves isInRange true; only isInt then
      // triggers the beep.
      int iProposedResult = Integer.parseInt(proposedResult);
      if(iProposedResult < MINWIDTH || iProposedResult > MAXWIDTH)
          isInRange = false;
    } catch (Exception e) {
      //Leave the range flag unchanged when the result cannot be parsed
    }

    //Always insert; beep when either condition fails
    if (isInt && isInRange)
      super.insertString(offs, str, a);
    else
    {
      super.insertString(offs, str, a);
      Toolkit.getDefaultToolkit().beep();
    }
  }
}
