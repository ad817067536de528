/*
 * Lays out a fixed number of slots, each filled by addRow with a header toggle and a component.
 * The header's selected state is the row's visibility. RowLayout stacks the header, the row if it
 * is shown, and the gap for each filled slot, and shares the spare height among the shown
 * resizable rows. Toggling a header revalidates the panel and notifies the resize listeners. Empty
 * slots take no space.
 */
package com.ellarel.chipscope.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.event.EventListenerList;

/**
 * Rows stacked top to bottom, each under a header button that folds it away or shows
 * it again. The height the rows don't need goes to the rows marked resizable.
 */
public class CollapsibleRowSplitPanel extends JPanel {
    /**
     * Parallel arrays indexed by slot, sized by rowCount; a null entry marks an empty slot.
     */
    private JToggleButton[] headers;
    private JComponent[] rows;
    private boolean[] resizable;
    private int gap;
    private double resizeWeight;
    private int headerHeight;
    private int headerIndent;
    private EventListenerList resizeListeners = new EventListenerList();

    /**
     * @param gap space between rows
     * @param resizeWeight share of the spare height the resizable rows take
     * @param headerHeight height of a row's header button
     * @param headerIndent left indent of a row below its header
     */
    public CollapsibleRowSplitPanel(int rowCount, int gap, double resizeWeight, Border border,
                                    int headerHeight, int headerIndent) {
        this.gap = gap;
        this.resizeWeight = resizeWeight;
        this.headerHeight = headerHeight;
        this.headerIndent = headerIndent;
        headers = new JToggleButton[rowCount];
        rows = new JComponent[rowCount];
        resizable = new boolean[rowCount];
        setBorder(border);
        setLayout(new RowLayout());
    }

    public void addRow(int index, JComponent component, boolean isResizable, String shortTitle,
                       String title, boolean visible) {
        // The toggle starts selected when the row is visible. It shows the full title and uses the
        // short title as its tool tip.
        final JToggleButton header = new JToggleButton(title, visible);
        header.setToolTipText(shortTitle);
        header.setHorizontalAlignment(JToggleButton.LEFT);
        header.setMargin(new Insets(0, 4, 0, 4));
        header.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                revalidate();
                fireResize();
            }
        });
        headers[index] = header;
        rows[index] = component;
        resizable[index] = isResizable;
        add(header);
        add(component);
    }

    public boolean isRowVisible(int index) {
        // A slot without a header counts as hidden.
        return headers[index] != null && headers[index].isSelected();
    }

    public void addResizeActionListener(ActionListener l) {
        resizeListeners.add(ActionListener.class, l);
    }

    private void fireResize() {
        ActionListener[] listeners = resizeListeners.getListeners(ActionListener.class);
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "resize");
        for (int i = 0; i < listeners.length; i++)
            listeners[i].actionPerformed(e);
    }

    /**
     * With zero insets, header 20 and gap 4, two filled slots with one shown row of height 100
     * give 20+4+20+4+100 = 148.
     */
    private int height(boolean minimum) {
        Insets in = getInsets();
        int h = in.top + in.bottom;
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] == null)
                continue;
            h += headerHeight + gap;
            if (isRowVisible(i))
                h += minimum ? rows[i].getMinimumSize().height : rows[i].getPreferredSize().height;
        }
        return h;
    }

    public int getPreferredHeight() {
        return height(false);
    }

    public int getMinHeight() {
        return height(true);
    }

    /** Appends the height of each row to the buffer, when there is one */
    public void getAllRowsHeight(StringBuffer sb) {
        if (sb == null)
            return;
        for (int i = 0; i < rows.length; i++)
            if (rows[i] != null)
                sb.append(i).append(':').append(isRowVisible(i) ? rows[i].getHeight() : 0).append(' ');
    }

    private class RowLayout implements LayoutManager {
        public void addLayoutComponent(String name, Component comp) { }
        public void removeLayoutComponent(Component comp) { }

        public Dimension preferredLayoutSize(Container parent) {
            int w = 0;
            for (int i = 0; i < rows.length; i++)
                if (rows[i] != null)
                    w = Math.max(w, rows[i].getPreferredSize().width + headerIndent);
            return new Dimension(w, getPreferredHeight());
        }

        public Dimension minimumLayoutSize(Container parent) {
            return new Dimension(0, getMinHeight());
        }

        public void layoutContainer(Container parent) {
            Insets in = getInsets();
            int width = getWidth() - in.left - in.right;
            // Negative when the panel is shorter than preferred; resizable rows then shrink, but
            // never below their minimum height.
            int spare = getHeight() - getPreferredHeight();
            int resizableCount = 0;
            for (int i = 0; i < rows.length; i++)
                if (rows[i] != null && resizable[i] && isRowVisible(i))
                    resizableCount++;
            int y = in.top;
            for (int i = 0; i < rows.length; i++) {
                if (rows[i] == null)
                    continue;
                headers[i].setBounds(in.left, y, width, headerHeight);
                y += headerHeight;
                // Hidden rows are made invisible and only their header and gap advance y.
                rows[i].setVisible(isRowVisible(i));
                if (isRowVisible(i)) {
                    int h = rows[i].getPreferredSize().height;
                    // Each shown resizable row gets spare times resizeWeight divided by their
                    // count, truncated. Spare 100, weight 0.5 and two such rows give 25 each.
                    // Non-resizable rows keep their preferred height.
                    if (resizable[i] && resizableCount > 0)
                        h = Math.max(rows[i].getMinimumSize().height, h + (int) (spare * resizeWeight / resizableCount));
                    rows[i].setBounds(in.left + headerIndent, y, width - headerIndent, h);
                    y += h;
                }
                // The gap follows every filled slot, the last included, which matches the sum in
                // height.
                y += gap;
            }
        }
    }
}
