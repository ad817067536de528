/*
 * Opens a buffered reader on a named file when constructed with a name; an open failure is only
 * printed, leaving the reader null, and closefiles releases it.
 */
package com.ellarel.sim.netlisters;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * base class
 */

public class Input {
   String fileName;
   BufferedReader bfr;

   
public Input(){
  fileName = null;
}

    
public Input(String fileName){
  this.fileName = fileName;
  openfile();
}

// Opens the file to be read
void openfile()
{
 try{  
   bfr = new BufferedReader(new FileReader(fileName));

 }catch(Exception e) {
    System.out.println(e);
 }
}

// Closes the file
public void closefiles(){
  if(bfr != null){
    try{
      bfr.close();
      // Clearing the reader makes repeated closefiles calls do nothing.
      bfr = null;
    }catch(Exception e){
      System.out.println(e);
    }
  }
}
}
