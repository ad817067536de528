/*
 * Wraps a titled combo box of BusPlotData.DISPLAY_LINE_TYPES that shows and sets busPlotData's
 * displayed line type by index.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

class DisplayLineType extends JPanel {

    private JComboBox combo;
    private BusPlotData busPlotData;

    public DisplayLineType(BusPlotData busPlotData) {
        this.busPlotData = busPlotData;
        init();
    }

    private void init() {
        // A 1 by 1 grid makes the combo box fill the whole panel.
        setLayout(new GridLayout(1, 1, 0, 0));
        combo = new JComboBox(BusPlotData.DISPLAY_LINE_TYPES);

        setBorder(BorderFactory.createTitledBorder(" Display "));
        // The stored index is selected before the listener is attached, so this initial pick is
        // not written back to busPlotData.
        combo.setSelectedIndex(busPlotData.getDisplayedLineTypeIndex());
        combo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                busPlotData.setDisplayedLineTypeIndex(combo.getSelectedIndex());
            }
        });
        add(combo);
    }

    
}
