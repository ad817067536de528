package com.ellarel.coreutil.toolkit.table;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * XilTableHeaderRenderer renders XilTable header components.  These headers
 * appear as buttons that when clicked initiate a sort activity on the
 * associated column.
 */
public class XilTableHeaderRenderer extends JPanel
                                         implements TableCellRenderer
{
    /**
     * Header clickable flag
     * true == button can be clicked
     * false == button cannot be clicked
     */
    private boolean headerClickable = true;

    /**
     * Header icon
     */
    private Icon headerIcon = null;

    /**
     * Header text
     */
    private String headerText = null;

    /**
     * ToolTip
     */
    private String toolTip = null;

    /**
     * Button component (header)
     */
    protected JButton button = null;

    /**
     * Currently pressed header component
     */
    protected JComponent pressedComp = null;

    /**
     * Header button un-depressed
     */
    protected Border headOutBorder =
        javax.swing.UIManager.getBorder("TableHeader.cellBorder");

    /**
     * Header button depressed
     */
    protected Border headInBorder = BorderFactory.createLoweredBevelBorder();

    /**
     * Comparator used to sort the table rows
     */
    private RowComparator rowComp;

    /**
     * Parent table
     */
    protected XilTable table;

    /**
     * Constructor
     *
     * @param headerText Header text
     */
    public XilTableHeaderRenderer(String headerText, RowComparator rowComp,
                                  XilTable table) {
        this(headerText, null, null, rowComp, table);
    }

    /**
     * Constructor
     *
     * @param headerIcon Header icon
     */
    public XilTableHeaderRenderer(Icon headerIcon, RowComparator rowComp,
                                  XilTable table) {
        this(null, headerIcon, null, rowComp, table);
    }

    /**
     * Constructor
     *
     * @param headerIcon Header icon
     * @param toolTip Button tool tip
     */
    public XilTableHeaderRenderer(Icon headerIcon, String toolTip) {
        this(null, headerIcon, toolTip, null, null);
    }

    /**
     * Constructor
     *
     * @param headerIcon Header icon
     * @param toolTip Button tool tip
     */
    public XilTableHeaderRenderer(Icon headerIcon, String toolTip,
                                  RowComparator rowComp, XilTable table) {
        this(null, headerIcon, toolTip, rowComp, table);
    }

    /**
     * Constructor
     *
     * @param headerText Header text
     * @param headerIcon Header icon
     * @param toolTip Button tool tip
     */
    public XilTableHeaderRenderer(String headerText, Icon headerIcon,
                                  String toolTip, RowComparator rowComp,
                                  XilTable table) {

        super(new GridBagLayout());

        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.toolTip = toolTip;
        this.rowComp = rowComp;
        this.table = table;

        // Build header
        constructHeader();
    }

    /**
     * Get header icon
     *
     * @return the header icon
     */
    public Icon getHeaderIcon() { return headerIcon; }

    /**
     * Get header preferred size
     *
     * @return the header preferred size
     */
    public Dimension getHeaderPreferredSize() {
        if (button != null) {
            return button.getPreferredSize();
        } else {
            return getPreferredSize();
        }
    }

    /**
     * Get header text
     *
     * @return the header text
     */
    public String getHeaderText() { return headerText; }

    /**
     * Return component displayed in the table cell
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        // The same panel is returned for every column, row and state; each column gets its own
        // renderer instance, so the arguments are ignored.
        return this;
    }

    /**
     * Get tool tip used for this component
     *
     * @param event MouseEvent
     */
    public String getToolTipText(MouseEvent event) {
        // Tool tips come from the inner button only; with no button this returns null and no tip
        // is shown.
        String tip = null;

        if (button != null) {
            tip = button.getToolTipText();
        }

        return tip;
    }

    /**
     * Returns true if header clickable, otherwise false
     *
     * @return true if header clickable, otherwise false
     */
    public boolean isHeaderClickable() { return headerClickable; }

    /**
     * Set header clickable flag
     *
     * @param s boolean true if header clickable, otherwise false
     */
    public void setHeaderClickable(boolean s) { headerClickable = s; }

    /**
     * Initiate a table sort based on the column selected
     *
     * @param e MouseEvent
     */
    public void mouseClicked(MouseEvent e) {
        // Sorting needs both a table and a comparator-owning column; renderers built without a
        // table never sort, even when clickable.
        if (table != null && headerClickable) {
            table.sort(rowComp);
        }
    }

    /**
     * Required when implementing the MouseListener interface
     *
     * @param e MouseEvent
     */
    public void mouseEntered(MouseEvent e) { }

    /**
     * Required when implementing the MouseListener interface
     *
     * @param e MouseEvent
     */
    public void mouseExited(MouseEvent e) { }

    /**
     * Configure button borders
     *
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        Object src = e.getSource();

        // Only events from a JTableHeader are handled, since the press position must be mapped to
        // a header column before finding the pressed component.
        if (headerClickable && src instanceof JTableHeader) {
            JTableHeader tableHeader = (JTableHeader)src;

            // Get component that was clicked on
            JComponent comp = getSelectedComponent(tableHeader, e);
            // A press outside every child component leaves the pressed state unchanged.
            if (comp != null) {

                // Depress button
                comp.setBorder(headInBorder);

                // Raise button
                if (pressedComp != null && pressedComp != comp) {
                    // Only one component is shown pressed at a time; the previous one is raised
                    // before the new one is recorded.
                    pressedComp.setBorder(headOutBorder);
                }

                // Repaint header
                tableHeader.repaint();

                // Configure button
                pressedComp = comp;
            }
        }
    }

    /**
     * Demote button
     *
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        Object src = e.getSource();

        if (headerClickable && src instanceof JTableHeader) {
            JTableHeader tableHeader = (JTableHeader)src;

            // Released anywhere, the last pressed component is raised, even if the pointer left
            // it.
            if (pressedComp != null) {
                pressedComp.setBorder(headOutBorder);
            }

            // Repaint header
            tableHeader.repaint();

            // Configure button
            pressedComp = null;
        }
    }

    /**
     * Construct header
     */
    protected void constructHeader() {
        MessageManager.debugMsg("XilTableHeaderRenderer::constructHeader() "
                                + "-- ENTER");

        // The button is only drawn as a header cell image; it receives no clicks itself, so
        // sorting and pressing are driven by the header's mouse events.
        button = new JButton();

        if (headerText != null) {
            button.setText(headerText);
        }
        if (headerIcon != null) {
            button.setIcon(headerIcon);
        }
        if (toolTip != null) {
            button.setToolTipText(toolTip);
        }
        // The header starts raised; mousePressed swaps in headInBorder and mouseReleased restores
        // this one.
        button.setBorder(headOutBorder);

        GridBagConstraints gbc = new GridBagConstraints();
        // The button fills the whole cell so its bounds cover the header rectangle used in
        // getSelectedComponent.
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        add(button, gbc);

        MessageManager.debugMsg("XilTableHeaderRenderer::constructHeader() "
                                + "-- EXIT");
    }

    /**
     * Return JComponent that button press occurred on
     *
     * @return JComponent that button press occurred on
     */
    protected JComponent getSelectedComponent(JTableHeader tableHeader,
                                              MouseEvent e) {
        // Get column mouse button press occurred in
        int colIndex =
            tableHeader.columnAtPoint(e.getPoint());

        // Get header rectangle of that column
        Rectangle headRect =
            tableHeader.getHeaderRect(colIndex);

        // Translate mouse positon coordinates
        int transX = e.getX() - headRect.x;
        // Mouse coordinates are made relative to the column's header rectangle, matching the child
        // bounds inside this panel. Example: a click at x=130 in a column starting at x=100 tests
        // x=30.
        int transY = e.getY() - headRect.y;

        // Return JComponent that was pressed on
        JComponent returnComp = null;
        int compCount = getComponentCount();
        for (int i = 0; i < compCount; i++) {
            Component comp = getComponent(i);
            Rectangle bounds = comp.getBounds();

            // Check for bounds
            if (bounds.contains(transX, transY)) {
                // The first child containing the point ends the search; a non-JComponent match
                // still stops it and yields null.
                if (comp instanceof JComponent) {
                    returnComp = (JComponent)comp;
                }

                break; // Break out of for-loop
            }
        }

        return returnComp;
    }
}
