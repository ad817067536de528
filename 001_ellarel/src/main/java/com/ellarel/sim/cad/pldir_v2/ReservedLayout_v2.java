package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * This class provides the reserved layout specialisation of the
 * abstract class Arrangement_v2 for the placement tool implemented
 * in pldir_v2.
 *
 * In this specific case the height and width of the ReservedLayout
 * primitive are taken and the assemble grid method is implemented as
 * reserving a corresponding amount of space in the grid manager.
 */
public class ReservedLayout_v2 extends Arrangement_v2 implements ReservedLayoutInterface
{
    /**
     * Constructor.
     * @param myBaseSim for whom this ReservedLayout_v2 is to play the PlacementDirective
     */
    public ReservedLayout_v2(BaseSim myBaseSim)
    {
        super(myBaseSim);
     // Defaults to a one-by-one reservation, the smallest size the setters allow.
     _reservedWidth = 1;
     _reservedHeight = 1;
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.cad.pldir_v2.Arrangement_v2#reInitialise(int)
     */
    void reInitialise(int family)
    {
        /* Reset calculated state - keeping reserved height/width */
        _positionRelativeToWhole = null;
        // Reinitialisation clears derived placement state but not the reserved size, which is put
        // back on the grid manager below.
        setHUSetCount(0);

        GridManagerInterface gmi = getGridManager();
        if (gmi != null)
        {
            // Clearing calculated state may drop the reservation, so setReserved is applied again
            // straight after it.
            gmi.clearDownCalculated(family, true);
            gmi.setReserved (_reservedHeight, _reservedWidth);
        }
    }

    /**
     * Creates the grid manager, if not yet present, with the reserved
     * height and width.
     */
    void assembleGridManagers(
        int intFamily)
    {
        if (_gridManager == null)
        {
            _gridManager = GridManagerFactory.createGridManager(intFamily, (byte) 3);
            // Note the argument order: height first, then width.
            _gridManager.setReserved (_reservedHeight, _reservedWidth);

            _gridManager.setBaseSim(getBaseSim());
            try
            {
                _gridManager.setGranHorizAlign(_horizontalGranularityAlignment);
                _gridManager.setGranVertAlign(_verticalGranularityAlignment);
            }
            catch(GridManagerException e)
            {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * as per ReservedLayoutInterface (interface version)
     * @param height set reserved height value
     */
    public void height(int height)
    {
        setReservedHeight(height);
    }

    /**
     * as per ReservedLayoutInterface (class version)
     * @param height set reserved height value
     */
    public void setReservedHeight(int height) throws BadArgumentException
    {
        // The range 1..32767 keeps the value within a short, so the cast below cannot wrap.
        if (height < 1 || height > 32767)
            throw new BadArgumentException("ReservedLayout", "height", height) ;
        _reservedHeight = (short)height ;
    }

    /**
     * This method returns the _reservedHeight set.
     * @return integer
     */
    public int getReservedHeight()
    {
        return _reservedHeight;
    }

    /**
     * as per ReservedLayoutInterface (interface version)
     * @param width set reserved width value
     */
    public void width(int width)
    {
        setReservedWidth(width);
    }

    /**
     * as per ReservedLayoutInterface (class version)
     * @param width set reserved width value
     */
    public void setReservedWidth(int width) throws BadArgumentException
    {
        // The range 1..32767 keeps the value within a short, so the cast below cannot wrap.
        if (width < 1 || width > 32767)
            throw new BadArgumentException("ReservedLayout", "width", width) ;
        _reservedWidth = (short)width ;
    }

    /**
     * This method returns the _reservedWidth set.
     * @return integer
     */
    public int getReservedWidth()
    {
        return _reservedWidth ;
    }

    // GraphViz output support
    /**
     * see doco on inherited method for full details.
     * @return string containing a fragment of a GraphVis diagram
     */
    public String dotSpecifics()
    {
        StringBuffer specifics = new StringBuffer("");
        specifics.append(super.dotSpecifics()) ;

        // "\\l" is GraphViz left-justified line break; each value goes on its own label line.
        specifics.append("\\lWidth = "); specifics.append(_reservedWidth);
        specifics.append("\\lHeight = "); specifics.append(_reservedHeight);

        return specifics.toString();
    }

    public String intTypeName()
    {
        return "RESERVED";
    }

    short _reservedWidth, _reservedHeight ;

}
