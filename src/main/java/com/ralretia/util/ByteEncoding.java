package com.ralretia.util;

import java.util.Base64;

/**
 * Bytes as text, for stores that keep strings only (Base64).
 */
public final class ByteEncoding {

    private ByteEncoding() {
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * The bytes of an encoded text; text that is not Base64 gives an empty array.
     */
    public static byte[] decode(String text) {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
