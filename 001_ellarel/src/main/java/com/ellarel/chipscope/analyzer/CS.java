/*
 * Starts the analyzer and keeps its shared state in static fields: the command registry, the
 * global enable manager, the last scanned boundary chain and the list of open units. Other classes
 * reach this state through the static methods. main sets the look and feel, runs init, creates the
 * menu manager and window, checks registration, and then opens each project file named on the
 * command line through the open_project command. A chain scan ends in updateJtagChainInfo. That
 * method stores the chain, notifies chain observers on the Swing thread, and hands a snapshot of
 * the units to CoreUnitList. updateUnits then closes, replaces or creates units to match each core
 * the list reports.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.devcomm.AutoCoreStatusPollAction;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryScanAction;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.analyzer.devcomm.CableDispatch;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitList;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitListItem;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitListListener;
import com.ellarel.chipscope.analyzer.devcomm.DeviceID;
import com.ellarel.chipscope.analyzer.devcomm.OpenAztecCableAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenCableAction;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.MenuManager;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.util.Util;

import java.io.File;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The logic analyzer's start class and the static facade the other classes
 * reach the command registry, the cable, the chain and the units through.
 * <p>
 * The program path (where data/ is looked for) is the system property
 * cs.program.path, else the working directory; the cable library libLa is taken
 * from cs.lib.path, from java.library.path, or from the program path.
 */
public class CS {
    /**
     * Null until init sets it, which is how a second init call knows the work is done; used
     * directly as CS.cmd by actions such as DebugAction.
     */
    public static Cmd cmd;
    public static CableCmd cableCmd = new CableCmd(null);

    /**
     * Open units; updateUnits and closeUnits change it, it is sorted after each chain update, and
     * getUnit searches it linearly.
     */
    private static Vector units = new Vector();
    /**
     * Made on demand by getEnableManagerForUnit, first through init's call with the null unit.
     */
    private static EnableManager globalEnableManager;
    /**
     * The chain from the last scan; null before any scan and again after a null chain is reported.
     */
    private static BoundaryChain boundaryChain;
    private static CoreUnitList coreUnitList = new CoreUnitList();
    private static Registration registration;
    private static String defaultDirectory;
    private static CSGui gui;

    /**
     * Observable.notifyObservers does nothing unless setChanged was called first, so this override
     * marks a change on every call; without it no chain observer would ever be told.
     */
    private static Observable deviceChainObservable = new Observable() {
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    public static void main(String[] args) {
        try {
            // A missing look and feel only prints a note; the program goes on with the default
            // one.
            UIManager.setLookAndFeel(CSGlobal.lookAndFeel);
        } catch (Exception e) {
            System.out.println("Look and feel " + CSGlobal.lookAndFeel + " is not available");
        }
        init();
        new MenuManager();
        gui = new CSGui();
        gui.setVisible(true);
        // Called for its effect: the first call builds the Registration and runs its check.
        getRegistration();
        // Only arguments ending in the project extension, in either letter case, are opened. Each
        // name is wrapped in quotes so a path with blanks stays one token in Cmd.tokenize.
        for (int i = 0; i < args.length; i++) {
            if (args[i].endsWith(Project.FILE_EXTENSION) || args[i].endsWith(Project.FILE_EXTENSION_UC))
                cmd.execute("open_project \"" + args[i] + "\"");
        }
    }

    /**
     * Everything the program needs but its window: the ini file, the device list,
     * the cable library, the command registry and the cables open_cable tries.
     */
    public static synchronized void init() {
        // Synchronized and guarded by cmd, so the setup runs once even if init is called again or
        // from several threads.
        if (cmd != null)
            return;
        ProjectInit.readInitFile(Util.getIniDirectory() + File.separator + "cs_analyzer.ini");
        DeviceID.init(getProgramPath());
        CableDispatch.loadLibraries(getLibraryPath());
        // Makes the global enable manager before any unit exists; the returned manager is not kept
        // here.
        getEnableManagerForUnit(Unit.NULL_UNIT);
        cmd = new Cmd();
        // OpenCableAction is given the four specific cable actions it tries; all of them come from
        // the registry the Cmd constructor just filled.
        OpenCableAction openCable = (OpenCableAction) cmd.getAction(OpenCableAction.CMD_NAME);
        openCable.addCable((com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction) cmd.getAction(CmdName.OPEN_PARALLEL_CABLE));
        openCable.addCable((com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction) cmd.getAction(CmdName.OPEN_USB_MULTILINX_CABLE));
        openCable.addCable((com.ellarel.chipscope.analyzer.devcomm.AbstractCableAction) cmd.getAction(CmdName.OPEN_SERIAL_MULTILINX_CABLE));
        openCable.addCable((OpenAztecCableAction) cmd.getAction(CmdName.OPEN_AZTEC_CABLE));
    }

    public static Cmd getCmd() {
        return cmd;
    }

    /** The program directory, ending with a separator */
    public static String getProgramPath() {
        // Example: with cs.program.path unset and user.dir /opt/la, the result is /opt/la/ where
        // the separator is /.
        return withSeparator(System.getProperty("cs.program.path", System.getProperty("user.dir", ".")));
    }

    /**
     * The directory libLa is loaded from, ending with a separator: cs.lib.path, else
     * the first java.library.path directory that holds it, else the program path.
     */
    public static String getLibraryPath() {
        String dir = System.getProperty("cs.lib.path");
        if (dir == null) {
            // mapLibraryName gives the platform file name, such as libLa.so on Linux or La.dll on
            // Windows.
            String lib = System.mapLibraryName("La");
            java.util.StringTokenizer st = new java.util.StringTokenizer(System.getProperty("java.library.path", ""), File.pathSeparator);
            // Stops at the first listed directory that holds the library; an empty
            // java.library.path gives no tokens and leaves dir null.
            while (dir == null && st.hasMoreTokens()) {
                String d = st.nextToken();
                if (new File(d, lib).exists())
                    dir = d;
            }
        }
        // getAbsolutePath resolves a relative directory against the working directory before the
        // separator is appended.
        return withSeparator(new File(dir != null ? dir : getProgramPath()).getAbsolutePath());
    }

    private static String withSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }

