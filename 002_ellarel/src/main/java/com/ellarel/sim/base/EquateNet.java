/*
 * Records that a net at one index is equated with another net at another index. Only the second
 * side can be changed afterwards, through package-private setNetIndex.
 */
package com.ellarel.sim.base;

import java.io.Serializable;

public class EquateNet implements Serializable 
{
	Net net1;
	int index1;
	Net net2;
	int index2;
    
	EquateNet(Net n1, int i1, Net n2, int i2) 
    {
		net1 = n1;
		index1 = i1;
		net2 = n2;
		index2 = i2;
	}
    
    public Net getNet1() { return net1; }
    public int getIndex1() { return index1; }
    public Net getNet2() { return net2; }
    public int getIndex2() { return index2; }
    
    void setNetIndex(Net n2, int i2) 
    {
        net2 = n2;
        index2 = i2;
    }
}
