/*
 * An edge of the timing graph between two TimingNodes that carries its own maximum delays for the
 * four edge pairings (rise or fall in, rise or fall out). The two propagate methods fold those arc
 * delays into a caller's MaxDelay in place. Backward propagation extends a path that starts after
 * the arc so it starts before it, and forward propagation extends a path that ends before the arc
 * so it ends after it. Long.MAX_VALUE marks a pairing with no delay. The arc also keeps a
 * propagated-delay record and four branch slack values for callers to set and read.
 */
package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.util.Graph.GraphArc;

public class TimingArc extends GraphArc
{
    private TimeRecord timeInfo;
    /**
     * The arc's intrinsic delays; both propagate methods read them and never change them.
     */
    private MaxDelay delay;
    /*maximmum propagation of delays. A path is generated for each edge change
      Could Also use a heap
    */
    private MaxDelay maxPropDelay;


    //***************** Branch Slack Values ************************/
    private long branchSlackRiseToRise;
    private long branchSlackRiseToFall;
    private long branchSlackFallToRise;
    private long branchSlackFallToFall;


    //************************* constructor **********************************
    public TimingArc(TimingNode from, TimingNode to, MaxDelay delay, TimeRecord tInfo)
    {
        // GraphArc keeps the end nodes; dump casts them back to TimingNode.
        super(from, to);
	this.delay = delay;
	this.timeInfo = tInfo;
        // Created once and never reassigned; setMaxPropDelays updates this same object through
        // MaxDelay.copy.
        maxPropDelay = new MaxDelay();

        /*
         * initialize the Slack values here. Should they be in MaxDelay File ?
         */

        branchSlackRiseToRise = 0;
        branchSlackRiseToFall = 0;
        branchSlackFallToRise = 0;
        branchSlackFallToFall = 0;

    }


    //********************** getMaxPropDelay ********************************
    public MaxDelay getMaxPropDelay()
    {
	// Returns the field itself, so changes made by the caller affect this arc.
	return maxPropDelay;
    }

    //********************** getDelay *******************************************
    public MaxDelay getDelay()
    {
	return delay;
    }

    //********************** getBranchSlack *******************************************
    // type: 1 = rise to rise, 2 = rise to fall, 3 = fall to rise, 4 = fall to fall
    public long getBranchSlack(int type)
    {
        // Slack values start at 0, and an unknown type also reads as 0, so the two cases cannot be
        // told apart.
        switch(type)
        {
            case PathDelayConst.RiseToRise: return branchSlackRiseToRise;
            case PathDelayConst.RiseToFall: return branchSlackRiseToFall;
            case PathDelayConst.FallToRise: return branchSlackFallToRise;
            case PathDelayConst.FallToFall: return branchSlackFallToFall;
            default: return 0;
        }
    }

    //********************** setBranchSlack *******************************************
    public void setBranchSlack(int type, long d)
    {
        // An unknown type is silently ignored.
        switch(type)
        {
            case PathDelayConst.RiseToRise:         branchSlackRiseToRise = d; break;
            case PathDelayConst.RiseToFall:         branchSlackRiseToFall = d; break;
            case PathDelayConst.FallToRise:         branchSlackFallToRise = d; break;
            case PathDelayConst.FallToFall:         branchSlackFallToFall = d; break;
            default:break;
        }
    }

    //********************** setMaxPropDelays *******************************************
    /**
     * Copies the given delays into this arc's maximum propagated delays.
     */
    public void setMaxPropDelays( MaxDelay d )
    {
        maxPropDelay.copy( d );
    }





    //********************** computePropogatedMaxDelay ***************************************
    private static long computePropogatedMaxDelay ( long arcDelay1,  long propDelay1, long arcDelay2,  long propDelay2 )
    {
        // Each candidate sum is formed only when both parts are present; otherwise it stays
        // Long.MAX_VALUE.
        long dly1 = Long.MAX_VALUE;
        if((arcDelay1 != Long.MAX_VALUE) && (propDelay1 != Long.MAX_VALUE))
            {
                dly1 = arcDelay1 + propDelay1;
            }

        long dly2 = Long.MAX_VALUE ;
        if((arcDelay2 != Long.MAX_VALUE) && (propDelay2 != Long.MAX_VALUE))
            {
                dly2 = arcDelay2 + propDelay2;
            }

        // For arc 3 plus propagated 5 on one branch and a missing arc delay on the other, this
        // returns MaxDelay.max(8, Long.MAX_VALUE).
        return MaxDelay.max(dly1 , dly2);
    }

