package com.ellarel.xinstaller.uninstaller;

/**
 * Thrown when an uninstalling instruction can't be parsed or can't be carried out.
 */
public class UninstException extends Exception {

    /**
     * The message names the path or key the step failed on.
     */
    public UninstException(String msg) {
        super(msg);
    }
}
