package com.ellarel.sim.base;

/**
 * A parametric sim described as an HDL entity: its port widths are set from
 * its parameters, then its architecture body builds its contents for a
 * device family.
 */
public abstract class HDLSim extends ParametricSim
{
    /**
     * Sets the widths of the ports from the current parameter values.
     */
    public abstract void setPortWidths();

    /**
     * Builds the contents of the sim for the given family.
     */
    public abstract void architectureBody(String family);

    /**
     * An HDL sim checks its parameters in its architecture, so there is
     * nothing to report here.
     * @return null
     */
    public String checkParams()
    {
        return null;
    }

    /**
     * Adds an HDL child and elaborates it for the given family.
     * @return the child
     */
    protected Sim addHDLSim(HDLSim child, String family)
    {
        addChildSim(child);
        // Attached before elaboration, so the child has its parent while its architecture body
        // runs.
        child.elaborate(family);
        return child;
    }

    /**
     * Elaborates this sim as a top level sim.
     */
    public void implement(String family)
    {
        elaborate(family);
    }

    /**
     * row, col and locstr are ignored; the sim is elaborated as at top level.
     */
    public void implement(String family, int row, int col, String locstr)
    {
        implement(family);
    }

    private void elaborate(String family)
    {
        // Widths come first because the architecture body binds the port objects that
        // setPortWidths creates.
        setPortWidths();
        architectureBody(family);
    }
}
