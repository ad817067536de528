package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.MessageManager;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
*  This panel is a top-level wizard panel.
*
 */
public abstract class TopWizardPanel extends JPanel implements PropertyListener
{

	/* Tag for string, keys in messaging (pop-ups, log, etc) */
	public static final String MIKP =
		"message.com.ellarel.coreutil.ipcapt.TopWizardPanel.";

	/* Tag for string, keys in string not messaging (GUI) */
	public static final String GIKP =
		"gui.com.ellarel.coreutil.ipcapt.TopWizardPanel.";

	/* seperator string for use when creating XCD files. */
	public static final String XCDFileSeparator = new String(" ");


	/** List of text componets associated to a field, requires both
	  * components have the same position in list. Case is converted
	  * for each field name to lower.
	  */
	protected Vector fieldList = new Vector();

	/** List of text componets associated to a field, requires both
	  * components have the same position in list.
	  */
	protected Vector textCompList = new Vector();

	/** List of reguired fields to be validated, requires both
	  * components have the same position in list. Case is converted
	  * for each field name to lower.
	  */
	protected Vector reqFieldList = new Vector();

	/** List of reguired field message to return in error msg,
	  * requires both components have the same position in list.
	  */
	protected Vector reqMsgList = new Vector();

	/**  Use to ignore property changed events to enable validate doing
	  * multiple SetField without each SetField triggering property changed
	  * events as updaging itself etc.
	  */
    protected boolean ignorePropChanged = false;

	/**  Use to display pop-up of invalid property value in propertyChanged
	  * used for doValidate()'s use of setFields to popup messages.
	  */
    protected boolean popupInvalidValueMsg = false;

	/**
	* Default construtor.
	*/
	public TopWizardPanel()
	{
		super();
	}

	/**
	*  Return title of panel.
	*/
	public abstract String getTitle();

	/**
	*  Method that validates the contents of the panel associated
	*  to this top wizard panel.  Throws exception to abort
	*  any other actions (which are not completed unless this doesn't
	*  throw an exception.
	*/
	public void doValidate()
		throws CoreUtilException
	{
		// Validation needs the shared data model; without it nothing can be stored, so the whole
		// step is aborted.
		if( IPCapture.ipCap == null)
			throw new CoreUtilException();

		boolean err = false;

		Object[] fldList = fieldList.toArray();
		Object[] compList = textCompList.toArray();
		// The two lists are paired by index, so a length mismatch would pair a field with the
		// wrong component or run past the end of one list.
		if( fldList.length != compList.length)
		{
			MessageManager.internalMsg(
				"Field list and text component list is not same size!  Should be same size!");
			throw new CoreUtilException();
		}

		/**  Use to ignore property changed events to enable validate doing
		  * multiple SetField without each SetField triggering property changed
		  * events as updaging itself etc.
		  */
	    setIgnorePropertyChanged( true);

		/**  Use to display pop-up of invalid property value in propertyChanged
		  * used for doValidate()'s use of setFields to popup messages.
		  */
	    popupInvalidValueMsg = true;

		// Stops at the first empty required field or invalid value, so fields after it are not
		// written to the model on that pass, while those before it already are.
		for( int i = 0; i < fldList.length; i++)
		{
			String prop = fldList[i].toString();
			JTextComponent comp = (JTextComponent)compList[i];
			// Whitespace-only text counts as empty, and only the trimmed value is stored.
			String val = comp.getText().trim();

			if(( val.length() == 0) &&
				( isRequiredField( prop)))
			{
				MessageManager.popupMessage( 1,
					getRequiredFieldMessage( prop));
				err = true;
				break;
			}
			if(! isValidFieldValue( prop, val))
			{
				err = true;
				break;
			}

			// Each setField fires property events back into this panel; those are skipped while
			// ignorePropChanged is set, so the component text is not rewritten mid-loop.
			IPCapture.ipCap.setField( prop, val);
		}

	    // Both flags are reset before the exception is thrown so later model changes update the
	    // panel again; an unchecked exception inside the loop would skip this reset.
	    setIgnorePropertyChanged( false);
	    popupInvalidValueMsg = false;

		if( err)
		{
			throw new CoreUtilException();
		}
	}

