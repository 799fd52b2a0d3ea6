/*
 * Reads line-based key=value text into an insertion-ordered map and answers typed lookups from it.
 * load decodes the stream with the given charset, or the platform default when it is null, and
 * passes it to the recursive loadFrom. loadFrom skips comment lines, follows include directives
 * through openResource, and records macro blocks in a map that every included file shares. It
 * expands usemacro lines with String.format and stores plain assignments, unescaped, through
 * setProperty unless a macro block is open. The scoped getters try scope.key first, then
 * default.defaultScope.key.
 */
package com.ralretia.util;

import com.google.common.collect.Maps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public class UIProperties
{
    private static Logger log = LoggerFactory.getLogger(UIProperties.class);
    /**
     * Keys keep the order in which they first appear; a key assigned again later keeps its first
     * position but takes the new value.
     */
    private LinkedHashMap properties = Maps.newLinkedHashMap();

    public UIProperties()
    {
    }

    /**
     * Loads at once, so a read or charset failure reaches the caller as an IOException.
     */
    public UIProperties(InputStream is, String encoding) throws IOException
    {
        load(is, encoding);
    }

    public final void load(InputStream in, String encoding) throws IOException
    {
        // Each load call gets a fresh macro map, so macros from an earlier load are not visible,
        // while files included during this load all share one map.
        loadFrom(in, encoding, new HashMap());
    }

    private void loadFrom(InputStream in, String encoding, Map macros) throws IOException
    {
        // While non-null, plain assignments go into this macro's map instead of the properties.
        Object currentMacro = null;

        BufferedReader reader = null;
        // With a non-null name, an unsupported charset makes the InputStreamReader constructor
        // throw UnsupportedEncodingException, an IOException.
        if (encoding != null)
            reader = new BufferedReader(new InputStreamReader(in, encoding));
        else
            reader = new BufferedReader(new InputStreamReader(in));
        Object line;
        String text;
        do {
            line = reader.readLine();
            if (line == null) break;
            // non-empty lines starting with ';', '#' or '!' are comments
            if ((((String)line).length() > 0) && ((((String)line).charAt(0) == ';') || (((String)line).charAt(0) == '#') || (((String)line).charAt(0) == '!')))
            {
                // The marker is tested on the untrimmed line, so only a marker in the first column
                // makes a comment; an indented one is parsed as an ordinary line.
                continue;
            }

            // This copy is used only for keyword tests, so directives match case-insensitively and
            // after leading spaces, while keys and values are taken from the original line.
            text = ((String)line).toLowerCase().trim();

            if (text.startsWith("include"))
            {
                // With no quoted text the path is null and the include line is ignored.
                String includePath = extractQuotedValue("include", (String)line);
                if (includePath != null)
                {
                    InputStream includeStream = null;
                    try
                    {
                        // Any exception while opening or reading the included file is logged here,
                        // and the current file goes on loading from its next line.
                        includeStream = openResource(includePath);

                        // The same encoding and macro map are passed down, so macros defined in
                        // the included file can be used after the include line.
                        loadFrom(includeStream, encoding, macros);
                    }
                    catch (Exception e)
                    {
                        log.error("Could not load property file: " + includePath, e);
                    }
                    finally
                    {
                        if (includeStream != null)
                            includeStream.close();
                    }
                }
            } else {
                if (text.startsWith("macro")) {
                    // Starts a new empty map under the quoted name, replacing any earlier macro of
                    // that name.
                    currentMacro = extractQuotedValue("macro", (String)line);
                    macros.put(currentMacro, new LinkedHashMap());
                }
                // Like the macro line, this line still falls through to the assignment branch
                // below, where it adds nothing unless it contains '='.
                if (text.startsWith("endmacro"))
                    currentMacro = null;
                if (text.startsWith("usemacro")) {
                    String macroArgs = extractQuotedValue("usemacro", (String)line);
                    String macroName = null;
                    // For usemacro 'btn, ok, x' the first token gives macroName "btn" and the rest
                    // give args ["ok", "x"], each trimmed.
                    StringTokenizer tokenizer = new StringTokenizer(macroArgs, ",");
                    if (tokenizer.hasMoreElements()) {
                        macroName = tokenizer.nextToken().trim();
                    }
                    // countTokens counts only the tokens left after the name, so the array fits
                    // the arguments exactly.
                    String[] args = new String[tokenizer.countTokens()];
                    int i = 0;
                    while (tokenizer.hasMoreElements()) {
                        args[i] = tokenizer.nextToken().trim();
                        i++;
                    }

                    Map macro = (Map)macros.get(macroName);
                    // Inside an included file, the parent's include handler catches and logs this;
                    // at the top level it ends load.
                    if (macro == null) {
                        throw new IllegalArgumentException("Macro: " + macroName + " has not been defined");
                    }

                    Iterator keys = macro.keySet().iterator();
                    while (keys.hasNext()) {
                        text = (String)keys.next();
                        // For a macro entry %s.label = Label %s with args ["ok", "x"], the format
                        // string %s.label=Label %s yields ok.label=Label x.
                        try
                        {
                            // Key and value take the arguments in one sequence.
                            String pair = String.format(text + "=" + (String)macro.get(text), args);
                            // The split is at the first '=', so the key gets everything before it
                            // and the value keeps any later '=' characters.
                            int eq = pair.indexOf('=');
                            setProperty(pair.substring(0, eq), pair.substring(eq + 1));
                        }
                        catch (Exception ex) {
                            // A format error, such as too few arguments, skips only this entry;
                            // the macro's other entries are still expanded.
                            log.error("Could not expand {} with value(s) {}", text, args);
                            log.error("Due to exception: ", ex);
                        }
                    }
                }
                else {
                    // Lines without '=', including blank lines, add nothing.
                    int j = ((String)line).indexOf("=");
                    if (j != -1)
                    {
                        String key = ((String)line).substring(0, j).trim();
                        // Unescaping runs after trimming, so an escaped \t at the end of a value
                        // survives as a real tab.
                        String value = unescape(((String)line).substring(j + 1).trim());
                        // Values stored in a macro are already unescaped, and the LinkedHashMap
                        // keeps their order for expansion.
                        if (currentMacro != null) {
                            ((Map)macros.get(currentMacro)).put(key, value);
                        }
                        else
                            setProperty(key, value);
                    }
                }
            }
        }
        while (line != null);
    }

    public InputStream openResource(String path) throws IOException
    {
        // Tries the path as a file first, relative paths resolving against the working directory,
        // and then as a class-path resource; when neither exists the result is null.
        InputStream stream = null;
        File file = new File(path);
        try {
            if (file.exists()) {
                stream = new FileInputStream(file);
            }
        }
        catch (SecurityException ignored)
        {
            // fall back to the class path below
        }

        if (stream == null)
        {
            stream = getClass().getClassLoader().getResourceAsStream(path);
        }
        return stream;
    }

    private void setProperty(String key, String value) {
        properties.put(key, value);
    }

    // Returns the quoted text after the keyword, or null if it is empty.
    private static String extractQuotedValue(String keyword, String line)
    {
        // For  include "ui.txt"  the trimmed line is include "ui.txt": the scan starts at 7, finds
        // the quote at 8, and collects from 9 up to the closing quote at 15, giving ui.txt. Either
        // quote character ends the value. When there is no opening quote, i passes the end and j
        // equals i, so the result is null.
        String quotes = "\"'";
        String trimmed = line.trim();
        int i = keyword.length();
        while ((i < trimmed.length()) && (quotes.indexOf(trimmed.charAt(i)) == -1))
            i++;
        i++;
        int j = i;
        while ((j < trimmed.length()) && (quotes.indexOf(trimmed.charAt(j)) == -1))
            j++;
        if (j == i)
            return null;
        return trimmed.substring(i, j);
    }

    public final void put2(Object key, Object value)
    {
        // Stores the value as given, without unescaping; a key or value that is not a String
        // throws ClassCastException.
        properties.put((String)key, (String)value);
    }

    public final Object get(Object key) {
        return properties.get(key);
    }

    public final String getProperty(String key)
    {
        return (String)properties.get(key);
    }

    public final String getScopedProperty(String key, String scope, String defaultScope)
    {
        // For key color, scope button and defaultScope widget it checks button.color, then
        // default.widget.color, and returns null if neither exists.
        if (properties.containsKey(scope + '.' + key)) {
            return (String)properties.get(scope + '.' + key);
        }

        return (String)properties.get("default." + defaultScope + '.' + key);
    }

    public final String getString(String key)
    {
        return getProperty(key);
    }

    /**
     * The string of the key in the screen's language; the key itself when there is none.
     */
    public final String translate(String key)
    {
        String text = getProperty(key);
        return text != null ? text : key;
    }

    public final boolean getBoolean(String key)
    {
        String str = getProperty(key);
        // Matches true, yes, on or 1, ignoring case; any other value, or a missing key, gives
        // false.
        return (str != null) && ((str.equalsIgnoreCase("true")) || (str.equalsIgnoreCase("yes")) || (str.equalsIgnoreCase("on")) || (str.equalsIgnoreCase("1")));
    }

    @Deprecated
    public final boolean getScopedBoolean(String key, String scope, String defaultScope)
    {
        return getScopedBoolean(key, scope, defaultScope, false);
    }

    public final boolean getScopedBoolean(String key, String scope, String defaultScope, boolean defaultValue)
    {
        // defaultValue is also the result: a recognised word overwrites it, while unrecognised
        // text is logged and the default is returned.
        String str = getScopedProperty(key, scope, defaultScope);
        if (str != null) {
            if ((str.equalsIgnoreCase("true")) || (str.equalsIgnoreCase("yes")) || (str.equalsIgnoreCase("on")) || (str.equalsIgnoreCase("1")))
            {
                defaultValue = true;
            } else {
                if ((str.equalsIgnoreCase("false")) || (str.equalsIgnoreCase("no")) || (str.equalsIgnoreCase("off")) || (str.equalsIgnoreCase("0")))
                {
                    defaultValue = false;
                }
                else log.error("Unknown boolean value {} = {}. Using default value : " + defaultValue, scope, str);
            }
        }
        return defaultValue;
    }

    public final int getInt(String key, int defaultValue)
    {
        String str = getProperty(key);
        // Only a missing key gives the default; a value that is not a number throws
        // NumberFormatException. The float and double getters below behave the same way.
        return str != null ? Integer.parseInt(str) : defaultValue;
    }

    public final int getScopedInt(String key, String scope, String defaultScope, int defaultValue)
    {
        String str = getScopedProperty(key, scope, defaultScope);
        return str != null ? Integer.parseInt(str) : defaultValue;
    }

    public final float getFloat(String key, float defaultValue)
    {
        String str = getProperty(key);
        return str != null ? Float.parseFloat(str) : defaultValue;
    }

    public final float getScopedFloat(String key, String scope, String defaultScope, float defaultValue)
    {
        String str = getScopedProperty(key, scope, defaultScope);
        return str != null ? Float.parseFloat(str) : defaultValue;
    }

    public final double getScopedDouble(String key, String scope, String defaultScope, double defaultValue)
    {
        String str = getScopedProperty(key, scope, defaultScope);
        return str != null ? Double.parseDouble(str) : defaultValue;
    }

    public final String[] getStringArray(String key)
    {
        String[] values = new String[0];
        String str = getProperty(key);
        if (str != null) {
            // Splits on a comma plus any following whitespace, so "a, b,c" gives [a, b, c];
            // trailing empty parts are dropped, and an empty value gives one empty string.
            values = str.split(",\\s*");
        }
        return values;
    }

    public final String[] getScopedStringArray(String key, String scope, String defaultScope, String[] defaultValues)
    {
        String str = getScopedProperty(key, scope, defaultScope);
        if (str != null) {
            return str.split(",\\s*");
        }
        // The given defaultValues, which may be null, are returned when neither scoped key exists.
        return defaultValues;
    }

    public final Enumeration propertyNames()
    {
        // Names come in the map's insertion order.
        return Collections.enumeration(properties.keySet());
    }

    public final Enumeration getValues()
    {
        return Collections.enumeration(properties.values());
    }

    private static String unescape(String text) {
        int j = 0;
        StringBuffer buffer = new StringBuffer();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '\\') {
                    i++;
                    c = text.charAt(i);

                    if (c == 'u') {
                        int k = 0;
                        j = 0;
                        while (j < 4) {
                            i++;
                            int m = text.charAt(i);
                            switch (m) {
                            case 97:
                            case 98:
                            case 99:
                            case 100:
                            case 101:
                            case 102:
                                k = (k << 4) + 10 + m - 97;
                                break;
                            case 65:
                            case 66:
                            case 67:
                            case 68:
                            case 69:
                            case 70:
                                k = (k << 4) + 10 + m - 65;
                                break;
                            case 48:
                            case 49:
                            case 50:
                            case 51:
                            case 52:
                            case 53:
                            case 54:
                            case 55:
                            case 56:
                            case 57:
                                k = (k << 4) + m - 48;
                                break;
                            default:
                                // This exception is not caught in loadFrom, so a bad escape in a
                                // top-level file ends load.
                                throw new IllegalArgumentException("Malformed \\uxxxx encoding.");
                            }

                            j++;
                        }

                        c = (char)k;
                        buffer.append(c);
                    } else {
                        if (c == 't')
                            c = '\t';
                        else if (c == 'r')
                            c = '\r';
                        else if (c == 'n')
                            c = '\n';
                        else if (c == 'f') {
                            c = '\f';
                        }
                        buffer.append(c); }
                }
                else {
                    buffer.append(c);
                }
            }
        }
        return buffer.toString();
    }
}
