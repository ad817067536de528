package com.ellarel.sim.base;

/**
 * An entity providing this interface through its super class <code>Sim</code>
 * allows the insert action to 'throw' an event for developers supporting this
 * type. Upon return of this method, a given tool will assume that the
 * necessary work has been done on the netlist.
 * This interface should only be widely used in the rare case that a VHDL
 * structure is required to be modified.
 *
 *
 */
public interface BlackBoxHandlerSpec
{
  /**
   * The "implement()" method allows one to bring about the action the Sim
   * entity instantiated by this class requires.  The return from the
   * "implement()" method allows one to identify the result of the given
   * operation.
   *
   * @param spec                   - the black box sim to implement
   * @param netlistPath            - target netlist location
   *
   * @return  true  - successful operation
   *           false - not successful
   */
  public boolean implement (BlackBoxSimSpec spec, String netlistPath);

}
