/*
 * Holds one value picked from a caller-supplied Vector of choices, plus a hint for showing it as a
 * choice box or as radio buttons. The value can be set by object, by matching String or by index.
 * Each setter first refuses changes on a non-changeable parameter, then checks the value against
 * the choices, and raises the changed flag only when the stored reference changes. Errors are
 * shown through MessageManager before the exception is thrown, unless reportErrors is false.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Enumeration;
import java.util.Vector;

/**
Parameter subclass of ParamParam. ChoiceParam holds an Object value chosen from
a list of Objects.
@see com.ellarel.coreutil.message.MessageManager
 */

public class ChoiceParam extends ParamParam {

    /** Prefix for message id's in this class. */
    public static final String mikp = 
	"message.sim.parameters.ChoiceParam.";

    public static final int DISPLAY_CHOICEBOX = 0;
    public static final int DISPLAY_RADIOBUTTONS = 1;

    /**
     * Any value other than the two constants falls back to the choice box, so setDisplayType(5)
     * stores DISPLAY_CHOICEBOX.
     */
    public void setDisplayType(int type){
	switch(type) {
	case DISPLAY_CHOICEBOX:
	    displayType = DISPLAY_CHOICEBOX;
	    break;
	case DISPLAY_RADIOBUTTONS:
	    displayType = DISPLAY_RADIOBUTTONS;
	    break;
	default:
	    displayType = DISPLAY_CHOICEBOX;
	}
    }

    public int getDisplayType() {
	return displayType;
    }

    private int displayType;

    public Enumeration getChoices() {
	return choices.elements();
    }

    /**
     * Choices are added to the same Vector that was passed to the constructor, since it is stored
     * without copying, so the caller sees the change too.
     */
    public void addChoice(Object s) {
	choices.addElement(s);
    }

    public boolean removeChoice(Object s) {
	return choices.removeElement(s);
    }

    public void setValue(Object newValue) 
    throws Exception {setValue(newValue, true);}

    public void setValue(Object s, boolean reportErrors) 
    throws Exception {
        if (!isChangeable) {
            if (reportErrors) constantParamMsg();
            throw new ConstantModificationException();
        }

	// Membership is tested with equals, while the change check below compares references, so an
	// equal but distinct object passes here and replaces the stored one.
	if (!choices.contains(s)) {
	    if (reportErrors) invalidChoiceMsg();
	    throw new IllegalValueException();
	}

	if (s != value) {
	    value = s;
	    setChanged(true);
	}
    }

    public void setValue(String newValue) throws Exception {
        setValue(newValue, true);
    }

    public void setValue(String aString, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if (choices == null) {
                if (reportErrors) unknownChoiceMsg();
                throw new IllegalValueException();
            }

            if (aString == null) {
                if (reportErrors) nullChoiceMsg();
                throw new IllegalValueException();
            }

            // The first String element equal to the argument wins, and the element from the list
            // is stored rather than the argument. With choices "low" and "high", setValue("high")
            // stores element 1, and getValueIndex then returns 1. Non-String choices can never be
            // matched this way.
            for (int i = 0; i < choices.size(); i++) {
                if (choices.elementAt(i) instanceof String &&
                        aString.equals((String) choices.elementAt(i))) {
                    if (value != choices.elementAt(i)) {
                        value = choices.elementAt(i);
                        setChanged(true);
                    }
                    return;
                }
            }

            if (reportErrors) unknownChoiceMsg();
            throw new IllegalValueException();
        }
    
    public Object getValue() { return value; }

    public void setValueIndex(int index) throws Exception {
        setValueIndex(index, true);
    }

    public void setValueIndex(int i, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            // The index must lie in 0..size-1, so with three choices an index of 3 is rejected.
            if (i < 0 || i >= choices.size()) {
                if (reportErrors) invalidIndexMsg(i);
                throw new IllegalValueException();
            }

            if (value != choices.elementAt(i)) {
                value = choices.elementAt(i);
                setChanged(true);
            }
        }

    /**
     * indexOf uses equals and returns -1 when the value is not in the list. This can happen
     * because the constructors store the initial value without checking it.
     */
    public int getValueIndex() {
        return choices.indexOf(value);
    }

    private Vector choices;
    private Object value;

    public ChoiceParam( String displayName, Vector choices, Object initial ) {
	super(displayName);

	value = initial;
	this.choices = choices;

	setDisplayType(DISPLAY_CHOICEBOX);
    }

    public ChoiceParam( String displayName, Vector choices, Object initial,
			int displayType) {
	super(displayName);

	value = initial;
	this.choices = choices;

	setDisplayType(displayType);
    }

    private void invalidChoiceMsg() {
        MessageManager.displayMessage(mikp+"msgId0",1,
                "Not a valid choice for parameter {0}.",
                getDisplayName());
    }

    private void unknownChoiceMsg() {
        MessageManager.displayMessage(mikp+"msgId1",1,
                "Unknown choice for parameter {0}.",
                getDisplayName());
    }

    private void nullChoiceMsg() {
        MessageManager.displayMessage(mikp+"msgId2",1,
                "A choice must be made for parameter {0}.",
                getDisplayName());
    }

    private void invalidIndexMsg(int i) {
        MessageManager.displayMessage(mikp+"msgId3",1,
                "Index choice {0} is invalid for parameter {1}.",
                new Integer(i), getDisplayName());
    }

}
