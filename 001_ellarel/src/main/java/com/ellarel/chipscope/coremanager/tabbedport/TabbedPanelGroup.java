/*
 * Hosts a JTabbedPane whose tabs can each hold a TabbedPortPanel, and passes signal edits to the
 * panel on the selected tab. Call setTabCount first: it fills the pane with empty placeholder
 * panels and makes a tabs array of the same length, all null. setTab then puts a real panel in at
 * one index. An edit is skipped without notice when the selected tab has no panel yet.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class TabbedPanelGroup extends JPanel {
    /**
     * Matches the tabs of tabbedPane by index; a slot stays null until setTab fills it.
     */
    private TabbedPortPanel[] tabs = new TabbedPortPanel[0];
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JTabbedPane tabbedPane = new JTabbedPane();

    public TabbedPanelGroup() {
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTabCount(int count) {
        tabbedPane.removeAll();
        // Earlier panels are dropped, and every slot starts again as null.
        tabs = new TabbedPortPanel[count];
        for (int i = 0; i < count; i++) {
            JPanel tabPanel = new JPanel();
            tabs[i] = null;
            tabbedPane.addTab("TAB "+i, tabPanel);
        }
        repaint();
    }

    public void selectTab(int tabIndex) {
        tabbedPane.setSelectedIndex(tabIndex);
    }

    public int getTabCount() {
        return tabs.length;
    }

    public void setTab(int tabIndex, TabbedPortPanel panel, String tabName) {
        tabs[tabIndex] = panel;
        // Removing and then inserting at the same index keeps the tab order; tabIndex must be
        // below the current tab count.
        tabbedPane.removeTabAt(tabIndex);
        tabbedPane.insertTab(tabName, null, panel, tabName, tabIndex);
        repaint();
    }

    public int getSelectedTabIndex() {
        return tabbedPane.getSelectedIndex();
    }

    public TabbedPortPanel getSelectedTab() {
        // Returns null when no tab is selected (index -1) or the selected tab has no panel yet.
        return getTab(getSelectedTabIndex());
    }

    public TabbedPortPanel getTab(int index) {
        TabbedPortPanel result = null;
        if (index >= 0 && index < tabs.length) {
            result = tabs[index];
        }
        return result;
    }

    public void addSignals(List signals) {
        TabbedPortPanel selectedTab = getSelectedTab();
        if (selectedTab != null) {
            selectedTab.addSignals(signals);
        }
    }

    public void removeSelectedSignals() {
        TabbedPortPanel selectedTab = getSelectedTab();
        if (selectedTab != null) {
            selectedTab.removeSelectedSignals();
        }
    }

    public void moveSelectedSignalsUp() {
        TabbedPortPanel selectedTab = getSelectedTab();
        if (selectedTab != null) {
            selectedTab.moveSelectedSignalsUp();
        }
    }

    public void moveSelectedSignalsDown() {
        TabbedPortPanel selectedTab = getSelectedTab();
        if (selectedTab != null) {
            selectedTab.moveSelectedSignalsDown();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        centerPanel.setLayout(borderLayout2);
        // The tabbed pane fills the center panel, which fills this panel.
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(tabbedPane, BorderLayout.CENTER);
    }
}
