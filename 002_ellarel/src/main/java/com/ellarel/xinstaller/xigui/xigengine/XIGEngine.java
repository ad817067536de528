package com.ellarel.xinstaller.xigui.xigengine;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigexception.XIGUnknownPanelException;
import com.ellarel.xinstaller.xigui.xigpanel.XIGBase;
import com.ellarel.xinstaller.xigui.xigpanel.XIGDialog;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanelFactory;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * XIGEngine is the main Engine for the Ellarel Installer GUI.  It generates and displays
 * the Main Frame, and controlls the flow of work between the engine and the 
 * rest of the GUI.
 *
 */
public class XIGEngine
{
    //  Layout constraints
    public static final int BUTTON_PANEL_HEIGHT     = 60;
    /**
     * Graphic and work panels share one height of 257, so they sit side by side in a single row
     * above the button panel.
     */
    public static final int GRAPHIC_PANEL_WIDTH     = 120;
    public static final int GRAPHIC_PANEL_HEIGHT    = 257;
    public static final int WORK_PANEL_WIDTH        = 340;
    public static final int WORK_PANEL_HEIGHT       = 257;
    public static final Dimension WORK_PANEL_DIMENSION = new Dimension(WORK_PANEL_WIDTH,WORK_PANEL_HEIGHT);
    /**
     * The button panel spans the full row beneath both panels: 120 + 340 = 460 pixels.
     */
    public static final int BUTTON_PANEL_WIDTH      = GRAPHIC_PANEL_WIDTH +  WORK_PANEL_WIDTH;
    /**
     * Adds 30 pixels of horizontal slack for frame borders and insets, so the frame is 490 pixels
     * wide.
     */
    public static final int FRAME_WIDTH             = BUTTON_PANEL_WIDTH + 30;
    /**
     * 257 + 60 + 60 = 377 pixels; the extra 60 leaves room for the title bar and insets.
     */
    public static final int FRAME_HEIGHT            = GRAPHIC_PANEL_HEIGHT + 
                                                      BUTTON_PANEL_HEIGHT + 
                                                      60;
    public static final Dimension FRAME_DIMENSION   = new Dimension(FRAME_WIDTH,FRAME_HEIGHT);

    /**
     * Base spacing unit; every inset below is built from it, so changing it rescales all the
     * padding together.
     */
    public static final int HORIZONTAL_SPACE        = 4;
    
    // Miscellaneous constraints.
    public static final Insets MAIN_FRAME_INSETS   = new Insets(HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE);
    public static final Insets WORK_PANEL_INSETS   = new Insets(HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE);
    /**
     * Text areas get double padding on the top and left (8 pixels) and single padding on the
     * bottom and right (4 pixels).
     */
    public static final Insets TEXT_AREA_INSETS      = new Insets(2*HORIZONTAL_SPACE,
                                                                2*HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE,
                                                                HORIZONTAL_SPACE);
                                                                
    public static final Color TEXT_COLOR             = Color.black;
    public static final Color FOREGROUND_COLOR       = Color.black;
    /**
     * Read from the look and feel when the class loads, so it reflects whatever look and feel is
     * installed at that moment.
     */
    public static final Color BACKGROUND_COLOR       = UIManager.getColor("control");
    /**
     * Stays the font only until setFont replaces it.
     */
    private static final Font TEXT_FONT                  = new Font("SansSerif", Font.PLAIN, 10);
    // The main frame
    private static XIGMainFrame mainFrame; 
    /**
     * The panel being shown now; getNextPanel moves it forward, so it must hold the first panel
     * before any navigation.
     */
    private XIPanel panelData;
    private XIGPanelFactory panelFactory;
    private Font defaultFont;

    /**
     * Constructor.
     */
    public XIGEngine()
    {
      // Generate the MainFrame
      mainFrame = new XIGMainFrame(this);
      // Generate a Panel Factory (single panels from xml)
      panelFactory = new XIGPanelFactory(mainFrame);
      // The engine keeps its own copy so setFont can change it later without touching the static
      // default.
      defaultFont = TEXT_FONT;
    }

    /**
     * Final cleanup when destroyed
     */
    private void cleanUp()
    {
    }

    /**
       * Finalizer
       * @throws java.lang.Throwable The t
       */
    protected void finalize() throws Throwable
    {
      // The finally block makes sure the superclass finalizer runs even if cleanUp throws.
      try
      {
        cleanUp();
      }
      finally
      {
        super.finalize();
      }
    }

