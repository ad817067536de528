/*
 * Writes encrypted VHDL or Verilog wrapper files for a black-box block and stages the block's HDL
 * source files in a temporary tree, which removeTempDir later deletes. The wrapper methods read
 * the block's ports, parameters and attributes from the BlackBoxSim in bbs and write into tmpDir,
 * so bbs, tmpDir and family must be set before either is called. Every copySourceFiles overload
 * ends in one static overload that finds each file through a data handle class or a data
 * directory, then copies it or runs VHDL through XLPP. Skip flags, read once when the class loads,
 * and the static debug flag steer that work.
 */
package com.ellarel.sim.base;

import com.ellarel.coreutil.corenative.CoreNative;
import com.ellarel.coreutil.io.IndentingPrintWriter;
import com.ellarel.coreutil.io.XilzipFileWriter;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.coreutil.toolkit.Xlpp;
import com.ellarel.coreutil.util.files.FileUtils;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.HdlTypesHelper;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ObjectParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;
import com.ellarel.sim.parameters.VectorParam;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

class SynthesisToolHandler {

  // ------------------------------------------------------------------------
  // variables
  // ------------------------------------------------------------------------

  protected static boolean debug;

  /** Prefix of the message keys used by this class. */
  private static final String mikp = "message.sim.base.SynthesisToolHandler.";

  /**
   * {@link BlackBoxSim} supplying the block's information.
   */
  protected BlackBoxSim bbs = null;
  protected String mainTmpDirName;
  
  /**
   * Main temporary directory.
   */
  protected File mainTmpDir;

  /**
   * Name of the temporary working directory; default destination
   * of the copied source files.
   */
  protected String tmpDirName;
  
  /**
   * Temporary directory where the HDL wrappers are written.
   */
  protected File tmpDir;

  /**
   * Device family, used as the VHDL architecture name.
   */
  protected String family;

  /**
   * When true, a copied source keeps its relative subdirectories under the destination, so
   * "src/a.vhd" lands at lib/src/a.vhd; when false only the bare file name is kept and the tree is
   * flattened.
   */
  protected boolean writeRelPaths = true; 
  
  // ------------------------------------------------------------------------
  // skip flags
  // ------------------------------------------------------------------------

  protected static final String XIL_CG_SKIP_SYNTHESIS = "XIL_CG_SKIP_SYNTHESIS";
  /**
   * Each name is looked up first as a Java system property and then as an environment variable.
   */
  protected static final String XIL_CG_SKIP_XLPP = "XIL_CG_SKIP_XLPP";
  
  /** Flag for XST skipping */
  protected static boolean skipSynthesis = false;  
  /** Flag for XLPP skipping */
  protected static boolean skipXlpp = false;
  
  static {
    // Runs once when the class loads, so changing the property or environment variable later has
    // no effect on the two skip flags.
    CoreNative cn = CoreNative.getCoreNative();

    // A system property wins over the environment variable; the environment is only consulted when
    // the property is absent.
    String envValue = System.getProperty(XIL_CG_SKIP_SYNTHESIS);
    if (null == envValue)
      envValue = cn.getEnvVariable(XIL_CG_SKIP_SYNTHESIS);
    // Only the exact text "true", after trimming, sets the flag; "TRUE", "1" or "yes" leave it
    // false.
    if (null != envValue)
      skipSynthesis = envValue.trim().equals("true");

    envValue = System.getProperty(XIL_CG_SKIP_XLPP);
    if (null == envValue)
      envValue = cn.getEnvVariable(XIL_CG_SKIP_XLPP);
    if (null != envValue)
      skipXlpp = envValue.trim().equals("true");
  }
  
  // ---------------------------------------------------------------
  // debug stuff
  // ---------------------------------------------------------------
  
  /**
   * Update the <code>debug</code> flag based on the {@link MessageManager}
   * and the system property <code>BBS_DEBUG</code> .
   */
  protected static void updateDebugFlag() {
    // check the message manager;
    // if it's set don't even bother with the system property
    debug = MessageManager.debugEnabled();
    // An enabled MessageManager decides on its own; BBS_DEBUG is only checked when it is off, and
    // any value of that property, even an empty one, turns debugging on.
    if (debug) return;
    
    // with nothing else enabled,
    // enable debug if the system property is set
    debug = (null != System.getProperty("BBS_DEBUG"));
  }
  
  // ------------------------------------------------------------------------
  // VHDL wrapper related functions
  // ------------------------------------------------------------------------

