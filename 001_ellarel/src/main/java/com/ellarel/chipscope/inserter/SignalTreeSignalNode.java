/*
 * Leaf node for one channel whose user object is a signal name; it is drawn red when the name is
 * null, empty or not accepted by the DesignManager.
 */
package com.ellarel.chipscope.inserter;

import java.awt.Color;

class SignalTreeSignalNode extends SignalTreeNode {
    public SignalTreeSignalNode(String text) {
        super(text);
    }

    public boolean isValidSignal() {
        if ((getUserObject() == null) || ((String) getUserObject()).equals("")) {
            return false;
        }
        return DesignManager.getInstance().isValidSignal((String) getUserObject());
    }

    public Color getTextColor() {
        if (isValidSignal()) {
            return TEXTCOLOR;
        } else {
            return ERRORCOLOR;
        }
    }

    public String toString() {
        String name = (String) getUserObject();
        int index;

        // Position among the parent's children; the node must already be attached, since getParent
        // is used without a check.
        index = getParent().getIndex(this);

        if (name == null) {
            name = "";
        }

        if (!name.equals("")) {
            // Spaces become slashes, so name "a b" at position 2 shows as "CH2: /a/b"; an empty
            // name gives "CH2: ".
            name = "/" + name.replace(' ', '/');
        }

        return "CH" + index + ": " + name;
    }

    public boolean isLeaf() {
        return true;
    }
}
