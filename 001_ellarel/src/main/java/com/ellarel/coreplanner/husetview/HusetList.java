/*
 * Offers a combo box of husets taken from the view mediator and, when the user picks one, passes
 * that huset's tree element to the mediator's changeSelectedHuset. The panel is only filled in
 * when there is more than one huset.
 */
package com.ellarel.coreplanner.husetview;

import com.ellarel.coreplanner.model.HusetElement;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HusetList implements ActionListener {
	private 		JComboBox		list;
	private 		JPanel			panel = new JPanel();
	private 		ViewMediator 	theViewMediator;
	
	/**
	 * Stays null when no mediator is given.
	 */
	Vector itemVector;
	
	public HusetList(ViewMediator viewMediator) {
		super();
		
        theViewMediator = viewMediator;
        if(theViewMediator != null)
			itemVector = theViewMediator.getHusets();
        
        // With zero or one huset, list stays null and getComponent returns an empty panel.
        if(itemVector != null && itemVector.size() > 1)
        {
            JLabel patternLabel1 = new JLabel("Select a constituent RPM:");
        
			// set up the combo box specified with new list
			list = new JComboBox(itemVector);
			// Set before the listener is added, so choosing the first item here does not call
			// changeSelectedHuset.
			list.setSelectedIndex(0);
			list.addActionListener(this);
			
			// Lay out the panel.
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(patternLabel1);
			panel.add(list);
			panel.add(Box.createRigidArea(new Dimension(0,10)));
			patternLabel1.setAlignmentX(0f);
			list.setAlignmentX(0f);
        }
    }

	/**	Get the content pane. */
	public JComponent getComponent() {
		return panel;
	}

	/**	Handle action events on the list. */
	public void actionPerformed(ActionEvent e) {
		JComboBox cb = (JComboBox)e.getSource();
		// Every item in itemVector must be a HusetElement, or this cast fails.
		HusetElement el = (HusetElement)cb.getSelectedItem();
        TreeElement tel = el.getTreeElement();
		theViewMediator.changeSelectedHuset(tel);
	}

}
