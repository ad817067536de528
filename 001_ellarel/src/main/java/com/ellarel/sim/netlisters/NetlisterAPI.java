package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.InvalidData;
import com.ellarel.coreutil.misc.Args;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.coreutil.misc.Options;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.UnnamedHDLSim;
import com.ellarel.sim.info.TimingInterface;
import com.ellarel.sim.parameters.ParamParam;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/** Interface to netlisting a SIM from the command line */
public final class NetlisterAPI {

   //  --------------------------------------------------------
   //  Instance i/o
   //

   /** Options file name */
   private final static String OptionsFname = "netlister.ini";

   //  --------------------------------------------------------
   //  Bus format identifier table
   //

   /** Table of input strings for bus format specificaion */
   final private static String[] busFormatSpecifier =
      { "none", "angle", "paren", "square",
        "underscore", "left_underscore"
      };

   /** Table of identifiers for bus format specification */
   final private static int[] busFormatIdentifier =
      { 0, 1, 2, 3, 4, 5 };

   //  --------------------------------------------------------
   //  VHDL_depth identifier
   //

   /** Input string for UNISIM depth specification */
   final private static String unisimSpecifier = "unisim";

   /** Identifier for UNISIM specification */
   final private static int unisimValue = -2;

   //  --------------------------------------------------------
   //  Instance data
   //

   /** Options */
   private Options options;

//$ Debugging ---------------------------------------------------------------

   /** Debugging message */
   private boolean debug = false;

//$ End debugging ---------------------------------------------------------------

   /** Options value: No pads */
   private boolean noPads;

   /** Options value: Parameters file */
   private String paramsFile;

   /** Options value: Device family */
   private String deviceFamily;

   /** Output family identifier derived from the device family */
   private int outputFamily;

   /** Options value: Device part name */
   private String partName;

   /** Options value: Generate EDIF */
   private boolean generateEDIF;

   /** Options value: Generate VHDL */
   private boolean generateVHDL;

   /** Options value: Generate Verilog */
   private boolean generateVerilog;

   /** Options value: Generate XNF */
   private boolean generateXNF;

   /** Options value: Generate SDF */
   private boolean generateSDF;

   /** Options value: Generate BMM */
   private boolean generateBMM;

   /** Options value: Rip bus ports */
   private boolean ripBusPorts;

   /** Options value: Write all ports */
   private boolean writeAllPorts;

   /** Options value: RPM Grid Conversion */
   private String rpmGridConversion;

   /** Options value: Force RPM Grid Conversion */
   private boolean forceRpmGridConversion;

   /** Options value: obfuscate names */
   private boolean obfuscateNames;

   /** Options value: Readable HDL */
   private boolean readableHDL;

   /** Options value: View Core */
   private boolean viewCore;

   /** Options value: View Hierarchy */
   private boolean viewCoreHier;

   /** Options value: NoDRC */
   private boolean noDrc;

   /** Options value: Generate inits files from params file */
   private boolean generateInitFiles;

   /** Turn off RLOCs */
   private boolean disableRlocs;

   /** Options value: Output file name format */
   private String outputFileNameFormat;

   /** Options value: Component name */
   private String componentName;

   /** Options value: This is a cry for help */
   private boolean help;

   /** Options value: Bus format */
   private int busFormat;

   /** Options value: VHDL depth */
   private int hdlDepth;

   /** Options value: Clocks */
   private String[] clocks;

   /** Options value: replaceLib */
   private Hashtable replaceLib;

   /** Net list SIM name */
   private String simName;

   /** Sim class loader */
   private ClassLoader simClassLoader = null;

   /** Top-level sim used since it was already elaborated */
   private Sim implementedSim;

   /** Whether the last process run completed netlisting */
   private boolean processed;

   //  -----------------------------------------------------------------
   //  interpretOpt{BusFormat, HdlDepth, RpmGridConversion, Clocks} --
   //  Sees if the input matches any of the valid specifiers.
   //  If so, then sets the corresponding identifier.
   //

   /**
    * Interprets the bus format specification.
    * @return <code><b>true</b></code> if legal bus format option value.
    */
   private boolean interpBusFormat()
   {
      String value = options.getProperty("BusFormat").trim();

      // The two tables are parallel; the specifier at index i maps to the identifier at the same
      // index, e.g. "square" to 3.
      for (int i = 0; i < busFormatSpecifier.length; i++)
      {
         if (value.equalsIgnoreCase(busFormatSpecifier[i]))
         {
            busFormat = busFormatIdentifier[i];
            return true;
         }
      }

      System.err.println("Invalid bus format specification (" + value + ")");
      return false;
   }

   /**
    * Interprets the RPM x-y grid-to-row-col conversion
    * specification.
    * @return <code><b>true</b></code> if syntactically valid value
    */
   private boolean interpRpmGridConversion()
   {
      String value = options.getProperty("RpmGridConversion").trim();

      // An empty value counts as "true", so an unset option enables grid conversion.
      if (value.equalsIgnoreCase("true") || value.equals(""))
      {
         rpmGridConversion = "true";
         return true;
      }

      if ( value.equalsIgnoreCase( "false" ))
      {
         rpmGridConversion = value.toLowerCase();
         return true;
      }

      if ( value.equalsIgnoreCase( "family" ))
      {
         rpmGridConversion = value.toLowerCase();
         return true;
      }

      System.err.println("Invalid RPM grid conversion specification (" +
                         value + ")");
      return false;
   }

