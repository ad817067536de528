package com.ellarel.coreutil.toolkit.table;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This is a bare bones, generic table.  The rendering of the table header is tweaked so
 * that there is a background painted spanning the entire table header view, regardless
 * of the number of columns and the column's total span.
 */
public class XilTable extends JTable {
    
    //
    // protected statics
    //

    /**
     * True if the java version is pre-Merlin, false otherwise.
     */
    protected static boolean preMerlin = true;

    static {
		// The check only recognizes versions that start with "1.4"; every other value, and a
		// missing property, counts as pre-Merlin.
		String version = System.getProperty ("java.vm.version");
        preMerlin = (version == null || !version.startsWith ("1.4"));
    }
    
    //
    // Constructors
    //
    
    public XilTable () {
        this (null, null);
    }
    
    
    
    public XilTable (TableModel model) {
        this (model, null);
    }
    
    
    
    public XilTable (TableModel model, TableColumnModel colModel) {
        
        // JTable calls createDefaultDataModel and createDefaultColumnModel for null arguments, so
        // the no-argument constructors end up with a XilTableModel.
        super (model, colModel);
        
        // tweak the table header
        JTableHeader header = getTableHeader ();
        // One listener is added for each table; it forwards clicks to XilTableHeaderRenderer
        // columns through getRenderer.
        header.addMouseListener (new XilTableHeaderMouseListener (header));
        // A fixed row height of 17 pixels replaces the look-and-feel default for every row.
        setRowHeight (17);
    }
    
    
    
    /**
     * Adds the specified number of new, blank rows to this table
     * if the model is a XilTableModel.
     */
    public void addBlankRows (int numRows) {
        
        TableModel model = getModel ();
        // With any other model the call is silently ignored.
        if (model instanceof XilTableModel) {
            ((XilTableModel) model).addBlankRows (numRows);
        }
    }
    
    
    
    /**
     * Edits the specified row and column.  This implementation is exactly the
     * same as super's implementation *except* the edit component is asked to grab
     * focus once editing has started.
     */
    public boolean editCellAt (int row, int col, EventObject evtObj) {
        
        if (super.editCellAt (row, col, evtObj)) {
            // Focus moves to the editor only when editing actually started; on false there is no
            // editor component, and this call would fail.
            setFocusOnEditorComponent ();
            return true;
        }
        return false;
    }
    
    
    
    /**
     * Treats a canceled edit the same as a stopped edit.
     */
    public void editingCanceled (ChangeEvent evt) {
        // Cancelling commits the editor's current value through editingStopped rather than
        // throwing it away.
        editingStopped (evt);
	}
    
    
    
    /**
     * This method sets the contents of the table to be the values in the Vector
     * if the model is a XilTableModel.
     */
    public void setRows (Vector rows) {
        
        TableModel model = getModel ();
        // With any other model the rows are silently ignored.
        if (model instanceof XilTableModel) {
            ((XilTableModel) model).setDataVector (rows);
        }
    }
    
    
    /**
     * The implementation of this method does nothing.
     */
    public void sort (RowComparator rowComp) {

    }    
    
    
    
    /**
     * Creates and initializes the header for this table.  A XilTableHeader
     * is constructed as the default header using super's column model (or creates
     * one if it doesn't exist).
     */
    protected JTableHeader createDefaultTableHeader () {
        
        TableColumnModel cm;
        // During super's constructor the column model may not exist yet, so one is created here;
        // the header then keeps that model instance.
        if ((cm = getColumnModel ()) == null) cm = createDefaultColumnModel ();
        return new XilTableHeader (cm);
    }
    
    

    /**
     * This implementation creates a default XilTableModel after first creating a
     * column model if one doesn't exist.
     */
    protected TableModel createDefaultDataModel () {
        
        TableColumnModel cm;
        // The XilTableModel needs a column model, so this creates one if none exists yet.
        if ((cm = getColumnModel ()) == null) cm = createDefaultColumnModel ();
        return new XilTableModel (cm);
    }
    
    
    
    /**
     * Requests focus for the editor component of this table.  When not pre-Merlin and
     * the editor is an editable combo box, this table is set as the next focusable
     * component of the combo box's editor.
     */
	protected void setFocusOnEditorComponent () {
        
        getEditorComponent ().requestFocus ();
        
        // Editable combo boxes are only handled on 1.4 versions; there, tabbing out of the combo
        // box editor returns focus to the table.
        if (preMerlin == false && getEditorComponent () instanceof JComboBox) {
            JComboBox box = (JComboBox) getEditorComponent ();
            if (box.isEditable ()) {
                ((JComponent) box.getEditor ().getEditorComponent ()).setNextFocusableComponent (this);
            }
		}
	}
    
    
    //
    // Protected classes
    //
    
    
    
    /**
     * This header is an extension to tweak the display of the header.  The user interface
     * object is reset as the XilTableHeaderUI.
     */
    protected class XilTableHeader extends JTableHeader {
        
