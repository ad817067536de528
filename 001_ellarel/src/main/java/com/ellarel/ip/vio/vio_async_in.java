/*
 * Builds a single-bit structural netlist from unisim primitives. The constructor declares six
 * one-bit ports, setPortWidths creates and sizes the port objects, and architectureBody fetches
 * their nets and has the nested virtex implementation instantiate the cells. Inside virtex, a
 * serial chain runs from shift_in through user_mux, s_user_reg, async_r_mux, s_async_r_reg,
 * async_f_mux, s_async_f_reg and s_async_reg to shift_out. user_in also drives two FDCE cells, one
 * directly and one through an inverter, and their outputs enter the two middle LUT3s. Every net
 * belongs to the enclosing module and is reached through the outer reference.
 */
package com.ellarel.ip.vio;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class vio_async_in extends Module
{

    private base_std_logic_1164.std_logic cfg_clk;
    private base_std_logic_1164.std_logic user_in;
    private base_std_logic_1164.std_logic shift_in;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic reset;
    private base_std_logic_1164.std_logic shift_out;

    /**
     * Holds only the entry "virtex"; whatever findImplementation matches against it,
     * architectureBody builds structure only when the result equals "virtex".
     */
    private static String[] architectureMaps = {"virtex","virtex"};

    public vio_async_in()
    {
        addParameters();
        // Every port takes 1 as the third argument; the second argument is 1 only for shift_out
        // and 0 for the five other ports.
        addPort("cfg_clk", 0, 1);
        addPort("user_in", 0, 1);
        addPort("shift_in", 0, 1);
        addPort("shift", 0, 1);
        addPort("reset", 0, 1);
        addPort("shift_out", 1, 1);
    }

    protected void addParameters()
    {
    }

    public void architectureBody(String architecture)
    {
        // A null result means the architecture matched nothing in architectureMaps, and
        // elaboration stops with UnimplementedArchitectureException before any port net is
        // fetched.
        String impl = findImplementation(architecture,architectureMaps);
        if (impl == null)
        {
            throw new UnimplementedArchitectureException(this,architecture);
        }

        // Port nets are fetched before the virtex structure is built because implementStructure
        // reads the outer port fields; those fields stay null until setPortWidths has run
        // setPorts.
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
            getPortNet("user_in", user_in);
            getPortNet("shift_in", shift_in);
            getPortNet("shift", shift);
            getPortNet("reset", reset);
            getPortNet("shift_out", shift_out);
        }
        catch (Exception e)
        {
            // Any failure surfaces as an ElaborationException that keeps only the original
            // message, prefixed with "Processing ports: ", after the stack trace is printed.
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
        // setPorts must run first because it creates the std_logic objects handed to setPortWidth;
        // before it runs, every port field is null.
        setPorts();

        try
        {
            setPortWidth("cfg_clk", cfg_clk);
            setPortWidth("user_in", user_in);
            setPortWidth("shift_in", shift_in);
            setPortWidth("shift", shift);
            setPortWidth("reset", reset);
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
            // Each call to setPortWidths replaces all six objects with new ones.
            cfg_clk = new base_std_logic_1164.std_logic();
            user_in = new base_std_logic_1164.std_logic();
            shift_in = new base_std_logic_1164.std_logic();
            shift = new base_std_logic_1164.std_logic();
            reset = new base_std_logic_1164.std_logic();
            shift_out = new base_std_logic_1164.std_logic();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: "+e.getMessage());
        }
    }

    /**
     * Holds the internal nets for one elaboration; they are created in the constructor but
     * registered with the outer module only when implementStructure calls addNets.
     */
    static class virtex extends Implementation
    {
        private final vio_async_in outer;

        private String targetDeviceFamily;

        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic logic_0;
        base_std_logic_1164.std_logic mux1_out;
        base_std_logic_1164.std_logic fd1_out;
        base_std_logic_1164.std_logic fd2_out;
        base_std_logic_1164.std_logic fd3_out;
        base_std_logic_1164.std_logic async_out;
        base_std_logic_1164.std_logic rising_out;
        base_std_logic_1164.std_logic falling_out;
        base_std_logic_1164.std_logic async_mux_r_out;
        base_std_logic_1164.std_logic async_mux_f_out;
        base_std_logic_1164.std_logic user_in_n;

        virtex(vio_async_in out)
        {
            super();
            outer = out;

            logic_1 = new base_std_logic_1164.std_logic();
            logic_0 = new base_std_logic_1164.std_logic();
            mux1_out = new base_std_logic_1164.std_logic();
            fd1_out = new base_std_logic_1164.std_logic();
            fd2_out = new base_std_logic_1164.std_logic();
            fd3_out = new base_std_logic_1164.std_logic();
            async_out = new base_std_logic_1164.std_logic();
            rising_out = new base_std_logic_1164.std_logic();
            falling_out = new base_std_logic_1164.std_logic();
            async_mux_r_out = new base_std_logic_1164.std_logic();
            async_mux_f_out = new base_std_logic_1164.std_logic();
            user_in_n = new base_std_logic_1164.std_logic();
        }

        private void addNets()
        {
            // addNets runs first in implementStructure, so every internal net is registered by
            // name before any cell constructor looks it up through getNet.
            outer.addNet("logic_1", logic_1);
            outer.addNet("logic_0", logic_0);
            outer.addNet("mux1_out", mux1_out);
            outer.addNet("fd1_out", fd1_out);
            outer.addNet("fd2_out", fd2_out);
            outer.addNet("fd3_out", fd3_out);
            outer.addNet("async_out", async_out);
            outer.addNet("rising_out", rising_out);
            outer.addNet("falling_out", falling_out);
            outer.addNet("async_mux_r_out", async_mux_r_out);
            outer.addNet("async_mux_f_out", async_mux_f_out);
            outer.addNet("user_in_n", user_in_n);
        }

        protected void implementStructure(String architecture)
        {
            // The architecture string is passed unchanged to implement on every cell below.
            targetDeviceFamily = architecture;

            addNets();

            /*************************************************************************
            ** Placement Attributes
            *************************************************************************/
            BaseSim pldirv = new BaseSim();
            // A placement-only child named pldirv, with placement version 1 and the vector
            // template applied, is attached before any logic cell.
            pldirv.setName("pldirv");
            pldirv.setPlacementVersion(1);
            pldirv.getPlaceInfo().applyVectorTemplate();
            outer.addChildBaseSim(pldirv);

            /*************************************************************************
            ** Assignments
            *************************************************************************/
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            // logic_1 is tied to '1' and logic_0 to '0'; logic_1 is what every FDE and FDCE below
            // receives in place of a live control net.
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));

            // All three LUT3s use the same INIT string "11001010" and take shift as their third
            // input, so they compute one function of their first two inputs under shift; here
            // those inputs are user_in and shift_in.
            LUT3 user_mux = new LUT3(Services.to_String("11001010"), 
                outer.getNet(outer.user_in), 
                outer.getNet(outer.shift_in), 
                outer.getNet(outer.shift), 
                outer.getNet(mux1_out));
            user_mux.setName("user_mux");
            user_mux.implement(targetDeviceFamily);
            outer.addChildSim(user_mux);

            // Registers mux1_out into fd1_out, the first stage of the serial chain, which feeds
            // async_r_mux.
            FDE s_user_reg = new FDE(outer.getNet(mux1_out), 
                outer.getNet(outer.cfg_clk), 
                outer.getNet(logic_1), 
                outer.getNet(fd1_out));
            s_user_reg.setName("s_user_reg");
            s_user_reg.implement(targetDeviceFamily);
            outer.addChildSim(s_user_reg);

            // user_in_n, the inverse of user_in, is what u_falling receives in place of user_in,
            // so the two FDCE cells differ only in the polarity of that input.
            INV u_statcmd_n = new INV(outer.getNet(outer.user_in), outer.getNet(user_in_n));
            u_statcmd_n.setName("u_statcmd_n");
            u_statcmd_n.implement(targetDeviceFamily);
            outer.addChildSim(u_statcmd_n);

            // u_rising gets logic_1 as its first and third arguments, user_in as its second and
            // reset as its fourth; its output rising_out is the first input of async_r_mux.
            FDCE u_rising = new FDCE(outer.getNet(logic_1), 
                outer.getNet(outer.user_in), 
                outer.getNet(logic_1),
                outer.getNet(outer.reset), 
                outer.getNet(rising_out));
            u_rising.setName("u_rising");
            u_rising.implement(targetDeviceFamily);
            outer.addChildSim(u_rising);

            // Same INIT and shift input as user_mux, combining rising_out with the registered
            // chain value fd1_out.
            LUT3 async_r_mux = new LUT3(Services.to_String("11001010"), 
                outer.getNet(rising_out), 
                outer.getNet(fd1_out), 
                outer.getNet(outer.shift),
                outer.getNet(async_mux_r_out));
            async_r_mux.setName("async_r_mux");
            async_r_mux.implement(targetDeviceFamily);
            outer.addChildSim(async_r_mux);

            // fd2_out carries the chain on into async_f_mux.
            FDE s_async_r_reg = new FDE(outer.getNet(async_mux_r_out), 
                outer.getNet(outer.cfg_clk), 
                outer.getNet(logic_1), 
                outer.getNet(fd2_out));
            s_async_r_reg.setName("s_async_r_reg");
            s_async_r_reg.implement(targetDeviceFamily);
            outer.addChildSim(s_async_r_reg);

            // Mirror of u_rising wired to user_in_n instead of user_in; falling_out feeds
            // async_f_mux.
            FDCE u_falling = new FDCE(outer.getNet(logic_1), 
                outer.getNet(user_in_n), 
                outer.getNet(logic_1),
                outer.getNet(outer.reset), 
                outer.getNet(falling_out));
            u_falling.setName("u_falling");
            u_falling.implement(targetDeviceFamily);
            outer.addChildSim(u_falling);

            // The last LUT3 in the chain combines falling_out with fd2_out under shift.
            LUT3 async_f_mux = new LUT3(Services.to_String("11001010"), 
                outer.getNet(falling_out), 
                outer.getNet(fd2_out), 
                outer.getNet(outer.shift),
                outer.getNet(async_mux_f_out));
            async_f_mux.setName("async_f_mux");
            async_f_mux.implement(targetDeviceFamily);
            outer.addChildSim(async_f_mux);

            // fd3_out is registered once more before it reaches the port.
            FDE s_async_f_reg = new FDE(outer.getNet(async_mux_f_out), 
                outer.getNet(outer.cfg_clk), 
                outer.getNet(logic_1), 
                outer.getNet(fd3_out));
            s_async_f_reg.setName("s_async_f_reg");
            s_async_f_reg.implement(targetDeviceFamily);
            outer.addChildSim(s_async_f_reg);

            // The final register drives the shift_out port directly, so no assign is needed for
            // that port in this module.
            FDE s_async_reg = new FDE(outer.getNet(fd3_out), 
                outer.getNet(outer.cfg_clk), 
                outer.getNet(logic_1), 
                outer.getNet(outer.shift_out));
            s_async_reg.setName("s_async_reg");
            s_async_reg.implement(targetDeviceFamily);
            outer.addChildSim(s_async_reg);
        }
    }
}
