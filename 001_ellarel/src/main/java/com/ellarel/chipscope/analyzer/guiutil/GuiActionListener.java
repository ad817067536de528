/*
 * Marker type for action listeners; it adds nothing to ActionListener.
 */
package com.ellarel.chipscope.analyzer.guiutil;

import java.awt.event.ActionListener;

public interface GuiActionListener extends ActionListener {
}
