package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/*
+----------------
| The class that Manages what the installer actually does
+-----------------
*/
public class Tasklist {

  /**
   * Holds the localized progress labels; a missing key makes getString throw and stops that
   * subtask.
   */
  ResourceBundle strings;

  /**
  Compound task
  */
  class Compound$RSAlliance extends CompoundXITask {
    /**
     * Compound tasks only queue subtasks by name and return at once; the result reflects errors
     * counted so far, not those of the queued subtasks.
     */
    Compound$RSAlliance(String name) {
      super(name);
    }
	public boolean execute() {
	  // Queued bundlers read "product" and "platform" from Globals when they run, so these must be
	  // set before the subtasks are added.
	  Globals.put("product", "alliance" );
	  Globals.put("platform", "rs6000" );
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
	  return( errorCount == 0 );
	}
  } //Compound$RSAlliance
  /**
   * Runs at level 9, after the file copies, so the help folders it scans already exist in the
   * target directory.
   */
  class RegistryUpdater$Help extends RegistryUpdaterXITask {
    RegistryUpdater$Help(String name) {
      super(name);
      level = 9;
    }
    /**
      RegistryUpdater subtask for Help
    */
	public boolean execute() {
      if(Platforms.isPc()) {
         // Windows registry root handles are 0x80000000-based; as a signed 32-bit int,
         // HKEY_LOCAL_MACHINE (0x80000002) is -2147483646, so the handle must stay negative.
         int rkey=-2147483646;  // HKEY_LOCAL_MACHINE
         Log.debug("loading registry for help files.");
         String subKey = "SOFTWARE\\Microsoft\\Windows\\Help";

         // Each help file found is registered under the Help key with its name as the value name
         // and its folder as the data, so a file in several folders ends up pointing at the last
         // folder scanned: usenglish, japanese, Active/exe, Synth/help in that order.
         String dir = Globals.get("targetdir") + "/help/nt/usenglish";
         File f = new File(dir);
         // A missing folder is skipped without counting an error, so an install without that
         // language or tool still registers the rest.
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               setRegistryValue(rkey, subKey, contents[i], dir);
            }
         }
         dir = Globals.get("targetdir") + "/help/nt/japanese";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               setRegistryValue(rkey, subKey, contents[i], dir);
            }
         }
         dir = Globals.get("targetdir") + "/Active/exe";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               // Unlike the two help folders, these folders hold other files too, so only names
               // ending in .hlp are registered; the suffix test is case sensitive.
               if(contents[i].endsWith(".hlp")) {
                  setRegistryValue(rkey, subKey, contents[i], dir);
               }
            }
         }
         dir = Globals.get("targetdir") + "/Synth/help";
         f = new File(dir);
         if(f.isDirectory()) {
            String[] contents = f.list();
            for(int i=0;i<contents.length;i++) {
               if(contents[i].endsWith(".hlp")) {
                  setRegistryValue(rkey, subKey, contents[i], dir);
               }
            }
         }
      }
      return( errorCount == 0 );
	}
  } //Registry Updater$Help
  class Bundler$xsi_int extends BundlerXITask {
      Bundler$xsi_int(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // The language is placed straight into the path, so it must match a folder under doc.
         String language = Globals.get("language");
         includeTrees("doc/" + language + "/books/xsi_int" );
         bundleFiles();
         return( errorCount == 0 );
      }
    } //Bundler$xsi_int
    class Compound$mentor_spartanxl extends CompoundXITask {
    Compound$mentor_spartanxl(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Bundler.MentorSpartanXL");
	  return( errorCount == 0 );
	}
  } //Compound$mentor_spartanxl
  /**
  Unbundler subtask
  */
  class Unbundler$UnixCore_viewlogic extends UnbundlerXITask {
      Unbundler$UnixCore_viewlogic(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("UnixCore_viewlogic"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$UnixCore_viewlogic
    class CustomTask$Null extends CustomXITask {
      CustomTask$Null(String subtaskName) {
        super(subtaskName);
        level = 1;
      }
      /**
       * Does no work and reports success unless errors were already counted; useful as a
       * placeholder entry in a task list.
       */
      public boolean execute() {
         return( errorCount == 0 );
      }
    } //CustomTask$Null
    class Bundler$MultimediaDemo extends BundlerXITask {
      Bundler$MultimediaDemo(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includeTrees("bin/nt/fndtn_demo.exe" );
         bundleFiles();
         return( errorCount == 0);
      }
    } //Bundler$MultimediaDemo
    class Bundler$CadenceSpartanxl extends BundlerXITask {
      Bundler$CadenceSpartanxl(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includeTrees("cadence/data/spartanxl" );
         includePlainfiles("cadence/data/*spartanxl.*");
         bundleFiles();
         return( errorCount == 0);
      }
    } //Bundler$CadenceSpartanxl
    class Bundler$SynopsysBase extends BundlerXITask {
      Bundler$SynopsysBase(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

public boolean execute() {
 includePlainfiles("synopsys/data/*" );
 includeTrees("synopsys/examples" );
 includeTrees("synopsys/tutorial" );
 includePlainfiles("synopsys/libraries/sim/lib/logiblox/*" );
 includePlainfiles("synopsys/libraries/sim/lib/logiblox/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/simprims/*" );
 includePlainfiles("synopsys/libraries/sim/lib/simprims/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/unisims/*" );
 includePlainfiles("synopsys/libraries/sim/lib/unisims/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/lib/xdw/*" );
 includePlainfiles("synopsys/libraries/sim/lib/xdw/sparcOS5/*" );
 includePlainfiles("synopsys/libraries/sim/src/logiblox/*" );
 includePlainfiles("synopsys/libraries/sim/src/simprims/*" );
 includePlainfiles("synopsys/libraries/sim/src/unisims/*" );
 includePlainfiles("synopsys/libraries/sim/src/xdw/*" );
 // Dot files are listed one by one because the * patterns above do not pick them up.
 includePlainfiles("synopsys/libraries/sim/src/xdw/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/unisims/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/simprims/.synopsys_vss.setup" );
 includePlainfiles("synopsys/libraries/sim/src/logiblox/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/fpga/vhdl/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/cpld/vhdl/.synopsys_vss.setup" );
 includePlainfiles("synopsys/tutorial/cpld/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/tutorial/cpld/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/tutorial/fpga/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bigadder/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bscan/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bufg/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/ram/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/resource/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/vhdl/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bigadder/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bscan/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/bufg/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/ram/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/resource/verilog/.synopsys_dc.setup" );
 includePlainfiles("synopsys/examples/training/tbufmux/verilog/.synopsys_dc.setup" );
 bundleFiles();
 return( errorCount == 0);
}
    } //Bundler$SynopsysBase
/**
 * Runs at level 7, after the binaries reach targetdir/bin/nt, since the source DLL is read from
 * the install target, not the source directory.
 */
class FileCopier$JapaneseLocDLL extends FileCopierXITask {
    FileCopier$JapaneseLocDLL(String name) {
        super(name);
        level = 7;
    }
    /**
    FileCopier subtask
    Copies the Japanese DLL to the localized MFC name in the
    Windows system directory, which depends on the OS
    */
    public boolean execute() {
        if(Platforms.isPc()) {
            Log.debug("copying japanese loc dll.");
            NativeCode nc = XInstaller.getNativeCode();
            String sourceDir = Globals.get("targetdir") + "/bin/nt";
            // Only "nt" uses system32; every other PC platform falls to the system folder.
            if(Platforms.getCurrentPlatform().equals("nt")) {
                String windowsDir = nc.getWindowsDir() + "/system32";
                File f = new File(sourceDir,"mfc42jpn.dll");
                File g = new File(windowsDir,"mfc42loc.dll");
                // An existing mfc42loc.dll is never overwritten, and a missing mfc42jpn.dll is
                // skipped without counting an error.
                if(f.exists() && !g.exists()) {
                    copyFile(f, g);
                }
            }
            else {
                String windowsDir = nc.getWindowsDir() + "/system";
                File f = new File(sourceDir,"mfc42jpn.dll");
                File g = new File(windowsDir,"mfc42loc.dll");
                if(f.exists() && !g.exists()) {
                    copyFile(f, g);
                }
            }
        }
        return( errorCount == 0 );
    }
}
class Bundler$BCDSample extends BundlerXITask {
	Bundler$BCDSample(String subtaskName) {
		super(subtaskName);
		level = 1;
	}

	public boolean execute() {
		// bundle from the SampleDesigns folder of the source dir
		setSourceDir( Globals.get("sourcedir") + File.separator + "SampleDesigns");
		includeTrees("bcd_acc");
		includePlainfiles("bcc_acc.pdf");
		// Exclusion patterns are regular expressions here; this one drops entries holding
		// ".SampleDesigns" metadata names.
		exclude(".SampleDesigns.*");
		bundleFiles();
		return ( errorCount == 0 );
	}
} //Bundler$BCDSample
/**
Compound task
*/
class Compound$Unbundlecadence_4000ex extends CompoundXITask {
    Compound$Unbundlecadence_4000ex(String name) {
        super(name);
    }
    public boolean execute() {
        addSubtask("Unbundler.Cadence4000ex");
        return( errorCount == 0 );
    }
} //Compound$Unbundlecadence_4000ex
    class Unbundler$CadenceBase extends UnbundlerXITask {
      Unbundler$CadenceBase(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("CadenceBase"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$CadenceBase
    /**
     * Compound task
     */
    class Compound$mentor_4000e extends CompoundXITask
    {
        Compound$mentor_4000e(String name)
        {
            super(name);
        }
        public boolean execute()
        {

            addSubtask("Bundler.Mentor4000e");

            return(errorCount == 0);
        }
    } //Compound$mentor_4000e
    class FileCopier$SharedDLLs extends FileCopierXITask {
      FileCopier$SharedDLLs(String name) {
        super(name);
        // Level 2 places these shared runtime files after the level 1 unbundlers and before the
        // later tasks that load them.
        level = 2;
      }
      /**
      FileCopier subtask
      */
        public boolean execute() {
           XITaskMaster.setMinorMessage(strings.getString("SharedDLLs"));
           // Each name is copied from sourcedir to targetdir with the same case; a failed copy
           // adds to errorCount, and the remaining copies still run.
           String src = Globals.get("sourcedir") + "/bin/nt/";
           String dest = Globals.get("targetdir") + "/bin/nt/";
           copyFile(src + "MSVCIRT.DLL", dest + "MSVCIRT.DLL");
           copyFile(src + "MFC40U.DLL", dest + "MFC40U.DLL");
           copyFile(src + "MFC40.DLL", dest + "MFC40.DLL");
           copyFile(src + "MSVCRT.DLL", dest + "MSVCRT.DLL");
           copyFile(src + "MSVCRT40.DLL", dest + "MSVCRT40.DLL");
           copyFile(src + "OLEPRO32.DLL", dest + "OLEPRO32.DLL");
           copyFile(src + "MFC42.DLL", dest + "MFC42.DLL");
           copyFile(src + "CTL3D95.DLL", dest + "CTL3D95.DLL");
           copyFile(src + "CTL3DNT.DLL", dest + "CTL3DNT.DLL");
           copyFile(src + "windrvr.sys", dest + "windrvr.sys");
           copyFile(src + "windrvr.vxd", dest + "windrvr.vxd");
           copyFile(src + "mltlnx.sys", dest + "mltlnx.sys");
           copyFile(src + "mltlnx.inf", dest + "mltlnx.inf");
           return ( errorCount == 0 );
	}
    } //FileCopier$SharedDLLs
    class Bundler$UnixData extends BundlerXITask {
      Bundler$UnixData(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includePlainfiles("data/*" );
         includePlainfiles("data/unsupported/*" );
         includePlainfiles("data/xlnxlib/*" );
         includeTrees("data/xprinter" );
         // Throws if "product" was never set, so this bundler must run under a compound task that
         // sets it.
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0);
      }
    } //Bundler$UnixData
    class Compound$NT_Virtex extends CompoundXITask {
    Compound$NT_Virtex(String name) {
      super(name);
    }
	public boolean execute() {
	  // Setting product to "castanet" makes the shared core bundlers call channelFiles instead of
	  // bundleFiles; "CHANNEL" names the channel they publish to.
	  Globals.put("product", "castanet" );
	  Globals.put("platform", "nt" );
	  Globals.put("CHANNEL", "virtex" );
          addSubtask("Bundler.virtexCore");
	  return( errorCount == 0 );
	}
  } //Compound$NT_Virtex
    class Bundler$xc4000xlCore extends BundlerXITask {
      Bundler$xc4000xlCore(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // The platform string becomes a path segment, so it must match the folder name under
         // xc4000xl/bin, such as "nt" or "rs6000".
         String platform = Globals.get("platform");
         includePlainfiles("xc4000xl/bin/" + platform + "/*" );
         includePlainfiles("xc4000xl/data/*" );
         includePlainfiles("xc4000xl/msgs/usenglish/*");
         exclude("xc4000xl/data/4.*");
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0 );
      }
    } //Bundler$xc4000xlCore
    class Compound$spartanxl_core extends CompoundXITask {
    Compound$spartanxl_core(String name) {
      super(name);
    }
	public boolean execute() {
	  // The xc4000xv core is queued first so the SpartanXL core bundle is built on top of it.
	  addSubtask("Compound.xc4000xv_core");
          addSubtask("Bundler.spartanxlCore");
	  return( errorCount == 0 );
	}
  } //Compound$spartanxl_core
    class FileCopier$index extends FileCopierXITask {
      FileCopier$index(String subtaskName) {
        super(subtaskName);
        level = 1;
	// The workload is fixed here because copyTree contents are not counted ahead of time;
	// updateWorkCompleted then credits this whole amount in one step once the copies finish.
	workload = 5027000;
	workloadSpecifiedExplicitly = true;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("Bookidx"));
         // Any language other than "japanese" installs into the usenglish tree; a null "language"
         // throws.
         String language = "usenglish";
         if( Globals.get("language").equals( "japanese")) {
           language = "japanese";
         }
         copyFile( new File( Globals.get("sourcedir") + "/index.htm" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/index.htm" ) );
         // langcap is set but not read in this method.
         String langcap = "hdl";
         copyTree( new File( Globals.get("sourcedir") + "/data/html" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/data/html" ) );
         copyTree( new File( Globals.get("sourcedir") + "/data/sidana3" ) , new File( Globals.get("targetdir") + "/doc/" + language + "/data/sidana3" ) );
	 updateWorkCompleted();
         return( errorCount == 0 );
      }
    } //FileCopier$index
    class Compound$Unbundlementor_5200 extends CompoundXITask {
    Compound$Unbundlementor_5200(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Unbundler.Mentor5200");
	  return( errorCount == 0 );
	}
  } //Compound$Unbundlementor_5200
    class Compound$viewlog_virtex extends CompoundXITask {
    Compound$viewlog_virtex(String name) {
      super(name);
    }
	public boolean execute() {
          addSubtask("Bundler.ViewlogVirtex");
	  return( errorCount == 0 );
	}
  } //Compound$viewlog_virtex
class Bundler$ViewlogicVirtex extends BundlerXITask {
    Bundler$ViewlogicVirtex(String subtaskName) {
      super(subtaskName);
      level = 1;
    }
    
    public boolean execute() {
        includeTrees("viewlog/data/virtex");
        // Drops any file whose path ends in ".data" from the virtex tree.
        exclude("\\.data$");
        bundleFiles();
        return (errorCount == 0);
    }
} //Bundler$ViewlogicVirtex
    class Unbundler$time extends UnbundlerXITask {
      Unbundler$time(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         // A null minor message clears the progress text instead of showing a label.
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$time
    /**
      Unbundler Subtask
    */
    class Unbundler$logiblox extends UnbundlerXITask {
      Unbundler$logiblox(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$logiblox
    class Unbundler$MentorBase_Sol extends UnbundlerXITask {
      Unbundler$MentorBase_Sol(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("MentorBase"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$MentorBase_Sol
class FileCopier$cpl extends FileCopierXITask {
      FileCopier$cpl(String subtaskName) {
        super(subtaskName);
        level = 1;
	// Credits 347000 units to the progress bar in one step after the copy, independent of the real
	// size of the cpl tree.
	workload = 347000;
	workloadSpecifiedExplicitly = true;
      }

      public boolean execute() {
         XITaskMaster.setMinorMessage(strings.getString("Bookcpl"));
	 // Used as both the source and the target folder name under data/alliance.
	 String langcap = "cpl";
         String language = "usenglish";
         if( Globals.get("language").equals( "japanese")) {
           language = "japanese";
         }
         copyTree(new File(Globals.get("sourcedir") + "/data/alliance/" + langcap),
                 new File(Globals.get("targetdir") + "/doc/" + language + "/data/alliance/" + langcap));
	 updateWorkCompleted();
         return (errorCount == 0);
      }
    } //FileCopier$cpl
    class Bundler$virtex50 extends BundlerXITask {
      Bundler$virtex50(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
         includePlainfiles("virtex/data/v50.*" );
         if (Globals.get("product").equals("castanet")) {
         	channelFiles();
         } else {
 	        bundleFiles();
         }
         return( errorCount == 0 );
      }
    } //Bundler$virtex50
    class Unbundler$ViewlogSpartan extends UnbundlerXITask {
      Unbundler$ViewlogSpartan(String subtaskName) {
        super(subtaskName);
        level = 1;
      }

      public boolean execute() {
        XITaskMaster.setMinorMessage(strings.getString("ViewlogSpartan"));
         unbundleFiles();
         return( errorCount == 0 );
      }
    } //Unbundler$ViewlogSpartan
  }
