/*
 * ValueCell supplies the editor and the renderer for the value column of the VIO signal table. On
 * edit, the value's type sends control to setupBus or setupSignal, which read the signal's display
 * code and build a push button, toggle, pulse-train Edit/Run pair, single-pulse button or, by
 * default, an upper-casing text field checked by a VioValueChecker. The button listeners write new
 * values straight to the VioUnit's data manager for whichever signal the latest setup call stored
 * in the editor's sb field. The renderer draws signals whose trigger port index is -1 or 0 as a
 * value or LED icon plus an activity icon, and draws all others as listener-free copies of the
 * editor's controls. Editor and renderer each keep one panel that is emptied and refilled for
 * every cell.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.vio.VioValueChecker;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.common.gui.CloseCellFocusListener;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * <code>ValueCell</code> holds the table cell editor and renderer for a <code>VioDataSignal</code> or a 
 * <code>VioDataSignalGroup</code>. The cell in the value column of the table is
 * edited in the form of a JFormattedTextField or buttons. Editing interactively will 
 * result in changes to the selected signal in the underlying dataset.
 * The cell value will also vary with the selected format within the Signal Panel,
 * <code>VioPanel</code>.
*/
public class ValueCell {
    
    /**
     * One icon shared by the editor and the renderer for display code 5, the single-pulse button.
     */
    private static Icon pulseIcon = IconList.get("icons/pulse.gif");

    /**
     * Text field that upper-cases text inserted through replaceSelection and, once a
     * VioValueChecker is attached, takes its tooltip from that checker for the character under the
     * mouse.
     */
    public static class UpperCaseTextField extends JFormattedTextField {
        /**
         * While null, tooltips fall back to the normal JFormattedTextField behaviour.
         */
        private VioValueChecker toolTipSource = null;
        
        /**
         * Swing asks for a per-position tooltip only if the field is registered with
         * ToolTipManager, for example through a non-null setToolTipText.
         */
        public void setToolTipSource(VioValueChecker toolTipSource) {
            this.toolTipSource = toolTipSource;
        }
        
        /**
         * The mouse x is moved 4 pixels left before viewToModel turns the point into a document
         * offset. A hover at x=20 maps the point (16, y), and the resulting offset picks the
         * checker's tooltip.
         */
        public String getToolTipText(MouseEvent e) {
            if (toolTipSource == null)
                return super.getToolTipText(e);
            // -4 accounts for the border offset
            int modelPos = viewToModel(new Point(-4+e.getX(), e.getY()));
            return toolTipSource.getToolTipText(modelPos);
        }

        /**
         * Typed and pasted text reach the document here, so "ff" is stored as "FF". Text loaded
         * with setText does not pass through this method. A null string is passed on unchanged.
         */
        public void replaceSelection(String s) {
            super.replaceSelection(s==null ? s :s.toUpperCase());
        }
    }

    
    /**
     * <code>ValueCellEditor</code> is a class used to edit a value within a 
     * <code>VioPanel</code>. All format types for display editor are shown in
     * this class.
     */
    static public class ValueCellEditor extends DefaultCellEditor {
        /**
         * Stays null until a text-field edit has been set up, and isValueOK returns false while it
         * is null. After that, it holds the checker of the most recent text-field edit.
         */
        private VioValueChecker valueChecker = null;
        private int bitIndex;
        private String editedValue;
        /**
         * Stored by the text-field setups, which also give it to the focus listener.
         */
        private JTable table;
        private VioPanel vioPanel;
        /**
         * Signal of the cell now being edited. Every listener below writes to whatever this field
         * holds when its event fires, so each setup call must assign it before returning a
         * component.
         */
        private SignalBase sb;
        /**
         * One panel reused for every button-style cell. The setups call removeAll before refilling
         * it.
         */
        private JPanel panel = new JPanel(); // All purpose panel to inside cell
        
        /**
         * The JCheckBox only gives DefaultCellEditor a starting delegate, which
         * replaceEditorComponent swaps out for text edits. A click count of 1 starts editing on
         * the first click, so a button in the cell reacts to that same click. The constructor also
         * installs this editor on the column.
         */
        public ValueCellEditor(TableColumn column, VioPanel vioPanel) {
            super(new JCheckBox());
            setClickCountToStart(1);
            column.setCellEditor(this);
            this.vioPanel = vioPanel;
        }
        

