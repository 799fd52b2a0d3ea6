/*
 * Describes one screen rectangle as four corner positions, four texture-coordinate pairs and four
 * 4-byte per-corner attribute groups. Those attribute bytes carry the transform, color or texture,
 * and extra-alpha indices plus a blend byte. setRect and setTexturedRect refill the arrays in
 * place so instances can be reused through QuadPool, and writeTo appends them to the batch
 * buffers. Equality and the cached hash cover positions and texture coordinates only, not the
 * attribute bytes.
 */
package com.ralretia.gamelib.jogl.quads;

import com.jogamp.opengl.util.texture.TextureCoords;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class Quad implements QuadRenderable
{
    /**
     * Corner x/y pairs as shorts, in the order (x,y), (x+w,y), (x,y+h), (x+w,y+h).
     */
    protected final short[] indices;
    protected final float[] texCoords;
    /**
     * Four bytes per corner: transform index, color index, extra-alpha index, then the blend byte.
     */
    protected final byte[] colors;

    private Quad(byte dummy)
    {
        indices = new short[2 * 4];
        texCoords = new float[2 * 4];
        colors = new byte[4 * 4];

        indices[0] = 0; indices[1] = 0;
        indices[2] = 0; indices[3] = 0;
        indices[4] = 0; indices[5] = 0;
        indices[6] = 0; indices[7] = 0;
    }

    public Quad()
    {
        this((byte)0);
    }

    public final void setRect(int x, int y, int width, int height,
                              float u1, float v1, float u2, float v2,
                              int colorIndex, int extraAlphaIndex, int transformIndex)
    {
        cachedHash = -1;
        // Coordinates are narrowed to short, so results outside -32768..32767 wrap; for example,
        // x=32000 with width=1000 gives a right edge of -32536.
        indices[0] = (short) x;           indices[1] = (short) y;
        indices[2] = (short) (x + width); indices[3] = (short) y;
        indices[4] = (short) x;           indices[5] = (short) (y + height);
        indices[6] = (short) (x + width); indices[7] = (short) (y + height);

        texCoords[0] = u1; texCoords[1] = v1;
        texCoords[2] = u2; texCoords[3] = v1;
        texCoords[4] = u1; texCoords[5] = v2;
        texCoords[6] = u2; texCoords[7] = v2;

        for (int i = 0; i < 4; i++) {
            // Indices are cast to byte, so -1 becomes 0xFF and only the low 8 bits of larger
            // values are kept.
            colors[i * 4 + 0] = (byte) transformIndex;
            colors[i * 4 + 1] = (byte) colorIndex;
            colors[i * 4 + 2] = (byte) extraAlphaIndex;
            colors[i * 4 + 3] = (byte) 0xFF;
        }

    }

    public final void setTexturedRect(int x, int y, int width, int height,
                                            TextureCoords region,
                                            int blend, int colorIndex,
                                            int extraAlphaIndex, int transformIndex)
    {
        indices[0] = (short) x;           indices[1] = (short) y;
        indices[2] = (short) (x + width); indices[3] = (short) y;
        indices[4] = (short) x;           indices[5] = (short) (y + height);
        indices[6] = (short) (x + width); indices[7] = (short) (y + height);

        cachedHash = -1;
        // With a null region, this instance keeps the texture coordinates from its previous use.
        if (region != null)
        {
            texCoords[0] = region.left(); texCoords[1] = region.top();
            texCoords[2] = region.right(); texCoords[3] = region.top();
            texCoords[4] = region.left(); texCoords[5] = region.bottom();
            texCoords[6] = region.right(); texCoords[7] = region.bottom();
        }

        for (int i = 0; i < 4; i++) {
            colors[i * 4 + 0] = (byte) transformIndex;
            colors[i * 4 + 1] = (byte) colorIndex;
            colors[i * 4 + 2] = (byte) extraAlphaIndex;
            // A blend of -1 is stored as 0xFF, the same byte that setRect writes.
            colors[i * 4 + 3] = (byte) blend;
        }
    }

    /**
     * -1 means not yet computed; a hash that really is -1 is recomputed on every call. setRect and
     * setTexturedRect reset it.
     */
    private int cachedHash = -1;

    @Override
    public int hashCode()
    {
        if (cachedHash == -1)
        {
            // The standard 31-multiplier combination over positions and then texture coordinates.
            cachedHash = 1;
            cachedHash = cachedHash * 31 + Arrays.hashCode(indices);
            if (this.texCoords != null) {
                cachedHash = cachedHash * 31 + Arrays.hashCode(texCoords);
            }
        }
        return cachedHash;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof Quad)) return false;
        Quad q = (Quad) o;

        if (!Arrays.equals(indices, q.indices))
            return false;

        if (texCoords != null && q.texCoords != null) {
            if (!Arrays.equals(texCoords, q.texCoords))
                return false;
        }

        return true;
    }

    @Override
    public final int getQuadCount()
    {
        return 1;
    }

    @Override
    public final void writeTo(ShortBuffer outIndices,
                              FloatBuffer outTexCoords,
                              ByteBuffer outColors)
    {
        // Relative puts append after what earlier quads wrote, advancing the buffers by 8 shorts,
        // 8 floats and 16 bytes.
        outIndices.put(this.indices);
        outTexCoords.put(this.texCoords);
        outColors.put(this.colors);
    }



}
