package com.ellarel.ip.unisim;

import com.ellarel.ip.util.TestSim;
import com.ellarel.sim.base.Net;

/**
 * Implemented by RAMB4_Sn_Sm when the following parameters are specified:
 * <ul><li><b>dataBusWidthA</b> := 8</li>
 * <li><b>dataBusWidthB</b> := 16</li>
 * Use RAMB4_S8_S16 when accessing a single 4K bit memory.</ul>
 * The port names may be in capital or lower case, except for ports named
 * with a trailing <tt>"#"</tt>, <i>e.g.,</i> <tt>ADDR#</tt> vs <tt>addr#</tt>.
 * In that case, the port name must exactly match <tt>P_ADDR</tt>
 * (or the name when you called <tt>addPort</tt>, if adding a user-defined port).
 *
 * @see RAMB4_Sn
 * @see RAMB4_Sn_Sm
 * @see RAMB4
 */
public final class RAMB4_S8_S16 extends RAMB4_Sn_Sm {

    /**
     * Width of the A side data buses, passed to RAMB4_Sn_Sm, which sizes DIA, DOA and, through
     * addressBusWidth, ADDRA from it.
     */
    public static final int dataBusWidthA = 8;

    /**
     * Width of the B side data buses, which sizes DIB, DOB and ADDRB, so the two sides of the one
     * block can differ in width.
     */
    public static final int dataBusWidthB = 16;

    /**
     * Standard constructor.
     */
    public RAMB4_S8_S16() {
        // The ports and the inner RAMB4 child are built here, before any init string is set or net
        // is connected.
        super( dataBusWidthA, dataBusWidthB );
    }

  /**
   * It may be easier to use the 
   * <a href="#RAMB4_S8_S16(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net)">constructor</a>
   * which connects all ports at once.
   * Call {@link ImplementedSim#connectNet} for all ports.
   * @param init_00
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_01			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_02			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_03
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_04
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_05
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_06
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_07
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_08			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_09			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0a			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0b			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0c			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0d			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0e			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0f							 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param WEA
   * Port net WEA
   * @param ENA
   * Port net ENA
   * @param RSTA
   * Port net RSTA
   * @param CLKA
   * Port net CLKA
   * @param ADDRA
   * Bus net ADDRA
   * @param DIA
   * Bus net DIA[0:7]
   * @param DOA
   * Bus net DOA[0:7]
   * @param WEB
   * Port net WEB
   * @param ENB
   * Port net ENB
   * @param RSTB
   * Port net RSTB
   * @param CLKB
   * Port net CLKB
   * @param ADDRB
   * Bus net ADDRB
   * @param DIB
   * Bus net DIB[0:15]
   * @param DOB
   * Bus net DOB[0:15]
   */
    public RAMB4_S8_S16( String init_00, String init_01, 
            String init_02, String init_03,
            String init_04, String init_05,
            String init_06, String init_07, 
            String init_08, String init_09,
            String init_0a, String init_0b,
            String init_0c, String init_0d, 
            String init_0e, String init_0f,
            Net WEA, Net ENA, Net RSTA, Net CLKA, Net ADDRA, Net DIA, Net DOA, 
            Net WEB, Net ENB, Net RSTB, Net CLKB, Net ADDRB, Net DIB, Net DOB ) {
        // This call must come first, since Java allows this(...) only as the first statement; it
        // builds the ports and loads all sixteen init strings.
        this( init_00, init_01, init_02, init_03, init_04, init_05, init_06, init_07,
               init_08, init_09, init_0a, init_0b, init_0c, init_0d, init_0e, init_0f );
		// Connects the user nets to the outer ports that were made in the superclass constructor;
		// any failed connection throws InvalidUsage.
		this.connectPorts( WEA, ENA, RSTA, CLKA, ADDRA, DIA, DOA, 
                       WEB, ENB, RSTB, CLKB, ADDRB, DIB, DOB );
    }

  /**
   * It may be easier to use the 
   * <a href="#RAMB4_S8_S16(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net, com.ellarel.sim.base.Net)">constructor</a>
   * which connects all ports at once.
   * Call {@link ImplementedSim#connectNet} for all ports.
   * @param init_00
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_01			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_02			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_03
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_04
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_05
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_06
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_07
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_08			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_09			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0a			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0b			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0c			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0d			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0e			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   * @param init_0f			 
   * Initialization string. To be replaced with the setInitString (int, String) method.
   * After calling the constructor, use the setInitString method to set each bank individually.
   */
    public RAMB4_S8_S16( String init_00, String init_01, 
            String init_02, String init_03,
            String init_04, String init_05,
            String init_06, String init_07, 
            String init_08, String init_09,
            String init_0a, String init_0b,
            String init_0c, String init_0d, 
            String init_0e, String init_0f ) {
        // Builds the ports and the RAMB4 child first, because setInitStrings writes into that
        // child and would fail if it did not exist yet.
        this();
        // Loads the strings into banks 0 to 15 in order, init_00 to bank 0 through init_0f to bank
        // 15; the ports stay unconnected.
        this.setInitStrings( init_00, init_01, init_02, init_03, 
                             init_04, init_05, init_06, init_07,
                             init_08, init_09, init_0a, init_0b, 
                             init_0c, init_0d, init_0e, init_0f );
    }

    /**
     * Creating an instance of RAMB4_S8_S16
     * and testing it to generate a netlist file.
     * The netlist file <tt>RAMB4_S8_S16.edn</tt> is created
     * and diagnostic warning and error messages are echoed.
     * Use this method as a template for testing designs
     * that use RAMB4_S8_S16.
     * @param args Unused.
     */
    public static void main( String[] args ) {
        // Built with no init strings and no connected nets, so the netlist shows only the default
        // block.
        RAMB4_S8_S16 ramb = new RAMB4_S8_S16();
        // Writes the netlist to the file name given here, in the working directory.
        TestSim.testEDIF( ramb, "RAMB4_S8_S16.edn" );
    }

} // public final class RAMB4_S8_S16
