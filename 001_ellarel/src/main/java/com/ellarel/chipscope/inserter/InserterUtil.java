/*
 * Holds static helpers for the inserter: the debug level, launching external commands, detecting
 * ISE project directories, checking every unit's signal connections against the design, and
 * deriving file and signal names. assertAllSignalsValid visits each unit model and, through the
 * per-type checks, calls assertValidSignal for each connected signal, logging every failure
 * instead of stopping at the first. getNGDFilename calls isISEProject to decide whether to read
 * the design name from a .jhd file.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

public class InserterUtil {
    
    /**
     * Static class.  Constructor is private for that reason.
     */
    private InserterUtil() {
    }

    /**
     * Application-wide debug level. Setting it also forwards the level
     * to the native layer through InserterNative.set_debug_level.
     */
    private static int debugLevel = 0;

    /**
     * Returns the application debug level
     * @return debug level
     */
    public static int getDebugLevel() {
        return InserterUtil.debugLevel;
    }

    /**
     * Sets the debug level for the application.
     *
     * @param debugLevel The new debug level for the application
     */
    public static void setDebugLevel(int debugLevel) {
        InserterUtil.debugLevel = debugLevel;
        InserterNative.set_debug_level(debugLevel);
    }

    /**
     * Runtime.exec(String) splits the command on whitespace, so arguments must not depend on
     * embedded spaces; on Windows the wrapper's path is put in front and the command follows as
     * its arguments.
     */
    public static Process exec(String cmdLine) 
        throws IOException {
        Process p = null;
        if(StaticUtil.runningWindows()) {
            // on Windows, launch the command through the cmd_hide.exe wrapper
            String run = StaticUtil.getPath(InserterGlobals.BASEDIRECTORY, "cmd_hide.exe");
            run = run + " " + cmdLine;
            p = Runtime.getRuntime().exec(run);
        } else {
            p = Runtime.getRuntime().exec(cmdLine);
        }
        return p;
    }

    public static boolean isISE_E_Project(String directory) {
        // ISE integration counts as enabled when the preferences cannot be read, so then only the
        // _ngo check decides.
        boolean result = true;
        try {
            PreferencesModel model = PreferencesModel.getInstance();
            result = model.getEnableISEIntegration();
        } catch (Exception e) {
        }
        File f = new File(directory, "_ngo");
        // To become a valid ISE_E project directory, we must have a "_ngo"
        // directory
        return (result && f.isDirectory());
    }

    public static boolean isISEProject(String directory) {
        return InserterUtil.isISE_E_Project(directory);
    }
    
    /**
     * Checks that the last token of the signal is among the signals
     * reported for the preceding path tokens.
     */
    public static boolean isValidSignal(String sig) {
        String signame = "";
        java.util.ArrayList signals = null;
        boolean rc = true;
        // For "top u1 clk" the first two tokens are joined into the path "top u1", and "clk" must
        // be among the signals returned for it; a single token uses an empty path, and a blank
        // string is accepted without a lookup.
        StringTokenizer st = new StringTokenizer(sig);
        int num_toks = st.countTokens();
        if (num_toks > 0) {
            for (int idx = 0; idx < num_toks - 1; idx++) {
                signame = signame + " " + st.nextToken();
            }
            signame = signame.trim();
            String finalToken = st.nextToken();
            signals = InserterNative.getSignals(signame);
            if (!signals.contains(finalToken)) rc = false;
        }
        return rc;
    }
    
    public static boolean assertValidSignal(String unitName, String signalType, String signalName) {
        // Validity comes from the design manager; this method adds the message, logged at level 0,
        // showing UNCONNECTED for a null or empty name.
        boolean rc = DesignManager.getInstance().isValidSignal(signalName);
        
        if (!rc) {
            if ((signalName == null) || signalName.equals("")) signalName = "UNCONNECTED";
            MessageManager.out.println(0, unitName + ": Invalid Signal Detected: " + signalType + "=" + signalName);
        }
        
        return rc;
    }
    
    private static boolean assertILASignalsValid(ILAModelBase ila) {
        int unit = InserterProjectModel.getInstance().getUnit(ila);
        boolean rc = true;

        // Units are named by their index in the project, e.g. UNIT0.
        String unitName = "UNIT" + unit;
        
        // rc is cleared but checking goes on, so every invalid clock, trigger and data signal is
        // reported in one pass.
        if (!assertValidSignal(unitName, "CLOCK", ila.getClockSignal())) rc = false;
        
        for (int i = 0; i < ila.getTriggerPortCount(); i++) {
            for (int j = 0; j < ila.getTriggerPortWidth(i);j++) {
                if(!assertValidSignal(unitName, "TRIG (port " + i + " channel " + j + ")", ila.getTriggerSignal(i, j))) rc = false;
        
            }
        }
        
        // Data channels are checked only when they are separate from the trigger signals.
        if (!ila.getTriggerEqualsData()) {
            for (int j = 0; j < ila.getDataPortWidth();j++) {
                if(!assertValidSignal(unitName, "DATA (channel " + j + ")", ila.getDataSignal(j))) rc = false;
            }
        }
    
        return rc;
    }
    
    private static boolean assertATC2SignalsValid(ATC2Model atc2) {
        int unit = InserterProjectModel.getInstance().getUnit(atc2);
        boolean rc = true;

        String unitName = "UNIT" + unit;
        
        // The clock is checked only in state mode.
        if (atc2.isStateMode()) {
            if (!assertValidSignal(unitName, "CLOCK", atc2.getClockSignal())) rc = false;
        }
        
        for (int i = 0; i < atc2.getDataPortCount(); i++) {
            for (int j = 0; j < atc2.getDataPortWidth(i);j++) {
                if(!assertValidSignal(unitName, "DATA (port " + i + " channel " + j + ")", atc2.getDataSignal(i, j))) rc = false;
            }
        }
            
        return rc;
    }
    
    public static boolean assertAllSignalsValid() {
        boolean rc = true;
        InserterProjectModel project = InserterProjectModel.getInstance();
        
        for(Iterator j = project.getUnitModelList().iterator(); j.hasNext();) {
            UnitModelBase model = (UnitModelBase) j.next();
            if (model instanceof ILAModelBase) {
                if (!assertILASignalsValid((ILAModelBase)model)) rc = false;
            }
            if (model instanceof ATC2Model) {
                if (!assertATC2SignalsValid((ATC2Model)model)) rc = false;
            }
        }
        return rc;
    }
    
    /**
     * The default is the NLF base name plus .ngd in outDir, so design.nlf gives outDir/design.ngd.
     * For an ISE project, the first line of base.jhd whose first token is MODULE supplies the name
     * instead: "MODULE top" gives outDir/top.ngd.
     */
    public static String getNGDFilename(String nlfName, String outDir) {
        File file = new File(nlfName);
        String base = StaticUtil.getFileBase(file.getName());
        File ngdFile = new File(outDir, base + ".ngd");
    
        if (isISEProject(outDir)) {
            File jhdFile = new File(outDir, base + ".jhd");
            try {
                FileReader fr = new FileReader(jhdFile);
                BufferedReader br = new BufferedReader(fr);
                String line;
                String designName = null;
                     
                while((line = br.readLine()) != null) {
                    StringTokenizer st = new StringTokenizer(line);
                    // A blank line makes nextToken throw; like a missing .jhd file, that is caught
                    // below and the default name is kept.
                    String token = st.nextToken();
                    if (token.equals("MODULE")) {
                        designName = st.nextToken();
                        break;
                    }
                }
                if (designName != null) {
                    ngdFile = new File(outDir, designName + ".ngd");
                }
            } catch (Exception ex) {
            }
        }
        return ngdFile.getPath();
    }

    /**
     * Turns a space-separated path into a slash-separated name: "top u1 clk" becomes
     * "/top/u1/clk", and null or empty gives "/".
     */
    public static String getSignalNameForPath(String path) {
        String pathName = "/";
        
        if ((path != null) && ! path.equals("")) {
            pathName = "/" + path.replace(' ', '/');
        } 
        
        return pathName;
    }
}
