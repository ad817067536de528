/*
 * Binds the color.commandText property to CSColor.commandText, using black when the property is
 * missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class CommandTextColor extends CSColor {

   CommandTextColor() {
      super("color.commandText");
   }

   public Color get() {
      return CSColor.commandText;
   }

   void setStaticColor(Color color) {
      CSColor.commandText = color;
   }

   Color getDefault() {
      return Color.black;
   }
}
