/*
 * Drives a multi-page Swing wizard whose pages fill one shared static preferences object, ipCap,
 * and on Finish turn it into a packaged core tree under the chosen output directory. run() builds
 * the window once. The Back, Next, Finish, Save and Exit buttons move currentPanelIndx and the
 * CardLayout in step, validate pages, store the project file or start packaging. goFinish must run
 * its steps in a fixed order. The directory step fills the File fields that later steps check, and
 * the manifest and README steps record the paths that createArchives and cleanUp use. Static state
 * (ipCap, needToSave, currentPanelIndx, thisInstance) is shared by every instance.
 */
package com.ellarel.coreutil.ipcapt;

import com.sun.java.swing.plaf.motif.MotifLookAndFeel;
import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.interfaces.LogFileWriter;
import com.ellarel.coreutil.interfaces.Tool;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.coreutil.util.files.FileUtils;
import com.ellarel.coreutil.util.strings.StringUtil;
import com.ellarel.coreutil.util.system.SystemResources;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * A design reuse wizard that collects an IP core's design files, documentation
 * and simulation files and packages them, together with an XCD core data file
 * and the needed manifest files, into a CORE Generator install structure that
 * can be archived as ZIP or TAR.GZ.
 */
public class IPCapture implements Runnable, Tool, PropertyListener {
 
	// Message Category Key Prefix
	public static final String MIKP = "message.coreutil.ipcapt.IPCapture.";
	/**
	 * Prefix for the keys of GUI labels; each button looks up GIKP plus a suffix and falls back to
	 * the English text given beside it.
	 */
	public static final String GIKP = "gui.coreutil.ipcapt.IPCapture.";

	// TITLE VALUES
	static String defaultTitle = I18nMgr.getString(MIKP+"Title", "Ellarel IP Capture (TM) Design Reuse Tool");
	/**
	 * Used as the application name for messages and as the title of every confirmation and success
	 * dialog.
	 */
	public static final String TOOL_SHORTNAME = I18nMgr.getString(MIKP+"ShortName", "IP Capture");

	// GENERAL VALUES
	public static final String PDFVIEWER = "PDFViewer";

	// GUI VALUES
	private static final String saveTitle = I18nMgr.getString(MIKP+"SaveTitle", "Save Capture Project File");
	/**
	 * Label of the only file filter added to the project chooser in getCapFile, where it is paired
	 * with the "*.cap" pattern.
	 */
	private static final String capFilterStr = I18nMgr.getString(MIKP+"CapFilter", "Capture Project Files (*.cap)");
	/**
	 * Title of the chooser that helpButtonPressed opens when no PDF viewer is configured anywhere.
	 */
	private static final String viewerTitle = I18nMgr.getString(MIKP+"ViewerTitle", "Choose a PDF viewer");
	private String title;
	/**
	 * Only read when the tool runs embedded, where it is passed to the JDialog constructor
	 * together with parent.
	 */
	private boolean modal = true;
	/**
	 * True unless the no-argument constructor ran. It decides JFrame versus JDialog, the Exit
	 * versus Dismiss label, and whether exit() ends the JVM or only disposes the window.
	 */
	private boolean standAlone = true;
	/**
	 * Built lazily by run(). While it is null, setTitle does nothing and dialogs that use it as
	 * owner get a null parent.
	 */
	private Window tool = null;
	/**
	 * Set only by setModal. run() creates a hidden JFrame for it when the tool is embedded and
	 * none was given. centerTool skips centering while it is null.
	 */
	private Frame parent = null;
	private static LogFileWriter logWriter = null;
	/**
	 * Tool properties supplied through init(). helpButtonPressed reads the viewer and "spec" keys
	 * here before falling back to system properties.
	 */
	Properties props = new Properties();

	// NETLIST VALUES
	public static Hashtable netlistFilesTable = new Hashtable();

	// CHOOSER VALUES
	private HackFileChooser fileChooser = null;
	/**
	 * Created on the first Help press and kept, so later presses reuse the same chooser instance.
	 */
	private HackFileChooser viewerChooser = null;

	// THE SINGLETON INSTANCE OF THE IPCAPTURE CLASS
	private static IPCapture thisInstance = null;


	/**
	 * Container whose CardLayout shows one wizard page at a time. next() and previous() move
	 * relative to the visible card, so currentPanelIndx must change only when the card does.
	 */
	JPanel cards;
	// PANELS
	static final String WELCOMEPANEL = "Welcome";
	/**
	 * Card names passed to cards.add; itemStateChanged shows a card by such a name, so an item
	 * must carry exactly one of these strings.
	 */
	static final String CONTACTINFOPANEL = "Contact Info";
	static final String SUPPORTINFOPANEL = "Support Info";
	static final String COREINFOPANEL = "IP Core Info";
	static final String ASYPINLISTPANEL = "ASY Pin List";
	static final String NETLISTSELECTIONPANEL = "Netlist Selection";
	static final String SIMULATIONPANEL = "Simulation";
	static final String OTHERSIMPANEL = "OtherSimulation";
	static final String OUTPUTINFOPANEL = "Output Info";
	static final String RTLSOURCEPANEL = "RTL Source";
	static final String MISCPANEL = "Miscellaneous";

	// Integer values for Panels
	static final int WELCOME = 1;
	/**
	 * Wizard positions in the same order the panels are added to cards in constructMainPanel (RTL
	 * source before simulation). The switch statements and the Back/Next arithmetic rely on that
	 * order matching.
	 */
	static final int CONTACTINFO = 2; 
	static final int SUPPORTINFO = 3;
	static final int COREINFO = 4;
	static final int ASYPINLIST = 5;
	static final int NETLISTSELECTION = 6;
	static final int RTLSOURCE = 7;
	static final int SIMULATION = 8;
	static final int OTHERSIMULATION = 9;
	static final int MISCELLANEOUS = 10;
	static final int OUTPUTINFO = 11;
	/**
	 * Equals OUTPUTINFO, the last card. goNext stops there and swaps Next for Finish.
	 */
	static final int MAXPANELS = 11;

	/**
	 * Static, so one position is shared by every instance. It stays between WELCOME and MAXPANELS
	 * because only goNext and goPrevious change it, both with bounds checks.
	 */
	static int currentPanelIndx =  WELCOME;
	/**
	 * Title for the page about to be shown, set by the button handlers before the card moves.
	 * setFrameTitleToCurrentPanel substitutes defaultTitle while it is null.
	 */
	static String displayPanelTitle = null;

	// Index values for specific Panels
	static final int SIMPANEL = 0;
	static final int IMPNETPANEL = 1;
	static final int DATAPANEL = 2;

	// Buttons
	private JButton helpButton, backButton, nextButton, lastButton;
	private JButton cancelButton;
	private JButton saveButton, saveAsButton;

	// CORE DIRECTORY VALUES
	static final String XLD_FILE = "container.xld";
	static final String MNF_EXT = ".mnf";
	static final String ZIP_EXT = ".zip";
	static final String GZ_EXT = ".gz";
	static final String TAR_EXT = ".tar";
	static final String XCD_EXT = ".xcd";
	static final String ASY_EXT = ".asy";
	static final String VHO_EXT = ".vho";
	static final String VHD_EXT = ".vhd";
	static final String VEO_EXT  = ".veo";
	static final String V_EXT = ".v";
	static final String XSF_EXT = ".xsf";
	static final String VHX_EXT = ".vhx";
	/**
	 * Root of the package tree under OutputDir. createArchives zips or tars it, and cleanUp
	 * deletes it when Del_RmStructure is set.
	 */
	static final String COREGEN_DIR = "coregen";
	static final String DOC_DIR = "doc";
	/**
	 * Holds MANIFEST.MF under OutputDir. It is added to the tar, and the manifest file itself is
	 * added to the zip as an extra file.
	 */
	static final String META_DIR = "META-INF";
	static final String SYMBOL_DIR = "symbol";
	static final String TEMPLATE_DIR = "templates";
	static final String TESTBENCH_DIR = "testbench";

	// IPCapPrefs VALUES
	static IPCapPrefs ipCap = new IPCapPrefs();
	/**
	 * Set by propertyChanged on any modification of ipCap. Cleared only after goSave stores the
	 * file. exit() asks to save while it is true.
	 */
	static boolean needToSave = false;

	// PIN LIST VALUES
	private static Vector pinListData = null;
  
  // PANELS
	private ASYPinListPanel asyPinPanel; 
	/**
	 * All pages are built in constructMainPanel and stay null until run() builds the GUI, so the
	 * packaging, save and navigation methods must not run before then.
	 */
	private ContactPanel contactPanel;
	private CorePanel corePanel;
	private NetlistPanel netlistPanel;
	private MiscPanel miscPanel;
	private RTLPanel rtlPanel;
	private OutputPanel outputPanel;
	private SimPanel simPanel;
	/**
	 * Second SimPanel instance, built with the other-simulation instructions and the testbench
	 * directory. It is validated and copied separately from simPanel.
	 */
	private SimPanel otherSimPanel;
	private SupportPanel supportPanel;
	private WelcomePanel welcomePanel;

	// GENERAL VALUES
	private String capFilePath = null;

	// FILE VALUES
	private File baseDir = null;
	/**
	 * These directories are set only by createRMDirectoryStructure. The create and copy methods
	 * that follow check them, or dereference them directly, so that method must run first.
	 */
	private File coreSuppDir = null;
	private File coreDir = null;
	private File coregenDelDir = null;
	private File coregenLibDir = null;

	// INSTALL MANIFEST FILE LOCATION
	private String installMnfFilePath = null;

	// README FILE VALUES
	private String readmeFilePath1 = null;
	/**
	 * README copy placed inside the core directory. readmeFilePath1 is the top-level copy that
	 * both archives include and that cleanUp deletes.
	 */
	private String readmeFilePath2 = null;

