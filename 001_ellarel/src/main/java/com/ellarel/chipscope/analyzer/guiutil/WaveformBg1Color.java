/*
 * Binds the color.waveformBg1 property to CSColor.waveformBg1, using gray 230 per channel when the
 * property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WaveformBg1Color extends CSColor {

   WaveformBg1Color() {
      super("color.waveformBg1");
   }

   public Color get() {
      return CSColor.waveformBg1;
   }

   void setStaticColor(Color color) {
      CSColor.waveformBg1 = color;
   }

   Color getDefault() {
      return new Color(230, 230, 230);
   }
}
