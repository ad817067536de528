package com.ellarel.xcc.rt.symtable;

/**
 * Resolves a subprogram by name and argument signature, optionally searching enclosing scopes.
 */
public interface SubprogramLocater {
  public Subprogram locateSubprogram(String name
                  , ArgsSignature argsSignature
                  , boolean searchParents);
}
