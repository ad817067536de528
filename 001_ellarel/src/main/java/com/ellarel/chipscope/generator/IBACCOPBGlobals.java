/*
 * Holds the fixed layout of an OPB bus debug signal set. It covers the bus counts and bit widths,
 * a numbering of 87 signal groups, five tables that describe each group, and 32 protocol-violation
 * message strings. The group ID constants and every per-group table share one indexing: 0 is
 * combined control, 1 to 4 the address and data buses, 5 to 20 the sixteen masters, 21 to 84 the
 * sixty-four slaves, 85 protocol violations and 86 the trigger input. The tables are parallel
 * arrays with no methods tying them together, so they stay consistent only while each keeps 87
 * entries in that order. Adding or moving a group means editing the count, the ID chain and every
 * table at once.
 */
package com.ellarel.chipscope.generator;

/**
 * Final, and declares only public static final fields, so everything is reached through the class
 * name. The array fields are final references, but the language does not freeze their elements,
 * and the per-group tables are shared by every reader.
 */
public final class IBACCOPBGlobals {
    //=========================================
    //OPB Signal Counting
    //=========================================
    public static final int MAXNUMTRIGPORTS = 16;
    /**
     * Sixteen, the same bound as the trigger-port limit just above. None of the per-group tables
     * or ID constants in this class is computed from either of these two values.
     */
    public static final int MAXNUMMATCHUNITS = 16;

    /**
     * Sixteen master slots. The ID chain adds this to MASTER0 to place SLAVE0, so masters occupy
     * group IDs 5 through 20. The sixteen master rows in each table are written out by hand, so a
     * new value here must be matched by adding or removing those rows.
     */
    public static final int MAXNUMOPBMASTERS = 16;
    /**
     * Sixty-four slave slots. It sets the gap between SLAVE0 at 21 and the protocol-violation
     * group at 21 + 64 = 85, and it is one term of NUM_OPB_SIGNAL_GROUPS. The slave rows in every
     * table below are literal and must stay at exactly 64 to keep the later IDs aligned.
     */
    public static final int MAXNUMOPBSLAVES = 64;
    
    /**
     * Thirty-two violation messages. OPB_PV_ERRORS at the end of the class holds exactly this
     * many, OPB_PV_ERROR_0 through OPB_PV_ERROR_31 in index order. This count is separate from
     * PV_ERROR_WIDTH, which is 6 and sizes the violation signal group instead.
     */
    public static final int NUM_OPB_PV_ERRORS = 32;

    /**
     * Address bus width in bits. OPB_ABUS_SIGNAL_NAMES lists one name per bit, 32 in all, and this
     * value is entry 1 of OPB_SIGNAL_GROUP_WIDTHS.
     */
    public static final int OPB_ABUS_WIDTH = 32;
    /**
     * Used three times in the width table, for the combined data bus and the separate read and
     * write data buses. Each of those three groups therefore has width 32, matching the 32 names
     * in each of their name arrays.
     */
    public static final int OPB_DBUS_WIDTH = 32;
    /**
     * Seventeen bits, equal to the length of OPB_CTRL_SIGNAL_NAMES. That list gives four resets,
     * then the byte enables BE[3] down to BE[0], then select, xferAck, RNW, errAck, timeout,
     * toutSup, retry, seqAddr and busLock, in that order.
     */
    public static final int OPB_CTRL_WIDTH = 17;
    /**
     * Derived as 17 - 6 = 11, which equals the eleven patterns in OPB_MASTER_CTRL_SIGNAL_NAMES:
     * request, grant, pendReq, busLock, four byte enables, select, RNW and seqAddr. The value is
     * tied to OPB_CTRL_WIDTH, while the master pattern list is a separate literal array. A change
     * to the control width therefore needs the master patterns checked as well.
     */
    public static final int OPB_MASTER_WIDTH = OPB_CTRL_WIDTH-6;
    /**
     * Four bits per slave, one for each entry of OPB_SLAVE_CTRL_SIGNAL_NAMES: xferAck, errAck,
     * toutSup and retry. It appears 64 times in the width table, for rows 21 to 84.
     */
    public static final int OPB_SLAVE_WIDTH = 4;
    /**
     * Six bits, equal to the six PV_ERROR[n] names. It is entry 85 of the width table.
     */
    public static final int PV_ERROR_WIDTH = 6;

    /**
     * Evaluates to 5 + 16 + 64 + 1 + 1 + 0 = 87. This is the number of groups and the length every
     * per-group table below must keep. The highest group ID, TRIG_IN_SIGNAL_GROUP_ID at 86, is
     * this count minus one.
     */
    public static final int NUM_OPB_SIGNAL_GROUPS = 5+ //Combined control,abus,dbus,rddbus,wrdbus signals
                             MAXNUMOPBMASTERS + MAXNUMOPBSLAVES + //Individual master/slave signals
                             1 + //Protocol Violations
                             1 + //External trigger input
                             0;

    /**
     * The group IDs form a chain in which each is the previous one plus one, or plus a block size.
     * Inserting a group anywhere renumbers every group after it. Control is the base at 0, so row
     * 0 of every per-group table describes the combined control signals.
     */
    public static final int OPB_CTRL_SIGNAL_GROUP_ID = 0;
    /**
     * Address bus group, 0 + 1 = 1. Row 1 of each table holds the address bus entries: width 32,
     * match code 5 and bus name OPB_ABUS.
     */
    public static final int OPB_ABUS_SIGNAL_GROUP_ID = OPB_CTRL_SIGNAL_GROUP_ID+1;
    /**
     * Combined data bus, 1 + 1 = 2. Its name row is the 32 OPB_DBus bit names.
     */
    public static final int OPB_DBUS_SIGNAL_GROUP_ID = OPB_ABUS_SIGNAL_GROUP_ID+1;
    /**
     * Read data bus, 2 + 1 = 3.
     */
    public static final int OPB_RDDBUS_SIGNAL_GROUP_ID = OPB_DBUS_SIGNAL_GROUP_ID+1;
    /**
     * Write data bus, 3 + 1 = 4, the last of the five bus-wide groups that come before the
     * per-master blocks.
     */
    public static final int OPB_WRDBUS_SIGNAL_GROUP_ID = OPB_RDDBUS_SIGNAL_GROUP_ID+1;
    /**
     * First master group, 4 + 1 = 5. Master n sits at 5 + n, so master 15 is group 20. The ID for
     * a given master has to be computed this way, because no constant exists for masters 1 to 15.
     */
    public static final int OPB_MASTER0_SIGNAL_GROUP_ID = OPB_WRDBUS_SIGNAL_GROUP_ID+1;
    /**
     * 5 + 16 = 21. Slave n sits at 21 + n, so slave 10 is group 31 and slave 63 is group 84.
     */
    public static final int OPB_SLAVE0_SIGNAL_GROUP_ID = OPB_MASTER0_SIGNAL_GROUP_ID+MAXNUMOPBMASTERS;

    /**
     * 21 + 64 = 85, the slot right after the last slave. Its row in OPB_SIGNAL_NAME_ARRAY is the
     * six PV_ERROR names.
     */
    public static final int OPB_PV_SIGNAL_GROUP_ID = OPB_SLAVE0_SIGNAL_GROUP_ID+MAXNUMOPBSLAVES;

    /**
     * 85 + 1 = 86, the final group. It is the only group whose entry in OPB_SIGNAL_NAME_ARRAY is
     * null, and its width of 8 is written as a literal rather than taken from a named constant.
     */
    public static final int TRIG_IN_SIGNAL_GROUP_ID = OPB_PV_SIGNAL_GROUP_ID+1;

