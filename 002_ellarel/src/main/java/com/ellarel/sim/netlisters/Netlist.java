package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseNet;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.PowerStrand;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * <p>Builds equivalence classes of electrically-connected nets for a given
 *    design to support hierarchical netlisting.
 *
 *    Creates name table linking bit to name to support output of signal and pin
 *    names.  The name table is built after building the equivalence classes
 *    so only bits of exported nets need a name unless a full table is
 *    requested.
 *
 */
public class Netlist
{
  public static final String mikp =
      "message.sim.netlisters.Netlist.";

  // Table linking bit net with collection of ports
  Hashtable netHash = new Hashtable();

  // Name table linking net to name
  private Hashtable nameHash = new Hashtable();

  // Queue for traversal operations
  private Vector simq;

  // What type of name scheme to apply?
  private int outputType = 4;

  // If need full name table
  private boolean needNames = false;


  /**
   * Constructs a netlist for the particular Sim.
   * @param uut      Unit under test (design entry)
   * @param type     Type of output
   * @param full     Don't optimize name table
   */
  public Netlist(Sim uut, int type, boolean full)
  {
    needNames = full;
    buildAll(uut, type);
  }



  /**
   * Constructs a netlist for the particular Sim.
   * @param uut      Unit under test (design entry)
   * @param type     Type of output
   */
  public Netlist(Sim uut, int type)
  {
    buildAll(uut, type);
  }


  /**
   * Constructs a netlist using output type 0.
   * @param uut      Unit under test (design entry)
   */
  public Netlist(Sim uut)
  {
    buildAll(uut, 0);
  }


  /**
   * Construct equivalence classes and hashed table of active nets.
   * @param uut      Unit under test (design entry)
   * @param type     Type of output
   */
  private void buildAll(Sim uut, int type)
  {
    // Order matters: names depend on isExtern, which reads the IO marks set while building
    // classes, and doSim reads class roots, so classes must be complete before either later pass
    // runs.
    outputType = type;

    // Merge equivalence classes via interconnect
    buildEquivClasses(uut);

    // Build table of name strings
    buildNameTable(uut);

    // Record connectivity of primitives
    doSim(uut);
  }


  /**
   * Builds name table.
   * @param uut      Unit under test (design entry)
   */
  private void buildNameTable(Sim uut)
  {
    // Traverse from top down
    simq = new Vector();
    simq.addElement(uut);

    while (simq.size() > 0) {
      // Get sim at head of queue
      Sim current_sim = (Sim) simq.elementAt(0);

      // Ok, done with this one
      simq.removeElementAt(0);

      // Process nets
      processSimNets(current_sim);

      // Traverse more
      Enumeration e = current_sim.simElements();
      while (e.hasMoreElements()) {
        simq.addElement(e.nextElement());
      }
    }
  }


  /**
   * Creates name table entry for this net.
   * @param current_sim  current leaf in traversal
   */
  private void processSimNets(Sim current_sim)
  {
    Enumeration ne = current_sim.allNetElements();
    while (ne.hasMoreElements()) {
      Net net = (Net) ne.nextElement();

      int width = net.getWidth();
      for (int i = 0; i < width; i++) {
        NetStrand ns = net.getNetStrand(i);

        // Unless a full table was asked for, only exported bits are named; other bits fall back to
        // "NN_" ids in getNetName.
        if (ns != null && (needNames || isExtern(ns))) {
          nameHashAdd(ns, net, i);
        }
      }
    }
  }


