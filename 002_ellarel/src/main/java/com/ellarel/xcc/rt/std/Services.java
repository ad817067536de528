/*
 * Static helpers that generated code calls for value conversion, integer arithmetic, range
 * iteration, comparisons by opcode, reflective return-type lookup and string concatenation. Every
 * compare overload funnels into one of three base forms: (boolean, boolean), (int, int) or
 * (double, double). Mixed operand kinds are converted first: a char becomes a bit or a digit, an
 * int becomes a double, or the operands are swapped. Range arrays built by getRange hold first and
 * last in slots 0 and 1, and the array forms of RangeIterator read those two slots.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.UnimplementedSpec;

import java.lang.reflect.Method;

public abstract class Services
{
    // Some services used by generated code

    // Conversion services used in simulator interface
    public static  int       to_int(int v) {return v;}
    public static  boolean   to_boolean(boolean v) {return v;}
    public static  char      to_char(char v) {return v;}
    public static  float     to_float(float v) {return v;}
    public static  double    to_double(double v) {return v;}
    public static  String    to_String(String v) {return v;}
    public static  String    to_String(Array v) {return v.toString();}
    /**
     * Any non-zero value is true, so both -3 and 1 give true.
     */
    public static  boolean   to_boolean(int v) {return (v == 0 ? false : true);}

    /**
     * The cast truncates toward zero, so -2.7 gives -2 and 2.7 gives 2.
     */
    public static int
        integer(double v) { return (int)   v; }
    public static double
        real(int v)       { return (double) v; }

    public static double abs(double v) {if (v < 0) return -v; else return v;}
    public static double pow(double x, double y) {return Math.pow(x, y);}

    public static int abs(int v) {if (v < 0) return -v; else return v;}
    /**
     * The double result is narrowed to int, so a result beyond the int range clamps to
     * Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static int pow(int x, int y) {return (int) Math.pow(x, y);}

    /* Overloaded operators needed for builtin types */

    public static int rem(int a, int b) {
        // The result takes the sign of a and ignores the sign of b: rem(-7, 3) gives -1 and rem(7,
        // -3) gives 1. A zero b throws ArithmeticException here.
        int rem = Math.abs(a % b);
        return ((a < 0) ? -rem : rem);
    }

    /**
     * Drives a loop over an inclusive range in either direction: init gives the start index, more
     * is tested before each pass, and next steps the index.
     */
    public static class RangeIterator
    {
        public static int init(int first) {return first;}

        /**
         * Stops only once ndx has passed last, so last itself is visited. For first 3, last 1 and
         * a descending range, the loop visits 3, 2, 1 and stops at 0.
         */
        public static boolean more(int ndx, int first, int last, boolean asc)
        {
            if (asc) {
                if (ndx > last)
                    return false;
            } else {
                if (ndx < last)
                    return false;
            }

            return true;
        }

        public static int next(int ndx, boolean asc)
        {
            if (asc)
                return ++ndx;
            else
                return --ndx;
        }

        public static int init(int rng[]) {return init(rng[0]);}
        /**
         * The direction comes from Array.ascending on the two bounds, and rng must hold first and
         * last in slots 0 and 1.
         */
        public static boolean more(int ndx, int rng[]) {return more(ndx, rng[0], rng[1], Array.ascending(rng[0], rng[1]));}
        public static int next(int ndx, int rng[]) {return next(ndx, Array.ascending(rng[0], rng[1]));}
    }

    public static int [] getRange(int left, int right) {
        int [] range = new int [2];
        range[0] = left;
        range[1] = right;
        return range;
    }

    public static int [] getRange(int left, int right, boolean dirup) {
            // Equal bounds pass in either direction, so getRange(3, 3, false) gives [3, 3].
            // getRange(5, 2, true) takes the else branch.
            if ((dirup && left <= right) || (!dirup && left >= right)){
                    int [] range = new int [2];
                    range[0] = left;
                    range[1] = right;
                    return range;
            }else{
                    // Empty range when the bounds run against the direction
                    int [] range = new int [0];
                    return range;
            }
    }

    // Opcodes: 4 is =, 5 is >, 6 is <, 7 is >=, 8 is <=
    public static boolean compare(int op, boolean a, boolean b) {
        // Orders false below true, so 5 (greater) holds only for true against false.
        switch (op) {
        case 4:
            return (a != b) ? false : true;
        case 5:
            return (a && !b) ? true : false;
        case 6:
            return (!a && b) ? true : false;
        case 7:
            return ((a == b) || (a && !b)) ? true : false;
        case 8:
            return ((a == b) || (!a && b)) ? true : false;
        }

        // Any opcode without a case reaches this throw, and the message text comes from the
        // HdlDataObject.OpcodeName table.
        throw new UnimplementedSpec("Cannot handle operation "+
                                    HdlDataObject.OpcodeName[op] + "(boolean, boolean)");
    }

    public static boolean compare(int op, boolean a, int b) {return compare(op, a, b != 0);}
    public static boolean compare(int op, boolean a, char b) {
        // Only the characters '0' and '1' map to a bit, and any other char throws.
        switch (b) {
        case '0': return compare(op, a, false);
        case '1': return compare(op, a, true);
        }

        throw new UnimplementedSpec("Cannot handle operation "+
                                    HdlDataObject.OpcodeName[op] + "(boolean, " + b + ")");
    }

    public static boolean compare(int op, int a, int b) {
        // Each case is written as the negation of its opposite, so for example 7 (>=) returns
        // false exactly when a < b.
        switch (op) {
        case 4:
            return (a != b) ? false : true;
        case 5:
            return (a <= b) ? false : true;
        case 6:
            return (a >= b) ? false : true;
        case 7:
            return (a < b) ? false : true;
        case 8:
            return (a > b) ? false : true;
        }

        throw new UnimplementedSpec("Cannot handle operation "+
                                    HdlDataObject.OpcodeName[op] + "(int, int)");
    }

    /**
     * The operands are swapped so the (boolean, int) overload can be reused. Swapping also mirrors
     * the operator: v > b becomes b < v. Here 5 maps to 6, 6 to 5, 7 to 8 and 8 to 7.
     */
    public static boolean compare(int op, int v, boolean b) {
        switch (op) {
        case 4: return compare(4, b, v);
        case 5: return compare(6, b, v);
        case 6: return compare(5, b, v);
        case 7: return compare(8, b, v);
        case 8: return compare(7, b, v);
        }

        throw new UnimplementedSpec("Cannot handle operation "+
                                    HdlDataObject.OpcodeName[op] + "(int, boolean)");
    }

    public static boolean compare(int op, int a, char b) {
        // Character.digit gives 0 to 9 for a decimal digit and -1 otherwise, so '7' compares as
        // the int 7 and 'x' throws.
        int bv = Character.digit(b, 10);

        if (bv < 0)
            throw new InvalidUsage("Cannot handle operation "+
                                   HdlDataObject.OpcodeName[op] + "(int, " + b + ")");

        return compare(op, a, bv);
    }

    public static boolean compare(int op, double a, double b) {
        switch (op) {
        case 4:
            // Because NaN != NaN, equality against NaN returns false, and the ordered cases also
            // return false.
            return (a != b) ? false : true;
        case 5:
            return (a > b) ? true : false;
        case 6:
            return (a < b) ? true : false;
        case 7:
            return (a >= b) ? true : false;
        case 8:
            return (a <= b) ? true : false;
        }

        throw new UnimplementedSpec("Cannot handle operation "+
                                    HdlDataObject.OpcodeName[op] + "(double, double)");
    }

    public static boolean compare(int op, double a, int b) {return compare(op, a, (double) b);}
    public static boolean compare(int op, int a, double b)  {return compare(op, (double) a, b);}

    /**
     * Searches the public methods, inherited ones included, for the first match on name and
     * parameter count. Overloads that share a count are told apart by nothing but the order
     * getMethods returns them in. Gives null when nothing matches.
     */
    public static Class methodReturnType(Class cz, String name, int nargs) {
        Method ma[] = cz.getMethods();

        if (ma.length == 0)
            return null;

        for (int i = 0; i < ma.length; i++)
            if (ma[i].getName().equals(name))
                if (nargs == ma[i].getParameterTypes().length)
                    return ma[i].getReturnType();

        return null;
    }

    public static String concat(String s1, String s2) {
       // String.valueOf turns a null s1 into "null", and append adds "null" for a null s2.
       return ( new StringBuffer(String.valueOf(s1)).append(s2).toString() );
    }

    public static String concat(String s1, char w) {
       // s1 is passed directly to the StringBuffer constructor, so a null s1 throws
       // NullPointerException.
       return ( new StringBuffer(s1).append(w).toString() );
    }

}
