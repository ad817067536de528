/*
 * Defines the fixed description of every signal group a PLB probe can watch: its index, display
 * name, stand-alone bus name, bit width, match-type code and, where there is one, its list of
 * per-bit signal names. Groups are numbered 0 to 36: four shared bus groups (combined control,
 * address, read data, write data), sixteen master groups from index 4, sixteen slave groups from
 * index 20 and a generic trigger input at 36. The five arrays at the end of the class are
 * parallel, so one group ID reads the same row out of all of them. For example, ID 1 gives "PLB
 * Address Bus", "PLB_ABus", width 32, match type 5 and the 32 address-bit names. The class has no
 * methods, and every member is static and set once when the class is initialised, so there is no
 * call order to follow.
 */
package com.ellarel.chipscope.generator;

/**
 * Holds only public static constants and is declared final, so code elsewhere reads the values
 * through the class name without an instance. The integer IDs are plain indexes into the parallel
 * arrays below. Those arrays are written out row by row rather than built in a loop, so any change
 * to a count has to be made in every list that spells out its rows.
 */
public final class IBACCPLBGlobals {

  // Constants
  public static final int MAXNUMTRIGPORTS = 16;
  /**
   * Like the trigger-port limit above, this is a bare bound of 16. None of the group IDs or tables
   * below are sized from it, so changing it does not alter their lengths.
   */
  public static final int MAXNUMMATCHUNITS = 16;

  /**
   * Feeds PLB_SLAVE0_SIGNAL_GROUP_ID (4 + 16 = 20) and, through it, the trigger-input ID. The
   * name, width, match-type and bus-name tables each spell out exactly sixteen master rows by
   * hand, so this value and those rows have to move together. With 8 here, the slave 0 ID would
   * become 12, while index 12 of every table would still describe master 8.
   */
  public static final int MAXNUMPLBMASTERS = 16;
  /**
   * Feeds TRIG_IN_SIGNAL_GROUP_ID (20 + 16 = 36). NUM_PLB_SIGNAL_GROUPS is a literal 37 rather
   * than being computed from this and the master limit, so it equals 4 + 16 + 16 + 1 only while
   * both limits stay at 16. Every table below also holds sixteen slave rows written out one by
   * one.
   */
  public static final int MAXNUMPLBSLAVES = 16;

  /**
   * Equals the number of entries in PLB_ABUS_SIGNAL_NAMES, which names the 32 address bits, and is
   * row 1 of PLB_SIGNAL_GROUP_WIDTHS. If the width changes, that name list must be rewritten to
   * the same length so that each bit position still has exactly one name.
   */
  public static final int PLB_ABUS_WIDTH = 32;
  /**
   * Used twice in PLB_SIGNAL_GROUP_WIDTHS: for the read data group (row 2) and for the write data
   * group (row 3). Both name lists hold 64 entries, running from bit 63 down to bit 0.
   */
  public static final int PLB_DBUS_WIDTH = 64;
  /**
   * Matches the 26 entries of PLB_CTRL_SIGNAL_NAMES: PLB_Rst and PLB_abort (2), eight PLB_BE bits
   * (10), PLB_busLock (11), four PLB_masterID bits (15), two PLB_MSize bits (17), PLB_PAValid,
   * PLB_SAValid, PLB_rdPrim and PLB_RNW (21), four PLB_size bits (25) and PLB_wrPrim (26).
   */
  public static final int PLB_CTRL_WIDTH = 26;
  /**
   * Matches the 32 templates in PLB_MASTER_CTRL_SIGNAL_NAMES. The first twelve are PLB_M-prefixed
   * signals (AddrAck, Busy, Err, RdDAck, four RdWdAddr bits, Rearbitrate, two SSize bits, WrDAck).
   * They are followed by twenty M-prefixed ones (abort, eight BE bits, busLock, two MSize bits,
   * two priorty bits, request, RNW, four size bits). The value fills rows 4 to 19 of the width
   * table.
   */
  public static final int PLB_MASTER_WIDTH = 32;
  /**
   * Matches the 12 templates in PLB_SLAVE_CTRL_SIGNAL_NAMES: addrAck, RdDAck, four RdWdAddr bits,
   * rearbitrate, two SSize bits, wait, wrComp and wrDAck. It fills rows 20 to 35 of the width
   * table.
   */
  public static final int PLB_SLAVE_WIDTH = 12;
  /**
   * Width of the generic trigger input, which is the last row (36) of PLB_SIGNAL_GROUP_WIDTHS.
   * Unlike the other widths, it is not tied to a name list: this group's entry in
   * PLB_SIGNAL_NAME_ARRAY is null, so its bits have no per-bit names in this class.
   */
  public static final int DEFAULT_TRIG_IN_WIDTH = 8;
    
