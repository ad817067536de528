/*
 * Models one named trigger condition: two equation trees, an event type and count, and
 * trigger-output settings, all bound to one trigger and its function list. A condition is built
 * either from defaults or from project properties whose keys carry the condition's index, and
 * updateProject writes the same keys back. The conditionType field picks which tree getEquation,
 * setEquation, validation and sendTriggerSetupCommands work on. Tree 0 holds a one-line boolean
 * equation and tree 1 a sequence. sendTriggerSetupCommands turns the chosen tree and counts into
 * command strings sent through the trigger.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.trigger.parser.ConditionParser;
import com.ellarel.chipscope.analyzer.trigger.parser.ParseException;

import java.util.Vector;

public class TriggerCondition implements Counter
{
    /**
     * Type values double as indexes into conditionTree: 0 selects the one-line boolean tree, 1 the
     * sequence tree.
     */
    public static final int TYPE_BOOLEAN = 0;
    public static final int TYPE_SIMPLE_SEQUENCE = 1;
    public static final int TYPE_COUNT = 2;

    /**
     * Lowest event count accepted; init falls back to it for an out-of-range stored count, and
     * isEventCountInValidRange uses it as the inclusive lower bound.
     */
    private
    static final long EVENT_COUNT_MIN = 1;

    private     Trigger                     trigger;
    private     TriggerFunctionList         triggerFunctionList;
    private     String                      name;
    private     int                         conditionType;
    /**
     * One tree per condition type; a slot is null when nothing parsed, and callers treat null as
     * an empty equation.
     */
    private     EquationTree[]              conditionTree = new EquationTree[2];
    private     boolean                     advancedEquationEditor;
    private     int                         eventType;
    /**
     * Kept as set; reads through getEventCount are capped at the trigger's maximum.
     */
    private     long                        eventCount;
    /**
     * The three output fields are sent together by sendTriggerOutputCommand as enable, mode and
     * polarity.
     */
    private     boolean                     outputEnabled;
    private     int                         outputMode;
    private     boolean                     outputActiveHigh;

    public
    TriggerCondition( String        name,
                      Trigger       trigger,
                      String        projectUnit,
                      int           conditionIndex,
                      boolean       useProject )
    {
        this.name               = name;
        this.trigger            = trigger;
        // Must be set before init, because both init paths parse and build default strings against
        // this list.
        this.triggerFunctionList      = trigger.getTriggerFunctionList();
                
        if( useProject == true )
        {
            init( projectUnit, conditionIndex );
        }
        else
        {
            init();
        }        
    }

    /**
     * Default path used when the condition is not loaded from the project; advancedEquationEditor
     * keeps its field default of false.
     */
    private
    void
    init()
    {
        // Each tree is parsed by its own type: tree 0 as a single-line equation, tree 1 as a
        // sequence.
        for( int i = 0; i < conditionTree.length; ++i)
        {
            // With no trigger functions the tree 0 default is null.
            String  triggerConditionTreeStr  = makeDefaultTriggerConditionString( i );

            conditionTree[i] = parseConditionString( triggerConditionTreeStr, i );
        }
        this.conditionType          = TYPE_BOOLEAN;
        this.eventType              = 1;
        this.eventCount             = EVENT_COUNT_MIN;
        this.outputEnabled          = false;
        this.outputMode             = 0;
        this.outputActiveHigh       = true;
    }

    private
    void
    init( String projectUnit, int tcIndex )
    {
        // Every key carries the condition index as a suffix, e.g. index 2 reads TCEventType2, so
        // the index passed in decides which stored condition is loaded.
        eventType       = Project.getProperty( projectUnit, "TCEventType"   + tcIndex, 1     );
        eventCount      = Project.getProperty( projectUnit, "TCEventCount"  + tcIndex, EVENT_COUNT_MIN );
        
        //
        //Check the count to make sure it is in range
        //If not, we will default it to something reasonable
        //
        if( !isEventCountInValidRange( eventCount ) )
        {
            eventCount = EVENT_COUNT_MIN;
        }
        
        // Without a simple sequencer the stored type is ignored and the condition is forced to
        // boolean, so the sequence tree is never selected.
        if ( trigger.hasSimpleTriggerSequencer() ) {
            conditionType   = Project.getProperty( projectUnit, "TCConditionType" + tcIndex, 0     );
        }
        else {
            conditionType   = 0;
        }
        
        // Each tree is parsed by its own type, whatever the stored condition type.
        for( int i = 0; i < conditionTree.length; ++i)
        {
            String  triggerConditionTreeStr  = null;
            
            conditionTree[i] = null;
            // Suffixed key, e.g. condition 2, tree 1 reads TCCondition2_1.
            triggerConditionTreeStr = Project.getProperty( projectUnit, "TCCondition" + tcIndex + "_" + i, null  );
            if( triggerConditionTreeStr == null && ( i == 0 ) )
            {
                //
                //For the first condition, fall back to the key without a suffix
                //
                triggerConditionTreeStr = Project.getProperty( projectUnit, "TCCondition" + tcIndex, null  );
            }
            // A tree with no stored string gets the generated default; only a parse failure or a
            // null default leaves the slot null.
            if( triggerConditionTreeStr == null )
            {
                triggerConditionTreeStr = makeDefaultTriggerConditionString( i );
            }
            if( triggerConditionTreeStr != null )
            {
                conditionTree[i] = parseConditionString( triggerConditionTreeStr, i );
            }
        }
        
        advancedEquationEditor = Project.getProperty( projectUnit, "TCAdvanced" + tcIndex, false );
        outputEnabled = Project.getProperty( projectUnit, "TCOutputEnable" + tcIndex, false );
        outputMode = Project.getProperty( projectUnit, "TCOutputMode" + tcIndex, 0 );
        outputActiveHigh = Project.getProperty( projectUnit, "TCOutputHigh" + tcIndex, true );
    }

    /**
     * Writes under the keys init(String,int) reads, so tcIndex must be the position the condition
     * will be loaded from. Null trees are written as empty strings, and only the suffixed
     * TCCondition keys are written.
     */
    public
    void
    updateProject( String projectUnit, int tcIndex )
    {
        Project.setProperty( projectUnit, "TCEventCount"    + tcIndex,  eventCount      , true );
        Project.setProperty( projectUnit, "TCEventType"     + tcIndex,  eventType       , true );
        Project.setProperty( projectUnit, "TCConditionType" + tcIndex,  conditionType    , true );

        for( int i = 0; i < conditionTree.length; ++i )
        {            
            Project.setProperty( projectUnit, "TCCondition" + tcIndex + "_" + i, getEquationString(i), true );
        }
        
        Project.setProperty( projectUnit, "TCAdvanced"     + tcIndex,  advancedEquationEditor   , true );
        Project.setProperty( projectUnit, "TCOutputEnable" + tcIndex,  outputEnabled, true );
        Project.setProperty( projectUnit, "TCOutputMode"   + tcIndex,  outputMode,    true );
        Project.setProperty( projectUnit, "TCOutputHigh"   + tcIndex,  outputActiveHigh   , true );
    }

    public
    int
    getType()
    {
        return conditionType;
    }

    /**
     * No range check: conditionType indexes conditionTree in getEquation, setEquation and the send
     * and validation methods, so only 0 or 1 is usable.
     */
    public
    void
    setType( int conditionType )
    {
        Msg.report( 7, "trigger type:" + conditionType );
        this.conditionType          = conditionType;
    }

    /**
     * Returns null instead of throwing when parsing fails, after reporting the parser's message
     * through the trigger; treeType 0 parses as one line, any other value does not.
     */
    private
    EquationTree
    parseConditionString( String conditionTreeString, int treeType )
    {
        EquationTree        tree         = null;
        ConditionParser     conditionParser = ConditionParser.init( conditionTreeString, triggerFunctionList );
                
        try 
        {
            //
            //Boolean conditions are parsed as a single equation
            //
            boolean parseOneLine = ( treeType == TriggerCondition.TYPE_BOOLEAN );
                        
            tree = conditionParser.parseOneLine( parseOneLine );
        } 
        catch (ParseException e) 
        {
            trigger.reportMsg( 1, e.getMessage() );
            tree = null;
        }
		
        return tree;
    }

    /**
     * Tree 0 gets the first trigger function's name, or null when there are none. Any other tree
     * repeats that name once per sequencer state with OP_NAMES[4] between them: three states and a
     * first function F give F, op, F, op, F. Zero states give an empty string.
     */
    private
    String
    makeDefaultTriggerConditionString( int conditionType )
    {
        String defaultTriggerConditionString = null;
        
        if( conditionType == 0 )
        {
            if(triggerFunctionList.getTriggerFunctionCount() > 0 )
            {
                defaultTriggerConditionString = triggerFunctionList.getTriggerFunction( 0 ).getName();
            }
        }
        else
        {
            StringBuffer simpleSequence = new StringBuffer();

            //
            //	Default sequence: the first trigger function once per sequencer state,
            //	joined by the "then" operator
            //
            for( int i = 0; i < trigger.getTriggerSequencerStateCount(); ++i )
            {
                //
                //If we already have one and we are going to get another, glue on a "then"
                //
                if( i > 0 ) 
                {
                    simpleSequence.append( EquationTreeOp.OP_NAMES[ 4 ] );
                }
                simpleSequence.append( triggerFunctionList.getTriggerFunction( 0 ).getName() );
            }
            defaultTriggerConditionString = simpleSequence.toString();
        }
        return defaultTriggerConditionString;
    }

    public
    void
    setName( String name )
    {
        this.name = name;
    }

    public
    String
    getName()
    {
        return name;
    }
	    
    public 
    long 
    getMaxEventCount()
    {
        return trigger.getMaxConditionEventValue();
    }

    public
    void
    setEventType(int eventType)
    {
        this.eventType = eventType;
    }

    public
    int
    getEventType()
    {
        // A maximum of 1 or less leaves only event type 1; the stored type is kept and is returned
        // again once the maximum exceeds 1.
        if( trigger.getMaxConditionEventValue() <=  1 )
        {
            return 1;
        }
        return eventType;
    }

    public
    void
    setEventCount( long eventCount )
    {
        this.eventCount = eventCount;
    }

    public
    long
    getEventCount()
    {
        long resultEventCount;
        
        // Caps without changing the field, e.g. a stored 500 with a maximum of 256 returns 256;
        // values below the minimum pass through.
        resultEventCount = Math.min( eventCount, trigger.getMaxConditionEventValue());

        return resultEventCount;
    }

    /**
     * Uses the stored eventType and eventCount, not the capped count; types other than 0, 1 and 2
     * give an empty string.
     */
    public
    String
    getEventCounterValueText()
    {
        switch(eventType)
        {
        case 0:
            if( 1 == eventCount )
                return "exactly one clock cycle ";
            else
                return "exactly " + this.eventCount + " clock cycles";
        case 1:
            if( 1 == eventCount )
                return "at least once";
            else
                return "at least " + this.eventCount + " clock cycles";
        case 2:
            if( 1 == eventCount )
                return "for at least one clock cycle";
            else
                return "for at least " + this.eventCount + " consecutive clock cycles";
        default:
            return "";
        }
    }

    public
    boolean
    isEventCountInValidRange( long eventCount )
    {        
        // Inclusive range from EVENT_COUNT_MIN to the trigger's maximum: with a maximum of 256,
        // both 1 and 256 pass and 0 fails.
        if(  eventCount < EVENT_COUNT_MIN || eventCount > trigger.getMaxConditionEventValue() )
        {
            return false;
        }
        return true;
    }
        
    public
    String
    getEquationString( )
    {
        return getEquationString( conditionType );
    }
    
    public
    String
    getEquationString( int whichTree )
    {
        // An empty string stands for a null tree, which is how updateProject stores empty trees.
        return conditionTree[whichTree] == null ? "" : conditionTree[whichTree].toEquationString();
    }
    
    public
    void
    setEquation( EquationTree newCondition )
    {
        // Replaces only the tree of the current type; the other tree keeps its value, so switching
        // the type back restores it.
        conditionTree[conditionType] =  newCondition;
        Msg.report( 7, "trigger eq:" + (conditionTree[conditionType] == null ? "" : conditionTree[conditionType].toEquationString()));
    }
    
    public
    EquationTree
    getEquation()
    {
        return conditionTree[conditionType];
    }

    public
    EquationTree
    getEquation( int type )
    {
        return conditionTree[type];
    }

    public
    boolean
	isValid( boolean issueErrorWarnings )
    {
        return isEquationValid( issueErrorWarnings );        
    }

    public
    boolean
    isEquationValid( boolean issueErrorWarnings )
    {
        boolean isValid = true;
        new Vector( 10 );
        
        // An empty active tree is accepted; with issueErrorWarnings set, the trigger is told it
        // will be read as FALSE.
        if( conditionTree[conditionType] == null )
        {
            if( issueErrorWarnings == true ) 
            {
                trigger.reportMsg( 3, "Empty Condition Equation for '" + name + "' will be interpreted as  FALSE" );
            }            
            return true;
        }

        return isValid;        
    }

    /** Stores true if the equation is using the advanced equation editor **/
    public
    boolean
    isAdvancedEquationEditor()
    {
        return advancedEquationEditor;
    }

    public
    void
    setAdvancedEquationEditor(boolean advancedEquationEditor)
    {
        this.advancedEquationEditor = advancedEquationEditor;
    }

    public
    void
    getTriggerFunctionsUsed( Vector functionsUsed )
    {
        // Adds only the functions of the active tree to the caller's vector; nothing is added when
        // that tree is null.
        if( conditionTree[conditionType] != null )
        {
            conditionTree[conditionType].getTriggerFunctionsUsed( functionsUsed, triggerFunctionList );
        }
    }

    public
    void
    sendTriggerSetupCommands()
    {
        int outputMapCount;
        // Derived from the trigger's match-unit count and passed to the hex argument builder.
        outputMapCount = getTriggerConditionTableCount( trigger );
        
        if( conditionType == 0 )
        {
            // Data is event type, capped event count and hex table arguments, separated by spaces;
            // the stored eventType is sent, not getEventType's value.
            String data = Integer.toString(eventType) + " " +
                                          getEventCount() + " " +
                                          EquationTree.getHexTriggerArgs(outputMapCount, conditionTree[conditionType] );

            trigger.sendCommand( "set_trigger_condition", data );
        }
        else if (conditionType == 1)
        {
            String equationString;
            
            if( conditionTree[conditionType] == null )
            {
                // An empty tree is still sent, as a quoted empty string.
                equationString = "\"\"";
            }
            else
            {
                equationString = "\"" + conditionTree[conditionType].getSimpleSequenceCommandString() + "\"";
            }
            
            trigger.sendCommand( "set_trigger_sequence", equationString );
        }
        
        // Output settings follow for every type, including types that sent no condition command.
        if ( trigger.hasTriggerOutput() ) {
            sendTriggerOutputCommand();
        }
    }
    
    
    
    /**
     * Sends enable, mode and polarity as one space-separated string: enabled, mode 2 and active
     * high give "1 2 1". The capability check is repeated so the method can be called on its own.
     */
    void
    sendTriggerOutputCommand()
    {
        if ( trigger.hasTriggerOutput() ) 
        {
            trigger.sendCommand(
                     "set_trigger_output",
                     ( ( outputEnabled ) ? "1 " : "0 " ) +
                     outputMode +
                     ( ( outputActiveHigh ) ? " 1" : " 0" ) );
        }
    }
    
    
    
    /**
     * Sends a fixed condition of event type 1 and count 1 with run-now hex arguments, then the
     * active condition's output settings. The trigger's condition list must have a valid active
     * entry.
     */
    public static
    void
    sendTriggerRunNowCommands( Trigger trigger )
    {
        int outputMapCount;
        
        outputMapCount = getTriggerConditionTableCount( trigger );
        
        trigger.sendCommand( "set_trigger_condition",
                             Integer.toString(1) + " 1 " + EquationTree.getHexTriggerRunNowArgs(outputMapCount) );
        
        if ( trigger.hasTriggerOutput() ) {
            trigger.getTriggerConditionList().getActiveTriggerCondition().sendTriggerOutputCommand();
        }
    }

	/**
	 * Rounds the match-unit count up to groups of four and adds one when there is more than one
	 * group: 10 units give 3 groups plus 1, so 4. Four units give 1, and 0 units give 0.
	 */
	public static int getTriggerConditionTableCount(Trigger trigger){
		int sections = ( trigger.getMatchUnitCount() / 4 ) +
			( (trigger.getMatchUnitCount() % 4 ) > 0 ? 1 : 0 );
		if( sections > 1 )
		{
			sections++;
		}
		return sections;
	}

    public
    boolean
    isOutputEnabled()
    {
        return outputEnabled;
    }
    
    public
    void
    setOutputEnabled( boolean outputEnabled )
    {
        this.outputEnabled = outputEnabled;
    }
    
    public
    int
    getOutputMode()
    {
        return outputMode;
    }
    
    public
    void
    setOutputMode( int outputMode )
    {
        this.outputMode = outputMode;
    }
    
    public
    void
    setOutputActiveHigh( boolean outputActiveHigh )
    {
        this.outputActiveHigh = outputActiveHigh;
    }
    
    public
    boolean
    isOutputActiveHigh()
    {
        return outputActiveHigh;
    }
}
