package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.EnvironmentUpdaterXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds nested task classes that each describe one unit of installer work,
 * such as adding subtasks, bundling or unbundling files, copying
 * documentation, and updating environment variables.
 */
public class Tasklist {

    /**
     * Every task that shows a minor message reads its text from this bundle, so it must be set
     * before such a task runs. ResourceBundle.getString throws MissingResourceException when a key
     * is absent.
     */
    ResourceBundle strings;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Compound task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Compound.CAE"
    class Compound$CAE extends CompoundXITask {
        Compound$CAE(String pResname) {
            super(pResname);
        }

        /**
         * The Globals values are set first because the bundler tasks read "product" and "platform"
         * from Globals. The subtasks are added in list order.
         */
        public boolean execute() {
            Globals.put("product", "cae");
            Globals.put("platform", "unix");
            String[] tasks = new String[]{
                "Compound.mentor_base", "Compound.mentor_basesol",
                "Compound.mentor_basehp", "Compound.mentor_3000",
                "Compound.mentor_spartan", "Compound.mentor_spartanxl",
                "Compound.mentor_spartan2", "Compound.mentor_virtex",
                "Compound.mentor_4000e", "Compound.mentor_4000x",
                "Compound.mentor_5200", "Compound.mentor_9000",
                "Compound.synopsys_base", "Compound.synopsys_basesol",
                "Compound.synopsys_basehp", "Compound.synopsys_spartan",
                "Compound.synopsys_virtex", "Compound.synopsys_3000",
                "Compound.synopsys_4000e", "Compound.synopsys_4000ex",
                "Compound.synopsys_5200", "Compound.synopsys_9000",
                "Compound.viewlog_base", "Compound.viewlog_basesol",
                "Compound.viewlog_basehp", "Compound.viewlog_spartan",
                "Compound.viewlog_spartanxl", "Compound.viewlog_spartan2",
                "Compound.viewlog_virtex", "Compound.viewlog_3000",
                "Compound.viewlog_4000e", "Compound.viewlog_4000ex",
                "Compound.viewlog_5200", "Compound.viewlog_9000",
                "Compound.cadence_base", "Compound.cadence_spartan",
                "Compound.cadence_spartanxl", "Compound.cadence_spartan2",
                "Compound.cadence_virtex", "Compound.cadence_3000",
                "Compound.cadence_4000e", "Compound.cadence_4000ex",
                "Compound.cadence_5200", "Compound.cadence_9000"
            };
            // The vendor compounds go in first. The installer delivery and the installer bundle
            // are appended after them, so they come last in the subtask list.
            addSubtasks(tasks);
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("Bundler.Installer");
            // Success means no errors were counted by this task. The same rule holds in every
            // execute below.
            return (errorCount == 0);
        }
    }

    // "Compound.HP_FPGA"
    class Compound$HP_FPGA extends CompoundXITask {
        Compound$HP_FPGA(String pResname) {
            super(pResname);
        }

        /**
         * These keys must be in place before any bundler subtask reads them. "language" selects
         * the doc paths, and "product" = "castanet" routes files to channelFiles.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "fpga");
            Globals.put("INSTALL_LANGUAGE", "ENGLISH");
            Globals.put("language", "english");

            addSubtask("Bundler.AllianceHelp");
            addSubtask("Bundler.Bitgen");
            addSubtask("Bundler.Doc");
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

    // "Compound.inflateHeavyJarsForTesting"
    class Compound$inflateHeavyJarsForTesting extends CompoundXITask {
        Compound$inflateHeavyJarsForTesting(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogicSpartan");
            addSubtask("Unbundler.Viewlogic4KE");
            addSubtask("Unbundler.Viewlogic4KL");
            addSubtask("Unbundler.xc4000xla44_85");
            addSubtask("Unbundler.UserwareUtilities");
            addSubtask("Unbundler.Installer");

            return (errorCount == 0);
        }
    }

    // "Compound.SOL_Spartan2"
    class Compound$SOL_Spartan2 extends CompoundXITask {
        Compound$SOL_Spartan2(String pResname) {
            super(pResname);
        }

        /**
         * Solaris variant. It adds the same three subtasks as HP_Spartan2 and differs only in the
         * "platform" value.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "spartan2");
            addSubtask("Bundler.spartan2Devices");
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return (errorCount == 0);
        }
    }

    // "Compound.HP_Spartan2"
    class Compound$HP_Spartan2 extends CompoundXITask {
        Compound$HP_Spartan2(String pResname) {
            super(pResname);
        }

        /**
         * HP variant of SOL_Spartan2. The bundle list is identical.
         */
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "spartan2");
            addSubtask("Bundler.spartan2Devices");
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.virtexCore");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_basehp"
    class Compound$Unbundleviewlog_basehp extends CompoundXITask {
        Compound$Unbundleviewlog_basehp(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogBase");
            addSubtask("Unbundler.ViewlogBase_HP");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_spartan2"
    class Compound$Unbundleviewlog_spartan2 extends CompoundXITask {
        Compound$Unbundleviewlog_spartan2(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.ViewlogSpartan2");
            return (errorCount == 0);
        }
    }

    // "Compound.xc4000xl_core"
    class Compound$xc4000xl_core extends CompoundXITask {
        Compound$xc4000xl_core(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // The ex core is added before the xl core bundle, so the xl set builds on the ex core
            // in subtask order.
            addSubtask("Compound.xc4000ex_core");
            addSubtask("Bundler.xc4000xlCore");
            return (errorCount == 0);
        }
    }

    // "Compound.xc4000e_small"
    class Compound$xc4000e_small extends CompoundXITask {
        Compound$xc4000e_small(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // The core compound comes first, followed by the small-device bundle.
            addSubtask("Compound.xc4000e_core");
            addSubtask("Bundler.xc4000e03_10");
            return (errorCount == 0);
        }
    }

    // "Compound.viewlogic_spartan"
    class Compound$viewlogic_spartan extends CompoundXITask {
        Compound$viewlogic_spartan(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicSpartan");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlexc4000ex_devices"
    class Compound$Unbundlexc4000ex_devices extends CompoundXITask {
        Compound$Unbundlexc4000ex_devices(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            // Both flags must already be in Globals. A missing key makes equals throw a
            // NullPointerException. Only the exact value "YES" enables each branch. If neither
            // flag is "YES", no subtasks are added and the task still succeeds.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlexc4000ex_core");
                addSubtask("Unbundler.xc4000ex28_36");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.Viewlogic4KEXL");
            }
            return (errorCount == 0);
        }
    }

    // "Compound.viewlog_3000"
    class Compound$viewlog_3000 extends CompoundXITask {
        Compound$viewlog_3000(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Viewlog3000");
            return (errorCount == 0);
        }
    }

    // "Compound.synopsys_base"
    class Compound$synopsys_base extends CompoundXITask {
        Compound$synopsys_base(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.SynopsysBase");
            return (errorCount == 0);
        }
    }

    // "Compound.viewlogic_core"
    class Compound$viewlogic_core extends CompoundXITask {
        Compound$viewlogic_core(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicCore");
            return (errorCount == 0);
        }
    }

    // "Compound.synopsys_4000e"
    class Compound$synopsys_4000e extends CompoundXITask {
        Compound$synopsys_4000e(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Synopsys4000l");
            addSubtask("Bundler.Synopsys4000elib");
            addSubtask("Bundler.Synopsys4000e");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlepcf_executables"
    class Compound$Unbundlepcf_executables extends CompoundXITask {
        Compound$Unbundlepcf_executables(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Compound.UnbundlePCfFPGA_Tools");
            addSubtask("Compound.UnbundlePCfCPLD_Tools");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlecadence_3000"
    class Compound$Unbundlecadence_3000 extends CompoundXITask {
        Compound$Unbundlecadence_3000(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Cadence3000");
            return (errorCount == 0);
        }
    }

    // "Compound.mentor_5200"
    class Compound$mentor_5200 extends CompoundXITask {
        Compound$mentor_5200(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Bundler.Mentor5200");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundleviewlog_4000e"
    class Compound$Unbundleviewlog_4000e extends CompoundXITask {
        Compound$Unbundleviewlog_4000e(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlog4000");
            addSubtask("Unbundler.Viewlog4000e");
            return (errorCount == 0);
        }
    }

    // "Compound.Unbundlesynopsys_5200"
    class Compound$Unbundlesynopsys_5200 extends CompoundXITask {
        Compound$Unbundlesynopsys_5200(String pResname) {
            super(pResname);
        }

        public boolean execute() {
            addSubtask("Unbundler.Synopsys5200");
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Unbundler task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Unbundler.JCTSample"
    class Unbundler$JCTSample extends UnbundlerXITask {
        Unbundler$JCTSample(String pResname) {
            super(pResname);
            // This unbundler sits at level 2. The other unbundlers here use level 1.
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("JCTSample"));
            // The target directory mixes File.separator with a literal "/" in "Active/Projects".
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.MentorBase_HP"
    class Unbundler$MentorBase_HP extends UnbundlerXITask {
        Unbundler$MentorBase_HP(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorBase"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.Mentor9000"
    class Unbundler$Mentor9000 extends UnbundlerXITask {
        Unbundler$Mentor9000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor9000"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.UserwareOtherDoc"
    class Unbundler$UserwareOtherDoc extends UnbundlerXITask {
        Unbundler$UserwareOtherDoc(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UserwareOtherDoc"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.MentorSpartan2"
    class Unbundler$MentorSpartan2 extends UnbundlerXITask {
        Unbundler$MentorSpartan2(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("MentorSpartan2"));
            unbundleFiles();
            return (errorCount == 0);
        }
    }

    // "Unbundler.huguide"
   class Unbundler$huguide extends UnbundlerXITask {
      Unbundler$huguide(String pResname) {
         super(pResname);
         level = 1;
      }
      public boolean execute() {
         XITaskMaster.setMinorMessage(null);
         unbundleFiles();
         return (errorCount == 0);
      }
   }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Bundler task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "Bundler.dmfe"
    class Bundler$dmfe extends BundlerXITask {
        Bundler$dmfe(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/dmfe");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.COREGenPC"
    class Bundler$COREGenPC extends BundlerXITask {
        Bundler$COREGenPC(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("bin/nt/get_models.bat");
            includePlainfiles("bin/nt/libPortability.dll");
            includePlainfiles("bin/nt/registrysearch.dll");
            includePlainfiles("bin/nt/xilzipfile.dll");
            // Both spellings are listed because the patterns are case sensitive. Each one matches
            // only its own capitalisation.
            includePlainfiles("bin/nt/coregen.*");
            includePlainfiles("bin/nt/COREGen.*");
            includePlainfiles("coregen/bin/win/*");
            // The same castanet-versus-bundle choice as the other bundlers. "product" must already
            // be in Globals.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.mentor"
    class Bundler$mentor extends BundlerXITask {
        Bundler$mentor(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/mentor");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.time"
    class Bundler$time extends BundlerXITask {
        Bundler$time(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/time");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.xc3000"
    class Bundler$xc3000 extends BundlerXITask {
        Bundler$xc3000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // Each xc3000-family directory contributes binaries for the current platform only. Its
            // data and usenglish messages are taken regardless of platform.
            String platform = Globals.get("platform");
            includePlainfiles("xc3000/bin/" + platform + "/*");
            includePlainfiles("xc3000a/bin/" + platform + "/*");
            includePlainfiles("xc3000l/bin/" + platform + "/*");
            includePlainfiles("xc3100/bin/" + platform + "/*");
            includePlainfiles("xc3100a/bin/" + platform + "/*");
            includePlainfiles("xc3100l/bin/" + platform + "/*");
            includePlainfiles("xc3000/data/*");
            includePlainfiles("xc3000a/data/*");
            includePlainfiles("xc3000l/data/*");
            includePlainfiles("xc3100/data/*");
            includePlainfiles("xc3100a/data/*");
            includePlainfiles("xc3100l/data/*");
            includePlainfiles("xc3000/msgs/usenglish/*");
            includePlainfiles("xc3000a/msgs/usenglish/*");
            includePlainfiles("xc3000l/msgs/usenglish/*");
            includePlainfiles("xc3100/msgs/usenglish/*");
            includePlainfiles("xc3100a/msgs/usenglish/*");
            includePlainfiles("xc3100l/msgs/usenglish/*");
            // Two named files are removed from the set gathered by the includes above.
            exclude("libx3kdxf.so");
            exclude("x3k2n.txt");
            // The same product switch. "product" must be set before this task runs.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.verilog"
    class Bundler$verilog extends BundlerXITask {
        Bundler$verilog(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            includeTrees("doc/" + language + "/books/verilog");

            bundleFiles();
            return (errorCount == 0);
        }
    }

    // "Bundler.virtexe100_400"
    class Bundler$virtexe100_400 extends BundlerXITask {
        Bundler$virtexe100_400(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtexe/data/v100e.*");
            includePlainfiles("virtexe/data/v200e.*");
            includePlainfiles("virtexe/data/v300e.*");
            includePlainfiles("virtexe/data/v400e.*");
            // "product" must be set. Castanet goes through channelFiles and any other product
            // through bundleFiles.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.virtexe1600_2000"
    class Bundler$virtexe1600_2000 extends BundlerXITask {
        Bundler$virtexe1600_2000(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("virtexe/data/v1600e.*");
            includePlainfiles("virtexe/data/v2000e.*");
            // Same product switch as the other bundlers.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    // "Bundler.UnixCore_trees"
    class Bundler$UnixCore_trees extends BundlerXITask {
        Bundler$UnixCore_trees(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // Platform comes from Globals, so a compound task must have set it before this runs. A
            // null value would turn into the literal text "null" inside the paths.
            String platform = Globals.get("platform");
            includePlainfiles("base/msgs/usenglish/*");
            includePlainfiles("msg/usenglish/*");
            includeTrees("viewlog/msgs");
            includePlainfiles("verilog/data/*");
            includeTrees("verilog/src");
            // This adds "lpm" as a plain-file pattern. Its subdirectories are brought in
            // separately by the next two tree includes.
            includePlainfiles("lpm");
            // Only this platform's lpm binaries are included. The bin exclude below would remove
            // the others anyway.
            includeTrees("lpm/data");
            includeTrees("lpm/bin/" + platform);
            includeTrees("vhdl");
            // leave out binaries of every other platform
            exclude("/bin/(?!" + platform + ")");
            // This is a regex anchored at the end, so only paths ending in ".data" are dropped.
            // Paths that merely contain ".data" elsewhere are kept.
            exclude("\\.data$");
            exclude("basdx.txt");
            exclude("basnt.txt");

            // For the "castanet" product, files are handed to channelFiles instead of being
            // bundled. This calls equals on the stored value, so "product" must be set, or a
            // NullPointerException is thrown.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // File copier task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "FileCopier.men"
    class FileCopier$men extends FileCopierXITask {
        FileCopier$men(String pResname) {
            super(pResname);
            level = 1;
            // A fixed workload of 1300 * 1000 = 1,300,000 units is declared up front, so progress
            // is not derived from the files themselves. updateWorkCompleted reports it once the
            // copy is done.
            workload = 1300 * 1000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookmen"));
            String bookName = "men";
            // Any language other than exactly "japanese" falls back to "usenglish", including
            // "english". A missing "language" key throws a NullPointerException.
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/alliance/" + bookName),
                    new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + bookName));

            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.flr"
    class FileCopier$flr extends FileCopierXITask {
        FileCopier$flr(String pResname) {
            super(pResname);
            level = 1;
            // The fixed workload is 959 * 1000 = 959,000 units.
            workload = 959 * 1000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookflr"));
            String bookName = "flr";
            String lang = (Globals.get("language").equals("japanese")) ? "japanese" : "usenglish";
            File srcDir = null;
            File targetDir = null;
            // The "f_docs" product copies the book from data/common. Every other product uses
            // data/alliance. The language-specific doc directory is used in both cases.
            if (Globals.get("product").equals("f_docs")) {
                srcDir = new File(Globals.get("sourcedir") + "/data/common/" + bookName);
                targetDir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/common/" + bookName);
            } else {
                srcDir = new File(Globals.get("sourcedir") + "/data/alliance/" + bookName);
                targetDir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + bookName);
            }
            copyTree(srcDir, targetDir);
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.JapaneseUGpdf"
    class FileCopier$JapaneseUGpdf extends FileCopierXITask {
        FileCopier$JapaneseUGpdf(String pResname) {
            super(pResname);
            level = 7;
        }

        public boolean execute() {
            // On non-PC platforms nothing is copied, and the task reports success.
            if (Platforms.isPc()) {
                Log.debug("copying japanese jug.pdf");
                XInstaller.getNativeCode();
                // Source and target are the same coregen/doc directory under targetdir. The copy
                // therefore overwrites ug.pdf beside jug.pdf.
                String srcDir = Globals.get("targetdir") + "/coregen/doc";
                String targetDir = Globals.get("targetdir") + "/coregen/doc";
                File japaneseGuide = new File(srcDir, "jug.pdf");
                // the Japanese guide replaces ug.pdf when it is present
                if (japaneseGuide.exists()) {
                    copyFile(japaneseGuide, new File(targetDir, "ug.pdf"));
                }
            }
            return (errorCount == 0);
        }
    }

    // "FileCopier.ProgressBar1"
    class FileCopier$ProgressBar1 extends FileCopierXITask {
        FileCopier$ProgressBar1(String pResname) {
            super(pResname);
            level = 1;
            // This only advances the progress bar, by an explicit workload of 20. It copies no
            // files.
            workload = 20;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    // "FileCopier.ProgressBar2"
    class FileCopier$ProgressBar2 extends FileCopierXITask {
        FileCopier$ProgressBar2(String pResname) {
            super(pResname);
            level = 3;
            // The same pattern at level 3 with a workload of 10.
            workload = 10;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("ServicePack"));
            updateWorkCompleted();
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // CustomXITask task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "CustomTask.testenvstuff"
    class CustomTask$testenvstuff extends CustomXITask {
        CustomTask$testenvstuff(String pResname) {
            super(pResname);
            level = 1;
        }

        public boolean execute() {
            // The ELLAREL value is printed to standard output. String concatenation prints "null"
            // if the variable is unset.
            String ellarelValue = XInstaller.getNativeCode().getVariableValue("ELLAREL");
            System.out.println("ELLAREL=" + ellarelValue);
            return (errorCount == 0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Environment updater task classes
    //
    ////////////////////////////////////////////////////////////////////////////

    // "EnvironmentUpdater.killVariables"
    class EnvironmentUpdater$killVariables extends EnvironmentUpdaterXITask {
        EnvironmentUpdater$killVariables(String pResname) {
            super(pResname);
            level = 2;
        }

        public boolean execute() {
            // Both variables are set to null and then read back.
            setVariableValue("mytest", null);
            setVariableValue("mytest2", null);

            String mytest = getVariableValue("mytest");
            // If the value is null, concatenation prints the word "null".
            System.err.println("Environment variable \"mytest\" will be set to " + mytest);

            String mytest2 = getVariableValue("mytest2");
            System.err.println("Environment variable \"mytest2\" will be set to " + mytest2);

            return (errorCount == 0);
        }
    }

} // End of Tasklist class
