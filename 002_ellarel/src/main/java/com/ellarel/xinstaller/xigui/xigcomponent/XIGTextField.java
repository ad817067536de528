package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.utility.FileTools;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigpanel.XIGPanel;
import com.ellarel.xinstaller.xipanel.DirectoryChooserXIPanel;
import com.ellarel.xinstaller.xipanel.TextEntryPiece;
import com.ellarel.xinstaller.xipanel.XIPanels;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * XIGTextField is a combination of a textfield plus
 * optional browse-functionality
 *
 */
public class
    XIGTextField
    extends JTextField
    implements XIGActionHandler,
               ActionListener,
               KeyListener {

    protected TextEntryPiece textEntryPiece;
    protected XIGPanel guiPanel;
    protected JButton browseButton;
    protected JFileChooser fileChooser;
    protected XIGMainFrame mainFrame;

    public XIGTextField(TextEntryPiece textEntryPiece,
                        XIGPanel guiPanel,
                        XIGMainFrame mainFrame) {
        super();
        this.textEntryPiece = textEntryPiece;
        this.guiPanel = guiPanel;
        this.mainFrame = mainFrame;
        setText(textEntryPiece.getText());
        setFont(guiPanel.getFont());
        setEnabled(textEntryPiece.isEnabled());
        // Disable standard VK_ENTER action, so we will only
        // send a buttonPressed event for the "default button" in XIGMainFrame.
        KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // With Enter removed, the key is handled by the default button in XIGMainFrame.
        getKeymap().removeKeyStrokeBinding(enterKey);
        // Add listener for ready entered string
        addActionListener(this);
        // Add the keylistener to keep the piece in sync with the text
        addKeyListener(this);
    }

    public void actionPerformed(ActionEvent ev) {
        try {
            // Only the browse button opens a chooser; any exception it throws is discarded.
            if (ev.getSource() == browseButton)
                displayFileChooser();
        }
        catch (Exception e) {
            // FIXME: add logging
        }
    }

    private void addFilters(JFileChooser fc) {
        String filterString = textEntryPiece.getFilter();
        if (filterString != null &&
            filterString.length() > 0) {
            // An empty or null filter leaves the chooser's default all-files filter.
            XIGFileFilter filter = new XIGFileFilter(filterString);
            fc.addChoosableFileFilter(filter);
            fc.setFileFilter(filter);
        }
    }

    /**
     * Displays a dialog for choosing file either
     * from JFileChooser or XIGDirectoryChooser, depending
     * if current textEntryPiece field handles a directory or
     * an arbitary file.
     * The final choice will be handled
     * by a common piece of code.
     */
    private void displayFileChooser() {

        File initFile;
        int type = JFileChooser.FILES_AND_DIRECTORIES;
        int result;

        // Open with the parent directory of the current text
        initFile = FileTools.getParentDir(textEntryPiece.getText());

        // Any fileKind other than "directory" or "plain" allows files and directories.
        if (textEntryPiece.getFileKind().equals("directory"))
            type = JFileChooser.DIRECTORIES_ONLY;
        else if (textEntryPiece.getFileKind().equals("plain"))
            type = JFileChooser.FILES_ONLY;

        result = -1;

        Object source = null;

        // Open the directory-chooser if appropriate
        if (type == JFileChooser.DIRECTORIES_ONLY) {
            XIGDirectoryChooser dirChoose = openDirectoryChooser(initFile);

            result = dirChoose.showOpenDialog();

            // getSelectedFile is read even when the dialog was cancelled.
            source = dirChoose.
                getSelectedFile().
                toString();
        }

        // Open a normal file-chooser
        else {
            if (initFile != null)
                fileChooser = new JFileChooser(initFile);
            else
                fileChooser = new JFileChooser();

            fileChooser.setMultiSelectionEnabled(false);
            fileChooser.setFileSelectionMode(type);
            addFilters(fileChooser);

            result = fileChooser.showOpenDialog(mainFrame);
            source = fileChooser.
                getSelectedFile().
                toString();
        }

        // Only if OK-option was pressed we continue
        if (result == 0) {
            // Update textfield with the choice
            setText(source.toString());

            // Let's assume we always will want the same thing, as if someone pressed
            // a key in the component. At least mnemonic, if used, won't be
            // the desired behaviour anyway.
            KeyEvent e = new KeyEvent(this, KeyEvent.KEY_TYPED, 0, KeyEvent.VK_CONTROL, 0, 'v');
            keyReleased(e);
        }
    }

    /**
     * Getter-method for private variable browseButton.
     * The real work is done as soon as actionPerformed() is triggered
     * by a specific action-command in this button.
     * @return JButton browseButton with added ActionListener
     */
    public JButton getBrowseButton() {
        // Created lazily once, so repeated calls return the same button with one listener.
        if (browseButton == null) {
            browseButton = new JButton(textEntryPiece.getButtonLabel());
            browseButton.setFont(guiPanel.getFont());
            browseButton.addActionListener(this);
        }

        return browseButton;
    }

    public boolean handleAction(ActionEvent e) {
        return false;
    }

    /**
     *  Unused
     */
    public void keyPressed(KeyEvent e) {
        //  Is not used - for now
    }

    /**
     * Keyboard event listener - when a character is typed,
     * update this component.
     *
     * @param e  a KeyEvent carrying information about the activity
     */
    public void keyReleased(KeyEvent e) {
        // Update piece content
        textEntryPiece.setText(getText());

        // Update the textfiled to reflect changes in the piece
        invalidate();
    }

    /**
     *  Unused
     */
    public void keyTyped(KeyEvent e) {
        //  Is not used - for now
    }

    public boolean needsBrowseButton() {
        return textEntryPiece.needsBrowseButton();
    }

    /**
     * Prepare a dialog which will allow directory selection of just
     * single file or folder.
     *
     * @return the prepared directory chooser
     */
    private XIGDirectoryChooser openDirectoryChooser(File initFolder) {

        DirectoryChooserXIPanel pick =
            (DirectoryChooserXIPanel) XIPanels.getDirectoryChooserPanel();

        XIGDirectoryChooser fileChooser =
            new XIGDirectoryChooser(mainFrame, initFolder, pick);

        // Prepare dialog-window for display
        fileChooser.initialize();
        // Size is fixed at 500x300 after initialize() so it overrides the size that initialize()
        // gives.
        fileChooser.setSize(new Dimension(500, 300));

        return fileChooser;
    }

    public String toString() {
        return new StringBuffer().
            append("XIGTextField ").
            append(getText()).
            toString();
    }

    public void update() {
        setText(textEntryPiece.getText());
        setEnabled(textEntryPiece.isEnabled());
    }
}
