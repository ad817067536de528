package com.ellarel.sim.dialog;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;


/**
 * Provides services for parsing COE files, converting various radixes to
 * binary and hex, translating coefficients.  For reading in the initialization
 * vector when the entries are hexadecimal, the user must properly prepend 
 * leading zeros to signify a positive number.
 */
public class COEParser implements ActionListener, WindowListener {
    // GUI string prefix information
    public static final String gikp = "gui.sim.dialog.COEParser.";
    //message key prefix information    
    public static final String mikp = "message.sim.dialog.COEParser.";
    
    // Coefficient Group names
    public static final String coeMemRadix  = "Memory_Initialization_Radix";
    public static final String coeMemVector = "Memory_Initialization_Vector";

    public static final String BINARY    = "2";
    public static final String HEX       = "16";
    public static final String OCTAL     = "8";
    public static final String DECIMAL   = "10";

    /**
     * These character sets only check each character. They do not check order, so BigInteger still
     * has the final say in parseInitString.
     */
    public static final String VALID_HEX_CHARS = "0123456789abcdefABCDEF";
    public static final String VALID_DEC_CHARS = "-0123456789";
    public static final String VALID_OCT_CHARS = "01234567";
    public static final String VALID_BIN_CHARS = "01";
    
    /**
     * These are the unknown/undefined markers accepted in either case by the XU parsing and
     * writing paths.
     */
    public static final String XU = "XUxu";

    protected static final String guiSelectCoeFile = 
        I18nMgr.getString(mikp + "coebrowse","Select coe file...");
    protected static final String guiCoeFile = 
        I18nMgr.getString(mikp + "coefile","COE File (*.coe)");       
    protected static final String guiClose =
        I18nMgr.getString(mikp + "close","Close");        
                          
    public static final boolean DEBUG = false;

    protected Hashtable coeEntries = null;
    protected String coeFileName   = new String();

    /**
     * A non-null value means a dialog is open. The show methods then return without opening
     * another, and the close handlers reset it to null.
     */
    Dialog showDialog;

    /**
     * One Close button is shared by every dialog this instance opens.
     */
    JButton buttonClose     = new JButton(guiClose);  // Close button of the coefficient display dialog.


    /**
    * This class should not be tied to a particular GUI, hence the constructor
    * is overloaded for each type of GUI.
    */
    public COEParser(SimCustomizerPanel simCustomizerPanel) { }
    
    public COEParser(SimCustomizerJPanel simCustomizerJPanel) { }

    public COEParser (Applet applet) { }        

    /**
     * File dialog chooser that displays the COE files for the current project.
     *  @param currentProjectDirectory: The currently active project directory.
     *  @param gui: The panel whose parent Frame owns the file dialog.
     *  @return boolean: True if successful.  False if unsuccessful.
     */
    public boolean loadCoeFile(String currentProjectDirectory, SimCustomizerJPanel gui)  {
        Frame dummyFrame = null;
        Component component;
        // This walks up the parents to the nearest Frame. If there is none, a null owner is passed
        // to FileDialog.
        for (component = (Component) gui; component != null && !(component instanceof Frame); component = component.getParent()) { }
        dummyFrame = (Frame) component;

        // Open File Browser
        FileDialog fileBrowser = new FileDialog(dummyFrame, guiSelectCoeFile, FileDialog.LOAD);
        // The filter text is only a suggested name on some platforms, so the extension is checked
        // again after the dialog closes.
        fileBrowser.setFile("*.coe");       
        if (currentProjectDirectory != null)
            fileBrowser.setDirectory(currentProjectDirectory); // Initialize the file path to the current project dir.
        fileBrowser.show();
       
        String fileName = fileBrowser.getFile();  // Returns with no parent path info
       
        // Return false if user hits Cancel button
        if (fileName == null) {
            return false;
        }
        
        // Verify file has proper COE notation before sending it on...
        if (fileName.indexOf(".coe") == -1) {
            MessageManager.popupMessage(mikp + "message46", 
                                        1, 
                                        "Improper file specified {0}. File must have a .coe extension.", fileName);
            return false;        	
        }
		
		// getFile has no path, so the directory, which already ends in a separator, is put in
		// front.
		fileName = new StringBuffer()
			.append(fileBrowser.getDirectory())
			.append(fileName).toString(); // append dir path that includes the trailing delim...
		this.coeFileName = fileName;
		
        // Try to parse the file.
        return (loadCoeFile(fileName)); 
    }
    
	/**
     * File dialog chooser that displays the COE files for the current project.
     * @param currentProjectDirectory: The currently active project directory.
     * @param gui: The parent java.awt.Component for this activiy.
     * @return boolean: True if successful.  False if unsuccessful.
     */
    public boolean loadCoeFile(String currentProjectDirectory, Applet gui)  {

    	HackFileChooser fileBrowser = new HackFileChooser ( guiSelectCoeFile );
		HackExtensionFileFilter filter = new HackExtensionFileFilter (
			guiCoeFile, // description
			"*.coe"    // extensions
			);
		fileBrowser.addChoosableFileFilter (filter);
		// The all-files filter is removed so that only *.coe is offered.
		fileBrowser.removeChoosableFileFilter ( fileBrowser.getAcceptAllFileFilter() );
		fileBrowser.setFileFilter (filter);		
		if (currentProjectDirectory != null) 
			fileBrowser.setCurrentDirectory ( new File (currentProjectDirectory) );
		
		int returnVal = fileBrowser.showOpenDialog (gui);

        // Return false if user hits Cancel button
		if (returnVal == JFileChooser.CANCEL_OPTION) {
			return false;
		}
		
		// Get the fully qualified file name if valid
		String fileName = fileBrowser.getSelectedFile().getAbsolutePath();
		
        // Verify file has proper COE notation before sending it on...
        if (fileName.indexOf(".coe") == -1) {
            MessageManager.popupMessage("message.sim.dialog.COEParser.msgId1", 
                                        1, 
                                        "Improper file specified {0}.  File must have a .coe extension.",
                                        fileName);
            return false;        	
        }
		
		this.coeFileName = fileName;
		
        // Try to parse the file.
        return (loadCoeFile(fileName)); 
    }

