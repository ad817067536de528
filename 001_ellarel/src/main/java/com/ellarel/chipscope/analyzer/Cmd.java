/*
 * Holds every command action in one table keyed by command name and turns a text line into a call
 * on the matching action. Global actions are registered in the constructor. Unit actions, whose
 * keys add a device and unit index, are added and removed in groups through addCmdActions and
 * removeCmdActions. execute tokenizes the line, tries the three-token key before the plain name,
 * checks the argument count and reports each failure through Msg. The static read helpers parse
 * one token and throw IllegalArgumentException, which execute reports as a failed command.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.configure.ConfigureAction;
import com.ellarel.chipscope.analyzer.corecomm.CoreInfoAction;
import com.ellarel.chipscope.analyzer.corecomm.DumpCoreInfoAction;
import com.ellarel.chipscope.analyzer.corecomm.RunCoreCommandFileAction;
import com.ellarel.chipscope.analyzer.devcomm.AutoCoreStatusPollAction;
import com.ellarel.chipscope.analyzer.devcomm.BoundaryScanAction;
import com.ellarel.chipscope.analyzer.devcomm.ClosePortAction;
import com.ellarel.chipscope.analyzer.devcomm.GetCableInfoAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenAztecCableAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenCableAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenParallelPortAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenSerialPortAction;
import com.ellarel.chipscope.analyzer.devcomm.OpenUsbPortAction;
import com.ellarel.chipscope.analyzer.devcomm.ShowCodeAction;
import com.ellarel.chipscope.analyzer.devcomm.ShowConfigStatusAction;
import com.ellarel.chipscope.analyzer.devcomm.ShowIRStatusAction;
import com.ellarel.chipscope.analyzer.devcomm.TimeCableCommandAction;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The command registry: every action registers under its command name ("name", or
 * "name dev unit" for an action of one unit), and execute() parses a command line
 * and runs the action it names.
 */
public class Cmd implements CmdName {

    /**
     * Maps a command name, or a name followed by device and unit index, to its action.
     */
    private Hashtable actions = new Hashtable();

    /** Creates and registers the global actions */
    public Cmd() {
        add(new ProjectNewAction());
        add(new ProjectOpenAction());
        add(new ProjectSaveAction());
        add(new HelpAboutAnalyzerAction());
        add(new RegisterAction());
        add(new OpenCableAction());
        add(new OpenParallelPortAction());
        add(new OpenSerialPortAction());
        add(new OpenUsbPortAction());
        add(new OpenAztecCableAction());
        add(new ClosePortAction());
        add(new GetCableInfoAction());
        add(new BoundaryScanAction());
        // ShowCodeAction and the later paired actions are registered twice, once under each name
        // they are built with.
        add(new ShowCodeAction(SHOW_IDCODE));
        add(new ShowCodeAction(SHOW_USERCODE));
        add(new ShowConfigStatusAction());
        add(new ShowIRStatusAction());
        add(new ConfigureAction());
        add(new CoreInfoAction());
        add(new DumpCoreInfoAction());
        add(new RunCoreCommandFileAction());
        add(new AutoCoreStatusPollAction());
        add(new TimeCableCommandAction(TIME_CABLE_COMMAND_ON));
        add(new TimeCableCommandAction(TIME_CABLE_COMMAND_OFF));
        add(new DebugAction(DEBUG_ON));
        add(new DebugAction(DEBUG_OFF));
    }

    private void add(CSAction action) {
        // A later action with the same name replaces the earlier entry.
        actions.put(action.getCmdName(), action);
    }

    public CSAction getAction(String cmdName) {
        return (CSAction) actions.get(cmdName);
    }

    /** The action of the unit, or the global one for Unit.NULL_UNIT */
    public CSAction getAction(String cmdName, Unit unit) {
        // Global actions are stored under the bare name, with no unit suffix.
        if (unit == null || unit == Unit.NULL_UNIT)
            return getAction(cmdName);
        // A unit action's key is the name, a blank, then the unit's args, matching the three-token
        // key execute builds.
        return getAction(cmdName + " " + unit.getUnitArgs());
    }

    public void addCmdActions(Vector v) {
        for (int i = 0; i < v.size(); i++)
            add((CSAction) v.elementAt(i));
    }

    public void removeCmdActions(Vector v) {
        for (int i = 0; i < v.size(); i++) {
            CSAction action = (CSAction) v.elementAt(i);
            // Removes an entry only if it still holds this very action, so a newer action
            // registered under the same name stays.
            if (actions.get(action.getCmdName()) == action)
                actions.remove(action.getCmdName());
        }
    }

