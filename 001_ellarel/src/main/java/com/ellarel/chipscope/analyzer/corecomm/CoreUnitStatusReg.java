/*
 * Base class for parsed core status registers, with shared manufacturer and core type codes.
 * createStatusReg accepts only a 128-character hex status word. It reads the vendor field,
 * manufacturer code and core type with getBits and builds the subclass that matches the core type.
 * For LA-type cores, a word whose register fails isValid yields null, as does an unknown type.
 * getBits extracts a bit field by mapping bit positions to hex characters counted from the right
 * end of the string.
 */
package com.ellarel.chipscope.analyzer.corecomm;

import com.ellarel.chipscope.analyzer.Msg;

public abstract class CoreUnitStatusReg
{
    /**
     * super.clone throws CloneNotSupportedException unless the concrete class implements
     * Cloneable; any exception here becomes an InternalError.
     */
    public Object clone()
    {
    	try
        {
            return super.clone();
        }
        catch(Exception ex)
        {
            throw new InternalError();
        }
    }

    // Manufacturer IDs
    public final static int ELLAREL_MFG_ID     = 0x01;
    public final static int ELLAREL_AND_AGILENT_MFG_ID     = 0x02;

    /**
     * Length of a whole status word in hex characters; createStatusReg rejects any other length.
     */
    private static int STATUS_WORD_STRING_LEN = 128;

    // Core type codes
    public final static int CORE_TYPE_ILA     = 0x02;
    public final static int CORE_TYPE_IBA_GENERIC     = 0x03;
    public final static int CORE_TYPE_IBA_OPB     = 0x04;
    public final static int CORE_TYPE_IBA_PLB     = 0x05;
    public final static int CORE_TYPE_ILA_ATC     = 0x06;
    public final static int CORE_TYPE_IBA_OPB_ATC = 0x07;
    public final static int CORE_TYPE_IBA_PLB_ATC = 0x08;
    public final static int CORE_TYPE_VIO     =     0x09;
    public final static int CORE_TYPE_ATC2  =       0x0A;
    
    // Accessor methods
    public abstract int getCoreType();
    public abstract String getCoreTypeName();
    public abstract int getCoreMajorVersion();
    public abstract int getCoreMinorVersion();
    public abstract boolean isValid();

    public abstract boolean staticInfoEquals(Object obj);

    // Helper functions
    protected static int getBits(String hexStatusWord, int msb, int lsb)
    {
        // Bit 0 is the last character, and each hex character covers four bits. For a
        // 128-character word with msb 15 and lsb 8, index1 = 128 - 3 - 1 = 124 and index2 = 128 -
        // 2 = 126, so the two characters at 124..125 are parsed.
        int index1 = hexStatusWord.length() - (msb/4) - 1;
        int index2 = hexStatusWord.length() - (lsb/4);

        // The mask keeps msb-lsb+1 bits and is shifted by lsb%4 because the substring starts at
        // the hex digit holding lsb. For msb 5 and lsb 2, the last two characters are parsed, the
        // mask is 15 << 2 = 0x3C, and the result is shifted right by 2.
        int mask = (int) Math.pow(2,msb-lsb+1) - 1;
        mask <<= lsb % 4;
        long val;
        try
        {
            val = (Integer.parseInt(hexStatusWord.substring(index1, index2), 16) & mask) >> (lsb % 4);
        }
        catch (NumberFormatException ex)
        {
            Msg.report(7, "NumberFormatException on parsing " +
                       hexStatusWord.substring(index1, index2) +
                       " as an integer");
        }
        val = Long.parseLong(hexStatusWord.substring(index1, index2), 16);
        val = (val & mask) >> (lsb % 4);
        return (int) val;
    }

    protected boolean int2bool(int val)
    {
        if (val != 0)
            return true;
        else
            return false;
    }

    // Static Factory methods
    public static CoreUnitStatusReg createStatusReg (String hexStatusWord)
    {
        CoreUnitStatusReg retval = null;
        int vendorId = -1;
        int mfgId = -1;
        int coreType = -1;

        // A null or wrong-length word skips all parsing and falls through to the invalid report,
        // returning null.
        if (null != hexStatusWord &&
            hexStatusWord.length() == STATUS_WORD_STRING_LEN)
        {
            Msg.report(7, "Status word:\n\t"+ hexStatusWord);

            // vendor ID is the first 2 bits of the word.
            vendorId = getBits(hexStatusWord, 1, 0);
            mfgId = getBits(hexStatusWord, 15, 8);
            coreType = getBits(hexStatusWord, 23, 16);

            // check if this word belongs to a valid vendor
            if ((vendorId == 1) &&
                ((mfgId == ELLAREL_MFG_ID) || (mfgId == ELLAREL_AND_AGILENT_MFG_ID)))
            {
                switch (coreType)
                {
                    case CORE_TYPE_ILA:
                    case CORE_TYPE_IBA_GENERIC:
                    case CORE_TYPE_IBA_OPB:
                    case CORE_TYPE_IBA_PLB:
                    case CORE_TYPE_IBA_OPB_ATC:
                    case CORE_TYPE_IBA_PLB_ATC:
                    case CORE_TYPE_ILA_ATC:
                        retval = new LaCoreUnitStatusReg(hexStatusWord);
                        
                        // If the value of valid bit is not expected, leave
                        // the status as undetermined
                        if (!((LaCoreUnitStatusReg) retval).isValid())
                        {
                        	retval = null;
                        }
                        break;
                    case CORE_TYPE_VIO:
                    	retval = new VioCoreUnitStatusReg(hexStatusWord);
                    	break;
					case CORE_TYPE_ATC2:
					    retval = new Atc2CoreUnitStatusReg(hexStatusWord);
					    break;
                    // Unknown core types leave retval null.
                    default:break;
                }
            }
        }

        if (retval == null)
        {
            Msg.report(7, "Invalid status register string:\n" +
                       hexStatusWord);
        }

        return retval;
    }

	public static void main(String[] args)
	{
		System.out.println(getBits("FFFFFFFF", 31, 0));
	}
}
