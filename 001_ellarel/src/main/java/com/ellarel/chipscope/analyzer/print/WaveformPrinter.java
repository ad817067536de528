/*
 * Splits a set of captured signals and their waveforms into a grid of printable pages and hands
 * them to the Java print system through Printable and Pageable. Construction reads the data and
 * signal managers from the render properties and fills one JTree with the chosen signals. It then
 * rebuilds the layout: overflowing rows move to further trees (page rows), the sample range and
 * per-page sample counts are chosen, and each page row is copied across extra page columns with
 * its own zoom window. The finished pages sit in row-major order in trees, and print paints the
 * tree for the requested index plus an optional footer. When a user expands or collapses a bus in
 * a page tree, the whole layout is rebuilt and listeners are told.
 */
package com.ellarel.chipscope.analyzer.print;

import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveRendererBase;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPanel;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class WaveformPrinter implements Printable, Pageable {
    /**
     * Finished pages, one WaveformBundle each, in row-major order: every column of page row 0,
     * then row 1, so a page index equals row times column count plus column.
     */
    private Vector trees = new Vector();
    /**
     * One bundle per page row, each holding column 0's signal rows; later columns are built from
     * these by stretchOneTree.
     */
    private Vector headTrees = new Vector();
    private WaveformRenderProperties renderProperties = null;
    private WaveformFrame frame = null;
    private DataManager dataManager = null;
    private SignalManager signalManager = null;
    private PageFormat pf = null;
    private int numCols = 1;
    private int numRows = 1;
    private Vector listeners = new Vector();
    /**
     * Signal rows a page holds below the placeholder row; the constructor lowers it to 19 for
     * landscape pages.
     */
    private int maxRows = 30;
    /**
     * Set around programmatic expandPath calls so the expansion listener added in initTree ignores
     * them; without it each rebuild would expand nodes, fire the listener and start another
     * rebuild.
     */
    private boolean ignoreExpansion = false;
    /**
     * Overall printed sample range, set by setRange or initFullRange and split across columns in
     * stretchTrees.
     */
    private Cursor startCursor = null;
    private Cursor endCursor = null;
    /**
     * Samples on each column after the first; pageOneSamples holds the count for column 0.
     */
    private int samplesPerPage = 0;

    /**
     * Fractions of page width that setWaveRendererWidth gives the wave column, and fractions of a
     * column's samples that setScale gives the first column when signal names take room on it
     * only.
     */
    public static double SIGNAL_PERCENT = 0.15;
    public static double XO_NOSHOW_WAVE_PERCENT = 0.81;
    public static double SIGNAL_SHOW_WAVE_PERCENT = 0.73;
    public static double SIGNAL_NOSHOW_WAVE_PERCENT = 0.96;
    public static double XO_PERCENT = 0.04;
    public static double SIGNAL_SAMPLE_RATE_PERCENT = 0.915;
    public static double SIGNAL_XO_SAMPLE_RATE_PERCENT = 0.860;

    int pageOneSamples = 0;
    int prevPage = -1;

    /**
     * Builds the entire page layout at once through jbInit; an exception there is printed rather
     * than thrown and sets samplesPerPage to zero, so the caller may get a printer with no pages.
     */
    public WaveformPrinter(WaveformRenderProperties renderProperties, WaveformFrame frame)
    throws FileNotFoundException {
        this.frame = frame;
        trees = new Vector();
        headTrees = new Vector();
        this.renderProperties = renderProperties;
        pf = renderProperties.getPageFormat();
        // Landscape pages are shorter, so fewer signal rows fit.
        if(pf.getOrientation() == PageFormat.LANDSCAPE) {
            this.maxRows = 19;
        }

        try {
            jbInit();

            // These run after the layout is built; the pages already in trees keep the split
            // computed during the build.
            numCols = 1;
            numRows = 1;
            samplesPerPage = dataManager.getDataFormat().getTotalSampleCount();
        }
        catch(Exception exception) {
            exception.printStackTrace();

            samplesPerPage = 0;
        }
    }

    /**
     * Takes effect only on the next rebuild, since decompTree reads maxRows while the layout is
     * recomputed.
     */
    public void setMaxRows(int rows) {
        maxRows = rows;
    }

    /**
     * Sets a page's wave column width as a fraction of page width: 96% on later columns when
     * signal names print only on the first column, otherwise 73% with the X and O cursor column
     * and 81% without it. A 540-wide page gives 518.4, 394.2 and 437.4. The row height comes from
     * the tree's cell renderer, then the renderer's pixel scale and offsets are recomputed.
     */
    public void setWaveRendererWidth(WaveformBundle bundle) {
        if(!renderProperties.getPrintSignalColumnEveryPage() && (bundle.col != 0)) {
            bundle.waveRenderer.setColumnWidth((int) renderProperties.getPageWidth() * SIGNAL_NOSHOW_WAVE_PERCENT);
        }
        else {
            bundle.waveRenderer.setColumnWidth((int) renderProperties.getPageWidth() * SIGNAL_SHOW_WAVE_PERCENT);
        }

        // Replaces the 73% width chosen above when this page shows signal names but no cursor
        // column.
        if(renderProperties.getPrintSignalColumnEveryPage() || (bundle.col == 0)) {
            if(!renderProperties.getShowXO()) {
                bundle.waveRenderer.setColumnWidth((int) renderProperties.getPageWidth() *
                                                   XO_NOSHOW_WAVE_PERCENT);
            }
        }

        bundle.waveRenderer.setRowHeight(((WaveformPrinterTreeCellRenderer) bundle.tree.getCellRenderer()).rowHeight);
        bundle.waveRenderer.recalculatePixelsPerTick();
        bundle.waveRenderer.computePixelOffsets();
    }

    /**
     * Chooses the overall sample range from the view type: 1 is the full capture, 2 the main
     * window's current view, 3 the span between the X and O cursors, 9 the custom range from the
     * render properties. Any other value leaves startCursor and endCursor as they were;
     * stretchTrees falls back to the full range if either is null.
     */
    private void setRange() {
        switch (renderProperties.getSampleViewType()) {
            case 1:
                initFullRange();
                break;
            case 2:
                initCurrentView();
                break;
            case 3:
                initBetweenCursors();
                break;
            case 9:
                startCursor = renderProperties.getCustomStart();
                endCursor = renderProperties.getCustomEnd();
                initCustom();
                break;
        }
    }

    /**
     * Sets the column count and samples per column from the scale mode. Mode 6 fits the range onto
     * a given number of columns, so that value must be at least 1. With 1000 samples over 4
     * columns each gets 250; if names print only on column 0, that column gets (int)(0.915 × 250)
     * = 228 (215 with the cursor column), and the other three share the rest, 772 / 3 = 257. Other
     * modes leave numCols, samplesPerPage and pageOneSamples unchanged.
     */
    private void setScale(WaveformBundle bundle) {
        int sampleCount = findNumSamples();

        switch (renderProperties.getScale()) {
            case 6:
                numCols = renderProperties.getFitToValue();
                samplesPerPage = sampleCount / numCols;
                pageOneSamples = samplesPerPage;
                if(!renderProperties.getPrintSignalColumnEveryPage()) {
                    // Some of page is reserved for signal names
                    pageOneSamples = (int) (SIGNAL_SAMPLE_RATE_PERCENT * samplesPerPage);
                    if(renderProperties.getShowXO()) {
                        // Some of page is reserved for cursor X & O
                        pageOneSamples = (int) (SIGNAL_XO_SAMPLE_RATE_PERCENT * samplesPerPage);
                    }

                    // With two columns the whole remainder goes to column 1; for 1000 samples that
                    // is 457 on column 0 and 543 on column 1.
                    if(numCols > 2) {
                        samplesPerPage = (sampleCount - pageOneSamples) / (numCols - 1);
                    }
                    else {
                        samplesPerPage = sampleCount - pageOneSamples;
                    }
                }
                break;
            // Fixed samples per page. The column count rounds up (1000 / 300 gives 4), so the
            // fixed value must be nonzero. Page one gets the same count as the other pages.
            case 8:
                samplesPerPage = renderProperties.getFixedValue();
                numCols = (sampleCount + samplesPerPage - 1) / samplesPerPage;
                pageOneSamples = samplesPerPage;
                break;
        }

        return;
    }

    /**
     * Builds the one-line footer: local date and time, project name or "<unnamed>", the current
     * unit's name, the page's row and column, and its window/sample range when the page has both
     * cursors, e.g. "Page Index: (row=0, col=1)  (window=0 sample=227, window=0 sample=484)".
     */
    public String getFooter(WaveformBundle bundle) {
        // Compute date
        String dateString = "";
        Calendar c1 = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        formatter.setTimeZone(TimeZone.getDefault());
        dateString = formatter.format(c1.getTime());

        String projName = "";
        if(ProjectInit.isProjectNamed()) {
            projName = "ChipScope Pro Project: " + ProjectInit.getProjectRootName();
        }
        else {
            projName = "ChipScope Pro Project: <unnamed>";
        }

        String unit = "";
        unit = Navigator.getCurrentUnit().getName();

        String window = "";

        // Pages built without a sample range get no range text.
        if((bundle.start != null) && (bundle.end != null)) {
            int sample = bundle.start.getSample();

            window = "(window=" + bundle.start.getWindow() + " sample=" + sample +
                     ", window=" + bundle.end.getWindow() + " sample=" + bundle.end.getSample() + ")";
        }

        return dateString + "  " + projName + "  " + unit + "  Page Index: (row=" + bundle.row + ", col=" + bundle.col +
                ")  " + window;
    }

    /**
     * Counts finished pages, which stays zero until stretchTrees has run.
     */
    public int getNumberOfPages() {
        return trees.size();
    }

    /**
     * Returns the page's tree, or null for an index past the end.
     */
    public Component getPageComponent(int ndx) {
        if(!trees.isEmpty() && (ndx < trees.size())) {
            return ((WaveformBundle) trees.get(ndx)).tree;
        }

        return null;
    }

    /**
     * Every page shares the one format read from the render properties at construction, whatever
     * the index.
     */
    public PageFormat getPageFormat(int ndx) {
        return pf;
    }

    /**
     * This object prints every page itself and picks the page by index in print.
     */
    public Printable getPrintable(int ndx) {
        return this;
    }

    /**
     * Only installs the platform look and feel and ignores any failure; no printer is built.
     */
    public static void main(String args[]) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch(Exception ex1) {
        }
    }

    /**
     * Listeners are called after every rebuild in reStructureTrees.
     */
    public void addListener(PrintableListener l) {
        listeners.add(l);
    }

    /**
     * Called from the tree expansion listener after a bus is expanded or collapsed; the source
     * tree is not used, and the whole layout is rebuilt.
     */
    public void fireNumPagesChanged(JTree src) {
        // recalculate paging
        reStructureTrees();
    }

    /**
     * Paints one page. It sets quality and antialias hints and moves the origin to the printable
     * area, or to a fixed 10-unit left margin for PDF output. It then draws the page tree and the
     * optional footer. The index must be below getNumberOfPages, since the bundle is fetched with
     * Vector.get; with no page rows at all, NO_SUCH_PAGE is returned.
     */
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        Graphics2D g2d = (Graphics2D) graphics;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        if(!renderProperties.printPDF()) {
            g2d.translate(pf.getImageableX(), pf.getImageableY());
        }
        else {
            g2d.translate(10, 0);
        }

        if(!headTrees.isEmpty()) {
            // Disable double buffering for the tree
            WaveformBundle bundle = (WaveformBundle) trees.get(pageIndex);
            JTree tree = bundle.tree;
            // Without double buffering the tree paints straight onto the printer graphics instead
            // of through an offscreen image.
            tree.setDoubleBuffered(false);

            tree.paint(g2d);

            if(renderProperties.getShowFooter()) {
                String str = getFooter(bundle);

                if(g2d != null) {
                    g2d.setFont(new Font("ms sans serif", 0, 7));
                    // The footer baseline sits 5 units above the page height, in a 7-point font.
                    g2d.drawString(str, 0, (int) renderProperties.getPageHeight() - 5);
                }
            }

            // The graphics passed in by the print system is disposed here, so it must not be used
            // after print returns.
            g2d.dispose();

            return Printable.PAGE_EXISTS;
        }

        return Printable.NO_SUCH_PAGE;
    }

    /**
     * Creates a page-row tree with an expansion listener and inserts it into headTrees at the
     * given index, shifting later rows down; a negative index builds the bundle without
     * registering it.
     */
    private WaveformBundle addWaveformBundle(int index) {
        JTree tree = new JTree();
        WaveformBundle bundle = new WaveformBundle(tree, null);

        initTree(bundle, true, true);
        bundle.row = index;
        bundle.col = 0;

        if(index >= 0) {
            headTrees.add(index, bundle);
        }

        return bundle;
    }

    /**
     * Splits an overlong tree into page rows. Row 0 is the placeholder node, so a page holds rows
     * 0 to maxRows; everything from row maxRows + 1 on moves into a new tree inserted as the next
     * page row, and the new tree is checked again. With maxRows 30 and 45 visible rows, rows 31 to
     * 44 move to the second page row, which then has 15 rows and ends the loop. The expanded list
     * says which moved buses to re-expand.
     */
    private void decompTree(JTree tree, Vector expanded) {
        JTree srcTree = tree;
        int endRow = tree.getRowCount();
        int unusedPage = 1;
        TreePath node = null;
        DefaultMutableTreeNode sorcNode = null;
        DefaultMutableTreeNode parentNode = null;
        boolean yyy = false;
        int counter = 0;
        int jj = maxRows + 1;
        int input = 0;

        // maxRows + 2 rows means at least one row lies past the last one a page can hold.
        while(endRow >= (maxRows + 2)) {
            // create a new tree
            WaveformBundle bundle = addWaveformBundle(numRows++);

            // (re)load the new tree with content from older tree
            jj = maxRows + 1;

            ((DefaultMutableTreeNode) bundle.tree.getModel().getRoot()).add(new DefaultMutableTreeNode("dummy"));
            // Counts rows placed on the new page, starting at 1 for the placeholder.
            counter = 1;
            yyy = false;

            while(true) {
                // Rows are read from the source tree's layout; each node moved below leaves the
                // source model, since DefaultMutableTreeNode.add removes a node from its old
                // parent.
                node = srcTree.getPathForRow(jj++);

                if(node == null) {
                    break;
                }

                sorcNode = (DefaultMutableTreeNode) node.getLastPathComponent();
                parentNode = (DefaultMutableTreeNode) sorcNode.getParent();

                // A row whose parent is not a group is a top-level signal or bus and moves on its
                // own.
                if(!(parentNode.getUserObject() instanceof SignalGroup)) {
                    // Add 1 node only
                    ((DefaultMutableTreeNode) bundle.tree.getModel().getRoot()).add(sorcNode);
                    counter++;

                    if(expanded.contains(sorcNode) || expanded.contains(sorcNode.getUserObject())) {
                        ignoreExpansion = true;
                        bundle.tree.expandPath(new TreePath(sorcNode.getPath()));
                        ignoreExpansion = false;

                        // An expanded bus adds childCount + 1 on top of the increment above; at
                        // count 4 before the bus, a bus with 8 members brings it to 14.
                        counter += sorcNode.getChildCount() + 1;

                        // When an expanded bus pushes the page past its limit, the flag forces
                        // another split pass on the new tree even if its row count is lower.
                        if(counter >= (maxRows + 1)) {
                            yyy = true;
                            input = (maxRows + 1) - sorcNode.getChildCount();
                        }
                    }
                }
                else {
                    // Add sorcNode.getParent() to the new tree ...
                    ((DefaultMutableTreeNode) bundle.tree.getModel().getRoot()).add(((DefaultMutableTreeNode) sorcNode
                            .getParent()));

                    // A row inside a group means the group straddles the page boundary; the whole
                    // group moves to the new page and is expanded there if it was expanded before.
                    if(expanded.contains(((DefaultMutableTreeNode) sorcNode.getParent())) ||
                          expanded.contains(((DefaultMutableTreeNode) sorcNode.getParent()).getUserObject())) {
                        ignoreExpansion = true;
                        bundle.tree.expandPath(new TreePath(((DefaultMutableTreeNode) sorcNode.getParent()).getPath()));
                        ignoreExpansion = false;
                    }
                }

                // The UI is refreshed after each move so the new tree's rows reflect its contents;
                // its root stays hidden with handles showing, like the first page.
                bundle.tree.updateUI();
                bundle.tree.setRowHeight(((WaveformPrinterTreeCellRenderer) bundle.tree.getCellRenderer()).rowHeight);
                bundle.tree.setRootVisible(false);
                bundle.tree.setShowsRootHandles(true);
            }

            // The new page becomes the source for the next pass, so only its overflow moves on.
            srcTree = bundle.tree;
            srcTree.updateUI();

            if(yyy) {
                // maxRows + 3 satisfies the loop test, so the new tree is split again.
                endRow = maxRows + 3;
            }
            else {
                endRow = srcTree.getRowCount();
            }
        }
    }

    /**
     * Expands each top-level node whose signal is in the main waveform panel's expanded-bus list,
     * with the listener muted.
     */
    private void expandBuses(JTree tree) {
        Vector buses = frame.getWaveformPanel().getExpandedBuses();

        // find signal groups that are expanded, and expand them
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        DefaultMutableTreeNode node = null;
        int i = 0;

        while(i < root.getChildCount()) {
            node = (DefaultMutableTreeNode) model.getChild(root, i);

            if((node.getUserObject() instanceof SignalBase) && buses.contains((SignalBase) node.getUserObject())) {
                ignoreExpansion = true;
                tree.expandPath(new TreePath(node.getPath()));
                ignoreExpansion = false;
            }

            i++;
        }
    }

    /**
     * Counts samples in the range inclusively from buffer indices: start index 100 and end index
     * 399 give 300. Without both cursors it returns 0, which setScale then divides among the
     * columns.
     */
    private int findNumSamples() {
        int numSamples = 0;

        if((startCursor != null) && (endCursor != null)) {
            int startIndex = dataManager.getDataFormat().getBufferIndex(startCursor.getWindow(),
                    startCursor.getSample());
            int endIndex = dataManager.getDataFormat().getBufferIndex(endCursor.getWindow(), endCursor.getSample());

            numSamples = endIndex - startIndex + 1;
        }

        return numSamples;
    }

    /**
     * Lifts the members of each expanded bus to root level right after their bus, so a
     * continuation page shows the same row sequence as an expanded first-column tree without
     * relying on expansion. Adding a member to the root detaches it from its bus, which then
     * prints as a single row.
     */
    private void flattenTree(JTree tree, Vector expBuses) {
        Vector children = new Vector();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        DefaultMutableTreeNode sorcNode = null;
        int j = 0;
        int unusedPage = 0;

        // Move the children of expanded buses up to the root level
        while(j < root.getChildCount()) {
            sorcNode = (DefaultMutableTreeNode) root.getChildAt(j);
            children.add(sorcNode);

            if((sorcNode.getChildCount() > 0) && expBuses.contains(sorcNode.getUserObject())) {
                unusedPage = j;

                for(int child = 0; child < sorcNode.getChildCount(); child++) {
                    children.add((DefaultMutableTreeNode) sorcNode.getChildAt(child));
                }
            }

            j++;
        }

        // Clearing and re-adding in collected order keeps each bus directly above its former
        // members.
        root.removeAllChildren();

        for(int ii = 0; ii < children.size(); ii++) {
            root.add((DefaultMutableTreeNode) children.get(ii));
        }
    }

    /**
     * Takes the range from the X and O cursors of each page-row renderer, with the earlier cursor
     * as start. The first row whose cursors are missing or at window or sample -1 stops the loop,
     * leaving the range from an earlier row or, if there is none, unchanged.
     */
    private void initBetweenCursors() {
        Cursor markerCursor = null;
        Cursor triggerCursor = null;
        WaveformBundle bundle = null;

        for(int j = 0; j < headTrees.size(); j++) {
            bundle = (WaveformBundle) headTrees.get(j);

            triggerCursor = bundle.waveRenderer.getXCursor();
            markerCursor = bundle.waveRenderer.getOCursor();

            if(triggerCursor == null) {
                break;
            }

            if((triggerCursor.getWindow() == -1) || (triggerCursor.getSample() == -1)) {
                break;
            }

            if(markerCursor == null) {
                break;
            }

            if((markerCursor.getWindow() == -1) || (markerCursor.getSample() == -1)) {
                break;
            }

            // setup initial settings based on currently rendered waveform
            startCursor = WaveRendererBase.getMinCursor(triggerCursor, markerCursor);
            endCursor = WaveRendererBase.getMaxCursor(triggerCursor, markerCursor);
            bundle.waveRenderer.zoomBetween(startCursor, endCursor);
            bundle.waveRenderer.setOffset(bundle.waveRenderer.getSampleCoord(startCursor));
        }
    }

    /**
     * Sets a page's grid position. When the page has a range, it also sizes the wave column, zooms
     * to a..b, stores the range for the footer and scrolls so a sits 10 pixels in from the left
     * edge. The position is then copied into the cell renderer.
     */
    private void initBundle(WaveformBundle bundle, Cursor a, Cursor b, int row, int col) {
        bundle.row = row;
        bundle.col = col;

        if((a != null) && (b != null)) {
            setWaveRendererWidth(bundle);

            // setup initial settings based on currently rendered waveform
            bundle.waveRenderer.zoomBetween(a, b);
            bundle.start = a;
            bundle.end = b;

            if(col == 0) {
                // Shift wave left to give room for cursor names
                bundle.waveRenderer.setOffset((bundle.waveRenderer.getSampleCoord(a)) - 10);
            }
            else {
                // Shift wave left to give room for cursor names
                bundle.waveRenderer.setOffset((bundle.waveRenderer.getSampleCoord(a) - 10));
            }
        }

        ((WaveformPrinterTreeCellRenderer) bundle.tree.getCellRenderer()).pageRow = row;
        ((WaveformPrinterTreeCellRenderer) bundle.tree.getCellRenderer()).pageCol = col;
    }

    /**
     * Takes the range from the main window's view. A stored zoom start and end are used directly.
     * Failing that, a zoom rectangle or a positive zoom factor maps the scroll position and one
     * column width, less 10 pixels, back to samples. With none of these, the full range is used.
     */
    private void initCurrentView() {
        WaveformBundle bundle = null;
        WaveformPanel panel = frame.getWaveformPanel();

        // start from the current zoom range
        startCursor = frame.getWaveformPanel().getWaveRenderer().getCurrentZoom().start;
        endCursor = frame.getWaveformPanel().getWaveRenderer().getCurrentZoom().end;

        for(int j = 0; j < headTrees.size(); j++) {
            bundle = (WaveformBundle) headTrees.get(j);

            if((startCursor != null) && (endCursor != null)) {
                bundle.waveRenderer.zoomBetween(startCursor, endCursor);
                bundle.waveRenderer.setOffset(bundle.waveRenderer.getSampleCoord(startCursor));
            }
            else if(frame.getWaveformPanel().getWaveRenderer().getCurrentZoom().area != null) {
                Rectangle rect = panel.getWaveRenderer().getCurrentZoom().area;

                int scrollValue = panel.getScrollBarValue();
                int scrollLoc = scrollValue;

                // clamp to the start of the waveform
                if(scrollLoc < 0) {
                    scrollLoc = 0;
                }

                int borderLoc = rect.y;

                startCursor = panel.getWaveRenderer().getSampleLocation(scrollLoc);
                // The end uses the unclamped scroll value plus the main column width, 10 pixels
                // short of the right edge.
                endCursor = panel.getWaveRenderer().getSampleLocation((scrollValue +
                            frame.getWaveformPanel().getWaveRenderer().getColumnWidth()) - 10);
                bundle.waveRenderer.zoomAreaTicks(startCursor, endCursor);
                bundle.waveRenderer.setOffset(bundle.waveRenderer.getSampleCoord(startCursor));
            }
            else if(frame.getWaveformPanel().getWaveRenderer().getCurrentZoom().zoomFactor > 0.0d) {
                // get left edge location of view
                int viewLoc = panel.getScrollBarValue();

                // save starting cursor
                startCursor = frame.getWaveformPanel().getWaveRenderer().getSampleLocation(viewLoc);

                // get location in waveform of starting cursor
                int loc = frame.getWaveformPanel().getWaveRenderer().getSampleCoord(startCursor);

                // get cursor for the ending location on the right side
                endCursor = frame.getWaveformPanel().getWaveRenderer()
                            .getSampleLocation(loc + frame.getWaveformPanel().getWaveRenderer().getColumnWidth() - 10);

                // simulate viewing in programmed print
                bundle.waveRenderer.setOffset(viewLoc);
            }
            else {
                initFullRange();
            }
        }
    }

    /**
     * Applies the custom range that setRange copied from the render properties; both cursors must
     * be set before this runs.
     */
    private void initCustom() {
        WaveformBundle bundle = null;

        for(int j = 0; j < headTrees.size(); j++) {
            bundle = (WaveformBundle) headTrees.get(j);
            bundle.waveRenderer.zoomBetween(startCursor, endCursor);
            bundle.waveRenderer.setOffset(bundle.waveRenderer.getSampleCoord(startCursor));
        }
    }

    /**
     * Sets the range from sample 0 of window 0 to the last window at its sample count. With no
     * windows it returns early and leaves the range unchanged.
     */
    private void initFullRange() {
        int numWindows = dataManager.getDataFormat().getWindowCount();

        if(dataManager.getDataFormat().getWindowCount() == 0) {
            return;
        }

        startCursor = new Cursor(0, 0);
        endCursor = new Cursor(numWindows - 1, dataManager.getDataFormat().getSampleCount(numWindows - 1));
    }

    /**
     * Gives a bundle a render engine bound to this printer's managers, a print cell renderer,
     * optionally a fresh model with a bare ROOT, and the wave renderer's print settings.
     * dataManager and signalManager must already be set, which jbInit does before it creates the
     * first bundle.
     */
    private void initTree(WaveformBundle bundle, boolean rebuildModel, boolean addListener) {
        JTree tree = bundle.tree;

        if(bundle.waveRenderer == null) {
            bundle.waveRenderer = new WaveRendererBase();
        }

        // init render engine
        bundle.waveRenderer.setDataManager(dataManager);
        bundle.waveRenderer.setSignalManager(signalManager);

        // init cell renderer
        WaveformPrinterTreeCellRenderer renderer = new WaveformPrinterTreeCellRenderer(bundle.waveRenderer,
                renderProperties);

        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("ROOT");

        if(rebuildModel) {
            // init model
            tree.setModel(new DefaultTreeModel(rootNode));
        }

        // init cell renderer
        tree.setCellRenderer(renderer);
        tree.setRowHeight(((WaveformPrinterTreeCellRenderer) tree.getCellRenderer()).rowHeight);

        // The listener is added only when the tree reports exactly one expansion listener, so a
        // second call on the same tree does not attach another; continuation pages pass false and
        // never react.
        if((tree.getTreeExpansionListeners().length == 1) && addListener) {
            // init expansion listener
            tree.addTreeExpansionListener(new TreeExpansionListener() {
                    // A user collapse of a signal node drops it from the render properties'
                    // expanded buses and rebuilds every page; programmatic changes are skipped
                    // through ignoreExpansion.
                    public void treeCollapsed(TreeExpansionEvent event) {
                        if(!ignoreExpansion) {
                            if(((DefaultMutableTreeNode) event.getPath().getLastPathComponent()).getUserObject() 
                                instanceof SignalBase) {
                                renderProperties.removeExpandedBus((SignalGroup) ((DefaultMutableTreeNode) event.getPath()
                                                                                  .getLastPathComponent()).getUserObject());
                                fireNumPagesChanged(tree);
                            }
                        }
                    }

                    public void treeExpanded(TreeExpansionEvent event) {
                        if(!ignoreExpansion) {
                            if(((DefaultMutableTreeNode) event.getPath().getLastPathComponent()).getUserObject() 
                                instanceof SignalBase) {
                                renderProperties.addExpandedBus((SignalGroup) ((DefaultMutableTreeNode) event.getPath()
                                                                               .getLastPathComponent()).getUserObject());
                                fireNumPagesChanged(tree);
                            }
                        }
                    }
                });
        }

        // init wave renderer
        initWaveRenderer(bundle);
    }

    /**
     * Resets scrolling, sizes the column and copies the ruler settings from the main window's
     * renderer, using small print fonts, a white ruler and markers at 0.8 of the header. The
     * header is one pixel shorter than a tree row. Without a frame the renderer is left as it is.
     */
    private void initWaveRenderer(WaveformBundle bundle) {
        JTree tree = bundle.tree;
        WaveRendererBase waveRenderer = bundle.waveRenderer;

        if((waveRenderer != null) && (frame != null)) {
            waveRenderer.setOffset(0);
            setWaveRendererWidth(bundle);
            waveRenderer.paintGrid(true);
            waveRenderer.getHeaderRenderer().setRulerDisplay(frame.getWaveformPanel().getWaveRenderer()
                                                             .getHeaderRenderer().getRulerDisplay());
            waveRenderer.getHeaderRenderer().setShowNegative(frame.getWaveformPanel().getWaveRenderer()
                                                             .getHeaderRenderer().getShowNegative());
            waveRenderer.getHeaderRenderer().setHeaderHeight(((WaveformPrinterTreeCellRenderer) tree.getCellRenderer())
                                                             .rowHeight - 1);
            waveRenderer.getHeaderRenderer()
            .setRulerFont(WaveformPrinterTreeCellRenderer.PRINT_FONT.deriveFont(7.0f));
            waveRenderer.getHeaderRenderer().setSliderFont(WaveformPrinterTreeCellRenderer.PRINT_FONT.deriveFont(6.0f));
            waveRenderer.getHeaderRenderer().setRulerColor(Color.white);
            waveRenderer.getHeaderRenderer().setMarkerHeightPosition(0.8);
        }
    }

    /**
     * Loads settings and builds the first layout. Missing managers or an empty capture return
     * early with no pages. Selection 4 takes every signal and group, 2 the signals shown in the
     * frame, and 5 the selected ones; any other value leaves the list empty, and no pages are
     * built.
     */
    private void jbInit() throws Exception {
        dataManager = renderProperties.getDataManager();
        signalManager = renderProperties.getSignalManager();

        if((dataManager == null) || (signalManager == null)) {
            return;
        }

        if(dataManager.getDataFormat().getTotalSampleCount() == 0) {
            return;
        }

        // Create
        WaveformBundle bundle = addWaveformBundle(0);
        JTree tree = bundle.tree;

        Vector siglist = new Vector();

        switch (renderProperties.getSignalSelection()) {
            case 4:
                siglist = new Vector(signalManager.getSignalList(-1));
                siglist.addAll(new Vector(signalManager.getGroupList(-1)));
                break;
            case 2:
                siglist = frame.getCurrentSignals();
                break;
            case 5:
                siglist = frame.getSelectedSignals();
                break;
        }

        // Scale mode 8 keeps numCols for setScale to derive; mode 6 uses the fit-to count; any
        // other mode prints one column.
        switch (renderProperties.getScale()) {
            case 8:
                break;
            case 6:
                numCols = renderProperties.getFitToValue();

                break;
            default:
                numCols = 1;
        }

        // Load
        if((siglist != null) && !siglist.isEmpty()) {
            populateTree(tree, siglist, new Vector());
            reStructureTrees();
        }
    }

    /**
     * Replaces the tree's root with a fresh ROOT whose first child is the placeholder row,
     * followed by one node per signal; a group gets one child node per member so it can expand
     * into rows.
     */
    private void populateTree(JTree tree, Vector siglist, Vector expSigGrps) {
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("ROOT");
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();

        rootNode.add(new DefaultMutableTreeNode("dummy"));

        for(int counter = 0; counter < siglist.size(); counter++) {
            SignalBase signal = (SignalBase) siglist.get(counter);
            DefaultMutableTreeNode signalNode = new DefaultMutableTreeNode(signal);

            if(signal instanceof SignalGroup) {
                SignalGroup group = (SignalGroup) signal;

                for(int groupCounter = 0; groupCounter < group.getSignalList().size(); groupCounter++) {
                    signalNode.add(new DefaultMutableTreeNode(group.getSignal(groupCounter)));
                }
            }

            rootNode.add(signalNode);
        }

        model.setRoot(rootNode);

        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
    }

    private void reStructureTrees() {
        Vector topList = new Vector();
        Vector expSigGrps = new Vector();
        renderProperties.transferExpandedBuses(expSigGrps);

        numRows = 1;

        JTree origEp = new JTree();
        WaveformBundle origBundle = new WaveformBundle(origEp, null);
        origBundle.col = 0;
        origBundle.row = 0;

        // Page row 0's nodes come first, then row 1's, so the merged tree keeps the previous
        // vertical order.
        for(int counter = 0; counter < headTrees.size(); counter++) {
            JTree tree = ((WaveformBundle) headTrees.get(counter)).tree;
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

            int i = 0;

            while(i < root.getChildCount()) {
                DefaultMutableTreeNode sorcNode = (DefaultMutableTreeNode) root.getChildAt(i);

                if(sorcNode.getUserObject() instanceof SignalBase) {
                    topList.add(sorcNode);

                    // Save expanded nodes, if any
                    if(tree.isExpanded(new TreePath(sorcNode.getPath()))) {
                        expSigGrps.add(sorcNode);
                    }
                }

                i++;
            }
        }

        origBundle.tree.setRootVisible(false);
        origBundle.tree.setShowsRootHandles(true);

        // (re)load the new tree with content from older tree
        DefaultMutableTreeNode origRoot = new DefaultMutableTreeNode("ROOT");
        origRoot.add(new DefaultMutableTreeNode("dummy"));
        ((DefaultTreeModel) origBundle.tree.getModel()).setRoot(origRoot);

        // Old nodes are moved, not copied, into the merged tree. Each is re-expanded if it was
        // open in its old tree or if the render properties remember its group as expanded.
        for(int counter = 0; counter < topList.size(); counter++) {
            DefaultMutableTreeNode sorcNode = (DefaultMutableTreeNode) topList.get(counter);
            origRoot.add(sorcNode);

            // Expanded bus?
            if(expSigGrps.contains(sorcNode) ||
                  ((sorcNode.getUserObject() instanceof SignalGroup) &&
                      renderProperties.wasExpandedBus((SignalGroup) sorcNode.getUserObject()))) {
                ignoreExpansion = true;
                origBundle.tree.expandPath(new TreePath(sorcNode.getPath()));
                ignoreExpansion = false;
            }
        }

        initTree(origBundle, false, true);

        // The merged tree becomes the only page row before decompTree adds the rest.
        headTrees.removeAllElements();
        headTrees.add(origBundle);
        origBundle.tree.updateUI();
        origBundle.tree.setRowHeight(((WaveformPrinterTreeCellRenderer) origBundle.tree.getCellRenderer()).rowHeight);
        decompTree(origBundle.tree, expSigGrps);

        // update rowheight
        for(int ii = 0; ii < headTrees.size(); ii++) {
            JTree t = ((WaveformBundle) headTrees.get(ii)).tree;
            t.updateUI();
            t.setRowHeight(((WaveformPrinterTreeCellRenderer) origBundle.tree.getCellRenderer()).rowHeight);
        }

        // Order matters: setScale counts samples in the range chosen by setRange, and stretchTrees
        // needs both results.
        setRange();
        setScale(origBundle);
        stretchTrees();

        for(int ll = 0; ll < listeners.size(); ll++) {
            PrintableListener lstnr = (PrintableListener) listeners.get(ll);
            lstnr.numPagesChanged();
        }
    }

    /**
     * Builds a continuation page for a page row from fresh nodes for the same top-level signals,
     * so the row's own tree is untouched. The new tree is expanded the same way, then flattened
     * and disabled. It has no expansion listener, and root handles show only when signal names
     * print on every page. The zoom set here to the full range is replaced by initBundle in
     * stretchTrees.
     */
    private WaveformBundle stretchOneTree(int treeIndex, Cursor start, Cursor end) {
        Vector siglist = new Vector();
        Vector expSigList = new Vector();
        renderProperties.transferExpandedBuses(expSigList);
        DefaultMutableTreeNode node = null;

        JTree origEp = new JTree();
        WaveformBundle origBundle = new WaveformBundle(origEp, null);
        origBundle.col = 0;
        origBundle.row = 0;
        JTree tree = ((WaveformBundle) headTrees.get(treeIndex)).tree;
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

        int j = 0;

        while(j < root.getChildCount()) {
            node = (DefaultMutableTreeNode) root.getChildAt(j);

            if(node.getUserObject() instanceof SignalBase) {
                siglist.add(node.getUserObject());

                if(tree.isExpanded(new TreePath(node.getPath()))) {
                    expSigList.add(node.getUserObject());
                }
            }

            j++;
        }

        // Load
        populateTree(origBundle.tree, siglist, expSigList);
        origBundle.tree.setRootVisible(false);
        origBundle.tree.setShowsRootHandles(renderProperties.getPrintSignalColumnEveryPage());
        initTree(origBundle, false, false);

        // Expand expanded
        DefaultMutableTreeNode sorcNode = (DefaultMutableTreeNode) origBundle.tree.getModel().getRoot();

        // A bus is expanded if it was open in the page row's tree or the render properties
        // remember it as expanded.
        for(j = 0; j < sorcNode.getChildCount(); j++) {
            node = (DefaultMutableTreeNode) sorcNode.getChildAt(j);

            // Expanded bus?
            if(expSigList.contains(node.getUserObject()) ||
                  ((node.getUserObject() instanceof SignalGroup) &&
                      renderProperties.wasExpandedBus((SignalGroup) node.getUserObject()))) {
                ignoreExpansion = true;
                origBundle.tree.expandPath(new TreePath(node.getPath()));
                ignoreExpansion = false;
            }
        }

        origBundle.tree.setEnabled(false);

        // flatten expanded buses vertically
        flattenTree(origBundle.tree, expSigList);

        origBundle.tree.updateUI();
        origBundle.tree.setRowHeight(((WaveformPrinterTreeCellRenderer) origBundle.tree.getCellRenderer()).rowHeight);

        if((start != null) && (end != null)) {
            origBundle.waveRenderer.zoomBetween(start, end);

            origBundle.waveRenderer.setOffset(origBundle.waveRenderer.getSampleCoord(start));
        }

        return origBundle;
    }

    /**
     * Creates the final pages. Column 0 of each page row covers pageOneSamples from the range
     * start. Each later column starts one sample before the previous column's end index, so
     * neighbouring pages share two samples. With start 0, 228 and 257, column 0 covers 0–228,
     * column 1 covers 227–484, column 2 covers 483–740 and column 3 covers 739–996.
     */
    private void stretchTrees() {
        int start = 0;
        int end = 0;

        Cursor a = null;
        Cursor b = null;
        WaveformBundle bundle = null;

        DataFormat dataFormat = dataManager.getDataFormat();

        // A missing range falls back to the whole capture; with no windows it stays null and the
        // pages get no zoom.
        if((startCursor == null) || (endCursor == null)) {
            initFullRange();
        }

        Vector newVector = new Vector();

        for(int j = 0; j < headTrees.size(); j++) {
            bundle = (WaveformBundle) headTrees.get(j);

            if((startCursor != null) && (endCursor != null)) {
                // initial settings
                start = dataFormat.getBufferIndex(startCursor.getWindow(), startCursor.getSample());
                end = start + pageOneSamples;

                a = dataFormat.getSample(start);
                b = dataFormat.getSample(end);

                initBundle(bundle, a, b, j, 0);
            }

            newVector.add(bundle);

            for(int k = 1; k < numCols; k++) {
                bundle = stretchOneTree(j, startCursor, endCursor);

                if((startCursor != null) && (endCursor != null)) {
                    // advance to the first sample of this page
                    if(k == 1) {
                        start += pageOneSamples - 1;
                    }
                    else {
                        start += samplesPerPage - 1;
                    }

                    end = start + samplesPerPage;

                    a = dataFormat.getSample(start);
                    b = dataFormat.getSample(end);

                    // A page end past the data is replaced by the range end.
                    if(b == null) {
                        b = endCursor;
                    }

                    initBundle(bundle, a, b, j, k);
                }

                newVector.add(bundle);
            }
        }

        // Assigned in one step, so getNumberOfPages sees either the old or the new page list.
        trees = newVector;
    }

    /**
     * One printed page: its tree of signal rows, the renderer that draws its waves, its grid
     * position, and the sample range shown in the footer.
     */
    public class WaveformBundle {
        public JTree tree = null;
        public WaveRendererBase waveRenderer = null;
        public int row = 0;
        public int col = 0;
        public Cursor start = null;
        public Cursor end = null;

        public WaveformBundle(JTree t, WaveRendererBase r) {
            tree = t;
            waveRenderer = r;
        }
    }
}
