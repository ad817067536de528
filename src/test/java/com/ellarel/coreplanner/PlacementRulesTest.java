package com.ellarel.coreplanner;

import com.ellarel.coreplanner.factory.ViewFactory;
import com.ellarel.coreplanner.model.Model;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.edif2java.Execute;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Enumeration;

import javax.swing.JLabel;

import junit.framework.TestCase;

/**
 * The placement rules the planner's views rest on: the footprint size and the RPM'd share in
 * the statistics, and site contention in the footprint.
 */
public class PlacementRulesTest extends TestCase
{
    /** An EDIF design of FDCE registers r0, r1... with the given RLOCs (null: none). */
    private static ViewMediator design(String[] rlocs) throws Exception
    {
        StringBuffer edif = new StringBuffer();
        // A minimal design: an external VIRTEX library that declares FDCE's ports, and one cell,
        // regs, that holds the instances.
        edif.append("(edif regs (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))\n"
            + " (external VIRTEX (edifLevel 0) (technology (numberDefinition))\n"
            + "  (cell FDCE (cellType GENERIC) (view view_1 (viewType NETLIST) (interface\n"
            + "   (port Q (direction OUTPUT)) (port D (direction INPUT)) (port C (direction INPUT))\n"
            + "   (port CE (direction INPUT)) (port CLR (direction INPUT))))))\n"
            + " (library regs_lib (edifLevel 0) (technology (numberDefinition))\n"
            + "  (cell regs (cellType GENERIC) (view view_1 (viewType NETLIST)\n"
            + "   (interface (port CLK (direction INPUT)))\n"
            + "   (contents\n");
        for (int i = 0; i < rlocs.length; i++) {
            // Instance i is named r<i>; only a non-null entry gets an RLOC property.
            edif.append("    (instance r" + i + " (viewRef view_1 (cellRef FDCE (libraryRef VIRTEX)))"
                + (rlocs[i] == null ? "" : " (property RLOC (string \"" + rlocs[i] + "\"))") + ")\n");
        }
        edif.append("   ))))\n (design regs (cellRef regs (libraryRef regs_lib))))\n");
        // A new directory on each call, so designs built in one test do not overwrite each other.
        File file = new File(Files.createTempDirectory("placement").toFile(), "regs.edn");
        FileWriter w = new FileWriter(file);
        w.write(edif.toString());
        w.close();

        Edif2JavaOptions options = new Edif2JavaOptions();
        String[] files = options.parseArgs(new String[] { "-family", "virtex", file.getPath() });
        Sim sim = Execute.Execute(new File(files[0]), options);
        // The model uses the Virtex family, matching the -family virtex passed above.
        return new ViewMediator(new Model(sim, Family.intVIRTEX));
    }

    private static String text(Component c)
    {
        String s = (c instanceof JLabel) ? ((JLabel) c).getText() + "\n" : "";
        if (c instanceof Container) {
            Component[] kids = ((Container) c).getComponents();
            for (int i = 0; i < kids.length; i++) s += text(kids[i]);
        }
        return s;
    }

    /**
     * The footprint spans the RLOCs (columns 0..1, rows 0..3); an unplaced register counts
     * against the RPM'd share, and a design placed in full is all RPM'd.
     */
    public void testStatisticsSpanTheRlocs() throws Exception
    {
        String stats = text(ViewFactory.createStatisticsView(
            design(new String[] { "R0C0.S0", "R3C1.S0", null })));
        // Rows R0 to R3 give 4 tall and columns C0 to C1 give 2 wide; the unplaced register adds
        // nothing.
        assertTrue(stats, stats.indexOf("2 CLBs wide, 4 CLBs tall") >= 0);
        // Two of three registers placed is 66.7%, shown as 66.
        assertTrue(stats, stats.indexOf("The 66% of the design which is RPM'd is:") >= 0);

        stats = text(ViewFactory.createStatisticsView(
            design(new String[] { "R0C0.S0", "R3C1.S0" })));
        assertTrue(stats, stats.indexOf("The 100% of the design which is RPM'd is:") >= 0);
    }

    /**
     * A slice holds two registers: a third register placed in it contends for a site, and the
     * footprint marks it and the first holder; a register elsewhere stays clear.
     */
    public void testSharedSiteIsAConflict() throws Exception
    {
        // Three registers share slice R0C0.S0, which holds two; the fourth register is alone in
        // R1C0.S0.
        ViewMediator m = design(new String[] { "R0C0.S0", "R0C0.S0", "R0C0.S0", "R1C0.S0" });
        // Conflicts are read only after the footprint view is built from the mediator.
        ViewFactory.createSmallLayoutView(m);

        int conflicts = 0;
        TreeElement last = null;
        for (Enumeration e = m.getRootElement().children(); e.hasMoreElements();) {
            last = (TreeElement) e.nextElement();
            if (last.getConflict()) conflicts++;
        }
        // Two conflicts: the third register and the first holder of the site.
        assertEquals(2, conflicts);
        // The children come in instance order, so the last one is r3.
        assertEquals("r3", last.getSim().getName());
        assertFalse(last.getConflict());
    }
}
