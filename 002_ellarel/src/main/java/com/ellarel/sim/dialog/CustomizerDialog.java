/*
 * Modal dialog that shows a sim's customizer panel, or a DefaultCustomizerPanel when the sim
 * supplies none, above Generate and Cancel buttons. Generate first reads the entered values and
 * then applies them. Any error string from either step is shown as a popup, and the dialog stays
 * open. Only a successful Generate sets done to true before closing, so the caller checks done
 * after the modal dialog returns. The sim must implement CustomizerInterface and the panel must
 * implement CustomizerPanelInterface, because both are cast without checks.
 */
package com.ellarel.sim.dialog;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.CustomizerInterface;
import com.ellarel.sim.base.CustomizerPanelInterface;
import com.ellarel.sim.base.Sim;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CustomizerDialog extends Dialog implements ActionListener, KeyListener {

	/**
	 * Prefix of the message ids used by this class
	 */
	public static final String mikp = "message.sim.dialog.CustomizerDialog.";


	public CustomizerDialog(Frame frame, Sim sim) {
		super(frame, sim.getClass().getName(), true); // Modal
		
		// The parent frame shows a wait cursor while the panel is built, and the previous cursor
		// is restored once the dialog is packed.
		Cursor prevCursor = frame.getCursor();
		frame.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
			
		theSim = sim;
		infoPanel = ((CustomizerInterface)sim).getCustomizerPanel();
		if (infoPanel == null) {
			infoPanel = new DefaultCustomizerPanel(sim);
		}		
		infoPanel.requestFocus();  // Grab away from parent
		addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				dispose();
			}
		}
		);
		Panel mainPanel = new Panel();
		BOk = new Button("Generate");
		BOk.addActionListener(this);
		BOk.addKeyListener(this);
		BCancel = new Button("Cancel");
		BCancel.addActionListener(this);
		BCancel.addKeyListener(this);
		mainPanel.add(BOk);
		mainPanel.add(BCancel);
		setLayout(new BorderLayout());
		add("Center", infoPanel);
		add("South", mainPanel);
		pack();
		setResizable(false);
		frame.setCursor( prevCursor );
	}


	/**
	 * Sets the project directory in the customizer panel.
	 */
	public void setProjectDir(String projectDir)
	{
		if ( infoPanel != null && infoPanel instanceof SimCustomizerPanel) {
			SimCustomizerPanel scp = (SimCustomizerPanel)infoPanel;
			scp.setProjectDir(projectDir);
		}
	}
		

	// get parent frame
	static Frame getFrame(Component comp) {
		// Walks up the container chain and returns the first Frame found, or null when no ancestor
		// is a Frame.
		for ( ; comp != null; comp = comp.getParent()) {
			if ((comp) instanceof Frame)
				return (Frame)comp;
		}
		return null;
	}

	public void keyPressed(KeyEvent event) {
		// ESCAPE cancels, ENTER acts on the focused button
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE){
			doCancel();
		}
		else if ( event.getKeyCode() == KeyEvent.VK_ENTER )	{
			// The key listener is only on the buttons, so ENTER pressed
			// in the text fields is not handled here.
			if ( event.getSource() == BCancel )
			{
				doCancel();
			} else {
				doOK();
			}
		}
	}

	public void keyReleased(KeyEvent event) {}

	public void keyTyped(KeyEvent event) {}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == BOk) {
			doOK();
		} else if (e.getSource() == BCancel) {
			doCancel();
		}
	}


	/**
	 * Values are read into the parameters before customize applies them, so a read error stops
	 * before anything is applied.
	 */
	void doOK()	{
		errMsg = ((CustomizerPanelInterface)infoPanel).readCustomVals();	
		if (errMsg != null) {
			MessageManager.popupMessage( mikp + "msgId0", 1, "{0}.", errMsg);
			return;
		}
		errMsg = ((CustomizerPanelInterface)infoPanel).customize();
		if (errMsg != null) {
			MessageManager.popupMessage( mikp + "msgId1", 1, "{0}.", errMsg);
			return;
		}
		done = true;
		dispose();
	}

	void doCancel()	{
		done = false;
		dispose();
	}
	

	public Sim theSim;
	Panel  infoPanel;
	Button BOk;
	Button BCancel;
	String errMsg;
	/**
	 * Starts false and stays false when the window is closed or Cancel is pressed.
	 */
	public boolean done;
}
