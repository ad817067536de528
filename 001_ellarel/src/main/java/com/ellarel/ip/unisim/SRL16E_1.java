/*
 * Models a 16-entry shift-register primitive as a simulation component. The constructor registers
 * eight one-bit ports, with Q added using a different second argument (1) from the other seven
 * (0), and stores the init value as exactly four lowercase hex digits. The init text is read first
 * as binary, then as 0x/0X-prefixed hex; anything else throws BadArgumentException. Resource
 * queries expose one fixed entry, only for families that Family.derived accepts against 13000.
 */
package com.ellarel.ip.unisim;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.Resource;

public final class SRL16E_1 extends UnisimPrim implements InitString {

  public static final String P_D = "D";
  public static final String P_CE = "CE";
  public static final String P_CLK = "CLK";
  public static final String P_A0 = "A0";
  public static final String P_A1 = "A1";
  public static final String P_A2 = "A2";
  public static final String P_A3 = "A3";
  public static final String P_Q = "Q";

  public SRL16E_1(String init, Net D, Net CE, Net CLK, Net A0, Net A1, Net A2, Net A3, Net Q) {
    addPort(P_D, 0, 1, D, true);
    addPort(P_CE, 0, 1, CE, true);
    addPort(P_CLK, 0, 1, CLK, true);
    addPort(P_A0, 0, 1, A0, true);
    addPort(P_A1, 0, 1, A1, true);
    addPort(P_A2, 0, 1, A2, true);
    addPort(P_A3, 0, 1, A3, true);
    addPort(P_Q, 1, 1, Q, true);

    init_ = getHexInitString(init);
  }
  public SRL16E_1() {
    // Default init "0x0000" is stored as "0000", and every net is left null.
    this("0x0000", null, null, null, null, null, null, null, null);
  }

  private String init_;
  public String getInitString() { return init_; }

  public void setInitString(String init) {
    init_ =  getHexInitString(init);
  }

  /**
   * Binary wins whenever it parses, so "10" becomes "0002", not hex 0x10. "0x0011" fails binary on
   * the 'x' and then parses as hex 0x11, giving "0011". A null or too-short string also ends in
   * BadArgumentException.
   */
  private String getHexInitString(String init) {
    StringBuffer buf_ = null;
    try {
      int tmp = Integer.parseInt(init, 2);
      // Rejects negative input such as "-1" and binary values wider than 16 bits.
      if((tmp >= 0x0) && (tmp < 0x10000)) {
              buf_ = new StringBuffer(Integer.toHexString(tmp));
      } else {
        throw new BadArgumentException("SRL16E_1", "constructor", "init", init);
      }
    } catch (Exception e1) {
      try {
        int tmp = Integer.parseInt(init.substring(2), 16);
        if((init.startsWith("0x") || init.startsWith("0X")) &&
           (tmp >= 0x0) && (tmp < 0x10000)) {
        buf_ = new StringBuffer(Integer.toHexString(tmp));
        } else {
           throw new BadArgumentException("SRL16E_1", "constructor", "init", init);
        }
      } catch (Exception e2) {
        throw new BadArgumentException("SRL16E_1", "constructor", "init", init);
      }
    }

    // A value below 0x10000 has at most four hex digits, so this adds zero to three leading zeros,
    // e.g. "f" becomes "000f".
    for(int v_len = 4 - buf_.length(); v_len > 0; --v_len)
      buf_.insert(0, '0');
    return buf_.toString();
  }

   /*----------------------<resources>--------------------------*/
   private final static Resource allResources[];
   static {
      allResources = new Resource[1];
      allResources[0] = new Resource(32,                                         0,                                                             0);
   }

  public int getNumResources(int family) {
      if (Family.derived(family, 13000)) {
          return allResources.length;
      } else {
          throw new BadArgumentException("SRL16E_1","getNumResources","family",family);
      }
   }

  public Resource getResourceInformation(int family, int index) {
    if(Family.derived(family, 13000)) {
          // Only index 0 exists; any other index throws ArrayIndexOutOfBoundsException.
          return allResources[index];
      } else {
          throw new BadArgumentException("SRL16E_1","getResourceInformation","family",family);
      }
   }
   /*-----------------------<end>-------------------------------*/
  public static void main(String argv[]) {
    // Uses the single argument as the init value, otherwise "0x0011", then builds an unconnected
    // instance to evaluate placement and print its tree.
    String arg = (argv.length == 1) ? argv[0] : "0x0011";
    SRL16E_1 sim = new SRL16E_1(arg, null, null, null, null, null, null, null, null);
    sim.getPlaceInfo().evalPlacementDirectives();
    sim.printTree();
  }
}
