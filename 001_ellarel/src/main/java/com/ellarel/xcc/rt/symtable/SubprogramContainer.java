package com.ellarel.xcc.rt.symtable;

/**
 * Implemented by symbols that can accept a Subprogram as a member.
 */
public interface SubprogramContainer {
  public abstract void add(Subprogram subprogram);
}
