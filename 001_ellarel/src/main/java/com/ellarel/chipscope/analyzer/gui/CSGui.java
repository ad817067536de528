/*
 * Builds the main window by wiring message output, menus, tool bar, navigator tree and desktop
 * into nested split panes. It keeps one static instance through which other code adds or removes
 * menus and tool bar groups and reports the focused unit window. The active unit and window type
 * are stored here so every menu or project change can re-apply them to the menu bar. Project
 * updates are passed to the desktop and chain, and chain changes to the device menu. Closing goes
 * through exit, which may cancel.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.common.gui.IconList;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The analyzer's main window: menu bar, tool bar, the project tree beside the
 * desktop of unit windows, the message pane below and the status bar.
 */
public class CSGui extends JFrame {
    private static final String TITLE = "Logic Analyzer";
    /**
     * Set by the constructor; the static add and remove methods assume the window was already
     * built.
     */
    private static CSGui instance;

    private ProjectGui projectGui;
    private CSMenuBar menuBar;
    private CSToolBar toolBar;
    private CSDesktop desktop;
    private NavigatorManager navigatorManager;
    private StatusGui statusGui;
    private MessageScrollPane messagePane;
    private JSplitPane treeSplit;
    private JSplitPane messageSplit;
    /**
     * Divider places saved while a panel is hidden and restored when it is shown again; these are
     * the starting values.
     */
    private int treeDivider = 220;
    private int messageDivider = 480;

    /**
     * Starts with no unit window active, the same values setActiveInternalFrame gets for none.
     */
    private Unit activeUnit = Unit.NULL_UNIT;
    private int activeWindowType = -1;

    public CSGui() {
        super(TITLE);
        instance = this;
        setIconImage(IconList.getImage("icons/cspro_analyzer.gif"));
        // Closing is left to the window listener so exit can offer to save and stop the close.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        statusGui = new StatusGui();
        messagePane = new MessageScrollPane();
        Msg.setOutputs(messagePane, statusGui);

        projectGui = new ProjectGui(this, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                projectChanged();
            }
        });
        menuBar = new CSMenuBar(this, projectGui);
        setJMenuBar(menuBar);
        toolBar = new CSToolBar();
        desktop = CSDesktop.getInstance();
        navigatorManager = new NavigatorManager(Navigator.getInstance(), desktop);
        new ShowPanelActions(this).addToMenuBar();

        treeSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, Navigator.getInstance(), desktop);
        treeSplit.setDividerLocation(treeDivider);
        treeSplit.setOneTouchExpandable(true);
        messageSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, treeSplit, messagePane);
        messageSplit.setDividerLocation(messageDivider);
        // Weight 1.0 gives all extra height to the upper pane, so the message pane keeps its
        // height when the window grows.
        messageSplit.setResizeWeight(1.0);
        messageSplit.setOneTouchExpandable(true);

        JPanel content = new JPanel(new BorderLayout());
        content.add(toolBar, BorderLayout.NORTH);
        content.add(messageSplit, BorderLayout.CENTER);
        content.add(statusGui, BorderLayout.SOUTH);
        setContentPane(content);

        // On any global project update, the desktop and, if a chain exists, the chain refresh from
        // the project.
        Project.addUpdateObserver(Project.GLOBAL, new Observer() {
            public void update(Observable o, Object arg) {
                CSDesktop.getInstance().updateProject();
                BoundaryChain chain = CS.getBoundaryChain();
                if (chain != null)
                    chain.updateProject();
            }
        });
        CS.addDeviceChainObserver(new Observer() {
            public void update(Observable o, Object arg) {
                menuBar.updateDeviceMenu((BoundaryChain) arg);
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });

        setSize(new Dimension(1000, 750));
        // Run once here so the title and menus show the project open at start.
        projectChanged();
    }

    public static CSGui getCSGuiInstance() {
        return instance;
    }

    /** Shows a menu in the menu bar while its unit and window are active */
    public static void addMenu(CSMenu menu) {
        instance.menuBar.add(menu);
        // Re-applies the active unit and window type so the added menu is shown or hidden to
        // match.
        instance.menuBar.setActive(instance.activeUnit, instance.activeWindowType);
    }

    public static void removeMenu(CSMenu menu) {
        instance.menuBar.remove(menu);
        instance.menuBar.setActive(instance.activeUnit, instance.activeWindowType);
    }

    public static void addToolBarGroup(CSToolBarGroup group) {
        instance.toolBar.add(group);
        instance.toolBar.update();
    }

    public static void removeToolBarGroup(CSToolBarGroup group) {
        instance.toolBar.remove(group);
        instance.toolBar.update();
    }

    /** The unit window that has the focus now (Unit.NULL_UNIT and -1 for none) */
    public static void setActiveInternalFrame(Unit unit, int windowType) {
        // Calls made before the window exists are ignored.
        if (instance == null)
            return;
        instance.activeUnit = unit;
        instance.activeWindowType = windowType;
        instance.menuBar.setActive(unit, windowType);
        instance.toolBar.setActive(unit, windowType);
        instance.navigatorManager.setSelectedUnitWindowType(unit, windowType);
        instance.menuBar.update();
    }

    public boolean isMessagePanelVisible() {
        return messagePane.isVisible();
    }

    public void setMessagePanelVisible(boolean visible) {
        // The divider place is saved while the pane is still shown and put back after it is shown
        // again.
        if (!visible)
            messageDivider = messageSplit.getDividerLocation();
        messagePane.setVisible(visible);
        if (visible)
            messageSplit.setDividerLocation(messageDivider);
        messageSplit.revalidate();
    }

    public boolean isNavigatorPanelVisible() {
        return Navigator.getInstance().isVisible();
    }

    public void setNavigatorPanelVisible(boolean visible) {
        if (!visible)
            treeDivider = treeSplit.getDividerLocation();
        Navigator.getInstance().setVisible(visible);
        if (visible)
            treeSplit.setDividerLocation(treeDivider);
        treeSplit.revalidate();
    }

    /** After a new, opened or saved project: the title, the recent files and the windows */
    private void projectChanged() {
        // With a project root named top, the title reads "Logic Analyzer - top".
        setTitle(TITLE + " - " + ProjectInit.getProjectRootName());
        menuBar.updateFileMenu();
        menuBar.setActive(activeUnit, activeWindowType);
        navigatorManager.updateProjectName();
    }

    /** Offers to save a changed project, then stores the settings, closes the cable and ends */
    private void exit() {
        if (Project.isDirty()) {
            int answer = projectGui.doYouWantToSaveDialog(JOptionPane.YES_NO_CANCEL_OPTION, (String) null);
            // Cancel or closing the dialog keeps the program open; No goes on without saving.
            if (answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION)
                return;
            if (answer == JOptionPane.YES_OPTION)
                projectGui.save(false);
            // If the project is still dirty after the save, exit stops.
            if (answer == JOptionPane.YES_OPTION && Project.isDirty())
                return;
        }
        ProjectInit.exit();
        CSColor.storeColors();
        // The cable is closed through its command before the frame is disposed.
        CS.cmd.execute("close_cable");
        dispose();
        // System.exit is queued on the event thread, so events already posted, such as those from
        // dispose, run first.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                System.exit(0);
            }
        });
    }
}
