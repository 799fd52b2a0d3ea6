package com.ralretia.tt.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The job: the app starts from its launcher activity, TTActivity, through the splash screen to the
 * main menu.
 */
public class TTActivityStartTest extends LaunchedApp {

    @Test
    public void appStartsOnTheMainMenu() throws Exception {
        assertEquals("MenuView", app.current().getClass().getSimpleName());
    }
}
