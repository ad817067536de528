/*
 * Command-line entry point for the VHDL-to-simulation tool. It splits the arguments into file
 * names and option properties and merges those options with an "xcc.ini" options file found
 * through Options.locateOptions. It then hands the files and options to VhdlToSim.execute with
 * standard error as the diagnostic stream. Every outcome becomes a process exit code, returned
 * from execute and passed to System.exit in main.
 */
package com.ellarel.xcc.app;

import com.ellarel.coreutil.misc.Args;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.xcc.app.vhdl.tosim.VhdlToSim;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

public class Execute {
  
  /**
   * Process exit codes: execute itself returns only 1 (no arguments) or 4 (an exception); in every
   * other case it passes on whatever VhdlToSim.execute returns.
   */
  public static final int ExitCodeForSuccess                  = 0;
  public static final int ExitCodeForBadArguments             = 1;
  public static final int ExitCodeForAnalysisFailure          = 2;
  public static final int ExitCodeForJavaCompilerFailure      = 3;
  public static final int ExitCodeForException                = 4;
  
  /**
   * Options file name handed to Options.locateOptions together with the option properties taken
   * from the command line.
   */
  private static final String OptionsFname = "xcc.ini";
  
  /**************************************************************************
  ****
  ****    Usage
  ****
  **************************************************************************/

  private static final String Usage =
    new StringBuffer()
  .append("java [ -Doption1 [ -Doption2 [ ... ] ] ] ")
  .append(com.ellarel.xcc.app.Execute.class.getName())
  .append(" VHDLFile1 ")
  .append("[ VHDLFile2 [ VHDLFile3 [ ... ] ] ]")
  .toString();

  /**************************************************************************
  ****
  ****    execute
  ****
  **************************************************************************/

  private static int execute(String[] commandLine)
  {
    // Only a completely empty argument list is rejected here; a list holding nothing but options
    // passes this check and reaches VhdlToSim with an empty file-name array.
    if (commandLine.length < 1) {
      System.err.println(Usage);
      return ExitCodeForBadArguments;
    }
    
    String[] filenames = Args.getNonOptionArgs(commandLine);
    
    Properties optionsFromCommandLine = Args.getOptionsAsProperties(commandLine);
    
    // An IOException while locating options stops the run with exit code 4 before any VHDL file is
    // touched.
    Options options = null;
    try {
      options =
        Options.locateOptions(
          Execute.class,
          optionsFromCommandLine,
          OptionsFname);
    } catch (IOException ex) {
      ex.printStackTrace();
      return ExitCodeForException;
    }
    
    try {
      // The PrintWriter is built with autoflush on, so each diagnostic line reaches standard error
      // as soon as it is printed.
      return VhdlToSim.execute(
        filenames,
        options,
        new PrintWriter(System.err, true),
        System.err
      );
    } catch (java.lang.ExceptionInInitializerError ex) {
      // A failing static initializer arrives wrapped, so the underlying cause is printed first,
      // then the wrapper's own trace.
      Throwable cause = ex.getException();
      cause.printStackTrace();
      ex   .printStackTrace();
      return ExitCodeForException;
    } catch (java.lang.Exception ex) {
      ex.printStackTrace();
      return ExitCodeForException;
    }
  }

  /**************************************************************************
  ****
  ****    main
  ****
  **************************************************************************/

  public static void main(String[] args) {
    // execute never calls exit itself, so the process ends here with its code.
    java.lang.System.exit(execute(args));
  }

}
