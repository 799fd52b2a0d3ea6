package com.ralretia.util;

/**
 * Walks a SimpleList from first to last.
 */
public interface SimpleIterator
{
    boolean hasNext();

    Object next();
}
