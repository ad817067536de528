/*
 * Turns each node of the analyzer's signal tree into a one-row JTable sized to the printable page,
 * so a printed row shows the signal name, values at the X and O cursors, and the waveform. For
 * every node, getTreeCellRendererComponent derives column widths from the page's imageable width,
 * has initTreeCellTable build a fresh table with 1, 2 or 4 columns, caps the column widths and
 * puts the tree node itself into every cell. The nested WaveTableCellRenderer then paints those
 * cells by reading this renderer's fields (actualRow, pageCol, widths, basicTreeUI), so those
 * fields must be set before the table paints. Row 0 of the tree is drawn as the header row, and
 * waveform and time-header cells are handed to the wave renderer. The class only reads pageCol: a
 * nonzero value with the signal column not repeated selects the waveform-only layout.
 */
package com.ellarel.chipscope.analyzer.print;

import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveDisplayModel;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveHeaderRenderer;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveRendererBase;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPreferences;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * This class takes the tree from the main analyzer window and generates the
 * printable version of the tree. The table is shown below for quick reference.
 * Printable tree to generate:
 * <table border=1>
 * <tr>
 * <td>0, 0</td><td>0, 1</td><td>0, 2</td><td>0, 3</td>
 * </tr>
 * <tr>
 * <td><blockquote>signal 1</blockquote></td><td>bit</td><td>bit</td><td>picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>-bus1[7:0]</blockquote></td><td>hex</td><td>hex</td><td>Picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>-[7]</blockquote></td><td>bit</td><td>hex</td><td>picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>-[6]</blockquote></td><td>bit</td><td>hex</td><td>Picture of data</td>
 * </tr> 
 * <tr>
 * <td><blockquote>&nbsp;&nbsp;&nbsp;.</blockquote></td><td>&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;&nbsp;.</td>
 * </tr>
 * <tr>
 * <td><blockquote>&nbsp;&nbsp;&nbsp;&nbsp;.</blockquote></td><td>&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;&nbsp;.</td>
 * </tr>
 * <tr>
 * <td><blockquote>-[0]</blockquote></td><td>bit</td><td>hex</td><td>picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>-bus2[2:0]</blockquote></td><td>hex</td><td>hex</td><td>Picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>-[2]</blockquote></td><td>bit</td><td>hex</td><td>picture of data</td>
 * </tr>
 * <tr>
 * <td><blockquote>&nbsp;&nbsp;&nbsp;.</blockquote></td><td>&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;.</td><td>&nbsp;&nbsp;&nbsp;&nbsp;.</td>
 * </tr>
 * <tr>
 * <td><blockquote>-[0]</blockquote></td><td>bit</td><td>hex</td><td>picture of data</td>
 * </tr>                     
 * </table>
 */

public class WaveformPrinterTreeCellRenderer extends DefaultTreeCellRenderer {
//  ----------------------------- Member Variables  -----------------------------------
  private DefaultTreeModel model = null;
  private DataManager dataManager = null;
  private SignalManager signalManager = null;  
  private WaveRendererBase waveRenderer = null;
  private WaveformRenderProperties renderProperties = null;
  private WaveHeaderRenderer headerRenderer = null;
  private BasicTreeUI basicTreeUI = null;
  /**
   * Tree row of the node being rendered; the cell renderer treats 0 as the header row and odd
   * values as shaded rows.
   */
  private int actualRow = 0;
  /**
   * Recomputed on every getTreeCellRendererComponent call, so this starting value only holds until
   * the first render; text cells also use it as their preferred width.
   */
  public int signalWidth = 80;
  public int waveWidth = 0;
  public int xWidth = 0;
  public int oWidth = 0;
  public int rowHeight = 20;
  public int pageRow = 0;
  public int pageCol = 0;
  public static Font PRINT_FONT = new Font("ms sans serif", Font.PLAIN, 8);
  public static Font HEADER_FONT = new Font("ms sans serif", Font.BOLD, 9);
  /**
   * Reset by initTreeCellTable on each render and then used to fill every column of the new table
   * with the node.
   */
  public int numInternalCols = 4;
  private boolean xOn = true;
  private boolean oOn = true;
    
//  ----------------------------- Constructor  ----------------------------------------
  public WaveformPrinterTreeCellRenderer(WaveRendererBase renderer, WaveformRenderProperties renderProperties) {    
    waveRenderer = renderer;
    this.renderProperties = renderProperties;
    // Taken once from the wave renderer; dataManager later supplies the X and O cursor positions
    // for the value columns.
    dataManager = waveRenderer.getDataManager();
    signalManager = waveRenderer.getSignalManager();
  }
     
//  ----------------------------- Public Methods  -------------------------------------
  public void setOMarkerOn(boolean on) {
    oOn = on;
  }

