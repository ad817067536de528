package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** 
  * <p>This class is the genesis of a Panel to be a Wizard.
  * The appearance of a 'Next-, Back-' buttons and the page
  * number as well as controls pertaining to switching between
  * pages and activating/deactivating specific pages is provided.</p>
  *
  * <p>This class may be subclassed to add additional functionality
  * when switching from one page to the next or previous. The pages
  * are held in panelWizard, which uses a CardLayout to display a
  * single page at a time.</p>
  */
public abstract class SimWizardJPanel extends JPanel implements ActionListener {

    /**
      * The section of the properties file where the names of the string constants
      * used to display localized text on the screen is found
      */
    public final static String gikp = "sim.dialog.SimWizardJPanel.";

    /**
      * The message key path to the section of the properties file which retrieves
      * messages to be displayed during an error or warning situation
      */
    public final static String mikp = "message.sim.dialog.SimWizardJPanel.";

    /**
      * Localization of the name of the button used to advance forward one page
      */
    final static String guiNext = I18nMgr.getString("sim.dialog.SimWizardJPanel.string000", "Next >");

    /**
      * Localization of the name of the button used to go back one page
      */
    final static String guiBack = I18nMgr.getString("sim.dialog.SimWizardJPanel.string001", "< Back");

    /**
      * Localization of the name of the leading words that tell the reader
      * what the two numbers following signifies
      */
    static String guiPageInfo = I18nMgr.getString("sim.dialog.SimWizardJPanel.string002", "Page Info");

    /**
      * <p>Used for indicating on which page you are out of
      * the total number of pages for the wizard. The total
      * number of pages is the number of <b>active</b> pages.</p>
      */
    protected JLabel labelPageInfo;

    /**
      * The button used to move forward one page
      */
    protected JButton buttonNext;

    /**
      * The button used to go back one page
      */
    protected JButton buttonBack;

    /**
      * The panel containing the two buttons for
      * navigating through the wizard pages
      */
    protected JPanel panelButtons;

    /**
      * The GridBagLayout manager for the button panel
      */
    protected GridBagLayout layoutButtons;

    /**
      * The panel containing the wizard pages
      */
    protected JPanel panelWizard;

    /**
      * Enables the pages of the wizard to be navigated
      */
    protected CardLayout layoutWizard;

    /**
      * The Active Page Flag which determines whether or not a
      * page will be display in the wizard.
      */
    private boolean[] panelList = null;

    /**
      * The current panel being displayed
      */
    private int displayedPanel = 0;

    /**
      * Construct a wizard for the purpose of organizing the data
      * into a chronologically flowing and coherent set of pages.
      * This by default has two buttons enabled for navigation
      * of the pages.
      */
    public SimWizardJPanel(){

        // Insets handed to every constrain call below, in the order top, left, bottom (5), right.
        final int top = 2;
        final int left = 5;
        final int right = 5;

        labelPageInfo = new JLabel(guiPageInfo);
        buttonNext = new JButton(guiNext);
        buttonBack = new JButton(guiBack);

        // The main panel
        panelWizard = new JPanel();

        // Set a card layout for the wizard pages to be displayed
        layoutWizard = new CardLayout();
        // CardLayout shows one card at a time, and next/previous move through cards in the order
        // they were added to panelWizard. displayedPanel has to follow that same order.
        panelWizard.setLayout(layoutWizard);

        // The button panel
        panelButtons = new JPanel();

        // Set a Grid-Bag layout for the button panel
        layoutButtons = new GridBagLayout();
        // The button panel is only built here; it is up to the subclass to place panelButtons and
        // panelWizard within this panel.
        panelButtons.setLayout(layoutButtons);

        /* The contents of the Button Panel */

        Utilities.constrain(panelButtons, buttonBack,   0,  0,  1,  1, GridBagConstraints.NONE,       GridBagConstraints.NORTHEAST, 1.0, 0.0, top,   left,  5,     right);
        Utilities.constrain(panelButtons, buttonNext,   1,  0,  1,  1, GridBagConstraints.NONE,       GridBagConstraints.NORTHWEST, 1.0, 0.0, top,   left,  5,     right);
        Utilities.constrain(panelButtons, labelPageInfo,   2,  0,  1,  1, GridBagConstraints.NONE,       GridBagConstraints.NORTHEAST, 1.0, 0.0, top,   left,  5,     right);

        // Add listeners to the two wizard related buttons
        buttonNext.addActionListener(this);
        buttonBack.addActionListener(this);

    }