	/**
	*  By the top-level application (IPCapture organizing main menu) afther a
	*  a cap file is loaded, this should update the component to the values
	*  saved in the ipCap datamodel (PropertyDictionary).  This is **not** the
	*  inital value of the componet which should be set in the constuctor.<br>
	* 
	*/
	public void initPanel()
	{
	}

	/**
	*  Add a JTextComponet to the fieldList.  It is assumed the
	*  appropriate PropertyDictionay is found.  The first field
	*  added takes precedence.
	*  Name is saved in all lowercase to simplify comparing.
	*/
	public void addFieldTextComponent( String prop, JTextComponent comp)
	{
		// Keys are stored lower-cased, so "Name" and "name" map to one entry and a later call with
		// either spelling is ignored.
		prop = prop.toLowerCase();
		if(! fieldList.contains( prop))
		{
			fieldList.addElement( prop);
			textCompList.addElement( comp);
		}
	}

	/**
	*  Add a required field( prop) to the reqFieldList, and the message
	*  displayed to the user when the field is empty.  The first field
	*  added does take precedence.
	*  Name is saved in all lowercase to simplify comparing.
	*/
	public void addRequiredField( String prop, String msg)
	{
		prop = prop.toLowerCase();
		// A second message for the same field is dropped, keeping reqFieldList and reqMsgList the
		// same length.
		if(! reqFieldList.contains( prop))
		{
			reqFieldList.addElement( prop);
			reqMsgList.addElement( msg);
		}
	}

	/**
	*  Get the field list for this panel.
	*/
	public Vector getFieldList()
	{
		// These getters return the live lists, so a caller that edits one list without the other
		// breaks the index pairing.
		return fieldList;
	}

	/**
	*  Retrieve the a text component associated with a field property.
	*  If no compoment exists, null is returned.
	*/
	public JTextComponent getFieldTextComponent( String prop)
	{
		if( prop == null)
		{
			return null;
		}

		int indx = fieldList.indexOf( prop.toLowerCase());
		if( indx != -1)
		{
			return(( JTextComponent) textCompList.elementAt( indx));
		}
		return null;
	}

	/**
	*  Retrieve the chosen TextComponent list for the fields on this
	*  panel.
	*/
	public Vector getFieldTextComponentList()
	{
		return textCompList;
	}

	/**
	*  Get the list of field names that are defined as required.
	*/
	public Vector getRequiredFieldList()
	{
		return reqFieldList;
	}

	/**
	*  Get the list of messages for the required fields.
	*/
	public Vector getRequiredFieldMessageList()
	{
		return reqMsgList;
	}

	/**
	*  Retrieve required message associated with a field property.
	*  If no required field exists, null is returned.
	*/
	public String getRequiredFieldMessage( String prop)
	{
		// A null prop throws here, unlike getFieldTextComponent, which returns null for it.
		int indx = reqFieldList.indexOf( prop.toLowerCase());
		if( indx == -1)
		{
			return null;
		}
		return reqMsgList.get( indx).toString();
	}

	/**
	*  Returns true if the fieldList contains the field passed in as a
    *  paramater, false otherwise.
	*  Since field names saved in all lowercase, this'll be saved in all lower.
	*/
	public boolean isField( String prop)
	{
		return( fieldList.contains( prop.toLowerCase()));
	}

	/**  Use to ignore property changed events to enable validate doing
	  * multiple SetField without each SetField triggering property changed
	  * events as updaging itself etc.
	  */
	public boolean isIgnorePropertyChanged()
	{
		return ignorePropChanged;
	}

