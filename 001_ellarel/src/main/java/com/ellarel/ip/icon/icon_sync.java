/*
 * Builds the structural netlist for a synchronisation detector that shifts tdi bits in on drck
 * edges and raises sync once the shifted pattern matches. The outer module declares four one-bit
 * ports: three inputs and sync as the output. setPortWidths creates the port signal objects
 * through setPorts, so it has to run before architectureBody, because getPortNets hands those same
 * fields to the framework. architectureBody then picks an implementation for the device family and
 * lets the nested virtex class wire inverters, flip-flops and LUTs among the owner's nets.
 */
package com.ellarel.ip.icon;

import com.ellarel.ip.unisim.FDR;
import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT4;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class icon_sync extends Module {
   private base_std_logic_1164.std_logic tdi;
   private base_std_logic_1164.std_logic drck;
   private base_std_logic_1164.std_logic data_cmd;
   private base_std_logic_1164.std_logic sync;
   /**
    * Table handed to findImplementation to turn a device family into an implementation name; the
    * shown code only acts on the name "virtex".
    */
   private static String[] architectureMaps = new String[]{
           "virtex",
           "virtex"};

   /**
    * Port directions are passed as 0 for tdi, drck and data_cmd and 1 for sync, each one bit wide.
    */
   public icon_sync() {
      this.addParameters();
      this.addPort("tdi", 0, 1);
      this.addPort("drck", 0, 1);
      this.addPort("data_cmd", 0, 1);
      this.addPort("sync", 1, 1);
   }

   protected void addParameters() {
   }

   public void architectureBody(String family) {
      String implementation = this.findImplementation(family, architectureMaps);
      // A family with no entry in the table ends elaboration with
      // UnimplementedArchitectureException instead of building an empty module.
      if (implementation == null) {
         throw new UnimplementedArchitectureException(this, family);
      } else {
         // Port nets are bound before the structure is built, since every primitive below looks up
         // the owner's port fields through getNet.
         this.getPortNets();
         if (implementation.equals("virtex")) {
            new virtex(this).implementStructure(family);
         }
      }
   }

   /**
    * Any failure here is printed and rethrown as an ElaborationException whose message starts with
    * "Processing ports: ".
    */
   private void getPortNets() {
      try {
         this.getPortNet("tdi", this.tdi);
         this.getPortNet("drck", this.drck);
         this.getPortNet("data_cmd", this.data_cmd);
         this.getPortNet("sync", this.sync);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException(new StringBuffer("Processing ports: ").append(e.getMessage()).toString());
      }
   }

   private void setParameters() {
   }

   /**
    * setParameters is empty, so the real work is setPorts creating fresh signal objects, followed
    * by registering a width for each of them.
    */
   public void setPortWidths() {
      this.setParameters();
      this.setPorts();

      try {
         this.setPortWidth("tdi", this.tdi);
         this.setPortWidth("drck", this.drck);
         this.setPortWidth("data_cmd", this.data_cmd);
         this.setPortWidth("sync", this.sync);
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException(new StringBuffer("Processing ports: ").append(e.getMessage()).toString());
      }
   }

   private void setPorts() {
      try {
         this.tdi = new base_std_logic_1164.std_logic();
         this.drck = new base_std_logic_1164.std_logic();
         this.data_cmd = new base_std_logic_1164.std_logic();
         this.sync = new base_std_logic_1164.std_logic();
      } catch (Exception e) {
         e.printStackTrace();
         throw new ElaborationException(new StringBuffer("Setting ports/parameters: ").append(e.getMessage()).toString());
      }
   }

   /**
    * Owns the internal signals of the detector and registers them as nets on the owning module
    * before instantiating primitives.
    */
   static class virtex extends Implementation {
      private final icon_sync owner;
      private String targetDeviceFamily;
      base_std_logic_1164.std_logic logic_1;
      base_std_logic_1164.std_logic logic_0;
      base_std_logic_1164.std_logic idata_cmd_n;
      /**
       * Holds the last seven tdi bits shifted in, with index 6 receiving new data and index 0 the
       * oldest.
       */
      base_std_logic_1164.std_logic_vector isync_word;
      base_std_logic_1164.std_logic igot_sync_high;
      base_std_logic_1164.std_logic igot_sync_low;
      base_std_logic_1164.std_logic igot_sync;

      virtex(icon_sync owner) {
         this.owner = owner;
         this.logic_1 = new base_std_logic_1164.std_logic();
         this.logic_0 = new base_std_logic_1164.std_logic();
         this.idata_cmd_n = new base_std_logic_1164.std_logic();
         this.isync_word = (base_std_logic_1164.std_logic_vector)((Array)(new base_std_logic_1164.std_logic_vector())).setRange(new Range(6, 0, false)).init().resetNdx();
         this.igot_sync_high = new base_std_logic_1164.std_logic();
         this.igot_sync_low = new base_std_logic_1164.std_logic();
         this.igot_sync = new base_std_logic_1164.std_logic();
      }

      private void addNets() {
         this.owner.addNet("logic_1", this.logic_1);
         this.owner.addNet("logic_0", this.logic_0);
         this.owner.addNet("idata_cmd_n", this.idata_cmd_n);
         this.owner.addNet("isync_word", this.isync_word);
         this.owner.addNet("igot_sync_high", this.igot_sync_high);
         this.owner.addNet("igot_sync_low", this.igot_sync_low);
         this.owner.addNet("igot_sync", this.igot_sync);
      }

      /**
       * Nets must be added before any getNet call on the internal signals, which is why addNets
       * runs first.
       */
      protected void implementStructure(String targetDeviceFamily) {
         this.targetDeviceFamily = targetDeviceFamily;
         this.addNets();
         BaseSim placement = new BaseSim();
         placement.setName("pldirv");
         placement.setPlacementVersion(1);
         placement.getPlaceInfo().applyVectorTemplate();
         this.owner.addChildBaseSim(placement);
         // Ties logic_1 to constant '1' so it can serve as the always-high data input of the
         // output flip-flop.
         this.owner.assign(this.owner.getNet(this.logic_1), this.owner.getNet('1'));
         this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0'));
         INV inverter;
         (inverter = new INV(this.owner.getNet(this.owner.data_cmd), this.owner.getNet(this.idata_cmd_n))).setName("u_idata_cmd_n");
         inverter.implement(targetDeviceFamily);
         this.owner.addChildSim(inverter);
         // Shift register over isync_word(6 downto 0), fed from tdi at the top bit
         for(int index = Services.RangeIterator.init(6); Services.RangeIterator.more(index, 6, 0, false); index = Services.RangeIterator.next(index, false)) {
            // Bit 6 loads tdi directly. After seven drck edges the first tdi bit has moved down to
            // bit 0.
            if (index == 6) {
               FDR topFlop;
               (topFlop = new FDR(this.owner.getNet(this.owner.tdi), this.owner.getNet(this.owner.drck), this.owner.getNet(this.idata_cmd_n), this.owner.getNet(this.isync_word.resetNdx().setNdx(index)))).setName(new StringBuffer("g_sync_word/").append(index).append("/").append("i_eq0").append("/").append("u_fdr").toString());
               topFlop.implement(targetDeviceFamily);
               this.owner.addChildSim(topFlop);
            }

            // Bits 5..0 each load their upper neighbour, so every drck edge moves the word one
            // place toward bit 0.
            if (index != 6) {
               FDR shiftFlop;
               (shiftFlop = new FDR(this.owner.getNet(this.isync_word.resetNdx().setNdx(index + 1)), this.owner.getNet(this.owner.drck), this.owner.getNet(this.idata_cmd_n), this.owner.getNet(this.isync_word.resetNdx().setNdx(index)))).setName(new StringBuffer("g_sync_word/").append(index).append("/").append("i_ne0").append("/").append("u_fdr").toString());
               shiftFlop.implement(targetDeviceFamily);
               this.owner.addChildSim(shiftFlop);
            }
         }

         // Looks at bits 4..6 plus the current tdi, so the newest bit still in flight takes part
         // in the match. The init string decides which of the 16 input patterns sets
         // igot_sync_high.
         LUT4 syncHighLut;
         (syncHighLut = new LUT4(Services.to_String("0000010000000000"), this.owner.getNet(this.isync_word.resetNdx().setNdx(4)), this.owner.getNet(this.isync_word.resetNdx().setNdx(5)), this.owner.getNet(this.isync_word.resetNdx().setNdx(6)), this.owner.getNet(this.owner.tdi), this.owner.getNet(this.igot_sync_high))).setName("u_got_sync_h");
         syncHighLut.implement(targetDeviceFamily);
         this.owner.addChildSim(syncHighLut);
         // Matches the four oldest bits, 0..3, under its own init string to produce igot_sync_low.
         LUT4 syncLowLut;
         (syncLowLut = new LUT4(Services.to_String("0000001000000000"), this.owner.getNet(this.isync_word.resetNdx().setNdx(0)), this.owner.getNet(this.isync_word.resetNdx().setNdx(1)), this.owner.getNet(this.isync_word.resetNdx().setNdx(2)), this.owner.getNet(this.isync_word.resetNdx().setNdx(3)), this.owner.getNet(this.igot_sync_low))).setName("u_got_sync_l");
         syncLowLut.implement(targetDeviceFamily);
         this.owner.addChildSim(syncLowLut);
         // Combines the two partial matches into igot_sync, so the full match covers eight bits:
         // seven stored and one live.
         LUT2 syncLut;
         (syncLut = new LUT2(Services.to_String("1000"), this.owner.getNet(this.igot_sync_low), this.owner.getNet(this.igot_sync_high), this.owner.getNet(this.igot_sync))).setName("u_got_sync");
         syncLut.implement(targetDeviceFamily);
         this.owner.addChildSim(syncLut);
         // Uses igot_sync as the enable and loads logic_1, so sync goes high on the first drck
         // edge where the match holds. It stays set until idata_cmd_n resets it.
         FDRE syncFlop;
         (syncFlop = new FDRE(this.owner.getNet(this.logic_1), this.owner.getNet(this.owner.drck), this.owner.getNet(this.igot_sync), this.owner.getNet(this.idata_cmd_n), this.owner.getNet(this.owner.sync))).setName("u_sync");
         syncFlop.implement(targetDeviceFamily);
         this.owner.addChildSim(syncFlop);
      }
   }
}
