/*
 * Builds a Swing panel where the user picks the two keywords used in a .coe file: one for the
 * radix and one for the data vector. Each keyword has three mutually exclusive radio buttons: the
 * default keyword, a short keyword, and Other with a text field. Typing in a field selects its
 * Other button and colours the text red whenever Utilities.validateKeyword returns a non-empty
 * string. getRadixKeyword and getVectorKeyword read the current choice back, and setRadixKeyword
 * and setVectorKeyword preload it.
 */
package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** 
 * <p>This class is to create a JPanel for users to change keywords of a .coe file.</p>
 * <p>Required libaries include:</p>
 * <blockquote><ul>com.ellarel.coreutil.message.I18nMgr</ul></blockquote>
 */

public class COEKeywordsJPanel extends JPanel
{
/**	
 * The key prefix for GUI text source strings of this class.
 */
public static final String gikp="gui.iputils.memory.editor.COEKeywordsJPanel.";
/**	
 * The key prefix for messages of this class. 
 */
public static final String mikp="message.iputils.memory.editor.COEKeywordsJPanel.";
/**	
 * The component of the main GUI of this class. 
 */
JPanel panelGui=this;
/** The components of the sub GUI of this class.	 */
JPanel panelRadix=new JPanel(); JPanel panelVector=new JPanel(); JPanel panelButton=new JPanel();
/**
 * layoutGui arranges the outer grid, with labels in column 0 and the sub-panels in column 1; each
 * sub-panel has its own GridBagLayout for its buttons and field.
 */
GridBagLayout layoutGui=new GridBagLayout();
GridBagLayout layoutRadix=new GridBagLayout(); GridBagLayout layoutVector=new GridBagLayout();
/**
 * One row of three equal cells, installed on panelButton.
 */
GridLayout layoutButton=new GridLayout(1,3);

/**
  * The GUI labels for text source initiation.
  */
public static final String guiKeyRadix=I18nMgr.getString(gikp+"KeyRadix","Radix:");
public static final String guiKeyVector=I18nMgr.getString(gikp+"KeyVector","Vector:");
public static final String guiDefaultRadix=I18nMgr.getString(gikp+"DefaultRadix","MEMORY_INITIALIZATION_RADIX");
public static final String guiSimpleRadix=I18nMgr.getString(gikp+"SimpleRadix","RADIX");
public static final String guiOtherRadix=I18nMgr.getString(gikp+"OtherRadix","Other");
public static final String guiDefaultVector=I18nMgr.getString(gikp+"DefaultVector","MEMORY_INITIALIZATION_VECTOR");
public static final String guiSimpleVector=I18nMgr.getString(gikp+"SimpleVector","MEMDATA");
public static final String guiOtherVector=I18nMgr.getString(gikp+"OtherVector","Other");
public static final String guiOKkey=I18nMgr.getString(gikp+"OKdey","OK");
public static final String guiCANCELkey=I18nMgr.getString(gikp+"CANCELkey","CANCEL");



/** The components related to the panels of the main GUI.	 */
JLabel labelRadix=new JLabel(guiKeyRadix); JLabel labelVector=new JLabel(guiKeyVector);
/**
 * The argument is the column count used for the preferred width, not a limit on how many
 * characters can be entered.
 */
JTextField fieldRadix=new JTextField(8); JTextField fieldVector=new JTextField(8);
/**
 * The default buttons start selected, so a panel that is never given a keyword returns
 * DEFAULT_COE_RADIX and DEFAULT_COE_DATA.
 */
JRadioButton radioButtonDefaultRadix=new JRadioButton(guiDefaultRadix,true);
JRadioButton radioButtonSimpleRadix=new JRadioButton(guiSimpleRadix,false);
JRadioButton radioButtonOtherRadix=new JRadioButton(guiOtherRadix,false);
JRadioButton radioButtonDefaultVector=new JRadioButton(guiDefaultVector,true);
JRadioButton radioButtonSimpleVector=new JRadioButton(guiSimpleVector,false);
JRadioButton radioButtonOtherVector=new JRadioButton(guiOtherVector,false);
JButton buttonOK=new JButton(guiOKkey); JButton buttonCANCEL=new JButton(guiCANCELkey);
/**
 * Each group lets only one of its three buttons be selected; selecting one clears the others.
 */
ButtonGroup bgRadix=new ButtonGroup(); ButtonGroup bgVector=new ButtonGroup();

/** 
  * One null-constructor of the class.
  */
public COEKeywordsJPanel()
{
// Order matters: the GridBagLayouts must be installed before arrangeGuiComponents adds components
// with GridBagConstraints, and the buttons must be grouped before any setter selects one.
givePanelsTheirLayouts();
guiInitialization();
groupRadixButton();
addListenersToGuiComponents();
arrangeGuiComponents();
} 

/**
  * To give panels of this class their layouts.
  */
private void givePanelsTheirLayouts()
{
this.setLayout(layoutGui);
panelRadix.setLayout(layoutRadix);
panelVector.setLayout(layoutVector);
panelButton.setLayout(layoutButton);
}

/**
  * To complete components' initiation.
  */
private void guiInitialization()
{
labelRadix.setFont(new Font("Dialog", Font.PLAIN, 14)); labelVector.setFont(new Font("Dialog", Font.PLAIN, 14));
// Enter is removed from both fields' keymaps, so pressing Enter in them does not run the keymap's
// binding for that key.
KeyStroke enter=KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
fieldRadix.getKeymap().removeKeyStrokeBinding(enter);
fieldVector.getKeymap().removeKeyStrokeBinding(enter);
}

/**
  * To group radio buttons.
  */
private void groupRadixButton()
{
bgRadix.add(radioButtonDefaultRadix); bgRadix.add(radioButtonSimpleRadix);
bgRadix.add(radioButtonOtherRadix);
bgVector.add(radioButtonDefaultVector); bgVector.add(radioButtonSimpleVector);
bgVector.add(radioButtonOtherVector);
}

/**
  * Listeners for main GUI components.
  */
private void addListenersToGuiComponents()
{
// Every kind of document change (insert, remove or attribute change) goes to verifyRadix, so the
// colour always matches the current text.
fieldRadix.getDocument().addDocumentListener
( new DocumentListener()
  {
  public void changedUpdate(DocumentEvent e){fieldRadix_changedUpdate(e);}
  public void removeUpdate(DocumentEvent e){fieldRadix_removeUpdate(e);}
  public void insertUpdate(DocumentEvent e){fieldRadix_insertUpdate(e);}
  } // End of new DocumentListener().
);
fieldRadix.addFocusListener
( new FocusAdapter()
  {
  // Existing text is selected so that typing replaces it; an empty field is left as it is.
  public void focusGained(FocusEvent e)
  {if(fieldRadix.getText().length()>0){fieldRadix.selectAll(); fieldRadix.setSelectionColor(Color.blue);}}
  } // End of new FocusAdapter().
);
fieldVector.getDocument().addDocumentListener
( new DocumentListener()
  {
  public void changedUpdate(DocumentEvent e){fieldVector_changedUpdate(e);}
  public void removeUpdate(DocumentEvent e){fieldVector_removeUpdate(e);}
  public void insertUpdate(DocumentEvent e){fieldVector_insertUpdate(e);}
  } // End of new DocumentListener().
);
fieldVector.addFocusListener
( new FocusAdapter()
  {
  public void focusGained(FocusEvent e)
  {if(fieldVector.getText().length()>0){fieldVector.selectAll(); fieldVector.setSelectionColor(Color.blue);}}
  } // End of new FocusAdapter().
);
// Choosing Other moves focus into its field, which triggers the focus listener above and selects
// any existing text.
radioButtonOtherRadix.addActionListener
(new ActionListener()
 {
 public void actionPerformed(ActionEvent e){fieldRadix.requestFocus();}
 } // End of new ActionListener().
);
radioButtonOtherVector.addActionListener
(new ActionListener()
 {
 public void actionPerformed(ActionEvent e){fieldVector.requestFocus();}
 } // End of new ActionListener().
);
} // End of addListenersToGuiComponents().

/**
  * Arrange Gui components .
  */
private void arrangeGuiComponents()
{
// In each sub-panel the default and short buttons span two columns in rows 0 and 1. Other sits in
// row 2, column 0, with its field beside it in column 1 and a 15-pixel left gap.
panelRadix.add(radioButtonDefaultRadix,new GridBagConstraints(0,0,2,1,0.0,0.0,
			  GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
panelRadix.add(radioButtonSimpleRadix,new GridBagConstraints(0,1,2,1,0.0,0.0,
			  GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
panelRadix.add(radioButtonOtherRadix,new GridBagConstraints(0,2,1,1,0.0,0.0,
			  GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,15,0),0,0));
panelRadix.add(fieldRadix,new GridBagConstraints(1,2,1,1,0.0,0.0,
			  GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,15,15,0),0,0));
panelVector.add(radioButtonDefaultVector,new GridBagConstraints(0,0,2,1,0.0,0.0,
			    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
panelVector.add(radioButtonSimpleVector,new GridBagConstraints(0,1,2,1,0.0,0.0,
			    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
panelVector.add(radioButtonOtherVector,new GridBagConstraints(0,2,1,1,0.0,0.0,
			    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
panelVector.add(fieldVector,new GridBagConstraints(1,2,1,1,0.0,0.0,
			    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,15,0,0),0,0));
// The 5-pixel top inset moves each label down to line up with its first radio button, and the
// 15-pixel right inset separates it from the buttons.
this.add(labelRadix,new GridBagConstraints(0,0,1,1,0.0,0.0,
		    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,0,0,15),0,0));
this.add(panelRadix,new GridBagConstraints(1,0,2,1,0.0,0.0,
		    GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
this.add(labelVector,new GridBagConstraints(0,1,1,1,0.0,0.0,
		     GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,0,0,15),0,0));
// The 15-pixel bottom inset adds space under the vector group.
this.add(panelVector,new GridBagConstraints(1,1,1,1,0.0,0.0,
		     GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(0,0,15,0),0,0));
}

/**
  * User Action Response Methods
  */
private void fieldRadix_changedUpdate(DocumentEvent e){verifyRadix();}
private void fieldRadix_removeUpdate(DocumentEvent e){verifyRadix();}
private void fieldRadix_insertUpdate(DocumentEvent e){verifyRadix();}
private void fieldVector_changedUpdate(DocumentEvent e){verifyVector();}
private void fieldVector_removeUpdate(DocumentEvent e){verifyVector();}
private void fieldVector_insertUpdate(DocumentEvent e){verifyVector();}

private void verifyRadix()
{
// Any edit selects Other, including text set by setRadixKeyword. A valid entry, for which
// validateKeyword returns "", is shown black; any other result turns the text red.
radioButtonOtherRadix.setSelected(true);
if(!Utilities.validateKeyword(fieldRadix.getText()).equals("")) fieldRadix.setForeground(Color.red);
else fieldRadix.setForeground(Color.black);
}

private void verifyVector()
{
radioButtonOtherVector.setSelected(true);
if(!Utilities.validateKeyword(fieldVector.getText()).equals("")) fieldVector.setForeground(Color.red);
else fieldVector.setForeground(Color.black);
}

/**
  * To get the entered keyword for COE radix.
  */
public String getRadixKeyword()
{
// Checks run in order, default then short. Only when neither is selected is the field text
// returned, unchanged and without validation, so it can be empty or a value shown in red. Callers
// must check it themselves.
if(radioButtonDefaultRadix.isSelected()) return MemoryEditor_CONSTANT.DEFAULT_COE_RADIX;
else if(radioButtonSimpleRadix.isSelected()) return MemoryEditor_CONSTANT.SIMPLE_COE_RADIX;
String input=fieldRadix.getText();
return input;
}

/**
  * To set COE radix.
  */
public void setRadixKeyword(String keyword)
{
// keyword must not be null, because keyword.equals would throw a NullPointerException. For
// example, "RADIX" selects the short button and leaves the field as it was. "MY_RADIX" selects
// Other and puts the text into the field, whose listener then runs verifyRadix.
if(keyword.equals(MemoryEditor_CONSTANT.DEFAULT_COE_RADIX)) radioButtonDefaultRadix.setSelected(true);
else if(keyword.equals(MemoryEditor_CONSTANT.SIMPLE_COE_RADIX)) radioButtonSimpleRadix.setSelected(true);
else {radioButtonOtherRadix.setSelected(true); fieldRadix.setText(keyword);}
}

/**
  * To get text field.
  */
public JTextField getRadixField(){return fieldRadix;}
/**
 * Returns the live field, so callers can read it, change it, or attach their own listeners.
 */
public JTextField getVectorField(){return fieldVector;}

/**
  * To get the entered keyword for COE data.
  */
public String getVectorKeyword()
{
// Works like getRadixKeyword, using the vector buttons, the DEFAULT_COE_DATA and SIMPLE_COE_DATA
// constants, and fieldVector.
if(radioButtonDefaultVector.isSelected()) return MemoryEditor_CONSTANT.DEFAULT_COE_DATA;
else if(radioButtonSimpleVector.isSelected()) return MemoryEditor_CONSTANT.SIMPLE_COE_DATA;
String input=fieldVector.getText();
return input;
}

/**
  * To set COE data.
  */
public void setVectorKeyword(String keyword)
{
// Works like setRadixKeyword: null throws a NullPointerException, either constant only selects its
// button, and any other text selects Other and fills fieldVector, which triggers verifyVector.
if(keyword.equals(MemoryEditor_CONSTANT.DEFAULT_COE_DATA)) radioButtonDefaultVector.setSelected(true);
else if(keyword.equals(MemoryEditor_CONSTANT.SIMPLE_COE_DATA)) radioButtonSimpleVector.setSelected(true);
else {radioButtonOtherVector.setSelected(true); fieldVector.setText(keyword);}
}

} // end of class COEKeywordsJPanel.
