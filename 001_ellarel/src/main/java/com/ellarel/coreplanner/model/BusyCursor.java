/*
 * Switches one shared frame between the wait cursor and the default cursor through static methods;
 * setComponent must be called first, or set and clear do nothing.
 */
package com.ellarel.coreplanner.model;

import java.awt.Cursor;

import javax.swing.JFrame;

public class BusyCursor {

    static JFrame _component;

    static int _busyCount;

    public BusyCursor() {
    }

    public static void setComponent(JFrame c) {
        _component = c;
    }

    public static void set() {
        if (_component != null) {
            _busyCount++;
            _component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public static void clear() {
        if (_component != null) {
            _busyCount--;
            // Keeps the count at zero when clear is called more often than set.
            if (_busyCount < 0) _busyCount = 0;
            _component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

}
