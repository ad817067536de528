package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.components.PreferredSizeSeparator;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * Properties dialog that organizes property components in groups
 */
public class PropsGroupDialog extends JDialog implements ChangeListener, WindowListener {
	// Public constants
	// ========================================================================
	// Resource key prefixes
	public static final String GIKP = "gui.com.ellarel.coreutil.toolkit.PropsGroupDialog.";
	public static final String MIKP = "message.com.ellarel.coreutil.toolkit.PropsGroupDialog.";

	// Group types
	public static final int GROUP_NONE = 0;
	public static final int GROUP_LIST = 1;
	public static final int GROUP_MULTI = 2;
	public static final int GROUP_RADIO = 3;
	public static final int GROUP_TABBED = 4;

	// Property/Component types
	public static final int PROP_DEFAULT = 0;
	public static final int PROP_CHECKBOX = 1;
	public static final int PROP_COMBOBOX = 2;
	public static final int PROP_RADIO = 3;
	public static final int PROP_TEXTFIELD = 4;

	public static final String NONE = "NONE";

	// Protected data members
	// ========================================================================
	protected JTabbedPane tabbedPane = null;
	protected JPanel radioPane = null;
	protected JPanel listPane = null;
	protected JPanel multiPane = null;
	protected JPanel normalPane = null;

	protected Hashtable grpsCompTable = new Hashtable();
	protected Hashtable grpsValTable = new Hashtable();
	protected Hashtable grpsPanelTable = new Hashtable();
	protected Hashtable grpsPanelGbcTable = new Hashtable();

	protected boolean guiCreated = false;
	protected int type = GROUP_TABBED;
	protected PropsChecker propsChecker = null;
	protected String curGrpKey = null;

	// Public constructors
	// ========================================================================
	/**
	 * Create attached dialog with the given group type
	 */
	public PropsGroupDialog(Dialog parent, int type) {
		this(parent, type, null);
	}

	/**
	 * Create attached dialog with a properties checker
	 */
	public PropsGroupDialog(Dialog parent, int type, PropsChecker pc) {
		super(parent, "", true);

		this.type = type;
		propsChecker = pc;

		addWindowListener(this);
	}

	/**
	 * Create attached dialog with the given group type
	 */
	public PropsGroupDialog(Frame parent, int type) {
		this(parent, type, null);
	}

	/**
	 * Create attached dialog with a properties checker
	 */
	public PropsGroupDialog(Frame parent, int type, PropsChecker pc) {
		super(parent, "", true);

		this.type = type;
		propsChecker = pc;

		addWindowListener(this);
	}

	// Public methods
	// ========================================================================
	/**
	 * Add properties to a group
	 * 
	 * @param key
	 * @param props
	 */
	public void addPropertiesToGroup(String key, Collection props) {
		// In GROUP_NONE every key collapses to NONE, so callers may pass any key, including null,
		// and everything lands in one group.
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Check to make sure parameters are valid
		if ((key == null) || (props == null)) {
			return;
		}

		Object[] list = props.toArray();

		for (int i = 0; i < list.length; i++) {
			addPropertyToGroup(key, list[i].toString());
		}
	}

	/**
	 * Add a single property to group
	 * 
	 * @param key
	 * @param prop
	 */
	public void addPropertyToGroup(String key, String prop) {
		addPropertyToGroup(key, prop, null, true);
	}

	/**
	 * Add a single property to group using Gbc
	 * 
	 * @param key
	 * @param prop
	 * @param gbc
	 */
	public void addPropertyToGroup(String key, String prop, GridBagConstraints gbc) {
		addPropertyToGroup(key, prop, null, true, PROP_DEFAULT, gbc);
	}

	/**
	 * Add a single property to group
	 * 
	 * @param key
	 * @param prop
	 */
	public void addPropertyToGroup(String key, String prop, Collection vals, boolean possVals) {
		addPropertyToGroup(key, prop, vals, possVals, PROP_DEFAULT);
	}

	/**
	 * Add a single property to group using specific component
	 * 
	 * @param key
	 * @param prop
	 */
	public void addPropertyToGroup(String key, String prop, Collection vals, boolean possVals, int compType) {
		addPropertyToGroup(key, prop, vals, possVals, compType, null);
	}

