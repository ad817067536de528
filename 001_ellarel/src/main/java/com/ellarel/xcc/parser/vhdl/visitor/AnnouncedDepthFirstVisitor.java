/*
 * Walks a parsed syntax tree depth first and announces every step from a parent to one of its
 * children through the overridable enter and leave hooks. Each grammar-node visit takes its
 * children in field order f0, f1 and so on, and for each one calls enter(child, parent), then
 * child.accept(this) so the walk recurses, then leave(child, parent). The list, optional-list,
 * optional and sequence containers do the same for each element, passing the container as the
 * parent, and visit(NodeToken) ends the recursion because tokens have no children. The class has
 * no fields, so a subclass that tracks depth, builds a path or collects nodes keeps that state in
 * fields it adds and updates from its hooks.
 */
package com.ellarel.xcc.parser.vhdl.visitor;

import com.ellarel.xcc.parser.vhdl.syntaxtree.Node;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeChoice;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeList;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeListOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeOptional;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeSequence;
import com.ellarel.xcc.parser.vhdl.syntaxtree.NodeToken;
import com.ellarel.xcc.parser.vhdl.syntaxtree.abstract_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.access_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.across_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.actual_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.actual_parameter_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.actual_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.adding_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.aggregate;
import com.ellarel.xcc.parser.vhdl.syntaxtree.alias_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.alias_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.allocator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.architecture_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.array_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.array_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.assertion;
import com.ellarel.xcc.parser.vhdl.syntaxtree.assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.association_element;
import com.ellarel.xcc.parser.vhdl.syntaxtree.association_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.attribute_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.base_unit_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.binding_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_configuration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_header;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.block_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.boolean_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.branch_quantity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.break_element;
import com.ellarel.xcc.parser.vhdl.syntaxtree.break_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.break_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.case_statement_alternative;
import com.ellarel.xcc.parser.vhdl.syntaxtree.choice;
import com.ellarel.xcc.parser.vhdl.syntaxtree.choices;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_configuration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_instantiation_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.component_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.composite_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.composite_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_assertion_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_break_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.concurrent_signal_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.condition_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.conditional_signal_assignment;
import com.ellarel.xcc.parser.vhdl.syntaxtree.conditional_waveforms;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.configuration_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constrained_array_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constrained_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.context_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.context_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.delay_mechanism;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_file;
import com.ellarel.xcc.parser.vhdl.syntaxtree.design_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.direction;
import com.ellarel.xcc.parser.vhdl.syntaxtree.disconnection_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.discrete_range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.discrete_subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_association;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_subnature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_subtype_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.element_subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_class;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_class_entry;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_class_entry_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_header;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_name_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.entity_tag;
import com.ellarel.xcc.parser.vhdl.syntaxtree.enumeration_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.enumeration_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.exit_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.expression_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.factor;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_logical_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_open_information;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_open_kind_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.file_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.floating_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_designator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_generic_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_parameter_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.formal_port_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.free_quantity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.full_type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_call;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.function_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generate_statement_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generation_scheme;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_association_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_interface_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_map_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.generic_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.group_constituent;
import com.ellarel.xcc.parser.vhdl.syntaxtree.group_constituent_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.group_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.group_template_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.group_template_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.guard_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.guarded_signal_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.guarded_signal_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier;
import com.ellarel.xcc.parser.vhdl.syntaxtree.identifier_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.if_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.if_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.incomplete_type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.index_subtype_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.indexed_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.instantiated_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.instantiation_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.instantiation_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.integer_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_constant_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_element;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_file_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_quantity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_terminal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.interface_variable_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.iteration_scheme;
import com.ellarel.xcc.parser.vhdl.syntaxtree.label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.library_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.library_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.local_generic_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.local_port_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.logical_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.logical_name_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.logical_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.loop_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.magnitude_simple_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.minus_terminal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.miscellaneous_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.mode;
import com.ellarel.xcc.parser.vhdl.syntaxtree.multiplying_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.name_extension;
import com.ellarel.xcc.parser.vhdl.syntaxtree.nature_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.nature_element_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.nature_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.nature_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.next_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.null_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.numeric_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.object_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.operator_symbol;
import com.ellarel.xcc.parser.vhdl.syntaxtree.options_;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_body_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.package_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_association_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_interface_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.parameter_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.passive_concurrent_procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.passive_process_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.phase_simple_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.physical_literal;
import com.ellarel.xcc.parser.vhdl.syntaxtree.physical_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.physical_type_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.plus_terminal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_association_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_interface_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_map_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.port_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.prefix;
import com.ellarel.xcc.parser.vhdl.syntaxtree.primary;
import com.ellarel.xcc.parser.vhdl.syntaxtree.primary_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedural_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedural_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedural_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedural_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_call;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_call_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.procedure_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_label;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.process_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.qualified_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.quantity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.quantity_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range_attribute_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.range_constraint;
import com.ellarel.xcc.parser.vhdl.syntaxtree.record_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.record_nature_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.record_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.record_type_simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.relation;
import com.ellarel.xcc.parser.vhdl.syntaxtree.relational_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.report_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.resolution_function_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.return_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.scalar_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.scalar_type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.secondary_unit;
import com.ellarel.xcc.parser.vhdl.syntaxtree.secondary_unit_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selected_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selected_signal_assignment;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selected_waveforms;
import com.ellarel.xcc.parser.vhdl.syntaxtree.selector_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sensitivity_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sensitivity_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequence_of_statements;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sequential_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.shared_variable_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.shift_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.shift_operator;
import com.ellarel.xcc.parser.vhdl.syntaxtree.sign;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_kind;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_list;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.signature;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simple_simultaneous_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_alternative;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_case_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_if_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_null_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_procedural_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.simultaneous_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.slice_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.source_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.source_quantity_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.static_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.string_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subnature_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subnature_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subnature_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_body;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declarative_item;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_declarative_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_kind;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_specification;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subprogram_statement_part;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_indication;
import com.ellarel.xcc.parser.vhdl.syntaxtree.subtype_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.suffix;
import com.ellarel.xcc.parser.vhdl.syntaxtree.target;
import com.ellarel.xcc.parser.vhdl.syntaxtree.term;
import com.ellarel.xcc.parser.vhdl.syntaxtree.terminal_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.terminal_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.terminal_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.through_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.time_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.time_or_real_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.timeout_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.tolerance_aspect;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_conversion;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_mark;
import com.ellarel.xcc.parser.vhdl.syntaxtree.type_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.unconstrained_array_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.unconstrained_nature_definition;
import com.ellarel.xcc.parser.vhdl.syntaxtree.unit_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.use_clause;
import com.ellarel.xcc.parser.vhdl.syntaxtree.value_expression;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_assignment_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_declaration;
import com.ellarel.xcc.parser.vhdl.syntaxtree.variable_name;
import com.ellarel.xcc.parser.vhdl.syntaxtree.wait_statement;
import com.ellarel.xcc.parser.vhdl.syntaxtree.waveform;
import com.ellarel.xcc.parser.vhdl.syntaxtree.waveform_element;

