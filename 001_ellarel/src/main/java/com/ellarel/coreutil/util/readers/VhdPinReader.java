/*
 * Reads a VHDL source and turns the port list of each entity into PinDB objects, one per port
 * line. getPinDatabase scans for lines starting with "entity" and ending with "is", then reads
 * lines until one starting with "end". For each line the first token is the port name, "in" or
 * "out" sets the direction, and a std_logic_vector type is parsed into a bus whose upper bound may
 * be a small arithmetic expression. The result is kept in pins, so toString and repeated calls
 * return the vector filled by the first call.
 */
package com.ellarel.coreutil.util.readers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class reads a .vhd file and parses it to extract the pins and direction.
 * This class is meant to be used by the PinVerification class.
 * At this point, this class is not very robust in handling different VHDs and
 * only deals with a std_logic_vector construct.
 */
public class VhdPinReader extends BufferedReader implements PinReader {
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
    VhdPinReader(FileReader frd, String file) {
        super(frd);
        fileName = file;
    }
    /**
     * Returns the pin database
     *
     * @return Vector containing PinDB
     */
    public Vector getPinDatabase() {
        // The file is parsed only while pins is empty. A second call after a file that gave no
        // pins reads on from the stream's current position, which after the first pass is its end.
        if (pins.isEmpty()) {
            try {
                String str = readLine();               
                while (str != null) {                    
                    // The tests are not trimmed, so the entity header must start in the first
                    // column and end exactly with "is".
                    if (str != null && str.startsWith("entity") && str.endsWith("is")) {
                        /**
                         * Loop until the end of the entity
                         */
                        String direction = new String();
                        str = readLine();
                        // Any line starting with "end" closes the entity; that line is then passed
                        // over by the readLine at the bottom of the outer loop.
                        while ((str != null) && !str.startsWith("end")) {                                                       
                            // "  port( " is exactly 8 characters, and the last character of the
                            // line is dropped too, so "  port( clk : in std_logic;" becomes "clk :
                            // in std_logic".
                            if (str.startsWith("  port( "))
                                str = str.substring(8, str.length()-1);                            
                            
                            StringTokenizer stok = new StringTokenizer(str);
                            // line keeps the string being tokenised so the check after the token
                            // loop can tell whether any branch already read the next line.
                            String line = str;
                            // The first token is taken as the port name whatever it is; only the
                            // remaining tokens are examined.
                            String pinName = stok.nextToken();
                            while (stok.hasMoreTokens()) {                                
                                String tok = stok.nextToken();                                
                                /**
                                 * Junk tokens - skip ":"
                                 */
                                
                                if (tok.equalsIgnoreCase(":"))
                                    continue;
                                
                                /*
                                 * Now, get types for each port
                                 * "in" is for "input" 
                                 * "out" is for "output"
                                 */
                                if (tok.equalsIgnoreCase("in")) {
                                    // direction is declared once per entity, so a port line
                                    // without "in" or "out" keeps the direction of the port before
                                    // it.
                                    direction = "input";
                                }
                                else if(tok.equalsIgnoreCase("out")) {
                                    direction = "output";
                                }
                                /*
                                 * This check is to deal with busses only
                                 */
                                else if (tok.startsWith("std_logic_vector(")) {          
                                    // When "std_logic_vector(" is the last token on the line, the
                                    // next line is read and no pin is added for this one.
                                    if (!stok.hasMoreTokens()){
                                        str = readLine();
                                        break;
                                    }
                                    // "std_logic_vector(" is 17 characters, so
                                    // "std_logic_vector(7" leaves "7", while a bare
                                    // "std_logic_vector(" means the number is the next token.
                                    tok = (tok.length() > 17) ? tok.substring(17) : stok.nextToken();
                                    // The operator starts as "+" and is kept between operands, so
                                    // a value that follows with no operator of its own is combined
                                    // using the last operator seen.
                                    String operator = "+";
                                    int ewidth = 0, swidth = 0, ewidth1 = 0;
                                    /* 
                                     * The width may be just 8 or 
                                     * more complex ( 16 * 2 - 1)
                                     * in the case where just the 
                                     * 8 is present, then the token is "8"
                                     * We tell these apart by checking whether
                                     * the last char is an operator
                                     */                                    
                                    if (tok.startsWith("(")) {
                                        tok = tok.substring(1,tok.length());
                                    }
                                    // A first value ending in an operator, such as "16*", is split
                                    // into the number 16 and the operator "*" to be applied to the
                                    // next number.
                                    if (!(tok.endsWith("+") || tok.endsWith("-")|| tok.endsWith("*")||tok.endsWith("/"))) {
                                        ewidth = Integer.parseInt(tok);                                    
                                    }
                                    /*
                                     * The case where complex expressions are involved
                                     */
                                    else {
                                        operator = tok.substring(tok.length()-1, tok.length());
                                        tok = tok.substring(0,tok.length()-1);
                                        ewidth = Integer.parseInt(tok);
                                    }                                  
                                    /*
                                     * Now onto the next tok
                                     * The next token could be 
                                     * + or ) if it a complex expression
                                     * else "downto"
                                     */
                                    tok = stok.nextToken();
                                    /*
                                     * The next token could be 
                                     * (3 - 1 ) or ( 3* 2 ) or (2 ) so this would involve 
                                     * substring operations on the token.
                                     */
                                    while (!tok.equalsIgnoreCase("downto")){
                                        if (tok.startsWith("(")) {
                                            tok = tok.substring(1,tok.length());
                                        }
                                        if (tok.endsWith(")")) {
                                            tok = tok.substring(0,tok.length()-1);
                                        }
                                       
                                        /*
                                         * Got an operator?
                                         */
                                        if (tok.equalsIgnoreCase("+")||tok.equalsIgnoreCase("-")||tok.equalsIgnoreCase("*")||tok.equalsIgnoreCase("/")) {
                                            // A bare operator token only records the operator; the
                                            // following token is then read as its operand.
                                            operator = tok;
                                            tok = stok.nextToken();    
                                            continue;
                                        }
                                        else if (tok.startsWith("+")||tok.startsWith("-")||tok.startsWith("*")||tok.startsWith("/")) {
                                            operator = tok.substring(0,1);
                                            tok = tok.substring(1,tok.length());
                                            ewidth1 = Integer.parseInt(tok);                                            
                                        }                                        
                                        else if (tok.endsWith("+")||tok.endsWith("-")||tok.endsWith("*")||tok.endsWith("/")) {
                                            operator = tok.substring(tok.length()-1, tok.length());
                                            tok = tok.substring(0,tok.length()-1);
                                            ewidth1 = Integer.parseInt(tok);
                                        }
                                        else {
                                            ewidth1 = Integer.parseInt(tok);            
                                        }
                                        /*
                                         * Now do each operation as it occurs
                                         */  
                                        if (operator.equals("+"))
                                            ewidth = ewidth + ewidth1;
                                        if (operator.equals("-"))
                                            ewidth = ewidth - ewidth1;
                                        if (operator.equals("*"))
                                            ewidth = ewidth * ewidth1;
                                        if (operator.equals("/"))
                                            ewidth = ewidth / ewidth1;
                                          tok = stok.nextToken();
                                    }                                    
                                   if (tok.equalsIgnoreCase("downto")) {
                                        tok = stok.nextToken();
                                        // Anything from the first ")" on is cut off, so "0);" and
                                        // "0)" both give 0 for the lower bound.
                                        int idx = tok.indexOf(")");
                                        if (idx!=-1)
                                            tok = tok.substring(0,idx);
                                        swidth = Integer.parseInt(tok);    
                                    }
                                   // The lower bound is passed first and the upper bound second,
                                   // so "7 downto 0" gives begin 0 and end 7, in the order
                                   // toString prints them.
                                   PinDB pin = new PinDB(pinName, "Bus", swidth,ewidth,fileName);
                                   pin.setDirection(direction);
                                   pins.addElement(pin);
                                   // Reading the next line and leaving the token loop means only
                                   // one port is taken from each line; the tokens after the type
                                   // are not examined.
                                   str = readLine();
                                break;
                                }        
                                /*
                                 * Otherwise, you have a plain pin
                                 */
                                else if (tok.startsWith("std_logic")) {                                                                   
                                    PinDB pin = new PinDB(pinName, "Pin", fileName);
                                    pin.setDirection(direction);
                                    pins.addElement(pin);
                                    str = readLine();                                    
                                    break;
                                }                                
                            }                                               
                            // When no branch read a new line, for example on a line without a
                            // std_logic type, str is still the same object as line and the loop
                            // moves on by itself.
                            if (str == line)
                                str = readLine();
                            
                        }
                    }      
                    // Advances past the non-entity line, or past the "end" line that closed an
                    // entity.
                    str =  readLine();                                  
                    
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
        // Calling getPinDatabase here parses the file on first use; the direction of each pin is
        // not printed.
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
            // The name given to the reader is a fixed label, so every pin read here records
            // "m12x12.vhd" as its file name whatever path args[0] names.
            VhdPinReader vpr = new VhdPinReader(fr,"m12x12.vhd");
            System.out.println(vpr.toString());
        } catch (FileNotFoundException e) {
            System.out.println("File not found " + args[0]);
            // Exit status -1 signals a missing input file, 0 a completed listing.
            System.exit(-1);
        }
        System.exit(0);
    }
}