	/**
	 * Add a single property to group using specific component and Gbc
	 * 
	 * @param key
	 * @param prop
	 */
	public void addPropertyToGroup(String key, String prop, Collection vals, boolean possVals, int compType,
			GridBagConstraints gbc) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Check to make sure parameters are valid
		if (key == null) {
			MessageManager.internalMsg("Key for prop group is null!");

			return;

		}

		if (prop == null) {
			MessageManager.internalMsg("prop is null!");

			return;
		}

		// Create component
		JComponent comp = createComponent(prop, vals, possVals, compType);

		// Finally add the component
		addPropertyComponentToGroup(key, comp, gbc);
	}

	/**
	 * Add a single property component to group
	 * 
	 * @param key
	 * @param comp
	 */
	public void addPropertyComponentToGroup(String key, JComponent comp) {
		addPropertyComponentToGroup(key, comp, null);
	}

	/**
	 * Add a single property component to group using Gbc
	 * 
	 * @param key
	 * @param comp
	 */
	public void addPropertyComponentToGroup(String key, JComponent comp, GridBagConstraints gbc) {
		Hashtable grpCompTable = null;
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Check to make sure parameters are valid
		if (key == null) {
			MessageManager.internalMsg("Key for prop group is null!");

			return;
		}

		if (comp == null) {
			MessageManager.internalMsg("comp is null!");

			return;
		}

		// Add the component
		addComponentToGroup(key, comp, gbc, true);

		// Create table for property values
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			// Only property components are tracked here; plain components and separators are laid
			// out but never stored, so value, enable and clear calls never reach them.
			grpsCompTable.put(key, grpCompTable = new Hashtable());
		}

		String prop = comp.getName();

		// Keep the component
		grpCompTable.put(prop == null ? comp.toString() : prop, comp);
	}

	/**
	 * Add a component to group
	 * 
	 * @param key
	 * @param comp
	 */
	public void addComponentToGroup(String key, JComponent comp) {
		addComponentToGroup(key, comp, null);
	}

	/**
	 * Add a component to group using Gbc
	 * 
	 * @param key
	 * @param comp
	 * @param gbc
	 */
	public void addComponentToGroup(String key, JComponent comp, GridBagConstraints gbc) {
		addComponentToGroup(key, comp, gbc, false);
	}

	/**
	 * Add a separator in a group
	 * 
	 * @param key
	 */
	public void addSeparatorToGroup(String key) {
		addSeparatorToGroup(key, SwingConstants.HORIZONTAL);
	}

	/**
	 * Add a separator in a group
	 * 
	 * @param key
	 * @param sepType
	 *            separator orientation
	 */
	public void addSeparatorToGroup(String key, int sepType) {
		addComponentToGroup(key, new PreferredSizeSeparator(sepType), null, true);
	}

	/**
	 * Clear values.
	 */
	public void clearValues() {
		Enumeration grps = grpsCompTable.keys();

		while (grps.hasMoreElements()) {
			Hashtable grpCompTable = (Hashtable) grpsCompTable.get(grps.nextElement());

			Enumeration props = grpCompTable.keys();

			while (props.hasMoreElements()) {
				JComponent comp = (JComponent) grpCompTable.get(props.nextElement());

				clearValue(comp);
			}
		}
	}

	/**
	 * Clear values in a group
	 * 
	 * @param key
	 */
	public void clearGroupValues(String key) {
		// Get the component Hashtable for group
		Hashtable grpCompTable = null;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		Enumeration props = grpCompTable.keys();

		while (props.hasMoreElements()) {
			clearValue((JComponent) grpCompTable.get(props.nextElement()));
		}
	}

	/**
	 * Get current groups key
	 * 
	 * @return
	 */
	public String getCurrentGroupKey() {
		if (type == GROUP_NONE) {
			return NONE;
		}

		return curGrpKey;
	}

	/**
	 * Get GBC used for the group
	 * 
	 * @param key
	 * @return GBC for this panel
	 */
	public GridBagConstraints getGroupGBC(String key) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Look for a panel
		if (key == null) {
			return createDefaultGBC();
		}

		// getGroupPanelGBC returns the live cursor for the panel; a clone is handed out so callers
		// can edit it without moving the group's next row.
		return (GridBagConstraints) getGroupPanelGBC((JPanel) grpsPanelTable.get(key)).clone();
	}

	/**
	 * Get property component for the current group
	 * 
	 * @param prop
	 *            property
	 * @return component associated with property
	 */
	public JComponent getPropertyComponent(String prop) {
		return getPropertyComponent(getCurrentGroupKey(), prop);
	}

	/**
	 * Get property component based on group
	 * 
	 * @param key
	 * @param prop
	 *            property
	 * @return component associated with property
	 */
	public JComponent getPropertyComponent(String key, String prop) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Get the component Hashtable for group
		Hashtable grpCompTable = null;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return null;
		}

		return (JComponent) grpCompTable.get(prop);
	}

	/**
	 * Get property value for the current group
	 * 
	 * @param prop
	 *            property
	 * @return value associated with property
	 */
	public String getPropertyValue(String prop) {
		return getPropertyValue(getCurrentGroupKey(), prop);
	}

	/**
	 * Get property value based on group
	 * 
	 * @param key
	 * @param prop
	 *            property
	 * @return value associated with property
	 */
	public String getPropertyValue(String key, String prop) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Get the component Hashtable for group
		Hashtable grpCompTable = null;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return "";
		}

		return getValue((JComponent) grpCompTable.get(prop));
	}

	/**
	 * Get property values based on group
	 * 
	 * @param key
	 * @param prop
	 *            property
	 * @return values associated with property
	 */
	public ArrayList getPropertyValues(String key, String prop) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Get the component Hashtable for group
		Hashtable grpCompTable = null;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return new ArrayList();
		}

		return getValues((JComponent) grpCompTable.get(prop));
	}

	/**
	 * Is Item Enabled for the current group
	 * 
	 * @param prop
	 *            property
	 * @return <code>boolean</code> - enabled state
	 */
	public boolean isEnabledProperty(String prop) {
		return isEnabledProperty(getCurrentGroupKey(), prop);
	}

	/**
	 * Is Item Enabled based on a group
	 * 
	 * @param key
	 * @param prop
	 *            property
	 * @return <code>boolean</code> - enabled state
	 */
	public boolean isEnabledProperty(String key, String prop) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Get the component Hashtable for group
		Hashtable grpCompTable = null;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return false;
		}

		return isEnabled((JComponent) grpCompTable.get(prop));
	}

	/**
	 * Set key (primarily if using group=GROUP_TABBED)
	 * 
	 * @param key
	 */
	public void setCurrentGroupKey(String key) {
		// curGrpKey keeps the caller's key even in GROUP_NONE, because getCurrentGroupKey answers
		// NONE for that mode on its own.
		curGrpKey = key;

		if (type == GROUP_NONE) {
			key = NONE;
		}

		if (guiCreated && (type == GROUP_TABBED) && (tabbedPane != null)) {
			// Tabs are titled with their group key, so the key is looked up by title; indexOfTab
			// gives -1 for an unknown key.
			int index = tabbedPane.indexOfTab(curGrpKey);

			// Make the group current
			tabbedPane.setSelectedIndex(index);
		}
	}

	/**
	 * Sets enable state for items in groups
	 * 
	 * @param key
	 * @param enabled
	 */
	public void setEnabledGroup(String key, boolean enabled) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		Enumeration props = grpCompTable.keys();

		while (props.hasMoreElements()) {
			setEnabled((JComponent) grpCompTable.get(props.nextElement()), enabled);
		}
	}

	/**
	 * Sets enable state for a property, using the current group.
	 * 
	 * @param prop
	 * @param enabled
	 */
	public void setEnabledProperty(String prop, boolean enabled) {
		setEnabledProperty(getCurrentGroupKey(), prop, enabled);
	}

	/**
	 * Sets enable state for a property, using the specified group.
	 * 
	 * @param key
	 * @param prop
	 * @param enabled
	 */
	public void setEnabledProperty(String key, String prop, boolean enabled) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		setEnabled((JComponent) grpCompTable.get(prop), enabled);
	}

	/**
	 * Set property value, using the specified group.
	 * 
	 * @param key
	 * @param prop
	 *            property
	 * @param val
	 */
	public void setPropertyValue(String key, String prop, String val) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		setValue((JComponent) grpCompTable.get(prop), val);
	}

	/**
	 * Set property values, using the specified group.
	 * 
	 * @param key
	 * @param prop
	 *            Property value value set
	 */
	public void setPropertyValues(String key, String prop, Collection vals) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		setValues((JComponent) grpCompTable.get(prop), vals);
	}


	public void setToolTip(String key, String prop, String toolTip) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		setToolTip((JComponent) grpCompTable.get(prop), toolTip);
	}

	/**
	 * Let this be visible/hidden
	 */
	public void setVisible(boolean visible) {
		if (!visible) {
			super.setVisible(false);

			return;
		}

		// Only GROUP_NONE and GROUP_TABBED build a view; the other group types open with an empty
		// content pane unless a component was already added.
		if (!guiCreated) {
			if (type == GROUP_NONE) {
				if (normalPane == null) {
					normalPane = new JPanel(new GridBagLayout());

					createGUI(normalPane);
				}
			} else if (type == GROUP_TABBED) {
				if (tabbedPane == null) {
					tabbedPane = new JTabbedPane();

					createGUI(tabbedPane);

					tabbedPane.addChangeListener(this);
				}
			} else if (type == GROUP_LIST) {
			} else if (type == GROUP_MULTI) {
			} else if (type == GROUP_RADIO) {
			}
		}

		// Store the values
		storeValues();

		// Center and display
		GuiUtils.center(this);

		super.setVisible(true);
	}

	/**
	 * Update property valus, using the specified group.
	 * 
	 * @param key
	 * @param prop
	 *            Property value value set
	 */
	public void updatePropertyValues(String key, String prop, Collection vals) {
		if (type == GROUP_NONE) {
			key = NONE;
		}

		Hashtable grpCompTable;

		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		updateValues((JComponent) grpCompTable.get(prop), vals);
	}

	// Implementation of ChangeListener interface
	// ========================================================================
	public void stateChanged(ChangeEvent evt) {
		if (evt.getSource() == tabbedPane) {
			int index = tabbedPane.getSelectedIndex();

			// Keeps the current group in step with the tab the user picks, because the
			// one-argument getters and okPressed act on the current group.
			curGrpKey = tabbedPane.getTitleAt(index);
		}
	}

	// Implementation of WindowListener interface
	// ========================================================================
	public void windowActivated(WindowEvent evt) {
	}

	public void windowClosed(WindowEvent evt) {
	}

	/**
	 * Closing the window is treated as Dismiss, so edits are rolled back rather than kept.
	 */
	public void windowClosing(WindowEvent evt) {
		dismissPressed();
	}

	public void windowDeactivated(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowOpened(WindowEvent evt) {
	}

	// Protected methods
	// ========================================================================
	/**
	 * Add a component to group using Gbc
	 * 
	 * @param key
	 * @param comp
	 * @param gbc
	 * @param addLabel
	 */
	public void addComponentToGroup(String key, JComponent comp, GridBagConstraints gbc, boolean addLabel) {
		JPanel grpPanel = null;
		GridBagConstraints gbcToUse = null;
		GridBagConstraints grpGbc = null;

		if (type == GROUP_NONE) {
			key = NONE;
		}

		// Look for a panel
		if ((grpPanel = (JPanel) grpsPanelTable.get(key)) == null) {
			grpsPanelTable.put(key, grpPanel = new JPanel(new GridBagLayout()));

			addToMainPane(key, grpPanel);
		}

		grpGbc = getGroupPanelGBC(grpPanel);

		// Set GBC to use
		if (gbc == null) {
			gbcToUse = grpGbc;
		} else {
			gbcToUse = gbc;
		}

		// Adjust grid positions of grpGBC and GBC
		if (gbcToUse.gridy < grpGbc.gridy) {
			gbcToUse.gridy = grpGbc.gridy;
		} else if (grpGbc.gridy < gbcToUse.gridy) {
			grpGbc.gridy = gbcToUse.gridy;
		}

		// If we want to a label with component
		if (addLabel) {
			// Save
			int fill = gbcToUse.fill;
			int gridX = gbcToUse.gridx;
			int width = gbcToUse.gridwidth;
			double wtX = gbcToUse.weightx;
			int rt = gbcToUse.insets.right;
			int lt = gbcToUse.insets.left;

			// Set
			gbcToUse.gridwidth = 1;

			// A named component gets a label in the first column and itself in the next; an
			// unnamed one spans both columns so rows line up either way.
			if ((comp.getName() != null) && (comp.getName().length() > 0)) {
				gbcToUse.fill = gbcToUse.NONE;
				gbcToUse.weightx = 0;
	
				grpPanel.add(new JLabel(comp.getName()), gbcToUse);
	
				gbcToUse.gridx++;
				gbcToUse.insets.right = 10;
				gbcToUse.insets.left = 5;
			} else {
				gbcToUse.gridwidth = 2;
				gbcToUse.insets.right = 5;
				gbcToUse.insets.left = 5;
			}

			gbcToUse.fill = gbcToUse.HORIZONTAL;
			gbcToUse.weightx = 1.0;

			grpPanel.add(comp, gbcToUse);

			// Restore
			gbcToUse.fill = fill;
			gbcToUse.gridx = gridX;
			gbcToUse.gridwidth = width;
			gbcToUse.weightx = wtX;
			gbcToUse.insets.left = lt;
			gbcToUse.insets.right = rt;
		} else {
			// Save
			int width = gbcToUse.gridwidth;
			double wtX = gbcToUse.weightx;
			int rt = gbcToUse.insets.right;
			int lt = gbcToUse.insets.left;

			// Set
			gbcToUse.gridwidth = 2;
			gbcToUse.insets.right = 10;
			gbcToUse.insets.left = 10;
			gbcToUse.weightx = 1.0;

			grpPanel.add(comp, gbcToUse);

			// Restore
			gbcToUse.gridwidth = width;
			gbcToUse.weightx = wtX;
			gbcToUse.insets.left = lt;
			gbcToUse.insets.right = rt;
		}

		// Bump to next grid
		grpGbc.gridy++;
	}

	protected void addToMainPane(String key, JPanel panel) {
		if (panel == null) {
			return;
		}

		if (type == GROUP_NONE) {
			// In GROUP_NONE the first group panel itself becomes the main pane; every key maps to
			// NONE in that mode, so only one panel ever reaches here.
			if (normalPane == null) {
				normalPane = panel;

				createGUI(normalPane);
			}
		} else if (type == GROUP_TABBED) {
			if (tabbedPane == null) {
				tabbedPane = new JTabbedPane();

				createGUI(tabbedPane);

				tabbedPane.addChangeListener(this);
			}

			// BorderLayout.NORTH keeps the grid at the top of the tab instead of letting it be
			// centred vertically when the tab is taller than its contents.
			JPanel tempPanel = new JPanel(new BorderLayout());

			// Top justify the panel
			tempPanel.add(panel, BorderLayout.NORTH);

			tabbedPane.addTab(key, tempPanel);
		} else if (type == GROUP_RADIO) {
		} else if (type == GROUP_LIST) {
		} else if (type == GROUP_MULTI) {
		}
	}

	/*
	 * Make OK and Dismiss Buttons
	 */
	protected JPanel createButtonsPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton butn = new JButton(I18nMgr.getString(GIKP + "OK", "OK"));

		butn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okPressed();
			}
		});

		panel.add(butn);
		butn = new JButton(I18nMgr.getString(GIKP + "Dismiss", "Dismiss"));
		butn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dismissPressed();
			}
		});
		panel.add(butn);

		return panel;
	}

	/*
	 * Make panel with values as checkboxes
	 */
	protected JPanel createCheckBoxGroupPanel(Collection vals) {
		JPanel panel = new JPanel();
		Object[] list = vals.toArray();

		for (int i = 0; i < list.length; i++) {
			panel.add(new JCheckBox(list[i].toString()));
		}
		panel.setBorder(BorderFactory.createEtchedBorder());

		return panel;
	}

	/*
	 * Make JComboBox
	 */
	protected JComboBox createComboBox(Collection vals, boolean possVal) {
		JComboBox box = new JComboBox();

		Object[] list = vals.toArray();

		for (int i = 0; i < list.length; i++) {
			box.addItem(list[i]);
		}

		if (possVal) {
			box.setEditable(true);
		}

		return box;
	}

	/*
	 * Make the component
	 */
	protected JComponent createComponent(String prop, Collection vals, boolean possVals, int compType) {
		JComponent comp = null;

		if (compType == PROP_COMBOBOX) {
			comp = createComboBox(vals, possVals);
		} else if (vals != null) {
			// An empty collection always gets a blank text field, even when radio or checkbox was
			// asked for; a null collection also gets one unless a combo box was requested.
			if (vals.size() == 0) {
				comp = new JTextField(20);
			} else if (compType == PROP_RADIO) {
				comp = createRadioGroupPanel(vals);
			} else if (compType == PROP_CHECKBOX) {
				comp = createCheckBoxGroupPanel(vals);
			} else if (vals.size() > 1) {
				comp = createComboBox(vals, possVals);
			} else {
				comp = new JTextField(20);

				((JTextField) comp).setText(vals.toArray()[0].toString());
			}
		} else {
			comp = new JTextField(20);
		}

		// If all else fails use JTextField
		if (comp == null) {
			comp = new JTextField(20);
		}

		// Set component name
		comp.setName(prop);

		// Set preferred size
		comp.setPreferredSize(comp.getPreferredSize());

		return comp;
	}

	/**
	 * Create default GridBagConstraints
	 * 
	 * @return GBC
	 */
	protected GridBagConstraints createDefaultGBC() {
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = gbc.WEST;
		gbc.fill = gbc.NONE;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// Insets are top 5, left 10, bottom 5, right 5; addComponentToGroup changes left and right
		// per add and restores them.
		gbc.insets = new Insets(5, 10, 5, 5);

		return gbc;
	}

	/**
	 * Create appropriate GUI
	 * 
	 * @param mainPane
	 */
	protected void createGUI(Container mainPane) {
		GridBagConstraints gbc = new GridBagConstraints();
		Container pane = getContentPane();

		// Clean up for now
		pane.removeAll();

		pane.setLayout(new GridBagLayout());

		// Add main pane
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, 10, 5, 10);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		pane.add(mainPane, gbc);

		// Go down one grid
		gbc.gridy++;

		// Add button pane
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 5, 10);
		gbc.weighty = 0.0;

		pane.add(createButtonsPanel(), gbc);

		guiCreated = true;
	}

	/*
	 * Make panel with values as radio buttons
	 */
	protected JPanel createRadioGroupPanel(Collection vals) {
		JPanel panel = new JPanel();
		JRadioButton butn;
		ButtonGroup butnGrp = new ButtonGroup();
		Object[] list = vals.toArray();

		for (int i = 0; i < list.length; i++) {
			butn = new JRadioButton(list[i].toString());

			butnGrp.add(butn);
			panel.add(butn);
		}

		panel.setBorder(BorderFactory.createEtchedBorder());

		return panel;
	}

	/**
	 * Get GBC used for the group
	 * 
	 * @param panel
	 * @return GBC for this panel
	 */
	protected GridBagConstraints getGroupPanelGBC(JPanel panel) {
		GridBagConstraints gbc = null;

		if (panel == null) {
			return createDefaultGBC();
		}

		// Look for a panel
		if ((gbc = (GridBagConstraints) grpsPanelGbcTable.get(panel)) == null) {
			grpsPanelGbcTable.put(panel, gbc = createDefaultGBC());
		}

		return gbc;
	}

	/*
	 * Listen for dismiss button
	 */
	protected void dismissPressed() {
		// Restore the values
		restoreValues();

		// Hide dialog
		dispose();
	}

	/*
	 * Listen for ok button
	 */
	protected void okPressed() {
		// Read before validation so the group to store is the one the user was on when OK was
		// pressed.
		String key = getCurrentGroupKey();

		// Check with validator if one exists
		if ((propsChecker != null) && !propsChecker.isValid(this)) {
			return;
		}

		// Store the group
		storeGroupValues(key);

		// Hide dialog
		dismissPressed();
	}

	/**
	 * Clear value for a particular component
	 * 
	 * @param comp
	 */
	protected void clearValue(JComponent comp) {
		if (comp == null) {
			return;
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setText("");

		} else if (comp instanceof JComboBox) {
			((JComboBox) comp).setSelectedIndex(0);

		} else if (comp instanceof JPanel) {

		}
	}

	/**
	 * Get the value of a component
	 * 
	 * @param comp
	 * @return value of component
	 */
	protected String getValue(JComponent comp) {
		if (comp == null) {
			return "";
		}

		if (comp instanceof JTextComponent) {
			return ((JTextComponent) comp).getText();

		} else if (comp instanceof JComboBox) {
			JComboBox box = (JComboBox) comp;

			if (box.getSelectedItem() != null) {
				return box.getSelectedItem().toString();
			}

			if (box.getItemCount() == 0) {
				return "";
			}

			// With no selection the first item stands in as the value, so an editable combo box
			// with items never reports "".
			return box.getItemAt(0).toString();
		} else if (comp instanceof JPanel) {

		}

		return "";
	}

	/**
	 * Get the values of a component. Most will return a collection of 1, sometimes 0 and few may return multiple selected objects.
	 * 
	 * @param comp
	 * @return values of component
	 */
	protected ArrayList getValues(JComponent comp) {
		ArrayList vals = new ArrayList();

		if (comp == null) {
			return vals;
		}

		if (comp instanceof JTextComponent) {
			vals.add(((JTextComponent) comp).getText());

		} else if (comp instanceof JComboBox) {
			JComboBox box = (JComboBox) comp;
			// getSelectedObjects returns at most the one selected item, and an empty array when
			// nothing is selected.
			Object[] objs = box.getSelectedObjects();

			for (int i=0; i<objs.length; i++) {
				vals.add(objs[i]);
			}
		} else if (comp instanceof JPanel) {

		}

		return vals;
	}

	/**
	 * Get the enabled value of a component
	 * 
	 * @param comp
	 * @return enabled value of component
	 */
	protected boolean isEnabled(JComponent comp) {
		if (comp == null) {
			return false;
		}

		if (comp instanceof JTextComponent) {
			return ((JTextComponent) comp).isEnabled();

		} else if (comp instanceof JComboBox) {
			return ((JComboBox) comp).isEnabled();
		} else if (comp instanceof JPanel) {

		}

		return false;
	}

	/**
	 * Set the enabled value of a component
	 * 
	 * @param comp
	 * @param enabled
	 */
	protected void setEnabled(JComponent comp, boolean enabled) {
		if (comp == null) {
			return;
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setEnabled(enabled);

		} else if (comp instanceof JComboBox) {
			((JComboBox) comp).setEnabled(enabled);
		} else if (comp instanceof JPanel) {

		}
	}


	protected void setToolTip(JComponent comp, String toolTip) {
		if (comp == null) {
			return;
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setToolTipText(toolTip);

		} else if (comp instanceof JComboBox) {
			((JComboBox) comp).setToolTipText(toolTip);
		} else if (comp instanceof JPanel) {

		}
	}

	/**
	 * Set value of a property component
	 * 
	 * @param comp
	 * @param value
	 */
	protected void setValue(JComponent comp, String value) {
		if (comp == null) {
			return;
		}

		if (value == null) {
			value = "";
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setText(value);

		} else if (comp instanceof JComboBox) {
			((JComboBox) comp).setSelectedItem(value);
		} else if (comp instanceof JPanel) {

		}
	}

	/**
	 * Set values of a property component
	 * 
	 * @param comp
	 * @param vals
	 */
	protected void setValues(JComponent comp, Collection vals) {
		if (comp == null) {
			return;
		}

		// If no value set to ""
		if ((vals == null) || (vals.size() == 0)) {
			setValue(comp, "");

			return;
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setText(vals.toArray()[0].toString());

		} else if (comp instanceof JComboBox) {
			((JComboBox) comp).setSelectedItem(vals.toArray()[0]);
		} else if (comp instanceof JPanel) {

		}
	}

	/*
	 * Restore the values
	 */
	protected void restoreValues() {
		// Interate over groups
		Enumeration grps = grpsCompTable.keys();

		while (grps.hasMoreElements()) {
			Object grp = grps.nextElement();
			Hashtable grpCompTable;
			Hashtable grpValTable;

			// Get the component and value Hashtable for group
			if (((grpCompTable = (Hashtable) grpsCompTable.get(grp)) == null)
					|| ((grpValTable = (Hashtable) grpsValTable.get(grp)) == null)) {
				continue;
			}

			// Iterate over properties
			Enumeration props = grpCompTable.keys();

			while (props.hasMoreElements()) {
				Object prop = props.nextElement();
				JComponent comp;
				ArrayList vals;

				if (((comp = (JComponent) grpCompTable.get(prop)) == null)
						|| ((vals = (ArrayList) grpValTable.get(prop)) == null)) {
					continue;
				}

				setValues(comp, vals);
			}
		}
	}

	/**
	 * Restore values in a group
	 * 
	 * @param key
	 */
	protected void restoreGroupValues(String key) {
		// Get the component and value Hashtable for group
		Hashtable grpCompTable;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		Hashtable grpValTable;
		if ((grpValTable = (Hashtable) grpsValTable.get(key)) == null) {
			return;
		}

		// Iterate over properties
		Enumeration props = grpCompTable.keys();

		while (props.hasMoreElements()) {
			Object prop = props.nextElement();
			JComponent comp;
			ArrayList vals;

			if (((comp = (JComponent) grpCompTable.get(prop)) == null)
					|| ((vals = (ArrayList) grpValTable.get(prop)) == null)) {
				continue;
			}

			setValues(comp, vals);
		}
	}

	protected void restorePropertyValues(String key, String prop) {
		// Get the component and value Hashtable for group
		Hashtable grpCompTable;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		Hashtable grpValTable;
		if ((grpValTable = (Hashtable) grpsValTable.get(key)) == null) {
			return;
		}

		// Set the values
		setValues((JComponent) grpCompTable.get(prop), (ArrayList) grpValTable.get(prop));
	}

	/**
	 * Store values in a group
	 * 
	 * @param key
	 */
	protected void storeGroupValues(String key) {
		// Get the component Hashtable for group
		Hashtable grpCompTable;
		if ((grpCompTable = (Hashtable) grpsCompTable.get(key)) == null) {
			return;
		}

		// Create table for property values
		Hashtable grpValTable;
		if ((grpValTable = (Hashtable) grpsValTable.get(key)) == null) {
			grpsValTable.put(key, grpValTable = new Hashtable());
		}

		// Iterate over properties
		Enumeration props = grpCompTable.keys();

		while (props.hasMoreElements()) {
			Object prop = props.nextElement();
			JComponent comp;

			if ((comp = (JComponent) grpCompTable.get(prop)) == null) {
				continue;
			}

			grpValTable.put(prop, getValues(comp));
		}
	}

	protected void storeValues() {
		// Interate over groups
		Enumeration grps = grpsCompTable.keys();

		while (grps.hasMoreElements()) {
			Object grp = grps.nextElement();
			Hashtable grpCompTable;

			// Get the component Hashtable for group
			if ((grpCompTable = (Hashtable) grpsCompTable.get(grp)) == null) {
				continue;
			}

			// Create table for property values
			Hashtable grpValTable;
			if ((grpValTable = (Hashtable) grpsValTable.get(grp)) == null) {
				grpsValTable.put(grp, grpValTable = new Hashtable());
			}

			// Iterate over properties
			Enumeration props = grpCompTable.keys();

			while (props.hasMoreElements()) {
				Object prop = props.nextElement();
				JComponent comp;

				if ((comp = (JComponent) grpCompTable.get(prop)) == null) {
					continue;
				}

				grpValTable.put(prop, getValues(comp));
			}
		}
	}

	protected void updateValues(JComponent comp, Collection vals) {
		if (comp == null) {
			return;
		}

		// Unlike setValues, an empty or null collection leaves the component untouched rather than
		// clearing it.
		if ((vals == null) || (vals.size() == 0)) {
			return;
		}

		if (comp instanceof JTextComponent) {
			((JTextComponent) comp).setText(vals.toArray()[0].toString());

		} else if (comp instanceof JComboBox) {
			JComboBox box = (JComboBox) comp;

			// The item list is replaced, not merged, and the editable flag is kept as created.
			box.removeAllItems();

			Object[] list = vals.toArray();

			for (int i = 0; i < list.length; i++) {
				box.addItem(list[i]);
			}
		} else if (comp instanceof JPanel) {

		}
	}

	// Demo
	// ========================================================================
	public static void main(String[] args) {
		PropsGroupDialog dlg = new PropsGroupDialog(new JFrame(), PropsGroupDialog.GROUP_TABBED);

		// Add properties
		ArrayList bspProps = new ArrayList();
		bspProps.add("BSP Path");
		bspProps.add("OS Type");
		bspProps.add("BSP Name");
		bspProps.add("CSP Name");

		ArrayList mssProps = new ArrayList();
		mssProps.add("HW File");
		mssProps.add("Boot  Peripheral");
		mssProps.add("Debug Peripheral");
		mssProps.add("XMD Stub");
		mssProps.add("Executable");
		mssProps.add("Boot Strap");

		dlg.addPropertiesToGroup("BSP", bspProps);
		dlg.addPropertiesToGroup("MSS", mssProps);

		// Extra component
		JButton spButn = new JButton("Specify Interrupts...");

		dlg.addSeparatorToGroup("MSS");

		dlg.addComponentToGroup("MSS", spButn);

		// Set some sample values
		dlg.setPropertyValue("MSS", "HW File", "system.mss");
		dlg.setPropertyValue("BSP", "OS Type", "None");

		dlg.pack();

		dlg.setVisible(true);
	}
	// ========================================================================
}
