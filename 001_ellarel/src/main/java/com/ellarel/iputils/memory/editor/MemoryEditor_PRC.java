package com.ellarel.iputils.memory.editor;

import com.ellarel.coreutil.message.I18nMgr;

import java.math.BigInteger;

/**
 * Static checks for memory editor parameters; every validator returns null on success and a
 * localized error message on failure.
 */
public class MemoryEditor_PRC {


    /** gui's namekey-prefix */
	public static final String gikp = "gui.iputils.memory.editor.MemoryEditor_PRC";
	

	/** message's namekey-prefix */
	public static final String mikp = "message.iputils.memory.editor.MemoryEditor_PRC";
	
	/**
	 * Utility methods for checking parameter values.
	 */

	public static final String strBlockDepth
        = I18nMgr.getString(mikp+"strBlockDepth","Block Depth");
	public static final String strDataWidth
        = I18nMgr.getString(mikp+"strDataWidth","Data Width");
	public static final String strDefaultWord
        = I18nMgr.getString(mikp+"strDefaultWord","Default Word");
	public static final String strStartAddress
        = I18nMgr.getString(mikp+"strStartAddress","Start Address");
	public static final String strEndAddress
        = I18nMgr.getString(mikp+"strEndAddress","End Address");
	public static final String strMemoryData
        = I18nMgr.getString(mikp+"strMemoryData","Memory Data");

	/**
	 * A utility function for checking the control panel parameters used by the
	 * model.
	 * @param name <code>String</code> object, the name of the memory block to
	 *             be checked.
	 * @param depth <code>String</code> object, depth of the memory block to be
	 *              checked.
	 * @param width <code>String</code> object, width of the memory block to be
	 *              checked.
	 * @param word <code>String</code> object, the default word of the memory
	 *             block to be checked.
	 * @param radix the radix of the word entered above.
	 * @param isSignedMemoryData determines whether the value entered is signed
	 *        or not.
	 * @return Null String if passed; otherwise, an error message.
	 */
	public static String validControlPanelParams(Object name,
		String depth,String width,String word, int radix,
		boolean isSignedMemoryData){
		// return an error if block name has not been entered by the user
		String error = isNameBlank(name);
		// The order of the checks matters: later steps parse depth, width and word, and they rely
		// on the earlier checks having passed.
		if(error!=null) return error;
		// block name must be a legal vhdl name.
		error = validBlockName(name.toString());
		if(error!=null) return error;
		// Depth is a positive integer GT 0 and LE than 2^20 = 1048576.
		error = validDepth(depth);
		if(error!=null) return error;
		// Width is a positive integer GT 0.
		error = validWidth(width);
		if(error!=null) return error;
		// word must have a valid value
		error = validWord(word,radix,isSignedMemoryData);
		if(error!=null) return error;
		// check if content of word is consistent with the data width
		error = validWordForWidth(word,width,radix,isSignedMemoryData);
		if(error!=null) return error;
		// All checks have passed here, so error is null.
		return error;
	}

	/**
	 * Check whether a block name is a legal VHDL string.
	 * In particular, the name cannot start with a digit.
	 * @param name the block name to be tested
	 * @return Null String if the block name is a legal VHDL string; otherwise,
	 * an error message.
	 */
	public static String validBlockName(String name) {
		String errorMesssage = null;
		// The lowercase copy is compared with the original so that any upper case letter is caught
		// without scanning the name separately.
		String nameLower = name == null ? null : name.toLowerCase();
		if(name == null || name.length() == 0 ) {
			errorMesssage = I18nMgr.getString(mikp+"blankName","ERROR: must enter a name\n");
		} else if(digits.indexOf(name.charAt(0))!=-1) {
			errorMesssage = I18nMgr.getString(mikp+"startWithDigitName","ERROR: The name cannot start with a digit.\n");
		} else if(!nameLower.equals(name)) {
			errorMesssage = I18nMgr.getString(mikp+"upperCaseName","ERROR: The name cannot contain upper case letters.\n");
		} else {
			// Legal characters are lowercase letters, digits and underscore; alphaUpper is left
			// out on purpose because upper case is rejected above.
			String legalChars = new StringBuffer().append(digits).append(alpha).append(specialChars).toString();
			for(int i=0; i < name.length(); i++) {
				if(legalChars.indexOf(name.charAt(i))==-1) {
					// The loop keeps running after a bad character, so the message is only set
					// again and the outcome stays the same.
					errorMesssage = I18nMgr.getString(mikp+"illegalCombName","ERROR: The name cannot start with a digit and can only contain the characters 'a-z', '0-9', '_'\n");
				}
			}
		}
		return errorMesssage;
	}
        static String digits = "0123456789";
        static String alpha = "abcdefghijklmnopqrstuvwxyz";
        static String alphaUpper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        static String specialChars = "_";

