package com.ellarel.chipscope.analyzer.signal;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.VioCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.event.EventListenerList;

/** Class used to keep track of available signals & groups on the core. 
 */
public class SignalManager
{   
    // Event types
    /** event type */
    public static final int NAME_CHANGED  = 1;
    
    /** event type */
    public static final int GROUP_ADDED   = 2;
    
    /** event type */
    public static final int GROUP_REMOVED = 3;
    
    /** event type */
    public static final int GROUP_CHANGED = 4;
    
    // port ids
    /** port id for data port */
    public static final int DATA_PORT       = -1;

    /** port index for async input pins */
    public static final int ASYNC_IN_PORT   = -1;
    /** port index for sync input pins */
    public static final int SYNC_IN_PORT    = 0;
    /** port index for async output pins */
    public static final int ASYNC_OUT_PORT  = 1;
    /** port index for sync output pins */
    public static final int SYNC_OUT_PORT   = 2;
    
    private int[] triggerPortForMatchUnit       = null;
    
    private Unit unit;
    private boolean isVio                       = false;
    
    private int matchUnitCount                  = 0;
    private int triggerPortCount                = 0;    
    private String projectUnitName              = null;       // used when reading in the core and of no interest when creating sample SignalMgr
    private boolean okToAccessProject           = true;
    private ProjectObserver projectObserver     = new ProjectObserver();
    
    /** number of groups for each port (indexed by port+1) */
    private int[] groupCount;

    private EventListenerList highPrioListeners;

    /** contains all groups and signals sorted by their name */
    private SortedSet listByName;                        //   SORTBYnameTPupperCaseNAME  (kind of like database key)

    /** contains all groups and signals sorted by their order index */
    private SortedSet listByOrderIndex;                  //   SORTBYortIndex             (kind of like physical order) 
    
    /** contains all groups and signals sorted by their position */
    private SortedSet listByPosition;                    //   SORTBYtriggerPortIdChanIdKeyName
    
    private EventListenerList regularListeners;

    /** number of signals for each port (indexed by port+1) */
    private int[] signalCount;
    
    
    public static final String SIGNAL_PREFIX  = "DataPort[";
    public static final String SIGNAL_SUFFIX  = "]";

    private SignalManager( int mUnits, int tPorts, int dChans )
    {
        unit = Unit.NULL_UNIT;
                
        setOkToUpdateProject( false );
        
        setMatchUnitCount( mUnits );
        setTriggerPortCount( tPorts );
        
        setupLists( tPorts );
       
        for( int dChan=0; dChan<dChans; ++dChan )
        {
            String key  = null;
            String name = SIGNAL_PREFIX + dChan + SIGNAL_SUFFIX;
            
            Signal ds = new DataSignal( DATA_PORT, dChan, key, name );
            add( ds );
        }
        
        setOkToUpdateProject( true );
    }
    
    /** Constructor
     * @param unit - "La"
     * @param laCsUS - laCs up status
     * @param prjUnitName - "La(n)"
     * @param useProjectFile - boolean flag
     */
    public SignalManager( Unit unit, LaCoreUnitStatusReg laCsUS, String prjUnitName, boolean useProjectFile )
    {
        this.unit = unit;
        
        setOkToUpdateProject( false );
        setProjectUnitName( prjUnitName );
        
        Project.addUpdateObserver( prjUnitName, projectObserver );

        setMatchUnitCount( laCsUS.getNumMatchUnits() );
        setTriggerPortCount( laCsUS.getTriggerPortID( matchUnitCount-1 ) + 1 );
        for( int idx=0; idx<matchUnitCount; ++idx )
        {
            triggerPortForMatchUnit[idx] = laCsUS.getTriggerPortID( idx );
            if( triggerPortForMatchUnit[idx] >= triggerPortCount )
            {
                triggerPortCount = triggerPortForMatchUnit[idx] + 1;
            }
        }
        
        setupLists( triggerPortCount );
        
        setupInitialSignals( laCsUS, useProjectFile );
        
        setOkToUpdateProject( true );
    }

    public SignalManager( Unit unit, VioCoreUnitStatusReg vioCsUS, String prjUnitName, boolean useProjectFile )
    {
        this.unit = unit;
        
        setOkToUpdateProject( false );
        isVio = true;
        setProjectUnitName( prjUnitName );
        
        Project.addUpdateObserver( prjUnitName, projectObserver );

        setMatchUnitCount( 3 );
        setTriggerPortCount( 3 );
        
        setupVioLists( 3 );
        setupInitialSignals( vioCsUS, useProjectFile );
        
        setOkToUpdateProject( true );
    }
    
    /** Used when creating this rather than reading from proj file */
    private SignalManager( int tPorts )
    {
        unit = Unit.NULL_UNIT;
        
        setTriggerPortCount( tPorts );
        setMatchUnitCount( tPorts );
        for( int mUnit=0; mUnit<tPorts; ++mUnit )
        {
            triggerPortForMatchUnit[mUnit] = mUnit;                
        }
        
        setupLists( triggerPortCount );
    }
    
    /** Sets whether or not this is ok to update project file
     */
    public void setOkToUpdateProject( boolean okToAccessProject )
    {
        this.okToAccessProject = okToAccessProject;
    }

    private void setProjectUnitName( String unitName )
    {
        this.projectUnitName = unitName;
    }
    
