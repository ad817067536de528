/*
 * Collects the port lists of every .veo, .edn, .vhd and .vho file in one directory and checks that
 * each file's ports are found in every other file. The constructor runs VerifyFiles, which picks a
 * reader by file suffix, asks it for its vector of PinDB objects and stores that vector as one
 * element of vec. compare then walks every ordered pair of these vectors and reports each pin with
 * no equal in the other vector, and toString prints all stored pins. The core name is handed only
 * to the EDIF and VHO readers, which use it to find the section to parse.
 */
package com.ellarel.coreutil.util.readers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A utility that verifies whether the pins in Verilog Emulation Outputs (VEO), VHDL Outputs (VHO), VHDL sources,
 * 2.0 Edif files or a combination of these match. Pins are compared with PinDB.equals.
 */
public class PinVerification {
    
    /** Essential to keep track of the core name. */
    String coreName;
    
    /** A vector containing all pins that were found */
    Vector vec = new Vector();
    
    /**
     * Constructor
     *
     * @param dir the directory to search
     * @param cName the core name to search for
     */
    PinVerification(String dir, String cName) {
        // coreName has to be set before VerifyFiles runs, because the EDIF and VHO readers are
        // built with it inside that call.
        coreName = new String(cName);
        VerifyFiles(dir);
    }
    
    /**
     * Only plain files directly in dir are read; subdirectories are skipped by isFile. The suffix
     * test is case-sensitive, and files with any other suffix are ignored. The order of vec
     * follows File.list, which gives no fixed order.
     */
    private void VerifyFiles(String dir) {
        File dirFiles = new File(dir);
        String []fileList = null;
        try {
            fileList = dirFiles.list();
        }
        catch(SecurityException e) {
            System.out.println("Read Access to directory denied" + dir);
        }
        for (int i=0; i< fileList.length; i++) {
            File f = new File(dir + File.separator + fileList[i]);
            if (f.isFile()) {
                if (f.getName().endsWith(".veo")) {
                    try{
                        VeoPinReader veo = new VeoPinReader(new FileReader(f), f.getName());
                        Vector v = veo.getPinDatabase();
                        // Each parsed file adds exactly one element, its own vector, so vec is a
                        // vector of vectors with one entry per parsed file, even when a reader
                        // found no pins.
                        vec.addElement(v);
                    }
                    catch(FileNotFoundException e) {
                        System.out.println("File not found" + f.getName());
                    }
                }
                else if(f.getName().endsWith(".edn")) {
                    try{
                        EdifPinReader edn = new EdifPinReader(new FileReader(f), coreName, f.getName());
                        Vector v = edn.getPinDatabase();
                        vec.addElement(v);
                    }
                    catch(FileNotFoundException e) {
                        System.out.println("File not found" + f.getName());
                    }
                }
                else if(f.getName().endsWith(".vhd")) {
                    try {
                        VhdPinReader vhd = new VhdPinReader(new FileReader(f), f.getName());
                        Vector v = vhd.getPinDatabase();
                        vec.addElement(v);
                    }
                    catch(FileNotFoundException e) {
                        System.out.println("File not found" + f.getName());
                    }
                }
                else if(f.getName().endsWith(".vho")) {
                    try {
                        VhoPinReader vho = new VhoPinReader(new FileReader(f), coreName, f.getName());
                        Vector v = vho.getPinDatabase();
                        vec.addElement(v);
                    }
                    catch(FileNotFoundException e) {
                        System.out.println("File not found" + f.getName());
                    }
                }
            }
        }
    }
    /**
     * Method that compares the pins of every file against those of every other file
     *
     * @return boolean true if all pins match
     */
    
    public boolean compare() {
        // Every ordered pair is checked, so with files A and B, pins of A missing from B are
        // reported in the A-to-B pass and pins of B missing from A in the B-to-A pass. Three files
        // give six passes.
        boolean retVal = true;
        Enumeration en = vec.elements();
        while(en.hasMoreElements()) {
            Vector pr1 = (Vector) en.nextElement();
            Enumeration em = vec.elements();
            while(em.hasMoreElements()) {
                Vector pr2 = (Vector)em.nextElement();
                // Only the same vector object is skipped; two files with identical pins are still
                // compared with each other.
                if (pr1==pr2)
                    continue;
                else {
                    Enumeration ex = pr1.elements();
                    while(ex.hasMoreElements()) {
                        boolean match = false;
                        PinDB p1 = (PinDB)ex.nextElement();
                        // p2 keeps the last pin scanned, so it is the matching pin when one is
                        // found and the last pin of pr2 otherwise. It stays null when pr2 is
                        // empty.
                        PinDB p2 = null;
                        Enumeration e = pr2.elements();
                        while(e.hasMoreElements()) {
                            p2 = (PinDB)e.nextElement();
                            if (p1.equals(p2)) {
                                match = true;
                                break;
                            }
                        }
                        if (!match) {
                            // retVal is cleared but the loops go on, so every unmatched pin of
                            // every pass prints its own line. The second file name is that of
                            // pr2's last pin, or empty when pr2 has no pins.
                            System.out.println("Pins in files " + p1.getFileName() + " " + (p2 != null ? p2.getFileName() : "") + " do not match");
                            retVal = false;
                        }
                    }
                }
            }
        }
        // With fewer than two vectors in vec, or only empty ones, no pin is checked and true is
        // returned.
        return retVal;
    }
    
    /**
     * String representation of the database
     *
     * @return String 
     */
    public String toString() {
        // Reads the vectors built by the constructor and writes one tab-separated line per pin,
        // grouped by file in the order of vec.
        StringBuffer str = new StringBuffer();
        Enumeration en = vec.elements();
        while(en.hasMoreElements()) {
            Vector pr = (Vector) en.nextElement();
            Enumeration e = pr.elements();
            while (e.hasMoreElements()) {
                PinDB p = (PinDB)e.nextElement();
                str.append(" FileName ");
                str.append(p.getFileName());
                str.append("\t");
                str.append(" Name ");
                str.append(p.getName());
                str.append("\t\t");
                str.append(" Type ");
                str.append(p.getType());
                str.append("\t");
                str.append(" Start Width ");
                str.append(Integer.toString(p.getBusWidthBegin()));
                str.append("\t");
                str.append(" End Width  ");
                str.append(Integer.toString(p.getBusWidthEnd()));
                str.append("\t");
                str.append(" Direction  ");
                str.append(p.getDirection());
                str.append("\n");
            }
        }
        return str.toString();
    }
    
    
    /**
     * Standalone invocation
     *
     * @param args an array containing the directory and core name
     */
    public static void main(String[] args) {
        // args[0] is the directory and args[1] the core name. The listing is printed before
        // compare, so any mismatch lines follow it, and the exit status is 0 only when every pin
        // matched.
        PinVerification fr = new PinVerification(args[0], args[1]);
        System.out.println(fr.toString());
        if (fr.compare())
            System.exit(0);
        else
            System.exit(-1);
    }
}
