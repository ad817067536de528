package com.ellarel.coreutil.coreserver;

/**
 * An interface presented to the core server to display the progress of core
 * traversal to the user.
 *
 */
public interface CoreServerProgressInterface
{
     /**
      * Sets the total count that later incrementCount calls advance toward.
      */
     public void setTotalNum(final int totalNum);
     public void incrementCount();
}
