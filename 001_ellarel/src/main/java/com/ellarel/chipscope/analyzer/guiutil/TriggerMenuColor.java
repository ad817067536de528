/*
 * Binds color.triggerMenu to CSColor.triggerMenu, defaulting to gray 130 under Motif or the system
 * menu color. It is absent from CSColor.colors, so the field is set only when an instance is made.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.SystemColor;

class TriggerMenuColor extends CSColor {

   TriggerMenuColor() {
      super("color.triggerMenu");
   }

   public Color get() {
      return CSColor.triggerMenu;
   }

   void setStaticColor(Color color) {
      CSColor.triggerMenu = color;
   }

   Color getDefault() {
      return CSGlobal.isMotifLF() ? new Color(130,130,130) : SystemColor.menu;
   }
}
