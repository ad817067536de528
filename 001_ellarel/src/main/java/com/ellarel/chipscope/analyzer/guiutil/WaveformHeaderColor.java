/*
 * Binds the color.waveformHeader property to CSColor.waveformHeader, using gray 230 per channel
 * when the property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class WaveformHeaderColor extends CSColor {

   WaveformHeaderColor() {
      super("color.waveformHeader");
   }

   public Color get() {
      return CSColor.waveformHeader;
   }

   void setStaticColor(Color color) {
      CSColor.waveformHeader = color;
   }

   Color getDefault() {
      return new Color(230, 230, 230);
   }
}
