package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CopyrightInfo;
import com.ellarel.sim.base.BlackBoxSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.netlisters.connectivity.WireStrand;

import java.util.ArrayList;

/**
 * Verilog netlist class
 */
public class VerilogUnisimNetlister extends CommonNetlister {
  public static final String
    mikp = "message.sim.netlisters.VerilogUnisimNetlister.";


  /**
   * Indenting strings, indexed by indentation level.
   */
  final String[] _indent = {"", "   ", "      ", "         ", "            "};
  
  /**
   * Static, so every netlister shares it, and each constructor replaces it with a freshly built
   * copy.
   */
  static PrintBuffer _copyright;
  
  public VerilogUnisimNetlister() {
    _copyright = new PrintBuffer();
    String cwriteStr = null;
    try {
      // A failure here is only logged as a debug message; construction carries on and the append
      // below still runs.
      cwriteStr = CopyrightInfo.getCopyrightInfo( "/", "*", "*", "/", "*" );
    } catch (Exception eex) {
      MessageManager.debugMsg("ERROR: Failure to get Copyright info: ", 
          eex.toString());
    }
    _copyright.append(cwriteStr);
  }

  public void body() {
    outputNetlist();
    outputInstantiations();
  }
  
  /**
   * Turns translation back on after the translate_off printed by outputNetlistHeader, then closes
   * the module, so it must be printed last.
   */
  public void footer() {
    _tmpBuffer.reset();
    _tmpBuffer.append("//synopsys translate_on").append(_nl);
    _tmpBuffer.append(_nl).append("endmodule").append(_nl);
    print(_tmpBuffer);
  }
  
  void outputCommentBlock() {
    print(_copyright);
  }

  /**
   * Empty here; the behavioural subclass overrides it to list the models it instantiates.
   */
  void outputLibraryDeclarations() {
  }

  void outputTopLevelInterface() {
    String name;
    // When SOB models are being tested, the module is named "netlist" whatever the top-level sim
    // is called.
    if (_options.getTestSOBModels() == true) {
      name = "netlist";
    } else {
      name = _topLevelSim.getName();
    }
    PrintBuffer entity = new PrintBuffer();
    entity.append(_nl).append("module ").append(name);
    print(entity);
    outputEntityPortMap();
    entity = null;
  }
  
  void outputNetlistHeader() {
    _tmpBuffer.reset();
    _tmpBuffer
        .append("//synopsys translate_off").append(_nl);
    
    // Net 0 and net 1 are the constant low and high nets; appendWireMapping relies on net id 1
    // meaning logic one.
    _tmpBuffer.append(_indent[1]).append("wire n0 = 1'b0;").append(_nl);
    _tmpBuffer.append(_indent[1]).append("wire n1 = 1'b1;").append(_nl);
    
    print(_tmpBuffer);
  }

  void outputNetDeclaration(WireStrand wireStrand, int wireId) {
    _tmpBuffer.reset();
    // Each net gets a wire named from its id, e.g. wireId 7 gives "wire n7;".
    _tmpBuffer.append(_indent[1]).append("wire n").append(wireId);
    _tmpBuffer.append(";").append(_nl);
    print(_tmpBuffer);
  }
  
  void outputNetlistFooter() {
    outputPortToSignalAssignments();
  }
  
  void outputInstantiationsHeader() {
  }

  PrintBuffer appendInstanceName(Sim sim, PrintBuffer pb) {
    // An HDL primitive is named after its first child, so defparams, port wires and the instance
    // statement all use the wrapped primitive's name.
    if (isHDLPrimitive(sim)) {
      sim = (Sim) sim.childAt(0);
    }
    return super.appendInstanceName(sim, pb);
  }


  PrintBuffer appendInstantiation(Sim sim, PrintBuffer buffer) {
    // Defparams and per-port wires are emitted before the instance statement that uses them.
    appendInstantiationGenericMap(sim, buffer);
    appendWireMapping(sim, buffer);
    buffer.append(_indent[2]);
    PrintBuffer libraryName = new PrintBuffer();
    appendLibraryName(sim, libraryName);
    // Black boxes of type "XST", and black-box primitives that are not BlackBoxSim objects, use a
    // lower-case module name; every other component uses upper case.
    if (isBlackBoxPrimitive(sim)) {
      if (sim instanceof com.ellarel.sim.base.BlackBoxSim) {
        String bbtype = 
            ((com.ellarel.sim.base.BlackBoxSim)sim).getBlackBoxType();
        if (bbtype != null && bbtype.equals("XST")) {
          libraryName = toLowerCase(libraryName);
        } else {
          libraryName = toUpperCase(libraryName);
        }
      } else {
        libraryName = toLowerCase(libraryName);
      }
    } else {
      libraryName = toUpperCase(libraryName);
    }
      
    buffer.append(libraryName).append(" ");
      
    appendInstanceName(sim, buffer).append("(").append(_nl);
    appendInstantiationPortMap(sim, buffer);
    buffer.append(_nl);
      
    return buffer;
  }

