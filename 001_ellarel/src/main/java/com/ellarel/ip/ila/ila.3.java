package com.ellarel.ip.ila;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.awt.Container;

/**
 * Module wrapper whose generics are int fields holding their default values and whose ports are
 * std_logic or std_logic_vector nets; architectureBody chooses which structure to build.
 */
public class ila extends Module {
    private int c_core_type = 2;
    private int c_major_version = 2;
    private int c_minor_version = 0;
    private int c_build_revision = 1;
    private int c_mfg_id = 1;
    private int c_device_family = 0;
    private int c_ram_type = 1;
    private int c_srl16_type = 2;
    private int c_use_inv_clk = 0;
    private int c_use_rpm = 0;
    private int c_use_trig_out = 1;
    private int c_use_atc_clkin = 0;
    private int c_use_data = 1;
    private int c_use_trig0 = 0;
    private int c_use_trig1 = 0;
    private int c_use_trig2 = 0;
    private int c_use_trig3 = 0;
    private int c_use_trig4 = 0;
    private int c_use_trig5 = 0;
    private int c_use_trig6 = 0;
    private int c_use_trig7 = 0;
    private int c_use_trig8 = 0;
    private int c_use_trig9 = 0;
    private int c_use_trig10 = 0;
    private int c_use_trig11 = 0;
    private int c_use_trig12 = 0;
    private int c_use_trig13 = 0;
    private int c_use_trig14 = 0;
    private int c_use_trig15 = 0;
    private int c_use_trigdata0 = 0;
    private int c_use_trigdata1 = 0;
    private int c_use_trigdata2 = 0;
    private int c_use_trigdata3 = 0;
    private int c_use_trigdata4 = 0;
    private int c_use_trigdata5 = 0;
    private int c_use_trigdata6 = 0;
    private int c_use_trigdata7 = 0;
    private int c_use_trigdata8 = 0;
    private int c_use_trigdata9 = 0;
    private int c_use_trigdata10 = 0;
    private int c_use_trigdata11 = 0;
    private int c_use_trigdata12 = 0;
    private int c_use_trigdata13 = 0;
    private int c_use_trigdata14 = 0;
    private int c_use_trigdata15 = 0;
    private int c_data_width = 16;
    private int c_data_depth = 512;
    private int c_use_gap = 1;
    private int c_timestamp_type = 2;
    private int c_timestamp_width = 32;
    private int c_timestamp_depth = 512;
    private int c_tseq_type = 0;
    private int c_num_tseq_cnt = 2;
    private int c_tseq_cnt1_width = 16;
    private int c_tseq_cnt0_width = 16;
    private int c_num_tseq_states = 4;
    private int c_use_tc_mcnt = 0;
    private int c_tc_mcnt_width = 16;
    private int c_ext_cap_rate_mode = 0;
    private int c_ext_cap_pin_mode = 0;
    private int c_num_ext_cap_pins = 20;
    private int c_ext_cap_use_reg = 1;
    private int c_num_match_units = 1;
    private int c_trig0_width = 8;
    private int c_trig1_width = 8;
    private int c_trig2_width = 8;
    private int c_trig3_width = 8;
    private int c_trig4_width = 8;
    private int c_trig5_width = 8;
    private int c_trig6_width = 8;
    private int c_trig7_width = 8;
    private int c_trig8_width = 8;
    private int c_trig9_width = 8;
    private int c_trig10_width = 8;
    private int c_trig11_width = 8;
    private int c_trig12_width = 8;
    private int c_trig13_width = 8;
    private int c_trig14_width = 8;
    private int c_trig15_width = 8;
    private int c_m0_tpid = 0;
    private int c_m1_tpid = 0;
    private int c_m2_tpid = 0;
    private int c_m3_tpid = 0;
    private int c_m4_tpid = 0;
    private int c_m5_tpid = 0;
    private int c_m6_tpid = 0;
    private int c_m7_tpid = 0;
    private int c_m8_tpid = 0;
    private int c_m9_tpid = 0;
    private int c_m10_tpid = 0;

