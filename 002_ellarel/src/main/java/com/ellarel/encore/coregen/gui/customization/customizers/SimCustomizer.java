/*
 * Builds and shows a tabbed customization dialog for a core whose design object is a Sim, then
 * reports whether the user asked to generate. doCustomize creates a fresh design object from the
 * core's class and installs it on the core. It then builds three split panes (parameters, core
 * overview, contact) and hands them to a CoreCustomizationDialog. buttonPressed reacts to button
 * text: Generate validates through the sim panel and keeps its command set for
 * getCustomizerCommands, Cancel clears the design object, and Data Sheet opens the spec file. The
 * panel builders share ipCore, simPanel and the gridRow cursor, so they must run in the order
 * doCustomize calls them.
 */
package com.ellarel.encore.coregen.gui.customization.customizers;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.customization.dialog.CoreCustomizationDialog;
import com.ellarel.encore.coregen.gui.customization.exception.SimCustomizerException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.DisplayTools;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.dialog.DefaultSimCustomizerPanel;
import com.ellarel.sim.dialog.SimCustomizerPanel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Properties;

/**
 *
 * Customizer for cores that use a Sim design object.
 *
 */
public class SimCustomizer extends Customizer {

    /**
     * Prefix for message keys; each MessageManager call appends "msgIdN" to it, and the text
     * argument that follows uses {0} for the module value passed after it.
     */
    public static final String mikp = "message.encore.coregen.gui.customization.customizers.SimCustomizer.";

    private IPCore ipCore;

    private JButton jWebButton;

    /**
     * Set by getParametersPanel, then read by getContactPanel and buttonPressed; doCustomize
     * clears it once the dialog returns.
     */
    SimCustomizerPanel simPanel;
    /**
     * Stays null until a Generate press passes the sim panel's check; getCustomizerCommands hands
     * it out.
     */
    private Properties customizerCommands;

    private CoreCustomizationDialog dialog;
    private Frame mFrame;
    /**
     * Each panel builder starts it at 3, because rows 0 to 2 hold the logo, heading and separator.
     * addKeyValue advances it by one per row it adds, and the builders reset it to 0 when they
     * finish.
     */
    int gridRow; /* Parameter used for row position of key/value pair */


    /**
     * The actual customization method.
     *
     * @param c The Core to customize
     */
    public boolean doCustomize(IPCore c, JFrame frame) throws SimCustomizerException {
        ipCore = c;


        // A non-null design object that is not a ParametricSim throws ClassCastException here,
        // before any dialog work starts.
        ParametricSim designObject = (ParametricSim)ipCore.getDesignObject();

        mFrame = frame;

        Class coreClass = null;
        // A lookup failure and a null class both end in the same SimCustomizerException, with no
        // message shown to the user.
        try {
            coreClass = ipCore.getCoreClass();
        }
        catch (EncoreException coreClassEx) {
            throw new SimCustomizerException();
        }

        if (coreClass == null) {
            throw new SimCustomizerException();
        }
        Object parametricCommonInstance = null;
        try {
            // newInstance needs an accessible no-argument constructor. A fresh instance is made on
            // every call and replaces whatever design object the core held, so each customization
            // starts from the constructor's state.
            parametricCommonInstance = coreClass.newInstance();
        }
        catch (InstantiationException ie) {
            MessageManager.displayMessage(mikp + "msgId0", 1, "Unable to instantiate Sim design object in core {0}.", ipCore.getValue("module"));

            throw new SimCustomizerException();
        }
        catch (IllegalAccessException iae) {
            MessageManager.displayMessage(mikp + "msgId1", 1, "Access denied to Sim design object files in core {0}.", ipCore.getValue("module"));
            throw new SimCustomizerException();
        }
        catch (Exception e) {
            MessageManager.displayMessage(mikp + "msgId4", 1, "Error encountered in Sim constructor {0}().", ipCore.getValue("module"));
            throw new SimCustomizerException();
        }
        catch (java.lang.Throwable th) {
            th.printStackTrace();
            MessageManager.displayMessage(mikp + "msgId5", 1, "Error encountered in Sim constructor {0}().", ipCore.getValue("module"));
            throw new SimCustomizerException();
        }

        // Must come before the panels are built, because getParametersPanel reads the design
        // object back from ipCore rather than from a parameter.
        ipCore.setDesignObject(parametricCommonInstance);


        // The new instance must be a ParametricSim, or this cast throws ClassCastException after
        // the core already holds it.
        ParametricSim simDesignObject = (ParametricSim)parametricCommonInstance;


        // Order matters: getParametersPanel assigns simPanel, and getContactPanel reads it for its
        // symbol panel.
        JSplitPane parametersPanel = getParametersPanel();
        JSplitPane contactPanel = getContactPanel();
        JSplitPane aboutPanel = getAboutPanel();

        // Underscores in the module name become spaces for display, so "fir_filter" shows as "fir
        // filter" in the dialog title.
        String moduleName = ipCore.getValue("module").replace('_', ' ');

        // Create GUI
        dialog = new CoreCustomizationDialog(moduleName, frame);
        dialog.setCustomizer(this);

        // The "Core Overview" tab gets the pane from getContactPanel and the "Contact" tab gets
        // the pane from getAboutPanel; the titles describe the content, not the method names.
        dialog.addPanel("Parameters", parametersPanel);
        dialog.addPanel("Core Overview", contactPanel);
        dialog.addPanel("Contact", aboutPanel);

        // now add the customizer button
        dialog.addButton("Generate");
        // These texts must match exactly the strings compared in buttonPressed; doCustomize adds
        // no "Coe..." button.
        dialog.addButton("Cancel");
        dialog.addButton("Data Sheet...");

        dialog.setCoreTypeIcon(getCoreTypeIcon(ipCore));
        dialog.pack();
        dialog.show();

        // After show returns, the per-call state is dropped so a later doCustomize call starts
        // clean; the generate flag is then read from the dialog before it is released too.
        ipCore = null;
        simPanel = null;

        boolean updated = dialog.getGenerateFlag();
        dialog = null;
        return updated;
    }

