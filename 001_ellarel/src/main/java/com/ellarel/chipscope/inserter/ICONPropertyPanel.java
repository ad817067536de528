/*
 * Swing wizard panel for editing an ICONModel: external trigger input and output enables with
 * their pin names, disabling JTAG clock BUFG insertion, and the boundary scan chain index. Data
 * moves both ways. Widget action and focus handlers push user input into the model through its
 * setters. The inner listener, registered with the model in the constructor, copies model values
 * back into the widgets when the model reports a change. The Next and Previous buttons fire panel
 * change events through the base class. The New ILA Unit and New ATC2 Unit buttons ask the project
 * singleton to create further units.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class ICONPropertyPanel extends BasePropertyPanel {
	ICONModel iconModel;

	/**
	 * Model-to-view half of the binding. Each callback ignores its event argument and rereads the
	 * current value from iconModel. The two trigger enable callbacks also enable or disable the
	 * matching pin field, so a pin name can only be typed while its trigger is enabled.
	 */
	class ICONModelListener implements ICONModelChangeListener {
		public void enableExtTriggerInChanged(ICONModelChangeEvent iconModelChangeEvent) {
			boolean state = iconModel.getEnableExtTriggerIn();
			cbEnableExtTrigIn.setSelected(state);
			tbExtTrigInPin.setEnabled(state);
		}

		public void enableExtTriggerOutChanged(ICONModelChangeEvent iconModelChangeEvent) {
			boolean state = iconModel.getEnableExtTriggerOut();
			cbEnableExtTrigOut.setSelected(state);
			tbExtTrigOutPin.setEnabled(state);
		}

		public void triggerInPinNameChanged(ICONModelChangeEvent iconModelChangeEvent) {
			String pinName = iconModel.getExtTriggerInPinName();
			tbExtTrigInPin.setText(pinName);
		}

		public void triggerOutPinNameChanged(ICONModelChangeEvent iconModelChangeEvent) {
			String pinName = iconModel.getExtTriggerOutPinName();
			tbExtTrigOutPin.setText(pinName);
		}

		public void disableBUFGInsertionChanged(ICONModelChangeEvent iconModelChangeEvent) {
			boolean state = iconModel.getDisableBUFGInsertion();
			cbDisableBufg.setSelected(state);
		}

		public void boundaryScanChainChanged(ICONModelChangeEvent iconModelChangeEvent) {
		}
	}

	/**
	 * The single listener instance that the constructor registers with the model, and only when a
	 * model is given.
	 */
	ICONModelListener iconListener = new ICONModelListener();
	JPanel mainPanel = new JPanel();
	JPanel southPanel = new JPanel();
	JButton newILAButton = new JButton();
	JLabel lbTrigInPinLoc = new JLabel();
	JLabel lbTrigOutPinLoc = new JLabel();
	JCheckBox cbEnableExtTrigOut = new JCheckBox();
	GroupBox gbDesignParameters = new GroupBox();
	JTextField tbExtTrigOutPin = new JTextField();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jpDesignParameters1 = new JPanel();
	JTextField tbExtTrigInPin = new JTextField();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	JCheckBox cbEnableExtTrigIn = new JCheckBox();
	BorderLayout borderLayout1 = new BorderLayout();
	JButton nextButton = new JButton();
	JButton previousButton = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JCheckBox cbDisableBufg = new JCheckBox();
	JLabel spacer5 = new JLabel();
	private JLabel lbBscanChain = new JLabel();
	/**
	 * Items come from ICONModel.BSCANCHAIN, and the model stores the selected index rather than
	 * the item, so the index order must match that array.
	 */
	private JComboBox cbBoundaryScanChain = new JComboBox<Object>(ICONModel.BSCANCHAIN);
  JButton newATC2Button = new JButton();

	/**
	 * jbInit builds every widget before the listener is registered, so any change event already
	 * finds the components in place. Widgets are not filled from the model here; they show their
	 * defaults until the model fires a change. Any exception during setup is printed and
	 * swallowed, which can leave the panel partly built.
	 */
	public ICONPropertyPanel(ICONModel iconModel) {
		try {
			jbInit();
			osInit();
			setTitle("ICON");
			setDescription("Select Integrated Controller Options");
			this.iconModel = iconModel;		
			if (this.iconModel != null) {
				this.iconModel.addICONModelChangeListener(iconListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Leaves iconModel null, so no listener is registered and getModel returns null. The widget
	 * handlers dereference iconModel, so they need a model to work.
	 */
	public ICONPropertyPanel() {
		this(null);
	}

	private void osInit() throws Exception {
		if (StaticUtil.runningWindows()) {
		}
	}

	/**
	 * Creates and lays out all widgets. The trigger checkboxes, pin labels, pin fields and
	 * boundary scan controls start hidden. Both pin fields also start disabled until a trigger
	 * enable event turns them on.
	 */
	private void jbInit() throws Exception {
		mainPanel.setLayout(borderLayout1);
		newILAButton.setText("New ILA Unit");
		newILAButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				newILAButton_actionPerformed(e);
			}
		});
		lbTrigInPinLoc.setText("Pin Location:");
		lbTrigInPinLoc.setVisible(false);
		lbTrigOutPinLoc.setText("Pin Location:");
		lbTrigOutPinLoc.setVisible(false);
		cbEnableExtTrigOut.setText("Enable External Trigger Output");
		cbEnableExtTrigOut.setVisible(false);
		cbEnableExtTrigOut.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cbEnableExtTrigOut_actionPerformed(e);
			}
		});
		gbDesignParameters.setLayout(borderLayout2);
		gbDesignParameters.setLabel("Parameters");
		gbDesignParameters.setFont(new java.awt.Font("Dialog", 1, 12));
		tbExtTrigOutPin.setEnabled(false);
		tbExtTrigOutPin.setVisible(false);
		tbExtTrigOutPin.setPreferredSize(new Dimension(40, 25));
		// A pin name is committed when the field loses focus, not on each keystroke.
		tbExtTrigOutPin.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				tbExtTrigOutPin_focusLost(e);
			}
		});
		jpDesignParameters1.setLayout(gridBagLayout3);
		tbExtTrigInPin.setEnabled(false);
		tbExtTrigInPin.setVisible(false);
		tbExtTrigInPin.setPreferredSize(new Dimension(40, 25));
		tbExtTrigInPin.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				tbExtTrigInPin_focusLost(e);
			}
		});
		cbEnableExtTrigIn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cbEnableExtTrigIn_actionPerformed(e);
			}
		});
		cbEnableExtTrigIn.setText("Enable External Trigger Input");
		cbEnableExtTrigIn.setVisible(false);
		nextButton.setMnemonic('x');
		nextButton.setText("Next >");
		nextButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				nextButton_actionPerformed(e);
			}
		});
		previousButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				previousButton_actionPerformed(e);
			}
		});
		previousButton.setMnemonic('P');
		previousButton.setText("< Previous");
		southPanel.setLayout(gridBagLayout1);
		cbDisableBufg.setText("Disable JTAG Clock BUFG Insertion");
        cbDisableBufg.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		        cbDisableBufg_actionPerformed(e);
		    }
		});
		lbBscanChain.setText("Boundary Scan Chain");
		lbBscanChain.setVisible(false);
		cbBoundaryScanChain.setVisible(false);
		cbBoundaryScanChain.setPreferredSize(new Dimension(75,21));
        cbBoundaryScanChain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbBoundaryScanChain_actionPerformed(e);
            }
        });
    newATC2Button.setText("New ATC2 Unit");
    newATC2Button.addActionListener(new java.awt.event.ActionListener() {
    	  public void actionPerformed(ActionEvent e) {
    		  newATC2Button_actionPerformed(e);
    	  }
    });
		// Parameter grid layout. Row 0 holds trigger input: checkbox over columns 0 and 1, label
		// in column 2, field in column 3. Row 1 holds trigger output the same way. Row 2 is the
		// BUFG checkbox spanning three columns. Row 3 is the boundary scan label, with its combo
		// added at the end of this method.
		jpDesignParameters1.add(cbEnableExtTrigOut,
				new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jpDesignParameters1.add(cbEnableExtTrigIn,
				new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jpDesignParameters1.add(lbTrigInPinLoc,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 25, 0, 5), 0, 0));
		jpDesignParameters1.add(lbTrigOutPinLoc,
				new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 25, 0, 5), 0, 0));
		// A weightx of 1.0 on the pin field columns makes them take any spare width, keeping
		// labels and checkboxes packed to the left.
		jpDesignParameters1.add(tbExtTrigInPin,
				new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
		jpDesignParameters1.add(tbExtTrigOutPin,
				new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
		jpDesignParameters1.add(cbDisableBufg,
		        new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jpDesignParameters1.add(lbBscanChain,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		gbDesignParameters.add(jpDesignParameters1, BorderLayout.CENTER);
		mainPanel.add(gbDesignParameters, java.awt.BorderLayout.NORTH);
		southPanel.add(previousButton,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		southPanel.add(nextButton,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		// The spacer has the only nonzero weightx in the south row, so it absorbs the extra width.
		// This keeps Previous and Next on the left and the unit buttons on the right.
		southPanel.add(spacer5,
				new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		southPanel.add(newILAButton,
				new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    southPanel.add(newATC2Button,
        new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		mainPanel.add(southPanel, java.awt.BorderLayout.SOUTH);
		this.add(mainPanel, java.awt.BorderLayout.CENTER);
        // Added after the panel is already placed, which is fine because GridBagLayout positions
        // children by their constraints, not by insertion order.
        jpDesignParameters1.add(cbBoundaryScanChain,
                new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
	}

	public ModelBase getModel() {
		return iconModel;
	}

	/**
	 * The new ILA model is created by the project singleton, not by this panel or its ICON model.
	 */
	void newILAButton_actionPerformed(ActionEvent e) {
		InserterProjectModel.getInstance().newILAProModel();
	}

	/**
	 * The model setter is expected to fire enableExtTriggerInChanged back to the listener. The
	 * listener then reselects the checkbox and switches the pin field's enabled state.
	 */
	void cbEnableExtTrigIn_actionPerformed(ActionEvent e) {
		boolean set = cbEnableExtTrigIn.isSelected();
		iconModel.setEnableExtTriggerIn(set, true);
	}

	void cbEnableExtTrigOut_actionPerformed(ActionEvent e) {
		boolean set = cbEnableExtTrigOut.isSelected();
		iconModel.setEnableExtTriggerOut(set, true);
	}	
	
	void cbDisableBufg_actionPerformed(ActionEvent e) {
		boolean set = cbDisableBufg.isSelected();
		iconModel.setDisableBUFGInsertion(set, true);
	}

	/**
	 * Navigation is delegated to the base class with this panel as the event source; the panel
	 * itself decides nothing about which page comes next.
	 */
	void nextButton_actionPerformed(ActionEvent e) {
		fireNextButtonPressed(new PanelChangeEvent(this));
	}

	void previousButton_actionPerformed(ActionEvent e) {
		firePreviousButtonPressed(new PanelChangeEvent(this));
	}

	/**
	 * The model is updated only when the text differs beyond letter case. For example, model "p5"
	 * with text "P5" is left unchanged, while "P6" is written. A null model name never matches, so
	 * the text is always written in that case.
	 */
	void tbExtTrigInPin_focusLost(FocusEvent e) {
		String trig = iconModel.getExtTriggerInPinName();
		if (!tbExtTrigInPin.getText().equalsIgnoreCase(trig)) {
			iconModel.setExtTriggerInPinName(tbExtTrigInPin.getText(), true);
		}
	}

	/**
	 * Same case-insensitive compare-then-set rule as the input pin, applied to the output pin
	 * name.
	 */
	void tbExtTrigOutPin_focusLost(FocusEvent e) {
		String trig = iconModel.getExtTriggerOutPinName();
		if (!tbExtTrigOutPin.getText().equalsIgnoreCase(trig)) {
			iconModel.setExtTriggerOutPinName(tbExtTrigOutPin.getText(), true);
		}
	}
	
    /**
     * Writes only on a real change, skipping a redundant model update when the combo reports the
     * index the model already holds. For example, model index 0 with selection 2 calls
     * setBoundaryScanChain(2, true); selection 0 does nothing.
     */
    void cbBoundaryScanChain_actionPerformed(ActionEvent e) {
        // Set the boundary scan chain
        int idx = iconModel.getBoundaryScanChain();
        if (cbBoundaryScanChain.getSelectedIndex() != idx) {
            iconModel.setBoundaryScanChain(cbBoundaryScanChain.getSelectedIndex(), true);
        }
    }

    /**
     * Like the ILA button, this delegates creation of the new ATC2 model to the project singleton.
     */
    void newATC2Button_actionPerformed(ActionEvent e) {
      InserterProjectModel.getInstance().newATC2Model();
    }

}
