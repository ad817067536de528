package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.StandaloneInstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.UninstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public
class Tasklist {

    ResourceBundle strings;

    /**
     *  File copier for the dev book tree
     */
    class FileCopier$dev extends FileCopierXITask {
	
	FileCopier$dev(String name) {
	    super(name);
	    level = 1;
	    // The workload is fixed here rather than measured, so progress for this copy is counted as
	    // 1797000 units.
	    workload = 1797000;
	    workloadSpecifiedExplicitly = true;
	}
	
	public boolean execute() {

	    XITaskMaster.setMinorMessage(strings.getString("Bookdev"));

	    String relPath = "dev";
	    // Any language other than "japanese" falls back to the usenglish documentation tree.
	    String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
	    File srcDir, dstDir;

	    // The f_docs product takes the dev tree from data/common; every other product takes it
	    // from data/alliance, in both source and target.
	    if( Globals.get("product").equals("f_docs") ) {
		srcDir = new File(new StringBuffer(String.valueOf(Globals.get("sourcedir"))).append("/data/common/").append(relPath).toString());
		dstDir = new File(new StringBuffer(String.valueOf(Globals.get("targetdir"))).append("/doc/").append(lang).append("/data/common/").append(relPath).toString());
	    }
	    else {
		srcDir = new File(new StringBuffer(String.valueOf(Globals.get("sourcedir"))).append("/data/alliance/").append(relPath).toString());
		dstDir = new File(new StringBuffer(String.valueOf(Globals.get("targetdir"))).append("/doc/").append(lang).append("/data/alliance/").append(relPath).toString());
	    }
	    // Copy the tree
	    copyTree(srcDir, dstDir);
	    
	    // Progress is credited only after copyTree returns, so the bar moves in one step for the
	    // whole tree.
	    updateWorkCompleted();
	    // Success means copyTree recorded no errors.
	    return(errorCount == 0);
	}
    }


    class Compound$UnbundleDocAlliance extends CompoundXITask {
	Compound$UnbundleDocAlliance(String name) {
	    super(name);
	}

	public boolean execute() {
	    // Choose which subtasks we want to do
	    String[] array = {"Unbundler.cadence",
			      "Unbundler.cst_edit",
			      "Unbundler.dev_ref",
			      "Unbundler.dmfe",
			      "Unbundler.dsuguide",
			      "Unbundler.epic_ref",
			      "Unbundler.fplan",
			      "Unbundler.hdebug",
			      "Unbundler.huguide",
			      "Unbundler.jtag",
			      "Unbundler.libguide",
			      "Unbundler.logiblox",
			      "Unbundler.mentor",
			      "Unbundler.prom_fmt",
			      "Unbundler.qstart",
			      "Unbundler.sdg_alli",
			      "Unbundler.syn_cpld",
			      "Unbundler.time",
			      "Unbundler.vlifg",
			      "Unbundler.xsi_int"};
	    // Subtasks are queued in array order, and the installer is added after all the books.
	    addSubtasks(array);
	    // Always unbundle the installer
	    addSubtask("Unbundler.Installer");

	    return(errorCount == 0);
	}
    }



    /**
	Service Pack specific task.

	Copy the baseblox tree from the source directory into the
	add directory of the target
    **/
    class FileCopier$deliverSrvcPackScript extends FileCopierXITask {
	FileCopier$deliverSrvcPackScript(String name) {
	    super(name);
	    level = 1;
	}
	public boolean execute() {

	    // The separator is platform dependent, so this path matches the host running the
	    // installer.
	    String relativePath = "coregen" + File.separator +
				  "ip" + File.separator +
				  "ellarel" + File.separator +
				  "baseblox_v1_0";

	    
	    String sdir = Globals.get("sourcedir") + File.separator + relativePath;
	    // The baseblox tree is placed under an add directory of the target, keeping its coregen
	    // relative path.
	    String ddir = Globals.get("targetdir") + File.separator + "add" + File.separator + relativePath;

	    copyTree(sdir, ddir);
	    
	    return (errorCount == 0);
	}
    }



    /**
	Bundler for the .nph data files, substituting
	dummy files for missing ones.
    **/
    class Bundler$LabDummyData extends BundlerXITask {

	Bundler$LabDummyData(String name) {
	    super(name);
	    level = 1;
	}
	
