package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.EnvironmentUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.StandaloneInstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.UninstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * Each inner class is one installer task, named as Kind$name; other tasks refer to it by the
 * string "Kind.name", so renaming a class also means updating every addSubtask string that points
 * to it.
 */
public class Tasklist
{
	/**
	 * Resource bundle for progress text; unbundlers look up the key that matches their own class
	 * suffix, so each such key must exist in it.
	 */
	ResourceBundle strings;
	
	class Unbundler$vlifg extends UnbundlerXITask {
		
		Unbundler$vlifg(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	class Unbundler$hdebug extends UnbundlerXITask {
		
		Unbundler$hdebug(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class StandaloneInstaller$testSilentMode extends StandaloneInstallerXITask {
		
		StandaloneInstaller$testSilentMode(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// Runs on every platform. The template's placeholder is replaced with the target path
			// before the silent installer is launched.
			setPlatform("all");
			String base = "com/ellarel/xinstaller/xitaskmaster/silentmode/adobe/";
			setPathToInstaller(base + "ar32e301.exe");
			setSilentModeTemplate(base + "acrobat-setup.iss");
			replacePattern("###pattern 1###", "c:\\acrobat3\\reader");
			
			// The silent installer is launched only after the pattern replacement above has been
			// set up.
			launchSilentModeInstaller();
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$ALL_xc4000xla_medium extends CompoundXITask {
		
		Compound$ALL_xc4000xla_medium(String name) {
			super(name);
		}
		
		public boolean execute() {
			// The product, platform and channel globals are set before the subtask is added, so it
			// sees these values.
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc4000xla_medium");
			addSubtask("Bundler.xc4000xla44_85");
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$xc4000l_core extends CompoundXITask {
		
		Compound$xc4000l_core(String name) {
			super(name);
		}
		
		public boolean execute() {
			// The xc4000e core compound is queued before the xc4000l core bundle.
			addSubtask("Compound.xc4000e_core");
			addSubtask("Bundler.xc4000lCore");
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$cadence_4000ex extends CompoundXITask {
		
		Compound$cadence_4000ex(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Bundler.Cadence4000e");
			addSubtask("Bundler.Cadence4000ex");
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc9500Core extends UnbundlerXITask {
		
		Unbundler$xc9500Core(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			// The progress label comes from the strings bundle under this task's own name.
			XITaskMaster.setMinorMessage(strings.getString("xc9500Core"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$Unbundlecadence_virtex extends CompoundXITask {
		
		Compound$Unbundlecadence_virtex(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.CadenceVirtex");
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc4000xlCore extends UnbundlerXITask {
		
		Unbundler$xc4000xlCore(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xlCore"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$ViewlogicVirtex extends UnbundlerXITask {
		
		Unbundler$ViewlogicVirtex(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("ViewlogicVirtex"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$xc4000xla13_36 extends UnbundlerXITask {
		
		Unbundler$xc4000xla13_36(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xla13_36"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class FileCopier$whatsnew extends FileCopierXITask {
		
		FileCopier$whatsnew(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			Globals.get("sourcedir");
			Globals.get("targetdir");
			
			return (errorCount == 0);
		}
		
	}
	
	
	class RegistryUpdater$makeRegistryUpdates extends RegistryUpdaterXITask {
		
		RegistryUpdater$makeRegistryUpdates(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			setPlatform("pc");
			
			String SOFTWARE = "Software\\Microsoft\\MS Setup (ACME)";
			String companyName = SOFTWARE + "\\User Info";
			String userName = "Default user";
			String favoriteNumber = "Favorite number";
			String smallPrimesName = "Small primes";
			byte[] smallPrimes = {2, 3, 5, 7, 11, 13};
			String expandableString = "Expandable string";
			
			// Perform several different types of updates
			setRegistryValue(-2147483647, companyName, userName, "BeauZeau the clown");
			setRegistryValue(-2147483647, companyName, favoriteNumber, new Integer(37));
			setRegistryValue(-2147483647, companyName, smallPrimesName, smallPrimes);
			// The stored text keeps %PATH% literally; the read-back check below expects exactly
			// this unexpanded string.
			setRegistryValue(-2147483647, companyName, expandableString, "%PATH%;c:\\xilinx", 2);
			
			// Verify that the values were written properly
			if (!((String)getRegistryValue(-2147483647, companyName, userName)).equals("BeauZeau the clown")) {
				System.out.println("ERROR: Reading/writing registry string value mismatch");
				errorCount++;
			}
			if (!((Integer)getRegistryValue(-2147483647, companyName, favoriteNumber)).equals(new Integer(37))) {
				System.out.println("ERROR: Reading/writing registry integer mismatch");
				errorCount++;
			}
			// The loop is bounded by the length read back and compares element by element; each
			// differing byte counts as a separate error.
			byte[] readBytes = (byte[])getRegistryValue(-2147483647, companyName, smallPrimesName);
			for (int i = 0; i < readBytes.length; i++)
				if (readBytes[i] != smallPrimes[i]) {
					System.out.println("ERROR: Reading/writing registry byte array mismatch");
					errorCount++;
				}
			if (!((String)getRegistryValue(-2147483647, companyName, expandableString)).equals("%PATH%;c:\\xilinx")) {
				System.out.println("ERROR: Reading/writing registry expandable string mismatch");
				errorCount++;
			}
			return (errorCount == 0);
		}
		
	}
	
	
	class Unbundler$PCData extends UnbundlerXITask {
		
		Unbundler$PCData(String name) {
			super(name);
			level = 1;
		}
		
		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("PCData"));
			unbundleFiles();
			
			return (errorCount == 0);
		}
		
	}
	
	
	class Compound$Unbundlecadence_9000 extends CompoundXITask {
		
		Compound$Unbundlecadence_9000(String name) {
			super(name);
		}
		
		public boolean execute() {
			addSubtask("Unbundler.Cadence9000");
			return (errorCount == 0);
		}
		
	}
	
	
	class Bundler$SynopsysSpartan extends BundlerXITask {

		Bundler$SynopsysSpartan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			// Directory patterns take every file; the syn patterns pick files whose names contain
			// spartan or one of the listed device tags.
			includePlainfiles("synopsys/libraries/dw/lib/spartan/*");
			includePlainfiles("synopsys/libraries/dw/lib/spartanxl/*");
			includePlainfiles("synopsys/libraries/dw/src/spartan/*");
			includePlainfiles("synopsys/libraries/dw/src/spartanxl/*");
			includePlainfiles("synopsys/libraries/syn/*spartan*");
			includePlainfiles("synopsys/libraries/syn/*s05*");
			includePlainfiles("synopsys/libraries/syn/*s10*");
			includePlainfiles("synopsys/libraries/syn/*s20*");
			includePlainfiles("synopsys/libraries/syn/*s30*");
			includePlainfiles("synopsys/libraries/syn/*s40*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$MultimediaDemo extends UnbundlerXITask {

		Unbundler$MultimediaDemo(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			// A null minor message shows no sub-label while this bundle unpacks.
			XITaskMaster.setMinorMessage(null);
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$Synopsys4000elib extends UnbundlerXITask {

		Unbundler$Synopsys4000elib(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000elib"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$viewlogic_5200 extends CompoundXITask {

		Compound$viewlogic_5200(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Viewlogic5200");
			return (errorCount == 0);
		}

	}


	class Compound$viewlogic_4KEXL extends CompoundXITask {

		Compound$viewlogic_4KEXL(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Viewlogic4KEXL");
			return (errorCount == 0);
		}

	}


	class Compound$ALL_virtexe_medium extends CompoundXITask {

		Compound$ALL_virtexe_medium(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "virtexe_medium");
			addSubtask("Bundler.virtexe600_1000");
			return (errorCount == 0);
		}

	}


	class Compound$mentor_virtex extends CompoundXITask {

		Compound$mentor_virtex(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.MentorVirtex");
			return (errorCount == 0);
		}

	}


	class Compound$Unbundlementor_basehp extends CompoundXITask {

		Compound$Unbundlementor_basehp(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.MentorBase");
			addSubtask("Unbundler.MentorBase_HP");
			return (errorCount == 0);
		}

	}


	class EnvironmentUpdater$AddEllarel extends EnvironmentUpdaterXITask {

		EnvironmentUpdater$AddEllarel(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			// The ELLAREL variable is set only on PC platforms; elsewhere the task does nothing and
			// succeeds.
			if (Platforms.isPc()) {
				// ELLAREL points at the install target directory.
				setVariableValue("ELLAREL", (String) Globals.get("targetdir"));
			}

			return (errorCount == 0);
		}

	}


	class Unbundler$UserwareUtilities extends UnbundlerXITask {

		Unbundler$UserwareUtilities(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("UserwareUtilities"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Bundler$Mentor3000 extends BundlerXITask {

		Bundler$Mentor3000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc3000");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$Unbundlevirtex_base extends CompoundXITask {

		Compound$Unbundlevirtex_base(String name) {
			super(name);
		}

		public boolean execute() {
			// Subtasks are added only when fpga_chosen is exactly "YES"; any other value adds
			// nothing and the task still succeeds.
			if (((String) Globals.get("fpga_chosen")).equals("YES")) {
				addSubtask("Compound.Unbundlevirtex_core");
				addSubtask("Unbundler.virtex50");
			}
			return (errorCount == 0);
		}

	}


	class FileCopier$createAllifiles extends FileCopierXITask {

		FileCopier$createAllifiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			String spackDir = (String) Globals.get("spackfiles");
			Globals.get("product");
			// Both input lists are read from the directory in the spackfiles global; either list
			// may be absent, and an absent list adds nothing.
			String hpfileName = spackDir + File.separator + "hpfiles";
			String hpAddFileName = spackDir + File.separator + "hpAddfiles";
			File hpfiles = new File(hpfileName);
			File hpAddfiles = new File(hpAddFileName);
			try {
				String targetDir = (String) Globals.get("targetdir");
				String allifilesName = targetDir + File.separator + "allifiles";
				File allifilesFile = new File(allifilesName);
				// An existing allifiles is replaced by a fresh empty file, so the output never
				// carries contents from an earlier run.
				if (allifilesFile.exists()) {
					allifilesFile.delete();
					allifilesFile.createNewFile();
				}
				// The append flag is just the file's existence. After the delete and createNewFile
				// above, the file exists and is empty, so appending writes to an empty file; if it
				// was never there, FileWriter creates it. Either way the output starts empty.
				FileWriter wr = new FileWriter(allifilesName, allifilesFile.exists());

				String line;
				// The PRODUCT srvcpack header and its description are written only when hpfiles
				// exists. Each hpfiles line not starting with "#" becomes an INCLUDE entry, e.g.
				// "bin/foo" gives "\tINCLUDE bin/foo".
				if (hpfiles.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(hpfiles));
					wr.write("PRODUCT srvcpack\n");
					wr.write("\tDESCRIPTION Service Pack Files\n");
					line = br.readLine();
					while (line != null) {
						if (!line.startsWith("#"))
							wr.write("\tINCLUDE " + line + "\n");
						line = br.readLine();
					}
				}
				// hpAddfiles lines go after the INCLUDE entries as ADD entries, with no header of
				// their own, and "#" lines are skipped as above.
				if (hpAddfiles.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(hpAddfiles));
					line = br.readLine();
					while (line != null) {
						if (!line.startsWith("#")) {
							wr.write("\tADD " + line + "\n");
						}
						line = br.readLine();
					}
				}
				wr.close();
			} catch (IOException iox) {
				Log.reportFatal("couldn't read file " + hpfiles);
				return true;
			}
			return (errorCount == 0);
		}

	}


	class Bundler$ViewlogicSpartan extends BundlerXITask {

		Bundler$ViewlogicSpartan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("viewlog/data/spartan");
			// This is a regular expression, so files whose path ends in ".data" are left out of
			// the Viewlogic Spartan tree.
			exclude("\\.data$");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class FileCopier$deliverAldecfiles extends FileCopierXITask {

		FileCopier$deliverAldecfiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			String sourcedir = (String) Globals.get("sourcedir");
			// The whole aldec tree is mirrored from the source directory to the target directory.
			copyTree(sourcedir + File.separator + "aldec", (String) Globals.get("targetdir") + File.separator + "aldec");
			return (errorCount == 0);
		}

	}


	class Bundler$SChineseGlossaries extends BundlerXITask {

		Bundler$SChineseGlossaries(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("userware/tutorial/schinese/*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Uninstaller$uninstaller extends UninstallerXITask {

		Uninstaller$uninstaller(String name) {
			super(name);
			level = 3;
		}

		public boolean execute() {
			// The task result reflects only the errors counted during uninstall.
			uninstall();
			return (errorCount == 0);
		}

	}


	class FileCopier$deliverUSBFiles extends FileCopierXITask {

		FileCopier$deliverUSBFiles(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			// Both driver files are copied to the same bin/nt relative path under the target
			// directory.
			copyFile((String) Globals.get("sourcedir") + "/bin/nt/" + "mltlnx.inf", (String) Globals.get("targetdir") + "/bin/nt/" + "mltlnx.inf");
			copyFile((String) Globals.get("sourcedir") + "/bin/nt/" + "mltlnx.sys", (String) Globals.get("targetdir") + "/bin/nt/" + "mltlnx.sys");
			return (errorCount == 0);
		}

	}


	class Bundler$Cadence9000 extends BundlerXITask {

		Bundler$Cadence9000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("cadence/data/xc9000");
			// Besides the xc9000 tree, loose data files whose names end in 9000 with any extension
			// are also bundled.
			includePlainfiles("cadence/data/*9000.*");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Bundler$Driver95 extends BundlerXITask {

		Bundler$Driver95(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			NativeCode nativeCode = XInstaller.getNativeCode();
			// Prints the source path being looked for to stderr.
			System.err.print("looking for " + Globals.get("sourcedir") + "/bin/nt/" + "windrvr.vxd\n");
			// The driver is bundled from sourcedir/bin/nt and placed under the Windows directory's
			// system/vmm32 folder.
			includePlainfile(
				Globals.get("sourcedir") + "/bin/nt/" + "windrvr.vxd",
				nativeCode.getWindowsDir() + "/system/vmm32/" + "windrvr.vxd");
			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$xc4000xlaCore extends UnbundlerXITask {

		Unbundler$xc4000xlaCore(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000xlaCore"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$MentorBase extends UnbundlerXITask {

		Unbundler$MentorBase(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("MentorBase"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Unbundler$xc4000e13_25 extends UnbundlerXITask {

		Unbundler$xc4000e13_25(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("xc4000e13_25"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$Unbundlesynopsys_basehp extends CompoundXITask {

		Compound$Unbundlesynopsys_basehp(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.SynopsysBase");
			addSubtask("Unbundler.SynopsysBase_HP");
			return (errorCount == 0);
		}

	}


	class Unbundler$Cadence4000e extends UnbundlerXITask {

		Unbundler$Cadence4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Cadence4000e"));
			unbundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$UnbundlePCfCPLD_Tools extends CompoundXITask {

		Compound$UnbundlePCfCPLD_Tools(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Compound.UnbundlePCCPLD_Tools");
			addSubtask("Unbundler.FoundationHelp");
			return (errorCount == 0);
		}

	}


	class Compound$NT_Spartan extends CompoundXITask {

		Compound$NT_Spartan(String name) {
			super(name);
		}

		public boolean execute() {
			// The globals are set first; the four bundlers are then queued in this order.
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "spartan");
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.spartanDevices");
			addSubtask("Bundler.spartanCore");
			return (errorCount == 0);
		}

	}


	class Bundler$Installer extends BundlerXITask {

		Bundler$Installer(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String installerDirName;
			// An installerdir global overrides the default of sourcedir plus "installer".
			if (Globals.contains("installerdir"))
				installerDirName = (String) Globals.get("installerdir");
			else {
				installerDirName = ((String) Globals.get("sourcedir")) + File.separator + "installer";
			}

			File installerDir = new File(installerDirName);
			// The source directory is set to the installer directory's parent, so every bundled
			// path carries the installer directory's own name as a prefix. For example,
			// /src/installer gives source /src and prefix "installer/".
			setSourceDir(installerDir.getParent());
			String dirPrefix = installerDir.getName() + "/";
			includeTrees(dirPrefix + "data");
			includeTrees(dirPrefix + "lib");

			String platform = (String) Globals.get("platform");
			HashSet subplatforms = Platforms.getJreSubplatforms(platform);
			Iterator it = subplatforms.iterator();
			// Every JRE subplatform of the platform must be present; each missing one is reported
			// as an error and makes the task fail.
			while (it.hasNext()) {
				String subplat = (String) it.next();
				if ((new File(installerDir, "jre/" + subplat)).exists()) {
					includeTrees(dirPrefix + "jre/" + subplat);
				} else
					error("couldn't copy " + subplat + " jre");
			}

			// Include the bin directory of each subplatform of the platform that is present.
			subplatforms = Platforms.getSubplatforms(platform);
			it = subplatforms.iterator();
			// Unlike the JREs, bin directories are optional; a missing one is skipped without an
			// error.
			while (it.hasNext()) {
				String subplat = (String) it.next();
				if ((new File(installerDir, "bin/" + subplat)).exists()) {
					includeTrees(dirPrefix + "bin/" + subplat);
				}
			}

			// Copy setup image for this platform
			String product = (String) Globals.get("product");
			// The map runs from source file name to destination file name, both taken under the
			// same installer prefix.
			Hashtable setupPlatforms = findSetupFilesToCopy(product, platform);
			Iterator keys = setupPlatforms.keySet().iterator();
			while (keys.hasNext()) {
				String sourceFilename = (String) keys.next();
				String destFilename = (String) setupPlatforms.get(sourceFilename);
				includePlainfile(dirPrefix + sourceFilename, dirPrefix + destFilename);
			}

			// Copy misc. files
			includePlainfiles(dirPrefix + "license.txt");
			includePlainfiles(dirPrefix + "README.txt");

			bundleFiles();

			return (errorCount == 0);
		}

	}


	class Compound$asian_glossaries extends CompoundXITask {

		Compound$asian_glossaries(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.KoreanGlossaries");
			addSubtask("Bundler.SChineseGlossaries");
			addSubtask("Bundler.TChineseGlossaries");
			return (errorCount == 0);
		}

	}


}
