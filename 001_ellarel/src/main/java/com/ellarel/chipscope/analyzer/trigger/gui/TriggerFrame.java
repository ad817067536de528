package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.CSToolBarGroup;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.InternalFrameEvent;

/**
 * UnitViewFrame for Trigger
 */
public class TriggerFrame extends UnitViewFrame {

  // constants
  // ----------------------------------------------
  public static final String TRIGGER_GUI_COMPACT_PROP_NAME = "triggerGuiCompact";

  private static final String TRIGGER_NAME_FILTER = "*.ctj";

  // members
  // ---------------------------------------------------

  // csgui actions
  private RunAction runAction = null;

  private StopAcquisitionAction stopAcquisitionAction = null;

  private TriggerImmediateAction triggerImmediateAction = null;

  private TriggerSaveGuiAction triggerSaveAction = null;

  private TriggerReadGuiAction triggerReadAction = null;

  // normal actions
  private JCheckBoxMenuItem autoPollMenuItem;

  // csgui pieces
  private CSMenu toolBarMenu = null;

  private CSToolBarGroup buttons = null;

  private TriggerGui triggerGui = null;

  // methods
  // ------------------------------------------------------

  /**
   * Constructs the TriggerFrame
   * 
   * @param desktop
   * @param title
   * @param unit
   * @param type
   */
  public TriggerFrame(CSDesktop desktop, String title, Unit unit, int type) {
    // The layout and trigger gui are built before the actions and menus, since the run and
    // trigger-immediate actions reach into triggerGui when invoked.
    super(desktop, title, unit, type);

    // set the layout (and any components)
    createLayout();

    // add the actions
    runAction = new RunAction(this,null);
    // Every action must exist before addMenus and addToolBarButtons run, or null actions would be
    // added to the menu and tool bar.
    stopAcquisitionAction = new StopAcquisitionAction(this,null);
    triggerImmediateAction = new TriggerImmediateAction(this,null);
    triggerReadAction = new TriggerReadGuiAction(this,null);
    triggerSaveAction = new TriggerSaveGuiAction(this,null);

    // add the menu and buttons
    addMenus();
    addToolBarButtons();
  }

  /**
   * Sets the layout and creates any initial components
   */
  private void createLayout() {
    // content pane is the default swing component
    ((JComponent) getContentPane()).setLayout(new GridLayout(1, 1));

    addGuiComponents();
  }

