package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.MemoryEditor_PRC;
import com.ellarel.iputils.memory.editor.Utilities;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *
 *	Memory Contents Dialog for Memory Editor
 *      
 */


public class ContentsDialog extends JDialog
{
	// gikp - resource key prefix for gui
	public static final String gikp = "gui.encore.pg.utils.connwizard.dialogs.ContentsDialog.";
 	// mikp - resource key prefix for messages.
	public static final String mikp = "message.encore.pg.utils.connwizard.dialogs.ContentsDialog.";
    // Default Data Column count displayed in the table.
	public static final int STANDARD_DATA_COLUMN_COUNT = 8;
	public static final int STANDARD_DATA_ROW_COUNT = 32;

	// I18N strings
	public static final String guiDialogTitle = I18nMgr.getString(gikp+"guiMemoryContents", "Memory Contents");
	public static final String guiConfigureAddress = I18nMgr.getString(gikp+"guiConfigureAddress", "Configure Values for Address Range...  ");
	public static final String guiTitleConfigureAddress = I18nMgr.getString(gikp+"guiTitleConfigureAddress", "Configure Values for Address Range");
	public static final String guiGo = I18nMgr.getString(gikp+"guiGo", "Go");
	public static final String guiJumpToAdr = I18nMgr.getString(gikp+"guiJumpToAddress", "Jump To Address:");
	public static final String guiAddress = I18nMgr.getString(gikp+"guiAddress", "Address");
	public static final String guiASCII = I18nMgr.getString(gikp+"guiASCII", "ASCII");
    public static final String guiData = I18nMgr.getString(gikp+"guiData", "Data");
	
	// GUI components
	JTextField fieldJumpToAdr;
	JButton buttonConfigureValues, buttonGo = new JButton(guiGo);

	// internal params.
	private String fieldDepth, fieldDataWidth, fieldWord;
	private String defaultJumpToAdr = "0", fieldStartAdr = "0", fieldEndAdr = "255", 
				   fieldSetValue = "0";
	private int depth = 256, dataWidth = 16;
	private String defaultWord = "0", defaultBit = "0", padDirection = "left";
	private int dataRadix = 16;	// Default data radix = hex.
	private boolean dataSigned = false;
	private int adrRadix = 10;	// Default addr radix = decimal.
	private Window parent = null;
	private Object oldValue = null;
    private String oldAddr = "";
	private boolean created = false;		// flag to indicate the dialog GUI is created.
	private boolean useJumpAddrAsStart = false;		// flag to indicate if using jump address as start addr when configuring values.
	// Dialog to configure values
	private OkCancelDialog dialogConfigData;
	
	private MemoryContents contentsHandler;

	// constructors
	public ContentsDialog( Dialog parent ) {
		super( parent, guiDialogTitle, false );
		this.parent = parent;
		build_panels();
	}
	
	public ContentsDialog( Frame parent ) {
		super( parent, guiDialogTitle, false );
		this.parent = parent;
		build_panels();
	}
	
