package com.ellarel.chipscope.inserter;

import java.io.PrintStream;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/*
 * check for the existence of Ellarel environment and validity of version
 */
public final class VersionNative {

    private static String      iseVersion    = "";

    private static String      chipscopeRegID = "";

    private static String      iseRegID      = "";

    private static PrintStream out;
    static {
        out = System.out;
        try {
            System.load(InserterGlobals.VERSIONDLL);
            iseVersion = _getISEVersion();
            chipscopeRegID = _getChipScopeRegID();
            iseRegID = _getISERegID();
        }
        catch (UnsatisfiedLinkError ule) {

            out.println("===========================================");
            out.println("ERROR:ChipScope: LOADING DLL: " + InserterGlobals.VERSIONDLL);
            out.println("");
            out.println("===========================================");
            ule.printStackTrace();
            out.println("===========================================");
            System.exit(3);
        }
    }

    private VersionNative() {

        // prevent instantiation
    }

    /* 
     * dummy method to force the class to be initialized.
     */
    public static void initializeClass() {

        return;
    }

    /* 
     * provide information to the user about their environment
     */
    public static void verifyMinimumVersionRequirements() {

        // missing ISE environment
        if (!isISEInstalled()) {
            out.println("ERROR:ChipScope:No Ellarel Environment Found!");
            out.println("Verify your $ELLAREL environment variable exists");
            out.println("and is part of the $PATH");

            if (InserterGlobals.BAIL_IF_NO_ELLAREL_VERSION_FOUND) {
                System.exit(2);
            }
        }

        // report ISE and ChipScope version
        else {
            String registration_id_2B = "<UNABLE TO DETECT>";

            if (chipscopeRegID.length() > 0) {
                registration_id_2B = chipscopeRegID;
            }
            String registration_id_ISE = "<UNABLE TO DETECT>";

            if (iseRegID.length() > 0) {
                registration_id_ISE = iseRegID;
            }
            out.println("ChipScope: ChipScope Software Version: 6.2.03i     Build 4.141.1079     Registration ID: " + registration_id_2B);
            out.println("ChipScope: ISE Software Version: " + iseVersion + "     Registration ID: " + registration_id_ISE);
        }

        // ISE versions do not match
        boolean ise_is_compatible = (getISEMajorVersion() == InserterGlobals.MIN_MAJOR_VERSION)
            && (getISEMinorVersion() == InserterGlobals.MIN_MINOR_VERSION);

        if (!ise_is_compatible) {

            // if we are running in console mode then also print messages to the system out.
            if ((CmdLineArgs.getMode() != 2) && (CmdLineArgs.getMode() != 1) && (CmdLineArgs.getMode() != 0)) {

                out.println("ERROR:ChipScope: This version of ChipScope is only compatible with the Ellarel ISE " + InserterGlobals.MIN_VERSION_STRING + " tools.");

                out.println("                 Make sure your ChipScope installation version matches the Ellarel ISE version.");
                out.println("                 The lastest version of ChipScope Pro can be downloaded from");
                out.println("                 http://www.fpga-tools.example/chipscope");
            }

            // in GUI mode, popup some messages to the user.
            else {
                // The look and feel is set before the dialog so it matches the rest of the GUI; a
                // failure leaves the default.
                try {
                    // ignore any errors
                    UIManager.setLookAndFeel(InserterGlobals.LOOKANDFEEL);
                }
                catch (Exception exception) {
                }

                JOptionPane.showMessageDialog(null, "The version of ChipScope installed on this system does not match the Ellarel ISE version.\n"
                    + "Please download and install the correct version of ChipScope from\n" + "http://www.fpga-tools.example/chipscope.",
                    "ChipScope/ISE Version Mismatch", JOptionPane.ERROR_MESSAGE);
            }

            // exit if badVersionFound flag set
            if (InserterGlobals.BAIL_IF_BAD_ELLAREL_VERSION_FOUND) {
                System.exit(2);
            }
        }
    }

    /* 
     * Get the version of ISE
     */
    public static String getISEVersion() {

        return iseVersion;
    }

    /* 
     * Get the major version of ISE
     */
    public static int getISEMajorVersion() {

        int major = 0;
        // Both '.' and 'i' split the version, so "6.2.03i" gives tokens 6, 2 and 03; any parse
        // failure leaves the result at 0.
        StringTokenizer tokenizer = new StringTokenizer(iseVersion, ".i");
        try {
            major = Integer.parseInt(tokenizer.nextToken());
        }
        catch (Exception e) {
        }
        return major;
    }

    /* 
     * Get the minor version of ISE
     */
    public static int getISEMinorVersion() {

        int minor = 0;
        StringTokenizer tokenizer = new StringTokenizer(iseVersion, ".i");
        try {
            tokenizer.nextToken();
            // The minor part is the second token; with only one token, nextToken throws and 0 is
            // returned.
            minor = Integer.parseInt(tokenizer.nextToken());
        }
        catch (Exception e) {
        }
        return minor;
    }

    /* 
     * Get the service pack version of ISE
     */
    public static int getISEServicePackVersion() {

        int servicePack = 0;
        StringTokenizer tokenizer = new StringTokenizer(iseVersion, ".i");
        try {
            tokenizer.nextToken();
            tokenizer.nextToken();
            // The service pack is the third token, so "6.2.03i" yields 3.
            servicePack = Integer.parseInt(tokenizer.nextToken());
        }
        catch (Exception e) {
        }
        return servicePack;
    }

    /* 
     * Determine if ISE is installed
     */
    public static boolean isISEInstalled() {

        boolean installed = true;
        // An empty or unparsable version gives 0.0, which is treated as no ISE installed.
        if ((getISEMajorVersion() == 0) && (getISEMinorVersion() == 0)) {
            installed = false;
        }
        return installed;
    }

    /* 
     * Get the ISE registration ID
     */
    public static String getISERegID() {

        return iseRegID;
    }

    /* 
     * Get the Chip Scope Reg ID
     */
    public static String getChipScopeRegID() {

        return chipscopeRegID;
    }

    // Private methods
    private static native String _getISERegID();

    private static native String _getChipScopeRegID();

    private static native String _getISEVersion();
}
