package com.ellarel.sim.base;

/**
 * A net strand is a name-less net for use with internal nets.
 */
public class NetStrand extends BaseNet
{
    NetStrand(Sim parentSim)
    {
        super(parentSim);
    }
    
    /**
     * Hash matches the id, so two strands with the same id hash alike even without an equals
     * override.
     */
    public int hashCode()
    {
        return getId();
    }
    
    public String getName()
    {
        // Name is built from the id on each call, so id 42 gives "NN_42".
        return (new StringBuffer().append("NN_").append(getId()).toString());
    }
    
    public String toString()
    {
        return getName();
    }
    
    /////////////////////////////////////////////////////////////////////////
    // This member variable and two accessors provide a means of linking
    // an intern net to another object such as an Sim.
    /////////////////////////////////////////////////////////////////////////
    private transient Object associate = null;
    
    public final Object getAssociate()
    {
        return associate;
    }

    public final void setAssociate(Object object)
    {
        associate = object;
    }

    /////////////////////////////////////////////////////////////////////////
    // This is a flag used to keep track of extern nets equated to intern
    // nets.
    /////////////////////////////////////////////////////////////////////////
    private boolean hasBeenEquated = false;
    
    public final boolean hasBeenEquated()
    {
        return hasBeenEquated;
    }
    
    /**
     * Setter overloads the getter's name; pass true once an extern net has been equated to this
     * strand.
     */
    public final void hasBeenEquated(boolean equated)
    {
        hasBeenEquated = equated;
    }    
}
