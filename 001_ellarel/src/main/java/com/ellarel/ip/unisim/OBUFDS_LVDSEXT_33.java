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

 * -- This design element is a 3.3V supported differential signal 
 * -- output buffer (OBUFDS) with low-voltage LVDSEXT (low-voltage,
 * -- differential, signaling external).  Unlike the LVDS, LVDSEXT
 * -- I/O standards utilizes three series resistors on each pin. 
 * -- Supported I/O standards include: DIFF_LVTTL_33, DIFF_LVCMOS18
 * -- , and DIFF_LVCMOS_15.  Each of these I/O standards are designed
 * -- for 3.3V supplies.
 * -- 
 * -- End of OBUFDS_LVDSEXT_33_docs

 * entity OBUFDS_LVDSEXT_33 is
 *    port (
 *       O : out std_ulogic;
 *       OB : out std_ulogic;
 *       I : in std_ulogic
 *    );
 * end OBUFDS_LVDSEXT_33;
 *
 * -- End of OBUFDS_LVDSEXT_33_entity_declarations

 *   -- pragma translate_off
 * begin

 *   prcs_p: process( I )
 *   begin
 *     O <= I;
 *     OB <= not I;
 *   end process;
 *
 *   -- pragma translate_on
 * end OBUFDS_LVDSEXT_33_V;
 *
 */

/**
 *
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=0
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 
 */
public final class OBUFDS_LVDSEXT_33
   extends UnisimPrim
{
   /**
    * Port name constants match the strings given to addPort, so callers can look up ports without
    * repeating literals.
    */
   public static final String P_O = "O";
   public static final String P_OB = "OB";
   public static final String P_I = "I";

   public OBUFDS_LVDSEXT_33(
      Net O,
      Net OB,
      Net I)
   {
      // public ports
      addPort("O", 1, 1, O, true);
      // OB is a second output, direction 1 like O; the VHDL model drives it with not I.
      addPort("OB", 1, 1, OB, true);
      addPort("I", 0, 1, I, true);
   }

   public OBUFDS_LVDSEXT_33()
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
      OBUFDS_LVDSEXT_33 sim = new OBUFDS_LVDSEXT_33();
      sim.getPlaceInfo().evalPlacementDirectives();
      TestSim.testEDIF(sim, "OBUFDS_LVDSEXT_33.edn");
   }
}
