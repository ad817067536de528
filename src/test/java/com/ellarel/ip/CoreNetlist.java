package com.ellarel.ip;

import com.ellarel.sim.netlisters.NetlisterAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Hashtable;

/**
 * The EDIF netlist of a core model, made as the generators make it: the model loaded by name,
 * its c_* parameters set from a parameter file, elaborated for virtex and written by the
 * netlister. Counts the instances of each cell type.
 */
public class CoreNetlist {

    private final Hashtable cellsH = new Hashtable();
    private int instances;
    private int nets;

    /**
     * @param core the model class below com.ellarel.ip, e.g. "ila.ila"
     * @param params the parameter file text, one name=value a line
     */
    public static CoreNetlist of(String core, String params) throws Exception {
        // A fresh directory per call, so netlists of two calls never mix.
        File dir = new File(System.getProperty("java.io.tmpdir"), "ipnetlist" + System.nanoTime());
        dir.mkdirs();
        File opt = new File(dir, "params.opt");
        FileWriter w = new FileWriter(opt);
        w.write(params);
        w.close();
        boolean ok = new NetlisterAPI().netlist("-EDIF -DeviceFamily=virtex -NoPads -ParamsFile=" + opt.getPath()
                + " -OutputFileNameFormat=" + dir.getPath() + File.separator + "{0}{1} com.ellarel.ip." + core);
        // The netlist is named after the part after the first dot: "ila.ila" gives ila.edn,
        // "iba_opb.ila_match" gives ila_match.edn.
        File edif = new File(dir, core.substring(core.indexOf('.') + 1) + ".edn");
        if (!ok || !edif.exists())
            throw new IllegalStateException("No netlist of " + core + " in " + dir);
        CoreNetlist netlist = new CoreNetlist();
        BufferedReader in = new BufferedReader(new FileReader(edif));
        // Lines are trimmed and matched by their start, so each statement must begin its own line.
        for (String line; null != (line = in.readLine()); ) {
            line = line.trim();
            if (line.startsWith("(instance "))
                netlist.instances++;
            else if (line.startsWith("(net "))
                netlist.nets++;
            int k = line.indexOf("(viewRef view_1 (cellRef ");
            if (k >= 0) {
                // 25 is the length of "(viewRef view_1 (cellRef ". The cell name ends at a space
                // or ')': "(viewRef view_1 (cellRef LUT4 (libraryRef" gives LUT4.
                String cell = line.substring(k + 25).split("[ )]")[0];
                Integer n = (Integer) netlist.cellsH.get(cell);
                netlist.cellsH.put(cell, new Integer(null == n ? 1 : n.intValue() + 1));
            }
        }
        in.close();
        // The files are removed first, since a directory is deleted only when empty.
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++)
            files[i].delete();
        dir.delete();
        return netlist;
    }

    /** Number of instances of the cell type. */
    public int count(String cell) {
        Integer n = (Integer) cellsH.get(cell);
        // A cell type never seen counts 0.
        return null == n ? 0 : n.intValue();
    }

    public int instances() {
        return instances;
    }

    public int nets() {
        return nets;
    }
}
