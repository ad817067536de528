package com.ellarel.coreutil.util.files;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A utility class holding common methods utilized by different
 * software modules.
 */
public class FileUtils {


  // Constants used to keep track of various file related attributes.
  /** file type unix constant */
  public static final int UNIX    = 0;
  /** file type windows constant */
  public static final int WINDOWS = 1;

  /** Size of the buffer used when copying data */
  public static final int BUFFER_SIZE = 8092;

  // Path list separators and path name separators
  private static char unixPathListSepChar = ':';
  private static char winPathListSepChar  = ';';
  private static char unixSepChar         = '/';
  private static char winSepChar          = '\\';

  private static String unixSep         = String.valueOf(unixSepChar);
  private static String winSep          = String.valueOf(winSepChar);
  private static String unixPathListSep = String.valueOf(unixPathListSepChar);
  private static String winPathListSep  = String.valueOf(winPathListSepChar);

  private static String ellarel;
  private static String myxilinx;

  /** message id prefix for strings in this class */
  public static final String mikp  = "message.coreutil.util.files.FileUtils.";


  static {
    String ELLAREL = "ELLAREL";
    String MYXILINX = "MYXILINX";
    String UNKNOWN = "UNKNOWN";

    CoreNative cn = CoreNative.getCoreNative();

    // A system property takes precedence over the environment variable of the same name; either
    // may stay null, which disables that root in the RTF lookups below.
    myxilinx = System.getProperty(MYXILINX);
    if (null == myxilinx) {
      myxilinx = cn.getEnvVariable(MYXILINX);
    }

    // Resolved the same way as MYXILINX: property first, then environment.
    ellarel = System.getProperty(ELLAREL);
    if (null == ellarel) {
      ellarel = cn.getEnvVariable(ELLAREL);
    }
  }

  /**
   * Create the specified directory if optional flag is true, and then
   * verify it exists and is a directory.
   *
   * @param dirPath    directory path to check
   * @param createDir  if true, creates the leaf directory if it doesn't exist
   *
   * @return true if directory exists and is a directory. If file exists in place
   * of directory, returns false.
   */
  public static boolean checkDirectory(String dirPath, boolean createDir) {
    // Null and empty paths are rejected before constructing a File, so callers get false rather
    // than a check against the working directory.
    if (dirPath == null || dirPath.length() == 0) return false;
    File dir    = new File(dirPath);

    if (dir == null) return false;

    if (dir.isDirectory())
      return true;
    else if (!dir.exists()) {
      if (!createDir) return false;
      else {
        // mkdirs also creates missing parents, so a deep path is built in one call; false here
        // covers both a failed create and a race where something else appeared.
        if (!dir.mkdirs()) return false;
      }
    }
    else if (dir.isFile()) return false;

    return true;
  }

  /**
   * Verify a path exists and represents a file.
   *
   * @param filePath path to check
   *
   * @return true if a file exists at the specified path
   */
  public static boolean checkFile(String filePath) {
    if (filePath == null || filePath.length() == 0) return false;
    File file = new File(filePath);
    if (!file.exists()) return false;
    if (!file.isFile()) return false;
    return true;
  }

  /**
   * Copy a file from source to destination
   *
   * @param srcFilePath       the source file path
   * @param destFilePath      the destination directory or filename
   *
   * @exception Exception if source and destination are the same, the source
   *            file does not exist, or an i/o error occurs
   */
  public static void copyFile(String srcFilePath, String destFilePath) throws Exception {

    // Only an exact string match is caught; two different spellings of the same file are not
    // detected here.
    if (srcFilePath.equals(destFilePath))
      throw new IOException("Source and destination are the same! Not copying file.");

    if (!checkFile(srcFilePath))
      throw new java.io.FileNotFoundException("Can not find file: " + srcFilePath);

    // If destination is a directory, then copy source file over
    // and retain the source filename.
    if (checkDirectory(destFilePath, false)) {
      File srcFile = new File(srcFilePath);
      destFilePath = destFilePath + File.separator + srcFile.getName();
    }

    BufferedInputStream in = new BufferedInputStream(new FileInputStream(srcFilePath));
    // saveFile creates any missing parent directories of the destination, so a new path under a
    // missing directory still succeeds.
    saveFile(in, destFilePath);
    // Permissions are copied only after the data is fully written, so the target file exists when
    // they are applied.
    CoreNative.getCoreNative().copyPermissions(srcFilePath, destFilePath);
    // The input stream is closed only on success; an exception from saveFile or copyPermissions
    // leaves it open.
    in.close();
  }

