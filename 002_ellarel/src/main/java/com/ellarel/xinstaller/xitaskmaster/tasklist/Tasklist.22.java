package com.ellarel.xinstaller.xitaskmaster.tasklist;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.nativecode.NativeCodeException;
import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xitaskmaster.IconMakerXITask;
import java.io.File;
import java.util.ResourceBundle;

public class Tasklist {

	ResourceBundle strings;

	/**
	 * build the icons for the Start menu and desktop on Win95/98/NT; not used
	 * on other platforms
	 */
	class IconMaker$makeIcons extends IconMakerXITask {

		/**
		 * Order matters. The program folder and its Accessories subfolder must exist before any
		 * icon is placed in them. The location switches to DESKTOP for one block and must be set
		 * back to PROGRAMS afterwards.
		 */
		public boolean execute() {
			String str;
			String execStr;
			int state;
			try { // make icons!
				// Non-PC platforms have no Start menu to populate, so the task counts as done.
				if (!Platforms.isPc()) {
					return true;
				}
				XIGEngine xig = XInstaller.getGuiEngine();

				int location = -1;

				// An empty program folder setting means the user chose no folder. No icons are
				// made, and none go to the desktop either.
				if (Globals.get("program folder").equals("")) // no program folder
					return true; // nothing else to do!
				Integer scope = null;
				// initialise the native code layer
				XInstaller.getNativeCode();
				// Try the all-users scope first. Whichever scope succeeds here is kept for every
				// folder and icon that follows, including the desktop one.
				scope = Win32NativeCode.COMMON;

				location = Win32NativeCode.PROGRAMS;
				String folder = Globals.get("program folder");
				// If the all-users scope fails, retry once in the per-user scope. If both fail, no
				// icons are made at all.
				if (!createProgramFolder(location, scope, folder)) { // try COMMON
					Log.log("Unable to create COMMON program folder - switching to USER");
					scope = Win32NativeCode.USER;
					if (!createProgramFolder(location, scope, folder)) {
						Log.setGuiErrorMsg("trouble_making_program_folder", folder);
						Log.reportError("couldn't make program folder " + folder);
						xig.showMessageDialog(strings.getString("iconname_nofolder"));
						// This is treated as non-fatal. The user sees a message, but installation
						// continues.
						return true; // just forget about making icons
					}
				}
				Log.debug("Folder " + folder + " created.");
				// Example: program folder "Ellarel" gives "Ellarel\Accessories". It uses the same
				// location and scope as the parent, so it lands beside it.
				String accfld = folder + "\\Accessories";
				// A failure here also abandons every icon, including those meant for the top-level
				// program folder.
				if (!createProgramFolder(location, scope, accfld)) {
					Log.setGuiErrorMsg("trouble_making_program_folder", accfld);
					Log.reportError("couldn't make program folder " + accfld);
					xig.showMessageDialog(strings.getString("iconname_nofolder"));
					return true; // just forget about making icons
				}
				Log.debug("Accessories folder created.");
				// ----------------------------Ellarel Design Manager Shortcut
				// creation--------------------------------------
				String binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				String dm = binFolder + "dsgnmgr.exe";

				// Each shortcut is made only if its target file was installed. A missing file is
				// skipped silently, with no message.
				if (new File(dm).exists()) {
					String iconFolder = folder; // install design manager icon in
												// the program folder by default
					// Foundation installs put it under "Accessories"
					if (Globals.get("product").equals("foundation")) {
						iconFolder = accfld;
					}
					str = strings.getString("iconname_designmanager");
					execStr = dm;
					String argstr = "";
					try {
						// The scope passed here is whichever scope succeeded above. The first icon
						// failure returns at once, so every later shortcut in this method is
						// skipped as well.
						if (!createIcon(location, scope, iconFolder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------Ellarel Feature Key Manager Shortcut
				// creation------------------------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "flexlm.cpl";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_flexmgr");
					execStr = dm;
					String argstr = "";
					try {
						// install "ellarel feature key manager" into the accessories
						// folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, Globals.get("targetdir") + "\\bin\\nt", null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ------------------------ELLAREL lmtools Icon
				// --------------------------------------------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "lmtools.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_flexutl");
					execStr = dm;
					String argstr = "";
					try {
						// install "lmtools" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, Globals.get("targetdir") + "\\bin\\nt", null, 0, 2)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------------------------------------------------------------------------------
				// Install "Ellarel Core Generator" shortcut
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "coregen.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_coregen");
					execStr = dm;
					String argstr = "";
					// The working directory and the icon file both differ from the executable's
					// directory. The icon is read from binFolder, while the working directory is
					// under coregen\tmp.
					String iconLocDir = Globals.get("targetdir") + "\\coregen\\tmp";
					String iconLocation = binFolder + "COREGen.ico";
					int iconIndex = 2;

					try {
						if (!createIcon(location, scope, accfld, str, execStr, argstr, iconLocDir, iconLocation, 0, iconIndex)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ---------------------------------------------------------------------------------------------------------

				// ----------------------------PCM Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				// str briefly holds the executable path for the existence check. It is then moved
				// into execStr and replaced by the display name, so the error messages below show
				// the name, not the path.
				str = binFolder + "PCM.EXE";
				if (new File(str).exists()) {
					execStr = str;
					str = strings.getString("iconname_pcm");
					String argstr = "";
					// Empty working directory and icon file strings are passed here, unlike the
					// null icon file used by most blocks.
					String wrkstr = "";
					String icnstr = "";
					int istr = 0;
					int iicn = 1;
					try {
						if (!createIcon(location, scope, folder, str, execStr, argstr, wrkstr, icnstr, istr, iicn)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// The desktop shortcut uses a null folder, because the file goes directly on the
				// desktop. Location must be set back to PROGRAMS before the next program-folder
				// icon.
				location = Win32NativeCode.DESKTOP;
				// install Parallel Cable Diagnostics on desktop
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				str = binFolder + "PCM.EXE";
				if (new File(str).exists()) {
					// The user is asked before anything is put on the desktop. A state of 0 is
					// taken as yes, and any other answer skips only this shortcut.
					state = xig.showConfirmDialog(strings.getString("iconname_desktop_prompt"),
							strings.getString("iconname_desktop_title"), 0, 0);
					if (state == 0) { // yes

						execStr = str;
						str = strings.getString("iconname_pcm");
						String argstr = "";
						String wrkstr = "";
						String icnstr = "";
						int istr = 0;
						int iicn = 1;
						try {
							if (!createIcon(location, scope, null, str, execStr, argstr, wrkstr, icnstr, istr, iicn)) {
								Log.setGuiErrorMsg("trouble_making_icon", str);
								Log.reportError("couldn't create desktop icon for " + str);
								xig.showMessageDialog(strings.getString("iconname_noicon"));
								return true; // just forget about making this icon
							}
						} catch (NativeCodeException nce) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("native code exception creating icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					}
				}

				// This restores the Start menu location for all remaining icons. If it were
				// dropped, they would be created against DESKTOP.
				location = Win32NativeCode.PROGRAMS;
				// ---------------------------------LogiBLOX Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "lbgui.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_logiblox");
					execStr = dm;
					String argstr = "";
					try {
						// install "Logiblox" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------ChipViewer Icon
				// creation (chipviewer.bat)--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				// Both chipviewer.bat and chipview.bat are checked. If both exist, two shortcuts
				// with the same display name are requested in Accessories.
				dm = binFolder + "chipviewer.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_chipviewer");
					execStr = dm;
					String argstr = "";
					// A separate .ico file is supplied because the target is a batch file.
					String iconLocation = binFolder + "chipviewer.ico";
					try {
						// install "ChipViewer" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, iconLocation, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------ChipViewer Icon
				// creation (chipview.bat)--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "chipview.bat";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_chipviewer");
					execStr = dm;
					String argstr = "";
					String iconLocation = binFolder + "ChipViewer.ico";
					try {
						// install "ChipViewer" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, iconLocation, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------FnD MMD Icon creation
				// ---------------------------------
				binFolder = Globals.get("sourcedir") + "\\";
				dm = binFolder + "fndtn_mmd.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_fmmdemo");
					execStr = dm;
					String argstr = "";
					try {
						// install "Foundation MMD Demo" into the program folder
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ------------------------------CSTEDITOR Paths Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "constraints_editor.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_csteditor");
					execStr = dm;
					String argstr = "";
					try {
						// install "CstEditor" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// --------------------FPGAEditor Paths Icon
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "fpga_editor.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_fpgaeditor");
					execStr = dm;
					String argstr = "";
					try {
						// install "FPGAEditor" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ---------------------------------FloorPlanner
				// Icon---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "floorplanner.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_floorplan");
					execStr = dm;
					String argstr = "";
					try {
						// install "FloorPlanner" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------------------readme Shortcut
				// creation--------------------------------------
				dm = Globals.get("targetdir") + "\\README.txt";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_readme");
					execStr = dm;
					String argstr = "";
					try {
						// install readme into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, Globals.get("targetdir"), null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------What's New.hlp Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				dm = binFolder + "\\whatsnew.hlp";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_whatsnew");
					execStr = dm;
					String argstr = "";
					try {
						// install What's New into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------What's New.html Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir");
				dm = binFolder + "\\whatsnew.html";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_whatsnewhtml");
					execStr = dm;
					String argstr = "";
					try {
						// install What's New into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// ----------------------------Programmer Book Shortcut
				// creation--------------------------------------
				if (Globals.get("LANGUAGE").equals("JAPANESE")) {
					binFolder = Globals.get("targetdir") + "\\doc\\japanese\\";
				} else {
					binFolder = Globals.get("targetdir") + "\\doc\\usenglish\\";
				}
				dm = binFolder + "index.htm";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_books");
					execStr = dm;
					String argstr = "";
					try {
						// install the books into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ----------------------------ISE help Shortcut
				// creation--------------------------------------
				binFolder = Globals.get("targetdir") + "\\Active\\exe\\";
				dm = binFolder + "xlxguide.hlp";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_xlxguide");
					execStr = dm;
					String argstr = "";
					try {
						// install the help into the program folder (not the
						// accessories folder)
						if (!createIcon(location, scope, folder, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
				// ---------------------------JTAGPGMR
				// Icon---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "jtagpgmr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_jtagpgmr");
					execStr = dm;
					String argstr = "";
					try {
						// install "jtagpgmr.exe" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------------PROMimage
				// Formatter---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "promfmtr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_promfmtr");
					execStr = dm;
					String argstr = "";
					try {
						// install "PromFmtr" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}

				// -----------------------------------------Hardware Debugger
				// Creation---------------------------------------
				binFolder = Globals.get("targetdir") + "\\bin\\nt\\";
				dm = binFolder + "hwdebugr.exe";
				if (new File(dm).exists()) {
					str = strings.getString("iconname_hwdebugr");
					execStr = dm;
					String argstr = "";
					try {
						// install "Hardware Debugger" into the accessories folder
						if (!createIcon(location, scope, accfld, str, execStr, argstr, binFolder, null, 0, 1)) {
							Log.setGuiErrorMsg("trouble_making_icon", str);
							Log.reportError("couldn't create icon " + str);
							xig.showMessageDialog(strings.getString("iconname_noicon"));
							return true; // just forget about making this icon
						}
					} catch (NativeCodeException nce) {
						Log.setGuiErrorMsg("trouble_making_icon", str);
						Log.reportError("native code exception creating icon " + str);
						xig.showMessageDialog(strings.getString("iconname_noicon"));
						return true; // just forget about making this icon
					}
				}
			} catch (Exception e) {
				Log.printExceptionStackTrace(e);
				Log.reportError(e.toString());
			}
			// The result depends only on errorCount. Early returns above always report success,
			// whatever icons were skipped.
			return errorCount == 0;
		} // end make icons

	}

}
