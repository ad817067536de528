package com.ellarel.coreutil.toolkit.props;

import com.ellarel.coreutil.components.IntegerTextField;
import com.ellarel.coreutil.components.PreferredSizeSeparator;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * A grouping panel that holds one or more labelled inputs. The inputs are
 * either stacked in rows or placed side by side, and are aligned with each
 * other.
 *
 * For every entry added, a label is created with the given label text.
 *
 */
public class InputGroupPanel extends PropGroupPanel {
    /**
     * A constructor that stacks the inputs in rows (alignment 1).
     */
    public InputGroupPanel() {
        // Stacked layout: each label/input pair takes its own row.
        this(1);
    }

    /**
     * A constructor where the inputs can be stacked in rows or placed
     * side by side.
     *
     * @param align The alignment of the inputs. A value of 1 places each
     * input on a new row; any other value places the inputs side by side.
     *
     */
    public InputGroupPanel(int align) {
        super();
        // This is set before createGUI so the alignment is in place before any input is added. A
        // value of 0 also changes how addSeparator orients its separator.
        this.align = align;
        createGUI();
    }

    /**
     * Adds the given component (probably a label or another input) into the
     * input portion of this group panel.
     *
     * @param propName The name of the property that the given information is
     * associated with.
     * @param c The component to add.
     * @param gbc A GridBagConstraints object that specifies where to place the
     * given component. If modifying the GUI at runtime, keep the gridx attribute
     * the same.
     *
     */
    public void addAssociatedComponent(String propName, Component c,
                                       GridBagConstraints gbc) {
        // A null component or constraints object is ignored.
        if(c == null || gbc == null) return;

        if(!guiCreated) createGUI();

        synchronized(working) {
            // Associations are keyed by property name. A Hashtable rejects null keys, so propName
            // must not be null here.
            Collection assocComps = (Collection)assocTable.get(propName);

            if(assocComps == null) {
                assocTable.put(propName, (assocComps = new ArrayList()));
            }

            // A component already associated with this property is not added to the panel a second
            // time.
            if(!assocComps.contains(c)) {
                assocComps.add(c);
                // Unlike addInput, the caller's constraints are used exactly as given. The shared
                // label and input positions don't move.
                mainPanel.add(c, gbc);
            }
        }
    }

    /**
     * Adds the text field ready to accept textual input with the given name.
     * The label is set to display the input name as its text.
     *
     * @param label The label of the input component to add.
     *
     */
    public void addInput(String label) {
        addInput(label, label);
    }

    /**
     * Adds the text field ready to accept textual input with the given name,
     * as well as having the label's text indented.
     *
     * @param label The label of the input component to add.
     * @param indent The number of pixels to indent the label.
     *
     */
    public void addInput(String label, int indent) {
        addInput(label, label, indent);
    }

    /**
     * Adds the text field ready to accept textual input with the given name and
     * displaying the given label as the label of the text field.
     *
     * @param inputName The name to associate with the input component.
     * @param label The text displayed in the label attached to the text
     * component.
     *
     */
    public void addInput(String inputName, String label) {
        addInput(inputName, label, 0);
    }

    /**
     * Adds the text field ready to accept textual input with the given name and
     * displaying the given label as the label of the text field, as well as 
     * having the label's text indented.
     *
     * @param inputName The name to associate with the input component.
     * @param label The text displayed in the label attached to the text
     * component.
     * @param indent The number of pixels to indent the label.
     *
     */
    public void addInput(String inputName, String label, int indent) {
        addInput(INPUT_TEXTFIELD, inputName, label, null, indent);
    };

    /**
     * Adds the given input component ready to accept the given type with the
     * given name.
     *
     * @param type The type of input to create.
     * @param label The named to attach to the given input.
     *
     * @see #INPUT_TEXTFIELD
     * @see #INPUT_COMBOBOX
     * @see #INPUT_POS_INTEGERFIELD
     * @see #INPUT_INTEGERFIELD
     */
    public void addInput(int type, String label) {
        addInput(type, label, label);
    };
    
