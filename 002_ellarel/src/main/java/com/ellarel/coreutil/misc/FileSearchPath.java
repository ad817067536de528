package com.ellarel.coreutil.misc;

import com.ellarel.coreutil.exception.SWinconsistency;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.BitSet;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Searches a list of directories and ZIP archives for files.
 */
public class FileSearchPath {

  static public final String mikp =
    "message.coreutil.misc.FileSearchPath.";

  // class

  /** Designates the empty string, "", which
   * stands for the current directory.
   */
  static private final String NONE = "";

  // bit assignments
  static protected int bitCount = 0; // start from 0
  // objects

  // methods

  class PathComponent {

    private boolean isZip;
    private ZipFile zipFile;

    /** the path to the file or zip archive. */
    String name;

    /**
     * Interpretations are tried in order: directory, ZIP file, then resource ZIP. If all three
     * fail, isZip stays false and lookups treat the name as a directory, which simply finds
     * nothing.
     */
    PathComponent(String name_) {
      name = name_;
      // methods try long shot first. If unsuccessful try short shots.

      // try interpret it as a directory. If it is, then where done.
      if (interpComponentAsDir(name)) 
	return;

      // try interpret it as a ZIP file. If it is, then we are done.
      if (interpComponentAsZip(name))
	return;

      // expensive. Could optimize and not try if somebody
      // took a previous shot at interp it as a directory.
      if (interpComponentAsResourceZip(name))
	// name is reset by interpComponentAsResourceZip()
	return;
    }

    private boolean interpComponentAsDir(String name) {
      if (! (new File(name)).isDirectory())
	return false;
      isZip = false;
      return true;
    }

    private boolean interpComponentAsZip(String name) {
      // long shot
      try {
	zipFile = new ZipFile(name);
      } catch (ZipException z) {
	return false;
      } catch (IOException z) {
	return false;
      }
      isZip = true;
      return true;
    }

    /**
     * Strips a leading "/FILE" if it appears anywhere in the URL file part, and removes the first
     * "+/" marker. For "/FILE/a.jar+/x", f is 5 and l is 11, giving "/a.jar" + "x".
     */
    private String hackURL(URL url)
    {
      String u = url.getFile();
      // Two ways to represent the jar file part of the url
      // eliminate things from the front
      // 1) solaris: the path is used unchanged
      // 2) windows: a leading /FILE is removed
      String s = "/FILE";
      int f = (u.indexOf(s) < 0) ?  0 : s.length();

      // eliminate things from the end of the jar file name
      String t = "+/";
      // Could, but do not, handle right parent of jar file delimiter.
      int l = u.indexOf(t);
      // When "+/" is absent, only the leading part is removed.
      if (l < 0) return u.substring(f);

      u = u.substring(f,l) + u.substring(l+t.length());

      return u;
    }

    private boolean interpComponentAsResourceZip(String name) {
      URL url = getResourceZipURL(name);
      if (url == null) return false;

      String u = hackURL(url);

      // long shot
      try {
	zipFile = new ZipFile(u);
      } catch (ZipException z) {
	System.err.println("Failed to open ZIP : " + u);
	return false;
      } catch (IOException z) {
	return false;
      }
      isZip = true;
      // This assigns the parameter, not the field, so the field keeps the name passed to the
      // constructor.
      name = url.toString();
      return true;
    }

    /**
     * Releases the open ZIP archive when the component is collected; close failures are ignored.
     */
    protected void finalize() {
      if (! isZip) return;
      try {
	if (zipFile == null) return;
	zipFile.close();
      } catch (IOException e) { 
      }
    }

    private InputStream realGetInputStream(String fileName) {
      if (isZip)
	return getZipInputStream(fileName);
      else
	return getFileInputStream(name, fileName);
    }

    /**
     * With FILE_NAME_IS_ONE_CASE clear, the name is used exactly as given. With it set, the exact
     * name is never tried; only the upper-case and lower-case forms are tried.
     */
    InputStream getInputStream(String fileName) {
      if (! optionsBitSet.get(FILE_NAME_IS_ONE_CASE))
	return realGetInputStream(fileName);
      // The file name has an unknown case as it could 
      // be from a 16 bit world (when file names are 
      // all upper case) or from a 32 bit world (when
      // file names are either mixed case or lower case).
      // Thus we retry any unsuccessful attempts by 
      // changing its case to all lower case and to all
      // upper case, in the order chosen by CHECK_UPPER_CASE_FIRST.
      if (optionsBitSet.get(CHECK_UPPER_CASE_FIRST)) {
	InputStream ret = realGetInputStream(fileName.toUpperCase());
	if (ret != null)
	  return ret;
	ret = realGetInputStream(fileName.toLowerCase());
	return ret;
      }
      InputStream ret = realGetInputStream(fileName.toLowerCase());
      if (ret != null)
	return ret;
      ret = realGetInputStream(fileName.toUpperCase());
      return ret;
    }

