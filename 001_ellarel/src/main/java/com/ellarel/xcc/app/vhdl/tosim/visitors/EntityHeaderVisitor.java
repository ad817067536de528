/*
 * Generates Java source for a VHDL entity header by walking the generic part (f0) and the port
 * part (f1) of the parse tree several times. Each walk runs under a different value of the shared
 * task field, and the overloaded visit methods read that value to decide what to emit.
 * visit(entity_header) sets the order of passes, which is also the order of members in the
 * generated class: field definitions, the constructor, addParameters, setParameters, setPorts,
 * setPortWidths and getPortNets. resetState(String) must be called before visiting so entityName
 * is set, and terminate expects every pass to have left task at None and mode at null.
 */
package com.ellarel.xcc.app.vhdl.tosim.visitors;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.xcc.app.vhdl.nodeobjects.Identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_header;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.mode;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.Type;

/**
 * A <code>EntityHeaderVisitor</code> is responsible for generating
 * java code for a VHDL entity declaration.
 */
class EntityHeaderVisitor extends OutputtingVisitor
{
   /**
    * Creates a new <code>EntityHeaderVisitor</code>
    * @param parent the <code>OutputtingVisitor</code> 
    *               used to initialize new class
    */
   EntityHeaderVisitor( OutputtingVisitor parent )
   {
      super( parent );
   }

   /**
    * Terminates a <code>EntityHeaderVisitor</code>.  
    */
   public void terminate()
   {
      // A non-null mode here means an addPorts call was interrupted before it cleared mode, so the
      // visitor's state is no longer consistent.
      if( null != this.mode )
      {
         throw new SWinconsistency( "Field (mode) expected to be null instead of (" + this.mode + ")" );
      }
      // Each pass in visit(entity_header) restores task to None when it finishes, so any other
      // value means a pass did not complete.
      if( None != this.task )
      {
         throw new SWinconsistency( "Field (task) has unexpected value (" + this.task + ")" );
      }

      // Terminate the Sub-tree Visitors.
      //
      if( null != this.fieldDeclarationVisitor )
      {
         // The sub-visitors are created lazily on first use, so they are terminated and cleared
         // only if they exist. A later use after this will create fresh ones.
         this.fieldDeclarationVisitor.terminate();
         this.fieldDeclarationVisitor = null;
      }
      
      // Terminate the Sub-tree Visitors.
      //
      if( null != this.attributeSpecificationVisitor )
      {
         this.attributeSpecificationVisitor.terminate();
         this.attributeSpecificationVisitor = null;
      }
      
      // Terminate <code>this</code>
      super.terminate();
   }

   /**
    * Resets the visitor state and sets the name of the entity
    * whose code is generated.
    */
   protected void resetState( String entityName )
   {
      // The superclass state is reset first. Then the entity name is stored, which
      // writeConstructor uses as the generated constructor's name.
      super.resetState();
      // Initialize local Fields
      this.entityName = entityName;
   }
   
   /**
    * The no-argument overload is blocked so that entityName can never be left stale or unset;
    * callers must use resetState(String).
    */
   protected void resetState()
   {
      throw new InvalidUsage(
         "Disallowd method (resetState()) for this class, "
         + "use ( resetState(Type returnType) ) instead." );
   }

   /**
    * f0 -> [ "generic" "(" formal_parameter_list ")" ";" ]
    * f1 -> [ "port" "(" formal_port_list ")" ";" ]
    */
   public void visit( entity_header node )
   {
      // The calls run in a fixed order because each one appends members to the same writer.
      // Reordering them reorders the generated class.
      this.writeDefinitions( node );
      this.writeConstructor( node );
      this.writeAddParameters( node );

      // writeAllocator reads task both to name the generated method and to pick which subtree to
      // walk, so task must be set before the call.
      this.task = SetParameters;
      this.writeAllocator( node );

      this.task = SetPorts;
      this.writeAllocator( node );

      // Resets task between the allocator passes and the port passes.
      this.task = None;

      this.task = SetPortWidths;
      // processPorts walks only the port list f1 and emits one setPortWidth call per port
      // identifier.
      this.processPorts( node );

      this.task = GetPortNets;
      this.processPorts( node );

      // Leaving task at None is required, because terminate throws on any other value.
      this.task = None;
   }