  // Indexes of PLB signal groups
  public static final int NUM_PLB_SIGNAL_GROUPS = 37;

  /**
   * Row 0 of every parallel table: group name "PLB Control Signals (combined)", bus name
   * "PLB_CTRL", width 26 and match type 1. Its per-bit list names individual signals in
   * declaration order, with PLB_BE[0] before PLB_BE[1]. The bus groups instead run from the top
   * bit down.
   */
  public static final int PLB_CTRL_SIGNAL_GROUP_ID = 0;
  /**
   * Row 1: width 32, match type 5 (the only group with that code) and bus name "PLB_ABus". Its
   * name list starts at the most significant bit, so position k holds bit 31 - k: position 0 is
   * "PLB_ABus[31]" and position 31 is "PLB_ABus[0]".
   */
  public static final int PLB_ABUS_SIGNAL_GROUP_ID = 1;
  /**
   * Row 2: width 64, match type 0, bus name "Sl_rdDBus". As with the address bus, position k of
   * the name list is bit 63 - k, so position 10 names "Sl_rdDBus[53]".
   */
  public static final int PLB_RDDBUS_SIGNAL_GROUP_ID = 2;
  /**
   * Row 3 has the same width, match type and bit order as the read data group. Its names come from
   * PLB_WRDBUS_SIGNAL_NAMES and its bus name is "PLB_wrDBus", so position 63 names
   * "PLB_wrDBus[0]".
   */
  public static final int PLB_WRDBUS_SIGNAL_GROUP_ID = 3;
  /**
   * First of sixteen consecutive master rows: master n sits at 4 + n, so masters 0 to 15 occupy
   * rows 4 to 19 and master 5 is row 9. All sixteen master rows of PLB_SIGNAL_NAME_ARRAY refer to
   * the same PLB_MASTER_CTRL_SIGNAL_NAMES array, so the master number is not stored in the names.
   * Instead, each template carries a %d placeholder, a java.util.Formatter integer conversion:
   * formatting "PLB_M%dAddrAck" with 5 yields "PLB_M5AddrAck".
   */
  public static final int PLB_MASTER0_SIGNAL_GROUP_ID = 4;
  /**
   * Computed as 4 + MAXNUMPLBMASTERS = 20, so slave n sits at 20 + n and slaves 0 to 15 occupy
   * rows 20 to 35; slave 3 is row 23. Those rows share PLB_SLAVE_CTRL_SIGNAL_NAMES, whose
   * templates take the slave number in place of %d: "Sl%d_wait" gives "Sl3_wait" for slave 3.
   */
  public static final int PLB_SLAVE0_SIGNAL_GROUP_ID = PLB_MASTER0_SIGNAL_GROUP_ID + MAXNUMPLBMASTERS;
  /**
   * Computed as 20 + MAXNUMPLBSLAVES = 36, the last row. It has group name "Generic Trigger
   * Input", bus name "TRIG_IN", width 8, match type 0 and a null per-bit name entry. It is one
   * less than NUM_PLB_SIGNAL_GROUPS, so a loop from 0 up to that count visits this row last.
   */
  public static final int TRIG_IN_SIGNAL_GROUP_ID = PLB_SLAVE0_SIGNAL_GROUP_ID + MAXNUMPLBSLAVES;
  
