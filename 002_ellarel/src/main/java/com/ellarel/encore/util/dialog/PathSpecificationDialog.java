/*
 * Shows a modal dialog that asks for a path in a text field, which the Browse button can fill from
 * an AWT file dialog. SymAction sends each button click to its handler by comparing the event
 * source. OK copies the text field into path and sets fPath, while Cancel clears fPath. Both hide
 * the dialog and start a one-second PathSpecDialogTimer whose listener is the dialog itself, so
 * actionPerformed disposes the hidden window later and stops the timer. Callers read getPath and
 * isPathSpecified once the modal display returns.
 */
package com.ellarel.encore.util.dialog;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.main.Coregen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Dilaog class which presents for the user to specify a new path for a core.
 * Presents the path in a text box.  Contains a button for bringing up a fileselection dialog
 * to help determine the path.    */


public class PathSpecificationDialog extends JDialog implements ActionListener
{
    public final static String gikp = "gui.encore.util.dialog.PathSpecificationDialog.";
    public final static String mikp = "message.encore.util.dialog.PathSpecificationDialog.";

	
	/**
	 * The path String that is displayed in the dialog.
	 */
	private String path;
	
	
/**
 * Makes the inset enlargement happen once; without it, each later addNotify (for example after a
 * dispose and re-show) would grow the window by the insets again.
 */
boolean frameSizeAdjusted = false;
public void addNotify()
{
	// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();


		super.addNotify();

		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
	
		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// For example, content sized 300x100 with insets left 4, right 4, top 24 and bottom 4
		// becomes a 308x128 window.
		setSize(insets.left + insets.right + d.width, insets.top
			+ insets.bottom + d.height);
	
}
	JLabel Path = new JLabel();
	JButton Ok = new JButton();
	JButton Cancel = new JButton();
	JTextField pText = new JTextField();
	JButton Browse = new JButton();
	
