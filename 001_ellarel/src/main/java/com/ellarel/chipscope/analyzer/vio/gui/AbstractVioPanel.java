package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.TreeTableViewPort;
import com.ellarel.chipscope.analyzer.waveform.gui.WaitingPanel;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPreferences;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The frame of a VIO console: the signal tree table in a scroll pane, in front of a
 * waiting panel shown while the unit has no data.
 */
public abstract class AbstractVioPanel extends JPanel implements SignalGroupChangeListener {
    /**
     * These static fonts and colors are shared by every VIO panel, so changing one changes all of
     * them.
     */
    public static Font signalFont = WaveformPreferences.DEFAULT_SIGNAL_FONT;
    public static Font busFont = WaveformPreferences.DEFAULT_BUS_FONT;
    public static Color signalForeground = WaveformPreferences.DEFAULT_SIGNAL_FRGRD;
    public static Color signalBackground = Color.white;
    public static Color signalBackground2 = new Color(240, 240, 255);

    protected Font headerFont = CSGlobal.boldSansSerif12;
    protected Color headerColor;
    protected Unit unit;
    protected DNDTreeTable treeTable;
    protected TreeTableViewPort treeTableViewPort;
    protected CardLayout cardLayout1 = new CardLayout();
    protected UnitListener unitListener;
    protected SignalManager signalManager;
    protected boolean allowRedraw = true;

    private JMenu busMenu;
    private JScrollPane scrollPane = new JScrollPane();
    private WaitingPanel waitingPanel = new WaitingPanel();

    public Unit getUnit() {
        return unit;
    }

    /** A VIO console shows every kind of the unit's signals */
    public boolean filterOnType(com.ellarel.chipscope.analyzer.signal.SignalBase signal) {
        return true;
    }

    /** Lays the tree table out; call after the tree table is made */
    protected void jbInit() throws Exception {
        setLayout(cardLayout1);
        treeTableViewPort = new TreeTableViewPort(unit);
        // The custom viewport goes in before setViewportView, which then puts the table into that
        // viewport.
        scrollPane.setViewport(treeTableViewPort);
        scrollPane.setViewportView(treeTable);
        JPanel vioPanel = new JPanel(new BorderLayout());
        vioPanel.add(scrollPane, BorderLayout.CENTER);
        add(vioPanel, "viopanel");
        add(waitingPanel, "waitingpanel");
        // The table card shows first; the waiting panel is the other card of the same layout.
        cardLayout1.show(this, "viopanel");
    }

    /** Repaints the table when a column is resized */
    protected void addListeners() {
        // Only the columns present now get the listener; columns added later do not repaint on
        // resize.
        for (int c = 0; c < treeTable.getColumnModel().getColumnCount(); c++) {
            treeTable.getColumnModel().getColumn(c).addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent e) {
                    if ("width".equals(e.getPropertyName()))
                        treeTable.repaint();
                }
            });
        }
    }

    /** The bus menu of the panel: for now it clears the console */
    protected void createBusMenus() {
        busMenu = new JMenu("Bus/Signal");
        addClearItem(busMenu);
    }

    public JMenu getBusMenu() {
        return busMenu;
    }

    /** The items of the unit's tool bar menu */
    public void createToolBarMenu(CSMenu menu) {
        addClearItem(menu);
    }

    /**
     * The same "Clear All" action serves both the bus menu and the tool bar menu.
     */
    private void addClearItem(JMenu menu) {
        JMenuItem clear = new JMenuItem("Clear All");
        clear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                clearSignals();
            }
        });
        menu.add(clear);
    }

    /**
     * Sets a column's width; the range is set to the width first, so the table takes it,
     * and widened to min..max afterwards.
     */
    protected void setColumnWidth(int column, int w, final int min, final int max) {
        final TableColumn col = treeTable.getColumnModel().getColumn(column);
        // Pinning both min and max to w forces the table to take w even when w lies outside the
        // old range. Setting min..max right away could let the layout pick another width.
        col.setPreferredWidth(w);
        col.setMinWidth(w);
        col.setMaxWidth(w);
        // Runs after the pending layout at w, then widens the range so the user can resize within
        // min..max again.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                col.setMinWidth(min);
                col.setMaxWidth(max);
                treeTable.repaint();
            }
        });
    }

    public void setRowHeight(int height) {
        treeTable.setRowHeight(height);
        treeTable.repaint();
    }

    /** Removes every signal from the console */
    public void clearSignals() {
        AbstractVioModel model = (AbstractVioModel) treeTable.getTreeTableModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        // Always takes child 0: removing by a rising index would skip nodes as the rest shift
        // down.
        while (root.getChildCount() > 0)
            model.removeNodeFromParent((DefaultMutableTreeNode) root.getChildAt(0));
        // The project is updated once, after all nodes are gone.
        model.updateProject();
    }

    public void refreshPanel() {
        treeTable.getTree().updateUI();
        treeTable.repaint();
        ((AbstractVioModel) treeTable.getTreeTableModel()).updateProject();
    }
}
