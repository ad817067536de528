/*
 * Binds the color.progress property to CSColor.progress, using RGB 0,130,170 when the property is
 * missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class ProgressColor extends CSColor {

   ProgressColor() {
      super("color.progress");
   }

   public Color get() {
      return CSColor.progress;
   }

   void setStaticColor(Color color) {
      CSColor.progress = color;
   }

   Color getDefault() {
      return new Color(0, 130, 170);
   }
}
