/*
 * Cell editor for trigger names: it starts editing on one click, gives its field a
 * FunctionNameDocument, and adds a CloseCellFocusListener tied to the table and this editor.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.common.gui.CloseCellFocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

class TriggerNameEditor extends DefaultCellEditor {
    
    private JTextField textField;

    public TriggerNameEditor(JTable tbl) {
        super(new JTextField());
        textField = (JTextField)editorComponent;
        textField.setDocument(new FunctionNameDocument());
        setClickCountToStart(1);

        textField.addFocusListener(new CloseCellFocusListener(tbl,
                this,
                textField));
    }
}
