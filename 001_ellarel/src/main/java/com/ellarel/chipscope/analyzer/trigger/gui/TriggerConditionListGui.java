/*
 * Shows a trigger's condition list as a single-selection table, with Add and Del buttons in a
 * column to its left. updateModel closes any previous model, which unregisters its trigger
 * observer, then builds a new TriggerConditionListModel and KeyFilterTable from the trigger's
 * current settings and rebuilds the whole panel through initLayout. The Add and Del actions change
 * the trigger's TriggerConditionList directly and then fire row events on the model so the table
 * shows the change. Mouse listeners are passed on to the child components, so they can only be
 * added after the constructor's updateModel call has created those components.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerCondition;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionList;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class TriggerConditionListGui extends JPanel {

	static final String TITLE = " Trigger Conditions ";

	private static final Insets BUTTON_MARGIN = new Insets( 0, 4, 0, 4 );
	private static final int ROW_HEIGHT = 20;

	private Trigger trigger;
	private JTable table;
	private TriggerConditionListModel model;
	private JScrollPane tablePane;
	private JPanel buttonPanel;
	private JButton addButton;
	private JButton removeButton;


	public TriggerConditionListGui( Trigger trigger ) {
		super();
		this.trigger = trigger;
		updateModel();
	}

	/**
	 * Passes the listener to the table, its header, the scroll pane and the button panel so clicks
	 * on any of them reach it; the listener stays on these component instances only, and a later
	 * updateModel creates new ones that do not carry it.
	 */
	public void addMouseListener( MouseListener mouseListener ) {
		super.addMouseListener( mouseListener );
		table.addMouseListener( mouseListener );
		table.getTableHeader().addMouseListener( mouseListener );
		tablePane.addMouseListener( mouseListener );
		buttonPanel.addMouseListener( mouseListener );
	}

	public void removeMouseListener( MouseListener mouseListener ) {
		super.removeMouseListener( mouseListener );
		table.removeMouseListener( mouseListener );
		table.getTableHeader().removeMouseListener( mouseListener );
		tablePane.removeMouseListener( mouseListener );
		buttonPanel.removeMouseListener( mouseListener );
	}


	/**
	 * The counter column is shown only when the trigger's maximum condition event value is above
	 * 1, and the active column only when the trigger uses an active condition.
	 */
	public void updateModel() {
		if ( model != null ) {
			model.close();
		}
		model = new TriggerConditionListModel( trigger,
											   trigger.getTriggerConditionList(),
											   trigger.isActiveConditionUsed(),
											   trigger.getMaxConditionEventValue() > 1 );

		table = new KeyFilterTable( model );
		((KeyFilterTable)table).setKeyCodeList( TriggerFrame.getActionKeyCodes() );

		model.setTable( table );
		initLayout();
	}


	private void initLayout() {
		GridBagConstraints constraints = new GridBagConstraints();
		// updateModel may run more than once, so the old table, scroll pane and buttons are
		// removed before the new ones are added.
		removeAll();
		setLayout(new GridBagLayout());

		constraints.insets = new Insets( 1, 1, 1, 1 );
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = 0;

		table.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		table.setRowHeight( ROW_HEIGHT );
		table.setShowGrid( true );
		table.getTableHeader().setReorderingAllowed( false );

		// Set up custom cell renderers, column widths and editors
		model.initCellRenderers();
		model.initCellEditors();
		// Must follow initCellRenderers, because widths are measured with the renderers registered
		// for each column class.
		model.initColumnSizes();

		// With the horizontal bar turned off, the columns are resized to fit the viewport width
		// instead of scrolling sideways.
		tablePane = new JScrollPane (table,
									 ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
									 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		addButton = new JButton( "Add" );
		addButton.setToolTipText( "Add new Trigger Condition" );
		addButton.setMargin( BUTTON_MARGIN );
		removeButton = new JButton( "Del" );
		removeButton.setToolTipText( "Delete selected Trigger Condition" );
		// Stays disabled until a row is selected; enableRemoveButton updates it on each selection
		// change.
		removeButton.setEnabled( false );
		removeButton.setMargin( BUTTON_MARGIN );

		buttonPanel = makeButtonPanel( addButton,
									   removeButton );

		// Constrain the width of the button side to the needs of the buttons.
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTH;
		add( buttonPanel, constraints );

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTH;
		add( tablePane, constraints );

		addButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					addTriggerCondition();
				}
			});

		removeButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					removeTriggerCondition();
				}
			});

		table.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
				public void valueChanged( ListSelectionEvent e ) {
					enableRemoveButton();
				}
			});
	}

	/**
	 * Stacks the buttons in column 0 at their natural height; the glue below them takes the spare
	 * vertical space so the buttons stay at the top.
	 */
	private JPanel makeButtonPanel( JButton addButton,
									JButton removeButton ) {
		JPanel result = new JPanel( new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = GridBagConstraints.RELATIVE;
		result.add( addButton, constraints );
		result.add( removeButton, constraints );

		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 10;
		result.add( Box.createVerticalGlue(), constraints );

		return result;
	}

	private void enableRemoveButton() {
		// Deletion needs a selected row and at least two rows, so the last remaining condition
		// cannot be deleted here; e.g. with one row selected the button is disabled.
		removeButton.setEnabled( table.getRowCount() > 1 && table.getSelectedRow() >= 0 );
	}


	/**
	 * The new condition is appended at index count; e.g. with 3 conditions it becomes row 3 and
	 * rows 3 to 3 are reported as inserted.
	 */
	private void addTriggerCondition() {
		TriggerConditionList triggerConditionList = trigger.getTriggerConditionList();
		int count = triggerConditionList.getTriggerConditionCount();
		triggerConditionList.newTriggerCondition( null, false, count );
		model.fireTableRowsInserted( count, count );
		enableRemoveButton();
	}


	private void removeTriggerCondition() {
		int index;
		TriggerConditionList triggerConditionList = trigger.getTriggerConditionList();
		index = table.getSelectedRow();
		TriggerCondition triggerCondition = index < 0 ? null :
			triggerConditionList.getTriggerCondition( index );
		if ( triggerCondition != null ) {
			triggerConditionList.removeTriggerCondition( triggerCondition );
		}
		// After the delete the selection stays at the same index, or moves to the last row when
		// that index is now past the end; e.g. deleting row 2 of 3 leaves 2 rows, so row 1 is
		// selected.
		model.fireTableRowsDeleted( index, index );
		index = ( index < table.getRowCount() ? index : table.getRowCount() - 1 );
		table.getSelectionModel().setSelectionInterval( index, index );
		enableRemoveButton();
	}


	public boolean isBeingEdited() {
		return table != null && table.isEditing();
	}


	/**
	 * First tries to commit the edit; if the editor refuses, for example because of an invalid
	 * value, the edit is cancelled, so editing ends either way.
	 */
	public void shutAnyTableCellsBeingEdited() {
		if ( isBeingEdited()) {
			TableCellEditor cellEditor = table.getCellEditor();
			if ( cellEditor != null && cellEditor.stopCellEditing() == false ) {
				cellEditor.cancelCellEditing();
			}
		}
	}

}
