/*
 * Loads a properties file from the Android assets, then expands ${name} references inside its
 * values.
 */
package com.ralretia.gamelib.android;

import android.content.res.AssetManager;

import com.ralretia.application.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public class AndroidAppConfig extends AppConfig
{
	private AssetManager	assets;

	public AndroidAppConfig(AssetManager aAssets)
	{
		super();
		assets = aAssets;
	}

	/**
	 * Each value is expanded from left to right. A referenced name that is missing from the
	 * properties becomes an empty string, and text brought in by a substitution is scanned again,
	 * so with a=x and b=${a}y, b becomes xy. Expansion of a value stops at a reference with no
	 * closing brace, or at a name already substituted for that key, and leaves that reference as
	 * written.
	 */
	public final void loadProperties(String pPath) throws IOException
	{
		InputStream stream = openResource(pPath);

		try
		{
			load(stream);
		}
		finally
		{
			stream.close();
		}

		// Expand ${name} references; substitutedKeys guards against reference cycles
		for (Enumeration<Object> mEn = keys(); mEn.hasMoreElements();)
		{
			String sN = (String) mEn.nextElement();
			String orig = null;
			String value = orig = getProperty(sN);
			for (;;)
			{
				int repStart = value.indexOf("${");
				if (repStart == -1)
					break;
				int repNameStart = repStart + 2;
				int repNameEnd = value.indexOf("}", repStart);
				int repEnd = repNameEnd + 1;
				if (repNameEnd == -1)
					break;

				String repName = value.substring(repNameStart, repNameEnd);
				if (substitutedKeys.containsKey(repName))
					break;

				String repValue = getProperty(repName);
				StringBuffer sb = new StringBuffer(value);
				if (repValue != null)
				{
					substitutedKeys.put(repName, null);
					sb.replace(repStart, repEnd, repValue);
				}
				else
				{
					sb.replace(repStart, repEnd, "");
				}

				value = sb.toString();

				repStart = value.indexOf("${");
				if (repStart == -1)
					break;
			}
			// Only values that changed are written back, and only those are trimmed.
			if (!value.equals(orig))
				put(sN, value.trim());
			// Cleared for each key, so a name can be substituted once in each value.
			substitutedKeys.clear();
		}
	}

	@Override
	protected final InputStream openResource(String pFile) throws IOException
	{
		InputStream is = assets.open(pFile);
		return is;
	}
}
