/*
 * Writes the Java source of a sim class that rebuilds a netlist when run. The constructor emits
 * the package line, the class header, a net array and empty parameter methods. Each other method
 * emits statements for one net, port, child sim or connection. createNet gives nets consecutive
 * slots in netContainer and records them in netNum by net id, so it must run for a net before
 * addNet, addPort, connectNets or connectPort refer to it. Nets named GND or VCC get no slot and
 * are written as PowerNet constants.
 */
package com.ellarel.edif2java.sim2java;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.io.IOException;

public class JavaOutput extends SimOutput
{

  /**
   * Maps a net id to its slot in the generated netContainer; ids must be below 1,000,000, and a
   * net never passed to createNet reads slot 0.
   */
  public int[] netNum = new int[1000000];
  /**
   * Next free slot, incremented once for each non-power net created.
   */
  public int netNumCount = 0;

  public JavaOutput(String fileName, String directory, String outputPackage, int arraySize) throws IOException
  {
    // SimOutput receives the directory, file name, comment marker and extension; write, comment,
    // addtab and getOutName come from it.
    super(directory, fileName, "//", ".java");
    if(outputPackage != null)
       write("package "+outputPackage+";");
    write("public class "+getOutName()+" extends com.ellarel.sim.base.ParametricSim\n{\n");
    addtab();
    comment("Array holding all the nets of the Sim");
    // The emitted array holds twice arraySize nets, e.g. arraySize 50 gives 100 slots, and
    // netNumCount must stay below that for the generated class to index it.
    write("com.ellarel.sim.base.Net[] netContainer = new com.ellarel.sim.base.Net[" + arraySize*2 +"];");
    write("public void addAllParams() {;} //Core has no parameters");
    write("public String checkParams() {return null;} //Core has no parameters");
  }

  public void defineNet(Net n)
  {
    if(parseNet(n).indexOf("com.ellarel.sim.base.PowerNet") == -1)
    {
      //Nothing Done as of Now
    }
  }

  public void createNet(Net n)
  {
    // parseNet yields the PowerNet constant name only for nets named GND or VCC in any case, so
    // those get no slot.
    if(parseNet(n).indexOf("com.ellarel.sim.base.PowerNet") == -1)
    {
      // Slots follow call order, e.g. the third non-power net created lands in netContainer[2]
      // whatever its id.
      netNum[n.getId()] = netNumCount++;
      write("netContainer[" + netNum[n.getId()] + "] = new com.ellarel.sim.base.Net(\""+parseNet(n)+"\", "+n.getWidth()+", this);");
    }
  }

  public void addNet(Net n)
  {
    // Power nets are not registered through addNet.
    if(parseNet(n).indexOf("com.ellarel.sim.base.PowerNet") == -1)
      write("addNet(netContainer[" + netNum[n.getId()] +"]);");
  }

  public void definePort(Port p)
 {
   // Width-1 ports use addPort and wider ones addBusPort; the variable is the sanitized name plus
   // "Port", which the statement from addPort refers to.
   if(p.getWidth() == 1)
     write("com.ellarel.sim.base.Port "+parsePort(p)+"Port = addPort(\""+parsePort(p)+"\", "+parsePortType(p.getPortType())+", "+p.getWidth()+");");
   else
     write("com.ellarel.sim.base.Port "+parsePort(p)+"Port = addBusPort(\""+parsePort(p)+"\", "+parsePortType(p.getPortType())+", "+p.getWidth()+");");
 }

  public void addPort(Port p)
  {
    // A port without an internal net emits nothing and only logs to standard output.
    if(p.getInternNet() == null)
    {
      System.out.println("ERROR:Port "+p.getName()+" in "+p.getParentSim().getName()+" of type "+p.getParentSim().getClass().getName()+" has no internal Net.");
      return;
    }
    else
    write("connectPortInternal("+parsePort(p)+"Port, netContainer["+ netNum[p.getInternNet().getId()] +"]);");
  }

