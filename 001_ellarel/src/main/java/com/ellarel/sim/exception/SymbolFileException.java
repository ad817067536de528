/*
 * Checked exception, with or without a message, so callers must declare or catch it.
 */
package com.ellarel.sim.exception;

public class SymbolFileException extends Exception {
    public SymbolFileException(String s) {
        super(s);
    }

    public SymbolFileException() {
        super();
    }
}