  protected void createVHDLWrapper() throws Exception {
    // The wrapper writer wraps an XilzipFileWriter, so what reaches disk is the encrypted form of
    // the VHDL text, not plain VHDL.
    IndentingPrintWriter pw;

    try {
      // Read the secure_* attributes written into the wrapper.
      String secure_netlist_val = null;
      String secure_bitstream_val = null;
      String secure_config_val = null;

      // A null result means the attribute is absent, and the matching ATTRIBUTE lines below are
      // then left out of the entity.
      secure_netlist_val = (String) bbs.getAttribute("secure_netlist", true);
      secure_bitstream_val = (String) bbs.getAttribute("secure_bitstream", true);
      secure_config_val = (String) bbs.getAttribute("secure_config", true);

      // the wrapper is always encrypted
      boolean encryptWrapper = true;

      String bbsName = bbs.getBlackBoxCompName();
      // The wrapper is named after the component name, e.g. component "fifo" gives
      // tmpDir/fifo.vhd, and an existing file of that name is overwritten.
      String wrapperName =
          tmpDir.getAbsolutePath()
              + File.separatorChar
              + bbsName
              + ".vhd"
              ;

      if (encryptWrapper) {
        pw = new IndentingPrintWriter(new XilzipFileWriter(wrapperName));
      } else {
        pw = new IndentingPrintWriter(new FileWriter(wrapperName));
      }

      pw.println("library IEEE;");
      pw.println("use IEEE.std_logic_1164.all;");
      pw.println();
      
      // get the block's context clause and write it out
      String contextClause = bbs.getBlackBoxVhdlPrimaryContextClause();
      // A null context clause adds nothing, so the wrapper then relies only on the IEEE library
      // lines above.
      if (null != contextClause) {
        pw.println(contextClause);
        pw.println();
      }
      
      // print Entity declaration
      pw.println("ENTITY " + bbsName + " IS");
      pw.incIndent();

      pw.println("PORT (");
      pw.incIndent();

      // The entity's port list and the component's port list below are built by the same loop, so
      // the two declarations stay identical as long as both loops are edited together.
      int numPorts = bbs.getNumPorts();
      boolean prevPort = false;
      for (int i = 0; i < numPorts; i++) {
        Port port = bbs.getPort(i);

        // The separator is written before every port except the first, so the last port gets no
        // ";" and is closed by the ");" after the loop.
        if (i > 0 && prevPort)
          pw.println(";");
        prevPort = true;

        String dir = null; // direction

        // A port type that is none of IN, OUT or BI leaves dir null, and the text "null" is then
        // written as the port direction.
        if (port.getPortType() == Port.IN) {
          dir  = "in";
        } else if (port.getPortType() == Port.OUT) {
          dir = "out";
        } else if (port.getPortType() == Port.BI) {
          dir = "inout";
        }

        pw.print(port.getName() + ": " + dir + " STD_LOGIC");

        // Bus ports become STD_LOGIC_VECTOR by adding "_VECTOR(...)" to the "STD_LOGIC" already
        // printed; scalar ports stay STD_LOGIC.
        if (port.isBus()) {
          // By default the range is width-1 down to 0, e.g. width 8 gives 7 and 0.
          int lft = port.getWidth() - 1;
          int rgt = 0;

          int[][] busRanges = port.getBusRanges();
          // Only a single explicit range replaces the default; with {{15, 8}} and a descending
          // direction the port is written as STD_LOGIC_VECTOR(15 DOWNTO 8). With two or more
          // ranges the width-based default is kept.
          switch (busRanges.length) {
            case 1 :
              // assume value ranges
              lft = busRanges[busRanges.length - 1][0];
              rgt = busRanges[busRanges.length - 1][1];
              break;
            default :
              //ok
          }

          // Only the first direction entry is read, so it must exist whenever the port is a bus.
          boolean[] ascending = port.getBusRangeDirection();
          // assume direction is the same for all ranges
          String pdir = ascending[0] ? " TO " : " DOWNTO ";

          pw.print("_VECTOR(" + lft + pdir + rgt + ")");
        }
      }
      pw.println(");");

      pw.decIndent();

      // encore attributes

      // secure_netlist
      if (secure_netlist_val != null) {
        pw.println("ATTRIBUTE secure_netlist : STRING;");
        // The attribute value is placed between double quotes exactly as read, with no escaping of
        // quotes inside it.
        pw.println("ATTRIBUTE secure_netlist of " + bbsName + " : ENTITY IS \""+ secure_netlist_val+"\";");
      }

      // secure_bitstream
      if (secure_bitstream_val  != null) {
        pw.println("ATTRIBUTE secure_bitstream : STRING;");
        pw.println("ATTRIBUTE secure_bitstream of " + bbsName + " : ENTITY IS \""+ secure_bitstream_val +"\";");
      }

      // secure_config
      if (secure_config_val != null) {
        pw.println("ATTRIBUTE secure_config : STRING;");
        pw.println("ATTRIBUTE secure_config of " + bbsName + " : ENTITY IS \""+ secure_config_val+"\";");
      }

      // XCoreinfo
      String xcoreinfo = (String) bbs.getEncoreProperty("Encore.Core.XCoreInfo");

      // X_CORE_INFO is always declared, even when the property is missing, in which case its value
      // is written as the text "null".
      pw.println("ATTRIBUTE X_CORE_INFO : STRING;");
      pw.println("ATTRIBUTE X_CORE_INFO of " + bbsName + " : ENTITY IS \"" + xcoreinfo + "\";");

      // ----

      pw.decIndent();
      pw.println("END " + bbsName + ";");
      pw.println("");

      // print Architecture
      pw.println("ARCHITECTURE " + family + " OF " + bbsName + " IS");

      // The component keeps the black box's own name while the entity uses the component name, so
      // the wrapper's entity and the component it instantiates have different names.
      pw.println("COMPONENT " + bbs.getBlackBoxName() + " IS");

      // Add Component Parameters
      Vector params = bbs.getParams();
      // The GENERIC clause is opened lazily at the first parameter that is written, so a block
      // whose only parameter is instanceName gets no GENERIC clause at all.
      boolean prevG = false;
      for (int i = 0; i < params.size(); i++) {
        ParamParam pp = (ParamParam) params.elementAt(i);

        // Skip instanceName for now... this is not mapped to a parameter
        String paramName = pp.getDisplayName();
        // instanceName is skipped in both the GENERIC declaration and the GENERIC MAP below, which
        // keeps the two lists the same length and in the same order.
        if (paramName.compareToIgnoreCase("instanceName") != 0) {

          if (!prevG) {
            pw.println("GENERIC (");
            pw.incIndent();
          }

          // The ";" goes before each written generic after the first, so the last generic is
          // closed by the ");" after the loop.
          if (i > 0) {
            if (prevG)
              pw.println(";");
          }

          prevG = true;

          String paramType = null;

          // Make sure type is mapped to VHDL...currently 
          // custom types are out of luck.
          if (pp instanceof ObjectParam) {
            Object value = ((ObjectParam) pp).getValue();
            // An object parameter's VHDL type comes from its value; an array value also gets its
            // index ranges appended, e.g. "(7 DOWNTO 0)".
            paramType = HdlTypesHelper.GetTypeName(value);

            // handle range values if any
            paramType += makeVhdlArrayRangeString(HdlTypesHelper
                .GetRangeData(value), HdlTypesHelper
                .GetRangeDirection(value));

          } else if (pp instanceof BooleanParam) {
            paramType = "BOOLEAN";
          } else if (pp instanceof DoubleParam) {
            paramType = "REAL";
          } else if (pp instanceof FloatParam) {
            paramType = "REAL";
          } else if (pp instanceof IntParam) {
            paramType = "INTEGER";
          } else if (pp instanceof StringParam) {
            paramType = "STRING";
          }

          // Any parameter class not handled above stops wrapper generation here; the catch block
          // below turns this into a RuntimeException that carries only the message.
          if (null == paramType)
            throw new RuntimeException("Parameter (" + paramName + ") of type "
                + pp.getClass().getName() + " Not Supported!");

          pw.print(paramName + ": " + paramType);
        }
      }
      if (prevG)
        pw.println(");");
      // This closes the indentation opened for the component's GENERIC clause; the increment it
      // matches is the one made when that clause is opened.
      pw.decIndent();

      pw.println("PORT (");
      pw.incIndent();

      prevPort = false;
      for (int i = 0; i < numPorts; i++) {
        Port port = bbs.getPort(i);

        if (i > 0 && prevPort)
          pw.println(";");
        prevPort = true;

        String dir = null; // direction

        if (port.getPortType() == Port.IN) {
          dir  = "in";
        } else if (port.getPortType() == Port.OUT) {
          dir = "out";
        } else if (port.getPortType() == Port.BI) {
          dir = "inout";
        }

        pw.print(port.getName() + ": " + dir + " STD_LOGIC");

        if (port.isBus()) {
          int lft = port.getWidth() - 1;
          int rgt = 0;

          int[][] busRanges = port.getBusRanges();
          // As in the entity, a single explicit bus range replaces the width-based default and the
          // first direction entry picks TO or DOWNTO.
          switch (busRanges.length) {
            case 1 :
              // assume value ranges
              lft = busRanges[busRanges.length - 1][0];
              rgt = busRanges[busRanges.length - 1][1];

            default :
              //ok
          }

          boolean[] ascending = port.getBusRangeDirection();
          // assume direction is the same for all ranges
          String pdir = ascending[0] ? " TO " : " DOWNTO ";

          pw.print("_VECTOR(" + lft + pdir + rgt + ")");
        }
      }
      pw.println(");");

      // Two levels are dropped here: the port list and the component declaration.
      pw.decIndent();
      pw.decIndent();

      // print component instantiation statement
      pw.println("END COMPONENT " + bbs.getBlackBoxName() + ";");
      pw.println("BEGIN");
      pw.incIndent();
      // The instance label is always U0, and it instantiates the black box by its own name, not by
      // the wrapper's entity name.
      pw.println("U0: " + bbs.getBlackBoxName());

      pw.incIndent();

      // Add Generic Maps
      prevG = false;
      for (int i = 0; i < params.size(); i++) {
        ParamParam pp = (ParamParam) params.elementAt(i);

        String paramName = pp.getDisplayName();

        // Skip instanceName for now
        if (paramName.compareToIgnoreCase("instanceName") != 0) {
          // Unlike the GENERIC declaration, map entries are separated by "," written before each
          // entry after the first.
          if (!prevG) {
            pw.println("GENERIC MAP (");
            pw.incIndent();
          } else {
            pw.println(",");
          }

          prevG = true;

          // get param value
          String paramValue;
          // Object parameters take their literal from HdlTypesHelper, which matches the VHDL type
          // chosen for them in the declaration above.
          if (pp instanceof ObjectParam) {
            paramValue = HdlTypesHelper.GetVhdlInitString(((ObjectParam) pp)
                .getValue());
          }
          /* add string parms as "str" */
          else if ((params.elementAt(i)) instanceof StringParam
              || (params.elementAt(i)) instanceof VectorParam) {
            // String and vector parameters are quoted, so a StringParam "mode" holding fast is
            // written as mode => "fast".
            paramValue = "\"" + bbs.getParamParam(paramName).getValueString() + "\"";

          }
          // assume all other types need not be modified
          else {
            // Other parameter types are written exactly as their value string, e.g. an IntParam
            // holding 16 gives width => 16; the value is fetched again by display name through
            // bbs.
            paramValue = bbs.getParamParam(paramName).getValueString();
          }

          pw.print(paramName + " => " + paramValue);
        }
      }
      // Entries are separated by ",", and the list is closed with ")" after the last entry written.
      if (prevG)
        pw.println(")");
      pw.decIndent();

      // Each port is connected to the entity port of the same name; the last entry gets ");"
      // instead of ",", which also closes the instantiation.
      pw.println("PORT MAP (");
      pw.incIndent();
      for (int i = 0; i < numPorts; i++) {
        if (i < numPorts - 1) {
          pw.println(bbs.getPort(i).getName() + " => "
              + bbs.getPort(i).getName() + ",");
        } else {
          pw.println(bbs.getPort(i).getName() + " => "
              + bbs.getPort(i).getName() + ");");
        }
      }
      // These three steps undo the indentation for the port map, the instance and the architecture
      // body.
      pw.decIndent();
      pw.decIndent();
      pw.decIndent();

      // The architecture is closed with the family name it was opened with, so family must not
      // change between the two println calls.
      pw.println("END " + family + ";");

      // The writer is closed only on success; when an exception is thrown, the partial wrapper
      // file is left in tmpDir.
      pw.close();
      

    } catch (Exception e) {

      // The stack trace is printed only in debug mode, because the RuntimeException thrown next
      // carries only the message.
      if (debug) {
        e.printStackTrace();
        System.out.println(e.getMessage());
      }
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * Builds the VHDL index suffix for an array type, one parenthesised range per dimension. For
   * example, ranges {{7, 0}, {Integer.MAX_VALUE, 0}} with directions {false, true} give "(7 DOWNTO
   * 0)", because a last range with an Integer.MAX_VALUE or Integer.MIN_VALUE bound counts as
   * unbounded and is left out. A null ranges array gives "", and ascending must have at least as
   * many entries as the ranges that are written.
   */
  private static String makeVhdlArrayRangeString(int[][] ranges, boolean[] ascending) {
    if (null == ranges)
      return "";
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < ranges.length; i++) {
      // an unbounded last range is left out
      if (i == ranges.length - 1)
        if (ranges[i][0] == Integer.MAX_VALUE || ranges[i][0] == Integer.MIN_VALUE
            || ranges[i][1] == Integer.MAX_VALUE || ranges[i][1] == Integer.MIN_VALUE)
          break;
      buf.append('(');
      buf.append(ranges[i][0]);
      buf.append(ascending[i] ? " TO " : " DOWNTO ");
      buf.append(ranges[i][1]);
      buf.append(')');
    }
    return buf.toString();
  }
  
