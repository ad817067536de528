/*
 * Runs core insertion for the whole project. generateCores clears the abort flag, disables the
 * DesignManager, runs the steps and re-enables it in a finally block. The steps run in order:
 * generate the ICON core, then each ILA or ATC2 unit core; each writes an .edn netlist that
 * edif2ngo converts to an .ngo file in the output directory. hookupCores then instantiates those
 * .ngo files in the output netlist through InserterNative and connects every core pin to its
 * design net. removeOldNGD last moves an older NGD aside inside an ISE project. abortFlag is the
 * only state shared between calls.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.common.util.Util;
import com.ellarel.chipscope.generator.ATC2CoreGenerator;
import com.ellarel.chipscope.generator.ICONProCoreGenerator;
import com.ellarel.chipscope.generator.ILAProCoreGenerator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Generates/Inserts the selected IP Cores into the design
 */

public final class CoreGenerator
{
   //******************************************************************************************************
   // Members
   //******************************************************************************************************

   private boolean abortFlag = false;   // Set to true when instant abort required

   //******************************************************************************************************
   // Static Methods
   //******************************************************************************************************

   private static void edif2ngo(String edfFilename, String ngoFilename)
      throws FileNotFoundException, IOException, InterruptedException
   {
      // Builds and runs the EDIF-to-NGO command from the preferences. A missing input throws
      // FileNotFoundException before anything runs. On Windows both paths are quoted so spaces
      // survive, e.g. cmd opts "a b.edn" "a b.ngo". Success is judged only by whether the output
      // file exists after the process ends, not by its exit code.
      PreferencesModel pModel = PreferencesModel.getInstance();
      Process p;

      String edif2ngdCmd = pModel.getEdif2ngdCommand();
      String edif2ngdOptions = pModel.getEdif2ngdArguments();
      File edifFile = new File(edfFilename);
      File ngoFile = new File(ngoFilename);

      if (!edifFile.exists()) {
         throw new FileNotFoundException(edfFilename);
      }

      String command;

      // File names are quoted on Windows
      if (StaticUtil.runningWindows())
      {
         command = new StringBuffer().append(edif2ngdCmd).append(" ").append(edif2ngdOptions).
             append(" ").append("\"").append(edfFilename).append("\"").append(" ").append("\"").append(ngoFilename).append("\"").toString();
      } else {
         command = new StringBuffer().append(edif2ngdCmd).append(" ").append(edif2ngdOptions).
             append(" ").append(edfFilename).append(" ").append(ngoFilename).toString();
      }

      p = InserterUtil.exec(command);
      MessageManager.out.println(new StringBuffer().append("EXECUTING ").append(command).toString());
      StaticUtil.redirectCommandOutput(p);              // Print the messages while the process runs

      // Waiting for the process ensures the existence check below sees a finished run.
      p.waitFor();

      if (!ngoFile.exists() ) {
         throw new IOException(new StringBuffer().append("Could not execute EDIF2NGD to create ").append(ngoFilename).toString());
      }

   }

   //******************************************************************************************************
   // Single Step Generation
   //******************************************************************************************************

   public void setAbort()
   {
      // The flag is read only at the start of each core generation method, so a core already being
      // generated finishes first. hookupCores never reads it, and generateCores clears it at the
      // start of each run.
      abortFlag=true;
   }

   private void abortCore()
   {
   }

   //******************************************************************************************************
   // Name Helpers
   //******************************************************************************************************

   private static String getOutputDirectory()
   {
      // Trimmed so leading or trailing spaces in the stored directory don't end up in the built
      // file paths.
      return InserterProjectModel.getInstance().getDeviceModel().getOutputDirectory().trim();
   }

   //******************************************************************************************************
   // Core Generation
   //******************************************************************************************************

   private void debugPrintCoregenArgs(List createArgs)
   {
      // Prints the generator arguments as a command line at message level 2, starting with
      // generate.exe on Windows and generate.sh elsewhere, each argument joined by a single space.
      StringBuffer buffer = new StringBuffer();
      if ( Util.runningWindows ) {
         buffer.append("generate.exe");
      } else {
         buffer.append("generate.sh");
      }

      for ( int i=0;i<createArgs.size();i++) {
         buffer.append(new StringBuffer().append(" ").append(createArgs.get(i).toString()).toString());
      }
      MessageManager.out.println("");
      MessageManager.out.println(2,buffer.toString());
   }

