package com.ellarel.coreplanner.mainwindow;

import com.ellarel.coreplanner.factory.ViewFactory;
import com.ellarel.coreplanner.model.BusyCursor;
import com.ellarel.coreplanner.model.InformationMessage;
import com.ellarel.coreplanner.model.Model;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.model.ZoomToDesignMessage;
import com.ellarel.coreplanner.model.ZoomToSelectedMessage;
import com.ellarel.coreplanner.util.TimerTools;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.edif2java.Execute;
import com.ellarel.edif2java.edif2sim.EdifGui;
import com.ellarel.edif2java.sim2java.JavaGui;
import com.ellarel.edif2java.sim2java.SimTraverse;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Output;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.filechooser.FileFilter;

/** This class is the main class for the whole application.
    Everything starts here.  This class is somewhat unusual in that
    it is both a model and view component.  It is a view in that it is
    a JFrame window, but it is a model in that it provides services that
    are used by the rest of the system.
*/
public class MainWindow extends JFrame {
  private JComponent theStatusBarView;
  private JDialog theViewOptionsDialog;
  private JComponent theSplitPane;
  ViewMediator theViewMediator;

  private JMenu theMenu;
  private JMenuItem fileOpen;
  private JMenuItem fileImport;
  private JMenuItem fileSave;
  private JMenuItem fileExport;
  private JMenuItem filePrintTree;
  private JMenuItem fileQuit;
  private JMenuItem viewCoreGenDialog;
  private JMenuItem viewZoomToDesign;
  private JMenuItem viewZoomToSelected;
  private JMenuItem viewViewOptions;
    
  private SplashScreen splash;
    

  private static JFileChooser chooser = null;
    
  /** Standard constructor */
  public MainWindow () {
    // caller should have set the UIManager before this point!!

    setSize(500, 500);
    setTitle("Ellarel CorePlanner");
    getContentPane().setLayout(new BorderLayout());

    BusyCursor.setComponent(this);

    splash = new SplashScreen(this);
    // If you want to know how long a part of the splash screen takes, 
    // call doSplashScreen() rather than directly messing with getContentPane()

    doSplashScreen("Welcome to CorePlanner");
    TimerTools.ReportTime("Splash!", true);

    MainWindowListener l = new MainWindowListener(this);
    addWindowListener(l);
    JMenuBar menuBar = createMenuBar(l);
    setJMenuBar(menuBar);

    updateMenuItems();

    SymFocus aSymFocus = new SymFocus(this);
    this.addFocusListener(aSymFocus);

  }
    
  private void doSplashScreen(String message) {
    getContentPane().removeAll();
    getContentPane().add(splash, "Center");
    splash.setMessage(message);
  }
    
  static class SplashScreen extends JComponent {
    Image theImage;
    String theMessage;
    Font font;
    private final MainWindow mainWindow;
    
	SplashScreen(MainWindow mainWindow) {
          this.mainWindow = mainWindow;
          theImage = Util.loadImage("coreplanner");
          theMessage = "Welcome to CorePlanner";
          font = new Font("Serif", Font.BOLD, 16);
    }
        
    public void setMessage(String message) {
      theMessage = message;
      // Painting immediately makes the message appear during long work on the event thread, when a
      // normal repaint would not get a chance to run.
      paintImmediately (getBounds());
      Util.say("CorePlanner> "+theMessage);
    }
        
    public void paint(Graphics g) {
      int x = 0, y = 0;
      g.setColor (Color.black);
      // Clears an oversized area so the whole component is black whatever its size.
      g.fillRect (0, 0, 10000, 10000);
            
      Dimension screenSize = getSize();
            
      if (theImage != null) {
	// Draw the image in the center of the screen.
	x = (screenSize.width/2) - (theImage.getWidth(null)/2);
	// The image sits centred horizontally and a third of the way down; the message is drawn 30
	// pixels below the image, or at y=30 when there is no image.
	y = (screenSize.height/3) - (theImage.getHeight(null)/2);
	g.drawImage(theImage, x, y, null);
      }
            
      g.setFont(font);
      FontMetrics metrics = g.getFontMetrics();
      int messageWidth = metrics.stringWidth(theMessage);
            
      x = (screenSize.width/2) - (messageWidth/2);
      y = y + (theImage != null ? theImage.getHeight(null) : 0) + 30;
      g.setColor (Color.magenta);
      g.drawString(theMessage, x, y);
    }
  }
    
