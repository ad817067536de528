package com.ellarel.coreutil.util.readers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class reads a .veo file and parses it to extract the pins and direction.
 * This class is meant to be used by the PinVerification class.
 * At this point, this class is not very robust in handling different VEOs
 * The only assumption that this class makes is that 
 * <p> - The pins that are processed are between the strings that contain  module 
 * hello ( ..
 * and 
 * endmodule . 
 */
public class VeoPinReader extends BufferedReader implements PinReader {
    /** vector that contains the pin database */
    Vector pins = new Vector();
    /** keeps track of the current file name being processed */
    String fileName;
    /**
     * Constructor
     *
     * @param frd the reader
     * @param file the file name
     */
    VeoPinReader(FileReader frd, String file) {
        super(frd);
        fileName = file;
        
    }
    /**
     * Returns the pin database
     *
     * @return Vector containing PinDB
     */
    public Vector getPinDatabase() {
        // As with the other readers, parsing happens once, and an empty result lets later calls
        // read from the stream's current position.
        if (pins.isEmpty()) {
            try {
                String str = readLine();
                while (str != null) {
                    String direction = new String();
                    // Ports are read only inside a header line that starts with "module" and ends
                    // with "(", up to a line that starts with "endmodule".
                    if (str != null && str.startsWith("module") && str.endsWith("(")) {
                        str = readLine();
                        while ((str != null) && !str.startsWith("endmodule")) {
                            if (!str.startsWith("input") && !str.startsWith("output")) {
                                str = readLine();
                                continue;
                            }
                            // trim off the last character
                            str = str.substring(0, str.length() - 1);
                            StringTokenizer stok = new StringTokenizer(str, " \t\n\r\f,");
                            // get the tokens..
                            while (stok.hasMoreTokens()) {
                                String tok = stok.nextToken();
                                if (tok.equalsIgnoreCase("input") || tok.startsWith("output")) {
                                    direction = tok;
                                    continue;
                                }
                                // For a range such as "[7:0]", the left number becomes the end
                                // width and the right number the begin width. The next token is
                                // then the bus name.
                                if (tok.startsWith("[")) {
                                    tok = tok.substring(1, tok.length() - 1);
                                    int idx = tok.indexOf(":");
                                    String ew = tok.substring(0, idx);
                                    idx++;
                                    String sw = tok.substring(idx, tok.length());
                                    
                                    tok = stok.nextToken();
                                    PinDB pin = new PinDB(tok, "Bus",Integer.parseInt(sw),Integer.parseInt(ew),fileName);
                                    pin.setDirection(direction);
                                    pins.addElement(pin);
                                    continue;
                                }
                                // Each name after the direction keyword becomes its own pin. A
                                // line of several names such as "input a, b" gives "a" and "b".
                                PinDB pin = new PinDB(tok, "Pin",fileName);
                                pin.setDirection(direction);
                                pins.addElement(pin);
                            }
                            // The next line is read once every token of this line is used.
                            str = readLine();
                        }
                    }
                    str = readLine();
                }

            } catch (IOException e) {
                System.out.println("Caught an IOException");
            }

        }
        return pins;

    }
    /**
     * String representation of the pin database
     *
     * @return String
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        Vector pr = getPinDatabase();
        Enumeration e = pr.elements();
        while (e.hasMoreElements()) {
            PinDB p = (PinDB)e.nextElement();
            str.append("Name ");
            str.append(p.getName());
            str.append(" Type ");
            str.append(p.getType());
            str.append(" Start Width ");
            str.append(Integer.toString(p.getBusWidthBegin()));
			str.append(" End Width  ");
            str.append(Integer.toString(p.getBusWidthEnd()));
            str.append("\n");
        }
        return str.toString();
    }
    /**
     * Main method for standalone operation
     * 
     * @param args size 1 - file name
     */
    public static void main(String[] args) {
        try {
            FileReader fr = new FileReader(args[0]);
            // The path comes from args[0], and the stored file name is a fixed value.
            VeoPinReader vpr = new VeoPinReader(fr,"m12x12.veo");
            System.out.println(vpr.toString());
        } catch (FileNotFoundException e) {
            System.out.println("File not found " + args[0]);
            System.exit(-1);
        }
        System.exit(0);
    }
}
