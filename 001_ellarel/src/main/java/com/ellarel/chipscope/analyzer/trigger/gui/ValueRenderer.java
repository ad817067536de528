package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Font;

import javax.swing.table.TableColumn;

/** Renders the value column of the match function table */
class ValueRenderer extends TableCellLabelRenderer {
    ValueRenderer(TableColumn column, Font font, int alignment) {
        // The base renderer gets the column, font and alignment, and null for its last argument.
        super(column, font, alignment, null);
    }
}
