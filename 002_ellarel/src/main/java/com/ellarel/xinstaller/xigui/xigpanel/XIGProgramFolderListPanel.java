/*
 * Builds the Swing screen that asks for a program folder name. A north block stacks the top text
 * over a labelled text field bound to the panel's single TextEntryPiece. A single-selection list
 * of the program folder names reported by the native code fills the rest. The panel listens to its
 * own list: picking an entry writes that name into the piece and refreshes the field from it. As a
 * result, the piece, not the field, carries the value between the list and the entry.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.nativecode.Win32NativeCode;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextField;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xinstaller.XInstaller;
import com.ellarel.xinstaller.xipanel.ProgramFolderListXIPanel;
import com.ellarel.xinstaller.xipanel.TextEntryPiece;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Asks for the program folder the icons go to: the folder entry, and under it the program
 * folders that exist already (none where the platform has no program folders); choosing one
 * puts its name in the entry.
 */
public class XIGProgramFolderListPanel extends XIGPanel implements ListSelectionListener
{
    private static final int TEXT_FIELD_COLUMNS = 25;
    private static final int TEXT_AREA_COLUMNS  = 50;
    private static final int TEXT_AREA_ROWS     =  3;

    private XIGWorkPanel workPanel;
    private TextEntryPiece folder;
    private XIGTextField textField;
    private JList folderList;

    public XIGProgramFolderListPanel (XIPanel panel, XIGMainFrame mainFrame)
    {
        super (panel, mainFrame);
        // folder is shared by the text field built in initialize() and by valueChanged, which
        // writes into it.
        folder = ((ProgramFolderListXIPanel) panel).getFolder();
        workPanel = new XIGWorkPanel();
    }

    public void actionPerformed( ActionEvent evt )
    {
    }

    public XIGButtonPanel getButtonPanel()
    {
        return buttonPanel;
    }

    public XIGWorkPanel getWorkPanel()
    {
        return workPanel;
    }

    public XIGBase initialize()
    {
        try
        {
            // The base setup runs first; buttonPanel, topText and componentVector, used below,
            // come from the base class.
            super.initialize();

            JComponent textArea = new XIGTextArea (getFont(), topText,
                                  TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
            textArea.setBorder (TEXT_AREA_BORDER);

            JPanel entryRow = new JPanel (new BorderLayout(), true);
            JComponent label = new JLabel (folder.getTitle());
            label.setFont (getFont());
            label.setForeground (XIGEngine.TEXT_COLOR);
            entryRow.add (label, BorderLayout.NORTH);
            // The field is built on the piece itself and listed in componentVector along with the
            // other inputs.
            textField = new XIGTextField (folder, this, mainFrame);
            textField.setColumns (TEXT_FIELD_COLUMNS);
            entryRow.add (textField, BorderLayout.CENTER);
            componentVector.add (textField);

            // north holds the text area above the entry row, whose label sits above its field; the
            // list then takes the CENTER of the work panel.
            JPanel north = new JPanel (new BorderLayout(), true);
            north.add (textArea, BorderLayout.NORTH);
            north.add (entryRow, BorderLayout.SOUTH);
            workPanel.add (north, BorderLayout.NORTH);

            // A null result is replaced by an empty array below, so the list is built empty
            // instead of failing.
            String[] names = XInstaller.getNativeCode().getProgramFolderNames (Win32NativeCode.COMMON);
            folderList = new JList (names == null ? new String[0] : names);
            folderList.setFont (getFont());
            // Single selection makes getSelectedValue name the one chosen folder.
            folderList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
            folderList.addListSelectionListener (this);
            workPanel.add (new JScrollPane (folderList), BorderLayout.CENTER);
            return this;
        }
        catch (Exception exception)
        {
            // Any exception while building, including from the native call, is handed to
            // handleException, whose result is returned in place of this.
            return handleException (this, exception);
        }
    }

    public void setActionListeners (ActionListener listener)
    {
        buttonPanel.setActionListeners (listener);
    }

    public String toString()
    {
        return "PANEL: XIGProgramFolderListPanel {\n";
    }

    public void update()
    {
        super.updateData();
    }

    /**
     * Choosing a folder copies its name into the piece, then textField.update() shows it. A null
     * selection, as when the selection is cleared, leaves the entry as it was.
     */
    public void valueChanged (ListSelectionEvent e)
    {
        Object selected = folderList.getSelectedValue();
        if (selected != null)
        {
            folder.setText (selected.toString());
            textField.update();
        }
    }
}