	public boolean execute() {

	    // One pattern per device family; a family left out here gets neither real nor dummy .nph
	    // files.
	    includePlainfiles("spartan/data/*.nph");
	    includePlainfiles("spartan2/data/*.nph");
	    includePlainfiles("spartanxl/data/*.nph");
	    includePlainfiles("virtex/data/*.nph");
	    includePlainfiles("virtexe/data/*.nph");
	    includePlainfiles("xc3000/data/*.nph");
	    includePlainfiles("xc3000a/data/*.nph");
	    includePlainfiles("xc3100/data/*.nph");
	    includePlainfiles("xc3100a/data/*.nph");
	    includePlainfiles("xc4000/data/*.nph");
	    includePlainfiles("xc4000e/data/*.nph");
	    includePlainfiles("xc4000ex/data/*.nph");
	    includePlainfiles("xc4000xl/data/*.nph");
	    includePlainfiles("xc4000xla/data/*.nph");
	    includePlainfiles("xc4000xv/data/*.nph");
	    includePlainfiles("xc5200/data/*.nph");
	    includePlainfiles("xc9500/data/*.nph");
	    includePlainfiles("xc9500xl/data/*.nph");
	    includePlainfiles("xc9500xv/data/*.nph");
	    
	    // Dummy files are substituted after all patterns are included and before bundling, so
	    // missing .nph files are replaced in the bundle.
	    substituteDummyFiles();
	    bundleFiles();
	    
	    return(errorCount == 0);
	}
    }






    class Compound$xc4000e_core extends CompoundXITask {
	Compound$xc4000e_core(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    // The xc4000 core is queued before the xc4000e core.
	    addSubtask("Bundler.xc4000Core");
	    addSubtask("Bundler.xc4000eCore");

	    return(errorCount == 0);
	}
    }





    class Compound$virtex_core extends CompoundXITask {
	Compound$virtex_core(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Bundler.virtexCore");

	    return(errorCount == 0);
	}
    }




    /**
	Compound task for unix executables
    **/
    class Compound$unix_executables extends CompoundXITask {
	Compound$unix_executables(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Bundler.UnixCore_bin");
	    addSubtask("Bundler.UnixCore_binFPGA");
	    addSubtask("Bundler.UnixCore_binCPLD");
	    addSubtask("Bundler.UnixCore_mentor");
	    addSubtask("Bundler.UnixCore_cadence");
	    addSubtask("Bundler.UnixCore_synopsys");
	    addSubtask("Bundler.UnixCore_viewlogic");
	    addSubtask("Bundler.UnixCore_trees");
	    addSubtask("Bundler.UnixData");
	    addSubtask("Bundler.UnixData_FPGA");
	    addSubtask("Bundler.UnixData_CPLD");
	    addSubtask("Bundler.ellarel");
	    addSubtask("Bundler.AllianceHelp");
	    addSubtask("Bundler.Doc");
	    // The help files are made read-only after the help and doc bundles are queued.
	    addSubtask("CustomTask.makeHelpReadOnly");

	    return(errorCount == 0);
	}
    }






    class StandaloneInstaller$SynopsysSynthesisTools extends StandaloneInstallerXITask {

	StandaloneInstaller$SynopsysSynthesisTools(String name) {
	    super(name);
	    level = 2;
	    // The workload is fixed at 72100000 units because the external installer's progress is not
	    // tracked file by file.
	    workload = 72100000;
	    workloadSpecifiedExplicitly=true;
	}

