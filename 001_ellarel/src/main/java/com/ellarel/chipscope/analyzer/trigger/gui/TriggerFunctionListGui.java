/*
 * Shows the trigger's match functions as an editable tree table in a scroll pane. The constructor
 * builds a model over the trigger's function list, wraps it in a key-filtering tree table and then
 * lays it out. Mouse listeners are spread over every visible layer, and callers can ask whether a
 * cell is being edited or force any edit to end.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;
import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TriggerFunctionListGui extends JPanel {

    static final String TITLE = " Match Functions ";
    private Trigger trigger;
    private TriggerFunctionList tFList;
    private JTreeTable treeTable;
    private JTree tree;
    private JScrollPane tablePane;
    private TriggerFunctionListModel model;
    private static final int ROW_HEIGHT = 20;

    public TriggerFunctionListGui(Trigger trigger) {
        this.trigger = trigger;
        tFList = trigger.getTriggerFunctionList();
        model = new TriggerFunctionListModel(trigger, tFList);
        KeyFilterTreeTable jtt = new KeyFilterTreeTable(model);
        // Passes the frame's action key codes, F5 and F9, which are the Run and Stop Acquisition
        // accelerators.
        jtt.setKeyCodeList(TriggerFrame.getActionKeyCodes());
        treeTable = jtt;
        tree = treeTable.getTree();
        // Must run here: it creates tablePane, which addMouseListener and removeMouseListener
        // dereference.
        initLayout();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.awt.Component#addMouseListener(java.awt.event.MouseListener)
     */
    public void addMouseListener(MouseListener l) {
        // Registers on each layer so the listener hears presses over the header, the cells or the
        // empty scroll area.
        super.addMouseListener(l);
        tablePane.addMouseListener(l);
        treeTable.addMouseListener(l);
        treeTable.getTableHeader().addMouseListener(l);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.Component#removeMouseListener(java.awt.event.MouseListener)
     */
    public void removeMouseListener(MouseListener l) {
        // Mirrors the add list exactly; skipping a layer would leave the listener attached there.
        super.removeMouseListener(l);
        tablePane.removeMouseListener(l);
        treeTable.removeMouseListener(l);
        treeTable.getTableHeader().removeMouseListener(l);
    }
    
    private void initLayout() {
        // The icon changes below apply only if the tree uses a DefaultTreeCellRenderer; any other
        // renderer is left as is.
        DefaultTreeCellRenderer renderer = (tree.getCellRenderer() instanceof DefaultTreeCellRenderer ) ? (DefaultTreeCellRenderer)(tree.getCellRenderer()) : null;
        setLayout(new GridLayout());
        treeTable.setCellSelectionEnabled(true);
        tree.setSelectionModel(null);
        treeTable.setRowSelectionAllowed(false);
        treeTable.setColumnSelectionAllowed(false);
        treeTable.getSelectionModel().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        treeTable.setRowHeight(ROW_HEIGHT);
        treeTable.setShowGrid(true);
        treeTable.setIntercellSpacing(new Dimension(1,1));
        treeTable.getTableHeader().setReorderingAllowed(false);
        // Column widths, renderers and editors come from the model, which knows each column's
        // content.
        model.initColumnSizes(treeTable);
        model.initCellRenderers(treeTable);
        model.initCellEditors(treeTable);

        // Hides the root so each function appears as a top-level node with its own expand handle.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        if (renderer != null) {
            renderer.setLeafIcon(null);
            renderer.setClosedIcon(null);
            renderer.setOpenIcon(null);
            renderer.setOpaque(false);
        }

        // With horizontal scrolling off, the columns must fit the pane width.
        tablePane = new JScrollPane(treeTable,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        add(tablePane);
    }
    
    public boolean isBeingEdited() {
        return treeTable!= null && treeTable.isEditing();
    }
    
    public void shutAnyTableCellsBeingEdited() {
        if (isBeingEdited()) {
            TableCellEditor cellEditor = treeTable.getCellEditor();
            if (cellEditor != null) {
                // Tries to commit the edited value; if the editor refuses, the edit is discarded
                // so editing always ends.
                if (!cellEditor.stopCellEditing()){
                    cellEditor.cancelCellEditing();
                }
            }
        }
    }

}