    /**
     * Human-readable group titles. They are gathered into OPB_SIGNAL_GROUP_NAMES in group-ID
     * order, so each string's position there equals its group ID; this one is at index 0.
     */
    public static final String OPB_CTRL_SIGNAL_GROUP_NAME = "OPB Control Signals (combined)";
    public static final String OPB_ABUS_SIGNAL_GROUP_NAME = "OPB Address Bus";
    public static final String OPB_DBUS_SIGNAL_GROUP_NAME = "OPB Data Bus (combined)";
    public static final String OPB_RDDBUS_SIGNAL_GROUP_NAME = "OPB Read Data Bus (from slaves)";
    public static final String OPB_WRDBUS_SIGNAL_GROUP_NAME = "OPB Write Data Bus (to slaves)";
    /**
     * Masters 0 to 15 each get a name constant of their own. Master n's title lands at index 5 + n
     * of OPB_SIGNAL_GROUP_NAMES, so this one is index 5.
     */
    public static final String OPB_MASTER0_SIGNAL_GROUP_NAME = "OPB Master 0 Control Signals";
    public static final String OPB_MASTER1_SIGNAL_GROUP_NAME = "OPB Master 1 Control Signals";
    public static final String OPB_MASTER2_SIGNAL_GROUP_NAME = "OPB Master 2 Control Signals";
    public static final String OPB_MASTER3_SIGNAL_GROUP_NAME = "OPB Master 3 Control Signals";
    public static final String OPB_MASTER4_SIGNAL_GROUP_NAME = "OPB Master 4 Control Signals";
    public static final String OPB_MASTER5_SIGNAL_GROUP_NAME = "OPB Master 5 Control Signals";
    public static final String OPB_MASTER6_SIGNAL_GROUP_NAME = "OPB Master 6 Control Signals";
    public static final String OPB_MASTER7_SIGNAL_GROUP_NAME = "OPB Master 7 Control Signals";
    public static final String OPB_MASTER8_SIGNAL_GROUP_NAME = "OPB Master 8 Control Signals";
    public static final String OPB_MASTER9_SIGNAL_GROUP_NAME = "OPB Master 9 Control Signals";
    public static final String OPB_MASTER10_SIGNAL_GROUP_NAME = "OPB Master 10 Control Signals";
    public static final String OPB_MASTER11_SIGNAL_GROUP_NAME = "OPB Master 11 Control Signals";
    public static final String OPB_MASTER12_SIGNAL_GROUP_NAME = "OPB Master 12 Control Signals";
    public static final String OPB_MASTER13_SIGNAL_GROUP_NAME = "OPB Master 13 Control Signals";
    public static final String OPB_MASTER14_SIGNAL_GROUP_NAME = "OPB Master 14 Control Signals";
    /**
     * Last master title, index 5 + 15 = 20 of the group name table.
     */
    public static final String OPB_MASTER15_SIGNAL_GROUP_NAME = "OPB Master 15 Control Signals";
    /**
     * Slaves 0 to 63 follow the same scheme at index 21 + n, so slave 0's title is index 21.
     */
    public static final String OPB_SLAVE0_SIGNAL_GROUP_NAME = "OPB Slave 0 Control Signals";
    public static final String OPB_SLAVE1_SIGNAL_GROUP_NAME = "OPB Slave 1 Control Signals";
    public static final String OPB_SLAVE2_SIGNAL_GROUP_NAME = "OPB Slave 2 Control Signals";
    public static final String OPB_SLAVE3_SIGNAL_GROUP_NAME = "OPB Slave 3 Control Signals";
    public static final String OPB_SLAVE4_SIGNAL_GROUP_NAME = "OPB Slave 4 Control Signals";
    public static final String OPB_SLAVE5_SIGNAL_GROUP_NAME = "OPB Slave 5 Control Signals";
    public static final String OPB_SLAVE6_SIGNAL_GROUP_NAME = "OPB Slave 6 Control Signals";
    public static final String OPB_SLAVE7_SIGNAL_GROUP_NAME = "OPB Slave 7 Control Signals";
    public static final String OPB_SLAVE8_SIGNAL_GROUP_NAME = "OPB Slave 8 Control Signals";
    public static final String OPB_SLAVE9_SIGNAL_GROUP_NAME = "OPB Slave 9 Control Signals";
    public static final String OPB_SLAVE10_SIGNAL_GROUP_NAME = "OPB Slave 10 Control Signals";
    public static final String OPB_SLAVE11_SIGNAL_GROUP_NAME = "OPB Slave 11 Control Signals";
    public static final String OPB_SLAVE12_SIGNAL_GROUP_NAME = "OPB Slave 12 Control Signals";
    public static final String OPB_SLAVE13_SIGNAL_GROUP_NAME = "OPB Slave 13 Control Signals";
    public static final String OPB_SLAVE14_SIGNAL_GROUP_NAME = "OPB Slave 14 Control Signals";
    public static final String OPB_SLAVE15_SIGNAL_GROUP_NAME = "OPB Slave 15 Control Signals";
    /**
     * Slave 16 is at index 21 + 16 = 37. Slaves beyond 15 exist only because MAXNUMOPBSLAVES is
     * 64, four times the master count.
     */
    public static final String OPB_SLAVE16_SIGNAL_GROUP_NAME = "OPB Slave 16 Control Signals";
    public static final String OPB_SLAVE17_SIGNAL_GROUP_NAME = "OPB Slave 17 Control Signals";
    public static final String OPB_SLAVE18_SIGNAL_GROUP_NAME = "OPB Slave 18 Control Signals";
    public static final String OPB_SLAVE19_SIGNAL_GROUP_NAME = "OPB Slave 19 Control Signals";
    public static final String OPB_SLAVE20_SIGNAL_GROUP_NAME = "OPB Slave 20 Control Signals";
    public static final String OPB_SLAVE21_SIGNAL_GROUP_NAME = "OPB Slave 21 Control Signals";
    public static final String OPB_SLAVE22_SIGNAL_GROUP_NAME = "OPB Slave 22 Control Signals";
    public static final String OPB_SLAVE23_SIGNAL_GROUP_NAME = "OPB Slave 23 Control Signals";
    public static final String OPB_SLAVE24_SIGNAL_GROUP_NAME = "OPB Slave 24 Control Signals";
    public static final String OPB_SLAVE25_SIGNAL_GROUP_NAME = "OPB Slave 25 Control Signals";
    public static final String OPB_SLAVE26_SIGNAL_GROUP_NAME = "OPB Slave 26 Control Signals";
    public static final String OPB_SLAVE27_SIGNAL_GROUP_NAME = "OPB Slave 27 Control Signals";
    public static final String OPB_SLAVE28_SIGNAL_GROUP_NAME = "OPB Slave 28 Control Signals";
    public static final String OPB_SLAVE29_SIGNAL_GROUP_NAME = "OPB Slave 29 Control Signals";
    public static final String OPB_SLAVE30_SIGNAL_GROUP_NAME = "OPB Slave 30 Control Signals";
    public static final String OPB_SLAVE31_SIGNAL_GROUP_NAME = "OPB Slave 31 Control Signals";
    public static final String OPB_SLAVE32_SIGNAL_GROUP_NAME = "OPB Slave 32 Control Signals";
    public static final String OPB_SLAVE33_SIGNAL_GROUP_NAME = "OPB Slave 33 Control Signals";
    public static final String OPB_SLAVE34_SIGNAL_GROUP_NAME = "OPB Slave 34 Control Signals";
    public static final String OPB_SLAVE35_SIGNAL_GROUP_NAME = "OPB Slave 35 Control Signals";
    public static final String OPB_SLAVE36_SIGNAL_GROUP_NAME = "OPB Slave 36 Control Signals";
    public static final String OPB_SLAVE37_SIGNAL_GROUP_NAME = "OPB Slave 37 Control Signals";
    public static final String OPB_SLAVE38_SIGNAL_GROUP_NAME = "OPB Slave 38 Control Signals";
    public static final String OPB_SLAVE39_SIGNAL_GROUP_NAME = "OPB Slave 39 Control Signals";
    public static final String OPB_SLAVE40_SIGNAL_GROUP_NAME = "OPB Slave 40 Control Signals";
    public static final String OPB_SLAVE41_SIGNAL_GROUP_NAME = "OPB Slave 41 Control Signals";
    public static final String OPB_SLAVE42_SIGNAL_GROUP_NAME = "OPB Slave 42 Control Signals";
    public static final String OPB_SLAVE43_SIGNAL_GROUP_NAME = "OPB Slave 43 Control Signals";
    public static final String OPB_SLAVE44_SIGNAL_GROUP_NAME = "OPB Slave 44 Control Signals";
    public static final String OPB_SLAVE45_SIGNAL_GROUP_NAME = "OPB Slave 45 Control Signals";
    public static final String OPB_SLAVE46_SIGNAL_GROUP_NAME = "OPB Slave 46 Control Signals";
    public static final String OPB_SLAVE47_SIGNAL_GROUP_NAME = "OPB Slave 47 Control Signals";
    public static final String OPB_SLAVE48_SIGNAL_GROUP_NAME = "OPB Slave 48 Control Signals";
    public static final String OPB_SLAVE49_SIGNAL_GROUP_NAME = "OPB Slave 49 Control Signals";
    public static final String OPB_SLAVE50_SIGNAL_GROUP_NAME = "OPB Slave 50 Control Signals";
    public static final String OPB_SLAVE51_SIGNAL_GROUP_NAME = "OPB Slave 51 Control Signals";
    public static final String OPB_SLAVE52_SIGNAL_GROUP_NAME = "OPB Slave 52 Control Signals";
    public static final String OPB_SLAVE53_SIGNAL_GROUP_NAME = "OPB Slave 53 Control Signals";
    public static final String OPB_SLAVE54_SIGNAL_GROUP_NAME = "OPB Slave 54 Control Signals";
    public static final String OPB_SLAVE55_SIGNAL_GROUP_NAME = "OPB Slave 55 Control Signals";
    public static final String OPB_SLAVE56_SIGNAL_GROUP_NAME = "OPB Slave 56 Control Signals";
    public static final String OPB_SLAVE57_SIGNAL_GROUP_NAME = "OPB Slave 57 Control Signals";
    public static final String OPB_SLAVE58_SIGNAL_GROUP_NAME = "OPB Slave 58 Control Signals";
    public static final String OPB_SLAVE59_SIGNAL_GROUP_NAME = "OPB Slave 59 Control Signals";
    public static final String OPB_SLAVE60_SIGNAL_GROUP_NAME = "OPB Slave 60 Control Signals";
    public static final String OPB_SLAVE61_SIGNAL_GROUP_NAME = "OPB Slave 61 Control Signals";
    public static final String OPB_SLAVE62_SIGNAL_GROUP_NAME = "OPB Slave 62 Control Signals";
    /**
     * Last slave title, index 21 + 63 = 84.
     */
    public static final String OPB_SLAVE63_SIGNAL_GROUP_NAME = "OPB Slave 63 Control Signals";