    private JSplitPane getParametersPanel()
    {
        // Uses the freshly installed design object. If the Sim supplies no customizer panel, the
        // user is told and a DefaultSimCustomizerPanel built around the same object is used
        // instead.
        ParametricSim simDesignObj = (ParametricSim)ipCore.getDesignObject();
        Container simDesignObjPanel = simDesignObj.getCustomizerPanel();
        if (simDesignObjPanel == null) {
            MessageManager.displayMessage(mikp + "msgId6", 1,
                "Error encountered in construction of the sim parameters panel {0}. Switching to default Gui",
                ipCore.getValue("module"));

            simDesignObjPanel = new DefaultSimCustomizerPanel(simDesignObj);
        }

        // Whatever the Sim returns must implement SimCustomizerPanel, or this cast fails; the
        // fallback panel always qualifies.
        simPanel = (SimCustomizerPanel)simDesignObjPanel;

        Container left = new JPanel();
        left.setLayout(new GridBagLayout());

        Container jPanelLeftOuter = new JPanel();
        jPanelLeftOuter.setLayout(new GridBagLayout());

        // The symbol panel fills the left side of the split, with weightx 1.0 and fill BOTH so it
        // takes the spare width.
        Panel symbolPanel = simPanel.getSymbolPanel();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 1; c.gridy = 1;
        c.weightx = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        jPanelLeftOuter.add(symbolPanel, c);

        // Create GUI Panels
        String moduleName = ipCore.getValue("module").replace('_', ' ');

        // Heading at row 0 spanning both columns, separator at row 1 and the Sim's parameter panel
        // at row 2 of the right-hand container (named left).
        JLabel headingPanel = new JLabel(moduleName);
        headingPanel.setFont(new Font("Dialog", Font.BOLD, 16));
        headingPanel.setForeground(Color.black);
        headingPanel.setBackground(Color.lightGray);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(2, 2, 0, 0);
        left.add(headingPanel, gridBagConstraints);

        JSeparator jSeparator1 = new JSeparator();
        jSeparator1.setBorder(new EtchedBorder(Color.blue, Color.black));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        left.add(jSeparator1, gridBagConstraints);

        // Create parameter pane
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0; gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        left.add(simDesignObjPanel, gridBagConstraints);

        // Symbol on the left, heading and parameters on the right; continuous layout redraws both
        // sides while the divider is dragged.
        JSplitPane paramPanelSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jPanelLeftOuter, left);
        paramPanelSplitPane.setContinuousLayout(true);

