/*
 * Shows up to five centered lines of text that summarize the design statistics held by the view
 * mediator, and rebuilds them when the mediator announces a huset selection change. The
 * constructor registers as an observer, takes the statistics object once, creates and styles the
 * labels, then fills them. Both the first fill and later refreshes go through setupTextInfo, which
 * clears every label and writes the lines from the top down.
 */
package com.ellarel.coreplanner.statsview;

import com.ellarel.coreplanner.model.AbstractMessage;
import com.ellarel.coreplanner.model.HusetSelectionChangedMessage;
import com.ellarel.coreplanner.model.ViewMediator;
import com.ellarel.coreplanner.util.Util;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.info.SimStatistics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class StatisticsView
    implements Observer
{
    public static final String gikp = "gui.coreplanner.statsview.StatisticsView.";
    /**
     * Five labels cover the longest case in setupTextInfo: the LUT line, a RAM or multiplier line,
     * the percentage line, and then the two size lines.
     */
    private static int NUM_STAT_FIELDS = 5;

    private ViewMediator _theViewMediator;
    private JPanel _panel;
    private JLabel _fieldArray[];
    /**
     * Taken once in the constructor and never replaced, so every refresh reads this same object.
     */
    private SimStatistics _designStats;


    public StatisticsView(ViewMediator viewMediator) 
    {
        _panel = new JPanel();

        _fieldArray = new JLabel[NUM_STAT_FIELDS];

        _theViewMediator = viewMediator;
        _theViewMediator.addObserver(this);
        _designStats = _theViewMediator.getDesignStats();

        BoxLayout layout = new BoxLayout(_panel,BoxLayout.Y_AXIS);
        _panel.setLayout(layout);
        
        for ( int i = 0 ; i < NUM_STAT_FIELDS ; i++ )
        {
            // A single space keeps each unused row one text line tall, where empty text would give
            // the label no height.
            _fieldArray[i] = new JLabel(" ",SwingConstants.CENTER);
            // CENTER_ALIGNMENT centers each label inside the vertical BoxLayout, while
            // SwingConstants.CENTER centers the text inside its label.
            _fieldArray[i].setAlignmentX(JLabel.CENTER_ALIGNMENT);
            _panel.add(_fieldArray[i]);
            // The HP platform gets a 10-point font and every other platform gets 14-point.
            if (CurPlatform.isHP())
                _fieldArray[i].setFont(new Font("Dialog",Font.PLAIN,10));
            else
                _fieldArray[i].setFont(new Font("Dialog",Font.PLAIN,14));
        }

        setupTextInfo();
    }

    public JComponent getComponent() {
        return _panel;
    }

    private void setupTextInfo()
    {
        // The size lines are shown only when a footprint exists and the statistics count exactly
        // one huset.
        boolean showSizeInfo = _theViewMediator.hasAFootprint()
            && _designStats.getHusetCount() == 1;

        int fieldIndex = 0;
        String s;

        // Every label is cleared first, because a refresh may write fewer lines than the previous
        // one did.
        for (int i = 0; i < NUM_STAT_FIELDS; i++)
            _fieldArray[i].setText(" ");

        s = I18nMgr.getString(gikp+"lutAndRegUsed",
            "{0} LUT sites used, {1} Register sites used",
            new Integer(_designStats.getLutSiteCount()),
            new Integer(_designStats.getRegCount()));
        // fieldIndex moves on only after a line is written, so lines pack upward with no blank
        // rows between them.
        _fieldArray[fieldIndex++].setText(s);

        // Exactly one of three messages is written when either count is nonzero; when both counts
        // are zero, no line is written.
        if (_designStats.getBlockMem() != 0 && _designStats.getMultCount() != 0) {
            s = I18nMgr.getString(gikp+"blockMemAndMultUsed",
                "{0} Block RAMs used, {1} Multipliers used",
                new Integer(_designStats.getBlockMem()),
                new Integer(_designStats.getMultCount()));
            _fieldArray[fieldIndex++].setText(s);
        }
        else if (_designStats.getBlockMem() != 0) {
            s = I18nMgr.getString(gikp+"blockMemUsed",
                "{0} Block RAMs used",
                new Integer(_designStats.getBlockMem()));
            _fieldArray[fieldIndex++].setText(s);
        }
        else if (_designStats.getMultCount() != 0) {
            s = I18nMgr.getString(gikp+"multUsed",
                "{0} Multipliers used",
                new Integer(_designStats.getMultCount()));
            _fieldArray[fieldIndex++].setText(s);
        }

        // The int cast truncates the result, so 2 placed out of 3 gives 66 rather than 67.
        int placedPercentage = 0;
        int placedPrims = _designStats.getPrimCount() -
                          _designStats.getUnplacedPrimCount();

        // The percentage stays 0 when there is no primitive.
        // Example: 40 prims with 10 unplaced gives 30/40*100 = 75.
        if (_designStats.getPrimCount() > 0) 
            placedPercentage =
                (int)(((float)placedPrims/(float)_designStats.getPrimCount())*100);

        if (showSizeInfo) {
            s = I18nMgr.getString(gikp+"percentageRPMed",
                "The {0}% of the design which is RPM''d is:",
                new Integer(placedPercentage));
            _fieldArray[fieldIndex++].setText(s);

            // With zero slices for the current huset, the width, height and CLB count share one
            // line. Otherwise the CLB and slice counts move onto a second line, for example "4
            // CLBs wide, 2 CLBs tall" followed by "and uses 8 CLBs or 16 slices".
            if (_designStats.getSliceCount(_theViewMediator.getCurrentHusetName()) == 0) {
                s = I18nMgr.getString(gikp+"widthHeightAndUsed",
                    "{0} CLBs wide, {1} CLBs tall and uses {2} CLBs",
                    new Integer(_designStats.getMaxWidth(_theViewMediator.getCurrentHusetName())),
                    new Integer(_designStats.getMaxHeight(_theViewMediator.getCurrentHusetName())),
                    new Integer(_designStats.getClbCount(_theViewMediator.getCurrentHusetName())));
                _fieldArray[fieldIndex++].setText(s);
            }
            else {
                s = I18nMgr.getString(gikp+"widthAndHeight",
                    "{0} CLBs wide, {1} CLBs tall",
                    new Integer(_designStats.getMaxWidth(_theViewMediator.getCurrentHusetName())),
                    new Integer(_designStats.getMaxHeight(_theViewMediator.getCurrentHusetName())));
                _fieldArray[fieldIndex++].setText(s);

                s = I18nMgr.getString(gikp+"clbAndSlicesUsed",
                    "and uses {0} CLBs or {1} slices",
                    new Integer(_designStats.getClbCount(_theViewMediator.getCurrentHusetName())),
                    new Integer(_designStats.getSliceCount(_theViewMediator.getCurrentHusetName())));
                _fieldArray[fieldIndex++].setText(s);
            }
        }
        else {
            s = I18nMgr.getString(gikp+"reportPercentageRPMed",
                "{0}% of the design is RPM''d",
                new Integer(placedPercentage));
            _fieldArray[fieldIndex++].setText(s);
        }
    }

    /**
     * arg must be an AbstractMessage, or the cast throws ClassCastException. Message types other
     * than HusetSelectionChangedMessage are ignored.
     */
    public void update(Observable observable, Object arg) {
        AbstractMessage message = (AbstractMessage)arg;

        if (message instanceof HusetSelectionChangedMessage) {
            Util.debug("Updating HUSET statistics");
            setupTextInfo();
        }
    }

    /**
     * Manual check that opens a 200 by 200 frame showing the view for a newly built mediator.
     */
    public static void main(String args[]) 
    {
        System.err.println("Test: StatisticsView");
        ViewMediator design = new ViewMediator(Family.intX4K,new Dimension(5,5),true);

        JFrame frame = new JFrame();
        StatisticsView view = new StatisticsView(design);
        frame.getContentPane().add(view.getComponent(), BorderLayout.CENTER);
        frame.setSize(200,200);
        frame.setVisible(true);
    }
}
