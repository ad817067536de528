/*
 * Maps device family indices 0 to 12 to display names and netlister family names, sorts families
 * into architecture groups that decide block RAM unit size and clock primitive, and filters which
 * families are offered, with Virtex4 gated on registration IDs read through VersionNative. One
 * instance is created lazily by getInstance. Apart from that instance it keeps no state, so each
 * query is worked out afresh. Name lookups go by array position, so the index constants,
 * DEVICEFAMILIES and NETLISTERDEVICEFAMILY must stay aligned.
 */
package com.ellarel.chipscope.coremanager;

import com.ellarel.chipscope.inserter.VersionNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceFamily
{
    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static DeviceFamily instance = null;
    
    /**
     * Each value is the position of that family's name in DEVICEFAMILIES and
     * NETLISTERDEVICEFAMILY. CoreManagerUtil also puts these numbers straight into its flip-flop
     * and LUT formulas, so renumbering would change those counts.
     */
    public static final int FAMILY_VIRTEX = 0;
    public static final int FAMILY_VIRTEXE = 1;
    public static final int FAMILY_VIRTEX2 = 2;
    public static final int FAMILY_VIRTEX2PRO = 3;
    public static final int FAMILY_SPARTAN2 = 4;
    public static final int FAMILY_SPARTAN2E = 5;
    public static final int FAMILY_SPARTAN3 = 6;
    public static final int FAMILY_QPRO_V1_HIREL = 7;
    public static final int FAMILY_QPRO_V1_RAD = 8;
    public static final int FAMILY_QPRO_V1E_MIL = 9;
    public static final int FAMILY_QPRO_V2_MIL = 10;
    public static final int FAMILY_QPRO_V2_RAD = 11;
    public static final int FAMILY_VIRTEX4 = 12;

    public static final String FAMILY_VIRTEX_STR           = "Virtex";
    public static final String FAMILY_VIRTEXE_STR          = "VirtexE";
    public static final String FAMILY_VIRTEX2_STR          = "Virtex2";
    public static final String FAMILY_VIRTEX2PRO_STR       = "Virtex2P";
    public static final String FAMILY_SPARTAN2_STR         = "Spartan2";
    public static final String FAMILY_SPARTAN2E_STR        = "Spartan2E";
    public static final String FAMILY_SPARTAN3_STR         = "Spartan3";
    public static final String FAMILY_QPRO_V1_HIREL_STR    = "QPro Virtex Hi-Rel";
    public static final String FAMILY_QPRO_V1_RAD_STR      = "QPro Virtex Rad-Hard";
    public static final String FAMILY_QPRO_V1E_MIL_STR     = "QPro VirtexE Military";
    public static final String FAMILY_QPRO_V2_MIL_STR      = "QPro Virtex2 Military";
    public static final String FAMILY_QPRO_V2_RAD_STR      = "QPro Virtex2 Rad Tolerant";
    public static final String FAMILY_VIRTEX4_STR          = "Virtex4";

    /**
     * Ordered by index, so DEVICEFAMILIES[FAMILY_SPARTAN3] is "Spartan3". getFamilyIndex and
     * getFamilyName both depend on this order.
     */
    public static final String [] DEVICEFAMILIES = { FAMILY_VIRTEX_STR, 
                                               FAMILY_VIRTEXE_STR,
                                               FAMILY_VIRTEX2_STR,
                                               FAMILY_VIRTEX2PRO_STR,
                                               FAMILY_SPARTAN2_STR,
                                               FAMILY_SPARTAN2E_STR,
                                               FAMILY_SPARTAN3_STR,
                                               FAMILY_QPRO_V1_HIREL_STR,
                                               FAMILY_QPRO_V1_RAD_STR,
                                               FAMILY_QPRO_V1E_MIL_STR,
                                               FAMILY_QPRO_V2_MIL_STR,                                               
                                               FAMILY_QPRO_V2_RAD_STR,
                                               FAMILY_VIRTEX4_STR };
    
    /**
     * Parallel to DEVICEFAMILIES: entry i is the netlister name for family i, so several families
     * share one name. For example, index 12 (Virtex4) maps to "Virtex2" and index 4 (Spartan2)
     * maps to "Virtex".
     */
    public static final String [] NETLISTERDEVICEFAMILY = { "Virtex",     //Virtex        
                                                      "Virtex",      //VirtexE       
                                                      "Virtex2",    //Virtex2       
                                                      "Virtex2P",    //Virtex2Pro       
                                                      "Virtex",      //Spartan2        
                                                      "Virtex",      //Spartan2E       
                                                      "Spartan3",     //Spartan3
                                                      "Virtex",      //QPro Virtex Hi-Rel
                                                      "Virtex",      //QPro Virtex Rad-Hard
                                                      "Virtex",      //QPro VirtexE Military
                                                      "Virtex2",    //QPro Virtex2 Military
                                                      "Virtex2",    //QPro Virtex2 Rad Tolerant
                                                      "Virtex2" };    //Virtex4
    
    /**
     * Private, so getInstance is the only source of an instance.
     */
    private DeviceFamily()
    {
        
    }
    
    /**
     * Synchronized so that two threads making the first call at the same time cannot create two
     * instances.
     */
    public static synchronized DeviceFamily getInstance()
    {
        if (instance == null)
        {
            instance = new DeviceFamily();
        }
        return instance;
    }

    /**
     * Keeps the array order, unlike getEnabledFamilyNames, so list position here still follows the
     * index constants once excluded families are skipped.
     */
    public List getEnabledATC2FamilyNames()
    {
        ArrayList list = new ArrayList();
        
        for (int i = 0; i < DEVICEFAMILIES.length; i ++)
        {
            if (isATC2FamilyEnabled(i))
            {
                list.add(DEVICEFAMILIES[i]);
            }
        }
        return list;
    }
    
    /**
     * The alphabetical sort breaks the link between list position and family index. A name chosen
     * from this list must be mapped back with getFamilyIndex, not used as a position.
     */
    public List getEnabledFamilyNames()
    {
        ArrayList list = new ArrayList();
        
        for (int i = 0; i < DEVICEFAMILIES.length; i ++)
        {
            if (isFamilyEnabled(i))
            {
                list.add(DEVICEFAMILIES[i]);
            }
        }
        
        Collections.sort(list);
        return list;
    }
    
    /**
     * The comparison ignores case, so "virtex4" gives 12. An unknown name gives -1, and so does
     * null, because equalsIgnoreCase(null) is false.
     */
    public int getFamilyIndex(String familyName)
    {
        for (int i=0; i<DEVICEFAMILIES.length; i++)
        {
            if (DEVICEFAMILIES[i].equalsIgnoreCase(familyName))
                return i;
        }
        
        return -1;        
    }
    
    /**
     * Returns -1 both for an unknown name and for Virtex4 when its enablement check fails, so
     * callers cannot tell the two cases apart.
     */
    public int getEnabledFamilyIndex(String familyName)
    {
        int index =  getFamilyIndex(familyName);
        if (index == -1 || !isFamilyEnabled(index))
            return -1;       
        return index;
    }
    
    /**
     * An out-of-range index, including the -1 returned by getFamilyIndex, gives "" rather than
     * throwing.
     */
    public String getFamilyName(int familyIndex)
    {
        String familyName = "";
        
        if ((familyIndex >= 0) && (familyIndex < DEVICEFAMILIES.length))
        {
            familyName = DEVICEFAMILIES[familyIndex];
        }
        
        return familyName;
    }
    
    /**
     * Every index counts as enabled, even one outside the array, except Virtex4 when no
     * registration ID matches.
     */
    public boolean isFamilyEnabled(int familyIndex)
    {
        boolean isEnabled = true;
        if (familyIndex  == FAMILY_VIRTEX4 && !isVirtex4Enabled())
        {
            isEnabled = false;
        }
        
        return isEnabled;
    }

    /**
     * Rejects the Virtex and VirtexE groups with their Spartan2 and QPro V1 variants, and rejects
     * Virtex4 unless it is enabled. For example, index 2 (Virtex2) and index 6 (Spartan3) pass.
     */
    public boolean isATC2FamilyEnabled(int familyIndex)
    {
        boolean isEnabled = true;
        
        if (familyIndex == DeviceFamily.FAMILY_VIRTEX ||
            familyIndex == DeviceFamily.FAMILY_VIRTEXE ||
            familyIndex == DeviceFamily.FAMILY_SPARTAN2 ||
            familyIndex == DeviceFamily.FAMILY_SPARTAN2E ||
            familyIndex == DeviceFamily.FAMILY_QPRO_V1_HIREL ||
            familyIndex == DeviceFamily.FAMILY_QPRO_V1_RAD ||
            familyIndex == DeviceFamily.FAMILY_QPRO_V1E_MIL ||
            (familyIndex == DeviceFamily.FAMILY_VIRTEX4 && !isVirtex4Enabled()) ) 
        {
            isEnabled = false;
        }
                
        return isEnabled;
    }
    
    /**
     * Accepts only an ID of exactly 16 characters that ends in one of two fixed suffixes. A null
     * ID, or one of any other length, is rejected before the suffix test.
     */
    private boolean isVirtex4Enabled(String id)
    {
        if (id == null || id.length() != 16)
        {
            return false;
        }
        if (id.endsWith("9114" ) || id.endsWith("9914"))
        {
            return true;
        }
        
        return false;
    }
    /*=======================================*\
    ||        Special Enablement Code        ||
    \*=======================================*/
    private boolean isVirtex4Enabled()
    {
        // Runs on every isFamilyEnabled or isATC2FamilyEnabled call for Virtex4, so the IDs are
        // fetched again each time and never cached. The first ID that matches is enough.
        String iseID = VersionNative.getISERegID();
        String csID = VersionNative.getChipScopeRegID();
        String xguiID = "";
                
        if (isVirtex4Enabled(iseID))
        {
            return true;
        }
        else if (isVirtex4Enabled(csID))
        {
            return true;
        }
        else if (isVirtex4Enabled(xguiID))
        {
            return true;
        }
        
        return false;
    }
    
    /*=======================================*\
    ||         Family Classification         ||
    \*=======================================*/    
    public boolean isVirtexArchitecture(int family)
    {
        // Spartan2 and the QPro V1 Hi-Rel and Rad-Hard parts fall in the same group as Virtex for
        // the block RAM and clock checks below.
        if ((family == FAMILY_VIRTEX) ||
            (family == FAMILY_SPARTAN2)  ||
            (family == FAMILY_QPRO_V1_HIREL) ||
            (family == FAMILY_QPRO_V1_RAD) )
        {
            return true;
        }
        return false;
    }

    public boolean isVirtexEArchitecture(int family)
    {
        // Spartan2E and QPro VirtexE Military share the VirtexE group. No index is in both this
        // group and the Virtex group.
        if ((family == FAMILY_VIRTEXE) ||
            (family == FAMILY_SPARTAN2E) ||
            (family == FAMILY_QPRO_V1E_MIL) )
        {
            return true;
        }
        return false;
    }

    public boolean isVirtex2Architecture(int familyIndex)
    {
        if (familyIndex == FAMILY_QPRO_V2_MIL || 
            familyIndex == FAMILY_QPRO_V2_RAD ||
            familyIndex == FAMILY_VIRTEX2)
        {
            return true;
        }
        return false;
    }

    public boolean isVirtex2ProArchitecture(int familyIndex)
    {
        if (familyIndex == FAMILY_VIRTEX2PRO)
        {
            return true;
        }
        return false;
    }

    public boolean isVirtex4Architecture(int familyIndex)
    {
        if (familyIndex == FAMILY_VIRTEX4)
        {
            return true;
        }
        return false;
    }
    public boolean isSpartan3Architecture(int familyIndex)
    {
        if (familyIndex == FAMILY_SPARTAN3)
        {
            return true;
        }
        return false;
    }
    
    /*=======================================================*\
     ||                   BRAM Support Methods                  ||
     \*=======================================================*/
    
    public boolean is4KBramArchitecture(int family)
    {
        // CoreManagerUtil.getBlockRamUsage divides bits by 4096 for these families and by 16384
        // otherwise. For example, Spartan2 (4) uses 4096-bit units and Spartan3 (6) uses 16384-bit
        // units.
        return isVirtexArchitecture(family) || isVirtexEArchitecture(family);
    }
    
    public boolean is16KBramArchitecture(int family)
    {
        // A plain complement, so any index outside the 4K groups, even -1 or an out-of-range
        // value, counts as 16K.
        return !is4KBramArchitecture(family);
    }
    
    /*=======================================================*\
     ||               Clock/DCM Support Methods               ||
     \*=======================================================*/
    
    public boolean isClkDcmArchitecture(int familyIndex) {
        // This is the complement of the DLL test below, which covers the same families as the 4K
        // block RAM test. A family is therefore either DLL with 4K RAM or DCM with 16K RAM.
        return !isClkDllArchitecture(familyIndex);
    }

    public boolean isClkDllArchitecture(int familyIndex) {
        return (
                (isVirtexArchitecture(familyIndex) || isVirtexEArchitecture(familyIndex)));
    }
}
