package com.ellarel.sim.cad.timing.model;

/**
 * Timing check between a data pin and a clock pin, or on a clock pin alone; the delay is held by
 * TimeRecord.
 */
public class CheckRecord extends TimeRecord {

  private int checkType;
  private String dataPinName;
  private String clkPinName;
  private int dataPinEdge;
  private int clkPinEdge;

  // Data and clock pins with both edges, no delay
  public CheckRecord(int cType,
                     String iPin1Name,
                     String iPin2Name,
                     int iPin1Edge,
                     int iPin2Edge
                    ) {
    super();
    checkType = cType;
    dataPinName = iPin1Name;
    clkPinName = iPin2Name;
    dataPinEdge = iPin1Edge;
    clkPinEdge = iPin2Edge;
  }

  // Data and clock pins with both edges and a delay
  public CheckRecord(int cType,
                     String iPin1Name,
                     String iPin2Name,
                     int iPin1Edge,
                     int iPin2Edge,
                     double dly
                    ) {
    super(dly);
    checkType = cType;
    dataPinName = iPin1Name;
    clkPinName = iPin2Name;
    dataPinEdge = iPin1Edge;
    clkPinEdge = iPin2Edge;
  }

  // Data and clock pins, only the clock edge is given, no delay
  public CheckRecord(int cType,
                     String iPin1Name,
                     String iPin2Name,
                     int iPin2Edge
                    ) {
    super();
    checkType = cType;
    dataPinName = iPin1Name;
    clkPinName = iPin2Name;
    // No data edge was given, so 0 is stored, which matches DlyConst.UNDEFINED rather than a real
    // edge.
    dataPinEdge = 0;
    clkPinEdge = iPin2Edge;
  }

  // Data and clock pins, only the clock edge is given, with a delay
  public CheckRecord(int cType,
                     String iPin1Name,
                     String iPin2Name,
                     double dly,
                     int iPin2Edge
                    ) {
    super(dly);
    checkType = cType;
    dataPinName = iPin1Name;
    clkPinName = iPin2Name;
    dataPinEdge = 0;
    clkPinEdge = iPin2Edge;
  }

  // Clock pin only, no data pin
  public CheckRecord(int cType,
                     String clkPName,
                     double dly,
                     int clkPEdge
                    ) {
    super(dly);
    checkType = cType;
    clkPinName = clkPName;
    dataPinName = null;
    clkPinEdge = clkPEdge;
    dataPinEdge = 0;
  }

  public int getCheckType() {
    return checkType;
  }

  public String getDataPinName() {
    return dataPinName;
  }

  public String getClkPinName() {
    return clkPinName;
  }

  public int getDataPinEdge() {
    return dataPinEdge;
  }

  public int getClkPinEdge() {
    return clkPinEdge;
  }

  /**
   * Always 2, which equals DlyConst.NONINV; MaxDelay and MinDelay read this to decide which
   * transition pairs get the delay.
   */
  public int getPolarity() {
    return 2;
  }
}
