/*
 * Each visit overload calls accept on the node's fields in order, f0, f1 and so on. Each accept
 * calls back into the overload for the child's own type, so control recurses down the tree from
 * left to right and returns once the last field is done. Optional parts and lists are walked only
 * when present() is true, and token leaves end the descent. The visitor holds no fields, so one
 * instance can walk several trees. A subclass that overrides an overload without calling the
 * fields' accept, or super.visit, stops the walk beneath that node.
 */
package com.ellarel.xcc.parser.vhdl.visitor;

import com.ellarel.xcc.parser.vhdl.syntaxtree.*;

import java.util.Enumeration;

/**
 * Walks the whole tree depth first, visiting the fields of each node in order. Subclasses
 * override the visit methods of the nodes they handle.
 */
public class DepthFirstVisitor implements Visitor {
  /**
   * There is no present() check here: the list is walked as it stands, and an empty one produces
   * no calls. Each element is cast to Node before accept, so an element of any other type throws
   * ClassCastException and ends the walk.
   */
  public void visit(NodeList n) {
    for (Enumeration e = n.elements(); e.hasMoreElements(); )
      ((Node)e.nextElement()).accept(this);
  }

  /**
   * present() is tested before the loop, and when it is false the elements are not walked at all.
   * Otherwise each element is cast to Node and visited in enumeration order, so for 'a * b / c' a
   * term's repetition yields the '* b' part before the '/ c' part.
   */
  public void visit(NodeListOptional n) {
    if (n.present())
      for (Enumeration e = n.elements(); e.hasMoreElements(); )
        ((Node)e.nextElement()).accept(this);
  }

  /**
   * Descends into n.node only when present() is true, so an optional part that was not parsed,
   * such as the label of an unlabelled wait statement, produces no calls at all.
   */
  public void visit(NodeOptional n) {
    if (n.present())
      n.node.accept(this);
  }

  /**
   * Walks a sequence's elements in enumeration order with no presence check, casting each to Node
   * just as visit(NodeList) does.
   */
  public void visit(NodeSequence n) {
    for (Enumeration e = n.elements(); e.hasMoreElements(); )
      ((Node)e.nextElement()).accept(this);
  }

  /**
   * Empty body: tokens are leaves, so any descent that reaches one ends here. Keywords and
   * punctuation such as SUBTYPE, ':=' and ';' all reach this overload and are dropped; a subclass
   * that overrides it sees every token in the order the fields are visited.
   */
  public void visit(NodeToken n) { }

  /**
   * Single-field overloads like this one pass straight through to f0 and do nothing else, so a
   * subclass that overrides only the nodes it needs still reaches everything below the nodes it
   * leaves alone.
   */
  public void visit(abstract_literal n) {
    n.f0.accept(this);
  }

