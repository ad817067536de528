package com.ellarel.coreutil.message;

import java.io.Writer;

/**
 * An alternative message output destination. This could be a Writer, which
 * is handled by writing the string, or a MessageCatcher, whose 
 * implementors need only implement the methods of the interface.
 */

class MessageOutput {
    private String commentString;

    private Object outputElement = null;

    MessageOutput(Object element, String comment) {
	this(element);
	setComment(comment);
    }

    /**
     * Unsupported types are reported and leave outputElement null rather than throwing.
     */
    MessageOutput(Object element) {
	if (!(element instanceof Writer || element instanceof MessageCatcher)) {
	    System.out.println("MessageManager output of improper type.");
	    return;
	}
	outputElement = element;
    }

    void setComment(String comment) {
	commentString = comment;
    }

    Object getOutputElement() {
	return(outputElement);
    }

    String getComment() {
	return(commentString);
    }

    /**
     * Comment presence, not content; an empty comment still counts.
     */
    boolean isComment() {
	if (commentString == null) {
	    return(false);
	} else {
	    return(true);
	}
    }
}
