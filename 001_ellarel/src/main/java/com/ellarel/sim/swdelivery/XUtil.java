package com.ellarel.sim.swdelivery;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.util.files.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Static helpers for file copying and moving, string padding and replacement, and building driver
 * class names, resource paths and lookups for the simulation software delivery code.
 */
public class XUtil
{
  public static final String MIKP = "message.com.ellarel.sim.swdelivery.XUtil.";
  /**
   * Copy srcFileStr into dstFilePathStr/dstFileStr, writing startStr as the first line
   */
  public static void cpFile (String srcFileStr, 
    String dstFilePathStr, String dstFileStr, String startStr) 
    throws SWDeliveryException
  {
    File dstFilePath = new File(dstFilePathStr);
    File dstFile = new File(dstFilePathStr + File.separatorChar + dstFileStr);
    BufferedReader is;
    PrintWriter os;
    String line;
    if(!dstFilePath.exists()) dstFilePath.mkdirs();
    try 
    {
      if(!dstFile.exists()) dstFile.createNewFile();
      os = new PrintWriter(new FileOutputStream(dstFile));
    } 
    catch(Exception ex)
    {
      String errStr = I18nMgr.getString(MIKP + "message00", "Fail in writing file:{0}", dstFile.getName());
      throw new SWDeliveryException(errStr);
    } 
    try
    {
      is = new BufferedReader(new FileReader(srcFileStr));
    } 
    catch(Exception ex)
    {
      String errStr = I18nMgr.getString(MIKP + "message01", "Fail in reading file:{0}", srcFileStr);
      throw new SWDeliveryException(errStr);
    } 
    // startStr is always written as its own first line; an empty string yields a leading blank
    // line.
    os.println(startStr);
    try
    {
      for (line = is.readLine(); line != null; line = is.readLine())
      {
        os.println(line);
      }
      is.close();
    } 
    catch(Exception e)
    {
      String errStr = I18nMgr.getString(MIKP + "message02", "Fail in accessing file:{0}", srcFileStr);
      throw new SWDeliveryException(errStr);
    }
    try {
      os.close();
    } catch(Exception e) {
      String errStr = I18nMgr.getString(MIKP + "message03", "Fail in closing file:{0}", dstFile.getName());
      throw new SWDeliveryException(errStr);
    }
  }

  /**
   * move srcFile to dstFile
   */
  public static void mvFile (File srcFile, File dstFile)
    throws SWDeliveryException
  {
    InputStream is;
    FileOutputStream os;
    byte[] buf = new byte[4096];
    int len;
    if (!dstFile.getParentFile().exists())
    {
      dstFile.getParentFile().mkdirs();
    }
    try
    {
      if (!dstFile.exists())
      {
        dstFile.createNewFile();
      }
      os = new FileOutputStream(dstFile);
    }
    catch (Exception ex)
    {
      String errStr = I18nMgr.getString(MIKP + "message04", "Fail in writing file:{0}", dstFile.getPath());
      throw new SWDeliveryException(errStr);
    }
    try
    {
      is = new FileInputStream(srcFile);
    }
    catch (Exception ex)
    {
      String errStr = I18nMgr.getString(MIKP + "message05", "Fail in reading file:{0}", srcFile.getPath());
      throw new SWDeliveryException(errStr);
    }
    try
    {
      // A byte copy, so binary content and line endings are kept as they are.
      for (len = is.read(buf); len != -1; len = is.read(buf))
      {
        os.write(buf, 0, len);
      }
      is.close();
    }
    catch (Exception e)
    {
      String errStr = I18nMgr.getString(MIKP + "message06", "Fail in accessing file:{0}", srcFile.getPath());
      throw new SWDeliveryException(errStr);
    }
    try
    {
      os.close();
    }
    catch (Exception e)
    {
      String errStr = I18nMgr.getString(MIKP + "message07", "Fail in closing file:{0}", dstFile.getPath());
      throw new SWDeliveryException(errStr);
    }
    // The source is deleted only after the copy and close succeed. The return value of delete is
    // not checked.
    srcFile.delete();
  }