   /**
    * Interprets the VHDL hierarchy depth specification.
    * @return <code><b>true</b></code> if input is valid specification input.
    */
   private boolean interpHdlDepth()
   {
      String value = options.getProperty("HdlDepth").trim();

      //  Compare with unisim specifier
      if (value.equalsIgnoreCase(unisimSpecifier))
      {
         hdlDepth = unisimValue;
         return true;
      }

      //  Turn non-unisim input into an integer
      try
      {
         hdlDepth = Integer.parseInt(value);
         // -1 is kept as a valid depth and 0 or more are accepted; only values below -1 are
         // rejected, and unisim is handled separately as -2.
         if ( hdlDepth < -1 )
         {
            System.err.println("Invalid hdl depth value (" + value + ")" );
            return false;
         }
         return true;
      }
      catch(NumberFormatException nfe)
      {
         //  Integer conversion failed -- invalid specification
         System.err.println("Invalid hdl depth value (" + value + ")" );
         return false;
      }
   }

   /**
    * Interprets the clocks specification.
    * @return <code>true</code>.
    */
   private boolean interpClocks()
   {
      // Clock names may be split by whitespace, semicolons, colons or commas, e.g. "clk,aclk"
      // gives two entries.
      clocks = options.interpAggregateList("Clocks", " \t\n\r;:,", null);
      return true;
   }

   /**
    * Interprets the replaceLib specification.
    * @return <code>true</code> if legal syntax
    */
   private boolean interpReplaceLib()
   {
      try
      {
         // Pairs are split on whitespace, semicolons or commas, and each pair on ':', e.g.
         // "lib1:lib2 lib3:lib4" gives two mappings.
         replaceLib =
            options.interpAggregateMappingList("ReplaceLib",
                                               " \t\n\r;,", ':',
                                               false, false);
         return true;
      }
      catch (InvalidData e)
      {
         //  Note: the option name is hard-coded as ReplaceLib
         System.err.println("Errors processing option -replaceLib");
         System.err.println(e);
         return false;
      }
   }

   /**
    * Sets compile context variables from an API source file.
    * Recognized lines are #cell, #targetArch, #simName and #outputDirectory.
    * @param fileName The file name to read context variables from.
    * @return <code>true</code> if read properly
    */
   private boolean setContextVariablesFromFile ( String fileName )
   throws IOException
   {
      File setupFile = new File ( fileName );

      //  Read the setup file line by line
      BufferedReader in = new BufferedReader ( new FileReader ( setupFile ));

      //  ------------------------------------------
      //  Set options and variables from setup file.
      //
      //  Note:  the #cell statement in the setup file overrides the
      //         ComponentName option.
      //

      //  Get environment settings from the setup file:
      //  componentName, targetArch, simName, outputDirectory
      String s;
      // Only the text after the first '=' is kept; a line without '=' yields the whole line, since
      // indexOf returns -1 and substring(0) is the full string.
      while (( null != ( s = in.readLine() )) )
      {
         if ( s.startsWith ( "#cell" ) )
         {
            options.setProperty
               ( "ComponentName", s.substring( s.indexOf( '=' ) + 1 ));
         }
         else if ( s.startsWith( "#targetArch" ))
         {
            options.setProperty
               ( "DeviceFamily", s.substring( s.indexOf( '=' ) + 1 ));
         }
         else if ( s.startsWith( "#simName" ))
         {
            simName = s.substring( s.indexOf( '=' ) + 1 );
         }
         else if ( s.startsWith ( "#outputDirectory" ))
         {
            String outDir = s.substring( s.indexOf( '=' ) + 1 );
            // The format uses MessageFormat placeholders: {0} is the instance name and {1} the
            // extension, e.g. out/ + "{0}{1}" gives out/Adder.edn.
            outputFileNameFormat = outDir + File.separator + "{0}{1}";
         }
      }
      in.close();

      //  ------------------------------------------
      //  Set API-specific options.
      //

      //  Set ParamsFile
      options.setProperty("ParamsFile", fileName );

      //  Turn pads off
      options.setProperty("NoPads", "true" );

      //  Write all ports
      options.setProperty("WriteAllPorts", "true" );

      return true;
   }

   /**
    * Sets up context variables and returns <code>true</code>
    * if the variables are useful for netlisting.
    * @param optionArgsP Context variables specified in terms of Java Properties.
    * @return <code>true</code> if netlisting is now possible.
    */
   private boolean setContextVariables( Properties optionArgsP )
   {
      //  Try to locate options for application
      options = null;
      try
      {
         options = Options.locateOptions
            ( getClass(), optionArgsP, OptionsFname );
      }
      catch (IOException e)
      {
         e.printStackTrace();
         return false;
      }

      String value;

      //  ------------------------------------------
      //  API-read setup file.
      //
      value = options.getProperty("APIFile").trim();
      // The null test runs after trim(), so a null property would already have thrown; an empty
      // value skips the API file.
      if ( null != value && 0 != value.length() )
      {
         try
         {
            // This runs before the options below are read, because the file overwrites
            // ComponentName, DeviceFamily, ParamsFile, NoPads and WriteAllPorts in options.
            setContextVariablesFromFile ( value );
         }
         catch (IOException e)
         {
            e.printStackTrace();
            return false;
         }
      }

      //  ------------------------------------------
      //  Set command line and options file variables.
      //

      //  Set component name
      value = options.getProperty("ComponentName").trim();
      componentName = (null == value || 0 == value.length()) ? null : value;

      //  Set first variables
      value = options.getProperty("NoPads").trim();
      // Every flag is on unless its value is exactly "false" ignoring case, so an empty value or
      // any other text enables it.
      noPads = ( ! value.equalsIgnoreCase("false"));

      paramsFile = options.getProperty("ParamsFile").trim();
      deviceFamily = options.getProperty("DeviceFamily").trim();
      partName = options.getProperty("PartName").trim();
      value = options.getProperty("EDIF").trim();
      generateEDIF = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("VHDL").trim();
      generateVHDL = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("Verilog").trim();
      generateVerilog = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("XNF").trim();
      generateXNF = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("SDF").trim();
      generateSDF = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("BMM").trim();
      generateBMM = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("GenerateInitFiles").trim();
      generateInitFiles = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("DisableRlocs").trim();
      disableRlocs = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("ViewCore").trim();
      viewCore = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("ViewCoreHier").trim();
      viewCoreHier = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("NoDRC").trim();
      noDrc = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("ObfuscateNames").trim();
      obfuscateNames = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("ReadableHDL").trim();
      readableHDL = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("RipBusPorts").trim();
      ripBusPorts = ( ! value.equalsIgnoreCase("false"));
      value = options.getProperty("WriteAllPorts").trim();
      writeAllPorts = ( ! value.equalsIgnoreCase("false"));

      value = options.getProperty("help").trim();
      help = ( ! value.equalsIgnoreCase("false"));

      // An #outputDirectory line in the API file takes precedence over the OutputFileNameFormat
      // option.
      if ( null == outputFileNameFormat )
      {
         outputFileNameFormat = options.getProperty("OutputFileNameFormat").trim();
      }

      //  ------------------------------------------
      //  Interpret important options:
      //    busFormat,     - bus formatting option
      //    rpmGridConver, - RPM grid conversion
      //    VHDL_depth     - depth of VHDL/Verilog netlisting
      //

      if ( ! interpBusFormat() )
      {
         return false;
      }

      if ( ! interpHdlDepth() )
      {
         return false;
      }

      if ( ! interpRpmGridConversion() )
      {
         return false;
      }

      if ( ! interpClocks() )
      {
         return false;
      }

      if ( ! interpReplaceLib() )
      {
         return false;
      }

      return true;
   }

