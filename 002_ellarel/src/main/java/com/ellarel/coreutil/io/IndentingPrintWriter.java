/*
 * PrintWriter that keeps a typed handle on its IndentingWriter so indent calls reach it; the
 * Writer constructors wrap the writer first, and printed text is indented at each line start.
 */
package com.ellarel.coreutil.io;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * A PrintWriter whose output is indented through an IndentingWriter.
 */

public class IndentingPrintWriter extends PrintWriter {

    public static final String mikp = "message.coreutil.io.IndentingPrintWriter.";

    private IndentingWriter out;

    // Constructors
    public IndentingPrintWriter(Writer out) {
	this(new IndentingWriter(out));
    }

    public IndentingPrintWriter(IndentingWriter out) {
	super(out, false);
	this.out = out;
    }

    public IndentingPrintWriter(Writer out, boolean autoFlush) {
	this(new IndentingWriter(out), autoFlush);
    }

    public IndentingPrintWriter(IndentingWriter out, boolean autoFlush) {
	super(out, autoFlush);
	this.out = out;
    }

    public void incIndent() {
	out.incIndent();
    }

    public void decIndent() {
	out.decIndent();
    }

    /**
     * A negative increment lowers the level; at or below zero no indent is written.
     */
    public void changeIndentBy(int increment) {
	out.changeIndentBy(increment);
    }

}