    /**
     * Adds the given combobox ready to accept the given type with the
     * given name 
     *
     * @param type The type of input to create.
     * @param label The named to attach to the given input.
     * @param vals The values to put into the combobox. 
     *
     */
    public void addInput(int type, String label, Collection vals) {
        addInput(type, label, label, vals); 
    }

    /**
     * Adds the given input component ready to accept the given type with the
     * given name. The label is then set to display the given label name.
     *
     * @param type The type of input to create.
     * @param inputName The name to associate with the input component.
     * @param label The name to attach to the input field label. 
     *
     * @see #INPUT_TEXTFIELD
     * @see #INPUT_COMBOBOX
     * @see #INPUT_POS_INTEGERFIELD
     * @see #INPUT_INTEGERFIELD
     *
     */
    public void addInput(int type, String inputName, String label) {
        addInput(type, inputName, label, 0);
    };

    /**
     * Adds the given input component ready to accept the given type with the
     * given name. The label is then set to display the given label name.
     *
     * @param type The type of input to create.
     * @param inputName The name to associate with the input component.
     * @param label The name to attach to the input field label.
     * @param indent The number of pixels to indent the label.
     *
     * @see #INPUT_TEXTFIELD
     * @see #INPUT_COMBOBOX
     * @see #INPUT_POS_INTEGERFIELD
     * @see #INPUT_INTEGERFIELD
     *
     */
    public void addInput(int type, String inputName, String label, int indent) {
        addInput(type, inputName, label, null, indent);
    };

    /**
     * Adds the given input component ready to accept the given type with the
     * given name. The label is then set to display the given label name.
     * 
     * @param type The type of input to create.
     * @param inputName The name to associate with the input component.
     * @param label The name to attach to the input field label.
     * @param vals The values to populate the input with.
     */
    public void addInput(int type, String inputName, String label,
                         Collection vals) {
    	addInput(type, inputName, label, vals, 0);
    }
    
    /**
     * Adds the given input component ready to accept the given type with the
     * given name. The label is then set to display the given label name.
     * 
     * @param type The type of input to create.
     * @param inputName The name to associate with the input component.
     * @param label The name to attach to the input field label.
     * @param vals The values to populate the input with.
     * @param indent The number of pixels to indent the label.
     */
    public void addInput(int type, String inputName, String label,
    		             Collection vals, int indent) {
        if(!guiCreated) createGUI();

        if(inputName == null) return;

        // Names are unique. A second add under an existing name is ignored, and the first
        // component and label stay in place.
        if(inputTable.get(inputName) != null) return;

        JComponent comp = createInputComponent(type, vals);

        // The indent is added to the shared label constraints only for this one add and removed
        // again straight after. GridBagLayout keeps its own copy of the constraints on add, so the
        // label keeps its indent and later labels start from the original left inset. For example,
        // a left inset of 0 with an indent of 15 gives this label 15, and the next label gets 0
        // again.
        labelGBC.insets.left += indent;
        JLabel jlbl = new JLabel(label);
        mainPanel.add(jlbl, labelGBC);
        mainPanel.add(comp, inputGBC);
        // This has to mirror the line that added the indent, or every later label would drift
        // further right.
        labelGBC.insets.left -= indent;

        // Both tables are keyed by the input name and are filled together. getInputComponent and
        // getInputComponentLabel therefore find the same entries.
        inputTable.put(inputName, comp);
        inputTableLabels.put(inputName, jlbl);
        // The component's Swing name matches its table key, so the name can be read back from the
        // component itself.
        comp.setName(inputName);

        // Each input takes a label column and an input column. Stacked mode moves both constraints
        // down one row. Side-by-side mode moves them right two columns, so pairs sit at columns
        // 0/1, 2/3, 4/5.
        if(align == 1) {
            labelGBC.gridy++;
            inputGBC.gridy++;
        } else {
            labelGBC.gridx += 2;
            inputGBC.gridx += 2;
        }
    }

    /**
     * Add all the given names into the panel as new inputs. For each input,
     * they are set to be able to accept text as input.
     *
     * @param list The list of names of inputs to add.
     *
     */
    public void addInputs(Collection list) {
        addInputs(INPUT_TEXTFIELD, list, null);
    }

