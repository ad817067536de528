package com.ellarel.sim.dialog;

import com.ellarel.coreutil.toolkit.DisplayAgent;
import com.ellarel.sim.exception.SymbolFileException;

import java.awt.Panel;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Interface for the GUI panels that the non-customizer classes
 * can use to call member routines in the SimGuiPanels.
 */


public interface SimCustomizerPanelInterface
{

    /**
     * This should be called with the SymbolPinDB in order to set which pins are allowed for this file
     * and which ones are to be excluded.
     * @param spindb Symbol pin database.
     */
  public void redrawPins(SymbolPinDB spindb);

    /**
     * This function should perform the pre-generation-customization of the GUI
     * panel, if they exist.
     * @return String containing error message or null if no error.
     */
  public String doPRC();

    /**
     * This routine is so all the gui panels can return a table of their csets
     * @return Properties containing the mapping of SIM names to XCO names for
     * all the csets in the model for an IP.
     */
  public Properties getCsetList();

  /**
   * Supplies the DisplayAgent that the panel keeps for its own use.
   */
  public void setDisplayAgent(DisplayAgent newAgent);

  /**
   * A null path makes the panel draw a minimal symbol from the sim, and getASYVector then returns
   * null.
   */
  public void setASYPath(String asypath);

  public void setModuleName(String modName);

    /**
     * 
     * @param encoreProperties Hashtable
     */
  public void setEncoreProps(Hashtable encoreProperties);

    /**
     * Hook for implementations to add in their special knowledge
     * about the encore properties.
     */
  public void processEncoreProps();

    /**
     * May return null if the symbol cannot be built from the asy file.
     */
    public Panel getSymbolPanel ();

    /**
     * Gets the vector of HDL pin objects.
     * @param pinList list of pins to include/exclude depending on the flag.
     * @param listIsToKeep flag 'true' for including pins in list in the returned
     * vector. 'false' for excluding the pins form the returned vector.
     * @exception SymbolFileException thrown by getASYVector in the CustomizerCanvas object.
     * @return Vector of HDLpin objects for HDL generation.
     */
  public Vector getASYVector(Vector pinList, boolean listIsToKeep, boolean keepAllPins)
                             throws SymbolFileException;

    /**
     * If the user is supposed to have the focus on the name component,
     * setFocusOnNameComponent will do this.
     */
  public void setFocusOnNameComponent();

    /**
     * Returns the height of the canvas in the symbol panel.
     * @return int containing the height of the canvas in the symbol panel
     * @see CustomizerCanvas#getSymbolFrameHeight
     */
  public int getSymbolFrameHeight();

    /**
     * Returns the width of the canvas in the symbol panel.
     * @return int width of the canvas in the symbol panel.
     * @see CustomizerCanvas#getSymbolFrameWidth
     */
  public int getSymbolFrameWidth();
}
