/*
 * Holds the truth table of a boolean function of an even number of variables as a packed bit
 * array, one bit per input combination, where value index i has variable k true exactly when bit k
 * of i is 1. setValue, setVariableTrue and setVariableFalse change the table they are called on
 * and return it. and, or and not each work on a deep clone and leave both operands unchanged. A
 * hex-string constructor and toHexString convert to and from a text form, and toString draws the
 * values as a grid of 2^(N/2) rows by 2^(N/2) columns with bit labels. main and testHexInOut print
 * sample tables and hex round trips.
 */
package com.ellarel.chipscope.analyzer.corecomm;

/**
 * <p>
 * There are 2^N possible boolean outputs for a boolean function with
 * N variables.
 *   The N variables will be indexed: 0, 1, ..., N-1.
 *   Each output value is stored as one bit; the table is laid out
 *   row by row with 2^(N/2) values per row.
 * </p>
 */
public class BooleanFunctionTable implements Cloneable {
    private int variableCount;
    /**
     * Always 2^variableCount, so valid value indexes run from 0 to valueCount - 1.
     */
    private int valueCount;
    /**
     * Value i lives in bytes[i >> 3] at bit (i & 7). When valueCount is below 8, the single byte
     * has unused high bits.
     */
    private byte bytes[];

    private BooleanFunctionTable() {
    }

    //the boolean function supports even variable numbers only
    public BooleanFunctionTable(int variableCount) {
        // Any odd count throws here. A count of 0 passes and gives a single value in one byte.
        if (variableCount % 2 != 0) {
            IllegalArgumentException exception = new IllegalArgumentException("BooleanFunctionTable supports only even variable count. Argument is: " + variableCount);
             exception.fillInStackTrace();
             throw exception;
        }
        this.variableCount = variableCount;
	this.valueCount = 1 << variableCount;
	// Rounds the byte count up: 4 variables give 16 values in 2 bytes, and 2 variables give 4
	// values in 1 byte.
	this.bytes = new byte[(valueCount / 8 ) + ((valueCount % 8 > 0) ? 1:0) ];
    }

    //
    // don't support incomplete string here
    public BooleanFunctionTable(int variableCount, String hexValue) {
	this(variableCount);

        byte[] hexStringBytesForTranslation = hexValue.getBytes();
        // The string must supply exactly two hex digits per byte, for example 4 characters for 4
        // variables; any other length throws before any digit is read.
        if (hexValue.length() != this.bytes.length * 2) {
            IllegalArgumentException exception = new IllegalArgumentException("Wrong length for hex value: '"+hexValue+"'");
            exception.fillInStackTrace();
            throw exception;
        }

        // Each digit is replaced in place by its bit-reversed nibble, so the leftmost bit of a
        // digit becomes bit 0: '8' (1000) maps to 1 and '1' (0001) maps to 8. Read left to right,
        // the binary form of the string therefore lists values 0, 1, 2 and so on in order.
        for (int i = hexStringBytesForTranslation.length -1; i >= 0; i--) {
            switch (hexStringBytesForTranslation[ i ]) {
              case '0' : hexStringBytesForTranslation[ i ] = 0; break;
              case '1' : hexStringBytesForTranslation[ i ] = 8; break;
              case '2' : hexStringBytesForTranslation[ i ] = 4; break;
              case '3' : hexStringBytesForTranslation[ i ] = 12; break;
              case '4' : hexStringBytesForTranslation[ i ] = 2; break;
              case '5' : hexStringBytesForTranslation[ i ] = 10; break;
              case '6' : hexStringBytesForTranslation[ i ] = 6; break;
              case '7' : hexStringBytesForTranslation[ i ] = 14; break;
              case '8' : hexStringBytesForTranslation[ i ] = 1; break;
              case '9' : hexStringBytesForTranslation[ i ] = 9; break;
              case 'a' :
              case 'A' : hexStringBytesForTranslation[ i ] = 5; break;
              case 'b' :
              case 'B' : hexStringBytesForTranslation[ i ] = 13; break;
              case 'c' :
              case 'C' : hexStringBytesForTranslation[ i ] = 3; break;
              case 'd' :
              case 'D' : hexStringBytesForTranslation[ i ] = 11; break;
              case 'e' :
              case 'E' : hexStringBytesForTranslation[ i ] = 7; break;
              case 'f' :
              case 'F' : hexStringBytesForTranslation[ i ] = 15; break;
              default:
              IllegalArgumentException exception = new IllegalArgumentException("Bad charactor in hex value: '"+hexValue+"'");
              exception.fillInStackTrace();
              throw exception;
            }
        }

        //
        // to calculate two nibble(digits) at a time
        for (int i = 0, count = 0;
             count < this.bytes.length;
             count++, i+=2) {
            // Digit 2k fills the low nibble of byte k and digit 2k+1 its high nibble. For "0001"
            // with 4 variables, byte 0 is 0 and byte 1 is 8 << 4 = 128, stored as -128, so only
            // value 15 (all four variables true) is set.
            this.bytes[count] = (byte) (hexStringBytesForTranslation[i] + (hexStringBytesForTranslation[i+1]<<4) );
        }
    }

