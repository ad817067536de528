/*
 * Maps each installer panel description to the Swing panel or dialog that renders it. It tests the
 * description's runtime type in a fixed order and passes the description and the shared main frame
 * to the matching constructor. The new view is then initialized, and the result of its
 * initialize() is returned. The exit and abort meta types build no view; they abort the main frame
 * and run a meta panel's handler instead. The uninstaller type first asks the user to confirm, and
 * types that match no branch are logged and reported as an unknown panel.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xigui.xigexception.XIGUnknownPanelException;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.AbortMetaXIPanel;
import com.ellarel.xinstaller.xipanel.BrowserLocationXIPanel;
import com.ellarel.xinstaller.xipanel.CheckBoxListXIPanel;
import com.ellarel.xinstaller.xipanel.ComponentListXIPanel;
import com.ellarel.xinstaller.xipanel.ExitMetaXIPanel;
import com.ellarel.xinstaller.xipanel.InstallationCompleteXIPanel;
import com.ellarel.xinstaller.xipanel.InstallerXIPanel;
import com.ellarel.xinstaller.xipanel.LicenseAgreementXIPanel;
import com.ellarel.xinstaller.xipanel.ProgramFolderListXIPanel;
import com.ellarel.xinstaller.xipanel.RadioButtonListXIPanel;
import com.ellarel.xinstaller.xipanel.ReadmeXIPanel;
import com.ellarel.xinstaller.xipanel.ShowSettingsXIPanel;
import com.ellarel.xinstaller.xipanel.TextEntryXIPanel;
import com.ellarel.xinstaller.xipanel.UninstallerXIPanel;
import com.ellarel.xinstaller.xipanel.WarningBoxXIPanel;
import com.ellarel.xinstaller.xipanel.WelcomeXIPanel;
import com.ellarel.xinstaller.xipanel.XIPanel;

import javax.swing.JOptionPane;

public class XIGPanelFactory {

	// fields
	private XIGMainFrame mainFrame;

	/**
	 * Keeps the frame that each created panel is given and that owns the uninstall confirmation
	 * dialog.
	 */
	public XIGPanelFactory(XIGMainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	/**
	 * Shows a modal OK/Cancel warning owned by the main frame, using the panel's are-you-sure
	 * message as the text and its title as the dialog title.
	 */
	private boolean confirmation(UninstallerXIPanel p) {
		int rc = JOptionPane.showConfirmDialog(mainFrame, p.getAreYouSureMsg(),
			p.getTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

		// Only OK counts as consent, so closing the dialog with the window button does not
		// proceed with uninstalling.
		if (rc == JOptionPane.OK_OPTION) {
			return true;
		} 
		
		return false;
	}

	public XIGBase createPanel(XIPanel panel)
	throws XIGUnknownPanelException, XIGException, Exception {
		XIGBase xigPanel = null;

		// A null description is rejected before any type test, so the error names the real cause
		// rather than a later failure.
		if (panel == null) {
			throw new XIGException(
				"null XIPanel used in XIGPanelFactory::createPanel().");
		}

		// Only the first matching branch runs, so if one description type extends another, the
		// subtype must be tested before its parent or it will get the parent's view.
		try {
			if (panel instanceof WelcomeXIPanel) { 
				xigPanel = new XIGWelcomePanel(panel, mainFrame);

			} else if (panel instanceof LicenseAgreementXIPanel) {
				xigPanel = new XIGLicenseAgreement(panel, mainFrame);

			} else if (panel instanceof WarningBoxXIPanel) {
				xigPanel = new XIGWarningDialog(panel, mainFrame);

			} else if (panel instanceof ExitMetaXIPanel) {
				// A new meta panel is created rather than the one passed in, and the main frame is
				// aborted before that panel's handler runs.
				ExitMetaXIPanel exitPanel = new ExitMetaXIPanel();
				mainFrame.abort();
				exitPanel.handler();

			} else if (panel instanceof AbortMetaXIPanel) {
				AbortMetaXIPanel abortMetaPanel = new AbortMetaXIPanel();
				mainFrame.abort();
				abortMetaPanel.handler();

			} else if (panel instanceof TextEntryXIPanel) {
				xigPanel = new XIGTextEntryPanel(panel, mainFrame);

			} else if (panel instanceof RadioButtonListXIPanel) {
				xigPanel = new XIGRadioButtonListPanel(panel, mainFrame);

			} else if (panel instanceof ProgramFolderListXIPanel) {
				xigPanel = new XIGProgramFolderListPanel(panel, mainFrame);

			} else if (panel instanceof ComponentListXIPanel) {
				xigPanel = new XIGComponentListPanel(panel, mainFrame);

			} else if (panel instanceof CheckBoxListXIPanel) {
				xigPanel = new XIGCheckBoxListPanel(panel, mainFrame);

			} else if (panel instanceof ShowSettingsXIPanel) {
				xigPanel = new XIGShowSettingsPanel(panel, mainFrame);

			} else if (panel instanceof BrowserLocationXIPanel) {
				xigPanel = new XIGBrowserLocationPanel(panel, mainFrame);

			} else if (panel instanceof InstallerXIPanel) {
				xigPanel = new XIGInstallerPanel(panel, mainFrame);

			} else if (panel instanceof InstallationCompleteXIPanel) {
				xigPanel = new XIGInstallationCompletePanel(panel, mainFrame);

			} else if (panel instanceof ReadmeXIPanel) {
				xigPanel = new XIGReadmeDialog(panel, mainFrame);

			} else if (panel instanceof UninstallerXIPanel) {
				// The uninstaller view is built only after the user confirms in the dialog above.
				if (confirmation((UninstallerXIPanel) panel)) {
					xigPanel =  
						new XIGUninstallerPanel(panel, mainFrame);
				}
			} else {
				// The log entry holds the description's toString, a blank line, and its class
				// name, and it is written before the exception is thrown.
				StringBuffer buf = new StringBuffer("Throwing XIGUnknownPanelException: found ");
				buf.append(new StringBuffer(String.valueOf(panel.toString())).append("\n\n").toString());
				buf.append("\tLooking for XIPanel of type ");
				buf.append(panel.getClass().getName());

				Log.reportError(buf.toString());
				throw new XIGUnknownPanelException(panel);
			}

			// The concrete panels return themselves from initialize(), or handleException's result
			// if building fails.
			return xigPanel.initialize();

		} catch (ClassCastException e) {
			throw new XIGUnknownPanelException(panel);
		} catch (Exception e) {
			// Any other exception raised in the try leaves as a plain Exception holding only its
			// toString text; the original type and stack trace are not kept.
			throw new Exception(e.toString());
		}
	}

}
