/*
 * Binds the color.internalWindow property to CSColor.internalWindow, using RGB 0,255,255 when the
 * property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class InternalWindowColor extends CSColor {

   InternalWindowColor() {
      super("color.internalWindow");
   }

   public Color get() {
      return CSColor.internalWindow;
   }

   void setStaticColor(Color color) {
      CSColor.internalWindow = color;
   }

   Color getDefault() {
      return new Color(0, 255, 255);
   }
}
