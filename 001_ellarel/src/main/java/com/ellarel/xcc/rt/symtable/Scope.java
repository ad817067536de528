/*
 * Abstract base for symbols that open a scope; it adds no flags, so its lastMask equals
 * ScopedObject.lastMask.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.parser.Node;

public abstract class Scope extends ScopedObject {
  public Scope(String name, Node node) {
    super(name, node);
  }

  public Scope(String name)
    { super(name); }

  private static int shift = 0;
  protected static final int lastMask = ScopedObject.lastMask<<shift;

  public StringBuffer flagsToStringBuffer(StringBuffer stringBuffer
                                         , String separator) {
    stringBuffer = super.flagsToStringBuffer(stringBuffer, separator);

    return stringBuffer;
  }
}