    /** Splits a line on blanks; "quoted text" stays one token, without its quotes */
    public static String[] tokenize(String line) {
        // Example: open_project "a b.cpj" x gives the three tokens open_project, a b.cpj and x.
        Vector v = new Vector();
        StringBuffer token = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                // A quote always starts a token, so "" on its own yields an empty-string token.
                if (token == null)
                    token = new StringBuffer();
                quoted = !quoted;
            } else if (!quoted && Character.isWhitespace(c)) {
                if (token != null)
                    v.addElement(token.toString());
                token = null;
            } else {
                if (token == null)
                    token = new StringBuffer();
                token.append(c);
            }
        }
        // Adds the last token; an unclosed quote keeps the rest of the line in that token.
        if (token != null)
            v.addElement(token.toString());
        String[] tokens = new String[v.size()];
        v.copyInto(tokens);
        return tokens;
    }

    /**
     * Runs one command line.
     * @return 0 when the command was found and run, 1 otherwise
     */
    public int execute(String line) {
        if (line == null)
            return 1;
        String[] tokens = tokenize(line.trim());
        if (tokens.length == 0)
            return 1;
        CSAction action = null;
        // With three or more tokens, the unit key made of name, device index and unit index is
        // tried first, so a unit's action wins over a global one with the same name.
        if (tokens.length >= 3)
            action = getAction(tokens[0] + " " + tokens[1] + " " + tokens[2]);
        if (action == null)
            action = getAction(tokens[0]);
        if (action == null) {
            // If the name exists only as a unit command, the device or unit index must be the part
            // that does not match, so that is what gets reported.
            if (tokens.length >= 3 && getAction(tokens[0]) == null && isUnitCommand(tokens[0]))
                Msg.report(1, tokens[0] + ": Device index " + tokens[1] + " unit index " + tokens[2] + " is invalid");
            else
                Msg.report(1, "Unknown command: " + tokens[0]);
            return 1;
        }
        // tokens[0] is the name, so arguments count from 1; the minimum comes from whichever
        // action was found.
        if (tokens.length - 1 < action.getCmdMinArgCount()) {
            Msg.report(1, tokens[0] + ": expects at least " + action.getCmdMinArgCount() + " arguments");
            return 1;
        }
        // The line is echoed as a command message only after all checks pass.
        Msg.report(6, line.trim());
        try {
            action.execute(tokens);
        } catch (IllegalArgumentException e) {
            Msg.report(1, tokens[0] + ": " + e.getMessage());
            return 1;
        }
        return 0;
    }

    /**
     * True when some registered key starts with the name and a blank, that is, when some unit has
     * an action of that name.
     */
    private boolean isUnitCommand(String name) {
        String prefix = name + " ";
        for (java.util.Enumeration e = actions.keys(); e.hasMoreElements(); )
            if (((String) e.nextElement()).startsWith(prefix))
                return true;
        return false;
    }

    private static String arg(String[] args, int index) {
        // index is into the full token array, so index 1 is the first argument after the name.
        if (args == null || index >= args.length)
            throw new IllegalArgumentException("argument " + index + " is missing");
        return args[index];
    }

    public static int readInt(String[] args, int index) {
        try {
            // Example: 12 gives 12, while 0x10 fails parseInt and becomes an
            // IllegalArgumentException naming the argument.
            return Integer.parseInt(arg(args, index));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("argument " + index + " must be an integer: " + args[index]);
        }
    }

    public static long readLong(String[] args, int index) {
        try {
            return Long.parseLong(arg(args, index));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("argument " + index + " must be an integer: " + args[index]);
        }
    }

    public static boolean readBoolean(String[] args, int index) {
        String s = arg(args, index);
        // Accepts true and on in any letter case and 1 for true, and false, off and 0 for false;
        // anything else throws.
        if (s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("on"))
            return true;
        if (s.equalsIgnoreCase("false") || s.equals("0") || s.equalsIgnoreCase("off"))
            return false;
        throw new IllegalArgumentException("argument " + index + " must be true or false: " + s);
    }

    /** debug_on and debug_off: show or hide the debug messages */
    static class DebugAction extends CSAction {
        DebugAction(String name) {
            super(name, 0);
        }

        public void actionPerformed2(ActionEvent e) {
            // The menu path goes through the command line, so it is echoed and handled like a
            // typed command.
            CS.cmd.execute(getCmdName());
        }

        public void execute(String[] args) {
            // args[0] is the command name itself, so each of the two registered instances sets its
            // own state.
            Msg.setDebugOn(args[0].equals(DEBUG_ON));
        }
    }
}
