/*
 * A status bar panel: a text label on the left that can carry a cycling activity icon, and a
 * fixed-size progress bar kept at the right edge. showStatusMessage writes plain text.
 * showCoreStatusMessage writes messages tagged with a device and unit, throttled by time so that
 * one core's message is not replaced by another core's within a few seconds. showProgress maps a
 * number to the bar's fill and caption, with codes above 100 for end states.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.guiutil.CSColor;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.gui.ActivityIcon;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class StatusGui extends JPanel {
                                          
    private JLabel statusField;       
    private JProgressBar progressStatus;
    private Dimension progressStatusDim = new Dimension(90, 24);
    private Dimension leftGapDim = new Dimension(15, 24);
    
    /**
     * Time in ms at which the current core's message window began. It starts at 0, so the first
     * core message is always shown.
     */
    private long lastTime = 0;
    /**
     * Device and unit of the last core message shown, -1 until one has been shown.
     */
    private int lastDeviceIndex = -1;
    private int lastUnitIndex = -1;
    
    /**
     * Window lengths in ms used by showCoreStatusMessage.
     */
    private static final long RE_RESERVE_TIME_FOR_SAME_CORE = 4000;
    private static final long RESERVED_TIME = 3000;
    
    private static final int ACTIVITY_ICON_COUNT = 3;
    private Icon [] activityIcons = 
        ActivityIcon.getIcons(ACTIVITY_ICON_COUNT, CSColor.progress);
    private int iconIndex = 0;
    private Icon emptyIcon = IconList.getEmpty();
    
    
    public StatusGui() {
        makeLayout();
    }
    
    
    public void setCursor(Cursor c) {
        super.setCursor(c);        
        statusField.setCursor(c);
        progressStatus.setCursor(c);               
    }
    
    
    public void setNextActivityIcon() {
        // Cycles 0, 1, 2, 0, and so on. The index starts at 0, so the first call shows icon 1.
        iconIndex = (iconIndex + 1) % ACTIVITY_ICON_COUNT;
        statusField.setIcon(activityIcons[iconIndex]);
    }
    

    public void hideActivityIcon() {
        statusField.setIcon(emptyIcon);
    }
    
    
    public void showStatusMessage(String msg) {
        hideActivityIcon();
        statusField.setText(msg);
    }
    
    
    private boolean isSameCoreAsLast(int deviceIndex, int unitIndex) {
        return (deviceIndex == lastDeviceIndex) &&
               (unitIndex == lastUnitIndex);
    }
    
    
    /**
     * Below 3000 ms since lastTime, only the same core may write, and the window is not restarted.
     * From 3000 to 4000 ms inclusive any core writes, and a different core restarts the window.
     * Above 4000 ms anything writes and restarts it. Example: core 0/1 writes at 10000. Core 0/2
     * at 11000 is dropped. Core 0/2 at 13500 is shown and moves lastTime to 13500. Core 0/1 at
     * 14000 is then dropped.
     */
    public void showCoreStatusMessage(int deviceIndex, int unitIndex, String msg) {
        boolean showMsg = false;
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - lastTime;
    
        if (deltaTime > RE_RESERVE_TIME_FOR_SAME_CORE) {
            // show if last reserve occurred more than 4 seconds ago
            showMsg = true;
            lastTime = currentTime;
        } 
        else if (deltaTime < RESERVED_TIME) {
            // show if message for same core is being displayed
            if (isSameCoreAsLast(deviceIndex, unitIndex)) {
                showMsg = true;
            } 
            // ignore messages for other cores
        }
        else { // last reserve > 3 seconds ago but < 4 seconds ago
            showMsg = true;
            // if same core, then keep old message for 4 seconds
            if (!isSameCoreAsLast(deviceIndex, unitIndex)) {
                lastTime = currentTime;
            }
        }
                
        if (showMsg) {
            lastDeviceIndex = deviceIndex;
            lastUnitIndex = unitIndex;
            // A negative device index drops the prefix. Otherwise device 0, unit 2 and "busy" give
            // "Device 0 Unit 2:busy". Every shown message also steps the activity icon.
            String s = ((deviceIndex < 0) ? "" : ("Device " + deviceIndex + " Unit " + unitIndex + ":")) + msg;
            statusField.setText(s);        
            setNextActivityIcon();
        }
    }                                       
        

    /**
     * 100 fills the bar and shows DONE. 101 FAILED and 103 ABORTED keep the last fill, 102 clears
     * to 0 with empty text, and 104 makes the bar indeterminate. Any other value gets a null
     * string, so JProgressBar shows its percentage; of those values, only 0 to 99 change the fill.
     */
    public void showProgress(int progress) {           
        String string;
        
        switch(progress) {
            case 100:
                string = "DONE";
                break;
                
            case 101:
                string = "FAILED";
                break;
                                                  
            case 102:
                string = "";
                progress = 0;
                break;
                
            case 103:
                string = "ABORTED";
                break;

            case 104:
                string = "";
                break;
                
            default:
                string = null;
                break;
        }
        
        if(progress >= 0 &&       
           progress <= 100) {
          progressStatus.setValue(progress);
        }             
        // This runs on every update, so any code other than 104 turns indeterminate mode off
        // again.
        progressStatus.setIndeterminate(progress == 104);            
        progressStatus.setString(string);
    }                                        
                                
    
    /**
     * The filler leaves a 15 by 24 gap before the label. The glue takes all spare width, so the
     * bar stays at the right edge. Equal preferred and maximum sizes stop BoxLayout from
     * stretching the bar beyond 90 by 24.
     */
    private void makeLayout() {        
        Color menu = CSColor.menu;
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        add(new Box.Filler(leftGapDim, leftGapDim, leftGapDim));        
        statusField = new JLabel(emptyIcon, SwingConstants.LEFT) {
            // The label never takes keyboard focus.
            public boolean isFocusable() {
                return false;
            }
        };  
        statusField.setRequestFocusEnabled(false);
        statusField.setFont(CSGlobal.sansSerif12);
        statusField.setBackground(CSColor.menu);
        add(statusField);
            
        // add glue between status field and progress bar
        add(Box.createGlue());
        
        progressStatus = new JProgressBar();            
        progressStatus.setRequestFocusEnabled(false);
        progressStatus.setStringPainted(true);
        progressStatus.setBackground(CSColor.menu);
        progressStatus.setForeground(CSColor.progress);
        progressStatus.setBorder(new BevelBorder(BevelBorder.LOWERED,
                                                 menu,
                                                 menu.brighter(),
                                                 menu.darker(),
                                                 menu.darker().darker()));        
        progressStatus.setPreferredSize(progressStatusDim);
        progressStatus.setMaximumSize(progressStatusDim);                           
        add(progressStatus);
    }    
}
