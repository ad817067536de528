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
 * This class makes looking for files in search paths simpler.
 * Can also search Zips, for Zip/Jar files.
 *
 */
public class FileSearchPath
{

  // Resource key prefix
  public static final String  MIKP = "message.coreutil.misc.FileSearchPath.";

  /**
   * This represents a component in a search path.
   * The components can be directories or zip files.
   */
  class PathComponent
  {
    String name;

    private boolean isZip;
    private ZipFile zipFile;

    PathComponent(String pathComponentName)
    {
      // The tries run in order: directory, then zip file, then resource zip. If all fail, isZip is
      // false and name is used as a directory, so lookups just find nothing.
      name= pathComponentName;
      if( interpComponentAsDir(pathComponentName) ) {
        return;
      }
      if( interpComponentAsZip(pathComponentName) ) {
        return;
      }
      if( interpComponentAsResourceZip(pathComponentName) ) {
        return;
      }
    }

    /**
     * Interprets {@code pathComponentName} as a directory and updates the state
     * the path component to reflect this. Returns {@code true} on success -
     * otherwise the state of {@code this} is not changed and {@code false} is
     * returned.
     *
     * @param  pathComponentName the candidate path component name
     * @return                   <code>true</code> when path component is a
     *                           directory, otherwise <code>false</code>
     */
    private boolean interpComponentAsDir(String pathComponentName)
    {
      File file= new File(pathComponentName);
      if( !file.isDirectory() ) {
        return false;
      }

      isZip= false;
      return true;
    }

    private boolean interpComponentAsZip(String pathComponentName)
    {
      try {
        // A component that is not a readable zip only throws here and is tried as the next kind.
        zipFile= new ZipFile(pathComponentName);
      } catch (ZipException e) {
        return false;
      } catch (java.io.IOException e) {
        return false;
      }

      isZip= true;

      return true;
    }

    /**
     * Turns the file part of a resource URL into a path string by dropping
     * a leading "/FILE" marker and the "+/" separator.
     *
     * @param  url a URL previously obtained by calling a ClassLoader's
     *             getResource()
     * @return     a path string that allows the real path to be found
     */
    private String hackURL(URL url)
    {
      // Example: a file part of "/FILEdir/lib.jar+/x.zip" gives "dir/lib.jar" + "x.zip", that is
      // "dir/lib.jarx.zip". Without "/FILE" the start is 0.
      String fname= url.getFile();

      String h1= "/FILE";
      int f1= fname.indexOf(h1);

      if( f1 < 0 ) {
        f1= 0;
      } else {
        f1= h1.length();
      }

      // Without "+/", only the leading part is removed.
      int f2= fname.indexOf("+/");

      if( f2 < 0 ) {
        return fname.substring(f1);
      }

      // Join the parts before and after the "+/" separator.
      return fname.substring(f1, f2) + fname.substring(f2+2);
    }

    /**
     * Assumes that {@code pathComponentName} is a zip file that will be found
     * during a resource lookup.
     *
     * @param  pathComponentName the candidate path component name
     * @return                   true iff the path component is a valid zip file
     *
     */
    private boolean interpComponentAsResourceZip(String pathComponentName)
    {
      URL zipURL= getResourceZipURL(pathComponentName);
      if( null == zipURL ) {
        return false;
      }

      String zipPath= hackURL(zipURL);

      try {
        zipFile= new ZipFile(zipPath);
      } catch (ZipException e) {
        System.err.println("Failed to open ZIP : " + zipPath);
        return false;
      } catch (java.io.IOException e) {
        return false;
      }

      isZip= true;
      // For resource zips the name becomes the URL text, which getLastPathComponent then reports.
      name= zipURL.toString();

      return true;
    }

    /**
     * The zip file is closed only when the component is finalized, so an open handle can live
     * until garbage collection runs.
     */
    protected void finalize()
    {
      if( !isZip ) {
        return;
      }
      try {
        if( null != zipFile ) {
          zipFile.close();
        }
      } catch (java.io.IOException e) {
        // Ignore IO exceptions when trying to close a zip file
      }
    }

    private InputStream realGetInputStream(String fname)
    {
      // For a directory component, name is the directory; the NONE component resolves fname
      // against the working directory.
      return isZip ? getZipInputStream(fname) : getFileInputStream(name, fname);
    }

