/*
 * Represents one port or bus of a core and converts it to and from two text forms: a declaration
 * line such as "input [7:0] data; // comment", read by parsePortStr and written by toString, and a
 * keyed internal string read by parseInternalPortStr and written by toInternalString. Both parsers
 * fill in local values and then build the entry through the five-argument constructor, which
 * normalizes the direction and decides whether the port is a bus. A lowercased, duplicate-free
 * list of architecture names rides along with each entry and appears only in the internal form.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.message.MessageManager;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stores the information about ports
 */
public class PortEntry
{
    /**
     * Prefix for the message keys passed to MessageManager.displayMessage when a port line cannot
     * be parsed.
     */
    public static final String MIKP = "message.coreutil.ipcapt.PortEntry.";

    /**
     * The only directions kept; the five-argument constructor matches them ignoring case and falls
     * back to INPUT for anything else.
     */
    public static final String INPUT = "input";
    public static final String OUTPUT = "output";
    public static final String INOUT = "inout";
    /**
     * Attribute names of the internal form, shared by parseInternalPortStr and toInternalString so
     * the two stay in step.
     */
    public static final String ARCHITECTURESTR = "architecture";
    public static final String DESCRIPTIONSTR = "description";
    public static final String DIRECTIONSTR = "direction";
    public static final String LOWERSTR = "lower";
    public static final String UPPERSTR = "upper";

    /**
     * The three-argument constructor stores -1 here for a plain signal; the four-argument one
     * leaves both at 0.
     */
    int lower = 0;
    int upper = 0;
    boolean isBus = false;
    String direction;
    String bus;
    String portName;
    String descr;

    /**
     * Holds architecture names lowercased and without duplicates, as long as entries arrive
     * through addArch.
     */
    private Vector archList = new Vector();


    public PortEntry(String name, String dir, String descr)
    {
        // Bounds of -1 make the entry a single signal rather than a bus.
        this(name, dir, -1, -1, descr);
    }


    public PortEntry(String name, String dir, int lower, int upper, String descr)
    {
        portName = name;
        // Lowercased so the stored value always matches one of the constants when the check below
        // accepts it, e.g. "Output" becomes "output".
        direction = dir.toLowerCase();
        this.lower = lower;
        this.upper = upper;
        this.descr = descr;
        // Both bounds must be non-negative: (7,0) and (0,0) give a bus, while (-1,-1) or (7,-1) do
        // not.
        if (lower >= 0 && upper >= 0)
            isBus = true;

        // Any other word, such as "out", silently becomes INPUT instead of being rejected.
        if (!(dir.equalsIgnoreCase(INPUT) || dir.equalsIgnoreCase(OUTPUT) || dir.equalsIgnoreCase(INOUT)))
            direction = INPUT;
    }


    /**
     * Stores the values as given, with no lowercasing or check of the direction and no bounds.
     */
    public PortEntry(String d, String b, String n, boolean busOrNot)
    {
        direction = d;
        bus = b;
        portName = n;
        isBus = busOrNot;
    }

    /**
     * Parses a port (or bus) information in the following format: direction [upper:lower] portname; //descr.
     */
    public static PortEntry parsePortStr(String portStr)
    {
        if (portStr == null || portStr.length() == 0)
            return null;
        int lower = -1;
        int upper = -1;
        String descr = "";
        String dir = null;
        String portName = null;
        // StringTokenizer treats each '/' as a delimiter character, so the first token is the text
        // before the first slash and the description is the next run of text without slashes.
        StringTokenizer tokens = new StringTokenizer(portStr, "//");
        StringTokenizer attribTokens = new StringTokenizer(tokens.nextToken().trim());
        // At least a direction and a name are needed; "input" alone returns null.
        if (attribTokens.countTokens() < 2)
            return null;
        dir = attribTokens.nextToken().trim();
        while (attribTokens.hasMoreTokens())
        {
            String value = attribTokens.nextToken().trim();
            // The range must be a single token without spaces, such as "[7:0]".
            if (value.startsWith("[") && value.endsWith("]"))
            {
                // Skips "[]", which has nothing between the brackets.
                if (value.length() < 3)
                    continue;
                value = value.substring(1, value.length() - 1);
                StringTokenizer busTokens = new StringTokenizer(value, ":");
                // Only a pair is read, so "[7]" is ignored and the port stays a plain signal.
                if (busTokens.countTokens() == 2)
                {
                    try
                    {
                        String valStr1 = busTokens.nextToken().trim();
                        String valStr2 = busTokens.nextToken().trim();
                        // The first number is the upper bound; if the second fails to parse, upper
                        // is already set and lower stays -1, so the entry is not a bus.
                        upper = Integer.parseInt(valStr1);
                        lower = Integer.parseInt(valStr2);
                    }
                    catch (Exception e)
                    {
                        MessageManager.displayMessage(
                            MIKP + "BusErrPortA", 
                            0,
                            "The bus format is incorrect in port line: {0}.",
                            portStr);
                    }
                }
            }
            else
            {
                // The first token that is not a bracket range is taken as the name and any later
                // words are ignored; "data;" becomes "data".
                portName = value;
                if (portName.endsWith(";"))
                    portName = portName.substring(0, portName.length() - 1);
                portName = portName.replace(' ', '_');
                break;
            }
        }
        // This happens when every token after the direction was a bracket range.
        if (portName == null)
        {
            MessageManager.displayMessage(
                MIKP + "BusErrPortB", 
                0,
                "The format of port line is incorrect: {0}.\nFormat should be: <direction> [bus] <portName>; // comments",
                portStr);
            return null;
        }
        if (tokens.hasMoreTokens())
            descr = tokens.nextToken().trim();
        // Example: "output [7:0] data; // bus" gives direction "output", upper 7, lower 0, name
        // "data" and description "bus".
        return (new PortEntry(portName, dir, lower, upper, descr));
    }


