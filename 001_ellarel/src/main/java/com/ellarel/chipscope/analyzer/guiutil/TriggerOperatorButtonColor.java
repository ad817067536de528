/*
 * Binds color.triggerOperatorButton to CSColor.triggerOperatorButton. Without a usable property it
 * defaults, like the toolbar and menu colors, to RGB 174,178,195 under the Motif look and feel,
 * otherwise to the system menu color.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.SystemColor;

class TriggerOperatorButtonColor extends CSColor {

   TriggerOperatorButtonColor() {
      super("color.triggerOperatorButton");
   }

   public Color get() {
      return CSColor.triggerOperatorButton;
   }

   void setStaticColor(Color color) {
      CSColor.triggerOperatorButton = color;
   }

   Color getDefault() {
      return CSGlobal.isMotifLF() ? new Color(174, 178, 195) : SystemColor.menu;
   }
}