    public void architectureBody(String architecture) {
        // The requested architecture is looked up through architectureMaps. A null result means no
        // mapping exists, so it fails before any port is touched.
        String implementationName = this.findImplementation(architecture, architectureMaps);
        if (implementationName == null) throw new UnimplementedArchitectureException(this, architecture);
        // Ports are bound before the structure is built, so the virtex builder sees the bound nets
        // instead of unset fields.
        getPortNets();
        // Only the "virtex" implementation builds anything. Any other mapped name would pass the
        // null check above and then add no structure.
        if (implementationName.equals("virtex")) new virtex(this).implementStructure(architecture);

    }

    public Container getCustomizerPanel() {
        // The "{0}GUI" pattern is passed unchanged to the superclass, which resolves the panel.
        return super.getCustomizerGui("{0}GUI");
    }

    /**
     * Binds each port name to the field of the same name. The names must match the port names
     * exactly, since the lookup is by string.
     */
    private void getPortNets() {
        // The first port that fails stops the loop. Ports bound before it stay bound.
        try {
            getPortNet("control", control);
            getPortNet("clk", clk);
            getPortNet("atc_clkin", atc_clkin);
            getPortNet("data", data);
            getPortNet("trig0", trig0);
            getPortNet("trig1", trig1);
            getPortNet("trig2", trig2);
            getPortNet("trig3", trig3);
            getPortNet("trig4", trig4);
            getPortNet("trig5", trig5);
            getPortNet("trig6", trig6);
            getPortNet("trig7", trig7);
            getPortNet("trig8", trig8);
            getPortNet("trig9", trig9);
            getPortNet("trig10", trig10);
            getPortNet("trig11", trig11);
            getPortNet("trig12", trig12);
            getPortNet("trig13", trig13);
            getPortNet("trig14", trig14);
            getPortNet("trig15", trig15);
            getPortNet("trig_out", trig_out);
        } catch (Exception e) {
            // The stack trace is printed here because only the message text is carried into the
            // ElaborationException below; the original exception is not attached as its cause.
            e.printStackTrace();
            throw new ElaborationException("Processing ports: " + e.getMessage());
        }
    }