    /** This function converts a list of signals to a string and returns the string.
     * @param l - SortedSet to convert to a string
     * @return String
     */
    public String setToString( SortedSet l )
    {
        int index = 0;
        StringBuffer strBuff = new StringBuffer( 10000 );
        
        Iterator i = l.iterator();
        while( i.hasNext() )
        {
            SignalBase n = (SignalBase) i.next();
            
            strBuff.append("tp:"+n.getTriggerPortIndex());
            strBuff.append("\tpos:"+index);
            strBuff.append(" name: '");
            strBuff.append(n.getName());
            strBuff.append("'\n");
            ++index;         
        }
        return strBuff.toString();
    }
    
    private void setMatchUnitCount( int iCount )
    {
        matchUnitCount = iCount;
        triggerPortForMatchUnit = new int[matchUnitCount];
    }
    
    private void setTriggerPortCount( int iCount )
    {
        triggerPortCount = iCount;
        updateProject();
    }
    
    private void setupInitialSignals( VioCoreUnitStatusReg vioCsUS, boolean useProjectFile )
    {
        String keyName = null;

        String coreType;
        coreType = Project.getProperty( projectUnitName, "coretype", (String)null);

        if ((coreType != null) && !unit.getTypeName().equalsIgnoreCase(coreType)) {
            useProjectFile = false;
        }

        int pcount = 0;
        if (useProjectFile) {
          pcount = Project.getProperty(projectUnitName, "portcount", 0);
        }

        //-----
        //Now read in signals from project file, adding new signals & renaming signals as necessary
        //-----
        for( int port=ASYNC_IN_PORT; port<=SYNC_OUT_PORT; ++port )
        {
            int nAvail = 0;
            switch( port )
            {
                case ASYNC_IN_PORT:   nAvail = vioCsUS.getNumAsyncInputs () ; break;
                case SYNC_IN_PORT:    nAvail = vioCsUS.getNumSyncInputs  () ; break;
                case ASYNC_OUT_PORT:  nAvail = vioCsUS.getNumAsyncOutputs() ;  break;
                case SYNC_OUT_PORT:   nAvail = vioCsUS.getNumSyncOutputs () ;  break;
            }            

            int kCount=0;
            if (useProjectFile) {
                kCount = Project.getProperty(projectUnitName, "port." + port + ".channelcount", 0);
            }


            for (int i=nAvail; i<kCount; ++i) {
                Signal sigToKill = SignalBase.readSignalFromProject(projectUnitName, port, i, isVio);
                if (sigToKill != null) {
                  String msg = "Signal "+ sigToKill.getName() +" is no longer in the core.";
                  Msg.report(unit, 3, msg);
                }
            }

            for (int ich=0; (ich<nAvail) && (ich<kCount); ++ich)
            {
              Signal ksig = SignalBase.readSignalFromProject( projectUnitName, port, ich, isVio );

              if ((ksig == null) || (getByName( ksig.getName(), port) != null)) {
                String usrName;
                if (ksig == null) {
                  usrName = getUniqueSignalName( null, port, ich , false );
                } else {
                  usrName = getUniqueSignalName( ksig.getName(), port, ich , true );
                }
                ksig = new VioDataSignal(port, ich, keyName, usrName);
              }

              add( ksig );
            }

            for (int ich=kCount; ich<nAvail; ++ich)
            {
              String usrName = getUniqueSignalName( null, port, ich , false );
              add( new VioDataSignal(port, ich, keyName, usrName) );
            }

            int bCount = 0;
            if (useProjectFile) {
                bCount = Project.getProperty(projectUnitName, "port." + port + ".buscount", 0);
            }

            for( int ibus=0; ibus<bCount; ++ibus )
            {
                SignalGroup sb = SignalBase.readBusFromProject( unit, projectUnitName, port, ibus, this, isVio );
                if( sb != null )
                {
                    if (getByName( sb.getName(), port ) != null)
                    {
                        String usrName = getUniqueSignalName( sb.getName(), port, -1, true );
                        sb = new SignalGroup( port, null, usrName );
                    }

                    add( sb );
                }
            }
        }
    }

    private static String getVioPortPrefix(int port) {
        switch (port) {
            case ASYNC_IN_PORT   :  return "AsyncIn";
            case SYNC_IN_PORT    :  return "SyncIn" ;
            case ASYNC_OUT_PORT  :  return "AsyncOut" ;
            case SYNC_OUT_PORT   :  return "SyncOut" ;
            default : return "";
        }
    }
    
    private static String getDefaultSignalName(int port, int channelIndex, boolean isVio) {
      if (isVio) {
          return getVioPortPrefix(port) + "[" + channelIndex + "]";
      } else  if (port == DATA_PORT) {
          return SIGNAL_PREFIX + channelIndex + SIGNAL_SUFFIX;
      } else {
          return "TriggerPort" + port + "["+ channelIndex +"]"; 
      }
    }

