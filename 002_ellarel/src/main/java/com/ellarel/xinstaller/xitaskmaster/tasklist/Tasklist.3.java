package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Holds task definitions for the installer; each inner class is one named task, and its name
 * prefix (Bundler, Unbundler, Compound, FileCopier) matches the XITask base class it extends.
 */
public class Tasklist {
	
	/**
	 * Source of the progress messages shown by the Unbundler and FileCopier tasks; it must be set
	 * before any of them runs, since execute reads it with no null check.
	 */
	ResourceBundle strings;

	
	/**
	 * Sets product, platform and channel before queuing subtasks, so the queued bundlers see
	 * "castanet" and take the channelFiles path; the globals stay set after this task returns.
	 */
	class Compound$NT_xc4000l extends CompoundXITask {
		Compound$NT_xc4000l(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xc4000l");
			
			// The order builds up the family from the base, 4000 core then 4000e then 4000l; the
			// 4000e compound queues only the first two.
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000lCore");

			// addSubtask only queues the work, so this result covers errors up to this point and
			// not the subtasks themselves.
			return (errorCount == 0);
		}
	}

	class Unbundler$Synopsys4000l extends UnbundlerXITask {
		Unbundler$Synopsys4000l(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000l"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$NT_xc4000e extends CompoundXITask {
		Compound$NT_xc4000e(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "nt");
			Globals.put("CHANNEL", "xc4000e");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");

			return (errorCount == 0);
		}
	}