   /**
    * Checks whether the sim projects into any target
    * language or file (i.e., [ EDIF, VHDL, Verilog, XNF, SDF, BMM, viewCore,
    * viewCoreHier ]).
    * @return <code>true</code> if output is to be generated.
    */
   private boolean needsImplementing()
   {
      //  Are we not outputting an file ?
      return
         generateXNF    || generateEDIF ||
         generateVHDL   || generateVerilog ||
         generateSDF    || generateBMM ||
         viewCore       || viewCoreHier;
   }

   /**
    * Returns an instance of the SIM-derived class named by the argument.
    * @param className The name of the SIM-derived class to instantiate
    * @param instanceName The SIM instance name.
    * @return A new instance of the class or <code>null</code> if the
    * class could not be found or instantiated as a SIM.
    */
   private final Sim getSim( final String className,
                                   final String instanceName )
   {
      // Is there a top level that has already been implemented?
      if ( null != implementedSim )
      {
         // A supplied sim is reused as is and only renamed; className is not loaded in this case.
         implementedSim.setName( instanceName );
         return implementedSim;
      }

      //  Search path for class
      Class simClass = null;

      try
      {
         simClass =
            ClassUtils.forName(className, simClassLoader);
      }
      catch (ExceptionInInitializerError e)
      {
         // The cause is printed and simClass stays null, so the caller gets null rather than the
         // error.
         Throwable cause = e.getException();
         System.err.println( "Error initializing class ("
                             + className + ")");
         cause.printStackTrace();
      }
      catch (ClassNotFoundException e)
      {
         System.err.println
            ( "SIM (" + className + ") not found" );
      }

      if ( null == simClass )
      {
         return null;
      }

      //  Instantiate class
      Exception failure = null;
      try
      {
         Sim sim = (Sim) simClass.newInstance();
         sim.setName( instanceName );
         return sim;
      }
      catch (InstantiationException e)
      {
         failure = e;
      }
      catch (IllegalAccessException e)
      {
         failure = e;
      }

      // Reached only when newInstance failed; failure is always set by one of the two catches
      // above.
      System.err.println( "Exception ("
                          + failure.getMessage()
                          + ") instantiating class ("
                          + className + ")");

      return null;
   }

   /**
    * Adds parameters to a SIM-derived object.
    * @param sim The SIM-derived object to which parameters are to be added.
    */
   private boolean addParameters ( final ParametricSim sim )
   {

      //  ------------------------------------------------------------
      //  Load parameters from properties file; set file to passed in
      //  variable, or to ./params.opt.

      //  Open parameters file
      FileInputStream stream;
      try
      {
         stream = new FileInputStream( paramsFile );
      }
      catch (FileNotFoundException e)
      {
         //  Failed to find named file
         //
         if ( paramsFile.equals("params.opt"))
         {
            //  Default name -- no failure for this option
            sim.setParams( sim.getParams() );
            return true;
         }

         System.err.println ( e.getMessage() );
         return false;
      }

      //  ------------------------------------------------------------
      //  Parameters file was successfully opened;
      //  read from it and set parameter values in SIM.

      if ( debug )
      {
         System.err.println ( "Reading parameters from ("
                              + paramsFile + ")" );
      }

      //  Whether parameters were successfully specifed -- prove otherwise
      boolean retval = false;

      try
      {
         //  Read array of parameters
         Properties paramValuesP = new Properties();
         paramValuesP.load( stream );
         stream.close();

         //  Strip and replace keys
         Enumeration propertyNames = paramValuesP.propertyNames();
         // Keys are lowercased so that parameter names in the file match regardless of case; a
         // later key that lowercases to the same name replaces the earlier one.
         while(propertyNames.hasMoreElements())
         {
            String name = (String) propertyNames.nextElement();
            String lowerCaseName = new String(name).toLowerCase();
            String value = paramValuesP.getProperty(name);
            if ( ! lowerCaseName.equals( name ))
            {
               paramValuesP.remove(name);
               paramValuesP.setProperty(lowerCaseName, value);
            }
         }

         //  Set parameters (based on file, if any);
         //  report any errors
         String errorMsg = sim.setParams( paramValuesP );
         if ( null != errorMsg )
         {
            System.err.println( "Errors adding parameters from file ("
                                + paramsFile + ")" );
            System.err.println( errorMsg );
         }
         else
         {
            retval = true;
         }
      }
      catch ( Exception e )
      {
         //  Reading or applying the parameters failed
         System.err.println ( "Exception reading parameters" );
         System.err.println ( e.getMessage() );
      }

      return retval;
   }

