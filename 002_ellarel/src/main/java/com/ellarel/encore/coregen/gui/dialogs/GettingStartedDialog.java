/*
 * A modal "Getting Started" dialog in which the user either opens an existing project directory,
 * entered through an OpenProjectPanel, or creates a new project through a NewProjectDialog. It
 * also offers an "Always Open Last Project" checkbox. Construction preselects the open option when
 * the OpenProjectPanel already holds a directory. stateChanged then keeps openSelected in step
 * with the radio buttons, enables or disables the open panel, and notes whether the checkbox has
 * been touched. oKPressed saves the checkbox preference only if the checkbox was touched. It then
 * checks the directory (not blank, no inner whitespace, exists, valid project), hides the dialog,
 * dispatches a SETPROJECT command through Coregen's command listener and records the directory as
 * the last project. If the new option is selected instead, it hides this dialog and shows a
 * NewProjectDialog owned by the same frame.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.PreferenceManager;
import com.ellarel.encore.util.manager.ProjectManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.StringTokenizer;

// Coregen doesn't do much without a Project. This dialog allows one to open
// a pre-existing project or to create a new project. Throughout all this,
// the GettingStarted dialog should be executing in the Event Thread
// so we are carefull of invoking Dialog.show() which will block subsequent
// GUI events from executing until the Dialog returns.
public class GettingStartedDialog extends JDialog implements ChangeListener {

  /** The base of gui specific messages used with I18nMgr. */
  public static final String gikp =
     "gui.encore.coregen.gui.dialogs.GettingStartedDialog.";

  /** The base of non-gui specific messages used with I18nMgr. */
  public static final String mikp =
     "message.encore.coregen.gui.dialogs.GettingStartedDialog.";

  /*
   * Basic GridBag Constraints that are used to describe
   * where objects go in this dialog.
   */
  private static final int CENTER = GridBagConstraints.CENTER;
  private static final int NORTH  = GridBagConstraints.NORTH;
  private static final int NORTHWEST  = GridBagConstraints.NORTHWEST;
  private static final int WEST  = GridBagConstraints.WEST;
  private static final int SOUTHWEST  = GridBagConstraints.SOUTHWEST;
  private static final int SOUTH  = GridBagConstraints.SOUTH;
  private static final int SOUTHEAST  = GridBagConstraints.SOUTHEAST;
  private static final int EAST  = GridBagConstraints.EAST;
  private static final int NORTHEAST  = GridBagConstraints.NORTHEAST;
  private static final int BOTH = GridBagConstraints.BOTH;
  private static final int HORZ = GridBagConstraints.HORIZONTAL;
  private static final int VERT = GridBagConstraints.VERTICAL;
  private static final int NONE = GridBagConstraints.NONE;



   /**
    * Resolved once, when the class loads, with "Getting Started" as the fallback text.
    */
   private static final String gettingStartedTitle = I18nMgr.getString(
      gikp+"gettingStarted",
      "Getting Started");


   private JRadioButton openRB;
   private JRadioButton newRB;
   /**
    * Mirrors which radio button is active, so that stateChanged reacts only to real switches;
    * constructOpenNewPanel gives it its initial value.
    */
   private boolean openSelected = false;

   private JCheckBox alwaysOpenLastCB;
   /**
    * Becomes true on the first change event the checkbox fires after its listener is attached;
    * only then does OK write the checkbox state to the preferences.
    */
   private boolean userClickedAlwaysOpenLastCB = false;

   private OpenProjectPanel openProjectPanel;

   /**
    * Kept so that the NewProjectDialog opened from oKPressed gets the same owner.
    */
   private Frame parentFrame;

   public GettingStartedDialog() {
      this((Frame)null);
   }

   public GettingStartedDialog(Frame frame) {
      super(frame, gettingStartedTitle, true);
      parentFrame = frame;
      JPanel mainPanel = constructMainPanel();
      getContentPane().add(mainPanel);
      // Places the dialog at screen point (100,100) before pack sizes it.
      this.setLocation(new Point(100,100));
      pack();
   }

   protected JPanel constructMainPanel(){
      JPanel panel = new JPanel(new BorderLayout());

      JPanel contentPanel = constructContentPanel();
      JPanel bPanel = constructButtonPanel();
      panel.add(contentPanel, BorderLayout.CENTER);
      panel.add(bPanel, BorderLayout.SOUTH);
      return(panel);
   }

   protected JPanel constructContentPanel(){
      JPanel panel = new JPanel(new GridBagLayout());
      JPanel subPanel = new JPanel(new GridBagLayout());


      JPanel openNewPanel = constructOpenNewPanel();
      JSeparator separator = new JSeparator();
      JPanel alwaysOpenLastPanel = constructAlwaysOpenLastPanel();

      // Incremented after each add, so the three parts land in rows 0, 1 and 2.
      int row = 0;  // successive rows in the grid

      subPanel.add(openNewPanel, newGbc(WEST, NONE, 0, row++, 10, 0, 10, 0));
      // The separator is stretched horizontally to the width of its column.
      subPanel.add(separator, newGbc(CENTER, HORZ, 0, row++, 0, 0, 0, 0));
      subPanel.add(alwaysOpenLastPanel, newGbc(WEST, NONE, 0, row++, 10, 0, 10, 0));

      panel.add(subPanel, newGbc(CENTER, NONE, 0, 0, 10, 10, 10, 10));
      return(panel);
   }

   protected JPanel constructOpenNewPanel(){
      JPanel panel = new JPanel(new GridBagLayout());

      String openStr = I18nMgr.getString(gikp+"openRBStr", "Open an Existing Project");
      String newStr = I18nMgr.getString(gikp+"newRBStr", "Create a New Project");

      ButtonGroup group = new ButtonGroup();

      JLabel openLabel = new JLabel(openStr);
      JLabel newLabel = new JLabel(newStr);

      // The radio buttons carry no text; their labels sit beside them in column 1. The ButtonGroup
      // lets only one of the two be selected.
      openRB = new JRadioButton();
      newRB = new JRadioButton();
      group.add(openRB);
      group.add(newRB);

      // Listeners are attached before the preselection below. Trace for the open case:
      // setSelected(true) on openRB fires stateChanged while openSelected is still false, which
      // sets it true and enables the open panel.
      openRB.addChangeListener(this);
      newRB.addChangeListener(this);

      openProjectPanel = new OpenProjectPanel();
      openProjectPanel.setBorder(new BevelBorder(BevelBorder.RAISED));

      // A non-null, non-empty directory value preselects the open option; a null or empty value
      // selects the new option.
      final String value = openProjectPanel.getDirectoryValue();
      if (value != null && !value.equalsIgnoreCase("")) {
         openRB.setSelected(true);
         openSelected = true;
      } else {
         newRB.setSelected(true);
      }

      int row = 0;
      panel.add(openRB, newGbc(WEST, NONE, 0, row, 0, 0, 0, 0));
      panel.add(openLabel, newGbc(WEST, NONE, 1, row++, 0, 0, 0, 0));

      // The open panel sits in column 1, between the open row and the new row, with a 10-pixel gap
      // below it.
      panel.add(openProjectPanel, newGbc(WEST, NONE, 1, row++, 0, 0, 10, 0));

      panel.add(newRB, newGbc(WEST, NONE, 0, row, 0, 0, 0, 0));
      panel.add(newLabel, newGbc(WEST, NONE, 1, row++, 0, 0, 0, 0));
      return(panel);
   }

   protected JPanel constructAlwaysOpenLastPanel(){
      JPanel panel = new JPanel(new GridBagLayout());
      String message = I18nMgr.getString(gikp+"alwaysOpenLastCBStr", "Always Open Last Project");

      alwaysOpenLastCB = new JCheckBox(message);
      // The initial state comes from GuiUtils.alwaysOpenLastProject(). The listener is added after
      // this call, so setting the initial state does not count as a user change.
      alwaysOpenLastCB.setSelected(GuiUtils.alwaysOpenLastProject());
      alwaysOpenLastCB.addChangeListener(this);

      panel.add(alwaysOpenLastCB, newGbc(WEST, NONE, 0, 0));
      return(panel);
   }

   protected JPanel constructButtonPanel(){
      JPanel panel = new JPanel(new GridBagLayout());
      String label = I18nMgr.getString(gikp+"ok", "OK");
      JButton button = new JButton(label);
      button.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            oKPressed();
         }
      });

      label = I18nMgr.getString(gikp+"cancel", "Cancel");
      AbstractButton cancel;
      cancel = new JButton(label);
      cancel.addActionListener(new ActionListener(){
	 public void actionPerformed(ActionEvent e){
            cancelPressed();
         }
      });

      // OK in column 0 and Cancel in column 1 of the same row; OK is also made the Enter-key
      // default.
      panel.add(button, newGbc(CENTER, NONE, 0, 0));
      panel.add(cancel, newGbc(CENTER, NONE, 1, 0));
      this.getRootPane().setDefaultButton(button);
      return(panel);
   }

   public void oKPressed() {
      // The preference is stored as the string "true" or "false", and only when the user has
      // touched the checkbox.
      if (userClickedAlwaysOpenLastCB) {
	 PreferenceManager.addPreference(
            "AlwaysOpenLastProject",
            alwaysOpenLastCB.isSelected() ? "true" : "false");
      }
      if (openRB.isSelected()) {
	 // A null value is treated as empty. The value is then trimmed, so "  /proj  " becomes "/proj"
	 // and a blank entry becomes "".
	 String tempDir = openProjectPanel.getDirectoryValue();
         if (tempDir == null) {
            tempDir = "";
         }
	 tempDir = tempDir.trim();
	 if (tempDir.equalsIgnoreCase("")) {
	    // User didn't type in a directory return
	    MessageManager.popupMessage(mikp + "nothingEnteredError",
                   1,
                   "Please enter a Project directory or press the cancel button");
	    return;
	 }
	 // StringTokenizer splits on space, tab, newline, carriage return and form feed. Because the
	 // value is already trimmed, more than one token means whitespace inside it; for example "/my
	 // proj" gives two tokens.
	 StringTokenizer tokens = new StringTokenizer(tempDir);
	 if (tokens.countTokens() > 1) {
	    // More than 1 token?
	    // Then the path entered had embedded whitespace
	    MessageManager.popupMessage(mikp + "embeddedWhitespaceError",
                   1,
                   "A valid project path cannot contain embedded whitespace " +
                   "characters.  Entered: <{0}>",
                   tempDir);
	    return;
	 }
	 // Each failed check shows a popup and returns with the dialog still visible, so the user can
	 // correct the path or cancel.
	 if (!FileManager.validateDirectoryExistance(tempDir)) {
	    // The project directory doesn't exist
	    MessageManager.popupMessage(mikp + "directoryDoesNotExist",
				  1,
                               "Directory <{0}> does not exist",
                               tempDir);
	    return;
	 }
	 try {
	    ProjectManager.validateProjectPath(tempDir, true);
	 } catch (InvalidProjectException e) {
	    MessageManager.popupMessage(mikp + "invalidProject",
				  1,
                               "Directory <{0}> is an invalid project",
                               tempDir);
	    return;
	 }
	 // Hide the Dialog
	 setVisible(false);

	 // Dispatch SETPROJECT
	 StringBuffer buf =
	    new StringBuffer("SETPROJECT ").append(tempDir);
	 // The command text is "SETPROJECT " followed by the directory, for example "SETPROJECT
	 // /work/proj".
	 EncoreEvent event = new EncoreEvent(this, buf.toString());
	 try {
	    // A failed command only shows a message; execution continues, and the directory is still
	    // recorded as the last project below.
	    Coregen.getCommandListener().executeCommand(event);
	 } catch (EncoreException ee) {
            MessageManager.displayMessage(
               mikp + "setprojectCommandFailed",
               1, "SETPROJECT command failed");
         }
         GuiUtils.setLastProject(tempDir);
      } else {
	 // Close the dialog
	 setVisible(false);

	 // Create a NewProject dialog
	 NewProjectDialog newProjectDialog = new NewProjectDialog(parentFrame);
	 // The new-project dialog is owned by the frame given to this dialog's constructor and is
	 // disposed once show returns.
	 newProjectDialog.show();

	 // Delete the New Project dialog
	 newProjectDialog.dispose();
      }
   }

   /**
    * Hides without saving the checkbox preference or changing the project.
    */
   public void cancelPressed() {
      setVisible(false);
   }

   public void stateChanged(ChangeEvent e){
      Object src = e.getSource();
      // Any change event from the checkbox marks it as touched, and the radio handling below is
      // skipped.
      if (src == alwaysOpenLastCB) {
         userClickedAlwaysOpenLastCB = true;
         return;
      }

      // Only the two radio buttons are handled past this point.
      if (!(src instanceof JRadioButton)) return;

      // Acts only when the selected button differs from openSelected. The repeated change events a
      // button fires (armed, pressed, rollover) therefore do not toggle the state again. Switching
      // to open enables the open panel; switching to new disables it.
      if (src == openRB && openRB.isSelected() && !openSelected) {
         openSelected = true;
         openProjectPanel.setEnabled(openSelected);
      } else if (src == newRB && newRB.isSelected() && openSelected) {
         openSelected = false;
         openProjectPanel.setEnabled(openSelected);
      }
   }

   /**
    * Any field not set here keeps the GridBagConstraints default: weights 0, a one-cell span and
    * zero insets.
    */
   public GridBagConstraints newGbc(int anchor, int fill, int x, int y){
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridx = x;
      gbc.gridy = y;
      return(gbc);
   }

   /**
    * The margins map to Insets(top, left, bottom, right); for example 10,0,10,0 gives 10 pixels
    * above and below and nothing at the sides.
    */
   public GridBagConstraints newGbc(int anchor, int fill, int x, int y, int n, int w, int s, int e){
      GridBagConstraints gbc = newGbc(anchor, fill, x, y);
      gbc.insets = new Insets(n, w, s, e);
      return(gbc);
   }
}
