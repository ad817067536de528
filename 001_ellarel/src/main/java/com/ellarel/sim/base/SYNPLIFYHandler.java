/*
 * Runs a black-box core through Synplify synthesis and reports whether it succeeded. implement
 * first maps the target family to a Synplify technology and unisim library, then picks a temporary
 * working directory and writes a .prj batch script there. The script lists the library file, the
 * core's primary files and a generated wrapper; implement then launches Synplify in batch mode and
 * shows its output. The inherited fields bbs, family, tmpDirName and mainTmpDir are set inside
 * implement and read by the helper calls, so implement must assign them before calling those
 * helpers. Unless debugging, the temporary directory and Synplify's side files are removed at the
 * end.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.io.WinRegistry;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * The SYNPLIFYHandler class is used to carry out cores' implementation with the 
 * SYNPLIFY tool. The core implementation files are uniquely decided by the 
 * Project Path property or its alternative. The TMP working directory is 
 * created automatically and deleted at the end of the implementation unless
 * debugging.
 */

public class SYNPLIFYHandler extends SynthesisToolHandler implements BlackBoxHandlerSpec
{
  /**
   * Prefix for every message key in this class; each MessageManager call appends a suffix such as
   * "InputFileFormat" or "bbs_synplify_synthesis_00".
   */
  public static final String mikp      = "message.sim.base.SYNPLIFYHandler.";
  private String             synplifyTechnology;
  private String             synplifyUnisim;

