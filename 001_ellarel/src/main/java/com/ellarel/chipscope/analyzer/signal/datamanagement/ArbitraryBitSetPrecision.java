package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.math.BigInteger;
import java.util.BitSet;

/**
 * Class for converting BitSets of arbitrary length into binary, hex,
 * ASCII, decimal and octal strings.
 */


// bitset is little-endian: bit 0 is the least significant bit
public class ArbitraryBitSetPrecision {
    
    // Truncates a string from left side or fills 
    // in zeros from left to make it size characters
    public static String zeroPadString(String input, int size) {
        final char PAD = '0';
        int padLen = size - input.length();
        StringBuffer pad = new StringBuffer(size);
        for(int i=0; i< padLen; i++) {
            pad.append(PAD);
        }
        String result = new StringBuffer().append(pad).append(input).toString();
        
        // Keeping the last size characters truncates from the left, so "12345" with size 3 gives
        // "345".
        String padString = result.substring(result.length()-size, result.length());
        return padString;
    }
    
    // Returns String of two zero padded hex characters 
    //  for the byte at given bit offset.
    // offset is absolute offset into the bits.
    public static String getByteStringAtOffset(BitSet bits, int offset) {
        long longByte = 0;
        
        // Reads eight bits starting at offset, where the bit at offset becomes bit 0 of the byte.
        for(int i=offset; i<(offset+8); i++) {
            if(bits.get(i) == true) {
                
                // bit at offset is the lowest value bit
                longByte |= 0x0000000000000001L << (i-offset);
            }
        }
        // Prefixing "0" and keeping the last two characters gives exactly two hex digits, e.g. 0x5
        // becomes "05".
        String s = (new StringBuffer()).append("0")
        .append(Integer.toHexString((int)longByte)).toString();
        
        String result = s.substring(s.length()-2, s.length());
        return result;
    }
    
    
    // returns a single character from the bitset
    // at given offset.
    public static char getCharAtOffset(BitSet bits, int offset) {
        // lowest 8 bits is always enough for a char
        int longByte = 0;
        for(int i=offset; i<(offset+8); i++) {
            if(bits.get(i) == true) {
                // bit at offset is the lowest value bit
                longByte |= 0x0000000000000001L << (i-offset);
            }
        }
        // The result is always in the range 0 to 255, since only eight bits are read.
        return (char)longByte;
    }
    
    /**
     * Returns a binary representation of a bitset. 
     * Sign bit has no significance here.
     * @return binary string
     */
    public static String toBinaryString(BitSet bits, int bitLength) {
        StringBuffer sb = new StringBuffer(bitLength);
        if(bits == null || bitLength <= 0) {
            return "";
        }
        // Walks from the highest bit down so the most significant bit is printed first.
        for(int i=bitLength - 1; i>=0; i--) {
            if(bits.get(i) == true) {
                sb.append("1");
            } else {
                sb.append("0");
            }
        }
        String result = ArbitraryBitSetPrecision.zeroPadString(sb.toString(), bitLength) ;
        return result;
    }
    
    /**
     * Returns a hex representation of a bitset. 
     * Sign bit has no significance here.
     * @return hex string
     */
    public static String toHexString(BitSet bits, int bitLength) {
        String result = "";
        
        
        // Rounds up to whole nibbles, so 10 bits give 3 hex digits.
        int nibbles = bitLength/4;
        if(bitLength % 4 != 0) {
            nibbles++;
        }
        StringBuffer sb = new StringBuffer(nibbles);
        
        if(bits == null || bitLength <= 0) {
            return "";
        }
        // Each byte is inserted at the front, so the lowest byte ends up rightmost; the padding
        // step then drops any extra digit from the last partial byte.
        for(int i=0; i<bitLength; i+=8) {
            sb.insert(0, getByteStringAtOffset(bits, i));
        }
        
        // For 12 bits the loop produces four digits, and padding to three nibbles trims the
        // leading one.
        result = ArbitraryBitSetPrecision.zeroPadString(sb.toString(), nibbles).toUpperCase();
        return result;
    }

    /**
     * Returns an ASCII representation of a bitset. 
     * Sign bit has no significance here.
     * @return ASCII string
     */
    public static String toAsciiString(BitSet bits, int bitLength) {
        String result = "";
    
        if(bits == null || bitLength <= 0) {
            return "";
        }
        
        int bytes = bitLength/8;
        if(bitLength % 8 != 0) {
            bytes++;
        }
        StringBuffer sb = new StringBuffer(bytes);
        
        // Characters are inserted at the front, so the byte holding bit 0 becomes the last
        // character.
        for(int i=0; i<bitLength; i+=8) {
            sb.insert(0, getCharAtOffset(bits, i));
        }
        
        result = sb.toString();
        return result;
    }
    