   /**
    * Elaborates a HDL SIM.
    * @param sim The SIM to elaborate.
    * @param deviceFamily The SIM target device family.
    */
   private void implement(HDLSim sim, String deviceFamily)
   {
      // An HDL sim is elaborated by adding it under a temporary parent and then detaching it,
      // leaving the sim elaborated on its own.
      UnnamedHDLSim dummySim = new UnnamedHDLSim();
      dummySim.doAddHDLSim(sim, deviceFamily);
      dummySim.deleteChild(sim);
   }

   /**
    * Implements a SIM-derived object.
    * @param sim The SIM-derived object to implement.
    * @param instanceName The SIM instance name.
    */
   private Sim implement ( Sim sim, String instanceName )
   {
      //  Run the sim through implementation to get XNF/EDIF/VHDL/etc.

      if ( null == implementedSim )
      {
         if (sim instanceof ParametricSim)
         {
            if (false == addParameters( (ParametricSim) sim))
            {
               // When parameters fail, null is returned so that process netlists nothing.
               return null;
            }
         }

         if (sim instanceof HDLSim)
         {
            implement( (HDLSim) sim, deviceFamily);
         }
         else
         {
            //  Elaborate
            sim.implement(deviceFamily, 0, 0, null);
         }
      }

      //  Evaluate placement directives
      if (sim.getPlaceInfo().usesPlacementDirectives())
      {
         sim.getPlaceInfo().evalPlacementDirectives();
      }

      //  Disable RLOCs if requested
      if ( disableRlocs )
      {
         sim.getPlaceInfo().rlocDescendants( false );
      }
      return sim;
   }

   /** Get file name only using the output filename format */
   private String getFileName(String instanceName, String ext)
   {
      // instanceName fills {0} and ext fills {1}; with "{0}{1}", "Adder" and ".v" this gives
      // "Adder.v".
      Object[] substitutions = new Object[]
        { instanceName, ext };

      return MessageFormat.format
         (outputFileNameFormat, substitutions);
   }

   /**
    * Writes the parameter files (.opt and .ser), if applicable.
    * @param sim The SIM-derived object to implement
    * @param instanceName The SIM instance name.
    */
   private void generateInitFiles
      ( final Sim sim, String instanceName )
   {
      //  Bail unless asked to make inits files
      if ( ! generateInitFiles )
      {
         return;
      }

      // Init files need the sim's parameter list, so non-parametric sims are reported and skipped.
      if ( ! ( sim instanceof ParametricSim))
      {
         System.err.println
            ( "Cannot generate inits file for module ("
              + sim.getClass().getName()
              + ") because it is not parametric" );
         return;
      }

      //  Write opt file
      String outFileName = getFileName(instanceName, ".opt");

      try
      {
         //  Creates output stream
         PrintWriter printWriter = new PrintWriter
            ( new BufferedWriter( new FileWriter( outFileName )));

         //  Prints defining module
         printWriter.println ( "# " + sim.getClass().getName() );

         //  Prints each param/value pair
         Vector paramsV = ((ParametricSim)sim).getParams();
         for( int i = 0; i < paramsV.size(); i++ )
         {
            ParamParam param = (ParamParam) paramsV.elementAt(i);

            printWriter.println(
               param.getDisplayName() + "=" + param.getValueString());
         }

         //  Closes opt file
         printWriter.close();

         if ( debug )
         {
            System.err.println ( "Writing: " + outFileName );
         }
      }
      catch (IOException e)
      {
         System.err.println( "IOException:" );
         System.err.println( e.getMessage() );
      }

      //  Write serialized parameters file
      outFileName = getFileName(instanceName, ".ser");

      try
      {
         FileOutputStream fos = new FileOutputStream( outFileName );
         ObjectOutputStream oos = new ObjectOutputStream (
           new BufferedOutputStream( fos ));

         // The serialized file holds the same parameter Vector written as text to the .opt file
         // above.
         oos.writeObject( ((ParametricSim)sim).getParams() );
         oos.flush();

         fos.close();

         if ( debug )
         {
            System.err.println ( "Writing: " + outFileName );
         }
      }
      catch (IOException e)
      {
         System.err.println( "IOException:" );
         System.err.println( e.getMessage() );
      }
   }

