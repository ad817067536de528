/*
 * Starts from DefaultCellEditor's checkbox constructor, then swaps in a centred radio button as
 * the editor and a delegate that shows only Boolean.TRUE as selected (null included as
 * unselected). Clicking the button ends editing through the delegate's action handling.
 */
package com.ellarel.chipscope.common.gui;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/** Edits a Boolean cell with a radio button; one click selects it */
public class RadioButtonCellEditor extends DefaultCellEditor {
    public RadioButtonCellEditor() {
        super(new JCheckBox());
        JRadioButton button = new JRadioButton();
        button.setHorizontalAlignment(SwingConstants.CENTER);
        editorComponent = button;
        delegate = new EditorDelegate() {
            public void setValue(Object value) {
                ((JRadioButton) editorComponent).setSelected(Boolean.TRUE.equals(value));
            }

            public Object getCellEditorValue() {
                return Boolean.valueOf(((JRadioButton) editorComponent).isSelected());
            }
        };
        button.addActionListener(delegate);
        setClickCountToStart(1);
    }
}
