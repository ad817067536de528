package com.ellarel.encore.coregen.gui.main;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import com.ellarel.encore.coregen.gui.actions.CoregenAction;
import com.ellarel.encore.util.interfaces.DescriptionListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * ToolBar.java - This class is a specialized <code>JToolBar</code> for the Encore Coregen application
 * and is based on the <code>JToolBar</code> that comes with Swing.
 * The features it provides over the standard <code>JToolBar</code> include:
 * <ul>
 * <li> taking advantage of {@link com.ellarel.encore.coregen.gui.actions.CoregenAction}
 * to automatically provide an {@link ActionButton}
 * with attributes that get set from <code>CoregenAction</code> properties
 * (e.g. tool tip text)
 * <li> automatically handles changes in an <code>CoregenAction</code> so that
 * attributes such as text and icon get displayed in the tool bar appropriately.
 * </ul>
 */

public class ToolBar extends JToolBar{


   /**
     * GUI resource key
     */
   public static final String gikp = "gui.encore.coregen.gui.main.ToolBar.";
   public static final String mikp = "message.encore.coregen.gui.main.ToolBar.";             
     
    /**
     * Handed to every ActionButton created by add; may be whatever the constructor received,
     * including null.
     */
    private DescriptionListener descriptionListener;

    /**
     * Class that manages action state changes. <p>
     * When the Name property changes the buttons text changes.
     */
    private class ActionChangedListener implements PropertyChangeListener {
        JButton button;

        ActionChangedListener(JButton button) {
            this.button = button;
        }


        /**
         * Call back method for when an <code>Action</code> changes.
         * @param e the <code>Action</code> property change event
         */
        public void propertyChange(PropertyChangeEvent e) {
            // The enabled property is matched by its literal name; name and icon use the Action
            // constants.
            String propertyName = e.getPropertyName();

            if (e.getPropertyName().equals(Action.NAME)) {  // propertyName == NAME
               String text = (String) (e.getNewValue());
               button.setText(text);
               button.repaint();
            } else if (propertyName.equals("enabled")) {    // propertyName == ENABLED
               Boolean enabledState = (Boolean) (e.getNewValue());
               button.setEnabled(enabledState.booleanValue());
               button.repaint();
            } else if (e.getPropertyName().equals(Action.SMALL_ICON)) { // property == ICON
               Icon icon = (Icon) e.getNewValue();
               button.setIcon(icon);
               // Invalidate because a new icon can change the button size.
               button.invalidate();
               button.repaint();
            }
        }
    }

    /** Constructs the tool bar.
      * @param dl this <code>DescriptionListener</code> is added to all the buttons
      *  so that when mouse events happen the description is updated.
      */
    public ToolBar(DescriptionListener dl) {
        this.descriptionListener = dl;
    }


    /**
     * Adds the action to the tool bar.  
     * If the <code>Action</code> is not an instance
     * of the <code>CoregenAction</code> then it is added by the standard
     * <code>JToolBar</code> method.
     * @param a this <code>CoregenAction</code> is embedded into the
     * <code>ActionButton</code> and added to the tool bar
     * @return Button added to the tool bar.
     */
    public JButton add(Action a) {
        // Non-CoregenAction actions get the stock JToolBar button with none of the description,
        // tooltip or control-component handling below.
        if (!(a instanceof CoregenAction)) {
            return super.add(a);
        }

        CoregenAction action = (CoregenAction)a;
        ActionButton button = new ActionButton(action);
        button.setDescriptionListener(descriptionListener);
        // Tooltip is read once here; later changes to that value are not tracked by the change
        // listener.
        button.setToolTipText((String)action.getValue("ToolTipText"));
        button.setHorizontalTextPosition(AbstractButton.CENTER);
        button.setVerticalTextPosition(AbstractButton.BOTTOM);

        // Initial enabled state is copied because the property listener only reacts to later
        // changes.
        button.setEnabled(action.isEnabled());
        button.addActionListener(action);
        // Adds as a component, not via add(Action), so this method does not recurse.
        this.add(button);
        //listen for changes to the action
        action.addPropertyChangeListener(createActionChangeListener(button));

        // add the control to the list of (control) components to change state
        // when the action is enabled/disabled
        action.addControlComponent(button);

        // Declared as JButton; callers get the ActionButton instance.
        return button;
    }


    /**
     * Create and return an action change listener.
     * When the Name action property changes the buttons text changes 
     * to reflect this.
     *
     * @param button  Button that listens for action change events
     * @return ActionChangedListeneris the <code>ActionChangedListener</code>
     * responsible for handling <code>Action</code> state changes.
     */
    protected PropertyChangeListener createActionChangeListener(JButton button) {
         return new ActionChangedListener(button);
    }
} // end ToolBar class
