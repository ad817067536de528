/*
 * Writes the selected signals as a Value Change Dump text file. write opens a PrintStream on the
 * stream, then writes the header, the variable declarations and the value changes, in that order.
 * Each signal is declared under the identifier "n" plus its list position, inside a module scope
 * named after the project root: single-bit signals as 1-bit wires and buses with their bit count.
 * dumpChanges walks every sample index and prints a time marker, then the new value of each signal
 * that changed since it was last written. Every signal is written at sample 0.
 */
package com.ellarel.chipscope.analyzer.export;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.ProjectInit;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class VcdExporter extends AbstractExporter {

	public static final String EXTENSION = "vcd";
	private SignalManager signalManager;
	private String signals;
	private PrintStream out;

	public VcdExporter() {
		super();
	}

	public VcdExporter(SignalManager manager, String selectedSet) {
		super(manager, selectedSet);
	}
	
	public String getExtension() {
		return EXTENSION;
	}	

	/**
	 * Returns false for an empty list; otherwise it writes the whole file and returns true.
	 */
	protected boolean write(OutputStream os, Vector listOfSignals) {
		if (listOfSignals.size() == 0) {
			return false;
		}
		out = new PrintStream(os);

		Iterator signalListIterator = listOfSignals.iterator();
		String units = "Sample";
		Msg.report(7, "in write");
		int sampleInterval=0;
		int windowCount = 0;
		Object signal = listOfSignals.elementAt(0);
		
		if (signal instanceof DataSignal) {
			windowCount = ((DataSignal)listOfSignals.elementAt(0)).getData().getWindowCount();
		} else if (signal instanceof DataSignalGroup) {
			windowCount = ((DataSignalGroup)listOfSignals.elementAt(0)).getData().getWindowCount();			
		}

		writeHeader();

		writeDeclarations(listOfSignals);

		dumpChanges(listOfSignals);
		
		return true;
	}

	/**
	 * With a 1ns timescale, and writeTime using the sample index as the time, each sample spans
	 * one nanosecond in the dump.
	 */
	private void writeHeader() {
		Date currentDate = new Date();
		String dateString = new SimpleDateFormat("MMM dd, yyyy kk:mm:ss").format(currentDate);
		String version = "ChipScope Pro Analyzer6.2.03i  ( 4.141.1079 )";
		out.println("$date");
		out.println("   "+dateString);
		out.println("$end");
		out.println("$version");
		out.println("   "+version);
		out.println("$end");
		out.println("$timescale");
		out.println("    1ns");
		out.println("$end");
	}

	/**
	 * Joins the whitespace-separated tokens with underscores, because VCD separates fields by
	 * whitespace. For example, "data bus 0" becomes "data_bus_0", and an all-blank name gives an
	 * empty string.
	 */
	private String removeWhitespace(String name) {
		StringTokenizer whiteSpaceTokenizer = new StringTokenizer(name);
		StringBuffer strippedString = new StringBuffer();
		if(whiteSpaceTokenizer.hasMoreTokens()) {
			strippedString.append((String)whiteSpaceTokenizer.nextToken());
		}
		while(whiteSpaceTokenizer.hasMoreTokens()) {
			strippedString.append("_").append((String)whiteSpaceTokenizer.nextToken());
		}
		return strippedString.toString();
	}

	private void writeDeclarations(Vector listOfSignals) {

		out.println("");
		out.println("$scope module " + removeWhitespace(ProjectInit.getProjectRootName()) + " $end");
		for (int i = 0; i < listOfSignals.size(); i++) {
			if(listOfSignals.elementAt(i) instanceof DataSignal) {
				String nameString = removeWhitespace(((DataSignal)listOfSignals.elementAt(i)).getName());
				out.println("$var wire  1  n" + i + " " + nameString + " $end");
			}
			else {
				String nameString = removeWhitespace(((DataSignalGroup)listOfSignals.elementAt(i)).getName());
				out.println("$var wire " + ((DataSignalGroup)listOfSignals.elementAt(i)).getBitCount() + " " + "n" + i + " " + nameString + " $end");
			}
		}
		out.println("$upscope $end");
		out.println("$enddefinitions $end");
		out.println("");
	}

	private void dumpChanges(Vector listOfSignals) {
		int samplerCounterIndex = 0;
		int numberOfSamples = 0;
		int timeToReport = -1;
		int printCount=0;
		// last value written per signal: Boolean for single bits, String for buses
		Vector oldValues = new Vector(listOfSignals.size());
		// Seeded with false. A bus compares its String against this Boolean, which never matches,
		// and the sampleCounter == 0 test forces a first write of every signal anyway.
		for(int i = 0; i < listOfSignals.size(); i++) {
			oldValues.add(new Boolean(false));
		}
		// The sample count comes from the first signal only, so all signals are read over that
		// many samples.
		Object signal = listOfSignals.elementAt(0);
		if (listOfSignals.elementAt(0) instanceof DataSignal) {
			numberOfSamples = ((DataSignal)signal).getData().getDataFormat().getTotalSampleCount();
			int currentWindow = ((DataSignal)signal).getData().getDataFormat().getWindowCount();
		} else if (listOfSignals.elementAt(0) instanceof DataSignalGroup) {
			numberOfSamples = ((DataSignalGroup)signal).getData().getDataFormat().getTotalSampleCount();
			int currentWindow = ((DataSignalGroup)signal).getData().getDataFormat().getWindowCount();
		}

		Msg.report(7, "sampleCounter= " + numberOfSamples);
		Boolean newValue;
		for (int sampleCounter = 0; sampleCounter < numberOfSamples; sampleCounter++) {
			for (int vectorIndex = 0; vectorIndex < listOfSignals.size(); vectorIndex++) {
				signal = listOfSignals.elementAt(vectorIndex);
				if(signal instanceof DataSignal) {
					newValue = new Boolean(((DataSignal)signal).getData().getValueAt(sampleCounter));
					Msg.report(7, sampleCounter + ":" + vectorIndex + "current = " + newValue + " last = " + oldValues.elementAt(vectorIndex));
					if(((Boolean)oldValues.elementAt(vectorIndex)).booleanValue() != newValue.booleanValue() || sampleCounter == 0) {
						// A time marker is printed at most once per sample, just before the first
						// changed signal of that sample; if signals 0 and 2 both change at sample
						// 5, the output is #5 followed by both values.
						if (timeToReport != sampleCounter) {
							//report time
							writeTime(sampleCounter);
							timeToReport = sampleCounter;
						}
						Msg.report(7, "writing @ " + sampleCounter + " signal " + vectorIndex);
						writeSignal((DataSignal)signal, sampleCounter, vectorIndex);
						oldValues.setElementAt(newValue, vectorIndex);
					}
				}
				else if(signal instanceof DataSignalGroup) {
					// Buses compare their whole value strings, so a change in any bit triggers a
					// write.
					String newValueString = ((DataSignalGroup)signal).getValueAtString(sampleCounter, 0);
					if(newValueString.equals(oldValues.elementAt(vectorIndex)) == false || sampleCounter == 0) {
						if (timeToReport != sampleCounter) {
							//report time
							writeTime(sampleCounter);
							timeToReport = sampleCounter;
						}
						Msg.report(7, "writing @ " + sampleCounter + " signal " + vectorIndex);
						writeSignal((DataSignalGroup)signal, sampleCounter, vectorIndex);
						oldValues.setElementAt(newValueString, vectorIndex);
					}
				}
			}
		}
	}

	/**
	 * Single bits print as 0 or 1 directly followed by the identifier, such as "1n3". Buses print
	 * "b", the value without leading zeros, a space and the identifier.
	 */
	private void writeSignal(SignalBase signalBase, int dataIndex, int vectorIndex) {
		if (signalBase instanceof DataSignal) {
			String newValue;
			int value = ((DataSignal)signalBase).getData().getValueAt(dataIndex) ? 1 : 0;
			newValue = ""+value;
			out.println(newValue+"n"+vectorIndex);
		}
		else if(signalBase instanceof DataSignalGroup) {
			String value = ((DataSignalGroup)signalBase).getValueAtString(dataIndex, 0);
			out.println("b" + noLeadingZeros(value) + " " + "n"+vectorIndex);
		}
	}

	/**
	 * Strips leading '0' characters recursively but keeps the last character, so "00101" gives
	 * "101" and "000" gives "0".
	 */
	private String noLeadingZeros(String in) {
		if(in.charAt(0) == '0') {
			if(in.length() > 1) {
				return noLeadingZeros(in.substring(1));
			}
		}
		return in;
	}
	private void writeTime(int dataIndex) {
		out.println("#"+dataIndex);
	}

	/**
	 * Builds a sample signal manager and sample data, then exports the set named "All
	 * Signals/Buses" to test.vcd in the working directory.
	 */
	public static void main(String[] args) {

		SignalManager manager = SignalManager.createSampleSignalManager();

		DataManager.createSampleData(manager, 1, 512, 0);
		VcdExporter export =
			new VcdExporter(manager, "All Signals/Buses");
		export.doExport(new File("test.vcd"));
	}
}
