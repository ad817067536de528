/*
 * Checked exception that carries only a message string.
 */
package com.ellarel.chipscope.inserter;

class AbortException extends Exception {
    public AbortException(String s) {
        super(s);
    }
}
