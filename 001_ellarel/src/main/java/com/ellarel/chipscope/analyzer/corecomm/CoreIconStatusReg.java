/*
 * Decodes a hex string holding a core status register into manufacturer ID, core type, version,
 * revision, control port count and a two-bit marker. Each field is read by bit position, with bit
 * 0 at the string's right end. The constructor decodes everything once and the getters return the
 * stored fields. isValid checks the marker and the ranges of three fields, and equals compares all
 * six.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class CoreIconStatusReg
{
    private static final int FIRST_BITS_VALUE = 0x01;
    private static final int ELLAREL_MFG_ID = 0x01;

    private int bits01;
    private int numControlPorts;
    private int coreType;
    private int coreVersion;
    private int coreRevision;
    private int manufacturerID;

    private int getBits(String r, int hi, int lo)
    {
        // hix is the index of the character holding bit hi, and lox is one past the character
        // holding bit lo. The substring is parsed, masked to hi - lo + 1 bits starting at bit lo %
        // 4, and shifted down. For "0000010221010101", bits 31..24 read characters 8 and 9, "21",
        // giving 0x21 = 33.
        int hix = r.length() - (hi/4) - 1;
        int lox = r.length() - (lo/4);
        return ( ( ((int)Math.pow(2, hi - lo + 1) -1 ) << (lo % 4) ) & Integer.parseInt(r.substring(hix,lox), 16) ) >> (lo % 4);
    }

    public CoreIconStatusReg(String r)
    {
        // r needs at least 11 hex digits to reach bit 43, otherwise substring throws. Digits above
        // bit 43 are ignored.
        bits01 = getBits(r, 1, 0);
        manufacturerID = getBits(r, 15, 8);
        coreType = getBits(r, 23, 16);
        coreVersion=getBits(r, 31, 24);
        coreRevision = getBits(r, 39, 32);
        numControlPorts = getBits(r, 43, 40);
    }

    public String toString()
    {
        return "\nManufacturerID =       " + manufacturerID
             + "\nCore Type =            " + coreType
             + "\nCore Version =         " + coreVersion
             + "\nCore Revision(build) = " + coreRevision
             + "\n# of control ports =   " + numControlPorts
             + "\nbits01 =               " + bits01;
    }

    public int getManufacturerID()
    {
        return manufacturerID;
    }

    public int getCoreType()
    {
        return coreType;
    }

    public int getCoreVersion()
    {
        return coreVersion;
    }

    public int getCoreRevision()
    {
        return coreRevision;
    }

    public int getControlPortCount()
    {
        return numControlPorts;
    }

    public boolean isValid()
    {
        boolean ret = true;
        // Accepts any coreType and coreVersion. The other fields must avoid their all-zero and
        // all-one values, so the control port count must lie between 1 and 14.
        ret &= bits01 == FIRST_BITS_VALUE; // 0x1
        ret &= manufacturerID > 0x00 && manufacturerID < 0xFF; // not 0x00 or 0xFF
        ret &= coreRevision > 0x00 && coreRevision < 0xFF; // not 0x00 or 0xFF
        ret &= numControlPorts > 0x00 && numControlPorts < 0x0F; // not 0x00 or 0x0F
        return ret;
    }

    public boolean equals(Object rhs)
    {
        // null or an object of another type gives false.
        CoreIconStatusReg rhscsr = rhs instanceof CoreIconStatusReg ? (CoreIconStatusReg)rhs : null;
        return (rhscsr != null && bits01 == rhscsr.bits01 &&
            numControlPorts == rhscsr.numControlPorts &&
            coreType == rhscsr.coreType &&
            coreVersion == rhscsr.coreVersion &&
            coreRevision == rhscsr.coreRevision &&
            manufacturerID == rhscsr.manufacturerID);
    }

    public boolean isManufacturerEllarel()
    {
        return manufacturerID == ELLAREL_MFG_ID;
    }

    public static void main( String[] args )
    {
        // The two samples differ only in the revision byte (02 versus 01), so comparing them
        // prints false and comparing each with itself prints true.
        String regvalue2 = "0000010221010101";
        String regvalue1 = "0000010121010101";
        CoreIconStatusReg reg2 = new CoreIconStatusReg(regvalue2);
        CoreIconStatusReg reg1 = new CoreIconStatusReg(regvalue1);

        System.out.println("reg1 equals reg2 =" + reg2.equals(reg1));
        System.out.println("reg1 equals reg1 =" + reg2.equals(reg2));
        System.out.println("reg2 equals reg2 =" + reg1.equals(reg1));
        System.out.println("reg1 dump:\n" + reg2.toString());
        System.out.println("reg2 dump:\n" + reg1.toString());
    }

}