   /**
    * Runs the api file to generate the EDIF netlist, viewCore, or Xnf.
    */
   private void process()
   {
      //  Makes an instance name from the class name sans package qualifiers
      String instanceName = componentName;

      if ( null == instanceName )
      {
         // Without a component name, the instance name is the class name without its package, e.g.
         // "a.b.Adder" gives "Adder".
         int ndx = simName.lastIndexOf( '.' );
         instanceName = simName.substring ( ndx + 1 );
      }

      //  Set the component name if it was not given on the command line
      if (componentName == null)
      {
         componentName = instanceName;
      }

      //  Make the sim
      Sim sim = getSim(simName, instanceName);
      if ( null == sim )
      {
         return;
      }

      //  Make the presumed edif file name and parent directory
      String edifFileName = getFileName(instanceName, ".edn");

      //  obtain parent path,
      //  and set the path to '.' if path cannot be derived
      String outDirName = new File(edifFileName).getParent();
      if (outDirName == null)
      {
         outDirName = ".";
      }

      //  Enable writing to the project file system; the previous
      //  project properties are restored after netlisting.
      Hashtable bak = sim.removeEncoreProperties();
      Hashtable encoreProp = new Hashtable();

      if (deviceFamily != null)
      {
         encoreProp.put("Encore.Project.Family", deviceFamily);
      }
      else
      {
         // bak may be null here; Hashtable.put rejects a null value, so this branch throws
         // NullPointerException when bak lacks a family entry or is null.
         encoreProp.put("Encore.Project.Family",
                         bak.get("Encore.Project.Family"));
      }

      // outDirName was forced to "." above, so this branch is always taken and the bak fallbacks
      // below never run.
      if (outDirName != null)
      {
         encoreProp.put("Encore.Project.Path", outDirName);
      }
      else if ( bak != null )
      {
         encoreProp.put("Encore.Project.Path",
                        bak.get("Encore.Project.Path"));
      }
      else
      {
         encoreProp.put("Encore.Project.Path", ".");
      }

      // componentName was set from instanceName earlier in process, so this is always non-null at
      // this point.
      if (componentName != null)
      {
         encoreProp.put("Encore.Project.CompName", componentName);
      }
      else
      {
         encoreProp.put("Encore.Project.CompName",
                        bak.get("Encore.Project.CompName"));
      }

      sim.setEncoreProperties(encoreProp);
      // Snapshot of attribute keys taken before elaboration so that deleteAttributeKeys at the end
      // can drop only keys added by this run.
      final Vector excludeV = Sim.getAttributeKeys();
      sim.allowTemporaryFiles();

      //  if attribute disable_obfuscation was found,
      //  override the obfuscateNames option.
      Object foundObfuscation =
         sim.getAttribute("netlister_disable_obfuscation", false);

      if ( foundObfuscation != null)
      {
         if (((String)foundObfuscation).equalsIgnoreCase("true"))
         {
            obfuscateNames = false;
         }
      }

      // check to see if the force attribute is set which will ignore
      // any shapes with row, col, coordinates
      Object foundForce =
           sim.getGlobalAttribute("force_rpm_grid_coordinates");

      // Recomputed on every run, so a previous run's setting never carries over into this one.
      if ( foundForce != null && ((String)foundForce).equalsIgnoreCase("true"))
            {
            forceRpmGridConversion = true;
            } else
            {
            forceRpmGridConversion = false;
            }


      // ------------------------------------------------------------
      //  Elaborate as necessary
      //
      Sim implemented = implement ( sim, instanceName );
      if ( null == implemented )
      {
         sim.removeTemporaryFiles();
         Sim.deleteAttributeKeys( excludeV );
         sim.removeEncoreProperties();
         sim.setEncoreProperties( bak );
         return;
      }
      sim = implemented;

      //  ------------------------------------------------------------
      //  Obtain inits file, if desired (after implement has set the parameters).
      //
      generateInitFiles( sim, instanceName );

      // ------------------------------------------------------------
      //  Generate EDIF netlist, if desired.
      //
      if (generateEDIF)
      {
         Output output = new Output(edifFileName);
         output.setOutputFamily(outputFamily);
         // An empty part name leaves the writer's default part unchanged.
         if (!partName.equals(""))
         {
            output.setPartName(partName);
         }
         // These Output setters are static, so their values are shared by every Output writer and
         // reset for each format.
         Output.setBusFormat(busFormat);
         output.setObfuscate(obfuscateNames);
         Output.setRPMGridConversion(rpmGridConversion);
         Output.setForceRPMGridConversion(forceRpmGridConversion);
         output.setRipBusPorts(ripBusPorts);
         output.setWriteAllPorts(writeAllPorts);
         output.doDRC(! noDrc );
         output.setAddPads(! noPads);
         output.setClocks(clocks);
         output.doEDIF(sim, true);
         output.closefiles();

         if ( debug )
         {
            System.err.println ( "Writing: " + edifFileName );
         }
      }

      // ------------------------------------------------------------
      //  Generate VHDL netlist, if desired.
      //
      if ( generateVHDL )
      {
         String vhdlFileName = getFileName(instanceName, ".vhd");
         Output output = new Output(vhdlFileName);
         output.setOutputFamily(outputFamily);
         if (!partName.equals(""))
         {
            output.setPartName(partName);
         }
         Output.setBusFormat(busFormat);
         output.setObfuscate(obfuscateNames);
         Output.setRPMGridConversion(rpmGridConversion);
         Output.setForceRPMGridConversion(forceRpmGridConversion);
         output.doDRC(! noDrc );
         output.setClocks(clocks);
         output.setReadableHDL(readableHDL);
         output.setReplaceLib(replaceLib);
         // unisim depth selects flat primitive netlisting; any other depth uses the hierarchical
         // writer, where -1 means all levels.
         if (hdlDepth == unisimValue)
         {
            output.doVHDL(sim, true);
         }
         else
         {
            output.setHdlDepth(hdlDepth);
            output.doSOBVHDL(sim, true);
         }
         output.closefiles();

         if ( debug )
         {
            System.err.println ( "Writing: " + vhdlFileName );
         }
      }

      // ------------------------------------------------------------
      //  Generate Verilog netlist, if desired.
      //
      if ( generateVerilog )
      {
         String verilogFileName = getFileName(instanceName, ".v");
         Output output = new Output(verilogFileName);
         output.setOutputFamily(outputFamily);
         if (!partName.equals(""))
         {
            output.setPartName(partName);
         }
         Output.setBusFormat(busFormat);
         output.setObfuscate(obfuscateNames);
         Output.setRPMGridConversion(rpmGridConversion);
         Output.setForceRPMGridConversion(forceRpmGridConversion);
         output.doDRC(! noDrc );
         output.setClocks(clocks);
         output.setReadableHDL(readableHDL);
         if (hdlDepth == unisimValue)
         {
            output.doVerilog(sim, true);
         }
         else
         {
            output.setHdlDepth(hdlDepth);
            output.doSOBVerilog(sim, true);
         }
         output.closefiles();

         if ( debug )
         {
            System.err.println ( "Writing: " + verilogFileName );
         }
      }

      // ------------------------------------------------------------
      //  Open coreplanner on the structure, if desired.
      //
      if ( viewCore )
      {
         try
         {

            // Loaded by name through reflection so the viewer is needed only when -ViewCore is
            // given; any failure is printed and netlisting goes on.
            ClassUtils.construct
               ( "com.ellarel.coreplanner.CorePlanner",
                 new String[] {"com.ellarel.sim.base.Sim"},
                 new Object[] {sim},
                 getClass().getClassLoader() );
         }
         catch (Exception e)
         {
            System.err.println
               ( "Core viewer Exception: " + e.getMessage() );
            e.printStackTrace();
         }
      }

      // ------------------------------------------------------------
      //  Shows the Core Hierarchy
      //
      if ( viewCoreHier )
      {
         try
         {
            ClassUtils.construct
                (    "com.ellarel.sim.netlisters.SimTree",
                      new String[] {"com.ellarel.sim.base.Sim"},
                      new Object[] {sim},
                      getClass().getClassLoader() );
         }
         catch (Exception e)
         {
            System.err.println
               ( "Core viewer Exception: " + e.getMessage() );
            e.printStackTrace();
         }
      }

      // ------------------------------------------------------------
      //  Generate the BMM file
      //
      if ( generateBMM )
      {
         try
         {
            // The constructor is looked up with a BaseSim parameter, unlike the viewers, which
            // take Sim.
            ClassUtils.construct
                ( "com.ellarel.encore.coregen.elaborate.BmmFile",
                  new String[] {"com.ellarel.sim.base.BaseSim"},
                  new Object[] {sim},
                  getClass().getClassLoader() );
         }
         catch (Exception e)
         {
            System.err.println
                ( "Failed to generate BMM file" );
            e.printStackTrace();
         }
      }

      // ------------------------------------------------------------
      //  Add pads if not asked not to and write xnf out,
      //  if desired.
      //
      if ( generateXNF )
      {
         String outFileName = getFileName(instanceName, ".xnf");
         Output output = new Output(outFileName);
         output.setOutputFamily(outputFamily);

         if (!partName.equals(""))
         {
            output.setPartName(partName);
         }

         Output.setBusFormat(busFormat);
         output.setObfuscate(obfuscateNames);

         // Pads are added to the XNF chip only when NoPads is false.
         if (! noPads)
         {
            output.setXNFChip(true);
         }

         output.doDRC(! noDrc );
         output.doXNF(sim, true);
         output.closefiles();

         if ( debug )
         {
            System.err.println ( "Writing: " + outFileName );
         }
      }

      // ------------------------------------------------------------
      //  Generate SDF, if desired.
      //
      if ( generateSDF )
      {
         String outFileName = getFileName(instanceName, ".sdf");
         try
         {
            PrintWriter printWriter = new PrintWriter
               ( new BufferedWriter( new FileWriter ( outFileName ) ));
            // Timing is written in SDF form from the implemented sim; an IOException is printed
            // and the remaining steps still run.
            TimingInterface timingInterface = sim.getTimingInterface();
            timingInterface.writeTimingModel( printWriter, "SDF" );
            printWriter.close();

            if ( debug )
            {
               System.err.println ( "Writing: " + outFileName );
            }
         }
         catch (IOException e)
         {
            System.err.println( "IOException:" );
            System.err.println( e.getMessage() );
         }
      }

      // ------------------------------------------------------------
      // remove the temporary files (if any)
      sim.removeTemporaryFiles();
      // Attribute keys added during netlisting are removed, while keys captured in excludeV before
      // the run are kept.
      Sim.deleteAttributeKeys( excludeV );

      // ------------------------------------------------------------
      //  Cleans up after netlisting finishes
      //
      // Disable File System access
      sim.removeEncoreProperties();
      // Restoring the saved properties must come after all outputs and temporary-file cleanup,
      // since those steps rely on the project family, path and component name set above.
      sim.setEncoreProperties( bak );
      processed = true;
   }

