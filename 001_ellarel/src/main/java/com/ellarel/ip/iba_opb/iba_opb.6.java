package com.ellarel.ip.iba_opb;

import com.ellarel.ip.unisim.BUF;
import com.ellarel.ip.unisim.FDP;
import com.ellarel.ip.unisim.INV;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.std.Services$RangeIterator;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

public class iba_opb extends com.ellarel.xcc.rt.std.Module
{
    static class virtex extends com.ellarel.xcc.rt.std.Implementation {
        private final iba_opb outer;
        private String targetDeviceFamily;
        base_std_logic_1164$std_logic clk;
        base_std_logic_1164$std_logic_vector trig0;
        base_std_logic_1164$std_logic_vector trig1;
        base_std_logic_1164$std_logic_vector trig2;
        base_std_logic_1164$std_logic_vector trig3;
        base_std_logic_1164$std_logic_vector trig4;
        base_std_logic_1164$std_logic_vector trig5;
        base_std_logic_1164$std_logic_vector trig6;
        base_std_logic_1164$std_logic_vector trig7;
        base_std_logic_1164$std_logic_vector trig8;
        base_std_logic_1164$std_logic_vector trig9;
        base_std_logic_1164$std_logic_vector trig10;
        base_std_logic_1164$std_logic_vector trig11;
        base_std_logic_1164$std_logic_vector trig12;
        base_std_logic_1164$std_logic_vector trig13;
        base_std_logic_1164$std_logic_vector trig14;
        base_std_logic_1164$std_logic_vector trig15;
        final int trig_width;
        final int trigdata_width;
        final base_std_logic_1164$std_logic_vector trigdata_status;
        final base_std_logic_1164$std_logic_vector c_extra_status;
        base_std_logic_1164$std_logic logic_0;
        base_std_logic_1164$std_logic logic_1;
        base_std_logic_1164$std_logic iclk;
        base_std_logic_1164$std_logic_vector icontrol_in;
        base_std_logic_1164$std_logic_vector icontrol_out;
        base_std_logic_1164$std_logic iatc_clkin;
        base_std_logic_1164$std_logic_vector idata;
        base_std_logic_1164$std_logic_vector pretrig_in;
        base_std_logic_1164$std_logic_vector itrig_in;
        base_std_logic_1164$std_logic_vector itrigdata;
        base_std_logic_1164$std_logic itrig_out;
        base_std_logic_1164$std_logic_vector opb_pv_error;
        base_std_logic_1164$std_logic_vector opb_trig;

