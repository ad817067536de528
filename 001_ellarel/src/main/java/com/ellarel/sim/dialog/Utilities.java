/*
 * Static helpers for dialogs: they convert between binary, hex, octal and decimal strings held as
 * text, check user-entered hex, decimal, long, float and double values, and build GridBag or
 * titled-border layouts. Hex and binary conversion share the lookup tables below, where a digit's
 * position in hexVals is its index into binVals, or into the narrower binVals3Bit, binVals2Bit and
 * binVals1Bit used when a bit width is not a multiple of four. convertHexToBinary, textValOK and
 * octalToDecimal all feed convert_hex_to_binary. The range validators call the matching valid*
 * check before parsing, and they return null on success and a message otherwise.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.math.BigInteger;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class is a holder for utilities and static routines that can be used
 * by dialogs.
 *
 */

public class Utilities {

    /**
     * Every character accepted as a hex digit, in either case; textValOK rejects any input
     * character not found here.
     */
    static String hexvals = new String ("ABCDEFabcdef0123456789");
    /**
     * Digits allowed as the leading character when the top hex digit holds only three bits;
     * hexvals2bit and hexvals1bit do the same for two and one bits.
     */
    static String hexvals3bit = new String ("01234567");
    static String hexvals2bit = new String ("0123");
    static String hexvals1bit = new String ("01");
    /**
     * A hex digit's position here is its value, and that value indexes the binary tables below, so
     * the orders must stay aligned: index 10 is "A" in this table and "1010" in binVals.
     */
    static String [] hexVals = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E", "F" };
    static String [] binVals = {"0000","0001","0010","0011","0100","0101","0110","0111",
	                 "1000","1001","1010","1011","1100","1101","1110", "1111" };
    /**
     * Narrow tables for the leading digit of a width that is not a multiple of four, e.g. value 2
     * maps to "010" here and to "10" in binVals2Bit.
     */
    static String [] binVals3Bit = {"000","001","010","011","100","101","110","111" };
    static String [] binVals2Bit = {"00", "01", "10", "11" };
    static String [] binVals1Bit = {"0", "1" };

    static String digits = new String ("0123456789");
    static String hexAlphas = new String ("abcdefABCDEF");
    /**
     * Sign characters accepted by validDecimalInt, and only in first position.
     */
    static String digitSpecialChars = new String ("-+");

    /**
     * Prefix of every message key the validators below pass to I18nMgr.
     */
    public static final String gikp = "gui.sim.dialog.Utilities.";

    /**
     * Compares text to each item's toString without regard to case, so "yes" matches an item
     * "YES".
     */
    public static boolean validChoice(JComboBox combo, String text) {

	for (int i=0; i<combo.getItemCount(); i++) {

	    if (text.equalsIgnoreCase(combo.getItemAt(i).toString()))
		return true;
	}

	return false;
    }

    public static String convertBinaryToHex(String binVal) {

    return convert_bin_to_hex(binVal);
    }

