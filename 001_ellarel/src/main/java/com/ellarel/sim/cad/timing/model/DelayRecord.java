/*
 * A TimeRecord that describes one delay from a named input pin to a named output pin. It carries a
 * delay-type code, the triggering input edge, and a polarity. When no edge is given the edge is 0,
 * which is neither RISINGEDGE nor FALLINGEDGE. The third constructor passes one delay value to
 * TimeRecord. MaxDelay and MinDelay read getPolarity to choose which transitions get a delay, and
 * MaxDelay uses getInputPinName to work out polarity from an equation.
 */
package com.ellarel.sim.cad.timing.model;

public class DelayRecord extends TimeRecord {

  private int delayType;
  private String inputPinName;
  private String outputPinName;
  private int inputEdge;
  private int polarity;

  public DelayRecord(int dType,
                     String inPinName,
                     String outPinName,
                     int triggeringEdge,
                     int polarity
                    ) {
    super();
    delayType = dType;
    inputPinName = inPinName;
    outputPinName = outPinName;
    inputEdge = triggeringEdge;
    // this. is needed because the parameter hides the field of the same name.
    this.polarity = polarity;
  }

  public DelayRecord(int dType,
                     String inPinName,
                     String outPinName,
                     int polarity
                    ) {
    super();
    delayType = dType;
    inputPinName = inPinName;
    outputPinName = outPinName;
    inputEdge = 0;
    this.polarity = polarity;
  }

  public DelayRecord(int dType,
                     String inPinName,
                     String outPinName,
                     double d,
                     int polarity
                    ) {
    // The single delay value goes to TimeRecord, which serves the rise and fall delay getters that
    // MaxDelay and MinDelay read.
    super(d);
    delayType = dType;
    inputPinName = inPinName;
    outputPinName = outPinName;
    inputEdge = 0;
    this.polarity = polarity;
  }

  public int getDelayType() {
    return delayType;
  }

  public String getInputPinName() {
    return inputPinName;
  }

  public String getOutputPinName() {
    return outputPinName;
  }

  public int getInputEdge() {
    return inputEdge;
  }

  /**
   * Returning DlyConst.UNDEFINED makes MaxDelay(Sim, TimeRecord) derive the polarity from an
   * EquationString sim instead of using this value.
   */
  public int getPolarity() {
    return polarity;
  }
}
