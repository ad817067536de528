/*
 * Shows a small AWT dialog that asks for a library URL and records it only when OK is pressed. The
 * constructor places a label, a text field and OK and Cancel buttons at fixed pixel positions, and
 * wires one window listener and one shared action listener to them. OK copies the field text into
 * URL and disposes the dialog. Cancel and closing the window dispose it without touching URL, so
 * getURL stays null unless OK was used. With a modal dialog, callers read getURL once show
 * returns.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;

/**
 * This class defines a dialog box to accept the load library file name and
 * capture the user's OK or Cancel 
 *
 */
public class LoadLibraryDialog extends Dialog{
	public static final String gikp = "gui.encore.coregen.gui.dialogs.LoadLibraryDialog."; //$NON-NLS-1$
	public static final String mikp = "message.encore.coregen.gui.dialogs.LoadLibraryDialog."; //$NON-NLS-1$

	/**
	 * Null until OK is pressed; Cancel and window closing leave it unchanged.
	 */
	private String URL;
	
	public String getURL() {
		return URL;
	}
	void setURL(String URL) {
        this.URL = URL;
	}
	
	 /**
	  * Passes a close request on to QuitDialog_WindowClosing only when it comes from this dialog
	  * itself.
	  */
	 class SymWindow extends java.awt.event.WindowAdapter
	    {
	     public void windowClosing(java.awt.event.WindowEvent event)
	        {
	            Object object = event.getSource();
	            if (object == LoadLibraryDialog.this)
	                QuitDialog_WindowClosing(event);
	        }
	        SymWindow(LoadLibraryDialog adaptee) {
				dialog = adaptee;
			}
			private LoadLibraryDialog dialog;
	    }

	    /**
	     * One instance serves both buttons and chooses the handler by comparing the event source
	     * with the OKButton and Cancel fields by identity.
	     */
	    class SymAction implements java.awt.event.ActionListener {
		    
           public void actionPerformed(java.awt.event.ActionEvent event) {
	            Object object = event.getSource();
	            if (object == OKButton)
	                OKButton_Clicked(event);
	            if (object == Cancel)
	                Cancel_Clicked(event);
	        }

	    }

	    public LoadLibraryDialog(Frame parent, boolean modal) {
	        super(parent, modal);
	        this.setTitle(I18nMgr.getString(gikp+"loadLibrary","Load Library")); //$NON-NLS-1$ //$NON-NLS-2$
	        // With a null layout, every component below keeps the exact bounds set here, offset by
	        // the dialog's insets.
	        setLayout(null);
	        setSize(insets().left + insets().right + 317, insets().top + insets().bottom + 125);
	        setFont(new Font("SansSerif", Font.PLAIN, 12)); //$NON-NLS-1$
	        setBackground(Color.lightGray);
	        SymAction lSymAction;
	        String s;
	        
	        s = I18nMgr.getString(gikp+"libraryURL","Library URL:"); //$NON-NLS-1$ //$NON-NLS-2$
	        LoadLibrary = new Label(s, Label.CENTER);
	        LoadLibrary.setBounds(insets().left + 12, insets().top + 24, 108, 23);
	        add(LoadLibrary);
	        
	        libURL = new TextField(20);
	        libURL.setBounds(insets().left + 132, insets().top + 24, 168, 30);
	        add(libURL);
	        
	        s = I18nMgr.getString(gikp+"ok","OK"); //$NON-NLS-1$ //$NON-NLS-2$
	        OKButton = new Button(s);
	        OKButton.setBounds(insets().left + 48, insets().top + 72, 60, 24);
	        add(OKButton);
		
	        s = I18nMgr.getString(gikp+"cancel","Cancel"); //$NON-NLS-1$ //$NON-NLS-2$
	        Cancel = new Button(s);
	        Cancel.setBounds(insets().left + 180, insets().top + 72, 60, 24);
	        add(Cancel);
				
	        addWindowListener(new SymWindow(this));	
	        lSymAction = new SymAction();
	        OKButton.addActionListener(lSymAction); 
	        Cancel.addActionListener(lSymAction);   
	    }
	    
		/**
		 * Runs the inset adjustment only once. After the peer is created it grows the size by the
		 * insets and shifts every component right and down by the left and top insets. The flag
		 * stops a later addNotify from shifting them again.
		 */
		public void addNotify() {
	        Dimension size = getSize();
	        super.addNotify();
	        if (fComponentsAdjusted)
	            return;
	        setSize(insets().left + insets().right + size.width, insets().top + insets().bottom + size.height);
	        Component[] components = getComponents();
	        for(int i = 0; i < components.length; i++) {
	            Point point = components[i].getLocation();
	            point.translate(insets().left, insets().top);
	            components[i].setLocation(point);
	        }

	        fComponentsAdjusted = true;
	    }
	    public LoadLibraryDialog(Frame parent, String title, boolean modal) {
	        this(parent, modal);
	        setTitle(title);
	    }

	    /**
	     * Packs the dialog, then centers it over the parent. With parent x=100 and width=800 and a
	     * dialog width of 300, x becomes 100 + (800 - 300) / 2 = 350; y is found the same way.
	     */
	    public synchronized void show() {
	        this.pack();
	        Rectangle bounds = getParent().bounds();
	        Rectangle abounds = this.bounds();

	        
	        move(bounds.x + (bounds.width - abounds.width) / 2, bounds.y + (bounds.height - abounds.height) / 2);

	        super.show();
	    }
	    boolean fComponentsAdjusted = false;
	    
	    Label LoadLibrary;
	    Button OKButton;
	    TextField libURL;
	    Button Cancel;

	    void QuitDialog_WindowClosing(java.awt.event.WindowEvent event) {
	            this.dispose();
	    }

	    /**
	     * Stores the text as typed, even if empty, before disposing, so getURL can return it
	     * afterwards.
	     */
	    void OKButton_Clicked(java.awt.event.ActionEvent event) {
             setURL(libURL.getText());
	         this.dispose();
	    }

	    void Cancel_Clicked(java.awt.event.ActionEvent event) {
	           this.dispose();   
	    }

	}
