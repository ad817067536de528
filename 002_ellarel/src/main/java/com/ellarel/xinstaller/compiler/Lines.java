package com.ellarel.xinstaller.compiler;

import com.ellarel.xinstaller.xinstaller.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * <p>
 * This class represents the lines and characters of a file, with its
 * '#include' files optionally expanded in place, but NOT the tokens.
 * All lines are read up front into one sequence of lines.
 * </p>
 *
 * Characters are returned one at a time through {@link #getNextChar} and
 * {@link #advance}. After the last line, the next character is
 * {@link #EOFCHAR}. The current char position within the current line is
 * also maintained.
 */

public class Lines
{

    /** Each line and its parent file name and line number is
     *  a Line inside this vector. */
    private Vector lines = new Vector();

	/** The position of the current char within the current line. */
    private int currentCharPosition;

    // The current character, or EOFCHAR after the last line.
    private int nextChar;

    // The index of the current line in the vector, which doesn't correspond to the
    // current line number because of include files.
    private int internalLineNr;

    /** An upper bound on the number of lines that will be read. */

    private static final int MAXLINES = 10000;

	/** EOFCHAR. */
	public static final int EOFCHAR = -1;

    /** Keep '#include' lines as ordinary lines instead of expanding them. */
	public static final boolean IGNOREINCLUDES = true;

    /** Expand '#include' in the source. */
	public static final boolean EXPANDINCLUDES = false;

	// CONSTRUCTORS

	/** Constructor. */

	public Lines (String fileName) {

		// The default expands #include lines, since EXPANDINCLUDES is false.
		this(fileName, EXPANDINCLUDES);

	}

	/** Constructor. */

	public Lines (String fileName, boolean ignoreIncludes) {

    	// Get all the lines.

		getLines(fileName, ignoreIncludes);

        // An empty file still gets one line.

        if (lines.size() == 0) {

            // The placeholder line makes the lookups below always find a line, so an empty file
            // scans as one blank line followed by EOF.
            lines.addElement(new Line("", fileName, 1));

        }

        // Represent a line before the first line.

        nextChar = (int)'\n';
        // Starting at -1 with nextChar '\n' lets the first advance() take the new-line branch and
        // land on line 0, position 1.
        internalLineNr = -1;
        currentCharPosition = 0;

        // Primes nextChar so getNextChar() is valid before any token is read.
        advance();

	}

	// All the public methods

    /**
     * <p>
     * Advance to the next character, which may involve advancing to the next line.
     * </p>
     *
     * <p> If nextChar was -1 and {@link #advance} was called, not much happens.
     * {@link #getNextChar} will continue to return -1.
     * </p>
     */

  	public void advance() {

        // Once at EOF, further calls are no-ops, so scanners may over-advance safely.
        if (nextChar == EOFCHAR) {

            return;

        } else if (nextChar == (int)'\n') {

            // A '\n' is always the last char of a Line, so reaching it means moving to the next
            // line.
            internalLineNr++;
            // Positions are 1-based; the char read is at currentCharPosition - 1.
            currentCharPosition = 1;
            nextChar = internalLineNr >= lines.size()? EOFCHAR :
                                  (int)getLineText().charAt(currentCharPosition - 1);

        } else {

            // No bounds check is needed here: every line ends in '\n', which is handled above
            // before running past the end.
            currentCharPosition++;
            nextChar = (int)getLineText().charAt(currentCharPosition - 1);

        }

	}

	/**
	 * <p>
	 * Extract the file name from a line that starts with "#include". It can
	 * be surrounded by double quotes.
	 * </p>
	 *
	 * <p> The file name is between the "#include" and the end of the line. It can be optionally
	 * surrounded by double quotes. Whitespace between the "#include" and the
	 * file name or outside the double quotes is stripped off.
	 * </p>
	 *
	 * @param  includeLine - a line starting with #include
	 */

    private String extractIncludeFileName (String includeLine) {

        // Extract the file name itself.

        String fileName = includeLine.substring(new String("#include").length()).trim();

        // The length check stops a lone '"' from counting as both opening and closing quote.
        if (fileName.length() >= 2 &&
            fileName.startsWith("\"") && fileName.endsWith("\"")) {

            fileName = fileName.substring(1, fileName.length()-1);

        }

		return fileName;

    }

	// Accessors for individual lines and their components

    public String getChompedLineText() {

    	Line theLine;

        // After EOF internalLineNr equals lines.size(), so it is clamped to report the last line.
        int index = Math.min(internalLineNr, lines.size() - 1);
    	theLine = (Line)lines.get(index);
        return theLine.getChompedText();

    }

  	public int getCurrentCharPosition() {

        return currentCharPosition;

  	}

    public String getCurrentFileName() {

    	Line theLine;

  	    int index = Math.min(internalLineNr, lines.size() - 1);
  	    theLine = (Line)lines.get(index);
  	    return theLine.getParentFileName();

    }

  	public int getCurrentLineNr() {

    	Line theLine;

  	    int index = Math.min(internalLineNr, lines.size() - 1);
  	    theLine = (Line)lines.get(index);
  	    return theLine.getLineNr();

  	}

  	/**
  	 * No clamping here, so this must not be called once internalLineNr has passed the last line.
  	 */
  	public String getLineText() {

    	Line theLine;

    	theLine = (Line)lines.get(internalLineNr);
    	return theLine.getText();

  	}

  	public int getNextChar() {

        return nextChar;

  	}


	// All the private methods

	/**
	 * <p>
	 * Get all the lines of a file, expanding #include commands.
	 * </p>
	 *
	 * @param  fileName       - the name of the file
	 * @param  ignoreIncludes - should #include directives be ignored instead of expanded.
	 */

  	private void getLines (String fileName, boolean ignoreIncludes) {

    	BufferedReader in = null;
	    int lineNr = 0;

        try {

    	  	// Get each line of the file.

  	   		in = new BufferedReader(new FileReader(fileName));

  		  	String line = in.readLine();

            while (line != null) {

    	    	  lineNr++;

    	    	  // Expand an #include command, if there is one.

    		      if (!ignoreIncludes && line.startsWith("#include")) {

                  // Include paths resolve against the including file's directory; getParent() is
                  // null for a bare file name, so the include name is then used as it is.
                  String baseDirName = new File(fileName).getParent();
                  String includeFileName = baseDirName == null ? extractIncludeFileName(line) :
                                           baseDirName + File.separator + extractIncludeFileName(line);
  				        // Recursion adds the included lines in place, each keeping its own file
  				        // name and line number; nothing guards against a file including itself.
  				        getLines(includeFileName, ignoreIncludes);

      			  } else {

    		  	  	lines.addElement(new Line(line, fileName, lineNr));

                    // Prevent too many lines from being read unnecessarily.

                    if (lines.size() > MAXLINES) {

                        // The limit counts all lines across included files, not per file.
                        Log.reportFatal("file contains too many lines");

                    }

                }

    			line = in.readLine();

            }

            in.close();

  		} catch (IOException e) {

  			// Any read failure, including a missing include file, is reported as fatal.
  			Log.reportFatal("couldn't read file " + fileName);

  		}

  	}

  	// This private method gets the next line of an InputStream.

  	private String nextLine (InputStream inputStream) throws IOException {

  	  	int nextCharCode = inputStream.read();

  	  	if (nextCharCode == -1) return null;

  	  	StringBuffer lineBuffer = new StringBuffer();

  	  	// The '\n' is consumed and not stored; a '\r' before it stays in the line.
  	  	while (nextCharCode != -1 && nextCharCode != (int)'\n') {

  	  	  	lineBuffer.append((char)nextCharCode);
  	  	  	nextCharCode = inputStream.read();

  	  	}

  	  	return new String(lineBuffer);

  	}

}
