package com.ellarel.coreutil.ipcapt;

import java.util.Vector;

/**
 * Default .asy symbol (version 5, as the coreutil.asy parser reads it) for a pin list: a block
 * with the inputs and bidirectional pins on its left side and the outputs on its right side,
 * each pin on a short line with its name displayed inside the block.
 */
public class ASYDefSymGen implements DefaultSymbolGenerator
{
	private static final int GRID = 32;
	private static final int PIN_LENGTH = 64;
	private static final int BODY_WIDTH = 192;

	public Vector generateDefaultSymbol(Vector ports)
	{
		Vector left = new Vector();
		Vector right = new Vector();
		for (int i = 0; i < ports.size(); i++) {
			PortEntry entry = (PortEntry)ports.elementAt(i);
			// Only OUTPUT goes to the right, compared ignoring case; inputs, bidirectional pins
			// and any other direction go to the left.
			if (entry.getDirection().equalsIgnoreCase(PortEntry.OUTPUT))
				right.addElement(entry);
			else
				left.addElement(entry);
		}
		// One grid step above the first pin and one below the last. For 3 left and 1 right pins,
		// height = 32 * 4 = 128, with pins at y 32, 64 and 96.
		int height = GRID * (Math.max(left.size(), right.size()) + 1);
		// The body runs from x 64 to 256; right pins sit at 320.
		int bodyRight = PIN_LENGTH + BODY_WIDTH;
		Vector lines = new Vector();
		lines.addElement("VERSION 5");
		lines.addElement("BEGIN SYMBOL");
		lines.addElement("SYMBOLTYPE BLOCK");
		lines.addElement("RECTANGLE Normal " + PIN_LENGTH + " 0 " + bodyRight + " " + height);
		for (int i = 0; i < left.size(); i++)
			addPin(lines, (PortEntry)left.elementAt(i), 0, GRID * (i + 1), PIN_LENGTH + 8, "LEFT");
		for (int i = 0; i < right.size(); i++)
			addPin(lines, (PortEntry)right.elementAt(i), bodyRight + PIN_LENGTH, GRID * (i + 1),
				bodyRight - 8, "RIGHT");
		lines.addElement("END SYMBOL");
		return lines;
	}

	private void addPin(Vector lines, PortEntry entry, int x, int y, int textX, String align)
	{
		String name = entry.getName();
		// Example: upper 7 and lower 0 make the name D<7:0>, used for both the PIN and its
		// display.
		if (entry.isBus())
			name = name + "<" + entry.getUpper() + ":" + entry.getLower() + ">";
		String dir = entry.getDirection().equalsIgnoreCase(PortEntry.INPUT) ? "INPUT"
			: entry.getDirection().equalsIgnoreCase(PortEntry.OUTPUT) ? "OUTPUT" : "BIDIRECTIONAL";
		// Left pins sit at x 0 and run right to the body, right pins run left back to it, so bodyX
		// is the body edge on either side.
		int bodyX = (x == 0) ? PIN_LENGTH : x - PIN_LENGTH;
		lines.addElement("LINE " + (entry.isBus() ? "Wide " : "Normal ") + x + " " + y + " " + bodyX + " " + y);
		lines.addElement("PIN " + x + " " + y + " " + dir + " " + name);
		lines.addElement("BEGIN DISPLAY " + textX + " " + y + " PIN " + name + " ATTR PinName");
		lines.addElement("ALIGNMENT " + align);
		lines.addElement("END DISPLAY");
	}
}