    /**
     * Index 85 of the group name table.
     */
    public static final String OPB_PV_SIGNAL_GROUP_NAME = "OPB Protocol Violation Monitor Signals";

    /**
     * Index 86, the last entry of the group name table.
     */
    public static final String TRIG_IN_SIGNAL_GROUP_NAME = "Generic Trigger Input";

    /**
     * Short bus identifiers, one per group, collected in the same ID order into
     * OPB_SIGNAL_BUS_NAMES. Unlike the titles above, these use underscores and no spaces.
     */
    public static final String OPB_CTRL_SIGNAL_BUS_NAME = "OPB_CTRL";
    public static final String OPB_ABUS_SIGNAL_BUS_NAME = "OPB_ABUS";
    public static final String OPB_DBUS_SIGNAL_BUS_NAME = "OPB_DBUS";
    public static final String OPB_RDDBUS_SIGNAL_BUS_NAME = "OPB_RDDBUS";
    public static final String OPB_WRDBUS_SIGNAL_BUS_NAME = "OPB_WRDBUS";
    /**
     * Master n's bus name is OPB_M<n>_CTRL, placed at index 5 + n of the bus name table; this one
     * is index 5.
     */
    public static final String OPB_MASTER0_SIGNAL_BUS_NAME = "OPB_M0_CTRL";
    public static final String OPB_MASTER1_SIGNAL_BUS_NAME = "OPB_M1_CTRL";
    public static final String OPB_MASTER2_SIGNAL_BUS_NAME = "OPB_M2_CTRL";
    public static final String OPB_MASTER3_SIGNAL_BUS_NAME = "OPB_M3_CTRL";
    public static final String OPB_MASTER4_SIGNAL_BUS_NAME = "OPB_M4_CTRL";
    public static final String OPB_MASTER5_SIGNAL_BUS_NAME = "OPB_M5_CTRL";
    public static final String OPB_MASTER6_SIGNAL_BUS_NAME = "OPB_M6_CTRL";
    public static final String OPB_MASTER7_SIGNAL_BUS_NAME = "OPB_M7_CTRL";
    public static final String OPB_MASTER8_SIGNAL_BUS_NAME = "OPB_M8_CTRL";
    public static final String OPB_MASTER9_SIGNAL_BUS_NAME = "OPB_M9_CTRL";
    public static final String OPB_MASTER10_SIGNAL_BUS_NAME = "OPB_M10_CTRL";
    public static final String OPB_MASTER11_SIGNAL_BUS_NAME = "OPB_M11_CTRL";
    public static final String OPB_MASTER12_SIGNAL_BUS_NAME = "OPB_M12_CTRL";
    public static final String OPB_MASTER13_SIGNAL_BUS_NAME = "OPB_M13_CTRL";
    public static final String OPB_MASTER14_SIGNAL_BUS_NAME = "OPB_M14_CTRL";
    /**
     * Index 20, the last master bus name.
     */
    public static final String OPB_MASTER15_SIGNAL_BUS_NAME = "OPB_M15_CTRL";
    /**
     * Slave n's bus name uses the SL prefix, OPB_SL<n>_CTRL, at index 21 + n; this one is index
     * 21.
     */
    public static final String OPB_SLAVE0_SIGNAL_BUS_NAME = "OPB_SL0_CTRL";
    public static final String OPB_SLAVE1_SIGNAL_BUS_NAME = "OPB_SL1_CTRL";
    public static final String OPB_SLAVE2_SIGNAL_BUS_NAME = "OPB_SL2_CTRL";
    public static final String OPB_SLAVE3_SIGNAL_BUS_NAME = "OPB_SL3_CTRL";
    public static final String OPB_SLAVE4_SIGNAL_BUS_NAME = "OPB_SL4_CTRL";
    public static final String OPB_SLAVE5_SIGNAL_BUS_NAME = "OPB_SL5_CTRL";
    public static final String OPB_SLAVE6_SIGNAL_BUS_NAME = "OPB_SL6_CTRL";
    public static final String OPB_SLAVE7_SIGNAL_BUS_NAME = "OPB_SL7_CTRL";
    public static final String OPB_SLAVE8_SIGNAL_BUS_NAME = "OPB_SL8_CTRL";
    public static final String OPB_SLAVE9_SIGNAL_BUS_NAME = "OPB_SL9_CTRL";
    public static final String OPB_SLAVE10_SIGNAL_BUS_NAME = "OPB_SL10_CTRL";
    public static final String OPB_SLAVE11_SIGNAL_BUS_NAME = "OPB_SL11_CTRL";
    public static final String OPB_SLAVE12_SIGNAL_BUS_NAME = "OPB_SL12_CTRL";
    public static final String OPB_SLAVE13_SIGNAL_BUS_NAME = "OPB_SL13_CTRL";
    public static final String OPB_SLAVE14_SIGNAL_BUS_NAME = "OPB_SL14_CTRL";
    public static final String OPB_SLAVE15_SIGNAL_BUS_NAME = "OPB_SL15_CTRL";
    public static final String OPB_SLAVE16_SIGNAL_BUS_NAME = "OPB_SL16_CTRL";
    public static final String OPB_SLAVE17_SIGNAL_BUS_NAME = "OPB_SL17_CTRL";
    public static final String OPB_SLAVE18_SIGNAL_BUS_NAME = "OPB_SL18_CTRL";
    public static final String OPB_SLAVE19_SIGNAL_BUS_NAME = "OPB_SL19_CTRL";
    public static final String OPB_SLAVE20_SIGNAL_BUS_NAME = "OPB_SL20_CTRL";
    public static final String OPB_SLAVE21_SIGNAL_BUS_NAME = "OPB_SL21_CTRL";
    public static final String OPB_SLAVE22_SIGNAL_BUS_NAME = "OPB_SL22_CTRL";
    public static final String OPB_SLAVE23_SIGNAL_BUS_NAME = "OPB_SL23_CTRL";
    public static final String OPB_SLAVE24_SIGNAL_BUS_NAME = "OPB_SL24_CTRL";
    public static final String OPB_SLAVE25_SIGNAL_BUS_NAME = "OPB_SL25_CTRL";
    public static final String OPB_SLAVE26_SIGNAL_BUS_NAME = "OPB_SL26_CTRL";
    public static final String OPB_SLAVE27_SIGNAL_BUS_NAME = "OPB_SL27_CTRL";
    public static final String OPB_SLAVE28_SIGNAL_BUS_NAME = "OPB_SL28_CTRL";
    public static final String OPB_SLAVE29_SIGNAL_BUS_NAME = "OPB_SL29_CTRL";
    public static final String OPB_SLAVE30_SIGNAL_BUS_NAME = "OPB_SL30_CTRL";
    public static final String OPB_SLAVE31_SIGNAL_BUS_NAME = "OPB_SL31_CTRL";
    public static final String OPB_SLAVE32_SIGNAL_BUS_NAME = "OPB_SL32_CTRL";
    public static final String OPB_SLAVE33_SIGNAL_BUS_NAME = "OPB_SL33_CTRL";
    public static final String OPB_SLAVE34_SIGNAL_BUS_NAME = "OPB_SL34_CTRL";
    public static final String OPB_SLAVE35_SIGNAL_BUS_NAME = "OPB_SL35_CTRL";
    public static final String OPB_SLAVE36_SIGNAL_BUS_NAME = "OPB_SL36_CTRL";
    public static final String OPB_SLAVE37_SIGNAL_BUS_NAME = "OPB_SL37_CTRL";
    public static final String OPB_SLAVE38_SIGNAL_BUS_NAME = "OPB_SL38_CTRL";
    public static final String OPB_SLAVE39_SIGNAL_BUS_NAME = "OPB_SL39_CTRL";
    public static final String OPB_SLAVE40_SIGNAL_BUS_NAME = "OPB_SL40_CTRL";
    public static final String OPB_SLAVE41_SIGNAL_BUS_NAME = "OPB_SL41_CTRL";
    public static final String OPB_SLAVE42_SIGNAL_BUS_NAME = "OPB_SL42_CTRL";
    public static final String OPB_SLAVE43_SIGNAL_BUS_NAME = "OPB_SL43_CTRL";
    public static final String OPB_SLAVE44_SIGNAL_BUS_NAME = "OPB_SL44_CTRL";
    public static final String OPB_SLAVE45_SIGNAL_BUS_NAME = "OPB_SL45_CTRL";
    public static final String OPB_SLAVE46_SIGNAL_BUS_NAME = "OPB_SL46_CTRL";
    public static final String OPB_SLAVE47_SIGNAL_BUS_NAME = "OPB_SL47_CTRL";
    public static final String OPB_SLAVE48_SIGNAL_BUS_NAME = "OPB_SL48_CTRL";
    public static final String OPB_SLAVE49_SIGNAL_BUS_NAME = "OPB_SL49_CTRL";
    public static final String OPB_SLAVE50_SIGNAL_BUS_NAME = "OPB_SL50_CTRL";
    public static final String OPB_SLAVE51_SIGNAL_BUS_NAME = "OPB_SL51_CTRL";
    public static final String OPB_SLAVE52_SIGNAL_BUS_NAME = "OPB_SL52_CTRL";
    public static final String OPB_SLAVE53_SIGNAL_BUS_NAME = "OPB_SL53_CTRL";
    public static final String OPB_SLAVE54_SIGNAL_BUS_NAME = "OPB_SL54_CTRL";
    public static final String OPB_SLAVE55_SIGNAL_BUS_NAME = "OPB_SL55_CTRL";
    public static final String OPB_SLAVE56_SIGNAL_BUS_NAME = "OPB_SL56_CTRL";
    public static final String OPB_SLAVE57_SIGNAL_BUS_NAME = "OPB_SL57_CTRL";
    public static final String OPB_SLAVE58_SIGNAL_BUS_NAME = "OPB_SL58_CTRL";
    public static final String OPB_SLAVE59_SIGNAL_BUS_NAME = "OPB_SL59_CTRL";
    public static final String OPB_SLAVE60_SIGNAL_BUS_NAME = "OPB_SL60_CTRL";
    public static final String OPB_SLAVE61_SIGNAL_BUS_NAME = "OPB_SL61_CTRL";
    public static final String OPB_SLAVE62_SIGNAL_BUS_NAME = "OPB_SL62_CTRL";
    /**
     * Index 84, the last slave bus name.
     */
    public static final String OPB_SLAVE63_SIGNAL_BUS_NAME = "OPB_SL63_CTRL";

