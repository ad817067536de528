/*
 * Builds and runs the main Coregen window. The constructor creates every action bound to this
 * frame, hands the frame to MessageManager, and assembles the menus, toolbar, path bar, core
 * explorer, message pane and status bar through constructMainGui. It then resizes the frame so it
 * fits on the screen. show() pauses briefly and, when no project is open, disables the project
 * actions, may reopen the last project, and can show the getting started dialog. ProjectListener
 * callbacks re-enable the actions and refresh the panels, while closing the window or choosing
 * Exit sends an END event to the command listener installed by setCommandListener.
 */
package com.ellarel.encore.coregen.gui.main;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import com.sun.java.swing.plaf.motif.MotifLookAndFeel;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.actions.AboutCoregenAction;
import com.ellarel.encore.coregen.gui.actions.CoreLinxWebAction;
import com.ellarel.encore.coregen.gui.actions.CoregenAction;
import com.ellarel.encore.coregen.gui.actions.CoregenHomePageWebAction;
import com.ellarel.encore.coregen.gui.actions.CustomUpdateAction;
import com.ellarel.encore.coregen.gui.actions.CustomizeAction;
import com.ellarel.encore.coregen.gui.actions.DataSheetAction;
import com.ellarel.encore.coregen.gui.actions.ExecuteCommandAction;
import com.ellarel.encore.coregen.gui.actions.NewProjectAction;
import com.ellarel.encore.coregen.gui.actions.OpenProjectAction;
import com.ellarel.encore.coregen.gui.actions.ProjectOptionsAction;
import com.ellarel.encore.coregen.gui.actions.SupportWebAction;
import com.ellarel.encore.coregen.gui.actions.UpdateToLatestAction;
import com.ellarel.encore.coregen.gui.actions.UserGuideAction;
import com.ellarel.encore.coregen.gui.actions.EllarelHomePageAction;
import com.ellarel.encore.coregen.gui.dialogs.GettingStartedDialog;
import com.ellarel.encore.coregen.gui.explorer.IPTablePanel;
import com.ellarel.encore.coregen.gui.explorer.IPTreePanel;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.interfaces.ProjectListener;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Vector;

/**
 * This class is the toplevel client that draws the Coregen
 * graphical interface. It provides all the objects for displaying and
 * control, and therefore creates the Coregen graphical user
 * interface.
 */

