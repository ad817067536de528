/*
 * Builds the netlister that matches the netlist type code in the given options, with one concrete
 * class per code; code 3 also reads the readable-HDL flag.
 */
package com.ellarel.sim.netlisters.factory;

import com.ellarel.sim.netlisters.base.Assert;
import com.ellarel.sim.netlisters.base.NetlisterInterface;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.netlisters.EdifUnisimNetlister;
import com.ellarel.sim.netlisters.netlisters.VerilogBehaviouralNetlister;
import com.ellarel.sim.netlisters.netlisters.VerilogUnisimNetlister;
import com.ellarel.sim.netlisters.netlisters.VhdlBehaviouralNetlister;
import com.ellarel.sim.netlisters.netlisters.VhdlReadableNetlister;
import com.ellarel.sim.netlisters.netlisters.VhdlUnisimNetlister;

public class NetlisterFactory
{
    public static NetlisterInterface create(NetlisterOptions options)
    {
        Assert.notNull(options,"Null netlister options?");
        NetlisterInterface netlister = null;
      
        switch (options.getNetlistType())
        {
            case (0): netlister = new EdifUnisimNetlister(); break;
            case (2): netlister = new VhdlUnisimNetlister(); break;
            // Code 3 is the only case that depends on a second option: a true readable-HDL flag
            // gives the readable VHDL netlister, false the behavioural one.
            case (3):
                if (options.getReadableHDL())
                    netlister = new VhdlReadableNetlister(); 
                else
                    netlister = new VhdlBehaviouralNetlister(); 
                break;
            case (4): netlister = new VerilogUnisimNetlister(); break;
            case (5): netlister = new VerilogBehaviouralNetlister(); break;
            // Codes other than 0, 2, 3, 4 and 5, such as 1, land here; if the assert call returns,
            // netlister stays null and null is returned.
            default: Assert.assertFALSE("Netlist type not implemented?"); 
        }
        return netlister;
    }
    
}
