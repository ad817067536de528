/*
 * Swing panel that edits the capture settings of an ILAProModel and keeps them in step with it:
 * data depth, data width, sampling clock edge, whether trigger equals data, and which trigger
 * ports are included as data. It also shows a read-only block RAM count computed from width, depth
 * and device family. Control actions write into the model. Model change events and device-family
 * changes come back through the two inner listeners, which reselect or rebuild the controls.
 * setModel registers both listeners and destructor removes them. The combo entries are decimal
 * strings, and the action handlers parse them back with Integer.parseInt.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.BoxLayout2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ILACaptureTabPanel extends JPanel
{
	// Listeners
	private ILAModelListener ilaModelListener = new ILAModelListener();

	/**
	 * Maps model change events onto the matching refresh method, so edits made to the model
	 * elsewhere show up in this panel's controls.
	 */
	class ILAModelListener extends ILAProModelChangeAdapter
	{
		public void clockEdgeChanged(ILAModelChangeEvent e)
		{
			setClockEdge();
		}

		public void dataWidthChanged(ILAModelChangeEvent e)
		{
			setDataPortWidth();
		}

		/**
		 * The new depth is read from the model rather than the event, so the combo always shows
		 * the model's current value.
		 */
		public void dataDepthChanged(ILAModelChangeEvent e)
		{
			setDataDepth(ilaModel.getDataDepth());
		}

		public void dataEqualsTriggerChanged(ILAModelChangeEvent e)
		{
			setTriggerEqualsData();
		}

		public void triggerPortIsDataChanged(ILAModelChangeEvent e)
		{
			setTriggerPortIsData(e.getPort());
		}

		/**
		 * A change in port count or port width both end in updateTrigCheckBoxes, which recomputes
		 * visibility, labels and selection for all sixteen boxes.
		 */
		public void triggerPortCountChanged(ILAModelChangeEvent e)
		{
			updateTriggerPortCount();
		}

		public void triggerPortWidthChanged(ILAModelChangeEvent e)
 		{
			updateTrigCheckBoxes();
		}
	}

	private DeviceModelListener deviceModelListener = new DeviceModelListener();
	/**
	 * A device family change can switch the block RAM architecture, so the depth choices are
	 * rebuilt and the model's depth is reselected.
	 */
	class DeviceModelListener extends DeviceModelChangeAdapter
	{
		public void deviceFamilyChanged(DeviceModelChangeEvent coreBuilderChangeEvent)
		{
			setDataDepthFromDeviceModel();
		}
	}

	// Models
	private ILAProModel ilaModel = null;

	// Gui State
	protected boolean dataDepthLock = false; // prevent multiple events...

	// Panels
	private JPanel capturePanel = new JPanel();
	
	// Check Boxes
	private JCheckBox cbTriggerEqualsData = new JCheckBox();
	
	// Components
	private JLabel lbDataDepth = new JLabel();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JLabel lbEdge = new JLabel();
	/**
	 * Width choices run from 1 to 256. setDataPortWidth selects them by Integer.toString, so the
	 * model width must match one entry for the selection to move.
	 */
	private JComboBox comboDataWidth = new JComboBox(StaticUtil.getValueSequence(1, 256));
	private JLabel lbSampleOn = new JLabel();
	private JLabel lbCaptureSpacer = new JLabel();
	private JComboBox comboClockEdge = new JComboBox(ILAModelBase.CLOCKEDGE);
	private JLabel lbDataWidth = new JLabel();
	/**
	 * Starts with the DATADEPTH list; setDataDepthFromDeviceModel swaps in DATADEPTH_V2 when the
	 * device is not a 4K block RAM architecture.
	 */
	private JComboBox comboDataDepth = new JComboBox(ILAProModel.DATADEPTH);
	private GroupBox gbDataSettings = new GroupBox();
	private JLabel lbResourceSpacer = new JLabel();
	private JLabel lbBlockRamText = new JLabel();
	private GroupBox gbResources = new GroupBox();
	private JTextField tfBlockRamUtilization = new JTextField();
	private GridBagLayout gridBagLayout3 = new GridBagLayout();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	JLabel lbSamples = new JLabel();
	JPanel triggerPorts = new JPanel();
	GroupBox gbTriggerPorts = new GroupBox();
	BorderLayout borderLayout2 = new BorderLayout();
	/**
	 * Fixed at sixteen boxes, one per possible trigger port; a port numbered 16 or higher gets no
	 * box.
	 */
	JCheckBox[] cbTrigIsData = new JCheckBox[16];
	private JScrollPane tpScrollpane = new JScrollPane();
	private BorderLayout borderLayout3 = new BorderLayout();
	private JPanel triggerPortsPanel = new JPanel();
	private BoxLayout2 boxLayout21 = new BoxLayout2();
	
	//=====================
	//- Construction
	//

	/**
	 * Construct the panel
	 */
	public ILACaptureTabPanel()
	{
		try
		{
			// Leaves ilaModel unset; setModel supplies it later.
			jbInit();
			createTrigCheckBoxes();
		}
		catch(Exception e)
		{
			// On failure the stack trace is printed and the panel stays partly built.
			e.printStackTrace();
		}
	}
	/**
	 * Construct the panel
	 */
	public ILACaptureTabPanel(ILAProModel ilm)
	{
		try
		{
			// createTrigCheckBoxes must run before setModel, because setModel calls
			// updateTrigCheckBoxes, which indexes every cbTrigIsData entry.
			jbInit();
			createTrigCheckBoxes();
			setModel(ilm);
			enableControls();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setVisible(boolean v)
	{
		if(v==true)
		{
			// Refreshes the boxes and controls from the model just before the panel is shown, so
			// changes made while it was hidden are picked up.
			updateTrigCheckBoxes();
			enableControls();
		}
		super.setVisible(v);
	}
	
	private void createTrigCheckBoxes()
	{
		// All sixteen boxes share one listener, since the handler rewrites every port's flag
		// regardless of which box fired.
		ActionListener composite_listener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				comboTrigPortIsData_actionPerformed(e);
			}
		};
	
		
		for(int i=0; i<16; i++)
		{
			cbTrigIsData[i] = new JCheckBox();
			// Each label gets its real width from updateTrigCheckBoxes once a model is set.
			cbTrigIsData[i].setText("Include TRIG"+i+" Port (width=XXX)");
			cbTrigIsData[i].addActionListener(composite_listener);
			triggerPortsPanel.add(cbTrigIsData[i],null);
			cbTrigIsData[i].setSelected(true);
		}
	}
	
	/**
	 * Boxes at or above the trigger port count are hidden and show width 0. The boxes are enabled
	 * only while trigger equals data, because only then is each port's data flag used.
	 */
	private void updateTrigCheckBoxes()
	{
		if(ilaModel==null)
			return;
			
		boolean disable=false;
		boolean enable=true;
		boolean desiredEnable=ilaModel.getTriggerEqualsData()?enable:disable;
		
		for(int i=0; i<16; i++)
		{
			int width=0;
			boolean valid=false;
			boolean desiredSelection=false;

			// Only ports below the model's trigger port count are shown. For example, with 3
			// ports, boxes 0 to 2 show their widths and flags, and boxes 3 to 15 are hidden,
			// unselected and labelled width 0.
			if(i<ilaModel.getTriggerPortCount())
			{
				valid=true;
				width=ilaModel.getTriggerPortWidth(i);
				desiredSelection=ilaModel.getTriggerPortIsData(i);
			}

			
			cbTrigIsData[i].setText("Include TRIG"+i+" Port (width="+width+")");
			cbTrigIsData[i].setEnabled(desiredEnable);
			cbTrigIsData[i].setVisible(valid);
			cbTrigIsData[i].setSelected(desiredSelection);
		}
	}

	/**
	 * Registers on both the ILA model and the project's device model, then fills the BRAM field
	 * and the trigger boxes so the panel matches the new model at once.
	 */
	public void setModel(ILAProModel ilm)
	{
		ilaModel = ilm;
		ilaModel.addILAModelChangeListener(ilaModelListener);
		InserterProjectModel.getInstance().getDeviceModel().addDeviceModelChangeListener(deviceModelListener);
		updateBRAMCount();
		updateTrigCheckBoxes();
	}
	/**
	 * Undoes both registrations made in setModel; without it, the models keep calling back into a
	 * discarded panel.
	 */
	public void destructor()
	{
		ilaModel.removeILAModelChangeListener(ilaModelListener);
		InserterProjectModel.getInstance().getDeviceModel().removeDeviceModelChangeListener(deviceModelListener);
	}

	/**
	 * Selecting a combo item fires the combo's action, so comboClockEdge_actionPerformed writes
	 * the same edge back into the model.
	 */
	protected void setClockEdge()
	{
		if(ilaModel.getClockEdgeIsRising())
			comboClockEdge.setSelectedItem("Rising");
		else
			comboClockEdge.setSelectedItem("Falling");
	}

	protected void setDataPortWidth()
	{
		int dw = ilaModel.getDataPortWidth();
		// The width is selected as a decimal string to match the combo's entries, and the BRAM
		// count follows because it depends on width.
		comboDataWidth.setSelectedItem(Integer.toString(dw));
		updateBRAMCount();
	}
	
	private void updateTriggerPortCount()
	{
		updateTrigCheckBoxes();
	}

	protected void	setTriggerEqualsData()
	{
		boolean set = ilaModel.getTriggerEqualsData();
		cbTriggerEqualsData.setSelected(set);
		// When trigger equals data is turned off, the width combo is resynced from the model
		// before enableControls makes it visible again.
		if(set==false) setDataPortWidth();
		enableControls();
		updateBRAMCount();
	}

	protected void setTriggerPortIsData(int port)
	{
		updateBRAMCount();
	}

	private void updateBRAMCount()
	{
		String data = "0";
        
        // The count comes from the model's data width and depth together with the device family,
        // so every width, depth or data-flag change ends with this call.
        int bramUsageCount = CoreManagerUtil.getBlockRamUsage(
                ilaModel.getDataPortWidth(),
                ilaModel.getDataDepth(),
                InserterProjectModel.getInstance().getDeviceModel().getDeviceFamily());
		
		data = Integer.toString(bramUsageCount);
		tfBlockRamUtilization.setText(data);
	}
	private void setDataDepthFromDeviceModel()
	{
		// Picks the depth list by block RAM architecture: DATADEPTH for 4K devices, DATADEPTH_V2
		// otherwise.
		if(InserterProjectModel.getInstance().getDeviceModel().is4KBramArchitecture())
			setDataDepthControl(ILAProModel.DATADEPTH);
		else
			setDataDepthControl(ILAProModel.DATADEPTH_V2);
		// Repopulating the combo loses the old selection, so the model's depth is selected again.
		// If that depth is not in the new list, a non-editable JComboBox leaves the selection
		// unchanged.
		setDataDepth(ilaModel.getDataDepth());
	}
	private void setDataDepth(int dd)
	{
		comboDataDepth.setSelectedItem(Integer.toString(dd));
		updateBRAMCount();
	}

	private void setDataDepthControl(String[] values)
	{
		// removeAllItems and addItem change the selection and fire combo actions. While the lock
		// is set, comboDataDepth_actionPerformed does not parse the cleared or first-added item
		// and write it into the model as the depth.
		dataDepthLock = true;

		// remove old items
		comboDataDepth.removeAllItems();
		
		for(int i=0; i<values.length; i++)
			comboDataDepth.addItem(values[i]);

		dataDepthLock = false;
	}
	
	private void enableControls()
	{
		// Rebuilds the depth list first, so it reflects the current device family before
		// visibility is decided.
		setDataDepthFromDeviceModel();
		// When the trigger-equals-data box is checked, the data width label and combo are hidden,
		// and no width is entered here.
		if(cbTriggerEqualsData.isSelected() ==true)
		{
			comboDataWidth.setVisible(false);
			lbDataWidth.setVisible(false);
		}
		else
		{
			comboDataWidth.setVisible(true);
			lbDataWidth.setVisible(true);
		}

		updateBRAMCount();
	}

	void comboClockEdge_actionPerformed(ActionEvent e)
	{
		// The model is told only whether the edge is rising; any item other than Rising counts as
		// falling.
		if(comboClockEdge.getSelectedItem().equals("Rising"))
			ilaModel.setClockEdgeIsRising(true, true);
		else
			ilaModel.setClockEdgeIsRising(false, true);
	}

	void comboTrigPortIsData_actionPerformed(ActionEvent e)
	{
		// Any box change writes the flags of all sixteen ports. Hidden boxes were left unselected
		// by updateTrigCheckBoxes, so ports at or above the port count are written as false.
		for(int i=0; i<16; i++)
		{
			boolean isData = cbTrigIsData[i].isSelected();
			ilaModel.setTriggerPortIsData(i, isData, true);
		}
		updateBRAMCount();
	}
	
	void comboDataDepth_actionPerformed(ActionEvent e)
	{
		// Skips the model write while setDataDepthControl repopulates the list, but the BRAM count
		// below is still refreshed.
		if(dataDepthLock==false)
		{
			String value = (String)comboDataDepth.getSelectedItem();
			int dd = Integer.parseInt(value);
			ilaModel.setDataDepth(dd, true);
		}
		updateBRAMCount();
	}

	void cbTriggerEqualsData_actionPerformed(ActionEvent e)
	{
		boolean enabledEqual = cbTriggerEqualsData.isSelected();
		// The model is updated first, so enableControls and updateTrigCheckBoxes read the new
		// trigger-equals-data value when they set width visibility and box enablement.
		ilaModel.setTriggerEqualsData(enabledEqual, true);
		enableControls();
		updateTrigCheckBoxes();
	}

	void comboDataWidth_actionPerformed(ActionEvent e)
	{
		String value = (String)comboDataWidth.getSelectedItem();
		// The selected entry is a decimal string from the 1 to 256 sequence, so parseInt gives the
		// width directly.
		int dw = Integer.parseInt(value);
		ilaModel.setDataPortWidth(dw, true);
		updateBRAMCount();
	}

	/**
	 * Builds the layout. Row 0 of Capture Settings holds depth, Samples, Sample On, the clock edge
	 * combo and a spacer in columns 0 to 6. Row 1 holds data width and the trigger-equals-data box
	 * across columns 3 to 5. Row 2 holds the trigger port group across all seven columns, and
	 * Resource Utilization sits below.
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		cbTriggerEqualsData.setPreferredSize(new Dimension(150, 25));
		cbTriggerEqualsData.setHorizontalAlignment(SwingConstants.CENTER);
		cbTriggerEqualsData.setText("Data Same As Trigger");
		cbTriggerEqualsData.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cbTriggerEqualsData_actionPerformed(e);
			}
		});
		lbDataDepth.setText("Data Depth:");
		lbEdge.setHorizontalAlignment(SwingConstants.LEFT);
		lbEdge.setHorizontalTextPosition(SwingConstants.LEFT);
		lbEdge.setText("Clock Edge");
		comboDataWidth.setMinimumSize(new Dimension(75, 25));
		comboDataWidth.setPreferredSize(new Dimension(75, 25));
		comboDataWidth.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				comboDataWidth_actionPerformed(e);
			}
		});
		lbSampleOn.setHorizontalAlignment(SwingConstants.RIGHT);
		lbSampleOn.setHorizontalTextPosition(SwingConstants.LEFT);
		lbSampleOn.setText("Sample On");
		lbCaptureSpacer.setPreferredSize(new Dimension(25, 25));
		comboClockEdge.setMinimumSize(new Dimension(75, 25));
		comboClockEdge.setPreferredSize(new Dimension(75, 25));
		comboClockEdge.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				comboClockEdge_actionPerformed(e);
			}
		});
		lbDataWidth.setHorizontalAlignment(SwingConstants.RIGHT);
		lbDataWidth.setText("Data Width:");
		comboDataDepth.setMinimumSize(new Dimension(75, 25));
		comboDataDepth.setPreferredSize(new Dimension(75, 25));
		comboDataDepth.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				comboDataDepth_actionPerformed(e);
			}
		});
		gbDataSettings.setFont(new Font("Dialog", 1, 12));
		gbDataSettings.setLabel("Capture Settings");
		gbDataSettings.setLayout(gridBagLayout1);
		lbResourceSpacer.setPreferredSize(new Dimension(25, 10));
		lbBlockRamText.setText("BlockRAMs used:");
		gbResources.setFont(new Font("Dialog", 1, 12));
		gbResources.setLabel("Resource Utilization");
		gbResources.setLayout(gridBagLayout3);
		tfBlockRamUtilization.setBackground(SystemColor.control);
		tfBlockRamUtilization.setMinimumSize(new Dimension(50, 25));
		tfBlockRamUtilization.setPreferredSize(new Dimension(50, 25));
		tfBlockRamUtilization.setEditable(false);
		tfBlockRamUtilization.setText("0");
		tfBlockRamUtilization.setHorizontalAlignment(SwingConstants.LEFT);
		lbSamples.setText("Samples");
		gbTriggerPorts.setLabel("Trigger Ports Used As Data");
		gbTriggerPorts.setLayout(borderLayout3);
		triggerPorts.setLayout(borderLayout2);
		triggerPortsPanel.setLayout(boxLayout21);
		// Stacks the sixteen trigger check boxes vertically inside the scroll pane added at the
		// end.
		boxLayout21.setAxis(BoxLayout.Y_AXIS);
		gbDataSettings.add(lbDataDepth,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(2, 0, 0, 5), 0, 0));
		gbDataSettings.add(comboDataDepth,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(2, 0, 2, 0), 0, 0));
		gbDataSettings.add(lbDataWidth,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(2, 0, 2, 5), 0, 0));
		gbDataSettings.add(lbEdge,
				new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 2, 2, 0), 0, 0));
		gbDataSettings.add(lbSampleOn,
				new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0,
						GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
						new Insets(2, 0, 2, 5), 0, 0));
		gbDataSettings.add(comboClockEdge,
				new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(2, 0, 2, 0), 0, 0));
		gbDataSettings.add(comboDataWidth,
				new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(2, 0, 2, 0), 0, 0));
		gbDataSettings.add(lbCaptureSpacer,
				new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		gbDataSettings.add(cbTriggerEqualsData,
				new GridBagConstraints(3, 1, 3, 1, 1.0, 0.0,
						GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 5), 0, 0));
		gbDataSettings.add(lbSamples,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(5, 2, 5, 5), 0, 0));
		gbResources.add(lbResourceSpacer,
				new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		gbResources.add(lbBlockRamText,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(2, 0, 2, 5), 0, 0));
		gbResources.add(tfBlockRamUtilization,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		capturePanel.setLayout(gridBagLayout2);
		capturePanel.add(gbDataSettings,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		capturePanel.add(gbResources,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		this.add(capturePanel, BorderLayout.CENTER);
		gbDataSettings.add(triggerPorts,
				new GridBagConstraints(0, 2, 7, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(5, 5, 5, 5), 0, 0));
		triggerPorts.add(gbTriggerPorts, BorderLayout.CENTER);
		gbTriggerPorts.add(tpScrollpane, BorderLayout.CENTER);
		tpScrollpane.getViewport().add(triggerPortsPanel, null);
	}
}