    /**
      * Enable tracking of the number of pages for the wizard
      *
      * @param pNum the total number of pages for this wizard
      */
    protected void setTotalNumberOfPanels(int pNum){

        // Only a message is shown and execution carries on. The array is rebuilt below, so every
        // page becomes active again.
        if (panelList != null) {

            MessageManager.displayMessage(mikp+"msg001", 1, "The number of panels has already been set.");

        }

        // Every page starts out active. A negative pNum makes the array allocation throw
        // NegativeArraySizeException.
        panelList = new boolean[pNum];

        for (int i = 0; i < pNum; i++) {

            panelList[i] = true;

        }
    }

    /**
      * Activate the viewing of all pages (any previously de-activated 
      * pages will now be enabled)
      */
    protected void activateAllPanels(){

        // Page flags exist only after setTotalNumberOfPanels. Before that, this call only reports
        // a message.
        if (panelList != null) {

            for (int i = 0; i < panelList.length; i++) {

                panelList[i] = true;

            }

        } else MessageManager.displayMessage(mikp+"msg002", 1, "The number of panels has not been set.");

    }

    /**
      * Obtain the number of active pages that will be viewable
      *
      * @return the number of active pages
      */
    protected int numberOfActivePanels(){

        // Returns 0 before setTotalNumberOfPanels has been called. showBackNextForCurrentPanel
        // compares against this value, so it also depends on the total being set.
        if (panelList == null) {

            MessageManager.displayMessage(mikp+"msg003", 1, "The number of panels has not been set.");
            return 0;

        }

        int counter = 0;

        for (int i = 0; i < panelList.length; i++) {

            // Counts the true entries. For example, flags {true, false, true} give 2.
            if (panelList[i] == true) counter++;

        }

        return counter;

    }

    /**
      * Set this page as being viewable
      *
      * @param pIndex the page index which should be active
      */
    protected void activatePanel(int pIndex){

        // pIndex is checked against the upper bound only. A negative index reaches the array
        // access.
        if (panelList == null) {

            MessageManager.displayMessage(mikp+"msg004", 1, "The number of panels has not been set.");

        }
        else if (pIndex < panelList.length) panelList[pIndex] = true;
        else MessageManager.displayMessage(mikp+"msg005", 1, "Error whilst activating panel {0}",Integer.toString(pIndex));
    }

    /**
      * Set this page as being invisible.
      *
      * <p><b>NOTE</b>: By default the first page of the wizard will always
      * be active and cannot be deactivated and an attempt to do so will
      * result in an error message.</p>
      *
      * @param pIndex the page index which should be inactive
      */
    protected void deactivatePanel(int pIndex){

        // The current-page check comes before the first-page check. So index 0, while it is
        // displayed, reports msg007 rather than msg008.
        if (panelList == null) {

            MessageManager.displayMessage(mikp+"msg006", 1, "The number of panels has not been set.");

        }
        else if (pIndex == displayedPanel) {

            MessageManager.displayMessage(mikp+"msg007", 1, "Cannot deactivate the current panel which is panel {0}",Integer.toString(pIndex));

        }
        else if (pIndex == 0) MessageManager.displayMessage(mikp+"msg008", 1, "Cannot deactivate the first panel."); 
        else if (pIndex < panelList.length) panelList[pIndex] = false;
        else MessageManager.displayMessage(mikp+"msg009", 1, "Error whilst deactivating panel {0}",Integer.toString(pIndex));

    }