  /**
   * convert a URL to a file string name
   */
  public static String urlToFileStr (URL url)
  {
    String urlstr = url.toString();
    int filePos = urlstr.toLowerCase().indexOf("file:") + 5;
    String fileStr = urlstr.substring(filePos);
    File f = new File(fileStr.replace('/', File.separatorChar));
    fileStr = f.getPath();
    return fileStr;
  }

  /**
   * Return a new string with all the occurances in a string replaced as needed
   */
  public static String replaceCharWithStr (char c, String srcStr, String replStr)
  {
    String s = "";
    int index;
    int fromIndex = 0;
    if (srcStr.indexOf(c, fromIndex) == -1)
    {
      return srcStr;
    }
    // Each occurrence of c is replaced in turn, e.g. ('/', "a/b/c", "\\") gives "a\\b\\c". A
    // source without c is returned unchanged.
    while ( (srcStr.indexOf(c, fromIndex)) != -1)
    {
      index = srcStr.indexOf(c, fromIndex);
      s = s + srcStr.substring(fromIndex, index) + replStr;
      fromIndex = index + 1;
    }
      s = s + srcStr.substring(fromIndex);
      return s;
  }

  /**
   * Return a new string with the first occurance of subStr replaced,
   * or null if subStr is not found
   */
  public static String replaceStrWithStr (String str, String subStr, String replStr)
  {
    int pos = str.indexOf(subStr);
    if (pos == -1)
    {
      return null;
    }
    return
      str.substring(0, pos)
      + replStr
      + str.substring(pos + subStr.length());
  }

/**
 * Fill a string with fillStr up to length.
 * If pos==1 from the head; else from end
 */
public static String fillStr (String str, String fillStr, int pos, int length)
{
	// If str is already at or over length, the loop does not run and str is returned unchanged. A
	// multi-character fillStr is added once per missing character, so the result can exceed
	// length.
	int loopNum = length - str.length();
	for (int i=0; i<loopNum; i++){
	    if (pos==1)
		str = fillStr + str;
	    else
		str = str + fillStr;
	}
	return str;
  }
   
  public static String getBooleanStr(String str_in)
  {
    String str = null;
    // Only "0" and "1", after trimming, map to "XFALSE" and "XTRUE". Every other input is returned
    // untrimmed.
    if((str_in.trim().equals("0") || str_in.trim().equals("1"))){
       if(Integer.valueOf(str_in.trim()).intValue() == 1)
	  str = "XTRUE";
       else
	  str = "XFALSE";
    }else{
	    str = str_in;
    }
    return str; 
  }

  public static String getEmptyStr(int len)
  {
    char[] ca = new char[len];
    for (int i=0; i<len; i++){
	ca[i]=' ';
    }
    String str = new String(ca);
    return str;
  }

  public static String matchKey(String str, Properties prop) 
    throws SWDeliveryException
  {
    String key;
    Enumeration e = prop.propertyNames();
    while(e.hasMoreElements()){
      // Keys are trimmed before the case-insensitive compare, and the trimmed key is returned, not
      // the raw property name.
      key = ((String)e.nextElement()).trim();
      if(key.equalsIgnoreCase(str.trim())){
        return key;
      }
    }
    String errStr = I18nMgr.getString(MIKP + "message08", "Can not find case insensitive match of {0} at Properties", str);
    throw new SWDeliveryException(errStr);
  }

  public static String getCanonicalVersion(String ver)
  {
    //	parser the version to something like v2_30_c
    ver = ver.trim();
    // Only the form D.DDl is accepted, e.g. "2.30c" gives "v2_30_c". Any other length or layout
    // returns null, and callers then build names containing "null".
    if(ver.length() == 5 && ver.charAt(1) == '.' && (ver.charAt(4) >= 'a' && ver.charAt(4) <= 'z')){
	    return "v"+ver.charAt(0)+"_"+ver.substring(2,4)+"_"+ver.charAt(4);
    }else{
	return null;
    }
  }

