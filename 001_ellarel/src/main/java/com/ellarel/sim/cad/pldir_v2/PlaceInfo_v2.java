package com.ellarel.sim.cad.pldir_v2;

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

/**
 * This class extends AbstractPlaceInfo, an implementation of
 * PlaceInfoInterface.  It contains handler methods for each of
 * the primitives in the PlacementDirectives set; each one creates
 * the matching pldir_v2 arrangement and installs it on the BaseSim,
 * replacing any arrangement already present.
 */
public class PlaceInfo_v2 extends AbstractPlaceInfo implements Serializable, PlaceInfoInterface
{
    private static Logger _log = Logger.getLogger(
        com.ellarel.sim.cad.pldir_v2.PlaceInfo_v2.class.getName());

    /**
     * Constructor.
     * @param baseSim BaseSim to which placement directive is to be applied
     * @param family String naming the family under which we are running
     * @param rowOffset defects row offset for current sim.
     * @param colOffset defects column offset for current sim.
     * @param locstr defects locstr for current sim.
     */

    public PlaceInfo_v2 (
            BaseSim baseSim,
            String family,
            int rowOffset,
            int colOffset,
            String locstr)
    {
        _baseSim = baseSim;
        _rowOffset = rowOffset;
        _colOffset = colOffset;
        _locstr = locstr;
    }

    /**
     * Evaluates the placement directives by letting the current
     * arrangement update this place info for the family.
     */
    public final boolean evalPlacementDirectives()
    {
        // The arrangement is fetched first, so one is created lazily if no apply method has run
        // yet.
        ArrangementInterface pi = getArrangement();

        /* Refresh all the known PlaceInfos. */
        getBaseSim().touchPlaceInfos() ;

        // The result comes from the arrangement, which updates this place info for the family.
        return pi.updatePlaceInfo(getFamily());

    }

    /**
     * Method to return (and optionally create instance) of an
     * ArrangementInterface object.
     * @return ArrangementInterface
     */
    public ArrangementInterface getArrangement()
    {
        // Lazy default: a SiteResourceInterface sim gets an IndivisibleLayout_v2, any other sim a
        // FlexibleLayout_v2; an apply call made later replaces it.
        if (_arrangement == null)
            if (_baseSim instanceof SiteResourceInterface)
                _arrangement = new IndivisibleLayout_v2(_baseSim) ;
            else
                _arrangement = new FlexibleLayout_v2(_baseSim) ;
        return _arrangement;
    }

    /**
     * Method to return FlexibleLayout_v2 object.
     * @return FlexibleLayoutInterface
     */
    public final FlexibleLayoutInterface applyFlexibleLayout()
    {
        FlexibleLayout_v2 layout = new FlexibleLayout_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), layout.intTypeName()});
        }
        _arrangement = layout;
        return layout;
    }

    /**
     * Method to return a subclass of FlexibleLayout_v2 object.
     * @return FlexibleLayoutInterface
     */
    public final FlexibleLayoutInterface applyMockFlexibleLayout()
    {
        FlexibleLayout_v2 layout = new MockFlexibleLayout_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), layout.intTypeName()});
        }
        _arrangement = layout;
        return layout ;
    }

    /**
     * Method to return IndivisibleLayout_v2 object.
     * @return IndivisibleLayoutInterface
     */
    public final IndivisibleLayoutInterface applyIndivisibleLayout()
    {
        IndivisibleLayout_v2 layout = new IndivisibleLayout_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), layout.intTypeName()});
        }
        _arrangement = layout;
        return layout;
    }

    /**
     * Method to return ReservedLayout_v2 object.
     * @return ReservedLayoutInterface
     */
    public final ReservedLayoutInterface applyReservedLayout()
    {
        ReservedLayout_v2 layout = new ReservedLayout_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), layout.intTypeName()});
        }
        _arrangement = layout;
        return layout;
    }

    /**
     * Method to return RelationallyPlacedMacro_v2 object.
     * @return RelationallyPlacedMacroInterface
     */
    public final RelationallyPlacedMacroInterface applyRPM()
    {
        RelationallyPlacedMacro_v2 rpm = new RelationallyPlacedMacro_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), rpm.intTypeName()});
        }
        _arrangement = rpm;
        return rpm;
    }

    /**
     * Method to return InterleaveTemplate object.
     * @return InterleaveTemplateInterface
     */
    public final InterleaveTemplateInterface applyInterleaveTemplate()
    {
        InterleaveTemplate_v2 template = new InterleaveTemplate_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), template.intTypeName()});
        }

        _arrangement = template;
        return template;
    }

    /**
     * Method to return OverlapTemplate object.
     * @return OverlapTemplateInterface
     */
    public final OverlapTemplateInterface applyOverlapTemplate()
    {
        OverlapTemplate_v2 template = new OverlapTemplate_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), template.intTypeName()});
        }
        _arrangement = template;
        return template;
    }

    /**
     * Method to return VectorTemplate object.
     * @return VectorTemplateInterface
     */
    public final VectorTemplateInterface applyVectorTemplate()
    {
        VectorTemplate_v2 template = new VectorTemplate_v2(_baseSim);

        if( _arrangement != null )
        {
            if(_log.isLoggable(Level.FINER))
                _log.log(Level.FINER, "Replacing existing arrangement {0} on {1} with {2}",
                     new Object[] {_arrangement.intTypeName(), _baseSim.getHierName(), template.intTypeName()});
        }
        _arrangement = template;
        return template;
    }

    /**
     * Goes through applyVectorTemplate, so it also replaces any current arrangement; setting
     * orientation 9 moves the direction to 4 unless it is already a row direction.
     */
    public final VectorTemplateInterface applyRowTemplate()
    {
        VectorTemplate_v2 template = (VectorTemplate_v2)applyVectorTemplate();
        template.orientation(9); // row orientation
        return template;
    }

    /**
     * Orientation 10 is already the Template_v2 default; calling orientation() keeps the direction
     * a column direction, resetting it to 7 if needed.
     */
    public final VectorTemplateInterface applyColumnTemplate()
    {
        VectorTemplate_v2 template = (VectorTemplate_v2)applyVectorTemplate();
        template.orientation(10); // column orientation
        return template;
    }

    /**
     * Returns the version of this implementation.
     * @return integer
     */
    public int getVersion()
    {
        // This place info belongs to the pldir_v2 implementation, so the version is always 2.
        return 2 ;
    }

}