    /**
     * Returns an unsigned integer representation of a bitset.
     * Sign bit has no significance here.
     * @return decimal integer string
     */
    public static String toUnsignedString(BitSet bits, int bitLength) {
        String result = "";
        
        if(bits == null || bitLength <= 0) {
            return "";
        }

        // Goes through the hex string to build the value, so the digits are never negative.
        BigInteger unsignedValue = new BigInteger(toHexString(bits, bitLength), 16);
        result = unsignedValue.toString();
        return result;
    }

    /**
     * Returns a signed integer representation of a bitset
     * Sign bit specifies sign of integer.
     * @return decimal integer string
     */
    public static String toSignedString(BitSet bits, int bitLength) {
        String result = "";
        
        if(bits == null || bitLength <= 0) {
            return "";
        }
        // A clear top bit, or a width below 2, means the value is read as unsigned.
        if(bits.get(bitLength-1) == false || bitLength < 2) {
            result = toUnsignedString(bits, bitLength);
        } else {
            BigInteger signedValue = new BigInteger(toHexString(bits, bitLength), 16);
            // Two's complement: value minus 2^bitLength, e.g. 8 bits of 0xFF give 255 - 256 = -1.
            BigInteger delta = (new BigInteger("0")).setBit(bitLength);
            
            result = delta.subtract(signedValue).negate().toString();
        }
        
        return result;
    }
    
    /**
     * Returns an octal integer string corresponding to a bitset
     * Sign bit has no significance here.
     * @return octal integer string
     */
    public static String toOctalString(BitSet bits, int bitLength) {
        String result = "";
        
        if(bits == null || bitLength <= 0) {
            return "";
        }
        
        BigInteger value = new BigInteger(toHexString(bits, bitLength), 16);
        result = value.toString(8);
        
        return result;
    }
    
    
    // returns a bitset for a 64-bit long
    public static BitSet makeBitSet(long num) {
        BitSet bits = new BitSet(64);
        long mask = 0;
        // All 64 bits are written, so a negative number sets bit 63.
        for(int i=0; i<64; i++) {
            mask = num & (0x0000000000000001L<<i);
            bits.clear(i);
            if(mask != 0) {
                bits.set(i);
            }
        }
        return bits;
    }
    
    // given a string of hex chars, parses into a bitset
    // will throw NumberFormatException if error is encountered
    public static BitSet parseHexValue(String str) 
                        throws NumberFormatException {
        
        // Character i fills bits i*4 to i*4+3, so the first character is the least significant
        // nibble; the string is read in reversed order.
        BitSet bs = new BitSet(str.length()*4);
        
        for(int i=0; i< str.length(); i++) {
            char c = str.toUpperCase().charAt(i);
            int val = 0;
            if(c >= '0' && c <= '9') {
                val = c - '0';
            } else if (c >= 'A' && c <= 'F') {
                val = (c - 'A') + 10;
            } else {
                // invalid character
                throw new NumberFormatException();
            }
            
            int bit = i*4;
            for(int j=0; j< 4; j++) {
                long mask = val & (0x00000001L<<j);
                
                if(mask != 0) {
                    bs.set(bit);
                } else {
                    bs.clear(bit);
                }
                bit++;
            }
        }
        return bs;
    }

    public static void main(String args[]) {
        byte buf[] = new byte[1024];
        new ArbitraryBitSetPrecision();
        
        System.out.println("Arbitrary BitSet Precision Arithmetic");
        System.out.println("=====================================");
        
        while(true) {
            System.out.print("Enter hex value:");
            try {
                System.in.read(buf);
            }catch (Exception e) {
            }

            // translate and print info based on hex entered;
            // characters are reversed so the last one is the least significant
            StringBuffer s = new StringBuffer();
            // The input is reversed here so that parseHexValue, which treats the first character
            // as lowest, sees the typed last digit as least significant.
            for(int i=0; i< buf.length; i++) {
                if(buf[i] == '\n' || buf[i] == '\r') {
                    break;
                }
                s.insert(0, (char)buf[i]);
            }
            
            String value = new String(s);
            // An empty line ends the loop.
            if(value.length() == 0) {
                break;
            }
            try {
                java.util.BitSet bits = ArbitraryBitSetPrecision.parseHexValue(value);
                int length = value.length() * 4;
                
                System.out.println((new StringBuffer("  Binary:")).append(ArbitraryBitSetPrecision.toBinaryString(bits, length)).toString());
                System.out.println((new StringBuffer("     Hex:")).append(ArbitraryBitSetPrecision.toHexString(bits, length)).toString());
                System.out.println((new StringBuffer("   ASCII:")).append(ArbitraryBitSetPrecision.toAsciiString(bits, length)).toString());
                System.out.println((new StringBuffer("Unsigned:")).append(ArbitraryBitSetPrecision.toUnsignedString(bits, length)).toString());
                System.out.println((new StringBuffer("  Signed:")).append(ArbitraryBitSetPrecision.toSignedString(bits, length)).toString());
                System.out.println((new StringBuffer("   Octal:")).append(ArbitraryBitSetPrecision.toOctalString(bits, length)).toString());
                System.out.println();
            } catch (Exception e) {
                System.out.println("*** Invalid hex format! ***");
            }
        }
    }
}
