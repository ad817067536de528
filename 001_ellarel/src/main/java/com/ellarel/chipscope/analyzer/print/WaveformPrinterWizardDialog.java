/*
 * Builds a wizard dialog where the user chooses how a waveform is printed or previewed: horizontal
 * scaling, signal/bus selection, time or sample range, signal-name columns, X/O cursor values and
 * a footer. Every control writes straight into one shared WaveformRenderProperties object.
 * readPrintingPrefs first fills that object from per-unit project properties, and
 * writePrintingPrefs stores it back when the user finishes. The constructor runs jbInit, which
 * loads the saved preferences, builds each option group, places the groups in a CardLayout and
 * wires the Page Setup, Next and Cancel buttons. Next steps from the selection card to the
 * waveform options card, then hides the dialog and reports completion to outside listeners as a
 * property change event. A custom sample range must pass processCustomView before any step is
 * taken.
 */
package com.ellarel.chipscope.analyzer.print;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class WaveformPrinterWizardDialog extends JDialog 
{
    /**
     * Content pane layout: the button row is added SOUTH and the card container CENTER in jbInit.
     */
    BorderLayout borderLayout1 = new BorderLayout();
    JRadioButton fitToRButton = new JRadioButton();
    GridBagLayout gridBagLayout3 = new GridBagLayout();

    JTextField fixedSamplesField = new JTextField();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JPanel scalePanel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JRadioButton allSignalsRButton = new JRadioButton();
    JRadioButton betweenCursorsButton = new JRadioButton();
    JPanel waveformOptionsPanel = new JPanel();
    JRadioButton fullRangeRButton = new JRadioButton();
    /**
     * Holds two cards, waveformOptionsPanel and selectionPanel, shown by name. CardLayout shows
     * the first card added, the waveform options panel, until a card is shown explicitly.
     */
    JPanel cardContainer = new JPanel();
    JPanel rangePanel = new JPanel();
    JPanel signalPanel = new JPanel();
    JTextField fitToTextField = new JTextField();
    JRadioButton selectedSignalsRButton = new JRadioButton();
    JRadioButton fixedRButton = new JRadioButton();
    CardLayout cardLayout1 = new CardLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JRadioButton currentViewSignalButton = new JRadioButton();
    JRadioButton currentViewButton = new JRadioButton();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    /**
     * Parent of buttonPanel, which sits in its EAST region so the Page Setup, Next and Cancel
     * buttons line up on the right edge.
     */
    JPanel buttonPanelParent = new JPanel();
    JButton nextButton = new JButton();
    JButton pageSetupButton = new JButton();
    JPanel buttonPanel = new JPanel();
    JButton cancelButton = new JButton();
    JButton backButton = new JButton();
    BorderLayout borderLayout2 = new BorderLayout();
    JLabel jInstructions = new JLabel();
    JLabel jHeading1 = new JLabel();
    JComboBox selectedComboBox = new JComboBox();
    JPanel selectionPanel = new JPanel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    /**
     * The four groups are filled at the end of jbInit. Once grouped, selecting one radio button
     * deselects the others in its group.
     */
    ButtonGroup sampleRangeBGroup = new ButtonGroup();
    ButtonGroup sigSelectionBGroup = new ButtonGroup();
    ButtonGroup scaleBGroup = new ButtonGroup();
    ButtonGroup sigNameBGroup = new ButtonGroup();
    JCheckBox xoBox = new JCheckBox();
    JPanel jPanel1 = new JPanel();
    JRadioButton bWRButton = new JRadioButton();
    GridBagLayout gridBagLayout8 = new GridBagLayout();
    JPanel xoPanel = new JPanel();
    JPanel footerPanel = new JPanel();
    JCheckBox footerBox = new JCheckBox();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JRadioButton eachPageRButton = new JRadioButton();
    JRadioButton firstPageRButton = new JRadioButton();
    JPanel signalOptionsPanel = new JPanel();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JRadioButton customRButton = new JRadioButton();
    JTextField startSampleField = new JTextField();
    JTextField endSampleField = new JTextField();
    JTextField startWindowField = new JTextField();
    JTextField endWindowField = new JTextField();
    /**
     * Labels for the four custom-range fields. enableCustomFields enables and disables them
     * together with the fields.
     */
    JLabel startSampleLabel = new JLabel("Start Sample ");
    JLabel endSampleLabel = new JLabel("End Sample ");
    JLabel startWindowLabel = new JLabel("Start Window ");
    JLabel endWindowLabel = new JLabel("End Window ");

    // cs.print.WaveformPrinterWizardDialog variables
    private boolean canceled = false;
    /**
     * Wizard step compared against SELECTION_PAGE and WAVEFORM_OPTIONS_PAGE by the Next handler.
     * The caller sets it through the constructor, and the handler advances it.
     */
    private int currentState = 0;
    /**
     * Shared model that every control takes its starting state from and writes into. It must be
     * non-null before jbInit runs, because almost every add method reads it directly.
     */
    WaveformRenderProperties renderProperties=null;

    private static final int SELECTION_PAGE = 0;
    private static final int WAVEFORM_OPTIONS_PAGE  = 1;
    private static final int LISTING_OPTIONS_PAGE = 2;

    /**
     * First constructor string, reused for the large heading and again in the title after Next.
     */
    private String title = "";
    /**
     * Either preview. or print., set in the constructor. It ends the instruction sentence and
     * decides which event Next fires on the last step.
     */
    private String action = "";
    
    private static String page1 = " Wizard (1 of 3)";
    /**
     * Suffix added to title when Next moves to the waveform options card.
     */
    private static String page2 = " Wizard (2 of 3)";
    public static final String KEY = "printing";

    //wpd variables
    int fitTo=1; //1 is default
    /**
     * Cached numbers from the two scaling fields. readPrintingPrefs sets one of them from the
     * stored scale value, and the preview branch of Next resets one to its default, 1 or 100, when
     * its field fails to parse.
     */
    int fixed=100; //100 is default

    /**
    * Event fired when the waveform printing state changes because the next
    * button is pressed.
    */
    public final static String STATE_CHANGE_EVENT = "PFWizardStateChange";
    /**
     * Fired instead of STATE_CHANGE_EVENT when the action is print. Both events carry a null old
     * value and the ActionEvent as the new value, so Component.firePropertyChange delivers them.
     */
    public final static String NEXT_STATE_CHANGE_EVENT = "next state";
    /**
     * Fired by the Page Setup button; the dialog stays open and on the same card.
     */
    public final static String PAGE_SETUP_STATE_CHANGE_EVENT = "page dialog";
    
    /**
     * The window title is s1+s2. Only an s1 of exactly "Print " sets the action to preview.; any
     * other s1 gives print. For example, s1 "Print " leads to the STATE_CHANGE_EVENT branch on the
     * last step.
     */
    public WaveformPrinterWizardDialog(JFrame f, String s1, String s2, boolean modal, int currentState, 
                                       WaveformRenderProperties properties) 
    {
        super(f, s1+s2, modal);
        this.renderProperties=properties;
        this.currentState=currentState;
        
        //set action type and appropriate page header
        if ("Print ".equals(s1)) action="preview.";
        else action="print.";
        title=s1;
        
        // A failure inside jbInit is only printed. The dialog is then left partly built and pack
        // is skipped.
        try
        {
            jbInit();
            pack();
        }
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
 
    /**
     * Brings the dialog in front of other windows on every repaint, before painting its contents.
     */
    public void paint(Graphics g)
    {
      toFront();
      super.paint(g);
    }
    
    /**
     * Listeners read this field when they fire, so later edits go to the new object. Controls keep
     * the selections they took from the previous one.
     */
    public void setRenderProperties(WaveformRenderProperties properties)
    {
      this.renderProperties=properties;
    }

    //read printing preferences from the project
    public void readPrintingPrefs()
    {
        // With no model there is nothing to default from and nothing to fill, so nothing is
        // loaded.
        if (renderProperties==null) return;
        // Preferences are stored under the current unit's project name, so each unit keeps its own
        // print settings. Every getProperty falls back to the value already in renderProperties,
        // so a missing key leaves that setting unchanged.
        String preferenceNodeName=Navigator.getCurrentUnit().getProjectUnitName();
        int scaleValue=Project.getProperty(preferenceNodeName, "printing.scale.", renderProperties.getScale());
        int scaleValueVal=Project.getProperty(preferenceNodeName, "printing.scaleValue.", 
                                              renderProperties.getScaleValue());
        int signalSelection=Project.getProperty(preferenceNodeName, "printing.signalselect.", 
                                               renderProperties.getSignalSelection());
        int sampleViewType=Project.getProperty(preferenceNodeName, "printing.timerange.", 
                                               renderProperties.getSampleViewType());
        boolean printEveryPage=Project.getProperty(preferenceNodeName, "printing.printnames.",
                                                   renderProperties.getPrintSignalColumnEveryPage());
        boolean showXOCursors=Project.getProperty(preferenceNodeName, "printing.xo.",
                                                  renderProperties.getShowXO());
        boolean showFooter=Project.getProperty(preferenceNodeName, "printing.footer.",
                                               renderProperties.getShowFooter());
        renderProperties.setScale(scaleValue);
        renderProperties.setScaleValue(scaleValueVal);
        // One stored number serves whichever scaling mode is active. For example, scale 8 with
        // value 250 sets fixed to 250 and leaves fitTo at 1.
        if (scaleValue==6) fitTo=scaleValueVal;
        else fixed=scaleValueVal;
        // Syncs the scaling radio buttons, fields and labels to the stored mode, and rewrites the
        // scale as 6 or 8. Any stored scale other than 6 therefore ends up as 8.
        selectScalingButtons(scaleValue==6);
        renderProperties.setSignalSelection(signalSelection);
        renderProperties.setSampleViewType(sampleViewType);
        // Custom bounds are written only for view type 9, so they are read back only then. For any
        // other type the custom fields start disabled; for type 9 they keep their default enabled
        // state.
        if (sampleViewType==9)
        {
            int startWindow=Project.getProperty(preferenceNodeName, "printing.startwindow.", 
                                                renderProperties.getStartWindow());
            int startSample=Project.getProperty(preferenceNodeName, "printing.startsample.",
                                                renderProperties.getStartSample());
            int endWindow=Project.getProperty(preferenceNodeName, "printing.endwindow.",
                                              renderProperties.getEndWindow());
            int endSample=Project.getProperty(preferenceNodeName, "printing.endsample.",
                                              renderProperties.getEndSample());
            renderProperties.setCustomRange(startWindow, startSample, endWindow, endSample);
        }
        else enableCustomFields(false);
        // The three flags are set last. Controls read them only in the add methods, which jbInit
        // calls after this method returns.
        renderProperties.setPrintSignalColumnEveryPage(printEveryPage);
        renderProperties.setShowXO(showXOCursors);
        renderProperties.setShowFooter(showFooter);
    }

    //write printing prefs to the project
    public void writePrintingPrefs()
    {
        // Mirrors readPrintingPrefs with the same unit node and keys, so what is written here is
        // what the next dialog reads back.
        String preferenceNodeName=Navigator.getCurrentUnit().getProjectUnitName();
        Project.setProperty(preferenceNodeName, "printing.scale.", renderProperties.getScale(), true);
        Project.setProperty(preferenceNodeName, "printing.scaleValue.",
                            renderProperties.getScaleValue(), true);
        Project.setProperty(preferenceNodeName, "printing.signalselect.",
                            renderProperties.getSignalSelection(), true);
        Project.setProperty(preferenceNodeName, "printing.timerange.",
                            renderProperties.getSampleViewType(), true);
        // Custom bounds are saved only for view type 9, matching the read side.
        if (renderProperties.getSampleViewType()==9)
        {
            Project.setProperty(preferenceNodeName, "printing.startwindow.",
                                renderProperties.getStartWindow(), true);
            Project.setProperty(preferenceNodeName, "printing.startsample.",
                                renderProperties.getStartSample(), true);
            Project.setProperty(preferenceNodeName, "printing.endwindow.",
                                renderProperties.getEndWindow(), true);
            Project.setProperty(preferenceNodeName, "printing.endsample.",
                                renderProperties.getEndSample(), true);
        }
        Project.setProperty(preferenceNodeName, "printing.printnames.", 
                            renderProperties.getPrintSignalColumnEveryPage(), true);
        Project.setProperty(preferenceNodeName, "printing.xo.", renderProperties.getShowXO(), true);
        Project.setProperty(preferenceNodeName, "printing.footer.", renderProperties.getShowFooter(), true);
    }

    //called at init time and when a scaling option changes...
    //used to change scale button selection...
    //if flag f is true=fit to (scale 6), if false=fixed (scale 8)
    void selectScalingButtons(boolean f)
    {
        // Sets both radio buttons directly rather than through scaleBGroup, so this also works
        // from readPrintingPrefs before the group exists.
        fitToRButton.setSelected(f);
        fitToTextField.setEnabled(f);
        jLabel1.setEnabled(f);
        fixedRButton.setSelected(!f);
        fixedSamplesField.setEnabled(!f);
        jLabel3.setEnabled(!f);
        // Only the mode is stored here. scaleValue is changed by the key listeners in addScaling
        // and by readPrintingPrefs, not by this method.
        if (f) renderProperties.setScale(6);
        else renderProperties.setScale(8);
    }

    /**
     * Builds the X/O cursor and footer check boxes. Each starts from its flag in renderProperties
     * and copies its state back on every toggle.
     */
    private void addFooterXO()
    {
        //xo
        xoBox.setMaximumSize(new Dimension(115,23));
        xoBox.setMinimumSize(new Dimension(115,23));
        xoBox.setPreferredSize(new Dimension(115,23));
        xoBox.setVerifyInputWhenFocusTarget(true);
        xoBox.setAction(null);
        xoBox.setMnemonic('O');
        xoBox.setSelected(renderProperties.getShowXO());
        xoBox.setText(" Show X/O Cursor Values ");
        xoPanel.setLayout(gridBagLayout8);
        xoPanel.setBorder(new TitledBorder(" X/O Cursor Values"));
        // The model is updated on every click, so Next has no check box state to collect.
        xoBox.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                  renderProperties.setShowXO(xoBox.isSelected());
                }
            }
                                );
        //footer
        footerPanel.setLayout(gridBagLayout7);
        footerPanel.setBorder(new TitledBorder(" Footer "));
        footerPanel.setMinimumSize(new Dimension(90, 66));
        footerPanel.setPreferredSize(new Dimension(95, 66));
        footerBox.setMaximumSize(new Dimension(111,23));
        footerBox.setMinimumSize(new Dimension(111,23));
        footerBox.setPreferredSize(new Dimension(111,23));
        footerBox.setMnemonic(KeyEvent.VK_H);
        footerBox.setSelectedIcon(null);
        footerBox.setText(" Show Footer");
        footerBox.setSelected(renderProperties.getShowFooter());
        // This runs after the checkbox state is set, so the property follows the box from the start.
        renderProperties.setShowFooter(footerBox.isSelected());
        footerBox.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e) 
                {
                    renderProperties.setShowFooter(footerBox.isSelected());
                }
            }
                                    );
    }

    /**
     * Builds the pair of radio buttons that choose whether signal names print on every page or
     * only the first. Their initial selections are opposite values of one flag, so exactly one
     * starts selected.
     */
    private void addPrintSignalNames()
    {
        eachPageRButton.setMaximumSize(new Dimension(111,23));
        eachPageRButton.setMinimumSize(new Dimension(111,23));
        eachPageRButton.setPreferredSize(new Dimension(111,23));
        eachPageRButton.setActionCommand("");
        eachPageRButton.setMnemonic(KeyEvent.VK_E);
        eachPageRButton.setSelected(renderProperties.getPrintSignalColumnEveryPage());
        eachPageRButton.setText("On Each Page");
        // Each button writes a fixed value instead of reading its own state. That is enough
        // because sigNameBGroup lets only one of the pair be selected.
        eachPageRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setPrintSignalColumnEveryPage(true);
                }
            }
                                          );
        firstPageRButton.setMaximumSize(new Dimension(111,23));
        firstPageRButton.setMinimumSize(new Dimension(111,23));
        firstPageRButton.setPreferredSize(new Dimension(131,23));
        firstPageRButton.setActionCommand("");
        // Complement of eachPageRButton's initial state, taken from the same model flag.
        firstPageRButton.setSelected(!renderProperties.getPrintSignalColumnEveryPage());
        firstPageRButton.setMnemonic(KeyEvent.VK_I);
        firstPageRButton.setText("First Page Only");
        firstPageRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setPrintSignalColumnEveryPage(false);
                }
            }
                                           );
    }

    /**
     * Builds the fit-to and fixed scaling controls with their number fields, and the four
     * custom-range fields. Typing in any custom-range field also forces fit-to scaling.
     */
    private void addScaling()
    {
        fitToRButton.setMaximumSize(new Dimension(85,23));
        fitToRButton.setMinimumSize(new Dimension(85,23));
        fitToRButton.setPreferredSize(new Dimension(85,23));
        fitToRButton.setMnemonic(KeyEvent.VK_T);
        fitToRButton.setText("Fit To");
        fitToRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Scale 6 is the fit-to mode. selectScalingButtons enables its field and label
                    // and disables the fixed ones.
                    renderProperties.setScale(6);
                    selectScalingButtons(true);
                }
            }
                                       );
        // Takes the initial selection from the model, which readPrintingPrefs has already filled.
        fitToRButton.setSelected(renderProperties.getScale()==6);
        fixedRButton.setMaximumSize(new Dimension(85,23));
        fixedRButton.setMinimumSize(new Dimension(85,23));
        fixedRButton.setPreferredSize(new Dimension(85,23));
        fixedRButton.setMnemonic(KeyEvent.VK_X);
        fixedRButton.setText("Fixed");
        fixedRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    //disable custom fields
                    if (customRButton.isSelected())
                    {
                        // A custom range is not kept with fixed scaling, so the range falls back
                        // to current view, type 2, and the custom fields are disabled. setSelected
                        // fires no action event, so the model and fields are updated here by hand.
                        customRButton.setSelected(false);
                        currentViewButton.setSelected(true);
                        renderProperties.setSampleViewType(2);
                        enableCustomFields(false);
                    }
                    // Scale 8 is the fixed samples-per-page mode, paired with fixedSamplesField.
                    renderProperties.setScale(8);
                    selectScalingButtons(false);
                }
            }
                                      );
        fixedRButton.setSelected(renderProperties.getScale()==8);
        fitToTextField.setMinimumSize(new Dimension(50, 21));
        fitToTextField.setPreferredSize(new Dimension(50, 21));
        fitToTextField.setColumns(3);
        // Both number fields start from the model's fit-to and fixed values, not from the cached
        // fitTo and fixed fields.
        fitToTextField.setText(Integer.toString(renderProperties.getFitToValue()));
        fitToTextField.addKeyListener(new KeyAdapter()
            {
                // Every key released in this field switches to fit-to first, then tries to parse.
                // Typing 1 then 2 stores 1 and then 12. Clearing the field leaves the last valid
                // number in scaleValue, because the failed parse is ignored.
                public void keyReleased(KeyEvent e) 
                {
                    selectScalingButtons(true);
                    try
                    {
                        fitTo=
                            Integer.parseInt(fitToTextField.getText());
                        renderProperties.setScaleValue(fitTo);
                        renderProperties.setScale(6);
                    }

                    //do nothing if fails
                    catch (Exception ex)
                    {
                    }
                }
            }
                                     );
        fixedSamplesField.setMinimumSize(new Dimension(50, 21));
        fixedSamplesField.setPreferredSize(new Dimension(50, 21));
        fixedSamplesField.setText(Integer.toString(renderProperties.getFixedValue()));
        fixedSamplesField.addKeyListener(new KeyAdapter()
            {
                // Same pattern for fixed mode: every key switches the mode. Text that does not
                // parse, such as an empty field, leaves scaleValue as it was.
                public void keyReleased(KeyEvent e) 
                {
                    selectScalingButtons(false);
                    try
                    {
                        fixed=
                            Integer.parseInt(fixedSamplesField.getText());
                        renderProperties.setScaleValue(fixed);
                        renderProperties.setScale(8);
                    }

                    //do nothing if fails
                    catch (Exception ex)
                    {
                    }
                }
            }
                                         );

        // The custom-range labels use a plain 10-point Dialog font so the four rows fit in the
        // range panel.
        startSampleLabel.setFont(new java.awt.Font("Dialog", 0, 10));
        startSampleField.setMinimumSize(new Dimension(50, 21));
        startSampleField.setPreferredSize(new Dimension(50, 21));
        // Each custom field starts from the model's current bounds. readPrintingPrefs loads saved
        // bounds only for view type 9.
        startSampleField.setText(Integer.toString(renderProperties.getStartSample()));
        startSampleField.addKeyListener(new KeyAdapter()
            {
                // Typing a custom bound selects custom view: the custom radio is selected, fit-to
                // scaling is forced and view type 9 is set. The text is not parsed here;
                // processCustomView checks all four bounds when Next is pressed.
                public void keyReleased(KeyEvent e) 
                {
                    customRButton.setSelected(true);
                    selectScalingButtons(true);
                    renderProperties.setSampleViewType(9);
                }
            }
                                        );

        endSampleLabel.setFont(new java.awt.Font("Dialog", 0, 10));
        endSampleField.setMinimumSize(new Dimension(50, 21));
        endSampleField.setPreferredSize(new Dimension(50, 21));
        endSampleField.setText(Integer.toString(renderProperties.getEndSample()));
        endSampleField.addKeyListener(new KeyAdapter()
            {
                // Same as the start-sample field: a keystroke moves to custom view with fit-to
                // scaling, and validation waits for Next.
                public void keyReleased(KeyEvent e) 
                {
                    customRButton.setSelected(true);
                    selectScalingButtons(true);
                    renderProperties.setSampleViewType(9);
                }
            }
                                      );

        startWindowLabel.setFont(new java.awt.Font("Dialog", 0, 10));
        startWindowField.setMinimumSize(new Dimension(50, 21));
        startWindowField.setPreferredSize(new Dimension(50, 21));
        startWindowField.setText(Integer.toString(renderProperties.getStartWindow()));
        startWindowField.addKeyListener(new KeyAdapter()
            {
                // Window bound edits follow the same rule as the sample fields.
                public void keyReleased(KeyEvent e) 
                {
                    customRButton.setSelected(true);
                    selectScalingButtons(true);
                    renderProperties.setSampleViewType(9);
                }
            }
                                        );

        endWindowLabel.setFont(new java.awt.Font("Dialog", 0, 10));
        endWindowField.setMinimumSize(new Dimension(50, 21));
        endWindowField.setPreferredSize(new Dimension(50, 21));
        endWindowField.setText(Integer.toString(renderProperties.getEndWindow()));
        endWindowField.addKeyListener(new KeyAdapter()
            {
                // The last custom field also selects the custom view and forces fit-to.
                public void keyReleased(KeyEvent e) 
                {
                    customRButton.setSelected(true);
                    selectScalingButtons(true);             
                    renderProperties.setSampleViewType(9);
                }
            }
                                      );    
    }

    /**
     * Builds the three signal/bus choices: All writes 4, Selected writes 5 and Current View writes
     * 2. Each button starts selected only when the model holds its value, so any other value
     * leaves none selected.
     */
    private void addSignalBusSelection()
    {
        allSignalsRButton.setMaximumSize(new Dimension(111,23));
        allSignalsRButton.setMinimumSize(new Dimension(111,23));
        allSignalsRButton.setPreferredSize(new Dimension(155,23));
        allSignalsRButton.setMnemonic(KeyEvent.VK_A);
        allSignalsRButton.setSelected(renderProperties.getSignalSelection()==4);
        allSignalsRButton.setText("All ");
        allSignalsRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSignalSelection(4);
                }
            }
                                            );
        selectedSignalsRButton.setMaximumSize(new Dimension(111,23));
        selectedSignalsRButton.setMinimumSize(new Dimension(111,23));
        selectedSignalsRButton.setPreferredSize(new Dimension(115,23));
        selectedSignalsRButton.setMnemonic(KeyEvent.VK_S);
        selectedSignalsRButton.setSelected(renderProperties.getSignalSelection()==5);
        selectedSignalsRButton.setText("Selected");
        selectedSignalsRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSignalSelection(5);
                }
            }
                                                 );
        currentViewSignalButton.setMaximumSize(new Dimension(111,23));
        currentViewSignalButton.setMinimumSize(new Dimension(111,23));
        currentViewSignalButton.setPreferredSize(new Dimension(115,23));
        currentViewSignalButton.setSelected(true);
        currentViewSignalButton.setSelected(renderProperties.getSignalSelection()==2);    
        currentViewSignalButton.setText("Current View");
        currentViewSignalButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSignalSelection(2);
                }
            }
                                                  );
    }

    /**
     * Builds the four range choices: Full Range writes 1, Current View 2, Between X/O Cursors 3
     * and Custom View 9. Every choice except custom disables the custom fields.
     */
    private void addTimeSampleRange()
    {
        betweenCursorsButton.setMaximumSize(new Dimension(152,23));
        betweenCursorsButton.setMinimumSize(new Dimension(150,23));
        betweenCursorsButton.setPreferredSize(new Dimension(150,23));
        betweenCursorsButton.setSelected(renderProperties.getSampleViewType()==3);
        betweenCursorsButton.setText("Between X/O Cursors");
        betweenCursorsButton.setMnemonic(KeyEvent.VK_B);
        betweenCursorsButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSampleViewType(3);
                    enableCustomFields(false);
                } 
            }
                                               );
        waveformOptionsPanel.setLayout(gridBagLayout4);
        fullRangeRButton.setMaximumSize(new Dimension(100,23));
        fullRangeRButton.setMinimumSize(new Dimension(100,23));
        fullRangeRButton.setPreferredSize(new Dimension(100,23));
        fullRangeRButton.setMargin(new Insets(2, 2, 2, 2));
        fullRangeRButton.setMnemonic(KeyEvent.VK_F);
        // Each range button starts selected only if the model holds its type. The button group is
        // attached later, in jbInit.
        fullRangeRButton.setSelected(renderProperties.getSampleViewType()==1);
        fullRangeRButton.setText("Full Range");
        fullRangeRButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSampleViewType(1);
                    enableCustomFields(false);
                }
            }
                                           );
        currentViewButton.setMaximumSize(new Dimension(200,200));
        currentViewButton.setMinimumSize(new Dimension(130,23));
        currentViewButton.setPreferredSize(new Dimension(130,23));
        currentViewButton.setMnemonic(KeyEvent.VK_V);
        currentViewButton.setText("Current View");
        currentViewButton.setSelected(renderProperties.getSampleViewType()==2);
        currentViewButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    renderProperties.setSampleViewType(2);
                    enableCustomFields(false);
                }
            }
                                            );
        customRButton.setMaximumSize(new Dimension(122,23));
        customRButton.setMinimumSize(new Dimension(130,23));
        customRButton.setPreferredSize(new Dimension(130,23));
        customRButton.setText("Custom View");
        customRButton.setSelected(renderProperties.getSampleViewType()==9);
        customRButton.setMnemonic(KeyEvent.VK_B);
        customRButton.addActionListener(new java.awt.event.ActionListener()
            {
                // Choosing custom view forces fit-to scaling, the reverse of the reset done by the
                // fixed button. It then enables the bound fields while this button is selected.
                public void actionPerformed(ActionEvent e)
                {
                    selectScalingButtons(true);
                    renderProperties.setSampleViewType(9);
                    enableCustomFields(customRButton.isSelected());
                }
            }

                                        );    
    }

    /**
     * Enables or disables the four custom-range fields and their labels as one unit.
     */
    private void enableCustomFields(boolean state)
    {
        startSampleField.setEnabled(state);
        startSampleLabel.setEnabled(state);
        startWindowField.setEnabled(state);
        startWindowLabel.setEnabled(state);

        endSampleField.setEnabled(state);
        endSampleLabel.setEnabled(state);
        endWindowField.setEnabled(state);
        endWindowLabel.setEnabled(state);
    }

    /**
     * readPrintingPrefs runs before the add methods, so each control's initial state comes from
     * the saved preferences rather than from what the caller put in the model.
     */
    private void jbInit() throws Exception 
    { 
        getContentPane().setLayout(borderLayout1);
        //wpd code starts here
        //initialize local variables with rendering properties values
        readPrintingPrefs();
        addScaling();
        addSignalBusSelection();
        addTimeSampleRange();
        addPrintSignalNames();
        addFooterXO();

        //end of wpd code
        jLabel1.setText("Page(s) Wide");
        jLabel3.setText("Samples/Page");
        scalePanel.setLayout(gridBagLayout5);
        scalePanel.setBorder(new TitledBorder(" Horizontal Scaling "));
        scalePanel.setMinimumSize(new Dimension(180, 180));
        scalePanel.setOpaque(true);
        scalePanel.setPreferredSize(new Dimension(180, 180));
        // Cards are added by name further down, as waveformOptionsPanel and selectionPanel. The
        // Next handler uses that name to switch cards.
        cardContainer.setLayout(cardLayout1);
        rangePanel.setMinimumSize(new Dimension(175, 100));
        rangePanel.setPreferredSize(new Dimension(175, 100));
        rangePanel.setBorder(new TitledBorder(" Time/Sample Range "));
        rangePanel.setLayout(gridBagLayout2);
        signalPanel.setLayout(gridBagLayout3);
        signalPanel.setBorder(new TitledBorder(" Signal/Bus Selection "));
        signalPanel.setMinimumSize(new Dimension(90, 100));
        signalPanel.setPreferredSize(new Dimension(95, 100));
        cardContainer.setMinimumSize(new Dimension(590, 265));
        cardContainer.setPreferredSize(new Dimension(570, 265));
        waveformOptionsPanel.setMaximumSize(new Dimension(32767, 32767));
        waveformOptionsPanel.setMinimumSize(new Dimension(305, 273));
        pageSetupButton.setText("Page Setup");
        // Page Setup only notifies listeners. Next removes it from the button row after the first
        // card.
        pageSetupButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    firePropertyChange(PAGE_SETUP_STATE_CHANGE_EVENT, null, e);
                }
            }
                                          );
        nextButton.setText("Next >");
        nextButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // A custom range is validated before any step. If it is invalid, an error is
                    // shown and the dialog stays on its current card.
                    if ((renderProperties.getSampleViewType()==9)
                        &&(!processCustomView()))
                    {
                        JOptionPane.showMessageDialog( 
                            WaveformPrinterWizardDialog.this, 
                            "Invalid sample range.", "Format Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    // From the selection card: all three buttons are removed and Next and Cancel
                    // are added back, which drops Page Setup and keeps their order. The options
                    // card is then shown, and the title gets the second-page suffix.
                    if (currentState==SELECTION_PAGE)
                    {
                        buttonPanel.remove(nextButton);
                        buttonPanel.remove(cancelButton);
                        buttonPanel.remove(pageSetupButton);
                        buttonPanel.add(nextButton);
                        buttonPanel.add(cancelButton);
                        ((CardLayout)cardContainer.getLayout()).show(cardContainer,
                                                                     "waveformOptionsPanel");
                        currentState=WAVEFORM_OPTIONS_PAGE;
                        setTitle(title+page2);
                    }
                    else if (currentState==WAVEFORM_OPTIONS_PAGE&&action=="preview.")
                    {
                        // For preview, the active mode's field is parsed again. Text that is not
                        // an integer shows an error, resets the cached number to 1 or 100 and
                        // returns, leaving the dialog open. scaleValue keeps what the key
                        // listeners stored.
                        if (renderProperties.getScale()==6)
                        {
                            try
                            {
                                fitTo=
                                    Integer.parseInt(fitToTextField.getText());
                            }
                            catch (NumberFormatException nfe)
                            {
                                JOptionPane.showMessageDialog( 
                                    WaveformPrinterWizardDialog.this, 
                                    "Please enter a valid page width.", "Format Error", JOptionPane.ERROR_MESSAGE);
                                fitTo=1;
                                return;
                            }
                        }
                        else if (renderProperties.getScale()==8)
                        {
                            try
                            {
                                fixed=
                                    Integer.parseInt(fixedSamplesField.getText());
                            }
                            catch (NumberFormatException nfe)
                            {
                                JOptionPane.showMessageDialog( 
                                    WaveformPrinterWizardDialog.this, 
                                    "Please enter a valid integer for the number of samples.", "Format Error", 
                                    JOptionPane.ERROR_MESSAGE);
                                fixed=100;
                                return;
                            }
                        }
                        // The dialog is hidden before preferences are saved and the event fires,
                        // so listeners find it already closed. The stored values are the model's
                        // current values.
                        setVisible(false);
                        writePrintingPrefs();
                        // Preview hand-off. The ActionEvent is passed as the new value, so
                        // listeners can inspect its source.
                        firePropertyChange(STATE_CHANGE_EVENT, null, e);
                    }
                    else if (currentState==WAVEFORM_OPTIONS_PAGE&&action=="print.")
                    {
                        // The print branch skips the field re-check and hands off with
                        // NEXT_STATE_CHANGE_EVENT.
                        setVisible(false);
                        writePrintingPrefs();
                        firePropertyChange(NEXT_STATE_CHANGE_EVENT, null, e);
                    }
                }
            }
                                    );
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Cancel disposes the dialog without writing preferences or firing an event.
                    // Edits already made to the shared model stay there.
                    dispose();
                }
            }
                                       );
        buttonPanelParent.setLayout(borderLayout2);
        jInstructions.setFont(new java.awt.Font("Dialog", 0, 13));
        // The instruction sentence ends with the action word set in the constructor.
        jInstructions.setText("Please choose what you would like to "+action);
        jHeading1.setFont(new java.awt.Font("SansSerif", 0, 24));
        jHeading1.setVerifyInputWhenFocusTarget(true);
        jHeading1.setText(title+" Selection");
        selectionPanel.setPreferredSize(new Dimension(400, 300));
        selectionPanel.setRequestFocusEnabled(true);
        selectionPanel.setMinimumSize(new Dimension(400, 300));
        selectionPanel.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setAlignment(1);
        verticalFlowLayout1.setHgap(5);
        // 25-pixel vertical gaps separate the heading, the instructions and the combo box on the
        // selection card.
        verticalFlowLayout1.setVgap(25);
        jPanel1.setLayout(gridBagLayout6);
        bWRButton.setMaximumSize(new Dimension(111,23));
        bWRButton.setMinimumSize(new Dimension(55,23));
        bWRButton.setPreferredSize(new Dimension(55,23));
        bWRButton.setMnemonic(KeyEvent.VK_W);
        bWRButton.setText("B & W");
        bWRButton.setSelected(true);
        signalOptionsPanel.setLayout(gridBagLayout1);
        signalOptionsPanel.setBorder(new TitledBorder(" Print Signal Names "));
        signalOptionsPanel.setMinimumSize(new Dimension(111,100));
        signalOptionsPanel.setPreferredSize(new Dimension(111,100));
        signalOptionsPanel.setRequestFocusEnabled(true);
        jPanel1.setMaximumSize(new Dimension(32767, 32767));
        jPanel1.setPreferredSize(new Dimension(100, 289));
        // The button row sits along the bottom of the dialog, with its buttons pushed to the right
        // by buttonPanelParent.
        this.getContentPane().add(buttonPanelParent, BorderLayout.SOUTH);
        buttonPanelParent.add(buttonPanel, BorderLayout.EAST);
        buttonPanel.add(pageSetupButton, null);
        buttonPanel.add(nextButton, null);
        buttonPanel.add(cancelButton, null);
        getContentPane().add(cardContainer, BorderLayout.CENTER);
        cardContainer.add(waveformOptionsPanel, "waveformOptionsPanel");
        // Custom-range labels and fields share column 0 on rows 4 to 7. Left insets of 30 and 110
        // place each field to the right of its label inside the same cell.
        rangePanel.add(currentViewButton, new GridBagConstraints(0, 0, 3, 1, 0.1, 0.0
                                                                 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
        rangePanel.add(fullRangeRButton, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.0
                                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
        rangePanel.add(betweenCursorsButton, new GridBagConstraints(0, 2, 1, 1, 0.1, 0.0
                                                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
        rangePanel.add(customRButton,  new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0
                                                              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 12, 0), 0, 0));
        rangePanel.add(startWindowLabel, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        rangePanel.add(startWindowField, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 110, 0, 0), 0, 0));
        rangePanel.add(startSampleLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        rangePanel.add(startSampleField, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 110, 0, 0), 0, 0));
        rangePanel.add(endWindowLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                                                              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        rangePanel.add(endWindowField, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                                                              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 110, 0, 0), 0, 0));
        rangePanel.add(endSampleLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                                                              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
        rangePanel.add(endSampleField, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                                                              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 110, 0, 0), 0, 0));
        // Options card grid: scaling at column 0 row 0, signal selection at column 0 row 1, range
        // in column 1 spanning both rows, and the name, X/O and footer stack in column 3 spanning
        // both rows.
        waveformOptionsPanel.add(jPanel1, new GridBagConstraints(3, 0, 1, 2, 1.0, 1.0
                                                                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // First Page Only gets gridy 0, so it appears above On Each Page.
        signalOptionsPanel.add(eachPageRButton, new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0
                                                                       ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        signalOptionsPanel.add(firstPageRButton, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0
                                                                        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        // Stacks the signal-name, X/O and footer panels in rows 0 to 2 of jPanel1, each with equal
        // weight.
        jPanel1.add(signalOptionsPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                                        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0 ,0), 0, 0));
        jPanel1.add(xoPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                                    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        footerPanel.add(footerBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                          ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
        jPanel1.add(footerPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                                        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        xoPanel.add(xoBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 55, 0));
        cardContainer.add(selectionPanel, "selectionPanel");
        selectionPanel.add(jHeading1, null);
        selectionPanel.add(jInstructions, null);
        selectionPanel.add(selectedComboBox, null);
        waveformOptionsPanel.add(signalPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                                                     ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        signalPanel.add(currentViewSignalButton,  new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0
                                                                         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 61), 0, 0));
        signalPanel.add(allSignalsRButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 61), 0, 0));
        signalPanel.add(selectedSignalsRButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                                       ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 61), 0, 0));
        waveformOptionsPanel.add(scalePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                                    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        scalePanel.add(fitToRButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 0, 0, 5), 0, 20));
        scalePanel.add(fixedRButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 20));
        scalePanel.add(fitToTextField, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
                                                              ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 14, 0, 5), 17, 0));
        scalePanel.add(fixedSamplesField, new GridBagConstraints(0, 4, 3, 1, 0.0, 0.0
                                                                 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 5), 0, 0));
        scalePanel.add(jLabel1, new GridBagConstraints(2, 2, 2, 1, 0.0, 0.0
                                                       ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        scalePanel.add(jLabel3, new GridBagConstraints(2, 4, 2, 1, 0.0, 0.0
                                                       ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        waveformOptionsPanel.add(rangePanel, new GridBagConstraints(1, 0, 1, 2, 1.0, 1.0
                                                                    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Groups are formed last, after every initial selection has been set from the model.
        sampleRangeBGroup.add(fullRangeRButton);
        sampleRangeBGroup.add(currentViewButton);
        sampleRangeBGroup.add(betweenCursorsButton);
        sampleRangeBGroup.add(customRButton);
        sigSelectionBGroup.add(allSignalsRButton);
        sigSelectionBGroup.add(currentViewSignalButton);
        sigSelectionBGroup.add(selectedSignalsRButton);
        scaleBGroup.add(fitToRButton);
        scaleBGroup.add(fixedRButton);
        sigNameBGroup.add(eachPageRButton);
        sigNameBGroup.add(firstPageRButton);
        setResizable(false);
        // Pressing Enter in the dialog triggers Next.
        getRootPane().setDefaultButton(nextButton);
    }
    
    /**
     * Parses the four custom bounds. Each window index must lie in [0, window count) and each
     * sample index in [0, that window's sample count). Text that is not an integer, or any
     * exception from the data format or frame lookup, returns false.
     */
    private boolean processCustomView()
    {
        try
        {
            int startWindow=0;
            int startSample=0;
            int endWindow=0;
            int endSample=0;
    
            // Fields are parsed in this fixed order. The first one that is not an integer ends the
            // check through the catch.
            startWindow=Integer.parseInt(startWindowField.getText());
            startSample=Integer.parseInt(startSampleField.getText());
            endWindow=Integer.parseInt(endWindowField.getText());
            endSample=Integer.parseInt(endSampleField.getText());
            
            if ((startWindow>=
                 renderProperties.getDataManager().getDataFormat().getWindowCount())
                ||(endWindow>=
                   renderProperties.getDataManager().getDataFormat().getWindowCount())
                ||(startWindow<0)||(endWindow<0))
            {
                return false;
            }
            else if ((startSample>=
                      renderProperties.getDataManager().getDataFormat().getSampleCount(startWindow)) ||
                     (endSample >=renderProperties.getDataManager().getDataFormat().getSampleCount(endWindow)) ||
                     (startSample<0)||(endSample<0)) 
            {
                return false;
            }
            else
            {
                // The range is written to the model here, before the frame and span checks below.
                // If a later check returns false, these bounds remain in renderProperties.
                renderProperties.setCustomRange(startWindow, startSample, endWindow, endSample);
            }
            // If CSDesktop returns a null frame for the current unit, the range is rejected.
            WaveformFrame wendy = (WaveformFrame)CSDesktop.getInstance().getFrame(Navigator.getCurrentUnit(),1) ;
            if ( wendy == null ) return false;
            int sampleCount = 0 ;
            // The bounds become buffer indices, and the span end minus start must be non-negative
            // and below the total sample count. For example, indices 10 and 1029 give 1019,
            // accepted when the total exceeds 1019. An end before the start gives a negative span
            // and fails, and equal indices give 0 and pass.
            int startIndex = renderProperties.getDataManager().getDataFormat().getBufferIndex(startWindow, startSample);
            int endIndex = renderProperties.getDataManager().getDataFormat().getBufferIndex(endWindow,endSample);
            sampleCount = endIndex-startIndex ;
            if (( sampleCount < 0 ) || ( sampleCount >= renderProperties.getDataManager().getDataFormat().getTotalSampleCount() ) )  return false ;
            
            return true;
        }
        catch (Exception e)
        {
            return false ;
        }
    }
    
}
