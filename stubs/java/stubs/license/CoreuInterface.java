// Stand-in for the licence library Coreu_Interface, which always refuses: see the class comment below.
package stubs.license;

/**
 * Stand-in for the licence library Coreu_Interface (LicenseFile and Xlpp), which can't be had here.
 * Called by stubs/native/libCoreu_Interface.c. It always refuses: no licence validates, every status
 * is INVALID, no key or attribute is made, and the licence pre-processor (Xlpp) fails.
 */
public class CoreuInterface {

    public static final int INVALID = 0;
    public static final int SIMULATION = 1;
    public static final int EVAL = 2;
    public static final int BOUGHT = 3;
    public static final int SOURCE = 4;

    public static final int XLPP_SUCCESS = 0;
    public static final int XLPP_REFUSED = 1;

    static final String REFUSED = "No licence is available: the licence check refuses.";

    public static boolean validateLicense() {
        return false;
    }

    public static int getLicenseStatus() {
        return INVALID;
    }

    public static String getErrMsg() {
        return REFUSED;
    }

    public static int xlppRun(String[] args) {
        return XLPP_REFUSED;
    }

    public static String xlppErrMsg(int code) {
        return code == XLPP_SUCCESS ? "" : "Licence pre-processing refused: " + REFUSED;
    }
}
