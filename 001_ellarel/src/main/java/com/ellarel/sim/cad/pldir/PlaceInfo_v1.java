/*
 * Holds the placement state of one BaseSim: its row and column offsets, a location string and one
 * current arrangement. getArrangement creates the arrangement lazily, as an indivisible layout for
 * site-resource nodes and a flexible layout for the rest. Alternatively one of the apply methods
 * sets it explicitly, replacing whatever was there. evalPlacementDirectives then hands the current
 * arrangement the family and lets it update the placement information.
 */
package com.ellarel.sim.cad.pldir;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;
import com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;
import com.ellarel.sim.info.AbstractPlaceInfo;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.SiteResourceInterface;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

// The PlaceInfo_v1 class holds the placement directives (the arrangement)
// assigned to a BaseSim. Processing of these directives is delayed until
// evalPlacementDirectives() is called.

public class PlaceInfo_v1 extends AbstractPlaceInfo implements Serializable, PlaceInfoInterface
{
    /**
     * A class-wide logger, used here only for FINER traces when one arrangement replaces another.
     */
    private static Logger _log =
        Logger.getLogger(PlaceInfo_v1.class.getName());

    /**
     * Stores the node, offsets and location string and creates no arrangement, leaving that choice
     * to getArrangement or an apply method.
     */
    public PlaceInfo_v1(BaseSim baseSim, String family, int rowOffset, int colOffset, String locstr)
    {
        _baseSim = baseSim;
        _rowOffset = rowOffset;
        _colOffset = colOffset;
        _locstr = locstr;
    }

    /**
     * The order is fixed: initialiseRowsAndCols runs before updatePlaceInfo, whose boolean is
     * returned unchanged. If nothing was applied, getArrangement supplies the default first, and
     * the cast holds for every arrangement type this class creates.
     */
    public final boolean evalPlacementDirectives() {
        Arrangement arrangement = (Arrangement) getArrangement();
        arrangement.initialiseRowsAndCols();
        return arrangement.updatePlaceInfo(getFamily());
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#getArrangement()
     */
    public final ArrangementInterface getArrangement() {
        // The default is fixed on first request and kept, so later calls return the same object
        // until an apply method replaces it.
        if (_arrangement == null) {
            // We can't let the arrangement go null. So set up a default
            // based on the baseSim when the request is made.
            if (_baseSim instanceof SiteResourceInterface) {
                // Site-resource nodes get an indivisible layout, whose resource recording needs
                // SiteResourceInterface; every other node gets a flexible layout.
                _arrangement = new IndivisibleLayout(_baseSim);
            }
            else {
                _arrangement = new FlexibleLayout(_baseSim);
            }
        }
        return _arrangement;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyFlexibleLayout()
     */
    public FlexibleLayoutInterface applyFlexibleLayout() {
        // Every apply method follows this pattern. It builds a new arrangement for the same node
        // and logs the replacement. It then stores the new arrangement as current and returns it
        // for further setup.
        FlexibleLayout f = new FlexibleLayout(_baseSim);

        // Both guards keep the message array from being built when there is nothing to replace or
        // FINER logging is off.
        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        f.intTypeName()
                    });
        }

        // From here on getArrangement returns this object rather than any default.
        _arrangement = f;
        return f;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyIndivisibleLayout()
     */
    public IndivisibleLayoutInterface applyIndivisibleLayout() {
        IndivisibleLayout i = new IndivisibleLayout(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        i.intTypeName()
                    });
        }

        _arrangement = i;
        return i;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyReservedLayout()
     */
    public ReservedLayoutInterface applyReservedLayout() {
        ReservedLayout r = new ReservedLayout(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        r.intTypeName()
                    });
        }

        _arrangement = r;
        return r;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyRPM()
     */
    public RelationallyPlacedMacroInterface applyRPM() {
        RelationallyPlacedMacro rpm = new RelationallyPlacedMacro(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        rpm.intTypeName()
                    });
        }

        _arrangement = rpm;
        return rpm;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyInterleaveTemplate()
     */
    public InterleaveTemplateInterface applyInterleaveTemplate() {
        InterleaveTemplate it = new InterleaveTemplate(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        it.intTypeName()
                    });
        }

        _arrangement = it;
        return it;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyOverlapTemplate()
     */
    public OverlapTemplateInterface applyOverlapTemplate() {
        // The overlap template starts with no members of its own; its recording later reads
        // whatever members are added through the returned handle.
        OverlapTemplate ot = new OverlapTemplate(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        ot.intTypeName()
                    });
        }

        _arrangement = ot;
        return ot;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyVectorTemplate()
     */
    public VectorTemplateInterface applyVectorTemplate() {
        VectorTemplate vt = new VectorTemplate(_baseSim);

        if (_arrangement != null && _log.isLoggable(Level.FINER)) {
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                    new Object[] {
                        _arrangement.intTypeName(),
                        _baseSim.getHierName(),
                        vt.intTypeName()
                    });
        }

        _arrangement = vt;
        return vt;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyRowTemplate()
     */
    public VectorTemplateInterface applyRowTemplate()
    {
        // Goes through applyVectorTemplate so the replacement and its log happen once, then only
        // sets the orientation. applyColumnTemplate below differs only in the value passed.
        VectorTemplate vt = (VectorTemplate) applyVectorTemplate();
        vt.orientation(9);
        return vt;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#applyColumnTemplate()
     */
    public VectorTemplateInterface applyColumnTemplate()
    {
        VectorTemplate vt = (VectorTemplate) applyVectorTemplate();
        vt.orientation(10);
        return vt;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.info.PlaceInfoInterface#getVersion()
     */
    public int getVersion()
    {
        // Reports this implementation's placement-information version as the constant 1.
        return 1;
    }

} /* end class */
