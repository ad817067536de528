/*
 * Writes a README text file for a captured core to a given path. The layout is fixed in code, and
 * values are filled in from an IPCapPrefs through getField: the module name, version, core name
 * and vendor contact details. The current date comes from Utils.getCurrentDateString. Two static
 * text blocks are written after passing through StringUtil.validateLineSeparator. Any exception
 * raised while writing is rethrown as a CoreUtilException that keeps only the message.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.util.strings.StringUtil;

import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Generates the readme text file for a captured core.
 */
public class READMEFileGenerator 
{
  /**
   * Source of every variable value in the README; it is read only inside generateFile.
   */
  private IPCapPrefs props = null;
  /**
   * Output file path; it is only stored here and opened in generateFile.
   */
  private String dstPath = null;

  /**
   * A single string whose lines are joined by "\n"; generateFile passes it through
   * StringUtil.validateLineSeparator instead of printing it line by line.
   */
  private static String InstallationBlock =
  "***********************************************************************\n"+
  "INSTALL INSTRUCTIONS                                                   \n"+
  "***********************************************************************\n"+
  "\n"+
  ".ZIP:    The Zip file can be unpacked using WinZip 7.0 SR-1 or later on\n"+
  "         Windows. On Unix, some versions of unzip may be used to unpack\n"+
  "         this Zip file, but there are some known issues with this, as  \n"+
  "         described in Ellarel Answer #7711.\n"+
  "\n"+
  ".TAR.GZ: On UNIX platforms, it is recommended that you download the\n"+
  "         \".tar.gz\" file and unpack it using the UNIX command line \n"+
  "         utilities gunzip and tar (not GNU tar). Note that the date \n"+
  "         stamp of the \"/user/sbin/tar\" command you use must be \n"+
  "         February 10, 1998 or later. This version of tar is usually\n"+
  "         supplied with Solaris operating system versions 2.6 or later.\n"+
  "         WinZip and GNU \"tar\" are not recommended for extracting the \n"+
  "         \".tar.gz\" archive due to differences in the way they handle\n"+
  "         files with long pathnames. See Ellarel Answer #11162 for more\n"+
  "         details.\n"+
  "\n"+
  "For both formats, the archive should be extracted directly to your\n"+
  "Ellarel installation directory.\n";


  /**
   * Tokens such as <INTERNALMODULE_NAME_VERSION> and <family> are written as they are, because
   * nothing in generateFile replaces them.
   */
  private static String DirectoryDescrBlock =
  "Directory Descriptions:\n"+
  "-----------------------\n"+
  "\n"+
  "../doc :\n"+
  "\n"+
  "    Within the /<INTERNALMODULE_NAME_VERSION>/doc directory is the \n"+
  "    datasheet and other supporting documentation for the core.\n"+
  "\n"+
  "\n"+
  "../implement :\n"+
  "\n"+
  "    Within the /<INTERNALMODULE_NAME_VERSION>/<family>/implement \n"+
  "    directory is the unpadded (.EDN) EDIF description of the core before\n"+
  "    integration.  Use this netlist along with the appropriate .VEO or \n"+
  "    .VHO wrapper file to integrate the <INTERNALMODULE_NAME_VERSION>\n"+
  "     core into your design.\n"+
  "\n"+
  "\n"+
  "../misc :\n"+
  "\n"+
  "    Within the /<INTERNALMODULE_NAME_VERSION>/<family>/misc directory\n"+
  "    are miscellaneous files associated with the core.\n"+
  "\n"+
  "\n"+
  "The files shipped in this directory for this core are:\n"+
  "\n"+
  "../simulation\n"+
  "\n"+
  "    Within the /<INTERNALMODULE_NAME_VERSION>/<family>/simulation \n"+
  "    directory are the simulation-related files for this core.  This\n"+
  "    includes Verilog (.V) and VHDL (.VHD) simulation models.\n"+
  "\n"+
  "\n"+
  "../symbol :\n"+
  "\n"+
  "    Included in the /<INTERNALMODULE_NAME_VERSION>/<family>/symbol\n"+
  "    directory are .XSF, .VHX and .ASY symbol description files which can\n"+
  "    be used to integrate the core into schematic based designs.\n"+
  "\n"+
  "\n"+
  "../templates :\n"+
  "\n"+
  "    The /<INTERNALMODULE_NAME_VERSION>/<family>/templates directory\n"+
  "    contains the .VEO and .VHO template files.  Use these files as\n"+
  "    guides for integrating the core into your Verilog or VHDL design, \n"+
  "    respectively.\n"+
  "\n"+
  "\n"+
  "../testbench :\n"+
  "\n"+
  "    The /<INTERNALMODULE_NAME_VERSION>/<family>/testbench directory\n"+
  "    contains sample Verilog (.V) and VHDL (.VHD) testbenches for the\n"+
  "    core and data (.DAT) files, if any of these are available.\n";