	/**
	 * Check whether a block name is blank or not
	 * @param nameToTest the block name to be tested
	 * @return Null String is the block name is not blank; otherwise an error message
	 */
	public static String isNameBlank(Object nameToTest ){
		// The cast assumes a non-null name is a String; any other type throws ClassCastException
		// instead of returning a message.
		if (nameToTest == null || ((String)nameToTest).length() == 0 ){
			return I18nMgr.getString(gikp+"errorName","Invalid parameter: must enter a <Memory Block Name>.\n");
		}
		return null;
	}

	/**
	 * Utility method for validating the content of the depth parameter
	 * @param depth the depth to be checked
	 * @return Null String if passed; otherwise, an error message
	 */
	public static String validDepth(String depth){
		String error = Utilities.validPositiveDecimalInt(strBlockDepth, depth);
		if(error!=null) return error;
		else if(Integer.parseInt(depth) > 1048576){
			return I18nMgr.getString(gikp+"errorDepth","Invalid parameter: <Block Depth> {0} is greater than upper limit {1}\n",depth,Integer.toString(1048576));
		}
        return null;
	}

	/**
	 * Utility method for validating the content of the width parameter
	 * @param width the width to be checked
	 * @return Null String if passed; otherwise, an error message
	 */
	public static String validWidth(String width){
		String error = Utilities.validPositiveDecimalInt(strDataWidth, width);
		if(error!=null) return error;
        return null;
	}

	/**
	 * Utility method for validating the value in the default word
	 * @param word the default word
	 * @param radix the radix of the value of the default word
	 * @param signed whether the input is a two-complement or not
	 * @return Null String if passed; otherwise, an error message
	 */
	public static String validWord(String word, int radix,boolean signed){
		// Verify that the word value is not null or blank
		if (word == null || word.length() == 0 ){
			return I18nMgr.getString(gikp+"errorWord1","Invalid parameter: must enter a value for <{0}>\n",strDefaultWord);
		}

		// verify that the word value is a valid one by radix
		String error = Utilities.validValForRadix(strDefaultWord, word, radix);
		if(error!=null) return error;

		// word cannot be negative unless it is a signed decimal.
		BigInteger i_word = new BigInteger(word,radix);
		// A negative word is accepted only for signed decimal input; negative values in binary,
		// octal or hex are always rejected.
		if(i_word.compareTo(new BigInteger(Integer.toString(0)))==-1){
			if(!(radix==10 && signed))	{
				return I18nMgr.getString(mikp+"errorNegative","Invalid Memory Data: cannot be negative\n");
			}
		}
        return null;
	}

