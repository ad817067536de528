package com.ellarel.sim.cad.timing.model;

/**
 * Object to represent a Path Constraint.
 */
public class PathConstraint extends ConstraintRecord {
}
