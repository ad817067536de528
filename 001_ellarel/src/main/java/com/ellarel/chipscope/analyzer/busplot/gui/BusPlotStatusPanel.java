package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.waveform.gui.CursorTextField;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Status panel to show the current x and y position.
 */
public class BusPlotStatusPanel extends JPanel {

    /*---------------------*
     * Private Constants
     *---------------------*/

    private static Dimension CURSOR_DIM = new Dimension(150, 26);
    /**
     * Gap in pixels between the X and Y fields.
     */
    private static int STRUT_BETWEEN_X_Y = 2;

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private CursorTextField xStatus;
    private CursorTextField yStatus;

    /**
     * Constructor.
     *
     */
    public BusPlotStatusPanel() {
        // Any failure while building the components is only printed, so the panel can still be
        // constructed but may be left partly empty.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize the GUI components.
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {
        xStatus = new CursorTextField("X:");
        yStatus = new CursorTextField("Y:");

        // Caps the fields so BoxLayout does not stretch them across the whole panel width.
        xStatus.setMaximumSize(CURSOR_DIM);
        yStatus.setMaximumSize(CURSOR_DIM);

        xStatus.showButtons(false);
        yStatus.showButtons(false);

		// Glue on both sides keeps the X and Y pair centred as the panel widens.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(Box.createGlue());
        add(xStatus);
        add(Box.createHorizontalStrut(STRUT_BETWEEN_X_Y));
        add(yStatus);
        add(Box.createGlue());
    }

    /**
     * Set the x and y position in this panel
     *
     * @param x
     * @param y
     */
    public void setXY(String x, String y) {
        // Both fields are set on every call; there is no way to update only one axis.
        xStatus.setValue(x);
        yStatus.setValue(y);
    }

}
