/*
 * Runs a step-by-step wizard that configures and then generates a core: a type-selection step, one
 * to three option steps for the chosen core kind, an example step and a generate step. All step
 * panels share one center area, and only one is visible at a time. Next validates the shown step,
 * pushes it onto a history stack and shows the following step; Previous pops that stack and goes
 * back. Every switch goes through setSelectedPanel, which makes the outgoing panel apply its
 * parameters, hides all panels, resets the buttons and shows the target. The visible panel is the
 * wizard's current position, read back by getSelectedPanel. The stack gives both the back path and
 * the title of the example step.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.OverlayLayout2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Each step panel is a field created once and never reassigned, so moving back and forth reuses
 * the same panel instances.
 */
public class GuiPanelSelect extends JPanel
{
	/**
	 * Bottom bar with the Previous and Next buttons; their texts and enabled states are rewritten
	 * on every panel switch.
	 */
	GuiButtonPanel buttonPanel = new GuiButtonPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * Container for every step panel; jbInit adds each one here, and visibility alone decides
	 * which one is seen.
	 */
	JPanel centerPanel = new JPanel();
	OverlayLayout2 overlayLayout21 = new OverlayLayout2();
	/**
	 * First step, whose radio buttons pick which chain of panels Next follows; it is also what
	 * getSelectedPanel returns when no panel is visible.
	 */
	GuiCoreType guiCoreType = new GuiCoreType();
	
	/** ICON Panels */
	GuiICONProPanel guiICONProPanel = new GuiICONProPanel();
	
	/** ILA Panels */
	GuiILAProPanel guiILAProPanel = new GuiILAProPanel();
	/**
	 * The ILA chain runs guiILAProPanel, then this trigger panel, then the data panel, then the
	 * example panel.
	 */
	GuiILAProTriggerPanel guiILAProTriggerPanel = new GuiILAProTriggerPanel();
	GuiILAProDataPanel guiILAProDataPanel = new GuiILAProDataPanel();
	
	/** ILA/ATC Panels */
	GuiILAProATCPanel guiILAProATCPanel = new GuiILAProATCPanel();
	/**
	 * ILA/ATC, and below it IBA/OPB and IBA/PLB, follow the same three-step order: main panel,
	 * trigger panel, data panel.
	 */
	GuiILAProATCTriggerPanel guiILAProATCTriggerPanel = new GuiILAProATCTriggerPanel();
	GuiILAProATCDataPanel guiILAProATCDataPanel = new GuiILAProATCDataPanel();
	
	/** IBA/OPB Panels */
	GuiIBACCOPBPanel guiIBACCOPBPanel = new GuiIBACCOPBPanel();
	GuiIBACCOPBTriggerPanel guiIBACCOPBTriggerPanel = new GuiIBACCOPBTriggerPanel();
	GuiIBACCOPBDataPanel guiIBACCOPBDataPanel = new GuiIBACCOPBDataPanel();
	
	/** IBA/PLB Panels */
	GuiIBACCPLBPanel guiIBACCPLBPanel = new GuiIBACCPLBPanel();
	GuiIBACCPLBTriggerPanel guiIBACCPLBTriggerPanel = new GuiIBACCPLBTriggerPanel();
	GuiIBACCPLBDataPanel guiIBACCPLBDataPanel = new GuiIBACCPLBDataPanel();

	/** VIO Panels */
	GuiVIOPanel guiVIOPanel = new GuiVIOPanel();

	/** ATC2 Panels */
	GuiATC2Panel guiATC2Panel = new GuiATC2Panel();
	/**
	 * ATC2 has two steps, its main panel and then this data panel, while ICON and VIO go from
	 * their single panel straight to the example panel.
	 */
	GuiATC2DataPanel guiATC2DataPanel = new GuiATC2DataPanel();
	
	/**
	 * History of the steps left by Next, with the most recent on top; Previous pops it, and
	 * setSelectedPanel peeks at it to title the example step.
	 */
	private Stack          previousStack = new Stack();
	
