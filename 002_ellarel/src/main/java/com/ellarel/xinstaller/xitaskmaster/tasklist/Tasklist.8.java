package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Excerpt of the Tasklist class. This part holds the task classes that
 * bundle, unbundle, copy and group files for the installer, and it uses
 * the resource bundle of localized messages declared here.
 */
public class Tasklist
{
	// used for displaying strings in our own locale
	ResourceBundle strings;

//	  *******************************************************************
//	  * Utility subtask classes
//	  *******************************************************************
	
	/**
	 * Primary PC data file installation.
	 */
	class Bundler$PCData_FPGA extends BundlerXITask {
		/**
		 * Level 1 is the level shared by most tasks here; VTimerSample uses level 2.
		 */
		Bundler$PCData_FPGA(String name) { super(name); level =  1; }
		public boolean execute()
			{
				 // Each pattern is matched under the source directory; all patterns must be added
				 // before bundleFiles() or channelFiles() runs, since those consume the list.
				 includePlainfiles( "data/xc300.*"			        ) ;
				 includePlainfiles( "data/xc40.*"			        ) ;
				 includePlainfiles( "data/xc52.*"			        ) ; 
				 // The exclusion is given as a bare file name, while the matching exclusion in
				 // LabData gives a full relative path.
				 exclude( "xc4036xv_pg299.bsd" );
				 
				 includePlainfiles( "data/C" );
				 includePlainfiles( "data/Nge_blackbox.*"           ) ;
				 includePlainfiles( "data/Nge_data.*"               ) ;
				 includePlainfiles( "data/XKeysymDB.*"              ) ;
				 includePlainfiles( "data/addmacro.*"               ) ;
				 includePlainfiles( "data/algo.*"                   ) ;
				 includePlainfiles( "data/auto.*"                   ) ;
				 includePlainfiles( "data/bit.*"                    ) ;
				 includePlainfiles( "data/bsdata.*"                 ) ;
				 includePlainfiles( "data/bus.*"                    ) ;
				 includePlainfiles( "data/cmd.*"                    ) ;
				 includePlainfiles( "data/comp.*"                   ) ;
				 includePlainfiles( "data/configpin.*"              ) ;
				 includePlainfiles( "data/draw.*"                   ) ;
				 includePlainfiles( "data/drcform.*"                ) ;
				 includePlainfiles( "data/dyentry.*"                ) ;
				 includePlainfiles( "data/epic.*"                   ) ;
				 includePlainfiles( "data/epzoom.*"                 ) ;
				 includePlainfiles( "data/ext.*"                    ) ;
				 includePlainfiles( "data/find.*"                   ) ;
				 includePlainfiles( "data/fm.*"                     ) ;
				 includePlainfiles( "data/fpga_editor.*"            ) ;
				 includePlainfiles( "data/gidata.*"                 ) ;
				 includePlainfiles( "data/globpref.*"               ) ;
				 includePlainfiles( "data/iobpref.*"                ) ;
				 includePlainfiles( "data/lca2ncd.*"                ) ;
				 includePlainfiles( "data/list.*"                   ) ;
				 includePlainfiles( "data/mac.*"                    ) ;
				 includePlainfiles( "data/main.*"                   ) ;
				 includePlainfiles( "data/mln.*"                    ) ;
				 includePlainfiles( "data/mm.*"                     ) ;
				 includePlainfiles( "data/nbexpand.*"               ) ;
				 includePlainfiles( "data/net.*"                    ) ;
				 includePlainfiles( "data/nls.*"                    ) ;
				 includePlainfiles( "data/par.*"                    ) ;
				 includePlainfiles( "data/path.*"                   ) ;
				 includePlainfiles( "data/pclist.*"                 ) ;
				 includePlainfiles( "data/pin.*"                    ) ;
				 includePlainfiles( "data/scrinfo.*"                ) ;
				 includePlainfiles( "data/sh.*"                     ) ;
				 includePlainfiles( "data/site.*"                   ) ;
				 includePlainfiles( "data/tile.*"                   ) ;
				 includePlainfiles( "data/unsupported.*"            ) ;
				 includePlainfiles( "data/view.*"                   ) ;
				 includePlainfiles( "data/wire.*"                   ) ;
				 
				// ***** begin Castanet channel-specific code ************************************
				if (Globals.get("product").equals("castanet")) {
					// For the castanet product the collected file list goes to channelFiles();
					// otherwise it is written by bundleFiles(). Both branches use the same include
					// list built above.
					channelFiles();
				}
				else {
				// ***** end Castanet channel-specific code **************************************
				 bundleFiles();
				// ***** begin Castanet channel-specific code ************************************
				}
				// ***** end Castanet channel-specific code **************************************
				
				return (errorCount == 0);
			}
	}
	
