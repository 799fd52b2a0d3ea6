package com.ralretia.util;

import java.util.Properties;

/**
 * The settings a session runs with (server, ports, service addresses), as key/value properties.
 */
public class Session extends Properties
{
    private static final long serialVersionUID = 1L;

    /** The value of key as an int, or defaultValue when it is missing or not a number. */
    public int getIntProperty(String key, int defaultValue)
    {
        String value = getProperty(key);
        if (value == null)
            return defaultValue;
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
