/*
 * Syntax-tree node for a file type definition, keeping the FILE and OF keyword tokens followed by
 * the type mark child; the constructor stores the three references as given.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production file_type_definition:
 * f0 -> <FILE>
 * f1 -> <OF>
 * f2 -> type_mark()
 */
public class file_type_definition extends Node {
  public NodeToken f0;
  public NodeToken f1;
  public type_mark f2;

  public file_type_definition(NodeToken n0, NodeToken n1, type_mark n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