  /**
   * Only stores its arguments; nothing is read or written until generateFile is called.
   */
  public READMEFileGenerator(IPCapPrefs coreProps, String dstPath)
  {
    this.props = coreProps;
    this.dstPath = dstPath;
  }


  /**
   * The header, requirements, deliverables, directory descriptions, install notes and contact
   * details are written in that fixed order.
   */
  public void generateFile() throws CoreUtilException
  {
    try
    {
      // FileWriter creates the file or overwrites an existing one at dstPath. PrintWriter does not
      // throw on write errors, so the catch below mostly sees failures to open the file or
      // failures in the lookup calls.
      PrintWriter pw = new PrintWriter(new FileWriter(dstPath));
      pw.println("//---------------------------------------------");
      // Placeholder tag for vendor-specific disclaimer text
      pw.println("< Vendor specific disclaimer>");
      pw.println("//------------------------------------------------------");
      // The README title combines two prefs fields, e.g. a module name and a version joined by a
      // single space.
      pw.println("// README file for " + props.getField("internalModuleName") + 
        " " + props.getField("version"));
      pw.println("//");
      // Underscores in the module field are shown as spaces, so "my_core" prints as "my core".
      // Because a method is called on the returned value, a null field ends up in the catch block.
      pw.println("// Core Name: " + props.getField("module").replace('_', ' '));
      pw.println("// Core Version: " + props.getField("version"));
      pw.println("//");
      pw.println("// Release Date: " + Utils.getCurrentDateString());
      pw.println("//");
      // Printed with no value after it; no prefs field fills the author.
      pw.println("// Design Author: ");
      pw.println("// Package assembled by the Ellarel IP Capture tool v4.1i");
      pw.println("//--------------------------------------------------------------------------");
      pw.println("");
      pw.println("Requirements:");
      pw.println("");
      pw.println(" - CORE Generator v4.1i or later (if configured to be delivered through, and");
      pw.println("   installed in, the CORE Generator)");
      pw.println(" - Ellarel Implementation Tools v4.1i or later");
      pw.println(" - Simulators:");
      pw.println(" - VHDL:       Modeltech ModelSIM XE, PE or SE");
      pw.println(" - Verilog:    Modeltech ModelSIM XE, PE or SE");
      pw.println("");
      pw.println("");
      pw.println("****************************************************************************");
      pw.println("Deliverables");
      pw.println("****************************************************************************");
      pw.println("");
      pw.println("This core is packaged under the following directory so that it can be");
      pw.println("installed into v4.1i of the Ellarel CORE Generator and \"generated\"");
      pw.println("through the CORE Generator:");
      pw.println("");
      // The tokens in angle brackets are written literally as part of the path pattern.
      pw.println("   ./coregen/ip/ellarel/<SHORTNAME>/com/<SHORTNAME>/ip/<INTERNALMODULE_NAME_VERSION>");
      pw.println("");
      pw.println("");
      pw.println("Under this directory are the following subdirectories associated with");
      pw.println("the core:");
      pw.println("");
      pw.println("   ../doc");
      pw.println("   ../<family>      (spartan2, virtex, virtex2, or virtex2p)");
      pw.println("Under each supported family folder is the following directory structure:");
      pw.println("");
      pw.println("                ../implement");
      pw.println("                ../misc");
      pw.println("                ../simulation");
      pw.println("                ../symbol");
      pw.println("                ../synthesis");
      pw.println("                ../templates");
      pw.println("                ../testbench");
      pw.println("");
      pw.println("");

      // The directory block comes before the install block, with an empty line between them.
      pw.println(StringUtil.validateLineSeparator(DirectoryDescrBlock));

      pw.println("");

      pw.println(StringUtil.validateLineSeparator(InstallationBlock));

      pw.println("****************************************************************************");
      pw.println("NEED SUPPORT?");
      pw.println("");
      pw.println("- For details on the behavior of this core, please refer to the datasheet.");
      pw.println("- For information on Known Issues with this core, please contact :");
      pw.println("");
      pw.println("");
      pw.println("VENDOR CONTACT Information:");
      pw.println("");
      // Each contact line reads its own prefs key: companyName, address1, address2, phone,
      // supportFax, email and webPage.
      pw.println("Name: " + props.getField("companyName"));
      pw.println("Address: " + props.getField("address1"));
      pw.println("         " + props.getField("address2"));
      pw.println("Phone: " + props.getField("phone"));
      pw.println("Fax: " + props.getField("supportFax"));
      pw.println("Email: " + props.getField("email"));
      pw.println("Web: " + props.getField("webPage"));
      pw.println("");
      pw.println("****************************************************************************");
      // Closing flushes the buffered text to the file; the file is complete only after this call.
      pw.close();
    }
    catch (Exception e)
    {
      // Only the localized message is carried over; the original exception type and its stack are
      // not attached.
      throw new CoreUtilException(e.getLocalizedMessage());
    }
  }
}