	/** Example and Generate Panels */
	GuiExamplePanel guiExamplePanel = new GuiExamplePanel();
	/**
	 * Last step, reached only from the example step; it has no branch in the applyParameters
	 * chain, so leaving it applies nothing.
	 */
	GuiGeneratePanel guiGeneratePanel = new GuiGeneratePanel();
	
	
	/**
	 * Lays out the panels, wires the buttons, sets a default output directory and shows the first
	 * step.
	 */
	public GuiPanelSelect()
	{
		try
		{
			jbInit();
			
			// Both buttons delegate to private handlers, so all navigation logic stays in this
			// class.
			buttonPanel.addNextActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					nextButtonAction();
				}
			});
			buttonPanel.addPreviousActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					previousButtonAction();
				}
			});
			
			// Written to the shared parameter model before the first panel switch, which runs
			// guiCoreType.applyParameters.
			StaticParameterModel.getInstance().setParameter("outputDirectory", ".");
			// jbInit left every panel hidden, so getSelectedPanel falls back to guiCoreType, and
			// that panel applies its parameters once before it is shown.
			setSelectedPanel(guiCoreType);
			
			// Lets the generate panel lock both navigation buttons with the "disable" command; any
			// other command unlocks both.
			guiGeneratePanel.disableControlCallback = new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (e.getActionCommand()=="disable") {
						buttonPanel.prevButton.setEnabled(false);
						buttonPanel.nextButton.setEnabled(false);
					}
					else {
						buttonPanel.prevButton.setEnabled(true);
						buttonPanel.nextButton.setEnabled(true);
					}
				} 
			};
		}
		catch (Exception exception)
		{
			// A setup failure is only printed, and the panel is still constructed.
			exception.printStackTrace();
		}
	}
	
	/**
	 * Returns the first visible panel, checked in this fixed order. setSelectedPanel hides every
	 * panel before showing one, so at most one matches after a switch. With none visible, the
	 * result is guiCoreType.
	 */
	private JPanel getSelectedPanel() {
		if (guiCoreType.isVisible())
			return guiCoreType;
		if (guiICONProPanel.isVisible())
			return guiICONProPanel;
		if (guiILAProPanel.isVisible())
			return guiILAProPanel;
		if (guiILAProTriggerPanel.isVisible())
			return guiILAProTriggerPanel;
		if (guiILAProDataPanel.isVisible())
			return guiILAProDataPanel;
		if (guiILAProATCPanel.isVisible())
			return guiILAProATCPanel;
		if (guiILAProATCTriggerPanel.isVisible())
			return guiILAProATCTriggerPanel;
		if (guiILAProATCDataPanel.isVisible())
			return guiILAProATCDataPanel;
		if (guiIBACCOPBPanel.isVisible())
			return guiIBACCOPBPanel;
		if (guiIBACCOPBTriggerPanel.isVisible())
			return guiIBACCOPBTriggerPanel;
		if (guiIBACCOPBDataPanel.isVisible())
			return guiIBACCOPBDataPanel;
		if (guiIBACCPLBPanel.isVisible())
			return guiIBACCPLBPanel;
		if (guiIBACCPLBTriggerPanel.isVisible())
			return guiIBACCPLBTriggerPanel;
		if (guiIBACCPLBDataPanel.isVisible())
			return guiIBACCPLBDataPanel;
		if (guiVIOPanel.isVisible())
			return guiVIOPanel;
		if (guiATC2Panel.isVisible())
			return guiATC2Panel;
		if (guiATC2DataPanel.isVisible())
			return guiATC2DataPanel;
		if (guiExamplePanel.isVisible())
			return guiExamplePanel;
		if (guiGeneratePanel.isVisible())
			return guiGeneratePanel;
		return guiCoreType;
	}
	
	/**
	 * Switches the wizard to the given panel. The outgoing panel is found from visibility, not
	 * from the stack, so it must run before any visibility changes.
	 */
	private void setSelectedPanel(JPanel panel) {
		// Apply parameters of the existing panel before changing panels!
		JPanel currentPanel = getSelectedPanel();
		// The panel types are distinct, so exactly one applyParameters call runs for any step
		// other than the generate step.
		if (currentPanel instanceof GuiCoreType)
			((GuiCoreType)currentPanel).applyParameters();
		if (currentPanel instanceof GuiICONProPanel)
			((GuiICONProPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProPanel)
			((GuiILAProPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProTriggerPanel)
			((GuiILAProTriggerPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProDataPanel)
			((GuiILAProDataPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProATCPanel)
			((GuiILAProATCPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProATCTriggerPanel)
			((GuiILAProATCTriggerPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiILAProATCDataPanel)
			((GuiILAProATCDataPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCOPBPanel)
			((GuiIBACCOPBPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCOPBTriggerPanel)
			((GuiIBACCOPBTriggerPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCOPBDataPanel)
			((GuiIBACCOPBDataPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCPLBPanel)
			((GuiIBACCPLBPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCPLBTriggerPanel)
			((GuiIBACCPLBTriggerPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiIBACCPLBDataPanel)
			((GuiIBACCPLBDataPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiVIOPanel)
			((GuiVIOPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiATC2Panel)
			((GuiATC2Panel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiATC2DataPanel)
			((GuiATC2DataPanel)currentPanel).applyParameters();
		if (currentPanel instanceof GuiExamplePanel)
			((GuiExamplePanel)currentPanel).applyParameters();
		
		// Set all panels to not visible
		guiCoreType.setVisible(false);
		guiICONProPanel.setVisible(false);
		guiILAProPanel.setVisible(false);
		guiILAProTriggerPanel.setVisible(false);
		guiILAProDataPanel.setVisible(false);
		guiILAProATCPanel.setVisible(false);
		guiILAProATCTriggerPanel.setVisible(false);
		guiILAProATCDataPanel.setVisible(false);
		guiIBACCOPBPanel.setVisible(false);
		guiIBACCOPBTriggerPanel.setVisible(false);
		guiIBACCOPBDataPanel.setVisible(false);
		guiIBACCPLBPanel.setVisible(false);
		guiIBACCPLBTriggerPanel.setVisible(false);
		guiIBACCPLBDataPanel.setVisible(false);
		guiVIOPanel.setVisible(false);
		guiATC2Panel.setVisible(false);
		guiATC2DataPanel.setVisible(false);
		guiExamplePanel.setVisible(false);
		guiGeneratePanel.setVisible(false);
		
		// Reset button names and states
		buttonPanel.prevButton.setText("< Previous");
		// Resetting here clears step-specific labels such as "Generate Core" or "Start Over" left
		// from the previous step.
		buttonPanel.prevButton.setEnabled(true);
		buttonPanel.nextButton.setEnabled(true);
		buttonPanel.nextButton.setText("Next >");
		
		// Set the proper panel to visible
		if (panel == guiCoreType) {
			guiCoreType.setVisible(true);
			// Previous is off on the first step, where the history stack is empty at startup and
			// after Start Over.
			buttonPanel.prevButton.setEnabled(false);
		}
		if (panel == guiICONProPanel) guiICONProPanel.setVisible(true);
		if (panel == guiILAProPanel) guiILAProPanel.setVisible(true);
		if (panel == guiILAProTriggerPanel) guiILAProTriggerPanel.setVisible(true);
		if (panel == guiILAProDataPanel) guiILAProDataPanel.setVisible(true);
		if (panel == guiILAProATCPanel) guiILAProATCPanel.setVisible(true);
		if (panel == guiILAProATCTriggerPanel) guiILAProATCTriggerPanel.setVisible(true);
		if (panel == guiILAProATCDataPanel) guiILAProATCDataPanel.setVisible(true);
		if (panel == guiIBACCOPBPanel) guiIBACCOPBPanel.setVisible(true);
		if (panel == guiIBACCOPBTriggerPanel) guiIBACCOPBTriggerPanel.setVisible(true);
		if (panel == guiIBACCOPBDataPanel) guiIBACCOPBDataPanel.setVisible(true);
		if (panel == guiIBACCPLBPanel) guiIBACCPLBPanel.setVisible(true);
		if (panel == guiIBACCPLBTriggerPanel) guiIBACCPLBTriggerPanel.setVisible(true);
		if (panel == guiIBACCPLBDataPanel) guiIBACCPLBDataPanel.setVisible(true);
		if (panel == guiVIOPanel) guiVIOPanel.setVisible(true);
		if (panel == guiATC2Panel) guiATC2Panel.setVisible(true);
		if (panel == guiATC2DataPanel) guiATC2DataPanel.setVisible(true);

		// The title comes from the stack top, which is the step Next just pushed. Tracing ILA:
		// Next on guiILAProDataPanel pushes it, the peek matches it, and the title becomes "ILA"
		// with CDC enabled. Going Previous from the generate step pops guiExamplePanel, which
		// leaves the data panel on top again, so the same title results. If the top matches none
		// of these panels, neither setter is called.
		if (panel == guiExamplePanel) {
			if (previousStack.peek().equals(guiICONProPanel)) {
				guiExamplePanel.setTitle("ICON");
				guiExamplePanel.setEnableCDC(false);
			}
			else if (previousStack.peek().equals(guiILAProDataPanel)) {		
				guiExamplePanel.setTitle("ILA");
				guiExamplePanel.setEnableCDC(true);
			}
			else if (previousStack.peek().equals(guiILAProATCDataPanel)) {
				guiExamplePanel.setTitle("ILA/ATC");
				guiExamplePanel.setEnableCDC(true);
			}
			else if (previousStack.peek().equals(guiIBACCOPBDataPanel)) {
				guiExamplePanel.setTitle("IBA/OPB");
				guiExamplePanel.setEnableCDC(true);
			}
			else if (previousStack.peek().equals(guiIBACCPLBDataPanel)) {
				guiExamplePanel.setTitle("IBA/PLB");
				guiExamplePanel.setEnableCDC(true);
			}
			else if (previousStack.peek().equals(guiVIOPanel)) {
				guiExamplePanel.setTitle("VIO");
				guiExamplePanel.setEnableCDC(false);
			}
			else if (previousStack.peek().equals(guiATC2DataPanel)) {
				guiExamplePanel.setTitle("ATC2");
				guiExamplePanel.setEnableCDC(true);
			}
			guiExamplePanel.setVisible(true);
			// On this step, Next leads to generation.
			buttonPanel.nextButton.setText("Generate Core");
		}
		if (panel == guiGeneratePanel) {
			guiGeneratePanel.setVisible(true);
			buttonPanel.nextButton.setText("Start Over");
			// Generation starts every time this panel is shown, including when it is reached again
			// after a new pass, and only after the buttons were reset above.
			guiGeneratePanel.generateCore();
		}
	}
	
	/**
	 * Advances one step from whichever panel is visible. Each branch validates first, then pushes
	 * the current panel, then switches.
	 */
	private void nextButtonAction() {
		if (getSelectedPanel()==guiCoreType) {
			previousStack.push(guiCoreType);
			
			// The radios are tested in this fixed order, and the first selected one picks the next
			// panel.
			if (guiCoreType.rbGenerateICONPro.isSelected())
				setSelectedPanel(guiICONProPanel);				
			else if (guiCoreType.rbGenerateILAPro.isSelected())
				setSelectedPanel(guiILAProPanel);					
			else if (guiCoreType.rbGenerateILAProATC.isSelected())
				setSelectedPanel(guiILAProATCPanel);					
			else if (guiCoreType.rbGenerateIBACCOPB.isSelected())
				setSelectedPanel(guiIBACCOPBPanel);					
			else if (guiCoreType.rbGenerateIBACCPLB.isSelected())
				setSelectedPanel(guiIBACCPLBPanel);					
			else if (guiCoreType.rbGenerateVIO.isSelected())
				setSelectedPanel(guiVIOPanel);					
			else if (guiCoreType.rbGenerateATC2.isSelected())
				setSelectedPanel(guiATC2Panel);					
		}
		else if (getSelectedPanel()==guiICONProPanel) {
			try {
				// checkForValidPanel signals a problem by throwing InvalidArgumentException. The
				// push and switch are then skipped, so the stack and the visible panel stay
				// unchanged, and the message appears in an error dialog.
				guiICONProPanel.checkForValidPanel();
				
				previousStack.push(guiICONProPanel);
				
				// ICON has no trigger or data steps, so it goes straight to the example step.
				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
					JOptionPane.showMessageDialog(
						this, 
						ex.getMessage(), 
						"ChipScope Pro Core Generator", 
						JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProPanel) {
			try {
				guiILAProPanel.checkForValidPanel();
				
				previousStack.push(guiILAProPanel);
				
				setSelectedPanel(guiILAProTriggerPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProTriggerPanel) {
			try {
				guiILAProTriggerPanel.checkForValidPanel();
				
				previousStack.push(guiILAProTriggerPanel);
				
				setSelectedPanel(guiILAProDataPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProDataPanel) {
			try {
				guiILAProDataPanel.checkForValidPanel();
				
				// The push must come before the switch, because setSelectedPanel peeks at the
				// stack top to title the example step.
				previousStack.push(guiILAProDataPanel);
				
				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProATCPanel) {
			try {
				guiILAProATCPanel.checkForValidPanel();
				
				previousStack.push(guiILAProATCPanel);
				
				setSelectedPanel(guiILAProATCTriggerPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProATCTriggerPanel) {
			try {
				guiILAProATCTriggerPanel.checkForValidPanel();
				
				previousStack.push(guiILAProATCTriggerPanel);
				
				setSelectedPanel(guiILAProATCDataPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiILAProATCDataPanel) {
			try {
				// Same validate, push, switch pattern; the ILA/ATC data step is the last step
				// before the example.
				guiILAProATCDataPanel.checkForValidPanel();
				
				previousStack.push(guiILAProATCDataPanel);
				
				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCOPBPanel) {
			try {
				guiIBACCOPBPanel.checkForValidPanel();
				
				previousStack.push(guiIBACCOPBPanel);
				
				setSelectedPanel(guiIBACCOPBTriggerPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCOPBTriggerPanel) {
			try {
				guiIBACCOPBTriggerPanel.checkForValidPanel();
				
				previousStack.push(guiIBACCOPBTriggerPanel);
				
				setSelectedPanel(guiIBACCOPBDataPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCOPBDataPanel) {
			try {
				// Last IBA/OPB step before the example; the stack top tells the example step to
				// show "IBA/OPB".
				guiIBACCOPBDataPanel.checkForValidPanel();

				previousStack.push(guiIBACCOPBDataPanel);

				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCPLBPanel) {
			try {
				guiIBACCPLBPanel.checkForValidPanel();
				
				previousStack.push(guiIBACCPLBPanel);
				
				setSelectedPanel(guiIBACCPLBTriggerPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCPLBTriggerPanel) {
			try {
				guiIBACCPLBTriggerPanel.checkForValidPanel();
				
				previousStack.push(guiIBACCPLBTriggerPanel);
				
				setSelectedPanel(guiIBACCPLBDataPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiIBACCPLBDataPanel) {
			try {
				// Last IBA/PLB step before the example; the stack top tells the example step to
				// show "IBA/PLB".
				guiIBACCPLBDataPanel.checkForValidPanel();

				previousStack.push(guiIBACCPLBDataPanel);

				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiVIOPanel) {
			try {
				// VIO, like ICON, has a single option step and enables no CDC on the example step.
				guiVIOPanel.checkForValidPanel();
				
				previousStack.push(guiVIOPanel);

				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiATC2Panel) {
			try {
				guiATC2Panel.checkForValidPanel();
				
				previousStack.push(guiATC2Panel);
				
				setSelectedPanel(guiATC2DataPanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiATC2DataPanel) {
			try {
				// Last ATC2 step; the example step is titled "ATC2" from the pushed panel.
				guiATC2DataPanel.checkForValidPanel();
				
				previousStack.push(guiATC2DataPanel);
				
				setSelectedPanel(guiExamplePanel);
			}
			catch (InvalidArgumentException ex) {
				JOptionPane.showMessageDialog(
					this, 
					ex.getMessage(), 
					"ChipScope Pro Core Generator", 
					JOptionPane.ERROR_MESSAGE);			
			}
		}
		else if (getSelectedPanel()==guiExamplePanel) {
			// The example step has no validation; pushing it lets Previous return here from the
			// generate step.
			previousStack.push(guiExamplePanel);
			setSelectedPanel(guiGeneratePanel);
		}
		else if (getSelectedPanel()==guiGeneratePanel) {
			// Start Over clears the history so the back path begins again at the first step, while
			// the step panels themselves are the same instances as before.
			previousStack.removeAllElements();
			setSelectedPanel(guiCoreType);
		}
		else {
			System.out.println("*** UNRECOGNIZED PANEL ***");
		}
	}
		
	/**
	 * Goes back one step. The popped panel is shown through setSelectedPanel, so the step being
	 * left still applies its parameters. Next pushes a panel again when it leaves, so the stack
	 * follows the forward path that is taken.
	 */
	private void previousButtonAction() {
		JPanel panel= (JPanel) previousStack.pop();
		
		if (panel != null)
			setSelectedPanel(panel);
	}

	/**
	 * Builds the fixed layout: buttons at the bottom, the shared center area for every step, and a
	 * preferred size of 550 by 580.
	 */
	private void jbInit() throws Exception
	{
		this.setPreferredSize(new Dimension(550, 580));
		this.setLayout(borderLayout1);
		centerPanel.setLayout(overlayLayout21);
		buttonPanel.setBorder(BorderFactory.createEtchedBorder());
		this.add(buttonPanel, BorderLayout.SOUTH);
		this.add(centerPanel, BorderLayout.CENTER);
		// Each step panel is added once, in the same order getSelectedPanel checks them.
		centerPanel.add(guiCoreType, null);
		centerPanel.add(guiICONProPanel, null);
		centerPanel.add(guiILAProPanel, null);
		centerPanel.add(guiILAProTriggerPanel, null);
		centerPanel.add(guiILAProDataPanel, null);
		centerPanel.add(guiILAProATCPanel, null);
		centerPanel.add(guiILAProATCTriggerPanel, null);
		centerPanel.add(guiILAProATCDataPanel, null);
		centerPanel.add(guiIBACCOPBPanel, null);
		centerPanel.add(guiIBACCOPBTriggerPanel, null);
		centerPanel.add(guiIBACCOPBDataPanel, null);
		centerPanel.add(guiIBACCPLBPanel, null);
		centerPanel.add(guiIBACCPLBTriggerPanel, null);
		centerPanel.add(guiIBACCPLBDataPanel, null);
		centerPanel.add(guiVIOPanel, null);
		centerPanel.add(guiATC2Panel, null);
		centerPanel.add(guiATC2DataPanel, null);
		centerPanel.add(guiExamplePanel, null);
		centerPanel.add(guiGeneratePanel, null);

		// Everything starts hidden so that the constructor's setSelectedPanel call alone decides
		// the first visible step.
		guiCoreType.setVisible(false);
		guiICONProPanel.setVisible(false);
		guiILAProPanel.setVisible(false);
		guiILAProTriggerPanel.setVisible(false);
		guiILAProDataPanel.setVisible(false);
		guiILAProATCPanel.setVisible(false);
		guiILAProATCTriggerPanel.setVisible(false);
		guiILAProATCDataPanel.setVisible(false);
		guiIBACCOPBPanel.setVisible(false);
		guiIBACCOPBTriggerPanel.setVisible(false);
		guiIBACCOPBDataPanel.setVisible(false);
		guiIBACCPLBPanel.setVisible(false);
		guiIBACCPLBTriggerPanel.setVisible(false);
		guiIBACCPLBDataPanel.setVisible(false);
		guiVIOPanel.setVisible(false);
		guiATC2Panel.setVisible(false);
		guiATC2DataPanel.setVisible(false);
		guiExamplePanel.setVisible(false);
		guiGeneratePanel.setVisible(false);
	}
}