	/**
	 * Utility method for verifying the default word against the data width
	 * parameter.
	 * @param word the default word
	 * @param width the data width
	 * @param radix the radix of the values of the default word
	 * @param signed whether the value entered previously was two-complement or
	 * not
	 * @return Null String if passed; otherwise, an error message
	 */
	public static String validWordForWidth(
		String word,String width,int radix,boolean signed){

 		boolean status = true;
		// the magnitude of the word is checked; the sign only when it fills the width.
		BigInteger i_word = new BigInteger(word,radix);
		// Only the magnitude is measured, so for -8 the code checks the binary form of 8, which is
		// "1000" and 4 bits long.
		i_word = i_word.abs();
		// check for width
		String bin_word = i_word.toString(2);
		int length = bin_word.length();
		int i_width = Integer.parseInt(width);
		// The word fails when its magnitude needs more bits than the width, for example 16
		// ("10000", 5 bits) at width 4.
		if(length > i_width){
			status = false;
		} else if(length == i_width){
			// For signed decimal, a magnitude that fills the width exactly fits only as the most
			// negative value. At width 4, -8 gives "1000" and passes, while 9 gives "1001" and
			// fails.
			if(radix==10 && signed) {
				status = new BigInteger(word,radix).signum() < 1;
				// when signed bit is 1, all other bits must be 0.
				for(int i=1; i < length; i++){
					if(bin_word.charAt(i)!='0'){
						status = false;
						break;
					}
				}
			}

		}
		if(status) {
            return null;
        }
		// illegal arguments to the method
		return I18nMgr.getString(gikp+"errorWord2",
			"Invalid parameter: the length of <{0}> must be less than or equal to {1}\n",
			strDefaultWord, Integer.toString(i_width));
	}

	/**
	 * Utility method that checks default bit. Default bit is only allowed to be
	 * either 0 or 1.
	 * @param bit default bit to be checked
	 * @return Null if passed; otherwise,  an error message is returned.
	 */
	public static String validDefaultBit(String bit){
		// Only "0" or "1" is accepted; the message names 0 as the default.
		if(!bit.equalsIgnoreCase("0") && !bit.equalsIgnoreCase("1")){
			return invalidValueMessage("Default Pad Bit Value=",bit,"0");
		}
		return null;
	}

	/**
	 * Utility method that checks pad direction. Pad direction is a String and
	 * only allowed to have 2 valid values: 'left' and 'right'.
	 * @param pad the pad direction to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validPadDirection(String pad){
		// The comparison ignores case against the GUI labels for left and right; the default named
		// in the message is "left".
		if(!pad.equalsIgnoreCase(MemoryEditor.guiLeft) &&
				!pad.equalsIgnoreCase(MemoryEditor.guiRight)){
			return invalidValueMessage("Pad Direction=",pad,"left");
		}
		return null;
	}

	/**
	 * Utility method that checks data radix. Data radix is a int and allowed 4 valid
	 * values: {2,8,10,16}.
	 * @param radix data radix to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validDataRadix(String radix){
		if(!radix.equalsIgnoreCase("2") && !radix.equalsIgnoreCase("8")
			&& !radix.equalsIgnoreCase("10") && !radix.equalsIgnoreCase("16")){
			return invalidValueMessage("Data Radix=",radix,Integer.toString(16));
		}
		return null;
	}

	/**
	 * Utility method that checks MIF data radix. MIF data radix is a String and
	 * allowed 5 valid values: {BIN,OCT,HEX,DEC,UNS}.
	 * @param radix MIF data radix to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validMifDataRadix(String radix){
		// DEC and UNS are both accepted as data radices, and HEX is reported as the default.
		if(!radix.equalsIgnoreCase("BIN") && !radix.equalsIgnoreCase("OCT")
			&& !radix.equalsIgnoreCase("HEX")
			&& !radix.equalsIgnoreCase("DEC") && !radix.equalsIgnoreCase("UNS")){
			return invalidValueMessage("DATA_RADIX=",radix,"HEX");
		}
		return null;
	}

	/**
	 * Utility method that checks data signed. Data signed is a boolean and allowed
	 * 2 valid values: {true, false}.
	 * @param signed data signed to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validDataSigned(String signed){	
		if(!signed.equalsIgnoreCase("true") && !signed.equalsIgnoreCase("false")){
			return invalidValueMessage("Data Signed=",signed, new Boolean(false).toString());
		}
		return null;
	}

	/**
	 * Utility method that checks address radix. Address radix is a String and allowed 4
	 * valid values: {2,8,10,16}.
	 * @param radix address radix to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validAddressRadix(String radix){
		if(!radix.equalsIgnoreCase("2") && !radix.equalsIgnoreCase("8")
			&& !radix.equalsIgnoreCase("10") && !radix.equalsIgnoreCase("16")){
			return invalidValueMessage("Address Radix=",radix,Integer.toString(10));
		}
		return null;
	}

	/**
	 * Utility method that checks MIF address radix. MIF address radix is a String and
	 * allowed 4 valid values: {BIN,OCT,HEX,UNS}.
	 * @param radix MIF address radix to be checked
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validMifAddressRadix(String radix){
		// Unlike the data radix, DEC is not accepted as an address radix, and UNS is the default.
		if(!radix.equalsIgnoreCase("BIN") && !radix.equalsIgnoreCase("OCT")
			&& !radix.equalsIgnoreCase("HEX") && !radix.equalsIgnoreCase("UNS")){
			return invalidValueMessage("ADDRESS_RADIX=",radix,"UNS");
		}
		return null;
	}

	/**
	 * Utility method that checks coe radix. coe radix is a string and allowed 2
	 * valid values: {radix, MEMORY_INITIALIZATION_RADIX}.
	 * @param radix coe radix to be checked
	 * @return Null string if passed; otherwise, an error message is returned.
	 */
	public static String validCoeRadix(String radix){
		if(!radix.equalsIgnoreCase("MEMORY_INITIALIZATION_RADIX")
			&& !radix.equalsIgnoreCase("RADIX")){
			return invalidValueMessage("COE Radix=",radix,"MEMORY_INITIALIZATION_RADIX");
		}
		return null;
	}

