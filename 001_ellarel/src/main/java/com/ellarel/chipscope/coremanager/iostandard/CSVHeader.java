package com.ellarel.chipscope.coremanager.iostandard;

import java.util.Hashtable;

/**
 * Provides a record representing the header of a Full CSV file.
 * Where the header row it the first row of data and subsequent
 * rows provide data in an appropriate order.
 * 
 *
 */
public class CSVHeader extends CSVRecord
{
    protected Hashtable fieldLookupByName = new Hashtable();
    protected Hashtable fieldLookupByIndex = new Hashtable();
  
    /**
     * Holds the longest value seen per column and is updated by every record created with this
     * header. CSVRecord.toString uses it for padding.
     */
    protected int[] maxFieldLength = null;
    
    
    public CSVHeader(CSVRecord rec)
    {
        super(rec.getRecord());
        // The header row itself contributes to the column widths.
        init(rec.getRecord());
    }
    public CSVHeader(String [] definition)
    {
        super(definition);
        init(definition);
    }
    
    private void init(String[] definition)
    {        
        // This must be sized before processRecord runs, which indexes it by field.
        maxFieldLength = new int[definition.length];
       
        for (int i = 0; i < definition.length; i++)
        {
                setFieldHeader(i,definition[i]);
        }               
        processRecord(definition);
        // The header is its own header, so getField(name) works on it.
        super.header = this;        
    }
    /**
     * Return the maximum field length of a field in this field
     * given it's index
     * @param index the index of the field to consider
     * @return the maximum field length of a field in this field
     * given it's index
     */
    public int getMaxFieldLength(int index)
    {
        return maxFieldLength[index];
    }
    /**
     * Process a record i.e. a list of fields.
     * Monitors max field length.
     * @param record the record to process
     */
    protected void processRecord(String [] record)
    {
        for (int i=0;i<getFieldCount() && i<record.length;i++)
        {
            int len = record[i].length();
            if (len > maxFieldLength[i]) {
                maxFieldLength[i] = len;
            }
        }
    }       
    /**
     * Specify the field header of a given field.
     * @param fieldIndex the index of the field
     * @param header the header & key for the given field.
     */
    public void setFieldHeader(int fieldIndex, String header)
    {
        Integer index = new Integer(fieldIndex);
        // If two columns share a name, ignoring case, the later column wins the name lookup.
        fieldLookupByName.put(header.toUpperCase(),index);
        fieldLookupByIndex.put(index,header.toUpperCase());
    }
    /**
     * Retrieve the associated field header given the field index.
     * @param fieldIndex the index of the field
     * @return the associated field header
     */
    public String getFieldHeader(int fieldIndex)
    {
        Integer index = new Integer(fieldIndex);
        return (String)fieldLookupByIndex.get(index);   
    }
    /**
     * Retrieve the associated field index given the field header.
     * @param fieldHeader the key (not case sensitive) used to find the 
     * field index, if no index found then -1 returned.
     * @return the associated field index if found, -1 otherwise.
     */
    public int getFieldHeader(String fieldHeader)
    {
        int index = -1;
        // A null fieldHeader throws NullPointerException.
        Integer field = (Integer)fieldLookupByName.get(fieldHeader.toUpperCase());
        if (field != null) {
            index = field.intValue();
        }
        return index;        
    }
     
    
}
