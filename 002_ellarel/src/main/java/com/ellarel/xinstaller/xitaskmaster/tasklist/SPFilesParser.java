/*
 * Sorts a service-pack file list into software files, data files and excluded files, can narrow
 * those lists to the files that differ from a released tree, and writes the results as sectioned
 * log files. The constructor does all the reading: it stores the list location, list name and
 * released-branch path, fills rtfDirs, then runs findRTFFileSet when the product global is
 * "castanet" and findFileSet otherwise. findDifferences is optional; once called it sets
 * foundDiff, and from then on the getters and the install logs give the changed lists instead of
 * the full ones. Each log method appends its own section, and writeLogFile empties the output file
 * first and then writes all five sections in a fixed order.
 */
package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.StringTokenizer;
import java.util.Vector;

public class SPFilesParser 
{
   /**
    * Filetype selectors passed to compareFiles; they decide whether an unchanged file is recorded
    * in sameSoftwareFiles (SOFTWARE) or sameDataFiles (DATA).
    */
   int SOFTWARE=1;
   int DATA=2;
   /**
    * Equals the length of "rtf/", so cutting at the match index plus OFFSET starts just after the
    * slash: in "/x/rtf/bin/nt/a.exe" the match is at 3, and the cut at 7 gives "bin/nt/a.exe".
    */
   int OFFSET=4;    //offset is 4 characters past rtf to extract relative path
   /**
    * List file read by both parsers, built from spFileLoc and spFileList in the constructor.
    */
   File fileset;    //The set of SP files
   /**
    * Paths kept out of the install, plus a marker line placed before each path that does not exist
    * under sourcedir.
    */
   private Vector excluded = new Vector(); 
   private Vector dataInstall = new Vector();  //Data files to be installed
   private Vector softwareInstall = new Vector(); //Software files to be installed
   /**
    * Filled only by findDifferences; until then they stay empty and are ignored, because foundDiff
    * is false.
    */
   private Vector changedDataFiles = new Vector();  
   private Vector changedSoftwareFiles = new Vector(); 
   /**
    * Files that cmp found identical to the released copy, split by the filetype passed to
    * compareFiles.
    */
   private Vector sameSoftwareFiles = new Vector(); 
   private Vector sameDataFiles = new Vector(); 
   /**
    * Paths whose copy is missing in sourcedir or in the released branch when compared.
    */
   private Vector filesNotFound = new Vector(); 
   private String spFileList;
   private String spFileLoc;
   private String spReleasedBranch;
   /**
    * Read from the globals once, when the object is built, before the constructor body runs; it
    * chooses the parser there and the list returned by getFilesAreTheSame.
    */
   private String product = Globals.get("product");
   /**
    * Set only by findDifferences; it switches the getters and install logs from the full lists to
    * the changed lists.
    */
   private boolean foundDiff;
   /**
    * Filled in the constructor before either parser runs, since both test a path's first segment
    * against it; lookups are exact and case-sensitive.
    */
   private HashSet rtfDirs = new HashSet();

/*********************************************************************************
************************************ methods *********************************
**********************************************************************************/

//Constructor that checks that service pack files exist

