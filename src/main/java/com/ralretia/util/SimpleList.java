/*
 * Keeps items in an ArrayList and walks them with an index-based iterator; hasNext reads the
 * current size, so an item added mid-walk is still reached.
 */
package com.ralretia.util;

import java.util.ArrayList;

/**
 * A list of items in the order they were added.
 */
public class SimpleList
{
    private final ArrayList<Object> items = new ArrayList<Object>();

    public void add(Object item)
    {
        items.add(item);
    }

    public SimpleIterator iterator()
    {
        return new SimpleIterator()
        {
            private int index;

            @Override
            public boolean hasNext()
            {
                return index < items.size();
            }

            @Override
            public Object next()
            {
                // Past the last item, get throws IndexOutOfBoundsException instead of returning
                // null.
                return items.get(index++);
            }
        };
    }
}
