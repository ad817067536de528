/*
 * Declares the generics and ports of nine hardware components and serves them from one shared,
 * lazily built Hashtable keyed by component name. It also holds integer command and bit-position
 * constants and a decimal-to-string helper. The first call to componentDefsH() creates the table
 * and runs each private declare__ method. Each of those builds a Component tied to a class
 * resolved from its fully qualified name, appends typed ComponentField entries with default values
 * and flags, and stores the Component under its name. Later calls return the same table without
 * rebuilding it. itostr does not touch the table: it renders an int into an eight-position
 * VhdlString, either zero-padded or with its leading zeros removed.
 */
package com.ellarel.ip.vio;

import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.std.Standard;

import java.util.Hashtable;

/**
 * Every member is static, so all callers in the JVM share one descriptor table through
 * componentDefsH().
 */
public class vio_package extends HdlPackage {

  /**
   * The four command codes run 0, 1, 2, 3 in sequence: read_static_stat_cmd, write_outputs,
   * arm_outputs, read_inputs.
   */
  public static final int read_static_stat_cmd = 0;

  public static final int write_outputs = 1;

  public static final int arm_outputs = 2;

  public static final int read_inputs = 3;

  /**
   * Each command code plus this offset equals its matching bit constant below. For example,
   * read_static_stat_cmd 0 + 3 = read_static_stat_cmd_bit 3, and read_inputs 3 + 3 =
   * read_inputs_bit 6. Changing the offset without moving the four *_bit constants would break
   * that equality.
   */
  public static final int control_cmd_offset = 3;

  /**
   * Positions 0, 1 and 2 sit below control_cmd_offset, so none of them equals a command bit.
   */
  public static final int cfg_clk_bit = 0;

  public static final int cfg_din_bit = 1;

  public static final int unused_bit = 2;

  /**
   * cfg_dout_bit has the same value, 3, as read_static_stat_cmd_bit, so the value alone cannot
   * tell these two names apart.
   */
  public static final int cfg_dout_bit = 3;

  public static final int read_static_stat_cmd_bit = 3;

  public static final int write_outputs_bit = 4;

  public static final int arm_outputs_bit = 5;

  /**
   * At 6 this is the highest position declared here.
   */
  public static final int read_inputs_bit = 6;

  /**
   * Descriptor cache keyed by component name. It is null until the first componentDefsH() call,
   * and the only assignment in this class is the one inside that method, so once built it is never
   * replaced.
   */
  private static Hashtable componentDefsH = null;

  /**
   * Returns the table, building it on the first call. Every call after that gets the same
   * Hashtable object, so a change a caller makes through the returned reference is seen by all
   * later callers.
   */
  public static Hashtable componentDefsH() {
    if (componentDefsH == null) {
      // The table is assigned before any declare call because each of them ends with
      // componentDefsH.put, which would throw NullPointerException on a null field.
      componentDefsH = new Hashtable();
      // The declare calls do not depend on one another and each uses a different key, so their
      // order does not change the finished table. The nine calls yield nine entries.
      declare__vio_core();

      declare__vio_core_ila();

      declare__vio_async_in();

      declare__vio_async_out();

      declare__vio_sync_out();

      declare__vio_sync_out_addr_gen();

      declare__vio_sync_in();

      declare__vio_status();

      declare__vio_output_update_cell();

    }
    // Lookups must use the exact key strings passed to put, such as "vio_core_ila".
    return componentDefsH;
  }

