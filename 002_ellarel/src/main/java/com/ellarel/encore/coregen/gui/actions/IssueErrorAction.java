package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;

//===========================================================================
/**
 * Action to pop up an error message for GUI testing.
 *
 */
public class IssueErrorAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.IssueErrorAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.IssueErrorAction.";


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
    public IssueErrorAction(Component owningComponent)
    {
	// No mnemonic and no I18N lookup, as this item is only for GUI testing.
	super(owningComponent, "Issue Error Message");

	setToolTipText("Issue Error Message");
    }

    public void doAction(ActionEvent ae)
    {
	// Severity code 1 is passed; the counter fills the {0} placeholder.
	MessageManager.displayMessage(mikp+"testError",
				      1,
				      "Test error message #{0}.",
				      new Integer(counter++));
    }
}