    /**
     * Each generic is read with its current field value as the default, so a generic that is not
     * supplied keeps the initializer declared above.
     */
    private void setParameters() {
        // Every call is independent of the others, so their order does not matter. An exception
        // stops the rest, and the fields assigned before it keep their new values.
        try {
            c_core_type = getParameter("c_core_type", c_core_type);
            c_major_version = getParameter("c_major_version", c_major_version);
            c_minor_version = getParameter("c_minor_version", c_minor_version);
            c_build_revision = getParameter("c_build_revision", c_build_revision);
            c_mfg_id = getParameter("c_mfg_id", c_mfg_id);
            c_device_family = getParameter("c_device_family", c_device_family);
            c_ram_type = getParameter("c_ram_type", c_ram_type);
            c_srl16_type = getParameter("c_srl16_type", c_srl16_type);
            c_use_inv_clk = getParameter("c_use_inv_clk", c_use_inv_clk);
            c_use_rpm = getParameter("c_use_rpm", c_use_rpm);
            c_use_trig_out = getParameter("c_use_trig_out", c_use_trig_out);
            c_use_atc_clkin = getParameter("c_use_atc_clkin", c_use_atc_clkin);
            c_use_data = getParameter("c_use_data", c_use_data);
            c_use_trig0 = getParameter("c_use_trig0", c_use_trig0);
            c_use_trig1 = getParameter("c_use_trig1", c_use_trig1);
            c_use_trig2 = getParameter("c_use_trig2", c_use_trig2);
            c_use_trig3 = getParameter("c_use_trig3", c_use_trig3);
            c_use_trig4 = getParameter("c_use_trig4", c_use_trig4);
            c_use_trig5 = getParameter("c_use_trig5", c_use_trig5);
            c_use_trig6 = getParameter("c_use_trig6", c_use_trig6);
            c_use_trig7 = getParameter("c_use_trig7", c_use_trig7);
            c_use_trig8 = getParameter("c_use_trig8", c_use_trig8);
            c_use_trig9 = getParameter("c_use_trig9", c_use_trig9);
            c_use_trig10 = getParameter("c_use_trig10", c_use_trig10);
            c_use_trig11 = getParameter("c_use_trig11", c_use_trig11);
            c_use_trig12 = getParameter("c_use_trig12", c_use_trig12);
            c_use_trig13 = getParameter("c_use_trig13", c_use_trig13);
            c_use_trig14 = getParameter("c_use_trig14", c_use_trig14);
            c_use_trig15 = getParameter("c_use_trig15", c_use_trig15);
            c_use_trigdata0 = getParameter("c_use_trigdata0", c_use_trigdata0);
            c_use_trigdata1 = getParameter("c_use_trigdata1", c_use_trigdata1);
            c_use_trigdata2 = getParameter("c_use_trigdata2", c_use_trigdata2);
            c_use_trigdata3 = getParameter("c_use_trigdata3", c_use_trigdata3);
            c_use_trigdata4 = getParameter("c_use_trigdata4", c_use_trigdata4);
            c_use_trigdata5 = getParameter("c_use_trigdata5", c_use_trigdata5);
            c_use_trigdata6 = getParameter("c_use_trigdata6", c_use_trigdata6);
            c_use_trigdata7 = getParameter("c_use_trigdata7", c_use_trigdata7);
            c_use_trigdata8 = getParameter("c_use_trigdata8", c_use_trigdata8);
            c_use_trigdata9 = getParameter("c_use_trigdata9", c_use_trigdata9);
            c_use_trigdata10 = getParameter("c_use_trigdata10", c_use_trigdata10);
            c_use_trigdata11 = getParameter("c_use_trigdata11", c_use_trigdata11);
            c_use_trigdata12 = getParameter("c_use_trigdata12", c_use_trigdata12);
            c_use_trigdata13 = getParameter("c_use_trigdata13", c_use_trigdata13);
            c_use_trigdata14 = getParameter("c_use_trigdata14", c_use_trigdata14);
            c_use_trigdata15 = getParameter("c_use_trigdata15", c_use_trigdata15);
            // Data width and depth default to 16 and 512.
            c_data_width = getParameter("c_data_width", c_data_width);
            c_data_depth = getParameter("c_data_depth", c_data_depth);
            c_use_gap = getParameter("c_use_gap", c_use_gap);
            c_timestamp_type = getParameter("c_timestamp_type", c_timestamp_type);
            // Timestamp width and depth default to 32 and 512.
            c_timestamp_width = getParameter("c_timestamp_width", c_timestamp_width);
            c_timestamp_depth = getParameter("c_timestamp_depth", c_timestamp_depth);
            c_tseq_type = getParameter("c_tseq_type", c_tseq_type);
            c_num_tseq_cnt = getParameter("c_num_tseq_cnt", c_num_tseq_cnt);
            c_tseq_cnt1_width = getParameter("c_tseq_cnt1_width", c_tseq_cnt1_width);
            c_tseq_cnt0_width = getParameter("c_tseq_cnt0_width", c_tseq_cnt0_width);
            c_num_tseq_states = getParameter("c_num_tseq_states", c_num_tseq_states);
            c_use_tc_mcnt = getParameter("c_use_tc_mcnt", c_use_tc_mcnt);
            c_tc_mcnt_width = getParameter("c_tc_mcnt_width", c_tc_mcnt_width);
            c_ext_cap_rate_mode = getParameter("c_ext_cap_rate_mode", c_ext_cap_rate_mode);
            c_ext_cap_pin_mode = getParameter("c_ext_cap_pin_mode", c_ext_cap_pin_mode);
            c_num_ext_cap_pins = getParameter("c_num_ext_cap_pins", c_num_ext_cap_pins);
            c_ext_cap_use_reg = getParameter("c_ext_cap_use_reg", c_ext_cap_use_reg);
            c_num_match_units = getParameter("c_num_match_units", c_num_match_units);
            c_trig0_width = getParameter("c_trig0_width", c_trig0_width);
            c_trig1_width = getParameter("c_trig1_width", c_trig1_width);
            c_trig2_width = getParameter("c_trig2_width", c_trig2_width);
            c_trig3_width = getParameter("c_trig3_width", c_trig3_width);
            c_trig4_width = getParameter("c_trig4_width", c_trig4_width);
            c_trig5_width = getParameter("c_trig5_width", c_trig5_width);
            c_trig6_width = getParameter("c_trig6_width", c_trig6_width);
            c_trig7_width = getParameter("c_trig7_width", c_trig7_width);
            c_trig8_width = getParameter("c_trig8_width", c_trig8_width);
            c_trig9_width = getParameter("c_trig9_width", c_trig9_width);
            c_trig10_width = getParameter("c_trig10_width", c_trig10_width);
            c_trig11_width = getParameter("c_trig11_width", c_trig11_width);
            c_trig12_width = getParameter("c_trig12_width", c_trig12_width);
            c_trig13_width = getParameter("c_trig13_width", c_trig13_width);
            c_trig14_width = getParameter("c_trig14_width", c_trig14_width);
            c_trig15_width = getParameter("c_trig15_width", c_trig15_width);
            c_m0_tpid = getParameter("c_m0_tpid", c_m0_tpid);
            c_m1_tpid = getParameter("c_m1_tpid", c_m1_tpid);
            c_m2_tpid = getParameter("c_m2_tpid", c_m2_tpid);
            c_m3_tpid = getParameter("c_m3_tpid", c_m3_tpid);
            c_m4_tpid = getParameter("c_m4_tpid", c_m4_tpid);
            c_m5_tpid = getParameter("c_m5_tpid", c_m5_tpid);
            c_m6_tpid = getParameter("c_m6_tpid", c_m6_tpid);
            c_m7_tpid = getParameter("c_m7_tpid", c_m7_tpid);
            c_m8_tpid = getParameter("c_m8_tpid", c_m8_tpid);
            c_m9_tpid = getParameter("c_m9_tpid", c_m9_tpid);
            c_m10_tpid = getParameter("c_m10_tpid", c_m10_tpid);
            c_m11_tpid = getParameter("c_m11_tpid", c_m11_tpid);
            c_m12_tpid = getParameter("c_m12_tpid", c_m12_tpid);
            c_m13_tpid = getParameter("c_m13_tpid", c_m13_tpid);
            c_m14_tpid = getParameter("c_m14_tpid", c_m14_tpid);
            c_m15_tpid = getParameter("c_m15_tpid", c_m15_tpid);
            c_m0_type = getParameter("c_m0_type", c_m0_type);
            c_m1_type = getParameter("c_m1_type", c_m1_type);
            c_m2_type = getParameter("c_m2_type", c_m2_type);
            c_m3_type = getParameter("c_m3_type", c_m3_type);
            c_m4_type = getParameter("c_m4_type", c_m4_type);
            c_m5_type = getParameter("c_m5_type", c_m5_type);
            c_m6_type = getParameter("c_m6_type", c_m6_type);
            c_m7_type = getParameter("c_m7_type", c_m7_type);
            c_m8_type = getParameter("c_m8_type", c_m8_type);
            c_m9_type = getParameter("c_m9_type", c_m9_type);
            c_m10_type = getParameter("c_m10_type", c_m10_type);
            c_m11_type = getParameter("c_m11_type", c_m11_type);
            c_m12_type = getParameter("c_m12_type", c_m12_type);
            c_m13_type = getParameter("c_m13_type", c_m13_type);
            c_m14_type = getParameter("c_m14_type", c_m14_type);
            c_m15_type = getParameter("c_m15_type", c_m15_type);
            c_use_mcnt0 = getParameter("c_use_mcnt0", c_use_mcnt0);
            c_use_mcnt1 = getParameter("c_use_mcnt1", c_use_mcnt1);
            c_use_mcnt2 = getParameter("c_use_mcnt2", c_use_mcnt2);
            c_use_mcnt3 = getParameter("c_use_mcnt3", c_use_mcnt3);
            c_use_mcnt4 = getParameter("c_use_mcnt4", c_use_mcnt4);
            c_use_mcnt5 = getParameter("c_use_mcnt5", c_use_mcnt5);
            c_use_mcnt6 = getParameter("c_use_mcnt6", c_use_mcnt6);
            c_use_mcnt7 = getParameter("c_use_mcnt7", c_use_mcnt7);
            c_use_mcnt8 = getParameter("c_use_mcnt8", c_use_mcnt8);
            c_use_mcnt9 = getParameter("c_use_mcnt9", c_use_mcnt9);
            c_use_mcnt10 = getParameter("c_use_mcnt10", c_use_mcnt10);
            c_use_mcnt11 = getParameter("c_use_mcnt11", c_use_mcnt11);
            c_use_mcnt12 = getParameter("c_use_mcnt12", c_use_mcnt12);
            c_use_mcnt13 = getParameter("c_use_mcnt13", c_use_mcnt13);
            c_use_mcnt14 = getParameter("c_use_mcnt14", c_use_mcnt14);
            c_use_mcnt15 = getParameter("c_use_mcnt15", c_use_mcnt15);
            c_mcnt0_width = getParameter("c_mcnt0_width", c_mcnt0_width);
            c_mcnt1_width = getParameter("c_mcnt1_width", c_mcnt1_width);
            c_mcnt2_width = getParameter("c_mcnt2_width", c_mcnt2_width);
            c_mcnt3_width = getParameter("c_mcnt3_width", c_mcnt3_width);
            c_mcnt4_width = getParameter("c_mcnt4_width", c_mcnt4_width);
            c_mcnt5_width = getParameter("c_mcnt5_width", c_mcnt5_width);
            c_mcnt6_width = getParameter("c_mcnt6_width", c_mcnt6_width);
            c_mcnt7_width = getParameter("c_mcnt7_width", c_mcnt7_width);
            c_mcnt8_width = getParameter("c_mcnt8_width", c_mcnt8_width);
            c_mcnt9_width = getParameter("c_mcnt9_width", c_mcnt9_width);
            c_mcnt10_width = getParameter("c_mcnt10_width", c_mcnt10_width);
            c_mcnt11_width = getParameter("c_mcnt11_width", c_mcnt11_width);
            c_mcnt12_width = getParameter("c_mcnt12_width", c_mcnt12_width);
            c_mcnt13_width = getParameter("c_mcnt13_width", c_mcnt13_width);
            c_mcnt14_width = getParameter("c_mcnt14_width", c_mcnt14_width);
            c_mcnt15_width = getParameter("c_mcnt15_width", c_mcnt15_width);
        } catch (Exception e) {
            // The stack trace goes to stderr because only the message text is kept in the rethrown
            // exception.
            e.printStackTrace();
            throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
        }
    }

