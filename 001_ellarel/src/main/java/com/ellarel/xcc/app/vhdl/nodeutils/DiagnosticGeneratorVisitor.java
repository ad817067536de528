package com.ellarel.xcc.app.vhdl.nodeutils;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.visitor.DepthFirstVisitor;
import com.ellarel.xcc.rt.misc.Severity;

import java.io.PrintWriter;
import java.text.MessageFormat;

/**
 * This visitor class is the source of all diagnostics. Each such
 * visitor-object writes to its own "print-writer" and keeps its own
 * per-severity counts.
 */
public class DiagnosticGeneratorVisitor extends DepthFirstVisitor
	implements Terminable, Severity {
	/**
	 * The writer is supplied through set(); print() fails if set() was not called first.
	 */
	private PrintWriter				diagnosticWriter;

	/** thrown to stop the search once the first token has been located */
	class ErrorTokenLocated extends RuntimeException {
	}

	// instance data
	private int[]					counts = new int[Severity.NumSeverityTypes];
	
	/** compiled file-name */
	private String					fileName;

	/** line search data */
	private NodeToken				nodeToken;
	/**
	 * A value of -1 for line or column means no token has been located yet.
	 */
	private int						line;
	private int						column;

	/** DiagnosticGeneratorVisitor object setup only */
	public void set(PrintWriter printWriter) {
		this.diagnosticWriter = printWriter;
	}

	/**
	 * Records the first token reached in depth-first order, which gives the start position of the
	 * node.
	 */
	private void setDiagnosticLocation(NodeToken token) {
		this.nodeToken = token;
		this.line = token.beginLine;
		this.column = token.beginColumn;
	}

	private void resetLineSearchState() {
		this.nodeToken = null;
		line = -1;
		column = -1;
	}

	/**
	 * reset for re-use, on demand
	 * file-name and, optionally, the severity counters
	 */
	public void resetState(String fileName, boolean resetCounts) {
		this.fileName = fileName;

		if (resetCounts) {
			for (int i = 0; i < counts.length; i++) {
				counts[i] = 0;
			}
		}
	}

	/** terminate and release op-info memory */
	public void terminate() {
		// After terminate() the counts array is null, so any further print or getCounts() call
		// fails.
		resetLineSearchState();
		resetState(null, true);
		diagnosticWriter = null;
		counts = null;
	}
	
	/** return the current severity counts */
	public int[] getCounts() {
		// Returns a copy so that callers cannot change the running counts.
		int[] counts = new int[this.counts.length];
		System.arraycopy(this.counts, 0, counts, 0, counts.length);
		
		return counts;
	}
	
	/** add current severity counts to the argument's severity counts */	
	public void augment(int[] accumulator) {
		// The accumulator length decides the loop, so it must not be longer than the severity
		// count array.
		for (int i = 0; i < accumulator.length; i++) {
			accumulator[i] += counts[i];
		}
	}

	/** Diagnostic location caching */
	public void visit(NodeToken token) {
		// Throwing stops the traversal at the very first token, so later tokens never overwrite
		// the location.
		setDiagnosticLocation(token);
		throw new ErrorTokenLocated();
	}

	private void print(int typeId, Node node, String diagnostic) {
		// determine line/column locator ...
		resetLineSearchState();
		// The search exception is caught here; any other exception from accept() still propagates.
		try {
			node.accept(this);
		} catch (ErrorTokenLocated err) {	// expected: first token located
		}

		// Expect to have found a token location
		if (line < 0 || column < 0) {
			throw new SWinconsistency("Invalid line location algorithm");
		}

		// The severity name is printed directly before the file name with no separator between
		// them.
		diagnosticWriter.println(Severity.typeName[typeId] + fileName + ", line "
						+ line + ", col " + column + " :");

		if (null != diagnostic) {
			diagnosticWriter.println("\t" + diagnostic);
		}
	}
	
	private void print(int typeId, Node node) {
		print(typeId, node, null);
	}
	
	public void print(int typeId, Object caller, Node node, String diagnostic) {
		// Counted before printing, so a diagnostic whose location lookup throws is still counted.
		counts[typeId]++;
		print(typeId, node, diagnostic);
	}

	public void print(int typeId, Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		// The pattern follows MessageFormat rules, so a literal single quote in it must be
		// doubled.
		print(typeId, caller, node, MessageFormat.format(diagnosticFormat, diagnosticContext));
	}

	// failure interface
	public void failure(Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		print(Failure, caller, node, diagnosticFormat, diagnosticContext);
	}

	// error interface
	public void error(Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		print(Error, caller, node, diagnosticFormat, diagnosticContext);
	}

	// deprecated interface
	public void deprecated(Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		print(Deprecated, caller, node, diagnosticFormat, diagnosticContext);
	}

	// warning interface
	public void warning(Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		print(Warning, caller, node, diagnosticFormat, diagnosticContext);
	}

	// info interface
	public void info(Object caller, Node node, String diagnosticFormat,
		Object[] diagnosticContext) {

		print(Info, caller, node, diagnosticFormat, diagnosticContext);
	}

	// failure interface (without argument data)
	public void failure(Object caller, Node node, String diagnosticString) {
		print(Failure, caller, node, diagnosticString);
	}

	// error interface (without argument data)
	public void error(Object caller, Node node, String diagnosticString) {
		print(Error, caller, node, diagnosticString);
	}

	// deprecated interface (without argument data)
	public void deprecated(Object caller, Node node, String diagnosticString) {
		print(Deprecated, caller, node, diagnosticString);
	}

	// warning interface (without argument data)
	public void warning(Object caller, Node node, String diagnosticString) {
		print(Warning, caller, node, diagnosticString);
	}

	// info interface (without argument data)
	public void info(Object caller, Node node, String diagnosticString) {
		print(Info, caller, node, diagnosticString);
	}
	
	/** Get source location for the input node */
	public String getSourceLocation(Node node, String sourceLocationFormat) {

		// determine line/column locator ...
		resetLineSearchState();
		try {
			node.accept(this);
		} catch (ErrorTokenLocated err) {	// expected: first token located
		}

		// Expect to have found a token location
		if (line < 0 || column < 0) {
			throw new SWinconsistency("Invalid line location algorithm");
		}
		
		// The file name is passed as is; a null name is formatted as the text "null".
		return MessageFormat.format(sourceLocationFormat, fileName, new Integer(line),
			new Integer(column));
	}

	/**
	 * Source location with the default format: <file-name>:<line>:<column>
	 */
	public String getSourceLocation(Node node) {
		// For example, file "top.vhd", line 12, column 5 gives "top.vhd:12:5".
		return getSourceLocation(node, "{0}:{1,number,integer}:{2,number,integer}");
	}
}
