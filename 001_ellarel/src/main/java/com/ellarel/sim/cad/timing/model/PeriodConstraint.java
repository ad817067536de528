/*
 * A ConstraintRecord subtype for period constraints; it adds no members.
 */
package com.ellarel.sim.cad.timing.model;

public class PeriodConstraint extends ConstraintRecord
{
}
