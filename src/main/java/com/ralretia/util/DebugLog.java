/*
 * Forwards static log calls to one SLF4J logger named after this class, so every message shows
 * under that name. The log overloads and debug write at debug level; error, fatal and logException
 * write at error level.
 */
package com.ralretia.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static debug logging for code that has no logger of its own.
 */
public final class DebugLog
{
    private static final Logger log = LoggerFactory.getLogger(DebugLog.class);

    private DebugLog()
    {
    }

    public static void log(String text)
    {
        log.debug(text);
    }

    public static void log(String tag, String text)
    {
        // The placeholders put off building the joined text until debug output is enabled.
        log.debug("{}: {}", tag, text);
    }

    public static void log(Throwable t)
    {
        log.debug(t.toString(), t);
    }

    public static void log(String tag, Throwable t)
    {
        // The tag is the whole message, with the throwable's stack trace after it.
        log.debug(tag, t);
    }

    public static void trace(String text)
    {
        log.trace(text);
    }

    public static void debug(String text)
    {
        log.debug(text);
    }

    public static void info(String text)
    {
        log.info(text);
    }

    public static void warn(String text)
    {
        log.warn(text);
    }

    public static void error(String text)
    {
        log.error(text);
    }

    public static void error(Throwable t)
    {
        log.error(t.toString(), t);
    }

    public static void fatal(String text)
    {
        // SLF4J has no fatal level, so fatal messages go out at error.
        log.error(text);
    }

    public static void logException(Throwable t)
    {
        log.error(t.toString(), t);
    }
}
