/*
 * Checks that the menu view's preload reads its properties file once and reports progress to
 * completion. A dynamic proxy replaces GameHelper's delegate, records each loadProperties argument
 * and returns one shared UIProperties.
 */
package com.ralretia.tt.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.UIProperties;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The splash screen preloads the main menu while its progress bar runs.
 */
public class MenuPreloadTest {

    @Test
    public void preloadingReadsTheMenuFileOnceAndFillsTheProgress() throws Exception {
        final UIProperties menuFile = new UIProperties();
        final List<String> read = new ArrayList<String>();
        GameHelper.setDelegate((GameHelper.Delegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { GameHelper.Delegate.class }, (proxy, method, args) -> {
                    if (method.getName().equals("loadProperties")) {
                        read.add((String) args[0]);
                        return menuFile;
                    }
                    // A proxy that returns null for a primitive return type throws
                    // NullPointerException, so boolean methods answer false and all others answer
                    // null.
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        MenuView menu = new MenuView(new TTViewConfig(null, null, null, null, null, null, "test", null, null,
                null, Locale.ENGLISH, null, null, new String[0], new String[0]), null);
        // Holds the last done and total values, because the lambda cannot assign locals.
        final int[] progress = new int[2];
        menu.preload((done, total) -> { progress[0] = done; progress[1] = total; });
        assertEquals(List.of("menu.properties"), read);
        assertSame(menuFile, menu.getViewContext());
        // The total must be positive, so that the equality check below cannot pass as 0 equals 0.
        assertTrue(progress[1] > 0);
        assertEquals(progress[1], progress[0]);
    }
}