  /**
   * adds the TriggerGuiCompactSize to the frame
   */
  private void addGuiComponents() {
    JComponent contentPane = (JComponent) getContentPane();

    // the compact property is read, but the compact gui is always used
    Project.getProperty(getUnit().getProjectUnitName(),
        TRIGGER_GUI_COMPACT_PROP_NAME, true);
    // On a rebuild the old gui loses the shared click listener and is removed, so the single-cell
    // grid holds only the new one.
    if (triggerGui != null) {
      triggerGui.removeMouseListener(mouseClickListener);
      contentPane.removeAll();
    }
    triggerGui = new TriggerGuiCompactSize(this, getLaUnit(), projectName,
        getLaUnit().getTrigger());

    // The shared click listener is what lets a click inside the trigger gui open the popup menu.
    triggerGui.addMouseListener(mouseClickListener);

    contentPane.add(triggerGui);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ellarel.chipscope.analyzer.gui.UnitViewFrame#updateProject(java.lang.String)
   */
  protected void updateProject(String projectName) {
    super.updateProject(projectName);
    triggerGui.updateProject(projectName);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ellarel.chipscope.analyzer.gui.UnitViewFrame#viewClosed(javax.swing.event.InternalFrameEvent)
   */
  protected void viewClosed(InternalFrameEvent evt) {
    super.viewClosed(evt);
    
  }
  /**
   * Adds the menu's shown in the CS_GUI drop down
   */
  protected void addMenus() {
    // Calling this again replaces the menu rather than adding a second one, and the old menu is
    // unregistered from the enable manager too.
    if (toolBarMenu != null)
      removeMenus(); // remove existing first

    toolBarMenu = new CSMenu(getLaUnit(), 4, getWindowType(),
        "Trigger Setup");
    toolBarMenu.setShowWhenUnitMatch(true);
    toolBarMenu.setMnemonic('T');

    // register menu with enablemanger
    CS.getEnableManagerForUnit(getLaUnit()).add(2, toolBarMenu, true);
    // The menu order is run, stop and trigger now; then read and save; then close.
    toolBarMenu.add(runAction); 
    toolBarMenu.add(stopAcquisitionAction); 
    toolBarMenu.add(triggerImmediateAction); 
    toolBarMenu.addSeparator();
    toolBarMenu.add(triggerReadAction);
    toolBarMenu.add(triggerSaveAction);
    toolBarMenu.addSeparator(); 
    toolBarMenu.add(closeAction);

    CSGui.addMenu(toolBarMenu);
  }

  /**
   * Removes the menu actions
   */
  protected void removeMenus() {
    // removeMenus may be called when no menu exists, and toolBarMenu ends up null either way.
    if (toolBarMenu != null) {
      CS.getEnableManagerForUnit(getLaUnit()).remove(2, toolBarMenu);
      CSGui.removeMenu(toolBarMenu);

    }
    toolBarMenu = null;
  }

  /**
   * Adds the tool bar buttons
   */
  protected void addToolBarButtons() {
    // As with the menus, an existing group is removed first so the buttons are never added twice.
    if (buttons != null)
      removeToolBarButtons();

    buttons = new CSToolBarGroup(getLaUnit(), 4, getWindowType());
    buttons.setShowWhenUnitMatch(true);

    buttons.add(runAction, "Apply Settings and Arm Trigger");
    buttons.add(stopAcquisitionAction,
        "Stop Acquisition and Display Buffer Data Samples");
    buttons.add(triggerImmediateAction,
        "Trigger Now and Display Buffer Data Samples");

    CSGui.addToolBarGroup(buttons);
  }

  /**
   * Removes the tool bar buttons
   */
  protected void removeToolBarButtons() {
    if (buttons != null)
      CSGui.removeToolBarGroup(buttons);
    buttons = null;
  }

  /**
   * Displays a popup menu
   * 
   * @param evt
   */
  protected void showPopupMenu(MouseEvent evt) {
    // save preivous popup invoker
    JPopupMenu popup = toolBarMenu.getPopupMenu();
    // The popup belongs to the menu, so its invoker is remembered and restored after showing it at
    // the mouse, keeping the menu attached to its own invoker.
    Component tmp = popup.getInvoker();

    // show and reset ivoker
    popup.show(evt.getComponent(), evt.getX(), evt.getY());
    popup.setInvoker(tmp);
  }
  
  /**
   * These are the function keys bound to run (F5) and stop (F9); the match function table is
   * handed this list so that these keys still reach the actions while it has focus.
   */
  private static int[] actionKeyCodes = {KeyEvent.VK_F5, KeyEvent.VK_F9 };
  static int[] getActionKeyCodes() {
      return actionKeyCodes;
  }
  // Action classes
  // ---------------------------------------------------

  /**
   * Class RunAction runs the current trigger gui settings
   */
  static class RunAction extends CSGuiAction {
    private final TriggerFrame frame;

    public RunAction(TriggerFrame frame,JMenu menu) {
      // F5 alone runs; trigger immediate uses Ctrl+F5, so the two bindings share the key but
      // differ by modifier.
      super(frame.getLaUnit(), "Run", IconList.get("icons/run.gif"), menu, 'R', KeyEvent.VK_F5, 0);
      this.frame = frame;
      setEnabler(2, true);
    }

    public void actionPerformed2(ActionEvent evt) {
      frame.triggerGui.sendTriggerCommands();
    }
  }

  /**
   * Class StopAcquisitionAction stops the acquisition of the unit
   */
  static class StopAcquisitionAction extends CSGuiAction {
    private final TriggerFrame frame;

    public StopAcquisitionAction(TriggerFrame frame,JMenu menu) {
      super(frame.getLaUnit(), "Stop Acquisition", IconList.get("icons/stop.gif"),
          menu, 'A', KeyEvent.VK_F9, 0);
      this.frame = frame;
      setEnabler(2, true);
    }

    public void actionPerformed2(ActionEvent evt) {
     // The command goes straight to the unit without reading the trigger gui.
     CS.getCmd().execute("stop " + unit.getUnitArgs());        
    }
  }
  /**
   * Class TriggerImmediateAction triggers the unit immediately
   */
  static class TriggerImmediateAction extends CSGuiAction {
    private final TriggerFrame frame;

    public TriggerImmediateAction(TriggerFrame frame,JMenu menu) {
      super(frame.getLaUnit(), "Trigger Immediate", IconList.get("icons/t!.gif"),menu, 'T',
          KeyEvent.VK_F5, KeyEvent.CTRL_MASK);
      this.frame = frame;
      setEnabler(2, true);
    }

    public void actionPerformed2(ActionEvent evt) {
      frame.triggerGui.sendTriggerRunNowCommands();
    }
  }

  /**
   * Class TriggerSaveGuiAction saves the trigger setup to a file
   */
  static class TriggerSaveGuiAction extends CSGuiAction {
    private final TriggerFrame frame;

    public TriggerSaveGuiAction(TriggerFrame frame,JMenu menu) {
      super(frame.getLaUnit(), "Save Trigger Setup...",IconList.getEmpty(), menu, (char)0);
      this.frame = frame;
      setEnabler(2, true);
    }

    public void actionPerformed2(ActionEvent evt) {
      String filePath = frame.fileDialog(frame.getLaUnit().getProjectUnitName(),
          FileDialog.SAVE);

      if (filePath != null) {
        // The path is put in double quotes so a path holding spaces is passed as one argument.
        CS.cmd.execute("save_trigger " + unit.getUnitArgs() + " \"" + filePath
            + "\"");
      }
    }
  }

  /**
   * Class TriggerReadGuiAction reads the trigger setup from a file and
   * reopens the unit view
   */
  static class TriggerReadGuiAction extends CSGuiAction {
    private final TriggerFrame frame;
    private CSAction nonGuiAction;
    Unit thisUnit;
    private GuiActionListener postAction;

    public TriggerReadGuiAction(TriggerFrame frame,JMenu menu) {
      super(frame.getLaUnit(), "Read Trigger Setup...",IconList.getEmpty(), menu, (char)0);
      this.frame = frame;
      thisUnit = frame.getLaUnit();
      // post action
      postAction = new GuiActionListener() {
        public void actionPerformed(ActionEvent interestingEvent) {
          CSDesktop.getInstance().createAndDisplayUnitViewFrame(thisUnit, 0);
        }
      };
      
      setEnabler(2, true);

      // The read_trigger command action is looked up once, so a post-command hook can be attached
      // to it before each run.
      nonGuiAction = CS.getCmd().getAction("read_trigger", unit);
    }

    public void actionPerformed2(ActionEvent evt) {
      String filePath = frame.fileDialog(thisUnit.getProjectUnitName(),
          FileDialog.LOAD);

      if (filePath != null) {
        // execute after action
        nonGuiAction.setPostCommandGuiAction(postAction);
        // close frame
        frame.unitClosing(null);
        // execute command
        CS.cmd.execute("read_trigger " + thisUnit.getUnitArgs() + " \""
            + filePath + "\"");
      }
    }
  }

  // get and sets

  /**
   * Gets the preferred size of the frame from its UI.
   * 
   * @return Returns the preferred size.
   */
  public Dimension getPreferredSize() {
    // The preferred size comes from the frame UI alone; the trigger gui is not taken into account.
    return this.getUI().getPreferredSize(this);
  }

  /**
   * Gets the minimum size. If the trigger gui is present then it's 
   * minimum size plus the frame's minimum height is returned. Otherwise,
   * the frame's minimum size is returned.
   * 
   * @return
   */
  public Dimension getMinimumSize() {
    Dimension size;
    if (triggerGui != null) {
      size = triggerGui.getMinimumSize();
      // The frame UI's minimum height, which covers the frame's own decorations, is added to the
      // gui's minimum size. For example, a gui minimum of 300x200 and a frame minimum height of 30
      // give 300x230. The gui's Dimension is changed in place here.
      size.height += this.getUI().getMinimumSize(this).height;
    } else {
      size = this.getUI().getMinimumSize(this);
    }

    return size;
  }

  /**
   * Displays a file dialog
   * 
   * @param fullPathPrefix
   * @param mode
   *                          either FileDialog.SAVE or FileDialog.LOAD
   * @return path, null if no user selection
   */
  String fileDialog(String fullPathPrefix, int mode) {
    FileDialog chooser = null;
    chooser = new FileDialog(CSGui.getCSGuiInstance(), "ChipScope Pro Analyzer"
        + ((mode == FileDialog.LOAD) ? " - Read Trigger Setup"
            : " - Save Trigger Setup As"), mode);

    // set the file chooser attributes
    String fullPathFilter = TRIGGER_NAME_FILTER;

    chooser.setDirectory(ProjectInit.getLastProjectDirectory());
    // The file name field is preset to the *.ctj pattern, which serves as a filter hint.
    chooser.setFile(fullPathFilter);
    chooser.show();

    // file chooser returns just a file name
    File f = new File(chooser.getDirectory() == null ? "" : chooser
        .getDirectory(), chooser.getFile() == null ? "" : chooser.getFile());

    chooser.dispose();
    // A null file name means the user cancelled, and then null is returned instead of a made-up
    // path.
    if (chooser != null && chooser.getFile() != null)
      return f.getPath();
    else
      return null;
  }
}
