package com.ralretia.util;

import java.util.Hashtable;

/**
 * Static Hashtable: one synchronized table shared by all callers.
 */
public final class AssociativeClassFactory {
    private static Hashtable classes = new Hashtable();
}
