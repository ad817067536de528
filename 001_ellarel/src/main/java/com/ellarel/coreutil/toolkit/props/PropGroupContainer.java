package com.ellarel.coreutil.toolkit.props;

import com.ellarel.coreutil.components.PreferredSizeSeparator;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A property container that can manage another set of property containers.
 * Supports GridBag, CardLayout, and JTabbedPane based layouts.
 * The properties contained in this container are a union of all the properties
 * within the containers that are added within this container. The properties
 * set and get functions work on all the sub-containers to retrieve and set
 * the information.
 */
public class
PropGroupContainer
  extends PropGroupPanel
  implements ChangeListener {
    /** Layout in which panels are contained within card holding deck. */
    public static final int LAYOUT_CARD = 0;

    /** Layout in which panels are arranged horizontally. */
    public static final int LAYOUT_HORZ = 1;

    /** Layout in which panels are arranged vertically. */
    public static final int LAYOUT_VERT = 2;

    /** Layout in which panels are arranged within tabbed panes. */
    public static final int LAYOUT_TAB = 3;

    /** The layout of the property panels: LAYOUT_VERT default.  Can only be
     * specified from the constructor */
    protected int layout = LAYOUT_VERT;

    /** If (layout == LAYOUT_TAB), the tab pane to hold the panels. */
    protected JTabbedPane tabPane = null;

    /** If (layout == LAYOUT_CARD), the card layout to use on the main panel. */
    protected CardLayout cardLayout = null;

    /** The grid bag constraint to use if (layout == LAYOUT_VERT) or
     * (layout == LAYOUT_HORZ). */
    protected GridBagConstraints gbc = new GridBagConstraints();

    /** Temporary GBC to make a copy of. */
    protected GridBagConstraints tempGBC = new GridBagConstraints();

    /** List of PropPanels contained by this container. */
    protected ArrayList panels = new ArrayList ();

    /** The last known property value selected (in the cases of tab and card
     * based layouts). */
    protected Object oldVal = null;
    protected boolean oldValSet = false;

    /* Constructor. Uses layout = LAYOUT_VERT. */
    public PropGroupContainer () {
        this (LAYOUT_VERT);
    }

    /* Constructor. Uses specified layout. */
    public PropGroupContainer (int layout) {
        this.layout = layout;
    }

    /* Methods. */

    /** Add a property panel to this panel with the default
     * top, left, bottom, and right insets in the gbc. */
    public void addPropPanel (PropPanel p) {
        addPropPanel (p, gbc.insets.top, gbc.insets.left, gbc.insets.bottom,
                                                          gbc.insets.right);
    }

    /** Add a property panel to this panel with the specified
     * insets values. */
    public void addPropPanel (PropPanel p, int top, int lt, int bot,
                                            int rt) {
        addPropPanel (p, gbc.anchor, gbc.fill, gbc.weightx, gbc.weighty,
                      top, lt, bot, rt);
    }

    /** Add a property panel to this panel with the specified
     * values. */
    public void addPropPanel (PropPanel p, int anchor, int fill,
                                       double wtX, double wtY,
                                       int top, int lt, int bot,
                                       int rt) {
        // The GUI is built lazily on the first add, so tabPane, cardLayout and the grid
        // constraints exist before the layout choice is tested below.
        if (!guiCreated) createGUI ();

        if (p == null) return;
        // A panel already in the list is ignored, so adding it twice neither duplicates a tab or
        // card nor advances the grid position.
        if (panels.contains (p)) return;

        panels.add (p);

        if (tabPane != null) {
            // The first tab added is the one JTabbedPane selects, so its name becomes the starting
            // old value for the first change event from stateChanged.
            if (!oldValSet) {
                oldVal = p.getPropertyName ();
                oldValSet = true;
            }

            tabPane.addTab (p.getPropertyName (), p);
        }
        else if (cardLayout != null) mainPanel.add (p, p.getPropertyName ());
        else {
            // The caller's anchor, fill, weights and insets apply to this one cell only; gbc is
            // saved to tempGBC first and restored after the add, so later adds still see the
            // defaults.
            GuiUtils.copyGBC (gbc, tempGBC);
            gbc.anchor = anchor;
            gbc.fill = fill;
            gbc.weightx = wtX;
            gbc.weighty = wtY;
            gbc.insets.top = top; gbc.insets.left = lt;
            gbc.insets.bottom = bot; gbc.insets.right = rt;

            mainPanel.add (p, gbc);
            GuiUtils.copyGBC (tempGBC, gbc);

            // Each added cell moves the cursor one column in a horizontal layout or one row in a
            // vertical layout; for example, three vertical adds land at gridy 0, 1 and 2.
            if (layout == LAYOUT_HORZ) gbc.gridx ++;
            else gbc.gridy ++;
        }
    }

    /** Add an arbitrary component panel to this panel with the default
     * top, left, bottom, and right insets in the gbc. Returns the component
     * name of this component or the component itself. */
    public Object addComponent (JComponent comp) {
        return addComponent (comp, gbc.insets.top, gbc.insets.left,
                                   gbc.insets.bottom, gbc.insets.right);
    }

    /** Add an arbitrary component panel to this panel with specified
     * insets values.  Returns the component name of this component or the
     * component itself. */
    public Object addComponent (JComponent comp, int top, int lt,
                                                 int bot, int rt) {
        return addComponent (comp, gbc.anchor, gbc.fill, gbc.weightx,
                             gbc.weighty, top, lt, bot, rt);
    }

    /** Add an arbitrary component panel to this panel with specified
     * values. Returns the component name of this component (card and tab
     * layouts) or the component itself. */
    public Object addComponent (JComponent comp, int anchor, int fill,
                                          double wtX, double wtY,
                                          int top, int lt, int bot,
                                          int rt) {
        if (!guiCreated) createGUI ();

        if (comp == null) return null;

        // A PropPanel goes through addPropPanel, so it is also recorded in panels and takes part
        // in property lookups and enabling; other components are only laid out.
        if (comp instanceof PropPanel) {
            addPropPanel ((PropPanel) comp, anchor, fill, wtX,
                                            wtY, top, lt, bot, rt);
            return comp;
        }
        else {
            if (cardLayout != null) {
                // The card or tab needs a string key; without a name, toString() is used and then
                // stored as the component name, so getPropertyNameOf and setPropertyValue can find
                // it later by that key.
                String name = comp.getName () != null ? comp.getName () :
                                comp.toString ();

                mainPanel.add (comp, name);
                comp.setName (name);

                return name;
            }
            else if (tabPane != null) {
                String name = comp.getName () != null ? comp.getName () :
                                comp.toString ();

                tabPane.addTab (name, comp);
                comp.setName (name);

                // This mirrors addPropPanel: the first tab of either kind seeds oldVal for change
                // events.
                if (!oldValSet) {
                    oldVal = name;
                    oldValSet = true;
                }

                return name;
            }
            else {
                GuiUtils.copyGBC (gbc, tempGBC);
                gbc.anchor = anchor;
                gbc.fill = fill;
                gbc.weightx = wtX;
                gbc.weighty = wtY;
                gbc.insets.top = top; gbc.insets.left = lt;
                gbc.insets.bottom = bot; gbc.insets.right = rt;

                mainPanel.add (comp, gbc);
                GuiUtils.copyGBC (tempGBC, gbc);

                if (layout == LAYOUT_HORZ) gbc.gridx ++;
                else gbc.gridy ++;
            }
        }

        return comp;
    }

    /* Returns the card layout used by the panel */
    public CardLayout getCardLayout () {
        return cardLayout;
    }

    /* Returns the gbc. */
    public GridBagConstraints getGBC () {
        return gbc;
    }

    /* Method to add a separator to this panel for vert and
     * horz layout only (no representation in tab, or card layout). */
    public void addSeparator () {
        addSeparator (5, 5, 5, 5);
    }

    /* Method to add a separator to this panel for vert and
     * horz layout only (no representation in tab, or card layout). */
    public void addSeparator (int top, int lt, int bot, int rt) {
        if (!guiCreated) createGUI ();

        // Separators only make sense in a grid; in tab and card layouts this call does nothing, so
        // the grid cursor is not advanced either.
        if ((layout == LAYOUT_TAB) || (layout == LAYOUT_CARD)) return;
        int oldTop = gbc.insets.top, oldLt = gbc.insets.left,
            oldBot = gbc.insets.bottom, oldRt = gbc.insets.right;
        int oldFill = gbc.fill;
        double oldWtX = gbc.weightx, oldWtY = gbc.weighty;

        gbc.insets.top = top; gbc.insets.left = lt;
        gbc.insets.bottom = bot; gbc.insets.right = rt;
        // Both weights are cleared first, and only the axis the separator stretches along gets
        // weight 1, so the separator does not take extra space across the other axis.
        gbc.weightx = gbc.weighty = 0f;

        if (layout == LAYOUT_HORZ) {
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weighty = 1f;
            mainPanel.add (new PreferredSizeSeparator (
                               SwingConstants.VERTICAL),
                           gbc);
            gbc.gridx ++;
        }
        else {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1f;
            mainPanel.add (new PreferredSizeSeparator (
                               SwingConstants.HORIZONTAL),
                           gbc);
            gbc.gridy ++;
        }

        // Fill, weights and insets are put back so the separator's settings do not leak into later
        // adds; the advanced gridx or gridy is kept on purpose.
        gbc.fill = oldFill;
        gbc.weightx = oldWtX; gbc.weighty = oldWtY;
        gbc.insets.top = oldTop; gbc.insets.left = oldLt;
        gbc.insets.bottom = oldBot; gbc.insets.right = oldRt;
    }

    /* PropertyContainer methods. */

    /* Get the property component. */
    public JComponent getPropertyComponent (String propName) {
        if (propName == null) return null;

        // A query for this container's own name returns the container itself, before any child is
        // searched.
        if (propName.equals (getPropertyName ())) return this;

        Container container;

        // In tab layout the children sit in tabPane, which was added beside the title rather than
        // into mainPanel, so the search must start there.
        if (tabPane != null) container = tabPane;
        else container = mainPanel;

        return getComponent (container, propName);
    }

    /* Returns the property value of the tab shown. */
    public String getPropertyValue () {
        if (cardLayout != null) {
            // CardLayout keeps only the shown card visible, so the first visible child is the
            // current card; with no cards, the super result (null) is returned.
            Component[] comps = mainPanel.getComponents ();

            for (int i = 0; i < comps.length; i ++) {
                if (comps[i].isVisible ()) return getPropertyNameOf (comps[i]);
            }
        }
        else if (tabPane != null) {
            return getPropertyNameOf (tabPane.getSelectedComponent ());
        }

        return super.getPropertyValue ();
    }

    /* Sets the property value of the tab shown. */
    public void setPropertyValue (String value) {
        if (cardLayout != null) {
            // The value is the card key used when adding, that is, the panel's property name or
            // the component's name; an unknown key leaves the current card unchanged.
            cardLayout.show (mainPanel, value);
        }
        else if (tabPane != null) {
            // Tabs are matched by title, which was set from the property or component name when
            // added; an unknown title leaves the selection unchanged.
            int index = tabPane.indexOfTab (value);

            if (index != -1) tabPane.setSelectedIndex (index);
        }
    }

    /* Get the property value of one of the inner components. */
    public String getPropertyValue (String propName) {
        // A query for this container's own name returns the selected tab or card, not a child
        // value.
        if ((getPropertyName () != null) && 
            (getPropertyName ().equals (propName)))
            return getPropertyValue ();
        else {
            Object[] list = panels.toArray ();
            PropPanel p;
            String val = null;

            for (int i = 0; i < list.length; i ++) {
                p = (PropPanel) list[i];

                if ((p.getPropertyName () != null) &&
                    (p.getPropertyName ().equals (propName))) {
                    return p.getPropertyValue ();
                }

                // Nested groups are searched depth first in add order, and the first non-null
                // value wins.
                if (p instanceof PropGroupPanel) {
                    val = ((PropGroupPanel) p).getPropertyValue (propName);
                }

                if (val != null) return val;
            }
        }

        return null;
    }

    /** Gets the property values for this component. */
    public Collection getPropertyValues (String propName) {
        if ((getPropertyName () != null) && 
            (getPropertyName ().equals (propName)))
            return getPropertyValues ();
        else {
            Object[] list = panels.toArray ();
            PropPanel p;
            Collection vals = null;

            for (int i = 0; i < list.length; i ++) {
                p = (PropPanel) list[i];

                if ((p.getPropertyName () != null) &&
                    (p.getPropertyName ().equals (propName))) {
                    return p.getPropertyValues ();
                }

                if (p instanceof PropGroupPanel) {
                    vals = ((PropGroupPanel) p).getPropertyValues (propName);
                }

                if (vals != null) return vals;
            }
        }

        return null;
    }

    /* Set the property value of one of the inner components. */
    public void setPropertyValue (String propName, String val) {
        // Matching this container's own name also switches the shown tab or card; the loop below
        // still runs, so children sharing the name are set too.
        if ((getPropertyName () != null) &&
            (getPropertyName ().equals (propName)))
            setPropertyValue (val);

        Object[] list = panels.toArray ();
        PropPanel p;

        // Every child and nested group with a matching name is set, not just the first one found,
        // so duplicate names all receive the value.
        for (int i = 0; i < list.length; i ++) {
            p = (PropPanel) list[i];

            if ((p.getPropertyName () != null) &&
                (p.getPropertyName ().equals (propName))) {
                p.setPropertyValue (val);
            }

            if (p instanceof PropGroupPanel)
                ((PropGroupPanel) p).setPropertyValue (propName, val);
        }
    }

    /** Sets the property values for this component. */
    public void setPropertyValues (String propName, Collection vals) {
        if ((getPropertyName () != null) &&
            (getPropertyName ().equals (propName)))
            setPropertyValues (vals);

        Object[] list = panels.toArray ();
        PropPanel p;

        for (int i = 0; i < list.length; i ++) {
            p = (PropPanel) list[i];

            if ((p.getPropertyName () != null) &&
                (p.getPropertyName ().equals (propName))) {
                p.setPropertyValues (vals);
            }

            if (p instanceof PropGroupPanel)
                ((PropGroupPanel) p).setPropertyValues (propName, vals);
        }
    }

    /** Updates the property values for a component. */
    public void updatePropertyValues (String propName, Collection vals) {
        if ((getPropertyName () != null) &&
            (getPropertyName ().equals (propName)))
            updatePropertyValues (vals);

        Object[] list = panels.toArray ();
        PropPanel p;

        for (int i = 0; i < list.length; i ++) {
            p = (PropPanel) list[i];

            if ((p.getPropertyName () != null) &&
                (p.getPropertyName ().equals (propName))) {
                p.updatePropertyValues (vals);
            }

            if (p instanceof PropGroupPanel)
                ((PropGroupPanel) p).updatePropertyValues (propName, vals);
        }
    }

    /* ChangeListener method.  Notifies others if a property changed under
     * the tab frame. */
    public void stateChanged (ChangeEvent evt) {
        // Only tab layout registers this listener, so this check guards against calls from other
        // sources.
        if (tabPane == null) return;

        Object newVal = getPropertyNameOf (tabPane.getSelectedComponent ());

        notifyPropertyChangeListeners (this, getPropertyName (), oldVal,
                                       newVal);
        // oldVal is kept so that the next event reports the previously selected tab as its old
        // value.
        oldVal = newVal;
    }

    /** Sets all contained panels to the specified enabled state. */
    protected void setInternalPropertyEnabled (boolean s) {
        Object[] list = panels.toArray ();
        PropPanel pp;

        for (int i = 0; i < list.length; i ++) {
            pp = (PropPanel) list[i];
            pp.setPropertyEnabled (s);
        }
    }

    /* PropPanel methods. */

    /* Creates the GUI items. */
    protected void createGUI () {
        super.createGUI ();

        if (layout == LAYOUT_CARD) {
            cardLayout = new CardLayout ();
            mainPanel.setLayout (cardLayout);
        }
        else if (layout == LAYOUT_TAB) {
            // Tab layout replaces everything except the title with a tab pane; mainPanel is
            // removed, so in this mode all children live inside tabPane.
            Component[] comps = getComponents ();
            for (int i = 0; i < comps.length; i ++) {
                if (comps[i] != titleLabel) remove (comps[i]);
            }

            GridBagLayout gbl = (GridBagLayout) getLayout ();
            // The tab pane is placed in the row below the title label and copies its column, so it
            // fills the rest of the panel.
            GridBagConstraints gbc = gbl.getConstraints (titleLabel);

            gbc.gridy ++;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets (0, 0, 0, 0);
            gbc.weightx = 1f; gbc.weighty = 1f;

            add (tabPane = new JTabbedPane (), gbc);
            // stateChanged turns tab switches into property change events named after this
            // container.
            tabPane.addChangeListener (this);
        }
        else {
            mainPanel.setLayout (new GridBagLayout ());

            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // The grid cursor starts at 0,0; horizontal layout also fills and weights vertically
            // so that panels in a row stretch to equal height.
            gbc.gridx = gbc.gridy = 0;
            gbc.weightx = 1f;

            if (layout == LAYOUT_HORZ) {
                gbc.fill = GridBagConstraints.BOTH;
                gbc.weighty = 1f;
            }
        }

        // This flag prevents the add methods from building the GUI a second time.
        guiCreated = true;
    }

    /** Recursively gets the component that has the specified property name. */
    protected JComponent getComponent (Container container, String propName) {
        JComponent comp = null;

        if (container == null || propName == null) return null;

        // When the container is itself a PropPanel, it matches by property name and delegates to
        // its own lookup; a plain component matches by getName() instead.
        if (container instanceof PropPanel) {
            PropPanel pp = (PropPanel) container;
            String name = pp.getPropertyName ();

            if ((name != null) && (name.equals (propName))) {
                return pp;
            }

            if (pp instanceof PropGroupPanel) {
                comp = ((PropGroupPanel) pp).getPropertyComponent (propName);
            }

            if (comp != null) return comp;
        }

        Component[] comps = container.getComponents ();
        PropPanel pp;
        String name;

        for (int i = 0; i < comps.length; i ++) {
            if (comps[i] instanceof PropPanel) {
                pp = (PropPanel) comps[i];
                name = pp.getPropertyName ();

                if ((name != null) && (name.equals (propName))) {
                    return pp;
                }

                if (pp instanceof PropGroupPanel) {
                    comp = ((PropGroupPanel) pp).getPropertyComponent (propName);
                }
            }
            else {
                // Plain Swing components are found by their component name, and other containers
                // are searched recursively, so this returns the first depth-first match.
                if ((comps[i] instanceof JComponent) &&
                    (comps[i].getName () != null) &&
                    (comps[i].getName ().equals (propName))) {
                    return (JComponent) comps[i];
                }
                else if (comps[i] instanceof Container)
                    comp = getComponent ((Container) comps[i], propName);
            }

            if (comp != null) return comp;
        }

        return null;
    }

    /** Gets the property name associated with component c. */
    protected String getPropertyNameOf (Component c) {
        if (c == null) return null;

        if (c instanceof PropPanel) return ((PropPanel) c).getPropertyName ();
        else return c.getName ();
    }

    /* Sets the state of property change event firing */
    protected void ignorePropertyChange (boolean s) {
        // Suppression is pushed down to every contained panel, so the whole group stays silent
        // together.
        super.ignorePropertyChange (s);

        Object[] list = panels.toArray ();
        PropPanel p;

        for (int i = 0; i < list.length; i ++) {
            p = (PropPanel) list[i];
            p.ignorePropertyChange (s);
        }
    }

    /* Test routines. */

    private static PropPanel createNumbersPanel () {
        ButtonGroupPanel bp = new ButtonGroupPanel (0, 1);
        bp.setTitle ("Choose number:");
        bp.setPropertyName ("Numbers");
        bp.getButtonGBC ().insets.left = 10;
        bp.getButtonGBC ().insets.top = 0;
        bp.addButton ("One"); bp.addButton ("Two");
        bp.addSeparator (0, 10, 0, 10);
        bp.addButton ("Three");
        bp.setPropertyValue ("Two");

        return bp;
    }

    private static PropPanel createInputsPanel () {
        InputGroupPanel ip = new InputGroupPanel ();
        ip.setPropertyName ("Inputs");

        ip.getLabelGBC ().insets.left = 5;
        ip.getInputGBC ().insets.right = 5;

        int oldLabelTop = ip.getLabelGBC ().insets.top;
        int oldInputTop = ip.getInputGBC ().insets.top;
        ip.getLabelGBC ().insets.top = 5;
        ip.getInputGBC ().insets.top = 5;
        ip.addInput ("Name:");
        ip.addSeparator (10, 0, 10, 0);

        ip.getLabelGBC ().insets.top = oldLabelTop;
        ip.getInputGBC ().insets.top = oldInputTop;
        ip.addInput ("Address:");
        ip.setPropertyValue ("Name:", "John Doe");

        return ip;
    }

    public static void main (String[] args) {
        PropGroupContainer pg = new PropGroupContainer (LAYOUT_TAB);

        pg.addPropPanel (createInputsPanel ());
        // This call has no effect here because the layout is tab based.
        pg.addSeparator (0, 5, 0, 5);
        pg.addPropPanel (createNumbersPanel ());

        JFrame windw = new JFrame ("Title");
        windw.addWindowListener (new WindowAdapter () {
                             public void windowClosing (WindowEvent e) {
                                 System.exit (0);
                             }
                         });

        pg.setTitle ("Select an option:");
        pg.setTitleInsets (5, 50, 0, 15);
        pg.setPropertyValue ("Numbers");
        windw.setContentPane (pg);

        windw.pack ();
        windw.setVisible (true);
        System.out.println ("Name: " + pg.getPropertyValue ("Name:"));
        System.out.println ("Numbers: " + pg.getPropertyValue ("Numbers"));
    }
}
