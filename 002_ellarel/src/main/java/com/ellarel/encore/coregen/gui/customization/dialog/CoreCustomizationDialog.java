/*
 * A Swing dialog that shows customization panels as tabs above a row of three action buttons and
 * an optional icon, and passes button presses on to a Customizer. Callers build it, add tabs with
 * addPanel, relabel the buttons with addButton and then show it. When it closes, getGenerateFlag
 * tells whether Generate was accepted. Generate asks the customizer and closes only when the reply
 * is null. Cancel and the window close box always close the dialog, and every closing path runs
 * free and then dispose. Only the two constructors that take a title make the dialog modal.
 */
package com.ellarel.encore.coregen.gui.customization.dialog;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.customization.customizers.Customizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;

public class CoreCustomizationDialog extends JDialog implements FocusListener {
    /**
     * Key prefix that ends in a dot, so a key suffix can be appended to it.
     */
    public static final String mikp = "message.encore.coregen.gui.customization.dialog.CoreCustomizationDialog.";
    /**
     * Sends windowClosing to JDialog1_WindowClosing only when the event comes from the dialog it
     * adapts.
     */
    class SymWindow extends java.awt.event.WindowAdapter {
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == dialog) {
                dialog.JDialog1_WindowClosing(event);
            }
        }

        SymWindow(CoreCustomizationDialog adaptee) {
            this.dialog = adaptee;
        }

        private CoreCustomizationDialog dialog;
    }

    /**
     * One listener is shared by the three buttons and dispatches on the source object, not the
     * action command, so a button relabelled by addButton still reaches its handler.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            if (object == Generate)
                Generate_actionPerformed(event);
            if (object == Cancel)
                Cancel_actionPerformed(event);
            if (object == Specs)
                Specs_actionPerformed(event);
        }
    }

    /**
     * Static, so the bulb image is loaded once and shared by every dialog.
     */
    private static Icon bulbIcon = null;
    /**
     * Makes addNotify shift the components only once.
     */
    boolean fComponentsAdjusted = false;
    public CoreCustomizationDialog(JFrame parent) {
        super(parent);
        this.getContentPane().setLayout(new GridBagLayout());
        setVisible(false);
        this.setBackground(java.awt.Color.lightGray);
        
        // Generate
        Generate = new JButton();
        Generate.setText("Generate");
        // removeButton refers to this button by the name "OK", not by its label.
        Generate.setActionCommand("OK");
        Generate.setFont(new Font("Dialog", Font.PLAIN, 12));
        Generate.setForeground(new Color(0));
        Generate.setBackground(java.awt.Color.lightGray);
        Generate.addFocusListener(this);
        GridBagConstraints gbc = new GridBagConstraints();
        // The grid has the tabs in row 0 and the buttons in row 1, columns 0 to 2, with column 3
        // left for setCoreTypeIcon.
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(9, 10, 17, 0);
        gbc.ipadx = 9;
        // A negative ipady makes the button one pixel shorter than its preferred height.
        gbc.ipady = -1;
        ((GridBagLayout) getContentPane().getLayout()).setConstraints(Generate, gbc);
        this.getContentPane().add(Generate);

        // Cancel
        Cancel = new JButton();
         Cancel.setText("Cancel");
         Cancel.setFont(new Font("Dialog", Font.PLAIN, 12));
        Cancel.setForeground(new Color(0));
        Cancel.setBackground(java.awt.Color.lightGray);
        Cancel.addFocusListener(this);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(9, 48, 17, 0);
        gbc.ipadx = 23;
        gbc.ipady = -1;
        ((GridBagLayout) getContentPane().getLayout()).setConstraints(Cancel, gbc);
        this.getContentPane().add(Cancel);

        // Specs
        Specs = new JButton();
        Specs.setText("Specs...");
        Specs.setFont(new Font("Dialog", Font.PLAIN, 12));
        Specs.setForeground(new Color(0));
        Specs.setBackground(java.awt.Color.lightGray);
        Specs.addFocusListener(this);
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(9, 48, 17, 0);
        gbc.ipadx = 17;
        gbc.ipady = -1;
        ((GridBagLayout) getContentPane().getLayout()).setConstraints(Specs, gbc);
        this.getContentPane().add(Specs);

        // Tabbed Panel
        tPanel = new JTabbedPane();
        tPanel.setToolTipText("Customize");
        tPanel.setFont(new Font("Dialog", Font.PLAIN, 12));
        tPanel.setForeground(new Color(0));
        tPanel.setBackground(java.awt.Color.lightGray);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Spanning four columns covers the button and icon columns, and the weights of 1.0 give
        // the tabs all extra space when the dialog is resized.
        gbc.gridwidth = 4;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(24, 12, 0, 9);
        ((GridBagLayout) getContentPane().getLayout()).setConstraints(tPanel, gbc);
        this.getContentPane().add(tPanel);
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);

        SymAction lSymAction = new SymAction();
        Generate.addActionListener(lSymAction);
        Cancel.addActionListener(lSymAction);
        Specs.addActionListener(lSymAction);
        // Needs a non-null parent; a parent at (100, 200) puts the dialog at (150, 250).
        java.awt.Point p = parent.getLocation();
        p.x += 50;
        p.y += 50;
        setLocation(p);
    }
    public CoreCustomizationDialog(String title, JFrame parent) {
        this(parent);
        this.setTitle(title);
        // Being modal, setVisible(true) blocks until the dialog is hidden, so the caller can read
        // getGenerateFlag right afterwards.
        this.setModal(true);
    }

    public CoreCustomizationDialog(String title, Customizer customizer, JFrame parent) {
        this(parent);
        this.setTitle(title);
        this.customizer = customizer;
        this.setModal(true);
    }

    public void setVisible(boolean b) {
        super.setVisible(b);
    }

    /**
     * Reads the size before the native peer exists, then grows the dialog by its insets and shifts
     * each content-pane child down and right by the left and top insets. With insets of 4, 4, 23
     * and 4, a 400x300 dialog becomes 408x327.
     */
    public void addNotify() {
        // Get the size of the frame prior to doing the add notify.
        Dimension d = getSize();
        super.addNotify();
        if (fComponentsAdjusted) {
            return;
        }
        // Adjust components according to the insets
        setSize(insets().left + insets().right + d.width, insets().top + insets().bottom + d.height);
        Component components[] = this.getContentPane().getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(insets().left, insets().top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    JButton Generate;
    JButton Cancel;

    JButton Specs;
    JTabbedPane tPanel;
    JSplitPane tSplitPanel;

    /**
     * fGenerate, fCancel and fSpecs record which buttons addButton has relabelled; fElaborate is
     * set only when Generate is accepted; fdraw marks the first paint.
     */
    boolean fGenerate = false;
    boolean fElaborate = false;
    boolean fCancel = false;
    boolean fSpecs = false;
    boolean fdraw = false;
    Customizer customizer;

    /**
     * The close box ends the dialog without telling the customizer and leaves fElaborate false.
     */
    void JDialog1_WindowClosing(java.awt.event.WindowEvent event) {
        setVisible(false);
        free();
        dispose();
    }

    void Generate_actionPerformed(java.awt.event.ActionEvent event) {
        // After addButton gives Generate another label, pressing it just closes the dialog,
        // without asking the customizer, and fElaborate stays false.
        if (Generate.getText().equalsIgnoreCase("Generate")) {
            String result = null;
            // The customizer gets the button's label; a null reply means the settings are
            // accepted.
            result = customizer.buttonPressed(Generate.getText());
            if (result == null) {
                fElaborate = true;
                free();
                dispose();
            } else {
                // A non-null reply is shown as a message and the dialog stays open for
                // corrections.
                MessageManager.popupMessage(1, result);
            }
        } else {
            free();
            dispose();
        }
    }

    void Cancel_actionPerformed(java.awt.event.ActionEvent event) {
        // The reply is ignored here, and Cancel always closes the dialog.
        customizer.buttonPressed(Cancel.getText());
        free();
        dispose();
    }

    void Specs_actionPerformed(java.awt.event.ActionEvent event) {
        // Specs only tells the customizer and leaves the dialog open.
        customizer.buttonPressed(Specs.getText());
    }

    /**
     * Empty handlers, registered on the buttons and on every added tab.
     */
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
    }

    /**
     * Adds a tab with the shared bulb icon and uses the label as its tooltip too; the icon is
     * loaded on the first call.
     */
    public void addPanel(String label, JPanel panel) {
        Icon icon = bulbIcon;
        if (icon == null) {
            // The icon is loaded once and shared by all dialogs through the static field; the path
            // is absolute, so it is found from a jar as well.
            URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/bulb16.gif");
            bulbIcon = icon = new ImageIcon(url);
        }
        panel.addFocusListener(this);
        tPanel.addTab(label, icon, panel, label);
    }

    /**
     * Same as the JPanel version, but for split panes.
     */
    public void addPanel(String label, JSplitPane panel) {
        Icon icon = bulbIcon;
        if (icon == null) {
            URL url = this.getClass().getResource("/com/ellarel/encore/coregen/gui/images/bulb16.gif");
            bulbIcon = icon = new ImageIcon(url);
        }
        panel.addFocusListener(this);
        tPanel.addTab(label, icon, panel, label);
    }

    /**
     * JTabbedPane throws IllegalArgumentException if p is not one of its tabs.
     */
    public void setActivePanel(Panel p) {
        tPanel.setSelectedComponent(p);
    }

    public void setCustomizer(Customizer customizer) {
        this.customizer = customizer;
    }

    /**
     * Each call relabels the next unused button in the order Generate, Cancel, Specs, and calls
     * after the third are ignored. The first character becomes the mnemonic, so t must not be
     * empty.
     */
    public void addButton(String t) {
        if (!fGenerate) {
            Generate.setText(t);
            Generate.setToolTipText(t);
            Generate.setMnemonic(t.charAt(0));
            fGenerate = true;
            return;
        }
        if (!fCancel) {
            Cancel.setText(t);
            Cancel.setToolTipText(t);
            Cancel.setMnemonic(t.charAt(0));
            fCancel = true;
            return;
        }
        if (!fSpecs) {
            Specs.setText(t);
            Specs.setToolTipText(t);
            Specs.setMnemonic(t.charAt(0));
            fSpecs = true;
            return;
        }

    }

    /**
     * True only after the customizer returned null for Generate.
     */
    public boolean getGenerateFlag() {
        return fElaborate;
    }

    /**
     * Runs the tab-selection work on the first paint only.
     */
    public void paint(Graphics g) {
        super.paint(g);
        if (!fdraw) {
            paintComponents(g);
            // On the first paint, switch to the second tab and back to the first
            // so that the first tab is displayed.
            if (tPanel.getTabCount() > 1) {
                tPanel.setSelectedIndex(1);
                tPanel.setSelectedIndex(0);
            }

            fdraw = true;
        }
    }

    /**
     * Matches fixed names, ignoring case, not the current labels, so a relabelled button is still
     * hidden by its original name. "OK" hides Generate, and any other name does nothing.
     */
    public void removeButton(String t) {

        if (t.equalsIgnoreCase("Cancel"))
            Cancel.setVisible(false);
        if (t.equalsIgnoreCase("Specs"))
            Specs.setVisible(false);
        if (t.equalsIgnoreCase("OK"))
            Generate.setVisible(false);

    }
    /**
     * A null icon adds nothing; each call adds another label in column 3 of the button row,
     * aligned to the bottom of its cell.
     */
    public void setCoreTypeIcon(Icon icon) {
        if (icon != null) {
            JLabel label = new JLabel(icon, JLabel.RIGHT);
            label.setBackground(java.awt.Color.lightGray);
            final GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 3;
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTH;
            gbc.insets = new Insets(9, 48, 17, 0);
            gbc.ipadx = 17;
            gbc.ipady = -1;
            this.getContentPane().add(label, gbc);
        }
    }
    /**
     * Runs only on closing paths, each followed by dispose. It drops the customizer and the tabs,
     * so the dialog can't be used after this.
     */
    private void free(){
        customizer = null;
        tPanel.removeAll();
        tPanel =null;
        
        this.removeAll();
        
    }
    
}
