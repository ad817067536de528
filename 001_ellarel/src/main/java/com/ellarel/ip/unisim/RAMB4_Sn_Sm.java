package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.InvalidUsage;

/**
 * Implements the RAMB4_Sn_Sm generalized
 * 16X4K dual-port interfaces to the
 * {@link RAMB4} (16X4K).
 * Connect all ports for this to be implemented by primitives.
 * Use {@link ImplementedSim#connectNet} to connect nets to a port.
 * The <b>dataBusWidthA</b> and <b>dataBusWidthB</b> parameters
 * determine the type of the port.
 * <p>The following RAMB4_ interfaces (for the 16X4K block)
 * are already provided in
 * the Unisim package.
 * <ul>
 * <li>RAMB4_S1_S1</li>
 * <li>RAMB4_S2_S2</li>
 * <li>RAMB4_S2_S4</li>
 * <li>RAMB4_S2_S8</li>
 * <li>RAMB4_S2_S16</li>
 * <li>RAMB4_S4_S4</li>
 * <li>RAMB4_S4_S8</li>
 * <li>RAMB4_S4_S16</li>
 * <li>RAMB4_S8_S8</li>
 * <li>RAMB4_S8_S16</li>
 * <li>RAMB4_S16_S16</li>
 * </ul>
 *
 * <p>For more information about the Ellarel
 * RAMB4_Sn_Sm hardware component, see
 * the <i>CLBs, Flip Flops, and RAMs</i>
 * chapter in the <i>Ellarel Data Book</i>.
 *
 * <p><b>Implementation details</b>:
 * This sim connects ports <b>WEA, ENA, RSTA, CLKA, ADDRA, DIA, and DOA,
 * WEB, ENB, RSTB, CLKB, ADDRB, DIB, and DOB</b>
 * to the corresponding ports on the instantiated
 * RAMB4 sim.</p>
 *
 * <p>The port names may be in capital or lower case, except for ports named
 * with a trailing <tt>"#"</tt>, <i>e.g.,</i> <tt>ADDR#</tt> vs <tt>addr#</tt>.
 * In that case, the port name must exactly match <tt>P_ADDR</tt>
 * (or the name when you called <tt>addPort</tt>, if adding a user-defined port).</p>
 *
 * @see RAMB4_Sn
 * @see RAMB4
 * @shortname RAMB4_Sn_Sm
 */
public abstract class RAMB4_Sn_Sm extends RAMB4_base {

	/**
	 * A side port names, used both on this sim and on the RAMB4 child so the two can be joined by
	 * name.
	 */
	public static final String P_WEA = "WEA";
	public static final String P_ENA = "ENA";
	public static final String P_RSTA = "RSTA";
	public static final String P_CLKA = "CLKA";
	public static final String P_ADDRA = "ADDRA";
	public static final String P_DIA = "DIA";
	public static final String P_DOA = "DOA";
	/**
	 * B side port names, which follow the same pattern as the A side names.
	 */
	public static final String P_WEB = "WEB";
	public static final String P_ENB = "ENB";
	public static final String P_RSTB = "RSTB";
	public static final String P_CLKB = "CLKB";
	public static final String P_ADDRB = "ADDRB";
	public static final String P_DIB = "DIB";
	public static final String P_DOB = "DOB";

    /**
     * Connects all ports for the sim.
     * This method should be called only from the constructor.
     * Call {@link ImplementedSim#connectNet} for all ports.
     */
	protected void connectPorts( Net WEA, Net ENA, Net RSTA, Net CLKA, Net ADDRA, Net DIA, Net DOA,
                                 Net WEB, Net ENB, Net RSTB, Net CLKB, Net ADDRB, Net DIB, Net DOB ) {
      // Counts failed connections so that all fourteen ports are tried before one InvalidUsage is
      // thrown.
      int errCount = 0;
      if ( ! this.connectNet( P_WEA, WEA ) ) errCount++;
      if ( ! this.connectNet( P_ENA, ENA ) ) errCount++;
      if ( ! this.connectNet( P_RSTA, RSTA ) ) errCount++;
      if ( ! this.connectNet( P_CLKA, CLKA ) ) errCount++;
      if ( ! this.connectNet( P_ADDRA, ADDRA ) ) errCount++;
      if ( ! this.connectNet( P_DIA, DIA ) ) errCount++;
      if ( ! this.connectNet( P_DOA, DOA ) ) errCount++;

      // B side connections, made after all of the A side ones.
      if ( ! this.connectNet( P_WEB, WEB ) ) errCount++;
      if ( ! this.connectNet( P_ENB, ENB ) ) errCount++;
      if ( ! this.connectNet( P_RSTB, RSTB ) ) errCount++;
      if ( ! this.connectNet( P_CLKB, CLKB ) ) errCount++;
      if ( ! this.connectNet( P_ADDRB, ADDRB ) ) errCount++;
      if ( ! this.connectNet( P_DIB, DIB ) ) errCount++;
      if ( ! this.connectNet( P_DOB, DOB ) ) errCount++;
      // Any failed connection on either side makes the whole call fail.
      if ( 0 != errCount )
          throw new InvalidUsage("Failure connecting ports");
	}

