/*
 * Turns a Sim hierarchy into Java source, writing one generated class for each non-primitive Sim.
 * The constructor drives a fixed sequence on a JavaOutput: port definitions, constructors, an
 * implement block that defines nets, ports and children and wires equated nets, then an optional
 * main method, and finally recursion into each non-primitive child. Two lists, netList and
 * portNetList, are shared across these steps to record which nets are already defined and which
 * belong to ports or power, so generatePortDefs must run before generateImplement. The argument
 * lists written for child instances and for main use the same port filter as generateConstructor,
 * so their arity matches the generated constructors.
 */
package com.ellarel.edif2java.sim2java;

import com.ellarel.edif2java.Edif2JavaOptions;
import com.ellarel.edif2java.sim2java.util.SimTraverseUtils;
import com.ellarel.sim.base.EquateNet;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.MultipleInitStrings;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.DoubleParam;
import com.ellarel.sim.parameters.FloatParam;
import com.ellarel.sim.parameters.IntParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;
import com.ellarel.xcc.rt.hdlif.Hif;

import java.util.Enumeration;
import java.util.Vector;

/**
 * It traverses through a SIM object and convert it to a java class.
 *
 */

public class SimTraverse
{

    JavaOutput output;
    Sim sim;
    Edif2JavaOptions options;
    /**
     * Nets already given a definition in the generated class; seeded with GND and VCC so power
     * nets are never defined.
     */
    Vector netList;
    /**
     * GND, VCC and the internal net of every port; nets in this list are not passed to addNet in
     * generateImplement.
     */
    Vector portNetList;
    final boolean GETRIPNET = false;

    public SimTraverse(Sim s, Edif2JavaOptions opt)
    {
        sim = s;
        options = opt;
        netList = new Vector();
        netList.addElement(PowerNet.GND);
        netList.addElement(PowerNet.VCC);

        portNetList = new Vector();
        portNetList.addElement(PowerNet.GND);
        portNetList.addElement(PowerNet.VCC);
        try {
            // The output is sized with the SIM's net count; netNum is later indexed by net id when
            // child and primitive constructors are written.
            output = new JavaOutput(sim.getHierName(),
                    options.getOutputDir(),
                    options.getOutputPackage(),
                    sim.getNumNets());

            //-- In test mode the SIM is traced with SimTraverseUtils
            //   and the trace is written as a comment.

            if (options.getTest()) {
                System.out.println("using SimTraverseUtils to check SIM");
                SimTraverseUtils util = new SimTraverseUtils(sim);
                output.comment(util.printSim());
            }
            // Order matters: generatePortDefs fills portNetList, which generateImplement reads.
            generatePortDefs();

            generateConstructor();

            generateImplement();

            // Release builds get no main method.
            if ( !options.getRelease() )
                generateMain();

            // Closes the class body opened for this SIM.
            output.endBlock();
            output.closeOutput();

            /*
                 Write indiviual class file for child sim's
                 */
            Enumeration e = sim.simElements();
            // Each non-primitive child gets its own SimTraverse and thus its own file, depth
            // first, after this file is closed. A child type used by several instances is
            // generated once per instance. Primitives are only instantiated inline and get no
            // file.
            while ( e.hasMoreElements() ) {
                Sim t = (Sim)e.nextElement();
                if ( !(isPrim(t)) ) {
                    new SimTraverse(t, options);
                }
            }
        } catch ( Exception e ) {
            // Any failure in a generate step lands here, which also skips the recursion into
            // children.
            e.printStackTrace();
            // If JavaOutput construction itself failed, output is null here and there is nothing to close.
            if ( output != null )
                output.closeOutput();
        }
    }

    public void generatePortDefs() {
        Port p;
        Enumeration e;

        output.comment("Define Ports");
        e = sim.portElements();
        while ( e.hasMoreElements() ) {
            p = (Port)e.nextElement();
            output.definePort(p);
            // The internal net of each port is recorded so the net loop in generateImplement skips
            // addNet for it.
            portNetList.addElement(p.getInternNet());
        }
    }

