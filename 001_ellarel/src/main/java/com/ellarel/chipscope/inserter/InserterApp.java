/*
 * Starts the core inserter application in one of four modes that CmdLineArgs reports: an
 * interactive GUI, a setup GUI that loads a CDC project, a batch run that writes a new CDC
 * project, or a batch run that loads a project and inserts cores. main first picks a log file from
 * the raw arguments and then parses the arguments. In the GUI and setup modes and the
 * project-creation mode it points System.out and System.err at the log stream. Every message
 * helper writes to System.out, so the redirect decides where they end up. Failures in the batch
 * paths end the JVM with exit code 1, and a GUI build failure ends it with exit code 3.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.common.util.Util;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Calendar;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Main entry point for the application
 */
public class InserterApp {

  /**
   * Set only by createGUI and shown by main, so createGUI must run before frame.show().
   */
  private static InserterFrame frame = null;
  /**
   * Stays null when the splash window could not be created, and is cleared again once it is
   * hidden.
   */
  private static LoadingFrame loadingFrame = null;

  /**
   * Reads the value after the last -log argument. If that value is absent or begins with '-', the
   * name falls back to cs_inserter.log in the ini directory, so the result is only null when the
   * writability check below clears it.
   */
  private static String getLogFileName(String[] args) {
    String logFile = null;

    for (int i = 0; i < args.length; i++) {
      if (args[i].equalsIgnoreCase("-log")) {
        if (((i + 1) < args.length) && (args[i + 1].charAt(0) != '-')) {
          logFile = args[i + 1];
        } else {
          logFile = null;
        }
      }
    }

    if (logFile == null) {
      String iniDirectory = Util.getIniDirectory();
      logFile = new File(iniDirectory, "cs_inserter.log").getPath();
    }

    //Test whether we can write the file.  Issue a warning and
    //switch to stdout if it fails
    if (logFile != null) {
      File file = new File(logFile);
      // A file that exists but is read-only is dropped, so main opens no log stream and output
      // stays on stdout.
      if (file.exists()) {
        if (!file.canWrite()) {
          warningMessage("Could not open " + file.getPath() + " for writing - check file permissions. Directing log to stdout instead.");
          logFile = null;
        }
      }

      //Create the log file if possible
      if (!file.exists()) {
        try {
          // This creates an empty file so that main's canWrite test can succeed. canWrite returns
          // false for a file that does not exist.
          file.createNewFile();
        } catch (IOException e) {
          warningMessage("Could not create " + file.getPath() + " for writing - check file permissions. Directing log to stdout instead.");
        }
      }
    }

    return logFile;
  }

  /**
   * Takes the number after the last -debuglevel. A missing or non-numeric value throws, the
   * exception is swallowed, and the level from any earlier occurrence is kept. For example,
   * "-debuglevel 2" gives 2, and a trailing "-debuglevel" with nothing after it gives 0.
   */
  private static int getDebugLevel(String[] args) {
    int level = 0;
    for (int index = 0; index < args.length; index++) {
      if (args[index].equalsIgnoreCase("-debuglevel")) {
        try {
          level = Integer.parseInt(args[index + 1]);
        } catch (Exception e) {
        }
      }
    }

    return level;
  }

