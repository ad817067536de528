package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;

import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Radio buttons to select the plot mode (data vs. time, data vs. data).
 */
class PlotMode extends JPanel {

    /*---------------------*
     * Private Constants
     *---------------------*/

    private static String PLOT1 = "data vs time";
    /**
     * PLOT1 and PLOT2 are button labels only; the card names are the separate strings passed to
     * show().
     */
    private static String PLOT2 = "data vs data";

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private BusPlotData busPlotData;
    /**
     * cards must use a CardLayout with cards named "TIME_DATA" and "DATA_DATA", or the cast or the
     * show() call in the listener fails.
     */
    private JPanel cards;
    private ButtonGroup buttonGroup;
    private JRadioButton dataVsTime;
    private JRadioButton dataVsData;
    
    /**
     * Constructor.
     *
     * @param   busPlotData
     * @param   cards JPanel with card layout.  This is used when the
     *                plot mode is changed.
     */
    public PlotMode(BusPlotData busPlotData, JPanel cards) {
        this.busPlotData = busPlotData;
        this.cards = cards;
        // Any failure while building the components is only printed, so the object can still be
        // constructed with missing buttons.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize the GUI elements.
     */
    private void jbInit() throws Exception {
        Insets buttonInsets = new Insets(0, 1, -1, 0);
        
        setLayout(new GridLayout(2, 1, 1, 0));
        setBorder(BorderFactory.createTitledBorder(" Plot "));
        buttonGroup = new ButtonGroup();
        // Exactly one button starts selected, to match the current mode in busPlotData.
        dataVsTime = new JRadioButton(PLOT1, busPlotData.isPlotDataTimeMode());
        dataVsData = new JRadioButton(PLOT2, !busPlotData.isPlotDataTimeMode());
        dataVsTime.setMargin(buttonInsets);
        dataVsData.setMargin(buttonInsets);

        // The group keeps the two buttons exclusive, so one is always selected once the start
        // state is set.
        buttonGroup.add(dataVsTime);
        buttonGroup.add(dataVsData);

        add(dataVsTime);
        add(dataVsData);

        dataVsTime.addActionListener(modeActionListener);
        dataVsData.addActionListener(modeActionListener);
    }

    /**
     * Action Listener for the plot mode radio buttons.
     */
    private ActionListener modeActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            // Both buttons share this listener; the mode is read from dataVsTime, so selecting
            // either button gives the right mode and card.
            busPlotData.setPlotDataTimeMode(dataVsTime.isSelected());
            ((CardLayout)cards.getLayout()).
                        show(cards, dataVsTime.isSelected() ? "TIME_DATA" : "DATA_DATA");
        }
    };

}