  // Names of signal groups
  public static final String PLB_CTRL_SIGNAL_GROUP_NAME = "PLB Control Signals (combined)";
  /**
   * Display names from here down to the trigger-input name appear in PLB_SIGNAL_GROUP_NAMES in
   * this same order, so declaration order matches group ID; this one is row 1.
   */
  public static final String PLB_ABUS_SIGNAL_GROUP_NAME = "PLB Address Bus";
  /**
   * Row 2. Its bus name and per-bit names use the Sl_ prefix, while the write data group in row 3
   * uses PLB_.
   */
  public static final String PLB_RDDBUS_SIGNAL_GROUP_NAME = "PLB Read Data Bus (from slaves)";
  /**
   * Row 3. The write data group shares width 64 and match type 0 with the read data group; only
   * its names and its bus name differ.
   */
  public static final String PLB_WRDBUS_SIGNAL_GROUP_NAME = "PLB Write Data Bus (to slaves)";
  /**
   * Each master display name has the index written out, one constant per master, while all masters
   * share one template array for their per-bit names. Master n's display name lands at row 4 + n
   * of PLB_SIGNAL_GROUP_NAMES.
   */
  public static final String PLB_MASTER0_SIGNAL_GROUP_NAME = "PLB Master 0 Control Signals";
  public static final String PLB_MASTER1_SIGNAL_GROUP_NAME = "PLB Master 1 Control Signals";
  public static final String PLB_MASTER2_SIGNAL_GROUP_NAME = "PLB Master 2 Control Signals";
  public static final String PLB_MASTER3_SIGNAL_GROUP_NAME = "PLB Master 3 Control Signals";
  public static final String PLB_MASTER4_SIGNAL_GROUP_NAME = "PLB Master 4 Control Signals";
  public static final String PLB_MASTER5_SIGNAL_GROUP_NAME = "PLB Master 5 Control Signals";
  public static final String PLB_MASTER6_SIGNAL_GROUP_NAME = "PLB Master 6 Control Signals";
  public static final String PLB_MASTER7_SIGNAL_GROUP_NAME = "PLB Master 7 Control Signals";
  public static final String PLB_MASTER8_SIGNAL_GROUP_NAME = "PLB Master 8 Control Signals";
  public static final String PLB_MASTER9_SIGNAL_GROUP_NAME = "PLB Master 9 Control Signals";
  public static final String PLB_MASTER10_SIGNAL_GROUP_NAME = "PLB Master 10 Control Signals";
  public static final String PLB_MASTER11_SIGNAL_GROUP_NAME = "PLB Master 11 Control Signals";
  public static final String PLB_MASTER12_SIGNAL_GROUP_NAME = "PLB Master 12 Control Signals";
  public static final String PLB_MASTER13_SIGNAL_GROUP_NAME = "PLB Master 13 Control Signals";
  public static final String PLB_MASTER14_SIGNAL_GROUP_NAME = "PLB Master 14 Control Signals";
  /**
   * Last master name, row 19; the next entry in PLB_SIGNAL_GROUP_NAMES is slave 0 at row 20.
   * Adding a master name to that table without adding a master row to every other table would
   * shift every later display name onto the wrong group.
   */
  public static final String PLB_MASTER15_SIGNAL_GROUP_NAME = "PLB Master 15 Control Signals";
  /**
   * Slave display names start at row 20 (PLB_SLAVE0_SIGNAL_GROUP_ID), and slave n's name is at 20
   * + n; for example, slave 9 is at row 29.
   */
  public static final String PLB_SLAVE0_SIGNAL_GROUP_NAME = "PLB Slave 0 Control Signals";
  public static final String PLB_SLAVE1_SIGNAL_GROUP_NAME = "PLB Slave 1 Control Signals";
  public static final String PLB_SLAVE2_SIGNAL_GROUP_NAME = "PLB Slave 2 Control Signals";
  public static final String PLB_SLAVE3_SIGNAL_GROUP_NAME = "PLB Slave 3 Control Signals";
  public static final String PLB_SLAVE4_SIGNAL_GROUP_NAME = "PLB Slave 4 Control Signals";
  public static final String PLB_SLAVE5_SIGNAL_GROUP_NAME = "PLB Slave 5 Control Signals";
  public static final String PLB_SLAVE6_SIGNAL_GROUP_NAME = "PLB Slave 6 Control Signals";
  public static final String PLB_SLAVE7_SIGNAL_GROUP_NAME = "PLB Slave 7 Control Signals";
  /**
   * Slave 8's name is row 28. The slave rows mirror the master rows sixteen places further on, so
   * master n and slave n are 16 rows apart in every table.
   */
  public static final String PLB_SLAVE8_SIGNAL_GROUP_NAME = "PLB Slave 8 Control Signals";
  public static final String PLB_SLAVE9_SIGNAL_GROUP_NAME = "PLB Slave 9 Control Signals";
  public static final String PLB_SLAVE10_SIGNAL_GROUP_NAME = "PLB Slave 10 Control Signals";
  public static final String PLB_SLAVE11_SIGNAL_GROUP_NAME = "PLB Slave 11 Control Signals";
  public static final String PLB_SLAVE12_SIGNAL_GROUP_NAME = "PLB Slave 12 Control Signals";
  public static final String PLB_SLAVE13_SIGNAL_GROUP_NAME = "PLB Slave 13 Control Signals";
  public static final String PLB_SLAVE14_SIGNAL_GROUP_NAME = "PLB Slave 14 Control Signals";
  public static final String PLB_SLAVE15_SIGNAL_GROUP_NAME = "PLB Slave 15 Control Signals";
  /**
   * Row 36 and the final entry of PLB_SIGNAL_GROUP_NAMES. This is the only group whose display
   * name does not begin with "PLB".
   */
  public static final String TRIG_IN_SIGNAL_GROUP_NAME = "Generic Trigger Input";

