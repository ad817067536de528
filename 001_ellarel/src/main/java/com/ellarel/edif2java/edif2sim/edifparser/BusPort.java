/*
 * Holds one bus as a name, a width and a port type; BusPortList creates these and widens them with
 * setWidth as higher indexes show up.
 */
package com.ellarel.edif2java.edif2sim.edifparser;

public class BusPort {
	String name;
	int width;
	int portType;

	public BusPort(String name, int width, int portType) {
		this.name = name;
		this.width = width;
		this.portType = portType;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getPortType() {
		return portType;
	}

	public void setWidth(int w) {
		this.width=w;
	}

	public String toString() {
		return name + ":" + width + " " + portType;
	}
}
