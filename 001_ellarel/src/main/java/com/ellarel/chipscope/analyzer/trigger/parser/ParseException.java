package com.ellarel.chipscope.analyzer.trigger.parser;

/** A trigger condition text that does not parse; the message says where and why */
public class ParseException extends Exception {
    public ParseException(String message) {
        // ConditionParser builds the message with the condition text and a 1-based column.
        super(message);
    }
}
