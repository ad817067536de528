package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.exception.BadArgumentException;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class represents an interleaving <code>VectorTemplate</code> object.
 * The class provides access to the interleaving pattern which specifies
 * the order in which sub-circuits are finally stacked. It also implements
 * the tile recording policy for an interleaving vector template.
 *
 */
public class InterleaveTemplate extends VectorTemplate implements InterleaveTemplateInterface {

    /**
     * Creates a new interleaving vector template for the given sim. This
     * template has no members. The caller is able to add new members to this
     * vector as soon as the creator function returns a new object handle.
     */
    public InterleaveTemplate(BaseSim baseSim) {
        super(baseSim);
    }

    /**
     * This method returns a string which may be used to describe a
     * vector of this type in a warning or error message addressed
     * to the user.
     * @return The descriptive string.
     */
    public /* overrides */ String extTypeName() {
        // Text for user-facing messages; it depends on isRow(), so it reflects the current
        // orientation.
        return isRow() ? "row-oriented interleave" : "column-oriented interleave";
    }

    /**
     * This method returns a string that is suitable for displaying the
     * contents of the interleaved template in textual form, including
     * the superclass description followed by the pattern.
     * @param indent The indenting level.
     * @return The textual description of this interleave template.
     */
    public /* overrides */ String intDescription(int indent) {
        StringBuffer sbuff = new StringBuffer();
        sbuff.append(super.intDescription(indent));
        sbuff.append(",\n");
        for (int i = indent + 4; i > 0; i--)
            sbuff.append(' ');
        sbuff.append("pattern=");
        if (pattern_ == null) {
            sbuff.append("null");
        } else {
            int e = pattern_.length;
            if (e == 0){
               sbuff.append("empty");
            } else {
               sbuff.append('[');
               sbuff.append(pattern_[0]);
               for (int i = 1; i < e; i++) {
                    sbuff.append(' ');
                    sbuff.append(pattern_[i]);
               }
               sbuff.append(']');
            }
        }
        return sbuff.toString();
    }

    public /* overrides */ String intTypeName() {
        return (isRow() ? "ROW_INTERLEAVE" : "COL_INTERLEAVE");
    }

    // *************** BEGIN INTERFACE MANAGEMENT TO PUBLIC CLASSES *************
    // **************************************************************************

    public int[] pattern() {
        return pattern_;
    }

    /**
     * Stores a copy of the interleaving pattern. Each entry is a member index
     * in the range [0..size-1]. When the resources are recorded, the pattern
     * is cycled, each entry taking the next element of the indexed member,
     * until all members are exhausted. A null pattern clears the stored one.
     */
    public void pattern(int[] pattern) {
        if (pattern != null) {
            int e = pattern.length;
            pattern_ = new int[e];
            for (int i = 0; i < e; i++)
                pattern_[i] = pattern[i];
        } else {
            pattern_ = null;
        }
    }

    /**
     * Entries are separated by whitespace, e.g. "0 1 0" gives {0, 1, 0}. An empty string gives an
     * empty pattern, which patternOk rejects later. On a bad token the pattern stays partially
     * filled.
     */
    public void pattern(String pattern) throws BadArgumentException {
        StringTokenizer tok = new StringTokenizer(pattern);
        pattern_ = new int[tok.countTokens()];
        int i = 0;
        while (tok.hasMoreTokens()) {
            String s = tok.nextToken();
            try {
                pattern_[i++] = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                MessageManager.internalMsg("Invalid pattern \"{0}\" in a {1}.", pattern, extDescription());
                throw new BadArgumentException("InterleaveTemplate", "pattern", pattern);
            }
        }
    }

    // *************** END INTERFACE MANAGEMENT TO PUBLIC CLASSES *************
    // ************************************************************************

