/*
 * A static free list of Quad objects, pre-filled with 250, that batching reuses. acquire creates a
 * new Quad when the list is empty, and release returns one for reuse.
 */
package com.ralretia.gamelib.jogl.quads;

import java.util.LinkedList;

public class QuadPool
{
    private static LinkedList pool;

    static {
        pool = new LinkedList();
        for (int i = 0; i < 250; i++) {
            pool.add(new Quad());
        }
    }

    public static Quad acquire()
    {
        if (pool.peek() == null) {
            pool.add(new Quad());
        }
        return (Quad) pool.poll();
    }

    public static void release(Quad q)
    {
        pool.offer(q);
    }

}