  // Sets a common background color on all UI defaults that define a background
  private static void setBackgroundColorOfAllComponents() {
      // Walks every key in the current UI defaults and repaints backgrounds with one fixed color.
      // Only keys whose name contains lowercase "background" match; "Panel.background" matches,
      // while "ComboBox.disabledBackground" does not, because the check is case-sensitive.
      UIDefaults defs = UIManager.getDefaults();
      Enumeration e = defs.keys();
      while (e.hasMoreElements()) {
          Object key = e.nextElement();
          Object val = defs.get(key);
          if (key instanceof String &&
              ((String)key).indexOf("scrollbar") != -1) {
          }
          if (key instanceof String &&
              ((String)key).indexOf("background") != -1) {
              // dont change these scrollbar background values
              if (!CurPlatform.isUnix() && 
                  (((String)key).indexOf("Scrollbar") != -1 ||
                   ((String)key).indexOf("TextPane") != -1 )) {
                  // On platforms other than Unix, scrollbar and text-pane backgrounds keep their
                  // look-and-feel value; on Unix they are recolored like the rest.
                  continue;
              }
              // there can be both color and ColorUIResource instances
              if (val instanceof Color) {
                  // The replacement keeps the value's kind: a plain Color becomes a Color and a
                  // ColorUIResource stays a ColorUIResource. Values of any other type are left
                  // untouched.
                  UIManager.put(key, new Color(180, 192, 204));
              } else if (val instanceof ColorUIResource) {
                  UIManager.put(key,new ColorUIResource(180, 192, 204));
              }
          }
      }
      // Set explicitly because the loop's case-sensitive "background" match never reaches this
      // camel-case key.
      UIManager.put("ComboBox.disabledBackground", new Color(180, 192,			    204));
  }
	/**
	 * Embedded mode: marks the tool as not standalone and builds nothing. The host must call
	 * run(), after any init or setModal call, to create and show the dialog.
	 */
	public IPCapture() {

		// Each construction overwrites the static singleton. goSave validates the current page
		// through whichever instance was created last.
		thisInstance = this;

		this.standAlone = false;
	}

	/**
	 * Standalone mode: standAlone keeps its default true, so run() immediately builds and shows a
	 * JFrame with the given title.
	 */
	public IPCapture(String title) {

		thisInstance = this;

		this.title = title;
		run();
	}

	/**
	 * Replaces the shared pin list. installASYFile overwrites it from the pin-list page when it
	 * generates the ASY symbol.
	 */
	public static void setPinListData(Vector data) {
		pinListData = data;
	}

	/**
	 * Works for either window kind run() may create. It is silently ignored before the window
	 * exists.
	 */
	public void setTitle(String title) {
		if (tool == null) 
			return;
		if (tool instanceof Frame)
			((Frame)tool).setTitle(title);
		else if (tool instanceof Dialog)
			((Dialog)tool).setTitle(title);
	}

	/**
	 * Registered on ipCap in constructMainPanel. Only PROP_MODIFIED events mark the project dirty;
	 * other change types leave needToSave as it is.
	 */
	public void propertyChanged(PropEvent e) {
		if (e.getChangeType() == PropEvent.PROP_MODIFIED)
			needToSave = true;
	}

	/**
	 * Runs last in goFinish, after the archives exist. It deletes the top-level README, then the
	 * coregen tree, then META-INF, all under OutputDir.
	 */
	protected void cleanUp() throws CoreUtilException {
		if (!ipCap.getBooleanField("Del_RmStructure"))
			return;

		MessageManager.displayMessage(MIKP+"CleanUp", 2, "Cleaning up temporary files and directory...");

		File f = new File(readmeFilePath1);
		// The return value of delete is ignored, so a README that cannot be removed does not stop
		// the directory cleanup.
		f.delete();

		String path = ipCap.getField("OutputDir") + File.separator + IPCapture.COREGEN_DIR;
		// removeDirectoryPath throws on failure, so a failed coregen delete leaves META-INF in
		// place.
		removeDirectoryPath(path);
		path = ipCap.getField("OutputDir") + File.separator + IPCapture.META_DIR;
		removeDirectoryPath(path);

	}

	/**
	 * Copies the installer's class files into coregen/install/lib. It refuses to run unless
	 * createRMDirectoryStructure has already made that directory.
	 */
	protected void copyInstallerClasses() throws CoreUtilException {
		if ((coregenLibDir == null) || !coregenLibDir.isDirectory()) {
			MessageManager.internalMsg("Coregen lib path was not created prior to calling IPCapture::copyInstallerClasses()!");
			throw new CoreUtilException();
		}
		// Two install roots come from system properties. If a property is unset, concatenation
		// yields a path starting with "null", which then fails the isDirectory test below unless
		// such a directory exists.
		String myXil = System.getProperty("MYXILINX");
		String xil = System.getProperty("ELLAREL");

		File srcDir1 = new File(myXil+File.separator+"coregen"+File.separator+"install"+File.separator+"lib");
		File srcDir2 = new File(xil+File.separator+"coregen"+File.separator+"install"+File.separator+"lib");

		File[] list = null;
		// The first root's lib directory wins whenever it is a readable directory; the second is
		// consulted only otherwise.
		if (srcDir1.isDirectory() && srcDir1.canRead()) {
			list = srcDir1.listFiles();
		} else if (srcDir2.isDirectory() && srcDir2.canRead()) {
			list = srcDir2.listFiles();
		}

		// Null means neither directory was usable (or listFiles failed). Packaging then continues
		// without installer classes instead of failing.
		if (list == null) {
			MessageManager.debugMsg("There are no files in $MYXILINX/coregen/intall/lib or $ELLAREL/coregen/intall/lib");
			return;
		}

		String dstPath = coregenLibDir.getAbsolutePath();
		// Each entry is copied separately; a failure is logged at debug level and the loop moves
		// on, so one unreadable file does not abort the rest.
		for (int i=0; i<list.length; i++) {
			String srcPath = list[i].getAbsolutePath();
			try {
				FileUtils.copyFile(srcPath, dstPath);
			} catch (Exception e) {
				MessageManager.debugMsg("Unable to copy file "+srcPath+
						" to path "+dstPath+".");
			}
		}
	}

	/**
	 * Produces zero, one or two archives, chosen by the ZipArchive and TarArchive flags. Both are
	 * named after the internal name, for example fir.zip and fir.tar.gz for internal name "fir".
	 */
	protected void createArchives() throws CoreUtilException {
		String outDir = ipCap.getField("OutputDir");
		String interName = ipCap.getInternalName();
		String srcPath = outDir+File.separator+COREGEN_DIR;
		String archFilePath;

		if (ipCap.getBooleanField("ZipArchive")) {
			archFilePath = outDir+File.separator+interName+ZIP_EXT;
			MessageManager.displayMessage(MIKP+"CreateZip", 2, "Archiving core package to ZIP format...");
			try {
				// The zip holds the coregen tree plus the README and MANIFEST.MF as extra files,
				// so createREADMEFiles and createInstallManifestFile must have set those paths
				// first.
				ZipIt zit = new ZipIt(srcPath, archFilePath);
				zit.addExtraFile(readmeFilePath1);
				zit.addExtraFile(installMnfFilePath);
				zit.startCompression();
			} catch (Exception e) {
				MessageManager.popupMessage(MIKP+"ZipErr", 1, "An error occurred while zipping the core package.");
				throw new CoreUtilException();
			}
		}

		if (ipCap.getBooleanField("TarArchive")) {
			archFilePath = outDir+File.separator+interName+TAR_EXT;

			try {
				MessageManager.displayMessage(MIKP+"CreateTar", 2, "Archiving core package to TAR.GZ format...");
				// The script refers only to positional parameters. With /bin/sh -c, cmd[3] "sh"
				// becomes $0, so $1 is outDir, $2 the tar path, $3 coregen, $4 the README name and
				// $5 META-INF, appended below. Because the paths arrive as arguments and are
				// quoted in the script, spaces in them do not split words.
				String cmd[] = new String[8];
				cmd[0] = "/bin/sh";
				cmd[1] = "-c";
				cmd[2] = "cd \"$1\";tar cf \"$2\" \"$3\" \"$4\" \"$5\"";
				cmd[3] = "sh";
				cmd[4] = outDir;
				cmd[5] = archFilePath;
				cmd[6] = COREGEN_DIR;
				cmd[7] = getREADMEFileName();
				cmd = appendArg(cmd, META_DIR);
				Exec exec = new Exec(cmd, true);
				exec.execute();
				// Any output on standard error counts as failure, whatever tar's exit status. The
				// thrown message is the one shown by the catch below.
				if (exec.getStdErr().size() > 0) {
					String msg = I18nMgr.getString(MIKP+"TarErr", "An error occurred while tar-ing up the core.");
					throw new CoreUtilException(msg);
				}

				// gzip -f compresses fir.tar into fir.tar.gz in place, removing the .tar and
				// overwriting an existing .gz of the same name.
				cmd = new String[3];
				cmd[0] = "gzip";
				cmd[1] = "-f";
				cmd[2] = archFilePath;
				exec = new Exec(cmd, true);
				exec.execute();
				if (exec.getStdErr().size() > 0) {
					String msg = I18nMgr.getString(MIKP+"GZipErr", "An error occurred while gzip-ing up the core.");
					throw new CoreUtilException(msg);
				}
			} catch (Exception e) {
				// Both tar and gzip errors reach the user through this popup of the exception's
				// localized message before being rethrown bare.
				MessageManager.popupMessage(1, e.getLocalizedMessage());
				throw new CoreUtilException();
			}
		}
	}

	/**
	 * Returns a fresh array one slot longer. The 8-element tar command becomes 9 elements, with
	 * META-INF at index 8 filling $5.
	 */
	private static String[] appendArg(String[] args, String arg) {
		String[] result = new String[args.length + 1];
		System.arraycopy(args, 0, result, 0, args.length);
		result[args.length] = arg;
		return result;
	}

	/**
	 * Writes <external name>.mnf in the container directory: a comment header, then one line
	 * giving the XCD path relative to the container. For short name "My Co", external "fir" and
	 * internal "fir_v1", that line is com/My_Co/ip/fir/fir_v1.xcd on Unix.
	 */
	protected void createCoreManifestFile() throws CoreUtilException {
		String basePath = getContainerPath();
		String externName = ipCap.getExternalName();
		String fileName = externName + MNF_EXT;
		String filePath = basePath+File.separator+fileName;

		// The path is computed before this check, but nothing is written unless
		// createRMDirectoryStructure already created baseDir.
		if ((baseDir == null) || !baseDir.isDirectory()) {
			MessageManager.internalMsg("Base path <"+basePath+"> was not "+
					"created prior to calling IPCapture::createCoreManifestFile()!");
			throw new CoreUtilException();
		}

		try {
			PrintWriter pw = new PrintWriter(new FileWriter(filePath));

			pw.println("#");
			pw.println("# Manifest file:");
			pw.println("#");
			// The header line shows the manifest's own location relative to the coregen parent,
			// prefixed with "..".
			pw.println("#    .."+File.separator+getContainerRelativePath()+
					File.separator+fileName);
			pw.println("# Created:");
			pw.println("#    "+new Date().toString());
			pw.println("#");

			// Print Out Paths to Core Manifest File and the Ellarel Core Data File
			pw.println(getCoreRelativePath()+File.separator+getXCDFileName());
			pw.close();

		} catch (Exception e) {
			MessageManager.displayMessage(MIKP+"ManifestErrA", 1, "An error occurred while creating the core manifest file.");
			throw new CoreUtilException();
		}
	}