public class CoregenGui extends JFrame implements ActionListener,
  WindowListener, ProjectListener {

  /**
   * Key prefix for localized GUI strings; constructMenuBar appends suffixes such as "menu.file"
   * and passes the result to I18nMgr together with an English fallback.
   */
  public static final String gikp =
    "gui.encore.coregen.gui.main.CoregenGui.";
  /**
   * Key prefix for MessageManager messages, completed with suffixes such as
   * "cannotOpenLastProject" and "endCommandFailed".
   */
  public static final String mikp =
    "message.encore.coregen.gui.main.CoregenGui.";

  /**
   * The one plain menu item not backed by an Action; actionPerformed recognizes it by comparing
   * identity with the event source.
   */
  private JMenuItem exitMenuItem = new JMenuItem ();

/* Various memu and toolbar items */
/* updateCoresSubMenu is an ActionMenu subclass that intercepts
   processMouseEvent to check whether the project is locked.
*/
  private JMenu updateCoresSubMenu;
  /**
   * Receives the command listener in setCommandListener, alongside the table panel.
   */
  private ExecuteCommandAction executeCommandAction;
  private CoregenAction   newProjectAction,
                          openProjectAction;
  /**
   * Package-private so the anonymous Update Cores submenu can toggle them; show, projectChanged
   * and that submenu's mouse handler all change their enabled state.
   */
  CoregenAction           allToLatestAction,
                          customUpdateAction;
  private CoregenAction   projectOptionsAction;
  private CustomizeAction customizeAction;
  private DataSheetAction dataSheetAction;
  private CoregenAction   coreLinxWebAction,
                          userGuideAction,
                          coregenHomePageWebAction,
                          supportWebAction,
                          ellarelHomePageWebAction,
                          aboutCoregenAction;

// The following objects are the various types of windows and submenus.
  private JToolBar toolBar ;
  /**
   * Refreshed by projectNew, projectChanged and projectPropertyChanged.
   */
  private ProjectPathBar projectPathBar;
  /**
   * Holds a reference to the table panel and gets its core vector replaced in projectChanged.
   */
  private IPTreePanel iPTreePanel ;
  /**
   * Shares the status bar, customize action and data sheet action; its dependent actions are
   * rechecked whenever project state changes.
   */
  private IPTablePanel iPTablePanel;
  /**
   * Horizontal split of tree and table; the constructor reads its preferred size and the preferred
   * sizes of both halves to scale the frame.
   */
  private JSplitPane coreExploder;
  private MessageScrollPane messageScrollPane;
  private StatusBar statusBar;

  /**
   * Stays null until setCommandListener is called; close sends the END event through it.
   */
  private CommandListener commandListener;

// menuItemVec collects the menu items built by constructMenuItem.
  private Vector menuItemVec = new Vector ();

// These are the constants used for laying out the GridBagConstraints used
// by the GridBagLayout object used to display the various sub-objects.
  private final static int CENTER = GridBagConstraints.CENTER,
                           NORTH = GridBagConstraints.NORTH,
                           NORTHWEST = GridBagConstraints.NORTHWEST,
                           WEST = GridBagConstraints.WEST,
                           SOUTHWEST = GridBagConstraints.SOUTHWEST,
                           SOUTH = GridBagConstraints.SOUTH,
                           SOUTHEAST = GridBagConstraints.SOUTHEAST,
                           EAST = GridBagConstraints.EAST,
                           NORTHEAST = GridBagConstraints.NORTHEAST,
                           BOTH = GridBagConstraints.BOTH,
                           HORZ = GridBagConstraints.HORIZONTAL,
                           VERT = GridBagConstraints.VERTICAL,
                           NONE = GridBagConstraints.NONE;

  /**
   * The frame is placed at (50, 50), and twice these offsets are subtracted from the screen size
   * to get the largest allowed frame size.
   */
  private final static int DISPLAY_OFFSET_X = 50, DISPLAY_OFFSET_Y = 50;
  private final static int MIN_RIGHT_MARGIN = 50, MIN_BOTTOM_MARGIN = 50;


  /**
   * This is the mechanism how the look and feel gets set for the GUI.
   */
  public static void setLookAndFeel () {
    // Components created after this call use the chosen look and feel; if loading fails, the error
    // is printed to standard error and the current look and feel stays.
    try {
      // HP systems get Motif explicitly; every other platform uses the system look and feel
      // reported by UIManager.
      if (GuiUtils.isHP ()) {
        UIManager.setLookAndFeel (new MotifLookAndFeel ());
      } else {
        UIManager.setLookAndFeel
          (UIManager.getSystemLookAndFeelClassName ());
      }
    } catch (Exception e) {
      System.err.println (
        "Error loading L&F: " + e);
    }
  }

/******************************************************************************
 *
 * Builds the main window and sizes it to fit on the screen.
 */

  public CoregenGui (String titleString, Vector coreList) {
    super ();

    /**************************************************** Initialize commands */

     executeCommandAction = new ExecuteCommandAction (this);
     // Every action must exist before constructMainGui runs, because the menu bar, toolbar, path
     // bar and core explorer are all built from these objects.
     newProjectAction = new NewProjectAction (this);
     openProjectAction = new OpenProjectAction (this);
     allToLatestAction = new UpdateToLatestAction (this);
     customUpdateAction = new CustomUpdateAction (this);
     projectOptionsAction = new ProjectOptionsAction (this);
     customizeAction = new CustomizeAction (this);
     dataSheetAction = new DataSheetAction (this);
     coreLinxWebAction = new CoreLinxWebAction (this);
     userGuideAction = new UserGuideAction (this);
     coregenHomePageWebAction = new CoregenHomePageWebAction(this);
     supportWebAction = new SupportWebAction (this);
     ellarelHomePageWebAction = new EllarelHomePageAction (this);
     aboutCoregenAction = new AboutCoregenAction (this);
    // Dialogs raised through MessageManager are parented to this frame.
    MessageManager.setDialogParentFrame (this);
    MessageManager.enableFlashWindow ();
    constructMainGui (titleString, coreList);
    // Registration comes after constructMainGui because the message pane is only created inside
    // it.
    MessageManager.addOutputElement (getMessageScrollPane ().
                                     getMessagePane ());

    // pack lays out the frame and fixes the preferred sizes that the scaling code below reads.
    pack ();

    // Here add the resize code
    Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();

    JSplitPane jsp = getCoreExploder ();
    Component lHandComp = jsp.getLeftComponent();
    Component rHandComp = jsp.getRightComponent();

    // The width follows the explorer's preferred width, while the height starts at a fixed 541
    // pixels.
    int w = jsp.getPreferredSize().width ;
    int h = 541 ;

    // Available space is the screen minus the offset on both sides; on a 1024 by 600 screen, lw is
    // 924 and lh is 500.
    int lw = screenSize.width - (DISPLAY_OFFSET_X * 2);
    int lh = screenSize.height - (DISPLAY_OFFSET_Y * 2);

    // if the component is too tall or too wide to fit on the
    // screen, it will be scaled.
    if (w > lw) {
      // Both halves shrink by the same integer percentage. For example, w of 1200 with lw of 924
      // gives 92400 / 1200 = 77, so a left half 400 wide becomes 308; heights are kept.
      int scalePercentage = (lw * 100) / w;
      int llw = (lHandComp.getPreferredSize().width * scalePercentage) / 100;
      Dimension lsize = new Dimension (llw,
        lHandComp.getPreferredSize ().height);
      
      // Only JComponent exposes setPreferredSize here, so any other component keeps its size.
      if (lHandComp instanceof JComponent)
        ((JComponent)lHandComp).setPreferredSize (lsize);
      
      llw = (rHandComp.getPreferredSize().width * scalePercentage) / 100;
      lsize = new Dimension (llw,rHandComp.getPreferredSize ().height);
      
      if (rHandComp instanceof JComponent)
        ((JComponent)rHandComp).setPreferredSize (lsize);
    }
    if (h > lh) {
      // With lh of 500, 50000 / 541 truncates to 92, so a half 300 pixels tall becomes 276;
      // widths, possibly already scaled above, are kept.
      int scalePercentage = (lh * 100) / h;
      int lh1 = (lHandComp.getPreferredSize().height * scalePercentage) / 100;
      Dimension lsize = new
        Dimension (lHandComp.getPreferredSize().width, lh1);
      
      if (lHandComp instanceof JComponent)
        ((JComponent)lHandComp).setPreferredSize (lsize);
      
      lh1 = (rHandComp.getPreferredSize().height * scalePercentage) / 100;
      lsize = new Dimension (rHandComp.getPreferredSize().width, lh1);
      
      if (rHandComp instanceof JComponent)
        ((JComponent)rHandComp).setPreferredSize (lsize);
    }
    // Clamping after scaling gives the frame the screen-limited size even though the children were
    // scaled by truncated percentages.
    w = Math.min (w, lw);
    h = Math.min (h, lh);

    // The divider goes a third of the way across the final width, which is 308 for a width of 924.
    setBounds (DISPLAY_OFFSET_X, DISPLAY_OFFSET_Y, w, h);
    jsp.setDividerLocation (w / 3);
  } /* End constructor */


/******************************************************************************
 *
 * Shows the frame and, when no project is open, disables the project
 * actions, optionally reopens the last project and displays the
 * getting started dialog.
 */
  public void show () {
    // The frame is made visible before any project handling, so dialogs raised below appear over
    // it.
    super.show ();
    // Pauses the calling thread for 500 ms after showing, giving the window time to appear before
    // the checks that follow.
    Thread.currentThread ().yield ();
    try { Thread.sleep (500); } catch (Exception exc) {}
    /* On Solaris the toplevel is moved down and to the right by 1
     * pixel, and then moved back, so that it is redrawn.
     */
    if (GuiUtils.isSolaris()) {
      // Nudging the frame one pixel and moving it back forces a redraw; the 200 ms wait between
      // the two moves lets the first move take effect.
      setLocation (DISPLAY_OFFSET_X + 1, DISPLAY_OFFSET_Y + 1);
      Thread.currentThread ().yield ();
      try { Thread.sleep (200); } catch (Exception exc) {}
      setLocation (DISPLAY_OFFSET_X, DISPLAY_OFFSET_Y);
    }
    /* ***************** Open project handling from last instance *******/

    if (!ProjectManager.inProject ()) {
       // With no open project these actions start disabled; projectChanged turns them back on once
       // a project opens.
       allToLatestAction.setEnabled (false);
       customUpdateAction.setEnabled (false);
       projectOptionsAction.setEnabled (false);

      // Lets the table panel re-evaluate its own actions after the project actions have changed.
      if (iPTablePanel != null)
        iPTablePanel.checkDependentActions ();
     
      // Reopening only happens when the preference is set and a last project is recorded; a failed
      // reopen shows a message with that project's name.
      if (GuiUtils.alwaysOpenLastProject() &&
          GuiUtils.getLastProject() != null) {
        if (!GuiUtils.openLastProject())
          MessageManager.popupMessage (mikp + "cannotOpenLastProject", 
            0, 
            "Unable to open last project <{0}> as requested",
            GuiUtils.getLastProject());
        }
     // inProject is checked again because openLastProject may have just opened a project, and in
     // that case the getting started dialog is skipped.
     if ((! ProjectManager.inProject ()) &&        // project was not opened
         Coregen.displayGettingStarted()) {      // display GSR
        // The dialog is disposed as soon as its show call returns.
        GettingStartedDialog gettingStarted = new GettingStartedDialog(this);
        gettingStarted.show();
        gettingStarted.dispose();
     }
    }
  }


/*
 * This call constructs all the sub-objects that comprise the user
 * interface by
 * 1)  constructing the top level menu
 * 2)  adding a GridBagLayout that adds each sub-object
 * returns true if successful
 */
 public boolean constructMainGui (String titleString, Vector coreList) {

    setTitle (titleString);
    // The icon is looked up relative to this class's package; any exception while loading it is
    // swallowed, so the frame falls back to the default icon.
    URL imgUrl = getClass ().getResource
       ("../images/bulb48.gif");
    try {
      Image myImage = Toolkit.getDefaultToolkit ().getImage (imgUrl);
      if (myImage != null) {
        myImage.flush ();
        setIconImage (myImage);
      }
    } catch (Exception exc) {}
    // Registering the frame as its own window listener routes the window close button to close
    // through windowClosing.
    addWindowListener (this);

    // begin common code
    Container topContent = getContentPane();
    topContent.setLayout(new BorderLayout());

    Container masterPanel = new JPanel ();
    GridBagLayout masterLayout = new GridBagLayout ();
    masterPanel.setLayout (masterLayout);

    // The menu bar is built first; it only needs the actions created in the constructor.
    setJMenuBar (constructMenuBar ());

    // The status bar has to exist before the toolbar and core explorer, since both receive it as
    // the target for descriptions.
    statusBar = constructStatusBar ();
    JToolBar mainToolBar = constructToolBar (statusBar);
    projectPathBar = constructProjectPathBar();
    coreExploder = constructCoreExploder (coreList, statusBar,
                                          customizeAction, dataSheetAction);
    messageScrollPane = constructMessageScrollPane ();
    // Vertical split with the core explorer on top and the message pane below; the thin divider
    // matches the one in the explorer.
    JSplitPane ip = new JSplitPane (JSplitPane.
                                    VERTICAL_SPLIT, coreExploder, messageScrollPane);

    ip.setDividerSize(2);
    // curRow is post-incremented, so the path bar, separator, split pane and status bar fill rows
    // 0 through 3.
    int curRow = 0;

    // path section
    GridBagConstraints pathConst =
      newGbc (WEST, HORZ, 0, curRow++);
    pathConst.weightx = 1.0;
    masterLayout.setConstraints(projectPathBar, pathConst);
    masterPanel.add(projectPathBar);

    //  add a separator 
    JSeparator  js = new JSeparator();
    GridBagConstraints cbs = newGbc (NORTH, HORZ, 0, curRow++);
    cbs.weightx = 1.0;
    masterLayout.setConstraints(js, cbs);
    masterPanel.add(js);

    // Only the split pane has a vertical weight, so it absorbs all extra height when the frame is
    // resized.
    GridBagConstraints ic = newGbc (WEST, BOTH, 0, curRow++);
    ic.weightx = 1.0;
    ic.weighty = 1.0;
    masterLayout.setConstraints (ip, ic);
    masterPanel.add (ip);

    GridBagConstraints sbc = newGbc (SOUTH, HORZ, 0, curRow++);
    masterLayout.setConstraints(statusBar, sbc);
    masterPanel.add(statusBar);

    // The toolbar sits in the BorderLayout north slot, outside the grid, and cannot be dragged
    // out.
    mainToolBar.setFloatable(false);
    topContent.add(mainToolBar, BorderLayout.NORTH);
    topContent.add(masterPanel, BorderLayout.CENTER);

    // Every path through this method returns true.
    return true; // If constuction successfully done.
  }  // End constructMainGui

/******************************************************************************
 *
 * Builds the File, Project, Core, Web and Help menus.
 */
  protected JMenuBar constructMenuBar () {
    JMenuBar mb = new JMenuBar ();
    String menuStr = I18nMgr.getString
      (gikp + "menu.file", "File");
    String menuExt = I18nMgr.getString
      (gikp + "menu.file.exit", "Exit");
    String menuProject = I18nMgr.getString
      (gikp + "menu.project", "Project");
    String menuUpdateCores = I18nMgr.getString
      (gikp + "menu.project.updateCores", "Update Cores");
    String menuCore = I18nMgr.getString
      (gikp + "menu.core", "Core");
    String menuWeb = I18nMgr.getString
      (gikp + "menu.web", "Web");
    String menuHelp = I18nMgr.getString
      (gikp + "menu.help", "Help");
    String menuHelpOnTheWeb = I18nMgr.getString
      (gikp + "menu.help.helpOnTheWeb",
	      "Help on the Web");


    // ActionMenu.add also applies each CoregenAction's mnemonic and menu icon and registers the
    // created item with that action.
    ActionMenu fileMenu = new ActionMenu (menuStr);
    fileMenu.setMnemonic ('F');
    mb.add (fileMenu);

    fileMenu.add(executeCommandAction);
    fileMenu.add(new JSeparator ());
    // Exit is a plain item with this frame as its listener, so selecting it reaches
    // actionPerformed and then close.
    fileMenu.add(constructMenuItem(exitMenuItem, menuExt, this, 'x'));

    ActionMenu projectMenu = new ActionMenu (menuProject);
    projectMenu.setMnemonic ('P');
    mb.add (projectMenu);
    projectMenu.add(newProjectAction);
    projectMenu.add(openProjectAction);
    // Anonymous ActionMenu subclass that refreshes the two update actions each time the submenu is
    // pressed.
    updateCoresSubMenu = new ActionMenu(menuUpdateCores) {
        // subclass it and intecept the processMouseEvent, so
        // when the menu is being selected, we could check if
        // the current project has been locked.
        public void processMouseEvent(MouseEvent event,
                                      MenuElement path[],
                                      MenuSelectionManager manager) {
            // On a single mouse press while a project is open, locked project properties disable
            // both update actions before the submenu opens; unlocked properties enable them.
            if (event.getClickCount() == 1 &&
                event.getID() == MouseEvent.MOUSE_PRESSED &&
                ProjectManager.inProject())  {
                boolean locked = PropertyManager.projectPropertiesLocked();
                allToLatestAction.setEnabled(! locked);
                customUpdateAction.setEnabled(! locked);
            }
            // The superclass call always runs, so normal menu selection continues whether or not
            // the lock check ran.
            super.processMouseEvent(event, path, manager);
        }
    };
    updateCoresSubMenu.setMnemonic ('U');
    updateCoresSubMenu.add(allToLatestAction);
    updateCoresSubMenu.add(customUpdateAction);
    projectMenu.add(updateCoresSubMenu);

    projectMenu.add(projectOptionsAction);

    ActionMenu coreMenu  = new ActionMenu (menuCore) ;
    coreMenu.setMnemonic ('C');
    mb.add (coreMenu) ;

    coreMenu.add (customizeAction) ;
    coreMenu.add (dataSheetAction) ;
    // The same action object appears in the Core menu, the Web menu and the toolbar, so its
    // enabled state is shared by all three controls.
    coreMenu.add (coreLinxWebAction);

    ActionMenu web = new ActionMenu(menuWeb);
    web.setMnemonic('W');
    mb.add(web);

    web.add(coreLinxWebAction);
    web.add(coregenHomePageWebAction);
    web.add(supportWebAction);
    web.add(ellarelHomePageWebAction);

    ActionMenu help = new ActionMenu(menuHelp);
    help.setMnemonic('H');
    mb.add(help);

    help.add(userGuideAction);

    	// This submenu reuses the Web menu's actions; each add registers another control with the
    	// same action.
    	ActionMenu helpOnTheWeb = new ActionMenu(menuHelpOnTheWeb);
    	helpOnTheWeb.setMnemonic('H');
    	helpOnTheWeb.add(coregenHomePageWebAction);
    	helpOnTheWeb.add(supportWebAction);
    	helpOnTheWeb.add(ellarelHomePageWebAction);
    help.add(helpOnTheWeb);
    help.add(aboutCoregenAction);

    return mb;
  }

  protected JMenuItem constructMenuItem(JMenuItem menuItem,
                                        String string,
                                        ActionListener al) {
    // Integer.MAX_VALUE serves as the "no mnemonic" marker checked in the four-argument overload.
    return constructMenuItem(menuItem, string, al, Integer.MAX_VALUE);
  }

  protected JMenuItem constructMenuItem(JMenuItem menuItem,
                                        String string,
                                        ActionListener al,
                                        int mnemonic) {
      menuItem.setText(string);
      menuItem.addActionListener(al);
      // Any value other than the marker is set as the mnemonic, for example 'x' for Exit.
      if (mnemonic != Integer.MAX_VALUE) menuItem.setMnemonic(mnemonic);
      // Every item built here is also recorded in menuItemVec.
      menuItemVec.addElement(menuItem);
      return menuItem;
  }

/******************************************************************************
 *
 * This constructs all the objects that are part of the toolbar.  All
 * objects are Action objects.
 */
  protected JToolBar constructToolBar (StatusBar ibpa) {
    // The ToolBar receives the status bar so its buttons can report their descriptions.
    JToolBar bb = new ToolBar (ibpa);
    bb.add (newProjectAction);
    bb.add (openProjectAction);
    bb.add (customizeAction) ;
    bb.add(dataSheetAction);
    bb.add(coreLinxWebAction);
    bb.add(supportWebAction);
    return bb ;
  }

  protected ProjectPathBar constructProjectPathBar() {
    // The path bar is given the open-project action.
    return new ProjectPathBar(openProjectAction);
  }

  protected JSplitPane constructCoreExploder (Vector coreList,
                                              StatusBar ibpa,
                                              CustomizeAction customizeAction,
                                              DataSheetAction dataSheetAction) {
// The cores come from the ProjectManager; the GUI uses this
// vector in the constructors for IPTablePanel and IPTreePanel:
    Vector searchSpaceCoreVector = ProjectManager.getCores ();
    // Both panels receive the same vector returned by ProjectManager.getCores.
    iPTablePanel = new IPTablePanel (searchSpaceCoreVector, ibpa,
                                     customizeAction, dataSheetAction);

// We must immediately take the variable "iPTablePanel" and make it a
// variable of IPTreePanel:
    iPTreePanel = new IPTreePanel (iPTablePanel, searchSpaceCoreVector);

    JSplitPane ex = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT,
                                    iPTreePanel, iPTablePanel);
    ex.setDividerSize(2);
    return ex ;
  }

  protected MessageScrollPane constructMessageScrollPane () {
    // Assigns the field and returns it; constructMainGui then stores the same object again.
    messageScrollPane = new MessageScrollPane (new MessagePane ());
    return messageScrollPane;
  }

  protected StatusBar constructStatusBar () {
    StatusBar ib = new StatusBar ();
    ib.setBorder (new EtchedBorder ());
    return ib ;
  }

  protected JSplitPane getCoreExploder () { return coreExploder ; }

  protected MessageScrollPane getMessageScrollPane () {
      return messageScrollPane ;
  }

