package com.ralretia.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralretia.application.Preferences;
import com.ralretia.util.ByteEncoding;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings in Android's SharedPreferences: each node is a preferences file of its own
 * ("prefs" for the root, "prefs.hof" for its child "hof"), so the keys of two nodes never mix.
 * Bytes are read from Base64 text, since the store keeps no byte arrays.
 */
public class AndroidPreferencesStore implements Preferences {

    public static final String ROOT_NAME = "prefs";

    private final Context context;
    private final String name;
    private final SharedPreferences preferences;
    private final Map<String, AndroidPreferencesStore> nodes = new HashMap<String, AndroidPreferencesStore>();

    public AndroidPreferencesStore(Context context) {
        this(context, ROOT_NAME);
    }

    private AndroidPreferencesStore(Context context, String name) {
        this.context = context;
        this.name = name;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public byte[] getBytes(String key) {
        String text = preferences.getString(key, null);
        return text != null ? ByteEncoding.decode(text) : null;
    }

    // Each put is seen by later reads at once; the disk write follows (apply), or happens on flush.

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public synchronized Preferences getNode(String child) {
        AndroidPreferencesStore node = nodes.get(child);
        if (node == null) {
            node = new AndroidPreferencesStore(context, name + "." + child);
            nodes.put(child, node);
        }
        return node;
    }

    /**
     * Writes this node and the nodes opened below it to storage before returning.
     */
    @Override
    public synchronized void flush() {
        preferences.edit().commit();
        for (AndroidPreferencesStore node : nodes.values()) {
            node.flush();
        }
    }
}
