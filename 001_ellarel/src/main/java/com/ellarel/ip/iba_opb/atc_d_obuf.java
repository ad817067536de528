/*
 * Places one output buffer instance per bit of a c_atc_w-wide bus, driving atc_d_pad from atc_out
 * with a shared clock and enable. setPortWidths reads c_atc_w and c_atc_flop and sizes both
 * vectors from c_atc_w. architectureBody then binds the port nets and lets the nested virtex class
 * build the per-bit instances. Each instance receives c_atc_flop unchanged, and all of them share
 * the single atc_clk and atc_en_l nets.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class atc_d_obuf extends Module
{
    // local parameters
    private int c_device_family = 0;
    /**
     * The defaults of 0 are overwritten by setParameters with the parent's values; c_atc_w sets
     * both the vector widths and the number of buffer instances.
     */
    private int c_atc_w = 0;
    /**
     * Not used by this module's own logic; it is only forwarded to every atc_obuf instance.
     */
    private int c_atc_flop = 0;
    
    // local signals
    private base_std_logic_1164.std_logic atc_clk;
    private base_std_logic_1164.std_logic atc_en_l;
    private base_std_logic_1164.std_logic_vector atc_out;
    private base_std_logic_1164.std_logic_vector atc_d_pad;
    
    // architectures
    private static String [] architectureMaps = {
        "virtex", "virtex"
    };
    
    public atc_d_obuf() {
        // instantiate all generic parameters
        addParameters();
        
        // instantiate all interface ports
        addPort("atc_clk", 0, 1);
        addPort("atc_en_l", 0, 1);
        addPort("atc_out", 0, 0);
        addPort("atc_d_pad", 1, 0);
    }

    /**
     * Registers the three parameters, hidden from display; any failure is printed and rethrown as
     * an ElaborationException.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);	
            addParam("c_atc_w", c_atc_w);
            setParamDisplayable("c_atc_w", false);	
            addParam("c_atc_flop", c_atc_flop);
            setParamDisplayable("c_atc_flop", false);	
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                                                ex.getMessage());
        }
    }
    
    public void architectureBody(String architecture) {
        // Only virtex is listed in architectureMaps, so any other name yields null and aborts
        // elaboration.
        String match = findImplementation(architecture,architectureMaps);
        if (match == null) {
            throw new UnimplementedArchitectureException(this,architecture);
        }
        getPortNets(); 

        // Implement structure
        if(match.equals("virtex")) {
            virtex impl = new virtex(this);
            impl.implementStructure(architecture);
        }
    }

    private void getPortNets() {
        try {
            getPortNet("atc_clk", atc_clk);
            getPortNet("atc_en_l", atc_en_l);
            getPortNet("atc_out", atc_out);
            getPortNet("atc_d_pad", atc_d_pad);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                                ex.getMessage());
        }
    }
    
    private void setParameters() {
        try {    
            c_device_family        = getParameter("c_device_family", c_device_family);

            c_atc_w        = getParameter("c_atc_w", c_atc_w);

            c_atc_flop        = getParameter("c_atc_flop", c_atc_flop);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                                    ex.getMessage());
        }
    }    
    
    public void setPortWidths() {
        // Parameters are read first, so setPorts sizes both vectors with the final c_atc_w.
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_en_l", atc_en_l);
            setPortWidth("atc_out", atc_out);
            setPortWidth("atc_d_pad", atc_d_pad);
    
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                ex.getMessage());
        }
    }

    
    private void setPorts() {
        try {
            atc_clk = new base_std_logic_1164.std_logic();
            atc_en_l = new base_std_logic_1164.std_logic();
            // atc_out and atc_d_pad share the range 0..c_atc_w-1, so bit j of one pairs with bit j
            // of the other; with c_atc_w = 8, both span bits 0 to 7.
            atc_out = (base_std_logic_1164.std_logic_vector)
                      ((new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(0, c_atc_w-1, true))
                                .init().resetNdx());
            atc_d_pad = (base_std_logic_1164.std_logic_vector)
                      ((new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(0, c_atc_w-1, true))
                                .init().resetNdx());
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                ex.getMessage());
        }
    }
    
    // This class implements the "virtex" structural
    // architecture.
    static class virtex extends Implementation
    {
        /**
         * The enclosing module whose fields, parameters and nets this architecture reads and adds
         * to.
         */
        private final atc_d_obuf owner;
        private String targetDeviceFamily;

         base_std_logic_1164.std_logic logic_1;
    
         base_std_logic_1164.std_logic logic_0;
    
       
        
        virtex(atc_d_obuf owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();

            logic_0 = new base_std_logic_1164.std_logic();

        }

        private void addNets() {
            owner.addNet("logic_1",logic_1);
            owner.addNet("logic_0",logic_0);
        }

        protected void implementStructure(String architecture) {
            targetDeviceFamily = architecture;

            addNets();

            // A placement helper is attached to the owner before any buffer instance.
            BaseSim maker=new BaseSim();
            maker.setName("pldirv");
            maker.setPlacementVersion(1);
            maker.getPlaceInfo().applyVectorTemplate();
    
            owner.addChildBaseSim(maker);
            
            // Ties logic_1 and logic_0 to the constants '1' and '0'.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            // create obuf instances

            for (int j  = Services.RangeIterator.init(0);
                     Services.RangeIterator.more(j,0,
                         owner.c_atc_w-1,true);
                     j = Services.RangeIterator.next(j,true) ) {

                // One buffer per bit j in 0..c_atc_w-1; with c_atc_w = 8, the loop creates eight
                // instances named g_obufs/0/u_atc_d_pad through g_obufs/7/u_atc_d_pad.
                atc_obuf u_atc_d_pad = new atc_obuf();

                u_atc_d_pad.setName("g_obufs/" + (j) + "/" +
                                     "u_atc_d_pad");
                try {
                    // The generic is set on the child before addChild, so the instance is added
                    // with the parent's c_atc_flop already in place.
                    owner.setParameter(u_atc_d_pad,"c_atc_flop",
                          owner.c_atc_flop);
                   } catch (Exception ex) {
                       ex.printStackTrace();
                       throw new ElaborationException
                               ("Setting generic parameters: " +
                                ex.getMessage());
                   }
                 // The child is added with the target architecture before its ports are connected
                 // by name below.
                 owner.addChild(u_atc_d_pad, targetDeviceFamily);
                ((Sim)u_atc_d_pad).connectNet
                   ("atc_pad", owner.getNet(
                                ((ObjectArray)owner.atc_d_pad)
                                   .resetNdx().setNdx(j)));
                 ((Sim)u_atc_d_pad).connectNet
                   ("atc_en_l", owner.getNet(owner.atc_en_l));
                 ((Sim)u_atc_d_pad).connectNet
                   ("atc_clk", owner.getNet(owner.atc_clk));
                 ((Sim)u_atc_d_pad).connectNet
                   ("atc_out", owner.getNet(
                               ((ObjectArray)owner.atc_out)
                                  .resetNdx().setNdx(j)));
       
                 // After the four named connections, which pair atc_out[j] with atc_d_pad[j] and
                 // share the enable and clock, every other port of the child is left to its
                 // default connection.
                 Module.defaultUnconnectedPorts(u_atc_d_pad);
            }

        }
    }
}