  /**
   * Returns false when the family is unsupported, when the core has no primary files or when the
   * first file is neither VHDL nor Verilog, and in all three cases the run stops before Synplify
   * is launched. An exception while writing files or running the tool is turned into a
   * RuntimeException. Otherwise the result is true unless Synplify exits with a nonzero code.
   */
  public boolean implement(BlackBoxSimSpec blackBoxSim, String targetFamily)
  {
    // Update the debug flag for the synthesis tool
    updateDebugFlag();
        
    // First check the environment setup to determine if the synthesis is to be skipped.
    bbs = (BlackBoxSim) blackBoxSim;
    // Boolean.valueOf yields true only for "true" in any case, so a set property such as "yes"
    // turns skipping off even when the inherited skipSynthesis flag is true.
    String encoreskip = (String)bbs.getEncoreProperty("Encore.Runtime.SkipSynthesis");
    boolean encoreSkipSynthesis = skipSynthesis;
    // If the EncoreProperty is set then we use this value to determine the skipping of
    // synthesis.
    if (null != encoreskip) {
      encoreSkipSynthesis = Boolean.valueOf(encoreskip).booleanValue();
    }
        
    // Stays true only when this run creates the main temp directory itself; the flag is handed to
    // removeTempDir during cleanup.
    boolean cleanMainTmpDir=true;


    // Must be assigned before setSynplifyArchitectureInfo, which reads this field.
    family = targetFamily;

    // set the target information for SYNPLIFY
    if (setSynplifyArchitectureInfo() != true)
      return false;

    // get the project path 
    String projDir;
    try {
      // A missing, empty or unreadable project path falls back to the current directory, so
      // projDir always ends with a separator, for example "./".
      projDir = (String)bbs.getEncoreProperty("Encore.Project.Path");
    } catch (Exception e) {
      projDir = null;
    }
    if (projDir != null && !projDir.equals(""))    
      projDir = new StringBuffer().append(projDir)
        .append(File.separator).toString();
    else
      projDir = new StringBuffer().append(".")
        .append(File.separator).toString();
    // Get the temporary directory, create unique temp dir if needed
    try {
      // With no TmpDir property the default is the project path plus "_tmp_", for example "/work/"
      // gives "/work/_tmp_".
      mainTmpDirName = (String)bbs.getEncoreProperty("Encore.Project.TmpDir");
      if (mainTmpDirName == null) {
        mainTmpDirName = new StringBuffer().append(projDir).append("_tmp_")
          .toString();
      }
      
      mainTmpDir = new File(mainTmpDirName);                        
      boolean unique = true;
      // Only a plain file in the way triggers the search: with "/work/_tmp_" being a file, the
      // loop tries "/work/_tmp_0", "/work/_tmp_1" and so on, stopping at the first name that does
      // not exist or is already a directory.
      if (mainTmpDir.exists() && !mainTmpDir.isDirectory()) {
          unique = false;
          int count= 0;
          while (!(unique || mainTmpDir.isDirectory())) {
            mainTmpDir = new File(new StringBuffer().append(mainTmpDirName)
                                  .append(count)
                                  .toString());
            unique = !mainTmpDir.exists(); 
            count ++;
          }
      }
      
      // An existing directory is reused and marked as not created here.
      if (!mainTmpDir.exists()) {
        mainTmpDir.mkdir();
      } else {
        cleanMainTmpDir=false;
      }
      
      // Every source path written to the project file is built from this absolute path, with
      // backslashes turned into forward slashes.
      tmpDirName = new StringBuffer()
        .append(mainTmpDir.getAbsolutePath())
        .append(File.separator)
        .append("_bbs")
        .toString();


      tmpDir = new File(tmpDirName);
      tmpDir.mkdir();

      File bbsProj = new File(tmpDir, new StringBuffer()
                                      .append(bbs.getBlackBoxCompName())
                                      .append(".prj")
                                      .toString());
    
      // The library array may be null or shorter than the file list; libraryLen bounds every index
      // into it.
      int libraryLen = 0;
      String libraries[] = bbs.getBlackBoxLogicalLibraries();
      if (libraries != null)
        libraryLen = libraries.length;

      String blackBoxPrimaryFiles[] = bbs.getBlackBoxPrimaryFiles();
      if (blackBoxPrimaryFiles.length < 1)
        return false;

      String fileFormat, libFormat;

      // Only the first primary file decides the language for all add_file lines and for the
      // wrapper. "vhd" is tested first, and any name ending in "v", such as "core.v", counts as
      // Verilog.
      if (blackBoxPrimaryFiles[0].toLowerCase().endsWith("vhd"))  {
          libFormat = "vhd";
          fileFormat  = "VHDL";
      } else if (blackBoxPrimaryFiles[0].toLowerCase().endsWith("v"))    {
          libFormat  = "v";
          fileFormat = "Verilog";
      } else    {
        MessageManager.displayMessage(mikp+"InputFileFormat", 1, "Only VHDL and Verilog are supported!", null);
        return false;
      }
    
      FileWriter bbsProjOut = new FileWriter(bbsProj);    
      // write the technology info for SYNPLIFY
      bbsProjOut.write(new StringBuffer()
                       .append("set_option -technology ")
                       .append(synplifyTechnology)
                       .append("\n")
                       .toString());
                                                   
      // write out unisim library file information
      bbsProjOut.write(new StringBuffer()
                       .append("add_file -")
                       .append(fileFormat)
                       .append(" -lib ")
                       .append("unisim")    
                       .append(" ")
                       .append(synplifyUnisim)
                       .append(".")
                       .append(libFormat)
                       .append("\n")
                       .toString());
          
      for (int i=0; i < blackBoxPrimaryFiles.length; i++) {    
        if (null != blackBoxPrimaryFiles[i]) {
          // A file gets a -lib option only when a non-empty library exists at the same index, and
          // its path then includes that library as a subdirectory. For example, libraries {"work"}
          // with files {"a.vhd","b.vhd"} gives "-lib work .../_bbs/work/a.vhd" and a plain
          // ".../_bbs/b.vhd".
          if (i < libraryLen &&  (libraries[i] != null && !libraries[i].equals(""))) {
            bbsProjOut.write(new StringBuffer()
                             .append("add_file -")
                             .append(fileFormat)
                             .append(" -lib ")
                             .append(libraries[i])    
                             .append(" ")
                             .append(tmpDirName.replace('\\','/'))
                             .append("/")
                             .append(libraries[i]) 
                             .append("/")
                             .append((new File(blackBoxPrimaryFiles[i])).getPath())
                             .append("\n")
                             .toString());
          } else    {
            bbsProjOut.write(new StringBuffer()
                             .append("add_file -")
                             .append(fileFormat)
                             .append(" ")
                             .append(tmpDirName.replace('\\','/'))
                             .append("/")
                             .append((new File(blackBoxPrimaryFiles[i])).getPath())
                             .append("\n")
                             .toString());
          }
        }
      }
            
      // The wrapper is added last under the library of the final primary file, or with no -lib
      // option when libraries has no entry for that file.
      bbsProjOut.write(new StringBuffer()
                           .append("add_file -")
                           .append(fileFormat)
                           .append(libraryLen >= blackBoxPrimaryFiles.length
                                   ? " -lib " + libraries[blackBoxPrimaryFiles.length-1] : "")
                           .append(" ")
                           .append(tmpDirName.replace('\\','/'))
                           .append("/")
                           .append(bbs.getBlackBoxCompName())
                           .append(".")
                           .append(libFormat)
                           .append("\n")
                           .toString());
                
      // Always enable the ellarel_m1 option.
      bbsProjOut.write("set_option -ellarel_m1 true \n");
            
      // Get and write out user specified synplify options
      String[] blackBoxGeneratorOptions = bbs.getBlackBoxGeneratorOptions();
      // User options are copied verbatim, one per line, and null entries are skipped.
      if (blackBoxGeneratorOptions != null) {
        for (int i=0; i<blackBoxGeneratorOptions.length; i++)
          if (blackBoxGeneratorOptions[i] != null)
            bbsProjOut.write(new StringBuffer()
                             .append(blackBoxGeneratorOptions[i])
                             .append("\n")
                             .toString());
      }
            
      // The netlist is written into the project directory, not the temp directory; the later
      // cleanup there deletes only the six listed side-file extensions, so the .edn file is kept.
      bbsProjOut.write(new StringBuffer()
                       .append("project -result_file ")
                       .append(projDir.replace('\\','/'))
                       .append(bbs.getBlackBoxCompName())
                       .append(".edn")
                       .append("\n")
                       .toString());
            
      bbsProjOut.write("set_option -disable_io_insertion true \n");
            
      bbsProjOut.write("project -run \n");
      bbsProjOut.write("exit \n");
      // The script must be complete on disk before Synplify reads it; the source copies and
      // wrapper are written next into the same temp directory.
      bbsProjOut.close();

      // create files needed for this tool to do the synthesis
      copySourceFiles();
      
      if (libFormat.equals("vhd")) {
        createVHDLWrapper();
      } else {
        createVerilogWrapper();
      }

    } catch (Exception e) {
      MessageManager.displayMessage(mikp+"bbs_synplify_IO", 1, "IO error when creating files for Synplify synthesis!", null);
      if (debug) {
        e.printStackTrace();
        System.out.println(e.getMessage());
      }
      throw new RuntimeException(e.getMessage());
    }
    
    
    boolean synplifyResult = true;
    Process status = null;
    try {
      // A "Synplify" system property overrides the platform lookup in getSynplify.
      String Synplify = System.getProperty("Synplify");
      if (Synplify == null)
         Synplify = getSynplify();
      if (Synplify == null)
        throw new Exception("Synplify can not be located!");
      
      
      // This joined string is only printed in debug mode; the exec call below passes the program
      // and the script path as separate array elements, so a path containing spaces stays one
      // argument.
      String command = new StringBuffer()
        .append(Synplify)
        .append(" -batch ")
        .append(tmpDirName)
        .append(System.getProperty("file.separator"))
        .append(bbs.getBlackBoxCompName())
        .append(".prj")
        .toString();
      
      // When skipped, the project files have still been written and cleanup still runs, and the
      // result stays true.
      if (encoreSkipSynthesis) {
        MessageManager.displayMessage(mikp+"skip_synthesis_msg", 2, "Core synthesis skipped");
      }
      else {
        if (debug) {
          System.out.println(new StringBuffer().append("Using ")
                             .append(Synplify)
                             .append(" for synthesis").toString()); 
          System.out.println(command);
        }
        status = Runtime.getRuntime().exec(new String[] {Synplify, "-batch",
          new StringBuffer().append(tmpDirName)
            .append(System.getProperty("file.separator"))
            .append(bbs.getBlackBoxCompName())
            .append(".prj").toString()});
        
        // Standard output is read to its end before standard error is read; both are kept in
        // buffers for the messages shown after the exit code is known.
        BufferedReader out = new BufferedReader(new 
          InputStreamReader(status.getInputStream()));
        String s;
        StringBuffer output = new StringBuffer("");
        while ((s = out.readLine()) != null)
          output.append(s+"\n");
        
        BufferedReader error = new BufferedReader(new 
          InputStreamReader(status.getErrorStream()));
        StringBuffer erroroutput = new StringBuffer("");
        
        while ((s = error.readLine()) != null)
          erroroutput.append(s+"\n");
        
        // Exit code 0 shows only standard output; any other code shows both streams and makes
        // implement return false.
        int returnValue = status.waitFor();
        
        if (returnValue == 0) {
          MessageManager.displayMessage(mikp+"bbs_synplify_synthesis_00", 
                                        2, 
                                        "{0}", 
                                        output.toString());
        } else {
          MessageManager.displayMessage(mikp+"bbs_synplify_synthesis_01", 
                                        2, 
                                        "{0}", 
                                        output.toString());
          MessageManager.displayMessage(mikp+"bbs_synplify_synthesis_02", 
                                        2, 
                                        "{0}",
                                        erroroutput.toString());
                
          synplifyResult = false;
        }
      }
    } catch (ThreadDeath td) {
     // we must reraise this type of exception as it is used to tell the compiler that 
     // it needs to stop NOW.  Convention is that we must do any cleanup, then rethrow.
      if(status != null) status.destroy();
      // The started process is destroyed before the rethrow so no Synplify run is left behind.
      throw td;
    } catch (Exception e) {
      MessageManager.displayMessage(mikp+"bbs_synplify_synthesis_03", 1, "Exception caught when running Synplify synthesis!", null);

      if (debug) {
          e.printStackTrace();
          System.out.println(e.getMessage());
      }
      throw new RuntimeException(e.getMessage());
    } finally {
      // clean up only if not debugging.
      if (!debug) {
        // Runs after success, failure or exception alike. Side files are removed both from the
        // project directory and from the current directory, since either may hold them.
        removeTempDir(cleanMainTmpDir);
        removeSynplifyFiles( new File(projDir));
        removeSynplifyFiles( new File("."));
      }
    }
      
    return synplifyResult;
  }


