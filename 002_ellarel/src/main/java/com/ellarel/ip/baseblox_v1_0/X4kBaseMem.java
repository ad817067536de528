package com.ellarel.ip.baseblox_v1_0;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;

/**
 * Superclass for the 4000-style memories.
 */
public abstract class X4kBaseMem extends X4kPrim
{

    /**
     * The name of the address 0 port.
     */
    public static final String P_A0 = "A0";

    /**
     * The name of the address 1 port.
     */
    public static final String P_A1 = "A1";

    /**
     * The name of the address 2 port.
     */
    public static final String P_A2 = "A2";

    /**
     * The name of the address 3 port.
     */
    public static final String P_A3 = "A3";

    /**
     * The name of the address 4 port.
     */
    public static final String P_A4 = "A4";

    /**
     * The name of the dual port read address 0 port.
     */
    public static final String P_DPRA0 = "DPRA0";

    /**
     * The name of the dual port read address 1 port.
     */
    public static final String P_DPRA1 = "DPRA1";

    /**
     * The name of the dual port read address 2 port.
     */
    public static final String P_DPRA2 = "DPRA2";

    /**
     * The name of the dual port read address 3 port.
     */
    public static final String P_DPRA3 = "DPRA3";

    /**
     * The base name for the data port, which should be followed by an integer.
     */
    public static final String P_D = "D";

    /**
     * The base name for the output data port, which
     * should be followed by an integer.
     */
    public static final String P_O = "O";

    /**
     * The name of a (combinitorial) data output port used in
     * dual port RAMs 
     */
    public static final String P_SPO = "SPO";

    /**
     * The name of a (combinitorial) data output port used in
     * dual port RAMs 
     */
    public static final String P_DPO = "DPO";

    /**
     * The name of the write enable port.
     */
    public static final String P_WE = "WE";

    /**
     * The name of the write clock port.
     */
    public static final String P_WCLK = "WCLK";

    /** String containing the hex value of the INIT parameter **/
    private String initValHex;
    
    /**
     * A null init string is accepted without checks; a non-hex digit is reported once and the scan
     * stops, but the value is still stored as given.
     */
    public X4kBaseMem(String initValHex) {
        this.initValHex = initValHex;
        if(initValHex != null) {
            //Check init string digits
            for(int i = initValHex.length()-1; i >= 0; i--) {
                // Checking from the last character means the message is raised for any bad digit,
                // not its position; the length is not checked here.
                if(!isHexDigit(initValHex.charAt(i))) {
                    MessageManager.displayMessage(1, 
                            "Primitive {0} (an instance of {1}) has non-hexadecimal digits in its INIT value of \"{2}\"", 
                            getHierName(), getClass().getName(), initValHex);
                    return;
                }
            }
        }
    }
    
    /** return init string **/
    public String getInitString() {
        return initValHex;
    }
    
    /** Utility method for notifying the user of an incorrectly sized init string **/
    protected void wrongLengthInitMessage(String init) {
        if(init == null) {
            //error about null
            MessageManager.displayMessage(1, 
                    "Primitive {0} (an instance of {1}) has a null INIT value", 
                    getHierName(), getClass().getName());
        } else {
            //error to show it
            MessageManager.displayMessage(1, 
                    "Primitive {0} (an instance of {1}) has an incorrect length INIT value of \"{2}\"",
                    getHierName(), getClass().getName(), init);
        }
    }
    
    /**
     * Accepts 0-9 and a-f in either case only; a sign, prefix or space is not a hex digit.
     */
    private boolean isHexDigit(char c) {
        switch(c) {
            case '0': case '1': case '2': case '3': case '4': 
            case '5': case '6': case '7': case '8': case '9': 
            case 'a': case 'b': case 'c': case 'd': case 'e': case 'f':
            case 'A': case 'B': case 'C': case 'D': case 'E': case 'F':
                return true;
            default:
                return false;
        }
    }
}
