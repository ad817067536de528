package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.parser.Node;

/**
 *  Declares an interface for any scope that can directly contain attribute specifications.
 */

public interface AttributeSpecContainer {

       /**
        * Add a new attribute specification to the current scope. The following parameters uniquely
        * identify the specification:
        *
        *    'entityClass'      the class of the entity
        *    'entityName'       the name of the entity (e.g., 'a)
        *
        * The following parameters contain the specification itself:
        *    'attributeName'    the name of the attribute
        *    'expressionNode'   the node containing the expression
        *
        */

    public boolean add (Object entityClass, String entityName, String attributeName, Node expressionNode);

}
