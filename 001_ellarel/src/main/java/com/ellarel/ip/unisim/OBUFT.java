package com.ellarel.ip.unisim;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.info.Resource;

/**
 * library UNISIM;
 * use UNISIM.vcomponents.all;
 *
 * -- $header$

 * -- The OBUFT is a three-state output buffer with active-low 
 * -- three-state. When T is high, output data is not driven
 * -- on the output (O) pin. However, when T is low, data.
 * -- passes from inside the device, through the IOPAD pad, and
 * -- to the device output pin. The I, O, and T pins correspond
 * -- directly to pads (IOPAD), therefore, no location constraints.
 * -- are necessary. The OBUFT is typically used when creating 
 * -- 3-state buses. In addition to specifying the desired voltage
 * -- format, an associated drive strength (mA value) and slew rate
 * -- (Fast/Slow) can be selected. Unless care is taken, outputs
 * -- based on the OBUFT can consume a large amount of instantaneous
 * -- current. For this reason, Ellarel recommends the use of SLOW
 * -- slew rate if speed is not critical. Ellarel also recommends
 * -- the use of the lowest drive strength as possible

 * -- End of OBUFT_docs

 * entity OBUFT is
 *    port (
 *       O : out std_ulogic;
 *       I : in std_ulogic;
 *       T : in std_ulogic
 *    );
 * end OBUFT;
 *
 * -- End of OBUFT_entity_declarations

 *   -- pragma translate_off
 * begin

 *   prcs_p: process( I, T )
 *   begin
 *     if (T = '0') then
 *       O <= I;
 *     else
 *       O <= 'Z';
 *     end if;
 *   end process;
 *
 *   -- pragma translate_on
 * end OBUFT_V;
 *
 */

/**
 *
 * @sim.eqn O = 'Z', T = '1';
 * @sim.eqn O = I, T = '0';
 *
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=0
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 
 */
public final class OBUFT
   extends UnisimPrim
{
   /**
    * Port name constants match the strings given to addPort, so callers can look up ports without
    * repeating literals.
    */
   public static final String P_O = "O";
   public static final String P_I = "I";  
   public static final String P_T = "T";
   
   public OBUFT(
      Net O,
      Net I,
      Net T)
   {
      // public ports
      addPort("O", 1, 1, O, true);
      addPort("I", 0, 1, I, true);
      addPort("T", 0, 1, T, true);
   }

   public OBUFT()
   {
      // All nets are null, so every port starts unconnected; the test entry point relies on this.
      this(null, null, null);
   }

   ///////////////////////////////////////////////////////////
   // Required for simulatable prims
   ///////////////////////////////////////////////////////////  
   public final int getNumResources(
      int family)
   {
      // No placement resources are reported for any family, so the family argument is ignored.
      return 0;
   }

   public final Resource getResourceInformation(
      int family,
      int i)
   {
      // Returns null for every family and index, consistent with reporting zero resources; callers
      // must not dereference the result.
      return null;
   }

   ///////////////////////////////////////////////////////////
   // Testing
   ///////////////////////////////////////////////////////////  
   public static void main(String[] args)
   {
      // Debug output is enabled before the test so placement and EDIF messages are shown.
      MessageManager.enableDebug();
      OBUFT sim = new OBUFT();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFT.edn");
   }
}