  /** switch to a different viewmediator, recomputing views */
  public void setModel(Model aModel) {
    // A file that could not be read or parsed leaves the window as it was, with a message.
    if (aModel == null) {
      doSplashScreen("Could not open the design");
      return;
    }
    ViewMediator mediator = new ViewMediator(aModel);
    this.setMediator(mediator);
  }

  /** switch to a different viewmediator, rebuilding views */
  public void setMediator(ViewMediator mediator) { 
    // Order matters: the views are built before the content pane is cleared, so the splash screen
    // stays up while they are created.
    this.theViewMediator = mediator;
    if (this.theViewOptionsDialog != null) {
      this.theViewOptionsDialog.dispose();
      this.theViewOptionsDialog = null;
    }
    this.splash.setMessage("Processing model :" + this.theViewMediator);
    this.createModelView();
    this.getContentPane().removeAll();
    this.getContentPane().add("Center", this.theSplitPane);
	
    this.getContentPane().add("South", this.theStatusBarView);
    this.theViewMediator.notifyObservers(
				 new InformationMessage ("Design loaded"));
    // Menu items are enabled only now that a mediator exists; until then only Open, Import and
    // Quit can be used.
    this.updateMenuItems();
    // Zoom to design is sent after show, once the views are visible and have been laid out.
    this.show();
    this.zoomToDesignAction();
  }

