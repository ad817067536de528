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

 * -- This design element is a differential signal output buffer 
 * -- (OBUFDS).  The OBUFDS translates low-voltage, differential.
 * -- signals into single-ended signals. LVPECL, LVDS, and 
 * -- Mini_LVDS are the only supported I/O standards for OBUFDS.

 * -- End of OBUFDS_docs

 * entity OBUFDS is
 *    port (
 *       O : out std_ulogic;
 *       OB : out std_ulogic;
 *       I : in std_ulogic
 *    );
 * end OBUFDS;
 *
 * -- End of OBUFDS_entity_declarations

 *   -- pragma translate_off
 * begin

 *   prcs_obufds: process( I )
 *   begin
 *      O <= I;
 *     OB <= not I;
 *   end process;
 *
 *   -- pragma translate_on
 * end OBUFDS_V;
 *
 */

/**
 * @sim.eqn 
 *   O = I;
 *   OB = not I;
 *
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=0
 *
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 *
 */
public final class OBUFDS
   extends UnisimPrim
{
   /**
    * Port name constants match the strings given to addPort, so callers can look up ports without
    * repeating literals.
    */
   public static final String P_O = "O";
   public static final String P_OB = "OB";
   public static final String P_I = "I";

   public OBUFDS(
      Net O,
      Net OB,
      Net I)
   {
      // public ports
      addPort("O", 1, 1, O, true);
      // OB is the complement output; per the equation it always carries not I.
      addPort("OB", 1, 1, OB, true);
      addPort("I", 0, 1, I, true);
   }

   public OBUFDS()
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
      OBUFDS sim = new OBUFDS();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFDS.edn");
   }
}
