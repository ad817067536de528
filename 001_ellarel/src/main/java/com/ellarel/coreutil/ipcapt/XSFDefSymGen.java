package com.ellarel.coreutil.ipcapt;

import java.util.Vector;

/**
 * Foundation symbol (.xsf) of a core, in the form the core generator's XSF writer uses: one
 * BUS line a bus with its bits from upper to lower, then one PIN line a bit or scalar port.
 */
public class XSFDefSymGen implements DefaultSymbolGenerator
{
	private String coreName;

	public XSFDefSymGen(String coreName)
	{
		this.coreName = coreName;
	}

	public Vector generateDefaultSymbol(Vector ports)
	{
		Vector lines = new Vector();
		lines.addElement("LCANET, 5");
		lines.addElement("SYM, I1, " + coreName);
		for (int i = 0; i < ports.size(); i++) {
			PortEntry entry = (PortEntry)ports.elementAt(i);
			if (entry.isBus()) {
				StringBuffer s = new StringBuffer("BUS, " + entry.getName());
				// Walks from upper to lower, both ends included. Upper 3, lower 0 gives 3,2,1,0.
				// Upper 0, lower 3 gives 0,1,2,3.
				int step = (entry.getUpper() >= entry.getLower()) ? -1 : 1;
				for (int j = entry.getUpper(); j != entry.getLower() + step; j += step)
					s.append(", " + j);
				lines.addElement(s.toString());
			}
		}
		// This second pass puts every PIN line after all BUS lines.
		for (int i = 0; i < ports.size(); i++) {
			PortEntry entry = (PortEntry)ports.elementAt(i);
			// E.g. "in" becomes "IN".
			String dir = entry.getDirection().toUpperCase();
			if (entry.isBus()) {
				int step = (entry.getUpper() >= entry.getLower()) ? -1 : 1;
				// Each bus bit gets its own PIN line named name<j>, in the same order as on its
				// BUS line.
				for (int j = entry.getUpper(); j != entry.getLower() + step; j += step) {
					String bit = entry.getName() + "<" + j + ">";
					lines.addElement("PIN, " + bit + ", " + dir + ", " + bit);
				}
			} else {
				lines.addElement("PIN, " + entry.getName() + ", " + dir + ", " + entry.getName());
			}
		}
		lines.addElement("END");
		lines.addElement("EOF");
		return lines;
	}
}
