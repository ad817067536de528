/*
 * Builds every panel of the installer in one call to $generatedSetup(). Each panel goes through
 * add(), which stores it in XIPanels and activates it at once. Navigation is carried by button
 * destination values: a plain string names the next panel, while anonymous DynamicValue subclasses
 * work out a destination, an enabled state or a wrapup result each time they are read. They draw
 * on Globals, files under sourcedir, and the widget values and last button clicks kept by
 * XIPanels. The wrapup functions show a message and return Boolean.FALSE when an input is refused,
 * and Boolean.TRUE otherwise. The last step picks the first panel from the product global.
 */
package com.ellarel.xinstaller.xipanel.storyboard;

import com.ellarel.xinstaller.globals.Globals;
import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xinstaller.Platforms;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.AbortMetaXIPanel;
import com.ellarel.xinstaller.xipanel.BrowserLocationXIPanel;
import com.ellarel.xinstaller.xipanel.CheckBoxListXIPanel;
import com.ellarel.xinstaller.xipanel.ComponentCheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ComponentListXIPanel;
import com.ellarel.xinstaller.xipanel.DirectoryChooserXIPanel;
import com.ellarel.xinstaller.xipanel.DynamicValue;
import com.ellarel.xinstaller.xipanel.ExitMetaXIPanel;
import com.ellarel.xinstaller.xipanel.InstallationCompleteXIPanel;
import com.ellarel.xinstaller.xipanel.InstallerXIPanel;
import com.ellarel.xinstaller.xipanel.LicenseAgreementXIPanel;
import com.ellarel.xinstaller.xipanel.MetapanelNames;
import com.ellarel.xinstaller.xipanel.OrdinaryCheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ProgramFolderListXIPanel;
import com.ellarel.xinstaller.xipanel.RadioButtonListXIPanel;
import com.ellarel.xinstaller.xipanel.RadioButtonPiece;
import com.ellarel.xinstaller.xipanel.ReadmeXIPanel;
import com.ellarel.xinstaller.xipanel.ShowSettingsXIPanel;
import com.ellarel.xinstaller.xipanel.TaskPiece;
import com.ellarel.xinstaller.xipanel.TextEntryPiece;
import com.ellarel.xinstaller.xipanel.TextEntryXIPanel;
import com.ellarel.xinstaller.xipanel.UninstallerXIPanel;
import com.ellarel.xinstaller.xipanel.WarningBoxXIPanel;
import com.ellarel.xinstaller.xipanel.WelcomeXIPanel;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanel;
import com.ellarel.xinstaller.xipanel.XIPanels;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The screen flow of the installer. No storyboard script for it is in the tree, so this class
 * is written by hand in the form the storyboard compiler gave: $generatedSetup() adds every
 * panel to XIPanels, activates it and names the first one.
 * <p>
 * The flow: welcome, the licence agreement (when <i>sourcedir</i>/license.txt exists), the
 * installation directory, the components, then the installer, which ends on
 * "installation complete" or "installation failed". With the global product "uninstall" the
 * flow is the uninstaller alone. The other panels hold widgets that tasks read (cd key, device
 * files, program folder) and the screens reached only on some platforms or choices.
 */
public class Storyboard {

    // ------------------------------------------------------------------ helpers

    private static DynamicValue v(Object o) { return new DynamicValue(o); }

    /**
     * The product name fills the texts below, and the value "uninstall" switches the whole flow at
     * the end of setup.
     */
    private static String product() {
        return Globals.contains("product") ? Globals.get("product") : "ellarel";
    }

    /** A file where FileCopier.deliverInstallerToCd puts it on the CD, <i>sourcedir</i>/<i>name</i>. */
    private static File dataFile(String name) {
        // Without sourcedir the path is relative to ".", so it resolves against the working
        // directory.
        String sourceDir = Globals.contains("sourcedir") ? Globals.get("sourcedir") : ".";
        return new File(sourceDir, name);
    }

