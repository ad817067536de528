/*
 * Scrollable, read-only view that holds two text panes: one for plain text and one that loads a
 * page from a URL. It shows whichever pane was filled last. setText and setPage switch the
 * viewport to their pane only when it is not already shown. The size it reports comes from rows,
 * columns and the current font, not from the content.
 */
package com.ellarel.coreutil.toolkit;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.IOException;
import java.net.URL;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/**
 * This class provides scrollable panel that accepts simple html text
 * or text of file and displays it.  Some HTML files may not display as 
 * expected since HTMl is not a complete standard nor does it follow 
 * recommendations.
 *
 */
public class HTMLTextPane extends JScrollPane 
{
    private int rows = 10;
    private int columns = 30;
    private JTextComponent textComponent;
    private JTextPane regTextPane;
    private JTextPane htmlTextPane;

    public HTMLTextPane(String content) 
    {
        createTextPanes();
        regTextPane.setText(content);    

        textComponent = regTextPane;
        init();
        textComponent.setCaretPosition(0);
    }

    public HTMLTextPane(URL url) throws IOException 
    {
        createTextPanes();
        htmlTextPane.setPage(url);            
        textComponent = htmlTextPane;
        init();
    }

    private void init() 
    {
        setOpaque(false);
        setViewportView(textComponent);
    }


    /**
     * Example: with the default 30 columns and 10 rows, an 'm' 8 pixels wide and a line height of
     * 15 give 240 by 150 pixels.
     */
    public Dimension getPreferredSize() 
    {        
        FontMetrics font = textComponent.getFontMetrics(getFont());
        Dimension d = new Dimension();
        d.width = columns * font.charWidth('m');
        d.height = rows * font.getHeight();
        return d;
    }

    /**
     * Minimum and maximum equal the preferred size, so layouts that honor them cannot stretch or
     * shrink the pane.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        super.paint(g);
    }


    public void setColumns(int numCol) {
        columns = numCol;
    }
    public void setRows(int numRows) {
        rows = numRows;
    }


    /**
     * Any failure while loading, not just an I/O error, becomes an IOException with the same
     * message. The view switches only after a successful load.
     */
    public void setPage(URL url) throws IOException 
    {
        try {
            htmlTextPane.setPage(url);            
            if (textComponent != htmlTextPane) {
                textComponent = htmlTextPane;
                setViewportView(htmlTextPane);
            }
        } catch (Throwable thr) {
            throw new IOException(thr.getMessage());
        }
    }

    public void setText(String text) 
    {
        regTextPane.setText(text);    
        if (textComponent != regTextPane) {
            textComponent = regTextPane;
            setViewportView(regTextPane);
        }
    }


    /**
     * Only the pane shown now gets the font; the other pane keeps its own.
     */
    public void setTextFont(Font f) {
        textComponent.setFont(f);
    }

    private void createTextPanes()
    {
        regTextPane = new JTextPane();

        // Here subclassing JTextPane disables text 
        // wrapping for html content in order to make tables work in html.
        htmlTextPane = new JTextPane() {
            // Returning false keeps the HTML pane at its own preferred width, so wide content
            // scrolls sideways instead of wrapping.
            public boolean getScrollableTracksViewportWidth() {
                return false;
	    }
        };
        htmlTextPane.setFont(new Font("Dialog", Font.PLAIN, 12));
        regTextPane.setFont(new Font("Dialog", Font.PLAIN, 12));
        htmlTextPane.setEditable(false);
        regTextPane.setEditable(false);
        htmlTextPane.setOpaque(false);
        regTextPane.setOpaque(false);
    }

}
