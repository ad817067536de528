/*
 * Builds a structural netlist that picks, bit by bit, between the lower and upper halves of the
 * c_data_width-bit atc_d_in and registers the result on the half-width atc_d_out. setPortWidths
 * reads the parameters and then sizes the port vectors from c_data_width. architectureBody later
 * binds the port nets and hands control to the nested virtex class. virtex reads the owner's
 * fields directly, so it sees the sized vectors and the final c_data_width. Each output bit gets
 * one LUT3 feeding one FDE, and the bit's index decides which select and clock-enable are used.
 */
package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
  * Multiplexes the two halves of atc_d_in into the registered
  * atc_d_out.
  */
public class atc_accel extends Module
{
    // local parameters
    private int c_device_family = 0;
    /**
     * The default of 40 gives a 40-bit atc_d_in and a 20-bit atc_d_out; setParameters may replace
     * it with the value supplied by the parent.
     */
    private int c_data_width = 40;
    
    // local signals
    private base_std_logic_1164.std_logic atc_clk;
    /**
     * These port fields hold null until setPorts assigns them inside setPortWidths.
     */
    private base_std_logic_1164.std_logic atc_sel_0;
    private base_std_logic_1164.std_logic atc_sel_1;
    private base_std_logic_1164.std_logic atc_ce_0;
    private base_std_logic_1164.std_logic atc_ce_1;
    private base_std_logic_1164.std_logic_vector atc_d_in;
    private base_std_logic_1164.std_logic_vector atc_d_out;
    
    // architectures
    private static String [] architectureMaps = {
        "virtex", "virtex"
    };
    
    /**
     * Parameters are registered with their defaults before the ports; the port objects themselves
     * are only created later, in setPorts.
     */
    public atc_accel() {
        // instantiate all generic parameters
        addParameters();
        
        // instantiate all interface ports
        addPort("atc_clk", 0, 1);
        addPort("atc_sel_0", 0, 1);
        addPort("atc_sel_1", 0, 1);
        addPort("atc_ce_0", 0, 1);
        addPort("atc_ce_1", 0, 1);
        addPort("atc_d_in", 0, 0);
        addPort("atc_d_out", 1, 0);
    }

