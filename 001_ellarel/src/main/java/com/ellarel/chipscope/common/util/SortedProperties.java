package com.ellarel.chipscope.common.util;

import java.util.*;

/**
 * Properties whose keys come out in sorted order, so that a stored file lists
 * its entries in a stable order.
 */
public class SortedProperties extends Properties
{
    public SortedProperties()
    {
        super();
    }

    public synchronized Enumeration keys()
    {
        // The keys are sorted on a copy, so the enumeration does not see keys added later. The
        // keys must be mutually comparable.
        return Collections.enumeration( new TreeSet( keySet() ) );
    }

    public Set entrySet()
    {
        TreeMap sorted = new TreeMap();
        for ( Iterator it = super.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry) it.next();
            sorted.put( e.getKey(), e.getValue() );
        }
        // Entries come from a sorted copy, so changes through them do not reach this table.
        return Collections.synchronizedSet( sorted.entrySet() );
    }
}
