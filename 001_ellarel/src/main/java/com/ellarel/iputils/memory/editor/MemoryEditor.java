/*
 * Edits a memory definition made of named blocks, each with a depth, a data width, a default word,
 * a pad bit and direction, data and address radixes, COE parameter names and a contents table held
 * by a companion ContentsDialog. While a block is selected its settings live in the GUI fields;
 * subscriberObject keeps one Hashtable per block name, and blockOrder keeps the names in the same
 * order as the items of cbName. A change of cbName selection is the pivot of the class:
 * cbName_actionPerformed writes the outgoing block back into its table and loads the incoming one,
 * and the save and generate paths step the selection through every block to validate it and to
 * build its binary data. File reading and writing go through static fields on ReadInData and
 * WriteOutData, which are set just before each call. The dbChanged flag and the contents dialog's
 * changed flag decide when confirmGenerateCGF asks to save before New, Open, Import or Exit.
 */
package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.interfaces.LogFileWriter;
import com.ellarel.coreutil.interfaces.Tool;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.dialogs.BrowseFilePanel;
import com.ellarel.iputils.memory.editor.dialogs.ContentsDialog;
import com.ellarel.iputils.memory.editor.dialogs.InputNamePanel;
import com.ellarel.iputils.memory.editor.dialogs.OkCancelDialog;
import com.ellarel.iputils.memory.editor.dialogs.PopUpPanel;
import com.ellarel.iputils.memory.editor.dialogs.SaveFilesPanel;
import com.ellarel.iputils.memory.editor.dialogs.YesNoDialog;
import com.ellarel.sim.base.BaseSim;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MemoryEditor implements	Tool, Runnable, ItemListener, KeyListener, FocusListener 
{
	public static final String gikp = "gui.iputils.memory.editor.MemoryEditor."; //gui i18nize key prefix
	public static final String mikp = "message.iputils.memory.editor.MemoryEditor."; //message i18nize key prefix
	public static final String PDFVIEWER =  "PDFViewer";
	/**
	 * Passed as the type argument of executeCommand, where it only fills the error text shown when
	 * the help command cannot be started.
	 */
	protected static final String XILHELPVIEWTYPE =I18nMgr.getString( mikp + "viewtype", "xilHelp");
	private static final String XILHELP    = "xilhelp";
	private static final String XILHELPEXE = XILHELP + ".exe";
	private static final String TOPIC      = "topic";
	private static final String CATEGORY   = "-category";
	private static final String SEARCH     = "-search";    
	private static final String packageName = "coregen";
	private static final String searchString = "MemEd";
	public static final String VERSION = "version3.0";
	
	public static final String DEFAULT_NAME = "definition";
	public static final String CGF = ".cgf";
	public static final String MIF = ".mif";
	public static final String CSV = ".csv";
	public static final String COE = ".coe";
	
	/**
	 * Static, so every editor instance in the process shares the writer last passed to
	 * setLogFileWriter.
	 */
	private static LogFileWriter logWriter = null;
	
	/**
	 * The top-level window, a JFrame when standAlone is true or a JDialog otherwise; the pop-up
	 * dialogs and message boxes use it as their owner.
	 */
	private Window tool = null;
	private Properties props = null;
	private Frame parent = null;
    private String title; 
    /**
     * Read only when run builds a JDialog, that is when standAlone is false.
     */
    private boolean modal = true;
	private boolean standAlone = true;

	//gui string    
	public static final String guiToolTitle =I18nMgr.getString(   gikp + "guiToolTitle",  "Memory Editor");
	public static final String guiFile =I18nMgr.getString(   gikp + "guiFile",  "File");
	public static final String guiNewCGF =I18nMgr.getString(   gikp + "guiNewCGF",  "New Memory Definition...");
  	public static final String guiOpenCGF =I18nMgr.getString(   gikp + "guiOpenCGF",  "Open Memory Definition...");
  	public static final String guiSave =I18nMgr.getString(   gikp + "guiSave",  "Save Memory Definition");
  	public static final String guiSaveAs =I18nMgr.getString(   gikp + "guiSaveAs",  "Save Memory Definition As...");
  	public static final String guiImport =I18nMgr.getString(   gikp + "guiImport",  "Import");
  	public static final String guiGenerate =I18nMgr.getString(   gikp + "guiGenerate",  "Generate...");
	public static final String guiTitleGenerate =I18nMgr.getString(   gikp + "guiTitleGenerate",  "Generate");

  	public static final String guiMIFfile =I18nMgr.getString(   gikp + "guiMIFfile",  "3rd Party MIF file");
  	public static final String guiCSVfile =I18nMgr.getString(   gikp + "guiCSVfile",  "CSV file");  
    public static final String guiExit =I18nMgr.getString(   gikp + "guiExit",  "Exit");
  	public static final String guiHelp =I18nMgr.getString(   gikp + "guiHelp",  "Help");
  	public static final String guiOnlineDocumentation =I18nMgr.getString(   gikp + "guiOnlineDocumentation",  
	  				"Online Documentation");
  	public static final String guiAbout =I18nMgr.getString(   gikp + "guiAbout",  "About...");
  	public static final String guiMemoryBlockOptions =I18nMgr.getString(   gikp + "guiMemoryBlockOptions",  
	  				"Memory Block Options");

  	public static final String guiMemoryBlockName =I18nMgr.getString(   gikp + "guiMemoryBlockName",  
	  				"Memory Block Name:");
  	public static final String guiBlockDepth =I18nMgr.getString(   gikp + "guiBlockDepth",  "Block Depth:");
  	public static final String guiDataWidth =I18nMgr.getString(   gikp + "guiDataWidth",  "Data Width:");
  	public static final String guiDefaultWord =I18nMgr.getString(   gikp + "guiDefaultWord",  "Default Word:");
  	public static final String guiDefaultPadBitValue =I18nMgr.getString(   gikp + "guiDefaultPadBitValue",  
	  				"Default Pad Bit Value:");
  	public static final String guiPadDirection =I18nMgr.getString(   gikp + "guiPadDirection",  
	  				"Pad Direction:");
	public static final String guiLeft =I18nMgr.getString(   gikp + "guiLeft",  "left");
	public static final String guiRight =I18nMgr.getString(   gikp + "guiRight",  "right");
  	public static final String guiDataRadix =I18nMgr.getString(   gikp + "guiDataRadix",  "Data Radix:");
  	public static final String guiSignedDecimal =I18nMgr.getString(   gikp + "guiSignedDecimal",  "10 (signed)");
	public static final String guiUnsignedDecimal =I18nMgr.getString(   gikp + "guiUnsignedDecimal",  "10 (unsigned)");
  	public static final String guiAddressRadix =I18nMgr.getString(   gikp + "guiAddressRadix",  "Address Radix:");
  	
  	public static final String msgNameUsed = I18nMgr.getString(   mikp + "msgNameUsed", 
	  			"This name has been used, please provide an unique name."); 	
  	public static final String guiAdd = I18nMgr.getString(   gikp + "guiAdd",  "    Add Block   ");
  	public static final String guiRename = I18nMgr.getString(   gikp + "guiRename",  "Rename Block");
  	public static final String guiDelete = I18nMgr.getString(   gikp + "guiDelete",  "  Delete Block  ");
  	public static final String guiClear = I18nMgr.getString(   gikp + "guiClear",  "Clear");
  	
  	public static final String guiConfigureCOE =I18nMgr.getString(   gikp + "guiConfigureCOE",  
	  				"Configure COE File Parameter Names");
  	public static final String guiDefaultRadix = I18nMgr.getString(   gikp + "guiDefaultRadix",  
	  				"MEMORY_INITIALIZATION_RADIX");
  	public static final String guiSimpleRadix =I18nMgr.getString(   gikp + "guiSimpleRadix",  
	  				"RADIX");
  	public static final String guiDefaultData =I18nMgr.getString(   gikp + "guiDefaultData",  
	  				"MEMORY_INITIALIZATION_VECTOR");
  	public static final String guiSimpleData =I18nMgr.getString(   gikp + "guiSimpleData",  
	  				"MEMDATA");
  	public static final String guiCoeRadix =I18nMgr.getString(   gikp + "guiCoeRadix",  "Radix:");
  	public static final String guiCoeData =I18nMgr.getString(   gikp + "guiCoeData",  "Data:");
  	public static final String guiConsole =I18nMgr.getString(   gikp + "guiConsole",  "Console");
	public static final String viewerTitle= I18nMgr.getString	(mikp +"ViewerTitle", "Choose a PDF viewer");

    //gui 	    
    JPanel panelGui = new JPanel();  //main panel
  	JScrollPane panelScroll = new JScrollPane(); 
  	  		  
	JTextField fieldBlockDepth = new JTextField(8);
	JTextField fieldDataWidth = new JTextField(8);
	JTextField fieldDefaultWord = new JTextField(21);
	JComboBox cbName = new JComboBox();
	JComboBox cbDefaultBit = new JComboBox();
	JComboBox cbPad = new JComboBox();
	JComboBox cbDataRadix = new JComboBox();
	JComboBox cbAddrRadix = new JComboBox();
	JComboBox cbCoeRadix = new JComboBox();
	JComboBox cbCoeData = new JComboBox();
	/**
	 * The message console; the same instance is handed to ReadInData and WriteOutData through
	 * their static fields so that reading and writing can report into it.
	 */
	JTextArea textareaMsg = new JTextArea(5,1); //message console
	JScrollPane scrollMsg = new JScrollPane(textareaMsg);
	
	JButton buttonAdd = new JButton(guiAdd);
	JButton buttonDelete = new JButton(guiDelete);
	JButton buttonRename = new JButton(guiRename);	  		    
	/**
	 * Created in run with tool as its owner and used by almost every handler, so no listener or
	 * menu action may fire before run has built it.
	 */
	private ContentsDialog dialogContents;	 
	
	//layout arg
	private int top = 5;
	private int left = 5;
	private int bottom = 4;
	private int right = 5;
    /**
     * Counter for the default file names built in updateTitle; it only grows, so each New moves on
     * to the next free number.
     */
    private int count = 0;

	// general 
    private String cgfFilePath = "";
    private String cgfFileName = "";
    private String mifFileName = "";
    private String csvFileName = "";
    private String blockName_Selected = "";
    /**
     * Empty until a save or load sets it; saveAllBlocksTo forces it to VERSION and openFile may
     * replace it with the first line of an existing file.
     */
    private String version = ""; // for backward compatibility	    
	//control panel parameters
    private int depth = 256;
    private int dataWidth = 16;
    private String defaultWord = "0";
    private String defaultBit = "0";
    private String padDirection =  "left";
    private int dataRadix = 16;
    private boolean dataSigned = false;// for backward compatibility
    private int adrRadix = 10;
    private String coeRadix = "MEMORY_INITIALIZATION_RADIX";
    private String coeData = "MEMORY_INITIALIZATION_VECTOR";
    /**
     * True until a Save As or a Yes on the save prompt succeeds, so a plain Save on a new
     * definition goes through Save As first.
     */
    private boolean firstSave = true;
    /**
     * Set by every key release in the text fields and by every combo selection; cleared after a
     * save, New or load.
     */
    private boolean dbChanged = false;
	/**
	 * Raised by updateFieldBlockDepth so that the focus event its requestFocus causes does not
	 * select all the text under the user's caret; focusGained lowers it again.
	 */
	private boolean isCheckingDepth = false;
    private boolean isCheckingWidth = false;
    // data base
    private Hashtable subscriberObject = new Hashtable(); // block name is the key
    /**
     * Block names in display order; position i here corresponds to item i of cbName, which
     * checkMemoryBlocksSettings and completeBlocksDB rely on.
     */
    private Vector blockOrder = new Vector();
    // save / open
    private OkCancelDialog dialogAddName;
    private OkCancelDialog dialogRename;
	private OkCancelDialog dialogSaveAs;
	private OkCancelDialog dialogGenerate;
	private YesNoDialog dialogDelete;
	/**
	 * Choices remembered from the Generate dialog and offered again the next time it opens.
	 */
	private boolean saveCOE = false;
	private boolean saveCSV = false;
	private boolean saveCGF = true; 
	

	public void init(Properties props) 
	{
		this.props = props;
	}	
	
	/**
	 * Must be called before run to have effect, since run reads parent and modal only when it
	 * first builds the window.
	 */
	public void setModal(Frame parent, boolean modal)
	{
		this.parent = parent;
		this.modal = modal;
	}
	
	public void setLogFileWriter(LogFileWriter lw) 
	{
		MemoryEditor.logWriter = lw;
	}	

	/**
	 * Builds the window and the panel contents only once; later calls show the window again.
	 * Closing is routed through exit() so unsaved changes can be confirmed.
	 */
	public void run()
	{
		// Captured before tool is assigned so the panel contents are built just once even though
		// run may be called again to reshow the window.
		boolean firstRun = (tool == null);
		if (tool == null) {
		  if (standAlone) {
		  	JFrame frame = new JFrame(guiToolTitle);
		  	dialogContents = new ContentsDialog(frame);  	
			frame.setResizable(true);
			frame.setJMenuBar(getMenuBar());
			frame.setContentPane( panelGui );
			// Closing is left to the window listener below so exit can ask about unsaved changes
			// first.
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			if ( parent != null ) {
				frame.setIconImage( parent.getIconImage() );
			}
			tool = frame;
		  } else {
		  	// A JDialog needs a Frame owner, so a hidden JFrame is made when none was given.
		  	if ( this.parent == null ) this.parent = new JFrame();
			JDialog dialog = new JDialog(parent, guiToolTitle, modal); 
			dialogContents = new ContentsDialog(dialog);
			dialog.setResizable(false);
			dialog.setJMenuBar(getMenuBar());
			dialog.setContentPane( panelGui );
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			tool = dialog;	
		  }
		  tool.addWindowListener(new WindowAdapter() 
		     {
		       public void windowClosing(WindowEvent e) 
		       {
				   exit();
				}
			 }
		  );		  
		}
		// createGui calls componentsInit, which talks to dialogContents, so it must run after the
		// contents dialog exists.
		if (firstRun) {
			createGui();
		}
		// pack comes first because centerTool uses the packed size to place both windows.
		tool.pack();
        centerTool(tool, dialogContents, parent);
		tool.setVisible(true);
		// The contents dialog builds its own GUI only after the editor window is visible.
		dialogContents.constructGUI();
	}
 
 
	/**
	 * Aligns the editor with the parent's left edge, centres it vertically, and puts the contents
	 * dialog directly to its right at the same height; with no parent nothing moves.
	 */
	protected void centerTool(Window tool, Window dialogContents, Window parent) {
		if (tool == null || parent == null) {
			return;
		}
		Rectangle ownerRect = parent.getBounds();
		Dimension mySize = tool.getSize();
		// Example: parent at y=100 with height 600 and an editor 528 high gives 300 - 264 + 100 =
		// 136.
		int newY = (ownerRect.height / 2) - (mySize.height / 2) + ownerRect.y; 

		tool.setLocation(ownerRect.x, newY);
		dialogContents.setLocation(mySize.width+ownerRect.x, newY); 
	}
	
	protected JMenuBar getMenuBar() {
		JMenuBar menubar = new JMenuBar();
		menubar.add(getFileMenu());
		menubar.add(getHelpMenu());
		return (menubar);
	}
		
	/**
	 * Builds the File menu; each item only forwards to the matching itemX_actionPerformed method,
	 * where the real work happens.
	 */
	protected JMenu getFileMenu() {
		JMenu menuFile = new JMenu(guiFile);
		JMenu menuImport = new JMenu(guiImport);

		menuFile.setMnemonic('F');
		menuImport.setMnemonic('I');

		JMenuItem itemNew = new JMenuItem(guiNewCGF, KeyEvent.VK_N);
		JMenuItem itemOpen = new JMenuItem(guiOpenCGF, KeyEvent.VK_O);
		JMenuItem itemSave = new JMenuItem(guiSave, KeyEvent.VK_S);
		JMenuItem itemSaveAs = new JMenuItem(guiSaveAs, KeyEvent.VK_A);
		JMenuItem itemMIFfile = new JMenuItem(guiMIFfile, KeyEvent.VK_M);
		JMenuItem itemCSVfile = new JMenuItem(guiCSVfile, KeyEvent.VK_C);
		JMenuItem itemGenerate = new JMenuItem(guiGenerate, KeyEvent.VK_G);
		JMenuItem itemExit = new JMenuItem(guiExit, KeyEvent.VK_E);
		menuImport.add(itemMIFfile);
		menuImport.add(itemCSVfile);
		menuFile.add(itemNew);
		menuFile.add(itemOpen);
		menuFile.addSeparator();
		menuFile.add(itemSave);
		menuFile.add(itemSaveAs);
		menuFile.addSeparator();
		menuFile.add(menuImport);
		menuFile.addSeparator();
		menuFile.add(itemGenerate);
		menuFile.addSeparator();
		menuFile.add(itemExit);

		// Setting Listeners
		itemNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemNew_actionPerformed();
			}
		});
		itemOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemOpen_actionPerformed();
			}
		});
		itemMIFfile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemMIFfile_actionPerformed();
			}
		});
		itemCSVfile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemCSVfile_actionPerformed();
			}
		});
		itemSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemSave_actionPerformed();
			}
		});
		itemSaveAs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemSaveAs_actionPerformed();
			}
		});
		itemGenerate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemGenerate_actionPerformed();
			}
		});
		itemExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemExit_actionPerformed();
			}
		});

		return (menuFile);
	}

	/**
	 * Builds the Help menu, whose two items open the documentation command and the About box.
	 */
	protected JMenu getHelpMenu() {
		JMenu menuHelp = new JMenu(guiHelp);
		menuHelp.setMnemonic('H');

		JMenuItem itemDocumentation = new JMenuItem(guiOnlineDocumentation, KeyEvent.VK_O);
		JMenuItem itemHelp = new JMenuItem(guiAbout, KeyEvent.VK_A);
		menuHelp.add(itemDocumentation);
		menuHelp.add(itemHelp);

		// Setting Listeners
		itemDocumentation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemDocumentation_actionPerformed();
			}
		});
		itemHelp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				MemoryEditor.this.itemHelp_actionPerformed();
			}
		});

		return (menuHelp);
	}

	/**
	 * Builds the panels, loads the default values and sets a default file name; the flag is
	 * cleared last because selecting default combo items fires itemStateChanged, which sets
	 * dbChanged.
	 */
	protected void createGui() {
       	constructGUI();
    	componentsInit();  
    	updateCGFFileName();
    	dbChanged = false;
	}
   
	/**
	 * Shared by the window close button; if the save prompt returns false the window stays open,
	 * otherwise a standalone editor disposes its windows and the dialog form ends the whole JVM.
	 */
	protected void exit() {
		// Remembered because a save from the prompt steps cbName through every block, leaving a
		// different block selected; the else branch puts the user's block back.
		String currentName = blockName_Selected;
		if (confirmGenerateCGF()) {
			if (standAlone) {
				tool.dispose();
				dialogContents.exit();
			} else {
				System.exit(0);
			}			
		} else {
			if (!currentName.equals("")) {
				if (!currentName.equals(blockName_Selected)) {
					cbName.setSelectedItem(currentName);
				}
			}
		}
	}
	
	/**
	 * Delete and Rename start disabled because no block exists yet; the console gets a read-only,
	 * wrapping, panel-coloured look.
	 */
	private void componentsInit() {
		buttonDelete.setEnabled(false);
		buttonRename.setEnabled(false);
        textareaMsg.setBorder(BorderFactory.createEtchedBorder()); //set display only and background
		textareaMsg.setBackground((new JPanel()).getBackground());
		scrollMsg.setMinimumSize(scrollMsg.getPreferredSize());		
		textareaMsg.setEditable(false);
		textareaMsg.setLineWrap(true);
		textareaMsg.setWrapStyleWord(true);
		textareaMsg.setToolTipText("Message Console");
		initializeGuiCompsWithDefaults();
		initializeGuiParamsWithDefaults();	 			
	}	
	
    /**
     * Puts the default values into the widgets only; initializeGuiParamsWithDefaults sets the
     * matching fields and the two are always called together.
     */
    private void initializeGuiCompsWithDefaults(){
    	fieldBlockDepth.setText(Integer.toString(256));
    	fieldBlockDepth.setForeground(Color.black);
    	fieldDataWidth.setText(Integer.toString(16));
    	fieldDataWidth.setForeground(Color.black);
    	fieldDefaultWord.setText("0");
    	fieldDataWidth.setForeground(Color.black);
    	cbDefaultBit.setSelectedItem("0");
    	cbPad.setSelectedItem("left");
    	// The radix listener is detached so that setting 16 does not run itemStateChanged, which
    	// would try to convert the default word from the previous radix.
    	cbDataRadix.removeItemListener(this);    	
    	setSelectedItemForDataRadix( 16, false );
    	dataRadix=16;
    	dataSigned = false;
    	dialogContents.setDataSigned(dataSigned);
		dialogContents.setDataRadix(dataRadix);
    	cbDataRadix.addItemListener(this);
    	// Signed decimal disables the pad bit and pad direction combos; with the defaults set just
    	// above the enabled branch is taken.
    	if ( dataRadix == 10 && dataSigned )
    	{
    		enabledSignedRelatedFields(false);
    	}
    	else
    	{
    		enabledSignedRelatedFields(true);
    	}
    	cbAddrRadix.setSelectedItem(Integer.toString(10));
    	cbCoeRadix.setSelectedItem("MEMORY_INITIALIZATION_RADIX");
    	cbCoeData.setSelectedItem("MEMORY_INITIALIZATION_VECTOR");    	
    }
    
	private void initializeGuiParamsWithDefaults(){
		depth = 256;
		dataWidth = 16;
		defaultWord ="0";
		defaultBit = "0";
		padDirection = "left";
		dataRadix = 16;
		dataSigned = false;
		adrRadix = 10;
		coeRadix = "MEMORY_INITIALIZATION_RADIX";
		coeData = "MEMORY_INITIALIZATION_VECTOR";
	}
 
	/**
	 * Stacks the options panel, the COE names panel and the console from top to bottom, all
	 * stretching horizontally.
	 */
	protected void constructGUI()
	{
		panelGui.setLayout(new GridBagLayout());
		
		com.ellarel.sim.dialog.Utilities.constrain(panelGui, getOptionsPanel(), 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER, 1.0, 0.0,
		                           top, left, bottom, right); 
		com.ellarel.sim.dialog.Utilities.constrain(panelGui, getCoeNamesPanel(), 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER, 1.0, 0.0,
	                           6, left, 5, right); 
		com.ellarel.sim.dialog.Utilities.constrain(panelGui, getConsolPanel(), 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,
	                           6, left, 5, right);		
		// Keeps the computed width but fixes the preferred height at 528 pixels.
		panelGui.setPreferredSize(new Dimension(panelGui.getPreferredSize().width, 528));
	}
 
 	private JPanel getOptionsPanel() 
 	{
 		
		JPanel panel = new JPanel(new GridBagLayout());
		com.ellarel.sim.dialog.Utilities.constrain(panel, getNamePanel(), 0, 0, 1, 1,
							   GridBagConstraints.BOTH,
							   GridBagConstraints.CENTER,
							   1.0, 1.0, 0, left,
							   bottom, right);        
		com.ellarel.sim.dialog.Utilities.constrain(panel, getBlockButtonsPanel(), 1, 0, 1, 1,
							   GridBagConstraints.HORIZONTAL,
							   GridBagConstraints.CENTER,
							   1.0, 0.0, 0, left,
							   bottom, right); 
		com.ellarel.sim.dialog.Utilities.constrain(panel, getParamsPanel(), 0, 1, 2, 1,
							   GridBagConstraints.HORIZONTAL,
							   GridBagConstraints.CENTER,
							   1.0, 0.0, 0, left,
							   5, right);                           							   
		com.ellarel.sim.dialog.Utilities.addTitledBorder(panel, guiMemoryBlockOptions);
		return(panel);
 	}
 	
 	private JPanel getNamePanel() 
 	{
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel labelName = new JLabel(guiMemoryBlockName);
		com.ellarel.sim.dialog.Utilities.constrain(panel, labelName, 0, 0, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 
						    top, 0, bottom, right);		    
		com.ellarel.sim.dialog.Utilities.constrain(panel, cbName, 0, 1, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
						    top, 0, bottom, right); 
		cbName.setPreferredSize(new Dimension(150,23));	 
		// Every change of selection, whether by the user or by code such as setSelectedIndex, runs
		// cbName_actionPerformed and so swaps the displayed block.
		cbName.addActionListener(new ActionListener() 
			{
  				public void actionPerformed(ActionEvent e) 
  				{
       				cbName_actionPerformed();
  				}
			});						    						    
 		return panel; 
 	}

 	private JPanel getBlockButtonsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// Local insets shadow the fields so only Windows gets fixed 115 by 20 buttons with their
		// own padding; other platforms lay the buttons out with zero insets.
		int top = 0, left = 0, bottom = 0, right = 0; //to adjust button size
		if (CurPlatform.isWindows()) {
			buttonAdd.setPreferredSize(new Dimension(115,20));
			buttonRename.setPreferredSize(new Dimension(115,20));
			buttonDelete.setPreferredSize(new Dimension(115,20));
 			top = 2;
 			left = 23;
 			bottom = 2;
 			right = 4;
		}	    
		com.ellarel.sim.dialog.Utilities.constrain(panel, buttonAdd, 0, 0, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, left, bottom, right);		    
		com.ellarel.sim.dialog.Utilities.constrain(panel, buttonRename, 0, 1, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, left, bottom, right);
		com.ellarel.sim.dialog.Utilities.constrain(panel, buttonDelete, 0, 2, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, left, bottom, right);		    						    
		buttonAdd.setMnemonic('A');
		buttonRename.setMnemonic('R');
		buttonDelete.setMnemonic('D');
		buttonAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonAdd_actionPerformed();
			}
		});
		buttonRename.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonRename_actionPerformed();
			}
		});
		buttonDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonDelete_actionPerformed();
			}
		});
		return (panel);
	}
		 	
 	/**
 	 * Lays out the label and control pairs on five rows: depth, width, default word, pad bit with
 	 * pad direction, and address radix with data radix.
 	 */
 	private JPanel getParamsPanel() {
	 	
		JPanel panelParam = new JPanel(new GridBagLayout());
 
  		JLabel  labelBlockDepth = new JLabel(guiBlockDepth);
  		JLabel  labelDataWidth = new JLabel(guiDataWidth);
  		JLabel  labelDefaultWord = new JLabel(guiDefaultWord);
  		JLabel  labelDefaultBit = new JLabel(guiDefaultPadBitValue);
		JLabel  labelPad = new JLabel(guiPadDirection);
		JLabel  labelDataRadix = new JLabel(guiDataRadix);
		JLabel  labelAddressRadix = new JLabel(guiAddressRadix);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelBlockDepth, 0, 0, 1, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getBlockDepthField(), 1, 0, 2, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelDataWidth, 0, 1, 1, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);	                           	                           
		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getDataWidthField(), 1, 1, 2, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelDefaultWord, 0, 2, 1, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getDefaultWordField(), 1, 2, 4, 1, 
						     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, left, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelDefaultBit, 0, 3, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, left, bottom, right);                                          
		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getDefaultBitCB(), 1, 3, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    2, left, 4, right);
 		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelPad, 2, 3, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, 9, bottom, 0);                                           
		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getPadCB(), 3, 3, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    2, left, 4, right);  
 		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelAddressRadix, 0, 4, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						    top, left, bottom, right);                                          
		com.ellarel.sim.dialog.Utilities.constrain(panelParam, getAddrRadixCB(), 1, 4, 1, 1, 
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						    2, left, 4, right);  
 		com.ellarel.sim.dialog.Utilities.constrain(panelParam, labelDataRadix, 2, 4, 1, 1,
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
						    top, 9, bottom, 0); 
 	    com.ellarel.sim.dialog.Utilities.constrain(panelParam, getDataRadixCB(), 3, 4, 1, 1,
						    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,
						    2, left, 4, right);
  		return(panelParam);
 	}
 
	/**
	 * Registers this object for key and focus events; the text field getters are called once from
	 * constructGUI, so each listener is added once.
	 */
	private JTextField getBlockDepthField() {
		fieldBlockDepth.setBackground(Color.white);
		fieldBlockDepth.addKeyListener(this);
		fieldBlockDepth.addFocusListener(this);	
		return(fieldBlockDepth);
	}
	
	private JTextField getDataWidthField() {
		fieldDataWidth.setBackground(Color.white);
		fieldDataWidth.addKeyListener(this);
		fieldDataWidth.addFocusListener(this);		
		return(fieldDataWidth);
	}
	
	private JTextField getDefaultWordField() {
		fieldDefaultWord.setBackground(Color.white);
		fieldDefaultWord.addKeyListener(this);
		fieldDefaultWord.addFocusListener(this);		
		return(fieldDefaultWord);
	}

   private JComboBox getDefaultBitCB() {
		cbDefaultBit.addItem("0");
		cbDefaultBit.addItem("1");
		cbDefaultBit.addItemListener(this);
		return(cbDefaultBit);
	}
	
   private JComboBox getPadCB() {
		cbPad.addItem(guiLeft);
		cbPad.addItem(guiRight);
		cbPad.addItemListener(this);
		return(cbPad);
	}

 	/**
 	 * The two decimal entries differ only in signedness; Utilities.getSelectedDataRadix and
 	 * getSelectedSigned split a selection into radix and sign, and setSelectedItemForDataRadix
 	 * maps them back.
 	 */
 	private JComboBox getDataRadixCB() {
		cbDataRadix.addItem("2");
		cbDataRadix.addItem("8");
		cbDataRadix.addItem("16");
		cbDataRadix.addItem(guiSignedDecimal);
		cbDataRadix.addItem(guiUnsignedDecimal);
		cbDataRadix.addItemListener(this);
		return(cbDataRadix);
	}
	
 	private JComboBox getAddrRadixCB() {
		cbAddrRadix.addItem("2");
		cbAddrRadix.addItem("8");
		cbAddrRadix.addItem("10");
		cbAddrRadix.addItem("16");
		cbAddrRadix.addItemListener(this); 
		return(cbAddrRadix);
	}
	
	/**
	 * Used with false for signed decimal and true for every other radix.
	 */
	private void enabledSignedRelatedFields(boolean enabled){
		cbDefaultBit.setEnabled( enabled );
		cbPad.setEnabled( enabled );
	}
 	
 	private JPanel getCoeNamesPanel() 
 	{
	 	
		JPanel panel = new JPanel(new GridBagLayout());

  		JLabel  labelCoeRadix = new JLabel(guiCoeRadix);
  		JLabel  labelCoeData = new JLabel(guiCoeData); 		
  		com.ellarel.sim.dialog.Utilities.addTitledBorder(panel, guiConfigureCOE);
  		
  		com.ellarel.sim.dialog.Utilities.constrain(panel, labelCoeRadix, 0, 0, 1, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     9, 10, 2, 0);
  		com.ellarel.sim.dialog.Utilities.constrain(panel, getCoeRadixCB(), 1, 0, 1, 1, 
						     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						     7, 0, bottom, right);
  		com.ellarel.sim.dialog.Utilities.constrain(panel, labelCoeData, 0, 1, 1, 1, 
						     GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 
						     7, 10, 5, 0);                                          
		com.ellarel.sim.dialog.Utilities.constrain(panel, getCoeDataCB(), 1, 1, 1, 1, 
						     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 
						     top, 0, 7, right);		            
 		return(panel);
 	}

 	private JComboBox getCoeRadixCB() 
 	{
		cbCoeRadix.addItem(guiDefaultRadix);
		cbCoeRadix.addItem(guiSimpleRadix); 		
		cbCoeRadix.addItemListener(this);
		return(cbCoeRadix);
	}
	
	private JComboBox getCoeDataCB() 
	{
		cbCoeData.addItem(guiDefaultData);
		cbCoeData.addItem(guiSimpleData);
		cbCoeData.addItemListener(this);		
		return(cbCoeData);
	}

	private JPanel getConsolPanel() 
	{
		JPanel panelConsol = new JPanel(new GridBagLayout());
		JLabel  labelConsole= new JLabel(guiConsole);
  		com.ellarel.sim.dialog.Utilities.constrain(panelConsol, labelConsole, 0, 0, 1, 1, 
						    GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
						    0, left, 0, right);                    
        com.ellarel.sim.dialog.Utilities.constrain(panelConsol, scrollMsg, 0, 1, 1, 1, 
						   GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 
						   3, 3, bottom, 3); 						
		return(panelConsol);
	}
	
	//FocusEvent
	public void focusGained(FocusEvent e) {
		Object source = e.getSource();
		if(source == fieldBlockDepth) {         
      fieldBlockDepth.getCaret().setVisible(true);
      if ( fieldBlockDepth.getText().length()>0 && !isCheckingDepth )
      {
      	fieldBlockDepth.selectAll();
      }
      isCheckingDepth = false;
		}
		else if(source == fieldDataWidth) {
      fieldDataWidth.getCaret().setVisible(true);
      if ( fieldDataWidth.getText().length()>0 && !isCheckingWidth )
      {
      	fieldDataWidth.selectAll();
      } 
      isCheckingWidth = false;
		}
		else if(source == fieldDefaultWord) {
      fieldDefaultWord.getCaret().setVisible(true);
      if ( fieldDefaultWord.getText().length()>0   )
      {
      	fieldDefaultWord.selectAll();
      } 
		}
		
	}
	
	/**
	 * Pushes the edited text to the contents dialog when a field loses focus; a width change also
	 * rechecks the default word against the new width and passes it on only if it still fits.
	 */
	public void focusLost(FocusEvent e) {
		Object source = e.getSource();
		if(source == fieldBlockDepth) {
			dialogContents.setBlockDepth(fieldBlockDepth.getText());
            fieldBlockDepth.getCaret().setVisible(false);
		}
		else if(source == fieldDataWidth) {
			dialogContents.setWidth(fieldDataWidth.getText());
			
			if ( updateFieldDefaultWord() )
			{
				dialogContents.setWord(fieldDefaultWord.getText());
			}
			fieldDataWidth.getCaret().setVisible(false);
		}
		else if(source == fieldDefaultWord) {
			dialogContents.setWord(fieldDefaultWord.getText());
            fieldDefaultWord.getCaret().setVisible(false);
		}
		
	}
  	
	// keyEvent 	
	public void keyPressed(KeyEvent e) {}
 
	/**
	 * Any key release counts as a change; Enter or Tab moves focus along depth, width, default
	 * word, pad bit, and every other key revalidates the field that got it.
	 */
	public void keyReleased(KeyEvent e) 
	{
		Object source = e.getSource();
		dbChanged = true;
		if (source == fieldBlockDepth) 
		{
			if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_TAB))
			{
				fieldDataWidth.requestFocus();
			}
			else
			{
				update(fieldBlockDepth);
			}
	    }	  		
	   else if (source == fieldDataWidth)  
	    {
		 	if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_TAB))
			{
				fieldDefaultWord.requestFocus();
			}
			else
			{
				update(fieldDataWidth); 	     
			}
	    } 
	    else if (source == fieldDefaultWord) 
	    {
			if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_TAB))
			{
				cbDefaultBit.requestFocus();
			}
			else
			{
				update(fieldDefaultWord); 	     
			}
	    } 	    
	}
 
	public void keyTyped(KeyEvent e) {}
 
	/**
	 * Saves the outgoing block before showing the new one; the first branch covers the first block
	 * while blockOrder is still empty, the second a previous name that was deleted or renamed, so
	 * its GUI values are not written back under a stale name.
	 */
	private void cbName_actionPerformed() 
	{
		String newname = (String)cbName.getSelectedItem();
		int indexSelected =  cbName.getSelectedIndex();
		// An index of -1 happens when the combo is emptied, for example by clearDB.
		if (indexSelected==-1)
		{
			return;
		}
		
		if (blockOrder.size() == 0)
		{
		   blockName_Selected = newname;
		}
		else if (blockOrder.indexOf(blockName_Selected) == -1) 
		{
			blockName_Selected = newname;
			switchToBlock(blockName_Selected);
		}
		else
		{
			saveCurrentBlock();
			blockName_Selected = newname;
			switchToBlock(blockName_Selected);		
		}
		
	 }
	 
	/**
	 * Starts an empty definition with default values and a fresh default file name; a changed
	 * definition is only cleared when the prompt returns true, which happens for No but not for
	 * Yes or Cancel.
	 */
	private void itemNew_actionPerformed() 
	{
		 if (!confirmGenerateCGF())
		 {
		 	return;
		 }  		 
		 buttonDelete.setEnabled(false);
		 buttonRename.setEnabled(false);
		 clearDB();	
		 resetComponents();    
		 updateCGFFileName();
		 firstSave = true;
		 dbChanged = false;
		 dialogContents.setContentsChanged(false);
	}
	
	/**
	 * Loads a definition file after the save prompt; the contents flag is cleared afterwards
	 * because loading fills the table.
	 */
	private void itemOpen_actionPerformed() 
	{
		// load CGF
		if (!confirmGenerateCGF())
		{
			return;
		}		
		chooseCGF();
		dialogContents.setContentsChanged(false);
		panelGui.repaint();
	}

	/**
	 * Imports a MIF file the same way Open loads a definition file, replacing every block.
	 */
	private void itemMIFfile_actionPerformed() 
	{
		if (!confirmGenerateCGF())
		{
			return;
		}
		chooseMIF();
		dialogContents.setContentsChanged(false);
		panelGui.repaint();
	}

	/**
	 * Imports a CSV file the same way Open loads a definition file, replacing every block.
	 */
	private void itemCSVfile_actionPerformed() 
	{
		if (!confirmGenerateCGF())
		{
			return;
		}
		chooseCSV();
		dialogContents.setContentsChanged(false);
		panelGui.repaint();
	}
	
	/**
	 * Before any file has been chosen Save behaves as Save As; afterwards it validates every block
	 * and rewrites the current definition file.
	 */
	private void itemSave_actionPerformed() 
	{
		if (firstSave)
		{
			itemSaveAs_actionPerformed();
			return;
		}
		// Validation steps the selection through all blocks, so the block shown before the save is
		// selected again at the end.
		String currentName = blockName_Selected;
		String error;
		if ((error = saveToDefaultFiles()) != null)
		{		
			return;
		}
		if (!currentName.equals(""))
		{
			if ( !currentName.equals(blockName_Selected) )
			{
				cbName.setSelectedItem(currentName);
			}
		}
		dialogContents.setContentsChanged(false);
		dbChanged = false;	 	
	}

	/**
	 * Validates every block, asks for a file, then writes only the definition file and marks the
	 * data as saved.
	 */
	private void itemSaveAs_actionPerformed() 
	{
		String currentName = blockName_Selected;
		String error;
		if ((error = checkMemoryBlocksSettings()) != null)
		{		
			return;
		}
		if (!getFileToSaveTo())
		{
			return;
		}
		saveToFiles(true, false, false);
		// Recorded after writing, so saveToFiles writes with the version openFile read from an
		// existing file, if any.
		version = VERSION;
		if (!currentName.equals("")) 
		{
			if ( !currentName.equals(blockName_Selected) )
			{
				cbName.setSelectedItem(currentName);
			}
		}
		dialogContents.setContentsChanged(false);
		firstSave = false;
		dbChanged = false;
	}

	/**
	 * Writes COE and/or CSV files for every block after validation, a file type choice and an
	 * overwrite check; the definition file itself is not rewritten here.
	 */
	private void itemGenerate_actionPerformed() 
	{
		String currentName = blockName_Selected;
		String error;
		if ((error = checkMemoryBlocksSettings()) != null)
		{		
			return;
		}
		
		if ( !selectSaveFileTypes() )
		{
			return;
		}
		
		// With both types turned off the user is told so in the console and in a message box, and
		// nothing is written.
		if ( !saveCOE && !saveCSV )
		{
			String msg = I18nMgr.getString(mikp + "noSave", "Neither COE nor CSV files have been generated.\n");
			appendMsgToConsole(msg);
			showInfoMessage(msg);
			return;
		}
		
		if ( !checkExistenceOfGeneratedFiles() )
		{
			return;
		}
		
		if ((error = saveAllBlocksTo(false, saveCOE, saveCSV)) != null)
		{		
			return;
		}
		if (!currentName.equals(""))
		{
			if ( !currentName.equals(blockName_Selected) )
			{
				cbName.setSelectedItem(currentName);
			}
		}
	}
	
	/**
	 * Shows the Generate dialog preset with the last choices and the current definition name; a
	 * return value of 0 is taken as OK and copies the choices and path back, anything else
	 * cancels.
	 */
	private boolean selectSaveFileTypes()
	{
		((SaveFilesPanel)getGenerateDialog().getMainPanel()).setSaveAsCOE( saveCOE );
		((SaveFilesPanel)getGenerateDialog().getMainPanel()).setSaveAsCSV( saveCSV );
		((SaveFilesPanel)getGenerateDialog().getMainPanel()).setCGFName( cgfFileName );
		getGenerateDialog().createGUI();
		getGenerateDialog().pack();
		getGenerateDialog().setVisible(true);

		if ( getGenerateDialog().getReturnValue() == 0 )
		{
			saveCOE = ((SaveFilesPanel)getGenerateDialog().getMainPanel()).isCOE();
			saveCSV = ((SaveFilesPanel)getGenerateDialog().getMainPanel()).isCSV();
			cgfFileName = ((SaveFilesPanel)getGenerateDialog().getMainPanel()).getCGFName();
			cgfFilePath = ((SaveFilesPanel)getGenerateDialog().getMainPanel()).getCGFPath();
		}
		else
		{
			return false;
		}		
		return true;
	}
	
	// on generate, ask before overwriting existing COE/CSV files of the same name
    private boolean checkExistenceOfGeneratedFiles()
    {
		String blockName = "";  
		String csvName = "";
		String coeName = "";
		Vector list = new Vector();
		File file = null;
		String nameList = "";
		for ( int i=0; i< blockOrder.size(); i++ )
		{
			blockName = (String)blockOrder.get(i);
			// Example: a definition "/p/mem.cgf" with block "b1" gives "/p/mem_b1.coe" and
			// "/p/mem_b1.csv".
			int index = cgfFileName.indexOf( CGF );
			String sub = cgfFileName.substring(0, index);

			coeName = sub.concat( "_" + blockName + COE );
			csvName = sub.concat( "_" + blockName + CSV );
			file = new File(coeName);
			if ( file.exists() )
			{
				list.addElement(file.getName());
			}
			file = new File(csvName);
			if ( file.exists() )
			{
				list.addElement(file.getName());
			}
		}
		for ( int i=0; i<list.size(); i++)
		{
			nameList = nameList.concat( list.elementAt(i) + "\n" );
		}
		if ( nameList.length() == 0 )
		{
			return true;
		}
		else
		{
			int value = EllarelOptionPane.showConfirmDialog(tool, 
				I18nMgr.getString (mikp + "msgCheckFiles", "Do you want to overwrite the following existing files?\n\n{0}", nameList),
				I18nMgr.getString (mikp + "titleReplaceFile1", "Confirm"), 
				EllarelOptionPane.YES_NO_OPTION);
			if ( value == EllarelOptionPane.OK_OPTION )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Same close path as exit, used by the menu item.
	 */
	private void itemExit_actionPerformed() 
	{
		String currentName = blockName_Selected;
		if (!confirmGenerateCGF())
 		{
			if (!currentName.equals("")) 
			{
				if ( !currentName.equals(blockName_Selected) )
				{
					cbName.setSelectedItem(currentName);
				}
			}
			return;
		}
		if (standAlone) {
			tool.dispose();
			dialogContents.exit();
		} else {
			System.exit(0);
		}
	}
	
	private void itemHelp_actionPerformed() {
		showInfoMessage(I18nMgr.getString(mikp + "helpAbout", "   Memory Editor 3.0        "));
	}
		
	/**
	 * Starts the help viewer in a separate process with a category, topic and search term; the
	 * executable name gets ".exe" on Windows.
	 */
	private void itemDocumentation_actionPerformed() 
    {
		// launch xilhelp command
		String[] command        = new String[6];

		String xilhelpcmd = new String();
		if ( CurPlatform.isWindows() )
		{
			xilhelpcmd = "xilhelp.exe";
		}
		else
		{
			xilhelpcmd = "xilhelp";
		}
	 	command[0] = xilhelpcmd;
        command[1] = CATEGORY;
        command[2] = TOPIC;    
        command[3] = SEARCH;   
        command[4] = searchString;      
        command[5] = packageName;
        MessageManager.debugMsg("MemoryEditor::itemDocumentation_actionPerformed() -- "
					+ command[0] + " "
					+ command[1] + " "
					+ command[2] + " "
					+ command[3] + " "
					+ command[4] + " "
					+ command[5] );
        // Silent is true, so a failed launch shows no error dialog.
        executeCommand( command, XILHELPVIEWTYPE, true );
    }

	/**
	 * Copies the command, rewrites it on Windows when needed, logs it and starts it with
	 * Runtime.exec without waiting; returns false only if exec throws IOException.
	 */
	private boolean executeCommand(String [] command, String type, boolean silent)
	{
		String[] updcommand = new String[command.length];
       // make a copy of command to updcommand
       for (int i=0;i<command.length;i++)
       {
       	updcommand[i] = command[i];
       }   
       
       if ( CurPlatform.isWindows() )
       {
       	 	CoreNative cn = CoreNative.getCoreNative();
      	 	// The native helper resolves the command to a full path; null leaves the command as it
      	 	// was.
      	 	String fullcmd = cn.getCommandPath(command[0]);
      	 	if ( fullcmd != null )
      	 	{
      	 		fullcmd = fullcmd.toLowerCase();
      	 	}
      	 	// A resolved path that is not a .com or .exe is run through the command interpreter,
      	 	// "cmd" on NT-based Windows and "command" otherwise.
      	 	if (fullcmd != null && !fullcmd.endsWith(".com") && !fullcmd.endsWith(".exe"))
      	 	{
                String cmdInterpreter = "command";
                if (CurPlatform.isWindowsNT())
                {
                    cmdInterpreter = "cmd";
                }
                // Example: {"tool", "-a"} becomes {"cmd", "/C", "tool", "-a"}.
                String [] newcommand = new String[updcommand.length+2];
      	 		newcommand[0] = cmdInterpreter;
                newcommand[1] = "/C";
                newcommand[2] = command[0];
                for (int i=1; i<updcommand.length;i++)
                {
      	 			newcommand[i+2] = updcommand[i];
                }
                updcommand = newcommand;
      	 	}
      	 	else if (fullcmd != null)
      	 	{
      	 		// A resolved .com or .exe replaces the bare name with its full lower-cased path.
      	 		updcommand[0] = fullcmd;       	 		
       	 	}    	 	
       }
       
       String updCommandString = new String();
       for (int i=0;i<updcommand.length;i++)
       {
		updCommandString = updCommandString + " " + updcommand[i];
       }

       MessageManager.debugMsg("MemoryEditor::executeCommand() --" + updCommandString);

       try
       {
		   Runtime.getRuntime().exec(updcommand);
		   return true;
       }
       catch (IOException e)
       {
			if (!silent)
			{
				String errorCmd = I18nMgr.getString  (mikp + "msgId0",
														"Could not locate specified {0} {1}",
														type, command[0]);
				showErrorMessage(errorCmd);
			}
			return false;
       }	
	}

	/**
	 * Asks for a unique block name, creates its table and adds it to the combo; committing the
	 * table edit first makes sure the contents dialog holds the latest cell value.
	 */
	private void buttonAdd_actionPerformed() {
		dialogContents.stopEditingTable();
		((InputNamePanel)getAddNameDialog().getMainPanel()).guiInitialization();
		((InputNamePanel)getAddNameDialog().getMainPanel()).setNameDB(blockOrder);
		getAddNameDialog().createGUI();
		getAddNameDialog().pack();
		getAddNameDialog().setVisible(true);
		// A nonzero return value means the dialog was cancelled, and nothing changes.
		if ( getAddNameDialog().getReturnValue() != 0 )
		{
			return;
		}
		String inputName = ((InputNamePanel)getAddNameDialog().getMainPanel()).getNewName();
		// create new db
			Hashtable db = new Hashtable();
			subscriberObject.put(inputName, db);
			// The first block takes over whatever is on screen; adding it to the empty combo
			// selects it automatically, and since blockOrder is still empty at that point the
			// listener only records its name.
			if (blockOrder.size() == 0) 
			{
				getGuiDb(db);
				db.put("#memory_block_name=", inputName);
				cbName.addItem(inputName);
			}
			else
			{
				// Later blocks start from defaults; selecting the new item saves the block on
				// screen and displays the new one, which is already in subscriberObject although
				// not yet in blockOrder.
				getDefaultGuiDb(db);
				db.put("#memory_block_name=", inputName);
				cbName.addItem(inputName);
				cbName.setSelectedItem(inputName);
			}
		
		// Added last so the listener calls above still see the old order.
		blockOrder.addElement(inputName);
		buttonDelete.setEnabled(true);
		buttonRename.setEnabled(true);
		dbChanged = true;		
	}

	/**
	 * Replaces the selected block's name at the same position in blockOrder and cbName, storing
	 * the current GUI values under the new name and dropping the old table.
	 */
	private void buttonRename_actionPerformed() {
		dialogContents.stopEditingTable();
		int index = cbName.getSelectedIndex();
		String oldName = (String)cbName.getSelectedItem();
		((InputNamePanel)getRenameDialog().getMainPanel()).guiInitialization();
		((InputNamePanel)getRenameDialog().getMainPanel()).setNameDB(blockOrder);
		((InputNamePanel)getRenameDialog().getMainPanel()).setName(oldName);
		getRenameDialog().createGUI();
		getRenameDialog().pack();
		getRenameDialog().setVisible(true);
		if ( getRenameDialog().getReturnValue() != 0 )
		{
			return;
		}
		String inputName = ((InputNamePanel)getRenameDialog().getMainPanel()).getNewName();
		if ( inputName.equals(oldName) )
		{
			return;
		}
		// Updated before the combo changes, so when the listener later sees the old name it finds
		// it missing from blockOrder and does not save under it.
		blockOrder.set(index, inputName);
		// change subscribers db
		Hashtable db = new Hashtable();
		getGuiDb(db);
		db.put("#memory_block_name=", inputName);
		subscriberObject.put(inputName, db);
		if ( subscriberObject.get(oldName) != null )
		{
			subscriberObject.remove(oldName);
		}
		
		// change combobox lable
		if ( blockOrder.size() == 1 )
		{
			cbName.removeAllItems();
		}
		else
		{
			cbName.removeItemAt(index);
		}
		cbName.insertItemAt(inputName, index);
		cbName.setSelectedItem(inputName);
		String msg = I18nMgr.getString	(mikp + "msgBlockRenamed",
											"Block <{0}> has been renamed to <{1}>.\n", oldName, inputName);
		appendMsgToConsole(msg);
		dbChanged = true;		
	}

	/**
	 * After a Yes on the confirmation, removes the selected block from blockOrder,
	 * subscriberObject and the combo, then shows the first remaining block or, if none remain,
	 * resets the editor.
	 */
	private void buttonDelete_actionPerformed() {		
		dialogContents.stopEditingTable();
		String name = blockName_Selected;
		String msg = I18nMgr.getString	(mikp + "messageDeleteBlock",
											"Are you sure you want to delete {0} ?", name);
		getDeleteDialog().setMessage(msg);
		getDeleteDialog().createGUI();
		getDeleteDialog().pack();
		getDeleteDialog().setVisible(true);
		if ( getDeleteDialog().getReturnValue() != 0 )
		{
			return;
		}
		int selectedIndex = cbName.getSelectedIndex();
		blockOrder.removeElement(name);
		if ( subscriberObject.get(name) != null )
		{
			subscriberObject.remove(name);
		}
		// Cleared before the combo changes so the listener treats the deleted name as gone and
		// only loads the next block instead of saving the screen back under it.
		blockName_Selected = "";
		if (blockOrder.size() == 0)
		{
			clearDB();	
			resetComponents();
			buttonDelete.setEnabled(false);
			buttonRename.setEnabled(false);
		}
		else
		{
			cbName.removeItemAt(selectedIndex);
			cbName.setSelectedIndex(0);            
		}		
		msg = I18nMgr.getString	(mikp + "msgBlockDeleted",
									"Block <{0}> hhas been deleted.\n", name);
		appendMsgToConsole(msg);
		
		dbChanged = true;		
	}
	
	/**
	 * Created lazily with tool as owner, Dialog or Frame depending on how run built the window,
	 * and reused afterwards.
	 */
	private YesNoDialog  getDeleteDialog()
	{
		if ( dialogDelete == null )
		{
			if ( tool instanceof Dialog )
			{
				dialogDelete = new YesNoDialog((Dialog)tool);
			}
			else if ( tool instanceof Frame )
			{
				dialogDelete = new YesNoDialog((Frame)tool);
			}
			dialogDelete.setTitle(guiDelete);			
		}
		return 	dialogDelete ;
	}	

	// itemListener
	public void itemStateChanged(ItemEvent itemEvent) {
		// A change of selection fires a DESELECTED and a SELECTED event; only the second is acted
		// on.
		if (itemEvent.getStateChange() == ItemEvent.DESELECTED) return;		
		Object source = itemEvent.getSource();
		dbChanged = true;
		dialogContents.stopEditingTable();
		if (source == cbDefaultBit) {		
			defaultBit = (String)cbDefaultBit.getSelectedItem();
		}
		else if (source == cbPad) {	
			padDirection = (String)cbPad.getSelectedItem();	
		}	
		else if (source == cbDataRadix) {
			// The previous radix and sign are kept because the conversions below need both the old
			// and the new setting.
			int oldRadix = dataRadix;
			boolean oldSigned = dataSigned;	
			dataRadix=Utilities.getSelectedDataRadix(cbDataRadix.getSelectedItem()); 	
			dataSigned=Utilities.getSelectedSigned(cbDataRadix.getSelectedItem()); 	
			dialogContents.setDataSigned(dataSigned);
            // Passes both settings to the contents dialog, which converts the table entries.
            dialogContents.setDataRadixAndConvertData(oldRadix, dataRadix, oldSigned, dataSigned);
 
			if ( dataRadix == 10 && dataSigned )
			{
				enabledSignedRelatedFields(false);
			}
			else
			{
				enabledSignedRelatedFields(true);
			}
			
			// A word that does not pass the check for the old radix is not converted; it is
			// revalidated under the new radix and handed to the contents dialog as it is.
			if ( !validWordWithRadix(oldRadix, oldSigned) )
			{
				updateFieldDefaultWord();
				dialogContents.setWordDueToRadixChanged(defaultWord);
				return;
			}
			
			// data radix change ==> default word change
			BigInteger i_oldWord = null;
			String bin_oldWord = null;
						
			// Leaving signed decimal goes through the dataWidth-bit binary form; entering it uses
			// the Utilities conversion from the old radix; all other changes reparse the stored
			// default word.
			if (oldRadix == 10 && oldSigned )
			{
				bin_oldWord=Utilities.
							convertSignedDecimalToBinary(fieldDefaultWord.getText(), dataWidth);		
			 	i_oldWord = new BigInteger(bin_oldWord ,2);
			}
			else if (dataRadix == 10 && dataSigned)
			{
				i_oldWord = Utilities.convertToSignedDecimal(fieldDefaultWord.getText(),oldRadix,dataWidth);
			}
			else
			{
			   i_oldWord = new BigInteger(defaultWord , oldRadix);
			}
			// Example: "FF" in radix 16 moving to radix 2 becomes BigInteger 255 and then
			// "11111111".
			defaultWord = i_oldWord.toString(dataRadix);
			fieldDefaultWord.setText(defaultWord);
			dialogContents.setWordDueToRadixChanged(defaultWord);
		} 
		else if (source == cbAddrRadix) {	
			// The address radix items are plain numbers, so they parse directly.
			adrRadix = Integer.parseInt((String)cbAddrRadix.getSelectedItem());
			dialogContents.setAddressRadix(adrRadix);
		}
		else if (source == cbCoeRadix) {    
			coeRadix = (String)cbCoeRadix.getSelectedItem();
		}
		else if (source == cbCoeData) {    
			coeData = (String)cbCoeData.getSelectedItem();
		}	
	}

	/**
	 * Dispatches validation to the field that changed; any other argument, such as the null passed
	 * by setFieldValue, revalidates all three fields.
	 */
	private void update(Object object) {          
	  	if		(object == fieldBlockDepth) {
			updateFieldBlockDepth();
		}
	   else	if (object == fieldDataWidth) {
			updateFieldDataWidth();
		}		
	   else	if (object == fieldDefaultWord) {
			updateFieldDefaultWord();
	   }
	   else {
	  		updateFieldBlockDepth();    	
	  		updateFieldDataWidth();
	       	updateFieldDefaultWord();   
	  	}
	}
		
	/**
	 * Turns the field red while MemoryEditor_PRC.validDepth reports an error; a valid text is
	 * stored in depth and keeps the focus on the field.
	 */
	private boolean updateFieldBlockDepth() {
		isCheckingDepth = true;				
		if( MemoryEditor_PRC.validDepth(fieldBlockDepth.getText()) == null ) {
			fieldBlockDepth.setForeground(Color.black);
	  		depth = Integer.parseInt(fieldBlockDepth.getText());
	  this.fieldBlockDepth.requestFocus();
	  return(true);
		}
		else {
			fieldBlockDepth.setForeground(Color.red);
	  		return(false);
		}
	}

	/**
	 * Same pattern for the width, storing a valid value in dataWidth.
	 */
	private boolean updateFieldDataWidth() {
		isCheckingWidth = true;		
		if( MemoryEditor_PRC.validWidth(fieldDataWidth.getText()) == null ) {
			fieldDataWidth.setForeground(Color.black);
	  		dataWidth = Integer.parseInt(fieldDataWidth.getText());
	  		this.fieldDataWidth.requestFocus();
	  		return(true);
		}
		else {
			fieldDataWidth.setForeground(Color.red);
	  		return(false);
		}
	}
	
	/**
	 * Checks the word for the current radix and sign and, if the width text is also valid, checks
	 * that the word fits the width; the radix combo stays disabled while the word is red, so the
	 * radix cannot be switched while the word cannot be converted.
	 */
	private boolean updateFieldDefaultWord() {
		if(MemoryEditor_PRC.validWord(fieldDefaultWord.getText(), dataRadix, dataSigned) == null) {
				if (MemoryEditor_PRC.validWidth(fieldDataWidth.getText()) == null)
				{
					if (MemoryEditor_PRC.validWordForWidth(fieldDefaultWord.getText(), fieldDataWidth.getText(), dataRadix, dataSigned) != null )
					{
						fieldDefaultWord.setForeground(Color.red);
            cbDataRadix.setEnabled(false);
						return(false);
					}
				}
 			
       fieldDefaultWord.setForeground(Color.black);
       cbDataRadix.setEnabled(true);       
       defaultWord = fieldDefaultWord.getText();
		   return(true);

		}
		else {
			fieldDefaultWord.setForeground(Color.red);
      cbDataRadix.setEnabled(false);
			return(false);
		}		
	}

	/**
	 * Tells itemStateChanged whether the default word can be converted from the old radix and
	 * sign; a false result makes the caller revalidate instead of converting.
	 */
	private boolean validWordWithRadix(int oldRadix, boolean oldSigned) {
		// checks the default word against the previous radix
		if(MemoryEditor_PRC.validWord(fieldDefaultWord.getText(), oldRadix, oldSigned) != null) {
			return(false);
		}

		if (MemoryEditor_PRC.validWidth(fieldDataWidth.getText()) != null)
		{
			if (MemoryEditor_PRC.validWordForWidth(fieldDefaultWord.getText(), fieldDataWidth.getText(), oldRadix, oldSigned) == null )
			{
				return(true);
			}
			else
			{
				return(false);
			}
		}
		return(true);		
	}
		
	/**
	 * Validates the block on screen: first the name, depth, width and default word, then the
	 * contents table; the first error goes to the console and an error box and is returned, null
	 * means valid.
	 */
	private String  doPRC(){		
		dialogContents.stopEditingTable();
	 	String errorMessage = MemoryEditor_PRC.validControlPanelParams(cbName.getSelectedItem(),
						 fieldBlockDepth.getText(),
						 fieldDataWidth.getText(),
						 fieldDefaultWord.getText(),
						 dataRadix, dataSigned);
	 								   
	 	if(errorMessage != null) {
	 		appendMsgToConsole(errorMessage);
			showErrorMessage(errorMessage);
			return errorMessage;
	 	}
	 	else {	
			errorMessage = dialogContents.validTableEntries();
			if(errorMessage != null) {
		  		appendMsgToConsole(errorMessage);
		  		showErrorMessage(errorMessage);
            	return errorMessage;
       	 	}
	 	}
	 	return null;
	 }

	/**
	 * Copies the GUI state of the selected block into its table, creating the table when missing;
	 * with no block selected nothing is stored.
	 */
	private void saveCurrentBlock() 
	{
		dialogContents.stopEditingTable();
		if ( blockName_Selected.equals("") )
		{
			return;
		}
		// get the hashtable
		Hashtable aBlock = (Hashtable)subscriberObject.get(blockName_Selected);
		if ( aBlock == null )
		{
			// create a block db
			aBlock = new Hashtable();
			subscriberObject.put(blockName_Selected, aBlock);
		}
		getGuiDb(aBlock);
	}

	/**
	 * Snapshots every control and the table entries into the block table; sign is stored apart
	 * from the numeric radix under "#signed=", and setFieldValue recombines the two through
	 * setSelectedItemForDataRadix.
	 */
	private void getGuiDb(Hashtable aBlock)
	{
		aBlock.put("#memory_block_name=", blockName_Selected);
		aBlock.put("#block_depth=", fieldBlockDepth.getText());
		aBlock.put("#data_width=", fieldDataWidth.getText());
		aBlock.put("#default_word=", fieldDefaultWord.getText());
		aBlock.put("#default_pad_bit_value=", cbDefaultBit.getSelectedItem());
		aBlock.put("#pad_direction=", cbPad.getSelectedItem());
		aBlock.put("#data_radix=", 
			Integer.toString(Utilities.getSelectedDataRadix(cbDataRadix.getSelectedItem())));		
		aBlock.put("#address_radix=", cbAddrRadix.getSelectedItem());	
		
		aBlock.put("#coe_radix=", cbCoeRadix.getSelectedItem());
		aBlock.put("#coe_data=", cbCoeData.getSelectedItem());
		// get table para	  		   		    	 
	    aBlock.put("#data=", dialogContents.getTableEntries());
	    boolean signed = Utilities.getSelectedSigned(cbDataRadix.getSelectedItem()); 
		aBlock.put("#signed=", new Boolean(signed).toString());
	}
	
	/**
	 * Fills a new block's table with the same defaults the controls get after New, plus the
	 * default table data.
	 */
	private void getDefaultGuiDb(Hashtable aBlock)
	{
		// The stored name is overwritten by the caller right after this call.
		aBlock.put( "#memory_block_name=", blockName_Selected );
		aBlock.put( "#block_depth=", Integer.toString(256) );
		aBlock.put( "#data_width=", Integer.toString(16) );
		aBlock.put( "#default_word=", "0" );
		aBlock.put( "#default_pad_bit_value=", "0" );
		aBlock.put( "#pad_direction=", "left" );
		aBlock.put( "#data_radix=", Integer.toString(16) );
		aBlock.put( "#address_radix=", Integer.toString(10) );	
		
		aBlock.put( "#coe_radix=", "MEMORY_INITIALIZATION_RADIX" );
		aBlock.put( "#coe_data=", "MEMORY_INITIALIZATION_VECTOR" );
		// get table para	  		   		    	 
	    	aBlock.put( "#data=", MemoryEditor_CONSTANT.DEFAULT_TABLE_DB );
			aBlock.put( "#signed=", new Boolean(false).toString() );
	}	

	/**
	 * A name without a table is ignored, leaving the screen unchanged.
	 */
	private void switchToBlock(String blockname)
	{
		// get the hashtable
		Hashtable aBlock = (Hashtable)subscriberObject.get(blockname);
		if ( aBlock != null )
		{
			displaySelectedBlock(aBlock);
		}
	}
	
	private void  displaySelectedBlock(Hashtable aBlock)
	{
		// an invalid stored depth falls back to the data size, or the default depth
		Vector dataVector = (Vector)aBlock.get("#data=");
		String tmpDepth = aBlock.get("#block_depth=").toString();
		if (MemoryEditor_PRC.validDepth(tmpDepth) != null)
		{
			if (dataVector != null && dataVector.size()>0)
			{
				tmpDepth = Integer.toString(dataVector.size());
			}
			else
			{
				tmpDepth = Integer.toString(256);
			}
		}

		// The table is cleared and given its depth before the fields change, so the stored data
		// below is loaded into a table of the right size.
		dialogContents.clearTable();
		dialogContents.setBlockDepth(tmpDepth);

		setFieldValue(aBlock);
	    
	    // Handed to the contents dialog after setFieldValue, so the width, word and sign it uses
	    // belong to the new block.
	    dialogContents.setWidthWordMemoryContents(fieldDataWidth.getText(), 
	    			fieldDefaultWord.getText(), dataSigned, dataVector);
	}
	
	/**
	 * Loads a block's stored values into the widgets and into dataRadix and dataSigned, then
	 * revalidates the three text fields.
	 */
	private void setFieldValue(Hashtable aBlock)
	 {
		String[] fieldString = {"#block_depth=", "#data_width=", 
							    "#default_word=", "#default_pad_bit_value=", 
							    "#pad_direction=", "#data_radix=", "#signed=",
							    "#address_radix=",
							    "#coe_radix=", "#coe_data="};
	    			  						
		for (int i=0; i< fieldString.length; i++)
		{
			// Every value is expected to be a String; the data vector is handled by
			// displaySelectedBlock instead.
			String value = (String)aBlock.get(fieldString[i]);
			if (fieldString[i].equals("#block_depth=") )
			{
				fieldBlockDepth.setText(value);					
			}
			else if (fieldString[i].equals("#data_width=") )
			{
				fieldDataWidth.setText(value);					
			}		
			else if (fieldString[i].equals("#default_word=") )
			{
				fieldDefaultWord.setText(value);					
			}		
			else if (fieldString[i].equals("#default_pad_bit_value=") )
			{
				cbDefaultBit.setSelectedItem(value);					
			}
			else if (fieldString[i].equals("#pad_direction=") )
			{
				cbPad.setSelectedItem(value);					
			} 	
			else if (fieldString[i].equals("#data_radix=") )
			{
				dataRadix=Integer.parseInt(value);					
			} 			 	
			else if (fieldString[i].equals("#signed=") )
		    {
			 dataSigned = Boolean.valueOf(value).booleanValue();		
		    } 
			else if (fieldString[i].equals("#address_radix=") )
			{
				cbAddrRadix.setSelectedItem(value);					
			} 							
			else if (fieldString[i].equals("#coe_radix=") )
			{
				cbCoeRadix.setSelectedItem(value);					
			} 
			else if (fieldString[i].equals("#coe_data="))
			{
				cbCoeData.setSelectedItem(value);					
			} 		
		}
    	// The radix listener is detached so that showing the stored radix does not convert the
    	// stored word, which is already written in that radix.
    	cbDataRadix.removeItemListener(this);
    	setSelectedItemForDataRadix( dataRadix, dataSigned );
		dialogContents.setDataRadix(dataRadix);
 		dialogContents.setDataSigned(dataSigned);
    	cbDataRadix.addItemListener(this);
    	if ( dataRadix == 10 && dataSigned )
		{
			enabledSignedRelatedFields(false);
		}
		else
		{
			// Sign only applies to decimal; a block stored as radix 16 with "#signed=" "true" is
			// loaded as unsigned.
			dataSigned = false;
			enabledSignedRelatedFields(true);
		}
	    
	    update(null);
	 }
		
    /**
     * Returns true when nothing changed or the user answers No; Yes saves, through Save As before
     * the first save, and Cancel does nothing, and both of these return false, so the caller's
     * action does not go ahead.
     */
    private boolean confirmGenerateCGF() 
    {
		dialogContents.stopEditingTable();
		if (!(dbChanged || dialogContents.getContentsChanged()))
		{
		 	return true;
		} 
		int selectedValue = EllarelOptionPane.showConfirmDialog(tool, 
												I18nMgr.getString 
												(mikp + "messageConfirmSave",
												"Save changes to Memory Definition(.CGF) file?", cgfFileName),
												I18nMgr.getString 
												(mikp + "titleConfirmSave",
												"Confirm"), 
												EllarelOptionPane.YES_NO_CANCEL_OPTION);
		if (selectedValue == EllarelOptionPane.NO_OPTION) 
		{
            return true;
       }
       else 
       { 
       		String error;
    		if (selectedValue == EllarelOptionPane.YES_OPTION)
    		{
    			if (firstSave)
    			{
 					if ((error = checkMemoryBlocksSettings()) == null)
 					{
 						if( getFileToSaveTo() )
 						{
 							saveToFiles(true, false, false);
 							firstSave = false;
 							dialogContents.setContentsChanged(false);
 							dbChanged = false;
 						}
 					}
 				}
 				else 
 				{
 					if ((error = saveToDefaultFiles()) == null)
 					{
						dialogContents.setContentsChanged(false);
						dbChanged = false;
 					}			
 				}
    		}
            return false;
       }	 	
    }
    
	/**
	 * Validates every block, then writes only the definition file; returns the first error, or
	 * null.
	 */
	private String saveToDefaultFiles()
	{
		String error;
		if ((error = checkMemoryBlocksSettings()) != null)
		{
			return error;
		}
		return (saveAllBlocksTo(true, false, false));
	}

	/**
	 * With no blocks only the screen is validated; otherwise the screen is stored into the
	 * selected block and each block is selected in turn, which saves and loads it through the
	 * cbName listener, then validated, stopping at the first error.
	 */
	private String checkMemoryBlocksSettings() 
	{
		dialogContents.stopEditingTable();
		String error = null;
		if (blockOrder.size() == 0)
		{
			error = doPRC();
			if (error != null)
			{
				return error;
			}
		}

		// Without this, edits to the selected block made since its last switch would be lost when
		// the loop selects another block.
		saveCurrentBlock();
		String waitMessage = I18nMgr.getString	(mikp + "waitMessageSaveB",
													"Debug: Checking user-specified inputs...\n");
		appendMsgToConsole(waitMessage);
		MessageManager.displayI18nedMessage(2,waitMessage);    		
		for (int i=0; i< blockOrder.size(); i++ )
		{
			cbName.setSelectedIndex(i);
			error = doPRC();
			if (error != null)
			{		
				return error;
			}
		}
		return null;
	}
	
	/**
	 * Sets the static fields the writer reads, then writes the requested file types; it returns
	 * null whether or not the writing succeeded.
	 */
	private String saveAllBlocksTo(boolean asCGF, boolean asCOE, boolean asCSV)
	{
		if (version.length() == 0)
		{
			version = VERSION; // force to a version
		}
		WriteOutData.parent = tool; 
		WriteOutData.textareaMsg = textareaMsg;
		WriteOutData.cgfFileName = cgfFileName;
		saveToFiles(asCGF, asCOE, asCSV);
		return null;
	}

	/**
	 * Prepares the target file, adds binary data to every block table, and writes it all in
	 * blockOrder order; the window title then shows the file's name.
	 */
	private void saveToFiles(boolean asCGF, boolean asCOE, boolean asCSV)
	{
		// Runs before completeBlocksDB so the version on the first line of an existing file is
		// read before anything is written.
		File f = openFile(asCGF);
		completeBlocksDB();
		WriteOutData.textareaMsg = textareaMsg;
		WriteOutData.writeDataToFiles(f, subscriberObject, blockOrder, version, asCGF, asCOE, asCSV );
		setWindowTitle( I18nMgr.getString (mikp + "titleWindow1",
											"Memory Editor - [{0}]",
											f.getName() 
									   ));
	}

	/**
	 * Shows the Save As dialog preset with the current name; on OK the chosen name and path are
	 * stored here and in the writer's static fields.
	 */
	private boolean getFileToSaveTo()
	{
		((BrowseFilePanel)getSaveAsDialog().getMainPanel()).setCGFName( cgfFileName );
		getSaveAsDialog().createGUI();
		getSaveAsDialog().pack();
		getSaveAsDialog().setVisible(true);
		if ( getSaveAsDialog().getReturnValue() == 0 )
		{			
			cgfFileName = ((BrowseFilePanel)getSaveAsDialog().getMainPanel()).getCGFName();
			cgfFilePath = ((BrowseFilePanel)getSaveAsDialog().getMainPanel()).getCGFPath();
			WriteOutData.parent = tool;
			WriteOutData.textareaMsg = textareaMsg;
			WriteOutData.cgfFilePath = cgfFilePath;
			WriteOutData.cgfFileName = cgfFileName;
			return true;
		}
		return false;
	}
		
	/**
	 * The add and rename dialogs each get their own name panel, created lazily with tool as owner
	 * and reused.
	 */
	private OkCancelDialog  getAddNameDialog()
	{
		if ( dialogAddName == null )
		{
			InputNamePanel panel = new InputNamePanel();
			panel.setParent(tool);
			panel.setPreferredSize(new Dimension(220,40));
			panel.setMinimumSize(new Dimension(220,40));
			if ( tool instanceof Dialog )
			{
				dialogAddName = new OkCancelDialog((Dialog)tool, panel);
			}
			else if ( tool instanceof Frame )
			{
				dialogAddName = new OkCancelDialog((Frame)tool, panel);
			}
			dialogAddName.setTitle(guiAdd);			
		}
		return 	dialogAddName ;
	}

	private OkCancelDialog  getRenameDialog()
	{
		if ( dialogRename == null )
		{
			InputNamePanel panel = new InputNamePanel();
			panel.setParent(tool);
			panel.setPreferredSize(new Dimension(220,40));
			panel.setMinimumSize(new Dimension(220,40));
			if ( tool instanceof Dialog )
			{
				dialogRename = new OkCancelDialog((Dialog)tool, panel);
			}
			else if ( tool instanceof Frame )
			{
				dialogRename = new OkCancelDialog((Frame)tool, panel);
			}
			dialogRename.setTitle(guiRename);			
		}
		return 	dialogRename ;
	}	

	/**
	 * Same lazy creation as the other dialogs, with a file browse panel instead of a name panel.
	 */
	private OkCancelDialog  getSaveAsDialog()
	{
		if ( dialogSaveAs != null ) return dialogSaveAs;
		if ( tool instanceof Dialog )
		{
			dialogSaveAs = new OkCancelDialog((Dialog)tool, new BrowseFilePanel());
		}
		else if ( tool instanceof Frame )
		{
			dialogSaveAs = new OkCancelDialog((Frame)tool, new BrowseFilePanel());
		}
		((BrowseFilePanel)dialogSaveAs.getMainPanel()).setParent(tool);
		dialogSaveAs.setTitle(guiSaveAs);
		return 	dialogSaveAs ;
	}	

	private OkCancelDialog getGenerateDialog(){
		if ( dialogGenerate == null )
		{
			if ( tool instanceof Dialog )
			{
				dialogGenerate = new OkCancelDialog((Dialog)tool, createFileTypesPanel());
			}
			else if ( tool instanceof Frame )
			{
				dialogGenerate = new OkCancelDialog((Frame)tool, createFileTypesPanel());
			}
			dialogGenerate.setTitle(guiTitleGenerate);
		}
		return dialogGenerate;
	}	
	
	private PopUpPanel  createFileTypesPanel()
	{
		SaveFilesPanel panel = new SaveFilesPanel();
		panel.setParent(tool);
		return (PopUpPanel) panel;
	}	
	
    /**
     * A new file is returned as is; for an existing one its first line sets version, taken from a
     * line starting with "#version" or else forced to VERSION, and when writing a definition file
     * the old file is deleted first.
     */
    private File openFile(boolean asCGF) {
    	
    	File f = new File(cgfFileName);
    	if ( ! f.exists() ) // new file
    	{
    		return f;
    	}
    	
		try {
			RandomAccessFile raf = new RandomAccessFile(f,"rw");		    			
			String s = raf.readLine();
			if (s == null) 
			{
				version =  VERSION; // force to be set
			}
			else
			{
				if (s.startsWith("#version"))
				{
					// Example: a first line "#version3.0" leaves "version3.0", the same form as
					// VERSION.
					version = s.substring(1);// remove #
				}				
				else
				{
					version = VERSION;
				}
			}				
			raf.close();   	
		
			if ( asCGF )
			{
				f.delete(); // remove old file			
				f = new File(cgfFileName);
			}
		} catch (Exception e) {}
		return f;
	}

    /**
     * For every block adds "binary_default_word=" and "binary_rectangular_data=", the default word
     * and each table entry converted to dataWidth binary digits.
     */
    private void completeBlocksDB(){
    	
    	for (int i=0; i< blockOrder.size(); i++)
    	{
    		String blockname = (String)blockOrder.get(i);
    	
			Hashtable aBlock = (Hashtable)subscriberObject.get(blockname);
    		    	
			String s_signed = (String)aBlock.get("#signed=");
			boolean signed = Boolean.valueOf(s_signed).booleanValue();
    		// Selecting the block loads it onto the screen, because the conversion reads the
    		// radix, width, pad bit and direction from the fields of the block on display.
    		cbName.setSelectedIndex(i); //view selected block
    		String binary_default_word = getBinaryDefaultWord(signed);
    		Vector dataV = (Vector)aBlock.get("#data=");
    
    		aBlock.put("binary_default_word=", binary_default_word);
    		aBlock.put("binary_rectangular_data=", 
    					getRectangularData(dataV, binary_default_word, signed));
    		
    	}
    }
    
	/**
	 * Converts the default word shown on screen, which completeBlocksDB has just loaded for the
	 * current block.
	 */
	private String getBinaryDefaultWord(boolean signed){
		String word = fieldDefaultWord.getText();
		return (getBinaryValueFor(word,signed));
		
	}
	
	/**
	 * Converts a word in dataRadix to binary and pads it to dataWidth with defaultBit on the
	 * chosen side; binary input keeps only its rightmost dataWidth digits, and signed decimal
	 * returns the Utilities conversion without padding.
	 */
	private String getBinaryValueFor(String word , boolean signed){
		int length = word.length();
		String bin_word="";
		if ( dataRadix == 2 )
		{		
			// Example: width 4 and "110101" drop the two leftmost digits and keep "0101".
			if ( length > dataWidth )
			{
				int diff = length - dataWidth;
				word = word.substring(diff);
				length = dataWidth;
				
			}
			bin_word = word;
		}
		else if ( dataRadix == 8 || dataRadix == 16 )
		{
			// length becomes the digit count times 3 or 4, capped at dataWidth; the binary value
			// is zero-filled up to that length so leading zeros of the hex or octal text survive.
			if ( dataRadix == 8 )	length *= 3;
			else					length *= 4;
			
			if ( length > dataWidth )
			{
				length = dataWidth;
			}
			// Example: radix 16, width 16, "1F" gives length 8, binary "11111" filled to
			// "00011111", then eight pad bits below.
			BigInteger i_word = new BigInteger(word,dataRadix);
			bin_word = i_word.toString(2);
			
			int diff = length-bin_word.length();
			
			for(int i=0; i<diff; i++)
			{
				bin_word = "0"+bin_word;
			}
		}
		else if ( dataRadix == 10 )
		{
			if ( signed )
			{
				return (Utilities.convertSignedDecimalToBinary(word,dataWidth));
			}
			else
			{	
				// Unsigned decimal has no fixed digit size, so the binary length itself is used;
				// for "5" that is "101" with dataWidth - 3 pad bits added.
				BigInteger i_word = new BigInteger(word,dataRadix);
				bin_word = i_word.toString(2);
				length = bin_word.length();
			}
		}
		// A count of zero or less adds nothing.
		int bitAdded = (dataWidth) - length;		
			
		if (padDirection.equals("left") )
		{
			for ( int j = 0; j < bitAdded; j++ )
			{
				bin_word = defaultBit.concat(bin_word);				
			}
       }
       else
       {
          for ( int j = 0; j < bitAdded; j++ )
          {
          	 bin_word = bin_word.concat(defaultBit);			
          }
       }
		return bin_word;	
	}
	
	/**
	 * Converts each table entry; an entry equal to the default word, ignoring case such as "ff"
	 * against "FF", reuses the binary default word already computed.
	 */
	private Vector getRectangularData(Vector dataV, 
									  String binary_default_word, 
									  boolean signed){
		Vector rectangularData = new Vector();
		for ( int i = 0; i < dataV.size(); i++ )
		{
			String data = (String)dataV.elementAt(i);
			if (data.equalsIgnoreCase(defaultWord) )
			{
				rectangularData.addElement(binary_default_word);
			}
			else rectangularData.addElement(getBinaryValueFor(data,signed));  
		}
		return rectangularData;		
	} 

    /**
     * Lets the reader pick and parse a definition file; on acceptance the editor drops its blocks,
     * takes copies of the parsed tables and rebuilds the combo, and a rejected file leaves
     * everything unchanged apart from the remembered path.
     */
    private void chooseCGF() {
    	ReadInData.parent = tool; 
		ReadInData.cgfFilePath = cgfFilePath;
		ReadInData.textareaMsg = textareaMsg;
    	boolean isFileAccepted = ReadInData.selectFile( cgfFileName, ".cgf" );
    	cgfFilePath = ReadInData.cgfFilePath;
    	if ( isFileAccepted )
    	{
			mifFileName = "";
			csvFileName = "";
			dbChanged = false;
			clearDB();
    		version = VERSION;// force to the current version
    		// Copies are taken so later edits here do not change the reader's static tables.
    		subscriberObject = (Hashtable)ReadInData.subscriberObject.clone();
    		blockOrder = (Vector)ReadInData.nameOrder.clone();
    		resetComponents();   			
    		// reset comboBoxBlock
    		for ( int i = 0; i < blockOrder.size(); i++ )
    		{
    			String name = blockOrder.get(i).toString();
    			cbName.addItem(name);					
    			// Adding the first item already selects it and loads it, since clearDB left no
    			// selected name; the explicit selection runs the listener once more for the same
    			// block.
    			if ( i == 0 )
    			{
    				cbName.setSelectedIndex(0);
    			}
    		}
    		buttonDelete.setEnabled(true);
    		buttonRename.setEnabled(true);
    		cgfFileName = ReadInData.cgfFileName;
			setWindowTitle( I18nMgr.getString (mikp + "titleWindow2",
												"Memory Editor - [{0}]",
												ReadInData.fName ));
			return;
    	}
    }

	/**
	 * Same flow as chooseCGF for a MIF file, except that afterwards a new default definition name
	 * is generated instead of taking the file name.
	 */
	private void chooseMIF() 
	{
		ReadInData.parent = tool; 
		ReadInData.cgfFilePath = cgfFilePath;
		ReadInData.textareaMsg = textareaMsg;
		boolean isFileAccepted = ReadInData.selectFile(mifFileName, ".mif");
		cgfFilePath = ReadInData.cgfFilePath;
		if ( isFileAccepted )
		{
			csvFileName = "";
			clearDB();
			version = VERSION;// force to the current version
			subscriberObject = (Hashtable)ReadInData.subscriberObject.clone();
			blockOrder = (Vector)ReadInData.nameOrder.clone();
			resetComponents();
			for ( int i = 0; i < blockOrder.size(); i++ )
			{
				String name = blockOrder.get(i).toString();
				cbName.addItem(name);					
				if ( i == 0 )
				{
					cbName.setSelectedIndex(0);
				}
			}
			buttonDelete.setEnabled(true);
			buttonRename.setEnabled(true);
			mifFileName = ReadInData.mifFileName;		    	
			updateTitle();
			return;
		}		
	}
	
	
	/**
	 * Same flow as chooseMIF for a CSV file.
	 */
	private void chooseCSV() {
    	ReadInData.parent = tool; 
		ReadInData.cgfFilePath = cgfFilePath;
		ReadInData.textareaMsg = textareaMsg;
    	boolean isFileAccepted = ReadInData.selectFile( csvFileName, ".csv" );
    	cgfFilePath = ReadInData.cgfFilePath;
    	if ( isFileAccepted )
    	{
    		mifFileName = "";
			clearDB();
    		version = VERSION;// force to the current version
    		subscriberObject = (Hashtable)ReadInData.subscriberObject.clone();
    		blockOrder = (Vector)ReadInData.nameOrder.clone();
    		resetComponents();   			
    		// reset comboBoxBlock
    		for ( int i = 0; i < blockOrder.size(); i++ )
    		{
    			String name = blockOrder.get(i).toString();
    			cbName.addItem(name);					
    			if ( i == 0 )
    			{
    				cbName.setSelectedIndex(0);
    			}
    		}
    		buttonDelete.setEnabled(true);
    		buttonRename.setEnabled(true);
    		csvFileName = ReadInData.csvFileName;
			updateTitle();
			return;
    	}
    }
    
    /**
     * Ensures a directory is known before updateTitle builds a default file name in it.
     */
    private void updateCGFFileName() {
    	// set gui TOOL title
    	initDefaultDirectory();
    	updateTitle();
	}
	
    /**
     * Runs only while no path is set; uses the project directory reported by BaseSim, or the
     * process working directory when that is null, and on an exception reports the error and
     * leaves the path empty.
     */
    private void initDefaultDirectory(){
    	if (cgfFilePath.length() == 0)
    	{
    		// get project dir
    		try 
    		{
				String gui_Dir = null;
    			BaseSim tmpSim = new BaseSim();
	    		gui_Dir = tmpSim.getCurrProjDir();
    			 
    			if (gui_Dir != null)
    			{
    				 cgfFilePath = gui_Dir;
    			}
    			else
    			{
    				cgfFilePath = System.getProperty("user.dir");
    			}   			   			
    		} 
    		catch (Exception exception) 
    		{		    		
    			showErrorMessage(I18nMgr.getString	(mikp + "errNoPath",
	       	                          		"Failure to get PROJECT path\n"));
				cgfFilePath = "";
    		}
    	}
    }

    /**
     * Picks the next default name "definitionN.cgf" not yet on disk and puts it in the title;
     * existence is tested for the bare name, relative to the process working directory.
     */
    private void updateTitle(){
    	String name="";    	
    	name = DEFAULT_NAME+Integer.toString(++count)+CGF;    	
    	File f = new File(name);
    	// Example: with count at 0 and "definition1.cgf" present, the loop moves on to
    	// "definition2.cgf".
    	while ( f.exists())
    	{
    		name = DEFAULT_NAME+Integer.toString(++count)+CGF;
    		f = new File(name); 
    	}
    	// The stored file name is the full path, while the title shows only the bare name.
    	cgfFileName = cgfFilePath + File.separator + name;
    	String title = I18nMgr.getString (mikp + "guiToolTitle",
										"Memory Editor - [{0}]",
										name );
    	setWindowTitle(title);   	    	
    }
  		
 	private void showInfoMessage(String msg) 
 	{
		EllarelOptionPane.showMessageDialog(tool, 
											I18nMgr.getString (mikp + "msgInfo", "{0}",msg),
											I18nMgr.getString (mikp + "titleInfo", "Information"), 
											EllarelOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Beeps before the error box so a failed validation is also audible.
	 */
	private void showErrorMessage(String msg) 
	{
		Toolkit.getDefaultToolkit().beep();
		EllarelOptionPane.showMessageDialog(tool,
											I18nMgr.getString (mikp + "msgError", "{0}",msg),
											I18nMgr.getString (mikp + "titleError", "Error"),
											EllarelOptionPane.ERROR_MESSAGE);
  	}
     
 	/**
 	 * Decimal picks the signed or unsigned entry; other radixes match their item text, such as
 	 * "16".
 	 */
 	private void setSelectedItemForDataRadix( int radixVal, boolean signedValue ) 
 	{
 		if ( radixVal == 10 )
 		{
 			if ( signedValue )
 			{
 				cbDataRadix.setSelectedItem(guiSignedDecimal);
 			}
 			else
 			{
 				cbDataRadix.setSelectedItem(guiUnsignedDecimal);
 			}
 		}
 		else
 		{
 			cbDataRadix.setSelectedItem(Integer.toString(radixVal));
 		}
 	}
 	
 	
 	/**
 	 * Empties the combo and both block stores and forgets the selected name and version; the
 	 * widgets keep their values until resetComponents.
 	 */
 	private void clearDB()
 	{
 		// Emptying the combo leaves no selected index, so the name listener returns without
 		// acting.
 		if (cbName.getItemCount() != 0)						
 			cbName.removeAllItems();	

		// clear db
		blockName_Selected = "";  
		version = "";
		subscriberObject.clear();
		blockOrder.clear();
 	}
  	
 	/**
 	 * Restores default widget values and fields and clears the contents table; used after clearDB
 	 * when a new set of blocks begins.
 	 */
 	private void resetComponents() 
 	{
		initializeGuiCompsWithDefaults();
		initializeGuiParamsWithDefaults();
		// table start blank
		dialogContents.resetPanel();    									
 	}
 	
 	/**
 	 * Does nothing before run has built the window.
 	 */
 	private void setWindowTitle( String title )
 	{
 		if ( tool == null ) return;
 		
 		if ( tool instanceof Frame )
 		{
 			((Frame)tool).setTitle(title);
 		}
 		else if ( tool instanceof Dialog )
 		{
 			((Dialog)tool).setTitle(title);
 		}
 	}
    
	// For coreGen
	public void setParamsFromCoregen(String name, String depth, String width) 
	{
		// Only the combo and the two text fields are set; blockOrder and subscriberObject are left
		// unchanged.
		cbName.addItem(name);		
		fieldBlockDepth.setText(depth);	
		fieldDataWidth.setText(width); 
	}

	/**
	 * Text is appended with no separator added, so callers supply their own line breaks.
	 */
	public void appendMsgToConsole(String msg)
	{
		textareaMsg.append(msg);	
	}
  	
  	/**
  	 * Runs the editor with the default settings: standalone JFrame, no parent and no properties.
  	 */
  	public static void main(String[] args) {
	    MemoryEditor frame = new MemoryEditor();
	    frame.run();
  	}

}
