/*
 * Lets a caller pick one directory through a native browse call, behind methods shaped like
 * JFileChooser's. The constructor loads the native library and sets the start directory.
 * showOpenDialog opens a zero-sized modal JDialog off screen, and its windowOpened listener starts
 * a DoBrowseThread. That thread calls nativeBrowseForFolder, stores the result in chosenpath and
 * hides the dialog, which lets showOpenDialog return and read chosenpath. The filter and
 * multi-selection methods accept their calls but keep no state, so at most one path is ever
 * returned.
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

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 *  This class is a wrapper for the windows browsefordirectory native call.
 *  Its interface is compatible with javax.swing.JFileChooser
 *  so that it can be used interchangeably in most use contexts.
 */
public class HackWindowsDirectoryChooser implements HackDirectoryChooserInterface, HackWindowsDirectoryValidator
{
  /**
   * Name given to System.loadLibrary; the platform maps it to the real library file name.
   */
  private static final String libName = "comdlgnt";

  //bit flags for browseFlags member
  public static final long BIF_BROWSEFORCOMPUTER = 4096L;
  public static final long BIF_BROWSEFORPRINTER = 8192L;
  public static final long BIF_BROWSEINCLUDEFILES = 16384L;
  public static final long BIF_DONTGOBELOWDOMAIN = 2L;
  public static final long BIF_RETURNFSANCESTORS = 8L;
  public static final long BIF_RETURNONLYFSDIRS = 1L;
  public static final long BIF_STATUSTEXT = 4L;

  /**
   * Hidden modal dialog that keeps showOpenDialog waiting while the native browse runs;
   * DoBrowseThread hides it and sets it back to null.
   */
  JDialog tempdlg = null;
  protected String title = null;
  protected String startpath = null;
  /**
   * Written only by DoBrowseThread from the native result; showOpenDialog and the getters treat
   * null as cancel.
   */
  protected String chosenpath = null;
  protected long hwnd = 0L;


  protected Frame owner = null;
  protected long centerx = 0L;
  protected long centery = 0L;
  protected HackWindowsDirectoryValidator validator = this;

  /**
   * Default flags are OR-ed bits: 1 | 4 gives 5.
   */
  public long browseFlags = BIF_RETURNONLYFSDIRS | BIF_STATUSTEXT;

  public HackWindowsDirectoryChooser()
    throws UnsatisfiedLinkError, SecurityException
  {
    this((String)null);
    return;
  }

  public HackWindowsDirectoryChooser(String startpath)
    throws UnsatisfiedLinkError, SecurityException
  {
    // Load first: if the library is missing, the UnsatisfiedLinkError ends construction before any
    // state is set.
    InitDLL();

    File newStartPath = null;
    if (startpath != null) {
      newStartPath = new File(startpath);
    }
    // Goes through setCurrentDirectory so the start path gets the same checks as a later call.
    setCurrentDirectory(newStartPath);

    return;
  }

  protected void InitDLL() throws UnsatisfiedLinkError, SecurityException
  {
    System.loadLibrary(libName);
  }

  public void setAllowNonExistantPathInputs(boolean s) {
  }

