package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.exception.ExtLibLoadException;
import com.ellarel.coreutil.exception.OutputFileWriteException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.Assert;
import com.ellarel.sim.netlisters.base.NetlisterInterface;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.factory.NetlisterFactory;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * 
 * Bridge or framework between other application entities and the netlister
 * implementations.
 * 
 * <p><b>Title: </b>NetlisterFramework</p>
 * 
 */
public class NetlisterFramework
{
  // Constants
  public static final String mikp = "message.sim.netlisters.netlisterframework.";

  // Netlist options and the sim to write to netlist
  private NetlisterOptions _options;
  private Sim _sim;

  /**
   * Constructor.
   * 
   * @param options
   *                Netlist output options.
   * @param sim
   *                Sim to write.
   */
  public NetlisterFramework(NetlisterOptions options, Sim sim)
  {
    Assert.notNull(options, "Null netlist options?");
    Assert.notNull(sim, "Null sim to netlist?");
    _options = options;
    _sim = sim;
    Assert.notNull(options.getFileName(), "Has the file name been set?");
  }

  /**
   * This writes the sim to the stream, based (partly) on the netlist options.
   * 
   * @return boolean true means successful.
   */
  public boolean doNetlisting()
  {
    if (_options.getObfuscate())
    {
      clearRedundantData(_sim);
      // Make a small effort to try to minimize heap usage
      System.gc();
    }
    else
    {
      // To keep the names consistent, make sure all hierarchical names are set
      _sim.assignHierNames();
    }
    // The stream must be open before the netlister is created and initialised, because the
    // netlister reads the print writer or zip file from the options that this call sets.
    openNetlisterStream();
    NetlisterInterface netlister = NetlisterFactory.create(_options);
    netlister.initialise(_options, _sim);
    netlister.header();
    netlister.body();
    netlister.footer();
    // Errors while opening the stream are only reported as messages, so these calls run even if no
    // writer was set, and the method returns true on every path that does not throw.
    netlister.terminate();
    closeNetlisterStream();
    return true;
  }

  /**
   * This function clears the names and bundle nets of the nets and ports in
   * the 'sim' parameter as well as ALL recursively nested sim's.
   * 
   * @param sim
   *                Sim to wipe of name data.
   */
  private void clearRedundantData(Sim sim)
  {
    // Process nets in this sim
    int numNets = sim.getNumNets();
    if (numNets > 0)
    {
      // Only the first getNumNets() entries are visited; null slots in the list are skipped.
      ArrayList nets = sim.getNetArrayList();
      Net net;
      for (int n = 0; n < numNets; n++)
      {
        net = (Net) nets.get(n);
        // Power nets are not processed
        if ((net == null) || (net instanceof PowerNet))
        {
          continue;
        }
        Object attr = null;
        // The keep_in_netlist attribute is read only for nets that have a parent sim, so a net
        // without one always loses its name. A non-Boolean attribute value would throw on the
        // cast.
        if (net.getParentSim() != null)
        {
          attr = net.getAttribute("keep_in_netlist");
        }
        if ((attr == null) || (((Boolean) attr).booleanValue() == false))
        {
          net.setName(null);
        }
        // Bundle nets are cleared even when the name is kept.
        net.clearBundleNets();
      }
    }
    // Process ports in this sim
    int numPorts = sim.getNumPorts();
    if (numPorts > 0)
    {
      ArrayList ports = sim.getPortArrayList();
      Port port;
      Net net;
      for (int p = 0; p < numPorts; p++)
      {
        port = (Port) ports.get(p);
        // Port nets are renamed to null without checking keep_in_netlist, so a kept net that is
        // also a port's internal or external net still loses its name here.
        net = port.getInternNet();
        if (net != null && !(net instanceof PowerNet))
        {
          net.setName(null);
          net.clearBundleNets();
        }
        net = port.getExternNet();
        if (net != null && !(net instanceof PowerNet))
        {
          net.setName(null);
          net.clearBundleNets();
        }
      }
    }
    // Recurse into any nested sims
    Enumeration children = sim.simElements();
    while (children.hasMoreElements())
    {
      clearRedundantData((Sim) children.nextElement());
    }
  }

  /**
   * Opens an output stream for the netlister. It opens either encoded or
   * unencoded based on the netlist options.
   */
  private void openNetlisterStream()
  {
    String fileName = _options.getFileName();
    if (_options.getEncodeOuput())
    {
      MessageManager.debugMsg("Encoded edif openfile for : " + fileName);
      // The encoded file is stored in the options before the library load and the open are tried,
      // so the close step finds it even when either of them fails.
      XilzipFile xzipfile = new XilzipFile(fileName, true);
      _options.setXilzipFile(xzipfile);
      try
      {
        xzipfile.loadExternalLib();
      }
      catch (ExtLibLoadException elle)
      {
        MessageManager.displayMessage(mikp + "msgId0", 1,
            "Error loading the libxilzipfile external library. {0}", elle
                .getMessage());
      }
      try
      {
        xzipfile.openFileForWrite();
      }
      catch (OutputFileWriteException ofwe)
      {
        MessageManager.displayMessage(mikp + "msgId1",
            1,
            "Error opening encoded EDIF netlist file {0}. {1}", fileName, ofwe
                .getMessage());
      }
    }
    else
    {
      // The plain file stream is stored with setPrintWriter, and the close step reads it back with
      // getPrintWriter.
      FileOutputStream prite;
      try
      {
        prite = new FileOutputStream(fileName);
        _options.setPrintWriter(prite);
      }
      catch (Exception e)
      {
        // The exception string fills placeholder {1} of the message.
        MessageManager.displayMessage(mikp + "msgId2",
            1, "Error opening netlist file {0}. {1}",
            fileName, String.valueOf(e));
      }

    }
  }

  /**
   * Closes any streams or filehandles.
   */
  private void closeNetlisterStream()
  {
    // Handle the encoded out in case of encoding case
    if (_options.getEncodeOuput())
    {
      if (_options.getXilzipFile() != null)
      {
        _options.getXilzipFile().closeFiles();
      }
    }
    else
    {
      if (_options.getPrintWriter() != null)
      {
        try
        {
          _options.getPrintWriter().flush();
          _options.getPrintWriter().close();
          // Clearing the writer after closing it stops a second close call from closing it again.
          _options.setPrintWriter(null);
        }
        catch (Exception e)
        {
          // The exception string fills placeholder {1} of the message.
          MessageManager.displayMessage(mikp + "msgId3",
              1, "Error closing netlist file {0}. {1}",
              _options.getFileName(), String.valueOf(e));
        }
      }
    }
  }
}