   /**
    * Checks the abort flag before any work, so an abort throws AbortException rather than the
    * IOException below. Both file names come from the coregen component name: "u1" gives u1.edn
    * and u1.ngo in the output directory. The generator writes the EDIF file, then edif2ngo
    * converts it.
    */
   private void generateATC2Core(ATC2Model coreModel)
      throws AbortException, IOException, FileNotFoundException, InterruptedException
   {
      if (abortFlag) {
         throw new AbortException("ATC2 Core Generation Aborted");
      }

      InserterProjectModel project = InserterProjectModel.getInstance();
      project.getUnit(coreModel);

      String libName = coreModel.getCoregenCompName();
      String libEDFFile = new StringBuffer().append(libName).append(".edn").toString();
      String edifFile = StaticUtil.getPath(getOutputDirectory(), libEDFFile);
      String coreFile = StaticUtil.getPath(getOutputDirectory(), new StringBuffer().append(libName).append(".ngo").toString());

      try {
         List createArgs = coreModel.getCoregenParams();
         debugPrintCoregenArgs(createArgs);
         // toArray into a String[] needs every parameter to be a String; any failure in this
         // block, including from edif2ngo, is logged and rethrown as an IOException naming the
         // .ngo file.
         String[] args = (String[])(createArgs.toArray(new String[0]));
         ATC2CoreGenerator fncCreate = new ATC2CoreGenerator(args);
         fncCreate.generate();

         edif2ngo(edifFile, coreFile);

      } catch (Exception e) {
         String message = new StringBuffer().append("Error while creating ").append(edifFile).toString();
         MessageManager.out.println(1, message);
         MessageManager.out.println(1, e.toString());
         throw new IOException(new StringBuffer().append(e.getMessage()).append(" - could not generate ATC2 core ").append(coreFile).toString());
      }

   }

   /**
    * Same flow as generateATC2Core, using the ILA generator and the ILA model's coregen
    * parameters.
    */
   private void generateILACore(ILAModelBase coreModel)
      throws AbortException, IOException, FileNotFoundException, InterruptedException
   {
      if (abortFlag) {
         throw new AbortException("ILA Core Generation Aborted");
      }

      InserterProjectModel project = InserterProjectModel.getInstance();
      project.getUnit(coreModel);

      String libName = coreModel.getCoregenCompName();
      String libEDFFile = new StringBuffer().append(libName).append(".edn").toString();
      String edifFile = StaticUtil.getPath(getOutputDirectory(), libEDFFile);
      String coreFile = StaticUtil.getPath(getOutputDirectory(), new StringBuffer().append(libName).append(".ngo").toString());

      try {
         List createArgs = coreModel.getCoregenParams();
         debugPrintCoregenArgs(createArgs);
         String[] args = (String[])(createArgs.toArray(new String[0]));
         ILAProCoreGenerator fncCreate = new ILAProCoreGenerator(args);
         fncCreate.generate();

         edif2ngo(edifFile, coreFile);

      } catch (Exception e) {
         String message = new StringBuffer().append("Error while creating ").append(edifFile).toString();
         MessageManager.out.println(1, message);
         MessageManager.out.println(1, e.toString());
         throw new IOException(new StringBuffer().append(e.getMessage()).append(" - could not generate ILA core ").append(coreFile).toString());
      }

   }