    /**
     * Registers both parameters with their current defaults and hides them from display; any
     * failure is printed and rethrown as an ElaborationException, so elaboration stops.
     */
    protected void addParameters() {
        try {
            addParam("c_device_family", c_device_family);
            setParamDisplayable("c_device_family", false);	
            addParam("c_data_width", c_data_width);
            setParamDisplayable("c_data_width", false);	
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " +
                                                ex.getMessage());
        }
    }
    
    public void architectureBody(String architecture) {
        // findImplementation matches the requested name against architectureMaps, which lists only
        // virtex; an unknown name gives null and aborts with UnimplementedArchitectureException.
        String match = findImplementation(architecture,architectureMaps);
        if (match == null) {
            throw new UnimplementedArchitectureException(this,architecture);
        }
        // Port nets are bound before the structure is built, because the virtex code looks up the
        // nets of these fields.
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
            getPortNet("atc_sel_0", atc_sel_0);
            getPortNet("atc_sel_1", atc_sel_1);
            getPortNet("atc_ce_0", atc_ce_0);
            getPortNet("atc_ce_1", atc_ce_1);
            getPortNet("atc_d_in", atc_d_in);
            getPortNet("atc_d_out", atc_d_out);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                                ex.getMessage());
        }
    }
    
    private void setParameters() {
        try {    
            // Overwrites each default with the parent's value; this runs before setPorts, so the
            // vector ranges use the final c_data_width.
            c_device_family        = getParameter("c_device_family", c_device_family);

            c_data_width        = getParameter("c_data_width", c_data_width);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " +
                                    ex.getMessage());
        }
    }    
    
    public void setPortWidths() {
        // Order matters: parameters first, then new port objects sized from them, then their
        // widths reported to the framework.
        setParameters();
        setPorts();
        try {
            setPortWidth("atc_clk", atc_clk);
            setPortWidth("atc_sel_0", atc_sel_0);
            setPortWidth("atc_sel_1", atc_sel_1);
            setPortWidth("atc_ce_0", atc_ce_0);
            setPortWidth("atc_ce_1", atc_ce_1);
            setPortWidth("atc_d_in", atc_d_in);
            setPortWidth("atc_d_out", atc_d_out);
    
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " +
                                ex.getMessage());
        }
    }

    
    private void setPorts() {
        try {
            atc_clk = new base_std_logic_1164.std_logic();
            atc_sel_0 = new base_std_logic_1164.std_logic();
            atc_sel_1 = new base_std_logic_1164.std_logic();
            atc_ce_0 = new base_std_logic_1164.std_logic();
            atc_ce_1 = new base_std_logic_1164.std_logic();
            // Full input with ascending range 0..c_data_width-1; at the default 40 that is bits 0
            // to 39.
            atc_d_in = (base_std_logic_1164.std_logic_vector)
                      ((new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(0, c_data_width-1, true))
                                .init().resetNdx());
            // The output is half the input; integer division means an odd width such as 41 still
            // gives 20 output bits (0..19), and input bit 40 is never read by any mux.
            atc_d_out = (base_std_logic_1164.std_logic_vector)
                      ((new base_std_logic_1164.std_logic_vector())
                                .setRange(new Range(0, c_data_width/2-1, true))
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
         * The enclosing module whose ports, parameters and net registry this architecture reads
         * and adds to.
         */
        private final atc_accel owner;
        private String targetDeviceFamily;

         /**
          * Constant nets: implementStructure ties logic_1 to '1' and logic_0 to '0'.
          */
         base_std_logic_1164.std_logic logic_1;
    
         base_std_logic_1164.std_logic logic_0;
    
         /**
          * Internal half-width vector carrying each LUT3 output to its register; it is sized from
          * owner.c_data_width when virtex is constructed, so the owner's parameters must already
          * be set by then.
          */
         base_std_logic_1164.std_logic_vector mux_out;
    
       
        
        virtex(atc_accel owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();

            logic_0 = new base_std_logic_1164.std_logic();

            mux_out = (base_std_logic_1164.std_logic_vector)
              ((new base_std_logic_1164.std_logic_vector())
                        .setRange(new Range(0, (owner.c_data_width/2)-1, true))
                        .init().resetNdx());
        }

        private void addNets() {
            // Registers the internal signals with the owner so getNet can resolve them when the
            // cells are wired.
            owner.addNet("logic_1",logic_1);
            owner.addNet("logic_0",logic_0);
            owner.addNet("mux_out",mux_out);
        }

        protected void implementStructure(String architecture) {
            // Stored so every child cell is implemented for the same architecture the owner was
            // asked for.
            targetDeviceFamily = architecture;

            addNets();

            // A placement helper is added to the owner before any mux or register cell.
            BaseSim maker=new BaseSim();
            maker.setName("pldirv");
            maker.setPlacementVersion(1);
            maker.getPlaceInfo().applyVectorTemplate();
    
            owner.addChildBaseSim(maker);
            
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));

            owner.assign(owner.getNet(logic_0), owner.getNet('0'));

            // create mux and register instances

            for (int j  = Services.RangeIterator.init(0);
                     Services.RangeIterator.more(j,0,
                         owner.c_data_width/2-1,true);
                     j = Services.RangeIterator.next(j,true) ) {

                // The loop visits j from 0 to c_data_width/2-1 in ascending order. Bits below 19
                // take their select from atc_sel_0 and their enable from atc_ce_0. With the
                // default width 40 that covers bits 0 to 18, and only bit 19 falls into the other
                // branch. The split point is fixed at 19, so if c_data_width/2 is 19 or less,
                // every bit uses atc_sel_0 and atc_ce_0.
                if (j < 19) {
                    LUT3 u_mux_out;
                    // Each LUT3 gets the same init string and combines the select with d_in[j] and
                    // d_in[j + c_data_width/2] into mux_out[j]; at width 40, j=5 reads bits 5 and
                    // 25. Each element is chosen with resetNdx().setNdx(j) before getNet is
                    // called.
                    u_mux_out = new LUT3
                                 (Services.to_String("11100100"),
                                   owner.getNet(owner.atc_sel_0),
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_in)
                                       .resetNdx().setNdx(j)),
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_in)
                                       .resetNdx().setNdx(j+owner.c_data_width/2)),
                                   owner.getNet(
                                   ((ObjectArray)mux_out)
                                      .resetNdx().setNdx(j)) );
                    
                    // Names follow the generate hierarchy with the bit index, e.g.
                    // g_cdw_div_2/5/i_ilt19/u_mux_out, so every instance name stays distinct.
                    u_mux_out.setName("g_cdw_div_2/" + (j) + "/" +
                                         "i_ilt19" + "/" +
                                         "u_mux_out");

                    // Each cell is implemented for the target architecture before being attached
                    // to the owner.
                    u_mux_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_mux_out);

                    FDE u_atc_d_out;
                    // The register samples mux_out[j] on atc_clk while atc_ce_0 enables it, and
                    // drives atc_d_out[j].
                    u_atc_d_out = new FDE
                                 (owner.getNet(
                                  ((ObjectArray)mux_out)
                                      .resetNdx().setNdx(j)),
                                   owner.getNet(owner.atc_clk), 
                                   owner.getNet(owner.atc_ce_0), 
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_out)
                                      .resetNdx().setNdx(j)) );
                    
                    u_atc_d_out.setName("g_cdw_div_2/" + (j) + "/" +
                                         "i_ilt19" + "/" +
                                         "u_atc_d_out");

                    u_atc_d_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_atc_d_out);
                } // if (j < 19)
                // Bits from 19 upward use atc_sel_1 and atc_ce_1 instead; the wiring is otherwise
                // the same as in the branch above.
                if (j >= 19) {
                    LUT3 u_mux_out;
                    u_mux_out = new LUT3
                                 (Services.to_String("11100100"),
                                   owner.getNet(owner.atc_sel_1),
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_in)
                                       .resetNdx().setNdx(j)),
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_in)
                                       .resetNdx().setNdx(j+owner.c_data_width/2)),
                                   owner.getNet(
                                   ((ObjectArray)mux_out)
                                      .resetNdx().setNdx(j)) );
                    
                    // The i_igt19 segment keeps these instance names apart from the lower-bit
                    // branch.
                    u_mux_out.setName("g_cdw_div_2/" + (j) + "/" +
                                         "i_igt19" + "/" +
                                         "u_mux_out");

                    u_mux_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_mux_out);

                    FDE u_atc_d_out;
                    // Clock-enabled by atc_ce_1, so the upper bits can be loaded independently of
                    // the lower ones.
                    u_atc_d_out = new FDE
                                 (owner.getNet(
                                  ((ObjectArray)mux_out)
                                      .resetNdx().setNdx(j)),
                                   owner.getNet(owner.atc_clk), 
                                   owner.getNet(owner.atc_ce_1), 
                                   owner.getNet(
                                   ((ObjectArray)owner.atc_d_out)
                                      .resetNdx().setNdx(j)) );
                    
                    u_atc_d_out.setName("g_cdw_div_2/" + (j) + "/" +
                                         "i_igt19" + "/" +
                                         "u_atc_d_out");

                    u_atc_d_out.implement(targetDeviceFamily);
                    owner.addChildSim(u_atc_d_out);
                } // if (j >= 19)
            }

        }
    }
}