   /** Usage */
   final private static String Usage =
      "Usage:\n" +
      "\t\t[ -help ]\n" +
      "\t\t[ -NoPads ]\n" +
      "\t\t[ -XNF ]\n" +
      "\t\t[ -EDIF ]\n" +
      "\t\t[ -VHDL ]\n" +
      "\t\t[ -Verilog ]\n" +
      "\t\t[ -SDF ]\n" +
      "\t\t[ -BMM ]\n" +
      "\t\t[ -DeviceFamily=x4k|x4ke|x4kex|virtex|virtex2 ]\n" +
      "\t\t[ -PartName=none ]\n" +
      "\t\t[ -ParamsFile=params.opt ]\n" +
      "\t\t[ -OutputFileNameFormat={0}{1} ]\n" +
      "\t\t[ -GenerateInitFiles ]\n" +
      "\t\t[ -DisableRlocs ]\n" +
      "\t\t[ -ViewCore ]\n" +
      "\t\t[ -ViewCoreHier ]\n" +
      "\t\t[ -NoDRC ]\n" +
      "\t\t[ -ObfuscateNames ]\n" +
      "\t\t[ -ReadableHDL ]\n" +
      "\t\t[ -RipBusPorts ]\n" +
      "\t\t[ -WriteAllPorts ]\n" +
      "\t\t[ -RpmGridConversion=family|true|false ]\n" +
      "\t\t[ -HdlDepth=-1|n|unisim ( for integer n ) ]\n" +
      "\t\t[ -Clocks=clk,aclk ]\n" +
      "\t\t[ -ReplaceLib=lib1:lib2 lib3:lib4 ]\n" +
      "\t\t[ -BusFormat=angle|none|paren|square|underscore|left_underscore ]\n" +
      "\t\t[ -ComponentName=null ]\n" +
      "\t\t[ -APIFile=fileName ]\n" +
      "\t\tSimName";