   /**
    * Generates cores in unit-list order. Each instanceof test is made separately; units that are
    * neither an ILAModelBase nor an ATC2Model are skipped without a message. The first exception
    * stops the loop, so later units get no core.
    */
   private void generateUnitCores()
         throws AbortException, FileNotFoundException, IOException, InterruptedException
   {
     InserterProjectModel projectModel = InserterProjectModel.getInstance();
      List units = projectModel.getUnitModelList();

      // Iterate through the Units and generate the cores
      Iterator iter = units.iterator();
      while (iter.hasNext()) {
         UnitModelBase unit = (UnitModelBase)iter.next();
         if ( unit instanceof ILAModelBase ) {
            generateILACore((ILAModelBase)unit);
         }
         if ( unit instanceof ATC2Model ) {
            generateATC2Core((ATC2Model)unit);
         }
      }
      MessageManager.out.println(0,"Unit Core Generation Step Complete.");

   }

   private void generateICONCore()
         throws AbortException, IOException, FileNotFoundException, InterruptedException
   {
      if (abortFlag) {
         throw new AbortException("ICON Core Generation aborted");
      }

      InserterProjectModel project = InserterProjectModel.getInstance();
      project.getDeviceModel();
      ICONModel iconModel = project.getICONModel();
      // With no units the ICON core is not generated; hookupCores later aborts on the same zero
      // count.
      int unitCount = project.getUnitCount();

      if ( unitCount < 1 ) {
         // No units in the project, nothing to generate
         return;
      }

      String libName = iconModel.getCoregenCompName();
      String libEDFFile = new StringBuffer().append(libName).append(".edn").toString();
      String edifFile = StaticUtil.getPath(getOutputDirectory(), libEDFFile);
      String coreFile = StaticUtil.getPath(getOutputDirectory(), new StringBuffer().append(libName).append(".ngo").toString());

      try {
         List createArgs = iconModel.getCoregenParams();
         debugPrintCoregenArgs(createArgs);
         String[] args = (String[])(createArgs.toArray(new String[0]));
         ICONProCoreGenerator fncCreate = new ICONProCoreGenerator(args);
         fncCreate.generate();

         edif2ngo(edifFile, coreFile);
      } catch (Exception e) {
         String message = new StringBuffer().append("Error while creating ").append(edifFile).toString();
         MessageManager.out.println(1, message);
         MessageManager.out.println(1, e.toString());
         // Unlike the unit cores, this message does not include the original exception text; that
         // text is only printed on the line above.
         throw new IOException(new StringBuffer().append("Could not generate ICON core ").append(coreFile).toString());
      }

      MessageManager.out.println(0,"ICON Core Generation Step Complete.");
   }

   //******************************************************************************************************
   // Signal Hookup
   //******************************************************************************************************

   private void hookupSignal(String core_signal, String net_signal) {
      // Logs the readable pin and net names at level 2, then makes the connection through the
      // native call.
      int code=2;
      MessageManager.out.println(code,
                                 new StringBuffer().
                                 append("    Connecting ").
                                 append(InserterUtil.getSignalNameForPath(core_signal)).
                                 append(" => ").
                                 append(InserterUtil.getSignalNameForPath(net_signal)).
                                 toString());
      InserterNative.hookup_ila_signal(core_signal, net_signal);

   }

   /**
    * Core pin names are built from the unit number. For unit 0, the clock is "ila0_clk" and
    * trigger port 1 bit 3 is "ila0_trig1<3>". Data pins, such as "ila0_data0<5>", are connected
    * only when trigger signals are not also used as data.
    */
   private void hookupILACore(ILAModelBase unit)
   {
       InserterProjectModel project = InserterProjectModel.getInstance();
       int unitNum = project.getUnit(unit);

       boolean bUseTrigData = unit.getTriggerEqualsData();
       String clockNet = unit.getClockSignal();
       String coreClock=new StringBuffer().append("ila").append(unitNum).append("_clk").toString();
       hookupSignal(coreClock,clockNet);

       int numTrigPorts = unit.getTriggerPortCount();
       for ( int i=0;i<numTrigPorts;i++) {
          int trigWidth = unit.getTriggerPortWidth(i);

          for ( int j=0;j<trigWidth;j++ )  {

             String netSignal = unit.getTriggerSignal(i, j);
             String coreSignal=new StringBuffer().append("ila").append(unitNum).append("_trig").append(i).append("<").append(j).append(">").toString();

             hookupSignal(coreSignal,netSignal);
          }
       }

        // Remaining data signals
       if ( !bUseTrigData ) {

          int dataWidth = unit.getDataPortWidth();
          for ( int i=0;i<dataWidth;i++ )  {
             String netSignal = unit.getDataSignal(i);
             String coreSignal = new StringBuffer().append("ila").append(unitNum).append("_data0<").append(i).append(">").toString();
             hookupSignal(coreSignal,netSignal);
          }
       }

    }

