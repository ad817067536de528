package com.ellarel.sim.cad.pldirInterfaces;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.exception.BadArgumentException;

import java.util.Enumeration;
import java.util.Vector;

//! root of the Arrangement classes
public abstract class AbstractArrangement implements ArrangementInterface, ArrangementDebuggingInterface, java.io.Serializable {

    // @note: Arrangement classes do not have a protected constructor,
    // they rely on the compiler generated constructor.

    // @group : Linkages to other classes.
    // @att _baseSim : back pointer to the basesim this object contributes to.

    private BaseSim _baseSim = null;

    public BaseSim getBaseSim() {
        return _baseSim;
    }

    public void setBaseSim(BaseSim baseSim) {
        _baseSim = baseSim;
    }

    // @group : Protected attributes.

    // @att _protection : used protect this object from the optimisation routines
    // provided by the layout packages.

    protected int _protection = 0;

    //! Sets the protect level for the arrangement.
    /*!
     * Protect stops arrangements from being repositioned during merging
     * operations etc.
     *
     * Valid values are checked by Constants.isProtection. */

    public void protection (int i) throws BadArgumentException {
        if (Constants.isProtection(i)) {
            _protection = i;
        } else {
            throw new BadArgumentException("Arrangement", "protection", i);
        }
    }
    //! @return protection value of arrangement.

    public final int protection() {
        return _protection;
    }

    // @att _useParentContainer : By default, each SimBase in the hierarchy
    // gives rise to a new container record, that new record becomes the parent
    // for any possible RLOCed logic.

    // @att _useParentContainer : Setting this enables the arrangement to
    // contribute to its parents container record, see the Bit and BitVector
    // classes.

    protected boolean _useParentContainer = false;

    //! Set to true iff this arrangement will be placed in the parents container (if there is one).

    public void useParentContainer (boolean attribute) {
        _useParentContainer = attribute;
    }

    //! Accessor for value of useParentContainer

    public boolean useParentContainer() {
        return _useParentContainer;
    }

    // @group : Methods for synthesizing the EDIF hierarchy.

    // @comm : These are needed as the way the hierarchy that is specified in
    // the BaseSim tree does not in a general case correspond directly to the
    // EDIF hierarchy, look at common and BitVector as the main instances.

    //! @return BaseSims children whose placement arrangements give rise to
    // their own HSet.
    /*!
     * Ie for which the useParentContainer attribute returns false. Also
     * picks up those children of children (that is the grandchilren) whose
     * useParentContainer is true.
     *
     * For now does not consider multi level useParentContainer.
     */

    public Enumeration getEffectiveOffspringArrangements(BaseSim sim) {
        // Only one level of useParentContainer is looked through: a grandchild is added only when
        // its parent child does not use the parent container, and great-grandchildren are never
        // visited. A child that uses the parent container contributes nothing here, and neither do
        // its own children.
        int numChildren = sim.getNumBaseSims();
        Vector childArrangements = new Vector();

        for (int i = 0; i < numChildren; i++) {
            BaseSim child = (BaseSim) sim.childAt(i);
            ArrangementInterface childArrangement = child.getPlaceInfo().getArrangement();

            // A child whose arrangement keeps its own container is listed first, followed by those
            // of its children that merge into it, so the enumeration order follows child order.
            if (!childArrangement.useParentContainer()) {
                childArrangements.addElement (childArrangement);
                int numGrandChildren = child.getNumBaseSims();

                for (int j = 0; j < numGrandChildren; j++) {
                    BaseSim grandChild = child.childAt(j);
                    ArrangementInterface grandChildArrangement = grandChild.getPlaceInfo().getArrangement();
                    if (grandChildArrangement.useParentContainer()) {
                        childArrangements.addElement (grandChildArrangement);
                    }
                } // for each grandchild.
            } // if spawns hset
        } // for each child.

        return childArrangements.elements();
    } // EffectiveOffspringArrangements

