package com.ellarel.chipscope.common.util;

/**
 * Names of the core types in a signal export file, indexed by SignalInfo type. The core inserter's
 * project names its units by the same names (ilapro, ilaatc, atc2) and reads them back through SignalReader.
 */
public interface SignalExportConstants
{
    /**
     * The position is the type index, so reordering entries changes which type a stored index
     * names.
     */
    public static final String[] CORE_TYPE_STRINGS = {
        "ilapro", "iba", "vio", "ilaatc", "atc2", "ilaatc2"
    };
}
