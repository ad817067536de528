/*
 * Table model that presents each TriggerCondition of a TriggerConditionList as a row, with the
 * columns chosen at construction from the trigger's features. Each column is a TableColumnType
 * object whose class doubles as the column class, so the table finds each column's renderer and
 * editor through setDefaultRenderer and setDefaultEditor keyed by that class. getValueAt and
 * setValueAt pick their action by the column object's type and read from or write to the condition
 * directly. The model observes the trigger's function changes and repaints the equation column.
 * close unregisters that observer, and setTable must be called before the init methods, which all
 * use the table.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerCondition;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionList;
import com.ellarel.chipscope.common.gui.RadioButtonCellEditor;
import com.ellarel.chipscope.common.gui.RadioButtonCellRenderer;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class TriggerConditionListModel extends AbstractTableModel {

	private Trigger trigger;
	private JTable table;
	private TriggerConditionList triggerConditionList;
	private TableColumnType[] columnTypes;

	public TriggerConditionListModel( Trigger trigger,
									  TriggerConditionList triggerConditionList,
									  boolean isActiveConditionUsed,
									  boolean isCounterUsed ) {
		super();
		// Column order is Active, Name, Equation, Counter, Output, where only Name and Equation
		// are always present; e.g. with no active condition, no counter and no output the model
		// has Name at 0 and Equation at 1.
		ArrayList columnList = new ArrayList( 4 );
		this.trigger = trigger;
		this.triggerConditionList = triggerConditionList;
		if ( isActiveConditionUsed ) {
			columnList.add( new ActiveColumn());
		}
		columnList.add( new NameColumn());
		columnList.add( new EquationColumn());
		if ( isCounterUsed ) {
			columnList.add( new CounterColumn());
		}
		if (trigger.hasTriggerOutput()) {
		columnList.add( new TriggerOutputColumn());
		}
		columnTypes = (TableColumnType[])columnList.toArray( new TableColumnType[ columnList.size()]);
		// Field initializers run before the constructor body, so triggerFunctionObserver is
		// already set when it is registered here.
		trigger.addTriggerFunctionObserver( triggerFunctionObserver );
	}

	public void close() {
		trigger.deleteTriggerFunctionObserver( triggerFunctionObserver );
	}

	/**
	 * Matches by class, so any new instance works as the key; returns -1 when that column type is
	 * not in this model.
	 */
	public int getColumn( TableColumnType tableColumnType ) {
		for ( int i = 0; i < columnTypes.length; i++ ) {
			if( columnTypes[i].getClass() == tableColumnType.getClass()) return i;
		}
		return -1;
	}

	private Observer triggerFunctionObserver = new Observer() {
		public void update(Observable o, Object arg) {
			// The equation column is always present, so the lookup never returns -1 here; each
			// row's equation cell is refreshed because a function change can alter any equation's
			// text.
			int column = getColumn( new EquationColumn());
			for ( int row = getRowCount() - 1; row >= 0; row-- ) {
				fireTableCellUpdated( row, column );
			}
		}
	};


	public void setTable( JTable table ) {
		this.table = table;
	}


	/**
	 * Registering by each column object's class gives each column its own renderer, since every
	 * column type has a distinct class.
	 */
	public void initCellRenderers() {
		for ( int count = columnTypes.length - 1; count >= 0; count-- ) {
			TableColumnType tableColumnType = columnTypes[ count ];
			table.setDefaultRenderer( tableColumnType.getClass(),
									  tableColumnType.getCellRenderer());
		}
	}

	public void initCellEditors() {
		for ( int count = columnTypes.length - 1; count >= 0; count-- ) {
			TableColumnType tableColumnType = columnTypes[ count ];
			table.setDefaultEditor( tableColumnType.getClass(),
									tableColumnType.getCellEditor());
		}
	}

	/**
	 * Each column gets the larger of two preferred widths: the header rendered with its title, and
	 * a cell rendered with the column's sample long value.
	 */
	public void initColumnSizes() {
		Component TC = null, TCR = null;
		int assemblywidth = 0, headerwidth = 0;
		TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumnType tableColumnType = columnTypes[ i ];
			TC = headerRenderer.getTableCellRendererComponent(null, tableColumnType.getHeaderName(), false, false, 0, 0);
			headerwidth = TC.getPreferredSize().width;
			TableCellRenderer renderer = table.getDefaultRenderer(getColumnClass(i));
			Component c = renderer.getTableCellRendererComponent(table, tableColumnType.getLongValue(), false, false, 0, i);
			assemblywidth = c.getPreferredSize().width;
			int w = Math.max( headerwidth, assemblywidth );
			table.getColumnModel().getColumn(i).setPreferredWidth(w);
		}
	}


	class ActiveColumn implements TableColumnType {
		public String getLongValue() {
			return getHeaderName();
		}
		public String getHeaderName() {
			return "Active";
		}
		public TableCellRenderer getCellRenderer() {
			return new RadioButtonCellRenderer();
		}
		public TableCellEditor getCellEditor() {
			return new RadioButtonCellEditor();
		}
	}


	class NameColumn implements TableColumnType {
		public String getLongValue() {
			return getHeaderName();
		}
		public String getHeaderName() {
			return "Trigger Condition Name";
		}
		public TableCellRenderer getCellRenderer() {
			return new TableCellLabelRenderer( null, null, SwingConstants.CENTER, null );
		}
		public TableCellEditor getCellEditor() {
			return new TriggerNameEditor( table );
		}
	}

	class EquationColumn implements TableColumnType {
		public String getLongValue() {
			// Sample text used only to size the equation column, long enough for several joined
			// terms.
			return "TC and TC and TC and TC and TC and TC and TC";
		}
		public String getHeaderName() {
			return "Trigger Condition Equation";
		}
		public TableCellRenderer getCellRenderer() {
			return new EquationLabelRenderer();
		}
		public TableCellEditor getCellEditor() {
			return new TriggerConditionEditor( trigger );
		}
	}

	class CounterColumn implements TableColumnType {
		public String getLongValue() {
			// Sample text used only to size the counter column.
			return "for 65000 clock periods";
		}
		public String getHeaderName() {
			return "Counter";
		}
		public TableCellRenderer getCellRenderer() {
			return new TriggerCounterRenderer( null, null, SwingConstants.CENTER, null );
		}
		public TableCellEditor getCellEditor() {
			return new TriggerCounterEditor( "Trigger Condition: ", "Trigger Events" );
		}
	}
        
        class TriggerOutputColumn implements TableColumnType {             
                
            private static final String DISABLED = "Disabled";
            private static final String PULSE_HIGH = "Pulse (High)";
            private static final String PULSE_LOW = "Pulse (Low)";
            private static final String LEVEL_HIGH = "Level (High)";
            private static final String LEVEL_LOW = "Level (Low)";
            
            /**
             * The combo box lists the choices in this order, and setValue and getValue translate
             * between these strings and the condition's output settings.
             */
            private final String[] EDITOR_ITEMS = { DISABLED, PULSE_HIGH, PULSE_LOW, LEVEL_HIGH, LEVEL_LOW };
            
            public String getLongValue() {
                    return LEVEL_HIGH;
            }
            
            public String getHeaderName() {
                    return "Output Enable";
            }
            
            public TableCellRenderer getCellRenderer() {
                return new TableCellLabelRenderer( null, null, SwingConstants.CENTER, null );
            }
            
            public TableCellEditor getCellEditor() {
                return new DefaultCellEditor(new JComboBox(EDITOR_ITEMS));
            }
            
            // Output mode: 0 = pulse, 1 = level
            public void setValue(Object value, TriggerCondition triggerCondition) {
                // Maps the chosen string onto the condition; e.g. "Level (Low)" sets output
                // enabled, mode 1 and active high false. "Disabled" only clears the enable flag
                // and leaves mode and polarity as they were, and an unrecognised string changes
                // nothing.
                boolean triggerOutputActiveHigh = false;
                int triggerOutputMode = 0;
                
                if (DISABLED.equals(value)) {
                    triggerCondition.setOutputEnabled(false);
                } else {
                    if (PULSE_HIGH.equals(value)) {
                        triggerOutputActiveHigh = true;
                        triggerOutputMode = 0;
                    } else if (PULSE_LOW.equals(value)) {
                        triggerOutputActiveHigh = false;
                        triggerOutputMode = 0;
                    } else if (LEVEL_HIGH.equals(value)) {
                        triggerOutputActiveHigh = true;
                        triggerOutputMode = 1;
                    } else if (LEVEL_LOW.equals(value)) {
                        triggerOutputActiveHigh = false;
                        triggerOutputMode = 1;
                    } else {
                        return;
                    }
                    triggerCondition.setOutputEnabled(true);
                    triggerCondition.setOutputMode(triggerOutputMode);
                    triggerCondition.setOutputActiveHigh(triggerOutputActiveHigh);
                }                
            }
            
            /**
             * Inverse of setValue: mode 0 reads as a pulse and any other mode as a level, with
             * polarity choosing High or Low.
             */
            public String getValue(TriggerCondition triggerCondition) {
                String result = DISABLED;
                if (triggerCondition.isOutputEnabled()) {
                    if (triggerCondition.getOutputMode() == 0) {
                        result = (triggerCondition.isOutputActiveHigh()) ? PULSE_HIGH : PULSE_LOW;
                    } else {
                        result = (triggerCondition.isOutputActiveHigh()) ? LEVEL_HIGH : LEVEL_LOW;
                    }
                }
                return result;
            }
        }



	public int getColumnCount() {
		return columnTypes.length;
	}

	public int getRowCount() {
		return triggerConditionList.getTriggerConditionCount();
	}

	public String getColumnName( int column ) {
		return columnTypes[ column ].getHeaderName();
	}

	/**
	 * The equation and counter columns return the whole condition object, leaving it to their
	 * renderers and editors to read what they need.
	 */
	public Object getValueAt( int row, int column ) {
		TableColumnType tableColumnType = columnTypes[ column ];
		TriggerCondition triggerCondition = (TriggerCondition)triggerConditionList.getTriggerCondition( row );
		if ( tableColumnType instanceof ActiveColumn ) {
			// The active column shows true only for the row whose index equals the list's active
			// index, so at most one radio button is set.
			return new Boolean( row == triggerConditionList.getActiveTriggerConditionIndex());
		}
		else if ( tableColumnType instanceof NameColumn ) {
			return triggerCondition.getName();
		}
		else if ( tableColumnType instanceof EquationColumn ) {
			return triggerCondition;
		}
		else if ( tableColumnType instanceof CounterColumn ) {
			return triggerCondition;
		}
                else if (tableColumnType instanceof TriggerOutputColumn) {
                    return ((TriggerOutputColumn)tableColumnType).getValue(triggerCondition);
                }   
		else {
			return null;
		}
	}


	public boolean isCellEditable( int row, int column ) {
		return true;
	}

	/**
	 * Returns the column object's class, which is the key the table uses to look up the default
	 * renderer and editor for the column.
	 */
	public Class getColumnClass( int column ) {
		return columnTypes[ column ].getClass();
	}

	/**
	 * A null value is ignored; only name and equation changes are repainted here.
	 */
	public void setValueAt( Object value, int row, int column ) {
		TriggerCondition triggerCondition =  (TriggerCondition)triggerConditionList.getTriggerCondition( row );
		boolean triggerConditionChanged = false;
		TableColumnType tableColumnType = columnTypes[ column ];
		if ( value != null ) {
			if ( tableColumnType instanceof ActiveColumn ) {
				// Only a true value is acted on; every row in the column is then refreshed so the
				// previously active radio button clears.
				if ( Boolean.TRUE.equals( value ) ) {
					triggerConditionList.setActiveTriggerConditionIndex( row );
					for ( int i = getRowCount() - 1; i >= 0; i-- ) {
						fireTableCellUpdated( i, column );
					}
				}
			}
			else if ( tableColumnType instanceof NameColumn ) {
				// The name must be non-empty and not already held by any condition in the list,
				// including this one; otherwise the edit is dropped without a change.
				if ( ((String)value).length() > 0 &&
					 triggerConditionList.getTriggerCondition((String)value) == null ) {
					triggerCondition.setName( (String)value );
					triggerConditionChanged = true;
				}
			}
			else if ( tableColumnType instanceof EquationColumn ) {
				// Equation is already edited
				triggerConditionChanged = true;
			}
			else if ( tableColumnType instanceof CounterColumn ) {
				// Counter is already edited
			}
                        else if ( tableColumnType instanceof TriggerOutputColumn ) {
                            ((TriggerOutputColumn)tableColumnType).setValue(value, triggerCondition);
                        }
		}
		if ( triggerConditionChanged ) {
			fireTableCellUpdated( row, column );
		}
	}

}
