/*
 * Panel for picking the CGF file that a memory definition will be saved to, with a label, a text
 * field and a Browse button on one row. Browse only fills the text field and remembers the
 * directory. setCGFName also sets cgfFileName directly. A typed or browsed name becomes
 * cgfFileName only when doPRC runs validMemoryDefinition, which checks the .cgf extension and asks
 * before overwriting an existing file. getCGFName and getCGFPath return the state those calls
 * leave behind.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class BrowseFilePanel extends PopUpPanel 
{
  public final static String gikp = "gui.iputils.memory.editor.dialogs.BrowseFilePanel.";
  public final static String mikp = "message.iputils.memory.editor.dialogs.BrowseFilePanel.";
  public static final String CGF = ".cgf";

  public final static String guiCgfFile = I18nMgr.getString( gikp+"guiCgfFile",
                                                       "CGF File (*.cgf)" );
  public final static String guiMemoryDefinition = I18nMgr.getString( gikp+"guiMemoryDefinition", 
                                                                      "Memory Definition: " );
  public final static String guiBrowse = I18nMgr.getString( gikp+"guiBrowse", "Browse" );
  public final static String guiSaveAs = I18nMgr.getString( gikp+"guiSaveAs", 
                                                            "Save Memory DefinitionAs..." );


  //GUI swing   
  JTextField fieldName;

  /**
   * Directory of the last name set or chosen; it is null when that name had no parent directory.
   */
  protected String cgfFilePath = "";
  /**
   * The committed file name; validMemoryDefinition compares the typed name against it, so saving
   * again to the current file needs no confirmation.
   */
  protected String cgfFileName = "";
  protected int count=0;
  protected HackFileChooser chooser;
 
//***********************************************************************************************************************
// Public method
//***********************************************************************************************************************
  public void setCGFName( String cgfName ) {
    // Seeds both the committed name and the text field, so a later doPRC with the text unchanged
    // returns true without prompting.
    updateCGFInfo( cgfName );
    return;
  }  
  public String getCGFName() {
    return cgfFileName;
  }
  public String getCGFPath() {
    return cgfFilePath;
  }
  /**
   * Returns false when the name is rejected for its extension or the overwrite is declined; on
   * true, getCGFName gives the accepted name.
   */
  public boolean doPRC() {
    return validMemoryDefinition();
  }  
//***********************************************************************************************************************
  protected void constructGUI() {

    super.constructGUI();
    mainPanel.setLayout(new GridBagLayout());  
    int top = 2;
    int left = 5;
    int bottom = 2;
    int right = 5;
    JLabel labelName = new JLabel( guiMemoryDefinition );
    JButton buttonBrowse = new JButton( guiBrowse );
    buttonBrowse.setMnemonic('B');

    // Lays out one row: the label in column 0, the text field in column 1 filling horizontally,
    // and the button in column 2; all three have a horizontal weight of 1.0.
    Utilities.constrain(mainPanel,labelName,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,1.0,0.0,top,2,bottom,right);
    Utilities.constrain(mainPanel,getNameField(),1,0,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,1.0,0.0,top,2,bottom,right);
    Utilities.constrain(mainPanel,buttonBrowse,2,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,1.0,0.0,top,left,bottom,right);

    buttonBrowse.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) { selectCGFPath(); }
    });
  }
//**********************************************************************************************
  protected JTextField getNameField() {
    // The field is created lazily, so it is built and added to fieldDB exactly once, whether
    // constructGUI or updateCGFInfo reaches it first.
    if( fieldName == null ) {
      fieldName = new JTextField(20);
      fieldName.setBackground(Color.white);
      if( fieldDB == null ) fieldDB = new Vector();
      fieldDB.add( fieldName );
      fieldName.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent e) {
          fieldName.getCaret().setVisible(true);
          // Selecting the whole text on focus lets a newly typed name replace it at once.
          if( fieldName.getText().length() >0 ) fieldName.selectAll();
        }
      });
    }
    return fieldName;
  }
//***********************************************************************************************************************
  private void updateCGFInfo( String cgfName ) {
    File f = new File( cgfName );
    cgfFileName = cgfName;
    // getParent returns null for a bare file name; selectCGFPath then uses the chooser's default
    // directory.
    cgfFilePath = f.getParent();
    getNameField().setText( cgfName );
  }