   SPFilesParser(String sploc,String splist,String branch)
   {
      spFileList=splist; 
      spFileLoc = sploc;
      spReleasedBranch = branch;
      foundDiff = false;
      // Only the path is built here; the file is opened by the parser, which reports through
      // Log.reportFatal if it cannot be read.
      fileset = new File(spFileLoc+File.separator+spFileList);

      //top-level RTF directories whose files may be installed
      rtfDirs.add("base");
      rtfDirs.add("cadence");
      rtfDirs.add("chipviewer");
      rtfDirs.add("coregen");
      rtfDirs.add("data");
      rtfDirs.add("doc");
      rtfDirs.add("DocTools");
      rtfDirs.add("epld");
      rtfDirs.add("fndtn");
      rtfDirs.add("helfndtn");
      rtfDirs.add("help");
      rtfDirs.add("lmg");
      rtfDirs.add("lpm");
      rtfDirs.add("mentor");
      rtfDirs.add("metamor");
      rtfDirs.add("msg");
      rtfDirs.add("olh");
      rtfDirs.add("samples");
      rtfDirs.add("spartan");
      rtfDirs.add("spartan2");
      rtfDirs.add("spartanxl");
      rtfDirs.add("synopsys");
      rtfDirs.add("userware");
      rtfDirs.add("verilog");
      rtfDirs.add("vhdl");
      rtfDirs.add("viewlog");
      rtfDirs.add("virtex");
      rtfDirs.add("virtexe");
      rtfDirs.add("xabel");
      rtfDirs.add("xc3000");
      rtfDirs.add("xc3000a");
      rtfDirs.add("xc3000l");
      rtfDirs.add("xc3100");
      rtfDirs.add("xc3100a");
      rtfDirs.add("xc3100l");
      rtfDirs.add("xc4000");
      rtfDirs.add("xc4000e");
      rtfDirs.add("xc4000ex");
      rtfDirs.add("xc4000h");
      rtfDirs.add("xc4000l");
      rtfDirs.add("xc4000xl");
      rtfDirs.add("xc4000xla");
      rtfDirs.add("xc4000xv");
      rtfDirs.add("xc4500e");
      rtfDirs.add("xc5200");
      rtfDirs.add("xc9000");
      rtfDirs.add("xc9500");
      rtfDirs.add("xc9500xl");
      rtfDirs.add("xc9500xv");
      rtfDirs.add("xcv000");
      rtfDirs.add("ellarel");
      rtfDirs.add("xilinxun");

      //determine which one it is that we are parsing and send the file to the correct parser.
      if (product.equals("castanet"))
      {
         findRTFFileSet();
      }
      else
      {
         findFileSet();
      }
   }

   /*****************************************************************************************
   ************************************ compareFiles ****************************************
   *****************************************************************************************/
    
   public Vector compareFiles(Vector files,int filetype)
   {
      // Checks each listed relative path against sourcedir and spReleasedBranch with cmp -s and
      // returns the paths that differ; identical ones go to the same-file vector for filetype. For
      // example, with filetype DATA a file whose two copies match is added to sameDataFiles and
      // left out of the result.
      String line;
      Vector changedFiles = new Vector();
      Enumeration list = files.elements();

      while (list.hasMoreElements())
      {
         line = (String)list.nextElement();
         // Paths are trimmed for the file system, but the untrimmed line is what gets recorded in
         // the result and in the other vectors.
         String  newfile = Globals.get("sourcedir")+File.separator+line.trim();
         String  oldfile = spReleasedBranch +File.separator+line.trim();
         String command = "cmp -s "+newfile+" "+oldfile;
         File fileOld = new File(oldfile); 
         File fileNew= new File(newfile); 

         // Both copies must exist; otherwise the path is recorded as not found without comparing,
         // and it appears in neither the result nor the same-file vectors.
         if (fileOld.exists() && fileNew.exists())
         {
            try {
               Process cmd = Runtime.getRuntime().exec(command);
               // Waits for cmp so exitValue can be read; cmp -s prints nothing and reports only
               // through its exit status: 0 identical, 1 different, above 1 trouble.
               cmd.waitFor();
               int returnValue = cmd.exitValue();
               if (returnValue==1)
               {
                  changedFiles.add(line); 
               }
               else if (returnValue >1)
               {
                  Log.log("Error comparing file. "+line);
               }
               else
               {
                  if (filetype==SOFTWARE)  sameSoftwareFiles.add(line); 
                  else if (filetype==DATA)  sameDataFiles.add(line); 
               }
            } catch (Exception e)
            {
               // An exec or interrupt failure is reported and the loop goes on with the next path,
               // leaving this one unclassified.
               Log.reportError("error comparing file with released file:"+e); 
            }
         }
         else
         {
            filesNotFound.add(line);
            Log.log("Released file doesn't exist. "+oldfile);
         }
      }
      return changedFiles;
   }


/*************************************************************************************
********************************** dataInstallLog *************************************
*************************************************************************************/

