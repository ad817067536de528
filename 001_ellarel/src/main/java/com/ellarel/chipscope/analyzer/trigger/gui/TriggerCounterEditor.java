/*
 * Cell editor for the counter column that does not edit in place but opens a FormDialog holding an
 * EventCountGui for the clicked counter. getTableCellEditorComponent returns null every time, and
 * the counter's count and event type change only when OK is pressed with valid input. Cancel
 * closes the dialog without changes, and Reset restores the form.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Counter;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class TriggerCounterEditor extends DefaultCellEditor {

	String menuPrefix;
	String eventTypeLabel;

	public TriggerCounterEditor( String menuPrefix, String eventTypeLabel ) {
		super( new JTextField());
		this.menuPrefix = menuPrefix;
		this.eventTypeLabel = eventTypeLabel;
		// A single click starts editing, which opens the dialog straight away.
		setClickCountToStart( 1 );
	}

	public Object getCellEditorValue( JTable table, int row, int column ) {
		return null;
	}

	public Component getTableCellEditorComponent( JTable table, Object value, boolean selected,
												  int row, int column ) {
		Counter counter = value instanceof Counter ? (Counter)value : null;
		// No dialog opens unless the value is a Counter with a maximum event count above 1.
		if ( counter == null || counter.getMaxEventCount() <= 1 ) {
			return null;
		}
		// Selects the clicked cell so it stays highlighted while the dialog is open.
		table.setRowSelectionInterval( row, row );
		table.setColumnSelectionInterval( column, column );
		final EventCountGui eventCountGui = new EventCountGui( counter, eventTypeLabel );
		final Counter myCounter = counter;
		final FormDialog fD = new FormDialog( table, menuPrefix + counter.getName(), eventCountGui,
											  new String[] { "OK", "Cancel", "Reset" }, 5, false, true, false,
											  table.getCellRect( row, column, true ).x - 250, -50 );
		fD.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent event ) {
				if ( event.getActionCommand().equals( "OK" )) {
					// If the input is not valid, OK still closes the dialog but the counter is
					// left unchanged.
					if ( eventCountGui.isValueOK()) {
						myCounter.setEventCount( eventCountGui.getEventCount());
						myCounter.setEventType( eventCountGui.getEventType());
					}
					fD.dispose();
				}
				else if ( event.getActionCommand().equals( "Cancel" )) {
					fD.dispose();
				}
				else if ( event.getActionCommand().equals( "Reset" )) {
					// Reset only restores the form; the dialog stays open.
					eventCountGui.reset();
				}
			}
		});
		fD.setVisible( true );
		fD.resize();
		return null;
	}

}