        public XilTableHeader (TableColumnModel cm) {
            super (cm);
        }
        
        
        /**
         * This method is called to reset the UI for a new LAF.
         */
        public void updateUI () {
            // The custom UI is put back on every look-and-feel change, so the header's filler tile
            // is never lost.
            setUI (new XilTableHeaderUI ());
            resizeAndRepaint ();
            invalidate ();
        }
    }
    
    
    
    /**
     * This class extends the Basic Table Header UI painting mechanism to fill the background
     * of the header from the last column in the table to the end of the table.
     */
     protected class XilTableHeaderUI extends BasicTableHeaderUI {
        
        //
        // Members
        //
        
        private JButton tempTile = null;
        
        //
        // Constructor
        //
        
        public XilTableHeaderUI () {
            
            // create the artificial object to paint after the last column
            tempTile = new JButton () {
                
                // always report as showing so the tile paints
                public boolean isShowing () { return true; }
            };
            // A disabled button gives the filler area a look that does not respond, while the
            // header cell border makes it match the real header cells.
            tempTile.setEnabled (false);
            tempTile.setBorder (UIManager.getBorder ("TableHeader.cellBorder"));
        }
        
        
        
        //
        // Public methods
        //
        
        
        /**
         * Paints the table header including the 'tile' after the last column in the header view.
         */
        public void paint (Graphics g, JComponent c) {  
           
            TableColumnModel cm = header.getColumnModel ();
            // With no columns nothing is painted, not even the default header.
            if (cm == null || cm.getColumnCount () <= 0) return;
            Dimension headerSize = header.getSize ();
            
            // only paint the tile if the table header is wider than the total column widths
            int totalColWidth = 0;
            int colMargin = cm.getColumnMargin ();
            for (Enumeration columns=cm.getColumns (); columns.hasMoreElements (); ) {
                TableColumn col = (TableColumn) columns.nextElement ();
                // The sum includes each column's margin, so the tile starts right after the last
                // painted column.
                totalColWidth += col.getWidth () + colMargin;
            }
            
            if (headerSize.width > totalColWidth) {
                int x = totalColWidth;
                int y = 0;
                // The extra 6 pixels make the tile a little wider than the space left.
                int wt = headerSize.width - totalColWidth + 6;
                int ht = headerSize.height;
                // The tile is painted before super.paint, so the real header cells are drawn over
                // any overlap.
                rendererPane.add (tempTile);
                rendererPane.paintComponent (g, tempTile, header, x, y, wt, ht, true);
            }
            
            super.paint (g, c);
        }
    }
    
    
 
    /**
     * A XilTableHeaderMouseListener is a specific header mouse listener to support notification
     * to the associated XilTableHeaderRenderer upon a mouse event in the table header.
     */
    protected class XilTableHeaderMouseListener extends MouseAdapter {
		
		//
        // Members
		//
		
		private JTableHeader header = null;
        /**
         * The renderer that received the press also receives the release, even when the mouse is
         * released over another column. It is never cleared, so releasing over the header after
         * pressing in an empty area goes to the last renderer pressed.
         */
        private XilTableHeaderRenderer pressedRenderer = null;
		
		//
        // Constructor
		//
		
		public XilTableHeaderMouseListener (JTableHeader header) {
			this.header = header;
		}
		
		//
        // Public methods
		//
		
		public void mouseClicked (MouseEvent e) {
			XilTableHeaderRenderer renderer = getRenderer (e);
			if (renderer != null) renderer.mouseClicked (e);
		}
		
		public void mousePressed (MouseEvent e) {
			XilTableHeaderRenderer renderer = getRenderer (e);
			if (renderer != null) {
				renderer.mousePressed (e);
                pressedRenderer = renderer;
            }
		}
		
		public void mouseReleased (MouseEvent e) {
			if (pressedRenderer != null) pressedRenderer.mouseReleased (e);
		}
		
		//
        // Protected methods
		//
		
		/**
		 * Returns the header renderer of the column at the specified mouse event.
         * A null is returned if there is no column there or the renderer is not a 
         * XilTableHeaderRenderer.
		 */
		protected XilTableHeaderRenderer getRenderer (MouseEvent e) {
            
            // get the column at the specified point
			TableColumn tableCol = getTableColumn (e);
            if (tableCol != null) {
                TableCellRenderer render = tableCol.getHeaderRenderer ();
                if (render instanceof XilTableHeaderRenderer) {
                    return (XilTableHeaderRenderer) render;
                }
            }
            return null;
		}
		
		/**
		 * Returns the <code>TableColumn</code> object for the column at 
         * the specified mouse event <code>e</code>.
		 */
		protected TableColumn getTableColumn (MouseEvent e) {

			int colIndex = header.columnAtPoint (e.getPoint ());
			TableColumnModel colModel = header.getColumnModel ();
			final int colCount = colModel.getColumnCount ();
			
			// columnAtPoint returns -1 outside all columns; the upper bound guards against the
			// model changing.
			if (colIndex >= 0 && colIndex < colCount) {
                return colModel.getColumn (colIndex);
			}
            return null;
		}
	}
}
