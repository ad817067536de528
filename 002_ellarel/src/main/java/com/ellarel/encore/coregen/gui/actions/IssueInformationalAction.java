package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;

//===========================================================================
/**
 * Action to pop up an informational message for GUI testing.
 *
 */
public class IssueInformationalAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.IssueInformationalAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.IssueInformationalAction.";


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
    public IssueInformationalAction(Component owningComponent)
    {
	// No mnemonic and no I18N lookup, as this item is only for GUI testing.
	super(owningComponent, "Issue Informational Message");

	setToolTipText("Issue Informational Message");
    }

    public void doAction(ActionEvent ae)
    {
	// Severity code 2 is passed; the message key reuses the "testError" suffix under this class's
	// prefix.
	MessageManager.displayMessage(mikp+"testError",
				      2,
				      "Test informational message #{0}.",
				      new Integer(counter++));
    }
}
