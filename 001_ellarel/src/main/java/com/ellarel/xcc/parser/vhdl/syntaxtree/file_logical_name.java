/*
 * Wraps, in f0, the string expression that gives a file's logical name; accept visits this
 * wrapper.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production file_logical_name:
 * f0 -> string_expression()
 */
public class file_logical_name extends Node {
  public string_expression f0;

  public file_logical_name(string_expression n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
