/*
 * Walks a configuration bit stream packet by packet, where bits is read as 32-bit words through
 * ConfigData.swapByteBitOrderToInt and index is the byte offset of the current packet. readHeader
 * decodes the word at index and the one after it into packet type, word counts and register, and
 * next advances index by packetSize words and decodes again until done. Callers read the decoded
 * packet through getPacketType, getRegister, getDataSize and getFirstDataWord, and dump prints it
 * for inspection.
 */
package com.ellarel.chipscope.analyzer.configure;

import com.ellarel.chipscope.common.util.Util;

import java.text.NumberFormat;

/**
 * Pointer into a command sequence, a stream of packets.
 * Access:
 *           Provides byte[].
 *           Provides next() and done() to iterate over packets
 *
 *           This represents one or more ways of read info from 
 *           raw bits. 
 */
class PacketPtr {

    /**
     * Packet types are single bits so that REGULAR_TYPE can test for Type1 or Type2 with one AND.
     */
    public static final int UNKNOWN = 0;
    public static final int NOOP = 1;
    public static final int TYPE1 = 2;
    public static final int TYPE2 = 4;
    public static final int DUMMY = 8;
    public static final int SYNC = 16;
    public static final int REGULAR_TYPE =  TYPE1 | TYPE2;

    /**
     * Register codes as taken from bits 13 and up of a Type1 header, compared against register and
     * named by dumpRegister.
     */
    public static final int CMD = 4;
    public static final int FLR = 0xb;
    public static final int COR = 9;
    public static final int MASK = 6;
    public static final int CTL = 5;
    public static final int FAR = 1;
    public static final int FDRI = 2;
    public static final int CRC = 0;
    public static final int FDRO = 3;
    public static final int LOUT = 8;
    public static final int IDCODE = 0xe;
    public static final int MFWR = 0xa; // multiple frame write

    /**
     * Held in register for packets that are neither Type1 nor Type2; as an int it equals -1.
     */
    public static final int REG_NONE = 0xffffffff;


    public static final int SYNC_WORD = 0xaa995566;


    private int headerType1;
    private int headerType2;
    private int packetType;
    private int register;
    private int packetSize;   // number of words to skip
    private int dataSize;     // number of words of data
    private  byte[] bits;
    private int index = 0;

    /**
     * A null array is treated as empty, and the first header is decoded here only for arrays
     * longer than 100 bytes; otherwise all fields keep their zero defaults, and a packetType of 0
     * is UNKNOWN.
     */
    public PacketPtr(byte[] bits) {

        this.bits = (bits != null) ? bits : new byte[0];
        index = 0;
        if (this.bits.length > 100) 
            readHeader();
        return;
    }


    public boolean done() {
        return index >= bits.length;
    }

    public void next() {
        index += packetSize*4;
        if (!done()) readHeader();
        return;
    }

    /**
     * Type1 data starts one word after the header and Type2 data after both header words; 0 is
     * returned when there is no data or the packet is of another type.
     */
    public int getFirstDataWord() {
        if (dataSize != 0) {
            if (packetType == TYPE1)
                return ConfigData.swapByteBitOrderToInt(bits, index + 4);
            else if (packetType == TYPE2)
                return ConfigData.swapByteBitOrderToInt(bits, index + 8);
        }
        return 0;
    }

    public int getRegister() {
        return register;
    }

    public int getDataSize() {
        return dataSize;
    }

    private void readHeader() {

        // headerType2 falls back to 0 when fewer than eight bytes remain, so the second word is
        // never read past the array end.
        headerType1 = ConfigData.swapByteBitOrderToInt(bits, index);
        headerType2 = (index + 7 >= bits.length) ?
            0 :
            ConfigData.swapByteBitOrderToInt(bits, index + 4);

        // The type must be set first, since size and register both depend on it.
        setPacketType();
        setSize();
        setRegister();
    }
    /**
     * packetSize counts the words next skips, headers included, while dataSize counts only payload
     * words.
     */
    private void setSize() {

        switch (packetType) {

        case NOOP:
        case DUMMY:
        case SYNC:
            packetSize = 1;
            dataSize = 0;
            break;

        case TYPE1:
            dataSize = getWordCountHeaderType1();
            packetSize = dataSize + 1;
            break;

        case TYPE2:
            dataSize = getWordCountHeaderType2();
            packetSize = dataSize + 2;
            break;

        default:
            packetSize = 1;
            dataSize = 0;
            break;
        }

        return;
    }
    /**
     * Special words are matched first: all zeros is Noop, all ones Dummy, SYNC_WORD Sync. A word
     * whose top three bits are 001 is Type1; e.g. 0x30008001 has word count 1 and register 4
     * (CMD), so next moves 8 bytes. A Type1 with zero words followed by a word with top bits 010
     * becomes one Type2 packet covering both words.
     */
    private void setPacketType() {

        packetType = UNKNOWN;

        if (headerType1 == 0) {
            packetType = NOOP;
        } else if ( headerType1 == 0xffffffff) {
            packetType = DUMMY;
        } else if ( headerType1 == SYNC_WORD) {
            packetType = SYNC;
        } else if ((headerType1 & 0xe0000000) == 0x20000000 ) {
            packetType = TYPE1;
            if (getWordCountHeaderType1() == 0) {
                if ((headerType2 & 0xe0000000) == 0x40000000 ) 
                    packetType = TYPE2;
            }
        }
        return;
    }

