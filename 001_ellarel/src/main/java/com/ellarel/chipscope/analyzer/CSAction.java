/*
 * Base for Swing menu actions that map to named analyzer commands. A unit-bound action stores
 * cmdName with the unit's device and unit indices appended, and it also keeps the bare name.
 * Subclasses implement actionPerformed2 for the GUI path and execute for the command path.
 * actionPerformed wraps the GUI path so errors are reported instead of escaping into Swing.
 * setEnabler registers the action with its unit's EnableManager, which then drives its enabled
 * state.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public abstract class CSAction extends AbstractAction {

    public Unit       unit;
    /**
     * Read by callers; this class itself does not use it.
     */
    public boolean    enablePositive = true;
    protected JMenuItem menuItem;

    protected GuiActionListener preCommandGuiAction;
    protected GuiActionListener postCommandGuiAction;

    protected String    cmdName;
    protected String    cmdNameNoDeviceUnitArgs;
    protected int       minArgCount = 0;

    public CSAction(String cmdName, int minArgCount) {
	super();
	this.cmdNameNoDeviceUnitArgs = cmdName;
	this.cmdName = cmdName;
	// Unbound actions use NULL_UNIT, so getDeviceUnitArgCount reports 0 extra arguments.
	this.unit = Unit.NULL_UNIT;
	this.minArgCount = minArgCount;
    }

    public CSAction(Unit unit, String cmdName, int minArgCount) {
	super();
	this.unit = unit;
	this.cmdNameNoDeviceUnitArgs = cmdName;
	// Example: name "run" on device 0, unit 1 gives cmdName "run 0 1".
	this.cmdName = cmdName + " " +
		unit.getDeviceIndex() + " " + 
		unit.getUnitIndex();
	this.minArgCount = minArgCount;
    }
    
    public void addToMenu(String menuText, Icon icon, JMenu menu, char mnemonic) {
        setNameIcon(menuText, icon);
        menuItem = menu.add(this);
        // A mnemonic of 0 means no mnemonic.
        if(mnemonic != 0)
            menuItem.setMnemonic(mnemonic);
    }

    public void addToMenu(String menuText, Icon icon, JMenu menu, char mnemonic, ButtonGroup group) {
        setNameIcon(menuText, icon);
        // The radio item is built from text rather than from the Action, so Swing does not sync
        // its enabled state. The listener below copies isEnabled() onto the item after any
        // property change of this action.
        menuItem = new JRadioButtonMenuItem(menuText);
        menuItem.addActionListener(this);
        if(icon != null) 
            menuItem.setIcon(icon);
	
        addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
		menuItem.setEnabled(isEnabled());
            }
        });

        if(group != null) 
            group.add(menuItem);
        
        if(mnemonic != 0) 
            menuItem.setMnemonic(mnemonic);

        menu.add(menuItem);
    }

    public void addToMenu(String menuText, Icon icon, JMenu menu, char mnemonic, int keyCode, int modifiers) {
        setNameIcon(menuText, icon);
        addToMenu(menuText, icon, menu, mnemonic);
        // menuItem must already be set by the four-argument addToMenu before the accelerator can
        // be attached.
        menuItem.setAccelerator(KeyStroke.getKeyStroke(keyCode, modifiers, false));
    }

    public void setNameIcon(String name, Icon icon) {
        putValue(javax.swing.Action.NAME, name);
        putValue(javax.swing.Action.SMALL_ICON, icon);
    }

    public int getDeviceUnitArgCount() {
	if((unit == null) || (unit == Unit.NULL_UNIT)) return 0;
	// The 2 counts the device and unit indices appended to cmdName.
	return 2;
    }

    public abstract void actionPerformed2(ActionEvent e);
    public abstract void execute(String[] args);

    public void actionPerformed(ActionEvent e) {
	try {
	    actionPerformed2(e);
	} catch (OutOfMemoryError err) {
	    // Beeps and requests garbage collection before showing the memory error dialog.
	    Toolkit.getDefaultToolkit().beep();
	    System.gc();
	    CS.displayMemoryError();
	} catch (Throwable t) {
	    Msg.report(1, "Internal error while doing action:" + cmdName + ".\n" + t.toString());
	    t.printStackTrace();
	}
    }
	
    public void setEnabler(int eType, boolean positiveEnable) {
        CS.getEnableManagerForUnit(unit).add(eType, this, positiveEnable);
    }

    public String getCmdName() { return cmdName; }
    public String getCmdNameNoDeviceUnitArgs() { return cmdNameNoDeviceUnitArgs; }
    public int getCmdMinArgCount() { return minArgCount; }

    public void setPreCommandGuiAction( GuiActionListener guiAction)
    { preCommandGuiAction = guiAction; }

    public GuiActionListener getPreCommandGuiAction()
    { return preCommandGuiAction; }

    public void setPostCommandGuiAction( GuiActionListener guiAction)
    { postCommandGuiAction = guiAction; }

    public GuiActionListener getPostCommandGuiAction()
    { return postCommandGuiAction; }

}