   /**
    * Emits one Java field per generic and one per port. A section that is absent in the VHDL
    * source produces no blank line and no section comment.
    */
   private void writeDefinitions( entity_header node )
   {
      // f0 -> [ "generic" "(" formal_parameter_list ")" ";" ]
      //
      if ( node.f0.present() )
      {
         this.sg.writer().println();
         this.sg.writer().println( "// Parameter definitions" );
         // DefineParameters makes define request the initializer as well, so each parameter field
         // carries its declared default value.
         this.task = DefineParameters;
         node.f0.accept( this );
         this.task = None;
      }

      // f1 -> [ "port" "(" formal_port_list ")" ";" ]
      //
      if ( node.f1.present() )
      {
         this.sg.writer().println();
         this.sg.writer().println( "// Port definitions" );
         // With DefinePorts, port fields get only a modifier and a type. Their initial values are
         // written later into the generated setPorts method.
         this.task = DefinePorts;
         node.f1.accept( this );
         this.task = None;
      }
   }

   /**
    * For an entity named adder, this writes a constructor "public adder()" that first calls
    * addParameters() and then has one addPort line per port identifier.
    */
   private void writeConstructor( entity_header node )
   {
      this.sg.writer().println();
      this.sg.writer().println(
              "public " + this.entityName + "()" );
      this.sg.writer().println( "{" );
      // Each indent increase is matched by a decrease before the closing brace is written, so
      // output after this method keeps the surrounding indentation.
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "addParameters();" );

