package com.ellarel.coreutil.message;

/**
 *
 * A class to represent debug message filters.
 *
 */

class DebugElementFilter extends OutputElementFilter {



    /**
     * Sole constructor.
     */
    DebugElementFilter() {
    }

    /**
     * Debug output reaches only outputs registered with the debug flag set; severity and text are
     * ignored.
     */
    boolean isAcceptableOutput(int severity, String message,MessageOutput messageOutput) {
        if(messageOutput.isDebug()) {
            return true;
        } else {
            return false;
        }
    }


}
