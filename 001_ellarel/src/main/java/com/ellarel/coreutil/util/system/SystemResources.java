/*
 * Queries the host through a command shell: an environment variable by running echo, and free disk
 * space by running df with grep and awk on Unix-like systems or dir otherwise, each time keeping
 * the last line of output. getShellCommand picks the shell from os.name and caches it in a static
 * field, so the first call fixes it. Failures come back as null or -1 rather than as exceptions.
 */
package com.ellarel.coreutil.util.system;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * This class contains functions that work with resource information.
 */
public class SystemResources
{
  private static String tmpDir = System.getProperty("java.io.tmpdir");
  static private String shellCmd = null;
  /**
   * Runs the shell with "echo var" and returns the trimmed last line printed. Any exception,
   * including no output at all so that val stays null, lands in the catch and gives null.
   */
  public static String getEnv(String var)
  {
    // The shell expands the variable reference passed to echo.
    String cmd = "echo " + var;
    String shellCmd = getShellCommand();
    
    Process p = null;
    final String strOS = System.getProperty("os.name");

    try {
      String[] cmds = new String[3];
      cmds[0]  = shellCmd;
      cmds[2]  = cmd;

      // Only these four Unix-like names take -c; every other name, Windows included, gets /c.
      if (strOS.equalsIgnoreCase("SunOS") || strOS.equalsIgnoreCase("HP-UX") || strOS.equalsIgnoreCase("Linux")
          || strOS.equalsIgnoreCase("AIX")) {
        cmds[1]  = "-c";
      } else { 
        cmds[1]  = "/c";
      }

      p = Runtime.getRuntime().exec(cmds);
      InputStream inStream=p.getInputStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
     
      String val = null;
      String s;
      while ((s=reader.readLine()) != null)
      {
        val = s;
      }

      return val.trim();
      
    } catch (Throwable thr) {
        return null;
    }

  }

  /**
   * Returns the free disk space in bytes of the file system to which
   * this pathName belongs. If the diskSpace can not be retrieved,
   * it will return -1.
   */
  static public long getFreeDiskSpace(String path)
  {
    // scale turns df's kilobyte figure into bytes; on the dir branch it stays 1, so that figure is
    // returned as printed.
    long scale = 1;
    Process p = null;
    // fieldNum picks which space-separated token of the last output line holds the number: the
    // first by default, the third on Windows 2000.
    int fieldNum = 1;
    StringBuffer freeSpace = null;
    String strDiskSpace = null;
    String shellCmd = getShellCommand();
    Runtime rt = Runtime.getRuntime();
    final String strOS = System.getProperty("os.name");

    try {
      // Unix branches put the path in single quotes, writing each embedded quote as '\'' so the
      // shell reads it literally: /it's becomes '/it'\''s'.
      if (strOS.equalsIgnoreCase("SunOS") || strOS.equalsIgnoreCase("Linux")) {
        // extract just the free disk space
        String cmd = "/usr/bin/df -k '" + path.replace("'", "'\\''") + "' | grep % | awk '{print $4}'";

        String[] cmds = {shellCmd, "-c", cmd};

        scale = 1024;

        p = rt.exec(cmds);
      } else if (strOS.equalsIgnoreCase("HP-UX")) {
        // extract just the free disk space
        String cmd = "/usr/bin/df -k '" + path.replace("'", "'\\''") + "' | grep free | awk '{print $1}'";

        String[] cmds = {shellCmd, "-c", cmd};

        scale = 1024;

        p = rt.exec(cmds);
      } else if (strOS.equalsIgnoreCase("AIX")) {
        // AIX df -k gives the free kilobytes in the third column ("Free").
        String cmd = "/usr/bin/df -k '" + path.replace("'", "'\\''") + "' | grep % | awk '{print $3}'";

        String[] cmds = {shellCmd, "-c", cmd};

        scale = 1024;

        p = rt.exec(cmds);
      } else {

        if (strOS.equalsIgnoreCase("Windows 2000")) {
          fieldNum = 3;
        }
        
        // Double quotes keep a path with spaces as one argument to dir; a side already quoted is
        // left alone.
        if (!path.startsWith("\"")) {
          path = "\""+ path;
        }
        if (!path.endsWith("\"")) {
          path = path +"\"";
        }

        String cmd = "dir " + path;
	
        String[] cmds = {shellCmd, "/c", cmd};

        p = rt.exec(cmds);
      } 

      InputStream inStream=p.getInputStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
     
      String s;
      while ((s=reader.readLine()) != null)
      {
        strDiskSpace = s;
      }

      if (strDiskSpace == null)
      {
        return -1;
      }
      
      // Keeps the fieldNum-th space-separated token, or the last one present if the line has
      // fewer.
      StringTokenizer sToken = new StringTokenizer(strDiskSpace.trim(), " ");
       for (int i = 0; i < fieldNum; i++)
       {
        if (sToken.hasMoreTokens())
        {
          strDiskSpace = sToken.nextToken();
        }
      }

      p.destroy();

     // Commas are dropped before parsing, so 1,234,567 becomes 1234567; on a df branch 123456 KB
     // gives 123456 * 1024 = 126418944 bytes. A non-numeric token makes parseLong throw, and the
     // method returns -1.
     sToken = new StringTokenizer(strDiskSpace, ",");
     freeSpace = new StringBuffer();

      while (sToken.hasMoreTokens())
      {
	      freeSpace.append(sToken.nextToken());
      }

      return Long.parseLong(freeSpace.toString()) * scale;
    } catch (Exception e) {
      return -1;
    }
  }

  static public String getShellCommand()
  {
    if (shellCmd != null)
    {
      return shellCmd;
    }

    String osName = System.getProperty("os.name");

    if (osName.equalsIgnoreCase("Windows NT"))
    {
      shellCmd = "cmd.exe";
    } else if (osName.equalsIgnoreCase("Windows 98"))
    {
      // need to get env from command.com on 98.
      shellCmd = "command.com";
    } else if (osName.equalsIgnoreCase("Windows 95"))
    {
      // need to get env from command.com on 95.
      shellCmd = "command.com";
    } else if (osName.equalsIgnoreCase("Windows 2000"))
    {
      shellCmd = "cmd.exe";
    } else if (osName.equalsIgnoreCase("HP-UX"))
    {
      shellCmd = "/bin/sh";
    } else if (osName.equalsIgnoreCase("Solaris") || 
		osName.equalsIgnoreCase("SunOS") || osName.equalsIgnoreCase("Linux"))
    {
      shellCmd = "/bin/sh";
    } else if (osName.equalsIgnoreCase("AIX"))
    {
      shellCmd = "/bin/sh";
    } else
    {
      shellCmd = "???";
    }

    return shellCmd;
  }

  public static String getTempDirectory()
  {
    return tmpDir;
  }

  /**
   * Requires strictly more free bytes than spaceReq, so a -1 from a failed lookup counts as not
   * enough for any request of zero or more.
   */
  public static boolean hasAvailableDiskSpace(String path, long spaceReq)
  {
    long freeSpace = getFreeDiskSpace(path);
    return (freeSpace > spaceReq);
  }

  public static void main(String[]args)
  {
	String path;
	if(args.length==1)
	{
	    path=args[0];
	}
	else
	{
	    path=System.getProperty("user.home");
	}
	
	long diskSpace=getFreeDiskSpace(path);
	System.out.println("Free diskSpace: "+diskSpace);
  }
}