    /**
     * Splits the binary string into a leading group of length mod 4 and then full 4-bit groups,
     * each looked up in the matching table. For "1011010" (7 bits) the leading group "101" gives 5
     * and "1010" gives A, so the result is "5A"; an 8-bit string has no leading group.
     */
    public static String convert_bin_to_hex(String binVal) {

	String finalHexVal = "";
	String tmpBinVal = "";
	int myint, i, j, index=0;
	int numHexChars, msHexValBits;

	myint = binVal.length();
	numHexChars = myint / 4;
	msHexValBits = myint - (numHexChars * 4);
	// Adding one lets the loop below, which starts at 1, run once per full 4-bit group.
	numHexChars += 1;

	if (msHexValBits == 1) {
	    tmpBinVal = new String (binVal.toCharArray(), 0, 1);
	    for (j=0; j<16; j++) {
		if (tmpBinVal.equalsIgnoreCase(binVals1Bit[j])) {
		    index=j;
		    j=16;
		}
	    }
	    finalHexVal = hexVals[index];
	}
	if (msHexValBits == 2) {
	    tmpBinVal = new String (binVal.toCharArray(), 0, 2);
	    for (j=0; j<16; j++) {
		if (tmpBinVal.equalsIgnoreCase(binVals2Bit[j])) {
		    index=j;
		    j=16;
		}
	    }
	    finalHexVal = hexVals[index];
	}
	if (msHexValBits == 3) {
	    tmpBinVal = new String (binVal.toCharArray(), 0, 3);
	    for (j=0; j<16; j++) {
		if (tmpBinVal.equalsIgnoreCase(binVals3Bit[j])) {
		    index=j;
		    j=16;
		}
	    }
	    finalHexVal = hexVals[index];
	}

	for (i=1; i<numHexChars; i++) {
	    // Each full group starts after the leading group, at offset msHexValBits + 4*(i-1).
	    tmpBinVal = new String (binVal.toCharArray(), (msHexValBits + ((i-1) * 4)), 4);
	    for (j=0; j<16; j++) {
		if (tmpBinVal.equalsIgnoreCase(binVals[j])) {
		    index=j;
		    j=16;
		}
	    }

	    finalHexVal = finalHexVal + hexVals[index];
	}

	return finalHexVal;
    }

