/*
 * Ids of the parse tree's node types, passed to getChildrenOfType. jjtNodeName, indexed by the
 * same id, gives each type's name: index 1 is "Cell".
 */
package com.ellarel.edif2java.edif2sim.edifparser;

public interface EdifParserTreeConstants
{
  public int JJTVOID = 0;
  public int JJTCELL = 1;
  public int JJTEDIF = 2;
  public int JJTINSTANCE = 3;
  public int JJTLIBRARY = 4;
  public int JJTNET = 5;
  public int JJTPORT = 6;
  public int JJTPORTREF = 7;


  public String[] jjtNodeName = {
    "void",
    "Cell",
    "Edif",
    "Instance",
    "Library",
    "Net",
    "Port",
    "PortRef",
  };
}
