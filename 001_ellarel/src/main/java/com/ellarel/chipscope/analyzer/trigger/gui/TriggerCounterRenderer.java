/*
 * Renders a counter cell through the label renderer: a Counter shows its event counter text and
 * any other value shows its toString.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Counter;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class TriggerCounterRenderer extends TableCellLabelRenderer {

	public TriggerCounterRenderer( TableColumn column, Font font, int alignment, String text ) {
		super( column, font, alignment, text );
	}

	public Component getTableCellRendererComponent( JTable table, Object value,
													boolean isSelected, boolean hasFocus,
													int row, int column ) {

		Counter counter = value instanceof Counter ? (Counter)value : null;
		String valueString = value instanceof Counter ? ((Counter)value).getEventCounterValueText() :
			value.toString();

		Component component = super.getTableCellRendererComponent( table, valueString, isSelected,
																   hasFocus, row, column );
		// The cell is drawn disabled unless the value is a Counter whose maximum event count is
		// above 1, the same test TriggerCounterEditor uses before it opens its dialog.
		component.setEnabled( counter != null && counter.getMaxEventCount() > 1 );
		return component;
	}

}
