/*
 * Side panel of the bus plot that stacks, top to bottom in one column, the plot mode selector, the
 * display line type selector, a card panel holding the bus selection for time or data mode, and a
 * min/max table. All of them share one BusPlotData. PlotMode also receives the card panel, and the
 * card shown first follows isPlotDataTimeMode().
 */
package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class BusPlotControlPanel extends JPanel {
    /**
     * Keys under which the two bus selection panels are registered in busSelectionCards.
     */
    static final String TIME_DATA_CARD = "TIME_DATA";
    static final String DATA_DATA_CARD = "DATA_DATA";

    private static final Dimension MIN_MAX_PANEL_DIM =
        new Dimension(130, 85);
    private static final Dimension MIN_MAX_PANEL_MIN_DIM =
        new Dimension(130, 2);

    private BusPlotData busPlotData;

    private PlotMode plotMode;
    private DisplayLineType displayLineType;

    private JPanel busSelectionCards;

    private BusSelectionTimeData busSelectionTimeData;
    private BusSelectionDataData busSelectionDataData;

    private MinMaxTable minMaxTable;

    /**
     * Exceptions from building the layout are printed, which can leave a partly built panel.
     */
    public BusPlotControlPanel(BusPlotData busPlotData) {
        this.busPlotData = busPlotData;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        GridBagConstraints gbc = new GridBagConstraints();
        
        JPanel jpMinMaxHost = new JPanel(new GridLayout(1, 1));
        // Both scroll bars are off, so the table shows only what fits the fixed 130x85 host.
        JScrollPane jspMinMaxScroll = new JScrollPane(new MinMaxTable(busPlotData),
                                                      JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                                                      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        jpMinMaxHost.setPreferredSize(MIN_MAX_PANEL_DIM);
        jpMinMaxHost.setMinimumSize(MIN_MAX_PANEL_DIM);

        busSelectionCards = new JPanel(new CardLayout());
        busSelectionCards.setBorder(BorderFactory.createTitledBorder(" Bus Selection "));

        setLayout(new GridBagLayout());
        gbc.insets = new Insets(0, 0, 0, 0);

        gbc.gridx = 0;
        // A RELATIVE row in column 0 places each added component below the previous one.
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add(new PlotMode(busPlotData, busSelectionCards), gbc);

        add(new DisplayLineType(busPlotData), gbc);

        gbc.fill = GridBagConstraints.BOTH;
        // Only the card panel has a nonzero vertical weight, so it takes all extra height and
        // stretches both ways, while the other rows keep their preferred height.
        gbc.weighty = 20;
        add(busSelectionCards, gbc);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        
        jpMinMaxHost.add(jspMinMaxScroll);
        add(jpMinMaxHost, gbc);

        jpMinMaxHost.setBorder(BorderFactory.createTitledBorder(" Min/Max "));

        busSelectionTimeData = new BusSelectionTimeData(busPlotData);
        busSelectionDataData = new BusSelectionDataData(busPlotData);
        busSelectionCards.add(TIME_DATA_CARD, busSelectionTimeData);
        busSelectionCards.add(DATA_DATA_CARD, busSelectionDataData);

        CardLayout cl = (CardLayout)busSelectionCards.getLayout();
        // Both cards are added before this call, because CardLayout can only show a name that is
        // already registered.
        cl.show(busSelectionCards, busPlotData.isPlotDataTimeMode() ? TIME_DATA_CARD : DATA_DATA_CARD);
    }
}
