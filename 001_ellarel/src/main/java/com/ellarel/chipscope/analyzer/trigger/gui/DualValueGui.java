/*
 * Builds a titled panel with two rows, each a comparison label beside the text field of one
 * ValueChecker. The title comes from the TriggerFunction's compare text. Each label is looked up
 * in SIMPLE_COMPARE_TYPES by the compare type at index 0 or 1. isResultConstant reads the bits of
 * both checkers and compares them as unsigned binary numbers.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigInteger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that handles the case where two values must be entered.
 */

class DualValueGui extends JPanel {
  private TriggerFunction tF;
  private ValueChecker doc0, doc1;
  private JLabel compare0Label, compare1Label;

  public DualValueGui(TriggerFunction tF, ValueChecker doc0, ValueChecker doc1) {
    this.tF = tF;
    this.doc0 = doc0;
    this.doc1 = doc1;

    buildLayout();
  }

  private void buildLayout() {
    GridBagConstraints gbc = new GridBagConstraints();
    int compareIndex;

    setLayout(new GridBagLayout());
    setBorder(BorderFactory.createTitledBorder(tF.getCompareFunctionText()
    ));

    // Build the labels
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.gridx = 0;
    gbc.gridy = 0;
    // The compare type is used directly as an array index, so it must lie within
    // SIMPLE_COMPARE_TYPES.
    compareIndex = tF.getCompareType(0);
    compare0Label = new JLabel(TriggerFunction.SIMPLE_COMPARE_TYPES[compareIndex]);
    compare0Label.setFont(TriggerFunctionTypeString.monoFont);
    add(compare0Label, gbc);

    gbc.gridy = 1;
    compareIndex = tF.getCompareType(1);
    compare1Label = new JLabel(TriggerFunction.SIMPLE_COMPARE_TYPES[compareIndex]);
    compare1Label.setFont(TriggerFunctionTypeString.monoFont);
    add(compare1Label, gbc);


    // Build the value items
    gbc.weightx = 10.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 0;
    add(doc0.getTextField(), gbc);

    gbc.gridy = 1;
    add(doc1.getTextField(), gbc);
  }

  /**
   * The bit strings are reversed before parsing, so they are read least significant bit first.
   * Example: "011" becomes 110 = 6 and "100" becomes 001 = 1, so 6 > 1 returns true. Equal values
   * return false. Any character other than 0 or 1, or an empty string, makes the BigInteger
   * constructor throw NumberFormatException.
   */
  boolean isResultConstant() {
    StringBuffer m1Buf = new StringBuffer(doc0.getBits());
    StringBuffer m2Buf = new StringBuffer(doc1.getBits());

    BigInteger m1Val = new BigInteger(m1Buf.reverse().toString(),2);
    BigInteger m2Val = new BigInteger(m2Buf.reverse().toString(),2);

    return m1Val.compareTo(m2Val) > 0;
  }


}
