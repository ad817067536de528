package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.Util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Window of the core generator wizard: a frame holding GuiPanelSelect. Messages go to the
 * wizard's message panel and to the log file LOG_FILE_NAME in the preferences directory.
 */
public class GeneratorGui {

    public static void main(String[] args) {
        // Logging is set up before any panel is built, so messages from building the panels reach
        // the log file too.
        MessageManager.out.printToMessageManager = true;
        MessageManager.out.setLogfile(new File(Util.getIniDirectory(), GeneratorGlobals.LOG_FILE_NAME));

        JFrame frame = new JFrame(GeneratorGlobals.GENERATOR_NAME);
        frame.setIconImage(new ImageIcon(GeneratorGlobals.GENERATORICON).getImage());
        // The JVM exits in windowClosed, which comes only after the frame has been disposed.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.getContentPane().add(new GuiPanelSelect());
        frame.pack();
        // A null component centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
