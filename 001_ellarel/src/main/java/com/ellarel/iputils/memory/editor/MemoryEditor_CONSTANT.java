package com.ellarel.iputils.memory.editor;

import java.util.Vector;

/**
 *<p>This class is for all those constants.</p>
*/
public class MemoryEditor_CONSTANT
{

/** The following variables specify memory capacity.
  * MAX_BLOCK_COUNT:     by default, the max memory size is 1M (2^20).
  * DEFAULT_BLOCK_DEPTH: by default, the memory has 256 words.
  * DEFAULT_DATA_WIDTH:  by default, each word is 16 bits wide.
  */
public static final int MAX_BLOCK_COUNT=1048576;
/**
 * MAX_BLOCK_COUNT is 1048576 = 2^20. DEFAULT_BLOCK_DEPTH sets the length of DEFAULT_TABLE_DB and
 * must agree with DEFAULT_END_ADDRESS "255" = 256 - 1, so change them together.
 */
public static final int DEFAULT_BLOCK_DEPTH=256;
public static final int DEFAULT_DATA_WIDTH=16;
public static final String DEFAULT_WORD="0";
public static final String DEFAULT_BIT="0";
public static final String DEFAULT_PAD="left";

// The following variables specify data and address display radix for table and .coe file.
public static final int DEFAULT_DATA_RADIX=16;
public static final boolean DEFAULT_DATA_SIGNED=false;
public static final int DEFAULT_ADDRESS_RADIX=10;
/**
 * COEKeywordsJPanel returns these four strings for its Default and Simple choices and matches them
 * exactly when a keyword is set. Its button labels default to the same text.
 */
public static final String DEFAULT_COE_RADIX="MEMORY_INITIALIZATION_RADIX";
public static final String DEFAULT_COE_DATA="MEMORY_INITIALIZATION_VECTOR";
public static final String SIMPLE_COE_RADIX="RADIX";
public static final String SIMPLE_COE_DATA="MEMDATA";

/** The following variables correspond to Boolean "true" and "false".	 */
public static final String TRUE="true";
public static final String FALSE="false";

/**
 * Built once, when the class is initialised. DEFAULT_BLOCK_DEPTH and DEFAULT_WORD are compile-time
 * constants, so their position above or below this line does not matter. The Vector is mutable and
 * shared by every reader of this field.
 */
public static final Vector DEFAULT_TABLE_DB=getDefaultTableDB();
public static final String DEFAULT_START_ADDRESS="0";
/**
 * Last address of the default block: DEFAULT_BLOCK_DEPTH - 1 = 255.
 */
public static final String DEFAULT_END_ADDRESS="255";
public static final String DEFAULT_SET_VALUE_TO="0";

/**
 * The following 6 lines define key words of the .mif file.
 */
public static final String syntaxMifWIDTH="WIDTH=";
public static final String syntaxMifDEPTH="DEPTH=";
public static final String syntaxMifADDRESS_RADIX="ADDRESS_RADIX=";
public static final String syntaxMifDATA_RADIX="DATA_RADIX=";
public static final String syntaxMifCONTENT_BEGIN="CONTENT BEGIN";
public static final String syntaxMifEND="END;";

/**
 * The following variables are all possible radices for .mif file.
 */
public static final String HEX="HEX";
public static final String OCT="OCT";
public static final String BIN="BIN";
public static final String DEC="DEC";
public static final String UNS="UNS";
public static final String DEFAULT_MIF_DATA_RADIX=HEX;
public static final String DEFAULT_MIF_ADDRESS_RADIX=UNS;

/**
 * The following variables define a sub set of key word definitions in this application.
 */
public static final String syntaxDataSigned="#signed=";
public static final String syntaxMemoryBlockName="#memory_block_name=";
public static final String syntaxBlockDepth="#block_depth=";
public static final String syntaxDataWidth="#data_width=";
public static final String syntaxDefaultWord="#default_word=";
public static final String syntaxDefaultPadBitValue="#default_pad_bit_value=";
public static final String syntaxPadDirection="#pad_direction=";
public static final String syntaxDataRadix="#data_radix=";
public static final String syntaxAddressRadix="#address_radix=";
public static final String syntaxCoeRadix="#coe_radix=";
public static final String syntaxCoeData="#coe_data=";
public static final String syntaxData="#data=";
public static final String syntaxEnd="#end";

/**
 * The following variables define an alternative sub set of key word definitions.
 */
public static final String emeraldBlockDepth="#depth=";
public static final String emeraldDefaultPadBitValue="#default_bit=";
public static final String emeraldPadDirection="#pad=";
public static final String emeraldDataRadix="#radix_for_data=";
public static final String emeraldAddressRadix="#radix_for_address=";

/**
 * The following variables define a sub set of key word definitions in the BINARY data file.
 */
public static final String syntaxDbModified="db_modified=";
public static final String syntaxBinDefaultWord="binary_default_word=";
public static final String syntaxBinRectWord="binary_rectangular_data=";

/**
 * The following variables are for user interface.
 */
public static final String stringMemoryBlockName="Memory Block Name";
public static final String stringBlockDepth="Block Depth";
public static final String stringDataWidth="Data Width=";
public static final String stringDefaultWord="Default Word=";
public static final String stringDefaultPadBitValue="Default Pad Bit Value=";
public static final String stringPadDirection="Pad Direction=";
public static final String stringDataRadix="Data Radix=";
public static final String stringDataSigned="Data Signed=";
public static final String stringAddressRadix="Address Radix=";
public static final String stringCoeRadix="COE Radix=";
public static final String stringCoeData="COE Data";


/**
 * <p> This method is to create the default table data base. </p>
 *<pre>
 * Returns:
 *     A vector filled with the default word for every address.
 *</pre>
 * <p>The method is called when this class is initialized.</p>
 */
public static Vector getDefaultTableDB()
{
// Each call returns a new Vector of 256 elements, all the same "0" string. Call this instead of
// using DEFAULT_TABLE_DB when a private table is needed.
Vector dataV=new Vector(); int i;
for(i=0;i<DEFAULT_BLOCK_DEPTH;i++){dataV.addElement(DEFAULT_WORD);}
return dataV;
}
}