   public void dataInstallLog(File logfile)
   {
      // Writes a heading followed by the changed data files if findDifferences ran, otherwise by
      // all data files.
      try
      {
         // Opens in append mode when the file exists, so successive section writers stack up in
         // one file; a new file is created by FileWriter itself, which is why canWrite is checked
         // only afterwards.
         FileWriter out = new FileWriter(logfile.getPath(),logfile.exists());
         if (logfile.canWrite())
         {
          out.write("#########################################################################\n");
          out.write("# Data install includes the following files.\n");
          out.write("#########################################################################\n");
          if (foundDiff)
          {
            writeVector(out,changedDataFiles);
          }
          else writeVector(out,dataInstall);
         }
         else Log.log("Unable to write to log file, "+logfile.getPath());
         // Closed on both branches so this section's text reaches the file before the next section
         // writer opens its own writer.
         out.close();
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+logfile.getPath());
       }
 
   }

/*************************************************************************************
********************************** dataInstallLog *************************************
*************************************************************************************/

   public void dataInstallLog(String outputlogfile)
   {
      // Resolves the name inside spFileLoc, so the log sits next to the list file.
      String outputfile  = spFileLoc+File.separator+outputlogfile;
      try
      {
         File logfile = new File(outputfile);
         //open the file
         if (logfile.exists()) 
         {
            // Deleting and recreating empties an old log, so the File overload, which appends,
            // writes this section into an empty file instead of after earlier content.
            logfile.delete();  
            logfile.createNewFile();
         }
         dataInstallLog(logfile);
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+outputfile);
       }
     
 
   }

/*************************************************************************************
********************************** excludedFilesLog *************************************
*************************************************************************************/

   public void excludedFilesLog(File logfile)
   {
      try
      {
       // Same append-then-check pattern as the install logs; excluded includes the does-not-exist
       // marker lines, so each missing path follows its marker.
       FileWriter out = new FileWriter(logfile.getPath(),logfile.exists());
       if (logfile.canWrite())
       {
          out.write("#########################################################################\n");
          out.write("# The following files were excluded for the install.\n");
          out.write("#########################################################################\n");
          writeVector(out,excluded);
       }
       else Log.log("Unable to write to log file, "+logfile.getPath());
       out.close();
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+logfile.getPath());
       }
  }

/*************************************************************************************
********************************** filesAreTheSameLog *************************************
*************************************************************************************/

   public void filesAreTheSameLog(File logfile)
   {
      try
      {
         // Both vectors stay empty unless findDifferences ran, so without it only the headings are
         // written.
         FileWriter out = new FileWriter(logfile.getPath(),logfile.exists());
         if (logfile.canWrite())
         {
          out.write("#########################################################################\n");
          out.write("# The following files have not changed since the last major release.\n");
          out.write("#########################################################################\n");
          out.write("# The following files have not changed in the software files.\n");
          out.write("#########################################################################\n");
          writeVector(out,sameSoftwareFiles);
          out.write("#########################################################################\n");
          out.write("# The following files have not changed in the data files.\n");
          out.write("#########################################################################\n");
          writeVector(out,sameDataFiles);
         }
         else Log.log("Unable to write to log file, "+logfile.getPath());
         out.close();
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+logfile.getPath());
       }
   }

/*************************************************************************************
********************************** filesNotFoundLog *************************************
*************************************************************************************/

   public void filesNotFoundLog(File logfile)
   {
      try
      {
         // filesNotFound is filled only by compareFiles, so this section lists paths only after
         // findDifferences.
         FileWriter out = new FileWriter(logfile.getPath(),logfile.exists());
         if (logfile.canWrite())
         {
          out.write("#########################################################################\n");
          out.write("# The following files were not found in the RTF.\n");
          out.write("#########################################################################\n");
          writeVector(out,filesNotFound);
         }
         else Log.log("Unable to write to log file, "+logfile.getPath());
         out.close();
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+logfile.getPath());
       }
   }