    /**
     * Creates an instance of RAMB4_Sn_Sm.
     * @param dataBusWidthA
     * The width of the A port data-in and data-out busses.
     * @param dataBusWidthB
     * The width of the B port data-in and data-out busses.
     */
	public RAMB4_Sn_Sm( int dataBusWidthA, int dataBusWidthB ) {
      // Counts failures across both sides, so that all fourteen joins are tried before one
      // exception is thrown.
      int errCount = 0;

      // The child must exist before the ports are made, because both address widths come from
      // ramb4.addressBusWidth.
      this.ramb4 = new RAMB4();
      this.addChildSim(this.ramb4);

      // A side control ports are one bit wide; the middle argument is 0 for an input and 1 for an
      // output.
      this.addPort( P_WEA, 0, 1 );
      this.addPort( P_ENA, 0, 1 );
      this.addPort( P_RSTA, 0, 1 );
      this.addPort( P_CLKA, 0, 1 );
      this.addBusPort( P_DIA, 0, dataBusWidthA );
      this.addBusPort( P_DOA, 1, dataBusWidthA );
      // The ADDRA width comes from dataBusWidthA, so the A and B address buses can differ when the
      // two data widths differ.
      this.addBusPort( P_ADDRA, 0,
                       ramb4.addressBusWidth( dataBusWidthA ) );

      // B side ports, sized from dataBusWidthB and independent of the A side sizes.
      this.addPort( P_WEB, 0, 1 );
      this.addPort( P_ENB, 0, 1 );
      this.addPort( P_RSTB, 0, 1 );
      this.addPort( P_CLKB, 0, 1 );
      this.addBusPort( P_DIB, 0, dataBusWidthB );
      this.addBusPort( P_DOB, 1, dataBusWidthB );
      this.addBusPort( P_ADDRB, 0,
                       ramb4.addressBusWidth( dataBusWidthB ) );

      // Add these ports and connect them to the nets
      ramb4.addPort( P_WEA, 0, 1 );
      // The child gets the same names, directions and widths as the outer ports, so each pair can
      // be joined by name.
      ramb4.addPort( P_ENA, 0, 1 );
      ramb4.addPort( P_RSTA, 0, 1 );
      ramb4.addPort( P_CLKA, 0, 1 );
      ramb4.addWidePort( P_DIA, 0, dataBusWidthA );
      ramb4.addWidePort( P_DOA, 1, dataBusWidthA );
      ramb4.addWidePort( P_ADDRA, 0,
                       ramb4.addressBusWidth( dataBusWidthA ) );

      ramb4.addPort( P_WEB, 0, 1 );
      ramb4.addPort( P_ENB, 0, 1 );
      ramb4.addPort( P_RSTB, 0, 1 );
      ramb4.addPort( P_CLKB, 0, 1 );
      ramb4.addWidePort( P_DIB, 0, dataBusWidthB );
      ramb4.addWidePort( P_DOB, 1, dataBusWidthB );
      ramb4.addWidePort( P_ADDRB, 0,
                       ramb4.addressBusWidth( dataBusWidthB ) );

      // Joins each child port to the net of the outer port with the same name; the user's nets are
      // connected later.
      if ( ! ramb4.connectNet( P_WEA, this.getPortNet( P_WEA ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_ENA, this.getPortNet( P_ENA ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_RSTA, this.getPortNet( P_RSTA ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_CLKA, this.getPortNet( P_CLKA ) ) ) errCount++;
      // Buses are joined with connectWideNet, to match the wide ports added on the child.
      if ( ! ramb4.connectWideNet( P_ADDRA, this.getPortNet( P_ADDRA ) ) ) errCount++;
      if ( ! ramb4.connectWideNet( P_DIA, this.getPortNet( P_DIA ) ) ) errCount++;
      if ( ! ramb4.connectWideNet( P_DOA, this.getPortNet( P_DOA ) ) ) errCount++;

      // B side joins, which follow the same pattern as the A side.
      if ( ! ramb4.connectNet( P_WEB, this.getPortNet( P_WEB ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_ENB, this.getPortNet( P_ENB ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_RSTB, this.getPortNet( P_RSTB ) ) ) errCount++;
      if ( ! ramb4.connectNet( P_CLKB, this.getPortNet( P_CLKB ) ) ) errCount++;
      if ( ! ramb4.connectWideNet( P_ADDRB, this.getPortNet( P_ADDRB ) ) ) errCount++;
      if ( ! ramb4.connectWideNet( P_DIB, this.getPortNet( P_DIB ) ) ) errCount++;
      if ( ! ramb4.connectWideNet( P_DOB, this.getPortNet( P_DOB ) ) ) errCount++;
      // Any failure above makes the construction fail as a whole.
      if ( 0 != errCount )
          throw new InvalidUsage("Failure connecting ports");
    } // public RAMB4_Sn_Sm( int dataBusWidthA, int dataBusWidthB )

} // public abstract class RAMB4_Sn_Sm extends RAMB4_base