    public void generateConstructor() {
        Enumeration e;
        String con;
        Port p;

        // A SIM whose hierarchical name equals its own name gets every port as a constructor
        // parameter; otherwise only ports with an external net are included.
        if ( sim.getHierName().equals(sim.getName()) ) {
            output.comment("Empty constructor for explicitly connecting up.");
            e = sim.portElements();
            // Only written when ports exist; with no ports the all-nets constructor below already
            // takes no arguments, so writing this one as well would declare the same constructor
            // twice.
            if ( e.hasMoreElements() ) {
                // This no-arg form is what addSim and generateMain call when the hierarchical name
                // equals the name.
                output.write("public " + output.getGoodName(sim.getHierName()) + "() {;}\n");
            }
        }
        output.comment("Constructor taking in all the Nets\n");
        // Example: ports A (external net) and B (none), hierarchical name differing from the name,
        // gives "public X (com.ellarel.sim.base.Net A ) {" followed by connectNet("A", A);.
        con = "public " + output.getGoodName(sim.getHierName()) + " (";

        e = sim.portElements();
        while ( e.hasMoreElements() ) {
            p = (Port)e.nextElement();
            // The same filter is used in both loops below so parameter names and connectNet calls
            // correspond one-to-one. A comma is written before every parameter except the first.
            if (sim.getHierName().equals(sim.getName())
                    || p.hasExternNet() ) {
                if ( !con.endsWith("(") ) {
                    con += ", ";
                }
                con += "com.ellarel.sim.base.Net " + output.parsePort(p);
            }
        }
        con += " ) {";
        output.write(con);
        output.addtab();
        /* This writes the connectNet statements in the constructor*/

        e = sim.portElements();
        while ( e.hasMoreElements() ) {
            p = (Port)e.nextElement();
            if (sim.getHierName().equals(sim.getName())
                    || p.hasExternNet() ) {
                output.write("connectNet(\"" + output.parsePort(p)
                              + "\", " + output.parsePort(p) + ");");
            }
        }
        // Indentation is reset before the closing brace so it lines up with the constructor
        // header.
        output.remtab();
        output.write("}");
    } // constructor

    private void generateNetDefs() {
        Enumeration e;
        Net n;
        EquateNet n2;

        output.comment("Definitions for the Nets of this SIM");
        // A null net is skipped; a net listed twice is only defined once because netList is
        // checked first.
        e = sim.allNetElements();
        while ( e.hasMoreElements() ) {
            n = (Net)e.nextElement();
            //--  Define each net that has not been defined yet.
            if ((n != null) && (!netList.contains(n))) {
                output.defineNet(n);
                netList.addElement(n);
            }
        }

        // Nets reached only through an equate pair are defined here, each side checked separately
        // against netList.
        e = sim.equateNetElements();
        while ( e.hasMoreElements() ) {
            n2 = (EquateNet)e.nextElement();
            if ( n2 != null ) {
                if ( !(netList.contains(n2.getNet1())) ) {
                    output.defineNet(n2.getNet1());
                    netList.addElement(n2.getNet1());
                }
                if ( !netList.contains(n2.getNet2()) ) {
                    output.defineNet(n2.getNet2());
                    netList.addElement(n2.getNet2());
                }
            }
        }
    }

