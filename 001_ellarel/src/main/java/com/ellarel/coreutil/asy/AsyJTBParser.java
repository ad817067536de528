package com.ellarel.coreutil.asy;

import com.ellarel.coreutil.asy.syntaxtree5.Node;
import com.ellarel.coreutil.asy.visitor5.Visitor;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * <code>AsyJTBParser</code> is a Java Tree Builder (JTB) generated ASY parser.
 * The actual parser class, noted as <code>Asy5Parser</code>, is in the
 * <code>asy</code> package, however, this class acts as the last stage
 * interface between the parser and the users.
 */
public class AsyJTBParser
{
    //...............................................................
    // public static fields
    //...............................................................
	/** common message key prefix */
	public static final String mikp = "message.coreutil.asy.AsyJTBParser.";

    //...............................................................
    // static fields
    //...............................................................
	/** flag to prevent redundant instantiation */
    private static boolean firstTime = true;

    //...............................................................
    // instance fields
    //...............................................................
	/** input file reader */
    private BufferedReader readIn;

    /** this parser requires an asy file to abstract textual data */
    private String asyFilePath;

    /** return data, a collection of line strings */
    private Vector data;

    /** a visitor class */
    private Visitor visitor;

    //...............................................................
    // constructors
    //...............................................................
	/**
	 * Constructor for setting up both the file path of ASY file and the visitor
	 * instance.
	 * 
	 * @param asyPath
	 *            the file path of the ASY file that is to be parsed.
	 * @param v
	 *            a customizable visitor object; e.g. implementation of <code>Visitor<code>.
	 */
	public AsyJTBParser(String asyPath, Visitor v)
	{
		asyFilePath = asyPath;
		visitor = v;
		data = null;
		readIn = null;
	}

	//...............................................................
	// public methods
	//...............................................................
	/** Returns the textual data from ASY file. */
	public Vector getASYTextData()
	{
		return data;
	}

	/**
	 * Parses the ASY file. Opening and parsing problems are thrown; if the file
	 * cannot be closed afterwards, it returns false.
	 */
	public boolean readSymbol() throws Exception
	{
		// The catch only rethrows, so any open or parse failure skips closing the reader.
		try
		{
			openASYFile();
			processASYFile();
		}
		catch (Exception ex)
		{
			throw ex;
		}

		// close the file
		try
		{
			readIn.close();
			return true;
		}
		catch (IOException ioe)
		{
			System.out.println("Can't close file");
			MessageManager.displayMessage(mikp + "msgId0", 1, //
				"Failure to close Buffered Reader.");
		}
		// False is returned only when the parse succeeded but the close failed.
		return false;
	}

	//...............................................................
	// private methods
	//...............................................................
	/** Opens the ASY file for parsing to read. */
	private void openASYFile() throws Exception
	{
		// A null path, an empty path, a missing file and an unreadable file each show their own
		// message, then throw a plain Exception with no detail.
		if (asyFilePath != null && asyFilePath.length() != 0)
		{
			File asyFile = new File(asyFilePath);
			if (asyFile != null && asyFile.exists() && asyFile.canRead())
			{
				try
				{
					readIn = new BufferedReader(new FileReader(asyFile));
				}
				catch (FileNotFoundException fnfe)
				{
					System.out.println("Can not find Asy file: " + asyFilePath);
					MessageManager.displayMessage(mikp + "msgId3", 1, //
						"Failure to open asy file {0} for reading.", asyFilePath);

					throw new Exception();
				}
			}
			else
			{
				System.out.println("Asy file cannot be accessed: " + asyFilePath);
				MessageManager.displayMessage(mikp + "msgId2", 1, //
					"Asy file {0} cannot be accessed.", asyFilePath);
				
				throw new Exception();
			}
		}
		else
		{
			System.out.println("No ASY file path declared");
			MessageManager.displayMessage(mikp + "msgId1", 1, //
				"Empty asy file path specified for core.");

			throw new Exception();
		}
	}

	/** Parses the Asy file. */
	private void processASYFile() throws ParseException
	{
		//...............................................................
		// the static parser is instantiated only once, then re-initialized
		//...............................................................
		try
			{
			// Asy5Parser keeps static state, so it is built once per JVM and re-initialized with
			// each new reader. This makes parsing non-reentrant across threads.
			if (firstTime)
				{
				new Asy5Parser(readIn);
				firstTime = false;
				}

			Asy5Parser.ReInit(readIn);
			Node root = Asy5Parser.ReadSymbol();
			
			// The visitor is expected to leave a Vector of line strings in the root's appData.
			// Anything else fails the cast.
			root.accept(visitor);
			data = ((Vector)root.appData);
			}
		catch (ParseException pe)
			{
			// strip the exception class name prefix from the message
			String className = pe.getClass().toString();
			String mesg = pe.toString();
			// Trims the message by the length of the class description minus 4, which removes its
			// "class " prefix, less two characters, from the message text.
			mesg = mesg.substring(className.length() - 4);
			
			MessageManager.displayMessage(
				mikp + "msgId4", 1, //
				"Syntax Parsing errors found in asy file: {0}.\n{1} \n" + 
				"Core symbol will not be generated.",
				asyFilePath, mesg);
			throw pe;
			}
	}

	/**
	 * Command line test run that prints the textual data of an ASY file.
	 * 
	 * @param args
	 *            is the file path of the ASY file to be parsed
	 */
	public static void main(String args[])
	{
		AsyTextVisitor5 v = new AsyTextVisitor5();

		// With no arguments this throws ArrayIndexOutOfBoundsException outside the try block.
		String file = args[0];
		AsyJTBParser parser = new AsyJTBParser(file, v);
		
		try
			{
			parser.readSymbol();
			Vector block = parser.getASYTextData();
			if (block != null)
				{
				System.out.println("AsyJTBParser::main()");
				for (int i = 0; i < block.size(); i++)
					{
					System.out.println(
						"\tLine " + (i + 1) + ": " + (String) block.elementAt(i));
					}
				}
			}
		catch (Exception ex)
			{
			System.out.println("Error parsing: " + ex.toString());
			}

		// Exits with status 0 even after a parse error.
		System.exit(0);
	}
}
