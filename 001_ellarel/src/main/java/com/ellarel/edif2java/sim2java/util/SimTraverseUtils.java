/*
 * Records which nets of a sim feed ports and which are fed by them, by mapping each net to a port,
 * then uses those maps to trace a net's connections and print the sim as text. The constructor
 * fills both tables from the sim's own ports and its child sims' ports. findIONets walks the sim's
 * equated nets breadth-first from a start net and collects every reached net found in a table.
 * netInfo turns that result into port names, and printSim ties these steps together. The tables
 * reflect the ports present at construction or at the last initIONets call.
 */
package com.ellarel.edif2java.sim2java.util;

import com.ellarel.sim.base.EquateNet;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds overall information about a sim.  globalInputNets and globalOutputNets map the
 * input and output nets of the sim and its child sims to their ports.  Equated nets are
 * followed when looking up the connections of a net.  This is used mainly to print out
 * the sim contents.
 */
public class SimTraverseUtils       {
    
    Sim sim;               
    Vector allreadyEquated;
    Vector drivenNets;
    /**
     * Both tables are keyed by Net and hold the Port linked to it. Because Hashtable.put replaces
     * earlier values, a net reached through several ports keeps only the last port enumerated.
     */
    Hashtable globalInputNets;
    Hashtable globalOutputNets;
    
    public SimTraverseUtils(Sim s)       {
        sim = s;
        initIONets();
    }
    
    /**
     * Starts from new tables, so a second call drops all earlier entries and picks up ports added
     * to the sim since then.
     */
    public void initIONets()      {
        globalInputNets = new Hashtable();
        globalOutputNets = new Hashtable();
        // port types: 0 = IN, 1 = OUT, 2 = BI, 3 = TRI
        for (Enumeration e = sim.portElements(); e.hasMoreElements();)      {
            Port p = (Port) e.nextElement();
            if (p!=null)       {
                if (p.getPortType() == Port.IN)       {
                    globalInputNets.put(p.getInternNet(),p);
                }
                if (p.getPortType() == Port.OUT)       {
                    globalOutputNets.put(p.getInternNet(),p);
                }
                if ((p.getPortType() == Port.BI) ||
                    (p.getPortType() == Port.TRI))       {
                    // BI and TRI ports count as both directions, so their nets land in both
                    // tables.
                    globalInputNets.put(p.getInternNet(),p);
                    globalOutputNets.put(p.getInternNet(),p);
                }
            }
        }
        // seen from outside a child sim, its inputs are driven and its outputs drive
        for (Enumeration e1 = sim.simElements(); e1.hasMoreElements();)      {
            Sim s = (Sim) e1.nextElement();
            if (s != null)       {
                for (Enumeration f = s.portElements(); f.hasMoreElements();)      {
                    Port p = (Port) f.nextElement();
                    if (p != null)       {
                        // A child port with no extern net has no net at this level and adds
                        // nothing.
                        if (p.hasExternNet())       {
                            if (p.getPortType() == Port.IN)       {
                                globalOutputNets.put(p.getExternNet(),p);
                            }
                            if (p.getPortType() == Port.OUT)       {
                                globalInputNets.put(p.getExternNet(),p);
                            }
                            if ((p.getPortType() == Port.BI) ||
                                (p.getPortType() == Port.TRI))       {
                                globalInputNets.put(p.getExternNet(),p);
                                globalOutputNets.put(p.getExternNet(),p);
                            }
                        }
                    }
                }
            }
        } 
    }
    
