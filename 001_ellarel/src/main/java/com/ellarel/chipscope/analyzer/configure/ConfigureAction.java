/*
 * Command that loads a configuration file into one device on the JTAG chain. execute stores the
 * device index, file path and reconfigure flag in fields and hands this object to
 * CS.cableCmd.invoke; doConfigure, reached through runCableThread, reads those fields. It checks
 * the device's IDCODE, converts the file with ConfigData and sends the bytes with a "JTAG
 * Configuration" cable command, and its finally block restores the configuring flag, cable command
 * enabling and the JTAG chain setup.
 */
package com.ellarel.chipscope.analyzer.configure;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.CSAction;
import com.ellarel.chipscope.analyzer.EnableManager;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.analyzer.devcomm.DeviceID;
import com.ellarel.chipscope.common.util.ReturnBool;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.Util;

import java.awt.event.ActionEvent;

public class ConfigureAction extends CSAction implements CableRunnable {

    String deviceIndexString ;
    String pathPlusName;
    /**
     * Holds "1" or "0"; execute turns any fourth argument other than "1", or a missing one, into
     * "0".
     */
    String reconfigFlag = "0";
    static final String readbackDisbledMessage = 
        "Configuration is NOT generated with BITGEN option -g Security:None \n" + 
        "Unable to read Done Status.";
        static final String writeDisbledMessage = 
            "Configuration is NOT generated with BITGEN option -g Security:None \n" + 
            "Unable to read Done Status\n" +
            "and unable to configure later without user resetting the device.";

    // constructor
    public ConfigureAction () {
        super("configure",3);
        setEnabler(0, true);   
        return;
    }

    public void actionPerformed2(ActionEvent e) {
        // preCommand for gui
        if (preCommandGuiAction != null) preCommandGuiAction.actionPerformed(e);
        return;
    }

    /**
     * args[1] is the device index, args[2] the file path and the optional args[3] the reconfigure
     * flag.
     */
    public void execute(String args[]) {
        deviceIndexString = args[1];
        pathPlusName = args[2];
        reconfigFlag = (args.length>3 && "1".equals(args[3])) ? "1" : "0";
        CS.cableCmd.invoke(this);
        return;
    }

    public void runCableThread() {
        doConfigure();
        return;
    }

    private void doConfigure() {
        int tries = 0;
        final ReturnString rs = new ReturnString();
        final ReturnBool readbackData = new ReturnBool();
        final ReturnBool writeback = new ReturnBool();
        boolean[] writeBackArray = null;
        boolean[] readBackArray = null;
        if (true) {
            DeviceID id;
            int devIndex = Util.string2Int(deviceIndexString);
            try {
                CS.setConfiguringOn(devIndex, true);
                // devcomm cable
                int rc = CS.cableCmd.runNow("Show IDCODE", deviceIndexString, null, rs, false);
                // The IDCODE must come back with exactly 8 characters before it is parsed into a
                // DeviceID.
                if (rc != 0 || rs.s.length() != 8) {
                    Msg.report(1,"Communication failed with device: " + deviceIndexString);
                    return;
                }
                id = new DeviceID(rs.s);
                if (!id.isConfigurable()) {
                    Msg.report(1,"Configuration of device " + deviceIndexString + " is not supported.");
                    return;
                }
                // Cable commands stay disabled from here until the finally block re-enables them,
                // even on an early return or an exception.
                EnableManager.enableCableCommands(false);
                byte[] bits;
                Msg.report(5,"Reading file: " + pathPlusName);
                // convert also fills readbackData and writeback as side results; on a null result
                // nothing is sent and no warning is shown.
                if ((bits = ConfigData.convert(pathPlusName,id,readbackData,writeback)) != null) {
                    // AGHIGH words are inserted only for a first configuration, not when the
                    // reconfigure flag is "1".
                    if (id.isAGHIGHInsertionNeededInsideConfigData() && "0".equals(reconfigFlag)) {
                       bits = ConfigData.insertAGHIGH(bits);
                    }
                    // The command argument is tab separated: device index, 1 or 0 from
                    // isVirtexIIConfigurationMethod, the reconfigure flag, then 1 or 0 for
                    // readback; device 2 with that method, first configuration and readback gives
                    // "2\t1\t0\t1".
                    Thread.yield();
                    // devcomm cable
                    CS.cableCmd.runNow("JTAG Configuration", 
                                       deviceIndexString + "\t"
                                       + (id.isVirtexIIConfigurationMethod() ? "1\t" : "0\t")
                                       + reconfigFlag 
                                       + (readbackData.b? "\t1" : "\t0"),
                                       bits,
                                       true);
                    // Only one warning is shown; the write message already includes the missing
                    // Done status text.
                    if (!writeback.b) {
                       Msg.report(3, writeDisbledMessage);
                    } else if (!readbackData.b) {
                      Msg.report(3, readbackDisbledMessage);
                    }
                }
            } catch (Throwable t) {
            } finally {
            
                // Runs on every path out of the try, including the early returns after a failed
                // IDCODE or configurability check.
                CS.setConfiguringOn(devIndex, false);
                EnableManager.enableCableCommands(true);

                CS.setupJtagChain();
            }
        }
        return;
    }
}
