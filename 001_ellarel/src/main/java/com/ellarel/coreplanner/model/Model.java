package com.ellarel.coreplanner.model;

import com.ellarel.coreplanner.util.Util;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.info.SimStatistics;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

public class Model extends Observable {


    //mutable attributes
    //root of the model tree
    private TreeElement _rootElement;

    //TreeElement of the first HUSET in the model tree
    private TreeElement _firstHusetElement;

    private BaseSim _rootSim;

    //keep a vector of references to selected elements
    private java.util.Vector _selectedElements = new Vector();

    private int _family;


    //needed to remove all husets from a particular model
    private Vector _husetList = null;


    //for stats only
    private SimStatistics _designStats;

    /**
     * Builds the tree from a loaded Sim; the first HUSET found becomes the first HUSET element,
     * otherwise the root stands in for it.
     */
    public Model(BaseSim rootSim, int family) {
        _rootSim = rootSim;
        _family = family;
        _rootElement = new TreeElement(rootSim, _family);
        //load husets for this family
        _husetList = discoverHusets();
        _firstHusetElement = _rootElement;
        if (_husetList.size() > 0) {
            HusetElement he = (HusetElement) _husetList.elementAt(0);
            _firstHusetElement = he.getTreeElement();
        }
    }

    /**
     * Leaf used only by the synthetic model: always a primitive with a valid RLOC, so it counts as
     * having a footprint; the constructor arguments are ignored.
     */
    private static class SimPrimitive extends Sim {

        public SimPrimitive(String family, int rowOffset, int colOffset, String locstr) {
            super();
            setPrimitive(true);
            getPlaceInfo().hasValidRloc(true);
        }
        public void implement(String family, int rowOffset, int colOffset, String locstr) {
        }
    }

    // create a new clean model for the given architecture with all empty elements
    public Model(int family, java.awt.Dimension size, boolean randomFactor) {
        Util.showMessages = true; // this shows any messages it comes across 

        if (!Family.isValidFamily(family)) Util.die("Creating a new Model for an unknown architecture");

        _family = family;

        BaseSim parent = new BaseSim();
        _rootSim = parent;
        _rootElement = new TreeElement(parent, 0, 0, -1);

        int numSites = 0;
        // Families without a listed site count get zero sites, so their grid nodes have no
        // primitive children.
        if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
            numSites = 48;
        }
        else if (Family.derived(family, Family.intVIRTEX)) {
            numSites = 24;
        }
        else if (Family.derived(family, Family.intX4K)) {
            numSites = 6;
        }

        final int maxWidth = size.width;
        final int maxHeight = size.height;