    /**
     * Get the default display font for the GUI
     * @return the Font
     */
    public Font getFont()
    {
      return this.defaultFont;
    }

    /**
     * Get the next XIGPanel to be displayed.
     * The process of getting it may involve
     * running code or the work of another or
     * the same thread.
     *
     */
    public XIGBase getNextPanel()
    {
      // Any failure here funnels into handleException, which normally exits the program, so
      // callers do not see the exception.
      try
      {
        // Advances the engine state first, so panelData points at the new panel even if creating
        // its view then fails.
        panelData = panelData.getNextPanel();
        // If panelData is null here, the resulting NullPointerException is caught below like any
        // other failure.
        return panelFactory.createPanel(panelData);
      }
      catch(Exception e)
      {
        handleException(e);
        // Reached only when debugging is on, because otherwise showDeathMessage has already exited
        // the JVM.
        return null;
      }
    }

    /**
     * Central funnel for all exceptions. 
     * Logs the exception and shows the death message.
     * @param e The exception to deal with.
     */
    private void handleException(Exception e)
    {
      Log.reportError(e.toString());
      StringBuffer message = new StringBuffer("Exception::XIGEngine");
      message.append(e.toString());
      // With XIDEBUGGING set to any value, even empty, the stack trace and full message are also
      // written out.
      if (System.getProperty("XIDEBUGGING") != null)
      {
        e.printStackTrace();
        Log.debug(message.toString());
      }
      // The constructor builds the frame, but this guard still allows reporting an error that
      // happens before the frame exists.
      if (mainFrame != null)
        mainFrame.showDeathMessage(message.toString());
    }

    /**
     * Set the background color for the GUI.
     * If this is set before you call youGoGirl
     * then the GUI will use the set custom color.
     * @param newColor Color the new color
     */
    public void setBackgroundColor(Color newColor)
    {
      // Only stored by the frame; nothing shown here applies it to components.
      mainFrame.setBackgroundColor(newColor);
    }

    /**
     * Set the display font of the GUI
     */
    public void setFont(Font f)
    {
      this.defaultFont = f;
    }

    /**
     * Create the initial panel flag file, if one is configured,
     * to mark that the main display panel has been shown.
     * The file is removed on exit.
     */
    public void setInitialPanelDisplayed()
    {
      // The flag file is optional; with no INITIALPANELFLAG setting this method does nothing.
      if (Globals.contains("INITIALPANELFLAG"))
      {
        File flag = new File(Globals.get("INITIALPANELFLAG"));
        // Registered before creation so the file is removed when the JVM exits normally, whether
        // or not creation succeeds.
        flag.deleteOnExit();
        try
        {
          // Returns false without error if the file already exists, so a leftover flag stays in
          // place.
          flag.createNewFile();
        }
        catch (IOException ioe)
        {
            // nothing to do
        }
      }
    }

    /**
     * Shows readymade message dialog asking a question and
     * having standard option buttons such as Yes, No, OK 
     * and Cancel.
     * Returns an int equal to values such as JOptionPane.YES_OPTION,
     * JOptionPane.NO_OPTION, JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION, etc.
     * Examples:
     * // return code will eq JOptionPane.YES_OPTION or JOptionPane.NO_OPTION
     * int rc = engine.showConfirmDialog("Are you trying to kill me?",
     *                                    "Important Question",
     *                                    JOptionPane.YES_NO_OPTION,
     *                                    JOptionPane.QUESTION_MESSAGE);
     *
     * // return code will always eq JOptionPane.OK_OPTION
     * int rc = engine.showConfirmDialog("Are you trying to kill me?",
     *                                    "Important Question",
     *                                    JOptionPane.DEFAULT_OPTION,
     *                                    JOptionPane.QUESTION_MESSAGE);
     *
     * // return code will eq JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION
     * // or JOptionPane.CLOSED_OPTION
     * int rc = engine.showConfirmDialog("Do you want to kill me?",
     *                                    "Important Question",
     *                                    JOptionPane.OK_CANCEL_OPTION,
     *                                    JOptionPane.QUESTION_MESSAGE);
     *
     * @param message String the messge to show
     * @param title String the string title of the popup
     * @param optionType int is one of JOptionPane.YES_NO_OPTION
     * , JOptionPane.YES_NO_CANCEL_OPTION
     * , JOptionPane.OK_CANCEL_OPTION
     * , JOptionPane.DEFAULT_OPTION
     * @param messageType int One of the following choices:
     *
     *   JOptionPane.ERROR_MESSAGE
     *   JOptionPane.INFORMATION_MESSAGE
     *   JOptionPane.WARNING_MESSAGE
     *   JOptionPane.QUESTION_MESSAGE
     *   JOptionPane.PLAIN_MESSAGE
     * @return int The return value is an integer indicating the user's choice.
     */
    public int showConfirmDialog(String message, String title, int optionType, int msgType)
    {
      // The main frame is the parent, so the dialog stays modal over it and is centred on it.
      return JOptionPane.showConfirmDialog(mainFrame, message, title, optionType, msgType);
    }