  // Names of stand-alone input signal buses
  public static final String PLB_CTRL_SIGNAL_BUS_NAME = "PLB_CTRL";
  /**
   * Row 1 of PLB_SIGNAL_BUS_NAMES. This bus name is the exact prefix of every per-bit name in
   * PLB_ABUS_SIGNAL_NAMES ("PLB_ABus" followed by "[31]" and so on). The control bus name
   * "PLB_CTRL", by contrast, is not a prefix of any control signal name.
   */
  public static final String PLB_ABUS_SIGNAL_BUS_NAME = "PLB_ABus";
  /**
   * Row 2; it is the prefix of each entry in PLB_RDDBUS_SIGNAL_NAMES, such as "Sl_rdDBus[0]".
   */
  public static final String PLB_RDDBUS_SIGNAL_BUS_NAME = "Sl_rdDBus";
  /**
   * Row 3; it is the prefix of each entry in PLB_WRDBUS_SIGNAL_NAMES, such as "PLB_wrDBus[0]".
   */
  public static final String PLB_WRDBUS_SIGNAL_BUS_NAME = "PLB_wrDBus";
  /**
   * Master bus names embed the index directly and follow a different pattern from the per-bit
   * master names. Master 0's bus is "PLB_M0_CTRL", while its formatted bit names read
   * "PLB_M0AddrAck" or "M0_abort". Master n's bus name is row 4 + n.
   */
  public static final String PLB_MASTER0_SIGNAL_BUS_NAME = "PLB_M0_CTRL";
  public static final String PLB_MASTER1_SIGNAL_BUS_NAME = "PLB_M1_CTRL";
  public static final String PLB_MASTER2_SIGNAL_BUS_NAME = "PLB_M2_CTRL";
  public static final String PLB_MASTER3_SIGNAL_BUS_NAME = "PLB_M3_CTRL";
  public static final String PLB_MASTER4_SIGNAL_BUS_NAME = "PLB_M4_CTRL";
  /**
   * Master 5's bus name is row 9, the same row that holds "PLB Master 5 Control Signals" in the
   * group-name table.
   */
  public static final String PLB_MASTER5_SIGNAL_BUS_NAME = "PLB_M5_CTRL";
  public static final String PLB_MASTER6_SIGNAL_BUS_NAME = "PLB_M6_CTRL";
  public static final String PLB_MASTER7_SIGNAL_BUS_NAME = "PLB_M7_CTRL";
  public static final String PLB_MASTER8_SIGNAL_BUS_NAME = "PLB_M8_CTRL";
  public static final String PLB_MASTER9_SIGNAL_BUS_NAME = "PLB_M9_CTRL";
  /**
   * From master 10 on, the index has two digits, so these names are one character longer than
   * those for masters 0 to 9.
   */
  public static final String PLB_MASTER10_SIGNAL_BUS_NAME = "PLB_M10_CTRL";
  public static final String PLB_MASTER11_SIGNAL_BUS_NAME = "PLB_M11_CTRL";
  public static final String PLB_MASTER12_SIGNAL_BUS_NAME = "PLB_M12_CTRL";
  public static final String PLB_MASTER13_SIGNAL_BUS_NAME = "PLB_M13_CTRL";
  public static final String PLB_MASTER14_SIGNAL_BUS_NAME = "PLB_M14_CTRL";
  /**
   * Last master bus name, row 19; slave bus names follow from row 20.
   */
  public static final String PLB_MASTER15_SIGNAL_BUS_NAME = "PLB_M15_CTRL";
  /**
   * Slave bus names use "SL" in upper case, while the slave per-bit templates use "Sl%d_". Slave
   * 0's bus is "PLB_SL0_CTRL", and its first bit name formats to "Sl0_addrAck". Slave n's bus name
   * is row 20 + n.
   */
  public static final String PLB_SLAVE0_SIGNAL_BUS_NAME = "PLB_SL0_CTRL";
  public static final String PLB_SLAVE1_SIGNAL_BUS_NAME = "PLB_SL1_CTRL";
  public static final String PLB_SLAVE2_SIGNAL_BUS_NAME = "PLB_SL2_CTRL";
  public static final String PLB_SLAVE3_SIGNAL_BUS_NAME = "PLB_SL3_CTRL";
  public static final String PLB_SLAVE4_SIGNAL_BUS_NAME = "PLB_SL4_CTRL";
  public static final String PLB_SLAVE5_SIGNAL_BUS_NAME = "PLB_SL5_CTRL";
  public static final String PLB_SLAVE6_SIGNAL_BUS_NAME = "PLB_SL6_CTRL";
  public static final String PLB_SLAVE7_SIGNAL_BUS_NAME = "PLB_SL7_CTRL";
  public static final String PLB_SLAVE8_SIGNAL_BUS_NAME = "PLB_SL8_CTRL";
  /**
   * Slave 9's bus name is row 29, alongside display name "PLB Slave 9 Control Signals" and width
   * 12 at the same index.
   */
  public static final String PLB_SLAVE9_SIGNAL_BUS_NAME = "PLB_SL9_CTRL";
  public static final String PLB_SLAVE10_SIGNAL_BUS_NAME = "PLB_SL10_CTRL";
  public static final String PLB_SLAVE11_SIGNAL_BUS_NAME = "PLB_SL11_CTRL";
  public static final String PLB_SLAVE12_SIGNAL_BUS_NAME = "PLB_SL12_CTRL";
  public static final String PLB_SLAVE13_SIGNAL_BUS_NAME = "PLB_SL13_CTRL";
  public static final String PLB_SLAVE14_SIGNAL_BUS_NAME = "PLB_SL14_CTRL";
  /**
   * Last slave bus name, row 35.
   */
  public static final String PLB_SLAVE15_SIGNAL_BUS_NAME = "PLB_SL15_CTRL";
  /**
   * Bus name for the trigger input, row 36 and the last bus name.
   */
  public static final String TRIG_IN_SIGNAL_BUS_NAME = "TRIG_IN";

