package com.ellarel.ip.iba_opb;

import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.awt.Container;

public class iba_opb extends Module {


   private base_std_logic_1164$std_logic_vector control;
   private base_std_logic_1164$std_logic sys_rst;
   private base_std_logic_1164$std_logic debug_sys_rst;
   private base_std_logic_1164$std_logic wdt_rst;
   private base_std_logic_1164$std_logic opb_clk;
   private base_std_logic_1164$std_logic opb_rst;
   private base_std_logic_1164$std_logic_vector m_be, m_buslock, m_request, m_rnw, m_select;
   private base_std_logic_1164$std_logic_vector m_seqaddr, sl_errack, sl_retry, sl_toutsup;
   private base_std_logic_1164$std_logic_vector sl_xferack;
   private base_std_logic_1164$std_logic_vector opb_abus, opb_be;
   private base_std_logic_1164$std_logic opb_buslock;
   private base_std_logic_1164$std_logic_vector opb_rddbus, opb_wrdbus, opb_dbus;
   private base_std_logic_1164$std_logic opb_errack;
   private base_std_logic_1164$std_logic_vector opb_mgrant, opb_pendreq;
   private base_std_logic_1164$std_logic opb_retry, opb_rnw, opb_select, opb_seqaddr, opb_timeout, opb_toutsup, opb_xferack;
   private base_std_logic_1164$std_logic_vector data;
   private base_std_logic_1164$std_logic atc_clkin;
   private base_std_logic_1164$std_logic_vector trig_in;
   private base_std_logic_1164$std_logic trig_out;

   // Pairs of target device family and architecture name
   private static String[] architectureMaps = {
      "virtex", "virtex",
   };


   public void architectureBody(String targetDeviceFamily) {
      String _archName = findImplementation(targetDeviceFamily,
                                               architectureMaps);
      if (_archName == null) 
         throw new UnimplementedArchitectureException(this,targetDeviceFamily);
      
      getPortNets();
      
      if (_archName.equals("virtex")) {
         new virtex(this).implementStructure(targetDeviceFamily);
      }

   }
   public Container getCustomizerPanel() {
      return super.getCustomizerGui("{0}GUI");
   }

   private void getPortNets() {
      try {
         getPortNet("control",control);
         getPortNet("sys_rst",sys_rst);
         getPortNet("debug_sys_rst",debug_sys_rst);
         getPortNet("wdt_rst",wdt_rst);
         getPortNet("opb_clk",opb_clk);
         getPortNet("opb_rst",opb_rst);
         getPortNet("m_be",m_be);
         getPortNet("m_buslock",m_buslock);
         getPortNet("m_request",m_request);
         getPortNet("m_rnw",m_rnw);
         getPortNet("m_select",m_select);
         getPortNet("m_seqaddr",m_seqaddr);
         getPortNet("sl_errack",sl_errack);
         getPortNet("sl_retry",sl_retry);
         getPortNet("sl_toutsup",sl_toutsup);
         getPortNet("sl_xferack",sl_xferack);
         getPortNet("opb_abus",opb_abus);
         getPortNet("opb_be",opb_be);
         getPortNet("opb_buslock",opb_buslock);
         getPortNet("opb_rddbus",opb_rddbus);
         getPortNet("opb_wrdbus",opb_wrdbus);
         getPortNet("opb_dbus",opb_dbus);
         getPortNet("opb_errack",opb_errack);
         getPortNet("opb_mgrant",opb_mgrant);
         getPortNet("opb_pendreq",opb_pendreq);
         getPortNet("opb_retry",opb_retry);
         getPortNet("opb_rnw",opb_rnw);
         getPortNet("opb_select",opb_select);
         getPortNet("opb_seqaddr",opb_seqaddr);
         getPortNet("opb_timeout",opb_timeout);
         getPortNet("opb_toutsup",opb_toutsup);
         getPortNet("opb_xferack",opb_xferack);
         getPortNet("data",data);
         getPortNet("atc_clkin",atc_clkin);
         getPortNet("trig_in",trig_in);
         getPortNet("trig_out",trig_out);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException("Processing ports: " + e.getMessage());
      }
   }

}// end iba_opb module