    public /* overrides */ boolean recordResources(int x, int y, TileMatrix tileMatrix) {
        // Every member must itself be a vector. Members are merged into a temporary VectorTemplate
        // by cycling the pattern, and that template then records the tiles.
        int size = size();
        if (!patternOk()) {
            StringBuffer sbuff;
            if (pattern_ == null) {
                // A missing pattern defaults to identity order 0..size-1; this default is stored
                // and reused afterwards.
                pattern_ = new int[size];
                for (int i = 0; i < size; i++)
                    pattern_[i] = i;
            }
            else {
                sbuff = new StringBuffer();
                sbuff.append("invalid pattern [");
                if (pattern_.length > 0) sbuff.append(pattern_[0]);
                for (int i = 1; i < pattern_.length; i++) {
                    sbuff.append(' ');
                    sbuff.append(pattern_[i]);
                }
                sbuff.append("] in a ");
                sbuff.append(extDescription());
                sbuff.append(" with ");
                sbuff.append(size);
                sbuff.append(" elements");
                MessageManager.internalMsg(sbuff.toString());
                return false;
            }
        }

        // Now we must collapse all of the members together, according to the interleaving
        // pattern specified.

        // Create an array of member enumerators
        Vector enumVector = new Vector(size);
        enumVector.setSize(size);
        for (int i = 0; i < size; i++) {
            Arrangement arr = arrangementAt(i);
            if (!(arr instanceof VectorTemplate)) {
                MessageManager.internalMsg(
                    "{0} contains the non-vector element {1}.",
                    extDescription(),
                    (arr.extDescription())
                );
                return false;
            }
            VectorTemplate vt = (VectorTemplate) arr;
            Enumeration enumeration = vt.elements();
            enumVector.setElementAt(enumeration, i);
            // Each member's own coordinate is reset to the origin, since its placement now comes
            // from the merged vector.
            arr.coord(0, 0);
        }

        // Pull interleaved members from each, spooling them into an artificial
        // vector template
        BaseSim linearGroup = new BaseSim();
        VectorTemplate linearVector = new VectorTemplate(linearGroup);
        linearVector.copyAttributes(this);

        int npat = pattern_.length;
        int loopCount = 0;
        int consecutiveEmpty = 0;

        // The loop ends after a full pattern length of empty draws in a row. Example: with pattern
        // {0,1} and members of 2 and 1 elements, the order is m0,m1,m0, and two empty draws then
        // stop it.
        while (consecutiveEmpty < npat) {
            int pat = pattern_[(loopCount++) % npat];
            Enumeration enumeration = (Enumeration) enumVector.elementAt(pat);
            if (enumeration.hasMoreElements()) {
                BaseSim child = (BaseSim) enumeration.nextElement();
                Arrangement arr = Arrangement.getArrangement(child);
                linearVector.addArrangement(arr);
                consecutiveEmpty = 0;
            } else {
                consecutiveEmpty++;
            }
        }

        // We now have a new VectorTemplate, collapsed according to the interleaving
        // directives given. We then process the tile recording information using the
        // original vector's recording procedure, passing through us to our parent.
        return (linearVector.recordResources(x, y, tileMatrix));
    }

    /**
     * The pattern is copied, not shared, through pattern(int[]).
     */
    protected void copyAttributes(InterleaveTemplate src) {
        super.copyAttributes(src);
        pattern(src.pattern_);
    }

    /**
     * Verifies that the pattern is non-empty, that every entry is a valid
     * member index, and that every member index appears at least once.
     * Returns true if the pattern is acceptable, false otherwise.
     */
    private boolean patternOk() {
        // An index outside the range or a member that never appears makes the pattern invalid; in
        // the second case that member's elements would never be drawn.
        if (pattern_ == null) {
            return false;
        }
        int length = pattern_.length;
        if (length == 0) {
            return false;
        }
        int maxIndex = size();
        {
            for (int i = 0; i < length; i++) {
                int index = pattern_[i];
                if ((index < 0) || (index >= maxIndex)) {
                    return false;
                }
            }
        }
        {
            for (int index = 0; index < maxIndex; index++) {
                boolean indexFound = false;
                for (int i = 0; i < length; i++) {
                    if (index == pattern_[i]) {
                        indexFound = true;
                        break;
                    }
                }
                if (!indexFound) {
                    return false;
                }
            }
        }
        return true;
    }

    private int[] pattern_;

}
