/*
 * Binds color.triggerButton to CSColor.triggerButton. Without a usable property the default gray
 * is 208 per channel under the Motif look and feel, otherwise 230.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;

class TriggerButtonColor extends CSColor {

   TriggerButtonColor() {
      super("color.triggerButton");
   }

   public Color get() {
      return CSColor.triggerButton;
   }

   void setStaticColor(Color color) {
      CSColor.triggerButton = color;
   }

   Color getDefault() {
      return 
	 CSGlobal.isMotifLF() ? 
	 new Color(208,208,208) : 
	 new Color(230,230,230);
   }
}
