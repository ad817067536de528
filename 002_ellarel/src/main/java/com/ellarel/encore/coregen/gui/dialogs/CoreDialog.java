package com.ellarel.encore.coregen.gui.dialogs;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// A dialog box for entering a core name, library name, and version
public class CoreDialog extends Dialog
{
    /** The base of gui specific messages used with I18nMgr. */
    public static final String gikp =
        "gui.encore.coregen.gui.dialogs.CoreDialog.";

    /** The base of non-gui specific messages used with I18nMgr. */
    public static final String mikp =
        "message.encore.coregen.gui.dialogs.CoreDialog.";



    /**
     * Routes the window close button to QuitDialog_WindowClosing, so closing the window behaves
     * like Cancel and leaves the stored names untouched.
     */
    static class SymWindow extends WindowAdapter
    {
	private CoreDialog dialog;
	SymWindow(CoreDialog parent)
	{
	    dialog = parent;
	}
	public void windowClosing(WindowEvent event)
	{
	    Object object = event.getSource();
	    // Only events from the owning dialog are handled; a listener added to another window by
	    // mistake does nothing.
	    if (object == dialog)
               {
		dialog.QuitDialog_WindowClosing(event);
               }
	}
    }

    /**
     * Stays null until OK is pressed, so a null value after the dialog closes means the user
     * cancelled or closed the window.
     */
    private String coreName;

    /**
     * Returns the name of the selected core
     */
    public String getCoreName()
    {
	return coreName;
    }

    private String libName;

    /**
     * Returns the name of the library from which the core was selected
     */
    public String getLibName()
    {
	return libName;
    }

    private String libVersion;

    /**
     * Returns the version of the library from which the core was selected
     */
    public String getVersion()
    {
	return libVersion;
    }

    void setCoreName(String name)
    {
	coreName = name;
    }

    void setLibName(String name)
    {
	libName  = name;
    }

    void setVersion (String version)
    {
	libVersion = version;
    }

    Label coreNameLabel;
    TextField coreNameText;
    Label libNameLabel;
    TextField libNameText;
    Label versionLabel;
    TextField versionText;
    Button OKButton;
    Button Cancel;

    class SymAction implements ActionListener
    {
	public void actionPerformed(ActionEvent event)
	{
	    Object object = event.getSource();
	    // Both buttons share one listener and are told apart by identity of the event source.
	    if (object == OKButton)
            {
		OKButton_Clicked(event);
            }
	    if (object == Cancel)
            {
		Cancel_Clicked(event);
            }
	}
    }

    /**
     * The constructor for the dialog
     */
    public CoreDialog(Frame parent, boolean modal)
    {
	super(parent, modal);

       // I18N START
       String msg = I18nMgr.getString(gikp+"selectCore", "Select Core");
       setTitle(msg);
       // I18N END

	GridLayout gridLayout = new GridLayout(2, 1);
	setLayout(gridLayout);

	Container fieldsPanel = new Panel();
	// Three rows of label and text field pairs; the add order below fills the grid row by row,
	// label first.
	GridLayout fieldsLayout = new GridLayout(3, 2);
	fieldsPanel.setLayout(fieldsLayout);

       // I18N START
       msg = I18nMgr.getString(gikp+"coreName", "Core name:");
       // The 1 is Label.CENTER, centring each caption in its grid cell.
       coreNameLabel = new Label(msg, 1);
       // I18N END

       fieldsPanel.add(coreNameLabel);

	coreNameText = new TextField(20);
	fieldsPanel.add(coreNameText);

       // I18N START
       msg = I18nMgr.getString(gikp+"libraryName", "Library name:");
       libNameLabel = new Label(msg, 1);
       // I18N END

       fieldsPanel.add(libNameLabel);

	libNameText = new TextField(20);
	fieldsPanel.add(libNameText);

       // I18N START
       msg = I18nMgr.getString(gikp+"libraryVersion", "Library version:");
       versionLabel = new Label(msg, 1);
       // I18N END

       fieldsPanel.add(versionLabel);

	versionText = new TextField(20);
	fieldsPanel.add(versionText);
	add(fieldsPanel);

	Container buttonPanel = new Panel();

       // I18N START
       msg = I18nMgr.getString(gikp+"ok", "OK");
       OKButton = new Button(msg);
       // I18N END

       buttonPanel.add(OKButton);

       // I18N START
       msg = I18nMgr.getString(gikp+"cancel", "Cancel");
       Cancel = new Button(msg);
       // I18N END

       buttonPanel.add(Cancel);
	add(buttonPanel);
	// Packing before the listeners are added only sizes the window; it does not show it, so no
	// event can arrive early.
	pack();

	// Register as a listener for window events (i.e. so we can see the window closing)
	SymWindow aSymWindow = new SymWindow(this);
	this.addWindowListener(aSymWindow);


	// Register as a listener for action events (i.e. OK and Cancel buttons)
	SymAction symAction = new SymAction();
	OKButton.addActionListener(symAction);
	Cancel.addActionListener(symAction);
    }

    public CoreDialog(Frame parent, String title, boolean modal)
    {
	// Create the dialog without a title, and then set the title.
	this(parent, modal);
	// The title set by the other constructor from I18nMgr is replaced here by the caller's title.
	setTitle(title);
    }

    void QuitDialog_WindowClosing(WindowEvent event)
    {
	// Delete the dialog
	dispose();
    }

    /**
     * Reads all three fields before dispose, so the getters return what was typed even after the
     * dialog is gone; empty fields give empty strings, not null.
     */
    void OKButton_Clicked(ActionEvent event)
    {
	// Get values
	coreName = coreNameText.getText();
	libName  = libNameText.getText();
	libVersion = versionText.getText();

	// Delete the dialog
	dispose();
    }

    /**
     * Leaves coreName, libName and libVersion as they were, which tells the caller nothing was
     * chosen.
     */
    void Cancel_Clicked(ActionEvent event)
    {
	// Delete the dialog
	dispose();
    }
}
