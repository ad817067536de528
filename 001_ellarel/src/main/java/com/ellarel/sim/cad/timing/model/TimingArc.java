package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.cad.util.Graph.GraphArc;

/**
 * An arc between two TimingNodes. It carries its own delay, its timing record, and a separate
 * MaxDelay that holds the maximum delay propagated through it.
 */
public class TimingArc extends GraphArc
{
    private TimeRecord timeInfo;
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
        super(from, to);
	this.delay = delay;
	this.timeInfo = tInfo;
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
        // Types other than 1 to 4 read as 0, the same as an unset slack; setBranchSlack ignores
        // them.
        switch(type)
        {
            case 1: return branchSlackRiseToRise;
            case 2: return branchSlackRiseToFall;
            case 3: return branchSlackFallToRise;
            case 4: return branchSlackFallToFall;
            default: return 0;
        }
    }

    //********************** setBranchSlack *******************************************
    public void setBranchSlack(int type, long d)
    {
        switch(type)
        {
            case 1:         branchSlackRiseToRise = d; break;
            case 2:         branchSlackRiseToFall = d; break;
            case 3:         branchSlackFallToRise = d; break;
            case 4:         branchSlackFallToFall = d; break;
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
        // Long.MAX_VALUE marks an absent delay. The sum is formed only when neither operand is
        // MAX_VALUE, since MAX_VALUE + 5 would wrap to a negative value.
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

        return MaxDelay.max(dly1 , dly2);
    }

    //******************** propagating delays backward ****************
    // Add this Arc's Delay to the Given delay and result into the Propagated delay.
    public void propagateMaximumDelaysBackward ( MaxDelay givenDelay )
    {
        // MaxDelay slots: 1 rise-rise, 2 rise-fall, 3 fall-rise, 4 fall-fall. Rise-rise is max(arc
        // 1 + given 1, arc 2 + given 3); with arc 2 and 3 and given 10 and 4 this is max(12, 7) =
        // 12.
        long MaxDelayRiseToRise = computePropogatedMaxDelay(delay.getMaxDelay( 1),
							    givenDelay.getMaxDelay( 1),
							    delay.getMaxDelay( 2),
							    givenDelay.getMaxDelay( 3)
							    );
        long MaxDelayRiseToFall = computePropogatedMaxDelay(delay.getMaxDelay( 1),
							    givenDelay.getMaxDelay( 2),
							    delay.getMaxDelay( 2),
							    givenDelay.getMaxDelay( 4));
        long MaxDelayFallToRise = computePropogatedMaxDelay( delay.getMaxDelay( 3),
							     givenDelay.getMaxDelay( 1),
							     delay.getMaxDelay( 4),
							     givenDelay.getMaxDelay( 3)
							     );
        long MaxDelayFallToFall = computePropogatedMaxDelay( delay.getMaxDelay( 3),
							     givenDelay.getMaxDelay( 2),
							     delay.getMaxDelay( 4),
							     givenDelay.getMaxDelay( 4)
							     );

	// All four values are computed before any is stored, because each computation reads the given
	// values that these lines overwrite in place.
	givenDelay.setMaxDelay(1, MaxDelayRiseToRise );
	givenDelay.setMaxDelay(2, MaxDelayRiseToFall );
	givenDelay.setMaxDelay(3, MaxDelayFallToRise );
	givenDelay.setMaxDelay(4, MaxDelayFallToFall );

    }

    //******************** propagating delays Forward ****************
    public void propagateMaximumDelaysForward ( MaxDelay givenDelay )
    {
        // Forward chains the given delay first. Rise-rise is max(given 1 + arc 1, given 2 + arc
        // 3); with given 10 and 4 and arc 2 and 3 this is max(12, 7) = 12.
        long MaxDelayRiseToRise = computePropogatedMaxDelay(
                                          delay.getMaxDelay( 1), givenDelay.getMaxDelay( 1),
                                          delay.getMaxDelay( 3), givenDelay.getMaxDelay( 2)
                                         );
        long MaxDelayRiseToFall = computePropogatedMaxDelay(
                                          delay.getMaxDelay( 2), givenDelay.getMaxDelay( 1),
                                          delay.getMaxDelay( 4), givenDelay.getMaxDelay( 2)
                                         );
        long MaxDelayFallToRise = computePropogatedMaxDelay(
                                          delay.getMaxDelay( 1), givenDelay.getMaxDelay( 3),
                                          delay.getMaxDelay( 3), givenDelay.getMaxDelay( 4)
                                         );
        long MaxDelayFallToFall = computePropogatedMaxDelay(
                                          delay.getMaxDelay( 2), givenDelay.getMaxDelay( 3),
                                          delay.getMaxDelay( 4), givenDelay.getMaxDelay( 4)
                                         );

	// Overwrites the caller's MaxDelay; callers that need the old values must copy them first.
	givenDelay.setMaxDelay(1, MaxDelayRiseToRise );
	givenDelay.setMaxDelay(2, MaxDelayRiseToFall );
	givenDelay.setMaxDelay(3, MaxDelayFallToRise );
	givenDelay.setMaxDelay(4, MaxDelayFallToFall );

    }

    public void dump()
    {
        TimingNode from = (TimingNode) getFromNode();
        TimingNode to = (TimingNode) getToNode();
        // id is inherited from GraphArc.
        System.out.println("Arc ("+Integer.toString(id)+") From Node: "+from.getName() +" To Node: "+ to.getName() );
        System.out.println("\tIntrinsic: "+ delay.toString() );
    }

}
