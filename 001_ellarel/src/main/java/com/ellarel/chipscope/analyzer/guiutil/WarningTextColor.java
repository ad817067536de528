/*
 * Binds the color.warningText property to CSColor.warningText, used by warning message styles,
 * defaulting to blue when unset or undecodable.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WarningTextColor extends CSColor {

   WarningTextColor() {
      super("color.warningText");
   }

   public Color get() {
      return CSColor.warningText;
   }

   void setStaticColor(Color color) {
      CSColor.warningText = color;
   }

   Color getDefault() {
      return Color.blue;
   }
}