   //  ------------------------------------------------------------
   //  Main method  --
   //  Netlists the sim, reporting any errors encountered
   //

   // -API {
   /**
    * Netlists a SIM according to the given arguments.
    * <i>Netlist options</i>
    *
    *  <dl>
    *    <dt>-help</dt>
    *      <dd>Prints the usage</dd>
    *
    *    <dt>-NoPads</dt>
    *      <dd>Turns off pads</dd>
    *
    *    <dt>-XNF</dt>
    *      <dd>Generate XNF netlist</dd>
    *
    *    <dt>-EDIF</dt>
    *      <dd>Generate EDIF netlist</dd>
    *
    *    <dt>-VHDL</dt>
    *      <dd>Generate VHDL netlist</dd>
    *
    *    <dt>-Verilog </dt>
    *      <dd>Generate Verilog netlist </dd>
    *
    *    <dt>-SDF</dt>
    *      <dd>Generate SDF for timing</dd>
    *
    *    <dt>-BMM</dt>
    *      <dd>Generate BMM file</dd>
    *
    *    <dt>-DeviceFamily=x4k|x4ke|x4kex|virtex|virtex2 </dt>
    *      <dd>Specify the device family</dd>
    *
    *    <dt>-PartName=value </dt>
    *      <dd>Specify the device part</dd>
    *
    *    <dt>-ParamsFile=params.opt </dt>
    *      <dd>Parameters file to use</dd>
    *
    *    <dt>-OutputFileNameFormat={0}{1} </dt>
    *      <dd>Output file name MessageFormat pattern ( e.g. {0}{1} ) </dd>
    *
    *    <dt>-GenerateInitFiles </dt>
    *      <dd>Write SIMname.opt and SIMname.ser</dd>
    *
    *    <dt>-DisableRlocs </dt>
    *      <dd>Disable RLOCs on the descendants of the SIM</dd>
    *
    *    <dt>-ViewCore </dt>
    *      <dd>Open Core Planner to view the core</dd>
    *
    *    <dt>-ViewCoreHier </dt>
    *      <dd>Open SimTree to view the core hierarchy</dd>
    *
    *    <dt>-NoDRC </dt>
    *      <dd>Avoid the DRC checks</dd>
    *
    *    <dt>-ObfuscateNames </dt>
    *      <dd>Obfuscate SIM names in the netlists</dd>
    *
    *    <dt>-ReadableHDL </dt>
    *      <dd>Readable HDL netlisting</dd>
    *
    *    <dt>-RipBusPorts </dt>
    *      <dd>RIP BUS Ports for EDIF netlisting</dd>
    *
    *    <dt>-WriteAllPorts </dt>
    *      <dd>Write All Ports for EDIF netlisting</dd>
    *
    *    <dt>-RpmGridConversion=family|true|false </dt>
    *      <dd>Allows Row/Col to X/Y grid conversion with family and true ==> default is true</dd>
    *
    *    <dt>-HdlDepth=-1|n|unisim (for integer n) </dt>
    *      <dd>Specifies the number of levels of hierarchy( -1 = all, n = number of levels)  or flatten to primitives (unisim) </dd>
    *
    *    <dt>-Clocks=clk,aclk </dt>
    *      <dd>Specify the names of global buffer input ports separated by commas, colons or semicolons </dd>
    *
    *    <dt>-ReplaceLib=lib1:lib2 lib3:lib4 </dt>
    *      <dd>Specifies rules for replacement of Library names in hdl files </dd>
    *
    *    <dt>-BusFormat=angle|none|paren|square|underscore|left_underscore </dt>
    *      <dd>Specify the bus index format</dd>
    *
    *    <dt>-ComponentName=null </dt>
    *      <dd>Use the specified component name for the entity/module in the HDL file (defaults to SIM name)</dd>
    *
    *    <dt>-APIFile=fileName </dt>
    *      <dd>Read the component name, device family, SIM name and output directory from fileName and use it as the parameters file</dd>
    *
    *    <dt>SimName </dt>
    *      <dd>The name of a class that inherits BaseSim</dd>
    *  </dl>
    *
    * @param args A String [] of arguments.
    * @param cl The ClassLoader to use
    * @param sim A top level Sim, which optionally has been implemented
    */
   public boolean netlist( final String[] args, final ClassLoader cl,
                                 final Sim sim )
   {
      //  cl -> simClassLoader
      //  init simClassLoader to self;
      //  if cl is not null, reset to that
      if ( cl == null )
      {
         simClassLoader = getClass().getClassLoader();
      }
      else
      {
         simClassLoader = cl;
      }
      // When non-null, this sim is reused by getSim and skips parameter loading and elaboration in
      // implement; only its name, placement directives and RLOCs are touched again.
      implementedSim = sim;

      //  ------------------------------------------------------------
      //  Sort out unnamed and named options  --
      //  Get args with no dashes (-) at the beginning
      //

      final String[] nonOptionArgs = Args.getNonOptionArgs( args );

      Properties optionArgsP = Args.getOptionsAsProperties(args);

      //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
      if (debug)
      {
         System.err.println ( "optionArgsP = " + optionArgsP );
         System.err.print   ( "nonOptionArgsP = " );
         for ( int i = 0; i < nonOptionArgs.length; i++ )
         {
            System.err.print ( nonOptionArgs[i] + " " );
         }
         System.err.println ();
      }
      //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

      //  Set the options
      if ( false == setContextVariables( optionArgsP ))
      {
         return false;
      }

      //  Fill in sim name from netlisted sim or args
      if ( null == sim )
      {
         //  Get netlister name
         if ( nonOptionArgs.length > 1 )
         {
            System.err.println( "Error: only one sim is allowed" );
            return false;
         }
         else if ( nonOptionArgs.length == 1 )
         {
            simName = nonOptionArgs[ 0 ];
         }
      }
      else
      {
         //  Set simName to the netlisted sim
         simName = sim.getClass().getName();
      }

      //  Sanity checks
      if ( help || null == simName )
      {
         System.err.println ( Usage );
         return false;
      }

      //  If no output at all was requested, default to EDIF
      if ( ! generateEDIF && ! generateVHDL && ! generateVerilog &&
           ! generateXNF && ! generateSDF && ! generateBMM &&
           ! viewCore && ! viewCoreHier && ! generateInitFiles )
      {
         System.err.println( "Warning: EDIF Netlist being generated" );
         generateEDIF = true;
      }

      //  Sanity check deviceFamily
      if (deviceFamily.equals(""))
      {
         // An empty family defaults to virtex2, which maps to outputFamily 2 below.
         deviceFamily = Family.VIRTEX2;
         System.err.println( "Warning: DeviceFamily ("
                             + deviceFamily + ") being assumed" );
      }

      // Family.locate is used only to reject unknown names; the mapping below still compares the
      // raw deviceFamily string, so a name locate accepts but the chain does not list is rejected
      // too.
      String tmp = Family.locate(deviceFamily);

      if (tmp == null)
      {
         System.err.println
            ( "Unknown Family:" + deviceFamily );
         return false;
      }

      // outputFamily is the family identifier handed to every Output writer; e.g. x4ke gives 0,
      // spartan2e gives 1, virtex4 gives 5.
      if (deviceFamily.equalsIgnoreCase(Family.X4K) ||
          deviceFamily.equalsIgnoreCase(Family.X4KE) ||
          deviceFamily.equalsIgnoreCase( Family.X4KEX) )
      {
         outputFamily = 0;
      }
      else if (deviceFamily.equals( Family.VIRTEX) ||
               deviceFamily.equalsIgnoreCase(Family.SPARTAN2) ||
               deviceFamily.equalsIgnoreCase(Family.SPARTAN2E) )
      {
         outputFamily = 1;
      }
      else if (deviceFamily.equals( Family.VIRTEX2))
      {
         outputFamily = 2;
      }
      else if (deviceFamily.equals( Family.VIRTEX2P))
      {
         outputFamily = 3;
      }
      else if (deviceFamily.equals( Family.SPARTAN3))
      {
         outputFamily = 4;
      }
      else if (deviceFamily.equals(Family.VIRTEX4))
      {
         outputFamily = 5;
      }
      else
      {
         System.err.println
            ("Unknown Family:" + deviceFamily );
         return false;
      }

      //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
      if (debug)
      {
         System.err.println( "Processing: " +  simName );
      }
      //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

      // ------------------------------------------------------------
      //  Create, implement and netlist the sim
      processed = false;
      process ();

      return processed;
   }

