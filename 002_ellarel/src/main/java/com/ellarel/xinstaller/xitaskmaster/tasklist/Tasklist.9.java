package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.EnvironmentUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Named tasks of the installer build and install flow; each inner class is one task, and its name
 * joins a type and a task with '$' in the same way that subtask strings such as
 * "Bundler.xc4000Core" join them with '.'.
 */
public class Tasklist {

    /**
     * Source of progress text for the unbundle and copy tasks; a missing key makes getString throw
     * MissingResourceException, which fails the task before any file is touched.
     */
    ResourceBundle strings;

    class Bundler$PCCore extends BundlerXITask {
        Bundler$PCCore(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {

            includePlainfiles("base/msgs/usenglish/*");
            includePlainfiles("msg/usenglish/*");
            includePlainfiles("bin/nt/*");
            includePlainfiles("bin/nt/config/*");
            includePlainfiles("bin/nt/install/*");
            includePlainfiles("bin/nt/lib5/*");
            includePlainfiles("bin/nt/license/*");
            includePlainfiles("cadence/data/*");
            includeTrees("fndtn");
            includeTrees("lpm");
            includePlainfiles("mentor/data/*");
            includePlainfiles("mentor/bin/nt/*");
            includePlainfiles("synopsys/data/*");
            includeTrees("verilog");
            includeTrees("vhdl");
            includeTrees("viewlog");

            // Exclusions come after the inclusions they narrow, and all of them come before
            // channelFiles or bundleFiles, which act on the file set gathered so far; an exclusion
            // added after that call has no effect on this run.
            exclude("bin/nt/COREGen.*");
            exclude("bin/nt/ChipViewer.*");
            exclude("bin/nt/ChipView.*");
            exclude("bin/nt/bitgen.exe");
            exclude("bin/nt/coregen.*");
            exclude("bin/nt/cw3230mt.*");
            exclude("bin/nt/get_models.bat");
            exclude("bin/nt/hitop.exe");
            exclude("bin/nt/hprep6.exe");
            exclude("bin/nt/libNb_Launcher.lib");
            exclude("bin/nt/libbasne.lib");
            exclude("bin/nt/registrysearch.dll");
            exclude("bin/nt/xilzipfile.dll");
            exclude("bin/nt/libepl.*");
             // Globals.get is called on the result directly, so INSTALL_LANGUAGE must be set
             // before this task runs; if it is absent this line throws instead of treating the
             // install as non-English.
             if (Globals.get("INSTALL_LANGUAGE").equals("ENGLISH")){
               // Japanese-only files are left out of English installs
               exclude("bin/nt/*.jpn");
            }

            exclude("bin/nt/floorplanner.exe");
            exclude("bin/nt/fpga_editor.exe");
            exclude("bin/nt/hwdebugr.exe");
            exclude("bin/nt/lca2ncd.exe");
            exclude("bin/nt/promfmtr.exe");

            exclude("bin/nt/par.exe");
            exclude("bin/nt/map.exe");
            exclude("bin/nt/promgen.exe");
            exclude("bin/nt/trce.exe");

            // The castanet branch is taken only when a Compound task earlier in the run has
            // already set product to castanet, so the same file list feeds either a channel or a
            // bundle depending on which caller ran first.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            // Success means no file operation counted an error; the task does not stop at the
            // first failure, so every include and exclude still runs.
            return errorCount == 0;
        }
    }

    class Compound$NT_DesignEntry extends CompoundXITask {
        Compound$NT_DesignEntry(String name) {
            super(name);
        }
        public boolean execute() {
            // These Globals are process-wide, and the bundlers added below read product when they
            // run, so they must be set before addSubtask and will also be seen by any task that
            // runs later.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "designEntry");
            // Subtasks are named by string, so a misspelt name only shows up when the task master
            // looks it up, not at compile time.
            addSubtask("Bundler.AldecSupport");
            addSubtask("Bundler.xc9500Core");

            return errorCount == 0;
        }
    }

