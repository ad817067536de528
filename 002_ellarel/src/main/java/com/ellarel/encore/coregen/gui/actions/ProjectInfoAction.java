package com.ellarel.encore.coregen.gui.actions;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

//===========================================================================
/**
 * Action to display information about the current project.
 *
 */
public class ProjectInfoAction
    extends CoregenAction
{
    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file for GUI objects.
     */
    public static final String gikp =
        "gui.encore.coregen.gui.actions.ProjectInfoAction.";

    /**
     * I18N property key prefix for keys referenced in the properties
     * resource file messages.
     */
    public static final String mikp =
        "message.encore.coregen.gui.actions.ProjectInfoAction.";

    /**
     * Menu label; the ellipsis marks that the item opens a dialog.
     */
    private static final String projectInfoXXXStr
	= I18nMgr.getString(gikp+"projectInfoXXX",
			    "Project Info...");
    private static final String projectInfoStr
	= I18nMgr.getString(gikp+"projectInfo",
			    "Project Info");
    private static final String descriptionStr
	= I18nMgr.getString(gikp+"description",
			    "Display dialog detailing project information");


    /**
     * Create the Project Info menu item.
     *
     * @param owningComponent the visual component that has placed this
     *                        menu on its display.
     */
    public ProjectInfoAction(Component owningComponent)
    {
	// P is the mnemonic key for the menu item.
	super(owningComponent, projectInfoXXXStr, KeyEvent.VK_P);

	setToolTipText(projectInfoStr);
	setDescriptionText(descriptionStr);
    }

    /**
     * Only pops up a notice with severity code 2; no project information is read.
     */
    public void doAction(ActionEvent ae)
    {
	MessageManager.popupMessage(mikp+"notImplemented",
				    2,
				    "Project Info not implemented yet.");
    }
}
