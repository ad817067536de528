/*
 * Lays out trigger setup as three collapsible rows: match functions, trigger conditions and
 * capture settings. Each row's visibility is saved as a boolean project property named TriggerRow
 * plus the row index, and defaults to visible. When a row is collapsed or expanded, the resize
 * listener grows or shrinks the hosting internal frame by the change in the row panel's preferred
 * height. The frame is capped at the desktop height and is un-maximized when it no longer needs
 * the full desktop. The mouse listener and cell-edit methods forward to the child panels, so they
 * need initLayout to have run, which the constructor ensures.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.common.gui.CollapsibleRowSplitPanel;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.border.Border;

public class TriggerGuiCompactSize extends TriggerGui {
    /**
     * Prefix of the per-row project keys; row 1 is stored as TriggerRow1.
     */
    private static final String ROW_VISIBLE_PROP_NAME = "TriggerRow";
    
    /**
     * Also bounds the loop in updateProject, so it must match the number of addRow calls.
     */
    private static final int ROW_COUNT = 3;
    private static final int MIN_WIDTH = 400;
    private static final int WIDTH = 800;
    
    /**
     * Size limits per row: function list (TF), condition list (TC) and capture settings (TS); all
     * share the 400-pixel minimum and 800-pixel preferred width and differ in height.
     */
    private static final Dimension minTFDimension = new Dimension(MIN_WIDTH,48);
    private static final Dimension prefTFDimension = new Dimension(WIDTH,48);
    private static final Dimension maxTFDimension = new Dimension(1500,1500);
    private static final Dimension minTCDimension = new Dimension(MIN_WIDTH,48);
    private static final Dimension prefTCDimension = new Dimension(WIDTH,48);
    private static final Dimension maxTCDimension = new Dimension(1500,100);
    private static final Dimension minTSDimension = new Dimension(MIN_WIDTH,37);
    private static final Dimension prefTSDimension = new Dimension(WIDTH,37);
    private static final Dimension maxTSDimension = new Dimension(1500,37);
    
    private CollapsibleRowSplitPanel rowPanel;

    private TriggerFunctionListGui tFListGui;
    private TriggerConditionListGui triggerConditionListGui;
    private TriggerCapturePanel triggerCapturePanel;
    
    JInternalFrame frame;
    
    public TriggerGuiCompactSize(JInternalFrame frame,
        Unit unit,
        String projectName,
        Trigger trigger) {
        // The super constructor stores projectName before initLayout runs, and initLayout needs it
        // to read the saved row visibility.
        super(unit, projectName, trigger);
        
        this.frame = frame;
        
        initLayout();
    }

    public void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
        
        // The child panels receive the listener too, so clicks on them reach it as well as clicks
        // on the background.
        tFListGui.addMouseListener(l);
        triggerConditionListGui.addMouseListener(l);
        triggerCapturePanel.addMouseListener(l);
    }
    
    public void removeMouseListener(MouseListener l) {
        super.removeMouseListener(l);  
        
        tFListGui.removeMouseListener(l);
        triggerConditionListGui.removeMouseListener(l);
        triggerCapturePanel.removeMouseListener(l);
    }

    protected void initLayout() {
        setLayout(new GridLayout(1, 1));

        rowPanel = new CollapsibleRowSplitPanel(ROW_COUNT,
            0,
            1.0,
            BorderFactory.createRaisedBevelBorder(),
            17,
            21);
        
        tFListGui = new TriggerFunctionListGui(trigger);
        triggerConditionListGui = new TriggerConditionListGui(trigger);
        triggerCapturePanel = new TriggerCapturePanel(trigger, true);
        
        tFListGui.setPreferredSize(prefTFDimension);
        tFListGui.setMinimumSize(minTFDimension);
        tFListGui.setMaximumSize(maxTFDimension);
        triggerConditionListGui.setPreferredSize(prefTCDimension);
        triggerConditionListGui.setMinimumSize(minTCDimension);
        triggerConditionListGui.setMaximumSize(maxTCDimension);
        triggerCapturePanel.setPreferredSize(prefTSDimension);
        triggerCapturePanel.setMinimumSize(minTSDimension);
        triggerCapturePanel.setMaximumSize(maxTSDimension);
        
        // A single border instance is shared by the three rows.
        Border b = BorderFactory.createRaisedBevelBorder();
        tFListGui.setBorder(b);
        triggerConditionListGui.setBorder(b);
        triggerCapturePanel.setBorder(b);
        
        // The first row gets true for its fourth argument, the other two false.
        rowPanel.addRow(0, tFListGui, true, "Match", "Match Functions", isRowVisbleInProject(0));
        rowPanel.addRow(1, triggerConditionListGui, false, "Trig", "Trigger Conditions", isRowVisbleInProject(1));
        rowPanel.addRow(2, triggerCapturePanel, false, "Cap", "Capture Settings", isRowVisbleInProject(2));
        
        add(rowPanel);
        
        rowPanel.addResizeActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A resize applies the change in preferred height to the frame. Example: desktop
                // 540, frame 500, panel height 300 and preferred 360 give 560, capped to 540. A
                // maximized frame whose adjusted height would be under the desktop height is
                // un-maximized first.
                int deskHeight = frame.getDesktopPane().getHeight();
                
                if (frame.isMaximum()) {
                    int newHeight = rowPanel.getPreferredHeight();
                    int oldHeight = rowPanel.getHeight();
                    
                    int dh = frame.getHeight();
                    dh += newHeight - oldHeight;
                    if (dh < deskHeight) {
                        try {
                            // A vetoed un-maximize is ignored and the frame then stays at full
                            // desktop size in the branch below.
                            frame.setMaximum(false);
                        } catch (PropertyVetoException ioe) {
                        }
                    }
                }
                
                if (frame.isMaximum()) {
                    frame.setSize(
                        frame.getDesktopPane().getWidth(),
                        deskHeight);
                } else {
                    int newHeight = rowPanel.getPreferredHeight();
                    int oldHeight = rowPanel.getHeight();
                    
                    frame.setSize(
                        frame.getWidth(),
                        Math.min(
                            deskHeight,
                            frame.getHeight() + newHeight - oldHeight));
 
                }
                // Lays the frame out again so the rows take the new frame size at once.
                frame.doLayout();
                
                StringBuffer b = null;
                // sizes for debug
                rowPanel.getAllRowsHeight(b);
                if (b != null) {
                    Msg.report(7,"rows: "+b.toString());
                    Msg.report(7,"after layout frameHeight: "+frame.getHeight());
                }
            }
        });
    }
    
    /**
     * One Dimension object is reused and changed on each getMinimumSize call, so callers get the
     * same object every time.
     */
    private Dimension minDim = new Dimension();
    public Dimension getMinimumSize() {
        // Height comes from the row panel and width is fixed at MIN_WIDTH.
        int minHeight = rowPanel.getMinHeight();
        
        minDim.height = minHeight;
        minDim.width = MIN_WIDTH;
        
        return minDim;
    }
    
    public Dimension getPreferredSize() {
        Dimension d = rowPanel.getPreferredSize();
        // Widens the row panel's preferred size to at least 800 pixels; the height is kept.
        if (d.width < WIDTH) {
            d.width = WIDTH;
        }
        return d;        
    }

    protected void updateProject(String projectName) {
        for (int i = 0; i < ROW_COUNT; i++) {
            // Saves the current visibility of each row under its indexed key in the given project.
            Project.setProperty(projectName, ROW_VISIBLE_PROP_NAME+i, rowPanel.isRowVisible(i), true);
        }
    }
    
    /**
     * Reads the saved visibility of one row, with visible as the default when the project has no
     * entry.
     */
    private boolean isRowVisbleInProject(int rowIndex) {
        return Project.getProperty(projectName, ROW_VISIBLE_PROP_NAME+rowIndex, true);
    }

    /**
     * Only the two list panels are asked to end edits; the capture panel is not.
     */
    public void shutAnyTableCellsBeingEdited() {
        tFListGui.shutAnyTableCellsBeingEdited();
        triggerConditionListGui.shutAnyTableCellsBeingEdited();
    }    
}
