package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds one inner task class per installer step; each reaches the enclosing instance's strings for
 * progress text, so the classes can only be built through a Tasklist instance.
 */
public class Tasklist
{
    /**
     * Lookup of localized progress messages; getString throws MissingResourceException for an
     * absent key, so every key passed by a task must exist in the bundle.
     */
    ResourceBundle strings;

    class Unbundler$COREGenData extends UnbundlerXITask
    {
        Unbundler$COREGenData(String _name)
        {
            super(_name);
            // Level 1 places this task below the compounds that add it; the Win95 DLL copier uses
            // level 2.
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("COREGenData"));
            unbundleFiles();
            // Every task reports success only when its own error count stays at zero; errors are
            // counted rather than thrown.
            return errorCount==0;
        }
    }

    class Bundler$SynopsysBase_Sol extends BundlerXITask
    {
        Bundler$SynopsysBase_Sol(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/sol/dc2ncf*");
            includePlainfiles("bin/sol/synlibs*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class FileCopier$SharedDLLsToWin95 extends FileCopierXITask
    {
        FileCopier$SharedDLLsToWin95(String _name)
        {
            super(_name);
            level = 2;
        }

        public boolean execute()
        {
            NativeCode nc = XInstaller.getNativeCode();
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("SharedDLLs"));
            String srcdir = Globals.get("sourcedir") + "/bin/nt/";
            // Win95 keeps shared DLLs in the System folder; the NT copier below targets System32
            // instead.
            String dlldir = nc.getWindowsDir() + "/System/";
            copyFile(srcdir + "MSVCIRT.DLL", dlldir + "MSVCIRT.DLL");
            copyFile(srcdir + "MFC40U.DLL", dlldir + "MFC40U.DLL");
            copyFile(srcdir + "MFC40.DLL", dlldir + "MFC40.DLL");
            copyFile(srcdir + "MSVCRT.DLL", dlldir + "MSVCRT.DLL");
            copyFile(srcdir + "MSVCRT40.DLL", dlldir + "MSVCRT40.DLL");
            copyFile(srcdir + "OLEPRO32.DLL", dlldir + "OLEPRO32.DLL");
            copyFile(srcdir + "MFC42.DLL", dlldir + "MFC42.DLL");
            // The Win95 variant is installed under the common name
            copyFile(srcdir + "CTL3D95.DLL", dlldir + "CTL3D32.DLL");
            return errorCount==0;
        }
    }

    class Bundler$CadenceBase extends BundlerXITask
    {
        Bundler$CadenceBase(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("cadence/data/*");
            includeTrees("cadence/data/xcpads");
            // Exclusions remove the device-family files that the wildcard include above would
            // otherwise pull in.
            exclude("cadence/data/spartan.*");
            exclude("cadence/data/xc3000.*");
            exclude("cadence/data/xc4000.*");
            exclude("cadence/data/xc5200.*");
            exclude("cadence/data/xc9000.*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class FileCopier$fqs extends FileCopierXITask
    {
        FileCopier$fqs(String _name)
        {
            super(_name);
            level = 1;
            // Fixed progress weight in the units the task master uses; the flag stops that weight
            // being recomputed, so updateWorkCompleted credits exactly this amount.
            workload = 589000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookfqs"));
            String book = "fqs";
            // Any language other than japanese, including an unknown one, falls back to usenglish,
            // so the target path always names one of those two.
            String lang = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book),
                     new File(Globals.get("targetdir") + "/doc/" + lang + "/data/fndtn/" + book));
            // Called after the copy so progress advances by the whole explicit workload in one
            // step, even if the copy reported errors.
            updateWorkCompleted();
            return errorCount==0;
        }
    }

    class Bundler$SharedNTDlls extends BundlerXITask
    {
        Bundler$SharedNTDlls(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/nt/CTL3DNT.DLL");
            // Renames the NT control library to the common name on the way into the bundle,
            // matching the name used when it is later copied into the Windows system directory.
            substitute("CTL3DNT.DLL", "CTL3D32.DLL");
            // A castanet product is channelled rather than bundled; Globals.get must return
            // non-null for "product" or the equals call throws.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$testJar extends UnbundlerXITask
    {
        Unbundler$testJar(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$FoundationAnswerBook extends UnbundlerXITask
    {
        Unbundler$FoundationAnswerBook(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("FoundationAnswerBook"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$MentorSpartan extends BundlerXITask
    {
        Bundler$MentorSpartan(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("mentor/data/spartan");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$SynopsysVirtex extends BundlerXITask
    {
        Bundler$SynopsysVirtex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("synopsys/libraries/dw/lib/virtex/*");
            includePlainfiles("synopsys/libraries/dw/src/virtex/*");
            includePlainfiles("synopsys/libraries/syn/*virtex*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$PCFCore extends UnbundlerXITask
    {
        Unbundler$PCFCore(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("PCCore"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$xc4000xv110_150 extends UnbundlerXITask
    {
        Unbundler$xc4000xv110_150(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xv110_150"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Compound$virtexe_medium extends CompoundXITask
    {
        Compound$virtexe_medium(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // The core bundle is listed before the device range bundle that belongs to it.
            addSubtask ("Bundler.virtexeCore");
            addSubtask ("Bundler.virtexe600_1000");
            return errorCount==0;
        }
    }

    class Unbundler$COREGenUnix extends UnbundlerXITask
    {
        Unbundler$COREGenUnix(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("COREGenUnix"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$libguide extends BundlerXITask
    {
        Bundler$libguide(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // The raw language value becomes part of the path, unlike the book copiers, so only
            // languages with a matching doc tree give a non-empty bundle.
            String lang = Globals.get("language");
            includeTrees("doc/" + lang + "/books/libguide");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$vhdl extends UnbundlerXITask
    {
        Unbundler$vhdl(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Null clears the minor progress message rather than showing a localized one.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$LabBin extends BundlerXITask
    {
        Bundler$LabBin(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("bin/nt/libBs_Bitstream.dll");
            includePlainfiles("bin/nt/libGui_Framework.dll");
            includePlainfiles("bin/nt/libPersonalityModule.dll");
            includePlainfiles("bin/nt/libPortability.dll");
            includePlainfiles("bin/nt/libStaticFileParsers.dll");
            includePlainfiles("bin/nt/libUtilities.dll");
            includePlainfiles("bin/nt/CP30FW.DLL");
            includePlainfiles("bin/nt/promgen.*");
            includePlainfiles("bin/nt/promfmtr.*");
            includePlainfiles("bin/nt/promfmtr.*");
            includePlainfiles("bin/nt/hwdebugr.*");
            includePlainfiles("bin/nt/jtagpgmr.*");
            includePlainfiles("bin/nt/jtagprog.*");
            includePlainfiles("help/nt/usenglish/promfmtr.*");
            includePlainfiles("help/nt/usenglish/hwdebugr.*");
            includePlainfiles("help/nt/usenglish/jtagpgmr.*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$MentorBase_Sol extends BundlerXITask
    {
        Bundler$MentorBase_Sol(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("mentor/bin/sol/*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$Devices extends CompoundXITask
    {
        Compound$Devices(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Subtasks are added in this order; later device compounds may rely on core compounds
            // listed before them.
            addSubtasks(new String[] {
                "Compound.spartan_core", "Compound.spartan_devices", "Compound.spartanxl_core",
                "Compound.spartanxl_devices", "Compound.spartan2_core", "Compound.spartan2_devices",
                "Compound.virtex_core", "Compound.virtex_base", "Compound.virtex_small", "Compound.virtex_medium",
                "Compound.virtex_large", "Compound.virtexe_core", "Compound.virtexe_small",
                "Compound.virtexe_medium", "Compound.virtexe_large", "Compound.xc4000e_core",
                "Compound.xc4000e_small", "Compound.xc4000e_medium", "Compound.xc4000l_core",
                "Compound.xc4000l_device", "Compound.xc4000ex_core", "Compound.xc4000ex_device",
                "Compound.xc4000xl_core", "Compound.xc4000xl_small", "Compound.xc4000xl_medium",
                "Compound.xc4000xla_core", "Compound.xc4000xla_small", "Compound.xc4000xla_medium",
                "Compound.xc4000xv_core", "Compound.xc4000xv_small", "Compound.xc4000xv_medium",
                "Compound.xc5200_core", "Compound.xc5200_device", "Compound.xc3000", "Compound.xc9500" });
            return errorCount==0;
        }
    }

    class Bundler$MentorSpartanXL extends BundlerXITask
    {
        Bundler$MentorSpartanXL(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("mentor/data/spartanxl");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$syn_cpld extends UnbundlerXITask
    {
        Unbundler$syn_cpld(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Null clears the minor progress message instead of showing a label.
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Viewlogic4KL extends UnbundlerXITask
    {
        Unbundler$Viewlogic4KL(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlogic4KL"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Mentor5200 extends UnbundlerXITask
    {
        Unbundler$Mentor5200(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Mentor5200"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Unbundler$Viewlogic4KE extends UnbundlerXITask
    {
        Unbundler$Viewlogic4KE(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Viewlogic4KE"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Compound$UnbundlePCfFPGA_Tools extends CompoundXITask
    {
        Compound$UnbundlePCfFPGA_Tools(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Compound.UnbundlePCFPGA_Tools");
            addSubtask ("Unbundler.FoundationHelp");
            addSubtask ("Unbundler.XAbel");
            return errorCount==0;
        }
    }

    class Compound$NT_Synthesis extends CompoundXITask
    {
        Compound$NT_Synthesis(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // These puts overwrite the process-wide product, platform and channel, so they must
            // run before the subtask is added; any later task reading Globals sees the new values
            // too.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
            Globals.put("CHANNEL", "synthesis");
            addSubtask ("Bundler.UserwareOtherDoc");
            return errorCount==0;
        }
    }

    class FileCopier$fpg extends FileCopierXITask
    {
        FileCopier$fpg(String _name)
        {
            super(_name);
            level = 1;
            // Explicit progress weight for this book, larger than fqs, kept fixed by the flag
            // below.
            workload = 1041000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("Bookfpg"));
            String book = "fpg";
            String lang = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            File srcdir;
            File destdir;
            // The f_docs product takes the book from the common data tree; every other product
            // uses the alliance tree, with the same layout mirrored under the target doc
            // directory.
            if (Globals.get("product").equals("f_docs"))
            {
                srcdir = new File(Globals.get("sourcedir") + "/data/common/" + book);
                destdir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/common/" + book);
            }
            else
            {
                srcdir = new File(Globals.get("sourcedir") + "/data/alliance/" + book);
                destdir = new File(Globals.get("targetdir") + "/doc/" + lang + "/data/alliance/" + book);
            }
            copyTree(srcdir, destdir);
            updateWorkCompleted();
            return errorCount==0;
        }
    }

    class Bundler$FoundationAnswerBook extends BundlerXITask
    {
        Bundler$FoundationAnswerBook(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // Absolute build-host source path; the include below maps the f_answers tree to
            // answers inside the bundle.
            setSourceDir("/build/xfndry/rtf/x1_5.25");
            includeTree("/userware/utilities/f_answers", "/userware/utilities/answers");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$SOL_SpartanXL extends CompoundXITask
    {
        Compound$SOL_SpartanXL(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Setting product to castanet here makes bundlers that check it, such as SharedNTDlls,
            // channel instead of bundle for every later task in the run.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "spartanxl");
            addSubtask ("Bundler.xc4000Core");
            addSubtask ("Bundler.xc4000eCore");
            addSubtask ("Bundler.xc4000exCore");
            addSubtask ("Bundler.xc4000xlCore");
            addSubtask ("Bundler.xc4000xvCore");
            addSubtask ("Bundler.spartanCore");
            addSubtask ("Bundler.spartanxlCore");
            addSubtask ("Bundler.spartanxlDevices");
            return errorCount==0;
        }
    }

    class FileCopier$SharedNTtoWin extends FileCopierXITask
    {
        FileCopier$SharedNTtoWin(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            NativeCode nc = XInstaller.getNativeCode();
            String bindir = Globals.get("targetdir") + "/bin/nt";
            String dlldir = nc.getWindowsDir() + "/System32";
            // Copies from the already-installed target bin directory, so this must run after the
            // bundle holding CTL3DNT.DLL has been unbundled.
            copyFile(new File(bindir, "CTL3DNT.DLL"), new File(dlldir, "CTL3D32.DLL"));
            return errorCount==0;
        }
    }

    class Compound$userware_addldoc extends CompoundXITask
    {
        Compound$userware_addldoc(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.UserwareAddlDoc");
            return errorCount==0;
        }
    }

    class Unbundler$UserwareTutorial extends UnbundlerXITask
    {
        Unbundler$UserwareTutorial(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("UserwareTutorial"));
            unbundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$ViewlogVirtex extends BundlerXITask
    {
        Bundler$ViewlogVirtex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includeTrees("viewlog/data/virtex");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$Unbundlevirtexe_small extends CompoundXITask
    {
        Compound$Unbundlevirtexe_small(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Only an exact "YES" adds the subtasks; any other value, including a different case,
            // leaves this compound empty, and a null value throws.
            if (Globals.get("fpga_chosen").equals("YES"))
            {
                addSubtask ("Compound.Unbundlevirtexe_core");
                addSubtask ("Unbundler.virtexe100_400");
            }
            return errorCount==0;
        }
    }

    class Compound$COREGenPC extends CompoundXITask
    {
        Compound$COREGenPC(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.COREGenData");
            addSubtask ("Bundler.COREGenPC");
            addSubtask ("Bundler.JavaPC");
            addSubtask ("Bundler.JavaSwing");
            addSubtask ("FileCopier.SharedDLLs");
            // The fix-up custom task is added last, after every bundle and the shared DLL copy it
            // may act on.
            addSubtask ("CustomTask.fixCoregen");
            return errorCount==0;
        }
    }

    class Compound$Unbundlespartanxl_core extends CompoundXITask
    {
        Compound$Unbundlespartanxl_core(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Pulls in the spartan and xc4000xv cores as well, so choosing spartanxl also installs
            // those cores.
            addSubtask ("Unbundler.spartanxlCore");
            addSubtask ("Compound.Unbundlespartan_core");
            addSubtask ("Compound.Unbundlexc4000xv_core");
            return errorCount==0;
        }
    }

    class Bundler$ViewlogicCore extends BundlerXITask
    {
        Bundler$ViewlogicCore(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            // The platform value picks the binary subtree, so a compound that changes "platform"
            // beforehand changes what is bundled here.
            String arch = Globals.get("platform");
            includeTrees("viewlog/bin/" + arch);
            includePlainfiles("viewlog/data/*");
            includeTrees("viewlog/data/builtin");
            includeTrees("viewlog/data/logiblox");
            includeTrees("viewlog/data/simprims");
            includeTrees("viewlog/data/xbuiltin");
            includeTrees("viewlog/msgs");
            // The exclusion drops the sym subtree from the logiblox tree included above.
            exclude("viewlog/data/logiblox/sym");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Bundler$Synopsys4000ex extends BundlerXITask
    {
        Bundler$Synopsys4000ex(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            includePlainfiles("synopsys/libraries/dw/lib/xc4000ex/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xl/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xla/*");
            includePlainfiles("synopsys/libraries/dw/lib/xc4000xv/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000ex/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xl/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xla/*");
            includePlainfiles("synopsys/libraries/dw/src/xc4000xv/*");
            includePlainfiles("synopsys/libraries/syn/*4000*");
            includePlainfiles("synopsys/libraries/syn/xprim_4*");
            bundleFiles();
            return errorCount==0;
        }
    }

    class Compound$viewlog_4000ex extends CompoundXITask
    {
        Compound$viewlog_4000ex(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Bundler.Viewlog4000");
            addSubtask ("Bundler.Viewlog4000e");
            addSubtask ("Bundler.Viewlog4000ex");
            return errorCount==0;
        }
    }

    class Compound$Unbundleviewlog_virtex extends CompoundXITask
    {
        Compound$Unbundleviewlog_virtex(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Unbundler.ViewlogVirtex");
            return errorCount==0;
        }
    }

    class Compound$Unbundleuserware_training extends CompoundXITask
    {
        Compound$Unbundleuserware_training(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            addSubtask ("Unbundler.UserwareTraining");
            return errorCount==0;
        }
    }

    class Compound$SOL_xc3000 extends CompoundXITask
    {
        Compound$SOL_xc3000(String _name)
        {
            super(_name);
        }

        public boolean execute()
        {
            // Same global overrides as the other SOL compounds; the last compound executed decides
            // the values later tasks see.
            Globals.put("product", "castanet");
            Globals.put("platform", "sol");
            Globals.put("CHANNEL", "xc3000");
            addSubtask ("Bundler.xc3000");
            return errorCount==0;
        }
    }

    class Unbundler$xc4000xl02_13 extends UnbundlerXITask
    {
        Unbundler$xc4000xl02_13(String _name)
        {
            super(_name);
            level = 1;
        }

        public boolean execute()
        {
            XITaskMaster.setMinorMessage(Tasklist.this.strings.getString("xc4000xl02_13"));
            unbundleFiles();
            return errorCount==0;
        }
    }
}
