package com.ellarel.sim.base;

/**
 * Interface to represnt things in a SimHDL that can be pumped.
 */

public interface SimInfoInterface
{
    /**
     * Set the working directory.
     * @param workingDir The working directory to set it to.
     */
  void setWorkingDirectory(String workingDir);
}
