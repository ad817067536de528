/*
 * Builds a width-bit synchronous counter as a netlist of primitive cells inside a simulation
 * module. The width parameter sizes the d input and q output, with 8 bits by default.
 * setPortWidths must run first: it reads the parameter and then creates the port objects.
 * architectureBody then binds those ports to nets and hands off to the nested virtex class. That
 * class places one LUT3, carry-mux, XORCY and FDRE per bit, chained through a shared carry vector.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.FDRE;
import com.ellarel.ip.unisim.INV;
import com.ellarel.ip.unisim.LUT2;
import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXCY_L;
import com.ellarel.ip.unisim.XORCY;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

public class lcounter
   extends Module
{
   /**
    * Default width, which setParameters can replace with a caller-supplied value; d and q get the
    * range width-1 down to 0, so 8 gives bits 7..0.
    */
   private int width = 8; 
   /**
    * The port fields stay null until setPorts builds them, so getPortNets and the virtex
    * constructor that read them only work after setPortWidths.
    */
   private base_std_logic_1164.std_logic c; 
   private base_std_logic_1164.std_logic le; 
   private base_std_logic_1164.std_logic ce; 
   private base_std_logic_1164.std_logic r; 
   private base_std_logic_1164.std_logic_vector d; 
   private base_std_logic_1164.std_logic_vector q; 

   /**
    * findImplementation looks architecture names up here; "virtex" is the only entry, so any other
    * name yields null.
    */
   private static String[] architectureMaps = {
      "virtex", "virtex", 
   } ;

   public lcounter()
   {
      addParameters() ; 
      addPort("c", 0, 1) ; 
      addPort("le", 0, 1) ; 
      addPort("ce", 0, 1) ; 
      addPort("r", 0, 1) ; 
      addPort("d", 0, 0) ; 
      addPort("q", 1, 0) ; 
   } 


   /**
    * Registers width with its current value as the default, so a value supplied for the instance
    * can replace it before setParameters reads it back; any failure is printed and rethrown as
    * ElaborationException.
    */
   protected void addParameters()
   {
      try { 
         addParam("width", this.width) ;
         setParamDisplayable("width", false) ;
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Adding parameters: " + e.getMessage()) ;
      } 
   } 


   public void architectureBody(String architectureName)
   {
      // A null result means no entry matched, so the exception is thrown before any port is bound.
      String implName = findImplementation(architectureName, architectureMaps) ; 
      if (implName == null) 
         throw new UnimplementedArchitectureException(this, architectureName) ; 
      // Ports must be bound to nets before virtex reads them to wire its cells.
      getPortNets() ; 
      if (implName.equals("virtex")) {
         new virtex(this).implementStructure(architectureName) ; 
      } 
   } 


   private void getPortNets()
   {
      try { 
         getPortNet("c", this.c) ; 
         getPortNet("le", this.le) ; 
         getPortNet("ce", this.ce) ; 
         getPortNet("r", this.r) ; 
         getPortNet("d", this.d) ; 
         getPortNet("q", this.q) ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Processing ports: " + e.getMessage()) ;
      } 
   } 


   private void setParameters()
   {
      try { 
         this.width = getParameter("width", this.width) ;
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage()) ;
      } 
   } 


   /**
    * setParameters must come before setPorts because setPorts sizes d and q from width;
    * setPortWidth then reports the objects that were just built.
    */
   public void setPortWidths()
   {
      setParameters() ; 
      setPorts() ; 

      try { 
         setPortWidth("c", this.c) ; 
         setPortWidth("le", this.le) ; 
         setPortWidth("ce", this.ce) ; 
         setPortWidth("r", this.r) ; 
         setPortWidth("d", this.d) ; 
         setPortWidth("q", this.q) ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Processing ports: " + e.getMessage()) ;
      } 
   } 


   private void setPorts()
   {
      try { 
         this.c = new base_std_logic_1164.std_logic() ; 
         this.le = new base_std_logic_1164.std_logic() ; 
         this.ce = new base_std_logic_1164.std_logic() ; 
         this.r = new base_std_logic_1164.std_logic() ; 

         // For width 8 this is Range(7, 0, false), and q gets the same range below; virtex copies
         // q's range for its internal vectors.
         this.d = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                           .setRange(new Range(this.width - 1, 0, false)).init().resetNdx() ; 

         this.q = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                           .setRange(new Range(this.width - 1, 0, false)).init().resetNdx() ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage()) ;
      } 
   } 

   /**
    * Holds the per-bit wiring of the counter and uses the owning lcounter both for its ports and
    * as the container for every net and child cell.
    */
   static class virtex
      extends Implementation
   {
      private final lcounter owner ;

      private String targetDeviceFamily ;

      //// Architecture declarations ////
      base_std_logic_1164.std_logic_vector id ; 
      base_std_logic_1164.std_logic_vector s ; 
      base_std_logic_1164.std_logic_vector ci ; 
      base_std_logic_1164.std_logic_vector iq ; 
      base_std_logic_1164.std_logic le_n ; 
      base_std_logic_1164.std_logic ice ; 


      //// Constant declarations ////
      base_std_logic_1164.std_logic logic_0 ; 


      /**
       * All four internal vectors copy q's range, so any index valid for q is valid in id, s, ci
       * and iq; this needs owner.q, which exists only after setPortWidths.
       */
      virtex(lcounter owner)
      {
         this.owner = owner ; 

         //// Create architecture arrays ////
         this.id = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(((Array) owner.q).range()).init().resetNdx() ; 
         this.s = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(((Array) owner.q).range()).init().resetNdx() ; 
         this.ci = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(((Array) owner.q).range()).init().resetNdx() ; 
         this.iq = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                        .setRange(((Array) owner.q).range()).init().resetNdx() ; 

         //// Create architecture nets ////
         this.le_n = new base_std_logic_1164.std_logic() ; 
         this.ice = new base_std_logic_1164.std_logic() ; 

         //// Create constants ////
         this.logic_0 = new base_std_logic_1164.std_logic() ; 

      } 


      /**
       * Registers the internal nets by name with the owner so getNet can resolve them when cells
       * are wired; implementStructure calls this before creating any cell.
       */
      private void addNets()
      {
         //// Add architecture arrays ////
         this.owner.addNet("id", this.id) ;
         this.owner.addNet("s", this.s) ;
         this.owner.addNet("ci", this.ci) ;
         this.owner.addNet("iq", this.iq) ;

         //// Add architecture nets ////
         this.owner.addNet("le_n", this.le_n) ;
         this.owner.addNet("ice", this.ice) ;

         //// Add constants ////
         this.owner.addNet("logic_0", this.logic_0) ;
      } 


      /**
       * The shared nets are wired first: a constant zero, q from iq, the inverted load, and the
       * common enable. A loop then adds one slice of cells per bit, each carry mux linking bit fi
       * to bit fi+1.
       */
      protected void implementStructure(String name)
      {

         this.targetDeviceFamily = name ; 

         addNets() ; 

         //// Create ellarel placement information ////
         BaseSim pi = new BaseSim() ;
         pi.setName("pldirv") ;
         pi.setPlacementVersion(1) ;
         pi.getPlaceInfo().applyVectorTemplate() ; 

         this.owner.addChildBaseSim(pi) ;
         // Ties logic_0 to the constant '0' net; every carry mux takes it as one of its inputs.
         this.owner.assign(this.owner.getNet(this.logic_0), this.owner.getNet('0')) ; 
         // Drives q from iq, so the register outputs appear on q and also feed back into each
         // bit's LUT3.
         this.owner.assign(this.owner.getNet(this.owner.q.resetNdx()),
                           this.owner.getNet(this.iq.resetNdx())) ; 
         // le_n, the inverse of le, is used twice: as a LUT3 input for every bit and as the
         // carry-in of bit 0.
         INV u_le_n = new INV(this.owner.getNet(this.owner.le), 
                              this.owner.getNet(this.le_n)) ; 
         u_le_n.setName("u_le_n") ; 
         u_le_n.implement(this.targetDeviceFamily) ; 
         this.owner.addChildSim(u_le_n) ;

         // ice is a LUT2 function of ce and le and serves as the enable of every FDRE, so both
         // inputs take part in deciding when the register updates.
         LUT2 u_lut2 = new LUT2(Services.to_String("1110"), 
                                this.owner.getNet(this.owner.ce), 
                                this.owner.getNet(this.owner.le), 
                                this.owner.getNet(this.ice)) ; 
         u_lut2.setName("u_lut2") ; 
         u_lut2.implement(this.targetDeviceFamily) ; 
         this.owner.addChildSim(u_lut2) ;

         // The loop visits every index of iq's range; cell names carry the index, for example
         // "fi/3/u_lut3", so names stay unique across bits.
         for (int fi = Services.RangeIterator.init(this.iq.range()); Services.RangeIterator.more(fi, this.iq.range()); 
            fi = Services.RangeIterator.next(fi, this.iq.range())) { 
            // Combines the current bit iq(fi), the data bit d(fi) and le_n into s(fi), which is
            // the per-bit select that drives both the carry mux and the XORCY.
            LUT3 u_lut3 = new LUT3(Services.to_String("10101100"), 
                                   this.owner.getNet(this.iq.resetNdx().setNdx(fi)), 
                                   this.owner.getNet(this.owner.d.resetNdx().setNdx(fi)), 
                                   this.owner.getNet(this.le_n), 
                                   this.owner.getNet(this.s.resetNdx().setNdx(fi))) ; 
            u_lut3.setName("fi/" + fi + "/" + ("u_lut3")) ; 
            u_lut3.implement(this.targetDeviceFamily) ; 
            this.owner.addChildSim(u_lut3) ;

            // Only bit 0 takes its carry-in from le_n; every higher ci entry is driven by the
            // carry mux of the bit below.
            if (fi == 0) {
               this.owner.assign(this.owner.getNet(this.ci.resetNdx().setNdx(fi)), 
                                 this.owner.getNet(this.le_n)) ; 
            } 

            // The top bit gets no carry mux because ci(fi+1) would fall outside the range. With
            // width 8, muxes exist for bits 0..6 and drive ci(1)..ci(7); with width 1 no mux is
            // created.
            if (fi != this.owner.q.high()) {
               MUXCY_L inh_u_muxcy = new MUXCY_L(this.owner.getNet(this.logic_0), 
                                                 this.owner.getNet(this.ci.resetNdx().setNdx(fi)), 
                                                 this.owner.getNet(this.s.resetNdx().setNdx(fi)), 
                                                 this.owner.getNet(this.ci.resetNdx().setNdx(fi + 1))) ; 
               inh_u_muxcy.setName("fi/" + fi + "/" + ("inh") + "/" + ("u_muxcy")) ; 
               inh_u_muxcy.implement(this.targetDeviceFamily) ; 
               this.owner.addChildSim(inh_u_muxcy) ;
            } 

            // Combines s(fi) with the incoming carry ci(fi) to form id(fi), the value the
            // flip-flop of this bit loads next.
            XORCY u_xorcy = new XORCY(this.owner.getNet(this.s.resetNdx().setNdx(fi)), 
                                      this.owner.getNet(this.ci.resetNdx().setNdx(fi)), 
                                      this.owner.getNet(this.id.resetNdx().setNdx(fi))) ; 
            u_xorcy.setName("fi/" + fi + "/" + ("u_xorcy")) ; 
            u_xorcy.implement(this.targetDeviceFamily) ; 
            this.owner.addChildSim(u_xorcy) ;

            // Loads id(fi) on clock c when ice allows it, is cleared through r, and drives iq(fi),
            // which closes the loop back into the LUT3 and onto q.
            FDRE u_fdre = new FDRE(this.owner.getNet(this.id.resetNdx().setNdx(fi)), 
                                   this.owner.getNet(this.owner.c), 
                                   this.owner.getNet(this.ice), 
                                   this.owner.getNet(this.owner.r), 
                                   this.owner.getNet(this.iq.resetNdx().setNdx(fi))) ; 
            u_fdre.setName("fi/" + fi + "/" + ("u_fdre")) ; 
            u_fdre.implement(this.targetDeviceFamily) ; 
            this.owner.addChildSim(u_fdre) ;

         } 
      } 
   } // END architecture virtex

} // END entity lcounter
