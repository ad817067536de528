package inserterstub;

/**
 * Stand-in for the vendor library libVersion.so (com.ellarel.chipscope.inserter.VersionNative),
 * which can't be had here. Called by stubs/native/libVersion.c. It answers the tool version the
 * inserter checks (6.2, service pack 03) and no registration IDs: there are none here, so every
 * check that needs one stays disabled.
 */
public class Version {

    public static String getISEVersion() {
        return "6.2.03i";
    }

    public static String getISERegID() {
        return "";
    }

    public static String getChipScopeRegID() {
        return "";
    }
}
