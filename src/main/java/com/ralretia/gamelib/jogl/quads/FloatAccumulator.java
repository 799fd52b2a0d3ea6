/*
 * Stores a short sequence of distinct fixed-size float records (slices) in one buffer with room
 * for eight, so each distinct color, transform or alpha gets a small index that quads can carry.
 * add appends a record only when it differs from the last stored one, advancing index, and slice
 * views the most recently written record. copyTo hands the whole stored array to a uniform buffer.
 * equals compares the latest record and then the full stored contents.
 */
package com.ralretia.gamelib.jogl.quads;

import com.jogamp.common.nio.Buffers;

import java.nio.FloatBuffer;

public class FloatAccumulator
{
    private final int sliceSize;
    private final FloatBuffer buffer;
    private FloatBuffer slice;
    /**
     * -1 means nothing is stored yet. After an accepted add, it is the index of the latest slice.
     */
    private int index = -1;
    private final FloatBuffer scratch;

    public FloatAccumulator(int sliceSize)
    {
        super();
        this.sliceSize = sliceSize;
        // Holds eight slices of sliceSize floats each; for example, sliceSize 4 gives 32 floats.
        this.buffer = FloatBuffer.allocate(sliceSize * 8);
        this.slice = Buffers.slice2Float(buffer, null, 0, sliceSize);
        this.scratch = FloatBuffer.allocate(sliceSize);
        // The mark at position 0 lets addValue and addValues reset scratch to its start, and lets
        // add reset it again after reading.
        scratch.mark();
    }

    // Returns true when the buffer is full and the value could not be stored.
    public final boolean add(FloatBuffer value)
    {
        // A value is appended when none is stored yet or compare reports a difference from the
        // current slice. value must carry a mark, because reset() is called on it and throws
        // InvalidMarkException otherwise.
        value.reset();
        // With nothing stored, cmp is forced to 1 so the first value is written without comparing.
        int cmp = index < 0 ? 1 : compare(slice, value);
        if (cmp != 0)
        {
            index++;
            // Example with sliceSize 4: capacity is 32, so reaching index 8 gives 32 and reports
            // full. index has already been incremented at that point, so getIndex then returns 8.
            if ((sliceSize * index) >= buffer.capacity()) {
                return true;
            }
            value.reset();
            buffer.put(value);
            // Re-points slice at the record just written, which ends at the buffer's new write
            // position.
            slice = Buffers.slice2Float(buffer, null, buffer.position()-sliceSize, sliceSize);
            value.reset();
        }
        return false;
    }

    private static int compare(FloatBuffer lhs, FloatBuffer rhs)
    {
        // Compares element by element over the shorter remaining length, starting from each
        // buffer's own position. It uses absolute gets, so neither buffer's position moves.
        int end = lhs.position()+Math.min(lhs.remaining(), rhs.remaining());
        int ipos = lhs.position();
        int jpos = rhs.position();
        for (int i = ipos, j = jpos; i < end; i++, j++)
        {
            float a = lhs.get(i);
            float b = rhs.get(j);
            int r;
             if (a == b) continue;
            // NaN == NaN -> equal
            if (a != a) {
                if (b != b) {
                    continue;
                }
                r = 1;
            } else if (b != b) {
                r = -1;
            } else {
                r = a < b ? -1 : 1;
            }
             return r;
         }
         // When all shared elements are equal, the buffer with more remaining elements sorts
         // higher.
         return lhs.remaining() - rhs.remaining();
     }

    public final boolean addValue(float value)
    {
        // Writes the single float at the marked start; add then resets scratch again before
        // reading it.
        scratch.reset();
        scratch.put(value);
        return add(scratch);
    }

    public final boolean addValues(float r, float g, float b, float a)
    {
        // Fills four floats, which matches an accumulator built with sliceSize 4.
        scratch.reset();
        scratch.put(r);
        scratch.put(g);
        scratch.put(b);
        scratch.put(a);
        return add(scratch);
    }

    public final int getIndex()
    {
        return index;
    }

    public final void copyTo(FloatBuffer destination)
    {
        // Copies everything from index 0 up to the buffer's limit, which is never flipped and so
        // equals capacity. It then restores the write position so later adds keep appending.
        int tmp = buffer.position();
        buffer.rewind();
        destination.put(buffer);
        buffer.position(tmp);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + sliceSize;
        result = prime * result + slice.hashCode();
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
        FloatAccumulator other = (FloatAccumulator) obj;
        if (sliceSize != other.sliceSize)
            return false;
        if (compare(slice, other.slice) != 0) return false;
        if (buffer == null) {
            if (other.buffer != null)
                return false;
        } else {
            // Rewinds both buffers so compare covers the full stored arrays, then restores each
            // write position afterwards.
            int thisMark = this.buffer.position();
            int otherMark = other.buffer.position();
            this.buffer.rewind();
            other.buffer.rewind();
            int cmp = compare(this.buffer, other.buffer);
            this.buffer.position(thisMark);
            other.buffer.position(otherMark);
            if (cmp != 0) return false;
        }
        return true;
    }

    public final FloatBuffer getSlice()
    {
        return slice;
    }
}