    //
    // set the values for which the variable is true
    //
    public BooleanFunctionTable setVariableTrue(int variableIndex) {
	// Starts at the first block of 2^k values whose bit k is 1. The inner loop sets that block and
	// moves i past it, and the outer step then skips the next block, where bit k is 0. For k = 1
	// the set values are 2, 3, 6, 7, 10, 11, 14 and 15. Bits are only ORed in, so values set
	// earlier stay set.
	int leadingBoundaryInValues = 1 << variableIndex;
	int followingBoundaryInValues = 1 << variableIndex;
	for (int i = leadingBoundaryInValues;
		 i < this.valueCount;
		 i += followingBoundaryInValues) {
	    for (int j = 0;
		 j < followingBoundaryInValues;
		 j++, i++) {
		this.setValue(i);
	    }
	}

        return this;
    }

    //
    // set the values for which the variable is false
    //
    public BooleanFunctionTable setVariableFalse(int variableIndex) {
	// Uses the same block walk as setVariableTrue but starts at 0, so it sets the values whose bit
	// k is 0; for k = 0 these are 0, 2, 4 and so on. The table is modified in place and returned.
	int boundaryInValues = 1 << variableIndex;
	for (int i = 0; i < this.valueCount; i += boundaryInValues) {
	    for (int j = 0; j < boundaryInValues; j++, i++) {
		this.setValue(i);
	    }
	}

        return this;
    }

    /**
     * A = A & m
     */
    public BooleanFunctionTable and(BooleanFunctionTable booleanFunctionTable) {
	// Works on a clone, so this table stays unchanged. An argument with fewer bytes than this
	// table causes an ArrayIndexOutOfBoundsException.
	BooleanFunctionTable result = (BooleanFunctionTable)this.clone();
	for (int i = result.bytes.length - 1; i >= 0; i--) {
	    result.bytes[i ] &= booleanFunctionTable.bytes[ i ];
	}

	return result;
    }

    /**
     * A = A | m
     */
    public BooleanFunctionTable or(BooleanFunctionTable booleanFunctionTable) {
	BooleanFunctionTable result = (BooleanFunctionTable)this.clone();
	for (int i = result.bytes.length - 1; i >= 0; i--) {
	    result.bytes[ i ] |= booleanFunctionTable.bytes[ i ];
	}

	return result;
    }

    /**
     * return instance with flipped bits 
     */
    public BooleanFunctionTable not() {
	BooleanFunctionTable result = (BooleanFunctionTable)this.clone();
	for (int i = result.bytes.length - 1; i >= 0; i--) {
	    // Flips all eight bits of each byte, including the unused high bits of a one-byte table
	    // with fewer than 8 values.
	    result.bytes[ i ] = (byte)~result.bytes[ i ];
	}

	return result;
    }

    
    /**
     * set a 1 at index.
     */
    public void setValue(int index) {
	// Index 13 selects byte 1, bit 5. An index past valueCount but still inside the last byte is
	// accepted without error.
	bytes[ index >> 3 ] |= (1 <<  (index & 0x07) );
    }

    /**
     * set a 0 at index.
     */
    public void resetValue(int index) {
	// Complementing the single-bit mask leaves every bit set except the target, so &= clears only
	// that bit; index 5 gives the mask 0xDF.
	bytes[ index >> 3 ] &= (byte)(~(1 <<  (index & 0x07) ));
    }

    /**
     * swap values
     */
    public void swapValue(int index, int index2) {
	// Both values are read before either is written, so the swap is correct in either argument
	// order and when index equals index2.
	int valueOne = this.getValue(index);
	int valueTwo = this.getValue(index2);
	if (valueOne == 1) {
	    this.setValue(index2);
	} else {
	    this.resetValue(index2);
	}
	if (valueTwo == 1) {
	    this.setValue(index);
	} else {
	    this.resetValue(index);
	}
    }

