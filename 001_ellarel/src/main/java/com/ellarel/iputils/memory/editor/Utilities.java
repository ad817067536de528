package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.message.I18nMgr;

import java.math.BigInteger;
import java.util.Vector;

/**
 * Static helpers that check values, convert between radices and signed forms, and parse lines of
 * memory data content.
 */
public class Utilities {

    /** gui's namekey-prefix */
	public static final String gikp = "gui.iputils.memory.editor.Utilities";
	

	/** message's namekey-prefix */
	public static final String mikp = "message.iputils.memory.editor.Utilities";

	/**
	 * Utility methods for value checking and conversion
	 */



	static String[] generalBit ={"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};

        static String digits = "0123456789";
        static String alpha = "abcdefghijklmnopqrstuvwxyz";
        static String alphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        static String specialChars = "_";

	/**
	 * Utility function to verify if the key word is valid
	 * @param keyword keyword to be verified
	 * @return empty String if the keyword is valid; otherwise, an error message
	 * is returned
	 */
	public static String validateKeyword(String keyword) {
        // Unlike the PRC validators, success is reported with an empty string rather than null.
        String errorMesssage = "";
		int lengthKeyword = keyword == null ? 0 : keyword.length();
		if(keyword==null || keyword.length()==0){
			errorMesssage = I18nMgr.getString(mikp+"blankKeyword","Illegal value specified for keyword\n");
		} else if(digits.indexOf(keyword.charAt(0))!=-1) {
			errorMesssage = I18nMgr.getString(mikp+"startWithDigitKeyword","The keyword cannot start with a digit.\n");
		} else if(specialChars.indexOf(keyword.charAt(lengthKeyword-1))!=-1) {
			errorMesssage = I18nMgr.getString(mikp+"endWithUnderscoreKeyword","The keyword cannot end with an underscore.\n");
		} else {
			// Keywords accept upper case letters, unlike block names.
			String legalChars = new StringBuffer().append(digits).append(alpha).append(alphaUpper).append(specialChars).toString();
			for(int i=0; i < keyword.length(); i++) {
				if(legalChars.indexOf(keyword.charAt(i))==-1) {
					errorMesssage = I18nMgr.getString(mikp+"illegalCombKeyword","The keyword cannot start with a digit and can only contain the characters 'a-z', '0-9', '_'\n");
				}
			}
		}
		return errorMesssage;
    }

	/**
	 * Utility function to verify if a value is a positive decimal integer
	 * @param paramName parameter's name
	 * @param paramValue the parameter itself
	 * @return Null String is the value is a positive decimal integer; otherwise,
	 * an error message is returned.
	 */
	public static String validPositiveDecimalInt(String paramName, String paramValue){
		if(paramValue==null || paramValue.length()==0){
			return I18nMgr.getString(gikp+"errorPosDecimalInt1","Invalid parameter: must enter a value for <{0}>\n",paramName);
		}
		if(!validDecimalInt(paramValue)){
			return I18nMgr.getString(gikp+"errorPosDecimalInt3","Invalid parameter: <{0}> {1} is not an Integer\n",paramName,paramValue);
		}
		// validDecimalInt has confirmed the value fits in an int, so this second parse cannot
		// throw.
		if(Integer.parseInt(paramValue) <= 0){
			return I18nMgr.getString(gikp+"errorPosDecimalInt2","Invalid parameter: <{0}> {1} must be greater than 0\n",paramName,paramValue);
		}
        return null;
	}

	/**
	 * Utility function to verify if a value is a decimal integer
	 * @param decimalString string to be parsed for decimal values
	 * @return boolean value; true if passed, otherwise false
	 */
	public static boolean validDecimalInt(String decimalString ){

		if (decimalString == null || decimalString.length() == 0 ) return false;
		try {
			Integer.parseInt(decimalString);
		} catch (NumberFormatException e) {
			return false; // value is wrong
		}
		return true;
	}

	/**
	 * Utility function to verify if a binary value entered is a valid one
	 * @param text binary value
	 * @return boolean value; true if the value is a legal binary one, false
	 * otherwise
	 */
	public static boolean validBinValue(String text){
		if(text==null || text.length()==0) return false;
		try{
			new BigInteger(text,2);
		} catch(NumberFormatException e){
			return false;
		}
		return true;
	}

	/**
	 * Utility function to verify if an octal value entered is a valid one
	 * @param text octal value
	 * @return boolean value; true if the value is a legal octal one, false
	 * otherwise
	 */
	public static boolean validOctValue(String text){
		if(text==null || text.length()==0) return false;
		try{
			new BigInteger(text,8);
		} catch(NumberFormatException e){
			return false;
		}
		return true;
	}

	/**
	 * Utility function to verify if a decimal value entered is a valid one
	 * @param text decimal value
	 * @return boolean value; true if the value is a legal decimal one, false
	 * otherwise
	 */
	public static boolean validDecValue(String text){
		if(text==null || text.length()==0) return false;
		try{
			new BigInteger(text);
		} catch(NumberFormatException e){
			return false;
		}
		return true;
	}

	/**
	 * Utility function to verify if a hexadecimal value entered is a valid one
	 * @param text hexadecimal value
	 * @return boolean value; true if the value is a legal hexadecimal one, false
	 * otherwise
	 */
	public static boolean validHexValue(String text){
		if(text==null || text.length()==0) return false;
		try{
			new BigInteger(text,16);
		} catch(NumberFormatException e){
			return false;
		}
		return true;
	}

	/**
	 * Get the two complement of a BigInteger n
	 * @param n  BigInteger value to get the two complement representation
	 * @param width number of bits to represent the value in
	 * @return String value of the binary two complement representation of n
	 */
	public static String getTwoComplement(BigInteger n, int width) {
		// The result is the low width bits of n in two's complement, most significant bit first.
		// BigInteger.testBit treats negative values as infinitely sign-extended, so -3 at width 4
		// gives "1101".
		String compValue = "";
		String one = new String("1");
		String zero = new String("0");

		// get the two complement of n rather than n itself
		for (int i = 0; i < width; i++ ) {
			if (n.testBit(i)){
				compValue = one.concat(compValue);
			} else {
				compValue = zero.concat(compValue);
			}
		}
		return compValue;
	}

	/**
	 * Convert a signed decimal integer to binary value in 2 complement.
	 * @param data data string to convert
	 * @param width width
	 * @return String the two complement representation of the signed decimal
	 * data
	 */
	public static String convertSignedDecimalToBinary(String data, int width)	{
		int length = 0;
		String bin_data = "";

		// parse the decimal value
		BigInteger i_data = new BigInteger(data, 10);
		// For a non-negative value wider than width, no bits are cut off, so the result is longer
		// than width.
		if (i_data.compareTo(new BigInteger(Integer.toString(0)))==-1) {
			return getTwoComplement(i_data,width);
		} else {
			//get ordinary binary value
			bin_data = i_data.toString(2);
			length = bin_data.length();
			// need to pad some 0's in the front
			int bitAdded = width - length;
			String zero = new String("0");
			for (int j=0;j<bitAdded;j++) {
				bin_data = zero.concat(bin_data);
			}
		}
		return bin_data;
	}

	/**
	 * Convert a signed data to a BigInteger of decimal representation.
	 * @param data data to convert
	 * @param oldRadix tha radix of the input data.
	 * @param width the bit width.
	 * @return BigInteger, the converted data
	 */
	public static BigInteger convertToSignedDecimal(String data, int oldRadix, int width) {

		BigInteger i_data = new BigInteger(data, oldRadix);
		String bin_data = i_data.toString(2);
		int diff = width - bin_data.length();
		// The value counts as negative only when its binary form fills the width exactly and the
		// top bit is set. For example, "1101" at width 4 is 13, which becomes -3.
		if (bin_data.length()==width && bin_data.startsWith("1")) {
			// Subtracting one and then inverting the low width bits gives the magnitude: 13-1=12,
			// "1100" inverted is "0011" = 3, and the result is -3.
			i_data = i_data.subtract(new BigInteger("1"));
			String compValue = "";
			String one = new String("1");
			String zero = new String("0");

			// invert the bits of i_data to get the magnitude of the negative value
			for (int i = 0; i < width; i++ ) {
				if (i_data.testBit(i)){
					compValue = zero.concat(compValue);
				} else {
					compValue = one.concat(compValue);
				}
			}

			i_data = new BigInteger(compValue, 2);
			i_data = i_data.multiply(new BigInteger("-1"));
		}
		return i_data;
	}

	/**
	 * Utility method for validating whether the content is a valid data value
	 * for its assigned radix
	 * @param radix the value of the radix
	 * @param paramName the name of the parameter
	 * @param paramValue the value string
	 * @return <code>String</code> basic error messages, null if no error
	 */
	public static String validValForRadix(String paramName, String paramValue, int radix ){

		if (paramValue == null || paramValue.length() == 0 ){
			return I18nMgr.getString(gikp+"errorRadixValue0","Invalid parameter: must enter a value for <{0}>\n",paramName);
		}
		// The parse is used only to validate the value; a radix other than 2, 8, 10 or 16 falls
		// through to the generic message.
		try {
			// check validaty
			new BigInteger(paramValue,radix);
		} catch (NumberFormatException e) {
			if (radix==2) return I18nMgr.getString(gikp+"errorRadixValue1","Invalid parameter: <{0}> {1} is not binary\n",paramName,paramValue);
			if (radix==8) return I18nMgr.getString(gikp+"errorRadixValue2","Invalid parameter: <{0}> {1} is not octal\n",paramName,paramValue);
			if (radix==10) return I18nMgr.getString(gikp+"errorRadixValue3","Invalid parameter: <{0}> {1} is not decimal\n",paramName,paramValue);
			if (radix==16) return I18nMgr.getString(gikp+"errorRadixValue4","Invalid parameter: <{0}> {1} is not hexadecimal\n",paramName,paramValue);
			return I18nMgr.getString(gikp+"errorRadixValue5","Invalid parameter: <{0}> {1}\n",paramName,paramValue);
		}
 		//passed
		return null;
	}

	/**
	 * A utility method that checks whether a line of memory data content has
	 * the format "address : word;". If the address part starts with "[",
	 * it must end with "]" and contain "..".
	 * @param text the line to be checked.
	 * @return true if the format is ok; false otherwise.
	 */
	public static boolean validDataContentFormat(String text){
		// if it is null, error
		if (text == null || text.length() == 0) {
            return false;
        }
		// take off spaces at the beginning and end
		text = text.trim();
		// the text must contain ":" and must end ";"
		if(text.indexOf(":")==-1 || !text.endsWith(";")){
            return false;
        }
		// get the address part; if it begins with "[",
		// it must end with "]" and contain "..".
		int index = text.indexOf(":");
		// The address is everything before the first colon, so a colon inside the word part does
		// not split the address.
		String addr = text.substring(0,index);
		addr = addr.trim();
		if(addr.startsWith("[")){
			if(!addr.endsWith("]") || addr.indexOf("..")==-1){
                return false;
			}
		}
        return true;
	}

	/**
	 * A helper function that returns the start addr within the text in the
	 * format of [starttAddr..endAddr] : wrod;
	 * @param text <code>String</code> text
	 * @return <code>String</code>  addr part of the line
	 */
   	public static String getStartAddr(String text){
		int separator = text.indexOf("..");
        // The text is expected to start with "[" and contain ".."; if ".." is absent, indexOf
        // returns -1 and substring throws.
        return text.substring(1,separator).trim();
	}

	/**
	 * Get the end address within the text in the format of [startAddr..endAddr] : wrod;
	 * @param text text
	 * @return String  addr part of the line
	 */
   	public static String getEndAddr(String text){
		int separator = text.indexOf("..");
        // The last character is dropped, on the assumption that the text ends with "]" right after
        // the end address.
        return text.substring(separator+2,text.length()-1).trim();
	}

	/**
	 * Get the address within the text in the format of [startAddr..endAddr] : wrod;
	 * @param text <code>String</code> text
	 * @return <code>String</code>  addr part of the line
	 */
   	public static String getAddrs(String text){
		int separator = text.indexOf(":");
        return text.substring(0,separator).trim();
	}

	/**
	 * Get the word value in the format of [startAddr..endAddr] : wrod;
	 * @param text text
	 * @return String  word value
	 */
   	public static String getWord(String text){
		int separator = text.indexOf(":");
        // The trailing character, which validDataContentFormat requires to be ";", is dropped
        // before trimming.
        return text.substring(separator+1,text.length()-1).trim();
	}

	/**
	 * Return the numeric radix for a radix in String format.
	 * @param radix radix in String format
	 * @return String radix in numeric format
	 */
	public static String convertTextToNumRadix(String radix){
		if(radix.equalsIgnoreCase("BIN")) return "2";
		if(radix.equalsIgnoreCase("OCT")) return "8";
		if(radix.equalsIgnoreCase("HEX")) return "16";
		else return "10";
	}

	/**
	 * Get a pair of integer for cell location on the table given the address.
	 * @param addr Memory address
	 * @param total_col the total number of columns.
	 * @return Vector, a pair of values representing the cell position
	 */
	public static Vector getCellPositionFromAddress(int addr, int total_col) {
		// BigInteger is not needed for int operands; the result is the row (addr / total_col) and
		// column (addr % total_col), so 10 with 4 columns gives row 2 and column 2. A total_col of
		// 0 throws ArithmeticException.
		BigInteger divident = BigInteger.valueOf(addr);
		BigInteger divisor = BigInteger.valueOf(total_col);
		BigInteger[] answer = divident.divideAndRemainder(divisor);
		BigInteger quotient = answer[0];
		BigInteger remainder = answer[1];
		Vector pair = new Vector();
		pair.addElement(Integer.toString(quotient.intValue()));
		pair.addElement(Integer.toString(remainder.intValue()));
		return pair;
	}

	/**
	 * function that returns the data radix
	 * @param selectedItem selected data radix item
	 * @return integer of the radix of the data
	 */
	static public int getSelectedDataRadix (Object selectedItem){
		String item = selectedItem.toString();
		// Decimal items carry a suffix such as "(signed)", so any item that starts with "10" is
		// cut down to "10" before parsing.
		if (item.startsWith("10")) {
            item = "10";
        }
		return Integer.parseInt(item);
	}

	/**
	 * function that return if the data is signed
	 * @param selectedItem selected data radix item
	 * @return boolean indicating if the data is signed
	 */
	static public boolean getSelectedSigned (Object selectedItem){
		String item = selectedItem.toString();
		return selectedItem.toString().endsWith("(signed)");
	}

}
