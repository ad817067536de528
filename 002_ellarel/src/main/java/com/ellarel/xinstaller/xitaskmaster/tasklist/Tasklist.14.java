package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.EnvironmentUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.IconMakerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public class Tasklist {

	ResourceBundle strings;

	/********************************************************************************
	 * add cable
	 ********************************************************************************/

	class Compound$AddCable extends CompoundXITask {
		Compound$AddCable(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("FileCopier.AddCable");
			addSubtask("RegistryUpdater.AddCable");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * xabel
	 ********************************************************************************/

	class Compound$NT_XAbel extends CompoundXITask {
		Compound$NT_XAbel(String n) {
			super(n);
		}

		public boolean execute() {
			// These Globals are shared state read by the bundlers added below, such as the
			// "product" test, so they must be set before the subtasks are added.
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xabel");
			addSubtask("Bundler.XAbel");
			return errorCount == 0 ? true : false;
		}
	}
	/********************************************************************************
	 * mentor_base
	 ********************************************************************************/

	class Compound$mentor_base extends CompoundXITask {
		Compound$mentor_base(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorBase");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlejrepc
	 ********************************************************************************/

	class Bundler$JavaPC extends BundlerXITask {
		Bundler$JavaPC(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("coregen/java/nt/jre1.1.5");
			// "castanet" is set by the channel compounds such as NT_XAbel; only then are files
			// channelled, otherwise they are bundled.
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundesynopsys_base
	 ********************************************************************************/

	class Compound$Unbundlesynopsys_base extends CompoundXITask {
		Compound$Unbundlesynopsys_base(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.SynopsysBase");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * deliveraldecprojectmanager
	 ********************************************************************************/

	class Compound$deliverAldecProjectManager extends CompoundXITask {
		Compound$deliverAldecProjectManager(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("FileCopier.deliverAldecProjectManager");
			addSubtask("Bundler.AldecSupport");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlementor_basesol
	 ********************************************************************************/

	class Compound$Unbundlementor_basesol extends CompoundXITask {
		Compound$Unbundlementor_basesol(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.MentorBase");
			addSubtask("Unbundler.MentorBase_Sol");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * sol_xc4000ex
	 ********************************************************************************/

	class Compound$SOL_xc4000ex extends CompoundXITask {
		Compound$SOL_xc4000ex(String n) {
			super(n);
		}

		public boolean execute() {
			// Product, platform and channel are set first so the queued Bundler subtasks see the
			// castanet settings.
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000ex");
			// The cores are added in 4000, 4000e, 4000ex order, each variant following its base.
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000exCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesyn_cpld
	 ********************************************************************************/

	class Bundler$syn_cpld extends BundlerXITask {
		Bundler$syn_cpld(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The language global is placed into the doc path as-is, for example "english" gives
			// doc/english/books/syn_cpld.
			String language = (String) Globals.get("language");
			includeTrees("doc/" + language + "/books/syn_cpld");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	/********************************************************************************
	 * foundation docs
	 ********************************************************************************/

	class Compound$FoundationDoc extends CompoundXITask {
		Compound$FoundationDoc(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "f_docs");
			Globals.put("platform", "nt");
			// Each name is a task key passed to addSubtasks; the installer and viewer deliveries
			// are added after all the document bundlers.
			String tasklist[] = { "Bundler.cst_edit",
				"Bundler.dev_ref",
				"Bundler.dmfe",
				"Bundler.dsuguide",
				"Bundler.epic_ref",
				"Bundler.fplan",
				"Bundler.fqstart",
				"Bundler.fsuguide",
				"Bundler.hdebug",
				"Bundler.huguide",
				"Bundler.jtag",
				"Bundler.libguide",
				"Bundler.logiblox",
				"Bundler.prom_fmt",
				"Bundler.time",
				"Bundler.verilog",
				"Bundler.vhdl",
				"Bundler.MultimediaDemo" };
			addSubtasks(tasklist);
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * mentor_spartan
	 ********************************************************************************/

	class Compound$mentor_spartan extends CompoundXITask {
		Compound$mentor_spartan(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorSpartan");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlefoundation_answerbook
	 ********************************************************************************/

	class Compound$Unbundlefoundation_answerbook extends CompoundXITask {
		Compound$Unbundlefoundation_answerbook(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Unbundler.FoundationAnswerBook");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * HP_virtex
	 ********************************************************************************/

	class Compound$HP_Virtex extends CompoundXITask {
		Compound$HP_Virtex(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "virtex");
			addSubtask("Bundler.virtexCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlespartancore
	 ********************************************************************************/

	class Unbundler$spartanCore extends UnbundlerXITask {
		Unbundler$spartanCore(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The minor progress message comes from the "spartanCore" resource key, so that key
			// must exist in strings.
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("spartanCore"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * update coregen icon
	 ********************************************************************************/

	class IconMaker$UpdateCoregenIcon extends IconMakerXITask {

		IconMaker$UpdateCoregenIcon(String n) {
			super(n);
			level = 5;
		}

		public boolean execute() {

			if (Platforms.isPc()) {

				// get the program folders
				Vector programFolders = new Vector();
				File fileSet = null;
				String lineIn = null;
				String progFolder = null;
				String str1 = "Program Folder";
				NativeCode nc = XInstaller.getNativeCode();

				// Reads fileset.txt from the install target; each line containing "Program Folder"
				// contributes the trimmed text after the first colon that follows it.
				fileSet = new File(((String) Globals.get("targetdir")) + File.separator + "fileset.txt");
				try {

					BufferedReader in = new BufferedReader(new FileReader(fileSet));
					int index = 0;
					while ((lineIn = in.readLine()) != null) {
						String tmpStr = lineIn.trim();
						if ((index = tmpStr.indexOf(str1)) > -1) {
							// Only one character past the match is cut off, so the colon search
							// below still runs over the rest of the label, and the first colon
							// anywhere after that point is taken as the separator.
							tmpStr = tmpStr.substring(index + 1);
							if (((index = tmpStr.indexOf(":")) > -1)) {

								progFolder = tmpStr.substring(index + 1).trim();
								// Empty folder names are skipped and duplicates are dropped, so
								// each distinct folder is handled once in the order first seen;
								// the isEmpty branch and the contains branch add under the same
								// condition.
								if (programFolders.isEmpty() && !progFolder.equals("")) {
									programFolders.add(progFolder);
								} else if (!programFolders.contains(progFolder) && !progFolder.equals("")) {
									programFolders.add(progFolder);
								}
							}
						}
					}
					in.close();
				}
				catch (IOException e) {

					// An unreadable fileset.txt is reported as fatal, yet the task still returns
					// true and leaves errorCount unchanged.
					Log.reportFatal("couldn't read file " + fileSet);
					return (true);
				}
				// This pass only logs the collected folders; the second loop below walks the same
				// Vector again to do the work.
				Enumeration iter = programFolders.elements();
				String folder="";
				while (iter.hasMoreElements()) {
					folder = (String)iter.nextElement();
						Log.log("Program Folders: " + (String) folder);
				}
				
			
				// With no folders found, control falls through to the errorCount reset below
				// rather than returning early.
				if (!programFolders.isEmpty()) {

					iter = programFolders.elements();
					while (iter.hasMoreElements()) {
						progFolder = (String) iter.nextElement();
						// Paths here are joined with backslashes because this branch runs only
						// when Platforms.isPc() holds.
						String accessDir = progFolder + "\\Accessories";
						 String binDir = ((String) Globals.get("targetdir")) + "\\bin\\nt\\";
						 String coregenBat = binDir + "coregen.bat";
						 File coregenFile = new File(coregenBat);

						// A folder is skipped unless bin\nt\coregen.bat exists under the target;
						// wincoregen.exe is the command the icon starts, not the file tested.
						if(coregenFile.exists()){

							// The first attempt uses the COMMON folder; folderRef is switched to
							// USER only when that createIcon call returns false.
							Integer folderRef = Win32NativeCode.COMMON;
							String iconName = Tasklist.this.strings.getString("iconname_coregen");
							String cmd = binDir + "wincoregen.exe";
							String comment = "";
							String path = ((String) Globals.get("targetdir")) + "\\coregen\\tmp";
							String iconLocation = null;
							int iconIndex = 0;
							int showCmd = 2;

							try {
								// The icon is recreated only when both the Accessories folder and
								// an icon of this name already exist, so this task updates an
								// existing shortcut and never adds a new one.
								if (nc.programFolderExists(Win32NativeCode.PROGRAMS, folderRef, accessDir)) {
									Log.log("Program Folder Exists " + accessDir);
									if (nc.iconExists(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName)) {
										Log.log("Icon Exists.");

										// fall back to a per-user icon when the common one can't be created
										if (!createIcon(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName, cmd, comment,
														path, iconLocation, iconIndex, showCmd)) {
											Log.log("Creating USER icon.");
											folderRef = Win32NativeCode.USER;
											createIcon(Win32NativeCode.PROGRAMS, folderRef, accessDir, iconName, cmd, comment,
													path, iconLocation, iconIndex, showCmd);
										}

									} 
								}else Log.log("Program Folder does not Exists " + accessDir);

							}
							catch (NativeCodeException e) {
								// Any native failure stops the loop at the current folder, records
								// a GUI error and a reported error, and still returns true.
								Log.log(e.getErrorMsg(e.getErrorCode()));
								Log.setGuiErrorMsg("trouble_making_icon", iconName);
								Log.reportError("native code exception creating icon " + iconName);
								return true;
							}
						}
					}
					// Once at least one folder was found the task returns true here, without
					// reaching the errorCount reset below.
					return true;
				}
			}
			// Reached on non-PC platforms or when no program folder was listed; errorCount is
			// forced to 0, so this path always succeeds.
			errorCount = 0;
			return errorCount == 0;
		}
	}

	/********************************************************************************
		 * bundlepccore_cpld
	 ********************************************************************************/

	class Bundler$PCCore_CPLD extends BundlerXITask {
		Bundler$PCCore_CPLD(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// Patterns are relative to the source tree; ChipViewer.* and ChipView.* match every
			// extension of those base names.
			includePlainfiles("bin/nt/ChipViewer" + ".*");
			includePlainfiles("bin/nt/ChipView" + ".*");
			includePlainfiles("help" + "/" + "data" + "/" + "chipviewer" + "/" + "*");
			includePlainfiles("bin/nt/cpld");
			includePlainfiles("bin/nt/cpldsim");
			includePlainfiles("bin/nt/libepl*");
			includePlainfiles("bin/nt/hitop.exe");
			includePlainfiles("bin/nt/hoptim6.exe");
			includePlainfiles("bin/nt/hplacer6.exe");
			includePlainfiles("bin/nt/hprep6.exe");
			includePlainfiles("bin/nt/hrouter6.exe");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * HP_virtexE
	 ********************************************************************************/

	class Compound$HP_VirtexE extends CompoundXITask {
		Compound$HP_VirtexE(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "virtexe");
			addSubtask("Bundler.virtexCore");
			addSubtask("Bundler.virtexeCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlexc4000xl02_13
	 ********************************************************************************/

	class Bundler$xc4000xl02_13 extends BundlerXITask {
		Bundler$xc4000xl02_13(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("xc4000xl/data/4002xl" + ".*");
			includePlainfiles("xc4000xl/data/4005xl" + ".*");
			includePlainfiles("xc4000xl/data/4010xl" + ".*");
			includePlainfiles("xc4000xl/data/4013xl" + ".*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlecoregendata
	 ********************************************************************************/

	class Bundler$COREGenData extends BundlerXITask {
		Bundler$COREGenData(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {

			includePlainfiles("coregen/data/" + "*");

			includeTrees("coregen/doc");

			includeTrees("coregen/ip");

			includeTrees("coregen/lib");

			includeTrees("coregen/preferences");

			includeTrees("coregen/project");

			includeTrees("coregen/resources");

			includeTrees("coregen/tmp");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlecadencespartanxl
	 ********************************************************************************/

	class Unbundler$CadenceSpartanxl extends UnbundlerXITask {
		Unbundler$CadenceSpartanxl(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("CadenceSpartanxl"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * NT_spartan2
	 ********************************************************************************/

	class Compound$NT_Spartan2 extends CompoundXITask {
		Compound$NT_Spartan2(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan2");
			addSubtask("Bundler.spartan2Devices");
			addSubtask("Bundler.spartan2Core");
			// The spartan2 channel also pulls in virtexCore, added after the spartan2 bundlers.
			addSubtask("Bundler.virtexCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundleunixdata_fpga
	 ********************************************************************************/

	class Unbundler$UnixData_FPGA extends UnbundlerXITask {
		Unbundler$UnixData_FPGA(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UnixData_FPGA"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * custom task that does nothing
	 ********************************************************************************/

	class CustomTask$nada extends CustomXITask {
		CustomTask$nada(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {

			// Nothing is done, so this returns true unless errorCount was raised elsewhere.
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * Service pack for nt
	 ********************************************************************************/

	class Compound$SrvcPackNT extends CompoundXITask {
		Compound$SrvcPackNT(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "srvcpack");
			Globals.put("platform", "nt");
			addSubtask("FileCopier.buildReplaceTree");
			addSubtask("FileCopier.buildAddTree");
			addSubtask("FileCopier.deliverUSBFiles");
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverAldecfiles");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * ja_docs
	 ********************************************************************************/
	class Compound$JDocAlliance extends CompoundXITask {
		Compound$JDocAlliance(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "ja_docs");
			Globals.put("platform", "nt");
			addSubtask("FileCopier.deliverInstallerToCd");
			addSubtask("FileCopier.deliverCommunicator");
			addSubtask("FileCopier.deliverAcrobat");
			addSubtask("Bundler.Installer");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundle viewlog base (hp)
	 ********************************************************************************/

	class Unbundler$ViewlogBase_HP extends UnbundlerXITask {
		Unbundler$ViewlogBase_HP(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogBase"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * NT_spartan2synopsys
	 ********************************************************************************/

	class Compound$NT_Spartan2Synopsys extends CompoundXITask {
		Compound$NT_Spartan2Synopsys(String n) {
			super(n);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan2Synopsys");
			addSubtask("Bundler.Spartan2Synopsys");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesynopsys5200
	 ********************************************************************************/

	class Bundler$Synopsys5200 extends BundlerXITask {
		Bundler$Synopsys5200(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("synopsys/libraries/dw/lib/xc5200/*");

			includePlainfiles("synopsys/libraries/dw/src/xc5200/*");

			includePlainfiles("synopsys/libraries/syn/xc5200" + ".*");

			includePlainfiles("synopsys/libraries/syn/xdc_5*");

			includePlainfiles("synopsys/libraries/syn/xdw_5200*");

			includePlainfiles("synopsys/libraries/syn/xfpga_5*");

			includePlainfiles("synopsys/libraries/syn/xgen_5*");

			includePlainfiles("synopsys/libraries/syn/xio_5*");

			includePlainfiles("synopsys/libraries/syn/xprim_5*");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 *  unbundlecadence5200	
	 ********************************************************************************/

	class Unbundler$Cadence5200 extends UnbundlerXITask {
		Unbundler$Cadence5200(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Cadence5200"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlexc4000xvcore
	 ********************************************************************************/

	class Unbundler$xc4000xvCore extends UnbundlerXITask {
		Unbundler$xc4000xvCore(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xvCore"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound task for file group xc3000
	 ********************************************************************************/

	class Compound$xc3000 extends CompoundXITask {

		Compound$xc3000(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.xc3000");
			addSubtask("Bundler.ellarel");
			return (errorCount == 0);
		}
	}

	/********************************************************************************
	 * bundle viewlogic tutorial
	 ********************************************************************************/

	class Bundler$ViewlogicTutorial extends BundlerXITask {
		Bundler$ViewlogicTutorial(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("viewlog/tutorial");
			// Tutorial files whose path matches the regular expression \.data$ are left out of the
			// bundle.
			exclude("\\.data$");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * mentor virtex
	 ********************************************************************************/

	class Bundler$MentorVirtex extends BundlerXITask {
		Bundler$MentorVirtex(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/virtex");
			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound cadence_5200
	 ********************************************************************************/

	class Compound$cadence_5200 extends CompoundXITask {
		Compound$cadence_5200(String n) {
			super(n);
		}

		public boolean execute() {
			addSubtask("Bundler.Cadence5200");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * compound xc4000xla_core
	 ********************************************************************************/

	class Compound$xc4000xla_core extends CompoundXITask {
		Compound$xc4000xla_core(String n) {
			super(n);
		}

		public boolean execute() {
			// This compound includes the whole xc4000xv_core compound before adding the xla core.
			addSubtask("Compound.xc4000xv_core");
			addSubtask("Bundler.xc4000xlaCore");
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * unbundlevirtexe600_1000
	 ********************************************************************************/

	class Unbundler$virtexe600_1000 extends UnbundlerXITask {
		Unbundler$virtexe600_1000(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("virtexe600_1000"));
			unbundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlecoregenunix
	 ********************************************************************************/

	class Bundler$COREGenUnix extends BundlerXITask {
		Bundler$COREGenUnix(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			// The platform global names the bin subdirectory, for example "sol" gives
			// bin/sol/coregen.
			String platform = Globals.get("platform");
			includePlainfiles("bin/" + platform + "/libxilzipfile" + ".*");

			includePlainfiles("bin/" + platform + "/libPortability" + ".*");

			includePlainfiles("bin/" + platform + "/coregen");

			includePlainfiles("bin/" + platform + "/get_models");

			includePlainfiles("coregen/bin/unix/*");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * bundlesynopsys4000elib 
	 ********************************************************************************/

	class Bundler$Synopsys4000elib extends BundlerXITask {
		Bundler$Synopsys4000elib(String n) {
			super(n);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("synopsys/libraries/dw/lib/xc4000e/*");

			includePlainfiles("synopsys/libraries/dw/src/xc4000e/*");

			bundleFiles();
			return errorCount == 0 ? true : false;
		}
	}

	/********************************************************************************
	 * copy the license.dat file and point the environment at it
	 ********************************************************************************/

class EnvironmentUpdater$processLicenseDat extends
		EnvironmentUpdaterXITask {

	EnvironmentUpdater$processLicenseDat(String n) {
		super(n);
		// Level 5 matches the icon task, unlike the level 1 used by bundlers and unbundlers.
		level = 5;
	}

	public boolean execute() {
		XIGEngine guiEngine = XInstaller.getGuiEngine();

		boolean copiedLicense = false;
		String destFileName = ((String) Globals.get("targetdir"))
				+ "/data/license.dat";
		String srcFileName = ((String) Globals.get("targetdir"))
				+ "/data/license.f21";
		File destFile = new File(destFileName);
		File srcFile = new File(srcFileName);

		// An existing license.dat is kept; license.f21 is copied over only when no license.dat is
		// present yet.
		if (!destFile.exists()) {
			FileTools.copyFile(srcFile, destFile);
			copiedLicense = true;
		}

		// LM_LICENSE_FILE is set only when it has no value, so an existing setting is left
		// untouched and only the dialog text reflects it.
		String licenseEnv = getVariableValue("LM_LICENSE_FILE");
		if (licenseEnv == null) {

			// The value is built with backslashes although the copy above uses forward slashes;
			// both name data\license.dat under the target directory.
			licenseEnv = ((String) Globals.get("targetdir"))
					+ "\\data\\license.dat";
			setVariableValue("LM_LICENSE_FILE", licenseEnv);
			// The {0} placeholder in the license_new_env and license_old_env strings receives the
			// target directory.
			Object[] messageArgs = new Object[1];
			messageArgs[0] = (String) Globals.get("targetdir");
			// Four messages cover the pairs of license copied or already present, and variable
			// newly set or already set.
			if (copiedLicense)
				guiEngine.showMessageDialog(MessageFormat.format(
						Tasklist.this.strings.getString("license_new_env"), messageArgs));
			else
				guiEngine.showMessageDialog(MessageFormat.format(
						Tasklist.this.strings.getString("license_old_env"), messageArgs));
		} else
			if (copiedLicense)
				guiEngine.showMessageDialog(Tasklist.this.strings
						.getString("license_new"));
			else
				guiEngine.showMessageDialog(Tasklist.this.strings
						.getString("license_old"));

		// The source license.f21 is deleted in every case, including when it was not copied
		// because license.dat already existed.
		srcFile.delete();

		return (errorCount == 0);
	}
}

}
