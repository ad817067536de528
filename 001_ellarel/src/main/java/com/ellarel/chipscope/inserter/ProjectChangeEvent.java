/*
 * Event that pairs its source with one untyped argument, which listeners read through getArg and
 * must cast themselves.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventObject;

public class ProjectChangeEvent extends EventObject {

    private Object arg = null;

    public ProjectChangeEvent(Object source, Object arg) {
        super(source);
        this.arg = arg;
    }

    public Object getArg() {
        return arg;
    }
}
