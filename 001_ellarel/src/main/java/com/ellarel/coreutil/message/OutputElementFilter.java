package com.ellarel.coreutil.message;

/**
 * 
 * A class to represent a generic filter where all messages are accepted.
 *
 */

class OutputElementFilter {



    /**
     * Sole constructor used to instantiate an filter that
     * accepts all messages.
     */
    OutputElementFilter() {
    }


    /**
     * By default every output accepts; subclasses narrow this per output.
     */
    boolean isAcceptableOutput(int severity, String message,MessageOutput messageOutput) {
        return true;
    }

}
