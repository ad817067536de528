package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.InvalidUsage;

/**
 * Implements the RAMB4_Sn
 * generalized 16X4K interface to the
 * {@link RAMB4} (16X4K).
 * Connect all ports for this to be implemented by primitives.
 * Use {@link ImplementedSim#connectNet} to connect nets to a port.
 * RAMB4_Sn is sampled on the rising edge of dCLKx.
 * Because a complete set of Ellarel Unisim generators exist that implement the
 * RAMB4_Sn_Sm interfaces, you should not need to
 * use the RAMB4_Sn interface directly.
 * <p>For more information about the Ellarel
 * RAMB4_Sn hardware component, see
 * the <i>CLBs, Flip Flops, and RAMs</i>
 * chapter in the <i>Ellarel Data Book</i>.
 *
 * <p><b>Implementation details</b>:
 * This sim connects ports <b>WE, EN, RST, CLK, ADDR, DI, and DO</b>
 * to the corresponding ports on the instantiated
 * RAMB4 sim.</p>
 *
 * <p>The port names may be in capital or lower case, except for ports named
 * with a trailing <tt>"#"</tt>, <i>e.g.,</i> <tt>ADDR#</tt> vs <tt>addr#</tt>.
 * In that case, the port name must exactly match <tt>P_ADDR</tt>
 * (or the name when you called <tt>addPort</tt>, if adding a user-defined port).</p>
 *
 * @see RAMB4_Sn_Sm
 * @see RAMB4
 * @shortname RAMB4_Sn
 */
public abstract class RAMB4_Sn extends RAMB4_base{

	/**
	 * Port names shared by this sim and its RAMB4 child; the same name is used on both sides when
	 * they are connected.
	 */
	public static final String P_WE = "WE";
	public static final String P_EN = "EN";
	public static final String P_RST = "RST";
	public static final String P_CLK = "CLK";
	public static final String P_ADDR = "ADDR";
	public static final String P_DI = "DI";
	public static final String P_DO = "DO";

    /**
     * Implementation for RAMB4_Sn constructor.
     * @param dataBusWidth
     * The width of the data buses.
     */
    public RAMB4_Sn( int dataBusWidth ) {
      // Counts failed connections so that every one is tried before a single InvalidUsage is
      // thrown.
      int errCount = 0;

      // The child must exist before the ports are made, because the address width comes from
      // ramb4.addressBusWidth.
      this.ramb4 = new RAMB4();
      this.addChildSim(this.ramb4);

        // Control ports are one bit wide; the middle argument is 0 for an input and 1 for an
        // output, as DO shows.
        this.addPort( P_WE, 0, 1 );
        this.addPort( P_EN, 0, 1 );
        this.addPort( P_RST, 0, 1 );
        this.addPort( P_CLK, 0, 1 );
        this.addBusPort( P_DI, 0, dataBusWidth );
        this.addBusPort( P_DO, 1, dataBusWidth );
        // The address width follows from the data width through the child, so a wider data bus
        // gets a narrower address bus.
        this.addBusPort( P_ADDR, 0, ramb4.addressBusWidth( dataBusWidth ) );

        // The child gets a matching set of ports with the same names, directions and widths, so
        // each outer port net can be joined to it.
        ramb4.addPort( P_WE, 0, 1 );
        ramb4.addPort( P_EN, 0, 1 );
        ramb4.addPort( P_RST, 0, 1 );
        ramb4.addPort( P_CLK, 0, 1 );
        ramb4.addWidePort( P_DI, 0, dataBusWidth );
        ramb4.addWidePort( P_DO, 1, dataBusWidth );
        ramb4.addWidePort( P_ADDR, 0, ramb4.addressBusWidth( dataBusWidth ) );

        // connect the nets
        if ( ! ramb4.connectNet( P_WE, this.getPortNet( P_WE ) ) ) errCount++;
        // A false result means the join failed; it is counted and not thrown at once.
        if ( ! ramb4.connectNet( P_EN, this.getPortNet( P_EN ) ) ) errCount++;
        if ( ! ramb4.connectNet( P_RST, this.getPortNet( P_RST ) ) ) errCount++;
        if ( ! ramb4.connectNet( P_CLK, this.getPortNet( P_CLK ) ) ) errCount++;
        // Buses are joined with connectWideNet, to match the wide ports added on the child.
        if ( ! ramb4.connectWideNet( P_ADDR, this.getPortNet( P_ADDR ) ) ) errCount++;
        if ( ! ramb4.connectWideNet( P_DI, this.getPortNet( P_DI ) ) ) errCount++;
        if ( ! ramb4.connectWideNet( P_DO, this.getPortNet( P_DO ) ) ) errCount++;
        // Any failure above makes the construction fail as a whole.
        if ( 0 != errCount )
            throw new InvalidUsage("Failure connecting ports");
    } // public RAMB4_Sn( int dataBusWidth )

    /**
     * Connects all ports for the sim.
     * This method should be called only from the constructor.
     * Call {@link ImplementedSim#connectNet} for all ports.
     */
	protected void connectPorts( Net WE, Net EN, Net RST, Net CLK,
                                   Net ADDR, Net DI, Net DO ) {
      // Counts failed connections so that every port is tried before one InvalidUsage is thrown.
      int errCount = 0;
      if ( ! this.connectNet( P_WE, WE ) ) errCount++;
      if ( ! this.connectNet( P_EN, EN ) ) errCount++;
      if ( ! this.connectNet( P_RST, RST ) ) errCount++;
      if ( ! this.connectNet( P_CLK, CLK ) ) errCount++;
      // Goes through this class's connectNet, so a name ending in "_" would be handled as a single
      // bus bit.
      if ( ! this.connectNet( P_ADDR, ADDR ) ) errCount++;
      if ( ! this.connectNet( P_DI, DI ) ) errCount++;
      if ( ! this.connectNet( P_DO, DO ) ) errCount++;
      // Any failed connection makes the whole call fail.
      if ( 0 != errCount )
          throw new InvalidUsage("Failure connecting ports");
	}

} // public abstract class RAMB4_Sn extends RAMB4_base