	/**
	 * Writes installinfo.txt in coregen/install/delete as key=value lines: the container name from
	 * the external name, a fixed release version and rungetmodels=true. The directory must already
	 * exist.
	 */
	protected void createInstallInfoFile() throws CoreUtilException {
		String fileName = "installinfo.txt";

		if ((coregenDelDir == null) || !coregenDelDir.isDirectory()) {
			MessageManager.internalMsg("Coregen delete path was not created "+
					"prior to calling IPCapture::createInstallInfoFile()!");
			throw new CoreUtilException();
		}
		
		String filePath = coregenDelDir.getAbsolutePath()+File.separator+fileName;

		try {
			PrintWriter pw = new PrintWriter(new FileWriter(filePath));

			pw.println("#");
			pw.println("# General format:");
			pw.println("# key=value");
			pw.println("# All keys MUST be in ALL lowercase");
			pw.println("#");
			pw.println("#");
			pw.println("# (REQUIRED) The name of the container");
			pw.println("name="+ipCap.getExternalName());
			pw.println("#");
			pw.println("# (REQUIRED) The release version");
			pw.println("fullreleaseversion=all");
			pw.println("#");
			pw.println("# (OPTIONAL) Dependencies");
			pw.println("# ie. requires=primary;eip1");
			pw.println("#");
			pw.println("# (OPTIONAL) Default is true");
			pw.println("rungetmodels=true");
			pw.close();
		} catch (Exception e) {
			MessageManager.displayMessage(MIKP+"InstallInfoErr", 1, "An error occurred while creating the installinfo.txt file.");
			throw new CoreUtilException();
		}
	}

	/**
	 * Creates META-INF under OutputDir when missing, then writes a one-line MANIFEST.MF naming the
	 * installer main class.
	 */
	protected void createInstallManifestFile() throws CoreUtilException {
		String fileName = "MANIFEST.MF";
		String outDir = ipCap.getField("OutputDir");
		File dir = new File(outDir,META_DIR);

		if(!dir.exists()) {
			if (! dir.mkdirs()) {
				MessageManager.debugMsg("Unable to create " +
				META_DIR+" dir: "+dir.getAbsolutePath());
				throw new CoreUtilException();
			}
		}

		String filePath = null;
		try {
			filePath = dir.getAbsolutePath()+File.separator+fileName;
			PrintWriter pw;

			pw = new PrintWriter(new FileWriter(filePath));
			pw.println("Main-Class: coregen.install.lib.Installer");
			pw.close();

			// Recorded only after the write succeeds. createArchives later adds this path to the
			// zip.
			installMnfFilePath = filePath;
		} catch (Exception e) {
			MessageManager.displayMessage(MIKP+"InstallMnfErr", 1, 
				"An error occurred while creating the META-INF/MANIFEST.MF file.");
			throw new CoreUtilException();
		}
	}

	/**
	 * Generates the same README twice: once at OutputDir top level for the archives, and once
	 * inside the core directory. coreDir must already be set by createRMDirectoryStructure.
	 */
	protected void createREADMEFiles() throws CoreUtilException {
		String readmeFileName = getREADMEFileName();
		String outputDirPath = ipCap.getField("OutputDir");
		readmeFilePath1 = outputDirPath+File.separator+readmeFileName;
		readmeFilePath2 = coreDir.getAbsolutePath()+File.separator+readmeFileName;

		READMEFileGenerator gen = new READMEFileGenerator(ipCap, readmeFilePath1);
		gen.generateFile();
		gen = new READMEFileGenerator(ipCap, readmeFilePath2);
		gen.generateFile();
	}

