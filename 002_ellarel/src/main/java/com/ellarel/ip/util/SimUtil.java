package com.ellarel.ip.util;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Utilities for commonly performed Sim tasks.
 */

public abstract class SimUtil {

  /** Constant used in place of a missing net name when printing */
  private static final String NULL ="null";

  /** Empty String */
  private static final String EMPTY="";

  /** Constant to use to increase indentation level */
  private static final String TWOSPACE="  ";


  /**
   * Print an implemented Sim
   * @param sim display name etc. and for each port: port name, connected net
   */
  public static void printSim(Sim sim) {printSim(sim, EMPTY);}


  /**
   * Print an implemented Sim
   * @param sim display name etc. and for each port: port name, connected net
   * @param indent use to indent child sims
   */
  public static void printSim(Sim sim, String indent) {
    // The line shows name, class name and an RLOC string like "R2C3.null" when the sim has row 2,
    // column 3 and no location string.
    System.out.println(indent +
		       sim.getName()+ TWOSPACE +
		       sim.getClass().getName() + TWOSPACE +
		       getRLOC(sim));
    printPorts(sim,indent + TWOSPACE);
    //
    // recursively print out children
    //
    Enumeration els = sim.simElements();
    while (els.hasMoreElements()) {
      Sim e = (Sim) els.nextElement();
      printSim(e, indent + TWOSPACE);
    }
  }

  public static void printBaseSim(BaseSim sim) {printBaseSim(sim, EMPTY);}

  public static void printBaseSim(BaseSim sim, String indent) {
      System.out.println(indent +
                         sim.getName() + TWOSPACE +
                         sim.getClass().getName() + TWOSPACE +
                         getRLOC(sim));
      // Only Sim instances have ports to print; other BaseSims show just the header line before
      // their children.
      if (sim instanceof Sim) {
          printPorts((Sim)sim, indent + TWOSPACE);
      }
      //
      // recursively print out children
      //
      Enumeration els = sim.baseSimElements();
      while (els.hasMoreElements()) {
          BaseSim e = (BaseSim) els.nextElement();
          printBaseSim(e, indent + TWOSPACE);
      }
  }

  /**
   * Serialize a general BaseSim.
   * @param bs Serializable BaseSim
   * @param fname filename to write to
   */
  public static boolean serializeBaseSim(BaseSim bs, String fname) {
    boolean success = true;
    // Returns false after printing the stack trace if the file cannot be opened or written.
    try {
      FileOutputStream fos = new FileOutputStream(fname);
      ObjectOutputStream os = new ObjectOutputStream(fos);
      os.writeObject(bs);
      os.flush();
      // The stream is closed only on success; after an IOException it stays open.
      os.close();
    } catch (IOException e) {
      e.printStackTrace();
      success = false;
    }
   return success;
  }

  /**
   * Returns null when the file cannot be read or holds a class that cannot be loaded; only the I/O
   * case shows a message.
   */
  public static BaseSim getSerializedBaseSim(String fname) {
      BaseSim bs = null;
      try {
          FileInputStream fis = new FileInputStream(fname);
          ObjectInputStream is = new ObjectInputStream(fis);
          bs = (BaseSim) is.readObject();
          is.close();
      } catch (IOException e) {
          MessageManager.displayMessage(1, "Can't open file {0}", fname);
      } catch (ClassNotFoundException e) {
          bs = null;
      }
      return bs;
  }

    // invoke CorePlanner via reflection
    
    public static void invokeCorePlanner(BaseSim bs) {
        // CorePlanner is looked up by name, so this class compiles without it; if it is absent or
        // its constructor throws, only a message is shown.
        try {
            Class clazz = Class.forName("com.ellarel.coreplanner.CorePlanner");
            Class[] argsClass = new Class[1];
            argsClass[0] = Class.forName("com.ellarel.sim.base.BaseSim");
            Constructor c = clazz.getConstructor(argsClass);
            Object[] args = new Object[1];
            args[0] = bs;
            c.newInstance(args);
        } catch (Exception e) {
            MessageManager.displayMessage(0, "Unable to open CorePlanner on sim");
        }
    }

  /**
   * Implement a ParametricSim:
   *   paramFile==null: use default param values
   *   paramFile!=null: read param s/v pairs from paramFile
   * @param ps ParametricSim to implement
   * @param paramFile filename containing parameter setting (NULL==> use default)
   * @param fname Name of implemented Sim
   */
  public static boolean implementParametricSim (ParametricSim ps, String paramFile, String fname) {
    // A parameter file replaces defaults entirely; a non-null result from setParams means
    // validation failed and nothing is implemented.
    if (paramFile != null) {    // user specified a parameter file, read in param s/v pairs
      try {
        Properties p = new Properties();
        p.load(new FileInputStream(paramFile));
        if (ps.setParams(p) != null) {
            MessageManager.displayMessage(1, "Parameter Errors Found: sim not implemented");
            return false;
        }
      }
      catch (Exception e) {
          MessageManager.displayMessage(1, "Could not read parameter values from file: {0}", paramFile);
          return false;
      }
    } else {  //use default values
      // Feeding the current values back through setParams still runs the parameter checks before
      // implementing.
      if (ps.setParams(ps.getParams()) != null) {
          MessageManager.displayMessage(1, "Parameter Errors Found: XNF not generated");
          return false;
      }
    }
    // Implementation always uses row 0, column 0 and no location string.
    ps.implement(fname,0,0,null);
    return true;
  }

  /**
   * Print the ports and associated external net connections of an implemented Sim.
   * @param sim will print out ports for sim
   * @param indent indentation level
   */
  private static void printPorts (Sim sim, String indent) {
    System.out.print(indent + "Ports:  ");
    Enumeration els = sim.portElements();
    while (els.hasMoreElements()) {
      Port p = (Port) els.nextElement();
      // A port with no external net prints as "null", for example "A[null]".
      String s = (p.getExternNet()==null) ? NULL : p.getExternNet().getName();
      System.out.print(p.getName() + "[" +  s +  "]  ");
    }
    System.out.println(EMPTY);
  }

  /**
   * Show RLOC info as user would read it, NOT as file would write it
   */
  private static String getRLOC(BaseSim sim) {
    PlaceInfoInterface pi = sim.getPlaceInfo();
    int row = pi.getRowOffset();
    int col = pi.getColOffset();
    String locstr = pi.getLocstr();
    if (locstr == null) {
      locstr = NULL;
    }
    // Offsets are printed as stored, with "null" standing in for a missing location string.
    return new String ("R" + row + "C" + col + "." + locstr);
  }


}