	/**
	 * Dispatch goes by object identity, because all three buttons share the same action command.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == Browse)
			    Browse_actionPerformed(event);
			else if (object == Ok)
			    Ok_actionPerformed(event);
			else if (object == Cancel)
				Cancel_actionPerformed(event);
		}
	}
	
    //Flag that is set to true if path was specified.
    private boolean fPath = false;

    //Fields relating to file dialog.
    private String fileType;
    private String fileDesc;
    private String fileTitle;
    private boolean fdirType = false;

	public PathSpecificationDialog(Frame parent,boolean pathBrowse)
	{
		super(parent);
		this.setTitle(I18nMgr.getString(gikp+"SpecifyPathTo", "Specify path to"));
		this.getContentPane().setLayout(new GridBagLayout());
		this.setModal(true);
       
		Path.setText(I18nMgr.getString(gikp+"path", "Path:"));
		GridBagConstraints gbc_Path = null;
		gbc_Path = new GridBagConstraints();
		gbc_Path.gridx = 0;
		gbc_Path.gridy = 0;
		gbc_Path.fill = GridBagConstraints.NONE;
		gbc_Path.insets = new Insets(12, 12, 0, 0);
		gbc_Path.ipadx = 8;
		gbc_Path.ipady = 9;
		Path.setDisplayedMnemonic('P');
		this.getContentPane().add(Path, gbc_Path);

		Ok.setText(I18nMgr.getString(gikp+"ok", "OK"));
		// The command "jbutton" is shared by OK, Cancel and Browse, so it can't tell them apart;
		// SymAction uses the event source instead.
		Ok.setActionCommand("jbutton");
		GridBagConstraints gbc_jbutton1 = null;
		gbc_jbutton1 = new GridBagConstraints();
		gbc_jbutton1.gridx = 1;
		gbc_jbutton1.gridy = 1;
		gbc_jbutton1.fill = GridBagConstraints.NONE;
		gbc_jbutton1.insets = new Insets(36, 108, 15, 0);
		gbc_jbutton1.ipadx = 35;
		gbc_jbutton1.ipady = 1;
		this.getContentPane().add(Ok, gbc_jbutton1);

		Cancel.setText(I18nMgr.getString(gikp+"cancel", "Cancel"));
		Cancel.setActionCommand("jbutton");
		GridBagConstraints gbc_jbutton11 = null;
		gbc_jbutton11 = new GridBagConstraints();
		gbc_jbutton11.gridx = 3;
		gbc_jbutton11.gridy = 1;
		gbc_jbutton11.fill = GridBagConstraints.NONE;
		gbc_jbutton11.insets = new Insets(36, 24, 15, 13);
		gbc_jbutton11.ipadx = 13;
		gbc_jbutton11.ipady = 1;
		Cancel.setMnemonic('C');
		this.getContentPane().add(Cancel, gbc_jbutton11);
		GridBagConstraints gridBagConstaints;
		gridBagConstaints = new GridBagConstraints();
		gridBagConstaints.gridx = 1;
		gridBagConstaints.gridy = 0;
		gridBagConstaints.fill = GridBagConstraints.NONE;
		gridBagConstaints.insets = new Insets(12, 12, 0, 0);
		gridBagConstaints.ipadx = 100;
		gridBagConstaints.ipady = 5;
		
		// This replaces the field created at declaration; the new 10-column field is the one added
		// to the layout and read by Ok_actionPerformed.
		pText = new JTextField(10);
		pText.setBorder(new EtchedBorder());
		pText.setBackground(Color.white);
		this.getContentPane().add(pText, gridBagConstaints);

		Browse.setText(I18nMgr.getString(gikp+"browse", "Browse..."));
		Browse.setActionCommand("jbutton");
		GridBagConstraints gbc_jbutton111 = null;
		gbc_jbutton111 = new GridBagConstraints();
		gbc_jbutton111.gridx = 3;
		gbc_jbutton111.gridy = 0;
		gbc_jbutton111.fill = GridBagConstraints.NONE;
		gbc_jbutton111.insets = new Insets(12, 12, 0, 0);
		gbc_jbutton111.ipadx = 12;
		gbc_jbutton111.ipady = 1;
		Browse.setMnemonic('B');
		// The Browse listener is still attached below, but the button only appears, and so can
		// only fire, when pathBrowse is true.
		if(pathBrowse)
		    this.getContentPane().add(Browse, gbc_jbutton111);

		SymAction lSymAction = new SymAction();
		Browse.addActionListener(lSymAction);
		Ok.addActionListener(lSymAction);
		Cancel.addActionListener(lSymAction);
		// Place the dialog slightly offset from its parent, if there is one
		if (parent != null)
		{
			// For example, a parent at (200,100) places this dialog at (250,150).
			Point pt = parent.getLocation();
			pt.x += 50;
			pt.y += 50;
			setLocation(pt);
		}
	}
	public PathSpecificationDialog()
	{
		// No owner frame and Browse shown; fileTitle stays null, so the file dialog opens without
		// a title.
		this(null,true);
	}
	
	public PathSpecificationDialog(String title)
	{
	    this();
		setTitle(title);
	}
	
	public PathSpecificationDialog(Frame parent, String fileTitle, String fileType,
	String fileDesc,boolean dirType)
	{
		// The owner comes from Coregen.getMainFrame(), and the title given here also becomes the
		// file dialog's title.
		this(Coregen.getMainFrame(),true);
	    this.setTitle(fileTitle);
	    this.fileType = fileType;
	    this.fileDesc = fileDesc;
	    this.fileTitle = fileTitle;
	    this.fdirType = dirType;
	}
	public PathSpecificationDialog(Frame parent, String fileTitle, String fileType,
	String fileDesc,boolean dirType,boolean showBrowse)
	{
		this(Coregen.getMainFrame(),showBrowse);
	    this.setTitle(fileTitle);
	    this.fileType = fileType;
	    this.fileDesc = fileDesc;
	    this.fileTitle = fileTitle;
	    this.fdirType = dirType;
	}
	/**
	 * PathSpecificationDialog.main: This is the entry point to PathSpecificationDialog when it is run from 
	 * the command line.
	 */
	public static void main(String[] args)
	{
		(new PathSpecificationDialog()).setVisible(true);
	}
	
	
	void Browse_actionPerformed(ActionEvent event)
	{
	    // show() blocks until the user closes the file dialog; getFile returns null on cancel, and
	    // a blank name is also ignored, leaving the text field unchanged.
	    FileDialog fd = new FileDialog(JOptionPane.getFrameForComponent(this),fileTitle,FileDialog.LOAD);
	    fd.show();
	    String fpath = fd.getFile();
	    if (fpath == null)
	        return;
	    else
	    {
	        fpath = fpath.trim();
	        if(fpath.equalsIgnoreCase(""))
	            return;
	    }
	    String dir = fd.getDirectory();
	    // Joins directory and name with exactly one separator, e.g. "/home/x" and "a.txt" give
	    // "/home/x/a.txt".
	    if (!dir.endsWith(File.separator))
	            dir = dir + File.separator;		// Add trailing directory separator
	    fpath=dir+fpath;
	    path = new File(fpath).getAbsolutePath();
	    pText.setText(path);
	}
	