	/**
	*  Returns true if the reqFieldList contains the field passed in as a
    *  paramater, false otherwise.
	*  Since field names saved in all lowercase, this'll be saved in all lower.
	*/
	public boolean isRequiredField( String prop)
	{
		return( reqFieldList.contains( prop.toLowerCase()));
	}

	/**
	*  Remove a text components association with a TED field ( prop). 
	*  Prop to remove will converted to all lowercase to enable case
	*  insensative remove. Note: removes only first occurence if a 
	*  duplicate entry exists. 
	*/
	public void removeFieldTextComponent( String prop)
	{
		if( prop == null)
		{
			return;
		}

		int indx = fieldList.indexOf( prop.toLowerCase());
		if( indx != -1)
		{
			// Both lists lose the same index so the remaining pairs stay aligned.
			fieldList.remove( indx);
			textCompList.remove( indx);
		}
	}

	/**
	*  Remove a field ( prop) from the required field list.  Prop to remove will
	*  converted to all lowercase to enable case insensative remove.
	*  Note: removes only first occurence if a duplicate entry exists. 
	*/
	public void removeRequiredField( String prop)
	{
		int indx = reqFieldList.indexOf( prop.toLowerCase());
		if( indx != -1)
		{
			reqFieldList.remove( indx);
			reqMsgList.remove( indx);
		}
	}

	/**
	*  Define that s is  true if result of propertyChanged should be
	*  ignored on fieldTextComponent.  This is to enable doValidate()
	*  to even though not viewing panel currently.
	*
	*/
	public void setIgnorePropertyChanged( boolean s)
	{
		ignorePropChanged = s;
	}

	/**
	*  Called when the data model changes; updates the text components
	*  of the affected fields (all of them when a file was loaded).
	*
	*/
	public void propertyChanged( PropEvent evt)
	{
		if( IPCapture.ipCap == null)
		{
			return;
		}

		if( ignorePropChanged)
		{
			return;
		}

		// an ALL_PROPS change: a file was loaded, refresh every field
		if( evt.getChangeType() == PropEvent.ALL_PROPS)
		{
			String prop;
			String val;
			JTextComponent comp;

			Object[] fldList = fieldList.toArray();
			Object[] compList = textCompList.toArray();
			// On a size mismatch the refresh is skipped quietly rather than reporting, as
			// doValidate does.
			if( fldList.length != compList.length)
			{
				return;
			}

			for( int i = 0; i < fldList.length; i++)
			{
				prop = fldList[i].toString();
				val = IPCapture.ipCap.getField( prop, "");
				comp = (JTextComponent)compList[i];
				// A stored value that fails validation blanks the component instead of showing it.
				if((isValidFieldValue( prop, val)))
				{
					comp.setText( val);
				}
				else
				{
					comp.setText( "");
				}
			} /** end of for through fields */

			return;
		} /** end file loaded */

		Object obj = evt.getKey();
		String prop = obj.toString();
		// The key is not lower-cased here, so an event key with upper-case letters never matches a
		// stored field name.
		int indx = fieldList.indexOf( prop);
		if( indx != -1)
		{
			String val = IPCapture.ipCap.getField( prop, "");
			JTextComponent comp = (JTextComponent)textCompList.get( indx);
			if( isValidFieldValue( prop, val))
			{
				comp.setText( val);
			}
			else
			{
				/** Not sure if field changed is valid or not, assuming not */
				comp.setText( "");
			}
		}
	}

	/**  Get the image stores in the jar, all images should be located in the 
	  * root directory in the jar.
	  *
	  */
	protected ImageIcon getJarImage( String imageName)
	{
		// getResource resolves a bare name relative to this class's package unless it starts with
		// "/".
		return new ImageIcon( getClass().getResource( imageName));
	}
	
	/**
	*  By default checks if field is in the field list.
	*  This should be overwritten by child classes to do additional needed
	*  checking.
	*/
	protected boolean isValidFieldValue( String prop, String val)
	{
		// The base check accepts any value for a registered field; prop is compared as given,
		// without lower-casing.
		if(! fieldList.contains( prop))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