    // Returns proposedName if it is free on the port, otherwise a free default name (optionally reporting the rename)
    private String getUniqueSignalName(String proposedName, int port, int channelIndex, boolean generateWarning) {
        String sigName;
        if ((proposedName != null) && (getByName( proposedName, port) == null)) {
            return proposedName;
        } else {
            String defName = getDefaultSignalName(port, channelIndex, isVio);
            int repeatCount = 0;
            sigName = defName;
            while ((getByName( sigName, port) != null)) {
                sigName = defName + repeatCount++;
            }

            if (generateWarning) {
                String warningText;
                if (isVio) {
                  warningText = getVioPortPrefix(port) + ", ch: ";
                } else if ( port == DATA_PORT) { //data port
                  String dataPortPrefix = "Data port, ch: ";
                  warningText = dataPortPrefix;
                } else { //Trigger port
                  String triggerPortPrefix = "Trigger port: " + port + ", ch: ";
                  warningText = triggerPortPrefix;
                }
                warningText = warningText + channelIndex + " with duplicate name '" + proposedName + "' renamed to '" + sigName + "'.";
                Msg.report(unit, 3, warningText);
            }

            return sigName;
        }
    }


    
    private void setupInitialSignals( LaCoreUnitStatusReg laCsUS, boolean useProjectFile )
    {
        int nAvail =  laCsUS.getDataWidth();
        String coreType;
        coreType = Project.getProperty( projectUnitName, "coretype", (String)null );

        if ((coreType != null) && (!unit.getTypeName().equalsIgnoreCase(coreType))) {
          useProjectFile = false;
        }

        int kTpCount=0;
        if (useProjectFile) {
          kTpCount = Project.getProperty( projectUnitName, "portcount", 0 );
        }

        int kCount=0;
        if ((useProjectFile) && (kTpCount > 0)) {
          kCount = Project.getProperty( projectUnitName, "port." + DATA_PORT + ".channelcount", 0 ); 
        }


        for( int i=nAvail; i<kCount; ++i )
        {
            DataSignal sigToKill = (DataSignal) SignalBase.readSignalFromProject( projectUnitName, DATA_PORT, i , isVio);
            if (sigToKill != null) {
                String msg = "Data signal "+ sigToKill.getName() +" is no longer in the core.";                
                Msg.report( unit, 3, msg );
            }
        }


        for( int ich=0; (ich<kCount) && (ich<nAvail); ++ich )
        {
            String usrName = null;


            DataSignal ds = (DataSignal) SignalBase.readSignalFromProject( projectUnitName, DATA_PORT, ich , isVio);
            if ((ds == null) || (getByName( ds.getName(), DATA_PORT ) != null))
            {
                // create default name                    
                usrName = getUniqueSignalName( (ds == null) ? null : ds.getName(), DATA_PORT, ich , ds != null );
                
                ds = new DataSignal( DATA_PORT, ich, null, usrName );
            }
            add( ds );
        }
        
        for( int ich=kCount; ich<nAvail; ++ich )
        {
            String usrName = getDefaultSignalName( DATA_PORT, ich, isVio);

            DataSignal ds = new DataSignal( DATA_PORT, ich, null, usrName );           
            
            if ((ds == null) || (getByName( ds.getName(), DATA_PORT ) != null))
            {
                // create default name                    
                usrName = getUniqueSignalName( ds.getName(), DATA_PORT, ich , true );
                
                ds = new DataSignal( DATA_PORT, ich, null, usrName );           
            }

            // only report new signals when the project file already had data signals
            if (kCount > 0) {
              String outputText = "Adding new data signal " + ds.getName() + ".";
              Msg.report( unit, 3, outputText );
            }
            add( ds );

        }
        
        if( useProjectFile )
        {
            int bCount = Project.getProperty( projectUnitName, "port." + DATA_PORT + ".buscount", 0 );
            for( int ibus=0; ibus<bCount; ++ibus )
            {
                SignalGroup sb = SignalBase.readBusFromProject( unit, projectUnitName, DATA_PORT, ibus, this, isVio );
                if( sb != null )
                {
                    String usrName = null;

                if (getByName( sb.getName(), DATA_PORT ) != null)
                {
                    usrName = getUniqueSignalName( sb.getName(), DATA_PORT, -1, true );
                    sb = new SignalGroup( DATA_PORT, null, usrName );
                }

                add( sb );
                }
            }
        }

        if ((kTpCount > 0) && (kTpCount != triggerPortCount)) {
            String msg = "Core has now "+triggerPortCount +" trigger ports compared to "+ kTpCount + " before.";                
            Msg.report(unit, 3, msg );
        }

        for( int tp=0; tp<triggerPortCount; ++tp )
        {
            SignalGroup sgb = null;
            if (useProjectFile) {
                if (tp < kTpCount) {
                  sgb = SignalBase.readBusFromProject( unit, projectUnitName, tp, 0, this, isVio );
                }
            }

            if( sgb == null ) // create bus with default signal group
            {
                sgb = new SignalGroup( tp, null, defaultGroupName( tp ) );
            }
            
            if( sgb != null )
            {
                String usrName = null;
                
                if (getByName( sgb.getName(), tp ) != null)
                {
                    usrName = getUniqueSignalName( sgb.getName(), tp, -1, true );
                    sgb = new SignalGroup( tp, null, usrName );
                }

                add( sgb );
            }
        }

        for( int tp=0; tp<triggerPortCount; ++tp )
        {
            SignalGroup sgb = (SignalGroup) getByPosition( true, tp, 0 );

            int kChanCount = 0;
            if (useProjectFile) {
                kChanCount = Project.getProperty( projectUnitName, "port." + tp + ".channelcount", 0 );
            }
            
            int nChanAvail = laCsUS.getTriggerWidth( getMatchUnitIndexForTriggerPort( tp ) );
                        
            for( int ich=0; (ich<kChanCount) && (ich<nChanAvail); ++ich )
            {
                String usrName = null;                
                Signal s = SignalBase.readSignalFromProject( projectUnitName, tp, ich , isVio);
        
                if ((s == null) || (getByName( s.getName(), tp ) != null))
                {
                    // create default name                    
                    usrName = getUniqueSignalName( (s == null) ? null : s.getName(), tp, ich , s != null );
                    
                    s = new Signal( tp, ich, null, usrName );
                }                
                add( s );
                addSignalToGroup( sgb, s, ich );
            }
            
            for( int ich=kChanCount; ich<nChanAvail; ++ich )
            {
                String usrName = getDefaultSignalName( tp,ich, isVio);
                Signal s = null;
                
                if(getByName( usrName, tp ) != null)
                {
                    usrName = getUniqueSignalName( usrName, tp, ich , true );
                }

                s = new Signal( tp, ich, null, usrName );

                add( s );
                addSignalToGroup( sgb, s, ich );

              // only report new signals when the project file already had signals on this port
              if (kChanCount > 0) {
                String outputText = "Adding new trigger signal " + s.getName() + ".";
                Msg.report( unit, 3, outputText );
              }
            }
        }
    }    
    
