package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * library UNISIM;
 * use UNISIM.vcomponents.all;
 *
 * -- $header$

 * -- The OBUF is the most basic output buffer. The data on the 
 * -- output (O)  pin is equal to the data on the input (I) pin.
 * -- The I and O pins correspond directly to IOPAD  pads, therefore, no.
 * -- location constraints are necessary. The data passes from
 * -- inside the CLBs to the output pad (IOPAD) input. The IOSTANDARD 
 * -- attribute determines the voltage format of the output signals. 
 * -- Available voltage formats are: LVTTL, LVCMOS, Netl, and PCI.
 * -- 
 * -- In addition to specifying the desired voltage format, an 
 * -- associated drive strength (mA value) and slew rate 
 * -- (Fast/Slow) can be selected. Unless care is taken, outputs 
 * -- based on the OBUF can consume a large amount of instantaneous
 * -- current. For this reason, Ellarel recommends the use of SLOW 
 * -- slew rate if speed is not critical. Ellarel also recommends 
 * -- the use of the lowest drive strength as possible.
 * -- 
 * -- End of OBUF_F_12_docs

 * entity OBUF is
 *    port (
 *       O : out std_ulogic;
 *       I : in std_ulogic
 *    );
 * end OBUF;
 *
 * -- End of OBUF_F_12_entity_declarations

 *   -- pragma translate_off
 * begin

 *   prcs_ibufout: process( I )
 *   begin
 *     O <= I;
 *   end process;
 *
 *   -- pragma translate_on
 *
 */

/**
 * @sim.eqn O = I;
 * @sim.attribute TOPOFSTACK=FALSE
 * @sim.attribute TOPOFNETPATH=FALSE
 * @sim.attribute INITTIME=-1
 * @edif.cell SIMEQNGEN:TYPE=HDLPRIMITIVE
 * @ellarel.remap LIBNAME=simprims
 */
public final class OBUF
    extends UnisimPrim
{
    /**
     * Port name string for the input; it matches the name passed to addPort, so lookups by this
     * constant find the port the constructor registered.
     */
    public static final String P_I = "I";

    public static final String P_O = "O";

    /**
     * Construct an OBUF simulation primitive.
     */
    public OBUF(
        Net I,
        Net O)
    {
        // public ports
        addPort("I", 0, 1, I, true);
        // The second argument is 1 here and 0 for I, and the equation drives O from I, so 1 marks
        // the output direction; all ports are one bit wide.
        addPort("O", 1, 1, O, true);
        // This primitive declares no valid relative location, so placement does not try to keep it
        // at a fixed offset from other cells.
        getPlaceInfo().hasValidRloc(false);
    }

    public OBUF()
    {
        // Both nets are null, which leaves the ports unconnected; main uses this form to build a
        // standalone instance for the EDIF test.
        this(null, null);
    }

    ///////////////////////////////////////////////////////////
    // Base overrides
    ///////////////////////////////////////////////////////////
    private static final int[] sites_ = new int[] { 24 };

    /**
     * {@inheritDoc}
     */
    public int getNumResources()
    {
        // One entry in sites_, so this always returns 1.
        return sites_.length;
    }

    /**
     * {@inheritDoc}
     */
    public int getResource(int index)
    {
        // Valid indexes are 0 to getNumResources() minus 1, so only 0 here; any other index throws
        // ArrayIndexOutOfBoundsException.
        return sites_[index];
    }

    ///////////////////////////////////////////////////////////
    // Testing
    ///////////////////////////////////////////////////////////    
    public static void main(String[] args)
    {
        // Debug messages are not turned on here, unlike the differential buffers' test entry
        // points.
        OBUF sim = new OBUF();
        sim.getPlaceInfo().evalPlacementDirectives();
        TestSim.testEDIF(sim, "OBUF.edn");
    }
}
