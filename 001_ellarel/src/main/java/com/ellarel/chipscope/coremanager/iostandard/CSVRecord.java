package com.ellarel.chipscope.coremanager.iostandard;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Provides a CSV record, represented as an array of Strings.
 * If a header was provided then it's also possible to access
 * the fields using the field header.
 * 
 */
public class CSVRecord
{
    
    protected String[] record = null;    
    protected CSVHeader header = null;
    
    /**
     * Construct an empty record with no header
     */
    public CSVRecord()
    {
        
    }
    /**
     * Construct a new record using no header
     * @param record the record to use
     */
    public CSVRecord(String[] record)
    {
        this.header = null;
        this.record = record;
    }
    /**
     * Construct a new record using a header
     * @param header the header of the record
     * @param record the record
     */
    public CSVRecord(CSVHeader header, String[] record)
    {
        this.header = header;
        this.record = record;
        if (header != null) {
            // Registering with the header widens its column widths, which affects how every record
            // sharing this header prints.
            this.header.processRecord(record);
        }
    }
    /**
     * Retrieve the associated Header
     * @return the associated header
     */
    public CSVHeader getHeader()
    {
        return header;
    }
    /**
     * Return the number of fields within this
     * record
     * @return the number of fields, 0 if there is no record
     */
    public int getFieldCount()
    {
        int count = 0;
        if (record != null) {
            count = record.length;
        }
        return count;
    }
    /**
     * Return a field given it's index
     * @param index the index of the field
     * @return the field if index is valid, otherwise "" is returned
     */
    public String getField(int index)
    {
        String field = "";
        if (record != null && index >= 0 && index < record.length) {
            field = record[index];
        }
        return field;
    }
    /**
     * Return a field given it's header key
     * @param key the header key of the field
     * @return the field if such a key exists
     * otherwise "" is returned
     */
    public String getField(String key)
    {
        int index = -1;
        if (header != null) {
            index = header.getFieldHeader(key);
        }
        // An unknown key or a missing header resolves to index -1, which gives "".
        return getField(index);
    }
    /**
     * Retrieve this record in the form of a String[]
     * @return this record in the form of a String[]
     */
    public String[] getRecord()
    {
        return record;
    }
    /**
     * Return a string representation of the record
     * @return a string representation of the record
     */
    public String toString()
    {
        StringWriter sw = new StringWriter();  
        PrintWriter pw = new PrintWriter(sw);        
        for (int i = 0; i < getFieldCount(); i++) {
            
            String fieldVal = getField(i);            
            if (this.getHeader() != null && i < this.getHeader().getFieldCount()) {
                // Pad String out as per csv file
                int maxLen = this.getHeader().getMaxFieldLength(i);                                          
                StringBuffer sb = new StringBuffer(fieldVal);                
                while (sb.length() < maxLen) {
                    sb.append(" ");
                }                                
                fieldVal = sb.toString();
            }                        
            pw.print(fieldVal);
            pw.print(" | ");
        }
        
        return sw.toString();
    }    
}
