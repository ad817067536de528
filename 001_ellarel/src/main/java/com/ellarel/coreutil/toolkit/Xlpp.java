package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.exception.XlppException;
import com.ellarel.coreutil.misc.CurPlatform;

/**
 * Java front end to the native license pre-processing library.
 * Native failures are thrown as XlppException.
 * 
 */
public class Xlpp {

    /**
     *  Name of the native library; prefixed with "lib" on Windows.
     */
    private static String LIBNAME = "Coreu_Interface";
    private static String LINK_ERR_MSG =
        "Error occurred during license pre-processing.";
    private static int XLPP_SUCCESS;

    static {
        // On Windows the library name gets a "lib" prefix.
        if(CurPlatform.isWindows()) {
            LIBNAME = "lib" + LIBNAME;
        }
        // Loading happens once at class initialization; failure throws UnsatisfiedLinkError and
        // leaves the class unusable.
        System.loadLibrary(LIBNAME);
        // The success code comes from the native side, so every return code is compared against
        // that value, not against a fixed number.
        XLPP_SUCCESS = getSuccessConstantN();
    }

    /** 
     * Runs the native Lpp processing.
     * 
     * @param   args    An array of arguments that corresponds to the args
     *                   passed on the command-line.
     */
    public static void run(String[] args) {
        try {
            // Only link errors during the native call are turned into XlppException; nonzero codes
            // are mapped to messages by getErrMsgN.
            int retcode = runN(args);
            if(retcode != XLPP_SUCCESS) {
                throw new XlppException(getErrMsgN(retcode));
            }
        } catch(UnsatisfiedLinkError ule) {
            throw new XlppException(LINK_ERR_MSG);
        }
    }

    /**
     * For getting the error message for a native return code.
     * 
     * @param msg_indx  The return code.
     * @return  The error message to display.
     */
    public static String getErrMsg(int msg_indx) {
        return getErrMsgN(msg_indx);
    }

    /**
     * The constructor for the Xlpp class, used to do Lpp processing on a
     * buffer's worth of netlist data.
     * 
     * @param outfile   The name of the output file.
     * @param numSrcBytes   The number of bytes in the actual source file.
     */
    public Xlpp(String outfile, int numSrcBytes) {
        // A non-success init throws, so no instance exists to shut down in that case.
        int retcode = initN(outfile, numSrcBytes);
        if(retcode != XLPP_SUCCESS) {
            throw new XlppException(getErrMsgN(retcode));
        }
    }

    /**
     * Accepts one buffer's worth of netlist data. An error return
     * is thrown as an exception.
     * 
     * @param buf   The buffer of source bytes to process.
     * @param buflen    The number of bytes in the buffer.
     */
    public void acceptBuf(byte[] buf, int buflen) {
        int retcode = acceptBufN(buf, buflen);
        if(retcode != XLPP_SUCCESS) {
            throw new XlppException(getErrMsgN(retcode));
        }
    }

    /* For running Lpp processing after the last call to acceptBuf. */
    public void doProcessing() {
        int retcode = doProcessingN();
        if(retcode != XLPP_SUCCESS) {
            throw new XlppException(getErrMsgN(retcode));
        }
    }

    /*
     * For shutting things down when Lpp processing is done or is aborted. 
     * NB: There is no success/fail return for this method.
     */
    public void shutdown() {
        // Callers should call this after success or abort; nothing here stops acceptBuf after
        // shutdown.
        shutdownN();
    }

    /**
     * @see #Xlpp(String, int)
     */
    public native int initN(String outfile, int numSrcBytes);

    /**
     * @see #acceptBuf
     */
    public native int acceptBufN(byte[] buf, int buflen);

    /**
     * @see #doProcessing
     */
    public native int doProcessingN();

    /**
     * @see #shutdown
     */
    public native void shutdownN();

    /**
     * @see #run
     */
    public static native int runN(String[] args);

    /**
     * @see #getErrMsg
     */
    public static native String getErrMsgN(int msg_indx);

    /**
     * Returns the native code that means success.
     */
    public static native int getSuccessConstantN();
}