      this.sg.writer().println();
      this.task = AddPorts;
      // With task AddPorts, each port declaration reached here is routed to an addPorts overload,
      // which writes the addPort calls.
      node.f1.accept( this );
      this.task = None;

      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println();
      this.sg.writer().println(
              "} // "
              + this.entityName + "()" );
   }

   /**
    * The generated addParameters method wraps parameter registration in a try/catch. Any exception
    * is printed and rethrown as ElaborationException, with its message prefixed "Adding
    * parameters: ".
    */
   private void writeAddParameters( entity_header node )
   {
      this.sg.writer().println();
      this.sg.writer().println( "protected void addParameters()" );
      this.sg.writer().println( "{" );
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "try {" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( +1 );
      // AddParameters sends each generic declaration to
      // addParameters(interface_constant_declaration), which writes the addParam and
      // setParamDisplayable lines.
      this.task = AddParameters;
      node.f0.accept( this );
      this.task = None;
      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );

      this.sg.writer().println( "} catch ( Exception e ) {" );
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "e.printStackTrace();" );
      this.sg.writer().println(
              "throw new com.ellarel.sim.exception.ElaborationException(" + "\"Adding parameters: \" + e.getMessage());" );
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println( "} // try-catch" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println(
              "} // "
              + "void addParameters()" );
   }

   /**
    * Only the SetParameters and SetPorts tasks are accepted. funcName includes the parentheses
    * because it is used both in the method header and in the closing-brace comment.
    */
   private void writeAllocator( entity_header node )
   {
      String funcName;
      switch ( this.task )
      {
         case SetParameters:
         {
            funcName = "setParameters()";
            break;
         }
         case SetPorts:
         {
            funcName = "setPorts()";
            break;
         }
         default:
            throw new InvalidUsage(
                    "Invalid task (" + this.task + ") in this context" );
      }

      this.sg.writer().println();
      this.sg.writer().println( "private void " + funcName );
      this.sg.writer().println( "{" );
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "try {" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( +1 );
      // The second switch picks the subtree: generics for setParameters, ports for setPorts. No
      // default is needed because the first switch already threw for any other task.
      switch ( this.task )
      {
         case SetParameters:
         {
            node.f0.accept( this );
            break;
         }
         case SetPorts:
         {
            node.f1.accept( this );
            break;
         }
      }
      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );

      // The generated catch rethrows as ElaborationException with the prefix "Setting
      // ports/parameters: ", which is shared by both generated methods.
      this.sg.writer().println( "} catch ( Exception e ) {" );
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "e.printStackTrace();" );
      this.sg.writer().println(
              "throw new com.ellarel.sim.exception.ElaborationException("
              + "\"Setting ports/parameters: \" + e.getMessage());" );
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println( "} // try-catch" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println(
              "} // "
              + "void " + funcName );
   }

   // Method to handle port widths and nets
   //
   private void processPorts( entity_header node )
   {
      String accessModifier = null;
      String methodName;

      // SetPortWidths produces a public setPortWidths() method, and GetPortNets produces a private
      // getPortNets() method. Any other task is rejected before anything is written.
      switch ( this.task )
      {
         case SetPortWidths:
         {
            methodName = "setPortWidths";
            accessModifier = "public";
            break;
         }
         case GetPortNets:
         {
            methodName = "getPortNets";
            accessModifier = "private ";
            break;
         }
         default:
            throw new InvalidUsage(
                    "Not applicable to task (" + this.task + ")" );
      }

      this.sg.writer().println();
      if ( null != accessModifier )
         this.sg.writer().print( accessModifier + " " );
      this.sg.writer().println( "void " + methodName + "()" );
      this.sg.writer().println( "{" );
      this.sg.writer().changeIndentBy( +1 );

      // Only the generated setPortWidths calls setParameters and setPorts. The generated
      // getPortNets does not call them.
      if ( SetPortWidths == this.task )
      {
         // Parameters and ports are set before the widths are processed.
         //
         this.sg.writer().println( "setParameters();" );
         this.sg.writer().println( "setPorts();" );
         this.sg.writer().println();
      }

      this.sg.writer().println( "try {" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( +1 );
      // Each port declaration visited here calls processPorts(identifier_list), which writes
      // setPortWidth or getPortNet lines depending on task.
      node.f1.accept( this );
      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );

      // The generated catch message prefix is "Processing ports: " for both generated port
      // methods.
      this.sg.writer().println( "} catch ( Exception e ) {" );
      this.sg.writer().changeIndentBy( +1 );
      this.sg.writer().println( "e.printStackTrace();" );
      this.sg.writer().println(
              "throw new com.ellarel.sim.exception.ElaborationException("
              + "\"Processing ports: \" + e.getMessage());" );
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println( "} // try-catch" );

      this.sg.writer().println();
      this.sg.writer().changeIndentBy( -1 );
      this.sg.writer().println(
              "} // "
              + "void " + methodName + "()" );
   }

   /**
    * Constant declarations can appear in both the generic list and the port list, so this dispatch
    * covers parameter tasks and port tasks alike. With task None, the default traversal of the
    * superclass runs instead.
    */
   public void visit( interface_constant_declaration node )
   {
      switch ( this.task )
      {
         case AddPorts:
            this.addPorts( node );
            break;
         case DefinePorts:
            // Both define tasks share one define overload, which tells them apart by task when it
            // picks the output flags.
            this.define( node );
            break;
         case DefineParameters:
            this.define( node );
            break;
         case AddParameters:
            this.addParameters( node );
            break;
         case SetParameters:
            this.setParameters( node );
            break;
         case SetPorts:
            this.set( node );
            break;
         case SetPortWidths:
         case GetPortNets:
            // node.f1 is the identifier list, so this resolves to processPorts(identifier_list),
            // which handles one identifier at a time.
            this.processPorts( node.f1 );
            break;
         default:
            super.visit( node );
            break;
      }
   }

   /**
    * Signal declarations are handled only for port tasks. Parameter tasks fall through to the
    * superclass traversal.
    */
   public void visit( interface_signal_declaration node )
   {
      switch ( this.task )
      {
         case AddPorts:
            this.addPorts( node );
            break;
         case DefinePorts:
            this.define( node );
            break;
         case SetPorts:
            this.set( node );
            break;
         case SetPortWidths:
         case GetPortNets:
            this.processPorts( node.f1 );
            break;
         default:
            super.visit( node );
            break;
      }
   }

   /**
    * Translates the constant declaration into its
    * VHDL field equivalent.
    * <pre>
    *    f0 -> [ "constant" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> [ mode ]
    *    f4 -> subtype_indication
    *    f5 -> [ signal_kind ]
    *    f6 -> [ ":=" expression ]
    *    f7 -> ";"
    * </pre>
    */
   private void define( interface_constant_declaration node )
   {
      // These problems are reported as diagnostics, and the field is still generated afterwards.
      if ( node.f0.present() )
         this.sg.diagnosticGenerator().error(
                 this, node.f0, "Modifier CONSTANT on generic/port map not supported" );

      // A mode on a generic is reported only during the parameter pass. On a port, a mode is
      // allowed.
      if ( ( DefineParameters == this.task )
              &&
              ( node.f3.present() ) )
         this.sg.diagnosticGenerator().error(
                 this, node.f3, "Modifier IN on generic map not supported" );

      // Initialize local Fields
      if ( null == this.fieldDeclarationVisitor )
         this.fieldDeclarationVisitor = new FieldDeclarationVisitor( this );

      int flags;
      // The flags decide what FieldDeclarationVisitor writes. Parameters get modifier, type and
      // initializer; ports get only modifier and type.
      if ( DefineParameters == this.task )
      {
         flags = FieldDeclarationVisitor.OutputModifier
                 | FieldDeclarationVisitor.OutputType
                 | FieldDeclarationVisitor.OutputInitializer;
      } else if ( DefinePorts == this.task )
      {
         flags = FieldDeclarationVisitor.OutputModifier
                 | FieldDeclarationVisitor.OutputType;
      } else
         throw new SWinconsistency(
                 "Unexpected task (" + this.task + ")" );

      // Expected: provides default modifier (private)
      //
      this.fieldDeclarationVisitor.resetState( flags, "private " );
      // The field visitor writes the declaration text itself, using "private " whenever the
      // declaration gives no modifier of its own.
      node.accept( this.fieldDeclarationVisitor );
   }

   /**
    * Translates the signal declaration into its
    * VHDL field equivalent.
    * <pre>
    *    f0 -> [ "signal" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> mode
    *    f4 -> subtype_indication
    *    f5 -> [ "bus" ]
    *    f6 -> [ ":=" expression ]
    *    f7 -> ";"
    * </pre>
    */
   private void define( interface_signal_declaration node )
   {
      // BUS is only a warning: the declaration is generated as if BUS were absent.
      if ( node.f5.present() )
         this.sg.diagnosticGenerator().warning(
                 this, node.f5, "Modifier BUS ignored" );

      // Initialize local Fields
      if ( null == this.fieldDeclarationVisitor )
         this.fieldDeclarationVisitor = new FieldDeclarationVisitor( this );

      int flags;
      if ( DefineParameters == this.task )
      {
         flags = FieldDeclarationVisitor.OutputModifier
                 | FieldDeclarationVisitor.OutputType
                 | FieldDeclarationVisitor.OutputInitializer;
      } else if ( DefinePorts == this.task )
      {
         // For ports, the initializer is left out here and written by
         // set(interface_signal_declaration) during the SetPorts pass.
         flags = FieldDeclarationVisitor.OutputModifier
                 | FieldDeclarationVisitor.OutputType;
      } else
         throw new SWinconsistency(
                 "Unexpected task (" + this.task + ")" );

      // Expected: provides default modifier (private)
      //
      this.fieldDeclarationVisitor.resetState( flags, "private " );
      node.accept( this.fieldDeclarationVisitor );
   }

   /**
    * Adds a port for each identifier, using the signal's mode.
    * <pre>
    *    f0 -> [ "signal" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> mode
    *    f4 -> subtype_indication
    *    f5 -> [ "bus" ]
    *    f6 -> [ ":=" expression ]
    *    f7 -> ";"
    * </pre>
    *
    * @see mode
    */
   private void addPorts( interface_signal_declaration node )
   {
      // With task AddPorts, visiting the mode node calls processMode, which stores the Port
      // constant that addPorts(identifier_list) reads. It is cleared afterwards so that
      // terminate's check passes.
      node.f3.accept( this );
      this.addPorts( node.f1 );
      this.mode = null;
   }

   /**
    * Adds an input port for each identifier of the constant declaration.
    * <pre>
    *    f0 -> [ "constant" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> [ mode ]
    *    f4 -> subtype_indication
    *    f5 -> [ signal_kind ]
    *    f6 -> [ ":=" expression ]
    *    f7 -> ";"
    * </pre>
    */
   private void addPorts( interface_constant_declaration node )
   {
      // A constant in the port list has no signal mode, so it is always added with modeMap[0],
      // "Port.IN".
      this.mode = EntityHeaderVisitor.modeMap[ 0 ];
      this.addPorts( node.f1 );
      this.mode = null;
   }

   /**
    * Writes one addPort line per identifier. The first identifier is f0, and each further one is
    * element 1 of a NodeSequence in f1. For example, two scalar identifiers with mode in give two
    * lines, each ending in "Port.IN, 1);".
    */
   private void addPorts( identifier_list node )
   {
      this.sg.writer().println(
              "addPort(\""
              + Identifier.preUnclashedName( node.f0 )
              + "\", " + this.mode
              + ", " + EntityHeaderVisitor.getDefaultWidth( node.f0 ) + ");" );
      // A list with a single identifier has no f1 entries and stops after the first line.
      if ( !node.f1.present() )
         return;
      for ( int i = 0; i < node.f1.size(); i++ )
      {
         identifier portIdentifier = (identifier) ( (NodeSequence) node.f1.elementAt( i ) ).elementAt( 1 );
         this.sg.writer().println(
                 "addPort(\""
                 + Identifier.preUnclashedName( portIdentifier )
                 + "\", " + this.mode
                 + ", " + EntityHeaderVisitor.getDefaultWidth( portIdentifier ) + ");" );
      }
   }

   /**
    * Returns the default width for a port: 0 for array types,
    * 1 otherwise.
    * @return the default width for a port
    */
   private static int getDefaultWidth( identifier portIdentifier )
   {
      // The port's symbol-table Field is looked up by name and node. Its effective type decides
      // the width: 0 if the Array flag is set, otherwise 1.
      String nameStr = Identifier.toString( portIdentifier );
      Field field = Field.locate( nameStr, portIdentifier );
      return field.type().effectiveType().flagsSet( Type.Array ) ? 0 : 1;
   }

   /**
    * Mode nodes are acted on only while the constructor's addPort lines are written. In other
    * passes they get the default traversal.
    */
   public void visit( mode node )
   {
      switch ( this.task )
      {
         case AddPorts:
            this.processMode( node );
            break;
         default:
            super.visit( node );
            break;
      }
   }

   /**
    * Saves the mode for subsequent port declarations.
    */
   private void processMode( mode node )
   {
      // which is the index of the chosen grammar alternative. An index past the end of modeMap
      // cannot be mapped and is treated as an internal inconsistency.
      if ( node.f0.which >= EntityHeaderVisitor.modeMap.length )
      {
         throw new SWinconsistency( "Unexpected choice ("
                 + node.f0 + ") for mode" );
      }
      // For example, which = 1 stores "Port.OUT". Indexes 3 and 4 map to null, meaning the mode is
      // unsupported.
      this.mode = EntityHeaderVisitor.modeMap[ node.f0.which ];
      if ( null != this.mode )
         return;

      // "UNKNOWN" is written into the generated addPort calls so that output can continue after
      // the error is reported.
      this.mode = "UNKNOWN";
      this.sg.diagnosticGenerator().error(
              this, node, "Mode ({0}) not supported", new Object[]
              {
                 node.f0
              } );
   }

   /**
    * Translates the parameter definition into its Java counterpart.
    * <pre>
    *    f0 -> [ "constant" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> [ "in" ]
    *    f4 -> subtype_indication
    *    f5 -> [ ":=" expression ]
    * </pre>
    */
   private void addParameters( interface_constant_declaration node )
   {
      // Both checks report errors but do not stop the addParam lines from being written.
      if ( node.f0.present() )
         this.sg.diagnosticGenerator().error(
                 this, node, "CONSTANT on generic map not supported" );

      if ( node.f3.present() )
         this.sg.diagnosticGenerator().error(
                 this, node, "IN on generic map not supported" );

      this.addParameters( node.f1 );
   }

   /**
    * For each identifier this writes addParam with the unclashed name and the field itself as the
    * value, marks the parameter as not displayable, and then runs the attribute clients for the
    * "constant" kind.
    */
   private void addParameters( identifier_list node )
   {
      this.sg.writer().println(
              "addParam(\""
              + Identifier.preUnclashedName( node.f0 )
              + "\", " + Identifier.toString( node.f0 ) + ");" );
      this.sg.writer().println(
              "setParamDisplayable(\""
              + Identifier.preUnclashedName( node.f0 ) + "\", " + "false);" );

      // The attribute visitor is created lazily and shared with processPort, so whichever pass
      // runs first creates it.
      if ( null == this.attributeSpecificationVisitor )
         this.attributeSpecificationVisitor = new AttributeSpecificationVisitor( this );
      this.attributeSpecificationVisitor.executeApxClients( "constant", node.f0, null );

      // Process the list of identifiers
      if ( !node.f1.present() )
         return;
      for ( int i = 0; i < node.f1.size(); i++ )
      {
         identifier identifierNode = (identifier) ( (NodeSequence) node.f1.elementAt( i ) ).elementAt( 1 );
         this.sg.writer().println(
                 "addParam(\""
                 + Identifier.preUnclashedName( identifierNode )
                 + "\", " + Identifier.toString( identifierNode ) + ");" );

         this.sg.writer().println(
                 "setParamDisplayable(\""
                 + Identifier.preUnclashedName( identifierNode ) + "\", " + "false);" );

         this.attributeSpecificationVisitor.executeApxClients( "constant", identifierNode, null );
      }
   }

   /**
    * Uses the same walk over the first identifier and then the sequences in f1 as the other
    * identifier-list methods, passing each identifier to processPort.
    */
   private void processPorts( identifier_list node )
   {
      this.processPort( node.f0 );
      if ( !node.f1.present() )
         return;
      for ( int i = 0; i < node.f1.size(); i++ )
      {
         this.processPort(
                 (identifier) ( (NodeSequence) node.f1.elementAt( i ) ).elementAt( 1 ) );
      }
   }

   /**
    * The task picks the generated call. setPortWidth also runs the attribute clients for the
    * "signal" kind; getPortNet runs no attribute clients.
    */
   private void processPort( identifier node )
   {
      String methodName;
      boolean setAttributes;

      switch ( this.task )
      {
         case SetPortWidths:
         {
            methodName = "setPortWidth";
            setAttributes = true;
            break;
         }
         case GetPortNets:
         {
            methodName = "getPortNet";
            setAttributes = false;
            break;
         }
         default:
            throw new InvalidUsage(
                    "Not applicable to task (" + this.task + ")" );
      }

      // The generated call passes the unclashed name as a string literal and the generated field
      // of the same port as the second argument.
      this.sg.writer().println(
              methodName + "(\""
              + Identifier.preUnclashedName( node )
              + "\", " + Identifier.toString( node ) + ");" );

      // Eventually, set other port attributes.
      //
      if ( !setAttributes )
         return;

      if ( null == this.attributeSpecificationVisitor )
         this.attributeSpecificationVisitor = new AttributeSpecificationVisitor( this );
      this.attributeSpecificationVisitor.executeApxClients( "signal", node, null );
   }

   /**
    * Only the identifier list matters here; the mode, type and default of the declaration are not
    * used.
    */
   private void setParameters( interface_constant_declaration node )
   {
      this.setParameters( node.f1 );
   }

   private void setParameters( identifier_list node )
   {
      this.setParameter( node.f0 );
      if ( !node.f1.present() )
         return;
      for ( int i = 0; i < node.f1.size(); i++ )
      {
         this.setParameter(
                 (identifier) ( (NodeSequence) node.f1.elementAt( i ) ).elementAt( 1 ) );
      }
   }

   /**
    * Writes an assignment from getParameter into the parameter's field. For a non-primitive type
    * with javaName T, the line has the form "x = (T) getParameter(\"x\", x);". Primitive types get
    * no cast.
    */
   private void setParameter( identifier node )
   {
      String nameStr = Identifier.toString( node );
      Field field = Field.locate( nameStr, node );
      if ( field.type().effectiveType().flagsSet( Type.Primitive ) )
         this.sg.writer().println(
                 nameStr + " = getParameter("
                 + "\"" + Identifier.preUnclashedName( node )
                 + "\", " + nameStr + ");" );
      else // get the differed value casted to the right type
         this.sg.writer().println(
                 nameStr + " = (" + field.type().javaName() + ") getParameter("
                 + "\"" + Identifier.preUnclashedName( node )
                 + "\", " + nameStr + ");" );
   }

   /**
    * Writes the initializer of the constant declaration.
    * <pre>
    *    f0 -> [ "constant" ]
    *    f1 -> identifier_list
    *    f2 -> ":"
    *    f3 -> [ mode ]
    *    f4 -> subtype_indication
    *    f5 -> [ signal_kind ]
    *    f6 -> [ ":=" expression ]
    *    f7 -> ";"
    * </pre>
    */
   private void set( interface_constant_declaration node )
   {
      // This method writes only during SetPorts. The field visitor already exists here, because
      // the DefinePorts pass ran define on the same declarations earlier in visit(entity_header).
      if ( this.task != SetPorts )
         return;

      if ( this.task == SetPorts )
      {
         // The only flag is OutputInitializer and the default modifier is null, so only the
         // assignment of the initial value is written into the generated setPorts.
         int flags = FieldDeclarationVisitor.OutputInitializer;
         this.fieldDeclarationVisitor.resetState( flags, null );
         node.accept( this.fieldDeclarationVisitor );
         return;
      }

      throw new SWinconsistency(
              "Unexpected task (" + this.task + ")" );
   }

   /**
    * Writes the initializer of the signal declaration.
    * <pre>
    * f0 -> SIGNAL
    * f1 -> identifier_list
    * f2 -> COLON
    * f3 -> mode
    * f4 -> subtype indication
    * f5 -> [BUS]
    * f6 -> [ASSIGN  expression]
    * f7 -> SEMI_COLON
    * </pre>
    */
   private void set( interface_signal_declaration node )
   {
      // Initialize local Fields
      if ( null == this.fieldDeclarationVisitor )
         this.fieldDeclarationVisitor = new FieldDeclarationVisitor( this );

      // Signal declarations reach this method only from the SetPorts pass, so this branch is the
      // normal path and the exception below marks a dispatch error.
      if ( this.task == SetPorts )
      {
         int flags = FieldDeclarationVisitor.OutputInitializer;
         // Output only the initializer (no modifier)
         this.fieldDeclarationVisitor.resetState( flags, null );
         node.accept( this.fieldDeclarationVisitor );
         return;
      }

      throw new SWinconsistency(
              "Unexpected task (" + this.task + ")" );
   }
   // -----------
   // Class Constants.
   // -----------

   private static String[] modeMap =
           {
              "Port.IN",
              "Port.OUT",
              "Port.BI",
              null,
              null
           };

   /**
    * Task codes for the generation passes. Each must be distinct because the visit methods switch
    * on them, and None (0) marks that no pass is running.
    */
   private static final int None = 0;
   private static final int AddPorts = 1;
   private static final int DefinePorts = 2;
   private static final int DefineParameters = 3;
   private static final int AddParameters = 4;
   private static final int SetParameters = 5;
   private static final int SetPorts = 6;
   private static final int SetPortWidths = 7;
   private static final int GetPortNets = 8;

   // -----------
   // Visitors
   // -----------

   /**
    * Vistor to add/get attributes
    */
   private AttributeSpecificationVisitor attributeSpecificationVisitor;
   /**
    * Visitor defining the component's parameters and ports
    */
   private FieldDeclarationVisitor fieldDeclarationVisitor;
   // -----------
   // Execution context
   // -----------
   // Context fields...
   // ... for everybody
   /**
    * Stores the entity's name
    */
   private String entityName;
   // Context fields...
   // ... for ports
   /**
    * Mode of the port declaration currently processed by
    * <code>addPorts</code>.
    */
   private String mode;
   /**
    * The current code generation pass.
    */
   private int task;
}