/*************************************************************************************
********************************** findDifferences **********************************
*************************************************************************************/

   public void findDifferences()
   {
      // Set before comparing, so even an empty comparison result replaces the full lists in the
      // getters and install logs.
      foundDiff = true;
      Log.log("Comparing files with "+spReleasedBranch);
      // Each call runs cmp again and adds to the same-file and not-found vectors without clearing
      // them, so repeated calls duplicate entries there while the changed lists are replaced.
      changedSoftwareFiles = compareFiles(softwareInstall,SOFTWARE); 
      changedDataFiles = compareFiles(dataInstall,DATA); 
   }


/*************************************************************************************
********************************** findFileSet ***************************************
*************************************************************************************/

   public void findFileSet()
   {
      // Reads the list line by line and puts each existing file under sourcedir into
      // softwareInstall, dataInstall or excluded by its first two or three path segments and its
      // extension; the platform global decides which bin and help subtrees are kept.
      try
      {
         BufferedReader in = new BufferedReader(new FileReader(fileset));
         String relName;
         String s;
         // Primed before the loop and read again at its end, so the loop stops at end of input; a
         // blank line gives an empty relName, which names no file and lands in excluded.
         s=in.readLine(); 
         while (s!=null)
         {
            // Takes the first "rtf/" in the line, so the cut falls after the rtf directory.
            int x = s.indexOf("rtf/");  //get the relative path name in the input file
            // The match includes the slash, so the cut never passes the end of the line.
            if (x>-1) relName=s.substring(x+OFFSET);
            else relName=s.trim();
            String path = Globals.get("sourcedir") + File.separator+relName;
            File f = new File(path);

            // Only regular files are classified; a directory or a missing path is listed as not
            // existing.
            if (f.isFile())
            {
               StringTokenizer st = new StringTokenizer(relName,"/");
               String fname1 ="";
               String fname2 = "";
               // A one-segment path has no second token, so fname2 is set to "none" rather than
               // left empty.
               fname1= st.nextToken();
               if (st.hasMoreTokens()) fname2=st.nextToken();
               else fname2="none";


            //look for bin and help as they are send down based on the platform
               if (fname1.equals("bin") || fname1.equals("help"))
               {
                  // Ignore-case match against the platform global: with platform "nt",
                  // "bin/nt/a.exe" is installed and "bin/other/a.exe" is excluded.
                  if (fname2.compareToIgnoreCase(Globals.get("platform"))==0)
                     softwareInstall.add(relName);
                  else excluded.add(relName);
                }

            //look for all files for the given platform and category name defined
            //in the rtfDirs set.
                else if ( rtfDirs.contains(fname1))
                {
                   // A path counts as data when its first segment is data or its second is, as in
                   // "virtex/data/x.grd"; inside this branch the extension decides data versus
                   // software install.
                   if (fname2.equals("data") || fname1.equals("data"))
                   {
                      // Extensions are matched case-sensitively with endsWith, so "X.ACD" falls
                      // through every test to the software branch.
                      if (relName.endsWith(".acd"))// special extension for datafiles.
                      {
                         // The third segment is taken, which is the file name only for paths like
                         // "virtex/data/pkginfo.acd"; "data/x.acd" has none, so "none" is used and
                         // the file goes to software, while a hyphen, as in "virtex/data/a-b.acd",
                         // makes it data.
                         String fname=(st.hasMoreTokens()) ? st.nextToken():"none";
                         if (fname.compareToIgnoreCase("dydata.acd")==0 || 
                         fname.compareToIgnoreCase("pkginfo.acd")==0 ||
                         fname.compareToIgnoreCase("bsdata.acd")==0 || fname.indexOf('-') >-1) 
                            dataInstall.add(relName);
                         else softwareInstall.add(relName);
                      }
                      else if (relName.endsWith(".def"))
                      {
                         // Only isp9500.def as the third segment is data; every other .def file,
                         // including one at another depth, is software.
                         String fname= (st.hasMoreTokens()) ? st.nextToken():"none";
                         if (fname.equals("isp9500.def"))
                         {
                            dataInstall.add(relName);
                         }
                         else softwareInstall.add(relName);
                      }
                      else if (relName.endsWith(".axy") || relName.endsWith(".bfd") ||
                relName.endsWith(".bsd") || relName.endsWith(".bxd") 
                || relName.endsWith(".grd") || relName.endsWith(".grf") || relName.endsWith(".nph") ||
                relName.endsWith(".pkg") || relName.endsWith(".spd"))
                         dataInstall.add(relName);
              
                      else if (relName.endsWith(".grc")) 
                         excluded.add(relName);
                      else 
                         softwareInstall.add(relName);
                   }
               //Exclude special files for windows and unix
                   else if (fname2.equals("bin"))
                   {
                      // With bin as the second segment the third names the platform:
                      // "virtex/bin/nt/a.dll" is installed only when the platform global matches
                      // nt ignoring case.
                      String p = Globals.get("platform");
                      String file;
                      if (st.hasMoreTokens())
                         file = st.nextToken();
                      else // shouldn't get this. error in file name
                      { 
                         // With no third segment the placeholder "error" is compared with the
                         // platform instead.
                         file = "error";
                         Log.log("Error in input file, bin/platform not defined.");
                      }
                      if (file.compareToIgnoreCase(p)==0)  softwareInstall.add(relName);
                      else
                         excluded.add(relName);
                   }
                   else if (fname2.equals("libraries") && fname1.equals("synopsys"))
                   {
                      // Exact, case-sensitive comparison with "nt", unlike the ignore-case
                      // platform checks above; synopsys/libraries files are installed for every
                      // other platform value.
                      if (!Globals.get("platform").equals("nt"))
                         softwareInstall.add(relName);
                       else
                          excluded.add(relName);
                    }
               // exclude help files.
                   else if (fname1.equals("help"))  excluded.add(relName);
                   else softwareInstall.add(relName);
                }
                else excluded.add(relName);
            }
            else
            {
               // The marker precedes the path so the excluded log shows which entries are missing
               // rather than filtered out.
               excluded.add("****************** File does not exist ******************");
               excluded.add(relName);
            }
         s=in.readLine(); 
         }
      }
      catch (IOException e)
      {
         // Lines read before the failure stay classified; what happens next depends on
         // Log.reportFatal.
         Log.reportFatal("couldn't read file "+fileset);
      }
   }