  private void createModelView() {
    JComponent footprint = 
      ViewFactory.createSmallLayoutView(this.theViewMediator, 150, 150);
    JComponent layout = 
      ViewFactory.createLayoutComponent(this.theViewMediator);
    JComponent tree = 
      ViewFactory.createHierarchyView(this.theViewMediator);
    JComponent stats =
      ViewFactory.createStatisticsView(this.theViewMediator);
    JComponent husets =
      ViewFactory.createHusetList(this.theViewMediator);

    // Build Panel
    Util.debug("Positioning Views");
    JPanel p1 = new JPanel(new BorderLayout());
    JPanel p2 = new JPanel(new BorderLayout());
          
    p1.add(husets, "North");
    p1.add(tree, "Center");
    p1.add(stats, "South");
    p2.add(p1, "Center");
    p2.add(footprint, "South");
    this.theSplitPane = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT, 
					p2, layout);
    this.theStatusBarView = 
      ViewFactory.createStatusBarView(this.theViewMediator);
  }
    
  /** Pop-up the coregen dialog */
  public void coregenDialog() {
    // Requires a loaded design: the root sim and its place info are read without null checks, so
    // this is only reachable once the menu item is enabled.
    new CoreGenDialog(this.theViewMediator.getRootSim(),
		      Family.fromStringToInt(this.theViewMediator.getRootSim().getPlaceInfo().getFamily()),
		      this);
  }
    
  /** Zoom-to-design the views */
  public void zoomToDesignAction() {
    this.theViewMediator.notifyObservers (new ZoomToDesignMessage());
  }
    
  /** Zoom to selected the views */
  public void zoomToSelectedAction() {
    this.theViewMediator.notifyObservers (new ZoomToSelectedMessage());
  }

  /** Show the view options dialog */
  public void showViewOptionsAction() {
    // The options dialog is created once per mediator and then reused while that mediator is
    // current.
    if (theViewOptionsDialog == null) {
      Util.debug("Creating View Options Dialog");
      theViewOptionsDialog = new ViewOptionsDialog(this, this.theViewMediator);
    }
    theViewOptionsDialog.setVisible(true);
  }
    
  /** Open the given sim or edif file */
  public void openDesign(String filename, Edif2JavaOptions ejo) {
    doSplashScreen("Opening design: "+filename);
    Model newDB = null;
    if (filename.endsWith(".sim")) {
      newDB = Model.readSimFromFile(filename);
    } else if (filename.endsWith(".edn") || filename.endsWith(".edif") || filename.endsWith(".edf")) {
      // Files that match neither the .sim nor the EDIF suffixes, or that do not parse, leave newDB
      // null, and setModel then only shows a message.
      Sim sim = Execute.Execute(new File(filename), ejo);
      if (sim != null) newDB = new Model(sim, Family.intVIRTEX);
    }
    this.setModel(newDB);
  }

  /** Open a sim file through a gui */
  public void openAction() {
    // One chooser is shared by Open and Save, so both remember the last directory used.
    if (chooser == null) {
      this.createFileChooser();
    }
    chooser.rescanCurrentDirectory();
    int returnVal = chooser.showOpenDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      Model newDB = 
	Model.readSimFromFile(chooser.getSelectedFile().toString());
      this.setModel(newDB);
    }
  }

  /** Import an edif file through a gui */
  public void importAction() {
    EdifGui eg = new EdifGui();
    int return_val = JOptionPane.showConfirmDialog(this,eg,"Import Options",JOptionPane.OK_CANCEL_OPTION);
    if (return_val == JOptionPane.OK_OPTION) {
      System.out.println("Edif being imported...");
      Edif2JavaOptions ejo = eg.getOptions();
      ejo.setDebug(true);
      File edifFile = new File(eg.getFileName());
      // The wait cursor is set only when views already exist; on the first import there is no
      // split pane yet, so none is shown.
      if (this.theSplitPane!=null) this.theSplitPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      Sim sim = Execute.Execute(edifFile, ejo);
      this.setModel(sim == null ? null : new Model(sim, Family.intVIRTEX));
      if (this.theSplitPane!=null) this.theSplitPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }
    
  /** Export the design as edif and/or java through a gui */
  public void exportAction() {
    JavaGui jg = new JavaGui( this.theViewMediator.getRootSim().getName());
    int returnVal = JOptionPane.showConfirmDialog(this,jg,"Export Options",JOptionPane.OK_CANCEL_OPTION); 
    if (returnVal == JOptionPane.OK_OPTION) {
      final Edif2JavaOptions ejo = jg.getOptions();
      final String rename = jg.getRename();
      System.out.println("Exporting...");
      if (ejo.getNetlist()) {

	// The overwrite dialog returns 0 for OK, so the file is written when it is missing or when the
	// user confirms overwriting it.
	File f = new File( ejo.getOutputDir()+"/"+jg.getRename()+".edn");
	if (!f.exists()
	    || 0==JOptionPane.showConfirmDialog(this,"File "+ejo.getOutputDir()+"/"+jg.getRename()+".edn allready exists, overwrite?","Overwrite File",JOptionPane.OK_CANCEL_OPTION)) {

	  // Export runs on its own thread so the window keeps responding; nothing waits for it to
	  // finish or reports failure beyond its console output.
	  Thread t1 = new Thread() {
	      public void run() {
		System.out.println ("Exporting Edif.");
		Output out = new Output(ejo.getOutputDir()+"/"+rename+".edn");
		if (theViewMediator.getRootSim().getPlaceInfo().getFamily().equals(Family.VIRTEX)) {
		  out.setOutputFamily(1);
		}
		else {
		  out.setOutputFamily(1);
		}
		out.doEDIF((Sim)theViewMediator.getRootSim(), true);
		System.out.println ("Finished Exporting Edif.");
	      }
	    };
	  t1.start();
	}
      }
      if (ejo.getJava()) {
	File f;
	String s = theViewMediator.getRootSim().getName();
	// Turns the root sim name into a Java class name, e.g. "adder[3].x" becomes "Adder_3__x". An
	// empty name would throw here at charAt(0).
	s = Character.toUpperCase( s.charAt(0)) + s.substring(1,s.length());
	s = s.replace('&','$');
	s = s.replace('[','_');
	s = s.replace(']','_');
	s = s.replace('.','_');
	f = new File( ejo.getOutputDir()+"/"+s+".java");
	if (!f.exists()
	    || 0==JOptionPane.showConfirmDialog(this,"File "+ejo.getOutputDir()+"/"+s+".java allready exists, overwrite?","Overwrite File",JOptionPane.OK_CANCEL_OPTION)) {

	  Thread t = new Thread() {
	      public void run() {
		System.out.println ("Exporting Java.");
		new SimTraverse((Sim)theViewMediator.getRootSim(), ejo);
		System.out.println ("Finished Exporting Java.");
	      }
	    };
	  t.start();
	}
      }
    }
  }
    
  /** Save a sim file through a gui */ 
  public void saveAction() {
    if (chooser == null) {
      this.createFileChooser();
    }
    chooser.rescanCurrentDirectory();
    int returnVal = chooser.showSaveDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      Model.writeSimToFile(this.theViewMediator.getRootSim(), 
			   chooser.getSelectedFile().toString());
    }
  }

  /** Generate a design tree */
  public void printTreeAction() {
    this.theViewMediator.printTree();
  }

  /** Create the menu bar */
  private JMenuBar createMenuBar (ActionListener l) {
    JMenuBar menuBar = new JMenuBar ();
    menuBar.setAlignmentX((float)0.0);
    menuBar.setAlignmentY((float)0.0);
    
    JMenu file = menuBar.add(new JMenu("File"));
    this.fileOpen = this.addMenuItem(file, "Open...", "OPEN", l);
    this.fileSave = this.addMenuItem(file, "Save...", "SAVE", l);
    this.fileImport = this.addMenuItem(file, "Import...", "IMPORT", l);
    this.fileExport = this.addMenuItem(file, "Export...", "EXPORT", l);
    this.filePrintTree = 
      this.addMenuItem(file, "Print Tree", "PRINT_TREE", l);
    this.fileQuit = this.addMenuItem(file, "Quit", "QUIT", l);

    JMenu view = menuBar.add(new JMenu("View"));
    this.viewCoreGenDialog =
      this.addMenuItem(view, 
		       "Simulate CoreGen Dialog...", "COREGEN_DIALOG", l);
    this.viewZoomToDesign = 
      this.addMenuItem(view, "Zoom to design", "ZOOM_TO_DESIGN", l);
    this.viewZoomToSelected = 
      this.addMenuItem(view, "Zoom to selected", "ZOOM_TO_SELECTED", l);
    this.viewViewOptions =
      this.addMenuItem(view, "Options...", "VIEW_OPTIONS", l);

    return menuBar;
  }
    
  /** Create a generic menu bar item */
  private JMenuItem addMenuItem(JMenu menu, String menuItemName, 
				String actionCommand, ActionListener l) {
    JMenuItem menuItem;
    menuItem = new JMenuItem(menuItemName);
    menuItem.setActionCommand(actionCommand);
    menuItem.addActionListener(l);
    menu.add(menuItem);
    return menuItem;
  }

  /** Update menu items based on what is supported */
  private void updateMenuItems() {
    this.fileOpen.setEnabled(true);
    this.fileQuit.setEnabled(true);
    if (theViewMediator == null) {
      this.fileSave.setEnabled(false);
      this.fileExport.setEnabled(false);
      this.filePrintTree.setEnabled(false);
      this.viewCoreGenDialog.setEnabled(false);
      this.viewZoomToDesign.setEnabled(false);
      this.viewZoomToSelected.setEnabled(false);
      this.viewViewOptions.setEnabled(false);
    } else {
      this.fileSave.setEnabled(true);
      this.fileExport.setEnabled(true);
      this.filePrintTree.setEnabled(true);
      this.viewCoreGenDialog.setEnabled(true);
      this.viewZoomToDesign.setEnabled(true);
      this.viewZoomToSelected.setEnabled(true);
      this.viewViewOptions.setEnabled(true);
    }
  }

  /** Create the file chosser */
  private void createFileChooser() {
    chooser = new JFileChooser();
    chooser.setFileFilter(new ExtensionFileFilter(this));
  }
    
  /** This class is used to only accept a particular filename extension */
  static class ExtensionFileFilter extends FileFilter {
    protected String desc;
    private final MainWindow mainWindow;
    
	ExtensionFileFilter(MainWindow mainWindow) {
          this.mainWindow = mainWindow;
    }
        
    /** Return true if the file is accepted.  That is it has the extension
        of ".sim", it is not neccesarily accuratly determined.*/
    public boolean accept(File file) {
      // Directories must be accepted, otherwise the chooser could not be used to move between
      // folders.
      if (file.isDirectory())
	return true;
      // The suffix check ignores case, so "X.SIM" is listed as well.
      String filename = file.getName().toLowerCase();
      return (filename.endsWith(".sim"));
    }
        
    /** The description of this filter. */
    public String getDescription() {
      return "Serialised SIMs (*.sim)";
    }
  }
    
  static class SymFocus extends FocusAdapter {
    private final MainWindow mainWindow;
    
	SymFocus(MainWindow mainWindow) {
          this.mainWindow = mainWindow;
    }
        
    public void focusGained(FocusEvent event) {
      Object object = event.getSource();
      if (object == mainWindow)
	mainWindow.MainWindow_focusGained(event);
    }
  }
    
  void MainWindow_focusGained(FocusEvent event) {
  }	
   
  /** This method is the main method for the entire CorePlanner program */   
  public static void main(String args[]) {
    int width = 5, height = 5;
            
    Util.test("MainWindow", "two coreplanner window showing the splash screen and then a "+width+" by "+height+" Virtex & 4K test model with site conflicts");
    MainWindow w1 = new MainWindow ();
    // A synthetic test model with 13000 and a 5 by 5 grid; the splash screen stays up until
    // setModel replaces it.
    w1.setModel (new Model(Family.intVIRTEX, new Dimension(width,height), true));
  }
}
