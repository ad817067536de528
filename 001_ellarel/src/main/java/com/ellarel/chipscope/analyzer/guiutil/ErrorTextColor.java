/*
 * Binds the color.errorText property to CSColor.errorText, used by error message styles,
 * defaulting to red when unset or undecodable.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class ErrorTextColor extends CSColor {

   ErrorTextColor() {
      super("color.errorText");
   }

   public Color get() {
      return CSColor.errorText;
   }

   void setStaticColor(Color color) {
      CSColor.errorText = color;
   }

   Color getDefault() {
      return Color.red;
   }
}
