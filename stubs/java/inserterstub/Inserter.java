// Stand-in for the vendor design database library libInserter.so: see the class comment below.
package inserterstub;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.edif2java.edif2sim.edifparser.EdifCell;
import com.ellarel.edif2java.edif2sim.edifparser.EdifEdif;
import com.ellarel.edif2java.edif2sim.edifparser.EdifInstance;
import com.ellarel.edif2java.edif2sim.edifparser.EdifNet;
import com.ellarel.edif2java.edif2sim.edifparser.EdifParser;
import com.ellarel.edif2java.edif2sim.edifparser.EdifPort;
import com.ellarel.edif2java.edif2sim.edifparser.EdifPortRef;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Stand-in for the vendor design database library libInserter.so
 * (com.ellarel.chipscope.inserter.InserterNative), which can't be had here. Called by
 * stubs/native/libInserter.c. The design files it reads are EDIF netlists (the stubs/bin/edif2ngd
 * stand-in copies EDIF into the .ngo files), parsed with the project's EDIF parser
 * (edif2java.edif2sim.edifparser). It answers the hierarchy, net and block queries from the
 * design read by readXdm; between openXdm and closeXdm it records the cores and connections asked
 * for, and closeXdm writes the output netlist: the opened design followed by one comment per
 * inserted core and per connection.
 * Block paths are instance names separated by spaces; "" is the top cell.
 */
public class Inserter {

    static class Cell {
        String name;
        boolean primitive;
        Vector instances = new Vector();
        Vector nets = new Vector();
    }

    static class Inst {
        String name;
        Cell cell;
    }

    static class Net {
        String name;
        String sourceInstance = "";
        String sourceComponent = "";
        String sourcePrimitive = "";
    }

    private static MessageManager messages = null;
    private static int debugLevel = 0;

    // design read by readXdm
    private static String designName = "";
    private static Cell top = null;

    // insertion session between openXdm and closeXdm
    private static boolean open = false;
    private static String openDesign = null;
    private static String outputNetlist = null;
    private static Cell openTop = null;
    private static String iconCore = null;
    private static TreeMap unitCores = new TreeMap();
    private static Vector connections = new Vector();

    public static int create_inserter() {
        return 1;
    }

    public static int delete_inserter() {
        top = null;
        open = false;
        return 1;
    }

    public static void set_debug_level(int level) {
        debugLevel = level;
    }

    public static void set_message_callback(MessageManager mgr) {
        messages = mgr;
    }

    private static void message(int level, String s) {
        if (messages != null) {
            messages.outputMessage(level, s);
        }
    }

    //------------------------------------------------------------------
    // reading the design
    //------------------------------------------------------------------