    private void setupLists( int tPorts )
    {
        listByName      = new TreeSet( new SortByName()           );   //   SORTBYnameTPupperCaseNAME
        
        listByPosition  = new TreeSet( new SortByPosition()       );   //   SORTBYtriggerPortIdChanIdKeyName
        listByOrderIndex= new TreeSet( new SortByOrderIndex()     );   //   SORTBYortIndex
        
        signalCount = new int[tPorts+1];
        groupCount = new int[tPorts+1];
        for( int port=DATA_PORT; port<tPorts; ++port )
        {
            signalCount[port+1] = 0;
            groupCount[port+1] = 0;
        }
        
        highPrioListeners   = new EventListenerList();                     
        regularListeners    = new EventListenerList();                   
    }
    
    private void setupVioLists( int tPorts )
    {
        listByName      = new TreeSet( new SortByName()           );   //   SORTBYnameTPupperCaseNAME
        
        listByPosition  = new TreeSet( new SortByPosition()       );   //   SORTBYtriggerPortIdChanIdKeyName
        listByOrderIndex= new TreeSet( new SortByOrderIndex()     );   //   SORTBYortIndex
        
        signalCount = new int[tPorts+1];
        groupCount = new int[tPorts+1];
        for( int port=0; port<tPorts; ++port )
        {
            signalCount[port+1] = 0;
            groupCount[port+1] = 0;
        }
        
        highPrioListeners   = new EventListenerList();                     
        regularListeners    = new EventListenerList();                   
    }

    private class SortByPosition implements Comparator
    {
        public int compare(Object o1, Object o2) 
        {
            SignalBase ss1 = (SignalBase)o1;
            SignalBase ss2 = (SignalBase)o2;            
            int result;
            
            if( (result = ss1.triggerPortIndex - ss2.triggerPortIndex) != 0 )
            {
                return result;
            }

            if( ss1.isSignalGroup() && !ss2.isSignalGroup() )
            {
                return -1;
            }
            else if( !ss1.isSignalGroup() && ss2.isSignalGroup() )
            {
                return  1;
            }
            
            if( ss1.getChannelIndex() < ss2.getChannelIndex() )
            {
                return -1;
            }
            else if( ss2.getChannelIndex() < ss1.getChannelIndex() )
            {
                return  1;
            }
            
            if( (result = ss1.getUpperCaseName().compareTo( ss2.getUpperCaseName() )) != 0 )
            {
                return result;
            }

            return result;
        }  
    }
    
    private class SortByOrderIndex implements Comparator
    {
        public int compare(Object o1, Object o2) 
        {
            SignalBase ss1 = (SignalBase)o1;
            SignalBase ss2 = (SignalBase)o2;            
            int result;
            
            if( (result = ss1.triggerPortIndex - ss2.triggerPortIndex) != 0 )
            {
                return result;
            }
            
            if( ss1.isSignalGroup() && !ss2.isSignalGroup() )
            {
                return -1;
            }
            else if( !ss1.isSignalGroup() && ss2.isSignalGroup() )
            {
                return  1;
            }

            if( ss1.getOrderIndex() < ss2.getOrderIndex() )
            {
                return -1;
            }
            else if( ss2.getOrderIndex() < ss1.getOrderIndex() )
            {
                return  1;
            }
            
            if( (result = ss1.getUpperCaseName().compareTo( ss2.getUpperCaseName() )) != 0 )
            {
                return result;
            }

            return result;
        }  
    }

    private class SortByName implements Comparator
    {
        public int compare(Object o1, Object o2) 
        {
            SignalBase ss1 = (SignalBase)o1;
            SignalBase ss2 = (SignalBase)o2;
            int result;
            
            if( (result = ss1.getUpperCaseName().compareTo( ss2.getUpperCaseName() )) != 0 )
            {
                return result;
            }
            
            if( (result = ss1.triggerPortIndex - ss2.triggerPortIndex) != 0 )
            {
                return result;
            }
            
            if( ss1.getChannelIndex() < ss2.getChannelIndex() )
            {
                return -1;
            }
            else if( ss2.getChannelIndex() < ss1.getChannelIndex() )
            {
                return  1;
            }
            
            return result;
        }   
    }
    
    /** This function returns a sorted set of signals & signal groups with the given name
     * 
     * @param signalName - name of signal to look for
     * @return SortedSet with signals whose name is signalName sorted by name.
     */
    public synchronized SortedSet getAllSameName( String signalName )
    {
        CompareSignal keyMin = new CompareSignal( signalName, false, Integer.MIN_VALUE, Integer.MIN_VALUE );
        CompareSignal keyMax = new CompareSignal( signalName, true,  Integer.MAX_VALUE, Integer.MAX_VALUE );
        return listByName.subSet( keyMin, keyMax );
    }
    
