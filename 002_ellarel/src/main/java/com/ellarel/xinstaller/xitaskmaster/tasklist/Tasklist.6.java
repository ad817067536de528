package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.RegistryUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

public class Tasklist {

    /**
     * This resource bundle must be set before any task that reads a caption from it runs, since
     * those tasks call getString on it directly.
     */
    ResourceBundle strings;

    class Compound$Unbundlexc5200_core extends CompoundXITask {
        Compound$Unbundlexc5200_core(String taskname) {
            super(taskname);
        }

        // Add subtask(s) based on installer configuration
        public boolean execute() {
            // The two checks are independent. One, both or neither subtask may be added, and when
            // neither is added the compound has nothing to run.
            if ( Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Unbundler.xc5200Core");
            }
            if ( Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.Viewlogic5200");
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$xc4000e03_10 extends UnbundlerXITask {
        Unbundler$xc4000e03_10(String taskname) {
            super(taskname);
            // The level is passed on to the task framework. Level 2 tasks here place files in the
            // sample or test areas, level 4 is the registry step, and most tasks use 1.
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000e03_10"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$virtex800_1000 extends BundlerXITask {
        Bundler$virtex800_1000(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtex/data/v800.*");
            includePlainfiles("virtex/data/v1000.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$CadenceSpartan2 extends UnbundlerXITask {
        Unbundler$CadenceSpartan2(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("CadenceSpartan2"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$spartan2Devices extends BundlerXITask {
        Bundler$spartan2Devices(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("spartan2/data/s15.*");
            includePlainfiles("spartan2/data/s30.*");
            includePlainfiles("spartan2/data/s50.*");
            // Spartan2 devices reuse six virtex data files per size, listed one extension at a
            // time rather than with v50.*, so other v50 files are left out.
            includePlainfiles("virtex/data/v50.axy");
            includePlainfiles("virtex/data/v50.bxd");
            includePlainfiles("virtex/data/v50.grc");
            includePlainfiles("virtex/data/v50.grd");
            includePlainfiles("virtex/data/v50.grf");
            includePlainfiles("virtex/data/v50.nph");
            includePlainfiles("spartan2/data/s100.*");
            includePlainfiles("virtex/data/v100.axy");
            includePlainfiles("virtex/data/v100.bxd");
            includePlainfiles("virtex/data/v100.grc");
            includePlainfiles("virtex/data/v100.grd");
            includePlainfiles("virtex/data/v100.grf");
            includePlainfiles("virtex/data/v100.nph");
            includePlainfiles("spartan2/data/s150.*");
            includePlainfiles("virtex/data/v150.axy");
            includePlainfiles("virtex/data/v150.bxd");
            includePlainfiles("virtex/data/v150.grc");
            includePlainfiles("virtex/data/v150.grd");
            includePlainfiles("virtex/data/v150.grf");
            includePlainfiles("virtex/data/v150.nph");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$ellarel extends BundlerXITask {
        Bundler$ellarel(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            //platform name
            String platform = Globals.get("platform");

            //set file tree to include
            includePlainfiles("ellarel/bin/" + platform + "/*");
            includePlainfiles("ellarel/data/*");
            includePlainfiles("ellarel/msgs/usenglish/*");

            includePlainfiles("xilinxun/bin/" + platform + "/*");
            includePlainfiles("xilinxun/data/*");
            includePlainfiles("xilinxun/msgs/usenglish/*");

            // List of exceptions
            exclude("libxildxf.so");
            exclude("xil2n.txt");

            // Castanet builds publish through channelFiles, and all other products make a bundle;
            // the same choice is repeated in every device bundler.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }

            return (errorCount == 0);
        }
    }

    class Unbundler$GateSample extends UnbundlerXITask {
        Unbundler$GateSample(String taskname) {
            super(taskname);
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("GateSample"));
            // The sample is unpacked into Active/Projects under the install target instead of the
            // default target directory.
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$xc4000ex28_36 extends BundlerXITask {
        Bundler$xc4000ex28_36(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000ex/data/4028ex.*");
            includePlainfiles("xc4000ex/data/4036ex.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$xc4000e13_25 extends BundlerXITask {
        Bundler$xc4000e13_25(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000e/data/4013e.*");
            includePlainfiles("xc4000e/data/4020e.*");
            includePlainfiles("xc4000e/data/4025e.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Unbundler$Viewlog9000 extends UnbundlerXITask {
        Unbundler$Viewlog9000(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlog9000"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$libguide extends UnbundlerXITask {
        Unbundler$libguide(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // The minor message is set to null, so no per-bundle caption is shown while this
            // unpacks.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class RegistryUpdater$CoresUpdate extends RegistryUpdaterXITask {
        RegistryUpdater$CoresUpdate(String taskname) {
            super(taskname);
            level = 4;
            // Workload is fixed at 100 and marked explicit. When the platform is not a PC,
            // updateWorkCompleted is never called, so this task adds no completed work.
            workload = 100;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("cores_update"));
            // The registry is written only on PC platforms. Elsewhere the task does nothing and
            // still returns success unless an earlier error was counted.
            if ( Platforms.isPc()) {
                // -2147483646 is the HKEY_LOCAL_MACHINE hive
                setRegistryValue(-2147483646,
                        "SOFTWARE\\Ellarel\\Cores",
                        "version",
                        "1.1" );
                updateWorkCompleted();
            }
            return (errorCount == 0);
        }
    }

    class Bundler$Cadence4000e extends BundlerXITask {
        Bundler$Cadence4000e(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // Both the whole xc4000e tree and the 4000e files at the top level of cadence/data are
            // bundled. This bundler always uses bundleFiles, whatever the product is.
            includeTrees("cadence/data/xc4000e");
            includePlainfiles("cadence/data/*4000e.*");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogSpartanxl extends UnbundlerXITask {
        Unbundler$ViewlogSpartanxl(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogSpartanxl"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$UnixDocAlliance extends CompoundXITask {
        Compound$UnixDocAlliance(String taskname) {
            super(taskname);
        }

        /**
         * These Globals.put calls overwrite product and platform for everything that runs
         * afterwards, so the subtasks added below see "a_docs" and "unix". The calls must stay
         * ahead of addSubtask.
         */
        public boolean execute() {
            Globals.put("product", "a_docs");
            Globals.put("platform", "unix");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("Bundler.Installer");
            return (errorCount == 0);
        }
    }

    class Unbundler$JavaPC extends UnbundlerXITask {
        Unbundler$JavaPC(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JavaPC"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class FileCopier$tme extends FileCopierXITask {
        FileCopier$tme(String taskname) {
            super(taskname);
            level = 1;
            // The workload is fixed at 933000 instead of being measured, and updateWorkCompleted
            // runs once after the whole tree is copied, so progress jumps in a single step for
            // this task.
            workload = 933000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Booktme"));

            //copy doc file...
            String docName = "tme";
            String langDir = "usenglish";
            // Any language other than "japanese" falls back to usenglish.
            if (Globals.get("language").equals("japanese")) {
                langDir = "japanese";
            }

            File srcDir;
            File tgtDir;

            // Only the product "f_docs" reads from the common data tree; every other product,
            // including an unset one that still compares unequal, reads from the alliance tree.
            // The target mirrors the same subpath under doc/<langDir>, for example
            // doc/japanese/data/common/tme.
            if (Globals.get("product").equals("f_docs")) {
                srcDir = new File(Globals.get("sourcedir") + "" + "/data/common/" + docName);
                tgtDir = new File(Globals.get("targetdir") + "" + "/doc/" + langDir + "" + "/data/common/" + docName);
            } else {
                srcDir = new File(Globals.get("sourcedir") + "" + "/data/alliance/" + docName);
                tgtDir = new File(Globals.get("targetdir") + "" + "/doc/" + langDir + "" + "/data/alliance/" + docName);
            }
            copyTree(srcDir, tgtDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    class Compound$Unbundleviewlogic_spartanxl extends CompoundXITask {
        Compound$Unbundleviewlogic_spartanxl(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicSpartanXL");
            return (errorCount == 0);
        }
    }

    class Unbundler$MentorSpartan extends UnbundlerXITask {
        Unbundler$MentorSpartan(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorSpartan"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$SOL_xc4000xv extends CompoundXITask {
        Compound$SOL_xc4000xv(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // Setting product to "castanet" sends every Bundler subtask below down channelFiles
            // instead of bundleFiles. CHANNEL names the channel those files go to, and it has to
            // be set before the subtasks run.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc4000xv");

            // Each xc4000 family channel also carries the core bundles of the older families:
            // xc4000xv adds all five, and xc4000xl adds four.
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xvCore");
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlementor_base extends CompoundXITask {
        Compound$Unbundlementor_base(String taskname) {
            super(taskname);

        }

        public boolean execute() {
            addSubtask("Unbundler.MentorBase");
            return (errorCount == 0);
        }
    }

    class Bundler$virtex400_600 extends BundlerXITask {
        Bundler$virtex400_600(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtex/data/v400.*");
            includePlainfiles("virtex/data/v600.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlexc4000xl_small extends CompoundXITask {
        Compound$Unbundlexc4000xl_small(String taskname) {
            super(taskname);
        }

        // Add subtask(s) based on installer configuration
        public boolean execute() {
            // The core compound is queued before the device unbundler, so the core files come
            // first.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000xl_core");
                addSubtask("Unbundler.xc4000xl02_13");
            }
            return (errorCount == 0);
        }
    }

    class Bundler$Mentor5200 extends BundlerXITask {
        Bundler$Mentor5200(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includeTrees("mentor/data/xc5200");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$ALL_virtexe_large extends CompoundXITask {
        Compound$ALL_virtexe_large(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // The platform "all" here differs from "sol" in the SOL channel tasks; both put
            // "castanet" in product, so the bundler uses channelFiles.
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "virtexe_large");

            addSubtask("Bundler.virtexe1600_2000");
            return (errorCount == 0);
        }
    }

    class Compound$SOL_xc4000xl extends CompoundXITask {
        Compound$SOL_xc4000xl(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc4000xl");

            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            return (errorCount == 0);
        }
    }

    class Unbundler$makeTestJar extends UnbundlerXITask {
        Unbundler$makeTestJar(String taskname) {
            super(taskname);
            level = 2;
        }

        public boolean execute() {
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Compound$viewlogic_tutorial extends CompoundXITask {
        Compound$viewlogic_tutorial(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicTutorial");
            return (errorCount == 0);
        }
    }

    class Compound$mentor_3000 extends CompoundXITask {
        Compound$mentor_3000(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Bundler.Mentor3000");
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlesynopsys_3000 extends CompoundXITask {
        Compound$Unbundlesynopsys_3000(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys3000");
            return (errorCount == 0);
        }
    }

    class Bundler$Viewlog4000e extends BundlerXITask {
        Bundler$Viewlog4000e(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000e");
            bundleFiles();
            return (errorCount == 0);
        }
    }

    class Bundler$FlashSample extends BundlerXITask {
        Bundler$FlashSample(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            // The source directory is moved to SampleDesigns before any include, so the patterns
            // below are resolved relative to it.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("flash");
            includePlainfiles("flash.pdf");
            // List of exceptions
            exclude(".SampleDesigns.*");

            bundleFiles();

            return (errorCount == 0);
        }
    }

    class Bundler$xc4000xv200_250 extends BundlerXITask {
        Bundler$xc4000xv200_250(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("xc4000xv/data/40200xv.*");
            includePlainfiles("xc4000xv/data/40250xv.*");
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    class Compound$Unbundlementor_spartan2 extends CompoundXITask {
        Compound$Unbundlementor_spartan2(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("Unbundler.MentorSpartan2");
            return (errorCount == 0);
        }
    }

    class Unbundler$JavaSwing extends UnbundlerXITask {
        Unbundler$JavaSwing(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JavaSwing"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogVirtex extends UnbundlerXITask {
        Unbundler$ViewlogVirtex(String taskname) {
            super(taskname);

            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogVirtex"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogicSpartan extends UnbundlerXITask {
        Unbundler$ViewlogicSpartan(String taskname) {
            super(taskname);

            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogicSpartan"));

            unbundleFiles();

            return (errorCount == 0);
        }
    }

    class Compound$deliverSynopsysSynthesisTools extends CompoundXITask {
        Compound$deliverSynopsysSynthesisTools(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            addSubtask("FileCopier.deliverSynopsysSynthesisTools");
            addSubtask("Bundler.UserwareOtherDoc");
            return (errorCount == 0);
        }
    }

    class Compound$SOL_CPLD extends CompoundXITask {
        Compound$SOL_CPLD(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            // Besides product, platform and channel, this task also pins the language to English,
            // so language-dependent subtasks do not take a language from the user's settings.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "cpld");
            Globals.put("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put("language", "english");

            addSubtask("Bundler.AllianceHelp");
            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.Doc");
            addSubtask("Bundler.UnixCore_bin");
            addSubtask("Bundler.UnixCore_binFPGA");
            addSubtask("Bundler.UnixCore_binCPLD");
            addSubtask("Bundler.UnixCore_cadence");
            addSubtask("Bundler.UnixCore_mentor");
            addSubtask("Bundler.UnixCore_synopsys");
            addSubtask("Bundler.UnixCore_trees");
            addSubtask("Bundler.UnixCore_viewlogic");
            addSubtask("Bundler.UnixData");
            addSubtask("Bundler.UnixData_CPLD");
            addSubtask("Bundler.UnixData_FPGA");
            // Bundler.ellarel reads the platform from Globals, which is "sol" at this point, so
            // only the sol binaries are picked up.
            addSubtask("Bundler.ellarel");
            addSubtask("Bundler.xc9500Core");
            return (errorCount == 0);
        }
    }

    class Compound$UnbundleCAE extends CompoundXITask {
        Compound$UnbundleCAE(String taskname) {
            super(taskname);
        }

        public boolean execute() {
            String[] tasks = {
                "Compound.Unbundlementor_base", "Compound.Unbundlementor_basesol", "Compound.Unbundlementor_basehp",
                "Compound.Unbundlementor_spartan", "Compound.Unbundlementor_spartanxl", "Compound.Unbundlementor_spartan2", "Compound.Unbundlementor_virtex",
                        "Compound.Unbundlementor_3000", "Compound.Unbundlementor_4000e", "Compound.Unbundlementor_4000x", "Compound.Unbundlementor_5200",
                "Compound.Unbundlementor_9000",

                "Compound.Unbundlesynopsys_base", "Compound.Unbundlesynopsys_basesol", "Compound.Unbundlesynopsys_basehp",
                "Compound.Unbundlesynopsys_spartan", "Compound.Unbundlesynopsys_virtex", "Compound.Unbundlesynopsys_3000", "Compound.Unbundlesynopsys_4000e",
                        "Compound.Unbundlesynopsys_4000ex", "Compound.Unbundlesynopsys_5200", "Compound.Unbundlesynopsys_9000",

                "Compound.Unbundleviewlog_base", "Compound.Unbundleviewlog_basesol", "Compound.Unbundleviewlog_basehp",
                "Compound.Unbundleviewlog_spartan", "Compound.Unbundleviewlog_spartanxl", "Compound.Unbundleviewlog_spartan2", "Compound.Unbundleviewlog_virtex", "Compound.Unbundleviewlog_3000",
                "Compound.Unbundleviewlog_4000e", "Compound.Unbundleviewlog_4000ex", "Compound.Unbundleviewlog_5200",
                "Compound.Unbundleviewlog_9000",

                "Compound.Unbundlecadence_base", "Compound.Unbundlecadence_spartan", "Compound.Unbundlecadence_spartanxl", "Compound.Unbundlecadence_spartan2", "Compound.Unbundlecadence_virtex",
                        "Compound.Unbundlecadence_3000", "Compound.Unbundlecadence_4000e", "Compound.Unbundlecadence_4000ex",
                "Compound.Unbundlecadence_5200", "Compound.Unbundlecadence_9000"};
            // Subtasks are queued in array order, grouped by CAE vendor.
            addSubtasks(tasks);

            // Master installer is added last
            addSubtask("Unbundler.Installer");
            return (errorCount == 0);
        }
    }

    class Unbundler$ViewlogicCore extends UnbundlerXITask {
        Unbundler$ViewlogicCore(String taskname) {
            super(taskname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ViewlogicCore"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    class FileCopier$SrvcPackAdd extends FileCopierXITask {
        FileCopier$SrvcPackAdd(String taskname) {
            super(taskname);
            level = 1;
            workload = 40;
            workloadSpecifiedExplicitly = true;

        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            // The tree copied is "add" under the source directory, and it lands straight in the
            // target root rather than in a subfolder, so its files sit beside or over what is
            // already installed.
            File srcDir = new File(Globals.get("sourcedir") + File.separator + "add");
            File tgtDir = new File(Globals.get("targetdir"));

            Log.log("Source directory = " + srcDir.getPath());
            Log.log("Target directory = " + tgtDir.getPath());

            copyTree(srcDir, tgtDir);

            updateWorkCompleted();
            //force error status to be cleared.
            errorCount = 0;
            // Because errorCount is zeroed just above, this task always reports success, even when
            // copyTree counted failures.
            return (errorCount == 0);
        }
    }
}