import java.util.Enumeration;

public class AnnouncedDepthFirstVisitor extends DepthFirstVisitor implements Visitor {

	// Hooks around each child visit: a false result from enter skips the child and its leave call.
	public boolean enter(Node n,Node parent) { return true; }
	/**
	 * Runs only after the child's accept has returned, so the child's whole subtree has already
	 * been walked and left; it is never called for a child whose enter returned false.
	 */
	public void    leave(Node n,Node parent) { }

	/**
	 * Java picks this overload by the child's declared type, so it is used only where a field is
	 * typed NodeList; the loops in the container visits below pass elements as Node and never
	 * reach it.
	 */
	public boolean enter(NodeList n,Node parent) { return true; }
	/**
	 * Chosen by the same static type as the matching enter, so within any visit the enter and
	 * leave for one child always go to the same overload pair.
	 */
	public void    leave(NodeList n,Node parent) { }

	/**
	 * Receives the optional list itself even when it has no elements, because the owning visit
	 * enters the field before visit(NodeListOptional) checks present().
	 */
	public boolean enter(NodeListOptional n,Node parent) { return true; }
	/**
	 * Called for an empty optional list too, provided its enter returned true, since leave follows
	 * accept whatever the list holds.
	 */
	public void    leave(NodeListOptional n,Node parent) { }

	/**
	 * Chosen only for a child whose declared type is NodeSequence; elements inside the sequence
	 * are announced through the Node overloads.
	 */
	public boolean enter(NodeSequence n,Node parent) { return true; }
	/**
	 * Fires once the sequence and every element under it have been walked.
	 */
	public void    leave(NodeSequence n,Node parent) { }

