/*
 * Lets a caller pick one or more files through native open and save dialogs, behind methods shaped
 * like JFileChooser's. The constructor loads the native library, sets the start directory and
 * seeds the filter list with an all-files filter. showDialog opens a zero-sized modal JDialog off
 * screen, and its windowOpened listener starts a DoBrowseThread. That thread flattens the filters
 * into description and pattern pairs, works out which filter is selected, and calls the open or
 * save native method according to the flag. It then stores the returned names in chosenfiles and
 * hides the dialog, so showDialog can return and the getters can read the result.
 */
package com.ellarel.coreutil.hack;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class HackWindowsFileChooser implements HackFileChooserInterface
{
  private static final String libName = "comdlgnt";

  JDialog tempdlg = null;
  private String title = null;
  private String startpath = null;
  /**
   * Read by windowActivated, which passes it to nativeActivateWindow only when it is not zero.
   */
  private long hwnd = 0L;


  private Frame owner = null;
  private long centerx = 0L;
  private long centery = 0L;

  /**
   * Passed to both native browse calls as their multiSelect argument.
   */
  private boolean bMultipleSelection = false;

  //after the helper executes, only the filenames are returned to java
  //and only if a CANCEL_OPTION was not taken
  private String[] chosenfiles = null;
  /**
   * Every element is cast to HackExtensionFileFilter in getFileFilterStrings, so only that type
   * may be stored here.
   */
  private Vector filters;
  private HackExtensionFileFilter allFilesFilter;
  /**
   * Null makes DoBrowseThread pass filter index 0.
   */
  private FileFilter selectedFilter = null;


  public HackWindowsFileChooser()
    throws UnsatisfiedLinkError, SecurityException
  {
    this((String)null);
    return;
  }

  public HackWindowsFileChooser(String startpath)
    throws UnsatisfiedLinkError, SecurityException
  {
    InitDLL();

    File newStartPath = null;
    if (startpath != null) {
      newStartPath = new File(startpath);
    }
    setCurrentDirectory(newStartPath);

    // The all-files filter is added first, so it sits at Vector index 0.
    filters = new Vector();
    allFilesFilter = new HackAllFilesFilter();
    filters.addElement(allFilesFilter);

    return;
  }

  protected void InitDLL() throws UnsatisfiedLinkError, SecurityException
  {
    System.loadLibrary(libName);
  }

  public void setOwner(Frame newowner) {
    owner = newowner;
    if (owner != null) {
      Point pnt = owner.getLocationOnScreen();
      Dimension size = owner.getSize();
      centerx = pnt.x + size.width / 2;
      centery = pnt.y + size.height / 2;
    }
    else {
      Toolkit tk = Toolkit.getDefaultToolkit();
      Dimension screensize = tk.getScreenSize();
      centerx = screensize.width / 2;
      centery = screensize.height / 2;
    }
    return;
  }

  public void setDialogTitle(String newtitle) {
    title = newtitle;
    return;
  }

  public void setCurrentDirectory(File dir) {
    if (dir == null) {
      startpath = null;
      return;
    }

    if (dir.isDirectory()) {
      try {
        startpath = dir.getCanonicalPath();
      }
      catch (Exception e) {
        startpath = null;
      }
    }
    else  {
      startpath = dir.getParent();
    }
    return;
  }

  public File getCurrentDirectory() {
    if (startpath != null) {
      return(new File(startpath));
    }
    return(null);
  }

  public void addChoosableFileFilter(HackExtensionFileFilter filter) {
    // contains compares with equals, so adding an equal filter again leaves the list unchanged.
    if (!filters.contains(filter)) {
      filters.addElement(filter);
    }
    return;
  }

  public FileFilter getAcceptAllFileFilter() {
    return(allFilesFilter);
  }

  public void setFileFilter(FileFilter filter) {
    selectedFilter = filter;
    return;
  }

  /**
   * Removes only the first match; the all-files filter can be removed this way too.
   */
  public boolean removeChoosableFileFilter(FileFilter filter) {
    int index = filters.indexOf(filter);
    if (index == -1) {
      return(false);
    }
    filters.removeElementAt(index);
    return(true);
  }

  public void setMultiSelectionEnabled(boolean b) {
    bMultipleSelection = b;
    return;
  }

  public boolean isMultiSelectionEnabled() {
    return(bMultipleSelection);
  }

  /**
   * flag true asks for the save dialog and false for the open dialog; the same off-screen modal
   * dialog and thread are used for both.
   */
  public int showDialog(Component parent, boolean flag) {

    tempdlg = new JDialog(owner, true);
    // The listener must be added before setVisible, or the browse thread would never start.
    tempdlg.addWindowListener(new BrowseWindowAdapter(this, flag));
    tempdlg.pack();
    //put the modal dialog off screen

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension screensize = toolkit.getScreenSize();
    tempdlg.setBounds(screensize.width + 10,
                      screensize.height + 10,
                      0,
                      0);

    // Modal, so this blocks until DoBrowseThread hides the dialog.
    tempdlg.setVisible(true);

    // Only null counts as cancel; an empty array still returns APPROVE_OPTION, while
    // getSelectedFile then returns null.
    if (chosenfiles == null) {
      return(JFileChooser.CANCEL_OPTION);
    }
    return(JFileChooser.APPROVE_OPTION);
  }

  public int showOpenDialog(Component parent) {
    return(showDialog(parent, false));
  }

  public int showSaveDialog(Component parent) {
    return(showDialog(parent, true));
  }

  public File getSelectedFile() {
    if ((chosenfiles == null) || (chosenfiles.length < 1)) {
      return(null);
    }
    return(new File(chosenfiles[0]));
  }

  /**
   * Returns an empty array, never null, when nothing was chosen.
   */
  public File[] getSelectedFiles() {
    if ((chosenfiles == null) || (chosenfiles.length < 1)) {
      return(new File[0]);
    }
    File[] rval = new File[chosenfiles.length];
    for (int i = 0; i < chosenfiles.length; i++) {
      rval[i] = new File(chosenfiles[i]);
    }
    return(rval);
  }

  /**
   * Two strings per filter, description then pattern: with the all-files filter and one text
   * filter the array holds four entries in that order.
   */
  protected String[] getFileFilterStrings() {
    String[] rval = new String[ 2 * filters.size()];
    for (int i = 0; i < filters.size(); i++) {
      HackExtensionFileFilter f = (HackExtensionFileFilter)filters.elementAt(i);
      rval[ 2 * i ] = f.getDescription();
      rval[ 2 * i + 1 ] = f.getExtFilter();
    }
    return(rval);
  }

  //declare native function
  protected native String[] nativeBrowseForFile(String[] filters, int filterIndex, String initialDir, String title, boolean multiSelect);
  /**
   * Takes the same arguments as nativeBrowseForFile; only the dialog kind differs.
   */
  protected native String[] nativeBrowseForSaveFile(String[] filters, int filterIndex, String initialDir, String title, boolean multiSelect);
  protected native void nativeActivateWindow(long hwnd);


  /**
   * Starts the browse only once the modal dialog is open, the same way the directory chooser does.
   */
  class BrowseWindowAdapter extends WindowAdapter {
    protected HackWindowsFileChooser filechooser;
    protected boolean flag = false;
    public BrowseWindowAdapter(HackWindowsFileChooser chooser, boolean flag) {
      filechooser = chooser;
      this.flag = flag;
    }

    public void windowOpened(WindowEvent e) {
      DoBrowseThread doBrowse = new DoBrowseThread(filechooser, flag);
      doBrowse.start();
    }

    //activation is passed on to the native window through a small native method
    public void windowActivated(WindowEvent e) {
      if (hwnd != 0) {
        filechooser.nativeActivateWindow(hwnd);
      }
    }
  }

  class DoBrowseThread extends Thread {
    protected HackWindowsFileChooser filechooser;
    protected boolean flag = false;

    public DoBrowseThread(HackWindowsFileChooser chooser, boolean flag) {
      filechooser = chooser;
      this.flag = flag;
    }

    public void run() {
      // Built when the browse starts, so it reflects the filters at that moment and not when
      // showDialog was called.
      String[] filterstrings = getFileFilterStrings();
      int selFilterIndex = 0;
      if (selectedFilter != null) {
        // The index passed on is one-based: a selected filter at Vector index 1 gives 2. A filter
        // not in the list gives -1 + 1 = 0, the same as no selection.
        selFilterIndex = filters.indexOf(selectedFilter) + 1;
      }
      if (flag) {
        filechooser.chosenfiles = filechooser.nativeBrowseForSaveFile(filterstrings,
                                                                      selFilterIndex,
                                                                      startpath,
                                                                      title,
                                                                      bMultipleSelection);
      }
      else {
        filechooser.chosenfiles = filechooser.nativeBrowseForFile(filterstrings,
                                                                  selFilterIndex,
                                                                  startpath,
                                                                  title,
                                                                  bMultipleSelection);
      }
      // Hiding the modal dialog ends the wait in showDialog, which then reads chosenfiles.
      if (filechooser.tempdlg != null) {
        filechooser.tempdlg.setVisible(false);
        filechooser.tempdlg = null;
      }
    }
  }
}