	/**
	 * Combined unbundler for the Mentor Graphics SpartanXL files
	 */
	class Compound$Unbundlementor_spartanxl extends CompoundXITask {
		Compound$Unbundlementor_spartanxl(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.MentorSpartanXL");
			return (errorCount == 0);
		}
	}

	class Unbundler$VTimerSample extends UnbundlerXITask
	{
		/**
		 * This task alone uses level 2.
		 */
		Unbundler$VTimerSample(String name) { super(name); level = 2; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("VTimerSample"));
				// The files are unbundled into "Active/Projects" under the target dir rather than
				// the default target; the path mixes File.separator with a literal "/".
				setTargetDir(Globals.get("targetdir")
							 + File.separator
							 + "Active/Projects"
							 ) ;
				unbundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Bundler$LabData extends BundlerXITask {
		Bundler$LabData(String name) { super(name); level =  1; }
		public boolean execute()
			{
				 includePlainfiles( "data/isp9500.def"              ) ;
				 includePlainfiles( "data/1149_90.pac"              ) ;
				 includePlainfiles( "data/1149_94.pac"              ) ;
				 includePlainfiles( "data/jtagprog.hlp"             ) ;
				 includePlainfiles( "data/xckjtag.sys"              ) ;
				 includePlainfiles( "data/xpart.def"                ) ;
				 includePlainfiles( "data/proms.acd"                ) ;
				 includePlainfiles( "data/unsupported/xc4000a.acd"  ) ;
				 includePlainfiles( "data/unsupported/xc4000h.acd"  ) ;

				 includePlainfiles( "epld/data/epld.acd"            ) ;
				 // The named .acd file is listed before the wildcard that also matches it, so it
				 // is named twice; the same pairing repeats for the other device families.
				 includePlainfiles( "epld/data/*.acd"               ) ;
				 includePlainfiles( "spartan/data/spartan.acd"      ) ;
				 includePlainfiles( "spartan/data/*.acd"            ) ;
				 includePlainfiles( "spartan/data/*.pkg"            ) ;
				 includePlainfiles( "spartan/data/*.spd"            ) ;
				 includePlainfiles( "spartan2/data/spartan2.acd"    ) ;
				 includePlainfiles( "spartan2/data/*.acd"           ) ;
				 includePlainfiles( "spartan2/data/*.pkg"           ) ;
				 includePlainfiles( "spartan2/data/*.spd"           ) ;
				 includePlainfiles( "spartanxl/data/spartanxl.acd"  ) ;
				 includePlainfiles( "spartanxl/data/*.acd"          ) ;
				 includePlainfiles( "spartanxl/data/*.pkg"          ) ;
				 includePlainfiles( "spartanxl/data/*.spd"          ) ;
				 includePlainfiles( "virtex/data/virtex.acd"        ) ;
				 includePlainfiles( "virtex/data/*.acd"             ) ;
				 includePlainfiles( "virtex/data/*.pkg"             ) ;
				 includePlainfiles( "virtex/data/*.spd"             ) ;
				 includePlainfiles( "virtexe/data/virtexe.acd"      ) ;
				 includePlainfiles( "virtexe/data/*.acd"            ) ;
				 includePlainfiles( "virtexe/data/*.pkg"            ) ;
				 includePlainfiles( "virtexe/data/*.spd"            ) ;
				 includePlainfiles( "xc3000/bin/nt/libx3kbs.*"      ) ;
				 includePlainfiles( "xc3000/data/*.pkg"             ) ;
				 includePlainfiles( "xc3000/data/*.spd"             ) ;
				 includePlainfiles( "xc3000/data/*.acd"             ) ;
				 includePlainfiles( "xc3000/data/xc3000.acd"        ) ;
				 includePlainfiles( "xc3000/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc3000a/data/*.pkg"            ) ;
				 includePlainfiles( "xc3000a/data/*.spd"            ) ;
				 includePlainfiles( "xc3000a/data/*.acd"            ) ;
				 includePlainfiles( "xc3000a/data/xc3000a.acd"      ) ;
				 // These three patterns have no slash between "data" and "*", unlike the other
				 // families, so they match names beginning with "xc3000l/data" rather than files
				 // inside that folder.
				 includePlainfiles( "xc3000l/data*.pkg"             ) ;
				 includePlainfiles( "xc3000l/data*.spd"             ) ;
				 includePlainfiles( "xc3000l/data*.acd"             ) ;
				 includePlainfiles( "xc3000l/data/xc3000l.acd"      ) ;
				 includePlainfiles( "xc3100/data/*.pkg"             ) ;
				 includePlainfiles( "xc3100/data/*.spd"             ) ;
				 includePlainfiles( "xc3100/data/*.acd"             ) ;
				 includePlainfiles( "xc3100/data/xc3100.acd"        ) ;
				 includePlainfiles( "xc3100a/data/*.pkg"            ) ;
				 includePlainfiles( "xc3100a/data/*.spd"            ) ;
				 includePlainfiles( "xc3100a/data/*.acd"            ) ;
				 includePlainfiles( "xc3100a/data/xc3100a.acd"      ) ;
				 // As with xc3000l, the xc3100l patterns lack the slash after "data".
				 includePlainfiles( "xc3100l/data*.pkg"             ) ;
				 includePlainfiles( "xc3100l/data*.spd"             ) ;
				 includePlainfiles( "xc3100l/data*.acd"             ) ;
				 includePlainfiles( "xc3100l/data/xc3100l.acd"      ) ;
				 includePlainfiles( "xc4000/bin/nt/libx4kbs.*"      ) ;
				 includePlainfiles( "xc4000/data/*.pkg"             ) ;
				 includePlainfiles( "xc4000/data/*.spd"             ) ;
				 includePlainfiles( "xc4000/data/*.acd"             ) ;
				 includePlainfiles( "xc4000/data/xc4000.acd"        ) ;
				 includePlainfiles( "xc4000/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc4000e/data/*.pkg"            ) ;
				 includePlainfiles( "xc4000e/data/*.spd"            ) ;
				 includePlainfiles( "xc4000e/data/*.acd"            ) ;
				 includePlainfiles( "xc4000e/data/xc4000e.acd"      ) ;
				 includePlainfiles( "xc4000e/data/bsdata.acd"       ) ;
				 includePlainfiles( "xc4000ex/bin/nt/libx4xbs.*"    ) ;
				 includePlainfiles( "xc4000ex/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000ex/data/*.spd"           ) ;
				 includePlainfiles( "xc4000ex/data/*.acd"           ) ;
				 includePlainfiles( "xc4000ex/data/xc4000ex.acd"    ) ;
				 includePlainfiles( "xc4000ex/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4000l/data/*.pkg"            ) ;
				 includePlainfiles( "xc4000l/data/*.spd"            ) ;
				 includePlainfiles( "xc4000l/data/*.acd"            ) ;
				 includePlainfiles( "xc4000l/data/xc4000l.acd"      ) ;
				 includePlainfiles( "xc4000xl/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000xl/data/*.spd"           ) ;
				 includePlainfiles( "xc4000xl/data/*.acd"           ) ;
				 includePlainfiles( "xc4000xl/data/xc4000xl.acd"    ) ;
				 includePlainfiles( "xc4000xl/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4000xla/data/*.pkg"          ) ;
				 includePlainfiles( "xc4000xla/data/*.spd"          ) ;
				 includePlainfiles( "xc4000xla/data/*.acd"          ) ;
				 includePlainfiles( "xc4000xla/data/xc4000xla.acd"  ) ;
				 includePlainfiles( "xc4000xv/data/*.pkg"           ) ;
				 includePlainfiles( "xc4000xv/data/*.spd"           ) ;
				 includePlainfiles( "xc4000xv/data/*.acd"           ) ;
				 includePlainfiles( "xc4000xv/data/xc4000xv.acd"    ) ;
				 includePlainfiles( "xc4000xv/data/bsdata.acd"      ) ;
				 includePlainfiles( "xc4500e/data/xc4500e.acd"      ) ;
				 includePlainfiles( "xc5200/bin/nt/libx52bs.*"      ) ;
				 includePlainfiles( "xc5200/data/*.pkg"             ) ;
				 includePlainfiles( "xc5200/data/*.spd"             ) ;
				 includePlainfiles( "xc5200/data/*.acd"             ) ;
				 includePlainfiles( "xc5200/data/xc5200.acd"        ) ;
				 includePlainfiles( "xc5200/data/bsdata.acd"        ) ;
				 includePlainfiles( "xc9500/data/xc9500.acd"        ) ;
				 includePlainfiles( "xc9500xl/data/xc9500xl.acd"    ) ;
				 includePlainfiles( "xc9500xv/data/xc9500xv.acd"    ) ;
				 includePlainfiles( "xc9500/data/*.pkg"             ) ;
				 includePlainfiles( "xc9500/data/*.spd"             ) ;
				 includePlainfiles( "xc9500/data/*.bsd"             ) ;
				 includePlainfiles( "xc9500/data/*.acd"             ) ;
				 includePlainfiles( "xc9500/data/*.adr"             ) ;
				 includePlainfiles( "xc9500xl/data/*.pkg"           ) ;
				 includePlainfiles( "xc9500xl/data/*.spd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.bsd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.acd"           ) ;
				 includePlainfiles( "xc9500xl/data/*.adr"           ) ;
				 includePlainfiles( "xc9500xv/data/*.pkg"           ) ;
				 includePlainfiles( "xc9500xv/data/*.spd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.bsd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.acd"           ) ;
				 includePlainfiles( "xc9500xv/data/*.adr"           ) ;
				 includePlainfiles( "xc4000e/data/*.bsd"            ) ;
				 includePlainfiles( "xc4000ex/data/*.bsd"           ) ;
				 includePlainfiles( "xc4000xl/data/*.bsd"           ) ;
				 includePlainfiles( "xc4000xla/data/*.bsd"          ) ;
				 includePlainfiles( "xc4000xv/data/*.bsd"           ) ;
				 // This exclusion follows the xc4000xv "*.bsd" include, so that one boundary-scan
				 // file is dropped from the set just added.
				 exclude( "xc4000xv/data/xc4036xv_pg299.bsd" ) ;

				 includePlainfiles( "xc5200/data/*.bsd"             ) ;
				 includePlainfiles( "spartan/data/*.bsd"            ) ;
				 includePlainfiles( "spartanxl/data/*.bsd"          ) ;
				 includePlainfiles( "virtex/data/*.bsd"             ) ;
	 
				 includePlainfiles( "spartan/bin/nt/*.dll"          ) ;
				 includePlainfiles( "spartanxl/bin/nt/*.dll"        ) ;
				 includePlainfiles( "virtex/bin/nt/*.dll"           ) ;
				 includePlainfiles( "virtexe/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc4000e/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4500e/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000ex/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc4000l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc4000xl/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc4000xla/bin/nt/*.dll"        ) ;
				 includePlainfiles( "xc4000xv/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc5200/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3000/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3000a/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3000l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3100/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc3100a/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc3100l/bin/nt/*.dll"          ) ;
				 includePlainfiles( "xc9500/bin/nt/*.dll"           ) ;
				 includePlainfiles( "xc9500xl/bin/nt/*.dll"         ) ;
				 includePlainfiles( "xc9500xv/bin/nt/*.dll"         ) ;


			 // Bundling runs once after every include and exclude has been recorded; an include
			 // added after this call would not be bundled.
			 bundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Bundler$Synopsys3000 extends BundlerXITask {
		Bundler$Synopsys3000(String name) { super(name); level =  1; }
		public boolean execute()
			{
				includePlainfiles( "synopsys/libraries/syn/xc3000a.*" ) ;
				includePlainfiles( "synopsys/libraries/syn/xdc_3*"    ) ;
				includePlainfiles( "synopsys/libraries/syn/xfpga_3*"  ) ;
				includePlainfiles( "synopsys/libraries/syn/xgen_3*"   ) ;
				includePlainfiles( "synopsys/libraries/syn/xprim_3*"  ) ;
				bundleFiles();
				return (errorCount == 0);
			}
	}

	class Bundler$fqstart extends BundlerXITask {
		Bundler$fqstart(String name) { super(name); level =  1;  }
		public boolean execute()
			{
				String language = Globals.get("language");
				// The book is taken from the folder of the current language, so a language without
				// a "books/fqstart" folder yields nothing to bundle.
				includeTrees("doc/" + language + "/books/fqstart");
				bundleFiles();
				return (errorCount == 0);
			}
	}

	class Unbundler$AllianceHelp extends UnbundlerXITask
	{
		Unbundler$AllianceHelp(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("AllianceHelp"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}
	
	class Unbundler$Cadence3000 extends UnbundlerXITask
	{
		Unbundler$Cadence3000(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("Cadence3000"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}

	class Unbundler$FoundationHelp extends UnbundlerXITask
	{
			Unbundler$FoundationHelp(String name) { super(name); level =  1; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("FoundationHelp"));
				unbundleFiles();
				return (errorCount == 0);
			}
	}

	/**
	 * Combined unbundler for the Ellarel LabTools.
	 */
	class Compound$UnbundleLab extends CompoundXITask {
		Compound$UnbundleLab(String name) {
			super(name);
		}
		public boolean execute() {
			// Subtasks are added in this order: binaries, data, dummy data, shared files, docs,
			// and then the shared DLL copy.
			addSubtask("Unbundler.LabBin");
			addSubtask("Unbundler.LabData");
			addSubtask("Unbundler.LabDummyData");
			addSubtask("Unbundler.ellarel");
			addSubtask("Unbundler.Doc");
			addSubtask("FileCopier.SharedDLLs");
			// Success here only reflects errors counted while adding subtasks; the subtasks report
			// their own results.
			return (errorCount == 0);
		}
	}

	class Unbundler$Viewlogic4KEXL extends UnbundlerXITask {
		

		Unbundler$Viewlogic4KEXL(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Viewlogic4KEXL"));
			unbundleFiles();
			return (errorCount ==0 );
		}
	}
	
	class Bundler$Viewlog5200 extends BundlerXITask {
		Bundler$Viewlog5200(String name) { super(name); level =  1; }
		public boolean execute() {
			includeTrees("viewlog/data/xc5200");
			bundleFiles();
			return (errorCount == 0);
		}
	}
	
	class FileCopier$deliverCoresAdd extends FileCopierXITask
	{
			FileCopier$deliverCoresAdd(String name) { super(name); level =  1; }
			public boolean execute()
			{
				// copies the baseblox core tree into the "add" subtree of the target
				String copySub="coregen"  + File.separator +  "ip"  + File.separator +  "ellarel"  + File.separator +  "baseblox_v1_0";
				copyTree(Globals.get("sourcedir") +  File.separator +  copySub,
								 Globals.get("targetdir")+ File.separator + "add" + File.separator +  copySub);
				return (errorCount == 0);
			}
	}
	
	class Bundler$qstart extends BundlerXITask {
		Bundler$qstart(String name) { super(name); level =  1; }
		public boolean execute()
		{
			String language = Globals.get("language");
			// Same language-dependent path as fqstart, for the "qstart" book.
			includeTrees("doc/" + language + "/books/qstart");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Bundler$UnixCore_mentor extends BundlerXITask {
		Bundler$UnixCore_mentor(String name) { super(name); level =  1; }
		public boolean execute()
		{
			// The platform value selects which "mentor/bin" subtree is bundled.
			String platform = Globals.get("platform");
			includePlainfiles( "mentor/data/*" ) ;
			includePlainfiles( "mentor/data/mgc/.pld.rgy" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.fb" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.ff" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.bdf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_text.icons.pcf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.fb" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.ff" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.bdf" ) ;
			includePlainfiles( "mentor/data/mgc/.lca_object.icons.pcf" ) ;

			// Only the binaries for the chosen platform are bundled; the data files above do not
			// depend on it.
			includeTrees( "mentor/bin/" + platform);
			
			// ***** begin Castanet channel-specific code ************************************
			if (Globals.get("product").equals("castanet")) {
				channelFiles();
			}
			else {
			// ***** end Castanet channel-specific code **************************************
			bundleFiles();
			// ***** begin Castanet channel-specific code ************************************
			}
			// ***** end Castanet channel-specific code **************************************
			
			return (errorCount == 0);
		}
	}

	class Compound$virtexe_small extends CompoundXITask {
		Compound$virtexe_small(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.virtexeCore");
			addSubtask("Bundler.virtexe100_400");
			return (errorCount == 0);
		}
	}

	class Compound$cadence_3000 extends CompoundXITask {
		Compound$cadence_3000(String name) {
			super(name);
		}
		public boolean execute() {
			addSubtask("Bundler.Cadence3000");
			return (errorCount == 0);
		}
	}

	class Unbundler$TChineseGlossaries extends UnbundlerXITask {
		Unbundler$TChineseGlossaries(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() 
		{
			XITaskMaster.setMinorMessage(strings.getString("TChineseGlossaries"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}
	
	class Unbundler$sdg_alli extends UnbundlerXITask {
		Unbundler$sdg_alli(String name) {
			super(name);
			level = 1;
		}
		public boolean execute() {
			// The minor message is cleared to null instead of being set from the resource bundle,
			// unlike the other unbundlers.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	
	/**
	 * Combined bundler for ALL places: Ellarel xc4000xv_medium channel
	 */
	class Compound$ALL_xc4000xv_medium extends CompoundXITask {
	
		Compound$ALL_xc4000xv_medium(String name) {
			super(name);
		}
		
		/**
		 * This compound task changes global settings before queuing its subtask, so the subtask
		 * and any task run after it see product "castanet", platform "all" and channel
		 * "xc4000xv_medium".
		 */
		public boolean execute() {
			// set bundle parameters to desired defaults
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc4000xv_medium");
			addSubtask("Bundler.xc4000xv200_250");
			return (errorCount == 0);
		}
	}
	
	class Compound$bitgen extends CompoundXITask {
		Compound$bitgen(String name) {
			super(name);
		}
		public boolean execute() {
			addSubtask("Bundler.Bitgen");
			return (errorCount == 0);
		}
	}
	
	class FileCopier$aqs extends FileCopierXITask
	{
		FileCopier$aqs(String name) { super(name); level =  1;
			// The workload is fixed at 591000 and marked explicit, so progress for this copy is
			// measured against that figure instead of a computed one; it should be kept in step
			// with the size of the aqs tree if that tree changes.
			workload = 591000; workloadSpecifiedExplicitly = true; }
		public boolean execute()
			{
				XITaskMaster.setMinorMessage(strings.getString("Bookaqs"));
				String container = "aqs";
				String language = Globals.get("language");
				// Note that this version of the language is used in composing
				// the destination path as well as for distinguishing between
				// English and other languages.
				if (language.equals("japanese"))
				{
					// Only the exact value "japanese" is kept as is; every other language,
					// including an unrecognized one, falls back to "usenglish", so the destination
					// never uses a doc folder other than these two.
					language = "japanese";
				}
				else
                {
                    language = "usenglish";
				}
				// The source path does not depend on the language; only the destination changes,
				// so both language installs read the same "data/alliance/aqs" tree.
				File src = new File(Globals.get("sourcedir")
									+ "/data"
									+ "/"
									+ "alliance"
									+ "/"
									+ container
									);
				// The destination is built with "/" separators rather than File.separator, unlike
				// the FileCopier for the cores; the resulting path is
				// "<targetdir>/doc/<language>/data/alliance/aqs".
				File dst = new File(Globals.get("targetdir")
									+ "/doc/"
									+ language
									+ "/data"
									+ "/"
									+ "alliance"
									+ "/"
									+ container
									);
				copyTree(src, dst);
				// The task's work is reported as complete only after the whole tree copy has
				// returned, so progress jumps in one step for this task.
				updateWorkCompleted();
				return (errorCount == 0);
			}
	}
	
	/**
	 * Compound block bundling the Mentor Graphics base files
	 */
	class Compound$mentor_basesol extends CompoundXITask {
			Compound$mentor_basesol (String name)                      { super(name) ; }
			public boolean execute() {
				// The Solaris-specific base bundle is added before the general Mentor base bundle.
				addSubtask ("Bundler.MentorBase_Sol");
				addSubtask ("Bundler.MentorBase");
				return (errorCount == 0);
			}
	}
	
	class Bundler$CadenceSpartan2 extends BundlerXITask {
		Bundler$CadenceSpartan2(String name) { super(name); level =  1; }
		public boolean execute()
		{
			// The spartan2 tree is bundled together with the loose files in "cadence/data" whose
			// names contain "spartan2.".
			includeTrees("cadence/data/spartan2");
			includePlainfiles("cadence/data/*spartan2.*");
			bundleFiles();
			return (errorCount == 0);
		}
	}

}
