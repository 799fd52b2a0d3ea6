package com.ralretia.util;

/**
 * The application's version, as shown and sent in the user agent.
 */
public interface VersionInfo
{
    /** The short version, for example "1.2.3". */
    String getVersion();

    /** The version with its build details. */
    String getFullVersion();
}
