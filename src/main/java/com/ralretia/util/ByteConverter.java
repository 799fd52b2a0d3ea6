package com.ralretia.util;

/**
 * Conversions between numbers and bytes, and small numeric helpers.
 */
public final class ByteConverter
{
    private ByteConverter()
    {
    }

    /** The value at fraction t of the way from a to b. */
    public static float interpolate(float a, float b, float t)
    {
        return a + (b - a) * t;
    }

    public static double interpolate(double a, double b, double t)
    {
        return a + (b - a) * t;
    }

    /** v held within lo and hi. */
    public static float clamp(float lo, float hi, float v)
    {
        return Math.max(lo, Math.min(hi, v));
    }

    /** The current time in milliseconds. */
    public static long now()
    {
        return System.currentTimeMillis();
    }

    /** The first four bytes of b as a big-endian int, the order of the wire's size header. */
    public static int toInt(byte[] b)
    {
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    /** Two lowercase hex digits per byte; for example 0x3A gives "3a". */
    public static String toHex(byte[] b)
    {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b)
        {
            sb.append(HEX[(x >> 4) & 0x0F]).append(HEX[x & 0x0F]);
        }
        return sb.toString();
    }

    private static final char[] HEX = "0123456789abcdef".toCharArray();
}