    /**
     * Bus name for group 85.
     */
    public static final String OPB_PV_SIGNAL_BUS_NAME = "OPB_PV";
    /**
     * Bus name for group 86, the final entry of OPB_SIGNAL_BUS_NAMES.
     */
    public static final String TRIG_IN_SIGNAL_BUS_NAME = "TRIG_IN";

    //Defined ordering of the OPB signals
    public static final String[] OPB_CTRL_SIGNAL_NAMES =
    {
        "SYS_Rst",
        "DEBUG_SYS_Rst",
        "WDT_Rst",
        "OPB_Rst",
        "OPB_BE[3]",
        "OPB_BE[2]",
        "OPB_BE[1]",
        "OPB_BE[0]",
        "OPB_select",
        "OPB_xferAck",
        "OPB_RNW",
        "OPB_errAck",
        "OPB_timeout",
        "OPB_toutSup",
        "OPB_retry",
        "OPB_seqAddr",
        "OPB_busLock"
    };

    /**
     * Listed from the most significant bit down: index 0 is OPB_ABus[31] and index 31 is
     * OPB_ABus[0], so array index i names bit 31 - i. For example, index 4 names OPB_ABus[27].
     */
    public static final String[] OPB_ABUS_SIGNAL_NAMES =
    {
        "OPB_ABus[31]",
        "OPB_ABus[30]",
        "OPB_ABus[29]",
        "OPB_ABus[28]",
        "OPB_ABus[27]",
        "OPB_ABus[26]",
        "OPB_ABus[25]",
        "OPB_ABus[24]",
        "OPB_ABus[23]",
        "OPB_ABus[22]",
        "OPB_ABus[21]",
        "OPB_ABus[20]",
        "OPB_ABus[19]",
        "OPB_ABus[18]",
        "OPB_ABus[17]",
        "OPB_ABus[16]",
        "OPB_ABus[15]",
        "OPB_ABus[14]",
        "OPB_ABus[13]",
        "OPB_ABus[12]",
        "OPB_ABus[11]",
        "OPB_ABus[10]",
        "OPB_ABus[9]",
        "OPB_ABus[8]",
        "OPB_ABus[7]",
        "OPB_ABus[6]",
        "OPB_ABus[5]",
        "OPB_ABus[4]",
        "OPB_ABus[3]",
        "OPB_ABus[2]",
        "OPB_ABus[1]",
        "OPB_ABus[0]"
    };

    /**
     * Same most-significant-first order as the address names, so index 5 names OPB_DBus[26]. The
     * length of 32 matches OPB_DBUS_WIDTH.
     */
    public static final String[] OPB_DBUS_SIGNAL_NAMES = 
    {
        "OPB_DBus[31]",
        "OPB_DBus[30]",
        "OPB_DBus[29]",
        "OPB_DBus[28]",
        "OPB_DBus[27]",
        "OPB_DBus[26]",
        "OPB_DBus[25]",
        "OPB_DBus[24]",
        "OPB_DBus[23]",
        "OPB_DBus[22]",
        "OPB_DBus[21]",
        "OPB_DBus[20]",
        "OPB_DBus[19]",
        "OPB_DBus[18]",
        "OPB_DBus[17]",
        "OPB_DBus[16]",
        "OPB_DBus[15]",
        "OPB_DBus[14]",
        "OPB_DBus[13]",
        "OPB_DBus[12]",
        "OPB_DBus[11]",
        "OPB_DBus[10]",
        "OPB_DBus[9]",
        "OPB_DBus[8]",
        "OPB_DBus[7]",
        "OPB_DBus[6]",
        "OPB_DBus[5]",
        "OPB_DBus[4]",
        "OPB_DBus[3]",
        "OPB_DBus[2]",
        "OPB_DBus[1]",
        "OPB_DBus[0]"
    };

    /**
     * Read data bus names in the same descending bit order. Index 0 names OPB_rdDBus[31] and index
     * 31 names OPB_rdDBus[0].
     */
    public static final String[] OPB_RDDBUS_SIGNAL_NAMES = 
    {
        "OPB_rdDBus[31]",
        "OPB_rdDBus[30]",
        "OPB_rdDBus[29]",
        "OPB_rdDBus[28]",
        "OPB_rdDBus[27]",
        "OPB_rdDBus[26]",
        "OPB_rdDBus[25]",
        "OPB_rdDBus[24]",
        "OPB_rdDBus[23]",
        "OPB_rdDBus[22]",
        "OPB_rdDBus[21]",
        "OPB_rdDBus[20]",
        "OPB_rdDBus[19]",
        "OPB_rdDBus[18]",
        "OPB_rdDBus[17]",
        "OPB_rdDBus[16]",
        "OPB_rdDBus[15]",
        "OPB_rdDBus[14]",
        "OPB_rdDBus[13]",
        "OPB_rdDBus[12]",
        "OPB_rdDBus[11]",
        "OPB_rdDBus[10]",
        "OPB_rdDBus[9]",
        "OPB_rdDBus[8]",
        "OPB_rdDBus[7]",
        "OPB_rdDBus[6]",
        "OPB_rdDBus[5]",
        "OPB_rdDBus[4]",
        "OPB_rdDBus[3]",
        "OPB_rdDBus[2]",
        "OPB_rdDBus[1]",
        "OPB_rdDBus[0]"
    };