        protected void implementStructure(String targetDeviceFamily) {
            this.targetDeviceFamily = targetDeviceFamily;
            addNets();

            BaseSim sim = new com.ellarel.sim.base.BaseSim();
            sim.setName("pldirv");
            sim.setPlacementVersion(1);
            sim.getPlaceInfo().applyVectorTemplate();
            ((BaseSim)(outer))
                .addChildBaseSim(sim);
            outer.assign(outer.getNet(logic_1), outer.getNet('1'));
            outer.assign(outer.getNet(logic_0), outer.getNet('0'));
            outer.assign(outer.getNet(clk), outer.getNet(outer.opb_clk));
            if (outer.c_use_inv_clk == 0) {
                BUF i_clkbuf_u_clkbuf = new BUF(outer.getNet(clk), outer.getNet(iclk));
                i_clkbuf_u_clkbuf.setName("i_clkbuf/u_clkbuf");
                i_clkbuf_u_clkbuf.implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim)(outer))
                    .addChildSim(i_clkbuf_u_clkbuf);
            }
            if (outer.c_use_inv_clk == 1) {
                INV i_clkinv_u_clkinv = new INV(outer.getNet(clk), outer.getNet(iclk));
                i_clkinv_u_clkinv.setName("i_clkinv/u_clkinv");
                i_clkinv_u_clkinv.implement(targetDeviceFamily);
                ((com.ellarel.sim.base.Sim)(outer))
                    .addChildSim(i_clkinv_u_clkinv);
            }
            iba_opb_trig_connect u_iba_tc = new iba_opb_trig_connect();
            u_iba_tc.setName("u_iba_tc");
            try {
                outer.setParameter(u_iba_tc, "c_num_masters", outer.c_num_masters);
                outer.setParameter(u_iba_tc, "c_trig_in_width", outer.c_trig_in_width);
                outer.setParameter(u_iba_tc, "c_num_slaves", outer.c_num_slaves);
                outer.setParameter(u_iba_tc, "c_use_pv_module", outer.c_use_pv_module);
            } catch(Exception rt_exception) {
                rt_exception.printStackTrace();
                throw new ElaborationException((new StringBuffer())
                    .append("Setting generic parameters: ")
                    .append(rt_exception.getMessage())
                    .toString());
            }
            outer.addChild(u_iba_tc, targetDeviceFamily);
            u_iba_tc.connectNet("opb_wrdbus", outer.getNet(((ObjectArray)(outer.opb_wrdbus)).resetNdx()));
            u_iba_tc.connectNet("opb_be", outer.getNet(((ObjectArray)(outer.opb_be)).resetNdx()));
            u_iba_tc.connectNet("pv_error", outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx()));
            u_iba_tc.connectNet("opb_rnw", outer.getNet(outer.opb_rnw));
            u_iba_tc.connectNet("opb_seqaddr", outer.getNet(outer.opb_seqaddr));
            u_iba_tc.connectNet("opb_xferack", outer.getNet(outer.opb_xferack));
            u_iba_tc.connectNet("opb_rddbus", outer.getNet(((ObjectArray)(outer.opb_rddbus)).resetNdx()));
            u_iba_tc.connectNet("sys_rst", outer.getNet(outer.sys_rst));
            u_iba_tc.connectNet("sl_retry", outer.getNet(((ObjectArray)(outer.sl_retry)).resetNdx()));
            u_iba_tc.connectNet("opb_abus", outer.getNet(((ObjectArray)(outer.opb_abus)).resetNdx()));
            u_iba_tc.connectNet("sl_errack", outer.getNet(((ObjectArray)(outer.sl_errack)).resetNdx()));
            u_iba_tc.connectNet("m_seqaddr", outer.getNet(((ObjectArray)(outer.m_seqaddr)).resetNdx()));
            u_iba_tc.connectNet("m_rnw", outer.getNet(((ObjectArray)(outer.m_rnw)).resetNdx()));
            u_iba_tc.connectNet("m_select", outer.getNet(((ObjectArray)(outer.m_select)).resetNdx()));
            u_iba_tc.connectNet("opb_clk", outer.getNet(iclk));
            u_iba_tc.connectNet("wdt_rst", outer.getNet(outer.wdt_rst));
            u_iba_tc.connectNet("sl_xferack", outer.getNet(((ObjectArray)(outer.sl_xferack)).resetNdx()));
            u_iba_tc.connectNet("sl_toutsup", outer.getNet(((ObjectArray)(outer.sl_toutsup)).resetNdx()));
            u_iba_tc.connectNet("m_request", outer.getNet(((ObjectArray)(outer.m_request)).resetNdx()));
            u_iba_tc.connectNet("trig_in", outer.getNet(((ObjectArray)(outer.trig_in)).resetNdx()));
            u_iba_tc.connectNet("opb_pendreq", outer.getNet(((ObjectArray)(outer.opb_pendreq)).resetNdx()));
            u_iba_tc.connectNet("opb_buslock", outer.getNet(outer.opb_buslock));
            u_iba_tc.connectNet("opb_timeout", outer.getNet(outer.opb_timeout));
            u_iba_tc.connectNet("opb_mgrant", outer.getNet(((ObjectArray)(outer.opb_mgrant)).resetNdx()));
            u_iba_tc.connectNet("debug_sys_rst", outer.getNet(outer.debug_sys_rst));
            u_iba_tc.connectNet("opb_select", outer.getNet(outer.opb_select));
            u_iba_tc.connectNet("opb_dbus", outer.getNet(((ObjectArray)(outer.opb_dbus)).resetNdx()));
            u_iba_tc.connectNet("m_buslock", outer.getNet(((ObjectArray)(outer.m_buslock)).resetNdx()));
            u_iba_tc.connectNet("opb_retry", outer.getNet(outer.opb_retry));
            u_iba_tc.connectNet("opb_errack", outer.getNet(outer.opb_errack));
            u_iba_tc.connectNet("opb_toutsup", outer.getNet(outer.opb_toutsup));
            u_iba_tc.connectNet("trig", outer.getNet(((ObjectArray)(opb_trig)).resetNdx()));
            u_iba_tc.connectNet("opb_rst", outer.getNet(outer.opb_rst));
            u_iba_tc.connectNet("m_be", outer.getNet(((ObjectArray)(outer.m_be)).resetNdx()));
            Module.defaultUnconnectedPorts(u_iba_tc);
            if (outer.c_use_pv_module != 0) {
                iba_opb_pv_top i_pv_yes_u_iba_pv = new iba_opb_pv_top();
                i_pv_yes_u_iba_pv.setName("i_pv_yes/u_iba_pv");
                try {
                    outer.setParameter(i_pv_yes_u_iba_pv, "c_num_masters", outer.c_num_masters);
                    outer.setParameter(i_pv_yes_u_iba_pv, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                outer.addChild(i_pv_yes_u_iba_pv, targetDeviceFamily);
                i_pv_yes_u_iba_pv.connectNet("opb_be", outer.getNet(((ObjectArray)(outer.opb_be)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_rnw", outer.getNet(outer.opb_rnw));
                i_pv_yes_u_iba_pv.connectNet("opb_seqaddr", outer.getNet(outer.opb_seqaddr));
                i_pv_yes_u_iba_pv.connectNet("opb_xferack", outer.getNet(outer.opb_xferack));
                i_pv_yes_u_iba_pv.connectNet("opb_abus", outer.getNet(((ObjectArray)(outer.opb_abus)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("errors", outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("mx_request", outer.getNet(((ObjectArray)(outer.m_request)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_clk", outer.getNet(iclk));
                i_pv_yes_u_iba_pv.connectNet("cfg_clk", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(0)));
                i_pv_yes_u_iba_pv.connectNet("opb_buslock", outer.getNet(outer.opb_buslock));
                i_pv_yes_u_iba_pv.connectNet("opb_timeout", outer.getNet(outer.opb_timeout));
                i_pv_yes_u_iba_pv.connectNet("opb_select", outer.getNet(outer.opb_select));
                i_pv_yes_u_iba_pv.connectNet("opb_dbus", outer.getNet(((ObjectArray)(outer.opb_dbus)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("mx_select", outer.getNet(((ObjectArray)(outer.m_select)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_retry", outer.getNet(outer.opb_retry));
                i_pv_yes_u_iba_pv.connectNet("opb_errack", outer.getNet(outer.opb_errack));
                i_pv_yes_u_iba_pv.connectNet("opb_toutsup", outer.getNet(outer.opb_toutsup));
                i_pv_yes_u_iba_pv.connectNet("mx_grant", outer.getNet(((ObjectArray)(outer.opb_mgrant)).resetNdx()));
                i_pv_yes_u_iba_pv.connectNet("opb_rst", outer.getNet(outer.opb_rst));
                i_pv_yes_u_iba_pv.connectNet("cfg_en", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(15)));
                i_pv_yes_u_iba_pv.connectNet("cfg_din", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(1)));
                Module.defaultUnconnectedPorts(i_pv_yes_u_iba_pv);
            }
            if (outer.c_use_pv_module == 0) {
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(5)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(4)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(3)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(2)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(1)), outer.getNet(logic_1));
                outer.assign(outer.getNet(((ObjectArray)(opb_pv_error)).resetNdx().setNdx(0)), outer.getNet(logic_1));
            }
            if (outer.c_use_trig0 != 0) {
                int lower0 = 0;
                int upper0 = outer.c_trig0_width - 1;
                outer.assign(outer.getNet(((ObjectArray)(trig0)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig0_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig0_sel), false))));
                for (int s_ins_n0_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n0_tw_i, 0, (outer.c_trig0_width - 1), true); s_ins_n0_tw_i = Services$RangeIterator.next(s_ins_n0_tw_i, true)) {
                    FDP i_tq0_g_tw_s_ins_n0_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig0)).resetNdx().setNdx(s_ins_n0_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)));
                    i_tq0_g_tw_s_ins_n0_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq0/g_tw/")
                        .append(s_ins_n0_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq0_g_tw_s_ins_n0_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq0_g_tw_s_ins_n0_tw_i_u_tqf);
                    if (outer.c_trig0_sel == 85) {
                        BUF i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(s_ins_n0_tw_i)));
                        i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq0/g_tw/")
                            .append(s_ins_n0_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq0_g_tw_s_ins_n0_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig0_sel != 85) {
                    programmable_delay i_tq0_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq0_i_ts_ne_pv_u_tqd.setName("i_tq0/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig0_width);
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq0_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq0_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                    i_tq0_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq0_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata0 != 0)))) {
                } else {
                    int lowerd0 = 0;
                    int upperd0 = outer.c_trig0_width - 1;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd0, lowerd0, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper0, lower0, false))));
                }
            }
            if (outer.c_use_trig1 != 0) {
                int lower1 = outer.c_use_trig0 * outer.c_trig0_width;
                int upper1 = outer.c_trig1_width - 1 + lower1;
                outer.assign(outer.getNet(((ObjectArray)(trig1)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig1_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig1_sel), false))));
                for (int s_ins_n1_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n1_tw_i, 0, (outer.c_trig1_width - 1), true); s_ins_n1_tw_i = Services$RangeIterator.next(s_ins_n1_tw_i, true)) {
                    FDP i_tq1_g_tw_s_ins_n1_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig1)).resetNdx().setNdx(s_ins_n1_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)));
                    i_tq1_g_tw_s_ins_n1_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq1/g_tw/")
                        .append(s_ins_n1_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq1_g_tw_s_ins_n1_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq1_g_tw_s_ins_n1_tw_i_u_tqf);
                    if (outer.c_trig1_sel == 85) {
                        BUF i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower1 + s_ins_n1_tw_i)));
                        i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq1/g_tw/")
                            .append(s_ins_n1_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq1_g_tw_s_ins_n1_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig1_sel != 85) {
                    programmable_delay i_tq1_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq1_i_ts_ne_pv_u_tqd.setName("i_tq1/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig1_width);
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq1_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq1_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                    i_tq1_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq1_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata1 != 0)))) {
                } else {
                    int lowerd1 = outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd1 = outer.c_trig1_width - 1 + lowerd1;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd1, lowerd1, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper1, lower1, false))));
                }
            }
            if (outer.c_use_trig2 != 0) {
                int lower2 = outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper2 = outer.c_trig2_width - 1 + lower2;
                outer.assign(outer.getNet(((ObjectArray)(trig2)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig2_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig2_sel), false))));
                for (int s_ins_n2_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n2_tw_i, 0, (outer.c_trig2_width - 1), true); s_ins_n2_tw_i = Services$RangeIterator.next(s_ins_n2_tw_i, true)) {
                    FDP i_tq2_g_tw_s_ins_n2_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig2)).resetNdx().setNdx(s_ins_n2_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)));
                    i_tq2_g_tw_s_ins_n2_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq2/g_tw/")
                        .append(s_ins_n2_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq2_g_tw_s_ins_n2_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq2_g_tw_s_ins_n2_tw_i_u_tqf);
                    if (outer.c_trig2_sel == 85) {
                        BUF i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower2 + s_ins_n2_tw_i)));
                        i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq2/g_tw/")
                            .append(s_ins_n2_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq2_g_tw_s_ins_n2_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig2_sel != 85) {
                    programmable_delay i_tq2_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq2_i_ts_ne_pv_u_tqd.setName("i_tq2/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig2_width);
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq2_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq2_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                    i_tq2_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq2_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata2 != 0)))) {
                } else {
                    int lowerd2 = outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd2 = outer.c_trig2_width - 1 + lowerd2;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd2, lowerd2, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper2, lower2, false))));
                }
            }
            if (outer.c_use_trig3 != 0) {
                int lower3 = outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper3 = outer.c_trig3_width - 1 + lower3;
                outer.assign(outer.getNet(((ObjectArray)(trig3)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig3_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig3_sel), false))));
                for (int s_ins_n3_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n3_tw_i, 0, (outer.c_trig3_width - 1), true); s_ins_n3_tw_i = Services$RangeIterator.next(s_ins_n3_tw_i, true)) {
                    FDP i_tq3_g_tw_s_ins_n3_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig3)).resetNdx().setNdx(s_ins_n3_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)));
                    i_tq3_g_tw_s_ins_n3_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq3/g_tw/")
                        .append(s_ins_n3_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq3_g_tw_s_ins_n3_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq3_g_tw_s_ins_n3_tw_i_u_tqf);
                    if (outer.c_trig3_sel == 85) {
                        BUF i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower3 + s_ins_n3_tw_i)));
                        i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq3/g_tw/")
                            .append(s_ins_n3_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq3_g_tw_s_ins_n3_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig3_sel != 85) {
                    programmable_delay i_tq3_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq3_i_ts_ne_pv_u_tqd.setName("i_tq3/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig3_width);
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq3_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq3_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                    i_tq3_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq3_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata3 != 0)))) {
                } else {
                    int lowerd3 = outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd3 = outer.c_trig3_width - 1 + lowerd3;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd3, lowerd3, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper3, lower3, false))));
                }
            }
            if (outer.c_use_trig4 != 0) {
                int lower4 = outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper4 = outer.c_trig4_width - 1 + lower4;
                outer.assign(outer.getNet(((ObjectArray)(trig4)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig4_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig4_sel), false))));
                for (int s_ins_n4_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n4_tw_i, 0, (outer.c_trig4_width - 1), true); s_ins_n4_tw_i = Services$RangeIterator.next(s_ins_n4_tw_i, true)) {
                    FDP i_tq4_g_tw_s_ins_n4_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig4)).resetNdx().setNdx(s_ins_n4_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)));
                    i_tq4_g_tw_s_ins_n4_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq4/g_tw/")
                        .append(s_ins_n4_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq4_g_tw_s_ins_n4_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq4_g_tw_s_ins_n4_tw_i_u_tqf);
                    if (outer.c_trig4_sel == 85) {
                        BUF i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower4 + s_ins_n4_tw_i)));
                        i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq4/g_tw/")
                            .append(s_ins_n4_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq4_g_tw_s_ins_n4_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig4_sel != 85) {
                    programmable_delay i_tq4_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq4_i_ts_ne_pv_u_tqd.setName("i_tq4/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig4_width);
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq4_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq4_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                    i_tq4_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq4_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata4 != 0)))) {
                } else {
                    int lowerd4 = outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd4 = outer.c_trig4_width - 1 + lowerd4;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd4, lowerd4, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper4, lower4, false))));
                }
            }
            if (outer.c_use_trig5 != 0) {
                int lower5 = outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper5 = outer.c_trig5_width - 1 + lower5;
                outer.assign(outer.getNet(((ObjectArray)(trig5)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig5_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig5_sel), false))));
                for (int s_ins_n5_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n5_tw_i, 0, (outer.c_trig5_width - 1), true); s_ins_n5_tw_i = Services$RangeIterator.next(s_ins_n5_tw_i, true)) {
                    FDP i_tq5_g_tw_s_ins_n5_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig5)).resetNdx().setNdx(s_ins_n5_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)));
                    i_tq5_g_tw_s_ins_n5_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq5/g_tw/")
                        .append(s_ins_n5_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq5_g_tw_s_ins_n5_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq5_g_tw_s_ins_n5_tw_i_u_tqf);
                    if (outer.c_trig5_sel == 85) {
                        BUF i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower5 + s_ins_n5_tw_i)));
                        i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq5/g_tw/")
                            .append(s_ins_n5_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq5_g_tw_s_ins_n5_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig5_sel != 85) {
                    programmable_delay i_tq5_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq5_i_ts_ne_pv_u_tqd.setName("i_tq5/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig5_width);
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq5_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq5_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                    i_tq5_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq5_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata5 != 0)))) {
                } else {
                    int lowerd5 = outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd5 = outer.c_trig5_width - 1 + lowerd5;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd5, lowerd5, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper5, lower5, false))));
                }
            }
            if (outer.c_use_trig6 != 0) {
                int lower6 = outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper6 = outer.c_trig6_width - 1 + lower6;
                outer.assign(outer.getNet(((ObjectArray)(trig6)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig6_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig6_sel), false))));
                for (int s_ins_n6_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n6_tw_i, 0, (outer.c_trig6_width - 1), true); s_ins_n6_tw_i = Services$RangeIterator.next(s_ins_n6_tw_i, true)) {
                    FDP i_tq6_g_tw_s_ins_n6_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig6)).resetNdx().setNdx(s_ins_n6_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)));
                    i_tq6_g_tw_s_ins_n6_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq6/g_tw/")
                        .append(s_ins_n6_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq6_g_tw_s_ins_n6_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq6_g_tw_s_ins_n6_tw_i_u_tqf);
                    if (outer.c_trig6_sel == 85) {
                        BUF i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower6 + s_ins_n6_tw_i)));
                        i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq6/g_tw/")
                            .append(s_ins_n6_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq6_g_tw_s_ins_n6_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig6_sel != 85) {
                    programmable_delay i_tq6_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq6_i_ts_ne_pv_u_tqd.setName("i_tq6/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig6_width);
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq6_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq6_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                    i_tq6_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq6_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata6 != 0)))) {
                } else {
                    int lowerd6 = outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd6 = outer.c_trig6_width - 1 + lowerd6;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd6, lowerd6, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper6, lower6, false))));
                }
            }
            if (outer.c_use_trig7 != 0) {
                int lower7 = outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper7 = outer.c_trig7_width - 1 + lower7;
                outer.assign(outer.getNet(((ObjectArray)(trig7)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig7_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig7_sel), false))));
                for (int s_ins_n7_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n7_tw_i, 0, (outer.c_trig7_width - 1), true); s_ins_n7_tw_i = Services$RangeIterator.next(s_ins_n7_tw_i, true)) {
                    FDP i_tq7_g_tw_s_ins_n7_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig7)).resetNdx().setNdx(s_ins_n7_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)));
                    i_tq7_g_tw_s_ins_n7_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq7/g_tw/")
                        .append(s_ins_n7_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq7_g_tw_s_ins_n7_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq7_g_tw_s_ins_n7_tw_i_u_tqf);
                    if (outer.c_trig7_sel == 85) {
                        BUF i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower7 + s_ins_n7_tw_i)));
                        i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq7/g_tw/")
                            .append(s_ins_n7_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq7_g_tw_s_ins_n7_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig7_sel != 85) {
                    programmable_delay i_tq7_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq7_i_ts_ne_pv_u_tqd.setName("i_tq7/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig7_width);
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq7_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq7_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                    i_tq7_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq7_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata7 != 0)))) {
                } else {
                    int lowerd7 = outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd7 = outer.c_trig7_width - 1 + lowerd7;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd7, lowerd7, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper7, lower7, false))));
                }
            }
            if (outer.c_use_trig8 != 0) {
                int lower8 = outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper8 = outer.c_trig8_width - 1 + lower8;
                outer.assign(outer.getNet(((ObjectArray)(trig8)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig8_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig8_sel), false))));
                for (int s_ins_n8_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n8_tw_i, 0, (outer.c_trig8_width - 1), true); s_ins_n8_tw_i = Services$RangeIterator.next(s_ins_n8_tw_i, true)) {
                    FDP i_tq8_g_tw_s_ins_n8_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig8)).resetNdx().setNdx(s_ins_n8_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)));
                    i_tq8_g_tw_s_ins_n8_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq8/g_tw/")
                        .append(s_ins_n8_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq8_g_tw_s_ins_n8_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq8_g_tw_s_ins_n8_tw_i_u_tqf);
                    if (outer.c_trig8_sel == 85) {
                        BUF i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower8 + s_ins_n8_tw_i)));
                        i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq8/g_tw/")
                            .append(s_ins_n8_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq8_g_tw_s_ins_n8_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig8_sel != 85) {
                    programmable_delay i_tq8_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq8_i_ts_ne_pv_u_tqd.setName("i_tq8/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig8_width);
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq8_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq8_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                    i_tq8_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq8_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata8 != 0)))) {
                } else {
                    int lowerd8 = outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd8 = outer.c_trig8_width - 1 + lowerd8;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd8, lowerd8, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper8, lower8, false))));
                }
            }
            if (outer.c_use_trig9 != 0) {
                int lower9 = outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper9 = outer.c_trig9_width - 1 + lower9;
                outer.assign(outer.getNet(((ObjectArray)(trig9)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig9_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig9_sel), false))));
                for (int s_ins_n9_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n9_tw_i, 0, (outer.c_trig9_width - 1), true); s_ins_n9_tw_i = Services$RangeIterator.next(s_ins_n9_tw_i, true)) {
                    FDP i_tq9_g_tw_s_ins_n9_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig9)).resetNdx().setNdx(s_ins_n9_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)));
                    i_tq9_g_tw_s_ins_n9_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq9/g_tw/")
                        .append(s_ins_n9_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq9_g_tw_s_ins_n9_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq9_g_tw_s_ins_n9_tw_i_u_tqf);
                    if (outer.c_trig9_sel == 85) {
                        BUF i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower9 + s_ins_n9_tw_i)));
                        i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq9/g_tw/")
                            .append(s_ins_n9_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq9_g_tw_s_ins_n9_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig9_sel != 85) {
                    programmable_delay i_tq9_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq9_i_ts_ne_pv_u_tqd.setName("i_tq9/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig9_width);
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq9_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq9_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                    i_tq9_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq9_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata9 != 0)))) {
                } else {
                    int lowerd9 = outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd9 = outer.c_trig9_width - 1 + lowerd9;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd9, lowerd9, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper9, lower9, false))));
                }
            }
            if (outer.c_use_trig10 != 0) {
                int lower10 = outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper10 = outer.c_trig10_width - 1 + lower10;
                outer.assign(outer.getNet(((ObjectArray)(trig10)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig10_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig10_sel), false))));
                for (int s_ins_n10_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n10_tw_i, 0, (outer.c_trig10_width - 1), true); s_ins_n10_tw_i = Services$RangeIterator.next(s_ins_n10_tw_i, true)) {
                    FDP i_tq10_g_tw_s_ins_n10_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig10)).resetNdx().setNdx(s_ins_n10_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)));
                    i_tq10_g_tw_s_ins_n10_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq10/g_tw/")
                        .append(s_ins_n10_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq10_g_tw_s_ins_n10_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq10_g_tw_s_ins_n10_tw_i_u_tqf);
                    if (outer.c_trig10_sel == 85) {
                        BUF i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower10 + s_ins_n10_tw_i)));
                        i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq10/g_tw/")
                            .append(s_ins_n10_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq10_g_tw_s_ins_n10_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig10_sel != 85) {
                    programmable_delay i_tq10_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq10_i_ts_ne_pv_u_tqd.setName("i_tq10/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig10_width);
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq10_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq10_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                    i_tq10_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq10_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata10 != 0)))) {
                } else {
                    int lowerd10 = outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd10 = outer.c_trig10_width - 1 + lowerd10;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd10, lowerd10, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper10, lower10, false))));
                }
            }
            if (outer.c_use_trig11 != 0) {
                int lower11 = outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper11 = outer.c_trig11_width - 1 + lower11;
                outer.assign(outer.getNet(((ObjectArray)(trig11)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig11_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig11_sel), false))));
                for (int s_ins_n11_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n11_tw_i, 0, (outer.c_trig11_width - 1), true); s_ins_n11_tw_i = Services$RangeIterator.next(s_ins_n11_tw_i, true)) {
                    FDP i_tq11_g_tw_s_ins_n11_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig11)).resetNdx().setNdx(s_ins_n11_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)));
                    i_tq11_g_tw_s_ins_n11_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq11/g_tw/")
                        .append(s_ins_n11_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq11_g_tw_s_ins_n11_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq11_g_tw_s_ins_n11_tw_i_u_tqf);
                    if (outer.c_trig11_sel == 85) {
                        BUF i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower11 + s_ins_n11_tw_i)));
                        i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq11/g_tw/")
                            .append(s_ins_n11_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq11_g_tw_s_ins_n11_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig11_sel != 85) {
                    programmable_delay i_tq11_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq11_i_ts_ne_pv_u_tqd.setName("i_tq11/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig11_width);
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq11_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq11_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                    i_tq11_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq11_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata11 != 0)))) {
                } else {
                    int lowerd11 = outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd11 = outer.c_trig11_width - 1 + lowerd11;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd11, lowerd11, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper11, lower11, false))));
                }
            }
            if (outer.c_use_trig12 != 0) {
                int lower12 = outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper12 = outer.c_trig12_width - 1 + lower12;
                outer.assign(outer.getNet(((ObjectArray)(trig12)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig12_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig12_sel), false))));
                for (int s_ins_n12_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n12_tw_i, 0, (outer.c_trig12_width - 1), true); s_ins_n12_tw_i = Services$RangeIterator.next(s_ins_n12_tw_i, true)) {
                    FDP i_tq12_g_tw_s_ins_n12_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig12)).resetNdx().setNdx(s_ins_n12_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)));
                    i_tq12_g_tw_s_ins_n12_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq12/g_tw/")
                        .append(s_ins_n12_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq12_g_tw_s_ins_n12_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq12_g_tw_s_ins_n12_tw_i_u_tqf);
                    if (outer.c_trig12_sel == 85) {
                        BUF i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower12 + s_ins_n12_tw_i)));
                        i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq12/g_tw/")
                            .append(s_ins_n12_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq12_g_tw_s_ins_n12_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig12_sel != 85) {
                    programmable_delay i_tq12_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq12_i_ts_ne_pv_u_tqd.setName("i_tq12/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig12_width);
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq12_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq12_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                    i_tq12_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq12_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata12 != 0)))) {
                } else {
                    int lowerd12 = outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd12 = outer.c_trig12_width - 1 + lowerd12;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd12, lowerd12, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper12, lower12, false))));
                }
            }
            if (outer.c_use_trig13 != 0) {
                int lower13 = outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper13 = outer.c_trig13_width - 1 + lower13;
                outer.assign(outer.getNet(((ObjectArray)(trig13)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig13_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig13_sel), false))));
                for (int s_ins_n13_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n13_tw_i, 0, (outer.c_trig13_width - 1), true); s_ins_n13_tw_i = Services$RangeIterator.next(s_ins_n13_tw_i, true)) {
                    FDP i_tq13_g_tw_s_ins_n13_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig13)).resetNdx().setNdx(s_ins_n13_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)));
                    i_tq13_g_tw_s_ins_n13_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq13/g_tw/")
                        .append(s_ins_n13_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq13_g_tw_s_ins_n13_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq13_g_tw_s_ins_n13_tw_i_u_tqf);
                    if (outer.c_trig13_sel == 85) {
                        BUF i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower13 + s_ins_n13_tw_i)));
                        i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq13/g_tw/")
                            .append(s_ins_n13_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq13_g_tw_s_ins_n13_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig13_sel != 85) {
                    programmable_delay i_tq13_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq13_i_ts_ne_pv_u_tqd.setName("i_tq13/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig13_width);
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq13_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq13_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                    i_tq13_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq13_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata13 != 0)))) {
                } else {
                    int lowerd13 = outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd13 = outer.c_trig13_width - 1 + lowerd13;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd13, lowerd13, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper13, lower13, false))));
                }
            }
            if (outer.c_use_trig14 != 0) {
                int lower14 = outer.c_use_trig13 * outer.c_trig13_width + outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper14 = outer.c_trig14_width - 1 + lower14;
                outer.assign(outer.getNet(((ObjectArray)(trig14)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig14_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig14_sel), false))));
                for (int s_ins_n14_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n14_tw_i, 0, (outer.c_trig14_width - 1), true); s_ins_n14_tw_i = Services$RangeIterator.next(s_ins_n14_tw_i, true)) {
                    FDP i_tq14_g_tw_s_ins_n14_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig14)).resetNdx().setNdx(s_ins_n14_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)));
                    i_tq14_g_tw_s_ins_n14_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq14/g_tw/")
                        .append(s_ins_n14_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq14_g_tw_s_ins_n14_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq14_g_tw_s_ins_n14_tw_i_u_tqf);
                    if (outer.c_trig14_sel == 85) {
                        BUF i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower14 + s_ins_n14_tw_i)));
                        i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq14/g_tw/")
                            .append(s_ins_n14_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq14_g_tw_s_ins_n14_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig14_sel != 85) {
                    programmable_delay i_tq14_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq14_i_ts_ne_pv_u_tqd.setName("i_tq14/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig14_width);
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq14_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq14_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                    i_tq14_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq14_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata14 != 0)))) {
                } else {
                    int lowerd14 = outer.c_use_trigdata13 * outer.c_trig13_width + outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd14 = outer.c_trig14_width - 1 + lowerd14;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd14, lowerd14, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper14, lower14, false))));
                }
            }
            if (outer.c_use_trig15 != 0) {
                int lower15 = outer.c_use_trig14 * outer.c_trig14_width + outer.c_use_trig13 * outer.c_trig13_width + outer.c_use_trig12 * outer.c_trig12_width + outer.c_use_trig11 * outer.c_trig11_width + outer.c_use_trig10 * outer.c_trig10_width + outer.c_use_trig9 * outer.c_trig9_width + outer.c_use_trig8 * outer.c_trig8_width + outer.c_use_trig7 * outer.c_trig7_width + outer.c_use_trig6 * outer.c_trig6_width + outer.c_use_trig5 * outer.c_trig5_width + outer.c_use_trig4 * outer.c_trig4_width + outer.c_use_trig3 * outer.c_trig3_width + outer.c_use_trig2 * outer.c_trig2_width + outer.c_use_trig1 * outer.c_trig1_width + outer.c_use_trig0 * outer.c_trig0_width;
                int upper15 = outer.c_trig15_width - 1 + lower15;
                outer.assign(outer.getNet(((ObjectArray)(trig15)).resetNdx()), outer.getNet(((ObjectArray)(opb_trig)).resetNdx().setNdx(new Range(iba_opb_package.getmaxoffset(outer.c_trig15_sel, outer.c_trig_in_width), iba_opb_package.getminoffset(outer.c_trig15_sel), false))));
                for (int s_ins_n15_tw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_ins_n15_tw_i, 0, (outer.c_trig15_width - 1), true); s_ins_n15_tw_i = Services$RangeIterator.next(s_ins_n15_tw_i, true)) {
                    FDP i_tq15_g_tw_s_ins_n15_tw_i_u_tqf = new FDP(outer.getNet(((ObjectArray)(trig15)).resetNdx().setNdx(s_ins_n15_tw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)));
                    i_tq15_g_tw_s_ins_n15_tw_i_u_tqf.setName((new StringBuffer())
                        .append("i_tq15/g_tw/")
                        .append(s_ins_n15_tw_i)
                        .append("/")
                        .append("u_tqf")
                        .toString());
                    i_tq15_g_tw_s_ins_n15_tw_i_u_tqf.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(i_tq15_g_tw_s_ins_n15_tw_i_u_tqf);
                    if (outer.c_trig15_sel == 85) {
                        BUF i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb = new BUF(outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)), outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(lower15 + s_ins_n15_tw_i)));
                        i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb.setName((new StringBuffer())
                            .append("i_tq15/g_tw/")
                            .append(s_ins_n15_tw_i)
                            .append("/")
                            .append("i_ts_eq_pv")
                            .append("/")
                            .append("u_tqb")
                            .toString());
                        i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb.implement(targetDeviceFamily);
                        ((com.ellarel.sim.base.Sim)(outer))
                            .addChildSim(i_tq15_g_tw_s_ins_n15_tw_i_i_ts_eq_pv_u_tqb);
                    }
                }
                if (outer.c_trig15_sel != 85) {
                    programmable_delay i_tq15_i_ts_ne_pv_u_tqd = new programmable_delay();
                    i_tq15_i_ts_ne_pv_u_tqd.setName("i_tq15/i_ts_ne_pv/u_tqd");
                    try {
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_width", outer.c_trig15_width);
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_srl16_type", outer.c_srl16_type);
                        outer.setParameter(i_tq15_i_ts_ne_pv_u_tqd, "c_delay_cycles", 4);
                    } catch(Exception rt_exception) {
                        rt_exception.printStackTrace();
                        throw new ElaborationException((new StringBuffer())
                            .append("Setting generic parameters: ")
                            .append(rt_exception.getMessage())
                            .toString());
                    }
                    outer.addChild(i_tq15_i_ts_ne_pv_u_tqd, targetDeviceFamily);
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("dout", outer.getNet(((ObjectArray)(itrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("din", outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                    i_tq15_i_ts_ne_pv_u_tqd.connectNet("clk", outer.getNet(iclk));
                    Module.defaultUnconnectedPorts(i_tq15_i_ts_ne_pv_u_tqd);
                }
                if (!(Services.to_boolean((outer.c_use_data == 0))) || !(Services.to_boolean((outer.c_use_trigdata15 != 0)))) {
                } else {
                    int lowerd15 = outer.c_use_trigdata14 * outer.c_trig14_width + outer.c_use_trigdata13 * outer.c_trig13_width + outer.c_use_trigdata12 * outer.c_trig12_width + outer.c_use_trigdata11 * outer.c_trig11_width + outer.c_use_trigdata10 * outer.c_trig10_width + outer.c_use_trigdata9 * outer.c_trig9_width + outer.c_use_trigdata8 * outer.c_trig8_width + outer.c_use_trigdata7 * outer.c_trig7_width + outer.c_use_trigdata6 * outer.c_trig6_width + outer.c_use_trigdata5 * outer.c_trig5_width + outer.c_use_trigdata4 * outer.c_trig4_width + outer.c_use_trigdata3 * outer.c_trig3_width + outer.c_use_trigdata2 * outer.c_trig2_width + outer.c_use_trigdata1 * outer.c_trig1_width + outer.c_use_trigdata0 * outer.c_trig0_width;
                    int upperd15 = outer.c_trig15_width - 1 + lowerd15;
                    outer.assign(outer.getNet(((ObjectArray)(itrigdata)).resetNdx().setNdx(new Range(upperd15, lowerd15, false))), outer.getNet(((ObjectArray)(pretrig_in)).resetNdx().setNdx(new Range(upper15, lower15, false))));
                }
            }
            if (!(Services.to_boolean((outer.c_use_data != 0))) || !(Services.to_boolean((outer.c_data_width != 0)))) {
            } else {
                for (int s_dw_i = Services$RangeIterator.init(0); Services$RangeIterator.more(s_dw_i, 0, (outer.c_data_width - 1), true); s_dw_i = Services$RangeIterator.next(s_dw_i, true)) {
                    FDP g_dw_s_dw_i_u_dq = new FDP(outer.getNet(((ObjectArray)(outer.data)).resetNdx().setNdx(s_dw_i)), outer.getNet(iclk), outer.getNet(logic_0), outer.getNet(((ObjectArray)(idata)).resetNdx().setNdx(s_dw_i)));
                    g_dw_s_dw_i_u_dq.setName((new StringBuffer())
                        .append("i_dq/g_dw/")
                        .append(s_dw_i)
                        .append("/")
                        .append("u_dq")
                        .toString());
                    g_dw_s_dw_i_u_dq.implement(targetDeviceFamily);
                    ((com.ellarel.sim.base.Sim)(outer))
                        .addChildSim(g_dw_s_dw_i_u_dq);
                }
            }
            if (outer.c_use_trig_out != 0) {
                outer.assign(outer.getNet(outer.trig_out), outer.getNet(itrig_out));
            }
            if (outer.c_use_atc_clkin != 0) {
                outer.assign(outer.getNet(iatc_clkin), outer.getNet(outer.atc_clkin));
            }
            outer.assign(outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(3)), outer.getNet(((ObjectArray)(icontrol_out)).resetNdx().setNdx(0)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(0)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(0)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(1)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(1)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(2)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(3)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(3)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(4)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(4)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(5)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(5)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(6)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(6)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(7)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(7)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(8)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(8)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(9)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(9)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(10)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(10)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(11)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(11)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(12)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(12)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(13)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(13)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(14)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(14)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(15)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(18)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(19)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(19)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(20)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(20)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(21)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(21)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(22)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(22)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(23)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(23)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(24)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(24)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(25)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(25)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(26)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(26)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(27)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(27)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(28)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(28)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(29)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(29)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(30)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(30)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(31)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(31)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(32)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(32)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(33)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(33)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(34)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(34)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(35)));
            outer.assign(outer.getNet(((ObjectArray)(icontrol_in)).resetNdx().setNdx(15)), outer.getNet(((ObjectArray)(outer.control)).resetNdx().setNdx(16)));
            if (outer.c_use_data != 0) {
                ila_core i_yes_d_u_ila = new ila_core();
                i_yes_d_u_ila.setName("i_yes_d/u_ila");
                try {
                    outer.setParameter(i_yes_d_u_ila, "c_m1_tpid", outer.c_m1_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_cnt0_width", outer.c_tseq_cnt0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_type", outer.c_timestamp_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m13_tpid", outer.c_m13_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt12_width", outer.c_mcnt12_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig6_width", outer.c_trig6_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m4_type", outer.c_m4_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig0_width", outer.c_trig0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig11_width", outer.c_trig11_width);
                    outer.setParameter(i_yes_d_u_ila, "c_data_depth", outer.c_data_depth);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt4_width", outer.c_mcnt4_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt9", outer.c_use_mcnt9);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt8", outer.c_use_mcnt8);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt7", outer.c_use_mcnt7);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt6", outer.c_use_mcnt6);
                    outer.setParameter(i_yes_d_u_ila, "c_m8_tpid", outer.c_m8_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt5", outer.c_use_mcnt5);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt4", outer.c_use_mcnt4);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt3", outer.c_use_mcnt3);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt2", outer.c_use_mcnt2);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt1", outer.c_use_mcnt1);
                    outer.setParameter(i_yes_d_u_ila, "c_mfg_id", outer.c_mfg_id);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt0", outer.c_use_mcnt0);
                    outer.setParameter(i_yes_d_u_ila, "c_m10_type", outer.c_m10_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m2_tpid", outer.c_m2_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt11_width", outer.c_mcnt11_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig5_width", outer.c_trig5_width);
                    outer.setParameter(i_yes_d_u_ila, "c_data_delay", 13);
                    outer.setParameter(i_yes_d_u_ila, "c_srl16_type", outer.c_srl16_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m14_tpid", outer.c_m14_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_minor_version", outer.c_minor_version);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt9_width", outer.c_mcnt9_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_trig_out", outer.c_use_trig_out);
                    outer.setParameter(i_yes_d_u_ila, "c_build_revision", outer.c_build_revision);
                    outer.setParameter(i_yes_d_u_ila, "c_m5_type", outer.c_m5_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_match_units", outer.c_num_match_units);
                    outer.setParameter(i_yes_d_u_ila, "c_m9_tpid", outer.c_m9_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_trig_width", trig_width);
                    outer.setParameter(i_yes_d_u_ila, "c_tc_mcnt_width", outer.c_tc_mcnt_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m11_type", outer.c_m11_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig10_width", outer.c_trig10_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m3_tpid", outer.c_m3_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_width", outer.c_timestamp_width);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt3_width", outer.c_mcnt3_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m15_tpid", outer.c_m15_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_ram_type", outer.c_ram_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m6_type", outer.c_m6_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt10_width", outer.c_mcnt10_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig4_width", outer.c_trig4_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig15_width", outer.c_trig15_width);
                    outer.setParameter(i_yes_d_u_ila, "c_timestamp_depth", outer.c_timestamp_depth);
                    outer.setParameter(i_yes_d_u_ila, "c_m0_type", outer.c_m0_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_tseq_cnt", outer.c_num_tseq_cnt);
                    outer.setParameter(i_yes_d_u_ila, "c_use_tc_mcnt", outer.c_use_tc_mcnt);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt8_width", outer.c_mcnt8_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m12_type", outer.c_m12_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt2_width", outer.c_mcnt2_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m4_tpid", outer.c_m4_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt15", outer.c_use_mcnt15);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt14", outer.c_use_mcnt14);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt13", outer.c_use_mcnt13);
                    outer.setParameter(i_yes_d_u_ila, "c_m7_type", outer.c_m7_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt15_width", outer.c_mcnt15_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt12", outer.c_use_mcnt12);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt11", outer.c_use_mcnt11);
                    outer.setParameter(i_yes_d_u_ila, "c_trig9_width", outer.c_trig9_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_mcnt10", outer.c_use_mcnt10);
                    outer.setParameter(i_yes_d_u_ila, "c_trig3_width", outer.c_trig3_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig14_width", outer.c_trig14_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m10_tpid", outer.c_m10_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt7_width", outer.c_mcnt7_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m1_type", outer.c_m1_type);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_type", outer.c_tseq_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt1_width", outer.c_mcnt1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_core_type", outer.c_core_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m13_type", outer.c_m13_type);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_pin_mode", outer.c_ext_cap_pin_mode);
                    outer.setParameter(i_yes_d_u_ila, "c_m5_tpid", outer.c_m5_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_rate_mode", outer.c_ext_cap_rate_mode);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt14_width", outer.c_mcnt14_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig8_width", outer.c_trig8_width);
                    outer.setParameter(i_yes_d_u_ila, "c_num_tseq_states", outer.c_num_tseq_states);
                    outer.setParameter(i_yes_d_u_ila, "c_trig13_width", outer.c_trig13_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m8_type", outer.c_m8_type);
                    outer.setParameter(i_yes_d_u_ila, "c_major_version", outer.c_major_version);
                    outer.setParameter(i_yes_d_u_ila, "c_trigdata_status", ((ObjectArray)(trigdata_status)).resetNdx());
                    outer.setParameter(i_yes_d_u_ila, "c_use_gap", outer.c_use_gap);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt6_width", outer.c_mcnt6_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m11_tpid", outer.c_m11_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_m2_type", outer.c_m2_type);
                    outer.setParameter(i_yes_d_u_ila, "c_extra_status", ((ObjectArray)(c_extra_status)).resetNdx());
                    outer.setParameter(i_yes_d_u_ila, "c_m14_type", outer.c_m14_type);
                    outer.setParameter(i_yes_d_u_ila, "c_num_ext_cap_pins", outer.c_num_ext_cap_pins);
                    outer.setParameter(i_yes_d_u_ila, "c_m6_tpid", outer.c_m6_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_trig2_width", outer.c_trig2_width);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt0_width", outer.c_mcnt0_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m9_type", outer.c_m9_type);
                    outer.setParameter(i_yes_d_u_ila, "c_m0_tpid", outer.c_m0_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_use_inv_clk", outer.c_use_inv_clk);
                    outer.setParameter(i_yes_d_u_ila, "c_m12_tpid", outer.c_m12_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_tseq_cnt1_width", outer.c_tseq_cnt1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m3_type", outer.c_m3_type);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt13_width", outer.c_mcnt13_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig7_width", outer.c_trig7_width);
                    outer.setParameter(i_yes_d_u_ila, "c_m15_type", outer.c_m15_type);
                    outer.setParameter(i_yes_d_u_ila, "c_trig1_width", outer.c_trig1_width);
                    outer.setParameter(i_yes_d_u_ila, "c_trig12_width", outer.c_trig12_width);
                    outer.setParameter(i_yes_d_u_ila, "c_use_rpm", outer.c_use_rpm);
                    outer.setParameter(i_yes_d_u_ila, "c_m7_tpid", outer.c_m7_tpid);
                    outer.setParameter(i_yes_d_u_ila, "c_mcnt5_width", outer.c_mcnt5_width);
                    outer.setParameter(i_yes_d_u_ila, "c_ext_cap_use_reg", outer.c_ext_cap_use_reg);
                    outer.setParameter(i_yes_d_u_ila, "c_data_width", outer.c_data_width);
                    outer.setParameter(i_yes_d_u_ila, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                outer.addChild(i_yes_d_u_ila, targetDeviceFamily);
                i_yes_d_u_ila.connectNet("control_out", outer.getNet(((ObjectArray)(icontrol_out)).resetNdx()));
                i_yes_d_u_ila.connectNet("trig_in", outer.getNet(((ObjectArray)(itrig_in)).resetNdx()));
                i_yes_d_u_ila.connectNet("trig_out", outer.getNet(itrig_out));
                i_yes_d_u_ila.connectNet("atc_clkin", outer.getNet(iatc_clkin));
                i_yes_d_u_ila.connectNet("data", outer.getNet(((ObjectArray)(idata)).resetNdx()));
                i_yes_d_u_ila.connectNet("clk", outer.getNet(iclk));
                i_yes_d_u_ila.connectNet("control_in", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx()));
                Module.defaultUnconnectedPorts(i_yes_d_u_ila);
            }
            if (outer.c_use_data == 0) {
                ila_core i_no_d_u_ila = new ila_core();
                i_no_d_u_ila.setName("i_no_d/u_ila");
                try {
                    outer.setParameter(i_no_d_u_ila, "c_m1_tpid", outer.c_m1_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_cnt0_width", outer.c_tseq_cnt0_width);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_type", outer.c_timestamp_type);
                    outer.setParameter(i_no_d_u_ila, "c_m13_tpid", outer.c_m13_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt12_width", outer.c_mcnt12_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig6_width", outer.c_trig6_width);
                    outer.setParameter(i_no_d_u_ila, "c_m4_type", outer.c_m4_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig0_width", outer.c_trig0_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig11_width", outer.c_trig11_width);
                    outer.setParameter(i_no_d_u_ila, "c_data_depth", outer.c_data_depth);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt4_width", outer.c_mcnt4_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt9", outer.c_use_mcnt9);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt8", outer.c_use_mcnt8);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt7", outer.c_use_mcnt7);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt6", outer.c_use_mcnt6);
                    outer.setParameter(i_no_d_u_ila, "c_m8_tpid", outer.c_m8_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt5", outer.c_use_mcnt5);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt4", outer.c_use_mcnt4);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt3", outer.c_use_mcnt3);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt2", outer.c_use_mcnt2);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt1", outer.c_use_mcnt1);
                    outer.setParameter(i_no_d_u_ila, "c_mfg_id", outer.c_mfg_id);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt0", outer.c_use_mcnt0);
                    outer.setParameter(i_no_d_u_ila, "c_m10_type", outer.c_m10_type);
                    outer.setParameter(i_no_d_u_ila, "c_m2_tpid", outer.c_m2_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt11_width", outer.c_mcnt11_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig5_width", outer.c_trig5_width);
                    outer.setParameter(i_no_d_u_ila, "c_data_delay", 13);
                    outer.setParameter(i_no_d_u_ila, "c_srl16_type", outer.c_srl16_type);
                    outer.setParameter(i_no_d_u_ila, "c_m14_tpid", outer.c_m14_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_minor_version", outer.c_minor_version);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt9_width", outer.c_mcnt9_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_trig_out", outer.c_use_trig_out);
                    outer.setParameter(i_no_d_u_ila, "c_build_revision", outer.c_build_revision);
                    outer.setParameter(i_no_d_u_ila, "c_m5_type", outer.c_m5_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_match_units", outer.c_num_match_units);
                    outer.setParameter(i_no_d_u_ila, "c_m9_tpid", outer.c_m9_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_trig_width", trig_width);
                    outer.setParameter(i_no_d_u_ila, "c_tc_mcnt_width", outer.c_tc_mcnt_width);
                    outer.setParameter(i_no_d_u_ila, "c_m11_type", outer.c_m11_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig10_width", outer.c_trig10_width);
                    outer.setParameter(i_no_d_u_ila, "c_m3_tpid", outer.c_m3_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_width", outer.c_timestamp_width);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt3_width", outer.c_mcnt3_width);
                    outer.setParameter(i_no_d_u_ila, "c_m15_tpid", outer.c_m15_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_ram_type", outer.c_ram_type);
                    outer.setParameter(i_no_d_u_ila, "c_m6_type", outer.c_m6_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt10_width", outer.c_mcnt10_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig4_width", outer.c_trig4_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig15_width", outer.c_trig15_width);
                    outer.setParameter(i_no_d_u_ila, "c_timestamp_depth", outer.c_timestamp_depth);
                    outer.setParameter(i_no_d_u_ila, "c_m0_type", outer.c_m0_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_tseq_cnt", outer.c_num_tseq_cnt);
                    outer.setParameter(i_no_d_u_ila, "c_use_tc_mcnt", outer.c_use_tc_mcnt);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt8_width", outer.c_mcnt8_width);
                    outer.setParameter(i_no_d_u_ila, "c_m12_type", outer.c_m12_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt2_width", outer.c_mcnt2_width);
                    outer.setParameter(i_no_d_u_ila, "c_m4_tpid", outer.c_m4_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt15", outer.c_use_mcnt15);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt14", outer.c_use_mcnt14);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt13", outer.c_use_mcnt13);
                    outer.setParameter(i_no_d_u_ila, "c_m7_type", outer.c_m7_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt15_width", outer.c_mcnt15_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt12", outer.c_use_mcnt12);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt11", outer.c_use_mcnt11);
                    outer.setParameter(i_no_d_u_ila, "c_trig9_width", outer.c_trig9_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_mcnt10", outer.c_use_mcnt10);
                    outer.setParameter(i_no_d_u_ila, "c_trig3_width", outer.c_trig3_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig14_width", outer.c_trig14_width);
                    outer.setParameter(i_no_d_u_ila, "c_m10_tpid", outer.c_m10_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt7_width", outer.c_mcnt7_width);
                    outer.setParameter(i_no_d_u_ila, "c_m1_type", outer.c_m1_type);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_type", outer.c_tseq_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt1_width", outer.c_mcnt1_width);
                    outer.setParameter(i_no_d_u_ila, "c_core_type", outer.c_core_type);
                    outer.setParameter(i_no_d_u_ila, "c_m13_type", outer.c_m13_type);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_pin_mode", outer.c_ext_cap_pin_mode);
                    outer.setParameter(i_no_d_u_ila, "c_m5_tpid", outer.c_m5_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_rate_mode", outer.c_ext_cap_rate_mode);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt14_width", outer.c_mcnt14_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig8_width", outer.c_trig8_width);
                    outer.setParameter(i_no_d_u_ila, "c_num_tseq_states", outer.c_num_tseq_states);
                    outer.setParameter(i_no_d_u_ila, "c_trig13_width", outer.c_trig13_width);
                    outer.setParameter(i_no_d_u_ila, "c_m8_type", outer.c_m8_type);
                    outer.setParameter(i_no_d_u_ila, "c_major_version", outer.c_major_version);
                    outer.setParameter(i_no_d_u_ila, "c_trigdata_status", ((ObjectArray)(trigdata_status)).resetNdx());
                    outer.setParameter(i_no_d_u_ila, "c_use_gap", outer.c_use_gap);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt6_width", outer.c_mcnt6_width);
                    outer.setParameter(i_no_d_u_ila, "c_m11_tpid", outer.c_m11_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_m2_type", outer.c_m2_type);
                    outer.setParameter(i_no_d_u_ila, "c_extra_status", ((ObjectArray)(c_extra_status)).resetNdx());
                    outer.setParameter(i_no_d_u_ila, "c_m14_type", outer.c_m14_type);
                    outer.setParameter(i_no_d_u_ila, "c_num_ext_cap_pins", outer.c_num_ext_cap_pins);
                    outer.setParameter(i_no_d_u_ila, "c_m6_tpid", outer.c_m6_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_trig2_width", outer.c_trig2_width);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt0_width", outer.c_mcnt0_width);
                    outer.setParameter(i_no_d_u_ila, "c_m9_type", outer.c_m9_type);
                    outer.setParameter(i_no_d_u_ila, "c_m0_tpid", outer.c_m0_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_use_inv_clk", outer.c_use_inv_clk);
                    outer.setParameter(i_no_d_u_ila, "c_m12_tpid", outer.c_m12_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_tseq_cnt1_width", outer.c_tseq_cnt1_width);
                    outer.setParameter(i_no_d_u_ila, "c_m3_type", outer.c_m3_type);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt13_width", outer.c_mcnt13_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig7_width", outer.c_trig7_width);
                    outer.setParameter(i_no_d_u_ila, "c_m15_type", outer.c_m15_type);
                    outer.setParameter(i_no_d_u_ila, "c_trig1_width", outer.c_trig1_width);
                    outer.setParameter(i_no_d_u_ila, "c_trig12_width", outer.c_trig12_width);
                    outer.setParameter(i_no_d_u_ila, "c_use_rpm", outer.c_use_rpm);
                    outer.setParameter(i_no_d_u_ila, "c_m7_tpid", outer.c_m7_tpid);
                    outer.setParameter(i_no_d_u_ila, "c_mcnt5_width", outer.c_mcnt5_width);
                    outer.setParameter(i_no_d_u_ila, "c_ext_cap_use_reg", outer.c_ext_cap_use_reg);
                    outer.setParameter(i_no_d_u_ila, "c_data_width", trigdata_width);
                    outer.setParameter(i_no_d_u_ila, "c_device_family", outer.c_device_family);
                } catch(Exception rt_exception) {
                    rt_exception.printStackTrace();
                    throw new ElaborationException((new StringBuffer())
                        .append("Setting generic parameters: ")
                        .append(rt_exception.getMessage())
                        .toString());
                }
                outer.addChild(i_no_d_u_ila, targetDeviceFamily);
                i_no_d_u_ila.connectNet("control_out", outer.getNet(((ObjectArray)(icontrol_out)).resetNdx()));
                i_no_d_u_ila.connectNet("trig_in", outer.getNet(((ObjectArray)(itrig_in)).resetNdx()));
                i_no_d_u_ila.connectNet("trig_out", outer.getNet(itrig_out));
                i_no_d_u_ila.connectNet("atc_clkin", outer.getNet(iatc_clkin));
                i_no_d_u_ila.connectNet("data", outer.getNet(((ObjectArray)(itrigdata)).resetNdx()));
                i_no_d_u_ila.connectNet("clk", outer.getNet(iclk));
                i_no_d_u_ila.connectNet("control_in", outer.getNet(((ObjectArray)(icontrol_in)).resetNdx()));
                Module.defaultUnconnectedPorts(i_no_d_u_ila);
            }
        }
    }
}
