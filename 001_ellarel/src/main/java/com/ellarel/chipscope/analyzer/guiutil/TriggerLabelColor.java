/*
 * Binds the color.triggerLabel property to CSColor.triggerLabel, using RGB 0,111,142 when the
 * property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class TriggerLabelColor extends CSColor {

   TriggerLabelColor() {
      super("color.triggerLabel");
   }

   public Color get() {
      return CSColor.triggerLabel;
   }

   void setStaticColor(Color color) {
      CSColor.triggerLabel = color;
   }

   Color getDefault() {
      return new Color(0, 111, 142);
   }
}
