package com.ralretia.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralretia.application.Preferences;
import com.ralretia.util.ByteEncoding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's settings kept in SharedPreferences: what one store writes, a store opened later on
 * the same app reads, and each node keeps its keys in a preferences file of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidPreferencesStoreTest {

    @Test
    public void valuesAndNodesRoundTripThroughSharedPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences store = new AndroidPreferencesStore(context);
        store.putInt("avatar", 3);
        store.putLong("played", 1234567890123L);
        store.putBoolean("music", false);
        store.putFloat("volume", 0.25f);
        store.putString("username", "ann");
        store.putString("blob", ByteEncoding.encode(new byte[] { 1, 2, 3 }));
        store.getNode("hof").putInt("avatar", 7);
        store.flush();

        // A store opened afresh reads what the first one wrote.
        Preferences again = new AndroidPreferencesStore(context);
        assertEquals(3, again.getInt("avatar", 0));
        assertEquals(1234567890123L, again.getLong("played"));
        assertFalse(again.getBoolean("music", true));
        assertEquals(0.25f, again.getFloat("volume", 1f), 0f);
        assertEquals("ann", again.getString("username", null));
        assertArrayEquals(new byte[] { 1, 2, 3 }, again.getBytes("blob"));
        assertNull(again.getBytes("nothing"));
        assertEquals(7, again.getNode("hof").getInt("avatar", 0));
        assertEquals(0L, again.getNode("hof").getLong("played"));

        // The node is its own preferences file beside the root one.
        SharedPreferences hof = context.getSharedPreferences("prefs.hof", Context.MODE_PRIVATE);
        assertEquals(7, hof.getInt("avatar", 0));
        assertFalse(hof.contains("username"));

        again.remove("username");
        assertEquals("gone", store.getString("username", "gone"));
        assertTrue(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).contains("avatar"));
    }
}