    /** This function returns the signal or signal group with the given name & trigger port index
     * 
     * @param signalName - name of signal to look for
     * @param triggerPortId - trigger port to look at when checking for names, i.e. DATA_PORT
     * @return Signal which matches the name & trigger port id
     */
    public synchronized SignalBase getByName( String signalName, int triggerPortId )
    {
        CompareSignal keyMin = new CompareSignal( signalName, false, triggerPortId, Integer.MIN_VALUE );
        CompareSignal keyMax = new CompareSignal( signalName, true, triggerPortId, Integer.MAX_VALUE );
        
        SortedSet subset = listByName.subSet( keyMin, keyMax );

        return subset.isEmpty() ? null: (SignalBase)subset.first();
    }
    
    /** This function returns the signal or signal group at the given position
     * @param isSignalGroup - boolean
     * @param triggerPortId - trigger port to look at when checking for names, i.e. DATA_PORT
     * @param pos - position to look at (channel id)
     * @return SignalBase
     */
    public synchronized SignalBase getByPosition( boolean isSignalGroup, int triggerPortId, int pos )
    {
        CompareSignal keyMin = new CompareSignal( "\u0000", isSignalGroup, triggerPortId, isSignalGroup ? Integer.MIN_VALUE : pos );
        CompareSignal keyMax = new CompareSignal( "\uFFFF", isSignalGroup, triggerPortId, isSignalGroup ? Integer.MAX_VALUE : pos );
        
        SortedSet subset = listByPosition.subSet( keyMin, keyMax );

        return subset.isEmpty() ? null : (SignalBase)subset.first();
    }
    
    /** This function returns the number of signal groups on a given trigger port
     * @param triggerPortIndex - index of trigger port to consider
     * @return int
     */
    public int getGroupCount( int triggerPortIndex ) 
    { 
       return groupCount[triggerPortIndex+1 ];
    }
    
    /** This function returns a list sorted by position of all the groups on a trigger port
     * @param triggerPortIndex - index of trigger port interested in
     * @return List
     */
    public synchronized List getGroupList( int triggerPortIndex )
    {
        ArrayList groups = new ArrayList();
        Iterator i = listByPosition.iterator();
        
        while( i.hasNext() )
        {
            SignalBase c = (SignalBase) i.next();
            
            if( c.getTriggerPortIndex() == triggerPortIndex && c.isSignalGroup() )
            {
                groups.add( c );
            }
        }
        
        return groups;
    }
    
    /** This function returns a list sorted by orderIndex of all the groups on a trigger port
     * @param triggerPortIndex - index of trigger port interested in
     * @return List
     */
    public synchronized List getGroupsByOrderIndex( int triggerPortIndex )
    {
        ArrayList groups = new ArrayList();
        Iterator i = listByOrderIndex.iterator();
        
        while( i.hasNext() )
        {
            SignalBase c = (SignalBase) i.next();
            
            if( c.getTriggerPortIndex() == triggerPortIndex && c.isSignalGroup() )
            {
                groups.add( c );
            }
        }
        
        return groups;
    }

    /** This function returns the number of match units
     * @return int
     */
    public int getMatchUnitCount( ) 
    { 
        return matchUnitCount; 
    }
    
    /** This function returns the match unit index for the given trigger port index
     * @param triggerPortIndex - trigger port index interested in
     * @return int
     */
    public int getMatchUnitIndexForTriggerPort( int triggerPortIndex )
    {
        int result = -1;
        
        for( int idx=0; idx<triggerPortForMatchUnit.length; ++idx )
        {
            if( triggerPortForMatchUnit[idx] == triggerPortIndex )
            {
                return idx;
            }
        }
        
        return -1;        
    }
    
    /** This function returns an array of names of signals/signalGroups on a trigger port
     * @param isSignalGroup - boolean
     * @param triggerPortIndex - trigger port index interested in
     * @param showPosition - show the position as part of the name
     * @return String[]
     */
    public synchronized String[] getNames( boolean isSignalGroup, int triggerPortIndex, boolean showPosition )
    {
        SortedSet subset = getSignals( isSignalGroup, triggerPortIndex );
        
        String[] list = new String[isSignalGroup ? groupCount[triggerPortIndex+1] : signalCount[triggerPortIndex+1]];         
                    
        Iterator i = subset.iterator();
        int idx = 0;   
        if(showPosition)
        {
            while( i.hasNext() )
            {
                SignalBase c = (SignalBase) i.next();
                list[idx++] = c.getNameWithChannel();
            }
        }
        
        else
        {
            while( i.hasNext() )
            {
                SignalBase c = (SignalBase) i.next();
                list[idx++] = c.getName();
            }
        }
        return list; 
    }
    
    /**
     * Get the name of the core in the project file that's associated with this
     * SignalManager
     * @return Name of the core instance in the project file that's
     * associated with this SignalManager (i.e. LA(0)
     */
    public String getProjectUnitName() {
      return projectUnitName;
    }

    /** This function returns the number of signals on a trigger port
     * @param triggerPortIndex - trigger port index interested in
     * @return int
     */
    public int getSignalCount( int triggerPortIndex ) 
    { 
       return signalCount[triggerPortIndex+1];
    }
    