  public void visit(access_type_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(actual_designator n) {
    n.f0.accept(this);
  }

  public void visit(actual_parameter_part n) {
    n.f0.accept(this);
  }

  public void visit(actual_part n) {
    n.f0.accept(this);
  }

  public void visit(adding_operator n) {
    n.f0.accept(this);
  }

  public void visit(aggregate n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(alias_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(alias_designator n) {
    n.f0.accept(this);
  }

  public void visit(allocator n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  /**
   * All twelve fields are visited, tokens included, from f0 to f11 in this order. A field added to
   * architecture_body is walked only once its accept call is added here at the matching position,
   * and an override that handles only some fields has to call the rest itself to keep walking
   * below them.
   */
  public void visit(architecture_body n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
    n.f11.accept(this);
  }

  public void visit(architecture_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(architecture_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(architecture_statement n) {
    n.f0.accept(this);
  }

  public void visit(array_nature_definition n) {
    n.f0.accept(this);
  }

  /**
   * For 'ARRAY (a, b) OF n' the walk goes ARRAY, '(' and the first index subtype definition a,
   * then f3 through visit(NodeListOptional) for the ', b' repetition, then ')', OF and lastly the
   * subnature indication n. With a single index, f3 yields no visits, and the walk goes straight
   * from f2 to the closing parenthesis.
   */
  public void visit(unconstrained_nature_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(constrained_nature_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(array_type_definition n) {
    n.f0.accept(this);
  }

  public void visit(assertion n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(assertion_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(association_element n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(association_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(attribute_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(attribute_designator n) {
    n.f0.accept(this);
  }

  public void visit(attribute_name n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(attribute_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(base_unit_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(binding_indication n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(block_configuration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(block_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(block_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(block_header n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(block_specification n) {
    n.f0.accept(this);
  }

  /**
   * The walk order is exactly the call order below, f0 to f12; a subclass that must see a later
   * field before an earlier one has to override this overload rather than rely on the default.
   */
  public void visit(block_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
    n.f11.accept(this);
    n.f12.accept(this);
  }

  public void visit(block_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(break_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(break_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(break_element n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(selector_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(case_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
  }

  public void visit(case_statement_alternative n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(choice n) {
    n.f0.accept(this);
  }

  public void visit(choices n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(component_configuration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(component_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
  }

  public void visit(component_instantiation_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(composite_nature_definition n) {
    n.f0.accept(this);
  }

  public void visit(component_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(composite_type_definition n) {
    n.f0.accept(this);
  }

  public void visit(concurrent_assertion_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(concurrent_procedure_call_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(concurrent_signal_assignment_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(condition n) {
    n.f0.accept(this);
  }

  public void visit(condition_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(conditional_signal_assignment n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(conditional_waveforms n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(configuration_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
  }

  public void visit(configuration_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(configuration_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(configuration_item n) {
    n.f0.accept(this);
  }

  public void visit(configuration_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(constant_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(constrained_array_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(constraint n) {
    n.f0.accept(this);
  }

  public void visit(context_clause n) {
    n.f0.accept(this);
  }

  public void visit(context_item n) {
    n.f0.accept(this);
  }

  /**
   * For 'terminal t1, t2 : n;' the TERMINAL keyword reaches visit(NodeToken) and is dropped, f1
   * walks the identifier list, the colon is dropped, f3 walks the subnature indication, and the
   * semicolon is dropped; only f1 and f3 lead to deeper nodes.
   */
  public void visit(terminal_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  /**
   * f0, the plus terminal name, is always walked. f1 goes through visit(NodeOptional), so the TO
   * token and the minus terminal name are visited only when they were parsed, and a lone plus
   * terminal makes just one deep call here.
   */
  public void visit(terminal_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(delay_mechanism n) {
    n.f0.accept(this);
  }

  public void visit(design_file n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(design_unit n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(designator n) {
    n.f0.accept(this);
  }

  public void visit(direction n) {
    n.f0.accept(this);
  }

  public void visit(disconnection_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(discrete_range n) {
    n.f0.accept(this);
  }

  public void visit(element_association n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(element_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(element_subtype_definition n) {
    n.f0.accept(this);
  }

  public void visit(entity_aspect n) {
    n.f0.accept(this);
  }

  public void visit(entity_class n) {
    n.f0.accept(this);
  }

  public void visit(entity_class_entry n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(entity_class_entry_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(entity_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
  }

  public void visit(entity_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(nature_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(nature_definition n) {
    n.f0.accept(this);
  }

  public void visit(subnature_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(subnature_indication n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(nature_mark n) {
    n.f0.accept(this);
  }

  public void visit(entity_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(entity_designator n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(entity_header n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(entity_name_list n) {
    n.f0.accept(this);
  }

  public void visit(entity_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(entity_statement n) {
    n.f0.accept(this);
  }

  public void visit(entity_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(entity_tag n) {
    n.f0.accept(this);
  }

  public void visit(enumeration_literal n) {
    n.f0.accept(this);
  }

  public void visit(enumeration_type_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(exit_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(expression n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(factor n) {
    n.f0.accept(this);
  }

  public void visit(file_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(file_logical_name n) {
    n.f0.accept(this);
  }

  public void visit(file_open_information n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(file_type_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(floating_type_definition n) {
    n.f0.accept(this);
  }

  public void visit(formal_designator n) {
    n.f0.accept(this);
  }

  public void visit(formal_parameter_list n) {
    n.f0.accept(this);
  }

  public void visit(formal_part n) {
    n.f0.accept(this);
  }

  public void visit(full_type_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(function_call n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(generate_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
  }

  public void visit(concurrent_break_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(generation_scheme n) {
    n.f0.accept(this);
  }

  public void visit(generic_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(generic_list n) {
    n.f0.accept(this);
  }

  public void visit(generic_map_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(group_constituent n) {
    n.f0.accept(this);
  }

  public void visit(group_constituent_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(group_template_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(group_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
  }

  public void visit(guarded_signal_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(identifier n) {
    n.f0.accept(this);
  }

  public void visit(identifier_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(if_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
  }

  public void visit(incomplete_type_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(index_constraint n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(index_specification n) {
    n.f0.accept(this);
  }

  public void visit(index_subtype_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(indexed_name n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(instantiated_unit n) {
    n.f0.accept(this);
  }

  public void visit(instantiation_list n) {
    n.f0.accept(this);
  }

  public void visit(integer_type_definition n) {
    n.f0.accept(this);
  }

  public void visit(interface_constant_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(interface_declaration n) {
    n.f0.accept(this);
  }

  public void visit(interface_terminal_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(interface_quantity_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(interface_element n) {
    n.f0.accept(this);
  }

  public void visit(interface_file_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(interface_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(interface_signal_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(interface_variable_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(iteration_scheme n) {
    n.f0.accept(this);
  }

  public void visit(label n) {
    n.f0.accept(this);
  }

  public void visit(library_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(library_unit n) {
    n.f0.accept(this);
  }

  public void visit(literal n) {
    n.f0.accept(this);
  }

  public void visit(logical_name n) {
    n.f0.accept(this);
  }

  public void visit(logical_name_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(logical_operator n) {
    n.f0.accept(this);
  }

  public void visit(loop_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
  }

  public void visit(miscellaneous_operator n) {
    n.f0.accept(this);
  }

  public void visit(mode n) {
    n.f0.accept(this);
  }

  public void visit(multiplying_operator n) {
    n.f0.accept(this);
  }

  public void visit(name n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(name_extension n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(expression_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(nature_element_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(element_subnature_definition n) {
    n.f0.accept(this);
  }

  public void visit(next_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(null_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(numeric_literal n) {
    n.f0.accept(this);
  }

  public void visit(object_declaration n) {
    n.f0.accept(this);
  }

  public void visit(operator_symbol n) {
    n.f0.accept(this);
  }

  public void visit(options_ n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(package_body n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
  }

  public void visit(package_body_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(package_body_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(package_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
  }

  public void visit(package_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(package_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(parameter_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(physical_literal n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(physical_type_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(port_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(port_list n) {
    n.f0.accept(this);
  }

  public void visit(port_map_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(prefix n) {
    n.f0.accept(this);
  }

  public void visit(primary n) {
    n.f0.accept(this);
  }

  public void visit(primary_unit n) {
    n.f0.accept(this);
  }

  public void visit(procedure_call n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(procedure_call_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(process_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(process_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(process_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
    n.f11.accept(this);
    n.f12.accept(this);
  }

  public void visit(process_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(qualified_expression n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(range n) {
    n.f0.accept(this);
  }

  public void visit(range_constraint n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(record_nature_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(record_type_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(relation n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(relational_operator n) {
    n.f0.accept(this);
  }

  public void visit(report_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(return_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(scalar_nature_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(scalar_type_definition n) {
    n.f0.accept(this);
  }

  public void visit(secondary_unit n) {
    n.f0.accept(this);
  }

  public void visit(secondary_unit_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(selected_name n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(selected_signal_assignment n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
  }

  public void visit(selected_waveforms n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(sensitivity_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(sensitivity_list n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(sequence_of_statements n) {
    n.f0.accept(this);
  }

  public void visit(sequential_statement n) {
    n.f0.accept(this);
  }

  public void visit(shift_expression n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(shift_operator n) {
    n.f0.accept(this);
  }

  public void visit(sign n) {
    n.f0.accept(this);
  }

  public void visit(signal_assignment_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(signal_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(signal_kind n) {
    n.f0.accept(this);
  }

  public void visit(signal_list n) {
    n.f0.accept(this);
  }

  public void visit(signature n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(simple_expression n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(simple_name n) {
    n.f0.accept(this);
  }

  public void visit(slice_name n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(subprogram_body n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
  }

  public void visit(subprogram_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  /**
   * f0 is the single alternative that was parsed, held as a NodeChoice, so one declaration, such
   * as a variable declaration or a use clause, is walked per item; the other alternatives listed
   * in the grammar never sit together in one item.
   */
  public void visit(subprogram_declarative_item n) {
    n.f0.accept(this);
  }

  /**
   * f0 is an optional list, so visit(NodeListOptional) either skips it or walks each declarative
   * item in order; a subprogram that declares a constant and a variable produces two calls to the
   * item overload above.
   */
  public void visit(subprogram_declarative_part n) {
    n.f0.accept(this);
  }

  /**
   * f0 is the parsed PROCEDURE or FUNCTION keyword, so the walk ends at the token one level down
   * with no further descent.
   */
  public void visit(subprogram_kind n) {
    n.f0.accept(this);
  }

  /**
   * f0 holds either a procedure or a function specification, and the walk continues into whichever
   * of the two specification overloads below matches the parsed form.
   */
  public void visit(subprogram_specification n) {
    n.f0.accept(this);
  }

  public void visit(procedure_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  public void visit(function_specification n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  /**
   * Same shape as the declarative part: f0 is an optional list of sequential statements, walked
   * one by one through visit(NodeListOptional), so a subprogram with no statements produces no
   * statement visits.
   */
  public void visit(subprogram_statement_part n) {
    n.f0.accept(this);
  }

  /**
   * For 'subtype s is t;' the walk visits SUBTYPE, the identifier s, IS, the subtype indication
   * for t and the semicolon, in that order; only f1 and f3 lead further down, and the other three
   * end at visit(NodeToken).
   */
  public void visit(subtype_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  /**
   * f0 holds one of four parsed shapes, with or without a resolution function name and with or
   * without a constraint, each ending in an optional tolerance aspect; which of them is walked
   * depends on the source, not on this overload.
   */
  public void visit(subtype_indication n) {
    n.f0.accept(this);
  }

  /**
   * Visits the TOLERANCE token and then the string expression; it is reached through the optional
   * tolerance parts of through_aspect and subtype_indication.
   */
  public void visit(tolerance_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  public void visit(quantity_declaration n) {
    n.f0.accept(this);
  }

  public void visit(free_quantity_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(branch_quantity_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  public void visit(source_quantity_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  public void visit(across_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  /**
   * For 'i through' with neither tolerance nor initial value, f1 and f2 are both skipped by
   * visit(NodeOptional), and only the identifier list and the THROUGH token are walked; with 'i
   * tolerance s := 0.0 through' both optional fields are walked, tolerance first.
   */
  public void visit(through_aspect n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(source_aspect n) {
    n.f0.accept(this);
  }

  /**
   * f0 is the one parsed alternative among a simple name, a character literal, an operator symbol
   * or the ALL keyword; for a suffix written as ALL the walk reaches only that token and ends
   * there.
   */
  public void visit(suffix n) {
    n.f0.accept(this);
  }

  public void visit(target n) {
    n.f0.accept(this);
  }

  /**
   * For 'a * b / c', f0 walks factor a, then f1 walks the repetition: first the '*' operator and
   * factor b, then '/' and c. Operators and operands thus come out in source order, and for a lone
   * factor f1 adds no visits.
   */
  public void visit(term n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  /**
   * Reached through the optional f4 of wait_statement; visits the FOR token and then the time
   * expression, which forwards to its single expression.
   */
  public void visit(timeout_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
  }

  /**
   * For 't(x)' the walk visits the type mark t, '(', the expression x and ')'; the two parenthesis
   * tokens end at visit(NodeToken), so only f0 and f2 produce deeper calls.
   */
  public void visit(type_conversion n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  /**
   * f0 holds a full or an incomplete type declaration, and the walk continues into whichever of
   * those two overloads matches the parsed form.
   */
  public void visit(type_declaration n) {
    n.f0.accept(this);
  }

  /**
   * The walk continues into only the definition kind that was parsed, scalar, composite, access or
   * file; no other alternative is visited.
   */
  public void visit(type_definition n) {
    n.f0.accept(this);
  }

  /**
   * Both alternatives, type_name and subtype_name, keep a name node in f0, so whichever was
   * parsed, the walk reaches visit(name) two levels below this one.
   */
  public void visit(type_mark n) {
    n.f0.accept(this);
  }

  /**
   * Same order as the nature form above, except that f6 is an element subtype indication; with one
   * index, f3 adds no visits between f2 and the ')' token.
   */
  public void visit(unconstrained_array_definition n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  /**
   * For 'use a.b, c.d;' the walk visits USE, the selected name a.b, then the ', c.d' repetition
   * through visit(NodeListOptional), and lastly the semicolon; for 'use a.b;' f2 contributes no
   * visits.
   */
  public void visit(use_clause n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  /**
   * For 'x := 1;' f0 is absent, so visit(NodeOptional) skips it; the target x, the ':=' token, the
   * expression 1 and ';' are then visited. A labelled 'l : x := 1;' walks the label and colon
   * first, before the target.
   */
  public void visit(variable_assignment_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
  }

  /**
   * For 'shared variable v : t := 0;' both optional fields are present, so the SHARED token is
   * visited before VARIABLE and the ':=' part after the subtype indication; without them, f0 and
   * f5 are skipped and five fields remain.
   */
  public void visit(variable_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  /**
   * For 'wait for 10 ns;' only f4 of the three optional clauses is present, so after the WAIT
   * token the walk skips f2 and f3 and enters timeout_clause. A bare 'wait;' visits just the WAIT
   * token and the semicolon, since f0 and all three clauses are absent.
   */
  public void visit(wait_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
  }

  /**
   * f0 holds either the comma-separated waveform elements or the UNAFFECTED token; in the second
   * case the walk stops at that token with no deeper calls.
   */
  public void visit(waveform n) {
    n.f0.accept(this);
  }

  /**
   * For 'null after 5 ns' the chosen alternative starts with the NULL token and, when present,
   * walks AFTER and the time expression; for a value with no AFTER part, only the value expression
   * is walked.
   */
  public void visit(waveform_element n) {
    n.f0.accept(this);
  }

  public void visit(simultaneous_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(simultaneous_statement n) {
    n.f0.accept(this);
  }

  public void visit(simple_simultaneous_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }

  public void visit(simultaneous_if_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
  }

  public void visit(simultaneous_case_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
  }

  public void visit(simultaneous_alternative n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
  }

  public void visit(simultaneous_procedural_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
    n.f7.accept(this);
    n.f8.accept(this);
    n.f9.accept(this);
    n.f10.accept(this);
  }

  public void visit(procedural_label n) {
    n.f0.accept(this);
  }

  public void visit(procedural_declarative_part n) {
    n.f0.accept(this);
  }

  public void visit(procedural_declarative_item n) {
    n.f0.accept(this);
  }

  public void visit(procedural_statement_part n) {
    n.f0.accept(this);
  }

  public void visit(simultaneous_null_statement n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
  }

  /**
   * The label and simple-name overloads from here on each forward to f0 alone and do nothing else.
   * Overriding one of them lets a subclass tell a loop label from a process label, since each is
   * walked through its own overload before reaching f0.
   */
  public void visit(block_label n) {
    n.f0.accept(this);
  }

  public void visit(block_statement_label n) {
    n.f0.accept(this);
  }

  public void visit(case_label n) {
    n.f0.accept(this);
  }

  public void visit(generate_label n) {
    n.f0.accept(this);
  }

  public void visit(generate_statement_label n) {
    n.f0.accept(this);
  }

  public void visit(if_label n) {
    n.f0.accept(this);
  }

  public void visit(instantiation_label n) {
    n.f0.accept(this);
  }

  public void visit(loop_label n) {
    n.f0.accept(this);
  }

  public void visit(process_label n) {
    n.f0.accept(this);
  }

  public void visit(architecture_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(attribute_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(component_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(configuration_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(element_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(entity_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(package_simple_name n) {
    n.f0.accept(this);
  }

  /**
   * Like the label wrappers, each name overload below forwards only to its single f0; type_name,
   * subtype_name, terminal_name, unit_name and variable_name keep a name node there, so the walk
   * continues into visit(name).
   */
  public void visit(architecture_name n) {
    n.f0.accept(this);
  }

  public void visit(entity_name n) {
    n.f0.accept(this);
  }

  public void visit(file_name n) {
    n.f0.accept(this);
  }

  public void visit(function_name n) {
    n.f0.accept(this);
  }

  public void visit(configuration_name n) {
    n.f0.accept(this);
  }

  public void visit(component_name n) {
    n.f0.accept(this);
  }

  public void visit(generic_name n) {
    n.f0.accept(this);
  }

  public void visit(group_template_name n) {
    n.f0.accept(this);
  }

  public void visit(parameter_name n) {
    n.f0.accept(this);
  }

  public void visit(physical_type_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(port_name n) {
    n.f0.accept(this);
  }

  public void visit(procedure_name n) {
    n.f0.accept(this);
  }

  public void visit(range_attribute_name n) {
    n.f0.accept(this);
  }

  public void visit(signal_name n) {
    n.f0.accept(this);
  }

  public void visit(type_name n) {
    n.f0.accept(this);
  }

  public void visit(record_nature_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(record_type_simple_name n) {
    n.f0.accept(this);
  }

  public void visit(resolution_function_name n) {
    n.f0.accept(this);
  }

  public void visit(subtype_name n) {
    n.f0.accept(this);
  }

  public void visit(unit_name n) {
    n.f0.accept(this);
  }

  public void visit(variable_name n) {
    n.f0.accept(this);
  }

  public void visit(architecture_identifier n) {
    n.f0.accept(this);
  }

  /**
   * Each expression wrapper from here forwards only to f0. time_expression,
   * time_or_real_expression and value_expression keep an expression node there, so overriding one
   * of them catches an expression by its role, while the default walk still ends in
   * visit(expression).
   */
  public void visit(static_expression n) {
    n.f0.accept(this);
  }

  public void visit(boolean_expression n) {
    n.f0.accept(this);
  }

  public void visit(file_open_kind_expression n) {
    n.f0.accept(this);
  }

  public void visit(guard_expression n) {
    n.f0.accept(this);
  }

  public void visit(time_expression n) {
    n.f0.accept(this);
  }

  public void visit(time_or_real_expression n) {
    n.f0.accept(this);
  }

  public void visit(value_expression n) {
    n.f0.accept(this);
  }

  public void visit(string_expression n) {
    n.f0.accept(this);
  }

  public void visit(guarded_signal_list n) {
    n.f0.accept(this);
  }

  public void visit(parameter_association_list n) {
    n.f0.accept(this);
  }

  public void visit(port_association_list n) {
    n.f0.accept(this);
  }

  public void visit(generic_association_list n) {
    n.f0.accept(this);
  }

  public void visit(generic_interface_list n) {
    n.f0.accept(this);
  }

  public void visit(parameter_interface_list n) {
    n.f0.accept(this);
  }

  public void visit(port_interface_list n) {
    n.f0.accept(this);
  }

  public void visit(formal_port_clause n) {
    n.f0.accept(this);
  }

  public void visit(local_port_clause n) {
    n.f0.accept(this);
  }

  public void visit(formal_generic_clause n) {
    n.f0.accept(this);
  }

  public void visit(local_generic_clause n) {
    n.f0.accept(this);
  }

  /**
   * Reached from f6 of unconstrained_array_definition; it forwards to its single field like the
   * other wrappers.
   */
  public void visit(element_subtype_indication n) {
    n.f0.accept(this);
  }

  public void visit(discrete_subtype_indication n) {
    n.f0.accept(this);
  }

  public void visit(loop_parameter_specification n) {
    n.f0.accept(this);
  }

  public void visit(generate_parameter_specification n) {
    n.f0.accept(this);
  }

  public void visit(passive_concurrent_procedure_call_statement n) {
    n.f0.accept(this);
  }

  public void visit(passive_process_statement n) {
    n.f0.accept(this);
  }

  public void visit(magnitude_simple_expression n) {
    n.f0.accept(this);
  }

  public void visit(phase_simple_expression n) {
    n.f0.accept(this);
  }

  public void visit(nature_name n) {
    n.f0.accept(this);
  }

  public void visit(subnature_name n) {
    n.f0.accept(this);
  }

  public void visit(terminal_name n) {
    n.f0.accept(this);
  }

  public void visit(quantity_name n) {
    n.f0.accept(this);
  }

  public void visit(plus_terminal_name n) {
    n.f0.accept(this);
  }

  public void visit(minus_terminal_name n) {
    n.f0.accept(this);
  }

  /**
   * A shared variable can reach a visitor through this overload or through
   * visit(variable_declaration), whose optional f0 holds the SHARED token; a subclass looking for
   * shared variables has to handle both, since neither default forwards to the other.
   */
  public void visit(shared_variable_declaration n) {
    n.f0.accept(this);
    n.f1.accept(this);
    n.f2.accept(this);
    n.f3.accept(this);
    n.f4.accept(this);
    n.f5.accept(this);
    n.f6.accept(this);
  }
}
