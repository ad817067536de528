/*
 * Builds a one-bit structural netlist from two FDE registers. The constructor declares six one-bit
 * ports, setPortWidths creates and sizes the port objects, and architectureBody fetches their nets
 * and has the nested virtex implementation instantiate the cells. shift_reg takes shift_in,
 * cfg_clk and shift and drives the internal net out_temp. out_temp is assigned to shift_out and
 * also passed to user_reg, together with cfg_clk and update, to produce user_out. setPortWidths
 * must run before architectureBody, since the port fields stay null until setPorts fills them.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class vio_async_out extends Module
{

    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic shift_in;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic update;
    private base_std_logic_1164.std_logic user_out;
    private base_std_logic_1164.std_logic shift_out;

    /**
     * Holds only the entry "virtex"; any other non-null name from findImplementation fetches the
     * port nets but builds no cells.
     */
    private static String[] architectureMaps = {"virtex","virtex"};

    public vio_async_out()
    {
        addParameters();
        addPort("cfg_clk", 0, 1);
        addPort("shift_in", 0, 1);
        addPort("shift", 0, 1);
        addPort("update", 0, 1);
        // user_out and shift_out take 1 as the second argument, while the four other ports take 0;
        // all take 1 as the third.
        addPort("user_out", 1, 1);
        addPort("shift_out", 1, 1);
    }

    protected void addParameters()
    {
    }

    public void architectureBody(String architecture)
    {
        // A null result aborts with UnimplementedArchitectureException before any port net is
        // fetched.
        String impl = findImplementation(architecture,architectureMaps);
        if (impl == null)
        {
            throw new UnimplementedArchitectureException(this,architecture);
        }

        // Must precede implementStructure, which reads the outer port fields as nets.
        getPortNets();
        if (impl.equals("virtex"))
        {
            virtex subimpl = new virtex(this);
            subimpl.implementStructure(architecture);
        }
    }

    private void getPortNets()
    {
        try
        {
            getPortNet("cfg_clk", cfg_clk);
            getPortNet("shift_in", shift_in);
            getPortNet("shift", shift);
            getPortNet("update", update);
            getPortNet("user_out", user_out);
            getPortNet("shift_out", shift_out);
        }
        catch (Exception e)
        {
            // Only the message of the caught exception is kept, prefixed with "Processing ports:
            // ".
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setParameters()
    {
    }

    public void setPortWidths()
    {
        setParameters();
        // Creates the port objects first, so setPortWidth below never receives a null field.
        setPorts();

        try
        {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("shift_in", shift_in);
            setPortWidth("shift", shift);
            setPortWidth("update", update);
            setPortWidth("user_out", user_out);
            setPortWidth("shift_out", shift_out);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Processing ports: "+e.getMessage());
        }
    }

    private void setPorts()
    {
        try
        {
            cfg_clk = new base_std_logic_1164.std_logic();
            shift_in = new base_std_logic_1164.std_logic();
            shift = new base_std_logic_1164.std_logic();
            update = new base_std_logic_1164.std_logic();
            user_out = new base_std_logic_1164.std_logic();
            shift_out = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Owns the five internal nets and registers them with the outer module in addNets, which
     * implementStructure calls before building any cell.
     */
    static class virtex extends Implementation
    {
        private final vio_async_out outer;

        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic out_temp;
        base_std_logic_1164.std_logic ce_out;
        base_std_logic_1164.std_logic user_ce;

        virtex(vio_async_out out)
        {
            super();
            outer = out;

            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            out_temp = new base_std_logic_1164.std_logic();
            ce_out = new base_std_logic_1164.std_logic();
            user_ce = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);
            outer.addNet("out_temp", out_temp);
            outer.addNet("ce_out", ce_out);
            outer.addNet("user_ce", user_ce);
        }

        protected void implementStructure(String architecture)
        {
            targetDeviceFamily = architecture;

            addNets();

            /*************************************************************************
            ** Placement Attributes
            *************************************************************************/
            BaseSim pldirv = new BaseSim();
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(pldirv);

            /*************************************************************************
            ** Assignments
            *************************************************************************/
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));

            // No cell drives shift_out directly; out_temp carries the shift_reg output, and this
            // assignment copies it to the port so the same value also reaches user_reg.
            outer.assign(outer.getNet(outer.shift_out), outer.getNet(out_temp));

            // Every FDE in vio_async_in ties its third argument to logic_1, but this one receives
            // shift in that position.
            FDE shift_reg = new FDE(
                outer.getNet(outer.shift_in), 
                outer.getNet(outer.cfg_clk),
                outer.getNet(outer.shift), 
                outer.getNet(out_temp));
            shift_reg.setName("shift_reg");
            shift_reg.implement(targetDeviceFamily);
            outer.addChildSim(shift_reg);

            // Takes out_temp as its first argument and update in the third position, so it differs
            // from shift_reg only in those nets and in driving user_out.
            FDE user_reg = new FDE(
                outer.getNet(out_temp),
                outer.getNet(outer.cfg_clk),
                outer.getNet(outer.update),
                outer.getNet(outer.user_out));
            user_reg.setName("user_reg");
            user_reg.implement(targetDeviceFamily);
            outer.addChildSim(user_reg);
        }
    }
}
