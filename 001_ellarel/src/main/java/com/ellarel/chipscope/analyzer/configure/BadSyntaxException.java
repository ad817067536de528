package com.ellarel.chipscope.analyzer.configure;

/** A configuration file that is not in the form its reader expects */
public class BadSyntaxException extends Exception {
    public BadSyntaxException(ConfigData data) {
        super(data.filename + ": bad syntax at line " + data.lineNumber);
    }
}