    public int getPacketType() {
        return packetType;
    }
    /**
     * Type1 word count is the low 11 bits of the header; Type2 count is the low 27 bits of the
     * second word.
     */
    private int getWordCountHeaderType1() {
        return (headerType1 & 0x7ff);
    }
    private int getWordCountHeaderType2() {
        return (headerType2 & 0x7ffffff);
    }

    private void setRegister() {
        register = REG_NONE;
        if ((packetType &  PacketPtr.REGULAR_TYPE) != 0) {
            // Takes header bits 13 to 26; for a Type2 pair the register still comes from the first
            // word.
            register = (headerType1 >> 13) & 0x3fff;
        } 
        return;
    }

    /**
     * Created on first use and shared by dump and dumpOneDataWord; offsets print with at least six
     * digits, grouped as the default locale's number format does.
     */
    private NumberFormat numberFormat = null;
    /**
     * Prints the current header as offset, zero-padded hex and 32-digit binary followed by a
     * label, and for Type2 also the second header word and the first data word.
     */
    public void dump() {

        if (numberFormat == null) {
            numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMinimumIntegerDigits(6);
        }

        String h1 = Integer.toHexString(headerType1);
        String b1 = Integer.toBinaryString(headerType1);

        String s = numberFormat.format(index) + ": " + Util.zeroPad(h1, 8) + 
            "  " + Util.zeroPad(b1, 32) + " ";

        switch (packetType) {
        default:
            s = "Unknown";
            break;
        case NOOP:
            s = s+ "Noop";
            break;
        case TYPE2:
            s = s + dumpType(TYPE1);
            String b2 = Integer.toBinaryString(headerType2);
            s = s + "\n" + numberFormat.format(index + 1) + ": " + Integer.toHexString(headerType2) +
                "  " + Util.zeroPad(b2, 32) + " ";
            s = s + dumpType(TYPE2);
            s = s + dumpOneDataWord(index + 8);
            break;
        case DUMMY:
            s = s+"Dummy";
            break;
        case SYNC:
            s = s + "Sync";
            break;
        case TYPE1:
            s = s + dumpType(TYPE1);
            if (getWordCountHeaderType1() != 0) {
                s = s + dumpOneDataWord(index + 4);
            }
            break;
        }

        System.out.println(s);
        return;

    }
    private String dumpOneDataWord(int idx) {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMinimumIntegerDigits(6);
        }
        int data = ConfigData.swapByteBitOrderToInt(bits,idx);

        String b2 = Integer.toBinaryString(data);
        String s = "\n" + numberFormat.format(idx) + ": " + Util.zeroPad(Integer.toHexString(data), 8) + "  " + Util.zeroPad(b2, 32) + " Data";
        return s;
    }
    private String dumpType(int type) {
        String s = "";
        if (type == TYPE1) {
            s = s + "Type1, " + dumpRegister() + 
                " words:"  + getWordCountHeaderType1(); 
        } else if (type == TYPE2) {
           s = "Type2, words:" + getWordCountHeaderType2();
        }
        return s;
    }
    /**
     * Codes not among the register constants above print as "Unknown register".
     */
    private String dumpRegister() {

        String s = "";
        switch(register) {
        case PacketPtr.CRC:
            s = "CRC";
            break;
        case PacketPtr.FAR:
            s = "FAR";
            break;
        case PacketPtr.FDRI:
            s = "FDRI";
            break;
        case PacketPtr.FDRO:
            s = "FDRO";
            break;
        case PacketPtr.CMD:
            s = "CMD";
            break;
        case PacketPtr.CTL:
            s = "CTL";
            break;
        case PacketPtr.MASK:
            s = "MASK";
            break;
        case PacketPtr.LOUT:
            s = "LOUT";
            break;
        case PacketPtr.COR:
            s = "COR";
            break;
        case PacketPtr.MFWR:
            s = "MFWR";
            break;
        case PacketPtr.FLR:
            s = "FLR";
            break;
        case PacketPtr.IDCODE:
            s = "IDCODE";
            break;
        default:
            s = "Unknown register";
            break;
        }

        return s;
    }
}
