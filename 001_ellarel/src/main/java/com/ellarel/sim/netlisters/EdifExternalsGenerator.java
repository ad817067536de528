package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * Abstract superclass for extracting all externals from a simulation 
  * hierarchy and writing them out to the given outputter.
  */
abstract class EdifExternalsGenerator {
  protected EdifExternalsGenerator(Output output) {
    this.output = output;
  }

   /**
     * The strings used to indent each nesting level of the output.
     */
   String[] indent = {
      "   ",
      "       ",
      "           ",
      "               ",
      "                   "
   };

  // default properties
  String libName = "xilinxun";
  int edifLevel = 0;
  String technology = "(numberDefinition)";
  String cellType       = "GENERIC";
  String view           = "view_1";
  String viewType       = "NETLIST";

  /**
    * Write them all out
    */
  void output(Sim sim) {
    // Find all unique externals (by name)
    Hashtable externalsH = new Hashtable();
    collectExternals(externalsH, sim);
    Vector externalsV = new Vector(externalsH.size());
    for (Enumeration externalsE = externalsH.elements();
         externalsE.hasMoreElements();) {
      externalsV.addElement(externalsE.nextElement());
    }

    // Sort them by name
    class SimSort extends Sort {
      protected int compare(Object a, Object b) {
        String s1 = getExternalName((Sim) a);
        String s2 = getExternalName((Sim) b);
        return s1.compareTo(s2);
      }
    }
    // Sorting makes the output order independent of Hashtable iteration order, so the same
    // hierarchy always gives the same text.
    new SimSort().quicksort(externalsV);

    // Write them out
    output(externalsV);

    // Clean up
    externalsH.clear();
    // Emptying both collections after writing lets the Sims they reference be released even if
    // this generator is kept.
    externalsV.removeAllElements();
  }

  /**
    * Determine if this Sim is an external.
    */
  protected abstract boolean isExternal(Sim sim);

  /**
    * Determine the unique name of the given external.
    */
  protected abstract String getExternalName(Sim sim);

  /**
    * Determine the unique name of the ith port element of the given
    * external port.
    */
  protected abstract String[] getPortNames(Port port, int i);

  /**
    * Determine the unique name of the given external port.
    */
  protected abstract String[] getPortNames(Port port);

  /**
    * Subclasses may override this method to exclude certain
    * externals.
    */
  protected boolean ignoreExternal(String externalName) {
    return false;
  }

  /**
    * Subclasses may override this method to output any "standard"
    * externals they might wish to output.
    */
  protected void outputRequiredExternals(Output output) {
  }

  protected void output(Vector externalsV) {
    outputProlog();
    // Required externals are written after the prolog and before the collected ones, so they sit
    // inside the same external section.
    outputRequiredExternals(output);
    for (int i = 0; i < externalsV.size(); ++i) {
      outputExternal((Sim) externalsV.elementAt(i));
    }
    outputEpilog();
  }

  /**
    * Add all external Sims found in the hierarchy given by 'sim' to the given 
    * Hashtable externalsH.  externalsH relates the external name to the Sim
    * found.  Only one, the one who has the largest number of
    * ports, is kept for each name.
    */
  private void collectExternals(Hashtable externalsH, Sim sim) {
    // An external is treated as a leaf: its own children are never searched for further externals.
    if (!isExternal(sim)) {
      for (Enumeration children = sim.simElements(); children.hasMoreElements();){
        Sim child = (Sim) children.nextElement();
        collectExternals(externalsH, child);
      }
    } else {
      String key = getExternalName(sim);
      // A later Sim with the same name replaces the kept one only when it has strictly more ports,
      // so on a tie the first one found in the traversal wins.
      Sim currentRepSim = (Sim) externalsH.get(key);
      if (null == currentRepSim) {
        externalsH.put(key, sim);
      } else if (sim.getNumPorts() >currentRepSim.getNumPorts()) {
          externalsH.put(key, sim);
      }
    }
  }

  /**
    * Output the prolog of the external section.
    */
  private void outputProlog() {
    // This opens the external section; the epilog writes its closing parenthesis.
    output.println(indent[0] + "(external " + libName +
        " (edifLevel " + edifLevel + ")");
    output.println(indent[1] + "(technology " + technology + ")");
  }

  /**
    * Output the epilog of the external section.
    */
  private void outputEpilog() {
    output.println(indent[0] + ")");
  }

  /**
    * Output the given external.
    */
  private void outputExternal(Sim external) {
    String externalName = getExternalName(external);
    // The skip check happens here, after sorting, so an ignored name still takes part in
    // collection and ordering but writes nothing.
    if (ignoreExternal(externalName)) return;

    // Each cell opens three parenthesised levels (cell, view, interface); the three closing lines
    // below must stay matched to them.
    output.println(indent[1] + "(cell " + externalName +
        " (cellType " + cellType + ")");
    output.println(indent[2] + "(view " + view +
        " (viewType " + viewType + ")");
    output.println(indent[3] + "(interface");
    int numPorts = external.getNumPorts();
    for (int i=0; i<numPorts; ++i) {
      outputExternalPort(external.getPort(i));
    }
    output.println(indent[3] + ")");
    output.println(indent[2] + ")");
    output.println(indent[1] + ")");
  }

  /**
    * Output the given external Port.
    */
  private void outputExternalPort(Port port) {
    String direction = getDirection(port);
    if (!port.isBus()) {
      output.println(indent[4] + "(port " + getEdifString(getPortNames(port))+" (direction " +
        direction + "))");
    } else {
      int width = port.getWidth();
      // A bus is written as one scalar port per bit, width entries in all, each named through the
      // indexed getPortNames overload.
      for (int i=0; i<width; ++i) {
        String str = indent[4] + "(port " + getEdifString(getPortNames(port, i)) + " (direction " +
            direction + "))";
        output.println(str);
      }
    }
  }

  private static String getEdifString(String[] portNames) {
    // portNames holds two entries: index 0 is the EDIF identifier, index 1 the displayed name.
    // When they match the port is written plainly, otherwise as a rename, so the array must have
    // at least two elements.
    if (portNames[0].equals(portNames[1])) {
      return portNames[0];
    } else {
      return "(rename " + portNames[0] + " \"" + portNames[1] + "\")";
    }
  }

  private static String getDirection(Port port) {
    switch (port.getPortType()) {
      case Port.IN:
        return "INPUT";
      case Port.OUT:
      // Port types 1 and 3 both write as OUTPUT; any type outside 0 to 3 throws rather than
      // writing an invalid direction.
      case Port.TRI:
        return "OUTPUT";
      case Port.BI:
        return "INOUT";
      default:
        throw new SWinconsistency("Unexpected port direction ("
            + port.getPortType() + ")");
    }
  }

  private final Output output;
}