        return paramPanelSplitPane;
    }
    private JSplitPane getContactPanel()
    {
        JTextArea contactArea = null;
        Panel panel = null;
        JPanel right = new JPanel();
        right.setLayout(new GridBagLayout());

        Container jPanelRightOuter = new JPanel();
        jPanelRightOuter.setLayout(new GridBagLayout());

        // Reads the panel that getParametersPanel stored, so this method must run after it.
        SimCustomizerPanel simPanel = this.simPanel;
        if (simPanel == null) {
            MessageManager.displayMessage(mikp + "msgId7", 1,
                "Error encountered in construction of the sim parameters panel {0}. Switching to default Gui",
                ipCore.getValue("module"));

            simPanel = (DefaultSimCustomizerPanel)this.simPanel ;
        }

        // Shows the same symbol panel that the parameters tab uses, taken from the same
        // SimCustomizerPanel.
        panel = simPanel.getSymbolPanel();

        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 1; c.gridy = 1;
        c.fill = GridBagConstraints.BOTH;
        jPanelRightOuter.add(panel, c);

        // Create GUI Panels
        String moduleName = ipCore.getValue("module").replace('_', ' ');
        JLabel headingPanel = new JLabel(moduleName);
        headingPanel.setFont(new Font("Dialog", Font.BOLD, 16));
        headingPanel.setForeground(Color.black);
        headingPanel.setBackground(Color.lightGray);

        // Here the heading sits at row 1 and the separator at row 2, leaving row 0 empty.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(2, 2, 0, 0);
        right.add(headingPanel, gridBagConstraints);

        JSeparator jSeparator2 = new JSeparator();
        jSeparator2.setBorder(new EtchedBorder(Color.blue, Color.black));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        right.add(jSeparator2, gridBagConstraints);

        // Report current values
        gridRow = 3;

        addKeyValue("Version:", ipCore.getValue("version"), right);
        // Underscores in the company name are shown as spaces, as with the module name.
        addKeyValue("Company Name:", ipCore.getValue("companyName").replace('_', ' '), right);
        addKeyValue("Creation Date:", ipCore.getValue("coreCreationDate"), right);
        addKeyValue("Core Type:", ipCore.getValue("moduleType"), right);

        String coreDescription = ipCore.getValue("coreDescription");
        // Shown only when the core has a non-empty description, at the row after the last
        // key/value row: if all four values are present they fill rows 3 to 6, so the description
        // lands at row 7.
        if (coreDescription != null && coreDescription.length() > 0) {
            contactArea = new JTextArea(ipCore.getValue("coreDescription"));
            JComponent scrollableContactArea = new JScrollPane(contactArea);
            contactArea.setFont(new Font("Dialog", Font.PLAIN, 12));
            contactArea.setEditable(false);
            contactArea.setBackground(right.getBackground());
            contactArea.setColumns(40);
            contactArea.setRows(10);
            contactArea.setLineWrap(true);
            contactArea.setWrapStyleWord(true);
            TitledBorder titledBorderCompanyDescription =
                BorderFactory.createTitledBorder("Core Description");
            titledBorderCompanyDescription.setTitleFont(new Font("Dialog",
                Font.BOLD, 12));
            titledBorderCompanyDescription.setBorder(new EtchedBorder(
                Color.magenta, Color.black));
            scrollableContactArea.setBorder(titledBorderCompanyDescription);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = gridRow;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.insets = new Insets(4, 4, 4, 4);
            right.add(scrollableContactArea, gridBagConstraints);

        }
        // Reset so the next builder, or a direct addKeyValue call, does not continue from this
        // panel's rows.
        gridRow = 0;

        right.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        JSplitPane rightSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jPanelRightOuter, right);
        rightSplitPane.setContinuousLayout(true);

        rightSplitPane.validate();
        return rightSplitPane;
    }
    private JSplitPane getAboutPanel()
    {
        JLabel logoImage = null;
        JTextArea contactArea = null;
        JPanel right = new JPanel();
        right.setLayout(new GridBagLayout());

        String moduleName = ipCore.getValue("module").replace('_', ' ');

        String logo = null;
        // A failure to locate the logo file is only logged at debug level; logo stays null and the
        // pane is built without an image row.
        try {
            logo = ipCore.getFileObjByProperty("logo").getAbsolutePath();
        }
        catch(EncoreException ee){
            MessageManager.debugMsg("Error in accessing logo.");
        }
        catch (IOException ee){
            MessageManager.debugMsg("Error accessing logo in core.");
        }

        if (logo != null) {
            // Create GUI Panels
            ImageIcon imageIcon = new ImageIcon(logo);
            // The logo takes row 0, centered across both columns.
            logoImage = new JLabel(imageIcon,
                JLabel.CENTER);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.insets = new Insets(2, 2, 0, 0);
            right.add(logoImage, gridBagConstraints);
        }

        JLabel headingPanel = new JLabel(moduleName);
        headingPanel.setFont(new Font("Dialog", Font.BOLD, 16));
        headingPanel.setForeground(Color.black);
        headingPanel.setBackground(Color.lightGray);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // gridy is left at its default RELATIVE, so the heading is placed after the previously
        // added component, below the logo when one was added.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(2, 2, 0, 0);
        right.add(headingPanel, gridBagConstraints);

        JSeparator jSeparator2 = new JSeparator();
        jSeparator2.setBorder(new EtchedBorder(Color.blue, Color.black));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        right.add(jSeparator2, gridBagConstraints);

        // Report current values
        gridRow = 3;

        addKeyValue("Version:", ipCore.getValue("version"), right);
        addKeyValue("Company Name:", ipCore.getValue("companyName").replace('_', ' '),
            right);
        // A blank key is used for the address continuation lines so they read as one block under
        // "Address:".
        addKeyValue("Address:", ipCore.getValue("address1"), right);
        addKeyValue(" ", ipCore.getValue("address2"), right);
        // City and state share one row. If both are empty strings the value is " ", which
        // addKeyValue treats as empty and skips.
        addKeyValue(" ", ipCore.getValue("city") + " "
            + ipCore.getValue("state"), right);
        addKeyValue(" ", ipCore.getValue("zip") + " "
            + ipCore.getValue("country"), right);
        addKeyValue("Phone:", ipCore.getValue("phone"), right);
        addKeyValue("Support Phone1:", ipCore.getValue("supportPhone1"), right);
        addKeyValue("Support Phone2:", ipCore.getValue("supportPhone2"), right);
        addKeyValue("Fax:", ipCore.getValue("supportFax"), right);
        addKeyValue("Email:", ipCore.getValue("email"), right);

        //Find the web page (if there is one) so we can print it below on the right side of the right panel
        String webPage = ipCore.getValue("webPage");

        // The URL button goes on the row after the last contact row: if all eleven rows appear
        // they fill rows 3 to 13, so the button lands at row 14.
        if (webPage != null && webPage.length() > 0)
        {
            String webPageLabel = "URL: " + webPage;

            // Kept in a field so SymAction can tell clicks on this button apart from other
            // sources.
            jWebButton = new JButton(webPageLabel);
            jWebButton.setFont(new Font("Dialog", Font.BOLD, 12));
            jWebButton.setForeground(Color.blue);
            jWebButton.setBackground(Color.lightGray);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = gridRow;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.anchor = GridBagConstraints.SOUTH;
            gridBagConstraints.insets = new Insets(4, 4, 4, 4);
            right.add(jWebButton,gridBagConstraints);

            SymAction lSymAction = new SymAction();
            jWebButton.addActionListener(lSymAction);
        }

        right.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        // Reset before the second panel; right2 does not use gridRow.
        gridRow = 0;
        JPanel right2 = new JPanel();

        //Print the company description (if there is one) on the right side of the right panel
        String companyDesc = ipCore.getValue("companyDescription");
        // The company description goes into a separate panel on the right-hand side of the split,
        // and only when it is non-empty.
        if (companyDesc != null && companyDesc.length() > 0) {
            contactArea = new JTextArea(ipCore.getValue("companyDescription"));
            JComponent scrollableContactArea = new JScrollPane(contactArea);
            contactArea.setFont(new Font("Dialog", Font.PLAIN, 12));
            contactArea.setEditable(false);
            contactArea.setBackground(right2.getBackground());
            contactArea.setColumns(30);
            contactArea.setRows(10);
            contactArea.setLineWrap(true);
            contactArea.setWrapStyleWord(true);
            TitledBorder titledBorderCompanyDescription2 =
                BorderFactory.createTitledBorder("Company Description");
            titledBorderCompanyDescription2.setTitleFont(new Font("Dialog",
                Font.BOLD, 12));
            titledBorderCompanyDescription2.setBorder(new EtchedBorder(
                Color.magenta, Color.black));
            scrollableContactArea.setBorder(titledBorderCompanyDescription2);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.insets = new Insets(4, 4, 4, 4);
            right2.add(scrollableContactArea, gridBagConstraints);

        }

        // Contact details on the left, company description on the right.
        JSplitPane rightSplitPane2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, right, right2);
        rightSplitPane2.setContinuousLayout(true);

        rightSplitPane2.validate();
        return rightSplitPane2;
    }

    void web_actionPerformed(ActionEvent event)
    {
        // Reads the address from the core when the button is clicked, not from the button label,
        // so it relies on ipCore still being set at that moment.
        String webPage = ipCore.getValue("webPage");

        DisplayTools dt = new DisplayTools();
        // The browser is opened with the frame that owns the dialog as its parent.
        dt.showBrowser(JOptionPane.getFrameForComponent(dialog), webPage);
    }


    /**
     * Listener for the URL button; it forwards only events whose source is jWebButton to
     * web_actionPerformed.
     */
    class SymAction implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            if (event.getSource() == jWebButton)
                web_actionPerformed(event);
        }
    }
    /**
     * Returns the command set taken from the sim panel on a successful Generate, or null if that
     * has not happened.
     */
    public Properties getCustomizerCommands()
    {
        return customizerCommands;
    }
    /**
     * Method to handle the button clicks on the GUI.
     * @return an error message from the parameter check, or null
     * @param buttonText The text of the pushed button
     */
    public String buttonPressed(String buttonText)
    {
        // The return value is non-null only when Generate's parameter check reports an error;
        // every other button returns null.
        String error = null;
        if (buttonText.equals("Generate")) {
            error = null;

            // if doPRC reports no error, take the customizer commands from the panel
            error = simPanel.doPRC();
            if (error == null)
                customizerCommands = simPanel.getCsetList();


        } else if (buttonText.equals("Cancel")) {
            // Cancel removes the instance doCustomize installed, so the core does not keep a
            // half-edited design object.
            ipCore.setDesignObject(null);
        }

        else if (buttonText.equals("Coe...")) {
            // Lets the sim panel read a coefficient file; doCustomize itself adds no button with
            // this text.
            simPanel.readCoe();
        }
        else if (buttonText.equals("Data Sheet...")) {
            String filename = null;
            try {
                // The data sheet is the core file registered under the "spec" property.
                filename = ipCore.getFileObjByProperty("spec").getAbsolutePath();
            }
            catch (EncoreException e) {
            
               MessageManager.displayMessage(mikp + "msgId2", 1, "Error in accessing data sheets.");
               // After reporting the failure, null is returned, so the caller sees no parameter
               // error.
               return null;
            }
            catch (IOException e) {
                MessageManager.displayMessage(mikp + "msgId3", 1, "Error accessing data sheets in core.");
                return null;
            }
            // File separators are normalized before the path is given to the viewer.
            filename = FileManager.replaceFileSeparator(filename);
            DisplayTools dt = new DisplayTools();
            dt.showViewer(JOptionPane.getFrameForComponent(dialog), filename);
        }

        return error;
    }
    /** Method to add key/value pair to the panels */
    public void addKeyValue(String key, String value, JPanel panel)
    {
        // Skips null, empty and single-space values without using a row, so a missing field leaves
        // no gap; for example, city " " state with both empty becomes " " and is dropped.
        if (value == null || value.equals("") || value.equals(" "))
            return;

        // The key label goes in column 0, anchored EAST so keys line up against the values.
        JLabel encore = new JLabel(key);
        encore.setFont(new Font("Dialog", Font.BOLD, 12));
        encore.setForeground(new Color(0));
        encore.setBackground(Color.lightGray);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridRow;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        panel.add(encore, gridBagConstraints);

        // The value goes in column 1, anchored WEST and filling horizontally, on the same row as
        // its key.
        JLabel redwine = new JLabel(value);
        redwine.setFont(new Font("Dialog", Font.PLAIN, 12));
        redwine.setForeground(new Color(0));
        redwine.setBackground(Color.lightGray);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = gridRow;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        panel.add(redwine, gridBagConstraints);
        // Advanced only after both labels are added, so the caller's next row or trailing
        // component lands directly below.
        gridRow++;
    }
}