   /**
    * The clock pin is connected only in state mode. Data pins are named per port and bit: unit 2,
    * port 1, bit 0 is "ila2_data1<0>".
    */
   private void hookupATC2Core(ATC2Model unit)
   {
       InserterProjectModel project = InserterProjectModel.getInstance();
       int unitNum = project.getUnit(unit);

       if ( unit.isStateMode()) {
          String clockNet = unit.getClockSignal();
          String coreClock=new StringBuffer().append("ila").append(unitNum).append("_clk").toString();
          hookupSignal(coreClock,clockNet);
       }
       int numDataPorts = unit.getDataPortCount();
       for ( int i=0;i<numDataPorts;i++) {
          int dataWidth = unit.getDataPortWidth(i);
          for ( int j=0;j<dataWidth;j++ )  {
             String netSignal = unit.getDataSignal(i, j);
             String coreSignal=new StringBuffer().append("ila").append(unitNum).append("_data").append(i).append("<").append(j).append(">").toString();

             hookupSignal(coreSignal,netSignal);
          }
       }
    }


   /**
    * Checks everything before touching the netlist: a valid netlist, at least one unit, the ICON
    * and every unit .ngo file on disk, and all signals valid. Each failure is logged at level 1
    * and thrown. Only then does it open the database, instantiate the ICON core and then each unit
    * core by index, and connect the signals.
    */
   private void hookupCores()
         throws AbortException, FileNotFoundException, IOException, InterruptedException
   {
       List unitModels;
       UnitModelBase unitModel;

       InserterProjectModel project = InserterProjectModel.getInstance();
       DeviceModel device = project.getDeviceModel();
       String inputNetlist = device.getDesignInputFile();         // Input NGD
       String outputNetlist = device.getDesignOutputFile();       // Output NGD with inserted cores
       String signalBrowser = DesignManager.getInstance().getNGOFile();   // SignalBrowser NGO

       MessageManager.out.println(102,"CoreGenerator::hookupCores()");
       MessageManager.out.println(102,
                                    new StringBuffer().
                                    append("inputNetlist=").
                                    append(inputNetlist).
                                    append("  outputNetlist=").
                                    append(outputNetlist).
                                    append("  signalbrowser=").
                                    append(signalBrowser).toString());
       if ( !DesignManager.getInstance().isValidNetlist()) {
          String msg = "Invalid Netlist - aborting signal connect";
          MessageManager.out.println(1,msg);
          throw new AbortException(msg);
       }

       int unitCount = project.getUnitCount();
       if (unitCount < 1) {
          String msg = "Project contains no ILA units. Set up ICON and ILA units before proceeding.";
          MessageManager.out.println(1,msg);
          throw new AbortException(msg);
       }

     // Construct list of components in order, + ICON
       ICONModel iconModel = project.getICONModel();

       String iconProgPath = StaticUtil.getPath(getOutputDirectory(), new StringBuffer().append(iconModel.getCoregenCompName()).append(".ngo").toString());
       if (!new File(iconProgPath).exists()) {
          String message = new StringBuffer().append("File ").append(iconProgPath).append(" does not exist!").toString();
          MessageManager.out.println(1,message);
          throw new IOException(message);
       }

       // Each path goes into the slot given by project.getUnit, so the set_ngd_ila loop below
       // instantiates cores in unit-number order, not list order. This needs getUnit to return 0
       // to unitCount-1 for the listed units.
       String[] unitProgPaths = new String[unitCount];
       unitModels = project.getUnitModelList();
       Iterator iter = unitModels.iterator();

       int unit = 0;

       while(iter.hasNext()) {     // Get the unitProgPaths
          unitModel = (UnitModelBase)iter.next();
          unit = project.getUnit(unitModel);
          String progFile = StaticUtil.getPath(getOutputDirectory(),new StringBuffer().append(unitModel.getCoregenCompName()).append(".ngo").toString());

          if (!new File(progFile).exists()) {
             String message = new StringBuffer().append("File ").append(progFile).append(" does not exist!").toString();
             MessageManager.out.println(1,message);
             throw new IOException(message);
          }
          unitProgPaths[unit++]=progFile;

       }

       // Final check to ensure all signals are valid
       boolean b = InserterUtil.assertAllSignalsValid();
       if ( !b ) {
          String msg = "One or more invalid signal connections detected.";
          MessageManager.out.println(1,msg);
          throw new AbortException(msg);
       }

       // BEGIN NGD DIRECT ACCESS
       MessageManager.out.println("Connecting core signals to user design");
       // Any session still open is closed first; openXdm then opens the signal browser file and
       // the output netlist together, and returns 0 on failure.
       InserterNative.closeXdm();

       int retCode = InserterNative.openXdm(signalBrowser,outputNetlist);

       if ( retCode== 0 ) {
          String msg = new StringBuffer().append("Could not open XDM (").append(signalBrowser).append(",").append(outputNetlist).append(")").toString();
          MessageManager.out.println(1,msg);
          throw new IOException(msg);
       }

       // The ICON core is placed before any unit core. After openXdm succeeds, every failure
       // closes XDM before throwing, so the native session is not left open.
       retCode = InserterNative.set_ngd_icon(iconProgPath);
       if (retCode == 0 ) {
          String msg = "Could not instantiate ICON core in design - A duplicate ICON core may already exist in the design";
          MessageManager.out.println(1,msg);
          InserterNative.closeXdm();
          throw new IOException(msg);
       }
       for ( int i=0;i<unitCount;i++) {
          retCode = InserterNative.set_ngd_ila(unitProgPaths[i],i);
          if ( retCode == 0 ) {
             String msg = "Could not instantiate core in design - A duplicate core may already exist in the design";
             MessageManager.out.println(1,msg);
             InserterNative.closeXdm();
             throw new IOException(msg);
          }
       }

       // Process the models to hookup the signals
       iter = unitModels.iterator();
       while (iter.hasNext()) {
          unitModel = (UnitModelBase)iter.next();
          if ( unitModel instanceof ILAModelBase ) {
             hookupILACore((ILAModelBase)unitModel);
          }
          if ( unitModel instanceof ATC2Model ) {
             hookupATC2Core((ATC2Model)unitModel);
          }
       }

       // Done making connections - Save the file
       MessageManager.out.println(102,
                                  new StringBuffer().
                                  append("Writing NGO File").
                                  append(outputNetlist).toString());
       // Closing ends the direct-access session; it is logged as the write of the output netlist.
       InserterNative.closeXdm();

          // END NGD DIRECT ACCESS

       MessageManager.out.println(0,"Signal Connection Step Complete");

       // Re-open signalBrowser project for normal access
       MessageManager.out.println(102,
                                   new StringBuffer().
                                  append("Resetting design database to file ").
                                  append(signalBrowser).toString());

       // Reopens the signal browser file so later browsing works on it again, not on the closed
       // session.
       InserterNative.readXdm(signalBrowser);

       // Set the timestamps of the output and signal browser netlists to the current time
       MessageManager.out.println(new StringBuffer().append("Making timestamp on file ").append(outputNetlist).append(" current.").toString());
       // Both files are touched so their timestamps are current once insertion has finished.
       StaticUtil.touch(outputNetlist);

       MessageManager.out.println(new StringBuffer().append("Making timestamp on file ").append(signalBrowser).append(" current.").toString());
       StaticUtil.touch(signalBrowser);

    }


