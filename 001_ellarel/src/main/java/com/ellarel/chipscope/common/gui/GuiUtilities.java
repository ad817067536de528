package com.ellarel.chipscope.common.gui;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Small helpers shared by the generator and inserter dialogs.
 */
public class GuiUtilities {

  /**
   * Static helpers only; no instances.
   */
  private GuiUtilities() {
  }

  /** The frame that holds the component, or null when it is not in one. */
  public static Frame getParentFrame(Component c) {
    if (c == null) {
      return null;
    }
    if (c instanceof Frame) {
      return (Frame) c;
    }
    // A window's parent is its owner, so a dialog leads on to the frame that owns it. The result
    // is null when no owner up the chain is a Frame.
    Object w = SwingUtilities.getWindowAncestor(c);
    while (w != null && !(w instanceof Frame)) {
      w = ((Component) w).getParent();
    }
    return (Frame) w;
  }

  /** Lets the user pick a directory, starting in dir; null when cancelled. */
  public static File showDirectoryBrowser(String dir, Component parent) {
    JFileChooser chooser = new JFileChooser(dir);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    chooser.setDialogTitle("Select Directory");
    if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
      return chooser.getSelectedFile();
    }
    return null;
  }

  /**
   * Lets the user pick an existing file, starting in dir; null when cancelled. Each filter reads
   * "*.ext1 *.ext2=Description"; the last one is selected first.
   */
  public static File showOpenFileBrowser(String dir, Component parent, String[] filters) {
    JFileChooser chooser = new JFileChooser(dir);
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    if (filters != null) {
      for (int i = 0; i < filters.length; i++) {
        FileFilter filter = new PatternFileFilter(filters[i]);
        chooser.addChoosableFileFilter(filter);
        // Each filter becomes the current one in turn, so the last one stays selected.
        chooser.setFileFilter(filter);
      }
    }
    if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
      return chooser.getSelectedFile();
    }
    return null;
  }

  static class PatternFileFilter extends FileFilter {
    private String description;
    private String[] extensions;

    PatternFileFilter(String spec) {
      // Example: "*.txt *.log=Text files" gives the description "Text files (*.txt *.log)" and the
      // extensions ".txt" and ".log". A spec without '=' is its own description.
      int eq = spec.indexOf('=');
      String patterns = eq < 0 ? spec : spec.substring(0, eq);
      description = eq < 0 ? spec : spec.substring(eq + 1) + " (" + patterns + ")";
      // Patterns may be separated by space, semicolon or comma.
      StringTokenizer st = new StringTokenizer(patterns, " ;,");
      extensions = new String[st.countTokens()];
      for (int i = 0; i < extensions.length; i++) {
        String p = st.nextToken();
        // "*.*" becomes ".*", which accept takes as matching every file.
        extensions[i] = p.startsWith("*") ? p.substring(1).toLowerCase() : p.toLowerCase();
      }
    }

    public boolean accept(File f) {
      // Directories always pass, so the user can move through folders.
      if (f.isDirectory()) {
        return true;
      }
      String name = f.getName().toLowerCase();
      for (int i = 0; i < extensions.length; i++) {
        if (extensions[i].equals(".*") || name.endsWith(extensions[i])) {
          return true;
        }
      }
      return false;
    }

    public String getDescription() {
      return description;
    }
  }
}
