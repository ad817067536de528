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
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds the nested task classes that copy, bundle, unbundle and compose
 * installer subtasks. Progress messages are looked up in the resource
 * bundle of localized strings declared below.
 */
public class Tasklist {

    /**
     * Localized progress messages, keyed by task name; a key missing from the bundle makes
     * getString throw.
     */
    ResourceBundle strings;

    // baseblox
    class FileCopier$deliverSrvcPackAdd extends FileCopierXITask

    {
        FileCopier$deliverSrvcPackAdd(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // The baseblox tree sits at the same relative path in source and target, except that
            // the target is placed under an "add" folder.
            String relPath = "coregen" + File.separator + "ip" + File.separator
                    + "ellarel" + File.separator + "baseblox_v1_0";
            String srcDir = Globals.get("sourcedir") + File.separator
                    + relPath;
            String tgtDir = Globals.get("targetdir") + File.separator
                    + "add" + File.separator + relPath;
            copyTree(srcDir, tgtDir);
            return errorCount == 0;
        }
    }

    class Compound$HP_xc4000xla extends CompoundXITask {

        Compound$HP_xc4000xla(String comment) {
            super(comment);
        }

        public boolean execute() {
            // These globals must be set before the bundler subtasks run, because bundlers read
            // "platform" for binary paths and "product" to choose channelFiles() over
            // bundleFiles().
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc4000xla");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            addSubtask("Bundler.xc4000xlCore");
            addSubtask("Bundler.xc4000xlaCore");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    }

    class Unbundler$Cadence9000 extends UnbundlerXITask {

