package com.ellarel.chipscope.analyzer.util;

import com.ellarel.chipscope.analyzer.ProjectInit;

/** User preferences kept in the ini file between runs */
public class Preferences {
    /** allow partial reconfiguration over JTAG (the Configure dialog's choice) */
    public static final BooleanPreference JTAGPartialReconfigMode =
        new BooleanPreference("Preferences.JTAGPartialReconfigMode", false);

    public static class BooleanPreference {
        private String key;
        private boolean defaultValue;

        BooleanPreference(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean getValue() {
            // The value is read from ProjectInit on every call. Nothing is cached here.
            return ProjectInit.getProperty(key, defaultValue);
        }

        public void setValue(boolean value) {
            // The value is stored as the text "true" or "false".
            ProjectInit.setProperty(key, String.valueOf(value));
        }
    }
}