  // PLB Control Signals
  public static final String[] PLB_CTRL_SIGNAL_NAMES = { "PLB_Rst",
                                                         "PLB_abort",
                                                         "PLB_BE[0]",
                                                         "PLB_BE[1]",
                                                         "PLB_BE[2]",
                                                         "PLB_BE[3]",
                                                         "PLB_BE[4]",
                                                         "PLB_BE[5]",
                                                         "PLB_BE[6]",
                                                         "PLB_BE[7]",
                                                         "PLB_busLock",
                                                         "PLB_masterID[0]",
                                                         "PLB_masterID[1]",
                                                         "PLB_masterID[2]",
                                                         "PLB_masterID[3]",
                                                         "PLB_MSize[0]",
                                                         "PLB_MSize[1]",
                                                         "PLB_PAValid",
                                                         "PLB_SAValid",
                                                         "PLB_rdPrim",
                                                         "PLB_RNW",
                                                         "PLB_size[0]",
                                                         "PLB_size[1]",
                                                         "PLB_size[2]", 
                                                         "PLB_size[3]",
                                                         "PLB_wrPrim"
                                                       };

  // PLB Address Bus Signals
  public static final String[] PLB_ABUS_SIGNAL_NAMES = { "PLB_ABus[31]",
                                                         "PLB_ABus[30]",
                                                         "PLB_ABus[29]",
                                                         "PLB_ABus[28]",
                                                         "PLB_ABus[27]",
                                                         "PLB_ABus[26]",
                                                         "PLB_ABus[25]",
                                                         "PLB_ABus[24]",
                                                         "PLB_ABus[23]",
                                                         "PLB_ABus[22]",
                                                         "PLB_ABus[21]",
                                                         "PLB_ABus[20]",
                                                         "PLB_ABus[19]",
                                                         "PLB_ABus[18]",
                                                         "PLB_ABus[17]",
                                                         "PLB_ABus[16]",
                                                         "PLB_ABus[15]",
                                                         "PLB_ABus[14]",
                                                         "PLB_ABus[13]",
                                                         "PLB_ABus[12]",
                                                         "PLB_ABus[11]",
                                                         "PLB_ABus[10]",
                                                         "PLB_ABus[9]",
                                                         "PLB_ABus[8]",
                                                         "PLB_ABus[7]",
                                                         "PLB_ABus[6]",
                                                         "PLB_ABus[5]",
                                                         "PLB_ABus[4]",
                                                         "PLB_ABus[3]",
                                                         "PLB_ABus[2]",
                                                         "PLB_ABus[1]",
                                                         "PLB_ABus[0]"
                                                       };

