/*
 * Shows a registration dialog with four four-character fields, checks the entered ID locally and
 * writes it to the device through the cable command thread. execute first asks Registration to
 * read the current state and stops with a message if a full registration is present; otherwise it
 * builds and shows the form. The Submit button and the Enter key both lead to submitRegID, which
 * joins the first three fields into a 12-digit ID and checks it with isValidFullGraniteRegID. On
 * success, write hands writeRegistry to the cable thread and polls the shared cableCommandDone
 * flag until it is set or the wait runs out. The fourth field, kept in serial4, is read during
 * validation for some product codes and appended to the ID that is written.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.analyzer.util.CSGlobal;
import com.ellarel.chipscope.common.gui.FormDialog;
import com.ellarel.chipscope.common.util.ReturnBool;
import com.ellarel.chipscope.common.util.ReturnString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MaskFormatter;
import javax.swing.text.PlainDocument;

public class RegisterAction extends CSAction {
	
    public static final String CMD_NAME = "register";
    
	// Form used by register button
	private FormDialog form = null;

	/**
	 * Trimmed field contents, refreshed on each submitRegID call; serial4 is read later by the
	 * validator and by the cable thread inside write.
	 */
	String serial1 = new String();
	String serial2 = new String();
	String serial3 = new String();
	String serial4 = new String();
	
	/**
	 * Set false before a cable write and true by writeRegistry on the cable thread; every access
	 * locks on this object so the polling thread sees the change.
	 */
	private ReturnBool cableCommandDone = new ReturnBool();

	/**
	 * Assigned in getRegisterPanel, so the panel must be built before submitRegID reads them.
	 */
	JTextField reg1 ;
	JTextField reg2 ;
	JTextField reg3 ;
	JTextField reg4 ;

	public RegisterAction() {
		super(CMD_NAME, 0);
	}
	
	private void setCableCommandDone(boolean done) {
		synchronized (cableCommandDone) {
			cableCommandDone.b = done;
		}
	}
	
	public String getInfo() {
		StringBuffer text = new StringBuffer();
		text.append("\n  Registration IDs can be obtained by registering your software with ");
		text.append("\n  Ellarel. You will need the Product ID code found on your ChipScope ");
		text.append("\n  Pro product letter.\n");
		text.append("\n  Please visit ");
		text.append("\n  http://www.vendor.example/entry.jsp?sMode=login&group=chipscope_pro ");
		text.append("\n  in your web browser and follow the directions to obtain your purchased ");
		text.append("\n  or 60-day evaluation Registration ID.  ");
		text.append("\n\n  If you would like to upgrade to a full version of ChipScope, please ");
		text.append("\n  enter your full version Registration ID below: \n");
		text.append("\n  * If your Registration ID is only 12 digits, fill in the first 3 fields and ");
		text.append("\n  leave the last one blank\n\n");
		
		return text.toString();
	}
	
	/**
	 * Each call creates new fields and replaces the reg1 to reg4 references, so submitRegID reads
	 * only the most recently built panel.
	 */
	public JPanel getRegisterPanel() {
		JPanel regPanel = new JPanel();
		regPanel.setLayout(new BorderLayout());
		
		/**
		 * Adding GUI rendition of the String from
		 * getInfo to the JPanel for the Dialog box
		 */
		final JTextPane reglabel = new JTextPane();
		reglabel.setBackground(Color.lightGray);
		reglabel.setBorder(BorderFactory.createEtchedBorder());
		reglabel.setText((String)getInfo());
		
		
		try {
			MaskFormatter serialNumFormater = new MaskFormatter("####");
			reg1 = new JTextField();
			reg2 = new JTextField();
			reg3 = new JTextField();
			reg4 = new JTextField();
	
			// Caps each field at four characters; digits are not enforced here, so non-numeric
			// text is caught later by the parseInt calls during validation.
			reg1.setDocument(new LimitedPlainDocument(4));
			reg2.setDocument(new LimitedPlainDocument(4));
			reg3.setDocument(new LimitedPlainDocument(4));
			reg4.setDocument(new LimitedPlainDocument(4));
		}
		catch (Exception pe) {
			
		}
		
		JPanel regEntry = new JPanel();
		
		// Pressing Enter in any of the four fields submits the form; the last field has no
		// successor and passes null.
		reg1.addKeyListener(new RegisterKeyAdapter(reg1, reg2));
		reg2.addKeyListener(new RegisterKeyAdapter(reg2, reg3));
		reg3.addKeyListener(new RegisterKeyAdapter(reg3, reg4));
		reg4.addKeyListener(new RegisterKeyAdapter(reg4, null));

		reg1.setPreferredSize(new Dimension(38,20));
		reg2.setPreferredSize(new Dimension(38,20));
		reg3.setPreferredSize(new Dimension(38,20));
		reg4.setPreferredSize(new Dimension(38,20));
		
		regEntry.add(reg1);
		regEntry.add(reg2);
		regEntry.add(reg3);
		regEntry.add(reg4);
		
		regPanel.add(reglabel, BorderLayout.NORTH);
		regPanel.add(regEntry, BorderLayout.SOUTH);
		// Disabling the pane keeps the instruction text from being edited.
		reglabel.setEnabled(false);
		regEntry.grabFocus();
		reg1.grabFocus();
		reg1.selectAll();
		
		return regPanel;
	}

	/**
	 * Truncates inserts so the length never exceeds maxLength: with 2 characters present and
	 * maxLength 4, pasting "56789" inserts only "56", and a full document accepts nothing.
	 */
	public class LimitedPlainDocument extends PlainDocument {
		private int maxLength;

		public LimitedPlainDocument(int maxLength) {
			super();
			this.maxLength = maxLength;
		}

		public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException {

			if (str != null && (getLength() + str.length()) > maxLength) {
				int avail = maxLength - getLength();

				if (avail > 0) {
					super.insertString(offset, str.substring(0, avail), a);
				}
			} else {
				super.insertString(offset, str, a);
			}
		}
	}

	public class RegisterKeyAdapter extends KeyAdapter {
		JTextField reg = null;
		JTextField regNext = null;

		public RegisterKeyAdapter(JTextField reg, JTextField regNext) {
			this.reg = reg;
			this.regNext = regNext;
		}
		
		/**
		 * Only Enter is handled, and only while the form is visible; the form is hidden only when
		 * submitRegID accepts the ID, so a rejected ID leaves it open for correction.
		 */
		public void keyPressed(KeyEvent ke) {
			if(ke.getKeyCode() == KeyEvent.VK_ENTER) {
			// this is to prevent the accidental popups
				if(form.isVisible()) {
					if(submitRegID("Submit")) {
						form.hide();
					}
				}
			}
		}
	}


	/**
	 * Dispatches the action by its command name through the command interpreter, then runs any
	 * preCommandGuiAction inherited from CSAction.
	 */
	public void actionPerformed2(ActionEvent ae) {
		// tell the execute to do its thang:
		CS.cmd.execute(getCmdName());
		
		if (preCommandGuiAction != null) {
			preCommandGuiAction.actionPerformed(ae);
		}
	}
	
	public void execute(String[] args) {
		
		// create a dummy frame that is passed to the FormDialog
		JFrame f = new JFrame();
		try {
			UIManager.setLookAndFeel(CSGlobal.lookAndFeel);
			SwingUtilities.updateComponentTreeUI(f);
		} catch (Exception exc) {
		}			

		// make the form
		form = new FormDialog(
			f, "Registration", getRegisterPanel(), new String[] {"Submit","Cancel"}, 
			false, true, true);

		// check blocks while the cable thread reports the current registration, so isFull reflects
		// the device's answer.
		Registration reg = CS.getRegistration(); 
		reg.check();
		
		if (reg.isFull()) {
			JOptionPane.showMessageDialog(
				form.getParent(), "You have already successfully registered a full version of ChipScope!", "Registration", 
				JOptionPane.PLAIN_MESSAGE);
			return;
		}
		
		// Guards against adding the listener twice to the same form, which would run submitRegID
		// twice per click.
		if (form.getListeners(ActionListener.class).length==0) {
			form.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						submitRegID(ae.getActionCommand());
					}
			});
		}		
		
		form.show();
	}	
	
	/**
	 * sleepCount starts at 100 and the loop ends when the flag turns true or the count drops below
	 * zero, so the wait is capped at 101 sleeps of 100 ms, about ten seconds; after that it
	 * returns whether or not the write finished.
	 */
	public void write(String regID) {
		
		setCableCommandDone(false);
		
		CS.cableCmd.invoke(new CableRunnable() {
				public void runCableThread() {
					writeRegistry(regID + serial4);
				}
			});

		// HACK: ideally, we should have a better sync mechanism!!!
		int sleepCount = 100;
		while(true) {
			if(isCableCommandDone() == false && sleepCount >= 0) {
				try {
					Msg.report(7, "checking reg: sleeping 100ms\n");
					Thread.sleep(100);
				}
				catch(InterruptedException ie) {
				}
			}
			else break;
			sleepCount--;
		};
	}
	
	/**
	 * Runs on the cable thread; the command's text result is collected in te but not examined, and
	 * the done flag is set afterwards in every case.
	 */
	public boolean writeRegistry(String regID) {
		
		ReturnString te = new ReturnString();

		// swallow errors
		CS.cableCmd.runNow("Write Registration", regID, null, te, false);
		
		setCableCommandDone(true);
		
		return(true);
	}
	
	private void showNumberFormatError() {
		JOptionPane.showMessageDialog(
			form.getParent(), "Incorrect registration ID format!", 
			"Registration Failed!", JOptionPane.ERROR_MESSAGE);
	}
			

	private boolean isCableCommandDone() {
		synchronized (cableCommandDone) {
			return(cableCommandDone.b);
		}
	}
	
	/**
	 * Called with the button label; any label other than Submit, such as Cancel, only refreshes
	 * the serial fields and returns false. serial4 is read first because isValidFullGraniteRegID
	 * consults it.
	 */
	private boolean submitRegID(String button) {
		// Get the Registration Number fields' contents
		serial1 = reg1.getText().trim();
		serial2 = reg2.getText().trim();
		serial3 = reg3.getText().trim();
		serial4 = reg4.getText().trim();

		if (button.equals("Submit")) {			
			// Catenate all the Registration Number Fields
			String regID = serial1 + serial2 + serial3;
			if (!isValidFullGraniteRegID(regID)) {
				JOptionPane.showMessageDialog(
					form.getParent(), regID +
					" is not a valid registration ID for a full upgrade.", "Registration Failed!", 
					JOptionPane.ERROR_MESSAGE);
				
				// Re-shows the form so the user can correct the entry.
				form.show();
				return(false);
			}
			else {
				// Trying to write to registry with cable.
				write(regID);
				JOptionPane.showMessageDialog(
					form.getParent(), "You have successfully upgraded to ChipScope Pro full version!", "Registration Succeeded!", 
					JOptionPane.INFORMATION_MESSAGE);
				return(true);
			}
		}
		return false;
	}

	/**
	 * Digits are interleaved by position 0 to 11: product is positions 3, 6 and 9, checksum 1, 4,
	 * 7 and 10, and serial 0, 2, 5, 8 and 11. For an ID abcdefghijkl that gives product dgj,
	 * checksum behk and serial acfil.
	 */
	public boolean isValidFullGraniteRegID(String regID) {
		int product, serial, checksum;
		
		String prod_id = null, csk_id = null, tser_id = null;
		
		// Any length other than 12 fails without a message.
		if (regID.length() != 12) {
			return(false);
		}
		
		prod_id = regID.substring(3, 4) + regID.substring(6, 7) + 
			regID.substring(9, 10);

		csk_id = regID.substring(1, 2) + regID.substring(4, 5) + 
			regID.substring(7, 8) + regID.substring(10, 11);
	
		 
		tser_id = regID.substring(0, 1) + regID.substring(2, 3) + 
			regID.substring(5, 6) + regID.substring(8, 9) + 
			regID.substring(11, 12);

			// Breaking the registration into pieces.
		
		try {
			// Non-digit text in any group shows the format error dialog and fails.
			product = Integer.parseInt(prod_id);
		} catch (NumberFormatException nfe) {
			showNumberFormatError();
			return(false);
		}

		try {
			serial = Integer.parseInt(tser_id);
		} catch (NumberFormatException nfe) {
			showNumberFormatError();
			return(false);
		}

		try {
			checksum = Integer.parseInt(csk_id);
		} catch (NumberFormatException nfe) {
			showNumberFormatError();
			return(false);
		}

			// Checking the registration
		
		boolean valid = isValidGraniteChecksum(product, serial, checksum);
		// The checksum must match before any product rule is applied.
		if (!valid) {
			return(valid);
		}

		valid = false;
		
		// Products 678 and 878 pass on the checksum alone, since their serial ranges were enforced
		// in isValidGraniteChecksum; 378, 383 and 389 need the serial4 test below; every other
		// code fails.
		if (product == 678 || product == 878) {
			valid = true;
		}
		else if ((product == 378) || (product == 383) || (product == 389)) {
		
			if (product == 378) {
				// For 378 the serial must lie in 90000 to 91999 or 95000 to 99999, narrower than
				// the 80000 to 99999 the checksum step accepts.
				if (!(((serial >= 90000) && (serial <= 91999))
					|| ((serial >= 95000) && (serial <= 99999)))) {
					return(false);
				}
			}
			
			// The second character of serial4 picks the rule: '1' and '9' require the whole field
			// to equal a fixed value, and any other character passes. charAt needs serial4 to hold
			// at least two characters, and four for the '0' case.
			switch (serial4.charAt(1)) {
				case '1':
					try {
						if ((Integer.parseInt(serial4)) == 9114) {
							valid=true;
						}
					}catch (NumberFormatException nfe) {
								showNumberFormatError();
								return(false);
							}
					break;
					
				case '0':
					// With product digits xyz, serial4 must read z0xy.
					if ((serial4.charAt(0) == prod_id.charAt(2)) &&
							(serial4.charAt(2) == prod_id.charAt(0)) &&
							(serial4.charAt(3) == prod_id.charAt(1))){
							valid=true;
							}
					break;
					
				case '9':
					try {
						if ((Integer.parseInt(serial4)) == 9914) {
							valid=true;
						}
					}catch (NumberFormatException nfe) {
								showNumberFormatError();
								return(false);
							}
					break;

				default:
					valid = true;
			}
		}

		return(valid);
	}
	
	/**
	 * Recomputes the four-digit checksum as ((serial + factor1) * factor2) % 10000. The largest
	 * case, (99999 + 742) * 941, stays below 10^8, well inside int range.
	 */
	public boolean isValidGraniteChecksum(int product, int serial, int checksum) {
		int factor1 = 0;
		int factor2 = 211;
		
		// Unlisted products keep factor1 at 0. For example, serial 12345 gives 12345 * 211 =
		// 2604795, and % 10000 leaves 4795; the caller still rejects such products.
		switch (product) {
			case 387:			// for Finch
				factor1 = 725;
				break;
                case 385:                       // for Arc
                    factor1 = 246;
                    break;
			case 383:			// for QMCE
				factor1 = 398;
				break;		
			case 389:			// for Core
				factor1 = 689;
				break;
			case 678:			// for84
			case 878:			// for87
			case 378:			// for K7
				factor1 = 742;
				if (product == 678) {
					factor2 = 941;
				}else if (product == 878) {
					factor2 = 401;

				}
				
				break;
		}
		
		int new_checksum = ((serial + factor1) * factor2) % 10000;
		
		// checksum matches; now check the serial range allowed for the product
		if (new_checksum == checksum) {
			// After a match the serial must also fit the product: 678 needs at least 95000, 878
			// needs 90000 to 91999, and 378 needs 80000 to 99999.
			if ((product == 678) && (serial < 95000)) {
				return false;
			}
			else if (((product == 878) && (serial < 90000)) || 
					((product == 878) && (serial > 91999))) {
				return false;
			}
			else if (((product == 378) && (serial < 80000)) || 
					((product == 378) && (serial > 99999))) {
				return false;
			}
			return true;
		}
		return(false);
	}
}