  /**
   * Constructs hashed name entry.
   * @param ns    unique net bit
   * @param net   corresponding net
   * @param bit   bit offset
   */
  private void nameHashAdd(NetStrand ns, Net net, int bit)
  {
    // Only the first net seen for a strand names it; since the traversal is breadth-first from the
    // top, the shallowest net wins.
    if (ns == null || nameHash.get(ns) != null) {
      return;
    }

    StringBuffer sb = new StringBuffer();
    BaseSim psim = net.getParentSim();
    if (psim != null) {

      // Output type 3 uses the full underscore-joined hierarchy, so the top sim name is kept,
      // unlike the other types which strip it.
      if (outputType == 3) {
        // Collapsing hierarchy requires net prefix
        sb.append(psim.getHierName("_"));
        sb.append("_").append(net.getName());
      } else {
        // Use hierarchical name, stripping start-sim name
        String hierName = psim.getHierName();
        if (hierName != null) {

          // Get parent sim name and strip start offset
          int i = hierName.indexOf('/');
          // indexOf returns -1 when there is no '/', so the pre-increment makes i zero and the
          // prefix is skipped; otherwise i points just past the first '/', e.g. "top/a/b" yields
          // "a/b". A trailing '/' also leaves no prefix.
          if (++i > 0 && i < hierName.length()) {
            String s = hierName.substring(i);

            // Add hierarchical prefix
            if (s != null) {
              sb.append(s).append('/');
            }
          }
        }

        // Add net name
        sb.append(net.getName());
      }
    }

    else {
      // Use local name
      sb.append(net.getName());
    }

    // Apply bus indices
    if (net.isBus()) {
      // Exported bits use the configured bus format so port names match the output; internal bits
      // always use format 5.
      int fmt =   (isExtern(ns)) ? Output.getBusFormat()
          : 5;
      Output.appendBusIndices(sb, net.getBusIndices(bit), fmt);
    }

    // Remember this one
    nameHash.put(ns, sb.toString());
  }


  /**
   * Builds equivalence classes.
   * @param uut   Unit under test
   */
  private void buildEquivClasses(Sim uut)
  {
    // Initial equivalence class for POWER strands. These
    // are connected to VCC/GND explicitly.
    getEquivClass(PowerNet.VCC.getNetStrand(0));
    getEquivClass(PowerNet.GND.getNetStrand(0));

    // Traverse from top down
    simq = new Vector();
    simq.addElement(uut);

    while (simq.size() > 0) {
      // Get sim at head of queue
      Sim current_sim = (Sim) simq.elementAt(0);
      simq.removeElementAt(0);

      // Process nets
      processSimPortsNets(current_sim);

      // Add children subsims to scan queue
      Enumeration e = current_sim.simElements();
      while (e.hasMoreElements()) {
        simq.addElement(e.nextElement());
      }
    }
  }


  /**
   * Merges equivalence classes.
   * @param current_sim  current leaf in traversal
   */
  private void processSimPortsNets(Sim current_sim)
  {
    // Visit each port, merge classes
    Enumeration pe = current_sim.portElements();
    while (pe.hasMoreElements()) {
      Port p = (Port) pe.nextElement();

      int width = p.getWidth();
      for (int i = 0; i < width; i++) {
        NetStrand int_bundle = p.getInternNetBundle(i);

        if (int_bundle != null) {
          // For merging equivalence classes must have both a
          // source and target id. Note some port elements, as
          // in top-level design entries, have no external
          // network.
          NetStrand ext_bundle = null;
          if (p.hasExternNet()) {
            ext_bundle = p.getExternNetBundle(i);
          }

          if (ext_bundle != null) {
            // Merge nets into an existing equivalence class,
            // merge classes if both are assigned, else
            // extend class as necessary.
            Object obj = ext_bundle.getAssociate();
            if (obj != null) {
              EquivClass srcClass = (EquivClass) obj;
              obj = int_bundle.getAssociate();
              if (obj == null) {
                // No target assigned, so add this to the src class
                srcClass.addElem(int_bundle);
                srcClass.setRequired(p.isRequired());

                // IO marks are applied only for the top-level sim's ports, so interior ports
                // joining an existing class never turn it into an input or output net.
                if (isTopLevel(current_sim)) {
                  srcClass.markIO(p.getPortType());
                }
              } else {

                // Check if the destination class is a top-level
                // net. In this case we should merge into that class.
                EquivClass dstClass = (EquivClass) obj;
                // Merging keeps the class marked as a top-level input or output as the survivor,
                // so IO status and naming follow the exported net.
                if (dstClass.isInNet() || dstClass.isOutNet()) {
                  dstClass.mergeClass(srcClass);
                } else {
                  srcClass.mergeClass(dstClass);
                }
              }
            } else {
              // No class on the external net yet: create one
              // for the internal net.
              EquivClass equivClass = getEquivClass(int_bundle);
              equivClass.setRequired(p.isRequired());

              equivClass.markIO(p.getPortType());

            }
          } else {
            if (isTopLevel(current_sim)) {
              // top-level net, create class, hash net
              EquivClass equivClass = getEquivClass(int_bundle);
              equivClass.setRequired(p.isRequired());

              equivClass.markIO(p.getPortType());

              // Only top-level ports without an external net are hashed here; all other entries in
              // netHash are added by doSim for primitive ports.
              hashadd(int_bundle, p);
            } else {
              // Some subsim leaf exports an interface signal to
              // a child sim without an outgoing port.
              if (!current_sim.isPrimitive()) {
                // Fetch for side effect: adds equivclass struct
                getEquivClass(int_bundle);
              }
            }


          }
        }
      }
    }

    // Check for missed nets not reported in port list.
    Enumeration enumeration = current_sim.netElements();
    while (enumeration.hasMoreElements()) {
      Net net = (Net) enumeration.nextElement();

      // Strands that are null are skipped below, but a null net itself is treated as fatal.
      if (net == null) {
        MessageManager.internalMsg("Sim " + current_sim.getHierName()
            + " contains a null net.");
        // A null net aborts the whole build after the message; there is no way to continue with a
        // partial class set.
        throw new RuntimeException();
      }

      // Provide class assignment for missed port
      int width = net.getWidth();
      for (int i = 0; i < width; i++) {
        NetStrand ns = net.getNetStrand(i);
        if (ns == null) {
          continue;
        }

        // side effect creates and supplies equiv class
        getEquivClass(ns);

      }
    }
  }


  /**
   * Traverses simulation context, records connections of primitives.
   * @param current_sim  current leaf in traversal
   */
  private void doSim(Sim current_sim)
  {
    // Primitives (and UL primitives for output type 4) have their
    // port connections recorded; other sims are traversed.

    if (current_sim.isPrimitive()
        || (outputType == 4 &&
        EdifOutput.isULprimitive(current_sim))) {

      // hash connectivity at this level for primitives
      Enumeration pe = current_sim.portElements();
      while (pe.hasMoreElements()) {
        Port p = (Port) pe.nextElement();

        // Primitive ports are read only at bit 0, so a wider port would silently lose bits; it is
        // rejected instead.
        if (p.getWidth() != 1) {
          MessageManager.internalMsg("Primitive Sim "
              + current_sim.getHierName()
              + " port " + p.getName()
              + " has non-unit width " + p.getWidth());
          throw new RuntimeException();
        }

        // Fetch port/net association. If no internal net
        // exists use the external net instead.
        NetStrand bundle = p.getInternNetBundle(0);
        // Top-level primitives may have no internal net, so the external net stands in for the
        // connection.
        if (bundle == null && p.hasExternNet()) {
          bundle = p.getExternNetBundle(0);
        }

        if (bundle != null) {
          // Get equivalence class for this strand
          Object userObject = bundle.getAssociate();
          NetStrand top_level_bundle = null;
          if (userObject != null) {
            top_level_bundle =
                ((EquivClass) userObject).getRoot();
          }
          if (top_level_bundle != null) {
            // Power strands are kept in netHash only for output type 4; other types skip those
            // connections here.
            if ((outputType != 4
                && top_level_bundle instanceof PowerStrand)) {
              continue;
            }
            hashadd(top_level_bundle, p);
          }
        }
      }
    } else {
      // Traverse child sims, clearing interior extern drivers
      Enumeration enumeration = current_sim.simElements();
      if (enumeration.hasMoreElements()) {
        // Trimming runs once per non-leaf sim, before its children, and only when it has at least
        // one child.
        trimNets(current_sim);

        do {
          doSim((Sim) enumeration.nextElement());
        } while (enumeration.hasMoreElements());
      }
    }
  }


  /**
   * Clears the extern driver flag on unconnected input ports of
   * interior sims.
   * @param current_sim  current leaf in traversal
   */
  private static void trimNets(Sim current_sim)
  {
    if (!isTopLevel(current_sim)) {
      // Input ports of interior sims without an external
      // net have no external driver
      Enumeration pe = current_sim.portElements();
      while (pe.hasMoreElements()) {
        Port p = (Port) pe.nextElement();
        // Port type 0 is treated here as an input. Only bit 0 is cleared, and this assumes that
        // bit has a bundle and a class; a null there throws.
        if (p.getPortType() == 0) {
          if (!p.hasExternNet()) {
            ((EquivClass) p.getInternNetBundle(0).getAssociate())
                .setExternDriver(false);
          }
        }
      }
    }
  }