/******************************************************************************
 *
 * This can be special cased for this extension.  It sends
 * the END command to the command listener.
 */

  protected void close() {
    // Subclass hook that runs before the END command is sent.
    aboutToBeDestroyed ();
    EncoreEvent endEvent = new EncoreEvent(this, "END");

    try {
      // The END event names this frame as its source; an EncoreException is reported through
      // MessageManager as a message of level 1.
      commandListener.executeCommand(endEvent);
    } catch (EncoreException e) {
      MessageManager.displayMessage
        (mikp + "endCommandFailed", 1,
         "END command failed");
    }
  }

  public void finalizeUponExit (){
    // Hides the frame, waits one second, then disposes of it and releases its native resources.
    setVisible (false);

    Thread.currentThread ().yield ();
    try { Thread.sleep (1000); } catch (Exception exc) {}
    dispose();
  }
  /**
   * Empty by default; subclasses override it to act before close sends END.
   */
  protected void aboutToBeDestroyed () {}

  protected JMenuItem getExitMenuItem() {
    return exitMenuItem;
  } /*end getExitMenuItem*/

  /**
   * Builds constraints with only anchor, fill and grid cell set; callers add weights afterwards
   * where they need them.
   */
  public GridBagConstraints newGbc (int anchor, int fill,
                                    int gridx, int gridy) {
    GridBagConstraints ic = new GridBagConstraints ();
    ic.anchor = anchor;
    ic.fill = fill;
    ic.gridx = gridx;
    ic.gridy = gridy;
    return ic;
  }

  /**
   * Must be called after construction, because iPTablePanel only exists once constructMainGui has
   * run; the listener is passed on to the table panel and the execute command action.
   */
  public void setCommandListener (CommandListener commandListener) {
    this.commandListener = commandListener;
    iPTablePanel.setCommandListener (commandListener);
    executeCommandAction.setCommandListener(commandListener);
  }

