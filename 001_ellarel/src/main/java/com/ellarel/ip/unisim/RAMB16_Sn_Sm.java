/*
 * Base for dual-port block RAM wrappers with independent widths on ports A and B. The constructor
 * records the four widths and registers a primitive through addChildSim. It sets parity widths and
 * zero defaults for both ports, then declares matching A-side and B-side ports and buses on the
 * wrapper and on the primitive. connectPorts is the second step: it binds the 18 external nets to
 * the wrapper ports, binds the primitive's same-named ports to those wrapper nets, and throws
 * InvalidUsage once if any binding failed.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.InvalidUsage;

public abstract class RAMB16_Sn_Sm extends RAMB16_base {
  /**
   * Each name serves both a wrapper port and an identically named primitive port, which is how
   * connectPorts pairs them.
   */
  public static final String P_WEA        = "WEA";   //output; width 1
  public static final String P_ENA        = "ENA";   //output; width 1
  public static final String P_SSRA       = "SSRA";  //output; width 1
  public static final String P_CLKA       = "CLKA";  //output; width 1
  public static final String P_ADDRA      = "ADDRA"; //output; width = RAMB16_primitive.addressBusWidth(...)
  public static final String P_DIA        = "DIA";   //output; width defined in init
  public static final String P_DIPA       = "DIPA";  //output; width = number of parity bits
  public static final String P_DOA        = "DOA";   //input ; width defined in init
  public static final String P_DOPA       = "DOPA";  //input ; width = number of parity bits

  public static final String P_WEB        = "WEB";   //output; width 1
  public static final String P_ENB        = "ENB";   //output; width 1
  public static final String P_SSRB       = "SSRB";  //output; width 1
  public static final String P_CLKB       = "CLKB";  //output; width 1
  public static final String P_ADDRB      = "ADDRB"; //output; width = RAMB16_primitive.addressBusWidth(...)
  public static final String P_DIB        = "DIB";   //output; width defined in init
  public static final String P_DIPB       = "DIPB";  //output; width = number of parity bits
  public static final String P_DOB        = "DOB";   //input ; width defined in init
  public static final String P_DOPB       = "DOPB";  //input ; width = number of parity bits

  /**
   * Besides selecting port A or B for parity widths and default values, these are passed as the
   * second argument of addPort and addBusPort. PORT_A goes with the ports marked output above, and
   * PORT_B with the DO and DOP ports marked input.
   */
  public static final int PORT_A = 0;
  public static final int PORT_B = 1;

  /**
   * Copies of the constructor widths; the constructor always overwrites these initial values.
   * connectPorts reads parityWidthA and parityWidthB to decide whether to connect the parity nets.
   */
  private int busWidthA=1;
  private int parityWidthA=0;
  private int busWidthB=1;
  private int parityWidthB=0;

  public RAMB16_Sn_Sm( int dataBusWidthA, int parityBusWidthA,
                       int dataBusWidthB, int parityBusWidthB ) {
    ramb16 = new RAMB16_primitive();
    addChildSim(ramb16);

    busWidthA=dataBusWidthA;
    parityWidthA=parityBusWidthA;
    busWidthB=dataBusWidthB;
    parityWidthB=parityBusWidthB;

    // Marks the wrapper as dual-port, whereas the single-port base passes false.
    setDualPortMemory(true); //it is dual port

    setPortParityBusWidth(PORT_A,  parityBusWidthA);
    setPortParityBusWidth(PORT_B,  parityBusWidthB);

    StringBuffer bBINARY = new StringBuffer();
    // One '0' per four bits of word width, rounded up: a 9-bit side (8+1) gives (8+1+3)/4 = 3
    // characters, and a 36-bit side (32+4) gives (32+4+3)/4 = 9.
    for ( int i = 0; i < (dataBusWidthA + parityBusWidthA + 3) / 4; ++i ) {
      bBINARY.append("0");
    }
    setPortInitVal(PORT_A, bBINARY.toString());
    setPortSRVal(PORT_A,bBINARY.toString());
    // A new buffer is needed because port B's width may differ from port A's.
    bBINARY = new StringBuffer();
    for ( int i = 0; i < (dataBusWidthB + parityBusWidthB + 3) / 4; ++i ) {
      bBINARY.append("0");
    }
    setPortInitVal(PORT_B, bBINARY.toString());
    setPortSRVal(PORT_B,bBINARY.toString());

    //--------------------------------------
    // Ports of this wrapper
    //--------------------------------------
    //clock,enable,etc.
    addPort( P_WEA       , PORT_A , 1 );
    addPort( P_ENA       , PORT_A , 1 );
    addPort( P_SSRA      , PORT_A , 1 );
    addPort( P_CLKA      , PORT_A , 1 );

    addBusPort( P_DIA         , PORT_A , dataBusWidthA );
    addBusPort( P_DOA         , PORT_B , dataBusWidthA );
    // Each side's address width comes from that side's own data width, so sides with 8 and 32 data
    // bits get address buses of different widths.
    addBusPort( P_ADDRA       , PORT_A , ramb16.addressBusWidth(dataBusWidthA));
    // Parity buses exist only for a side with a nonzero parity width, and connectPorts checks the
    // same field before touching them.
    if ( parityWidthA > 0 ) {
      addBusPort( P_DIPA        , PORT_A , parityWidthA );
      addBusPort( P_DOPA        , PORT_B , parityWidthA );
    }

    // Port B's control signals are declared on the wrapper the same way as port A's, with PORT_A
    // as the second argument.
    addPort( P_WEB       , PORT_A , 1 );
    addPort( P_ENB       , PORT_A , 1 );
    addPort( P_SSRB      , PORT_A , 1 );
    addPort( P_CLKB      , PORT_A , 1 );

    addBusPort( P_DIB         , PORT_A , dataBusWidthB );
    addBusPort( P_DOB         , PORT_B , dataBusWidthB );
    addBusPort( P_ADDRB       , PORT_A , ramb16.addressBusWidth(dataBusWidthB));
    if ( parityWidthB > 0 ) {
      addBusPort( P_DIPB        , PORT_A , parityWidthB );
      addBusPort( P_DOPB        , PORT_B , parityWidthB );
    }
    // Add Ports
    ramb16.addPort( P_WEA       , PORT_A , 1);
    // The primitive receives ports and buses with the same names and widths as the wrapper, A side
    // first, so connectPorts can later join each pair through the wrapper's net.
    ramb16.addPort( P_ENA       , PORT_A , 1);
    ramb16.addPort( P_SSRA      , PORT_A , 1);
    ramb16.addPort( P_CLKA      , PORT_A , 1);

   // Add wide port buses
    ramb16.addWidePort( P_DIA       , PORT_A , dataBusWidthA);
    ramb16.addWidePort( P_DOA       , PORT_B , dataBusWidthA);
    ramb16.addWidePort( P_ADDRA     , PORT_A , ramb16.addressBusWidth(dataBusWidthA));
    if ( parityWidthA > 0 ) {
      ramb16.addWidePort( P_DIPA      , PORT_A , parityWidthA);
      ramb16.addWidePort( P_DOPA      , PORT_B , parityWidthA);
    }
    // Add Ports
    ramb16.addPort( P_WEB       , PORT_A , 1);
    ramb16.addPort( P_ENB       , PORT_A , 1);
    ramb16.addPort( P_SSRB      , PORT_A , 1);
    ramb16.addPort( P_CLKB      , PORT_A , 1);

   // Add wide port buses
    ramb16.addWidePort( P_DIB       , PORT_A , dataBusWidthB);
    ramb16.addWidePort( P_DOB       , PORT_B , dataBusWidthB);
    ramb16.addWidePort( P_ADDRB     , PORT_A , ramb16.addressBusWidth(dataBusWidthB));
    if ( parityWidthB > 0 ) {
      ramb16.addWidePort( P_DIPB      , PORT_A , parityWidthB);
      ramb16.addWidePort( P_DOPB      , PORT_B , parityWidthB);
    }
  }

  /**
   * Parameters run through the nine port A nets, then the same nine for port B. The parity nets of
   * a side with zero parity width are ignored.
   */
  protected void connectPorts( Net weANet, Net enANet,
                     Net ssrANet, Net clkANet,
                     Net addrANet, Net diANet, Net dipANet,
                     Net doANet,  Net dopANet,
                     Net weBNet, Net enBNet,
                     Net ssrBNet, Net clkBNet,
                     Net addrBNet, Net diBNet, Net dipBNet,
                     Net doBNet,  Net dopBNet ) {
    // Errors are only recorded, so every remaining connection is still attempted before one
    // InvalidUsage is thrown.
    boolean error = false;
    if (!connectNet(P_WEA     , weANet    ))  error = true;
    if (!connectNet(P_ENA     , enANet    ))  error = true;
    if (!connectNet(P_SSRA    , ssrANet   ))  error = true;
    if (!connectNet(P_CLKA    , clkANet   ))  error = true;
    if (!connectNet(P_ADDRA   , addrANet  ))  error = true;
    if (!connectNet(P_DIA     , diANet    ))  error = true;
    if (!connectNet(P_DOA     , doANet    ))  error = true;
    if ( parityWidthA > 0 ) {
      if (!connectNet(P_DIPA    , dipANet  ))  error = true;
      if (!connectNet(P_DOPA    , dopANet  ))  error = true;
    }
    if (!connectNet(P_WEB     , weBNet    ))  error = true;
    if (!connectNet(P_ENB     , enBNet    ))  error = true;
    if (!connectNet(P_SSRB    , ssrBNet   ))  error = true;
    if (!connectNet(P_CLKB    , clkBNet   ))  error = true;
    if (!connectNet(P_ADDRB   , addrBNet  ))  error = true;
    if (!connectNet(P_DIB     , diBNet    ))  error = true;
    if (!connectNet(P_DOB     , doBNet    ))  error = true;
    if ( parityWidthB > 0 ) {
      if (!connectNet(P_DIPB    , dipBNet  ))  error = true;
      if (!connectNet(P_DOPB    , dopBNet  ))  error = true;
    }

    // Runs after all wrapper bindings because getPortNet returns the net just attached to each
    // wrapper port. Single-bit ports use connectNet, and buses use connectWideNet on the
    // primitive.
    if (!ramb16.connectNet(P_WEA     , getPortNet(P_WEA    )))  error = true;
    if (!ramb16.connectNet(P_ENA     , getPortNet(P_ENA    )))  error = true;
    if (!ramb16.connectNet(P_SSRA    , getPortNet(P_SSRA   )))  error = true;
    if (!ramb16.connectNet(P_CLKA    , getPortNet(P_CLKA   )))  error = true;
    if (!ramb16.connectWideNet(P_ADDRA   , getPortNet(P_ADDRA  )))  error = true;
    if (!ramb16.connectWideNet(P_DIA     , getPortNet(P_DIA    )))  error = true;
    if (!ramb16.connectWideNet(P_DOA     , getPortNet(P_DOA    )))  error = true;
    if ( parityWidthA > 0 ) {
      if (!ramb16.connectWideNet(P_DIPA    , getPortNet(P_DIPA   )))  error = true;
      if (!ramb16.connectWideNet(P_DOPA    , getPortNet(P_DOPA   )))  error = true;
    }
    if (!ramb16.connectNet(P_WEB     , getPortNet(P_WEB    )))  error = true;
    if (!ramb16.connectNet(P_ENB     , getPortNet(P_ENB    )))  error = true;
    if (!ramb16.connectNet(P_SSRB    , getPortNet(P_SSRB   )))  error = true;
    if (!ramb16.connectNet(P_CLKB    , getPortNet(P_CLKB   )))  error = true;
    if (!ramb16.connectWideNet(P_ADDRB   , getPortNet(P_ADDRB  )))  error = true;
    if (!ramb16.connectWideNet(P_DIB     , getPortNet(P_DIB    )))  error = true;
    if (!ramb16.connectWideNet(P_DOB     , getPortNet(P_DOB    )))  error = true;
    if ( parityWidthB > 0 ) {
      if (!ramb16.connectWideNet(P_DIPB    , getPortNet(P_DIPB   )))  error = true;
      if (!ramb16.connectWideNet(P_DOPB    , getPortNet(P_DOPB   )))  error = true;
    }
    // Thrown once, after both stages; no connection that succeeded is undone here.
    if (error) {
      throw new InvalidUsage("Failure connecting ports");
    }
  }

}
