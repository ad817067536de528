/*
 * Splits the 64-bit status register of an ATC2 core into fields at fixed bit ranges, using the
 * inherited getBits(reg, high, low) and int2bool() helpers. The constructor does all decoding
 * once; the other methods only read the decoded fields. isValid() checks fixed marker values,
 * staticInfoEquals() compares two decoded registers, and toString() renders them for display.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class Atc2CoreUnitStatusReg extends CoreUnitStatusReg {

    /**
     * Bits 1 and 0; isValid() requires this to read 1.
     */
    private int constantOneZero;// bit 0-1
    private int manufacturerID;// bit 8-15
    private int coreType;// bit 16-23
    private int coreVersion;// bit 24-31
    private int coreRevision;// bit 32-39
    private boolean captureMode; // timing = false, state = true   bit 40
    private int dataPinCount;// 41-47
    private int tdmRate;// bit 48-49
    /**
     * As the comment says, true here is printed as "internal" by toString().
     */
    private boolean clkExternal;// bit 50   true = internal, false = external
    private boolean forceDcm;// 51
    private int dataPortCount;// bit 52-55
    private int buftProp;    // bit 56-63

    public Atc2CoreUnitStatusReg(String statusReg) {
        super();
        constantOneZero = getBits(statusReg, 1, 0);
        manufacturerID = getBits(statusReg, 15, 8);
        coreType = getBits(statusReg, 23, 16);
        coreVersion = getBits(statusReg, 31, 24);
        coreRevision = getBits(statusReg, 39, 32);
        captureMode = int2bool(getBits(statusReg, 40, 40));
        dataPinCount = getBits(statusReg, 47, 41);
        tdmRate = getBits(statusReg, 49, 48);
        clkExternal = int2bool(getBits(statusReg, 50, 50));
        forceDcm = int2bool(getBits(statusReg, 51, 51));
        dataPortCount = getBits(statusReg, 55, 52);
        buftProp = getBits(statusReg, 63, 56);
    }
    
    public int getCoreVersion() {
        return coreVersion;
    }
    
    public int getCoreMajorVersion() {
        // The version byte holds major and minor in its two nibbles, e.g. 0x23 gives major 2 and
        // minor 3.
        return (coreVersion >> 4) & 0xF;
    }
    
    public int getCoreMinorVersion() {
        return coreVersion & 0xF;
    }
    
    public int getCoreRevision() {
        return coreRevision;
    }
    
    public int getCoreType() {
        return coreType;
    }
    
    public String getCoreTypeName() {
        switch (coreType){
        // Only type 10 has a name; any other value reads "Unknown Core Type".
        case 10:
            return "ATC2";
        default:
            return "Unknown Core Type";
        }
    }

    public boolean staticInfoEquals(Object o) {
        Atc2CoreUnitStatusReg as = null;
        if (o instanceof Atc2CoreUnitStatusReg) {
            as = (Atc2CoreUnitStatusReg) o;
        }
        // Compares every decoded field except constantOneZero; null or any other class gives
        // false.
        return (as != null)
                && (as.manufacturerID == manufacturerID)
                && (as.coreType == coreType)
                && (as.coreVersion == coreVersion)
                && (as.coreRevision == coreRevision)
                && (as.captureMode == captureMode)
                && (as.dataPinCount == dataPinCount)
                && (as.tdmRate == tdmRate)
                && (as.clkExternal == clkExternal)
                && (as.forceDcm == forceDcm)
                && (as.dataPortCount == dataPortCount)
                && (as.buftProp == buftProp);
    }

    public boolean isValid() {
        // A version byte of 0 or 0xff is rejected, as are any manufacturer ID other than 2 and
        // marker bits other than 1.
        return (constantOneZero == 1) &&
                (manufacturerID == 2) &&
                (coreVersion != 0) &&
                (coreVersion != 0xff);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ManufacturerID = " + manufacturerID);
        sb.append("\nCore Type = " + coreType);
        sb.append("\nCore Version = " + ((coreVersion >> 4) & 0xF) + "." + (coreVersion & 0xF));
        sb.append("\nCore Build Number = " + coreRevision);
        sb.append("\nData Pin Count = " + dataPinCount);
        sb.append("\nData Port Count = " + dataPortCount);
        sb.append("\nCapture Mode = " + (captureMode ? "state" : "timing"));
        // Any TDM rate value other than 0 is shown as "2x".
        sb.append("\nTDM Rate = " + (tdmRate == 0 ? "1x" : "2x"));
        sb.append("\nClock Source = " + (clkExternal ? "internal" : "external"));
        sb.append("\nDCM is forced = " + forceDcm);
        sb.append("\nOBUFT type encoding = " + buftProp);
        return sb.toString();
    }
}
