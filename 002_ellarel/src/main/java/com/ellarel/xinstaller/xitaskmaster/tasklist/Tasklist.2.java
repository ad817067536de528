package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
*	<p>Helpers that map products and platforms to setup files, file names and languages,
*	plus the nested task definitions that bundle, unbundle and copy those files.</p>
*/
public class Tasklist {

	ResourceBundle strings;

	/* Runs the common setup.*/
	void $generatedUserSetup() {
		setup();
	}

	// Returns a string like "6.3 #006421" for a name like "ellarel.63.006421".
	// The trailing number is the CD version.  The prior number is the product version.
	String deduceCdVersion(String filename) {
		// Splits on the last dot only, so "ellarel.63.006421" yields subversion "006421" and leaves
		// "ellarel.63" for the version step.
		int i = filename.lastIndexOf(".");
		// A name with no dot has no CD version; callers get an empty string, never null.
		if (i==-1)
			return "";
		String subversion = filename.substring(i+1);
		// A trailing dot, as in "ellarel.63.", leaves nothing after it and is rejected here.
		if (subversion.length() == 0)
			return "";

		String s = filename.substring(0, i);
		i = s.lastIndexOf(".");
		if (i==-1)
			return "";

		// Only the text between the last two dots is the product version, so "a.b.63.1" gives "63"
		// and the leading parts are ignored.
		String version = s.substring(i+1);
		if (version.length() == 0)
			return "";

		// Only the CD number must be all digits; the product version is not checked, so
		// "ellarel.ab.12" gives "a.b #12".
		for (i=0; i<subversion.length(); i++)
			if (!Character.isDigit(subversion.charAt(i)))
				return "";

		// The first character becomes the major version and the rest the minor: "63" becomes
		// "6.3", and "101" would become "1.01". A one-character version such as "6" gives "6.
		// #nnn".
		return version.substring(0,1) + "." +
			version.substring(1) + " #" + subversion;
	}

