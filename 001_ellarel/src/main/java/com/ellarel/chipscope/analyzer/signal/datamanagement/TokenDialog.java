/*
 * Shows a modal-style form that lets the user choose a token file for one bus, then parses it into
 * a TokenList. execute drives show, which rebuilds and redisplays the form through showOnce until
 * dialogActionListener clears keepOnShowingDialog. "Select New File" runs selectFile and closes
 * the form so the next pass shows the new name. OK closes only when the named file exists, and
 * Cancel ends with no list. The last directory, file name and parsed list are kept per bus in
 * static tables shared by every instance, so reopening the dialog for the same bus starts from the
 * earlier choice and reuses its list.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *  This will handle all the interaction between the user token
 *  file to the end user that has the power to choose many
 *  different token files for a given bus.  TokenDialog is also
 *  responsible for storing the token file for each bus and
 *  returning the TokenList for the bus.
 */
public class TokenDialog {

  private final static String CONFIG_DIR_PROP_NAME  = "configFileDir";

  private final static String CONFIG_NAME_PROP_NAME = "configFilename";

  private final static String CONFIG_EXT_PROP_NAME  = "configFileExt";

  public final static String CONFIG_MODE_PROP_NAME = "configMode";

  /**
   * Static tables keyed by the bus object hold the last directory, bare file name and parsed
   * TokenList for that bus, shared across all TokenDialog instances.
   */
  static Hashtable savedTokenPaths = new Hashtable();

  static Hashtable savedTokenFiles = new Hashtable();

  static Hashtable savedTokenLists = new Hashtable();

  String programPath;

  String defaultTokenPath;

  String tokenPath;
  TokenFileReader tokenFileReader;
  String tokenFilename;

  private static JCheckBox reconfig;

  private SignalBase bus;
  private String directory;
  private String filename;
  private File file;
  private TokenList list;

  private String deviceName;
  private int deviceIndex;

  private Frame parent;
  private FormDialog cDialog;
  private JButton selectFileButton;
  private boolean statusOK;
  private boolean keepOnShowingDialog;
  private JLabel filenameLabel;
  private JLabel directoryLabel;

  /**
   * Builds the starting directory and file from the per-bus tables. A bus never seen before gets
   * the "token" folder under the user directory and the project's configFilename property.
   */
  public TokenDialog (Frame parent, SignalBase bus) {
    this.parent = parent;
    this.bus = bus;
    programPath = CSGlobal.USER_DIR;
    defaultTokenPath = (new File( programPath, "token" )).getPath();
    tokenPath = defaultTokenPath;
    String directory2 = (String) savedTokenPaths.get(bus);
    String filename2 = (String) savedTokenFiles.get(bus);
    TokenList list2 = (TokenList) savedTokenLists.get(bus);
    if(directory2!=null){
      directory = directory2;
    } else {
      directory = tokenPath;
    }
    if(filename2==null){
      filename = Project.getProperty(deviceName, CONFIG_NAME_PROP_NAME, "");
    } else {
      filename = filename2;
    }
    file = new File(directory, filename);
    statusOK = true;
 }

  /**
   * Holds the list left by the last dialog run. It is null after Cancel or when no file could be
   * read.
   */
  public TokenList getTokenList() {
    return list;
  }

  /**
   * Returns only after the listener has stopped the show loop. Callers then read the result with
   * getTokenList.
   */
  public void execute(){
    boolean atLeastOnceStatusOK = true;
    // show the dialog until it is cancelled or OK is pressed with an existing file
    atLeastOnceStatusOK = show(parent.getTitle());
    return ;
  }

