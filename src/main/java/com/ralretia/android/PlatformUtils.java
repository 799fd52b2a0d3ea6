/*
 * Hashes a string with SHA-1 over its ISO-8859-1 bytes and returns the digest as lowercase hex: 40
 * characters for the 20-byte digest. If no digest object can be created, it returns an empty
 * string.
 */
package com.ralretia.android;

import java.security.MessageDigest;

public class PlatformUtils
{
    public static String SHA1(String text)
    {
        MessageDigest md = null;
        try
        {
            md = MessageDigest.getInstance("SHA-1");
            md.update(text.getBytes("iso-8859-1"), 0, text.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (md != null) ? convertToHex(md.digest()) : "";
    }

    private static String convertToHex(byte[] data)
    {
        StringBuilder buf = new StringBuilder();
        for (byte b : data)
        {
            // Each byte yields two characters, high nibble first. The loop body runs twice, the
            // second time on the low nibble, so byte 0x3F becomes "3f".
            int halfbyte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            do
            {
                buf.append( (0 <= halfbyte) && (halfbyte <= 9) ? (char)('0' + halfbyte) :(char) ('a' + (halfbyte - 10)));
                halfbyte = b & 0x0F;
            }
            while(two_halfs++ < 1);
        }
        return buf.toString();
    }

    public static native void setAndroidPlatformNative(String iVersion);
}
