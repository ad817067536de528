/*
 * Swing panel for the ILA data port: a sample depth picked from a combo box, a data width typed
 * into a range-checked field, and a "Data Same As Trigger" mode in which the width becomes the sum
 * of the widths of ticked trigger ports, up to 16. setVisible(true) loads depth lists and port
 * labels from the shared StaticParameterModel, and enableControls keeps labels, enablement, the
 * width text and the block RAM estimate in step. checkForValidPanel rejects bad input, and
 * applyParameters writes the ILA_Pro_* values back. Flags shared by the width document, its
 * listener and enableControls decide when a width edit beeps and when it is remembered for
 * restoring.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class GuiILAProDataPanel extends JPanel{
    /**
     * Instance fields declared above guiTitlePanel1, so they are already set when that field's
     * initializer passes them to GuiTitlePanel.
     */
    public final String TITLE  = "ILA";
    public final String DESC   = "Data Options";
    
    /**
     * Text model for the data width field that lets every non-empty insertion through but beeps
     * when range checking is on and the edit is not a number within MINWIDTH..MAXWIDTH. It reads
     * the owning panel's enableDataWidthDocumentChecking flag on each insertion, so enableControls
     * can silence it while it writes computed aggregate widths.
     */
    static class DataPortWidthDocument extends PlainDocument{
        final int MAXWIDTH;
        final int MINWIDTH;
        
        private final GuiILAProDataPanel panel;
        
        /**
         * The range is fixed at 1..256, the same limits checkForValidPanel enforces on the
         * finished text.
         */
        DataPortWidthDocument(GuiILAProDataPanel panel){
            super();
            this.panel   = panel;
            MAXWIDTH = 256;
            MINWIDTH = 1;
        }
        
        /**
         * ok starts true and is cleared if the inserted fragment alone does not parse as an
         * integer, or if the whole text after the insertion parses but falls outside 1..256. For
         * example, typing 7 after "25" gives "257", which is over 256, so the 7 is still inserted
         * but the toolkit beeps. Deletions go through remove, which is not overridden here, so
         * they never beep.
         */
        public void insertString(int offs,
        String str,
        AttributeSet a) throws BadLocationException{
            boolean ok                 = true;
            
            // An empty fragment changes nothing, and returning here also keeps the parse of str
            // below from failing on it and beeping.
            if(str.length() == 0) return;
            
            try{ 
                int dummy = Integer.parseInt(str); 
            } catch(Exception e){ ok = false; }
           
            // Builds the text as it would read after the insertion; if that text cannot be parsed,
            // for example a value beyond int range, the exception is swallowed and ok keeps
            // whatever the fragment check decided.
            try{
                String currVal = this.getText(0,this.getLength());
                String newVal = currVal.substring(0,offs) + str + currVal.substring(offs);
                int intNewVal = Integer.parseInt(newVal);
                if(intNewVal < MINWIDTH || intNewVal > MAXWIDTH) ok = false;
            } catch(Exception e){
            }
            
            // Both branches insert the text; the flag only decides whether an invalid edit also
            // beeps. enableControls turns the flag off while aggregate mode writes sums that can
            // exceed 256.
            if(panel.enableDataWidthDocumentChecking){
                if(ok) super.insertString(offs,str,a);
                else{ 
                    super.insertString(offs,str,a);
                    Toolkit.getDefaultToolkit().beep();
                }
            }
            else{
                super.insertString(offs,str,a);
            }
        }
    }
       
    //Instantiate data variables
    private boolean enableDataWidthDocumentChecking = true;
    /**
     * Raised by setDataDepth while the depth combo's items are replaced, so
     * dataDepth_actionPerformed ignores the events fired during the rebuild and prevDataDepthIndex
     * keeps the user's last choice.
     */
    private boolean dataDepthLock             = false;
    /**
     * Sum of the widths of the ticked trigger ports, recomputed from zero by enableControls and
     * cbTrigPortSelect_actionPerformed before it is written into the width field.
     */
    private int     aggregateDataWidth        = 0x00;
    /**
     * True while aggregate mode is off. While it is true, every width edit is copied into
     * prevDataWidth; enableControls clears it on entering aggregate mode so the computed sum is
     * not remembered as the user's width.
     */
    private boolean dataSameAsTriggerNotPrevSelected = true;
    /**
     * Width restored into the field when aggregate mode is switched off; starts at "32" to match
     * the constructor's default text.
     */
    private String  prevDataWidth             = "32";
    /**
     * Index of the user's last depth choice, reapplied by setVisible after it reloads the depth
     * list for the current device family.
     */
    private int     prevDataDepthIndex        = 0x00;
    
    JPanel            mainPanel              = new JPanel();
    JLabel            dataDepthLabel         = new JLabel();
    JLabel            dataWidthLabel         = new JLabel();
    GroupBox          gbDataPortSettings     = new GroupBox();
    JTextField        dataWidth              = new JTextField();
    /**
     * Initial items come from DATADEPTH; setVisible swaps in DATADEPTH_V2 for device families
     * other than the four it lists.
     */
    JComboBox         dataDepth              = new JComboBox(GeneratorGlobals.DATADEPTH);
    JLabel            spacer3                = new JLabel();
    GridBagLayout     gridBagLayout1         = new GridBagLayout();
    GroupBox          gbDataGapSettings      = new GroupBox();
    JCheckBox         cbEnableGap            = new JCheckBox();
    JLabel            spacer2                = new JLabel();
    GridBagLayout     gridBagLayout3         = new GridBagLayout();
    GridBagLayout     gridBagLayout4         = new GridBagLayout();
    JPanel            centerPanel            = new JPanel();
    BorderLayout      borderLayout1          = new BorderLayout();
    JLabel            spacer4                = new JLabel();
    BorderLayout      borderLayout2          = new BorderLayout();
    GuiTitlePanel     guiTitlePanel1         = new GuiTitlePanel(TITLE,DESC);
    ButtonGroup       nameGroup              = new ButtonGroup();
    GroupBox          gbTimestampSettings    = new GroupBox();
    JCheckBox         cbEnableTimestamps     = new JCheckBox();
    GridBagLayout     gridBagLayout5         = new GridBagLayout();
    JLabel            spacer5                = new JLabel();
    JComboBox         timestampBufferType    = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERTYPEDATA);
    JLabel            timestampBufferTypeLabel = new JLabel();
    JComboBox         timestampBufferDepth   = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERDEPTHDATA);
    JLabel            timestampBufferDepthLabel = new JLabel();
    JLabel            timestampCounterWidthLabel = new JLabel();
    JComboBox         timestampCounterWidth  = new JComboBox(GeneratorGlobals.TIMESTAMPCOUNTERWIDTHDATA);
    JLabel            samplesLabel           = new JLabel();
    JLabel            numBlockRamsLabel      = new JLabel();
    /**
     * Shows the result of getNumBlockRams; the "NUM" text set in jbInit is replaced when the
     * constructor calls enableControls.
     */
    JLabel            numBlockRams           = new JLabel();
    /**
     * Switches aggregate mode: when selected, the width field becomes read-only and shows the
     * summed width of the ticked trigger ports.
     */
    JCheckBox         cbDataSameAsTrigger    = new JCheckBox();
    JScrollPane       dataSameAsTrigScroll   = new JScrollPane();
    JPanel            mainTriggerPortsPanel   = new JPanel();
    GridBagLayout     gridBagLayout2         = new GridBagLayout();
    JLabel            spacer1         = new JLabel();
        
    /**
     * One checkbox per possible trigger port, created in the constructor; it holds 16 boxes, so
     * every loop that runs to ILA_Pro_NumTrigPorts relies on that count being at most 16.
     */
    JCheckBox[] cbTrigPortSelectArray        = null;
            
    /**Construct the ILA data options panel*/
    public GuiILAProDataPanel() {
        // jbInit runs first so the layouts and listeners exist before the trigger port boxes and
        // the width document are attached. Any exception during construction is printed and the
        // panel is left as far as it got.
        try {
            this.jbInit();
            enableDataWidthDocumentChecking = true;
            mainTriggerPortsPanel.setLayout(gridBagLayout2);
            dataSameAsTrigScroll.getViewport().add(mainTriggerPortsPanel,null);
            
            // Each box sits in its own grid row 0..15 in a single column, starts ticked so
            // aggregate mode initially includes every port, and routes clicks to
            // cbTrigPortSelect_actionPerformed.
            cbTrigPortSelectArray = new JCheckBox[16];
            for(int index=0;index < 16;index++){
                cbTrigPortSelectArray[index] = new JCheckBox();
                mainTriggerPortsPanel.add(cbTrigPortSelectArray[index],
                new GridBagConstraints(0,index,1,1,0.0,0.0,
                GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(0,5,5,5),0,0));
                cbTrigPortSelectArray[index].addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cbTrigPortSelect_actionPerformed(e);
                    }
                });
                cbTrigPortSelectArray[index].setSelected(true);  //Start with all
            }
        
            //Spacer just to put everything at the top
            mainTriggerPortsPanel.add(spacer1,
            new GridBagConstraints(0,16,1,1,0.0,1.0,
            GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(0,5,5,5),0,0));
            
            //Add data width document checking for ranges
            dataWidth.setDocument(new DataPortWidthDocument(this));
            // The listener is added after setDocument and through getDocument(), so it lands on
            // the new range-checking document; added earlier, it would sit on the replaced default
            // document and never fire. Inserts and attribute changes recolor the field, removals
            // do not.
            DocumentListener docListener = new DocumentListener(){
                public void changedUpdate(DocumentEvent e){
                    dataWidth_textfieldChanged(true);
                }
                
                public void insertUpdate(DocumentEvent e){ 
                    dataWidth_textfieldChanged(true);
                }
                
                public void removeUpdate(DocumentEvent e){ 
                    dataWidth_textfieldChanged(false);
                }
            };
            dataWidth.getDocument().addDocumentListener(docListener);
            
            // setText fires insertUpdate, so while aggregate mode is off this also stores "32" in
            // prevDataWidth. Selecting a depth fires the combo's action event, which records
            // prevDataDepthIndex and refreshes the controls.
            dataWidth.setText("32");
            dataDepth.setSelectedItem("256");
            
            enableControls();
            } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing the panel pulls the current device family and trigger port setup from the model;
     * both showing and hiding end with enableControls before the component's own visibility
     * changes.
     */
    public void setVisible(boolean show){
        if(show){
            DefaultParameterModel model = StaticParameterModel.getInstance();
        
            //Get current device for defaults
            String device = model.getParameter("DeviceFamily") != null ?
                model.getParameter("DeviceFamily").toString() : null;
            // Without a DeviceFamily parameter, the depth list is left as it was. The four
            // families listed get DATADEPTH, and a stored index past its end falls back to 0; all
            // others get DATADEPTH_V2. Because setDataDepth has released dataDepthLock by then,
            // setSelectedIndex fires dataDepth_actionPerformed, which records the index again and
            // calls enableControls.
            if(device != null){
                if(device.equalsIgnoreCase("Virtex") ||
                   device.equalsIgnoreCase("VirtexE") ||
                   device.equalsIgnoreCase("Spartan2") ||
                   device.equalsIgnoreCase("Spartan2E")){
                
                    //Reload the data depths for the device family and restore the
                    //previously selected index
                    setDataDepth(GeneratorGlobals.DATADEPTH);
                    if(prevDataDepthIndex < GeneratorGlobals.DATADEPTH.length) 
                        dataDepth.setSelectedIndex(prevDataDepthIndex);
                    else dataDepth.setSelectedIndex(0);
               }
               else{
                    setDataDepth(GeneratorGlobals.DATADEPTH_V2);
                    dataDepth.setSelectedIndex(prevDataDepthIndex);
               }
            }
            
            //Add name "TRIG[0-15]"
            int numTrigPorts = 0x00;
            // numTrigPorts stays 0 when the parameter is missing, which hides all 16 boxes. For
            // example, a value of "3" shows boxes 0 to 2 and hides 3 to 15.
            int triggerSum   = 0x00;
            if(model.getParameter("ILA_Pro_NumTrigPorts") != null)
            numTrigPorts = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
            for(int index=0;index < 16;index++){
                cbTrigPortSelectArray[index].setVisible(index < numTrigPorts);
                // A box's label, such as "Include TRIG2 port (width=8)", is refreshed only when
                // its width parameter exists, and the box is clickable only in aggregate mode;
                // hidden boxes keep their old label and tick state.
                if(model.getParameter("ILA_Pro_TrigPortWidth"+index)!= null){
                    int trigPortWidth = 
                    Integer.parseInt(model.getParameter("ILA_Pro_TrigPortWidth"+index).toString());
                    cbTrigPortSelectArray[index].setText("Include TRIG"+index+" port (width="+trigPortWidth+")");
                   
                    cbTrigPortSelectArray[index].setEnabled(cbDataSameAsTrigger.isSelected());
                }
            }
            
            //Hide the gap and timestamp panels
            gbDataGapSettings.setVisible(false);
            // Both group boxes are hidden on every showing, so their controls stay set up but
            // unseen.
            gbTimestampSettings.setVisible(false);
            
            numBlockRams.setText(Integer.toString(getNumBlockRams()));
        }
        enableControls();
        super.setVisible(show);
    }
    
    /**
     * Validation run before the settings are accepted; it beeps and throws
     * InvalidArgumentException with a user-facing message on the first failure. The trigger port
     * rule applies only in aggregate mode, the width rule always.
     */
    public void checkForValidPanel() throws InvalidArgumentException{
        boolean ok = false;
        //Check that at least one trigger port is included in the aggregate data
        try{
            if(cbDataSameAsTrigger.isSelected()){
                DefaultParameterModel model = StaticParameterModel.getInstance();
                // Only the first ILA_Pro_NumTrigPorts boxes count. A missing or non-numeric count
                // lands in the catch below and is reported with the same trigger port message.
                int numTrigPorts = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());   
                for(int index=0;index < numTrigPorts;index++){
                    if(cbTrigPortSelectArray[index].isSelected()) ok = true;
                }
                
                if(!ok){
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("At least one trigger port should be \n"+
                    "included in the aggregate data.");
                }
            }
        }
        catch(Exception e){
            Toolkit.getDefaultToolkit().beep();
            throw new InvalidArgumentException("At least one trigger port should be \n"+
            "included in the aggregate data.");
        }
        
        //Check data width
        try{
            // The width must parse and lie in 1..256; an empty or non-numeric text such as "abc"
            // goes through the catch and yields the same message as "0" or "300". Only the wording
            // depends on aggregate mode.
            int dataWidthInt = Integer.parseInt(dataWidth.getText());
            if(dataWidthInt <= 0x00 || dataWidthInt > 256){
                if(cbDataSameAsTrigger.isSelected()){
                   Toolkit.getDefaultToolkit().beep();
                   throw new InvalidArgumentException(
                   "Aggregate data width must be between 1 and 256.");
                }
                else{
                   Toolkit.getDefaultToolkit().beep();
                   throw new InvalidArgumentException("Data width must be between 1 and 256."); 
                }
            }
        }
        catch(Exception e){
            if(cbDataSameAsTrigger.isSelected()){
                Toolkit.getDefaultToolkit().beep();
                throw new InvalidArgumentException(
                "Aggregate data width must be between 1 and 256.");
            }
            else{
                Toolkit.getDefaultToolkit().beep();
                throw new InvalidArgumentException("Data width must be between 1 and 256."); 
            }
        }
    }
    
    /**
     * Writes the panel's state into the shared model. The depth is stored as the selected combo
     * item itself, the width as text, and one ILA_Pro_EnableDataTrig flag per configured port;
     * boxes past the port count are not written.
     */
    public void applyParameters(){
        DefaultParameterModel model = StaticParameterModel.getInstance();
        model.setParameter("ILA_Pro_DataDepth",dataDepth.getSelectedItem());
        model.setParameter("ILA_Pro_DataWidth",dataWidth.getText().toString());
        // Outside aggregate mode, the stored width also becomes the one enableControls restores,
        // so leaving aggregate mode later brings back this value.
        if(dataSameAsTriggerNotPrevSelected) prevDataWidth = dataWidth.getText();
        model.setParameter("ILA_Pro_DataSameAsTrig",cbDataSameAsTrigger.isSelected());
        if(model.getParameter("ILA_Pro_NumTrigPorts")!= null){
            int numTrigPorts = 
            Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
            for(int index=0;index < numTrigPorts;index++){
                model.setParameter("ILA_Pro_EnableDataTrig"+index,cbTrigPortSelectArray[index].isSelected());
            }
        }
    }
    
    /**
     * Central refresh called by the constructor, setVisible and every control handler. It syncs
     * port box enablement and the width label with aggregate mode, and rewrites the width text
     * with either the sum of ticked port widths or the remembered manual width. It then enables
     * the timestamp controls by their checkbox and recomputes the block RAM count.
     */
    public void enableControls(){
        DefaultParameterModel model    = StaticParameterModel.getInstance();
        int numTrigPorts        = 0x00;
        int aggregateDataWidth  = 0x00;
        
        if(model.getParameter("ILA_Pro_NumTrigPorts")!= null){
            numTrigPorts = 
            Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
            
            //Enable data trigger check boxes
            for(int index=0;index < numTrigPorts;index++){
                cbTrigPortSelectArray[index].setEnabled(cbDataSameAsTrigger.isSelected());
            }
        }
        
        //Change label if aggregate is on
        if(cbDataSameAsTrigger.isSelected()){
            dataWidth.setEditable(false);
            dataWidthLabel.setText("Aggregate Data Width:");
        }
        else{
            dataWidth.setEditable(true);
            dataWidthLabel.setText("Data Width:");
        }
        
        if(cbDataSameAsTrigger.isSelected()){            
            //Disable document checking while the aggregate data width is
            //computed automatically
            this.enableDataWidthDocumentChecking = false;
            // The order matters: the manual width is saved and dataSameAsTriggerNotPrevSelected is
            // cleared before setText, so the listener fired by setText does not overwrite
            // prevDataWidth with the sum. Checking was turned off just above, so a sum above 256
            // does not beep.
            if(this.dataSameAsTriggerNotPrevSelected) prevDataWidth = dataWidth.getText(); 
            this.dataSameAsTriggerNotPrevSelected = false;
            
            //Calculate aggregate of enabled trigger ports widths
            this.aggregateDataWidth = 0x00;
            
            // Example: three ports of widths 8, 16 and 4 with the second unticked give 8 + 0 + 4 =
            // 12. Ports without a width parameter add nothing.
            for(int index=0;index < numTrigPorts;index++){
                if(model.getParameter("ILA_Pro_TrigPortWidth"+index) != null){
                    int trigPortWidth = 
                    Integer.parseInt(model.getParameter("ILA_Pro_TrigPortWidth"+index).toString());
                    this.aggregateDataWidth += cbTrigPortSelectArray[index].isSelected() ? 
                    trigPortWidth : 0x00 ;
                }
            }
            dataWidth.setText(Integer.toString(this.aggregateDataWidth));
        }
        else{     
            // Leaving aggregate mode re-enables beeping and restores the manual width; the flag is
            // set first so the listener fired by setText stores that width back into
            // prevDataWidth.
            this.dataSameAsTriggerNotPrevSelected = true;
            this.enableDataWidthDocumentChecking = true;
            dataWidth.setText(prevDataWidth);
        }
        
        //Disable/enable timestamp settings
        timestampBufferTypeLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferType.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferDepthLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferDepth.setEnabled(cbEnableTimestamps.isSelected());
        timestampCounterWidthLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampCounterWidth.setEnabled(cbEnableTimestamps.isSelected());
        
        numBlockRams.setText(Integer.toString(getNumBlockRams()));
    }
    
    /**
     * Estimates block RAMs for the capture buffer as ceil(bits / RAM size), with bits = (width +
     * 1) * depth and the RAM size picked by device family. Example: width 32 and depth 256 give 33
     * * 256 = 8448 bits. For the four listed families, 8448 / 4096 = 2 remainder 256, so 3 RAMs;
     * otherwise 8448 / 16384 = 0 remainder 8448, so 1 RAM.
     */
    int getNumBlockRams(){
        int numGblRamsReq     = 0x00;
        int tmpBramWidth      = 0x00;
        int NUMRAMSIZE_VIRTEX = 0x01000;            //4K bits per block RAM
        int NUMRAMSIZE_VIIRAM = 0x04000;            //16K bits per block RAM
        
        try{
          DefaultParameterModel model = StaticParameterModel.getInstance();
          
          //Get Data width/depth and derive sizes from it
          int dataWidthInt       = Integer.parseInt(dataWidth.getText().toString());
          // A width of 0 stays 0, giving 0 RAMs; any other width gets one extra bit added.
          if(dataWidthInt == 0) dataWidthInt = 0;
          else dataWidthInt+=1;
          int dataDepthInt       = Integer.parseInt(dataDepth.getSelectedItem().toString());

          // A missing DeviceFamily, a non-numeric width or depth, or no selected depth throws here
          // or above, and the catch turns it into 0 rather than an error.
          String device = model.getParameter("DeviceFamily").toString();
          
          if((device.equalsIgnoreCase("Virtex") ||
               device.equalsIgnoreCase("VirtexE") ||
               device.equalsIgnoreCase("Spartan2") ||
               device.equalsIgnoreCase("Spartan2E"))){
               
               // The remainder test rounds up, so a partly used RAM counts as a whole one.
               numGblRamsReq = (dataWidthInt * 
               dataDepthInt / NUMRAMSIZE_VIRTEX) +
               ((dataWidthInt * dataDepthInt % NUMRAMSIZE_VIRTEX > 0x00) ? 1 : 0);
           }
           else{
               numGblRamsReq = (dataWidthInt * 
               dataDepthInt / NUMRAMSIZE_VIIRAM) +
               ((dataWidthInt * dataDepthInt % NUMRAMSIZE_VIIRAM > 0x00) ? 1 : 0);
           } 
        }
        catch(Exception e){
          numGblRamsReq = 0x00;
        }
        return numGblRamsReq;
    }
    
    /**
     * Ignored while setDataDepth is rebuilding the list; otherwise the user's choice is remembered
     * for setVisible and the RAM count is refreshed via enableControls.
     */
    void dataDepth_actionPerformed(ActionEvent e) {
        if(!dataDepthLock){
            prevDataDepthIndex = dataDepth.getSelectedIndex();
            enableControls(); 
        }
    }
    
    /**
     * checkForRanges is true for inserts and attribute changes and false for removals, so deleting
     * characters never recolors: deleting the last 0 of "300" leaves "30" red until the next
     * insert. Non-numeric text turns red too. The RAM count is refreshed on every change.
     */
    void dataWidth_textfieldChanged(boolean checkForRanges){
        if(dataSameAsTriggerNotPrevSelected) prevDataWidth = dataWidth.getText();
        if(checkForRanges){
            try{
                if(Integer.parseInt(dataWidth.getText()) < 1 ||
                   Integer.parseInt(dataWidth.getText()) > 256){
                    dataWidth.setForeground(Color.RED);
                }
                else dataWidth.setForeground(Color.BLACK);
            }
            catch(NumberFormatException e){
                //Non-numeric text is out of range too
                dataWidth.setForeground(Color.RED);
            }
        }
        numBlockRams.setText(Integer.toString(getNumBlockRams()));
    }

    /**
     * The gap, timestamp and same-as-trigger handlers only need the shared refresh in
     * enableControls, which reads every checkbox state itself.
     */
    void cbEnableGap_actionPerformed(ActionEvent e) {
        enableControls();    
    }
    
    /**
     * dataDepthLock is held across removeAllItems and the refill so the selection events they
     * cause do not reach dataDepth_actionPerformed and overwrite prevDataDepthIndex. The caller
     * selects the index afterwards.
     */
    private void setDataDepth(String[] values){
        dataDepthLock = true;
        dataDepth.removeAllItems();
        for(int index=0;index < values.length;index++) dataDepth.addItem(values[index]);
        dataDepthLock = false;
    }

    void cbEnableTimestamps_actionPerformed(ActionEvent e) {
        enableControls();    
    }

    void timestampBufferType_actionPerformed(ActionEvent e) {
        enableControls();    
    }

    void timestampBufferDepth_actionPerformed(ActionEvent e) {
        enableControls();    
    }

    void timestampCounterWidth_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    /**
     * Toggling aggregate mode switches enableControls between summing port widths and restoring
     * the manual width.
     */
    void cbDataSameAsTrigger_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    /**
     * Handles a click on a port box: recomputes the sum of ticked port widths and writes it to the
     * field, then enableControls brings labels, enablement and the RAM count in line.
     */
    void cbTrigPortSelect_actionPerformed(ActionEvent e) {
        DefaultParameterModel model    = StaticParameterModel.getInstance();
        int numTrigPorts        = 0x00;
        int aggregateDataWidth  = 0x00;
        
        this.aggregateDataWidth = 0x00;
        
        if(model.getParameter("ILA_Pro_NumTrigPorts")!= null){
            numTrigPorts = 
            Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());
        }
        for(int index=0;index < numTrigPorts;index++){
            if(model.getParameter("ILA_Pro_TrigPortWidth"+index) != null){
                int trigPortWidth = 
                Integer.parseInt(model.getParameter("ILA_Pro_TrigPortWidth"+index).toString());
                this.aggregateDataWidth += cbTrigPortSelectArray[index].isSelected() ? 
                 trigPortWidth : 0x00 ;
            }
        }
        dataWidth.setText(Integer.toString(this.aggregateDataWidth));
        enableControls();
    }
    
    /**Component initialization*/
    private void jbInit() throws Exception  {
        dataDepthLabel.setText("Data Depth:");
        dataWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dataWidthLabel.setText("Data Width:");
        gbDataPortSettings.setFont(new java.awt.Font("Dialog", 1, 12));
        gbDataPortSettings.setLabel("Data Port Settings");
        gbDataPortSettings.setLayout(gridBagLayout1);
        dataWidth.setMinimumSize(new Dimension(80, 25));
        dataWidth.setPreferredSize(new Dimension(80, 25));
        spacer3.setPreferredSize(new Dimension(25, 10));
        gbDataGapSettings.setFont(new java.awt.Font("Dialog", 1, 12));
        gbDataGapSettings.setLabel("Data Gap Settings");
        gbDataGapSettings.setLayout(gridBagLayout3);
        cbEnableGap.setPreferredSize(new Dimension(150, 25));
        cbEnableGap.setText("Enable Data Gap Recording");
        cbEnableGap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableGap_actionPerformed(e);
            }
        });
        spacer2.setPreferredSize(new Dimension(25, 10));
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        dataDepth.setPreferredSize(new Dimension(75, 25));
        dataDepth.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dataDepth_actionPerformed(e);
            }
        });
        gbTimestampSettings.setLayout(gridBagLayout5);
        gbTimestampSettings.setLabel("Data Timestamp Settings");
        gbTimestampSettings.setFont(new java.awt.Font("Dialog", 1, 12));
        cbEnableTimestamps.setPreferredSize(new Dimension(150, 25));
        cbEnableTimestamps.setText("Enable Timestamp Recording");
        cbEnableTimestamps.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableTimestamps_actionPerformed(e);
            }
        });
        spacer5.setPreferredSize(new Dimension(25, 10));
        timestampBufferType.setMinimumSize(new Dimension(100, 20));
        timestampBufferType.setPreferredSize(new Dimension(100, 25));
        timestampBufferType.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                timestampBufferType_actionPerformed(e);
            }
        });
        timestampBufferTypeLabel.setPreferredSize(new Dimension(100, 20));
        timestampBufferTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        timestampBufferTypeLabel.setText("Timestamp Buffer Type:");
        timestampBufferDepth.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                timestampBufferDepth_actionPerformed(e);
            }
        });
        timestampBufferDepth.setPreferredSize(new Dimension(75, 25));
        timestampBufferDepthLabel.setText("Timestamp Buffer Depth:");
        timestampBufferDepthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        timestampBufferDepthLabel.setPreferredSize(new Dimension(100, 20));
        timestampCounterWidthLabel.setText("Timestamp Counter Width:");
        timestampCounterWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        timestampCounterWidthLabel.setPreferredSize(new Dimension(100, 20));
        timestampCounterWidth.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                timestampCounterWidth_actionPerformed(e);
            }
        });
        timestampCounterWidth.setPreferredSize(new Dimension(75, 25));
        samplesLabel.setHorizontalAlignment(SwingConstants.LEFT);
        samplesLabel.setText("Samples");
        numBlockRamsLabel.setText("Number of Block RAMs:");
        numBlockRamsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        numBlockRams.setHorizontalAlignment(SwingConstants.LEFT);
        numBlockRams.setText("NUM");
        cbDataSameAsTrigger.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbDataSameAsTrigger_actionPerformed(e);
            }
        });
        cbDataSameAsTrigger.setText("Data Same As Trigger");
        cbDataSameAsTrigger.setPreferredSize(new Dimension(150, 25));
        // Only a vertical scroll bar can appear, for the single column of up to 16 port boxes.
        dataSameAsTrigScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        dataSameAsTrigScroll.setMinimumSize(new Dimension(500, 100));
        dataSameAsTrigScroll.setPreferredSize(new Dimension(500, 100));
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.CENTER);
        mainPanel.add(gbDataPortSettings, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
        gbDataPortSettings.add(dataDepthLabel, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(dataDepth, new GridBagConstraints(1, 0, 1, 2, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        gbDataPortSettings.add(dataWidthLabel, new GridBagConstraints(3, 0, 1, 2, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(spacer3, new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(dataWidth, new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(spacer4, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDataGapSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        gbDataGapSettings.add(cbEnableGap, new GridBagConstraints(0, 0, 1, 1, 0.25, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        gbDataGapSettings.add(spacer2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbTimestampSettings, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampBufferTypeLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampBufferType, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 0, 0));
        gbTimestampSettings.add(cbEnableTimestamps, new GridBagConstraints(0, 0, 2, 1, 0.25, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        gbTimestampSettings.add(spacer5, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        gbTimestampSettings.add(timestampBufferDepth, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));
        gbTimestampSettings.add(timestampBufferDepthLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampCounterWidthLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampCounterWidth, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(samplesLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        gbDataPortSettings.add(numBlockRamsLabel, new GridBagConstraints(3, 2, 1, 2, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(numBlockRams, new GridBagConstraints(4, 2, 1, 2, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        gbDataPortSettings.add(cbDataSameAsTrigger, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDataPortSettings.add(dataSameAsTrigScroll, new GridBagConstraints(0, 4, 6, 1, 0.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }
}
