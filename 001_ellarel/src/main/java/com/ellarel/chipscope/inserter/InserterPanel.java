/*
 * Shows a split view with a tree of configuration steps on the left and a stack of property panels
 * on the right, and keeps both in step with the shared InserterProjectModel. Project events reach
 * this panel through a listener that builds or removes one property panel per model and files it
 * under a fixed tree path: DEVICE, DEVICE/ICON, or a labelled child of ICON. Every panel it
 * creates gets the same panel listener, so Next/Previous presses from any panel end in
 * handleNextPanelEvent or handlePreviousPanelEvent. Those handlers move the tree selection through
 * DEVICE, ICON and then ICON's children in order. From the last unit they offer core insertion or
 * save-and-exit.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.OverlayLayout2;
import com.ellarel.chipscope.common.gui.MessageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class InserterPanel extends JPanel {
    /**
     * Shared by every property panel created here; routes each panel's Next/Previous press into
     * this panel's navigation handlers.
     */
    InserterPanelChangeListener panelChangeListener = new InserterPanelChangeListener();
    /**
     * Registered with the InserterProjectModel singleton in the constructor, so project and model
     * events drive how the tree and panels are built.
     */
    InserterProjectChangeListener projectChangeListener = new InserterProjectChangeListener();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    BorderLayout borderLayout5 = new BorderLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    JSplitPane splitpane = new JSplitPane();
    /**
     * Holds every property panel stacked by the overlay layout; a panel taken out of the tree must
     * also be removed here or it stays in this container.
     */
    JPanel inserterPropertyPanel = new JPanel();
    JPanel inserterPanel = new JPanel();
    BorderLayout borderLayout6 = new BorderLayout();

    OverlayLayout2 overlayLayout21 = new OverlayLayout2();

    /**
     * The device and ICON panels start without a model and are replaced when newDeviceModel and
     * newICONModel receive the real models.
     */
    private InserterTreePanel inserterTreePanel = new InserterTreePanel();
    private DevicePropertyPanel devicePropertyPanel = new DevicePropertyPanel();
    private ICONPropertyPanel iconPropertyPanel = new ICONPropertyPanel();

    /**
     * Each handler casts e.getArg() to the model type it expects, so an event whose argument has
     * another type throws ClassCastException; rename, save and filter-list events are ignored.
     */
    class InserterProjectChangeListener implements ProjectChangeListener {
        public void newDeviceModel(ProjectChangeEvent e) {
            InserterPanel.this.newDeviceModel((DeviceModel)e.getArg());
        }
        public void newICONModel(ProjectChangeEvent e) {
            InserterPanel.this.newICONModel((ICONModel)e.getArg());
        }
        public void newILAProModel(ProjectChangeEvent e) {
            InserterPanel.this.newILAProModel((ILAProModel)e.getArg());
        }
        public void newATCModel(ProjectChangeEvent e) {
            InserterPanel.this.newATCModel((ATCModel)e.getArg());
        }
        public void newATC2Model(ProjectChangeEvent e) {
            InserterPanel.this.newATC2Model((ATC2Model)e.getArg());
        }
        public void modelRemoved(ProjectChangeEvent e) {
            removeUnitModel((UnitModelBase)e.getArg());
        }
        public void newProject(ProjectChangeEvent e) {
            InserterPanel.this.newProject();
        }
        public void projectRenamed(ProjectChangeEvent e) {
        }
        public void projectLoaded(ProjectChangeEvent e) {
            loadProject();
        }
        public void projectSaved(ProjectChangeEvent e) {
        }

        public void recentFilterListChanged(ProjectChangeEvent e) {}
    }

    class InserterPanelChangeListener implements PanelChangeListener {
        public void nextButtonPressed(PanelChangeEvent e) {
            handleNextPanelEvent();
        }
        public void previousButtonPressed(PanelChangeEvent e) {
            handlePreviousPanelEvent();
        }
    }

    /**
     * The layout is built before the listener is registered, and the listener is registered before
     * setDefaultValues, so any project events raised while defaults are set already reach this
     * panel; an exception is only printed, leaving the panel partly set up.
     */
    public InserterPanel() {
        try {
            jbInit();
            InserterProjectModel.getInstance().addProjectChangeListener(projectChangeListener);
            InserterProjectModel.getInstance().setDefaultValues();
            devicePropertyPanel.setVisible(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public JPanel getVisiblePanel() {
        return inserterTreePanel.getVisiblePanel();
    }

    /**
     * Replaces the current device panel rather than adding a second one: the old panel leaves the
     * overlay, and the new one is added hidden and registered at the DEVICE node; defaults are
     * applied only after the panel exists and listens.
     */
    private void newDeviceModel(DeviceModel model) {
        final String[] path = { "DEVICE" };

        inserterPropertyPanel.remove(devicePropertyPanel);
        devicePropertyPanel = new DevicePropertyPanel(model);
        inserterPropertyPanel.add(devicePropertyPanel,null);
        devicePropertyPanel.setVisible(false);
        inserterTreePanel.addNode(path,devicePropertyPanel);
        devicePropertyPanel.addPanelChangeListener(panelChangeListener);
        model.setDefaultValues();
    }

    /**
     * Same replacement as the device panel, at DEVICE/ICON, so only one ICON panel is in the
     * overlay at a time.
     */
    private void newICONModel(ICONModel model) {
        final String[] path = { "DEVICE", "ICON" };
        inserterPropertyPanel.remove(iconPropertyPanel);
        iconPropertyPanel = new ICONPropertyPanel(model);
        inserterPropertyPanel.add(iconPropertyPanel,null);
        iconPropertyPanel.setVisible(false);
        inserterTreePanel.addNode(path,iconPropertyPanel);
        iconPropertyPanel.addPanelChangeListener(panelChangeListener);
        model.setDefaultValues();
    }

    /**
     * Unit panels accumulate, with none removed first: each call adds another child under ICON
     * labelled ILA, and the model is flagged as changed, whereas loadProject clears that flag for
     * loaded units.
     */
    private void newILAProModel(ILAProModel model) {
        ILAProPropertyPanel proPanel = new ILAProPropertyPanel(model);
        inserterPropertyPanel.add(proPanel,null);
        proPanel.setVisible(false);
        final String[] path = { "DEVICE", "ICON", "ILA" };
        inserterTreePanel.addNode(path,proPanel);
        proPanel.addPanelChangeListener(panelChangeListener);
        model.setDefaultValues();
        model.setModelHasChanged(true);
    }

    /**
     * Same as the ILA case, but the tree label is ILA/ATC.
     */
    private void newATCModel(ATCModel model) {
        ATCPropertyPanel atcPanel = new ATCPropertyPanel(model);
        inserterPropertyPanel.add(atcPanel,null);
        atcPanel.setVisible(false);
        final String[] path = { "DEVICE", "ICON", "ILA/ATC" };
        inserterTreePanel.addNode(path,atcPanel);
        atcPanel.addPanelChangeListener(panelChangeListener);
        model.setDefaultValues();
        model.setModelHasChanged(true);
    }

    /**
     * Unlike the ILA and ATC cases, the panel also applies all its parameters after the model
     * defaults are set.
     */
    private void newATC2Model(ATC2Model model) {
        ATC2PropertyPanel atcPanel = new ATC2PropertyPanel(model);
        inserterPropertyPanel.add(atcPanel,null);
        atcPanel.setVisible(false);
        final String[] path = { "DEVICE", "ICON", "ATC2" };
        inserterTreePanel.addNode(path,atcPanel);
        atcPanel.addPanelChangeListener(panelChangeListener);
        model.setDefaultValues();
        atcPanel.applyAllParameters();
        model.setModelHasChanged(true);
    }

    /**
     * Finds the unit by comparing each ICON child panel's model by identity with the removed
     * model; every child panel is cast to UnitTabbedPanel. A match is torn down, then dropped from
     * the overlay and the tree; if nothing matches, nothing happens.
     */
    private void removeUnitModel(UnitModelBase model) {
        final String[] path = { "DEVICE", "ICON" };

        InserterTreeNode iconNode = (InserterTreeNode)inserterTreePanel.findNode(path);

        Enumeration children = iconNode.children();
        while(children.hasMoreElements()) {
            InserterTreeNode child = (InserterTreeNode) children.nextElement();
            UnitTabbedPanel proPanel = (UnitTabbedPanel)child.getPanel();
            if(proPanel.getModel() == model) {
                proPanel.destructor();
                inserterPropertyPanel.remove(proPanel);
                inserterTreePanel.deleteUnitNode(path,proPanel);
            }
        }
    }

    /**
     * Re-applies the device parameters, selects DEVICE, re-applies the ICON parameters, then
     * strips all unit nodes so a new project starts with only DEVICE and ICON.
     */
    private void newProject() {
        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        DefaultMutableTreeNode devNode  = (DefaultMutableTreeNode)inserterTreePanel.findNode(dPath);
        DefaultMutableTreeNode iconNode = (DefaultMutableTreeNode)inserterTreePanel.findNode(iPath);

        InserterProjectModel.getInstance().getDeviceModel().applyAllParameters();
        inserterTreePanel.tree.setSelectionPath(new TreePath(treeModel.getPathToRoot(devNode)));
        InserterProjectModel.getInstance().getICONModel().applyAllParameters();

        // Always removes child 0 until none remain, which avoids index shifting; with three units
        // it runs three times.
        while(treeModel.getChildCount(iconNode) > 0) {
            InserterTreeNode child = (InserterTreeNode)treeModel.getChild(iconNode,0);
            inserterPropertyPanel.remove(child.getPanel());
            treeModel.removeNodeFromParent(child);
        }
    }

    /**
     * Clears the old unit nodes first, then rebuilds one panel per unit model in list order, so
     * the tree order under ICON follows the model list.
     */
    private void loadProject() {

        InserterFrame.getInstance().requestWaitCursor();

        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        DefaultMutableTreeNode devNode  = (DefaultMutableTreeNode)inserterTreePanel.findNode(dPath);
        DefaultMutableTreeNode iconNode = (DefaultMutableTreeNode)inserterTreePanel.findNode(iPath);

        while(treeModel.getChildCount(iconNode) > 0) {
            InserterTreeNode child = (InserterTreeNode)treeModel.getChild(iconNode,0);
            inserterPropertyPanel.remove(child.getPanel());
            treeModel.removeNodeFromParent(child);
        }

        // Device and ICON panels are not rebuilt; their existing panels re-apply parameters from
        // the loaded models.
        InserterProjectModel.getInstance().getDeviceModel().applyAllParameters();
        inserterTreePanel.tree.setSelectionPath(new TreePath(treeModel.getPathToRoot(devNode)));
        MessageManager.out.println(102,"Constructed Device Model");
        InserterProjectModel.getInstance().getICONModel().applyAllParameters();
        MessageManager.out.println(102,"Constructed ICON Model");

        // ATC2Model is tested before ATCModel and ILAProModel. Any other object is only logged and
        // gets no panel or node.
        Iterator iter = InserterProjectModel.getInstance().getUnitModelList().iterator();
        while(iter.hasNext()) {
            Object o = iter.next();
            UnitTabbedPanel panel;
            if(o instanceof ATC2Model) {
                MessageManager.out.println(102,"LoadProject::Begin Constructing ATC2 Model");
                panel = new ATC2PropertyPanel((ATC2Model)o);
                ((UnitModelBase)o).applyAllParameters();
                final String[] path = { "DEVICE", "ICON", "ATC2" };
                panel.addPanelChangeListener(panelChangeListener);
                panel.setVisible(false);
                inserterPropertyPanel.add(panel,null);
                inserterTreePanel.addNode(path,panel);
                ((UnitModelBase)o).setModelHasChanged(false);
                MessageManager.out.println(102,"Constructed ATC2 Model");
            } else if(o instanceof ATCModel) {
                panel = new ATCPropertyPanel((ATCModel)o);
                ((UnitModelBase)o).applyAllParameters();
                final String[]  path = { "DEVICE", "ICON", "ILA/ATC" };
                panel.addPanelChangeListener(panelChangeListener);
                panel.setVisible(false);
                inserterPropertyPanel.add(panel,null);
                inserterTreePanel.addNode(path,panel);
                ((UnitModelBase)o).setModelHasChanged(false);
                MessageManager.out.println(102,"Constructed ATC Model");
            } else if(o instanceof ILAProModel) {
                panel = new ILAProPropertyPanel((ILAProModel)o);
                ((UnitModelBase)o).applyAllParameters();
                final String[] path = { "DEVICE", "ICON", "ILA" };
                panel.addPanelChangeListener(panelChangeListener);
                panel.setVisible(false);
                inserterPropertyPanel.add(panel,null);
                inserterTreePanel.addNode(path,panel);
                ((UnitModelBase)o).setModelHasChanged(false);
                MessageManager.out.println(102,"Constructed ILA PRO Model");
            } else {
                MessageManager.out.println(102,"Invalid Model Detected");
            }
        }
        // Restores the normal cursor requested at the start of the load.
        InserterFrame.getInstance().releaseWaitCursor();
    }


    /**
     * With a selection, the selected panel is asked to fire its own Next event, which comes back
     * to handleNextPanelEvent through panelChangeListener when that panel has it registered. A
     * selected node whose panel is not a BasePropertyPanel does nothing. With no selection,
     * navigation runs directly.
     */
    protected void fireNextPanelEvent() {
        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        InserterTreeNode devNode  = (InserterTreeNode)inserterTreePanel.findNode(dPath);
        InserterTreeNode iconNode = (InserterTreeNode)inserterTreePanel.findNode(iPath);
        TreePath path = inserterTreePanel.tree.getSelectionPath();

        if(path != null) {
            InserterTreeNode child = (InserterTreeNode)path.getLastPathComponent();
            if((child.getPanel() instanceof BasePropertyPanel)) {
                ((BasePropertyPanel)child.getPanel()).fireNextButtonPressed(new PanelChangeEvent(this));
            }
        } else {
            handleNextPanelEvent();
        }
    }

    /**
     * Mirror of fireNextPanelEvent for the Previous button.
     */
    protected void firePreviousPanelEvent() {
        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        InserterTreeNode devNode =
                (InserterTreeNode)inserterTreePanel.findNode(dPath);
        InserterTreeNode iconNode =
                (InserterTreeNode)inserterTreePanel.findNode(iPath);
        TreePath path = inserterTreePanel.tree.getSelectionPath();

        if(path != null) {
            InserterTreeNode child = (InserterTreeNode)path.getLastPathComponent();
            if((child.getPanel() instanceof BasePropertyPanel)) {
                ((BasePropertyPanel)child.getPanel()).firePreviousButtonPressed(new PanelChangeEvent(this));
            }
        } else {
            handlePreviousPanelEvent();
        }
    }

    /* "Next Panel" logic table
    --------------------------
    TREEPATH     NEXT

    NONE         ICON
    DEVICE       ICON
    ICON         FIRST UNIT (NEW ILA if none)
    LAST UNIT    INSERT (SAVE AND EXIT in project mode)
    UNIT         NEXT UNIT
    */
    protected void handleNextPanelEvent() {
        // Nodes are looked up by their path labels on every call, so handling stays correct after
        // units are added, removed or reloaded.
        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        InserterTreeNode devNode  = (InserterTreeNode)inserterTreePanel.findNode(dPath);
        InserterTreeNode iconNode = (InserterTreeNode)inserterTreePanel.findNode(iPath);
        TreePath path = inserterTreePanel.tree.getSelectionPath();

        // No selection or DEVICE selected falls to the final branch, which selects ICON.
        if(path != null && path.getLastPathComponent()!=devNode) {
            if(path.getLastPathComponent() == iconNode) {
                // ICON NODE NOT EMPTY
                if(treeModel.getChildCount(iconNode) > 0) {
                    InserterTreeNode child = (InserterTreeNode)treeModel.getChild(iconNode,0);
                    TreePath newPath = new TreePath( treeModel.getPathToRoot( child ) );
                    inserterTreePanel.tree.setSelectionPath(newPath);
                } else if (InserterProjectModel.getInstance().newILAProModel() != null) {
                    final String[] cPath = { "DEVICE", "ICON", "ILA" };
                    TreeNode child = inserterTreePanel.findNode(cPath);
                    TreePath newPath = new TreePath( treeModel.getPathToRoot( child ) );
                    inserterTreePanel.tree.setSelectionPath(newPath);
                }
            } else {
                // Position of the selected unit among ICON's children; with three units, index 0
                // moves to child 1 and index 2 is the last. A node outside ICON gives -1, which
                // counts as last only when ICON has no children.
                int index = treeModel.getIndexOfChild(iconNode,(InserterTreeNode)path.getLastPathComponent());
                if(index == treeModel.getChildCount(iconNode)-1) {
                    // Mode 0 offers core insertion; any other mode offers to save and then ends
                    // the whole JVM with System.exit(0).
                    if(CmdLineArgs.getMode() == 0) {
                        if(JOptionPane.showConfirmDialog(InserterFrame.getInstance(),"Proceed with Core Insertion?","Insert Core",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
                            InserterFrame.getInstance().insertCore();
                        }
                    } else {
                        if(JOptionPane.showConfirmDialog(InserterFrame.getInstance(),"Save Project and return to Project Navigator?","Save Project",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
                            InserterFrame.getInstance().saveProject();
                            System.exit(0);
                        }
                    }
                } else {
                    // Selects the next sibling unit; index+1 is within range because the last
                    // index was handled above.
                    InserterTreeNode child = (InserterTreeNode)treeModel.getChild(iconNode,index+1);
                    TreePath newPath = new TreePath( treeModel.getPathToRoot( child ) );
                    inserterTreePanel.tree.setSelectionPath(newPath);
                }
            }
        } else {
            // Reached with no selection or with DEVICE selected; both go to ICON.
            TreePath newPath = new TreePath( treeModel.getPathToRoot( iconNode ) );
            inserterTreePanel.tree.setSelectionPath(newPath);
        }
    }

    /* "Previous Panel" logic table
    ------------------------------
    TREEPATH          PREVIOUS
    NONE              DEVICE
    DEVICE            DEVICE
    ICON              DEVICE
    FIRST UNIT        ICON
    UNIT              PREVIOUS UNIT
    */
    protected void handlePreviousPanelEvent() {
        // Uses the same label lookups as the Next handler; DEVICE is the floor, so Previous never
        // leaves it.
        DefaultTreeModel treeModel = (DefaultTreeModel)inserterTreePanel.tree.getModel();
        final String[] dPath = { "DEVICE" };
        final String[] iPath = { "DEVICE", "ICON" };
        InserterTreeNode devNode =
                (InserterTreeNode)inserterTreePanel.findNode(dPath);
        InserterTreeNode iconNode =
                (InserterTreeNode)inserterTreePanel.findNode(iPath);
        TreePath path = inserterTreePanel.tree.getSelectionPath();

        // Only a unit node, or a node outside DEVICE and ICON, takes this branch.
        if(path != null && path.getLastPathComponent()!=devNode  && path.getLastPathComponent()!=iconNode) {
            int index = treeModel.getIndexOfChild(iconNode,(InserterTreeNode)path.getLastPathComponent());
            // Index 2 selects child 1. Index 0, and -1 for a node that is not ICON's child, both
            // return to ICON.
            if(index>0) {
                InserterTreeNode child = (InserterTreeNode)treeModel.getChild(iconNode,index-1);
                TreePath newPath = new TreePath( treeModel.getPathToRoot( child ) );
                inserterTreePanel.tree.setSelectionPath(newPath);
            } else {
                TreePath newPath = new TreePath( treeModel.getPathToRoot( iconNode ) );
                inserterTreePanel.tree.setSelectionPath(newPath);
            }
        } else {
            // No selection, DEVICE or ICON all select DEVICE.
            TreePath newPath = new TreePath( treeModel.getPathToRoot( devNode ) );
            inserterTreePanel.tree.setSelectionPath(newPath);
        }
    }


    private void jbInit() throws Exception
    {
        this.setLayout(borderLayout1);


        this.setLayout(borderLayout1);
        // The overlay layout stacks all property panels in the same area, which is why each added
        // panel starts hidden.
        inserterPropertyPanel.setLayout(overlayLayout21);
        devicePropertyPanel.setVisible(true);
        iconPropertyPanel.setVisible(false);
        inserterPanel.setLayout(borderLayout6);

        splitpane.setBorder(null);
        splitpane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        // When the split pane is resized, the tree side gets a quarter of the extra space and the
        // panel side gets the rest.
        splitpane.setResizeWeight( 0.25 );

        inserterTreePanel.setPreferredSize(new Dimension(160, 250));

        inserterPanel.add(inserterPropertyPanel,  BorderLayout.CENTER);
        // Both placeholder panels are in the overlay from the start so that newDeviceModel and
        // newICONModel have something to remove and replace.
        inserterPropertyPanel.add(devicePropertyPanel,null);
        inserterPropertyPanel.add(iconPropertyPanel,null);

        splitpane.add(inserterTreePanel,"left");
        splitpane.add(inserterPanel,"right");

        this.add(splitpane, BorderLayout.CENTER);

        // The divider position saved in preferences overrides the tree's preferred width set
        // above.
        splitpane.setDividerLocation(PreferencesModel.getInstance().getNavigatorPanelDivider());
    }
}
