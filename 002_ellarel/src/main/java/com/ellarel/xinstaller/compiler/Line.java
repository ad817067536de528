package com.ellarel.xinstaller.compiler;

/** A line of a file being processed by a Lines object. */

class Line
{

    /** The text of this line. It always ends in a line break character. */
    private String text;

    /** The name of the file that contained the line. */
    private String parentFileName;

    /** The line number in the file that contained the line. */
    private int    lineNr;

    /**
     * textIn must not be null; a missing final line break is added so every stored line ends in
     * '\n'.
     */
    Line(String textIn, String parentFileNameIn, int lineNrIn) {

        // Make sure the text always ends in a line break
        // character.

        text = textIn.endsWith("\n")? textIn : textIn + '\n';

        parentFileName = parentFileNameIn;
        lineNr         = lineNrIn;

    }

    /**
     * Strips exactly one trailing '\n'; a preceding '\r' is kept.
     */
    String getChompedText() {

        if (!text.endsWith("\n")) return text;
        return text.substring(0, text.length() - 1);

    }

    int getLineNr() {

        return lineNr;

    }

    String getParentFileName() {

        return parentFileName;

    }

    String getText() {

        return text;

    }

}