    /** The text of a data file, read when the value is read; null if there is none. */
    private static DynamicValue fileText(final String name) {
        // The file is looked up and read on every getValue, so the text follows the file as it is
        // at read time. A missing file gives null, and a read error is logged and also gives null.
        // The lines are joined with "\n".
        return new DynamicValue() {
            public Object getValue() {
                File f = dataFile(name);
                if (!f.isFile())
                    return null;
                try {
                    return Utility.join("\n", FileTools.readFile(f));
                } catch (IOException e) {
                    Log.reportError("couldn't read " + f.getAbsolutePath() + ": " + e);
                    return null;
                }
            }
        };
    }

    /**
     * The three middle XIButton arguments stay null here. The licence Next button and the readme
     * button below set them: an "enabled"/"disabled" value, a Boolean, and a justification.
     */
    private static XIButton button(String name, String label, DynamicValue destination) {
        return new XIButton(name, v(label), null, null, null, destination);
    }

    private static XIButton button(String name, String label, String destination) {
        return button(name, label, v(destination));
    }

    /**
     * Copies the array into a new Vector, keeping the order.
     */
    private static Vector vector(Object[] elements) {
        Vector v = new Vector();
        for (int i = 0; i < elements.length; i++)
            v.addElement(elements[i]);
        return v;
    }

    /**
     * The name of the button last used on that panel. The wrapups use it to act only when the
     * panel is left through a given button.
     */
    private static String lastButton(String panel) {
        return XIPanels.get(panel).getLastButtonName();
    }

    private static boolean checked(String widget) {
        return ((Boolean) XIPanels.getValue(widget)).booleanValue();
    }

    /**
     * Activation follows storage at once, so every panel built here is active.
     */
    private static void add(XIPanel panel) {
        XIPanels.add(panel);
        XIPanels.activatePanel(panel.getName());
    }

    // ------------------------------------------------------------------ the flow

