/*
 * Registry of listeners grouped by a Class key, each type with its own LinkedList, in a map that
 * keeps the order in which types were first seen. Adding, removing, counting and fetching all go
 * through getList, which creates an empty list for an unseen type, so even a lookup registers that
 * type.
 */
package com.ralretia.gamelib.event;

import com.google.common.collect.Maps;

import java.lang.reflect.Array;
import java.util.EventListener;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventListenerList {

	private final Map listsByType = Maps.newLinkedHashMap();
	
	public final void add2(Class type, EventListener listener) {
		// Null listeners are ignored, and the same listener can be added twice; remove2 drops only
		// the first occurrence.
		if(listener != null)
			getList(type).add(listener);
	}
	
	public final EventListener[] getListeners(Class type) {
		// Array.newInstance builds an array of the given type, so type must be EventListener or a
		// subtype for the cast to succeed; the result is a new array sized to the current count.
		EventListener[] newArray = (EventListener[]) Array.newInstance(type, countListeners(type));
		return (EventListener[])getList(type).toArray(newArray);
	}
	
	public final List getList(Class type) {
		List list = (List)listsByType.get(type);
        if(list == null) {
            list = new LinkedList();
            listsByType.put(type, list);
        }
        return list;
	}
	
	private int countListeners(Class type)
    {
        return getList(type).size();
    }
	
	public final void remove2(Class type, EventListener listener) {
		if(listener != null)
			getList(type).remove(listener);
	}
	
	public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        int i = 0;
        for(Iterator iterator = listsByType.keySet().iterator(); iterator.hasNext();) {
            Class class1 = (Class)iterator.next();
            stringbuffer.append(class1);
            stringbuffer.append(" : ");
            int j = countListeners(class1);
            stringbuffer.append(j);
            stringbuffer.append('\n');
            i += j;
        }

        stringbuffer.append("total : ").append(i);
        return stringbuffer.toString();
    }

}
