package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Project;

import java.util.StringTokenizer;

/**
 * 
 * The purpose of this class is to tell which user registers must not be used at
 * a given device index. The class reads the Project properties to see which
 * <code>user_reg</code>s are restricted for use at a certain device.
 * 
 */
class AvoidUserReg {
    private static final String PROP_NAME = "avoidUserRegDevice";

    /**
     * Returns true when the project property for this device, such as avoidUserRegDevice0, lists
     * userReg among values separated by commas, tabs or spaces. For example, "1, 2" blocks both
     * registers. A missing or empty property blocks none.
     */
    public static boolean isRegDontTouch(int deviceIndex, int userReg) {
        String listAsString =
                Project.getProperty("", PROP_NAME + deviceIndex, "");
        if (listAsString == null || listAsString.length() == 0)
            return false;
        String searchFor = Integer.toString(userReg);
        StringTokenizer tokenizer = new StringTokenizer(listAsString, ",\t ");
        while (tokenizer.hasMoreTokens())
            if (searchFor.equals(tokenizer.nextToken()))
                return true;
        return false;
    }
}
