package com.ralretia.application;

/**
 * A node of stored settings: typed values by key, and child nodes by name. The platform supplies
 * the store (the app's shared preferences on Android).
 */
public interface Preferences {

    public int getInt(String key, int defaultValue);

    public long getLong(String key);

    public boolean getBoolean(String key, boolean defaultValue);

    public float getFloat(String key, float defaultValue);

    public String getString(String key, String defaultValue);

    /**
     * The bytes stored under the key, or null.
     */
    public byte[] getBytes(String key);

    public void putInt(String key, int value);

    public void putLong(String key, long value);

    public void putBoolean(String key, boolean value);

    public void putFloat(String key, float value);

    public void putString(String key, String value);

    public void remove(String key);

    /**
     * The child node of that name; its keys do not mix with this node's.
     */
    public Preferences getNode(String name);

    /**
     * Writes what was put since the last flush to the platform's storage.
     */
    public void flush();
}