    /**
     * Parses the internal port string of the following format: 
     * portName=direction:dir|lower:lower|upper:upper|description:descr|architecture:arch1 arch2
     */
    public static PortEntry parseInternalPortStr(String portStr)
    {
        if (portStr == null || portStr.length() == 0)
            return null;

        // The name is the text before the first '='; the attributes come from the next token.
        StringTokenizer tokens = new StringTokenizer(portStr, "=");
        String name = tokens.nextToken().trim().replace(' ', '_');
        // Defaults used when an attribute is absent: an input with no bus, no description and no
        // architectures.
        String dir = INPUT;
        String dsc = "";
        int low = -1;
        int upp = -1;
        Vector archs = new Vector();

        if (tokens.hasMoreTokens())
        {
            StringTokenizer attribTokens = new StringTokenizer(tokens.nextToken().trim(), "|");
            while (attribTokens.hasMoreTokens())
            {
                StringTokenizer attribVal = new StringTokenizer(attribTokens.nextToken().trim(), ":");
                // Attributes without a value are skipped, such as the bare "architecture:" that
                // toInternalString writes when the list is empty.
                if (attribVal.countTokens() < 2)
                    continue;
                String attrib = attribVal.nextToken().trim();
                // Only the text up to the next ':' is used, so "description:a:b" yields "a".
                String value = attribVal.nextToken().trim();

                if (attrib.equalsIgnoreCase(DIRECTIONSTR))
                {
                    dir = value;
                }
                else if (attrib.equalsIgnoreCase(LOWERSTR))
                {
                    try
                    {
                        // A value that is not a number is ignored and the bound stays at -1.
                        low = Integer.parseInt(value);
                    }
                    catch (Exception ex)
                    {
                    }
                }
                else if (attrib.equalsIgnoreCase(UPPERSTR))
                {
                    try
                    {
                        upp = Integer.parseInt(value);
                    }
                    catch (Exception ex)
                    {
                    }
                }
                else if (attrib.equalsIgnoreCase(DESCRIPTIONSTR))
                {
                    dsc = value;
                }
                else if (attrib.equalsIgnoreCase(ARCHITECTURESTR))
                {
                    // Architecture names are separated by whitespace, which also absorbs the
                    // trailing space written by toInternalString.
                    StringTokenizer archTokens = new StringTokenizer(value);
                    while (archTokens.hasMoreTokens())
                        archs.addElement(archTokens.nextToken().trim());
                }
            }
        }
        // An upper bound without a lower one implies a range down to 0: "upper:7" alone gives
        // [7:0].
        if (upp >= 0 && low < 0)
            low = 0;

        PortEntry entry = new PortEntry(name, dir, low, upp, dsc);

        // Goes through addArch so names are lowercased and duplicates are dropped.
        for (int i = 0; i < archs.size(); i++)
            entry.addArch(archs.elementAt(i).toString());
        return entry;
    }


    public void addArch(String arch)
    {
        // Lowercasing here and in supportsArch makes architecture matching ignore case.
        arch = arch.toLowerCase();
        if (!archList.contains(arch))
            archList.addElement(arch);
    }


    public void clearArchList()
    {
        archList.removeAllElements();
    }


    public Vector getArchList()
    {
        // Returns the list itself, so changes made by a caller affect this entry.
        return archList;
    }


    public String getName()
    {
        return portName;
    }


    public String getDescription()
    {
        return descr;
    }


    public String getDirection()
    {
        return direction;
    }


    public int getLower()
    {
        return lower;
    }


    public int getUpper()
    {
        return upper;
    }


    public boolean isBus()
    {
        return isBus;
    }


    public void setDescription(String descr)
    {
        this.descr = descr;
    }


    public boolean supportsArch(String arch)
    {
        return archList.contains(arch.toLowerCase());
    }


    public String toString()
    {
        // Writes the form parsePortStr reads, e.g. "input [7:0] data; // bus", or "input data; //
        // " for a plain signal.
        StringBuffer entry = new StringBuffer();
        entry.append(direction);
        entry.append(" ");
        if (isBus)
        {
            entry.append("[");
            entry.append(upper);
            entry.append(":");
            entry.append(lower);
            entry.append("] ");
        }
        entry.append(portName);
        entry.append("; // ");
        entry.append(descr);
        return entry.toString();
    }


    public String toInternalString()
    {
        // Example output: "data=direction:input|lower:0|upper:7|description:bus|architecture:arch1
        // ".
        StringBuffer entry = new StringBuffer();
        entry.append(portName);
        entry.append("=");
        entry.append(DIRECTIONSTR);
        entry.append(":");
        entry.append(direction);
        // Bounds are written only for a bus, so parseInternalPortStr restores -1 for a plain
        // signal.
        if (isBus)
        {
            entry.append("|");
            entry.append(LOWERSTR);
            entry.append(":");
            entry.append(lower);
            entry.append("|");
            entry.append(UPPERSTR);
            entry.append(":");
            entry.append(upper);
        }
        entry.append("|");
        entry.append(DESCRIPTIONSTR);
        entry.append(":");
        entry.append(descr);
        entry.append("|");
        entry.append(ARCHITECTURESTR);
        entry.append(":");
        for (int i = 0; i < archList.size(); i++)
        {
            entry.append(archList.elementAt(i).toString());
            entry.append(" ");
        }
        return entry.toString();
    }
}