	/**
	 * Token children reach this overload when their declared type is NodeToken; because
	 * visit(NodeToken) does nothing, work on tokens belongs in this pair of hooks.
	 */
	public boolean enter(NodeToken n,Node parent) { return true; }
	/**
	 * For a token, enter and leave run back to back with only the empty visit between them, so
	 * both see the token in the same state.
	 */
	public void    leave(NodeToken n,Node parent) { }

	/**
	 * Forwards to the hook for the selected alternative with the choice's own parent, so a choice
	 * adds no announced level of its own. The overload reached depends on the declared type of
	 * n.choice, not on the alternative's runtime class, and a false for the alternative also stops
	 * the choice from being accepted.
	 */
	public boolean enter(NodeChoice n,Node parent) { return enter(n.choice,parent); }
	/**
	 * Mirrors enter: the alternative's leave hook runs after the whole choice has been accepted,
	 * with the parent the choice was given.
	 */
	public void    leave(NodeChoice n,Node parent) { leave(n.choice,parent); }

	/**
	 * Walks elements in enumeration order with this list as parent; an element refused by enter is
	 * skipped and the loop goes straight on to the next one.
	 */
	public void visit(NodeList n) {
		// The Enumeration is raw, so each element is cast to Node here, and an element of any
		// other type would end the walk with a ClassCastException.
		for (Enumeration e = n.elements(); e.hasMoreElements();) {
			Node node = (Node)e.nextElement();
			// The element's static type is Node, so this calls enter(Node, Node) even for a token
			// or a choice at run time; a subclass that needs to tell them apart must test the type
			// inside its hook.
			if (enter(node,n)) {
				// accept hands control to the element, which is how the walk recurses below it;
				// any exception from there leaves this element's leave uncalled and stops the
				// loop.
				node.accept(this);
				leave(node,n);
			}
		}
	}

	/**
	 * Same per-element walk as visit(NodeList), guarded by present(); when present() is false no
	 * element hook fires, though this optional list was already passed to enter by its owner.
	 */
	public void visit(NodeListOptional n) {
		if (n.present()) {
			// Elements are enumerated and cast exactly as in visit(NodeList), so the same
			// ClassCastException rule applies.
			for (Enumeration e = n.elements(); e.hasMoreElements();) {
				Node node = (Node)e.nextElement();
				// The parent passed is the optional list, not the grammar node that owns it, so a
				// hook that wants the grammar parent must look one level further up in whatever it
				// records.
				if (enter(node,n)) {
					node.accept(this);
					leave(node,n);
				}
			}
		}
	}

	/**
	 * Holds at most one child in n.node; when present() is false that child is neither entered nor
	 * accepted. The NodeOptional itself was already announced by its owner's visit, so a hook
	 * still sees an empty optional as a node, and only the missing inner child gets no call.
	 */
	public void visit(NodeOptional n) {
		if (n.present()) {
			// The parent handed to the hooks is the NodeOptional, so the inner child sits one
			// announced level below the grammar node that declares the optional field.
			if (enter(n.node,n)) {
				n.node.accept(this);
				leave(n.node,n);
			}
		}
	}

	/**
	 * Same walk as visit(NodeList) over the sequence's elements, with the sequence as parent;
	 * every element again goes through the Node overloads of enter and leave.
	 */
	public void visit(NodeSequence n) {
		for (Enumeration e = n.elements(); e.hasMoreElements();) {
			Node node = (Node)e.nextElement();
			// Each element is guarded on its own, so refusing the first element of a sequence
			// still lets the later ones be entered and walked.
			if (enter(node,n)) {
				node.accept(this);
				leave(node,n);
			}
		}
	}

	/**
	 * Tokens have no children, so recursion stops here; the hooks around a token run in its
	 * parent's visit, not in this method.
	 */
	public void visit(NodeToken n) {
	}