    /**
     * Write data bus names, again with bit 31 first, so index i names OPB_wrDBus[31 - i]. There
     * are 32 entries, matching the width table's value for group 4.
     */
    public static final String[] OPB_WRDBUS_SIGNAL_NAMES = 
    {
        "OPB_wrDBus[31]",
        "OPB_wrDBus[30]",
        "OPB_wrDBus[29]",
        "OPB_wrDBus[28]",
        "OPB_wrDBus[27]",
        "OPB_wrDBus[26]",
        "OPB_wrDBus[25]",
        "OPB_wrDBus[24]",
        "OPB_wrDBus[23]",
        "OPB_wrDBus[22]",
        "OPB_wrDBus[21]",
        "OPB_wrDBus[20]",
        "OPB_wrDBus[19]",
        "OPB_wrDBus[18]",
        "OPB_wrDBus[17]",
        "OPB_wrDBus[16]",
        "OPB_wrDBus[15]",
        "OPB_wrDBus[14]",
        "OPB_wrDBus[13]",
        "OPB_wrDBus[12]",
        "OPB_wrDBus[11]",
        "OPB_wrDBus[10]",
        "OPB_wrDBus[9]",
        "OPB_wrDBus[8]",
        "OPB_wrDBus[7]",
        "OPB_wrDBus[6]",
        "OPB_wrDBus[5]",
        "OPB_wrDBus[4]",
        "OPB_wrDBus[3]",
        "OPB_wrDBus[2]",
        "OPB_wrDBus[1]",
        "OPB_wrDBus[0]"
    };

    /**
     * Ascending order, the opposite of the bus arrays: index i names PV_ERROR[i]. The comma after
     * the last entry is legal Java and adds no element, so the length stays 6, equal to
     * PV_ERROR_WIDTH.
     */
    public static final String[] OPB_PV_ERROR_SIGNAL_NAMES = {
        "PV_ERROR[0]",
        "PV_ERROR[1]",
        "PV_ERROR[2]",
        "PV_ERROR[3]",
        "PV_ERROR[4]",
        "PV_ERROR[5]",
    };

    //Defined ordering of the OPB Master signals
    public static final String[] OPB_MASTER_CTRL_SIGNAL_NAMES =
    {
        "M%d_request", //Master ID,
        "OPB_M%dGrant", //Master ID,
        "OPB_pendReq[%d]", //Master ID,
        "M%d_busLock", //Master ID,
        "M%d_BE[3]", //Master ID,
        "M%d_BE[2]", //Master ID,
        "M%d_BE[1]", //Master ID,
        "M%d_BE[0]", //Master ID,
        "M%d_select", //Master ID,
        "M%d_RNW", //Master ID,
        "M%d_seqAddr" //Master ID,
    };

    /**
     * Each of the four patterns has one %d placeholder, which the trailing comments tie to the
     * slave ID. Filled in with 7, the first pattern reads SL7_xferAck. The comma after the last
     * pattern adds no element, so the length stays 4.
     */
    public static final String[] OPB_SLAVE_CTRL_SIGNAL_NAMES =
    {
        "SL%d_xferAck", //Slave ID
        "SL%d_errAck", //Slave ID
        "SL%d_toutSup", //Slave ID
        "SL%d_retry", //Slave ID
    };

    /**
     * Name rows indexed by group ID, 87 entries. Rows 5 to 20 all refer to the same master pattern
     * array and rows 21 to 84 to the same slave pattern array. Names for a particular master or
     * slave therefore come from filling in the %d, not from a distinct row. Row 86 is null for the
     * trigger input, so a reader must test for null before taking its length or elements.
     */
    public static final String[][] OPB_SIGNAL_NAME_ARRAY ={
        OPB_CTRL_SIGNAL_NAMES,
        OPB_ABUS_SIGNAL_NAMES,
        OPB_DBUS_SIGNAL_NAMES,
        OPB_RDDBUS_SIGNAL_NAMES,
        OPB_WRDBUS_SIGNAL_NAMES,

        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER0
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER1
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER2
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER3
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER4
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER5
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER6
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER7
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER8
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER9
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER10
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER11
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER12
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER13
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER14
        OPB_MASTER_CTRL_SIGNAL_NAMES, //MASTER15
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE0
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE1
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE2
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE3
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE4
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE5
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE6
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE7
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE8
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE9
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE10
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE11
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE12
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE13
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE14
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE15
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE16
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE17
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE18
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE19
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE20
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE21
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE22
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE23
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE24
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE25
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE26
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE27
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE28
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE29
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE30
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE31
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE32
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE33
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE34
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE35
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE36
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE37
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE38
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE39
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE40
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE41
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE42
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE43
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE44
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE45
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE46
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE47
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE48
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE49
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE50
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE51
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE52
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE53
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE54
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE55
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE56
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE57
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE58
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE59
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE60
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE61
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE62
        OPB_SLAVE_CTRL_SIGNAL_NAMES, //SLAVE63
        OPB_PV_ERROR_SIGNAL_NAMES,

        //Trigger in does not have names!
        null
    };