    /** This function returns a list sorted by position of all the signals on a trigger port
     * @param triggerPortId - index of trigger port interested in
     * @return List
     */
    public synchronized List getSignalList( int triggerPortId )
    {
        ArrayList sigs = new ArrayList();
        Iterator i = listByPosition.iterator();
        
        while( i.hasNext() )
        {
            SignalBase c = (SignalBase) i.next();
            
            if( c.getTriggerPortIndex() == triggerPortId && !c.isSignalGroup() )
            {
                sigs.add( c );
            }
        }              
        return sigs;
    }    
    
    /** This function returns a sorted set in order of position of either signals or signal groups on a trigger port
     * @param isSignalGroup - boolean
     * @param triggerPortIndex - trigger port index interested in
     * @return SortedSet
     */
    public synchronized SortedSet getSignals( boolean isSignalGroup, int triggerPortIndex )
    {
        CompareSignal keyMin = new CompareSignal( "\u0000", isSignalGroup, triggerPortIndex, Integer.MIN_VALUE );
        CompareSignal keyMax = new CompareSignal( "\uFFFF", isSignalGroup, triggerPortIndex, Integer.MAX_VALUE );
      
        return listByPosition.subSet( keyMin, keyMax );
    }   
    
    /** This function returns the number of trigger ports for the core
     * @return int
     */
    public int getTriggerPortCount() 
    { 
        return triggerPortCount; 
    }

    /** This function returns the trigger port index for the given match unit index
     * @param matchUnitIndex - match unit index
     * @return int
     */
    public int getTriggerPortIndex( int matchUnitIndex )
    {
        return triggerPortForMatchUnit[matchUnitIndex];
    }    
    
    // Creates a sample SignalManager that is not tied to a project
    public static SignalManager createSampleSignalManager()
    {
        return createSampleSignalManager( 32, 0, 4 );
    }
    
    // Creates a sample SignalManager that is not tied to a project
    public static SignalManager createSampleSignalManager( int numDataChannels, int numDataGroups, int numTriggerPorts )
    {
        final int elPerBus = 4;
        SignalManager sm  = new SignalManager( numTriggerPorts );
                
        for( int dChan=0; dChan<numDataChannels; ++dChan )
        {
            String key  = null;
            String name = SIGNAL_PREFIX + dChan + SIGNAL_SUFFIX;
            
            Signal ds = new DataSignal( DATA_PORT, dChan, key, name );
            sm.add( ds );
        }

        // create example data groups with elPerBus
        for( int dbus=0; dbus<numDataGroups; ++dbus )
        {
            String bname = "BUS_" + dbus;
            DataSignalGroup ds = new DataSignalGroup( DATA_PORT, null, bname );
            
            sm.add( ds );
            
            // add the data signals to this bus
            for( int elem=dbus*elPerBus; elem<dbus*elPerBus+elPerBus; ++elem )
            {
                sm.addSignalToGroup( ds, (Signal)sm.getSignalList( DATA_PORT ).get( elem ), elem );
            }
        }
        
        for( int mUnit=0; mUnit<sm.getMatchUnitCount(); ++mUnit )
        {
            String groupName = "MatchUnit " + mUnit;
            
            SignalGroup sg = new SignalGroup( mUnit, null, groupName );
            sm.add( sg );
            
            for( int chan=0; chan<4*(mUnit+1); ++chan )
            {
                String name = "Channel " + chan;
                Signal s = new Signal( mUnit, chan, null, name );
                sm.add( s );
                sm.addSignalToGroup( sg, s, chan );
            }
        }

        return sm;
    }
    
    public static void main(String[] args)
    {
        test1();
    }
    
    /** This function adds a signal/signalGroup into the listByName, listByPosition & listByOrderIndex lists.
     *  The group & signal counts for the trigger port is also updated.
     * @param s - signal or signal group to add
     */
    public synchronized void add( SignalBase s ) 
    {  
        listByPosition.add( s );
        listByOrderIndex.add(s);
        listByName.add( s );
     
        if( s.isSignalGroup() )
        {
            ++(groupCount[s.getTriggerPortIndex()+1]);
            ((SignalGroup)s).updateReferences();
            updateProject();                  
            fireSignalGroupChange( GROUP_ADDED, s, null );
        }
        else
        {
            ++(signalCount[s.getTriggerPortIndex()+1]);
            updateProject();
        }
    }

    public void addHighPrioSignalGroupChangeListener( SignalGroupChangeListener l )
    {
        highPrioListeners.add(SignalGroupChangeListener.class, l);
    }
    
    public void addSignalGroupChangeListener( SignalGroupChangeListener l )
    {
        regularListeners.add(SignalGroupChangeListener.class, l);
    }
    
    /** This function adds a signal into the given position in a signal group
     * @param sg - signal group
     * @param s - signal
     * @param pos - position to put signal into
     */
    public synchronized void addSignalToGroup( SignalGroup sg, Signal s , int pos )
    {
        sg.setSignal( s, pos );
        s.addBus( sg );
        updateProject();
        fireSignalGroupChange( GROUP_CHANGED, sg, null );
    }
    
    /** This function sets the color of a signal/signalGroup
     * @param s - signal or signal group to color
     * @param c - color
     * @return boolean
     */
    public synchronized boolean setColor( SignalBase s, Color c )
    {
        s.setColor( c );
        fireSignalGroupChange( NAME_CHANGED, s, s.getName() );
        updateProject();
        return true;
    }
    
