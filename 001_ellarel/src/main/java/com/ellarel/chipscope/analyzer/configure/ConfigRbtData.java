/*
 * Converts a text bitstream, a header line with a "bits:" count followed by the bits written as
 * '0' and '1' characters, into a byte array. Each static convert builds a fresh instance and runs
 * convertToByteData, which opens the stream, lets readHeader size buf from the count and then lets
 * readData fill it. Both readers share the stream, lineNumber and maxAddress, so the header must
 * be read first. Failures are reported through errorMessage.
 */
package com.ellarel.chipscope.analyzer.configure;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ConfigRbtData extends ConfigData {

    /**
     * Index of the last byte of buf, set by readHeader and checked by readData at end of stream.
     */
    private int maxAddress;
    private byte[] buf;

    protected ConfigRbtData(ZipEntry z, ZipFile file) {
        super(z, file);
    }
    protected ConfigRbtData(String filename) {
        super(filename);
    }

    public static byte[] convert(ZipEntry z, ZipFile file) {
        ConfigRbtData c = new ConfigRbtData(z, file);
        return c.convertToByteData();
    }

    public static byte[] convert(String filename) {
        ConfigRbtData c = new ConfigRbtData(filename);
        return c.convertToByteData();
    }


    /**
     * Each listed checked failure clears buf and reports one message, so the caller gets null; the
     * stream is closed on every path and errors while closing are ignored.
     */
    protected byte[] convertToByteData() {
        try {
            openStream();

            // read the header to find the line:
            // "bits: n"
            // where n is the number of bits.
            // determine the max size of the byte[] that will
            // hold all the bits
            lineNumber = 1;
            readHeader();

            // We know how many bytes to allocate:
            buf = new byte[maxAddress + 1];
            readData();

        } catch (BadSyntaxException bse) {
            buf = null;
            errorMessage("Bad Syntax.");
        } catch (TooMuchDataException bse) {
            buf = null;
            errorMessage("More data bits in file than declared in header");
        } catch (EOFException e) {
            buf = null;
            errorMessage("Unexpectant end-of-file.");
        } catch (FileNotFoundException fnfe) {
            buf = null;
            errorMessage("Failed open file: " + filename + ".");
        } catch (IOException ie) {
            buf = null;
            errorMessage("Read error.");
        } catch (RuntimeException ie) {
            errorMessage("Internal error during reading configuration file");
        } finally {
            try {
                closeStream();
            } catch (IOException e) {
                // donothing
            }
        }
        return buf;
    }

    /**
     * Looks for "bits:" in up to 50 lowercased lines, so "Bits:" matches too, and parses the next
     * token as the bit count, rounded up to whole bytes: 20 bits gives 20/8 - 1 + 1 = 2, a
     * three-byte buf. A count of 8 or less gives 0 or below and, like a non-number or no match at
     * all, is bad syntax.
     */
    private void readHeader()
        throws IOException, BadSyntaxException
    {
        StringBuffer sb = new StringBuffer(2048);
        String line = null;
        String en = "bits:";
        boolean found = false;
        int startAddrPos = -1;
        int i;

        maxAddress = 0;
        do {
            if (found) {
                StringTokenizer st =
                    new StringTokenizer(line.substring(startAddrPos));
                try {
                    i = Integer.parseInt(st.nextToken());
                } catch(java.lang.NumberFormatException nfe) {
                    throw new BadSyntaxException(this);
                }
                maxAddress = i / 8 - 1 + ((i % 8 > 0 ) ? 1 :  0);
                if (maxAddress <= 0) {
                    throw new BadSyntaxException(this);
                }
                return;
            }
            getLine(sb, 2048);
            ++lineNumber;
            line = sb.toString().toLowerCase();
            i = line.indexOf(en);
            if (i >= 0) {
                found = true;
                startAddrPos = i + en.length();
            }
        } while (lineNumber <= 50);
        throw new BadSyntaxException(this);
    }

    /**
     * Fills line up to the next newline, which is consumed but not kept, storing at most
     * maxLineSize characters; at end of stream readByte throws EOFException, which the callers
     * pass on.
     */
    private int getLine(StringBuffer line, int maxLineSize)
        throws IOException
    {
        int read = 0;
        byte b;
        line.setLength(0);
        do {
            b = in.readByte();
            if (b != '\n' &&
                read < maxLineSize) {
                line.append((char)b);
                ++read;
            } else {
                break;
            }
        } while (true);
        return read;
    }

    /**
     * Packs each eight '0'/'1' characters into one byte, first character in the lowest bit:
     * "10000000" gives 0x01 and "00000001" gives 0x80. Newlines are counted, other whitespace and
     * control bytes are skipped, 0x1a ends the data like end of stream, and anything else is bad
     * syntax.
     */
    private void readData()
        throws IOException, BadSyntaxException, TooMuchDataException, EOFException
    {
        byte bit = 0;
        byte b = 0;
        int byteIndex = 0;
        
        try {
        do {
             // The byte mask runs 1, 2, ... 0x80 and then shifts to 0, so the loop ends after
             // exactly eight bit characters.
             for (byte mask = 1 ; mask != 0 ;) {
                b = in.readByte();
                switch(b) {
                case '0' : {
                    mask = (byte)(mask << 1);
                    break;
                }
                case '1' : {
                    bit |= mask;
                    mask = (byte)(mask << 1);
                    break;
                }
                case '\n' : {
                    ++lineNumber;
                    break;
                }
                case 0x1a : {
                    throw new EOFException();
                }
                default : {
                    if (!Character.isWhitespace((char)b) &&
                        !Character.isISOControl((char)b)) {
                        throw new BadSyntaxException(this);
                    }
                }
                }
            }
            // A write past buf means the data holds more whole bytes than the header declared.
            try {
                buf[byteIndex] = bit;
                byteIndex++;
                bit = 0;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new TooMuchDataException(this);
            }
        } while(true);
        } catch(EOFException e) {
            // End of stream is accepted only once buf's final slot has been written; otherwise it
            // is rethrown and reported as an unexpected end-of-file.
            if (byteIndex - 1 != maxAddress) {
                throw e;
            } else {
                return;
            }
        }
    }

    static class TooMuchDataException extends Exception {
        TooMuchDataException(ConfigRbtData rbtData) {
        }
    }
}
