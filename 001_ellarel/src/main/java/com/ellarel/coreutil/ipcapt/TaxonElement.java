package com.ellarel.coreutil.ipcapt;

import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Parses one titled group of words: the word after "<TITLE>" is the primary taxon and following
 * words up to the next "<TITLE>" are secondary ones.
 */
public class TaxonElement
{
	static final int MAX_SEC_TAXON = 30;

	String primaryTaxon= null;
	/**
	 * Room for 30 secondary words at first; the array doubles when a group has more.
	 */
	String [] secondaryTaxon = new String[MAX_SEC_TAXON];
	int nbsub = 0;

	public TaxonElement()
	{
	}

	//------------------------

	public String readData(String text)
	{
		String TITLE_TOKEN = "<TITLE>";
		String END_TOKEN = "<END>";
		String currentWord;

		int titleTokLen = TITLE_TOKEN.length();
		String currentString = text;

		// Text not starting with "<TITLE>" is not a group and gives null.
		if (text.startsWith(TITLE_TOKEN))
		{
			// Retrieve the title
			String subString = text.substring(titleTokLen);
			StringTokenizer subTokens = new StringTokenizer(subString);

			primaryTaxon = subTokens.nextToken();
			int primaryEnd = titleTokLen + subString.indexOf(primaryTaxon) + primaryTaxon.length();
			currentString = text.substring(primaryEnd);
			StringTokenizer wordTokens = new StringTokenizer(currentString);
			String nextWord = wordTokens.nextToken();

			// Reaching "<END>" returns null, meaning no group follows; running out of words before
			// either marker throws from nextToken.
			while (!nextWord.startsWith(TITLE_TOKEN))
			{
				if (nextWord.startsWith(END_TOKEN))
					return(null);

				currentWord = new String(nextWord);

				if (nbsub == secondaryTaxon.length)
					secondaryTaxon = Arrays.copyOf(secondaryTaxon, 2 * nbsub);
				secondaryTaxon[nbsub++] = currentWord;
				nextWord = wordTokens.nextToken();
			}

			// Returns the text from the next "<TITLE>" on, so the caller can parse the following
			// group; indexOf finds its first occurrence after the current title word.
			return(text.substring(text.indexOf(nextWord, primaryEnd)));
		}

		return(null);
	} // end readData()
}
