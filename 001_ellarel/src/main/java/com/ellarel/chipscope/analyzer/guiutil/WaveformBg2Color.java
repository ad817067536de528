/*
 * Binds the color.waveformBg2 property to CSColor.waveformBg2, using white, 255 per channel, when
 * the property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WaveformBg2Color extends CSColor {

   WaveformBg2Color() {
      super("color.waveformBg2");
   }

   public Color get() {
      return CSColor.waveformBg2;
   }

   void setStaticColor(Color color) {
      CSColor.waveformBg2 = color;
   }

   Color getDefault() {
      return new Color(255, 255, 255);
   }
}