        Unbundler$Cadence9000(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster
                    .setMinorMessage(strings.getString("Cadence9000"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$COREGenPC extends UnbundlerXITask {

        Unbundler$COREGenPC(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("COREGenPC"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$xc9500Core extends BundlerXITask {

        Bundler$xc9500Core(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            String platform = Globals.get("platform");
            includePlainfiles("xc9500/bin/" + platform + "/*");
            includePlainfiles("xc9500/data/*");
            includePlainfiles("xc9500/msgs/usenglish/*");
            includePlainfiles("xc9500xl/bin/" + platform + "/*");
            includePlainfiles("xc9500xl/data/*");
            includePlainfiles("xc9500xl/msgs/usenglish/*");
            includePlainfiles("xc9500xv/bin/" + platform + "/*");
            includePlainfiles("xc9500xv/data/*");
            includePlainfiles("xc9500xv/msgs/usenglish/*");
            includePlainfiles("epld/bin/" + platform + "/*");
            includePlainfiles("epld/data/*");
            includePlainfiles("epld/msgs/usenglish/*");
            // Drops this one file from the set gathered by the patterns above before the bundle or
            // channel is written.
            exclude("x9x2n.txt");
            // Same product switch as the FPGA data bundler: "castanet" routes the selected files
            // to channelFiles(), anything else bundles them.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }

    }

    class Bundler$CadenceVirtex extends BundlerXITask {

        Bundler$CadenceVirtex(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("cadence/data/virtex");
            // Takes the Virtex data tree plus any top-level cadence data file whose name ends in
            // "virtex" before the extension.
            includePlainfiles("cadence/data/*virtex.*");
            bundleFiles();
            return errorCount == 0;
        }

    }

    class Unbundler$Cadence4000ex extends UnbundlerXITask {

        Unbundler$Cadence4000ex(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("Cadence4000ex"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$cadence_spartanxl extends CompoundXITask {

        Compound$cadence_spartanxl(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.CadenceSpartanxl");
            return errorCount == 0;
        }
    }

    class Bundler$UserwareTraining extends BundlerXITask {

        Bundler$UserwareTraining(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // Platform-specific training binaries are taken as a whole tree, while the top-level
            // training folder adds only its plain files.
            String platform = Globals.get("platform");
            includePlainfiles("userware/training/*");
            includeTrees("userware/training/bin/" + platform);
            includeTrees("userware/training/data");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$cadence_9000 extends CompoundXITask {

        Compound$cadence_9000(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Cadence9000");
            return errorCount == 0;
        }

    }

    class Compound$UnbundlePCCPLD_Tools extends CompoundXITask {

        Compound$UnbundlePCCPLD_Tools(String comment) {
            super(comment);
        }

        public boolean execute() {
            // The foundation product takes its own core archive; every other product gets the
            // generic PC core. The remaining subtasks are shared by both.
            if (Globals.get("product").equals("foundation"))
                addSubtask("Unbundler.PCFCore");
            else
                addSubtask("Unbundler.PCCore");
            addSubtask("Unbundler.PCCore_CPLD");
            addSubtask("FileCopier.SharedDLLs");
            addSubtask("Unbundler.PCData");
            addSubtask("Unbundler.PCData_CPLD");
            addSubtask("Unbundler.ellarel");
            addSubtask("Unbundler.Doc");
            addSubtask("Unbundler.PCData_FPGA");
            addSubtask("Unbundler.XAbel");
            // A compound subtask nests further: it adds the xc9500 core and, when Viewlogic is
            // chosen, its 9500 library.
            addSubtask("Compound.Unbundlexc9500");
            addSubtask("Unbundler.JavaPC");
            addSubtask("Unbundler.JavaSwing");
            addSubtask("RegistryUpdater.Help");
            return errorCount == 0;
        }
    }

    class Unbundler$dev_ref extends UnbundlerXITask {

        Unbundler$dev_ref(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // A null minor message leaves no device-specific text shown while this archive
            // unpacks.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class CustomTask$makeHelpReadOnly extends CustomXITask {

        CustomTask$makeHelpReadOnly(String comment) {
            super(comment);
            // This task runs at level 4, later than the level 1 and 2 file tasks, so the help
            // files are already in place before the folder is locked.
            level = 4;
        }

        public boolean execute() {
            // targetdir and the relative folder are joined with no separator, so the directory
            // made read-only is only correct if targetdir already ends with one; "/opt/x/" gives
            // "/opt/x/help/usenglish", "/opt/x" gives "/opt/xhelp/usenglish".
            XInstaller.getNativeCode().makeDirectoryReadOnly(
                    (new StringBuilder()).append(
                            Globals.get("targetdir")).append("help/usenglish")
                            .toString());
            return errorCount == 0;
        }
    }

    class Unbundler$xc4000lCore extends UnbundlerXITask {

        Unbundler$xc4000lCore(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("xc4000lCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlogic_core extends CompoundXITask {

        Compound$Unbundleviewlogic_core(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicCore");
            addSubtask("Unbundler.ViewlogicSpartan");
            return errorCount == 0;
        }
    }

    class FileCopier$xsn extends FileCopierXITask {

        FileCopier$xsn(String comment) {
            super(comment);
            level = 1;
            // An explicit workload lets the progress bar weigh this copy by a fixed figure instead
            // of measuring the tree; updateWorkCompleted() below credits it once the copy is done.
            workload = 1136000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookxsn"));
            String s = "xsn";
            String language = "usenglish";
            // Only "japanese" changes the target language folder; any other value, including an
            // unset language handled by Globals, falls back to "usenglish".
            if (Globals.get("language").equals("japanese"))
                language = "japanese";
            copyTree(new File((new StringBuilder()).append(
                    Globals.get("sourcedir")).append("/data/alliance/").append(
                    s).toString()), new File((new StringBuilder())
                    .append(Globals.get("targetdir")).append("/doc/").append(
                            language).append("/data/alliance/").append(s)
                    .toString()));
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$DesignEntry extends CompoundXITask {

        Compound$DesignEntry(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("StandaloneInstaller.AldecProjectManager");
            addSubtask("Unbundler.AldecSupport");
            addSubtask("Unbundler.xc9500Core");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlesynopsys_4000e extends CompoundXITask {

        Compound$Unbundlesynopsys_4000e(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys4000l");
            addSubtask("Unbundler.Synopsys4000elib");
            addSubtask("Unbundler.Synopsys4000e");
            return errorCount == 0;
        }
    }

    class FileCopier$xsi extends FileCopierXITask {

        FileCopier$xsi(String comment) {
            super(comment);
            level = 1;
            // Fixed workload for progress reporting, credited in full by updateWorkCompleted()
            // after the copy; keep it in step with the size of the xsi tree.
            workload = 661000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookxsi"));
            String s = "xsi";
            String language = "usenglish";
            if (Globals.get("language").equals("japanese"))
                language = "japanese";
            copyTree(new File((new StringBuilder()).append(
                    Globals.get("sourcedir")).append("/data/alliance/").append(
                    s).toString()), new File((new StringBuilder())
                    .append(Globals.get("targetdir")).append("/doc/").append(
                            language).append("/data/alliance/").append(s)
                    .toString()));
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    class Compound$cadence_4000e extends CompoundXITask {

        Compound$cadence_4000e(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Cadence4000e");
            return errorCount == 0;
        }
    }

    class FileCopier$AddUSB extends FileCopierXITask {

        FileCopier$AddUSB(String comment) {
            super(comment);
            level = 2;
        }

        public boolean execute() {
            // The USB cable driver files only exist for Windows, so other platforms skip straight
            // to returning success.
            if (Platforms.isPc()) {
                Log.debug("loading registry for usb cable.");
                NativeCode nc = XInstaller.getNativeCode();
                String bootlinx = (
                        Globals.get("sourcedir"
    )
                        + "/bin/nt"
    );
                // The driver goes into the system folder and the .inf into the inf folder, both
                // under the Windows directory reported by native code.
                String sysDir = nc.getWindowsDir()
                        + "/system";
                File f = new File(bootlinx,
                        "mltlnx.sys");
                // A missing driver file is skipped without raising the error count, so a source
                // tree without the cable files still installs cleanly.
                if (f.exists())
                    copyFile(f, new File(sysDir,
                            "mltlnx.sys"));
                String infDir = nc.getWindowsDir()
                        + "/inf";
                f = new File(bootlinx, "mltlnx.inf");
                if (f.exists())
                    copyFile(f, new File(infDir,
                            "mltlnx.inf"));
            }
            return errorCount == 0;
        }
    }

    class Unbundler$UnixCore_synopsys extends UnbundlerXITask {

        Unbundler$UnixCore_synopsys(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            // This message is a fixed English string, not looked up in the localized strings
            // bundle.
            XITaskMaster.setMinorMessage("Delivering UnixCore_synopsys files.");
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$UnbundleFoundationTools extends CompoundXITask {

        Compound$UnbundleFoundationTools(String comment) {
            super(comment);
        }

        public boolean execute() {
            // The compound subtasks run in the listed order, and the installer archive is added
            // after all of them.
            addSubtasks(new String[]{"Compound.Unbundlepcf_executables",
                    "Compound.Unbundlebitgen", "Compound.UnbundleCOREGenPC",
                    "Compound.UnbundleFoundationLicense",
                    "Compound.UnbundleDevices", "Compound.Unbundleuserware_training",
                    "Compound.Unbundleuserware_tutorial",
                    "Compound.Unbundleuserware_addldoc",
                    "Compound.Unbundleuserware_utilities",
                    "Compound.Unbundleuserware_otherdoc",
                    "Compound.Unbundlefoundation_samples",
                    "Compound.Unbundleasian_glossaries"
            });
            addSubtask("Unbundler.Installer");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlealliance_answerbook extends CompoundXITask {

        Compound$Unbundlealliance_answerbook(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.AllianceAnswerBook");
            return errorCount == 0;
        }
    }

    class Compound$Unbundleviewlog_basesol extends CompoundXITask {

        Compound$Unbundleviewlog_basesol(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogBase");
            addSubtask("Unbundler.ViewlogBase_Sol");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc4000xv_medium extends CompoundXITask {

        Compound$Unbundlexc4000xv_medium(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Medium device support is added only when FPGA support was chosen; otherwise the task
            // adds nothing and still succeeds.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000xv_core");
                addSubtask("Unbundler.xc4000xv200_250");
            }
            return errorCount == 0;
        }
    }

    class Bundler$Viewlog4000 extends BundlerXITask {

        Bundler$Viewlog4000(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$Unbundlexc9500 extends CompoundXITask {

        Compound$Unbundlexc9500(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Unbundler.xc9500Core");
            // The Viewlogic library is added only when "view_chosen" is "YES"; the core archive is
            // always unbundled.
            if (Globals.get("view_chosen").equals("YES"))
                addSubtask("Unbundler.Viewlogic9500");
            return errorCount == 0;
        }
    }

    class Compound$Unbundlevirtex_large extends CompoundXITask {

        Compound$Unbundlevirtex_large(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Large Virtex parts need the shared Virtex core, so it is added ahead of the 800 to
            // 1000 device archive.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtex_core");
                addSubtask("Unbundler.virtex800_1000");
            }
            return errorCount == 0;
        }
    }

    class Bundler$UnixData_FPGA extends BundlerXITask {

        Bundler$UnixData_FPGA(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("data/xc300.*");
            includePlainfiles("data/xc40.*");
            includePlainfiles("data/xc52.*");
            // The exclusion removes a single file matched by the "data/xc40.*" pattern above, so
            // it must follow that include.
            exclude("xc4036xv_pg299.bsd");
            includePlainfiles("data/C");
            includePlainfiles("data/Nge_blackbox.*");
            includePlainfiles("data/Nge_data.*");
            includePlainfiles("data/XKeysymDB.*");
            includePlainfiles("data/addmacro.*");
            includePlainfiles("data/algo.*");
            includePlainfiles("data/auto.*");
            includePlainfiles("data/bit.*");
            includePlainfiles("data/bsdata.*");
            includePlainfiles("data/bus.*");
            includePlainfiles("data/cmd.*");
            includePlainfiles("data/comp.*");
            includePlainfiles("data/configpin.*");
            includePlainfiles("data/draw.*");
            includePlainfiles("data/drcform.*");
            includePlainfiles("data/dyentry.*");
            includePlainfiles("data/epic.*");
            includePlainfiles("data/epzoom.*");
            includePlainfiles("data/ext.*");
            includePlainfiles("data/find.*");
            includePlainfiles("data/fm.*");
            includePlainfiles("data/fpga_editor.*");
            includePlainfiles("data/gidata.*");
            includePlainfiles("data/globpref.*");
            includePlainfiles("data/iobpref.*");
            includePlainfiles("data/lca2ncd.*");
            includePlainfiles("data/list.*");
            includePlainfiles("data/mac.*");
            includePlainfiles("data/main.*");
            includePlainfiles("data/mln.*");
            includePlainfiles("data/mm.*");
            includePlainfiles("data/nbexpand.*");
            includePlainfiles("data/net.*");
            includePlainfiles("data/nls.*");
            includePlainfiles("data/par.*");
            includePlainfiles("data/path.*");
            includePlainfiles("data/pclist.*");
            includePlainfiles("data/pin.*");
            includePlainfiles("data/scrinfo.*");
            includePlainfiles("data/sh.*");
            includePlainfiles("data/site.*");
            includePlainfiles("data/tile.*");
            includePlainfiles("data/unsupported.*");
            includePlainfiles("data/view.*");
            includePlainfiles("data/wire.*");
            // The "castanet" product delivers these files through channelFiles() instead of a
            // bundle; every other product, including ones with no product set by a compound task,
            // goes to bundleFiles().
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$Driver95 extends UnbundlerXITask {

        Unbundler$Driver95(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Driver95"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Bundler$ViewlogSpartanxl extends BundlerXITask {

        Bundler$ViewlogSpartanxl(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/spartanxl");
            bundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$PCAlliance extends CompoundXITask {

        Compound$PCAlliance(String comment) {
            super(comment);
        }

        public boolean execute() {
            // Fixes product and platform first, so every bundler added below picks the nt binary
            // folders and the normal bundling path.
            Globals.put("product", "alliance");
            Globals.put("platform", "nt");
            addSubtasks(new String[]{"Compound.pca_executables", "Compound.bitgen",
                    "Compound.COREGenPC", "Compound.Lab",
                    "Compound.Devices", "Compound.userware_training",
                    "Compound.userware_tutorial",
                    "Compound.userware_addldoc",
                    "Compound.userware_utilities",
                    "Compound.asian_glossaries", "Compound.viewlogic_core",
                    "Compound.viewlogic_3K", "Compound.viewlogic_4KE",
                    "Compound.viewlogic_4KL", "Compound.viewlogic_4KEXL",
                    "Compound.viewlogic_5200", "Compound.viewlogic_9500",
                    "Compound.viewlogic_spartan",
                    "Compound.viewlogic_spartanxl",
                    "Compound.viewlogic_virtex"
            });
            // The delivery copies and the installer bundle follow the compound subtasks, so they
            // are queued after the product content.
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCommunicator");
            addSubtask("FileCopier.deliverAcrobat");
            addSubtask("Bundler.Installer");
            return errorCount == 0;
        }
    }

    class Compound$viewlog_5200 extends CompoundXITask {

        Compound$viewlog_5200(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlog5200");
            return errorCount == 0;
        }
    }

    class Bundler$MentorBase extends BundlerXITask {

        Bundler$MentorBase(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("mentor/data/*");
            includePlainfiles("mentor/data/base/*");
            includePlainfiles("mentor/data/data/*");
            includePlainfiles("mentor/data/des_arch/*");
            includePlainfiles("mentor/data/dme/*");
            includePlainfiles("mentor/data/dve/*");
            includePlainfiles("mentor/data/quicksim/*");
            includePlainfiles("mentor/data/simv/*");
            includePlainfiles("mentor/data/verilog/*");
            includePlainfiles("mentor/data/vhdl/*");
            includeTrees("mentor/data/gen_lib");
            includeTrees("mentor/data/logiblox");
            includeTrees("mentor/data/mgc");
            includeTrees("mentor/data/simprims");
            bundleFiles();
            return errorCount == 0;
        }

    }

    class Unbundler$PCData_CPLD extends UnbundlerXITask {

        Unbundler$PCData_CPLD(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("PCData_CPLD"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Unbundler$ViewlogicTutorial extends UnbundlerXITask {

        Unbundler$ViewlogicTutorial(String comment) {
            super(comment);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings
                    .getString("ViewlogicTutorial"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    class Compound$spartan_devices extends CompoundXITask {

        Compound$spartan_devices(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.spartanCore");
            addSubtask("Bundler.spartanDevices");
            return errorCount == 0;
        }
    }

    class Compound$spartan2_core extends CompoundXITask {

        Compound$spartan2_core(String comment) {
            super(comment);
        }

        public boolean execute() {
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return errorCount == 0;
        }
    }

}
