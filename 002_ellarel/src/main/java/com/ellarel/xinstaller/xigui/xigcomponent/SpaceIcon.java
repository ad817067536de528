package com.ellarel.xinstaller.xigui.xigcomponent;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * This is a class that allows spaces to be inserted when 
 * rendering icons in the XIGDirectoryChooser ComboBox.
 */
class SpaceIcon implements Icon 
{
   private Icon icon;

   private int numberOfSpaces;
	
   /**
    * SpaceIcon constructor creates a space icon.
    * @param Icon - The Icon to which space may be added.
    * @param int - Number of spaces to be added to the left of the icon.
    */
   public SpaceIcon(Icon baseIcon,int spaces)	
   {
      // The icon must be non-null; every method here dereferences it.
      icon = baseIcon;
      numberOfSpaces = spaces;
   }

   /**
    * @return int - Height of the icon.
    */
   public int getIconHeight()
   { 
   	return icon.getIconHeight(); 
   }

   /**
    * @return int - Width of the icon.
    */
   public int getIconWidth()	
   { 
   	// Each space costs half the icon width plus a 10-pixel margin; a 16px icon at depth 2 is
   	// 16+2*8+10 = 42 wide.
   	int iconGroup=icon.getIconWidth()/2;	
   	return icon.getIconWidth()+numberOfSpaces*iconGroup+10; 
   }

   /**
    * Paints the icon.
    * @param Component - The component to which the icon will be painted.
    * @param Graphics - The graphics object with which the icon will be painted.
    */
   public void paintIcon(Component component, Graphics graphics, int x, int y)
   {
      int iconGroup = icon.getIconWidth()/2;
      // x is added to the space count before scaling, so the origin is scaled too: x=0 and 2
      // spaces with a 16px icon paints at (0+2)*8 = 16.
      icon.paintIcon(component, graphics, (x+numberOfSpaces)*iconGroup, y);
   }
}