  public void setXMarkerOn(boolean on) {
    xOn = on;
  }
    
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
    // Widths are fractions of the imageable width, truncated to int; for example a 540-point width
    // and a fraction of 0.25 give 135.
    int pageWidth = (int)renderProperties.getPageWidth();
    waveWidth = (int)(pageWidth * WaveformPrinter.SIGNAL_SHOW_WAVE_PERCENT);
    signalWidth = (int)(pageWidth * WaveformPrinter.SIGNAL_PERCENT);
    // Pages after the first page column that do not repeat the signal column use the narrower
    // no-show fraction.
    if(renderProperties.getPrintSignalColumnEveryPage() == false && pageCol != 0 )
      signalWidth = (int)(pageWidth * WaveformPrinter.SIGNAL_NOSHOW_WAVE_PERCENT);
    // With X/O hidden both widths are 0, and those columns are not created.
    xWidth = renderProperties.getShowXO() ? (int)(pageWidth * WaveformPrinter.XO_PERCENT) : 0;
    oWidth = renderProperties.getShowXO() ? (int)(pageWidth * WaveformPrinter.XO_PERCENT) : 0;
    // Get the UI of the tree cell renderer.
    basicTreeUI = (BasicTreeUI) tree.getUI();
    // Stored before the table is built because the cell renderer reads it while painting to pick
    // header or data drawing.
    actualRow = row;
    JTable treeTableCell = initTreeCellTable();    
    // The branch order matches initTreeCellTable: a non-repeated signal column wins over hidden
    // X/O. With both true the table has one column, so only column 0 is touched; taking
    // getColumn(1) there would be out of range.
    if ( ( (renderProperties.getPrintSignalColumnEveryPage() == false && pageCol != 0) || renderProperties.getShowXO() == false)) {
      if ( (renderProperties.getPrintSignalColumnEveryPage() == false) && (pageCol != 0) ) {
        treeTableCell.getColumnModel().getColumn(0).setMaxWidth(((int)(pageWidth * WaveformPrinter.SIGNAL_NOSHOW_WAVE_PERCENT)));
      }
      else if (renderProperties.getShowXO() == false) {
        treeTableCell.getColumnModel().getColumn(0).setMaxWidth(signalWidth);
        // In the two-column layout column 1 is the waveform, so it gets the waveform fraction for
        // that layout.
        treeTableCell.getColumnModel().getColumn(1).setMaxWidth(((int)(pageWidth * WaveformPrinter.XO_NOSHOW_WAVE_PERCENT)));
      }
    }
    else {
      treeTableCell.getColumnModel().getColumn(0).setMaxWidth(signalWidth);
      treeTableCell.getColumnModel().getColumn(1).setMaxWidth(xWidth);
      treeTableCell.getColumnModel().getColumn(2).setMaxWidth(oWidth);
      treeTableCell.getColumnModel().getColumn(3).setMaxWidth(waveWidth);
    }
    // The value must be a DefaultMutableTreeNode, or this cast throws.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    if (node.getUserObject() instanceof SignalBase) {
      SignalBase signal = (SignalBase)node.getUserObject();
      // Every cell holds the same node, and the cell renderer decides from the column index what
      // to draw; for nodes without a SignalBase the cells stay null.
      for(int i = 0; i <  numInternalCols; i++) {
        treeTableCell.getModel().setValueAt(node, 0, i);
      }
      // members of a bus render differently
      if(node != null && node.getParent() != null &&
         ((DefaultMutableTreeNode)node.getParent()).getUserObject() instanceof SignalGroup) {
        // node is inside a bus, so the signal column is narrowed by the indent
        treeTableCell.getColumnModel().getColumn(0).setMaxWidth(signalWidth - basicTreeUI.getLeftChildIndent() * 3+1
                        );
      } 
    }
    // The preferred size spans the whole imageable page, in both width and height.
    treeTableCell.setPreferredSize(new Dimension(pageWidth, (int)renderProperties.getPageHeight()));
    return treeTableCell;
  }
  
