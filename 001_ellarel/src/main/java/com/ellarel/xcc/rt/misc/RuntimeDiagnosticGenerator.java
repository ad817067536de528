/*
 * Declares five reporting methods, one per severity name, each in two forms: one takes a format
 * spec and an argument array, the other a finished message. DiagnosticGenerator has matching
 * signatures but does not declare this interface.
 */
package com.ellarel.xcc.rt.misc;

public interface RuntimeDiagnosticGenerator {
    public void failure(Object caller, String formatSpec, Object[] arguments);
    public void error(Object caller, String formatSpec, Object[] arguments);
    public void deprecated(Object caller, String formatSpec, Object[] arguments);
    public void warning(Object caller, String formatSpec, Object[] arguments);
    public void info(Object caller, String formatSpec, Object[] arguments);
    
    public void failure(Object caller, String message);
    public void error(Object caller, String message);
    public void deprecated(Object caller, String message);
    public void warning(Object caller, String message);
    public void info(Object caller, String message);
}