  public void implement(Sim s) {
    comment("implement does the actual building of the SIM");
    // Opens the implement method and raises the indent; the closing brace is left to later output.
    write("public void implement (String family, int row, int column, String site)\n" + gettab() + "{");
    addtab();
    write("getPlaceInfo().setAll(" + parsePlace(s) + ");");
  }

  /**
   * The arguments of PlaceInfo.setAll that give a Sim its place: family, row, column, location
   * string, hu_set name and hu_set type.
   */
  public String parsePlace(Sim s) {
    // Family and hset type go through parseFamily and parseHset, which throw on unknown values;
    // null strings become the literal null.
    return parseFamily(s.getPlaceInfo().getFamily()) + ", " + s.getPlaceInfo().getRowOffset() + ", " + s.getPlaceInfo().getColOffset() + ", " +
        parseString(s.getPlaceInfo().getLocstr()) + ", " + parseString(s.getPlaceInfo().getHsetName()) + ", " + parseHset(s.getPlaceInfo().getHsetType());
  }

  private static String parseString(String s) {
    // Quotes without escaping, e.g. abc becomes "abc", while null becomes null unquoted.
    return (s == null) ? "null" : "\"" + s + "\"";
  }

  public void implementSim(Sim s)
  {
    // implement builds the child (a null location string goes to it as the text "null"); its place
    // is then set as the top's is, placed or unplaced as the EDIF gives it.
    write(getGoodName(s.getName())+".implement(" + parseFamily(s.getPlaceInfo().getFamily()) + ", "+ s.getPlaceInfo().getRowOffset() + ", "+s.getPlaceInfo().getColOffset()+", \""+s.getPlaceInfo().getLocstr()+"\");");
    write(getGoodName(s.getName())+".getPlaceInfo().setAll(" + parsePlace(s) + ");");
    write(getGoodName(s.getName())+".getPlaceInfo().hasValidRloc(" + s.getPlaceInfo().hasValidRloc() + ");");
  }

  public void nameSim(Sim s) {
    // The child's name is set to the same getGoodName result used for its variable.
    write(getGoodName(s.getName())+".setName( " + "\"" + getGoodName(s.getName()) + "\");");
  }

 public void addChildSim(Sim s) {
   write("addChildSim("+getGoodName(s.getName())+");");
  }

  public void connectNets(Net n1, int n1conn, Net n2, int n2conn) {
    // Power nets are checked on n1 first, then n2; the power side is joined at connection 0 and
    // its own index is dropped, e.g. (VCC, 3, data, 1) writes equateNets(PowerNet.VCC, 0,
    // netContainer[k], 1).
    if(n1.equals(com.ellarel.sim.base.PowerNet.VCC))
      write("equateNets(com.ellarel.sim.base.PowerNet.VCC, 0, netContainer["+netNum[n2.getId()]+"], "+n2conn+");");
    else if(n1.equals(com.ellarel.sim.base.PowerNet.GND))
      write("equateNets(com.ellarel.sim.base.PowerNet.GND, 0, netContainer["+netNum[n2.getId()]+"], "+n2conn+");");
    else if(n2.equals(com.ellarel.sim.base.PowerNet.VCC))
      write("equateNets(netContainer["+netNum[n1.getId()]+"], "+n1conn+", com.ellarel.sim.base.PowerNet.VCC, 0);");
    else if(n2.equals(com.ellarel.sim.base.PowerNet.GND))
      write("equateNets(netContainer["+netNum[n1.getId()]+"], "+n1conn+", com.ellarel.sim.base.PowerNet.GND, 0);");
    else
      write("equateNets(netContainer["+netNum[n1.getId()]+"], "+n1conn+", netContainer["+netNum[n2.getId()]+"], "+n2conn+");");
  }

  public void connectPort(Sim s, Port p, Net n) {
    // The child's port is named by its sanitized name string, not by the variable definePort
    // creates.
    write(getGoodName(s.getName()) +".connectNet(\"" + parsePort(p) + "\", netContainer[" + netNum[n.getId()] +"]);");
  }

