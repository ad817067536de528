/*
 * Wraps a component check box piece and gives the GUI its title, description, selection, enabled
 * state, size text and subpanel. XIGComponentTable gets one of these per row from its model.
 * setSelected writes straight through to the piece, so the table and the panel data share one
 * selection state.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ComponentCheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ComponentListXIPanel;

/**
   The purpose of this class is to provide a simple inteface to query
   the configuration information represented by a component check box.
*/

public class XIGComponentCheckBox {

  private static String UNITS_STRING = "MB";

  private ComponentCheckBoxPiece componentCheckBoxPiece;

  public XIGComponentCheckBox (CheckBoxPiece invalidCheckBoxPiece) throws XIGException {
        
    // Any CheckBoxPiece is accepted at compile time, but only a ComponentCheckBoxPiece passes this
    // check; null or another kind of piece throws XIGException.
    if (invalidCheckBoxPiece == null ||
        (! (invalidCheckBoxPiece instanceof ComponentCheckBoxPiece)))
        throw new XIGException ("Invalid parameter passed to XIGComponentCheckBox");
        
    componentCheckBoxPiece = (ComponentCheckBoxPiece) invalidCheckBoxPiece;

  }

  public String getLongDescription()  {
    return componentCheckBoxPiece.getText();
  }

  public String getShortDescription() {
    return componentCheckBoxPiece.getTitle();
  }

  public String getSize() {
    // Exactly one decimal place is shown, so a size of 5 gives "5.0MB" and 12.34 gives "12.3MB".
    return(Utility.doubleToString(componentCheckBoxPiece.getSize(), 1) + UNITS_STRING);
  }

  public ComponentListXIPanel getSubpanel()  {
    // A subpanel of any other type yields null here, while hasSubpanel still returns true for it.
    if (componentCheckBoxPiece.getSubpanel() != null && 
        componentCheckBoxPiece.getSubpanel() instanceof ComponentListXIPanel) {
      return (ComponentListXIPanel) componentCheckBoxPiece.getSubpanel();
    } else return null;
  }

  public boolean hasSubpanel() {
      if (componentCheckBoxPiece.getSubpanel() != null) return true;
      return false;
  }

  public boolean isEnabled() {
    return componentCheckBoxPiece.isEnabled();
  }

  public boolean isSelected() {
    return componentCheckBoxPiece.isSelected();
  }

  public void setSelected(boolean selected) {
      componentCheckBoxPiece.setSelected(selected);
  }

  public String toString() {
    StringBuffer retBuff = new StringBuffer();
    // Each field goes on its own tab-indented line, and there is no newline after the final size
    // line.
    retBuff.append("\t" + getShortDescription()  + "\n");
    retBuff.append("\t" + getLongDescription()   + "\n");
    retBuff.append("\tisSelected " + isSelected() + "\n");
    retBuff.append("\tisEnabled "  + isEnabled()  + "\n");
    retBuff.append("\tsize " + getSize());
    return retBuff.toString();
  }
}
