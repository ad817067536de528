/*
 * Parses the program arguments once into a static table of option values that other classes read
 * through contains and get. setup pushes the arguments onto a stack in reverse, and each flag pops
 * its own operands. Bad or incomplete input prints usage and ends the JVM instead of returning.
 * -task names are gathered into one set.
 */
package com.ellarel.xinstaller.xinstaller;

import com.ellarel.xinstaller.globals.Globals;

import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Stack;

public class CommandLine {
    /**
     * Maps each flag to its value: -taskeffort starts as full, -global maps to "1" and -task maps
     * to a HashSet of names.
     */
    private static Hashtable values;

    private static boolean hasBeenSetUp;

    public static final String GLOBAL = "-global";

    public static final String H = "-h";

    public static final String HELP = "-help";

    public static final String LOG = "-log";

    public static final String SAVEKEYSTROKES = "-savekeystrokes";

    public static final String SCRIPT = "-script";

    public static final String TASK = "-task";

    public static final String TASKEFFORT = "-taskeffort";

    public static final String FULL = "full";

    public static final String LIGHT = "light";

    public static final String MEDIUM = "medium";

    static {
        values = new Hashtable();
        values.put(TASKEFFORT, FULL);
    }

    private CommandLine() {
        // empty
    }

    public static boolean contains(String key) {
        return values.containsKey(key);
    }

    public static Object get(String key) {
        return values.get(key);
    }

    public static boolean isSetUp() {
        return hasBeenSetUp;
    }

    public static void setup(String args[]) {
        if (hasBeenSetUp)
            return;
        Stack argStack = new Stack();
        // Pushing from the last index down leaves args[0] on top, so pops come out in command-line
        // order.
        for (int i = args.length - 1; i >= 0; i--)
            argStack.push(args[i]);
        // An empty list, like -h or -help, prints usage and exits with status 0; unknown flags and
        // missing operands exit with 1.
        if (argStack.isEmpty()) {
            Log.usage();
            System.exit(0);
        }
        HashSet taskSet = new HashSet();
        while (!argStack.isEmpty()) {
            String cmdLineArg = (String)argStack.pop();
            try {
                if (cmdLineArg.equals(H) || cmdLineArg.equals(HELP)) {
                    Log.usage();
                    System.exit(0);
                } else if (cmdLineArg.equals(GLOBAL)) {
                    // The name is popped before the value, so -global a b sets a to b; a missing
                    // operand throws EmptyStackException, caught below.
                    String globalName = (String)argStack.pop();
                    String globalValue = (String)argStack.pop();
                    Globals.put(globalName, globalValue);
                    values.put(GLOBAL, "1");
                } else if (cmdLineArg.equals(LOG)) {
                    String logFile = (String)argStack.pop();
                    values.put(LOG, logFile);
                } else if (cmdLineArg.equals(TASK)) {
                    String taskName = (String)argStack.pop();
                    taskSet.add(taskName);
                } else if (cmdLineArg.equals(SAVEKEYSTROKES)) {
                    String keystrokeFile = (String)argStack.pop();
                    values.put(SAVEKEYSTROKES, keystrokeFile);
                } else if (cmdLineArg.equals(SCRIPT)) {
                    String script = (String)argStack.pop();
                    values.put(SCRIPT, script);
                } else if (cmdLineArg.equals(TASKEFFORT)) {
                    String effort = (String)argStack.pop();
                    // Only full, medium or light are kept; any other word prints usage and exits
                    // with status 0.
                    if (effort.equals(FULL) || effort.equals(MEDIUM) || effort.equals(LIGHT))
                        values.put(TASKEFFORT, effort);
                    else {
                        Log.usage();
                        System.exit(0);
                    } 
                } else {
                    Log.usage();
                    System.exit(1);
                } 
            } catch (EmptyStackException e) {
                Log.usage();
                System.exit(1);
            } 
        } 
        // Repeated task names collapse in the set; with none, TASK stays absent.
        if (!taskSet.isEmpty())
            values.put(TASK, taskSet);
        // -task cannot be combined with -savekeystrokes or -script.
        if (contains(TASK) && (contains(SAVEKEYSTROKES) || contains(SCRIPT))) {
            Log.usage();
            System.exit(1);
        } 
        // Set only after every check passes; later calls return early and keep the first parse.
        hasBeenSetUp = true;
    }
}
