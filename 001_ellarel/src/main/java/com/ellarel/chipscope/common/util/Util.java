package com.ellarel.chipscope.common.util;

import java.io.File;

public class Util {

    /**
     * Get location of the $HOME/.chipscope directory, creating it if needed.
     * Falls back to the home directory, or the working directory.
     */
    public static String getIniDirectory() {

        // Starts from the working directory; it is replaced only when the home directory exists,
        // by ~/.chipscope if that is or becomes a directory, otherwise by home itself.
        String appPath = System.getProperty("user.dir",".");
        String homePath = System.getProperty("user.home",".");


        File tmpPath = new File(appPath);
        appPath = tmpPath.getPath();


        File homeFile = new File(homePath);

        if (homeFile.isDirectory()) {

            // get chipscope path
            File homeChipscope = new File(homeFile,".chipscope");

            // mkdir creates only the last level and its result is not checked; the next test
            // decides whether the directory is usable.
            if (homeChipscope.exists() == false) {
                // create .chipscope dir
                homeChipscope.mkdir();
            }

            // check if .chipscope exists and is a directory
            if (homeChipscope.exists() == true && homeChipscope.isDirectory()) {
                appPath = homeChipscope.getPath();
            } else {
                // last option use homePath
                appPath = homeFile.getPath();
            }
        }

        return appPath;

    }

    /**
     * Left-pads with zeros to the given width, for example (7, 3) gives "007"; a negative keeps
     * its sign in front, so (-7, 3) gives "-07". Throws when the number already has more
     * characters than the width.
     */
    public static String getPaddedInt( int i, int desiredSize ) {

        String stringInt = Integer.toString( i );

        if ( stringInt.length() > desiredSize ) {
            throw new IllegalArgumentException( "Util::getPaddedInt: Requested length of " + desiredSize +
                    " < minimum length (" + stringInt.length() + ") of integer" );
        }

        if ( stringInt.length() < desiredSize && ( i >= 0 ) ) {
            return "0" + getPaddedInt( i, desiredSize-1 );
        } else if ( stringInt.length() < desiredSize && ( i < 0 ) )  {
            return "-" + getPaddedInt( i * -1, desiredSize-1 );
        } else {
            return stringInt;
        }

    }

    /**
     * Tells whether the operating system the Java VM is running under is Windows.
     */
    public static final boolean runningWindows = System.getProperty("os.name").regionMatches(true, 0, "windows", 0, 7);

    /**
     * Converts a byte to a hex string
     */
    public static String byte2hex(byte b) {
        StringBuffer sb = new StringBuffer(2);
        char c;
        // High nibble first; 10 to 15 map to lowercase a to f, 0 to 9 to their digits, so byte
        // 0xAB gives "ab".
        c = (char) (b >>> 4 & 0xf);
        if (c >= 10) {
            c += 97-10;
        } else {
            c += 48;
        }
        sb.append(c);
        c = (char) (b & 0xf);
        if (c >= 10) {
            c += 97-10;
        } else {
            c += 48;
        }
        sb.append(c);
        return sb.toString();
    }

    /**
     * Converts a hex digit to an int
     */
    public static int hex2int(char cHex) {
        // Anything outside 0-9 and a-f is treated as uppercase A-F without checking, so invalid
        // characters return values outside 0 to 15.
        if (cHex >= '0' && cHex <= '9') {
            return (cHex - '0');
        } else if (cHex >= 'a' && cHex <= 'f') {
            return (cHex - 'a') + 10;
        } else {
            return (cHex - 'A') + 10;
        }
    }


    /**
     * Any failure, including null input or a non-numeric or overflowing string, returns 0, so 0
     * cannot tell failure from a real zero.
     */
    public static int string2Int( Object str ) {
        int retVal = 0;
        try {
            retVal = Integer.parseInt( str.toString() );
        } catch ( Throwable nfe ) {}
        return retVal;
    }

    public static long string2Long( Object str ) {
        long retVal = 0;
        try {
            retVal = Long.parseLong( str.toString() );
        } catch ( Throwable nfe ) {}
        return retVal;
    }