    //******************** propagating delays backward ****************
    // Add this Arc's Delay to the Given delay and result into the Propagated delay.
    public void propagateMaximumDelaysBackward ( MaxDelay givenDelay )
    {
        // The result's first edge comes from the arc and its last from givenDelay, joined by the
        // arc's output edge. For example, rise-to-rise is the arc's rise-to-rise followed by the
        // given rise-to-rise, or the arc's rise-to-fall followed by the given fall-to-rise.
        long MaxDelayRiseToRise = computePropogatedMaxDelay(delay.getMaxDelay( PathDelayConst.RiseToRise),
							    givenDelay.getMaxDelay( PathDelayConst.RiseToRise),
							    delay.getMaxDelay( PathDelayConst.RiseToFall),
							    givenDelay.getMaxDelay( PathDelayConst.FallToRise)
							    );
        long MaxDelayRiseToFall = computePropogatedMaxDelay(delay.getMaxDelay( PathDelayConst.RiseToRise),
							    givenDelay.getMaxDelay( PathDelayConst.RiseToFall),
							    delay.getMaxDelay( PathDelayConst.RiseToFall),
							    givenDelay.getMaxDelay( PathDelayConst.FallToFall));
        long MaxDelayFallToRise = computePropogatedMaxDelay( delay.getMaxDelay( PathDelayConst.FallToRise),
							     givenDelay.getMaxDelay( PathDelayConst.RiseToRise),
							     delay.getMaxDelay( PathDelayConst.FallToFall),
							     givenDelay.getMaxDelay( PathDelayConst.FallToRise)
							     );
        long MaxDelayFallToFall = computePropogatedMaxDelay( delay.getMaxDelay( PathDelayConst.FallToRise),
							     givenDelay.getMaxDelay( PathDelayConst.RiseToFall),
							     delay.getMaxDelay( PathDelayConst.FallToFall),
							     givenDelay.getMaxDelay( PathDelayConst.FallToFall)
							     );

	// All four values are computed before any write, because each sum reads the old entries of
	// givenDelay; writing earlier would mix new and old values.
	givenDelay.setMaxDelay(PathDelayConst.RiseToRise, MaxDelayRiseToRise );
	givenDelay.setMaxDelay(PathDelayConst.RiseToFall, MaxDelayRiseToFall );
	givenDelay.setMaxDelay(PathDelayConst.FallToRise, MaxDelayFallToRise );
	givenDelay.setMaxDelay(PathDelayConst.FallToFall, MaxDelayFallToFall );

    }

    //******************** propagating delays Forward ****************
    public void propagateMaximumDelaysForward ( MaxDelay givenDelay )
    {
        // The result's first edge comes from givenDelay and its last from the arc. For example,
        // rise-to-rise is the given rise-to-rise plus the arc's rise-to-rise, or the given
        // rise-to-fall plus the arc's fall-to-rise.
        long MaxDelayRiseToRise = computePropogatedMaxDelay(
                                          delay.getMaxDelay( PathDelayConst.RiseToRise), givenDelay.getMaxDelay( PathDelayConst.RiseToRise),
                                          delay.getMaxDelay( PathDelayConst.FallToRise), givenDelay.getMaxDelay( PathDelayConst.RiseToFall)
                                         );
        long MaxDelayRiseToFall = computePropogatedMaxDelay(
                                          delay.getMaxDelay( PathDelayConst.RiseToFall), givenDelay.getMaxDelay( PathDelayConst.RiseToRise),
                                          delay.getMaxDelay( PathDelayConst.FallToFall), givenDelay.getMaxDelay( PathDelayConst.RiseToFall)
                                         );
        long MaxDelayFallToRise = computePropogatedMaxDelay(
                                          delay.getMaxDelay( PathDelayConst.RiseToRise), givenDelay.getMaxDelay( PathDelayConst.FallToRise),
                                          delay.getMaxDelay( PathDelayConst.FallToRise), givenDelay.getMaxDelay( PathDelayConst.FallToFall)
                                         );
        long MaxDelayFallToFall = computePropogatedMaxDelay(
                                          delay.getMaxDelay( PathDelayConst.RiseToFall), givenDelay.getMaxDelay( PathDelayConst.FallToRise),
                                          delay.getMaxDelay( PathDelayConst.FallToFall), givenDelay.getMaxDelay( PathDelayConst.FallToFall)
                                         );

	// As in the backward case, the writes come only after all four reads of givenDelay.
	givenDelay.setMaxDelay(PathDelayConst.RiseToRise, MaxDelayRiseToRise );
	givenDelay.setMaxDelay(PathDelayConst.RiseToFall, MaxDelayRiseToFall );
	givenDelay.setMaxDelay(PathDelayConst.FallToRise, MaxDelayFallToRise );
	givenDelay.setMaxDelay(PathDelayConst.FallToFall, MaxDelayFallToFall );

    }

    public void dump()
    {
        TimingNode from = (TimingNode) getFromNode();
        TimingNode to = (TimingNode) getToNode();
        // Prints to standard output the arc id inherited from GraphArc, both node names and the
        // intrinsic delays.
        System.out.println("Arc ("+Integer.toString(id)+") From Node: "+from.getName() +" To Node: "+ to.getName() );
        System.out.println("\tIntrinsic: "+ delay.toString() );
    }

}
