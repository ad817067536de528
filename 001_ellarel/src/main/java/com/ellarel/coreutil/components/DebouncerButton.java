package com.ellarel.coreutil.components;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * This is used to prevent double click actions on buttons.
 * It subclasses the the JButton and overrides fireActionPerformed to set the button
 * to be disabled for the duration of the actual action.
 */
public class DebouncerButton extends JButton 
{

	public static final String GIKP = "gui.coreutil.components.DebouncerButton.";
	public static final String MIKP = "message.coreutil.components.DebouncerButton.";

    // Constructors.
    public DebouncerButton()  { super();     }
    public DebouncerButton(Icon icon)   { super(icon); }
    public DebouncerButton(String text) { super(text); }
    public DebouncerButton(String text, Icon icon) { super(text,icon); }

    /**
     * The protected method that needs to be overridden for correct operation.
     */
    protected void fireActionPerformed(ActionEvent event) {
    	// The enabled state is captured first so that a button that was already disabled is left
    	// disabled afterwards.
    	boolean isEnabled = isEnabled();
    	if (isEnabled){
    		setEnabled(false);  		
    	}
	   	// The finally block re-enables the button even when a listener throws, so it can never
	   	// stay stuck disabled.
	   	try {
	     super.fireActionPerformed(event);
	   	} finally {
	   		if (isEnabled){
	   			setEnabled(true);
	   		}
	   	}
	}



} // End of DebouncerButton class.
