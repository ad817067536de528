/*
 * Binds the color.badTextValue property to CSColor.badTextValue, using RGB 255,80,80 when the
 * property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class BadTextValueColor extends CSColor {

   BadTextValueColor() {
      super("color.badTextValue");
   }

   public Color get() {
      return CSColor.badTextValue;
   }

   void setStaticColor(Color color) {
      CSColor.badTextValue = color;
   }

   Color getDefault() {
      return new Color(255, 80, 80);
   }
}