	/**
	 * Utility method that checks coe data. coe data is a string and allowed 2
	 * valid values: {MEMDATA , MEMORY_INITIALIZATION_VECTOR}.
	 * @param data coe data to be checked
	 * @return Null string if passed; otherwise, an error message is returned.
	 */
	public static String validCoeData(String data){
		if(!data.equalsIgnoreCase("MEMORY_INITIALIZATION_VECTOR")
			&& !data.equalsIgnoreCase("MEMDATA")){
			return invalidValueMessage("COE Data",data,"MEMORY_INITIALIZATION_VECTOR");
		}
		return null;
	}

	/**
	 * Utility method for creating a message for invalid values.
	 * @param paramName the name of the parameter reporting invalid value error
	 * @param paramValue the invalid value.
	 * @param defaultValue the default value for the parameter.
	 * @return the error message
	 */
	public static String invalidValueMessage(String paramName,
		String paramValue, String defaultValue){
		return I18nMgr.getString(mikp+"msgInvalidValue","ERROR: <{0}> is an invalid value for <{1}>.  <{2}> is set for its default value.\n",
			paramValue, paramName, defaultValue);
	}

	/**
	 * Utility method that checks for the Memory Data.
	 * @param data data to be checked
	 * @param signed whether the input is two-complement or not.
	 * @param radix the radix of the input.
	 * @param width the data width of the memory block.
	 * @return Null if passed; otherwise, an error message is returned.
	 */
	public static String validMemoryData(String data, boolean signed, int radix, String width ){
		// Verify that the data value is not null or blank
		String msg = null;
		if (data == null || data.length() == 0 ){
			return I18nMgr.getString(mikp+"errorMemoryData0","Invalid Memory Data: must enter a value\n");
		}
		// verify that the data value is a valid one by radix
		msg = Utilities.validValForRadix(strMemoryData, data, radix);
		if(msg!=null) return msg;

		// verify that the width is a positive integer
		msg = Utilities.validPositiveDecimalInt(strDataWidth, width);
		if(msg!=null) return msg;

		// Width is parsed only after validPositiveDecimalInt has passed, so parseInt cannot throw
		// here.
		BigInteger i_data = new BigInteger(data,radix);
		int i_width = Integer.parseInt(width);
		if(i_data.compareTo(new BigInteger(Integer.toString(0)))==-1){
			// Signed decimal data is reduced to its magnitude so that the width test below applies
			// the same rule as validWordForWidth.
			if(radix==10 && signed)
				i_data = i_data.abs();
			else
				return I18nMgr.getString(mikp+"errorNegative","Invalid Memory Data: cannot be negative\n");
		}

 		boolean status = true;
		// check for width
		String bin_data = i_data.toString(2);
		int length = bin_data.length();
		if(length > i_width){
			status = false;
		} else if(length == i_width){
			// At full width only the pattern 1 followed by zeros is a legal signed magnitude,
			// which is the most negative two's-complement value.
			if(radix==10 && signed) {
				status = new BigInteger(data,radix).signum() < 1;
				// when signed bit is 1, all other bits must be 0.
				for(int i=1; i < length; i++){
					if(bin_data.charAt(i)!='0'){
						status = false;
						break;
					}
				}
			}
		}
		if(status) {
            return null;
        }

		// illegal arguments to the method
		return I18nMgr.getString(mikp+"errorMemoryData3","Illegal value specified for Memory data\n");
	}

