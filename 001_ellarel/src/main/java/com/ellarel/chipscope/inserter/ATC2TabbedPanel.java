package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;

/**
 * An ATC2TabbedPanel is a UnitTabbedPanel that is associated with an
 * ATC2Model.
 */
public class ATC2TabbedPanel extends UnitTabbedPanel {

    /**
     * Creates a new ATC2TabbedPanel object with the specified model.
     *
     * @param model The model.
     */
    public ATC2TabbedPanel(ATC2Model model) {
        super(model);
    }

    /**
     * Creates a new ATC2TabbedPanel object.
     */
    public ATC2TabbedPanel() {
        super(null);
    }
    
    /**
     * Check that clock signals are connected.
     *
     * @return True if the clock signal is connected, otherwise false.
     */
    protected boolean checkWarnClockSignal() {
        String signal = ((ATC2Model)this.getModel()).getClockSignal();

        boolean isValid = (signal != null) && !(signal.equals(""));

        if(!isValid) {

            printError("Unconnected clock net");

            return false;

        } else {
            // signal is connected

            if(!DesignManager.getInstance().isValidSignal(signal)) {

                printError("Invalid clock net connection");

                return false;

            } else return true;
        }
    }

    /**
     * Check that data signals are connected.
     *
     * @return True if the data signal is connected, otherwise false.
     */
    protected boolean checkWarnDataSignal(int port, int channel) {
        String signal = ((ATC2Model)this.getModel()).getDataSignal(port, channel);

        boolean isValid = (signal != null) && !(signal.equals(""));

        if(!isValid) {

            printError("Unconnected data net " + "(port " + port
               + ", channel " + channel + ")");

            return false;

        } else {
            // signal is connected

            if(!DesignManager.getInstance().isValidSignal(signal)) {

                printError("Invalid data net connection" + ": "
                    + "(port " + port + ", channel " + channel + ")");

                return false;

            } else return true;
        }
    }

    /**
     * Checks the clock first and then every data channel, so every problem is reported rather than
     * stopping at the first one.
     */
    protected void checkWarnSignalConnections() {

        String signal;
        // get the data port count
        int dataPortCount = ((ATC2Model)this.getModel()).getDataPortCount();

        // setting status
        boolean dataChecked = true;
        boolean signalError = false;
        boolean result;

        // check for clock net first
        signal = ((ATC2Model)this.getModel()).getClockSignal();
        // The clock is checked even outside state mode.
        result = checkWarnClockSignal();

        if(result == false) {
            signalError = true;
        }

        // check data nets
        for(int p = 0; p < dataPortCount; p++) {
            int dpw = ((ATC2Model)this.getModel()).getDataPortWidth(p);
            for(int i = 0; i < dpw; i++) {
                signal = ((ATC2Model)this.getModel()).getDataSignal(p, i);
                result = checkWarnDataSignal(p, i);

                if(result == false) {
                    signalError = true;
                }
            }
        }

        // A blank line follows the errors only when at least one was printed.
        if(signalError == true)
        {
            MessageManager.out.println("");
        }

    }
}