    /**
     * Pop up a XIGDialog seperate from the main display.
     */
    public void showDialog(XIPanel data) throws XIGUnknownPanelException, XIGException, Exception
    {
      // The cast fails with ClassCastException if the factory builds a panel that is not a dialog;
      // that exception reaches the caller.
      XIGDialog dialog =  (XIGDialog)panelFactory.createPanel(data);
      dialog.display(mainFrame);
    }

    /**
     * Pop up simple message dialogs over the main window.
     * @param message String the messge to show
     */
    public void showMessageDialog(String message)
    {
      JOptionPane.showMessageDialog(mainFrame, message);
    }

    /**
     * Pop up simple message dialogs over the main window.
     * @param title String the string title of the popup
     * @param message String the messge to show
     * @param messageType int There are five choices:
     *
     *   JOptionPane.ERROR_MESSAGE
     *   JOptionPane.INFORMATION_MESSAGE
     *   JOptionPane.WARNING_MESSAGE
     *   JOptionPane.QUESTION_MESSAGE
     *   JOptionPane.PLAIN_MESSAGE
     *
     */
    public void showMessageDialog(String title, String message, int messageType)
    {
      JOptionPane.showMessageDialog(mainFrame, message, title, messageType);
    }

    /**
     * <p>Brings up a popup dialog with the given options.</p>
     * The defined values in JOptionPane that can be returned are as follows:
     *
     * JOption.YES_OPTION     = 0;
     * JOption.NO_OPTION      = 1;
     * JOption.CANCEL_OPTION  = 2;
     * JOption.OK_OPTION      = 0;
     * JOption.CLOSED_OPTION  = -1;
     *
     * There are four predefined options available:
     * YES_NO_OPTION, YES_NO_CANCEL_OPTION, OK_CANCEL_OPTION, DEFAULT_OPTION
     *
     * The message shown in the popup is defined by:
     * String message.
     *
     * The title of the popup is defined by:
     * String title.
     *
     * messageType is used to decide the icon to use.
     *
     * Icon icon is a custom icon that overrides the default icon.
     *
     * Object[] options is an array of Strings representing the names
     * Available as buttons instead of the predefined buttons.
     *
     * Object selection is the initially selected option.
     * Usually a string right out of options[]
     */
    public int showOptionDialog(
        String message,
        String title,
        int option,
        int messageType,
        Icon icon,
        Object[] options,
        Object selection)
    {
      return JOptionPane.showOptionDialog(
               mainFrame, message, title, option, messageType, icon, options, selection);
    }

    /**
     * Begin the GUI Engine.  After calling youGoGirl
     * with a valid XIPanel the system will start
     * displaying GUI panels.
     * @param firstPanel the first panel to load and display
     */
    public void youGoGirl(XIPanel firstPanel)
    {
      try
      {
        // Set before the null check, so a null start still leaves panelData null and a later
        // getNextPanel would fail.
        panelData = firstPanel;
        if (firstPanel == null)
          throw new Exception("The Engine has called youGoGirl with a null pointer.");
        // The panel is built before the flag file is created, so a failure here leaves no flag
        // behind.
        XIGBase thePanel = panelFactory.createPanel(firstPanel);
        // The flag is created just before the first display, so other processes can watch it to
        // see that the GUI came up.
        setInitialPanelDisplayed();
        mainFrame.displayPanel(thePanel);
      }
      catch(Exception e)
      {
        handleException(e);
      }
    }
} /* END OF XIGENGINE */
// vim:set ts=2 et sw=2 nu ai cin com= comments+=\:// cino+=(10:
