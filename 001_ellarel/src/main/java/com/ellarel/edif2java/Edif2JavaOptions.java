/*
 * Holds the settings for one EDIF2JAVA run: which outputs to produce (Java, netlist, serialised
 * Sim, statistics), bus style, release, debug and test flags, device family, output package,
 * top-level rename and output directory. An instance is filled either through a constructor or by
 * parseArgs reading leading command-line options. Once filled, the getters are read, and the
 * object can be described with toString.
 */
package com.ellarel.edif2java;

/**
 * A holder for options controlling the operation of EDIF2JAVA.
 *
 */
public class Edif2JavaOptions {
  private boolean java;
  private boolean netlist;
  private boolean serialiseSim;
  private boolean statistics;
  /**
   * These initial values, "x4k" and ".", only last when the no-argument constructor is used; the
   * other two constructors assign every field.
   */
  private String family = "x4k";
  private String outputPackage;
  private String rename;
  private String outputdir = ".";
  private boolean synopsys;
  private boolean release;
  private boolean debug;
  private boolean test;

  /**
   * The eight booleans come before the four strings, and statistics is fourth while synopsys is
   * fifth, so positional callers must follow exactly this order.
   */
  public Edif2JavaOptions(boolean java, boolean netlist, boolean serialiseSim, boolean statistics, boolean synopsys,
    boolean release, boolean debug, boolean test, String family, String outputPackage, String rename, String outputdir) {
    this.java = java;
    this.netlist = netlist;
    this.serialiseSim = serialiseSim;
    this.family = family;
    this.outputPackage = outputPackage;
    this.rename = rename;
    this.outputdir = outputdir;
    this.synopsys = synopsys;
    this.statistics = statistics;
    this.release = release;
    this.debug = debug;
    this.test = test;
  }

  /**
   * Preset for plain Java generation: everything else is off, output goes to the working
   * directory, and f is stored as given, even if null.
   */
  public Edif2JavaOptions(String f) {
    java = true;
    netlist = false;
    serialiseSim = false;
    family = f;
    outputPackage = null;
    rename = null;
    outputdir = ".";
    synopsys = false;
    statistics = false;
    release = false;
    debug = false;
    test = false;
  }
  
  /**
   * Leaves every field at its initializer: flags false, family "x4k", outputdir ".", other strings
   * null.
   */
  public Edif2JavaOptions() {
  }
  
  /**
   * Reads the leading options from args and returns the remaining
   * arguments, or null if none remain.
   */
  public String[] parseArgs(String[] args) {
    // Declared outside the loop so that, once parsing stops, it marks the first file argument.
    int index;

    for (index = 0; index < args.length; ++index) {
      String arg = args[index];

      // The first argument without a leading dash ends option parsing, so any dash arguments after
      // it are returned as file names.
      if (!arg.startsWith("-"))
        break; 

      // Options are matched ignoring case; a dash argument that matches none of them is skipped
      // without any message.
      if (arg.equalsIgnoreCase("-java"))
        java = true;
      else if (arg.equalsIgnoreCase("-netlist")) {
        netlist = true;
      } else if (arg.equalsIgnoreCase("-sim")) {
        serialiseSim = true;
      } else if (arg.equalsIgnoreCase("-synopsys")) {
        synopsys = true;
      } else if (arg.equalsIgnoreCase("-statistics")) {
        statistics = true;
      } else if (arg.equalsIgnoreCase("-release-java")) {
        release = true;
      } else if (arg.equalsIgnoreCase("-e2jdebug")) {
        debug = true;
      } else if (arg.equalsIgnoreCase("-e2jtest")) {
        test = true;
      } else if (arg.equalsIgnoreCase("-family")) {
        // If "-family" is the last argument, ++index reaches args.length before the access throws.
        // The loop's own increment then ends the loop, and parseArgs returns null.
        try {
          family = args[++index];
        } catch (Exception e) {
          System.err.println("Must provide a family name after -family");
        }
      } else if (arg.equalsIgnoreCase("-outputPackage")) {
        try {
          outputPackage = args[++index];
        } catch (Exception e) {
          System.err.println("Must provide a package name after -package");
        }
      } else if (arg.equalsIgnoreCase("-rename")) {
        try {
          rename = args[++index];
        } catch (Exception e) {
          System.err.println("Must provide a name after -rename");
        }
      } else if (arg.equalsIgnoreCase("-outputdir")) {
        try {
          outputdir = args[++index];
        } catch (Exception e) {
          System.err.println("Must provide a directory after -outputdir");
        }
      }
    }

    // True when args is empty or every argument was consumed as an option, so callers get null
    // rather than an empty array.
    if (index >= args.length) {
      return null;
    }

    // Example: {"-java", "-family", "virtex", "a.edn", "b.edn"} stops at index 3, so the result is
    // {"a.edn", "b.edn"}.
    String[] ret = new String[args.length - index];

    for (int i = index; i < args.length; ++i) {
      ret[i - index] = args[i];
    }

    return ret;
  }
  
  public boolean getJava() {
    return java;
  }

  public boolean getNetlist() {
    return netlist;
  }

  public boolean getSerialiseSim() {
    return serialiseSim;
  }

  public boolean getStatistics() {
    return statistics;
  }

  public String getFamily() {
    return family;
  }

  public String getOutputPackage() {
    return outputPackage;
  }
  
  public String getRename() {
    return rename;
  }

  public String getOutputDir() {
    return outputdir;
  }

  public boolean getSynopsys() {
    return synopsys;
  }

  public boolean getRelease() {
    return release;
  }

  public boolean getDebug() {
    return debug;
  }
  
  public boolean getTest() {
    return test;
  }

  public void setFamily(String f) {
    family = f;
  }
  
  public void setDebug(boolean value) {
    debug = value;
  }
  
  public void setTest(boolean value) {
    test = value;
  }

  /**
   * Lists only the flags that are true and the strings that are non-null, one indented line each.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("Options:\n");

    if (java != false) {
      sb.append("  Java Sim generation on\n");
    }

    if (netlist != false) {
      sb.append("  Netlist generation on\n");
    }

    if (serialiseSim != false) {
      sb.append("  Serialised sim generation on\n");
    }

    if (statistics != false) {
      sb.append("  Statistics generation on\n");
    }

    if (synopsys != false) {
      sb.append("  Synopsys style bus formats being used\n");
    }

    if (release != false) {
      sb.append("  Release generation on\n");
    }

    if (debug != false) {
      sb.append("  Debug messages on\n");
    }

    if (test != false) {
      sb.append("  Internal consistency testing messages on\n");
    }

    if (family != null) {
      sb.append("  Family set to " + family + "\n");
    }

    if (outputPackage != null) {
      sb.append("  Output package set to " + outputPackage + "\n");
    }

    if (rename != null) {
      sb.append("  Design name set to " + rename + "\n");
    }

    if (outputdir != null) {
      sb.append("  Output directory set to " + outputdir + "\n");
    }

    return sb.toString();
  }
}