   /**
    * Move an old ISE NGD file of the project to a backup file
    */
   private void removeOldNGD()
   {
      // Acts only when the parent of the output directory is an ISE project. The backup name is
      // the old NGD file's base, from StaticUtil.getFileBase, plus "_bkp.ngd".
      DeviceModel   deviceModel = InserterProjectModel.getInstance().getDeviceModel();
      String        deviceOutputFile = deviceModel.getDesignOutputFile();
      String        projOutputDirectory = deviceModel.getOutputDirectory();
      new File(deviceOutputFile);
      File          f_NGDDir = new File(projOutputDirectory);
      String        projectDir = f_NGDDir.getParent();

      // Only touch files when inside an ISE-style project directory
      if (!InserterUtil.isISEProject(projectDir))
         return;

      try {
         // Save old NGD if it exists
         String        oldNGDFilename = InserterUtil.getNGDFilename(deviceOutputFile, projectDir);
         File          f_OldNGD = null;

         f_OldNGD = new File(oldNGDFilename);
         oldNGDFilename = new StringBuffer().append(StaticUtil.getFileBase(oldNGDFilename)).append("_bkp.ngd").toString();
         File f_NGDbkp = new File(oldNGDFilename);

         boolean dispMsg = true;

         try {
            // If the preference can't be read, dispMsg stays true and the user is still asked.
            dispMsg = PreferencesModel.getInstance().getPromptReplaceNGD();   // Whether or not to display ProjNav message
         } catch(Exception e) {}

         // The dialog appears only when the old file exists; answering anything but Yes returns
         // early and skips the completion message.
         if (dispMsg && f_OldNGD.exists()) {
            // Warn about deleting old NGD
            final int status = JOptionPane.showConfirmDialog(
                 InserterFrame.getInstance(),
                 new StringBuffer().append("Detected a Foundation ISE NGD file.\n").
                 append("You must remove this file to proceed\n").
                 append("with the Project Navigator flow.\n").
                 append("Would you like to remove it now?").toString(),
                 "Remove Old NGD File",
                 JOptionPane.YES_NO_OPTION
            );

            if (status != JOptionPane.YES_OPTION) {
               // Don't remove NGD file.
               return;
            }
         }

         // Remove the old NGD

         if (f_OldNGD != null && f_OldNGD.exists()) {
            // Make sure stale "_bkp" file is removed.
            if (f_NGDbkp.exists()) {
               // Deleting the stale backup first leaves the rename a free target.
               f_NGDbkp.delete();
            }
            f_OldNGD.renameTo(f_NGDbkp);
            MessageManager.out.println(new StringBuffer().append("Moving ").append(f_OldNGD).append(" => ").append(f_NGDbkp).toString());
         }
      } // end try
      catch (Exception e) {
         // Errors are not reported
      }
      // Printed after the try even when an exception was swallowed inside it, but not when the
      // method returned early.
      MessageManager.out.println(0,"ProjNav Notification Step Complete");
   }


