package com.ellarel.chipscope.analyzer.waveform.gui;

import javax.swing.plaf.basic.BasicArrowButton;

/** An arrow button that moves a cursor one sample left or right */
public class ScrollButton extends BasicArrowButton {
    public static final String LEFT_ACTION = "left";
    public static final String RIGHT_ACTION = "right";

    public ScrollButton(boolean left) {
        super(left ? WEST : EAST);
        // Listeners tell the two directions apart by this action command, matched against the
        // constants above.
        setActionCommand(left ? LEFT_ACTION : RIGHT_ACTION);
    }
}