    /**
      * Obtain the page count where a single page is considered
      * page 1, notwithstanding any actual count of active pages
      * before this one.
      *
      * @return the count of the current active page
      */
    protected int currentPanelIndex(){

        if (panelList == null) {

            MessageManager.displayMessage(mikp+"msg010", 1, "The number of panels has not been set.");
            return 0;

        }

        // Starts at 1 and adds one for each active page before the displayed one. For example,
        // flags {true, false, true} with displayedPanel 2 give 2, so the page is shown as "2".
        int counter = 1;

        for (int i = 0; i < displayedPanel; i++) {

            if (panelList[i] == true) counter++;

        }

        return counter;
    }

    /**
      * Obtain and then display the next viewable page in the wizard
      */
    protected void showNextActivePanel(){

        // Advances only when a later active page exists, so the loop below always stops on a true
        // flag.
        if (currentPanelIndex() < numberOfActivePanels()) {

            do {

                // The card and the index move together one step at a time, and inactive pages are
                // stepped over. This keeps displayedPanel matched to the visible card.
                layoutWizard.next(panelWizard);
                displayedPanel++;

            } while (panelList[displayedPanel] != true);
        }
    }

    /**
      * Obtain and then display the previous viewable page in the wizard
      */
    protected void showPreviousActivePanel(){

        // The loop stops at the latest on page 0. In the shown code, deactivatePanel refuses index
        // 0 and every other method only sets flags to true.
        if (displayedPanel > 0) {

            do {

                layoutWizard.previous(panelWizard);
                displayedPanel--;

            } while (panelList[displayedPanel] != true);

        }
    }

    /**
      * Show the back and next buttons for the current page. This includes
      * disabling the navigation buttons when there are no more active pages.
      * Also is a single panel is available (or active) then the navigation
      * buttons will be disabled. Finally, this display a label which
      * indicates the current page and the number of pages.
      */
    protected void showBackNextForCurrentPanel(){

        // With one active page and the first page shown, there is nowhere to go, so both buttons
        // are disabled.
        if (displayedPanel == 0 && numberOfActivePanels() == 1){

            buttonBack.setEnabled(false);
            buttonNext.setEnabled(false);

        }
        // The first panel
        else if (displayedPanel == 0){

            buttonBack.setEnabled(false);
            buttonNext.setEnabled(true);
            buttonNext.requestFocus();

        }
        // The last panel
        else if (currentPanelIndex() == numberOfActivePanels()){

            buttonBack.setEnabled(true);
            buttonNext.setEnabled(false);
            buttonBack.requestFocus();

        }
        else{ // Some panel in the middle

            buttonBack.setEnabled(true);
            buttonNext.setEnabled(true);

        }

        // The label is refreshed after every navigation step. For example, the second of three
        // active pages gives "Page 2 of 3".
        labelPageInfo.setText(I18nMgr.getString("sim.dialog.SimWizardJPanel.guistring003", "Page {0} of {1}",Integer.toString(currentPanelIndex()),Integer.toString(numberOfActivePanels())));

    }

    /**
      * Wizard Button event listener. This method is triggered when the Next
      * or Back button is pressed after which it obtains the next or previous
      * viewable pages which are then displayed. The button states are also
      * set based on the page it is now on or 'will' be on.
      *
      * @param e the action event parameter that indicates that one of the Wizard buttons was pressed
      */
    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        // Navigation runs first, because the button states read the updated displayedPanel.
        if (source == buttonBack) {

            showPreviousActivePanel();
            showBackNextForCurrentPanel();

            return;

        }
        else if (source == buttonNext){

            showNextActivePanel();
            showBackNextForCurrentPanel();

            return;

        }
    }
}