  /**
   * Adds a port to the list of ports connected to a bit net.
   * @param ns   Net strand
   * @param p    Associated port
   */
  private void hashadd(NetStrand ns, Port p)
  {
    Object obj = netHash.get(ns);
    if (obj != null) {
      Vector portvect = (Vector) obj;
      portvect.addElement(p);
      return;
    }
    // A port list is created only on the first connection to a strand; later ports are appended in
    // traversal order.
    Vector portvec = new Vector(3);
    portvec.addElement(p);
    netHash.put(ns, portvec);
  }


  /**
   * Check drivers of each net to make sure it has enough drivers.
   */
  public void checknetlist()
  {
    for (Enumeration ne = netHash.keys(); ne.hasMoreElements(); ) {
      NetStrand ns = (NetStrand) ne.nextElement();
      Vector ports = (Vector) netHash.get(ns);

      // Skip power connections
      String netName = ns.getName();
      // Power nets are skipped by name, ignoring case, so a signal named like VCC or GND is never
      // checked either.
      if (PowerNet.VCC.getName().equalsIgnoreCase(netName) ||
          PowerNet.GND.getName().equalsIgnoreCase(netName)) {
        continue;
      }

      // Check the net drivers
      checknet(ns, ports);
    }
  }


  /**
   * Issues driver count check for bit.
   *
   * @param ns       Net bit
   * @param ports    List of associated ports
   */
  private void checknet(NetStrand ns, Vector ports)
  {
    boolean driver = false;
    boolean externDriver = false;

    EquivClass cls = (EquivClass) ns.getAssociate();
    if (cls != null) {
      // A top-level input counts as an external driver; a top-level output is set as driven but
      // that flag is not read below.
      if (cls.isInNet()) {
        externDriver = true;
      } else if (cls.isOutNet()) {
        driver = true;
      }
    }

    int outCount = 0;
    int inputCount = 0;
    int iOCount = 0;
    int tristateCount = 0;
    for (int i = 0; i < ports.size(); i++) {
      Port p = (Port) ports.elementAt(i);

      Sim parentSim = p.getParentSim();
      // Ports of the top sim, or ports whose sim has no parent, are not counted, so only ports
      // inside the design affect the counts.
      if (parentSim == null || parentSim.getParentSim() == null) {
        continue;
      }

      switch (p.getPortType()) {
        case 0:
          outCount++;
          break;
        case 1:
          inputCount++;
          break;
        case 3:
          tristateCount++;
          break;
        default:
          iOCount++;
          break;
      }
    }

    // confirm unique driver
    if (outCount > 0) {
      if (inputCount + tristateCount + iOCount == 0) {
        if (!externDriver) {
          MessageManager.displayMessage(
              mikp + "msgId0", 1,
              "Net {0} has no driver.", new Integer(ns.getId()));
          SimDrc.errors++;
          return;
        }
      }
    }
    // The "more than one driver" message is based on more than one type-1 port; it does not return
    // early, unlike the first check.
    if (inputCount > 1) {
      MessageManager.displayMessage(
          mikp + "msgId1", 1,
          "Net {0} has more than one driver.",
          new Integer(ns.getId()));
      SimDrc.errors++;
    }
  }


  /**
   * Issue debug message enumerating netlist.
   */
  void printnetlist()
  {
    System.out.println("Netlist::::Begin");

    for (Enumeration ne = netHash.keys(); ne.hasMoreElements(); ) {
      NetStrand ns = (NetStrand) ne.nextElement();
      if (ns == null) {
        System.out.println("  NULL netStrand detected in netlist.");
        continue;
      }
      Vector ports = (Vector) netHash.get(ns);
      printnet(ns, ports);
    }

    System.out.println("Netlist::::End");
    System.out.flush();
  }


  /**
   * Called by printnetlist to enumerate a single connection.
   * @param ns     Net bit
   * @param ports  List of connected ports.
   */
  private void printnet(NetStrand ns, Vector ports)
  {
    if (ns == null) {
      return;
    }
    System.out.print("Net ID: " + ns.getId());
    System.out.println(" Net Name: " + getNetName(ns));

    if (ports == null) {
      return;
    }
    for (int i = 0; i < ports.size(); i++) {
      Port p = (Port) ports.elementAt(i);

      if (p == null) {
        continue;
      }

      Sim parentSim = p.getParentSim();

      if (parentSim == null) {
        System.out.println("    [" + i + "] Sim = NULL "
                           + "port: " + p.getName());
      } else {
        System.out.println("    [" + i + "]  Sim: "
                           + parentSim.getHierName() + " "
                           + "port: " + p.getName());
      }
    }
  }


