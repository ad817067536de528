package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridOperationsManager;
import com.ellarel.sim.cad.pldir_v2.gridmanager.InternalGridManagerInterface;

import java.util.logging.Logger;

/**
 * This class provides the vector template specialisation of the
 * abstract class Template_v2 for the placement tool implemented in
 * pldir_v2.
 *
 * In this specific case, the behaviour is based on the
 * parameter passed in as the orientation variable.  The implementation
 * of this package simply maintains this information as a state
 * variable.
 */
public class VectorTemplate_v2  extends Template_v2 implements VectorTemplateInterface
{
    private static Logger _log = Logger.getLogger(
        com.ellarel.sim.cad.pldir_v2.VectorTemplate_v2.class.getName());

    /**
     * Constructor.
     * @param myBaseSim for whom this VectorTemplate_v2 is to play the PlacementDirective
     */
    public VectorTemplate_v2(BaseSim myBaseSim)
    {
        super(myBaseSim);
    }

    /**
     * Adds the children one after another along the orientation and
     * direction, growing the growth factor until the assembly fits.
     */
    void assembleGridManagers(
        int intFamily)
    {
        if (_gridManager == null)
        {
            _gridManager = GridManagerFactory.createGridManager(intFamily, (byte) 3);
            _gridManager.setBaseSim(getBaseSim());
            try
            {
                _gridManager.setGranHorizAlign(_horizontalGranularityAlignment);
                _gridManager.setGranVertAlign(_verticalGranularityAlignment);
            }
            catch(GridManagerException e)
            {
                throw new RuntimeException(e.getMessage());
            }
        }

        boolean originStart = false ;
        int growthfactor = 0;

        int foldsize = 0;
        byte foldDirection = 0;
        if( getOrientation() == 9  )
        {
            /* Horizontal direction */
            foldDirection = _rowFoldDirection;
        }
        else
        {
            /* Vertical direction */
            foldDirection = _colFoldDirection;
        }
        // Folding is only accepted for a column orientation with column fold direction 1; a
        // nonzero fold length in any other case throws.
        if (_foldLength != 0 && (foldDirection != 1 || getOrientation() != 10)  )
        {
            throw new RuntimeException("Pldir - pldir_v2 currently only supports folding right in a column");
        }

        // Assembly only runs while the grid manager is empty, so a second call leaves the existing
        // result as it is.
        if(_gridManager.isEmpty())
        {
            int dimension = 0;
            // Ensure the correct growth factor
            boolean addFailed=true ;
            // Children are added to a clone, so the real grid manager is only replaced once an
            // attempt fits.
            GridManagerInterface assembly = (GridManagerInterface)_gridManager.clone();
            assembly.setBaseSim(_gridManager.getBaseSim());
            int numChildren = getBaseSim().getNumBaseSims();
            // With no children the grid manager stays empty, so a later call will try again.
            if (numChildren==0) return;
            // Assemble the children and take the largest extent as the initial growth factor
            for( int child = 0; child < numChildren; child++ )
            {
                Arrangement_v2 childPlInfo = (Arrangement_v2) getBaseSim().childAt(child).getPlaceInfo().getArrangement();
                // Ensure that the arrangement is in a predictable and known state.
                childPlInfo.assembleGridManagersAndSetProtection( intFamily ) ;

                if( getOrientation() == 9 )
                {
                    // Starts at the largest child extent across the vector, e.g. child heights 2,
                    // 5 and 3 in a row give 5.
                    growthfactor = Math.max(growthfactor,childPlInfo.getHeight());
                }
                else
                {
                    growthfactor = Math.max(growthfactor,childPlInfo.getWidth());
                }
            }

            // Each pass adds every child at the current growth factor; if the resulting extent is
            // larger than the growth factor, the factor goes up by one and the whole pass is
            // redone.
            while( addFailed == true )
            {
                try
                {
                    Point lastChildAddedAt = new Point(Point.ZEROZERO);
                    assembly.setGrowthFactor(growthfactor);
                    for( int child = 0; child < numChildren; child++ )
                    {
                        Arrangement_v2 childPlInfo = null;
                        childPlInfo = (Arrangement_v2)getBaseSim().childAt(child).getPlaceInfo().getArrangement();
                        GridOperationsManager.add(assembly,
                                                  (byte)getOrientation(),
                                                  _direction,
                                                  childPlInfo.getAlignment(),
                                                  originStart,
                                                  getOffset(),
                                                  getStride(),
                                                  _foldLength,
                                                  foldsize,
                                                  foldDirection,
                                                  child,
                                                  lastChildAddedAt,
                                                  childPlInfo.getGridManager());
                        // The next child is positioned relative to where this one was placed.
                        lastChildAddedAt = new Point(childPlInfo.getGridManager().getLocationRelativeToOriginOfParent());
                    }
                }
                catch ( GridManagerException e )
                {
                    e.printStackTrace();
                    throw new RuntimeException(e.getMessage());
                }

                if( getOrientation() == 9 )
                {
                    dimension = assembly.getHeight();
                }
                else
                {
                    dimension = assembly.getWidth();
                }
                // If we've underestimated the growthFactor of the items within this arrangement, increase our growthFactor and scrap all that we've done
                if( dimension > growthfactor )
                {
                    _log.finer(new StringBuffer()
                            .append("Underestimated the growthFactor of ")
                            .append(getBaseSim().getHierName())
                            .append(", increasing and trying again").toString()
                            );
                    // Increment by the minimum increment possible so we don't overshoot
                    ++growthfactor;
                    _log.finest("+ Deleting current assembly");
                    assembly = null;
                    assembly = (GridManagerInterface)_gridManager.clone();
                    assembly.setBaseSim(_gridManager.getBaseSim());

                    // Reset each child's location relative to its parent before the next attempt
                    _log.finest("+ Resetting children's information");
                    // Locations from the failed pass stay on the children's tile grids unless
                    // reset; failures here are only reported, and the retry still goes ahead.
                    for( int child = 0; child < numChildren; child++ )
                    {
                        Arrangement_v2 childPlInfo = (Arrangement_v2) getBaseSim().childAt(child).getPlaceInfo().getArrangement();
                        try
                        {
                            ((InternalGridManagerInterface)childPlInfo.getGridManager()).getTileGrid().resetLocationRelativeToOriginOfParent() ;
                        }
                        catch (Exception e)
                        {
                            _log.fine(e.toString());
                            MessageManager.displayMessage(mikp+"msgId1", 1,"PlDirs: {0}", e.getMessage());
                        }
                    }
                }
                else
                {
                    // the assembly fits the growth factor; adopt it
                    _gridManager = assembly;
                    addFailed=false;
                }
            } // while
        } // if empty
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @return integer
     */
    public int getOffset()
    {
        return _offset;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @param offset set offset value
     */
    public void setOffset(int offset)
    {
        // The offset must lie in 0..32767.
        if (offset < 0 || offset > 32767)
            throw new RuntimeException("offset - attempt to set invalid offset: " + offset) ;
        _offset = offset ;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @return integer direction
     */
    public final int direction()
    {
        return _direction;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @param orientation integer value
     */
    public void orientation(int orientation)
    {
        _orientation = (byte)orientation;

        // Changing the orientation keeps the direction consistent: a row falls back to direction 4
        // and a column to 7 when the current direction does not suit it.
        if (_orientation ==  9)
        {
            if (Constants.isRowDirection(_direction) != true)
                rowDirection(4);
        }
        else if (_orientation == 10)
        {
            if (Constants.isColDirection(_direction) != true)
                colDirection(7);
        }
        else
            throw new RuntimeException("orientation - invalid orientation: " + orientation) ;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @return integer
     */
    public int orientation()
    {
        return _orientation;
    }

    public int getOrientation()
    {
        return _orientation;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @param direction integer
     */
    public void rowDirection(int direction)
    {
        // The value is stored without checking that it is a row direction.
        _direction = (byte)direction;
    }

    /**
     * as per VectorTemplateInterface (class version)
     * @param direction integer
     */
    public void colDirection(int direction)
    {
        _direction = (byte)direction;
    }

    /**
     * as per VectorTemplateInterface (interface version)
     * @param offset integer
     */
    public void offset(int offset)
    {
        setOffset(offset);
    }


    public int getStride()
    {
        return _stride;
    }


    public void setStride(int stride)
    {
        // The stride must lie in 0..32767; the dot output shows it only when it is nonzero.
        if (stride < 0 || stride > 32767)
            throw new RuntimeException("stride - attempt to set invalid stride: " + stride) ;
        _stride = stride ;
    }

    /**
     * as per VectorTemplateInterface (interface version)
     * @param stride integer
     */
    public void stride(int stride)
    {
        setStride(stride);
    }

    public String dotSpecifics()
    {
        StringBuffer specifics = new StringBuffer("");
        specifics.append(super.dotSpecifics());
        if (_offset != 0)
        {
            specifics.append("\\lOffset = ");
            specifics.append(_offset);
        }

        if (_stride != 0)
        {
            specifics.append("\\lStride = ");
            specifics.append(_stride);
        }

        if (_foldLength != 0)
        {
            specifics.append("\\lFoldLength = ");
            specifics.append(_foldLength);
        }

        return specifics.toString();
    }

    /* (non-Javadoc)
     * @see com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface#foldLength(int)
     */
    public void foldLength(int length){
        // Zero turns folding off; assembly rejects any nonzero length except when folding a column
        // in direction 1.
        if (length< 0)
        {
            throw new RuntimeException("PlDir - Negative foldLength is not supported");

        }
        _foldLength = length;
    }

    public int foldLength(){
        return _foldLength;
    }

    public int colFold(){
        return _colFoldDirection;
    }

    public void colFold(int direction){
        // Only 0 and 1 are accepted for a column fold.
        if (direction == 1 || direction == 0){
            _colFoldDirection = (byte)direction;
        } else {
            throw new RuntimeException("Pldir - Error [" + direction + "] is not a valid value for colFold");
        }
    }

    public int rowFold(){
        return _rowFoldDirection;
    }

    public void rowFold(int direction){
        // Only 2 and 3 are accepted for a row fold.
        if (direction == 2 || direction == 3){
            _rowFoldDirection = (byte)direction;
        } else {
            throw new RuntimeException("Pldir - Error [" + direction + "] is not a valid value for rowFold");
        }
    }


    public String intTypeName()
    {
        // Any orientation other than 9 or 10 is rejected with a RuntimeException; orientation()
        // normally prevents such a value being stored.
        if (getOrientation() == 9)
            return "ROW";
        else if (getOrientation() == 10)
            return "COL";
        else
            throw new RuntimeException("intTypeName - unrecognised orientation " + getOrientation()) ;
    }

    // members
    int _offset;
    int _stride;
    int _foldLength;
    /**
     * The column fold defaults to 1, the only direction assembly accepts when folding.
     */
    byte _colFoldDirection = 1;
    byte _rowFoldDirection = 2;

    public static final String mikp = "message.sim.cad.pldir_v2.VectorTemplate_v2.";

}
