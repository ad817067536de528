/*
 * Tabbed container for ILA units that validates the unit's net connections.
 * checkWarnSignalConnections walks the clock, every trigger bit of every port and, unless trigger
 * equals data, every data bit. Each check reports its own error through printError. The checks
 * read the model through getModel and cast it to ILAModelBase, so a model must be set before any
 * check runs.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;

/**
 * <code>ILATabbedPanel</code> is the tabbed container for ILA units and
 * checks the net connections of the ILA model.
 */
public class ILATabbedPanel extends UnitTabbedPanel {
    
    /*********************************************************************
     *                   Construction/Destruction                        * 
     *********************************************************************/
    
    /**
     * Constructor for <code>ILATabbedPanel</code> takes a <code>ILAModelBase</code>
     * object as an argument.
     *
     * @param mdlILA property model
     */
    public ILATabbedPanel ( ILAModelBase mdlILA ) {
        super( mdlILA );
    }

    /**
     * Constructor for <code>ILATabbedPanel</code> without a model.
     */
    public ILATabbedPanel () {
        // With no model here, the caller must set one later (ILAProPropertyPanel does so via
        // setModel). Otherwise the casts in the check methods fail.
        super( null );
    }
    
    /**
     * Checks to see if the clock signal is good or not (connected and valid). If not, sends out a message.
     *
     * @return True if the clock signal is good
     */
    protected boolean checkWarnClockSignal () {

        String clockSignal = ((ILAModelBase)getModel()).getClockSignal();

        // A missing net is reported before validity is asked. So null or empty never reaches
        // DesignManager, and each signal yields at most one error.
        if ( clockSignal == null || clockSignal.equals( "" ) == true) {
            printError( "Unconnected clock net" );
            return false;
        } else if ( DesignManager.getInstance().isValidSignal( clockSignal ) != true ) {
            printError( "Invalid clock net connection" );
            return false;
        }

        return true;
    }

    /**
     * Reports problems using the same port and channel numbers the caller iterates, for example
     * "port 1, channel 3".
     */
    protected boolean checkWarnTriggerSignal ( int bus, int bit ) {

        String triggerSignal = ((ILAModelBase)getModel()).getTriggerSignal( bus, bit );

        ((ILAModelBase)getModel()).getTriggerPortIsData( bus );

        if ( triggerSignal == null || triggerSignal.equals( "" ) == true ) {
            printError( "Unconnected trigger net (port "+bus+", channel "+bit+")" );
            return false;
        } else if ( DesignManager.getInstance().isValidSignal( triggerSignal ) != true ) {
            printError( "Invalid trigger net connection: (port "+bus+", channel "+bit+")" );
            return false;
        }

        return true;
    }

    /**
     * Checks one data channel. The caller only runs this when trigger does not equal data, since
     * shared ports have no separate data nets.
     */
    protected boolean checkWarnDataSignal ( int bit ) {

        String dataSignal = ((ILAModelBase)getModel()).getDataSignal( bit );

        if ( dataSignal == null || dataSignal.equals( "" ) == true) {
            printError( "Unconnected data net (channel "+bit+")" );
            return false;
        } else if ( DesignManager.getInstance().isValidSignal( dataSignal ) != true ) {
            printError( "Invalid data net connection: (channel "+bit+")" );
            return false;
        }

        return true;
    }

    protected void checkWarnSignalConnections () {

        int triggerPortCount = ((ILAModelBase)getModel()).getTriggerPortCount();
        int dataWidth = ((ILAModelBase)getModel()).getDataPortWidth();
        boolean triggerEqualsData = ((ILAModelBase)getModel()).getTriggerEqualsData();
        boolean failed = false;

        String clockSignal = ((ILAModelBase)getModel()).getClockSignal();
        // Checks do not stop at the first failure, so every bad net gets its own message in one
        // pass.
        if ( checkWarnClockSignal() != true ) {
            failed = true;
        }

        for( int p=0 ; p<triggerPortCount ; p++ ) {
            int triggerWidth = ((ILAModelBase)getModel()).getTriggerPortWidth( p );
            for( int i=0 ; i<triggerWidth ; i++ ) {
                String triggerSignal = ((ILAModelBase)getModel()).getTriggerSignal( p, i );
                if ( checkWarnTriggerSignal( p, i ) != true ) {
                    failed = true;
                }
            }
        }

        if ( triggerEqualsData != true ) {
            for( int i=0 ; i<dataWidth ; i++ ) {
                String dataSignal = ((ILAModelBase)getModel()).getDataSignal( i );
                if ( checkWarnDataSignal( i ) != true ) {
                    failed = true;
                }
            }
        }

        // A blank line follows the error list only when at least one check failed.
        if ( failed == true ) {
            MessageManager.out.println( "" );
        }

    }

} // end ILATabbedPanel
