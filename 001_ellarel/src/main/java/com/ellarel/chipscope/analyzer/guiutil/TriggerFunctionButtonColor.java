/*
 * Binds the color.triggerFunctionButton property to CSColor.triggerFunctionButton, using RGB
 * 219,219,255 when the property is missing or fails to decode.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.Color;

class TriggerFunctionButtonColor extends CSColor {

   TriggerFunctionButtonColor() {
      super("color.triggerFunctionButton");
   }

   public Color get() {
      return CSColor.triggerFunctionButton;
   }

   void setStaticColor(Color color) {
      CSColor.triggerFunctionButton = color;
   }

   Color getDefault() {
      return 
	 new Color(219, 219, 255);
   }
}