 /*
  * backup() is called with the directory path, as string,
  * where the existing directories/files will be moved into.
  * It operates by retrieving an array of directories/files, skipping
  * existing backup_ directories, and invokes cpFileRecursively() to move them.
  */
  public static void backup (String aDirStr) throws SWDeliveryException
  {
    String prefix = "backup_";
    FilenameFilter genFilter = new FilenameFilter() {
      public boolean accept(File ffDir, String ffName) {
        File f = new File(ffDir, ffName);
        // Existing "backup_" directories are left out of the listing, so earlier backups are not
        // moved into the new one. A plain file named "backup_..." is still included.
        boolean result = ffName.startsWith(prefix) && f.isDirectory();
		return (! result);
      }
    };
    File aDir = new File(aDirStr);
    // listFiles returns null when aDirStr is not a readable directory, e.g. not made yet: nothing
    // is backed up then.
    File[] fileList = aDir.listFiles(genFilter);

    if (fileList != null && fileList.length > 0)  { // toplevel processing
      // The minute-resolution stamp means two backups within the same minute share a directory;
      // mkdir then returns false and the second set of files goes into the existing one.
      SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmm");
      Date currentTime = new Date();
      String dateString = formatter.format(currentTime);

      String backupName = aDirStr + File.separator + "backup_"+ dateString;
      File backupDir = new File(backupName);
      backupDir.mkdir();
      for (int i = 0; i < fileList.length; i++) {
        // With mv true, every top-level entry is moved out of aDir into the backup directory.
        XUtil.cpFileRecursively (fileList[i], backupDir, true);
      }
    }
	
  }
  
 /*
  * cpFileRecursively() copies a fromFile (which may be either a regular file
  * or a directory) into a toFile. A directory cannot be copied to a regular file.
  * The resulting backup directory (as toFile) contains the similar structure of the
  * fromFile directory tree.  This method is invoked by backup() and calls itself
  * recursively when a directory is encountered.
  * 'mv', the boolean type, indicates whether the file will be moved or copied.
  * If it is 'true', the file will be moved!
  * A source that equals its destination is skipped, so a directory is not
  * transfered into its own tree.
  */
public static void cpFileRecursively (File srcFile, File destFile, boolean mv)
    throws SWDeliveryException
  {
    File newDest = destFile; // suppose destFiles is directory name for backing up

    try { 
      if (srcFile.isDirectory()) {
        if (newDest.isFile()) {
          String errStr = I18nMgr.getString(MIKP + "message09", "Cannot copy directory to a file");
          throw new SWDeliveryException(errStr);
        }
        // A directory equal to its destination is skipped, so a tree is never copied into itself.
        if (srcFile.equals(newDest)) return;
        if (!newDest.exists()) {
          newDest.mkdir();
        } else {
          // If the destination directory already exists, the source is nested under it by name,
          // e.g. src "a" into existing "bak" becomes "bak/a".
          newDest = new File(destFile, srcFile.getName());
          if (!newDest.exists()) newDest.mkdir();
        }
        File[] fList = srcFile.listFiles();
        for (int i = 0; i < fList.length; i++)
          cpFileRecursively (fList[i], newDest, mv);
        // A move deletes the emptied source directory; a copy keeps it.
        if (mv) srcFile.delete();  // At this time, all owned files are already moved.
        return;
      } else {
        if (newDest.isDirectory())
          newDest = new File(destFile, srcFile.getName());
        else if (newDest.equals(srcFile)) return;
        // Any existing target file is deleted first; the move or the byte copy then recreates it.
        if (newDest.exists()) newDest.delete();

        if (mv)
          XUtil.mvFile (srcFile, newDest);
        else {
            java.nio.file.Files.copy(srcFile.toPath(), newDest.toPath());
        }
      }
    } catch (Exception e) { 
      String errStr = I18nMgr.getString(MIKP + "message10", "Copy of {0} to {1} failed", srcFile.getPath(), destFile.getPath());
      throw new SWDeliveryException(errStr); }

    return;
  }

