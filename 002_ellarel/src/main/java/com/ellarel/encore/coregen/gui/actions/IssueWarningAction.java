package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;

//===========================================================================
/**
 * Action to pop up a warning message for GUI testing.
 *
 */
public class IssueWarningAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.IssueWarningAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.IssueWarningAction.";

    /**
     * Shared by all instances and incremented on every use, so each test message carries a new
     * number starting at 1.
     */
    private static int counter = 1;

    /**
     * Create the issue message menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public IssueWarningAction(Component owningComponent)
    {
	// No mnemonic and no I18N lookup, as this item is only for GUI testing.
	super(owningComponent, "Issue Warning Message");

	setToolTipText("Issue Warning Message");
    }

    public void doAction(ActionEvent ae)
    {
	// Severity code 0 is passed; the long text exercises wrapping in the message display.
	MessageManager.displayMessage(mikp+"testWarning",
				      0,
				      "Test warning message #{0}.  Blah, blah, blah, blah, blah, blah, blah, blah.",
				      new Integer(counter++));
    }
}
