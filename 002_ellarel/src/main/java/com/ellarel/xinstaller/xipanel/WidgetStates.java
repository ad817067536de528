/*
 * Defines the two widget state strings, enabled and disabled, and tests whether a given string is
 * one of them.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.HashSet;

public class WidgetStates {
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";

    private static HashSet states;

    static {
	states = new HashSet();
	states.add(ENABLED);
	states.add(DISABLED);
    }

    public static boolean containsState(String key) {
	return states.contains(key);
    }
}
