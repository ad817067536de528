/*
 * Holds the memory layout settings for a CSV memory file in a form panel: depth, word width, start
 * address, address radix, and data radix with a signed flag. Each text field and combo box is
 * built lazily by its getter. That getter also wires the listeners that check the entry on each
 * key release or selection change, copy valid values into the matching field, and colour invalid
 * text red. The setters write a widget and then run the same update, so the cached fields follow
 * the widgets. Callers read the widgets back through the get...Txt methods, and doPRC checks the
 * entries again and reports the first error.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.iputils.memory.editor.MemoryEditor_PRC;
import com.ellarel.iputils.memory.editor.Utilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
*
* <code>SetCSVParamsPanel</code> is the GUI class for setting memory depth, width,
* data radix, starting address, and address radix for CSV files.
*
*/
public class SetCSVParamsPanel extends PopUpPanel {

   /**
    * Last accepted values. The update methods overwrite them only when an entry passes validation,
    * so they can lag behind red text in the fields. startAddr is kept as text in the current
    * address radix, not as a number.
    */
   protected String startAddr  = "0";
   protected int    depth      = 256;
   protected int    width      = 16;
   protected int    addrRadix  = 10;
   protected int    dataRadix  = 16;
   protected boolean signed    = false;

   /**
    * Key prefixes: gikp for label text, mikp for the strings of the error dialog.
    */
   static final public String gikp = "gui.iputils.memory.editor.SetCSVParamsPanel.";
   static final public String mikp = "message.iputils.memory.editor.SetCSVParamsPanel.";

   /**
    * Resolved once when the class loads, with the second argument as the text used when no
    * translation is found.
    */
   static final public String guiMemoryDepth     = I18nMgr.getString(gikp+"guiMemoryDepth", "Memory Depth:");
   static final public String guiWordWidth       = I18nMgr.getString(gikp+"guiWordWidth", "Word Width:");
   static final public String guiDataRadix       = I18nMgr.getString(gikp+"guiDataRadix", "Data Radix:");
   static final public String guiAddressRadix    = I18nMgr.getString(gikp+"guiAddressRadix", "Address Radix:");
   static final public String guiStartAddress    = I18nMgr.getString(gikp+"guiStartAddress", "Start Address:");
   /**
    * These two labels are the only data radix items that are not plain numbers, so radix 10 is
    * selected through them and the signed choice depends on which one is picked.
    */
   static final public String guiSignedDecimal   = I18nMgr.getString(gikp+"guiSignedDecimal", "10 (signed)");
   static final public String guiUnsignedDecimal = I18nMgr.getString(gikp+"guiUnsignedDecimal", "10 (unsigned)");

   JComboBox cbDataRadix;
   JComboBox cbAddrRadix;
   JTextField fieldMemoryDepth;
   JTextField fieldWordWidth;
   JTextField fieldStartAddr;

   /**
    * guiInitialization creates the widgets through their getters and loads the default values into
    * them.
    */
   public SetCSVParamsPanel(){

      super();
      guiInitialization();
   }

   public String getMemDepthTxt(){
      return this.getMemoryDepthField().getText();
   }

   /**
    * Sets the text and then validates it, so an invalid string turns the field red and leaves
    * depth unchanged. The start address is not rechecked against the new depth here.
    */
   public void setMemDepth( String memDepth ){
      this.getMemoryDepthField().setText(memDepth);
      updateFieldMemoryDepth();
   }

   public String getWordWidthTxt(){
      return this.getWordWidthField().getText();
   }

   public void setWordWidth( String wordWidth ){
      this.getWordWidthField().setText( wordWidth );
      updateFieldWordWidth();
   }

   /**
    * The selected item may be a translated decimal label, so Utilities turns it into a number
    * instead of returning its text as getAddrRadixTxt does.
    */
   public String getDataRadixTxt(){
      return Integer.toString( Utilities.getSelectedDataRadix(this.getDataRadixCB().getSelectedItem()) );
   }
   /**
    * Throws NumberFormatException on non-numeric text. When the selection actually changes, the
    * combo listener derives dataRadix and signed again from the chosen item.
    */
   public void setDataRadix( String dataRadix ) {
      this.dataRadix = Integer.parseInt(dataRadix);
      setSelectedItemForDataRadix();
   }

   public String getAddrRadixTxt(){
      return this.getAddrRadixCB().getSelectedItem().toString();
   }

   /**
    * The listener fires only when the string matches an item and the selection changes; it then
    * parses it into addrRadix and rechecks the start address.
    */
   public void setAddrRadix( String addrRadix ) {
      this.getAddrRadixCB().setSelectedItem(addrRadix);
   }

