package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.ProcessInfo;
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
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Production tasklist which represents the canonical sequence of
 * primary and secondary installation tasks for the
 * development system.
 * 
 */
public class Tasklist {

    /**
     * The Unbundler tasks and FileCopier$pff read their minor messages from this bundle. It must
     * be set and must contain keys such as "ellarel", "xc4000Core" and "Bookpff" before they run,
     * or getString fails.
     */
    ResourceBundle strings;

    //****************************************************
    // ellarel
    //****************************************************
    
    class Unbundler$ellarel extends UnbundlerXITask {

        Unbundler$ellarel(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // The status message is set before unbundling, so it shows while the files are
            // extracted.
            XITaskMaster.setMinorMessage(strings.getString("ellarel"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // bin/nt
    //****************************************************
    
    class Bundler$PCFCore extends BundlerXITask {

        Bundler$PCFCore(String taskName) {
            super(taskName);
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
            exclude("bin/nt/*.jpn");

            exclude("bin/nt/floorplanner.exe");
            exclude("bin/nt/fpga_editor.exe");
            exclude("bin/nt/hwdebugr.exe");
            exclude("bin/nt/lca2ncd.exe");
            exclude("bin/nt/promfmtr.exe");
            exclude("bin/nt/par.exe");
            exclude("bin/nt/map.exe");
            exclude("bin/nt/promgen.exe");
            exclude("bin/nt/trce.exe");

            // When "product" is "castanet", the files selected above go to channelFiles instead of
            // bundleFiles. The Compound tasks below set "product" before adding their subtasks, so
            // the bundlers they run take this branch. If "product" is unset and Globals.get
            // returns null, the equals call throws NullPointerException.
            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };


    class Bundler$testJar extends BundlerXITask {

        Bundler$testJar(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // Only the "x" tree is bundled, and it always goes to bundleFiles whatever the
            // product.
            includeTrees("x");
            bundleFiles();
            return (errorCount == 0);
        }

    };


    class Compound$xc5200_device extends CompoundXITask {

        Compound$xc5200_device(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Subtasks are added in this order, with the core before the device bundle.
            addSubtask("Compound.xc5200_core");
            addSubtask("Bundler.xc5202_15");
            return (errorCount == 0);
        }

    };
    
    class Compound$virtexe_core extends CompoundXITask {

        Compound$virtexe_core(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The virtexe bundle is added ahead of the shared virtex core compound.
            addSubtask("Bundler.virtexeCore");
            addSubtask("Compound.virtex_core");
            return (errorCount == 0);
        }

    };

    class Bundler$spartanDevices extends BundlerXITask {

        Bundler$spartanDevices(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // Whole Spartan device families are picked up by wildcard, while the xc4000e files
            // below are listed one by one, six per device.
            includePlainfiles("spartan/data/s05.*");
            includePlainfiles("spartan/data/s10.*");
            includePlainfiles("spartan/data/s20.*");
            includePlainfiles("spartan/data/s30.*");
            includePlainfiles("spartan/data/s40.*");

            includePlainfiles("xc4000e/data/4003e.axy");
            includePlainfiles("xc4000e/data/4003e.bxd");
            includePlainfiles("xc4000e/data/4003e.grc");
            includePlainfiles("xc4000e/data/4003e.grd");
            includePlainfiles("xc4000e/data/4003e.grf");
            includePlainfiles("xc4000e/data/4003e.nph");
            includePlainfiles("xc4000e/data/4005e.axy");
            includePlainfiles("xc4000e/data/4005e.bxd");
            includePlainfiles("xc4000e/data/4005e.grc");
            includePlainfiles("xc4000e/data/4005e.grd");
            includePlainfiles("xc4000e/data/4005e.grf");
            includePlainfiles("xc4000e/data/4005e.nph");
            includePlainfiles("xc4000e/data/4010e.axy");
            includePlainfiles("xc4000e/data/4010e.bxd");
            includePlainfiles("xc4000e/data/4010e.grc");
            includePlainfiles("xc4000e/data/4010e.grd");
            includePlainfiles("xc4000e/data/4010e.grf");
            includePlainfiles("xc4000e/data/4010e.nph");
            includePlainfiles("xc4000e/data/4013e.axy");
            includePlainfiles("xc4000e/data/4013e.bxd");
            includePlainfiles("xc4000e/data/4013e.grc");
            includePlainfiles("xc4000e/data/4013e.grd");
            includePlainfiles("xc4000e/data/4013e.grf");
            includePlainfiles("xc4000e/data/4013e.nph");
            includePlainfiles("xc4000e/data/4020e.axy");
            includePlainfiles("xc4000e/data/4020e.bxd");
            includePlainfiles("xc4000e/data/4020e.grc");
            includePlainfiles("xc4000e/data/4020e.grd");
            includePlainfiles("xc4000e/data/4020e.grf");
            includePlainfiles("xc4000e/data/4020e.nph");

            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Spartan XL / xc3000
    //****************************************************

    class Unbundler$spartanxlCore extends UnbundlerXITask {

        Unbundler$spartanxlCore(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("spartanxlCore"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };


    class Compound$viewlogic_3K extends CompoundXITask {

        Compound$viewlogic_3K(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlogic3K");
            return (errorCount == 0);
        }

    };
    
    class Bundler$ViewlogicSpartanXL extends BundlerXITask {

        Bundler$ViewlogicSpartanXL(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/spartanxl");
            // Unlike the wildcard patterns used elsewhere, this pattern is written in regex form.
            // After Java unescaping it reads \.data$, matching names that end in ".data".
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // xc4000
    //****************************************************
    
    class Unbundler$xc4000Core extends UnbundlerXITask {

        Unbundler$xc4000Core(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000Core"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$NT_xc4000ex extends CompoundXITask {

        Compound$NT_xc4000ex(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // These Globals values are set before the subtasks are added, so the subtasks can read
            // them. They are process-wide and stay in effect after this task, so later tasks see
            // product "castanet" and the channel "xc4000ex" unless something resets them.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "xc4000ex");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.xc4000exCore");
            return (errorCount == 0);
        }

    };

    class Compound$HP_Spartan extends CompoundXITask {

        Compound$HP_Spartan(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The values are the same as for the NT channel except platform "hp" and channel
            // "spartan". Bundler.spartanDevices is added after the xc4000 and xc4000e cores.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "spartan");
            addSubtask("Bundler.xc4000Core");
            addSubtask("Bundler.xc4000eCore");
            addSubtask("Bundler.spartanDevices");
            addSubtask("Bundler.spartanCore");
            return (errorCount == 0);
        }

    };
    
    class Compound$SOL_xc5200 extends CompoundXITask {

        Compound$SOL_xc5200(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Only the xc5200 core is bundled into this Solaris channel.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc5200");

            addSubtask("Bundler.xc5200Core");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // xc4000ex
    //****************************************************
    
    class Unbundler$xc4000exCore extends UnbundlerXITask {

        Unbundler$xc4000exCore(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000exCore"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // PCCore_FPGA
    //****************************************************
    
    class Unbundler$PCCore_FPGA extends UnbundlerXITask {

        Unbundler$PCCore_FPGA(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("PCCore_FPGA"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };
    
    class Compound$UnbundlePCaFPGA_Tools extends CompoundXITask {

        Compound$UnbundlePCaFPGA_Tools(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // This extends the PC FPGA tools compound with the Alliance help unbundler.
            addSubtask("Compound.UnbundlePCFPGA_Tools");
            addSubtask("Unbundler.AllianceHelp");
            return (errorCount == 0);
        }

    };

    class Compound$UnbundleCOREGenPC extends CompoundXITask {

        Compound$UnbundleCOREGenPC(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The data, application and Java unbundlers are added before the shared DLL copy.
            addSubtask("Unbundler.COREGenData");
            addSubtask("Unbundler.COREGenPC");
            addSubtask("Unbundler.JavaPC");
            addSubtask("Unbundler.JavaSwing");
            addSubtask("FileCopier.SharedDLLs");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Foundation Help
    //****************************************************

    class Bundler$FoundationHelp extends BundlerXITask {

        Bundler$FoundationHelp(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("Active/exe/*");
            // Any language other than "japanese" falls back to "usenglish". For "japanese" the
            // tree is help/nt/japanese, and whatsnew.hlp in that tree is excluded.
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" :
                           "usenglish";
            includeTrees("help/nt/" + lang);
            exclude("help/nt/" + lang + "/whatsnew.hlp");
            // This uses the same castanet branch as the other bundlers, so the help goes to a
            // channel when the product is "castanet".
            if (Globals.get("product").equals("castanet")) channelFiles();
            else
            bundleFiles();
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // books
    //****************************************************
    
    class FileCopier$pff extends FileCopierXITask {

        FileCopier$pff(String taskName) {
            super(taskName);
            level = 1;
            // Fixed workload for progress reporting.
            workload = 405000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookpff"));

            String bookTag = "pff";

            String lang = (Globals.get("language").equals("japanese")) ? "japanese" :
                           "usenglish";
            File sourceDir = null;
            File targetDir = null;
            // The "f_docs" product copies from data/common; every other product copies from
            // data/alliance. If sourcedir is "/cd" and targetdir is "/opt", the default case
            // copies "/cd/data/alliance/pff" to "/opt/doc/usenglish/data/alliance/pff".
            if (Globals.get("product").equals("f_docs")) {
               sourceDir = new File(Globals.get("sourcedir") +
                                    "/data/common/" + bookTag);
               targetDir = new File(Globals.get("targetdir") +
                                    "/doc/" + lang + "/data/common/" + bookTag);
            }
            else {
               sourceDir = new File(Globals.get("sourcedir") +
                                    "/data/alliance/" + bookTag);
               targetDir = new File(Globals.get("targetdir") +
                                    "/doc/" + lang + "/data/alliance/" + bookTag);
            }
            copyTree(sourceDir, targetDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }

    };

    class Bundler$vhdl extends BundlerXITask {

        Bundler$vhdl(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            // The language value is used exactly as stored, with no fallback, so the path depends
            // directly on it. For "usenglish" the tree is doc/usenglish/books/vhdl.
            String lang = Globals.get("language");
            includeTrees("doc/" + lang + "/books/vhdl");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Synopsys installation
    //****************************************************

    class Bundler$Synopsys9000 extends BundlerXITask {

        Bundler$Synopsys9000(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("synopsys/libraries/dw/lib/xc9000/*");
            includePlainfiles("synopsys/libraries/dw/src/xc9000/*");
            includePlainfiles("synopsys/libraries/sim/lib/xc9000/ftgs/*");
            includePlainfiles("synopsys/libraries/sim/lib/xc9000/ftgs/sparcOS5/*");
            includePlainfiles("synopsys/libraries/sim/src/xc9000/ftgs/*");
            includePlainfiles("synopsys/libraries/syn/xc9000.*");
            includePlainfiles("synopsys/libraries/sim/src/xc9000/ftgs/.synopsys_vss.setup");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Mentor installation
    //****************************************************
    
    class Bundler$MentorBase_HP extends BundlerXITask {

        Bundler$MentorBase_HP(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("mentor/bin/hp/*");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$mentor_spartan2 extends CompoundXITask {

        Compound$mentor_spartan2(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.MentorSpartan2");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Aldec Installation
    //****************************************************
    
    class StandaloneInstaller$AldecServicePack extends StandaloneInstallerXITask {

        StandaloneInstaller$AldecServicePack(String taskName) {
            super(taskName);
            // This installer task runs at level 4, as does RegistryUpdater$SrvcPackUpdate, while
            // the other leaf tasks here use level 1.
            level = 4;
            // Fixed workload for progress reporting.
            workload = 10;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            try {
                this.setPlatform("pc");
                // The path is built with backslashes, matching the "pc" platform set just above.
                // If sourcedir is "D:\cd", the installer path is "D:\cd\aldec\F2_1iSP5.exe".
                String aldecDir = Globals.get("sourcedir") + "\\aldec\\";
                NativeCode nc = XInstaller.getNativeCode();
                Log.log("Launching Aldec installer");
                launchStandAloneInstaller(aldecDir + "F2_1iSP5.exe");
                // The process list is a single snapshot taken right after launch. If no process
                // name ends in "._mp" at that moment, the loop finds nothing and the task returns
                // without waiting.
                Vector processes = nc.activeProcesses();
                for (int i = 0; i < processes.size(); ++i) {
                    ProcessInfo pInfo = (ProcessInfo) processes.get(i);

                     // Matching is case-insensitive because the name is lowercased first, so
                     // "SETUP._MP" and "setup._mp" both match.
                     if (pInfo.getProcessName().toLowerCase().endsWith("._mp")) {
                        Log.log("Found Aldec installer process - waiting (" +
                                new Date() + ")...");
                        // Only the first matching process is waited on; the break below skips any
                        // later matches in the snapshot.
                        nc.waitForProcess(pInfo.getProcessID(), -1);
                        Log.log("Aldec installer process finished (" +
                                 new Date() + ")");
                        break;
                     }


                }
            }
            catch (NativeCodeException e) {
                    // The native error is written twice: once as the decoded message for its code,
                    // and once as the full exception text.
                    Log.log(e.getErrorMsg(e.getErrorCode()));
                    Log.reportError(e.toString());
                    // A failure here is logged but does not fail the installation.
                    return true;
            }
            // Resetting errorCount makes this task report success even if errors were counted
            // earlier in it. Together with the catch block, every path through this method returns
            // true.
            errorCount = 0;
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // Synopsys installation
    //****************************************************
    
    class StandaloneInstaller$testExpressSilentMode extends StandaloneInstallerXITask {

        StandaloneInstaller$testExpressSilentMode(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            this.setPlatform("all");

            // The ### placeholders in the template are replaced with the values below. All
            // replacements are registered before launchSilentModeInstaller runs.
            this.setSilentModeTemplate("com/ellarel/xinstaller/xitaskmaster/silentmode/synopsys/" +
                                       "synopsys-setup.iss");
            this.setPathToInstaller("e:/fexi3_1_0/Fe_cd/" + "setup.exe");
            this.replacePattern("### username ###", "Joe User");
            this.replacePattern("### company name ###", "Generic Workplace, Inc.");
            this.replacePattern("### directory for Express tree ###", "C:\\fndtn\\Synth\\");
            this.replacePattern("### folder for Express icon ###", "Synopsys");
            launchSilentModeInstaller();
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Foundation samples and castanet channels
    //****************************************************

    class Compound$Unbundlefoundation_samples extends CompoundXITask {

        Compound$Unbundlefoundation_samples(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // The projects directory task is added first, ahead of all the sample unbundlers.
            addSubtask("CustomTask.CreateProjectsDir");
            addSubtask("Unbundler.WatchSample");
            addSubtask("Unbundler.JCTSample");
            addSubtask("Unbundler.FilterSample");
            addSubtask("Unbundler.FlashSample");
            addSubtask("Unbundler.BCDSample");
            addSubtask("Unbundler.CalcSample");
            addSubtask("Unbundler.GateSample");
            addSubtask("Unbundler.HexSample");
            addSubtask("Unbundler.FreqmSample");
            return (errorCount == 0);
        }

    };


    class Compound$ALL_xc4000l_base extends CompoundXITask {

        Compound$ALL_xc4000l_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // Platform "all" puts this channel under every platform rather than a single one.
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000l_base");
            addSubtask("Bundler.xc4000l05_13");
            return (errorCount == 0);
        }

    };

    class Compound$ALL_xc4000ex_base extends CompoundXITask {

        Compound$ALL_xc4000ex_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000ex_base");
            addSubtask("Bundler.xc4000ex28_36");
            return (errorCount == 0);
        }

    };
    
    
    //****************************************************
    // Userware
    //****************************************************
    
    class Unbundler$UserwareAddlDoc extends UnbundlerXITask {

        Unbundler$UserwareAddlDoc(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("UserwareAddlDoc"));
            unbundleFiles();
            return (errorCount == 0);
        }

    };

    class Compound$Unbundleuserware_tutorial extends CompoundXITask {

        Compound$Unbundleuserware_tutorial(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.UserwareTutorial");
            return (errorCount == 0);
        }

    };
    
    class Compound$userware_otherdoc extends CompoundXITask {

        Compound$userware_otherdoc(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.UserwareOtherDoc");
            return (errorCount == 0);
        }

    };
    
    //****************************************************
    // Viewlogic
    //****************************************************

    class Bundler$Viewlogic4KL extends BundlerXITask {

        Bundler$Viewlogic4KL(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000");
            // This uses the same ".data" suffix exclusion as the other Viewlogic bundlers.
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };
    
    class Bundler$Viewlogic4KE extends BundlerXITask {

        Bundler$Viewlogic4KE(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            includeTrees("viewlog/data/xc4000e");
            exclude("\\.data$");
            bundleFiles();
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Cadence
    //****************************************************
    
    class Compound$cadence_base extends CompoundXITask {

        Compound$cadence_base(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Bundler.CadenceBase");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Viewlogic unbundling
    //****************************************************
    
    class Compound$Unbundleviewlog_3000 extends CompoundXITask {

        Compound$Unbundleviewlog_3000(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog3000");
            return (errorCount == 0);
        }

    };

    class Compound$Unbundleviewlog_4000ex extends CompoundXITask {

        Compound$Unbundleviewlog_4000ex(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog4000");
            addSubtask("Unbundler.Viewlog4000e");
            addSubtask("Unbundler.Viewlog4000ex");
            return (errorCount == 0);
        }

    };

    //****************************************************
    // Services pack
    //****************************************************

    class Compound$SrvcPackHP extends CompoundXITask {

        Compound$SrvcPackHP(String taskName) {
            super(taskName);
        }

        public boolean execute() {
            // "product" is set to "srvcpack", so later bundlers' castanet checks take the
            // bundleFiles branch. CHANNEL is not set here.
            Globals.put("product", "srvcpack");
            Globals.put("platform", "hp");
            // The four file copiers are added in this order.
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.createAllifiles");
            return (errorCount == 0);
        }

    };

    class RegistryUpdater$SrvcPackUpdate extends RegistryUpdaterXITask {

        RegistryUpdater$SrvcPackUpdate(String taskName) {
            super(taskName);
            level = 4;
        }

        public boolean execute() {
            // The registry value is written only on PC platforms. On other platforms the task does
            // nothing and returns true unless errors were already counted.
            if (Platforms.isPc()) {
                // -2147483646 is HKEY_LOCAL_MACHINE
                setRegistryValue(-2147483646,
                                 "SOFTWARE\\Ellarel\\Cores", "version", "1.1");
            }


            return (errorCount == 0);
        }

    };
    
    

    //****************************************************
    // GUI Tests
    //****************************************************
    
    class EnvironmentUpdater$setVariables extends EnvironmentUpdaterXITask {

        EnvironmentUpdater$setVariables(String taskName) {
            super(taskName);
            level = 1;
        }

        public boolean execute() {
            setVariableValue("mytest", "test1");
            setVariableValue("mytest2", "test1");
            // The second call for "mytest" replaces the first, so the value read back below is
            // "Override value", while "mytest2" stays "test1".
            setVariableValue("mytest", "Override value");

            // The values are read back through getVariableValue rather than from the process
            // environment, so they show what the task will apply.
            String v = getVariableValue("mytest");
            System.err.println("Environment variable \"mytest\" will be set to " +
                             v);
            v = getVariableValue("mytest2");
            System.err.println("Environment variable \"mytest2\" will be set to " +
                             v);
            return (errorCount == 0);
        }

    };

}