        /**
         * Returns the editor itself rather than its text. Whatever stores the edit receives this
         * object and must read the text through getText and its validity through isValueOK.
         */
        public Object getCellEditorValue() {
            return this;
        }
        
        public Component getTableCellEditorComponent(
            JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column)  {
            ((DNDTreeTable)table).getTree();
            // A group goes to the bus setup and a single signal to the signal setup. For any other
            // value, no editor component is built.
            if (value instanceof VioDataSignalGroup) {
                VioDataSignalGroup sbg = (VioDataSignalGroup)value;
                return setupBus(sbg, table, row);
            } else
            if (value instanceof VioDataSignal) {
                return setupSignal((VioDataSignal)value, table, row);
            }
            // A null component is returned for values that are neither a signal nor a group.
            return null;
        }
        
        
        /**
         * Used by display code 1: the value is "1" while the button is pressed and "0" otherwise.
         * Change events also fire on rollover and arming, so "0" is written again each time the
         * mouse enters or leaves an unpressed button.
         */
        private ChangeListener pushHigh = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                boolean pressed = ((JButton)e.getSource()).getModel().isPressed();
                Msg.report(7, "\n******pressed = " + pressed);
                if (pressed) {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "1");
                    ((JButton)e.getSource()).setText("1");
                } else {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "0");
                    ((JButton)e.getSource()).setText("0");
                }
            }
        };

        /**
         * Inverse of pushHigh, used by display code 2: the value is "0" while pressed and "1" at
         * rest. It is rewritten on every model change in the same way.
         */
        private ChangeListener pushLow = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                boolean pressed = ((JButton)e.getSource()).getModel().isPressed();
                Msg.report(7, "\n******pressed = " + pressed);
                if (pressed ) {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "0");
                    ((JButton)e.getSource()).setText("0");
                } else {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "1");
                    ((JButton)e.getSource()).setText("1");
                }
            }
        };
       
        /**
         * Fires once per click after the selection has flipped. A selected button writes "1" and
         * shows "1", an unselected one writes and shows "0".
         */
        private ActionListener toggle = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (((JToggleButton)e.getSource()).getModel().isSelected()) {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "1");
                    ((JToggleButton)e.getSource()).setText("1");
                } else {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "0");
                    ((JToggleButton)e.getSource()).setText("0");
                }
                // Only the toggle ends editing after a click, so the renderer redraws the cell
                // with its new state. The push-button listeners leave the editor active.
                fireEditingStopped();
            }
        };

        /**
         * Opens the pulse-train dialog for the signal being edited.
         */
        private ActionListener editPulse = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PulseTrainCell.PulseTrainEditor.pulseTrainDialog(vioPanel, sb, false);
            }
        };

        /**
         * Asks the data manager to update the output for the signal being edited.
         */
        private ActionListener runPulse = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((VioUnit)(vioPanel.getUnit())).getDataManager().updateOutput(sb);
            }
        };

        /**
         * Writes the 16-character pattern only on press; release writes nothing. The renderer
         * reduces a 16-character value to its last character, so this pattern is shown as "0".
         */
        private ChangeListener singlePulse = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                boolean pressed = ((JButton)e.getSource()).getModel().isPressed();
                if (pressed ) {
                    ((VioUnit)(vioPanel.getUnit())).getDataManager().setValue(sb, "0100000000000000");
                }
            }
        };

        /**
         * Display code 4 gets the Edit/Run pulse panel. Every other code gets a formatted text
         * field whose checker is chosen from the group's width and radix.
         */
        private Component setupBus(VioDataSignalGroup sb, JTable table, int row) {
            this.sb = sb;
            // Even rows use signalBackground and odd rows signalBackground2, matching the
            // renderer's striping.
            if (row %2 == 0)
                panel.setBackground(VioPanel.signalBackground);
            else
                panel.setBackground(VioPanel.signalBackground2);
            // Without this, the buttons of the previously edited cell would remain in the shared
            // panel.
            panel.removeAll();          // Clear out the panel
            switch (sb.getDisplay()) {
               case 4: // pulse train
                    JButton pulseButton1 = new JButton("Edit...");
                    pulseButton1.addActionListener(editPulse);
                    
                    panel.setLayout(new GridBagLayout());
                    pulseButton1.setMinimumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton1.setPreferredSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton1.setMaximumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);

                    JButton runPulseButton = new JButton("Run");
                    runPulseButton.addActionListener(runPulse);
                    runPulseButton.setMinimumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    runPulseButton.setPreferredSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    runPulseButton.setMaximumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);

                    // Edit sits in grid column 0 and Run in column 1 with a 10-pixel left inset;
                    // neither button stretches.
                    panel.add(pulseButton1, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                    panel.add(runPulseButton, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,10,0,0),0,0));
                    return panel;
               default: break;
            }
            // The default is a formatted text editor for the bus radix
            JFormattedTextField tb = new UpperCaseTextField();
            tb.setHorizontalAlignment(JTextField.RIGHT);
            // A new field is made for each edit, and this points DefaultCellEditor's
            // editorComponent and delegate at it, so getText and Enter handling use this field.
            replaceEditorComponent(tb);
            this.table = table;
            tb.addFocusListener(new CloseCellFocusListener(table, this, tb));
            int bw = sb.getBitCount();
            // A one-bit group, or any group with radix 0, is edited as binary digits of width bw.
            // For example, an 8-bit group with radix 0 gets a binary document, while an 8-bit
            // group with another radix gets a bus document in that radix.
            if (bw == 1 || sb.getRadix() == 0) {
                valueChecker = VioValueChecker.createBinaryDocument(false, false, bw, tb);
            } else {
                valueChecker = VioValueChecker.createBusDocument(sb.getRadix(), bw, tb);
            }
            // setAllowBeep is false only around the programmatic setText calls and is true again
            // before the user types.
            valueChecker.setAllowBeep(false);
            tb.setText("");
            // The raw group value is turned into display text by the checker's own formatter. If
            // that throws, the stack trace is printed and the field stays empty.
            String sbv = ((VioDataSignalGroup)sb).getValue();
            String tbstr = "";
            try {
                tbstr = valueChecker.getFormatter().valueToString(sbv).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            tb.setText(tbstr);
            valueChecker.setAllowBeep(true);
            // Caret at position 0 so editing starts at the left, most significant end.
            tb.setCaretPosition(0);
            // Records the text the field held when editing began.
            editedValue = tb.getText();
            return tb;
        }
        
        /**
         * Display codes 1 to 5 give button controls. Any other code gives a one-digit binary text
         * field loaded with the signal's raw value.
         */
        private Component setupSignal(VioDataSignal sb, JTable table, int row) {
            this.sb = sb;
            if (row %2 == 0)
                panel.setBackground(VioPanel.signalBackground);
            else
                panel.setBackground(VioPanel.signalBackground2);
            panel.removeAll();          // Clear out the panel
            switch (sb.getDisplay()) {
               // The label starts at "0", and pushHigh changes it to "1" while the button is held.
               case 1: // push button, 0 when released
                   JButton b2 = new JButton("0");
                    b2.addChangeListener(pushHigh);
                    
                    panel.setLayout(new GridBagLayout());
                    b2.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    b2.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    b2.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);

                    panel.add(b2, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                    return panel;
               // The label starts at "1", and pushLow changes it to "0" while the button is held.
               case 2: // push button, 1 when released
                    JButton b = new JButton("1");
                    b.addChangeListener(pushLow);
                    
                    panel.setLayout(new GridBagLayout());
                    b.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    b.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    b.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    panel.add(b, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                     return panel;
               case 3: // toggle button
                    JToggleButton tb2 = new JToggleButton("0");
                    tb2.addActionListener(toggle);
                    // The initial selection comes from the current value, and only "1" selects.
                    // The button text is then rewritten by the toggle listener on each click.
                    boolean newState = (sb.getValue().equals("1"));
                    tb2.setSelected(newState);

                    panel.setLayout(new GridBagLayout());
                    tb2.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    tb2.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    tb2.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    panel.add(tb2, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));

                   return panel;
               // Same Edit/Run pair as the bus case, wired to the same two listeners.
               case 4: // pulse train
                    JButton pulseButton = new JButton("Edit...");
                    pulseButton.addActionListener(editPulse);
                    
                    panel.setLayout(new GridBagLayout());
                    pulseButton.setMinimumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton.setPreferredSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton.setMaximumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);

                    JButton pulseButton1 = new JButton("Run");
                    pulseButton1.addActionListener(runPulse);
                    pulseButton1.setMinimumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    pulseButton1.setPreferredSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    pulseButton1.setMaximumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);

                    panel.add(pulseButton, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                    panel.add(pulseButton1, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,10,0,0),0,0));
                   return panel;
               // Icon-only button whose press writes the single-pulse pattern.
               case 5: // single pulse
                    JButton singlePulseButton = new JButton();
                    singlePulseButton.setIcon(pulseIcon);
                    singlePulseButton.addChangeListener(singlePulse);
                    panel.setLayout(new GridBagLayout());
                    singlePulseButton.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    singlePulseButton.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    singlePulseButton.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);

                    panel.add(singlePulseButton, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                   return panel;
               default: break;
            }
            // The default is a formatted text editor for a single binary digit
            JFormattedTextField tb = new UpperCaseTextField();
            tb.setHorizontalAlignment(JTextField.RIGHT);
            replaceEditorComponent(tb);
            this.table = table;
            tb.addFocusListener(new CloseCellFocusListener(table, this, tb));
            // Checker of width 1, so only a single binary digit is accepted.
            valueChecker = VioValueChecker.createBinaryDocument(false, false, 1, tb);
            valueChecker.setAllowBeep(false);
            // Unlike a bus, the raw value is shown without going through the formatter.
            String tbstr = sb.getValue();
            tb.setText(tbstr);
            valueChecker.setAllowBeep(true);
            tb.setCaretPosition(0);
            editedValue = tb.getText();
            return tb;
        }

        private void buttonPressed(ActionEvent e) {
            Msg.report(7,"button"+e +" : "+sb);
        }
        
            
        /**
         * After replaceEditorComponent this is the current field's text. Before any text edit it
         * is the check box delegate's Boolean.
         */
        public Object getText() {
            return delegate.getCellEditorValue();
        }
        
        /**
         * False until a text-field edit has created a checker.
         */
        public boolean isValueOK() {
            if (valueChecker == null)
                return false;
            return valueChecker.isValueOK();
        }
        
        /**
         * The new delegate reads and writes the field's text and shows null as an empty string.
         * Registering it as the field's action listener makes Enter call stopCellEditing through
         * EditorDelegate.actionPerformed.
         */
        private void replaceEditorComponent(JTextField ec) {
            editorComponent = ec;
            delegate =
                new EditorDelegate() {
                    public void setValue(Object value) {
                        ec.setText((value != null) ? value.toString() : "");
                    }

                    public Object getCellEditorValue() {
                        return ec.getText();
                    }
                    }
                ;
            ec.addActionListener(delegate);
        }
    }

    /**
     * <code>ValueCellRenderer</code> is a class used to render a value cell within a
     * <code>VioPanel</code>.
     */
    static public class ValueCellRenderer extends DefaultTableCellRenderer {
        /**
         * Whenever this is non-null, setFont uses it in place of the font passed in.
         */
        private Font font = null;
        private JTextField textField = null;
        /**
         * LED icons for display codes 10 to 15: one unlit icon plus a red, green and blue lit
         * icon.
         */
        private Icon onIcon = IconList.get("icons/led_on.gif");
        private Icon offIcon = IconList.get("icons/led_off.gif");
        private Icon redIcon = IconList.get("icons/red_on.gif");
        private Icon greenIcon = IconList.get("icons/green_on.gif");
        private Icon blueIcon = IconList.get("icons/eblue_on.gif");
        /**
         * Left at 0, which is SwingConstants.CENTER, unless set.
         */
        private int align;
        private JLabel label;
        private JLabel actLabel;
        /**
         * One panel emptied and refilled for each rendered cell.
         */
        private JPanel panel = new JPanel();
        private SignalBase sb;
        
        /**
         * A null column leaves the renderer uninstalled.
         */
        public ValueCellRenderer(TableColumn column) {
            if (column != null)
                column.setCellRenderer(this);
        }
   
        public void setFont(Font f) {
            super.setFont((font!=null) ? font : f);
        }

        /**
         * When suppresstBus is true, the label keeps its text but is still made opaque.
         */
        private void setupValueComponent(JLabel textField2, String vt, boolean suppresstBus) {
            if (!suppresstBus)
                textField2.setText(vt);
            textField2.setOpaque(true);
        }


        /**
         * A trigger port index of -1 or 0 counts as input and is drawn as a read-only display. For
         * example, index 1 is drawn as a control.
         */
        private boolean isInputSignal(SignalBase sb2) {
            return (sb2.getTriggerPortIndex() == -1 || sb2.getTriggerPortIndex() == 0);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // sb is cleared first, so a non-signal value cannot leave the previous row's signal in
            // place.
            sb = null;
            sb = (value instanceof SignalBase) ? (SignalBase)value : sb;
            // The superclass call runs with empty text, but the label it returns is not the
            // component this method returns.
            super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
            textField = new JTextField();
            label = new JLabel();
            actLabel = new JLabel();
            label.setHorizontalAlignment(JLabel.CENTER);
            // The cell rectangle is widened by 3 pixels before it becomes the text field's bounds.
            Rectangle r = table.getCellRect(row, column, false);
            r.width+=3;   // Widen slightly past the cell bounds
            textField.setBounds(r);
            textField.setHorizontalAlignment(align);
            if (row %2 == 0) {
                textField.setBackground(VioPanel.signalBackground);
                label.setBackground(VioPanel.signalBackground);
            } else {
                textField.setBackground(VioPanel.signalBackground2);
                label.setBackground(VioPanel.signalBackground2);
            }

            // Non-signal values also take the control path, which returns null for them.
            if (sb != null && isInputSignal(sb))
                return setupSignalBaseDisplay(row);
            return setupSignalBaseControl(row);
        }

        /**
         * A single signal shows its sample 0 as "1" or "0". A group shows sample 0 as a string in
         * its radix. Codes 10 to 15 pick an LED icon and every other code shows the text.
         */
        private Component setupSignalBaseDisplay(int row) {
            new String();
            String vt; 
            int dis, act;
            if (sb instanceof VioDataSignal) {
                 dis = ((VioDataSignal)sb).getDisplay();
                 act = ((VioDataSignal)sb).getActivity();
                 vt = ((((VioDataSignal)sb).getData().getValueAt(0))) ? "1" : "0";
            } else if (sb instanceof VioDataSignalGroup) {
                 dis = ((VioDataSignalGroup)sb).getDisplay();
                 act = ((VioDataSignalGroup)sb).getActivity();
                int radix = ((VioDataSignalGroup)sb).getRadix();
                vt = ((VioDataSignalGroup)sb).getValueAtString(0, radix);
            } else
                return null;
            label.setText("");
            label.setIcon(null);
            if (row %2 == 0)
                panel.setBackground(VioPanel.signalBackground);
            else
                panel.setBackground(VioPanel.signalBackground2);
            // The label is transparent so the panel's row stripe shows through.
            label.setOpaque(false);
            // ON variants are lit only when the value is "1", and OFF variants are lit for any
            // other value. For example, code 11 with value "0" shows the red icon.
            switch (dis) {
                case 10:    // Red ON - version
                        if (vt.equals("1"))
                            label.setIcon(redIcon);
                        else
                            label.setIcon(offIcon);
                        break;
                case 11:    // Red OFF - version
                        if (vt.equals("1"))
                            label.setIcon(offIcon);
                        else
                            label.setIcon(redIcon);
                        break;                            
                case 12:   // Blue ON
                        if (vt.equals("1"))
                            label.setIcon(blueIcon);
                        else
                            label.setIcon(offIcon);
                        break;
                case 13:   // Blue OFF
                        if (vt.equals("1"))
                            label.setIcon(offIcon);
                        else
                            label.setIcon(blueIcon);
                        break;
                case 14:   // Green ON
                        if (vt.equals("1"))
                            label.setIcon(greenIcon);
                        else
                            label.setIcon(offIcon);
                        break;
                case 15:   // Green OFF
                        if (vt.equals("1"))
                            label.setIcon(offIcon);
                        else
                            label.setIcon(greenIcon);
                        break;
                // Four leading spaces pad the value text.
                default: label.setText("    "+vt);
                         break;
            }
            panel.removeAll();
            panel.setLayout(new BorderLayout());
            panel.add(label, BorderLayout.CENTER);
            // The activity code picks the icon drawn to the right of the value.
            ActivityCell.ActivityCellRenderer.chooseIcon(actLabel, act);
            actLabel.setOpaque(false);
            
            // Minimum, preferred and maximum are all 17x17 pixels, so the activity icon keeps one
            // size in the BorderLayout.
            actLabel.setMaximumSize(new Dimension(17, 17));
            actLabel.setPreferredSize(new Dimension(17, 17));
            actLabel.setMinimumSize(new Dimension(17, 17));
            panel.add(actLabel, BorderLayout.EAST);            
            return panel;
        }

        /**
         * Draws listener-free copies of the editor's controls for non-input signals. A click
         * starts the editor, which builds the live buttons.
         */
        private Component setupSignalBaseControl(int row) {
            String vt; 
            int dis;
            if (sb instanceof VioDataSignal) {
                 dis = ((VioDataSignal)sb).getDisplay();
                 vt = ((VioDataSignal)sb).getValue();
            } else if (sb instanceof VioDataSignalGroup) {
                 dis = ((VioDataSignalGroup)sb).getDisplay();
                 vt = ((VioDataSignalGroup)sb).getValue();
            } else
                return null;
            // A local field, used only by the default case.
            JTextField textField = new JTextField();
            textField.setHorizontalAlignment(align);
            if (row %2 == 0)
            {
                textField.setBackground(VioPanel.signalBackground);
                panel.setBackground(VioPanel.signalBackground);
            }
            else
            {
                textField.setBackground(VioPanel.signalBackground2);
                panel.setBackground(VioPanel.signalBackground2);
            }
            panel.removeAll();
            switch (dis) {
                case 1: 
                case 2: 
                         // A 16-character value is reduced to its last character, so
                         // "0100000000000000" shows as "0". Shorter values are shown whole.
                         if (vt.length()==16) {
                             // Shorten for display
                             vt = vt.substring(15);
                         }
                          JButton b = new JButton(vt);
                          panel.setLayout(new GridBagLayout());
                          b.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                          b.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                          b.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                          
                          panel.add(b, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                         return panel;
                case 3:   // Toggle
                         JToggleButton b2 = new JToggleButton(vt);
                         // Selected only when the value is exactly "1", and the button text is the
                         // value itself.
                         b2.setSelected(vt.equals("1"));
                         panel.setLayout(new GridBagLayout());
                         b2.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                         b2.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                         b2.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                         
                         panel.add(b2, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                                   GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                        return panel;
                case 4:
                    JButton pulseButton = new JButton("Edit...");
                    
                    panel.setLayout(new GridBagLayout());
                    pulseButton.setMinimumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton.setPreferredSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);
                    pulseButton.setMaximumSize(VioPreferences.PULSE_EDIT_BUTTON_DIMENSION);

                    JButton pulseButton1 = new JButton("Run");
                    pulseButton1.setMinimumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    pulseButton1.setPreferredSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);
                    pulseButton1.setMaximumSize(VioPreferences.PULSE_RUN_BUTTON_DIMENSION);

                    panel.add(pulseButton, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                    panel.add(pulseButton1, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,10,0,0),0,0));
                   return panel;
               case 5: 
                    JButton singlePulseButton = new JButton();
                    singlePulseButton.setIcon(pulseIcon);
                    panel.setLayout(new GridBagLayout());
                    singlePulseButton.setMinimumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    singlePulseButton.setPreferredSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);
                    singlePulseButton.setMaximumSize(VioPreferences.ACTIVITY_UPDATE_BUTTON_DIMENSION);

                    panel.add(singlePulseButton, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,
                    GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
                   return panel;
               // Any other display code draws the value as plain text.
               default:
                        textField.setText(vt);
                        textField.setVisible(true);
                        return textField;
            }
        }

    }
}