        for (int col = 0; col < maxWidth; col++) {
            for (int row = 0; row < maxHeight; row++) {

                BaseSim midSim = new BaseSim();
                parent.addChildBaseSim(midSim);
                TreeElement node = new TreeElement(midSim, col, row, -1);

                _rootElement.add(node);

                for (int site = 0; site < numSites; site++) {

                    SimPrimitive bottomSim;
                    // These families add four primitives per site, one for each corner of a 2 by 2
                    // cell; for row 1, col 2 they land at rows 2 to 3 and cols 4 to 5. Only the
                    // last one becomes a tree child.
                    if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
                        bottomSim = new SimPrimitive(Family.fromIntToString(family), 2 * row, 2 * col, null);
                        midSim.addChildBaseSim(bottomSim);
                        bottomSim = new SimPrimitive(Family.fromIntToString(family), 2 * row + 1, 2 * col, null);
                        midSim.addChildBaseSim(bottomSim);
                        bottomSim = new SimPrimitive(Family.fromIntToString(family), 2 * row, 2 * col + 1, null);
                        midSim.addChildBaseSim(bottomSim);
                        bottomSim = new SimPrimitive(Family.fromIntToString(family), 2 * row + 1, 2 * col + 1, null);
                        midSim.addChildBaseSim(bottomSim);
                    } else {
                        bottomSim = new SimPrimitive(Family.fromIntToString(family), row, col, "OPTIONS_DIALOG_LOCSTR");
                        midSim.addChildBaseSim(bottomSim);
                    }

                    if (randomFactor) {
                        // add 20% as children to the node
                        if (Math.random() < 0.20) {
                            node.add(new TreeElement(bottomSim, col, row, site));
                        }
                        // add 5% as being at a specific slice on this site
                        if (Math.random() < 0.05) {
                            // The extra element goes at a random col x, row y and site s, each
                            // below its limit, so it may sit away from the node that holds it.
                            int x = (int) (Math.random() * size.width);
                            int y = (int) (Math.random() * size.height);
                            int s = (int) (Math.random() * numSites);
                            node.add(new TreeElement(bottomSim, x, y, s));
                        }
                    } else {
                        // add all primitives as children to the node
                        node.add(new TreeElement(bottomSim, col, row, site));
                    }
                    // The element holds CLB coordinates; the statistics read the sim's offsets,
                    // which for these families are slice coordinates.
                    if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4)) {
                        bottomSim.getPlaceInfo().setRowOffset(2 * row + 1);
                        bottomSim.getPlaceInfo().setColOffset(2 * col + 1);
                    }
                }
            }
        }

        // No HUSET discovery is done here, so _husetList stays null for this constructor.
        _firstHusetElement = _rootElement;

    }

    /**
     * A null element has no footprint, but an element with no Sim counts as having one. Primitives
     * marked rlocnever never count themselves, though their children are still searched.
     */
    public boolean hasAFootprint(TreeElement element) {
        // recursively try and find one element with a footprint in its children
        if (element == null) return false;

        BaseSim sim = element.getSim();

        if (sim == null) return true;

        if (sim.isPrimitive()) {
            com.ellarel.sim.base.CoreProperties cp = ((Sim) sim).getCoreProperties();
            if ( !cp.getPropertyAsBoolean("rlocnever") ) {
                if ( sim.getPlaceInfo() != null && sim.getPlaceInfo().hasValidRloc() ) return true; // element with footprint found
            }
        }

        Enumeration e = element.children();
        TreeElement childTreeElement;
        while (e.hasMoreElements()) {
            childTreeElement = (TreeElement) e.nextElement();
            if ( childTreeElement != null && hasAFootprint(childTreeElement) ) return true; // element with footprint found
        }

        return false;
    }

    public void changeSelected(Vector new_selections, Vector removed_selections) {

        Enumeration new_elems = new_selections.elements();
        Enumeration removed_elems = removed_selections.elements();

        // Removals run before additions, so an element in both lists ends up selected.
        while (removed_elems.hasMoreElements()) {
            // set removed elements to not selected
            unselectElement((TreeElement) removed_elems.nextElement());
        }

        while (new_elems.hasMoreElements()) {
            // set new selected elements to selected
            selectElement((TreeElement) new_elems.nextElement());
        }

        // One message is sent after the whole change rather than per element.
        notifyObservers(new SelectionChangedMessage());
    }


    public void setSelected(TreeElement e, boolean multipleSelect) {

        // Without multiple select, the old selection is cleared before the new element is added.
        if (!multipleSelect) unSelectAll(); // clear current selection

        selectElement(e);

        notifyObservers(new SelectionChangedMessage());
    }


    /**
     * setChanged is needed first, or Observable sends nothing to its observers.
     */
    public void notifyObservers(AbstractMessage message) {
        setChanged();
        super.notifyObservers(message);
    }


    public int getFamily() {
        return _family;
    }

    public BaseSim getRootSim() {
        return _rootSim;
    }

    /**
     * @return A enumeration of TreeElements
     */
    public Enumeration getSelected() {
        return _selectedElements.elements();
    }

    public TreeElement getRootElement() {
        return _rootElement;
    }

    public TreeElement getFirstHusetElement() {
        return _firstHusetElement;
    }

    public String toString() {
        return _rootElement.toString();
    }

    public static void printTree(Model model) {
        com.ellarel.sim.base.BaseSim sim = model.getRootElement().getSim();
        if (sim != null) sim.printTree();
    }

    public static void printTreeElement(Model model) {
        TreeElement t = model.getRootElement();
        if (t != null) t.printTreeElement();
    }

    public static Model readSimFromFile(String simfilename) {
        Util.debug("Reading serialised Sim : "+simfilename);

        com.ellarel.sim.base.BaseSim g = null;
        try {
            // Read a BaseSim object from the specified file
            java.io.FileInputStream f = new java.io.FileInputStream (simfilename);
            // Only classes accepted by isSimStreamClass are resolved; anything else fails the
            // read, which then returns null.
            java.io.ObjectInputStream s = new java.io.ObjectInputStream (f) {
                protected Class resolveClass(java.io.ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    if (!isSimStreamClass(desc.getName())) {
                        throw new java.io.InvalidClassException(desc.getName(), "class not expected in a Sim file");
                    }
                    return super.resolveClass(desc);
                }
            };
            g = (com.ellarel.sim.base.BaseSim) s.readObject ();
            s.close ();
        }
        catch (Exception e) {
            // couldn't Read the file
            Util.warn("Warning! Could not read "+simfilename+"\nException = "+e);
            return null;
        }

        // The family comes from the root Sim's place info, as a string converted to the numeric
        // form.
        Model aModel = new Model(g , Family.fromStringToInt(g.getPlaceInfo().getFamily()));
        Util.debug("Read File.");
        return aModel;
    }


    // classes that may appear in a serialised Sim: the program's own, java.lang, java.util and arrays of these
    private static boolean isSimStreamClass(String name) {
        String n = name;
        while (n.startsWith("[")) n = n.substring(1);
        if (n.length() == 1) return true;
        if (n.startsWith("L") && n.endsWith(";")) n = n.substring(1, n.length() - 1);
        return n.startsWith("com.ellarel.") || n.startsWith("java.util.") || n.startsWith("java.lang.");
    }


    public static void writeSimToFile(com.ellarel.sim.base.BaseSim sim, String filename) {
        Util.debug("Writing serialised Sim : "+filename);
        // Failures only warn, and "Wrote File." is logged even after a failed write.
        try {
            //  Write the BaseSim object to the specified file
            java.io.FileOutputStream f = new java.io.FileOutputStream(filename);
            java.io.ObjectOutputStream s = new java.io.ObjectOutputStream(f);
            s.writeObject (sim);
            s.flush();
            s.close();
        }
        catch (IOException e) {
            // couldn't write the file
            Util.warn("Warning! Could not write "+filename+"\nException = "+e);
        }
        Util.debug("Wrote File.");
    }


    public Vector getHusets() {
        return _husetList;
    }

    public SimStatistics getDesignStats() {
        // Computed on first use and then cached; later changes to the tree are not reflected.
        if (_designStats == null) {
            _designStats = new SimStatistics(getRootSim(), _family);
        }
        Util.debug(_designStats.toExtendedString());
        return _designStats;
    }

    /**
     * @return the number of HUSETs in the model, at least one
     */
    public int getRPMCount() {
        // Reports at least one even when no HUSET was found.
        return _husetList == null ? 1 : Math.max(1, _husetList.size());
    }


    //Recursively searches down the model tree to find at least one primitive with RLOC info
    private boolean hasAtLeastOneRlocedPrim(TreeElement t) {
        // Stops at the first primitive with RLOC information found depth first.
        if (t.isPrimitive() && t.isRLOCed()) return true;
        Enumeration kids = t.children();
        while (kids.hasMoreElements()) {
            if (hasAtLeastOneRlocedPrim( (TreeElement) kids.nextElement())) return true;
        }
        return false;
    }

    /**
     * Recursive search for Husets in the model tree. Husets without any
     * RLOCed primitive are joined back to the tree and dropped.
     * @return the HusetElements found in the model
     */
    private Vector discoverHusets() {

        Vector husetSet = new Vector();
        Vector husetNameSet = new Vector();

        recursivelyGetHusets(_rootElement, husetNameSet, husetSet);
        Vector husetRemovalSet = new Vector();

        //iterate the husetSet to get rid of Husets that have no primitives with RLOC info
        for (int j = 0; j < husetSet.size(); j++) {
            TreeElement t = ((HusetElement) husetSet.elementAt(j)).getTreeElement();
            if (!hasAtLeastOneRlocedPrim(t)) {
                husetRemovalSet.addElement(husetSet.elementAt(j));
            }
        }
        //get rid of husets that don't have at least one primitive with RLOCs
        for (int k = 0; k < husetRemovalSet.size(); k++) {
            ((HusetElement) husetRemovalSet.elementAt(k)).jointHusetToTree();
            husetSet.removeElement(husetRemovalSet.elementAt(k));
        }
        return husetSet;
    }


    /**
     * Huset search. Iterate the whole tree recursively and detect Husets by
     * looking at the Places belonging to every primitive
     * @param e current node
     * @param husetNameSet for an easy name string search
     * @param husetSet collects the husets found
     */
    private void recursivelyGetHusets(TreeElement e, Vector husetNameSet, Vector husetSet) {

        com.ellarel.sim.base.BaseSim sim = e.getSim();

        if (sim == null) return;

        //we found huset
        if (sim.getPlaceInfo().getHsetType() == 2) {

            //get the name of the huset
            String hsetName =  sim.getPlaceInfo().getHsetName();

            if (hsetName != null) {
                //this is the first time we see this huset
                if (!husetNameSet.contains(hsetName)) {
                    //resolve and disconnect huset
                    husetNameSet.addElement(hsetName);
                    HusetElement huset = new HusetElement(e);
                    husetSet.addElement(huset);
                    //we found it once
                    huset.incrementNumOccurances();
                    //we have to disconect it for correct placement
                    if (husetNameSet.size() > 1) {
                        huset.breakHusetFromTree(_family);
                    }
                }
                //we have a huset that is synthesized multiple times
                else {
                    //hsets can have multiple instances that we are not aware of
                    //we have to keep them under a node linked tree
                    HusetElement h = null;
                    boolean found = false;
                    //search the husetSet Vector for the HUSET
                    for (int i = 0; i < husetSet.size() && !found; i++) {
                        h = (HusetElement) husetSet.elementAt(i);
                        //get the HUSET Name
                        if (hsetName.equals(h.toString())) found = true;
                    }

                    //if the HUSET is already linked
                    if (h != null && h.isNodeLinkedHuset()) {
                        h.addTreeElementToNodeLinkedHuset(e);
                    }

                    else if (h != null) {
                        //we don't have yet a node linked tree node and a HUSET misplaced
                        //break off the node and add it to a NodeLinkedHuset
                        TreeElement treeEl = h.getTreeElement();
                        // Skips a repeat nested inside the first instance; otherwise both move
                        // under a new virtual node that has a count of two and replaces the first
                        // entry.
                        if (!treeEl.isNodeDescendant(e)) {
                            //get the HUSET family
                            com.ellarel.sim.base.BaseSim s = e.getSim();
                            String family = s.getPlaceInfo().getFamily();
                            //create a new node linked element
                            HusetElement newRoot = HusetElement.newNodeLinkedHuset(hsetName, family);
                            newRoot.addTreeElementToNodeLinkedHuset(treeEl);
                            newRoot.addTreeElementToNodeLinkedHuset(e);
                            //we already have a reference to the 1st place of the HUSET
                            //delete it
                            husetSet.removeElement(h);
                            //add the new Node Linked HUSET
                            husetSet.addElement(newRoot);
                        }
                    }
                }
            }
        }
        //dump the tree Element main children in a vector
        //we can't use an enumeration over a tree with nodes getting deleted :)
        Vector childVector = new Vector();
        Enumeration kids = e.children();
        while (kids.hasMoreElements()) {
            childVector.addElement( kids.nextElement() );
        }
        for (int j =0; j < childVector.size(); j++) {
            TreeElement chel = (TreeElement) childVector.elementAt(j);
            recursivelyGetHusets(chel, husetNameSet, husetSet);
        }
    }


    /**
     * Traverse the model tree and select all the children of this node
     */
    private void selectElement(TreeElement e) {

        if (e == null) return;

        // when node is selected select all its children too
        // keep track of the selected elements also, in the node selection vector
        selectAllChildren(e);
    }


    /**
     * Register all children of the selected node as selected
     * @param e the TreeElement to be assigned as selected
     */
    private void selectAllChildren(TreeElement e) {

        // Selects the whole subtree but stops at primitives, so their children are not selected;
        // each element is listed only once.
        if (!_selectedElements.contains(e)) {
            _selectedElements.addElement(e);
        }

        e.setSelected(true);

        if (e.isPrimitive()) return;

        Enumeration kids = e.children();
        while (kids.hasMoreElements()) {
            selectAllChildren( (TreeElement) kids.nextElement() );
        }
    }


    /**
     * Only this element is unselected; its descendants stay selected and stay in the list.
     */
    private void unselectElement(TreeElement e) {
        _selectedElements.removeElement(e);  // delete from selected vector
        e.setSelected(false);
    }


    private void unSelectAll() {
        Enumeration selected = getSelected();

        while (selected.hasMoreElements()) {
            TreeElement e = (TreeElement) selected.nextElement();
            e.setSelected(false);
        }

        _selectedElements.removeAllElements();
    }



    /**
     * @return the number of occupied slices
     */
    public int getSliceCount() {
        Vector slicesList = new Vector(50);
        countSlices(slicesList, getRootElement());
        return slicesList.size();
    }



    /**
     * A slice is keyed by row, column and slice index, such as "R3C5" followed by the slice, so
     * RLOCed primitives sharing one slice count once.
     */
    private void countSlices(Vector list, TreeElement e) {

        if (e.isPrimitive() && e.isRLOCed()) {
            String slice = "R" +e.getRow()+ "C"+e.getCol()+e.getSlice();
            if (!list.contains(slice)) list.addElement(slice);
        }

        java.util.Enumeration enumeration = e.children();
        while (enumeration.hasMoreElements()) {
            TreeElement el = (TreeElement)enumeration.nextElement();
            countSlices(list,el);
        }
    }



    /**
     * Check if the model has all elements of the same family
     * @return true if all elements are of the same family bellow the root
     */
    private boolean allSameFamily(int parentFamily, com.ellarel.sim.base.BaseSim s) {

        int family = Family.fromStringToInt(s.getPlaceInfo().getFamily());

        // Family 1000 on either side is not reported as a mismatch. A mismatch is only logged; the
        // method never returns false from its own check, only when a child does.
        if (parentFamily != family &&
            family != Family.intGENERIC &&
            parentFamily != Family.intGENERIC) {
            Util.debug(s.getHierName() + " with family " +
                       Family.fromIntToString(family) +
                       " does not match parent family " +
                       "of " + Family.fromIntToString(parentFamily));
        }

        Enumeration kids = s.baseSimElements();
        while (kids.hasMoreElements()) {
            com.ellarel.sim.base.BaseSim aSim = (com.ellarel.sim.base.BaseSim) kids.nextElement();
            boolean rv = allSameFamily(family, aSim);
            if (!rv) {
                return false;
            }
        }
        return true;
    }


}
