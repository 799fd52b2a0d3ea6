package com.ralretia.util.pbjson;

/**
 * A web service answer that is not the JSON of the message asked for: malformed text, a value of
 * the wrong kind for its field, or an enum name the message does not know.
 */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
