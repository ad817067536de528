package com.ellarel.xcc.rt.vhdl.std;

import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.xcc.rt.misc.Runtime;
import com.ellarel.xcc.rt.misc.Severity;
import com.ellarel.xcc.rt.misc.SeverityAssertion;
import com.ellarel.xcc.rt.std.HdlDataObject;
import com.ellarel.xcc.rt.vhdl.std.vhdlsrc.standard;

import java.text.MessageFormat;

/**
 * The runtime's extensions to std.standard: VHDL assert and report statements.
 */
public abstract class standard_xcc extends standard {

    /**
     * Exception for reporting assertion violations whose severity exceeds the
     * acceptable severity. This extends the SeverityAssertion 'marker' class.
     */
    public static class SeverityException extends SeverityAssertion {

	/**
	 * level.toString() runs before the message is read, so a null level also fails here.
	 */
	public SeverityException(standard_xcc.severity_level level, Object message) throws RuntimeException {
	    // The text is "level: message", built from severityFormat. A null message fails here when
	    // toString is called.
	    super(MessageFormat.format(severityFormat, new Object[] { level.toString(), message.toString() }));
	}
    }

    /**
     * Does nothing when condition holds. A failed condition is printed as a diagnostic if its
     * severity is within Runtime.AcceptableSeverity, and is thrown as a SeverityException if it is
     * above it.
     */
    static public void report(boolean condition, standard_xcc.severity_level level, String message) {
	// A true condition returns before findLevel runs, so an unrecognized level only throws
	// UnimplementedSpec when the assertion fails.
	if (condition)
	    return;
	// A null level maps to Info, the note severity.
	int severity = findLevel(level);
	// A severity equal to AcceptableSeverity is still printed. Only strictly higher severities are
	// thrown.
	if (severity <= Runtime.AcceptableSeverity)
	    Runtime.DiagnosticGenerator.print(severity, null, message);
	else
	    throw new SeverityException(level, message);
    }

    /**
     * Maps note, warning, error and failure to the Severity levels Info, Warning, Error and Failure
     * (compared by Eq). Any other level throws UnimplementedSpec, so a new severity must be added
     * here before report can accept it.
     */
    static private int findLevel(standard_xcc.severity_level level) {
	// Checked first because the compare calls below are made on level itself.
	if (level == null)
	    return Severity.Info;
	if (level.compare(HdlDataObject.Eq, standard_xcc.note))
	    return Severity.Info;
	if (level.compare(HdlDataObject.Eq, standard_xcc.warning))
	    return Severity.Warning;
	if (level.compare(HdlDataObject.Eq, standard_xcc.error))
	    return Severity.Error;
	if (level.compare(HdlDataObject.Eq, standard_xcc.failure))
	    return Severity.Failure;
	throw new UnimplementedSpec("Severity (" + level.toString() + ") not recognized");
    }

    /**
     * {0} is the level name and {1} the message, e.g. "error: overflow".
     */
    private static final String severityFormat = "{0}: {1}";
}