  /**
   * Copy a directory subtree from srcPath to destPath.
   *
   * @param srcPath         directory path to be copied
   * @param destPath        directory path to be copied to
   * @param copyRoot     is used to determine if root of srcPath should be copied.
   *                     If true, then a copy of the root srcPath directory will be
   *                     placed in the destPath directory.
   *                     If false, then the contents of the root srcPath directory
   *                     will be copied into destPath. The root srcPath directory name
   *                     will not be created in destPath.
   *
   * @exception Exception if any permission or other IO error is encountered.
   */
  public static void copySubTree(String srcPath, String destPath, boolean copyRoot)
                            throws Exception {

    String msgStr = null;

    // Do some consistency checking on the source path
    if (srcPath == null) {
      msgStr = I18nMgr.getString(mikp + "msgId001", "Null directory path encountered.");
      throw new Exception(msgStr);
    }

    File srcFile = new File(srcPath);

    // The File is never null here; the existence test is what rejects a missing source.
    if (srcFile == null || !srcFile.exists()) {
      msgStr = I18nMgr.getString(mikp + "msgId002", "Source path {0} does not exist.", srcPath);
      throw new Exception(msgStr);
    }
    else {
      // Without copyRoot a plain-file source passes, and its listing is then empty, so nothing is
      // copied.
      if (copyRoot && !srcFile.isDirectory()) {
        msgStr = I18nMgr.getString(mikp + "msgId003",
                                  "Source {0} is not a directory.\n" +
                           "copyRoot option requires a directory.", srcPath);
        throw new Exception(msgStr);
      }
    }

    // Do some consistency checking on the dest path
    File destFile = new File(destPath);

    if (destFile == null || !destFile.exists()) {
      msgStr = I18nMgr.getString(mikp + "msgId004",
                                  "Destination path {0} does not exist.", destPath);
      throw new Exception(msgStr);
    }
    else if (!destFile.isDirectory()) {
      msgStr = I18nMgr.getString(mikp + "msgId005",
                                  "Destination path {0} is not a directory.", destPath);
      throw new Exception(msgStr);
    }

    // If we get this far, we can actually start copying.
    if (copyRoot) {
      // We have to delimit the last name element of the srcPath.
      String rootName = returnLastPathElement(srcPath);
      // The root directory's own name becomes the first level created under destPath, e.g.
      // "src/lib" into "out" gives "out/lib".
      recursiveCopyLevel(srcFile,rootName,destPath);
    }
    else {
      // If we are just copying the subdirectory tree, then an empty
      // string is passed down as the starting nextLevel.
      recursiveCopyLevel(srcFile,"",destPath);
    }
  }

  /**
   * Determine the base of a given file path.
   * It will return the substring of the full file path excluding
   * the rightmost path element.
   *
   * @param path the full file path of the source
   *
   * @return base filepath of given file path (the same path if it
   * contains no separator or only a leading one)
   */
  public static String getBasePath(String path) {
    if (path == null) return null;
    int lidx = path.lastIndexOf(File.separator);

    // If there is no separator, or only one at index 0, the full path
    // is returned unchanged.
    if (lidx <= 0) return path;

    // Notice, inclusive at 0, exclusive at lidx + 1, so
    // we include the separator at the end of what we return.
    // That way, we are sure to have a string that is an
    // exact prefix to the original.
    return path.substring(0,lidx + 1);
  }

  /**
   * Return a vector with the list of files in the given
   * directory and all its subdirectories.
   */
  @SuppressWarnings("unchecked")
public static Vector getDirectorySubtree(String dirPath) {

    if (dirPath == null || dirPath.length() == 0) {
      MessageManager.internalMsg("null or empty directory path encountered in getDirectorySubtree.");
      return null;
    }

    File dirFile = new File(dirPath);

    if (!dirFile.exists() || !dirFile.isDirectory()) {
      MessageManager.internalMsg("directory path does not exist or is a file in getDirectorySubtree.");
      return null;
    }

    Vector fileList = new Vector();

    // Only files are collected; directories themselves are never added to the list.
    recursiveAddFiles(dirFile,fileList);

    return fileList;
  }

  /**
   * Return the substring that precedes the '.' character up until the
   * last one occurrence.  E.g., "a.b.filename" returns "a.b",
   * "filename" returns "filename".
   *
   * @return string of file name without extension, the string itself if
   * there is no '.' character, or null if param is null or the only
   * '.' is the first character.
   */
  public static String getBaseOfExtension(String filePath) {
    if (filePath == null) return null;
    int index = filePath.lastIndexOf(".");
    if (index == -1) return filePath;
    // A name like ".profile" has its only dot at index 0, so there is no base and null is
    // returned.
    if (index == 0) return null;
    return filePath.substring(0, index);
  }