    public void $generatedSetup() {
        // The metapanels come first; buttons refer to them through the MetapanelNames constants.
        add(new AbortMetaXIPanel());
        add(new ExitMetaXIPanel());

        // license and readme are final so the anonymous values can test them when read. The splash
        // picture, by contrast, is tested once, here, and pictureValue holds null when the file is
        // missing.
        final File license = dataFile("license.txt");
        final File readme = dataFile("README.txt");
        File picture = dataFile("splash.jpg");
        DynamicValue pictureValue = v(picture.isFile() ? picture.getPath() : null);

        // welcome
        add(new WelcomeXIPanel("welcome", v("Welcome"), pictureValue,
            v("Welcome to the installation of " + product() + ".\n\n"
              + "This program copies the product onto your computer. "
              + "Choose Next to go on, or Cancel to leave without installing."),
            null, null, null, null,
            vector(new Object[] {
                button("next", "&Next >", new DynamicValue() {
                    public Object getValue() {
                        // Tested at click time: with no license.txt, Next skips straight to the
                        // directory panel.
                        return license.isFile() ? "license agreement" : "select directory";
                    }
                }),
                button("cancel", "Cancel", MetapanelNames.ABORT) })));

        // licence agreement; Next is enabled once the licence is accepted
        final OrdinaryCheckBoxPiece accept = new OrdinaryCheckBoxPiece("accept",
            v("I &accept the terms of the licence agreement"), v(Boolean.FALSE), null, null, null);
        // The middle text is the licence file, read again on each read of the value.
        add(new LicenseAgreementXIPanel("license agreement", v("Licence Agreement"), pictureValue,
            v("Please read the licence agreement."), fileText("license.txt"),
            v("You must accept the licence to install the product."), null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                new XIButton("next", v("&Next >"), new DynamicValue() {
                    public Object getValue() {
                        // Re-read whenever the state is needed. While accept is unticked the value
                        // is "disabled"; ticking it gives "enabled".
                        return accept.isSelected() ? "enabled" : "disabled";
                    }
                }, null, null, v("select directory")),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            accept));

        // installation directory; leaving it with Next makes the directory and sets targetdir
        String defaultDir = Globals.contains("targetdir") ? Globals.get("targetdir")
            : System.getProperty("user.home") + File.separator + product();
        // The wrapup checks and creates the directory, and sets targetdir, only when the panel is
        // left through Next.
        add(new TextEntryXIPanel("select directory", v("Choose Directory"), pictureValue,
            v("Choose the directory to install into. It is made if it doesn't exist."),
            null, null, null,
            new DynamicValue() {
                public Object getValue() {
                    // Back and Cancel pass without any check.
                    if (!lastButton("select directory").equals("next"))
                        return Boolean.TRUE;
                    // The entry is trimmed first, so an entry of only spaces counts as empty and
                    // is refused.
                    String dir = ((String) XIPanels.getValue("select directory/directory field")).trim();
                    if (dir.length() == 0) {
                        XInstaller.getGuiEngine().showMessageDialog("Please enter a directory.");
                        return Boolean.FALSE;
                    }
                    File f = new File(dir).getAbsoluteFile();
                    // The path is made absolute, then refused if mkdir reports failure, if it is
                    // not a directory, or if it cannot be written to; the second mkdir argument is
                    // passed as it stands.
                    if (!FileTools.mkdir(f, "save uninst instrs") || !f.isDirectory() || !f.canWrite()) {
                        XInstaller.getGuiEngine().showMessageDialog("Can't install into " + f.getPath() + ".");
                        return Boolean.FALSE;
                    }
                    // targetdir is stored only after the checks pass, and the Next destination
                    // below reads it.
                    Globals.put("targetdir", f.getPath());
                    return Boolean.TRUE;
                }
            },
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", new DynamicValue() {
                    public Object getValue() {
                        // A directory that already lists entries leads to the warning. An empty
                        // listing, or a null one when the directory cannot be listed, goes
                        // straight to the components.
                        String[] files = new File(Globals.get("targetdir")).list();
                        return (files != null && files.length > 0) ? "directory warning" : "select components";
                    }
                }),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            vector(new Object[] {
                new TextEntryPiece("directory field", v("Directory:"), v(defaultDir), null, null,
                                   null, v(TextEntryPiece.DIRECTORY), v("Browse...")) })));

        // Yes goes on to the components; No returns to the previous panel.
        add(new WarningBoxXIPanel("directory warning", v("Directory not empty"), null,
            v("The directory already holds files; files of the same names will be replaced. Install into it?"),
            null, null, null, null,
            vector(new Object[] {
                button("yes", "Yes", "select components"),
                button("no", "No", MetapanelNames.PREVIOUS_PANEL) })));

        // the directory chooser dialog that the Browse button opens
        add(new DirectoryChooserXIPanel("directory chooser", v("Choose a Directory"),
            v("Look in:"), v("Up one level"), v("Home"), v("Create new folder"),
            v("Open"), v("Cancel"), v("Name of the new folder:")));

        // components
        add(new ComponentListXIPanel("select components", v("Select Components"), pictureValue,
            v("Choose the components to install."),
            null, v("Select a component to see what it holds."), null,
            new DynamicValue() {
                public Object getValue() {
                    // Next is refused when no task is chosen; for example, with every component
                    // unticked the message shows and FALSE is returned. Other exits always pass.
                    if (lastButton("select components").equals("next")
                        && XIPanels.getTasksToExecute().isEmpty()) {
                        XInstaller.getGuiEngine().showMessageDialog("Please choose at least one component.");
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            },
            vector(new Object[] {
                button("fourth_button", "&Settings...", "show settings"),
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Install", "installing"),
                button("cancel", "Cancel", MetapanelNames.ABORT),
                button("change", "&Change...", "select components") }),
            vector(new Object[] {
                new ComponentCheckBoxPiece("program files", v("Program files"), v(Boolean.TRUE),
                    v("Unbundler.ellarel"), null, null, v("The programs and their data."), null),
                new ComponentCheckBoxPiece("examples", v("Examples"), v(Boolean.TRUE),
                    v("Unbundler.testJar"), null, null, v("Example designs."), null),
                new ComponentCheckBoxPiece("cpld tools", v("CPLD tools"), v(Boolean.FALSE),
                    v("Compound.UnbundlePCaCPLD_Tools"), null, v(new Boolean(Platforms.isPc())),
                    v("The tools for CPLD devices."), null) }),
            v("Space needed:"), v("unknown"), v("Space available:"), v("unknown")));

        // The middle text is built at read time, so it shows the current targetdir and the titles
        // of the boxes that are both visible and ticked.
        add(new ShowSettingsXIPanel("show settings", v("Current Settings"), pictureValue,
            v("These are the settings the installation will use."),
            new DynamicValue() {
                public Object getValue() {
                    StringBuffer b = new StringBuffer("Directory:\n    " + Globals.get("targetdir") + "\n\nComponents:");
                    Vector boxes = ((ComponentListXIPanel) XIPanels.get("select components")).getCheckBoxes();
                    for (Enumeration e = boxes.elements(); e.hasMoreElements(); ) {
                        TaskPiece p = (TaskPiece) e.nextElement();
                        if (p.isVisible() && p.isSelected())
                            b.append("\n    " + p.getTitle());
                    }
                    return b.toString();
                }
            },
            null, null, null,
            vector(new Object[] { button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL) })));

        // the installer, which runs the chosen tasks
        Vector billboards = new Vector();
        // Billboards are numbered from 1, and the loop stops at the first gap. With billboard1,
        // billboard2 and billboard4 present, only the first two are used.
        for (int i = 1; dataFile("data/billboard" + i + ".jpg").isFile(); i++)
            billboards.addElement(dataFile("data/billboard" + i + ".jpg").getPath());
        // The installer panel has no navigation buttons of its own; its "success" and "failure"
        // destinations pick the closing screen.
        add(new InstallerXIPanel("installing", v("Installing"), null,
            v("Installing the chosen components..."), null, null, null, null,
            vector(new Object[] {
                button("success", "success", "installation complete"),
                button("failure", "failure", "installation failed") }),
            billboards));

        // Computed at read time, so the text names the directory chosen earlier rather than the
        // one known at setup.
        add(new InstallationCompleteXIPanel("installation complete", v("Installation Complete"), pictureValue,
            new DynamicValue() {
                public Object getValue() {
                    return product() + " has been installed in " + Globals.get("targetdir") + ".";
                }
            },
            null, null, null,
            new DynamicValue() {
                public Object getValue() {
                    // Leaving through the readme button, whose destination is this same panel,
                    // opens the readme dialog, and the panel is shown again. A failure to show it
                    // is logged. Every exit returns TRUE.
                    if (lastButton("installation complete").equals("fourth_button")) {
                        try {
                            XInstaller.getGuiEngine().showDialog(XIPanels.getReadmePanel());
                        } catch (Exception e) {
                            Log.reportError("couldn't show the readme: " + e);
                        }
                    }
                    return Boolean.TRUE;
                }
            },
            vector(new Object[] {
                new XIButton("fourth_button", v("View &Readme"), null, v(new Boolean(readme.isFile())),
                             v(XIButton.LEFT), v("installation complete")),
                button("next", "&Finish", MetapanelNames.EXIT) }),
            new Vector()));

        // The failure screen offers only Finish, which leads to the exit metapanel.
        add(new InstallationCompleteXIPanel("installation failed", v("Installation Failed"), pictureValue,
            v("The installation did not succeed, and the files it had copied were removed. "
              + "The log file tells what went wrong."),
            null, null, null, null,
            vector(new Object[] { button("next", "&Finish", MetapanelNames.EXIT) }),
            new Vector()));

        // The readme text is read from README.txt on each read, and Close goes back to the
        // completion screen.
        add(new ReadmeXIPanel("readme", v("Readme"), null, null, fileText("README.txt"), null,
            null, null, vector(new Object[] { button("close", "Close", "installation complete") })));

        // widgets that tasks read
        add(new TextEntryXIPanel("read cd key", v("Registration"), pictureValue,
            v("Enter your name, your company and the serial number of the product."),
            null, null, null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", "select components"),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            vector(new Object[] {
                new TextEntryPiece("customer field", v("Name:"), v(System.getProperty("user.name")),
                                   null, null, null, null, null),
                new TextEntryPiece("company field", v("Company:"), null, null, null, null, null, null),
                new TextEntryPiece("serial number", v("Serial number:"), null, null, null, null, null, null) })));

        // Each name becomes an ordinary check box, ticked from the start, whose name and title are
        // both that string.
        String[] families = { "Spartan", "SpartanXL", "Spartan2", "Virtex", "VirtexE", "XC3000",
                              "XC4000E", "XC4000L", "XC4000EX", "XC4000XL", "XC4000XLA", "XC4000XV",
                              "XC5200" };
        Vector deviceBoxes = new Vector();
        for (int i = 0; i < families.length; i++)
            deviceBoxes.addElement(new OrdinaryCheckBoxPiece(families[i], v(families[i]),
                                                             v(Boolean.TRUE), null, null, null));
        add(new CheckBoxListXIPanel("select device files", v("Select Device Files"), pictureValue,
            v("Choose the device families whose libraries are installed."),
            null, null, null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", "select components"),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            deviceBoxes));

        // The folder field's default text is built from product() once, at setup.
        add(new ProgramFolderListXIPanel("select program folder", v("Select Program Folder"), pictureValue,
            v("Choose the program folder the icons are put in."),
            null, null, null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", "select components"),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            new TextEntryPiece("folder field", v("Program folder:"), v("Ellarel " + product()),
                               null, null, null, null, null)));

        // The first radio button starts selected and the second does not.
        add(new RadioButtonListXIPanel("select installation kind", v("Installation Kind"), pictureValue,
            v("Choose the kind of installation."), null, null, null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", "select components"),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            vector(new Object[] {
                new RadioButtonPiece("typical button", v("&Typical"), v(Boolean.TRUE)),
                new RadioButtonPiece("custom button", v("&Custom"), v(Boolean.FALSE)) })));

        // A plain text entry with a browse button, as opposed to the DIRECTORY kind used on the
        // directory panel.
        add(new BrowserLocationXIPanel("browser location", v("Web Browser"), pictureValue,
            v("Enter the web browser the documentation is shown with."), null, null, null, null,
            vector(new Object[] {
                button("back", "< &Back", MetapanelNames.PREVIOUS_PANEL),
                button("next", "&Next >", "select components"),
                button("cancel", "Cancel", MetapanelNames.ABORT) }),
            new TextEntryPiece("browser field", v("Browser:"), null, null, null,
                               null, v(TextEntryPiece.PLAIN), v("Browse..."))));

        // the uninstaller, the whole flow when the product is "uninstall"
        add(new UninstallerXIPanel("uninstall", v("Uninstall"),
            v("Remove the installed software?"), v("Removing the installed files..."),
            v("The software was removed."), v("Some files could not be removed; the log file names them.")));

        // For "uninstall", the uninstaller task is saved directly and tasks tied to widgets are
        // ignored, so that task is what runs, and the flow starts at the uninstaller panel; any
        // other product starts at welcome.
        if (product().equals("uninstall")) {
            XIPanels.saveTaskToExecute("Uninstaller.uninstaller");
            XIPanels.ignoreTasksOnWidgets();
            XIPanels.setFirstPanel(XIPanels.get("uninstall"));
        } else
            XIPanels.setFirstPanel(XIPanels.get("welcome"));
    }
}
