/*
 * Keeps a wizard panel's list of source/destination file entries in step with one stored
 * preference field whose key is capProp. Loading goes from IPCapture.ipCap.getField through
 * parseData, which splits the text on "|" and hands each piece to
 * SourceDestFile.parseSourceDestFileStr, to chooser.setData. Saving in doValidate goes the other
 * way: chooser.getData, then convertData, then setField. propertyChanged keeps one chooser column
 * for each selected architecture in archTable, adding and removing columns as the selection
 * changes. The chooser is built by constructGUI during construction, so every later call finds it
 * in place.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SourceDestFilesPanel extends TopWizardPanel
{
    public static final String MIKP = "message.coreutil.ipcapt.SourceDestFilesPanel.";
        public static final String GIKP = "gui.coreutil.ipcapt.SourceDestFilesPanel.";
    private String panelTitle = null;
    private String instrStr = null;
    private String chooserTitle = null;
    /**
     * Stays an empty string, never null, when the constructor gets a null prefix, because the
     * value is passed straight on to the MultipleFileChooser.
     */
    private String destPrefix = "";
    protected boolean loadData = true;
    protected String capProp = null;

    protected JTextArea instrTxtArea = null;
    protected MultipleFileChooser chooser = null;
    protected Hashtable familyFiles = null;
    /**
     * Maps each architecture name to the column shown for it, so validateArchitectures can find a
     * column again to remove it or skip adding it twice.
     */
    protected Hashtable archTable = new Hashtable();
    protected JPanel rightPanel = null;
    protected JPanel topPanel = null;
    protected Vector descrList = new Vector();
    protected Vector filterList = new Vector();
    protected int rowCount = 0;
    protected String imageFileName = "dataPanel.gif";

    //------------------------

    public SourceDestFilesPanel(String panelTitle,
                                String instrStr,
                                String capProp,
                                String chooserTitle,
                                String destPrefix)
    {
        // A null image name makes the other constructor keep the default imageFileName.
        this(panelTitle, instrStr, capProp, chooserTitle, destPrefix, (String)null);
    }

    //------------------------

        public SourceDestFilesPanel(String panelTitle, String instrStr,
                                String capProp, String chooserTitle,
                                String destPrefix, String imgFile)
        {
                this.panelTitle = panelTitle;
                this.instrStr = instrStr;
                this.capProp = capProp;
                this.chooserTitle = chooserTitle;
                this.familyFiles = familyFiles;

                // A null or empty image name keeps "dataPanel.gif".
                if ((imgFile!=null) && (imgFile.length() > 0))
                        imageFileName = imgFile;

                if (destPrefix != null)
                        this.destPrefix = destPrefix;

                // This runs inside the constructor, so a subclass's addFileFilters override is
                // called before that subclass's own field initializers have run.
                constructGUI();
        }

    //------------------------

    public void addFileFilter(String filter, String description)
    {
        // Filters can be added only once constructGUI has created the chooser.
        if (chooser != null)
          chooser.addFileFilter(filter, description);
    }
    //------------------------

    public String getTitle()
    {
        return panelTitle;
    }

    //------------------------

    public void doValidate() throws CoreUtilException
    {
        String val;
        IPCapPrefs ipCapPrefs = IPCapture.ipCap;

        // Reads the rows from the chooser even when capProp is null, in which case they are not
        // stored.
        Vector data = getData();

        if (capProp != null)
        {
            val = convertData(data);
            ipCapPrefs.setField(capProp, val);
        }
        else
            MessageManager.internalMsg("The property for panel <" +
                                    panelTitle + "> is null!");

        // The superclass validation runs in both branches, whether or not the data was saved.
        super.doValidate();
    }

    //------------------------

    public Vector getData()
    {
        return chooser.getData();
    }

    //------------------------

    public void propertyChanged(PropEvent e)
    {
        String val, key;

        // ALL_PROPS causes a full reload: columns are rebuilt for the current architectures
        // before the stored data is applied, so the data finds its columns.
        if (e.getChangeType() == PropEvent.ALL_PROPS)
        {
            validateArchitectures();
            val = IPCapture.ipCap.getField(capProp);
            setSourceDestFilesData(val);
        }
        else
        {
            // A chipFamily change rebuilds only the columns and leaves the rows as they are, while
            // a change to this panel's own key reloads the rows; both keys are matched ignoring
            // case.
            key = e.getKey().toString();

            if (key.equalsIgnoreCase("chipFamily"))
                validateArchitectures();
            else
            if (key.equalsIgnoreCase(capProp))
            {
                val = IPCapture.ipCap.getField(capProp);
                setSourceDestFilesData(val);
            }
        }

        super.propertyChanged(e);
    }

    //------------------------

    // When an architecture changes, we may have to remove or add a column.
    protected void validateArchitectures()
    {
        MessageManager.debugMsg("SourceDestPanel::validateArch() -- ENTER");

        IPCapPrefs ipCapPrefs = IPCapture.ipCap;
        Vector archs = ipCapPrefs.getSelectedArchList();
        Enumeration e = archTable.keys();
        String arch;
        ArchColumn col;

        // First pass drops the column of every architecture that is no longer in the selected
        // list.
        while (e.hasMoreElements())
        {
            arch = e.nextElement().toString();
            if (!archs.contains(arch))
            {
                col = (ArchColumn)archTable.get(arch);
                archTable.remove(arch);
                chooser.removeColumn(col);
            }
        }

        // Second pass appends a column for each newly selected architecture, in selection order;
        // columns that already exist keep their place.
        for (int i=0, size=archs.size(); i<size; i++)
        {
            arch = archs.elementAt(i).toString();
            col = (ArchColumn)archTable.get(arch);
            if (col == null)
            {
                col = new ArchColumn(Family.getArchitectureIcon(arch), arch);
                archTable.put(arch, col);
                chooser.addColumn(col);
            }
        }

        MessageManager.debugMsg("SourceDestPanel::validateArch() -- EXIT");
    }

    //------------------------

    protected void constructGUI()
    {
        setLayout(new BorderLayout());

        ImagePanel imgPanel = new ImagePanel(imageFileName);
        rightPanel = new JPanel(new GridBagLayout());
        // Size passed to the chooser as its dimension.
        Dimension dim = new Dimension(420,300); 
        chooser = new MultipleFileChooser(chooserTitle, destPrefix, dim);
        // Hook for subclasses; the base version adds no filters.
        addFileFilters(chooser);
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(25, 15, 25, 15);
        gbc.weightx = 1.0;
        rightPanel.add(topPanel = constructTopPanel(), gbc);

        gbc.gridy ++;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 15, 10, 15);
        // Only the chooser row has vertical weight, so it takes all extra height while the
        // instruction text keeps its natural height at the top.
        gbc.weighty = 1.0;
        rightPanel.add(chooser, gbc);

        add(imgPanel, BorderLayout.WEST);
        add(rightPanel, BorderLayout.CENTER);

        setBorder(BorderFactory.createLineBorder(Color.black, 1));
    }

    //------------------------

    protected JPanel constructTopPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        instrTxtArea = new JTextArea(instrStr);
        instrTxtArea.setEditable(false);
        // A read-only text area with the panel's background and font reads like a label, but it
        // wraps long instructions at word boundaries.
        instrTxtArea.setBackground(getBackground());
        instrTxtArea.setForeground(Color.black);
        instrTxtArea.setFont(getFont());
        instrTxtArea.setLineWrap(true);
        instrTxtArea.setWrapStyleWord(true);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        panel.add(instrTxtArea, gbc);

        return panel;
    }

    //------------------------

        protected void addFileFilters(MultipleFileChooser chooser)
        {
        }

    //------------------------

    protected String convertData(Vector data)
    {
        String dataStr;
        Object[] list = data.toArray();

        StringBuffer srcDestStr = new StringBuffer();

        // Each entry's toString is followed by "|", including the last one; two entries give, for
        // example, "a;b;x,|c;d;|".
        for (int i=0; i<list.length; i++)
        {
            dataStr = list[i].toString();
            srcDestStr.append(dataStr);
            srcDestStr.append("|");
        }

        return srcDestStr.toString();
    }

    //------------------------

    protected Vector parseData(String dataStr)
    {
        MessageManager.debugMsg("SourceDestFiles::parseData() -- ENTER");

        Vector data;
        SourceDestFile srcDestFile;
        StringTokenizer tokens;
        String entryStr;

        if ((dataStr != null) && (dataStr.length() != 0))
        {
            // StringTokenizer skips empty tokens, so the trailing "|" written by convertData makes
            // no empty entry on the way back in.
            tokens = new StringTokenizer(dataStr,"|");
            data = new Vector();

            while (tokens.hasMoreTokens())
            {
                entryStr = tokens.nextToken().trim();
                // Entries with fewer than two ";" fields make the parser return null and are
                // dropped; the rest are kept in their stored order.
                if ((srcDestFile =
                        SourceDestFile.parseSourceDestFileStr(entryStr))!=null)
                    data.addElement(srcDestFile);
            }

            return data;
        }

        // A null or empty stored value gives an empty list, which clears the chooser.
        return new Vector();
    }

    //------------------------

    protected void setSourceDestFilesData(String dataStr)
    {
        // Replaces the chooser's whole contents with the parsed list.
        Vector data;
        data = parseData(dataStr);
        chooser.setData(data);
    }
}
