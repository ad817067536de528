package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.common.util.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Splits the raw sample buffer into per-sample frames and rotates each window so its trigger mark
 * sits at the trigger position.
 */
public class ILADataParser implements CoreDataParser {

    //...Core Data Debug/Analysis variables...
    private File frameDumpFile = new File(Util.getIniDirectory(), "framedump.txt");
    private PrintStream frameDumpStream = null;

    private ILADataFrameLayout layout;
    private BitSet dataBuffer = null;
    private int dataBufferSize = 0;
    private BitSet timestampBuffer = null;
    private int timestampBufferSize = 0;
    private CoreStatusParser coreStatusParser = null;

    private int currentFrameBufferOffset = 0;
    private int currentFrame = 0;

    private List coreDataFrameList = new ArrayList();

    public ILADataParser(byte[] buffer, byte[] externalTimestampBuffer, LaCoreUnitStatusReg status, LaCommand command) {

        parseData(buffer, externalTimestampBuffer, status, command);
    }

    private void initFrameDumpFile(){
        if (!Msg.isDebugOn()){ return; }

        try{
            //check if the file exists and if it does delete it
            if (frameDumpFile.exists()){ frameDumpFile.delete(); }
            // The dump file is overwritten on each parse; if it cannot be opened the dump goes to
            // standard output instead.
            frameDumpStream = new PrintStream(new BufferedOutputStream(new FileOutputStream(frameDumpFile)));
        }
        catch (Exception e){
            System.out.println(e);
            frameDumpStream = System.out;
        }
    }

    private void closeFrameDumpFile(){
        if (!Msg.isDebugOn()){ return; }
        // Standard output is never closed here, only a file stream.
        if ((frameDumpStream != null) && (frameDumpStream != System.out)){
            frameDumpStream.close();
        }
    }

    private void writeHeading(String heading){
        if (!Msg.isDebugOn()){ return; }

        frameDumpStream.println("*************************************************************");
        frameDumpStream.println(heading);
        frameDumpStream.println("*************************************************************");
    }


    public long getExternalTimestamp( int sampleNum ) {
    	// Timestamps are packed back to back with bitCount bits each, least significant bit first;
    	// sample 3 with 32-bit stamps reads bits 96 to 127. Lengths above 64 would shift bits out
    	// of the long.
    	int bitCount = coreStatusParser.getTimestampLength();
    	int cntr = sampleNum*bitCount;
    	long retval = 0;
    	
    	long bit = 0x0000000000000001L;
    	for ( int b = cntr; b < (cntr+bitCount); b++ ) {
    		if ( timestampBuffer.get(b) ) {
    			retval |= bit;
    		}
    		bit <<= 1;
    	}
    	return retval;
    }
    
    /** Allows subclasses to compensate for the triger point offset */
    protected void postProcessBuffer(){
        adjustBufferForTriggerOffset();
    }

    /**Shifts the entries in the list of CoreDataFrames so that
      * the trigger mark occurs on the position indicated in the CoreStatusWord
      */
    protected void adjustBufferForTriggerOffset(){

        int numberOfWindows = getWindowCount();

        if (numberOfWindows == 0){ return; }

        //Initialize some variables
        int trigPosition= coreStatusParser.getTrigerPosition();
        // A trigger position of 0 skips the rotation entirely, so frames stay in capture order.
        if (trigPosition == 0){
            return;
        }

        int winStart=0;
        int winEnd = 0;
        int trigMrk=0;

        for (int windowNumber=0; windowNumber<numberOfWindows; windowNumber++){

            //for each window find start, end and trigger-point offsets
            winStart= windowNumber * coreStatusParser.getSamplesPerWindow();
            winEnd = winStart + coreStatusParser.getSamplesPerWindow() - 1;
            // trigMrk, winStart and winEnd must all be below the list size, otherwise get throws
            // IndexOutOfBoundsException.
            trigMrk = winStart + coreStatusParser.getTrigerPosition();

            int errorCount=0;

            //Look for the trigger mark..
            //If the trigger mark isn't there shift the entries..
            //..until it is there.
            CoreDataFrame frame = (CoreDataFrame)coreDataFrameList.get(trigMrk);
            // Rotates the window right one frame at a time until the trigger mark lands at
            // trigMrk; a window without a mark is stopped after more rotations than the list holds
            // and reported.
            while (!frame.isTriggerMark()){

                //Shift the last sample to the beginning of the list
                CoreDataFrame lastFrame = (CoreDataFrame)coreDataFrameList.get(winEnd);
                coreDataFrameList.remove(winEnd);
                coreDataFrameList.add(winStart, lastFrame);

                //Check Trigger Mark
                frame = (CoreDataFrame)coreDataFrameList.get(trigMrk);

                errorCount++;
                if(errorCount > coreDataFrameList.size()){
                    Msg.report(1, "Fatal - Did not find trigger mark in buffer. Data buffer may be corrupt!");
                    break;
                }
            }

        }
    }