    public static int string2NonNegativeInt( Object str ) {
        int retVal = 0;
        try {
            retVal = Integer.parseInt( str.toString() );
        } catch ( Throwable nfe ) {}

        // Negative results, like failures, become 0.
        return ( retVal >= 0 ) ? retVal : 0;
    }

    public static int getStartOfRootName(String filepath) {
        // Returns the later of the last file separator or the last colon, so the root name starts
        // one past this; -1 means neither occurs.
        int startOfRootName = (filepath.lastIndexOf(fileSeparator) > filepath.lastIndexOf(':')) ? filepath.lastIndexOf(fileSeparator) : filepath.lastIndexOf(':');
        return startOfRootName;
    }

    /**
     * Declared after runningWindows but before methods run, so static init order is fine; the
     * other separator is the opposite slash.
     */
    static public char fileSeparator = System.getProperty("file.separator", "\\").charAt(0);
    static public char otherPlatformFileSeparator = fileSeparator == '\\' ? '/' : '\\';

    /** Changes a string possibly containing all / OR \ file separators into one with file separator per the current platform.
     * @param filepath the string possibly containing the wrong platform-valid file separator.
     * @return a string with the converted file separators.
     */
    public static String changeToCorrectFileSeparator(String filepath) {
        StringBuffer buf = new StringBuffer(filepath);
        for (int i = 0; i < buf.length(); i++) {
            if (buf.charAt(i) == otherPlatformFileSeparator) {
                buf.setCharAt(i, fileSeparator);
            }
        }
        return buf.toString();
    }

    /** Compares 2 filenames, ignoring case on windows.
     */
    public static boolean filenameEquals(String filepath1, String filepath2) {
        if (runningWindows) {
            return filepath1.equalsIgnoreCase(filepath2);
        } else {
            return filepath1.equals(filepath2);
        }
    }

    private static final String ZEROES = "0000000000000000000000000000000000000000000000000000000000000000";

    /** Adds zeroes on the left of the string until it reaches the desired width.
     *
     * @param number the string to pad.
     * @param minimumLength the desired length.
     * @return the padded string.
     */
    public static String zeroPad(String number, int minimumLength) {
    	// Needs minimumLength between number.length() and number.length() + 64; a shorter target
    	// or more than 64 pad digits throws.
    	return ZEROES.substring(0, minimumLength - number.length()) + number;
    }

    // **************** Timer operations ************************
    // Call startTimer() and endTimer() to measure the amount of
    // time used to run a certain operation.
    public static long startTimer() {
        return System.currentTimeMillis();
    }

    /** Returns the amount of seconds that elapsed between the start
     *  time and now.
     * @param start the return value of startTimer().
     * @return the amount of seconds elapsed per the HW clock.
     * @see #startTimer()
     */
    public static String endTimer(long start) {
        long stop = System.currentTimeMillis();
        // Elapsed milliseconds as seconds, for example 1500 ms gives "1.5s".
        return Float.toString((stop - start) / 1000.0f) + "s";
    }

    public static String unQuote(String str){
        // Strips one quote from each end that has one; "\"abc" gives "abc", and a lone "\"" gives
        // "".
        if(!str.startsWith("\"") && !str.endsWith("\"")) return str;
        StringBuffer retStr = new StringBuffer(str);
        if(retStr.length()>0 && retStr.charAt(0)=='\"')
            retStr.deleteCharAt(0);
        if(retStr.length()>0 && retStr.charAt(retStr.length()-1)=='\"')
            retStr.deleteCharAt(retStr.length()-1);
        return retStr.toString();
    }

    /** Reverses the order of a list of objects in-place.
     *
     * @param someObjects the objects to reverse.
     */
    public static void reverseOrder(Object[] someObjects) {
        if (someObjects == null) {
            return;
        }
        for (int i = 0, j = someObjects.length - 1; i < j; i++, j--) {
            Object temp = someObjects[i];
            someObjects[i] = someObjects[j];
            someObjects[j] = temp;
        }
    }
}
