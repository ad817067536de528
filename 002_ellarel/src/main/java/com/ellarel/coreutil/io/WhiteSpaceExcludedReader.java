package com.ellarel.coreutil.io;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A Reader that skips carriage returns, tabs and spaces.
 */

public class WhiteSpaceExcludedReader extends FilterReader {

    public static final String mikp
		= "message.coreutil.io.WhiteSpaceExcludedReader.";

    // Constructors
    public WhiteSpaceExcludedReader(Reader in) {
	// The passed parameter to the superclass,
	// a protected field called "in",
	super(in);
    }

    /**
     * Skips '\r', tab and space only; '\n' and other whitespace are passed through.
     */
    public int read() throws IOException {
	int ret = -1;
	// The first test compares the int directly, so -1 never matches and ends the loop.
	while ((ret = in.read())=='\r' || (char) ret == '\t' || (char) ret== ' ') {
	    continue;
	}

	return ret;
    }

    /**
     * Filled through read(), so skipped characters never reach the array and never count.
     */
    public int read(char[] valArray, int offset, int len)
					throws IOException, NullPointerException,
					IndexOutOfBoundsException {
	if (valArray == null) {
	    throw(new NullPointerException());
	}
	if (offset < 0 || len < 0 || (offset + len > valArray.length)) {
	    throw(new IndexOutOfBoundsException());
	}

	if (len == 0) {
	    return 0;
	}

	// Read the first character, without this no way to get a -1 result!
	// Characters are really read int wide.
	int first = read();

	if (first == -1) {
	    return first;
	} else {
	    valArray[offset] = (char) first;
	}

	int readCnt = 1;
	int currentChar = 0;

	while (readCnt < len) {
	    currentChar = read();
	    if (currentChar == -1) {
		break;
	    }
	    valArray[offset+readCnt] = (char) currentChar;
	    readCnt++;
	}

	return readCnt;
    }
}
