/*
 * Drives a synthesis run for one black-box component. implement writes a project file and a
 * command script into a temporary directory, then runs the synthesizer in one of three ways: an
 * external command named by a system property, a runner command with encoded arguments, or the
 * native runXST method. It can then build simulation models through ngdbuild and netlist-to-HDL
 * commands, and annotates the netlist with constraints. The File fields filled by initFileData are
 * shared by every later helper, so initFileData must run first; implement's finally block then
 * removes special files and the dump directory.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.files.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * Each call to implement sets bbs and family, and every private helper reads them, so none of the
 * helpers can be called before implement has run on this instance.
 */
public class XSTHandler extends SynthesisToolHandler
    implements BlackBoxHandlerSpec
{
    /** The prefix of the message IDs used by this handler */
    public static final String mikp =
            "message.sim.base.XSTHandler.";

    /** The native method for running XST. */
    public native int runXST(String[] args);

    /** The native method for writing constraints annotated NGC netlist */
    public native int runCstAnno(String[] args);

    /**
     * Holds the absolute project path with a trailing separator once initFileData has run, so file
     * names can be appended directly.
     */
    private String projDir;
    /**
     * Parent directory for every artifact File below; it keeps the unnormalized path, e.g. ".",
     * that initFileData settled on.
     */
    private File projDirFile;
    private File ngcFile;
    private File ncfFile;
    private File xstDumpDirFile;
    private File xstLogFile;
    private String shortXstLogName;
    /**
     * Output of the constraint annotation step, which replaces ngcFile when annotation succeeds.
     */
    private File tmpNgcFile;

    /**
     * Resolves the project directory from the Encore.Project.Path property, then derives every
     * artifact File under it from the black-box component name. Any exception during the lookup
     * counts the same as a missing value.
     */
    private void initFileData()
    {
        try {
            this.projDir = (String)bbs.getEncoreProperty("Encore.Project.Path");
        } catch (Exception e) {
            projDir = null;
        }
        // A null, empty or current-directory spelling falls back to "."; e.g. "./" becomes "." and
        // then the absolute working directory plus a separator.
        if (null == projDir || projDir.equals("") || projDir.equals(".") || projDir.equals("./") || projDir.equals(".\\"))
        {
            this.projDir = ".";
        }
        this.projDirFile = new File(projDir);
        this.projDir = projDirFile.getAbsolutePath() + File.separator;

        ncfFile = new File(projDirFile,bbs.getBlackBoxCompName()+"");
        ngcFile = new File(projDirFile,bbs.getBlackBoxCompName()+"");
        tmpNgcFile = new File(projDirFile, bbs.getBlackBoxCompName() + "");
        xstLogFile = new File(projDirFile,bbs.getBlackBoxCompName()+"");
        xstDumpDirFile = new File(projDirFile,bbs.getBlackBoxCompName()+"");
        // Computed once here and reused by all three synthesizer launch paths; it is relative to
        // user.dir when the log lies under it, else the absolute path unchanged.
        shortXstLogName = shorten(null,xstLogFile.getAbsolutePath());
    }

    /**
     * Instantiate Synthesis to implement.
     */
    public boolean implement (BlackBoxSimSpec blackBoxSim, String targetFamily)
    {
        this.family = targetFamily;
        bbs = (BlackBoxSim)blackBoxSim;
        // The property, when present, overrides the static default; per Boolean(String), any value
        // other than "true" in any case gives false.
        String encoreskip = (String)bbs.getEncoreProperty("Encore.Runtime.SkipSynthesis");
        boolean encoreSkipSynthesis = SynthesisToolHandler.skipSynthesis;
        if (null != encoreskip) {
            encoreSkipSynthesis = new Boolean(encoreskip).booleanValue();
        }
        SynthesisToolHandler.updateDebugFlag();
        // Must follow the bbs assignment, because initFileData reads the component name and
        // project path from bbs.
        this.initFileData();
        // Stays true only when this call creates the main temp directory; it is passed to
        // removeTempDir during cleanup.
        boolean cleanMainTmpDir = true;
        try {
            mainTmpDirName = (String)bbs.getEncoreProperty("Encore.Project.TmpDir");
            if (mainTmpDirName==null)
                mainTmpDirName = projDir + "_tmp_";
            mainTmpDir = new File(mainTmpDirName);
            boolean unique = true;
            // An absent path or an existing directory is used as is. Only an existing
            // non-directory reaches the loop below.
            if (!mainTmpDir.exists() || (mainTmpDir.exists()  && mainTmpDir.isDirectory() == true))
                unique = true;
            else if (!mainTmpDir.exists() || (mainTmpDir.exists()  && mainTmpDir.isDirectory() != true))
            {
                unique = false;
                int count = 0;
                // Appends a counter until a candidate does not exist or is a directory. E.g. if
                // "_tmp_" is a plain file and "_tmp_0" is absent, "_tmp_0" is used.
                while(unique == false && mainTmpDir.isDirectory() != true)
                {
                    mainTmpDir = new File(mainTmpDirName+count);
                    unique = (!mainTmpDir.exists());
                    count = count +1;
                }
            }

            // An already existing directory is reused, and cleanMainTmpDir is cleared for it.
            if (!mainTmpDir.exists())
            {
                mainTmpDir.mkdir();
            } else
                cleanMainTmpDir = false;

            // The project file and the script are written into this working subdirectory.
            tmpDirName = mainTmpDir.getAbsolutePath() + File.separator+"";
            tmpDir = new File(tmpDirName);
            tmpDir.mkdir();

            // The format branch is chosen from the ending of the first primary file only; a name
            // matching neither test aborts with false after a message.
            String[] blackBoxPrimaryFiles = bbs.getBlackBoxPrimaryFiles();
            String suffix, format;
            if(blackBoxPrimaryFiles[0].toLowerCase().endsWith(""))
            {
                suffix = "";
                format = "";
            }
            else if(blackBoxPrimaryFiles[0].toLowerCase().endsWith(""))
            {
            format = "Verilog";
                suffix = "";
            }
            else {
                MessageManager.displayMessage(mikp  +
                              "InputFileFormat",
                              1,
                              "Only VHDL and Verilog are supported!", null);
                return false;
            }

            // The project file name depends on the format; the Verilog branch writes a _wrapper.v
            // file of include directives.
            File bbsProj;
            if(format.equalsIgnoreCase(""))
            {
                bbsProj = new File(tmpDir, bbs.getBlackBoxCompName() + "");
            }
            else
            {
                bbsProj = new File(tmpDir, bbs.getBlackBoxCompName() + "_wrapper.v");
            }
            File bbsScript = new File(tmpDir, bbs.getBlackBoxCompName() +"");

            if (blackBoxPrimaryFiles.length < 1)
                return false;

            FileWriter bbsProjOut = new FileWriter(bbsProj);

            String[] libraries = bbs.getBlackBoxLogicalLibraries();

            // libraryLen stays 0 when there are no libraries, so every primary file then takes the
            // unqualified line below.
            int libraryLen = 0;
            if (null != libraries)
                libraryLen = libraries.length;

            // Writes one line per non-null primary file, then a line for the component's own file
            // and a closing nosort line.
            if(format.equalsIgnoreCase(""))
            {
                for (int i = 0; i < blackBoxPrimaryFiles.length; i++)
                {
                    if (blackBoxPrimaryFiles[i] == null)
                        continue;
                    // A file gets its library prefix and library subdirectory only when a
                    // non-empty library exists at the same index. E.g. files {a, b} with libraries
                    // {"work"} give "work <tmp>/work/a" and then just the absolute path of b.
                    if ((i < libraryLen) && (libraries[i] != null && !libraries[i].equals("")))
                    {
                        bbsProjOut.write(libraries[i] + " "+dont_shorten(bbsScript.getParentFile().getAbsolutePath(),tmpDirName + File.separator + libraries[i] + File.separator+new File(blackBoxPrimaryFiles[i]).getPath())+"\n");
                    } else {
                        bbsProjOut.write(dont_shorten(bbsScript.getParentFile().getAbsolutePath(),new File(blackBoxPrimaryFiles[i]).getPath())+"\n");
                    }
                }

                // The last library, when any exists, also qualifies the component's own file,
                // which is resolved under tmpDirName.
                bbsProjOut.write((libraryLen > 0 ? libraries[libraryLen-1] + " " : "")+dont_shorten(bbsScript.getParentFile().getAbsolutePath(),tmpDirName + File.separator + bbs.getBlackBoxCompName() +"."+suffix)+"\n");

                bbsProjOut.write("nosort\n");
            }
            else
            {
                // The Verilog branch starts with an include of the component definitions found
                // through FileUtils.getRtfFile. It then includes each primary file and finally the
                // component's own file.
                String verilogComponentDefsPath = "verilog/src/iSE/unisim_comp.v";
                File componentsDefFile = FileUtils.getRtfFile(verilogComponentDefsPath);

                if (null == componentsDefFile) {
                MessageManager.displayMessage(mikp  +
                              "VerilogComponentDefsFile",
                              1,
                                      "Verilog component definitions ({0}} cannot be located",
                                      verilogComponentDefsPath);

                    return false;
                }
                bbsProjOut.write("`include \""+componentsDefFile+"\"\n");

                for (int i = 0; i < blackBoxPrimaryFiles.length; i++)
                {
                    if (blackBoxPrimaryFiles[i] == null)
                        continue;
                    if ((i < libraryLen) && (libraries[i] != null && !libraries[i].equals("")))
                    {
                        bbsProjOut.write("`include \""+dont_shorten(bbsScript.getParentFile().getAbsolutePath(),tmpDirName + File.separator + libraries[i] + File.separator+new File(blackBoxPrimaryFiles[i]).getPath())+"\"\n");
                    } else {
                        // Unlike the other format branch, files without a library are resolved
                        // under tmpDirName here rather than taken from their own path.
                        bbsProjOut.write("`include \""+dont_shorten(bbsScript.getParentFile().getAbsolutePath(),tmpDirName + File.separator + new File(blackBoxPrimaryFiles[i]).getPath())+"\"\n");
                    }
                }

                bbsProjOut.write("`include \""+dont_shorten(bbsScript.getParentFile().getAbsolutePath(),tmpDirName + File.separator + bbs.getBlackBoxCompName() + "")+"\"");

            }

            bbsProjOut.close();

            // The dump directory is created before the script, which names it on its first line.
            if (!xstDumpDirFile.exists())
            {
                xstDumpDirFile.mkdir();
            }

            // Writes one option per line in a fixed order: dump directory, run, project file,
            // format, output netlist, family and -iobuf NO. Then come format-specific options,
            // property-driven options and the generator options.
            FileWriter bbsScriptOut = new FileWriter(bbsScript);

            bbsScriptOut.write(""+shorten(null,xstDumpDirFile.getAbsolutePath())+"\n");

            bbsScriptOut.write("run\n");

            bbsScriptOut.write(""+shorten(null,tmpDirName + File.separator + bbsProj.getName())+"\n");

            bbsScriptOut.write(""+format+"\n");

            bbsScriptOut.write("");

            bbsScriptOut.write(""+shorten(null,ngcFile.getAbsolutePath())+"\n");

            bbsScriptOut.write(""+family+"\n");

            bbsScriptOut.write("-iobuf NO\n");

            if (format.equalsIgnoreCase("")) {
            // The last library, when present, becomes the work library.
            if (libraryLen > 0)
                bbsScriptOut.write("-work_lib "+libraries[libraryLen-1]+"\n");
            bbsScriptOut.write(""+bbs.getBlackBoxCompName() +"\n");
            bbsScriptOut.write("-arch "+family+"\n");
            }

            String createNdf = (String)bbs.getEncoreProperty("Encore.Project.CreateNdf");
            if (createNdf != null)
                bbsScriptOut.write(""+createNdf+"\n");

            // A null or empty delimiter property writes no option.
            String busdelim =(String)bbs.getEncoreProperty("Encore.Project.BusDelimiters");
            if (busdelim != null && !busdelim.equalsIgnoreCase(""))
                bbsScriptOut.write("-bus_delimiter "+busdelim+"\n");

            // Generator options are copied verbatim, one per line, and null entries are skipped.
            String[] blackBoxGeneratorOptions = bbs.getBlackBoxGeneratorOptions();
            if(blackBoxGeneratorOptions != null)
                for(int i=0; i < blackBoxGeneratorOptions.length; i++)
                    if(blackBoxGeneratorOptions[i] != null)
                        bbsScriptOut.write(blackBoxGeneratorOptions[i] + "\n");

            bbsScriptOut.close();

            // Runs inside the same try block as the file writing, so a failure here is reported as
            // the same IO error.
            copySourceFiles();
           if (suffix.equals(""))
               createVHDLWrapper();
            else
                createVerilogWrapper();
        } catch (Exception e) {
            MessageManager.displayMessage(mikp  +
                          "bbs_xst_IO",
                          1,
                          "IO error when creating files for XST synthesis!", null);
            if (SynthesisToolHandler.debug) {
                e.printStackTrace();
                System.err.println(e.getMessage());
            }
            throw new RuntimeException(e.getMessage());
        }

        Process status = null;
        try {

            // The Runner property takes precedence over the other command property; when neither
            // is set, the native runXST is used.
            boolean runRunner = false;
            boolean runXST = false;
            String runnerCommand = System.getProperty("Runner");
            String xstCommand = System.getProperty("");
            if (runnerCommand != null)
                runRunner = true;
            else if (xstCommand != null)
                runXST = true;
            // Skipping bypasses only the synthesizer launch; the simulation-model and annotation
            // steps below still run.
            if (encoreSkipSynthesis) {
                MessageManager.displayMessage(mikp+"skip_synthesis_msg",2,"Core synthesis skipped");
            }
            else if (runXST) {
                String command = xstCommand + "" + shorten(null,tmpDirName + File.separator + bbs.getBlackBoxCompName() + "") + "" + shortXstLogName + " -quiet";
                if (debug)
                    System.err.println("Running: " + command);
                status = Runtime.getRuntime().exec(command);
                // Standard output is read to its end, then standard error, and only then is
                // waitFor called.
                BufferedReader out = new BufferedReader(new InputStreamReader(status.getInputStream()));
                String s;
                StringBuffer output = new StringBuffer("");
                while ((s = out.readLine()) != null)
                    output.append(s + "\n");

                BufferedReader error = new BufferedReader(new InputStreamReader(status.getErrorStream()));
                String s1;
                StringBuffer erroroutput = new StringBuffer("");
                while ((s1 = error.readLine()) != null)
                    erroroutput.append(s1 + "\n");

                int returnValue = status.waitFor();
                out.close();
                error.close();

                // A nonzero exit returns false, but the finally block below still runs its
                // cleanup.
                if (returnValue != 0) {
                    MessageManager.debugMsg("XST failed!");
                    return false;
                } else {
                    MessageManager.debugMsg("XST succeeded!");
                }
            } else if (runRunner) {
                // The arguments are passed to the runner in encoded form
                String bbsCompName = bbs.getBlackBoxCompName();
                // The five arguments are encoded by encodeArgs and appended, space-separated,
                // after the runner command.
                String[] args = {"",
                                 shorten(null,tmpDirName + File.separator + bbsCompName + "") ,
                                 "",
                                 shortXstLogName,
                                 ""
                                    };
                String[] results = encodeArgs(args);
                StringBuffer command = new StringBuffer("");
                command.append(runnerCommand);
                for (int i = 0; i<results.length; i++)
                    command.append(" "+results[i]);

                   if (debug) System.err.println("Elaborating " + bbsCompName + " ... ");

                status = Runtime.getRuntime().exec(command.toString());
                BufferedReader out = new BufferedReader(new InputStreamReader(status.getInputStream()));
                String s;
                StringBuffer output = new StringBuffer("");
                while ((s = out.readLine()) != null)
                    output.append(s+"\n");

                BufferedReader error = new BufferedReader(new InputStreamReader(status.getErrorStream()));
                String s1;
                StringBuffer erroroutput = new StringBuffer("");
                while ((s1 = error.readLine()) != null)
                    erroroutput.append(s1+"\n");

                int returnValue = status.waitFor();

                out.close();
                error.close();

                if (returnValue != 0) {
                    MessageManager.debugMsg("Failed to elaborate!");
                    return false;
                } else {
                    MessageManager.debugMsg("Successfully elaborated.");
                }
            } else {
                String bbsCompName = bbs.getBlackBoxCompName();
                String args[] = new String[6];
                args[0]="";
                args[1]="";
                args[2]=shorten(null,tmpDirName + File.separator + bbsCompName + "");
                args[3]="";
                args[4]=shortXstLogName;
                args[5]="";

                // Six arguments are passed to the native entry point, including the script path
                // and the shortened log name.
                int returnValue = (new XSTHandler()).runXST(args);
                if (returnValue != 0) {
                    MessageManager.debugMsg("XST failed!");
                    return false;
                } else {
                    MessageManager.debugMsg("XST succeeded!");
                }
            }

            // Each recognized setting runs ngdbuild and then one or both conversions. A value
            // matching none leaves ret true, so no failure message appears.
            String simSetting = (String)bbs.getEncoreProperty("Encore.Project.SimulationSetting");
            if (null != simSetting)
            {
                if (debug) System.err.println("Generating simulation model for " + bbs.getBlackBoxCompName() + " ... ");

                boolean ret = true;
                if (simSetting.equalsIgnoreCase("")) {
                    ret = runNgdbuild();

                    if (ret) ret = generateSimprimVhdl(true);
                }
                if (simSetting.equalsIgnoreCase("otherverilog")) {
                    ret = runNgdbuild();

                    if (ret) ret = generateSimprimVerilog(true);
                }
                if (simSetting.equalsIgnoreCase("otherboth")) {
                    ret = runNgdbuild();

                    // false keeps the ngd file after the VHDL conversion so that the Verilog
                    // conversion can still read it; the Verilog call then deletes it.
                    if (ret) ret = generateSimprimVhdl(false);
                    if (ret) ret = generateSimprimVerilog(true);
                }

                if (ret) {
                    if (debug) System.err.println("Generated simulation model for "+bbs.getBlackBoxCompName());
                }
                else {
                        // A failure here is only reported: implement still goes on to annotation
                        // and returns true.
                        MessageManager.displayMessage(mikp  +
                              "FailureGenSim",
                              1,
                          "Cannot generate simulation model for "
                          + bbs.getBlackBoxCompName() +
                                      "! Please make sure ngc file does exist.");
                }
            }
            // Runs after simulation-model generation, so those models come from the netlist before
            // constraint annotation.
            runCstAnno();
        } catch (ThreadDeath deathCause)
        {
            if (status != null)
                status.destroy();
            throw deathCause;
        } catch (Exception e) {
            MessageManager.displayMessage(mikp  +
                          "bbs_xst_Synthesis",
                          1,
                          "Exception caught when running XST synthesis!", null);
            if (SynthesisToolHandler.debug) {
                e.printStackTrace();
                System.err.println(e.getMessage());
            }
            throw new RuntimeException(e.getMessage());
        } finally {
            // Special files are removed from both the project directory and the current directory.
            // The log and temporary directories are kept in debug mode so they can be inspected.
            removeXSTFiles(new File(projDir));
            removeXSTFiles(new File("."));
            if (!SynthesisToolHandler.debug)
            {
                xstLogFile.delete();
                removeTempDir(cleanMainTmpDir);
            }
            status = null;
        }
        status = null;
        Runtime.getRuntime().gc();
        return true;
    }


    /**
     * Builds the ngd file from the netlist in projDir. Returns false when the netlist is missing,
     * the command exits nonzero, or an exception occurs.
     */
    private boolean runNgdbuild() {

        Process status = null;
        String bbsCompName = bbs.getBlackBoxCompName();
        File ngc = new File(projDir, bbsCompName + "");
        File ngd = new File(projDir, bbsCompName + "");
        if (!ngc.exists())
            return false;
        // projDir is passed with its trailing separator, taken from initFileData.
        String ngdbuild = "ngdbuild " + ngc.getAbsolutePath() + "" + projDir + " " + ngd.getAbsolutePath();
        try {
            status = Runtime.getRuntime().exec(ngdbuild);

            BufferedReader out = new BufferedReader(new InputStreamReader(status.getInputStream()));
            String s;
            StringBuffer output = new StringBuffer("");
            while ((s = out.readLine()) != null)
                output.append(s + "\n");

            BufferedReader error = new BufferedReader(new InputStreamReader(status.getErrorStream()));
            String s1;
            StringBuffer erroroutput = new StringBuffer("");
            while ((s1 = error.readLine()) != null)
                erroroutput.append(s1 + "\n");

            int returnValue = status.waitFor();
            out.close();
            error.close();

            if (returnValue == 0) {
                MessageManager.debugMsg("ngdbuild done.");
                return true;
            } else {
                MessageManager.debugMsg("Failed to generate!");
                return false;
            }
        } catch (Exception e) {
            MessageManager.debugMsg(e.getMessage());
            return false;
        } finally {
              // Intermediate files in projDir, plus a navigation file in the current directory,
              // are deleted on every outcome, success or failure.
              File bld = new File(projDir, bbsCompName + "");
              if (bld.exists())
                  bld.delete();

              File ngo = new File(projDir, bbsCompName + "");
              if (ngo.exists())
                  ngo.delete();

              File lst = new File(projDir, "netlist.lst");
              if (lst.exists())
                  lst.delete();

              File nav = new File(new File("."), bbsCompName + "_ngdbuild.nav");
              if (nav.exists())
                  nav.delete();

        }
    }

    /**
     * Converts the ngd file to a VHDL simulation model and returns false when the ngd file is
     * missing or the conversion fails. When rmNgd is set, the ngd file is deleted in the finally
     * block even after a failure.
     */
    private boolean generateSimprimVhdl(boolean rmNgd) {

        Process status = null;
        String bbsCompName = bbs.getBlackBoxCompName();
        File ngd = new File(projDir, bbsCompName + "");
        File vhd = new File(projDir, bbsCompName + "");
        if (!ngd.exists())
            return false;
        String ngd2vhdl = "" + ngd.getAbsolutePath() + " " + vhd.getAbsolutePath();
        try {
            status = Runtime.getRuntime().exec(ngd2vhdl);

            BufferedReader out = new BufferedReader(new InputStreamReader(status.getInputStream()));
            String s;
            StringBuffer output = new StringBuffer("");
            while ((s = out.readLine()) != null)
                output.append(s + "\n");

            BufferedReader error = new BufferedReader(new InputStreamReader(status.getErrorStream()));
            String s1;
            StringBuffer erroroutput = new StringBuffer("");
            while ((s1 = error.readLine()) != null)
                erroroutput.append(s1 + "\n");

            int returnValue = status.waitFor();
            out.close();
            error.close();

            if (returnValue == 0) {
                MessageManager.debugMsg("");
                return true;
            } else {
                MessageManager.debugMsg("Failed to generate!");
                return false;
            }
        } catch (Exception e) {
            MessageManager.debugMsg(e.getMessage());
            return false;
        } finally {
              if (ngd.exists() && rmNgd)
                  ngd.delete();

              File ngd2vhdllog = new File(new File("."), "");
              if (ngd2vhdllog.exists())
                  ngd2vhdllog.delete();
        }
    }

    /**
     * Does the same as the VHDL conversion but writes a Verilog model, with the same rmNgd rule
     * for deleting the ngd file.
     */
    private boolean generateSimprimVerilog(boolean rmNgd) {

        Process status = null;
        String bbsCompName = bbs.getBlackBoxCompName();
        File ngd = new File(projDir, bbsCompName + "");
        File v = new File(projDir, bbsCompName + "");
        if (!ngd.exists())
            return false;
        String ngd2ver = "" + ngd.getAbsolutePath() + " " + v.getAbsolutePath();
        try {
            status = Runtime.getRuntime().exec(ngd2ver);

            BufferedReader out = new BufferedReader(new InputStreamReader(status.getInputStream()));
            String s;
            StringBuffer output = new StringBuffer("");
            while ((s = out.readLine()) != null)
                output.append(s + "\n");

            BufferedReader error = new BufferedReader(new InputStreamReader(status.getErrorStream()));
            String s1;
            StringBuffer erroroutput = new StringBuffer("");
            while ((s1 = error.readLine()) != null)
                erroroutput.append(s1 + "\n");

            int returnValue = status.waitFor();
            out.close();
            error.close();

            if (returnValue == 0) {
                MessageManager.debugMsg("");
                return true;
            } else {
                MessageManager.debugMsg("Failed to generate!");
                return false;
            }
        } catch (Exception e) {
            MessageManager.debugMsg(e.getMessage());
            return false;
        } finally {
              if (ngd.exists() && rmNgd)
                  ngd.delete();

              File ngd2verlog = new File(new File("."), "");
              if (ngd2verlog.exists())
                  ngd2verlog.delete();
        }
    }

    /**
     * XORs each character of each argument with the key entry at its position modulo 8. The result
     * has the same length, and applying the same key again restores the input.
     */
    private static String[] encodeArgs(String args[]) {
        char[] key = new char[]{};
        String[] encodedArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            StringBuffer encodedArg = new StringBuffer(args[i]);
            for (int j = 0; j < encodedArg.length(); j++)
                encodedArg.setCharAt(j, (char)(encodedArg.charAt(j)^key[j%8]));
            encodedArgs[i] = encodedArg.toString();
        }
        return encodedArgs;
    }

    /**
     * Returns silently unless both the constraints file and the netlist are readable. On success
     * it swaps the annotated netlist into ngcFile's place; on failure the synthesized netlist is
     * left untouched.
     */
    private void runCstAnno() {
        if (!ncfFile.canRead()) {
            return;
        }

        if (!ngcFile.canRead()) {
            return;
        }

        int retval = runCstAnno(new String[] {ngcFile.getAbsolutePath(),
                                            ncfFile.getAbsolutePath(),
                                            tmpNgcFile.getAbsolutePath()});
        if (0 != retval) {
            MessageManager.displayMessage(mikp  +
                                          "FailureRunningCstAnno",
                                          1,
                                          "Cannot annotate synthesizer generated netlists with constraints");
            return;
        } else {
            // In debug mode the original netlist is kept as <component>_synth.ngc, replacing any
            // earlier copy.
            if (debug) {
                File synthNgcFile = new File(this.projDirFile,this.bbs.getBlackBoxCompName() + "_synth.ngc");
                synthNgcFile.delete();
                if (!ngcFile.renameTo(synthNgcFile)) {
                System.err.println("Failed to rename synthesized netlist " + this.ngcFile + ""
                                   + synthNgcFile);
                }
            }
            // The old netlist is deleted first so the rename can take its name; after the debug
            // rename this delete finds nothing.
            ngcFile.delete();
        if (!tmpNgcFile.renameTo(ngcFile)) {
            MessageManager.displayMessage(mikp  +
                                          "FailureReplacingOldNetlist",
                                          1,
                                          "Failed to replace synthesized netlist with constraint annotated netlist");
            return;
        }
    } }

    /**
     * Delete special files created during synthesis, and the XST dump directory
     */
    private void removeXSTFiles(File dir)
    {
        try {
            String[] fileList = dir.list();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].equalsIgnoreCase("")) {
                    File f = new File(dir, fileList[i]);
                    f.delete();
                }
                else if (fileList[i].equalsIgnoreCase("")) {
                    File f = new File(dir, fileList[i]);
                    f.delete();
                }

            }
        } catch (Exception e) {
          MessageManager.displayMessage(mikp  +
                          "bbs_xst_delete_special_files",
                          1,
                          "File created during XST synthesis cannot be removed", null);
          e.printStackTrace();
          System.out.println(e.getMessage());
          throw new RuntimeException(e.getMessage());
        }
        // implement calls this twice, so the second call usually finds the dump directory already
        // gone and skips this step.
        if (xstDumpDirFile.exists() && xstDumpDirFile.isDirectory()) {
            boolean succeeded = false;
            Exception exception = null;
            try {
                succeeded = FileUtils.recursiveDelete(xstDumpDirFile);
            } catch (Exception e) {
                exception = e;

            }
            if (!succeeded) {
                MessageManager.displayMessage(mikp + "bbs_xst_delete_xst_dir",
                                1,
                                "Temporary directory ({0}) created for XST synthesis cannot be removed",
                                xstDumpDirFile.getPath());
            }
            if (null != exception) {
                exception.printStackTrace();
                System.out.println(exception.getMessage());
                throw new RuntimeException(exception.getMessage());
            }
        }

    }

    /**
     * Returns path relative to prefix, which defaults to user.dir, when the absolute path lies
     * under it; otherwise it returns path unchanged. Drive-letter forms compare the part before
     * ':' case-insensitively. E.g. prefix "/home/u" and path "/home/u/x/log" give "x/log".
     */
    private static String shorten(String prefix, String path)
    {
        prefix = null == prefix?new File(System.getProperty("user.dir")).getAbsolutePath():prefix;
        String absPath = new File(path).getAbsolutePath();
        if (0 < prefix.length()) {
        int prefixMountSeparationIndex = prefix.indexOf(":");
        int absPathMountSeparationIndex = absPath.indexOf(":");
        if (0 < absPathMountSeparationIndex && 0 < prefixMountSeparationIndex) {
            String prefixMount = prefix.substring(0,prefixMountSeparationIndex);
            String absPathMount = absPath.substring(0,absPathMountSeparationIndex);
            String prefixPath = prefix.substring(prefixMountSeparationIndex);
            String absPathPath = absPath.substring(absPathMountSeparationIndex);
            if (!absPathMount.equalsIgnoreCase(prefixMount) || !absPathPath.startsWith(prefixPath)) {
                return path;
            }
        }
        else {
            if (!absPath.startsWith(prefix)) {
                return path;
            }
        }
        // inc skips the separator after the prefix unless the prefix already ends with one; a
        // prefix of "/home/u/" gives inc 0, with the same result.
        int inc = prefix.length()-1;
        if ('/' == prefix.charAt(inc) || '\\' == prefix.charAt(inc)) {
            inc = 0;
        } else {
            inc = 1;
        }
        return absPath.substring(prefix.length()+inc);
        }
        else {
            return path;
        }

    }

    /**
     * Returns the absolute form of path whatever the prefix, so the project file always lists
     * absolute paths.
     */
    private static String dont_shorten(String prefix, String path)
    {
        return new File(path).getAbsolutePath();
    }
}
