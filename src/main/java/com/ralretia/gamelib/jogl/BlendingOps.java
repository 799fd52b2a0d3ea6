/*
 * Pairs a source and a destination blend factor in two public, mutable fields.
 */
package com.ralretia.gamelib.jogl;

public class BlendingOps
{
    public BlendingOps(int srcFactor, int dstFactor)
    {
        this.srcFactor = srcFactor;
        this.dstFactor = dstFactor;
    }

    public int srcFactor;
    public int dstFactor;
}
