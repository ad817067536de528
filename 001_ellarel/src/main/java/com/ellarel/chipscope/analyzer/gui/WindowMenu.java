/*
 * Builds and maintains the "Window" menu for a desktop of unit view frames, and supplies the
 * static layout routines that place and arrange those frames. The menu starts with seven fixed
 * entries: a "New Unit Windows" submenu, close, close all, a separator, auto layout, tile and
 * cascade. update() then appends one radio item per open frame after a separator. Opening the menu
 * re-syncs the radio selection with the desktop's selected frame and rebuilds the submenu from the
 * current unit list. The layout routines (newFramePosition, doAutoLayout and the cascade and tile
 * actions) split or order frames and share a spacing value cached in the static bannerHeight.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitList;
import com.ellarel.chipscope.analyzer.devcomm.CoreUnitListListener;
import com.ellarel.chipscope.analyzer.guiutil.CSGuiAction;
import com.ellarel.chipscope.common.util.Util;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.border.TitledBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class WindowMenu {
    /**
     * Fallback height for the trigger band, used by newFramePosition and doAutoLayout when no
     * trigger frames are open.
     */
    private static final int KLUDGE_TRIGGER_FRAME_MIN_HEIGHT = 164;
    /**
     * Matches the seven fixed entries added in the constructor (submenu, close, close all,
     * separator, auto, tile, cascade). update() deletes everything at this index or beyond, so
     * adding a fixed entry means raising this count.
     */
    private static final int STATIC_MENU_ITEM_COUNT = 7;
    private CSDesktop desktop;
     // menu entries
    private CSMenu menu;
    private JMenu newWindowMenu;
    /**
     * Recreated on every update(), so it only ever holds the radio items of the current frame
     * list; setActiveFrame walks it.
     */
    private ButtonGroup frameGroup; // grouping for windows item
    // actions
    private CloseAction closeAction = new CloseAction(this);
    private CloseAllAction closeAllAction = new CloseAllAction(this);
    private TileAction tileAction = new TileAction(this);
    private CascadeAction cascadeAction = new CascadeAction(this);
    private AutoAction autoAction = new AutoAction(this);
    /**
     * Rebuilt by update() with one action per sorted frame.
     */
    private ShowAction[] showActions;

    WindowMenu(CSDesktop desktop) {
        this.desktop = desktop;
        newWindowMenu = new JMenu("New Unit Windows");
        // Sets the initial state from the current unit count; the listener below keeps it current
        // afterwards.
        newWindowMenu.setEnabled( CS.getUnits().size() > 0 );
        CS.addUnitListListener( new CoreUnitListListener() {
            public void unitsChanging( CoreUnitList list, int numFound ) {
                // Decides from list.getCoreCountFound() rather than the numFound argument.
                newWindowMenu.setEnabled( list.getCoreCountFound() > 0 );
            }
            public void unitsHaveChanged( CoreUnitList list, int numFound ) {}
        });
        menu = new CSMenu(Unit.NULL_UNIT, 5, "Window");
        menu.setMnemonic('W');
        menu.add(newWindowMenu);
        menu.add(closeAction);
        menu.add(closeAllAction);
        menu.addSeparator();
        menu.add(autoAction);
        menu.add(tileAction);
        menu.add(cascadeAction);
        menu.addMenuListener(menuListener);
        // Runs after the fixed items exist, so the frame items land after index
        // STATIC_MENU_ITEM_COUNT. It also creates frameGroup before the menu listener can first
        // use it.
        this.update();
    }

    CSMenu getMenu() {
        return menu;
    }

    /**
     * Rebuilds the dynamic tail of the menu and the enabled state of the actions from
     * desktop.getSortedFrames(). For example, with three frames the tail is a separator followed
     * by items "1 <title>", "2 <title>" and "3 <title>".
     */
    void update() {
        UnitViewFrame[] sortedFrames = desktop.getSortedFrames();
        frameGroup = new ButtonGroup();
        showActions = new ShowAction[sortedFrames.length];
        // remove the old frame names
        for (int ii = menu.getItemCount() - 1; ii >= STATIC_MENU_ITEM_COUNT; ii--) {
            menu.remove(ii);
        }
        // add the current frames
        cascadeAction.setEnabled(sortedFrames.length > 1);
        tileAction.setEnabled(sortedFrames.length > 1);
        autoAction.setEnabled(sortedFrames.length > 1);
        closeAction.setEnabled(sortedFrames.length > 0);
        closeAllAction.setEnabled(sortedFrames.length > 1);
        if (sortedFrames.length > 0) {
            menu.addSeparator();
        }
        for (int ii = 0; ii < showActions.length; ii++) {
            char mnemonic;
            String title;
            // Only the first nine frames get a digit mnemonic and prefix: ii = 0 gives '1' and ii
            // = 8 gives '9'. Later frames get mnemonic 0 and the bare title.
            if (ii < 9) {
                mnemonic = (char) ('1' + ii);
                title = (new String()) + mnemonic + " " +
                        sortedFrames[ii].getTitle();
            }
            else {
                mnemonic = 0;
                title = sortedFrames[ii].getTitle();
            }
            // No menu.add follows. The parent menu and the button group are passed to the
            // CSGuiAction constructor instead.
            showActions[ii] = new ShowAction(this, sortedFrames[ii], title,
                    mnemonic, menu, frameGroup);
            // Pre-selects the radio item of whichever frame is currently selected.
            if (sortedFrames[ii].isSelected()) {
                setActiveFrame(sortedFrames[ii]);
            }
        }
    }

    private MenuListener menuListener = new MenuListener() {
        public void menuCanceled(MenuEvent e) {
        }
        public void menuDeselected(MenuEvent e) {
        }
        public void menuSelected(MenuEvent e) {
            // Sync the radio items with the desktop's selected frame
            setActiveFrame(desktop.getSelectedFrame());
            // Rebuilt on every opening so that the submenu lists the units present at that moment.
            updateNewWindowItems();
        }
    };
    /**
     * An item is selected when its action command ends with the frame title, which tolerates a
     * leading prefix such as the "1 " added in update(). A null frame uses a fixed placeholder
     * title, so no item is selected unless some command happens to end with it.
     */
    private void setActiveFrame(JInternalFrame frame) {
        String title = (frame != null) ? frame.getTitle() : "@#$!&*";
        Enumeration e = frameGroup.getElements();
        while (e.hasMoreElements()) {
            JRadioButtonMenuItem o = (JRadioButtonMenuItem) e.nextElement();
            o.setSelected(o.getActionCommand().endsWith(title));
        }
    }

    /**
     * Shared by all instances. Once it holds a positive value it is never recomputed.
     */
    private static int bannerHeight = 0;

    /**
     * Caches the first frame's minimized height on the first call that sees a non-empty array.
     * While the cache is still 0 it retries on later calls; with an empty or null array and no
     * cache it returns 0.
     */
    private static int getOffset(UnitViewFrame[] sortedFrames) {
        if (bannerHeight <= 0 &&
                sortedFrames != null &&
                sortedFrames.length > 0) {
            bannerHeight = sortedFrames[0].getMinimizedHeight();
        }
        return bannerHeight;
    }

    /**
     * Places a new frame in a diagonal stack. Trigger frames (type 0) go in the top band, and all
     * other frames stack below that band. Example: offset 20, trigger band 164, three non-trigger
     * frames, desktop height 800: x = 60, y = 164 + 60 = 224, height = 800 - 224 - 20 = 556, width
     * = desktop width - 60.
     */
    static public Rectangle newFramePosition(CSDesktop desktop,
            UnitViewFrame[] sortedFrames,
            UnitViewFrame  newFrame) {
        Rectangle r = new Rectangle();
        int offset = getOffset(sortedFrames);
        UnitViewFrame[] triggerFrames = CSDesktop.getTriggerFrames( sortedFrames );
        UnitViewFrame[] nonTriggerFrames = CSDesktop.getNonTriggerFrames( sortedFrames );
        // height of the trigger area
        int trigBarHeight;
        if (triggerFrames.length >  0) {
            // The band height comes from the first trigger frame's minimum size.
            trigBarHeight = triggerFrames[0].getMinimumSize().height;
        } else {
            trigBarHeight = KLUDGE_TRIGGER_FRAME_MIN_HEIGHT;
        }
        // window type 0 is the trigger window
        if (newFrame.getWindowType() == 0) {
            r.x = triggerFrames.length * offset;
            r.y = 0;
            r.height = trigBarHeight;
        } else {
            r.x = nonTriggerFrames.length * offset;
            r.y = trigBarHeight + nonTriggerFrames.length * offset;
            r.height = desktop.getHeight() - r.y - offset;
            // A band shorter than 200 is replaced by 500, even when that extends past the desktop.
            if (r.height < 200) {
                r.height = 500;
            }
        }
        r.width = desktop.getWidth() - r.x;
        return r;
    }

    /**
     * Cascades frames diagonally, placing frame ii at (ii*offset, vertOffset + ii*offset). The
     * size shrinks with the frame count so that the last frame ends at the desktop's right edge
     * and at vertOffset + subsequentOffset. Example: three frames, offset 20, width 1000,
     * subsequentOffset 400: each frame is 960 x 360 and the last starts at x = 40. Minimum sizes
     * override these values.
     */
    static public void cascadeFrames(CSDesktop desktop, UnitViewFrame[] frames, int vertOffset, int subsequentOffset, int offset) {
        int width = desktop.getWidth() - ((frames.length - 1) * offset);
        int height = subsequentOffset - ((frames.length - 1) * offset);
        // create all the frames, then resize them
        for (int ii = 0; ii < frames.length; ii++) {
            UnitViewFrame frame = frames[ii];
            desktop.createAndDisplayUnitViewFrame(frame.getUnit(),
                    frame.getWindowType());
        }
        // Now set bounds
        for (int ii = 0; ii < frames.length; ii++) {
            UnitViewFrame frame = frames[ii];
            Dimension min = frame.getMinimumSize();
            int usedHeight;
            int usedWidth;
            // Type 0 frames keep their current height when it is below the computed height, but
            // never drop under their minimum height.
            if (frame.getWindowType() == 0) {
                // Respect current height
                Dimension cs = frame.getSize();
                usedWidth = Math.max(width, min.width);
                usedHeight = cs.height < height ? cs.height : height;
                if (usedHeight < min.height) {
                    usedHeight = min.height;
                }
            } else {
                usedWidth = Math.max(width, min.width);
                usedHeight = Math.max(height, min.height);
            }
            desktop.setBoundsForFrame(frame, (ii * offset),
                    vertOffset + ii * offset, usedWidth,
                    usedHeight);
        }
    }

    /**
     * Tallest current height in the array, or 0 for an empty array.
     */
    static private int getMaxCurrentHeight(UnitViewFrame[] uvFrames) {
        int max= 0;
        for (int ii= 0; ii < uvFrames.length; ++ii) {
            max= Math.max(max, uvFrames[ii].getSize().height);
        }
        return max;
    }
    /**
     * Largest minimum height in the array, or 0 for an empty array.
     */
    static private int getMaxOfMinHeight(UnitViewFrame[] uvFrames){
    	int max = 0;
        for (int ii = 0; ii < uvFrames.length; ++ii) {
            max = Math.max(max, uvFrames[ii].getMinimumSize().height);
        }
        return max;
    }
    /**
     * Lays out two cascades: trigger frames from y = 0, and the others from y = triggerHeight.
     * Example: trigger minimum heights 150 and 164 with gap 20 give triggerHeight = 164 + 20 =
     * 184. The lower band then gets desktop height - 184 - 20, or 500 if that is below 200.
     */
    static public void doAutoLayout(CSDesktop desktop, UnitViewFrame[] sortedFrames) {
        // Trigger windows are cascaded along the top, all other windows
        // are cascaded below them.
        UnitViewFrame[] triggerFrames = CSDesktop.getTriggerFrames( sortedFrames );
        UnitViewFrame[] nonTriggerFrames = CSDesktop.getNonTriggerFrames( sortedFrames) ;
        int triggerHeight;
        int widgetHeight;

        // The split above runs first, but with no frames nothing is laid out and the offset cache
        // is left untouched.
        if (sortedFrames.length == 0) {
            return;
        }

        int gap = getOffset(sortedFrames);
        // get max min height of triggerFrames
        int trigScale = triggerFrames.length;
        
        if (trigScale > 0) {
            triggerHeight = getMaxOfMinHeight(triggerFrames) + gap * (triggerFrames.length - 1);
        } else {
            triggerHeight = KLUDGE_TRIGGER_FRAME_MIN_HEIGHT;
        }
        
        widgetHeight = desktop.getHeight() - triggerHeight - gap;
        if (widgetHeight < 200) {
            widgetHeight = 500;
        }
        
        // Reverse order so lowest in tab order ends up on top.
        Util.reverseOrder( triggerFrames );
        Util.reverseOrder( nonTriggerFrames );        
        // Trigger frames start at y = 0 and fit within triggerHeight. Non-trigger frames start
        // just below that band.
        cascadeFrames(desktop, triggerFrames, 0, triggerHeight, gap);
        cascadeFrames(desktop, nonTriggerFrames, triggerHeight,
                widgetHeight, gap);
    }

    /**
     * Radio item for one open frame. Activating it redisplays the frame through the desktop by
     * unit and window type rather than acting on the frame object directly.
     */
    private static class ShowAction extends CSGuiAction {
        private final UnitViewFrame frame;
        private final WindowMenu windowMenu;

        public ShowAction(WindowMenu windowMenu, UnitViewFrame frame,
                String title, char mnemonic, CSMenu menuParent,
                ButtonGroup buttonGroup) {
            super(frame.getUnit(), title, null, menuParent, mnemonic,
                    buttonGroup);
            this.windowMenu = windowMenu;
            this.frame = frame;
        }

        public void actionPerformed2(ActionEvent e) {
            windowMenu.desktop.createAndDisplayUnitViewFrame(
                    frame.getUnit(),
                    frame.getWindowType());
        }

        public UnitViewFrame getFrame() {
            return frame;
        }
    }
    
    
    /**
     * Tiles frames into columns of at most four. update() enables it only with two or more frames.
     */
    private static class TileAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public TileAction(WindowMenu windowMenu) {
            super(null, "Tile", null, null, (char) 0);
            this.windowMenu = windowMenu;
        }

        public void actionPerformed2(ActionEvent e) {
            UnitViewFrame[] sortedFrames = windowMenu.desktop.getSortedFrames();
            // up to four views per column
            int extraColumns = (sortedFrames.length % 4) != 0 ? 1 : 0;
            int columns = (sortedFrames.length / 4) + extraColumns;
            int perColumn[] = new int[columns];
            int width = (windowMenu.desktop.getWidth() / columns);
            int curWidth;
            int extraWidthAssign = windowMenu.desktop.getWidth() % columns;
            int yOffset = (sortedFrames.length == 0) ? 0
                : sortedFrames[0].getMinimizedHeight();
            // The height excludes the first frame's minimized height while rows start at y = 0,
            // which leaves that band free at the bottom.
            int height = windowMenu.desktop.getHeight() - yOffset;
            int curHeight;
            int extraHeight;

            // now generate columns
            for (int ii = 0; ii < sortedFrames.length; ii++) {
                ++perColumn[ii % columns];
                // need to operate on the desktop copies
                windowMenu.desktop.createAndDisplayUnitViewFrame(sortedFrames[ii].getUnit(),
                        sortedFrames[ii].getWindowType());
            }
            // Frames are placed in sorted order through jj, filling each column in turn: with
            // counts [3, 2], frames 0 to 2 go in column 0. The last column absorbs the width
            // remainder, and the last row of each column absorbs the height remainder.
            for (int ii = 0, jj = 0, xOffset = 0; ii < columns; xOffset += width, ++ii) {
                curWidth = width;
                curHeight = height / perColumn[ii];
                extraHeight = height % perColumn[ii];
                if (ii == columns - 1) {
                    curWidth += extraWidthAssign;
                }
                for (int kk = 0, cumHeight = 0; kk < perColumn[ii];
                cumHeight += curHeight, ++kk) {
                    if (kk == perColumn[ii] - 1) {
                        curHeight += extraHeight;
                    }
                    windowMenu.desktop.setBoundsForFrame(sortedFrames[jj++], xOffset,
                            cumHeight, curWidth, curHeight);
                }
            }
        }
    }
    
    /**
     * Cascades every frame from y = 0, using the first frame's minimized height as both the step
     * and the amount subtracted from the desktop height.
     */
    private static class CascadeAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public CascadeAction(WindowMenu windowMenu) {
            super(null, "Cascade", null, null, (char) 0);
            this.windowMenu = windowMenu;
        }

        public void actionPerformed2(ActionEvent e) {
            UnitViewFrame[] sortedFrames = windowMenu.desktop.getSortedFrames();
            // where to cascade at
            if (sortedFrames.length == 0) {
                return;
            }
            int yOffset = (sortedFrames.length == 0) ? 0
                : sortedFrames[0].getMinimizedHeight();
            int height = windowMenu.desktop.getHeight() - yOffset;
            int offset = yOffset;

            // Reversed before cascading, like the frame groups in doAutoLayout.
            Util.reverseOrder( sortedFrames );
            cascadeFrames(windowMenu.desktop, sortedFrames, 0, height,
                    offset);
        }
    }

    private static class AutoAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public AutoAction(WindowMenu windowMenu) {
            super(null, "Auto Layout", null, null, (char) 0);
            this.windowMenu= windowMenu;
        }
        public void actionPerformed2(ActionEvent e) {
            UnitViewFrame[] sortedFrames= windowMenu.desktop.getSortedFrames();
            doAutoLayout( windowMenu.desktop, sortedFrames );
        }
    }

    /**
     * Closes the first selected frame found while scanning from the end of getAllFrames().
     */
    private static class CloseAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public CloseAction(WindowMenu windowMenu) {
            super(null, "Close", null, null, (char) 0);
            this.windowMenu = windowMenu;
        }
        public void actionPerformed2(ActionEvent e) {
            JInternalFrame[] sortedFrames = windowMenu.desktop.getAllFrames();
            // purposefully move backwards here since closing frame will change
            // indices
            for (int ii = sortedFrames.length - 1; ii >= 0; ii--) {
                if (sortedFrames[ii].isSelected()) {
                    try {
                        sortedFrames[ii].setClosed(true);
                    } catch (PropertyVetoException ex) {}
                    // Stops after the first selected frame, so at most one frame is closed.
                    return;
                }
            }
        }
    }

        /**
         * Asks every desktop frame to close. A frame that vetoes stays open without notice.
         */
        private static class CloseAllAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public CloseAllAction(WindowMenu windowMenu) {
            super(null, "CloseAll", null, null, (char) 0);
            this.windowMenu = windowMenu;
        }
        public void actionPerformed2(ActionEvent e) {
            JInternalFrame[] sortedFrames = windowMenu.desktop.getAllFrames();
            // purposefully move backwards here since closing frame will change
            // indices
            for (int ii = sortedFrames.length - 1; ii >= 0; ii--) {
                try {
                    sortedFrames[ii].setClosed(true);
                } catch (PropertyVetoException ex) {
                }
            }
        }
    }
    /**
     * Rebuilds the New Unit Windows submenu from the current units.
     */
    private void updateNewWindowItems() {
        Vector units = CS.getUnits();
        // Clears the old entries first so that repeated menu openings do not duplicate units.
        newWindowMenu.removeAll();
        for( int ii = 0; ii < units.size(); ii++ ) {
            Unit unit= (Unit)units.get(ii);
            // The result is not stored. The submenu is handed to the action's constructor as its
            // parent, and no mnemonic is given.
            new NewWindowAction( this, unit,
                    unit.getName(), (char)0, newWindowMenu );
        }
    }
    /**
     * Submenu entry for one unit; choosing it opens the window-type selection dialog for that
     * unit.
     */
    private static class NewWindowAction extends CSGuiAction {
        private final WindowMenu windowMenu;

        public NewWindowAction(WindowMenu windowMenu, Unit unit,
                String title, char mnemonic, JMenu menuParent) {
            super(unit, title, null, menuParent, mnemonic);
            this.windowMenu = windowMenu;
        }

        public void actionPerformed2(ActionEvent e) {
            windowMenu.newWindowDialog( getUnit() );
        }
    }
    /**
     * Shows one checkbox per valid window type of the unit. Types 6, 0 and 1 start checked, and
     * types that already have a frame are checked and disabled. On OK, existing frames are
     * redisplayed first, then a frame is created for each newly checked type. Cancel does nothing.
     */
    private void newWindowDialog( Unit unit ){
        GridBagConstraints gbc;
        JLabel label;
        JCheckBox[] selections;
        JPanel panel;
        int[] windowTypes;
        int res;
        int ii, jj;

        panel= new JPanel(new GridBagLayout());
        gbc= new GridBagConstraints();
        gbc.anchor = gbc.WEST;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.gridx = 0;
        // RELATIVE puts each added component on a new row in column 0, stacking the label and the
        // checkboxes vertically.
        gbc.gridy = gbc.RELATIVE;
        
        panel.setBorder( new TitledBorder("New Window Selection"));
        label=  new JLabel( unit.getName(), JLabel.LEFT);
        panel.add( label, gbc );
        windowTypes= CSDesktop.getValidWindowTypes( unit );
        selections= new JCheckBox[windowTypes.length];
        for( ii=0; ii <= selections.length-1; ii++ ) {
            boolean isChecked= false;
            int type= windowTypes[ii];
            boolean hasFrame= desktop.getFrame( unit, type) != null;
            // these window types are checked by default
            if( type == 6 || type == 0 || type == 1 ) {
                isChecked= true;
            }
            if( hasFrame ) {
                isChecked= true;
            }
            selections[ii]= new JCheckBox(
                    CSDesktop.WINDOW_NAMES[windowTypes[ii]],isChecked );
            // windows that already exist can't be deselected
            selections[ii].setEnabled( !hasFrame );
            panel.add( selections[ii], gbc);
        }
        // Now ready to show
        res= JOptionPane.showConfirmDialog( desktop, panel,
                "ChipScope Pro Analyzer", JOptionPane.OK_CANCEL_OPTION );
        if( res == JOptionPane.OK_OPTION ) {
            for( ii=0; ii <= selections.length-1; ii++ ){
                // bring the already existing windows forward
                if( selections[ii].isEnabled() == false ){
                    jj= ii;
                    desktop.createAndDisplayUnitViewFrame( unit, windowTypes[jj]);
                }
            }
            for( ii=0; ii <= selections.length-1; ii++ ) {
                // Only enabled boxes are considered here, so frames that already existed are not
                // handled twice.
                if( selections[ii].isEnabled()==true &&
                       selections[ii].isSelected()) {
                    jj= ii;
                    desktop.createAndDisplayUnitViewFrame( unit,
                            windowTypes[jj]);
                }
            }
        }
    }

}
// vim:ts=4:sw=4:et:
