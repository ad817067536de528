package com.ellarel.coreplanner.model;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;

import javax.swing.tree.DefaultMutableTreeNode;

public class HusetElement {


    //mutable attributes
    private TreeElement treeElement;

    private TreeElement treeElementParent;

    //a Huset element can be a virtual node, that groups all the husets that
    //exists as more that one instance in the project
    //this node is only used as a coreplanner feature
    private boolean isNodeLinkedHuset = false;

    //counter to show in the GUI the number ot times the HUSET is placed
    private int numOccurances = 0;

    /**
     * Remembers the parent at construction so jointHusetToTree can reattach the element after it
     * has been removed.
     */
    public HusetElement(TreeElement e) {
        this.treeElement =  e;
        this.treeElementParent = (TreeElement) ((DefaultMutableTreeNode) e.getParent());
    }

    /**
     * The family argument is not used; detaching keeps the saved parent so the element can be
     * rejoined later.
     */
    public void breakHusetFromTree(int family) {

        DefaultMutableTreeNode treeElementParent = (DefaultMutableTreeNode)treeElement.getParent();
        treeElementParent.remove(treeElement);

    }

    /**
     * Rejoins at most once: the parent is cleared after the add, so a second call does nothing.
     */
    public void jointHusetToTree() {
        if (treeElementParent != null) {
            treeElementParent.add(treeElement);
            treeElementParent = null;
        }
    }

    //toString allows HUSETS to be displayed in the husets tree as just a string
    public String toString() {
        BaseSim s = treeElement.getSim();
        String husetName = s.getPlaceInfo().getHsetName();
        if (husetName == null) husetName = "unknown";
        return husetName;
    }

    public TreeElement getTreeElement() {
        return treeElement;
    }

    public boolean isNodeLinkedHuset() {
        return isNodeLinkedHuset;
    }

    private void setNodeLinkedHuset() {
        isNodeLinkedHuset = true;
    }

    public void addTreeElementToNodeLinkedHuset(TreeElement el) {
        treeElement.add(el);
        incrementNumOccurances();
    }

    //creates a new virtual Node Linked Huset Element
    public static HusetElement newNodeLinkedHuset(String hsetName, String family) {
        ImplementedSim s = new ImplementedSim(family, 0, 0);
        s.setName("HUSET:" + hsetName);
        s.getPlaceInfo().setHsetName(hsetName);
        s.getPlaceInfo().setHsetType(2);
        TreeElement t = new TreeElement(s, Family.fromStringToInt(family));
        HusetElement el = new HusetElement(t);
        el.setNodeLinkedHuset();
        return el;
    }

    public void incrementNumOccurances() {
        numOccurances++;
    }

    public int getNumOccurances() {
        return numOccurances;
    }

    public static void main(String[] arg) {
        HusetElement.newNodeLinkedHuset("woof", Family.VIRTEX);
    }
}
