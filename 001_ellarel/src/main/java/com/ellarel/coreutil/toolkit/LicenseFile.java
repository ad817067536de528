package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.exception.LicenseDeniedException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

public class LicenseFile {

    private static String libName  = "Coreu_Interface";
    private static String linkErrMsg = "Error occurred during license validation.";

    // Read the library . If on windows, check for lib. 
    static {
        if (CurPlatform.isWindows()) {
            libName = "lib" + libName;
        }
        System.loadLibrary(libName);
    }

    // get the defined constants from C land
    private static final int N_SOURCE =  getSourceConstantN();
    private static final int N_BOUGHT =  getBoughtConstantN();
    private static final int N_EVAL =  getEvalConstantN();
    private static final int N_SIMULATION =  getSimulationConstantN();
    private static final int N_INVALID =  getInvalidConstantN();

    // exported defined constants for the world.
    public static final int SOURCE = 4;
    public static final int BOUGHT = 3;
    public static final int EVAL = 2;
    public static final int SIMULATION = 1;
    public static final int INVALID = 0;

    /** 
     * LicenseFile constructor calls the native initialization code
     */
    public LicenseFile(String checkLicenseVal) {
        boolean dbgMode = MessageManager.debugEnabled();
        if (checkLicenseVal != null)
            initN(checkLicenseVal, dbgMode);
        else
            initN("", dbgMode);
    }

    /** 
     * public LicenseFile constructor calls the native initialization code
     */
    public LicenseFile(String checkLicenseVal, boolean dbgMode) {
        if (checkLicenseVal != null)
            initN(checkLicenseVal, dbgMode);
        else
            initN("", dbgMode);
    }

    /*  
     * Validate input license.
     */
    public void validate() {
        // A missing native binding is reported as a license denial rather than a link error.
        try {
            if ( !validateLicenseN() )
                throw new LicenseDeniedException(getErrMsgN());
        } catch (UnsatisfiedLinkError ule) {
            throw new LicenseDeniedException(linkErrMsg);
        }
    }

    /*  
     * Check to see if we are a product license
     * Convert the return type to a java constant
     */
    public int getLicenseStatusType() {
        // An invalid status short-circuits to INVALID; any type code the native layer reports that
        // is not recognized also becomes INVALID.
        int status = getLicenseStatusN();
        if (status == N_INVALID) {
            return INVALID;
        }
        int type = getLicenseTypeN();
        if (type == N_SIMULATION)
            return SIMULATION;
        else if (type == N_EVAL)
            return EVAL;
        else if (type == N_BOUGHT)
            return BOUGHT;
        else if (type == N_SOURCE)
            return SOURCE;
        else
            return INVALID;
    }

    /*  
     * Access the value for the LicenseVal entry
    */
    public String getExpiresOnDate() {
        return getExpiresOnDateN();
    }

    /*  
     * Access a value for the input key in the 
     * License entry in order to get the license's
     * security attributes.
    */
    public String getSecurityAttribute(String check_license, String attr_name, String key) {
        try {
            return getSecurityAttributeN(check_license, attr_name, key);
        } catch (UnsatisfiedLinkError ule) {
            throw new LicenseDeniedException(linkErrMsg);
        }
    }

    /*  
     * Get the last known error msg
    */
    public String getErrMsg() { return getErrMsgN(); }


    /*
     * Static version of deliver archived thru JNI
     */
    public static boolean deliverArchivedNetlist(String archive_path) 
       { 
        try {
            return deliverArchivedNetlistN(archive_path);
        } catch (UnsatisfiedLinkError ule) {
            throw new LicenseDeniedException(linkErrMsg);
        }
       }

    /*
     * Static version of deliver archived thru JNI
     */
    public static boolean deliverArchivedNetlist(String archive_path, String dest_dir) 
       { 
        try {
            return deliverArchivedNetlistN(archive_path, dest_dir);
        } catch (UnsatisfiedLinkError ule) {
            throw new LicenseDeniedException(linkErrMsg);
        }
       }

    /**
     * Native methods for talking to the native license library code. 
     */

    public native void initN(String checkLicenseVal, boolean dbgMode);
    public native boolean validateLicenseN();
    public native int getLicenseStatusN();
    public native int getLicenseTypeN();
    public native String getExpiresOnDateN();
    public native String  getSecurityAttributeN(String check_license, String attr_name, String key);
    public native String  getErrMsgN();

    // defined constants in C land
    public static native int getSourceConstantN(); 
    public static native int getBoughtConstantN(); 
    public static native int getEvalConstantN(); 
    public static native int getSimulationConstantN(); 
    public static native int getInvalidConstantN(); 

    // static methods that are used to be used outside of the LicenseFile class. 
    // you can call them anytime .
    public static native boolean deliverArchivedNetlistN(String archive_path); 
    public static native boolean deliverArchivedNetlistN(String archive_path, String dest_dir); 

}