  /**
   * assign wire to every port in a sim object.
   */
  PrintBuffer appendWireMapping(Sim sim, PrintBuffer pb) {
    // For each port this declares a wire named <instance>_<port>, with a [left : right] range
    // taken from the first bus range for buses, then ties each bit of it to a net with an assign.
    ArrayList ports = sim.getPortArrayList();
    int numPorts = ports.size();
    for (int p=0; p<numPorts; p++) {
      Port port = (Port) ports.get(p);
      pb.append(_indent[2]).append("wire ");
      if (port.isBus() == true) {
        int[][] portRange = port.getBusRanges();
        int left = portRange[0][0];
        int right = portRange[0][1];
        pb.append("[").append(left).append(" : ");
        pb.append(right).append("] ");
      }
      appendInstanceName(sim, pb);
      pb.append("_").append(port.getName()).append(";").append(_nl);
      
      int width = port.getWidth();
      for (int s=0; s<width; s++) {
        int netId = _connections.getResolvedNetId(port, s);
        int numConnectingPorts = 0;
        // A net id of -1 means the bit is unresolved; it then counts as having no connecting
        // ports.
        if (netId > -1) {
        	WireStrand wireStrand = _wireList[netId];
        	numConnectingPorts = _connections.getTotalNumPorts(wireStrand);
        }
        PrintBuffer netWire = null;
        // A net shared by at least two ports is wired by name, e.g. net 12 gives n12. Net 1 drives
        // inputs with 1'b1. Any other case, such as net 0 or a net reaching only this port, ties
        // inputs to 1'b0 and leaves outputs without an assign.
        if (numConnectingPorts > 1 && netId > 1) {
          netWire = new PrintBuffer();
          netWire.append("n").append(netId);
        } else if (netId == 1) {
          // port type 0 is an input
          if (port.getPortType() == Port.IN) {
            netWire = new PrintBuffer();
            netWire.append("1'b1");
          }
        } else {
          if (port.getPortType() == Port.IN) {
            netWire = new PrintBuffer();
            netWire.append("1'b0");
          }
        }
        if (netWire != null) {
          PrintBuffer portWire = new PrintBuffer();
          appendInstanceName(sim, portWire);
          portWire.append("_").append(port.getName());
          if (port.isBus() == true) {
            // Bus bits get their index appended, so each bit of a bus wire gets its own assign.
            NetlisterOptions.appendBusIndices(port.getBusIndices(s), 3,
                                              portWire);
          }
          pb.append(_indent[3]).append("assign ");
          // Inputs are driven from the net, while outputs and other directions drive the net from
          // the port wire.
          if (port.getPortType() == Port.IN) {
            pb.append(portWire).append(" = ").append(netWire);
          } else {
            pb.append(netWire).append(" = ").append(portWire);
          }
          pb.append(";").append(_nl);
        }
      }
    }
    return pb;
  }


  /**
   * Connects every port by name to its <instance>_<port> wire, separating entries with commas and
   * closing the statement with ");".
   */
  PrintBuffer appendInstantiationPortMap(Sim sim, PrintBuffer buffer) {
    ArrayList ports = sim.getPortArrayList();
    int numPorts = ports.size();
    boolean firstLine = true;
    
    for (int p=0; p<numPorts; p++) {
      Port port = (Port) ports.get(p);

      if (firstLine == true) {
        firstLine = false;
      } else {
        buffer.append(",").append(_nl);
      }
      
      
      buffer.append(_indent[3]);
      buffer.append(".");
      
      // sort special models:
      PrintBuffer portName = new PrintBuffer(port.getName());
      // Port names follow the same case rule as the module name in appendInstantiation.
      if (isBlackBoxPrimitive(sim)) {
      	if (sim instanceof com.ellarel.sim.base.BlackBoxSim) {
      		String bbtype = 
					((com.ellarel.sim.base.BlackBoxSim)sim).getBlackBoxType();
					if (bbtype != null && bbtype.equals("XST")) {
						portName = toLowerCase(portName);
					} else {
						portName = toUpperCase(portName);
					}
      	} else {
      		portName = toLowerCase(portName);
      	}
      } else {
      	toUpperCase(portName);
      }
      
      buffer.append(portName);
      buffer.append("(");
      appendInstanceName(sim, buffer);
      buffer.append("_").append(port.getName()).append(")");
    }
    
    buffer.append(_nl).append(_indent[2]).append(");").append(_nl);
    
    return buffer;
  }
  

