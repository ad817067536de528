package com.ellarel.coreutil.mpd.base;

/**
 * Thrown when an MPD file cannot be accessed, read or parsed.
 */
public class MpdFileException extends Exception
{
	public MpdFileException(String s)
	{
		super(s);
	}

	public MpdFileException()
	{
		super();
	}
}