	class Bundler$Spartan2Synopsys extends BundlerXITask {
		Bundler$Spartan2Synopsys(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includePlainfiles("Synth/*");

			// Every bundler that checks the product sends "castanet" builds to channelFiles and
			// all others to bundleFiles; Globals.get must not return null for "product" here.
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$Doc extends BundlerXITask {
		Bundler$Doc(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			
			// Any language other than exactly "JAPANESE" gets the US English docs. This key is
			// upper case, while the book copiers read "language" and compare it in lower case.
			if (Globals.get("INSTALL_LANGUAGE").equals("JAPANESE")) {
				includePlainfiles("doc/japanese/*");
			} else {
			includePlainfiles("doc/usenglish/*");
			}
			
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return (errorCount == 0);
		}
	}
		class Bundler$xc5200Core extends BundlerXITask {
		Bundler$xc5200Core(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			// Binaries come only from the current platform's directory, while data and US English
			// messages are shared.
			includePlainfiles("xc5200/bin/" + platform + "/*");
			includePlainfiles("xc5200/data/*");
			includePlainfiles("xc5200/msgs/usenglish/*");
			// Excludes take effect on the files already included above, so these patterns trim the
			// xc5200 data and bin sets.
			exclude("xc5200/data/52.*");
			exclude("libx52dxf.so");
			exclude("x522n.txt");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$UserwareTutorial extends BundlerXITask {
		Bundler$UserwareTutorial(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includeTrees("userware/tutorial");
			// The negative lookahead drops every bin path whose next segment is not the current
			// platform, so only this platform's tutorial binaries are bundled.
			exclude("/bin/(?!" + platform + ")");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class Unbundler$Synopsys4000e extends UnbundlerXITask {
		Unbundler$Synopsys4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Synopsys4000e"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundleviewlogic_4KL extends CompoundXITask {
		Compound$Unbundleviewlogic_4KL(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.Viewlogic4KL");

			return (errorCount == 0);
		}
	}

	class Bundler$Mentor4000x extends BundlerXITask {
		Bundler$Mentor4000x(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc4000x");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class FileCopier$cst extends FileCopierXITask {
		FileCopier$cst(String name) {
			super(name);
			level = 1;
			// The workload is a fixed estimate used for progress, since
			// workloadSpecifiedExplicitly is true, and updateWorkCompleted reports it once
			// copyTree is done.
			workload = 500000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookcst"));

			File sourceDir;
			File targetDir;

			String bookName = "cst";
			String product = Globals.get("product");

			String dataDirName = "alliance";
			// Only "japanese" selects the Japanese directory; any other value, including an
			// unexpected one, falls back to usenglish. A null "language" throws here.
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			// The "f_docs" product reads the book from "common" instead of "alliance", and the
			// target path follows the same directory name.
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			// The source is sourcedir/data/<dataDir>/<book> and the target is
			// targetdir/doc/<lang>/data/<dataDir>/<book>; for example, Japanese "cst" lands in
			// targetdir/doc/japanese/data/alliance/cst.
			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundleviewlogic_4KE extends CompoundXITask {
		Compound$Unbundleviewlogic_4KE(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Unbundler.Viewlogic4KE");

			return (errorCount == 0);
		}
	}

	class Unbundler$Mentor3000 extends UnbundlerXITask {
		Unbundler$Mentor3000(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Mentor3000"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Unbundler$AldecSupport extends UnbundlerXITask {
		Unbundler$AldecSupport(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings
					.getString("AldecDesignEntry_Install"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Unbundler$virtexe100_400 extends UnbundlerXITask {
		Unbundler$virtexe100_400(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("virtexe100_400"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class FileCopier$csd extends FileCopierXITask {
		FileCopier$csd(String name) {
			super(name);
			level = 1;
			workload = 487000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookcsd"));

			File sourceDir;
			File targetDir;

			String bookName = "csd";

			// Unlike cst, hug and lbk, this book never switches to "common" for the f_docs
			// product.
			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$xc4000ex_device extends CompoundXITask {
		Compound$xc4000ex_device(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Compound.xc4000ex_core");
			addSubtask("Bundler.xc4000ex28_36");

			return (errorCount == 0);
		}
	}

	class Bundler$KoreanGlossaries extends BundlerXITask {
		Bundler$KoreanGlossaries(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("userware/tutorial/korean/*");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Bundler$Mentor4000e extends BundlerXITask {
		Bundler$Mentor4000e(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includeTrees("mentor/data/xc4000e");
			bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$xc4000xlaCore extends BundlerXITask {
		Bundler$xc4000xlaCore(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String platform = Globals.get("platform");

			includePlainfiles("xc4000xla/bin/" + platform + "/*");
			includePlainfiles("xc4000xla/data/*");
			includePlainfiles("xc4000xla/msgs/usenglish/*");
			// Excludes the generic 4.* data files so the core bundle does not ship per-device
			// files, which the device bundlers such as xc4000xla13_36 include by name.
			exclude("xc4000xla/data/4.*");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Bundler$UnixCore_binFPGA extends BundlerXITask {
		Bundler$UnixCore_binFPGA(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {

			String platform = Globals.get("platform");

			includePlainfiles("bin/" + platform + "/cw3230mt*");
			includePlainfiles("bin/" + platform + "/m*");
			includePlainfiles("bin/" + platform + "/par*");
			includePlainfiles("bin/" + platform + "/xport*");
			includePlainfiles("bin/" + platform + "/floorplanner");
			includePlainfiles("bin/" + platform + "/fpga_editor");
			includePlainfiles("bin/" + platform + "/hwdebugr");
			includePlainfiles("bin/" + platform + "/lca2ncd");
			includePlainfiles("bin/" + platform + "/promfmtr");
			includePlainfiles("bin/" + platform + "/par");
			includePlainfiles("bin/" + platform + "/map");
			includePlainfiles("bin/" + platform + "/promgen");
			includePlainfiles("bin/" + platform + "/trce");

			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Compound$cadence_spartan extends CompoundXITask {
		Compound$cadence_spartan(String name) {
			super(name);
		}

		public boolean execute() {

			addSubtask("Bundler.CadenceSpartan");

			return (errorCount == 0);
		}
	}

	class Bundler$spartanxlDevices extends BundlerXITask {
		Bundler$spartanxlDevices(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("spartanxl/data/s05*");
			includePlainfiles("spartanxl/data/s10*");
			includePlainfiles("spartanxl/data/s20*");
			includePlainfiles("spartanxl/data/s30*");
			includePlainfiles("spartanxl/data/s40*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();

			return (errorCount == 0);
		}
	}

	class Compound$SOL_xc4000l extends CompoundXITask {
		Compound$SOL_xc4000l(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000l");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000lCore");

			return (errorCount == 0);
		}
	}

	class Bundler$fplan extends BundlerXITask {
		Bundler$fplan(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			String language = Globals.get("language");
			// The book path uses the "language" value as given, so it must match a doc
			// subdirectory name exactly.
			includeTrees("doc/" + language + "/books/fplan");
			bundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundlexc4000xv_small extends CompoundXITask {
		Compound$Unbundlexc4000xv_small(String name) {
			super(name);
		}

		public boolean execute() {
			// Subtasks are queued only when "fpga_chosen" is exactly "YES"; otherwise the task
			// queues nothing and still succeeds.
			if (Globals.get("fpga_chosen").equals("YES")) {
				addSubtask("Compound.Unbundlexc4000xv_core");
				addSubtask("Unbundler.xc4000xv110_150");
			}

			return (errorCount == 0);
		}
	}

	class Unbundler$UnixCore_binCPLD extends UnbundlerXITask {
		Unbundler$UnixCore_binCPLD(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("UnixCore_binCPLD"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$SOL_xc4000e extends CompoundXITask {
		Compound$SOL_xc4000e(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			Globals.put("platform", "sol");
			Globals.put("CHANNEL", "xc4000e");
			
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");

			return (errorCount == 0);
		}
	}

	class FileCopier$vhd extends FileCopierXITask {
		FileCopier$vhd(String name) {
			super(name);
			level = 1;
			workload = 4600000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {

			XITaskMaster.setMinorMessage(strings.getString("Bookvhd"));

			File sourceDir;
			File targetDir;
		
			String bookName = "vhd";
			
			String dataDirName = "fndtn";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

			
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class FileCopier$hug extends FileCopierXITask {
		FileCopier$hug(String name) {
			super(name);
			level = 1;
			workload = 1390000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Bookhug"));

			File sourceDir;
			File targetDir;

			String bookName = "hug";

			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			String product = Globals.get("product");
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

		
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Compound$Unbundlespartan_core extends CompoundXITask {
		Compound$Unbundlespartan_core(String name) {
			super(name);
		}

		public boolean execute() {
			if (Globals.get("fpga_chosen").equals("YES")) {
				addSubtask("Unbundler.spartanCore");
				addSubtask("Compound.Unbundlexc4000e_core");
			}
			// The FPGA and Viewlogic choices are checked separately, so either one, both or
			// neither set of subtasks can be queued.
			if (Globals.get("view_chosen").equals("YES"))
				addSubtask("Unbundler.ViewlogicSpartan");

			return (errorCount == 0);
		}
	}

	class FileCopier$lbk extends FileCopierXITask {
		FileCopier$lbk(String name) {
			super(name);
			level = 1;
			workload = 519000;
			workloadSpecifiedExplicitly = true;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Booklbk"));

			File sourceDir;
			File targetDir;

			String bookName = "lbk";

			String dataDirName = "alliance";
			String langName = Globals.get("language");
			String langDirName = "usenglish";
			if (langName.equals("japanese"))
				langDirName = "japanese";

			String product = Globals.get("product");
			if (product.equals("f_docs")) {
				dataDirName = "common";
			}

			sourceDir = new File(Globals
					.get("sourcedir")
					+ "/data/"
					+ dataDirName
					+ "/"
					+ bookName);
			targetDir = new File(Globals.get("targetdir")
					+ "/doc/"
					+ langDirName
					+ "/data/" + dataDirName + "/" + bookName);

			
			copyTree(sourceDir, targetDir);

			updateWorkCompleted();
			return (errorCount == 0);
		}
	}

	class Unbundler$MentorSpartanXL extends UnbundlerXITask {
		Unbundler$MentorSpartanXL(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("MentorSpartanXL"));
			unbundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$synopsys_3000 extends CompoundXITask {
		Compound$synopsys_3000(String name) {
			super(name);
		}

		public boolean execute() {
			addSubtask("Bundler.Synopsys3000");

			return (errorCount == 0);
		}
	}

	class FileCopier$buildReplaceTree extends FileCopierXITask {
		FileCopier$buildReplaceTree(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {

			// The destination directory and the log file name are fixed here, so every run
			// compares against the same tree and log whatever globals are set.
			String destDir = "/build/si1/C.16/rtf"; 
			String logFile = "updated_files.CS6_162726";  
			
			String product = Globals.get("product");
			String platform = Globals.get("platform");
			String diskDirName = Globals.get("spackfiles");

			Log.log("Creating " + product + " install for " + platform);

			// Internal variables needed for processing.
			SPFilesParser parserObject = null;
			Vector softwareFileList = null;
			Vector dataFileList = null;
		
			// Create the output filename based on the input log filename
			String outputFileName = "";
			// The output log name reuses everything after the first dot of the input name, so
			// "updated_files.CS6_162726" gives "UpdatedFilesLog.CS6_162726"; a name with no dot
			// falls back to "UpdatedFilesLog.log".
			int index = logFile.indexOf(".");
			if (index > -1) {
				outputFileName = "UpdatedFilesLog." + logFile.substring(index + 1);
			} else {
				outputFileName = "UpdatedFilesLog.log";
			}
			
						
			// Create the parser object
			parserObject = new SPFilesParser(diskDirName, logFile, destDir);
			
			// Perform the processing
			parserObject.findDifferences();
			
			// Write the differences out to a file.
			parserObject.writeLogFile(outputFileName);
			
							
			// Get the software and data file lists
			softwareFileList = parserObject.getSoftwareFiles();
			dataFileList = parserObject.getDataFiles();
			
			// On hp the parser also writes an install log named "hpfiles", for software or data
			// depending on the product; other platforms get no such log.
			if (product.equals("srvcpack") && (Globals.get("platform")).equals("hp")) {
				parserObject.softwareInstallLog("hpfiles");
			}
			if (product.equals("srvcpack_data") && (Globals.get("platform")).equals("hp")) {
				parserObject.dataInstallLog("hpfiles");
			}

			// Action dependant on product to build.
			if (product.equals("srvcpack") || product.equals("foundation_srvcpack")) {
				// Software or foundation service pack

				Log.log("Creating Software Service Pack");
				
				Enumeration enumVar = softwareFileList.elements();
				while (enumVar.hasMoreElements())
				{
					String temp = "";
					String elem = (String)enumVar.nextElement();
					// Each list entry is trimmed before it is joined to the source and target
					// roots, so stray whitespace in the parsed lists does not reach the file
					// paths.
					String inFile = Globals.get("sourcedir") + File.separator + elem.trim();
					// On hp files go straight under the target directory; on every other platform
					// they go under a "replace" subdirectory, so the two layouts differ.
					if (Globals.get("platform").equals("hp")) {
						temp = Globals.get("targetdir") + File.separator + elem.trim();
					} else {
						temp = Globals.get("targetdir") + File.separator + "replace" +
							   File.separator + elem.trim();
					}

					// Copy the file.
					copyFile(inFile,temp);
				}
				
			} else if (product.equals("srvcpack_data")) {
				// Seperate data service pack required.
				Log.log("Creating Data Service Pack");
				
				// This loop mirrors the software loop but reads the data file list, so a path
				// change made in one loop must be made in the other too.
				Enumeration enumVar = dataFileList.elements();
				while (enumVar.hasMoreElements())
				{

					String temp = "";
					String elem = (String)enumVar.nextElement();
					String inFile = Globals.get("sourcedir") + File.separator + elem.trim();
					if (Globals.get("platform").equals("hp")) {
						temp = Globals.get("targetdir") + File.separator + elem.trim();
					} else {
						temp = Globals.get("targetdir") + File.separator + "replace" +
							   File.separator + elem.trim();
					}

					// Copy the file.
					copyFile(inFile,temp);
				}
				
			}
			
			return (errorCount == 0);
		}
	}

	class Bundler$xc4000xla13_36 extends BundlerXITask {
		Bundler$xc4000xla13_36(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("xc4000xla/data/4013xla.*");
			includePlainfiles("xc4000xla/data/4020xla.*");
			includePlainfiles("xc4000xla/data/4028xla.*");
			includePlainfiles("xc4000xla/data/4036xla.*");
			if (Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return (errorCount == 0);
		}
	}

	class Compound$mentor_4000x extends CompoundXITask {
		Compound$mentor_4000x(String name) {
			super(name);
		}

		public boolean execute() {

			addSubtask("Bundler.Mentor4000x");

			return (errorCount == 0);
		}
	}

}
