package com.ellarel.coreutil.util.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Simple utility to execute a Runtime.exec() command line process, capture return status codes, and 
 * process std[err|out] streams to something usable in a Java program.
 */
public class RunExec
{
  private boolean _wait = false;
  private Process _proc = null;
  private Vector _err, _out;

  public RunExec(String cmd, boolean waitFor) throws IOException
  {
    // The process starts as soon as the object is built, before execute() drains its streams.
    _proc = Runtime.getRuntime().exec(cmd);
    _wait = waitFor;
  }

  public RunExec(String[] cmds, boolean waitFor) throws IOException
  {
    _proc = Runtime.getRuntime().exec(cmds);
    _wait = waitFor;
  }

  public RunExec(String[] cmds, File workingDirectory, boolean waitFor) throws IOException
  {
    _proc = Runtime.getRuntime().exec(cmds, null, workingDirectory);
    _wait = waitFor;
  }

  /**
   * Executes a Java Runtime command as a process.
   * @return If we are waiting for the return of the process we return the value 
   * provided to the exit() statement.  If this is ignored we return 0 (success) by
   * default.
   */
  public int execute() throws InterruptedException
  {
    int retval = 0;

    try {
      // Need to create the Vectors containing the stream outputs before we
      // run the streams on their handler threads.
      StreamHandler errorGobbler  = new StreamHandler(_proc.getErrorStream());
      // The Vector is captured before the thread starts so callers hold the same instance the
      // thread fills.
      _err = errorGobbler.getOutput();

      StreamHandler outputGobbler = new StreamHandler(_proc.getInputStream());
      _out = outputGobbler.getOutput();

      // kick them both off
      errorGobbler.start();
      outputGobbler.start();
      
      if (_wait) {
        // Without waiting, 0 is returned and the captured output may still be incomplete while the
        // reader threads run.
        retval = _proc.waitFor();
        errorGobbler.join();
        outputGobbler.join();
      }

    } catch (InterruptedException e) {
      System.err.println("Error executing runtime command.");
      e.printStackTrace();
      
      // Rethrow this exception to the next level.
      throw e;
    }      
    
    return retval;
  }

  /**
   * Returns the output from the "std err" stream from the process
   */
  public Vector getStdErr()
  {
    // Returns null until execute() has been called.
    return _err;
  }

  /**
   * Returns the output from the "std out" stream from the process.
   */
  public Vector getStdOut()
  {
    return _out;
  }
  
  /**
   * Main method used to test the capability.
   */
  public static void main(String[] args)
  {
    if (args.length>0) {
      try {
        RunExec exec = new RunExec(args, true);
        
        exec.execute();

        System.out.println("STD OUT: " + exec.getStdOut());
        System.out.println("STD ERR: " + exec.getStdErr());
        
      } catch (Exception e) {
        System.out.println("Err: " + e.getMessage()); 
      }
    }
    
    System.exit(0);
  }

  class StreamHandler extends Thread
  {
    InputStream _inputStream;
    /**
     * Vector is synchronized, so the reader thread can append while another thread reads it.
     */
    Vector _output = new Vector();

    StreamHandler(InputStream is)
    {
      _inputStream = is;
    }
    
    public void run()
    {
      try
      {
        InputStreamReader isr = new InputStreamReader(_inputStream);
        BufferedReader br = new BufferedReader(isr);
        String line=null;
        while ( (line = br.readLine()) != null) {
          _output.add(line);
        }

      } catch (IOException ioe) {
        ioe.printStackTrace();  
      }
    }

    public Vector getOutput()
    {
     return _output; 
    }
  }


} // end public class RunExec
