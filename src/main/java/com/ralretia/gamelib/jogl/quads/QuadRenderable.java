/*
 * The contract for anything that appends quads to the batch buffers; getQuadCount reports how many
 * quads writeTo adds.
 */
package com.ralretia.gamelib.jogl.quads;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public interface QuadRenderable
{
    public int getQuadCount();
    public void writeTo(ShortBuffer outIndices,
                        FloatBuffer outTexCoords,
                        ByteBuffer outColors);
}
