/*
 * Text field that upper-cases text placed through replaceSelection and can take its tool tips from
 * a ValueChecker, based on the text position under the mouse.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;

class UpperCaseTextField extends JFormattedTextField {
        
    private ValueChecker toolTipSource = null;
    
    public UpperCaseTextField() {
        super();
    }
    
    public void replaceSelection(String content) {
	// Null passes through unchanged; any other input is stored upper-cased.
	super.replaceSelection(content == null ? content : content.toUpperCase());
    }
    
    public void setToolTipSource(ValueChecker vc) {
        toolTipSource = vc;
    }
    
    public String getToolTipText(MouseEvent event) {
        if (toolTipSource == null) {
            return super.getToolTipText(event);
        }
        // The mouse x is shifted 4 pixels left before it is mapped to a text offset, which is then
        // passed to the checker's getToolTipText.
        int offset = viewToModel(new Point(event.getX()-4, event.getY()));
        return toolTipSource.getToolTipText(offset);
    }
}
