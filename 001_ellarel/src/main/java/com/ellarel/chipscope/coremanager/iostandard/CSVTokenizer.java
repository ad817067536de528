package com.ellarel.chipscope.coremanager.iostandard;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tokenizes a Full CSV file, and converts
 * it's contents into a record set of CSVRecords.
 * It also provides access to the CSV header.
 * 
 *
 */
public class CSVTokenizer
{
    private String[] nextRecord = null;
    private BufferedReader br;
    private String recBuf = null;
    /**
     * Holds the position of the comma that ends the previous field. It starts at -1 so the first
     * field begins at index 0.
     */
    private int fieldStart = -1;
    private int fieldPos = -1;    
    private boolean firstRecordIsHeader = false;
    private ArrayList recordSet = new ArrayList();
    private CSVHeader header = null;
    /**
     * Construct a new Tokeniser for this provide reader
     * @param reader the reader to provide the CSV content to tokenize.
     * @param firstRecordIsHeader true if the first record holds the field
     * headers; otherwise no header is available.
     */
    public CSVTokenizer(Reader reader, boolean firstRecordIsHeader)
    {
        this.br = new BufferedReader(reader);
        this.firstRecordIsHeader = firstRecordIsHeader;
        init();
    }    
    /**
     * Initialise the tokenizer, this involves parsing
     * out records, extracting the header etc.
     *
     */
    private void init()
    {        
        if (firstRecordIsHeader) {
            extractNextRecord();
            // If the input is empty, nextRecord is null here and CSVHeader throws
            // NullPointerException.
            header = new CSVHeader(nextRecord);
            extractNextRecord();
        }
        
        while (nextRecord != null) {            
            CSVRecord record = new CSVRecord(header,nextRecord);
            recordSet.add(record);
            extractNextRecord();
        }
        
    }
    /**
     * Extract a quotes string, given a starting postion
     * This may span multiple lines.
     * @param start the starting position
     * @return the extracted string
     */
    private String extractQuotedString(int start) throws IOException
    {
        String str = "";
        
        if (recBuf.charAt(start) == '"')
        {  
             // extract string
            int end = recBuf.indexOf('"',start+1);
            
            while (end == -1) {
                recBuf = recBuf + " " + br.readLine();                
                end = recBuf.indexOf('"',start+1);                
            }            
            
            // The caller increments fieldPos past the closing quote, so parsing resumes after it.
            fieldPos = end;           
            
            if (end == start + 2) {
                str =  "\"";
            } else {
                // create substring from start+1 & length
                str = recBuf.substring(start+1,end);                
            }            
        }       
        return str;
    }
    /**
     * Extract then next field from the next available
     * Record.
     * @return the extracted field.
     */
    private String extractNextField()
    {
        String field = null;
        char currChar = (char)0;
        if (recBuf == null || recBuf.length() == 0) {
            field = null;
        }else {
            // Once a field ends exactly at the last character, the next call returns null and ends
            // the record. A trailing comma therefore adds no empty field.
            if (fieldStart == recBuf.length()) {
                field = null;
            }else {            
                try {                    
                    fieldPos = fieldStart + 1;
                    field = "";
                    if (fieldPos != recBuf.length()) {
                        currChar  = recBuf.charAt(fieldPos);
                    };
                    
                    while (fieldPos != recBuf.length() && currChar != ',') {
                                       
                        if (currChar == '"') {
                            field = field + extractQuotedString(fieldPos);             
                        } else {
                            field = field + currChar;
                        }
                        fieldPos++;                        
                        if (fieldPos != recBuf.length()) {
                            currChar  = recBuf.charAt(fieldPos);
                        }                                            
                    }                                                            
                    // Leaves fieldStart on the separating comma, or at the line end, for the next
                    // call.
                    fieldStart = fieldPos;                        
                } catch (Exception e) {
                    e.printStackTrace();
                    field = null;
                }
            }//else
        }//else        
        return field;
    }
    /**
     * Extract the next record from the reader
     * 
     */
    private void extractNextRecord()
    {                
        nextRecord = null;
        fieldStart = -1;
        ArrayList fields = new ArrayList();
        try {                  
            recBuf = br.readLine();
                                   
            if (recBuf == null || recBuf.length() == 0) {                                  
                nextRecord = null;                
            } else {
                int fieldCnt = 0;
                String field = null;
                while ((field = extractNextField()) != null) {
                    fields.add(field);
                }
                
                // Fields are not trimmed, so any spaces around commas remain part of the value.
                nextRecord = (String[])fields.toArray(new String[0]);
            }//else
            
        }catch (Exception e) {
            // A read error ends the record set the same way end of input does.
            nextRecord = null;
        }
      
    }  
    public CSVHeader getHeader()
    {
        return header;
    }
    /**
     * Return the created record set.
     */
    public ArrayList getRecordSet()
    {
        return recordSet;
    }
    
    public static void main(String [] args)
    {
        try {
            // This uses a fixed relative Windows-style path, so it only works from a directory
            // that contains data\\iostandards.csv.
            BufferedReader br = new BufferedReader( new FileReader("data\\iostandards.csv"));
            CSVTokenizer tokenizer = new CSVTokenizer(br,true);
            
            CSVHeader header = tokenizer.getHeader();
            System.out.println(header);
            ArrayList csvRecords = tokenizer.getRecordSet();
            Iterator iter = csvRecords.iterator();
            while (iter.hasNext()) {
                CSVRecord rec = (CSVRecord)iter.next();
                System.out.println(rec);
            }
            
        } catch (Exception e) {
            System.out.println("EXCEPTION: " + e);
            e.printStackTrace();
        }
    } 
}
