/*
 * Maps plain string values and nested lists onto flat Properties keys. Writing a list clears every
 * key beginning name< and writes each element under its indexed key. Reading rebuilds the list by
 * probing name<0>, name<1> and so on until one is missing. Elements that are themselves lists
 * recurse, giving keys like name<0><1>.
 */
package com.ellarel.chipscope.common.util;

import java.util.*;

/**
 * Reads and writes strings and lists in Properties. A list is stored as one
 * entry per element, keyed name&lt;0&gt;, name&lt;1&gt;, ...
 */
public class PropertyUtil
{
    /** Returns the n-th (from 0) number in angle brackets in name, or -1 */
    public static int parseIndex( String name, int n )
    {
        int pos = 0;
        // Walks the bracket pairs left to right. For "a<2><7>" with n=1, the first pair is
        // skipped, pos moves past it, and the second pair yields 7. A negative n never matches and
        // ends with -1 once the pairs run out.
        for ( int i = 0; ; i++ )
        {
            int start = name.indexOf( '<', pos );
            if ( start < 0 )
                return -1;
            int end = name.indexOf( '>', start );
            if ( end < 0 )
                return -1;
            if ( i == n )
            {
                try
                {
                    return Integer.parseInt( name.substring( start + 1, end ).trim() );
                }
                catch ( NumberFormatException e )
                {
                    return -1;
                }
            }
            pos = end + 1;
        }
    }

    /** Returns the String stored under name, a Vector if a list is, or null */
    public static Object readObjectFromProperties( Properties properties, String name )
    {
        Object value = properties.get( name );
        if ( value != null )
            return value;
        // A list exists only if element 0 is present, either as a plain entry or as a nested list
        // whose keys begin name<0><.
        if ( properties.get( name + "<0>" ) == null
             && !hasKeysStartingWith( properties, name + "<0><" ) )
            return null;
        Vector list = new Vector();
        // Reading stops at the first missing index, so x<0>=a, x<1>=b, x<3>=d reads back as [a,
        // b].
        for ( int i = 0; ; i++ )
        {
            Object element = readObjectFromProperties( properties, name + "<" + i + ">" );
            if ( element == null )
                break;
            list.addElement( element );
        }
        return list;
    }

    private static boolean hasKeysStartingWith( Properties properties, String prefix )
    {
        for ( Enumeration e = properties.keys(); e.hasMoreElements(); )
        {
            if ( e.nextElement().toString().startsWith( prefix ) )
                return true;
        }
        return false;
    }

    private static void removeKeysStartingWith( Properties properties, String prefix )
    {
        // Keys are collected first and removed afterwards, so the table is not changed while its
        // key enumeration is running.
        Vector keys = new Vector();
        for ( Enumeration e = properties.keys(); e.hasMoreElements(); )
        {
            Object key = e.nextElement();
            if ( key.toString().startsWith( prefix ) )
                keys.addElement( key );
        }
        for ( int i = 0; i < keys.size(); i++ )
            properties.remove( keys.elementAt( i ) );
    }

    public static void writeObjectToProperties( Properties properties, String name, String value )
    {
        if ( value == null )
            properties.remove( name );
        else
            properties.put( name, value );
    }

    public static void writeObjectToProperties( Properties properties, String name, List list )
    {
        properties.remove( name );
        // A null list removes only the plain name entry.
        if ( list == null )
            return;
        // Clears old elements so a shorter list leaves none behind: writing [a] over [a, b] would
        // otherwise leave name<1> and read back as [a, b].
        removeKeysStartingWith( properties, name + "<" );
        for ( int i = 0; i < list.size(); i++ )
            writeObjectToProperties( properties, name + "<" + i + ">", list.get( i ) );
    }

    /**
     * Lists go to the list overload, which passes each element back here, so nested lists recurse;
     * anything else is stored through toString, and null removes the key.
     */
    public static void writeObjectToProperties( Properties properties, String name, Object value )
    {
        if ( value instanceof List )
            writeObjectToProperties( properties, name, (List) value );
        else
            writeObjectToProperties( properties, name, value == null ? null : value.toString() );
    }
}
