/*
 * Builds a Swing bar of Apply, Undo and Dismiss buttons that drives a set of registered
 * ApplyInterface objects. Each registered interface gets this panel as its ApplyListener, so its
 * apply events reach setButtonsState. That method enables Apply and Undo and relabels Dismiss
 * according to whether data has changed. Apply and Undo clicks act only on the current interface
 * when mutex is true, and on every changed interface otherwise. Each click then goes to the
 * matching ActionListener list. All three click handlers use tempList as shared scratch space and
 * lock it while filling and walking it.
 */
package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.event.ApplyEvent;
import com.ellarel.coreutil.event.ApplyListener;
import com.ellarel.coreutil.interfaces.ApplyInterface;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ApplyInterfaceButtonsPanel extends JPanel 
    implements ApplyListener
{

    public static final String MIKP 
      = "message.com.ellarel.coreutil.toolkit.ApplyInterfaceButtonsPanel.";
      
    /**
     * Key prefix for the button labels: for example, the Apply label is looked up under this
     * prefix plus "Apply", and "Apply" is used if no translation is found.
     */
    public static final String GIKP 
      = "gui.com.ellarel.coreutil.toolkit.ApplyInterfaceButtonsPanel.";
      
    public static final String APPLY_STR 
        = I18nMgr.getString(GIKP + "Apply", "Apply");
    public static final String UNDO_STR 
        = I18nMgr.getString(GIKP + "Undo", "Undo");
    public static final String CANCEL_STR 
        = I18nMgr.getString(GIKP + "Cancel", "Cancel");
    public static final String DISMISS_STR 
        = I18nMgr.getString(GIKP + "Dismiss", "Dismiss");
    
    /**
     * Layout choices for the constructor, which treats any value other than 0 or 1 like
     * TYPE_APPLY_DISMISS.
     */
    public static final int TYPE_APPLY_UNDO = 0;
    public static final int TYPE_APPLY_UNDO_DISMISS = 1;
    public static final int TYPE_APPLY_DISMISS = 2;
    
    /**
     * When true, Apply, Undo and the button state follow only curApplyInterface. When false, they
     * cover every registered interface whose data has changed.
     */
    protected boolean mutex = true;
    /**
     * These flags record whether each button is in the panel now, so the add*Button methods never
     * add one twice and the remove*Button methods let it be added again.
     */
    protected boolean applyAdded = false;
    protected boolean dismissAdded = false;
    protected boolean undoAdded = false;
    
    protected JButton applyButn = null;
    protected JButton undoButn = null;
    protected JButton dismissButn = null;
    
    protected ArrayList applyListeners = new ArrayList();
    protected ArrayList dismissListeners = new ArrayList();
    protected ArrayList undoListeners = new ArrayList();
    
    protected String defCancelText = CANCEL_STR;
    protected String defDismissText = DISMISS_STR;
    
    protected int type = TYPE_APPLY_UNDO;
    
    protected ArrayList applyInterfaces = new ArrayList();
    /**
     * Each click handler clears and refills this list and synchronizes on it, so one handler's
     * fill and walk never interleaves with another's.
     */
    protected ArrayList tempList = new ArrayList();
    
    /**
     * Only setCurrentApplyInterface sets this, and only to a registered interface. It stays null
     * until then, which keeps Apply and Undo disabled while mutex is true.
     */
    protected ApplyInterface curApplyInterface = null;
    
    public ApplyInterfaceButtonsPanel() {
        this(TYPE_APPLY_UNDO);
    }
    
    /**
     * Apply is always added, and type chooses the rest. Buttons come from the lazy getters, so the
     * same instances come back if they are later removed and re-added.
     */
    public ApplyInterfaceButtonsPanel(int type) {
        this.type = type;
        setLayout(new FlowLayout(FlowLayout.CENTER));
        
        // create the buttons and add to container
        add(getApplyButton());
        applyAdded = true;
        
        if(type == TYPE_APPLY_UNDO) {
            add(getUndoButton());
            undoAdded = true;
        }
        else if(type == TYPE_APPLY_UNDO_DISMISS) {
            add(getUndoButton());
            add(getDismissButton());
            undoAdded = true;
            dismissAdded = true;
        }
        else { // TYPE_APPLY_DISMISS
            add(getDismissButton());
            dismissAdded = true;
        }
    }
    
    /**
     * Null and already registered listeners are ignored, so each listener hears a click once.
     */
    public void addApplyActionListener(ActionListener l) {
        if(l != null && !applyListeners.contains(l)) {
            applyListeners.add(l);
        }
    }
    
    public void addApplyButton() {
        if(!applyAdded) {
            add(getApplyButton());
            applyAdded = true;
        }
    }
    
    /**
     * Registers this panel with the interface so its apply events reach applyActionPerformed; null
     * and duplicates are ignored.
     */
    public void addApplyInterface(ApplyInterface ai) {
        if(ai != null && !applyInterfaces.contains(ai)) {
            applyInterfaces.add(ai);
            ai.addApplyListener(this);
        }
    }
    
    public void addDismissActionListener(ActionListener l) {
        if(l != null && !dismissListeners.contains(l)) {
            dismissListeners.add(l);
        }
    }
    
    public void addDismissButton() {
        if(!dismissAdded) {
            add(getDismissButton());
            dismissAdded = true;
        }
    }
    
    public void addUndoActionListener(ActionListener l) {
        if(l != null && !undoListeners.contains(l)) {
            undoListeners.add(l);
        }
    }
    
    public void addUndoButton() {
        if(!undoAdded) {
            add(getUndoButton());
            undoAdded = true;
        }
    }
    
    /**
     * Created on the first call and disabled until setButtonsState finds changed data; its click
     * runs applyClicked.
     */
    public JButton getApplyButton() {
        if(applyButn == null) {
            applyButn = new JButton(APPLY_STR);
            applyButn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    applyClicked(evt);
                }
            });
            applyButn.setEnabled(false);
        }
        return applyButn;
    }
    
    /**
     * Returns the internal list itself, so entries a caller adds to it bypass the listener
     * registration done in addApplyInterface.
     */
    public Collection getApplyInterfaces() {
        return applyInterfaces;
    }
    
    public ApplyInterface getCurrentApplyInterface() {
        return curApplyInterface;
    }
    
    /**
     * Dismiss is never disabled; setButtonsState only changes its label.
     */
    public JButton getDismissButton() {
        if(dismissButn == null) {
            dismissButn = new JButton(defDismissText == null ?
                                      DISMISS_STR : defDismissText);
            dismissButn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    dismissClicked(evt);
                }
            });
        }
        return dismissButn;
    }
    
    public JButton getUndoButton() {
        if(undoButn == null) {
            undoButn = new JButton(UNDO_STR);
            undoButn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    undoClicked(evt);
                }
            });
            undoButn.setEnabled(false);
        }
        return undoButn;
    }
    
    public void removeApplyActionListener(ActionListener l) {
        applyListeners.remove(l);
    }
    
    public void removeApplyButton() {
        remove(getApplyButton());
        applyAdded = false;
    }
    
    /**
     * Unregisters this panel as the interface's listener; null or unknown interfaces are ignored.
     * curApplyInterface is left unchanged even when it is the interface removed.
     */
    public void removeApplyInterface(ApplyInterface ai) {
        if(applyInterfaces.contains(ai)) {
            applyInterfaces.remove(ai);
            ai.removeApplyListener(this);
        }
    }
    
    public void removeDismissActionListener(ActionListener l) {
        dismissListeners.remove(l);
    }
    
    public void removeDismissButton() {
        remove(getDismissButton());
        dismissAdded = false;
    }
    
    public void removeUndoActionListener(ActionListener l) {
        undoListeners.remove(l);
    }
    
    public void removeUndoButton() {
        remove(getUndoButton());
        undoAdded = false;
    }
    
    public void setApplyText(String text) {
        getApplyButton().setText(text);
    }
    
    /**
     * Unregistered interfaces, null included, are ignored, so this method cannot set the current
     * interface back to null.
     */
    public void setCurrentApplyInterface(ApplyInterface ai) {
        if(!applyInterfaces.contains(ai)) {
            return;
        }
        
        curApplyInterface = ai;
        setButtonsState();
    }
    
    public void setDefaultCancelText(String text) {
        defCancelText = text;
    }
    
    /**
     * The new label shows at the next setButtonsState; a null value falls back to DISMISS_STR.
     */
    public void setDefaultDismissText(String text) {
        defDismissText = text;
    }
    
    public void setInterfacesMutex(boolean m) {
        mutex = m;
    }
    
    public void setUndoText(String text) {
        getUndoButton().setText(text);
    }

    // APPLY LISTENER
    
    public void applyActionPerformed(ApplyEvent evt) {
        // Events from interfaces that are not registered are ignored.
        if(!applyInterfaces.contains(evt.getSource())) {
            return;
        }
        
        setButtonsState();
    }
    

    
    
    // PROTECTED STUFF
    
    protected void applyClicked(ActionEvent evt) {
        // Collects the current interface if its data changed, plus every changed interface when
        // mutex is false; addChangedInterfaces skips interfaces already in the list. Example: with
        // mutex false, A changed, and B current but unchanged, the list holds only A.
        synchronized(tempList) {
            // populate list
            tempList.clear();
            if(curApplyInterface != null && curApplyInterface.hasDataChanged()){
                tempList.add(curApplyInterface);
            }
            if(!mutex) {
                addChangedInterfaces(tempList);
            }
            
            boolean error = false;

            // Check if all applying interfaces are ready to apply
            Object[] list;
            list = tempList.toArray();
            // Every collected interface must pass canApply(true) before any apply runs; one
            // refusal stops all the applies and the listener notification.
            for ( int i = 0; i < list.length; ++i ){
                if ( !((ApplyInterface)list[i]).canApply( true ) ) {
                    error = true;
                    break;
                }
            }

            // apply
            if (!error) {
                for(int i=0; i<list.length; i++) {
                    ((ApplyInterface)list[i]).apply();
                }
            }
            
            // When nothing was collected, no listener is told and only an internal message is
            // logged.
            if(list.length == 0) {
                MessageManager.internalMsg("No data changed; " +
                    "Not sure how Apply is clicked."
                );
            }
            else {
                if ( !error ) {
                    notifyActionListeners(applyListeners, evt);
                }
            }
        }
    }
    
    /**
     * Undoes every changed interface whatever mutex is, then notifies the dismiss listeners even
     * if nothing was undone.
     */
    protected void dismissClicked(ActionEvent evt) {
        
        // populate list 
        synchronized(tempList) {
            tempList.clear();
            addChangedInterfaces(tempList);
            
            // undo and dismiss for changed interfaces
            Object[] list;
            list = tempList.toArray();
            for(int i=0; i<list.length; i++) {
                ((ApplyInterface)list[i]).undo();
            }    
        }
        
        // even when not changed at all, dismiss click will still dismiss
        notifyActionListeners(dismissListeners, evt);
    }
    
    /**
     * Selects interfaces the same way as applyClicked, but undo has no readiness check. Undo
     * listeners hear of the click only if something was undone.
     */
    protected void undoClicked(ActionEvent evt) {
        synchronized(tempList) {
            // populate list
            tempList.clear();
            if(curApplyInterface != null && curApplyInterface.hasDataChanged()){
                tempList.add(curApplyInterface);
            }
            if(!mutex) {
                addChangedInterfaces(tempList);
            }
            
            // undo
            Object[] list;
            list = tempList.toArray();
            for(int i=0; i<list.length; i++) {
                ((ApplyInterface)list[i]).undo();
            }
            
            if(list.length == 0) {
                MessageManager.internalMsg("No data changed; " +
                    "Not sure how Undo is clicked.");
            }
            else {
                notifyActionListeners(undoListeners, evt);
            }
        }
    }
    
    /**
     * Adds to c every registered interface with changed data, without adding any interface twice.
     */
    protected void addChangedInterfaces(Collection c) {
        Object[] list = applyInterfaces.toArray();
        for(int i=0; i<list.length; i++) {
            if(((ApplyInterface)list[i]).hasDataChanged()) {
                if(!c.contains(list[i])) {
                    c.add(list[i]);
                }
            }
        }
    }
    
    /**
     * Example: with changed data and no custom texts, the label reads Cancel, and otherwise it
     * reads Dismiss. A null custom text falls back to the default string.
     */
    protected String getDismissButtonText(boolean enabled) {
        if(enabled) {
            return defCancelText == null ? CANCEL_STR : defCancelText;
        }
        return defDismissText == null ? DISMISS_STR : defDismissText;
    }
    
    protected void notifyActionListeners(Collection c, ActionEvent evt) {
        if(c == null || evt == null) {
            return;
        }

        // Walks a copy, so a listener may add or remove listeners during notification without
        // disturbing the loop; entries that are not ActionListeners are skipped.
        Object[] list = c.toArray();
        for(int i=0; i<list.length; i++) {
            if(list[i] instanceof ActionListener) {
                ((ActionListener)list[i]).actionPerformed(evt);
            }
        }    
    }
    
    /**
     * Apply and Undo share one enabled flag.
     */
    protected void setButtonsState() {
        boolean enabled = false;
        if(!mutex) {
            Object[] list = applyInterfaces.toArray();
            for(int i=0; i<list.length; i++) {
                if(((ApplyInterface)list[i]).hasDataChanged()) {
                    enabled = true;
                    break;
                }
            }
        }
        else {
            if(curApplyInterface != null) {
                enabled = curApplyInterface.hasDataChanged();
            }
        }
        
        getApplyButton().setEnabled(enabled);
        getUndoButton().setEnabled(enabled);
        getDismissButton().setText(getDismissButtonText(enabled));
    }
}
