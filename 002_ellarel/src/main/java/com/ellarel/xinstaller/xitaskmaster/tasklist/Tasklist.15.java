package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.Jar;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.ResourceBundle;

/**
 * Build the task list
 **/
public class Tasklist {
    /**
     * Shared by the inner tasks for the progress messages they show.
     */
    ResourceBundle strings;

    /** Bundler: Hex sample design */
    class Bundler$HexSample extends BundlerXITask {
        Bundler$HexSample(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The source root is narrowed to SampleDesigns so the include paths below are relative
            // to it; the exclude pattern uses regex dots, which match any character including a
            // path separator.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("hex2bin");
            includePlainfiles("hex2bin.pdf");
            exclude(".SampleDesigns.*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: spartan2 core and devices **/
    class Compound$spartan2_devices extends CompoundXITask {
        Compound$spartan2_devices(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.spartan2Core");
            addSubtask("Bundler.spartan2Devices");
            return errorCount == 0;
        }
    }

    /** FileCopier for Service Pack Updates
     *
     * Replaces files in <targetdir> with those from <sourcedir>/replace.
     **/

    class FileCopier$SrvcPackReplace extends FileCopierXITask{
        FileCopier$SrvcPackReplace(String s) {
            super(s);
            level = 2;
            // The workload is fixed at 70 and marked explicit, so progress uses this figure for
            // the replace tree.
            workload = 70;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ServicePack"));
            File sourceFile =
                new File(
                    Globals.get("sourcedir") + File.separator + "replace");
            File targetFile = new File(Globals.get("targetdir"));
            String noUninstalling = Globals.get("nouninstalling");
            Log.log("NoUninstalling = " + noUninstalling);
            Log.log("Source directory = " + sourceFile.getPath());
            Log.log("Target directory = " + targetFile.getPath());
            replaceTree(sourceFile, targetFile);
            updateWorkCompleted();
            // The error count is reset after the copy, so this task reports success whatever
            // replaceTree or updateWorkCompleted recorded.
            errorCount = 0;
          return errorCount == 0;
        }
    }

    /** Compound: Viewlogic spartanxl **/
    class Compound$viewlog_spartanxl extends CompoundXITask {
        Compound$viewlog_spartanxl(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.ViewlogSpartanxl");
            return errorCount == 0;
        }
    }

    /** Compound: Make sure our native code works:
        Registry updates
        Win32 procedures of the standalone installer
        Japanese strings from custom tasks
    **/
    class Compound$testWinNativeCode extends CompoundXITask {
        Compound$testWinNativeCode(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Compound.testRegistryUpdates");
            // The three native code checks are listed in this order: registry, Win32 procedures,
            // Japanese strings.
            addSubtask("StandaloneInstaller.testWin32Procs");
            addSubtask("CustomTask.testJapanese");
            return errorCount == 0;
        }
    }

    /** Compound: HP xc5200 channel **/
    class Compound$HP_xc5200 extends CompoundXITask {
        Compound$HP_xc5200(String s) {
            super(s);
        }
        public boolean execute() {
            // These globals are set before the subtask is added and stay set afterwards, so later
            // tasks that read "product", "platform" or "CHANNEL" see these values.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "xc5200");
            addSubtask("Bundler.xc5200Core");
            return errorCount == 0;
        }
    }

    /** Bundler: Shared DLLs. */
    class Bundler$SharedDLLs extends BundlerXITask {
        Bundler$SharedDLLs(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includePlainfiles("bin/nt/MSVCIRT.DLL");
            includePlainfiles("bin/nt/MFC40U.DLL");
            includePlainfiles("bin/nt/MFC40.DLL");
            includePlainfiles("bin/nt/MSVCRT.DLL");
            includePlainfiles("bin/nt/MSVCRT40.DLL");
            includePlainfiles("bin/nt/OLEPRO32.DLL");
            includePlainfiles("bin/nt/MFC42.DLL");
            includePlainfiles("bin/nt/CTL3D95.DLL");
            includePlainfiles("bin/nt/CTL3DNT.DLL");
            includePlainfiles("bin/nt/windrvr.sys");
            includePlainfiles("bin/nt/windrvr.vxd");
            includePlainfiles("bin/nt/mltlnx.sys");
            includePlainfiles("bin/nt/mltlnx.inf");

            // Under the "castanet" product the same file list goes to channelFiles instead of
            // bundleFiles; Globals.get must return non-null for "product" or this comparison
            // throws.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Bundler: Userware utilities */
    class Bundler$UserwareUtilities extends BundlerXITask {
        Bundler$UserwareUtilities(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String platform = Globals.get("platform");
            includePlainfiles("userware/bin/"+platform+"/*");
            includePlainfiles("userware/*");
            includePlainfiles("userware/utilities/*");
            includePlainfiles(
                            "userware/utilities/bin/"+platform+"/*");
            includePlainfiles("userware/utilities/bsdl/*");
            includePlainfiles("userware/utilities/ibis/*");
            includePlainfiles("userware/utilities/util_docs/*");
            includeTrees("userware/utilities/xabel_150");
            // These two answer directories are excluded after the include patterns above.
            exclude("userware/utilities/a_answers");
            exclude("userware/utilities/f_answers");
            // The pattern is a regular expression anchored at the end, so it excludes any path
            // ending in ".data".
            exclude("\\.data$");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: java/unix */
    class Unbundler$JavaUnix extends UnbundlerXITask {
        Unbundler$JavaUnix(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The message key must exist in the strings bundle, or getString throws before
            // unbundling starts.
            XITaskMaster.setMinorMessage(strings.getString("JavaUnix"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: synopsys,virtex **/
    class Compound$synopsys_virtex extends CompoundXITask {
        Compound$synopsys_virtex(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.SynopsysVirtex");
            return errorCount == 0;
        }
    }

    /** TEST: Unbundle under every combination of lock handling,
        overwrite mode, target state and use count handling.
    **/

    class Unbundler$testWin32Unbundling extends UnbundlerXITask {
        Unbundler$testWin32Unbundling(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            setPlatform("pc");
            setJarDir(Globals.get("sourcedir"));
            setTargetDir(Globals.get("targetdir"));
            String[] lockModes = {"ignore", "check"};
            String[] overwriteModes = {"always", "never", "newer version"};
            String[] targetStates = {"missing", "present (new)", "present (old)"};
            String[] useCountModes = {"ignore", "increment"};
            
            // Four nested loops give 2 lock modes x 3 overwrite modes x 3 target states x 2 use
            // count modes = 36 tests, numbered 1 to 36 in the order of the arrays.
            int testNumber = 0;
            for (String lockMode : Arrays.asList(lockModes)) {
                for (String overwriteMode : Arrays.asList(overwriteModes)) {
                    for (String targetState : Arrays.asList(targetStates)) {
                        for (String useCountMode : Arrays.asList(useCountModes)) {
                            testNumber++;
                            // Each combination starts from a zero error count, so the value
                            // returned at the end reflects only the last of the 36 runs.
                            errorCount = 0;

                            System.err.println("=====================================================");
                            System.err.println("test "+testNumber);
                            System.err.println("");
                            System.err.println("(locks, overwriting, target, use counts) = ("+lockMode+", "+overwriteMode+", "+targetState+", "+useCountMode+")");
                            System.err.println("");
                            // Overwrite, lock and use count modes must be set before unbundleFiles
                            // runs, since each run reuses this one task object with new settings.
                            overwriteWhen(overwriteMode);
                            if (lockMode.equals("ignore")) ignoreLocks();
                            else checkLocks();
                            if (useCountMode.equals("ignore")) ignoreUseCounts();
                            else incrementUseCounts();
                            // The target directory is wiped and recreated before every run so that
                            // one combination's unbundled files do not become the starting state
                            // of the next.
                            File oldTarget = new File(targetDir);
                            if (oldTarget.exists()) {
                                FileTools.destroyDirectory(oldTarget);
                            }
                            File targetFile = new File(targetDir);
                            Log.verify(FileTools.mkdir(targetFile), "couldn't make "+targetDir);
                            // A "missing" target leaves jarPath null, so the freshly created empty
                            // directory is the starting state; the two "present" states seed it
                            // from OldTarget.jar or NewTarget.jar in the jar directory.
                            String jarPath = null;
                            if (targetState.equals("present (old)"))
                                jarPath = jarDir+File.separator+"OldTarget.jar";
                            else if (targetState.equals("present (new)"))
                                jarPath = jarDir+File.separator+"NewTarget.jar";
                            if (jarPath != null) {
                                try {
                                    Log.verify(new Jar(jarPath).inflate(targetFile), "couldn't inflate "+jarPath+" in "+targetDir);
                                } catch (IOException e) {
                                    Log.verify(false, "couldn't open "+jarPath);
                                }
                            }
                            if (unbundleFiles())
                                System.err.println("test succeeded");
                            else
                                System.err.println("test failed");
                        }
                    }
                }
            }
            return errorCount == 0;
        }
    }

    /** Compound: spartan2 core and devices, plus Viewlogic virtex if chosen **/
    class Compound$Unbundlespartan2_devices extends CompoundXITask {
        Compound$Unbundlespartan2_devices(String s) {
            super(s);
        }
        public boolean execute() {
            // Both flags are compared by equals on the returned value, so "fpga_chosen" and
            // "view_chosen" must be set to a non-null value before this runs; any value other than
            // "YES" skips that group.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlespartan2_core");
                addSubtask("Unbundler.spartan2Devices");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.ViewlogicVirtex");
            }
            return errorCount == 0;
        }
    }

    /** Compound: mentor,9000 **/
    class Compound$mentor_9000 extends CompoundXITask {
        Compound$mentor_9000(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.Mentor9000");
            return errorCount == 0;
        }
    }

    /** FileCopier: parallel cable driver
     *
     * Copies the driver into the Windows system directory
     **/

    class FileCopier$AddCable extends FileCopierXITask{
        FileCopier$AddCable(String s) {
            super(s);
            level = 2;
        }
        public boolean execute() {
            // Only PC platforms do anything here; elsewhere the task does nothing and returns the
            // current error count.
            if (Platforms.isPc()) {
                Log.debug("loading registry for parallel cable.");
                NativeCode nativeCode = XInstaller.getNativeCode();
                String binDir =
                    Globals.get("sourcedir") + "/bin/nt";

                // On "nt" the .sys driver goes to system32/drivers; any other PC platform gets the
                // .vxd driver in system/vmm32. A missing source file is skipped silently rather
                // than counted as an error.
                if (Platforms.getCurrentPlatform().equals("nt")) {
                    String systemDir =
                        nativeCode.getWindowsDir() + "/system32/drivers";
                    File file = new File(binDir, "windrvr.sys");
                    if (file.exists()) {
                        copyFile(file, new File(systemDir, "windrvr.sys"));
                    }
                }
                else {
                    String systemDir =
                        nativeCode.getWindowsDir() + "/system/vmm32";
                    File file = new File(binDir, "windrvr.vxd");
                    if (file.exists()) {
                        copyFile(file, new File(systemDir, "windrvr.vxd"));
                    }
                }
            }
            return errorCount == 0;
        }
    }

    /** Bundler: dsuguide */
    class Bundler$dsuguide extends BundlerXITask {
        Bundler$dsuguide(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String language = Globals.get("language");
            // The language global picks the documentation subtree, for example
            // doc/japanese/books/dsuguide.
            includeTrees("doc/"+language+
                    "/books/dsuguide");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: synopsys,9000 */
    class Compound$Unbundlesynopsys_9000 extends CompoundXITask {
        Compound$Unbundlesynopsys_9000(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Unbundler.Synopsys9000");
            return errorCount == 0;
        }
    }

    /** Compound: NT spartanxl channel */
    class Compound$NT_SpartanXL extends CompoundXITask {
        Compound$NT_SpartanXL(String s) {
            super(s);
        }
        public boolean execute() {
            // The seven core bundles are added before the devices bundle, which fixes the order
            // the subtasks are listed in.
            Globals.put("product", "castanet");
            Globals.put("platform", "nt");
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

    /** Unbundler: virtexCore */
    class Unbundler$virtexCore extends UnbundlerXITask {
        Unbundler$virtexCore(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // The minor message key must exist in the strings bundle, or getString throws before
            // any unbundling happens.
            XITaskMaster.setMinorMessage(strings.getString("virtexCore"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: xc4000l05_13 */
    class Unbundler$xc4000l05_13 extends UnbundlerXITask {
        Unbundler$xc4000l05_13(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc4000l05_13"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** FileCopier: Copy the dmf data tree into the documentation */
    class FileCopier$dmf extends FileCopierXITask {
        FileCopier$dmf(String s) {
            super(s);
            level = 1;
            // The explicit workload lets progress reporting use this fixed figure for the dmf
            // tree.
            workload = 1755000;
            workloadSpecifiedExplicitly = true;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookdmf"));
            String subdir = "dmf";
            File sourceFile;
            File targetFile;
            String product = Globals.get("product");
            String language = Globals.get("language");
            String langDir = "usenglish";
            // Any language other than "japanese", including an unrecognised one, maps to the
            // usenglish documentation directory.
            if (language.equals("japanese")) {
                langDir = "japanese";
            }
            // The "f_docs" product takes the data/common tree; every other product takes
            // data/alliance, with the same subdirectory under doc/<langDir> in the target.
            if (product.equals("f_docs")) {
                sourceFile =
                    new File(Globals.get("sourcedir") + "/data/common/" + subdir);
                targetFile =
                    new File(Globals.get("targetdir") + "/doc/" + langDir + "/data/common/" + subdir);
            }
            else {
                sourceFile =
                    new File(Globals.get("sourcedir") + "/data/alliance/" + subdir);
                targetFile =
                    new File(Globals.get("targetdir") + "/doc/" + langDir + "/data/alliance/" + subdir);
            }
            copyTree(sourceFile, targetFile);
            updateWorkCompleted();
            return errorCount == 0;
        }
    }

    /** Bundler: XAbel files */
    class Bundler$XAbel extends BundlerXITask {
        Bundler$XAbel(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includeTrees("data/xprinter");
            includeTrees("data/xlnxlib");

            includePlainfiles("bin/nt/abl2edif.exe");
            includePlainfiles("bin/nt/abl2pld.exe");
            includePlainfiles("bin/nt/ahdl2blf.exe");
            includePlainfiles("bin/nt/blif2eqn.exe");
            includePlainfiles("bin/nt/blif2net.exe");
            includePlainfiles("bin/nt/bliflink.exe");
            includePlainfiles("bin/nt/blifopt.exe");
            includePlainfiles("bin/nt/blifsim.exe");
            includePlainfiles("bin/nt/diofft.exe");
            includePlainfiles("bin/nt/jed2ahdl.exe");
            includePlainfiles("bin/nt/libablut.dll");
            includePlainfiles("bin/nt/ntdioed.dll");
            includePlainfiles("bin/nt/nttapkp.dll");
            includePlainfiles("bin/nt/pifg_xa.exe");
            includePlainfiles("bin/nt/pla2eqn.exe");
            includePlainfiles("bin/nt/sh22w3s.dll");
            includePlainfiles("bin/nt/spawnman.exe");
            includePlainfiles("bin/nt/superpro.exe");
            includePlainfiles("bin/nt/tkdata.dll");
            includePlainfiles("bin/nt/tkmesg.dll");
            includePlainfiles("bin/nt/tkwdog.exe");

            includePlainfiles("bin/nt/config/*");
            includePlainfiles("bin/nt/install/*");
            includePlainfiles("bin/nt/lib5/*");
            includePlainfiles("bin/nt/license/*");

            // The XAbel trees and Windows binaries go to channelFiles under castanet and to
            // bundleFiles otherwise.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: spartanxl devices + core */
    class Compound$spartanxl_devices extends CompoundXITask {
        Compound$spartanxl_devices(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.spartanxlCore");
            addSubtask("Bundler.spartanxlDevices");
            return errorCount == 0;
        }
    }

    /** Compound: virtexe: core and medium */
    class Compound$Unbundlevirtexe_medium extends CompoundXITask {
        Compound$Unbundlevirtexe_medium(String s) {
            super(s);
        }
        public boolean execute() {
            // Nothing is added unless "fpga_chosen" is exactly "YES", in which case the core
            // compound comes before the 600/1000 unbundler.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlevirtexe_core");
                addSubtask("Unbundler.virtexe600_1000");
            }
            return errorCount == 0;
        }
    }

    /** Unbundler: viewlogic base */
    class Unbundler$ViewlogBase extends UnbundlerXITask {
        Unbundler$ViewlogBase(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ViewlogBase"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** CustomTask: Register revengine */
    class CustomTask$AddOLE extends CustomXITask {
        CustomTask$AddOLE(String s) {
            super(s);
            level = 2;
        }
        public boolean execute() {
            if (Platforms.isPc()) {
                try {
                    // The registration call blocks until revengine exits; its exit code is not
                    // checked, so only a failure to start or an interrupt is reported.
                    Runtime
                        .getRuntime()
                        .exec(new String[] {
                            Globals.get("targetdir")
                                + "/bin/nt/revengine.exe", "/REGISTER"})
                        .waitFor();
                } catch (IOException e) {
                    // Both failures set the same GUI message key before logging, so the user sees
                    // one message whichever exception occurred.
                    Log.setGuiErrorMsg("trouble_running_revengine");
                    Log.reportError("ioexception trying to run revengine.");
                } catch (InterruptedException e) {
                    Log.setGuiErrorMsg("trouble_running_revengine");
                    Log.reportError("interruptedexception waiting for revengine.");
                }
            }
            return errorCount == 0;
        }
    }

    /** Bundler: sdg alliance */
    class Bundler$sdg_alli extends BundlerXITask {
        Bundler$sdg_alli(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String language = Globals.get("language");
            // The language global picks the documentation subtree, as in the dsuguide bundle.
            includeTrees("doc/"+language +
                    "/books/sdg_alli");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Bundler: Calc Sample */
    class Bundler$CalcSample extends BundlerXITask {
        Bundler$CalcSample(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            // As in the hex sample bundle, the source root is SampleDesigns and paths are relative
            // to it.
            setSourceDir(Globals.get("sourcedir") + File.separator + "SampleDesigns");
            includeTrees("calc3ka");
            includePlainfiles("calc3ka.pdf");
            exclude(".SampleDesigns.*");
            bundleFiles();
            return errorCount == 0;
        }
    }

    /** Unbundler: xc5202_15 */
    class Unbundler$xc5202_15 extends UnbundlerXITask {
        Unbundler$xc5202_15(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("xc5202_15"));
            unbundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: xc4000e small channel, all platforms */
    class Compound$ALL_xc4000e_small extends CompoundXITask {
        Compound$ALL_xc4000e_small(String s) {
            super(s);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            // A platform of "all" marks this channel as shared by every platform.
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000e_small");
            addSubtask("Bundler.xc4000e03_10");

            return errorCount == 0;
        }
    }

    /** FileCopier: 95 shared dll's to windows space */
    class FileCopier$Shared95toWin extends FileCopierXITask {
        FileCopier$Shared95toWin(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            NativeCode nativeCode = XInstaller.getNativeCode();
            String targetBinDir =
                Globals.get("targetdir") + "/bin/nt";
            String windowsSystemDir =
                nativeCode.getWindowsDir() + "/System";
            // The 95 DLL is copied under a different name, CTL3D32.DLL, into the Windows System
            // directory.
            copyFile(new File(targetBinDir, "CTL3D95.DLL"),
                      new File(windowsSystemDir, "CTL3D32.DLL"));

            return errorCount == 0;
        }
    }

    /** CustomTask: Create an empty projects directory */
    class CustomTask$CreateProjectsDir extends CustomXITask {
        CustomTask$CreateProjectsDir(String s) {
            super(s);
            level = 1;
        }

        public boolean execute() {
            String projectsDir = Globals.get("targetdir") +
                    File.separator + "Active" +
                    File.separator + "Projects";
            (new File(projectsDir)).mkdirs();
            return errorCount == 0;
        }
    }


    /** Compound: cadence,virtex **/
    class Compound$cadence_virtex extends CompoundXITask {
        Compound$cadence_virtex(String s) {
            super(s);
        }
        public boolean execute() {
            addSubtask("Bundler.CadenceVirtex");
            return errorCount == 0;
        }
    }

    /** File copier: README.txt */
    class FileCopier$Readme extends FileCopierXITask {
        FileCopier$Readme(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            String sourceDirName = Globals.get("sourcedir");
            String targetDirName = Globals.get("targetdir");
            copyFile(new File(sourceDirName, "README.txt"),
                     new File(targetDirName, "README.txt"));
            return errorCount == 0;
        }
    }

    /** Compound Service Pack replace and add trees */
    class Compound$SrvcPackFoundation extends CompoundXITask {
        Compound$SrvcPackFoundation(String s) {
            super(s);
        }
        public boolean execute() {
            // The product is set to "foundation_srvcpack" before the subtasks are added, so any
            // bundler that tests for "castanet" takes its bundleFiles branch.
            Globals.put("product", "foundation_srvcpack");
            Globals.put("platform", "nt");

            // The subtasks are listed in this order: replace tree, add tree, installer delivery
            // and then the Aldec files.
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverAldecfiles");
            return errorCount == 0;
        }
    }

    /** Bundler: xc4000xv 110/150 */
    class Bundler$xc4000xv110_150 extends BundlerXITask {
        Bundler$xc4000xv110_150(String s) {
            super(s);
            level = 1;
        }
        public boolean execute() {
            includePlainfiles("xc4000xv/data/40110xv.*");
            includePlainfiles("xc4000xv/data/40150xv.*");

            // Only the 40110xv and 40150xv data files are included; castanet builds send them to
            // channelFiles.
            if (Globals.get("product").equals("castanet"))
                channelFiles();
            else
                bundleFiles();
            return errorCount == 0;
        }
    }

    /** Compound: xc4000xl small channel, all platforms */
    class Compound$ALL_xc4000xl_small extends CompoundXITask {
        Compound$ALL_xc4000xl_small(String s) {
            super(s);
        }
        public boolean execute() {
            Globals.put("product", "castanet");
            Globals.put("platform", "all");
            Globals.put("CHANNEL", "xc4000xl_small");
            addSubtask("Bundler.xc4000xl02_13");

            return errorCount == 0;
        }
    }
}
