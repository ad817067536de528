package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldirInterfaces.TemplateInterface;

/**
 * This class extends Arrangement_v2.  Instances of the class
 * store the orientation and direction from the TemplateInterface.
 *
 * The class acts as superclass for the specific Template classes eg
 * VectorTemplate_v2.
 */
public abstract class Template_v2 extends Arrangement_v2 implements TemplateInterface
{
    public Template_v2(BaseSim  myBaseSim)
    {
        super(myBaseSim);
        // With no orientation set a template is a column; direction 7 is the default colDirection
        // that VectorTemplate_v2.orientation uses for columns.
        _orientation = 10; // default to column templates
        _direction   = 7;  // default column direction
    }


    /**
     * When _renderDotFile is set we need to be able to
     * extract values for orientation and direction for display in the graphical
     * presentation.
     * @return String containing values of orientation & direction
     */
    public String dotSpecifics()
    {
        StringBuffer specifics = new StringBuffer("");
        specifics.append(super.dotSpecifics());

        specifics.append("\\lOrientation = ") ;
        specifics.append(Constants.orientation(_orientation));
        specifics.append("\\lDirection = ");
        specifics.append(Constants.fromDirection(_direction));

        return specifics.toString();
    }

    /**
     * orientation - direction is a vector in (row/col)
     */
        byte _orientation ;

        /**
         * direction - absolute which defines whether we are proceeding
         * along this vector in the increasing or decreasing direction.
         */
        byte _direction ;
}
