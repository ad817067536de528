/*
 * Keeps the ordered trigger conditions of one trigger and the index of the active one. The
 * constructor loads the count, names and active index from project properties and creates each
 * condition with its list position as its property index. updateProject writes the same keys back
 * by current position. New conditions get names that are unique without regard to case. Removal
 * and ensureValidActiveTCIndex pull an active index that has run past the end back to 0.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Project;

import java.util.Vector;

public
class TriggerConditionList
{
    /**
     * Upper bound on the stored TCCount; also the list's initial capacity.
     */
    public static final int	MAX_TC_COUNT = 100;
    private				Trigger					trigger;
    private				Object					statusReg;
    private				Vector					triggerConditions;
    private				int						activeTriggerConditionIndex;
    private final String projectUnit;
    
    public
    TriggerConditionList( Object statusReg,
                          Trigger	   trigger,
                          String   projectUnit)
    {
        triggerConditions = new Vector(MAX_TC_COUNT);
        activeTriggerConditionIndex = 0;
        this.statusReg = statusReg;
        this.trigger = trigger;
        this.projectUnit = projectUnit;
        
        //
        //Default to one trigger condition
        //
        int tcCount = Project.getProperty( projectUnit, "TCCount", 1 );
        // A stored count above 100 or below zero falls back to one condition; zero is kept and
        // yields an empty list.
        if( ( tcCount > MAX_TC_COUNT ) || ( tcCount < 0 ) )
        {
            tcCount = 1;
        }

        //
        //Now we have the TC count, fill the list in
        //
        for( int i = 0; i < tcCount; i++ )
        {
            // Each condition is created with the current list size as its index, so the ith one
            // reads the properties suffixed i; a missing name gets a generated one.
            String name = Project.getProperty( projectUnit, "TCName" + i, null );
            newTriggerCondition( name, true, -1 );
        }
        activeTriggerConditionIndex = Project.getProperty( projectUnit, "TCActive", 0);
        // Only an index past the end is reset to 0.
        ensureValidActiveTCIndex();
    }
    
    /**
     * Writes the count and active index, then each condition's name and properties under its
     * current position, so positions changed by removals or inserts become the numbering used on
     * the next load.
     */
    public
    void
    updateProject( String projectUnit )
    {
        TriggerCondition        tc = null;
        
        Project.setProperty( projectUnit, "TCCount", triggerConditions.size(), true );
        Project.setProperty( projectUnit, "TCActive", activeTriggerConditionIndex, true);

        //
        //Fill in the name/status table in the same order we were given
        //
        for( int i = triggerConditions.size()-1; i>=0; i-- )
        {
            tc = getTriggerCondition(i);
            Project.setProperty( projectUnit, "TCName" + i, tc.getName(), true );           
            tc.updateProject( projectUnit, i );
        }
    }
    
    public
    int
    getTriggerConditionCount()
    {
        return triggerConditions.size();
    }
    
    int
    getMaxTriggerConditionCount()
    {
        return MAX_TC_COUNT;
    }
    
    public
    int
    getActiveTriggerConditionIndex()
    {
        return activeTriggerConditionIndex;
    }
    
    public
    TriggerCondition
    getActiveTriggerCondition()
    {
        return ( TriggerCondition )triggerConditions.get(activeTriggerConditionIndex);
    }
    
    /**
     * Not checked; callers can follow with ensureValidActiveTCIndex.
     */
    public
    void
    setActiveTriggerConditionIndex(int activeTriggerConditionIndex)
    {
        this.activeTriggerConditionIndex = activeTriggerConditionIndex;
    }
    
    public
    void
    ensureValidActiveTCIndex()
    {
        if (activeTriggerConditionIndex >= triggerConditions.size())
        {
            activeTriggerConditionIndex = 0;
        }
    }
    
    /**
     * An index at or past the end appends, so the element lands at size() rather than at index.
     */
    void
    setTriggerCondition(int index, TriggerCondition triggerCondition)
    {
        if (index < triggerConditions.size())
        {
            triggerConditions.set(index, triggerCondition);
        }
        else
        {
            triggerConditions.add(triggerCondition);
        }
    }
    
    /**
     * Inserts before index and shifts later entries; an index at or past the end appends.
     */
    public
    void
    insertTriggerCondition( int index, TriggerCondition triggerCondition )
    {
        if( index < triggerConditions.size() )
        {
            triggerConditions.add(index, triggerCondition);
        }
        else
        {
            triggerConditions.add(triggerCondition);
        }
    }
    
    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the list.
     */
    public
    TriggerCondition
    getTriggerCondition(int index)
    {
        return ( TriggerCondition )triggerConditions.elementAt(index);
    }
    
    int
    getTriggerConditionIndex(TriggerCondition triggerCondition)
    {
        return triggerConditions.indexOf(triggerCondition);
    }
    
    public
    TriggerCondition newTriggerCondition( String tcName, boolean fromProject, int index )
    {
        TriggerCondition tc = null;
        int count = getTriggerConditionCount();
        StringBuffer    newName = null;

        // A null or empty name uses the base TriggerCondition, first tried with the current count
        // appended, e.g. TriggerCondition2 when two conditions exist.
        if( ( tcName == null ) || ( tcName.length() <= 0 ) )
        {
          tcName = "TriggerCondition";
          newName = new StringBuffer( "TriggerCondition" + count );
        }
        else
        {
          newName = new StringBuffer( tcName );
        }

        //add the counter at the end of the name to make it unique
        while (null != getTriggerCondition(newName.toString()))
        {
          // Retries with the base name plus a rising counter until no case-insensitive match
          // exists: adding Foo to a list of three that already holds foo gives Foo3.
          newName.setLength(0);
          newName.append(tcName + count);
          count++;
        }

        // The index and the insert position are both the current size, so the condition is
        // appended and, when fromProject is true, reads the properties with that suffix.
        tc = new TriggerCondition(newName.toString(), trigger, projectUnit, getTriggerConditionCount(), fromProject);
        insertTriggerCondition( getTriggerConditionCount(), tc );

        return tc;
    }
    
    /**
     * Removes by equals, which TriggerCondition does not override, so the same instance must be
     * passed. The active index is reset only when it falls past the end, so removing an earlier
     * entry moves it onto the following condition.
     */
    public
    void
    removeTriggerCondition(TriggerCondition triggerCondition)
    {
        triggerConditions.remove(triggerCondition);
        if (activeTriggerConditionIndex >= triggerConditions.size())
        {
            activeTriggerConditionIndex = 0;
        }
    }
    
    /**
     * Returns the first case-insensitive match or null; a null name matches nothing.
     */
    public
    TriggerCondition
    getTriggerCondition(String name)
    {
        TriggerCondition    tc = null;
        
        for (int i = 0; i < triggerConditions.size(); i++)
        {
            tc = (TriggerCondition)triggerConditions.get(i);
            if (tc.getName().equalsIgnoreCase(name)) return tc;
        }
        
        return null;
    }
    
  public
  void
  getAllTriggerFunctionsUsed( Vector functionsUsed )
  {
      for( int i = 0; i < triggerConditions.size(); i++ )
      {
          TriggerCondition tc=(TriggerCondition)triggerConditions.get(i);
          tc.getTriggerFunctionsUsed( functionsUsed );
      }
  }
    
    public
    void
    getActiveTriggerFunctionsUsed( Vector functionsUsed )
    {
        // Throws when the list is empty, since the active index then has no element.
        TriggerCondition tc=(TriggerCondition)triggerConditions.get(activeTriggerConditionIndex);
        
        tc.getTriggerFunctionsUsed( functionsUsed );
    }
    
  public
  boolean
  isAllValid( boolean issueErrorWarnings )
  {
      TriggerCondition    tc = null;
      boolean             isValid = true;
      
      for (int i=0; i<triggerConditions.size(); i++)
      {
          tc=(TriggerCondition)triggerConditions.get(i);
          // isValid is called before the &&, so every condition is checked and reports its
          // warnings even after one fails.
          isValid = tc.isValid( issueErrorWarnings ) && isValid;
      }
      
      return isValid;
  }
    
    public
    boolean
    isActiveValid( boolean issueErrorWarnings )
    {
        TriggerCondition    tc = null;
        
        tc=(TriggerCondition)triggerConditions.get(activeTriggerConditionIndex);

        boolean evaluationResult = tc.isValid(issueErrorWarnings);

        return evaluationResult;
    }
    
}
