/*
 * Renders a table cell's activity as a centered icon chosen from a numeric activity code, with
 * rows striped in two background colors taken from VioPanel. The icons are loaded once into static
 * fields when the class is loaded. One label and one panel are reused for every cell, so each call
 * resets their backgrounds before returning one of them.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ActivityCell
{
    public static Icon syncRise = IconList.get("icons/sync_r.gif");
    public static Icon syncFall = IconList.get("icons/sync_f.gif");
    public static Icon syncBoth = IconList.get("icons/sync_b.gif");
    public static Icon asyncRise = IconList.get("icons/async_r.gif");
    public static Icon asyncFall = IconList.get("icons/async_f.gif");
    public static Icon asyncBoth = IconList.get("icons/async_b.gif");

    public static class ActivityCellRenderer extends DefaultTableCellRenderer
    {
        private JLabel label;
        private JPanel panel;
        private SignalBase signal;

        public ActivityCellRenderer()
        {
            label = new JLabel();
            panel = new JPanel();
            panel.setLayout( new GridBagLayout() );
        }

        public Component getTableCellRendererComponent( JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column )
        {
            int activity;

            // Even rows use signalBackground and odd rows signalBackground2, for both components,
            // so whichever one is returned matches the stripe.
            if ( row % 2 == 0 )
            {
                panel.setBackground( VioPanel.signalBackground );
                label.setBackground( VioPanel.signalBackground );
            }
            else
            {
                panel.setBackground( VioPanel.signalBackground2 );
                label.setBackground( VioPanel.signalBackground2 );
            }
            panel.removeAll();
            if ( value instanceof SignalBase )
            {
                signal = (SignalBase)value;
                // ports 1 and 2 show no activity icon
                if ( ( signal.getTriggerPortIndex() == 1 ) || ( signal.getTriggerPortIndex() == 2 ) )
                    return panel;
                // Starts at 7, a code that falls to the empty icon, for values that are neither a
                // VioDataSignal nor a VioDataSignalGroup.
                activity = 7;
                if ( value instanceof VioDataSignal )
                    activity = ( (VioDataSignal)value ).getActivity();
                else
                    if ( value instanceof VioDataSignalGroup )
                        activity = ( (VioDataSignalGroup)value ).getActivity();
                chooseIcon( label, activity );
                return label;
            }
            // Values that are not signals get null instead of a component.
            return null;
        }

        /**
         * Codes 1 to 3 pick the synchronous icons for both, rising and falling edges, and 4 to 6
         * the asynchronous ones; any other code, such as 0 or 7, gives the empty icon. Setting the
         * label opaque makes the row background visible behind the icon.
         */
        public static void chooseIcon( JLabel label, int activity )
        {
            switch ( activity )
            {
            case 1:
                label.setIcon( syncBoth );
                break;
            case 2:
                label.setIcon( syncRise );
                break;
            case 3:
                label.setIcon( syncFall );
                break;
            case 4:
                label.setIcon( asyncBoth );
                break;
            case 5:
                label.setIcon( asyncRise );
                break;
            case 6:
                label.setIcon( asyncFall );
                break;
            default:
                label.setIcon( IconList.getEmpty() );
                break;
            }
            label.setHorizontalAlignment( JLabel.CENTER );
            label.setOpaque( true );
        }
    }
}