	/**
	 * Utility method for validating the start address.
	 * @param adr the start address.
	 * @param radix the radix of the adr
	 * @param upperLimit the upper limit of the range of permitted start address.
	 * @return Null String if passed; otherwise, an error message is returned.
	 */
	public static String validStartAddress(String adr, int radix, int upperLimit){
		String error = Utilities.validValForRadix(strStartAddress, adr, radix);
		if(error!=null) return error;

		// check for range
		int i_adr = Integer.parseInt(adr,radix);
		if(i_adr < 0)
			return invalidNegativeAdrMessage(strStartAddress,adr);
		else if(i_adr>=upperLimit)
			return invalidAddressMessage(strStartAddress,adr,upperLimit);
		return null;
	}

	/**
	 * Utility method for validating the end address.
	 * @param adr end address in String format.
	 * @param radix the radix for the input address.
	 * @param upperLimit end address upper limit.
	 * @return Null if passed; otherwise, an error message is returned.
	 */
	public static String validEndAddress(String adr, int radix, int upperLimit){
		String error = Utilities.validValForRadix(strEndAddress, adr, radix);
		if(error!=null) return error;

		// check for range
		int i_adr = Integer.parseInt(adr, radix);
		if(i_adr < 0)
			return invalidNegativeAdrMessage(strEndAddress, adr);
		else if(i_adr >= upperLimit)
			return invalidAddressMessage(strEndAddress, adr, upperLimit);
		return null; // passed
	}

	/**
	 * Utility method for validating the address range.
	 * @param adrStart the start address.
	 * @param adrEnd the end address.
	 * @param radix the radix of the two addresses.
	 * @return Null if passed; otherwise, an error message is returned.
	 */
	public static String validAddressRange(String adrStart, String adrEnd, int radix){
		// check for range
		int i_start = Integer.parseInt(adrStart, radix);
		int i_end = Integer.parseInt(adrEnd, radix);
		// Equal start and end addresses form a valid single-address range. Both strings are
		// assumed to be valid for the radix already.
		if(i_start <= i_end)
			return null;
		else // error
			return I18nMgr.getString(mikp+"errorAddressRange","Invalid Parameter: <{0}> {1} must be less than or equal to End Address {2}\n", strStartAddress, adrStart,adrEnd);
	}

	/**
	 * Utility function that generates error message for address out of range.
	 * @param paramName  the name of th parameter where an out-of-range error
	 * occurs.
	 * @param paramValue the invalid value itself in String format.
	 * @param upperLimit the upper limit of the acceptable value of the
	 * parameter.
	 * @return String, an error message
	 */
	public static String invalidAddressMessage(String paramName,
		String paramValue, int upperLimit){
			// The limit passed in is exclusive, so one is subtracted to report the highest legal
			// address; a limit of 1024 is reported as 1023.
			upperLimit--;
			return I18nMgr.getString(mikp+"errorAddress","Invalid Parameter: <{0}> {1} is greater than upper limit {2}\n",
				paramName,paramValue, Integer.toString(upperLimit));
	}

	/**
	 * Utility function that generates error message for a negative address.
	 * @param paramName  the name of th parameter where a negative value error
	 * occurs.
	 * @param paramValue the invalid value itself in String format.
	 * @return String, an error message
	 */
	public static String invalidNegativeAdrMessage(String paramName,
		String paramValue){
			return I18nMgr.getString(mikp+"errorAddressNeg","Invalid Parameter: <{0}> {1}\n",
				paramName,paramValue);
	}

}