   /**
    * Converts a <code>String</code> into a list of <code>String</code> arguments
    * for netlist, i.e., each token on the line that does not begin with a '-' is
    * presumed to be the name of the sim to netlist.
    *
    * @param arg A <code>String</code> containing the netlisting context.
    * @param cl The ClassLoader to use
    */
   public boolean netlist ( final String arg, final ClassLoader cl )
   {
      // Splitting is on whitespace only, so quoted values containing spaces are broken into
      // separate tokens.
      StringTokenizer st = new StringTokenizer(arg);
      String[] args = new String[st.countTokens()];
      int ith = 0;

      while (st.hasMoreTokens())
      {
         args[ith] = st.nextToken();
         ith++;
      }
      return netlist( args, cl, null );
   }

   /**
    * Equivalent to <code>netlist(<i>arg</i>, <code><b>null</b></code>)</code>
    * for a <code>String</code> <i>arg</i> with valid netlisting context
    * @param arg A <code>String</code> containing the netlisting context.
    */
   public boolean netlist ( final String arg )
   {
      return netlist ( arg, null );
   }

   /**
    * A simple interface to the netlisters.
    *  @param cl The ClassLoader to be used to load the sim class (unless it is
    *         already in memory) and attributes.
    *  @param targetDeviceFamily Target device family value.
    *  @param sim The <code>Sim</code> to be netlisted
    */
   public static boolean netlist
      (final ClassLoader cl, final String targetDeviceFamily, final Sim sim)
   {
      // The last element is the non-option sim name, but netlist(args, cl, sim) takes simName from
      // sim's class instead, so this token only has to keep the non-option count at one.
      final String[] args =
         {
            "-EDIF",
            "-NoPads",
            "-NoDRC",
            "-DeviceFamily=" + targetDeviceFamily,
            "-ComponentName=" + sim.getName(),
            "-OutputFileNameFormat=" +
               sim.qualifyByElaborationDir(sim.getName() + "{1}"),
            "-ObfuscateNames=true",
            sim.getName()
         };

      final NetlisterAPI netlisterAPI = new NetlisterAPI();

      return
         netlisterAPI.netlist(args, cl, sim);
   }

   /**
    * The main method instantiates itself and forwards the first argument
    * to it as the netlisting context.
    * @param args Command-line arguments.
    */
   public static void main( final String[] args )
   {
      (new NetlisterAPI()).netlist(args[0]);
   }

// -API }
}
