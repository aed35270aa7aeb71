/*
 * A thread that starts itself in the constructor and copies a stream line by line into a
 * StringBuffer until end of stream or until exit() is called. A caller joins it before reading
 * getOutput, as rootCheck does, to get the complete text.
 */
package com.alvivo.mdninfo.base;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RuntimeBuffer extends Thread
{
	/**
	 * Separator written between kept lines, so the output has no trailing line break.
	 */
	String eol = System.getProperty( "line.separator" );
	private InputStream mInputStream;
	private StringBuffer mBuffer;
	volatile boolean mExit;

	public RuntimeBuffer( InputStream inputStream )
	{
		mInputStream = inputStream;
		mBuffer = new StringBuffer();
		start();
	}

	public String getOutput()
	{
		return mBuffer.toString();
	}

	public void exit()
	{
		mExit = true;
	}

	public void run()
	{
		try
		{
			BufferedReader br = new BufferedReader( new InputStreamReader( mInputStream ), 100 );
			String line;
			// The first line is kept as it is. Later lines are kept only if their length is 1 to
			// 2047, so empty lines are dropped. mExit is checked only after a line arrives, so
			// exit() cannot interrupt a blocked read.
			if( (line = br.readLine()) != null )
			{
				mBuffer.append( line );
				do
				{
					if( (line = br.readLine()) != null )
					{
						if( line.length() > 0 && line.length() < 2048  )
							mBuffer.append( eol ).append( line );
					}
					else
					{
						break;
					}
				}
				while( !mExit );
			}
			br.close();
			mInputStream.close();
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
	}

}
