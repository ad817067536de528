/*
 * Writes diagnostic messages to a PrintWriter, puts a label for the severity in front of each, and
 * counts how many messages of each severity have been issued. Every reporting method ends in
 * print(int, Object, String). That method adds one to the counter for the severity index, then
 * writes the label and the message on one line. The format-spec variants first build the message
 * with MessageFormat. The counters can be read as a copy or added into a caller's totals.
 * terminate drops the writer and the counters, so no method may be called after it.
 */
package com.ellarel.xcc.rt.misc;

import com.ellarel.coreutil.interfaces.Terminable;

import java.io.PrintWriter;
import java.text.MessageFormat;

public class DiagnosticGenerator implements Terminable, Severity {
    /**
     * One counter per severity index, Info 0 through Failure 4. An index outside that range throws
     * ArrayIndexOutOfBoundsException here and in the label lookup.
     */
    private int [] counts = new int [Severity.NumSeverityTypes];
    protected PrintWriter writer;
    
    public DiagnosticGenerator(PrintWriter writer) {
        this.writer = writer;
    }

    public void terminate() {
        writer = null;
        counts = null;
    }
    
    public int [] getCounts() {
        int [] counts = new int [this.counts.length];
        System.arraycopy(this.counts, 0, counts, 0, counts.length);
        return(counts);
    }
    
    /**
     * Adds each counter into the matching slot, so several generators can be summed into one
     * array. The accumulator must be no longer than the counter array.
     */
    public void augment(int [] accumulator) {
        for (int i=0; i < accumulator.length; i++) {
            accumulator[i] += counts[i];
        }
    }
    
    private void print(int typeId, String diagnostic) {
        writer.print(Severity.typeName[typeId]);
        writer.println(diagnostic);
    }

    public void print(int typeId, Object caller, String message) {
        ++counts[typeId];
        print(typeId, message);
    }
    
    public void print(int typeId, Object caller, String formatSpec, 
            Object[] arguments) {
        
        // Nulls are replaced in the caller's own array, so the caller sees the change after the
        // call.
        for (int i=0; i < arguments.length; i++) {
            if (null == arguments[i])
                arguments[i] = "null";
        }
        // Example: error(c, "x {0}", new Object[]{null}) writes "ProbableError: x null" and raises
        // counts[3] to 1.
        print(typeId, caller,
              MessageFormat.format(formatSpec, arguments));
    }
        
    public void failure(Object caller, String formatSpec, Object[] arguments) {
        print(Failure, caller, formatSpec, arguments);
    }
    
    public void error(Object caller, String formatSpec, Object[] arguments) {
        print(Error, caller, formatSpec, arguments);
    }

    public void deprecated(Object caller, String formatSpec, Object[] arguments) {
        print(Deprecated, caller, formatSpec, arguments);
    }
    
    public void warning(Object caller, String formatSpec, Object[] arguments) {
        print(Warning, caller, formatSpec, arguments);
    }
    
    public void info(Object caller, String formatSpec, Object[] arguments) {
        print(Info, caller, formatSpec, arguments);
    }
    
    public void failure(Object caller, String message) {
        print(Failure, caller, message);
    }
    
    public void error(Object caller, String message) {
        print(Error, caller, message);
    }
    
    public void deprecated(Object caller, String message) {
        print(Deprecated, caller, message);
    }
    
    public void warning(Object caller, String message) {
        print(Warning, caller, message);
    }
    
    public void info(Object caller, String message) {
        print(Info, caller, message);
    }

    public PrintWriter printWriter() {
        return(writer);
    }
}