  /**
   * Issue debug message enumerating signal names.
   */
  void printnames()
  {
    System.out.println("Namelist::::Begin");

    // Print names
    for (Enumeration e = nameHash.keys(); e.hasMoreElements(); ) {
      Object obj = (NetStrand) e.nextElement();

      System.out.println("Net: "
                         + ((BaseNet) obj).getId()
                         + " " + (String) nameHash.get(obj));
    }

    System.out.println("Namelist::::End");
  }


  /**
   * Return proper signal name for this net bit.
   * @param ns     Net Bit
   * @return proper output string, or null on failure.
   */
  public final String getNetName(NetStrand ns)
  {
    if (ns != null) {
      // Fetch equivalence class asssociated with bit
      Object association = ns.getAssociate();
      if (association != null) {
        // Trace to common net
        NetStrand rootNet =
            ((EquivClass) association).getRoot();

        // Constants not actually connected:
        // return universal power reference for name.
        if (rootNet != null) {
          // Power-rooted nets always use the power net name, ignoring the name table.
          if (rootNet instanceof PowerStrand) {
            return rootNet.getName();
          }

          // Return reference name installed during
          // netlist creation
          String nameString =
              (String) nameHash.get(rootNet);
          if (nameString != null) {
            return nameString;
          } else {
            // No name, so just get handle
            return "NN_" + rootNet.getId();
          }
        }
      }

      // Unconnected stubbed net
      return "NN_" + ns.getId();
    } else {
      // Missed net altogether
      return null;
    }
  }


  /**
   * Return proper external port signal name for this net bit.
   * @param ns     Net Bit
   * @return port signal name, or null on failure.
   */
  public final String getExternNetName(NetStrand ns)
  {
    if (ns != null) {
      // Fetch equivalence class
      Object association = ns.getAssociate();
      if (association != null) {

        // Verify extern driver
        EquivClass cls = (EquivClass) association;
        // Classes whose extern driver flag is cleared, as trimNets does for unconnected inputs of
        // interior sims, have no external name and return null.
        if (!cls.hasExternDriver()) {
          // No outbound nets
          return null;
        }

        // Trace to common net
        NetStrand rootNet = cls.getRoot();
        if (rootNet != null) {
          if (rootNet instanceof PowerStrand) {
            return rootNet.getName();
          }

          // Return reference name installed during
          // netlist creation
          String nameString =
              (String) nameHash.get(rootNet);
          if (nameString != null) {
            return nameString;
          } else {
            // No name, so just get handle
            return "NN_" + rootNet.getId();
          }
        }
      }

      // Unconnected stubbed net
      return "NN_" + ns.getId();
    } else {
      // Missed net altogether
      return null;
    }
  }


  /**
   * Print an EXT record for each top-level input or output net.
   */
  void printIOs()
  {
    for (Enumeration ne = netHash.keys(); ne.hasMoreElements(); ) {
      NetStrand ns = (NetStrand) ne.nextElement();

      EquivClass cls = (EquivClass) ns.getAssociate();
      // Only keys of netHash are scanned, so an IO net that is never hashed gets no EXT record.
      if (cls != null && cls.isInNet()) {
        System.out.println("EXT, " + getNetName(ns) + ", I,");
      } else if (cls != null && cls.isOutNet()) {
        System.out.println("EXT, " + getNetName(ns) + ", O,");
      }
    }
  }


  /**
   * Return list of required top-level inputs
   * @return Vector of input port names
   */
  public Vector getInputs()
  {
    Vector vec = new Vector(11);
    for (Enumeration ne = netHash.keys(); ne.hasMoreElements(); ) {
      NetStrand ns = (NetStrand) ne.nextElement();

      // Check if top-level input
      EquivClass cls = (EquivClass) ns.getAssociate();
      // Besides being marked as an input, the class must be flagged required by a port; unrequired
      // top-level inputs are left out.
      if (cls != null && cls.isInNet() && cls.isRequired()) {
        vec.addElement(getNetName(ns));
      }
    }
    return vec;
  }


