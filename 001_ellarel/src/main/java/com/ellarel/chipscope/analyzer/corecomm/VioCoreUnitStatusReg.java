/*
 * Decodes a core's status word string into identification fields and input and output port counts
 * in the constructor, then exposes them through getters. getBits extracts each field by its high
 * and low bit numbers, and the core version decides where the port counts lie. isValid checks the
 * fixed marker fields, staticInfoEquals compares the decoded identity and port fields, and
 * toString prints them with the version as major.minor.
 */
package com.ellarel.chipscope.analyzer.corecomm;

public class VioCoreUnitStatusReg extends CoreUnitStatusReg implements Cloneable{
    private static int STATUS_WORD_STRING_LEN = 128;
    private static int NO_ACTIVITY = 0;
    private static int SYNCHRONOUS_ACTIVITY = 1;
    private static int ASYNCHRONOUS_ACTIVITY = 2;

    /**
     * These are the lowest two bits of the word; isValid requires them to equal 1.
     */
    private int  constantOneZero;
    private int  manufacturerID;
    private int coreType;
    // high 4 bits are the major version, low 4 bits the minor version
    private int coreVersion;
    private int coreRevision;
    private int numAsyncInputs ;
    private int numSyncInputs  ;
    private int numAsyncOutputs;
    private int numSyncOutputs  ;

    /**
     * Fields are read as inclusive bit ranges, high bit first. The version is read before the port
     * counts because it chooses their layout.
     */
    public VioCoreUnitStatusReg(String statusWordString) {
        constantOneZero = CoreUnitStatusReg.getBits(statusWordString,1,0);
        manufacturerID  = CoreUnitStatusReg.getBits(statusWordString,15,8);
        coreType        = CoreUnitStatusReg.getBits(statusWordString,23,16);
        coreVersion     = CoreUnitStatusReg.getBits(statusWordString,31,24);
        coreRevision    = CoreUnitStatusReg.getBits(statusWordString,39,32);

        // core versions from 0x62 on report 16-bit port counts
        if (coreVersion < 0x62) {
            // Below 0x62, each count is one byte, and the four counts are packed from bit 40 up to
            // bit 71.
            numAsyncInputs  = CoreUnitStatusReg.getBits(statusWordString,47,40);
            numSyncInputs   = CoreUnitStatusReg.getBits(statusWordString,55,48);
            numAsyncOutputs = CoreUnitStatusReg.getBits(statusWordString,63,56);
            numSyncOutputs  = CoreUnitStatusReg.getBits(statusWordString,71,64);
        } else {
            // Each count here takes 16 bits, so the four fields span bits 40 to 103. For example,
            // version 0x61 reads async inputs from bits 47..40, while version 0x62 reads them from
            // bits 55..40.
            numAsyncInputs  = CoreUnitStatusReg.getBits(statusWordString,55,40);
            numSyncInputs   = CoreUnitStatusReg.getBits(statusWordString,71,56);
            numAsyncOutputs = CoreUnitStatusReg.getBits(statusWordString,87,72);
            numSyncOutputs  = CoreUnitStatusReg.getBits(statusWordString,103,88);
        }
    } // ctor VioCoreUnitStatusReg

    public int getManufacturerID() {
        return manufacturerID;
    }

    public int getCoreType() {
        return coreType;
    }

    /**
     * Only core type 9 has a name; any other value is reported as unknown.
     */
    public String getCoreTypeName() {
        String coreTypeName;
        switch (coreType) {
            case 9:
                coreTypeName = "VIO";
                break;
            default:
                coreTypeName = "Unknown Core Type";
                break;
            }
        return coreTypeName;
    } // getCoreTypeName

    public int getCoreVersion() {
        return coreVersion;
    }

    /**
     * Example: version 0x62 gives major 6 and minor 2.
     */
    public int getCoreMajorVersion() {
        return (coreVersion >> 4) & 0x0F;
    }

    public int getCoreMinorVersion() {
        return coreVersion & 0x0F;
    }

    public int getCoreRevision() {
        return coreRevision;
    }

    public int getNumAsyncInputs() {
        return numAsyncInputs;
    }

    public int getNumSyncInputs() {
        return numSyncInputs;
    }

    public int getNumAsyncOutputs() {
        return numAsyncOutputs;
    }

    public int getNumSyncOutputs() {
        return numSyncOutputs;
    }

    /**
     * Counts the port kinds whose count is nonzero, so the result lies between 0 and 4. For
     * example, 3 async inputs and 8 sync outputs with the rest zero give 2.
     */
    public int getNumPortsUsed(){
        int numPorts = 0;
        if (numAsyncInputs > 0)  numPorts++;
        if (numSyncInputs > 0)   numPorts++;
        if (numAsyncOutputs > 0) numPorts++;
        if (numSyncOutputs > 0)  numPorts++;
        return numPorts;
    } // getNumPortsUsed

    /**
     * Returns false for null or for any object that is not a VioCoreUnitStatusReg. constantOneZero
     * is not compared; only the manufacturer, type, version, revision and the four port counts
     * are.
     */
    public boolean staticInfoEquals(Object obj) {

        VioCoreUnitStatusReg temp;
        if (obj instanceof VioCoreUnitStatusReg) {
            temp = (VioCoreUnitStatusReg) obj;
        } else {
            temp = null;
        }

        if ((temp != null)
            && (temp.manufacturerID == manufacturerID)
            && (temp.coreType == coreType)
            && (temp.coreVersion == coreVersion)
            && (temp.coreRevision == coreRevision)
            && (temp.numAsyncInputs == numAsyncInputs)
            && (temp.numAsyncOutputs == numAsyncOutputs)
            && (temp.numSyncInputs == numSyncInputs)
            && (temp.numSyncOutputs == numSyncOutputs)

        ) {
            return true;
        } else {
            return false;
        }
    } // staticInfoEquals

    /**
     * The word counts as valid only if the marker bits read 1, the manufacturer ID is 1 and the
     * version byte is neither 0 nor 0xFF.
     */
    public boolean isValid() {
        if ((constantOneZero == 1)
        && (manufacturerID == 1)
        && (coreVersion != 0)
        && (coreVersion != 0xFF)) {
            return true;
        } else
            return false;
    } // isValid

    /**
     * The version is printed as major.minor from the same nibbles the getters use, so 0x62 prints
     * as 6.2; the revision is labelled as the build number.
     */
    public String toString() {
        return "ManufacturerID = "+manufacturerID+"\n"
            + "Core Type = "+coreType+"\n"
            + "Core Version = "+((coreVersion >> 4) & 0x0F)+"."+(coreVersion & 0x0F)+"\n"
            + "Core Build Number = "+coreRevision+"\n"
            + "Number of Async Inputs = "+numAsyncInputs+"\n"
            + "Number of Sync Inputs = "+numSyncInputs+"\n"
            + "Number of Async Outputs = "+numAsyncOutputs+"\n"
            + "Number fo Sync Outputs = "+numSyncOutputs;
    } // toString
} // class VioCoreUnitStatusReg
