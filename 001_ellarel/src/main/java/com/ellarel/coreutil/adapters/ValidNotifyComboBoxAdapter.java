package com.ellarel.coreutil.adapters;

import com.ellarel.coreutil.interfaces.ValueInterface;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * <code>ValidNotifyComboBoxAdapter</code> is a key and item sensitive adapter
 * for combo boxes that validates the input, changes non-action key events to
 * valid characters (based on its validator), and notifies all registered
 * listeners of processed input events.
 */
public class ValidNotifyComboBoxAdapter extends ValidNotifyKeyAdapter implements
        ItemListener {
    //...................................................... 
    // combo box selection level
    //...................................................... 
    protected JComboBox box = null;

    //...................................................... 
    //
    //......................................................
    /**
     * Constructor for a combo box and its value interface.
     */
    public ValidNotifyComboBoxAdapter(JComboBox cBox, ValueInterface vInt) {
        // The editor component is read from cBox before any null check, so a null combo box fails
        // here and the later null test never sees it.
        super(cBox.getEditor().getEditorComponent(), vInt);
        box = cBox;
        if (cBox != null) {
            box.addFocusListener(this);
            box.addItemListener(this);
        }
    }

    //...................................................... 
    // ItemListener interface method implementation
    //......................................................
    public void itemStateChanged(ItemEvent evt) {
        if (internalChange)
            return;

        // The first item event only records the starting value and returns, so it never notifies
        // listeners.
        if ((firstVal == null) && (valInterface != null)) {
            firstVal = valInterface.getValue();
            oldVal = firstVal;

            return;
        }

        // a deselect event only records the old value
        if (evt.getStateChange() == ItemEvent.DESELECTED) {
            // A selection change fires DESELECTED for the old item before SELECTED for the new
            // one, so the old value is captured here and compared on the next event.
            oldVal = evt.getItem();
            return;
        }

        // Validation may rewrite the box value; internalChange then makes the item events raised
        // by that rewrite return at once.
        validateValue(evt.getSource());

        // constitute new value
        Object newItem = evt.getItem();
        // Re-read after validation so the new value reflects any substitution made by
        // validateValue.
        Object newVal = getValue(evt.getSource());

        // sanity test
        if ((newItem != null) && !newItem.equals(newVal))
            MessageManager.debugMsg("For some reason newItem <" + newItem
                    + "> not equal to newVal <" + newVal + ">.");

        // notify value change
        if ((oldVal != null) && !oldVal.equals(newVal))
            notifyInputChangeListeners(evt.getSource(), oldVal, newVal);

        // reset oldVal for next round
        oldVal = null;
    }
}