  public String parseNet(Net n) {
    String ret;
    // GND and VCC match by name in any case and map to the shared PowerNet constants without an id
    // suffix.
    if (n.getName().equalsIgnoreCase("GND"))
      return ("com.ellarel.sim.base.PowerNet.GND");
    if (n.getName().equalsIgnoreCase("VCC"))
      return ("com.ellarel.sim.base.PowerNet.VCC");
    // Other nets get "_N" and the id appended so equal names stay distinct; brackets, slash and
    // dot become underscores, and +, -, * become P, M, T, e.g. net a[3] with id 7 becomes a_3__N7.
    ret = n.getName() + "_N" + n.getId();
    ret = ret.replace('(','_');
    ret = ret.replace(')','_');
    ret = ret.replace('[','_');
    ret = ret.replace(']','_');
    ret = ret.replace('<', '_');
    ret = ret.replace('>', '_');
    ret = ret.replace('/', '_');
    ret = ret.replace('.', '_');
    ret = ret.replace('+', 'P');
    ret = ret.replace('-', 'M');
    ret = ret.replace('*', 'T');

    return ret;
  }

  public String parsePort(Port p) {
    String ret;
    // Same mapping as parseNet but with no id suffix, so d(0) and d[0] both become d_0_.
    ret = p.getName().replace('(','_');
    ret = ret.replace(')','_');
    ret = ret.replace('[','_');
    ret = ret.replace(']','_');
    ret = ret.replace('<', '_');
    ret = ret.replace('>', '_');
    ret = ret.replace('/', '_');
    ret = ret.replace('.', '_');
    ret = ret.replace('+', 'P');
    ret = ret.replace('-', 'M');
    ret = ret.replace('*', 'T');
    return ret;
  }

  public String parseFamily(String familyName) {
    String ret = "";
    // Compares against the Family name constants; an unknown family throws NullPointerException
    // carrying the name.
    if(familyName.equals(com.ellarel.sim.base.Family.X4KE))
      ret = "com.ellarel.sim.base.Family.X4KE";
    else if(familyName.equals(com.ellarel.sim.base.Family.X4KEX))
      ret = "com.ellarel.sim.base.Family.X4KEX";
    else if(familyName.equals(com.ellarel.sim.base.Family.X4K))
      ret = "com.ellarel.sim.base.Family.X4K";
    else if(familyName.equals(com.ellarel.sim.base.Family.VIRTEX))
      ret = "com.ellarel.sim.base.Family.VIRTEX";
    else
      throw new NullPointerException("Unknown Family:"+familyName);
    return ret;
  }

  public String parseHset(int hsetType) {
    // Codes 0, 1 and 2 map to none, parent and own; any other code throws.
    String ret = "";
    if(hsetType == 0)
      ret = "com.ellarel.sim.info.PlaceInfoInterface.hsetNONE";
    else if(hsetType == 2)
      ret = "com.ellarel.sim.info.PlaceInfoInterface.hsetOWN";
    else if(hsetType == 1)
      ret = "com.ellarel.sim.info.PlaceInfoInterface.hsetPARENT";
    else
      throw new NullPointerException("Unknown HSET");
    return ret;
  }

  public String parsePortType(int portType)
  {
    // Codes 0 to 3 map to IN, OUT, BI and TRI; any other code throws NullPointerException carrying
    // the code.
    String ret = "";
    if(portType == 0)
      ret = "com.ellarel.sim.base.Port.IN";
    else if(portType == 1)
      ret= "com.ellarel.sim.base.Port.OUT";
    else if(portType == 2)
      ret = "com.ellarel.sim.base.Port.BI";
    else if(portType == 3)
      ret = "com.ellarel.sim.base.Port.TRI";
    else
      throw new NullPointerException("Unknown Port Type:" +  portType);
    return ret;
  }
}
