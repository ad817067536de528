/*
 * Action that opens the type-1 window of each unit whose name matches the action command after its
 * first 11 characters. It then asks the shared PrinterManager for a print preview, passing it a
 * new frame.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.print.PrinterManager;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

class PrintAction extends AbstractAction {

	private ProjectGui projectGui;
	private String [] menuNames = { "tweedle dee" , "tweedle dum"};

   public void actionPerformed( ActionEvent e ) {
        int i;

        for(i=0; i<CS.getUnits().size();i++){
            Unit u=(Unit)CS.getUnits().get(i);
            // Characters from index 11 on are compared; a command shorter than 11 characters makes
            // substring throw.
            if(e.getActionCommand().substring(11).equals(u.getName())){
				CSDesktop.getInstance().createAndDisplayUnitViewFrame(u, 1);
            }
        }
   (PrinterManager.getInstance()).queryPreview(new JFrame());

   } //end of actionPerformed


} // end of class PrintAction
