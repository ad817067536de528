package com.ellarel.sim.parameters;

/** File parameter.
 * (Currently, this is just a subtype of StringParam, with no
 * new methods.) */

public class FileParam extends StringParam {

    /**
     * Behaves exactly like StringParam, including the blank-value rule.
     */
    public FileParam(String name, String value) {
        super( name, value);
    }
}