  // PLB Read Data Bus Signals
  public static final String[] PLB_RDDBUS_SIGNAL_NAMES = { "Sl_rdDBus[63]",
                                                           "Sl_rdDBus[62]",
                                                           "Sl_rdDBus[61]",
                                                           "Sl_rdDBus[60]",
                                                           "Sl_rdDBus[59]",
                                                           "Sl_rdDBus[58]",
                                                           "Sl_rdDBus[57]",
                                                           "Sl_rdDBus[56]",
                                                           "Sl_rdDBus[55]",
                                                           "Sl_rdDBus[54]",
                                                           "Sl_rdDBus[53]",
                                                           "Sl_rdDBus[52]",
                                                           "Sl_rdDBus[51]",
                                                           "Sl_rdDBus[50]",
                                                           "Sl_rdDBus[49]",
                                                           "Sl_rdDBus[48]",
                                                           "Sl_rdDBus[47]",
                                                           "Sl_rdDBus[46]",
                                                           "Sl_rdDBus[45]",
                                                           "Sl_rdDBus[44]",
                                                           "Sl_rdDBus[43]",
                                                           "Sl_rdDBus[42]",
                                                           "Sl_rdDBus[41]",
                                                           "Sl_rdDBus[40]",
                                                           "Sl_rdDBus[39]",
                                                           "Sl_rdDBus[38]",
                                                           "Sl_rdDBus[37]",
                                                           "Sl_rdDBus[36]",
                                                           "Sl_rdDBus[35]",
                                                           "Sl_rdDBus[34]",
                                                           "Sl_rdDBus[33]",
                                                           "Sl_rdDBus[32]",
                                                           "Sl_rdDBus[31]",
                                                           "Sl_rdDBus[30]",
                                                           "Sl_rdDBus[29]",
                                                           "Sl_rdDBus[28]",
                                                           "Sl_rdDBus[27]",
                                                           "Sl_rdDBus[26]",
                                                           "Sl_rdDBus[25]",
                                                           "Sl_rdDBus[24]",
                                                           "Sl_rdDBus[23]",
                                                           "Sl_rdDBus[22]",
                                                           "Sl_rdDBus[21]",
                                                           "Sl_rdDBus[20]",
                                                           "Sl_rdDBus[19]",
                                                           "Sl_rdDBus[18]",
                                                           "Sl_rdDBus[17]",
                                                           "Sl_rdDBus[16]",
                                                           "Sl_rdDBus[15]",
                                                           "Sl_rdDBus[14]",
                                                           "Sl_rdDBus[13]",
                                                           "Sl_rdDBus[12]",
                                                           "Sl_rdDBus[11]",
                                                           "Sl_rdDBus[10]",
                                                           "Sl_rdDBus[9]",
                                                           "Sl_rdDBus[8]",
                                                           "Sl_rdDBus[7]",
                                                           "Sl_rdDBus[6]",
                                                           "Sl_rdDBus[5]",
                                                           "Sl_rdDBus[4]",
                                                           "Sl_rdDBus[3]",
                                                           "Sl_rdDBus[2]",
                                                           "Sl_rdDBus[1]",
                                                           "Sl_rdDBus[0]"
                                                          };

  // PLB Write Data Bus Signals
  public static final String[] PLB_WRDBUS_SIGNAL_NAMES = { "PLB_wrDBus[63]",
                                                           "PLB_wrDBus[62]",
                                                           "PLB_wrDBus[61]",
                                                           "PLB_wrDBus[60]",
                                                           "PLB_wrDBus[59]",
                                                           "PLB_wrDBus[58]",
                                                           "PLB_wrDBus[57]",
                                                           "PLB_wrDBus[56]",
                                                           "PLB_wrDBus[55]",
                                                           "PLB_wrDBus[54]",
                                                           "PLB_wrDBus[53]",
                                                           "PLB_wrDBus[52]",
                                                           "PLB_wrDBus[51]",
                                                           "PLB_wrDBus[50]",
                                                           "PLB_wrDBus[49]",
                                                           "PLB_wrDBus[48]",
                                                           "PLB_wrDBus[47]",
                                                           "PLB_wrDBus[46]",
                                                           "PLB_wrDBus[45]",
                                                           "PLB_wrDBus[44]",
                                                           "PLB_wrDBus[43]",
                                                           "PLB_wrDBus[42]",
                                                           "PLB_wrDBus[41]",
                                                           "PLB_wrDBus[40]",
                                                           "PLB_wrDBus[39]",
                                                           "PLB_wrDBus[38]",
                                                           "PLB_wrDBus[37]",
                                                           "PLB_wrDBus[36]",
                                                           "PLB_wrDBus[35]",
                                                           "PLB_wrDBus[34]",
                                                           "PLB_wrDBus[33]",
                                                           "PLB_wrDBus[32]",
                                                           "PLB_wrDBus[31]",
                                                           "PLB_wrDBus[30]",
                                                           "PLB_wrDBus[29]",
                                                           "PLB_wrDBus[28]",
                                                           "PLB_wrDBus[27]",
                                                           "PLB_wrDBus[26]",
                                                           "PLB_wrDBus[25]",
                                                           "PLB_wrDBus[24]",
                                                           "PLB_wrDBus[23]",
                                                           "PLB_wrDBus[22]",
                                                           "PLB_wrDBus[21]",
                                                           "PLB_wrDBus[20]",
                                                           "PLB_wrDBus[19]",
                                                           "PLB_wrDBus[18]",
                                                           "PLB_wrDBus[17]",
                                                           "PLB_wrDBus[16]",
                                                           "PLB_wrDBus[15]",
                                                           "PLB_wrDBus[14]",
                                                           "PLB_wrDBus[13]",
                                                           "PLB_wrDBus[12]",
                                                           "PLB_wrDBus[11]",
                                                           "PLB_wrDBus[10]",
                                                           "PLB_wrDBus[9]",
                                                           "PLB_wrDBus[8]",
                                                           "PLB_wrDBus[7]",
                                                           "PLB_wrDBus[6]",
                                                           "PLB_wrDBus[5]",
                                                           "PLB_wrDBus[4]",
                                                           "PLB_wrDBus[3]",
                                                           "PLB_wrDBus[2]",
                                                           "PLB_wrDBus[1]",
                                                           "PLB_wrDBus[0]"
                                                         };

