/*
 * Lets the user pick which bus drives the X axis and which drives the Y axis of the
 * data-versus-data plot, using two combo boxes filled from busPlotData's bus names. Each selection
 * starts from getDataDataBus(0) or getDataDataBus(1), and a user pick is written back through
 * setDataDataBus with index 0 for X and 1 for Y. As an observer of busPlotData, the pane refills
 * both lists when told the bus names changed. The doingUpdate flag keeps that refill from writing
 * selections back.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;
import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * JScrollPane for selecting data for Data-Data display.
 *
 */
class BusSelectionDataData extends JScrollPane implements Observer {

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private BusPlotData busPlotData;
    private JComboBox comboX;
    private JComboBox comboY;
    /**
     * True only while update runs, so selection events fired by clearing and refilling the combo
     * boxes are not sent to busPlotData.
     */
    private boolean doingUpdate = false;

    /**
     * Constructor.
     *
     * @param busPlotData   The busPlotData object for these selections.
     */
    public BusSelectionDataData(BusPlotData busPlotData) {
        super(null, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
              JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.busPlotData = busPlotData;
        // init attaches selectionListener, which already exists here because field initializers
        // run before the constructor body.
        init();
        // Registered after init so that an update cannot arrive before comboX and comboY exist.
        busPlotData.addObserver(this);
    }

    /**
     * Initialize data members
     */
    private void init() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        JScrollBar verticalScrollBar = getVerticalScrollBar();
        JScrollBar horizontalScrollBar = getHorizontalScrollBar();
        Insets labelInsets = new Insets(1, 3, 1, 0);
        Insets comboInsets = new Insets(1, 0, 1, 0);
        // Serves as both grid row and bus index: 0 for the X row and X bus, later set to 1 for Y.
        int dataIndex = 0;

        setViewportView(panel);
        setViewportBorder(null);
        verticalScrollBar.setPreferredSize(new Dimension(15, 0));
        verticalScrollBar.setUnitIncrement(20);
        horizontalScrollBar.setPreferredSize(new Dimension(0, 15));
        horizontalScrollBar.setUnitIncrement(20);
        
        Vector busNames = busPlotData.getBusNames();
        
        // Each combo gets its own clone because a JComboBox built from a Vector keeps that vector
        // as its model storage, so sharing one vector would let item changes in one combo show up
        // in the other.
        comboX = new JComboBox((Vector)busNames.clone());
        String currentData =
                busPlotData.getDataDataBus(dataIndex);
        // A null stored bus leaves the default selection; the pick is made before the listener is
        // attached, so it is not echoed back to busPlotData.
        if(currentData != null)
            comboX.setSelectedItem(currentData);
        comboX.addActionListener(selectionListener);
        JLabel labelX = new JLabel("X:", JLabel.RIGHT);
        labelX.setLabelFor(comboX);
        labelX.setFont(CSGlobal.monoPlain10);
        
        gridBagConstraints.insets = labelInsets;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = dataIndex;   // X = row 0.
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        panel.add(labelX, gridBagConstraints);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = comboInsets;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(comboX, gridBagConstraints);

        dataIndex = 1;
        
        comboY = new JComboBox((Vector)busNames.clone());
        currentData = busPlotData.getDataDataBus(dataIndex);
        if(currentData != null)
            comboY.setSelectedItem(currentData);
        comboY.addActionListener(selectionListener);
        JLabel labelY = new JLabel("Y:", JLabel.RIGHT);
        labelY.setLabelFor(comboY);
        labelY.setFont(CSGlobal.monoPlain10);
        
        gridBagConstraints.insets = labelInsets;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = dataIndex;       // Y = row 1.
        gridBagConstraints.weightx = 0.0;
        // Only the Y row gets vertical weight, and with NORTH anchors the spare height goes below
        // it, keeping both rows at the top of the pane.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        panel.add(labelY, gridBagConstraints);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = comboInsets;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.weightx = 1.0;
        panel.add(comboY, gridBagConstraints);

        // With no bus names, both combo boxes are disabled.
        boolean enabled = busNames.size() > 0;
        comboX.setEnabled(enabled);
        comboY.setEnabled(enabled);
    }

    /**
     * Update the Combo boxes with the current bus names.
     */
    private void updateComboBoxes() {
        Vector busNames = busPlotData.getBusNames();
        int selectedX = -1;
        int selectedY = -1;

        // Clearing and refilling fire selection events, which are ignored only because update sets
        // doingUpdate first. Without that guard, an event with no selected item would reach
        // getSelectedItem().toString() in the listener.
        comboX.setSelectedIndex(-1);
        comboY.setSelectedIndex(-1);
        comboX.removeAllItems();
        comboY.removeAllItems();
        for(int i=0;i<busNames.size();++i) {
            String name = (String)busNames.get(i);
            comboX.insertItemAt(name, i);
            comboY.insertItemAt(name, i);
        }

        // Selections are restored from busPlotData rather than from the old combo state, so the
        // stored X and Y buses survive the rebuild.
        comboX.setSelectedItem(busPlotData.getDataDataBus(0));
        comboY.setSelectedItem(busPlotData.getDataDataBus(1));

        boolean enabled = busNames.size() > 0;
        comboX.setEnabled(enabled);
        comboY.setEnabled(enabled);
    }

    /** Action Listener for combo box selection */
    ActionListener selectionListener = new ActionListener() {
        // The source combo decides the index: comboX writes bus 0 and comboY writes bus 1.
        public void actionPerformed(ActionEvent event) {
            JComboBox jcb = (JComboBox)event.getSource();
		
            // Do not change any values in the middle of updating the combo boxes
            if(!doingUpdate)
                busPlotData.setDataDataBus((jcb == comboX) ? 0 : 1, jcb.getSelectedItem().toString());
        }
    };

    /** Update the combo boxes */
    public void update(Observable o, Object arg) {
        // The flag is set for every notification and cleared afterwards; any arg other than the
        // bus-name update leaves the combos untouched.
        doingUpdate = true;
        if("UPDATE_BUS_NAMES".equals(arg))
            updateComboBoxes();

        doingUpdate = false;
    }

}
