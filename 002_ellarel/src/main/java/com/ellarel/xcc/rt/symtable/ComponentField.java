/*
 * A field of a component that can also carry the Java expression used to initialise it. That
 * string may be set once, and terminate clears it. The class adds one flag bit, IsSet, just above
 * Field's bits, and it is shown when flags are printed.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.parser.Node;

public class
ComponentField extends Field {

// ***********
// Data
// ***********

    // Used to hold the code fragment required to generate an initialized
    // value for this field
    private String javaInitStr;


// ***********
// Constructor
// ***********

    public ComponentField(String fieldName, Node declarationNode, Type fieldType) {
        super(fieldName, declarationNode, fieldType);
    }

    public ComponentField(String fieldName, Type fieldType) {
        super(fieldName, fieldType);
    }

// ***********
// Methods
// ***********

    public void javaInitStr(String initStr) {
        // A second call throws even if the new string matches the old one.
        if (javaInitStr != null) {
            throw new InvalidUsage("Attempt to add JAVA initialization string " +
                                   " multiple times");
        }
        javaInitStr = initStr;
    }

    public void terminate() {
        javaInitStr = null;
        super.terminate();
    }

    public String javaInitStr() {
        return javaInitStr;
    }

    public StringBuffer flagsToStringBuffer(StringBuffer sb, String linePrefix) {
        StringBuffer rsb = super.flagsToStringBuffer(sb, linePrefix);

        if (flagsSet(IsSet)) append(rsb, linePrefix, "IsSet");

        return rsb;
    }


// ***********
// Class bit representation
// ***********

    private static int shift;


// ***********
// Class bit flags
// ***********

    private static final int IsSet = Field.lastMask << ++shift;

    /**
     * The IsSet initialiser has already raised shift to 1, so lastMask equals IsSet. A subclass
     * therefore starts its own bits one place higher.
     */
    protected static final int lastMask = Field.lastMask << shift;
}
