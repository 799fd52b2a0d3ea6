/*
 * Keeps preferences in memory, in a HashMap keyed by name. Each primitive is boxed on put and cast
 * back on get, so reading a key with a getter of another type throws ClassCastException. Child
 * nodes are made on first request and cached per name. flush writes nothing and only counts calls;
 * the fields are package-private so that code in this package can inspect them.
 */
package com.ralretia.tt.application;

import com.ralretia.application.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of preferences kept in memory, as the platform's store would keep them.
 */
public class MapPreferences implements Preferences {

    final Map<String, Object> values = new HashMap<String, Object>();
    private final Map<String, MapPreferences> nodes = new HashMap<String, MapPreferences>();
    int flushes;

    @Override public int getInt(String key, int d) { Object v = values.get(key); return v != null ? (Integer) v : d; }
    /**
     * This getter has no default: an absent key reads as 0L.
     */
    @Override public long getLong(String key) { Object v = values.get(key); return v != null ? (Long) v : 0L; }
    @Override public boolean getBoolean(String key, boolean d) { Object v = values.get(key); return v != null ? (Boolean) v : d; }
    @Override public float getFloat(String key, float d) { Object v = values.get(key); return v != null ? (Float) v : d; }
    @Override public String getString(String key, String d) { Object v = values.get(key); return v != null ? (String) v : d; }
    /**
     * This returns null when the key is absent, and otherwise returns the stored array reference
     * itself.
     */
    @Override public byte[] getBytes(String key) { return (byte[]) values.get(key); }
    @Override public void putInt(String key, int value) { values.put(key, value); }
    @Override public void putLong(String key, long value) { values.put(key, value); }
    @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
    @Override public void putFloat(String key, float value) { values.put(key, value); }
    @Override public void putString(String key, String value) { values.put(key, value); }
    @Override public void remove(String key) { values.remove(key); }
    @Override public void flush() { flushes++; }

    @Override
    public Preferences getNode(String name) {
        // Because a node is created once and stored, repeated calls with the same name return the
        // same instance and its values.
        MapPreferences node = nodes.get(name);
        if (node == null) {
            node = new MapPreferences();
            nodes.put(name, node);
        }
        return node;
    }
}
