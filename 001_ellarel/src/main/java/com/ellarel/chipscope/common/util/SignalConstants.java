package com.ellarel.chipscope.common.util;

/** Texts shared by the signal classes */
public interface SignalConstants
{
    /** Radix names: 0 binary, 1 hex, 2 octal, 3 signed, 4 unsigned, 5 ascii, 6 token */
    public static final String[] RADIX_TEXT = {
        "BIN", "HEX", "OCT", "SIGNED", "UNSIGNED", "ASCII", "TOKEN"
    };

    /** The value a VIO signal starts with, indexed by its display type */
    public static final String[] VIO_CONTROL_DEFAULT_VALUE = {
        "0", "0", "1", "0", "0", "0", "0", "0", "0", "0",
        "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"
    };
}