  // PLB Control Signals for each Master
  public static final String[] PLB_MASTER_CTRL_SIGNAL_NAMES = { "PLB_M%dAddrAck",
                                                                "PLB_M%dBusy",
                                                                "PLB_M%dErr",
                                                                "PLB_M%dRdDAck",
                                                                "PLB_M%dRdWdAddr[0]",
                                                                "PLB_M%dRdWdAddr[1]",
                                                                "PLB_M%dRdWdAddr[2]",
                                                                "PLB_M%dRdWdAddr[3]",
                                                                "PLB_M%dRearbitrate",
                                                                "PLB_M%dSSize[0]",
                                                                "PLB_M%dSSize[1]",
                                                                "PLB_M%dWrDAck",
                                                                "M%d_abort",
                                                                "M%d_BE[0]",
                                                                "M%d_BE[1]",
                                                                "M%d_BE[2]",
                                                                "M%d_BE[3]",
                                                                "M%d_BE[4]",
                                                                "M%d_BE[5]",
                                                                "M%d_BE[6]",
                                                                "M%d_BE[7]",
                                                                "M%d_busLock",
                                                                "M%d_MSize[0]",
                                                                "M%d_MSize[1]",
                                                                "M%d_priorty[0]",
                                                                "M%d_priorty[1]",
                                                                "M%d_request",
                                                                "M%d_RNW",
                                                                "M%d_size[0]",
                                                                "M%d_size[1]",
                                                                "M%d_size[2]",
                                                                "M%d_size[3]"
                                                              };

  // PLB Control Signals for each Slave
  public static final String[] PLB_SLAVE_CTRL_SIGNAL_NAMES = { "Sl%d_addrAck",
                                                               "Sl%d_RdDAck",
                                                               "Sl%d_RdWdAddr[0]",
                                                               "Sl%d_RdWdAddr[1]",
                                                               "Sl%d_RdWdAddr[2]",
                                                               "Sl%d_RdWdAddr[3]",
                                                               "Sl%d_rearbitrate",
                                                               "Sl%d_SSize[0]",
                                                               "Sl%d_SSize[1]",
                                                               "Sl%d_wait",
                                                               "Sl%d_wrComp",
                                                               "Sl%d_wrDAck"
                                                             };

  // Final array of PLB signal names
  public static final String[][] PLB_SIGNAL_NAME_ARRAY = { PLB_CTRL_SIGNAL_NAMES,
                                                           PLB_ABUS_SIGNAL_NAMES,
                                                           PLB_RDDBUS_SIGNAL_NAMES,
                                                           PLB_WRDBUS_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_MASTER_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           PLB_SLAVE_CTRL_SIGNAL_NAMES,
                                                           null
                                                         };

  // Final array of PLB signal group names
  public static final String[] PLB_SIGNAL_GROUP_NAMES = { PLB_CTRL_SIGNAL_GROUP_NAME ,
                                                          PLB_ABUS_SIGNAL_GROUP_NAME,
                                                          PLB_RDDBUS_SIGNAL_GROUP_NAME,
                                                          PLB_WRDBUS_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER0_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER1_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER2_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER3_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER4_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER5_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER6_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER7_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER8_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER9_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER10_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER11_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER12_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER13_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER14_SIGNAL_GROUP_NAME,
                                                          PLB_MASTER15_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE0_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE1_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE2_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE3_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE4_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE5_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE6_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE7_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE8_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE9_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE10_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE11_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE12_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE13_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE14_SIGNAL_GROUP_NAME,
                                                          PLB_SLAVE15_SIGNAL_GROUP_NAME,
                                                          TRIG_IN_SIGNAL_GROUP_NAME
                                                        };

  // Array of widths for each PLB signal group
  public static final int[] PLB_SIGNAL_GROUP_WIDTHS = { PLB_CTRL_WIDTH,
                                                        PLB_ABUS_WIDTH,
                                                        PLB_DBUS_WIDTH,
                                                        PLB_DBUS_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_MASTER_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        PLB_SLAVE_WIDTH,
                                                        DEFAULT_TRIG_IN_WIDTH
                                                      };

