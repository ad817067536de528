package com.ellarel.encore.command.interpreter;

import com.ellarel.coreutil.message.MessageManager;

import java.io.FileWriter;
import java.io.IOException;

public class PollingFileWriter extends FileWriter {
    public static final String mikp =
      "message.encore.command.interpreter.PollingFileWriter.";

    protected String pollingFileName;


    public PollingFileWriter(String pollingFileName) throws IOException
    {
        // Without the append flag an existing file is truncated.
        super(pollingFileName);
        this.pollingFileName = pollingFileName;
    }


    public PollingFileWriter(String pollingFileName, boolean append) throws IOException
    {
        super(pollingFileName, append);
        this.pollingFileName = pollingFileName;
    }


    /**
     * writes a finished command to the polling file.  The second
     * parameter is a reference to a file which is the input file for
     * the command.
     * <P>
     * The file information is formatted as follows:
     * <blockquote>
     * commandString input file name output file name<br>
     * status (String - [SUCCESS | ERROR])
     * </blockquote>
     */
    public void write(String commandString, String inFile,
      String outFile, boolean isSuccess) throws IOException
    {
        try
        {
            // Fields are joined by single spaces, so names containing spaces cannot be split apart
            // again.
            this.write(commandString+" "+inFile+" "+outFile+"\n");
            if (isSuccess)
            {
                this.write("SUCCESS\n");
            } else
            {
                this.write("ERROR\n");
            }
            // The writer is closed after one record, so each instance writes only one record; a
            // later write throws IOException.
            this.close();

        }
        catch (IOException e)
        {
            MessageManager.displayMessage(mikp+"msgId0",
                1,
                "Could not write to polling output file <{0}>",
                pollingFileName);

            throw e;
        }
    }


    /**
     * write the final quit string to the polling output file
     */
    public void writeTermination(String terminationString) throws IOException
    {
        try
            {
                this.write(terminationString+"\n");
                // Also closes the writer, so this must be the last write.
                this.close();

            }
        catch (IOException e)
            {
                MessageManager.displayMessage(mikp+"msgId1",
                    1,
                    "Could not write to polling output file <{0}>",
                    pollingFileName);

                throw e;
            }
    }

}