/**************************************************************************************
******************************** findRTFFileSet **************************************
**************************************************************************************/

/***************************************************************************************
 * This will take the input file that is a list of files in the RTF and find all the   *
 * relative paths of those files, check existence and then find the files that need to *
 * be installed and those to be excluded.                                              *
 * @param  no parameter are used in this method.                                       *
 * @return no value is returned, the variables are assigned for use later by other     *
 * method calls.                                                                       *
***************************************************************************************/

  public void findRTFFileSet()
   {
      // Unlike findFileSet only the first segment matters: any file under an rtfDirs entry or
      // under bin goes to softwareInstall with no platform or data filtering, and this method
      // never adds to dataInstall.
      try
      {
         BufferedReader in = new BufferedReader(new FileReader(fileset));
         String s;
         s=in.readLine(); 
         String relName;

         while (s!=null)
         {
            int x = s.indexOf("rtf/");  //get the relative path name in the input file
            if (x>-1) relName=s.substring(x+OFFSET);
            else relName=s.trim();
            String path = Globals.get("sourcedir") + File.separator+relName;
            File f = new File(path);

            if (f.isFile())
            {
               StringTokenizer st = new StringTokenizer(relName,"/");
               String fname1 ="";
               fname1= st.nextToken();

               // For example "bin/nt/a.exe" and "virtex/data/x.grd" both go to software, while
               // "other/a.txt" is excluded.
               if ( rtfDirs.contains(fname1) || (fname1.equals("bin")) )
               {
                  softwareInstall.add(relName);
               }
               else 
               {
                  excluded.add(relName);
               }
            }
            else
            {
               excluded.add("****************** File does not exist ******************");
               excluded.add(relName);
            }
            s=in.readLine(); 
         }
      }
      catch (IOException e)
      {
         Log.reportFatal("couldn't read file "+fileset);
      }
 
   }

/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public Vector getDataFiles()
   {
      // Returns the internal vector itself, not a copy, so changes by the caller show up in later
      // logs.
      if (foundDiff)  return changedDataFiles;
      else return dataInstall; 
   }

/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public Vector getExcludedFiles()
   {
      return excluded; 
   }

