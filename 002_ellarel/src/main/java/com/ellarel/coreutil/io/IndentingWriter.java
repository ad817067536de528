package com.ellarel.coreutil.io;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

public class IndentingWriter extends FilterWriter {

    public static final String mikp = "message.coreutil.io.IndentingWriter.";

    /**
     * May go negative through decIndent or changeIndentBy; indent() then writes nothing.
     */
    private int indentLen = 0;
    /**
     * True when the next character written begins a line and must be preceded by tabs.
     */
    private boolean doIndent = true;

    // Rather than keep building lots of strings for indentation, statically
    // make strings up to 10 long.  peculiar that java does not provide this
    // service.
    private final static String[] indentStr = {
	"",					// 0
	"\t",				// 1
	"\t\t",				// 2
	"\t\t\t",			// 3
	"\t\t\t\t",			// 4
	"\t\t\t\t\t",		// 5
	"\t\t\t\t\t\t",		// 6
	"\t\t\t\t\t\t\t",	// 7
	"\t\t\t\t\t\t\t\t",	// 8
	"\t\t\t\t\t\t\t\t\t"	// 9
    };

    private static String lineSeparator =
	System.getProperty("line.separator");

    // Constructors
    public IndentingWriter(Writer out) {
	super(out);
    }

    private void indent() throws IOException {
	doIndent = false;
	// Zero or negative levels write no tabs.
	if (indentLen <= 0) {
	    return;
	} else if (indentLen < indentStr.length) {
	    out.write(indentStr[indentLen]);
	} else {
	    // Otherwise, write one tab per indent level... of course, this could
	    // make an enormous number of calls if the indentLen is large.
	    for (int i = 0; i < indentLen; i++) {
		// Beyond the cached strings, one tab is written per level, so 12 levels mean 12 writes.
		out.write(indentStr[1]);
	    }
	}
    }

    public void write(int value) throws IOException {
	if (doIndent) {
	    indent();
	}

	out.write(value);

	// A newline starts a new line here, so a CR-LF pair is never split.
	doIndent = ((char) value == '\n');
    }

    public void write(char[] valArray, int offset, int len)
						throws IOException {

	if (valArray == null) {
	    throw(new IOException("Null character array"));
	}
	// Offset plus len can overflow to a negative value for very large arguments.
	int limit = offset+len;
	if (offset < 0 || len < 0 || (limit > valArray.length)) {
	    throw(new IOException("Invalid array offset/length"));
	}

	if (len == 0) {
	    return;
	}

	if (doIndent) {
	    indent();
	}

	// Output is split at the first '\n'; the rest is handled recursively so each line gets its
	// indent.
	int endOfLine = limit;
	for (int i = offset; i < limit; i++) {
	    if (valArray[i]=='\n') {
		doIndent = true;
		endOfLine = i;
		break;
	    }
	}

	if (limit == endOfLine) {
	    // no \n encountered in the range
	    out.write(valArray, offset, endOfLine-offset);
	} else {
	    // The '\n' itself is written before the recursion indents the following text.
	    out.write(valArray, offset, endOfLine-offset+1);
	    write(valArray, endOfLine+1, limit-endOfLine-1);
	}
    }

    public void write(String valString, int offset, int len)
						throws IOException {
	if (valString == null) {
	    throw(new IOException("Null character array"));
	}
	int limit = offset+len;
	if (offset < 0 || len < 0 || (limit > valString.length())) {
	    throw(new IOException("Invalid string offset/length"));
	}

	if (len == 0) {
	    return;
	}

	if (doIndent) {
	    indent();
	}

	// The String form splits on the platform line separator, unlike the char form, which splits on
	// '\n'.
	int eol = valString.indexOf(lineSeparator, offset);
	// A separator that does not end within the range is not part of it
	if (eol < 0 || eol + lineSeparator.length() > limit) {
	    out.write(valString, offset, len);
	    return;
	}

	out.write(valString,
			offset, eol-offset+lineSeparator.length());
	// Set after writing the separator so the recursive call indents the next line.
	doIndent = true;
	write(valString, eol+lineSeparator.length(),
		limit-eol-lineSeparator.length());
    }

    public void incIndent() {
	indentLen += 1;
    }

    public void decIndent() {
	indentLen -= 1;
    }

    public void changeIndentBy(int increment) {
	indentLen += increment;
    }
}