    /** Parses an EDIF file into the cell tree of its top cell; null when it can't be read. */
    static Object[] read(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        PrintStream oldOut = System.out;
        EdifEdif root;
        // the parser's nodes print progress characters; they are dropped here
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
            }
        }));
        try {
            root = (EdifEdif) EdifParser.parseEdif(path);
            if (root == null) {
                return null;
            }
            EdifCell cell = (EdifCell) root.getCell();
            if (cell == null) {
                return null;
            }
            Cell c = build(cell, new Hashtable());
            return new Object[] { root.getName(), c };
        } catch (RuntimeException ex) {
            return null;
        } finally {
            System.setOut(oldOut);
        }
    }

    private static Cell build(EdifCell edifCell, Hashtable done) {
        Cell cell = (Cell) done.get(edifCell);
        if (cell != null) {
            return cell;
        }
        cell = new Cell();
        cell.name = edifCell.getName();
        done.put(edifCell, cell);
        Object[] instances = edifCell.getInstances();
        Object[] nets = edifCell.getNets();
        cell.primitive = instances.length == 0 && nets.length == 0;
        Hashtable byName = new Hashtable();
        for (int i = 0; i < instances.length; i++) {
            EdifInstance ei = (EdifInstance) instances[i];
            Inst inst = new Inst();
            inst.name = ei.getName();
            inst.cell = build((EdifCell) ei.getReference(), done);
            cell.instances.addElement(inst);
            byName.put(inst.name, inst);
        }
        for (int i = 0; i < nets.length; i++) {
            EdifNet en = (EdifNet) nets[i];
            Net net = new Net();
            net.name = en.getName();
            Object[] refs = en.getJoinedPorts();
            for (int j = 0; j < refs.length; j++) {
                EdifPortRef ref = (EdifPortRef) refs[j];
                if (ref.getInstance() == null) {
                    continue;
                }
                Inst inst = (Inst) byName.get(ref.getInstance());
                if (inst == null) {
                    continue;
                }
                boolean drives;
                try {
                    drives = ((EdifPort) ref.getPort()).getDirection() == 1;
                } catch (RuntimeException ex) {
                    drives = false;
                }
                if (drives) {
                    net.sourceInstance = inst.name;
                    net.sourceComponent = inst.cell.name;
                    net.sourcePrimitive = inst.cell.primitive ? inst.cell.name : "";
                    break;
                }
            }
            cell.nets.addElement(net);
        }
        return cell;
    }

    /** The instance at the end of path, or null; the top cell has no instance. */
    private static Inst findInstance(Cell root, String path) {
        Inst inst = null;
        Cell cell = root;
        StringTokenizer st = new StringTokenizer(path == null ? "" : path);
        while (st.hasMoreTokens()) {
            String name = st.nextToken();
            inst = null;
            if (cell == null) {
                return null;
            }
            for (int i = 0; i < cell.instances.size(); i++) {
                Inst candidate = (Inst) cell.instances.elementAt(i);
                if (candidate.name.equals(name)) {
                    inst = candidate;
                }
            }
            if (inst == null) {
                return null;
            }
            cell = inst.cell;
        }
        return inst;
    }

    private static Cell findCell(Cell root, String path) {
        if (root == null) {
            return null;
        }
        if (path == null || path.trim().length() == 0) {
            return root;
        }
        Inst inst = findInstance(root, path);
        return inst == null ? null : inst.cell;
    }

    public static int readXdm(String path) {
        Object[] design = read(path);
        if (design == null) {
            message(MessageManager.ERROR, "ERROR: could not read design " + path);
            top = null;
            designName = "";
            return 0;
        }
        designName = (String) design[0];
        top = (Cell) design[1];
        return 1;
    }

    public static int is_valid_design(String path) {
        return read(path) == null ? 0 : 1;
    }

    public static String getRootBlock() {
        return top == null ? "" : designName;
    }

    public static String getBlockType(String path) {
        Cell cell = findCell(top, path);
        return cell == null ? "" : cell.name;
    }

    /** The hierarchical (non-primitive) instances in the block. */
    public static ArrayList getBlocks(String path) {
        ArrayList result = new ArrayList();
        Cell cell = findCell(top, path);
        if (cell != null) {
            for (int i = 0; i < cell.instances.size(); i++) {
                Inst inst = (Inst) cell.instances.elementAt(i);
                if (!inst.cell.primitive) {
                    result.add(inst.name);
                }
            }
        }
        return result;
    }

    public static ArrayList getSignals(String path) {
        ArrayList result = new ArrayList();
        Cell cell = findCell(top, path);
        if (cell != null) {
            for (int i = 0; i < cell.nets.size(); i++) {
                result.add(((Net) cell.nets.elementAt(i)).name);
            }
        }
        return result;
    }

    /** Four parallel lists over the nets of the block: names, source instances, components, primitives. */
    public static ArrayList getBlockData(String path) {
        ArrayList names = new ArrayList();
        ArrayList instances = new ArrayList();
        ArrayList components = new ArrayList();
        ArrayList primitives = new ArrayList();
        Cell cell = findCell(top, path);
        if (cell != null) {
            for (int i = 0; i < cell.nets.size(); i++) {
                Net net = (Net) cell.nets.elementAt(i);
                names.add(net.name);
                instances.add(net.sourceInstance);
                components.add(net.sourceComponent);
                primitives.add(net.sourcePrimitive);
            }
        }
        ArrayList result = new ArrayList();
        result.add(names);
        result.add(instances);
        result.add(components);
        result.add(primitives);
        return result;
    }

    public static String getSourcePrimitive(String path) {
        Inst inst = findInstance(top, path);
        return inst != null && inst.cell.primitive ? inst.cell.name : "";
    }

    public static String getSourceComponent(String path) {
        Inst inst = findInstance(top, path);
        return inst == null ? "" : inst.cell.name;
    }

    public static String getSourceInstance(String path) {
        Inst inst = findInstance(top, path);
        return inst == null ? "" : inst.name;
    }

    //------------------------------------------------------------------
    // insertion
    //------------------------------------------------------------------

    public static int openXdm(String design, String output) {
        Object[] d = read(design);
        if (d == null || output == null || output.length() == 0) {
            return 0;
        }
        open = true;
        openDesign = design;
        outputNetlist = output;
        openTop = (Cell) d[1];
        iconCore = null;
        unitCores.clear();
        connections.removeAllElements();
        return 1;
    }

    /** One ICON per design; a second one is refused. */
    public static int set_ngd_icon(String core) {
        if (!open || iconCore != null || core == null || !new File(core).isFile()) {
            return 0;
        }
        iconCore = core;
        return 1;
    }

    public static int set_ngd_ila(String core, int unit) {
        Integer key = new Integer(unit);
        if (!open || unitCores.containsKey(key) || core == null || !new File(core).isFile()) {
            return 0;
        }
        unitCores.put(key, core);
        return 1;
    }

    public static int instantiate_core() {
        return open && iconCore != null ? 1 : 0;
    }

    /** Records core pin => net; the net (a block path and a net name) must be in the design. */
    public static int hookup_ila_signal(String corePin, String net) {
        if (!open || corePin == null || net == null) {
            return 0;
        }
        String path = "";
        String name = "";
        StringTokenizer st = new StringTokenizer(net);
        int n = st.countTokens();
        for (int i = 0; i < n - 1; i++) {
            path = path + " " + st.nextToken();
        }
        if (n > 0) {
            name = st.nextToken();
        }
        Cell cell = findCell(openTop, path);
        boolean found = false;
        if (cell != null) {
            for (int i = 0; i < cell.nets.size(); i++) {
                if (((Net) cell.nets.elementAt(i)).name.equals(name)) {
                    found = true;
                }
            }
        }
        if (!found) {
            message(MessageManager.ERROR, "ERROR: net not found in design: " + net);
            return 0;
        }
        connections.addElement(new String[] { corePin, net.trim() });
        return 1;
    }

    /**
     * Ends the insertion session: writes the opened design with a record of the inserted cores
     * and connections as the output netlist. Without a session there is nothing to write.
     */
    public static int closeXdm() {
        if (!open) {
            return 1;
        }
        open = false;
        try {
            String text = readFile(openDesign);
            int end = text.lastIndexOf(')');
            if (end < 0) {
                return 0;
            }
            StringBuffer sb = new StringBuffer(text.substring(0, end));
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n') {
                sb.append('\n');
            }
            if (iconCore != null) {
                sb.append("  (comment \"inserted core ICON: ").append(iconCore).append("\")\n");
            }
            for (Iterator i = unitCores.keySet().iterator(); i.hasNext(); ) {
                Object unit = i.next();
                sb.append("  (comment \"inserted core unit ").append(unit).append(": ").append(unitCores.get(unit)).append("\")\n");
            }
            for (int i = 0; i < connections.size(); i++) {
                String[] c = (String[]) connections.elementAt(i);
                sb.append("  (comment \"connection ").append(c[0]).append(" => ").append(c[1]).append("\")\n");
            }
            sb.append(text.substring(end));
            PrintWriter out = new PrintWriter(new FileWriter(outputNetlist));
            out.print(sb.toString());
            out.close();
            message(debugLevel > 0 ? 102 : 103, "wrote " + outputNetlist);
            return 1;
        } catch (IOException ex) {
            message(MessageManager.ERROR, "ERROR: could not write " + outputNetlist + ": " + ex.getMessage());
            return 0;
        }
    }

    private static String readFile(String path) throws IOException {
        FileReader in = new FileReader(path);
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            sb.append(buf, 0, n);
        }
        in.close();
        return sb.toString();
    }
}