/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public Vector getFilesAreTheSame()
   {
      Vector same=new Vector();
      // The two service-pack products get the software list and srvcpack_data gets the data list,
      // both the internal vectors; any other product gets a new empty vector.
      if (product.equals("srvcpack") || product.equals("foundation_srvcpack")) same = sameSoftwareFiles;
      else if (product.equals("srvcpack_data"))  same = sameDataFiles;
      return same;
   }


/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public String getSPFileList()
   {
      return spFileList; 
   }

/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public String getSPFileLoc()
   {
      return spFileLoc; 
   }

/*********************************************************************************************
******************************** getter methods ***********************************************
**********************************************************************************************/

   public Vector getSoftwareFiles()
   {
      // Same switch as getDataFiles: changed files after findDifferences, all software files
      // before.
      if (foundDiff)  return changedSoftwareFiles;
      else return softwareInstall; 
   }

/*************************************************************************************
********************************** softwareInstallLog *************************************
*************************************************************************************/

   public void softwareInstallLog(File logfile)
   {
      try
      {
         // Same append-then-check pattern as dataInstallLog; the section lists the changed files
         // after findDifferences and the full list otherwise.
         FileWriter out = new FileWriter(logfile.getPath(),logfile.exists());
         if (logfile.canWrite())
         {
            out.write("#########################################################################\n");
            out.write("# Software install includes the following files.\n");
            out.write("#########################################################################\n");
            if (foundDiff)
            {
              writeVector(out,changedSoftwareFiles);
            }
            else writeVector(out,softwareInstall);
          }
          else Log.log("Unable to write to log file, "+logfile.getPath());
          out.close();
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+logfile.getPath());
       }
   }

/*************************************************************************************
********************************** softwareInstallLog *************************************
*************************************************************************************/

   public void softwareInstallLog(String outputlogfile)
   {
      // Empties any older log of this name in spFileLoc before writing the software section alone.
      String outputfile  = spFileLoc+File.separator+outputlogfile;
      try
      {
       File logfile = new File(outputfile);
       //open the file
       if (logfile.exists())
       {
          logfile.delete();
          logfile.createNewFile();
       }
       softwareInstallLog(logfile);
       }
       catch (IOException e)
       {
          Log.reportFatal("couldn't write file "+outputfile);
       }
   }

/*************************************************************************************
********************************** writeLogFile **************************************
*************************************************************************************/

/**************************************************************************************
This will write the stats about the Service Pack that has been run into the given file.
All the information is written into the same file in one
big list that is readable enough from the file.
**************************************************************************************/

  public void writeLogFile(String outputlogfile)
  {

     // All sections go into one file inside spFileLoc, which is emptied first if it already
     // exists.
     String outputfile  = spFileLoc+File.separator+outputlogfile;
     try
     {
      File logfile = new File(outputfile);
      //open the file
      if (logfile.exists()) 
      {
         logfile.delete();  
         logfile.createNewFile();
      }
      OutputStreamWriter out = new FileWriter(outputfile,logfile.exists());
      // Each section writer opens and closes its own appending writer, so the file holds software,
      // data, excluded, unchanged and not-found sections in this call order.
      softwareInstallLog(logfile);
      dataInstallLog(logfile);
      excludedFilesLog(logfile);
      filesAreTheSameLog(logfile);
      filesNotFoundLog(logfile);
      out.close();
      }
      catch (IOException e)
      {
         Log.reportFatal("couldn't write file "+outputfile);
      }
   }

/**************************************************************************************************
****************************************** writeVector *******************************************
**************************************************************************************************/

  public void writeVector(FileWriter file, Vector vec)
  {
     // Writes one element per line and leaves closing the writer to the caller; an empty vector
     // writes nothing, leaving just the caller's heading, and every element must be a String for
     // the cast to succeed.
     try
     {
        String line;
        Enumeration list = vec.elements();
        while (list.hasMoreElements())
        {
           line = (String)list.nextElement();
           file.write(line + "\n");
        }
     } catch (IOException e)
     {
        Log.reportFatal("Error writing log file.");
     }
  }

}
