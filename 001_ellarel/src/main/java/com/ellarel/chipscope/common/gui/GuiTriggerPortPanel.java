/*
 * Builds one bordered two-row grid of labels, a width text field and three combo boxes for a
 * single trigger port, and turns user edits into ActionEvents for registered listeners. Setters
 * let the owning dialog load values without raising events: the combo box setters set the updating
 * flag around each selection change, and the width setter records its value as already reported.
 * Enable and editable flags are kept per control, so a panel-wide setEnabled can grey everything
 * and later restore each control's own state. Listeners sit in a copy-on-write Vector, so a fire
 * loop never sees the list change under it.
 */
package com.ellarel.chipscope.common.gui;

import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * One trigger port row: port label, port width, number of match units, match unit type and
 * match counter width. A change by the user fires an ActionEvent whose ID is the port number,
 * whose command names the change (triggerPortWidthChanged, matchUnitCountChanged,
 * matchUnitTypeChanged, matchCounterWidthChanged) and whose modifiers hold the new value.
 * Match unit types are the type codes (0, 1, 4, 5, 6, 7) of GeneratorGlobals; the counter width
 * is 0 when disabled.
 */
public class GuiTriggerPortPanel extends JPanel {

  public static final String ACTION_triggerPortWidthChanged = "triggerPortWidthChanged";
  public static final String ACTION_matchUnitCountChanged = "matchUnitCountChanged";
  public static final String ACTION_matchUnitTypeChanged = "matchUnitTypeChanged";
  public static final String ACTION_matchCounterWidthChanged = "matchCounterWidthChanged";

  /** Type code of each entry of GeneratorGlobals.MATCHUNITTYPEDATA. */
  private static final int[] MATCH_TYPE_CODES = {GeneratorGlobals.GANDMATCHTYPE, GeneratorGlobals.GANDXMATCHTYPE,
      GeneratorGlobals.VARMATCHTYPE, GeneratorGlobals.VARXMATCHTYPE, GeneratorGlobals.RANGEMATCHTYPE,
      GeneratorGlobals.RANGEXMATCHTYPE};

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbTrigPort = new JLabel();
  JLabel lbTrigPortWidth = new JLabel();
  JTextField tfTrigPortWidth = new JTextField();
  JLabel lbMatchUnitCount = new JLabel();
  JComboBox cbMatchUnitCount = new JComboBox(GeneratorGlobals.NUMMATCHUNITDATA);
  JLabel lbMatchUnitType = new JLabel();
  JComboBox cbMatchUnitType = new JComboBox(GeneratorGlobals.MATCHUNITTYPEDATA);
  JLabel lbMatchCounterWidth = new JLabel();
  JComboBox cbMatchCounterWidth = new JComboBox(GeneratorGlobals.COUNTERWIDTHDATA);
  Border border;

  /**
   * Not serialized with the panel. Add and remove replace this Vector with an edited copy and
   * never change the one in place.
   */
  private transient Vector actionListeners;
  /**
   * Shown as the "TRIG" label text and sent as the ID of every event.
   */
  private int triggerPortNum = 0;
  /**
   * Width last reported or set. It starts at 8 to match the field's initial text, so leaving the
   * field unedited fires nothing.
   */
  private int lastPortWidth = 8;
  /**
   * True while a setter changes a combo box, so the box's own ActionListener drops that change.
   */
  private boolean updating = false;
  /**
   * The per-control flags are kept so that setEnabled(true) can put each control back as it was.
   */
  private boolean editableTrigPortWidth = true;
  private boolean editableMatchCounterWidth = true;
  private boolean enabledMatchUnitCount = true;
  private boolean enabledMatchUnitType = true;

