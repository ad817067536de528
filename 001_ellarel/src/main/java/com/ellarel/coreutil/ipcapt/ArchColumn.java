package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.toolkit.table.XilTableColumn;
import com.ellarel.coreutil.toolkit.table.XilTableHeaderRenderer;

import javax.swing.Icon;

//File Name               : ArchColumn.java
//Module                  : com.ellarel.coreutil.ipcapt

/**
 * Creates a graphical architecture column header and displays
 * a checkbox in each row for a given architecture column
 *
 */
public class ArchColumn extends XilTableColumn {
   public static final int ICON_MARGIN = 2;

   // Default selection (defaults to unselected)..
   private boolean defSelected = false;

   public ArchColumn(Icon        archIcon,
                     String      archToolTip) {

      this(archIcon, archToolTip, false);
   }

   public ArchColumn(Icon        archIcon,
                     String      archToolTip,
                     boolean     defSelected) {

      // The true flag is passed through to XilTableColumn unchanged.
      super(archToolTip, true);

      this.defSelected = defSelected;

      // Create a special header that displays an icon bearing the architecture's name...
      XilTableHeaderRenderer header = new XilTableHeaderRenderer(archIcon, archToolTip);
      // The header is not clickable, so clicking an architecture icon does nothing.
      header.setHeaderClickable(false);
      setHeaderRenderer(header);

      // Fix the column width to the header's preferred width...
      int width = header.getHeaderPreferredSize().width;
      setPreferredWidth(width);
      setMaxWidth(width);
      setMinWidth(width);
   }

   /**
    * Override createDefaultCellValue() and return a boolean value.  Doing
    * this will cause the column to be rendering using a checkbox cell renderer
    * ie. At each row a checkbox is displayed to indicate its architecture selection
    * status.
    */
   public Object createDefaultCellValue() {

      // Returning a Boolean makes the table draw a checkbox in each row, initially checked only
      // when defSelected was given as true.
      return new Boolean(defSelected);
   }
}
