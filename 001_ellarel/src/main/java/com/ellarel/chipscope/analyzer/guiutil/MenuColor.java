/*
 * Binds color.menu to CSColor.menu. Without a usable property it defaults to RGB 174,178,195 under
 * the Motif look and feel, otherwise to the system menu color.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.SystemColor;

class MenuColor extends CSColor {

   MenuColor() {
      super("color.menu");
   }

   public Color get() {
      return CSColor.menu;
   }

   void setStaticColor(Color color) {
      CSColor.menu = color;
   }

   Color getDefault() {
      return CSGlobal.isMotifLF() ? new Color(174, 178, 195) : SystemColor.menu;
   }
}
