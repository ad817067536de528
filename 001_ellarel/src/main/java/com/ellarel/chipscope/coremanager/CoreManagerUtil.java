package com.ellarel.chipscope.coremanager;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class CoreManagerUtil
{
    /**
     * Only static helpers are offered, so instances are never created.
     */
    private CoreManagerUtil(){}
    /**
     * @param atcf2 Assign True if this is for an atc2 core
     *        otherwise false for a LX core
     * @param atcf2Virtex4 Assign True if this is for an atc2 Virtex4 core
     *        otherwise false for atc2 Non Virtex4 core
     */
    public static int getATC2FFCount(boolean atcf2, boolean atcf2Virtex4, int fpga_arch, int num_units)
    {
        int ff_count = 0;

        if (atcf2)
        {
            if (atcf2Virtex4)
            {
                // The VirtexE family gets a smaller total. For example, 4 units on VirtexE (index
                // 1) gives 80 + 8*3 - 18 = 86.
                ff_count = 80 + ((num_units*2) * (fpga_arch+2)) - ((fpga_arch == DeviceFamily.FAMILY_VIRTEXE) ? ((num_units*2)+10) : 0);
            }
            else
            {
                ff_count = 81 + (num_units * (fpga_arch + 3)) + (int)Math.ceil(num_units/32.0) + (int)Math.ceil(num_units/4.0) - ((fpga_arch == DeviceFamily.FAMILY_VIRTEXE)? (num_units+10) : 0);
            }
        }
        else //LX
        {
            // Families with index 0 or 1 always give 54. Higher indexes grow with the unit count,
            // so 4 units at index 2 gives 57 + 4 = 61.
            ff_count = 57 + (fpga_arch > 1 ? (num_units * fpga_arch / 2) : (-3));
        }
        return ff_count;
    }
    /**
     * @param atcf2 Assign True if this is for an atc2 core
     *        otherwise false for a LX core
     * @param atcf2Virtex4 Assign True if this is for an atc2 Virtex4 core
     *        otherwise false for atc2 Non Virtex4 core
     */
    public static int getATC2LUTCount(boolean atcf2, boolean atcf2Virtex4, int fpga_arch, int num_units)
    {
        int lut_count = 0;
        if (atcf2)
        {
            if (atcf2Virtex4)
            {
            lut_count = 62 + (num_units * fpga_arch) + (2*num_units) - ((fpga_arch == DeviceFamily.FAMILY_VIRTEXE) ? (num_units+3) : 0);
            }
            else
            {
            lut_count = 62 + ((num_units * fpga_arch)/2) + num_units - ((fpga_arch == DeviceFamily.FAMILY_VIRTEXE) ? ((num_units/2)+3) : 0);
            }
        }
        else //LX
        {
            // The LX LUT count does not depend on the unit count.
            lut_count = 65 + (fpga_arch > 1?10:0);
        }
        return lut_count;
    }
    /**
     * Returns the number of block RAMs needed for a buffer of the
     * given depth and width.
     * @param fpga_arch the device family index
     */
    public static int getBlockRamUsage(int depth, int width, int fpga_arch)
    {
        int ram = 0;
        try
        {
            // One extra row is reserved for any non-zero depth.
            int modDepth = depth + ((depth == 0) ? 0 : 1);
            int unitSize = DeviceFamily.getInstance().is4KBramArchitecture(fpga_arch)?4096:16384;
            // Divides and rounds up. For example, depth 1023 and width 8 gives 1024*8 = 8192,
            // which is 2 blocks of 4096 on Virtex/VirtexE but 1 block of 16384 elsewhere.
            ram = (modDepth * width)/unitSize + (((modDepth * width)%unitSize>0)?1:0);
        }
        catch(Exception e)
        {}

        return ram;
    }
    /**
     * Utility function to clear and add elements of a list to 
     * a JComboBox.
     * @param jcb the JComboBox to utilise.
     * @param list the list of elements to add.
     */
    public static void populateCombo( JComboBox jcb, List list )
    {
        DefaultComboBoxModel dcbm = (DefaultComboBoxModel)jcb.getModel();
        dcbm.removeAllElements();
        Iterator iter = list.iterator();
        while( iter.hasNext() )
        {
            dcbm.addElement( iter.next() );
        }       
    }
}
