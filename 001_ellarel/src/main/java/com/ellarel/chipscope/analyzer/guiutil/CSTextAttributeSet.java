/*
 * Builds text styles for message kinds, indexed by a message flag and shared between calls. There
 * is plain info text, a bold label style, and bold error and warning styles. They use the default
 * label font and the CSColor text colors as they stand when first built.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import javax.swing.JLabel;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class CSTextAttributeSet {
   private static SimpleAttributeSet[] messageAttr = new SimpleAttributeSet[9];

   public static SimpleAttributeSet getMessageAttr(int messageFlag) {
      // An empty slot rebuilds every style. Slots 2, 7 and 8 are never filled, so asking for them
      // reruns this and returns null.
      if (messageAttr[messageFlag] == null) {
         initMessageAttr();
      }
      return messageAttr[messageFlag];
   }

   private static void initMessageAttr() {
      JLabel l = new JLabel();
      SimpleAttributeSet infoAttr = new SimpleAttributeSet();
      StyleConstants.setFontFamily(infoAttr, l.getFont().getFamily());
      StyleConstants.setFontSize(infoAttr, l.getFont().getSize());
      StyleConstants.setForeground(infoAttr, CSColor.infoText);
      StyleConstants.setBold(infoAttr, false);

      // Flags 0, 4 and 5 share one instance.
      messageAttr[0] = infoAttr;
      messageAttr[4] = infoAttr;
      messageAttr[5] = infoAttr;

      SimpleAttributeSet labelAttr = new SimpleAttributeSet(infoAttr);
      StyleConstants.setBold(labelAttr, true);
      messageAttr[6] = labelAttr;
      
      // Each style copies the one before it, so error and warning text are bold too.
      SimpleAttributeSet errorAttr = new SimpleAttributeSet(labelAttr);
      StyleConstants.setForeground(errorAttr, CSColor.errorText);
      messageAttr[1] = errorAttr;

      SimpleAttributeSet warningAttr = new SimpleAttributeSet(errorAttr);
      StyleConstants.setForeground(warningAttr, CSColor.warningText);
      messageAttr[3] = warningAttr;
   }
}