    /**
     * get the value (either a 0 or a 1) at index.
     */
    public int getValue(int index) {
	return ((bytes[ index >> 3 ] & (1 <<  (index & 0x07) )) == 0) ? 0 : 1;
    }

    
    /**
     * return a duplicate instance.
     */
    public Object clone() {
	try {
	    // super.clone copies the int fields but shares the array. Cloning the array keeps and, or
	    // and not from writing into the original table.
	    BooleanFunctionTable result = (BooleanFunctionTable)super.clone();
	    result.bytes = (byte[])this.bytes.clone();
	    return result;
	} catch (Exception e) {
	    // Object.clone throws CloneNotSupportedException only for classes that do not implement
	    // Cloneable, and this class does.
	    throw new InternalError();
	}
    }

    /**
     * return a hex string of the content.
     */
    public String toHexString() {
        StringBuffer  buffer = new StringBuffer (this.valueCount / 4 ); //assume fixed value depth of power of 4 >= 4 
	// A table with up to 4 values still takes one byte; larger tables use valueCount / 8 bytes.
	int byteCount = (this.valueCount > 4 ? (this.valueCount / 8 ) : 1);
	buffer.setLength(byteCount * 2 );
	
	// First stores the raw nibbles 0..15 as chars, low nibble then high nibble, mirroring the
	// constructor's digit order.
	for (int i = 0, j = 0; i < byteCount; i++, j += 2 ) {
	    buffer.setCharAt(j , (char)(this.bytes[ i ] & 0x0F) );
	    buffer.setCharAt(j + 1 , (char)((this.bytes[ i ] & 0xF0) >> 4) );
	}

	// Maps each nibble back through the bit-reversed table, the inverse of the constructor. Byte 1
	// holding 0x80 yields '0' then '1', so the 4-variable AND table prints as "0001". Letters are
	// always upper case.
	for (int i = buffer.length() - 1; i >= 0; i--) {
	    char charValue = buffer.charAt(i );
	    switch (charValue) {
	      case  0 : charValue = '0'; break;
	      case  8 : charValue = '1'; break;
	      case  4 : charValue = '2'; break;
	      case 12 : charValue = '3'; break;
	      case  2 : charValue = '4'; break;
	      case 10 : charValue = '5'; break;
	      case  6 : charValue = '6'; break;
	      case 14 : charValue = '7'; break;
	      case  1 : charValue = '8'; break;
	      case  9 : charValue = '9'; break;
	      case  5 : charValue = 'A'; break;
	      case 13 : charValue = 'B'; break;
	      case  3 : charValue = 'C'; break;
	      case 11 : charValue = 'D'; break;
	      case  7 : charValue = 'E'; break;
	      case 15 : charValue = 'F'; break;
	      default:
		IllegalArgumentException exception = new IllegalArgumentException("BooleanFunctionTable.toHexString()");
		exception.fillInStackTrace();
		throw exception;
	    }
	    buffer.setCharAt(i , charValue );
	}

	if (this.valueCount == 2) {
	    buffer.setLength(1 );
	}
	
	return buffer.toString();
    }

    /**
    * return a string buffer of a graphical laying out of the boolean function values.
    */
    public String toString() {
	String zeros = "00000000000000000000";	
	// Rows and columns both number 2^(N/2), so 4 variables give a 4 by 4 grid.
	int max = 1 << (this.variableCount / 2 );
	int depth = max;
	StringBuffer buffer = new StringBuffer(2 << (valueCount + 1) );

	// The indent is N/2 + 1 characters wide, matching the row prefix of N/2 binary digits plus a
	// colon, so the labels line up with the value columns. A variableCount above 34 makes this
	// substring throw.
	String indent = "                  ".substring(0, (this.variableCount / 2 ) + 1 );
	
	buffer.append("hexValue: " + this.toHexString() + "\n");

        //top labels
	for (int i = 0; i < this.variableCount / 2; i++) {
            buffer.append(indent );
            // Label line i shows bit i of each column number, so the column supplies the low N/2
            // bits of a value index.
            int binarySelect = 1 << i;
	    for (int j = 0; j < depth; j++) {
		buffer.append((j & binarySelect) != 0 ? '1' : '0');
	    }

            buffer.append(" - index " + i);

	    buffer.append('\n');
        }

        buffer.append(indent);
	for (int j = 0; j < depth; j++) {
	    buffer.append('-');
	}


        buffer.append('\n');
        
	// Values are read row by row, so the cell in row r and column c is value r * depth + c. The
	// row number is printed in binary, left-padded with zeros, and supplies the high N/2 bits.
	for (int i = 0, tableIndex = 0; i < max; i++) {
	    String valueBits = Integer.toString(i, 2 );
	    buffer.append(zeros.substring(0, this.variableCount / 2 - valueBits.length() ));
	    buffer.append(valueBits + ":");

	    for (int j = 0; j < depth; j++, tableIndex++) {
		int function = this.getValue(tableIndex );
		buffer.append((function == 0) ? '0' : '1');
	    }

	    buffer.append('\n');
	}

        //side labels
        buffer.append("^\n|\nindex " + (this.variableCount-1)+"\n");

	return buffer.toString();
    }