    /**
     * Finds the input and output connections of the given net, following the equated nets
     * of the sim.  VCC and GND are reported as power net inputs.
     */
    public NetConnections findIONets(Net net) { 
        if (net == null) throw new NullPointerException("net passed to findIONets is null");
        // A net of width 0 would give a high index of -1, and the NetIndex constructor would throw
        // IndexOutOfBoundsException.
        int netWidth = net.getWidth();
        Vector visited = new Vector();
        Vector toVisit = new Vector();
        Vector inputNets = new Vector();
        Vector outputNets = new Vector();
        
        Net equateNetNet = null;
        int equateNetIndex = 0;
        int currentNetOffset;
        int currentNetEquateIndex = 0;
        EquateNet m = null; 
        // The walk starts from the whole net, bits 0 to width-1, with offset 0. The offset then
        // gathers the bit shift across each equate that is followed.
        NetIndex currentNet = new NetIndex(net, true, 0, netWidth-1,0);
        // Each pass handles currentNet and queues its equated neighbours in toVisit. The loop ends
        // when the queue is empty.
        while (true) {
            // A net named VCC or GND, in any case, is recorded as the matching PowerNet input, and
            // its equates are never followed, so the walk stops at power nets.
            if (currentNet.getNet().getName().equalsIgnoreCase("VCC")) {        
                if (!inputNets.contains(new NetIndex(PowerNet.VCC,true,0,0,0)))      {
                    inputNets.addElement(new NetIndex(PowerNet.VCC,true,0,0,0));
                }
            }
            else if (currentNet.getNet().getName().equalsIgnoreCase("GND")) {    
                if (!inputNets.contains(new NetIndex(PowerNet.GND,true,0,0,0)))      {
                    inputNets.addElement(new NetIndex(PowerNet.GND,true,0,0,0));
                }
            }
            else {
                // A net found in a table is recorded with its current range and offset. A net in
                // both tables, such as one on a BI port, lands in both lists.
                if (globalInputNets.containsKey(currentNet.getNet())) {
                    if (!inputNets.contains(currentNet))  {
                        inputNets.addElement(currentNet);
                    }
                }
                if (globalOutputNets.containsKey(currentNet.getNet())) {
                    if (!outputNets.contains(currentNet))  {
                        outputNets.addElement(currentNet);
                    }
                }
                // Every equate of the sim is scanned on each pass. An equate that names neither
                // side leaves equateNetNet null and is skipped below.
                for (Enumeration e = sim.equateNetElements(); e.hasMoreElements();) {    
                    m = (EquateNet) e.nextElement(); 
                    currentNetOffset = currentNet.getOffset();
                    equateNetNet = null;
                    if(m != null) {
                        if (((Object) m.getNet1()).equals(currentNet.getNet())) {
                            currentNetEquateIndex = m.getIndex1();
                            equateNetNet = m.getNet2();
                            equateNetIndex = m.getIndex2();
                        }
                        // If both sides equal the current net, this second test wins.
                        if (((Object) m.getNet2()).equals(currentNet.getNet())) {  
                            currentNetEquateIndex = m.getIndex2();
                            equateNetNet = m.getNet1();
                            equateNetIndex = m.getIndex1();
                        }
                        // For a partial range, an equate on a bit outside low..high does not touch
                        // this slice and is ignored. A whole net accepts an equate on any bit.
                        if ((equateNetNet == null) || 
                            ((!currentNet.isWholeNet()) && ((currentNetEquateIndex > currentNet.getHighIndex()) || (currentNetEquateIndex < currentNet.getLowIndex())))) {
                            continue;
                        }
                        // With tmp<2>=y<5> and a start offset of 0, the offset becomes 0+(2-5) =
                        // -3. A negative offset is allowed, because the constructor checks only
                        // the low and high indices.
                        currentNetOffset = currentNetOffset + (currentNetEquateIndex-equateNetIndex); 
                        NetIndex proposed;
                        int index1,index2;
                        // A one-bit neighbour is taken whole. From a whole current net, only the
                        // single equated bit is followed, so the y<5> equate gives range 5..5.
                        if (equateNetNet.getWidth() == 1) {
                            proposed = new NetIndex(equateNetNet,true,0,0,currentNetOffset);
                        }
                        else if (currentNet.isWholeNet()) {
                            proposed = new NetIndex(equateNetNet,false,equateNetIndex,equateNetIndex,currentNetOffset);
                        }
                        else if ((currentNet.getNet().getWidth() == equateNetNet.getWidth()) && (equateNetIndex == 0)) {
                            proposed = new NetIndex(equateNetNet,true,0,equateNetNet.getWidth()-1,currentNetOffset); 
                        }
                        else {
                            // Otherwise the slice is shifted onto the neighbour and clipped to its
                            // width. For current range 1..3 equated at bit 2 to bit 1 of a 6-bit
                            // net, index1 = 0+1 = 1 and index2 = 3+(1-2) = 2, giving range 1..2.
                            if (currentNet.getLowIndex() > currentNetEquateIndex) index1 = currentNet.getLowIndex()-currentNetEquateIndex;
                            else index1 = 0;
                            index1 = index1 + equateNetIndex;
                            if (currentNet.getHighIndex() + (equateNetIndex-currentNetEquateIndex) < equateNetNet.getWidth()-1) index2 = currentNet.getHighIndex() + (equateNetIndex-currentNetEquateIndex);
                            else index2 = equateNetNet.getWidth()-1;
                            // The proposed range runs from index1 to index2 on the equated net.
                            proposed = new NetIndex(equateNetNet,false,index1,index2,currentNetOffset);                        
                        }
                        if (!toVisit.contains(proposed)) {
                            // A neighbour whose net was already processed is not queued, so a
                            // cycle of equates does not lead the walk back to it.
                            if (!visited.contains(proposed.getNet())) {
                                toVisit.addElement(proposed);
                            }
                        }
                    } 
                } 
                
            } 
            // The result carries the starting net, not the last net visited.
            if (toVisit.isEmpty()) return new NetConnections(net, inputNets, outputNets); 
            // The net is marked visited, not its range, so a later slice of the same net is not
            // followed again.
            visited.addElement(currentNet.getNet());
            currentNet = (NetIndex) toVisit.elementAt(0);
            toVisit.removeElementAt(0);
        } 
    }
    