  private static void setPreviousSize(final InserterFrame f) {
    // Runs later on the Swing event thread, after the look-and-feel update in createGUI. It
    // restores the size, position and divider saved in PreferencesModel.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        Rectangle applicationFrameRect = PreferencesModel.getInstance().getApplicationFrameRect();
        f.setSize(applicationFrameRect.width, applicationFrameRect.height);
        f.setLocation(applicationFrameRect.x, applicationFrameRect.y);
        f.updateDividerFromPreferences();
      }
    });
  }

  /**
   * Echoes the full argument list to the output, each argument followed by a space, to record how
   * the program was launched.
   */
  public static void printargs(String[] args) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < args.length; i++) {
      buffer.append(args[i] + " ");
    }
    message("inserterlauncher.exe " + buffer.toString());
  }

  /**
   * The CDC path is read before the try so that the recovery hint can name the project file.
   */
  private static void insertCores() {
    String designInputFile = InserterProjectModel.getInstance().getDeviceModel().getDesignInputFile();
    String outputDirectory = InserterProjectModel.getInstance().getDeviceModel().getOutputDirectory();
    File cdcFile = new File(CmdLineArgs.getAbsoluteCDCPath());
    
    try{
      // Automatic NGO updating is turned off so that the EDIF file and output directory can both
      // be set before makeNgo runs once, explicitly, ahead of core generation.
      DesignManager.getInstance().setAutoNGOUpdate(false);
      DesignManager.getInstance().setEdifFile(designInputFile);
      DesignManager.getInstance().setOutputDirectory(outputDirectory);

      DesignManager.getInstance().makeNgo();

      CoreGenerator coreGenerator = new CoreGenerator();
      coreGenerator.generateCoresWithException();
      message("Core Generation and Insertion Operations Complete.");
    }catch(Exception ex){
      errorMessage(ex.getMessage());
      errorMessage("Double-click the " + cdcFile.getName() + " icon in the sources window to edit and fix the CDC project.");
      // Any failure in NGO creation or core generation ends the batch run with exit code 1.
      System.exit(1);
    }
  }

  /**
   * An .ngc input is its own output. Any other input maps to its base name plus ".ngo" inside
   * outputDirectory, so an input whose base name is top becomes outputDirectory/top.ngo. An empty
   * input gives "".
   */
  private static String getOutputNetlist(String inputNetlist, String outputDirectory) {
    if (inputNetlist.length() == 0) {
      return "";
    }
    
    String fileExt = StaticUtil.getFileExt(inputNetlist);
    String result = "";
    String output;
    
    if (fileExt.equalsIgnoreCase("ngc")) {
      output = inputNetlist;
    } else {
      File inputFile = new File(inputNetlist);
      String inputFileName = inputFile.getName();
      String tempName = StaticUtil.getFileBase(inputFileName);
      tempName = tempName + ".ngo";
      output = new File(outputDirectory, tempName).getAbsolutePath();
    }
    return output;
  }

  /**
   * Overrides values in the loaded project with any the command line supplied. A null or empty
   * path and a family of -1 each mean the option was not given.
   */
  private static void applyCmdLineArgsToProject() {
    debugMessage("Apply Command Line Arguments to Project");

    //Output Directory
    DeviceModel deviceModel = InserterProjectModel.getInstance().getDeviceModel();
    String absoluteOutputDirPath = CmdLineArgs.getAbsoluteOutputDirPath();
    if ((absoluteOutputDirPath != null) && (absoluteOutputDirPath.length() > 0)) {
      deviceModel.setOutputDirectory(absoluteOutputDirPath, true);
      debugMessage("Set outputDirectory=" + absoluteOutputDirPath);
    }

    String absoluteInputNetlistPath = CmdLineArgs.getAbsoluteInputNetlistPath();
    if ((absoluteInputNetlistPath != null) && (absoluteInputNetlistPath.length() > 0)) {

      //Input Netlist
      deviceModel.setDesignInputFile(absoluteInputNetlistPath, true);
      debugMessage("set inputNetlist=" + absoluteInputNetlistPath);

      //Output Netlist
      String outputNetlist = getOutputNetlist(absoluteInputNetlistPath, deviceModel.getOutputDirectory());
      deviceModel.setDesignOutputFile(outputNetlist, true);
      debugMessage("set outputNetlist=" + outputNetlist);
    }

    //Device Family
    if (CmdLineArgs.getFamily() != -1) {
      deviceModel.setDeviceFamily(CmdLineArgs.getFamily(), true);
      // The family value serves as an index into DeviceFamily.DEVICEFAMILIES.
      debugMessage("set deviceFamily=" + DeviceFamily.DEVICEFAMILIES[CmdLineArgs.getFamily()]);
    }
  }

  /**
   * Loads the CDC file named on the command line, then applies the command-line overrides. Any
   * failure, including an unreadable file, prints the error and exits with code 1.
   */
  private static void loadProject(){
    try {
      File cdcFile = new File(CmdLineArgs.getAbsoluteCDCPath());
    
      String fileName = cdcFile.getName();
      String filePath = cdcFile.getParent();
      message("Loading CDC project " + cdcFile.getAbsolutePath());

      if (!cdcFile.canRead()) {
        throw new IOException("Could not read CDC project - check file access permissions");
      }

      debugMessage("readProjectFile PATH=" + filePath + " FILE=" + fileName);
      InserterProjectModel.getInstance().readProjectFile(filePath, fileName);
      applyCmdLineArgsToProject();
    }catch (Exception e) {
      errorMessage(e.getMessage());
      System.exit(1);
    }
  }
  
  /**
   * Builds a fresh project entirely from command-line values and writes it to the CDC path. A CDC
   * path without a file name or parent directory, or a missing output directory, ends the run with
   * exit code 1 before newProject is called.
   */
  private static void createProject() {
    try {
      File cdcFile = new File(CmdLineArgs.getAbsoluteCDCPath());
      message("Generating CDC file " + cdcFile.getAbsolutePath());

      String filename = cdcFile.getName();
      String path = cdcFile.getParent();
      if (filename == null || filename.length() == 0 || path == null || path.length() == 0) {
        throw new FileNotFoundException("Could not create CDC File");
      }

      String absoluteInputNetlistPath = CmdLineArgs.getAbsoluteInputNetlistPath();
      String absoluteOutputDirectoryPath = CmdLineArgs.getAbsoluteOutputDirPath();
      if ((absoluteOutputDirectoryPath == null) || (absoluteOutputDirectoryPath.length() == 0)) {
        throw new FileNotFoundException("Invalid Output Directory: Specify output directory location with -output_directory argument");
      }

      //Create new Project
      message("Creating New Core Inserter Project");
      // newProject must come before the setters that follow, because those setters act on the
      // model that newProject replaces.
      InserterProjectModel.getInstance().newProject();

      //ProjectName
      message("setProjectName " + cdcFile.getName());
      InserterProjectModel.getInstance().setProjectName(cdcFile.getName(), false);

      //ProjectPath
      message("setProjectPath " + cdcFile.getParent());
      InserterProjectModel.getInstance().setProjectPath(cdcFile.getParent(), false);

      //DeviceModel
      DeviceModel deviceModel = InserterProjectModel.getInstance().getDeviceModel();
      
      message("setDesignInputFile " + absoluteInputNetlistPath);
      deviceModel.setDesignInputFile(absoluteInputNetlistPath, false);
      
      String outputNetlist = getOutputNetlist(absoluteInputNetlistPath, absoluteOutputDirectoryPath);
      message("setDesignOutputFile " + outputNetlist);
      deviceModel.setDesignOutputFile(outputNetlist, false);
      
      message("setDeviceFamily " + CmdLineArgs.getFamily());
      deviceModel.setDeviceFamily(CmdLineArgs.getFamily(), false);

      message("setOutputDirectory " + absoluteOutputDirectoryPath);
      deviceModel.setOutputDirectory(absoluteOutputDirectoryPath, false);

      //Write CDC
      message("writeProjectFile");
      InserterProjectModel.getInstance().writeProjectFile(cdcFile.getParent(), cdcFile.getName());

      //Done
      message("CDC Creation Operation Complete.");
    }catch (Exception e) {
      errorMessage(e.getMessage());
      System.exit(1);
    }
  }

  private static void debugMessage(String message) {
    // Prints only when InserterUtil's debug level is above 0, which main sets from -debuglevel in
    // the GUI and setup modes.
    if (InserterUtil.getDebugLevel() > 0) {
      System.out.println("DEBUG:ChipScope: " + message);
      System.out.flush();
    }
  }

  private static void errorMessage(String message) {
    System.out.println("ERROR:ChipScope: " + message);
    // Flushing keeps each line in order in the log when stdout has been redirected to a file
    // stream.
    System.out.flush();
  }

  private static void warningMessage(String message) {
    System.out.println("WARNING:ChipScope: " + message);
    System.out.flush();
  }

  private static void message(String message) {
    System.out.println("ChipScope: " + message);
    System.out.flush();
  }

  /**
   * The look and feel is installed after the frame is built, so updateComponentTreeUI reapplies it
   * to the frame's existing components. Any Throwable here ends the program with exit code 3.
   */
  private static void createGUI() {
    try {
      frame = new InserterFrame(InserterGlobals.INSERTER_NAME);
      UIManager.setLookAndFeel(InserterGlobals.LOOKANDFEEL);
      SwingUtilities.updateComponentTreeUI(frame);
      setPreviousSize(frame);
    } catch (Throwable e) {
      System.out.println("===========================================");
      System.out.println("EXCEPTION DETAILS:");
      e.printStackTrace();
      System.out.println("===========================================");
      System.exit(3);
    }
  }

  /**
   * Does nothing when no splash window exists, so callers may report progress in every mode.
   */
  public static void incrementLoadingPercent(int percent) {
    if(null != loadingFrame) {
        loadingFrame.incrementPercent(percent);
    }
  }

  private static void showLoadingProgressFrame() {
    try {
      loadingFrame = new LoadingFrame();
      // Any exception leaves loadingFrame null, so the progress calls and hideLoadingProgressFrame
      // become no-ops.
      loadingFrame.show();
    }catch (Exception ex){
      loadingFrame = null;
    }
  }

  private static void hideLoadingProgressFrame() {
    if(loadingFrame != null) {
      loadingFrame.setVisible(false);
      loadingFrame.dispose();
      loadingFrame = null;
    }
  }

  /**
   * mkdir creates only the final directory level, so the parent directory must already exist.
   */
  private static void createOutputDirectory(){
    String outputDir = CmdLineArgs.getAbsoluteOutputDirPath();
    File file = new File(outputDir);
    if(!file.exists()) {
      file.mkdir();
    }
  }

  public static void main(String[] args) {
    PrintStream logStream = null;
    // The log file is chosen from the raw arguments before CmdLineArgs.parseArgs runs.
    String logFileName = getLogFileName(args);
    try {
      if(null != logFileName) {
        File logFile = new File(logFileName);
        // A log stream is opened only for a writable file. The startup line is written to it, and
        // the same file is handed to MessageManager.
        if(logFile.canWrite()) {
          if("stdout".equalsIgnoreCase(logFileName)){
            logStream = System.out;
          }else {
            logStream = new PrintStream(new FileOutputStream(logFile));
          }
          String startMessage = "ChipScope Core Inserter Log - Created " + Calendar.getInstance().getTime().toString();
          logStream.println(startMessage);
          logStream.flush();
          MessageManager.out.setLogfile(logFile);
        }
      }

    }catch(Exception ex){
      logStream = null;
    }

    CmdLineArgs.parseArgs(args);

    //GUI launch
    if (CmdLineArgs.getMode() == 0) {

      //Force all output streams to the log file
      if(logStream != null) {
        System.setErr(logStream);
        System.setOut(logStream);
      }

      showLoadingProgressFrame();
      // Calling initializeClass forces InserterNative's static initializer to run. That
      // initializer loads the native library, creates the native inserter, sets its debug level
      // and message callback, and registers a shutdown hook that deletes the inserter. A link
      // failure prints setup hints and exits with code 2.
      InserterNative.initializeClass();
      VersionNative.verifyMinimumVersionRequirements();
      InserterUtil.setDebugLevel(getDebugLevel(args));
      createGUI();
      frame.show();
      hideLoadingProgressFrame();
    }

    //Inserter setup launch
    if (CmdLineArgs.getMode() == 2) {
      //Force all output streams to the log file
      if(logStream != null) {
        System.setErr(logStream);
        System.setOut(logStream);
      }

      debugMessage("INSERTER: called in mode SETUP");
      printargs(args);
      showLoadingProgressFrame();
      VersionNative.initializeClass();
      VersionNative.verifyMinimumVersionRequirements();
      InserterNative.initializeClass();
      InserterUtil.setDebugLevel(getDebugLevel(args));
      // The output directory is created before the project loads. The GUI must exist before
      // loadProject, because frame.show follows immediately afterwards.
      createOutputDirectory();
      createGUI();
      loadProject();
      frame.show();
      hideLoadingProgressFrame();
    }

    //Batch Initialization Sequence
    if (CmdLineArgs.getMode() == 1) {
      //Force all output streams to the log file
      if(logStream != null) {
        System.setErr(logStream);
        System.setOut(logStream);
      }

      debugMessage("INSERTER: called in mode INITIAL");
      VersionNative.initializeClass();
      VersionNative.verifyMinimumVersionRequirements();
      printargs(args);
      createProject();
      // Project creation ends the process here. On a failure, createProject has already exited
      // with code 1.
      System.exit(0);
    }

    //Core insertion launch
    if (CmdLineArgs.getMode() == 3) {
      debugMessage("INSERTER: called in mode INSERT");
      message("Started ChipScope Core Insertion Operation");
      printargs(args);
      VersionNative.initializeClass();
      VersionNative.verifyMinimumVersionRequirements();
      InserterNative.initializeClass();
      createOutputDirectory();
      loadProject();
      // insertCores reads its input file and output directory from the project model that
      // loadProject has just filled and overridden.
      insertCores();
      message("Please Ignore NgdBuild:454 icon_control* warnings - these are normal for ChipScope Core Insertions.");
      System.exit(0);
    }
  }
}