  /**
   * Return the substring that follows (and excludes) the '.' character
   * up until the last one occurrence.  E.g., "a.b.filename" returns "filename",
   * "filename" returns null.
   *
   * @return string of file name without base name or null if
   * param is null or if there is no extension (no '.' characters,
   * or '.' is the last character).
   */
  public static String getExtension(String filePath) {
    if (filePath == null) return null;
    int index = filePath.lastIndexOf(".");
    if (index == -1) return null;
    // A trailing dot, as in "name.", gives no extension and returns null.
    if (index+1 == filePath.length()) return null;
    return filePath.substring(index+1);
  }

  /**
   * Given the name of a file that exists in some RTF tree
   * return the absolute path name of it.
   * The name is given relative to some RTF base path.
   *
   * @param relPath   path relative  to the RTF
   * @return absolute path of file.
   **/
  public static File getRtfFile(String relPath) {
    // MYXILINX is searched before ELLAREL, so a file under MYXILINX shadows one with the same
    // relative path under ELLAREL.
    if (null != myxilinx ) {
      File f = new File(myxilinx, relPath);
      if (f.exists()) return f;
    }

    if (null != ellarel) {
      File f = new File(ellarel, relPath);
      if (f.exists()) return f;
    }

    return null;
  }

  /**
   * Given the name of a file that exists in some RTF tree, return the
   * absolute pathname of that file.
   * Searches each entry of the MYXILINX path list, then each entry of
   * the ELLAREL path list.
   *
   * @param relPath relative path
   * @return absolute path
   */
  public static File getRtfListFile(String relPath) {
    if (null != myxilinx ) {
      // Each root is treated as a path list; entries are tried in order and the first existing
      // match wins.
      for (StringTokenizer sm = getPaths(myxilinx); sm.hasMoreTokens(); ) {
        File f = new File(sm.nextToken(), relPath);
        if (f.exists()) return f;
      }
    }

    if (null != ellarel) {
      for (StringTokenizer sx = getPaths(ellarel); sx.hasMoreTokens(); ) {
        File f = new File(sx.nextToken(), relPath);
        if (f.exists()) return f;
      }
    }

    return null;
  }

  /**
   * If environment variables set, return pathname created from
   * concatenating RTF name with MYXILINX (or, if it is not
   * set, ELLAREL).
   * Create path, even if file does not exist.
   * @return absolute path name.
   */
  public static File getRtfName(String relPath) {
    // Unlike the lookups above, this never checks existence, and ELLAREL is used only when MYXILINX
    // is unset.
    if (null != myxilinx) {
      return new File(myxilinx, relPath);
    }
    else if (null != ellarel) {
      return new File(ellarel, relPath);
    }
    return null;
  }


  public static String getOppositeSeparator(String sep) {
    // Any value other than the Unix separator, including null, maps to the Unix separator.
    if (unixSep.equals(sep))
      return winSep;
    else return unixSep;
  }

  public static char getOppositeSeparatorChar(char sep) {
    if (sep == unixSepChar)
      return winSepChar;
    return unixSepChar;
  }

  public static String getSeparator(int type) {
    // Any type other than WINDOWS is treated as Unix.
    if (type == WINDOWS)
      return winSep;
    return unixSep;
  }

  public static char getSeparatorChar(int type) {
    if (type == WINDOWS)
      return winSepChar;
    return unixSepChar;
  }

  /**
   * Returns a list of all the temporary directories (<USER_HOME>/tmp or
   * <USER_HOME>/temp).
   *
   * @return listing of directories if they exist.
   */
  public static File[] getUserTempDirs() {
    String userHome = System.getProperty("user.home");

    if (userHome == null) return new File[0];

    ArrayList list = new ArrayList();
    File dir   = new File(userHome);
    // listFiles returns null when the home is not a readable directory, which yields an empty
    // array below.
    File[] fList = dir.listFiles();

    if (fList == null) return new File[0];

    for (int i=0; i < fList.length; i++) {
      if (fList[i].isDirectory()) {
        String name = fList[i].getName();
        // The match ignores case, so "Temp" and "TMP" are both accepted.
        if (name.equalsIgnoreCase("temp") || name.equalsIgnoreCase("tmp"))
          list.add(fList[i]);
      }
    }

    int size = list.size();
    File[] f = new File[size];
    for (int i=0; i < size; i++)
      f[i] = (File)list.get(i);

    return f;
  }

