/*
 * Contract for setting and reading a black-box sim's type, name, file lists, logical libraries,
 * generator options, handler class and data handle; BlackBoxSim implements it.
 */
package com.ellarel.sim.base;

public interface BlackBoxSimSpec  {
  /**
   * Interface constants are implicitly public static final, so implementers see XstRTL and
   * NgdObject unqualified.
   */
  static final String XstRTL = "XST";
  static final String NgdObject = "NgdObject";

  void   setBlackBoxType               (String         type                 );
  void   setBlackBoxName               (String         name                 );
  void   setBlackBoxPrimaryFiles       (String[]       fileNames            );
  void   setBlackBoxOtherFiles         (String[]       fileNames            );
  void   setBlackBoxLogicalLibraries   (String[]       libNames             );  
  void   setBlackBoxGeneratorOptions   (String[]       cctClauses           );
  void   setBlackBoxHandlerClassName   (String         handlerClassName     );  
  void   setBlackBoxDataHandle         (Object         dataHandle           );
  String getBlackBoxType               ();
  String getBlackBoxName               ();
  String[] getBlackBoxPrimaryFiles       ();
  String[] getBlackBoxOtherFiles         ();
  String[] getBlackBoxLogicalLibraries   ();
  String[] getBlackBoxGeneratorOptions   ();
  Class  getBlackBoxDataHandle         ();
}