  // ------------------------------------------------------------------------
  // Verilog wrapper related functions
  // ------------------------------------------------------------------------

  /**
   * Create the Verilog wrapper file in the temporary directory.
   * @throws Exception
   */
  protected void createVerilogWrapper() throws Exception {

    // Like the VHDL writer, this writes through XilzipFileWriter into tmpDir, named after the
    // component name with a ".v" extension.
    IndentingPrintWriter pw;

    try {
      // Read the secure_* attributes written into the wrapper.
      String secure_netlist_val = null;
      String secure_bitstream_val = null;
      String secure_config_val = null;

      secure_netlist_val = (String) bbs.getAttribute("secure_netlist", true);
      secure_bitstream_val = (String) bbs.getAttribute("secure_bitstream", true);
      secure_config_val = (String) bbs.getAttribute("secure_config", true);

      // the wrapper is always encrypted
      boolean encryptWrapper = true;

      String bbsName = bbs.getBlackBoxCompName();
      String wrapperName =
          tmpDir.getAbsolutePath()
              + File.separatorChar
              + bbsName
              + ".v"
              ;

      if (encryptWrapper) {
        pw = new IndentingPrintWriter(new XilzipFileWriter(wrapperName));
      } else {
        pw = new IndentingPrintWriter(new FileWriter(wrapperName));
      }

      //print module declaration
      pw.println("module " + bbsName + "(");
      pw.incIndent();

      //print list of *PHYSICAL* ports
      int numPorts = bbs.getNumPorts();
      // The module header lists only the port names; the last one closes the list with ");".
      for (int i = 0; i < numPorts; i++) {
        if (i < numPorts - 1) {
          pw.println(bbs.getPort(i).getName() + ",");
        } else {
          pw.println(bbs.getPort(i).getName() + ");");
        }
      }
      pw.decIndent();

      // Each port then gets its direction declaration; a bus is written as "[lft : rgt]", e.g.
      // width 8 gives "input [7 : 0] d;", and unlike VHDL the range direction is not consulted.
      for (int i = 0; i < numPorts; i++) {
        Port port = bbs.getPort(i);
        String dir = null; // direction

        if (port.getPortType() == Port.IN) {
          dir = "input";
        } else if (port.getPortType() == Port.OUT) {
          dir = "output";
        } else if (port.getPortType() == Port.BI) {
          dir = "inout";
        }
        pw.print(dir + " ");

        if (port.isBus()) {
          int lft = port.getWidth() - 1;
          int rgt = 0;

          int[][] busRanges = port.getBusRanges();
          // A single explicit range replaces the width-based default, e.g. {{15, 8}} gives "[15 :
          // 8]".
          switch (busRanges.length) {
            case 1 :
              // assume value ranges
              lft = busRanges[busRanges.length - 1][0];
              rgt = busRanges[busRanges.length - 1][1];
            default :
              //ok
          }

          pw.print("[" + lft + " : " + rgt + "] ");
        }

        pw.print(port.getName() + ";");
        pw.println();
      }

      //print body
      pw.incIndent();
      //print component instantiation statement
      pw.println(bbs.getBlackBoxName() + " inst (");
      pw.incIndent();
      // Ports are connected by name to module ports of the same name; the last connection also
      // closes the instance with ");".
      for (int i = 0; i < numPorts; i++) {
        if (i < numPorts - 1) {
          pw.println("." + bbs.getPort(i).getName() + "(" + bbs.getPort(i).getName() + "),");
        } else {
          pw.println("." + bbs.getPort(i).getName() + "(" + bbs.getPort(i).getName() + "));");
        }
      }
      pw.decIndent();

      // Parameters are set with one defparam statement each after the instantiation rather than in
      // the instance header; instanceName is skipped as in VHDL.
      Vector params = bbs.getParams();
      for (int i = 0; i < params.size(); i++) {
        ParamParam pp = (ParamParam) params.elementAt(i);
        String paramName = pp.getDisplayName();
        
        // skip 'instanceName'
        if (paramName.compareToIgnoreCase("instanceName") == 0)
          continue;
        
        // get param value
        String paramValue;
        if (pp instanceof ObjectParam) {
          paramValue = HdlTypesHelper.GetVerilogInitString(((ObjectParam) pp)
              .getValue());
        }
        /* add string parms as "str" */
        else if ((params.elementAt(i)) instanceof StringParam
            || (params.elementAt(i)) instanceof VectorParam) {
          // String and vector parameter values are quoted, as in the VHDL generic map.
          paramValue = "\"" + bbs.getParamParam(paramName).getValueString() + "\"";
        }
        // assume all other types need not be modified
        else {
          paramValue = bbs.getParamParam(paramName).getValueString();
        }
        pw.println("defparam inst." + paramName + " = " + paramValue + ";");
      }
      // This undoes the indentation opened for the module body before the instance.
      pw.decIndent();

      // encore attributes

      // secure_netlist
      if (secure_netlist_val != null)
        pw.println("// synthesis attribute secure_netlist of " + bbsName + "  IS \""
            + secure_netlist_val + "\";");

      // secure_bitstream
      if (secure_bitstream_val != null)
        pw.println("// synthesis attribute secure_bitstream of " + bbsName + " IS \""
            + secure_bitstream_val + "\";");

      // secure_config
      if (secure_config_val != null)
        pw.println("// synthesis attribute secure_config of " + bbsName + " IS \""
            + secure_config_val + "\";");

      // XCoreinfo
      String xcoreinfo = (String) bbs.getEncoreProperty("Encore.Core.XCoreInfo");
      pw.println("// synthesis attribute X_CORE_INFO of " + bbsName + " is \"" + xcoreinfo + "\";");

      pw.println("endmodule");

      pw.close();

    } catch (Exception e) {

      if (debug) {
        e.printStackTrace();
        System.out.println(e.getMessage());
      }
      throw new RuntimeException(e.getMessage());
    }
  }

  
  /**
   * Deletes tmpDir and, only when cleanMainTmpDir is true and that first delete succeeded, the
   * main temporary directory as well.
   */
  protected void removeTempDir(boolean cleanMainTmpDir) {
    boolean succeeded = false;
    Exception exception = null;
    try {
      succeeded = FileUtils.recursiveDelete(tmpDir);
      // A failed tmpDir delete skips the main directory, so its contents stay on disk.
      if (succeeded && cleanMainTmpDir)
        succeeded = FileUtils.recursiveDelete(mainTmpDir);
    } catch (Exception e) {
      exception = e;
    }
    // Any failure, whether a false return or an exception, produces the warning, and the warning
    // always names tmpDir even if it was the main directory that could not be removed.
    if (!succeeded)
      MessageManager.displayMessage(
          mikp + "bbs_xst_delete_tmp_dir",
          1,
          "Temporary directory ({0}) created for synthesis cannot be removed",
          tmpDir.getPath());

    // The warning is shown before the exception is rethrown, so the user is told about the
    // leftover directory even when the caller aborts.
    if (null != exception) {
      if (debug) {
        exception.printStackTrace();
        System.out.println(exception.getMessage());
      }
      throw new RuntimeException(exception.getMessage());
    }
  }
  
  
  // ------------------------------------------------------------------------
  // source file writing
  // ------------------------------------------------------------------------

