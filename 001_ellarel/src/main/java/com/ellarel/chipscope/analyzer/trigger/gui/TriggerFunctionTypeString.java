package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;

import java.awt.Font;

import javax.swing.JComboBox;

// Anytime the user selects the match unit and requests displayed using
// string format, a TriggerFunctionTypeString object is created. This is because
// the matchType is an integer, but we want to display the types using string
// names.
public class TriggerFunctionTypeString {
    // A composite type of one or two TriggerFunction.SIMPLE_COMPARE_TYPES
    private int compareType0, compareType1;
    
    private String text;
    
    private static final int[] MATCH_EXACT_TYPES = new int[] {
        0,
        1,
    };

    private static final int[] MATCH_EXACT_AND_COMPARE_TYPES = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
    };
    
    private static final String IN_RANGE = "In Range";
    private static final String OUTSIDE_RANGE = "Out of Range";

    public static final Font monoFont = new Font("Monospaced", Font.PLAIN, 14);

    private static CompareListCellRenderer cellRenderer = new CompareListCellRenderer(monoFont);
    private static TableCellLabelRenderer tableCellRenderer = new TableCellLabelRenderer(monoFont);

    /** Constructor */
    public TriggerFunctionTypeString(int compareType0, int compareType1) {
        this.compareType0 = compareType0;
        this.compareType1 = compareType1;

        // The second compare type decides range labels: 2 shows Out of Range and 5 shows In Range.
        // Otherwise the text comes from the first type.
        if (compareType1 == 2) {
            text = OUTSIDE_RANGE;
        } else if (compareType1 == 5) {
            text = IN_RANGE;
        } else {
            text = TriggerFunction.SIMPLE_COMPARE_TYPES[compareType0];
        }
    }

    /** Get compare type */
    public int getCompareType(int i) {
        // Any index other than 0 returns the second compare type.
        return (i == 0) ? compareType0 : compareType1;
    }

    /** To string --- Return a string representation for */
    // compareType(0), compareType(1)
    public String toString() {
        return text;
    }

    /** Set up the combo box */
    public static void setupComboBox(TriggerFunction tF, JComboBox comboBox) {
        TriggerFunctionTypeString trigTypeS;
        int[] matchTypes;

        // based on the allowed Function types, set up the combo box
        matchTypes = (tF.isMatchUnitType(2)) ?
                     MATCH_EXACT_AND_COMPARE_TYPES :
                     MATCH_EXACT_TYPES;

        comboBox.removeAllItems();

        // we want a nicer displays than just ugly text.
        comboBox.setRenderer(cellRenderer);

        // Set up the list with supported types:
        // 1) add all simple compare types supported by the match unit:
        for (int i = 0; i < matchTypes.length; i++ ) {
            // 999 as the second type marks a single compare, and it never matches the range codes
            // 2 or 5.
            trigTypeS = new TriggerFunctionTypeString(matchTypes[i], 999);
            comboBox.addItem(trigTypeS);
        }
        // 2) If the match unit supports ranges, then set up IN and OUT range:
        if (tF.isMatchUnitType(4)) {
            trigTypeS = new TriggerFunctionTypeString(3, 5);
            comboBox.addItem(trigTypeS);
            trigTypeS = new TriggerFunctionTypeString(4, 2);
            comboBox.addItem(trigTypeS);
        }

        // Now find the current entry that user picked:
        setSelection(comboBox, tF);
    }

    public static void setSelection(JComboBox comboBox, TriggerFunction tF) {
        int i;
        boolean found;
        TriggerFunctionTypeString trigTypeS;

        i = comboBox.getItemCount() - 1;
        found = false;
        // Both compare types must match. If none match, the selection is left unchanged.
        while (!found && i >= 0) {
            // find the entry that the user picked:
            trigTypeS = (TriggerFunctionTypeString) comboBox.getItemAt(i);
            if ((tF.getCompareType(0) == trigTypeS.compareType0) &&
                (tF.getCompareType(1) == trigTypeS.compareType1)) {
                comboBox.setSelectedIndex(i);
                found = true;
                break;
            }
            i--;
        }
    }

    // Retrieve the TableCellRenderer for the TriggerFunctionTypeString objects
    public static TableCellLabelRenderer getTableCellRenderer() {
        return tableCellRenderer;
    }
}
