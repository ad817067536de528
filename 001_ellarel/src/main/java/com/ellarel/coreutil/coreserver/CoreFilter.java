package com.ellarel.coreutil.coreserver;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Provides the structure for attaching filters to a CoreRepository.  Filters
 * are attached to repositories when repositories are calling getCores() or a
 * similar method, and they will limit what the repository will return.  Filters
 * put the selection criteria into the implementation of the one method defined
 * in a filter, 'takeData()'.  takeData() will be called whenever the repository
 * would like to send a core to the filter.  Filters can then return those cores
 * depending upon their internal selection criteria.
 * <p>
 * Filters do not know anything about the general method or repository for
 * which they are a filter, and some filters may need data from a repository
 * that may not be available.  Because of this, they should not assume every
 * possible use, or problems could occur.
 */
public abstract class CoreFilter
{
   private CoreFilter nextFilter = null;
   /**
    * Holds distinct target lists. Because HashSet uses List.equals, two lists with equal contents
    * count as one target.
    */
   protected HashSet outputs = new HashSet();
   
   public CoreFilter()
   {
      // No next filter, so this filter is the end of the chain.
      this.nextFilter = null;
   }
   
   public CoreFilter(CoreFilter next)
   {
      setNextFilter(next);
   }

   public CoreFilter(CoreFilter next, List outputList)
   {
      setNextFilter(next);
      addOutputList(outputList);
   }
   
   public CoreFilter(List outputList)
   {
      addOutputList(outputList);
   }
   
   /**
    * Called whenever a filter is first attached to the repository.  If any
    * initialization work is needed, it should be done here.  The call is
    * passed on to the next filter in the chain.
    */
   public void startData()
   {
      // Each filter forwards startData and endData down the chain. An override must call super, or
      // the later filters never get these calls.
      CoreFilter next = getNextFilter();
      if (next != null)
         next.startData();
   }
   
   /**
    * Called when a core is available from the repository.  This is the only
    * method that absolutely must be implemented, it is the method that
    * indicates whether a core should or should not be filtered.  Whenever a
    * core is selected, it should be passed to sendToNext(core) as well as
    * addToOutputs(core);  These are convenience methods to facilitate the
    * filter chain.
    *
    * @param core an <code>IPCore</code> value
    */
   public abstract void takeData(IPCore core);
   
   /**
    * Called when a repository is finished feeding a filter.  If any cleanup is
    * needed, it should be done here.
    */
   public void endData()
   {
      CoreFilter next = getNextFilter();
      
      if (next != null) 
         next.endData();
   }

   /**
    * If filters are chained (i.e. setNextFilter has been called) then returns
    * the filter at the end of the chain.
    *
    * @return a <code>CoreFilter</code> value
    */
   public CoreFilter getFinalFilter()
   {
      // Follows the next links to the end. A chain that loops back on itself never ends here.
      CoreFilter curFilter = this;
      CoreFilter next;
      
      next = curFilter.getNextFilter();
      while (next != null)
      {
         curFilter = next;
         next = curFilter.getNextFilter();
      }
      
      return curFilter;
   }

   /**
    * Returns the next filter in the chain of filters for this filter.  The last
    * filter to run will have a returned next filter of null.
    *
    * @return a <code>CoreFilter</code> value
    */
   public CoreFilter getNextFilter()
   {
      return nextFilter;
   }
   
   /**
    * Each filter can chain to another filter by calling setNextFilter(filter)
    * where filter is non-null.  Cores that pass this filter will be passed on
    * to the next filter for consideration.
    * 
    * @param next a <code>CoreFilter</code> value
    */
   public void setNextFilter(CoreFilter next)
   {
      this.nextFilter = next;
   }

   /**
    * Filters can feed into a list passed into this method.  Any core that
    * should be added to the list should be added via addToOutputs(core).
    *
    * @param outList a <code>List</code> value
    */
   public void addOutputList(List outList)
   {
      // Null lists are ignored, so outputs never holds null.
      if (outList == null)
         return;
      
      outputs.add(outList);
   }
   
   /**
    * Only needed after addOutputList(List outList) has been called.  Any list
    * passed in to this method will no longer have cores added to it from calls
    * by this filter to addToOutputs.
    *
    * @param outList a <code>List</code> value
    */
   public void removeOutputList(List outList)
   {
      if (outList == null)
         return;
      
      outputs.remove(outList);
   }
   
   /**
    * Returns true if the passed in list is currently a target of cores from
    * this filter.
    *
    * @param outList a <code>List</code> value
    * @return a <code>boolean</code> value
    */
   public boolean containsOutputList(List outList)
   {
      if (outList == null)
         return false;
      else
         return outputs.contains(outList);
   }
   
   /**
    * Returns a collection of all lists that are a target for this filter.
    *
    * @return a <code>Collection</code> value
    */
   public Collection getOutputLists()
   {
      // A read-only view of the live set, so later additions and removals show through it.
      return Collections.unmodifiableSet(outputs);
   }
   
   /**
    * Will pass the passed in core to all collections set as targets for this
    * filter to consume.  Filters can/should call this method when it wants to
    * push a core into a list as data, as it will segregate a core from all
    * other data a repository generates.
    *
    * @param core an <code>IPCore</code> value
    */
   protected void addToOutputs(IPCore core)
   {
      // A core is added to every target list, including duplicates if the same core is passed
      // twice.
      for (Iterator i = outputs.iterator(); i.hasNext();)
      {
         List curOutput = (List)i.next();
         curOutput.add(core);
      }
   }
   
   /**
    * Will pass the passed in core to the next filter, if there is a Filter in
    * the chain.  Filters can/should call this method when they want to fully
    * examine a core, which is the expected operation of a filter.  It may not
    * need to be called in some circumstances, it is more expected that it will
    * be called when filters have passed the core for further consideration, or
    * at the end of finding the result to a filter operation.
    *
    * @param core an <code>IPCore</code> value
    */
   protected void sendToNext(IPCore core)
   {
      CoreFilter next = getNextFilter();
      
      // When there is no next filter, the core is dropped after this filter.
      if (next != null)
         next.takeData(core);
   }
}
