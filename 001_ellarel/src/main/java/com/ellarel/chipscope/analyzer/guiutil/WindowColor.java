/*
 * Binds color.window to CSColor.window, defaulting to white when the property is missing or fails
 * to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WindowColor extends CSColor {

   WindowColor() {
      super("color.window");
   }

   public Color get() {
      return CSColor.window;
   }

   void setStaticColor(Color color) {
      CSColor.window = color;
   }

   Color getDefault() {
      return new Color(255,255,255);
   }
}