    private void generateImplement() {
        Enumeration e, e1, e2, e3, e4, e5;
        Sim s,q;
        Net n;
        EquateNet n2;
        Port p;

        output.implement(sim);

        output.comment("The Nets of this SIM");

        generateNetDefs();

        // netList now holds the power nets, all nets defined above and nothing else. Power nets
        // are never created; power and port nets are never added.
        e = netList.elements();
        while ( e.hasMoreElements() ) {
            n = (Net)e.nextElement();
            if ( !(n.equals(PowerNet.VCC)) && !(n.equals(PowerNet.GND)) )
                output.createNet(n);
            if ( !portNetList.contains(n) )
                output.addNet(n);
        }

        output.comment("The Port's of this SIM");

        e1 = sim.portElements();
        while ( e1.hasMoreElements() ) {
            p = (Port)e1.nextElement();
            output.addPort(p);
        }

        output.comment("Create each of the Child SIM's");

        // Children are picked by class name: a name containing "ulprimitive" goes to addUlPrim,
        // "unisim" or "baseblo" goes to addUniPrim, any other primitive gets only an error
        // comment, and non-primitives go to addSim.
        e2 = sim.simElements();
        while ( e2.hasMoreElements() ) {
            q = (Sim)e2.nextElement();
            System.out.println("Creating child sim "+q.getName());
            if (isPrim(q)) {
                if (q.getClass().toString().indexOf("ulprimitive")!=-1) {
                    addUlPrim(q);
                } else if (q.getClass().toString().indexOf("unisim")!=-1 ||
                             q.getClass().toString().indexOf("baseblo")!=-1) {
                                               addUniPrim(q);
                } else {
                    System.out.println("ERROR:Unknown Library element:"+q.toString());
                    output.comment("ERROR: Unknown Library Element:"+
                            q.toString());
                }
            } else {
                addSim(q);
            }
        }

        // A second pass over the children, made once every child has been declared by the loop
        // above.
        e3 = sim.simElements();
        while ( e3.hasMoreElements() ) {
            s = (Sim)e3.nextElement();
            output.implementSim(s);
            output.nameSim(s);
        }

        e4 = sim.simElements();
        while ( e4.hasMoreElements() ) {
            output.addChildSim((Sim)e4.nextElement());
        }

        // Each equate pair is connected with its own indices; a pair missing either net only
        // prints an error and emits nothing.
        e5 = sim.equateNetElements();
        while ( e5.hasMoreElements() ) {
            n2 = (EquateNet)e5.nextElement();
            if ((n2!=null) && (n2.getNet1()!=null) && (n2.getNet2()!=null)) {
                output.connectNets(n2.getNet1(), n2.getIndex1(),
                                 n2.getNet2(), n2.getIndex2());
            } else {
                System.out.println("ERROR:Null equateNet");
            }
        }
        output.endBlock();
    }

    public void addSim(Sim s)
    {
        Enumeration p;
        String com1;
        Port q;

        // Mirrors generateConstructor: the child's generated constructor takes only ports with an
        // external net, so exactly those are passed here, in port order.
        if (!s.getHierName().equals(s.getName())) {
            if (options.getOutputPackage()!=null) {
                com1 =  options.getOutputPackage()+"."+
                output.getGoodName(s.getHierName())+ " " +
                output.getGoodName(s.getName()) + " = new " +
                options.getOutputPackage()+"." +
                output.getGoodName(s.getHierName()) + "( ";
            }
            else {
                com1 =  output.getGoodName(s.getHierName())+ " " +
                output.getGoodName(s.getName()) + " = new " +
                output.getGoodName(s.getHierName()) + "( ";
            }

            p = s.portElements();
            while ( p.hasMoreElements() ) {
                q = (Port)p.nextElement();
                if (!q.hasExternNet()) {
                    output.comment("Unconnected Port "+q.getName()+" ignored (Not set to anything");
                } else {
                    // The opening "( " marks that no argument has been written yet, so the first
                    // net gets no leading comma.
                    if ( !com1.endsWith("( ") ) {
                        com1 += ", ";
                    }
                    // Example: external net ids 3 and 7 with netNum[3]=0 and netNum[7]=2 give "(
                    // netContainer[0], netContainer[2]);".
                    com1 += "netContainer["+output.netNum[q.getExternNet().getId()] + "]";
                }
            }
            output.write(com1 + ");");
        } else {
            if (options.getOutputPackage()!=null) {
                output.write(options.getOutputPackage()+ "." +
                output.getGoodName(s.getHierName()) + " " + output.getGoodName(s.getName()) + " = new " +
                options.getOutputPackage()+"."+
                output.getGoodName(s.getHierName()) + "();");
            }
            else {
                output.write(output.getGoodName(s.getHierName()) + " " + output.getGoodName(s.getName()) + " = new " +
                output.getGoodName(s.getHierName()) + "();");
            }
        }
    }