  protected void copySourceFiles() throws IOException {
    // Copies the block's sources into the working directory, each under its logical library
    // subdirectory.
    copySourceFiles(tmpDirName, true);
  }

  protected void copySourceFiles(String destDir, boolean createLibDir)  throws IOException {
    // Pulls every source description from bbs and uses the instance writeRelPaths setting, so bbs
    // must be set first.
    copySourceFiles(writeRelPaths,
                    bbs.getBlackBoxDataHandle(),
                    bbs.getBlackBoxDataDirectory(),
                    bbs.getBlackBoxLogicalLibraries(),
                    bbs.getBlackBoxPrimaryFiles(),
                    bbs.getBlackBoxPrimaryFileLocators(),
                    destDir, createLibDir, true);
  }

  protected void copySourceFiles(String destDir, boolean createLibDir, boolean xlppProcessingReqd)  throws IOException {
    copySourceFiles(writeRelPaths, 
                    bbs.getBlackBoxDataHandle(),
                    bbs.getBlackBoxDataDirectory(),
                    bbs.getBlackBoxLogicalLibraries(),
                    bbs.getBlackBoxPrimaryFiles(),
                    bbs.getBlackBoxPrimaryFileLocators(),
                    destDir, createLibDir, true, xlppProcessingReqd);
  }

