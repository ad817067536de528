package com.ellarel.coreutil.toolkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;

// A manifest is a generic list of files.
// It can be read and written and items can be added.
// Derived classes provide specific methods to translate manifest files into java data.

public class Manifest {
  
    private static final String MIKP 
        = "message.encore.coreserver.Manifest.";
  

    // List containing the manifest data
    // This contains one line of the manifest file per list entry.
    LinkedList items = null;

    // Path to the manifest file
    String path = null;

    // Manifest file handle
    File file = null;

    /**
     * The file is not read here; items stays empty until readFile is called.
     */
    public Manifest( String manifestPath ) {
        items = new LinkedList();
        path = manifestPath;
        file = new File( path );
    }

    public Manifest( File manifestFile ) {
        items = new LinkedList();
        path = manifestFile.toString();
        file = manifestFile;
    }

    public LinkedList getList() {
        return items;
    }

    // Read the contents of the manifest file into the list.
    // Lines of the manifest file will be stored one per list "item".
    public void readFile() throws IOException {
        
        // Clear the list
        items.clear();

        // A missing file leaves the list empty instead of raising an error.
        if ( !file.exists() ) {
            // There is no manifest file.
            return;
        }

        // Setup input streams
        FileInputStream fileStream = new FileInputStream( file );
        InputStreamReader streamReader = new InputStreamReader( fileStream );
        BufferedReader reader = new BufferedReader( streamReader );

        // Extract data
        // Each line in the file is a list item. 
        // Lines starting with "#" will be omitted.
        String line = null;
        // Comment lines beginning with "#" are dropped, so a header written by writeHeader does
        // not come back as items after a save and reload.
        while ( ( line = reader.readLine() ) != null ) {
            if ( !line.startsWith( "#" )  )
                items.add( line );
        }

        // Cleanup
        reader.close();
    }

    // This top comment would read something like: "# This is a manifest file"
    // It is made protected so that a derived class may define different headers
    //   for specific manifest file contents.
    protected void writeHeader( PrintWriter writer ) {}

    // Write the manifest list to the manifest file.
    public void writeFile() throws IOException {

        // Setup the output file and top comment
        // Make sure the output directory exists.
        File manifestDir = file.getParentFile();
        // Parent directories are created first; a path with no parent is written to the working
        // directory.
        if ( manifestDir != null && !manifestDir.exists() )
            manifestDir.mkdirs();
        OutputStream manifestStream = new FileOutputStream( file );
        PrintWriter writer = new PrintWriter( manifestStream );
        writeHeader( writer );

        // Output the list entries to the file.
        Iterator i = items.iterator();
        while ( i.hasNext() ) {
            writer.println( (String) i.next() );
        }

        // Cleanup
        writer.close();
    }

    /**
     * Duplicates are skipped by exact string comparison, so adding the same entry twice leaves one
     * copy. A null item throws NullPointerException when the list is not empty.
     */
    public void add( String newItem ) throws IOException {

        // Exit if the file is already in the list
        boolean itemFound = false;
        Iterator i = items.iterator();
        while ( i.hasNext() ){
            if ( newItem.compareTo( (String)i.next() ) == 0 ) {
                itemFound = true;
                break;
            }
        }
        if ( !itemFound )
            items.add( newItem );
    }
}
