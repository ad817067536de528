package com.ellarel.sim.cad.pldirInterfaces;

public interface VectorTemplateInterface extends TemplateInterface {
    /* @group : Methods for setting the value of _offset, _orientation and
     * _stride. Orientation method is overloaded as used for both. */

    //! Defines an offset from beginning of template to element.

    public void offset (int offset);
    /**
     * Distance between successive elements of the template.
     */
    public void stride (int stride);
    public void orientation (int orientation);
    public int orientation();

    /**
     * Arrangement_v2.getAlignment treats an orientation of 10 as alignment 0 and 9 as alignment 3.
     */
    public int getOrientation();

    /**
     * Fold settings control where a vector wraps onto a new row or column.
     */
    public void foldLength (int foldLength);

    public int foldLength();
    public void colDirection (int i);
    public void rowDirection (int i);
    public int direction();

    public int colFold();
    public void colFold (int i);
    public int rowFold();
    public void rowFold (int i);
}
