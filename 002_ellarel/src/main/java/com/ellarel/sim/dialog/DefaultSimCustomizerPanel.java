/*
 * Lays out one row per sim parameter: a bold label with the translated display name beside a text
 * field holding the parameter's value string, in the order the getParams vector lists them. Each
 * text field is mapped to its parameter in htable and registered as a modifiable component, so a
 * later lookup by component finds the parameter to update. Only after all fields are registered do
 * the inherited table setup and panel building run.
 */
package com.ellarel.sim.dialog;

import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.parameters.ParamParam;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.Hashtable;

public class DefaultSimCustomizerPanel extends SimCustomizerPanel
{
	
	
	// Constructor
	public DefaultSimCustomizerPanel(ParametricSim psim)
	{
		// The sim is stored and passed to the superclass before any fields are built.
		theSim = psim;
		
		super.setSim(theSim);
		
		paramPanel = new Panel();
		
		int row = 0;
	
		GridBagLayout gbagLayout = new GridBagLayout();
		paramPanel.setLayout( gbagLayout );
		
		TextField tf = null;
		
		// Now get a list of the parameters...
		Enumeration pe = ((ParametricSim)theSim).getParams().elements();
		
		while ( pe.hasMoreElements() )
		{
			ParamParam p = (ParamParam)pe.nextElement();
			String pname = translateName( p.getDisplayName() );
			
			Label pnameLabel = new Label(pname);
			
			pnameLabel.setFont(
				new Font("Dialog", Font.BOLD, 12) );
			pnameLabel.setForeground(
				new Color(0) );
			pnameLabel.setBackground(
				Color.lightGray );		
				
			GridBagConstraints c1 = new GridBagConstraints();
			
			c1.gridx = 0;
			// row counts up from 0, one grid row per parameter; column 0 holds labels and column 1
			// holds the fields.
			c1.gridy = row;
			c1.anchor = GridBagConstraints.EAST;
			c1.fill = GridBagConstraints.NONE;
			c1.insets = new Insets( 5, 05, 0, 0 );
			
			
			paramPanel.add( pnameLabel, c1 );
			
			tf = new TextField();
			
			tf.setText(
				p.getValueString() );
				
			tf.setFont(
				new Font("Dialog", Font.PLAIN, 12) );
			tf.setForeground(
				new Color(0) );
			tf.setBackground(
				Color.lightGray );
	
			GridBagConstraints c2 = new GridBagConstraints();
			
			c2.gridx = 1;
			c2.gridy = row;
			c2.anchor = GridBagConstraints.WEST;
			c2.fill = GridBagConstraints.HORIZONTAL;
			c2.insets = new Insets( 5, 10, 0, 0 );
			
			
			paramPanel.add( tf, c2 );
	

			++row;
		
			// htable already exists here because field initializers run before the constructor
			// body.
			htable.put( tf, p );
			
			// Add the component to the list of components that
			// might be modified upon an ActionEvent
			setModComponent( tf );
			
		}
		
		// Initialize the list of modifiable components
		initializeSimGuiTable();
		
		buildPanel();
	}
	
	
	
	Hashtable htable = new Hashtable();	
	
	/**
	 * Matches by object identity across the registered text fields and returns null for any
	 * component that is not one of them.
	 */
	protected ParamParam getAssociatedSimParam(Component comp)
	{
		Enumeration components = htable.keys();
		
		while ( components.hasMoreElements() )
		{
			Component e = (Component)components.nextElement();
			if ( e == comp )
			{
				return (ParamParam)htable.get(e);
			}
		}
		
		return null;
	}
	
}
