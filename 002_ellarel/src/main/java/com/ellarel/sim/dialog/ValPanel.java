/*
 * Builds one labelled input row for a dialog: a label with a text field, a single checkbox, or a
 * label with a drop-down list, depending on the constructor. Only the components of the chosen
 * form are created, so the rest stay null. The getters, focus handling and enabling all test for
 * null before using a component. getState then gives false and getText gives null when that
 * component is absent. Values are read back on demand rather than through events.
 */
package com.ellarel.sim.dialog;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

public class ValPanel extends Panel implements FocusListener
{
	String title;
	TextField textField;
	Label label;
	Checkbox checkbox;
	Choice choice;

	/**
	 * Text form: a left-aligned label followed by a 10-column text field holding the initial
	 * value.
	 */
	public ValPanel(String title, String value)
	{
		super();
		this.title = title;
		setLayout(new GridLayout(1,0,0,-10));
		label = new Label(title,Label.LEFT);
		add(label);
		textField = new TextField(value,10);
		add(textField);
	}

	/**
	 * Checkbox form: the title becomes the checkbox's own caption, so no separate label is added.
	 */
	public ValPanel(String title, boolean value)
	{
		super();
		this.title=title;
		setLayout(new GridLayout(1,0,0,-10));
		checkbox = new Checkbox(title,value);
		add(checkbox);
	}

	public ValPanel(String t,Enumeration e,int index)
	{
		super();
		this.title=t;
		setLayout(new GridLayout(1,0,0,-10));
		label = new Label(t,Label.LEFT);
		add(label);
		choice = new Choice();
		// A failure here, such as an index outside the list or a null enumeration, is only
		// printed, and the panel still gets the choice with whatever items were added.
		try {
			while(e.hasMoreElements())
				choice.add(e.nextElement().toString());
			choice.select(index);
		}
		catch(Exception ex) {
			System.out.println(ex.toString());
		}
		add(choice);
	}


	/**
	 * Array form works like the enumeration form, for example v = {"a","b"} with index 5 prints
	 * the exception from select and keeps both items.
	 */
	public ValPanel(String t,String v[],int index)
	{
		super();
		this.title=t;
		setLayout(new GridLayout(1,0,0,-10));
		label = new Label(t,Label.LEFT);
		add(label);
		choice = new Choice();
		try {
		for(int i = 0; i < v.length; ++i)
			choice.add(v[i]);
			choice.select(index);
		}
		catch(Exception e) {
			System.out.println(e.toString());
		}
		add(choice);
	}

	/**
	 * Gives a 5-pixel margin on every side of the row.
	 */
	public Insets getInsets()
	{
		return new Insets(5,5,5,5);
	}

	public String getTitle()
	{
		return title;
	}

	public boolean getState()
	{
		if(checkbox!=null)
			return checkbox.getState();
		else
			return false;
	}

	public int getChoiceIndex()
	{
		return choice.getSelectedIndex();
	}

	public String getText()
	{
		if(textField!=null)
			return textField.getText();
		else
			return null;
	}

	/**
	 * Forwards focus received by the panel to its text field, if any.
	 */
	public void focusGained(FocusEvent focusEvent) 
	{
		if (textField != null) 
		{
			textField.requestFocus();
		}
	}

	public void focusLost(FocusEvent focusEvent) 
	{
	}

	/**
	 * Enables or disables the panel itself and then each component that exists in this form.
	 */
	public void setEnableFields(boolean flag) 
	{
		setEnabled(flag);
		if (textField != null)
		{	textField.setEnabled(flag);}

		if (label != null)
		{	label.setEnabled(flag);}

		if (checkbox != null)
		{	checkbox.setEnabled(flag);}

		if (choice != null)
		{	choice.setEnabled(flag);}
	}
}