  /**
   * Builds the vio_core descriptor: fourteen integer generics followed by five ports. Two of the
   * port widths are computed from the default values of the width generics.
   */
  private static final void declare__vio_core() {
    // Component pairs the name with the class that getComponentClass resolves from the fully
    // qualified name. In every declare method here, the name, the last segment of that class name
    // and the put key at the end are the same string, so keep all three in step when renaming.
    Component compType = new Component("vio_core",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_core"));

    // Core type
    boolean vers_c_core_type_uninit = true;
    
    // c_core_type defaults to 9 here and in vio_core_ila, but to 1 in vio_status.
    Integer c_core_type_init = Integer.valueOf(9);
    int c_core_type_value = c_core_type_init.intValue();
    
    ComponentField c_core_type_f = new ComponentField("c_core_type",
                                                      PrecompiledType.get(
                                                      int.class));
    c_core_type_f.setFlags(Field.Parameter);
    // initData gets the plain int and the flag true. Across this file every generic is initialized
    // with true and every port with false.
    c_core_type_f.initData(c_core_type_value, vers_c_core_type_uninit);
    compType.add(c_core_type_f);

    // Version - major
    boolean vers_c_major_version_uninit = true;
    
    // The version defaults here are 2, 0 and 1 for major, minor and build revision. vio_status
    // keeps 2 and 0 but uses 0 for the build revision.
    Integer c_major_version_init = Integer.valueOf(2);
    int c_major_version_value = c_major_version_init.intValue();
    
    ComponentField c_major_version_f = new ComponentField("c_major_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_major_version_f.setFlags(Field.Parameter);
    c_major_version_f.initData(c_major_version_value, vers_c_major_version_uninit);
    compType.add(c_major_version_f);

    // Version - minor
    boolean vers_c_minor_version_uninit = true;
    
    Integer c_minor_version_init = Integer.valueOf(0);
    int c_minor_version_value = c_minor_version_init.intValue();
    
    ComponentField c_minor_version_f = new ComponentField("c_minor_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_minor_version_f.setFlags(Field.Parameter);
    c_minor_version_f.initData(c_minor_version_value, vers_c_minor_version_uninit);
    compType.add(c_minor_version_f);

    // Version - revision
    boolean vers_c_build_revision_uninit = true;
    
    Integer c_build_revision_init = Integer.valueOf(1);
    int c_build_revision_value = c_build_revision_init.intValue();
    
    ComponentField c_build_revision_f = new ComponentField("c_build_revision",
                                                      PrecompiledType.get(
                                                      int.class));
    c_build_revision_f.setFlags(Field.Parameter);
    c_build_revision_f.initData(c_build_revision_value, vers_c_build_revision_uninit);
    compType.add(c_build_revision_f);

    boolean c_MFG_ID_uninit = true;
    
    // c_mfg_id defaults to 1 in all three descriptors that declare it.
    Integer c_MFG_ID_init = Integer.valueOf(1);
    int c_MFG_ID_value = c_MFG_ID_init.intValue();
    
    ComponentField c_MFG_ID_f = new ComponentField("c_mfg_id",
                                                  PrecompiledType.get(int.class));
    c_MFG_ID_f.setFlags(Field.Parameter);
    c_MFG_ID_f.initData(c_MFG_ID_value, c_MFG_ID_uninit);
    compType.add(c_MFG_ID_f);

    boolean c_parameter_uninit = true;
    
    Integer c_parameter_init = Integer.valueOf(0);
    int c_parameter_value = c_parameter_init.intValue();
    
    // From here on the locals are numbered instead of named, so the field name string is the only
    // guide. In this method c_parameter_value2 is c_input_width and c_parameter_value3 is
    // c_output_width, and both feed the data port ranges below.
    ComponentField c_parameter_f = new ComponentField("c_device_family",
                                                  PrecompiledType.get(int.class));
    c_parameter_f.setFlags(Field.Parameter);
    c_parameter_f.initData(c_parameter_value, c_parameter_uninit);
    compType.add(c_parameter_f);

    boolean c_parameter_uninit0 = true;
    
    Integer c_parameter_init0 = Integer.valueOf(2);
    int c_parameter_value0 = c_parameter_init0.intValue();
    
    // c_srl16_type defaults to 2. vio_core_ila leaves it out, while vio_sync_out declares a field
    // with the same name and the same default.
    ComponentField c_parameter_f0 = new ComponentField("c_srl16_type",
                                                  PrecompiledType.get(int.class));
    c_parameter_f0.setFlags(Field.Parameter);
    c_parameter_f0.initData(c_parameter_value0, c_parameter_uninit0);
    compType.add(c_parameter_f0);

    boolean c_parameter_uninit1 = true;
    
    Integer c_parameter_init1 = Integer.valueOf(0);
    int c_parameter_value1 = c_parameter_init1.intValue();
    
    // c_use_inv_clk is an int defaulting to 0, and vio_core is the only descriptor in this file
    // that declares it.
    ComponentField c_parameter_f1 = new ComponentField("c_use_inv_clk",
                                                  PrecompiledType.get(int.class));
    c_parameter_f1.setFlags(Field.Parameter);
    c_parameter_f1.initData(c_parameter_value1, c_parameter_uninit1);
    compType.add(c_parameter_f1);

    boolean c_parameter_uninit2 = true;
    
    Integer c_parameter_init2 = Integer.valueOf(16);
    int c_parameter_value2 = c_parameter_init2.intValue();
    
    // The default 16 for c_input_width is the value that data_in's range reads below through
    // c_parameter_value2.
    ComponentField c_parameter_f2 = new ComponentField("c_input_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f2.setFlags(Field.Parameter);
    c_parameter_f2.initData(c_parameter_value2, c_parameter_uninit2);
    compType.add(c_parameter_f2);

    boolean c_parameter_uninit3 = true;
    
    Integer c_parameter_init3 = Integer.valueOf(16);
    int c_parameter_value3 = c_parameter_init3.intValue();
    
    // The default 16 for c_output_width is read by data_out's range through c_parameter_value3.
    ComponentField c_parameter_f3 = new ComponentField("c_output_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f3.setFlags(Field.Parameter);
    c_parameter_f3.initData(c_parameter_value3, c_parameter_uninit3);
    compType.add(c_parameter_f3);

    boolean c_parameter_uninit4 = true;
    
    Integer c_parameter_init4 = Integer.valueOf(8);
    int c_parameter_value4 = c_parameter_init4.intValue();
    
    // The four async and sync width generics each default to 8, and none of them sizes a port in
    // this descriptor.
    ComponentField c_parameter_f4 = new ComponentField("c_async_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f4.setFlags(Field.Parameter);
    c_parameter_f4.initData(c_parameter_value4, c_parameter_uninit4);
    compType.add(c_parameter_f4);

    boolean c_parameter_uninit5 = true;
    
    Integer c_parameter_init5 = Integer.valueOf(8);
    int c_parameter_value5 = c_parameter_init5.intValue();
    
    ComponentField c_parameter_f5 = new ComponentField("c_async_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f5.setFlags(Field.Parameter);
    c_parameter_f5.initData(c_parameter_value5, c_parameter_uninit5);
    compType.add(c_parameter_f5);

    boolean c_parameter_uninit6 = true;
    
    Integer c_parameter_init6 = Integer.valueOf(8);
    int c_parameter_value6 = c_parameter_init6.intValue();
    
    ComponentField c_parameter_f6 = new ComponentField("c_sync_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f6.setFlags(Field.Parameter);
    c_parameter_f6.initData(c_parameter_value6, c_parameter_uninit6);
    compType.add(c_parameter_f6);

    boolean c_parameter_uninit7 = true;
    
    Integer c_parameter_init7 = Integer.valueOf(8);
    int c_parameter_value7 = c_parameter_init7.intValue();
    
    ComponentField c_parameter_f7 = new ComponentField("c_sync_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f7.setFlags(Field.Parameter);
    c_parameter_f7.initData(c_parameter_value7, c_parameter_uninit7);
    compType.add(c_parameter_f7);
    
    // control_in is a fixed 35-element vector running 34 down to 0. The false third Range argument
    // gives the descending direction, while itostr passes true to build ascending 1-to-8 and
    // 1-to-10 ranges.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector control_in_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array control_in_init = 
      ((com.ellarel.xcc.rt.std.Array)control_in_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(34, 0, false)).init();
    
    // resetNdx clears any element selection on the array, so the field receives the whole vector.
    // itostr relies on the same call before each setNdx narrows to one element.
    control_in_init.resetNdx();
    // Ports take false for the initData flag, unlike the generics above.
    boolean control_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Array control_in_value = control_in_init;
    
    ComponentField control_in_f = new ComponentField("control_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    // Every field in this file carries Field.Parameter. Ports also get Field.Port, and output
    // ports get ComponentField.Out on top of that.
    control_in_f.setFlags(Field.Parameter);
    control_in_f.setFlags(Field.Port);
    control_in_f.initData(control_in_value, control_in_uninit);
    compType.add(control_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector control_out_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // control_out has a single element, Range(0, 0), yet is still declared as a std_logic_vector
    // and not as a std_logic.
    com.ellarel.xcc.rt.std.Array control_out_init = 
      ((com.ellarel.xcc.rt.std.Array)control_out_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(0, 0, false)).init();
    
    control_out_init.resetNdx();
    boolean control_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Array control_out_value = control_out_init;
    
    ComponentField control_out_f = new ComponentField("control_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    control_out_f.setFlags(Field.Parameter);
    control_out_f.setFlags(Field.Port);
    // Only this Out flag marks control_out as an output; control_in, clk and data_in get no
    // direction flag at all.
    control_out_f.setFlags(ComponentField.Out);
    control_out_f.initData(control_out_value, control_out_uninit);
    compType.add(control_out_f);

    // A scalar std_logic port. init() is called through the Enum view and its return value, cast
    // back to std_logic, replaces clk_init, so the stored value is whatever init() returned and
    // not the object built on the line before.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)clk_init).init();
    boolean clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum clk_value = clk_init;
    
    ComponentField clk_f = new ComponentField("clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    clk_f.setFlags(Field.Parameter);
    clk_f.setFlags(Field.Port);
    clk_f.initData(clk_value, clk_uninit);
    compType.add(clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_in_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // data_in spans maximum(0, c_input_width - 1) down to 0. The default 16 gives 15 down to 0,
    // which is 16 elements. A width of 0 would still give one element, 0 down to 0, because
    // maximum keeps the upper bound at zero or above.
    com.ellarel.xcc.rt.std.Array data_in_init = 
      ((com.ellarel.xcc.rt.std.Array)data_in_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range
                   (com.ellarel.ip.vio.cs_pro_package.maximum(0,c_parameter_value2-1),
                    0,false)).init();
    
    data_in_init.resetNdx();
    boolean data_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Array data_in_value = data_in_init;
    
    ComponentField data_in_f = new ComponentField("data_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    data_in_f.setFlags(Field.Parameter);
    data_in_f.setFlags(Field.Port);
    data_in_f.initData(data_in_value, data_in_uninit);
    compType.add(data_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_out_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // data_out uses the same rule with c_output_width, so 16 gives 15 down to 0. Both ranges are
    // fixed here from the local default values.
    com.ellarel.xcc.rt.std.Array data_out_init = 
      ((com.ellarel.xcc.rt.std.Array)data_out_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range
                   (com.ellarel.ip.vio.cs_pro_package.maximum(0,c_parameter_value3-1),
                    0,false)).init();
    
    data_out_init.resetNdx();
    boolean data_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Array data_out_value = data_out_init;
    
    ComponentField data_out_f = new ComponentField("data_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    data_out_f.setFlags(Field.Parameter);
    data_out_f.setFlags(Field.Port);
    data_out_f.setFlags(ComponentField.Out);
    data_out_f.initData(data_out_value, data_out_uninit);
    compType.add(data_out_f);

    // Registers the descriptor only after all nineteen fields have been added.
    componentDefsH.put("vio_core",compType);
  }

  /**
   * Builds vio_core_ila: the vio_core generics minus c_srl16_type and c_use_inv_clk, which leaves
   * twelve, plus the vio_core ports and one more input, control_ila.
   */
  private static final void declare__vio_core_ila() {
    Component compType = new Component("vio_core_ila",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_core_ila"));

    // Core type
    boolean vers_c_core_type_uninit = true;
    
    Integer c_core_type_init = Integer.valueOf(9);
    int c_core_type_value = c_core_type_init.intValue();
    
    ComponentField c_core_type_f = new ComponentField("c_core_type",
                                                      PrecompiledType.get(
                                                      int.class));
    c_core_type_f.setFlags(Field.Parameter);
    c_core_type_f.initData(c_core_type_value, vers_c_core_type_uninit);
    compType.add(c_core_type_f);

    // Version - major
    boolean vers_c_major_version_uninit = true;
    
    Integer c_major_version_init = Integer.valueOf(2);
    int c_major_version_value = c_major_version_init.intValue();
    
    ComponentField c_major_version_f = new ComponentField("c_major_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_major_version_f.setFlags(Field.Parameter);
    c_major_version_f.initData(c_major_version_value, vers_c_major_version_uninit);
    compType.add(c_major_version_f);

    // Version - minor
    boolean vers_c_minor_version_uninit = true;
    
    Integer c_minor_version_init = Integer.valueOf(0);
    int c_minor_version_value = c_minor_version_init.intValue();
    
    ComponentField c_minor_version_f = new ComponentField("c_minor_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_minor_version_f.setFlags(Field.Parameter);
    c_minor_version_f.initData(c_minor_version_value, vers_c_minor_version_uninit);
    compType.add(c_minor_version_f);

    // Version - revision
    boolean vers_c_build_revision_uninit = true;
    
    Integer c_build_revision_init = Integer.valueOf(1);
    int c_build_revision_value = c_build_revision_init.intValue();
    
    ComponentField c_build_revision_f = new ComponentField("c_build_revision",
                                                      PrecompiledType.get(
                                                      int.class));
    c_build_revision_f.setFlags(Field.Parameter);
    c_build_revision_f.initData(c_build_revision_value, vers_c_build_revision_uninit);
    compType.add(c_build_revision_f);

    boolean c_MFG_ID_uninit = true;
    
    Integer c_MFG_ID_init = Integer.valueOf(1);
    int c_MFG_ID_value = c_MFG_ID_init.intValue();
    
    ComponentField c_MFG_ID_f = new ComponentField("c_mfg_id",
                                                  PrecompiledType.get(int.class));
    c_MFG_ID_f.setFlags(Field.Parameter);
    c_MFG_ID_f.initData(c_MFG_ID_value, c_MFG_ID_uninit);
    compType.add(c_MFG_ID_f);

    boolean c_parameter_uninit = true;
    
    Integer c_parameter_init = Integer.valueOf(0);
    int c_parameter_value = c_parameter_init.intValue();
    
    ComponentField c_parameter_f = new ComponentField("c_device_family",
                                                  PrecompiledType.get(int.class));
    c_parameter_f.setFlags(Field.Parameter);
    c_parameter_f.initData(c_parameter_value, c_parameter_uninit);
    compType.add(c_parameter_f);

    boolean c_parameter_uninit0 = true;
    
    // The numbering differs from vio_core: here c_parameter_value0 is c_input_width and
    // c_parameter_value1 is c_output_width, and these two size the data ports below.
    Integer c_parameter_init0 = Integer.valueOf(16);
    int c_parameter_value0 = c_parameter_init0.intValue();
    
    ComponentField c_parameter_f0 = new ComponentField("c_input_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f0.setFlags(Field.Parameter);
    c_parameter_f0.initData(c_parameter_value0, c_parameter_uninit0);
    compType.add(c_parameter_f0);

    boolean c_parameter_uninit1 = true;
    
    Integer c_parameter_init1 = Integer.valueOf(16);
    int c_parameter_value1 = c_parameter_init1.intValue();
    
    ComponentField c_parameter_f1 = new ComponentField("c_output_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f1.setFlags(Field.Parameter);
    c_parameter_f1.initData(c_parameter_value1, c_parameter_uninit1);
    compType.add(c_parameter_f1);

    boolean c_parameter_uninit2 = true;
    
    Integer c_parameter_init2 = Integer.valueOf(8);
    int c_parameter_value2 = c_parameter_init2.intValue();
    
    ComponentField c_parameter_f2 = new ComponentField("c_async_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f2.setFlags(Field.Parameter);
    c_parameter_f2.initData(c_parameter_value2, c_parameter_uninit2);
    compType.add(c_parameter_f2);

    boolean c_parameter_uninit3 = true;
    
    Integer c_parameter_init3 = Integer.valueOf(8);
    int c_parameter_value3 = c_parameter_init3.intValue();
    
    ComponentField c_parameter_f3 = new ComponentField("c_async_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f3.setFlags(Field.Parameter);
    c_parameter_f3.initData(c_parameter_value3, c_parameter_uninit3);
    compType.add(c_parameter_f3);

    boolean c_parameter_uninit4 = true;
    
    Integer c_parameter_init4 = Integer.valueOf(8);
    int c_parameter_value4 = c_parameter_init4.intValue();
    
    ComponentField c_parameter_f4 = new ComponentField("c_sync_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f4.setFlags(Field.Parameter);
    c_parameter_f4.initData(c_parameter_value4, c_parameter_uninit4);
    compType.add(c_parameter_f4);

    boolean c_parameter_uninit5 = true;
    
    Integer c_parameter_init5 = Integer.valueOf(8);
    int c_parameter_value5 = c_parameter_init5.intValue();
    
    ComponentField c_parameter_f5 = new ComponentField("c_sync_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f5.setFlags(Field.Parameter);
    c_parameter_f5.initData(c_parameter_value5, c_parameter_uninit5);
    compType.add(c_parameter_f5);
    
    // control_in has the same 35-element, 34-down-to-0 range as in vio_core.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector control_in_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array control_in_init = 
      ((com.ellarel.xcc.rt.std.Array)control_in_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(34, 0, false)).init();
    
    control_in_init.resetNdx();
    boolean control_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Array control_in_value = control_in_init;
    
    ComponentField control_in_f = new ComponentField("control_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    control_in_f.setFlags(Field.Parameter);
    control_in_f.setFlags(Field.Port);
    control_in_f.initData(control_in_value, control_in_uninit);
    compType.add(control_in_f);
    
    // control_ila runs 35 down to 0, which is 36 elements, one more than control_in. It carries no
    // Out flag, so it is declared like the other inputs.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector control_ila_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array control_ila_init = 
      ((com.ellarel.xcc.rt.std.Array)control_ila_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(35, 0, false)).init();
    
    control_ila_init.resetNdx();
    boolean control_ila_uninit = false;
    
    com.ellarel.xcc.rt.std.Array control_ila_value = control_ila_init;
    
    ComponentField control_ila_f = new ComponentField("control_ila",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    control_ila_f.setFlags(Field.Parameter);
    control_ila_f.setFlags(Field.Port);
    control_ila_f.initData(control_ila_value, control_ila_uninit);
    compType.add(control_ila_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector control_out_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array control_out_init = 
      ((com.ellarel.xcc.rt.std.Array)control_out_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(0, 0, false)).init();
    
    control_out_init.resetNdx();
    boolean control_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Array control_out_value = control_out_init;
    
    ComponentField control_out_f = new ComponentField("control_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    control_out_f.setFlags(Field.Parameter);
    control_out_f.setFlags(Field.Port);
    control_out_f.setFlags(ComponentField.Out);
    control_out_f.initData(control_out_value, control_out_uninit);
    compType.add(control_out_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)clk_init).init();
    boolean clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum clk_value = clk_init;
    
    ComponentField clk_f = new ComponentField("clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    clk_f.setFlags(Field.Parameter);
    clk_f.setFlags(Field.Port);
    clk_f.initData(clk_value, clk_uninit);
    compType.add(clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_in_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // data_in takes c_input_width - 1 down to 0 directly, without the maximum(0, ...) that
    // vio_core applies. With the default 16 both forms give 15 down to 0.
    com.ellarel.xcc.rt.std.Array data_in_init = 
      ((com.ellarel.xcc.rt.std.Array)data_in_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(c_parameter_value0-1, 0, false)).init();
    
    data_in_init.resetNdx();
    boolean data_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Array data_in_value = data_in_init;
    
    ComponentField data_in_f = new ComponentField("data_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    data_in_f.setFlags(Field.Parameter);
    data_in_f.setFlags(Field.Port);
    data_in_f.initData(data_in_value, data_in_uninit);
    compType.add(data_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector data_out_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    // data_out takes c_output_width - 1 down to 0 in the same way, which is 15 down to 0 for the
    // default 16.
    com.ellarel.xcc.rt.std.Array data_out_init = 
      ((com.ellarel.xcc.rt.std.Array)data_out_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(c_parameter_value1-1, 0, false)).init();
    
    data_out_init.resetNdx();
    boolean data_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Array data_out_value = data_out_init;
    
    ComponentField data_out_f = new ComponentField("data_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    data_out_f.setFlags(Field.Parameter);
    data_out_f.setFlags(Field.Port);
    data_out_f.setFlags(ComponentField.Out);
    data_out_f.initData(data_out_value, data_out_uninit);
    compType.add(data_out_f);

    // Stored under vio_core_ila, a separate key from vio_core even though most fields match.
    componentDefsH.put("vio_core_ila",compType);
  }

  /**
   * Builds vio_output_update_cell from one boolean generic and eight single-bit ports: six inputs,
   * then the outputs update and shift_out.
   */
  private static final void declare__vio_output_update_cell() {
    Component compType = new Component("vio_output_update_cell",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_output_update_cell"));

    boolean c_use_user_clk_uninit = true;
    
    // This is the only boolean generic in the file, defaulting to false. Like the integer generics
    // it goes through initData with the flag true.
    Boolean c_use_user_clk_init = Boolean.valueOf(false);
    boolean c_use_user_clk_value = c_use_user_clk_init.booleanValue();
    
    ComponentField c_use_user_clk_f = new ComponentField("c_use_user_clk",
                                                  PrecompiledType.get(boolean.class));
    c_use_user_clk_f.setFlags(Field.Parameter);
    c_use_user_clk_f.initData(c_use_user_clk_value, c_use_user_clk_uninit);
    compType.add(c_use_user_clk_f);

    // cfg_clk is a port in every descriptor here except vio_sync_out_addr_gen and the two cores,
    // which take a port named clk instead.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    // user_clk sits beside cfg_clk as a second clock-typed std_logic input. vio_sync_out,
    // vio_sync_out_addr_gen and vio_sync_in declare it too.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_clk_init).init();
    boolean user_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_clk_value = user_clk_init;
    
    ComponentField user_clk_f = new ComponentField("user_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_clk_f.setFlags(Field.Parameter);
    user_clk_f.setFlags(Field.Port);
    user_clk_f.initData(user_clk_value, user_clk_uninit);
    compType.add(user_clk_f);

    // shift_in, shift and shift_out appear together in every descriptor that has a shift_out
    // output, which is five of the nine.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_in_init).init();
    boolean shift_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_in_value = shift_in_init;
    
    ComponentField shift_in_f = new ComponentField("shift_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_in_f.setFlags(Field.Parameter);
    shift_in_f.setFlags(Field.Port);
    shift_in_f.initData(shift_in_value, shift_in_uninit);
    compType.add(shift_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_init).init();
    boolean shift_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_value = shift_init;
    
    ComponentField shift_f = new ComponentField("shift",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_f.setFlags(Field.Parameter);
    shift_f.setFlags(Field.Port);
    shift_f.initData(shift_value, shift_uninit);
    compType.add(shift_f);

    // cfg_arm and arm are both inputs here. vio_sync_out_addr_gen also declares an arm input, but
    // has no cfg_arm.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_arm_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_arm_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_arm_init).init();
    boolean cfg_arm_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_arm_value = cfg_arm_init;
    
    ComponentField cfg_arm_f = new ComponentField("cfg_arm",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_arm_f.setFlags(Field.Parameter);
    cfg_arm_f.setFlags(Field.Port);
    cfg_arm_f.initData(cfg_arm_value, cfg_arm_uninit);
    compType.add(cfg_arm_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic arm_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    arm_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)arm_init).init();
    boolean arm_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum arm_value = arm_init;
    
    ComponentField arm_f = new ComponentField("arm",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    arm_f.setFlags(Field.Parameter);
    arm_f.setFlags(Field.Port);
    arm_f.initData(arm_value, arm_uninit);
    compType.add(arm_f);

    // update is an output in this descriptor, while vio_async_out and vio_sync_out declare a port
    // of the same name with no Out flag.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic update_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    update_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)update_init).init();
    boolean update_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum update_value = update_init;
    
    ComponentField update_f = new ComponentField("update",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    update_f.setFlags(Field.Parameter);
    update_f.setFlags(Field.Port);
    update_f.setFlags(ComponentField.Out);
    update_f.initData(update_value, update_uninit);
    compType.add(update_f);

    // shift_out is the last field added, after update, and both carry ComponentField.Out.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_out_init).init();
    boolean shift_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_out_value = shift_out_init;
    
    ComponentField shift_out_f = new ComponentField("shift_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_out_f.setFlags(Field.Parameter);
    shift_out_f.setFlags(Field.Port);
    shift_out_f.setFlags(ComponentField.Out);
    shift_out_f.initData(shift_out_value, shift_out_uninit);
    compType.add(shift_out_f);

    // Key vio_output_update_cell. In componentDefsH() this method is the last one called, although
    // it sits third in this file.
    componentDefsH.put("vio_output_update_cell",compType);
  }

  /**
   * Builds vio_async_in with no generics: five single-bit inputs (cfg_clk, user_in, shift_in,
   * shift, reset) and one output, shift_out.
   */
  private static final void declare__vio_async_in() {
    Component compType = new Component("vio_async_in",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_async_in"));

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    // user_in is a single std_logic input. vio_sync_in declares the same port and adds user_clk.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_in_init).init();
    boolean user_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_in_value = user_in_init;
    
    ComponentField user_in_f = new ComponentField("user_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_in_f.setFlags(Field.Parameter);
    user_in_f.setFlags(Field.Port);
    user_in_f.initData(user_in_value, user_in_uninit);
    compType.add(user_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_in_init).init();
    boolean shift_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_in_value = shift_in_init;
    
    ComponentField shift_in_f = new ComponentField("shift_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_in_f.setFlags(Field.Parameter);
    shift_in_f.setFlags(Field.Port);
    shift_in_f.initData(shift_in_value, shift_in_uninit);
    compType.add(shift_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_init).init();
    boolean shift_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_value = shift_init;
    
    ComponentField shift_f = new ComponentField("shift",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_f.setFlags(Field.Parameter);
    shift_f.setFlags(Field.Port);
    shift_f.initData(shift_value, shift_uninit);
    compType.add(shift_f);

    // reset is an input in only two descriptors, this one and vio_sync_in.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic reset_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    reset_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)reset_init).init();
    boolean reset_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum reset_value = reset_init;
    
    ComponentField reset_f = new ComponentField("reset",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    reset_f.setFlags(Field.Parameter);
    reset_f.setFlags(Field.Port);
    reset_f.initData(reset_value, reset_uninit);
    compType.add(reset_f);

    // shift_out is the only field here flagged ComponentField.Out.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_out_init).init();
    boolean shift_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_out_value = shift_out_init;
    
    ComponentField shift_out_f = new ComponentField("shift_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_out_f.setFlags(Field.Parameter);
    shift_out_f.setFlags(Field.Port);
    shift_out_f.setFlags(ComponentField.Out);
    shift_out_f.initData(shift_out_value, shift_out_uninit);
    compType.add(shift_out_f);

    // Stored under vio_async_in once all six ports are in place.
    componentDefsH.put("vio_async_in",compType);
  }

  /**
   * Builds vio_async_out with no generics: inputs cfg_clk, shift_in, shift and update, and outputs
   * user_out and shift_out.
   */
  private static final void declare__vio_async_out() {
    Component compType = new Component("vio_async_out",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_async_out"));

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_in_init).init();
    boolean shift_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_in_value = shift_in_init;
    
    ComponentField shift_in_f = new ComponentField("shift_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_in_f.setFlags(Field.Parameter);
    shift_in_f.setFlags(Field.Port);
    shift_in_f.initData(shift_in_value, shift_in_uninit);
    compType.add(shift_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_init).init();
    boolean shift_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_value = shift_init;
    
    ComponentField shift_f = new ComponentField("shift",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_f.setFlags(Field.Parameter);
    shift_f.setFlags(Field.Port);
    shift_f.initData(shift_value, shift_uninit);
    compType.add(shift_f);

    // update is an input here, unlike the update output of vio_output_update_cell.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic update_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    update_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)update_init).init();
    boolean update_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum update_value = update_init;
    
    ComponentField update_f = new ComponentField("update",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    update_f.setFlags(Field.Parameter);
    update_f.setFlags(Field.Port);
    update_f.initData(update_value, update_uninit);
    compType.add(update_f);

    // user_out is a single-bit output; vio_sync_out declares the same port.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_out_init).init();
    boolean user_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_out_value = user_out_init;
    
    ComponentField user_out_f = new ComponentField("user_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_out_f.setFlags(Field.Parameter);
    user_out_f.setFlags(Field.Port);
    user_out_f.setFlags(ComponentField.Out);
    user_out_f.initData(user_out_value, user_out_uninit);
    compType.add(user_out_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_out_init).init();
    boolean shift_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_out_value = shift_out_init;
    
    ComponentField shift_out_f = new ComponentField("shift_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_out_f.setFlags(Field.Parameter);
    shift_out_f.setFlags(Field.Port);
    shift_out_f.setFlags(ComponentField.Out);
    shift_out_f.initData(shift_out_value, shift_out_uninit);
    compType.add(shift_out_f);

    // Stored under vio_async_out.
    componentDefsH.put("vio_async_out",compType);
  }

  /**
   * Builds vio_sync_out: one integer generic, six inputs including a four-element addr vector, and
   * the outputs user_out and shift_out.
   */
  private static final void declare__vio_sync_out() {
    Component compType = new Component("vio_sync_out",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_sync_out"));

    boolean c_sync_out_srl16_type_uninit = true;
    
    Integer c_sync_out_srl16_type_init = Integer.valueOf(2);
    int c_sync_out_srl16_type_value = c_sync_out_srl16_type_init.intValue();
    
    // The local is named c_sync_out_srl16_type, but the field is registered as c_srl16_type, the
    // same name and default 2 used in vio_core. Anything that looks up fields uses this string,
    // not the local's name.
    ComponentField c_sync_out_srl16_type_f = new ComponentField("c_srl16_type",
                                                  PrecompiledType.get(int.class));
    c_sync_out_srl16_type_f.setFlags(Field.Parameter);
    c_sync_out_srl16_type_f.initData(c_sync_out_srl16_type_value, c_sync_out_srl16_type_uninit);
    compType.add(c_sync_out_srl16_type_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_clk_init).init();
    boolean user_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_clk_value = user_clk_init;
    
    ComponentField user_clk_f = new ComponentField("user_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_clk_f.setFlags(Field.Parameter);
    user_clk_f.setFlags(Field.Port);
    user_clk_f.initData(user_clk_value, user_clk_uninit);
    compType.add(user_clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_in_init).init();
    boolean shift_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_in_value = shift_in_init;
    
    ComponentField shift_in_f = new ComponentField("shift_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_in_f.setFlags(Field.Parameter);
    shift_in_f.setFlags(Field.Port);
    shift_in_f.initData(shift_in_value, shift_in_uninit);
    compType.add(shift_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_init).init();
    boolean shift_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_value = shift_init;
    
    ComponentField shift_f = new ComponentField("shift",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_f.setFlags(Field.Parameter);
    shift_f.setFlags(Field.Port);
    shift_f.initData(shift_value, shift_uninit);
    compType.add(shift_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic update_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    update_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)update_init).init();
    boolean update_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum update_value = update_init;
    
    ComponentField update_f = new ComponentField("update",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    update_f.setFlags(Field.Parameter);
    update_f.setFlags(Field.Port);
    update_f.initData(update_value, update_uninit);
    compType.add(update_f);

    // addr is an input running 3 down to 0, four elements, which matches the addr output of
    // vio_sync_out_addr_gen. Changing one width without the other would give the two descriptors
    // different vector lengths.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector addr_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array addr_init = 
      ((com.ellarel.xcc.rt.std.Array)addr_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init();
    
    addr_init.resetNdx();
    boolean addr_uninit = false;
    
    com.ellarel.xcc.rt.std.Array addr_value = addr_init;
    
    ComponentField addr_f = new ComponentField("addr",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    addr_f.setFlags(Field.Parameter);
    addr_f.setFlags(Field.Port);
    addr_f.initData(addr_value, addr_uninit);
    compType.add(addr_f);

    // user_out is declared after addr, and only it and shift_out get the Out flag.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_out_init).init();
    boolean user_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_out_value = user_out_init;
    
    ComponentField user_out_f = new ComponentField("user_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_out_f.setFlags(Field.Parameter);
    user_out_f.setFlags(Field.Port);
    user_out_f.setFlags(ComponentField.Out);
    user_out_f.initData(user_out_value, user_out_uninit);
    compType.add(user_out_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_out_init).init();
    boolean shift_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_out_value = shift_out_init;
    
    ComponentField shift_out_f = new ComponentField("shift_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_out_f.setFlags(Field.Parameter);
    shift_out_f.setFlags(Field.Port);
    shift_out_f.setFlags(ComponentField.Out);
    shift_out_f.initData(shift_out_value, shift_out_uninit);
    compType.add(shift_out_f);

    // Stored under vio_sync_out.
    componentDefsH.put("vio_sync_out",compType);
  }

  /**
   * Builds vio_sync_out_addr_gen, the smallest descriptor here: inputs user_clk and arm, one addr
   * output, and no generics, cfg_clk or shift ports.
   */
  private static final void declare__vio_sync_out_addr_gen() {
    Component compType = new Component("vio_sync_out_addr_gen",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_sync_out_addr_gen"));

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_clk_init).init();
    boolean user_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_clk_value = user_clk_init;
    
    ComponentField user_clk_f = new ComponentField("user_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_clk_f.setFlags(Field.Parameter);
    user_clk_f.setFlags(Field.Port);
    user_clk_f.initData(user_clk_value, user_clk_uninit);
    compType.add(user_clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic arm_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    arm_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)arm_init).init();
    boolean arm_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum arm_value = arm_init;
    
    ComponentField arm_f = new ComponentField("arm",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    arm_f.setFlags(Field.Parameter);
    arm_f.setFlags(Field.Port);
    arm_f.initData(arm_value, arm_uninit);
    compType.add(arm_f);

    // addr uses the same Range(3, 0, false) as vio_sync_out's addr input, but here it is flagged
    // Out.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector addr_init_base = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector();
    com.ellarel.xcc.rt.std.Array addr_init = 
      ((com.ellarel.xcc.rt.std.Array)addr_init_base)
      .setRange(new com.ellarel.xcc.rt.std.Range(3, 0, false)).init();
    
    addr_init.resetNdx();
    boolean addr_uninit = false;
    
    com.ellarel.xcc.rt.std.Array addr_value = addr_init;
    
    ComponentField addr_f = new ComponentField("addr",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic_vector.class));
    
    addr_f.setFlags(Field.Parameter);
    addr_f.setFlags(Field.Port);
    addr_f.setFlags(ComponentField.Out);
    addr_f.initData(addr_value, addr_uninit);
    compType.add(addr_f);

    // Stored under vio_sync_out_addr_gen.
    componentDefsH.put("vio_sync_out_addr_gen",compType);
  }

  /**
   * Builds vio_sync_in with no generics: inputs cfg_clk, user_clk, user_in, shift_in, shift and
   * reset, and output shift_out. Its port list is vio_async_in's with user_clk added.
   */
  private static final void declare__vio_sync_in() {
    Component compType = new Component("vio_sync_in",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_sync_in"));

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_clk_init).init();
    boolean user_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_clk_value = user_clk_init;
    
    ComponentField user_clk_f = new ComponentField("user_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_clk_f.setFlags(Field.Parameter);
    user_clk_f.setFlags(Field.Port);
    user_clk_f.initData(user_clk_value, user_clk_uninit);
    compType.add(user_clk_f);

    // user_in comes after both clocks here, where vio_async_in declares it straight after cfg_clk.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic user_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    user_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)user_in_init).init();
    boolean user_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum user_in_value = user_in_init;
    
    ComponentField user_in_f = new ComponentField("user_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    user_in_f.setFlags(Field.Parameter);
    user_in_f.setFlags(Field.Port);
    user_in_f.initData(user_in_value, user_in_uninit);
    compType.add(user_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_in_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_in_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_in_init).init();
    boolean shift_in_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_in_value = shift_in_init;
    
    ComponentField shift_in_f = new ComponentField("shift_in",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_in_f.setFlags(Field.Parameter);
    shift_in_f.setFlags(Field.Port);
    shift_in_f.initData(shift_in_value, shift_in_uninit);
    compType.add(shift_in_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_init).init();
    boolean shift_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_value = shift_init;
    
    ComponentField shift_f = new ComponentField("shift",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_f.setFlags(Field.Parameter);
    shift_f.setFlags(Field.Port);
    shift_f.initData(shift_value, shift_uninit);
    compType.add(shift_f);

    // reset is an input, as in vio_async_in.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic reset_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    reset_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)reset_init).init();
    boolean reset_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum reset_value = reset_init;
    
    ComponentField reset_f = new ComponentField("reset",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    reset_f.setFlags(Field.Parameter);
    reset_f.setFlags(Field.Port);
    reset_f.initData(reset_value, reset_uninit);
    compType.add(reset_f);

    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic shift_out_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    shift_out_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)shift_out_init).init();
    boolean shift_out_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum shift_out_value = shift_out_init;
    
    ComponentField shift_out_f = new ComponentField("shift_out",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    shift_out_f.setFlags(Field.Parameter);
    shift_out_f.setFlags(Field.Port);
    shift_out_f.setFlags(ComponentField.Out);
    shift_out_f.initData(shift_out_value, shift_out_uninit);
    compType.add(shift_out_f);

    // Stored under vio_sync_in.
    componentDefsH.put("vio_sync_in",compType);
  }

  /**
   * Builds vio_status: ten integer generics (core type, version, c_mfg_id, c_device_family and
   * four widths) and three single-bit ports, with cfg_dout as the only output.
   */
  private static final void declare__vio_status() {
    Component compType = new Component("vio_status",HdlPackage.getComponentClass("com.ellarel.ip.vio.vio_status"));

    boolean vers_c_core_type_uninit = true;
    
    // c_core_type defaults to 1 here, against 9 in both cores.
    Integer c_core_type_init = Integer.valueOf(1);
    int c_core_type_value = c_core_type_init.intValue();
    
    ComponentField c_core_type_f = new ComponentField("c_core_type",
                                                      PrecompiledType.get(
                                                      int.class));
    c_core_type_f.setFlags(Field.Parameter);
    c_core_type_f.initData(c_core_type_value, vers_c_core_type_uninit);
    compType.add(c_core_type_f);

    // Version - major
    boolean vers_c_major_version_uninit = true;
    
    Integer c_major_version_init = Integer.valueOf(2);
    int c_major_version_value = c_major_version_init.intValue();
    
    ComponentField c_major_version_f = new ComponentField("c_major_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_major_version_f.setFlags(Field.Parameter);
    c_major_version_f.initData(c_major_version_value, vers_c_major_version_uninit);
    compType.add(c_major_version_f);

    // Version - minor
    boolean vers_c_minor_version_uninit = true;
    
    Integer c_minor_version_init = Integer.valueOf(0);
    int c_minor_version_value = c_minor_version_init.intValue();
    
    ComponentField c_minor_version_f = new ComponentField("c_minor_version",
                                                      PrecompiledType.get(
                                                      int.class));
    c_minor_version_f.setFlags(Field.Parameter);
    c_minor_version_f.initData(c_minor_version_value, vers_c_minor_version_uninit);
    compType.add(c_minor_version_f);

    // Version - revision
    boolean vers_c_build_revision_uninit = true;
    
    // The build revision defaults to 0 here, where both cores use 1; major 2 and minor 0 match the
    // cores.
    Integer c_build_revision_init = Integer.valueOf(0);
    int c_build_revision_value = c_build_revision_init.intValue();
    
    ComponentField c_build_revision_f = new ComponentField("c_build_revision",
                                                      PrecompiledType.get(
                                                      int.class));
    c_build_revision_f.setFlags(Field.Parameter);
    c_build_revision_f.initData(c_build_revision_value, vers_c_build_revision_uninit);
    compType.add(c_build_revision_f);

    boolean c_MFG_ID_uninit = true;
    
    Integer c_MFG_ID_init = Integer.valueOf(1);
    int c_MFG_ID_value = c_MFG_ID_init.intValue();
    
    ComponentField c_MFG_ID_f = new ComponentField("c_mfg_id",
                                                  PrecompiledType.get(int.class));
    c_MFG_ID_f.setFlags(Field.Parameter);
    c_MFG_ID_f.initData(c_MFG_ID_value, c_MFG_ID_uninit);
    compType.add(c_MFG_ID_f);

    boolean c_parameter_uninit = true;
    
    Integer c_parameter_init = Integer.valueOf(0);
    int c_parameter_value = c_parameter_init.intValue();
    
    ComponentField c_parameter_f = new ComponentField("c_device_family",
                                                  PrecompiledType.get(int.class));
    c_parameter_f.setFlags(Field.Parameter);
    c_parameter_f.initData(c_parameter_value, c_parameter_uninit);
    compType.add(c_parameter_f);

    boolean c_parameter_uninit0 = true;
    
    // The four async and sync widths, 8 each, are declared here, but c_input_width and
    // c_output_width are not, and none of these generics sizes a port.
    Integer c_parameter_init0 = Integer.valueOf(8);
    int c_parameter_value0 = c_parameter_init0.intValue();
    
    ComponentField c_parameter_f0 = new ComponentField("c_async_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f0.setFlags(Field.Parameter);
    c_parameter_f0.initData(c_parameter_value0, c_parameter_uninit0);
    compType.add(c_parameter_f0);

    boolean c_parameter_uninit1 = true;
    
    Integer c_parameter_init1 = Integer.valueOf(8);
    int c_parameter_value1 = c_parameter_init1.intValue();
    
    ComponentField c_parameter_f1 = new ComponentField("c_async_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f1.setFlags(Field.Parameter);
    c_parameter_f1.initData(c_parameter_value1, c_parameter_uninit1);
    compType.add(c_parameter_f1);

    boolean c_parameter_uninit2 = true;
    
    Integer c_parameter_init2 = Integer.valueOf(8);
    int c_parameter_value2 = c_parameter_init2.intValue();
    
    ComponentField c_parameter_f2 = new ComponentField("c_sync_in_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f2.setFlags(Field.Parameter);
    c_parameter_f2.initData(c_parameter_value2, c_parameter_uninit2);
    compType.add(c_parameter_f2);

    boolean c_parameter_uninit3 = true;
    
    Integer c_parameter_init3 = Integer.valueOf(8);
    int c_parameter_value3 = c_parameter_init3.intValue();
    
    ComponentField c_parameter_f3 = new ComponentField("c_sync_out_width",
                                                  PrecompiledType.get(int.class));
    c_parameter_f3.setFlags(Field.Parameter);
    c_parameter_f3.initData(c_parameter_value3, c_parameter_uninit3);
    compType.add(c_parameter_f3);
    
    // cfg_clk is the first of only three ports, all single std_logic values.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_clk_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_clk_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_clk_init).init();
    boolean cfg_clk_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_clk_value = cfg_clk_init;
    
    ComponentField cfg_clk_f = new ComponentField("cfg_clk",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_clk_f.setFlags(Field.Parameter);
    cfg_clk_f.setFlags(Field.Port);
    cfg_clk_f.initData(cfg_clk_value, cfg_clk_uninit);
    compType.add(cfg_clk_f);

    // cfg_en is an input that no other descriptor in this file declares.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_en_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_en_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_en_init).init();
    boolean cfg_en_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_en_value = cfg_en_init;
    
    ComponentField cfg_en_f = new ComponentField("cfg_en",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_en_f.setFlags(Field.Parameter);
    cfg_en_f.setFlags(Field.Port);
    cfg_en_f.initData(cfg_en_value, cfg_en_uninit);
    compType.add(cfg_en_f);

    // cfg_dout is the only port here flagged ComponentField.Out.
    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic cfg_dout_init = new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic();
    cfg_dout_init = (com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic)((com.ellarel.xcc.rt.std.Enum)cfg_dout_init).init();
    boolean cfg_dout_uninit = false;
    
    com.ellarel.xcc.rt.std.Enum cfg_dout_value = cfg_dout_init;
    
    ComponentField cfg_dout_f = new ComponentField("cfg_dout",
                                                  PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164.std_logic.class));
    
    cfg_dout_f.setFlags(Field.Parameter);
    cfg_dout_f.setFlags(Field.Port);
    cfg_dout_f.setFlags(ComponentField.Out);
    cfg_dout_f.initData(cfg_dout_value, cfg_dout_uninit);
    compType.add(cfg_dout_f);

    // Stored under vio_status.
    componentDefsH.put("vio_status",compType);
  }

  /**
   * Renders m in decimal into a VhdlString indexed 1 to 8. With pad true the digits are
   * zero-filled on the left, so 305 gives 00000305. With pad false the digits are moved to the
   * front, so 305 fills positions 1 to 3. Only the lowest eight decimal digits are kept, so
   * 123456789 yields 23456789. m must be non-negative, because Java's % gives a negative remainder
   * for a negative m and the digit lookup index would fall below 1.
   */
  public static Standard.VhdlString itostr (int m, boolean pad) {
    // sret receives the final text. Its range is fixed at 1 to 8, so the result always has eight
    // positions even when fewer digits are written into it.
    com.ellarel.xcc.rt.std.Array sret = ((com.ellarel.xcc.rt.std.Array)new Standard.VhdlString())
                                          .setRange(new com.ellarel.xcc.rt.std.Range(1,8,true)).init().resetNdx();
    // tret holds all eight digits, leading zeros included, before any trimming.
    com.ellarel.xcc.rt.std.Array tret = ((com.ellarel.xcc.rt.std.Array)new Standard.VhdlString())
                                          .setRange(new com.ellarel.xcc.rt.std.Range(1,8,true)).init().resetNdx();
    // b is the digit lookup table indexed 1 to 10, so position 1 + d holds the character for digit
    // d.
    com.ellarel.xcc.rt.std.Array b = ((com.ellarel.xcc.rt.std.Array)new Standard.VhdlString())
                                          .setRange(new com.ellarel.xcc.rt.std.Range(1,10,true)).init().resetNdx()
                                          .assign("0123456789");
    {
      // value is used up one digit per pass, and the loop runs exactly eight times whatever m is.
      // Values below 10,000,000 therefore leave leading '0's, and values of 100,000,000 or more
      // lose their high digits.
      int value = m;
      int digit = 1;
      // fill the eight digit positions from the right, least significant first
      for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(8);
           com.ellarel.xcc.rt.std.Services.RangeIterator.more
           (i,8,1,false);
           i=com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,false)) {
        // Writes position i from b at index 1 + value % 10. For m = 305 the first pass (i = 8)
        // computes 305 % 10 = 5, reads index 6 and stores '5'.
        tret.resetNdx().setNdx(i).sclone().assign(b.resetNdx()
                                                 .setNdx(1+value%10).charValue() );
        // Integer division drops the digit just written: 305 becomes 30, then 3, then 0, and every
        // position left after that receives '0'.
        value = value / 10;
      }
    }
    // Unpadded output needs the number of leading zeros in tret so the digits can be shifted left
    // by that amount.
    if (!pad) {
      int zeros = 0;
      for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(1);
           com.ellarel.xcc.rt.std.Services.RangeIterator.more
           (i,1,8,true);
           i=com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {
        // Scans from position 1 toward 8. For 00000305 the scan stops at position 6 with zeros =
        // 5.
        if (tret.resetNdx().setNdx(i).charValue()=='0') {
          zeros += 1;
        } else {
          // Leaving at the first nonzero digit keeps interior zeros, such as the middle 0 of 305,
          // out of the count.
          break;
        }
      }
      // Eight zeros means m was 0 or a multiple of 100,000,000. Only position 1 of sret is then
      // set to '0', and positions 2 to 8 keep whatever sret held after init.
      if (zeros==8) {
        sret.resetNdx().setNdx(1).sclone().assign( '0' );
      } else if (zeros>0) {
        // Copies the 8 - zeros significant digits to the front; for zeros = 5 it runs i = 1 to 3.
        for (int i = com.ellarel.xcc.rt.std.Services.RangeIterator.init(1);
             com.ellarel.xcc.rt.std.Services.RangeIterator.more
             (i,1,8-zeros,true);
             i=com.ellarel.xcc.rt.std.Services.RangeIterator.next(i,true)) {
          // Sets sret(i) from tret(i + zeros). For 305, i = 1 reads tret(6) '3', i = 2 reads '0'
          // and i = 3 reads '5'. Positions 4 to 8 of sret are not written on this path.
          sret.resetNdx().setNdx(i).sclone().assign( tret.resetNdx()
                                                          .setNdx(i+zeros).charValue() );
        }
      } else {
        // No leading zeros means m filled all eight places, for example 12345678, so tret is taken
        // whole.
        sret.resetNdx().assign(tret.resetNdx());
      }
    } else {
      // Padded output keeps tret unchanged, leading zeros included.
      sret.resetNdx().assign(tret.resetNdx());
    }
    // The result is assigned into a new VhdlString through its CharArray view instead of returning
    // sret itself. Calling resetNdx on sret first makes the whole 1-to-8 array the source of that
    // assignment.
    return (Standard.VhdlString) ((CharArray)new Standard.VhdlString()).assign(sret.resetNdx());
  }

}
