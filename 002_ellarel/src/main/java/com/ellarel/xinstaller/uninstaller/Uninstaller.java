/*
 * Keeps an ordered list of undo instructions for an install, and either records them or plays them
 * back. In record mode, saveInstruction collects instructions and writeInstructions appends them
 * to the .uni file. A later run in playback mode loads that file with readInstructions and calls
 * uninstall, which runs the list from last to first. If an install stops partway,
 * switchToEmergencyPlayback lets the same object undo what it has recorded in memory. The file
 * path is worked out once and stored in Globals under "uninstlocation".
 */
package com.ellarel.xinstaller.uninstaller;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

public class Uninstaller {

  private String mode;
  /**
   * Holds instructions in the order they were recorded or read; playback walks it backwards, and
   * both uninstall and writeInstructions empty it when they finish.
   */
  private Vector instructions = new Vector();

  public static final String SAVE_UNINST_INSTRS = "save uninst instrs";
  public static final String NO_UNINST_INSTRS   = "no uninst instrs";
  public static final String RECORD             = "record";
  public static final String PLAYBACK           = "playback";
  public static final String EMERGENCY_PLAYBACK = "emergency playback";

  public Uninstaller(String mode) { 
    // Emergency playback cannot be chosen here; it is reached only from record mode, through
    // switchToEmergencyPlayback.
    Log.verify(mode.equals(RECORD) || mode.equals(PLAYBACK),
	       "expected mode to be record or playback");
    this.mode = mode; 
  }

  public String getMode() {
    return this.mode;
  }

  public String getUninstFileName() {

    /* If this was specified.. */
    if(Globals.contains("uninstlocation"))
      return Globals.get("uninstlocation");

    String base = Globals.get("product") + ".uni";
    String location = null;

    // Record and emergency playback place the file in the target directory, while playback reads
    // it from the source directory; e.g. product "App" with targetdir "/opt/app" gives
    // "/opt/app/App.uni" with a Unix separator.
    if(mode.equals("record") || mode.equals("emergency playback"))
      location = Globals.get("targetdir");
    else if (mode.equals("playback"))
      location = Globals.get("sourcedir");
    else
      Log.verify(false,
		 "expected uninstaller mode to be record, playback, or emergency playback");

    // Once this is stored, the early return above serves every later call, so the directory is
    // chosen only on the first call, whatever the mode is later.
    Globals.put("uninstlocation", location + File.separator + base);
    return Globals.get("uninstlocation");
  }

  public boolean isEmpty() { 
    return instructions.size() == 0;
  }

  public int numberOfInstructions() {
    return instructions.size();
  }

  public void readInstructions() throws IOException {
    readInstructions(getUninstFileName());
  }

  public void  readInstructions(String filename) throws IOException {

    Log.verify(mode.equals(PLAYBACK),
	       "cannot read instructions from a file unless uninstalling mode is \"playback\"");

    Vector fileVector = FileTools.readFile(filename);
    String lineVal, trimLineVal;
    int commentLoc;
     
    for(Enumeration e = fileVector.elements(); e.hasMoreElements(); ) {
      lineVal = (String)e.nextElement();
      // Everything from the first "//" on a line is dropped and blank lines are skipped, so a line
      // holding only a comment adds no instruction.
      commentLoc = lineVal.indexOf("//");
      if (commentLoc != -1)
	lineVal = lineVal.substring(0, commentLoc);
      trimLineVal = lineVal.trim();
      if(trimLineVal.length() != 0)
	instructions.add(UninstInstruction.parseInstruction(trimLineVal));
    }
  }

  public void saveInstruction(UninstInstruction instr) {
    Log.verify(mode.equals(RECORD),
	       "cannot save an instruction unless uninstalling mode is \"record\"");    
    instructions.addElement(instr);
  }

  /**
     Switches from recording to emergency playback, so that the instructions recorded so far
     can be played back.
  */

  public void switchToEmergencyPlayback() {
    Log.verify(mode.equals(RECORD),
	       "cannot switch modes unless current mode is \"record\"");
    mode = EMERGENCY_PLAYBACK;
  }

  public String toString() {

    Vector strings = new Vector();
    UninstInstruction uninstInstr;

    for(Enumeration e = instructions.elements(); e.hasMoreElements(); ) {
      uninstInstr = (UninstInstruction)e.nextElement();
      strings.add(uninstInstr.toString());
    }

    // Puts one instruction per line, joined with the platform line separator, which is the same
    // layout writeInstructions writes with println.
    return Utility.join(System.getProperty("line.separator"), strings);
  }

  /**
     Replays the uninstalling list in reverse order, ignoring errors and attempting to complete
     as many instructions as possible.
     If the current mode is "playback", the XITaskMaster current task work completed will be
     incremented for each instruction executed.
     @return true if all uninstalling instructions executed correctly 
  */

  public boolean uninstall() {
    // Emergency playback passes false here, so by default it leaves the task master's work count
    // alone.
    boolean incrementTaskMaster = mode.equals("playback");
    return uninstall(incrementTaskMaster);
  }

  public boolean uninstall(boolean incrementTaskMaster) {

    Log.verify(mode.equals(PLAYBACK) || mode.equals(EMERGENCY_PLAYBACK),
	       "cannot play back uninstalling instructions unless mode is \"playback\" or \"emergency playback\"");

    boolean noErrors = true;
    UninstInstruction uninstInstr;
    // Walking from the end undoes the most recently recorded step first.
    for(int i = instructions.size() - 1; i >= 0; i--) {
      uninstInstr = (UninstInstruction)instructions.get(i);
      try {
	uninstInstr.execute();
	// Progress is counted only in playback mode, even when a caller passes true during emergency
	// playback.
	if(mode.equals("playback") && incrementTaskMaster)
	  XITaskMaster.setWorkCompleted(1 + XITaskMaster.getWorkCompleted());
      }
      catch(UninstException uninstExcept) {
	// A failing instruction is reported and the loop goes on to the rest; the method then returns
	// false if any instruction failed.
	Log.setGuiErrorMsg("trouble_uninstalling");
	Log.reportError("problems uninstalling with (" + uninstInstr + "): " +
			uninstExcept);
	noErrors = false;
      }
    }

    /* Cleanup: */
    instructions.clear();
    // The list was cleared just above, so a second call finds nothing to run and returns true.
    return noErrors;
  }

  public void writeInstructions() throws IOException {
    writeInstructions(getUninstFileName());
  }

  public void writeInstructions(String uninstallFilename) throws IOException {

    Log.verify(mode.equals(RECORD),
	       "cannot write instructions to a file unless uninstalling mode is \"record\"");    
    // The FileWriter opens in append mode, so each call adds lines after any already in the file
    // instead of replacing them.
    PrintWriter uninstStream = new PrintWriter(new FileWriter(uninstallFilename, true));
    for(int i = 0; i < instructions.size(); i++)
      uninstStream.println(((UninstInstruction)instructions.elementAt(i)).toString());

    uninstStream.close();
    // PrintWriter methods do not throw IOException, so checkError is the only way to learn of a
    // failure while printing or closing.
    if(uninstStream.checkError())
      throw new IOException("error writing uninstall file " + uninstallFilename);
      
    // Clearing after a successful write keeps the next writeInstructions from appending the same
    // instructions again; when an error is thrown above, the list is kept.
    instructions.clear();
  }
} // Uninstaller
