/*
 * Unchecked exception whose message always passes through LocalUtils.exceptionString, so "x"
 * becomes two newlines, a tab, "x" and a newline.
 */
package com.ellarel.coreutil.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This exception is thrown when a specified option is no longer supported.
 */
public class UnimplementedSpec extends RuntimeException {

    public static final String mikp
		= "message.coreutil.exception.UnimplementedSpec.";

    public UnimplementedSpec() {
	super(LocalUtils.exceptionString(
			"Functionality obsolete/defunct/unsupported"));
    }

    public UnimplementedSpec(String msg) {
	super(LocalUtils.exceptionString(msg));
    }

    public void ignore(PrintWriter stream) {
	// No separator is printed; the message's leading newlines end the label's line and leave a
	// blank line before the tabbed text.
	stream.print("Ignoring UnimplementedSpec");
	stream.println(getMessage());
    }

    public void ignore(PrintStream stream) {
	stream.print("Ignoring UnimplementedSpec");
	stream.println(getMessage());
    }
}
