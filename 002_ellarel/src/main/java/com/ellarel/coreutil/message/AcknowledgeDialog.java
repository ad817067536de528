/*
 * Shows a modal dialog with a severity icon above an OK button and reports whether the user
 * acknowledged it. The constructor picks an icon from the severity, splits long messages into
 * stacked labels, lays out both panels and sizes the window before anyone shows it. A caller shows
 * the dialog, which blocks because it is modal, and reads selection() after it is hidden. The OK
 * button, Enter, Return and Escape all go through doOk, which records OK and hides the dialog,
 * while closing the window only hides it and leaves the selection at NONE.
 */
package com.ellarel.coreutil.message;

import com.sun.java.swing.JDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/**
 * This class shows a modal dialog with a severity icon and a message that
 * the user acknowledges with an OK button.
 */
public class AcknowledgeDialog extends JDialog implements ActionListener,
    KeyListener {
    //   Fields
    public final static int SEVERITY_WARNING = 0;
    public final static int SEVERITY_ERROR = 1;
    public final static int SEVERITY_INFO = 2;
    /**
     * NONE and OK are values for selection, a separate range from the severity constants even
     * though NONE and SEVERITY_WARNING share the value 0.
     */
    public final static int NONE = 0;
    public final static int OK = 1;
    private Button okButton;
    private Panel messagePanel, actionPanel;
    private String acknowledgeMessage;
    private int severity;
    /**
     * Stays NONE until doOk runs, so it tells an acknowledgement apart from a window close.
     */
    private int selection = NONE;
    
  //  constructors
  /**
   * This function creates a new dialog with a blank title.
   */
  public AcknowledgeDialog(Frame frame, int severity,
      String acknowledgeMessage) {
      // Passes a title of two spaces rather than an empty one.
      this(frame, "  ", severity, acknowledgeMessage);
      }
      
  public AcknowledgeDialog(Frame frame, String dialogTitle, int severity,
                           String acknowledgeMessage) {
      // The third argument makes the dialog modal, so showing it blocks the caller until
      // setVisible(false) is called from doOk or the close handler.
      super(frame, dialogTitle, true);
      Assert.notNull(dialogTitle);
      Assert.notNull(acknowledgeMessage);
      // Severity must be one of the three SEVERITY constants, because initializeMessagePanel picks
      // the icon from it.
      Assert.notFalse(
          severity == SEVERITY_WARNING || severity == SEVERITY_ERROR ||
          severity == SEVERITY_INFO);
      
      this.acknowledgeMessage = acknowledgeMessage;
      this.severity = severity;
      // The message panel must be built after severity and acknowledgeMessage are stored, since it
      // reads both.
      initializeMessagePanel();
      initializeActionPanel();
      getContentPane().setLayout(new BorderLayout());
      getContentPane().add("Center", messagePanel);
      getContentPane().add("South", actionPanel);
      // pack sizes the dialog to the preferred sizes of both panels, so it runs after they are
      // added.
      pack();
      // Closing the window hides the dialog without calling doOk, so selection stays NONE and a
      // later call to selection() fails its Assert check.
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent event) {
              setVisible(false);
              } } );
  } //  constructors
  
  /**
   * This function creates an action panel for the dialog.
   */
  private void initializeActionPanel() {
      actionPanel = new Panel();
      okButton = new Button("  OK  ");
      okButton.addActionListener(this);
      okButton.addKeyListener(this);
      // The dialog listens to its own keys as well as the button's, so Enter or Escape work
      // whichever has focus.
      addKeyListener(this);
      actionPanel.add(okButton);
      okButton.requestFocus();
      } //  initializeActionPanel
      
  /**
   * This function inititalizes the panel containing the message to be
   * displayed on the dialog.
   */
  private void initializeMessagePanel() {
      Image image = null;
      messagePanel = new Panel();
      if (severity == SEVERITY_WARNING)
          image = getExclamationImage();
      else if (severity == SEVERITY_ERROR)
          image = getCriticalImage();
      else if (severity == SEVERITY_INFO)
          image = getInfoImage();
      // Each valid severity sets image, so this checks that the chosen image factory returned an
      // object.
      Assert.notNull(image);
      
      // Called on the decoded image before it goes into the ImageCanvas and before pack measures
      // the panel.
      AWTToolbox.waitForImage(this, image);
      ImageCanvas imageCanvas = new ImageCanvas(image);
      messagePanel.add(imageCanvas);
      // Messages shorter than this many characters get a single label; 80 characters or more take
      // the split path below.
      final int MAX_MESSAGE_LENGTH = 80;
      
      if (acknowledgeMessage.length() < MAX_MESSAGE_LENGTH) {
          Label label = new Label(acknowledgeMessage);
          messagePanel.add(label);
          return;
      }
      
      // A one-column GridLayout with any number of rows stacks each line of the message
      // vertically.
      Panel tempPanel = new Panel();
      tempPanel.setLayout(new GridLayout(0, 1));
      
      // split long messages into lines, breaking at the last space if any
      do {
          String string;
          string = acknowledgeMessage;
          // The field itself is consumed, losing each emitted line, and becomes null once the last
          // piece is taken, which ends the loop.
          if (acknowledgeMessage.length() > MAX_MESSAGE_LENGTH) {
              // Example: for a 100-character message whose last space within the first 80
              // characters is at index 74, index is 75, so the first line is characters 0 to 74
              // with its trailing space and the 25 remaining characters become the next and last
              // line.
              int index = acknowledgeMessage.substring(0, MAX_MESSAGE_LENGTH).
                          lastIndexOf(' ') + 1;
              // With no space lastIndexOf gives -1 and index 0, and a leading space gives 1; both
              // would make an empty or one-character line, so the cut is forced at 80 characters.
              if (index <= 1) index = MAX_MESSAGE_LENGTH;
              string = acknowledgeMessage.substring(0, index);
              acknowledgeMessage = acknowledgeMessage.substring(index);
              }
          else acknowledgeMessage = null;
          
          tempPanel.add(new Label(string));
          }
      while (acknowledgeMessage != null);
      messagePanel.add(tempPanel);
      } //  initializeMessagePanel
      
  //  methods
  /**
   * This function returns the selection made by the user.
   */
  int selection() {
      // Only valid after the user has acknowledged the dialog; before that, or after a window
      // close, selection is NONE.
      Assert.notFalse(selection != NONE);
      return selection;
      } //  selection
      
  /**
   * This function processes action events from the widgets and objects on
   * the dialog.
   */
  public void actionPerformed(ActionEvent event) {
      if (event.getSource() == okButton) doOk();
      } //  actionPerformed
      
  /**
   * This function records the OK selection and hides the dialog.
   */
  private void doOk() {
      // The selection is set before hiding, so a caller unblocked by the modal dialog returning
      // already sees OK.
      selection = OK;
      setVisible(false);
      } //  doOk
      
  /**
   * This function processes the key events on the dialog.
   */
  public void processKeyEvent(KeyEvent event) {
      // Acts only on events without a key code, as typed-character events have, and treats a
      // newline or carriage return as OK.
      if (event.getKeyCode() == KeyEvent.VK_UNDEFINED) 
          if (event.getKeyChar() == '\n' || event.getKeyChar() == '\r') doOk(); 
      } //  processKeyEvent
      
  /**
   * This function processes key typing events.
   */
  public void keyTyped(KeyEvent event) {
      // Escape is handled like Enter here, so dismissing with Escape still records OK rather than
      // leaving NONE.
      if (
          event.getKeyChar() == '\n' || event.getKeyChar() == '\r'
          || event.getKeyChar() == '\033'
          ) doOk();
      } //  keyTyped
      
  /**
   * Key presses are ignored.
   */
  public void keyPressed(KeyEvent event) {} //  keyPressed
  /**
   * Key releases are ignored.
   */
  public void keyReleased(KeyEvent event) {} //  keyReleased
      
  //static methods
  /**
   * GIF data for the critical image.
   */
  private static byte imageBytes[] = {
      71,73,70,56,57,97,34,0,34,0,-77,0,0,123,0,0,
      123,123,123,-67,-67,-67,-1,0,0,-1,-1,-1,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,33,-7,4,
      1,0,0,2,0,44,0,0,0,0,34,0,34,0,64,4,
      -71,80,-56,73,-85,-67,88,-128,-63,-5,-21,-96,23,14,64,80,
      109,35,-8,-84,108,10,-106,38,-123,-70,116,7,7,113,86,-31,
      60,-81,99,-128,89,-51,6,-56,8,85,-84,-49,32,-87,28,-107,
      100,35,38,-78,21,-70,97,2,71,-38,13,-9,-101,4,-77,-100,
      111,-41,59,28,22,47,71,105,72,109,-53,105,106,76,-86,11,
      38,1,115,-30,73,45,-73,30,93,-71,-28,109,110,100,101,41,
      86,99,56,95,-119,91,123,99,39,-118,65,-115,64,-124,36,-111,
      118,101,103,70,-109,115,-126,124,107,126,41,-128,97,22,89,108,
      75,121,85,-116,-106,120,-95,47,57,-106,119,-91,-123,123,-81,-85,
      53,116,111,-96,-89,-79,-127,-125,30,-89,83,-97,-127,110,-92,112,
      78,62,39,-102,-78,-116,-93,-81,78,91,93,88,65,115,65,61,
      -100,63,-43,-40,-57,-111,-37,58,17,0,0,59
      };
  /**
   * Builds a new Image from the embedded GIF bytes on each call through the default Toolkit.
   */
  public static Image getCriticalImage() {
      return Toolkit.getDefaultToolkit().createImage(imageBytes);
      } //  getCriticalImage
      
  public static boolean writeCriticalImage(File file) {
      return false;
      } //  writeCriticalImage
      
      
  /**
   * GIF data for the exclamation image.
   */
  private static byte imageBytes2[] = {
      71,73,70,56,57,97,35,0,34,0,-77,0,0,0,0,0,
      123,123,0,123,123,123,-67,-67,-67,-1,-1,0,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,33,-7,4,
      1,0,0,3,0,44,0,0,0,0,35,0,34,0,64,4,
      -81,112,-56,73,-85,-67,56,7,-62,123,7,-126,-112,105,30,23,
      0,-24,86,-126,34,89,-82,40,-16,122,-20,24,-34,120,-82,-25,
      -93,-91,126,-95,94,-17,71,-120,-95,104,65,-31,-128,88,26,0,
      6,51,78,-51,23,-83,86,-99,55,-91,68,-27,-44,106,-103,-46,
      -92,-73,-14,115,-94,-96,-31,-42,-104,105,-108,33,-43,-61,104,76,
      46,-66,-128,-83,-77,41,-27,-34,60,-29,-11,19,39,109,-125,-124,
      109,60,94,1,-119,99,95,30,88,-117,46,-115,-128,-113,75,81,
      88,112,-117,124,28,-106,-109,68,109,29,-101,107,48,115,-97,-110,
      35,96,-98,-111,117,-112,-111,126,125,-86,84,81,39,124,-96,118,
      127,86,-76,123,120,102,104,51,-72,-108,127,-93,-107,-128,-103,120,
      121,89,-127,-59,-59,-106,-81,3,59,-50,-49,-57,-109,-117,17,0,
      0,59
      };
  /**
   * Builds the warning icon from imageBytes2 through the default Toolkit, as getCriticalImage
   * does.
   */
  public static Image getExclamationImage() {
      return Toolkit.getDefaultToolkit().createImage(imageBytes2);
      } //  getExclamationImage
      
  public static boolean writeExclamationImage(File file) {
      return false;
      } //  writeExclamationImage
      
  /**
   * GIF data for the informational image.
   */
  private static byte imageBytes3[] = {
      71,73,70,56,57,97,35,0,34,0,-77,0,0,0,0,0,
      123,123,0,123,123,123,-67,-67,-67,-1,-1,0,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,
      -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,33,-7,4,
      1,0,0,3,0,44,0,0,0,0,35,0,34,0,64,4,
      -81,112,-56,73,-85,-67,56,7,-62,123,7,-126,-112,105,30,23,
      0,-24,86,-126,34,89,-82,40,-16,122,-20,24,-34,120,-82,-25,
      -93,-91,126,-95,94,-17,71,-120,-95,104,65,-31,-128,88,26,0,
      6,51,78,-51,23,-83,86,-99,55,-91,68,-27,-44,106,-103,-46,
      -92,-73,-14,115,-94,-96,-31,-42,-104,105,-108,33,-43,-61,104,76,
      46,-66,-128,-83,-77,41,-27,-34,60,-29,-11,19,39,109,-125,-124,
      109,60,94,1,-119,99,95,30,88,-117,46,-115,-128,-113,75,81,
      88,112,-117,124,28,-106,-109,68,109,29,-101,107,48,115,-97,-110,
      35,96,-98,-111,117,-112,-111,126,125,-86,84,81,39,124,-96,118,
      127,86,-76,123,120,102,104,51,-72,-108,127,-93,-107,-128,-103,120,
      121,89,-127,-59,-59,-106,-81,3,59,-50,-49,-57,-109,-117,17,0,
      0,59
      };
  /**
   * Builds the icon for SEVERITY_INFO from imageBytes3 through the default Toolkit.
   */
  public static Image getInfoImage() {
      return Toolkit.getDefaultToolkit().createImage(imageBytes3);
      } //  getInfoImage
      
  public static boolean writeInfoImage(File file) {
      return false;
      } //  writeInfoImage
      
      
  } //  AcknowledgeDialog