	/**
	 * Returns a map from source path to delivered file name. Product and platform must be
	 * non-null. An unknown pair is reported through Log.verify, and the map still returned holds
	 * at most the icon entry.
	 */
	public Hashtable findSetupFilesToCopy(String product, String platform) {
		Hashtable r = new Hashtable();

		String readme = "README.txt";
		// Service-pack products ship README_sp1.txt under its own name; every other branch that
		// uses readme gets README.txt.
		if (product.equals("srvcpack") ||
			product.equals("foundation_srvcpack") ||
			product.equals("srvcpack_data"))
			readme = "README_sp1.txt";


		// The icon is added before the product branches so every PC delivery carries it, including
		// the f_docs and foundation ones.
		if (Platforms.isPc(platform))
			r.put("ellarel.ico", "ellarel.ico");

		// Keys are the files to copy; values are the names they
		//     are copied to.

		if (product.equals("cae")) {

			r.put("setup",					"setup");
			r.put("setup_cae.jar",			"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/alliance/alliance.jpg",	"splash.jpg");
			r.put("/data/alliance/license.txt",		"license.txt");
			r.put("/data/alliance/" + readme,	readme);

		} else if (product.equals("alliance") && Platforms.isUnix(platform)) {

			r.put("setup",					"setup");
			r.put("setup_a.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/alliance/alliance.jpg",	"splash.jpg");
			r.put("/data/alliance/license.txt",		"license.txt");
			r.put("/data/alliance/" + readme,	readme);

		} else if (product.equals("cores") && Platforms.isUnix(platform)) {

			r.put("setup_c",				"setup");
			r.put("setup_c.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/cores/cores.jpg",		"splash.jpg");
			r.put("/data/cores/license.txt",	"license.txt");
			r.put("/data/cores/" + readme,		readme);

		} else if (product.equals("srvcpack") && platform.compareTo("hp") == 0) {

			r.put("/hpperl/srvcpack/allifiles_spack",	"allifiles");
			r.put("/hpperl/srvcpack/alliinstall.pl",	"alliinstall.pl");
			r.put("/hpperl/srvcpack/alliscreens", 		"alliscreens");
			r.put("/hpperl/srvcpack/install",			"install");
			r.put("/hpperl/srvcpack/installlib.pl",		"installlib.pl");
			r.put("/hpperl/srvcpack/makelinks.pl",		"makelinks.pl");
			r.put("/hpperl/srvcpack/perl.hp",			"perl.hp");
			r.put("/hpperl/srvcpack/spackfiles",		"spackfiles");
			r.put("whatsnew.html",						"whatsnew.html");
			r.put("/data/srvcpack/license.txt",			"license.txt");

		} else if (product.equals("srvcpack") && Platforms.isUnix(platform)) {

			r.put("setup_s",			"setup");
			r.put("setup_s.jar",		"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/srvcpack/srvcpack.jpg",	"splash.jpg");
			r.put("/data/srvcpack/license.txt",		"license.txt");

		} else if (product.equals("srvcpack_data") && platform.compareTo("hp") == 0) {

			r.put("/hpperl/srvcpack/allifiles_data",	"allifiles");
			r.put("/hpperl/srvcpack/alliinstall.pl",	"alliinstall.pl");
			r.put("/hpperl/srvcpack/alliscreens", 		"alliscreens");
			r.put("/hpperl/srvcpack/install",			"install");
			r.put("/hpperl/srvcpack/installlib.pl",		"installlib.pl");
			r.put("/hpperl/srvcpack/makelinks.pl",		"makelinks.pl");
			r.put("/hpperl/srvcpack/perl.hp",			"perl.hp");
			r.put("/hpperl/srvcpack/spackfiles",		"spackfiles");
			r.put("whatsnew.html",						"whatsnew.html");
			r.put("/data/srvcpack/license.txt",			"license.txt");

		} else if (product.equals("srvcpack_data") && Platforms.isUnix(platform)) {

			r.put("setup_sd",				"setup");
			r.put("setup_sd.jar",			"setup.jar");
			r.put("whatsnew.html",			"whatsnew.html");
			r.put("/data/srvcpack/srvcpack.jpg",	"splash.jpg");
			r.put("/data/srvcpack/license.txt",		"license.txt");

		} else {
			// PC branches sit in this nested chain; foundation, pclab, jfoundation, f_docs and
			// jf_docs match on product alone, whatever the platform.
			if (product.equals("alliance") && Platforms.isPc(platform)) {

				r.put("setup_a.exe",			"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("cores") && Platforms.isPc(platform)) {

				r.put("setup_c.exe",				"setup.exe");
				r.put("autorun.setup",				"autorun.inf");
				r.put("whatsnew.html",				"whatsnew.html");
				r.put("/data/cores/cores.bmp",		"splash.bmp");
				r.put("/data/cores/license.txt",	"license.txt");
				r.put("/data/cores/" + readme,		readme);

			} else if (product.equals("srvcpack") && Platforms.isPc(platform)) {

				r.put("setup_s.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("foundation_srvcpack") && Platforms.isPc(platform)) {

				r.put("setup_sf.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("srvcpack_data") && Platforms.isPc(platform)) {

				r.put("setup_sd.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/srvcpack/srvcpack.bmp",	"splash.bmp");
				r.put("/data/srvcpack/license.txt",		"license.txt");

			} else if (product.equals("jalliance") && Platforms.isPc(platform)) {

				r.put("setup_ja.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/jalliance/alliance.bmp",	"splash.bmp");
				r.put("/data/jalliance/license.txt",	"license.txt");
				r.put("/data/jalliance/" + readme,		readme);

			} else if (product.equals("foundation")) {

				r.put("setup_f.exe",					"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("/data/foundation/foundation.bmp","splash.bmp");
				r.put("/data/foundation/license.txt",	"license.txt");
				r.put("/data/foundation/" + readme,		readme);

			} else if (product.equals("pclab")) {

				r.put("setup_pclab.exe",				"setup.exe");
				r.put("autorun.setup",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("jfoundation")) {

				r.put("setup_jf.exe",						"setup.exe");
				r.put("autorun.setup",						"autorun.inf");
				r.put("/data/jfoundation/foundation.bmp",	"splash.bmp");
				r.put("/data/jfoundation/license.txt",		"license.txt");
				r.put("/data/jfoundation/" + readme,		readme);

			} else if (product.equals("f_docs")) {

				r.put("setup_fdocs.exe",				"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("/data/foundation/foundation.bmp","splash.bmp");
				r.put("/data/foundation/license.txt",	"license.txt");
				r.put("/data/foundation/" + readme,		readme);

			} else if (product.equals("jf_docs")) {

				r.put("setup_fdocs.exe",					"setup.exe");
				r.put("autorun.index",						"autorun.inf");
				r.put("/data/jfoundation/foundation.bmp",	"splash.bmp");
				r.put("/data/jfoundation/license.txt",		"license.txt");
				r.put("/data/jfoundation/" + readme,		readme);

			} else if (product.equals("a_docs") && Platforms.isUnix(platform)) {

				r.put("setup",						"setup");
				r.put("setup_adocs.jar",			"setup.jar");
				r.put("whatsnew.html",				"whatsnew.html");
				r.put("/data/alliance/alliance.jpg","splash.jpg");
				r.put("/data/alliance/license.txt",	"license.txt");
				r.put("/data/alliance/README.txt",	"README.txt");

			} else if (product.equals("a_docs") && Platforms.isPc(platform)) {

				r.put("setup_adocs.exe",				"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/alliance/alliance.bmp",	"splash.bmp");
				r.put("/data/alliance/license.txt",		"license.txt");
				r.put("/data/alliance/" + readme,		readme);

			} else if (product.equals("ja_docs") && Platforms.isPc(platform)) {

				r.put("setup_ja.exe",					"setup.exe");
				r.put("autorun.index",					"autorun.inf");
				r.put("whatsnew.html",					"whatsnew.html");
				r.put("/data/jalliance/alliance.bmp",	"splash.bmp");
				r.put("/data/jalliance/license.txt",	"license.txt");
				r.put("/data/jalliance/" + readme,		readme);

			} else {
				Log.verify(false,"don't know what setup files to deliver for " +
					platform + " " +
					product);
			}
		}

		return r;
	}

	/**
	 * Upper-cases only the first character, so "alliance" becomes "Alliance"; null or empty gives
	 * "".
	 */
	String fullProductName(String product) {

		if (product == null || product.length() == 0)
			return "";

		String p = product.substring(0,1);
		String rest = product.substring(1);
		p = p.toUpperCase();
		return p + rest;
	}

	// Acrobat 3.01 installer file names, by platform and language.
	public String getPlatformAcrobatFile(String platform, String language ) {
		if (Platforms.isPc(platform) ) {
			if (language.equals("japanese"))	return "ar32j301.exe";
			if (language.equals("usenglish"))	return "ar32e301.exe";
			return null;
		}
		// Non-PC platforms are matched by exact name; the language argument is ignored for them.
		if (platform.equals("hp"))
			return "acroread_hp_301_tar.gz";
		if (platform.equals("aix"))
			return "acroread_aix_301_tar.gz";
		if (platform.equals("sol"))
			return "acroread_solaris_301_tar.gz";
		return null;
	}

	public String getPlatformCommunicatorFile(String platform, String language) {
		if (Platforms.isPc(platform)) {
			if (language.equals("japanese"))	return "cb32e451.exe";
			if (language.equals("usenglish"))	return "cc32e451.exe";
			return null;
		}
		if (platform.equals("hp"))
			return "communicator-v451-export_hppa1_1-hp-hpux10_tar.tar.gz";
		if (platform.equals("aix"))
			return "communicator-v451-export_ppc_rs6000-ibm-aix4_tar.tar.gz";
		if (platform.equals("sol"))
			return "communicator-v451-export_sparc-sun-solaris2_5_1_tar.tar.gz";
		return null;
	}

	/**
	 * Any product not in the Japanese list, including unknown or empty names, is treated as US
	 * English; a null product throws.
	 */
	public String getProductLanguage(String product) {
		if (product.equals("jfoundation") ||
			product.equals("jalliance") ||
			product.equals("jf_docs") ||
			product.equals("ja_docs"))
			return "japanese";
		return "usenglish";
	}

	/**
	*	<p>Common initialization shared by the tasks in this list.</p>
	**/
	void setup() {
		/* Get the localized resource bundle.*/
		strings = Localizer.getBundle();

		/* Set the default major messages for unbundling and uninstalling.*/
		Globals.put("UnbundlerDefaultMajorMessage", strings.getString("copying_files"));
		// These globals give the unbundler and uninstaller a default headline when a task sets
		// none.
		Globals.put("UninstallerDefaultMajorMessage", strings.getString("uninstalling"));
	}

	class Compound$Unbundleviewlog_9000 extends CompoundXITask {
		Compound$Unbundleviewlog_9000(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Unbundler.Viewlog9000");

			return errorCount == 0;
		}
	}

	class Compound$Unbundlepca_executables extends CompoundXITask {
		Compound$Unbundlepca_executables(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Compound.UnbundlePCaFPGA_Tools");
				addSubtask("Compound.UnbundlePCaCPLD_Tools");

			return errorCount == 0;
		}
	}

	class Compound$Unbundlexc5200_devices extends CompoundXITask {
		Compound$Unbundlexc5200_devices(String name) {
			super(name);
		}

		public boolean execute() {
			// Subtasks are added only when the option was chosen; Globals.get must return non-null
			// for this key or the call throws.
			if(Globals.get("fpga_chosen").equals("YES")){
				addSubtask("Compound.Unbundlexc5200_core");
				addSubtask("Unbundler.xc5202_15");

			}

			return errorCount == 0;
		}
	}

	class Unbundler$spartan2Devices extends UnbundlerXITask {
		Unbundler$spartan2Devices(String name) {
			super(name);
			// Level is set in each leaf task's constructor; compound tasks leave it at whatever
			// the base class gives.
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("spartan2Devices"));
			unbundleFiles();
			return errorCount == 0;
		}
	}

	class Bundler$JCTSample extends BundlerXITask {
		Bundler$JCTSample(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {

			// The source is the SampleDesigns folder under the global source directory, so
			// "sourcedir" must be set before this runs.
			setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
			includeTrees("jc*");
			includePlainfiles("jc*");

			// Excluding the dot-prefixed SampleDesigns entries keeps hidden bookkeeping files out
			// of the bundle even when they match jc*.
			exclude(".SampleDesigns.*");
			bundleFiles();
			return errorCount == 0;
		}
	}

	class Compound$Unbundlexc4000l_core extends CompoundXITask {
		Compound$Unbundlexc4000l_core(String name) {
			super(name);
		}

		public boolean execute() {
			// The two option checks are independent, so choosing both adds the FPGA core subtasks
			// first and the Viewlogic one after.
			if(Globals.get("fpga_chosen").equals("YES")){
				addSubtask("Compound.Unbundlexc4000e_core");
				addSubtask("Unbundler.xc4000lCore");
			}

			if(Globals.get("view_chosen").equals("YES")){
				addSubtask("Unbundler.Viewlogic4KL");
			}

			return errorCount == 0;
		}
	}

	class Compound$UnbundleCOREGenUnix extends CompoundXITask {
		Compound$UnbundleCOREGenUnix(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Unbundler.COREGenData");
				addSubtask("Unbundler.COREGenUnix");
				addSubtask("Unbundler.JavaUnix");
				addSubtask("Unbundler.JavaSwing");

			return errorCount == 0;
		}
	}

	class Bundler$xc4000xla44_85 extends BundlerXITask {
		Bundler$xc4000xla44_85(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			includePlainfiles("xc4000xla/data/4044xla.*");
			includePlainfiles("xc4000xla/data/4052xla.*");
			includePlainfiles("xc4000xla/data/4062xla.*");
			includePlainfiles("xc4000xla/data/4085xla.*");
			// A castanet product is delivered as channel files instead of a bundle; the compound
			// tasks below set product to castanet before adding bundler subtasks, which sends them
			// down this path.
			if(Globals.get("product").equals("castanet"))
				channelFiles();
			else
				bundleFiles();
			return errorCount == 0;
		}
	}

	class Bundler$AllianceAnswerBook extends BundlerXITask {
		Bundler$AllianceAnswerBook(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			setSourceDir("/build/xfndry/rtf/x1_5.25");
			includeTree("/userware/utilities/a_answers", "/userware/utilities/answers");
			bundleFiles();
			return errorCount == 0;
		}
	}

	class FileCopier$deliverAcrobat extends FileCopierXITask {
		FileCopier$deliverAcrobat(String name) {
			super(name);
			level = 2;
		}

		public boolean execute() {
			File targ = new File(Globals.get("targetdir"));

			// put the Acrobat tools in:
			//     targetdir/DocTools/Acrobat/english/*
			//           -or-
			//     targetdir/DocTools/Acrobat/japanese/*

			String s = targ.getAbsolutePath() + "/DocTools/Acrobat/";
			// The source folder uses the language name as-is, while the target folder maps
			// usenglish to english, so the two paths differ for English products.
			String language = getProductLanguage(Globals.get("product"));
			String dir = language;
			if (language.equals("usenglish")) dir = "english";

			s += dir + "/";
			String targfile =
				s + getPlatformAcrobatFile(Globals.get("platform"), language);

			s = Globals.get("sourcedir") + "/DocTools/Acrobat/";
			s += language + "/";
			String srcfile =
				s + getPlatformAcrobatFile(Globals.get("platform"), language);
			copyFile(srcfile, targfile);
			return errorCount == 0;
		}
	}

	class Compound$HP_SpartanXL extends CompoundXITask {
		Compound$HP_SpartanXL(String name) {
			super(name);
		}

		public boolean execute() {
			// These globals are written before the subtasks are added so the bundlers read
			// castanet, hp and this channel when they run; the values stay set for any task that
			// follows.
			Globals.put("product", "castanet");
			Globals.put("platform", "hp");
			Globals.put("CHANNEL", "spartanxl");
			addSubtask("Bundler.xc4000Core");
			addSubtask("Bundler.xc4000eCore");
			addSubtask("Bundler.xc4000exCore");
			addSubtask("Bundler.xc4000xlCore");
			addSubtask("Bundler.xc4000xvCore");
			addSubtask("Bundler.spartanCore");
			addSubtask("Bundler.spartanxlCore");
			addSubtask("Bundler.spartanxlDevices");
			return errorCount == 0;
		}
	}

	class Compound$viewlogic_9500 extends CompoundXITask {
		Compound$viewlogic_9500(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Bundler.Viewlogic9500");

			return errorCount == 0;
		}
	}

	class Compound$Unbundlecadence_spartanxl extends CompoundXITask {
		Compound$Unbundlecadence_spartanxl(String name) {
			super(name);
		}

		public boolean execute() {
				addSubtask("Unbundler.CadenceSpartanxl");

			return errorCount == 0;
		}
	}

	class Compound$ALL_xc5200_base extends CompoundXITask {
		Compound$ALL_xc5200_base(String name) {
			super(name);
		}

		public boolean execute() {
			Globals.put("product", "castanet");
			// Platform "all" marks this channel as shared by every platform.
			Globals.put("platform", "all");
			Globals.put("CHANNEL", "xc5200_base");
			addSubtask("Bundler.xc5202_15");
			return errorCount == 0;
		}
	}

	class Compound$UnbundleSolAlliance extends CompoundXITask {
		Compound$UnbundleSolAlliance(String name) {
			super(name);
		}

		public boolean execute() {

				// Subtasks are added in this order, and the installer is added last after all the
				// content.
				addSubtasks(new String[] {
					"Compound.Unbundleunix_executables",
					"Compound.Unbundlebitgen",
					"Compound.UnbundleCOREGenUnix",
					"Compound.UnbundleDevices",
					"Compound.Unbundleuserware_training",
					"Compound.Unbundleuserware_tutorial",
					"Compound.Unbundleuserware_addldoc",
					"Compound.Unbundleuserware_utilities",
					"Compound.Unbundleasian_glossaries",
				});

				addSubtask("Unbundler.Installer");

			return errorCount == 0;
		}
	}

	class Unbundler$Viewlog5200 extends UnbundlerXITask {
		Unbundler$Viewlog5200(String name) {
			super(name);
			level = 1;
		}

		public boolean execute() {
			XITaskMaster.setMinorMessage(strings.getString("Viewlog5200"));
			unbundleFiles();
			return errorCount == 0;
		}
	}
}
