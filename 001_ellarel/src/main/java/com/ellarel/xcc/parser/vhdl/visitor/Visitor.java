/*
 * Declares a visitor over the parser's syntax tree as one void visit overload per node class: five
 * Node-prefixed classes first, then one for each class imported from the syntaxtree package. The
 * interface holds no state and walks nothing itself, so each implementation decides what every
 * overload does and whether it moves on to other nodes. Java chooses among these overloads by the
 * argument's compile-time type, so the method that runs depends on how the caller declared its
 * reference, not on the object's run-time class. Any result must be kept in the implementing
 * class, because every method returns void.
 */
package com.ellarel.xcc.parser.vhdl.visitor;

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

/**
 * Every method is abstract and none has a default body. A concrete class implementing Visitor must
 * therefore supply all the overloads below, and each new declaration added here stops every such
 * class from compiling until it gains the matching method. With this many abstract methods the
 * interface is not functional, so it cannot be implemented by a lambda or a method reference; a
 * named or anonymous class is needed. The public modifier on each method is redundant, because
 * interface methods are public already, and removing it changes nothing.
 */
public interface Visitor
{
   /**
    * The five Node-prefixed overloads are reached whenever the argument's declared type is one of
    * those five classes. The interface performs no traversal, so any descent below a NodeList has
    * to be written in the implementation of this method. With an empty body, the visit stops at
    * the NodeList itself.
    */
   public void visit(NodeList n);
   /**
    * NodeListOptional has its own overload, separate from NodeList. If one of these classes
    * extended the other, Java would still choose by declared type. An argument declared as the
    * supertype would land in the supertype's method even when the object is the subtype. A visitor
    * that needs the subtype method must call visit with a reference declared as the subtype, or
    * cast it first.
    */
   public void visit(NodeListOptional n);
   /**
    * Passing a bare null literal to visit does not compile, because it matches many reference-type
    * overloads equally well and the call is ambiguous. A cast such as visit((NodeOptional) null)
    * compiles and selects this overload, and what happens next is up to the implementation's body.
    */
   public void visit(NodeOptional n);
   /**
    * Since the method returns nothing, any value computed while visiting a NodeSequence, such as a
    * count or generated text, has to be stored in a field of the implementing visitor. The caller
    * reads it back after visit returns. A visitor built this way carries state between calls, so
    * reusing one instance for a second tree keeps whatever the first visit left behind unless the
    * implementation resets it.
    */
   public void visit(NodeSequence n);
   /**
    * NodeToken closes the generic group. The order of declarations has no effect, because Java
    * resolves a call by parameter types alone. Moving this line, or any other, changes neither
    * which method is chosen nor how implementations behave.
    */
   public void visit(NodeToken n);

