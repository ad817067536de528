package com.ellarel.xcc.rt.symtable;

/**
 * Implemented by scopes that can resolve type names; a zero flags value accepts any type with a
 * matching name.
 */
public interface TypeLocater {

  /**
    * Attempts to locate the Type for the given name.  May start at any sub-scope of its
    * implementation, as defined by the implementation's definition.
    *
    * @param typeName		the Type name.
    * @param searchParents	<code>true</code> if the search should extend to enclosing scopes.
    * @param flags		flags for the type to be located (0 => first type found on the chain with
    *				the requested name).
    * @return 			the Type for the given Type name, or <code>null</code> if
    *				it cannot be located (by definition of the context determining the search scope).
    */

  public Type locateType(String typeName, boolean searchParents, int flags);
}
