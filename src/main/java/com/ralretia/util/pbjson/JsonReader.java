/*
 * Recursive-descent parser over one string with a shared cursor, pos. value() skips white space
 * and dispatches on the next character; object, array, string, number and word each consume their
 * part and leave pos just after it. Objects and arrays call value() for their members, so nesting
 * recurses. Every failure is a JsonException built by error with the cursor position.
 */
package com.ralretia.util.pbjson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON text into plain values: an object becomes a LinkedHashMap (keys in text order), an
 * array an ArrayList, a number a BigDecimal, true/false a Boolean, a string a String and null a
 * null entry.
 */
final class JsonReader {
    private final String text;
    /**
     * Index of the next unread character; starts at 0 and only moves forward.
     */
    private int pos;

    private JsonReader(String text) {
        this.text = text;
    }

    /** The one value of the text; anything but white space after it is an error. */
    static Object read(String text) throws JsonException {
        JsonReader r = new JsonReader(text);
        Object value = r.value();
        r.skipSpace();
        // Trailing text fails: "{} x" raises "text after the value at 3".
        if (r.pos < text.length())
            throw r.error("text after the value");
        return value;
    }

    private Object value() throws JsonException {
        skipSpace();
        // Empty or all-space text ends up here: "" fails at 0, "  " at 2.
        if (pos >= text.length())
            throw error("value expected");
        char c = text.charAt(pos);
        switch (c) {
        case '{': return object();
        case '[': return array();
        case '"': return string();
        case 't': return word("true", Boolean.TRUE);
        case 'f': return word("false", Boolean.FALSE);
        case 'n': return word("null", null);
        default:
            // A number must start with '-' or a digit, so "+1" or ".5" is an unexpected character.
            if (c == '-' || (c >= '0' && c <= '9'))
                return number();
            throw error("unexpected '" + c + "'");
        }
    }

    private Map<String, Object> object() throws JsonException {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Steps over the '{' that value() only peeked at.
        pos++;
        skipSpace();
        if (peek() == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipSpace();
            // Keys must be quoted; a trailing comma, as in {"a":1,}, fails here.
            if (peek() != '"')
                throw error("key expected");
            String key = string();
            skipSpace();
            expect(':');
            // A repeated key replaces the earlier value but keeps its first place in the
            // LinkedHashMap.
            map.put(key, value());
            skipSpace();
            if (peek() == ',') {
                pos++;
            } else {
                expect('}');
                return map;
            }
        }
    }

    private List<Object> array() throws JsonException {
        List<Object> list = new ArrayList<Object>();
        pos++;
        skipSpace();
        if (peek() == ']') {
            pos++;
            return list;
        }
        while (true) {
            // value() skips leading space itself; a trailing comma as in [1,] fails there on the
            // ']'.
            list.add(value());
            skipSpace();
            if (peek() == ',') {
                pos++;
            } else {
                expect(']');
                return list;
            }
        }
    }

    private String string() throws JsonException {
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= text.length())
                throw error("unterminated string");
            // Characters other than the quote and backslash, control characters included, are kept
            // as they are.
            char c = text.charAt(pos++);
            if (c == '"')
                return sb.toString();
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= text.length())
                throw error("unterminated string");
            char e = text.charAt(pos++);
            switch (e) {
            case 'b': sb.append('\b'); break;
            case 'f': sb.append('\f'); break;
            case 'n': sb.append('\n'); break;
            case 'r': sb.append('\r'); break;
            case 't': sb.append('\t'); break;
            case 'u':
                if (pos + 4 > text.length())
                    throw error("short \\u escape");
                try {
                    sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                } catch (NumberFormatException ex) {
                    throw error("bad \\u escape");
                }
                pos += 4;
                break;
            default:
                // \" \\ \/ stand for the character itself
                if (e != '"' && e != '\\' && e != '/')
                    throw error("bad escape \\" + e);
                sb.append(e);
            }
        }
    }

    private BigDecimal number() throws JsonException {
        int start = pos;
        // Takes every character that can occur in a number and lets BigDecimal judge the run:
        // "-12.5e3" gives -1.25E+4, while "1-2" is a bad number.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
            pos++;
        try {
            return new BigDecimal(text.substring(start, pos));
        } catch (NumberFormatException e) {
            throw error("bad number " + text.substring(start, pos));
        }
    }

    private Object word(String word, Object value) throws JsonException {
        // Only the exact word is accepted: "tru" raises "true expected".
        if (!text.startsWith(word, pos))
            throw error(word + " expected");
        pos += word.length();
        return value;
    }

    private void expect(char c) throws JsonException {
        if (peek() != c)
            throw error("'" + c + "' expected");
        pos++;
    }

    private char peek() {
        // At the end of the text peek gives 0, which matches no expected character, so callers
        // raise their own error instead of an index exception.
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
            pos++;
    }

    private JsonException error(String what) {
        // Returned rather than thrown so that callers write throw error(...); the position is
        // where reading stopped.
        return new JsonException(what + " at " + pos);
    }
}
