package com.ellarel.chipscope.common.util;

/** Names of the core types in a signal export file, indexed by SignalInfo type */
public interface SignalExportConstants
{
    public static final String[] CORE_TYPE_STRINGS = {
        "ILA", "IBA", "VIO", "ILA_ATC", "ATC2", "ILA_ATC2"
    };
}