    /**
     * Group titles in group-ID order, 87 entries. OPB_SIGNAL_GROUP_NAMES[OPB_PV_SIGNAL_GROUP_ID],
     * that is index 85, is the protocol-violation title.
     */
    public static final String[] OPB_SIGNAL_GROUP_NAMES =
    {
        OPB_CTRL_SIGNAL_GROUP_NAME,
        OPB_ABUS_SIGNAL_GROUP_NAME,
        OPB_DBUS_SIGNAL_GROUP_NAME,
        OPB_RDDBUS_SIGNAL_GROUP_NAME,
        OPB_WRDBUS_SIGNAL_GROUP_NAME,
        OPB_MASTER0_SIGNAL_GROUP_NAME,
        OPB_MASTER1_SIGNAL_GROUP_NAME,
        OPB_MASTER2_SIGNAL_GROUP_NAME,
        OPB_MASTER3_SIGNAL_GROUP_NAME,
        OPB_MASTER4_SIGNAL_GROUP_NAME,
        OPB_MASTER5_SIGNAL_GROUP_NAME,
        OPB_MASTER6_SIGNAL_GROUP_NAME,
        OPB_MASTER7_SIGNAL_GROUP_NAME,
        OPB_MASTER8_SIGNAL_GROUP_NAME,
        OPB_MASTER9_SIGNAL_GROUP_NAME,
        OPB_MASTER10_SIGNAL_GROUP_NAME,
        OPB_MASTER11_SIGNAL_GROUP_NAME,
        OPB_MASTER12_SIGNAL_GROUP_NAME,
        OPB_MASTER13_SIGNAL_GROUP_NAME,
        OPB_MASTER14_SIGNAL_GROUP_NAME,
        OPB_MASTER15_SIGNAL_GROUP_NAME,
        OPB_SLAVE0_SIGNAL_GROUP_NAME,
        OPB_SLAVE1_SIGNAL_GROUP_NAME,
        OPB_SLAVE2_SIGNAL_GROUP_NAME,
        OPB_SLAVE3_SIGNAL_GROUP_NAME,
        OPB_SLAVE4_SIGNAL_GROUP_NAME,
        OPB_SLAVE5_SIGNAL_GROUP_NAME,
        OPB_SLAVE6_SIGNAL_GROUP_NAME,
        OPB_SLAVE7_SIGNAL_GROUP_NAME,
        OPB_SLAVE8_SIGNAL_GROUP_NAME,
        OPB_SLAVE9_SIGNAL_GROUP_NAME,
        OPB_SLAVE10_SIGNAL_GROUP_NAME,
        OPB_SLAVE11_SIGNAL_GROUP_NAME,
        OPB_SLAVE12_SIGNAL_GROUP_NAME,
        OPB_SLAVE13_SIGNAL_GROUP_NAME,
        OPB_SLAVE14_SIGNAL_GROUP_NAME,
        OPB_SLAVE15_SIGNAL_GROUP_NAME,
        OPB_SLAVE16_SIGNAL_GROUP_NAME,
        OPB_SLAVE17_SIGNAL_GROUP_NAME,
        OPB_SLAVE18_SIGNAL_GROUP_NAME,
        OPB_SLAVE19_SIGNAL_GROUP_NAME,
        OPB_SLAVE20_SIGNAL_GROUP_NAME,
        OPB_SLAVE21_SIGNAL_GROUP_NAME,
        OPB_SLAVE22_SIGNAL_GROUP_NAME,
        OPB_SLAVE23_SIGNAL_GROUP_NAME,
        OPB_SLAVE24_SIGNAL_GROUP_NAME,
        OPB_SLAVE25_SIGNAL_GROUP_NAME,
        OPB_SLAVE26_SIGNAL_GROUP_NAME,
        OPB_SLAVE27_SIGNAL_GROUP_NAME,
        OPB_SLAVE28_SIGNAL_GROUP_NAME,
        OPB_SLAVE29_SIGNAL_GROUP_NAME,
        OPB_SLAVE30_SIGNAL_GROUP_NAME,
        OPB_SLAVE31_SIGNAL_GROUP_NAME,
        OPB_SLAVE32_SIGNAL_GROUP_NAME,
        OPB_SLAVE33_SIGNAL_GROUP_NAME,
        OPB_SLAVE34_SIGNAL_GROUP_NAME,
        OPB_SLAVE35_SIGNAL_GROUP_NAME,
        OPB_SLAVE36_SIGNAL_GROUP_NAME,
        OPB_SLAVE37_SIGNAL_GROUP_NAME,
        OPB_SLAVE38_SIGNAL_GROUP_NAME,
        OPB_SLAVE39_SIGNAL_GROUP_NAME,
        OPB_SLAVE40_SIGNAL_GROUP_NAME,
        OPB_SLAVE41_SIGNAL_GROUP_NAME,
        OPB_SLAVE42_SIGNAL_GROUP_NAME,
        OPB_SLAVE43_SIGNAL_GROUP_NAME,
        OPB_SLAVE44_SIGNAL_GROUP_NAME,
        OPB_SLAVE45_SIGNAL_GROUP_NAME,
        OPB_SLAVE46_SIGNAL_GROUP_NAME,
        OPB_SLAVE47_SIGNAL_GROUP_NAME,
        OPB_SLAVE48_SIGNAL_GROUP_NAME,
        OPB_SLAVE49_SIGNAL_GROUP_NAME,
        OPB_SLAVE50_SIGNAL_GROUP_NAME,
        OPB_SLAVE51_SIGNAL_GROUP_NAME,
        OPB_SLAVE52_SIGNAL_GROUP_NAME,
        OPB_SLAVE53_SIGNAL_GROUP_NAME,
        OPB_SLAVE54_SIGNAL_GROUP_NAME,
        OPB_SLAVE55_SIGNAL_GROUP_NAME,
        OPB_SLAVE56_SIGNAL_GROUP_NAME,
        OPB_SLAVE57_SIGNAL_GROUP_NAME,
        OPB_SLAVE58_SIGNAL_GROUP_NAME,
        OPB_SLAVE59_SIGNAL_GROUP_NAME,
        OPB_SLAVE60_SIGNAL_GROUP_NAME,
        OPB_SLAVE61_SIGNAL_GROUP_NAME,
        OPB_SLAVE62_SIGNAL_GROUP_NAME,
        OPB_SLAVE63_SIGNAL_GROUP_NAME,

        OPB_PV_SIGNAL_GROUP_NAME,

        TRIG_IN_SIGNAL_GROUP_NAME
    };

    /**
     * Bit width per group, 87 entries in ID order: 17, then 32 four times, 11 for each master, 4
     * for each slave, 6 for violations and 8 for the trigger input. All groups together total 17 +
     * 128 + 176 + 256 + 6 + 8 = 591 bits. For every non-null row of OPB_SIGNAL_NAME_ARRAY, the
     * width here equals that row's length; for example, 11 for masters against eleven patterns.
     */
    public static final int[] OPB_SIGNAL_GROUP_WIDTHS =
    {
        OPB_CTRL_WIDTH,
        OPB_ABUS_WIDTH,
        OPB_DBUS_WIDTH,
        OPB_DBUS_WIDTH, //rdDBUS
        OPB_DBUS_WIDTH, //wrDBUS
        OPB_MASTER_WIDTH, //M0
        OPB_MASTER_WIDTH, //M1
        OPB_MASTER_WIDTH, //M2
        OPB_MASTER_WIDTH, //M3
        OPB_MASTER_WIDTH, //M4
        OPB_MASTER_WIDTH, //M5
        OPB_MASTER_WIDTH, //M6
        OPB_MASTER_WIDTH, //M7
        OPB_MASTER_WIDTH, //M8
        OPB_MASTER_WIDTH, //M9
        OPB_MASTER_WIDTH, //M10
        OPB_MASTER_WIDTH, //M11
        OPB_MASTER_WIDTH, //M12
        OPB_MASTER_WIDTH, //M13
        OPB_MASTER_WIDTH, //M14
        OPB_MASTER_WIDTH, //M15
        OPB_SLAVE_WIDTH, //S0
        OPB_SLAVE_WIDTH, //S1
        OPB_SLAVE_WIDTH, //S2
        OPB_SLAVE_WIDTH, //S3
        OPB_SLAVE_WIDTH, //S4
        OPB_SLAVE_WIDTH, //S5
        OPB_SLAVE_WIDTH, //S6
        OPB_SLAVE_WIDTH, //S7
        OPB_SLAVE_WIDTH, //S8
        OPB_SLAVE_WIDTH, //S9
        OPB_SLAVE_WIDTH, //S10
        OPB_SLAVE_WIDTH, //S11
        OPB_SLAVE_WIDTH, //S12
        OPB_SLAVE_WIDTH, //S13
        OPB_SLAVE_WIDTH, //S14
        OPB_SLAVE_WIDTH, //S15
        OPB_SLAVE_WIDTH, //S16
        OPB_SLAVE_WIDTH, //S17
        OPB_SLAVE_WIDTH, //S18
        OPB_SLAVE_WIDTH, //S19
        OPB_SLAVE_WIDTH, //S20
        OPB_SLAVE_WIDTH, //S21
        OPB_SLAVE_WIDTH, //S22
        OPB_SLAVE_WIDTH, //S23
        OPB_SLAVE_WIDTH, //S24
        OPB_SLAVE_WIDTH, //S25
        OPB_SLAVE_WIDTH, //S26
        OPB_SLAVE_WIDTH, //S27
        OPB_SLAVE_WIDTH, //S28
        OPB_SLAVE_WIDTH, //S29
        OPB_SLAVE_WIDTH, //S30
        OPB_SLAVE_WIDTH, //S31
        OPB_SLAVE_WIDTH, //S32
        OPB_SLAVE_WIDTH, //S33
        OPB_SLAVE_WIDTH, //S34
        OPB_SLAVE_WIDTH, //S35
        OPB_SLAVE_WIDTH, //S36
        OPB_SLAVE_WIDTH, //S37
        OPB_SLAVE_WIDTH, //S38
        OPB_SLAVE_WIDTH, //S39
        OPB_SLAVE_WIDTH, //S40
        OPB_SLAVE_WIDTH, //S41
        OPB_SLAVE_WIDTH, //S42
        OPB_SLAVE_WIDTH, //S43
        OPB_SLAVE_WIDTH, //S44
        OPB_SLAVE_WIDTH, //S45
        OPB_SLAVE_WIDTH, //S46
        OPB_SLAVE_WIDTH, //S47
        OPB_SLAVE_WIDTH, //S48
        OPB_SLAVE_WIDTH, //S49
        OPB_SLAVE_WIDTH, //S50
        OPB_SLAVE_WIDTH, //S51
        OPB_SLAVE_WIDTH, //S52
        OPB_SLAVE_WIDTH, //S53
        OPB_SLAVE_WIDTH, //S54
        OPB_SLAVE_WIDTH, //S55
        OPB_SLAVE_WIDTH, //S56
        OPB_SLAVE_WIDTH, //S57
        OPB_SLAVE_WIDTH, //S58
        OPB_SLAVE_WIDTH, //S59
        OPB_SLAVE_WIDTH, //S60
        OPB_SLAVE_WIDTH, //S61
        OPB_SLAVE_WIDTH, //S62
        OPB_SLAVE_WIDTH, //S63

        PV_ERROR_WIDTH,  //PV

        8 //TRIG_IN
    };