    /**
     * Builds tables from fixed hex strings for 4, 6 and 8 variables and prints whether toHexString
     * reproduces each string, compared without regard to case.
     */
    private static  void testHexInOut() {
        Object [][] hexTestValues = { 
            { new Integer (4), "and", "0001" }, 
            { new Integer (4), "or", "7FFF" }, 
            { new Integer (6), "digits", "abcd1234abcd1234" }, 
            { new Integer (8), "8-variables", "FFFF0000FFFF0000FFFF0000FFFF0000FFFF0000FFFF0000FFFF0000FFFF0000" } 
        };

        for (int i=0; i < hexTestValues.length; i++) {

            String inValue = hexTestValues[i][2].toString();
            BooleanFunctionTable bft = new BooleanFunctionTable(((Integer) hexTestValues[i][0]).intValue(),inValue);
            String outValue = bft.toHexString();
            System.out.println(Integer.toString(i)+":"+inValue+":"+outValue+":"+(inValue.equalsIgnoreCase(outValue)?"Equal":"DIFFER"));
        }
    }


    /**
     * main, for testing.
     */
    public static void main(String[] args) 
    {
	// An optional first argument sets the variable count, and values below 2 fall back to 4. An
	// odd value makes the constructor throw, and a non-numeric one propagates
	// NumberFormatException after the finally block runs.
	int variableCount = 4;
        try
        {
            if ( args.length > 0 )
                variableCount = Integer.parseInt ( args [ 0 ].toString () );
        }
        finally
        {
            if ( variableCount < 2 )
                variableCount = 4;
        }
        System.out.println ( "variable count: " + variableCount );
        int aIndex = 0;

	int bIndex = variableCount / 2;

	int cIndex = variableCount - 1;

	BooleanFunctionTable bft = new BooleanFunctionTable(variableCount );


	BooleanFunctionTable bftA = new BooleanFunctionTable(variableCount );
	
	BooleanFunctionTable bftB = new BooleanFunctionTable(variableCount );


	// Both tables start empty, so bftA ends up true exactly where variable bIndex is true and bftB
	// exactly where variable cIndex is true.
	bftA.setVariableTrue(bIndex );
	
	bftB.setVariableTrue(cIndex );

	BooleanFunctionTable bftD = new BooleanFunctionTable(variableCount );

	BooleanFunctionTable bftC = (new BooleanFunctionTable(variableCount )).not();
	
	// bftD has only the last value set (all variables true), so it is the AND. bftC is all ones
	// except value 0 (all variables false), so it is the OR.
	bftD.setValue(bftD.valueCount - 1);
	bftC.resetValue(0 );
	
	System.out.println("\nAlways false:\n" +
			       bft.and(bft.not()).toString());
	System.out.println("\nAlways True:\n" +
			       bftA.or(bftA.not()).toString());

	System.out.println("\nindex " + aIndex + " is TRUE:\n" + bft.toString());

	System.out.println("\nindex " + bIndex + " is FALSE:\n" + bftA.not().toString());

	System.out.println("\n (index" +
			       aIndex + " & index" + bIndex +
			       ") | !index" + cIndex + "\n" +
			       bft.and(bftA).or(bftB.not()).toString());

	System.out.println("\nAND of all variables:\n" + bftD.toString());

	System.out.println("\nOR of all variables:\n" + bftC.toString());

    //
    // rough not test.  assume a3,a2,a1,a0
    //
    for (int i = 0; i < bft.variableCount - 1; i++) {
        // setVariableFalse changes bft in place and returns it, so and combines bft with itself.
        // After the loop, bft holds every value where at least one of variables 0 to variableCount
        // - 2 is false.
        bft  = bft.and(bft.setVariableFalse(i));
    }
	    System.out.println("\n (Not a) test of a3&a2&a1&a0:\n" + bft.toString());

        BooleanFunctionTable.testHexInOut();
    }
}