    /**
     * This method will find a file within the component.
     *
     * @param  fname            the file to find
     * @return                  the InputStream for the file if found
     * @throws SWinconsistency
     */
    InputStream getInputStream(String fname)
    {
      // With the one-case option on, the name is tried in both cases, in the order set by
      // CHECK_UPPER_CASE_FIRST; a mixed-case name is never tried as it was given.
      if( !optionsBitSet.get(FILE_NAME_IS_ONE_CASE) ) {
        return realGetInputStream(fname);
      }

      InputStream inputStream;

      if( optionsBitSet.get(CHECK_UPPER_CASE_FIRST) ) {
        inputStream= realGetInputStream(fname.toUpperCase());
        if( null != inputStream ) {
          return inputStream;
        }
        return realGetInputStream(fname.toLowerCase());
      } else {
        inputStream= realGetInputStream(fname.toLowerCase());
        if( null != inputStream ) {
          return inputStream;
        }
        return realGetInputStream(fname.toUpperCase());
      }
    }

    private InputStream getZipInputStream(String fname)
    {
      ZipEntry zipEntry= zipFile.getEntry(fname);
      if( null == zipEntry ) {
        return null;
      }

      InputStream zipInputStream= null;
      String errMsg= null;

      try {
        zipInputStream= zipFile.getInputStream(zipEntry);
      } catch (ZipException e) {
        errMsg= e.getMessage();
      } catch (java.io.IOException e) {
        errMsg= e.getMessage();
      }

      // An entry that exists but cannot be opened is treated as an internal inconsistency, not as
      // "not found".
      if( null == zipInputStream ) {
        throw new SWinconsistency("Failed to open input stream for component ("
          + fname
          + ") even though corresponding ZIP entry "
          + "had been found. Possible problem ("
          + ( null == errMsg ? "UNKNOWN" : errMsg ) + ")");
      }

      return zipInputStream;
    }
  }


  // Utilities
  private static final String  NONE= "";

  private static String[] getSearchDirs(String path, String pathSeparator)
  {
    if( null == path ) {
      return new String[0];
    }

    Vector sdirsV= new Vector();
    // Empty pieces between repeated separators are skipped, so "a::b" gives two entries.
    StringTokenizer dirsE= new StringTokenizer(path,pathSeparator);
    while( dirsE.hasMoreTokens() ) {
      sdirsV.addElement(dirsE.nextElement());
    }

    String[] sdirs= new String[sdirsV.size()];
    sdirsV.copyInto(sdirs);

    return sdirs;
  }

  private static InputStream getFileInputStream(String dirName, String fname)
  {
    // The identity test with == matches only the NONE constant itself; another empty string is
    // used as a parent directory.
    File file= ( (NONE == dirName) ? new File(fname) : new File(dirName, fname));
    try {
      return new FileInputStream(file);
    } catch (java.io.FileNotFoundException e) {
      return null;
    }
  }

  /**
   * Each option constant takes the next bit index, in declaration order: FILE_NAME_IS_ONE_CASE is
   * 0 and CHECK_UPPER_CASE_FIRST is 1.
   */
  protected static int bitCount= 0;

  /** File names are of one case only. */
  public final static int FILE_NAME_IS_ONE_CASE   = bitCount++;

  /**
   * Iff {@code CHECK_UPPER_CASE_FIRST} is on, and
   * {@code FILE_NAME_IS_ONE_CASE} is on - try to open a file as
   * upper case first - if it fails, a lookup is done for it as
   * lower case.
   */
  public final static int CHECK_UPPER_CASE_FIRST  = bitCount++;


  // State

  private PathComponent[] pathComponents;
  private PathComponent   lastSuccess;
  private int             lastSuccessNdx;

  // Option bits, indexed by FILE_NAME_IS_ONE_CASE and CHECK_UPPER_CASE_FIRST
  public BitSet optionsBitSet;

  // Methods

  /**
   * The public constructor for a path, that returns a reference to a
   * FileSearchPath.
   * <P>
   *
   * @param searchPath    the search path to split into components
   * @param pathSeparator the separator between components of the search path
   */
  public FileSearchPath(String searchPath, String pathSeparator)
  {
    String sdirs[]= getSearchDirs(searchPath, pathSeparator);
    // Slot 0 is always the working directory, so the path components start at index 1.
    pathComponents= new PathComponent[sdirs.length + 1];

    pathComponents[0]= new PathComponent(NONE);
    for( int i= 0; i < sdirs.length; i++ ) {
      pathComponents[i+1]= new PathComponent(sdirs[i]);
    }

    // Default options are used here
    optionsBitSet= new BitSet();
  }

  public FileSearchPath(String searchPath)
  {
    this(searchPath, File.pathSeparator);
  }

