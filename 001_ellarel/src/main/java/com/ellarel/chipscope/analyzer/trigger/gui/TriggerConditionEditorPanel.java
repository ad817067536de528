/*
 * Shows a trigger condition's equation in a fixed-size titled label on grid row 1 and places a
 * basic condition editor on row 0 above it. As an Observer, update takes either an EquationTree
 * (or null), which replaces the stored equation and the label text, or an Integer, which replaces
 * the stored condition type. getEquation and getTriggerConditionType hand those values back to
 * callers. The basic editor receives this panel as a constructor argument. The constructor runs
 * buildLayout before setAdvanced, and both reuse the shared constraints field, setting gridx and
 * gridy before each add.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.trigger.EquationTree;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.util.CSGlobal;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class TriggerConditionEditorPanel extends JPanel implements Observer {

	private static final Font LABEL_FONT = CSGlobal.triggerEquationFont;
	private static final Dimension LABEL_MIN_DIM = new Dimension(200, 100);

	private JButton oKButton = null;

	private Dimension labelDim;
	private JLabel equationLabel;
	private FontMetrics fontMetrics;
	private int fontWidthPerMatchUnit;
	/**
	 * Shared by buildLayout and setAdvanced; GridBagLayout copies the constraints on add, so
	 * changing gridy afterwards does not move components already added.
	 */
	GridBagConstraints constraints = new GridBagConstraints();
	private Trigger trigger;
	private TriggerConditionEditorAdvanced advancedEditor;
	private TriggerConditionEditorBasic basicEditor;
	private int triggerConditionType;
	private EquationTree equationTree;

    public TriggerConditionEditorPanel(boolean advanced, int triggerConditionType, 
									   EquationTree equationTree,
									   EquationTree defaultEquationTree, Trigger trigger) {
		super();

		constraints.insets = new Insets(5, 0, 5, 0);
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		
		this.triggerConditionType = triggerConditionType;
		// The field starts null whatever tree is passed in; it and the label text are set only
		// through update.
		this.equationTree = null;
		this.trigger = trigger;

		buildLayout();
		setAdvanced(advanced, equationTree, defaultEquationTree);
	}

	public void setOKButton(JButton oKButton) {
		this.oKButton = oKButton;
	}

	private void buildLayout() {

		JPanel panel = new JPanel(new GridLayout(1, 1));

		// The label must fit whichever is larger, the match unit count or the sequencer state
		// count.
		int atMost = Math.max(trigger.getMatchUnitCount(),
				trigger.getTriggerSequencerStateCount());

		setLayout(new GridBagLayout());
		equationLabel = new JLabel();
		equationLabel.setFont(LABEL_FONT);
		equationLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		fontMetrics = equationLabel.getFontMetrics(LABEL_FONT);
		// The width of one sample term is the per-unit width; e.g. with atMost 7 and a 50 px term
		// width the label is (1 + 7) * 50 = 400 px wide, while with atMost 2 the result 150 is
		// raised to the 200 px minimum.
		fontWidthPerMatchUnit = fontMetrics.stringWidth("&& !m15");
		// Label width grows with the number of match units / sequencer states
		labelDim = new Dimension(Math.max(LABEL_MIN_DIM.width,
				(1 + atMost) * fontWidthPerMatchUnit), LABEL_MIN_DIM.height);

		// Minimum, preferred and maximum are all set to labelDim, so the equation box keeps one
		// size whatever the label text is.
		panel.setMinimumSize(labelDim);
		panel.setPreferredSize(labelDim);
		panel.setMaximumSize(labelDim);

		panel.add(equationLabel);

		panel.setBorder(BorderFactory
				.createTitledBorder("Trigger Condition Equation"));

		constraints.gridx = 0;
		constraints.gridy = 1;
		add(panel, constraints);
	}

	/**
	 * A null argument clears the label to an empty string; arguments of any other type are
	 * ignored.
	 */
	public void update(Observable o, Object arg) {
		// updating to a new equation tree
		if (arg == null || arg instanceof EquationTree) {
			equationTree = (EquationTree) arg;
			equationLabel.setText((equationTree != null) ? equationTree
					.toEquationString() : "");
			// Marks the label invalid so the container lays it out again for the new text.
			equationLabel.revalidate();
		}
		// updating to a new trigger condition type
		else if (arg instanceof Integer) {
			triggerConditionType = ((Integer) arg).intValue();
		}
	}

	/**
	 * Each call builds a fresh basic editor from the stored condition type and puts it at row 0,
	 * above the equation label; any advanced editor present is removed first.
	 */
	void setAdvanced(boolean advanced, EquationTree equationTree,
			EquationTree defaultEquationTree) {

		constraints.gridx = 0;
		constraints.gridy = 0;

		basicEditor = new TriggerConditionEditorBasic(triggerConditionType,
				equationTree, defaultEquationTree, this, trigger);
		if (advancedEditor != null) {
			remove(advancedEditor);
			advancedEditor = null;
		}

		add(basicEditor, constraints);
	}

	int getTriggerConditionType() {
		return triggerConditionType;
	}

	EquationTree getEquation() {
		return equationTree;
	}

}