  /**
   * A null or hidden owner centres on the screen; otherwise on the owner, e.g. 100,50 sized 800x600 gives
   * 500,350.
   */
  public void setOwner(Frame newowner) {
    owner = newowner;
    // isShowing is checked first because getLocationOnScreen throws when the component is not on
    // screen.
    if (owner != null && owner.isShowing()) {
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

    // A directory keeps its canonical path, and a failed canonical lookup leaves no start path.
    // Anything else, including a path that does not exist, falls back to its parent, so
    // "C:\data\a.txt" starts in "C:\data".
    if (dir.isDirectory()) {
      try {
        startpath = dir.getCanonicalPath();
      }
      catch (Exception e) {
        startpath = null;
      }
    }
    else  {
      // getParent returns null for a bare name such as "a.txt", which leaves no start path.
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

  /**
   * Filter calls are accepted only so code written for JFileChooser can call them; nothing is
   * stored, so getAcceptAllFileFilter gives null and removal reports false.
   */
  public void addChoosableFileFilter(HackExtensionFileFilter filter) {
    return;
  }

  public FileFilter getAcceptAllFileFilter() {
    return(null);
  }

  public void setFileFilter(FileFilter filter) {
    return;
  }

  public boolean removeChoosableFileFilter(FileFilter filter) {
    return(false);
  }

  public void setMultiSelectionEnabled(boolean b) {
    return;
  }

  public boolean isMultiSelectionEnabled() {
    return(false);
  }

  public void setStatus(String status) {
    nativeSetStatus(status);
    return;
  }

  public void setDirectoryValidator(HackWindowsDirectoryValidator newvalidator) {
    validator = newvalidator;
    return;
  }

  public int showOpenDialog(Component parent) {

    // The parent's frame becomes the owner and resets the centre point; with a null parent the
    // earlier owner stays.
    if (parent != null) {
      setOwner(JOptionPane.getFrameForComponent(parent));
    }

    tempdlg = new JDialog(owner, true);
    // The listener must be added before setVisible, or windowOpened would never start the browse
    // thread.
    tempdlg.addWindowListener(new BrowseWindowAdapter(this));
    tempdlg.pack();
    //put the modal dialog off screen; the native browse dialog is started
    //from a separate thread once this dialog has opened
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension screensize = toolkit.getScreenSize();
    tempdlg.setBounds(screensize.width + 10,
                      screensize.height + 10,
                      0,
                      0);

    // Modal, so this call blocks until DoBrowseThread hides the dialog.
    tempdlg.setVisible(true);

    if (chosenpath == null) {
      return(JFileChooser.CANCEL_OPTION);
    }
    return(JFileChooser.APPROVE_OPTION);
  }

  /**
   * Saving also browses for an existing directory.
   */
  public int showSaveDialog(Component parent) {
    return(showOpenDialog(parent));
  }

  public File getSelectedFile() {
    if (chosenpath == null) {
      return(null);
    }
    return(new File(chosenpath));
  }

  /**
   * Returns null rather than an empty array when nothing was chosen.
   */
  public File[] getSelectedFiles() {
    if (chosenpath == null) {
      return(null);
    }
    File[] rval = new File[1];
    rval[0] = getSelectedFile();
    return(rval);
  }

  //this dummy validator does not validate directories, it just uses the new
  //path as the status text and returns true;
  //this signature is just here to make it easy to change validators quickly
  public boolean validateDirectory(String directory) {
    setStatus(directory);  //convenient way to get at status snooping
    return(true);
  }


  //declare native function
  protected native void nativeSetStatus(String status);
  /**
   * Its result goes straight into chosenpath, where null is read as cancel.
   */
  protected native String nativeBrowseForFolder();

  /**
   * Starting the browse from windowOpened means the modal dialog is already up and blocking the
   * caller when the native call begins.
   */
  class BrowseWindowAdapter extends WindowAdapter {
    protected HackWindowsDirectoryChooser dirchooser;

    public BrowseWindowAdapter(HackWindowsDirectoryChooser chooser) {
      dirchooser = chooser;
    }

    public void windowOpened(WindowEvent e) {
      DoBrowseThread dobrowse = new DoBrowseThread(dirchooser);
      dobrowse.start();
    }
  }


  class DoBrowseThread extends Thread {
    protected HackWindowsDirectoryChooser dirchooser;

    public DoBrowseThread(HackWindowsDirectoryChooser chooser) {
      dirchooser = chooser;
    }

    public void run() {
      // The native call runs on this thread and not on the event thread, so Swing keeps
      // dispatching events for the modal dialog; the result is stored before the dialog is hidden,
      // so it is already set when showOpenDialog resumes.
      dirchooser.chosenpath = dirchooser.nativeBrowseForFolder();
      if (dirchooser.tempdlg != null) {
        dirchooser.tempdlg.setVisible(false);
        dirchooser.tempdlg = null;
      }
    }
  }

}