    public void fireSignalGroupChange( int id, SignalBase group, String oldName )
    {
        Object[] listeners = highPrioListeners.getListenerList();
        
        for( int idx=listeners.length-2; idx>=0; idx-=2 ) 
        {
            notify((SignalGroupChangeListener)listeners[idx+1], id, group, oldName );
        }
               
        listeners = regularListeners.getListenerList();
        
        for( int idx=listeners.length-2; idx>=0; idx-=2 ) 
        {
            notify((SignalGroupChangeListener)listeners[idx+1], id, group, oldName );
        }
    }
    
    /** this function checks if a group of signals with the same name exist
     * @param isSignalGroup - boolean 
     * @param signalName
     * @param trgPortId
     * @return boolean
     */
    public boolean nameExists(boolean isSignalGroup, String signalName, int trgPortId)
    {
        ArrayList sigList;
         
        if(isSignalGroup)
        {
            sigList = (ArrayList) (getSignalList(trgPortId));
        }
        else
        {
            sigList = (ArrayList) (getSignalList(DATA_PORT));
        }
          
        for(int i=0; i < sigList.size(); i++)
        {
            if( ((SignalBase)sigList.get(i)).getName() != null && ((SignalBase)sigList.get(i)).getName().equals(signalName))
            {
                // signal name exists
                return true;
            }
        }
        
        if(!isSignalGroup) // Check the group names if checking a data signal
        {
            sigList = (ArrayList) (getGroupList(DATA_PORT));
            
            for(int i=0; i < sigList.size(); i++)
            {
               if( ((SignalBase)sigList.get(i)).getName() != null && ((SignalBase)sigList.get(i)).getName().equals(signalName))
               {
                   // group name exists
                   return true;
               }
            }
           
        }
        
        return false;
    }
    
    /** This function removes a signal/signal group from the listByPosition, listByName & listByOrderIndex lists.   
     *  For groups, this function removes all references to that group before removing the group.
     *  For signals, assuming that the signal does not belong to any groups. 
     * @param s - signal or signal group to remove
     * @return boolean
     */
    public synchronized boolean remove( SignalBase s ) 
    {
        if( listByPosition.remove( s ) == false )
        {
            return false;
        }
        
        listByName.remove( s );
        listByOrderIndex.remove(s);
        
        if( s.isSignalGroup() )
        {
            --(groupCount[s.getTriggerPortIndex()+1]);
            updateProject();
            ((SignalGroup)s).removeReferences();
            fireSignalGroupChange( GROUP_REMOVED, s, null );
        }
        else
        {
            --(signalCount[s.getTriggerPortIndex()+1]);
            updateProject();
        }
        
        return true;        
    }
    
    /** This function removes all busses from a trigger port
     * @param triggerPortIndex - index of trigger port to remove busses from
     */
    public void removeAllBusses( int triggerPortIndex )
    {
        List groups = getGroupList( triggerPortIndex );
        Iterator i = groups.iterator();

        while(i.hasNext())
        {
            SignalGroup c = (SignalGroup) i.next();
            remove( c );
        }
    }


    
    public void removeHighPrioSignalGroupChangeListener( SignalGroupChangeListener l )
    {
        highPrioListeners.remove(SignalGroupChangeListener.class, l);
    }
        
    /** This function removes a signal from a signal group & calls remove on the signal group if there are no signals in it
     * @param sg - signal group
     * @param s - signal
     */
    public synchronized void removeSignalFromGroup( SignalGroup sg, Signal s )
    {
        sg.removeSignal( s );
        updateProject();
        fireSignalGroupChange( GROUP_CHANGED, sg, null );
        
        if( sg.getSignalList().isEmpty() )
        {
            remove( sg );
        }    
    }
    
    /**
     * Removes a signal group change listener
     *
     * @param l the listener to remove
     */
    public void removeSignalGroupChangeListener( SignalGroupChangeListener l )
    {
        regularListeners.remove(SignalGroupChangeListener.class, l);
    }

    /** This function renames a signal or signal group from the oldname if there isn't a name clash.
     * This function should not be called to rename data channel groups.
     * @param oldName - old name  
     * @param newName - new name
     * @param triggerPortId - trigger port id interested in renaming in
     * @return boolean
     */
    public synchronized boolean rename( String oldName, String newName, int triggerPortId )
    {       
        SignalBase s = getByName( oldName, triggerPortId );

        if( s == null || getByName( newName, triggerPortId ) != null )
        {
            return false;
        }
        else
        {           
            listByPosition.remove( s );
            listByName.remove( s );
            listByOrderIndex.remove( s );
            
            s.setUserName( newName );
            
            listByPosition.add( s );
            listByName.add( s );
            listByOrderIndex.add( s );
            
            updateProject();            
            fireSignalGroupChange( NAME_CHANGED, s, oldName );
            
            return true;
        }
    }    
    
    /** This function converts the signal manager to a string
     * @return String
     */
    public String toString() {
        String c = new String("SignalManager\n");
        String s = new String(c+"\nTriggerPortCount:"+(signalCount.length-1)+"\n");
        
        for (int i=DATA_PORT; i< (signalCount.length-1); i++)
        {
            s +="\nTriggerPort: "+i+" Signals"+ " - SignalCount:"+signalCount[i+1]+"\n";
            s += setToString( getSignals( false, i) );
            s +="\nTriggerPort: "+i+" Groups"+ " - GroupCount:"+groupCount[i+1]+"\n";
            s += setToString( getSignals( true, i) );
        }        
        
        s += "\n\nListed By Name:\n\n";
        s += setToString( listByName );      
        
        return s;
    }
    
