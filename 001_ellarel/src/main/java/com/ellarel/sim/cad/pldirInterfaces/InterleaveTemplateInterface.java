/*
 * Extends the vector template contract with a pattern, settable from an int array or a string.
 */
package com.ellarel.sim.cad.pldirInterfaces;

public interface InterleaveTemplateInterface extends VectorTemplateInterface {
    public int[] pattern();
    public void pattern (int[] pat);
    public void pattern (String pattern);
}
