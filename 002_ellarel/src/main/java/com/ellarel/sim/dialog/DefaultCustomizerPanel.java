/*
 * Builds a generic parameter editor for a Sim: the port symbol canvas, a separator, and one
 * labelled value row for each displayable parameter. It later copies the edited text back into the
 * parameters and hands them to the sim. buildPanel sorts the parameter vector by display name and
 * fills panelArray densely, skipping hidden parameters, so panelArray index j and vector index i
 * can differ. readCustomVals walks the same vector in the same order with its own counter, so the
 * order and the displayable flags must not change between the two calls. customize passes the
 * updated vector to the sim's setParams and returns its error string.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.Box;
import com.ellarel.coreutil.toolkit.Separator;
import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.ChoiceParam;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FileParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ParamParam;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Vector;

public class DefaultCustomizerPanel extends Box implements
        CustomizerPanelInterface {

    public DefaultCustomizerPanel(Sim sim) {
        theSim = sim;
        // The vector from getParams is the one that is sorted and edited here and later handed
        // back to setParams.
        paramV = ((CustomizerInterface) sim).getParams();
        buildPanel();
    }

    public String customize() {
        return ((CustomizerInterface) theSim).setParams(paramV);
    }

    void buildPanel() {
        customizer = new Panel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gbag = new GridBagLayout();
        customizer.setLayout(gbag);
        CustomizerCanvas canvas = new CustomizerCanvas(theSim);
        // The canvas computes its own height from its port count, so its size is set explicitly
        // before layout.
        canvas.setSize(CustomizerCanvas.TOTALWIDTH, canvas.height);
        // The same constraints object is reused for every child. GridBagLayout.setConstraints
        // stores a copy, so later changes do not affect children already added.
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        gbag.setConstraints(canvas, c);
        customizer.add(canvas);
        Separator sep = new Separator(4);
        c.fill = GridBagConstraints.VERTICAL;
        c.anchor = GridBagConstraints.CENTER;
        gbag.setConstraints(sep, c);
        customizer.add(sep);

        Panel valPanel = new Panel();
        // Grid layout with one TextField column adjusted to make gaps smaller
        valPanel.setLayout(new GridLayout(0, 1, 0, -5));
        // The array is sized for every parameter, but only the first slots, one per displayable
        // parameter, are filled, and the rest stay null.
        panelArray = new ValPanel[paramV.size()];
        ParamParam param;

        // Sorting happens before the row loop so rows appear in name order and match the order
        // that readCustomVals later walks.
        sortByName(paramV);

        // i indexes every parameter, while j counts only displayed ones and advances only when a
        // row is created.
        for (int i = 0, j = 0; i < paramV.size(); i++) {
            param = (ParamParam) paramV.elementAt(i);
            if (param.getDisplayable()) {
                if (param instanceof BooleanParam) {
                    BooleanParam bp = (BooleanParam) param;
                    panelArray[j] = new ValPanel(bp.getDisplayName(), bp
                            .getValue());
                    valPanel.add(panelArray[j]);
                } else if (param instanceof ChoiceParam) {
                    // The parameter's current choice index picks the entry shown at first.
                    int index = ((ChoiceParam) param).getValueIndex();
                    Enumeration choices = ((ChoiceParam) param).getChoices();
                    panelArray[j] = new ValPanel(param.getDisplayName(),
                            choices, index);
                    valPanel.add(panelArray[j]);
                } else if (param instanceof FileParam) {
                    // File parameters get a row with a Browse button.
                    panelArray[j] = new FileValPanel(param.getDisplayName(),
                            param.getValueString());
                    valPanel.add(panelArray[j]);
                } else {
                    // Every other type, numeric ones included, is edited as plain text built from
                    // its value string.
                    panelArray[j] = new ValPanel(param.getDisplayName(), param
                            .getValueString());
                    valPanel.add(panelArray[j]);
                }
                // Disable this parameter field if desired
                if (!param.getChangeable()) {
                    panelArray[j].setEnableFields(false);
                }
                j++;
            }
        }

        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        gbag.setConstraints(valPanel, c);
        customizer.add(valPanel);

        buildBox(customizer);
    }

    /**
     * Copies each displayed row back into its parameter. It returns null on success, or a message
     * for the first row that fails. Parameters before the failing one keep the values already
     * written, and later ones are left unchanged. Integer, double and float parameters that need
     * range checking are parsed first and rejected outside their limits. For example, an IntParam
     * limited to 0 to 10 and given "12" yields "Parameter <name> is not within the allowable range
     * of 0 to 10."
     */
    public String readCustomVals() {
        ParamParam param;
        int j = 0;

        // The counter j must advance exactly as in buildPanel so that each parameter is matched
        // with the row built for it.
        for (int i = 0; i < paramV.size(); i++) {
            param = (ParamParam) paramV.elementAt(i);
            if (param.getDisplayable()) {
                if (param instanceof BooleanParam) {
                    try {
                        BooleanParam bp = (BooleanParam) param;
                        bp.setValue(panelArray[j].getState());
                        // The same object is stored back at index i, so the vector order does not
                        // change.
                        paramV.setElementAt(bp, i);
                    } catch (Exception e) {
                        return panelArray[j].getText();
                    }
                } else if (param instanceof ChoiceParam) {
                    try {
                        ChoiceParam cp = (ChoiceParam) param;
                        cp.setValueIndex(panelArray[j].getChoiceIndex());
                        paramV.setElementAt(cp, i);
                    } catch (Exception e) {
                        return panelArray[j].getText();
                    }
                } else if (param instanceof IntParam) {
                    if (((IntParam) param).getNeedsRangeCheck()) {
                        IntParam ip1 = (IntParam) param;
                        // The range check parses the text first; non-numeric text is returned
                        // as an error string.
                        int iValue;
                        try {
                            iValue = Integer.valueOf(panelArray[j].getText())
                                    .intValue();
                        } catch (NumberFormatException e) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not a valid number.");
                        }
                        // Both limits are inclusive, so a value equal to either limit passes.
                        if ((iValue < ip1.getLowerLimit())
                                || (iValue > ip1.getUpperLimit())) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not within the allowable range of "
                                    + ip1.getLowerLimit() + " to "
                                    + ip1.getUpperLimit() + ".");
                        }
                    }
                    // After a passing range check the parameter still parses the text itself, and
                    // a failure there returns the raw text as the message.
                    try {
                        param.setValueString(panelArray[j].getText());
                        paramV.setElementAt(param, i);
                    } catch (Exception e) {
                        return panelArray[j].getText();
                    }
                } else if (param instanceof DoubleParam) {
                    if (((DoubleParam) param).getNeedsRangeCheck()) {
                        DoubleParam dp1 = (DoubleParam) param;
                        double dValue;
                        try {
                            dValue = Double.valueOf(panelArray[j].getText())
                                    .doubleValue();
                        } catch (NumberFormatException e) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not a valid number.");
                        }
                        // The same inclusive check is done in double precision. Text such as 1e400
                        // parses as infinity and so fails any finite upper limit.
                        if ((dValue < dp1.getLowerLimit())
                                || (dValue > dp1.getUpperLimit())) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not within the allowable range of "
                                    + dp1.getLowerLimit() + " to "
                                    + dp1.getUpperLimit() + ".");
                        }
                    }
                    try {
                        param.setValueString(panelArray[j].getText());
                        paramV.setElementAt(param, i);
                    } catch (Exception e) {
                        return panelArray[j].getText();
                    }
                } else if (param instanceof FloatParam) {
                    if (((FloatParam) param).getNeedsRangeCheck()) {
                        FloatParam fp1 = (FloatParam) param;
                        float fValue;
                        try {
                            fValue = Float.valueOf(panelArray[j].getText())
                                    .floatValue();
                        } catch (NumberFormatException e) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not a valid number.");
                        }
                        // The comparison uses the parsed float value, with both limits inclusive.
                        if ((fValue < fp1.getLowerLimit())
                                || (fValue > fp1.getUpperLimit())) {
                            return ("Parameter <" + param.getDisplayName()
                                    + "> is not within the allowable range of "
                                    + fp1.getLowerLimit() + " to "
                                    + fp1.getUpperLimit() + ".");
                        }
                    }
                    try {
                        param.setValueString(panelArray[j].getText());
                        paramV.setElementAt(param, i);
                    } catch (Exception e) {
                        return panelArray[j].getText();
                    }
                } else {
                    try {
                        param.setValueString(panelArray[j].getText());
                        paramV.setElementAt(param, i);
                    } catch (Exception e) {
                        // An empty field is the only case that gets a descriptive message;
                        // otherwise the entered text itself is returned.
                        String errStr = panelArray[j].getText();
                        if (errStr.length() == 0) {
                            errStr = "Must enter a value for parameter <"
                                    + param.getDisplayName() + ">";
                        }
                        return errStr;
                    }
                }
                // Reached only when this row was read without error.
                j++;
            }
        }
        return null;
    }

    /**
     * Sorts the vector in place by display name using SortParam, which treats pairs it cannot
     * compare as equal.
     */
    void sortByName(Vector v) {
        Sort s = new SortParam();
        s.quicksort(v);
    }

    /**
     * Parameter list shared with the sim; buildPanel sorts it and readCustomVals updates it.
     */
    Vector paramV;
    Sim theSim;
    /**
     * Rows for the displayed parameters, packed in display order.
     */
    ValPanel panelArray[];
    Panel customizer;
}
