/*
 * Lays out a fixed set of trigger port rows in a vertical scrolling column. The rows are created
 * once in the constructor, with indexes 0 to MAXTRIGPORTS-1, and all start hidden.
 * setTriggerPortCount decides how many of the leading rows are visible. The per-port getters and
 * setters pass straight through to the row at that index, visible or not. One relay listener on
 * every row re-fires each row's event to the listeners registered here.
 */
package com.ellarel.chipscope.common.gui;

import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Scrolling list of GuiTriggerPortPanel rows, one per trigger port in use (up to MAXTRIGPORTS).
 * The events of every row are passed on unchanged to this panel's listeners.
 */
public class ScrollableTriggerPanel extends JPanel {

  private GuiTriggerPortPanel[] portPanels = new GuiTriggerPortPanel[GeneratorGlobals.MAXTRIGPORTS];
  private JPanel portsPanel = new JPanel(new GridBagLayout());
  private JScrollPane scrollPane = new JScrollPane();
  /**
   * Replaced rather than changed in place by addActionListener and removeActionListener. A running
   * fire loop therefore keeps walking the vector it started with, even if listeners change during
   * dispatch.
   */
  private transient Vector actionListeners;
  private int triggerPortCount = 0;

  public ScrollableTriggerPanel() {
    setLayout(new BorderLayout());
    ActionListener relay = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        fireActionPerformed(e);
      }
    };
    for (int i = 0; i < portPanels.length; i++) {
      portPanels[i] = new GuiTriggerPortPanel(i);
      portPanels[i].addActionListener(relay);
      portPanels[i].setVisible(false);
      portsPanel.add(portPanels[i], new GridBagConstraints(0, i, 1, 1, 1.0, 0.0,
          GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    }
    // An empty label in the last grid row has weighty 1.0 and absorbs the spare height, so the
    // visible rows stay packed at the top instead of spreading out.
    portsPanel.add(new JLabel(), new GridBagConstraints(0, portPanels.length, 1, 1, 0.0, 1.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    scrollPane.getViewport().add(portsPanel, null);
    add(scrollPane, BorderLayout.CENTER);
  }

  /** Shows the first count rows and hides the others. */
  public void setTriggerPortCount(int count) {
    // Clamps to the range 0 to the row count: -2 shows no rows, and any count above the row count
    // shows them all. The clamped value is the one stored and returned.
    triggerPortCount = Math.max(0, Math.min(count, portPanels.length));
    for (int i = 0; i < portPanels.length; i++) {
      portPanels[i].setVisible(i < triggerPortCount);
    }
    // Visibility changes alter the grid's size, so the layout must be redone for the scroll pane
    // to pick them up.
    portsPanel.revalidate();
    portsPanel.repaint();
  }

  public int getTriggerPortCount() {
    return triggerPortCount;
  }

  /**
   * port must be a row index from 0 to MAXTRIGPORTS-1, or the array access throws; hidden rows
   * still return their values.
   */
  public int getTriggerPortWidth(int port) {
    return portPanels[port].getTriggerPortWidth();
  }

  public void setTriggerPortWidth(int port, int width) {
    portPanels[port].setTriggerPortWidth(width);
  }

  public int getMatchUnitCount(int port) {
    return portPanels[port].getMatchUnitCount();
  }

  public void setMatchUnitCount(int port, int count) {
    portPanels[port].setMatchUnitCount(count);
  }

  public int getMatchUnitType(int port) {
    return portPanels[port].getMatchUnitType();
  }

  public void setMatchUnitType(int port, int type) {
    portPanels[port].setMatchUnitType(type);
  }

  public int getMatchCounterWidth(int port) {
    return portPanels[port].getMatchCounterWidth();
  }

  public void setMatchCounterWidth(int port, int width) {
    portPanels[port].setMatchCounterWidth(width);
  }

  public synchronized void removeActionListener(ActionListener l) {
    if (actionListeners != null && actionListeners.contains(l)) {
      Vector v = (Vector) actionListeners.clone();
      v.removeElement(l);
      actionListeners = v;
    }
  }

  public synchronized void addActionListener(ActionListener l) {
    // The vector is created on the first add, and adding a listener that is already present
    // changes nothing.
    Vector v = (Vector) (actionListeners == null ? new Vector(2) : actionListeners.clone());
    if (!v.contains(l)) {
      v.addElement(l);
      actionListeners = v;
    }
  }

  protected void fireActionPerformed(ActionEvent e) {
    if (actionListeners != null) {
      Vector listeners = actionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ActionListener) listeners.elementAt(i)).actionPerformed(e);
      }
    }
  }
}
