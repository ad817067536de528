package com.ellarel.encore.coregen.gui.customization.customizers;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.customization.dialog.CoreCustomizationDialog;
import com.ellarel.encore.coregen.gui.customization.exception.InfoCustomizerException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.DisplayTools;
import com.ellarel.encore.util.manager.FileManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Properties;

/**
 * The <code>InfoCustomizer</code> class displays a dialog box
 * for presenting core data sheet information to the end user.
 */
public class InfoCustomizer extends Customizer
	{
	//  Message implementation key.
	public static final String mikp = 
		"message.encore.coregen.gui.customization.customizers.InfoCustomizer.";
		
	// Dialog references.
	private CoreCustomizationDialog d;
	
	// Container for core information
	private IPCore ipCore;

	// Value displayed in the GUI.
   	private JButton jWebButton;
   	
   	// Tracks the field number populated on the GUI.
   	int field;

	// Action listener.
	class SymAction implements ActionListener
		{
		/**
		 * Routes only events from the web button; other sources are ignored.
		 */
		public void actionPerformed( ActionEvent aEvt )
			{
			if ( aEvt.getSource() == jWebButton )
				web_actionPerformed( aEvt );
			}
		}

	/**
	 * Defines the customization processing that is done for this specific core.  
	 * @param aCore The instance of a core class
	 * @param aFrame JFrame which contains the GUI proper.  This element
	 * is used to provide an event queue for the underlying dialog box.
	 * @return boolean Return flag indicating whether the GUI is to
	 * continue execution and generate an instance of the core 
	 * (TRUE => continue and generate, FALSE => none of the above.)
	 */
	public boolean doCustomize( final IPCore aCore, final JFrame aFrame )
	throws InfoCustomizerException
		{
		ipCore = aCore;

		// Assemble the two main panels.
		JPanel cntPnl = getContactPanel();
        JSplitPane webPnl = getAboutPanel();
		// Throws NullPointerException if the core has no "module" value.
		String title = ipCore.getValue("module").replace('_', ' ');
		
		// Construct
		d = new CoreCustomizationDialog( title, aFrame );
		d.setCustomizer( this );
		
		// Add data panels
		d.addPanel( "Core Overview", cntPnl );
		d.addPanel( "Contact", webPnl );
		
		// Add the button to be used
		d.addButton("OK");
		// Cancel is added and then removed straight away, leaving only OK and Data Sheet on the
		// dialog.
		d.addButton("Cancel");
		d.addButton("Data Sheet...");
		
		// Remove cancel button
		d.removeButton("Cancel");

		// Set core type
		ImageIcon keyImgIcon = getCoreTypeIcon( ipCore );
		d.setCoreTypeIcon ( keyImgIcon );

		// All set to go... pack the dialog and show it.
		d.pack();
		// Must be a blocking, modal show so the generate flag below reflects the user's final
		// choice.
		d.show();
		
		// All done - return
		return d.getGenerateFlag();
		}

	/**
	* This private class method creates one of the two internal panels 
	* managed by this class.  
	* @return A <code>JPanel</code> containing all of the necessary 
	* information for a generic contact panel
	*/
   private JPanel getContactPanel()
       {
       // Create panel and layout data
      JPanel cntPnl = new JPanel( );
      cntPnl.setLayout( new GridBagLayout() );
       
      // Assemble top label
	  String titleTxt = ipCore.getValue("module");
	  String title = titleTxt.replace('_', ' ');
	  JLabel topLabel = new JLabel( title );
 	  topLabel.setFont( new Font("Dialog", Font.BOLD, 16 ) );
 	  topLabel.setForeground( Color.black );
 	  topLabel.setBackground( Color.lightGray );
      GridBagConstraints gcon = new GridBagConstraints();
 	  gcon.gridx = 0;
      gcon.gridy = 0;
      gcon.gridwidth = 2;
      gcon.anchor = GridBagConstraints.NORTH;
      gcon.fill = GridBagConstraints.NONE;
      gcon.insets = new Insets( 2, 2, 0, 0 );
	  cntPnl.add( topLabel, gcon );
	  
	  // Sparator
	  JSeparator sep = new JSeparator();
      sep.setBorder( new EtchedBorder(Color.blue, Color.black));
      gcon = new GridBagConstraints();
      gcon.gridx = 0;
      gcon.gridy = 1;
      gcon.gridwidth = 2;
      gcon.fill = GridBagConstraints.HORIZONTAL;
      gcon.insets = new Insets( 5, 5, 5, 5 );
	  cntPnl.add( sep, gcon );

      // Version
	  field = 2;
	  String keyTxt = "Version:";
	  String valTxt = ipCore.getValue("version");
	  addKeyValue( keyTxt, valTxt, cntPnl );

	  // Company name
	  keyTxt = "Company Name:";
	  valTxt = ipCore.getValue("companyName");
	  // Throws NullPointerException if the core has no "companyName" value; underscores are shown
	  // as spaces.
	  valTxt = valTxt.replace('_', ' ');
	  addKeyValue( keyTxt, valTxt, cntPnl );

	  // Creation date
	  keyTxt = "Creation Date:";
	  valTxt = ipCore.getValue("coreCreationDate");
	  addKeyValue( keyTxt, valTxt, cntPnl );

	  // Core type
	  keyTxt = "Core Type:";
	  valTxt = ipCore.getValue("moduleType");
	  addKeyValue( keyTxt, valTxt, cntPnl );

	  // Core description
	  String desc = ipCore.getValue("coreDescription");
	  // As with the company description, a missing "coreDescription" adds no description area.
	  if ( desc != null && desc.length() > 0 )
	  	{
		JTextArea text = new JTextArea(ipCore.getValue("coreDescription"));
		JScrollPane scroller = new JScrollPane(text);
		text.setFont(new Font("Dialog", Font.PLAIN, 12));
		text.setEditable(false);
		text.setBackground(cntPnl.getBackground());
		text.setColumns( 40 );
		text.setRows( 10 );
		text.setLineWrap( true );
		text.setWrapStyleWord( true );
		
		TitledBorder bord = BorderFactory.createTitledBorder( "Core Description" );
		bord.setTitleFont( new Font("Dialog", Font.BOLD, 12));
		bord.setBorder( new EtchedBorder(Color.magenta, Color.black));
		scroller.setBorder( bord );
	
		gcon = new GridBagConstraints();
	 	gcon.gridx = 0;
	    // field is now one past the last key/value row, so the description goes directly below
	    // them.
	    gcon.gridy = field;
	    gcon.gridwidth = 2;
	    gcon.anchor = GridBagConstraints.NORTH;
	    gcon.fill = GridBagConstraints.NONE;
	    gcon.insets = new Insets( 4, 4, 4, 4 );
		cntPnl.add( scroller, gcon );
	  	}
	  	
	  // Reset the key-values before we leave
	  field = 0;

	  // Give the panel a border and return.
	  cntPnl.setBorder( new SoftBevelBorder( SoftBevelBorder.RAISED ) );
	  return cntPnl;
	 }


   /**
	* This private class method creates one of the two internal panels 
	* managed by this class.  
	* @return A <code>JSplitPane</code> containing the contact
	* information and the company description
	*/
   private JSplitPane getAboutPanel()
	   {
	   // Create panel and layout data
	  JPanel infoPnl = new JPanel( );
	  infoPnl.setLayout( new GridBagLayout() );
		   
	  // Assemble top label
	  String titleTxt = ipCore.getValue("module");
	  String title = titleTxt.replace('_', ' ');	  	  
	  
	  // Top icon
	  String logoPath = null;
	  try
	  	{
	  	// If the core has no logo, the exception is only logged and the panel is built without an
	  	// image.
	  	logoPath = ipCore.getFileObjByProperty( "logo" ).getAbsolutePath();
	  	}
	  catch ( EncoreException e )
	  	{
		MessageManager.debugMsg ( "Error in accessing logo." );
	  	}
	  catch ( IOException e )
	  	{
		MessageManager.debugMsg ( "Error accessing logo in core." );
	  	}
	  if ( logoPath != null )
	  	{
	  	ImageIcon imageIcon = new ImageIcon( logoPath );
		JLabel label = new JLabel( imageIcon, JLabel.CENTER );
		GridBagConstraints gcon = new GridBagConstraints();
	 	gcon.gridx = 0;
	    gcon.gridy = 0;
	    gcon.gridwidth = 2;
	    gcon.anchor = GridBagConstraints.CENTER;
	    gcon.fill = GridBagConstraints.NONE;
	    gcon.insets = new Insets( 2, 2, 0, 0 );
		infoPnl.add( label, gcon );
		}
	  
	  // Top title
	  JLabel topLabel = new JLabel( title );
	  topLabel.setFont( new Font("Dialog", Font.BOLD, 16 ) );
	  topLabel.setForeground( Color.black );
	  topLabel.setBackground( Color.lightGray );
	  GridBagConstraints gcon = new GridBagConstraints();
	  // With no gridy set, GridBag places the title in the row after the last one added, so it
	  // sits below the logo when present; rows 0 to 2 are therefore used before field starts at 3.
	  gcon.gridx = 0;
	  gcon.gridwidth = 2;
	  gcon.anchor = GridBagConstraints.NORTH;
	  gcon.fill = GridBagConstraints.NONE;
	  gcon.insets = new Insets( 2, 2, 0, 0 );
	  infoPnl.add( topLabel, gcon );
		  
	  // Sparator
	  JSeparator sep = new JSeparator();
	  sep.setBorder(new EtchedBorder(Color.blue, Color.black));
	  gcon = new GridBagConstraints();
	  gcon.gridx = 0;
	  gcon.gridy = 2;
	  gcon.gridwidth = 2;
	  gcon.fill = GridBagConstraints.HORIZONTAL;
	  gcon.insets = new Insets( 5, 5, 5, 5 );
	  infoPnl.add( sep, gcon );

	  // Version
	  field = 3;
	  String keyTxt = "Version:";
	  String valTxt = ipCore.getValue("version");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // Company name
	  keyTxt = "Company Name:";
	  valTxt = ipCore.getValue("companyName");
	  valTxt = valTxt.replace('_', ' ');
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // Address lines
	  keyTxt = "Address:";
	  valTxt = ipCore.getValue("address1");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // A blank key continues the previous labelled block; a value of "" or " " is skipped by
	  // addKeyValue and adds no row.
	  keyTxt = " ";
	  valTxt = ipCore.getValue("address2");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  keyTxt = " ";
	  // Concatenating with a space means a missing city or state prints as "null"; only both empty
	  // give " ", which is skipped.
	  valTxt = ipCore.getValue("city") + " " + 
	  								ipCore.getValue("state");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  keyTxt = " ";
	  valTxt = ipCore.getValue("zip") + " " +
	  								ipCore.getValue("country");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // Phone numbers
	  keyTxt = "Phone:";
	  valTxt = ipCore.getValue("phone");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  keyTxt = "Support Phone1:";
	  valTxt = ipCore.getValue("supportPhone1");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  keyTxt = "Support Phone2:";
	  valTxt = ipCore.getValue("supportPhone2");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  keyTxt = "Fax:";
	  valTxt = ipCore.getValue("supportFax");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // Email
	  keyTxt = "Email:";
	  valTxt = ipCore.getValue("email");
	  addKeyValue( keyTxt, valTxt, infoPnl );

	  // Web page button
	  valTxt = ipCore.getValue("webPage");
	  String urlTxt;
	  // The button is created only when a web page is given, so jWebButton stays null otherwise
	  // and no listener is attached.
	  if ( valTxt != null && valTxt.length() > 0 )
		  {
		  urlTxt ="URL: " + valTxt;
		  jWebButton = new JButton(urlTxt);
		  jWebButton.setFont(new Font("Dialog", Font.BOLD, 12));
		  jWebButton.setForeground( Color.blue );
		  jWebButton.setBackground( Color.lightGray );
		  gcon = new GridBagConstraints();
		  gcon.gridx = 0;
		  gcon.gridy = field;
		  gcon.gridwidth = 2;
		  gcon.anchor = GridBagConstraints.SOUTH;
		  gcon.insets = new Insets( 4, 4, 4, 4 );
		  infoPnl.add(jWebButton, gcon);
		  SymAction lSymAction = new SymAction();
		  jWebButton.addActionListener( lSymAction );
		  }

	  // Give the panel a border.
	  infoPnl.setBorder( new SoftBevelBorder( SoftBevelBorder.RAISED ) );
	  
	  // Reset the field number before we add in the next set of stuff.
	  field = 0;
	  // descPnl uses its default FlowLayout, so the grid constraints passed below have no effect.
	  JPanel descPnl = new JPanel();

	  // Define a scrolling text field for the description.
	  String compDesc = ipCore.getValue("companyDescription");
	  if ( compDesc != null && compDesc.length() > 0 )
		  {
		  JTextArea text = new JTextArea(ipCore.getValue("companyDescription"));
		  JScrollPane scroller = new JScrollPane(text);
		  text.setFont(new Font("Dialog", Font.PLAIN, 12));
		  text.setEditable(false);
		  text.setBackground(descPnl.getBackground());
		  text.setColumns( 30 );
		  text.setRows( 10 );
		  text.setLineWrap( true );
		  text.setWrapStyleWord( true );
		
		  TitledBorder bord = BorderFactory.createTitledBorder( "Company Description" );
		  bord.setTitleFont( new Font("Dialog", Font.BOLD, 12));
		  bord.setBorder( new EtchedBorder(Color.magenta, Color.black));
		  scroller.setBorder( bord );

		  gcon = new GridBagConstraints();
		  gcon.gridx = 1;
		  gcon.gridy = 0;
		  gcon.gridwidth = 2;
		  gcon.anchor = GridBagConstraints.CENTER;
		  gcon.fill = GridBagConstraints.NONE;
		  gcon.insets = new Insets( 4, 4, 4, 4 );
		  descPnl.add( scroller, gcon );
		  }

	  // Define split pane with continuous layout.
	  JSplitPane jSP = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT,
	    							   infoPnl,
									   descPnl );
	  // Continuous layout repaints both sides while the divider is dragged.
	  jSP.setContinuousLayout(true);

	  // Whip it up together and then return.
	  jSP.validate();
	  return jSP;
	  }

	/**
	* Callback which handles user input for the <b>Web Page</b> button.
	* @param aEvtObj The button event.
	*/
	void web_actionPerformed( ActionEvent aEvtObj )
		{
		String urlStr = ipCore.getValue("webPage");
		DisplayTools disp = new DisplayTools();
		// Uses the frame that owns the dialog as parent for the browser window.
		disp.showBrowser( JOptionPane.getFrameForComponent( d ), urlStr );
		}

	/**
	 * This customizer has no commands.
	 * @return Always null.
	 */
	public Properties getCustomizerCommands()
		{
		return null;
		}

	/**
	 * Reading a COE file does nothing for this customizer.
	 * @param coeFile The name of the COE file.
	 * @return void.
	 */
	protected void readCoeFile( String coeFile )
		{
		}

	/**
	 * This method is called by the GUI when one of the available
	 * buttons on it is selected.  For the data sheet button the
	 * data sheet of the core is shown in a viewer.
	 * @param identifier The label of the button which was pressed.
	 * @return Always null.
	 */
	public String buttonPressed( String identifier )
		{
		// Check for the data sheet button.
		if ( identifier.equals( "Data Sheet..." ) )
			{
			String spec = null;
			try
				{
				spec =	ipCore.getFileObjByProperty( "spec" ).getAbsolutePath();
				}
			catch ( EncoreException e )
				{
            	MessageManager.displayMessage( 
            	                  mikp + "msgId0",
                                  1,
                                  "Error in accessing data sheets." );
            	return null;
				}
			 catch ( IOException e )
			 	{
            	MessageManager.displayMessage( 
            	                  mikp + "msgId1",
                                  1,
                                  "Error accessing data sheets." );
            	return null;
			 	}
				
			// The path is normalised for the host file separator before being handed to the
			// viewer.
			spec = FileManager.replaceFileSeparator( spec );

			// Now show the data sheet.
			DisplayTools disp = new DisplayTools();
			disp.showViewer( JOptionPane.getFrameForComponent( d ),
				spec );
			}
		return null;
		}

	/**
	* Adds obtained key and value to the supplied 
	* JPanel instance.
	* @param keyStr The name of the parameter.
	* @param valStr The value of the parameter
	* @param pnl The panel to which the two are to be added.
	*/
	public void addKeyValue( String keyStr, 
							 String valStr, 
							 JPanel  pnl )
		{
		// Can't have it be a null-value!!
		if ( valStr != null && !valStr.equals( "" ) && !valStr.equals( " " ) )
			{
			// Define key label and add to the dialog panel.
			JLabel keyLabel = new JLabel( keyStr );
			keyLabel.setFont( new Font("Dialog", Font.BOLD, 12 ) );
			keyLabel.setForeground( new Color( 0x000000 ) );
			keyLabel.setBackground( Color.lightGray );
			GridBagConstraints gcon = new GridBagConstraints();
			gcon.gridx = 0;
			gcon.gridy = field;
			// Both columns share extra width equally; the key is right aligned against the value
			// column.
			gcon.weightx = 1.;
			gcon.anchor = GridBagConstraints.EAST;
			gcon.fill = GridBagConstraints.NONE;
			gcon.insets = new Insets( 5, 5, 0, 0 );
			pnl.add( keyLabel, gcon );
			
			// Same for the value label
			JLabel valLabel = new JLabel( valStr );
			valLabel.setFont( new Font("Dialog", Font.PLAIN, 12 ) );
			valLabel.setForeground( new Color( 0x000000 ) );
			valLabel.setBackground( Color.lightGray );
			gcon = new GridBagConstraints();
			gcon.gridx = 1;
			gcon.gridy = field;
			gcon.weightx = 1.;
			gcon.anchor = GridBagConstraints.WEST;
			gcon.fill = GridBagConstraints.HORIZONTAL;
			gcon.insets = new Insets( 5, 10, 0, 0 );
			pnl.add( valLabel, gcon );
		
			// Now bump the field count before we leave.
			++field;
			}
		}
	}