//***********************************************************************************************************************
// *.CGF file 
//***********************************************************************************************************************
  protected void selectCGFPath() {
    File dir = (cgfFilePath == null) ? null : new File(cgfFilePath);
    getFileChooser().setCurrentDirectory(dir);
    // Only a cancel returns early; any other result takes the selected file. Only the text field
    // and the directory change here, so the name is checked and committed later by
    // validMemoryDefinition.
    int returnVal = getFileChooser().showSaveDialog( parent );
    if( returnVal == JFileChooser.CANCEL_OPTION) return;
    File f = getFileChooser().getSelectedFile();
    cgfFilePath = f.getParent();
    getNameField().setText( f.getAbsolutePath() );
  }

  protected HackFileChooser getFileChooser() {
    // The chooser is built once and reused; the .cgf filter is added and made the active one, and
    // only a single file can be picked.
    if( chooser == null) {
      chooser = new HackFileChooser( guiSaveAs ); 
      HackExtensionFileFilter filter = new HackExtensionFileFilter( guiCgfFile, "*"+CGF);
      chooser.addChoosableFileFilter(filter);
      chooser.setFileFilter(filter);
      chooser.setMultiSelectionEnabled(false); 
    }
    return chooser;
  }
//***********************************************************************************************************************
// check cgf name of the text field
//***********************************************************************************************************************
  protected boolean validMemoryDefinition() {
    // Decides whether the typed name may be used and, when it is accepted, stores it in
    // cgfFileName. The current file again returns true at once; an existing file without .cgf is
    // an error; an existing .cgf file needs confirmation; a new name ending in .cgf is accepted; a
    // name without .cgf gets it appended and is checked again.
    String newFileName = getNameField().getText();
    File f = new File(newFileName);
    if(  f.exists() ) { //replace the file
      if( newFileName.equals(cgfFileName) ) return true;
      // The check is made on the whole text and is case-sensitive, so mem.CGF fails.
      if (!newFileName.endsWith(CGF)) {
        String msg = I18nMgr.getString( mikp+"messageErrorExtention", 
                                        "Improper file specified {0}.  File must have a {1} extension.",
                                        newFileName, CGF );
        if (parent == null) {
          MessageManager.popupMessage(1,msg);
        } else {
          Toolkit.getDefaultToolkit().beep();
          EllarelOptionPane.showMessageDialog(parent, 
                                             I18nMgr.getString( mikp+"msgError", "{0}", msg ),
                                             I18nMgr.getString( mikp+"titleError", "Error" ),
                                             EllarelOptionPane.ERROR_MESSAGE);
        }  
        return false;
      }
  
      // The prompt shows the file name cut at its first .cgf; for example, /work/mem.cgf prompts
      // for mem.
      int index = f.getName().indexOf(CGF);
      int value = EllarelOptionPane.showConfirmDialog(parent, 
                                                     I18nMgr.getString( mikp+"messageReplaceFile1", 
                                                                    "Do you want to overwrite the existing file {0} ?",
                                                                     f.getName().substring(0,index) ),
                                                     I18nMgr.getString( mikp+"titleReplaceFile1", 
                                                                      "Confirm" ),
                                                     0);
      // A dialog result of 0 counts as acceptance; any other value leaves cgfFileName unchanged.
      if( value == 0 ) {
        cgfFileName = newFileName;
        return true;
      } else return false;
    } else {
      if( newFileName.endsWith(CGF) ) { //file not exists  
        cgfFileName = newFileName;
        return true;
      } else {
        // For example, typed /work/mem becomes /work/mem.cgf, which is accepted outright if that
        // file does not exist.
        newFileName = newFileName.concat(CGF); //check new cgf filename for replace
        if( newFileName.equals(cgfFileName) ) return true; 
        File fnew = new File(newFileName);
        if( !fnew.exists() ) { 
	  cgfFileName = newFileName; 
	  return true;
	}
        int index = newFileName.indexOf(CGF);
 	// Unlike the first prompt, this one shows the full path cut before .cgf, for example
 	// /work/mem.
 	int value = EllarelOptionPane.showConfirmDialog(parent, 
                                                       I18nMgr.getString( mikp+"messageReplaceFile2", 
                                                                      "Do you want to replace the existing {0} ?",
                                                                       newFileName.substring(0,index) ),
                                                       I18nMgr.getString( mikp+"titleReplaceFile2", "Confirm" ),
                                                       0);
	if( value == 0 ) {		
          cgfFileName = newFileName; 
	  return true; 
	}
      }
    }
    // Reached only when the replace prompt for a name with an appended extension is declined.
    return false;
  }
//*******************************************************************************************************************
}
