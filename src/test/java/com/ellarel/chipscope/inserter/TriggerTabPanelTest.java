package com.ellarel.chipscope.inserter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Properties;

import javax.swing.JComboBox;

import com.ellarel.chipscope.common.gui.MessageManager;

import junit.framework.TestCase;

/** The trigger tab of an ILA unit: what it shows for each trigger port is what the model holds. */
public class TriggerTabPanelTest extends TestCase {

    /**
     * A port added by choosing two ports gets the match unit the tab shows, so the generator is
     * given one for it; refreshing the tab keeps a counter width the model already holds.
     */
    public void testAddedPortGetsMatchUnit() throws Exception {
        InserterProjectModel.getInstance().newProject();
        ILAProModel ila = InserterProjectModel.getInstance().newILAProModel();
        ila.setTriggerPortMatchUnitCountWidth(0, 0, 3, false);
        TriggerTabPanel tab = new TriggerTabPanel(ila);
        ila.applyAllParameters();
        Field combo = TriggerTabPanel.class.getDeclaredField("comboTriggerPortCount");
        combo.setAccessible(true);
        ((JComboBox) combo.get(tab)).setSelectedItem("2");

        assertEquals(1, ila.getTriggerPortMatchUnitCount(1));
        assertEquals(3, ila.getTriggerPortMatchUnitCountWidth(0, 0));
        assertTrue(ila.getCoregenParams().toString(), ila.getCoregenParams().contains("-mtrigport1=1"));

        InserterProjectModel project = InserterProjectModel.getInstance();
        Properties saved = new Properties();
        project.writeProperties(saved, project.getModelPrefix());
        project.newProject();
        project.readProperties(saved, project.getModelPrefix());
        ILAProModel read = (ILAProModel) project.getUnitModelList().get(0);
        assertTrue(read.getCoregenParams().toString(), read.getCoregenParams().contains("-enabledatatrig1"));
    }

    /** The net check of an ILA unit reports an unconnected net on any trigger port, not only port 0. */
    public void testConnectionCheckCoversEveryTriggerPort() throws Exception {
        InserterProjectModel.getInstance().newProject();
        ILAProModel ila = InserterProjectModel.getInstance().newILAProModel();
        ila.setTriggerPortCount(2, false);
        ila.setTriggerPortWidth(1, 1, false);
        MessageManager.out.printToMessageManager = false;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            new ILATabbedPanel(ila).checkWarnSignalConnections();
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString(), err.toString().indexOf("Unconnected trigger net (port 1, channel 0)") >= 0);
    }
}
