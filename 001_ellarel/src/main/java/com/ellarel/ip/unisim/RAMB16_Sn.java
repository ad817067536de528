/*
 * Base for single-port block RAM wrappers. The constructor registers a primitive through
 * addChildSim and gives the wrapper and the primitive the same named ports and buses, sized from
 * one data width and one parity width. It also sets all-zero default initial and set/reset values
 * on both. Subclasses then call connectPorts, which binds external nets to the wrapper ports, then
 * binds the primitive's ports to those same wrapper nets, and throws InvalidUsage if any binding
 * failed.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.InvalidUsage;

public abstract class RAMB16_Sn extends RAMB16_base {
  public static final String P_WE        = "WE";   //output; width 1
  public static final String P_EN        = "EN";   //output; width 1
  public static final String P_SSR       = "SSR";  //output; width 1
  public static final String P_CLK       = "CLK";  //output; width 1
  public static final String P_ADDR      = "ADDR"; //output; width = RAMB16_primitive.addressBusWidth(...)
  public static final String P_DI        = "DI";   //output; width defined in init
  public static final String P_DIP       = "DIP";  //output; width = number of parity bits
  public static final String P_DO        = "DO";   //input ; width defined in init
  public static final String P_DOP       = "DOP";  //input ; width = number of parity bits

  public static final int PORT_A = 0;
  public static final int PORT_B = 1;

  /**
   * Ports are added with a second argument of PORT_A for those marked output above and PORT_B for
   * DO and DOP, which are marked input.
   */
  public RAMB16_Sn( int dataBusWidth, int parityBusWidth ) {
    ramb16= new RAMB16_primitive();
    addChildSim(ramb16);

    setDualPortMemory(false); //single port

    setPortParityBusWidth(PORT_A,  parityBusWidth);
    StringBuffer bBINARY = new StringBuffer();
    // Builds one '0' per four bits of data plus parity, rounded up: 16 data and 2 parity bits give
    // (16+2+3)/4 = 5 characters.
    for ( int i = 0; i < (dataBusWidth + parityBusWidth + 3) / 4; ++i ) {
      bBINARY.append("0");
    }
    setPortInitVal(PORT_A, bBINARY.toString());
    setPortSRVal(PORT_A,bBINARY.toString());

    //--------------------------------------
    // Ports of this wrapper
    //--------------------------------------
    //clock,enable,etc.
    addPort( P_WE       , PORT_A , 1 );
    addPort( P_EN       , PORT_A , 1 );
    addPort( P_SSR      , PORT_A , 1 );
    addPort( P_CLK      , PORT_A , 1 );

    addBusPort( P_DI         , PORT_A , dataBusWidth );
    addBusPort( P_DO         , PORT_B , dataBusWidth );
    // The primitive derives the address width from the data width alone; the parity width does not
    // affect it.
    addBusPort( P_ADDR       , PORT_A , ramb16.addressBusWidth(dataBusWidth));
    // With no parity bits, no DIP or DOP bus is declared, and connectPorts skips those nets by
    // testing the same width.
    if ( parityBusWidth > 0 ) {
      addBusPort( P_DIP        , PORT_A , parityBusWidth );
      addBusPort( P_DOP        , PORT_B , parityBusWidth );
    }

    // Turn off dual port mode
    ramb16.setDualPortMemory(false);

    // Set Parity Bus Width
    ramb16.setPortParityBusWidth(PORT_A, parityBusWidth);

    // Set attributes
    bBINARY = new StringBuffer();
    // A fresh zero string of the same length is built for the primitive's own initial and
    // set/reset values.
    for ( int i = 0; i < (dataBusWidth + parityBusWidth + 3) / 4; ++i ) {
      bBINARY.append("0");
    }
    ramb16.setPortInitVal(PORT_A, bBINARY.toString() );
    ramb16.setPortSRVal(PORT_A, bBINARY.toString());

    // Add Ports
    ramb16.addPort( P_WE       , PORT_A , 1 );
    // The primitive gets ports with the same names and widths as the wrapper, so the second half
    // of connectPorts can join them by name.
    ramb16.addPort( P_EN       , PORT_A , 1 );
    ramb16.addPort( P_SSR      , PORT_A , 1 );
    ramb16.addPort( P_CLK      , PORT_A , 1 );

    // Add Buses to the Ports
    ramb16.addWidePort( P_DI         , PORT_A , dataBusWidth );
    ramb16.addWidePort( P_DO         , PORT_B , dataBusWidth );
    ramb16.addWidePort( P_ADDR       , PORT_A , ramb16.addressBusWidth(dataBusWidth) );
    if ( parityBusWidth > 0 ) {
      ramb16.addWidePort( P_DIP        , PORT_A , parityBusWidth );
      ramb16.addWidePort( P_DOP        , PORT_B , parityBusWidth );
    }

  }

  protected void connectPorts( Net weNet, Net enNet,
                     Net ssrNet, Net clkNet,
                     Net addrNet, Net diNet, Net dipNet,
                     Net doNet,  Net dopNet ) {
    // Failures are collected rather than returned early, so every connection is attempted and a
    // single exception is thrown at the end.
    boolean error = false;
    if (!connectNet(P_WE     , weNet    ))  error = true;
    if (!connectNet(P_EN     , enNet    ))  error = true;
    if (!connectNet(P_SSR    , ssrNet   ))  error = true;
    if (!connectNet(P_CLK    , clkNet   ))  error = true;
    if (!connectNet(P_ADDR   , addrNet  ))  error = true;
    if (!connectNet(P_DI     , diNet    ))  error = true;
    if (!connectNet(P_DO     , doNet    ))  error = true;
    if ( getPortParityBusWidth(0) > 0 ) {
      if (!connectNet(P_DIP    , dipNet  ))  error = true;
      if (!connectNet(P_DOP    , dopNet  ))  error = true;
    }
    // Must follow the wrapper bindings. getPortNet returns the net just attached to each wrapper
    // port, so the primitive ends up on the same nets.
    if (!ramb16.connectNet(P_WE     , getPortNet(P_WE    )))  error = true;
    if (!ramb16.connectNet(P_EN     , getPortNet(P_EN    )))  error = true;
    if (!ramb16.connectNet(P_SSR    , getPortNet(P_SSR   )))  error = true;
    if (!ramb16.connectNet(P_CLK    , getPortNet(P_CLK   )))  error = true;
    if (!ramb16.connectWideNet(P_ADDR   , getPortNet(P_ADDR  )))  error = true;
    if (!ramb16.connectWideNet(P_DI     , getPortNet(P_DI    )))  error = true;
    if (!ramb16.connectWideNet(P_DO     , getPortNet(P_DO    )))  error = true;
    if ( getPortParityBusWidth(0) > 0 ) {
      if (!ramb16.connectWideNet(P_DIP    , getPortNet(P_DIP   )))  error = true;
      if (!ramb16.connectWideNet(P_DOP    , getPortNet(P_DOP   )))  error = true;
    }
    if (error) {
      throw new InvalidUsage("Failure connecting Single Port Block RAM ports");
    }
  }


}