  /**
   * Opens a native load dialog and parses the chosen file. It returns null on no selection, on a
   * name not ending in ".tok", or on a read error.
   */
  private TokenList selectFile() {
    FileDialog       chooser;
    TokenFileReader importer;
    TokenList        retList = null;

    chooser = new FileDialog( parent, "Choose Token File", FileDialog.LOAD );
    chooser.setDirectory( directory );
    chooser.setFile( filename );
    chooser.show();
    if ( (chooser.getFile() != null) && (chooser.getFile().length() != 0) ) {
      // A null directory from the chooser becomes "", so the File is built from the bare name
      // alone.
      File file = new File((chooser.getDirectory()==null?"":chooser.getDirectory()), chooser.getFile());
      tokenFilename = file.getPath();
      tokenPath = file.getParent();
      // The choice is remembered for the bus before the ".tok" check. A rejected file still
      // becomes the default next time.
      savedTokenPaths.put(bus, tokenPath);
      savedTokenFiles.put(bus, chooser.getFile());
      filename = chooser.getFile();
      directory = chooser.getDirectory();


      // The test ignores case, so "bus.TOK" passes while "bus.txt" returns null with the labels
      // unchanged.
      if ( !filename.toLowerCase().endsWith( ".tok" ) ) {
        // not a token file
        return null;
      }
      filenameLabel.setText(filename);
      directoryLabel.setText(directory);
      File file2 = new File( ((directory==null)?"":directory), filename);
      chooser.dispose();

      try {
        importer = new TokenFileReader( tokenFilename );
      } catch ( InvalidObjectException ioe ) {
        // For a format error the message carries the first offending line, which TokenFileReader
        // puts in the exception text.
        JOptionPane.showMessageDialog( parent,
                                       "Error Reading Token File\n" + tokenFilename + "\nToken="
                                       + ioe.getMessage(),
                                       "File Format Error",
                                       JOptionPane.ERROR_MESSAGE);

        return  null;
      }
      catch ( FileNotFoundException fne ) {
        JOptionPane.showMessageDialog( parent,
                                       "Error Reading Token File\n" + tokenFilename,
                                       "File Not Found",
                                       JOptionPane.ERROR_MESSAGE);
        return  null;
      }

      retList = importer.getTokenList();
      if(retList!=null){
        // Caching the list lets a later dialog for the same bus reuse it on OK without reparsing.
        savedTokenLists.put(bus, retList);
      }
      return  retList;
    }
    else {

      // no selection
      return  null;
    }
  }


  /**
   * Each pass builds a fresh form, so labels reflect any file picked in the previous pass. retval
   * keeps only the last pass's status.
   */
  private boolean show(String title){
    boolean retval = true;
    keepOnShowingDialog = true;
    while(keepOnShowingDialog){
      retval = showOnce(title);
    }
    return retval;
  }

  private boolean showOnce(String title) {
    JPanel panel = new JPanel(new GridBagLayout());

    // Setup grid bag for controls
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );

    gridBagConstraints.anchor = GridBagConstraints.WEST;

    selectFileButton = new JButton("Select New File");
    filenameLabel = new JLabel(filename);
    directoryLabel = new JLabel(directory);
    panel.setBorder(new TitledBorder("Import Token File"));
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 1;
    panel.add(new JLabel("File:"),gridBagConstraints);
    panel.add(new JLabel("Directory:"),gridBagConstraints);
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    panel.add(selectFileButton,gridBagConstraints);
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    panel.add(filenameLabel,gridBagConstraints);
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    panel.add(directoryLabel,gridBagConstraints);


    // Create dialog
    cDialog = new FormDialog( parent,
                                title,
                                panel,
                                new String[] {
                                  "OK",
                                  "Cancel"
                                },
                                true,
                                true,
                                false );
    cDialog.setResizable(false);
    // Routes the button through the form's listener with its caption as the action command. That
    // caption is the string actionPerformed matches on.
    cDialog.setListenerFor( selectFileButton, selectFileButton.getText() );
    cDialog.addActionListener( dialogActionListener );
    cDialog.show();
    if(statusOK){
    }
    return statusOK;
  }ActionListener dialogActionListener = new ActionListener(){

    public void actionPerformed( ActionEvent evt ) {
      // Closing the form after selecting ends this pass but leaves keepOnShowingDialog true, so
      // show redisplays it.
      if ( evt.getActionCommand().equals( "Select New File" ) ) {
        list=selectFile();
        cDialog.dispose();
      } else if ( evt.getActionCommand().equals( "OK" ) ) {
        file = new File( directory, filename );
        // When no file was picked in this run, the list cached for the bus is taken first. A file
        // is read here only if nothing is cached.
        if(list==null){
          list = (TokenList) savedTokenLists.get(bus);;
        }
        if(list==null && file.getName().length()>0 && file.exists()){
          try {
            // Read errors here are silent. The list stays null, but the dialog still closes if the
            // file exists.
            list = new TokenFileReader( file.getPath() ).getTokenList();
          } catch ( InvalidObjectException ioe ) {
            list = null;
          } catch ( FileNotFoundException fne ) {
            list = null;
          }
          if(list!=null){
            savedTokenLists.put(bus, list);
          }
        }
        // An empty or missing file keeps the loop going, so OK on a bad path simply reshows the
        // form.
        if(file.getName().length()>0 && file.exists()){
          cDialog.dispose();
          keepOnShowingDialog = false;
        }
      } else {
        // Every command other than the two above, in practice Cancel, discards the list and marks
        // the run as failed.
        list = null;
        statusOK = false;
        cDialog.dispose();
        keepOnShowingDialog = false;
      }
    }
  };
}
