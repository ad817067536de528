package com.ellarel.coreutil.interfaces;

import java.awt.Frame;
import java.util.Properties;

/**
 *  Tool interface provide all the initialization and methods a EDK
 *  tool needs to control the tool.
 */
public interface Tool {

  // VARIABLE PARAM SPEC's
  public static final String SPEC = "spec";       // defines where property is used

  /**
   * Method to initialize the tool with config params.
   * @param props The Properites Object for the Params
   */
  public void init(Properties props);

  /**
   * Sets the log file used by the tool.
   *
   * @param lwriter Writes to the log file.
   */
  public void setLogFileWriter(LogFileWriter lwriter);

  /**
   * Sets the parent frame which is used with the selection box to set
   * the selection box to be a modal or non-modal.
   *
   * @param parentFrame The parent frame for the selection box.
   * @param ismodal A true boolean will set the selection box to be
   *          modal otherwise it will not be modal.
   */
  public void setModal(Frame parentFrame, boolean ismodal);


}
