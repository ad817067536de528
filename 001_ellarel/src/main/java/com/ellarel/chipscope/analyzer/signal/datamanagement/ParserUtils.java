/*
 * Static helpers with no shared state. They turn raw byte arrays and hex strings into BitSets with
 * the least significant bit first, write a byte buffer to a text file as bits, and reverse a byte
 * array in place.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.BitSet;

public class ParserUtils{

    /**
     * Prints four bytes per row behind a four-digit hex offset, and each byte is printed least
     * significant bit first. If the file cannot be opened, the exception is printed and nothing is
     * written.
     */
    private static void dumpByteBuffer(byte[] buffer, String filename){
        File file = new File(filename);
        PrintStream ps = null;

        try{
            ps =  new PrintStream(new BufferedOutputStream(new FileOutputStream(file)));
        }
        catch (Exception e){
            System.out.println(e);
            return;
        }

        ps.println("--------------Bufer Dump----------------");
        ps.println("Offset:Bit[0]                   Bit[32]");

        for (int k=0; k< buffer.length; k=k+4){

            // Left-pads with zeros and keeps the last four characters. For example, k=20 becomes
            // "14", then "000014", then "0014"; offsets above FFFF keep only their low four
            // digits.
            String hexAddress = "0000" + Integer.toHexString(k);
            hexAddress = hexAddress.substring(hexAddress.length()-4);

            ps.print(hexAddress + ":  ");

            for (int i=0; i<4; i++){
                if ((k + i) < buffer.length){
                    byte b = buffer[k + i];
                    int bMask;
                    for (int j=0; j<8; j++){
                        bMask= 0x01<<j;
                        String bit="0";
                        if ((b & bMask) != 0){ bit="1"; }
                        ps.print(bit);
                    }
                    ps.print(" ");
                }
            }
            ps.println();
        }

        ps.close();
    }

    /**
     * Bit j of byte n lands at index 8n+j, so a value of 5 in byte 1 sets indices 8 and 10. A null
     * buffer gives an empty BitSet.
     */
    public static BitSet parseByteBuffer(byte[] buffer){

        int bitBuffIndex=0;
        BitSet bitBuff = new BitSet();

        if (buffer != null){
            for (int byteNumber=0; byteNumber < buffer.length; byteNumber++){
                byte b = buffer[byteNumber];

                for (int j=0; j<8; j++){
                    if ((b & 0x01) != 0){ bitBuff.set(bitBuffIndex);}

                    // Sign extension of negative bytes does no harm here: after j shifts, bit 0
                    // still holds the original bit j, and only the eight original bits are ever
                    // tested.
                    b = (byte)(b >> 1);
                    bitBuffIndex++;
                }

            }
        }

        return bitBuff;
    }

    /**
     * Each digit adds four bits, least significant first, and digits are taken in string order.
     * For "3A", 3 sets indices 0 and 1, and A (1010) sets indices 5 and 7. A null, empty or
     * non-hex string throws NumberFormatException.
     */
    public static BitSet parseHexString(String hexString){

        BitSet bitBuff = new BitSet();

        //...Validate.
        if ((hexString == null) || (hexString.length() == 0)){ throw new NumberFormatException("hexString empty"); }

        int bitNumber=0;
        for (int digitNumber = 0; digitNumber < hexString.length(); digitNumber++){

            char hex = hexString.charAt(digitNumber);
            hex = Character.toUpperCase(hex);

            char dec=0;
             if ((hex >= '0') && (hex <= '9')){ dec = (char)(hex - '0'); }
             else
             if ((hex >= 'A') && (hex <= 'F')){ dec = (char)(hex - 'A');
                dec = (char)(dec + 0x0A);
            }
            else throw new NumberFormatException("Invalid digit '" + hex + "' found in hex string");

             char bitMask=1;
             for (int j=0; j<4; j++){
                 if ((dec & bitMask) != 0){
                     bitBuff.set(bitNumber);
                 }
                 dec = (char)(dec >> 1);
                 bitNumber++;
             }
        }

        return bitBuff;

    }

    /**
     * Swaps from both ends toward the middle. In an odd-length array the middle byte stays where
     * it is.
     */
    public static void reverseRecord(byte[] record){

        int indexA=(int)(record.length-1);
        int indexB=0;
        int length=(int)(record.length/2);

        byte store;
        for (int i=0; i<length;i++){
            store = record[indexA];
            record[indexA]=record[indexB];
            record[indexB]=store;
            indexA--;
            indexB++;
        }
    }

}