    /**
     * Each connection is named by the port its net maps to, as parentSim.port; ranges and offsets
     * are not printed. An input whose net has no port, or whose port has no parent sim, shows as
     * [NULL].
     */
    public String netInfo(NetConnections nc)       {
        if (nc ==null)       {
            throw new NullPointerException("Null NetConnections");
        }    
        if (nc.getNet() != null)       {            
            String s = new String(nc.getNet().getName()+":");
            for (Enumeration e = nc.inputElements(); e.hasMoreElements();)      {
                Net n = ((NetIndex)e.nextElement()).getNet();
                if ((n != null) && ((Port) globalInputNets.get(n) != null) && (((Port)globalInputNets.get(n)).getParentSim() != null))       {
                    s = s + " " + ((Port) globalInputNets.get(n)).getParentSim().getName()+"."+((Port) globalInputNets.get(n)).getName();
                }
                else       {
                    s = s + " [NULL]";
                }
            }
            s = s + " TO";            
            for (Enumeration e1 = nc.outputElements(); e1.hasMoreElements();)      {
                Net n = ((NetIndex)e1.nextElement()).getNet();
                if (n==null)       {
                    s = s + " [NULL]";
                }
                else       {
                    s = s + " " + ((Port) globalOutputNets.get(n)).getParentSim().getName()+"."+((Port) globalOutputNets.get(n)).getName();
                }
            }
            return s;
        }
        else       {
            return "[NULL]";
        }
    }
    
    /**
     * BI and TRI ports are stored in both tables, so they are printed twice.
     */
    public String allPortInfo()      {
        String ret = sim.getName()+":\n";
        for (Enumeration e = globalInputNets.elements(); e.hasMoreElements();)      {
            Port p = (Port) e.nextElement();
            ret = ret+" "+portInfo(p)+"\n";
        }
        for (Enumeration e1 = globalOutputNets.elements(); e1.hasMoreElements();)      {
            Port p = (Port) e1.nextElement();
            ret = ret+" "+portInfo(p)+"\n";
        }
        return ret;
    }
    
