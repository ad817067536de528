/*
 * Shows a two-row, read-only table of the X and Y minimum and maximum of busPlotData's displayed
 * area. It is backed by a MinMaxTableModel that refreshes its rows when busPlotData reports a
 * min/max update. init sets the model first, then styles the header, renderer and editor around
 * it.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Table used to show the min/max data
 */
public class MinMaxTable extends JTable {

    /*---------------------*
     * Private Constants
     *---------------------*/

    private static final int ROW_HEIGHT = 18;

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private BusPlotData busPlotData;

    /**
     * Constructor
     *
     * @param busPlotData
     */
    public MinMaxTable(BusPlotData busPlotData) {
        this.busPlotData = busPlotData;
        init();
    }

    /**
     * Set up the table.
     */
    private void init() {
        setModel(new MinMaxTableModel(busPlotData));
        getTableHeader().setPreferredSize(new Dimension(95, ROW_HEIGHT));
        getTableHeader().setFont(CSGlobal.monoPlain10);
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setBorder(null);
        getTableHeader().setResizingAllowed(false);
        getTableHeader().setDefaultRenderer(new MinMaxHeaderCellRenderer());
        // Column 0 exists only after setModel, so this call must follow it; the narrow width fits
        // the single-letter X and Y labels.
        getTableHeader().getColumnModel().getColumn(0).setMaxWidth(8);
        setCellEditor(new CellEditor(new JTextField()));
        // Two rows of ROW_HEIGHT give 36 pixels, so the viewport fits the model's fixed two rows.
        setPreferredScrollableViewportSize(new Dimension(95, 2*ROW_HEIGHT));
        TableCellLabelRenderer tableCellLabelRenderer =
				                new TableCellLabelRenderer(null, null, JLabel.RIGHT, null);
        tableCellLabelRenderer.setLengthToTurnOnValueTooltip(2);
        // This renderer applies to every column because the model reports String as the class of
        // each column.
        setDefaultRenderer(String.class, tableCellLabelRenderer);
        setRowSelectionAllowed(false);
        setRowHeight(ROW_HEIGHT);
        setColumnSelectionAllowed(false);
        setFont(CSGlobal.monoPlain10);
    }

}
