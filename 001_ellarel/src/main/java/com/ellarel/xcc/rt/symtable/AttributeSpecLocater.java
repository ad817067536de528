package com.ellarel.xcc.rt.symtable;

import java.util.Hashtable;

/**
 *  Declares an interface for any scope that can search for an attribute specification
 *  through a portion of the block tree.
 */

public interface AttributeSpecLocater {

    /**
     *  Starting with the scope object, look for the set of attribute specifications based
     *  on the specified 'entityClass' and 'entityName'. If the 'searchParents' flag is true,
     *  ancestor scopes will also be searched.
     *
     *  Returns a <B>Hashtable</B> of <B>Node</B> expression objects, indexed by attribute name.
     *  <B>null</B> is returned if no matches are found.
     */

    public Hashtable locateAttributeSpecs (Object entityClass, String entityName, boolean searchParents);

}
