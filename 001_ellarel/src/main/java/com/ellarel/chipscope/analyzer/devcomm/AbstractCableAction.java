package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.Util;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Properties;

/**
 * AbstractCableAction provides support for Open Cable Actions, which provides the
 * framework for Cables to trigger a command by calling the invoke() method on the CableCmd.
 * <BR><BR>
 * This abstract class also serves the purpose of encapsulating all required cable parameters
 * including defaults and previously saved parameters.
 */
public abstract class AbstractCableAction extends CSAction implements CableRunnable {
    private ActionEvent actionEvent;
    private volatile Properties commandProperties;

    private AbstractCableAction() {
        super("UNINITIALIZED_CMDNAME", 0);
    }

    public AbstractCableAction(String commandName, int actionType) {
        // The actionType argument is not used; every cable action registers with type 1.
        super(commandName, 1);

        // Cable actions are enabled while no cable is open
        setEnabler(0, false);
    }

    public void actionPerformed2(ActionEvent actionEvent) {
        this.actionEvent = actionEvent;

        // Only the pre-command GUI action runs here. The event is kept so a later openCable can
        // run the post-command action for a manual open.
        if (preCommandGuiAction != null)
            preCommandGuiAction.actionPerformed(actionEvent);
    }

    public void execute(String[] pstrCmdData) {
        // Parse the key=value arguments
        Properties commandProperties = new Properties();

        // Index 0 holds the command name, so parsing starts at 1. Only key=value tokens with a
        // non-empty key and value are kept, e.g. "TYPE=usb" gives TYPE to "usb", while "TYPE=" and
        // "=x" are dropped.
        for (int i = 1; i < pstrCmdData.length; i++) {
            String nextProperty = pstrCmdData[i];

            int equalSignCol = nextProperty.indexOf("=");

            if (equalSignCol != -1) {
                String key = nextProperty.substring(0, equalSignCol);
                String paramValue = nextProperty.substring((equalSignCol + 1));

                if ((key.length() > 0) && (paramValue != null) && (paramValue.length() > 0)) {
                    commandProperties.put(key, paramValue);
                }
            }
        }

        // Start the command
        this.commandProperties = commandProperties;
        CS.cableCmd.invoke(this);
    }

    /**
     * Keys used in the project file to save specific cable parameter.
     * This also defines the set of parameter used be the specific cable 
     * type.
     */
    public abstract String getCableProjectKey();

    /**
     * Name used to identify the specific type of cable, typically
     * used for the purpose of displaying to the user.
     */
    public abstract String getCableName();

    /**
     * Supplies defaults to be used for this cables type
     */
    public abstract Properties getDefaultCableParameters();

    /**
     * Gets this cable's parameters, taking project items into account
     */
    public Properties getProjectCableParameters() {
        // Get the defaults  
        Properties cableProperties = getDefaultCableParameters();

        return (CableUtilities.getProjectParameters(getCableProjectKey(), cableProperties));
    }

    /**
     * Puts this cable's parameters into the project
     * @param colSet
     */
    public void setProjectCableParameters(Properties colSet) {
        CableUtilities.setProjectParameters(getCableProjectKey(), colSet);
    }

    /**
     * Returns the parameters that should be used for this cable
     */
    public Properties getCableParameters() {
        return (getProjectCableParameters());
    }

    /**
     * Gives a chance for the cable implementation to tell
     * the AutoScanAction which parameters to try.
     */
    public abstract Enumeration getAutoScanSequence();

    /**
     * This method can be called by a client to open the cable.
     * This method enforces a consistent set of parameters between
     * auto-selection and low-level execution.
     * 
     * @param bPopup passed to the open command; also controls whether a failure is reported
     * @return Cable open status
     */
    public int openCable(boolean bPopup) {
        Properties colParameters = getCableParameters();
        if (commandProperties != null) {
            colParameters.putAll(commandProperties);
            commandProperties = null;
        }

        int iResult = openCable(colParameters, bPopup);

        /*
          This attempts to fall back to a compatibility mode for the parallel cable
          if that option is available and the open operation otherwise failed
        */
        if (iResult != 0) {
            // The fallback is tried once and only for the parallel IV type. It changes TYPE in the
            // same Properties object that was used for the first attempt.
            if ("ellarel_parallel4".equals(colParameters.getProperty("TYPE"))) {
                Msg.report(1, "Failed to open cable in Parallel IV mode, attempting to open in Parallel Compatibility mode...");

                colParameters.setProperty("TYPE", "ellarel_parallel3");

                iResult = openCable(colParameters, bPopup);
                if (iResult == 0)
                    Msg.report(4, "Falling back to Parallel Compatibility mode, opened cable successfully.");
                else
                    Msg.report(1, "Unable to fall back to Parallel Compatibility mode, failed to open cable.");
            }
        }

        return iResult;
    }

    /**
     * Called after the cable has been opened successfully.
     */
    public abstract void onCableOpened();

    /**
     * Opens the cable with the given parameters and sets up the JTAG chain.
     * 
     * @param colParameters cable parameters
     * @param bPopup passed to the open command; also controls whether a failure is reported
     * @return Cable open status
     */
    public int openCable(Properties colParameters, boolean bPopup) {
        String strArg = CableUtilities.createJNIParamList(colParameters);

        // always do this when opening the cable
        CableCmd.setExternalTraceMemory(false);

        int iResult = CS.cableCmd.runNow("Open Cable", strArg, null, bPopup);

        // A result of 0 means the cable opened. The cable is recorded as previously opened and its
        // name is set before onCableOpened and the JTAG chain setup.
        if (iResult == 0) {
            CableUtilities.setPreviousCableOpened(getCableProjectKey(),
                                                  getCmdName(), getCableName());

            CableCmd.setCableName(getCableName());

            onCableOpened();

            if (CS.setupJtagChain() == 0) {
                Msg.report(4, "Successfully opened " + getCableName());
            } else {
                // If the chain cannot be detected, the cable name is cleared, the port closed and
                // a failure returned.
                CableCmd.setCableName(null);
                CS.cableCmd.runNow("Close Port", "", null, true);
                Msg.report(1, "Opened " + getCableName() + " but failed to detect JTAG Chain.");
                iResult = 1;
            }

            // Run postCommandGuiAction if manually opening cable
            if (actionEvent != null && postCommandGuiAction != null)
                postCommandGuiAction.actionPerformed(actionEvent);
        } else {
            if (bPopup) {
                Msg.report(1, "Failed to open " + getCableName());
            }
        }

        // Refresh the cable information
        CS.cmd.getAction("get_cable_information").execute(null);

        return iResult;
    }

    // from CableRunnable interface
    public void runCableThread() {
        // Open the cable and display a status result
        openCable(true);
    }
}