//  ----------------------------- Private Methods  ------------------------------------  
  private JTable initTreeCellTable() {
    // A new table and model are made for each rendered node, so no layout carries over from the
    // previous row.
    JTable table = new JTable();
    // 1 column means waveform only, 2 means signal plus waveform, and 4 means signal, X, O and
    // waveform.
    if(renderProperties.getPrintSignalColumnEveryPage() == false && pageCol != 0)
      numInternalCols = 1;
    else if (renderProperties.getShowXO() == false)
      numInternalCols = 2;
    else
      numInternalCols = 4;
    // The model has a single row, so the row index seen by the cell renderer is always 0 and the
    // tree row comes from actualRow.
    DefaultTableModel model = new DefaultTableModel(1, numInternalCols);
    table.setModel(model);
    table.setGridColor(Color.lightGray);
    table.setFont(PRINT_FONT);
    // The cell renderer gets a reference back to this object and reads its current fields while
    // painting.
    WaveTableCellRenderer cellRenderer = new WaveTableCellRenderer(this);
    // Need to set the model and cell renderer for the columns.
    if(renderProperties.getPrintSignalColumnEveryPage() == false && pageCol != 0) {
      // DefaultTableModel reports Object for every column, so either branch registers the renderer
      // for all cells.
      table.setDefaultRenderer(table.getColumnClass(0), cellRenderer);   
    }
    else {
      table.setDefaultRenderer(table.getColumnClass(1), cellRenderer);
    }
    table.setSelectionBackground(Color.lightGray);
    table.setRowHeight(rowHeight);
    return table;
  }

  /**
   * Paints one cell of the per-node table. It branches on the tree row stored in the outer
   * renderer rather than on the table row.
   */
  public static class WaveTableCellRenderer extends DefaultTableCellRenderer {
// ----------------------------- Member Variables  -----------------------------------
    private final WaveformPrinterTreeCellRenderer treeRenderer;

//  ----------------------------- Constructor  ----------------------------------------
    public WaveTableCellRenderer(WaveformPrinterTreeCellRenderer treeRenderer) {
      this.treeRenderer = treeRenderer;
    }
    
//  ----------------------------- Public Methods  -------------------------------------
    public Component getTableCellRendererComponent(JTable table, Object obj, boolean selected, boolean focus, int row, int col) {
      // Waveform cells of signal rows are drawn by the wave renderer.
      if ( (treeRenderer.actualRow != 0 && col == 3) ||
          (treeRenderer.renderProperties.getPrintSignalColumnEveryPage() == false && treeRenderer.pageCol != 0 && col == 0
           && treeRenderer.actualRow != 0) || (treeRenderer.actualRow != 0 && treeRenderer.renderProperties.getShowXO() == false && col == 1)) {
        // Get the renderer from the JTree!
        return treeRenderer.waveRenderer.getTreeCellRendererComponent(
            new JTree(), obj, treeRenderer.selected, true, true, treeRenderer.actualRow, focus);
      }
      // Header cells and the text columns of signal rows arrive here; they are drawn as a two-row
      // text area of signalWidth by rowHeight, with 6 points of padding at the top and 5 on the
      // left.
      JTextArea component = new JTextArea(2,1);
      component.setFont(PRINT_FONT);
      component.setPreferredSize(new Dimension(treeRenderer.signalWidth, treeRenderer.rowHeight));
      component.setSize(new Dimension(treeRenderer.signalWidth, treeRenderer.rowHeight));
      component.setBorder(BorderFactory.createEmptyBorder(6,5,0,0));
      return getCellComponent(obj, selected, focus, row, col, component);
    }

//  ----------------------------- Private Methods  ------------------------------------

    private Component getCellComponent(Object value, boolean selected, boolean hasFocus, int row, int column, JTextArea component) {
      // Tree row 0 is the header: text columns get bold captions and waveform columns get the wave
      // renderer's header component.
      if (treeRenderer.actualRow == 0) {
        component.setFont(HEADER_FONT);
        switch (column) {
          case 0: // signal column         
            component.setText("Bus/Signal");            
            // In the one-column layout column 0 is the waveform, so it shows the time header
            // instead of the caption.
            if(treeRenderer.renderProperties.getPrintSignalColumnEveryPage() == false && treeRenderer.pageCol != 0) {
            return treeRenderer.waveRenderer.getHeaderRenderer().getTableCellRendererComponent(
              new JTable(), value, treeRenderer.selected, hasFocus, row, 0);
            }
            break;
          case 1: // timing mark x
            // In the two-column layout column 1 is the waveform and shows the time header.
            if(treeRenderer.renderProperties.getShowXO() == false) {
              return treeRenderer.waveRenderer.getHeaderRenderer().getTableCellRendererComponent(
              new JTable(), value, treeRenderer.selected, hasFocus, row, 0);
            }
            else
              component.setText("X");
            break;
          case 2: // timing mark o
            component.setText("O");
            break;
          case 3: // waveform window
            return treeRenderer.waveRenderer.getHeaderRenderer().getTableCellRendererComponent(
              new JTable(), value, treeRenderer.selected, hasFocus, row, 0);
        }
        return component;
      }
      else {
      // For data rows the value is the node that getTreeCellRendererComponent placed in every
      // cell.
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      if (node != null && node.getUserObject() instanceof SignalBase) {
      // Rows with odd tree indexes get the alternate signal background from the preferences.
      SignalBase signal = (SignalBase)node.getUserObject();
        // Alternate rows get the alternate background
        if(treeRenderer.actualRow % 2 != 0)
          component.setBackground(WaveformPreferences.getInstance().getSignalBackgroundAlternate());

        switch (column) {
          case 0: // signal column
            component.setText(signal.getName()); 
            if(value instanceof SignalGroup) {
              component.setPreferredSize(new Dimension(treeRenderer.signalWidth - treeRenderer.basicTreeUI.getLeftChildIndent(), treeRenderer.rowHeight));
              component.setSize(new Dimension(treeRenderer.signalWidth - treeRenderer.basicTreeUI.getLeftChildIndent(), treeRenderer.rowHeight));
            }
            break;
          case 1: // timing mark x
            try {
              // Shows the signal's value at the X cursor; if the lookup throws, the cell is left
              // blank.
              component.setText(WaveDisplayModel.getValueAtCursor(signal, treeRenderer.dataManager.getDataFormat().getXCursor()));
            }
            catch(Exception e){}
            break;
          case 2: // timing mark o        
            try {
              // Shows the signal's value at the O cursor; on an exception the cell stays blank.
              component.setText(WaveDisplayModel.getValueAtCursor(signal, treeRenderer.dataManager.getDataFormat().getOCursor()));
            }
            catch(Exception e){}
            break;
          // Waveform cells of data rows are normally delegated before reaching here, so this case
          // gives an empty text area.
          case 3: // waveform window
            break;
          }
          return component;
        }
      }
      // Returned for a null node or for a node whose user object is not a SignalBase.
      return null;
    }
  }
}
