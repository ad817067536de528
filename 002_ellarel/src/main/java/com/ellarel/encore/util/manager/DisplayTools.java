package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.util.dialog.PathSpecificationDialog;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Launches external browser and viewer programs.
 *
 */

public class DisplayTools {
	
	public static final String gikp = "gui.encore.util.manager.DisplayTools.";
	public static final String mikp = "message.encore.util.manager.DisplayTools.";

	/**
 	 * Display a document in the browser.
	 * 
	 * @param filename Complete path to document to display.
	 */
	public void showBrowser(java.awt.Frame owner, String filename) {

		boolean result = false;
		String browser = null;
	
		// first, check the preference manager
		browser = PreferenceManager.getPreference("Browser");	
		if (browser == null) {
			// second, check the registry
			RegistrySearch registry = new RegistrySearch ();
			browser = registry.getBrowser();
		}	

		// The first attempt is silent so a missing or stale browser setting leads straight to the
		// dialog without an error box.
		result = executeCommand(browser, filename, "browser", true);
		if (result == false) {
			// third, complain and ask for location
			String title = I18nMgr.getString("gui.encore.util.manager.DisplayTools.ChooseBrowser","Choose Browser");
			PathSpecificationDialog psd = new PathSpecificationDialog(owner, title, null, "All files", false);
			psd.pack();
			psd.show();

			if (psd.isPathSpecified()) {
			        // The path typed or chosen by the user is run whole, like a stored preference.
			        result = executeCommand(psd.getPath(), filename, "browser", false);

				// if the user overrides and does not produce an error
				// save it as a preference
				if (result == true) {
					PreferenceManager.addPreference("Browser", psd.getPath());
				}
			}
		}
	}
	/**
         * Display a document in the viewer.
         *
         * @param filename Complete path to document to display.
         */

	public void showViewer(java.awt.Frame owner,String filename) {
		
		boolean result = false;
		String viewer = null;
	
		// first, check the preference manager
		viewer = PreferenceManager.getPreference("Viewer");	
		if (viewer == null) {
			// second, check the registry
			RegistrySearch registry = new RegistrySearch ();
			viewer = registry.getViewer();
		}	

		// The viewer is reported under the name "browser" in failure messages, both here and after
		// the dialog.
		result = executeCommand(viewer, filename, "browser", true);
		if (result == false) {
			// third, complain and ask for location
			String title = I18nMgr.getString("gui.encore.util.manager.DisplayTools.ChooseViewer","Choose Viewer");
			PathSpecificationDialog psd = new PathSpecificationDialog(owner, title, null, "All files", false);
			psd.pack();
			psd.show();

			if (psd.isPathSpecified()) {
			        result = executeCommand(psd.getPath(), filename, "browser", false);

				// if the user overrides and does not produce an error
				// save it as a preference
				if (result == true) {
					PreferenceManager.addPreference("Viewer", psd.getPath());
				}
			}
		}
	}	

	private boolean executeCommand(String program, String filename, String objectName, boolean silent) {

		// A null program becomes the text "null", so the first attempt runs a command named "null"
		// and fails rather than throwing.
		// The program and the filename are passed as one element each, so a path with spaces,
		// such as one under "Program Files", is not split.
		String[] cmdarray = { String.valueOf(program), filename };

		try {
			Runtime.getRuntime().exec(cmdarray);
		} catch (IOException e) {
			if (silent != true) {
				String executable = cmdarray[0];
				MessageManager.displayMessage(mikp.concat("msgId0"), 1, "Could not locate specified {0} {1}", objectName, executable);
			}
			return false;
		}
		return true;
	}

	private boolean executeCommand(String command, String objectName, boolean silent) {

		try {
			Runtime.getRuntime().exec(command);
		} catch (IOException e) {
			if (silent != true) {
				String executable = null;

				StringTokenizer st = new StringTokenizer(command);
				int tokens = st.countTokens();

				// A single token means the command is just the executable, so no separate name is
				// shown in the message.
				if (tokens == 1) {
					executable = "";
				} else {
					executable = st.nextToken();
				}
				MessageManager.displayMessage(mikp.concat("msgId0"), 1, "Could not locate specified {0} {1}", objectName, executable);
			}
			return false;
		}
		return true;
	}

}