    /**
     * Hashtable.contains searches the stored ports, not the net keys. Ports coming from
     * allPortInfo always pass, so the warning can appear only for ports passed in from elsewhere.
     */
    public String portInfo(Port p)       {
        if ((p!=null) && (p.getParentSim()!=null))       {
            String ret = p.getParentSim().getName()+"."+p.getName()+":";        
            if (!globalInputNets.contains(p) && !globalOutputNets.contains(p)) {
                ret = ret+p.getParentSim().getName()+"."+p.getName()+": NO Entries in globalInputNets or globalOutputNets ";
            }
            ret = ret+" Width "+p.getWidth()+" Type ";
            if (p.getPortType() == Port.IN)       {
                ret = ret+"IN ";
            }
            else if (p.getPortType() == Port.OUT)       {
                ret = ret+"OUT";
            }
            else if (p.getPortType() == Port.BI)       {
                ret = ret+"BI";
            }
            else if (p.getPortType() == Port.TRI)       {
                ret = ret+"TRI";
            }
            if (p.hasExternNet())       {
                ret = ret+" External "+p.getExternNet().getName();
            }
            else       {
                ret = ret+" External [NONE] ";
            }
            if (p.getInternNet()==null)       {
                ret = ret+" Internal [NULL]";
            }
            else       {
                ret = ret+" Internal "+p.getInternNet().getName();
            }     
            return ret;
        }            
        return "Null Port";
    }

    /**
     * A net named gnd or vcc in any case becomes the PowerNet constant text. Any other net gives
     * its name plus "_N" and its id, for example "clk_N7" for a net named clk with id 7.
     */
    public String quickPower(Net n)     {
        String s;        
        s = n.getName();
        if (s.equalsIgnoreCase("gnd"))      {
            return "PowerNet.GND";
        }
        if (s.equalsIgnoreCase("vcc"))      {
            return "PowerNet.VCC";
        }
        return s+"_N"+n.getId();
    }

    /**
     * Capitalizes the first character and every character following a '/', removing the slashes.
     */
    public String getGoodName(String s)     {
        // For "a/bc/d", the first letter is raised to give "A/bc/d". Each '/' is then replaced by
        // the raised next character: "ABc/d", then "ABcD". An empty string or a trailing '/'
        // throws StringIndexOutOfBoundsException.
        int i;
        i = s.indexOf("/");
        s = Character.toUpperCase(s.charAt(0))+s.substring(1,s.length());
        while (i != -1)      {
            s = s.substring(0,i)+Character.toUpperCase(s.charAt(i+1))+s.substring(i+2,s.length());
            i = s.indexOf("/");
        }
        return s;
    }
    
    /**
     * Lists ports, then each net of the sim with a full findIONets walk for it, then each child
     * sim by hierarchical name with its ports. Any port that is not IN, BI and TRI included, is
     * labeled OUT.
     */
    public String printSim()     {
        String ret = "Original Class: "+ sim.getClass().toString()+"\n";
        ret = ret + "**** Ports ****\n";
        ret = ret + allPortInfo()+"\n";
        ret = ret + "**** Nets ****\n";
        for (Enumeration e = sim.allNetElements(); e.hasMoreElements();)      {
            ret = ret + netInfo(findIONets((Net) e.nextElement()))+"\n";
        }
        ret = ret + "**** Sims ****\n";
        for (Enumeration e1 = sim.simElements(); e1.hasMoreElements();)      {
            Sim s = (Sim)e1.nextElement();
            ret = ret + getGoodName(s.getHierName())+": ";
            for (Enumeration f = s.portElements(); f.hasMoreElements();)      {
                Port p = (Port)f.nextElement();
                if (p.getPortType() == Port.IN)      {
                    ret = ret+"IN:";
                }
                else      {
                    ret = ret+"OUT:";
                }
                if (p.hasExternNet())      {
                    ret = ret+quickPower(p.getExternNet())+" ";
                }
                else      {
                    ret = ret+"null ";
                }
            }
            ret = ret+"\n";
        }
        return ret;
    }  
    
}