  PrintBuffer appendInstantiationGenericMap(Sim sim, PrintBuffer buffer) {
    boolean requireGenericMap = false;
    
    // Lines are gathered in _tmpBuffer and copied to the caller's buffer only if at least one
    // defparam was written.
    _tmpBuffer.reset();

    String initString = sim.getInitString();
    if (initString != null) {
      _tmpBuffer.append(_indent[2]).append("defparam ");
      appendInstanceName(sim, _tmpBuffer);
      _tmpBuffer.append(".INIT = ");
      _tmpBuffer.append("'h");
      _tmpBuffer.append(initString).append(";");
      requireGenericMap = true;
    }

	
    // Parameters are read from the wrapped child of an HDL primitive, and the defparam lines use
    // the child's instance name.
    if (isHDLPrimitive(sim)) {
      sim = (Sim) sim.childAt(0);
    }
    if (sim instanceof NetlistParameters) {
      NetlistParameters netParm = (NetlistParameters) sim;
      int lpsize = netParm.getNumberOfParameters();
      for (int n=0; n<lpsize; n++) {
        try {
          Object value = netParm.getParameterValue(n);
          // only string valued parameters are mapped
          if (null != value && String.class == value.getClass()) {
              PrintBuffer name = new PrintBuffer(netParm.getParameterName(n));
              name = toUpperCase(name);
              _tmpBuffer.append(_indent[2]).append("defparam ");
              appendInstanceName(sim, _tmpBuffer);
              _tmpBuffer.append(".").append(name).append(" = ");
              // HDLNetlistParameters supply their own Verilog value text; other parameters are
              // written as hex with a 'h prefix.
              if (sim instanceof HDLNetlistParameters) {
                String hdlValue = ((HDLNetlistParameters) sim).
                    getVerilogParameterValue(n);
                _tmpBuffer.append(hdlValue);
              } else {
                _tmpBuffer.append("'h");
                _tmpBuffer.append(value.toString());
              }
              requireGenericMap = true;
              _tmpBuffer.append(";").append(_nl);
          }
        } catch (IllegalValueException e) {
          // An invalid ordinal is reported and the loop moves on to the next parameter.
          MessageManager.internalMsg("Parameter ordinal ({0}) invalid, must be in range {1}",
                                     new Integer (n),
                                     e.getLegalVals());
        }
      }
    }
    
    if (requireGenericMap) {
      buffer.append(_tmpBuffer);
      buffer.append(_nl);
    }
    
    return buffer;
  }
  
  /**
   * Builds two texts: the parenthesised module port list and the input/output/inout declarations.
   * The port list is printed first, tagged as a synthesis black box.
   */
  void printFormattedPortMap(ArrayList portList) {
    PrintBuffer moduleBuffer = new PrintBuffer();
    PrintBuffer portBuffer = new PrintBuffer();
    PrintBuffer moduleName = new PrintBuffer();
    PrintBuffer width = new PrintBuffer();
    moduleBuffer.append("(").append(_nl);
    boolean firstLine = true;
    
    int numPorts = portList.size();
    for (int i=0; i<numPorts; i++) {
      Port p;
      p = (Port) portList.get(i);
      
      moduleName.reset();
      width.reset();

      if (firstLine == true) {
        firstLine = false;
      } else {
        moduleBuffer.append(",").append(_nl);
      }

      moduleName.append(_indent[1]).append(p.getName());
      
      if (p.isBus() == true) {
      	int[][] portRange = p.getBusRanges();
      	int left = portRange[0][0];
      	int right = portRange[0][1];
      	width.append("[").append(left); 
      	width.append(" : ").append(right).append("] ");
      }
      switch (p.getPortType()) {
        case Port.IN:
          moduleBuffer.append(moduleName);
          
          portBuffer.append(_indent[1]).append("input ");
          portBuffer.append(width).append(p.getName());
          portBuffer.append(";").append(_nl);
          break;
        case Port.OUT:
          moduleBuffer.append(moduleName);
          
          portBuffer.append(_indent[1]).append("output ");
          portBuffer.append(width).append(p.getName());
          portBuffer.append(";").append(_nl);
          break;
        case Port.BI:
          moduleBuffer.append(moduleName);
          
          portBuffer.append(_indent[1]).append("inout ");
          portBuffer.append(width).append(p.getName());
          portBuffer.append(";").append(_nl);
          break;
        case Port.TRI:
          moduleBuffer.append(moduleName);
        
          // Tri-state ports are declared inout, just like bidirectional ones.
          portBuffer.append(_indent[1]).append("inout ");
          portBuffer.append(width).append(p.getName());
          portBuffer.append(";").append(_nl);
          break;
      }
    }
    moduleBuffer.append(_nl).append(_indent[1]).append(")");
    
    moduleBuffer.append("; // synthesis black_box")
      .append(_nl).append(_nl);
    
    print(moduleBuffer);
    print(portBuffer);

    moduleBuffer = null;
    portBuffer = null;
    moduleName = null;
    width = null;
  }