    /**
     * Add all the given names into the panel as new inputs. For each input,
     * they are set to be able to accept the given input type. The list
     * of name objects is assumed to have a toString() method. Each name is
     * also used as the text of the input's label.
     *
     * @param type The type of input create.
     * @param list The list of names of inputs to add.
     *
     * @param vals The list of values corresponding to each name given
     * in the list. Can be null; otherwise it must have as many entries as the
     * list of names. An entry that is a Collection is used as the values of
     * the i'th input.
     *
     * @see #INPUT_TEXTFIELD
     * @see #INPUT_COMBOBOX
     * @see #INPUT_POS_INTEGERFIELD
     * @see #INPUT_INTEGERFIELD
     *
     */
    public void addInputs(int type, Collection list, Collection vals) {
        if(list == null) return;

        // If the value list is not the same size as the name list, the whole call is dropped and
        // no input is added.
        if(vals != null && (list.size() != vals.size())) return;

        Object nameList[] = list.toArray();
        Object valList[] = null;
        if(vals != null) valList = vals.toArray();

        for(int i = 0; i < nameList.length; i++) {
            // A value entry that is not a Collection is treated as no values for that name.
            if(valList != null && valList[i] instanceof Collection) {
                // Each name is used both as the input's key and as its label text.
                addInput(type,nameList[i].toString(),(Collection)valList[i]);
            } else {
                addInput(type,nameList[i].toString());
            }
        }
    }

    /**
     * Gets the component associated with the given name, or null if no
     * component exists.
     *
     * @param inputName The name of the component returned.
     *
     */
    public JComponent getInputComponent(String inputName) {
        // Returns null for a null name as well as for an unknown one.
        if(inputName == null) return null;

        return (JComponent)inputTable.get(inputName);
    }

    /**
     * Gets the label component associated with the given name, or null if no
     * component exists.
     *
     * @param inputName The name of the label returned.
     *
     */
    public JLabel getInputComponentLabel(String inputName) {
        if(inputName == null) return null;

        return (JLabel)inputTableLabels.get(inputName);
    }

    /**
     * Gets the constraint object that confines position information for
     * any input component in this group.
     *
     */
    public GridBagConstraints getInputGBC() {
        if(!guiCreated) createGUI();

        return inputGBC;
    }

    /**
     * Gets the constraint object that confines position information for
     * any label component in this group.
     *
     */
    public GridBagConstraints getLabelGBC() {
        if(!guiCreated) createGUI();

        return labelGBC;
    }

    /**
     * Removes the given component (probably a label or another input) from
     * the input portion of this group panel.
     *
     * @param propName The name of the property that the given information is
     * associated with.
     * @param c The component to remove. If the component is not in this
     * panel, there is no effect.
     *
     */
    public void removeAssociatedComponent(String propName, Component c) {
        // This uses the same lock as adding and enable changes, so a removal can't interleave with
        // a pass over the associations.
        synchronized(working) {
            Collection comps = (Collection)assocTable.get(propName);

            // Components that were never associated under this name are left in the panel.
            if(comps != null && comps.contains(c)) {
                mainPanel.remove(c);
                comps.remove(c);
            }
        }
    }

    /**
     * Adds a separator into this group. The separator is placed in the next
     * available location, following the last input component added to this
     * group.
     *
     */
    public void addSeparator() {
        addSeparator(5,5,5,5);
    }

    /**
     * Adds a separator into this group with the given insets. The separator
     * is placed in the next available location, following the last input
     * component added to this group.
     *
     */
    public void addSeparator(int top, int lt, int bot, int rt) {
        if(!guiCreated) createGUI();

        GridBagConstraints gbc = new GridBagConstraints();

        // The separator goes where the next label would have gone.
        gbc.gridx = labelGBC.gridx;
        gbc.gridy = labelGBC.gridy;
        gbc.insets.top = top;
        gbc.insets.left = lt;
        gbc.insets.bottom = bot;
        gbc.insets.right = rt;

        // Only an alignment of exactly 0 gives a vertical separator. Every other value, including
        // 1, gives a horizontal one.
        if(align == 0) {
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weighty = 1;
            mainPanel.add(new PreferredSizeSeparator(SwingConstants.VERTICAL), gbc);
            // A vertical separator takes a single column, so both constraints move right by one,
            // not two. For example, a separator placed at column 2 puts the next label at 3 and
            // its input at 4.
            labelGBC.gridx++;
            inputGBC.gridx++;
        } else {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // The horizontal separator spans both the label and the input column of its row, then
            // moves both constraints down one row.
            gbc.gridwidth = 2;
            gbc.weightx = 1;
            mainPanel.add(new PreferredSizeSeparator(SwingConstants.HORIZONTAL), gbc);
            labelGBC.gridy++;
            inputGBC.gridy++;
        }
    }

