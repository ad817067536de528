/*
 * Simulation model of the ICON status register. The constructor declares its ports and generics,
 * setPortWidths reads the generic values and creates the port signals, and architectureBody binds
 * the port nets and has the nested virtex class build the structure. That structure loads
 * statusWord into four LUT4s of 16 bits each. A 6-bit counter clocked by drck while shift is high
 * drives the LUT address with its low four bits and a mux select with its top two, and an FDE
 * registers the selected bit onto tdo.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.FDE;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Status register of the ICON core: while the status command and the ICON id are selected it
 * shifts out, bit 0 first, a 64-bit word that holds the manufacturer, core type, version and the
 * number of control ports, on drck.
 */
public class icon_status extends Module {
    /**
     * Defaults for the generics: addParameters registers them, and setParameters passes them to
     * getParameter as the fallback.
     */
    private int c_core_type = 1;
    private int c_major_version = 1;
    private int c_minor_version = 0;
    private int c_build_revision = 0;
    private int c_mfg_id = 1;
    private int c_num_control_ports = 1;

    /**
     * The port signals stay null until setPortWidths creates them, so it has to run before
     * architectureBody reads them through getPortNets.
     */
    private base_std_logic_1164.std_logic drck;
    private base_std_logic_1164.std_logic shift;
    private base_std_logic_1164.std_logic sync;
    private base_std_logic_1164.std_logic_vector command_grp;
    private base_std_logic_1164.std_logic icon_id_sel;
    private base_std_logic_1164.std_logic statcmd_sel;
    private base_std_logic_1164.std_logic tdo;

    /**
     * Only virtex is listed; an architecture that findImplementation can't map makes
     * architectureBody throw UnimplementedArchitectureException before any net is bound.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};

    public icon_status() {
        super();
        addParameters();
        addPort("drck", 0, 1);
        addPort("shift", 0, 1);
        addPort("sync", 0, 1);
        addPort("command_grp", 0, 0);
        addPort("icon_id_sel", 0, 1);
        addPort("statcmd_sel", 0, 1);
        addPort("tdo", 1, 1);
    }

    protected void addParameters() {
        // Each stage wraps any failure in an ElaborationException naming the stage, after printing
        // the stack trace.
        try {
            addParam("c_core_type", c_core_type);
            addParam("c_major_version", c_major_version);
            addParam("c_minor_version", c_minor_version);
            addParam("c_build_revision", c_build_revision);
            addParam("c_mfg_id", c_mfg_id);
            addParam("c_num_control_ports", c_num_control_ports);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Adding parameters: " + ex.getMessage());
        }
    }

    public void architectureBody(String arch) {
        String mappedArch = findImplementation(arch, architectureMaps);
        if (mappedArch == null) throw new UnimplementedArchitectureException(this, arch);
        getPortNets();
        if (mappedArch.equals("virtex")) new virtex(this).implementStructure(arch);
    }

    private void getPortNets() {
        try {
            getPortNet("drck", drck);
            getPortNet("shift", shift);
            getPortNet("sync", sync);
            getPortNet("command_grp", command_grp);
            getPortNet("icon_id_sel", icon_id_sel);
            getPortNet("statcmd_sel", statcmd_sel);
            getPortNet("tdo", tdo);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }

    private void setParameters() {
        try {
            c_core_type = getParameter("c_core_type", c_core_type);
            c_major_version = getParameter("c_major_version", c_major_version);
            c_minor_version = getParameter("c_minor_version", c_minor_version);
            c_build_revision = getParameter("c_build_revision", c_build_revision);
            c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
            c_num_control_ports = getParameter("c_num_control_ports", c_num_control_ports);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + ex.getMessage());
        }
    }

    public void setPortWidths() {
        // Parameters are read first, so statusWord, used later by the virtex structure, sees the
        // given values rather than the defaults.
        setParameters();
        drck = new base_std_logic_1164.std_logic();
        shift = new base_std_logic_1164.std_logic();
        sync = new base_std_logic_1164.std_logic();
        // command_grp is two bits wide, 1 down to 0.
        command_grp = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(1, 0, false)).init().resetNdx();
        icon_id_sel = new base_std_logic_1164.std_logic();
        statcmd_sel = new base_std_logic_1164.std_logic();
        tdo = new base_std_logic_1164.std_logic();
        try {
            setPortWidth("drck", drck);
            setPortWidth("shift", shift);
            setPortWidth("sync", sync);
            setPortWidth("command_grp", command_grp);
            setPortWidth("icon_id_sel", icon_id_sel);
            setPortWidth("statcmd_sel", statcmd_sel);
            setPortWidth("tdo", tdo);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ElaborationException("Processing ports: " + ex.getMessage());
        }
    }

    /**
     * The status word: bits 1..0 "01", 15..8 mfg id, 23..16 core type, 27..24 minor and 31..28
     * major version, 39..32 build revision, 47..40 number of control ports; the rest 0.
     */
    long statusWord() {
        // Each field is masked to its slot, so an out-of-range value wraps: a major version of 17
        // is stored as 1. With all the defaults the word is 0x0000010010010101.
        return 1L | ((long) (c_mfg_id & 0xff) << 8) | ((long) (c_core_type & 0xff) << 16)
            | ((long) (c_minor_version & 0xf) << 24) | ((long) (c_major_version & 0xf) << 28)
            | ((long) (c_build_revision & 0xff) << 32) | ((long) (c_num_control_ports & 0xff) << 40);
    }