	public boolean execute() {

	    try {
		// The silent installer paths below use backslashes, so this task only forms valid paths on
		// the PC platform.
		setPlatform("pc");

		XITaskMaster.setMajorMessage(strings.getString("SynopsysExpress_Install"));
		XITaskMaster.setMinorMessage(strings.getString("Please_Wait"));

		// Get the location of the template
		String template = Globals.get("sourcedir") +"\\installs\\synsynth\\";

		Log.debug("Silent mode template: " + template + "setup.iss");
		// The template must be set before replacePattern calls so that the substitutions apply to
		// this setup.iss.
		setSilentModeTemplate(template + "setup.iss");

		// Target directory for synopsys express
		if (Globals.contains("targetdir")) {
		    // The Express tree goes under a Synth folder of the target directory; if no target
		    // directory is set, the template's own directory line is left as it is.
		    replacePattern("### directory for Express tree ###", Globals.get("targetdir") + "\\Synth\\");
		}

		// Cd key info
		replacePattern("### username ###", (String) XIPanels.getValue("read cd key/customer field"));
		replacePattern("### company name ###", (String) XIPanels.getValue("read cd key/company field"));

		// Program folder where express icon goes
		String folder = (String) XIPanels.getValue("select program folder/folder field");
		// The Express icon is placed in an Accessories subfolder of the program folder chosen in
		// the folder panel.
		replacePattern("### folder for Express icon ###", folder + "\\Accessories");

		// Location of the installer
		String pathToSetuprun = Globals.get("sourcedir") + "\\installs\\synsynth\\";
		setPathToInstaller(pathToSetuprun + "setup.exe");

		Log.debug("Silent mode installer: " + pathToSetuprun + "setup.exe");

		launchSilentModeInstaller();
		updateWorkCompleted();
	    }
	    catch (Exception ex) {
		Log.printExceptionStackTrace(ex);
		Log.reportError(ex.toString());
	    }
	    // Exceptions from the install are only logged above, and the count is cleared here, so
	    // this task always reports success and a failed silent install never stops the task list.
	    errorCount=0;
	    return (errorCount == 0);
	}
    }




  // Unbundles cadence spartan
  class Unbundler$CadenceSpartan extends UnbundlerXITask {
      
    Unbundler$CadenceSpartan(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("CadenceSpartan"));

