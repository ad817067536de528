/*
 * Keeps one shared static Color for each GUI element, plus a registry of subclasses that fill
 * those colors in. Building the colors array runs each subclass constructor. Its init reads a
 * project property named after the color, decodes it, falls back to the subclass default, and
 * writes the static field through set. Other code then reads the fields directly or through get.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import com.ellarel.chipscope.analyzer.ProjectInit;

import java.awt.Color;

public abstract class CSColor {
   public static Color toolbar;
   public static Color menu;
   public static Color triggerMenu; 
   public static Color triggerButton;
   public static Color triggerFunctionButton;
   public static Color triggerOperatorButton;
   public static Color triggerLabel;
   public static Color waveformFg;
   public static Color waveformBg1;
   public static Color waveformBg2;
   public static Color waveformHeader;
   public static Color progress;
   public static Color window;
   public static Color badTextValue;
   public static Color errorText;
   public static Color warningText;
   public static Color infoText;
   public static Color commandText;
   public static Color debugText;
   public static Color internalWindow;

   /**
    * Each entry is built once during class initialization, so the listed static fields hold a
    * color once that finishes; triggerMenu has no entry here.
    */
   public static CSColor[] colors = {
      new ToolbarColor(),
      new MenuColor(),
      new TriggerButtonColor(),
      new TriggerFunctionButtonColor(),
      new TriggerOperatorButtonColor(),
      new TriggerLabelColor(),
      new WaveformFgColor(),
      new WaveformBg1Color(),
      new WaveformBg2Color(),
      new WaveformHeaderColor(),
      new ProgressColor(),
      new WindowColor(),
      new BadTextValueColor(),
      new ErrorTextColor(),
      new WarningTextColor(),
      new InfoTextColor(),
      new CommandTextColor(),
      new DebugTextColor(),
      new InternalWindowColor(),
   }; 

   public static void storeColors() {
      for (int i = 0; i < colors.length; i++) {
         colors[i].store();
      }
   }

   /***************************/
   /*** Instance Interface ****/
   /***************************/

   protected String name;

   /**
    * init runs inside this constructor, before any subclass field is set, so overrides of
    * getDefault and setStaticColor must not depend on subclass state.
    */
   protected CSColor(String name) {
      this.name = name;
      init();
   }

   public String getName() {
      return name;
   }

   /**
    * Writes the shared field first and then calls store, which does nothing in this class and is
    * not overridden by the subclasses shown.
    */
   public void set(Color c) {
      setStaticColor(c);
      store();
   }

   abstract void setStaticColor(Color c);
   public abstract Color get();
   abstract Color getDefault();

   public void store() {
      ;
   }

   /**
    * Example: a property value "#FF5050" decodes to RGB 255,80,80, while a missing value or text
    * that Color.decode rejects gives getDefault instead.
    */
   private void init() {
      Color c = null;
      String s = ProjectInit.getProperty(name, null);
      if (s != null) {
         try {
            c = Color.decode(s);
         } catch (NumberFormatException e) {
            c = null;
         }
      }
      if (c == null) {
         c = getDefault();
      }
      set(c);
   }
}