    /**
     * msHexValBits is width mod 4. For example, width 10 gives 2, so the first hex digit of a
     * full-length string expands to only 2 bits.
     */
    public static String convertHexToBinary(String hexVal, int width){

     int columns = width/4;
     int msHexValBits = width - (4 * columns);
     // The narrowed leading digit applies only when hexVal is full length: for width 10, "2F3"
     // gives "1011110011", but the shorter "F3" is expanded with a full first digit to "11110011".
     if (hexVal.length() < columns + (msHexValBits > 0 ? 1 : 0)) {
         msHexValBits = 0;
     }
     return convert_hex_to_binary(hexVal, msHexValBits );
    }

/**
 * Upper-cases the input so a-f match hexVals, expands the first digit through the table chosen by
 * msHexValBits (0 means a full four bits), then appends four bits for each later digit. The first
 * digit's value must fit the narrower table, which textValOK checks before calling.
 */
public static String convert_hex_to_binary(String hexVal, int msHexValBits) {

	int i, j, index=0;
	String finalBinVal = null;

	hexVal = hexVal.toUpperCase();

	if (msHexValBits == 0) {
	    for (j=0; j<16; j++) {
		if (hexVal.charAt(0) == (hexVals[j]).charAt(0)) {
		    index=j;
		    j=16;
		}
	    }
	    finalBinVal = binVals[index];
	}
	if (msHexValBits == 1) {
	    for (j=0; j<16; j++) {
		if (hexVal.charAt(0) == (hexVals[j]).charAt(0)) {
		    index=j;
		    j=16;
		}
	    }
	    finalBinVal = binVals1Bit[index];
	}
	if (msHexValBits == 2) {
	    for (j=0; j<16; j++) {
		if (hexVal.charAt(0) == (hexVals[j]).charAt(0)) {
		    index=j;
		    j=16;
		}
	    }
	    finalBinVal = binVals2Bit[index];
	}
	if (msHexValBits == 3) {
	    for (j=0; j<16; j++) {
		if (hexVal.charAt(0) == (hexVals[j]).charAt(0)) {
		    index=j;
		    j=16;
		}
	    }
	    finalBinVal = binVals3Bit[index];
	}

	for (i=1; i<hexVal.length(); i++) {
	    for (j=0; j<16; j++) {
		if (hexVal.charAt(i) == (hexVals[j]).charAt(0)) {
		    index=j;
		    j=16;
		}
	    }
	    finalBinVal = finalBinVal + binVals[index];
	}

	return finalBinVal;
    }


/**
 * Returns false for empty text, text longer than columns, or any non-hex character. For
 * full-length text the leading digit must fit in msHexValBits bits; shorter text is expanded with
 * a full first digit. On success the binary form is written into actualField, so this both
 * validates and updates. Example: with columns 3 and msHexValBits 2, "4F0" fails because 4 is not
 * in "0123", while "F0" writes "11110000".
 */
public static boolean textValOK( String text, int msHexValBits, int columns, TextField actualField) {

	int i;   //throwaway variable
	int msBits;
	int sLength = text.length();

	if (sLength > 0) {

	    if (sLength > columns) { //if string is too long
		return false;
	    }
	    else {

		for (i=0; i<sLength; i++) { // make sure every char is valid hex
		    if (hexvals.indexOf ( text.charAt(i) ) == -1) {
			return false;
		    }
		}

		if (sLength == columns) { //if it's a full length hex string
		    if (msHexValBits == 3) { // see if the msb is a valid hex char
			if (hexvals3bit.indexOf( text.charAt(0) ) == -1) {
			    return false;
			}
		    }
		    else
			if (msHexValBits == 2) {
			    if (hexvals2bit.indexOf( text.charAt(0) ) == -1) {
				return false;
			    }
			}
			else if (msHexValBits == 1) {
			    if (hexvals1bit.indexOf( text.charAt(0) ) == -1) {
				return false;
			    }
			}
		    msBits = msHexValBits;
		}
		else {
		    msBits = 0;
		}

		actualField.setText(convert_hex_to_binary(text, msBits));
		return true;
	    }

	}

    return false;
}

/**
 * The container must use a GridBagLayout, since its layout is cast to one to register the
 * constraints before the component is added.
 */
public static void constrain(Container container, Component component,
				   int grid_x, int grid_y,
				   int grid_width, int grid_height,
				   int fill, int anchor, double weight_x, double weight_y,
				   int top, int left, int bottom, int right) {

	GridBagConstraints gbc=new GridBagConstraints();
	gbc.gridx=grid_x; gbc.gridy=grid_y;
	gbc.gridwidth=grid_width; gbc.gridheight=grid_height;
	gbc.fill=fill; gbc.anchor=anchor;
	gbc.weightx=weight_x; gbc.weighty=weight_y;
	// Insets are set only when the four margins sum above zero; otherwise the GridBagConstraints
	// default stays.
	if (top + bottom + left + right > 0)
	    gbc.insets=new Insets(top, left, bottom, right);
	((GridBagLayout)container.getLayout()).setConstraints(component, gbc);
	container.add(component);
    }
/**
     * This method converts the input string to a binary string with an amount of digits as
     * specified by the argument "numberOfBits".  This is used to convert binary initial
     * data values.  If the inputted value consists only of 1s, it will be extended with 1s,
     * otherwise with 0s.  A longer value is truncated only if it is all 1s or all 0s.
     */
public static String padBinaryValue(String binaryVal, int numberOfBits)
    {
	    boolean onesFlag=true;
	    boolean zerosFlag=true;
	    int binaryValLength = binaryVal.length();
	    StringBuffer workingBuffer = new StringBuffer(binaryVal);
	    //Maintain sign of binary value through extension

	    if (!(binaryValLength == numberOfBits))
	    {
		// Shorter values: onesFlag stays true only if no character is '0', so "11" padded to 4
		// gives "1111", while "101" padded to 5 gives "00101". An empty string counts as all ones.
		if (binaryValLength < numberOfBits)
		{
		    for (int i=0; i<binaryValLength; i++)
		    {
			if (binaryVal.charAt(i) == '0')
			    onesFlag = false;
		    }
		    if (onesFlag)
		    {
			for (int i=0; i < numberOfBits - binaryValLength;i++)
			    workingBuffer.insert(0,'1');
			return workingBuffer.toString();
		    }

		    else
		    {
			for (int i=0; i < numberOfBits - binaryValLength;i++)
			    workingBuffer.insert(0,'0');
			return workingBuffer.toString();
		    }
		}

		else
		{


		    // Longer values: setLength keeps the leftmost numberOfBits characters, so "0000" cut
		    // to 2 gives "00"; a mixed value such as "1010" is returned unchanged.
		    for (int i=0; i<binaryValLength; i++)
		    {
			if (binaryVal.charAt(i) == '1')
			    zerosFlag = false;
			else
			    onesFlag = false;
		    }

		    if (zerosFlag || onesFlag)
		    {
			workingBuffer.setLength(numberOfBits);
			return workingBuffer.toString();
		    }
		}
	    }

	    return workingBuffer.toString();
    }

