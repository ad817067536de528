/*
 * Declares one visit overload per syntax tree class: the five generic containers first, then each
 * grammar-specific node type. A node's accept method passes itself to visit, and Java picks the
 * overload from the argument's static type, so passing this from inside a node class reaches
 * exactly that class's overload, as NodeOptional.accept does. There is no visit(Node) overload, so
 * code holding a plain Node reference must call its accept instead. Every method returns void, so
 * an implementation keeps any result it builds in its own fields.
 */
package com.ellarel.coreutil.mpd.sif_2_0_0.visitor;

import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeList;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeListOptional;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeOptional;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeSequence;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.NodeToken;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.alert_option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.assignment_option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.begin_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.begin_option_tail;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.begin_statement;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.boolean_value;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_assignment;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_interface_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_interface_option_bus;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_interface_option_bus_std;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_interface_option_bus_type;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.bus_interface_option_tail;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.core_state_option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.edif_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.end_statement;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.hdl_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.imp_netlist_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.interface_statement;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.iptype_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.mpd_file;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_assignment;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_option_bus;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_option_dt;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_option_min_size;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.parameter_option_tail;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.pay_core_option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.peripheral_name;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_assignment;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_3state;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_bus;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_dir;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_edge;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_enable;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_endian;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_initialval;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_iob_state;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_level;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_sigis;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_tail;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_type;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.port_option_vec;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.sim_models_option_command;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.sim_models_option_command_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.special_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.style_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.top_option;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.value;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.vector;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.version_statement;

/**
 * A concrete implementation must supply all 57 methods, so adding a node type means adding an
 * overload here and to every concrete implementation.
 */
public interface Visitor {
  /**
   * In the generic container overloads, a traversal reaches child nodes by calling accept on each
   * one, which routes back to the matching overload in this interface.
   */
  public void visit(NodeList n);
  public void visit(NodeListOptional n);
  /**
   * Reached from NodeOptional.accept. The wrapped node is null when the optional part was absent,
   * so test present() before calling accept on it.
   */
  public void visit(NodeOptional n);
  public void visit(NodeSequence n);
  public void visit(NodeToken n);
  /**
   * From here on, each overload matches one grammar-specific node class by its exact name. The
   * order in which the methods are declared has no effect on dispatch.
   */
  public void visit(mpd_file n);
  public void visit(version_statement n);
  public void visit(begin_statement n);
  public void visit(interface_statement n);
  public void visit(end_statement n);
  public void visit(peripheral_name n);
  /**
   * begin_option and its tail type are separate classes with separate overloads. A visitor that
   * handles both alike must forward one to the other or to shared code.
   */
  public void visit(begin_option n);
  public void visit(begin_option_tail n);
  /**
   * The seven option types from edif_option through top_option each dispatch separately. An
   * implementation that leaves one of these methods empty ignores that node and everything beneath
   * it.
   */
  public void visit(edif_option n);
  public void visit(hdl_option n);
  public void visit(style_option n);
  public void visit(imp_netlist_option n); 
  public void visit(iptype_option n);
  public void visit(special_option n);
  public void visit(top_option n);
  public void visit(parameter_assignment n);
  public void visit(bus_assignment n);
  public void visit(port_assignment n);
  public void visit(option_command n);
  /**
   * In the parameter_option family, the base type and each suffixed variant have their own
   * overload, chosen by the class that calls visit(this).
   */
  public void visit(parameter_option n);
  public void visit(parameter_option_bus n);
  public void visit(parameter_option_dt n);
  public void visit(parameter_option_min_size n);
  public void visit(parameter_option_tail n);
  /**
   * The bus_interface_option family follows the same pattern, with five overloads in all.
   */
  public void visit(bus_interface_option n);
  public void visit(bus_interface_option_bus n); 
  public void visit(bus_interface_option_bus_std n);
  public void visit(bus_interface_option_bus_type n);
  public void visit(bus_interface_option_tail n);
  /**
   * The port_option family is the largest, with fourteen overloads from port_option to
   * port_option_tail. A new port option variant needs its own entry here.
   */
  public void visit(port_option n);
  public void visit(port_option_bus n);
  public void visit(port_option_dir n);
  public void visit(port_option_edge n);
  public void visit(port_option_enable n);
  public void visit(port_option_endian n);
  public void visit(port_option_initialval n);
  public void visit(port_option_level n);
  public void visit(port_option_sigis n);
  public void visit(port_option_type n);
  public void visit(port_option_vec n);
  public void visit(port_option_3state n);   
  public void visit(port_option_iob_state n);
  public void visit(port_option_tail n);
  /**
   * vector is dispatched separately from the port options, so its handling lives in this overload
   * whichever node contains it.
   */
  public void visit(vector n);
  public void visit(sim_models_option_command n);
  public void visit(sim_models_option_command_option n); 
  /**
   * Four further command types, alert_option_command through core_state_option_command, each need
   * their own method in every concrete visitor.
   */
  public void visit(alert_option_command n);  
  public void visit(assignment_option_command n);
  public void visit(pay_core_option_command n);  
  public void visit(core_state_option_command n);  
  /**
   * As with every overload here, nothing is returned, so a visitor that needs boolean_value or
   * value content must record it in its own state while visiting.
   */
  public void visit(boolean_value n); 
  public void visit(value n);
}
