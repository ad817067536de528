/*
 * Internal frame that hosts a bus plot for one logic analyzer unit and follows that unit's data
 * lifecycle. Its content pane is a CardLayout that switches between the plot view (control panel
 * west, graph center, status bar south, all built on one BusPlotData) and a waiting panel. Expired
 * data shows the waiting card, and new data shows the plot and recomputes the displayed data. A
 * Bus Plot menu offers zoom fit, previous and forward, and its items are enabled from
 * BusPlotData's zoom levels each time the menu or its popup opens.
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.busplot.BusPlotData;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.WaitingPanel;
import com.ellarel.chipscope.common.util.Util;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class BusPlotFrame extends UnitViewFrame {
    private static final Dimension BUS_PLOT_CONTROL_PANEL_DIM =
        new Dimension(140, 2000);
    private static final Dimension BUS_PLOT_STATUS_PANEL_DIM =
        new Dimension(2000, 30);

    private static final String WAITING_PANEL = "WAITING_PANEL";
    private static final String BUS_PLOT_PANEL = "BUS_PLOT_PANEL";

    private CSMenu toolBarMenu = null;

    private BusPlotData busPlotData;

    private CardLayout cardLayout;
    private JPanel busPlotPanel;
    private BusPlotControlPanel busPlotControlPanel;
    private BusPlotGraph busPlotGraph;
    private WaitingPanel waitingPanel;

    private JMenuItem zoomFitItem = null;
    private JMenuItem zoomNextItem = null;
    private JMenuItem zoomPrevItem = null;

    public BusPlotFrame(CSDesktop desktop, String title, Unit unit, int windowType) {
        super(desktop, title, unit, windowType);
        // The menu listeners read busPlotData only when a menu opens, so the menus can be built
        // before busPlotData is assigned below.
        addMenus();

        busPlotData = new BusPlotData((LaUnit)unit);

        try {
            jbInit();
            // This shares the try with jbInit, so the first data update runs only if the layout
            // was built without an exception.
            busPlotData.updateAllDisplayedData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        BusPlotStatusPanel busPlotStatusPanel = new BusPlotStatusPanel();

        cardLayout = new CardLayout();
        busPlotPanel = new JPanel(new BorderLayout());
        waitingPanel = new WaitingPanel();
        busPlotControlPanel = new BusPlotControlPanel(busPlotData);
        // The status panel is passed to the graph and is also placed south in the layout.
        busPlotGraph = new BusPlotGraph(busPlotData, busPlotStatusPanel);

        busPlotControlPanel.setPreferredSize(BUS_PLOT_CONTROL_PANEL_DIM);

        getContentPane().setLayout(cardLayout);
        getContentPane().add(busPlotPanel, BUS_PLOT_PANEL);
        getContentPane().add(waitingPanel, WAITING_PANEL);

        busPlotPanel.add(busPlotControlPanel, BorderLayout.WEST);
        busPlotPanel.add(busPlotGraph, BorderLayout.CENTER);
        busPlotPanel.add(busPlotStatusPanel, BorderLayout.SOUTH);
        busPlotStatusPanel.setPreferredSize(BUS_PLOT_STATUS_PANEL_DIM);

        // The plot card is shown first; unitDataExpired later switches to the waiting card.
        cardLayout.show(getContentPane(), BUS_PLOT_PANEL);
    }


    protected void viewClosed(InternalFrameEvent ife) {
        super.viewClosed(ife);
    }

    protected void addMenus() {
        // Unregisters any previous menu, so repeated calls don't leave two Bus Plot menus in the
        // menu bar or the enable manager.
        if(toolBarMenu != null) removeMenus();
        toolBarMenu = new CSMenu(getUnit(), 4, getWindowType(), "Bus Plot");
        toolBarMenu.setMnemonic('P');
        
        //
        // Tie in the menu to the enable/disable mechanism
        //
        CS.getEnableManagerForUnit(getUnit()).add(1, toolBarMenu, true);

        // populate menu
        populateMenu(toolBarMenu);

        // add menu to menu bar
        CSGui.addMenu(toolBarMenu);

        // add our action enabler (calls enableMenuItems)
        toolBarMenu.addMenuListener(menuItemEnabler);
        // Listening on the popup as well covers showPopupMenu, which shows the popup directly
        // rather than through the menu bar.
        toolBarMenu.getPopupMenu().addPopupMenuListener(popupItemEnabler);
    }

    private PopupMenuListener popupItemEnabler = new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            enableMenuItems();
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
        public void popupMenuCanceled(PopupMenuEvent e) {}
    };

    private MenuListener menuItemEnabler = new MenuListener() {
        public void menuSelected(MenuEvent e) {
            enableMenuItems();
        }

        public void menuCanceled(MenuEvent e) {}
        public void menuDeselected(MenuEvent e) {}
    };

    /**
     * Forward needs a level above the current one and Previous needs a level below it. With 3
     * levels, level 1 enables both, level 2 disables Forward and level 0 disables Previous.
     */
    private void enableMenuItems() {
        int zoomLevels = busPlotData.getZoomLevelCount();
        int curZoomLevel = busPlotData.getZoomLevel();

        zoomFitItem.setEnabled(true);
        zoomNextItem.setEnabled(curZoomLevel + 1 < zoomLevels);
        zoomPrevItem.setEnabled(curZoomLevel > 0);
    }


    /**
     * The zoom items are kept in fields so enableMenuItems can toggle them; Previous calls
     * zoom(false) and Forward calls zoom(true).
     */
    private void populateMenu(JMenu menu) {
        zoomFitItem = new JMenuItem("Zoom to Fit");
        zoomFitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                busPlotData.zoomFit();
            }
        });

        zoomPrevItem = new JMenuItem("Zoom Previous");
        zoomPrevItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                busPlotData.zoom(false);
            }
        });

        zoomNextItem = new JMenuItem("Zoom Forward");
        zoomNextItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                busPlotData.zoom(true);
            }
        });

        menu.add(zoomFitItem);
        menu.add(zoomPrevItem);
        menu.add(zoomNextItem);
        menu.addSeparator();
        menu.add(closeAction.noIcon());
    }

    protected void removeMenus() {
        if(toolBarMenu != null) {
            CS.getEnableManagerForUnit(getUnit()).remove(1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        // Cleared even when nothing was registered, so addMenus can rebuild from a known empty
        // state.
        toolBarMenu = null;
    }

    protected void showPopupMenu(MouseEvent e) {
        JPopupMenu popupMenu = toolBarMenu.getPopupMenu();

        // Show the menu at the mouse position, then restore its original invoker.
        Component invoker = popupMenu.getInvoker();
        // JPopupMenu.show sets the invoker to the clicked component, so the old invoker is
        // restored afterwards and the menu bar menu keeps its own invoker.
        popupMenu.show(e.getComponent(), e.getX(), e.getY());
        popupMenu.setInvoker(invoker);
    }

    protected void addToolBarButtons() {}

    protected void removeToolBarButtons() {}

    public void unitDataChanged(Unit unit) {
        long startTime = 0;

        super.unitDataChanged(unit);
        // Switches back from the waiting card that unitDataExpired may have shown, before the data
        // is recomputed.
        cardLayout.show(getContentPane(), BUS_PLOT_PANEL);

        // Timing runs only with debug on, and the result is reported at level 7.
        if (Msg.isDebugOn()) {
            startTime = Util.startTimer();
        }
        busPlotData.updateAllDisplayedData();
        if (Msg.isDebugOn()) {
            Msg.report(7, "BusPlotFrame.updateAllDisplayedData() took " + Util.endTimer(startTime));
        }
    }

    public void unitDataExpired(Unit unit) {
        super.unitDataExpired(unit);
        // BusPlotData is told first, then the waiting message and card replace the plot view.
        busPlotData.unitDataExpired();
        waitingPanel.setMessage("Waiting for upload...");
        cardLayout.show(getContentPane(), WAITING_PANEL);
    }

    protected void updateProject(String projectName) {
        super.updateProject(projectName);
        busPlotData.updateProject(projectName);
    }

    /**
     * Public entry that forwards to the protected updateProject, which updates the superclass and
     * then busPlotData.
     */
    public void updateBusProject(String projectName) {
        updateProject(projectName);
    }
}
