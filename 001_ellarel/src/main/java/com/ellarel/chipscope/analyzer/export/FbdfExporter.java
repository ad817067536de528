/*
 * Writes the selected signals as a data file of text records with one embedded binary block. write
 * scans every signal for the highest channel index, then writeDataGroup emits a fixed header, the
 * label-entry count, the label entries and the closing abscissa, correlation and chart records.
 * There is one label entry per single-bit signal, one per bus, or one per 32-bit slice when a bus
 * is wider than 32 bits. Each entry goes through writeLabelData and writeBitBlockSignalData, which
 * prints a channel mask via writeLabelExtractor. Only the first entry carries the raw sample bytes
 * for all channels; later entries refer back to it by ID. The instance fields carry state between
 * these calls: the ID counter, the byte width, the shared block ID and the sample count and
 * trigger offset last read.
 */
package com.ellarel.chipscope.analyzer.export;

import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.BusData;

import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.BitSet;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class FbdfExporter extends AbstractExporter {

	public static final String EXTENSION = "fbdf";
	
	/**
	 * IDs handed out by getID start at this value and rise by one per call.
	 */
	static final int BASEID = 1000;
	
	private int currentID = BASEID;
	private int valueCount = 0;
	private int zeroOffset = 0;
	/**
	 * Highest channel index among all exported signals, found in write; it fixes numBytes, the
	 * width of one sample row in the shared bit block.
	 */
	private int highestChannelIndex = 0;
	private int numBytes = 0;
	private int bitBlockDataId = 0;
	/**
	 * Cleared once the first label entry has written the sample bytes, so later entries only print
	 * bitBlockDataId.
	 */
	private boolean firstData = true;

	private PrintStream out;
	private Vector signalVector;
	
	public FbdfExporter() {
		super();
	}

	public FbdfExporter(SignalManager manager, String selectedSet) {
		super(manager, selectedSet);
	}
	
	public String getExtension() {
		return EXTENSION;
	}	
	
	/**
	 * Returns the current ID and then advances it, so the first call yields 1000, the next 1001,
	 * and every record gets a distinct ID.
	 */
	private int getID() {
		currentID += 1;
		return currentID - 1;
	}
	
	private void writeStateCorrelation() {
		out.print("StateCorrelationInfo\n");
		out.print("0\n");
	}
	
	private void writeTimeCorrelation() {
		out.print("TimeCorrelationInfo\n");
		out.print("0 0 0\n");
	}
	
	private void writeAbscissaData() {

		out.print("AbscissaData\n");
		out.print(valueCount + " " + zeroOffset + "\n");
	}
	
	/**
	 * Prints the byte width and bit count, then a hex mask with one bit set per channel the signal
	 * covers, split into numBytes space-separated bytes, most significant first. It relies on
	 * numBytes already being set by writeBitBlockSignalData. Example: channels 0 and 9 give mask
	 * 0x201, hex "201", size 2 and oddity 1. With numBytes 2 no padding is printed, the odd
	 * leading digit gives "0x2 " and the last byte gives "0x01".
	 */
	private void writeLabelExtractor(SignalBase signalBase) {
		BigInteger support = new BigInteger("0");
		out.print(numBytes + " " + signalBase.getBitCount() + " " + "0" + "\n");
		if(signalBase instanceof DataSignal) {
			support = new BigInteger("1").shiftLeft(signalBase.getChannelIndex());
		}
		else if(signalBase instanceof DataSignalGroup) {
			Vector signalVector = ((DataSignalGroup)signalBase).getSignalList();
			int channelIndex = 0;
			BigInteger index = new BigInteger("0");
			for(int i=0; i<signalVector.size(); i++) {
				channelIndex = ((DataSignal)signalVector.get(i)).getChannelIndex();
				index = new BigInteger("1").shiftLeft(channelIndex);
				support = support.or(index);
			}
		}
		
		String board = support.toString(16);
		// Number of bytes the hex string fills, rounding up for an odd digit count: "201" has 3
		// digits and so fills 2 bytes.
		int size = board.length() % 2 == 0 ? board.length()/2 : board.length()/2 + 1;
		
		// Leading zero bytes so the mask always spans numBytes entries.
		for(int i=size; i<numBytes; i++) {
			out.print("0x0" + " ");
		}
		// With an odd digit count the first byte holds a single digit, and every later substring
		// is shifted left by one character.
		int oddity = board.length() % 2;
		for(int i=0; i<size; i++) {
			if(i == 0 && oddity == 1) {
				out.print("0x" + board.substring(0, 1) + " ");
			}
			else if(i == (size - 1)) {
				out.print("0x" + board.substring(i*2-oddity));
			}
			else {
				out.print("0x" + board.substring(i*2-oddity, i*2 + 2-oddity) + " ");
			}
		}
		out.print("\n");
		out.print("0" + "\n" + "0" + "\n");
		out.print("0" + "\n");
	}
	/**
	 * Writes one BitBlockData record. valueCount and zeroOffset come from this signal, or from the
	 * first member of a bus, via its data format and trigger 0.
	 */
	private void writeBitBlockSignalData(SignalBase signalBase) {

		if(signalBase instanceof DataSignal) {
			DataSignal signal = (DataSignal)signalBase;
			valueCount = signal.getData().getDataFormat().getTotalSampleCount();
			zeroOffset = signal.getData().getDataFormat().getTrigger(0).getPosition();
		}
		else if(signalBase instanceof DataSignalGroup) {
			DataSignalGroup signal = (DataSignalGroup)signalBase;
			valueCount = ((DataSignal)signal.getSignal(0)).getData().getDataFormat().getTotalSampleCount();
			zeroOffset = ((DataSignal)signal.getSignal(0)).getData().getDataFormat().getTrigger(0).getPosition();		
		}
		// Ceiling of (highestChannelIndex+1)/8: a highest channel of 9 means 10 channels and 2
		// bytes, while a highest channel of 7 means exactly 1 byte.
		numBytes = (highestChannelIndex+1) % 8 == 0 ? (highestChannelIndex+1) / 8 : (highestChannelIndex+1)/8 + 1;
		out.print("BitBlockData" + "\n");
		int refId = getID();
		out.print(refId + "\n");
		writeLabelExtractor(signalBase);
		out.print("0" + " " + "0" + "\n");
		out.print("PagedBitBlock" + "\n");
		out.print("0" + "\n" + "0" + "\n");
		// Only the first call writes the paged block with every channel's samples; later calls
		// print its saved ID, so all labels share one block.
		if(firstData) {
			bitBlockDataId = getID();
			out.print(bitBlockDataId + "\n");
			out.print("0" + "\n");
			// Integer division runs before Math.ceil, so the page count is (valueCount + 1025) /
			// 1024 rounded down; for example, 1024 samples give 2049/1024 = 2 pages of 1024.
			double size = Math.ceil((valueCount + 1 + 1024)/1024);
			out.print(1024 + " " + (int)size + "\n");
			out.print(valueCount + " " + numBytes + "\n");
			// one row of numBytes per sample holding every channel, most significant byte first
			byte[] byteSignalData = new byte[valueCount * numBytes];
			for(int j=0; j<valueCount; j++) {
				
				for(int i=0; i<numBytes; i++) {
					byte image = (byte)0;
					int valueIndex;
					for(int k=0; k<8;k++) {
						valueIndex = i*8 + k;
						// Channel i*8+k is looked up by position in the manager's signal list and
						// read at sample j; bits past the highest channel stay zero.
						if(valueIndex <= highestChannelIndex && ((DataSignal)signalManager.getSignalList(-1).get(valueIndex)).getData().getValueAt(j)) {
							image = (byte)(image | (1L << k));
						}
					}
					
					// Byte i goes to the mirrored slot so the row is most significant first: with
					// numBytes 2, a high channel 9 sets bit 1 of byte 1, which is stored at offset
					// 0 as 0x02.
					byteSignalData[j * numBytes + (numBytes - i - 1)] = image;
				}
			}
			try {
				out.write(byteSignalData);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			firstData = false;
			return;
		}
		
		out.print(bitBlockDataId + "\n");
	}
	
	private void writeBitPackedSignalData(SignalBase signalBase) {
		byte[] byteSignalData;
		int bytePerSample;
		if(signalBase instanceof DataSignal) {
			DataSignal signal = (DataSignal)signalBase;
			valueCount = signal.getData().getDataFormat().getTotalSampleCount();
			zeroOffset = signal.getData().getDataFormat().getTrigger(0).getPosition();
			out.print("BitPackedData" + "\n");
			out.print(getID() + "\n");
			
			bytePerSample = 1;
			out.print("7 1 0" + "\n");
			out.print("0" + " " + "0" + "\n");
			out.print("1" + " " + bytePerSample + "\n");
			out.print("IntegralArray<unsigned8>" + "\n");
			out.print(getID() + "\n");
			out.print(valueCount + "\n");
			out.print("0" + " " + "0" + "\n");
			byteSignalData = new byte[valueCount * bytePerSample];
			for(int i=0; i<valueCount; i++) {
				byteSignalData[i] = (byte)0;
				if(signal.getData().getValueAt(i)) {
					byteSignalData[i] = (byte)-1;
				}
			}
		}
		else if(signalBase instanceof DataSignalGroup) {
			DataSignalGroup signal = (DataSignalGroup)signalBase;
			valueCount = signal.getData().getDataFormat().getTotalSampleCount();
			zeroOffset = signal.getData().getDataFormat().getTrigger(0).getPosition();		
			out.print("BitPackedData" + "\n");
			out.print(getID() + "\n");
			int alignedBit = 64;
			int bitCount = signal.getBitCount();
			if(bitCount <= 8) {
				alignedBit = 8;
			}
			else if(bitCount <= 16) {
				alignedBit = 16;
			}
			else if( bitCount <= 32) {
				alignedBit = 32;
			}
			bytePerSample = alignedBit/8;
			out.print((alignedBit - bitCount) + " " + bitCount + " " + "0" + "\n");
			out.print("0" + " " + "0" + "\n");
			out.print(bytePerSample + " " + "1" + "\n");
			out.print("IntegralArray<unsigned" + alignedBit + ">" + "\n");
			out.print(getID() + "\n");
			out.print(valueCount + "\n");			
			out.print("0" + " " + "0" + "\n");
			byteSignalData = new byte[valueCount * bytePerSample];
			int byteIndex = 0;
			for(int i=0; i<valueCount; i++) {
				BitSet bitValues = signal.getData().getValueAt(i);
				for(int j=0; j<bytePerSample; j++) {
					byte image = (byte)0;
					for(int k=0; k<8;k++) {
						int valueIndex = j*8 + k;
						if(valueIndex < bitCount && bitValues.get(valueIndex)) {
							image = (byte)(image | (1L << k));
						}
					}
					byteSignalData[i * bytePerSample + (bytePerSample - j - 1)] = image;
				}
			}
		}
		else {
			bytePerSample = 1;
			byteSignalData = new byte[bytePerSample];
		}
		try {
			out.write(byteSignalData);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Wraps one bit-block record in a States section and closes it with a fixed trailer line.
	 */
	private void writeLabelData(SignalBase signalBase) {
		out.print("States" + "\n");
		
		writeBitBlockSignalData(signalBase);
		out.print("\n");
		out.print("3 8 11 20" + "\n");
	}
	
	/**
	 * Cuts a bus into 32-bit slices named with their bit range; for example, a 70-bit bus "d"
	 * yields d[0,31], d[32,63] and d[64,69]. Each slice gets its member signals re-indexed from 0
	 * and a new BusData.
	 */
	private Vector splitBus(DataSignalGroup busSignal) {
		int size = (busSignal.getBitCount() % 32 == 0) ? (busSignal.getBitCount()/32) : (busSignal.getBitCount()/32)+1;
		Vector splitBus = new Vector(size);
		DataSignalGroup bus;
		for(int i=0; i<size; i++) {
			int start = i*32;
			int end = i==size-1 ? busSignal.getBitCount() : ((i*32)+32);
			bus = new DataSignalGroup(busSignal.getTriggerPortIndex(), busSignal.getName() + "[" + start + "," + (end-1) + "]", busSignal.getNetlistName());
			for(int j=start; j<end; j++) {
				bus.setSignal(busSignal.getSignal(j), j-start);
			}
			bus.setData(new BusData(null));
			splitBus.add(bus);
		}
		return splitBus;
	}
	
	private void writeLabelEntry(SignalBase signalBase) {
		if(signalBase instanceof DataSignal) {
			out.print(getID() + "\n");
			out.print("`File In<1>:CHIPSCOPE:" + signalBase.getName() + "`" + "\n");
			writeLabelData(signalBase);
			out.print("\n");
			out.print("0" + "\n");
		}
		else if(signalBase instanceof DataSignalGroup) {
			// Buses wider than 32 bits become one label entry per slice, matching the count from
			// getNumLabelEntries.
			if(signalBase.getBitCount() > 32) {
				Vector splitBus = splitBus((DataSignalGroup)signalBase);
				Iterator splitBusIterator = splitBus.iterator();
				while(splitBusIterator.hasNext()) {
					SignalBase signal = (SignalBase)splitBusIterator.next();
					out.print(getID() + "\n");
					out.print("`File In<1>:CHIPSCOPE:" + signal.getName() + "`" + "\n");
					writeLabelData(signal);
					out.print("\n");
					out.print("0" + "\n");
				}
			}
			else {
				out.print(getID() + "\n");
				out.print("`File In<1>:CHIPSCOPE:" + signalBase.getName() + "`" + "\n");
				writeLabelData(signalBase);
				out.print("\n");
				out.print("0" + "\n");
			}
		}
	}
	
	/**
	 * Counts label entries the same way writeLabelEntry writes them: one per single signal and
	 * ceil(bits/32) per bus, so a 70-bit bus counts 3. This keeps the printed count equal to the
	 * number of entries written after it.
	 */
	private int getNumLabelEntries(Vector signalVector) {
		Iterator signalIterator = signalVector.iterator();
		int numLabelEntries = 0;
		int signalGroupBits;
		while(signalIterator.hasNext()) {
			Object signal = signalIterator.next();
			if(signal instanceof DataSignal) {
				numLabelEntries ++;
			}
			if(signal instanceof DataSignalGroup) {
				signalGroupBits = ((DataSignalGroup)signal).getBitCount();
				numLabelEntries += (signalGroupBits % 32 == 0) ? (signalGroupBits / 32) : (signalGroupBits / 32)+1;
			}
		}
		return numLabelEntries;
	}
	/**
	 * Prints the entry count, then every label entry in signal order, then the trailing records.
	 * writeAbscissaData uses valueCount and zeroOffset as left by the last label entry, and two
	 * fresh IDs go on the line after the chart name.
	 */
	private void writeDataSet() {
		Date currentDate = new Date();
		out.print(getNumLabelEntries(signalVector) + "\n");
		
		SignalBase signalBase;
		for(int i=0; i<signalVector.size(); i++) {
			signalBase = (SignalBase)signalVector.get(i);
			writeLabelEntry(signalBase);
		}
		
		//write abscissa Data
		writeAbscissaData();
		//time correlation
		writeTimeCorrelation();
		//state correlation
		writeStateCorrelation();
		//chart name
		out.print("`File In<1>:CHIPSCOPE`" + "\n");
		int a = getID();
		int b = getID();
		out.print(Integer.toString(a) + " " + Integer.toString(b) + "\n");
		out.print("0" + "\n");
		out.print("0" + "\n");
		out.print("0" + "\n");
		out.print(valueCount + "\n");
	}
	
	private void writeDataGroupHeader() {
		out.print("HPLogic_Fast_Binary_Format_Data_File" + "\n");
		out.print("1 0" + "\n");
		out.print("1 1" + "\n");
		out.print("-1" + " " + Integer.toString(getID()) + "\n");
		
	}

	private void writeDataGroup() {
		writeDataGroupHeader();
		out.print("1" + "\n");
		writeDataSet();
	}

	/**
	 * Returns false without writing anything for an empty list. Otherwise it keeps the list and
	 * scans single signals and every member of each signal group for the highest channel index
	 * before writing, because the bit-block width depends on it.
	 */
	protected boolean write(OutputStream os, Vector signalVector) {
		if(signalVector.size() == 0) {
			return false;
		}
		out = new PrintStream(os);
		this.signalVector = signalVector;
		Iterator signalIterator = signalVector.iterator();
		SignalBase signalBase;
		while(signalIterator.hasNext()) {
			signalBase = (SignalBase)signalIterator.next();
			if(signalBase instanceof Signal) {
				if(signalBase.getChannelIndex() > highestChannelIndex) {
					highestChannelIndex = signalBase.getChannelIndex();
				}
			}
			else if(signalBase instanceof SignalGroup) {
				for(int i=0; i < ((SignalGroup)signalBase).getBitCount(); i++) {
					int channelIndex = ((SignalGroup)signalBase).getSignal(i).getChannelIndex();
					if(channelIndex > highestChannelIndex) {
						highestChannelIndex = channelIndex;
					}
				}
			}
		}
		writeDataGroup();
		return true;
	}
}