   /**
    * The order matters: hookupCores needs the .ngo files made by the first two steps. Any
    * exception stops the sequence and goes to the caller.
    */
   public void generateCoresWithException()
         throws Exception
   {
         generateICONCore();
         generateUnitCores();
         hookupCores();
         removeOldNGD();
   }

   public void generateCores()
   {


      try {
         // Cleared so an abort requested during an earlier run does not cancel this one.
         abortFlag = false;       // Reset the abort flag
         // The DesignManager stays disabled for the whole run; the finally block re-enables it on
         // success, abort and error alike.
         DesignManager.getInstance().enableDesignManager(false);
         generateCoresWithException();

         MessageManager.out.println(0,"Core Insertion Complete.");
         // The hint to re-run the design from NGDBUILD is printed only when CmdLineArgs reports
         // mode 0.
         if ( CmdLineArgs.getMode() == 0 ) {
            MessageManager.out.println(0,"You must now re-implement the design from the Translate (NGDBUILD) step.");
         }
      } catch (AbortException e) {
         // An abort prints only a short notice; other exceptions are printed with their own text.
         abortCore();
         MessageManager.out.println(1,"Core Generation Aborted.");
      } catch (Exception e) {
         MessageManager.out.println(1,new StringBuffer().append("Error Generating Core: ").append(e).toString());
      } finally {
         DesignManager.getInstance().enableDesignManager(true);
      }
   }
}
