package com.ellarel.xcc.rt.symtable;

import java.util.Enumeration;

/**
  * Used to allow objects to be containers for Type.
  */

public interface TypeContainer {

  /**
    * Add a Type object to this implementing object.  Should fail (return <code>false</code>) if
    * the name of the type collides with that of an existing Type object (it is up to the
    * caller to produce an error condition as appropriate).
    *
    * @param type		the Type object to be added.
    * @return 			<code>true</code> if the add was successful, <code>false</code> otherwise.
    */

  public boolean add(Type type);

  /**
    * Returns an enumeration of the Types maintained by this implementing object.
    *
    * @return			an enumeration of the Types maintained by this implementing object.
    */

  public Enumeration enumerateTypes();
}
