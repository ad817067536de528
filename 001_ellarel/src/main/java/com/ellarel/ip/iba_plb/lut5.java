/*
 * Implements a five-input lookup function as a netlist of primitive cells, with the 32-bit init
 * parameter acting as its truth table. setPortWidths reads the parameter and builds the ports,
 * which are a fixed 5-bit din and a 1-bit dout. architectureBody then binds the ports and lets the
 * nested virtex class build the netlist. It splits init into two 16-bit halves, one per LUT4
 * driven by din(3..0), and a MUXF5 steered by din(4) picks which LUT4 output reaches dout.
 */
package com.ellarel.ip.iba_plb;

import com.ellarel.ip.unisim.LUT4;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;
import com.ellarel.xcc.rt.vhdl.std.Standard;

public class lut5
   extends Module
{
   //// Parameter Declarations ////
   /**
    * Parameter to specify the logical function of the 5-input LUT.
    */
   private Standard.VhdlBitVector init = (Standard.VhdlBitVector) new Standard.VhdlBitVector()
                                   .setRange(new Range(31, 0, false)).init().resetNdx()
                                                  .assign("10000000000000000000000000000000") ; 

   //// Port Declarations ////
   private base_std_logic_1164.std_logic_vector din ; 
   /**
    * Both port fields stay null until setPorts runs inside setPortWidths, so getPortNets and
    * virtex depend on that call having happened.
    */
   private base_std_logic_1164.std_logic dout ; 

   /**
    * "virtex" is the only name findImplementation can match; any other architecture name makes
    * architectureBody throw.
    */
   private static String[] architectureMaps = {
      "virtex", "virtex", 
   } ;

   public lut5()
   {
      addParameters() ; 
      addPort("din", 0, 0) ; 

      //// Output port declarations ////
      addPort("dout", 1, 1) ; 
   } 


   /**
    * Registers init with its default so a value supplied for the instance can replace it; failures
    * are printed and rethrown as ElaborationException.
    */
   protected void addParameters()
   {
      try { 
         addParam("init", this.init) ;
         setParamDisplayable("init", false) ;
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Adding parameters: " + e.getMessage()) ;
      } 
   } 


   public void architectureBody(String architectureName)
   {
      String implName = findImplementation(architectureName, architectureMaps) ; 
      if (implName == null) 
         throw new UnimplementedArchitectureException(this, architectureName) ; 
      getPortNets() ; 
      if (implName.equals("virtex")) {
         new virtex(this).implementStructure(architectureName) ; 
      } 
   } 


   private void getPortNets()
   {
      try { 
         getPortNet("din", this.din) ; 
         getPortNet("dout", this.dout) ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Processing ports: " + e.getMessage()) ;
      } 
   } 


   /**
    * The value that comes back is cast to VhdlBitVector; the slices taken in virtex assume it
    * still spans 31..0.
    */
   private void setParameters()
   {
      try { 
         this.init = (Standard.VhdlBitVector) getParameter("init", this.init) ;
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage()) ;
      } 
   } 


   /**
    * The parameter is read before the ports are built, then each port object is reported through
    * setPortWidth.
    */
   public void setPortWidths()
   {
      setParameters() ; 
      setPorts() ; 

      try { 
         setPortWidth("din", this.din) ; 
         setPortWidth("dout", this.dout) ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Processing ports: " + e.getMessage()) ;
      } 
   } 


   private void setPorts()
   {
      try { 
         // din is always 5 bits, Range(4, 0, false): bits 0..3 feed both LUT4 cells and bit 4
         // drives the MUXF5 select.
         this.din = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                           .setRange(new Range(5 - 1, 0, false)).init().resetNdx() ; 

         this.dout = new base_std_logic_1164.std_logic() ; 
      } 
      catch (Exception e) {
         e.printStackTrace() ;
         throw new ElaborationException("Setting ports/parameters: " + e.getMessage()) ;
      } 
   } 

   static class virtex
      extends Implementation
   {
      private final lut5 owner ;
      private String targetDeviceFamily ;

      /**
       * Two-bit internal net with one entry per LUT4 output; both entries are inputs of the MUXF5.
       */
      base_std_logic_1164.std_logic_vector temp_out ; 

      virtex(lut5 owner)
      {
         this.owner = owner ; 


         this.temp_out = (base_std_logic_1164.std_logic_vector) new base_std_logic_1164.std_logic_vector()
                              .setRange(new Range(2 - 1, 0, false)).init().resetNdx() ; 
      } 

      private void addNets()
      {
         //// Add architecture nets ////
         this.owner.addNet("temp_out", this.temp_out) ;
      } 


      /**
       * The nets are registered before any cell is wired, because getNet resolves temp_out through
       * the owner.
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
         // The low half init(15 downto 0) becomes this LUT4's table over din(0..3), and its result
         // lands in temp_out(0).
         LUT4 u_lut4_0 = new LUT4(Services.to_String(this.owner.init.resetNdx()
                                       .setNdx(new Range(15, 0, false))), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(0)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(1)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(2)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(3)), 
                                  this.owner.getNet(this.temp_out.resetNdx().setNdx(0))) ; 
         u_lut4_0.setName("u_lut4_0") ; 
         u_lut4_0.implement(this.targetDeviceFamily) ; 
         this.owner.addChildSim(u_lut4_0) ;

         // The high half init(31 downto 16), over the same four inputs, drives temp_out(1).
         LUT4 u_lut4_1 = new LUT4(Services.to_String(this.owner.init.resetNdx()
                                       .setNdx(new Range(31, 16, false))), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(0)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(1)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(2)), 
                                  this.owner.getNet(this.owner.din.resetNdx().setNdx(3)), 
                                  this.owner.getNet(this.temp_out.resetNdx().setNdx(1))) ; 
         u_lut4_1.setName("u_lut4_1") ; 
         u_lut4_1.implement(this.targetDeviceFamily) ; 
         this.owner.addChildSim(u_lut4_1) ;

         // din(4) chooses the half. For din = "10110", din(4) is 1, so dout follows temp_out(1),
         // the upper table evaluated at din(3..0) = "0110"; with din(4) = 0 it would follow the
         // lower table instead.
         MUXF5 u_muxf5 = new MUXF5(this.owner.getNet(this.temp_out.resetNdx().setNdx(0)), 
                                   this.owner.getNet(this.temp_out.resetNdx().setNdx(1)), 
                                   this.owner.getNet(this.owner.din.resetNdx().setNdx(4)), 
                                   this.owner.getNet(this.owner.dout)) ; 
         u_muxf5.setName("u_muxf5") ; 
         u_muxf5.implement(this.targetDeviceFamily) ; 
         this.owner.addChildSim(u_muxf5) ;

      }
   }  // virtex

} // END entity lut5
