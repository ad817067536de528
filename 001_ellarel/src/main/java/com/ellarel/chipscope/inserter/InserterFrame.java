/*
 * Main window of the core inserter application: it builds the menus, the toolbar and a split view
 * of the inserter panel over a message panel, then wires itself to the project model and the
 * design manager. Events from the project model keep the Remove Unit submenu, the title and the
 * recent-file menu in step with the project. Slow work, such as building the netlist and
 * generating cores, runs on background threads bracketed by requestWaitCursor and
 * releaseWaitCursor, which share a nesting counter and a mouse-swallowing glass pane. Core
 * insertion is chained: a netlist thread finishes, then validation runs on the event thread, then
 * generation runs on its own thread. Actions that would discard the open project first pass
 * through saveProjectChangesWarning, and CmdLineArgs.getMode() decides which menus and toolbar
 * buttons exist.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.FlatButton;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.common.gui.IconList;
import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.gui.MessagePanel;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class InserterFrame extends JFrame {
  /**
   * Reacts to project model events: adding an ILA Pro, ATC or ATC2 unit, or removing a model,
   * rebuilds the Remove Unit submenu, and a rename retitles the window. The empty handlers exist
   * because the interface requires every method, and those events need no action here.
   */
  class InserterProjectChangeListener implements ProjectChangeListener {
    public void newILAProModel(ProjectChangeEvent event) {
      updateUnitMenuItems();   
    }
    
    public void newATCModel(ProjectChangeEvent event) {
      updateUnitMenuItems();         
    }
    
    public void newATC2Model(ProjectChangeEvent event) {
      updateUnitMenuItems();               
    }
    
    public void newICONModel(ProjectChangeEvent event) {  
    }
    
    public void newDeviceModel(ProjectChangeEvent event) {
    }
    
    public void newProject(ProjectChangeEvent event) {
    }
    
    public void projectRenamed(ProjectChangeEvent event) {
      // The new project name travels as the event argument; the outer projectRenamed decides the
      // title and whether the recent list is refreshed.
      InserterFrame.this.projectRenamed(event.getArg().toString());
    }
    
    public void projectLoaded(ProjectChangeEvent event) {
    }
    
    public void projectSaved(ProjectChangeEvent event) {
    }
    
    public void recentFilterListChanged(ProjectChangeEvent event) {
    }
    
    public void modelRemoved(ProjectChangeEvent event) {
      updateUnitMenuItems();       
    }
  }
  
  private InserterProjectChangeListener projectChangeListener = new InserterProjectChangeListener();//the proj change listener
  private PreferencesDialog preferencesDialog = null; //Edit>Preferences dialog
  /**
   * Set in init once the frame is wired, so getInstance returns null until a frame has been
   * constructed.
   */
  private static InserterFrame instance = null;
  /**
   * Built in init; endEdif2Ngd pushes each newly parsed design into it.
   */
  private HierarchyBrowserDialog hierarchyBrowser = null;
  private DesignManager designManager = DesignManager.getInstance(); 

  /**
   * Listens to DesignManager Events 
   *
   */
  class DesignManagerListener implements ActionListener {
    public void actionPerformed(ActionEvent ae) {
      if (ae.getActionCommand().equals("BEGIN_EDIF2NGD")) 
	beginEdif2Ngd();
      if (ae.getActionCommand().equals("END_EDIF2NGD")) 
	endEdif2Ngd();
      if (ae.getActionCommand().equals("EDIF_CHANGED"))		 
	edifChanged();
      if (ae.getActionCommand().equals("BAD_EDIF_TIMESTAMP")) 
	badEdifTimestamp();
    }
      
    
    /**
     * Takes one level of the wait cursor; the matching END_EDIF2NGD handler releases it, so the
     * counter only stays balanced when the design manager sends both events.
     */
    private void beginEdif2Ngd() {
      requestWaitCursor();
    }
    
    private void endEdif2Ngd() {
      // A null design means parsing failed; the browser still receives the null, and the design
      // manager is then disabled so later steps see no valid netlist.
      DesignComponentNode top = DesignManager.getInstance().getDesign();
      hierarchyBrowser.setDesign(top);      
      if (top == null) {
	MessageManager.out.println(1,"Could not parse design. Could it be encrypted or corrupt?");
	DesignManager.getInstance().enableDesignManager(false);
      }
      releaseWaitCursor();
    }
    
    /**
     * Returns the index of the chosen button in options, or JOptionPane.CLOSED_OPTION (-1) if the
     * dialog is closed without a choice; the first option is the default selection, so options
     * must not be empty.
     */
    private int showMessage(String title, 
			    String message,
			    String[] options,
			    int messageType) {
      
      Object[] containerOptions = (Object[]) options;
      int result = JOptionPane.showOptionDialog(InserterFrame.this,
						message,
						title,
						JOptionPane.DEFAULT_OPTION,           
						messageType, 
						null,                          
						containerOptions,                              
						containerOptions[0]);
      return result;
    }

    /**
     * The design manager is disabled before the dialog opens and re-enabled only when OK (index 0)
     * is chosen; Cancel (1) or closing the dialog (-1) leaves it disabled.
     */
    private synchronized void badEdifTimestamp() {
      String message =  "Netlist timestamp is later than the System time.\n"+
      "Please check your system time and the netlist\n" +
	  "modification time then press OK to continue";
      String log =  "Netlist/System timestamp mismatch";
      String title = "Netlist Timestamp";
      String[] options = new String[] {"OK", "Cancel"};
      DesignManager.getInstance().enableDesignManager(false);
      MessageManager.out.println(1,log);
      int result = showMessage(title,message,options,JOptionPane.ERROR_MESSAGE);
      if (result == 0) //OK 
	DesignManager.getInstance().enableDesignManager(true);
    }
    
    /**
     * Only logs at level 0 and shows a one-button notice; the dialog result is discarded, so
     * nothing is rebuilt from this method itself.
     */
    private void edifChanged() {
      String title = "Netlist Changed";
      String message = "Netlist change detected: Press OK to refresh the netlist in memory";
      String log = "Netlist timestamp changed - rebuilding design" ;
      String[] options = new String[] {"OK"};
      MessageManager.out.println(0,log);
      showMessage(title,message,options,JOptionPane.WARNING_MESSAGE);       
    }
  }
    
      
  private DesignManagerListener designManagerListener = new DesignManagerListener();
  
  /**
   * Nesting depth of outstanding wait-cursor requests: the cursor changes only on the step from 0
   * to 1 and is restored only on the step from 1 back to 0.
   */
  private int waitCursorCount = 0;

  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  TitledBorder titledBorder1;
  JMenuBar menuBar = new JMenuBar();
  JMenu fileMenu = new JMenu();
  Border border1, border2;
  TitledBorder titledBorder2;
  JMenuItem openMenuItem = new JMenuItem();
  JMenuItem saveMenuItem = new JMenuItem();
  JMenu insertMenu = new JMenu();
  JMenuItem insertMenuItem = new JMenuItem();
  JMenu helpMenu = new JMenu();
  JMenuItem aboutMenuItem = new JMenuItem();
  JMenuItem saveAsMenuItem = new JMenuItem();
  JMenu editMenu = new JMenu();
  JMenuItem editPreferences = new JMenuItem();
  JMenuItem newMenuItem = new JMenuItem();
  JMenuItem exitMenuItem = new JMenuItem();
  JMenu recentMenu = new JMenu();
  JPanel centerPanel = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  JSplitPane splitpane = new JSplitPane();
  MessagePanel messagePanel = new MessagePanel();
  InserterPanel inserterPanel = new InserterPanel();
  JMenu toolsMenu = new JMenu();
  JMenuItem chipscopeMenuItem = new JMenuItem();
  JToolBar toolbar = new JToolBar();
  JMenuItem newILAMenuItem = new JMenuItem();
  JMenu removeILAMenuItem = new JMenu();
  JMenuItem refreshMenuItem = new JMenuItem();
  private JMenuItem newATCMenuItem = new JMenuItem();
  private JMenuItem newATC2MenuItem = new JMenuItem();
  
  /**
   * jbInit must run before init, because init adds listeners and toolbar buttons to components
   * that jbInit lays out; an exception is only printed, leaving the frame partly set up.
   */
  public InserterFrame() {
    try {
      jbInit();
      init("");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public InserterFrame(String title) {
    try {
      jbInit();
      init(title);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Copies the frame bounds and both split-pane divider positions into the preferences model; exit
   * writes the preference file right after this call.
   */
  private void updateWindowLocationPreferences() {
    PreferencesModel.getInstance().setApplicationFrameRect(this.getBounds(), false);
    PreferencesModel.getInstance().setMessagePanelDivider(splitpane.getDividerLocation(), false);
    PreferencesModel.getInstance().setNavigatorPanelDivider(inserterPanel.splitpane.getDividerLocation(), false);
  }
  
  /**
   * Initalize method call by the constructor only.
   */
  public void init(String title) {
    this.setTitle(title);
    setIcon();

    InserterProjectModel.getInstance().addProjectChangeListener(projectChangeListener);
    setRecentFileListMenu();
    
    // The close box does nothing by itself; windowClosing routes it through exit(), which can
    // still be vetoed by the save prompt.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e) {
        exit();
      }
    });
    
    // Set up event sinker
    this.getGlassPane().setVisible(false);
    // An empty mouse listener makes the glass pane consume mouse events, so while it is visible
    // during a wait cursor, clicks never reach the components beneath.
    this.getGlassPane().addMouseListener(new MouseAdapter() { });
    
    buildToolbar();
    
    // From here on, getInstance returns this frame, which CoregenThread and the insert menu item
    // rely on.
    instance = this;

    // create hierarchy browser
    hierarchyBrowser = new HierarchyBrowserDialog(this,true);
    try {
      // Sets the global look and feel and reapplies it to the browser, which was created before
      // the call; any failure is ignored and the browser keeps its current look.
      UIManager.setLookAndFeel(InserterGlobals.LOOKANDFEEL);
      SwingUtilities.updateComponentTreeUI(hierarchyBrowser);
      hierarchyBrowser.postUIUpdate();
    }
    catch (Exception e) {
    }

    // From now on, design manager events drive the wait cursor, the browser's design and the
    // netlist warning dialogs.
    DesignManager.getInstance().addActionListener(designManagerListener);
    
	// cycle Debug level on Shift+F12 key
	ActionListener actionListener = 
	new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
        // Cycles the debug level through 0 to 5: at level 5, adding one gives 6, which wraps back
        // to 0.
        int debug = InserterUtil.getDebugLevel()+1;
        if (debug > 5)
          debug = 0;
        InserterUtil. setDebugLevel(debug);
        MessageManager.out.println("Set Debug Level "+debug);
      }
    };
    // The final true makes the stroke fire on key release, and WHEN_IN_FOCUSED_WINDOW makes it
    // work wherever focus sits inside the frame.
    KeyStroke f12ksDebug = KeyStroke.getKeyStroke(KeyEvent.VK_F12,InputEvent.SHIFT_MASK,true);
    
    getRootPane().registerKeyboardAction(actionListener,f12ksDebug,
					 JComponent.WHEN_IN_FOCUSED_WINDOW);
    
  }

  /**
   * Proceeds only when the save prompt was not cancelled (-1); preferences are captured before
   * dispose, while the frame and split panes still report their sizes, then the VM is stopped.
   */
  final void exit() {
    // ask the user to save the project if needed before exit
    if (saveProjectChangesWarning() != -1) {
      // update and write preferences
      updateWindowLocationPreferences();
      PreferencesModel.getInstance().writePreferenceFile();
      
      this.dispose();
      System.exit(0);              
    }
  }
  
  private void setIcon() {
    setIconImage(IconList.getImage("icons/cspro_inserter.gif"));
  }
  
  /**
   * Updates unit menu items based on on number of units. Called after changing project
   */
  public void updateUnitMenuItems() {
    int unitCount;
    JMenuItem menuItem;
    newILAMenuItem.setEnabled(true);
    removeILAMenuItem.setEnabled(false);
    removeILAMenuItem.removeAll();
    
    unitCount = InserterProjectModel.getInstance().getUnitCount();
    
    if (unitCount > 0) {
      removeILAMenuItem.setEnabled(true);
      for (int i=0; i<unitCount; i++) {
        menuItem = getILAUnitMenuItem(i);
        removeILAMenuItem.add(menuItem);
      }
      removeILAMenuItem.setEnabled(true);
    }
    
    if (unitCount >= 15)
      newILAMenuItem.setEnabled(false);
  }
  
  /**
   * The unit index is stored as the item's action command and parsed back when the item is chosen,
   * so each item removes the unit it was built for.
   */
  private JMenuItem getILAUnitMenuItem(int unit) {
    JMenuItem menuItem = new JMenuItem("Unit "+unit);
    menuItem.setActionCommand(Integer.toString(unit));
    menuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        int unit = Integer.parseInt(evt.getActionCommand());  
        removeUnit(unit);
      }
    });    
    return menuItem;
  }
  
  /**
   * Background netlist build: it copies the device model's design file and output directory into
   * the design manager, then runs makeNgo when checkTimestamp is set or refreshNgo otherwise. Its
   * final step releases the wait cursor that makeBrowserNGO took.
   */
  static class MakeNGOThread extends Thread {
    private final InserterFrame frame; 
    private boolean checkTimestamp; 
    
    public MakeNGOThread(InserterFrame frame, boolean checkTimestamp) {
      this.frame = frame;
      this.checkTimestamp = checkTimestamp;
    } 
    
    public void run() {
      
      // delay a tad
      try {
        // sleep is static, so this pauses the running thread; an interruption only shortens the
        // 500 ms pause.
        Thread.currentThread().sleep(500); 
      }
      catch (Exception e) {
      } 

      DeviceModel deviceModel = InserterProjectModel.getInstance().getDeviceModel();
      String designInputFile = deviceModel.getDesignInputFile();
      String outputDirectory = deviceModel.getOutputDirectory();
      DesignManager.getInstance().setEdifFile(designInputFile);
      DesignManager.getInstance().setOutputDirectory(outputDirectory);
      
	  if (checkTimestamp)
        DesignManager.getInstance().makeNgo();
      else
        DesignManager.getInstance().refreshNgo();

      frame.releaseWaitCursor();
    }
  }
  
  /**
   * Takes one wait-cursor level before starting the thread that releases it; the thread is
   * returned so insertCore can wait for it to finish.
   */
  final Thread makeBrowserNGO(boolean checkTimestamp) {
    requestWaitCursor();
    MakeNGOThread thread = new MakeNGOThread(this,checkTimestamp);
    thread.start();
    return thread;
  }
  
  public static InserterFrame getInstance() {
    return instance;
  }
  
  public HierarchyBrowserDialog getHierarchyBrowser() {
    return hierarchyBrowser;
  }
  
  /**
   * Request wait cursor by adding a thread to SwingUtilities.invokeLater
   */
  public void requestWaitCursor() {
    waitCursorCount ++;
    
    if(waitCursorCount > 1)
      return;
    
    if (SwingUtilities.isEventDispatchThread()) {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      getGlassPane().setVisible(true);
      getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
    else  {
      SwingUtilities.invokeLater(new Thread() {
        public void run() {
          setCursor(new Cursor(Cursor.WAIT_CURSOR));
          getGlassPane().setVisible(true);
          getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
      });
    }
  }
  
  /**
   * Releases wait cursor by adding a thread to SwingUtilities.invokeLater
   */
  public void releaseWaitCursor() {
    waitCursorCount --;
    if (waitCursorCount == 0) { 
      if (SwingUtilities.isEventDispatchThread()) {
        setCursor(Cursor.getDefaultCursor());
        getGlassPane().setCursor(Cursor.getDefaultCursor());
        getGlassPane().setVisible(false);
      }
      else  {
        SwingUtilities.invokeLater(new Thread() {
          public void run() {
            setCursor(Cursor.getDefaultCursor());
            getGlassPane().setCursor(Cursor.getDefaultCursor());
            getGlassPane().setVisible(false);
          }
        });
      }
    }
  }
    
  /**
   * Moves only when the inserter panel currently shows a panel; with none, the toolbar button does
   * nothing.
   */
  private void next() {
    // move to next visible panel
    if (inserterPanel.getVisiblePanel() != null)
      inserterPanel.fireNextPanelEvent();
  }
  
  private void previous() {
    // move to previous visible panel
    if (inserterPanel.getVisiblePanel() != null)
      inserterPanel.firePreviousPanelEvent();
  }

  /**
   * Each button gets its own ToolBarActionListener, and the action command picks the handler.
   * Turning off request-focus keeps a toolbar click from pulling focus out of the field being
   * edited.
   */
  private void addToolbarButton(String filename,String tip,String action) {
    ImageIcon icon = new ImageIcon(filename);
    if (icon != null) {
      JButton button = new FlatButton(icon);
      button.addActionListener(new ToolBarActionListener());
      button.setText("");
      button.setToolTipText(tip);
      button.setIcon(icon);
      button.setActionCommand(action);
      button.setRequestFocusEnabled(false);
      toolbar.add(button);
    }
  }

  /**
   * Mode 0 gets the full set; any other mode leaves out New, Open and Insert Core, matching the
   * reduced menus in addMenus.
   */
  private void buildToolbar() {

    String dir = InserterGlobals.ICONDIRECTORY;
    
    if (CmdLineArgs.getMode() == 0) {
      
      addToolbarButton(StaticUtil.getPath(dir,"new.gif"),
          "Create New Project","NewProject");
      addToolbarButton(StaticUtil.getPath(dir,"open.gif"),
          "Open Project","OpenProject");
      addToolbarButton(StaticUtil.getPath(dir,"save.gif"),
          "Save Project","SaveProject");
    
      toolbar.add(Box.createHorizontalStrut(15));
    
      addToolbarButton(StaticUtil.getPath(dir,"backward.gif"),
          "Previous Screen","Previous");
      addToolbarButton(StaticUtil.getPath(dir,"forward.gif"),
          "Next Screen","Next");
    
      toolbar.add(Box.createHorizontalStrut(15));
    
      addToolbarButton(StaticUtil.getPath(dir,"insert.gif"),
          "Insert Core Into Design","InsertCore");
    
      toolbar.add(Box.createHorizontalGlue());
    
      addToolbarButton(StaticUtil.getPath(dir,"about.gif"),
          "About ChipScope Pro Core Inserter","AboutProgram");
    } else {
      addToolbarButton(StaticUtil.getPath(dir,"save.gif"),
                       "Save Project","SaveProject");
          
      toolbar.add(Box.createHorizontalStrut(15));

      addToolbarButton(StaticUtil.getPath(dir,"backward.gif"),
                       "Previous Screen","Previous");
      addToolbarButton(StaticUtil.getPath(dir,"forward.gif"),
                       "Next Screen","Next");

      toolbar.add(Box.createHorizontalStrut(15));

      toolbar.add(Box.createHorizontalGlue());

      addToolbarButton(StaticUtil.getPath(dir,"about.gif"),
                       "About ChipScope Pro Core Inserter","AboutProgram");
    }
    
  }

  /**
   * Brackets core generation with a wait cursor taken through the static instance rather than the
   * stored frame, so generation runs off the event thread while the window stays blocked to
   * clicks.
   */
  static class CoregenThread extends Thread {
    private final InserterFrame frame; 
    public CoreGenerator coreGenerator;

    public CoregenThread(InserterFrame frame, CoreGenerator coreGenerator) {
      this.frame = frame;
      this.coreGenerator = coreGenerator;
    }

    public void run() {
      InserterFrame.getInstance().requestWaitCursor();             
      coreGenerator.generateCores();  
      InserterFrame.getInstance().releaseWaitCursor();             
    }
  }
  
  /**
   * Requires at least one unit as well as valid signals: with zero units it returns false even
   * when every signal check passes.
   */
  private boolean assertValidConnections() {
    boolean valid = InserterUtil.assertAllSignalsValid();
    if (InserterProjectModel.getInstance().getUnitCount() >= 1 && valid) 
      return true;
    else
      return false;
  }
  
  /**
   * Runs on the event thread after the netlist thread has finished. Either failed check logs an
   * error at level 1 and stops before any thread starts.
   */
  final void insertCoreDelayed() {
    if (!DesignManager.getInstance().isValidNetlist()) {
      MessageManager.out.println(1,
        "ERROR: Can not generate core. Make sure a valid design file has been specified in the Device Panel");
      return;
    }
    
    if (!assertValidConnections()) {
      MessageManager.out.println(1,
        "ERROR: Can not generate core. Make sure ALL channels are connected to valid signals");
      return;
    }
    
    CoreGenerator coreGenerator = new CoreGenerator();
    Thread thread = new CoregenThread(this,coreGenerator);
    thread.start();
  }
        
  /**
   * Builds or checks the netlist (with the timestamp check), waits for that thread on a helper
   * thread so the event thread stays free, then hands validation and generation back to the event
   * thread.
   */
  public void insertCore() {    
    Thread thread = new Thread() {
      public void run() {
		Thread makeThread = makeBrowserNGO(true);
              
		// Wait until ngo files are made
		while (makeThread.isAlive()) {
		  try {
			Thread.currentThread().sleep(250); 
		  }
		  catch (Exception e) {
		  }
	    }
        
		// Start insert core action in awt thread            
		SwingUtilities.invokeLater(new Runnable() {
		  public void run() {
			insertCoreDelayed();
	      }
        });
      }        
    };    
    thread.start();
  }
    
  /**
   * Asks to save a changed project. Returns -1 if the user cancels.
   */
  private int saveProjectChangesWarning() {
    int result = JOptionPane.YES_OPTION;
    String projectName = InserterProjectModel.getInstance().getProjectName();
    if (projectName.length() == 0)
      projectName = "Untitled";
    // warn about changes to the original project file
    if (InserterProjectModel.getInstance().modelHasChanged()) {
      result = JOptionPane.showConfirmDialog(this,"Save changes to " + projectName + "?", 
        "Ellarel ChipScope Core Inserter",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
      // cancel if the user selects YES but saveProject() returns no value
      if ((result == JOptionPane.YES_OPTION) && (saveProject() == null))
        return -1;
      if (result == JOptionPane.CANCEL_OPTION)
        result = -1;
    }
    return result;
  }

  /**
   * Rebuilds the Recent submenu from the preference list each time; an empty list disables it.
   * Each item's action command holds the full path it opens.
   */
  void setRecentFileListMenu() {
    List recentFileList = PreferencesModel.getInstance().getRecentFileList();
    
    recentMenu.removeAll();
    
    if (recentFileList.size() == 0)
      recentMenu.setEnabled(false);
    else
      recentMenu.setEnabled(true);
    
    
    for (Iterator it = recentFileList.iterator(); it.hasNext();) {
      String recentFile = (String)it.next();
      JMenuItem item = new JMenuItem();
      item.setText(recentFile);
      item.setActionCommand(recentFile);
      item.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          if (saveProjectChangesWarning() != -1) {
            // The path is split into a parent directory ending in the separator and a bare file
            // name, the form readProjectFile takes; e.g. /p/a.cdc gives "/p/" and "a.cdc".
            File f = new File(evt.getActionCommand());
            String acdFile = f.getName();
            String dir = f.getParent() + File.separator;
            InserterProjectModel.getInstance().readProjectFile(dir,acdFile);
            updateUnitMenuItems();
          }
        }
      });
      recentMenu.add(item);
    }    
  }

  private void newProject() {
    if (saveProjectChangesWarning() != -1) {
      InserterProjectModel.getInstance().newProject();
      updateUnitMenuItems();
    }
  }
  
  void newMenuItem_actionPerformed(ActionEvent e) {
    newProject();
  }
  
  /**
   * The file dialog is modal, so show returns only after a choice; getFile is null on cancel, in
   * which case nothing is loaded and the last directory is kept.
   */
  private void openProject() {
    if (saveProjectChangesWarning() != -1) {   
      FileDialog fd = new FileDialog(this,"Open Project",FileDialog.LOAD);
      fd.setDirectory(PreferencesModel.getInstance().getLastDirectory());      
      fd.setFile("*.cdc");
      fd.show();
      
      String projFile;
      if ((projFile = fd.getFile()) != null) {
        String dir = fd.getDirectory();
        InserterProjectModel.getInstance().readProjectFile(dir,projFile);
        updateUnitMenuItems();
        PreferencesModel.getInstance().setLastDirectory(dir,false);
      }
    }
  }
  
  /**
   * Starts in the project's own directory, or the last used one if there is none. Returns the
   * chosen file name, or null on cancel, which saveProjectChangesWarning treats as an aborted
   * save.
   */
  private String saveProjectAs() {
    FileDialog fd = new FileDialog(this,"Save Project",FileDialog.SAVE);
    String dir = InserterProjectModel.getInstance().getProjectPath();
    if (dir == null || dir.length() == 0)
      dir = PreferencesModel.getInstance().getLastDirectory();
    fd.setFile("*.cdc");
    fd.setDirectory(dir);
    fd.show();
        
    String acd = fd.getFile();
    if (acd != null) {
      dir = fd.getDirectory();
      InserterProjectModel.getInstance().writeProjectFile(dir, acd);        
      PreferencesModel.getInstance().setLastDirectory(dir,true);
    }
    return acd;
  }
  
  /**
   * A project without a name has never been saved, so it falls back to Save As; otherwise it
   * writes over the current path and name and returns that name.
   */
  public String saveProject() {
    String dir = InserterProjectModel.getInstance().getProjectPath();
    String projectName = InserterProjectModel.getInstance().getProjectName();
    if (projectName.equals(""))
      return saveProjectAs();
    else {
      InserterProjectModel.getInstance().writeProjectFile(dir,projectName);
      return projectName;
    }                    
  }
  
  void openMenuItem_actionPerformed(ActionEvent e) {
    openProject();
  }
  
  /**
   * Created on first use and reused afterwards, so the dialog keeps its state between openings.
   */
  void editPreferences_actionPerformed(ActionEvent e) {
    if (preferencesDialog == null)
      preferencesDialog = new PreferencesDialog(this,"Edit Preferences",true);
    preferencesDialog.setVisible(true);
  }
  
  void saveMenuItem_actionPerformed(ActionEvent e) {
    saveProject();
  }
  
  void saveAsMenuItem_actionPerformed(ActionEvent e) {
    saveProjectAs();
  }
  
  /**
   * Sends a closing event instead of calling exit directly, so Exit goes through the same
   * windowClosing path and save prompt as the close box.
   */
  void exitMenuItem_actionPerformed(ActionEvent e) {
    dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
  }
  
  void insertMenuItem_actionPerformed(ActionEvent e) {
    InserterFrame.getInstance().insertCore();
  }
        
  void aboutMenuItem_actionPerformed(ActionEvent e) {
    aboutProgram();
  }
  
  /**
   * Centres the dialog over the frame: a frame at (100,100) sized 800x600 with a 400x300 dialog
   * puts the dialog at (300,250).
   */
  private void aboutProgram() {
    AboutDialog aboutDialog;
    
    aboutDialog = new AboutDialog(GuiUtilities.getParentFrame(this));
    Point loc = this.getLocation();
    loc.x += (this.getWidth() - aboutDialog.getWidth()) / 2;
    loc.y += (this.getHeight() - aboutDialog.getHeight()) / 2;
    aboutDialog.setLocation(loc);
    aboutDialog.show();    
  }

  /**Creates an ILAProModel.
   * 
   */
  public void createNewILAProUnit( ) {
    InserterProjectModel.getInstance().newILAProModel();
  }
  
  /**Creates an ATCModel.
   * 
   */
  public void createNewATCUnit( ) {
    InserterProjectModel.getInstance().newATCModel();
  }
  
  /**Creates an ATC2Model.
   * 
   */
  public void createNewATC2Unit( ) {
    InserterProjectModel.getInstance().newATC2Model();
  }
  
  public void removeUnit(int i) {
    InserterProjectModel.getInstance().removeUnitModel(i);
  }
  
  void newILAMenuItem_actionPerformed(ActionEvent e) {
    createNewILAProUnit();
  }

  void newATCMenuItem_actionPerformed(ActionEvent e) {
    createNewATCUnit();
  }
  
  void newATC2MenuItem_actionPerformed(ActionEvent e) {
    createNewATC2Unit();
  }

  void refreshMenuItem_actionPerformed(ActionEvent e) {
    makeBrowserNGO(false);
  }
  
  /**
   * An empty name resets the title without touching the recent list; a real name also refreshes
   * the Recent menu and writes the preference file at once.
   */
  private void projectRenamed(String projectName) {
    if (projectName.equals(""))
      setTitle("ChipScope Pro Core Inserter");
    else {
      setTitle("ChipScope Pro Core Inserter" + " [" + projectName + "]");
      setRecentFileListMenu();
      PreferencesModel.getInstance().writePreferenceFile();
    }
  }
  
  /**
   * Configures every menu item and then attaches only those the mode allows; items left out in
   * other modes are still configured but never shown.
   */
  private void addMenus() {

    fileMenu.setMnemonic('F');
    fileMenu.setText("File");
    openMenuItem.setMnemonic('O');
    openMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(79, java.awt.Event.CTRL_MASK, false));
    openMenuItem.setText("Open Project");
    openMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        openMenuItem_actionPerformed(e);
      }
    });
    saveMenuItem.setMnemonic('S');
    saveMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(83, java.awt.Event.CTRL_MASK, false));
    saveMenuItem.setText("Save");
    saveMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveMenuItem_actionPerformed(e);
      }
    });
    insertMenu.setMnemonic('I');
    insertMenu.setText("Insert");
    insertMenuItem.setMnemonic('I');
    insertMenuItem.setText("Insert Core");
    insertMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        insertMenuItem_actionPerformed(e);
      }
    });
    helpMenu.setMnemonic('H');
    helpMenu.setText("Help");
    aboutMenuItem.setMnemonic('A');
    aboutMenuItem.setText("About ChipScope Pro Core Inserter");
    aboutMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        aboutMenuItem_actionPerformed(e);
      }
    });
    saveAsMenuItem.setMnemonic('A');
    saveAsMenuItem.setText("Save As");
    saveAsMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveAsMenuItem_actionPerformed(e);
      }
    });
    editMenu.setMnemonic('E');
    editMenu.setText("Edit");
    editPreferences.setMnemonic('P');
    editPreferences.setText("Preferences");
    editPreferences.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        editPreferences_actionPerformed(e);
      }
    });
    newMenuItem.setMnemonic('N');
    newMenuItem.setText("New");
    newMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        newMenuItem_actionPerformed(e);
      }
    });
    exitMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        exitMenuItem_actionPerformed(e);
      }
    });
    recentMenu.setMnemonic('R');
    recentMenu.setText("Recent");

  centerPanel.setLayout(borderLayout3);
    toolsMenu.setMnemonic('T');
    toolsMenu.setText("Tools");
    
    toolbar.setFloatable(false);
    
    newILAMenuItem.setActionCommand("newILAUnit");
    newILAMenuItem.setMnemonic('I');
    newILAMenuItem.setText("New ILA Unit");
    newILAMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        newILAMenuItem_actionPerformed(e);
      }
    });
    
    removeILAMenuItem.setMnemonic('R');
    removeILAMenuItem.setText("Remove Unit");
    removeILAMenuItem.setEnabled(false);

    refreshMenuItem.setText("Refresh Netlist");
    refreshMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        refreshMenuItem_actionPerformed(e);
      }
    });
    
    newATC2MenuItem.setActionCommand("newATC2Unit");
    newATC2MenuItem.setText("New ATC2 Unit");
    newATC2MenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        newATC2MenuItem_actionPerformed(e);
      }
    });

    newATCMenuItem.setActionCommand("newATCUnit");
    newATCMenuItem.setText("New ILA/ATC Unit");
    newATCMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        newATCMenuItem_actionPerformed(e);
      }
    });

    exitMenuItem.setMnemonic('X');
    exitMenuItem.setText("Exit");
    exitMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(88, java.awt.Event.CTRL_MASK, false));
    
    // Mode 0 gets New, Open, Recent and the Insert menu; other modes keep only save, refresh and
    // exit in File.
    if (0 == CmdLineArgs.getMode()) {
      menuBar.add(fileMenu);
      menuBar.add(editMenu);
      
      menuBar.add(insertMenu);        
      menuBar.add(helpMenu);
      
      fileMenu.add(newMenuItem);
      fileMenu.add(openMenuItem);
      fileMenu.add(saveMenuItem);
      fileMenu.add(saveAsMenuItem);
      fileMenu.addSeparator();
      fileMenu.add(refreshMenuItem);
      fileMenu.addSeparator();
      fileMenu.add(exitMenuItem);
      fileMenu.addSeparator();
      fileMenu.add(recentMenu);
      
      insertMenu.add(insertMenuItem);
    }
    else {
      menuBar.add(fileMenu);
      menuBar.add(editMenu);
      
      menuBar.add(helpMenu);
      
      fileMenu.add(saveMenuItem);
      fileMenu.add(saveAsMenuItem);
      fileMenu.addSeparator();
      fileMenu.add(refreshMenuItem);
      fileMenu.addSeparator();
      fileMenu.add(exitMenuItem);
    }
    
    // The Edit menu is the same in every mode.
    editMenu.add(newILAMenuItem);
    editMenu.add(newATC2MenuItem);
    editMenu.add(newATCMenuItem);
    editMenu.add(removeILAMenuItem);
    editMenu.addSeparator();
    editMenu.add(editPreferences);
    
    helpMenu.add(aboutMenuItem);
    
  }
  
  /**
   * Called first by both constructors; addMenus runs before setJMenuBar so the bar is complete
   * when it is installed.
   */
  private void jbInit() throws Exception {
    addMenus();
    titledBorder1 = new TitledBorder("");
    border1 = BorderFactory.createEmptyBorder(0,5,5,5);
    border2 = BorderFactory.createEmptyBorder(10,5,5,5);
    titledBorder2 = new TitledBorder("");
    this.getContentPane().setLayout(borderLayout1);
    this.setTitle("ChipScope Pro Core Inserter");
    this.setJMenuBar(menuBar);

    messagePanel.setMinimumSize(new Dimension(10, 50));
    messagePanel.setPreferredSize(new Dimension(10, 100));
        
    inserterPanel.setMinimumSize(new Dimension(10, 100));
    inserterPanel.setPreferredSize(new Dimension(300, 450));

    // The inserter panel sits above the message panel; a resize weight of 0.1 gives the top part
    // 10% of any extra height and the bottom 90%.
    splitpane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    splitpane.add(messagePanel, JSplitPane.BOTTOM);
    splitpane.add(inserterPanel, JSplitPane.TOP);
    splitpane.setBorder(null);
    splitpane.setResizeWeight(0.1);

    centerPanel.add(splitpane, java.awt.BorderLayout.CENTER);
    
    this.getContentPane().add(toolbar, java.awt.BorderLayout.NORTH);
    this.getContentPane().add(centerPanel, java.awt.BorderLayout.CENTER);

  }

  /**
   * Updates the message panel divider with preference preference.
   */
  public void updateDividerFromPreferences() {
    int divider = PreferencesModel.getInstance().getMessagePanelDivider();
    splitpane.setDividerLocation(divider);
  }
  
  /* toolbar actions */
  class ToolBarActionListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      if (evt.getActionCommand().equals("NewProject"))
        newProject();
      if (evt.getActionCommand().equals("OpenProject"))
        openProject();
      if (evt.getActionCommand().equals("SaveProject"))
        saveProject();
      if (evt.getActionCommand().equals("Next"))
        next();
      if (evt.getActionCommand().equals("Previous"))
        previous();
      if (evt.getActionCommand().equals("InsertCore"))
        insertCore();
      if (evt.getActionCommand().equals("AboutProgram"))
        aboutProgram();
      if (evt.getActionCommand().equals("SaveAndExit")) {
        saveProject();
        System.exit(0);
      }
    }
  }
}
