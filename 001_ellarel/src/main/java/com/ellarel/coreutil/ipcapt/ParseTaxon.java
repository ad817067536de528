package com.ellarel.coreutil.ipcapt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads the core taxonomy file (taxonomy.txt) into TaxonElements: groups of a "<TITLE>Primary"
 * word followed by its secondary words, the last group closed by "<END>".
 */
public class ParseTaxon
{
	/** The TaxonElements of the file, in file order. */
	Vector vTaxonomyBag = new Vector();

	public ParseTaxon()
	{
	}

	/**
	 * Fills vTaxonomyBag from the stream; a null stream (file not found) leaves it empty.
	 */
	public void parseTaxonomyFile(InputStream in)
	{
		if (in == null)
			return;
		StringBuffer text = new StringBuffer();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;
			while ((line = reader.readLine()) != null)
				text.append(line).append(' ');
			reader.close();
		} catch (IOException e) {
			return;
		}
		String rest = text.toString().trim();
		while ((rest != null) && (rest.length() > 0)) {
			TaxonElement element = new TaxonElement();
			rest = element.readData(rest);
			// An element with no primary word ends the parse and is not added.
			if (element.primaryTaxon == null)
				break;
			vTaxonomyBag.addElement(element);
		}
	}
}