    /**
     * The Registration is built and checked only on the first call; later calls return the same
     * object.
     */
    public static Registration getRegistration() {
        if (registration == null) {
            registration = new Registration();
            registration.check();
        }
        return registration;
    }

    public static String getDefaultDirectory() {
        // A directory set during this session wins over the last project directory that
        // ProjectInit remembers.
        return defaultDirectory != null ? defaultDirectory : ProjectInit.getLastProjectDirectory();
    }

    public static void setDefaultDirectory(String dir) {
        defaultDirectory = dir;
    }

    public static void setDefaultDirectoryIfNotSet(String dir) {
        if (defaultDirectory == null)
            defaultDirectory = dir;
    }

    public static boolean isAutoCoreStatusPollOn() {
        // Gives false when no poll action is registered or when polling is off; cmd must already
        // be set by init.
        AutoCoreStatusPollAction a = (AutoCoreStatusPollAction) cmd.getAction(AutoCoreStatusPollAction.CMD_NAME);
        return a != null && a.isPollOn();
    }

    public static void displayMemoryError() {
        Msg.report(1, "Out of memory. Close some windows or restart the program with a larger -Xmx.");
    }

    // ---------------------------------------------------------------- units

    public static Vector getUnits() {
        return units;
    }

    /**
     * Returns null when no open unit has both that device index and that unit index.
     */
    public static Unit getUnit(int deviceIndex, int unitIndex) {
        for (int i = 0; i < units.size(); i++) {
            Unit u = (Unit) units.get(i);
            if (u.getDeviceIndex() == deviceIndex && u.getUnitIndex() == unitIndex)
                return u;
        }
        return null;
    }

    /**
     * The unit's own manager, or the global one for the null unit. Unit.NULL_UNIT
     * asks for it while it is being built, so the global one is made here on demand.
     */
    public static synchronized EnableManager getEnableManagerForUnit(Unit unit) {
        // Both a null unit and a unit whose core status is null share the global manager.
        if (unit == null || unit.getCoreStatus() == null) {
            if (globalEnableManager == null)
                globalEnableManager = new EnableManager(null);
            return globalEnableManager;
        }
        return unit.getEnableManager();
    }

    /**
     * Applies to every unit on that device, whatever its unit index.
     */
    public static void setConfiguringOn(int deviceIndex, boolean on) {
        for (int i = 0; i < units.size(); i++) {
            Unit u = (Unit) units.get(i);
            if (u.getDeviceIndex() == deviceIndex)
                u.setConfiguringOn(on);
        }
    }

    public static void addUnitListListener(CoreUnitListListener l) {
        coreUnitList.addUnitListListener(l);
    }

    // ---------------------------------------------------------------- project