  public GuiTriggerPortPanel(int port) {
    triggerPortNum = port;
    // Exceptions from building the controls are printed, not passed on, so the constructor itself
    // does not throw.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // The border is kept in a field so that showBorder(true) can put the same border back after it
    // was removed.
    border = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
    this.setLayout(gridBagLayout1);
    this.setBorder(border);
    lbTrigPort.setText("TRIG" + triggerPortNum);
    lbTrigPortWidth.setText("Trigger Width:");
    lbMatchUnitCount.setText("# Match Units:");
    lbMatchUnitType.setText("Match Type:");
    lbMatchCounterWidth.setText("Counter Width:");
    // Must agree with the initial lastPortWidth of 8.
    tfTrigPortWidth.setText("8");
    tfTrigPortWidth.setColumns(4);
    tfTrigPortWidth.setPreferredSize(new Dimension(50, 21));
    tfTrigPortWidth.setMinimumSize(new Dimension(50, 21));
    cbMatchUnitType.setPreferredSize(new Dimension(130, 21));

    // Enter and focus loss both report the width. The comparison with lastPortWidth in
    // trigPortWidthChanged stops a second event when both happen after one edit.
    tfTrigPortWidth.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        trigPortWidthChanged();
      }
    });
    tfTrigPortWidth.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        trigPortWidthChanged();
      }
    });
    // Selection changes made by the setters arrive here with updating set and are dropped, so only
    // the user's choices reach the listeners.
    cbMatchUnitCount.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!updating) {
          fire(ACTION_matchUnitCountChanged, getMatchUnitCount());
        }
      }
    });
    cbMatchUnitType.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!updating) {
          fire(ACTION_matchUnitTypeChanged, getMatchUnitType());
        }
      }
    });
    cbMatchCounterWidth.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!updating) {
          fire(ACTION_matchCounterWidthChanged, getMatchCounterWidth());
        }
      }
    });

    // One Insets object serves every cell. GridBagLayout stores a copy of each constraints object
    // when it is added, so sharing it is harmless.
    Insets in = new Insets(2, 5, 2, 5);
    // The port label spans both rows (gridheight 2) in column 0. Rows 0 and 1 each hold two
    // label/control pairs in columns 1 to 4.
    this.add(lbTrigPort, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
    this.add(lbTrigPortWidth, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
    this.add(tfTrigPortWidth, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
    this.add(lbMatchUnitCount, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
    // Weight 1.0 in column 4 gives all extra width to the last column, which keeps the
    // west-anchored controls packed to the left.
    this.add(cbMatchUnitCount, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
    this.add(lbMatchUnitType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
    this.add(cbMatchUnitType, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
    this.add(lbMatchCounterWidth, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
    this.add(cbMatchCounterWidth, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
  }

  /** Fires only when the text is a number that differs from the last one fired. */
  private void trigPortWidthChanged() {
    if (updating) {
      return;
    }
    // Example: the text goes from "8" to "16" and Enter fires 16 and stores it. The focus loss
    // that follows reads 16 again and fires nothing. Text such as "abc" makes parseInt throw; it
    // is ignored and lastPortWidth stays unchanged.
    try {
      int width = getTriggerPortWidth();
      if (width != lastPortWidth) {
        lastPortWidth = width;
        fire(ACTION_triggerPortWidthChanged, width);
      }
    } catch (NumberFormatException ex) {
    }
  }

  private void fire(String command, int value) {
    // triggerPortNum is read at each fire, so after setTriggerPortNum the events carry the new
    // number.
    fireActionPerformed(new ActionEvent(this, triggerPortNum, command, value));
  }

  public int getTriggerPortNum() {
    return triggerPortNum;
  }

  public void setTriggerPortNum(int port) {
    triggerPortNum = port;
    // Keeps the label in step with the number sent as the event ID.
    lbTrigPort.setText("TRIG" + port);
  }

  /** @throws NumberFormatException when the width field holds no number */
  public int getTriggerPortWidth() {
    // Spaces are trimmed first, so " 12 " reads as 12. parseInt also takes a sign, so "-3" returns
    // -3.
    return Integer.parseInt(tfTrigPortWidth.getText().trim());
  }

  public void setTriggerPortWidth(int width) {
    // Stored before the text changes, so a later Enter or focus loss on this same value fires no
    // event. setText itself sends no ActionEvent.
    lastPortWidth = width;
    tfTrigPortWidth.setText(Integer.toString(width));
  }

  public int getMatchUnitCount() {
    // The count is the entry index plus one: index 0 gives 1 and index 3 gives 4. With no
    // selection (-1) the result is 0.
    return cbMatchUnitCount.getSelectedIndex() + 1;
  }

  public void setMatchUnitCount(int count) {
    // Counts outside 1 to the item count are ignored and the current selection stays.
    if (count >= 1 && count <= cbMatchUnitCount.getItemCount()) {
      updating = true;
      cbMatchUnitCount.setSelectedIndex(count - 1);
      updating = false;
    }
  }

  public int getMatchUnitType() {
    // The index is mapped through MATCH_TYPE_CODES, so index 4 returns RANGEMATCHTYPE. No
    // selection (-1) is read as index 0.
    return MATCH_TYPE_CODES[Math.max(cbMatchUnitType.getSelectedIndex(), 0)];
  }

  /** A code that names no entry selects the first type. */
  public void setMatchUnitType(int type) {
    // Starts at 0, so a code found in no entry falls back to the first type.
    int index = 0;
    for (int i = 0; i < MATCH_TYPE_CODES.length; i++) {
      if (MATCH_TYPE_CODES[i] == type) {
        index = i;
      }
    }
    updating = true;
    cbMatchUnitType.setSelectedIndex(index);
    updating = false;
  }

  public int getMatchCounterWidth() {
    // The selected index is itself the width value. No selection reads as 0.
    return Math.max(cbMatchCounterWidth.getSelectedIndex(), 0);
  }

  public void setMatchCounterWidth(int width) {
    // With N entries, a width of N or of -1 is ignored and the selection stays.
    if (width >= 0 && width < cbMatchCounterWidth.getItemCount()) {
      updating = true;
      cbMatchCounterWidth.setSelectedIndex(width);
      updating = false;
    }
  }

  public void setEditableTrigPortWidth(boolean editable) {
    editableTrigPortWidth = editable;
    tfTrigPortWidth.setEditable(editable);
  }

  public void setEditableMatchCounterWidth(boolean editable) {
    editableMatchCounterWidth = editable;
    // ANDed with isEnabled, so turning this control on while the panel is disabled keeps it grey.
    // setEnabled applies the stored flag again later.
    cbMatchCounterWidth.setEnabled(editable && isEnabled());
  }

  public void setEnabledMatchUnitCount(boolean enabled) {
    enabledMatchUnitCount = enabled;
    // Same rule as the counter width: the control is live only if both the panel and its own flag
    // allow it.
    cbMatchUnitCount.setEnabled(enabled && isEnabled());
  }

  public void setEnabledMatchUnitType(boolean enabled) {
    enabledMatchUnitType = enabled;
    cbMatchUnitType.setEnabled(enabled && isEnabled());
  }

  public void setVisibleTrigPortLabel(boolean visible) {
    lbTrigPort.setVisible(visible);
  }

  public void showBorder(boolean show) {
    // null removes the border. The kept field lets it come back.
    setBorder(show ? border : null);
  }

  /** Disabling greys every control; enabling restores the per-control settings. */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    lbTrigPort.setEnabled(enabled);
    lbTrigPortWidth.setEnabled(enabled);
    lbMatchUnitCount.setEnabled(enabled);
    lbMatchUnitType.setEnabled(enabled);
    lbMatchCounterWidth.setEnabled(enabled);
    tfTrigPortWidth.setEnabled(enabled);
    // Editability is separate from enabling and is set again from its stored flag on every call.
    tfTrigPortWidth.setEditable(editableTrigPortWidth);
    // Each combo box is live only when both the panel and its own flag allow it.
    cbMatchUnitCount.setEnabled(enabled && enabledMatchUnitCount);
    cbMatchUnitType.setEnabled(enabled && enabledMatchUnitType);
    cbMatchCounterWidth.setEnabled(enabled && editableMatchCounterWidth);
  }

  public synchronized void removeActionListener(ActionListener l) {
    // The Vector is replaced by an edited copy instead of being changed, so a fire loop still
    // holding the old one is unaffected.
    if (actionListeners != null && actionListeners.contains(l)) {
      Vector v = (Vector) actionListeners.clone();
      v.removeElement(l);
      actionListeners = v;
    }
  }

  public synchronized void addActionListener(ActionListener l) {
    // Adds also work on a copy. A listener already present is not added twice, and the unused copy
    // is dropped.
    Vector v = (Vector) (actionListeners == null ? new Vector(2) : actionListeners.clone());
    if (!v.contains(l)) {
      v.addElement(l);
      actionListeners = v;
    }
  }

  protected void fireActionPerformed(ActionEvent e) {
    if (actionListeners != null) {
      // The field is read once into a local, so listeners added or removed during delivery only
      // affect later events. The count comes from that same snapshot.
      Vector listeners = actionListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        ((ActionListener) listeners.elementAt(i)).actionPerformed(e);
      }
    }
  }
}
