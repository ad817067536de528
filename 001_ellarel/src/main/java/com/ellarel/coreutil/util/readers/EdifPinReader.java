package com.ellarel.coreutil.util.readers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class reads a .edn file and parses it to extract the pins/buses and direction.
 * This class is meant to be used by the PinVerification class.
 * At this point, this class is not very robust in handling different EDIFs.
 * If the instance name is similar to any of the port names
 * and it has the ports, then the parser will parse the instance name
 * without doing any error processing.
 * The parser deals with two kinds of port lines:
 *	- port name
 *	- rename port name ...
 */
public class EdifPinReader extends BufferedReader implements PinReader {
    
    /** vector that contains the port database */
    Vector pins = new Vector();
    
    /** Necessary to decide which section of the EDIF to parse */
    String coreName;
    
    /** Essential to keep track of the source that this PinDB originated from */
    String fileName;
    
    /**
     * Constructor
     *
     * @param frd a file reader
     * @param cName the corename
     * @param file the name of the file
     */
    EdifPinReader(FileReader frd, String cName, String file) {
        super(frd);
        coreName = new String(cName);
        fileName = file;
        
    }
    
    /**
     * Accessor method to the vector of PinDB objects
     *
     * @return Vector containing all the PinDB for that particular file
     */
    public Vector getPinDatabase() {
        // The file is parsed only on the first call, and the result is kept for later calls. If
        // the file yields no ports, every call reads again from where the stream stopped, which is
        // usually the end, so later calls return the same empty vector.
        if (pins.isEmpty()) {

            try {
                String str = readLine();
                while (str != null) {
                    // The result of trim is discarded, so leading and trailing spaces remain in
                    // str.
                    str.trim();
                    int x = str.indexOf("(cell");
                    if (x != -1) {
                        str = str.substring(x,str.length());
                        String uStr = str.toLowerCase();
                        String uCoreName = coreName.toLowerCase();                        
                        // The match on the cell line is case-insensitive, and the line must end
                        // with the core name. With the core name "M12X12", the line "(cell m12x12"
                        // matches, but "(cell m12x12 (celltype" does not.
                        if (uStr != null && uStr.startsWith("(cell") && uStr.endsWith(uCoreName)) {
                            str = readLine();
                            PinDB pin = null;
                            int sWidth = 0;
                            int eWidth = 0;
                            // loop and scan the pins
                            while ((str != null) && !str.equalsIgnoreCase("   )")) {
                                StringTokenizer stok = new StringTokenizer(str);
                                String line = str;
                                // get the tokens..
                                while (stok.hasMoreTokens()) {
                                    String tok = stok.nextToken();
                                    /*
                                     * Junk tokens - skip "(port" and "("
                                     */

                                    if (tok.equalsIgnoreCase("(port")||tok.equalsIgnoreCase("(")) {
                                        continue;
                                    }
									// For "rename", the token after it is skipped, so the name
									// that is kept is the quoted token that comes next.
									if (tok.equalsIgnoreCase("rename")) {
										tok = stok.nextToken();
										continue;
									}
                                    /*
                                     * Now you have a bus
                                     */
                                    if (tok.indexOf("<")!=-1 && tok.indexOf(">")!=-1) {
                                        int idx = tok.indexOf("<");
                                        String pinName = tok.substring(1,idx);
                                        int idx2 = tok.indexOf(">");
                                        idx++;
                                        int width = Integer.parseInt(tok.substring(idx,idx2));
                                        // Ports are listed one bit per line. Consecutive bits with
                                        // the same name (case-insensitive) widen the same PinDB
                                        // instead of adding a new one. For example, x<0>, x<7> and
                                        // x<3> give a begin of 0 and an end of 7.
                                        if (pin!=null && pin.getName().equalsIgnoreCase(pinName)) {
                                            if (width > eWidth) 
                                                eWidth = width;
                                            if (width < sWidth) 
                                                sWidth = width;
                                            pin.setBusWidthBegin(sWidth);
                                            pin.setBusWidthEnd(eWidth);
                                        }
                                        else {
                                            pin = new PinDB(pinName, "Bus", width, width, fileName);
                                            eWidth = width;
                                            sWidth = width;
                                            pins.addElement(pin);
                                        }
                                        /*
                                         * Get the "(" and direction
                                         */
                                        tok = stok.nextToken(); // "("
                                        tok = stok.nextToken(); // direction
                                        // The last two characters of the direction token are
                                        // removed, so "INPUT))" becomes "INPUT".
                                        tok = tok.substring(0,tok.length()-2);
                                        if (pin!=null)
                                            pin.setDirection(tok);
                                        str = readLine();
                                        break;
                                    }
                                    /*
                                     * Now that you have a plain old pin
                                     */
                                    else if (tok.startsWith("\"")) {
                                        int idx = tok.indexOf("\"");
                                        int idx2 = tok.lastIndexOf("\"");
                                        idx++;
                                        String pinName = tok.substring(idx, idx2);
                                        pin = new PinDB(pinName, "Pin",fileName);
                                        pins.addElement(pin);
                                        /*
                                         * Get the "(" and direction
                                         */
                                        tok = stok.nextToken(); // "("
                                        tok = stok.nextToken(); // direction
                                        tok = tok.substring(0,tok.length()-2);
                                        if (pin!=null)
                                        pin.setDirection(tok);
                                        str = readLine();
                                        break;
                                    }
                                    else {
                                        // Any line that does not start a bus or a quoted pin is
                                        // skipped whole once its first non-junk token is seen.
                                        str = readLine();
                                        break;
                                    }

                                }
                                if (str == line) {
                                    str = readLine();
                                }
                            }
                        }
                        // This also covers the case where the port loop stopped at the closing
                        // line or at the end of the file. readLine on a finished stream returns
                        // null, which ends the outer loop.
                        str =  readLine();  
                    }
                    else {
                        str =  readLine();                    
                    }
                    
                }

            } catch (IOException e) {
                // An IOException stops parsing, and the ports read up to that point are still
                // returned.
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
            str.append(" Name ");
            str.append(p.getName());
            str.append(" Type ");
            str.append(p.getType());
            str.append(" Start Width ");
            str.append(Integer.toString(p.getBusWidthBegin()));
			str.append(" End Width  ");
            str.append(Integer.toString(p.getBusWidthEnd()));
            str.append(" Direction  ");            
            str.append(p.getDirection());
            str.append("\n");
        }
        return str.toString();
    }
    
    /**
     * Standalone invocation 
     *
     * @param args file name
     */
    public static void main(String[] args) {
        try {
            FileReader fr = new FileReader(args[0]);
            // The core name and file name are fixed values here, and only the input path comes
            // from args.
            EdifPinReader vpr  = new EdifPinReader(fr, "M12X12", "m12x12.edn");
            System.out.println(vpr.toString());
        } 
        catch (FileNotFoundException e) {
            System.out.println("File not found " + args[0]);
            System.exit(-1);
        }
        System.exit(0);
    }
}
