package com.ellarel.encore.coregen.elaborate;

/*
 * This is the structure that defines a single Tailorable element within
 * behavioral HDL files associated with Core generation.
 *
 */
public class ModuleTailorElement {
    public static final String mikp = "message.encore.coregen.elaborate.ModuleTailorElement.";
    String elemname;    // Actual word name in HDL behavioral file
    String displayname; // Logical, displayed name to user in GUI like DepthSel
    String svalue;      // String value for the HDL tailorName
    boolean	valSet;		// whether this element in the List has been set
    /**
     * Link in the singly linked list held by ModuleTailorElementList.
     */
    ModuleTailorElement next;       // More Elements;
    
    /**
     * Has a return type, so it is an ordinary method that construction does not call; the fields
     * already start at these default values.
     */
    public void ModuleTailorElement(){
        elemname = null;
        displayname = null;
        svalue = null;
        valSet = false;
        next = null;
    }
}; // end class ModuleTailorElement
