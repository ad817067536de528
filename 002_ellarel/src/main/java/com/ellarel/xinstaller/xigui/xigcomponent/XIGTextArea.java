/*
 * A read-only text area drawn in the engine's text and background colors. It wraps at word
 * boundaries, is skipped by focus traversal, and starts with the caret at the beginning.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;

import java.awt.Font;

import javax.swing.JTextArea;

public class XIGTextArea extends JTextArea {

    public XIGTextArea(Font font, String text, int rows, int columns) {
        super(text, rows, columns);
        setFont(font);
        setWrapStyleWord(true);
        setLineWrap(true);
        setForeground(XIGEngine.TEXT_COLOR);
        setBackground(XIGEngine.BACKGROUND_COLOR);
        setEditable(false);
        // Putting the caret at 0 makes a scrolled view start at the top of the text.
        setCaretPosition(0);
        invalidate();
    }

    public boolean isFocusTraversable() {
        return false;
    }

    public String toString() {
        return new StringBuffer().
            append("XIGTextArea ").
            append(getText()).
            toString();
    }
}
