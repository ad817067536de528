package com.ellarel.edif2java;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.edif2java.edif2sim.SimGenerator;
import com.ellarel.edif2java.edif2sim.edifparser.EdifParser;
import com.ellarel.edif2java.edif2sim.netlist.NetlistRoot;
import com.ellarel.edif2java.sim2java.SimTraverse;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;
import com.ellarel.sim.netlisters.Output;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Functionality for running edif2java either programatically or from the command line.
 * The resulting Sim, if any, can be written to java or a netlist file. Internal Sim
 * consistency can be checked.
 */
public class Execute {
  /**
   * Returns a sim by reading the edif file and rendering it as a Sim.
   * This sim can be written as a Java file or Edif netlist, or both,
   * depending on the options specified.
   */
  public static Sim Execute(File file, Edif2JavaOptions options) {
    Sim sim = null;

    // Debug messages are turned on for every run, whatever the debug option says.
    MessageManager.enableDebug();

    if (!file.exists()) {
      System.err.println("Execute: File " + file.toString() + " does not exists.\n");
      return null;
    }

    // Parse Edif
    print("\nParsing Edif:\n");

    // The parser's result is cast to NetlistRoot, so a parser result of any other type fails here
    // with a ClassCastException.
    NetlistRoot root = (NetlistRoot)EdifParser.parseEdif(file.toString());
    if (root == null) return null;

    // Construct Sim 
    print("\nInvoking SimGenerator:\n");

    // The family is passed both on its own and inside options, so a family set here by setFamily
    // on options is what the generator gets in both places.
    sim = SimGenerator.generateSim(root, options.getFamily(), options);

    // The rename is applied before any output is written, so the Java, serialised and netlist
    // output all carry the new name.
    if (options.getRename() != null)
      sim.setName(options.getRename());

    // Write Java
    if (options.getJava()) {
      print("\nWriting Java File:\n");

      new SimTraverse(sim, options);

      print("\nFinished writing Java File\n");
    }

    // Write a serialised simulator file.  The file has the same base name as the input file, 
    // with extension ".sim".
    if (options.getSerialiseSim()) {

      // The base name stops at the first '.', so "top.v1.edn" gives "top.sim"; a name with no '.'
      // is used whole. The file is written relative to the working
      // directory, not to the output directory.
      String simFilename = new String(baseName(file.getName()) + ".sim");
      System.err.println("Writing serialised Sim : " + simFilename);

      try {
        FileOutputStream f = new FileOutputStream(simFilename);
        ObjectOutputStream s = new ObjectOutputStream(f);
        s.writeObject(sim);
        s.flush();
        s.close();
      } catch (IOException e) {
        System.err.println("Warning! Could not write " + simFilename + "\nException = " + e);
      }

      // This line is printed even when the write failed and the warning was shown.
      System.err.println("Wrote File.");
    }

    // Write EDIF Netlist
    if (options.getNetlist()) {
      // Only a message is printed here; the netlister still runs with a null sim.
      if (sim == null)
        System.err.println("Execute: Failed to generated Sim for netlisting");

      // The destination file is written to the output directory with the extension ".out.edn".
      String filename = options.getOutputDir() + "/" + baseName(file.getName()) + ".out.edn";

      print("\nInvoking Edif Netlister:\n");
      print("Filename: " + filename);

      Output o = new com.ellarel.sim.netlisters.Output(filename);
      // Any family other than "virtex", case ignored, is written as output family 0.
      if (options.getFamily().equalsIgnoreCase("virtex")){
        o.setOutputFamily(1);
      } else {
        o.setOutputFamily(0);
      }

      o.doEDIF(sim, true);
    }

    // Print Stats:
    if (options.getStatistics()) {
    }

    // Do DRC
    if (options.getTest()) {
      SimDrc.doDRC(sim);
    }

    return sim;
  }

  /**
   * usage() exits the program, so neither no arguments nor an all-option command line ever reaches
   * the loop.
   */
  public static void main(String argv[])  {
    if (argv.length == 0)
      usage();

    Edif2JavaOptions options = new Edif2JavaOptions();

    String[] files = options.parseArgs(argv);

    if (files == null)
      usage();

    // The same options object is shared by every file, so its settings apply to each one in turn.
    for (int i = 0; i < files.length; ++i) {
      print("\nFile " + (i+1) + " of " + files.length + ": " + files[i]);      
      Execute(new File(files[i]), options);
    }

    print("\nFinished");
  }

  private static void print(String s) {
    System.out.println(s);
  }

  private static String baseName(String name) {
    int dot = name.indexOf(".");
    return dot < 0 ? name : name.substring(0, dot);
  }
  
  private static void usage() {
    System.err.println("\nUsage:  java -mx128m com.ellarel.edif2java.edif2java -family x4k|virtex [-java] [-netlist] [-synopsys] [-release] [-debug] [-rename <name>] [-package <package>] [-outputdir <dir>] file1 [file2] ...\n");
    System.err.println("Options:");
    System.err.println("\t-java                   Output java");
    System.err.println("\t-netlist                Output edif netlist");
    System.err.println("\t-statistics             Output statistics of sim");
    System.err.println("\t-synopsys               Use synopsys bus format style"); 
    System.err.println("\t-release                Generate java appropriate for release");
    System.err.println("\t-e2jdebug               Prints debugging messages");
    System.err.println("\t-e2jtest                Run extra consistency tests");
    System.err.println("\t-family  x4k|virtex     Set device family");
    System.err.println("\t-rename  name           Rename the top level of the design");
    System.err.println("\t-package  pkg           Set the package of any java output");
    System.err.println("\t-outputdir dir          Set the directory for any output\n");
    
    System.err.println("EDIF2JAVA: Translates an EDIF 2 0 0 netlist into a Sim which can be written out as Java code.\n");
    
    System.exit(1);
  }
}
