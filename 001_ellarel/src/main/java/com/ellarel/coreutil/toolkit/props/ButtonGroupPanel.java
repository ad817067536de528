package com.ellarel.coreutil.toolkit.props;

import com.ellarel.coreutil.components.PreferredSizeSeparator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 *  Component that has multiple selection buttons.
 *
 *
 */
public class ButtonGroupPanel extends PropPanel
    implements ItemListener {

    /**
     *  Button type is radio button.
     */
    public static final int TYPE_RADIO = 0;

    /**
     *  Button type is check box.
     */
    public static final int TYPE_CHECKBOX = 1;

    /**
     *  Radio button or check box.
     */
    protected int type = TYPE_RADIO;

    /**
     *  Buttons can be layed out top or left to bottom right.
     */
    protected int align = SwingConstants.VERTICAL;

    /**
     *  Regulate multiple selection.
     */
    protected boolean mutex = true;

    /**
     *  Groups the buttons rather than the ButtonGroupPanel.
     */
    protected ButtonGroup butnGrp = null;

    /**
     *  Layout constraints used when adding buttons.
     */
    protected GridBagConstraints butnGBC = new GridBagConstraints();

    /**
     *  All the buttons we have; keys are buttons' names.
     */
    protected Hashtable butnTable = new Hashtable();

    /**
     *  All the buttons we have.
     */
    protected ArrayList butnList = new ArrayList();

    /**
     *  Listens on all the buttons at once.
     */
    protected ArrayList itemListeners = new ArrayList();

    /**
     *  The old value before ItemEvent is received.
     */
    protected Object oldVal = null;

    /**
     *  Mutually exclusive buttons of the given type and alignment.
     *
     *  @param  t   Button type.
     *  @param  a   Button alignment.
     */
    public ButtonGroupPanel(int t, int a) {
        // Defaults to grouping the buttons, so only one can be selected.
        this(t, a, true);
    }

    /**
     *  Specify button type, layout, and group elements
     *  or not.
     *
     *  @param  t   Button type.
     *  @param  a   Button layout.
     *  @param  m   Group the buttons or not.
     */
    public ButtonGroupPanel(int t, int a, boolean m) {
        super();

        this.type = t;
        this.align = a;
        this.mutex = m;

        // With m false no ButtonGroup exists and several buttons may be selected together.
        if(this.mutex) {
            this.butnGrp = new ButtonGroup();
        }
    }

    public void addButton(String butnName) {
        addButton(butnName, butnName);
    }

    /**
     *  Add a button with the specified name.
     *
     *  @param  butnName    The button name.
     *  @param  label       The button label.
     */
    public void addButton(String butnName, String label) {

        // Layout is built lazily before the first button, so the constraints start at row and
        // column 0.
        if(!guiCreated) {
            createGUI();
        }

        if(butnName == null) {
            return;
        }

        // Duplicate names are ignored; the first label for a name stays.
        if(this.butnTable.get(butnName) != null) {
            return;
        }

        AbstractButton butn = createButton(this.type, label);
        mainPanel.add(butn, butnGBC);

        if(this.butnGrp != null) {
            this.butnGrp.add(butn);
        }

        // name is used for retrieval later
        butn.setName(butnName);

        this.butnTable.put(butnName, butn);
        this.butnList.add(butn);

        // Gives the new button this panel plus every listener registered so far, because
        // addItemListener only reached existing buttons.
        addListenersFor(butn);

        // One button per row when vertical; any other alignment value places them in one row.
        if(this.align == SwingConstants.VERTICAL) {
            butnGBC.gridy++;
        } else {
            butnGBC.gridx++;
        }
    }

    /**
     *  Add multiple buttons.  Assumes toString is
     *  valid for buttons' names.
     *
     *  @param  list    The names of the buttons to add.
     */
    public void addButtons(Collection list) {
        if(list == null) {
            return;
        }

        Object[] arrList = list.toArray();

        for(int i = 0; i < arrList.length; i++) {
            // Null elements throw here.
            addButton(arrList[i].toString());
        }
    }

    /**
     *  Add an item listener for all the buttons.
     *
     *  @param  l   The listener to add.
     */
    public void addItemListener(ItemListener l) {

        if(l != null && !this.itemListeners.contains(l)) {
            this.itemListeners.add(l);
            addItemListenerToButtons(l);
        }
    }

    /**
     *  Get a button, or null when does not contain it.
     *
     *  @param  butnName    The name of the button to return.
     */
    public AbstractButton getButton(String butnName) {
        if(butnName == null) {
            return null;
        }

        return (AbstractButton)this.butnTable.get(butnName);
    }

    /**
     *  Get list of item listeners for all buttons
     *
     *  @return Item listeners for all buttons.
     */
    public Collection getItemListeners() {
        // Returns a shallow copy, so callers cannot change the registered list.
        return (Collection)this.itemListeners.clone();
    }

    /**
     *  Remove an item listener from all the buttons.
     *
     *  @param  l   The listener to remove.
     */
    public void removeItemListener(ItemListener l) {

        if(this.itemListeners.contains(l)) {
            this.itemListeners.remove(l);
            removeItemListenerFromButtons(l);
        }
    }

    /**
     *  Return buttons' GBC.
     *
     *  @return The button type's current GBC.
     */
    public GridBagConstraints getButtonGBC() {
        if(!guiCreated) {
            createGUI();
        }

        return this.butnGBC;
    }

    public void addSeparator() {
        addSeparator(5, 5, 5, 5);
    }

    /**
     *  Add separator; the button constraints are restored afterwards.
     *
     *  @param  top     Top padding.
     *  @param  lt      Left padding.
     *  @param  bot     Bottom padding.
     *  @param  rt      Right padding.
     */
    public void addSeparator(int top, int lt, int bot, int rt) {

        if(!guiCreated) {
            createGUI();
        }

        // The separator changes shared constraints that later buttons reuse, so every field
        // touched is saved and restored.
        int oldTop = butnGBC.insets.top;
        int oldLt = butnGBC.insets.left;
        int oldBot = butnGBC.insets.bottom;
        int oldRt = butnGBC.insets.right;
        int oldFill = butnGBC.fill;
        double oldWtX = butnGBC.weightx;
        double oldWtY = butnGBC.weighty;

        butnGBC.insets.top = top;
        butnGBC.insets.left = lt;
        butnGBC.insets.bottom = bot;
        butnGBC.insets.right = rt;
        butnGBC.weightx = 0;
        butnGBC.weighty = 0;

        if(this.align == SwingConstants.HORIZONTAL) {
            butnGBC.fill = GridBagConstraints.VERTICAL;
            // Weight 1 across the separator's cross axis lets it stretch over the full row height
            // or column width.
            butnGBC.weighty = 1;
            mainPanel.add(
                new PreferredSizeSeparator(SwingConstants.VERTICAL),
                butnGBC);
            // The grid position is not restored, so the next button goes after the separator.
            butnGBC.gridx++;
        } else {
            butnGBC.fill = GridBagConstraints.HORIZONTAL;
            butnGBC.weightx = 1;
            mainPanel.add(
                new PreferredSizeSeparator(SwingConstants.HORIZONTAL),
                butnGBC);
            butnGBC.gridy++;
        }

        butnGBC.fill = oldFill;
        butnGBC.weightx = oldWtX;
        butnGBC.weighty = oldWtY;
        butnGBC.insets.top = oldTop;
        butnGBC.insets.left = oldLt;
        butnGBC.insets.bottom = oldBot;
        butnGBC.insets.right = oldRt;
    }

    /**
     *  Find the selected button as a string.
     *
     *  @return Name of button that is selected.
     */
    public String getPropertyValue() {

        Object[] comps = this.butnList.toArray();

        for(int i = 0; i < comps.length; i++) {
            // In mutex mode at most one is selected; otherwise the first one in insertion order
            // wins.
            if(((AbstractButton)comps[i]).isSelected()) {

                /* Name is used because we don't have
                any other description of button. */
                return ((AbstractButton)comps[i]).getName();
            }
        }

        return null;
    }

    /**
     *  Find the selected button(s) as a string.
     *
     *  @return Name of button(s) that is selected.
     */
    public Collection getPropertyValues() {

        Collection list = new ArrayList();
        Object[] comps = this.butnList.toArray();

        for(int i = 0; i < comps.length; i++) {
            if(((AbstractButton)comps[i]).isSelected()) {

                /* Name is used because we don't have
                any other description of button. */
                list.add(((AbstractButton)comps[i]).getName());
            }
        }

        return list;
    }

    /**
     *  Set the value by name.
     *
     *  @param  butnName   Value equal to button name.
     */
    public void setPropertyValue(String butnName) {

        // Clears first so an unknown or null name leaves nothing selected.
        unselectAll();

        AbstractButton butn = null;

        if(butnName != null && (butn = (AbstractButton)this.butnTable.get(butnName)) != null) {
            butn.setSelected(true);
        }
    }

    /**
     *  Set the value(s) by name.
     *
     *  @param  list   Value(s) equal to button name.
     */
    public void setPropertyValues(Collection list) {

        unselectAll();

        if(list == null) {
            return;
        }

        Object[] arrList = list.toArray();
        AbstractButton butn = null;

        for(int i = 0; i < arrList.length; i++) {
            // Elements are used directly as keys, so only String elements equal to names match.
            if((butn = (AbstractButton)this.butnTable.get(arrList[i])) != null) {
                butn.setSelected(true);
            }
        }
    }

    /**
     *  Update the list of button names.
     *
     *  @param  listOfNames     The new list of button names.
     */
    public void updatePropertyValues(Collection listOfNames) {

        // createGUI empties the panel and resets the constraints to row 0; the old buttons are
        // forgotten too, so the panel holds exactly the new list.
        this.butnTable.clear();
        this.butnList.clear();
        if(this.mutex) {
            this.butnGrp = new ButtonGroup();
        }
        createGUI();
        addButtons(listOfNames);
    }

    /**
     *  Allow bean service.
     *
     *  @param  evt Event that indicate the change.
     */
    public void itemStateChanged(ItemEvent evt) {

        if(ignorePropertyChange()) {
            return;
        }

        // A deselect only records the old value; the change is reported on the following select.
        // In mutex mode a radio switch fires deselect then select, giving the old and new names.
        if(evt.getStateChange() == ItemEvent.DESELECTED) {
            this.oldVal = ((AbstractButton)evt.getItem()).getName();

            if(!this.mutex) {
                // In multi-select mode the deselected button is already unselected, so it is added
                // back to rebuild the set before the change.
                Collection list = getPropertyValues();
                list.add(this.oldVal);
                this.oldVal = list;
            }

            return;
        }

        Object newVal = null;

        // Unchecking a checkbox in multi-select mode fires nothing here, because no select event
        // follows.
        if(this.mutex) {
            newVal = ((AbstractButton)evt.getItem()).getName();
        } else {
            newVal = getPropertyValues();
        }

        notifyPropertyChangeListeners(
            this,
            getPropertyName(),
            this.oldVal,
            newVal);
        // Cleared so a later select without a preceding deselect reports null as the old value.
        this.oldVal = null;
    }

    /**
     *  Allow overriding setPropertyEnabled.
     *
     *  @param  s   State to set the button to.
     */
    protected void setInternalPropertyEnabled(boolean s) {

        Enumeration e = butnTable.keys();

        while(e.hasMoreElements()) {
            ((AbstractButton)this.butnTable.get(e.nextElement())).setEnabled(s);
        }
    }

    /**
     *  Add the listener to all the buttons.
     *
     *  @param  l   The listener to add.
     */
    protected void addItemListenerToButtons(ItemListener l) {

        Enumeration e = butnTable.keys();
        AbstractButton butn = null;

        while(e.hasMoreElements()) {
            butn = (AbstractButton)this.butnTable.get(e.nextElement());
            butn.addItemListener(l);
        }
    }

    /**
     *  Add listener to the button that is added
     *  after listener.
     *
     *  @param  butn    The new button to add the listener to.
     */
    protected void addListenersFor(AbstractButton butn) {

        if(butn == null) {
            return;
        }

        updateItemListeners(butn);
    }

    /**
     *  Create a relatively simple button of the provided type.
     *
     *  @param  type    The type of button (radio/check).
     *  @param  text    Labeling information.
     *  @return The newly created button.
     */
    protected AbstractButton createButton(int type, String text) {

        if(type == TYPE_RADIO) {
            return new JRadioButton(text);
        }

        return new JCheckBox(text);
    }

    /**
     *  Create GUI, including alignment information.
     */
    protected void createGUI() {

        super.createGUI();

        // All the buttons stick to left most.
        mainPanel.setLayout(new GridBagLayout());
        butnGBC.anchor = GridBagConstraints.WEST;
        butnGBC.fill = GridBagConstraints.HORIZONTAL;
        butnGBC.weightx = 1;
        butnGBC.gridx = 0;
        butnGBC.gridy = 0;
        butnGBC.insets = new Insets(0, 0, 0, 0);

        guiCreated = true;
    }

    /**
     *  Remove the listener from all the buttons.
     *
     *  @param  l   The listener to remove.
     */
    protected void removeItemListenerFromButtons(ItemListener l) {

        Enumeration e = butnTable.keys();
        AbstractButton butn = null;

        while(e.hasMoreElements()) {
            butn = (AbstractButton)this.butnTable.get(e.nextElement());
            butn.removeItemListener(l);
        }
    }

    /**
     *  Just clear selection state from all buttons.
     */
    protected void unselectAll() {

        if(this.butnGrp != null) {
            this.butnGrp.clearSelection();
        }

        Enumeration e = butnTable.keys();
        AbstractButton butn = null;

        while(e.hasMoreElements()) {
            butn = (AbstractButton)this.butnTable.get(e.nextElement());
            butn.setSelected(false);
        }
    }

    /**
     *  Go through the button list and remove and/or
     *  add the listener for each button.
     */
    protected void updateItemListeners() {

        Object[] list = this.itemListeners.toArray();
        Enumeration e = butnTable.keys();
        AbstractButton butn = null;

        while(e.hasMoreElements()) {
            butn = (AbstractButton)this.butnTable.get(e.nextElement());

            // Be careful of duplicates.
            butn.removeItemListener(this);
            butn.addItemListener(this);

            for(int j = 0; j < list.length; j++) {
                butn.removeItemListener((ItemListener)list[j]);
                butn.addItemListener((ItemListener)list[j]);
            }
        }
    }

    /**
     *  Remove and/or add the listener for a single button.
     *
     *  @param  butn    New button to work with.
     */
    protected void updateItemListeners(AbstractButton butn) {

        // Same remove-then-add rule as for all buttons, applied to one new button.
        if(butn == null) {
            return;
        }

        // Remove before adding so no listener is registered twice.
        butn.removeItemListener(this);
        butn.addItemListener(this);

        Object[] list = this.itemListeners.toArray();

        for(int i = 0; i < list.length; i++) {
            butn.removeItemListener((ItemListener)list[i]);
            butn.addItemListener((ItemListener)list[i]);
        }
    }

    /**
     * Demo: three checkboxes with a separator after "Two"; "One" and "Three" start selected.
     */
    public static void main(String[] args) {

        JFrame windw = new JFrame("Title");
        windw.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        Collection list = new ArrayList();
        Collection selList = new ArrayList();

        list.add("One");
        list.add("Two");
        list.add("Three");
        selList.add("Three");
        selList.add("One");

        ButtonGroupPanel bp = null;

        bp = new ButtonGroupPanel(
            ButtonGroupPanel.TYPE_CHECKBOX,
            SwingConstants.VERTICAL);
        bp.addButton("One");
        bp.addButton("Two");
        bp.addSeparator(0, 5, 0, 5);
        bp.addButton("Three");
        // Checkbox type with default mutex true, so the ButtonGroup keeps only the last selection,
        // "One".
        bp.setPropertyValues(selList);

        bp.setBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                "Number"));
        windw.setContentPane(bp);
        windw.pack();
        windw.setVisible(true);
    }
}