   /**
    * From here on, each overload takes one class from the syntaxtree package, used under its own
    * name. Two declarations with the same parameter type would be a compile-time duplicate, so
    * each class appears at most once. A class with no overload can be passed to visit only if it
    * is assignable to a type that has one, and then that broader method runs instead.
    */
   public void visit(abstract_literal n);
   public void visit(access_type_definition n);
   public void visit(actual_designator n);
   public void visit(actual_parameter_part n);
   public void visit(actual_part n);
   public void visit(adding_operator n);
   public void visit(aggregate n);
   public void visit(alias_declaration n);
   public void visit(alias_designator n);
   public void visit(allocator n);
   public void visit(architecture_body n);
   public void visit(architecture_declarative_part n);
   /**
    * The list is only loosely alphabetical. architecture_statement_part comes before
    * architecture_statement, and three nature definitions follow it before the array type entry
    * resumes. To check whether a class is covered, search for its type name rather than relying on
    * its position; a new declaration can go anywhere.
    */
   public void visit(architecture_statement_part n);
   public void visit(architecture_statement n);
   /**
    * array_nature_definition, unconstrained_nature_definition and constrained_nature_definition
    * are three separate overloads, and this interface expresses no link between them. If an
    * implementation wants them handled the same way, it must forward between them itself. For
    * example, all three methods could call one private helper.
    */
   public void visit(array_nature_definition n);
   public void visit(unconstrained_nature_definition n);
   public void visit(constrained_nature_definition n);
   public void visit(array_type_definition n);
   public void visit(assertion n);
   public void visit(assertion_statement n);
   public void visit(association_element n);
   public void visit(association_list n);
   public void visit(attribute_declaration n);
   public void visit(attribute_designator n);
   public void visit(attribute_name n);
   public void visit(attribute_specification n);
   public void visit(base_unit_declaration n);
   public void visit(binding_indication n);
   public void visit(block_configuration n);
   public void visit(block_declarative_item n);
   public void visit(block_declarative_part n);
   public void visit(block_header n);
   public void visit(block_specification n);
   public void visit(block_statement n);
   public void visit(block_statement_part n);
   public void visit(break_statement n);
   public void visit(break_list n);
   public void visit(break_element n);
   /**
    * selector_clause sits between break_element and case_statement instead of in alphabetical
    * order. Placement has no effect on dispatch, but a reader scanning alphabetically for a class
    * can overlook it. Compiling the implementing class is the reliable check that no overload is
    * missing.
    */
   public void visit(selector_clause n);
   public void visit(case_statement n);
   public void visit(case_statement_alternative n);
   public void visit(choice n);
   public void visit(choices n);
   public void visit(component_configuration n);
   public void visit(component_declaration n);
   public void visit(component_instantiation_statement n);
   public void visit(composite_nature_definition n);
   public void visit(component_specification n);
   public void visit(composite_type_definition n);
   public void visit(concurrent_assertion_statement n);
   public void visit(concurrent_procedure_call_statement n);
   public void visit(concurrent_signal_assignment_statement n);
   /**
    * condition, condition_clause and the two conditional_* overloads below are unrelated as far as
    * this interface shows. Each call goes only to the method whose parameter type matches the
    * argument's declared class. There is no fallback from one to another unless the classes
    * themselves are related by inheritance.
    */
   public void visit(condition n);
   public void visit(condition_clause n);
   public void visit(conditional_signal_assignment n);
   public void visit(conditional_waveforms n);
   public void visit(configuration_declaration n);
   public void visit(configuration_declarative_item n);
   public void visit(configuration_declarative_part n);
   public void visit(configuration_item n);
   public void visit(configuration_specification n);
   public void visit(constant_declaration n);
   public void visit(constrained_array_definition n);
   public void visit(constraint n);
   public void visit(context_clause n);
   public void visit(context_item n);
   /**
    * terminal_declaration and terminal_aspect are declared here among the c entries, while
    * interface_terminal_declaration, terminal_name, plus_terminal_name and minus_terminal_name
    * appear elsewhere. Because related names are scattered, changing how a visitor handles one of
    * them does not touch the others, and a consistent change has to find each one by name.
    */
   public void visit(terminal_declaration n);
   public void visit(terminal_aspect n);
   public void visit(delay_mechanism n);
   /**
    * Nothing in this interface marks design_file, or any other type, as the place where a
    * traversal must begin. Callers choose the entry node, and its declared type decides which
    * method runs first.
    */
   public void visit(design_file n);
   public void visit(design_unit n);
   public void visit(designator n);
   public void visit(direction n);
   public void visit(disconnection_specification n);
   public void visit(discrete_range n);
   public void visit(element_association n);
   public void visit(element_declaration n);
   public void visit(element_subtype_definition n);
   public void visit(entity_aspect n);
   public void visit(entity_class n);
   public void visit(entity_class_entry n);
   public void visit(entity_class_entry_list n);
   public void visit(entity_declaration n);
   public void visit(entity_declarative_item n);
   /**
    * nature_declaration, nature_definition, subnature_declaration, subnature_indication and
    * nature_mark sit between entity_declarative_item and entity_declarative_part. Their place in
    * the list means nothing, and nature_name and subnature_name are separate overloads near the
    * end.
    */
   public void visit(nature_declaration n);
   public void visit(nature_definition n);
   public void visit(subnature_declaration n);
   public void visit(subnature_indication n);
   public void visit(nature_mark n);
   public void visit(entity_declarative_part n);
   public void visit(entity_designator n);
   public void visit(entity_header n);
   public void visit(entity_name_list n);
   public void visit(entity_specification n);
   public void visit(entity_statement n);
   public void visit(entity_statement_part n);
   public void visit(entity_tag n);
   public void visit(enumeration_literal n);
   public void visit(enumeration_type_definition n);
   public void visit(exit_statement n);
   /**
    * static_expression, boolean_expression and several other classes declared further down have
    * their own overloads. They are separate parameter types, so a visitor that handles only
    * visit(expression) does nothing for them unless their methods forward here. The exception is a
    * call where one of those classes extends expression and the argument is declared as
    * expression.
    */
   public void visit(expression n);
   public void visit(factor n);
   public void visit(file_declaration n);
   public void visit(file_logical_name n);
   public void visit(file_open_information n);
   public void visit(file_type_definition n);
   public void visit(floating_type_definition n);
   public void visit(formal_designator n);
   public void visit(formal_parameter_list n);
   public void visit(formal_part n);
   public void visit(full_type_declaration n);
   public void visit(function_call n);
   public void visit(generate_statement n);
   public void visit(concurrent_break_statement n);
   public void visit(generation_scheme n);
   public void visit(generic_clause n);
   public void visit(generic_list n);
   public void visit(generic_map_aspect n);
   public void visit(group_constituent n);
   public void visit(group_constituent_list n);
   public void visit(group_template_declaration n);
   public void visit(group_declaration n);
   public void visit(guarded_signal_specification n);
   /**
    * architecture_identifier, declared much later, is a distinct parameter type. A visitor that
    * collects identifiers must cover both that method and this one. A call with an argument
    * declared as architecture_identifier never reaches this method.
    */
   public void visit(identifier n);
   public void visit(identifier_list n);
   public void visit(if_statement n);
   public void visit(incomplete_type_declaration n);
   public void visit(index_constraint n);
   public void visit(index_specification n);
   public void visit(index_subtype_definition n);
   public void visit(indexed_name n);
   public void visit(instantiated_unit n);
   public void visit(instantiation_list n);
   public void visit(integer_type_definition n);
   public void visit(interface_constant_declaration n);
   public void visit(interface_declaration n);
   public void visit(interface_terminal_declaration n);
   public void visit(interface_quantity_declaration n);
   public void visit(interface_element n);
   public void visit(interface_file_declaration n);
   public void visit(interface_list n);
   public void visit(interface_signal_declaration n);
   public void visit(interface_variable_declaration n);
   public void visit(iteration_scheme n);
   public void visit(label n);
   public void visit(library_clause n);
   public void visit(library_unit n);
   public void visit(literal n);
   public void visit(logical_name n);
   public void visit(logical_name_list n);
   public void visit(logical_operator n);
   public void visit(loop_statement n);
   public void visit(miscellaneous_operator n);
   public void visit(mode n);
   public void visit(multiplying_operator n);
   /**
    * name_extension and every *_name class from architecture_name onward each have their own
    * method. Example: a visitor that records names only in visit(name) sees a node declared as
    * signal_name only if visit(signal_name) forwards to visit(name), or the call site declares the
    * reference as name.
    */
   public void visit(name n);
   public void visit(name_extension n);
   public void visit(expression_list n);
   public void visit(nature_element_declaration n);
   public void visit(element_subnature_definition n);
   public void visit(next_statement n);
   public void visit(null_statement n);
   public void visit(numeric_literal n);
   public void visit(object_declaration n);
   public void visit(operator_symbol n);
   public void visit(options_ n);
   public void visit(package_body n);
   public void visit(package_body_declarative_item n);
   public void visit(package_body_declarative_part n);
   public void visit(package_declaration n);
   public void visit(package_declarative_item n);
   public void visit(package_declarative_part n);
   public void visit(parameter_specification n);
   public void visit(physical_literal n);
   public void visit(physical_type_definition n);
   public void visit(port_clause n);
   public void visit(port_list n);
   public void visit(port_map_aspect n);
   public void visit(prefix n);
   public void visit(primary n);
   public void visit(primary_unit n);
   public void visit(procedure_call n);
   public void visit(procedure_call_statement n);
   public void visit(process_declarative_item n);
   public void visit(process_declarative_part n);
   public void visit(process_statement n);
   public void visit(process_statement_part n);
   public void visit(qualified_expression n);
   public void visit(range n);
   public void visit(range_constraint n);
   public void visit(record_nature_definition n);
   public void visit(record_type_definition n);
   public void visit(relation n);
   public void visit(relational_operator n);
   public void visit(report_statement n);
   public void visit(return_statement n);
   public void visit(scalar_nature_definition n);
   public void visit(scalar_type_definition n);
   public void visit(secondary_unit n);
   public void visit(secondary_unit_declaration n);
   public void visit(selected_name n);
   public void visit(selected_signal_assignment n);
   public void visit(selected_waveforms n);
   public void visit(sensitivity_clause n);
   public void visit(sensitivity_list n);
   public void visit(sequence_of_statements n);
   /**
    * sequence_of_statements and sequential_statement each have an overload. An implementation can
    * therefore run code once for the node passed as a sequence_of_statements and once for each
    * node passed as a sequential_statement. Each method runs only when the implementation itself,
    * or a caller, passes it such a node.
    */
   public void visit(sequential_statement n);
   public void visit(shift_expression n);
   public void visit(shift_operator n);
   public void visit(sign n);
   public void visit(signal_assignment_statement n);
   public void visit(signal_declaration n);
   public void visit(signal_kind n);
   public void visit(signal_list n);
   public void visit(signature n);
   public void visit(simple_expression n);
   public void visit(simple_name n);
   public void visit(slice_name n);
   public void visit(subprogram_body n);
   public void visit(subprogram_declaration n);
   public void visit(subprogram_declarative_item n);
   public void visit(subprogram_declarative_part n);
   public void visit(subprogram_kind n);
   public void visit(subprogram_specification n);
   public void visit(procedure_specification n);
   public void visit(function_specification n);
   public void visit(subprogram_statement_part n);
   public void visit(subtype_declaration n);
   public void visit(subtype_indication n);
   /**
    * quantity_declaration and its three variants, free_, branch_ and source_quantity_declaration,
    * are four separate overloads, next to tolerance_aspect and the across, through and source
    * aspects. Visiting a node declared as quantity_declaration reaches only the first of the four,
    * unless the implementation dispatches further itself.
    */
   public void visit(tolerance_aspect n);
   public void visit(quantity_declaration n);
   public void visit(free_quantity_declaration n);
   public void visit(branch_quantity_declaration n);
   public void visit(source_quantity_declaration n);
   public void visit(across_aspect n);
   public void visit(through_aspect n);
   public void visit(source_aspect n);
   public void visit(suffix n);
   public void visit(target n);
   public void visit(term n);
   public void visit(timeout_clause n);
   public void visit(type_conversion n);
   public void visit(type_declaration n);
   public void visit(type_definition n);
   public void visit(type_mark n);
   public void visit(unconstrained_array_definition n);
   public void visit(use_clause n);
   public void visit(variable_assignment_statement n);
   public void visit(variable_declaration n);
   public void visit(wait_statement n);
   public void visit(waveform n);
   public void visit(waveform_element n);
   /**
    * Twelve overloads, from simultaneous_statement_part to simultaneous_null_statement, form one
    * block, and the procedural_* types sit inside it. simultaneous_statement does not hand a node
    * on to its if, case, procedural or null variants. If uniform handling is needed, each of those
    * methods must be written or forwarded explicitly.
    */
   public void visit(simultaneous_statement_part n);
   public void visit(simultaneous_statement n);
   public void visit(simple_simultaneous_statement n);
   public void visit(simultaneous_if_statement n);
   public void visit(simultaneous_case_statement n);
   public void visit(simultaneous_alternative n);
   public void visit(simultaneous_procedural_statement n);
   public void visit(procedural_label n);
   public void visit(procedural_declarative_part n);
   public void visit(procedural_declarative_item n);
   public void visit(procedural_statement_part n);
   public void visit(simultaneous_null_statement n);
   /**
    * The nine label overloads, block_label through process_label, each take a distinct class,
    * separate from the plain label overload declared earlier. A visitor that collects every label
    * must implement all ten, or forward the nine to one shared helper. A call with a loop_label
    * argument reaches only visit(loop_label).
    */
   public void visit(block_label n);
   public void visit(block_statement_label n);
   public void visit(case_label n);
   public void visit(generate_label n);
   public void visit(generate_statement_label n);
   public void visit(if_label n);
   public void visit(instantiation_label n);
   public void visit(loop_label n);
   public void visit(process_label n);
   /**
    * Seven *_simple_name overloads follow, each separate from simple_name.
    * physical_type_simple_name, record_nature_simple_name and record_type_simple_name are also
    * simple-name types, but they are declared later among the *_name entries, which makes them
    * easy to miss when this group is updated.
    */
   public void visit(architecture_simple_name n);
   public void visit(attribute_simple_name n);
   public void visit(component_simple_name n);
   public void visit(configuration_simple_name n);
   public void visit(element_simple_name n);
   public void visit(entity_simple_name n);
   public void visit(package_simple_name n);
   /**
    * The *_name overloads run from here to variable_name, and each is a distinct parameter type.
    * Example: a reference declared as type_name and passed to visit calls visit(type_name). The
    * same object passed through a reference declared as another of these classes, if it is
    * assignable to one, calls that class's method instead.
    */
   public void visit(architecture_name n);
   public void visit(entity_name n);
   public void visit(file_name n);
   public void visit(function_name n);
   public void visit(configuration_name n);
   public void visit(component_name n);
   public void visit(generic_name n);
   public void visit(group_template_name n);
   public void visit(parameter_name n);
   public void visit(physical_type_simple_name n);
   public void visit(port_name n);
   public void visit(procedure_name n);
   public void visit(range_attribute_name n);
   public void visit(signal_name n);
   public void visit(type_name n);
   public void visit(record_nature_simple_name n);
   public void visit(record_type_simple_name n);
   public void visit(resolution_function_name n);
   public void visit(subtype_name n);
   public void visit(unit_name n);
   public void visit(variable_name n);
   public void visit(architecture_identifier n);
   /**
    * Each of the eight expression overloads, static_expression through string_expression, receives
    * only arguments declared as its own class. An evaluator that computes values in
    * visit(expression) computes nothing for a time_expression unless visit(time_expression)
    * delegates. The methods are void, so the result must travel through a field: set it before
    * returning, and read it in the caller.
    */
   public void visit(static_expression n);
   public void visit(boolean_expression n);
   public void visit(file_open_kind_expression n);
   public void visit(guard_expression n);
   public void visit(time_expression n);
   public void visit(time_or_real_expression n);
   public void visit(value_expression n);
   public void visit(string_expression n);
   /**
    * guarded_signal_list and the three *_association_list overloads are separate from
    * association_list, and the three *_interface_list overloads that follow are separate from
    * interface_list. A generic map passed as generic_association_list reaches
    * visit(generic_association_list), not visit(association_list).
    */
   public void visit(guarded_signal_list n);
   public void visit(parameter_association_list n);
   public void visit(port_association_list n);
   public void visit(generic_association_list n);
   public void visit(generic_interface_list n);
   public void visit(parameter_interface_list n);
   public void visit(port_interface_list n);
   /**
    * The formal_ and local_ port and generic clauses are four types, distinct from port_clause and
    * generic_clause. An implementation that treats all port clauses alike must cover port_clause,
    * formal_port_clause and local_port_clause, and likewise for the three generic clauses.
    */
   public void visit(formal_port_clause n);
   public void visit(local_port_clause n);
   public void visit(formal_generic_clause n);
   public void visit(local_generic_clause n);
   /**
    * element_subtype_indication and discrete_subtype_indication do not reach
    * visit(subtype_indication) on their own. Each needs its own handling or an explicit forward,
    * because the overload is chosen from the declared parameter type.
    */
   public void visit(element_subtype_indication n);
   public void visit(discrete_subtype_indication n);
   /**
    * loop_parameter_specification and generate_parameter_specification are separate from
    * parameter_specification. A visitor that inspects parameter specifications has three methods
    * to keep consistent.
    */
   public void visit(loop_parameter_specification n);
   public void visit(generate_parameter_specification n);
   /**
    * The two passive_* overloads are separate from concurrent_procedure_call_statement and
    * process_statement. A node passed with one of these types skips whatever those two methods do,
    * unless the implementation forwards to them.
    */
   public void visit(passive_concurrent_procedure_call_statement n);
   public void visit(passive_process_statement n);
   /**
    * magnitude_simple_expression and phase_simple_expression are dispatched apart from
    * simple_expression. Handling written only in visit(simple_expression) does not apply to
    * arguments declared as either of these.
    */
   public void visit(magnitude_simple_expression n);
   public void visit(phase_simple_expression n);
   /**
    * The six nature, subnature, terminal and quantity name overloads sit apart from the other
    * *_name entries. A change to name handling has to reach these as well.
    */
   public void visit(nature_name n);
   public void visit(subnature_name n);
   public void visit(terminal_name n);
   public void visit(quantity_name n);
   public void visit(plus_terminal_name n);
   public void visit(minus_terminal_name n);
   /**
    * shared_variable_declaration is the last overload, separate from variable_declaration and
    * object_declaration. A visitor that lists variables must cover it as well, or it silently
    * skips every argument declared with this class.
    */
   public void visit(shared_variable_declaration n);
}
