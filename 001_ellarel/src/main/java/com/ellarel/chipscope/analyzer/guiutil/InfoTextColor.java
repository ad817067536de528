/*
 * Binds color.infoText to CSColor.infoText, used by plain message styles, defaulting to black when
 * unset or undecodable.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class InfoTextColor extends CSColor {

   InfoTextColor() {
      super("color.infoText");
   }

   public Color get() {
      return CSColor.infoText;
   }

   void setStaticColor(Color color) {
      CSColor.infoText = color;
   }

   Color getDefault() {
      return Color.black;
   }
}
