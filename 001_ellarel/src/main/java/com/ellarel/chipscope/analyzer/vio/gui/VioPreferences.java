/*
 * Holds the VIO panel's layout constants as package-level statics, such as column widths and
 * ranges, control sizes, header height and row height, which VioPanel reads directly. It also
 * holds colors and fonts, reached through one lazily created instance from getInstance. Every
 * getter returns either a fixed color or a shared font from CSGlobal, and the class has no
 * setters.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

//=====================================================================================
/**
 * Singleton class holding the display preferences for the VIO panel
 *
 */
public class VioPreferences {
   /**
    * Minimum, default and maximum pixel widths per column; VioPanel passes the bus and value
    * triples to setColumnWidth.
    */
   static final int BUS_COL_MIN_SIZE = 25;
   static final int BUS_COL_DEFAULT_SIZE = 250;
   static final int BUS_COL_MAX_SIZE = 1024;
   static final int VALUE_COL_MIN_SIZE = 25;
   static final int VALUE_COL_DEFAULT_SIZE = 150;
   static final int VALUE_COL_MAX_SIZE = 1024;
   static final int DISPLAY_COL_MIN_SIZE = 25;
   static final int DISPLAY_COL_DEFAULT_SIZE = 150;
   static final int DISPLAY_COL_MAX_SIZE = 300;
   static final Dimension DISPLAY_COMBO_DIMENSION = new Dimension(125, 20);
   static final Dimension ACTIVITY_UPDATE_BUTTON_DIMENSION = new Dimension(75, 20);
   static final Dimension PULSE_EDIT_BUTTON_DIMENSION = new Dimension(65, 20);
   static final Dimension PULSE_RUN_BUTTON_DIMENSION = new Dimension(58, 20);
   /**
    * Derived from the 75-pixel update button plus 20 of margin, so the minimum, default and
    * maximum are all 95.
    */
   static final int ACTIVITY_COL_MIN_SIZE = (int)ACTIVITY_UPDATE_BUTTON_DIMENSION.getWidth()+20;
   static final int ACTIVITY_COL_DEFAULT_SIZE = (int)ACTIVITY_UPDATE_BUTTON_DIMENSION.getWidth()+20;
   static final int ACTIVITY_COL_MAX_SIZE = (int)ACTIVITY_UPDATE_BUTTON_DIMENSION.getWidth()+20;
   static final Dimension PERSISTENCE_COMBO_DIMENSION = new Dimension(75, 20);
   /**
    * Same rule for the 75-pixel persistence combo box: all three widths are 95.
    */
   static final int PERSISTENCE_COL_MIN_SIZE = (int)PERSISTENCE_COMBO_DIMENSION.getWidth()+20;
   static final int PERSISTENCE_COL_DEFAULT_SIZE = (int)PERSISTENCE_COMBO_DIMENSION.getWidth()+20;
   static final int PERSISTENCE_COL_MAX_SIZE = (int)PERSISTENCE_COMBO_DIMENSION.getWidth()+20;
   /**
    * The header height sets the preferred height of VioPanel's table header, and the row height is
    * its table row height.
    */
   static final int HEADER_HEIGHT = 30;
   static final int ROWHEIGHT = 25;
   
   /**
    * Instance fields with no setters, returned as they are by getTriggerColor and
    * getSignalBackgroundAlternate.
    */
   private Color TRIGGERCOLOR      = new Color(255,96,96);
   private Color SIGNALBACKGROUNDALTERNATE = new Color( 235, 235, 235);

   /** Singleton instance */
   private static VioPreferences instance=null;
   
   /** constructor */
   private VioPreferences() {
      
   }

   
   //Absolute Values
   public Color getGridColor() { 
      return Color.black;
   }

   public Color getTriggerColor() {
      return TRIGGERCOLOR;
   }
   
   public Color getCursorColor(String cursor) {
      // The match ignores case, so "x" and "X" both give the darker cyan; a null name throws
      // because equalsIgnoreCase is called on it.
      if (cursor.equalsIgnoreCase("X")) {
         return Color.cyan.darker();
      }
      else if ( cursor.equalsIgnoreCase("O") ) {
         return Color.green.darker();
      }
      else {
         //default for any cursor other than X or O
         return Color.cyan;
      }
   }   
   
   public Font getSignalFont() {
      return CSGlobal.monoPlain12;
   }

   public Font getBusFont() {
      return CSGlobal.monoBold12;
   }   
   
   public Color getSignalForeground() {
      // Blue darkened twice, the same color that getSampleColor returns.
      return Color.blue.darker().darker();
   }
   
   public Color getSignalBackground() {
      return Color.white;
   }
   
   public Color getSignalBackgroundAlternate() {
      return SIGNALBACKGROUNDALTERNATE;
   }
   
   public Color getRulerBackground() {
      return Color.lightGray;
   }
   
   public Font getRulerFont() {
      return CSGlobal.boldSansSerif12;
   }
   
   public Font getCursorFont() {
      return CSGlobal.boldSansSerif12;
   }
   
   public Color getGapColor() {
      return Color.gray;
   }
   
   public Color getWindowDividerColor() {
      return Color.black;
   } 
   
   public Color getSampleColor() {
      return Color.blue.darker().darker();
   }

   /** return the instance */
   public static synchronized VioPreferences  getInstance() {
      // getInstance is synchronized, so concurrent first calls still create only one instance; it
      // is built on first use.
      if(instance==null)
         instance=new VioPreferences();

      return instance;
   }

}
