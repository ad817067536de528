package com.ellarel.encore.coregen.gui.main;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.actions.CoregenAction;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * The ProjectPathBar is a JPanel GUI component that displays information
 * about the project. Currently only the project path and target family
 * are supported.  The panel consists of a combo box that
 * contains a list of known projects.  Selecting a new
 * project invokes the SETPROJECT command and causes the project to be
 * opened. <p>
 *
 * Currently, the contents is organized as follows: <pre>
 *      -------------------------------------------------------------------
 *      |               |                 |      |               |        |
 *      | Project Path: | [/proj_path...] | [v]  | Target Family | family |
 *      |_______________|_________________|______|_______________|________|
 * </pre>
 *
 * This panel exists primarily to provide access to the project combo box.
 */

public class ProjectPathBar extends JPanel implements ItemListener {

   /**
    * GUI resource key
    */
   public static final String gikp = "gui.encore.coregen.gui.main.ProjectPathBar.";
   public static final String mikp = "message.encore.coregen.gui.main.ProjectPathBar.";

    /**
     * internal reference to comboBox widget
     */
    private JComboBox comboBox;

    /** Class to change the state of control elements when an action changes.<p>
     * <ul>
     * <li> When the Name property of an Action changes, the button text is
     * changed to reflect this.
     * <li> When the enabled property of an Action changes, the button state is changed
     * <li> When the SmallIcon property of an Action changes, the button
     * icon is changed
     * </ul>
     */
    private class ActionChangedListener implements PropertyChangeListener {
        /**
         * Shared by the three property branches below.
         */
        JButton button;

        ActionChangedListener(JButton button) {
            this.button = button;
        }


        /**
         * Call back method for when an action is changed.
         * @param e Action Property Change Event
         */
        public void propertyChange(PropertyChangeEvent e) {
            // Property names are compared with the plain string "enabled" for the enabled state,
            // while name and icon use the Action constants.
            String propertyName = e.getPropertyName();
    	    // I18NOTES: getPropertyName returns key value, no updates needed. 

            if (e.getPropertyName().equals(Action.NAME)) {  // update the button name text
               String text = (String) (e.getNewValue());
               button.setText(text);
               button.repaint();
   
            } else if (propertyName.equals("enabled")) {   // update enabled state
               Boolean enabledState = (Boolean) (e.getNewValue());
               button.setEnabled(enabledState.booleanValue());
               button.repaint();
   
            } else if (e.getPropertyName().equals(Action.SMALL_ICON)) {
               // Invalidate as well as repaint because a new icon can change the button size and
               // so the layout.
               Icon icon = (Icon) e.getNewValue();
               button.setIcon(icon);
               button.invalidate();
               button.repaint();
            }
        }
    }

    /**
     * reference to target family label
     */
    private JLabel targFamilyValue;

    /**
     * cached copy of EllarelFamily property
     */
    private String currEllarelFamilyValue;

    /**
     * A single blank rather than an empty string so the placeholder row keeps normal height;
     * itemStateChanged ignores selections equal to it.
     */
    private String emptyItem = " ";  // don't put a "" in empty combo box

    /**
     * Constructs the Project Path Bar
     * @param newProjectAction new project action (not used by the bar itself)
     * @see CoregenAction
     */