    /**
     * Port nets are filled in by getPortNets. Until it runs they hold their initial null.
     */
    private base_std_logic_1164$std_logic_vector control;
    private base_std_logic_1164$std_logic clk;
    private base_std_logic_1164$std_logic atc_clkin;
    private base_std_logic_1164$std_logic_vector data;
    private base_std_logic_1164$std_logic_vector trig0;
    private base_std_logic_1164$std_logic_vector trig1;
    private base_std_logic_1164$std_logic_vector trig2;
    private base_std_logic_1164$std_logic_vector trig3;
    private base_std_logic_1164$std_logic_vector trig4;
    private base_std_logic_1164$std_logic_vector trig5;
    private base_std_logic_1164$std_logic_vector trig6;
    private base_std_logic_1164$std_logic_vector trig7;
    private base_std_logic_1164$std_logic_vector trig8;
    private base_std_logic_1164$std_logic_vector trig9;
    private base_std_logic_1164$std_logic_vector trig10;
    private base_std_logic_1164$std_logic_vector trig11;
    private base_std_logic_1164$std_logic_vector trig12;
    private base_std_logic_1164$std_logic_vector trig13;
    private base_std_logic_1164$std_logic_vector trig14;
    private base_std_logic_1164$std_logic_vector trig15;
    private base_std_logic_1164$std_logic trig_out;
    /**
     * Read by findImplementation. Only "virtex" appears here, so only that architecture resolves;
     * any other name leads to UnimplementedArchitectureException.
     */
    private static String[] architectureMaps = {"virtex", "virtex"};
}