  /**
   * Passes no per-file destination names and turns on XLPP for VHDL files.
   */
  public static void copySourceFiles(boolean writeRelPaths,
                                     Class dh,
                                     String dataDirectory,
                                     String[] libraries,
                                     String[] primaryFiles,
                                     String[] primaryFileLocators,
                                     String destDir,
                                     boolean createLibDir,
                                     boolean ignoreUnavailableSources)
      throws IOException {
    // The ignoreUnavailableSources argument received here is not forwarded; true is passed in its
    // place.
    copySourceFiles(writeRelPaths,
                    dh,
                    dataDirectory,
                    libraries,
                    primaryFiles,
                    primaryFileLocators,
                    null, // fileDestinations
                    destDir,
                    createLibDir,
                    true, // ignoreUnavailableSources
                    true); //xlppReqd 
  }

  /**
   * Same as the full overload with XLPP processing turned on.
   */
  public static void copySourceFiles(boolean writeRelPaths,
                                     Class dh,
                                     String dataDirectory,
                                     String[] libraries,
                                     String[] primaryFiles,
                                     String[] primaryFileLocators,
                                     String[] fileDestinations,
                                     String destDir,
                                     boolean createLibDir,
                                     boolean ignoreUnavailableSources)
                                     throws IOException {
    copySourceFiles(writeRelPaths, dh, dataDirectory, libraries, primaryFiles,
                    primaryFileLocators, fileDestinations, destDir,
                    createLibDir, ignoreUnavailableSources,
                    true); //xlppReqd 
  }  

