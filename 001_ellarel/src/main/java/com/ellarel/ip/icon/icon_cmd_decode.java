/*
 * Builds, for the virtex architecture, a netlist that shifts tdi serially into a ten-bit register
 * clocked by drck and splits the register into three fields: the top four bits form core_id, the
 * next four form command and the last two form command_grp. The core_id and command fields each
 * also drive a four-bit async_decoder whose output is a sixteen-bit select bus. setPortWidths has
 * to run first, because it creates the port signal objects. architectureBody then fetches their
 * nets and passes control to the nested virtex Implementation, which adds an inverter, a two-input
 * LUT, ten flip-flops and both decoders as children of the owning module. The register's clock
 * enable comes from data_cmd and shift through the LUT, and its clear comes from sel inverted.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class icon_cmd_decode extends Module
{
    /**
     * These port signal objects stay null until setPorts creates them, and both getPortNets and
     * the virtex body read them, so setPortWidths must run before architectureBody.
     */
    private base_std_logic_1164.std_logic drck;
    private base_std_logic_1164.std_logic tdi;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic sel;
    private base_std_logic_1164.std_logic data_cmd;
    private base_std_logic_1164.std_logic_vector command_grp;
    private base_std_logic_1164.std_logic_vector core_id;
    private base_std_logic_1164.std_logic_vector core_id_sel;
    private base_std_logic_1164.std_logic_vector command;
    private base_std_logic_1164.std_logic_vector command_sel;
    /**
     * Only registers the ten port names with their flags; the signal objects behind them are
     * created later, in setPorts.
     */
    public icon_cmd_decode()
    {
        this.addParameters();
        this.addPort("drck", 0, 1);
        this.addPort("tdi", 0, 1);
        this.addPort("shift", 0, 1);
        this.addPort("sel", 0, 1);
        this.addPort("data_cmd", 0, 1);
        this.addPort("command_grp", 1, 0);
        this.addPort("core_id", 1, 0);
        this.addPort("core_id_sel", 1, 0);
        this.addPort("command", 1, 0);
        this.addPort("command_sel", 1, 0);
    }
    protected void addParameters()
    {
    }
    /**
     * Only virtex is listed, so a null lookup throws, and any other non-null result falls through
     * architectureBody without building any structure.
     */
    private static String[] architectureMaps =
    {
        "virtex", "virtex", 
    };
    public void architectureBody(String architecture)
    {
        String implStructure = findImplementation(architecture, architectureMaps);
        if (implStructure == null)
            throw new UnimplementedArchitectureException(this, architecture);
        // Port nets are fetched before the structure is built, because every instance in the
        // virtex body reaches the owner's port fields through owner.getNet.
        this.getPortNets();
        if (implStructure.equals("virtex"))
        {
            new virtex(this).implementStructure(architecture);
            return;
        }
    }
    /**
     * The first port that fails stops the remaining lookups; its exception is printed and rethrown
     * as an ElaborationException prefixed with "Processing ports:".
     */
    private void getPortNets()
    {
        try
        {
            this.getPortNet("drck", drck);
            this.getPortNet("tdi", tdi);
            this.getPortNet("shift", shift);
            this.getPortNet("sel", sel);
            this.getPortNet("data_cmd", data_cmd);
            this.getPortNet("command_grp", command_grp);
            this.getPortNet("core_id", core_id);
            this.getPortNet("core_id_sel", core_id_sel);
            this.getPortNet("command", command);
            this.getPortNet("command_sel", command_sel);
        }
        catch (Exception _xcc_ex)
        {
            _xcc_ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + _xcc_ex.getMessage());
        }
    }
    static class virtex extends Implementation
    {
        private final icon_cmd_decode owner;
        virtex(icon_cmd_decode owner)
        {
            this.owner = owner;
            this.logic_1 = new base_std_logic_1164.std_logic();
            this.logic_0 = new base_std_logic_1164.std_logic();
            this.isel_n = new base_std_logic_1164.std_logic();
            this.itarget_ce = new base_std_logic_1164.std_logic();
            // itarget spans 15 down to 6, which is ten bits: four for core_id, four for command
            // and two for command_grp.
            this.itarget = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 6,  false))).init().resetNdx();
        }
        private String targetDeviceFamily;
        private final void addNets()
        {
            owner.addNet("logic_1", logic_1);
            owner.addNet("logic_0", logic_0);
            owner.addNet("isel_n", isel_n);
            owner.addNet("itarget_ce", itarget_ce);
            owner.addNet("itarget", itarget);
        }
        base_std_logic_1164.std_logic logic_1, logic_0, isel_n, itarget_ce;
        base_std_logic_1164.std_logic_vector itarget;
        protected final void implementStructure(String _targetDeviceFamily)
        {
            // Stored on the instance; the body below uses the parameter directly.
            this.targetDeviceFamily = _targetDeviceFamily;
            // The internal nets are added before any instance is created, because every instance
            // below looks them up through owner.getNet.
            addNets();
            {
                BaseSim uPLDirv = new BaseSim();
                uPLDirv.setName("pldirv");
                uPLDirv.setPlacementVersion(1);
                uPLDirv.getPlaceInfo().applyVectorTemplate();
                owner.addChildBaseSim(uPLDirv);
            }
            owner.assign(owner.getNet(this.logic_1), owner.getNet('1'));
            owner.assign(owner.getNet(this.logic_0), owner.getNet('0'));
            {
                INV u_sel_n;
                // isel_n feeds the clear input of every flip-flop, so while sel is low the whole
                // register is held at zero.
                u_sel_n = new INV(owner.getNet(owner.sel), owner.getNet(this.isel_n));
                ((BaseSim)u_sel_n).setName("u_sel_n");
                ((Sim)u_sel_n).implement(_targetDeviceFamily);
                owner.addChildSim(u_sel_n);
            }
            {
                LUT2 u_target_ce;
                // Combines data_cmd and shift, as selected by the LUT's init value, into
                // itarget_ce; the register moves only on drck edges where this enable is high.
                u_target_ce = new LUT2(Services.to_String("0100"), owner.getNet(owner.data_cmd), owner.getNet(owner.shift), owner.getNet(this.itarget_ce));
                ((BaseSim)u_target_ce).setName("u_target_ce");
                ((Sim)u_target_ce).implement(_targetDeviceFamily);
                owner.addChildSim(u_target_ce);
            }
            // Shift register: bit 15 loads from tdi, each lower bit from the bit above it
            for (int i = Services.RangeIterator.init(15); Services.RangeIterator.more(i, 15, 6, false); i = Services.RangeIterator.next(i, false))
            {
                {
                    // The two conditions are complementary, so each index gets exactly one
                    // flip-flop, named for example g_target/15/i_eq0/u_target for the top bit and
                    // g_target/14/i_ne0/u_target for the others.
                    if (i == 15)
                    {
                        FDCE u_target;
                        u_target = new FDCE(owner.getNet(owner.tdi), owner.getNet(owner.drck), owner.getNet(this.itarget_ce), owner.getNet(this.isel_n), owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(i)));
                        ((BaseSim)u_target).setName("g_target" + "/" + i + "/" + "i_eq0" + "/" + "u_target");
                        ((Sim)u_target).implement(_targetDeviceFamily);
                        owner.addChildSim(u_target);
                    }
                    if (i != 15)
                    {
                        FDCE u_target;
                        // i + 1 never exceeds 15 here, because i is not 15; for example bit 6
                        // loads from bit 7. After ten enabled edges with tdi bits b1 through b10,
                        // bit 6 holds b1 and bit 15 holds b10.
                        u_target = new FDCE(owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(i + 1)), owner.getNet(owner.drck), owner.getNet(this.itarget_ce), owner.getNet(this.isel_n), owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(i)));
                        ((BaseSim)u_target).setName("g_target" + "/" + i + "/" + "i_ne0" + "/" + "u_target");
                        ((Sim)u_target).implement(_targetDeviceFamily);
                        owner.addChildSim(u_target);
                    }
                }
            }
            // core_id(3 downto 0) takes itarget(15 downto 12), which after a full ten-bit shift
            // holds the last four bits shifted in, with b10 as its top bit.
            owner.assign(owner.getNet(((ObjectArray)owner.core_id).resetNdx()), owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(new Range(15, 12,  false))));
            {
                // s_width 4 matches the four-bit slice on s and the 2^4 = 16 bits of core_id_sel
                // on o. The parameter is set before addChild, and a failure is printed and
                // rethrown as an ElaborationException.
                async_decoder u_core_id_sel = new async_decoder();
                ((ParametricSim)u_core_id_sel).setName("u_core_id_sel");
                try
                {
                    owner.setParameter(u_core_id_sel, "s_width", 4);
                }
                catch (Exception _xcc_ex)
                {
                    _xcc_ex.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + _xcc_ex.getMessage());
                }
                owner.addChild(u_core_id_sel, _targetDeviceFamily);
                ((Sim)u_core_id_sel).connectNet("s", owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(new Range(15, 12,  false))));
                ((Sim)u_core_id_sel).connectNet("o", owner.getNet(((ObjectArray)owner.core_id_sel).resetNdx()));
                // Runs after s and o are connected, so only the decoder's other ports get default
                // connections.
                Module.defaultUnconnectedPorts(u_core_id_sel);
            }
            // command takes the middle four bits, itarget(11 downto 8), which are b6 through b3
            // after ten shifts.
            owner.assign(owner.getNet(((ObjectArray)owner.command).resetNdx()), owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(new Range(11, 8,  false))));
            // command_grp takes the lowest two bits, itarget(7 downto 6), which are the first two
            // bits shifted in (b2 and b1).
            owner.assign(owner.getNet(((ObjectArray)owner.command_grp).resetNdx()), owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(new Range(7, 6,  false))));
            {
                // Built the same way as the core_id decoder, but it reads the command bits and
                // drives command_sel.
                async_decoder u_command_sel = new async_decoder();
                ((ParametricSim)u_command_sel).setName("u_command_sel");
                try
                {
                    owner.setParameter(u_command_sel, "s_width", 4);
                }
                catch (Exception _xcc_ex)
                {
                    _xcc_ex.printStackTrace();
                    throw new ElaborationException("Setting generic parameters: " + _xcc_ex.getMessage());
                }
                owner.addChild(u_command_sel, _targetDeviceFamily);
                ((Sim)u_command_sel).connectNet("s", owner.getNet(((ObjectArray)itarget).resetNdx().setNdx(new Range(11, 8,  false))));
                ((Sim)u_command_sel).connectNet("o", owner.getNet(((ObjectArray)owner.command_sel).resetNdx()));
                Module.defaultUnconnectedPorts(u_command_sel);
            }
        }
    }
    private void setParameters()
    {
    }
    public void setPortWidths()
    {
        // The order matters: setParameters comes first, then setPorts creates the signal objects,
        // and only then can their widths be registered.
        this.setParameters();
        this.setPorts();
        // As in getPortNets, any failure stops the remaining ports and is rethrown as an
        // ElaborationException with the "Processing ports:" prefix.
        try
        {
            this.setPortWidth("drck", drck);
            this.setPortWidth("tdi", tdi);
            this.setPortWidth("shift", shift);
            this.setPortWidth("sel", sel);
            this.setPortWidth("data_cmd", data_cmd);
            this.setPortWidth("command_grp", command_grp);
            this.setPortWidth("core_id", core_id);
            this.setPortWidth("core_id_sel", core_id_sel);
            this.setPortWidth("command", command);
            this.setPortWidth("command_sel", command_sel);
        }
        catch (Exception _xcc_ex)
        {
            _xcc_ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + _xcc_ex.getMessage());
        }
    }
    private void setPorts()
    {
        try
        {
            // Single-bit ports become plain std_logic signals; each bus below is built with a
            // descending range and then initialised.
            this.drck = new base_std_logic_1164.std_logic();
            this.tdi = new base_std_logic_1164.std_logic();
            this.shift = new base_std_logic_1164.std_logic();
            this.sel = new base_std_logic_1164.std_logic();
            this.data_cmd = new base_std_logic_1164.std_logic();
            // Widths: command_grp is 2 bits, core_id and command are 4 bits each, and core_id_sel
            // and command_sel are 16 bits each, one bit for each value of a four-bit field.
            this.command_grp = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(1, 0,  false))).init().resetNdx();
            this.core_id = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0,  false))).init().resetNdx();
            this.core_id_sel = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0,  false))).init().resetNdx();
            this.command = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(3, 0,  false))).init().resetNdx();
            this.command_sel = (base_std_logic_1164.std_logic_vector) ((Array)(new base_std_logic_1164.std_logic_vector()).setRange(new Range(15, 0,  false))).init().resetNdx();
        }
        catch (Exception _xcc_ex)
        {
            _xcc_ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + _xcc_ex.getMessage());
        }
    }
}
