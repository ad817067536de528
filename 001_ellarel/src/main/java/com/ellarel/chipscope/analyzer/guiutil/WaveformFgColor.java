/*
 * Binds the color.waveformFg property to CSColor.waveformFg, using RGB 0,0,120 when the property
 * is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WaveformFgColor extends CSColor {

   WaveformFgColor() {
      super("color.waveformFg");
   }

   public Color get() {
      return CSColor.waveformFg;
   }

   void setStaticColor(Color color) {
      CSColor.waveformFg = color;
   }

   Color getDefault() {
      return new Color(0, 0, 120);
   }
}