	void Ok_actionPerformed(ActionEvent event)
	{
	    // The text field is read rather than the value from Browse, so any edit typed after
	    // browsing wins.
	    path = pText.getText();
	    
	    //Set Flag indicating that the user has specified a path.
	    
	    if(path != null)
	    {
	        fPath=true;
	        setVisible(false);
            // The dialog is only hidden here; about 1000 ms later the timer fires actionPerformed
            // on this dialog, which disposes it.
            Timer timer= new PathSpecDialogTimer(this,this);  
            timer.start();
	    }
	}
	
	void Cancel_actionPerformed(ActionEvent event)
	{
	    // path is left as it was, so after Cancel it may still hold an earlier Browse result;
	    // callers should check isPathSpecified first.
	    fPath=false;
		setVisible(false);
        Timer timer= new PathSpecDialogTimer(this,this);  
        timer.start();
	}
	
	/**
	 * Returns the path specified by the user.
	 * @return path 
	 */
	public String getPath()
	{
		// Holds the last Browse result or the text accepted by OK, and stays null if neither ran.
		return path;
	}

	/**
	 * Returns true if the path is specified by the user. False otherwise.
	 * @return fPath
	 */

	public boolean isPathSpecified()
	{
		return fPath;
	}
 
    // Timer that disposes the hidden dialog after a delay.
    private static class PathSpecDialogTimer extends Timer
	{
	    /**
	     * Both call sites pass the same dialog twice; the second argument is both the timer's
	     * listener and the window it reports for disposal.
	     */
	    public PathSpecDialogTimer(PathSpecificationDialog pathSpecDialog, PathSpecificationDialog pSD)
	    {
	        super(1000,pSD);
	        owner = pathSpecDialog;
	        this.pSD = pSD;
	    }
	    
	    public PathSpecificationDialog getPathSpecificationDialog()
	    {
	        return pSD;
	    }

		/**
		 * A Swing Timer repeats by default, so stopping it ends further firings, and clearing pSD
		 * makes any already-queued firing skip the dispose.
		 */
		public void stop()
		{
		    super.stop();
		    pSD = null;
		}
		
	    private PathSpecificationDialog owner;
	    private PathSpecificationDialog pSD;
	}
    
    /**
     * Only timer events arrive here; button clicks go through SymAction.
     */
    public void actionPerformed(ActionEvent event)
    {
	Object source = event.getSource();
        if (source instanceof PathSpecDialogTimer)
        {
	    	PathSpecDialogTimer psdTimer = (PathSpecDialogTimer) source;
	    	Window psd = psdTimer.getPathSpecificationDialog();
	    	if(psd != null)
	    		psd.dispose();
	    	psdTimer.stop();
        }
        else
        {
	    	// Any other source is just logged and otherwise ignored.
	    	MessageManager.debugMsg("PathSpecificationDialog.actionPerformed() called with non-Timer");
        }
	}
}
