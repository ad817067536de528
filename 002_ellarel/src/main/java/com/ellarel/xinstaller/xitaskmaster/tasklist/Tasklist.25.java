package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.uninstaller.DeleteFileInstruction;
import com.ellarel.xinstaller.utility.Template;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

/**
 * Library of subtask definitions used by the installer's tasklists.
 */

public class Tasklist {
	ResourceBundle strings;

	/**
	 * XITask that include PROM Formatter files
	 */
	class Unbundler$prom_fmt extends UnbundlerXITask {
		Unbundler$prom_fmt(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			// A null minor message is passed because this task has no localized label of its own.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that writes the settings file for Foundation and Alliance products
	 */
	class CustomTask$writeSettingsFile extends CustomXITask {
		CustomTask$writeSettingsFile(String s) {
			super(s);
			level = 2;
		}

		public boolean execute() {
			XITaskMaster.setMajorMessage(Localizer.getBundle().getString("making_settings_file"));

			// Without a product value nothing is written and the task still reports success.
			if ( ! Globals.contains("product"))
				return true;

			String prod = (String) (Globals.get("product"));

			if ( (prod.equals("foundation")) || (prod.equals("alliance"))) {
				// Both "foundation" and "alliance" write the settings file; any other product
				// skips this block and the task still succeeds.
				String settingsTag = (String) Globals.get("targetdir") + File.separator + "settings";
				// On PC the file is a batch script, e.g. targetdir "C:\Xilinx" gives
				// "C:\Xilinx\settings.bat"; elsewhere it is "settings.txt".
				String fname = Platforms.isPc() ? (settingsTag + ".bat") : (settingsTag + ".txt");
				// The template is read per platform from sourcedir/data/ellarel.<generic platform>,
				// so each supported platform needs its own template there.
				String s = (String)(Globals.get("sourcedir")) + File.separator + "data" + File.separator + "ellarel." + Platforms.getGenericPlatform();

				Template t = null;
				try {
					t = new Template(s);
				} catch (IOException e) {
					error("couldn't read settings template");
					return false;
				}

				t.replacePattern("### ELLAREL tree ###", (String) Globals.get("targetdir"));
				// Only "foundation" gets a license line pointing at %XILINX%\data; "alliance" has
				// the placeholder replaced by an empty string so no marker is left in the written
				// file.
				if (prod.equals("foundation"))
					t.replacePattern("### license line ###", "LM_LICENSE_FILE=%XILINX%\\data");
				else
					t.replacePattern("### license line ###", "");

				try {
					t.write(fname);
				} catch (IOException e) {
					error("couldn't write settings file");
					return false;
				}
				// Save the uninstall instruction
				XInstaller.getUninstaller().saveInstruction(new DeleteFileInstruction(fname, -1L, "ignore_lock", "no_use_count"));
			}

			return ((errorCount == 0) ? true : false) ;
		}
	}

	/**
	 * CompoundXITask for Viewlog Base files for HP
	 * platform
	 */
	class Compound$viewlog_basehp extends CompoundXITask {
		Compound$viewlog_basehp( String s ) { super(s); }

		public boolean execute() {
			addSubtask("Bundler.ViewlogBase_HP");
			return (errorCount == 0) ? true : false;
		}

	}

	/**
	 * XITask that include PC Data FPGA files
	 */
	class Unbundler$PCData_FPGA extends UnbundlerXITask {
		Unbundler$PCData_FPGA(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("PCData_FPGA"));
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that include VirtexE Core files
	 */
	class Bundler$virtexeCore extends BundlerXITask {
		Bundler$virtexeCore(String s) {
			super(s);
			this.level = 1;
		}

		public boolean execute() {
			String platform = (String) Globals.get("platform");
			includePlainfiles(new StringBuffer("virtexe/bin/").append(platform).append("/*").toString());
			includePlainfiles("virtexe/data/*");
			includePlainfiles("virtexe/msgs/usenglish/*");
			// Exclusions come after the includes so they remove matching files from the sets
			// already gathered, e.g. "virtexe/data/v3.x" is dropped.
			exclude("virtexe/data/v[0-8].*");
			exclude("xvk2n.txt");

			// Castanet installs channel the files instead of bundling them
			if (((String) Globals.get("product")).equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * XITask that include Synopsys Base HP files
	 */
	class Unbundler$SynopsysBase_HP extends UnbundlerXITask {
		Unbundler$SynopsysBase_HP(String s) {
			super(s);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("SynopsysBase"));
			unbundleFiles();
			return (errorCount == 0) ? true : false;
		}
	}

	/**
	 * CompoundXITask for PC F&P Executables
	 */
	class Compound$pcf_executables extends CompoundXITask {
		Compound$pcf_executables( String s ) { super(s); }

		/**
		 * Subtasks are added in this order; the read-only help step comes last, after the help and
		 * doc bundles it would act on.
		 */
		public boolean execute() {
			addSubtask("Bundler.PCFCore");
			addSubtask("Bundler.PCCore_FPGA");
			addSubtask("Bundler.PCCore_CPLD");
			addSubtask("FileCopier.SharedDLLs");
			addSubtask("Bundler.PCData");
			addSubtask("Bundler.PCData_FPGA");
			addSubtask("Bundler.PCData_CPLD");
			addSubtask("Bundler.ellarel");
			addSubtask("Bundler.FoundationHelp");
			addSubtask("Bundler.Doc");
			addSubtask("Bundler.XAbel");
			addSubtask("CustomTask.makeHelpReadOnly");
			return (errorCount == 0) ? true : false;
		}
	}

}
