package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

public class cs_pro_package extends HdlPackage {
    private static Hashtable componentDefsH;
    /**
     * Cached Class objects, filled on first use by the null checks in the declare methods and
     * reused afterward.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;

    /**
     * Registers the "zcounter" component under the same key in componentDefsH, so a second call
     * replaces the first entry. componentDefsH must already exist before this runs, or put throws
     * NullPointerException.
     */
    private static final void declare__zcounter() {
        base_std_logic_1164$std_logic_vector targ3;
        Component cDef8;
        ComponentField f5;
        ComponentField f4;
        ComponentField f3;
        ComponentField f2;
        ComponentField f1;
        ComponentField f0;
        int idataVal4;
        cDef8 = new Component("zcounter", HdlPackage.getComponentClass("com.ellarel.ip.ila.zcounter"));
        // Default width of 8, which also sizes q below as 7 downto 0; the two must stay in step.
        idataVal4 = 8;
        f0 = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)f0).setFlags(Field.Parameter);
        f0.initData(idataVal4, true);
        cDef8.add(f0);
        // One separate default object per scalar port, so no two ports share an initial value.
        base_std_logic_1164$std_logic o8 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o7 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o6 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o5 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        // Range is built from idataVal4 before the fields that use it are added.
        targ3 = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range((idataVal4 - 1), 0, false)).init().resetNdx());
        f1 = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f1).setFlags(Field.Parameter);
        ((BitFlagsUser)f1).setFlags(Field.Port);
        f1.initData(o8, false);
        cDef8.add(f1);
        f2 = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f2).setFlags(Field.Parameter);
        ((BitFlagsUser)f2).setFlags(Field.Port);
        f2.initData(o7, false);
        cDef8.add(f2);
        f3 = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f3).setFlags(Field.Parameter);
        ((BitFlagsUser)f3).setFlags(Field.Port);
        f3.initData(o6, false);
        cDef8.add(f3);
        f4 = new ComponentField("r", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f4).setFlags(Field.Parameter);
        ((BitFlagsUser)f4).setFlags(Field.Port);
        f4.initData(o5, false);
        cDef8.add(f4);
        // q is the only port flagged Out; the scalar ports carry only Parameter and Port.
        f5 = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)f5).setFlags(Field.Parameter);
        ((BitFlagsUser)f5).setFlags(Field.Port);
        ((BitFlagsUser)f5).setFlags(ComponentField.Out);
        f5.initData(targ3, false);
        cDef8.add(f5);
        // Fields are added in declaration order: width, c, ce, ze, r, then q.
        componentDefsH.put("zcounter", cDef8);
    }

    /**
     * Same layout as declare__zcounter, except the fourth port is "pre" in place of "r", and the
     * entry is stored under "zpcounter".
     */
    private static final void declare__zpcounter() {
        base_std_logic_1164$std_logic_vector targ3;
        Component cDef8;
        ComponentField f5;
        ComponentField f4;
        ComponentField f3;
        ComponentField f2;
        ComponentField f1;
        ComponentField f0;
        int idataVal4;
        cDef8 = new Component("zpcounter", HdlPackage.getComponentClass("com.ellarel.ip.ila.zpcounter"));
        idataVal4 = 8;
        f0 = new ComponentField("width", PrecompiledType.get(Integer.TYPE));
        ((BitFlagsUser)f0).setFlags(Field.Parameter);
        f0.initData(idataVal4, true);
        cDef8.add(f0);
        base_std_logic_1164$std_logic o8 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o7 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o6 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        base_std_logic_1164$std_logic o5 = ((base_std_logic_1164$std_logic)((com.ellarel.xcc.rt.std.Enum)new base_std_logic_1164$std_logic()).init());
        // Like zcounter, q defaults to 7 downto 0 from the width of 8.
        targ3 = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range((idataVal4 - 1), 0, false)).init().resetNdx());
        f1 = new ComponentField("c", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f1).setFlags(Field.Parameter);
        ((BitFlagsUser)f1).setFlags(Field.Port);
        f1.initData(o8, false);
        cDef8.add(f1);
        f2 = new ComponentField("ce", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f2).setFlags(Field.Parameter);
        ((BitFlagsUser)f2).setFlags(Field.Port);
        f2.initData(o7, false);
        cDef8.add(f2);
        f3 = new ComponentField("ze", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f3).setFlags(Field.Parameter);
        ((BitFlagsUser)f3).setFlags(Field.Port);
        f3.initData(o6, false);
        cDef8.add(f3);
        f4 = new ComponentField("pre", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
        ((BitFlagsUser)f4).setFlags(Field.Parameter);
        ((BitFlagsUser)f4).setFlags(Field.Port);
        f4.initData(o5, false);
        cDef8.add(f4);
        f5 = new ComponentField("q", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
        ((BitFlagsUser)f5).setFlags(Field.Parameter);
        ((BitFlagsUser)f5).setFlags(Field.Port);
        ((BitFlagsUser)f5).setFlags(ComponentField.Out);
        f5.initData(targ3, false);
        cDef8.add(f5);
        // A repeated call overwrites the "zpcounter" entry.
        componentDefsH.put("zpcounter", cDef8);
    }

    // Position (1-based) of the highest set bit of n - 1, i.e. the address width for n entries.
    public static int depth2width(int n) {
        int j;
        int a1;
        int iter0;
        a1 = (n - 1);
        j = 0;
        iter0 = Services.RangeIterator.init(1);
        // Walks all 32 bit positions of n - 1 and keeps the last one set, so a depth that is not a
        // power of two rounds up: n = 1024 gives 1023 and 10, n = 1000 gives 999 and also 10. For
        // n of 1 or less the result is 0, since a1 is zero or negative and Java's % then never
        // yields 1.
        while (Services.RangeIterator.more(iter0, 1, 32, true)) {
            if ((a1 % 2) == 1) {
                j = iter0;
            }
            a1 = a1 / 2;
            iter0 = Services.RangeIterator.next(iter0, true);
        }
        return j;
    }

    public static base_std_logic_1164$std_logic_vector encode_depth(int n) {
        ObjectArray a;
        a = ((base_std_logic_1164$std_logic_vector)((Array)new base_std_logic_1164$std_logic_vector()).setRange(new Range(7, 0, false)).init().resetNdx());
        // Only these exact depths get their own code; any other n, including 0 and negative
        // values, falls through to all ones.
        if (n == 128) {
            a.resetNdx().assign("00000000");
        } else if (n == 256) {
            a.resetNdx().assign("00000001");
        } else if (n == 512) {
            a.resetNdx().assign("00000010");
        } else if (n == 1024) {
            a.resetNdx().assign("00000011");
        } else if (n == 2048) {
            a.resetNdx().assign("00000100");
        } else if (n == 4096) {
            a.resetNdx().assign("00000101");
        } else if (n == 8192) {
            a.resetNdx().assign("00000110");
        } else if (n == 16384) {
            a.resetNdx().assign("00000111");
        } else if (n == 32768) {
            a.resetNdx().assign("00001000");
        } else if (n == 65536) {
            a.resetNdx().assign("00001001");
        } else if (n == 131072) {
            a.resetNdx().assign("00001010");
        } else if (n == 262144) {
            a.resetNdx().assign("00001011");
        } else if (n == 524288) {
            a.resetNdx().assign("00001100");
        } else if (n == 1048576) {
            a.resetNdx().assign("00001101");
        } else if (n == 2097152) {
            a.resetNdx().assign("00001110");
        } else if (n == 4194304) {
            a.resetNdx().assign("00001111");
        } else if (n == 524280) {
            a.resetNdx().assign("00010000");
        } else if (n == 1048560) {
            a.resetNdx().assign("00010001");
        } else if (n == 2097120) {
            a.resetNdx().assign("00010010");
        } else {
            a.resetNdx().assign("11111111");
        }
        // The caller gets a new vector assigned from a, with the same 7 downto 0 range.
        return ((base_std_logic_1164$std_logic_vector)((ObjectArray)new base_std_logic_1164$std_logic_vector()).assign(a.resetNdx()));
    }

    /**
     * The codes here, those in isvirtex4architecture and those in isvirtexarchitecture do not
     * overlap; a code in none of them gives false from all three.
     */
    public static boolean isvirtex2architecture(int fpga) {
        boolean isVirtex2;
        isVirtex2 = false;
        if ((((fpga == 2) || fpga == 3) || fpga == 6) || fpga == 10 || fpga == 11) {
            isVirtex2 = true;
        }
        return isVirtex2;
    }

    public static boolean isvirtex4architecture(int fpga) {
        boolean isVirtex4;
        isVirtex4 = false;
        if (fpga == 12) {
            isVirtex4 = true;
        }
        return isVirtex4;
    }

    public static boolean isvirtexarchitecture(int fpga) {
        boolean isVirtex;
        isVirtex = false;
        if ((((((fpga == 0) || fpga == 1) || fpga == 4) || fpga == 5) || fpga == 7) || fpga == 8 || fpga == 9) {
            isVirtex = true;
        }
        return isVirtex;
    }

    /**
     * On a tie y is returned; for ints this gives the same value either way.
     */
    public static int maximum(int x, int y) {
        int res;
        res = y;
        if (x > y) {
            res = x;
        }
        return res;
    }

    /**
     * On a tie y is returned.
     */
    public static int minimum(int x, int y) {
        int res;
        res = y;
        if (x < y) {
            res = x;
        }
        return res;
    }

    /**
     * Rounds w up to the next multiple of a step picked by fpga and d, and returns 0 for any fpga
     * value not listed. With d == 0 the step times fpga is always 4096; with d != 0 it is always
     * 16384. Example: fpga = 1024, d = 0, w = 13 gives 16, and with d = 1 gives 16 too, while w =
     * 17 with d = 1 gives 32.
     */
    public static int roundwidth(int fpga, int w, int d) {
        int result;
        if (d == 0) {
            if (fpga == 256) {
                result = w;
                // Already-aligned widths, including 0, are returned unchanged.
                if (w % 16 != 0) {
                    result = w + 16 - (w % 16);
                }
            } else if (fpga == 512) {
                result = w;
                if (w % 8 != 0) {
                    result = w + 8 - (w % 8);
                }
            } else if (fpga == 1024) {
                result = w;
                if (w % 4 != 0) {
                    result = w + 4 - (w % 4);
                }
            } else if (fpga == 2048) {
                result = w;
                if (w % 2 != 0) {
                    result = w + 2 - (w % 2);
                }
            } else if (fpga == 4096) {
                result = w;
            } else {
                result = 0;
            }
        } else if (fpga == 512) {
            result = w;
            if (w % 32 != 0) {
                result = w + 32 - (w % 32);
            }
        } else if (fpga == 1024) {
            result = w;
            if (w % 16 != 0) {
                result = w + 16 - (w % 16);
            }
        } else if (fpga == 2048) {
            result = w;
            if (w % 8 != 0) {
                result = w + 8 - (w % 8);
            }
        } else if (fpga == 4096) {
            result = w;
            if (w % 4 != 0) {
                result = w + 4 - (w % 4);
            }
        } else if (fpga == 8192) {
            result = w;
            if (w % 2 != 0) {
                result = w + 2 - (w % 2);
            }
        } else if (fpga == 16384) {
            result = w;
        } else {
            result = 0;
        }
        return result;
    }
}
