/*
 * Modal dialog that previews a PrinterBook one page at a time in a card layout, with first,
 * previous, next and last buttons, a page number field and a page count label. Shown page numbers
 * start at 1, while book indexes and card names start at 0, so setPage passes the page minus one
 * to addPrintables. Back, Print and Close are not acted on here: they fire property change events
 * that PrinterManager handles. setBook can be called repeatedly; each call reruns jbInit, which
 * adds button listeners only once and returns to page 1.
 */
package com.ellarel.chipscope.analyzer.print;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
   * <p>This dialog contains a WaveformPrinter object, a centerPanel housing
   * the WaveformPrinter and buttons to control which page
   * of the WaveformPrinter is visible.  Uses PrinterBook object to add/get
   * pages to/from</p>
   */
public class PrinterPreview
  extends JDialog
  implements PrintableListener {
  /**
   * Event names fired through firePropertyChange with the button's ActionEvent as the new value;
   * PrinterManager compares incoming names against these.
   */
  public static final String STATE_CHANGE_EVENT = "PPreviewStateChange";
  public static final String PRINT_STATE_EVENT = "PrintButtonPressed";
  public static final String CLOSE_STATE_EVENT = "CloseButtonPressed";

  JPanel centerPanel = new JPanel();

  JPanel jPanel1 = new JPanel();

  JPanel actionButtonPanel = new JPanel();

  JButton printButton = new JButton();

  JButton closeButton = new JButton();

  BorderLayout borderLayout1 = new BorderLayout();

  JPanel pageOptionsPanel = new JPanel();

  JButton nextPageButton = new JButton();

  JLabel numPagesLabel = new JLabel();

  JLabel jLabel2 = new JLabel();

  JTextField currPageTextfield = new JTextField();

  JButton prevPageButton = new JButton();

  JButton firstPageButton = new JButton();

  JLabel pageLabel = new JLabel();

  JButton backButton = new JButton();

  JButton lastPageButton = new JButton();

  /**
   * Page size in points from the book's format, truncated to int and used as the center panel's
   * preferred and maximum size.
   */
  int height = 0;
  int width = 0;

   PrinterBook book = null;

   /**
    * numPages mirrors the book size as of the last numPagesChanged call; currentPage is 1-based.
    */
   int numPages = 0;

   int currentPage = 0;
   int state = 0;

  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Page components already placed in a card, so revisiting a page shows its existing card;
   * emptied together with the panel in numPagesChanged.
   */
  private Vector cards = new Vector();
  /**
   * True while setPage updates the page field, so the field's action listener returns early if it
   * fires during that update.
   */
  private boolean  ignoreSet = false;

  public PrinterPreview(Frame frame, String title, boolean modal,
                        PrinterBook book) {
    super(frame, title, modal);
    setBook(book);
  }

  /**
   * Rebuilds sizes, layout and listeners from the new book; any exception from jbInit is printed
   * and the dialog keeps whatever was built up to that point.
   */
  public void setBook(PrinterBook book) {
    this.book = book;
    try {
      jbInit();
      pack();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * For example, setPage(3) writes 3 in the field, shows the card for book index 2, then refreshes
   * the count label and the button states. Callers keep the page in range: next and previous check
   * bounds, and first and last use 1 and numPages.
   */
  public void setPage(int page) {
    currentPage = page;
    ignoreSet = true;
    currPageTextfield.setText(Integer.toString(currentPage));
    addPrintables(centerPanel, currentPage-1);
    numPagesLabel.setText(Integer.toString(numPages));
    setPreviewState(currentPage);
    ignoreSet = false;
  }

  /**
   * The page 1 test comes first, so a one-page book enables next and last; their handlers still
   * leave it on page 1, since next checks currentPage < numPages and last sets numPages. A page at
   * or past numPages enables only first and previous, and any other page enables all four.
   */
  public void setPreviewState(int page){
    boolean lastPageButtonEnabled =false,
        nextPageButtonEnabled =false, prevPageButtonEnabled =false, firstPageButtonEnabled =false;

    if (page ==1){

      nextPageButtonEnabled = true;
      lastPageButtonEnabled = true;

    }

    else if (page >= numPages){
      nextPageButtonEnabled = false;
      lastPageButtonEnabled = false;

      prevPageButtonEnabled = true;
      firstPageButtonEnabled = true;

    }

    else{
      nextPageButtonEnabled = true;
      lastPageButtonEnabled = true;

      prevPageButtonEnabled = true;
      firstPageButtonEnabled = true;
    }

    setButtons(lastPageButtonEnabled,
               nextPageButtonEnabled,
               prevPageButtonEnabled,
               firstPageButtonEnabled);
  }

  private void setButtons(boolean lastPageButtonEnabled,
                          boolean nextPageButtonEnabled,
                          boolean prevPageButtonEnabled,
                          boolean firstPageButtonEnabled){

    lastPageButton.setEnabled(lastPageButtonEnabled);
    nextPageButton.setEnabled(nextPageButtonEnabled);
    firstPageButton.setEnabled(firstPageButtonEnabled);
    prevPageButton.setEnabled(prevPageButtonEnabled);
  }


  /**
   * Shows only WaveformPrinter entries, and only when the book is non-empty; otherwise the panel
   * is left as it was. A new page component is wrapped in a panel with 30 by 30 white strips to
   * its north and west, added as a card named by its 0-based index, and recorded in cards; a page
   * already recorded just has its card shown.
   */
  public void addPrintables(JPanel centerPanel, int page) {
    JPanel shadowPanel = new JPanel(borderLayout2);
    JPanel topPanel = new JPanel();
  {
    topPanel.setBackground(Color.white);
    topPanel.setPreferredSize(new Dimension(30,30));
  }
    JPanel leftPanel = new JPanel();
  {
    leftPanel.setBackground(Color.white);
    leftPanel.setPreferredSize(new Dimension(30,30));
  }

    if (book.getNumberOfPages() > 0) {
      if (book.getPrintable(page) instanceof WaveformPrinter) {

        if (cards.contains(( (WaveformPrinter) book.getPrintable(page)).getPageComponent(
          page))) {
          ( (CardLayout) centerPanel.getLayout()).show(centerPanel,
            Integer.toString(
            page));

        } else {
          shadowPanel.add(topPanel, BorderLayout.NORTH);
          shadowPanel.add(leftPanel, BorderLayout.WEST);
          shadowPanel.add( ( (WaveformPrinter) book.getPrintable(page)).
                          getPageComponent(page),
                          BorderLayout.CENTER);

          cards.add( ( (WaveformPrinter) book.getPrintable(page)).
                    getPageComponent(page));

          centerPanel.add(Integer.toString(page), shadowPanel);

          ( (CardLayout) centerPanel.getLayout()).show(centerPanel,
            Integer.toString(
            page));
          }
        }
      }

  }

  /**
   * Once the window is gone, the cards are rebuilt from the book so that the next showing reflects
   * its current page count.
   */
  public void dispose() {
    super.dispose();
    numPagesChanged();
  }

  public void setVisible(boolean value) {
    super.setVisible(value);
    numPagesChanged();
    currentPage = 1;
    setPage(currentPage);

  }

  /**
   * PrinterManager opens the dialog with show; like setVisible, it rebuilds the cards and starts
   * again at page 1.
   */
  public void show() {
    super.show();
    numPagesChanged();
    currentPage = 1;
    setPage(currentPage);
  }

  /**
   * Empties the cards and panel, installs a fresh CardLayout, then recounts the pages. A current
   * page beyond the new count steps back one page, so page 4 with 3 pages shows page 3; otherwise
   * the page stays, raised to 1 when it was 0.
   */
  public void numPagesChanged() {
    cards.removeAllElements();
    centerPanel.removeAll();
    centerPanel.setLayout(new CardLayout());
    numPages = book.getNumberOfPages();
    if (currentPage  > numPages){
      setPage(currentPage -1);
    }
    else{
      setPage(Math.max(currentPage, 1));
    }
  }

  private void init() {
    numPages = book.getNumberOfPages();

    // getPageFormat ignores its index, so index 1 returns the book's shared format even when the
    // book is empty.
    PageFormat pageFormat = book.getPageFormat(1);

    height = (int) pageFormat.getHeight();
    width = (int) pageFormat.getWidth();
  }

  private void jbInit() throws Exception {
    init();
    centerPanel.setLayout( (new CardLayout()));
    centerPanel.setBackground(Color.white);
    centerPanel.setMinimumSize(new Dimension(20, 20));
    centerPanel.setPreferredSize(new Dimension(width, height));
    centerPanel.setMaximumSize(new Dimension(width, height));
    centerPanel.setBorder(BorderFactory.createEtchedBorder());

    printButton.setToolTipText("Opens Print Dialog");
    printButton.setVerifyInputWhenFocusTarget(true);
    printButton.setText("Print");
    printButton.setMnemonic('P');

    // Each listener is added only when the component has none yet, because setBook reruns this
    // method on the same components and would otherwise stack duplicate handlers.
    if (printButton.getActionListeners().length == 0) {
      printButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          firePropertyChange(PRINT_STATE_EVENT, null, e);
        }
      });
    }
    closeButton.setToolTipText("Close");
    closeButton.setText("Close");
    // need to add listener that issues a setVisible(false)
    // on this dlg
    if (closeButton.getActionListeners().length == 0) {
      closeButton.addActionListener(new java. awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          firePropertyChange(CLOSE_STATE_EVENT, null, e);
          // Close fires its event before hiding; the hide then rebuilds the cards and returns to
          // page 1.
          setVisible(false);
        }
      });
    }
    jPanel1.setLayout(borderLayout1);
    nextPageButton.setToolTipText("Next Page");
    nextPageButton.setMnemonic('N');
    nextPageButton.setText(">");
    if (nextPageButton.getActionListeners().length == 0) {
      nextPageButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e2) {
          if (currentPage < numPages){
            setPage(currentPage + 1);
          }
        }
      });
    }
    jLabel2.setText("of");
    prevPageButton.setToolTipText("Previous Page");
    prevPageButton.setText("<");
    if (prevPageButton.getActionListeners().length == 0) {
      prevPageButton.addActionListener(new java. awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (currentPage > 1){
            setPage(currentPage - 1);
          }
        }
      });
    }
    firstPageButton.setToolTipText("First Page");
    firstPageButton.setText("<<");
    if (firstPageButton.getActionListeners().length == 0) {
      firstPageButton.addActionListener(new java. awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          setPage(1);
        }
      });
    }
    pageLabel.setVerifyInputWhenFocusTarget(true);
    pageLabel.setText("Page:");
    currPageTextfield.setPreferredSize(new Dimension(28, 21));
    currPageTextfield.setToolTipText("");
    backButton.setToolTipText("Back To Options");
    backButton.setText("< Back");
    //need to add listener that issues a setVisible(false)
    // on this dlg
    if (backButton.getActionListeners().length == 0) {
      backButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Back hides first, then fires the event on which PrinterManager disposes this dialog
          // and shows the wizard again.
          setVisible(false);
          firePropertyChange(STATE_CHANGE_EVENT, null, e);
        }
      });
    }
    lastPageButton.setToolTipText("Last Page");
    lastPageButton.setText(">>");
    if (lastPageButton.getActionListeners().length == 0) {
      lastPageButton.addActionListener(new java. awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {

          setPage(numPages);
        }
      });
    }
    pageOptionsPanel.add(pageLabel, null);
    pageOptionsPanel.add(firstPageButton, null);
    pageOptionsPanel.add(prevPageButton, null);
    pageOptionsPanel.add(currPageTextfield, null);
    pageOptionsPanel.add(jLabel2, null);
    pageOptionsPanel.add(numPagesLabel, null);
    pageOptionsPanel.add(nextPageButton, null);
    pageOptionsPanel.add(lastPageButton, null);
    getContentPane().add(centerPanel, BorderLayout.CENTER);
    getContentPane().add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(actionButtonPanel, BorderLayout.EAST);
    actionButtonPanel.add(backButton, null);
    actionButtonPanel.add(printButton, null);
    actionButtonPanel.add(closeButton, null);
    getContentPane().add(pageOptionsPanel, BorderLayout.NORTH);
    setResizable(false);
    // Runs when Enter is pressed in the page field. A parsed number goes to setPage as entered,
    // and text that does not parse restores the page shown before the edit.
    if (currPageTextfield.getActionListeners().length == 0){
      currPageTextfield.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (ignoreSet){
            return;
          }
          // Page shown before the edit, restored if the entry is not a number
          String defaultStr = Integer.toString(PrinterPreview.this.currentPage);
          // This local shadows the currentPage field; setPage updates the field itself.
          int currentPage;
          try{

            currentPage = Integer.parseInt(currPageTextfield.getText());
            setPage(currentPage);
          }catch (NumberFormatException numberFormatException){
            currPageTextfield.setText(defaultStr);
            currentPage = Integer.parseInt(defaultStr);
            setPage(currentPage);
          }

        }
      });

    }
    // Builds the cards for the current book, then makes sure page 1 is the page shown.
    numPagesChanged();
    setPage(1);
  }
}
