package com.ellarel.chipscope.inserter;

import java.util.List;

import javax.swing.JOptionPane;

/**
 * Connection tab for ILA cores: lets the user pick clock, trigger and data nets from the design
 * hierarchy.
 */
public class ILAConnectionTabPanel extends ConnectionTabPanel
{
	//=====================									
	//- Construction					
	//
	/**
	 * Construct the panel
	 */
	public ILAConnectionTabPanel(ILAModelBase ilm)
	{
		super(ilm);
	}

	//=====================									
	//- ConnectionTabPanel implementation					
	//
	/** Bring up the HierarchyBrowser to change signals */
	protected void modifySelectedSignal() 
	{									
		if(model == null) return;								
													
		// Make sure the design netlist is valid											
		if(DesignManager.getInstance().isValidNetlist() ==false)							
		{												
			printError("Unable to read design hierarchy");								
			String message = "Unable to read design hierarchy.\n";								
				message += "Make sure Design Input File is\n";								
				message += "a valid EDIF netlist.";								
												
			String title = "Design Hierarchy Browser";								
			JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);							
			return;											
		}											
													
		// Bring up the hierarchy browser											
		HierarchyBrowserDialog hierarchyBrowser = InserterFrame.getInstance().getHierarchyBrowser();								
		hierarchyBrowser.setModel(model);									
		// show() is expected to block until the dialog closes, so results are read straight after
		// it returns.
		hierarchyBrowser.show();									
													
		// extract the selected model information if a valid result was returned									
		if(hierarchyBrowser.isCancelPressed())								
			return;									
													
		// Grab the new Clock Net and set it up with the model												
		String net = hierarchyBrowser.getClockNet();							
		checkNetConnection(net);									
		// A null net is stored as an empty string, so the model never holds null signal names.
		if(net == null)	net = "";									
		((ILAModelBase)model).setClockSignal(net, false);									
			
		// Grab the new Trigger Nets and update the model									
		for(int tp=0; tp<((ILAModelBase)model).getTriggerPortCount(); tp++)							
		{									
			// The list must have at least getTriggerPortWidth(tp) entries, or get(pb) throws.
			List nets = hierarchyBrowser.getTriggerNets(tp);
			for(int pb=0; pb<((ILAModelBase)model).getTriggerPortWidth(tp); pb++)	{						
				net = (String)nets.get(pb);						
				checkNetConnection(net);						
				if(net == null)	net = "";						
				((ILAModelBase)model).setTriggerSignal(tp, pb, net, false);						
			}						
		}									
													
		// Grab the new Data Nets and update the model									
		if(((ILAModelBase)model).getTriggerEqualsData() ==false) {							
			List nets = hierarchyBrowser.getDataNets(0);
			for(int db=0; db<((ILAModelBase)model).getDataPortWidth(); db++) {						
                net = (String)nets.get(db);						
				checkNetConnection(net);						
				if(net == null)	net = "";						
				((ILAModelBase)model).setDataSignal(db, net, false);						
			}						
		}									
			
		// The tree is rebuilt once at the end, because the setters above were called with
		// notification turned off.
		signalTreePanel.setupSignalTree();
	}							
}
