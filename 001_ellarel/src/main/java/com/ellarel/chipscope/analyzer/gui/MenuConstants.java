/*
 * Shared integer ids for the menu bar's menus and string keys for window menus; CSMenuBar
 * implements this interface to use FILE, CABLE, DEVICE, UNIT and HELP unqualified.
 */
package com.ellarel.chipscope.analyzer.gui;

public interface MenuConstants
{
    final static int FILE       =  0;
    final static int VIEW       =  1;
    final static int CABLE      =  2;
    final static int DEVICE     =  3;
    final static int UNIT       =  4;
    final static int WINDOW     =  5;
    final static int BROWSER    =  6;
    final static int EDIT       =  7;
    final static int RESERVED   = 888;
    final static int HELP       = 999;
    
    /**
     * Each window key is "window, " followed by a number or "all", e.g. WAVEFORM_MENU is "window,
     * 1"; new String gives every key its own String object.
     */
    final static String WAVEFORM_MENU = new String("window, " + Integer.toString(1));
    final static String ALL_MENU = new String("window, all");
    final static String TRIGGER_MENU = new String("window, " + Integer.toString(0));
    final static String WAVEFORM_LIST_MENU = new String("window, " + Integer.toString(2));    
    final static String PLOT_MENU = new String("window, " + Integer.toString(5));    
    final static String VIO_MENU = new String("window, " + Integer.toString(6));    
    final static String BROWSER_MENU = new String("signal browser");
}
