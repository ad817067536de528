/*
 * Holds the three meta-panel names (abort, exit, previous_panel) in a static set that is filled
 * once when the class loads. The set can only be tested for membership and iterated, and the class
 * cannot be instantiated.
 */
package com.ellarel.xinstaller.xipanel;

import java.util.HashSet;
import java.util.Iterator;

public class MetapanelNames {
    public static final String ABORT = "abort";
    public static final String EXIT = "exit";
    public static final String PREVIOUS_PANEL = "previous_panel";

    private static HashSet values;

    static {
	values = new HashSet();
	values.add(ABORT);
	values.add(EXIT);
	values.add(PREVIOUS_PANEL);
    }

    private MetapanelNames() { }

    public static boolean contains(String key) {
	return values.contains(key);
    }

    public static Iterator iterator() {
	return values.iterator();
    }
}