    /** Closes the units and starts a new, unnamed project */
    public static void resetProject() {
        // Units are closed before the project state is reset.
        closeUnits();
        Project.reset(true);
        ProjectInit.reset();
    }

    private static void closeUnits() {
        // Closes units from the last to the first, then empties the list and notifies unit-list
        // listeners once.
        for (int i = units.size() - 1; i >= 0; i--)
            ((Unit) units.get(i)).close();
        units.removeAllElements();
        coreUnitList.fireUnitsHaveChanged();
    }

    /** @return 0 when the project file was read */
    public static int openProject(String fileName) {
        File file = new File(fileName);
        // Only a result of 0 records the file as the most recent project and makes its folder the
        // default directory; on failure both stay as they were.
        int rc = Project.readFile(file);
        if (rc == 0) {
            // getAbsoluteFile comes first so that a bare file name still yields its folder,
            // because getParent of a bare relative name is null.
            String dir = file.getAbsoluteFile().getParent();
            ProjectInit.setMostRecentProjectFile(dir, file.getName());
            setDefaultDirectory(dir);
        }
        return rc;
    }

    // ---------------------------------------------------------------- chain

    public static BoundaryChain getBoundaryChain() {
        return boundaryChain;
    }

    public static void addDeviceChainObserver(Observer o) {
        deviceChainObservable.addObserver(o);
    }

    /** Scans the chain; on the cable thread it runs at once, else it is queued (0) */
    public static int setupJtagChain() {
        // Both flags are passed as false; the result is whatever BoundaryScanAction.setupJtagChain
        // returns.
        BoundaryScanAction action = (BoundaryScanAction) cmd.getAction(CmdName.JTAG_CHAIN_SETUP);
        return action.setupJtagChain(false, false);
    }

    /**
     * Takes the chain that was scanned (null once the cable is closed), reads the
     * cores on it and creates, replaces or closes the units to match.
     */
    public static void updateJtagChainInfo(BoundaryChain chain) {
        // The chain is stored at once on the calling thread, so getBoundaryChain sees it before
        // the queued observers run.
        boundaryChain = chain;
        final BoundaryChain theChain = chain;
        // Observers run later, on the Swing event thread, after this method has returned.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                deviceChainObservable.notifyObservers(theChain);
            }
        });
        // A null chain means the cable is closed. Units are closed on the Swing thread after the
        // observer notice queued above, and no core scan follows.
        if (chain == null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    closeUnits();
                }
            });
            return;
        }
        // CoreUnitList compares the chain against a copy of the current units; updateUnits is
        // passed as the callback that applies the result.
        coreUnitList.update(chain, (Vector) units.clone(), new Runnable() {
            public void run() {
                updateUnits();
            }
        });
    }

    private static void updateUnits() {
        // Each item's changeFlags drive the update. CLOSED and CHANGED drop the old unit, and NEW
        // and CHANGED create one, so a changed core ends up with a fresh unit.
        for (Iterator it = coreUnitList.iterator(); it.hasNext(); ) {
            CoreUnitListItem item = (CoreUnitListItem) it.next();
            Unit old = getUnit(item.deviceIndex, item.unitIndex);
            if (item.changeFlags == CoreUnitList.CLOSED || item.changeFlags == CoreUnitList.CHANGED) {
                if (old != null) {
                    old.close();
                    units.remove(old);
                }
            }
            if (item.changeFlags == CoreUnitList.NEW || item.changeFlags == CoreUnitList.CHANGED) {
                // The last argument is true for a new core, or for a changed core that the list
                // marks to keep its project settings.
                Unit u = Unit.createUnit(item.deviceIndex, item.unitIndex, item.iconStatus,
                    item.unitStatus, item.jtagUserRegNumber,
                    item.changeFlags == CoreUnitList.NEW || item.preserveFromProjectDespiteChange);
                // createUnit can return null; in that case no unit is added for that core.
                if (u != null)
                    units.add(u);
            }
        }
        // Puts the list back in the units' natural order after the removals and additions.
        java.util.Collections.sort(units);
        // Cable commands are enabled only while a cable name is set.
        EnableManager.enableCableCommands(CableCmd.getCableName() != null);
        Msg.report(4, "Found " + coreUnitList.getCoreCountFound() + " core unit(s) in the JTAG device chain.");
        coreUnitList.fireUnitsHaveChanged();
        // gui is null unless main built the window, so the window restore happens only in the full
        // program.
        if (gui != null)
            CSDesktop.getInstance().restorePreviouslyOpenMDIWindowsFromProject();
    }
}
