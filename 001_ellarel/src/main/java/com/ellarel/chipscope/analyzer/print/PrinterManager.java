/*
 * Runs the print wizard for the current unit's waveform through one shared instance. queryPreview
 * or queryPrint opens the first wizard dialog, whose property change events, like those of the
 * preview dialog, come back to propertyChange. That method builds the book and shows the preview,
 * opens page setup, prints or closes the dialogs. The book, page format and render properties are
 * shared by these steps, and the printer made in buildPrinterBook must exist before
 * numPagesChanged can refill the book.
 */
package com.ellarel.chipscope.analyzer.print;

import com.ellarel.chipscope.analyzer.IbaUnit;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformFrame;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.JobAttributes;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.FileNotFoundException;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * <p>Description: PrinterManager is a singleton that handles printing
 * waveformPrinter objects.</p>
 */
public class PrinterManager
    implements PropertyChangeListener, PrintableListener {
  private static PrinterManager instance = null;
  private JFrame parentFrame = null;

  private PrinterJob printerJob = null;
  private PageFormat pageFormat = null;
  private PrinterBook book = null;
  /**
   * Static, but assigned only in the constructor, so it stays null until getInstance first runs.
   */
  private static WaveformRenderProperties renderProperties = null;

  private WaveformPrinterWizardDialog wizardDialog = null;
  /**
   * One preview dialog is created in the constructor and reused across wizard runs, while each
   * query call creates a new wizard dialog.
   */
  private PrinterPreview previewDialog = null;
  private WaveformPrinter printer = null;

  public void setPrintableView(int viewNumber) {
    renderProperties.setCurrentPrintableViewType(viewNumber);
  }

  /**
   * Points the render properties at the current unit's signal manager and, for LaUnit, VioUnit and
   * IbaUnit, at its data manager; other unit types keep the previous data manager, and with no
   * current unit nothing changes.
   */
  private void setRenderProperties() {
    if (Navigator.getCurrentUnit() == null) {
      return;
    }

    renderProperties.setSignalManager(Navigator.getCurrentUnit().getSignalManager());

    if (Navigator.getCurrentUnit() instanceof LaUnit) {
      LaUnit unit = (LaUnit)Navigator.getCurrentUnit();
      renderProperties.setDataManager(unit.getDataManager());
    } else if (Navigator.getCurrentUnit() instanceof VioUnit) {
      VioUnit unit = (VioUnit)Navigator.getCurrentUnit();
      renderProperties.setDataManager(unit.getDataManager());
    } else if (Navigator.getCurrentUnit() instanceof IbaUnit) {
      IbaUnit unit = (IbaUnit)Navigator.getCurrentUnit();
      renderProperties.setDataManager(unit.getDataManager());
    }
  }

  private PrinterManager() {
    printerJob = PrinterJob.getPrinterJob();
    // Works on a clone of the default page, sets landscape and the paper margins, and only then
    // builds the book, render properties and preview on it.
    pageFormat = (PageFormat) printerJob.defaultPage().clone();
    pageFormat.setOrientation(PageFormat.LANDSCAPE);
    Paper paper = pageFormat.getPaper();
    int orientation = pageFormat.getOrientation();

    if (orientation == PageFormat.LANDSCAPE) {
      // The imageable area is x, y, width and height in points; setPaper must follow because
      // getPaper returns a copy of the paper.
      paper.setImageableArea(12.96, 13.032, 586.008, 766.008);
    } else {
      paper.setImageableArea(12.96, 13.032, 586.008, 765.936);
    }

    pageFormat.setPaper(paper);
    book = new PrinterBook(pageFormat);
    renderProperties = WaveformRenderProperties.getInstance(true, true, pageFormat);
    // parentFrame is still null at this point, so the preview is created without an owner frame;
    // listening to it lets its Back, Print and Close events reach propertyChange.
    previewDialog = new PrinterPreview(parentFrame, "Print Wizard (2 of 3)",
                                       true, book);
    previewDialog.addPropertyChangeListener(this);

  }

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static PrinterManager getInstance() {
    if (instance == null) {
      instance = new PrinterManager();
    }
    return instance;
  }

  public void buildPrinterBook() throws FileNotFoundException {
    book.clear();

    JInternalFrame frame = null;
    JInternalFrame[] frames = CSDesktop.getInstance().getAllFrames();

    // If several frames report being selected, the last one in the array wins; if none does, frame
    // stays null.
    for (int i = 0; i < frames.length; i++) {
      if (frames[i].isSelected()) {
        frame = frames[i];
      }
    }

    setRenderProperties();

    // Build Waveform
    if (frame == CSDesktop.getInstance().getFrame(Navigator.getCurrentUnit(),
        1)) {
      // Reached only when the selected frame is the current unit's frame at index 1; any other
      // selection leaves the book empty after the clear above.
      printer = new WaveformPrinter(renderProperties, (WaveformFrame) frame);

      //Add PrinterManager and previewDialog to listeners for 
      //page changes

      printer.addListener(this);
      // Both this manager and the preview are told when the page count changes: the manager
      // refills the book and the preview rebuilds its cards.
      printer.addListener(previewDialog);
      // The same printer is appended once per page, so every book index returns this one printer.
      for (int k = 0; k < printer.getNumberOfPages(); k++) {
        book.append(printer);
      }

    }
  }

  /**
   * Refills the book from the printer built by buildPrinterBook, so that method must have run
   * first; nothing changes when there is no current unit or the selected frame is not the unit's
   * frame 1.
   */
  public void numPagesChanged() {
    JInternalFrame frame = null;
    JInternalFrame[] frames = CSDesktop.getInstance().getAllFrames();

    for (int i = 0; i < frames.length; i++) {
      if (frames[i].isSelected()) {
        frame = frames[i];
      }
    }

    if (Navigator.getCurrentUnit() == null){
      return;
    }    
    
    if (frame == CSDesktop.getInstance().getFrame(Navigator.getCurrentUnit(),
        1)) {
      book.clear();
      for (int k = 0; k < printer.getNumberOfPages(); k++) {
        book.append(printer);
      }
    }
  }

  public void pageSetup() {
    // pageDialog returns the original format when the user cancels, so pageFormat is still usable
    // afterwards.
    pageFormat = printerJob.pageDialog(pageFormat);
    printerJob.getPrintService().getAttribute(javax.print.attribute.standard.PrinterName.class);
    printerJob.getPrintService().getAttribute(javax.print.attribute.standard.PrinterLocation.class);

    JobAttributes jobAttributes = new JobAttributes();
    jobAttributes.setPrinter("\\\\printhost.example\\queue1");
    // The new format goes to the render properties and to the book; the book empties itself if it
    // held pages, so it has to be rebuilt before printing.
    renderProperties.pageFormat = pageFormat;

    book.setNewPageFormat(pageFormat);
  }

  /**
   * Dispatches on the event name: Back from the preview returns to the wizard, a wizard state
   * change builds the book and shows the preview, Close disposes both dialogs, the page dialog
   * event opens page setup, and Print starts printing.
   */
  public void propertyChange(PropertyChangeEvent e) {
    // Propagate the properties from the previous dialogs.
    if (e.getPropertyName().equals(previewDialog.STATE_CHANGE_EVENT)) {
      previewDialog.dispose();
      wizardDialog.show();
    }

    //Checks for change of state in Print Wizard and acts on event
    else if (e.getPropertyName().equals("PFWizardStateChange")) {
      try {
        buildPrinterBook();
        // setBook reruns the preview's layout code, so its page count and size match the freshly
        // built book.
        previewDialog.setBook(book);
        previewDialog.show();
      } catch (FileNotFoundException i) {
        JOptionPane.showMessageDialog(new JFrame(),
            "Access error!  File is being used by another process.",
            "Access Error",
            JOptionPane.ERROR_MESSAGE);
        previewDialog.setVisible(false);
      }
    }

    else if (e.getPropertyName().equals(previewDialog.CLOSE_STATE_EVENT)) {
      previewDialog.dispose();
      wizardDialog.dispose();
    }

    else if (e.getPropertyName().equals("page dialog")) {
      pageSetup();
    }
    else if (e.getPropertyName().equals(previewDialog.PRINT_STATE_EVENT)) {
      waveformPrint();
    }
  }

  /**
   * Unlike queryPrint, this refreshes the render properties from the current unit before the
   * wizard receives them.
   */
  public void queryPreview(JFrame frame) {
    parentFrame = frame;

    setRenderProperties();

    wizardDialog = new WaveformPrinterWizardDialog(parentFrame, "Print ",
        " Wizard (1 of 3)", true, 1, renderProperties);
    wizardDialog.setLocation(300, 300);
    wizardDialog.addPropertyChangeListener(this);

    wizardDialog.show();
  }

  public void queryPrint(JFrame frame) {
    parentFrame = frame;
    wizardDialog = new WaveformPrinterWizardDialog(parentFrame, "Print",
        " Wizard (1 of 2)", true, 1, renderProperties);
    wizardDialog.setLocation(300, 300);
    wizardDialog.addPropertyChangeListener(this);

    wizardDialog.show();

  }

  public void updatePrinterBook() {
  }

  private void waveformPrint() {
    printerJob.setPageable(book);
    // Each setPage call runs addPrintables for that page, so every page component is added to the
    // preview's card panel before the job prints.
    for (int i =1; i <=book.getNumberOfPages(); i++){
      previewDialog.setPage(i);
    }
    try {
      // Prints only on Yes; No leaves the preview open. Any exception from building the message or
      // from printing is reported as there being no waveform to print.
      if (JOptionPane.showConfirmDialog(
          previewDialog,
          "Are you sure you want to print the waveform for "+Navigator.getCurrentUnit().getName()+"?",
          "Print Wizard (3 of 3)",
          JOptionPane.YES_NO_OPTION)
          == JOptionPane.YES_OPTION) {
        printerJob.print();
        previewDialog.dispose();
      }
    }

    catch (Exception Printexception) {
      Printexception.printStackTrace();
      JOptionPane.showMessageDialog(previewDialog,
                                    "Error: No waveform to print",
                                    "Print Error",
                                    JOptionPane.ERROR_MESSAGE);

    }

  }
}
