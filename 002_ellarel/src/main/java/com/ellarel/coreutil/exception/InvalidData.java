package com.ellarel.coreutil.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This exception is thrown when program data is not as expected.  E.g. If the
 * provided the size of a memory was specified as 0, throw this exception
 * to prevent further damage.
 */
public class InvalidData extends CoreUtilException {

    /**
     * Key prefix for this class's localized messages.
     */
    public static final String mikp = "message.coreutil.exception.InvalidData.";

    public InvalidData() {
	// Message is wrapped by LocalUtils, so getMessage starts with two newlines and a tab.
	super(LocalUtils.exceptionString("Data Error"));
    }

    public InvalidData(String msg) {
	super(LocalUtils.exceptionString(msg));
    }

    /**
     * Reports the exception as ignored; the message's leading newlines put it below the prefix.
     */
    public void ignore(PrintWriter stream) {
        stream.print("Ignoring InvalidData");
        stream.println(getMessage());
    }

    public void ignore(PrintStream stream) {
        stream.print("Ignoring InvalidData");
        stream.println(getMessage());
    }
}