    protected CoreDataFrame extractNextFrame(){

        // Stops after exactly samplesCaptured frames regardless of how many bits remain in the
        // buffer.
        if (currentFrame == coreStatusParser.getSamplesCaptured()){
            //Returns a null once all captured samples have been extracted..
            return null;
        }

        //Create a new BitSet buffer
        BitSet frameBuffer = new BitSet();
        CoreDataFrame coreDataFrame = new ILADataFrame(layout, frameBuffer);

        //Copy from the dataBuffer to the frameBuffer
        //Copy from start index to end index
        int bitsInFrame = layout.getChannelCount();

        //If the timestamp bit is set, the frame carries a timestamp instead of channel data
        if (layout.getTimestampOffset() != -1){
            int TSIndex = layout.getTimestampOffset() + currentFrameBufferOffset;
            if (getBuffer().get(TSIndex) == true){
                bitsInFrame = layout.getTimestampLength();
            }
        }

        //frame length = header + data + padding
        int startIndex = currentFrameBufferOffset;
        // Frame length is header + payload rounded up to the RAM width, so frames stay aligned to
        // RAM words.
        int endIndex = startIndex + layout.getHeaderLength() + bitsInFrame + layout.getPaddingLength(layout.getHeaderLength() + bitsInFrame);

        for (int i=startIndex; i<endIndex; i++){

            if (getBuffer().get(i) == true){
                // Frame bits are rebased so each frame starts at bit 0.
                frameBuffer.set(i - currentFrameBufferOffset);
            }

        }

        //Increment the Frame Start Value
        currentFrameBufferOffset += (endIndex - startIndex);

        currentFrame++;

        return coreDataFrame;
    }

    /**
     * Builds a synthetic buffer with only the trigger mark header bit, sample n setting channel n,
     * and all padding bits set to 1.
     */
    public static byte[] createSampleBuffer(CoreStatusParser coreStatusParser){

        int channelCount = coreStatusParser.getChannelCount();
        int samplesCaptured = coreStatusParser.getSamplesCaptured();
        int trigerPosition = coreStatusParser.getTrigerPosition();
        int samplesPerWindow = coreStatusParser.getSamplesPerWindow();

        ILADataFrameLayout layout = new ILADataFrameLayout(coreStatusParser);

        BitSet tempBuffer = new BitSet();

        int tempBufferIndex=0;
        for (int sampleNumber=0; sampleNumber < samplesCaptured; sampleNumber++){

            //...Trigger Mark Bit...
            int triggerMarkActive = 0;
            // Marks the sample where (sample + trigger position) is a multiple of
            // samplesPerWindow; samplesPerWindow of 0 throws ArithmeticException.
            if ((sampleNumber + trigerPosition) % samplesPerWindow == 0){
                triggerMarkActive=1;
            }
            if (triggerMarkActive==1){ tempBuffer.set(tempBufferIndex); }
            tempBufferIndex++;

            //...Channel Data...
            for (int chanNum = 0; chanNum < channelCount; chanNum++){
                if (sampleNumber == chanNum){ tempBuffer.set(tempBufferIndex); }
                tempBufferIndex++;
            }

            //...Filler Bits...
            int fillerLength = layout.getDataPaddingLength();
            for (int k=0; k<fillerLength; k++){
                tempBuffer.set(tempBufferIndex);
                tempBufferIndex++;
            }
        }

        //Copy the BitSet to a byteArray
        int arraySize = tempBufferIndex/8;
        // Rounds up to whole bytes; 13 bits need 2 bytes, with the spare high bits left 0.
        if ((tempBufferIndex%8) != 0) arraySize++;

        byte[] byteArray = new byte[(int)arraySize];


        for (int bitNumber=0; bitNumber<tempBufferIndex; bitNumber++){
            int arrayNum = (int)(bitNumber/8);
            int shift = (int)(bitNumber%8);
            int value=0;
            if (tempBuffer.get(bitNumber)){ value=1; }
            // Packs LSB first within each byte, matching ParserUtils.parseByteBuffer.
            byteArray[arrayNum] |= (value << shift);
        }

        return byteArray;

    }


    public void dumpStatus(File file, String heading){
        if (!Msg.isDebugOn()){ return; }

        //add objects to the end of existing dump file
        writeHeading(heading);

        //add status word and something that identifies what the status word is for.
        frameDumpStream.println(coreStatusParser.getCoreUnitStatusReg().toString());
    }

