package com.ellarel.coreutil.util.readers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class reads a .vho file and parses it to extract the pins and direction.
 * This class is meant to be used by the PinVerification class.
 * At this point, this class is not very robust in handling different VHOs and
 * only deals with a std_logic_vector construct.
 */
public class VhoPinReader extends BufferedReader implements PinReader {
    /** vector that contains the pin database */
    Vector pins = new Vector();
    /** Necessary to decide which section of the VHO to parse */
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
    VhoPinReader(FileReader frd, String cName, String file) {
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
        if (pins.isEmpty()) {
            try {
                String str = readLine();
                while (str != null) {
                    // The component must start with "component", contain the core name
                    // (case-sensitive), and end with "port (". Ports are then read until a line
                    // that is "end component;" (case-insensitive, ignoring surrounding spaces).
                    if (str != null && str.startsWith("component") && str.indexOf(coreName)!=-1 && str.endsWith("port (")) {
                        /**
                         * Loop until the end of the component
                         */
                        String prev = null;
                            str = readLine();
                            while ((str != null) && !str.trim().equalsIgnoreCase("end component;")) {
                                // A line that no branch below consumed is skipped.
                                if (str == prev) {
                                    str = readLine();
                                    continue;
                                }
                                prev = str;
                                StringTokenizer stok = new StringTokenizer(str);
                                String pinName = stok.nextToken(); 
                                // A trailing ":" on the first token is removed
                                // to get the port name. If the name is followed by " :", that
                                // separate token is skipped below.
                                if (pinName.endsWith(":"))
                                    pinName = pinName.substring(0,pinName.length()-1);
                                // The direction is reset for each port line, so a port with no IN
                                // or OUT gets an empty direction.
                                String direction = new String();
                                while (stok.hasMoreTokens()) {
                                    String tok = stok.nextToken();                                                                        
                                    /**
                                     * Junk tokens - skip those ending in ":"
                                     */
                                    
                                    if (tok.endsWith(":"))
                                        continue;
                                    
                                    /*
                                     * Now, get types for each port
                                     * "IN" is for "input" 
                                     * "OUT" is for "output"
                                     */
                                    if (tok.equalsIgnoreCase("IN")) {
                                        direction = "input";
                                    }
                                    else if(tok.equalsIgnoreCase("OUT")) {
                                        direction = "output";
                                    }
                                    /*
                                     * This check is to deal with busses only
                                     */
                                    else if (tok.startsWith("std_logic_VECTOR(")) {                                        
                                        // 17 is the length of "std_logic_VECTOR(", which the check
                                        // above matches case-sensitively. What remains must be a
                                        // plain integer such as "11" from "std_logic_VECTOR(11".
                                        tok = tok.substring(17,tok.length());
                                        int ewidth = Integer.parseInt(tok);
                                        // The "downto" token is skipped, and the token after it
                                        // holds the lower bound.
                                        tok = stok.nextToken();
                                        tok = stok.nextToken();  
                                        int swidth = 0;
                                        // "));" ends the last port of the list and ");" ends any
                                        // other port. Any other ending leaves swidth at 0.
                                        if (tok.endsWith("));")) {
                                            swidth = Integer.parseInt(tok.substring(0,tok.length()-3));
                                        }
                                        else if (tok.endsWith(");")) {
                                            swidth = Integer.parseInt(tok.substring(0,tok.length()-2));
                                        }
                                        PinDB pin = new PinDB(pinName, "Bus", swidth,ewidth,fileName);
                                        pin.setDirection(direction);
                                        pins.addElement(pin);
                                        str = readLine();
                                        break;
                                    }
                                    /*
                                     * Otherwise, you have a plain pin
                                     */
                                    else if (tok.startsWith("std_logic")) {                                                                   
                                        PinDB pin = new PinDB(pinName, "Pin", fileName);
                                        pins.addElement(pin);
                                        pin.setDirection(direction);
                                        str = readLine();                                    
                                        break;
                                    }                                
                                }                                               
                                
                                
                            }
                        }
                        
                    // This also moves past the line that ended the component.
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
     * Standalone invocation 
     *
     * @param args file name
     */
    public static void main(String[] args) {
        try {
            FileReader fr = new FileReader(args[0]);
            VhoPinReader vpr  = new VhoPinReader(fr, "m12x12" , "m12x12.vho");
            System.out.println(vpr.toString());
        } 
        catch (FileNotFoundException e) {
            System.out.println("File not found " + args[0]);
            System.exit(-1);
        }
        System.exit(0);
    }
}