    /**
     * One integer code per group in ID order, 87 entries. The address bus has 5, the three data
     * buses and the trigger input have 0, and every other group has 1. The class gives these codes
     * no symbolic names, so they are kept as bare numbers, and a group's code is found only by its
     * position in this table.
     */
    public static final int[] OPB_SIGNAL_GROUP_MATCH_TYPES =
    {
        1, //OPB_CTRL
        5, //OPB_ABUS
        0, //OPB_DBUS
        0, //rdDbus
        0, //wrDbus
        1, //OPB_MASTER0
        1, //OPB_MASTER1
        1, //OPB_MASTER2
        1, //OPB_MASTER3
        1, //OPB_MASTER4
        1, //OPB_MASTER5
        1, //OPB_MASTER6
        1, //OPB_MASTER7
        1, //OPB_MASTER8
        1, //OPB_MASTER9
        1, //OPB_MASTER10
        1, //OPB_MASTER11
        1, //OPB_MASTER12
        1, //OPB_MASTER13
        1, //OPB_MASTER14
        1, //OPB_MASTER15
        1, //OPB_SLAVE0
        1, //OPB_SLAVE1
        1, //OPB_SLAVE2
        1, //OPB_SLAVE3
        1, //OPB_SLAVE4
        1, //OPB_SLAVE5
        1, //OPB_SLAVE6
        1, //OPB_SLAVE7
        1, //OPB_SLAVE8
        1, //OPB_SLAVE9
        1, //OPB_SLAVE10
        1, //OPB_SLAVE11
        1, //OPB_SLAVE12
        1, //OPB_SLAVE13
        1, //OPB_SLAVE14
        1, //OPB_SLAVE15
        1, //OPB_SLAVE16
        1, //OPB_SLAVE17
        1, //OPB_SLAVE18
        1, //OPB_SLAVE19
        1, //OPB_SLAVE20
        1, //OPB_SLAVE21
        1, //OPB_SLAVE22
        1, //OPB_SLAVE23
        1, //OPB_SLAVE24
        1, //OPB_SLAVE25
        1, //OPB_SLAVE26
        1, //OPB_SLAVE27
        1, //OPB_SLAVE28
        1, //OPB_SLAVE29
        1, //OPB_SLAVE30
        1, //OPB_SLAVE31
        1, //OPB_SLAVE32
        1, //OPB_SLAVE33
        1, //OPB_SLAVE34
        1, //OPB_SLAVE35
        1, //OPB_SLAVE36
        1, //OPB_SLAVE37
        1, //OPB_SLAVE38
        1, //OPB_SLAVE39
        1, //OPB_SLAVE40
        1, //OPB_SLAVE41
        1, //OPB_SLAVE42
        1, //OPB_SLAVE43
        1, //OPB_SLAVE44
        1, //OPB_SLAVE45
        1, //OPB_SLAVE46
        1, //OPB_SLAVE47
        1, //OPB_SLAVE48
        1, //OPB_SLAVE49
        1, //OPB_SLAVE50
        1, //OPB_SLAVE51
        1, //OPB_SLAVE52
        1, //OPB_SLAVE53
        1, //OPB_SLAVE54
        1, //OPB_SLAVE55
        1, //OPB_SLAVE56
        1, //OPB_SLAVE57
        1, //OPB_SLAVE58
        1, //OPB_SLAVE59
        1, //OPB_SLAVE60
        1, //OPB_SLAVE61
        1, //OPB_SLAVE62
        1, //OPB_SLAVE63

        1, //OPB_PV

        0 //TRIG_IN
    };

    /**
     * Short bus names in group-ID order, 87 entries. Index 0 is OPB_CTRL and index 86 is TRIG_IN.
     */
    public static final String[] OPB_SIGNAL_BUS_NAMES =
    {
        OPB_CTRL_SIGNAL_BUS_NAME,
        OPB_ABUS_SIGNAL_BUS_NAME,
        OPB_DBUS_SIGNAL_BUS_NAME,
        OPB_RDDBUS_SIGNAL_BUS_NAME,
        OPB_WRDBUS_SIGNAL_BUS_NAME,
        OPB_MASTER0_SIGNAL_BUS_NAME,
        OPB_MASTER1_SIGNAL_BUS_NAME,
        OPB_MASTER2_SIGNAL_BUS_NAME,
        OPB_MASTER3_SIGNAL_BUS_NAME,
        OPB_MASTER4_SIGNAL_BUS_NAME,
        OPB_MASTER5_SIGNAL_BUS_NAME,
        OPB_MASTER6_SIGNAL_BUS_NAME,
        OPB_MASTER7_SIGNAL_BUS_NAME,
        OPB_MASTER8_SIGNAL_BUS_NAME,
        OPB_MASTER9_SIGNAL_BUS_NAME,
        OPB_MASTER10_SIGNAL_BUS_NAME,
        OPB_MASTER11_SIGNAL_BUS_NAME,
        OPB_MASTER12_SIGNAL_BUS_NAME,
        OPB_MASTER13_SIGNAL_BUS_NAME,
        OPB_MASTER14_SIGNAL_BUS_NAME,
        OPB_MASTER15_SIGNAL_BUS_NAME,
        OPB_SLAVE0_SIGNAL_BUS_NAME,
        OPB_SLAVE1_SIGNAL_BUS_NAME,
        OPB_SLAVE2_SIGNAL_BUS_NAME,
        OPB_SLAVE3_SIGNAL_BUS_NAME,
        OPB_SLAVE4_SIGNAL_BUS_NAME,
        OPB_SLAVE5_SIGNAL_BUS_NAME,
        OPB_SLAVE6_SIGNAL_BUS_NAME,
        OPB_SLAVE7_SIGNAL_BUS_NAME,
        OPB_SLAVE8_SIGNAL_BUS_NAME,
        OPB_SLAVE9_SIGNAL_BUS_NAME,
        OPB_SLAVE10_SIGNAL_BUS_NAME,
        OPB_SLAVE11_SIGNAL_BUS_NAME,
        OPB_SLAVE12_SIGNAL_BUS_NAME,
        OPB_SLAVE13_SIGNAL_BUS_NAME,
        OPB_SLAVE14_SIGNAL_BUS_NAME,
        OPB_SLAVE15_SIGNAL_BUS_NAME,
        OPB_SLAVE16_SIGNAL_BUS_NAME,
        OPB_SLAVE17_SIGNAL_BUS_NAME,
        OPB_SLAVE18_SIGNAL_BUS_NAME,
        OPB_SLAVE19_SIGNAL_BUS_NAME,
        OPB_SLAVE20_SIGNAL_BUS_NAME,
        OPB_SLAVE21_SIGNAL_BUS_NAME,
        OPB_SLAVE22_SIGNAL_BUS_NAME,
        OPB_SLAVE23_SIGNAL_BUS_NAME,
        OPB_SLAVE24_SIGNAL_BUS_NAME,
        OPB_SLAVE25_SIGNAL_BUS_NAME,
        OPB_SLAVE26_SIGNAL_BUS_NAME,
        OPB_SLAVE27_SIGNAL_BUS_NAME,
        OPB_SLAVE28_SIGNAL_BUS_NAME,
        OPB_SLAVE29_SIGNAL_BUS_NAME,
        OPB_SLAVE30_SIGNAL_BUS_NAME,
        OPB_SLAVE31_SIGNAL_BUS_NAME,
        OPB_SLAVE32_SIGNAL_BUS_NAME,
        OPB_SLAVE33_SIGNAL_BUS_NAME,
        OPB_SLAVE34_SIGNAL_BUS_NAME,
        OPB_SLAVE35_SIGNAL_BUS_NAME,
        OPB_SLAVE36_SIGNAL_BUS_NAME,
        OPB_SLAVE37_SIGNAL_BUS_NAME,
        OPB_SLAVE38_SIGNAL_BUS_NAME,
        OPB_SLAVE39_SIGNAL_BUS_NAME,
        OPB_SLAVE40_SIGNAL_BUS_NAME,
        OPB_SLAVE41_SIGNAL_BUS_NAME,
        OPB_SLAVE42_SIGNAL_BUS_NAME,
        OPB_SLAVE43_SIGNAL_BUS_NAME,
        OPB_SLAVE44_SIGNAL_BUS_NAME,
        OPB_SLAVE45_SIGNAL_BUS_NAME,
        OPB_SLAVE46_SIGNAL_BUS_NAME,
        OPB_SLAVE47_SIGNAL_BUS_NAME,
        OPB_SLAVE48_SIGNAL_BUS_NAME,
        OPB_SLAVE49_SIGNAL_BUS_NAME,
        OPB_SLAVE50_SIGNAL_BUS_NAME,
        OPB_SLAVE51_SIGNAL_BUS_NAME,
        OPB_SLAVE52_SIGNAL_BUS_NAME,
        OPB_SLAVE53_SIGNAL_BUS_NAME,
        OPB_SLAVE54_SIGNAL_BUS_NAME,
        OPB_SLAVE55_SIGNAL_BUS_NAME,
        OPB_SLAVE56_SIGNAL_BUS_NAME,
        OPB_SLAVE57_SIGNAL_BUS_NAME,
        OPB_SLAVE58_SIGNAL_BUS_NAME,
        OPB_SLAVE59_SIGNAL_BUS_NAME,
        OPB_SLAVE60_SIGNAL_BUS_NAME,
        OPB_SLAVE61_SIGNAL_BUS_NAME,
        OPB_SLAVE62_SIGNAL_BUS_NAME,
        OPB_SLAVE63_SIGNAL_BUS_NAME,

        OPB_PV_SIGNAL_BUS_NAME,
        TRIG_IN_SIGNAL_BUS_NAME
    };

