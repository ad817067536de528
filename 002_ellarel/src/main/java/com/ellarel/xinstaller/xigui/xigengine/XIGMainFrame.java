/*
 * Hosts one installer step at a time: displayPanel takes the graphic, work and button parts of an
 * XIGPanel, places them in a GridBag layout on topPanel, then packs and shows the frame. Each
 * button click reaches actionPerformed, which records a click code on the current panel and asks
 * the engine for the next panel to display, so control passes back and forth between this frame
 * and XIGEngine. Warning dialogs are shown over the frame and then passed over. Closing the window
 * or pressing Escape goes through cancel, and exceptions end in showDeathMessage, which exits the
 * process unless XIDEBUGGING is set.
 */
package com.ellarel.xinstaller.xigui.xigengine;

import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.xigui.xigpanel.XIGBase;
import com.ellarel.xinstaller.xigui.xigpanel.XIGButtonPanel;
import com.ellarel.xinstaller.xigui.xigpanel.XIGGraphicPanel;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xigui.xigpanel.XIGWarningDialog;
import com.ellarel.xinstaller.xigui.xigpanel.XIGWorkPanel;
import com.ellarel.xinstaller.xinstaller.Log;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

 public class XIGMainFrame extends JFrame implements ActionListener
{

private static final Color DEFAULT_BACKGROUND_COLOR = UIManager.getColor("control");

private final boolean RESIZABLE                   = true;
private final Dimension SCREEN_SIZE             = this.getToolkit().getScreenSize();
/**
 * Centers the default frame on the screen; SCREEN_SIZE is declared above, so it is set first. For
 * example, the frame is 490 by 377, so on a 1920 by 1080 screen it is placed at x = (1920-490)/2 =
 * 715 and y = (1080-377)/2 = 351.
 */
private final Point FRAME_LOCATION              = new Point(((int)SCREEN_SIZE.getWidth() -
                                                                  XIGEngine.FRAME_WIDTH)/2,
                                                                  ((int)SCREEN_SIZE.getHeight() -
                                                                  XIGEngine.FRAME_HEIGHT)/2);
/**
 * Static, so the localized text is read from the bundle once, when the class loads.
 */
private static String GRACEFUL_DEATH_MESSAGE   = Localizer.getBundle().getString("graceful_death_message");

/**
 * Set by displayPanel; cancel and actionPerformed read it, so a panel must have been displayed
 * before either is called.
 */
private XIGPanel thePanel;
private JPanel topPanel;
private JPanel gPanel;
/**
 * Returned as the minimum, maximum and preferred size, so pack keeps the frame at this size even
 * though it is resizable.
 */
private Dimension prefSize;  // Prefered frame size

private XIGGraphicPanel graphicPanel;
private XIGWorkPanel workPanel;
private XIGButtonPanel buttonPanel;

private XIGEngine guiEngine;
private Color backgroundColor;
private Point screenLocation;

private GridBagConstraints gridBagConstraint;

// glasspane showing a wait cursor while doing work
private GlassPane glassPane;

/**
 * Constructor.
 */
public XIGMainFrame(XIGEngine engine)
{
  guiEngine = engine;
  glassPane = new GlassPane(this);
  this.getRootPane().setGlassPane(glassPane);

  // The window listener below handles closing, so the close box follows the same path as the
  // Cancel button instead of hiding the frame.
  setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

  gridBagConstraint = new GridBagConstraints();
  gridBagConstraint.insets = XIGEngine.MAIN_FRAME_INSETS;
  gridBagConstraint.fill = GridBagConstraints.BOTH;
  topPanel = new JPanel(new GridBagLayout(),true);
  gPanel   = new JPanel(new BorderLayout(),true);

  getContentPane().add(topPanel,BorderLayout.CENTER);

  prefSize = new Dimension(XIGEngine.FRAME_WIDTH,XIGEngine.FRAME_HEIGHT);
  // Must come after topPanel is created, because setFrameSize sizes topPanel.
  setFrameSize(prefSize);

  backgroundColor = DEFAULT_BACKGROUND_COLOR;

  setLocation(FRAME_LOCATION);

  setResizable(RESIZABLE);

  addWindowListener(
    new WindowAdapter()
    {
      public void windowClosing(WindowEvent we)
      {
        cancel();
      }
    }
    );
}

/*********************************************************
Public Methods
*********************************************************/
public void abort()
{
  this.setVisible(false);
  return;
}

/**
 * Record the clicked button and show the next panel
 */
public void actionPerformed(ActionEvent e)
{
  try
  {
    String actionCommand=e.getActionCommand();
    // Click codes are cancel 0, next 1, back 2 and fourth_button 3. Any other command leaves the
    // recorded click unchanged but still advances to the next panel.
    if (actionCommand.equals("cancel"))
      thePanel.setLastButtonClick(0);
    else
    if (actionCommand.equals("next"))
      thePanel.setLastButtonClick(1);
    else
    if (actionCommand.equals("back"))
      thePanel.setLastButtonClick(2);
    else
    if (actionCommand.equals("fourth_button"))
      thePanel.setLastButtonClick(3);
    // Show next panel
    displayPanel(guiEngine.getNextPanel());
  }
  catch (Exception ex)
  {
    handleException(ex);
  }
}

/**
 * Cancel current panel stuff!
 */
public void cancel()
{
  // Cancelling only happens when the current panel has a cancel button; otherwise closing the
  // window or pressing Escape does nothing.
  if (thePanel.getButtonPanel() != null &&
      thePanel.getButtonPanel().getCancelButton() != null)
    actionPerformed(new ActionEvent(thePanel.getButtonPanel().getCancelButton(),
                        ActionEvent.ACTION_PERFORMED,"cancel"));
}

/**
 * Controll method to display the next panel in the GUI
 */
public void displayNextPanel()
{
  // Resets to the default frame size before the next panel is shown.
  setFrameSize(null);
  try
  {
    displayPanel(guiEngine.getNextPanel());
  }
  catch (Exception e)
  {
    handleException(e);
  }
}

/**
 * Display the given panel
 */
public void displayPanel(XIGBase thePanelAny)
{
  try
  {
    // A warning dialog does not replace the current panel; once it has been displayed, the
    // following panel is fetched and shown through a recursive call.
    if (thePanelAny instanceof XIGWarningDialog)
    {
      XIGWarningDialog warner = (XIGWarningDialog)thePanelAny;
      warner.display(this);
      displayPanel(guiEngine.getNextPanel());
      return;
    }
    // Any other XIGBase type fails this cast, and the exception handler then shows the death
    // message.
    thePanel = (XIGPanel)thePanelAny;
    thePanel.setActionListeners(this);
    setTitle(thePanel.getTitle());
    // Parts of the previous panel are hidden and removed first so that topPanel never holds two
    // panels' parts at once.
    if (graphicPanel != null)
    {
      graphicPanel.setVisible(false);
      topPanel.remove(gPanel);
    }
    if (workPanel != null)
    {
      workPanel.setVisible(false);
      topPanel.remove(workPanel);
    }
    if (buttonPanel != null)
    {
      buttonPanel.setVisible(false);
      topPanel.remove(buttonPanel);
    }
    graphicPanel = thePanel.getGraphicPanel();
    workPanel = thePanel.getWorkPanel();
    buttonPanel = thePanel.getButtonPanel();

    // Start constraints
    gridBagConstraint.weightx = 1;
    // One constraints object is reused and changed between adds; GridBagLayout keeps a copy on
    // each add, so the order of the changes below sets each part's cell.
    gridBagConstraint.weighty = 1;
    gridBagConstraint.ipadx   = 0;
    gridBagConstraint.fill    = GridBagConstraints.NONE;
    gridBagConstraint.gridwidth = GridBagConstraints.RELATIVE;
    gridBagConstraint.gridheight = GridBagConstraints.RELATIVE;
    gridBagConstraint.anchor = GridBagConstraints.NORTHWEST;
    if (graphicPanel != null)
    {
      gPanel.add(graphicPanel);
      topPanel.add(gPanel,gridBagConstraint);
      graphicPanel.setVisible(true);
    }

    gridBagConstraint.anchor = GridBagConstraints.WEST;
    // Without a graphic, the work panel is anchored to the top instead of the left.
    if (graphicPanel == null)
      gridBagConstraint.anchor = GridBagConstraints.NORTH;

    // REMAINDER ends the first row after the work panel, so the button panel added next goes on a
    // row of its own below.
    gridBagConstraint.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraint.ipadx   = 0;
    topPanel.add(workPanel,gridBagConstraint);

    gridBagConstraint.gridheight = GridBagConstraints.REMAINDER;
    gridBagConstraint.anchor    = GridBagConstraints.SOUTHEAST;
    gridBagConstraint.ipadx     = 0;
    topPanel.add(buttonPanel,gridBagConstraint);
    buttonPanel.registerDefaultButton();

    validate();
    // pack uses the overridden getPreferredSize, so the frame takes the size held in prefSize.
    pack();
    setVisible(true);
    // focus the work panel, or the buttons if it takes no focus
    if (!workPanel.setFocus())
      buttonPanel.setFocus();
  }
  catch (Exception e)
  {
    handleException(e);
  }
}

/**
 * Get the Default Font of the program.
 */
public Font getDefaultFont()
{
  return guiEngine.getFont();
}

/**
 * Get the Maximum Size of the Frame
 */
public Dimension getMaximumSize()
{
  return prefSize;
}

/**
 * Get the Minimum Size of the Frame
 */
public Dimension getMinimumSize()
{
  return prefSize;
}

/**
 * Get the Preferred Size of the Frame
 */
public Dimension getPreferredSize()
{
  return prefSize;
}

/**
 * Get the current work panel
 */
XIGWorkPanel getWorkPanel()
{
  return workPanel;
}

/**
 * Central funnel for all exceptions. 
 * Logs the exception and shows the death message.
 * @param e The exception object
 */
private void handleException(Exception e)
{
  Log.reportError(e.toString());
  StringBuffer message = new StringBuffer("Exception::XIGMainFrame");
  message.append(e.toString());
  if (System.getProperty("XIDEBUGGING") != null)
  {
    e.printStackTrace();
    Log.debug(message.toString());
  }
  // Exits the process unless XIDEBUGGING is set, so code after a call to this only runs while
  // debugging.
  this.showDeathMessage(message.toString());
}

/**
 * Pressing Escape is treated the same as canceling.
 */
protected void processKeyEvent(KeyEvent e)
{
  // Only Escape is handled; other keys are ignored here.
  if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
  {
    cancel();
  }
}

/**
 * Set the background color of the
 * MainFrame (App itself)
 */
void setBackgroundColor(Color newColor)
{
  backgroundColor = newColor;
}

/**
 * Set the frame size to the given Dimension
 */
public void setFrameSize(Dimension dim)
{
  if (dim == null)
    dim = new Dimension(XIGEngine.FRAME_WIDTH,XIGEngine.FRAME_HEIGHT);
  prefSize = dim;
  int x, y;
  Rectangle frameRectangle;
  // The cast applies to the difference, and then integer division follows: with the default 490 by
  // 377 on a 1024 by 768 screen, x = 534/2 = 267 and y = 391/2 = 195.
  x = (int)(SCREEN_SIZE.getWidth() - dim.width)/2;
  y = (int)(SCREEN_SIZE.getHeight() - dim.height)/2;
  frameRectangle = new Rectangle(x,y,dim.width,dim.height);
  topPanel.setMinimumSize(dim);
  topPanel.setPreferredSize(dim);
  topPanel.setSize(dim);
  setBounds(frameRectangle);
  pack();
}

/**
 * Show a fatal death mesage to the user, then exit
 * unless debugging is enabled.
 */
public void showDeathMessage()
{
  showDeathMessage(GRACEFUL_DEATH_MESSAGE);
}

public void showDeathMessage(String deathMessage)
{
    try
    {
      // Users see only the generic localized text; the detailed message and the debug title appear
      // only when XIDEBUGGING is set.
      String message = GRACEFUL_DEATH_MESSAGE;
      String title = " ";
      if (System.getProperty("XIDEBUGGING") != null)
      {
        title = "DEBUG DEATH MESSAGE";
        message = deathMessage;
      }
      JOptionPane.showMessageDialog(this,message,title,
                                JOptionPane.ERROR_MESSAGE);
      if (System.getProperty("XIDEBUGGING") == null)
        System.exit(1);

    }
    catch (Exception inception)
    {
      // If the dialog itself fails, the process exits with status 1 even in debug mode.
      System.exit(1);
    }
}

/**
 * Show or hide the wait cursor glass pane
 */
void showWaitCursor(boolean wait)
{
  // While visible, the glass pane covers the frame's content and shows the wait cursor.
  glassPane.setVisible(wait);
}

static public class GlassPane extends JComponent
{
  private final XIGMainFrame frame;
  public GlassPane(XIGMainFrame frame)
  {
    this.frame = frame;
    // Registering a mouse listener also makes the pane take mouse events, so clicks do not reach
    // the panels beneath it while it is visible.
    addMouseListener(
      new
      MouseAdapter()
      {
        public void mouseEntered(MouseEvent e)
        {
          setCursor(new Cursor(Cursor.WAIT_CURSOR));
        }
      });
  }

}

} /* END OF CLASS */
// vim:set ts=2 et sw=2 nu ai cin com= comments+=\:// cino+=(10:
