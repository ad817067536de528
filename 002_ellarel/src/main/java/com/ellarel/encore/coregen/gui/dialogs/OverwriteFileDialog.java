/*
 * Shows a modal dialog that lists files and asks whether to overwrite them, and records the answer
 * in doFileOwrite. The constructor puts each element of the given Vector on its own row of a
 * JList, sized to show every row, and builds instructions, list and buttons into one grid. Each
 * button only hides the dialog and sets the flag; because the dialog is modal, a setVisible(true)
 * call returns at that point and getFileOwrite then reports the answer. Disposal is the separate
 * closeDialog step.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.util.GuiUtils;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class OverwriteFileDialog extends JDialog implements ActionListener {

public static final String gikp = "gui.encore.coregen.gui.dialogs.OverwriteFileDialog.";
public static final String mikp = "message.encore.coregen.gui.dialogs.OverwriteFileDialog.";

private static final String overwriteDialogTitle =                          
I18nMgr.getString(gikp + "OverwriteFile", "Overwrite Files"); 
       
private JList       fileList;
/**
 * Number of entries in the Vector, used as the list's visible row count.
 */
private int         fileLen;
/**
 * Kept for its background colour in constructInstructionsPanel, so the parent must not be null.
 */
private Frame       parentFrame;
/**
 * Starts false, so closing the window without pressing a button reports no overwrite.
 */
private boolean     doFileOwrite = false;

public boolean getFileOwrite() {
    return doFileOwrite;
}

private OverwriteFileDialog() {
    this(null,null);															   
}

public OverwriteFileDialog(Frame parent, Vector params) 
{
    super(parent, overwriteDialogTitle, true);
    parentFrame = parent;
    // params must not be null, since size() is called on it before anything else.
    fileLen = params.size();
    // Each Vector element becomes one row, displayed through its toString.
    fileList = new JList(params);
    fileList.setVisibleRowCount(fileLen);

    JPanel p = constructMainPanel();

    getContentPane().add(p);
    // Placed at a fixed screen point of 100,100 rather than relative to the parent.
    setLocation(new Point(100,100));		
    pack();

    MessageManager.debugMsg("Finished running OverwriteFileDialog ctor.");
}

/**
 * Content panel at row 0 and buttons at row 1; HORZ fill stretches both to the dialog width.
 */
protected JPanel constructMainPanel() {
    JPanel p = new JPanel(new BorderLayout());
    int row = 0;

    p.setLayout(new GridBagLayout());

    JPanel content = constructContentPanel();
    JPanel buttons = constructButtonPanel();

    p.add(content, newGbc(CENTER, HORZ, 0, row++, 10, 10, 10, 10));
    p.add(buttons, newGbc(CENTER, HORZ, 0, row++, 0, 0, 10, 0));

    return p;
}

protected JPanel constructContentPanel() {
    JPanel p = new JPanel();
    int row = 0;
    p.setLayout(new GridBagLayout());

    JPanel instructionsPanel = constructInstructionsPanel();

    JSeparator sep = new JSeparator();

    JPanel listPanel = constructListPanel();

    // Instructions, a full-width separator with no insets, and the list at its preferred width,
    // stacked in rows 0 to 2.
    p.add(instructionsPanel, newGbc(CENTER, HORZ, 0, row++, 10, 10, 10, 10));
    p.add(sep, newGbc(CENTER, HORZ, 0, row++, 0, 0, 0, 0));
    p.add(listPanel, newGbc(CENTER, NONE, 0, row++, 10, 10, 10, 10));

    p.setBorder(new EtchedBorder());

    return p;
}

protected JPanel constructInstructionsPanel() {
    JPanel p = new JPanel();
    p.setLayout(new GridBagLayout());

    String instructions = 
        I18nMgr.getString(gikp + "instructions", "Generating the core will overwrite the following files.  Select \"Overwrite Files\" to overwrite the files or \"Cancel\" to abort.");
    JTextArea description = new JTextArea();
    // 35 columns sets the preferred width; word wrapping then breaks the long instruction text
    // between words within that width.
    description.setColumns(35);
    description.setWrapStyleWord(true);
    description.setLineWrap(true);

    description.setText(instructions);
    description.setFont(GuiUtils.boldify(getFont()));

    // Background copied from the parent frame so the text area does not stand out as an input box.
    description.setBackground(parentFrame.getBackground());
    p.add(description, newGbc(CENTER, NONE, 0, 0, 0, 0, 0, 0));

    return p;
}

protected JPanel constructListPanel() {
    JPanel p = new JPanel(new BorderLayout());
    p.setBorder(new BevelBorder(BevelBorder.LOWERED));

    // No scroll pane, so with the visible row count equal to the file count the panel grows to
    // show every file.
    p.add(fileList);

    return p;
}

protected JPanel constructButtonPanel() {
    JButton owbutton, cancelbutton;
    JPanel p = new JPanel(new GridBagLayout());
    p.setLayout(new GridBagLayout());

    owbutton = new JButton("Overwrite Files");
    cancelbutton = new JButton("Cancel");
    p.add(owbutton, newGbc(CENTER, NONE, 0, 0));
    p.add(cancelbutton, newGbc(CENTER, NONE, 1, 0));

    owbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                oWFPressed();
            }
        });
    cancelbutton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelPressed();

            }
        });		
    // Enter activates the overwrite button while focus is in this dialog.
    getRootPane().setDefaultButton(owbutton);

    return p;
}

/**
 * Only hides; the dialog keeps its resources until closeDialog disposes it.
 */
public void oWFPressed() {
    setVisible(false);
    doFileOwrite = true;
}

public void cancelPressed() {
    setVisible(false);
    doFileOwrite = false;
}

/**
 * Drops the list reference and releases the dialog's native resources; call it after reading
 * getFileOwrite.
 */
public void closeDialog() {
    fileList = null;
    dispose();
}



public void actionPerformed(ActionEvent ae) {
    ae.getSource();
}

public GridBagConstraints newGbc(int anchor, int fill, int x, int y) {
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = anchor;
    c.fill = fill;
    c.gridx = x;
    c.gridy = y;

    return c;
}

/**
 * Same as the four-argument form plus margins, given top, left, bottom, right.
 */
public GridBagConstraints newGbc(int anchor, int fill, int x, int y, int top, int left, int bottom, int right) {
    GridBagConstraints ret = newGbc(anchor, fill, x, y);
    ret.insets = new Insets(top, left, bottom, right);
    return ret;
}
/**
 * Compile-time constants, so declaring them after the methods does not affect their use above.
 */
private final static int CENTER = GridBagConstraints.CENTER;
private final static int NORTH = GridBagConstraints.NORTH;
private final static int NORTHWEST = GridBagConstraints.NORTHWEST;
private final static int WEST = GridBagConstraints.WEST;
private final static int SOUTHWEST = GridBagConstraints.SOUTHWEST;
private final static int SOUTH = GridBagConstraints.SOUTH;
private final static int SOUTHEAST = GridBagConstraints.SOUTHEAST;
private final static int EAST = GridBagConstraints.EAST;
private final static int NORTHEAST = GridBagConstraints.NORTHEAST;		

private final static int BOTH = GridBagConstraints.BOTH;
private final static int HORZ = GridBagConstraints.HORIZONTAL;
private final static int VERT = GridBagConstraints.VERTICAL;
private final static int NONE = GridBagConstraints.NONE;	


}
