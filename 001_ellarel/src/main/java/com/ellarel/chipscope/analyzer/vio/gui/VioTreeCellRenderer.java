/*
 * Draws the tree column of the VIO tree table. Each node's text is the model's column-0 value for
 * it. For signal nodes, the colour follows the trigger port index, matching the south panel's key
 * (inputs blue, outputs dark green), and the font depends on whether the node is a single Signal
 * or another SignalBase. The superclass render method isn't called, so colours, the selection
 * highlight and the font are all set here on this one reused component.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.common.gui.JTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPreferences;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class VioTreeCellRenderer extends DefaultTreeCellRenderer {
  AbstractVioModel model;
  JTreeTable treeTable;
  
  public VioTreeCellRenderer(JTreeTable treeTable,AbstractVioModel model) {
      super();
    
      // With every icon cleared, rows show only their text.
      setIcon(null);
      setClosedIcon(null);
      setOpenIcon(null);
      setLeafIcon(null);
      // The component is made opaque so the background set for selected rows is painted.
      setOpaque(true);
      this.model = model;
      this.treeTable = treeTable;
  }

  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean selected,
                                                boolean expanded,
                                                boolean leaf,
                                                int row,
                                                boolean hasFocus) {
    // The text comes from the model's column 0 for this node, not from the node's own toString.
    String tvalue = model.getValueAt(value,0).toString();


    Color triggerColor = Color.green.darker().darker();
    Color trigsigColor = Color.blue;

    // Every node in the tree must be a DefaultMutableTreeNode, or this cast throws.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;

    if (node.getUserObject() instanceof SignalBase) {
      int portIndex = ((SignalBase)node.getUserObject()).getTriggerPortIndex();
      // A port index of -1 or 0 marks an input and is drawn blue. Any other index, for example 2,
      // is drawn dark green like outputs.
      if(portIndex == -1 || portIndex == 0) {
        setForeground(trigsigColor);
        Color hl = WaveformPreferences.getInstance().getHighlightColor();
        // A null background lets the component take its parent's background. Selected rows use the
        // waveform highlight colour.
        if (!selected) {
          setBackground(null);
        } else {
          setBackground(hl);
        }
      }
      else {
        setForeground(triggerColor);
        Color hl = WaveformPreferences.getInstance().getHighlightColor();
        if (!selected) {
          setBackground(null);
        } else {
          setBackground(hl);
        }
      }

      // A Signal gets signalFont. Any other SignalBase, for example a bus, gets busFont.
      if(node.getUserObject() instanceof Signal) {
          setFont(AbstractVioPanel.signalFont);
      } else {
          setFont(AbstractVioPanel.busFont);
      }

    }
    // Nodes whose user object isn't a SignalBase only get their text set in this call.
    setText(tvalue);
    return this;
  } 
  
  
}