    //=========================================
    // OPB protocol violation error messages
    //=========================================
public static final String OPB_PV_ERROR_0 = "Error 1.2.1: OPB_MxGrant: More than 1 OPB_MxGrant signals active in same cycle."; 
/**
 * Each message string sits in OPB_PV_ERRORS at the position given by its suffix; this one is index
 * 1. Each text starts with a numbered rule label, then names the signal it concerns.
 */
public static final String OPB_PV_ERROR_1 = "Error 1.2.2: OPB_MxGrant: An OPB_MxGrant signal is active for a non-owning master.";
/**
 * Index 2; this and index 3 both concern bus locking.
 */
public static final String OPB_PV_ERROR_2 = "Error 1.3.1: OPB_BusLock: OPB_BusLock asserted without a grant in the previous cycle and without OPB_select."; 
public static final String OPB_PV_ERROR_3 = "Error 1.3.2: OPB_BusLock: Bus is locked and a master other than bus owner has been granted the bus."; 
/**
 * Indexes 4 to 9 are the six OPB_retry messages.
 */
public static final String OPB_PV_ERROR_4 = "Error 1.4.0: OPB_retry: OPB_retry and OPB_xferAck active in the same cycle.";
public static final String OPB_PV_ERROR_5 = "Error 1.4.1: OPB_retry: OPB_BusLock remained active after a retry cycle.";
public static final String OPB_PV_ERROR_6 = "Error 1.4.2: OPB_retry: Mx_Request from retried master remained active after a retry cycle.";
public static final String OPB_PV_ERROR_7 = "Error 1.4.3: OPB_retry: OPB_retry active for more than a single cycle.";
public static final String OPB_PV_ERROR_8 = "Error 1.4.4: OPB_retry: OPB_select remained active after a retry cycle.";
public static final String OPB_PV_ERROR_9 = "Error 1.4.5: OPB_retry: OPB_retry active with no Mx_select.";
/**
 * Index 10. The 16-cycle figure appears only inside the message text; no constant in this class
 * holds it.
 */
public static final String OPB_PV_ERROR_10 = "Error 1.5.1: OPB_Timeout: Arbiter failed to signal OPB_Timeout after 16 non-responding cycles.";
public static final String OPB_PV_ERROR_11 = "Error 1.5.2: OPB_Timeout: OPB_Timeout active with no Mx_select.";
/**
 * Indexes 12 and 13 cover a non-zero address or data bus while no master select is active.
 */
public static final String OPB_PV_ERROR_12 = "Error 1.6.1: OPB_ABus: No Mx_Select signal active and non zero OPB_ABus.";
public static final String OPB_PV_ERROR_13 = "Error 1.7.1: OPB_DBus: No Mx_Select signal active and non zero OPB_DBus.";
public static final String OPB_PV_ERROR_14 = "Error 1.8.1: OPB_Select: Mx_Select signal active without having control of the bus via OPB_MxGrant or OPB_busLock.";
public static final String OPB_PV_ERROR_15 = "Error 1.8.2: OPB_Select: More than 1 Mx_Select signals active in the same cycle.";
public static final String OPB_PV_ERROR_16 = "Error 1.9.1: OPB_RNW: OPB_RNW high with no Mx_select.";
/**
 * Indexes 17 to 20 are the four OPB_seqAddr messages.
 */
public static final String OPB_PV_ERROR_17 = "Error 1.11.1: OPB_seqAddr: OPB_seqAddr active with no OPB_BusLock.";
public static final String OPB_PV_ERROR_18 = "Error 1.11.2: OPB_seqAddr: OPB_seqAddr active with no Mx_select.";
public static final String OPB_PV_ERROR_19 = "Error 1.11.3: OPB_seqAddr: OPB_ABUS did not increment properly during OPB_seqAddr.";
public static final String OPB_PV_ERROR_20 = "Error 1.11.4: OPB_seqAddr: OPB_seqAddr was asserted without a transaction boundary.";
public static final String OPB_PV_ERROR_21 = "Error 1.13.1: OPB_xferAck: OPB_xferAck active with no Mx_select.";
/**
 * Index 22. As with index 10, the 16-cycle limit lives only in this text.
 */
public static final String OPB_PV_ERROR_22 = "Error 1.13.2: OPB_xferAck: OPB_xferAck did not activate within 16 cycles of OPB_select.";
public static final String OPB_PV_ERROR_23 = "Error 1.15.1: OPB_errAck: OPB_errAck active with no Mx_select.";
public static final String OPB_PV_ERROR_24 = "Error 1.16.1: OPB_ToutSup: OPB_ToutSup active with no Mx_select.";
/**
 * Indexes 25 to 29 describe signals changing state before OPB_xferAck arrives.
 */
public static final String OPB_PV_ERROR_25 = "Error 1.19.1: OPB_ABus changed state during an operation before receipt of OPB_xferAck.";
public static final String OPB_PV_ERROR_26 = "Error 1.19.2: OPB_DBus changed state during a write operation before receipt of OPB_xferAck.";
public static final String OPB_PV_ERROR_27 = "Error 1.19.3: OPB_RNW changed state during an operation before receipt of OPB_xferAck.";
public static final String OPB_PV_ERROR_28 = "Error 1.19.4: OPB_select changed state during an operation before receipt of OPB_xferAck.";
public static final String OPB_PV_ERROR_29 = "Error 1.19.5: OPB_BEBus changed state during a write or read operation before receipt of OPB_xferAck."; 
public static final String OPB_PV_ERROR_30 = "Error 1.20.3: Byte enable transfer not aligned with address offset.";
/**
 * Index 31, the last message, matching NUM_OPB_PV_ERRORS minus one.
 */
public static final String OPB_PV_ERROR_31 = "Error 1.20.4: Byte enable transfer initiated with non contiguous byte enables.";
/**
 * Thirty-two entries, with index n holding OPB_PV_ERROR_n, which matches NUM_OPB_PV_ERRORS. The
 * comma after the last entry adds no element.
 */
public static final String[] OPB_PV_ERRORS = {
    OPB_PV_ERROR_0,
    OPB_PV_ERROR_1,
    OPB_PV_ERROR_2,
    OPB_PV_ERROR_3,
    OPB_PV_ERROR_4,
    OPB_PV_ERROR_5,
    OPB_PV_ERROR_6,
    OPB_PV_ERROR_7,
    OPB_PV_ERROR_8,
    OPB_PV_ERROR_9,
    OPB_PV_ERROR_10,
    OPB_PV_ERROR_11,
    OPB_PV_ERROR_12,
    OPB_PV_ERROR_13,
    OPB_PV_ERROR_14,
    OPB_PV_ERROR_15,
    OPB_PV_ERROR_16,
    OPB_PV_ERROR_17,
    OPB_PV_ERROR_18,
    OPB_PV_ERROR_19,
    OPB_PV_ERROR_20,
    OPB_PV_ERROR_21,
    OPB_PV_ERROR_22,
    OPB_PV_ERROR_23,
    OPB_PV_ERROR_24,
    OPB_PV_ERROR_25,
    OPB_PV_ERROR_26,
    OPB_PV_ERROR_27,
    OPB_PV_ERROR_28,
    OPB_PV_ERROR_29,
    OPB_PV_ERROR_30,
    OPB_PV_ERROR_31,
};

}
