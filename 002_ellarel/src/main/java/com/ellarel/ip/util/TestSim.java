package com.ellarel.ip.util;

import com.ellarel.ip.unisim.FDCE;
import com.ellarel.ip.unisim.IBUF;
import com.ellarel.ip.unisim.OBUF;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Output;

import java.util.Enumeration;

/**
 * <p> Creates TestSims for <code>ImplementedSim</code>, to look like <code>ImplementedSim</code> would
 * when embedded in a larger microarchitecture.</p>
 * <p> Each port bit of the wrapped <code>Sim</code> gets an IBUF or OBUF; when registered, an FDCE
 * is placed between the buffer and the wrapped <code>Sim</code>, driven by global clk/ce/clr inputs.
 * The result can be written out as an EDIF file.</p>
 */
public class TestSim extends ParametricSim {

  /*
   * @param sim a lowered <code>Sim</code>
   * @param registered true if you want clk/ce/clr global inputs, false otherwise
   */
  public TestSim(Sim sim, boolean registered) {
      getPlaceInfo().setFamily(sim.getPlaceInfo().getFamily());
      wrap(sim, registered);
  }

  public TestSim(Sim sim) {
      this(sim, false);
  }

  /**
   * Implementation happens here with the family string passed as the sim name, and failure aborts
   * construction with a RuntimeException.
   */
  public TestSim(ParametricSim ps, String paramFile, boolean registered) {
      boolean success = SimUtil.implementParametricSim(ps, paramFile, ps.getPlaceInfo().getFamily());
      if (!success) {
          throw new RuntimeException("Can't implement " + ps.getHierName());
      }
      wrap(ps, registered);
  }

  public TestSim(ParametricSim ps, String paramFile) {
      this(ps, paramFile, false);
  }

  /*
   * Write an EDIF file
   * @param fname name of the EDIF file
   */
  public void doEDIF(String fname) {
      String family = getPlaceInfo().getFamily();

      System.out.println("Creating EDIF file " + fname);
      System.out.println("     sim: " + getHierName());
      System.out.println("  family: " + family);

      // Output is opened per call and closed after writing; the true flag is passed through to the
      // netlister unchanged.
      Output export = new Output(fname);
      export.setOutputFamily(getOutputFamily(family));
      export.doEDIF(this, true);
      export.closefiles();

      return;
  }

  /*
   * @param sim a lowered <code>Sim</code>
   * @param fname name of the EDIF file
   */

  public static void testEDIF(Sim sim, String fname) {
      // Wraps the sim unregistered, so each port bit gets only an IBUF or OBUF.
      TestSim testSim = new TestSim(sim);
      String family = sim.getPlaceInfo().getFamily();
      
      System.out.println("Creating EDIF file " + fname);
      System.out.println("     sim: " + sim.getHierName());
      System.out.println("  family: " + family);

      Output export = new Output(fname);
      export.setOutputFamily(getOutputFamily(family));

      export.doEDIF(testSim, true);
      export.closefiles();
  }

  public static void testEDIF(ParametricSim ps, String paramFile, String fname) {
      String family = ps.getPlaceInfo().getFamily();
      // On failure nothing is written and no error is raised; the caller sees only the message
      // from SimUtil.
      boolean success = SimUtil.implementParametricSim(ps, paramFile, family);
      if (success) {
          TestSim testSim = new TestSim(ps);
          System.out.println("Creating EDIF file " + fname);
          System.out.println("     sim: " + ps.getHierName());
          System.out.println("  family: " + family);

          Output export = new Output(fname);
          export.setOutputFamily(getOutputFamily(family));

          export.doEDIF(testSim, true);
          export.closefiles();
      }
  }

  /**
   * CONSTRUCTOR for subclassing only:  do not use this method.
   */
  public TestSim () {}
  public void implement(String name, int row, int col, String locstr) {}
  public void addAllParams() {}
  public String checkParams() {return null;}

  /**
   * Names a primitive made with its net constructor.
   */
  private static Sim named(Sim sim, String name) {
      sim.setName(name);
      return sim;
  }

  /*
   * Utility to perform actual wrap 
   */
  private void wrap(Sim sim, boolean registered) {
      // Appending "_Test" keeps the wrapper's name distinct from the wrapped sim it contains.
      setName(sim.getName() + "_Test");
      addChildBaseSim(sim);

      // for all the clock enables and clear connections
      Net ce = null;
      Net c = null;
      Net cl = null;

      // create global clk/ce/clr inputs for the FDCE I/O registers
      if (registered) {
          // The three global inputs are created only when registered; otherwise c, ce and cl stay
          // null and no FDCE uses them.
          Net gNet = addPort("c__", 0, 1, null);
          c = addNet("c_", 1);
          addChildSim(named(new IBUF(gNet, c), "c_"));
      
          gNet = addPort("ce__", 0, 1, null);
          ce = addNet("ce_", 1);
          addChildSim(named(new IBUF(gNet, ce), "ce_"));

          gNet = addPort("clr__", 0, 1, null);
          cl = addNet("clr_", 1);
          addChildSim(named(new IBUF(gNet, cl), "clr_"));
      }
      
      // for all the IMPLEMENTED sim's ports, create a global I/O port and a net to connect to child,
      // joined through an IBUF/OBUF and, when registered, an FDCE
      Enumeration ports = sim.portElements();
      while (ports.hasMoreElements()) {
          Port port = (Port) ports.nextElement();
          int width = port.getWidth();
          int portType = port.getPortType();
          String portName = port.getName();

          // A bus net of the port's full width is attached to the child so each bit can be ripped
          // out below.
          Net wNet = addNet(portName, width);
          sim.connectNet(portName, wNet);

          // for all the bits in the bus, create individual signals
          for (int i = 0; i < width; i++) {
              // Bit names follow port, two underscores and index, for example D__3 for bit 3 of
              // port D.
              String rootName = portName + "__" + i;
              Net gNet = addPort(rootName, portType, 1, null);
              Net sNet = getRipNet(wNet, i);
              Net dNet = null;
              if (registered) {
                  dNet = addNet(rootName + "_reg", 1);
              }

              // Port type 0 is treated as input; every other type, including bidirectional, gets
              // an output buffer.
              if (portType == 0) { // INPUT
                  if (registered) {
                      // For inputs the register sits between the IBUF and the child: pad, IBUF,
                      // reg net, FDCE, child bit.
                      addChildSim(named(new FDCE(dNet, c, ce, cl, sNet), rootName + "_fdce"));
                      addChildSim(named(new IBUF(gNet, dNet), rootName + "_ibuf"));
                  } else { // not registered
                      addChildSim(named(new IBUF(gNet, sNet), rootName + "_ibuf"));
                  }
              } else {  // OUTPUT or BIDIR
                  if (registered) {
                      // For outputs the order is reversed: child bit, FDCE, reg net, OBUF, pad.
                      addChildSim(named(new FDCE(sNet, c, ce, cl, dNet), rootName + "_fdce"));
                      addChildSim(named(new OBUF(dNet, gNet), rootName + "_obuf"));
                  } else { // not registered
                      addChildSim(named(new OBUF(sNet, gNet), rootName + "_obuf"));
                  }
              }
          }   // END: for (int i = 0; i < width; i++)
      }   // END: for all ports
  }
  
  /**
   * Any family whose name starts with "x4k", in any case, maps to 0; all others map to 1.
   */
  private static int getOutputFamily(String arg) {
      int intFam;
      if (arg.toLowerCase().startsWith("x4k")) {
          intFam = 0;
      } else {
          intFam = 1;
      }
      return intFam;
  }
}   // END: class TestSim