    // @group : fragments of methods for assigning names to hsets.

    public void setOwnHUSet() {
        BaseSim thisSim = getBaseSim();
        // Indivisible arrangements keep their HSET type and name; only the valid-RLOC flag is
        // cleared for them.
        if (this instanceof IndivisibleLayoutInterface == false) {
            // HSET type 2 is the value assemblePlacement and dotLabel test for, to treat this sim
            // as the root of its own HSET.
            thisSim.getPlaceInfo().setHsetType (2);
            thisSim.getPlaceInfo().setHsetName (thisSim.getHierName());
        }

        thisSim.getPlaceInfo().hasValidRloc (false);
        // Called after the RLOC flag is cleared, so an override in a flexible layout sees this
        // node already marked as having no valid RLOC.
        rlocsFalseInFlexIndOnlySubHierarchy();
    }

    // @note : override in FlexibleLayout, rest do nothing.

    public void rlocsFalseInFlexIndOnlySubHierarchy() {
        //nop
    }

    //! Determine whether parents of sim are all Flexible.

    protected boolean flexAncestors (BaseSim sim) {
        // Walks from the parent up to the root. A sim with no parent therefore counts as having
        // all-flexible ancestors and gets true.
        BaseSim thisSim = (BaseSim) null;

        for (thisSim = sim.getParentBaseSim(); thisSim != (BaseSim) null; thisSim = thisSim.getParentBaseSim()) {
            if (thisSim.getPlaceInfo().getArrangement() instanceof FlexibleLayoutInterface == false) {
                return false;
            }
        }

        return true;
    } // flexAncestors

    //-----------------------------------------------------------------------//

    public abstract String dotLabel();

    //! Basic shape of node in graphviz output.
    public String dotShape() {
        return "box";
    }

    //! Type specific information in graphviz output.

    public String dotSpecifics() {
        return "";
    }

    //! Graphviz output of this arrangement and its sub hierarchy.
    /*!
     * @param topLevel Indicates whether digraph header has to be generated.
     * Just pass in true.
     * @return Graphviz friendly graph.
     */

    public String dotPrint (boolean topLevel) {
        // The recursion emits each child's node line and edge, then the child's subtree; only the
        // top-level call adds the digraph header and the closing brace.
        StringBuffer dotOutput = new StringBuffer();
        BaseSim myBaseSim = this.getBaseSim();
        int id = myBaseSim.getId();

        if (topLevel) {
            dotOutput.append ("digraph G\n{\n");
            dotOutput.append ("   page = \"8.5,11\";\n");
            dotOutput.append ("   ratio = auto;\n");
            dotOutput.append ("   node [shape = box, fontname=\"Helvetica\", fontsize=10];\n");
            dotOutput.append ("   node");
            dotOutput.append (id);
            dotOutput.append(' ');
            // dotLabel supplies the bracketed attributes and the line end for the root node.
            dotOutput.append (this.dotLabel());
        }

        int numChildren = myBaseSim.getNumBaseSims();

        for (int i = 0; i < numChildren; ++i) {
            BaseSim childSim = myBaseSim.childAt(i);
            dotOutput.append ("   node");
            dotOutput.append (childSim.getId());
            dotOutput.append(' ');
            // Assumes every child arrangement also implements ArrangementDebuggingInterface;
            // otherwise the cast throws ClassCastException.
            dotOutput.append (((ArrangementDebuggingInterface)childSim.getPlaceInfo().getArrangement()).dotLabel());
            dotOutput.append ("   node");
            dotOutput.append (id);
            dotOutput.append (" -> node");
            dotOutput.append (childSim.getId());
            dotOutput.append (";\n");
            dotOutput.append (((ArrangementDebuggingInterface) childSim.getPlaceInfo().getArrangement()).dotPrint (false));
        }

        if (topLevel) {
            dotOutput.append ("}");
        }

        return dotOutput.toString();

    }
} // AbstractArrangement
