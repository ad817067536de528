/*
 * Holds a vendor name with its VHDL and Verilog counts. Both counts start at zero, and the setters
 * replace a count rather than add to it.
 */
package com.ellarel.coreutil.getmodels;

class VendorStats
{
  private String vendorName;

  private int vhdlCount;

  private int verilogCount;

  VendorStats( String vName )
  {
    vendorName = vName;
    vhdlCount = 0;
    verilogCount = 0;
  }//ctor

  void setVhdlCount( int newCount )
  {
    vhdlCount = newCount;
  }//setVhdlCount()

  void setVerilogCount( int newCount )
  {
    verilogCount = newCount;
  }//setVerilogCount()

  int getVhdlCount()
  {
    return( vhdlCount );
  }//getVhdlCount()

  int getVerilogCount()
  {
    return( verilogCount );
  }//getVerilogCount()

  String getName()
  {
    return( vendorName );
  }//getName()
}//class VendorStats
