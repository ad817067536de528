/*
 * Reads a peripheral definition (MPD) file into a MicroprocessorPeripheralDefinition. readFile
 * opens the file with openFile, runs the generated Parser over it to build a syntax tree, and
 * passes the tree to this reader's MpdVisitor, which builds the definition that getMpd later
 * returns. So getMpd and printFile only show parsed content after a successful readFile. Every
 * failure during reading reaches the caller as an MpdFileException. A nested JUnit test reads two
 * sample files and also runs other classes' suites.
 */
package com.ellarel.coreutil.mpd;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.ExpressionInterpreter;
import com.ellarel.coreutil.mpd.base.MicroprocessorPeripheralDefinition;
import com.ellarel.coreutil.mpd.base.MpdFileException;
import com.ellarel.coreutil.mpd.base.MpdPort;
import com.ellarel.coreutil.mpd.sif_2_0_0.MpdVisitor;
import com.ellarel.coreutil.mpd.sif_2_0_0.ParseException;
import com.ellarel.coreutil.mpd.sif_2_0_0.Parser;
import com.ellarel.coreutil.mpd.sif_2_0_0.TokenMgrError;
import com.ellarel.coreutil.mpd.sif_2_0_0.syntaxtree.Node;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class MpdFileReader
{

	/**
	 * Prefix joined with "msgId1", "msgId2" or "msgId3" to form the message ids that openFile
	 * passes to MessageManager.displayMessage.
	 */
	public static final String mikp =
	    "message.coreutil.mpd..pg.msd.MpdFileReader.";

	private String _mpdFileName;
	/**
	 * Directory part of the file name, including its trailing separator, or "" when the name has
	 * no separator.
	 */
	private String _relativeFilePath;
	/**
	 * One visitor per reader, so getMpd() returns this reader's own result.
	 */
	private MpdVisitor _visitor = null;

	public MpdFileReader(String fname)
	{
		_visitor = new MpdVisitor();
		_mpdFileName = fname;
		// Computed only here, so a later setMpdFileName call leaves this value unchanged.
		_relativeFilePath = getRelativePath(fname);
	}

	public void readFile() throws MpdFileException
	{
		try
		{
			processSIF_2_0_0();
		}
		catch (MpdFileException mfe)
		{
			// Rethrown as is so the catch-all handler below does not turn it into the generic
			// "internal errors" message.
			throw mfe;
		}
		catch (FileNotFoundException fnfe)
		{
			MessageManager.debugMsg("Failed to open .mpd file {0} for reading.",
			    _mpdFileName);
			throw new MpdFileException("Failed to open .mpd file " + _mpdFileName
			    + " for reading.");
		}
		catch (TokenMgrError tme)
		{
			String className = tme.getClass().toString();
			String mesg = tme.toString();
			// Drops the leading "ClassName: " from the error text. getClass().toString() yields
			// "class " plus the name, so its length minus 4 equals the name's length plus 2. For a
			// 20-character name that is 26 - 4 = 22, which skips the name and ": ".
			mesg = mesg.substring(className.length() - 4);
			MessageManager
			    .debugMsg("Syntax Parsing errors found in MPD file.\n{0} ", mesg);
			throw new MpdFileException("Syntax Parsing errors found in MPD file.\n"
			    + mesg);
		}
		catch (ParseException pe)
		{
			String className = pe.getClass().toString();
			String mesg = pe.toString();
			mesg = mesg.substring(className.length() - 4);
			MessageManager
			    .debugMsg("Syntax Parsing errors found in MPD file.\n{0} ", mesg);
			throw new MpdFileException("Syntax Parsing errors found in MPD file.\n"
			    + mesg);
		}
		catch (Exception ex)
		{
			MessageManager
			    .debugMsg("Problem detected with mpd file method processSIF_2_0_0(): "
			        + ex);
			if (MessageManager.debugEnabled())
			{
				ex.printStackTrace();
			}
			throw new MpdFileException(
			    "Could not read .mpd file due to internal errors");
		}
	}

	public String getFileName()
	{
		return _mpdFileName;
	}

	public void setMpdFileName(String mpdFileName)
	{
		_mpdFileName = mpdFileName;
	}

	public MicroprocessorPeripheralDefinition getMpd()
	{
		return _visitor.getMpd();
	}

	public void printFile()
	{
		System.out.println(getMpd());
	}

	/* ------------------------------- */
	/* PRIVATE METHODS */
	/* ------------------------------- */

	private void processSIF_2_0_0() throws MpdFileException, ParseException,
	    FileNotFoundException, IOException
	{
		BufferedReader br = openFile(_mpdFileName);
		Parser parser = new Parser(br);
		// Parses the whole file before the visitor runs, so a syntax error leaves the visitor
		// untouched.
		Node root = parser.mpd_file();
		root.accept(_visitor);
		br.close();
	}

	/**
	 * Uses whichever of '/' and '\' appears later. For "a/b\c.mpd" the indexes are 1 and 3, so the
	 * result is "a/b\". With neither separator both indexes are -1, and the method returns "".
	 */
	private static String getRelativePath(String fileName)
	{
		int unixIndex = -1, ntIndex = -1, index;
		unixIndex = fileName.lastIndexOf('/');
		ntIndex = fileName.lastIndexOf('\\');
		if (unixIndex > ntIndex)
			index = unixIndex;
		else
			index = ntIndex;
		if (index > -1)
		{
			return fileName.substring(0, (index + 1));
		}
		MessageManager
		    .debugMsg(
		        "MpdFileReader: no relative path extracted from mss file name: {0}",
		        fileName);
		return "";
	}

	/**
	 * Checks run from cheapest to most specific: a null or empty path, then a missing or
	 * unreadable file, each of which shows a message and throws MpdFileException. Only then is the
	 * file opened.
	 */
	public static BufferedReader openFile(String path) throws MpdFileException,
	    FileNotFoundException
	{
		BufferedReader readIn = null;

		if (path == null || path.length() == 0)
		{
			MessageManager.displayMessage(mikp + "msgId1",
			    1, "Empty MPD file path specified for core.");
			throw new MpdFileException("MPD file path is empty");
		}

		File file = new File(path);
		if (file == null || !file.exists() || !file.canRead())
		{
			MessageManager.displayMessage(mikp + "msgId2",
			    1, "MPD file {0} cannot be accessed.", path);
			throw new MpdFileException("MPD file cannot be accessed");
		}

		try
		{
			readIn = new BufferedReader(new FileReader(file));
		}
		catch (FileNotFoundException fnfe)
		{
			MessageManager.displayMessage(mikp + "msgId3",
			    1, "Failed to open MPD file {0} for reading.", path);
			// The open can still fail after the checks pass. The original exception is rethrown so
			// readFile reports it as an open failure.
			throw fnfe;
		}

		return readIn;
	}

	public static class UnitTest extends TestCase
	{
		public UnitTest(String name)
		{
			super(name);
		}

		public static void main(String args[])
		{
			// Looks up the test class on the first call and caches it in unitTestClass for later
			// calls.
			TestRunner.run(
			    (UnitTest.unitTestClass != null ? UnitTest.unitTestClass : (UnitTest.unitTestClass = UnitTest
			        .classForName("com.ellarel.coreutil.mpd.MpdFileReader$UnitTest"))));
		}

		public static Test suite()
		{
			TestSuite suite = new TestSuite();
			suite.setName("MpdFileReader");

			// The combined suite runs the expression, port and definition tests before this
			// class's own tests.
			suite.addTest(ExpressionInterpreter.UnitTest.suite());
			suite.addTest(MpdPort.UnitTest.suite());
			suite.addTest(MicroprocessorPeripheralDefinition.UnitTest.suite());

			suite.addTest(new TestSuite(
			    (UnitTest.unitTestClass != null ? UnitTest.unitTestClass : (UnitTest.unitTestClass = UnitTest
			        .classForName("com.ellarel.coreutil.mpd.MpdFileReader$UnitTest")))));
			return suite;
		} // End of suite method

		static Class classForName(String className)
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
		}

		// cached class object of this test class
		static Class unitTestClass = null;

		public void setUp()
		{
		}

		public void tearDown()
		{
		}

		public void test_opb_gpio()
		{
			MpdFileReader mpdFileReader = null;
			try
			{
				// The file name is relative, so it is resolved against the working directory. Any
				// failure is rethrown unchecked so JUnit records the test as an error.
				mpdFileReader = new MpdFileReader("opb_gpio_v2_0_0.mpd");
				mpdFileReader.readFile();
				mpdFileReader.printFile();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException(e.getMessage());
			}
		}

		public void test_plb_ddr_cntlr_ref_v2_0_0()
		{
			MpdFileReader mpdFileReader = null;
			try
			{
				mpdFileReader = new MpdFileReader("plb_ddr_cntlr_ref_v2_0_0.mpd");
				mpdFileReader.readFile();
				mpdFileReader.printFile();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException(e.getMessage());
			}
		}

	}// End of UnitTest
}// End of MpdFileReader
