/*
 * Shows the latest message of interest from the view mediator as the whole content of a text area.
 * It observes the mediator and responds to three message types. Selection changes show a summary
 * of the current selection. Information and over-site messages show their own text. Each shown
 * message is also passed to Util.say before it replaces the text.
 */
package com.ellarel.coreplanner.statusbarview;

import com.ellarel.coreplanner.model.AbstractMessage;
import com.ellarel.coreplanner.model.InformationMessage;
import com.ellarel.coreplanner.model.OverSiteMessage;
import com.ellarel.coreplanner.model.SelectionChangedMessage;
import com.ellarel.coreplanner.model.TreeElement;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.Util;

import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTextArea;

/** JTextArea provides a scrolling, multi-line field in which
    one can place multiple lines of text information.
  */

public class StatusBarView
    extends JTextArea
    implements Observer
{
    // Keep track of all of the relevant model data for creating the messages.
    ViewMediator theViewMediator;

    /** Make the status bar.
        */
    public StatusBarView(ViewMediator viewMediator) {
        theViewMediator = viewMediator;
        theViewMediator.addObserver(this);
        this.setEditable( true );
        this.setLayout( null );
        // The area starts with a single newline, so it shows one empty line.
        this.setText( "\n" );
    }

    /**
     * The selection enumeration is read at most twice: once for an empty selection, once for the
     * single element's detailed string, and otherwise "Multiple items" is shown.
     */
    private StringBuffer makeSelectedMessage() {
        StringBuffer s = new StringBuffer("Selected: ");
        TreeElement e = null;

        Enumeration ex2 = theViewMediator.getSelected();

        if ( !(ex2.hasMoreElements()) ) {
            s.append("Nothing");
        }
        else {

            e = (TreeElement) ex2.nextElement();
            // A second hasMoreElements check tells one element from many without walking the rest
            // of the selection.
            if (!(ex2.hasMoreElements())) {
                s.append(e.toDetailedString(theViewMediator.getFamily()));
            }
            else 
                s.append("Multiple items");
        }

        return s;
    }

    public void update( Observable o, Object arg ) {
        StringBuffer s;
        AbstractMessage m = (AbstractMessage) arg;

        if (m instanceof SelectionChangedMessage) {

            s = makeSelectedMessage();
        }
        else if (m instanceof InformationMessage) {

            InformationMessage mess = (InformationMessage) m;
            s = new StringBuffer(mess.getMessage());
        }
        else if (m instanceof OverSiteMessage){

            OverSiteMessage mess = (OverSiteMessage) m;
            s = new StringBuffer(mess.getMessage());
        }
        else {
           /* other messages are ignored */
           return;
        }
        Util.say("CorePlanner> "+s);
        // A newline is added only when the text has none, so "Selected: Nothing" becomes
        // "Selected: Nothing\n", while multi-line messages are left unchanged.
        if ( s.toString().indexOf("\n") == -1 ) {
            s.append("\n");
        }
        this.setText( s.toString() );
        // Scrolling to an empty rectangle at the origin brings the top of the replaced text into
        // view.
        Rectangle r = new Rectangle( 0, 0, 0, 0 );
        this.scrollRectToVisible( r );
    }
}
