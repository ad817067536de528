/*
 * BaseNet whose name and hash code both come from its id. For example, id 42 yields the name
 * "NN_42" and the hash 42. The associate object is transient, so it is dropped on serialization,
 * while the equated flag is kept.
 */
package com.ellarel.sim.base;

/**
 * A NetStrand is a net named after its id.
 *
 */
public class NetStrand extends BaseNet
{
  NetStrand(Sim parentSim)
  {
    super(parentSim);
  }

  public int hashCode()
  {
	// Hashing by id keeps the value stable while the net is in hashed collections.
	return getId();
  }

  public String getName()
  {
    // A new string is built on each call.
    return new StringBuffer("NN_").append(getId()).toString();
  }

  public String toString()
  {
    return getName();
  }

  /*************************************/
  /* Attribute: ASSOCIATE              */
  /*************************************/

  private transient Object associate;

  public final Object getAssociate()
  {
    return associate;
  }

  public final void setAssociate(Object associate)
  {
    this.associate = associate;
  }


  /*************************************/
  /* Attribute: HASBEENEQUATED         */
  /*************************************/

  private boolean hasBeenEquated = false;

  public final boolean hasBeenEquated()
  {
    return hasBeenEquated;
  }

  public final void hasBeenEquated(boolean hasBeenEquated)
  {
    this.hasBeenEquated = hasBeenEquated;
  }
}
