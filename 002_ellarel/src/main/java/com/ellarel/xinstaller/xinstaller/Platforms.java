/*
 * Maps the JVM's os.name to a short platform code at class load and answers membership questions
 * about platform codes. A table of group codes expands unix to sol and hp, pc to nt, win95 and
 * win98, and all to the values set; augment applies one level of this, and the pc and unix sets
 * are built with it. getSubplatforms and getJreSubplatforms use their own hard-coded expansions
 * instead. fullPlatformName turns codes into display names and fails through Log.verify on unknown
 * ones.
 */
package com.ellarel.xinstaller.xinstaller;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public class Platforms {

    public static final String SOL = "sol";

    public static final String HP = "hp";

    public static final String RS6000 = "rs6000";

    public static final String AIX = "aix";

    public static final String UNIX = "unix";

    public static final String NT = "nt";

    public static final String WIN95 = "win95";

    public static final String WIN98 = "win98";

    public static final String PC = "pc";

    public static final String ALL = "all";

    private static String currentPlatform;

    private static HashSet values;

    private static Hashtable subvalues;

    private static HashSet subplatforms;

    private static HashSet pcPlatforms;

    private static HashSet unixPlatforms;

    private static Hashtable fullPlatformNames;

    static {
        // Only exact os.name strings match; AIX maps to rs6000, Linux to unix, and any other
        // system to "???", which is in neither the pc nor the unix set, so isPc and isUnix both
        // return false for it.
        String jvm = System.getProperty("os.name");
        if (jvm.equals("Windows NT"))
            currentPlatform = NT;
        else if (jvm.equals("Windows 98"))
            currentPlatform = "win98";
        else if (jvm.equals("Windows 95"))
            currentPlatform = "win95";
        else if (jvm.equals("HP-UX"))
            currentPlatform = HP;
        else if (jvm.equals("SunOS"))
            currentPlatform = SOL;
        else if (jvm.equals("AIX"))
            currentPlatform = RS6000;
        else if (jvm.equals("Linux"))
            currentPlatform = UNIX;
        else
            currentPlatform = "???";
        // rs6000 and aix are left out of values, so contains and iterator omit them although
        // fullPlatformName accepts them.
        values = new HashSet();
        values.add(SOL);
        values.add(HP);
        values.add(UNIX);
        values.add(NT);
        values.add(WIN95);
        values.add("win98");
        values.add(PC);
        values.add(ALL);
        subvalues = new Hashtable();
        subplatforms = new HashSet();
        subplatforms.add(SOL);
        subplatforms.add(HP);
        subvalues.put(UNIX, subplatforms);
        // A fresh set is made for pc, so the unix set stored above keeps only sol and hp.
        subplatforms = new HashSet();
        subplatforms.add(NT);
        subplatforms.add(WIN95);
        subplatforms.add("win98");
        subvalues.put(PC, subplatforms);
        // all maps to the very set object held in values, not a copy.
        subvalues.put(ALL, values);
        pcPlatforms = new HashSet();
        pcPlatforms.add(PC);
        // pcPlatforms becomes {pc, nt, win95, win98}; unixPlatforms below becomes {unix, sol, hp}.
        pcPlatforms = augment(pcPlatforms);
        unixPlatforms = new HashSet();
        unixPlatforms.add(UNIX);
        unixPlatforms = augment(unixPlatforms);
        fullPlatformNames = new Hashtable();
        fullPlatformNames.put(SOL, "Solaris");
        fullPlatformNames.put(HP, "HP-UX");
        fullPlatformNames.put(RS6000, "RS6000");
        fullPlatformNames.put(AIX, "AIX");
        fullPlatformNames.put(UNIX, "Unix");
        fullPlatformNames.put(NT, "NT");
        fullPlatformNames.put(WIN95, "Windows 95");
        fullPlatformNames.put("win98", "Windows 98");
        fullPlatformNames.put(PC, "PC");
        fullPlatformNames.put(ALL, "All platforms");
    }

    private Platforms() {
        // empty
    }

    /**
     * Iterates p but adds to a copy, so p is unchanged; each member that is a group key adds its
     * subplatforms and the members themselves stay. Expansion is one level only, which suffices
     * since all already maps to the full values set.
     */
    public static HashSet augment(HashSet p) {
        HashSet newSet = new HashSet(p);
        for (Iterator i = p.iterator(); i.hasNext();) {
            HashSet subs = (HashSet)subvalues.get(i.next());
            if (subs != null)
                newSet.addAll(subs);
        }
        return newSet;
    }

    public static boolean contains(String p) {
        return values.contains(p);
    }

    /**
     * Unknown codes fail Log.verify, which throws XIRuntimeException, so null is never returned.
     */
    public static String fullPlatformName(String p) {
        String name = (String)fullPlatformNames.get(p);
        Log.verify((name != null), "'" + p + "'" + " is not a platform");
        return name;
    }

    public static String getCurrentPlatform() {
        return currentPlatform;
    }

    /**
     * Every PC code collapses to nt; any other platform returns its own code.
     */
    public static String getGenericPlatform() {
        if (isPc())
            return "nt";
        return currentPlatform;
    }

    /**
     * Unlike getSubplatforms, unix expands to aix instead of rs6000, rs6000 becomes aix, and all
     * adds only nt among PC codes; any other input comes back as a one-element set.
     */
    public static HashSet getJreSubplatforms(String p) {
        HashSet subplatforms = new HashSet();
        if (p.equals("unix")) {
            subplatforms.add("hp");
            subplatforms.add("sol");
            subplatforms.add("aix");
        } else if (p.equals("all")) {
            subplatforms.add("hp");
            subplatforms.add("sol");
            subplatforms.add("aix");
            subplatforms.add("nt");
        } else if (p.equals("rs6000")) {
            subplatforms.add("aix");
        } else {
            subplatforms.add(p);
        }
        return subplatforms;
    }

    /**
     * Returns the shared set itself, so a caller that changes it changes every later isPc result.
     */
    public static HashSet getPcPlatforms() {
        return pcPlatforms;
    }

    /**
     * Builds a new set on each call: unix gives hp, sol and rs6000, all adds nt, and anything else
     * comes back alone.
     */
    public static HashSet getSubplatforms(String p) {
        HashSet subplatforms = new HashSet();
        if (p.equals("unix")) {
            subplatforms.add("hp");
            subplatforms.add("sol");
            subplatforms.add("rs6000");
        } else if (p.equals("all")) {
            subplatforms.add("hp");
            subplatforms.add("sol");
            subplatforms.add("rs6000");
            subplatforms.add("nt");
        } else {
            subplatforms.add(p);
        }
        return subplatforms;
    }

    public static boolean isPc() {
        return isPc(currentPlatform);
    }

    /**
     * Group codes count too: isPc("pc") is true, because pc is in its own augmented set.
     */
    public static boolean isPc(String platform) {
        return pcPlatforms.contains(platform);
    }

    public static boolean isUnix() {
        return isUnix(currentPlatform);
    }

    public static boolean isUnix(String platform) {
        return unixPlatforms.contains(platform);
    }

    public static java.util.Iterator iterator() {
        return values.iterator();
    }
}
