/*
 * Records each visited node's parent while AnnouncedDepthFirstVisitor walks the tree and calls
 * enter with a node and its parent. The generic Node overload stores the link and returns true.
 * The list, optional-list, sequence and token overloads cast their node to Node so they share that
 * single step.
 */
package com.ellarel.xcc.parser.vhdl.visitor;

import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeList;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;

/**
 *  First pass of a tree decoration process. Parenting
 *  simply makes sure that the correct parent node is linked
 *  into the child nodes
 */
public class ParentingVisitor extends AnnouncedDepthFirstVisitor  {
  @Override
  public boolean enter  (com.ellarel.xcc.parser.vhdl.syntaxtree.Node node, com.ellarel.xcc.parser.vhdl.syntaxtree.Node parent) {
    node.parent(parent);
    return true;
  }

  @Override
  public boolean enter (NodeList node, com.ellarel.xcc.parser.vhdl.syntaxtree.Node parent) {
    // The cast selects the generic Node overload; without it the call would resolve to this same
    // method and recurse without end.
    return enter(
      (com.ellarel.xcc.parser.vhdl.syntaxtree.Node)node,
      parent
    );
  }

  @Override
  public boolean enter (NodeListOptional node, com.ellarel.xcc.parser.vhdl.syntaxtree.Node parent) {
    return enter(
      (com.ellarel.xcc.parser.vhdl.syntaxtree.Node)node,
      parent
    );
  }

  @Override
  public boolean enter (NodeSequence node, com.ellarel.xcc.parser.vhdl.syntaxtree.Node parent) {
    return enter(
      (com.ellarel.xcc.parser.vhdl.syntaxtree.Node)node,
      parent
    );
  }

  @Override
  public boolean enter (NodeToken node, com.ellarel.xcc.parser.vhdl.syntaxtree.Node parent) {
    return enter(
      (com.ellarel.xcc.parser.vhdl.syntaxtree.Node)node,
      parent
    );
  }
}