    public void addUniPrim(Sim s) {
        String cname = s.getClass().toString();
        // Class.toString yields "class " followed by the fully qualified name, so dropping six
        // characters leaves the class name to declare and construct.
        String n = cname.substring(6);
        String t = null;
        Integer i = new Integer(0);
        String cmd = n+" " + output.getGoodName(s.getName()) + " = new " + n + "(";


        // The Hif entry for the class fixes the order of constructor arguments: all parameters
        // first, then the ports.
        Hif h = Hif.get(s.getClass());
        int j,k;
        if (h!=null) {  //Parameters
            for (j=0;j<h.getParameterSize();j++) {
                t = h.getParameterName(j).toLowerCase();
                // The "init_" test must come before the plain "init" test, since every "init_"
                // name also contains "init". Example: INIT_0A lowercases to init_0a, the text
                // after the last underscore is 0a, hex 10, so init string 10 is written as an
                // unquoted 0x literal.
                if (t.indexOf("init_")!=-1) {
                    n = t.substring(t.lastIndexOf("_")+1);
                    i = Integer.valueOf(n, 16);
                    cmd += "0x"+((MultipleInitStrings)s).getInitString(i.intValue())+", ";
                } else if (t.indexOf("init")!=-1) {
                    // A plain init parameter is written as a quoted "0x..." string, not a numeric
                    // literal.
                    cmd += "\"0x"+s.getInitString()+"\", ";
                } else {
                    System.out.println("ERROR: Unknown parameter:"+h.getParameterName(j));
                }
            }

            for (k=0;k<h.getPortSize();k++) { //Ports
                if (k!=0) {
                    cmd += ", ";
                }
                // Ports are looked up by the Hif port name; a port with no external net is passed
                // as null to keep the argument positions.
                if (s.getPortByName(h.getPortName(k)).hasExternNet()) {
                    cmd += "netContainer[" + output.netNum[s.getPortByName(h.getPortName(k)).getExternNet().getId()]+"]";
                } else {
                    cmd += "null";
                }
            }
            cmd += ");";
            output.write(cmd);
        } else {
            // Without a Hif entry no declaration is written for this primitive, only the error
            // line.
            System.out.println("ERROR: No HIF File:"+s.getName()+", of type "+cname);

        }
    }

    public void addUlPrim(Sim s) {
        Enumeration e;
        Port p2;
        ParamParam p;
        String cname = s.getClass().toString();
        String n = cname.substring(6);
        String out;

        // These primitives are built with no arguments and configured afterwards through setParam
        // and connectPort.
        output.write(n+ " " + output.getGoodName(s.getName()) + " = new " + n + "();");

        if (s instanceof ParametricSim) {
            // The generated setParam calls are wrapped in a try block whose catch only prints "Bad
            // Parameter".
            output.write("try {");
            e = ((ParametricSim)s).paramElements();
            while ( e.hasMoreElements() ) {
                p = (ParamParam)e.nextElement();
                out = output.getGoodName(s.getName())+".setParam(\"" +
                p.getDisplayName() + "\", ";
                // Numeric and boolean values are written as bare literals, string values in
                // quotes.
                if (p instanceof IntParam || p instanceof DoubleParam ||
                      p instanceof FloatParam || p instanceof BooleanParam) {
                    out +=  p.getValueString() + ");";
                } else if (p instanceof StringParam) {
                    out += "\""+p.getValueString()+"\");";

                } else {  //Other parameter types are not supported
                    System.err.println("ERROR: Param type unsupported:" +
                      output.getGoodName(s.getName())+" "+p.getDisplayName()+"="+p.getValueString());
                }
                output.write(out);
            }
            output.write("} catch(Exception e) { System.err.println(\"Bad Parameter\"); }");
        }

        e = s.portElements();
        while ( e.hasMoreElements() ) {
            p2 = (Port)e.nextElement();
            // Only ports with an external net are connected; the rest are noted in a comment.
            if (p2.hasExternNet())
                output.connectPort(s, p2, p2.getExternNet());
            else {
                output.comment(s.getName()+"."+p2.getName()+
                        " has no external Net");
            }
        }
    }


    public boolean isPrim(Sim s)
    {
        return s.isPrimitive();
    }