  /**
   * Create a path component that represents the current working directory.
   *
   */
  public FileSearchPath()
  {
    pathComponents= new PathComponent[1];
    pathComponents[0]= new PathComponent(NONE);

    // Default options are used here
    optionsBitSet= new BitSet();
  }

  /**
   * This method will find a file using a directory search.
   *
   * @param  fname             filename to find
   * @param  cwdFirst          iff true and no component has found a file yet,
   *                           looks in cwd first; otherwise searching starts
   *                           after the last successful component
   * @return                   InputStream for the file to find, or null
   * @throws SWinconsistency
   */
  private InputStream locateInputStream(String fname, boolean cwdFirst)
  {
    int i=0;

    // cwdFirst matters only before any success; after one, the search resumes just past the last
    // hit, so repeated calls list each match once.
    if( null == lastSuccess ) {
      i= (cwdFirst ? 0 : 1);
    } else {
      i=lastSuccessNdx+1;
    }

    // After the last component has matched, every further call returns null until resetState is
    // called.
    if( i >= pathComponents.length ) {
      return null;
    }

    InputStream inputStream;

    for( ; i < pathComponents.length; i++ ) {
      inputStream= pathComponents[i].getInputStream(fname);
      if( null != inputStream ) {
        lastSuccess= pathComponents[i];
        lastSuccessNdx= i;
        return inputStream;
      }
    }

    return null;
  }

  /**
   * This method is used to reset the object so the next search starts
   * at the beginning of the path.
   */
  public void resetState()
  {
    lastSuccess= null;
    // -1 gives index 0 when used, but lastSuccess is null here, so cwdFirst decides the start.
    lastSuccessNdx=-1;
  }

  /**
   * This method is used to find the next inputstream for this file.
   *
   * @param  fname             file name to open
   * @param  cwdFirst          iff true and no component has found a file yet,
   *                           start at the current working directory
   * @return                   the inputstream for the file, otherwise null
   * @throws SWinconsistency
   *
   */
  public InputStream getNextInputStream(String fname, boolean cwdFirst)
  {
    return locateInputStream(fname, cwdFirst);
  }

  /**
   * This method is used by a user of this class to find a file. It will always
   * start looking for the file <B>at the beginning of the FileSearchPath</B>,
   * in other words the current working directory.
   * (when the current working directory is included.)
   * <P>
   *
   * @param  fname             file name to open
   * @param  cwdFirst          iff true - start searching at first component,
   *                           otherwise start at the second
   * @return                   the inputstream for the file, otherwise null
   * @throws SWinconsistency
   */
  public InputStream getInputStream(String fname, boolean cwdFirst)
  {
    resetState();
    return locateInputStream(fname, cwdFirst);
  }

  /**
   * This method is used to find the next {@code Reader} for this file.
   * <P>
   *
   * @param  fname             the file to find
   * @param  cwdFirst          iff true and no component has found a file yet,
   *                           start at the current working directory
   * @return                   the Reader for the file
   * @throws SWinconsistency
   */
  public Reader getNextReader(String fname, boolean cwdFirst)
  {
    // When nothing is found, null is returned.
    InputStream inputStream= getNextInputStream(fname, cwdFirst);
    return ( null == inputStream ) ? null : new InputStreamReader(inputStream);
  }

  /**
   * This method is used by a user of this class to a {@code Reader} for a file.
   * It will always start looking for the file <B>at the beginning of the
   * FileSearchPath</B>, in other words as the current working
   * directory.(when the current working directory is included.)
   * <P>
   *
   * @param  fname             file name to open
   * @param  cwdFirst          iff true, include current working directory as
   *                           the first path component
   * @return                   the Reader for the file
   * @throws SWinconsistency
   */
  public Reader getReader(String fname, boolean cwdFirst)
  {
    resetState();
    InputStream inputStream= getInputStream(fname, cwdFirst);
    return ( null == inputStream ) ? null : new InputStreamReader(inputStream);
  }

  /**
   * Return the last path component that found a file.
   * <P>
   *
   * @return the name of the last path component that found a file.
   */
  public String getLastPathComponent()
  {
    if( null == lastSuccess ) {
      return null;
    }
    return lastSuccess.name;
  }

  /**
   * Returns a URL for the location of a pathComponentName, to be used in a
   * resource zip lookup.
   * <P>
   *
   * @param  pathComponentName the name of the file resource to open
   * @return                   Fails (returns null) by default.
   */
  protected URL getResourceZipURL(String pathComponentName)
  {
    // Returns null, so the resource zip step never succeeds unless a subclass supplies a URL.
    return null;
  }

}
