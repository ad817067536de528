/*
 * Supplies a renderer and an editor for a pulse-train column. Only signals on trigger port 2 that
 * belong to no bus get an "Enable" checkbox; every other row shows an empty striped panel. The
 * renderer reads the flag from the data signal objects, while the editor reads and writes it
 * through the unit's VioDataManager. Ticking the editor's checkbox sets the flag and opens a
 * dialog for the pulse settings, then reloads the checkbox from the manager, so cancelling the
 * dialog can clear the flag again.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.vio.VioDataManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class PulseTrainCell
{
    public static class PulseTrainRenderer extends DefaultTableCellRenderer
    {
        JCheckBox checkBox;
        JPanel panel;
        SignalBase signal;

        public PulseTrainRenderer( TableColumn column )
        {
            super();
            checkBox = new JCheckBox( "Enable" );
            panel = new JPanel();
            // With a non-null column the renderer installs itself, so constructing it is enough to
            // attach it.
            if ( column != null )
                column.setCellRenderer( this );
            panel.setLayout( new GridBagLayout() );
            panel.add( checkBox, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        }

        /**
         * True only for a plain Signal listed in at least one bus; groups and other types always
         * give false.
         */
        public boolean isInBus( SignalBase baseSignal )
        {
            if ( baseSignal instanceof Signal )
                return ( (Signal)baseSignal ).getBuses().size() > 0;
            return false;
        }

        public Component getTableCellRendererComponent( JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column )
        {
            boolean state;

            if ( row % 2 == 0 )
            {
                checkBox.setBackground( VioPanel.signalBackground );
                panel.setBackground( VioPanel.signalBackground );
            }
            else
            {
                checkBox.setBackground( VioPanel.signalBackground2 );
                panel.setBackground( VioPanel.signalBackground2 );
            }
            panel.removeAll();
            if ( value instanceof SignalBase )
            {
                signal = (SignalBase)value;
                // only port 2 signals that are not part of a bus get a checkbox
                if ( ( ( (SignalBase)value ).getTriggerPortIndex() == 2 ) && !isInBus( (SignalBase)value ) )
                {
                    // Stays false when the value is neither of the two data signal types.
                    state = false;
                    if ( value instanceof VioDataSignal )
                        state = ( (VioDataSignal)value ).getPulseTrain();
                    else
                        if ( value instanceof VioDataSignalGroup )
                            state = ( (VioDataSignalGroup)value).getPulseTrain();
                    checkBox.setSelected( state );
                    panel.add( checkBox, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                            GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
                }
            }
            // The tooltip is set on every row, including rows that show no checkbox.
            panel.setToolTipText( "Pulse Train for this signal" );
            return panel;
        }
    }

    public static class PulseTrainEditor extends DefaultCellEditor
    {
        JCheckBox checkBox;
        JPanel panel;
        SignalBase signal;
        VioDataManager vioDataManager;
        VioPanel vioPanel;

        public PulseTrainEditor( TableColumn column, VioPanel panel )
        {
            // The checkbox handed to DefaultCellEditor is never shown, because editorComponent is
            // replaced by the panel below; a click count of 1 starts editing on the first click.
            super( new JCheckBox() );
            checkBox = new JCheckBox( "Enable" );
            this.panel = new JPanel();
            vioPanel = panel;        
            // panel.getUnit() must return a VioUnit, or this cast throws ClassCastException.
            vioDataManager = ((VioUnit)panel.getUnit()).getDataManager();
            if ( column != null )
                column.setCellEditor( this );
            this.panel.setLayout( new GridBagLayout() );
            checkBox.setOpaque( true );
            this.panel.add( checkBox, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
            editorComponent = this.panel;
            setClickCountToStart( 1 );
            checkBox.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent e )
                    {
                        // signal is the field last set by getTableCellEditorComponent, so the
                        // listener acts on the row being edited. The flag is written before the
                        // dialog opens, and after the dialog the checkbox is reloaded from the
                        // manager to show the final state.
                        vioDataManager.setPulseTrain( signal, checkBox.isSelected() );
                        vioPanel.getTreeTable().repaint();
                        if ( checkBox.isSelected() )
                            pulseTrainDialog( vioPanel, signal, true );
                        else
                             vioDataManager.setPulseTrain(signal, false);
                        checkBox.setSelected(vioDataManager.getPulseTrain(signal));      
                        vioPanel.repaint();
                        fireEditingStopped();                        
                    }
                } );
            // setValue is ignored because getTableCellEditorComponent loads the checkbox from the
            // manager itself; the editor's value is the checkbox state as a Boolean.
            delegate = new EditorDelegate()
                {
                    public void setValue( Object value )
                    {
                    }

                    public Object getCellEditorValue()
                    {
                        return Boolean.valueOf( checkBox.isSelected() );
                    }
                };

            // As in DefaultCellEditor's own delegate, a checkbox action also stops cell editing.
            checkBox.addActionListener( delegate );
        }

        private boolean isInBus( SignalBase baseSignal )
        {
            if ( baseSignal instanceof Signal )
                return ( (Signal)baseSignal ).getBuses().size() > 0;
            return false;
        }

        /**
         * Rebuilds the shared panel for each edited row, using the same port and bus rule as the
         * renderer.
         */
        public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row,
                int column )
        {

            if ( row % 2 == 0 )
            {
                checkBox.setBackground( VioPanel.signalBackground );
                panel.setBackground( VioPanel.signalBackground );
            }
            else
            {
                checkBox.setBackground( VioPanel.signalBackground2 );
                panel.setBackground( VioPanel.signalBackground2 );
            }
            panel.removeAll();
            if ( value instanceof SignalBase )
            {
                signal = (SignalBase)value;
                if ( ( ( (SignalBase)value ).getTriggerPortIndex() == 2 ) && !isInBus( (SignalBase)value ) )
                {
                    checkBox.setSelected( vioDataManager.getPulseTrain( signal ) );
                    panel.add( checkBox, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                            GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
                }
            }
            editorComponent = panel;
            return editorComponent;
        }
        
        /**
         * Always returns false, since change is never reassigned; it returns before building a
         * dialog when the signal is neither data signal type. A group is tested before a single
         * signal.
         */
        public static boolean pulseTrainDialog(  VioPanel panel, SignalBase signal, final boolean removePulseOnDispose)
        {
            final FormDialog dialog;
            boolean change = false;
            final String dialogTitle = "Pulse Train for " + signal.getName();
            final PulseTrainPanel pulsePanel;            
            VioDataManager vioDataManager = ((VioUnit)panel.getUnit()).getDataManager();
            
            if (signal instanceof VioDataSignalGroup)
                pulsePanel = new PulseTrainPanel((VioDataSignalGroup)signal, vioDataManager);               
            else if ( signal instanceof VioDataSignal)
                pulsePanel = new PulseTrainPanel((VioDataSignal)signal, vioDataManager);
            else
                return change;
            dialog = new FormDialog( panel, dialogTitle, pulsePanel, new String[]
                    {
                    "OK", "Cancel"},false,true,false);
            dialog.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent event )
                    {                   
                        String errorMessage = null;
                        if ( event.getActionCommand().equals( "OK" ) )
                        {
                            // A non-null error message shows an error box and leaves the dialog
                            // open, so OK succeeds only once the panel's input passes its check.
                            errorMessage = pulsePanel.getErrorMessage();
                            if ( errorMessage != null )
                                JOptionPane.showMessageDialog( dialog, errorMessage, dialogTitle, JOptionPane.ERROR_MESSAGE );
                            else
                            {
                                pulsePanel.update();                           
                                dialog.dispose();
                            }
                        }
                        else
                            if ( event.getActionCommand().equals( "Cancel" ) )
                            {    
                                // Whether the pulse train is removed on Cancel depends on the
                                // removePulseOnDispose argument.
                                pulsePanel.removePulseTrain( removePulseOnDispose);
                                dialog.dispose();                                
                            }
                    }
                } );
            dialog.setVisible( true );
            dialog.resize();
            return change;        
        }
    }
}
