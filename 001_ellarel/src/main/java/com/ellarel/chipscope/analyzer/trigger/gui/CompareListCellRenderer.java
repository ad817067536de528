/*
 * Draws each list entry with the default renderer. It then switches to the font given at
 * construction when the entry is a TriggerFunctionTypeString whose text starts with a non-letter,
 * non-digit character.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class CompareListCellRenderer extends DefaultListCellRenderer {

  private Font compareSignFont;

  CompareListCellRenderer(Font compareSignFont) {
    this.compareSignFont = compareSignFont;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

    String compareFunctionString = value instanceof TriggerFunctionTypeString ? ((TriggerFunctionTypeString)value).toString() : null;


    // The superclass call resets the font to the list's font, because the one renderer is reused
    // for every cell, so the special font must be set after it.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // Compare signs (not letters or digits) get their own font
    if (compareFunctionString != null && compareFunctionString.length() > 0) {
      if (!Character.isLetterOrDigit(compareFunctionString.charAt(0))) {
        super.setFont(compareSignFont);
      }
    }

    return (this);
  }

}
