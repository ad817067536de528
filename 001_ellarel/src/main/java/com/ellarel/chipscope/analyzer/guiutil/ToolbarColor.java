/*
 * Binds color.toolbar to CSColor.toolbar. Without a usable property it defaults to RGB 174,178,195
 * under the Motif look and feel, otherwise to the system menu color.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.SystemColor;

class ToolbarColor extends CSColor {

   ToolbarColor() {
      super("color.toolbar");
   }

   public Color get() {
      return CSColor.toolbar;
   }

   void setStaticColor(Color color) {
      CSColor.toolbar = color;
   }

   Color getDefault() {
      return CSGlobal.isMotifLF() ? new Color(174, 178, 195) : SystemColor.menu;
   }
}
