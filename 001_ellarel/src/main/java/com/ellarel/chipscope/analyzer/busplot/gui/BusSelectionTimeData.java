/*
 * Lists each bus as a row with a check box that includes it in the data-versus-time plot, a color
 * button and a name label. Each row's check box and button carry the bus name as their action
 * command, so the shared listeners know which bus to change in busPlotData. reInit builds a fresh
 * panel and replaces the viewport view, reading selection state and colors from busPlotData. The
 * constructor calls it once, and update calls it again whenever bus names change.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;
import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * JScrollPane to select a bus for the Data vs. Time display.
 *
 */
class BusSelectionTimeData extends JScrollPane implements Observer {

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private BusPlotData busPlotData;
    /**
     * Negative left and right insets tighten the check box's margin.
     */
    private static Insets buttonMargin = new Insets(0, -2, 0, -1);
    /**
     * Padding that sets the size of the color buttons, which have no text.
     */
    private static Insets colorButtonMargin = new Insets(3, 5, 3, 5);

    /**
     * Constructor.
     *
     * @param busPlotData The busPlotData object for the selections.
     */
    public BusSelectionTimeData(BusPlotData busPlotData) {
        super(null, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
               JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.busPlotData = busPlotData;
        // reInit attaches selectionListener and colorListener, which already exist because field
        // initializers run before the constructor body.
        reInit();
        busPlotData.addObserver(this);
    }

    /**
     * (Re)initialize the GUI components.
     */
    private void reInit() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        JScrollBar verticalScrollBar = getVerticalScrollBar();
        JScrollBar horizontalScrollBar = getHorizontalScrollBar();
        JCheckBox checkBox;
        JLabel label;
        Box tempBox;
        JButton button;

        gridBagConstraints.gridx = 0;
        // RELATIVE places each added row below the previous one in column 0.
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0,2,0,0);

        // A new panel replaces the old one, so a rebuild discards all earlier rows rather than
        // appending to them.
        setViewportView(panel);
        setViewportBorder(null);
        verticalScrollBar.setPreferredSize(new Dimension(15, 0));
        verticalScrollBar.setUnitIncrement(20);
        horizontalScrollBar.setPreferredSize(new Dimension(0, 15));
        horizontalScrollBar.setUnitIncrement(20);
        
        Vector busNames = busPlotData.getBusNames();
        
        // An empty bus list leaves the panel empty.
        for(int i=0;i<busNames.size();++i) {

            // Only the last row takes vertical weight, so leftover height sits below it and the
            // rows stay packed at the top.
            if(i == busNames.size() - 1) {
                gridBagConstraints.fill = GridBagConstraints.NONE;
                gridBagConstraints.weighty = 1.0;
            }
            
            checkBox = new JCheckBox();
            checkBox.setActionCommand(busNames.get(i).toString());
            // The selection state is looked up by position i, while the listener later identifies
            // the bus by the name in the action command.
            checkBox.setSelected(busPlotData.isTimeDataBusSelected(i));
            checkBox.setMargin(buttonMargin);
            checkBox.setFont(CSGlobal.monoPlain11);
            checkBox.setBorderPaintedFlat(true);
            checkBox.addActionListener(selectionListener);
            checkBox.setRequestFocusEnabled(true);
            
            // Built from the action command, so the check box, button and label all share one bus
            // name.
            button = createColorButton(checkBox.getActionCommand());

            label = new JLabel(" " + checkBox.getActionCommand());
            label.setLabelFor(checkBox);
            label.setRequestFocusEnabled(true);

            tempBox = Box.createHorizontalBox();
            tempBox.add(checkBox);
            tempBox.add(button);
            tempBox.add(label);

            panel.add(tempBox, gridBagConstraints);
        }
    }

    /** Action Listener to turn enable/disable busses */
    ActionListener selectionListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
            JCheckBox checkBox = (JCheckBox)event.getSource();

            // The bus is identified by the check box's action command, which is its bus name.
            busPlotData.setTimeDataBusSelected(event.getActionCommand(),
                                               checkBox.isSelected() ? Boolean.TRUE : Boolean.FALSE, true);
        }
    };

    /**
     * Create a Color Button for a particular bus.
     *
     * @param busName Name of the bus to use in the button action command.
     * @return        The new Color Button
     */
    private JButton createColorButton(String busName) {
        JButton button = new JButton("");
        button.setActionCommand(busName);
        button.setMargin(colorButtonMargin);
        // The initial color comes from busPlotData. After that, the button's background is both
        // the color shown and the chooser's starting color.
        button.setBackground(busPlotData.getBusColor(busName));
        button.addActionListener(colorListener);
        button.setFocusPainted(false);

        return button;
    }

    /** Action Listener for bus color buttons */
    ActionListener colorListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
            JButton button = (JButton)event.getSource();
            String busName = event.getActionCommand();
            // showDialog blocks until the dialog closes and returns null on cancel, which leaves
            // both the button and the stored color unchanged.
            Color color = JColorChooser.showDialog(button,
                                                   "Choose new color for bus: " + busName,
                                                   button.getBackground());

            if(color != null) {
                button.setBackground(color);
                busPlotData.setBusColor(busName, color);
            }
        }
    };

    /** Rebuild the bus list when the bus names change. */
    public void update(Observable o, Object arg) {
        // Other notifications are ignored. Check box states are reread from busPlotData, so the
        // rebuild loses nothing held by the old rows.
        if("UPDATE_BUS_NAMES".equals(arg))
            reInit();
    }

}