  /**
   * assign top level ports to wires.
   */
  void outputPortToSignalAssignments() {
    // Only required top-level ports are assigned, and only those bits whose net reaches more than
    // one port; the others stay unconnected.
    PrintBuffer inputs = new PrintBuffer();
    PrintBuffer outputs = new PrintBuffer();
    PrintBuffer bidis = new PrintBuffer();
    PrintBuffer tris = new PrintBuffer();
    PrintBuffer portName = new PrintBuffer();
    PrintBuffer netName = new PrintBuffer();
    
    ArrayList ports = _topLevelSim.getPortArrayList();
    int numPorts = ports.size();
    for (int i=0; i<numPorts; i++) {
      Port port = (Port) ports.get(i);
      if (port.isRequired()) {
        int portWidth = port.getWidth();
        for (int strand=0; strand<portWidth; strand++) {
          int netId = _connections.getResolvedNetId(port, strand);
          int netPorts = _connections.getTotalNumPorts(_wireList[netId]);
          
          if (netPorts > 1) {
            portName.reset();
            portName.append(port.getName());
            if (port.isBus() == true) {
              NetlisterOptions.appendBusIndices(port.getBusIndices(strand), 3,
                                                portName);
            }
            
            netName.reset();
            netName.append("n").append(netId);
            
            // sort based on port direction:
            switch (port.getPortType()) {
              // Inputs drive the net; outputs, bidirectional and tri-state ports are driven from
              // the net.
              case Port.IN:
                inputs.append(_indent[1]).append("assign ");
                inputs.append(netName).append(" = ");
                inputs.append(portName).append(";").append(_nl);
                break;
              case Port.OUT:
                outputs.append(_indent[1]).append("assign ");
                outputs.append(portName).append(" = ");
                outputs.append(netName).append(";").append(_nl);
                break;
              case Port.BI:
                bidis.append(_indent[1]).append("assign ");
                bidis.append(portName).append(" = ");
                bidis.append(netName).append(";").append(_nl);
                break;
              case Port.TRI:
                tris.append(_indent[1]).append("assign ");
                tris.append(portName).append(" = ");
                tris.append(netName).append(";").append(_nl);
                break;
            }
          }
        }
      }
    }
    bidis.append(_nl);
    
    // Groups are printed inputs, outputs, tri-states, then bidirectionals, with a blank line after
    // the bidirectionals.
    print(inputs);
    print(outputs);
    print(tris);
    print(bidis);
    
    inputs = null;
    outputs = null;
    tris = null;
    bidis = null;
  }
  
  boolean isPrimitive(Sim sim) {
    // HDL primitives count as primitives before the inherited test is consulted.
    if (isHDLPrimitive(sim)) {
      return true;
    }
    
    return super.isPrimitive(sim);
  }

  /**
   * Builds <core path>/simulation/<model><extension>. A library name ending in "vht" keeps its
   * case but the suffix becomes "VHT"; any other name is upper-cased, so with the behavioural
   * subclass's ".v" extension "fdce" becomes "FDCE.v". The result is copied out as a String
   * because _tmpBuffer is reused.
   */
  final String getBehaviouralModelFileName(Sim sim, PrintBuffer libraryName) {
    _tmpBuffer.reset();
  	_tmpBuffer.append(getCorePath(sim));        
  	_tmpBuffer.append("/simulation/");
	
    if (libraryName.toString().endsWith("vht")) {
      _tmpBuffer.append(libraryName);
      _tmpBuffer.setLength(_tmpBuffer.length()-3);
      _tmpBuffer.append("VHT");
    } else {
      _tmpBuffer.append(toUpperCase(libraryName));
    }
    _tmpBuffer.append(getBehavModelFileExtension());
    return _tmpBuffer.toString();
  }
}
