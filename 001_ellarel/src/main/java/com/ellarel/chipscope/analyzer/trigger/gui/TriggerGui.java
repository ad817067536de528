/*
 * Base panel for trigger setup views: it holds the unit, project name and Trigger that subclasses
 * lay out, and it sends the trigger's commands. sendTriggerCommands first ends any table cell
 * edits the subclass reports. Only after that does it check the trigger: an invalid setup is
 * reported and progress shown, while a valid one is sent with its setup commands and then the run
 * command. The run-now path skips both the edit shutdown and the validity check.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.trigger.Trigger;

import java.awt.Color;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

public abstract class TriggerGui extends JPanel {
    
    protected Unit unit;
    
    protected String projectName;
    
    /**
     * Shared with subclass tables and panels built from it; the command methods below act on this
     * object.
     */
    protected Trigger trigger;
    
    public TriggerGui(Unit unit, String projectName, Trigger trigger) {
        this.unit = unit;
        this.projectName = projectName;
        this.trigger = trigger;
    }
    
    public void addMouseListener(MouseListener l) {
        super.addMouseListener(l);
    }
    
    public void removeMouseListener(MouseListener l) {
        super.removeMouseListener(l);
    }
    
    protected abstract void initLayout();
    
    protected abstract void updateProject(String projectName);
    
    public abstract void shutAnyTableCellsBeingEdited();
    
    
    public void sendTriggerCommands() {
        // Ends cell edits before isValid, so values still in an editor take part in the check.
        shutAnyTableCellsBeingEdited();
        
        if (!trigger.isValid(true)) {
            // The same text is reported at two message levels before progress is updated; the run
            // command is not sent.
            trigger.reportMsg(1,"Invalid trigger setup.");
            
            trigger.reportMsg(5,"Invalid trigger setup.");
            Msg.showProgress(101);
        } else {       
            // Setup commands go before the run command.
            trigger.sendTriggerSetupCommands();
            trigger.sendRunCommand();
        }
    }
    
    public void sendTriggerRunNowCommands() {
        trigger.sendTriggerRunNowCommands();
        trigger.sendRunCommand();
    }
    
    /**
     * Wraps the title in a 2-pixel black line border.
     */
    public static Border createTitledBorder(String title) {
        return BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 2), title);
    }   
}
