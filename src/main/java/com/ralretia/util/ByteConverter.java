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
}
