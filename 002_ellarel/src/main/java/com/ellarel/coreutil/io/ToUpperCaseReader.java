package com.ellarel.coreutil.io;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A Reader that converts every character read to upper case.
 */

public class ToUpperCaseReader extends FilterReader {

    public static final String mikp = "message.coreutil.io.ToUpperCaseReader.";

    // Constructors
    public ToUpperCaseReader(Reader in) {
	// The passed parameter to the superclass,
	// a protected field called "in",
	super(in);
    }

    /**
     * End of stream (-1) is returned unchanged, not converted.
     */
    public int read() throws IOException {
        int  ret = super.read();
        if (ret == -1) {
            return ret;
        } else {
            return Character.toUpperCase((char) ret);
        }

    }

    /**
     * Characters are fetched one at a time through read(), so every one passes through the
     * upper-case conversion.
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

	// End of stream before any character returns -1, as Reader requires.
	if (first == -1) {
	    return first;
	} else {
	    valArray[offset] = (char) first;
	}

	int readCnt = 1;
	int currentChar = 0;

	// Stops early at end of stream and returns the short count; the next call then returns -1.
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