  public static String getDriverCfgGenClassName(String drvName, String ver)
      {

        String version = null;
        // A non-null ver is passed through getCanonicalVersion, e.g. ("Foo", "2.30c") gives
        // com.ellarel.ip2.drivers.foo_v2_30_c.DriverCfgGen.
        if (ver != null)
        {
          version = getCanonicalVersion(ver);
          return
              "com.ellarel.ip2.drivers."
              + drvName.toLowerCase() + "_"
              + version
              + ".DriverCfgGen";
        }
        else
        {
          return
              "com.ellarel.ip2.drivers."
              + drvName.toLowerCase()
              + ".DriverCfgGen";
        }
    }


    public static File getDriverResourcePath(String DriverName, String DriverVersion,String resource)
    {
      String resourceRelPath = "coregen/ip/ellarel/drivers/"
          + driverIDToRelPath(DriverName,DriverVersion);
      if ((resource != null) && (! resource.equals("")))
      {
        resourceRelPath += "/" + resource;
      }
      SWDebug.log("\n" + "resourceRelPath=" + resourceRelPath);
      return FileUtils.getRtfFile(resourceRelPath);
    }


    public static String driverIDToRelPath(String DriverName, String DriverVersion)
    {
      String name = DriverName;
      // Unlike the class name, the directory name keeps the case of DriverName, e.g. ("Foo",
      // "1.00a") gives "Foo_v1_00_a".
      if ((DriverVersion != null) && (! DriverVersion.trim().equals("")))
      {
        return name + "_" + getCanonicalVersion(DriverVersion);
      }
      else
      {
        return name;
      }
    }

    public static Class getLatestDriverInfo(String drvName, String _ver,ClassLoader loader)
    {
      String className = null;
      Class c = null;
		SWDebug.log("\n" + "getLatestDriverInfo:calssloader is " + loader);
      // Suffixes are tried from 'z' down to 'a', so the highest lettered revision wins; e.g. _ver
      // "2.30" first tries "2.30z" (v2_30_z), then "2.30y", and so on. The loop returns on the
      // first class found, and returns null only after all 26 letters fail.
      for(char compaDigit='z'; compaDigit>='a'; compaDigit--)
      {
        className = getDriverCfgGenClassName(drvName, _ver + compaDigit);
        try
        {
          // Load through the given class loader rather than the system class loader
          c = loader.loadClass(className);
		  return c;
        }
        catch (ClassNotFoundException e)
        {
              continue;
        }

      }
      SWDebug.log("\n" + "getLatestDriverInfo:"+drvName+_ver+" no Cfg class found");
      return null;
    }

    public static InputStream getLatestAdapterResource(String drvName, String adapName,String adapVer,String resource,ClassLoader loader)
    {
      InputStream resourceStream=null;
      String version;
      String resourceStr=null;
      // Same 'z'-to-'a' scan as getLatestDriverInfo: the first non-null stream, from the highest
      // letter, is returned. If no letter matches, the result is null and resourceStr holds the
      // path tried for 'a'.
      for(char compaDigit='z'; compaDigit>='a'; compaDigit--)
      {
        version = adapVer+compaDigit;
        resourceStr = "com/ellarel/ip2/drivers/" + drvName + "_"+adapName+"_" + getCanonicalVersion(version) + "/" + resource;
        resourceStream = loader.getResourceAsStream(resourceStr);

        if(resourceStream != null) break;
      }
      SWDebug.log("\n"+"at getLatestAdapterResource() resourceStr:"+resourceStr+" resourceStream:"+resourceStream);
      return resourceStream;
    }

}
