/*
 * Runs a core command file. From the GUI it opens a dialog; from a command it reads the named file
 * into a zero-terminated byte buffer and hands itself to the unit's cable command queue. The cable
 * thread later calls runCableThread, which sends the buffer with a command line made of the
 * command name, file name and user register, and reports any readback text. coreCmd, filename and
 * userReg are shared between execute and that later call, so they hold whatever the most recent
 * execute stored.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.gui.RunCoreCommandFileDialog;
import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

//***************************************************************************
/**
 * RunCoreCommandFileAction implements an action which allows the user to
 * run a core command file.
 */
public class RunCoreCommandFileAction extends CSAction implements CableRunnable {

    //---------------------------------------------------------------------------
    /**
     * Constant for command name.
     */
    public static final String CMD_NAME = "run_core_command_file";

    //---------------------------------------------------------------------------
    /**
     * RunCoreCommandFileAction constructor.
     */
    public RunCoreCommandFileAction() {
        super(CMD_NAME, 2);
        setEnabler(0, true);
    }

    //---------------------------------------------------------------------------
    /**
     * actionPerformed2.
     */
    public void actionPerformed2(ActionEvent e) {
        // The GUI path leaves gathering the arguments to RunCoreCommandFileDialog.
        new RunCoreCommandFileDialog(CSGui.getCSGuiInstance()).sendCommand();
    }

    //---------------------------------------------------------------------------
    public void execute(String[] args) {
        // args must hold at least three entries: index 1 is the file to send and index 2 the user
        // register text.
        filename = args[1];
        userReg = args[2];

        // Read Core Command File here, so that it is ready for the cable thread
        int index = 0;
        FileInputStream fis = null;
        try {
            File file = new File(filename);
            fis = new FileInputStream(file);
            // The file size is taken as an int, and the loop repeats read until all l bytes are
            // in, since one read may return fewer.
            int l = (int) file.length();
            coreCmd = new byte[l + 1]; // one more for terminating 0
            while (index < l) {
                index += fis.read(coreCmd, index, l - index);
            }
            // E.g. a 10-byte file yields an 11-byte buffer with a zero at index 10.
            coreCmd[l] = 0;

            // Execute command by sending it over to the cable
            unit.cableCmd.invoke(this);
        } catch (IOException ioe) {
            // Clearing the buffer makes a later runCableThread send nothing for this failed read.
            coreCmd = null;
            Msg.report(1, "Failed reading file: "+filename);
        } finally {
            // Closing in finally covers both a completed read and an IOException part way through.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    //---------------------------------------------------------------------------
    public void runCableThread() {
        // Runs on the cable thread; nothing is sent when the file could not be read.
        ReturnString readback = new ReturnString();
        if (coreCmd != null && CS.cableCmd.runNow("Core Command",
                CMD_NAME+" "+filename+"\t"+userReg, coreCmd,
                readback, true) == 0) {
            // Only a zero return from runNow counts as success, and the readback text is reported
            // only then and only when present.
            if (readback.s != null) {
                Msg.report(0, readback.s);
            }
        }            
    }

    //---------------------------------------------------------------------------
    /**
     * dumpInfo reports the status information for all of the loaded Units.
     */
    public void dumpInfo() {
        // Each loaded unit's name and core status go out as one report at level 4.
        Vector units = CS.getUnits();
        if (units.size() == 0) {
            Msg.report(4, "No Unit information loaded currently");
        } else {
            for (int i=0; i<units.size(); i++) {
                Unit unit = (Unit) units.get(i);
                Msg.report(4, unit.getName()+":\n"+unit.getCoreStatus().toString());
            }
        }
    }
    
    //---------------------------------------------------------------------------
    ////////////////////////////////////////////////////////////////////////////
    // Instance Data
    ////////////////////////////////////////////////////////////////////////////

    // Private -------------------------------------------------------------------

    private byte[] coreCmd = null;
    /**
     * Kept from execute for the command line that runCableThread builds, where filename and
     * userReg are separated by a tab.
     */
    private String filename = null;
    private String userReg = null;
}

//***************************************************************************
