/*
 * Holds a list of Printable entries, one per page, with one page format shared by all pages, and
 * hands them to a PrinterJob through the Pageable interface. PrinterManager fills it by appending
 * the same printer once for each page that printer reports, and clears it whenever that count or
 * the page format changes.
 */
package com.ellarel.chipscope.analyzer.print;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.Vector;

public class PrinterBook implements Pageable {

  private PageFormat currentPageFormat = null;
  private Vector pages = null;

  public PrinterBook() {

  }

  public PrinterBook(PageFormat pageFormat) {
    currentPageFormat = pageFormat;
    pages = new Vector();
  }

  public void setNewPageFormat(PageFormat pageFormat) {
    if (pages.isEmpty()) {
      currentPageFormat = pageFormat;
    } else {
      pages.clear();
    }
    currentPageFormat = pageFormat;
  }

  public int getNumberOfPages() {
    return pages.size();
  }

  /**
   * Every index gets the same shared format, so the index is never checked.
   */
  public PageFormat getPageFormat(int index) {
    return currentPageFormat;
  }

  /**
   * Returns null for an empty book or for any index outside 0 to size minus one, rather than
   * throwing.
   */
  public Printable getPrintable(int index) {
    if (!pages.isEmpty()) {
      if (index >= 0 && index < pages.size()) {
        return (Printable) pages.get(index);
      } else {
        return null;
      }
    }
    return null;
  }

  public void append(Printable painter) {
    try {
      pages.addElement(painter);
    } catch (NullPointerException nullPointerException) {
      System.out.println("painter is null");
    }
  }

  public void clear() {
    pages.clear();
  }

  public void insert(int pageIndex, Printable painter) throws
      IndexOutOfBoundsException {
    pages.insertElementAt(painter, pageIndex);
  }
}