    /**
     * Left-pads to numberOfBits with zeros when unsigned, or with copies of the first character
     * when signed, e.g. "101" to 5 bits gives "00101" or "11101". Values already that long or
     * longer are returned unchanged.
     */
    public static String padBinarySigned(String binaryVal, int numberOfBits, boolean signed)
    {
	    int binaryValLength = binaryVal.length();
	    StringBuffer workingBuffer = new StringBuffer(binaryVal);
	    //Maintain sign of binary value through extension

	    if (!(binaryValLength == numberOfBits))
	    {
		if (binaryValLength < numberOfBits)
		{
		    if(!signed)
		    {
			for (int i=0; i < numberOfBits - binaryValLength;i++)
			    workingBuffer.insert(0,'0');
			return workingBuffer.toString();
		    }
		    else
		    {
			for (int i=0; i < numberOfBits - binaryValLength;i++)
			    workingBuffer.insert(0, binaryVal.charAt(0));
			return workingBuffer.toString();
		    }
			
		}
	    }

	    return workingBuffer.toString();
    }
    
    /**
     * Returns null if paramValue parses as a double within [lowerLimit, upperLimit], both ends
     * inclusive; otherwise it returns the message for the first failed check, in the order empty,
     * unparseable, below, above.
     */
    public static String validDoubleInRange( String paramName, String paramValue, 
					    double lowerLimit, double upperLimit) {
	
	String result = null;
	
	
	if ((paramValue == null) || (paramValue.length() == 0)) {
	    result = I18nMgr.getString(gikp + "stringDouble000",
				       "Invalid parameter: must enter a value for {0}",
				       paramName);
	} else if (!validDouble(paramValue)) {
	    result = I18nMgr.getString(gikp + "stringDouble003",
				       "Invalid parameter: {0} {1} is not a Double",
				       paramName, paramValue);
	} else if (Double.parseDouble(paramValue) < lowerLimit) {
	    result = I18nMgr.getString(gikp + "stringDouble001",
				       "Invalid parameter: {0} {1} is less than lower limit {2}",
				       paramName, paramValue, Double.toString(lowerLimit));
	} else if (Double.parseDouble(paramValue) > upperLimit) {
	    result = I18nMgr.getString(gikp + "stringDouble002",
				       "Invalid parameter: {0} {1} is greater than upper limit {2}",
				       paramName, paramValue, Double.toString(upperLimit));
	}
	
	return result;
    }
    
    
    
    /**
     * Same checks and order as validDoubleInRange, but parsing with Float and using its own
     * message keys.
     */
    public static String validFloatInRange( String paramName, String paramValue, 
					    float lowerLimit, float upperLimit) {
	
	String result = null;
	
	
	if ((paramValue == null) || (paramValue.length() == 0)) {
	    result = I18nMgr.getString(gikp + "stringFloat000",
				       "Invalid parameter: must enter a value for {0}",
				       paramName);
	} else if (!validFloat(paramValue)) {
	    result = I18nMgr.getString(gikp + "stringFloat003",
				       "Invalid parameter: {0} {1} is not a Float",
				       paramName, paramValue);
	} else if (Float.parseFloat(paramValue) < lowerLimit) {
	    result = I18nMgr.getString(gikp + "stringFloat001",
				       "Invalid parameter: {0} {1} is less than lower limit {2}",
				       paramName, paramValue, Float.toString(lowerLimit));
	} else if (Float.parseFloat(paramValue) > upperLimit) {
	    result = I18nMgr.getString(gikp + "stringFloat002",
				       "Invalid parameter: {0} {1} is greater than upper limit {2}",
				       paramName, paramValue, Float.toString(upperLimit));
	}
	
	return result;
    }
    
    
    