    public ProjectPathBar(CoregenAction newProjectAction) {
        super(new GridBagLayout(), true);

        // get references to internal components for later access
        JPanel panel = new JPanel(new GridBagLayout(), true);

        // get the current target family of the project
        String ellarelFamilyPropertyName = "EllarelFamily";
        // Falls back to empty when the property is missing or any exception is thrown, then shown
        // as "None" below.
        String ellarelFamilyName = "";
        try {
           ellarelFamilyName =
            PropertyManager.getProjectProperty(ellarelFamilyPropertyName, "");
        } catch (Exception ex) {}

        String projPathLabel = I18nMgr.getString(gikp+"projectPath", "Project Path: ");
        JLabel label        = new JLabel(projPathLabel);
        label.setFont(GuiUtils.boldify(label.getFont()));
        comboBox     = new JComboBox();

        // Listener is attached before update(), which removes and re-adds it, so the initial fill
        // fires no SETPROJECT.
        comboBox.addItemListener(this); // use custom event handler (no editor needed)
        this.update();  // display the project list entries

        // for the target family information
        JPanel targetFamilyPanel = new JPanel(new GridBagLayout(), true);
        String targetFamilyText = I18nMgr.getString(gikp+"targetFamily", "Target Family: ");
        JLabel targetFamilyLabel = new JLabel(targetFamilyText);
        targetFamilyLabel.setFont(GuiUtils.boldify(targetFamilyLabel.getFont()));

        if (ellarelFamilyName.equalsIgnoreCase(""))
            ellarelFamilyName = "None";
        // currEllarelFamilyValue is not set here, so the first projectPropertyChanged call compares
        // against null and always updates the label.
        targFamilyValue = new JLabel(ellarelFamilyName);

        // add the widgets to the project panel
        targetFamilyPanel.add(targetFamilyLabel,
                               GuiUtils.newGbc(GridBagConstraints.CENTER, 0, 0, 0));

        // extra padding so 3nd col can expand to remove extra space between
        // panel and remaining window
        GridBagConstraints depGbc = GuiUtils.newGbc(GridBagConstraints.CENTER,
                                                            2, 1, 0);
        // Weight on the value column lets it absorb spare width instead of spreading it around the
        // label.
        depGbc.weightx = 1.0;
        targetFamilyPanel.add(targFamilyValue, depGbc);

        // add the widgets to the path combobox panel
        GridBagConstraints labelGbc = GuiUtils.newGbc(GridBagConstraints.CENTER, 0, 0, 0);
        labelGbc.insets = new Insets(0,5,0,0);
        panel.add(label,  labelGbc);
        
        GridBagConstraints comboboxGbc = GuiUtils.newGbc(GridBagConstraints.CENTER, 2, 1, 0);
        comboboxGbc.ipadx = 10; // a little extra room to make combobox wider
        panel.add(comboBox, comboboxGbc);

        GridBagConstraints familyGbc = GuiUtils.newGbc(GridBagConstraints.CENTER, 2, 2, 0);
        familyGbc.insets = new Insets(0,20,0,0); // looks better with a bit of spacing
        // Gives the family panel all extra width so the path label and combo box stay packed on
        // the left.
        familyGbc.weightx = 1.0; // expand to fill any blank space
        panel.add(targetFamilyPanel, familyGbc);

        // outer panel puts a margin around the contents, anchored to the left
        Container wrapperPanel = new JPanel(new GridBagLayout(), true);
        // WEST anchoring with weight 1.0 keeps the whole bar left aligned as the window widens.
        GridBagConstraints wrappedGbc = GuiUtils.newGbc(GridBagConstraints.WEST, 2, 0, 0);
        wrappedGbc.insets = new Insets(5,5,5,5);
        wrappedGbc.weightx = 1.0;
        wrapperPanel.add(panel, wrappedGbc);

        GridBagConstraints localGbc = GuiUtils.newGbc(GridBagConstraints.WEST, 2, 0, 0);
        localGbc.weightx = 1.0;
        this.add(wrapperPanel, localGbc);
        return;
    }

