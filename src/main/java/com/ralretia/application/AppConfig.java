package com.ralretia.application;

import com.ralretia.util.Session;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's configuration: a Session whose property files are opened by the platform (the
 * Android one reads them from the assets).
 */
public abstract class AppConfig extends Session
{
	private static final long serialVersionUID = 1L;

	/**
	 * Names already substituted while one value is expanded; emptied after each value.
	 */
	protected final Map substitutedKeys = new HashMap();

	protected abstract InputStream openResource(String pFile) throws IOException;
}