  /**
   * Given a full or relative path, isDirWritable will determine if the
   * directory portion of the path is writable.
   *
   * @param path a path consisting of optional directory and filename elements.
   * @return true if the directory is writable, false otherwise.
   */
  public static boolean isBaseDirWritable(String path) {
    return isDirWritable(FileUtils.getBasePath(path));
  }

  /**
   * Determine if a directory has write permission.
   *
   * @param dirPath the directory path
   * @return true if write permission is available.
   */
  public static boolean isDirWritable(String dirPath) {

    if (dirPath == null) return false;

    File dir   = null;
    try {
      dir = new File(dirPath);
    }
    catch (Exception eex) {
      return false;
    }

    if (dir.exists() && dir.isDirectory()) {
      // Off Windows the canWrite answer is trusted directly; on Windows a real create-and-delete
      // probe is used instead.
      if (!CurPlatform.isWindows()) {
        return dir.canWrite();
      }

      // On Windows, test writability by creating and then
      // deleting a temporary file in the directory.
      String bogusName = "tempabcedbogusvwxyz";
      File bogusFile = new File(dir, bogusName);

      boolean bogusSucceeded = false;

      try {
        // createNewFile returns false if a file of this name already exists, which then reports
        // the directory as not writable.
        bogusSucceeded = bogusFile.createNewFile();
      }
      catch (Exception eex) {bogusSucceeded = false;}

      if (bogusSucceeded && bogusFile.exists()) {
        boolean deleteSucceeded = bogusFile.delete();
        if (!deleteSucceeded)
          MessageManager.debugMsg("Temporary file delete of <" + bogusName + "> failed.");

        // Writability was proven by the create, so a failed cleanup is only logged and still
        // returns true.
        return true;
      }
      else return false;
    }
    else return false;
  }

  /**
  * Recursively remove a directory and its contents
  * @param f    file or directory to be removed
  * @return true if path and contents are removed
  */
  public static boolean recursiveDelete(File f){
    if (f.isDirectory()) {
      File[] flist= f.listFiles();
      // The first child that cannot be removed stops the walk, leaving the rest and the parent in
      // place.
      for (int i=0;i<flist.length;i++) {
        boolean retval = FileUtils.recursiveDelete(flist[i]);
        if (!retval) return(retval);
      }
    }
    // For a directory this succeeds only once all children are gone.
    return(f.delete());
  }


  /**
   * Save the data of the input stream to a file, creating parent
   * directories as needed.
   *
   * @param in                input stream
   * @param destFilePath      path of the destination file
   *
   * @exception Exception if there is no input stream or an i/o error occurs
   */
  public static void saveFile(InputStream in, String destFilePath) throws Exception {

    int                         read;

    if(in == null){
      throw new IOException("No inputstream!");
    }

    byte[] buf = new byte[BUFFER_SIZE];

    // We'll be writing this file to disk.
    // Do as much error checking as possible so we can provide useful information.

    File destFile = new File(destFilePath);

    // Create the directory if it doesn't exist.
    String path = destFile.getParent();
    // A destination with no parent component is written relative to the working directory with no
    // directory check.
    if ( path != null && !checkDirectory(path, true) )
      throw new IOException("Could not create subdirectories for path: "
                                + destFile.getAbsolutePath() );

    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(destFile));

    // read returns -1 only at end of stream; only the bytes actually read are written, so a short
    // final block is not padded.
    while((read = in.read(buf)) != -1){
      out.write(buf,0,read);
    }

    // The caller owns the input stream; only the output stream is closed here, and not when a
    // write throws.
    out.close();
  }


  /**
   * Given an available InputStream, read all the data form the file into a byte array
   *
   * @param in input stream
   *
   * @return bytes
   * @exception Exception if there is an error related to data i/o
   */
  protected static byte [] getData(InputStream in) throws Exception {
    byte buf[] = new byte[BUFFER_SIZE];
    int read;
    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();

    // The stream is read to its end and is left open for the caller to close.
    while((read = in.read(buf)) > -1)
      byteOutput.write(buf,0,read);

    return(byteOutput.toByteArray());
  }


  ////////////////////////////////////////////////////////////////////////
  // Start Private Methods
  ////////////////////////////////////////////////////////////////////////

  private static StringTokenizer getPaths(String ellarelVar) {
    // The list separator follows the running platform, ':' on Unix and ';' otherwise.
    if (CurPlatform.isUnix())
      return new StringTokenizer(ellarelVar,unixPathListSep);
    else return new StringTokenizer(ellarelVar,winPathListSep);
  }

  @SuppressWarnings("unchecked")