    public void generateMain()
    {
        Sim s = sim;
        String com1;
        Enumeration p;
        Port q;


        // write indents only the start of its string, so the brace after the embedded newline
        // takes its indentation from gettab.
        output.write("public static void main (String[] args)\n"+output.gettab()+"{");
        output.addtab();

        output.write("if (args.length == 0)");
        output.write("{");
        output.write("  System.err.println(\"Options: -coreplanner -simtraverse -drc -netlist\");");
        output.write("}");

        output.write("com.ellarel.coreutil.message.MessageManager.enableDebug();");

        // Same rule as addSim: a constructor taking nets gets one null per port with an external
        // net, matching the generated constructor's parameter count.
        if (!s.getHierName().equals(s.getName())) {
            com1 = output.getGoodName(s.getHierName()) + " sim = new " +
                    output.getGoodName(s.getHierName()) + "( ";

            p = s.portElements();
            while ( p.hasMoreElements() ) {
                q = (Port)p.nextElement();
                if ( q.hasExternNet() ) {
                    if ( !com1.endsWith("( ") ) {
                        com1 += ", ";
                    }
                    com1 +=  "null";
                }
            }
            output.write(com1 + ");");
        } else {
            output.write(output.getGoodName(s.getHierName()) + " sim = new " +
            output.getGoodName(s.getHierName()) + "();");
        }
        // The family comes from the SIM's place info at generation time and is baked into the
        // generated call as a string.
        output.write("sim.implement(\""+ s.getPlaceInfo().getFamily() +"\", 0,0, \"null\");");

        output.write("int start;");
        output.write("for (start=0; start<args.length; start++) {");
        output.addtab();

        output.write("String flag = args[start];");


        // Each command-line flag is handled in turn and compared case-insensitively; several flags
        // can run in one invocation.
        output.write("if (flag.equalsIgnoreCase(\"-coreplanner\")) { com.ellarel.coreplanner.CorePlanner aViewer = new com.ellarel.coreplanner.CorePlanner(sim); }");
        output.write("else if (flag.equalsIgnoreCase(\"-simtraverse\")) { ");
        output.addtab();
        output.write("com.ellarel.edif2java.Edif2JavaOptions ej = new com.ellarel.edif2java.Edif2JavaOptions(true, true, false, false, "+
        "false, false, true, true, \""+s.getPlaceInfo().getFamily()+"\", null, null, null);");
        output.write("com.ellarel.edif2java.sim2java.SimTraverse s = new com.ellarel.edif2java.sim2java.SimTraverse(sim, ej);");

        output.endBlock();
        output.write("else if (flag.equalsIgnoreCase(\"-drc\")) { com.ellarel.sim.base.SimDrc.doDRC(sim); }");
        output.write("else if (flag.equalsIgnoreCase(\"-netlist\")) { ");

        output.addtab();
        output.write("com.ellarel.sim.netlisters.Output out = new com.ellarel.sim.netlisters.Output(\""+output.getGoodName(sim.getHierName())+ ".edn\");");
        // VIRTEX maps to FAMILY_VIRTEX, and X4K, X4KE and X4KEX all map to FAMILY_X4K. Any other
        // family prints an error now and emits no setOutputFamily line, though doEDIF is still
        // written.
        if (s.getPlaceInfo().getFamily().equalsIgnoreCase( Family.VIRTEX )) {
            output.write("out.setOutputFamily(com.ellarel.sim.netlisters.Output.FAMILY_VIRTEX);");
        } else if (s.getPlaceInfo().getFamily().equalsIgnoreCase( Family.X4K)) {
            output.write("out.setOutputFamily(com.ellarel.sim.netlisters.Output.FAMILY_X4K);");
        } else if (s.getPlaceInfo().getFamily().equalsIgnoreCase( Family.X4KE)) {
            output.write("out.setOutputFamily(com.ellarel.sim.netlisters.Output.FAMILY_X4K);");
        } else if (s.getPlaceInfo().getFamily().equalsIgnoreCase( Family.X4KEX)) {
            output.write("out.setOutputFamily(com.ellarel.sim.netlisters.Output.FAMILY_X4K);");
        } else {
            System.err.println("ERROR:Unknown Family Type:" + s.getPlaceInfo().getFamily());
        }
        output.write("out.doEDIF(sim, true);");
        output.endBlock();

        // Closing order: the netlist branch was closed just above, the next endBlock closes the
        // for loop, and the last closes main.
        output.write("else { System.err.println(\"Unknown command line argument: \" + flag ); }");

        output.endBlock();
        output.endBlock();
    }

}