    // ---------------- Begin public non-GUI methods ------------------------- //

    /**
     * This method is inherited from the PropPanel superclass.
     */
    public JComponent getPropertyComponent(String propName) {
        if(propName == null) return null;

        // The panel's own property name refers to the panel itself. Any other name is looked up as
        // an input.
        if(propName.equals(getPropertyName())) return this;

        return getInputComponent(propName);
    }

    /**
     * This method works like the super classes version, except the given
     * property isn't necessarily the name associated with this class. The
     * name of this class is, but this method can also accept input names
     * and enable or disable them individually.
     *
     * If the property name given is not named by this class, or is not
     * known by this class, there is no effect.
     */
    public void setPropertyEnabled(String propName, boolean enabled) {
        if(propName == null) return;
        // While the panel is disabled, only its own property name gets through. Requests for
        // single inputs are ignored until the panel is enabled again.
        if(!isPropertyEnabled() && !propName.equals(getPropertyName())) return;

        super.setPropertyEnabled(propName, enabled);

        // The panel's own name is fully handled by the superclass. Only input names go on to the
        // label and associated components below.
        if(propName.equals(getPropertyName())) return;

        synchronized(working) {
            // Do each input name associated with this class.
            JLabel jlbl = getInputComponentLabel(propName);
            if(jlbl != null) jlbl.setEnabled(enabled);

            if(assocTable.get(propName) != null) {
                // The associations are copied to an array so that enabling them doesn't iterate
                // the live collection.
                Object[] assocComps = ((Collection)assocTable.get(propName)).toArray();

                for(int i=0; i < assocComps.length; i++) {
                    ((Component)assocComps[i]).setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Gets the value of the component given by the name associated with it.
     * Returns null if there is no component given the name.
     *
     * @param inputName The name of the component to return the value from.
     *
     */
    public String getPropertyValue(String inputName) {
        JComponent comp;

        // An unknown name gives null here, which is different from an existing but empty input,
        // which gives "".
        if((comp = (JComponent)inputTable.get(inputName)) == null) return null;

        return getValue(comp);
    }

    /**
     * Gets the values of the component given by the name associated with it.
     * If the component isn't a text component or a combobox, an empty
     * collection is returned. If the component given by the given name
     * doesn't exist, null is returned.
     *
     * @param inputName The name of the component to return the values from.
     *
     */
    public Collection getPropertyValues(String inputName) {
        JComponent comp;

        if((comp = (JComponent)inputTable.get(inputName)) == null) return null;

        return getValues(comp);
    }

    /**
     * This method is inherited from the PropPanel superclass.
     */
    public void setPropertyValue(String inputName, String value) {
        JComponent comp;

        if((comp = (JComponent)inputTable.get(inputName)) == null) return;

        setValue(comp, value);
    }

    /**
     * Sets the values of the component given by the name associated with it.
     * If the component doesn't have values from which to select, then they
     * are ignored. If the component given by the given name doesn't exist,
     * there is no effect.
     *
     * @param inputName The name of the component to set the values of.
     * @param vals The values to select.
     *
     */
    public void setPropertyValues(String inputName, Collection vals) {
        JComponent comp;

        if((comp = (JComponent)inputTable.get(inputName)) == null) return;

        setValues(comp, vals);
    }
    
    
    /**
     * Updates the values of the component given by the name associated with
     * it. For a combobox, the previous items are replaced with the given
     * values.
     *
     * @param inputName The name of the component.
     * @param vals The values to set.
     *
     */
    public void updatePropertyValues(String inputName, Collection vals) {
        JComponent comp;

        if((comp = (JComponent)inputTable.get(inputName)) == null) return;

        updateValues(comp, vals);
    }
    
    

    /**
     * Disables all components of this class. If enable is true, all the
     * components are enabled to their previous state, which differs from
     * setPropertyEnabled, which enables or disables all components as the
     * user sees fit.
     *
     * NOTE: Override to modify behavior for custom components.
     *
     * @param enabled
     */
    protected void setInternalPropertyEnabled(boolean enabled) {
        // Nothing has been added yet before the GUI exists, so there is nothing to enable or
        // disable.
        if(!guiCreated) return;

        synchronized(working) {
            // This collects every input, label and associated component, so that one pass can
            // disable or restore them all.
            Collection comps = new ArrayList();
            Enumeration inputKeys = inputTable.keys();

            while(inputKeys.hasMoreElements()) {
                comps.add(inputTable.get(inputKeys.nextElement()));
            }

            Enumeration labelKeys = inputTableLabels.keys();

            while(labelKeys.hasMoreElements()) {
                comps.add(inputTableLabels.get(labelKeys.nextElement()));
            }

            Enumeration assocKeys = assocTable.keys();

            while(assocKeys.hasMoreElements()) {
                comps.addAll((Collection)assocTable.get(assocKeys.nextElement()));
            }

            // Disabling first records each component's current state as the string "true" or
            // "false", and only then turns it off.
            if(!enabled) {
                Object[] list = comps.toArray();

                for(int i=0; i < list.length; i++) {
                    Component c = (Component)list[i];

                    prevEnabledTable.put(c, String.valueOf(c.isEnabled()));
                    c.setEnabled(enabled);
                }
            } else {
                Object[] list = comps.toArray();

                for(int i=0; i < list.length; i++) {
                    Component c = (Component)list[i];

                    boolean b = enabled;
                    if(prevEnabledTable.get(c) != null) {
                        // A component is only changed if it has a recorded state, and it gets back
                        // exactly that state. Components added since the last disable are left as
                        // they are.
                        b =  Boolean.valueOf(prevEnabledTable.get(c).toString()).booleanValue();
                        c.setEnabled(b);
                    }
                }

                // The table is cleared after a restore so that a later enable can't reuse states
                // from an earlier disable.
                prevEnabledTable.clear();
            }
        }
    }

    /**
     * Creates the GUI that manages the components displayed off this panel.
     *
     */
    protected void createGUI() {
        super.createGUI();

        mainPanel.setLayout(new GridBagLayout());

        // ---------- Constraints for the labels --------------------------- //
        labelGBC.anchor = GridBagConstraints.WEST;
        // Labels keep their natural size and hug the left edge of their cell.
        labelGBC.fill = GridBagConstraints.NONE;
        labelGBC.gridx = 0;
        labelGBC.gridy = 0;
        labelGBC.insets = new Insets(0,0,5,0);

        // ---------- Constraints for the values --------------------------- //
        inputGBC.anchor = GridBagConstraints.WEST;
        // Inputs stretch horizontally. weightx 1 gives them all the spare width, so labels stay
        // compact.
        inputGBC.fill = GridBagConstraints.HORIZONTAL;
        inputGBC.gridx = 1;
        inputGBC.gridy = 0;
        // The 5-pixel left inset separates the input from its label, and the 5-pixel bottom inset
        // spaces the rows.
        inputGBC.insets = new Insets(0,5,5,0);
        inputGBC.weightx = 1;

        // This flag lets the public add methods build the GUI lazily when it doesn't exist yet.
        guiCreated = true;
    }

    protected JComboBox createComboBox(Collection vals) {
        JComboBox box = new JComboBox();

        // A null collection gives an empty combobox.
        if(vals == null) return box;

        Object list[] = vals.toArray();

        for(int i=0; i < list.length; i++) {
            box.addItem(list[i]);
        }

        return box;
    }

    /**
     * This method returns the actual input component that is associated with
     * the property identified by this class. Override this method to use
     * a different component. The component doesn't have to be a visual
     * component necessarily.
     */
    protected JComponent createInputComponent(int type, Collection vals) {
        JComponent comp = null;


        if(type == INPUT_COMBOBOX) {
            JComboBox box = createComboBox(vals);

            // Selection changes on the combobox are reported through the panel's notify listener,
            // the same way key presses are reported for the text fields.
            box.addItemListener(new PropPanel.NotifyListenersItemListener());
            comp = box;
        } else if(type == INPUT_POS_INTEGERFIELD || type == INPUT_INTEGERFIELD) {
            boolean neg = true;
            // MAX_VALUE is what remains when vals is null or empty, or when its first entry
            // doesn't parse as an int. Any parse failure is swallowed and the field is still
            // created.
            int val = Integer.MAX_VALUE;
            
            try {
                val = Integer.parseInt(vals.toArray()[0].toString());
            } catch(Exception e) {}
            
            // Only the positive-integer type turns off negative input. Both integer types
            // otherwise share the same construction.
            if(type == INPUT_POS_INTEGERFIELD) neg = false;
            
            comp = new IntegerTextField(val, 20, neg);
            comp.addKeyListener(new PropPanel.NotifyListenersKeyListener());
        } else {
            JTextField fld = new JTextField(20);

            fld.addKeyListener(new PropPanel.NotifyListenersKeyListener());
            // Only the first value is used as the initial text. An empty or null collection leaves
            // the field blank.
            if(vals != null && vals.size() > 0) {
            	fld.setText(vals.toArray()[0].toString());
            }
            comp = fld;
        }

        if(comp == null) comp = new JTextField(20);

        // Pinning the preferred size to the size computed now keeps it fixed. Later text or item
        // changes then don't make the GridBag layout resize the column.
        comp.setPreferredSize(comp.getPreferredSize());

        return comp;
    }

    /**
     * This method extracts the current values from the component and returns
     * it as a string.
     *
     * NOTE: Override to define behavior of custom components.
     *
     * @param comp The component to extract values from.
     */
    protected String getValue(JComponent comp) {
        if(comp == null) return "";

        if(comp instanceof JTextComponent) {
            return ((JTextComponent)comp).getText();
        } else  if(comp instanceof JComboBox){
            JComboBox box = (JComboBox)comp;

            // With nothing selected, the first item stands in as the value, and an empty combobox
            // gives "".
            if(box.getSelectedItem() != null) {
                return box.getSelectedItem().toString();
            }

            if(box.getItemCount() == 0) {
                return "";
            } else {
                return box.getItemAt(0).toString();
            }
        }
        
        // Should be able to extend this method after calling
        // super.getValue() to determine what else to do...
        
        return "";
    }

    /**
     * This method extracts the current values from the component and returns
     * them as a collection.
     *
     * NOTE: Override to define behavior of custom components.
     *
     * @param comp The component to extract values from.
     */
    protected Collection getValues(JComponent comp) {
        Collection vals = new ArrayList();

        if(comp == null) return vals;

        // A text component always gives exactly one value, its whole text.
        if(comp instanceof JTextComponent) {
            vals.add(((JTextComponent)comp).getText());
        } else  if(comp instanceof JComboBox){
            // For a combobox this holds at most the single selected item, and is empty when
            // nothing is selected.
            Object[] objs = ((JComboBox)comp).getSelectedObjects();

            for(int i=0; i < objs.length; i++) {
                vals.add(objs[i]);
            }

            return vals;
        }

        // Should be able to extend this method after calling
        // super.getValues() to determine what else to do...

        return vals;
    }

    /**
     * This method sets the argument value into the input component.
     *
     * NOTE: Override to define behavior of custom components.
     *
     * @param comp The component to set the value. If the component is not
     * recognized, the call to this group will have no effect.
     * @param value The String value to put into the given component.
     *
     */
    protected void setValue(JComponent comp, String value) {
        if(comp == null) return;

        // A null value is treated as "", which clears a text component.
        if(value == null) value = "";

        if(comp instanceof JTextComponent) {
            ((JTextComponent)comp).setText(value);
        } else  if(comp instanceof JComboBox){
            ((JComboBox)comp).setSelectedItem(value);
        }
    }

    /**
     * This method sets the argument values into the input component.
     *
     * NOTE: Override to define behavior of custom components.
     *
     * @param comp The component to set the values. If the component is not
     * recognized, the call to this group will have no effect.
     * @param vals The String values to put into the given component.
     *
     */
    protected void setValues(JComponent comp, Collection vals) {
        if(comp == null) return;

        // An empty or null collection clears the component through setValue, and only the first
        // value is used otherwise.
        if(vals == null || vals.size() == 0) {
            setValue(comp, "");
            return;
        }

        if(comp instanceof JTextComponent) {
            ((JTextComponent)comp).setText(vals.toArray()[0].toString());
        } else  if(comp instanceof JComboBox){
            ((JComboBox)comp).setSelectedItem(vals.toArray()[0]);
        }
    }
    
    
    
    /**
     * This method puts the argument values into the input component. For a
     * combobox, the previous items are replaced with the given values.
     *
     * NOTE: Override to define behavior of custom components.
     *
     * @param comp The component to set the values. If the component is not
     * recognized, the call to this group will have no effect.
     * @param vals The String values to put into the given component.
     *
     */
    protected void updateValues(JComponent comp, Collection vals) {
        if(comp == null) return;

        // Unlike setValues, an empty or null collection leaves the component untouched.
        if(vals == null || vals.size() == 0) {
            return;
        }

        if(comp instanceof JTextComponent) {
            ((JTextComponent)comp).setText(vals.toArray()[0].toString());
        } else  if(comp instanceof JComboBox){
            JComboBox box = (JComboBox)comp;
            
        	// The old items are dropped before the new ones are added, so the box holds exactly
        	// the given values in order. Since the box carries an item listener, these changes may
        	// notify listeners.
        	box.removeAllItems();
        	Object list[] = vals.toArray();
        	
            for(int i=0; i < list.length; i++) {
                box.addItem(list[i]);
            }
        }
    }    

    /// ---------------------- For testing purposes only ------------------- ///

    public static void main(String args[]) {
        InputGroupPanel panel = new InputGroupPanel(1);

        Collection list = new ArrayList();
        list.add("None");
        list.add("VxWorks");
        panel.addInput("BspPath", "BSP Path:");
        panel.addInput(InputGroupPanel.INPUT_COMBOBOX, "OsType", "OS Type:", list);
        panel.addInput("BspName", "BSP Name:", 15);

        JFrame windw = new JFrame("Title");

        windw.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
               System.exit(0);
            }
        });

        windw.setContentPane(panel);

        windw.pack();
        windw.setVisible(true);
    }

    // ---------------------  Info for the state of this panel ------------- //

    /** Indicates that the input component is a text field. */
    public static final int INPUT_TEXTFIELD = 0;

    /** Indicates that the input component is a combobox. */
    public static final int INPUT_COMBOBOX = 1;
    
    /** Indicates that the input component is a text field validated 
     * to only accept integers */
    public static final int INPUT_INTEGERFIELD = 2;

    /** Indicates that the input component is a text field validated 
     * to only accept positive integers */
    public static final int INPUT_POS_INTEGERFIELD = 3;
    
    /** A dummy object to make synchronizations easier. */
    protected Object working = new Object();

    /** Specifies the alignment of the inputs in this panel */
    protected int align = 0;

    /** The Constraints to use to align the labels. */
    protected GridBagConstraints labelGBC = new GridBagConstraints();

    /** The Constraints to use to align the components. */
    protected GridBagConstraints inputGBC = new GridBagConstraints();

    /** A map from the given name to its associated input component. */
    protected Hashtable inputTable = new Hashtable();

    /** A map from the given name to its associated label component. */
    protected Hashtable inputTableLabels = new Hashtable();

    /** The associations for each property with an arbitrary number of
     * components. If not null, they maintain the same enabled or disabled state
     * as that of the base component.
     */
    protected Hashtable assocTable = new Hashtable();

    /** The hashtable used to determine if a particular component was
     * previously enabled or disabled.
     */
    protected Hashtable prevEnabledTable = new Hashtable();
}