   public boolean getSigned() {
      return Utilities.getSelectedSigned(this.getDataRadixCB().getSelectedItem());
   }

   /**
    * Affects the combo only when dataRadix is 10: for example, dataRadix 10 with signed true
    * selects guiSignedDecimal, while dataRadix 16 keeps "16" selected.
    */
   public void setSigned( boolean signed ) {
      this.signed = signed;
      setSelectedItemForDataRadix();
   }

   public String getStartAddrTxt(){
      return this.getStartAddrField().getText();
   }

   public void setStartAddr( String startAddr ) {
      this.getStartAddrField().setText( startAddr );
      updateFieldStartAddr();
   }

   /**
    * Check if the entered parameters are valid
    * @return True if the entered parameters are valid. Otherwise false
    */
   public boolean doPRC() {
      // Checks depth, width and start address in that order and stops at the first failure. With
      // no parent the error goes to MessageManager, otherwise to a modal dialog over the parent.
      String errMsg = null;
      errMsg = MemoryEditor_PRC.validDepth( this.getMemoryDepthField().getText() );
      if ( errMsg != null ) {
         if ( this.parent == null ) {
            MessageManager.popupMessage(1, errMsg);
         } else {
            showErrorMessage(errMsg);
         }
         return false;
      }

      errMsg = MemoryEditor_PRC.validWidth( this.getWordWidthField().getText() );
      if ( errMsg != null ) {
         if ( this.parent == null ) {
            MessageManager.popupMessage(1, errMsg);
         } else {
            showErrorMessage(errMsg);
         }
         return false;
      }

      // Checks against the cached depth and addrRadix rather than parsing those widgets again.
      errMsg = MemoryEditor_PRC.validStartAddress( this.getStartAddrField().getText(), this.addrRadix, this.depth );
      if ( errMsg != null ) {
         if ( this.parent == null ) {
            MessageManager.popupMessage(1, errMsg);
         } else {
            showErrorMessage(errMsg);
         }
         return false;
      }

      return true;
   }

   /**
    * Initializes class variables
    */
   public void guiInitialization() {
      // Reset comes first because the lines below copy the defaults into the widgets. Setting text
      // directly fires no key listener, so the foreground is forced back to black to clear any red
      // from an earlier invalid entry. Combo selections fire their listeners when they change. The
      // start field is filled before the address radix, so its recheck sees "0".
      resetParameters();
      this.getMemoryDepthField().setText(Integer.toString(this.depth));
      this.getWordWidthField().setText(Integer.toString(this.width));
      this.getStartAddrField().setText(this.startAddr);
      this.getDataRadixCB().setSelectedItem(Integer.toString(this.dataRadix));
      this.getAddrRadixCB().setSelectedItem(Integer.toString(this.addrRadix));
      this.getMemoryDepthField().setForeground(Color.black);
      this.getWordWidthField().setForeground(Color.black);
      this.getStartAddrField().setForeground(Color.black);
   }

   /**
    * Touches no widgets; guiInitialization copies these values into them.
    */
   protected void resetParameters(){
      this.startAddr  = "0";
      this.depth      = 256;
      this.width      = 16;
      this.addrRadix  = 10;
      this.dataRadix  = 16;
      this.signed     = false;
   }

   protected void constructGUI() {
      super.constructGUI();
      // Four rows: depth, width, the two radix combos side by side, then start address. The three
      // text fields span three cells and fill across, so they line up with the width of the radix
      // row.
      mainPanel.setLayout( new GridBagLayout() );

      int top = 2;
      int left = 5;
      int bottom = 2;
      int right = 5;

      JLabel labelMemoryDepth = new JLabel( guiMemoryDepth );
      JLabel labelWordWidth = new JLabel( guiWordWidth );
      JLabel labelDataRadix = new JLabel( guiDataRadix );
      JLabel labelAddressRadix = new JLabel( guiAddressRadix );
      JLabel labelStartAdr = new JLabel( guiStartAddress );

      com.ellarel.sim.dialog.Utilities.constrain(mainPanel, labelMemoryDepth,      0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel, this.getMemoryDepthField(),   1, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);

      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,labelWordWidth,           0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,this.getWordWidthField(),        1, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);

      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,labelAddressRadix,        0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,this.getAddrRadixCB(),     1, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 2, left, 4, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,labelDataRadix,           2, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,this.getDataRadixCB(),      3, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, 2, left, 4, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,labelStartAdr,            0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom, right);
      com.ellarel.sim.dialog.Utilities.constrain(mainPanel,this.getStartAddrField(),       1, 3, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0,   top, left, bottom, right);
   }

   protected JTextField getMemoryDepthField(){
      // Created on first call, so constructGUI and guiInitialization can ask for the field in
      // either order. Each new field is added to fieldDB, which is created here if no earlier
      // getter made it.
      if (this.fieldMemoryDepth == null) {
         this.fieldMemoryDepth = new JTextField( 12 );
         this.fieldMemoryDepth.setBackground( Color.white );
         if (fieldDB == null) this.fieldDB = new Vector();
         this.fieldDB.add(this.fieldMemoryDepth);
         this.fieldMemoryDepth.addKeyListener(new KeyAdapter() {
            public void keyReleased( KeyEvent e ) { // new  text entered
               // Releasing Enter or Tab does not edit the text, so only other keys run validation
               // again.
               if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_TAB) {
                  updateFieldMemoryDepth();
               }
            }
         });
         this.fieldMemoryDepth.addFocusListener(new FocusAdapter() {
            // Selecting existing text on focus lets typing replace the whole value; the caret is
            // shown only while the field has focus.
            public void focusGained(FocusEvent e) {
               fieldMemoryDepth.getCaret().setVisible(true);
               if (fieldMemoryDepth.getText().length() > 0) {
                  fieldMemoryDepth.selectAll();
               }
            }
            public void focusLost(FocusEvent e) {
               fieldMemoryDepth.getCaret().setVisible(false);
            }
         });
      }
      return this.fieldMemoryDepth;
   }

   protected JTextField getWordWidthField(){
      // Built like the depth field; its key listener runs updateFieldWordWidth.
      if (this.fieldWordWidth == null) {
         this.fieldWordWidth = new JTextField( 12 );
         this.fieldWordWidth.setBackground( Color.white );
         if (fieldDB == null) this.fieldDB = new Vector();
         this.fieldDB.add(this.fieldWordWidth);
         this.fieldWordWidth.addKeyListener(new KeyAdapter() {
            public void keyReleased( KeyEvent e ) { // new  text entered
               if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_TAB) {
                  updateFieldWordWidth();
               }
            }
         });
         this.fieldWordWidth.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
               fieldWordWidth.getCaret().setVisible(true);
               if (fieldWordWidth.getText().length() > 0) {
                  fieldWordWidth.selectAll();
               }
            }
            public void focusLost(FocusEvent e) {
               fieldWordWidth.getCaret().setVisible(false);
            }
         });
      }
      return this.fieldWordWidth;
   }

   protected JTextField getStartAddrField(){
      // Built like the depth field; its key listener runs updateFieldStartAddr, whose result
      // depends on the current addrRadix and depth.
      if (this.fieldStartAddr == null) {
         this.fieldStartAddr = new JTextField( 12 );
         this.fieldStartAddr.setBackground( Color.white );
         if (fieldDB == null) this.fieldDB = new Vector();
         this.fieldDB.add(this.fieldStartAddr);
         this.fieldStartAddr.addKeyListener(new KeyAdapter() {
            public void keyReleased( KeyEvent e ) { // new  text entered
               if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_TAB) {
                  updateFieldStartAddr();
               }
            }
         });
         this.fieldStartAddr.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
               fieldStartAddr.getCaret().setVisible(true);
               if (fieldStartAddr.getText().length() > 0) {
                  fieldStartAddr.selectAll();
               }
            }
            public void focusLost(FocusEvent e) {
               fieldStartAddr.getCaret().setVisible(false);
            }
         });
      }
      return this.fieldStartAddr;
   }

   protected JComboBox getDataRadixCB(){
      if (this.cbDataRadix == null) {
         this.cbDataRadix = new JComboBox();
         this.cbDataRadix.addItem("2");
         this.cbDataRadix.addItem("8");
         this.cbDataRadix.addItem("16");
         this.cbDataRadix.addItem(guiSignedDecimal);
         this.cbDataRadix.addItem(guiUnsignedDecimal);
         // The items are added before the listener, so the automatic selection of the first item
         // "2" as it is added does not touch the fields. The setSelectedItem of "16" below then
         // fires the listener once, setting dataRadix and signed.
         this.cbDataRadix.addItemListener(new ItemListener(){
            public void itemStateChanged ( ItemEvent e ) {
               SetCSVParamsPanel.this.dataRadix = Utilities.getSelectedDataRadix( SetCSVParamsPanel.this.cbDataRadix.getSelectedItem() );
               SetCSVParamsPanel.this.signed = Utilities.getSelectedSigned( SetCSVParamsPanel.this.cbDataRadix.getSelectedItem() );
            }
         });
         this.cbDataRadix.setSelectedItem(Integer.toString(16));
      }
      return this.cbDataRadix;
   }

   protected JComboBox getAddrRadixCB(){
      if (this.cbAddrRadix == null) {
         this.cbAddrRadix = new JComboBox();
         this.cbAddrRadix.addItem("2");
         this.cbAddrRadix.addItem("8");
         this.cbAddrRadix.addItem("10");
         this.cbAddrRadix.addItem("16");
         // Added after the items for the same reason. Selecting "10" below fires it once, which
         // parses 10 and runs updateFieldStartAddr, creating the start field if it does not exist
         // yet. Every item is a plain number, so the parse cannot fail.
         this.cbAddrRadix.addItemListener(new ItemListener(){
            public void itemStateChanged ( ItemEvent e ) {
               SetCSVParamsPanel.this.addrRadix = Integer.parseInt( (String) SetCSVParamsPanel.this.cbAddrRadix.getSelectedItem() );
               SetCSVParamsPanel.this.updateFieldStartAddr();
            }
         });
         this.cbAddrRadix.setSelectedItem(Integer.toString(10));
      }
      return this.cbAddrRadix;
   }

   /**
    * When the entered memory depth is valid, then change the color of the text field to black and update the memory depth.
    * Otherwise, change the color of the text field to red
    */
   protected void updateFieldMemoryDepth() {
      // A null result from validDepth marks valid text, so parseInt is reached only with text that
      // passed.
      if ( MemoryEditor_PRC.validDepth( getMemoryDepthField().getText() ) == null ) {
         getMemoryDepthField().setForeground(Color.black);
         this.depth = Integer.parseInt( this.getMemoryDepthField().getText() );
      } else {
         getMemoryDepthField().setForeground(Color.red);
      }
   }


   /**
    * When the entered word width is valid, then change the color of the text field to black and update the word width.
    * Otherwise, change the color of the text field to red
    */
   protected void updateFieldWordWidth() {
      // Same pattern as the depth field: width is parsed only after validWidth returns null.
      if ( MemoryEditor_PRC.validWidth( getWordWidthField().getText() ) == null ) {
         getWordWidthField().setForeground(Color.black);
         this.width = Integer.parseInt( this.getWordWidthField().getText() );
      } else {
         getWordWidthField().setForeground(Color.red);
      }
   }


   /**
    * When the entered start address is valid, then change the color of the text field to black and updates the start address.
    * Otherwise, change the color of the text field to red.
    */
   protected void updateFieldStartAddr() {
      // The address is stored as typed, not parsed. Its validity depends on addrRadix and depth,
      // so the address radix listener runs this again, while depth edits do not.
      if ( MemoryEditor_PRC.validStartAddress( getStartAddrField().getText(), this.addrRadix, this.depth ) == null ) {
         getStartAddrField().setForeground(Color.black);
         this.startAddr = this.getStartAddrField().getText();
      } else {
         getStartAddrField().setForeground(Color.red);
      }
   }

   /**
    * Sets selected item for data radix combo box.
    */
   protected void setSelectedItemForDataRadix() {
      // Example: dataRadix 10 with signed false selects guiUnsignedDecimal; dataRadix 8 selects
      // "8", and the listener then sets signed to whatever Utilities derives for that item.
      if ( this.dataRadix == 10 ) {
         // if radix is decimal, then it is either signed or unsigned
         if ( signed ) {
            this.getDataRadixCB().setSelectedItem(SetCSVParamsPanel.guiSignedDecimal);
         } else {
            this.getDataRadixCB().setSelectedItem(SetCSVParamsPanel.guiUnsignedDecimal);
         }
      } else {
         this.getDataRadixCB().setSelectedItem(Integer.toString(this.dataRadix));
      }
   }

   /**
    * Shows an error dialog with the given message
    * @param msg Error message
    */
   private void showErrorMessage( String msg ) {
      // Beeps, then shows a modal error dialog over parent.
      Toolkit.getDefaultToolkit().beep();
      // The message passes through a translatable "{0}" pattern, so a translation can put text
      // around it.
      EllarelOptionPane.showMessageDialog(parent,
                                      I18nMgr.getString(mikp+"msgError", "{0}", msg),
                                      I18nMgr.getString(mikp+"titleError", "Error"),
                                      EllarelOptionPane.ERROR_MESSAGE);
   }

}
