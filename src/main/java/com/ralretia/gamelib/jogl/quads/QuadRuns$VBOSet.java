/*
 * Holds the client-side color, position and texture-coordinate buffers for one batch, plus the GL
 * buffer object ids they are streamed into. clear2 must run before a batch is written. draw flips
 * each buffer, uploads it at offset 0, binds the index buffer and draws two triangles per quad.
 */
package com.ralretia.gamelib.jogl.quads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.media.opengl.GL;

public class QuadRuns$VBOSet
{
    private ByteBuffer colorBuffer;
    private ShortBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;

    private int colorVboId;
    private int vertexVboId;
    private int texCoordVboId;
    private int indexVboId;

    private static void uploadBuffer(GL gl, int vboId, Buffer buffer, int elementSize)
    {
        // 34962 = GL_ARRAY_BUFFER
        gl.glBindBuffer(GL.GL_ARRAY_BUFFER, vboId);
        buffer.flip();
        // flip limits the upload to what this batch wrote, and the byte size is element count
        // times elementSize. For example, 10 quads give 80 shorts, which is 160 bytes.
        gl.glBufferSubData(GL.GL_ARRAY_BUFFER, 0L, buffer.limit() * elementSize, buffer);
    }

    public final void draw(GL gl, int nbElements)
    {
        uploadBuffer(gl, colorVboId, colorBuffer, 1);
        uploadBuffer(gl, vertexVboId, vertexBuffer, 2);
        // Texture coordinates are 4-byte floats and colors are single bytes, hence the element
        // sizes.
        uploadBuffer(gl, texCoordVboId, texCoordBuffer, 4);

        // 34963 = GL_ELEMENT_ARRAY_BUFFER
        gl.glBindBuffer(GL.GL_ELEMENT_ARRAY_BUFFER, indexVboId);

        // 4 = GL_TRIANGLES, 5123 = GL_UNSIGNED_SHORT
        gl.glDrawElements(GL.GL_TRIANGLES, 6*nbElements, GL.GL_UNSIGNED_SHORT, 0L);
    }

    public static void reset()
    {
    }


    public final void clear2()
    {
        colorBuffer.clear();
        texCoordBuffer.clear();
        vertexBuffer.clear();
    }

    public final ByteBuffer getColorBuffer()
    {
        return colorBuffer;
    }

    public final ShortBuffer getVertexBuffer()
    {
        return vertexBuffer;
    }

    public final FloatBuffer getTexCoordBuffer()
    {
        return texCoordBuffer;
    }

}
