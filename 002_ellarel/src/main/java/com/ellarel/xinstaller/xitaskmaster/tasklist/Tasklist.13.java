package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.UninstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds named install tasks as inner classes; a name like "Bundler.PCCore" passed to addSubtask
 * uses the same prefix and suffix as the class name Bundler$PCCore, so renaming a class means
 * updating every string that refers to it. The strings bundle supplies progress text keyed by each
 * task's suffix.
 */
public class Tasklist {
  /**
   * Read by the Unbundler tasks as strings.getString(key); a key not present in the bundle makes
   * getString throw MissingResourceException, so each new Unbundler needs a matching entry.
   */
  ResourceBundle strings;

  //-----------------------------------------------------------
  class Bundler$DriverNT extends BundlerXITask {
    Bundler$DriverNT(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      NativeCode nc = XInstaller.getNativeCode();
      // The driver is read from the bin/nt source tree and placed under the running machine's
      // Windows directory, so the target path depends on where this installer runs, not on
      // targetdir.
      includePlainfile(Globals.get("sourcedir")
              + "/bin/nt/"
              + "windrvr.sys",
          nc.getWindowsDir()
              + "/system32/drivers/"
              + "windrvr.sys");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$xc4000xl20_85 extends BundlerXITask {
    Bundler$xc4000xl20_85(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      includePlainfiles("xc4000xl/data/4020xl.*");
      includePlainfiles("xc4000xl/data/4028xl.*");
      includePlainfiles("xc4000xl/data/4036xl.*");
      includePlainfiles("xc4000xl/data/4044xl.*");
      includePlainfiles("xc4000ex/data/4028ex.axy");
      includePlainfiles("xc4000ex/data/4028ex.bxd");
      includePlainfiles("xc4000ex/data/4028ex.grc");
      includePlainfiles("xc4000ex/data/4028ex.grd");
      includePlainfiles("xc4000ex/data/4028ex.grf");
      includePlainfiles("xc4000ex/data/4028ex.nph");
      includePlainfiles("xc4000ex/data/4036ex.axy");
      includePlainfiles("xc4000ex/data/4036ex.bxd");
      includePlainfiles("xc4000ex/data/4036ex.grc");
      includePlainfiles("xc4000ex/data/4036ex.grd");
      includePlainfiles("xc4000ex/data/4036ex.grf");
      includePlainfiles("xc4000ex/data/4036ex.nph");
      includePlainfiles("xc4000xl/data/4052xl.*");
      includePlainfiles("xc4000xl/data/4062xl.*");
      includePlainfiles("xc4000xl/data/4085xl.*");
      // Globals.get("product") is dereferenced with no null check, so "product" must be set before
      // this task runs, as the castanet compounds do.
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic9500 extends BundlerXITask {
    Bundler$Viewlogic9500(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc9000");
      // Exclusion is applied after the include, so it filters files matched by the tree include;
      // the argument is written as a regular expression ending in \.data$.
      exclude("\\.data$");
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundleuserware_utilities extends CompoundXITask {
    Compound$Unbundleuserware_utilities(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Unbundler.UserwareUtilities");

      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$pca_executables extends CompoundXITask {
    Compound$pca_executables(String name) {
      super(name);
    }

    /**
     * Subtasks are listed in the order they are added; SharedDLLs is added through FileCopier here
     * but through Bundler in NT_CPLD.
     */
    public boolean execute() {
      addSubtask("Bundler.PCCore");
      addSubtask("Bundler.PCCore_FPGA");
      addSubtask("Bundler.PCCore_CPLD");
      addSubtask("FileCopier.SharedDLLs");
      addSubtask("Bundler.PCData");
      addSubtask("Bundler.PCData_FPGA");
      addSubtask("Bundler.PCData_CPLD");
      addSubtask("Bundler.ellarel");
      addSubtask("Bundler.AllianceHelp");
      addSubtask("Bundler.Doc");
      addSubtask("CustomTask.makeHelpReadOnly");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$xc4000Core extends BundlerXITask {
    Bundler$xc4000Core(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("xc4000/bin/" + platform + "/*");
      includePlainfiles("xc4000/data/*");
      includePlainfiles("xc4000/msgs/usenglish/*");
      exclude("data/4.*");
      exclude("libx4kdxf.so");
      exclude("libx4kfp.a");
      exclude("x4k2n.txt");

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlecadence_spartan extends CompoundXITask {
    Compound$Unbundlecadence_spartan(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Unbundler.CadenceSpartan");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$Viewlog4000 extends UnbundlerXITask {
    Unbundler$Viewlog4000(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("Viewlog4000"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$SharedNTDlls extends FileCopierXITask {
    FileCopier$SharedNTDlls(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("SharedNTDlls"));
      String srcDir = Globals.get("sourcedir") + "/bin/nt/";
      String targetDir = Globals.get("targetdir") + "/bin/nt/";

      copyFile(srcDir + "CTL3DNT.DLL",
          targetDir + "CTL3D32.DLL");

      return (errorCount == 0);

    }
  }

  //-----------------------------------------------------------
  class Unbundler$LabDummyData extends UnbundlerXITask {
    Unbundler$LabDummyData(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("LabDummyData"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$SChineseGlossaries extends UnbundlerXITask {
    Unbundler$SChineseGlossaries(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("SChineseGlossaries"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$SOL_Virtex extends CompoundXITask {
    Compound$SOL_Virtex(String name) {
      super(name);
    }

    public boolean execute() {

      // These globals are set before any subtask is added, because the Bundler subtasks read
      // "product" and "platform" when they run; with "castanet" they take the channelFiles branch
      // instead of bundleFiles.
      Globals.put("product", "castanet");
      Globals.put("platform", "sol");                 // Solaris
      Globals.put("CHANNEL", "virtex");
      addSubtask("Bundler.virtexCore");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$Cadence3000 extends BundlerXITask {
    Bundler$Cadence3000(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("cadence/data/xc3000");
      includePlainfiles("cadence/data/*3000.*");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$ViewlogSpartan extends BundlerXITask {
    Bundler$ViewlogSpartan(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/spartan");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$deliverInstallerToCustomer extends FileCopierXITask {

    FileCopier$deliverInstallerToCustomer(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      String platform;
      File targetInstallerDir, sourceDir;

      // Everything below is copied into <targetdir>/installer. If the directory cannot be made,
      // the task returns false at once, before any copy is tried.
      targetInstallerDir = new File(Globals.get("targetdir"), "installer");
      targetInstallerDir.getAbsolutePath();
      if (!FileTools.mkdir(targetInstallerDir)) {
        error("couldn't make " + targetInstallerDir.getAbsolutePath());
        return false;
      }

      sourceDir = new File(Globals.get("sourcedir"));
      copyTree(new File(sourceDir, "data"), new File(targetInstallerDir, "data"));
      copyTree(new File(sourceDir, "lib"), new File(targetInstallerDir, "lib"));
      platform = Globals.get("platform");
      // Only the JRE for the current platform is shipped. That directory is copied with no
      // existence check, unlike the bin directory below.
      copyTree(new File(sourceDir, "jre" + File.separator + platform), new File(targetInstallerDir, "jre" + File.separator + platform));
      File binSrc = new File(sourceDir, "bin" + File.separator + platform);
      File binDest = new File(targetInstallerDir, "bin" + File.separator + platform);
      // Some platforms have no native bin directory, so the copy is skipped instead of being
      // counted as an error.
      if (binSrc.exists()) {
        copyTree(binSrc, binDest);
      }
      // PC targets receive setup.exe and a BMP splash screen. Other targets receive a setup
      // script, setup.jar and a JPEG splash screen.
      if (Platforms.isPc(platform)) {
        copyFile(new File(sourceDir, "setup.exe"), new File(targetInstallerDir, "setup.exe"));
        copyFile(new File(sourceDir, "splash.bmp"), new File(targetInstallerDir, "splash.bmp"));
      } else {
        copyFile(new File(sourceDir, "setup"), new File(targetInstallerDir, "setup"));
        copyFile(new File(sourceDir, "setup.jar"), new File(targetInstallerDir, "setup.jar"));
        copyFile(new File(sourceDir, "splash.jpg"), new File(targetInstallerDir, "splash.jpg"));
      }
      copyFile(new File(sourceDir, "license.txt"), new File(targetInstallerDir, "license.txt"));
      copyFile(new File(sourceDir, "README.txt"), new File(targetInstallerDir, "README.txt"));
      // Copy failures are counted in errorCount rather than stopping the task, so the task reports
      // failure only after every copy has been tried.
      return (errorCount == 0);
    }
  }

  //------------------------------------------------------------
  class Unbundler$BCDSample extends UnbundlerXITask {
    Unbundler$BCDSample(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("BCDSample"));
      // Overrides the default target so the sample is unpacked under <targetdir>/Active/Projects.
      setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$NT_CPLD extends CompoundXITask {
    Compound$NT_CPLD(String name) {
      super(name);
    }

    public boolean execute() {

      // Global state changed here stays in effect for every task that runs after this one, not
      // only for the subtasks added below.
      Globals.put("product", "castanet");
      Globals.put("platform", "nt");                      // Windows NT
      Globals.put("CHANNEL", "cpld");
      Globals.put("INSTALL_LANGUAGE", "ENGLISH");
      Globals.put("language", "english");

      addSubtask("Bundler.Bitgen");
      addSubtask("Bundler.Doc");
      addSubtask("Bundler.JavaSwing");
      addSubtask("Bundler.JavaPC");
      addSubtask("Bundler.PCCore_CPLD");
      addSubtask("Bundler.PCData");
      addSubtask("Bundler.PCData_CPLD");
      addSubtask("Bundler.PCData_FPGA");
      addSubtask("Bundler.SharedDLLs");
      addSubtask("Bundler.SharedNTDlls");
      addSubtask("Bundler.xc9500Core");
      addSubtask("Bundler.XAbel");
      addSubtask("Bundler.ellarel");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$AllianceAnswerBook extends UnbundlerXITask {
    Unbundler$AllianceAnswerBook(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("AllianceAnswerBook"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$synopsys_basehp extends CompoundXITask {
    Compound$synopsys_basehp(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.SynopsysBase_HP");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic4KEXL extends BundlerXITask {
    Bundler$Viewlogic4KEXL(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc4000x");
      exclude("\\.data$");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class FileCopier$deliverCoresReplace extends FileCopierXITask {
    FileCopier$deliverCoresReplace(String name) {
      super(name);
      level = 2;
    }

    public boolean execute() {
      String targetDir, subPath;
      String sourceDir;

      // The same relative path is used on both sides, so the tree under sourcedir is mirrored
      // beneath targetdir/replace.
      subPath = "coregen" + File.separator
          + "ip" + File.separator
          + "ellarel" + File.separator
          + "baseblox_v1_0";
      targetDir = Globals.get("targetdir") + File.separator
          + "replace" + File.separator + subPath;

      sourceDir = Globals.get("sourcedir") + File.separator + subPath;
      copyTree(sourceDir, targetDir);
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$SOL_FPGA extends CompoundXITask {
    Compound$SOL_FPGA(String name) {
      super(name);
    }

    public boolean execute() {

      Globals.put("product", "castanet");
      Globals.put("platform", "sol");                 // Solaris
      Globals.put("CHANNEL", "fpga");
      Globals.put("INSTALL_LANGUAGE", "ENGLISH");
      Globals.put("language", "english");

      addSubtask("Bundler.AllianceHelp");
      addSubtask("Bundler.Bitgen");
      addSubtask("Bundler.Doc"); // Documentation
      addSubtask("Bundler.UnixCore_bin");
      addSubtask("Bundler.UnixCore_binFPGA");
      addSubtask("Bundler.UnixCore_cadence");
      addSubtask("Bundler.UnixCore_mentor");
      addSubtask("Bundler.UnixCore_synopsys");
      addSubtask("Bundler.UnixCore_trees");
      addSubtask("Bundler.UnixCore_viewlogic");
      addSubtask("Bundler.UnixData");
      addSubtask("Bundler.UnixData_FPGA");
      addSubtask("Bundler.ellarel");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$ViewlogSpartan2 extends UnbundlerXITask {
    Unbundler$ViewlogSpartan2(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("ViewlogSpartan2"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Lab extends CompoundXITask {


    Compound$Lab(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Bundler.LabBin");
      addSubtask("Bundler.LabData");
      addSubtask("Bundler.LabDummyData");
      addSubtask("Bundler.ellarel");
      addSubtask("Bundler.Doc");
      addSubtask("FileCopier.SharedDLLs");
      addSubtask("Bundler.Driver95");
      addSubtask("Bundler.DriverNT");

      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$synopsys_9000 extends CompoundXITask {
    Compound$synopsys_9000(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.Synopsys9000");
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$virtex_small extends CompoundXITask {


    Compound$virtex_small(String name) {
      super(name);
    }

    public boolean execute() {

      addSubtask("Bundler.virtexCore");
      addSubtask("Bundler.virtex100_300");

      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$UnixCore_viewlogic extends BundlerXITask {


    Bundler$UnixCore_viewlogic(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("viewlog/data/*");
      includeTrees("viewlog/bin/" + platform);

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Unbundler$CadenceVirtex extends UnbundlerXITask {
    Unbundler$CadenceVirtex(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("CadenceVirtex"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$cadence extends BundlerXITask {
    Bundler$cadence(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String language = Globals.get("language");
      // Treat all platforms the same.
      includeTrees("doc/" + language + "/books/cadence");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$ALL_xc4000xv_small extends CompoundXITask {
    Compound$ALL_xc4000xv_small(String name) {
      super(name);
    }

    public boolean execute() {

      // A platform of "all" goes into paths as it stands, so a subtask that builds bin/<platform>
      // paths would look under an "all" directory.
      Globals.put("product", "castanet");
      Globals.put("platform", "all");
      Globals.put("CHANNEL", "xc4000xv_small");
      addSubtask("Bundler.xc4000xv110_150");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Uninstaller$uninstallEllarelSoftware extends UninstallerXITask {


    Uninstaller$uninstallEllarelSoftware(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      uninstall();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$xc5200_core extends CompoundXITask {
    Compound$xc5200_core(String name) {
      super(name);
    }

    public boolean execute() {
      addSubtask("Bundler.xc5200Core");
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Bundler$VTimerSample extends BundlerXITask {
    Bundler$VTimerSample(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {

      // Paths below are resolved relative to SampleDesigns, not to sourcedir itself.
      setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
      includeTrees("vtimer4e");
      includePlainfiles("vtimer4e.pdf");
      exclude(".SampleDesigns.*"); // exclude itself
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //----------------------------------------------------------
  class Compound$UnbundleUnixCPLD_Tools extends CompoundXITask {


    Compound$UnbundleUnixCPLD_Tools(String name) {
      super(name);
    }

    public boolean execute() {

      // These names are passed together through addSubtasks after the single subtasks above, so
      // they are queued last.
      String[] UnixCoreTasks = {
          "Unbundler.UnixCore_bin",
          "Unbundler.UnixCore_binCPLD",
          "Unbundler.UnixCore_mentor",
          "Unbundler.UnixCore_cadence",
          "Unbundler.UnixCore_synopsys",
          "Unbundler.UnixCore_viewlogic",
          "Unbundler.UnixCore_trees",
          "Compound.Unbundlexc9500"
      };

      addSubtask("Unbundler.ellarel");
      addSubtask("Unbundler.UnixData");
      addSubtask("Unbundler.UnixData_CPLD");
      addSubtask("Unbundler.Doc");
      addSubtask("Unbundler.AllianceHelp");
      addSubtask("Unbundler.UnixData_FPGA");
      addSubtask("Unbundler.JavaUnix");
      addSubtask("Unbundler.JavaSwing");
      addSubtasks(UnixCoreTasks);
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$KoreanGlossaries extends UnbundlerXITask {
    Unbundler$KoreanGlossaries(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      XITaskMaster.setMinorMessage(strings.getString("KoreanGlossaries"));
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$AllianceHelp extends BundlerXITask {
    Bundler$AllianceHelp(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");
      // Any language other than "japanese" falls back to usenglish help, including values such as
      // "english". "language" must be set or this line throws.
      String language = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
      includeTrees("help/" + platform + "/" + language);

      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Unbundler$jtag extends UnbundlerXITask {
    Unbundler$jtag(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      // Passes null where other tasks pass a bundle string, so no lookup key is needed for this
      // task.
      XITaskMaster.setMinorMessage(null);
      unbundleFiles();
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Bundler$Viewlogic3K extends BundlerXITask {
    Bundler$Viewlogic3K(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      includeTrees("viewlog/data/xc3000");
      exclude("\\.data$");
      bundleFiles();
      return (errorCount == 0);
    }
  }

  //--------------------------------------------------------------
  class Bundler$xc4000eCore extends BundlerXITask {
    Bundler$xc4000eCore(String name) {
      super(name);
      level = 1;
    }

    public boolean execute() {
      String platform = Globals.get("platform");

      includePlainfiles("xc4000e/bin/" + platform + "/*");
      includePlainfiles("xc4000e/data/*");
      includePlainfiles("xc4000e/msgs/usenglish/*");
      exclude("xc4000e/data/4.*");
      exclude("libx4edxf.so");
      exclude("libx4efp.a");
      exclude("x4e2n.txt");
      if (Globals.get("product").equals("castanet")) {
        channelFiles();
      } else {
        bundleFiles();
      }
      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlexc4000xl_core extends CompoundXITask {


    Compound$Unbundlexc4000xl_core(String name) {
      super(name);
    }

    public boolean execute() {

      // Both flags are compared without a null check, so the installer must set fpga_chosen and
      // view_chosen before this task runs. Any value other than "YES" skips those subtasks.
      if ((Globals.get("fpga_chosen")).equals("YES")) {
        addSubtask("Compound.Unbundlexc4000ex_core");
        addSubtask("Unbundler.xc4000xlCore");
      }

      if ((Globals.get("view_chosen")).equals("YES")) {
        addSubtask("Unbundler.Viewlogic4KEXL");
      }

      return (errorCount == 0);
    }
  }

  //-----------------------------------------------------------
  class Compound$Unbundlexc4000e_small extends CompoundXITask {


    Compound$Unbundlexc4000e_small(String name) {
      super(name);
    }

    public boolean execute() {

      // Nothing is added when FPGA was not chosen, so the task then succeeds without doing any
      // work.
      if ((Globals.get("fpga_chosen")).equals("YES")) {
        addSubtask("Compound.Unbundlexc4000e_core");
        addSubtask("Unbundler.xc4000e03_10");
      }
      return (errorCount == 0);
    }
  }
}
