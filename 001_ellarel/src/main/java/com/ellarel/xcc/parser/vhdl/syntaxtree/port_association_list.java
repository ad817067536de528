/*
 * Wraps the association_list inside a port map aspect as f0, giving visitors a distinct node for
 * port associations.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production port_association_list:
 * f0 -> association_list()
 */
public class port_association_list extends Node {
  public association_list f0;

  public port_association_list(association_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
