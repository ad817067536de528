package com.ellarel.chipscope.inserter;

import java.util.EventObject;

/**
 * Carries only its source model. Listeners read the new values back from that model.
 */
public class ICONModelChangeEvent extends EventObject
{
    /** Constructs a new model change event
     *
     * @param src The source of the event
     */
    public ICONModelChangeEvent(Object src) 
    {
        super(src);
    }
}