    private InputStream getZipInputStream(String fileName) {
      // A missing entry returns null so the search moves on to the next component. An entry that
      // exists but cannot be opened is treated as an internal inconsistency.
      ZipEntry entry = zipFile.getEntry(fileName);

      if (entry == null)
	return null;
      InputStream is = null;
      String err = null;
      try {
	is = zipFile.getInputStream(entry);
      } catch (ZipException e) {
	err = e.getMessage();
      } catch (IOException e) {
	err = e.getMessage();
      }
      /** If this fails, it is a system error. */
      if (is == null)
	throw new SWinconsistency("Failed to open input stream for component " +
				  "(" + fileName + ") even though corresponding ZIP entry " +
				  "had been found. " +
				  "Possible problem (" + 
				  (err == null ? "UNKNOWN" : err) + 
				  ")");
      return is;
    }

  }

  /**
   * These are bit indices into optionsBitSet and are assigned from bitCount in declaration order:
   * 0, then 1.
   */
  public final static int FILE_NAME_IS_ONE_CASE = bitCount++;
  public final static int CHECK_UPPER_CASE_FIRST  = bitCount++;

  private PathComponent[] pathComponents; // path components
  private PathComponent lastSuccess;
  /**
   * This is the index of the component that last succeeded. The next lookup resumes one past it.
   */
  private int lastSuccessNdx;
  public BitSet optionsBitSet;

  // methods
  private static String[] getSearchDirs(String path, String separator) {
    // A null path yields no components, so only the current directory is searched.
    if (path == null) 
      return new String[0];
    Vector dirs = new Vector();

    // Empty segments such as "a;;b" are dropped by the tokenizer, so "a;;b" gives two directories.
    StringTokenizer strtok = new StringTokenizer(path, separator);

    while (strtok.hasMoreTokens())
      dirs.addElement(strtok.nextElement());
    String[] ret = new String[dirs.size()]; 
    dirs.copyInto(ret);
    return ret;
  }

  private static InputStream getFileInputStream(String parentDirName, String name) {
    // The identity comparison only matches the NONE constant itself. It is true for the
    // current-directory component, whose name is that literal.
    File file = (parentDirName == NONE) ?
      new File(name) :
      new File(parentDirName, name);
    try {
      return new FileInputStream(file);
    } catch (FileNotFoundException fnfe) {
      return null;
    }
  }

  /** Constructor. The instance looks for files using the value of <i>path</i>
   * as the path. The current directory is always the first component.
   * @param path The search path as a string of directorys each separated by a separator.
   * @param separator The path directory separator string.
   */

  public FileSearchPath(String path, String separator) {
    String[] dirs = getSearchDirs(path, separator);
    // must adjust dirs to include current directory
    pathComponents = new PathComponent[dirs.length+1];
    // Slot 0 is always the current directory. Callers skip it by passing prependCWD false on a
    // fresh search.
    pathComponents[0] = new PathComponent(NONE); // CWD;
    // replace with zips and directoriey
    for (int i = 0; i < dirs.length; i++) 
      pathComponents[i+1] = new PathComponent(dirs[i]);
    optionsBitSet = new BitSet();
  }

  public FileSearchPath(String path) {
    this(path, File.pathSeparator);
  }

  public FileSearchPath () {
    pathComponents = new PathComponent[1];
    pathComponents[0] = new PathComponent(NONE); // CWD;
    optionsBitSet = new BitSet();
  }

  private InputStream locateInputStream(String fileName, boolean prependCWD) {
    int ndx;
    // On a fresh search, the start is 0 or 1 depending on prependCWD. Otherwise it resumes after
    // the last hit, so repeated calls walk through every match along the path.
    if (lastSuccess == null)
      ndx = prependCWD ? 0 : 1;
    else
      ndx = lastSuccessNdx + 1;

    if (ndx < pathComponents.length)
      for (; ndx < pathComponents.length; ndx++) {
	// lastSuccess is left unchanged when nothing is found. A further call with no match keeps
	// returning null.
	InputStream ret = pathComponents[ndx].getInputStream(fileName);
	if (ret != null) {
	  lastSuccess = pathComponents[ndx]; // for getLastPathComponent() method
	  lastSuccessNdx = ndx;              // for next mehod
	  return ret;
	}
      }
    return null;
  }

  public void resetState() {
    lastSuccess = null;
    lastSuccessNdx = -1;
  }

  public InputStream getNextInputStream(String fileName, boolean prependCWD) {
    return locateInputStream(fileName, prependCWD);
  }

  public InputStream getInputStream(String fileName, boolean prependCWD) {
    // Starts a fresh search from the beginning of the path.
    resetState();
    return locateInputStream(fileName, prependCWD);
  }

  public Reader getNextReader(String fileName, boolean prependCWD) {
    // If nothing is found, null is returned.
    InputStream is = locateInputStream(fileName, prependCWD);
    return (is == null) ? null : new InputStreamReader(is);
  }

  public Reader getReader(String fileName, boolean prependCWD) {
    resetState();
    InputStream is = locateInputStream(fileName, prependCWD);
    return (is == null) ? null : new InputStreamReader(is);
  }

  /** Return the pathcomponent that last "found" a 
   * file with a call to one of getInputStream() or getReader().
   */
  public String getLastPathComponent() {
    if (lastSuccess == null) return null;
    return lastSuccess.name;
  }


  protected URL getResourceZipURL(String fileName) {
    return null;
  }
}
