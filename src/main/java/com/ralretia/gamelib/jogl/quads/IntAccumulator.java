/*
 * Holds an IntBuffer with start and end positions and gives it value semantics. Equality checks
 * start and then the buffer contents through IntBuffer.compareTo, which looks only from each
 * buffer's position to its limit.
 */
package com.ralretia.gamelib.jogl.quads;

import java.nio.IntBuffer;

public class IntAccumulator
{
    private IntBuffer buffer;
    private int start;
    private int end;

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + start;
        result = prime * result + end;
        result = prime * result + ((buffer == null) ? 0 : buffer.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IntAccumulator other = (IntAccumulator) obj;
        if (start != other.start)
            return false;
        if (buffer == null) {
            if (other.buffer != null)
                return false;
        } else {
          if(buffer.compareTo(other.buffer)!=0) return false;
        }
        return true;
    }
}