  // Match type for each PLB signal group
  public static final int[] PLB_SIGNAL_GROUP_MATCH_TYPES = { 1, // PLB Control Signals
                                                             5, // PLB_ABus
                                                             0, // Sl_rdDBus
                                                             0, // PLB_wrDBus
                                                             1, // PLB Master 0 Control Signals
                                                             1, // PLB Master 1 Control Signals
                                                             1, // PLB Master 2 Control Signals
                                                             1, // PLB Master 3 Control Signals
                                                             1, // PLB Master 4 Control Signals
                                                             1, // PLB Master 5 Control Signals
                                                             1, // PLB Master 6 Control Signals
                                                             1, // PLB Master 7 Control Signals
                                                             1, // PLB Master 8 Control Signals
                                                             1, // PLB Master 9 Control Signals
                                                             1, // PLB Master 10 Control Signals
                                                             1, // PLB Master 11 Control Signals
                                                             1, // PLB Master 12 Control Signals
                                                             1, // PLB Master 13 Control Signals
                                                             1, // PLB Master 14 Control Signals
                                                             1, // PLB Master 15 Control Signals
                                                             1, // PLB Slave 0 Control Signals
                                                             1, // PLB Slave 1 Control Signals
                                                             1, // PLB Slave 2 Control Signals
                                                             1, // PLB Slave 3 Control Signals
                                                             1, // PLB Slave 4 Control Signals
                                                             1, // PLB Slave 5 Control Signals
                                                             1, // PLB Slave 6 Control Signals
                                                             1, // PLB Slave 7 Control Signals
                                                             1, // PLB Slave 8 Control Signals
                                                             1, // PLB Slave 9 Control Signals
                                                             1, // PLB Slave 10 Control Signals
                                                             1, // PLB Slave 11 Control Signals
                                                             1, // PLB Slave 12 Control Signals
                                                             1, // PLB Slave 13 Control Signals
                                                             1, // PLB Slave 14 Control Signals
                                                             1, // PLB Slave 15 Control Signals
                                                             0}; // Trigger Input signals

  /**
   * Parallel to PLB_SIGNAL_GROUP_NAMES, PLB_SIGNAL_GROUP_WIDTHS, PLB_SIGNAL_GROUP_MATCH_TYPES and
   * PLB_SIGNAL_NAME_ARRAY. All five hold 37 entries in the same group order, matching
   * NUM_PLB_SIGNAL_GROUPS, and a group ID picks the same row in each. For example,
   * PLB_SLAVE0_SIGNAL_GROUP_ID + 2 = 22 gives bus name "PLB_SL2_CTRL", display name "PLB Slave 2
   * Control Signals", width 12 and match type 1. Adding or removing a group means editing every
   * one of these arrays at the same position, plus every ID constant after it.
   */
  public static final String[] PLB_SIGNAL_BUS_NAMES = { PLB_CTRL_SIGNAL_BUS_NAME ,
                                                        PLB_ABUS_SIGNAL_BUS_NAME,
                                                        PLB_RDDBUS_SIGNAL_BUS_NAME,
                                                        PLB_WRDBUS_SIGNAL_BUS_NAME,
                                                        PLB_MASTER0_SIGNAL_BUS_NAME,
                                                        PLB_MASTER1_SIGNAL_BUS_NAME,
                                                        PLB_MASTER2_SIGNAL_BUS_NAME,
                                                        PLB_MASTER3_SIGNAL_BUS_NAME,
                                                        PLB_MASTER4_SIGNAL_BUS_NAME,
                                                        PLB_MASTER5_SIGNAL_BUS_NAME,
                                                        PLB_MASTER6_SIGNAL_BUS_NAME,
                                                        PLB_MASTER7_SIGNAL_BUS_NAME,
                                                        PLB_MASTER8_SIGNAL_BUS_NAME,
                                                        PLB_MASTER9_SIGNAL_BUS_NAME,
                                                        PLB_MASTER10_SIGNAL_BUS_NAME,
                                                        PLB_MASTER11_SIGNAL_BUS_NAME,
                                                        PLB_MASTER12_SIGNAL_BUS_NAME,
                                                        PLB_MASTER13_SIGNAL_BUS_NAME,
                                                        PLB_MASTER14_SIGNAL_BUS_NAME,
                                                        PLB_MASTER15_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE0_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE1_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE2_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE3_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE4_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE5_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE6_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE7_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE8_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE9_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE10_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE11_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE12_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE13_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE14_SIGNAL_BUS_NAME,
                                                        PLB_SLAVE15_SIGNAL_BUS_NAME,
                                                        TRIG_IN_SIGNAL_BUS_NAME
                                                      };
}
