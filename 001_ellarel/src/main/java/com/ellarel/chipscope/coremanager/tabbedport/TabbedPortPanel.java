/*
 * Shows a TabbedPortModel as tabs along the bottom, one per port, each a scrolling JTable over a
 * TabTableModel for that port. Edits apply to the selected tab. addSignals and
 * removeSelectedSignals write through model.setChannel and then rebuild every tab with
 * refreshFromModel(true). The move methods swap neighbouring channels and only repaint. The tables
 * array matches the tabs by index and is replaced along with tabbedPane on each refresh, so don't
 * keep a JTable reference across a refresh.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

public class TabbedPortPanel extends JPanel {
    /**
     * A new DefaultTabbedPortModel has zero ports, so a panel using it shows no tabs.
     */
    private TabbedPortModel model = new DefaultTabbedPortModel();
    private JTable[] tables = new JTable[0];
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel centerPanel = new JPanel();
    JTabbedPane tabbedPane = new JTabbedPane();
    BorderLayout borderLayout2 = new BorderLayout();

    public TabbedPortPanel() {
        try {
            jbInit();
            refreshFromModel(false);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first refresh runs against the default model, before the given model is assigned; the
     * second refresh builds the real tabs.
     */
    public TabbedPortPanel(TabbedPortModel model) {
        try {
            jbInit();
            refreshFromModel(false);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        this.model = model;
        refreshFromModel(false);
    }

    public void setModel(TabbedPortModel model) {
        // Passing the current model again keeps selection and scroll positions; a different model
        // resets each tab to its first row.
        if (this.model == model) {
            refreshFromModel(true);
        } else {
            this.model = model;
            refreshFromModel(false);
        }
    }

    public TabbedPortModel getModel() {
        return this.model;
    }

    public void addSignals(List signals) {
        int tabIndex = tabbedPane.getSelectedIndex();
        // A tab must be selected, because its index is used directly to pick the table.
        JTable table = tables[tabIndex];

        Iterator iterator = signals.iterator();
        int numberOfElements = model.getChannelCount(tabIndex);
        int numberOfSignals = signals.size();
        int numberOfSelectedElements = table.getSelectedRowCount();
        int rowIndex = 0;

        if (numberOfSignals == 1 && numberOfSelectedElements > 1) {
            // Special case: the single signal goes into every selected channel

            int[] selectedRows = table.getSelectedRows();
            String signal = (String) signals.get(0);
            for (int i = 0; i < selectedRows.length; i++) {
                rowIndex = selectedRows[i];
                model.setChannel(tabIndex, rowIndex, signal);
            }
        } else {
            // Signals are written in order from the lowest selected row, or from row 0 if nothing
            // is selected, and any past the last channel are skipped. Example: four channels, row
            // 2 selected and three signals writes rows 2 and 3, leaving rowIndex at 5.
            rowIndex = table.getSelectedRow();
            if (rowIndex < 0) {
                rowIndex = 0;
            }
            while (iterator.hasNext()) {
                String signal = (String) iterator.next();
                if (rowIndex < numberOfElements) {
                    model.setChannel(tabIndex, rowIndex, signal);
                }
                rowIndex++;
            }
        }

        // Set selection
        int[] selectedRows = table.getSelectedRows();
        // The new selection goes below both the old selection and the last written row. Example:
        // with row 1 selected, two signals leave rowIndex at 3, so row 3 is selected if the table
        // has more than three rows.
        if (selectedRows != null && selectedRows.length > 0) {
            Arrays.sort(selectedRows);
            int row = selectedRows[selectedRows.length-1];
            row++;
            if (row < rowIndex) {
                row = rowIndex;
            }
            if (table.getRowCount() > row) {
                table.setRowSelectionInterval(row, row);
                table.scrollRectToVisible(table.getCellRect(row, 1, true));
            }
        }

        // The rebuild copies this selection and the scroll position into the new tables.
        refreshFromModel(true);
    }

    public void removeSelectedSignals() {
        int tabIndex = tabbedPane.getSelectedIndex();
        JTable table = tables[tabIndex];

        int[] selectedRows = table.getSelectedRows();
        // A cleared channel becomes an empty string, which the renderer paints red.
        for (int i = 0; i < selectedRows.length; i++) {
            int rowIndex = selectedRows[i];
            String signal = "";
            model.setChannel(tabIndex, rowIndex, signal);
        }

        refreshFromModel(true);
    }

    public void moveSelectedSignalsUp() {
        int tabIndex = tabbedPane.getSelectedIndex();
        JTable table = tables[tabIndex];
        int[] selectedRows = table.getSelectedRows();

        if (table.getSelectedRowCount() == 0) {
            return;
        }

        // If any selected row is already at the top, nothing moves, so a selected block always
        // moves as one.
        for (int i = 0; i < selectedRows.length; i++) {
            int rowIndex = selectedRows[i];
            if (rowIndex == 0) {
                return;
            }
        }

        table.clearSelection();

        // getSelectedRows is in ascending order, so swapping upward in that order moves a block
        // intact: A,B,C,D with C and D selected becomes A,C,D,B.
        for (int i = 0; i < selectedRows.length; i++) {
            int rowIndex = selectedRows[i];

            int upIndex = rowIndex - 1;
            String upSignal = model.getChannel(tabIndex, upIndex);
            String signal = model.getChannel(tabIndex, rowIndex);

            model.setChannel(tabIndex, upIndex, signal);
            model.setChannel(tabIndex, rowIndex, upSignal);

            table.addRowSelectionInterval(upIndex, upIndex);
        }
        // A repaint is enough, because the existing tables read the model on every paint.
        repaint();
    }

    public void moveSelectedSignalsDown() {
        int tabIndex = tabbedPane.getSelectedIndex();
        JTable table = tables[tabIndex];

        int[] selectedRows = table.getSelectedRows();
        int maxRowIndex = table.getRowCount() - 1;

        if (table.getSelectedRowCount() == 0) {
            return;
        }

        // If any selected row is the last row, nothing moves.
        for (int i = 0; i < selectedRows.length; i++) {
            int rowIndex = selectedRows[i];
            if (rowIndex == maxRowIndex) {
                return;
            }
        }

        table.clearSelection();

        // Descending order mirrors the upward case: A,B,C,D with A and B selected becomes C,A,B,D.
        for (int i = selectedRows.length - 1; i >= 0; i--) {
            int rowIndex = selectedRows[i];

            int downIndex = rowIndex + 1;
            String downSignal = model.getChannel(tabIndex, downIndex);
            String signal = model.getChannel(tabIndex, rowIndex);

            model.setChannel(tabIndex, downIndex, signal);
            model.setChannel(tabIndex, rowIndex, downSignal);

            table.addRowSelectionInterval(downIndex, downIndex);
        }
        repaint();
    }

    public void refreshFromModel(boolean retainSelection) {

        // Rebuild all port tabs, optionally keeping each tab's selection and scroll position
        JTabbedPane newTabbedPane = new JTabbedPane();
        // The old pane is detached first, but the code below still reads its selected index and
        // each tab's table and view position.
        centerPanel.remove(tabbedPane);
        centerPanel.add(newTabbedPane, BorderLayout.CENTER);
        newTabbedPane.setTabPlacement(JTabbedPane.BOTTOM);

        int tabIndex = tabbedPane.getSelectedIndex();

        tables = new JTable[model.getPortCount()];

        Point mostRecentViewPosition = new Point();

        for (int i = 0; i < model.getPortCount(); i++) {
            String portName = model.getPortName(i);
            JTable table = new JTable();
            tables[i] = table;
            JScrollPane scrollPane = new JScrollPane();
            new TabTableRenderer();

            table.setModel(new TabTableModel(model, i));
            // The channel label column is fixed at 50 pixels wide.
            table.getColumnModel().getColumn(0).setMinWidth(50);
            table.getColumnModel().getColumn(0).setMaxWidth(50);
            table.getColumnModel().getColumn(0).setCellRenderer(new TabTableRenderer());
            table.getColumnModel().getColumn(1).setCellRenderer(new TabTableRenderer());
            table.sizeColumnsToFit(0);

            // Old state is copied only for tabs that existed before, and each old tab must hold
            // the JScrollPane built by this method.
            if (retainSelection && i < tabbedPane.getTabCount()) {
                mostRecentViewPosition = ((JScrollPane)tabbedPane.getComponentAt(i)).getViewport().getViewPosition();
                JTable oldTable = (JTable) ((JScrollPane)tabbedPane.getComponentAt(i)).getViewport().getView();
                int[] selectedRows = oldTable.getSelectedRows();
                if (selectedRows.length > 0) {
                    table.setRowSelectionInterval(selectedRows[0], selectedRows[0]);
                    for (int j = 1; j < selectedRows.length; j++) {
                        table.addRowSelectionInterval(selectedRows[j], selectedRows[j]);
                    }
                }

            } else if (table.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
            }

            scrollPane.getViewport().add(table, null);
            // mostRecentViewPosition keeps its last value, so a tab with no old counterpart gets
            // the previous tab's scroll position, or the origin if none was copied.
            scrollPane.getViewport().setViewPosition(mostRecentViewPosition);
            newTabbedPane.add(scrollPane, portName);
        }

        // The previously selected tab stays selected if it still exists; otherwise the first tab
        // is selected.
        if (tabIndex < 0 || tabIndex >= newTabbedPane.getTabCount()) {
            tabIndex = 0;
        }

        if (newTabbedPane.getTabCount() > 0) {
            newTabbedPane.setSelectedIndex(tabIndex);
        }

        tabbedPane = newTabbedPane;

        repaint();
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        centerPanel.setLayout(borderLayout2);
        this.add(centerPanel, BorderLayout.CENTER);
    }

    void refreshButton_actionPerformed(ActionEvent e) {
        refreshFromModel(true);
    }
}
