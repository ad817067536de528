package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.localization.Localizer;
import com.ellarel.xinstaller.nativecode.NativeCode;
import com.ellarel.xinstaller.nativecode.ProcessInfo;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.BundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.CompoundXITask;
import com.ellarel.xinstaller.xitaskmaster.CustomXITask;
import com.ellarel.xinstaller.xitaskmaster.FileCopierXITask;
import com.ellarel.xinstaller.xitaskmaster.StandaloneInstallerXITask;
import com.ellarel.xinstaller.xitaskmaster.UnbundlerXITask;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public class Tasklist {

    ResourceBundle strings;

    /*
     * StandaloneInstaller
     * Runs a standalone installer
     */
    class StandaloneInstaller$AldecProjectManager
        extends StandaloneInstallerXITask {

        /**
         * Level 3 with an explicit workload of 61200000 fixes this task's share of the progress
         * bar rather than letting it be derived.
         */
        StandaloneInstaller$AldecProjectManager(String module) {
            super(module);
            level = 3;
            workload = 61200000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            int ret_code = -1;

            try {

                setPlatform("pc");

                XITaskMaster.setMajorMessage(strings.getString
                                             ("AldecDesignEntry_Install"));
                XITaskMaster.setMinorMessage(strings.getString
                                             ("Please_Wait"));

                String CDRoot = Globals.get("sourcedir") +
                    "\\installs\\projman\\";

                String template = CDRoot+"aldinsini.ini";
                setSilentModeTemplate(template);
                // Without a targetdir global the placeholder is left in the template as it stands,
                // yet aldecHome below still uses targetdir to build library paths.
                if (Globals.contains("targetdir")) {
                    replacePattern("### Foundation Directory ###",
                                   Globals.get("targetdir"));
                }
                // These casts assume the panel values are Strings; a non-String value throws
                // ClassCastException, caught by the outer handler, so the installer never runs and
                // ret_code stays -1.
                replacePattern("### username ###", (String)XIPanels.getValue("read cd key/customer field"));
                replacePattern("### company name ###", (String)XIPanels.getValue("read cd key/company field"));

                // Each device checkbox value must be a non-null Boolean; several device families
                // map to one shared library section, e.g. Virtex, Spartan2 and VirtexE all add
                // VIRTEX.
                if ( ((Boolean)XIPanels.getValue("select device files/Spartan")).booleanValue()) {
                    addToSection("LIBRARY","SPARTAN");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/SpartanXL")).booleanValue()) {
                    addToSection("LIBRARY","SPARTANXL");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/Virtex")    ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/Spartan2")  ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/VirtexE")  ).booleanValue()) {
                    addToSection("LIBRARY","VIRTEX");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC4000E") ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/XC4000L")).booleanValue()) {
                    addToSection("LIBRARY","XC4000E");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC4000XL")).booleanValue() ||
                    ((Boolean)XIPanels.getValue("select device files/XC4000EX")    ).booleanValue() ||
                    ((Boolean)XIPanels.getValue("select device files/XC4000XV")     ).booleanValue() ||
                     ((Boolean)XIPanels.getValue("select device files/XC4000XLA")    ).booleanValue()) {
                    addToSection("LIBRARY","XC4000X");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC3000")).booleanValue()) {
                    addToSection("LIBRARY","XC3000");
                }
                if ( ((Boolean)XIPanels.getValue("select device files/XC5200")).booleanValue()) {
                    addToSection("LIBRARY","XC5200");
                }

                if ( ((Boolean)XIPanels.getValue("select components/cpld tools")).booleanValue()) {
                    addToSection("LIBRARY","XC9500");
                }

                // These two libraries are added whatever devices were chosen.
                addToSection("LIBRARY","SIMPRIMS");
                addToSection("LIBRARY","XABELSIM");

                NativeCode nc = XInstaller.getNativeCode();
                String winDir = nc.getWindowsDir();

                // The filled template is written into the Windows directory under the name the
                // silent installer reads; it and the result file are deleted after the run.
                String templateStore = winDir + "\\aldinsini.ini";
                saveSilentModeTemplate(templateStore);

                Log.debug("Launching Aldec installer");
                launchStandAloneInstaller(CDRoot +
                                          "setup.exe -s");

                // wait for the Aldec installer process to finish
                Vector procs = nc.activeProcesses();
                // Only the first running process whose name ends in "._mp" (case-insensitive) is
                // waited for; if none is running yet or already finished, the loop falls through
                // at once and the result file is read immediately.
                for (int k=0; k<procs.size(); k++) {
                    ProcessInfo pi = (ProcessInfo) procs.get(k);
                    if (pi.getProcessName().toLowerCase().endsWith("._mp")) {
                        Log.log("Found Aldec installer process - waiting ("+
                                new Date()+")...");
                        // A timeout of -1 is passed, so this blocks until that process exits.
                        nc.waitForProcess(pi.getProcessID(), -1);
                        Log.log("Aldec installer process finished ("+new Date()+")");
                        break;
                    }
                }

                try {
                    // The silent installer writes its results beside the template in the Windows
                    // directory; lines other than exit_code= and Restart= are ignored, and a later
                    // exit_code line overwrites an earlier one.
                    Vector lines = FileTools.readFile(winDir + "\\aldinsres.out");
                    for (int i=0; i<lines.size(); i++) {
                        String line = (String) lines.get(i);
                        if (line.startsWith("exit_code=")) {
                            try {
                                // Offset 10 is the length of "exit_code="; a value that is not an
                                // integer is logged and leaves ret_code unchanged.
                                ret_code = (new Integer(line.substring(10).trim())).intValue();
                            } catch (NumberFormatException e) {
                                Log.log(e.toString());
                            }
                        }
                        if (line.startsWith("Restart=")) {
                            // Offset 8 is the length of "Restart="; only "yes", in any case,
                            // requests a reboot, and a "no" never clears a REBOOT flag set
                            // elsewhere.
                            String answer = line.substring(8).trim();
                            if (answer.equalsIgnoreCase("yes")) {
                                Globals.put("REBOOT", "YES");
                            }
                        }
                    }
                } catch (IOException e) {
                    Log.printExceptionStackTrace(e);
                    Log.reportError("Unable to open Aldec silent mode install log");
                }

                // register the Aldec libraries and start the Aldec programs
                String aldecHome = Globals.get("targetdir");
                // Registration and launches run only when no exception occurred earlier in this
                // block, and even when ret_code shows the install failed.
                nc.registerLibrary(aldecHome + "\\synth\\bin-win32i\\dpmw.dll");
                nc.registerLibrary(aldecHome + "\\synth\\bin-win32i\\dpmsvrps.dll");
                String progName = aldecHome + "\\synth\\bin-win32i\\dpm32";
                Runtime.getRuntime().exec(progName);
                progName = aldecHome + "\\synth\\bin-win32i\\dpmsvr";
                Runtime.getRuntime().exec(progName);
                progName = aldecHome + "\\bin\\nt\\xie32";
                Runtime.getRuntime().exec(progName);

            } catch (Exception e) {
                Log.printExceptionStackTrace(e);
                Log.reportError(e.toString());
            }

            try {
                // ret_code stays -1 unless aldinsres.out held a parseable exit_code line, so a
                // missing or unreadable result file, or any exception before it was read, is
                // reported here as a failure with code -1.
                if (ret_code < 0) {
                    Log.reportError("Error installing Aldec design entry tools: "+ret_code);
                    Object[] args = new Object[] { new Integer(ret_code) };
                    String msg = MessageFormat.format(Localizer.getBundle().getString("projectmanagerinstaller_failed"), args);
                    XInstaller.getGuiEngine().showMessageDialog(msg);
                }

                // Cleanup runs in its own try block so that it still happens when the install step
                // threw.
                String tempDir = XInstaller.getNativeCode().getWindowsDir();
                new File(tempDir+"\\aldinsini.ini").delete();
                new File(tempDir+"\\aldinsres.out").delete();
                updateWorkCompleted();
            } catch (Exception e) {
                Log.printExceptionStackTrace(e);
                Log.reportError(e.toString());
            }
            // The result is forced to success whatever happened above; a failed Aldec install is
            // reported to the user through the dialog and the error log, not by failing the task.
            errorCount = 0;
            return errorCount == 0;
        }
    }

    class Compound$UnbundlePCFPGA_Tools extends CompoundXITask {
        Compound$UnbundlePCFPGA_Tools(String name) {
            super(name);
        }

        public boolean execute() {
            // The core archive depends on the product: "foundation" unbundles PCFCore, every other
            // product PCCore; the rest are common to both. Globals.get("product") must be non-null
            // here.
            if (Globals.get("product").equals("foundation")) {
                addSubtask("Unbundler.PCFCore");
            } else {
                addSubtask("Unbundler.PCCore");
            }
            addSubtask("Unbundler.PCCore_FPGA");
            addSubtask("FileCopier.SharedDLLs");
            addSubtask("Unbundler.ellarel");
            addSubtask("Unbundler.PCData");
            addSubtask("Unbundler.Doc");
            addSubtask("Unbundler.PCData_FPGA");
            addSubtask("RegistryUpdater.Help");
            return errorCount == 0;
        }
    } // end of Compound$UnbundlePCFPGA_Tools

    /*
     * FileCopier
     * Copies the new files of a service pack into the target tree
     */
    class FileCopier$buildAddTree extends FileCopierXITask {
        FileCopier$buildAddTree(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            // The text after the first dot names the log, e.g. "new_files.CS6_162726" gives
            // "NewFilesLog.CS6_162726"; a name with no dot falls back to "NewFilesLog.log".
            String newFilesName = "new_files.CS6_162726";
            String rtfDir = "/build/si1/C.16/rtf";
            String product = Globals.get("product");
            String platform = Globals.get("platform");
            String spackFiles = Globals.get("spackfiles");
            Log.log("Creating " + product + " install for " + platform);
            int dot = newFilesName.indexOf(".");
            String logName;
            if (dot > -1) {
                logName = "NewFilesLog." + newFilesName.substring(dot + 1);
            } else {
                logName = "NewFilesLog.log";
            }
            SPFilesParser parser = new SPFilesParser(spackFiles, newFilesName, rtfDir);
            parser.writeLogFile(logName);
            Vector softwareFiles = parser.getSoftwareFiles();
            Vector dataFiles = parser.getDataFiles();
            // On hp the parser also writes install logs, the software one for srvcpack and the
            // data one for srvcpack_data.
            if (product.equals("srvcpack") && Globals.get("platform").equals("hp")) {
                parser.softwareInstallLog("hpAddfiles");
            }
            if (product.equals("srvcpack_data") && Globals.get("platform").equals("hp")) {
                parser.dataInstallLog("hpAddfiles");
            }
            // Software files go for srvcpack and foundation_srvcpack, data files only for
            // srvcpack_data; any other product copies nothing and still reports success.
            if (product.equals("srvcpack") || product.equals("foundation_srvcpack")) {
                Log.log("Creating Software Service Pack");
                Enumeration files = softwareFiles.elements();
                while (files.hasMoreElements()) {
                    String file = (String) files.nextElement();
                    String source = Globals.get("sourcedir") + File.separator + file;
                    String target;
                    // On hp files go straight into targetdir; on other platforms they go under
                    // targetdir/add, e.g. bin/x becomes targetdir/add/bin/x.
                    if (Globals.get("platform").equals("hp")) {
                        target = Globals.get("targetdir") + File.separator + file;
                    } else {
                        target = Globals.get("targetdir") + File.separator
                            + "add" + File.separator + file;
                    }
                    copyFile(source, target);
                }
            } else if (product.equals("srvcpack_data")) {
                Log.log("Creating Data Service Pack");
                Enumeration files = dataFiles.elements();
                while (files.hasMoreElements()) {
                    String file = (String) files.nextElement();
                    String source = Globals.get("sourcedir") + File.separator + file;
                    String target;
                    if (Globals.get("platform").equals("hp")) {
                        target = Globals.get("targetdir") + File.separator + file;
                    } else {
                        target = Globals.get("targetdir") + File.separator
                            + "add" + File.separator + file;
                    }
                    copyFile(source, target);
                }
            }
            return errorCount == 0;
        }
    } // end of FileCopier$buildAddTree

    class Compound$Unbundleviewlogic_5200 extends CompoundXITask {
        Compound$Unbundleviewlogic_5200(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Unbundler.Viewlogic5200");
            return errorCount == 0;
        }
    } // end of Compound$Unbundleviewlogic_5200

    class FileCopier$ver extends FileCopierXITask {
        FileCopier$ver(String name) {
            super(name);
            level = 1;
            workload = 1140000;
            workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Bookver"));
            String book = "ver";
            // Any language other than "japanese" gets the usenglish documentation tree.
            String docLanguage = Globals.get("language").equals("japanese") ? "japanese" : "usenglish";
            copyTree(new File(Globals.get("sourcedir") + "/data/fndtn/" + book),
                     new File(Globals.get("targetdir") + "/doc/" + docLanguage
                              + "/data/fndtn/" + book));
            updateWorkCompleted();
            return errorCount == 0;
        }
    } // end of FileCopier$ver

    class Compound$SrvcPackSol extends CompoundXITask {
        Compound$SrvcPackSol(String name) {
            super(name);
        }

        public boolean execute() {
            // These globals are set before the subtasks are queued, so buildAddTree and the other
            // file copiers read srvcpack and sol from them.
            Globals.put("product", "srvcpack");
            Globals.put("platform", "sol");
            addSubtask("FileCopier.buildReplaceTree");
            addSubtask("FileCopier.buildAddTree");
            addSubtask("FileCopier.deliverInstallerToCd");
            return errorCount == 0;
        }
    } // end of Compound$SrvcPackSol

    class Compound$xc4000ex_core extends CompoundXITask {
        Compound$xc4000ex_core(String name) {
            super(name);
        }

        public boolean execute() {
            // The xc4000e core is queued first and the xc4000ex core bundle after it, so the
            // larger set builds on the smaller one.
            addSubtask("Compound.xc4000e_core");
            addSubtask("Bundler.xc4000exCore");
            return errorCount == 0;
        }
    } // end of Compound$xc4000ex_core

    class FileCopier$deliverAldecProjectManager extends FileCopierXITask {

        FileCopier$deliverAldecProjectManager(String name) {
            super(name);
            level = 3;
            this.workload = 63100000;
            this.workloadSpecifiedExplicitly = true;
        }

        public boolean execute() {

            // The target path is made absolute so the copy does not depend on the working
            // directory.
            String temp = (new File((String) Globals.get("targetdir"))).getAbsolutePath();
            String tdir = "/build/si1/CDimages/partners/aldec/C2_1";

            copyTree(tdir, temp + "/installs/projman");
            updateWorkCompleted();

            return errorCount == 0;
        }
    } // end of FileCopier$deliverAldecProjectManager

    class Unbundler$epic_ref extends UnbundlerXITask {
        Unbundler$epic_ref(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$epic_ref

    /*
     * Bundler
     * bundles CTL3D95.DLL under the name CTL3D32.DLL
     */
    class Bundler$Shared95Dlls extends BundlerXITask {
        Bundler$Shared95Dlls(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("bin/nt/CTL3D95.DLL");
            // The DLL is stored in the bundle under the name CTL3D32.DLL instead of its own.
            substitute("CTL3D95.DLL", "CTL3D32.DLL");
            bundleFiles();
            return errorCount == 0;
        }
    } // end of Bundler$Shared95Dlls

    class Compound$SrvcPackFoundInstall extends CompoundXITask {
        Compound$SrvcPackFoundInstall(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("FileCopier.ProgressBar1");
            addSubtask("FileCopier.SrvcPackAdd");
            addSubtask("FileCopier.SrvcPackReplace");
            addSubtask("FileCopier.AddUSB");
            addSubtask("FileCopier.SynopsysFiles");
            addSubtask("FileCopier.ProgressBar2");
            addSubtask("StandaloneInstaller.AldecServicePack");
            addSubtask("IconMaker.UpdateCoregenIcon");
            return errorCount == 0;
        }
    } // end of Compound$SrvcPackFoundInstall

    class Bundler$vlifg extends BundlerXITask {
        Bundler$vlifg(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            String language = Globals.get("language");
            // The book tree chosen follows the language global, e.g. "english" selects
            // doc/english/books/vlifg.
            includeTrees("doc/" + language + "/books/vlifg");
            bundleFiles();
            return errorCount == 0;
        }
    } // end of Bundler$vlifg

    class Compound$Unbundlespartan_devices extends CompoundXITask {
        Compound$Unbundlespartan_devices(String name) {
            super(name);
        }

        public boolean execute() {
            // Each flag must be exactly "YES"; the FPGA branch queues the spartan core before the
            // device files.
            if (Globals.get("fpga_chosen").equals("YES")) {
                addSubtask("Compound.Unbundlespartan_core");
                addSubtask("Unbundler.spartanDevices");
            }
            if (Globals.get("view_chosen").equals("YES")) {
                addSubtask("Unbundler.ViewlogicSpartan");
            }
            return errorCount == 0;
        }
    } // end of Compound$Unbundlespartan_devices

    class Unbundler$dmfe extends UnbundlerXITask {
        Unbundler$dmfe(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$dmfe

    class Compound$viewlogic_spartanxl extends CompoundXITask {
        Compound$viewlogic_spartanxl(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Bundler.ViewlogicSpartanXL");
            return errorCount == 0;
        }
    } // end of Compound$viewlogic_spartanxl

    class Unbundler$Viewlogic5200 extends UnbundlerXITask {
        Unbundler$Viewlogic5200(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("Viewlogic5200"));
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$Viewlogic5200

    /*
     * Bundler
     * license files and license tools; channelled for castanet,
     * bundled otherwise
     */
    class Bundler$UserwareOtherDoc extends BundlerXITask {
        Bundler$UserwareOtherDoc(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            includePlainfiles("data/license.loadngo");
            includePlainfiles("data/license_update.txt");
            includePlainfiles("data/baspr.llr");
            includePlainfiles("bin/nt/fesl*");
            includePlainfiles("bin/nt/flex*");
            includePlainfiles("bin/nt/lmtools*");
            includePlainfiles("bin/nt/lmgr326b*");
            includePlainfiles("bin/nt/libSecurity.dll");
            // license.loadngo is stored as license.f21.
            substitute("license.loadngo", "license.f21");
            // Only the castanet product channels these files; every other product bundles them.
            if (Globals.get("product").equals("castanet")) {
                channelFiles();
            } else {
                bundleFiles();
            }
            return errorCount == 0;
        }
    } // end of Bundler$UserwareOtherDoc

    class Unbundler$verilog extends UnbundlerXITask {
        Unbundler$verilog(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(null);
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$verilog

    class Compound$HP_CPLD extends CompoundXITask {
        Compound$HP_CPLD(String name) {
            super(name);
        }

        public boolean execute() {
            // These globals are set before the subtasks are queued so that every bundler sees the
            // castanet product, hp platform, cpld channel and English language.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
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
            addSubtask("Bundler.ellarel");
            addSubtask("Bundler.xc9500Core");
            return errorCount == 0;
        }
    } // end of Compound$HP_CPLD

    /*
     * CustomTask
     * removes targetdir/somefile.dat if present
     */
    class CustomTask$SrvcPackDelete extends CustomXITask {
        CustomTask$SrvcPackDelete(String name) {
            super(name);
            level = 3;
        }

        public boolean execute() {
            File file = new File(Globals.get("targetdir") + "/somefile.dat");
            // A missing file is not an error; a failed delete is not counted either.
            if (file.exists()) {
                file.delete();
            }
            return errorCount == 0;
        }
    } // end of CustomTask$SrvcPackDelete

    class FileCopier$whatsnewhtml extends FileCopierXITask {
        FileCopier$whatsnewhtml(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            String sourceDir = Globals.get("sourcedir");
            String targetDir = Globals.get("targetdir");
            copyFile(new File(sourceDir, "whatsnew.html"), new File(targetDir, "whatsnew.html"));
            return errorCount == 0;
        }
    } // end of FileCopier$whatsnewhtml

    class Unbundler$FilterSample extends UnbundlerXITask {
        Unbundler$FilterSample(String name) {
            super(name);
            level = 2;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("FilterSample"));
            // Samples unpack under targetdir/Active/Projects rather than the default target.
            setTargetDir(Globals.get("targetdir") + File.separator + "Active/Projects");
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$FilterSample

    class Compound$virtexe_large extends CompoundXITask {
        Compound$virtexe_large(String name) {
            super(name);
        }

        public boolean execute() {
            addSubtask("Bundler.virtexeCore");
            addSubtask("Bundler.virtexe1600_2000");
            return errorCount == 0;
        }
    } // end of Compound$virtexe_large

    class Compound$Cores extends CompoundXITask {
        Compound$Cores(String name) {
            super(name);
        }

        public boolean execute() {
            Globals.put("product", "cores");
            Globals.put("platform", "nt");
            addSubtask("FileCopier.deliverInstallerToCd");
            addSubtask("FileCopier.deliverCoresAdd");
            addSubtask("FileCopier.deliverCoresReplace");
            return errorCount == 0;
        }
    } // end of Compound$Cores

    class Compound$xc4000xv_core extends CompoundXITask {
        Compound$xc4000xv_core(String name) {
            super(name);
        }

        public boolean execute() {
            // Likewise, xc4000xv builds on the full xc4000xl core set.
            addSubtask("Compound.xc4000xl_core");
            addSubtask("Bundler.xc4000xvCore");
            return errorCount == 0;
        }
    } // end of Compound$xc4000xv_core

    class Unbundler$ViewlogBase_Sol extends UnbundlerXITask {
        Unbundler$ViewlogBase_Sol(String name) {
            super(name);
            level = 1;
        }

        public boolean execute() {
            XITaskMaster.setMinorMessage(strings.getString("ViewlogBase"));
            unbundleFiles();
            return errorCount == 0;
        }
    } // end of Unbundler$ViewlogBase_Sol

    class Compound$HP_Coregen extends CompoundXITask {
        Compound$HP_Coregen(String name) {
            super(name);
        }

        public boolean execute() {
            // The language is not set here, so bundlers use whatever language global is already in
            // place.
            Globals.put("product", "castanet");
            Globals.put("platform", "hp");
            Globals.put("CHANNEL", "coregen");
            addSubtask("Bundler.JavaSwing");
            addSubtask("Bundler.JavaUnix");
            addSubtask("Bundler.COREGenData");
            addSubtask("Bundler.COREGenUnix");
            return errorCount == 0;
        }
    } // end of Compound$HP_Coregen

} // end of Tasklist class