	/**
	 * Given an appropriately formatted COE file, parse it and load it into 
	 * our hash.
	 * We expect the general file format to be:
	 * The file is comprised of one or more comment lines followed
	 * by one or more lines with coefficient tuples of the form,
	 * a = b;, where a denotes the parameter with its value given
	 * by b.  More comments follow followed by another list of 
	 * coefficient tuples.  This pattern may continue.
	 *
	 * We expect the coefficient tuples strings to be well formed in
	 * that they each have an = sign separating the two sides of the
	 * tuple and the tuple is terminated by a; .
	 * @param fileName: The COE file to load.
	 *  @return boolean: True if successful.  False if unsuccessful.
	 */
	public boolean loadCoeFile(String fileName) {
		BufferedReader reader = null;

		// The table is replaced before parsing. After a failed load it holds whatever was parsed
		// before the error, not the previous file.
		coeEntries = new Hashtable();
		coeFileName= fileName;

		// Try to parse the coefficient file
		try {
			// Open the file for reading
		    reader = new BufferedReader (new FileReader (fileName) );

		    String fileLine = null;

			/*
			 * First, read the file in, strip off the comments, and tokenize
			 * the lines.
			 */
			// Gather the coefficient data into one line
			StringBuffer buffer = new StringBuffer ();

			// All non-comment lines are joined with a space between them, so an assignment may span
			// several lines. A line ending without ';' continues into the next line's text.
			while ((fileLine = reader.readLine()) != null) {
				fileLine = fileLine.trim();

				// Ignore lines that begin with a ; (comment)
				if ( fileLine.startsWith(";") ) {
					continue;
				}
				
				// Ignore characters after the semicolon for each line
				// Begin of the line up to and including the semicolon is kept
				// Assuming syntax: Lines{"value_name = value;" White spaces Comment *}
				int start = 0,end = fileLine.indexOf(';') + 1;
				
				// If the line has no semicolon, keep the whole line
				if(end == 0)
					end = fileLine.length();
				
				// Separate this line from the previous one
				buffer.append (' ');
				// All values are appended in buffer
				buffer.append ( fileLine.substring(start,end)  );																	
			}
			// All assignments are separated by semicolons
			StringTokenizer lineTokenizer = new StringTokenizer ( 
			                                        buffer.toString(), ";",false);
			// Iterate the assignments and evaluate them 
			while (lineTokenizer.hasMoreTokens()) {
				String aLine = (String) lineTokenizer.nextToken(); 
				// Verify syntax
				StringTokenizer tokens = new StringTokenizer (aLine, "=", false);
				while (tokens.hasMoreTokens()) {											
				 // An assignment must split into exactly two non-empty sides around '='. Input
				 // such as "a==b" tokenizes as two parts and is accepted. Input such as "a=" or
				 // "a=b=c" is rejected. After both tokens are read, countTokens is 0 and the loop
				 // ends.
				 if( tokens.countTokens() != 2 && tokens.countTokens() != 0 ) {
					MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring01", 
					1,
					"Improperly formatted file {0}. Parameter assignments should be separated by a '';''.",
					fileName);
					MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring02", 
					1,
					"Found an illegal assignment near <{0}>.", aLine);
					if (reader != null) {
						try { reader.close(); } catch (Exception ex) { }
					}
					return false;
                 }																		
				 String variable = (String) tokens.nextToken();
				 variable = variable.trim();
				 String value = (String) tokens.nextToken();
				 value = value.trim();									
                 // Keys are stored upper-cased so getValue lookups ignore case. A duplicate key
                 // silently overwrites the earlier value.
                 coeEntries.put(variable.toUpperCase(), value);
				}																		
			}
		}
		catch (FileNotFoundException ex) {
			MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring03", 
				1, "File {0} not found.", fileName);
			if (reader != null) {
				try { reader.close(); } catch (Exception ex2) { }
			}
			return false;
		} catch (IOException ex) {
			MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring04", 
				1, "Could not read file {0}.", fileName);
			if (reader != null) {
				try { reader.close(); } catch (Exception ex2) { }
			}
			return false;
		} catch (Exception ex) {
			MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring05", 
				1, 
				"Could not parse the file {0}.", fileName);
			if (reader != null) {
				try { reader.close(); } catch (Exception ex2) { }
			}
			return false;
		}

		// Close the reader
		if (reader != null) {
			try { reader.close(); } catch (Exception ex) { }
		}
		return true;
	}

    public String getCoeFileName() {
    	return this.coeFileName;
    }
	
	/**
	 * Based on a passed in parameter name, get the corresponding value.
	 *
	 * @param variable: The variable for which we want to get the value.
	 * @return String: The value for variable.
	 */
	public String getValue (String variable) {
		// This throws NullPointerException if no file has loaded yet, because coeEntries starts as
		// null. A missing key returns null.
		return ((String)coeEntries.get(variable.toUpperCase()));
	}

	/**
	 * Parse the passed in initialization String (radix, coefficients; within
	 * an Object Vector.  NOTE: We are also applying some error checking 
	 * to the provided coefficients.  If we encounter a coefficient that 
	 * cannot be treated as a suitable value for the initialization radix of
	 * the coefficients we return null.
	 *
	 * @param initRadix: The radix of the coefficients in initString.
	 * @param initString: The string of coefficients and separators.
	 * @return Vector: The vector containing the BigInteger coefficients.
	 */
	public Vector parseInitString(String initRadix, String initString) {
		int radix = 10;

		// Get the radix

		if (initRadix.equals(BINARY) || initRadix.equals(OCTAL) || 
		    initRadix.equals(DECIMAL) || initRadix.equals(HEX) ) {
			// An unrecognised radix string falls back to 10 rather than failing. The int overload
			// then validates the characters against decimal rules.
			radix = Integer.parseInt(initRadix);
		} 

		return parseInitString(radix, initString);
	}

	/**
	 * Parse the passed in initialization String (radix, coefficients; within
	 * an Object Vector.  NOTE: We are also applying some error checking 
	 * to the provided coefficients.  If we encounter a coefficient that 
	 * cannot be treated as a suitable value for the initialization radix of
	 * the coefficients we return null.
	 *
	 * @param initRadix: The radix of the coefficients in initString.
	 * @param initString: The string of coefficients and separators.
	 * @return Vector: The vector containing the BigInteger coefficients.
	 */
	public Vector parseInitString(int initRadix, String initString) {
	    String legalChars = "";
	    Vector coeffs = new Vector();

		if (initRadix != 16 && initRadix != 10 && initRadix != 8 && 
			initRadix != 2) 
		{
			MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring08", 
				1, 
				"Illegal initialization radix {0} specified.",
				Integer.toString(initRadix));
			return (null);
		}

		// Determine the legal characters based on this radix
		switch (initRadix) {
			case 16:
				legalChars = VALID_HEX_CHARS;
				break;
			case 8:
				legalChars = VALID_OCT_CHARS;
				break;
			case 10:
				legalChars = VALID_DEC_CHARS;
				break;
			case 2:
				legalChars = VALID_BIN_CHARS;
				break;
		}

		// Coefficients are separated by commas, spaces or tabs. Empty strings and runs of
		// separators yield no tokens, so the vector is empty rather than null.
		StringTokenizer coefficients = new StringTokenizer (initString, ", \t", false);
        while (coefficients.hasMoreElements()) {
            String aCoeff = (String) coefficients.nextElement();
            aCoeff = aCoeff.trim();

			//Verify that the characters of the initialization vector are legal
			//based on the specified radix.
			for (int i = 0; i < aCoeff.length(); i++) {
				// Decimal allows '-' anywhere. A misplaced '-' such as "1-2" passes this check but
				// fails the BigInteger parse below, which gets its own message.
				if (legalChars.indexOf(aCoeff.charAt(i)) == -1) {
					MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring06", 
						1, 
						"Improper coefficient value {0} for initialization radix {1}.", 
						aCoeff, Integer.toString(initRadix));
					// Any illegal coefficient makes the whole result null. Callers must check for
					// null, not for an empty vector.
					return (null);
				}
			}

            BigInteger bigInt;
            try {
                bigInt = new BigInteger(aCoeff, initRadix);
            } catch (Exception ex) {
                MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring07", 
                    1, 
                    "Improper coefficient value {0} for initialization radix {1}.", 
                    aCoeff, Integer.toString(initRadix));
                return (null);
            }
            
            coeffs.addElement(bigInt);
        }
		return (coeffs);
	}

	/**
	 * Parse the passed in initialization String (radix, coefficients; within
	 * an Object Vector and allows for X and U values.  NOTE: We are also applying some error checking 
	 * to the provided coefficients.  If we encounter a coefficient that 
	 * cannot be treated as a suitable value for the initialization radix of
	 * the coefficients we return null.
	 *
	 * @param initRadix: The radix of the coefficients in initString.
	 * @param initString: The string of coefficients and separators.
	 * @return Vector: The vector containing the coefficients as Strings
	 */
	public Vector parseInitStringAllowXU(String initRadix, String initString) {
		int radix = 10;

		// Get the radix

		if (initRadix.equals(BINARY) || initRadix.equals(OCTAL) || 
		    initRadix.equals(DECIMAL) || initRadix.equals(HEX) ) {
			// An unrecognised radix string falls back to 10, as in parseInitString.
			radix = Integer.parseInt(initRadix);
		} 

		return parseInitStringAllowXU(radix, initString);
	}

	/**
	 * Parse the passed in initialization String (radix, coefficients; within
	 * an Object Vector and allows for X and U values.  NOTE: We are also applying some error checking 
	 * to the provided coefficients.  If we encounter a coefficient that 
	 * cannot be treated as a suitable value for the initialization radix of
	 * the coefficients we return null.
	 *
	 * @param initRadix: The radix of the coefficients in initString.
	 * @param initString: The string of coefficients and separators.
	 * @return Vector: The vector containing the coefficients as Strings
	 */
	public Vector parseInitStringAllowXU(int initRadix, String initString) {
	    String legalChars = "";
	    Vector coeffs = new Vector();

		if (initRadix != 16 && initRadix != 10 && initRadix != 8 && 
			initRadix != 2) 
		{
			MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring08", 
				1, 
				"Illegal initialization radix {0} specified.",
				Integer.toString(initRadix));
			return (null);
		}

		// Determine the legal characters based on this radix
		switch (initRadix) {
			case 16:
				// X and U are accepted in either case for every radix, including decimal. Decimal
				// values containing X/U are rejected later, only when writing.
				legalChars = VALID_HEX_CHARS + XU;
				break;
			case 8:
				legalChars = VALID_OCT_CHARS + XU;
				break;
			case 10:
				legalChars = VALID_DEC_CHARS + XU;
				break;
			case 2:
				legalChars = VALID_BIN_CHARS + XU;
				break;
		}

		StringTokenizer coefficients = new StringTokenizer (initString, ", \t", false);
        while (coefficients.hasMoreElements()) {
            String aCoeff = (String) coefficients.nextElement();
            aCoeff = aCoeff.trim();

			//Verify that the characters of the initialization vector are legal
			//based on the specified radix.
			for (int i = 0; i < aCoeff.length(); i++) {
				if (legalChars.indexOf(aCoeff.charAt(i)) == -1) {
					MessageManager.popupMessage("message.sim.dialog.COEParser.msgstring06", 
						1, 
						"Improper coefficient value {0} for initialization radix {1}.", 
						aCoeff, Integer.toString(initRadix));
					return (null);
				}
			}
            
            // Coefficients are kept as text because X/U values have no numeric form. Digits are
            // not checked for position or sign, and "-" is allowed in decimal.
            coeffs.addElement(aCoeff);
        }
		return (coeffs);
	}
     
    /**
     * Parse the passed in coefficientVector for the specified initialization radix
     * and convert each coefficient to decimal assuming the data width given by width and
     * in signed or unsigned form as appropriate.
     *
     * @param radix String representation of radix (2,8,10 or 16) to be converted from.
     * @param coefficientVector Vector of radix coefficients to be converted to decimal.
     * @param width Integer number of bits to treat as valid coefficient size.
     * @param signed Boolean denoting whether we are dealing with signed or unsigned data.
     * @return Vector of decimal coefficients corresponding to the passed coefficientVector.
     */
    public static Vector convertCoefficientVectorToDecimal(
      String radix, Vector coefficientVector, int width, boolean signed) {

         int noOfCoeffs=coefficientVector.size();
         Vector decimalRep = new Vector();
         for(int i=0;i<noOfCoeffs;i++){
	 	 // This expects elements whose toString is decimal, such as BigInteger. It re-renders the
	 	 // value in radix and converts it back with width and sign applied. An unknown radix adds
	 	 // nothing, so the output can be shorter than the input.
	 	 BigInteger coefficientValue = new BigInteger(coefficientVector.elementAt(i).toString());
         
            if (radix.equals("2")) {
                decimalRep.addElement(Utilities.binaryToDecimal(coefficientValue.toString(2) , width , signed));                
            } else if (radix.equals("8")) {
                decimalRep.addElement(Utilities.octalToDecimal(coefficientValue.toString(8), width, signed));
            } else if (radix.equals("16")) {
				// Convert the hex value to binary
				String coeffBinary = Utilities.convertHexToBinary(coefficientValue.toString(16), width);
                decimalRep.addElement(Utilities.binaryToDecimal (coeffBinary, width, signed));
            }else if(radix.equals("10")){
            	decimalRep.addElement(coefficientValue.toString(10));
            }
         }
         return (decimalRep);
         
         }
    
    /**
     * Parse the passed in Vector coeffs to build a Vector representation of 
     * decimal values corresponding to NRZ values but in integer format.
     * Therefore converts NRZ 1 -> -1 and NRZ 0 -> +1.
     *
     * @param coeffs Vector of NRZ coefficients to be converted to integer format.
     * @return Vector of represented by coeffs in NRZ but stored in integer format.
     */
    public static Vector convertNrzVectorToDecimal(Vector coeffs) {
      Vector decimalCoeffs=new Vector(coeffs);

      for (int i=0; i<coeffs.size(); i++) {
        // Only BigInteger 0 and 1 match. Any other value, or an element of another type, makes the
        // whole result null. The vector is copied, so the input vector is left unchanged.
        if (decimalCoeffs.elementAt(i).equals(new BigInteger("1")))
            decimalCoeffs.setElementAt(new BigInteger("-1"), i);
        else if (decimalCoeffs.elementAt(i).equals(new BigInteger("0")))
            decimalCoeffs.setElementAt(new BigInteger("1"), i);
        else
          return (null);
      }
      
      return (decimalCoeffs);
    }
    
  
  /**   
   * Derive Mif File Name based on coefficient file name. Change the  
   * extension of coe file to mif file   
   *    
   * @param componentName -- Coe file name 
   * @return MifFileName -- Name of derived Mif File name  
   */    
  public String deriveMifFileName(String componentName){
    
    String MifFileName = new String();
    // The name is cut at the first '.', so "a.b.coe" becomes "a.mif". A dot in a directory name
    // truncates the path there as well.
    if (componentName.indexOf(".") != -1) {
      MifFileName = new StringBuffer()
      .append(componentName.substring(0, componentName.indexOf(".")))
      .append(".mif").toString();
    } else {
      MifFileName = new StringBuffer()
      .append(componentName)
      .append(".mif").toString();
    }
    return (MifFileName);
  }
  
	/**
	 * Check if the supplied coefficients will fit within the specified 
	 * bit size, treating them as unsigned values.
	 *
	 * @param coeffs The given coefficients to verify as a vector of BigInteger.
	 * @param width The desired maximum bit size of the coefficients.
	 * @return String: An appropriately formatted error message on failure or
	 * null on success.
	 */
	public String verifyCoeffsWithWidth (Vector coeffs, int width) {

		String errMsg = null;
		
		if (coeffs != null) {
			// Check that each coefficient will fit within the specified 
			// width
			for (int i = 0; i < coeffs.size(); i++) {
				// This throws ClassCastException if an element is not a BigInteger, so it expects
				// the output of parseInitString. The first bad coefficient ends the scan, and a
				// null vector counts as success.
				if (legalCoefficient((BigInteger)coeffs.elementAt(i), width) == false)
				{
					// The index in the message is zero-based.
					errMsg = I18nMgr.getString(mikp + "msgstring09",
						"Invalid coefficient {0} of value {1} for data width {2}.",
						Integer.toString(i),
						((BigInteger)coeffs.elementAt(i)).toString(),
						Integer.toString(width));
					return errMsg;
				}
			}
		}

		return errMsg;
	}
    
    /**
     * Check if the passed BigInteger coefficient is allowable given
     * the provided width and assuming no signed operations are intended.
     * Return true if the coeffVal is in the set defined by
     * [0, 2^width - 1] and  otherwise return false.
     *
	 * @param coeVal: A BigInteger that we wish to test for being within a range.
	 * @param width: An integer denoting the number of bits we will allow as a 
	 * valid representation for the coeVal.
	 * @return boolean: True on success or false on failure.
	 */
    public boolean legalCoefficient (BigInteger coeVal, int width) {
    	BigInteger zero = new BigInteger("0");
    	// Verify coefficient is not negative (cannot be used with mif in the unsigned version)
    	if (coeVal.compareTo(zero) < 0) {
    	     return false;
    	}
    	
        // We want to form 2**(width) and compare if coeff is less than that but since
    	// this number can be huge, let's do this with BigIntegers.
    	BigInteger valueUpperLimit = new BigInteger(String.valueOf(1));
    	// 2^width is the exclusive upper bound. For example, width 4 accepts 0..15 and rejects 16.
    	valueUpperLimit = (valueUpperLimit).shiftLeft(width);
        
    	if (coeVal.compareTo(valueUpperLimit) >= 0) {
    	     return false;
    	}
    	
    	return true;
    }

    /**
     * Check if the passed BigInteger coefficient is allowable given
     * the provided width and assuming signed or not operations are intended.  Also
     * note that the range comparison applies to decimal format only.
     * Return true if the coeffVal is in the set defined by
     * [0, 2^width - 1] for unsigned numbers and [-2^(width-1), 2^(width-1) - 1] 
     * for signed numbers and otherwise return false.  For other radixes only
     * the bit length of the value is checked against the width.
     *
     * @param coeVal: A BigInteger that we wish to test for being within a range.
     * @param width: An integer denoting the number of bits we will allow as a 
     * valid representation for the coeVal.
     * @param signed: Whether the data is signed.
     * @param radix: The radix of the coefficient.
     * @return boolean: True on success or false on failure.
     */
    public boolean legalCoefficient (BigInteger coeVal, int width, boolean signed, String radix) {
    	
    	BigInteger zero = new BigInteger("0");
    	
		// BigInteger is used so that large coefficients
		// for width larger than 32 bits can be inspected
		if(radix.equals("10")){
    		if (signed == false) {
				// We want to form 2**(width)-1 
				BigInteger upperLim = new BigInteger("1");
                // Unsigned decimal range is [0, 2^width-1]. For example, width 8 gives 0..255.
                upperLim = upperLim.shiftLeft(width);
                	upperLim = upperLim.subtract(new BigInteger("1"));

				// And verify the input is between 0 and this Value
                if (coeVal.compareTo(zero) < 0) {
				     return false;
				}
				if (upperLim.compareTo(coeVal) < 0) {
						 return false;
				}

				return true;
			}		
		
			// We want to form 2**(width - 1)-1 
			BigInteger upperLim = new BigInteger("1");
			// Signed decimal range is [-2^(width-1), 2^(width-1)-1]. For example, width 8 gives
			// -128..127. A width of 0 makes shiftLeft(-1) act as a right shift, so the range
			// becomes 0..-1 and nothing is legal.
			upperLim = upperLim.shiftLeft(width - 1);
                	upperLim = upperLim.subtract(new BigInteger("1"));
			// We want to form -1 * (2**(width-1))
			BigInteger lowerLim = new BigInteger("1");
			lowerLim = lowerLim.shiftLeft(width - 1);
			lowerLim = zero.subtract(lowerLim);

			// And verify the input is between the lower and upper limits
			if (coeVal.compareTo(lowerLim) < 0) {
				return false;
			}
			if (coeVal.compareTo(upperLim) > 0) {
				return false;
			}
			
			// If it's in the range, it's legal 
			return true;
        }
        else{
        	//We assume here that symbol prefixes like 0x, 0b etc. have already been verified to be the same as that of 
        	//radix for this coefficient and therefore removed for this processing.
        	String binString = (coeVal.toString(2)).toString();// convert input coefficients to binary representation.        	
        	if(binString.length() > width)
        		return false;
        	return true;
        }
    }

    /**
     * Check whether the given directory is the current working directory.
     * The comparison ignores case on platforms using a backslash separator.
     */
    public boolean inProjectDir (String currentProjectDir) {
    	String currentDirectory = System.getProperty("user.dir");
		String fileSep = System.getProperty("file.separator");
		
		// On systems using a backslash separator the path comparison ignores case. On systems
		// using '/' it is exact. Any other separator always gives false. No path normalisation is
		// done, so a trailing separator causes a mismatch.
		if (fileSep.equals("\\"))
		{
			if (currentProjectDir.equalsIgnoreCase(currentDirectory))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if (fileSep.equals("/"))
		{
			if (currentProjectDir.equals(currentDirectory))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
        return false;
    }
    
    
    /**
     * Display coefficients, in decimal, hexidecimal or binary for easy
     * visual reference.  This uses a generic modal Dialog for display.
     * @note When this dialog is closed, the showDialog variable will be set 
     * null upon the disposing  of the showDialog.
     *
     * @param mainGui: Swing Gui(*Panel) from which we are displaying coefficients.
     * @param radix: The type of radix in which to display the coefficients.
     * @param coefficients: The Vector of coefficients for display.
     */
    public void showCoefficients(JPanel mainGui, int radix, Vector coefficients) {  
        
        // General GUI variables
        JPanel boxPanel       = new JPanel();            // Main container for the dialog
        JPanel buttonPanel    = new JPanel();            // Button container
        JPanel coefPanel      = new JPanel();
        GridBagLayout gbl     = new GridBagLayout();     // GBL for general alignment
        BorderLayout bl       = new BorderLayout();
        ScrollPane scroller   = new ScrollPane();
        
        // Initialize and setup the main panel layout
        boxPanel.setLayout(bl);
        boxPanel.add("North", this.getBaseLabel(radix));

        coefPanel.setLayout(gbl);

        this.addCoeffsToPanel(coefficients, coefPanel, radix, 4);

        scroller.add(coefPanel);
        scroller.getVAdjustable().setUnitIncrement(5);
        scroller.getHAdjustable().setUnitIncrement(5);
        
        boxPanel.add("Center", scroller);

        // Only one dialog is shown at a time
        if (showDialog != null)
            return;
        
        // Each dialog that opens adds this listener again to the shared button. One click then
        // calls actionPerformed several times, and the try/catch absorbs the NullPointerException
        // from the later calls.
        buttonClose.addActionListener(this);
        buttonPanel.add(buttonClose);        

        // Find the parent Frame that launched this Gui
        Component comp;
        // Non-short-circuit '&' works here only because instanceof is false for null, so getParent
        // is never called on null.
        for (comp = (Component)mainGui; comp != null & !(comp instanceof Frame);
             comp = comp.getParent()) {
        }
        
        if (comp == null) {
            MessageManager.popupMessage("message.sim.dialog.COEParser.showdialog10", 
                                        1, 
                                        "Sorry, unable to \"Show Invalid Values\" due to an internal error.");
            return;
        } else {
            // Create a new dialog box
            showDialog = new Dialog((Frame)comp, I18nMgr.getString (gikp + "guistring49","Memory Values"), true);
            showDialog.setLayout(new BorderLayout());
            showDialog.addWindowListener(this);
 
            showDialog.add("Center", boxPanel);
            showDialog.add("South",buttonPanel);
        }       
        showDialog.pack();
        
        //------------------------
        // Try to resize scollpane based on screen size.  If we set it 
        // initially with a target size, it would never shrink and would not
        // always expand if space permits.  We will resize the ScrollPane to
        // be as wide as possible and as tall as possible based on our current
        // dialog size.  It is important that we resize the scrollpane after we
        // do the pack since the new scroll pane may have different dimensions 
        // than the coefPanel itself.
        //------------------------
        Dimension screenSize = coefPanel.getToolkit().getScreenSize();
        // The scroll area is capped at 80% of the screen in each direction. Beyond that the
        // content scrolls.
        int maxWidth = (screenSize.width*8)/10;
        int maxHeight = (screenSize.height*8)/10;
        
        Dimension panelPreferredSize = coefPanel.getPreferredSize();
        // Scrollbar sizes plus a 10-pixel margin are added so that content which fits does not
        // show scrollbars.
        int panelWidthPlusVSBWidth = panelPreferredSize.width+scroller.getVScrollbarWidth()+10;
        int panelHeightPlusVSBHeight = panelPreferredSize.height+scroller.getHScrollbarHeight()+10;
        
        int newScrollerWidth = Math.min(panelWidthPlusVSBWidth,maxWidth);
        int newScrollerHeight = Math.min(panelHeightPlusVSBHeight,maxHeight);
        
        scroller.setSize(new Dimension(newScrollerWidth,newScrollerHeight));
        
        // The dialog is packed a second time so it adopts the resized scroll pane.
        showDialog.pack();
        showDialog.setLocation(mainGui.getX() + (mainGui.getWidth()/2),
                               mainGui.getY() + (mainGui.getHeight()/2));
        // The dialog is modal, so this call blocks until it is closed. showDialog is then null
        // again, which allows the next display.
        showDialog.show();
    }

    /**
     * Display coefficients, in decimal, hexidecimal or binary for easy
     * visual reference.  This uses a generic modal Dialog for display.
     * @note When this dialog is closed, the showDialog variable will be set 
     * null upon the disposing  of the showDialog.
     *
     * @param mainGui: Swing Gui(*Panel) from which we are displaying coefficients.
     * @param radix: The type of radix in which to display the coefficients.
     * @param coefficients: The Vector of coefficients (Strings that can be binary, oct or hex) 
     *                      for display.
     */
    public void showCoefficientsXU(JPanel mainGui, int radix, Vector coefficients) {  
        
        // General GUI variables
        JPanel boxPanel       = new JPanel();            // Main container for the dialog
        JPanel buttonPanel    = new JPanel();            // Button container
        JPanel coefPanel      = new JPanel();
        GridBagLayout gbl     = new GridBagLayout();     // GBL for general alignment
        BorderLayout bl       = new BorderLayout();
        ScrollPane scroller   = new ScrollPane();
        
        // Initialize and setup the main panel layout
        boxPanel.setLayout(bl);
        boxPanel.add("North", this.getBaseLabel(radix));

        coefPanel.setLayout(gbl);

        this.addCoeffsToPanelXU(coefficients, coefPanel, radix, 4);

        scroller.add(coefPanel);
        scroller.getVAdjustable().setUnitIncrement(5);
        scroller.getHAdjustable().setUnitIncrement(5);
        
        boxPanel.add("Center", scroller);

        // Only one dialog is shown at a time
        if (showDialog != null)
            return;
        
        buttonClose.addActionListener(this);
        buttonPanel.add(buttonClose);        

        // Find the parent Frame that launched this Gui
        Component comp;
        for (comp = (Component)mainGui; comp != null & !(comp instanceof Frame);
             comp = comp.getParent()) {
        }
        
        if (comp == null) {
            MessageManager.popupMessage("message.sim.dialog.COEParser.showdialog10", 
                                        1, 
                                        "Sorry, unable to \"Show Invalid Values\" due to an internal error.");
            return;
        } else {
            // Create a new dialog box
            showDialog = new Dialog((Frame)comp, I18nMgr.getString (gikp + "guistring49","Memory Values"), true);
            showDialog.setLayout(new BorderLayout());
            showDialog.addWindowListener(this);
 
            showDialog.add("Center", boxPanel);
            showDialog.add("South",buttonPanel);
        }       
        showDialog.pack();
        
        //------------------------
        // Try to resize scollpane based on screen size.  If we set it 
        // initially with a target size, it would never shrink and would not
        // always expand if space permits.  We will resize the ScrollPane to
        // be as wide as possible and as tall as possible based on our current
        // dialog size.  It is important that we resize the scrollpane after we
        // do the pack since the new scroll pane may have different dimensions 
        // than the coefPanel itself.
        //------------------------
        Dimension screenSize = coefPanel.getToolkit().getScreenSize();
        int maxWidth = (screenSize.width*8)/10;
        int maxHeight = (screenSize.height*8)/10;
        
        Dimension panelPreferredSize = coefPanel.getPreferredSize();
        int panelWidthPlusVSBWidth = panelPreferredSize.width+scroller.getVScrollbarWidth()+10;
        int panelHeightPlusVSBHeight = panelPreferredSize.height+scroller.getHScrollbarHeight()+10;
        
        int newScrollerWidth = Math.min(panelWidthPlusVSBWidth,maxWidth);
        int newScrollerHeight = Math.min(panelHeightPlusVSBHeight,maxHeight);
        
        scroller.setSize(new Dimension(newScrollerWidth,newScrollerHeight));
        
        showDialog.pack();
        showDialog.setLocation(mainGui.getX() + (mainGui.getWidth()/2),
                               mainGui.getY() + (mainGui.getHeight()/2));
        showDialog.show();
    }
    /**
     * Display coefficients, in decimal, hexidecimal or binary for easy
     * visual reference.  This uses a generic modal Dialog for display.
     * @note When this dialog is closed, the showDialog variable will be set 
     * null upon the disposing  of the showDialog.
     *
     * @param mainGui: The Gui (*Panel) from which we are displaying coefficients.
     * @param radix: The type of radix in which to display the coefficients.
     * @param coeffs0: The 1st Vector of coefficients for display.
     * @param coeffs1: The 2nd Vector of coefficients for display.
     * @param coeffs2: The 3rd Vector of coefficients for display.
     * @param coeffs3: The 4th Vector of coefficients for display.
     * @param name0 : The name of first vector of coefficint to be displayed for easy.
     *                identification if same panel is used to disply 2 sets of vector of coefficients.
     * @param name1 : The name of 2nd vector of coefficint to be displayed for easy identification..
     * @param name2 : The name of 3rd vector of coefficint to be displayed for easy identification
     * @param name3 : The name of 4th vector of coefficint to be displayed for easy identification
     */
    public void showCoefficientsMultipleVector (JPanel mainGui, int radix, Vector coeffs0, Vector coeffs1, Vector coeffs2, Vector coeffs3, String name0, String name1, String name2, String name3) {
        // GUI Display variables
        int numSetsCoeffs = 0;
        int paramsPerRow = 0;
        
        // This check comes first here, unlike the single-vector versions, so no panels are built
        // while a dialog is open.
        if (showDialog != null) return;

        JPanel boxPanel       = new JPanel();            // Main container for the dialog
        JPanel buttonPanel    = new JPanel();            // Button container
        JPanel coefPanel      = new JPanel();
        if (coeffs0 != null){            
            numSetsCoeffs++;
        }
        if (coeffs1 != null){            
            numSetsCoeffs++;
        }
        if (coeffs2 != null){            
            numSetsCoeffs++;
        }
        if (coeffs3 != null){            
            numSetsCoeffs++;
        }
        // Column count per set shrinks as more sets share the width. When every vector is null,
        // paramsPerRow stays 0.
        if (numSetsCoeffs == 1){            
            paramsPerRow = 4;
        }
        if (numSetsCoeffs == 2){            
            paramsPerRow = 2;
        }
        if (numSetsCoeffs == 3){            
            paramsPerRow = 2;            
        }
        if (numSetsCoeffs == 4){            
            paramsPerRow = 1;            
        }
            
        JPanel  coefPanel0     = new JPanel();
        JPanel  coefPanel1     = new JPanel();
        JPanel  coefPanel2     = new JPanel();
        JPanel  coefPanel3     = new JPanel();
            
        JLabel label0    = new JLabel(name0);
        JLabel label1    = new JLabel(name1);
        JLabel label2    = new JLabel(name2);
        JLabel label3    = new JLabel(name3);
        
        GridBagLayout gbl     = new GridBagLayout();     // GBL for general alignment
        GridBagLayout gbl0     = new GridBagLayout();     // GBL for general alignment
        GridBagLayout gbl1     = new GridBagLayout();     // GBL for general alignment
        GridBagLayout gbl2     = new GridBagLayout();     // GBL for general alignment
        GridBagLayout gbl3     = new GridBagLayout();     // GBL for general alignment
        
        BorderLayout bl       = new BorderLayout();
        
        ScrollPane scroller0   = new ScrollPane();
        ScrollPane scroller1   = new ScrollPane();
        ScrollPane scroller2   = new ScrollPane();
        ScrollPane scroller3   = new ScrollPane();
        
        // Initialize and setup the main panel layout
        boxPanel.setLayout(bl);
        boxPanel.add("North", getBaseLabel(radix));
        coefPanel.setLayout(gbl);
            
        coefPanel0.setLayout(gbl0);
        coefPanel1.setLayout(gbl1);
        coefPanel2.setLayout(gbl2);
        coefPanel3.setLayout(gbl3);
            
        // Add the coefficients to the panel
        if (coeffs0 != null) {
            this.addCoeffsToPanel(coeffs0, coefPanel0, radix, paramsPerRow);
            scroller0.add(coefPanel0);
            scroller0.getVAdjustable().setUnitIncrement(5);
            scroller0.getHAdjustable().setUnitIncrement(5);

            Utilities.constrain(coefPanel, label0,  0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            Utilities.constrain(coefPanel, scroller0, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);


        }
        if (coeffs1 != null) {                
            this.addCoeffsToPanel(coeffs1, coefPanel1, radix, paramsPerRow);
            scroller1.add(coefPanel1);
            scroller1.getVAdjustable().setUnitIncrement(5);
            scroller1.getHAdjustable().setUnitIncrement(5);

            Utilities.constrain(coefPanel, label1, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            Utilities.constrain(coefPanel, scroller1, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);

        }
        if (coeffs2 != null) {                
            this.addCoeffsToPanel(coeffs2, coefPanel2, radix, paramsPerRow);
            scroller2.add(coefPanel2);
            scroller2.getVAdjustable().setUnitIncrement(5);
            scroller2.getHAdjustable().setUnitIncrement(5);

            Utilities.constrain(coefPanel, label2, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            Utilities.constrain(coefPanel, scroller2, 2, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);

        }
        if (coeffs3 != null) {                
            this.addCoeffsToPanel(coeffs3, coefPanel3, radix, paramsPerRow);
            scroller3.add(coefPanel3);
            scroller3.getVAdjustable().setUnitIncrement(5);
            scroller3.getHAdjustable().setUnitIncrement(5);

            Utilities.constrain(coefPanel, label3, 3, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            Utilities.constrain(coefPanel, scroller3, 3, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);

            
        }          
            
        boxPanel.add("Center", coefPanel);

        buttonClose.addActionListener(this);
        buttonPanel.add(buttonClose);        

        // Find the parent Frame that launched this Gui
        Component comp;
        for (comp = mainGui; comp != null & !(comp instanceof Frame);
             comp = comp.getParent()) {
        }
        
        if (comp == null) {
            MessageManager.popupMessage("message.sim.dialog.COEParser.showdialog10", 
                                        1, 
                                        "Sorry, unable to \"Show Invalid Values\" due to an internal error.");
            return;
        } else {
            // Create a new dialog box
            showDialog = new Dialog((Frame)comp, I18nMgr.getString (gikp + "guistring49","Memory Values"), true);
            showDialog.setLayout(new BorderLayout());
            showDialog.addWindowListener(this);
 
            showDialog.add("Center", boxPanel);
            showDialog.add("South",buttonPanel);
            
        }        
 
        showDialog.pack();
        
         //------------------------
        // Try to resize scollpane based on screen size.  If we set it 
        // initially with a target size, it would never shrink and would not
        // always expand if space permits.  We will resize the ScrollPane to
        // be as wide as possible and as tall as possible based on our current
        // dialog size.  It is important that we resize the scrollpane after we
        // do the pack since the new scroll pane may have different dimensions 
        // than the coefPanel itself.
        //------------------------
        Dimension screenSize = coefPanel.getToolkit().getScreenSize();
        int maxWidth = (screenSize.width*8)/10;
        int maxHeight = (screenSize.height*8)/10;
        
        Dimension panelPreferredSize = coefPanel.getPreferredSize();
        // Scrollbar sizes are taken from scroller0 even when coeffs0 is null. Sets are placed in
        // columns by slot, so null slots leave empty columns.
        int panelWidthPlusVSBWidth = panelPreferredSize.width+scroller0.getVScrollbarWidth()+10;
        int panelHeightPlusVSBHeight = panelPreferredSize.height+scroller0.getHScrollbarHeight()+10;
        
        // This divides by the number of sets. When all four vectors are null, numSetsCoeffs is 0
        // and this throws ArithmeticException.
        int newScrollerWidth = Math.min(panelWidthPlusVSBWidth,maxWidth)/numSetsCoeffs ;
        int newScrollerHeight = Math.min(panelHeightPlusVSBHeight,maxHeight);
        if (numSetsCoeffs > 0)
         scroller0.setSize(new Dimension(newScrollerWidth,newScrollerHeight));
        if (numSetsCoeffs > 1)
         scroller1.setSize(new Dimension(newScrollerWidth,newScrollerHeight));
        if (numSetsCoeffs > 2)
         scroller2.setSize(new Dimension(newScrollerWidth,newScrollerHeight));
        if (numSetsCoeffs > 3)
         scroller3.setSize(new Dimension(newScrollerWidth,newScrollerHeight));        
               
        
        showDialog.pack();
        showDialog.setLocation(mainGui.getX() + (mainGui.getWidth()/2),
                               mainGui.getY() + (mainGui.getHeight()/2));
        showDialog.show();
    }

    /**
     * Method for ActionListener interface.  We can assume that all actions come 
     * from the Close button from the open dialogs.  Upon this closing, we also 
     * clear the showDialog variable since we control this dialog and not a 
     * parent.  
     *
     * @param actionEvent: The event resulting from a button click.
     */
    public void actionPerformed (ActionEvent  actionEvent){
        Object source = actionEvent.getSource();
        
        // Only the shared Close button is handled. Disposing and nulling showDialog allows the
        // next show call to open a dialog.
        if (source == buttonClose){
            try{
	            showDialog.dispose();
                showDialog = null;
            }catch (Exception ex){
            }
        }
    }
    
    /**
     * WindowListener method that can be implemented by subclasses.  Here we 
     * provide an implementation that closes the active showDialog in case the 
     * user selects the Close action from the window menu.
     *
     * @param we: The event resulting from performing a window operation.
     */
     public void windowClosing(WindowEvent we){
        // The window close box behaves like the Close button, so showDialog is cleared in both
        // cases.
        if(we.getSource() == showDialog){
            showDialog.dispose();
            showDialog = null;
        }
    }
    
    // Empty methods needed for the window listener interface
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e){}
    public void windowActivated(WindowEvent e){}
    public void windowClosed(WindowEvent e){}
    public void windowOpened(WindowEvent e){}
    
    /**
     * Determine the appropriate base label for the GUi (based on
     * initialization radix.  Returns the appropriate text.
     */
    private static JLabel getBaseLabel(int radix) {
        String base = I18nMgr.getString (gikp + "C_DA_FIR_string3030","DECIMAL");

        // Radix 16 is checked before the if/else chain, and 8 and 2 are exclusive with it. Any
        // other radix keeps the DECIMAL label.
        if (radix == 16)
            base = I18nMgr.getString (gikp + "C_DA_FIR_string3031", "all coefficient values are shown as HEX");
        if (radix == 8) {
            base = I18nMgr.getString (gikp + "C_DA_FIR_string3032", "all coefficient values are shown as OCTAL");
        } else if (radix == 2) {
            base = I18nMgr.getString (gikp + "C_DA_FIR_string304", "all coefficient values are shown as BINARY");
        }

        return (new JLabel(base));
    }

    /**
     * Add the supplied coefficient Vector to the supplied component.
     *
     * @param coefficients: The Vector of coefficients to add.
     * @param coefPanel: The Swing Component (*Panel) to which to add the coefs.
     * @param radix: The radix (based on the initialization radix) for display.
     * @param paramsPerRow: The number of coefficients to be displayed per row.
     */
    private static void addCoeffsToPanel (Vector coefficients, JPanel coefPanel, int radix, int paramsPerRow) {
        int numCoeffs = 0;
        int numCols = 0;
        int numRows = 0;
        int x = 0;
        int y = 0;

        if (coefficients != null) {
            numCoeffs = coefficients.size();
        }

        // If there are no coefficients, we will display a No Coef message.
        if (numCoeffs == 0) {
            JLabel msg = new JLabel(I18nMgr.getString (gikp + "guistring3051","No Coefficients Loaded"));
            Utilities.constrain(coefPanel, msg, 0, 0, 1, 1, GridBagConstraints.NONE, 
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            return;
        }

        // Compute a column count (in steps of 4) that keeps the rows at 40 or
        // fewer; the layout below uses paramsPerRow instead.
        for (numCols = 0; true; ) {
            numCols += 4;
            numRows = (numCoeffs / numCols) + 1;
            if (numRows <= 40) 
                break;
        }

        for(int cid = 0; cid < numCoeffs; cid++) {
            // Elements are parsed back from their toString as decimal and then shown in the
            // display radix.
            BigInteger coefficientValue = new BigInteger(coefficients.elementAt(cid).toString());
            JLabel coeLabel = new JLabel(I18nMgr.getString (gikp + "guistring3050","Coef#{0} = {1}", Integer.toString(cid), coefficientValue.toString(radix)));
            // These are row-major grid positions. For example, with 4 per row, cid 9 goes to row
            // 2, column 1. A paramsPerRow of 0 throws ArithmeticException.
            y = cid / paramsPerRow;
            x = cid - (y * paramsPerRow);

            Utilities.constrain(coefPanel, coeLabel, x, y, 1, 1, GridBagConstraints.NONE, 
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 2, 0, 0);
        }
    }

    /**
     * Add the supplied coefficient Vector to the supplied component.
     *
     * @param coefficients: The Vector of coefficients to add.
     * @param coefPanel: The Swing Component (*Panel) to which to add the coefs.
     * @param radix: The radix (based on the initialization radix) for display.
     * @param paramsPerRow: The number of coefficients to be displayed per row.
     */
    private static void addCoeffsToPanelXU (Vector coefficients, JPanel coefPanel, int radix, int paramsPerRow) {
        int numCoeffs = 0;
        int numCols = 0;
        int numRows = 0;
        int x = 0;
        int y = 0;

        if (coefficients != null) {
            numCoeffs = coefficients.size();
        }

        // If there are no coefficients, we will display a No Coef message.
        if (numCoeffs == 0) {
            JLabel msg = new JLabel(I18nMgr.getString (gikp + "guistring3051","No Coefficients Loaded"));
            Utilities.constrain(coefPanel, msg, 0, 0, 1, 1, GridBagConstraints.NONE, 
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 0, 0, 0);
            return;
        }

        // Compute a column count (in steps of 4) that keeps the rows at 40 or
        // fewer; the layout below uses paramsPerRow instead.
        for (numCols = 0; true; ) {
            numCols += 4;
            numRows = (numCoeffs / numCols) + 1;
            if (numRows <= 40) 
                break;
        }

        for(int cid = 0; cid < numCoeffs; cid++) {
            // XU values are shown as stored, with no radix conversion, so the label radix only
            // describes the intended base.
            JLabel coeLabel = new JLabel(I18nMgr.getString (gikp + "guistring3050","Coef#{0} = {1}", Integer.toString(cid), coefficients.elementAt(cid)));
            y = cid / paramsPerRow;
            x = cid - (y * paramsPerRow);

            Utilities.constrain(coefPanel, coeLabel, x, y, 1, 1, GridBagConstraints.NONE, 
                      GridBagConstraints.NORTHWEST, 1.0, 0.0, 0, 2, 0, 0);
        }
    }
     
    /**
     * Write out the provided coefficients to an mif file with the passed fileName.
     *
     * @param fileName: The name of the mif file to output.
     * @param radix: The radix of the coefficients to be written to the Mif file.
     * @param width: An int for the width of the coefficients - provided for Mif formatting.
     * @param signed: A boolean for whether or not we are dealing with signed or unsigned data 
     *				      (this is used for Mif formatting).
     * @param coefficientVector: The coefficients to be written in Mif formatted radix format.
     *
     * @return String: Reason string accompanying failure and null on success.
     */
    public String writeMifFile(String fileName, int radix, int width, boolean signed, Vector coefficientVector) {
       
        File writeFile = new File(fileName);
        // Check to ensure we can write to this file, if it exists
		if ((writeFile.exists()) && (!writeFile.canWrite())) {
			return (I18nMgr.getString(mikp + "message350",
						    "MIF File {0} is not writeable", fileName));
		}
       
        try{
            // Writing opens and truncates the file even if a coefficient later fails. On
            // IOException the streams are left open.
            FileWriter fos = new FileWriter(fileName);
            PrintWriter dos = new PrintWriter(fos, true);
            for(int i =0; i < coefficientVector.size(); i++){
                
                BigInteger coefficientValue =new BigInteger(coefficientVector.elementAt(i).toString());
                // coefficientValue.toString(radix) re-renders a negative BigInteger with a '-'
                // sign. Only the signed decimal branch of convertCoefficientToHexString handles
                // that sign.
                dos.write(convertCoefficientToHexString((coefficientValue.toString(radix == 8 ? 16 : radix)),radix,width,signed)); 
                dos.println("");
            }
            dos.close();
            fos.close();
        } catch (IOException iox){
            return(I18nMgr.getString(mikp + "message352",
                     "Error writing MIF File {0}",fileName));
        }
       
       return null;
    }
     
    /**
     * Write out the provided coefficients, which may contain X and U values,
     * to an mif file in binary with the passed fileName.
     *
     * @param fileName: The name of the mif file to output.
     * @param radix: The radix of the coefficients to be written to the Mif file.
     * @param width: An int for the width of the coefficients - provided for Mif formatting.
     * @param signed: A boolean for whether or not we are dealing with signed or unsigned data 
     *				      (this is used for Mif formatting).
     * @param coefficientVector: The coefficients to be written, as a Vector of Strings.
     *
     * @return String: Reason string accompanying failure and null on success.
     */
    public String writeMifFileXU(String fileName, int radix, int width, boolean signed, Vector coefficientVector) {
       
        File writeFile = new File(fileName);
        // Check to ensure we can write to this file, if it exists
		if ((writeFile.exists()) && (!writeFile.canWrite())) {
			return (I18nMgr.getString(mikp + "message350",
						    "MIF File {0} is not writeable", fileName));
		}
       
        try{
            FileWriter fos = new FileWriter(fileName);
            PrintWriter dos = new PrintWriter(fos, true);
            for(int i =0; i < coefficientVector.size(); i++) {
                String coefficientValue = (String)coefficientVector.elementAt(i);
				boolean containsXU = false;
				for (int j = 0; j < coefficientValue.length(); j++) {
					if (XU.indexOf ( coefficientValue.charAt(j) ) != -1) {
						containsXU = true;
						break;
					}
				}
				
				// This check runs per coefficient, so lines already written stay in the file when
				// it returns. The writer is also not closed on this path.
				if (containsXU && (radix == 10)) {
					return (I18nMgr.getString(mikp + "message355",
							"X and U not supported for radix = 10. Cannot write "
							+"MIF file {0}",fileName));
                }
				
				// Coefficients without X/U are normalised through BigInteger, converted to hex
				// padded to width, and then expanded to binary.
				if (containsXU == false)
				{
					BigInteger thisNum = new BigInteger ( coefficientValue, radix );
					String temp  = thisNum.toString (radix == 8 ? 16 : radix);
					dos.write(Utilities.convertHexToBinary(convertCoefficientToHexString(temp,radix,width,signed), width)); 
				}
				else
				{
					dos.write(convertCoefficientToBinaryXU (coefficientValue, radix, width, signed)); 
				}
                dos.println("");
            }
            dos.close();
            fos.close();
        } catch (IOException iox){
            return(I18nMgr.getString(mikp + "message353",
                     "Error writing MIF File {0}",fileName));
        }  
		catch (Exception exp) {
			return (I18nMgr.getString(mikp + "message354",
                     "Error writing MIF File {0}",fileName));
		}
		
        return null;
    }

	/**
	 * Returns the coefficient as a binary string padded to width. Radix 10 and any other radix
	 * throw, because X/U has no decimal form.
	 */
	public static  String convertCoefficientToBinaryXU(String coefficient, int radix, int width, boolean signed) throws Exception {
		if (radix == 2) {
			return padBinaryStringXU (coefficient, width, signed);
		} else if (radix == 8) {
			return padOctalStringXUToBinary (coefficient, width, signed);
        } else if (radix == 16) {
			return padHexStringXUToBinary (coefficient, width, signed);
		}

        throw new Exception ("COEParser: X and U only supported for radix = 2, 8, 16");
	}

	public static String padBinaryStringXU (String coefficient, int width, boolean signed)
	{
		char padVal = '0';
		// For binary, an X/U or signed leading character is repeated. For example, "1X0" with
		// width 5 and signed set gives "111X0". An empty coefficient throws
		// StringIndexOutOfBoundsException.
		if (XU.indexOf(coefficient.charAt(0)) != -1) {
			padVal = coefficient.charAt(0);
		} else if (signed) {
			padVal = coefficient.charAt(0);
		}

		// Strings already at or over width are returned unchanged.
		while (coefficient.length() < width) {
			coefficient = (new StringBuffer().append(padVal)).append(coefficient).toString();
		}

		return coefficient;
	}
	/**
	 * Convert the supplied octal coefficient (which may contain X and U
	 * values) to binary and pad it to the given width, with leading zeros if
	 * the data is unsigned or, if the data is signed or starts with X/U,
	 * extended with its leading bit.  The padded String is then returned.
	 */
	public static String padOctalStringXUToBinary (String coefficient, int width, boolean signed) {
	
	int i, j, k, numCharsForBusWidth, numMsbs;
	int firstDigit;
	char[] octVals;
	String[] octBinVals;
	boolean found;
	String returnValue, msbs;
	char padVal;
	char[] octVals3Bit = {'0', '1', '2', '3', '4', '5', '6', '7', 'X', 'U', 'x', 'u'};
	String[] octBinVals3Bit = {"000", "001", "010", "011", "100", "101", "110", "111", "XXX", "UUU", "xxx", "uuu"};
	char[] octVals2Bit = {'0', '1', '2', '3', 'X', 'U', 'x', 'u'};
	String[] octBinVals2Bit = {"00", "01", "10", "11", "XX", "UU", "xx", "uu"};
	char[] octVals1Bit = {'0', '1', 'X', 'U', 'x', 'u'};
	String[] octBinVals1Bit = {"0", "1", "X", "U", "x", "u"};

	padVal = '0';
	msbs = new String();
	j = 0;
	firstDigit = 0;
	found = false;
	numMsbs = width % 3;
	numCharsForBusWidth = width / 3;

	if (numMsbs > 0)
	{
		numCharsForBusWidth++;
	}

	// When the coefficient fills the whole bus, its first digit only
	// supplies the remaining most significant bits.
	if (numCharsForBusWidth == coefficient.length())
	{
		if (numMsbs == 0)
		{
			octVals = octVals3Bit;
			octBinVals = octBinVals3Bit;
		}
		else if (numMsbs == 2)
		{
			octVals = octVals2Bit;
			octBinVals = octBinVals2Bit;
		}
		else
		{
			octVals = octVals1Bit;
			octBinVals = octBinVals1Bit;
		}

		while ((j < octVals.length) && (!found))
		{
			if (octVals[j] == coefficient.charAt(0))
			{
				found = true;
			}
			else
			{
				j++;
			}
		}

		// If the first digit is outside the narrowed table, for example '5' with a 1-bit first
		// digit, j runs past the end and indexing throws. The caller writeMifFileXU turns that
		// into an error string.
		msbs = octBinVals[j];
		// The first digit is already held in msbs
		firstDigit = 1;
	}
	else
	{
		// When the digit count does not fill the bus, a single "0" is put in front and every
		// digit, including the first, is decoded at 3 bits. The leading bit used for padding is
		// then always '0'.
		msbs = "0";
	}
	
	octVals = octVals3Bit;
	octBinVals = octBinVals3Bit;

	// Pad with the leading bit if the first character is X/U or the data is signed
	if (XU.indexOf(coefficient.charAt(0)) != -1) {
		// Padding copies the leading bit of msbs, so a leading X/U digit spreads X/U into the
		// padded bits. When signed, the sign bit is extended.
		padVal = msbs.charAt(0);
	} else if (signed) {
		padVal = msbs.charAt(0);
	}

	returnValue = msbs;

	for (i=firstDigit; i<coefficient.length(); i++) {
		k=0;
		found=false;
		while (k<octVals3Bit.length && (!found))
		{
			if (octVals3Bit[k] == coefficient.charAt(i))
			{
				found = true;
			}
			else
			{
				k++;
			}
		}
		// If a character is not found, k equals the table length and this throws. The allowed
		// characters match the table, so input from parseInitStringAllowXU does not throw here.
		returnValue=(new StringBuffer().append(returnValue).append(octBinVals3Bit[k])).toString();
	}
	// Adding leading 0/1 until value is the appropiate length.
	while (returnValue.length()<width) {
		returnValue=(new StringBuffer().append(padVal).append(returnValue)).toString();
	}
	
	return returnValue;
    }

	public static String padHexStringXUToBinary (String coefficient, int width, boolean signed)
	{
		int i, j;
		char[] hexVals;
		String[] hexBinVals;
		boolean found;
		char[] hexVals4Bit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'a', 'b', 'c', 'd', 'e', 'f', 'X', 'U', 'x', 'u'};
		String[] hexBinVals4Bit = {"0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111", "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111", "1010", "1011", "1100", "1101", "1110", "1111", "XXXX", "UUUU", "xxxx", "uuuu"};
		char[] hexVals3Bit = {'0', '1', '2', '3', '4', '5', '6', '7', 'X', 'U', 'x', 'u'};
		String[] hexBinVals3Bit = {"000", "001", "010", "011", "100", "101", "110", "111", "XXX", "UUU", "xxx", "uuu"};
		char[] hexVals2Bit = {'0', '1', '2', '3', 'X', 'U', 'x', 'u'};
		String[] hexBinVals2Bit = {"00", "01", "10", "11", "XX", "UU", "xx", "uu"};
		char[] hexVals1Bit = {'0', '1', 'X', 'U', 'x', 'u'};
		String[] hexBinVals1Bit = {"0", "1", "X", "U", "x", "u"};
		// padVal is never changed here, so hex coefficients are always padded with '0', even when
		// the data is signed or the value starts with X/U.
		char padVal = '0';
		j = 0;
		found = false;
		String returnValue;
		String msbs = new String();
		int numMsbs = width % 4;
		int numCharsForBusWidth = width / 4;

		if (numMsbs > 0) {
			numCharsForBusWidth++;
		}

		// The first hex digit is decoded with a narrower table only when the coefficient has
		// exactly as many digits as the bus needs. For example, width 10 gives numMsbs 2 and 3
		// digits, so "2FF" decodes its first digit as "10" and the result is 10 bits. With fewer
		// digits the first digit takes the full 4-bit table.
		if (numCharsForBusWidth == coefficient.length()) {
			if (numMsbs == 0)
			{
				hexVals = hexVals4Bit;
				hexBinVals = hexBinVals4Bit;
			}
			else if (numMsbs == 3)
			{
				hexVals = hexVals3Bit;
				hexBinVals = hexBinVals3Bit;
			}
			else if (numMsbs == 2)
			{
				hexVals = hexVals2Bit;
				hexBinVals = hexBinVals2Bit;
			}
			else
			{
				hexVals = hexVals1Bit;
				hexBinVals = hexBinVals1Bit;
			}
		}
		else
		{
			hexVals = hexVals4Bit;
			hexBinVals = hexBinVals4Bit;
		}

		while ((j < hexVals.length) && (!found))
		{
			if (hexVals[j] == coefficient.charAt(0))
			{
				found = true;
			}
			else
			{
				j++;
			}
		}

		// j equals hexVals.length when the first character is not in the chosen table, for example
		// '5' with a 2-bit table. The lookup then throws ArrayIndexOutOfBoundsException, which
		// writeMifFileXU catches and reports as a write error.
		msbs = hexBinVals[j];
		hexVals = hexVals4Bit;
		hexBinVals = hexBinVals4Bit;
		
		returnValue = new String(msbs);

		// The loop starts at 1 because the first digit was already decoded into msbs, whether by
		// the narrow or the full table.
		for (i=1; i<coefficient.length(); i++) {
			j=0;
			found=false;

			while (j<hexVals.length && (!found))
			{
				if (hexVals[j] == coefficient.charAt(i))
				{
					found = true;
				}
				else
				{
					j++;
				}
			}

			// Lower-case a-f map to the same bit patterns as A-F, so case does not change the
			// result.
			returnValue=(new StringBuffer().append(returnValue).append(hexBinVals[j])).toString();
		}
		// Adding leading 0/1 until value is the appropiate length.
		while (returnValue.length()<width) {
			returnValue=(new StringBuffer().append(padVal).append(returnValue)).toString();
		}
		return returnValue;
    }

	public String convertCoefficientToHexString (String coefficient, int radix, int width, boolean signed) {
     StringBuffer workingString=new StringBuffer();
     BigInteger zero = new BigInteger(String.valueOf(0));
     BigInteger sixteen = new BigInteger(String.valueOf(16));
     BigInteger workingBigInteger;
     BigInteger[] resultBigIntArray = new BigInteger[2] ;
     String hexVals[] = new String[] {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};  
     if(radix == 2){
        // Binary input goes through Utilities.convertBinaryToHex and is then zero-padded to the
        // hex digit count.
        return padHexString(workingString.append(Utilities.convertBinaryToHex(coefficient)),width,'0');
     }else if(radix == 10 && signed == false){
         workingBigInteger = new BigInteger(coefficient);
         do{
             resultBigIntArray = workingBigInteger.divideAndRemainder(sixteen);
             // The remainder is in 0..15, so it indexes hexVals directly. Digits are prepended, so
             // the least significant digit is produced first. A zero input still yields "0"
             // because the loop is do/while.
             workingString=workingString.insert(0, hexVals[Integer.valueOf(resultBigIntArray[1].toString()).intValue()]);
             workingBigInteger = resultBigIntArray[0];
         }while(!workingBigInteger.equals(zero));
         MessageManager.debugMsg("Corresponding HEX string:" + workingString);
         return padHexString(workingString,width,'0');
     } else if(radix == 10 && signed == true){
         
         BigInteger twoToThePowerOfWidth;
         boolean negativeFlag;
         workingBigInteger = new BigInteger(coefficient);
         
         // Negative values are converted to their two's complement
         if(coefficient.charAt(0) == '-'){
           twoToThePowerOfWidth = new BigInteger(String.valueOf(1));
           twoToThePowerOfWidth=twoToThePowerOfWidth.shiftLeft(width);
           workingBigInteger = twoToThePowerOfWidth.add(workingBigInteger);
           negativeFlag = true;
         }else{
           negativeFlag = false;
         }
         do{
             resultBigIntArray = workingBigInteger.divideAndRemainder(sixteen);
             workingString=workingString.insert(0, hexVals[Integer.valueOf(resultBigIntArray[1].toString()).intValue()]);
             workingBigInteger = resultBigIntArray[0];
         }while(!workingBigInteger.equals(zero));
         // Negative values are padded with '1' characters. This is a literal '1' hex digit, not a
         // bit-level sign extension.
         if(negativeFlag){
            return padHexString(workingString,width,'1');
         }else{
            return padHexString(workingString,width,'0');
         }    
     }
     // For radix 8 and 16 the coefficient text is copied unchanged and only left-padded. No radix
     // conversion is done here.
     return padHexString(workingString.append(coefficient),width,'0');
   }

   public String padHexString (StringBuffer hexString, int width, char padCharacter){
     int hexStringLength = hexString.length();
     // This is the number of hex digits needed for width bits, rounded up. For example, width 10
     // gives 3 digits. Longer input is never truncated.
     int requiredNumberOfHexCharacters = (width+3)/4;
     StringBuffer workingBuffer = new StringBuffer();
     workingBuffer.append(hexString);
     for(int index=hexStringLength;index<requiredNumberOfHexCharacters;index++){
       workingBuffer=workingBuffer.insert(0,padCharacter);
     }
     return workingBuffer.toString();
   }     

   public static boolean validRadix(String radix){
   	
     // Only the exact strings "2", "8", "10" and "16" are valid. Surrounding spaces make the radix
     // invalid.
     if(radix == null) 
     	return false;
     if(radix.equals(BINARY)==false && radix.equals(OCTAL)==false && radix.equals(DECIMAL)==false && radix.equals(HEX)==false)
     	return false; 
     return true;
   }
}