	public void constructGUI() {
		setTitle( guiDialogTitle );
		pack();
        validate();
	    setVisible(true);
		// Set default so that window is unclosable.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}
	
	// Method called to reset values in this Panel.
	public void resetPanel() {
		// Set params with default values.
		setParamsWithDefaults();
		setCoeGuiWithDefaults();
		// GUI init
		setJumpFieldWithDefault();
		// Reset Memory Contents.
		contentsHandler.resetContents();
	}
	
	// getter/setter methods
	public void stopEditingTable() {
		// Commits any cell edit in progress so later reads or updates of the table see the typed
		// value.
		contentsHandler.stopEditingTable();
	}
	
	public String validTableEntries() {
		return contentsHandler.validContents();
	}
	
	public void setBlockDepth(String value) {
		fieldDepth = value;
		contentsHandler.setFieldDepth(fieldDepth);
		// Depth is applied only when the text validates and differs from the current depth, so an
		// invalid or repeated value leaves the table unchanged. End Address becomes depth-1 in the
		// address radix, e.g. depth 256 with radix 10 gives "255", with radix 16 gives "ff".
		if ((MemoryEditor_PRC.validDepth(fieldDepth) == null) && (depth != Integer.parseInt(fieldDepth))) {
			// Update Memory Depth value affects End Address.
			depth = Integer.parseInt(fieldDepth);
			fieldEndAdr = Integer.toString( (depth-1), adrRadix );
			contentsHandler.updateBlockDepth(depth);
			contentsHandler.resizeTable();
		}
	}

	public void setWidth(String value) {
		fieldDataWidth = value;
		contentsHandler.setFieldWidth(fieldDataWidth);
		// Width is applied only when valid and changed; existing entries are then rechecked
		// against the new width.
		if ((MemoryEditor_PRC.validWidth(fieldDataWidth) == null) && (dataWidth != Integer.parseInt(fieldDataWidth))) {
			dataWidth = Integer.parseInt(fieldDataWidth);
			contentsHandler.updateDataWidth(dataWidth);
			contentsHandler.checkTableEntries();
		}
	}

    /**
     * Takes the value as the new default word with no validation, because it is the same word
     * rewritten in another radix rather than a new choice.
     */
    public void setWordDueToRadixChanged(String value) {
        fieldWord = value;
        defaultWord = value;
        contentsHandler.updateWordDueToRadixChanged(value);
    }
	
	public void setWord(String value) {
		fieldWord = value;
		contentsHandler.setFieldWord(fieldWord);
		// The word is taken as the new default only if it is valid for the radix, the width is
		// valid, and the word fits that width. An invalid entry is still stored in fieldWord, so
		// validMainGuiParams can report it later.
		if ((MemoryEditor_PRC.validWord(fieldWord, dataRadix, dataSigned) == null) &&
			(MemoryEditor_PRC.validWidth(fieldDataWidth) == null) &&
			(MemoryEditor_PRC.validWordForWidth(fieldWord, fieldDataWidth, dataRadix, dataSigned) == null)) {
			// The case-insensitive compare stops a hex value differing only in letter case, such
			// as "ff" and "FF", from rewriting the default cells. The old word is passed along so
			// the handler can tell which cells still hold the previous default.
			if (!defaultWord.equalsIgnoreCase(value)) {
				// Change in Word -> update default incase Depth or Width is changed.
				String oldWord = defaultWord;
				defaultWord = value;
				contentsHandler.updateDefaultWord(defaultWord);
				contentsHandler.updateDefaultWordCell(oldWord);
			}
		}
	}
	
	/**
	 * Loads width, word, sign and table data together. Width and word are updated before the
	 * entries are set, so the entries are checked against the new settings.
	 */
	public void setWidthWordMemoryContents(String valueWidth, String valueWord, boolean signed, 
			Vector valueDataV) {
		fieldDataWidth = valueWidth;
		fieldWord = valueWord;
		dataSigned = signed;
		contentsHandler.setFieldWidth(fieldDataWidth);
		contentsHandler.setFieldWord(fieldWord);
		contentsHandler.updateDataSigned(dataSigned);
		if (MemoryEditor_PRC.validWidth(fieldDataWidth) == null) {
			if (dataWidth != Integer.parseInt(fieldDataWidth)) {
				// Update value of Data Width.
				dataWidth = Integer.parseInt(fieldDataWidth);
				contentsHandler.updateDataWidth(dataWidth);
			}
		}
		if ((MemoryEditor_PRC.validWord(fieldWord, dataRadix, dataSigned) == null) &&
			(MemoryEditor_PRC.validWidth(fieldDataWidth) == null) &&
			(MemoryEditor_PRC.validWordForWidth(fieldWord, fieldDataWidth, dataRadix, dataSigned) == null)) {
			// This compares the current default with the incoming word. Cells are refilled with
			// the new default only when it differs from the current default.
			if (!defaultWord.equalsIgnoreCase(valueWord)) {
				// Change in Word -> update default incase Width is changed.
				defaultWord = valueWord;
				contentsHandler.updateDefaultWord(defaultWord);
				contentsHandler.setContentsWithDefaultWord();
			}
		}
		// Reset Jump Field text.
		setJumpFieldWithDefault();
		// Set Memory Contents 
		contentsHandler.setTableEntries(valueDataV);
	}
	
	public void setDataRadix(int dataValue) {
		if (dataRadix != dataValue) {
			dataRadix = dataValue;
			contentsHandler.updateDataRadix(dataRadix);
		}
	}

	/**
	 * Editing is stopped first so a half-typed cell is committed and converted from the old radix
	 * and sign along with the rest.
	 */
	public void setDataRadixAndConvertData(int oldDataRadix, int dataRadix, boolean oldDataSigned,
			boolean dataSigned) {
		stopEditingTable();
		this.dataRadix = dataRadix;
		contentsHandler.updateDataRadix(this.dataRadix);
		contentsHandler.convertDataToNewRadix(oldDataRadix, dataRadix, oldDataSigned, dataSigned);
	}
	
	public void setDataSigned(boolean value) {
		if (dataSigned != value) {
			dataSigned = value;
			contentsHandler.updateDataSigned(dataSigned);
		}
	}
	
	/**
	 * The end address is stored as text in the address radix, so it must be re-rendered whenever
	 * the radix changes, e.g. 255 becomes "ff" in radix 16.
	 */
	public void setAddressRadix(int adrValue) {
		if (adrRadix != adrValue) {
			int oldAdrRadix = adrRadix;
			adrRadix = adrValue;
			// Update value of Addresses.
			fieldStartAdr = Integer.toString( Integer.parseInt(fieldStartAdr, oldAdrRadix), adrRadix );
			fieldEndAdr = Integer.toString( Integer.parseInt(fieldEndAdr, oldAdrRadix), adrRadix );
			contentsHandler.updateAddrRadix(adrRadix);
			contentsHandler.updateAddress();
		}
	}
	
	public Vector getTableEntries() {
		return contentsHandler.getMemoryContents();
	}
	
	public void clearTable() {
		contentsHandler.clearTable();
	}
	
	public void exit() {
		dispose();
	}
	
	public void setContentsChanged(boolean changed) {
		contentsHandler.setContentsChanged(changed);
	}

	public boolean getContentsChanged() {
		return contentsHandler.getContentsChanged();
	}
	
	
	/**********************
	 **** Main GUI Section
	 **********************/
	private void buttonConfigureValues_actionPerformed() {		
		// stop Editing table before opening dialog
		stopEditingTable();
		// When Go has picked a valid address, the configure dialog opens on that single address
		// with its current value. Otherwise it opens with the last range and value that were
		// applied.
		String jumpAddr = getJumpField().getText();
		if (useJumpAddrAsStart && validJumpAddress(jumpAddr)) {
			// Set previous configuration values when the dialog is opened.
			// Use Jump Address as Start Address and Default set value as value of that data.
			String data = contentsHandler.getContentAt(jumpAddr);
			String msg = MemoryEditor_PRC.validMemoryData(data, dataSigned, dataRadix, fieldDataWidth);
			// if data not valid, use default word value.
			if (msg == null) {
				(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setConfiguredValue(data);
			} else {
				(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setConfiguredValue(fieldWord);
			}
			(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setStartAddr(jumpAddr);
			(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setEndAddr(jumpAddr);
		} else {
			// Set previous configuration values when the dialog is opened.
			(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setStartAddr(fieldStartAdr);
			(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setEndAddr(fieldEndAdr);
			(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setConfiguredValue(fieldSetValue);
		}
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setDepthValue(depth);
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setWidthValue(dataWidth);
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setAddrRadix(adrRadix);
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setDataRadix(dataRadix);
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).setDataSigned(dataSigned);
		(((ConfigDataPanel) getConfigDataDialog().getMainPanel())).guiInitialization();
		// setVisible blocks until the dialog closes, because OkCancelDialog.getReturnValue is read
		// right after it.
		getConfigDataDialog().createGUI();
		getConfigDataDialog().pack();
		getConfigDataDialog().setVisible(true);
		// Values are configured only when the dialog returns 0; otherwise nothing is changed.
		if (getConfigDataDialog().getReturnValue() == 0) {
			// Set current values to Memory Contents.
			contentsHandler.repaintTable();
			// Retrieve Values from the dialog.
			fieldStartAdr = (((ConfigDataPanel) getConfigDataDialog().getMainPanel())).getStartAddr();
			// The range and value are kept only on a 0 return, so the next opening shows the last
			// values applied.
			fieldEndAdr = (((ConfigDataPanel) getConfigDataDialog().getMainPanel())).getEndAddr();
			fieldSetValue = (((ConfigDataPanel) getConfigDataDialog().getMainPanel())).getConfiguredValue();
			// Whenever user chooses to configure values, reset useJumpAddrAsStart to false.
			useJumpAddrAsStart = false;
			// Set values throughout the range of addresses given.
			setConfiguredValueAtRanges();
			// After configure values, jump to End Address.
			jumpToAddress(fieldEndAdr);
		}
	}
	
	/**
	 * Created on first use and then reused, so the panel keeps its state between openings.
	 */
	private OkCancelDialog getConfigDataDialog() {
		if (dialogConfigData == null) {
			ConfigDataPanel panel = new ConfigDataPanel();
			panel.setParent(parent);
			panel.setPreferredSize(new Dimension(330, 90));
			panel.setMinimumSize(new Dimension(330, 90));
			dialogConfigData = new OkCancelDialog(this, panel);
			dialogConfigData.setTitle(guiTitleConfigureAddress);
		}
		return dialogConfigData;
	}

	// Method called to configure values throughout the range of addresses given.
	private void setConfiguredValueAtRanges() {
		// Converts the start and end addresses to table cells using the fixed 8 columns per row,
		// e.g. address 17 falls in row 2, column 1 when rows and columns count from 0. Both
		// addresses must parse in adrRadix or parseInt throws.
		int i_start, i_end;

		i_start = Integer.parseInt(fieldStartAdr, adrRadix);
		i_end = Integer.parseInt(fieldEndAdr, adrRadix);
		Vector pair_start = Utilities.getCellPositionFromAddress(i_start, STANDARD_DATA_COLUMN_COUNT);
		Vector pair_end = Utilities.getCellPositionFromAddress(i_end, STANDARD_DATA_COLUMN_COUNT);
		int row = Integer.parseInt((pair_start.elementAt(0)).toString());
		int col = Integer.parseInt((pair_start.elementAt(1)).toString());
		int row_end = Integer.parseInt((pair_end.elementAt(0)).toString());
		int col_end = Integer.parseInt((pair_end.elementAt(1)).toString());
		contentsHandler.configDataAt(fieldSetValue, row, col, row_end, col_end);
	}
	
	// Method used to jump to address.
	private void jumpToAddress(String adr) {
		int i_adr;
		// The address must parse in adrRadix; callers pass only text that has been validated or
		// returned by the configure dialog.
		i_adr = Integer.parseInt(adr, adrRadix);
		Vector pair = Utilities.getCellPositionFromAddress(i_adr, STANDARD_DATA_COLUMN_COUNT);
		int row = Integer.parseInt((pair.elementAt(0)).toString());
		int col = Integer.parseInt((pair.elementAt(1)).toString());
		contentsHandler.activeCellAt(row, col);
	}

	
    // GUI Initialization
	private void build_panels() {
		// createGUI must run before resetPanel, because resetPanel uses contentsHandler, which
		// createGUI creates.
		createGUI();
        resetPanel();
	}
	
	// setParamsWithDefaults sets default values for Jump Field params, so should be called prior to init GUI.
	private void setParamsWithDefaults() {
		// These values must match the field initializers and setCoeGuiWithDefaults, e.g. depth 256
		// gives end address "255".
		depth = 256;
		dataWidth = 16;
		defaultWord = "0";
		defaultBit = "0";
		padDirection = "left";
		dataRadix = 16;
		dataSigned = false;
		adrRadix = 10;
		fieldDepth = Integer.toString(256);
		fieldDataWidth = Integer.toString(16);
		fieldWord = "0";
	}
	
	// setCoeGuiWithDefaults sets default values for the configure values params.
	private void setCoeGuiWithDefaults() {
		fieldStartAdr = "0";
		fieldEndAdr = "255";
		fieldSetValue = "0";
	}
	
	// setJumpFieldWithDefault is used to reset values.
	private void setJumpFieldWithDefault() {
		getJumpField().setText(defaultJumpToAdr);
		getJumpField().setForeground(Color.black);
	}
	
	// Builds the dialog contents once.
	private void createGUI() {
		// The guard keeps a second call from adding another window listener and replacing
		// contentsHandler.
		if (created) return;
	    int top = 4, left = 5, bottom = 2, right = 5;
		JPanel panelGui = new JPanel( new GridBagLayout() );
		JPanel panelTableBoundary = new JPanel( new GridBagLayout() );
		contentsHandler = new MemoryContents(this);                                             
		setContentPane( panelGui );

		com.ellarel.sim.dialog.Utilities.constrain( panelGui, getTopPanel(), 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
		        GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right );
		com.ellarel.sim.dialog.Utilities.constrain( panelGui, contentsHandler.getScrollPane(), 0, 1, 1, 1, GridBagConstraints.BOTH, 
                GridBagConstraints.WEST, 1.0, 1.0, top, 9, 8, 9 );	
	
		// user should not be allowed to close this window.
		addWindowListener( new WindowAdapter() { 
            // This runs together with DO_NOTHING_ON_CLOSE, which constructGUI sets, so a close
            // request only shows a message.
            public void windowClosing(WindowEvent e) { 
				closeWindow();
            } 
        } );
		
		created = true;
    }

	
	/*****************************
	 *** GUI Initialization Section
	 ****************************/
	   
	private JPanel getTopPanel() {
		int top = 4, left = 5, bottom = 2, right = 5;
		JPanel panel = new JPanel( new GridBagLayout() );
		
		com.ellarel.sim.dialog.Utilities.constrain( panel, getJumpPanel(), 0, 0, 1, 1, GridBagConstraints.NONE, 
	        GridBagConstraints.WEST, 1.0, 0.0, 7, left, 1, right );
		com.ellarel.sim.dialog.Utilities.constrain( panel, getConfigButton(), 0, 1, 1, 1, GridBagConstraints.NONE, 
		        GridBagConstraints.WEST, 1.0, 0.0, 4, 0, bottom, right );
		
		return panel;
	}
	
	
	/*****************************
	 *** Event handling Section
	 ****************************/
	private void closeWindow() {
		EllarelOptionPane.showMessageDialog(ContentsDialog.this, I18nMgr.getString(mikp+"msgClose", "You cannot close this window.\n"), I18nMgr.getString(mikp+"titleColse", "Info"), JOptionPane.INFORMATION_MESSAGE);
	}
	
	private JButton getConfigButton() {
		if(buttonConfigureValues != null )
			return buttonConfigureValues;
		
		buttonConfigureValues = new JButton( guiConfigureAddress );
        buttonConfigureValues.setMnemonic('C');
		buttonConfigureValues.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				// First confirm that all the fields are valid.
				if (validMainGuiParams()) {
					buttonConfigureValues_actionPerformed();
				}
			}
		});
		
		return buttonConfigureValues;
	}
	
	private JPanel getJumpPanel() {
		JPanel panel = new JPanel();
		JLabel labelJump = new JLabel( guiJumpToAdr );
        buttonGo.setMnemonic('G');
		
		panel.setLayout( new GridBagLayout() );
		com.ellarel.sim.dialog.Utilities.constrain( panel, labelJump, 0, 0, 1, 1, GridBagConstraints.NONE, 
		        GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 0, 5 );
		com.ellarel.sim.dialog.Utilities.constrain( panel, getJumpField(), 1, 0, 1, 1, GridBagConstraints.NONE, 
		        GridBagConstraints.WEST, 1.0, 0.0, 0, 5, 0, 0 );
		com.ellarel.sim.dialog.Utilities.constrain( panel, buttonGo, 2, 0, 1, 1, GridBagConstraints.NONE, 
		        GridBagConstraints.WEST, 1.0, 0.0, 0, 5, 0, 0 );
			
		buttonGo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				buttonGoClicked();
			}
		});
		
		return panel;
	}
	
	private void buttonGoClicked() {
		String adr = getJumpField().getText();
        // Pressing Go or Enter again on the same text does nothing. oldAddr is updated even when
        // the address is invalid.
        if (adr.equals(oldAddr))
            return;
        oldAddr = adr;
		if (validJumpAddress(adr)) {
			// Set jump address to be start addr when configure values is used.
			useJumpAddrAsStart = true;
			// Go stays disabled until a key release revalidates the field, which prevents repeated
			// jumps.
			buttonGo.setEnabled(false);
			// After valid Jump Address is entered, stop Editing Table if in progress.
			stopEditingTable();
			jumpToAddress(adr);
		}
	}
	
	private JTextField getJumpField() {
		if (fieldJumpToAdr != null )
			return fieldJumpToAdr;
		
		fieldJumpToAdr = new JTextField(8);
		fieldJumpToAdr.setBackground(Color.white);
		fieldJumpToAdr.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent event) {
				// Enter runs Go without recoloring the field. Every other key revalidates the text
				// and turns it red when invalid.
				if (event.getKeyCode() == KeyEvent.VK_ENTER) {
                    buttonGoClicked();
					return;
				}
				if (validJumpAddress(fieldJumpToAdr.getText())) {
					fieldJumpToAdr.setForeground(Color.black);
				} else {
					fieldJumpToAdr.setForeground(Color.red);
				}
			}
		});
		return fieldJumpToAdr;
	}
	
	private boolean validJumpAddress(String adr) {
		// The valid range is 0 through depth-1. BigInteger lets overlong input be rejected instead
		// of overflowing an int. As a side effect, this check enables or disables the Go button.
		if (Utilities.validValForRadix(guiAddress, adr, adrRadix) == null) {
			BigInteger i_adr = new BigInteger(adr, adrRadix);
			BigInteger i_zero = new BigInteger(Integer.toString(0));
			BigInteger i_depth = new BigInteger(Integer.toString(depth));
			if (( i_adr.compareTo(i_zero) == -1) || (
				  i_adr.compareTo(i_depth) == 0) || (
				  i_adr.compareTo(i_depth) == 1)) {
			    buttonGo.setEnabled(false);
				return false;
			}
		} else {
			buttonGo.setEnabled(false);
			return false;
		}
		buttonGo.setEnabled(true);
		return true;
	}

	/**
	 * Checks run in order depth, width, word, then word-for-width, and only the first error is
	 * shown.
	 */
	private boolean validMainGuiParams() {
		String error = MemoryEditor_PRC.validDepth(fieldDepth);
		if (error != null) {
			displayMainGuiError(error);
			return false;
		}
		error = MemoryEditor_PRC.validWidth(fieldDataWidth);
		if (error != null) {
			displayMainGuiError(error);
			return false;
		}
		error = MemoryEditor_PRC.validWord(fieldWord, dataRadix, dataSigned);
		if (error != null) {
			displayMainGuiError(error);
			return false;
		}
		error = MemoryEditor_PRC.validWordForWidth(fieldWord, fieldDataWidth, dataRadix, dataSigned);
		if (error != null) {
			displayMainGuiError(error);
			return false;
		}
		return true;
	}
	
	private void displayMainGuiError(String errMsg) {
		// If Depth, Width or Default Word is invalid, Configure Values will be disabled.
		String errMain = I18nMgr.getString(gikp+"errorMainGui1", 
                "Please correct the errors on Control Panel before working on this Memory Contents Panel.\n"); 
		// {0} is filled with the specific error and {1} with the generic request to fix the
		// Control Panel.
		EllarelOptionPane.showMessageDialog(this, I18nMgr.getString(mikp+"errorMainGui2", "{0}\n {1}", errMsg, errMain), 
 		    I18nMgr.getString(mikp+"titleErrorName", "Error"), JOptionPane.ERROR_MESSAGE);
	}

}