	/**
	 * One field, f0, with the abstract_literal node itself as parent; a false from enter leaves
	 * f0's subtree unvisited and skips its leave.
	 */
	public void visit(abstract_literal n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, each behind its own enter test, so refusing f0 does not stop f1 from being
	 * entered, walked and left.
	 */
	public void visit(access_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Wraps a single field, so hooks see actual_designator between its own parent and f0, one
	 * announced level deeper.
	 */
	public void visit(actual_designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single-field pass-through: enter, accept and leave on f0 with this actual_parameter_part as
	 * parent.
	 */
	public void visit(actual_parameter_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * leave(n.f0, n) fires only after every node below f0 has been visited and left.
	 */
	public void visit(actual_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Only f0 is walked; the enter overload that decides it is picked by f0's declared type.
	 */
	public void visit(adding_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3 in order. Trace: if enter answers true, false, true, true, the calls
	 * run enter f0, walk f0, leave f0, enter f1, enter f2, walk f2, leave f2, enter f3, walk f3,
	 * leave f3.
	 */
	public void visit(aggregate n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Seven fields f0 to f6; at most seven enter calls, and the count of leave calls equals the
	 * count of true answers.
	 */
	public void visit(alias_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * One field, f0, walked as a child of alias_designator.
	 */
	public void visit(alias_designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields; f1 is not entered until leave for f0 has returned, so hooks see the two subtrees
	 * strictly one after the other.
	 */
	public void visit(allocator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Twelve fields f0 to f11. Worked count: if enter refuses only f5, eleven subtrees are walked
	 * and leave runs eleven times, each time with this architecture_body as parent.
	 */
	public void visit(architecture_body n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
		if (enter(n.f11,n)) {
			n.f11.accept(this);
			leave(n.f11,n);
		}
	}

	/**
	 * Walks f0 alone, handing architecture_declarative_part to the hooks as its parent.
	 */
	public void visit(architecture_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, walked with the statement part as parent.
	 */
	public void visit(architecture_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * A single-field node still adds a level, so a hook counting depth by enter and leave sees f0
	 * one deeper than this node.
	 */
	public void visit(architecture_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, walked with array_nature_definition as parent.
	 */
	public void visit(array_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Seven fields f0 to f6, each guarded on its own and walked left to right.
	 */
	public void visit(unconstrained_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Four fields; an exception while walking any of them ends this method before later fields are
	 * entered, and that field's leave is not called, since nothing here catches or uses finally.
	 */
	public void visit(constrained_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * One field, f0, with the usual enter, accept, leave triple.
	 */
	public void visit(array_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3, visited in order with the assertion node as parent.
	 */
	public void visit(assertion n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Three fields, so at most three enter calls come from this method, each answered separately.
	 */
	public void visit(assertion_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Two fields; leave for f0 always comes before enter for f1.
	 */
	public void visit(association_element n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Both fields get the association_list itself as parent.
	 */
	public void visit(association_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Five fields f0 to f4, walked in declaration order.
	 */
	public void visit(attribute_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Single field f0; nothing else on attribute_designator is visited.
	 */
	public void visit(attribute_designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields, each accepted only after its own enter returns true.
	 */
	public void visit(attribute_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Seven fields f0 to f6, all announced with attribute_specification as parent.
	 */
	public void visit(attribute_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(base_unit_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Three fields; refusing the middle one, f1, still lets f0 and f2 be walked.
	 */
	public void visit(binding_indication n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Seven fields f0 to f6, entered one after another with block_configuration as parent.
	 */
	public void visit(block_configuration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(block_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, walked as a child of block_declarative_part.
	 */
	public void visit(block_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1, each with its own guard.
	 */
	public void visit(block_header n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Single-field walk of f0.
	 */
	public void visit(block_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Thirteen fields f0 to f12, as many as on any node in this class; a hook returning false for
	 * all of them turns this node into a leaf, with thirteen enter calls and no leave call.
	 */
	public void visit(block_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
		if (enter(n.f11,n)) {
			n.f11.accept(this);
			leave(n.f11,n);
		}
		if (enter(n.f12,n)) {
			n.f12.accept(this);
			leave(n.f12,n);
		}
	}

	/**
	 * One field, f0, with block_statement_part as parent.
	 */
	public void visit(block_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4 in declaration order.
	 */
	public void visit(break_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Two fields; the break_list itself is the parent handed to both hooks.
	 */
	public void visit(break_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Four fields f0 to f3, walked in order.
	 */
	public void visit(break_element n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Three fields f0 to f2, each refused or walked on its own.
	 */
	public void visit(selector_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Ten fields f0 to f9, each with its own enter test; with all ten accepted there are ten
	 * accepts and ten leave calls.
	 */
	public void visit(case_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
	}

	/**
	 * Four fields; leave for f3 is the last hook call this method makes when f3 is accepted.
	 */
	public void visit(case_statement_alternative n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * One field, f0, walked with choice as parent.
	 */
	public void visit(choice n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(choices n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Seven fields f0 to f6, with component_configuration as parent.
	 */
	public void visit(component_configuration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Nine fields f0 to f8, walked in order.
	 */
	public void visit(component_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
	}

	/**
	 * Six fields f0 to f5, so at most six subtrees are walked from here.
	 */
	public void visit(component_instantiation_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(composite_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(component_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0, walked with composite_type_definition as parent.
	 */
	public void visit(composite_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields in order f0 to f3.
	 */
	public void visit(concurrent_assertion_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Four fields f0 to f3; the statement node is the parent for each.
	 */
	public void visit(concurrent_procedure_call_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Three fields; a refusal of f0 still lets f1 and f2 be walked.
	 */
	public void visit(concurrent_signal_assignment_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0, whose enter alone decides whether anything below condition is visited.
	 */
	public void visit(condition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(condition_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(conditional_signal_assignment n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Three fields f0 to f2, each with its own guard.
	 */
	public void visit(conditional_waveforms n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Eleven fields f0 to f10; each is entered only after the walk and leave of the field before
	 * it have finished.
	 */
	public void visit(configuration_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(configuration_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with configuration_declarative_part as parent.
	 */
	public void visit(configuration_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(configuration_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(configuration_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Six fields f0 to f5, walked in order.
	 */
	public void visit(constant_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Four fields, each announced with constrained_array_definition as parent.
	 */
	public void visit(constrained_array_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(constraint n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0; hooks see context_clause as its parent.
	 */
	public void visit(context_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(context_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(terminal_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(terminal_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(delay_mechanism n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1. A node on which a caller starts the walk through accept gets no enter
	 * or leave of its own, since hooks fire only from a parent's visit, so only its fields are
	 * announced.
	 */
	public void visit(design_file n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields, each guarded separately.
	 */
	public void visit(design_unit n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, walked with direction as parent.
	 */
	public void visit(direction n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(disconnection_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(discrete_range n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(element_association n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(element_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(element_subtype_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with entity_aspect as parent.
	 */
	public void visit(entity_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(entity_class n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(entity_class_entry n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields; both hooks receive this entity_class_entry_list as parent.
	 */
	public void visit(entity_class_entry_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Ten fields f0 to f9, walked strictly left to right.
	 */
	public void visit(entity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(entity_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(nature_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Single field f0, with nature_definition as parent.
	 */
	public void visit(nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields, each entered, walked and left in turn.
	 */
	public void visit(subnature_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(subnature_indication n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(nature_mark n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, walked as a child of entity_declarative_part.
	 */
	public void visit(entity_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields; refusing f0 still lets f1 through.
	 */
	public void visit(entity_designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(entity_header n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(entity_name_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(entity_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(entity_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with entity_statement_part as parent.
	 */
	public void visit(entity_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(entity_tag n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(enumeration_literal n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3, walked in order.
	 */
	public void visit(enumeration_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Five fields f0 to f4; at most five enter calls from this method.
	 */
	public void visit(exit_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Two fields, f0 then f1, with expression as parent for both.
	 */
	public void visit(expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(factor n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(file_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(file_logical_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields, each guarded on its own.
	 */
	public void visit(file_open_information n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(file_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(floating_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with formal_designator as parent.
	 */
	public void visit(formal_designator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(formal_parameter_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(formal_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(full_type_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Two fields; f1 is entered only after f0's leave has returned.
	 */
	public void visit(function_call n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Ten fields f0 to f9. Worked count: refusing f0 and f9 leaves eight accepts and eight leave
	 * calls.
	 */
	public void visit(generate_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(concurrent_break_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(generation_scheme n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4, walked in declaration order.
	 */
	public void visit(generic_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(generic_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields, each announced with generic_map_aspect as parent.
	 */
	public void visit(generic_map_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(group_constituent n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(group_constituent_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Seven fields f0 to f6.
	 */
	public void visit(group_template_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Eight fields f0 to f7; a false for any one skips only that field's subtree and leave.
	 */
	public void visit(group_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(guarded_signal_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0; hooks see identifier as its parent.
	 */
	public void visit(identifier n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(identifier_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Eleven fields f0 to f10, each tested by its own enter call.
	 */
	public void visit(if_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(incomplete_type_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Four fields, walked in order.
	 */
	public void visit(index_constraint n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(index_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(index_subtype_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Five fields f0 to f4, with indexed_name as parent.
	 */
	public void visit(indexed_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(instantiated_unit n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(instantiation_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(integer_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(interface_constant_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Single field f0, with interface_declaration as parent.
	 */
	public void visit(interface_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(interface_terminal_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Six fields, each entered only after the previous one has finished.
	 */
	public void visit(interface_quantity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(interface_element n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(interface_file_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(interface_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Seven fields f0 to f6.
	 */
	public void visit(interface_signal_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Six fields f0 to f5, walked in order.
	 */
	public void visit(interface_variable_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(iteration_scheme n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, walked with label as parent.
	 */
	public void visit(label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(library_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(library_unit n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(literal n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(logical_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, both with logical_name_list as parent.
	 */
	public void visit(logical_name_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(logical_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Eight fields f0 to f7; leave for each runs before the next field is offered to enter.
	 */
	public void visit(loop_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(miscellaneous_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(mode n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, with multiplying_operator as parent.
	 */
	public void visit(multiplying_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields, each guarded separately.
	 */
	public void visit(name_extension n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(expression_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(nature_element_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(element_subnature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(next_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Three fields; with all three accepted the hooks run enter, leave three times in a row.
	 */
	public void visit(null_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(numeric_literal n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(object_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(operator_symbol n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1, with options_ as parent.
	 */
	public void visit(options_ n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Nine fields f0 to f8, walked in declaration order.
	 */
	public void visit(package_body n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(package_body_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(package_body_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Eight fields f0 to f7.
	 */
	public void visit(package_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(package_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, with package_declarative_part as parent.
	 */
	public void visit(package_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(parameter_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(physical_literal n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Seven fields f0 to f6.
	 */
	public void visit(physical_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(port_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(port_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields, each announced with port_map_aspect as parent.
	 */
	public void visit(port_map_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(prefix n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(primary n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(primary_unit n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(procedure_call n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(procedure_call_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(process_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(process_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Thirteen fields f0 to f12; refusing one field skips only its subtree, so the other twelve
	 * are still walked.
	 */
	public void visit(process_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
		if (enter(n.f11,n)) {
			n.f11.accept(this);
			leave(n.f11,n);
		}
		if (enter(n.f12,n)) {
			n.f12.accept(this);
			leave(n.f12,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(process_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(qualified_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Single field f0, with range as parent.
	 */
	public void visit(range n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(range_constraint n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(record_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Five fields, walked left to right with record_type_definition as parent.
	 */
	public void visit(record_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(relation n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(relational_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(report_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(return_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Four fields, each guarded on its own.
	 */
	public void visit(scalar_nature_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(scalar_type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(secondary_unit n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(secondary_unit_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Two fields; both hooks get selected_name as parent.
	 */
	public void visit(selected_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Eight fields f0 to f7.
	 */
	public void visit(selected_signal_assignment n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(selected_waveforms n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(sensitivity_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(sensitivity_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(sequence_of_statements n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, with sequential_statement as parent.
	 */
	public void visit(sequential_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, each tested by its own enter.
	 */
	public void visit(shift_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(shift_operator n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(sign n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(signal_assignment_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Seven fields f0 to f6, walked in order.
	 */
	public void visit(signal_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(signal_kind n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(signal_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(signature n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Three fields f0 to f2, with simple_expression as parent.
	 */
	public void visit(simple_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(slice_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Nine fields f0 to f8.
	 */
	public void visit(subprogram_body n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(subprogram_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(subprogram_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(subprogram_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(subprogram_kind n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with subprogram_specification as parent.
	 */
	public void visit(subprogram_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(procedure_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * Six fields f0 to f5, each entered after the previous one's leave.
	 */
	public void visit(function_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(subprogram_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(subtype_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(subtype_indication n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(tolerance_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(quantity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(free_quantity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Five fields, walked in order with branch_quantity_declaration as parent.
	 */
	public void visit(branch_quantity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(source_quantity_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(across_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Four fields, each refused or walked on its own.
	 */
	public void visit(through_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(source_aspect n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(suffix n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with target as parent.
	 */
	public void visit(target n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Two fields, f0 then f1.
	 */
	public void visit(term n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Two fields f0 and f1.
	 */
	public void visit(timeout_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(type_conversion n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(type_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(type_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(type_mark n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Seven fields f0 to f6.
	 */
	public void visit(unconstrained_array_definition n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Four fields f0 to f3, with use_clause as parent.
	 */
	public void visit(use_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Five fields f0 to f4.
	 */
	public void visit(variable_assignment_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
	}

	/**
	 * Seven fields, walked left to right.
	 */
	public void visit(variable_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Six fields f0 to f5.
	 */
	public void visit(wait_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(waveform n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(waveform_element n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(simultaneous_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0, with simultaneous_statement as parent.
	 */
	public void visit(simultaneous_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Seven fields f0 to f6.
	 */
	public void visit(simple_simultaneous_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}

	/**
	 * Eleven fields f0 to f10; with every enter true this method makes eleven enter, eleven accept
	 * and eleven leave calls.
	 */
	public void visit(simultaneous_if_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
	}

	/**
	 * Nine fields f0 to f8.
	 */
	public void visit(simultaneous_case_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
	}

	/**
	 * Four fields f0 to f3.
	 */
	public void visit(simultaneous_alternative n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
	}

	/**
	 * Eleven fields f0 to f10, each guarded separately.
	 */
	public void visit(simultaneous_procedural_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
		if (enter(n.f7,n)) {
			n.f7.accept(this);
			leave(n.f7,n);
		}
		if (enter(n.f8,n)) {
			n.f8.accept(this);
			leave(n.f8,n);
		}
		if (enter(n.f9,n)) {
			n.f9.accept(this);
			leave(n.f9,n);
		}
		if (enter(n.f10,n)) {
			n.f10.accept(this);
			leave(n.f10,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(procedural_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(procedural_declarative_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(procedural_declarative_item n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(procedural_statement_part n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Three fields f0 to f2.
	 */
	public void visit(simultaneous_null_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
	}

	/**
	 * One field, f0, with block_label as parent.
	 */
	public void visit(block_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(block_statement_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(case_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(generate_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(generate_statement_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(if_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(instantiation_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(loop_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with process_label as parent.
	 */
	public void visit(process_label n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(architecture_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(attribute_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(component_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(configuration_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(element_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(entity_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(package_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with architecture_name as parent.
	 */
	public void visit(architecture_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(entity_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(file_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(function_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(configuration_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(component_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(generic_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(group_template_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(parameter_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(physical_type_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with port_name as parent.
	 */
	public void visit(port_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(procedure_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(range_attribute_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(signal_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(type_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(record_nature_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(record_type_simple_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(resolution_function_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(subtype_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(unit_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(variable_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(architecture_identifier n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with static_expression as parent.
	 */
	public void visit(static_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(boolean_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(file_open_kind_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(guard_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(time_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(time_or_real_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(value_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(string_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(guarded_signal_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(parameter_association_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0, with port_association_list as parent.
	 */
	public void visit(port_association_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(generic_association_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(generic_interface_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(parameter_interface_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(port_interface_list n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(formal_port_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(local_port_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(formal_generic_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(local_generic_clause n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(element_subtype_indication n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(discrete_subtype_indication n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(loop_parameter_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(generate_parameter_specification n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(passive_concurrent_procedure_call_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(passive_process_statement n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(magnitude_simple_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(phase_simple_expression n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(nature_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(subnature_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(terminal_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(quantity_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Single field f0.
	 */
	public void visit(plus_terminal_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * One field, f0.
	 */
	public void visit(minus_terminal_name n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
	}

	/**
	 * Seven fields f0 to f6, walked in declaration order.
	 */
	public void visit(shared_variable_declaration n) {
		if (enter(n.f0,n)) {
			n.f0.accept(this);
			leave(n.f0,n);
		}
		if (enter(n.f1,n)) {
			n.f1.accept(this);
			leave(n.f1,n);
		}
		if (enter(n.f2,n)) {
			n.f2.accept(this);
			leave(n.f2,n);
		}
		if (enter(n.f3,n)) {
			n.f3.accept(this);
			leave(n.f3,n);
		}
		if (enter(n.f4,n)) {
			n.f4.accept(this);
			leave(n.f4,n);
		}
		if (enter(n.f5,n)) {
			n.f5.accept(this);
			leave(n.f5,n);
		}
		if (enter(n.f6,n)) {
			n.f6.accept(this);
			leave(n.f6,n);
		}
	}
}