    /**
     * Check a decimal string is valid and in range
     */
    public static String validDecimalIntInRange( String paramName, String paramValue, 
						 int lowerLimit, int upperLimit) {
	
	String result = null;
	
	
	// The character check comes first, so only strings of digits with an optional leading sign
	// reach parseInt.
	if ((paramValue == null) || (paramValue.length() == 0)) {
    result = I18nMgr.getString(gikp + "string000", "Invalid parameter: must enter a value for {0}",
				       paramName);
	   
	} else if (!validDecimalInt(paramValue)) {
	    result = I18nMgr.getString(gikp + "string004",
				       "Invalid parameter: {0} {1} is not an Integer",
				       paramName, paramValue);
	} else {
	    try {
		int i = Integer.parseInt(paramValue);
		if (i < lowerLimit) {
		    result = I18nMgr.getString(gikp + "string001",
				       "Invalid parameter: {0} {1} is less than lower limit {2}",
				       paramName, paramValue, Integer.toString(lowerLimit));
		    
		} else if (i > upperLimit) {
		    result = I18nMgr.getString(gikp + "string002",
				       "Invalid parameter: {0} {1} is greater than upper limit {2}",
				       paramName, paramValue, Integer.toString(upperLimit));
		}
	    } catch (NumberFormatException err) {
	        // Reached when the characters pass but parseInt still fails, as for "-" alone or
	        // "99999999999", which overflows an int.
	        result = I18nMgr.getString(gikp + "string003",
				       "Invalid parameter: {0} {1} is not an Integer",
				       paramName, paramValue);
	    } 
	} 
	
	return result;
    }
    
    /**
     * Same as validDecimalIntInRange but parses with Long, so 64-bit values fit; it reuses the
     * same message keys.
     */
    public static String validDecimalLongInRange( String paramName, String paramValue, 
						 long lowerLimit, long upperLimit) {
	
	String result = null;
	
	
	if ((paramValue == null) || (paramValue.length() == 0)) {
    result = I18nMgr.getString(gikp + "string000", "Invalid parameter: must enter a value for {0}",
				       paramName);
	   
	} else if (!validDecimalInt(paramValue)) {
	    result = I18nMgr.getString(gikp + "string004",
				       "Invalid parameter: {0} {1} is not an Integer",
				       paramName, paramValue);
	} else {
	    try {
		long i = Long.parseLong(paramValue);
		if (i < lowerLimit) {
		    result = I18nMgr.getString(gikp + "string001",
				       "Invalid parameter: {0} {1} is less than lower limit {2}",
				       paramName, paramValue, Long.toString(lowerLimit));
		    
		} else if (i > upperLimit) {
		    result = I18nMgr.getString(gikp + "string002",
				       "Invalid parameter: {0} {1} is greater than upper limit {2}",
				       paramName, paramValue, Long.toString(upperLimit));
		}
	    } catch (NumberFormatException err) {
	        result = I18nMgr.getString(gikp + "string003",
				       "Invalid parameter: {0} {1} is not an Integer",
				       paramName, paramValue);
	    } 
	} 
	
	return result;
    }
    

    /**
     * True only when Double.parseDouble accepts the non-empty string; validFloat does the same
     * with Float.
     */
    public static boolean validDouble( String doubleString ) {
	
	boolean result = false;
	
	if (doubleString == null || doubleString.length() == 0) {
	    result = false;
	} else {
	
	    try {
		Double.parseDouble(doubleString);
		result = true;
	    } catch (NumberFormatException e) {
		result = false;
	    }
	}
	
	return result;
    }
    public static boolean validFloat( String floatString ) {

	boolean result = false;

	if (floatString == null || floatString.length() == 0) {
	    result = false;
	} else {

	    try {
		Float.parseFloat(floatString);
		result = true;
	    } catch (NumberFormatException e) {
		result = false;
	    }
	}

	return result;
    }