    class Compound$NT_xc4000xv extends CompoundXITask {
        Compound$NT_xc4000xv(String name) {
            super(name);
        }
        /**
         * The xc4000xv channel packs the full family chain, each later core relying on the earlier
         * ones, so removing a core from the middle leaves the channel incomplete.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000xv");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    }

    class Bundler$UserwareTrainingFix extends BundlerXITask {
        Bundler$UserwareTrainingFix(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            // The value read here is thrown away; only the product check below affects what this
            // task does.
            Globals.get("platform");
            includePlainfiles("userware/training/virtex_arch.zip");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
        }
    }

    class Compound$HP_xc3000 extends CompoundXITask {
        Compound$HP_xc3000(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc3000");
            addSubtask("Bundler.xc3000");

            return errorCount == 0;
        }
    }

    class Compound$ALL_virtex_base extends CompoundXITask {
        Compound$ALL_virtex_base(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtex_base");
            addSubtask("Bundler.virtex50");

            return errorCount == 0;
        }
    }

    class Compound$SOL_Coregen extends CompoundXITask {
        Compound$SOL_Coregen(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "coregen");

            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.COREGenData");
            addSubtask("Bundler.COREGenUnix");

            return errorCount == 0;
        }
    }

    class Unbundler$UnixCore_cadence extends UnbundlerXITask {
        Unbundler$UnixCore_cadence(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("UnixCore_cadence"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlementor_4000x extends CompoundXITask {
        Compound$Unbundlementor_4000x(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Unbundler.Mentor4000x");

            return errorCount == 0;
        }
    }

    class Unbundler$spartanDevices extends UnbundlerXITask {
        Unbundler$spartanDevices(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("spartanDevices"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$NT_xc5200 extends CompoundXITask {
        Compound$NT_xc5200(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc5200");
            addSubtask("Bundler.xc5200Core");

            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc4000l_devices extends CompoundXITask {
        Compound$Unbundlexc4000l_devices(String name) {
            super(name);
        }
        public boolean execute() {

            // Devices are unbundled only when fpga_chosen is exactly "YES"; any other value,
            // including a different case, skips them, and a missing key throws instead.
            if (Globals.get("fpga_chosen").equals("YES")) {
                // The core subtask is queued ahead of the device subtask, matching the
                // _core-before-devices order used by the other Unbundle compounds.
                addSubtask("Compound.Unbundlexc4000l_core");
                addSubtask("Unbundler.xc4000l05_13");
            }
            return errorCount == 0;
        }
    }

    class Compound$Synthesis extends CompoundXITask {
        Compound$Synthesis(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("StandaloneInstaller.SynopsysSynthesisTools");
            addSubtask("Unbundler.UserwareOtherDoc");
            addSubtask("EnvironmentUpdater.processLicenseDat");

            return errorCount == 0;
        }
    }

    class Compound$NT_xc4000xl extends CompoundXITask {
        Compound$NT_xc4000xl(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000xl");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            return errorCount == 0;
        }
    }

    class Compound$SrvcPackNTData extends CompoundXITask {
        Compound$SrvcPackNTData(String name) {
            super(name);
        }
        public boolean execute() {
            // Here product is not castanet, so any bundler that tests for castanet while these
            // subtasks run takes the bundleFiles path.
            Globals.put("product", "srvcpack_data");
            Globals.put("platform", "nt");

            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");

            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_4KEXL extends CompoundXITask {
        Compound$Unbundleviewlogic_4KEXL(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Unbundler.Viewlogic4KEXL");
            return errorCount == 0;
        }
    }

    class FileCopier$fsu extends FileCopierXITask {
        FileCopier$fsu(String name) {
            super(name);
            level = 1;
            // The workload is set by hand and flagged as explicit, so progress for this copy uses
            // this figure rather than a measured size; it must be updated if the fsu tree changes
            // a lot in size.
            workload = 1770000;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookfsu"));

            String book_name = "fsu";
            String lang_name = "usenglish";
            // Only the exact value "japanese" sends the book to the Japanese doc tree; every other
            // language value, including an unknown one, falls back to usenglish, and a missing key
            // throws here.
            if ((Globals.get("language")).equals("japanese")) {
                lang_name="japanese";
            }

            // The source is read from data/fndtn/fsu and written to doc/<lang>/data/fndtn/fsu; for
            // example targetdir /opt/x with language japanese gives
            // /opt/x/doc/japanese/data/fndtn/fsu.
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book_name),
                     new File(Globals.get("targetdir")+"/doc/"+lang_name+"/data/fndtn/"
                              + book_name));

            // Called after the copy so the progress display moves forward by the whole declared
            // workload at once.
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$FoundationTools extends CompoundXITask {
        Compound$FoundationTools(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "foundation");
            Globals.put("platform", "nt");

            // The array keeps its order, so the components are queued in the listed sequence ahead
            // of the delivery tasks added below.
            addSubtasks(new String[] {
                            "Compound.pcf_executables",
                            "Compound.bitgen",
                            "Compound.COREGenPC",
                            "Compound.Lab",
                            "Compound.Devices",
                            "Compound.userware_training",
                            "Compound.userware_tutorial",
                            "Compound.userware_addldoc",
                            "Compound.userware_utilities",
                            "Compound.userware_otherdoc",
                            "Compound.asian_glossaries",
                            "Compound.foundation_samples"
                        });

            addSubtask("Compound.deliverAldecProjectManager");
            addSubtask("Compound.deliverSynopsysSynthesisTools");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("FileCopier.deliverMMDemo");
            // The installer bundle is queued last, after every component and delivery task listed
            // above it.
            addSubtask("Bundler.Installer");

            return errorCount == 0;
        }
    }

    class Bundler$Mentor9000 extends BundlerXITask {
        Bundler$Mentor9000(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            includeTrees("mentor/data/xc9000");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class FileCopier$Shared95Dlls extends FileCopierXITask {
        FileCopier$Shared95Dlls(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Shared95Dlls"));

            String source_prefix = Globals.get("sourcedir") + "/bin/nt/";
            String target_prefix = Globals.get("targetdir") + "/bin/nt/";

            // The Win95 DLL is installed under the 32-bit DLL's name
            copyFile(source_prefix+"CTL3D95.DLL",
                     target_prefix+"CTL3D32.DLL");
            return errorCount == 0;
        }
    }

    class Unbundler$Viewlogic3K extends UnbundlerXITask {
        Unbundler$Viewlogic3K(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic3K"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000eCore extends UnbundlerXITask {
        Unbundler$xc4000eCore(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000eCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$SynopsysBase_HP extends BundlerXITask {
        Bundler$SynopsysBase_HP(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            // This HP-named task picks up files from the sol directory rather than an hp
            // directory.
            includePlainfiles("bin/sol/dc2ncf*");
            includePlainfiles("bin/sol/synlibs*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Synopsys5200 extends UnbundlerXITask {
        Unbundler$Synopsys5200(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Synopsys5200"));

            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$viewlog_basesol extends CompoundXITask {
        Compound$viewlog_basesol(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Bundler.ViewlogBase_Sol");

            return errorCount == 0;
        }
    }

    class Unbundler$DriverNT extends UnbundlerXITask {
        Unbundler$DriverNT(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("DriverNT"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlementor_4000e extends CompoundXITask {
        Compound$Unbundlementor_4000e(String name) {
            super(name);
        }
        public boolean execute() {

            addSubtask("Unbundler.Mentor4000e");

            return errorCount == 0;
        }
    }

    class Compound$xc4000xv_medium extends CompoundXITask {
        Compound$xc4000xv_medium(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Compound.xc4000xv_core");
            addSubtask("Bundler.xc4000xv200_250");

            return errorCount == 0;
        }
    }

    class Compound$ALL_virtexe_small extends CompoundXITask {
        Compound$ALL_virtexe_small(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtexe_small");
            addSubtask("Bundler.virtexe100_400");

            return errorCount == 0;
        }
    }

    class Unbundler$Installer extends UnbundlerXITask {
        Unbundler$Installer(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Installer"));

            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$logiblox extends BundlerXITask {
        Bundler$logiblox(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            String lang = Globals.get("language");
            // The book path uses the raw language value with no default, unlike the fsu copier, so
            // a missing or unexpected language picks up a doc tree that may not exist.
            includeTrees("doc/"+lang+"/books/logiblox");
            bundleFiles();

            return errorCount == 0;
        }
    }

    class Compound$UnbundleDevices extends CompoundXITask {
        Compound$UnbundleDevices(String name) {
            super(name);
        }
        public boolean execute() {

            // Each product family lists its core compound before its devices or sizes, and several
            // device compounds also queue their own core, so the same core name can be queued more
            // than once.
            addSubtasks(new String[] {
                            "Compound.Unbundlespartan_core",
                            "Compound.Unbundlespartan_devices",
                            "Compound.Unbundlespartanxl_core",
                            "Compound.Unbundlespartanxl_devices",
                            "Compound.Unbundlespartan2_core",
                            "Compound.Unbundlespartan2_devices",
                            "Compound.Unbundlevirtex_core",
                            "Compound.Unbundlevirtex_base",
                            "Compound.Unbundlevirtex_small",
                            "Compound.Unbundlevirtex_medium",
                            "Compound.Unbundlevirtex_large",
                            "Compound.Unbundlevirtexe_core",
                            "Compound.Unbundlevirtexe_small",
                            "Compound.Unbundlevirtexe_medium",
                            "Compound.Unbundlexc4000e_core",
                            "Compound.Unbundlexc4000e_small",
                            "Compound.Unbundlexc4000e_medium",
                            "Compound.Unbundlexc4000l_core",
                            "Compound.Unbundlexc4000l_devices",
                            "Compound.Unbundlexc4000ex_core",
                            "Compound.Unbundlexc4000ex_devices",
                            "Compound.Unbundlexc4000xl_core",
                            "Compound.Unbundlexc4000xl_small",
                            "Compound.Unbundlexc4000xl_medium",
                            "Compound.Unbundlexc4000xla_core",
                            "Compound.Unbundlexc4000xla_small",
                            "Compound.Unbundlexc4000xla_medium",
                            "Compound.Unbundlexc4000xv_core",
                            "Compound.Unbundlexc4000xv_small",
                            "Compound.Unbundlexc4000xv_medium",
                            "Compound.Unbundlexc5200_core",
                            "Compound.Unbundlexc5200_devices",
                            "Compound.Unbundlexc9500",
                            "Compound.Unbundlexc3000"
                        });

            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_9500 extends CompoundXITask {
        Compound$Unbundleviewlogic_9500(String name) {
            super(name);
        }
        public boolean execute() {
            addSubtask("Unbundler.Viewlogic9500");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlevirtex_medium extends CompoundXITask {
        Compound$Unbundlevirtex_medium(String name) {
            super(name);
        }
        public boolean execute() {

            // Medium virtex parts are unbundled only when an FPGA was chosen; the core is queued
            // first because the sized devices sit on top of it.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtex_core");
                addSubtask("Unbundler.virtex400_600");
            }

            return errorCount == 0;
        }
    }

    class Unbundler$XAbel extends UnbundlerXITask {
        Unbundler$XAbel(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCFCore_XAbel"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class EnvironmentUpdater$AddPath extends EnvironmentUpdaterXITask {
        EnvironmentUpdater$AddPath(String name) {
            super(name);
            // Level 3, unlike the level 1 file tasks, keeps this path change apart from the bundle
            // and copy steps.
            level = 3;
        }
        public boolean execute() {
            // Only PCs get the path change; on other platforms the task succeeds without doing
            // anything.
            if (Platforms.isPc()) {
                // %XILINX% is left unexpanded so the stored PATH follows that variable, and
                // "near_head" puts the tool directory close to the front so it is found before
                // other programs of the same name.
                augmentPath("%XILINX%\\bin\\nt", "near_head");
            }
            return errorCount == 0;
        }
    }

    class Unbundler$MentorVirtex extends UnbundlerXITask {
        Unbundler$MentorVirtex(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("MentorVirtex"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$ALL_xc4000e_medium extends CompoundXITask {
        Compound$ALL_xc4000e_medium(String name) {
            super(name);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000e_medium");
            addSubtask("Bundler.xc4000e13_25");

            return errorCount == 0;
        }
    }

    class Bundler$Viewlogic5200 extends BundlerXITask {
        Bundler$Viewlogic5200(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            includeTrees("viewlog/data/xc5200");
                // The pattern is a regex with an end anchor, unlike the glob patterns used
                // elsewhere, so its match depends on how exclude reads patterns.
                exclude("\\.data$");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000xl20_85 extends UnbundlerXITask {
        Unbundler$xc4000xl20_85(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000xl20_85"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Viewlogic9500 extends UnbundlerXITask {
        Unbundler$Viewlogic9500(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic9500"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$epic_ref extends BundlerXITask {
        Bundler$epic_ref(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            String lang = Globals.get("language");
            // As with logiblox, the language value goes into the path unchecked.
            includeTrees("doc/"+lang+"/books/epic_ref");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$PCCore_CPLD extends UnbundlerXITask {
        Unbundler$PCCore_CPLD(String name) {
            super(name);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCCore_CPLD"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$PCLab extends CompoundXITask {
        Compound$PCLab(String name) {
            super(name);
        }
        public boolean execute() {
            // The product is set before the subtasks are queued so that the bundlers they run
            // choose the bundle path, not the channel path.
            Globals.put("product", "pclab");
            Globals.put("platform", "nt");
            addSubtask("Compound.Lab");
            addSubtask("Bundler.Doc");
            addSubtask("FileCopier.deliverInstallerToCd");

            return errorCount == 0;
        }
    }

  class Bundler$AldecSupport extends BundlerXITask {
        Bundler$AldecSupport(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {

            includePlainfiles("bin/nt/libbasxi.*");
            includePlainfiles("bin/nt/libDmh_TemplateInterface.*");
            includePlainfiles("bin/nt/libGui_Framework.*");
            includePlainfiles("bin/nt/libPortability.*");
            includePlainfiles("bin/nt/libPnb.*");
            includePlainfiles("bin/nt/libUtilities.*");
            includePlainfiles("bin/nt/libPersonalityModule.*");
            includePlainfiles("bin/nt/libStaticFileParsers.*");
            includePlainfiles("bin/nt/libProjectHierarchy.*");
            includePlainfiles("bin/nt/libDmf_FlowDataModel.*");
            includePlainfiles("bin/nt/libDmf_ToolLauncher.*");

             // Same rule as the other bundlers: only product castanet sends these libraries to a
             // channel, and any other product bundles them.
             if (Globals.get("product").equals("castanet")) {
                   channelFiles();
               } else {
                   bundleFiles();
               }

            return errorCount == 0;
        }
    }

}