  // Sets the SynplifyTechnology and SynplifyUnisim strings to the information for the family
  private boolean setSynplifyArchitectureInfo()
  {
    // Compare the family name to all the families known to be
    // supported by SYNPLIFY. Set the appropriate technology and libraries
    // if so, otherwise return false.
    if (family.equals(Family.X4K)) {
      // Each supported family sets both fields: the technology name goes into the set_option line
      // and the library path into the unisim add_file line.
      synplifyTechnology = "XC4000";
      synplifyUnisim     = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.X4KE)) {
      synplifyTechnology = "XC4000E";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.X4KEX)) {
      synplifyTechnology = "XC4000EX";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.X4KXL)) {
      synplifyTechnology = "XC4000XL";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.X4KXV)) {
      synplifyTechnology = "XC4000XV";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.X4KXLA)) {
      synplifyTechnology = "XC4000XLA";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.SPARTAN)) {
      synplifyTechnology = "SPARTAN";
      synplifyUnisim     ="$LIB/ellarel/xc4000";
    } else if (family.equals(Family.SPARTANXL)) {
      synplifyTechnology = "SPARTANXL";
      synplifyUnisim      = "$LIB/ellarel/xc4000";
    } else if (family.equals(Family.SPARTAN2)) {
      synplifyTechnology = "SPARTAN2";
      synplifyUnisim      = "$LIB/ellarel/virtex";
    } else if (family.equals(Family.SPARTAN2E)) {
      synplifyTechnology = "SPARTAN2E";
      synplifyUnisim      = "$LIB/ellarel/virtex";
    } else if (family.equals(Family.VIRTEX)) {
      synplifyTechnology = "VIRTEX";
      synplifyUnisim      = "$LIB/ellarel/virtex";
    } else if (family.equals(Family.VIRTEXE)) {
      synplifyTechnology = "VIRTEXE";
      synplifyUnisim      = "$LIB/ellarel/virtexe";
    } else if (family.equals(Family.VIRTEX2)) {
      synplifyTechnology = "VIRTEX2";
      synplifyUnisim      = "$LIB/ellarel/virtex2";
    } else if (family.equals(Family.VIRTEX2P)) {
      // VIRTEX2P reuses the VIRTEX2 technology and library.
      synplifyTechnology = "VIRTEX2";
      synplifyUnisim      = "$LIB/ellarel/virtex2";
    } else {
      // Unknown Family
      MessageManager.displayMessage(mikp+"SynplifyArchitectureInfo", 1, "Family ({0}) is not supported by SYNPLIFY", family);
      // implement returns false at once on this path, before any directory or file is created.
      return false;
    }
    return true;
  }

  /**
   * Returns the full path of the Synplify executable, or null when none is found. On Windows, a
   * command-path lookup of "synplify.exe" is tried first, then the default value of the App Paths
   * registry key, and a CoreUtilException from either gives null. Other platforms look up
   * "synplify" only.
   */
  private String getSynplify() {
    if (CurPlatform.isWindows()) {
      try {
        CoreNative cn = CoreNative.getCoreNative();
        String Synplify = cn.getCommandPath("synplify.exe");
        if (Synplify != null)
          return Synplify;
        // check in registry (HKEY_LOCAL_MACHINE)
        WinRegistry registry = new WinRegistry();
        Synplify = (String)registry.getRegistryValue(-2147483646,
          "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\synplify.exe", "");
        return Synplify;
      } catch (CoreUtilException ce) {
      }
      return null;
    } else {
      CoreNative cn = CoreNative.getCoreNative();
      String Synplify = cn.getCommandPath("synplify");
      return Synplify;
    }
  }

  /**
   * Deletes, without regard to case, the files named after the component with extensions .ncf,
   * .srd, .srm, .srr, .srs and .tlg; for component "fir", "FIR.SRR" is deleted but "fir.edn" is
   * kept. Any exception, including one from a null listing, is reported and rethrown as a
   * RuntimeException.
   */
  private void removeSynplifyFiles(File dir) {
    try {
      // Delete the files Synplify leaves behind for this component.
      String fileList[] = dir.list();
      for (int i=0; i < fileList.length; i++) {
        if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                         .append(".ncf").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        } else if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                                .append(".srd").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        } else if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                                .append(".srm").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        } else if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                                .append(".srr").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        } else if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                                .append(".srs").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        } else if (fileList[i].equalsIgnoreCase(new StringBuffer().append(bbs.getBlackBoxCompName())
                                                .append(".tlg").toString())) {
          File f = new File(dir , fileList[i]);
          f.delete();
        }
      }
    } catch (Exception e) {
      MessageManager.displayMessage(mikp+"bbs_synplify_deleteTempDir", 1, "Temp dir created for synplify synthesis can not be removed!", null);
      if (debug) {
        e.printStackTrace();
        System.out.println(e.getMessage());
      }
      throw new RuntimeException(e.getMessage());
    }
  }
}
