/*
 * A text-field tree cell editor that renames signals and user trigger ports in place.
 * getTreeCellEditorComponent records the selected path and its starting text in editingPath and
 * originalText. It makes the field editable only for signal rows or rows at path depth 3.
 * getCellEditorValue commits the edit by calling doEdit, which checks the name, renames through
 * the current unit's SignalManager, renames the linked trigger or data signal and updates the
 * project. The Up, Down and Enter keys move the selection to the next row and start editing there.
 */
package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class BrowserTreeCellEditor  extends DefaultCellEditor  {
	
	
	/**
	 * Set to true when doEdit starts and back to false when it finishes, except on the
	 * early-return paths.
	 */
	public boolean editSource=false;
	private JTextField textField=null;
	private JTree myTree=null;
	private BrowserTreeCellEditor me = this;
	private TreePath editingPath=null;
	private String originalText=null;

	
	public BrowserTreeCellEditor(JTree tree) {
		super(new JTextField());
		 myTree=tree;
		 textField = (JTextField)getComponent();
		 // With ten clicks needed, an ordinary click selects a row without starting an edit; the
		 // setter and getter below keep this value fixed.
		 clickCountToStart=10;
		 
		 ActionListener actionListener = new ActionListener(){
			
			public void actionPerformed(ActionEvent event) {
				
				if(event.getActionCommand().equals("up")) {
					moveEditing(true);
					
				}
				if(event.getActionCommand().equals("down")) {
					moveEditing(false);
					
				}
				if(event.getActionCommand().equals("enter")) {
					//allow the editor to stop if someone hits enter
					moveEditing(false);
				}
				
				
				
			}
			
		};
		// WHEN_FOCUSED means these keys act only while the text field has focus.
		textField.registerKeyboardAction(actionListener, "up", KeyStroke.getKeyStroke(KeyEvent.VK_UP,0), JComponent.WHEN_FOCUSED);
		textField.registerKeyboardAction(actionListener, "down", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0), JComponent.WHEN_FOCUSED);
		textField.registerKeyboardAction(actionListener, "enter", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		 
	}
	 public void setClickCountToStart(int count) {
	 //	 ignore calls to set the click count; it stays at 10
	 }

	  /**
	   * Reading the value commits the rename as a side effect, so each call runs doEdit again.
	   */
	  public Object getCellEditorValue() {
		  
	      return   doEdit();
	  }
	  public int getClickCountToStart() {
		  return 10;
	  }

	  public Component getTreeCellEditorComponent(JTree tree, Object value,
	                                              boolean isSelected,
	                                              boolean expanded,
	                                              boolean leaf, int row) {
		  
		  
	  	TreePath selectedPath = myTree.getSelectionPath();
		// With no selection, the field is returned with its earlier text, and editingPath keeps
		// its old value.
		if(selectedPath==null) {
			return textField;
		}
		editingPath=selectedPath;
		SignalBase signal = BrowserTreeHelper.getSignalFromPath(selectedPath);
		// Depth 3 is root, child and grandchild; a grandchild that holds no signal is treated as a
		// trigger port, so it is editable too.
		if(signal!=null||selectedPath.getPathCount()==3) {
			if(signal!=null) {
			textField.setText(signal.getName());
			}
			
			JViewport view = (JViewport)tree.getParent();
			// The field stretches from the row's indent to the right edge of the view, for example
			// 300 - 40 = 260 pixels wide.
			int pathWidth =tree.getRowBounds(row).x;
			int viewWidth = view.getViewRect().width;
			textField.setPreferredSize(new Dimension(viewWidth-pathWidth,tree.getRowHeight()));
			textField.setEditable(true);
			textField.setBorder(BorderFactory.createEtchedBorder());
			textField.setBackground(Color.white);
			if(signal==null&&selectedPath.getPathCount()==3)
				textField.setText(selectedPath.getLastPathComponent().toString());
		}
		else {
			// Any other row shows its label read-only and without a border.
			textField.setText(selectedPath.getLastPathComponent().toString());
			textField.setBorder(null);
			textField.setBackground(Color.white);
			textField.setEditable(false);
		}
	    	// doEdit compares against this saved text, so keeping an unchanged name is not
	    	// reported as a duplicate.
	    	originalText=textField.getText();
	    	textField.selectAll();
		return textField;
	   
	          

	  }
	  
	  
	  
	  /**
	   * Scans the current unit's signals for the given port and returns the first one whose
	   * trigger port index matches, or null if none does; each element is cast to SignalGroup.
	   */
	  public SignalBase getTriggerPort(int triggerPort) {
			for(Iterator iter = Navigator.getCurrentUnit().getSignalManager().getSignals(true, triggerPort).iterator();iter.hasNext();) {
				SignalGroup signal = (SignalGroup)iter.next();
				if(signal.getTriggerPortIndex()==triggerPort)
					return signal;
			}	
			return null;
	  }
	
  
	  private int getPortFromDefaultName(String name) {
	  	String substring = name.substring(13,name.length()-1);
	  	int port = Integer.decode(substring).intValue();
	  	return port;
	  }
  
  /**
   * All three steps use the signal's current name, so the old name leaves the name table before
   * the new one enters it. When updateNameTable is false, only the manager rename runs.
   */
  public static void rename(SignalBase signal,String newName,boolean updateNameTable) {
  	
  		//make sure nametable is updated.
  		if(updateNameTable)  	
  			BrowserTreeHelper.removeTakenName(signal.getName(),Navigator.getCurrentUnit());
  		if(updateNameTable)
  			BrowserTreeHelper.addTakenName(newName,Navigator.getCurrentUnit());
  		Navigator.getCurrentUnit().getSignalManager().rename(signal.getName(),newName,(signal.getTriggerPortIndex()));
  }
  
   /**
    * A trigger signal's data partner is found by its row, and a data signal's trigger partner by
    * its channel index. The partner gets the same name.
    */
   public static void renameLinkedSignals(SignalBase signal,String name,boolean updateNameTable,int row,JTree tree) {
  
  	//don't rename reciprocal for cores that can only sample
  	if(Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO"))
  		return;
  	
  	if(signal.isTrigger()) {
  		SignalBase dataSignal = BrowserPanelHelper.getLinkedDataSignal(signal,row);
  		if(dataSignal!=null)
  			rename(dataSignal,name,updateNameTable);
  	}
  	else  { 		
  		SignalBase triggerSignal = BrowserPanelHelper.getLinkedTriggerSignal(signal,signal.getChannelIndex(),tree);
  		
  		if(triggerSignal!=null)
  			rename(triggerSignal,name,updateNameTable);
  	}
  	
  }
  
  /**
   * Returns the edited signal, the label from editTriggerPort for a depth-3 row without a signal,
   * or null for any other row.
   */
  public synchronized Object doEdit() {
  	
  	editSource=true;
  	SignalBase signal = BrowserTreeHelper.getSignalFromPath(editingPath);
	if(signal==null) {
		//Assume it's a user trigger port, or return
		if(editingPath!=null&&editingPath.getPathCount()==3) {
			return editTriggerPort();
		}
		else {
			return signal;
		}
	}
	//Reject a name that is already used by another signal
	if(Navigator.getCurrentUnit().getSignalManager().nameExists(signal.isTrigger(),textField.getText(),signal.getTriggerPortIndex()) && !textField.getText().equals(originalText)) 
		showError(textField.getText());
	else  {
 		rename(signal,textField.getText(),true);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)editingPath.getLastPathComponent();
	  	// The node's index under its parent is passed on as the row for the linked-signal lookup.
	  	if(signal!=null&&node!=null&&myTree!=null)
	  		renameLinkedSignals(signal,textField.getText(),true,node.getParent().getIndex(node),myTree);
  	}
	originalText=textField.getText();
	editSource=false;
  	// This runs whether the new name was accepted or rejected.
  	Navigator.getCurrentUnit().getSignalManager().updateProject();
  	return signal;
  }
	public void textFieldSelectAll() {
		textField.selectAll();
	}

  /**
   * Finds the port index from the node's label, rejects a name already used by another port, then
   * renames the port without touching the name table. It then relabels the node and updates the
   * project port. On rejection, originalText is returned so the node keeps its old label.
   */
  private String editTriggerPort() {
  	DefaultMutableTreeNode node = (DefaultMutableTreeNode)editingPath.getLastPathComponent();
  	//Try to figure out what trigger port is selected
  	int index = BrowserPanelHelper.getTriggerPort((String)node.getUserObject(),Navigator.getCurrentBrowserPanel());
	
	if(triggerPortNameExists(textField.getText(),index)) { 
		showError(textField.getText());
		return originalText;
	}
	else {
		rename(getTriggerPort(index),textField.getText(),false);
		node.setUserObject(textField.getText());
		BrowserPanelHelper.updateProjectPort(BrowserPanelHelper.getTriggerPort(textField.getText(),Navigator.getCurrentBrowserPanel()),textField.getText());
		return textField.getText();
	}
  	
  }
  
  /**
   * Editing moves only from signal rows or depth-3 rows; from row 4, Up selects row 3 and Down
   * selects row 5.
   */
  private void moveEditing(boolean up) {
  	
  	int newRow=0;
  	int currentRow = myTree.getRowForPath(myTree.getSelectionPath());
  	
  	SignalBase signal = BrowserTreeHelper.getSignalFromPath(myTree.getPathForRow(currentRow));
  	if(signal==null&&myTree.getSelectionPath().getPathCount()!=3) {
  		return;
  	}
  	
  	if(up) {
  		newRow=currentRow-1;
  	}
  	else {
  		newRow=currentRow+1;
  	}
  	myTree.setSelectionPath(myTree.getPathForRow(newRow));
  	
  	//Don't edit signal group rows
  	if(signal instanceof SignalGroup) return;
  	//Selection is now on the correct row...is it editable??
  	TreePath newPath = myTree.getPathForRow(newRow);
  	SignalBase newSignal = BrowserTreeHelper.getSignalFromPath(newPath);
  	// Outside VIO cores, a row without a signal gets selected but does not open an editor.
  	if(newSignal==null&&!Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO"))
  		return;
  	
  	myTree.startEditingAtPath(newPath);
  	
  	
  }
  
   private void showError(String name) {
  	JOptionPane.showMessageDialog(myTree.getParent(),"Invalid Name! " +" '"+
  				name+"' already exists.","Name Exists",JOptionPane.ERROR_MESSAGE);
  }
  
  /**
   * Checks every port except the selected one; with 3 ports and port 1 selected, it compares
   * against ports 0 and 2.
   */
  private boolean triggerPortNameExists(String name,int selectedPort) {
  	int ports = Navigator.getCurrentUnit().getSignalManager().getTriggerPortCount();
  	
  	for(int i=0;i<ports;++i) {
  		//Compare the port name, but don't compare with itself
  		if((selectedPort!=i)&&getTriggerPort(i).getName().equals(name))
	  		return true;
  	}
  	return false;
  }

}
