/*
 * Groups netlist ports into buses by the bus name that BusIndex derives from each port's unified
 * name, keeping one BusPort per name in a Hashtable. The constructor does all of the grouping in
 * one pass. Afterwards getBusListEnumeration hands out the buses, and getPortIndex maps a single
 * port back to its bus name and index.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

import com.ellarel.edif2java.edif2sim.netlist.NetlistPort;

import java.util.Enumeration;
import java.util.Hashtable;

public class BusPortList {
		Hashtable busList;

		public BusPortList(Object[] plist) {
			busList = new Hashtable();
			// A null array leaves the table empty instead of failing, so every later lookup
			// misses.
			if (plist == null) {
				System.out.println(
						"NULL list  of ports passed into BUSPortList");
				return;
			}

			for (int i = 0; i < plist.length; i++) {
				NetlistPort p = (NetlistPort) plist[i];

				String uniName = p.getUnifiedName();
				BusIndex bus = new BusIndex(uniName);
				if (!busList.containsKey(bus.getBusName())) {
					// The port type of a bus is the direction of the first port seen with that bus
					// name; later ports never change it.
					BusPort newPort = new BusPort(bus.getBusName(), bus.
							getBusIndex() + 1, p.getDirection());
					busList.put(bus.getBusName(), newPort);
				} else {
					BusPort change = (BusPort) busList.get(bus.getBusName());
					// Width is the highest index seen plus one. Indexes 0 and then 3 on one bus
					// give width 1 and then 4, and a later index 2 leaves it at 4.
					if ((bus.getBusIndex() + 1) > change.getWidth()) {
						change.setWidth(bus.getBusIndex() + 1);
					}
					busList.put(bus.getBusName(), change);
				}
			}
		} ;

		public Enumeration getBusListEnumeration() {
			return busList.elements();
		}

		public BusIndex getPortIndex(NetlistPort p) {
			BusIndex b = new BusIndex(p.getUnifiedName());
			if (busList.containsKey(b.getBusName())) {
				return b;
			} else {
				// An unknown port is only reported, together with the full bus list for diagnosis;
				// the parsed index is returned either way.
				System.err.println("BusPortList:Unknown Port:" + p);
				Enumeration e = busList.elements();
				while (e.hasMoreElements()) {
					BusPort bp = (BusPort) e.nextElement();
					System.err.println(bp.toString());
				}
			}
			return b;
		}

		public String toString() {
			String ret = "BusPortList:\n";
			// Hashtable key order is unspecified, so the lines come out in no fixed order.
			Enumeration e = busList.keys();
			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				BusPort bp = (BusPort) busList.get(name);
				ret += name + " = " + bp.toString() + "\n";
			}
			return ret;
		}
	;
}