    /**
     * This method determines whether the input string is a valid decimal
     * (non-hex) string.
     */
    public static boolean validDecimalInt( String decimalString ) {

	boolean result = true;
	String legalChars;
	int cid;


	if (decimalString == null || decimalString.length() == 0) {
	    result = false;
	} else {
	    // Allowed characters are the ten digits plus '+' and '-'.
	    legalChars = new StringBuffer().append(digits).append(
						   digitSpecialChars).toString();

	    for (cid = 0; cid < decimalString.length(); cid++) {
		if (legalChars.indexOf(decimalString.charAt(cid)) == -1) {
		    result = false;
		    break;
		} else {
		    // A sign anywhere but the first position fails, so "-12" passes and "12-3" does not.
		    if ((decimalString.charAt(cid) == '+') || (decimalString.charAt(cid) == '-')) {
			if (cid > 0) {
			    result = false;
			    break;
			}
		    }
		}
	    }

	    // A lone "+" is rejected here, while a lone "-" still returns true.
	    if (decimalString.equalsIgnoreCase("+") == true) {
		result = false;
	    }
	}

	return result;
    }


    /**
     * Puts a TitledBorder on the panel with its title at the top left.
     */
    public static void addTitledBorder(JPanel panel, String title) {

        TitledBorder border = new TitledBorder(title);
        Font titleFont = border.getTitleFont();
        border.setTitleFont(titleFont);
        border.setTitlePosition(TitledBorder.TOP);
        border.setTitleJustification(TitledBorder.LEFT);
        panel.setBorder(border);
    }


    /*
     * Given a string version of a binary number, convert it to a string version of a
     * decimal value.
     */
    public static String binaryToDecimal(String binary, int width, boolean signed) {

	// loop is the power of two of the character at position length-1-loop, so the first character
	// gets the highest weight. Only the bit of weight width-1 is treated as a sign bit and
	// subtracted when signed: "1010" with width 4 gives -6 signed and 10 unsigned. A string
	// shorter than width has no such bit and yields a non-negative value.
	int loop;
	BigInteger two = new BigInteger (String.valueOf(2));
	BigInteger value = new BigInteger (String.valueOf(0));

	/* Loop from the end of the string (the LSB) towards the beginning
	 * (the MSB). */

	for (loop = binary.length()-1; loop >= 0; loop--) {


	    if (binary.charAt(binary.length()-1-loop) == '1') {

		if (loop == width-1) {

		    if (signed) {

			value = value.subtract(two.pow(loop));

		    } else {

			value = value.add(two.pow(loop));

		    }

		} else {

		    value = value.add(two.pow(loop));
		}

	    }

	}

	return value.toString();

    }



    /**
     * Parses the octal text, rewrites it as hex, expands that through convertHexToBinary with the
     * same width, then sums bits as binaryToDecimal does. For "77" with width 6, signed: 63
     * becomes "3f", then "111111", giving -32 + 31 = -1. "17" becomes "f" and only "1111", so it
     * stays 15.
     */
    public static String octalToDecimal(String octal, int width, boolean signed) {

        /* Convert octal to hex. */
        BigInteger octalInt = new BigInteger (octal, 8);

	String binary = Utilities.convertHexToBinary (octalInt.toString(16), width);

	int loop;
	BigInteger two = new BigInteger (String.valueOf(2));
	BigInteger value = new BigInteger (String.valueOf(0));

	/* Loop from the end of the string (the LSB) towards the beginning
	 * (the MSB). */

	for (loop = binary.length()-1; loop >= 0; loop--) {


	    if (binary.charAt(binary.length()-1-loop) == '1') {

		if (loop == width-1) {

		    if (signed) {

			value = value.subtract(two.pow(loop));

		    } else {

			value = value.add(two.pow(loop));
		    }

		} else {

		    value = value.add(two.pow(loop));
		}

	    }

	}

	return value.toString();

    }

}