    /**
     * Updates the project combo box with the list of known projects.  This
     * routine is called both by the constructor and when a project is changed.
     */
    public void update() {

        // item changed events need to be disabled while the list is modified
        // they will be re-enabled later
        comboBox.removeItemListener(this);
        // Removal failures are swallowed so the list is always refilled.
        try{
           comboBox.removeAllItems();
        } catch (IllegalArgumentException ex) {}

        // get fresh copy of list and re-fill the combo box with it
        Vector projectList = ProjectManager.getKnownProjects();
        // Each entry is cast to String; a non-String element would throw ClassCastException, which
        // is not caught.
        for (int i=0; i<projectList.size(); i++)
            try{
              comboBox.addItem((String) projectList.elementAt(i));
            } catch (IllegalArgumentException ex) {}

        // select the current project in the combo box
        // or an empty first item if no project is open
        String currentProject = "";
        try {
            // Null or empty path means no open project; the placeholder is then inserted at index
            // 0 and selected.
            currentProject = PropertyManager.getProjectProperty("ExpandedProjectPath");
        } catch (EncoreException ex) {
            //ignore exception cause project property should always exist
        }
        if ((currentProject == null) || (currentProject.length() == 0)) {
            comboBox.insertItemAt(emptyItem, 0);
            comboBox.setSelectedIndex(0);
        } else {
            // If the current path is not among the known projects the selection is left unchanged.
            comboBox.setSelectedItem(currentProject);
        }

        // re-enable event listeners and update the control
        comboBox.addItemListener(this);
        // Listener is re-added only after the selection is set, so programmatic selection never
        // runs SETPROJECT.
        comboBox.invalidate();
        this.validate();

        return;
    }

    /**
     * Create and return an action change listener.<p>
     *
     * When the Name property of an Action changes, the button text
     * changes to reflect this.
     *
     * @param button Button that listens for action change events
     * @return ActionChangedListener makes button responsive to change events
     */
    protected PropertyChangeListener createActionChangeListener(JButton button) {
         return new ActionChangedListener(button);
    }


    /**
     * Called when a project property has changed.<p>
     * If the EllarelFamily property differs from the cached value, the newly
     * set family value is displayed in the target family label.
     * @see com.ellarel.encore.util.manager.PropertyManager
     */
    public void projectPropertyChanged() {

        // need to be look at all possible property values that could be changed.
        // but only Target Family cares so if any other change do nothing.

        String ellarelFamilyPropertyName = "EllarelFamily";
        String ellarelFamilyName = "";
        try {
          ellarelFamilyName  = PropertyManager.getProjectProperty(ellarelFamilyPropertyName, "");
        } catch (Exception ex) {}
        
        // Case-insensitive compare; a change only in letter case is not redisplayed. An empty
        // family is shown as empty, not "None".
        if (ellarelFamilyName.equalsIgnoreCase(currEllarelFamilyValue))
          return; // already handled change

        currEllarelFamilyValue = ellarelFamilyName;
        targFamilyValue.setText(currEllarelFamilyValue);
        targFamilyValue.repaint();
        return;
    }


    /**
     * Process events after combo box changes. This method is called when
     * a project item is selected or unselected.
     * @param event this ItemEvent describes the type of operation and which
     * item in the project list the operation applies to.
     */
    public void itemStateChanged(ItemEvent event) {

        // only care about selected events here (not deselected, not combo choicelist)
        if (event.getStateChange() != ItemEvent.SELECTED)
            return;

        // convert the event into the item and command
        String projectItem = (String) event.getItem();
        // Selecting the placeholder does nothing.
        if (projectItem.equalsIgnoreCase(emptyItem))
            return;

        // no project change is allowed while project properties are locked
        if (PropertyManager.projectPropertiesLocked()) {
            // update() runs with the listener removed, so restoring the old selection does not
            // re-enter this method.
            update();  // redisplay the current project, not the new one
            MessageManager.popupMessage(mikp+"noChangeInRestrictedMode", 0, 
                 "Cannot change projects in current \"restricted\" mode");
  	    return;
	}

        String command = new StringBuffer("SETPROJECT ")
                             .append(projectItem).toString();
        // run the SETPROJECT command through the command listener
        EncoreEvent e = new EncoreEvent(this, command);  // build an event
        try {
           (Coregen.getCommandListener()).executeCommand(e);
        } catch (EncoreException ex) {
           // Type 1 makes the MessagePane show this in the error style.
           MessageManager.displayMessage(mikp+"setprojectCommandFailed", 1, 
              "SETPROJECT command failed");
           // The last project is only stored after the command succeeds.
           return; // project selection was bad, don't set as default
        }
            
        // save away the lastproject set for next time Coregen is started
        GuiUtils.setLastProject(projectItem);
        return;
    }

} // end of ProjectPathBar class