    static class virtex extends Implementation {
        /**
         * The outer module whose nets, ports and parameters the structure uses; every net and
         * child is added to it.
         */
        private final icon_status owner;
        base_std_logic_1164.std_logic logic_1;
        base_std_logic_1164.std_logic stat_ce_n;
        base_std_logic_1164.std_logic_vector istat_cnt;
        base_std_logic_1164.std_logic_vector istat;
        base_std_logic_1164.std_logic tdo_next;

        virtex(icon_status owner) {
            this.owner = owner;
            logic_1 = new base_std_logic_1164.std_logic();
            stat_ce_n = new base_std_logic_1164.std_logic();
            // istat_cnt is the 6-bit bit index, 0 to 63, and istat holds one output per LUT4.
            istat_cnt = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(5, 0, false)).init().resetNdx();
            istat = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector().setRange(new Range(3, 0, false)).init().resetNdx();
            tdo_next = new base_std_logic_1164.std_logic();
        }

        private void addNets() {
            owner.addNet("logic_1", logic_1);
            owner.addNet("stat_ce_n", stat_ce_n);
            owner.addNet("istat_cnt", istat_cnt);
            owner.addNet("istat", istat);
            owner.addNet("tdo_next", tdo_next);
        }

        protected void implementStructure(String arch) {
            // Internal nets are registered on the owner before any primitive looks them up through
            // getNet.
            addNets();
            // logic_1, a constant '1', is the FDE's enable.
            owner.assign(owner.getNet(logic_1), owner.getNet('1'));
            // The bit counter runs while the status command and this ICON are selected.
            LUT2 u_ce_n = new LUT2("0x7", owner.getNet(owner.statcmd_sel), owner.getNet(owner.icon_id_sel), owner.getNet(stat_ce_n));
            u_ce_n.setName("u_ce_n");
            u_ce_n.implement(arch);
            owner.addChildSim(u_ce_n);
            counter u_stat_cnt = new counter();
            u_stat_cnt.setName("u_stat_cnt");
            try {
                // A 6-bit count gives one value per word bit: bits 3..0 address the LUT4s and bits
                // 5..4 drive the mux select, so count 37 (100101) gives LUT address 5 and select
                // 2.
                owner.setParameter(u_stat_cnt, "width", 6);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
            }
            owner.addChild(u_stat_cnt, arch);
            u_stat_cnt.connectNet("r", owner.getNet(stat_ce_n));
            u_stat_cnt.connectNet("q", owner.getNet(istat_cnt.resetNdx()));
            // ce is shift and c is drck, so the index advances on drck only while shifting;
            // stat_ce_n drives r.
            u_stat_cnt.connectNet("ce", owner.getNet(owner.shift));
            u_stat_cnt.connectNet("c", owner.getNet(owner.drck));
            Module.defaultUnconnectedPorts(u_stat_cnt);
            // Each LUT4 holds 16 bits of the word, addressed by the low counter bits.
            long word = owner.statusWord();
            for (int i = 3; i >= 0; i--) {
                // ORing in bit 16 and dropping the leading character keeps 16 digits with leading
                // zeros, most significant first: chunk 0 of the default word, 0x0101, becomes
                // 0000000100000001.
                String bits = Long.toBinaryString(0x10000L | ((word >>> (16 * i)) & 0xffffL)).substring(1);
                LUT4 u_stat = new LUT4(bits,
                        owner.getNet(istat_cnt.resetNdx().setNdx(0)),
                        owner.getNet(istat_cnt.resetNdx().setNdx(1)),
                        owner.getNet(istat_cnt.resetNdx().setNdx(2)),
                        owner.getNet(istat_cnt.resetNdx().setNdx(3)),
                        owner.getNet(istat.resetNdx().setNdx(i)));
                // Names follow the chunk index, from f_stat/3/u_stat down to f_stat/0/u_stat.
                u_stat.setName("f_stat/" + i + "/u_stat");
                u_stat.implement(arch);
                owner.addChildSim(u_stat);
            }
            async_mux u_smux = new async_mux();
            u_smux.setName("u_smux");
            try {
                owner.setParameter(u_smux, "s_width", 2);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ElaborationException("Setting generic parameters: " + ex.getMessage());
            }
            owner.addChild(u_smux, arch);
            u_smux.connectNet("i", owner.getNet(istat.resetNdx()));
            // The mux selects on counter bits 5..4, choosing which 16-bit chunk reaches tdo_next.
            u_smux.connectNet("s", owner.getNet(istat_cnt.resetNdx().setNdx(new Range(5, 4, false))));
            u_smux.connectNet("o", owner.getNet(tdo_next));
            Module.defaultUnconnectedPorts(u_smux);
            // tdo is tdo_next registered on drck, so it shows the chosen bit one drck edge after
            // the counter selects it.
            FDE u_tdo = new FDE(owner.getNet(tdo_next), owner.getNet(owner.drck), owner.getNet(logic_1), owner.getNet(owner.tdo));
            u_tdo.setName("u_tdo");
            u_tdo.implement(arch);
            owner.addChildSim(u_tdo);
        }
    }
}