  /**
   * Lets the caller turn XLPP off without giving per-file destination names.
   */
  public static void copySourceFiles(boolean writeRelPaths,
                                     Class dh,
                                     String dataDirectory,
                                     String[] libraries,
                                     String[] primaryFiles,
                                     String[] primaryFileLocators,
                                     String destDir,
                                     boolean createLibDir,
                                     boolean ignoreUnavailableSources,
                                     boolean xlppProcessingReqd)
    throws IOException {
    // As in the overload above, ignoreUnavailableSources is passed on as true whatever the caller
    // gave.
    copySourceFiles(writeRelPaths,
                    dh,
                    dataDirectory,
                    libraries,
                    primaryFiles,
                    primaryFileLocators,
                    null, // fileDestinations
                    destDir,
                    createLibDir,
                    true, // ignoreUnavailableSources
                    xlppProcessingReqd); 
  }
  
  /**
   * Copy the primary source files into <code>destDir</code>, optionally
   * under a per-library subdirectory. VHDL files are run through XLPP
   * unless it is skipped or not required.
   *
   * @param ignoreUnavailableSources - if false, a source that cannot be
   *        located raises an IOException
   * @param xlppProcessingReqd - whether VHDL files are run through XLPP
   * @throws IOException
   */
  public static void copySourceFiles(boolean writeRelPaths,
                                     Class dh,
                                     String dataDirectory,
                                     String[] libraries,
                                     String[] primaryFiles,
                                     String[] primaryFileLocators,
                                     String[] fileDestinations,
                                     String destDir,
                                     boolean createLibDir,
                                     boolean ignoreUnavailableSources, 
                                     boolean xlppProcessingReqd)
      throws IOException {

    // A null or empty source list makes this a no-op, and no destination directory is created.
    if (null == primaryFiles)
      return;
    if (0 == primaryFiles.length)
      return;

    // A null destDir becomes "", so the files are written relative to the process working
    // directory.
    if (destDir == null) {
      destDir = "";
    } else { // Make sure that we have a valid directory seperator
      // Both slash kinds are turned into the platform separator and a trailing separator is added,
      // so "out/gen" becomes "out/gen/" on Unix.
      destDir = destDir.replace('/', File.separatorChar);
      destDir = destDir.replace('\\', File.separatorChar);
    }

    if (!destDir.endsWith(File.separator)) {
      destDir += File.separator;
    }

    // read and write buffer
    byte[] rwbuf = new byte[5 * 1024];

    for (int i = 0; i < primaryFiles.length; i++) {
      // Null or empty entries are skipped quietly, but the index i still advances, so the
      // libraries, locators and destination arrays stay aligned with primaryFiles by position.
      if (primaryFiles[i] != null && primaryFiles[i].length() != 0) {

        // Make sure that we have a valid directory seperator
        String fileName = primaryFiles[i];
        fileName = fileName.replace('/', File.separatorChar);
        fileName = fileName.replace('\\', File.separatorChar);

        InputStream is = null;
        // A data handle class takes priority over the data directory; with neither set, the first
        // non-empty entry raises an IOException whatever ignoreUnavailableSources says.
        if (dh != null) {

          is = findSourceFileUsingDataHandle(fileName, primaryFileLocators, i, dh);

        } else {
          // check data directory next

          if (dataDirectory != null) {

            is = findSourceFileUsingDataDirectory(fileName, dataDirectory);

          } else {
            // if the data handle and data directory members are null
            throw new IOException("Cannot locate: " + fileName
                + " as there is neither a PrimaryFileLocator nor a DataDirectory set");
          }
        }

        // A null stream is only possible on the data handle path; it is skipped silently unless
        // ignoreUnavailableSources is false.
        if (null == is) {
          // Couldn't locate file
          String errstr = "Cannot locate (" + fileName + ")";
          if (debug)
            System.err.println("Cannot locate: " + fileName);
             
          if (!ignoreUnavailableSources)
            throw new IOException(errstr);
        } else {
          // is not null - we can proceed

          BufferedInputStream src = new BufferedInputStream(is);

          /*
           * Set the destination name. Either based on the primaryFile name or the injected
           * new name.
           */
          if (null != fileDestinations && i < fileDestinations.length
              && null != fileDestinations[i]
              && 0 != fileDestinations[i].length()) {
            /*
             * Injection of new name ...
             */
            // new name
            String destinationName = fileDestinations[i];
            // possibly prefix new name with relative path
            int lastSlash = fileName.lastIndexOf(File.separator);
            if (lastSlash > 0)
              destinationName = fileName.substring(0, lastSlash + 1) + destinationName;
            // update used name
            fileName = destinationName;
          }

          // f keeps the relative path used for the output layout and for XLPP's staging
          // subdirectory; it is never opened itself.
          final File f = new File(fileName);

          // create output stream for this file in output directory
          // (including all subdirectories specified in the fileName)
          String libDir;
          // The library name becomes a subdirectory only when the array has an entry for this
          // index and that entry is non-empty.
          if (null != libraries && i < libraries.length)
            if (null != libraries[i] && !libraries[i].equals(""))
              libDir = libraries[i] + File.separatorChar;
            else
              libDir = "";
          else
            libDir = "";

          // Create destDir/lib directory only if it does not already exist
          // Permission to write to the directory is done later on
          File dirFile = new File(destDir
              + ((createLibDir) ? File.separatorChar + libDir : ""));

          // mkdirs is only attempted when the directory is not readable, and failing to create it
          // aborts the whole copy with an IOException.
          if ( (!dirFile.canRead()) && (!dirFile.mkdirs())) {

            throw new IOException("Cannot create directory: " + dirFile.getPath());
          }

          File outFile;
          // With relative paths kept, "src/a.vhd" goes to out/work/src/a.vhd; otherwise it goes to
          // out/work/a.vhd, and files sharing a name then overwrite each other.
          if (writeRelPaths)
            outFile = new File(dirFile, f.getPath());
          else
            outFile = new File(dirFile, f.getName());

          // Create parent directory associated with file if it doesn't already exist
          File outFileDir = outFile.getParentFile();
          // Subdirectories taken from the relative path are created here, since the library
          // directory check above only covers the library level.
          if (null != outFileDir && !outFileDir.exists())
            if (!outFileDir.mkdirs()) {
              throw new IOException("Cannot create directory: " + outFileDir.getPath());
            }

          String outFileAbsPath = outFile.getAbsolutePath();
          // Only output names ending in .vhd or .vhd.enc go through XLPP, and only when it is
          // neither turned off by the caller nor skipped by the XIL_CG_SKIP_XLPP setting; every
          // other file is copied byte for byte.
          if (!skipXlpp && xlppProcessingReqd && (outFileAbsPath.endsWith(".vhd") || outFileAbsPath.endsWith(".vhd.enc"))) {

            // XLPP reads from a staging copy under destDir/_xlp that mirrors the library and
            // relative path, e.g. out/_xlp/work/src/a.vhd, and writes its result to the real
            // output file.
            String xlppTmpDir = destDir + "_xlp" + File.separator;// destDir/_xlp
            if (createLibDir)
              xlppTmpDir += File.separatorChar + libDir;     // destDir/_xlp/library

            if (writeRelPaths) {
              // destDir/_xlp/library/relPath
              String parentDir = f.getParent();
              if (parentDir != null)
                xlppTmpDir += File.separatorChar + parentDir;
            }

            // destDir/_xlp/library[/relPath]
            File xlppTmpDirFile = new File(xlppTmpDir);
            if ((!xlppTmpDirFile.canRead()) && (!xlppTmpDirFile.mkdirs())) {
              throw new IOException("Cannot create directory: " + xlppTmpDirFile.getPath());
            } else {

              // destDir/_xlp/library[/relPath]/file
              File xlppInFile = new File(xlppTmpDirFile, f.getName());
              // The staging file uses only the source's bare name inside the mirrored directory,
              // so a destination name from fileDestinations does not apply to the staging copy.
              BufferedOutputStream xlppInFileStrm =
                new BufferedOutputStream(new FileOutputStream(xlppInFile));

              // copy src to destDir/_xlp/library[/relPath]/file
              int read;
              // Copies until read returns -1, writing only the bytes actually read each time.
              while ((read = src.read(rwbuf, 0, rwbuf.length)) >= 0)
                xlppInFileStrm.write(rwbuf, 0, read);

              xlppInFileStrm.close();

              // destDir/_xlp/library[/relPath]/file ==> destDir/library[/relPath]/file
              String[] xlppArgs = { xlppInFile.getPath(), outFile.getPath()  };

              // XLPP is given the staging copy as input and the final output path as output; the
              // _xlp staging tree is not deleted here.
              Xlpp.run(xlppArgs);
            }
          } else {
            // An existing output file is overwritten.
            BufferedOutputStream des = new BufferedOutputStream(new FileOutputStream(outFile));

            // copy src to destDir/library/file
            int read;
            while ((read = src.read(rwbuf, 0, rwbuf.length)) >= 0)
              des.write(rwbuf, 0, read);

            // The output is closed only after the whole source has been copied; if an exception is
            // thrown mid-copy, neither stream is closed here.
            des.close();
          }

          // close the input stream
          src.close();
        } // if is == null
      }
    }
  }

