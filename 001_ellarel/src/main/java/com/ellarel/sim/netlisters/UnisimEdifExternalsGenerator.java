/*
 * Writes EDIF external cell declarations for library primitives and supplies the choices its
 * superclass asks for: which sims count as external, the name each one is declared under, and how
 * port names are spelled. Before calling the superclass's own outputRequiredExternals, it writes
 * fixed GENERIC cells for VCC and GND. When padder support is switched on by a system property at
 * class load, it also writes cells for IBUF, OBUF, IPAD and OPAD, and ignoreExternal returns true
 * for those same names. A main method builds a list of primitives by reflection and writes their
 * declarations to a file.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.misc.ClassUtils;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.util.Vector;

class UnisimEdifExternalsGenerator extends EdifExternalsGenerator 
{
  public static final String mikp = "message.sim.netlisters.UnisimEdifExternalsGenerator.";

  protected UnisimEdifExternalsGenerator(Output output)
  {
    super(output);
  }

  protected boolean isExternal(Sim sim)
  {
    return EdifOutput.isULprimitive(sim);
  }

  protected String getExternalName(Sim sim)
  {
    return EdifOutput.getLibraryName(sim);
  }

  /**
   * Both overloads fill and return the same two-element array, so any returned array is
   * overwritten by the next call on this generator. Slot 0 holds the EDIF-form name and slot 1 the
   * indexed name.
   */
  protected String[] getPortNames(Port port, int ndx)
  {
    // The bus index text is added in the format Output.getBusFormat gives, and slot 0 then gets
    // the edifName form of that indexed name.
    portNames[1] = port.getName()
        + Output.busIndices(port.getBusIndices(ndx), Output.getBusFormat());
    portNames[0] = EdifOutput.edifName(portNames[1]);
    return portNames;
  }
  
  protected String[] getPortNames(Port port)
  {
    portNames[0] = port.getName();
    // Slot 0 keeps the port name as it is, and slot 1 turns underscore-wrapped digit runs into
    // angle-bracket indices, so "D_7_" becomes "D<7>".
    portNames[1] = edifNameToIndexedName(portNames[0]);
    return portNames;
  }

  protected void outputRequiredExternals(Output output)
  {
    // VCC and GND get only an output port, named P and G. The null input entry leaves out the
    // input port line.
    outputRequiredExternals(output,
      new String[] { "VCC",  null,"P", 
                     "GND",  null,"G" });
    if(outputEdifPadderSupport)
    {
      outputRequiredExternals(output,
        new String[] { "IBUF",  "I",  "O",
                       "OBUF",  "I",  "O",
                       "IPAD",  "IPAD",  null,
                       "OPAD",  null,  "OPAD" });
    }
    // The fixed cells are written before the superclass's own externals.
    super.outputRequiredExternals(output);
  }

  // data holds triples of cell name, input port name and output port name
  private void outputRequiredExternals(Output output, String[] data)
  {
    // The length of data must be a multiple of three, or data[i+1] or data[i+2] runs past the end
    // on the last group. Each triple becomes one GENERIC cell with a NETLIST view, and a null port
    // name leaves that port out, so IPAD gets only an input port named IPAD.
    for(int i = 0; i < data.length; i += 3)
    {
      output.println(indent[1] + "(cell " + data[i] + " (cellType GENERIC)");
      output.println(indent[2] + "(view view_1 (viewType NETLIST)");
      output.println(indent[3] + "(interface");
      if(null != data[i+1])
      {
        output.println(indent[4] + "(port " + data[i+1] + " (direction INPUT))");
      }
      if(null != data[i+2])
      {
        output.println(indent[4] + "(port " + data[i+2] + " (direction OUTPUT))");
      }
      output.println(indent[3] + ")");
      output.println(indent[2] + ")");
      output.println(indent[1] + ")");
    }
  }

  protected boolean ignoreExternal(String externalName)
  {
    // Names match in any case. The pad and buffer names count only when padder support is on,
    // which mirrors exactly the set that outputRequiredExternals writes itself.
    if(externalName.equalsIgnoreCase("VCC")) return true;
    else if(externalName.equalsIgnoreCase("GND")) return true;
    else if(outputEdifPadderSupport)
    {
      if(externalName.equalsIgnoreCase("IPAD")) return true;
      else if(externalName.equalsIgnoreCase("OPAD")) return true;
      else if(externalName.equalsIgnoreCase("IBUF")) return true;
      else if(externalName.equalsIgnoreCase("OBUF")) return true;
    }
    return super.ignoreExternal(externalName);
  }

  // Turns each "_<digits>_" sequence into "<<digits>>"
  private static String edifNameToIndexedName(String edifName)
  {
    StringBuffer sb = new StringBuffer(edifName);
    int lastNdx = -1;
    for(int i = 0; i < sb.length(); i++)
    {
      // lastNdx holds the position of a pending opening underscore, or -1 when there is none. Any
      // non-digit cancels the opener, and a second underscore closes the run even with no digits
      // between, so "A__B" becomes "A<>B". A closing underscore is not reused as an opener, so
      // "A_1_2_" gives "A<1>2_".
      if(0 > lastNdx)
      {
        if('_' == sb.charAt(i)) lastNdx = i;
      }
      else if('_' == sb.charAt(i))
      {
        // Both characters are replaced in place, so the length stays the same and index i stays
        // valid.
        sb.setCharAt(lastNdx, '<');
        lastNdx = -1;
        sb.setCharAt(i, '>');
      }
      else if(!Character.isDigit(sb.charAt(i)))
      {
        lastNdx = -1;
      }
    }
    return sb.toString();
  }

  private String[] portNames = new String[2];
  private static boolean outputEdifPadderSupport = false;

  static
  {
      // Either property set to "true", trimmed and in any case, turns padder support on. The
      // properties are read once, when the class loads, so later changes to them have no effect
      // here.
      String dumpEdifPadderSupport = System
              .getProperty("DUMPEDIFPADDERSUPPORT");
      if (null != dumpEdifPadderSupport)
      {
          dumpEdifPadderSupport = dumpEdifPadderSupport.trim();
          if (dumpEdifPadderSupport.equalsIgnoreCase("true"))
          {
              outputEdifPadderSupport = true;
          }
      }
      String dumpSimParameters = System.getProperty("DUMPSIMPARAMETERS");
      if (null != dumpSimParameters)
      {
          dumpSimParameters = dumpSimParameters.trim();
          if (dumpSimParameters.equalsIgnoreCase("true"))
          {
              outputEdifPadderSupport = true;
          }
      }
  }

  public static void main(String[] args)
  {
    // Each name is instantiated through ClassUtils.construct in the com.ellarel.ip.unisim package
    // with no constructor arguments. A name whose construction throws is reported on standard
    // error and left out, and the run carries on.
    String[] primitives = new String[] {
        "MUXCY_D", "MUXF5_D", "MUXF6_D", "XORCY_D",

//UniSim Primitives
      "MUXCY", "MUXF5", "MUXF6", "XORCY", 
      "MULT_AND",

//I/O Port Primitives
      "IBUF", "OBUF", "IPAD", "OPAD",

//Global Clock Buffer Primitives
      "BUFG", "BUFE",
      "BUFCF",

//LUTs Primitives
      "LUT4_D", "LUT3_D", "LUT2_D", "LUT1_D", 
      "LUT4", "LUT3", "LUT2", "LUT1",
      "SRL16E",

//Clock Components Primitives
      "CLKDLL", "CLKDLLHF", "BUFGDLL", 

//Virtex Primitives
   "RAMB4_S1", "RAMB4_S2", "RAMB4_S4", "RAMB4_S8", "RAMB4_S16", "RAMB4_S1_S1", "RAMB4_S1_S2", "RAMB4_S1_S4",
   "RAMB4_S1_S8", "RAMB4_S1_S16",
   "RAMB4_S2_S2", "RAMB4_S2_S4", "RAMB4_S2_S8", "RAMB4_S2_S16",
   "RAMB4_S4_S4", "RAMB4_S4_S8", "RAMB4_S4_S16",
   "RAMB4_S8_S8", "RAMB4_S8_S16",
   "RAMB4_S16_S16",

//Virtex ASIC-like Primitives
      "AND2", "AND3", "AND4", "AND5", 
      "NAND2", "NAND3", "NAND4", "NAND5", 
      "OR2", "OR3", "OR4", "OR5", 
      "NOR2", "NOR3", "NOR4", "NOR5", 
      "XOR2", "XOR3", "XOR4", "XOR5", 
      "XNOR2", "XNOR3", "XNOR4", "XNOR5", 

//Flip-Flops and Latches Primitives
      "DFF", "FDSD", "FDCE", "FDCPE", "LDCPE", "LDCE", 
      "FDRSE", "FDRSE_1",

//I/O Buffer Primitives
      "TBUF",

//RAM Primitivies
      "RAM16X1D", "RAM16X1S", "RAM32X1S",

//Circuit components under Libraries guide
      "VCC", "GND", "FMAP", "HMAP", "BUF",

      "BUFGP", "BUFT", "FDC", "FDCE_1", "FDCP", "FDCPE_1", "FDCP_1", "FDC_1",
      "FDE", "FDE_1", "FDP", "FDPE", "FDPE_1", "FDP_1", "FDR", "FDRE",
      "FDRE_1", "FDRS", "FDRS_1", "FDR_1", "FDS", "FDSE", "FDSE_1", "FDS_1",
      "IBUFG", "INV", "LDC", "LDCE_1", "LDCPE_1", "LDCP", "LDCP_1", "LDC_1",
      "LDE", "LDE_1", "LDP", "LDPE", "LDPE_1", "LDP_1", "LUT1_L", "LUT2_L",
      "LUT3_L", "LUT4_L", "MUXCY_L", "MUXF5_L", "MUXF6_L", "RAM16X1D_1",
      "RAM16X1S_1", "RAM32X1S_1", "SRL16", "SRL16_1", "SRL16E_1", "XORCY_L"
    };
    Vector primitivesV = new Vector(primitives.length);
    for(int i = 0; i < primitives.length; i++)
    {
      try
      {
        primitivesV.addElement(ClassUtils.construct("com.ellarel.ip.unisim." + primitives[i],
            new String[]{ },
            new Object[]{ },
            null));
      }
      catch(Exception e)
      {
        System.err.println("Primitive (" + primitives[i] + ") excluded because (" + e.getMessage() + ")");
      }
    }
    // The declarations go to header.edn, and closefiles must run after output so that the file is
    // finished.
    Output output = new Output("header.edn");
    UnisimEdifExternalsGenerator ee = new UnisimEdifExternalsGenerator(output);
    ee.output(primitivesV);
    output.closefiles();
  }    
}