	  unbundleFiles();
          return(errorCount == 0);
     }
  }






     class FileCopier$updateRTFTree extends FileCopierXITask{

	 FileCopier$updateRTFTree (String name) {
	     super(name);
	     level = 1;
	 }

	 public boolean execute(){

	     String rtf_rel_path = "/build/si1/C.16/rtf";
	     
	     String TypeOfFiles = null;

	     // Only "UPDATE" and "NEW" choose a file list; the list name's extension is reused for the
	     // log file name.
	     if(Globals.get("TYPEOFFILES").equals("UPDATE")) { 
		 TypeOfFiles = "updated_files.CS6_162726";} 
	     else if(Globals.get("TYPEOFFILES").equals("NEW")) { 
		 TypeOfFiles = "new_files.CS6_162726";}
	     String ProdctType = Globals.get("product");
	     String SPLocation = Globals.get("spackfiles");

	     Log.log("Updating RTF for " + ProdctType + " install.");
	     SPFilesParser parser=null;

	     String logFileName = null;
	     int index = TypeOfFiles.indexOf(".");
	     
	     // Derive the log file name from the file list's extension
	     if(index > -1) {
		 if(Globals.get("TYPEOFFILES").equals("UPDATE"))
		     logFileName = "UpdatedFilesLog." + TypeOfFiles.substring(index+1);
		 else
		     logFileName = "NewFilesLog." + TypeOfFiles.substring(index+1);
	     }
	     else {
		 if(Globals.get("TYPEOFFILES").equals("UPDATE"))
		     logFileName = "UpdatedFilesLog.log";
		 else
		     logFileName = "NewFilesLog.log";
	     }
	     
	     parser = new SPFilesParser(SPLocation,TypeOfFiles,rtf_rel_path);
	     // Differences are computed only for an update run; a new-files run writes its log
	     // straight from the parsed list.
	     if(Globals.get("TYPEOFFILES").equals("UPDATE")) {
		parser.findDifferences();
	     }
	     // The log is written before any copying, so it exists even if a later copy fails.
	     parser.writeLogFile(logFileName);

	     Vector vv = parser.getSoftwareFiles();
	     
	     // Software files are copied only for the castanet product; other products just get the
	     // log.
	     if(ProdctType.equals("castanet")) {

		 // Copy the software files over the target
		 
		 Log.log("Updating Software Files");
		 
		 Enumeration e = vv.elements();
		 String pattern="OVERWRITE";
		 while(e.hasMoreElements()){
		     // Each entry is trimmed and taken relative to both the source and target directories,
		     // so source and destination keep the same relative path.
		     String string = (String)e.nextElement();
		     String targetfile = Globals.get("sourcedir")+
			 File.separator+string.trim();
		     String destfile = Globals.get("targetdir")+
			 File.separator+string.trim();
		     
		     // The "OVERWRITE" pattern is passed for every file, so files that already exist in
		     // the target are replaced.
		     FileTools.copyFile(new File(targetfile),
					new File(destfile),pattern);
		 }
		 
	     }

	     return (errorCount == 0);
	 }
     }





     // Unbundles synopsys spartan
     class Unbundler$SynopsysSpartan extends UnbundlerXITask {

     Unbundler$SynopsysSpartan(String name) {
     super(name);
     level = 1;
     }

     public boolean execute() {

     // set detailed intro message for this file
     XITaskMaster.setMinorMessage(strings.getString("SynopsysSpartan"));

     unbundleFiles();
     return(errorCount == 0);
     }
     }






    /**
     * This subtask performs all of the operations needed for Castanet
     * on NT.
     */
    class Compound$CastanetNT extends CompoundXITask {

	Compound$CastanetNT(String name) {
	    super(name);
	}

	public boolean execute() {
	    
	    // These globals are set before any subtask is added, so every subtask below reads castanet
	    // and nt from Globals.
	    Globals.put("product",  "castanet");
	    Globals.put("platform", "nt");

	    
	    // Do the spartan2 core
	    addSubtask("Compound.NT_Spartan2");

	    // Do the tool pieces
	    addSubtask("Compound.AllianceImplement");  
	    addSubtask("Compound.FoundationImplement");  

	    // Do the fpga pieces
	    addSubtask("Compound.NT_FPGA");

	    // Do the cpld pieces
	    addSubtask("Compound.NT_CPLD");

	    // Do Coregen
	    addSubtask("Compound.NT_Coregen");	   


	    // Always do Spartan II
	    addSubtask("Compound.NT_Spartan2");
	    
	    return(errorCount == 0);
	}
    }






     class Compound$spartan_core extends CompoundXITask {
	  
	  Compound$spartan_core(String name) {
	       super(name);
	  }
	  
	  public boolean execute() {
	       // The spartan core adds the whole xc4000e core compound before its own bundle.
	       addSubtask("Compound.xc4000e_core");
	       addSubtask("Bundler.spartanCore");
	    
	       return(errorCount == 0);
	  }
     }






  // Unbundles shared dlls
  class Unbundler$SharedDLLs extends UnbundlerXITask {
      
    Unbundler$SharedDLLs(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {
         // set detailed intro message for this file
         XITaskMaster.setMinorMessage(strings.getString("SharedDLLs"));

	 unbundleFiles();
	 return(errorCount == 0);
     }
  }







  // Unbundles viewlog3000
  class Unbundler$Viewlog3000 extends UnbundlerXITask {
      
    Unbundler$Viewlog3000(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("Viewlog3000"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }






  class Compound$Unbundlecadence_5200 extends CompoundXITask {
    Compound$Unbundlecadence_5200(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Unbundler.Cadence5200");

      return(errorCount == 0);
    }
  }













     class Bundler$huguide extends BundlerXITask {

	 Bundler$huguide(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {

	     // Extract documentation language
	     String language = Globals.get("language");
	     // The language global picks the book directory, so it must be set before this task runs.
	     includeTrees("doc/" + language + "/books/huguide");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }






     /**
	Bundler for the viewlog spartan2 data tree
    **/
     class Bundler$ViewlogSpartan2 extends BundlerXITask {

	 Bundler$ViewlogSpartan2(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {
	    
	     includeTrees("viewlog/data/spartan2");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }







    class Compound$Unbundleunix_executables extends CompoundXITask {
	Compound$Unbundleunix_executables(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    addSubtask("Compound.UnbundleUnixFPGA_Tools");
	    addSubtask("Compound.UnbundleUnixCPLD_Tools");

	    return(errorCount == 0);
	}
    }






  // Unbundles the spartan2 core
  class Unbundler$spartan2Core extends UnbundlerXITask {
      
    Unbundler$spartan2Core(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("spartan2Core"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }









    class Compound$UnbundleFoundationDoc extends CompoundXITask {
	Compound$UnbundleFoundationDoc(String name) {
	    super(name);
	}

	public boolean execute() {
	    // Choose which subtasks we want to do
	    String[] array = {"Unbundler.cst_edit",
			      "Unbundler.dev_ref",
			      "Unbundler.dmfe",
			      "Unbundler.dsuguide",
			      "Unbundler.epic_ref",
			      "Unbundler.fplan",
			      "Unbundler.fqstart",
			      "Unbundler.fsuguide",
			      "Unbundler.hdebug",
			      "Unbundler.huguide",
			      "Unbundler.jtag",
			      "Unbundler.libguide",
			      "Unbundler.logiblox",
			      "Unbundler.prom_fmt",
			      "Unbundler.time",
			      "Unbundler.verilog",
			      "Unbundler.vhdl",
			      "Unbundler.MultimediaDemo"};
	    addSubtasks(array);

	    // Always unbundle the installer
	    addSubtask("Unbundler.Installer");
	    return(errorCount == 0);
	}
    }






     class Bundler$spartanCore extends BundlerXITask {
	  Bundler$spartanCore(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");
	    
	    includePlainfiles("spartan/bin/"+platform+"/*");
	    includePlainfiles("spartan/data/*");
	    includePlainfiles("spartan/msgs/usenglish/*");
	    // The exclude pattern removes files matching s followed by a digit from the data files
	    // included above.
	    exclude("spartan/data/s[0-9].*");

	    // The castanet product sends files through channelFiles; all other products make a bundle.
	    if(Globals.get("product").equals("castanet")){
		   channelFiles();
		 } else {
		   bundleFiles();
	       }

	    return(errorCount == 0);
	  }
     }






    /**
	Bundler for the unix Java runtime tree
    **/
    class Bundler$JavaUnix extends BundlerXITask {
	Bundler$JavaUnix(String name) {
	    super(name);
	    level = 1;
	}
	
	public boolean execute() {

	    String platform = Globals.get("platform");
	    // The JRE tree is chosen by the platform global, so that global must be set before this
	    // task runs.
	    includeTrees("coregen/java/"+platform+"/jre1.1.5");
	    
	    if(Globals.get("product").equals("castanet")){
		channelFiles();
	    } else {
		bundleFiles();
	    }

	    return(errorCount == 0);
        }
    }






     class Unbundler$qstart extends UnbundlerXITask { 
	   
	  Unbundler$qstart(String name) {
	       super(name);
	       level = 1;
	  }

	  public boolean execute() {
	    // The minor message is cleared rather than set for this unbundle.
	    XITaskMaster.setMinorMessage(null);
	       
	    unbundleFiles();
	    return(errorCount == 0);
	  }
     }
    





    /**
  Test the RegistryUpdate task
     */
    class Compound$testRegistryUpdates extends CompoundXITask {

	Compound$testRegistryUpdates(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    
	    // The registry updates are made first and then destroyed, in this order.
	    addSubtask("RegistryUpdater.makeRegistryUpdates");
	    addSubtask("RegistryUpdater.destroyRegistryUpdates");

	    return(errorCount == 0);
	}
    }
    





    class Compound$xc4000e_medium extends CompoundXITask {
	Compound$xc4000e_medium(String name) {
	    super(name);
	}
	
	public boolean execute() {
	    // The medium variant adds the full xc4000e core and then the 13_25 device bundle.
	    addSubtask("Compound.xc4000e_core");
	    addSubtask("Bundler.xc4000e13_25");

	    return(errorCount == 0);
	}
    }
    





  // Unbundles synopsys solaris
  class Unbundler$SynopsysBase_Sol extends UnbundlerXITask {
      
    Unbundler$SynopsysBase_Sol(String name) {
      super(name);
      level = 1;
    }

     public boolean execute() {

          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("SynopsysBase"));

          unbundleFiles();
          return(errorCount == 0);
     }
  }






     class Unbundler$virtex100_300 extends UnbundlerXITask {
	  Unbundler$virtex100_300(String name) {
	       super(name);
	       level = 1;
	  }

	  public boolean execute() {
	       // set detailed intro message for this file
	       XITaskMaster.setMinorMessage(strings.getString("virtex100_300"));
	       
	       unbundleFiles();
	       
	       return(errorCount == 0);
	  }
     }






     /**
	Bundler for the viewlog HP binaries
    **/
     class Bundler$ViewlogBase_HP extends BundlerXITask {

	 Bundler$ViewlogBase_HP(String name) {
	     super(name);
	     level = 1;
	 }
	
	 public boolean execute() {
	    
	     includePlainfiles("viewlog/bin/hp/*");
	    
	     bundleFiles();
	     return(errorCount == 0);
	 }
     }






     /**
	Bundler for the unix CPLD executables
    **/
     class Bundler$UnixCore_binCPLD extends BundlerXITask {
	  Bundler$UnixCore_binCPLD(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");

	    // Every binary path depends on the platform global; a missing or unknown platform gives
	    // patterns that match nothing.
	    includePlainfiles("bin/"+platform+"/clink");
	    includePlainfiles("bin/"+platform+"/ChipViewer");
	    includePlainfiles("bin/"+platform+"/ChipViewer.ico");
	    includePlainfiles("bin/"+platform+"/ChipView");
	    includePlainfiles("bin/"+platform+"/ChipView.ico");
	    includePlainfiles("help/data/chipviewer/*");
	    includePlainfiles("bin/"+platform+"/coregen");
	    includePlainfiles("bin/"+platform+"/cpld");
	    includePlainfiles("bin/"+platform+"/cpldsim");
	    includePlainfiles("bin/"+platform+"/get_models");
	    includePlainfiles("bin/"+platform+"/libepl*");
	    includePlainfiles("bin/"+platform+"/hitop");
	    includePlainfiles("bin/"+platform+"/hoptim6");
	    includePlainfiles("bin/"+platform+"/hplacer6");
	    includePlainfiles("bin/"+platform+"/hprep6");
	    includePlainfiles("bin/"+platform+"/hrouter6");

	    if(Globals.get("product").equals("castanet")){
		   channelFiles();
		 } else {
		   bundleFiles();
	       }

	    return(errorCount == 0);
	  }
     }






  // Undoes the registry updates
  class Uninstaller$undoRegistryUpdates extends UninstallerXITask {

    Uninstaller$undoRegistryUpdates(String name) {
      super(name);
      level =2;
    }

    public boolean execute() {
      // Success means uninstall recorded no errors.
      uninstall();
      return (errorCount == 0);
    }
  }







  // Unbundles freqm sample
  class Unbundler$FreqmSample extends UnbundlerXITask {

    Unbundler$FreqmSample(String name) {
      super(name);
      level =2;
    }

     public boolean execute() {
          // set detailed intro message for this file
          XITaskMaster.setMinorMessage(strings.getString("FreqmSample"));

	  // The sample goes to Active/Projects under the target directory instead of the task's
	  // default target.
	  setTargetDir(Globals.get("targetdir")+File.separator+
		       "Active/Projects");
          unbundleFiles();
          return(errorCount == 0);
     }
  }






      class Bundler$spartanxlCore extends BundlerXITask {
	  Bundler$spartanxlCore(String name) {
	       super(name);
	       level = 1;
	  }
	  
	  public boolean execute() {
	    String platform = Globals.get("platform");

	    // Spartanxl also takes some spartan data files
	    
	    includePlainfiles("spartanxl/bin/"+platform+"/*");
	    includePlainfiles("spartanxl/data/*");
	    includePlainfiles("spartanxl/msgs/usenglish/*");
	    includePlainfiles("spartan/data/flow.dfn");
	    includePlainfiles("spartan/data/template.imp");
	    includePlainfiles("spartan/data/template.sml");
	    includePlainfiles("spartan/data/template.cfg");
	    // The whole spartan data directory is included after the named spartan files, so those
	    // named files are also covered by this wildcard.
	    includePlainfiles("spartan/data/*");
	    // These excludes run after all includes, so they also drop matches in the spartan files
	    // included above.
	    exclude("spartanxl/data/s[0-9].*");
	    exclude("libsxldxf.*");
	    exclude("sxl2n.txt");

            if(Globals.get("product").equals("castanet")){
                   channelFiles();
                 } else {
                   bundleFiles();
               }

	    return(errorCount == 0);
	  }
      }






    class Compound$JFoundation extends CompoundXITask {

	Compound$JFoundation(String name) {
	    super(name);
	}

	public boolean execute() {
	    
	    // Product and install language are set globally before the Foundation tools subtask is
	    // added, so that subtask reads these values.
	    Globals.put("product",  "foundation");
	    Globals.put("INSTALL_LANGUAGE", "JAPANESE");

	    // Do Foundation tools
	    addSubtask("Compound.FoundationTools");
	    
	    return(errorCount == 0);
	}
    }





}