  /**
   * Open the source file as a resource, through its locator class if one
   * is given for index <code>i</code>, otherwise through the data handle.
   */
  private static InputStream findSourceFileUsingDataHandle(String fileName, String[] primaryFileLocators, int i, Class dh)
      throws IOException {
    // Use the locator for this source file if there is one
    InputStream is;
    // A non-empty locator for index i names a class to be loaded through the data handle's class
    // loader, and that class then opens the resource.
    if (null != primaryFileLocators && i < primaryFileLocators.length
        && null != primaryFileLocators[i]
        && 0 != primaryFileLocators[i].length()) {
      Class locatorClass;
      try {
        // A locator class that cannot be found stops the whole copy with an IOException, even when
        // unavailable sources are being ignored.
        locatorClass =
          ClassUtils.forName(primaryFileLocators[i], dh.getClassLoader());
      } catch (ClassNotFoundException e) {
        String errStr =
          "Class not found using " + primaryFileLocators[i] + ": " + e.getMessage();
        if (debug)
          System.err.println(errStr);
        throw new IOException(errStr);
      }
      is = locatorClass.getResourceAsStream(fileName);
    } else {
      is = dh.getResourceAsStream(fileName);
    }
    return is;
  }

  /**
   * Open the source file relative to the data directory.
   */
  private static InputStream findSourceFileUsingDataDirectory(String fileName, String dataDirectory)
      throws IOException {
    // The file name is joined to the data directory with the platform separator, e.g. "data" and
    // "src/a.vhd" give data/src/a.vhd.
    String filePath = dataDirectory + File.separator + fileName;
    // FileInputStream throws FileNotFoundException for a missing file rather than returning null,
    // so on this path a missing source always propagates as an IOException.
    FileInputStream is = new FileInputStream(filePath);
    return is;
  }
  
}