    public void dumpFrameList(File file, String heading){
        if (!Msg.isDebugOn()){ return; }
        writeHeading(heading);

        frameDumpStream.println(layout.toString());
        frameDumpStream.println();

        //Debug: dump the data buffer...into the file..
        frameDumpStream.println("-- Raw Data Buffer --");
        // Uses the data frame size, so line breaks drift once timestamp frames of another length
        // appear.
        int frameSize = (layout.getHeaderLength()
                + layout.getChannelCount()
                + layout.getPaddingLength(layout.getHeaderLength() + layout.getChannelCount()));

        frameDumpStream.println("Frame Size=" + frameSize + " bits");
        frameDumpStream.println("Data Buffer Size=" + this.getBufferSize() + " bits");

        for (int i=0; i<this.getBufferSize();i++){
            String str="0";
            if (dataBuffer.get(i) == true){
                str = "1";
            }

            //Print a new line after every frame..
            if ((i!=0) && (i%frameSize == 0)){
                frameDumpStream.println();
            }


            frameDumpStream.print(str);
        }
        frameDumpStream.println();

        //extract each data frame and dump it to the Raw data File
        frameDumpStream.println("-- Processed Frame Buffer --");
        for (int i=0; i<coreDataFrameList.size(); i++){
            CoreDataFrame frame = (CoreDataFrame)coreDataFrameList.get(i);
            frameDumpStream.println(i + ": " + frame.toString());
        }

        frameDumpStream.flush();
    }

    public int getTriggerPosition(int windowNumber){
        return coreStatusParser.getTrigerPosition();
    }

    public int getSampleCount(int windowNumber){
        return coreStatusParser.getSampleCount(windowNumber);
    }

    public int getSamplesCaptured(){
        return coreStatusParser.getSamplesCaptured();
    }

    public int getDataDepth(){
        return coreStatusParser.getDataDepth();
    }

    public int getChannelCount(){
        return coreStatusParser.getChannelCount();
    }

    public CoreDataFrame getFrame(int windowNumber, int sampleNumber){

        int index = (coreStatusParser.getSamplesPerWindow() * windowNumber) + sampleNumber;
        // Frames are stored window by window, each window holding samplesPerWindow frames.
        return (CoreDataFrame)coreDataFrameList.get(index);
    }

    public boolean externalTimestampsExist(){
      if ( this.timestampBufferSize > 0 ) {
        return true;
      } else {
        return false;
      }
    }
    
    public void parseData(
    		byte[] ellarelHexBuff, 
    		byte[] timestampBitBuff,
    		LaCoreUnitStatusReg coreStatusWord, 
    		LaCommand transactionCommand) {
      CoreStatusParser statusParser = new CoreStatusParser(coreStatusWord, transactionCommand);

      parseData(ellarelHexBuff, timestampBitBuff, statusParser);
    }


    public void parseData(
    		byte[] ellarelHexBuff, 
    		byte[] timestampBitBuff,
    		CoreStatusParser statusParser) {

      //Init the frame dump file
      initFrameDumpFile();

      //Initialize the layout of the core frame
      layout = new ILADataFrameLayout(statusParser);

      //Initialize the current frame to zero
      currentFrame = 0;
      // Reset before extracting so a reparse starts from the first bit of the new buffer.
      currentFrameBufferOffset = 0;

      //Store a reference to the coreStatusParser for subclasses
      this.coreStatusParser = statusParser;

      //...Clear the frame list...
      coreDataFrameList.clear();

      /*...Parse the buffer (stored in Ellarel Hex Byte order) and store it in a BitSet*/
      dataBufferSize = 8*ellarelHexBuff.length;
      dataBuffer = ParserUtils.parseByteBuffer(ellarelHexBuff);
      

      if ( (timestampBitBuff != null) && (timestampBitBuff.length > 0) ) {
         timestampBufferSize = 8*timestampBitBuff.length;
         timestampBuffer = ParserUtils.parseByteBuffer(timestampBitBuff);
      } else {
    	 // Absent or empty timestamp data leaves no timestamps, and externalTimestampsExist
    	 // returns false.
    	 timestampBuffer = null;
    	 timestampBufferSize = 0;
      }

      dumpStatus(frameDumpFile, "Core Status Word");

      /*..Extract the"samplesCaptured"number of frames contained in the sample buffer..*/
      CoreDataFrame frame = extractNextFrame();
      while (frame != null){
        //..and store them in a list..
        coreDataFrameList.add(frame);

        //get the next frame..
        frame = extractNextFrame();
      }

      Msg.report(7,"Writing Pre-Trigger Roll " + frameDumpFile.getPath());
      dumpFrameList(frameDumpFile,"Pre-Trigger Roll");

      /*..Perform any post processing on the sample buffer
       (i.e. shifting the frames to the trigger position)*/
      postProcessBuffer();

      Msg.report(7,"Writing Post-Trigger Roll " + frameDumpFile.getPath());
      dumpFrameList(frameDumpFile,"Post-Trigger Roll");

      //Close the file
      closeFrameDumpFile();
    }

    /**  Returns the size of the sample buffer
     * in bits including all filler bytes and headers.
     * return The length of the sample buffer in bits.
     */
    protected int getBufferSize(){
        return dataBufferSize;
    }

    /**
     * Returns the sample buffer including filler bits and headers.
     * return The sample buffer as a BitSet.
     */
    protected BitSet getBuffer(){
        return dataBuffer;
    }

    public int getWindowCount(){
        int windowCount=0;
        // A samplesPerWindow of 0 yields no windows, which also skips trigger rotation.
        if (coreStatusParser.getSamplesPerWindow() > 0){
            windowCount = (coreStatusParser.getWindowCount());
        }
        return windowCount;
    }

}