private static void recursiveAddFiles(File currentDir, Vector fileList) {

    File[] localFiles = null;

    try {
      localFiles = currentDir.listFiles();
    }
    catch (SecurityException sexc) {
      MessageManager.internalMsg("Security Exception caught reading <" +
                                 currentDir.toString() + ">");
      return;
    }

    if (localFiles == null || localFiles.length == 0) {
      return;
    }

    for (int ii=0; ii < localFiles.length; ii++) {
      File thisFile = localFiles[ii];
      if (thisFile.isDirectory()) {
        recursiveAddFiles(thisFile,fileList);
      }
      else {
        fileList.add(thisFile.toString());
      }
    }
  }

  private static void recursiveCopyLevel(File currentDir, String nextLevel, String destPath)
                                        throws Exception
  {
    String msgStr = null;
    boolean dirFailure = false;
    String targetName = destPath;

    if (nextLevel == null) {
      nextLevel = "";
    }

    // An empty level means the current directory's contents go straight into destPath without
    // creating a subdirectory.
    if (nextLevel.length() > 0) {
      targetName = destPath + File.separator + nextLevel;
      File targetDir = new File(targetName);

      // An existing target directory is reused, and files copied into it overwrite same-named
      // files.
      if (!targetDir.exists()) {
        try {
          // Despite its name, dirFailure holds true on success.
          dirFailure = targetDir.mkdirs();
        }
        catch (SecurityException sexc) {
          msgStr = I18nMgr.getString(mikp + "msgId006",
                                    "Failure to create new tree branch <{0}>. Security Exception:\n{1}",
                                    targetName, sexc.toString());
          throw new Exception(msgStr);
        }

        if (!dirFailure) {
          msgStr = I18nMgr.getString(mikp + "msgId007",
                                    "Failure to create new tree branch <{0}>. False returned.",
                                    targetName);
          throw new Exception(msgStr);
        }
      }
    }

    // By the time we get here, the copy subdirectory already exists.
    File[] dirContents = null;
    try {
      dirContents = currentDir.listFiles();
    }
    catch (SecurityException sexc) {
      msgStr = I18nMgr.getString(mikp + "msgId008",
                                "Failure to get directory contents of <{0}>. Security Exception:\n{1}",
                                nextLevel, sexc.toString());
      throw new Exception(msgStr);
    }

    if (dirContents == null || dirContents.length == 0) {
      return;
    }

    File currFile = null;
    String newPathSegment = null;

    for (int kk=0; kk < dirContents.length; kk++) {
      currFile = dirContents[kk];

      if (currFile.isDirectory()) {
        newPathSegment = returnLastPathElement(currFile.toString());
        // Each subdirectory is recreated under the current target, keeping the source tree shape
        // one level at a time.
        recursiveCopyLevel(currFile,newPathSegment,targetName);
      }
      else {
        try {
          // targetName is an existing directory here, so copyFile keeps the source file name.
          copyFile(currFile.toString(),targetName);
        }
        catch (Exception eex) {
          // The first failing file aborts the whole copy; files already copied stay in place.
          msgStr = I18nMgr.getString(mikp + "msgId008AAA",
                                    "Failure to copy file <{0}> to <{1}>. {2}",
                                    currFile.toString(),targetName, eex.toString());
          throw new Exception(msgStr);
        }
      }
    }
  }

  /**
   * Determine the last path element of a given file path.
   * It will return the substring of the full file path following
   * the rightmost path delimiter.
   *
   * If no delimeter is found, full original value is returned.
   *
   * @param path the full file path of the source
   *
   * @return return last path element including file name if present.
   *         If no path delimeters are encountered, then the original
   *         string is passed back.
   */
  private static String returnLastPathElement(String path) {
    if (path == null) return null;
    int lidx = path.lastIndexOf(File.separator);
    if (lidx == -1) return path;
    // Notice, inclusive at lidx + 1
    // this excludes the separator from what we return.
    return path.substring(lidx+1);
  }

  ////////////////////////////////////////////////////////////////////////
  // End Private Methods
  ////////////////////////////////////////////////////////////////////////

  public static void main(String[] args) {
    // Any argument count other than two does nothing and still exits with status 0.
    if (args.length == 2) {
      String src  = args[0];
      String dest = args[1];
      try {
        FileUtils.copyFile(src, dest);
      }
      catch (Exception e) {
        System.out.println("Error Copying File: " + e.getMessage());
      }
    }

    // Exit status is 0 even when the copy failed; the error is only printed.
    System.exit(0);

  } // End Main Method
  
}
