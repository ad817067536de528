/*
 * Variant of IPTablePanel that lists cores as checkboxes marking which ones are active in a
 * project. The active list is the Vector given to the constructor. The renderer reads that list to
 * tick rows, and the mouse listener adds or removes cores in it on each left click.
 * getUpdatedProjectCores therefore returns that same, edited object.
 */
package com.ellarel.encore.coregen.gui.explorer;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellRenderer;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPProperty;
import com.ellarel.encore.util.manager.ProjectManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

public class UpdateCoreTablePanel extends IPTablePanel
{
  public static final String mikp =
  "message.encore.coregen.gui.explorer.UpdateCoreTablePanel.";

  /**
   * Caller's Vector, edited in place; the renderer and the mouse listener reach it through their
   * owner reference.
   */
  private Vector projectActiveCores;
  private URL imageSelectedURL;
  private URL imageUnselectedURL;

  private static class UpdateCoreColumnRenderer extends JCheckBox
                                                implements TableCellRenderer
  {
    private UpdateCoreTablePanel owner;
    protected Border m_noFocusBorder;
    private IPCore prevCore;
    private Color prevColor;

    public UpdateCoreColumnRenderer(UpdateCoreTablePanel updatePanel)
    {
      owner = updatePanel;

      m_noFocusBorder = new EmptyBorder(1, 2, 1, 2);
      setBorder(m_noFocusBorder);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus, int row,
                                                   int column)
    {
      // The label is the module value with underscores shown as spaces. Ticked rows stay black,
      // and an unticked core turns green when ProjectManager does not know about it.
      if ((value != null) && (value instanceof IPCore))
      {
        IPCore core = (IPCore) value;

        setText(core.getValue("module").replace('_', ' '));
        setForeground(Color.black);
        if (owner.projectActiveCores.contains(core))
        {
          setSelected(true);
        }
        else
        {
          if (!ProjectManager.knowsAboutCore(core))
            setForeground(Color.green);
          setSelected(false);
        }
      }
      else
      {
        setText("");
      }
      return this;
    }
  }

  private static class UpdateTableMouseListener extends MouseAdapter
  {
    private UpdateCoreTablePanel owner;
    private JTable table;

    public UpdateTableMouseListener(UpdateCoreTablePanel updatePanel, JTable tbl)
    {
      owner = updatePanel;
      table = tbl;
    }

    /**
     * Only left clicks on this table count, and column 0 is read whatever column was hit, so a
     * click anywhere in a row toggles that row's core.
     */
    public void mouseClicked(MouseEvent event)
    {
      if (event.getSource() != table)
        return;

      if (SwingUtilities.isLeftMouseButton(event))
      {
        Point p = event.getPoint();
        int rowNbr = table.rowAtPoint(p);
        int colNbr = table.columnAtPoint(p);
        // rowAtPoint gives -1 for clicks below the last row, and those are ignored.
        if (rowNbr != -1)
        {
          Object obj = table.getValueAt(rowNbr, 0);
          if (obj instanceof IPCore)
          {
            IPCore core = (IPCore) obj;
            if (owner.projectActiveCores.contains(core))
            {
              owner.projectActiveCores.removeElement(core);
            }
            else
            {
              // Before adding, an active core with the same module name (ignoring case) is
              // dropped, so ticking one core replaces another of that module.
              removeCoreType(core);
              owner.projectActiveCores.addElement(core);
            }
            // Repaint so the renderer redraws the checkboxes from the changed list.
            owner.repaint();
          }
        }
      }
    }

    /**
     * Removes only the first match; the break also ends the enumeration right after the Vector has
     * been changed.
     */
    protected void removeCoreType(IPCore core)
    {
      String coreName = core.getValue("module");
      Enumeration coreEnum = owner.projectActiveCores.elements();
      while (coreEnum.hasMoreElements())
      {
        IPCore potential = (IPCore) coreEnum.nextElement();
        String potentialField = potential.getValue("module");
        if (potentialField.equalsIgnoreCase(coreName))
        {
          owner.projectActiveCores.removeElement(potential);
          break;
        }
      }
    }
  }

  public UpdateCoreTablePanel(Vector cores, Vector activeCores)
  {
    super(cores);
    projectActiveCores = activeCores;
    setToolTipText("Core Status");
  }

  protected void calcPreferredColumnWidths(Vector cores)
  {
    super.calcPreferredColumnWidths(cores);
  }

  /**
   * Only the name column, column 0, reports itself editable.
   */
  public boolean isCellEditable(int row, int column)
  {
    return (column == 0)  ?  true  :  false;
  }

  /**
   * Empty override: row selection has no effect in this panel.
   */
  public void valueChanged(ListSelectionEvent listSelectionEvent)
  {
  }

  /**
   * Keeps the base width but fixes the height at 50 pixels.
   */
  public Dimension getPreferredSize()
  {
    int width = super.getPreferredSize().width;
    return new Dimension(width, 50);
  }

  /**
   * This view has no header panel.
   */
  protected JPanel getHeaderPanel()
  {
    return null;
  }

  /**
   * Supplies the checkbox renderer for the name column.
   */
  protected TableCellRenderer getNameCellRenderer()
  {
    return new UpdateCoreColumnRenderer(this);
  }

  protected MouseAdapter getMouseListener()
  {
    return (new UpdateTableMouseListener(this, super.getTable()));
  }

  /**
   * Returns the same Vector passed to the constructor, with the user's toggles applied.
   */
  public Vector getUpdatedProjectCores()
  {
    return projectActiveCores;
  }
}
