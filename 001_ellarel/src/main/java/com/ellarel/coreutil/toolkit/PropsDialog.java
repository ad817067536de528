/*
 * Shows a modal dialog with one labelled row per property name, each holding a text field, a
 * fixed-choice combo box or an editable combo box, chosen by the values set for that property.
 * Each property is held in a PropInfo, found by name through propTable, which stores its value,
 * enablement, tooltip and listeners and applies them when the component is built, or at once if it
 * already exists. The GUI is built on the first pack or setVisible(true). OK copies every
 * component's value into its PropInfo and asks the optional PropsChecker; on rejection the earlier
 * values are restored and the dialog stays open.
 */
package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;

public class PropsDialog
  extends JDialog
{
  // --- Key Prefixes ---
  public static final String GIKP = "gui.com.ellarel.coreutil.toolkit.PropsDialog."; // gui
  public static final String MIKP = "message.com.ellarel.coreutil.toolkit.PropsDialog."; // message  
  // --- Data members ---
  protected boolean guiCreated = false; // whether the GUI has already been created
  /**
   * Same order as the props Vector given to the constructor, which is also the row order on
   * screen.
   */
  protected PropInfo[] propInfo = null; // array of properties affiliated with this dialog
  /**
   * Keyed by property name; with duplicate names both get rows, but only the last one is reachable
   * by name.
   */
  protected Hashtable propTable = new Hashtable(); // property->PropInfo
	protected PropsChecker propsChecker = null; // used for verification of field entries. set to null for no checking.
  
  // --- Constructors ---
  public PropsDialog(Dialog owner, Vector props) // $note- do not put a title in here
  {
    this(owner, props, null);
  }
  public PropsDialog(Dialog owner, Vector props, PropsChecker propsChecker) // $note- do not put a title in here
  {
    // The title is empty and the dialog is modal, so setVisible(true) blocks until the dialog is
    // hidden or disposed.
    super(owner, "", true);  // MODAL dialog
    
    // --- Initialization of data members ---
    initPropList(props);
		this.propsChecker = propsChecker;
  }
  public PropsDialog(Frame owner, Vector props) // $note- do not put a title in here
  {
    this(owner, props, null);
  }
  public PropsDialog(Frame owner, Vector props, PropsChecker propsChecker) // $note- do not put a title in here
  {
    super(owner, "", true);  // MODAL dialog
    
    // --- Initialization of data members ---
    initPropList(props);
		this.propsChecker = propsChecker;
  }
   
  // --- API Methods ---
  public void addEventListenerFor(String prop, Class eventListenerClass, EventListener listener)
  {
    PropsDialog.PropInfo pi = null;
    // Unknown property names are silently ignored here and in the other setters.
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.addEventListener(eventListenerClass, listener);
  }
  public void clearValues()
  {
    // setValue also resets each saved old value and updates the component if it exists.
    for (int i = 0; i < propInfo.length; i++) propInfo[i].setValue("");
  }
  public void createGUI()
	{
    GridBagConstraints gbc = new GridBagConstraints();
    Container pane = getContentPane();
    pane.setLayout(new GridBagLayout());
    
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0; gbc.gridy = 0;
    gbc.insets = new Insets(0,0,0,0);
    gbc.weightx = 1; gbc.weighty = 1;
    // The main panel has weighty 1, so it takes all extra height while the button row keeps its
    // preferred height.
    pane.add(createMainPanel(), gbc);
    // --- Buttons panels ---
    gbc.gridy++;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weighty = 0;
    pane.add(createButtonsPanel(), gbc);

		guiCreated = true;
	}
  public String getProperty(String prop)
  {
    PropsDialog.PropInfo pi = null;
    // Returns the stored value, which changes only through setProperty, clearValues or OK, not
    // while the user is typing; unknown names give "".
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) return pi.val;
    return "";
  }
  public boolean isEnabledProperty(String prop)
  {
    PropsDialog.PropInfo pi = null;
    // Unknown property names report false.
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) return pi.isEnabled();
    return false;
  }
	public void pack()
	{
		// Builds the GUI first so pack measures the real components.
		if (!guiCreated) createGUI();
		super.pack();
	}
  public void setPropertyDependency(String parentProp, String dependentProp)
  {
    PropsDialog.PropInfo pi = null;
    // Only records the parent name; createMainPanel uses it to indent the label, so it must be
    // called before the GUI is built.
    if ((pi = (PropsDialog.PropInfo) propTable.get(dependentProp)) != null) pi.setDependentOn(parentProp);
  }
  public void setEnabledProperty(String prop, boolean s)
  {
    PropsDialog.PropInfo pi = null;
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.setEnabled(s);
  }
  public void setProperty(String prop, String val)
  {
    PropsDialog.PropInfo pi = null;
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.setValue(val);
  }
  public void setPossibleValuesFor(String prop, Vector vals)
  {
    PropsDialog.PropInfo pi = null;
    // Clears any valid values, and rebuilds an existing component as an editable combo box.
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.setPossibleValues(vals);
  }
  public void setToolTipFor(String prop, String toolTip)
  {
    PropsDialog.PropInfo pi = null;
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.setToolTip(toolTip);
  }
  public void setValidValuesFor(String prop, Vector vals)
  {
    PropsDialog.PropInfo pi = null;
    // Clears any possible values, and rebuilds an existing component as a fixed-choice combo box.
    if ((pi = (PropsDialog.PropInfo) propTable.get(prop)) != null) pi.setValidValues(vals);
  }
	public void setVisible(boolean s)
	{
    if (!s)
    {
      // Hiding never builds the GUI.
      super.setVisible(false);
			return;
    }
		if (!guiCreated) createGUI();
    
    // Recentres on every show, so the dialog follows its owner if the owner has moved.
    center(); // this will show the dialog at the center of its parent (even with parent changing locations)
    super.setVisible(true);
	}
  
  // --- Event listener helpers ----------------
  // --- This class stores the event listeners added to a property
  protected class PropsEventListenerList
    extends EventListenerList
  {
    /**
     * Matches by identity, so an equal but distinct listener object counts as new.
     */
    public boolean contains(Class eventListenerClass, EventListener listener)
    {
      EventListener[] listeners = getListeners(eventListenerClass);
      for (int i = 0; i < listeners.length; i++) if (listeners[i] == listener) return true;
      return false;
    }
  }
  protected void addEventListenersTo(JComponent comp, EventListenerList eventListenerList)
  {
    if (eventListenerList == null) return;
    // The list stores alternating entries, a listener class followed by its listener, hence the
    // step of two.
    Object[] listeners = eventListenerList.getListenerList();
    for (int i = 0; i < listeners.length; i += 2)
      addEventListenerTo(comp, (Class) listeners[i], (EventListener) listeners[i + 1]);
  }
  protected void addEventListenerTo(JComponent comp, Class evtListenerClass, EventListener listener)
  {
		// Key, mouse and mouse-motion listeners go on any component; other listener classes are
		// passed on only for text fields and combo boxes, and any other kind is ignored.
		if (evtListenerClass.equals(KeyListener.class))
		{
      // remove the listener first so it is never registered twice
			comp.removeKeyListener((KeyListener) listener);
			comp.addKeyListener((KeyListener) listener);
		}
		else if (evtListenerClass.equals(MouseListener.class))
		{
			comp.removeMouseListener((MouseListener) listener);
			comp.addMouseListener((MouseListener) listener);
		}
		else if (evtListenerClass.equals(MouseMotionListener.class))
		{
			comp.removeMouseMotionListener((MouseMotionListener) listener);
			comp.addMouseMotionListener((MouseMotionListener) listener);
		}
		else if (comp instanceof JTextField) addEventListenerTo((JTextField) comp, evtListenerClass, listener);
		else if (comp instanceof JComboBox) addEventListenerTo((JComboBox) comp, evtListenerClass, listener);
  }
  protected void addEventListenerTo(JComboBox comp, Class evtListenerClass, EventListener listener)
  {
		// Combo boxes accept action and item listeners only.
		if (evtListenerClass.equals(ActionListener.class))
		{
			comp.removeActionListener((ActionListener) listener);
			comp.addActionListener((ActionListener) listener);
		}
		else if (evtListenerClass.equals(ItemListener.class))
		{
			comp.removeItemListener((ItemListener) listener);
			comp.addItemListener((ItemListener) listener);
		}
  }
  protected void addEventListenerTo(JTextField comp, Class evtListenerClass, EventListener listener)
  {
		// Text fields accept action listeners only.
		if (evtListenerClass.equals(ActionListener.class))
		{
			comp.removeActionListener((ActionListener) listener);
			comp.addActionListener((ActionListener) listener);
		}
  }
  
  protected void center() // this call can be made at anytime
  {
    // The dialog's position is set from its owner's bounds, e.g. owner x=100, width 800, dialog
    // width 200 gives x = 400 - 100 + 100 = 400.
    Rectangle ownerrect = getParent().getBounds();
    Dimension mysize = getSize();

    setLocation (ownerrect.width / 2 - mysize.width / 2 + ownerrect.x,
                 ownerrect.height / 2 - mysize.height / 2 + ownerrect.y);
  }
  
  protected JPanel createMainPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // --- Label panel portion ---    
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 0; gbc.gridy = 0;
    // size is the last index, so with three properties rows 0 and 2 get the 15-pixel top and
    // bottom margins.
    int size = propInfo.length; size--;
    for (int i = 0; i <= size; i++)
    {
      // --- label's indentation (if required) ---
      if ((propInfo[i].pProp == null) || (propInfo[i].pProp.length() == 0)) gbc.insets.left = 15;
      else gbc.insets.left = 25; // indent
      // --- top/bottom spacings ---
      if (i == 0) gbc.insets.top = 15;
      else gbc.insets.top = 5;
      if (i == size) gbc.insets.bottom = 15;
      else gbc.insets.bottom = 0;
      
      // The label text is the property name itself.
      panel.add(new JLabel(propInfo[i].prop), gbc);
      gbc.gridy++;
    }
    // This increment and the decrement below cancel out, so size is again the last index for the
    // second loop.
    size++;
    // --- Components panel portion ---
    gbc.gridx++;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // A new Insets object replaces the one the label loop changed, giving the component column 5
    // pixels left and 15 right.
    gbc.insets = new Insets(15, 5, 0, 15); // reset L/R insets, but not U/D
    gbc.weightx = 1;
    size--;
    for (int i = 0; i <= size; i++)
    {
      JComponent comp = createComponentFor(propInfo[i]);
      // --- top/bottom spacings ---
      if (i == 0) gbc.insets.top = 15;
      else gbc.insets.top = 5;
      if (i == size) gbc.insets.bottom = 15;
      else gbc.insets.bottom = 0;
      
      panel.add(comp, gbc);
      // Called after the add so the component already has its parent, which replaceComponent
      // needs; it also applies any settings made earlier.
      propInfo[i].setComponent(comp);
      gbc.gridy++;
    }
    size++;
    // --- Border ---
    panel.setBorder(BorderFactory.createLineBorder(Color.black));
    return panel;
  }  
  protected JPanel createButtonsPanel()
  {
    JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    JButton butn = null;
    // The second argument is the fallback text when no translation is found.
    butn = new JButton(I18nMgr.getString(GIKP + "OK", "OK"));
    butn.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { okPressed(); } });
    panel.add(butn);
    butn = new JButton(I18nMgr.getString(GIKP + "Dismiss", "Dismiss"));
    butn.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { dismissPressed(); } });
    panel.add(butn);
    return panel;
  }
  protected JComponent createComponentFor(PropInfo pi)
  {
    if (pi == null) return null;
    // Valid values win over possible values, though the setters clear one whenever the other is
    // set.
    if (pi.validVals != null) return createValidValsComboBox(pi.validVals);
    else if (pi.possVals != null) return createPossibleValsComboBox(pi.possVals);
    else return new JTextField(20);
  }
  protected JComboBox createPossibleValsComboBox(Vector vals)
  {
    JComboBox cbox = createValidValsComboBox(vals);
    // Editable, so the user may type a value that is not in the list.
    cbox.setEditable(true);
    return cbox;
  }
  protected JComboBox createValidValsComboBox(Vector vals)
  {
    JComboBox cbox = new JComboBox();
    int size = vals.size();
    // Items appear in Vector order, and the first item added becomes selected.
    for (int i = 0; i < size; i++) cbox.addItem(vals.elementAt(i));
    return cbox;
  }
  protected String getComponentValue(JComponent comp)
  {
    if (comp == null) return "";
    if (comp instanceof JTextField) return ((JTextField) comp).getText();
    if (comp instanceof JComboBox)
    {
      Object item = ((JComboBox) comp).getSelectedItem();
      // Gives "" when nothing is selected.
      return (item == null) ? "" : item.toString(); // nothing selected
    }
    // Other component types report their component name as their value.
    return comp.getName(); // returned name of a custom-defined component
  }
  protected void setComponentValue(JComponent comp, String val)
  {
    if (comp == null) return;
    // On a non-editable combo box, a value that is not in the list leaves the current selection as
    // it is.
    if (comp instanceof JTextField) ((JTextField) comp).setText(val);
    else if (comp instanceof JComboBox) ((JComboBox) comp).setSelectedItem(val);
    else return;
  }
  protected void okPressed()
  {
    // Each call first saves the current value as the old one, so it can be restored.
    for (int i = 0; i < propInfo.length; i++) propInfo[i].setValueFromComponent(); // sets up for checking
		// The checker gets this dialog and can read the new entries through getProperty.
		if ((propsChecker != null) && (!propsChecker.isValid(this)))
    {
      // Only the stored values go back; the components keep what the user typed so it can be
      // corrected.
      for (int i = 0; i < propInfo.length; i++) propInfo[i].restoreOldValue(); // go back to what you had
      return;
    }
    // The values stay in propInfo after dispose, so callers can read them once setVisible returns.
    dispose();
  }
  protected void dismissPressed()
  {
    // Leaves every stored value unchanged, so the user's edits are discarded.
    dispose();
  }
  protected void initPropList(Vector props) // creates the internal structures for the given properties
  { 
    int size = props.size();
    propInfo = new PropInfo[size];
    for (int i = 0; i < size; i++)
    {
      // Each element's toString becomes the property name.
      propInfo[i] = new PropInfo(props.elementAt(i).toString());
      propInfo[i].val = "";
      propTable.put(propInfo[i].prop, propInfo[i]);
    }
  }
	
	// ------------------------------------------
  // --- Inner classes ---
  protected class PropInfo // represents the info that the user put in
  {
    // --- Data members ---
    boolean enabled = true;
    /**
     * Stays null until the GUI is built; every setter checks it before touching the component.
     */
    JComponent comp = null;
    String prop = "";
    String pProp = null;  // parent property
    String val = ""; // value currently in component
    String oldVal = ""; // previous value, restored when the entries are rejected by the checker
    
    /**
     * null means no tooltip is shown.
     */
    String toolTip = null; // don't make default ""
    Vector validVals = null;
    Vector possVals = null;
    /**
     * Created on the first addEventListener call; remains null when no listener was ever added.
     */
    PropsEventListenerList evtList = null;
    // --- Constructors ---
    public PropInfo(String prop)
    {
      this.prop = prop;
    }
    // --- API Methods ---
    public void addEventListener(Class eventListenerClass, EventListener listener)
    {
      if (evtList == null) evtList = new PropsEventListenerList();
      // Null listeners and listeners already added under the same class are skipped.
      if ((listener != null) && (!evtList.contains(eventListenerClass, listener)))
      {
        evtList.add(eventListenerClass, listener);
        // If the component does not exist yet, setComponent attaches the listener later.
        if (comp != null) addEventListenerTo(comp, eventListenerClass, listener);
      }
    }
    public boolean isEnabled()
    {
      return enabled;
    }
    public void restoreOldValue()
    {
      val = oldVal;
      // Clearing oldVal means a second restore without a new save sets the value to "".
      oldVal = "";
    }
    public void setComponent(JComponent comp)
    {
      this.comp = comp;
      if (comp != null)
      {
        // Applies enablement, tooltip, listeners and value that were set before this component
        // existed.
        comp.setEnabled(enabled);
        comp.setToolTipText(toolTip); // apply settings made before the component existed
        PropsDialog.this.addEventListenersTo(comp, evtList);
        PropsDialog.this.setComponentValue(comp, val);
      }
    }
    public void setDependentOn(String parentProp)
    {
      pProp = parentProp;
    }
    public void setEnabled(boolean s)
    {
      this.enabled = s;
      if (comp != null) comp.setEnabled(s);
    }
    public void setPossibleValues(Vector vals)
    {
      possVals = vals;
      validVals = null; // can't have both
      if (comp != null) replaceComponent();
    }
    public void setToolTip(String toolTip)
    {
      this.toolTip = toolTip;
      if (comp != null) comp.setToolTipText(toolTip);
    }
    public void setValidValues(Vector vals)
    {
      possVals = null; // can't have both
      validVals = vals;
      if (comp != null) replaceComponent();
    }
    public void setValue(String val)
    {
      // Sets both fields, so a later rejection by the checker keeps this value rather than an
      // older one.
      oldVal = val;
      this.val = val;
      // Does nothing when there is no component yet; setComponent applies val later.
      PropsDialog.this.setComponentValue(comp, val);
    }
    public void setValueFromComponent()
    {
      oldVal = val;
      val = PropsDialog.this.getComponentValue(comp);
    }
    protected void replaceComponent()
    {
      Container parent = null;
      JComponent oldComp = comp, newComp = null;
      if (oldComp == null) return;
      // Without a parent there is no layout slot to replace, so nothing changes.
      if ((parent = oldComp.getParent()) == null) return;
      
      newComp = PropsDialog.this.createComponentFor(this);
      GridBagLayout layout = (GridBagLayout) parent.getLayout();
      // Reuses the old component's constraints so the new component lands in the same grid cell.
      GridBagConstraints gbc = layout.getConstraints(oldComp);
      parent.remove(oldComp);
      parent.add(newComp, gbc);
      parent.validate();
      // Reapplies value, enablement, tooltip and listeners to the new component.
      setComponent(newComp);
    }
  }
}
