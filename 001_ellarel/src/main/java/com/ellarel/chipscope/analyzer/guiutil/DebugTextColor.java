/*
 * Binds the color.debugText property to CSColor.debugText, using pink when the property is missing
 * or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class DebugTextColor extends CSColor {

   DebugTextColor() {
      super("color.debugText");
   }

   public Color get() {
      return CSColor.debugText;
   }

   void setStaticColor(Color color) {
      CSColor.debugText = color;
   }

   Color getDefault() {
      return Color.pink;
   }
}
