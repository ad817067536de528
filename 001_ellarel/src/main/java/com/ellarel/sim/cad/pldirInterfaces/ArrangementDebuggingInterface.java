package com.ellarel.sim.cad.pldirInterfaces;

/**
 * Graphviz dot output for arrangement hierarchies, used to debug layouts.
 */
public interface ArrangementDebuggingInterface {
    //! Node label in graphviz output.
    public String dotLabel();
    //! Basic shape of node in graphviz output.
    public String dotShape();
    //! Type specific information in graphviz output.
    public String dotSpecifics();
    //! Graphviz friendly graph.
    public String dotPrint (boolean topLevel);
}
