package com.ellarel.chipscope.analyzer.print;

/**
   * Implementation of an object watching over the number of pages for a 
   * Printable object.
   * 
   */
public interface PrintableListener {
  
  /**
   * Called after the page count of the watched printable may have changed; implementers rebuild
   * from the new count.
   */
  void numPagesChanged();

}