    /** This function updates update signal manager project. 
     * It should be called whenever signal names are changed & when signals are added/removed to busses.
     */
    public void updateProject()
    {
        if( projectUnitName == null || !okToAccessProject )
        {
            return;
        }

        Project.setProperty( projectUnitName, "coretype", unit.getTypeName(), true );
        Project.setProperty( projectUnitName, "portcount", triggerPortCount, true );
        
        for( int trgId=DATA_PORT; trgId<triggerPortCount; ++trgId )
        {
            List l;

            int count = getSignalCount( trgId );
            Project.setProperty( projectUnitName, "port." + trgId + ".channelcount", count, true );

            l = getSignalList( trgId );
            for( int idx=0; idx<l.size(); ++idx )
            {
                Signal sig = (Signal)l.get( idx );
                sig.writeToProject( projectUnitName, idx );
            }

            count = getGroupCount( trgId );
            Project.setProperty( projectUnitName, "port." + trgId + ".buscount", count, true );

            l = getGroupList( trgId );
            for( int idx=0; idx<l.size(); ++idx )
            {
                SignalGroup sg = (SignalGroup)l.get( idx );
                sg.writeToProject( projectUnitName, idx );
            }
        }
    }
    
    private static void test0() 
    { 
        SignalManager sm = new SignalManager( 1 );        
        sm.add( new Signal( DATA_PORT, 0, null, null ) );       
        sm.add( new Signal( DATA_PORT, 1, null, null ) ); 

    
        sm.add( new Signal( 0, 0, null, null ) );   
    
        if( ! sm.rename( "ch0", "channnnnelNULL", DATA_PORT ) )
        {
            System.out.println("rename of 'ch0' failed\n");
        }
    
        if( ! sm.remove( sm.getByName( "ch1", DATA_PORT ) ) )
        {
            System.out.println("remove of 'ch1' failed\n");
        }

        System.out.println( sm.toString() );
        System.out.println( "---------------\n" );
        System.out.println( sm.listByPosition.toString() );
    }
    
    private static void test1()
    {
        int[] chanCounts    = {20,  5, 8, 9 };
        int numTrgPorts     = 3;
        
        String groupName = "groupTWO";
        SignalManager sm = new SignalManager( numTrgPorts );  


        System.out.println( "\n\n\nTEST 1\n\n" );

        // add the signals        
        for( int trgPort=DATA_PORT; trgPort<chanCounts.length-1; ++trgPort )
        {
            for( int chan=0; chan<chanCounts[trgPort+1]; ++chan )
            {
                sm.add( new Signal( trgPort, chan, null, null ) );                
            }

            String busName = "TP" + trgPort;   
            if( trgPort == DATA_PORT )
            {
                busName = "dataword";
            }   
            
            SignalGroup sg = new SignalGroup( trgPort, busName, null );
            sm.add( sg );

            for( int chan=0; chan<chanCounts[trgPort+1]; ++chan )
            {
                Signal kid = (Signal)sm.getByPosition( false, trgPort, chan );
                
                sm.addSignalToGroup( sg, kid, chan );                 
            }
        }
        
        SignalGroup sg = new SignalGroup( DATA_PORT, groupName, null );
        sm.add( sg );
        
        // add half the signals in reverse order to the new bus
        for( int i=0; i<chanCounts[0]/2; ++i )
        {
        	int chan = chanCounts[0] - (i+1);
            Signal s = (Signal)sm.getByPosition( false, DATA_PORT, chan );
            
            if( s == null )
            {
                System.out.println( "FAILED to findByPosition DATA channel:" + chan );                
            }
            else
            {
                sm.addSignalToGroup( sg, s, i );
            }
        }
        
        if( ! sm.rename( "ch9", "channnnnelNine", DATA_PORT ) )
        {
            System.out.println("rename of 'ch9' failed\n");
        }
        
        SignalBase sig = sm.getByName( "ch12", DATA_PORT ) ;

        sm.removeSignalFromGroup( sg, (Signal)sig );

        System.out.println( sg.toString() );
        
        System.out.println( sm.toString() );        
    }
    
    private String defaultGroupName( int triggerPortIndex )
    {
        String result;
        if( triggerPortIndex == DATA_PORT )
        {
            result = "data";
        }
        else
        {
            result = "TriggerPort" + triggerPortIndex;
        }
            
        return result;
    }
    
    private void notify( SignalGroupChangeListener l, int id, SignalBase group, String oldName )
    {
        if( l.filterOnType( group ) == false )
        {
            return;
        }
        
        switch( id )
        {
            case NAME_CHANGED:
                l.nameChanged( group, oldName );
                break;
            case GROUP_ADDED:
                l.groupAdded( (SignalGroup)group );
                break;
            case GROUP_REMOVED:
                l.groupRemoved( (SignalGroup)group );
                break;
            case GROUP_CHANGED:
                l.groupChanged( (SignalGroup)group );
                break;
        }
    }
    
    
    private void removeAllSignals( int triggerPortIndex )
    {
        List signals = getSignalList( triggerPortIndex );
        Iterator i = signals.iterator();

        while( i.hasNext() )
        {
            Signal s = (Signal) i.next();
            remove( s );
        }
    }
    
    class ProjectObserver implements Observer {
      public void update(Observable obs, Object obj) {
        updateProject();
      }
    }
}