	/**
	 * Builds, in order: the container directory, coregen/install/delete, coregen/install/lib, the
	 * container's CoreSuppliers directory, the core directory com/<short name>/ip/<external name>
	 * inside the container, and one lowercase directory per selected architecture. Existing
	 * directories are reused. Any mkdirs failure throws and stops later steps.
	 */
	protected void createRMDirectoryStructure() throws CoreUtilException {

		MessageManager.debugMsg("IPCapture::createRMDirectoryStructure() -- ENTER");

		String baseDirPath = getContainerPath();
		baseDir = new File(baseDirPath);
		if (!baseDir.exists()) {
			if (!baseDir.mkdirs()) {
				MessageManager.debugMsg("Unable to create base dir: "+baseDirPath);
				throw new CoreUtilException();
			}
		}
		MessageManager.debugMsg("\tBase Dir created: "+baseDir.getAbsolutePath());

		String deletePath = getPath(COREGEN_DIR+File.separator+"install"+File.separator+"delete");
		coregenDelDir = new File(deletePath);
		if (!coregenDelDir.exists()) {
			if (!coregenDelDir.mkdirs()) {
				MessageManager.debugMsg("Unable to create "+
						COREGEN_DIR+"/install/delete dir: "+deletePath);
				throw new CoreUtilException();
			}
		}
		MessageManager.debugMsg("\tCoregen Install Delete dir created: "+
				coregenDelDir.getAbsolutePath());

		String libPath = getPath(COREGEN_DIR+File.separator+"install"+File.separator+"lib");
		coregenLibDir = new File(libPath);
		if (!coregenLibDir.exists()) {
			if (!coregenLibDir.mkdirs()) {
				MessageManager.debugMsg("Unable to create "+
						COREGEN_DIR+"/install/lib dir: "+libPath);
				throw new CoreUtilException();
			}
		}
		MessageManager.debugMsg("\tCoregen Install Lib Dir created: "+
				coregenLibDir.getAbsolutePath());

		coreSuppDir = new File(getSuppliersPath());
		if (!coreSuppDir.exists()) {
			if (!coreSuppDir.mkdirs()) {
				MessageManager.debugMsg("Unable to create suppliers dir: "+
						coreSuppDir.getAbsolutePath());
				throw new CoreUtilException();
			}
		}
		MessageManager.debugMsg("\tSuppliers Dir created: "+
				coreSuppDir.getAbsolutePath());

		// Relative to baseDir, so the core directory always sits inside the container directory.
		coreDir = new File(baseDir, getCoreRelativePath());
		if (!coreDir.exists()) {
			if (!coreDir.mkdirs()) {
				MessageManager.debugMsg("Unable to create core dir: "+
						coreDir.getAbsolutePath());
				throw new CoreUtilException();
			}
		}
		MessageManager.debugMsg("\tCore Dir created: "+coreDir.getAbsolutePath());

		// Architecture names are lowercased here, matching the lowercase directory lists that
		// installASYFile and both copyDataFiles methods use, so the later copies land in these
		// directories.
		Vector archList = StringUtil.convertListToLowerCase(ipCap.getSelectedArchList());
		for (int i=0; i<archList.size(); i++) {
			File dir = new File(coreDir, archList.elementAt(i).toString());
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					MessageManager.debugMsg("Unable to create arch dir: "+
							dir.getAbsolutePath());
					throw new CoreUtilException();
				}
			}
			MessageManager.debugMsg("\tArch Dir created: "+dir.getAbsolutePath());
		}
		MessageManager.debugMsg("IPCapture::createRMDirectoryStructure() -- EXIT");
	}

	/**
	 * Writes Supplier.mnf in CoreSuppliers. Its single data line, <short name>_cif, matches the
	 * <short name>_cif.properties file that installSuppliersData writes beside it.
	 */
	protected void createSupplierManifestFile() throws CoreUtilException {
		String fileName = "Supplier"+MNF_EXT;

		if ((coreSuppDir == null) || !coreSuppDir.isDirectory()) {
			MessageManager.internalMsg("Supplier path was not created prior to calling IPCapture::createSupplierManifestFile()!");
			throw new CoreUtilException();
		}

		String filePath = coreSuppDir.getAbsolutePath()+File.separator+fileName;

		try {
			PrintWriter pw = new PrintWriter(new FileWriter(filePath));

			pw.println("#");
			pw.println("# Manifest file:");
			pw.println("#");
			pw.println("#    .."+File.separator+getSuppliersRelativePath()+
					File.separator+fileName);
			pw.println("# Created:");
			pw.println("#    "+new Date().toString());
			pw.println("#");
			pw.println(ipCap.getShortName()+"_cif");
			pw.close();
		} catch (Exception e) {
			MessageManager.displayMessage(MIKP+"ManifestErrB", 1, "An error occurred while creating the suppliers manifest file.");
			throw new CoreUtilException();
		}
	}

	/**
	 * Writes container.xld in the container directory with three key=value lines. Only I/O errors
	 * are turned into a message and CoreUtilException.
	 */
	protected void createXLDFile() throws CoreUtilException {
		String basePath = getContainerPath();
		String xldPath = basePath+File.separator+XLD_FILE;

		if ((baseDir == null) || !baseDir.isDirectory()) {
			MessageManager.internalMsg("Base path <"+basePath+"> was not "+
					"created prior to calling IPCapture::createXLDFile()!");
			throw new CoreUtilException();
		}

		try {
			PrintWriter pw = new PrintWriter(new FileWriter(xldPath));

			pw.println("containerSearch=primary");
			pw.println("containerName="+getContainerName());
			pw.println("creationDate="+Utils.getCurrentDateString());
			pw.close();
		} catch (IOException e) {
			MessageManager.displayMessage(MIKP+"XLDErr", 1, "An error occurred while creating the XLD file!");
			throw new CoreUtilException();
		}
	}

	protected void createZipArchive(String coreName, String outDir) {
		String zipFilePath = outDir+File.separator+coreName+ZIP_EXT;
		String srcPath = outDir+File.separator+COREGEN_DIR;

		ZipIt zit = new ZipIt(srcPath, zipFilePath);
	}

	/**
	 * Spaces in ShortName become underscores, but the external name is used as is. Short name "My
	 * Co" with external "fir" gives com/My_Co/ip/fir (separators follow the platform).
	 */
	protected String getCoreRelativePath() {
		String shortName = ipCap.getField("ShortName").replace(' ','_');
		return "com"+File.separator+shortName+File.separator+"ip"+
				File.separator+ipCap.getExternalName();
	}

	/**
	 * Prefixes OutputDir and a separator. With OutputDir /out, "coregen/install/lib" gives
	 * /out/coregen/install/lib. A null argument returns null.
	 */
	protected String getPath(String partialPath) {
		if (partialPath == null) 
			return null;
		String outPath = ipCap.getField("OutputDir");
		return outPath.concat(File.separator+partialPath);
	}

	/**
	 * This one name serves as the README file name, the fourth tar member and the last entry of
	 * the ImpNetlist property.
	 */
	protected String getREADMEFileName() {
		return "README_"+ipCap.getInternalName();
	}

	/**
	 * Starts from the XCD properties in ipCap and adds fixed values and names. It generates
	 * symbols and simulation files, copies every page's files into the core directory, writes the
	 * core manifest, and finally stores the XCD file. Symbol and simulation generation must come
	 * first, because they set the ipCap fields read afterwards.
	 */
	protected void installCoreData() throws CoreUtilException {
		MessageManager.debugMsg("IPCapture::installCoreData() -- ENTER");
		Properties props = ipCap.getXCDProperties();

		String shortName = ipCap.getShortName();
		props.setProperty("CompanyReference", shortName);

		DateFormat dateFormat = DateFormat.getDateTimeInstance();
		dateFormat.setCalendar(Calendar.getInstance());
		props.setProperty("coreCreationDate", dateFormat.format(new Date()));

		props.setProperty("customizer", "Fixed");
		props.setProperty("moduleType", "ReferenceDesign");
		props.setProperty("elaborator", "Fixed");

		props.setProperty("internalModuleName", ipCap.getInternalName());

		// SET THE "module" PROPERTY TO THE PROVIDER SUPPLIED CORE NAME
		props.setProperty("module", 
				ipCap.getField("module").replace(' ','_'));

		// GENERATE ASY, XSF, AND VHX SYMBOLS, & SIMULATION TEMPLATES AND WRAPPERS (VHO, VHD, VEO & V FILES)
		installSymbolFiles();
		// Sets the VerilogTemplate, VerilogWrapper, VHDLTemplate and VHDLWrapper fields that are
		// joined just below.
		createSimFiles();

		// SET XCD ".v/.vhd WRAPERS" CORE PROPERTIES (ie. VerilogSim & VHDLSim)
		String tempStr;
		// Each simulation property is "template wrapper" joined by one space. If neither field was
		// set, both default to "" and the property becomes a single space.
		tempStr = ipCap.getField("VerilogTemplate",  "")+" "+
				ipCap.getField("VerilogWrapper", "");
		String verilog = tempStr;
		tempStr = ipCap.getField("VHDLTemplate", "")+" "+
		          ipCap.getField("VHDLWrapper", "");
		String vhdl = tempStr;
		// Turns platform separators into '/' so the XCD paths read the same on every platform. On
		// Unix this changes nothing.
		verilog = verilog.replace(File.separatorChar, '/');
		vhdl = vhdl.replace(File.separatorChar, '/');
		props.setProperty("VerilogSim", verilog);
		props.setProperty("VHDLSim", vhdl);

		// COPY IMPORT NETLIST FILES
		Vector list;
		// Only netlist files that reached at least one architecture directory are listed. The
		// README name is appended after them, so ImpNetlist is never empty.
		if (netlistPanel.getData().size() > 0) {
			MessageManager.displayMessage(MIKP+"CopyNetlist", 2, "Copying Netlist files...");
			list = copyDataFiles(netlistPanel.getData());
		} else 
			list = new Vector();
		String readmeFileName = getREADMEFileName();
		list.addElement(readmeFileName);
		tempStr = StringUtil.convertVectorToString(list, ' ');
		if (tempStr != null) 
			tempStr = tempStr.replace(File.separatorChar, '/');
		props.setProperty("ImpNetlist", tempStr);

		// SET XCD "SYMBOL" CORE PROPERTIES (ie. ASYSymbol, FoundationSym, & ViewSym)
		if (ipCap.getField("ASYSymbol") != null)
			props.setProperty("ASYSymbol", ipCap.getField("ASYSymbol").replace(File.separatorChar, '/'));
		else
			MessageManager.internalMsg("ASY Symbol not generated or not set in IPCapPrefs properties!");
		// A symbol that was neither generated nor copied is only reported internally. The
		// corresponding XCD property keeps whatever value the XCD properties already held.
		if (ipCap.getField("XSFSymbol") != null)
			props.setProperty("FoundationSym", ipCap.getField("XSFSymbol").replace(File.separatorChar, '/'));
		else
			MessageManager.internalMsg("XSF Symbol not generated or not set in IPCapPrefs properties!");
		if (ipCap.getField("VHXSymbol") != null)
			props.setProperty("ViewSym", ipCap.getField("VHXSymbol").replace(File.separatorChar, '/'));
		else
			MessageManager.internalMsg("VHX Symbol not generated or not set in IPCapPrefs properties!");

		// COPY ALL OTHER FILES INTO THEIR RESPECTIVE CORE DIRECTORIES

		// RTL
		if (rtlPanel.getData().size() > 0) {
			// RTL, simulation, other-simulation and miscellaneous entries are each copied into
			// every directory on the entry's own list under the core directory. Entries whose list
			// is empty are not copied.
			MessageManager.displayMessage(MIKP+"CopyRTL", 2, "Copying RTL source files...");
			list = copyDataFiles(rtlPanel.getData());
		}

		// SIM
		if (simPanel.getData().size() > 0) {
			MessageManager.displayMessage(MIKP+"CopySim", 2, "Copying VHDL and Verilog simulation model files...");
			list = copyDataFiles(simPanel.getData());
		}

		// OTHER SIM
		if (otherSimPanel.getData().size() > 0) {
			MessageManager.displayMessage(MIKP+"CopyOtherSim", 2, "Copying additional simulation files...");
			list = copyDataFiles(otherSimPanel.getData());
		}

		// MISC
		if (miscPanel.getData().size() > 0) {
			MessageManager.displayMessage(MIKP+"CopyMisc", 2, "Copying miscellaneous files...");
			list = copyDataFiles(miscPanel.getData());
		}

		// DATA SHEET
		String dataShtSrcPath = ipCap.getField("spec");
		if ((dataShtSrcPath != null) && (dataShtSrcPath.length() > 0)) {
			File dataShtFile = new File(dataShtSrcPath);
			String relPath = DOC_DIR+File.separator+dataShtFile.getName();
			SourceDestFile entry = new SourceDestFile(dataShtSrcPath, relPath);
			MessageManager.displayMessage(MIKP+"CopyDataSht", 2, "Copying data sheet file...");
			if (copyDataFile(coreDir.getAbsolutePath(), entry)) {
				relPath = relPath.replace(File.separatorChar, '/');
				props.setProperty("spec", relPath);
			}
		}

		// CORE MANIFEST FILE
		createCoreManifestFile();

		// UPDATE AND CREATE XCD FILE
		File xcdFile = new File(coreDir, getXCDFileName());
		// The XCD file sits in the core directory as <internal name>.xcd. storeProps lowercases
		// every key when writing it.
		MessageManager.debugMsg("Xcd File Path: "+xcdFile.getAbsolutePath());
		storeProps(props, xcdFile.getAbsolutePath(), 
			I18nMgr.getString(MIKP+"ErrSaveXCD", "An error occurred while saving the XCD file."));

		MessageManager.debugMsg("IPCapture::installCoreData() -- EXIT");
	}

	/**
	 * Uses the short name as is. Unlike getCoreRelativePath, spaces are not replaced, so a short
	 * name with a space yields a container directory with a space.
	 */
	protected String getContainerName() {
		String container = ipCap.getShortName();
		return container;
	}

	protected String getContainerRelativePath() {
		String path = COREGEN_DIR+File.separator+"ip"+
			File.separator+"ellarel"+File.separator+
			getContainerName();
		return path;
	}

	protected String getContainerPath() {
		MessageManager.debugMsg("IPCapture::getContainerPath() -- ENTER");
		String outputDirPath = ipCap.getField("OutputDir");
		String baseDirPath = outputDirPath+File.separator+getContainerRelativePath();
		return baseDirPath;
	}

	/**
	 * CoreSuppliers inside the container path; createRMDirectoryStructure creates it and
	 * installSuppliersData fills it.
	 */
	protected String getSuppliersRelativePath() {
		String path = getContainerRelativePath();
		return path.concat(File.separator+"CoreSuppliers");
	}

	protected String getSuppliersPath() {
		String outputDirPath = ipCap.getField("OutputDir");
		String dirPath = outputDirPath+File.separator+getSuppliersRelativePath();
		return dirPath;
	}

	protected String getXCDFileName() {
		return ipCap.getInternalName().concat(XCD_EXT);
	}

	/**
	 * Either generates the ASY symbol from the pin-list page (GenerateASYFlag set) or copies a
	 * user-supplied file to symbol/<internal name>.asy in each lowercase architecture directory.
	 * ASYSymbol is set only when at least one file was produced or copied, which installCoreData
	 * later checks.
	 */
	protected void installASYFile() throws CoreUtilException {
		MessageManager.debugMsg("IPCapture::installASYFile() -- ENTER");
		String asyRelPath = null;
		boolean genASYFlag = ipCap.getBooleanField("GenerateASYFlag");
		String interName = ipCap.getInternalName();

		if (genASYFlag) {   
			MessageManager.debugMsg("\tGenerating ASY from pin list");
			Vector asyPaths;
			pinListData = asyPinPanel.getData();
			SymbolGenerator symGen = new ASYSymbolGenerator (
				ipCap.getSelectedArchList(),
				pinListData, interName, coreDir.getAbsolutePath());
			asyPaths = symGen.generateSymbolFiles();
			if (asyPaths.size() > 0) {
				ipCap.setField("ASYSymbol", symGen.getSymbolRelativePath());
			}
		} else {
			String asySrcPath = ipCap.getField("ASYSrcFile");
			if ((asySrcPath != null) && (asySrcPath.length() > 0)) {
				asyRelPath = SYMBOL_DIR+File.separator+interName+ASY_EXT;
				SourceDestFile entry = new SourceDestFile(asySrcPath, asyRelPath);
				entry.addDirectoryList(StringUtil.convertListToLowerCase(
					ipCap.getSelectedArchList()));
				if (copyDataFile(coreDir.getAbsolutePath(), entry)) {
					ipCap.setField("ASYSymbol", asyRelPath);
				}
			}
		}
		MessageManager.debugMsg("IPCapture::installASYFile() -- EXIT");
	}

	/**
	 * Shared by the VHX and XSF symbols and all four simulation files. relDir and ext choose where
	 * files go and their extension, and defSymGen supplies the format-specific content. The pin
	 * list is reread from the pin-list page on every call. prop is set to the generator's relative
	 * path only when it produced at least one file.
	 */
	protected void createSymFile(String prop, String relDir, String ext, 
		String coreName, DefaultSymbolGenerator defSymGen) throws CoreUtilException {

		MessageManager.debugMsg("IPCapture::createSymFile() -- ENTER");
		Vector data = asyPinPanel.getData();
		SymbolGenerator symGen = new SymbolGenerator(
			ipCap.getSelectedArchList(), data, coreName, 
			coreDir.getAbsolutePath(), defSymGen);
		symGen.setSymbolRelativeDirectory(relDir);
		symGen.setSymbolExtension(ext);
		Vector paths = symGen.generateSymbolFiles();
		if (paths.size() > 0)
			ipCap.setField(prop, symGen.getSymbolRelativePath());
		MessageManager.debugMsg("IPCapture::createSymFile() -- EXIT");
	}

	protected void createSimFiles() throws CoreUtilException {
		String coreName = ipCap.getField("module");	
		String internalName = ipCap.getInternalName();
		String version = ipCap.getField("version");

		// FALL BACK TO A SHORTENED CORE NAME WHEN NO INTERNAL NAME IS SET
		if ((internalName == null) || (internalName.length() == 0)) {
			if (coreName.length() > 20)
				internalName = coreName.substring(0,21);
			else 
				internalName = coreName;
		}
		MessageManager.displayMessage(MIKP+"GenerateSim", 2,
			"Generating simulation template and wrapper files...");

		// GENERATE PRODUCT SIMULATION TEMPLATES AND WRAPPERS
		createSymFile("VerilogTemplate", TEMPLATE_DIR, VEO_EXT,  
			internalName, new VEODefSymGen(internalName));
		// Only the wrapper generators (.v and .vhd) receive the version; the template generators
		// (.veo and .vho) get just the name.
		createSymFile("VerilogWrapper",  TEMPLATE_DIR, V_EXT,    
			internalName, new VDefSymGen(internalName, version));
		createSymFile("VHDLTemplate",    TEMPLATE_DIR, VHO_EXT,  
			internalName, new VHODefSymGen(internalName));
		createSymFile("VHDLWrapper",     TEMPLATE_DIR, VHD_EXT,  
			internalName, new VHDDefSymGen(internalName, version));
	}

	// CREATE FILES: ASY, XSF, and VHX SYMBOL
	protected void installSymbolFiles() throws CoreUtilException {
		MessageManager.displayMessage(MIKP+"GenerateSym", 2,
			"Generating ASY, XSF, and VHX symbol files...");
		// The ASY symbol is handled first, in either of its two modes. VHX and XSF are always
		// generated from the pin-list page, even when the ASY file was copied instead of
		// generated.
		installASYFile();

		String interName = ipCap.getInternalName();

		createSymFile("VHXSymbol", SYMBOL_DIR, VHX_EXT, 
			interName, new VHXDefSymGen(interName));

		createSymFile("XSFSymbol", SYMBOL_DIR, XSF_EXT, 
			interName, new XSFDefSymGen(interName));
	}

	/**
	 * Writes one name=value line per property, with the name lowercased and the value raw, so
	 * CompanyReference becomes companyreference=<value>. Unlike Properties.store there is no
	 * escaping or header, and lines follow the enumeration order of propertyNames. Any failure
	 * shows errMsg and throws.
	 */
	protected void storeProps(Properties props, String path, String errMsg) throws CoreUtilException {
		try {
			PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(path)));
			Enumeration e = props.propertyNames();
			while (e.hasMoreElements()) {
				String name = e.nextElement().toString();
				String prop = name.toLowerCase();
				String val = props.getProperty(name, "");
				pw.println(prop+"="+val);
			}
			pw.close();
		} catch (Exception e) {
			MessageManager.displayMessage(1, errMsg);
			throw new CoreUtilException();
		}
	}

	/**
	 * With a directory list, copies the source to basePath/<dir>/<relative path> for each
	 * directory. With an empty list, copies once to basePath/<relative path>. Returns true if any
	 * copy succeeded, false for a null entry or when every copy failed.
	 */
	protected boolean copyDataFile(String basePath, SourceDestFile entry) {

		MessageManager.debugMsg("IPCapture::copyDataFile(SourceDestFile) -- ENTER");

		if (entry == null) 
			return false;

		boolean fileCopied = false;
		String srcPath = entry.getSourcePath();
		String dstRelPath = entry.getDestinationPath();
		String dstPath;
		String[] dirList = entry.getDirectoryList();
		if (dirList.length != 0) {
			for (int i=0; i<dirList.length; i++) {
				dstPath = basePath+File.separator+dirList[i]+File.separator+dstRelPath;

				try {
					FileUtils.copyFile(srcPath, dstPath);
					fileCopied = true;
				} catch (Exception e) {
					MessageManager.displayMessage("message.coreutil.ipcapt.IPCapture.ErrCopySrcDstFileB", 0, "Unable to copy file {0} to path {1}.", srcPath, dstPath);
				}
			}
		} else {
			dstPath = basePath+File.separator+dstRelPath;

			try {
				FileUtils.copyFile(srcPath, dstPath);
				fileCopied = true;
			} catch (Exception e) {
				MessageManager.displayMessage("message.coreutil.ipcapt.IPCapture.ErrCopySrcDstFileA", 0, "Unable to copy file {0} to path {1}.", srcPath, dstPath);
			}
		}

		return fileCopied;
	}

	/**
	 * Each element must be a SourceDestFile. Each one is copied into every directory on its list
	 * under the core directory. Returns the destination relative paths of entries that reached at
	 * least one directory. An entry with an empty list copies nowhere and is not returned, unlike
	 * copyDataFile, which falls back to the base path.
	 */
	protected Vector copyDataFiles(Vector data) {
		MessageManager.debugMsg("IPCapture::copyDataFiles() -- ENTER");

		if ((data == null) || (data.size() == 0)) {
			MessageManager.debugMsg("\tReturn b/c data is NULL or EMPTY!");
			return new Vector();
		}

		Object[] list = data.toArray();
		Vector copiedList = new Vector();
		String dstPath;
		String baseDstPath = coreDir.getAbsolutePath()+File.separator;
		MessageManager.debugMsg("\tBase Dst Path: "+baseDstPath);
		for (int i=0; i<list.length; i++) {
			SourceDestFile entry = (SourceDestFile) list[i];

			String srcPath = entry.getSourcePath();
			String dstRelPath = entry.getDestinationPath();
			String[] archList = entry.getDirectoryList();

			boolean fileCopied = false;

			for (int j=0; j<archList.length; j++) {
				dstPath = baseDstPath+archList[j]+File.separator+dstRelPath;

				try {
					FileUtils.copyFile(srcPath, dstPath);
					fileCopied = true;
				} catch (Exception e) {
					MessageManager.displayMessage("message.coreutil.ipcapt.IPCapture.ErrCopySrcDstFileC", 0, "Unable to copy file {0} to path {1}.", srcPath, dstPath);
				}
			}
			if (fileCopied)
				copiedList.addElement(dstRelPath);
		}
		MessageManager.debugMsg("IPCapture::copyDataFiles() -- RETURNING");
		return copiedList;
	}

	/**
	 * Parses the encoded field. For example "a.v&rtl/a.v:archA,archB" copies a.v to rtl/a.v under
	 * the core directories archa and archb, and returns rtl/a.v once if any copy worked. Malformed
	 * entries are skipped without a message.
	 */
	protected Vector copyDataFiles(String prop) {
		MessageManager.debugMsg("IPCapture::copyDataFiles() -- ENTER");

		// Format: <srcFilename>&<dstFilename>:<arch0>,<arch1>,...|
		//         <srcFilename>&<dstFilename>:<arch0>,<arch1>,...|...

		String val = ipCap.getField(prop);
		Vector list = new Vector();

		if ((val != null) && (val.length() > 0)) {
			StringTokenizer srcDestEntriesTokens = 
					new StringTokenizer(val.trim(), "|");
			String entryStr, srcDestStr, archListStr, srcPath, destRelPath;

			while (srcDestEntriesTokens.hasMoreTokens()) {
				entryStr = srcDestEntriesTokens.nextToken().trim();
				StringTokenizer entryTokens = new StringTokenizer(entryStr, ":");

				// Only entries that split into exactly two ':' tokens are used, so any extra ':'
				// in an entry causes that entry to be skipped.
				if (entryTokens.countTokens() == 2) {

					srcDestStr = entryTokens.nextToken().trim();
					archListStr = entryTokens.nextToken().trim();

					StringTokenizer srcDestTokens = 
							new StringTokenizer(srcDestStr, "&");
					StringTokenizer archTokens = 
							new StringTokenizer(archListStr, ",");

					if (srcDestTokens.countTokens() == 2) {
						srcPath = srcDestTokens.nextToken().trim();
						destRelPath = srcDestTokens.nextToken().trim();

						File dir;
						File destFile;

						boolean fileCopied = false;
						while (archTokens.hasMoreTokens()) {
							String arch = archTokens.nextToken().trim().toLowerCase();
							dir = new File(coreDir, arch);
							// Architectures whose lowercase directory was never created, because
							// they were not selected, are ignored silently.
							if (dir.isDirectory()) {
								destFile = new File(dir, destRelPath);
								try {
									FileUtils.copyFile(srcPath, destFile.getAbsolutePath());
									fileCopied = true;
								} catch (Exception e) {
									MessageManager.displayMessage(MIKP+"CopyErr", 1, 
										"Could not copy file: {0} to {1}", srcPath, destFile.getAbsolutePath());
								}
							}
						}
						if (fileCopied)
							list.addElement(destRelPath);
					}
				}
			}
		}
		return list;
	}

	/**
	 * Fills the CoreSuppliers directory: it sets ReferenceKey, copies an optional logo renamed to
	 * <short name>.<ext>, writes <short name>_cif.properties, then the supplier manifest. A logo
	 * copy failure aborts packaging. For logo.png and short name S, the copy is S.png and the logo
	 * property is S.png.
	 */
	protected void installSuppliersData() throws CoreUtilException {
		MessageManager.debugMsg("IPCapture::installSuppliersData() -- ENTER");

		Properties props = ipCap.getCIFProperties();

		String shortName = ipCap.getShortName();
		props.setProperty("ReferenceKey", shortName);

		// LOGO
		String logoSrcPath, logoDestPath;
		logoSrcPath = ipCap.getField("LogoSrcFile");
		if ((logoSrcPath != null) && (logoSrcPath.length() > 0)) {
			try {
				// An extension-less logo yields "", so the destination becomes "S." for short name
				// S.
				String extension = getFileExtension(logoSrcPath);
				String logoFileName = shortName.concat("."+extension);
				logoDestPath = coreSuppDir.getAbsolutePath()+File.separator+logoFileName;
				FileUtils.copyFile(logoSrcPath, logoDestPath);
				props.setProperty("logo", logoFileName);
			} catch (Exception e) {
				MessageManager.displayMessage(MIKP+"ErrSaveLogo", 1, 
					"An error occurred while copying the LOGO file: {0}", logoSrcPath);
				throw new CoreUtilException();
			}
		}

		// UPDATE AND CREATE CIF FILE
		String cifFileName = shortName.concat("_cif.properties");
		String cifPath = coreSuppDir.getAbsolutePath()+File.separator+cifFileName;
		storeProps(props, cifPath, 
			I18nMgr.getString(MIKP+"ErrSaveCIF", "An error occurred while saving the CIF file."));

		// SUPPLIER MANIFEST FILE
		createSupplierManifestFile();

		MessageManager.debugMsg("IPCapture::installSuppliersData() -- EXIT");
	}

	/**
	 * Throws when f is not an existing file or dir is not an existing directory, and wraps any
	 * copy failure in CoreUtilException.
	 */
	protected void copyFileToDirectory(File f, File dir) throws CoreUtilException {
		if (!f.isFile())
			throw new CoreUtilException();
		if (!dir.isDirectory())
			throw new CoreUtilException();

		try {
			FileUtils.copyFile(f.getAbsolutePath(), dir.getAbsolutePath());
		} catch (Exception e) {
			throw new CoreUtilException();
		}
	}

	/**
	 * Takes the text after the last dot in the whole path: "a/b.png" gives "png", while "a/b" and
	 * "a/b." give "". Because the whole path is searched, "dir.x/file" gives "x/file".
	 */
	protected String getFileExtension(String filePath) {
		int index = filePath.lastIndexOf('.');
		if (index == -1)
			return "";
		if (index == (filePath.length()-1)) 
			return "";
		return filePath.substring(index+1);
	}

	/**
	 * Moves one card back if not already on the first page. Leaving the last page swaps Finish
	 * back to Next, and reaching the first page disables Back.
	 */
	void goPrevious(CardLayout cl) {
		// goto previous panel in card layout
		if (currentPanelIndx > WELCOME) {
			cl.previous(cards);
			--currentPanelIndx;
			nextButton.setEnabled(true);
			lastButton.setEnabled(false);
		}
		if (currentPanelIndx == WELCOME) 
			backButton.setEnabled(false);

		setFrameTitleToCurrentPanel();
	}

	/**
	 * Mirrors goPrevious. The index and card advance together until the last page, where Next is
	 * disabled and Finish enabled.
	 */
	void goNext(CardLayout cl) {

		MessageManager.debugMsg("IPCapture::goNext() -- ENTER");
		// goto next panel in the card layout
		if (currentPanelIndx < MAXPANELS) {
			cl.next(cards);
			backButton.setEnabled(true);
			currentPanelIndx++;
		}
		if (currentPanelIndx == MAXPANELS){

			nextButton.setEnabled(false);
			lastButton.setEnabled(true);
		}
		setFrameTitleToCurrentPanel();
	}

	/**
	 * Runs the packaging steps in dependency order: directories first, then the install manifest,
	 * installer classes, installinfo.txt, XLD file and READMEs, supplier data and core data,
	 * archiving, and cleanup last. Any exception from any step produces one summary popup and is
	 * rethrown as CoreUtilException, so later steps do not run.
	 */
	void goFinish() throws CoreUtilException{
		// work done at end
		try {
			createRMDirectoryStructure();

			// CREATE MANIFEST FILE FOR JAR PACKAGING: META-INF/MANIFEST.MF
			createInstallManifestFile();

			// COPY THE INSTALLER CLASSES
			copyInstallerClasses();

			// CREATE installinfo.txt FILE
			createInstallInfoFile();

			createXLDFile();
			createREADMEFiles();
			installSuppliersData();
			installCoreData();
			createArchives();
			cleanUp();
		} catch (Exception e) {
			MessageManager.popupMessage("message.coreutil.ipcapt.IPCapture.FinishErrs", 1, "Errors occurred while packaging core.");
			MessageManager.internalMsg(e.getLocalizedMessage());
			throw new CoreUtilException();
		}
	}

	void goCancel() {
		exit();
	}

	// BUTTON HANDLERS
	protected void finishButtonPressed() {
		// The output page is validated again before packaging. Any CoreUtilException, whether from
		// validation or goFinish, ends the handler silently here and leaves the wizard open. On
		// success exit() runs, which may still ask to save.
		try {
			outputPanel.doValidate();
			goFinish();
			int msgType = JOptionPane.INFORMATION_MESSAGE;
			String message = I18nMgr.getString(MIKP+"Success", "Program executed successfully.");
			EllarelOptionPane.showMessageDialog(tool, message, TOOL_SHORTNAME, msgType);
			exit();
		} catch (CoreUtilException e) {
		}
	}

	/**
	 * Looks up the user guide in props "spec", then the system property SPEC. It looks up the
	 * viewer in props, then system property PDFVIEWER, then a chooser. It returns early when no
	 * guide is known or no viewer is chosen.
	 */
	private void helpButtonPressed() {
		String viewer = props.getProperty(PDFVIEWER);
		String spec = props.getProperty("spec");
		if (spec == null) {
			spec = System.getProperty("spec".toUpperCase());
			if (spec == null) {
				MessageManager.popupMessage(MIKP+"NoSpec", 1, 
					"There is no user guide available for this tool.");
				// Help stays disabled for the rest of the session once no guide can be found.
				helpButton.setEnabled(false);
				return;
			}
			else {
				File specFile = new File(spec);
				// A guide name that is not an existing file is resolved beside the jar holding
				// this class. For a class URL whose file part is "file:/x/y.jar!/com/...", the
				// part before '!' minus "file:" is /x/y.jar, so the guide becomes /x/<spec>.
				if (!specFile.exists()) {
					URL thisURL = getClass().getResource("IPCapture.class");
					StringTokenizer tokens = new StringTokenizer(thisURL.getFile(), "!");
					specFile = new File(tokens.nextToken().substring(5));
					specFile = new File(specFile.getParent(), spec);
					spec = specFile.getAbsolutePath();
				}
			}
		}

		if (viewer == null) {
			viewer = System.getProperty(PDFVIEWER.toUpperCase());
			if (viewer == null) {
				if (viewerChooser == null) 
					viewerChooser = new HackFileChooser(viewerTitle);
				int returnVal = viewerChooser.showOpenDialog(tool);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = viewerChooser.getSelectedFile();
					if (file == null)
						return;
					try {
						viewer = file.getCanonicalPath();
					} catch (Exception e) {
						viewer = file.getAbsolutePath();
					}
				}
			} 
		}

		if (viewer == null)
			return;

		try {
			String[] cmds;
			int index=0;
			// On Windows a viewer that resolves to anything other than a .com or .exe is run
			// through the shell with /c, and index then puts the viewer and guide at positions 2
			// and 3. Otherwise they sit at 0 and 1.
			if (CurPlatform.isWindows()) {
				CoreNative cn = CoreNative.getCoreNative();
				String fullCmd = cn.getCommandPath(viewer);
				if (fullCmd != null)
					fullCmd = fullCmd.toLowerCase();
				if ((fullCmd != null) && 
					(!fullCmd.endsWith(".com") && !fullCmd.endsWith(".exe"))) {
					cmds = new String[4];
					cmds[index++] = SystemResources.getShellCommand();
					cmds[index++] = "/c";
				} else 
					cmds = new String[2];
			} else
				cmds = new String[2];

			cmds[index++] = viewer;
			cmds[index++] = spec;

			// SPAWN A NEW PROCESS TO VIEW THE DATA SHEET
			Exec exec = new Exec(cmds, false);
		} catch (Exception e) {
			MessageManager.popupMessage(MIKP+"ViewerErr", 1, 
				"An error occurred while attempting to view user guide, {0}, with the viewer, {1}.", spec, viewer);
		}
	}

	/**
	 * Sets the title of the page before the current one, then moves back. Back is disabled on the
	 * welcome page, so the default branch only reports an index outside the known pages.
	 */
	private void previousButtonPressed() {
		CardLayout cl = (CardLayout)cards.getLayout();

		// title of the panel before the current one
		switch (currentPanelIndx) {
			case CONTACTINFO:
				displayPanelTitle=welcomePanel.getTitle(); break;
			case SUPPORTINFO:
				displayPanelTitle=contactPanel.getTitle(); break;
			case COREINFO:
				displayPanelTitle=supportPanel.getTitle(); break;
			case ASYPINLIST:
				displayPanelTitle=corePanel.getTitle(); break;
			case NETLISTSELECTION:
				displayPanelTitle=asyPinPanel.getTitle(); break;
			case RTLSOURCE:
				displayPanelTitle=netlistPanel.getTitle(); break;
			case SIMULATION:
				displayPanelTitle=rtlPanel.getTitle(); break;
			case OTHERSIMULATION:
				displayPanelTitle=simPanel.getTitle(); break;
			case MISCELLANEOUS:
				displayPanelTitle=otherSimPanel.getTitle(); break;
			case OUTPUTINFO:
				displayPanelTitle=miscPanel.getTitle(); break;
			default:
				MessageManager.internalMsg(" Unknown Panel!..."); break;
		}

		goPrevious(cl);
	}
	/**
	 * Validates the current page and, only if that passes, records the next page's title and
	 * advances. On the last page neither panel is set, so nothing is validated and goNext leaves
	 * everything in place.
	 */
	private void nextButtonPressed() {

		MessageManager.debugMsg("IPCapture::nextButtonPressed() -- ENTER");

		CardLayout cl = (CardLayout)cards.getLayout();
		boolean goNextFlag = true;
		TopWizardPanel currPanel = null;
		TopWizardPanel nextPanel = null;
		nextButton.setEnabled(false);

		try{
			switch (currentPanelIndx) {
				case WELCOME: 
					currPanel = welcomePanel;
					nextPanel = contactPanel;
					break;
				case CONTACTINFO:
					currPanel = contactPanel;
					nextPanel = supportPanel;
					break;
				case SUPPORTINFO:
					currPanel = supportPanel;
					nextPanel = corePanel;
					break;
				case COREINFO:
					currPanel = corePanel;
					nextPanel = asyPinPanel;
					break;
				case ASYPINLIST:
					currPanel = asyPinPanel;
					nextPanel = netlistPanel;
					break;
				case NETLISTSELECTION:
					currPanel = netlistPanel;
					nextPanel = rtlPanel;
					break;
				case RTLSOURCE:
					currPanel = rtlPanel;
					nextPanel = simPanel;
					break;
				case SIMULATION:
					currPanel = simPanel;
					nextPanel = otherSimPanel;
					break;
				case OTHERSIMULATION:
					currPanel = otherSimPanel;
					nextPanel = miscPanel;
					break;
				case MISCELLANEOUS:
					currPanel = miscPanel;
					nextPanel = outputPanel;
					break;
				default:
					MessageManager.internalMsg(" Unknown Panel!...");
					break;
			}

			if ((currPanel != null) && (nextPanel != null)) {
				currPanel.doValidate();
				displayPanelTitle=nextPanel.getTitle();
			}

		} catch (CoreUtilException cue) {
			// A failed validation keeps the wizard on the same page and leaves the title
			// unchanged.
			goNextFlag = false;
		}

		// Next is re-enabled before goNext, because goNext disables it again when the last page is
		// reached; the reverse order would leave Next enabled on the final page.
		nextButton.setEnabled(true);

		if (goNextFlag)
			goNext(cl);

		MessageManager.debugMsg("IPCapture::nextButtonPressed() -- EXIT");
	}

	/**
	 * Validates the current page first; a failure falls to the generic catch, which prints the
	 * trace and reports that the file could not be written, and nothing is stored. ".cap" is
	 * appended only when the file does not exist and lacks it, so "proj" becomes proj.cap, while
	 * an existing "proj" is overwritten as is.
	 */
	public void goSave(String pathToCapFile) {

		MessageManager.debugMsg("IPCapture::goSave() -- ENTER");

		try {
			if (thisInstance != null) {
				thisInstance.doValidateCurrentPanel(pathToCapFile);
			}
			File f = new File(pathToCapFile);
			if (!f.exists() && !pathToCapFile.endsWith(".cap")) {	
				pathToCapFile = pathToCapFile.concat(".cap");
				f = new File(pathToCapFile);
			}
			ipCap.store(f.getAbsolutePath());
			// Cleared only after the store succeeded, so a failed save keeps the exit prompt
			// active.
			needToSave = false;
			welcomePanel.setCapFilePath(pathToCapFile);
		} catch (IOException e) { 
			MessageManager.displayMessage(MIKP+"ErrSaveCap", 1, "An error occurred while saving the CAP project file."); 
		} catch (Exception e2){
			 e2.printStackTrace();
			 MessageManager.popupMessage("message.coreutil.ipcapt.IPCapture.msgId9A", 1, "Unable to write file {0}",pathToCapFile);
			}
	}

	private void doValidateCurrentPanel(String pathToCapFilename) throws CoreUtilException {

		 // Delegates to the visible page's validation. An unknown index validates nothing.
		 switch (currentPanelIndx) {
			case WELCOME: 
				welcomePanel.doValidate();
				break;
			case CONTACTINFO:
				contactPanel.doValidate();
				break;
			case SUPPORTINFO:
				supportPanel.doValidate();
				break;
			case COREINFO:
				corePanel.doValidate();
				break;
			case ASYPINLIST:
				asyPinPanel.doValidate();
				break;
			case NETLISTSELECTION:
				netlistPanel.doValidate();
				break;
			case RTLSOURCE:
				rtlPanel.doValidate();
				break;
			case SIMULATION:
				simPanel.doValidate();
				break;
			case OTHERSIMULATION:
				otherSimPanel.doValidate();
				break;
			case MISCELLANEOUS:
				miscPanel.doValidate();
				break;
			case OUTPUTINFO:
				outputPanel.doValidate();
				break;
			default :
				break;

		 }
	}
	
	private void setFrameTitleToCurrentPanel() {
			
		if (displayPanelTitle == null)
			displayPanelTitle = defaultTitle;
			
		setTitle(displayPanelTitle);
	}
	
	// ITEM LISTENER METHOD
	public void itemStateChanged(ItemEvent evt) {
		// The item must be one of the card name constants. Showing a card this way does not update
		// currentPanelIndx or the buttons.
		CardLayout cl = (CardLayout)(cards.getLayout());
		cl.show(cards, (String)evt.getItem());
	}


	// ASKS TO SAVE UNSAVED CHANGES, THEN EXITS OR DISPOSES THE TOOL
	protected void exit() {
		// When there are unsaved changes, asks whether to save. Cancel aborts the exit, Yes saves
		// and then continues, and any other answer continues without saving. Standalone, it then
		// asks again before ending the JVM; embedded, it only disposes the dialog.
		String path;
		String mesg;
		int choice;

		if (needToSave) {
			path = welcomePanel.getCapFilePath();
			if ((path == null) || (path.length() == 0)) {
				mesg = I18nMgr.getString(MIKP+"DataNotSavedA", "The project has not been saved.\n\nDo you want to save it?");
			} else {
				mesg = I18nMgr.getString(MIKP+"DataNotSavedB", "The project file {0}\nhas changed.\n\nDo you want to save the changes?", path);
			}

			choice= EllarelOptionPane.showConfirmDialog(tool, mesg, 
				TOOL_SHORTNAME, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

			// DO NOTHING (RETURN IMMEDIATELY)
			if (JOptionPane.CANCEL_OPTION == choice)
				return;
			else if (JOptionPane.YES_OPTION == choice) {
				// A known project path is saved directly. Otherwise savePressed opens the chooser,
				// and if that is cancelled the exit still proceeds.
				if ((path != null) && (path.length() != 0))
					goSave(path);
				else
					savePressed();
			}
		}

		if (standAlone) {
			try{
				Toolkit.getDefaultToolkit().beep();
				// Answering No keeps the application running; exceptions from the dialog are
				// ignored.
				int reply =EllarelOptionPane.showConfirmDialog(
					null, "Do you want to exit this application?", TOOL_SHORTNAME,  
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (reply  == JOptionPane.YES_OPTION) 
				 System.exit(0);
			} catch(Exception e){}  
		} else
			tool.dispose();
	}

	/**
	 * Pages fill the center and the button bar sits at the bottom; the main panel must be built
	 * first because it creates the page fields.
	 */
	protected JPanel constructGui() {
	
		JPanel pane = new JPanel(new BorderLayout());
		JPanel mainPanel = constructMainPanel();
		JPanel butnsPanel = constructButtonsPanel();
		
		pane.add(mainPanel, BorderLayout.CENTER);
		pane.add(butnsPanel, BorderLayout.SOUTH);
		
		return pane;
	}
	
	// CODE TO CONSTRUCT THE MAIN PANEL
	protected JPanel constructMainPanel() {
		JPanel mainPanel = new JPanel(new BorderLayout());

		// container for the CardLayout class 
		cards = new JPanel();

		cards.setLayout(new CardLayout());
		
		welcomePanel 	        = new WelcomePanel();
		contactPanel    	      = new ContactPanel();
		supportPanel 	    		= new SupportPanel();
		corePanel       	    	= new CorePanel();
		asyPinPanel 	    	  = new ASYPinListPanel();
		netlistPanel    	    = new NetlistPanel();
		rtlPanel                = new RTLPanel();
		miscPanel               = new MiscPanel();
		outputPanel             = new OutputPanel();

		// The simulation page accepts only .v and .vhd files. The other-simulation page is built
		// with the testbench directory and its own project key.
		simPanel = new SimPanel(SimPanel.SIMULATIONINSTR, "CapFile_Simulation");
		otherSimPanel = 
				new SimPanel(SimPanel.OTHER_SIMINSTR, 
					          "CapFile_SimOther", TESTBENCH_DIR, "othersim.gif");
		simPanel.addValidExtension(V_EXT);
		simPanel.addValidExtension(VHD_EXT);

		// Starts from a 700x620 floor and grows to the largest preferred size of any page. Every
		// page is then given that same size, so the window keeps one size on every card.
		Dimension prefDim = new Dimension(700, 620);

		// ALL PANELS GET THE LARGEST PREFERRED SIZE
		prefDim = getMaxDimensions(welcomePanel,prefDim);
		prefDim = getMaxDimensions(contactPanel,prefDim);
		prefDim = getMaxDimensions(supportPanel,prefDim);
		prefDim = getMaxDimensions(corePanel, prefDim);
		prefDim = getMaxDimensions(asyPinPanel, prefDim);
		prefDim = getMaxDimensions(netlistPanel, prefDim);
		prefDim = getMaxDimensions(rtlPanel,    prefDim);
		prefDim = getMaxDimensions(simPanel,    prefDim);
		prefDim = getMaxDimensions(otherSimPanel,    prefDim);
		prefDim = getMaxDimensions(miscPanel,   prefDim);
		prefDim = getMaxDimensions(outputPanel, prefDim);

		welcomePanel.setPreferredSize(prefDim);
		contactPanel.setPreferredSize(prefDim);
		supportPanel.setPreferredSize(prefDim);
		corePanel.setPreferredSize(prefDim);
		asyPinPanel.setPreferredSize(prefDim);
		netlistPanel.setPreferredSize(prefDim);
		rtlPanel.setPreferredSize(prefDim);
		simPanel.setPreferredSize(prefDim);
		otherSimPanel.setPreferredSize(prefDim);
		miscPanel.setPreferredSize(prefDim);
		outputPanel.setPreferredSize(prefDim);

		// FOR EACH PANEL THAT NEEDS UPDATING
		ipCap.addPropertyListener(this);
		ipCap.addPropertyListener(contactPanel);
		ipCap.addPropertyListener(supportPanel);
		ipCap.addPropertyListener(corePanel);
		ipCap.addPropertyListener(asyPinPanel);
		ipCap.addPropertyListener(netlistPanel);
		ipCap.addPropertyListener(rtlPanel);
		ipCap.addPropertyListener(simPanel);
		ipCap.addPropertyListener(otherSimPanel);
		ipCap.addPropertyListener(miscPanel);
		ipCap.addPropertyListener(outputPanel);

		// The add order defines the Next/Back order and must match the page index constants.
		cards.add(welcomePanel,   WELCOMEPANEL);
		cards.add(contactPanel,   CONTACTINFOPANEL);
		cards.add(supportPanel,   SUPPORTINFOPANEL);
		cards.add(corePanel,      COREINFOPANEL);
		cards.add(asyPinPanel, 	  ASYPINLISTPANEL);
		cards.add(netlistPanel,   NETLISTSELECTIONPANEL);
		cards.add(rtlPanel,       RTLSOURCEPANEL);
		cards.add(simPanel,       SIMULATIONPANEL);
		cards.add(otherSimPanel,  OTHERSIMPANEL);
		cards.add(miscPanel,      MISCPANEL);
		cards.add(outputPanel,    OUTPUTINFOPANEL);

		//add the cards to the main panel
		mainPanel.add(cards, BorderLayout.CENTER);

		return mainPanel;
	}
	
	// CODE TO CONSTRUCT THE BUTTONS PANEL
	protected JPanel constructButtonsPanel() {
		JPanel buttonsPane = new JPanel(new BorderLayout());
		JPanel cbp2 = new JPanel();
		JPanel cbp3 = new JPanel();
		
		helpButton = new JButton(I18nMgr.getString(GIKP+"Help", "Help"));
		backButton = new JButton(I18nMgr.getString(GIKP+"Back", "< Back"));
		nextButton = new JButton(I18nMgr.getString(GIKP+"Next", "Next >"));
		lastButton = new JButton(I18nMgr.getString(GIKP+"Finish", "Finish..."));
		String exitStr; 
		if (standAlone)
			exitStr = I18nMgr.getString(GIKP+"Exit", "Exit");
		else
			exitStr = I18nMgr.getString(GIKP+"Dismiss", "Dismiss");
		cancelButton = new JButton(exitStr);
		
		saveButton = new JButton(I18nMgr.getString(GIKP+"Save", "Save"));
		saveAsButton = new JButton(I18nMgr.getString(GIKP+"SaveAs", "Save As..."));
		
		lastButton.setEnabled(false);
		backButton.setEnabled(false);

		// register listeners
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				helpButtonPressed();
			}
		}); 
		backButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				previousButtonPressed();
			}
		}); 
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				nextButtonPressed();
			}
		}); 
		lastButton.addActionListener(new ActionListener() {
			public  void actionPerformed(ActionEvent ev) {
				finishButtonPressed();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				goCancel();
			}
		});
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				savePressed();
			}
		});
		saveAsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveAsPressed();
			}
		});

		cbp2.add(backButton);
		cbp2.add(nextButton);
		cbp2.add(lastButton);
		cbp2.add(cancelButton);
		
		cbp3.add(saveButton);
		cbp3.add(saveAsButton);
		cbp3.add(helpButton);
		
		buttonsPane.add(cbp2,BorderLayout.CENTER);
		buttonsPane.add(cbp3,BorderLayout.EAST);

		return buttonsPane;
	}

	/**
	 * Builds the chooser once with the .cap filter, then opens it in the directory of the current
	 * project path if there is one. Returns null on cancel. A chosen name gets ".cap" unless it
	 * already ends with it in any case: "proj" becomes proj.cap, and "A.CAP" is kept.
	 */
	public String getCapFile(boolean saveFlag) {
		String filePath = null;
		if (fileChooser == null) {
			fileChooser = new HackFileChooser(saveTitle);
			HackExtensionFileFilter capFilter = 
				new HackExtensionFileFilter(capFilterStr, "*.cap");
			fileChooser.addChoosableFileFilter(capFilter);
			fileChooser.setFileFilter(capFilter);
		}
		if (ipCap.getCapFilePath() != null)
			fileChooser.setCurrentDirectory(
				new File(ipCap.getCapFilePath()));
		int returnVal;
		if (saveFlag) 
			returnVal = fileChooser.showSaveDialog(tool);
		else
			returnVal = fileChooser.showOpenDialog(tool);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();
			try {
				filePath = file.getCanonicalPath();
			} catch (Exception e) {
				filePath = file.getAbsolutePath();
			}
			if (!filePath.toLowerCase().endsWith(".cap"))
				filePath = filePath.concat(".cap");
		}
		return filePath;
	}

	/**
	 * Replaces the tool properties wholesale; Help reads the viewer and guide from them.
	 */
	public void init(Properties props){
		this.props = props;
	}

	public void setLogFileWriter(LogFileWriter lw){
		logWriter = lw;
	}

	/**
	 * Only affects the dialog if called before the first run(), since the window is built once.
	 */
	public void setModal(Frame parent, boolean modal){
		this.parent = parent;
		this.modal = modal;
	}

	/**
	 * Builds the window only on the first call; later calls just re-pack and show the existing
	 * one. The closing listener routes window closing through exit(), so the save prompt also
	 * covers the window's close box.
	 */
	public void run() {
		if (tool == null) {
			if (standAlone) {
				setLookAndFeel();
				JFrame frame = new JFrame(title);
				frame.setResizable(false);
				frame.setContentPane(constructGui());
				tool = frame;
        MessageManager.setApplicationName(TOOL_SHORTNAME);
        MessageManager.setDialogParentFrame(frame);
        EllarelOptionPane.setDialogResizable(false);
			}
			else {
				// An embedded tool without a parent gets a fresh, never-shown JFrame as owner.
				if (parent == null)
					parent = new JFrame();
				JDialog dialog = new JDialog(parent, defaultTitle, modal);
				dialog.setResizable(false);
				dialog.setContentPane(constructGui());
				tool = dialog;
			}
			tool.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					exit();
				}
			});
		}
		// size the window to its contents and center it over the parent
		tool.pack();
		centerTool(tool, parent);
		tool.setVisible( true );
	}
	
    /**
     * Centers tool over parent. Parent at (100,50) sized 800x600 with a 400x300 tool gives x = 400
     * - 200 + 100 = 300 and y = 300 - 150 + 50 = 200.
     */
    protected void centerTool(Window tool, Window parent){
  		if ((tool == null) || (parent == null)) {
  			return;
  		}
  		Rectangle ownerRect = parent.getBounds();
  		Dimension mySize = tool.getSize();
  		int newX = ownerRect.width/2 - mySize.width/2 + ownerRect.x;
  		int newY = ownerRect.height/2 - mySize.height/2 + ownerRect.y;
  		tool.setLocation(newX,newY);
  	}
  
	/**
	 * Grows dim in place and returns the same object. A (700,620) floor against a preferred size
	 * of (650,700) becomes (700,700).
	 */
	protected Dimension getMaxDimensions(JComponent comp, Dimension dim) {
		if (dim.width < comp.getPreferredSize().width) {
			dim.width = comp.getPreferredSize().width;
		}
		if (dim.height < comp.getPreferredSize().height) {
			dim.height = comp.getPreferredSize().height;
		}
		return dim;
	}
	
	/**
	 * Recursively deletes the tree at path, reporting and throwing when FileUtils says the delete
	 * failed.
	 */
	protected void removeDirectoryPath(String path) throws CoreUtilException {
		if (!FileUtils.recursiveDelete(new File(path))) {
			MessageManager.displayMessage(MIKP+"CleanUpErr", 1, 
				"Unable to remove the directory structure starting at: {0}.", path);
			throw new CoreUtilException();
		}
	}
	
	/**
	 * Reuses the project path shown on the welcome page. It asks for a file only when there is
	 * none, and returns without saving if the chooser is cancelled.
	 */
	protected void savePressed() {
		String filePath = welcomePanel.getCapFilePath();
		if ((filePath == null) || (filePath.length() == 0)) {
			filePath = getCapFile(true);
			if (filePath == null)
				return;
			if (welcomePanel != null)
				welcomePanel.setCapFilePath(filePath);
		}
		ipCap.setCapFilePath(filePath);
		goSave(filePath);
	}

	/**
	 * Always asks for a new file. The chosen path becomes the welcome page's and ipCap's project
	 * path before saving.
	 */
	protected void saveAsPressed() {
		String filePath;
		filePath = getCapFile(true);
		if (filePath == null) 
			return;
		if (welcomePanel != null) 
			welcomePanel.setCapFilePath(filePath);
		ipCap.setCapFilePath(filePath);
		goSave(filePath);
	}
  
  /**
   * Uses the Motif look and feel when CurPlatform.isHP() is true, otherwise the platform's system
   * look and feel. A failure only logs and leaves the current look and feel.
   */
  protected void setLookAndFeel() {
  	try {
  		if (CurPlatform.isHP())
  			UIManager.setLookAndFeel(new MotifLookAndFeel());
  		else
  			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
  	} catch (Exception exc) {
  		MessageManager.debugMsg("Error loading L&F: " + exc);
  	}
  }
  
	/**
	 * Standalone entry point; the constructor builds and shows the frame, and arguments are
	 * ignored.
	 */
	public static void main(String[] args)
	{
		new IPCapture(defaultTitle);
	}

}