  /**
   * Return list of required top-level output
   * @return Vector of output port names
   */
  public Vector getOutputs()
  {
    Vector vec = new Vector(11);
    for (Enumeration ne = netHash.keys(); ne.hasMoreElements(); ) {
      NetStrand ns = (NetStrand) ne.nextElement();

      // Check if top-level output
      EquivClass cls = (EquivClass) ns.getAssociate();
      if (cls != null && cls.isOutNet() && cls.isRequired()) {
        vec.addElement(getNetName(ns));
      }
    }
    return vec;
  }


  /**
   * Return the signal name for the connected net.  This is might best
   * be described as the connected signal name for the local port name.
   * @param p      Port in question
   * @return connected signal name
   */
  public final String getNetName(Port p)
  {
    // Check both extern and internal connections
    NetStrand bundle = p.getInternNetBundle(0);
    if (bundle == null) {
      bundle = p.getExternNetBundle(0);
    }

    // Return naming string
    return getNetName(bundle);
  }


  /**
   * Return the root net strand of the net connected to this port.
   * @param p      Port in question
   * @return root net strand, else the connected strand itself
   */
  public Object getNetObject(Port p)
  {
    // Check both extern and internal connections
    NetStrand bundle = p.getInternNetBundle(0);
    if (bundle == null) {
      bundle = p.getExternNetBundle(0);
    }
    if (bundle != null) {
      Object association = bundle.getAssociate();
      if (association != null) {
        NetStrand rootNet =
            ((EquivClass) association).getRoot();
        if (rootNet != null) {
          return rootNet;
        }
      }
    }
    // With no class or no root, the connected strand is returned as is, which may be null.
    return bundle;
  }

  
  /**
   * Determine if this port s connected to VCC or GND
   * @param p Port object currently under test
   * @return true if connected to VCC or GND
   */
  public static boolean isConnectedtoPower(Port p)
  {
    if (p == null) {
      return false;
    }

    // Get pin on associated unit
    Net n = (Net) p.getExternNet();
    if (n != null) {
      return isConnectedtoPower(n.getNetStrand(0));
    } else {
      return false;
    }
  }


  /**
   * Determine if this port s connected to VCC
   * @param p Port object currently under test
   * @return true if connected to VCC
   */
  public static boolean isConnectedtoHI(Port p)
  {
    if (p == null) {
      return false;
    }

    // Get pin on associated unit
    Net n = (Net) p.getExternNet();
    if (n != null) {
      NetStrand ns = n.getNetStrand(0);
      if (ns == null) {
        return false;
      }
      EquivClass cls = (EquivClass) ns.getAssociate();
      if (cls == null) {
        return false;
      }
      Object rootNet = cls.getRoot();
      if (rootNet instanceof PowerStrand) {
        // The name comparison is case-sensitive here, unlike the case-insensitive power skip in
        // checknetlist.
        if (PowerNet.VCC.getName().equals(
            ((BaseNet) rootNet).getName())) {
          return true;
        }
        return false;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }


  /**
   * Check if connected to VCC or GND
   * @return true if connected to GND/VCC
   */
  static boolean isConnectedtoPower(NetStrand ns)
  {
    // Check if this is a constant net
    if (ns == null) {
      return false;
    }
    EquivClass cls = (EquivClass) ns.getAssociate();
    if (cls == null) {
      return false;
    }
    if (cls.getRoot() instanceof PowerStrand) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * Check if simulator view is top-level
   * @return true if no parent sim
   */
  static boolean isTopLevel(Sim s)
  {
    // A sim is top-level only when it has no parent.
    return (s.getParentSim() != null) ? false : true;
  }


  /**
   * Check if port within exported net
   * @return true if extern bind
   */
  private static boolean isExtern(NetStrand ns)
  {
    // Get equivalence class for net bit
    EquivClass cls = (EquivClass) ns.getAssociate();
    // A bit is exported only when its class is marked as a top-level input or output; a bit with
    // no class is not exported.
    if (cls != null && (cls.isInNet() || cls.isOutNet())) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * Get equivalence class for net bit, creating one if needed
   * @return equivalence class
   */
  private static EquivClass getEquivClass(NetStrand ns)
  {
    // Relies on the EquivClass constructor to attach itself as the strand's associate; otherwise
    // every call would build a fresh, unshared class and the traversals that call this only for
    // its side effect would record nothing.
    EquivClass cls = (EquivClass) ns.getAssociate();
    if (cls == null) {
      cls = new EquivClass(ns);
    }
    return cls;
  }
}
