/*
 * Renders each entry of the directory chooser's look-in combo box as text plus an icon indented by
 * its list position, looking the entry's File up through XIGDirectoryChooser.getDirectory.
 * Non-root directories get a folder icon; roots and unresolved entries get a drive icon with no
 * indent.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import java.awt.Component;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.UIManager;

class ComboCellRenderer extends DefaultListCellRenderer 
{
	private final XIGDirectoryChooser chooser;

	ComboCellRenderer(XIGDirectoryChooser directoryChooser) 
	{
	    chooser = directoryChooser;
	}

	public Component getListCellRendererComponent(JList jList, Object obj, int index,boolean isSelected, boolean cellHasFocus) 
	{
    		super.getListCellRendererComponent(jList, obj, index, isSelected, cellHasFocus);
    		String s = (String) obj;
    		if (s == null)
		{
      			setText("");
      			return this;
    		}
    		setText(s);
    		// Index -1 is the closed combo box's own display cell, so it stays unindented; list
    		// rows are indented by their position, e.g. row 2 gets depth 2.
    		int depth = 0;
    		if (index != -1)
      		depth = index;
    		File dir = null;
    		// With no selection in the list the File is never looked up, so dir stays null and the
    		// drive icon is used.
    		if (jList.getSelectedIndex()>=0)
			dir = chooser.getDirectory((String)obj);
    		Icon icon = null;
    		if (dir!=null && !chooser.fsv.isRoot(dir))
       		icon = UIManager.getIcon("FileView.directoryIcon"); 
    		else
		{ 
			// Roots and unknown entries are never indented, whatever their row.
			depth = 0;
       		icon = UIManager.getIcon("FileView.hardDriveIcon"); 
    		}
    		setIcon(new SpaceIcon(icon,depth));
    		return this;
  	}
}
