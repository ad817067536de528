package com.ellarel.encore.coregen.gui.customization.customizers;

import javax.swing.JButton;
import javax.swing.JFrame;
import com.ellarel.coreutil.util.system.RunExec;
import com.ellarel.encore.coregen.gui.customization.exception.ForeignCustomizerException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class provides facilities for
 * interfacing to foreign customizers.  It extends the <code>Customizer</code>
 * base class, the primary duty of which is to provide
 * access to properties that can be used by the driver
 * to determine if the customizer was successfully run and whether
 * the GUI should in turn terminate execution.
 */
public class ForeignCustomizer extends Customizer
	{
	
	//  Message implementation key.
	public static final String mikp = 
		"message.encore.coregen.gui.customization.customizers.ForeignCustomizer.";
	
	// Internal data storage.
	private IPCore ipCore;
	JButton jWebButton;
	private Properties coreProps = new Properties();
	
	// Define the OS's supported for foreign customizers executables.
	private static final String WINEXE = "|WIN";
	private static final String SOLEXE = "|SOLARIS";
	private static final String HPEXE = "|HP";
	
	// Names of files used in integration with foreign customizers
	private static final String COREARGSFILE = "coreargs.dat";
	private static final String COREERRFILE = "coreerr.dat";
	private static final String GLOBALPROPSFILE = "encoreprops.dat";

	int field;

	/**
	 * Performs the needed customization for the foreign customizer.
	 * @param aCore The instance of a core class
	 * @param aFrame The frame containing the GUI.
	 * @return boolean Return flag indicating whether the GUI is to
	 * continue execution and generate an instance of the core 
	 */
	public boolean doCustomize( final IPCore aCore, final JFrame aFrame )
	throws ForeignCustomizerException
		{
		ipCore = aCore;
		RunExec p = null;
		String coreGenPath = null;
		
		// Query the core for the executable and its arguments
		String customCmdLine = ipCore.getValue( "foreignCustomizationExe" );
		String coreArgs = ipCore.getValue("foreignCustomizationArgs");

		// Determine the target OS and query customizerCmdLine
		// property to get the executable.
		String execName = getExeByOS(customCmdLine);
		
		try
			{
			coreGenPath = 
				PropertyManager.getGlobalProperty("COREGenPath");
			}
		catch ( EncoreException e )
			{
			throw new ForeignCustomizerException();
			}
			
		// Set all of the needed global properties which were not 
		// added under the change to "persistant" global properties.
		setPersistantGlobalProps();
				
		// Now run the thing.
	    try
	        {
	        // The executable and COREGen path are passed as whole arguments; the core args are
	        // split on whitespace.
	        StringTokenizer argTokens = new StringTokenizer( coreArgs != null ? coreArgs : "" );
	        String[] cmdArray = new String[ 3 + argTokens.countTokens() ];
	        cmdArray[0] = execName;
	        cmdArray[1] = "-c";
	        cmdArray[2] = coreGenPath;
	        for ( int i = 3; i < cmdArray.length; i++ )
	            cmdArray[i] = argTokens.nextToken();
	        p = new RunExec( cmdArray, true );
	        }
	    catch ( IOException e )  
	        {
			throw new ForeignCustomizerException();
	        }
	         
	    // And wait for it to terminate.
	    try
	    	{
	        // Blocks the calling thread until the customizer exits, reading its output so it cannot
	        // block on a full pipe; the exit code is not examined, only the files it leaves in the
	        // project directory.
	        p.execute();
	        }
	    catch ( InterruptedException e )
	        {
	        throw new ForeignCustomizerException();
	        }
	        
	    // OK - check to see if the coreerr file is present.  If 
	    // it is, then the core threw an exception and we need
	    // to bail.
	    String errMsg = checkErrorFile();
	    // checkErrorFile as shown always returns null, so this early return is never taken and
	    // execution always reaches checkArgsFile.
	    if ( errMsg != null )
        	{
        	return false;
        	}
        
        // If we get this far, our job is just to check to make sure
        // the args file is present and to load the properties inside.
        checkArgsFile();
		
		// Check the properties of the customizer to determine whether
		// the user canceled the session or asked to generate the core.
		if (coreProps != null)
			{
			// The customizer reports the user's choice through an "Action" entry in the args file;
			// it is removed so later readers of getCustomizerCommands see only core parameters.
			String flag = (String)coreProps.get("Action");
			if (flag != null && flag.equalsIgnoreCase("CANCEL"))
				{
				coreProps.remove("Action");
				return false;
				}
			else if (flag != null && flag.equalsIgnoreCase("GENERATE"))
				{
				coreProps.remove("Action");
				return true;
				}
			}
		
		// A missing or unrecognised Action, or no args file at all, is treated like a cancel.
		return false;
		}

	/**
	 * Private helper method used to determine the name of the
	 * executable for a given foreign customizer based on the
	 * OS we are running on.
	 * @param exeValue The string from the Encore DB from which we drive the
	 * executable name.
	 * @return String The name of the proper executable for this
	 * particular host platform.
	 * @exception ForeignCustomizerException
	 */
	private String getExeByOS( String exeValue )
	throws ForeignCustomizerException
		{
		// Set the execName to empty-ish.
		String execName = null;
		String OSMarker = null;

		// Get the os name.
		String osName = System.getProperty("os.name");
		// The lowercased result is discarded, so the test below still compares against the
		// original case of the OS name.
		osName.toLowerCase();
		// Windows takes the "$WIN" entry; Solaris and Linux take the "$SOLARIS" entry; every other
		// OS ends in an exception.
		String marker = osName.startsWith( "Windows" ) ? "$WIN" : "$SOLARIS";
		if ( osName.startsWith( "Windows" ) || osName.startsWith( "SunOS" ) || osName.startsWith( "Linux" ) )
		{
			StringTokenizer st = new StringTokenizer( exeValue, "$" );
			int numTokens = st.countTokens();
			// Each pass reads a name up to "$", then the rest up to a space as the OS marker; the
			// loop stops on the first marker ending in this OS's marker. If none matches, execName
			// keeps the last name read rather than staying null.
			while ( numTokens > 1 )
				{
				execName = st.nextToken( "$" );
				OSMarker = st.nextToken( " " );
				if ( OSMarker.endsWith(marker) )
					break;
				--numTokens;
				}
			// A null name here means the value held fewer than two "$"-separated tokens.
			if ( execName != null )		
				execName = FileManager.replaceFileSeparator(execName);
			else
				throw new ForeignCustomizerException();
			}
		else
			throw new ForeignCustomizerException();

		return execName;
		}

	/**
	 * This method is used to store the customizer commands, typically
	 * concatenated into a single <code>Properties</code> object.
	 * @return A <code>Properties</code> object which contains the
	 * hash-table of commands required by the customizer
	 */
	public Properties getCustomizerCommands()
		{
		return coreProps;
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
	 * Private method used to pass persistant values in global property space
	 * down into any foreign customizers.
	 */
	private void setPersistantGlobalProps( ) 
	throws ForeignCustomizerException
		{
		// The CoreGen Directory is something we want persistant.
		try
			{
			// The result is not kept; the call only makes a missing COREGen path fail with
			// ForeignCustomizerException before the file is written.
			PropertyManager.getGlobalProperty("COREGenPath");
			}
		catch ( EncoreException e )
			{
			throw new ForeignCustomizerException();
			}
		
		// Get a handle to a temp file and then add the remaining 
		// global properties.
		File propFile = FileManager.getTempFile( GLOBALPROPSFILE );
		FileOutputStream out = null;
		try
			{
			out = new FileOutputStream( propFile );
			}
		catch ( SecurityException e )
	    	{
	        throw new ForeignCustomizerException();
	    	}
		catch ( IOException e )
	    	{
	        throw new ForeignCustomizerException();
	    	}
		
		// Writes every global property into the temp file for the foreign executable to read; the
		// stream is not closed here.
		PropertyManager.getAllGlobalProperties().save( out, "Encore Global Properties" );
		}

	/**
	 * Private method that loads the properties left by the foreign
	 * customizer in the args file and then deletes that file.
	 */
	private void checkArgsFile( ) 
	throws ForeignCustomizerException
		{
		String projectDir = null;
		
		// Get the project directory.
		try
			{
			projectDir = PropertyManager.getProjectProperty("ProjectPath");
			}
		catch ( EncoreException e )
			{
			throw new ForeignCustomizerException();
			}
		
		if ( projectDir != null )
			{
			// The args file is looked for in the project directory, not in the temp directory used
			// for the global properties.
			String argsPath = projectDir + File.separator + COREARGSFILE;
		
			// Now define a file based on this path.
			File argsFile = null;
			try
				{
				argsFile = new File( argsPath );
				}
			catch ( NullPointerException e )
				{
				throw new ForeignCustomizerException();
				}
			
			try
				{
				// If the file is absent, coreProps is left as it was and no error is raised;
				// doCustomize then returns false unless an earlier Action is still present.
				if ( argsFile.exists()  )
					{
					FileInputStream in = null;
					try
						{
						in = new FileInputStream( argsFile );
						}
					catch ( FileNotFoundException e )
				    	{
				        throw new ForeignCustomizerException();
				    	}
				    catch ( SecurityException e )
				    	{
				        throw new ForeignCustomizerException();
				    	}
				    	
					try
						{
						// Loaded entries are merged into coreProps, so keys from earlier runs of
						// this instance remain unless overwritten.
						coreProps.load( in );
						}
					catch ( IOException e )
			    		{
			      	  	throw new ForeignCustomizerException();
			        	}
					finally
						{
						try
							{
							in.close();
							}
						catch ( IOException e )
							{
							}
						}
			    	
			        try
			        	{
			        	// The file is deleted after loading so a later run cannot pick up stale
			        	// results; a failed delete other than a security error is ignored.
			        	argsFile.delete();
			        	}
					catch ( SecurityException e )
			    		{
			      	  	throw new ForeignCustomizerException();
			        	}	
					}
		        }
		    catch ( SecurityException e )
		    	{
		        throw new ForeignCustomizerException();
		    	}			
			}
		else
			throw new ForeignCustomizerException();
		}
		
	/**
	 * Private method that checks whether the foreign customizer
	 * left an error file behind.
	 * @return The error message, currently always null.
	 */
	private String checkErrorFile( ) 
	throws ForeignCustomizerException
		{
		String projectDir = null;
		String errorMsg = null;
				
		// Get the project directory.
		try
			{
			projectDir = 
				PropertyManager.getProjectProperty("ProjectPath");
			}
		catch ( EncoreException e )
			{
			throw new ForeignCustomizerException();
			}
		
		if ( projectDir != null )
			{
			String argsPath = projectDir + File.separator + COREERRFILE;
		
			// Now define a file based on this path.
			File argsFile = null;
			try
				{
				// A NullPointerException is swallowed here, leaving argsFile null; the path is
				// never null at this point since it is built by concatenation.
				argsFile = new File( argsPath );
				}
			catch ( NullPointerException e )
				{
				}
			
			try
				{
				if ( argsFile.exists()  )
					{
					try
						{
						// Only checks that the error file can be opened; its contents are never
						// read and the file is not deleted, so errorMsg stays null.
						new FileInputStream( argsFile );
						}
					catch ( FileNotFoundException e )
				    	{
				        throw new ForeignCustomizerException();
				    	}
				    catch ( SecurityException e )
				    	{
				        throw new ForeignCustomizerException();
				    	}
					}
		        }
		    catch ( SecurityException e )
		    	{
		        throw new ForeignCustomizerException();
		    	}
			}
		else
			throw new ForeignCustomizerException();
			
		return errorMsg;
		}
		
	}