/******************************************************************************
 *
 * This is a listener hook that closes the GUI when the exit menu
 * item is selected.
 */
  public void actionPerformed (ActionEvent e) {
    // Only the Exit item leads to close; other sources are ignored.
    if (e.getSource () == getExitMenuItem ())
      close  ();
  }

/******************************************************************************
 *
 * These are methods of the project listener interface.  These should
 * be overridden, as necessiary, and called by subclasses.
 */

  /* called when a new project has been created. (not opened) */
  public void projectNew () {
    // A new project only refreshes the path bar; actions are enabled in projectChanged.
    projectPathBar.update();
  }    

  /**
   * Re-enables the actions that show disabled with no project, rechecks the table's actions, gives
   * the tree the current cores and refreshes the path bar.
   */
  public void projectChanged () {
    allToLatestAction.setEnabled (true);
    customUpdateAction.setEnabled (true);
    projectOptionsAction.setEnabled (true);
    if (iPTablePanel != null)
      iPTablePanel.checkDependentActions ();
    if (iPTreePanel != null)
      iPTreePanel.setCores (ProjectManager.getCores ());
    projectPathBar.update();
  }  
    
  /**
   * Forwards property changes to the table panel when it exists and always to the path bar.
   */
  public void projectPropertyChanged() {
    if (iPTablePanel != null)
      iPTablePanel.projectPropertyChanged();
    projectPathBar.projectPropertyChanged();
  }    
    
  public void itemStateChanged (ItemEvent e) {}
  public void windowActivated (WindowEvent e) {}
  public void windowClosed (WindowEvent e) {}
  public void windowDeactivated (WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowIconified (WindowEvent e) {}
  public void windowOpened (WindowEvent e) {}
  /**
   * Closing the window takes the same path as the Exit menu item.
   */
  public void windowClosing (WindowEvent e) {
    close ();
  }
}
